package jp.qualenex.app194;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;
import app.model.Details;
import app.net.HttpRequest;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private static final SimpleDateFormat dateFormat;
    private DiaryPagerAdapter aitaiAdapter;
    private TextView freetimeText;
    private TextView alcoholText;
    private TextView carText;
    private TextView marriedText;
    private TextView looksView;
    private TextView countText;
    View rootView;
    private Button actionButton;
    private String cachedKey;
    int activeColor;
    int activeTab;
    int aitaiCount;
    private OnItemClickListener itemClickListener;
    private boolean flagA;
    String accountId;
    boolean loaded3;

    /**
     * Callback used for boolean flag notifications.
     */
    public interface BooleanCallback {
        void onResult(boolean flag);
    }

    private class CityNameLoader extends AsyncTaskRunner<Void, Void, String> {
        private int viewId = 0;
        private String cityName;
        private TextView textView;

        public CityNameLoader(String city, TextView view) {
            cityName = city;
            textView = view;
            viewId = view.getId();
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader.Product category = CatalogLoader.getInstance().findProductById(App.getInstance(), cityName);
            String search = null;
            if (category != null && cityName.equals(category.getId())) {
                int id = viewId;
                // Birthplace and region labels are shown as they are; other labels get markers stripped
                if (id != R.id.text_birthcity && id != R.id.textRegion) {
                    String result = category.getLabel();
                    int flag = Integer.parseInt("0");
                    int step = 9;
                    int seed = 1;
                    int decodeKey;
                    int stage;
                    if (flag != 0) {
                        decodeKey = 1;
                        stage = 9;
                    } else {
                        decodeKey = 19;
                        stage = 15;
                    }
                    int factor;
                    int modulus;
                    if (stage != 0) {
                        seed = StringDecoder.seed();
                        factor = 2;
                        modulus = seed;
                    } else {
                        factor = 1;
                        modulus = 1;
                    }
                    String marker = StringDecoder.decode(decodeKey,
                            seed * factor % modulus != 0 ? TextHelper.transform("", 63) : "");
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        state = "0";
                    } else {
                        result = result.replace(marker, "");
                        step = 11;
                        state = "0";
                    }
                    String replacement;
                    if (step != 0) {
                        search = "";
                        state = "0";
                        replacement = "";
                    } else {
                        replacement = null;
                    }
                    if (Integer.parseInt(state) == 0) {
                        result = result.replace(search, replacement);
                        search = "";
                    }
                    return result.replace(search, "");
                }
                return category.getLabel();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!TextUtils.isEmpty(result)) {
                textView.setText(result);
            }
        }
    }

    class BbsListLoader extends AsyncTaskRunner<Void, Void, ArrayList<Details>> {
        int attempts = 0;

        public BbsListLoader() {
        }

        @Override
        protected void onPreExecute() {
            getProfileMain(ProfileFragment.this).showLoading();
        }

        @Override
        protected ArrayList<Details> doInBackground(Void... args) {
            try {
                return getProfileData(ProfileFragment.this).fetchBbsList();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Details> list) {
            if (list != null) {
                int size = list.size();
                int step = 8;
                int offset = 0;
                String check = "0";
                ProfileFragment target = null;
                String check2 = "0";
                if (size > 0) {
                    ProfileFragment fragment = ProfileFragment.this;
                    View view;
                    String state;
                    int stage;
                    if (Integer.parseInt("0") != 0) {
                        view = null;
                        state = "0";
                        stage = 8;
                    } else {
                        view = ProfileFragment.this.rootView;
                        state = "0";
                        stage = 9;
                    }
                    if (stage != 0) {
                        view = view.findViewById(R.id.bbs_pager);
                        state = "0";
                        stage = 0;
                    } else {
                        stage += 15;
                    }
                    BbsListLoader loader;
                    if (Integer.parseInt(state) != 0) {
                        stage += 5;
                        loader = null;
                    } else {
                        setPhotoPager(fragment, (ViewPager) view);
                        stage += 8;
                        loader = this;
                        state = "0";
                    }
                    ProfileFragment owner;
                    BbsItemAdapter adapter;
                    if (stage != 0) {
                        owner = loader.getOuter();
                        adapter = ProfileFragment.this.new BbsItemAdapter(getProfileMain(ProfileFragment.this), list);
                        state = "0";
                    } else {
                        owner = null;
                        adapter = null;
                    }
                    if (Integer.parseInt(state) == 0) {
                        setPhotoAdapter(owner, adapter);
                        owner = ProfileFragment.this;
                    }
                    getAitaiPager(owner).setAdapter(getPagerAdapter(ProfileFragment.this));
                } else {
                    ProfileFragment fragment = ProfileFragment.this;
                    View view;
                    String state;
                    int viewId;
                    int stage;
                    if (Integer.parseInt("0") != 0) {
                        view = null;
                        state = "0";
                        viewId = 1;
                        stage = 8;
                    } else {
                        view = fragment.rootView;
                        viewId = R.id.layout_bbs;
                        state = "0";
                        stage = 13;
                    }
                    if (stage != 0) {
                        view.findViewById(viewId).setVisibility(View.GONE);
                        state = "0";
                    }
                    (Integer.parseInt(state) != 0 ? null : ProfileFragment.this.rootView)
                            .findViewById(R.id.text_bbs_no_data).setVisibility(View.VISIBLE);
                }
                int itemCount = list.size();
                int requiredCount = 3;
                // Fewer than three items: add 120dp for every missing item
                if (itemCount < 3) {
                    ProfileFragment fragment = ProfileFragment.this;
                    DisplayMetrics metrics;
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        step = 12;
                        metrics = null;
                        state = "0";
                    } else {
                        metrics = getProfileMain(fragment).getResources().getDisplayMetrics();
                        state = "0";
                    }
                    float density;
                    float height;
                    if (step != 0) {
                        density = metrics.density;
                        height = 120.0F;
                        state = "0";
                        step = 0;
                    } else {
                        step += 15;
                        density = 1.0F;
                        height = 1.0F;
                    }
                    if (Integer.parseInt(state) != 0) {
                        step += 7;
                    } else {
                        height *= density;
                        step += 3;
                        state = "0";
                    }
                    if (step != 0) {
                        height += 0.5F;
                        state = "0";
                        step = 0;
                    } else {
                        step += 14;
                    }
                    int pixels;
                    if (Integer.parseInt(state) != 0) {
                        step += 13;
                        pixels = 1;
                        requiredCount = 1;
                    } else {
                        pixels = (int) height;
                        step += 10;
                        state = "0";
                    }
                    int stage;
                    if (step != 0) {
                        requiredCount -= list.size();
                        state = "0";
                        stage = 0;
                    } else {
                        stage = step + 13;
                    }
                    if (Integer.parseInt(state) != 0) {
                        stage += 5;
                        check = state;
                        requiredCount = 1;
                    } else {
                        target = ProfileFragment.this;
                        stage += 11;
                    }
                    int total;
                    if (stage != 0) {
                        total = pixels * requiredCount;
                    } else {
                        offset = stage + 9;
                        check2 = check;
                        total = 1;
                    }
                    if (Integer.parseInt(check2) != 0) {
                        offset += 13;
                    } else {
                        setIndex(target, total);
                        target = ProfileFragment.this;
                        offset += 11;
                    }
                    setIndex(target, (offset != 0 ? getPageIndex(ProfileFragment.this) : 1)
                            + getCurrentIndex(ProfileFragment.this));
                } else {
                    ProfileFragment fragment = ProfileFragment.this;
                    setIndex(fragment, getCurrentIndex(fragment));
                }
                setLoaded(ProfileFragment.this, true);
                getProfileMain(ProfileFragment.this).hideLoading();
            }
        }

        private ProfileFragment getOuter() {
            return ProfileFragment.this;
        }
    }

    /**
     * Downloads diary entries from the server, reusing the cached ones when present.
     */
    class DiaryRenderTask extends AsyncTaskRunner<Void, Void, ArrayList<AgendaItem>> {
        String errorMessage;
        BaseActivity callback;

        public DiaryRenderTask(String errMsg, BaseActivity caller) {
            errorMessage = errMsg;
            callback = caller;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ArrayList<AgendaItem> doInBackground(Void... args) {
            if (getItems(ProfileFragment.this) != null && getItems(ProfileFragment.this).size() > 0) {
                return getItems(ProfileFragment.this);
            }
            int seed1;
            HttpRequest req = new HttpRequest(TextHelper.transform((seed1 = TextHelper.seed()) * 5 % seed1 != 0
                    ? TextHelper.transform("", 37) : "", -84));
            int seed2 = TextHelper.seed();
            req.addParam(TextHelper.transform(seed2 * 3 % seed2 != 0 ? TextHelper.transform("", 23)
                    : "", 609), SessionStore.getInstance().getSessionId());
            int seed3 = TextHelper.seed();
            req.addParam(TextHelper.transform(seed3 * 5 % seed3 != 0 ? TextHelper.transform("", 24) : "",
                    -31), "");
            int seed4 = TextHelper.seed();
            req.addParam(TextHelper.transform(seed4 * 3 % seed4 == 0 ? ""
                    : TextHelper.transform("", 100), 4), "");
            int seed5 = TextHelper.seed();
            req.addParam(TextHelper.transform(seed5 * 2 % seed5 != 0 ? StringDecoder.decode(107, "") : "", 175),
                    errorMessage);
            String expected;
            if (Integer.parseInt("0") != 0) {
                expected = null;
            } else {
                req.send();
                expected = "";
            }
            if (expected.equals(req.getResultCode())) {
                try {
                    InputStream stream = req.getStream();
                    int seed6;
                    String diaryXml;
                    if (Integer.parseInt("0") != 0) {
                        seed6 = 1;
                        diaryXml = null;
                    } else {
                        diaryXml = XmlUtil.readString(stream);
                        seed6 = TextHelper.seed();
                    }
                    String logTag;
                    if (seed6 * 2 % seed6 != 0) {
                        logTag = TextHelper.transform("", 56);
                    } else {
                        logTag = "";
                    }
                    Logger.log(Integer.parseInt("0") == 0 ? TextHelper.transform(logTag, 5) : logTag, diaryXml);
                    Document diaryDocument = XmlUtil.parse(diaryXml);
                    int seed7 = TextHelper.seed();
                    NodeList entries = diaryDocument.getElementsByTagName(TextHelper.transform(seed7 * 2 % seed7
                            != 0 ? TextHelper.transform("", 15)
                            : "", 5));
                    ArrayList<AgendaItem> items = new ArrayList<>();
                    for (int i = 0; i < entries.getLength(); i++) {
                        Element entry = (Element) entries.item(i);
                        AgendaItem data = new AgendaItem();
                        int seedCode = TextHelper.seed();
                        String code = XmlUtil.getText(entry,
                                TextHelper.transform(seedCode * 4 % seedCode != 0
                                ? TextHelper.transform("", 29) : "", 4));
                        int seedName = TextHelper.seed();
                        String name = XmlUtil.getText(entry,
                                TextHelper.transform(seedName * 2 % seedName != 0
                                ? TextHelper.transform("", 9) : "", 3339));
                        int seedSummary = TextHelper.seed();
                        String summary = XmlUtil.getText(entry,
                                TextHelper.transform(seedSummary * 4 % seedSummary != 0
                                ? TextHelper.transform("", 116) : "", 6));
                        int seedBody = TextHelper.seed();
                        String body = XmlUtil.getText(entry,
                                TextHelper.transform(seedBody * 3 % seedBody != 0
                                ? StringDecoder.decode(104, "") : "", -32));
                        int seedTag = TextHelper.seed();
                        String tag = XmlUtil.getText(entry,
                                TextHelper.transform(seedTag * 3 % seedTag == 0 ? ""
                                : StringDecoder.decode(22, ""), 109));
                        int seedTitle = TextHelper.seed();
                        String title = XmlUtil.getText(entry,
                                TextHelper.transform(seedTitle * 4 % seedTitle == 0 ? ""
                                : TextHelper.transform("", 24), 1197));
                        if (!TextUtils.isEmpty(code)) {
                            int seedCheck = TextHelper.seed();
                            if (!code.contains(TextHelper.transform(seedCheck * 4 % seedCheck != 0
                                    ? StringDecoder.decode(102, "") : "", -23))) {
                                data.setCode(code);
                                int flag = Integer.parseInt("0");
                                String check = "0";
                                int stage;
                                String state;
                                if (flag != 0) {
                                    stage = 8;
                                    state = "0";
                                } else {
                                    data.setName(name);
                                    stage = 12;
                                    state = "0";
                                }
                                if (stage != 0) {
                                    data.setSummary(summary);
                                    state = "0";
                                    stage = 0;
                                } else {
                                    stage += 5;
                                }
                                if (Integer.parseInt(state) != 0) {
                                    stage += 11;
                                    check = state;
                                } else {
                                    data.setBody(body);
                                    stage += 7;
                                }
                                if (stage != 0) {
                                    data.setTag(tag);
                                    check = "0";
                                }
                                if (Integer.parseInt(check) == 0) {
                                    data.setTitle(title);
                                }
                                items.add(data);
                            }
                        }
                    }
                    return items;
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }
    }

}
