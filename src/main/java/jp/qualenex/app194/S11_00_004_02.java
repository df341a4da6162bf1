/*
 * Shows the detail screen for one record. On start it reads a request id, a session key and a
 * starting index from the launching intent, then runs two background requests in sequence. The
 * first request parses its XML reply into a RecordData, which drives the window title, and into a
 * list of AgendaItem rows. If that succeeds, the second request uses that record and the session
 * key to fetch up to three image slots into a ContentInfo. The shared contentInfo then drives
 * selectThumbnail, which fills one main image and up to three thumbnail buttons, and button clicks
 * re-run it with another index.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.log.AsyncTaskRunner;
import util.XmlUtil;

import java.util.ArrayList;

import compat.ColorCompat;
import app.data.AgendaItem;
import app.data.RecordData;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ScaleImageView;
import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S11_00_004_02 extends BaseActivity {
    private final String baseUrl;
    private final String apiPath;

    {
        int a = StringDecoder.key();
        baseUrl = StringDecoder.decode(2585, a * 5 % a != 0 ? StringDecoder.decode(113, "") : "");
        int a1 = StringDecoder.key();
        apiPath = StringDecoder.decode(37, a1 * 3 % a1 != 0 ? TextHelper.decode("", 56) : "");
    }

    /**
     * Non-null only while a list request is pending or failed to start; loadList checks it so that
     * at most one ListLoadTask is created at a time.
     */
    private ListLoadTask listLoadTask;
    /**
     * Same single-run guard as listLoadTask, for the second request; loadDiary checks it and
     * DiaryLoadTask's onPostExecute clears it.
     */
    private DiaryLoadTask diaryLoadTask;
    private ImageLoader imageLoader;
    /**
     * Fixed at three slots, matching the three resource names built in onInitViews and the three
     * ids handled in onClick.
     */
    private ImageButton[] thumbnailButtons;

    private ScaleImageView mainImage;
    /**
     * Written by DiaryLoadTask on its background thread and read by selectThumbnail only after
     * that task reports success.
     */
    private ContentInfo contentInfo;
    /**
     * Appended to by every successful ListLoadTask run and never cleared in this class, so
     * repeated loads accumulate rows.
     */
    private ArrayList<AgendaItem> entries;

    private String requestId;
    private String sessionKey;
    /**
     * Initial thumbnail position from the intent, default 0; onClick does not update it, so a
     * later DiaryLoadTask run reselects this index.
     */
    private int selectedIndex;

    /**
     * Set only by ListLoadTask and only on its success path, so DiaryLoadTask and updateTitle can
     * rely on it being non-null.
     */
    private RecordData diaryEntry;

    {
        thumbnailButtons = new ImageButton[3];
        entries = new ArrayList<AgendaItem>();
    }

    /**
     * Fetches and parses the record and its item list, then chains to the second request on
     * success.
     */
    private class ListLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        /**
         * Returns TRUE only when the reply parses and the record element is found; a non-matching
         * result code, a missing element or any parse exception yields FALSE.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            int a = TextHelper.key();
            HttpRequest request = new HttpRequest(TextHelper.decode(a * 2 % a != 0 ? StringDecoder.decode(78, "") : "", 76));
            request.setContext(S11_00_004_02.this);

            int a1 = TextHelper.key();
            request.addParam(TextHelper.decode(a1 * 3 % a1 == 0 ? "" : StringDecoder.decode(83, ""), 121), SessionStore.getInstance().getSession());
            int a2 = TextHelper.key();
            request.addParam(TextHelper.decode(a2 * 3 % a2 == 0 ? "" : TextHelper.decode("", 55), -47), requestId);
            int a3 = TextHelper.key();
            request.addParam(TextHelper.decode(a3 * 3 % a3 == 0 ? "" : TextHelper.decode("", 34), 1599), "");

            request.execute();
            // Any result code other than the one compared here ends the task before the response
            // is touched.
            if (!"".equals(request.getResultCode())) {
                return Boolean.FALSE;
            }
            try {
                Document document = XmlUtil.parsePrepared(XmlUtil.prepare(request.getResponse()));
                int a4 = TextHelper.key();
                // Only the first matching element is used; if none exists, eD is null and the next
                // call throws, which the catch below turns into FALSE.
                Element eD = (Element) document.getElementsByTagName(TextHelper.decode(a4 * 3 % a4 == 0 ? "" : TextHelper.decode("", 9), 5)).item(0);
                int a5 = TextHelper.key();
                NodeList nodeList = eD.getElementsByTagName(TextHelper.decode(a5 * 4 % a5 == 0 ? "" : TextHelper.decode("", 20), 4));
                // An empty record list skips everything below, including the item list, and falls
                // through to FALSE.
                if (nodeList.getLength() > 0) {
                    diaryEntry = new RecordData();
                    Element eDE = (Element) nodeList.item(0);
                    int a6 = TextHelper.key();
                    diaryEntry.setTypeZ(XmlUtil.getText(eDE, TextHelper.decode(a6 * 3 % a6 == 0 ? "" : TextHelper.decode("", 20), 189)));
                    int a7 = TextHelper.key();
                    diaryEntry.setCodeI(XmlUtil.getText(eDE, TextHelper.decode(a7 * 3 % a7 == 0 ? "" : TextHelper.decode("", 89), 111)));
                    int a8 = TextHelper.key();
                    diaryEntry.setTypeB2(XmlUtil.getText(eDE, TextHelper.decode(a8 * 4 % a8 == 0 ? "" : StringDecoder.decode(27, ""), 147)));
                    int a9 = TextHelper.key();
                    diaryEntry.setTypeC2(XmlUtil.getText(eDE, TextHelper.decode(a9 * 4 % a9 == 0 ? "" : TextHelper.decode("", 93), 893)));
                    int a10 = TextHelper.key();
                    diaryEntry.setTypeA2(XmlUtil.getText(eDE, TextHelper.decode(a10 * 4 % a10 == 0 ? "" : StringDecoder.decode(37, ""), -51)));
                    int a11 = TextHelper.key();
                    diaryEntry.setAmountE(XmlUtil.getText(eDE, TextHelper.decode(a11 * 3 % a11 == 0 ? "" : StringDecoder.decode(44, ""), -35)));
                    int a12 = TextHelper.key();
                    diaryEntry.setAmountG(XmlUtil.getText(eDE, TextHelper.decode(a12 * 2 % a12 == 0 ? "" : StringDecoder.decode(111, ""), -61)));
                    int a13 = TextHelper.key();
                    // The note text alone is normalized before storing, because updateTitle shows
                    // it directly in the window title.
                    diaryEntry.setNoteText(app.log.TextHelper.normalize(XmlUtil.getText(eDE, TextHelper.decode(a13 * 5 % a13 == 0 ? "" : StringDecoder.decode(102, ""), 6))));
                    int a14 = TextHelper.key();
                    diaryEntry.setCodeD(XmlUtil.getText(eDE, TextHelper.decode(a14 * 2 % a14 == 0 ? "" : TextHelper.decode("", 106), -5)));
                    int a15 = TextHelper.key();
                    diaryEntry.setTypeR(XmlUtil.getText(eDE, TextHelper.decode(a15 * 2 % a15 == 0 ? "" : StringDecoder.decode(26, ""), 6)));
                    int a16 = TextHelper.key();
                    diaryEntry.setTitleD(XmlUtil.getText(eDE, TextHelper.decode(a16 * 5 % a16 == 0 ? "" : TextHelper.decode("", 101), 177)));
                    int a17 = TextHelper.key();
                    diaryEntry.setLabel(XmlUtil.getText(eDE, TextHelper.decode(a17 * 3 % a17 == 0 ? "" : StringDecoder.decode(121, ""), -68)));

                    int a18 = TextHelper.key();
                    // The item list is looked up from the document root, not from the record
                    // element, so it is found wherever it sits in the reply.
                    Element eI = (Element) document.getElementsByTagName(TextHelper.decode(a18 * 5 % a18 == 0 ? "" : StringDecoder.decode(87, ""), 6)).item(0);
                    int a19 = TextHelper.key();
                    nodeList = eI.getElementsByTagName(TextHelper.decode(a19 * 3 % a19 == 0 ? "" : TextHelper.decode("", 94), 6));
                    if (nodeList.getLength() > 0) {
                        for (int i = 0; i < nodeList.getLength(); i++) {
                            Element eID = (Element) nodeList.item(i);
                            AgendaItem item = new AgendaItem();
                            int a20 = TextHelper.key();
                            String tmpName = XmlUtil.getText(eID, TextHelper.decode(a20 * 4 % a20 == 0 ? "" : TextHelper.decode("", 99), 3969));
                            int a21 = TextHelper.key();
                            String namePattern = TextHelper.decode(a21 * 3 % a21 != 0 ? TextHelper.decode("", 62) : "", 118);
                            int a22 = TextHelper.key();
                            // Each of the first four item fields gets a regex replacement before
                            // use; the pattern is passed to replaceAll, so it is read as a regular
                            // expression, not literal text.
                            tmpName = tmpName.replaceAll(namePattern, TextHelper.decode(a22 * 2 % a22 == 0 ? "" : StringDecoder.decode(23, ""), 111));

                            int a23 = TextHelper.key();
                            String tmpSummary = XmlUtil.getText(eID, TextHelper.decode(a23 * 5 % a23 == 0 ? "" : StringDecoder.decode(50, ""), 21));
                            int a24 = TextHelper.key();
                            String summaryPattern = TextHelper.decode(a24 * 4 % a24 != 0 ? StringDecoder.decode(70, "") : "", 115);
                            int a25 = TextHelper.key();
                            tmpSummary = tmpSummary.replaceAll(summaryPattern, TextHelper.decode(a25 * 3 % a25 == 0 ? "" : TextHelper.decode("", 52), 103));

                            int a26 = TextHelper.key();
                            String tmpBody = XmlUtil.getText(eID, TextHelper.decode(a26 * 5 % a26 == 0 ? "" : StringDecoder.decode(101, ""), 5));
                            int a27 = TextHelper.key();
                            String bodyPattern = TextHelper.decode(a27 * 4 % a27 == 0 ? "" : StringDecoder.decode(5, ""), 4);
                            int a28 = TextHelper.key();
                            tmpBody = tmpBody.replaceAll(bodyPattern, TextHelper.decode(a28 * 2 % a28 != 0 ? StringDecoder.decode(114, "") : "", 66));

                            int a29 = TextHelper.key();
                            String tmpBlog = XmlUtil.getText(eID, TextHelper.decode(a29 * 3 % a29 == 0 ? "" : StringDecoder.decode(25, ""), 105));
                            int a30 = TextHelper.key();
                            String blogPattern = TextHelper.decode(a30 * 5 % a30 == 0 ? "" : TextHelper.decode("", 3), 100);
                            int a31 = TextHelper.key();
                            tmpBlog = tmpBlog.replaceAll(blogPattern, TextHelper.decode(a31 * 5 % a31 == 0 ? "" : StringDecoder.decode(106, ""), 133));

                            int a32 = TextHelper.key();
                            String tag = XmlUtil.getText(eID, TextHelper.decode(a32 * 5 % a32 != 0 ? TextHelper.decode("", 106) : "", 44));

                            int a33 = TextHelper.key();
                            String tmpTitle = XmlUtil.getText(eID, TextHelper.decode(a33 * 5 % a33 == 0 ? "" : StringDecoder.decode(118, ""), 3717));
                            // Only items whose title field matches this literal are kept; any
                            // other item is skipped, and so is its favorite registration.
                            if ("".equals(tmpTitle)) {
                                // The favorite is keyed by the name after its regex replacement,
                                // not the raw XML text.
                                if ("".equals(tag)) {
                                    SessionStore.getInstance().addFavorite(tmpName);
                                }

                                // Fields shift by one on the way into AgendaItem: name goes to
                                // code, summary to name, body to summary and blog to body.
                                item.setCode(tmpName);
                                item.setName(tmpSummary);
                                item.setSummary(tmpBody);
                                item.setBody(tmpBlog);
                                item.setTag(tag);
                                item.setTitle(tmpTitle);
                                entries.add(item);
                            }

                        }
                    }
                    // Success requires only the record element; an empty item list still counts as
                    // success.
                    return Boolean.TRUE;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Boolean.FALSE;
        }

        /**
         * On success, the title is set from diaryEntry before the second request starts. The task
         * reference is cleared even on failure, so loadList can be called again.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                updateTitle();
                loadDiary();
            }
            listLoadTask = null;
            hideLoading();
        }
    }

    /**
     * Fetches up to three image slots for the record loaded by ListLoadTask and stores them in
     * contentInfo.
     */
    private class DiaryLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Left empty on purpose: the loading indicator is already shown by ListLoadTask.
         */
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void[] params) {
            int a = StringDecoder.key();
            HttpRequest request = new HttpRequest(StringDecoder.decode(22, a * 5 % a != 0 ? StringDecoder.decode(45, "") : ""));
            int a1 = StringDecoder.key();
            request.addParam(StringDecoder.decode(5, a1 * 5 % a1 == 0 ? "" : StringDecoder.decode(67, "")), SessionStore.getInstance().getSession());
            int a2 = StringDecoder.key();
            // Safe to dereference here because loadDiary is reached only from ListLoadTask's
            // success path, which assigns diaryEntry first.
            request.addParam(StringDecoder.decode(4, a2 * 4 % a2 != 0 ? StringDecoder.decode(99, "") : ""), diaryEntry.getTypeY2());
            int a3 = StringDecoder.key();
            request.addParam(StringDecoder.decode(59, a3 * 5 % a3 != 0 ? StringDecoder.decode(11, "") : ""), sessionKey);
            int a4 = StringDecoder.key();
            request.addParam(StringDecoder.decode(1037, a4 * 4 % a4 != 0 ? TextHelper.decode("", 47) : ""), "");
            int a5 = StringDecoder.key();
            request.addParam(StringDecoder.decode(-30, a5 * 4 % a5 != 0 ? StringDecoder.decode(100, "") : ""), "");
            int a6 = StringDecoder.key();
            request.addParam(StringDecoder.decode(5, a6 * 3 % a6 != 0 ? StringDecoder.decode(47, "") : ""), String.valueOf(6));

            request.execute();
            // A non-matching result code skips parsing and returns FALSE, leaving contentInfo from
            // any earlier run unchanged.
            if ("".equals(request.getResultCode())) {
                try {
                    Document document = XmlUtil.parse(request.getResponse());
                    int a7 = StringDecoder.key();
                    NodeList nodeList = document.getElementsByTagName(StringDecoder.decode(-14, a7 * 2 % a7 != 0 ? StringDecoder.decode(10, "") : ""));
                    // Only the first matching element is read; the three thumbnail URLs and three
                    // labels below all come from it.
                    Element element = (Element) nodeList.item(0);

                    contentInfo = new ContentInfo();
                    contentInfo.thumbnailUrls = new String[3];
                    int a8 = StringDecoder.key();
                    contentInfo.thumbnailUrls[0] = XmlUtil.getText(element, StringDecoder.decode(931, a8 * 3 % a8 == 0 ? "" : StringDecoder.decode(58, "")));
                    int a9 = StringDecoder.key();
                    contentInfo.thumbnailUrls[1] = XmlUtil.getText(element, StringDecoder.decode(4, a9 * 5 % a9 == 0 ? "" : StringDecoder.decode(45, "")));
                    int a10 = StringDecoder.key();
                    contentInfo.thumbnailUrls[2] = XmlUtil.getText(element, StringDecoder.decode(21, a10 * 4 % a10 != 0 ? TextHelper.decode("", 34) : ""));

                    contentInfo.labels = new String[3];
                    int a11 = StringDecoder.key();
                    contentInfo.labels[0] = XmlUtil.getText(element, StringDecoder.decode(5, a11 * 3 % a11 != 0 ? StringDecoder.decode(73, "") : ""));
                    int a12 = StringDecoder.key();
                    contentInfo.labels[1] = XmlUtil.getText(element, StringDecoder.decode(107, a12 * 2 % a12 != 0 ? StringDecoder.decode(4, "") : ""));
                    int a13 = StringDecoder.key();
                    contentInfo.labels[2] = XmlUtil.getText(element, StringDecoder.decode(4, a13 * 5 % a13 != 0 ? StringDecoder.decode(45, "") : ""));

                    // Slots are compacted as they are added. For example, if slot 0 is skipped and
                    // slots 1 and 2 pass, imageUrls holds slot 1 at position 0 and slot 2 at
                    // position 1.
                    for (int i = 0; i < 3; i++) {
                        // A slot is kept only if its thumbnail URL is non-empty and its label
                        // equals the compared literal.
                        if (TextUtils.isEmpty(contentInfo.thumbnailUrls[i]) || !"".equals(contentInfo.labels[i])) {
                            continue;
                        }
                        int a14 = StringDecoder.key();
                        // The element name gets a 1-based suffix, so slot i = 0 reads the name
                        // followed by "1", and slot 2 reads it followed by "3".
                        contentInfo.imageUrls.add(XmlUtil.getText(element, StringDecoder.decode(4, a14 * 4 % a14 == 0 ? "" : StringDecoder.decode(6, "")) + (i + 1)));
                        int a15 = StringDecoder.key();
                        String caption = XmlUtil.getText(element, StringDecoder.decode(-11, a15 * 4 % a15 != 0 ? StringDecoder.decode(79, "") : "") + (i + 1));
                        int a16 = StringDecoder.key();
                        String pattern = StringDecoder.decode(67, a16 * 5 % a16 != 0 ? TextHelper.decode("", 105) : "");
                        int a17 = StringDecoder.key();
                        String replacement = StringDecoder.decode(2379, a17 * 3 % a17 != 0 ? TextHelper.decode("", 85) : "");
                        // imageUrls and captions are appended in the same iteration, so they
                        // always have equal size and matching positions.
                        contentInfo.captions.add(caption.replaceAll(pattern, replacement));
                    }
                    // At most three, because the loop above runs three times and adds at most one
                    // entry per pass; selectThumbnail relies on this to stay inside
                    // thumbnailButtons.
                    contentInfo.count = contentInfo.imageUrls.size();
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        /**
         * Draws the thumbnails only on success. On failure the buttons keep their state from
         * onInitViews or an earlier call.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                selectThumbnail(selectedIndex);
            }
            hideLoading();
            diaryLoadTask = null;
        }
    }


    /**
     * thumbnailUrls and labels are fixed 3-slot arrays indexed by XML position, while imageUrls
     * and captions hold only the kept slots, in order.
     */
    private class ContentInfo {
        String[] thumbnailUrls;
        ArrayList<String> imageUrls = new ArrayList<String>();
        ArrayList<String> captions = new ArrayList<String>();
        String[] labels;
        int count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are initialised and data is requested only when the layout was applied; otherwise
        // the activity stays empty.
        if (setContentLayout(R.layout.s11_00_004_02)) {
            onInitViews();
            onRefreshData();
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        mainImage = (ScaleImageView) findViewById(R.id.image_diary);

        // Every button starts hidden and gets this activity as its click listener, so onClick
        // handles all three.
        for (int i = 0; i < 3; i++) {
            Resources resources = getResources();
            int a = TextHelper.key();
            // The resource name is a decoded prefix plus the slot index, so i = 2 produces the
            // prefix followed by "2".
            String name = new StringBuilder()
                    .append(TextHelper.decode(a * 3 % a != 0 ? TextHelper.decode("", 37) : "", 4)).append(i).toString();
            int a1 = TextHelper.key();
            String type = TextHelper.decode(a1 * 3 % a1 != 0 ? StringDecoder.decode(53, "") : "", 3);
            // Thumbnail buttons are looked up by generated resource name
            int resId = resources.getIdentifier(name, type, getPackageName());
            thumbnailButtons[i] = (ImageButton) findViewById(resId);
            thumbnailButtons[i].setOnClickListener(this);
            thumbnailButtons[i].setVisibility(View.GONE);
        }
    }

    /**
     * Builds the title as one of two decoded prefixes, chosen by whether the record's AmountG
     * field equals the compared literal, followed by the normalized note text.
     */
    private void updateTitle() {
        boolean noAmount = "".equals(diaryEntry.getAmountG());
        int a = StringDecoder.key();
        String prefix;
        if (noAmount) {
            prefix = StringDecoder.decode(-43, a * 5 % a == 0 ? "" : StringDecoder.decode(20, ""));
        } else {
            prefix = StringDecoder.decode(122, a * 4 % a == 0 ? "" : StringDecoder.decode(2, ""));
        }
        this.setTitle(new StringBuilder()
                .append(prefix)
                .append(diaryEntry.getNoteText()).toString());
    }

    /**
     * Replaces the title with a fixed decoded string until updateTitle runs after the first
     * request succeeds.
     */
    @Override
    protected void onRefreshData() {
        super.onRefreshData();

        int a = TextHelper.key();
        setTitle(TextHelper.decode(a * 2 % a != 0 ? TextHelper.decode("", 105) : "", 875));
        int a1 = TextHelper.key();
        requestId = getIntent().getStringExtra(TextHelper.decode(a1 * 3 % a1 != 0 ? TextHelper.decode("", 8) : "", 385));
        int a2 = TextHelper.key();
        sessionKey = getIntent().getStringExtra(TextHelper.decode(a2 * 4 % a2 != 0 ? StringDecoder.decode(98, "") : "", 3));
        int a3 = TextHelper.key();
        // Falls back to index 0 when the intent carries no value under this key.
        selectedIndex = getIntent().getIntExtra(TextHelper.decode(a3 * 3 % a3 == 0 ? "" : TextHelper.decode("", 1), 6), 0);

        imageLoader = ImageLoaderFactory.create(S11_00_004_02.this);
        // The placeholder id passed to load is a drawable resource id, which this callback decodes
        // into a bitmap for the target view.
        imageLoader.setPlaceholderCallback(new ImageLoader.ImageViewCallback() {
            @Override
            public void apply(ImageView imageView, int i) {
                imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), i));
            }
        });

        // Must come after requestId, sessionKey and imageLoader are set, because the tasks and
        // selectThumbnail read them.
        loadList();
    }

    /**
     * Does nothing while a previous ListLoadTask reference is still held.
     */
    protected void loadList() {
        if (listLoadTask == null) {
            listLoadTask = new ListLoadTask();
            try {
                // If execute throws, the exception is swallowed and listLoadTask stays set, so
                // further loadList calls do nothing.
                listLoadTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Guarded the same way as loadList; a DiaryLoadTask that fails to start leaves diaryLoadTask
     * set and blocks later calls.
     */
    private void loadDiary() {
        if (diaryLoadTask == null) {
            diaryLoadTask = new DiaryLoadTask();
            try {
                diaryLoadTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Requires contentInfo to be non-null, which holds because it is called only after
     * DiaryLoadTask succeeded or from button clicks on buttons made visible by that path.
     */
    private void selectThumbnail(int index) {
        // With no kept slots, the main image and all three buttons are hidden.
        if (contentInfo.count <= 0) {
            mainImage.setVisibility(View.GONE);
            for (int i = 0; i < 3; i++) {
                thumbnailButtons[i].setVisibility(View.GONE);
            }
        } else {
            // Only the first count buttons are shown; buttons beyond count keep the GONE state set
            // in onInitViews.
            for (int i = 0; i < contentInfo.count; i++) {
                thumbnailButtons[i].setVisibility(View.VISIBLE);
                // The selected entry is shown in the main image and its button is highlighted
                if (i == index) {
                    // If index is not below count, no position matches, so the main image keeps
                    // its previous content and every button gets the white background.
                    imageLoader.load(contentInfo.imageUrls.get(i), mainImage, R.drawable._09_03_ic_content_0299);

                    thumbnailButtons[i].setBackgroundColor(ColorCompat.getColor(S11_00_004_02.this, R.color.red));
                } else {
                    thumbnailButtons[i].setBackgroundColor(ColorCompat.getColor(S11_00_004_02.this, R.color.white));
                }
                // Each thumbnail button loads its image from the captions list, not from imageUrls
                // or thumbnailUrls.
                imageLoader.load(contentInfo.captions.get(i), thumbnailButtons[i], R.drawable._09_03_ic_content_0299);
            }
        }
    }

    /**
     * Maps the three thumbnail ids to positions 0 to 2 and ignores any other view; the selection
     * is drawn immediately but selectedIndex is not changed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_thumbnail0) {
            selectThumbnail(0);
        } else if (id == R.id.image_thumbnail1) {
            selectThumbnail(1);
        } else if (id == R.id.image_thumbnail2) {
            selectThumbnail(2);
        }
    }
}
