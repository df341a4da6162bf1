package jp.qualenex.app194;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.data.Attachment;
import app.data.XmlCatalog2;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.log.AsyncTaskRunner;

public class S09_01_002_01 extends BaseActivity2 {
    private static final SimpleDateFormat dateFormat;
    private TextView dateView;

    private TextView bodyText;

    private TextView jobProfilePublishText;

    private TextView associateText;

    private LinearLayout buttonBar;

    /**
     * Loads one catalog entry's title off the UI thread and shows it, wrapped in the prefix and
     * suffix, in the given TextView.
     */
    private class AppendTextTask extends AsyncTaskRunner<Void, Void, String> {
        private String itemId;
        private String code;
        private String sectionKey;
        private String prefix;

        private String suffix;

        private TextView textView;
        /**
         * The short form leaves prefix and suffix empty, so only the title is shown.
         */
        public AppendTextTask(String itemCode, String id, String key, TextView text) {
            code = itemCode;
            itemId = id;
            sectionKey = key;
            prefix = "";
            suffix = "";
            textView = text;
        }
        public AppendTextTask(String itemCode, String id, String key, String pre, String post, TextView text) {
            code = itemCode;
            itemId = id;
            sectionKey = key;
            prefix = pre;
            suffix = post;
            textView = text;
        }
        @Override
        protected String doInBackground(Void... params) {
            int check = StringDecoder.checkValue();
            // The result of this comparison is not used
            code.equals(StringDecoder.decode(3, check * 3 % check == 0 ? "Pp|jbA}of\u007f"
                    : StringDecoder.decode(1, "PU6oIEEaS]gyWwM\u007fKEkc_$FkP]wi|YYi`ZQ~LNUgSRA`Ai2-")));
            XmlCatalog2 er = XmlCatalog2.getInstance();
            XmlCatalog2 loader = XmlCatalog2.getInstance();

            // Entries are loaded from the catalog named by the item code and filtered by the
            // section key; a null list means nothing was found and the task yields null.
            ArrayList<XmlCatalog2.Item> items = er.filterByType(loader.loadItems(S09_01_002_01.this, code), sectionKey);
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    XmlCatalog2.Item item = items.get(i);
                    // Only the first entry whose value equals itemId is used; later matches are
                    // never reached.
                    if (item.getValue().equals(itemId)) {
                        int sectionCheck = StringDecoder.checkValue();
                        boolean replaceTitle = code.equals(StringDecoder.decode(22, sectionCheck * 3 % sectionCheck != 0
                                ? StringDecoder.decode(78, "(+2bh2bm3mnhlcf>;;p{t  '|p**zq/y*\u007fjdfe2")
                                : "Rvlpt|TrnzIugnw"));
                        if (replaceTitle) {
                            String title = item.getTitle();
                            int fromCheck = StringDecoder.checkValue();
                            String from = StringDecoder.decode(3, fromCheck * 2 % fromCheck == 0
                                    ? "\u3048\u308d\u4f1f\u3042\u3058\u304c"
                                    : TextHelper.transform("eldyiobuejpm23", 116));
                            // String.replace swaps every occurrence of the source text, not just
                            // the first, and leaves the title unchanged when it has none.
                            int toCheck = StringDecoder.checkValue();
                            return title.replace(from, StringDecoder.decode(14, toCheck * 4 % toCheck != 0
                                    ? TextHelper.transform("n:>!\"squ8%/,\u007f7/(|,2\"%w%ir%w)y||/zwz`", 45)
                                    : "\u3045\u3086\u001a\u4f0b\u3056\u304c\u3050"));
                        } else {
                            return item.getTitle();
                        }
                    }
                }
            }
            // Null here means no entry matched, and onPostExecute then leaves the view's text as
            // it was.
            return null;
        }

        @Override
        protected void onPostExecute(String title) {
            super.onPostExecute(title);
            // Empty or null titles are skipped so the view keeps its previous text instead of
            // showing only prefix and suffix.
            if (!TextUtils.isEmpty(title)) {
                textView.setText((Integer.parseInt("0") != 0 ? null : new StringBuilder()).append(prefix).append(title).append(suffix).toString());
            }
        }
    }

    private class InterestLoadTask extends AsyncTaskRunner<Void, Void, String> {
        private TextView view;
        public InterestLoadTask(TextView view) {
            this.view = view;
        }


        /**
         * Linear scan over the profile's waypoints; returns the first with an equal code, or null
         * when none match. Throws if code is null.
         */
        private Attachment findItem(String code) {
            ArrayList<Attachment> items = S09_01_002_01.getProfile(S09_01_002_01.this).getWaypoints();
            for (int i = 0; i < items.size(); i++) {
                if ((code.equals(items.get(i).getCode()))) {
                    return items.get(i);
                }
            }
            return null;
        }

        @Override
        protected String doInBackground(Void... params) {
            XmlCatalog2 er = XmlCatalog2.getInstance();
            XmlCatalog2 loader = XmlCatalog2.getInstance();
            int check = TextHelper.checkValue();
            String catalogKey = TextHelper.transform(check * 2 % check != 0
                    ? TextHelper.transform("gf`4?31<802mn=5s!'p.% t{#(~y~$*86692=6c", 1)
                    : "F~ewaqfb^l|wh", 399);

            // The catalog list is filtered by the profile's getAmountG value, so the profile must
            // be set before this task runs.
            ArrayList<XmlCatalog2.Item> items = er.filterByType(loader.loadItems(S09_01_002_01.this, catalogKey), S09_01_002_01.getProfile(S09_01_002_01.this).getAmountG());
            if (items != null) {
                ArrayList<Attachment> list = new ArrayList<Attachment>();
                for (int i = 0; i < items.size(); i++) {
                    // Every filtered entry is cast to OrderedItem; an entry of another Item type
                    // would throw ClassCastException.
                    XmlCatalog2.OrderedItem item = (XmlCatalog2.OrderedItem) items.get(i);
                    Attachment page = new Attachment();
                    page.setCode(item.getValue());
                    page.setTitle(item.getTitle());
                    page.setRank(String.valueOf(item.getRank()));
                    Attachment a = findItem(item.getValue());
                    // Entries with no matching waypoint are dropped, and only the waypoint's flag
                    // A is copied onto the new Attachment.
                    if (a != null) {
                        page.setFlagA(a.getFlagA());
                        list.add(page);
                    }
                }
                String result = "";
                for (int i = 0; i < list.size(); i++) {
                    // A title is included only when both flags equal "1"; for two such titles the
                    // result is "A、B", and with none it is the empty string.
                    if ("1".equals((Integer.parseInt("0") != 0 ? null : list.get(i)).getFlagA()) && ("1".equals((Integer.parseInt("0") != 0 ? null : list.get(i)).getFlagB()))) {
                        if (!TextUtils.isEmpty(result)) {
                            result = (Integer.parseInt("0") != 0 ? null : new StringBuilder(result)).append("\u3001").toString();
                        }
                        result = (Integer.parseInt("0") != 0 ? null : new StringBuilder(result)).append((Integer.parseInt("0") != 0 ? null : list.get(i)).getTitle()).toString();
                    }
                }
                return result;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            (Integer.parseInt("0") != 0 ? null : S09_01_002_01.this).findViewById((Integer.parseInt("0") != 0 ? 1 : R.id.layout_interest_view)).setVisibility(8);
        }
    }

    private class DataLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator is shown only when the data is not already loaded, which
            // avoids a flash on repeat visits.
            if (!S09_01_002_01.isLoaded(S09_01_002_01.this)) {
                S09_01_002_01.this.showProgress();
            }
        }


    }
}
