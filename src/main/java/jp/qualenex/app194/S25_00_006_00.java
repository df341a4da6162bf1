/*
 * Edits the memo attached to one target record, using server requests that run in a fixed chain.
 * On every resume, LoadDetailTask fetches the target's detail XML into memo and fills the header.
 * When it succeeds, LoadMemoFieldsTask fetches the memo's category code, memberId and text and
 * fills the editor. That in turn starts LoadCategoriesTask, which fills the spinner and shows the
 * content panel. The update and delete buttons each confirm with a dialog, then post the session
 * and memberId in UpdateMemoTask or DeleteMemoTask and finish with result 3 or 2. The copy button
 * uses copyInfo to merge a profile summary built from memo into the editor text.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.data.Attachment;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S25_00_006_00 extends TaskTrackingActivity {

    /**
     * Log tag passed to every Logger call in this activity.
     */
    private static final String TAG = "";

    /**
     * Target detail parsed by LoadDetailTask. It stays null until a response with the expected
     * root element arrives, and copyInfo and updateHeader return early while it is null.
     */
    private RecordData memo;

    /**
     * Target id read from the launch intent in onCreate. The detail and memo-field requests send
     * it, and UpdateMemoTask compares the server's reply against it.
     */
    private String targetId;

    /**
     * Category code returned by LoadMemoFieldsTask. populateCategories uses it to choose which
     * spinner entry starts selected.
     */
    private String selectedCategory;

    /**
     * Current memo text. LoadMemoFieldsTask sets it from the server, and the editor's TextWatcher
     * then keeps it equal to the editor contents, so copyInfo sees what the user typed.
     */
    private String memoText;

    /**
     * Id returned by LoadMemoFieldsTask and sent by both the update and delete requests. It is
     * null until that task has read it.
     */
    private String memberId;

    /**
     * Header line; updateHeader fills it with the name through a formatted string resource.
     */
    private TextView titleView;

    /**
     * Shows the same name as titleView, but without formatting.
     */
    private TextView nameView;

    /**
     * Shows one of two drawables, chosen in updateHeader from memo.getAmountG().
     */
    private ImageView sexIcon;

    private Spinner categorySpinner;

    /**
     * Created anew by populateCategories each time categories load. Until then it is null, and
     * UpdateMemoTask reads the selected entry's code from it.
     */
    private ArrayAdapter<CategoryItem> spinnerAdapter;

    private EditText editMemo;

    /**
     * Handler bound to the main looper; onPause removes every pending callback and message from
     * it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Opens this screen for a result. It passes the target id and a boolean extra set to true;
     * onBackPressed reads a boolean extra to decide on the slide-out animation.
     */
    public static final void launch(Activity activity, String targetId, int requestCode) {

        Intent intent = new Intent(activity, S25_00_006_00.class);
        {
            int a = StringDecoder.seed();
            intent.putExtra(StringDecoder.decode(41, a * 4 % a == 0 ? "" : StringDecoder.decode(13, "")), targetId);
            int b = StringDecoder.seed();
            intent.putExtra(StringDecoder.decode(819, b * 2 % b == 0 ? "" : StringDecoder.decode(72, "")), true);
            // The caller gets requestCode back with RESULT_CANCELED from back, 3 after a
            // successful update or 2 after a successful delete.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Leaving with back always reports RESULT_CANCELED, so the caller can tell it apart from an
     * update (3) or a delete (2).
     */
    @Override
    public void onBackPressed() {

        setResult(Activity.RESULT_CANCELED);
        finish();

        Intent intent = getIntent();
        {
            int a = TextHelper.randomNumber();
            // The default is false, so an intent without this extra keeps the system's default
            // exit animation.
            boolean slide = intent.getBooleanExtra(TextHelper.transform(a * 2 % a == 0 ? "" : StringDecoder.decode(19, ""), -26), false);
            if (slide) {
                // Called after finish() so the given animation replaces the default one for this
                // exit.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the editor can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Views are set up and targetId is read only when initLayout succeeds. Otherwise targetId
        // stays null, but onResume still starts LoadDetailTask.
        if (initLayout(R.layout.s25_00_006_00)) {
            initViews();
            Intent intent = getIntent();
            {
                int a = StringDecoder.seed();
                targetId = intent.getStringExtra(StringDecoder.decode(5, a * 5 % a == 0 ? "" : TextHelper.transform("", 79)));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on mainHandler, so none of them
        // runs while the activity is paused.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the load chain on every resume. Because of this, returning to the screen
        // refetches everything, and a non-empty server memo text replaces whatever is in the
        // editor.
        startTask(new LoadDetailTask());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This activity is the click listener for all three buttons; onClick tells them apart by
        // view id.
        findViewById(R.id.btnInfoCopy).setOnClickListener(this);
        findViewById(R.id.btnUpdate).setOnClickListener(this);
        findViewById(R.id.btnDelete).setOnClickListener(this);

        setTitle(R.string.title_s25_edit_note);
        categorySpinner = (Spinner) findViewById(R.id.spinner);
        editMemo = (EditText) findViewById(R.id.editMemo);
        sexIcon = (ImageView) findViewById(R.id.imgSex);
        titleView = (TextView) findViewById(R.id.textNickname);
        nameView = (TextView) findViewById(R.id.textNickname2);

        // Keeps memoText in step with the editor. fillEditor's setText also fires this, so
        // memoText ends up holding the processed text written there.
        editMemo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the full untrimmed text on every change; trimming happens only in
                // hasMemoText, fillEditor and UpdateMemoTask.
                memoText = s.toString();
            }
        });
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btnUpdate) {
            // An editor that is empty or holds only whitespace gets a message instead of a
            // confirmation dialog.
            if (hasMemoText()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(S25_00_006_00.this);
                // A null listener means Cancel only closes the dialog.
                builder.setNegativeButton(getString(R.string.title_cancel), null);
                {
                    int a = StringDecoder.seed();
                    builder.setMessage(StringDecoder.decode(-15, a * 4 % a == 0 ? "" : TextHelper.transform("", 96)));
                    builder.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The update request starts only after the user confirms with OK.
                            startTask(new UpdateMemoTask());
                        }
                    });
                    builder.show();
                }
            } else
            {
                showMessage(getString(R.string.title_s25_empty_memo));
            }

            return;
        }
        if (id == R.id.btnDelete) {
            // Delete asks for confirmation without checking the editor text.
            showDeleteConfirm();
            return;
        }
        if (id == R.id.btnInfoCopy) {
            copyInfo();
            return;
        }
    }

    /**
     * Fetches the target's detail and maps its XML into a new RecordData. The result is true only
     * when the root element exists and every field is read without an exception.
     */
    private class LoadDetailTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            int a = StringDecoder.seed();
            // Request with three parameters: the session from SessionStore, targetId and an empty
            // value.
            HttpRequest request = new HttpRequest(StringDecoder.decode(27, a * 2 % a == 0 ? "" : StringDecoder.decode(107, "")));
            request.setContext(S25_00_006_00.this);
            a = StringDecoder.seed();
            request.addParam(StringDecoder.decode(3, a * 3 % a == 0 ? "" : StringDecoder.decode(6, "")), SessionStore.getInstance().getSession());
            a = StringDecoder.seed();
            request.addParam(StringDecoder.decode(19, a * 3 % a == 0 ? "" : TextHelper.transform("", 109)), targetId);
            a = StringDecoder.seed();
            request.addParam(StringDecoder.decode(22, a * 2 % a == 0 ? "" : StringDecoder.decode(100, "")), "");

            request.execute();
            // An error equal to the empty string means success; any other error value skips
            // parsing and returns false.
            if ("".equals(request.getError())) {
                try {

                    Document doc = XmlUtil.parse(request.getStream());
                    a = StringDecoder.seed();
                    NodeList rootNodes = doc.getElementsByTagName(StringDecoder.decode(315, a * 5 % a != 0 ? StringDecoder.decode(32, "") : ""));

                    // A response without the root element returns false and leaves memo as it was.
                    if (rootNodes.getLength() > 0) {

                        // memo is replaced before any field is read, so the earlier detail is gone
                        // even if a later step throws.
                        memo = new RecordData();
                        Element rootElement = (Element) rootNodes.item(0);

                        // Scans only the direct children of the root. Each child with the matching
                        // name sets the note text from its first child node, so if several match,
                        // the last one wins.
                        for (int i = 0; i < rootElement.getChildNodes().getLength(); i++) {
                            a = StringDecoder.seed();
                            if (StringDecoder.decode(6, a * 4 % a == 0 ? "" : TextHelper.transform("", 96)).equals(rootElement.getChildNodes().item(i).getNodeName())) {
                                // A matching element with no child nodes gives a null item here,
                                // and the resulting exception ends the load with false.
                                memo.setNoteText(rootElement.getChildNodes().item(i).getChildNodes().item(0).getNodeValue());
                            }
                        }

                        a = StringDecoder.seed();
                        memo.setTitleB(XmlUtil.getTagValue(rootElement, StringDecoder.decode(72, a * 4 % a == 0 ? "" : StringDecoder.decode(99, ""))));
                        a = StringDecoder.seed();
                        memo.setCodeD(XmlUtil.getTagValue(rootElement, StringDecoder.decode(1271, a * 4 % a == 0 ? "" : StringDecoder.decode(75, ""))));
                        a = StringDecoder.seed();
                        memo.setAmountE(XmlUtil.getTagValue(rootElement, StringDecoder.decode(57, a * 5 % a == 0 ? "" : StringDecoder.decode(19, ""))));
                        a = StringDecoder.seed();
                        memo.setCodeE(XmlUtil.getTagValue(rootElement, StringDecoder.decode(4, a * 5 % a != 0 ? StringDecoder.decode(40, "") : "")));

                        a = StringDecoder.seed();
                        // getElementsByTagName searches all descendants in document order, so
                        // item(0) is the first nested element with that name, or null when there
                        // is none.
                        Element elementF = (Element) rootElement.getElementsByTagName(StringDecoder.decode(4, a * 2 % a != 0 ? StringDecoder.decode(109, "") : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setCodeF(XmlUtil.getTagValue(elementF, StringDecoder.decode(-19, a * 3 % a != 0 ? TextHelper.transform("", 82) : "")));

                        a = StringDecoder.seed();
                        Element elementG = (Element) rootElement.getElementsByTagName(StringDecoder.decode(6, a * 3 % a == 0 ? "" : TextHelper.transform("", 99))).item(0);
                        a = StringDecoder.seed();
                        memo.setCodeG(XmlUtil.getTagValue(elementG, StringDecoder.decode(273, a * 4 % a == 0 ? "" : StringDecoder.decode(72, ""))));

                        a = StringDecoder.seed();
                        Element elementH = (Element) rootElement.getElementsByTagName(StringDecoder.decode(231, a * 5 % a != 0 ? TextHelper.transform("", 20) : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setCodeH(XmlUtil.getTagValue(elementH, StringDecoder.decode(17, a * 2 % a == 0 ? "" : TextHelper.transform("", 11))));
                        a = StringDecoder.seed();
                        memo.setCodeI(XmlUtil.getTagValue(rootElement, StringDecoder.decode(170, a * 2 % a == 0 ? "" : StringDecoder.decode(11, ""))));
                        a = StringDecoder.seed();
                        memo.setTypeB2(XmlUtil.getTagValue(rootElement, StringDecoder.decode(555, a * 5 % a != 0 ? StringDecoder.decode(15, "") : "")));
                        a = StringDecoder.seed();
                        memo.setTypeC2(XmlUtil.getTagValue(rootElement, StringDecoder.decode(202, a * 5 % a != 0 ? TextHelper.transform("", 27) : "")));
                        a = StringDecoder.seed();
                        Element elementA = (Element) rootElement.getElementsByTagName(StringDecoder.decode(5, a * 4 % a == 0 ? "" : StringDecoder.decode(75, ""))).item(0);
                        a = StringDecoder.seed();
                        memo.setCountA(XmlUtil.getTagValue(elementA, StringDecoder.decode(56, a * 3 % a == 0 ? "" : StringDecoder.decode(70, ""))));
                        a = StringDecoder.seed();
                        memo.setTitleW2(XmlUtil.getTagValue(rootElement, StringDecoder.decode(1711, a * 3 % a == 0 ? "" : StringDecoder.decode(106, ""))));
                        a = StringDecoder.seed();
                        memo.setStateA(XmlUtil.getTagValue(rootElement, StringDecoder.decode(15, a * 3 % a == 0 ? "" : TextHelper.transform("", 108))));
                        a = StringDecoder.seed();
                        Element elementB = (Element) rootElement.getElementsByTagName(StringDecoder.decode(4, a * 2 % a == 0 ? "" : StringDecoder.decode(43, ""))).item(0);
                        a = StringDecoder.seed();
                        memo.setStateB(XmlUtil.getTagValue(elementB, StringDecoder.decode(589, a * 2 % a == 0 ? "" : TextHelper.transform("", 107))));
                        a = StringDecoder.seed();
                        memo.setStateC(XmlUtil.getTagValue(rootElement, StringDecoder.decode(3, a * 5 % a == 0 ? "" : TextHelper.transform("", 61))));
                        a = StringDecoder.seed();
                        memo.setNoteTextA(XmlUtil.getTagValue(rootElement, StringDecoder.decode(-52, a * 5 % a != 0 ? TextHelper.transform("", 39) : "")));
                        a = StringDecoder.seed();
                        Element elementC = (Element) rootElement.getElementsByTagName(StringDecoder.decode(40, a * 4 % a != 0 ? StringDecoder.decode(68, "") : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setTitleS2(XmlUtil.getTagValue(elementC, StringDecoder.decode(44, a * 5 % a != 0 ? StringDecoder.decode(43, "") : "")));
                        a = StringDecoder.seed();
                        Element elementD = (Element) rootElement.getElementsByTagName(StringDecoder.decode(4, a * 4 % a != 0 ? TextHelper.transform("", 47) : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setTitleT2(XmlUtil.getTagValue(elementD, StringDecoder.decode(75, a * 3 % a == 0 ? "" : StringDecoder.decode(74, ""))));
                        a = StringDecoder.seed();
                        Element elementE = (Element) rootElement.getElementsByTagName(StringDecoder.decode(15, a * 2 % a != 0 ? TextHelper.transform("", 64) : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setFlagB(XmlUtil.getTagValue(elementE, StringDecoder.decode(-62, a * 3 % a != 0 ? StringDecoder.decode(100, "") : "")));
                        a = StringDecoder.seed();
                        memo.setFlagC(XmlUtil.getTagValue(rootElement, StringDecoder.decode(-5, a * 5 % a == 0 ? "" : TextHelper.transform("", 28))));
                        a = StringDecoder.seed();
                        memo.setLabel(XmlUtil.getTagValue(rootElement, StringDecoder.decode(4, a * 4 % a != 0 ? StringDecoder.decode(38, "") : "")));
                        a = StringDecoder.seed();
                        // The item container is the first matching descendant. If the response
                        // lacks it, the call on the next line throws a NullPointerException, which
                        // is caught below and makes the load return false.
                        Element itemsElement = (Element) rootElement.getElementsByTagName(StringDecoder.decode(7, a * 4 % a == 0 ? "" : TextHelper.transform("", 34))).item(0);

                        a = StringDecoder.seed();
                        NodeList list = itemsElement.getElementsByTagName(StringDecoder.decode(4, a * 2 % a != 0 ? TextHelper.transform("", 17) : ""));
                        // memo.setItems is called only when there is at least one item, so an
                        // empty list leaves the items from an earlier load unset on the new
                        // record.
                        if (list.getLength() > 0) {
                            ArrayList<Item> list2 = new ArrayList<Item>();
                            XmlCatalog2 catalog2 = XmlCatalog2.getInstance();
                            a = StringDecoder.seed();
                            // The catalog list is loaded once, before the loop, and then checked
                            // against every item.
                            ArrayList<XmlCatalog2.Item> list3 = catalog2.loadItems(outer().getApplication(), StringDecoder.decode(135, a * 4 % a == 0 ? "" : TextHelper.transform("", 59)));
                            ArrayList<String> list4 = new ArrayList<String>();
                            for (int i = 0; i < list.getLength(); i++) {
                                Item item = new Item();
                                Element element = (Element) list.item(i);
                                a = StringDecoder.seed();
                                String title = XmlUtil.getTagValue(element, StringDecoder.decode(-25, a * 4 % a != 0 ? StringDecoder.decode(37, "") : ""));
                                // list4 grows in step with the loop, so list4.get(i) on the inner
                                // loop is this item's title.
                                list4.add(title);
                                item.setTitle(title);
                                a = StringDecoder.seed();
                                // The index must parse as an integer; a non-numeric value throws
                                // and fails the whole detail load.
                                item.setIndex(Integer.parseInt(XmlUtil.getTagValue(element, StringDecoder.decode(-89, a * 5 % a != 0 ? TextHelper.transform("", 59) : ""))));
                                // Compares the item's title and each catalog value as integers,
                                // and every match sets the URL, so the last match wins. For
                                // example, title "12" against catalog values "3" and "12" takes
                                // the second entry's title as the URL. A non-numeric value on
                                // either side throws.
                                for (int j = 0; j < list3.size(); j++) {
                                    if (Integer.parseInt(list4.get(i)) == Integer.parseInt(list3.get(j).getValue()))
                                        item.setUrl(list3.get(j).getTitle());
                                }
                                list2.add(item);
                            }
                            memo.setItems(list2);
                        }

                        a = StringDecoder.seed();
                        Element elementS = (Element) rootElement.getElementsByTagName(StringDecoder.decode(3, a * 5 % a != 0 ? StringDecoder.decode(78, "") : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setStatusS(XmlUtil.getTagValue(elementS, StringDecoder.decode(-13, a * 4 % a != 0 ? TextHelper.transform("", 65) : "")));
                        a = StringDecoder.seed();
                        memo.setKindB(XmlUtil.getTagValue(rootElement, StringDecoder.decode(4, a * 3 % a != 0 ? TextHelper.transform("", 89) : "")));
                        a = StringDecoder.seed();
                        Element elementN = (Element) rootElement.getElementsByTagName(StringDecoder.decode(24, a * 4 % a == 0 ? "" : TextHelper.transform("", 98))).item(0);
                        a = StringDecoder.seed();
                        memo.setKindC(XmlUtil.getTagValue(elementN, StringDecoder.decode(139, a * 3 % a == 0 ? "" : TextHelper.transform("", 67))));
                        a = StringDecoder.seed();
                        Element elementI = (Element) rootElement.getElementsByTagName(StringDecoder.decode(143, a * 2 % a != 0 ? StringDecoder.decode(69, "") : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setTitleO(XmlUtil.getTagValue(elementI, StringDecoder.decode(11, a * 3 % a == 0 ? "" : TextHelper.transform("", 35))));
                        a = StringDecoder.seed();
                        memo.setTitleE(XmlUtil.getTagValue(rootElement, StringDecoder.decode(6, a * 2 % a != 0 ? StringDecoder.decode(57, "") : "")));
                        a = StringDecoder.seed();
                        memo.setTitleF(XmlUtil.getTagValue(rootElement, StringDecoder.decode(5, a * 5 % a == 0 ? "" : StringDecoder.decode(44, ""))));
                        a = StringDecoder.seed();
                        memo.setTitleG(XmlUtil.getTagValue(rootElement, StringDecoder.decode(5, a * 3 % a == 0 ? "" : TextHelper.transform("", 43))));
                        a = StringDecoder.seed();
                        Element elementJ = (Element) rootElement.getElementsByTagName(StringDecoder.decode(2385, a * 4 % a == 0 ? "" : TextHelper.transform("", 8))).item(0);
                        a = StringDecoder.seed();
                        memo.setTitleH(XmlUtil.getTagValue(elementJ, StringDecoder.decode(66, a * 5 % a != 0 ? StringDecoder.decode(109, "") : "")));
                        a = StringDecoder.seed();
                        memo.setTitleJ(XmlUtil.getTagValue(rootElement, StringDecoder.decode(3, a * 2 % a != 0 ? TextHelper.transform("", 89) : "")));
                        a = StringDecoder.seed();
                        memo.setTitleK(XmlUtil.getTagValue(rootElement, StringDecoder.decode(85, a * 4 % a == 0 ? "" : TextHelper.transform("", 116))));
                        a = StringDecoder.seed();
                        memo.setTitleL(XmlUtil.getTagValue(rootElement, StringDecoder.decode(-90, a * 2 % a == 0 ? "" : TextHelper.transform("", 105))));
                        a = StringDecoder.seed();
                        Element elementK = (Element) rootElement.getElementsByTagName(StringDecoder.decode(17, a * 4 % a != 0 ? TextHelper.transform("", 10) : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setTitleM(XmlUtil.getTagValue(elementK, StringDecoder.decode(237, a * 3 % a != 0 ? TextHelper.transform("", 62) : "")));
                        a = StringDecoder.seed();
                        memo.setTitleN(XmlUtil.getTagValue(rootElement, StringDecoder.decode(4, a * 4 % a != 0 ? TextHelper.transform("", 51) : "")));
                        a = StringDecoder.seed();
                        memo.setStatusN(XmlUtil.getTagValue(rootElement, StringDecoder.decode(4, a * 3 % a == 0 ? "" : TextHelper.transform("", 8))));
                        a = StringDecoder.seed();
                        memo.setTitleR(XmlUtil.getTagValue(rootElement, StringDecoder.decode(1829, a * 3 % a != 0 ? StringDecoder.decode(94, "") : "")));
                        a = StringDecoder.seed();
                        Element elementL = (Element) rootElement.getElementsByTagName(StringDecoder.decode(4, a * 5 % a == 0 ? "" : TextHelper.transform("", 90))).item(0);
                        a = StringDecoder.seed();
                        memo.setTitleU(XmlUtil.getTagValue(elementL, StringDecoder.decode(-89, a * 3 % a == 0 ? "" : TextHelper.transform("", 22))));
                        a = StringDecoder.seed();
                        memo.setTitleV(XmlUtil.getTagValue(rootElement, StringDecoder.decode(50, a * 4 % a != 0 ? StringDecoder.decode(64, "") : "")));

                        a = StringDecoder.seed();
                        // Only the first attachment container is read. Each matching descendant
                        // inside it becomes one Attachment with label, URL, title and caption, and
                        // the list is stored with setWaypoints.
                        NodeList attachmentList = rootElement.getElementsByTagName(StringDecoder.decode(1755, a * 2 % a != 0 ? StringDecoder.decode(16, "") : ""));
                        // Without an attachment container, setWaypoints is not called on the new
                        // record.
                        if (attachmentList.getLength() > 0) {
                            Element attachmentE = (Element) attachmentList.item(0);
                            a = StringDecoder.seed();
                            NodeList waypointsl = attachmentE.getElementsByTagName(StringDecoder.decode(160, a * 5 % a != 0 ? StringDecoder.decode(76, "") : ""));
                            ArrayList<Attachment> attachmentsList = new ArrayList<Attachment>();
                            for (int i = 0; i < waypointsl.getLength(); i++) {
                                Attachment attachment = new Attachment();
                                Element element = (Element) waypointsl.item(i);
                                a = StringDecoder.seed();
                                attachment.setLabel(XmlUtil.getTagValue(element, StringDecoder.decode(76, a * 4 % a == 0 ? "" : TextHelper.transform("", 21))));
                                a = StringDecoder.seed();
                                attachment.setUrl(XmlUtil.getTagValue(element, StringDecoder.decode(3, a * 2 % a == 0 ? "" : StringDecoder.decode(21, ""))));
                                a = StringDecoder.seed();
                                attachment.setTitle(XmlUtil.getTagValue(element, StringDecoder.decode(125, a * 2 % a == 0 ? "" : StringDecoder.decode(101, ""))));
                                a = StringDecoder.seed();
                                attachment.setCaption(XmlUtil.getTagValue(element, StringDecoder.decode(969, a * 3 % a != 0 ? StringDecoder.decode(6, "") : "")));
                                attachmentsList.add(attachment);
                            }
                            memo.setWaypoints(attachmentsList);
                        }

                        a = StringDecoder.seed();
                        memo.setTypeE2(XmlUtil.getTagValue(rootElement, StringDecoder.decode(112, a * 2 % a == 0 ? "" : StringDecoder.decode(9, ""))));
                        a = StringDecoder.seed();
                        memo.setTitleY(XmlUtil.getTagValue(rootElement, StringDecoder.decode(113, a * 5 % a == 0 ? "" : TextHelper.transform("", 55))));
                        a = StringDecoder.seed();
                        memo.setTypeP(XmlUtil.getTagValue(rootElement, StringDecoder.decode(2915, a * 5 % a == 0 ? "" : StringDecoder.decode(72, ""))));
                        a = StringDecoder.seed();
                        memo.setTypeR(XmlUtil.getTagValue(rootElement, StringDecoder.decode(88, a * 3 % a == 0 ? "" : StringDecoder.decode(102, ""))));
                        a = StringDecoder.seed();
                        Element elementU = (Element) rootElement.getElementsByTagName(StringDecoder.decode(42, a * 2 % a != 0 ? StringDecoder.decode(108, "") : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setTypeU(XmlUtil.getTagValue(elementU, StringDecoder.decode(3, a * 2 % a == 0 ? "" : StringDecoder.decode(83, ""))));
                        a = StringDecoder.seed();
                        memo.setTypeW(XmlUtil.getTagValue(rootElement, StringDecoder.decode(3, a * 2 % a != 0 ? TextHelper.transform("", 32) : "")));
                        a = StringDecoder.seed();
                        Element elementV = (Element) rootElement.getElementsByTagName(StringDecoder.decode(146, a * 5 % a == 0 ? "" : StringDecoder.decode(111, ""))).item(0);
                        a = StringDecoder.seed();
                        memo.setTypeX(XmlUtil.getTagValue(elementV, StringDecoder.decode(-84, a * 3 % a == 0 ? "" : StringDecoder.decode(126, ""))));
                        a = StringDecoder.seed();
                        memo.setTypeY(XmlUtil.getTagValue(rootElement, StringDecoder.decode(10, a * 5 % a != 0 ? TextHelper.transform("", 36) : "")));
                        a = StringDecoder.seed();
                        memo.setTypeZ(XmlUtil.getTagValue(rootElement, StringDecoder.decode(777, a * 5 % a != 0 ? TextHelper.transform("", 20) : "")));
                        a = StringDecoder.seed();
                        Element elementZ = (Element) rootElement.getElementsByTagName(StringDecoder.decode(341, a * 4 % a != 0 ? TextHelper.transform("", 80) : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setTypeA2(XmlUtil.getTagValue(elementZ, StringDecoder.decode(6, a * 5 % a == 0 ? "" : TextHelper.transform("", 69))));
                        a = StringDecoder.seed();
                        memo.setAmountL(XmlUtil.getTagValue(rootElement, StringDecoder.decode(6, a * 5 % a == 0 ? "" : TextHelper.transform("", 109))));
                        a = StringDecoder.seed();
                        memo.setDateA(XmlUtil.getTagValue(rootElement, StringDecoder.decode(1739, a * 4 % a == 0 ? "" : TextHelper.transform("", 2))));
                        a = StringDecoder.seed();
                        memo.setAmountF(XmlUtil.getTagValue(rootElement, StringDecoder.decode(295, a * 3 % a == 0 ? "" : StringDecoder.decode(23, ""))));
                        a = StringDecoder.seed();
                        memo.setAmountG(XmlUtil.getTagValue(rootElement, StringDecoder.decode(5, a * 5 % a == 0 ? "" : TextHelper.transform("", 93))));
                        a = StringDecoder.seed();
                        Element elementAA = (Element) rootElement.getElementsByTagName(StringDecoder.decode(13, a * 5 % a != 0 ? TextHelper.transform("", 114) : "")).item(0);
                        a = StringDecoder.seed();
                        memo.setAmountH(XmlUtil.getTagValue(elementAA, StringDecoder.decode(481, a * 5 % a != 0 ? TextHelper.transform("", 88) : "")));
                        a = StringDecoder.seed();
                        // elementAB is found here but read only after AmountJ, which comes from
                        // the root element.
                        Element elementAB = (Element) rootElement.getElementsByTagName(StringDecoder.decode(116, a * 5 % a == 0 ? "" : TextHelper.transform("", 13))).item(0);
                        a = StringDecoder.seed();
                        memo.setAmountJ(XmlUtil.getTagValue(rootElement, StringDecoder.decode(-8, a * 4 % a == 0 ? "" : StringDecoder.decode(31, ""))));
                        a = StringDecoder.seed();
                        memo.setAmountI(XmlUtil.getTagValue(elementAB, StringDecoder.decode(-14, a * 5 % a != 0 ? StringDecoder.decode(20, "") : "")));
                        a = StringDecoder.seed();
                        memo.setStatusL(XmlUtil.getTagValue(rootElement, StringDecoder.decode(2183, a * 4 % a == 0 ? "" : StringDecoder.decode(116, ""))));
                        a = StringDecoder.seed();
                        memo.setStatusM(XmlUtil.getTagValue(rootElement, StringDecoder.decode(3, a * 2 % a != 0 ? TextHelper.transform("", 101) : "")));
                        // true is reached only after every field above has been read without an
                        // exception.
                        return true;
                    }

                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }
            // Reached on a request error, a missing root element or a caught exception.
            return false;
        }

        /**
         * On success the header is filled and the next step of the chain starts. cancelTask and
         * hideLoading run whether or not the load succeeded.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                updateHeader();
                // Started only after memo is loaded, so the memo fields are never requested for a
                // target whose detail failed to load.
                startTask(new LoadMemoFieldsTask());
            }
            cancelTask(LoadDetailTask.this);
            hideLoading();
        }

        /**
         * Gives code inside this task the enclosing activity, used here for getApplication().
         */
        private S25_00_006_00 outer() {
            return S25_00_006_00.this;
        }
    }

    // Puts the target's profile summary into the memo, replacing an earlier copy of it.
    private void copyInfo() {
        if (memo == null) {
            return;
        }
        int a = StringDecoder.seed();
        String type = StringDecoder.decode(2109, a * 4 % a != 0 ? StringDecoder.decode(21, "") : "");
        // When isPrivateMode is true, each field below shows its real value. Otherwise a field
        // shows the private-mode label unless its own flag equals the expected value.
        boolean isPrivateMode = type.equals(memo.getTypeT2());
        String privateStr = this.getString(R.string.title_private_mode);
        String noteText = memo.getNoteText();

        String title = memo.getCodeA();
        a = StringDecoder.seed();
        String targetname;
        // The name is shown only when codeA equals the expected value or isPrivateMode is set;
        // otherwise the private-mode label takes its place.
        if (!TextUtils.equals(title, StringDecoder.decode(177, a * 5 % a == 0 ? "" : StringDecoder.decode(41, ""))) && !isPrivateMode) {
            targetname = privateStr;
        } else {
            targetname = app.log.TextHelper.unwrapMarker(memo.getTargetName());
        }

        // The product line has no privacy flag; it is null when no product matches
        // memo.getTitleD().
        CatalogLoader.Product title2 = CatalogLoader.getInstance().findProductById(this, memo.getTitleD());
        String title2Name = title2 != null ? title2.getLabel() : null;

        String profileKind = memo.getKindA();
        a = StringDecoder.seed();
        String title3;
        if (!TextUtils.equals(profileKind, StringDecoder.decode(495, a * 2 % a != 0 ? TextHelper.transform("", 75) : "")) && !isPrivateMode) {
            title3 = privateStr;
        } else {
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            a = StringDecoder.seed();
            // The kind title is looked up in a catalog by memo.getFlagD(), and is null when no
            // entry matches.
            XmlCatalog2.Item kindCatalog = catalog.findItem(this, StringDecoder.decode(4, a * 2 % a == 0 ? "" : StringDecoder.decode(7, "")), memo.getFlagD());
            title3 = kindCatalog != null ? kindCatalog.getTitle() : null;
        }

        String amountJ2 = memo.getAmountJ2();
        a = StringDecoder.seed();
        String jobTitle;
        if (!TextUtils.equals(amountJ2, StringDecoder.decode(495, a * 4 % a == 0 ? "" : StringDecoder.decode(65, ""))) && !isPrivateMode) {
            jobTitle = privateStr;
        } else {
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            a = StringDecoder.seed();
            // A catalog entry whose value equals a fixed value is shown as a fixed string; any
            // other match shows its title, and no match gives null.
            XmlCatalog2.Item amountCatalog = catalog.findItem(this, StringDecoder.decode(1029, a * 4 % a == 0 ? "" : StringDecoder.decode(95, "")), memo.getAmountI());
            if (amountCatalog != null) {
                a = StringDecoder.seed();
                if (amountCatalog.getValue().equals(StringDecoder.decode(-57, a * 3 % a != 0 ? StringDecoder.decode(36, "") : ""))) {
                    a = StringDecoder.seed();
                    jobTitle = StringDecoder.decode(1683, a * 5 % a == 0 ? "" : StringDecoder.decode(7, ""));
                } else {
                    jobTitle = amountCatalog.getTitle();
                }
            } else {
                jobTitle = null;
            }
        }

        // Unlike the earlier fields, this one reuses privateStr, so the last summary line keeps
        // the private-mode label unless the height flag matches or isPrivateMode is set.
        String titleJ2 = memo.getTitleJ2();
        a = StringDecoder.seed();
        if (TextUtils.equals(titleJ2, StringDecoder.decode(663, a * 3 % a == 0 ? "" : StringDecoder.decode(102, ""))) || isPrivateMode) {
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            a = StringDecoder.seed();
            XmlCatalog2.Item heightCatalog = catalog.findItem(this, StringDecoder.decode(4, a * 5 % a == 0 ? "" : StringDecoder.decode(76, "")), memo.getTitleI2());
            if (heightCatalog != null) {
                privateStr = heightCatalog.getTitle();
                // A catalog title that is itself the private-mode label is shown as it is; any
                // other title goes into the height format.
                if (!TextUtils.equals(this.getString(R.string.title_private_mode), privateStr)) {
                    privateStr = String.format(getString(R.string.title_profile_height_format), privateStr);
                }
            } else
                privateStr = null;
        }

        // The summary starts and ends with a newline and holds six lines, with null values as
        // empty lines. For example, note "A" with the rest null gives "\nA\n\n\n\n\n\n".
        StringBuilder desb = new StringBuilder();
        desb.append("\n");
        desb.append(noteText == null ? "" : noteText);
        desb.append("\n");
        desb.append(targetname == null ? "" : targetname);
        desb.append("\n");
        desb.append(title2Name == null ? "" : title2Name);
        desb.append("\n");
        desb.append(title3 == null ? "" : title3);
        desb.append("\n");
        desb.append(jobTitle == null ? "" : jobTitle);
        desb.append("\n");
        desb.append(privateStr == null ? "" : privateStr);
        desb.append("\n");
        String message = desb.toString();
        // An empty editor just gets the summary. Otherwise every exact occurrence of the current
        // summary is removed from memoText and the summary is appended, so copying twice with
        // unchanged data does not repeat it.
        if (TextUtils.isEmpty(memoText)) {
            fillEditor(message);
        } else {
            fillEditor(new StringBuilder().append(memoText.replace(message, "")).append(message).toString());
        }
    }

    private void populateCategories(List<CategoryItem> categories) {

        // Uses the platform's simple spinner layouts; each row shows CategoryItem.toString(),
        // which is the label.
        spinnerAdapter = new ArrayAdapter<CategoryItem>(this, android.R.layout.simple_spinner_item, android.R.id.text1);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Stays 0 when nothing matches, so the first category is preselected.
        int selectIndex = 0;
        for (int i = 0; i < categories.size(); i++) {
            spinnerAdapter.add(categories.get(i));

            // If several codes match, the last one wins. TextUtils.equals treats two nulls as
            // equal, so a null selectedCategory selects an entry whose code is null.
            if (TextUtils.equals(selectedCategory, CategoryItem.getCode(categories.get(i)))) {
                selectIndex = i;
            }
        }
        categorySpinner.setAdapter(spinnerAdapter);
        categorySpinner.setSelection(selectIndex);
    }

    private void updateHeader() {
        if (memo == null) {
            return;
        } else {
            // The same processed name goes into the formatted title and into the plain name view.
            String name = app.log.TextHelper.replaceMatches(memo.getNoteText());
            String sexInfo = memo.getAmountG();
            titleView.setText(this.getString(R.string.title_s25_target_memo, name));
            nameView.setText(name);
            // Only an empty string gives the blue icon; null or any other value gives the pink
            // one, because TextUtils.equals("", null) is false.
            if (TextUtils.equals("", sexInfo))
                sexIcon.setImageResource(R.drawable.icon_gender_blue_25_16);
            else
                sexIcon.setImageResource(R.drawable.icon_gender_pink_25_01);
        }
    }

    private boolean hasMemoText() {
        // Trimming makes whitespace-only text count as empty, which blocks the update dialog.
        return !TextUtils.isEmpty(editMemo.getText().toString().trim());
    }

    private void fillEditor(String text) {
        // Null or empty text is ignored, so an empty memo from the server leaves the editor as it
        // was.
        if (!TextUtils.isEmpty(text)) {
            editMemo.requestFocus();
            // The text is trimmed and passed through replaceMatches; this setText also updates
            // memoText through the TextWatcher.
            editMemo.setText(app.log.TextHelper.replaceMatches(text.trim()));
            // Moves the cursor to the end of the new text.
            editMemo.setSelection(editMemo.getText().length());
        }
    }

    private void showDeleteConfirm() {
        AlertDialog dialog = new AlertDialog.Builder(S25_00_006_00.this)
                .setCancelable(false)
                .setMessage(getString(R.string.message_s20_memo_delete))
                .setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion starts only after OK.
                        startTask(new DeleteMemoTask());
                    }
                })
                .setNegativeButton(R.string.title_cancel, null)
                .create();
        dialog.show();
    }

    /**
     * Sends the edited memo. It succeeds only when the server's reply names this screen's
     * targetId.
     */
    private class UpdateMemoTask extends AsyncTaskRunner<Void, String, Boolean> {

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // The trimmed editor text is what gets sent, while memoText keeps the untrimmed
            // version.
            String text = editMemo.getText().toString().trim();
            // Takes the code of the spinner's selected entry; this needs spinnerAdapter, which
            // exists only after LoadCategoriesTask has filled the spinner.
            String category = CategoryItem.getCode(spinnerAdapter.getItem(categorySpinner.getSelectedItemPosition()));
            int a = TextHelper.randomNumber();
            // Request with four parameters: session, memberId, the converted memo text and the
            // category code.
            HttpRequest request = new HttpRequest(TextHelper.transform(a * 2 % a == 0 ? "" : StringDecoder.decode(97, ""), 4));
            request.setContext(S25_00_006_00.this);

            a = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(a * 5 % a != 0 ? TextHelper.transform("", 117) : "", 57), SessionStore.getInstance().getSession());
            a = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(a * 4 % a == 0 ? "" : TextHelper.transform("", 53), 495), memberId);
            a = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(a * 5 % a == 0 ? "" : TextHelper.transform("", 72), 63), app.log.TextHelper.convertText(text));
            a = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(a * 3 % a == 0 ? "" : StringDecoder.decode(40, ""), 4), category);

            request.execute();
            if ("".equals(request.getError())) {
                try {
                    InputStream stream = request.getStream();
                    // The whole response is read into a string so it can be logged and then parsed
                    // from that string.
                    String responseStr = XmlUtil.readString(stream);
                    a = TextHelper.randomNumber();
                    String logMsg = a * 4 % a == 0 ? "" : TextHelper.transform("", 89);
                    Logger.info(TAG, TextHelper.transform(logMsg, 3));
                    Logger.info(TAG, responseStr);

                    a = TextHelper.randomNumber();
                    String logMsg3 = a * 2 % a == 0 ? "" : StringDecoder.decode(68, "");
                    Logger.info(TAG, TextHelper.transform(logMsg3, 4));

                    Document doc = XmlUtil.parseString(responseStr);
                    a = TextHelper.randomNumber();
                    NodeList nodeList = doc.getElementsByTagName(TextHelper.transform(a * 5 % a == 0 ? "" : TextHelper.transform("", 34), 4));
                    // A reply without the expected element returns false, and the screen stays
                    // open.
                    if (nodeList.getLength() > 0) {
                        Element element = (Element) nodeList.item(0);
                        a = TextHelper.randomNumber();
                        String resultTargetId = XmlUtil.getTagValue(element, TextHelper.transform(a * 5 % a == 0 ? "" : StringDecoder.decode(44, ""), -64));
                        // TextUtils.equals is null-safe, so a reply id of null matches only when
                        // targetId is also null.
                        if (TextUtils.equals(resultTargetId, targetId)) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }
            return false;
        }

        /**
         * On success the screen closes with result 3 and the slide animation. On failure it only
         * hides the loading state and shows no message.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            cancelTask(UpdateMemoTask.this);
            hideLoading();
            if (result) {
                setResult(3);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

    /**
     * Reads the memo's stored category code, memberId and text for targetId. These feed the
     * editor, the spinner selection and the later update and delete requests.
     */
    private class LoadMemoFieldsTask extends AsyncTaskRunner<Void, String, Boolean> {

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int as = StringDecoder.seed();
            // Request with session, targetId, one fixed value and two empty values.
            HttpRequest request = new HttpRequest(StringDecoder.decode(103, as * 5 % as == 0 ? "" : StringDecoder.decode(6, "")));
            request.setContext(S25_00_006_00.this);
            int as2 = StringDecoder.seed();
            request.addParam(StringDecoder.decode(5, as2 * 5 % as2 != 0 ? StringDecoder.decode(32, "") : ""), SessionStore.getInstance().getSession());
            int as3 = StringDecoder.seed();
            request.addParam(StringDecoder.decode(78, as3 * 3 % as3 != 0 ? StringDecoder.decode(19, "") : ""), targetId);
            int as4 = StringDecoder.seed();
            String key = StringDecoder.decode(3, as4 * 3 % as4 == 0 ? "" : StringDecoder.decode(58, ""));
            int as5 = StringDecoder.seed();
            request.addParam(key, StringDecoder.decode(1081, as5 * 3 % as5 == 0 ? "" : StringDecoder.decode(125, "")));
            int as6 = StringDecoder.seed();
            request.addParam(StringDecoder.decode(5, as6 * 4 % as6 == 0 ? "" : TextHelper.transform("", 88)), "");
            int as7 = StringDecoder.seed();
            request.addParam(StringDecoder.decode(47, as7 * 3 % as7 != 0 ? TextHelper.transform("", 118) : ""), "");
            request.execute();
            if ("".equals(request.getError())) {
                try {
                    Document doc = XmlUtil.parse(request.getStream());
                    {
                        int as8 = StringDecoder.seed();
                        NodeList targetMemoNodes = doc.getElementsByTagName(StringDecoder.decode(13, as8 * 2 % as8 != 0 ? TextHelper.transform("", 113) : ""));
                        // Without the memo element the three fields keep their earlier values, and
                        // the task still returns true.
                        if (targetMemoNodes.getLength() > 0) {
                            Element targetMemoE = (Element) targetMemoNodes.item(0);
                            int a = StringDecoder.seed();
                            selectedCategory = XmlUtil.getTagValue(targetMemoE, StringDecoder.decode(-3, a * 4 % a == 0 ? "" : TextHelper.transform("", 9)));
                            int b = StringDecoder.seed();
                            memberId = XmlUtil.getTagValue(targetMemoE, StringDecoder.decode(3717, b * 2 % b != 0 ? TextHelper.transform("", 94) : ""));
                            int c = StringDecoder.seed();
                            memoText = XmlUtil.getTagValue(targetMemoE, StringDecoder.decode(25, c * 3 % c == 0 ? "" : TextHelper.transform("", 69)));
                        }
                    }
                    // true means only that the request and parsing succeeded, not that the memo
                    // element was found.
                    return true;
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The editor is filled first, then categories load. selectedCategory is already set,
            // so populateCategories can preselect it.
            if (result) {
                fillEditor(memoText);
                startTask(new LoadCategoriesTask());
            }
            cancelTask(LoadMemoFieldsTask.this);
            hideLoading();
        }
    }

    /**
     * Loads the categories for the spinner. It returns a list, possibly empty, or null when the
     * request fails or parsing throws.
     */
    private class LoadCategoriesTask extends AsyncTaskRunner<Void, Void, List<CategoryItem>> {

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected List<CategoryItem> doInBackground(Void... voids) {
            // The request carries only the session.
            String session = SessionStore.getInstance().getSession();
            int dec = TextHelper.randomNumber();
            HttpRequest request = new HttpRequest(TextHelper.transform(dec * 2 % dec == 0 ? "" : StringDecoder.decode(56, ""), 105));
            request.setContext(S25_00_006_00.this);

            int a3 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(a3 * 5 % a3 != 0 ? StringDecoder.decode(59, "") : "", 63), session);
            request.execute();
            if ("".equals(request.getError())) {
                try {
                    ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
                    Document doc = XmlUtil.parse(request.getStream());
                    int dec3 = TextHelper.randomNumber();
                    NodeList nodes = doc.getElementsByTagName(TextHelper.transform(dec3 * 2 % dec3 != 0 ? StringDecoder.decode(17, "") : "", 621));

                    int size = nodes.getLength();
                    // Builds one CategoryItem per matching element, in document order.
                    for (int i = 0; i < size; i++) {
                        Element element = (Element) nodes.item(i);
                        CategoryItem item = new CategoryItem();
                        int ar = TextHelper.randomNumber();
                        CategoryItem.setCode(item, XmlUtil.getTagValue(element, TextHelper.transform(ar * 2 % ar == 0 ? "" : StringDecoder.decode(68, ""), -110)));
                        int ds = TextHelper.randomNumber();
                        // The label is passed through replaceMatches before it is stored.
                        CategoryItem.setLabel(item, app.log.TextHelper.replaceMatches(XmlUtil.getTagValue(element, TextHelper.transform(ds * 3 % ds == 0 ? "" : StringDecoder.decode(67, ""), 19))));

                        // Entries whose processed label is empty are dropped and never shown in
                        // the spinner.
                        if (!TextUtils.isEmpty(CategoryItem.getLabel(item))) {
                            categories.add(item);
                        }
                    }
                    return categories;
                } catch (Exception e) {
                    Logger.error(TAG, e);
                    return null;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<CategoryItem> result) {
            cancelTask(LoadCategoriesTask.this);
            hideLoading();
            // Any non-null list, even an empty one, fills the spinner and shows the content panel.
            // So the panel becomes visible only after every step of the load chain has succeeded.
            if (result != null) {
                populateCategories(result);
                findViewById(R.id.panelContent).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Code and label pair for one spinner entry. The static accessors take the instance as a
     * parameter, and toString returns the label, which ArrayAdapter displays.
     */
    private static final class CategoryItem {

        private String code;

        private String label;

        private static String getCode(CategoryItem item) {
            return item.code;
        }

        private static String getLabel(CategoryItem item) {
            return item.label;
        }

        private static void setCode(CategoryItem item, String code) {
            item.code = code;
        }

        private static void setLabel(CategoryItem item, String label) {
            item.label = label;
        }

        @Override
        public String toString() {
            // ArrayAdapter shows this text in the spinner row; a null label would display as
            // empty.
            return label;
        }
    }

    /**
     * Deletes the memo identified by memberId. It succeeds only when the reply holds exactly one
     * result node with the expected text.
     */
    private class DeleteMemoTask extends AsyncTaskRunner<Void, String, Boolean> {

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int rn = StringDecoder.seed();
            HttpRequest request = new HttpRequest(StringDecoder.decode(5, rn * 4 % rn != 0 ? TextHelper.transform("", 3) : ""));
            request.setContext(S25_00_006_00.this);
            int rn2 = StringDecoder.seed();
            request.addParam(StringDecoder.decode(207, rn2 * 3 % rn2 == 0 ? "" : StringDecoder.decode(61, "")), SessionStore.getInstance().getSession());
            int rn3 = StringDecoder.seed();
            // Request with session and memberId; memberId is null unless LoadMemoFieldsTask has
            // read it.
            request.addParam(StringDecoder.decode(44, rn3 * 3 % rn3 != 0 ? TextHelper.transform("", 126) : ""), memberId);
            request.execute();
            if ("".equals(request.getError())) {

                try {
                    Document doc = XmlUtil.parse(request.getStream());
                    int rn5 = StringDecoder.seed();
                    NodeList nodes = doc.getElementsByTagName(StringDecoder.decode(-92, rn5 * 5 % rn5 == 0 ? "" : TextHelper.transform("", 92)));

                    int size = nodes.getLength();
                    // Zero or several result nodes count as failure.
                    if (size == 1) {
                        String textContent = nodes.item(0).getTextContent();
                        int rn6 = StringDecoder.seed();
                        if (textContent.equals(StringDecoder.decode(239, rn6 * 4 % rn6 == 0 ? "" : StringDecoder.decode(119, "")))) {
                            // The delete sound plays only on a confirmed success, before the task
                            // returns.
                            playSound(R.raw.item_delete);
                            return true;
                        }
                    }
                } catch (Exception ex) {
                    Logger.error(TAG, ex);
                }
                // A reply that parses but does not match, or an exception, ends here with false.
                return false;
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            cancelTask(DeleteMemoTask.this);
            hideLoading();
            if (result) {
                // Result 2 tells the caller the memo was deleted; on failure the screen stays open
                // and shows no message.
                setResult(2);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }
}
