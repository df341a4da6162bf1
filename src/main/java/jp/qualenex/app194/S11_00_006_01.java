/*
 * Runs a message board screen with two tabs: a form for writing a comment and a paged list of
 * comments. On creation it reads the board id and the owner flag from the launching intent and
 * starts BoardTask, which fetches the board details and parses them into boardInfo. Only after
 * that succeeds does it fill the notice text, header and type spinner and start ListTask for the
 * first page. Later pages load when the list reaches its bottom after a long enough drag, using
 * commentCount as the offset and 30 rows per request. Posting, deleting and refreshing the session
 * values each run in their own background task, which updates the shared counters and views when
 * it ends.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.StringHelper;
import util.XmlUtil;
import app.log.TextTransformer;

import app.net.ApiRequest;
import app.net.HttpRequest;
import app.net.InputValidator;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.data.AgendaItem;
import app.data.Attachment;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import compat.ColorCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S11_00_006_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {
    private LinearLayout guestbookLayout;
    private ImageButton writeButton;
    private ImageButton listButton;
    private ScrollView writeScroll;
    private TextView writeNameText;
    private TextView countText;
    private TextView messageText;
    private TextView specificInfoText;
    private EditText commentEdit;
    private Spinner spinnerType;
    private View footerView;
    private CustomScrollView guestbookScroll;
    /**
     * Stays true while the last page came back with a full 30 rows. ListTask sets it false when a
     * shorter page arrives, and that stops scroll-triggered loading until reloadList sets it
     * again.
     */
    private boolean pagingEnabled = true;
    /**
     * Set true just before a list load starts and set false in ListTask.onPostExecute. While it is
     * true, onScrollToBottom starts nothing and onTouch ignores drags, so only one page request is
     * in flight at a time.
     */
    private boolean allLoaded;
    private String boardId;
    private RecordData boardInfo;
    /**
     * Rows loaded so far, sent as the offset of the next list request. ListTask adds one per
     * parsed row, DeleteTask subtracts one per deleted row, and clearList resets it to zero.
     */
    private int commentCount;
    /**
     * Number shown on the next parsed row. It starts at 1 and rises by one per row, so rows are
     * numbered 1, 2, 3 and so on in load order across pages.
     */
    private int pageIndex = 1;
    /**
     * Row total from the last list response. It is shown in countText, and zero makes the no-list
     * text appear; DeleteTask lowers it by one per deletion.
     */
    private int totalCount;
    /**
     * Each task field is non-null only while its task runs. The loader methods check it so that a
     * second request of the same kind is not started on top of a running one.
     */
    private BoardTask boardTask;
    private ListTask listTask;
    private PostTask postTask;
    private DeleteTask deleteTask;
    private UserTask userTask;
    private ImageLoader imageLoader;
    private boolean ownerMode;

    /**
     * The trimmed comment is rejected in onClick when app.log.TextHelper.measureWidth returns more
     * than this, and the limit is also formatted into the warning text.
     */
    private final int maxLength = 80;
    /**
     * Agenda items collected by BoardTask from the menu part of the board response. Every
     * successful parse appends to this list rather than replacing it.
     */
    private ArrayList<AgendaItem> entries = new ArrayList<AgendaItem>();

    // Static entry points for callers outside this class.
    static void callDeleteComment(S11_00_006_01 activity, GuestbookEntry entry, View view) {
        activity.deleteComment(entry, view);
    }

    static void callReloadList(S11_00_006_01 activity) {
        activity.reloadList();
    }

    static void callShowTab(S11_00_006_01 activity, int tabIndex) {
        activity.showTab(tabIndex);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (!initLayout(R.layout.s11_00_006_01)) {
            return;
        }
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        super.initViews();

        writeScroll = (ScrollView) findViewById(R.id.scroll_write);
        guestbookScroll = (CustomScrollView) findViewById(R.id.scroll_guestbook);
        writeNameText = (TextView) findViewById(R.id.text_write_name);
        commentEdit = (EditText) findViewById(R.id.edit_guestbook);
        spinnerType = (Spinner) findViewById(R.id.spinner_type);
        messageText = (TextView) findViewById(R.id.text_message_hisohiso);
        specificInfoText = (TextView) findViewById(R.id.text_specificinformation);
        countText = (TextView) findViewById(R.id.text_guestbooklist_count);
        guestbookLayout = (LinearLayout) findViewById(R.id.layout_guestbooklist);
        writeButton = (ImageButton) findViewById(R.id.button_footer_write);
        listButton = (ImageButton) findViewById(R.id.button_footer_list);

        footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null, false);

        findViewById(R.id.button_commentwrite).setOnClickListener(this);
        guestbookScroll.setOnScrollToBottomListener(this);
        guestbookScroll.setOnTouchListener(this);
        writeButton.setOnClickListener(this);
        listButton.setOnClickListener(this);
        findViewById(R.id.button_footer_manual).setOnClickListener(this);

        writeScroll.setVisibility(View.INVISIBLE);
        guestbookScroll.setVisibility(View.INVISIBLE);
        imageLoader = ImageLoaderFactory.create(this);
    }

    @Override
    protected void initData() {
        super.initData();

        final Intent intent = getIntent();
        boardId = intent.getStringExtra(TextHelper.transform("", 95));
        ownerMode = intent.getBooleanExtra(TextHelper.transform("", 27), false);

        loadBoard();
    }

    @Override
    public void onClick(View view) {
        String url = null;
        switch (view.getId()) {
            case R.id.button_footer_write:
                onWriteClick();
                break;
            case R.id.button_footer_list:
                showTab(1);
                break;
            // The help page URL is the API base URL followed by one of two paths, chosen by the
            // premium flag, and it opens with the message board usage title.
            case R.id.button_footer_manual:
                if (SessionStore.loadPremium()) {
                    url = new StringBuilder().append(ApiRequest.getBaseUrl())
                            .append(TextHelper.transform("", 1)).toString();
                } else {
                    url = new StringBuilder().append(ApiRequest.getBaseUrl())
                            .append(TextHelper.transform("", 391)).toString();
                }
                openBoard(url, getString(R.string.title_use_message_board));
                break;
            case R.id.button_commentwrite:
                String comment = commentEdit.getText().toString().trim();
                // An empty comment, or one InputValidator rejects, gets a message and nothing is
                // sent. A measured width over maxLength gets a warning: with the limit of 80, a
                // comment measuring 81 shows the warning with "80" filled in. Only a comment that
                // passes both checks reaches postComment.
                if (comment.length() == 0 || !InputValidator.hasContent(comment)) {
                    showMessage(getString(R.string.messagee_post_comment_not_entered));
                } else if (maxLength < app.log.TextHelper.measureWidth(comment)) {
                    showWarning(String.format(getString(R.string.messagee_post_comment_max_char), Integer.toString(maxLength)));
                } else {
                    postComment();
                }
                break;
        }
    }

    /**
     * Builds one row for an entry and appends it at the end of guestbookLayout, so rows appear in
     * the order ListTask returned them. The row's click and long-click listeners, and the
     * thumbnail's click listener, each receive this activity and the entry.
     */
    private void addEntryView(final GuestbookEntry entry) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.item_list_guestbook, null);
        layout.setOnClickListener(new IgnoreClickListener(this, entry));
        layout.setOnLongClickListener(new OwnerLongClickListener(this, entry));

        final TextView textNumber = (TextView) layout.findViewById(R.id.text_number);
        final TextView textDate = (TextView) layout.findViewById(R.id.text_date);
        final ImageButton imageHuman = (ImageButton) layout.findViewById(R.id.image_thumbnail);
        final TextView textName = (TextView) layout.findViewById(R.id.text_name);
        final TextView textMessage = (TextView) layout.findViewById(R.id.text_body);
        final ImageView imageNew = (ImageView) layout.findViewById(R.id.image_new);
        final ImageView imageIgnore = (ImageView) layout.findViewById(R.id.image_ignore);
        final ImageView imageAnonymous = (ImageView) layout.findViewById(R.id.imageView1);
        SessionStore sessionStore = SessionStore.getInstance();

        // Shows the marker on rows whose userId differs from the session channel and hides it on
        // the user's own rows. The channel value is dereferenced, so it must not be null here.
        if (!sessionStore.getChannel().equals(entry.userId)) {
            imageAnonymous.setVisibility(View.VISIBLE);
        } else {
            imageAnonymous.setVisibility(View.INVISIBLE);
        }
        // This is the load-order number that ListTask assigned from pageIndex, not an id from the
        // server.
        textNumber.setText(String.valueOf(entry.number));
        textDate.setText(entry.date);
        imageLoader.load(entry.imageUrl, imageHuman, R.drawable._09_03_ic_content_0299);
        imageHuman.setOnClickListener(new ReportClickListener(this, entry));
        // The value of typeFlag picks one of two icons, drawn to the left of the name text.
        textName.setCompoundDrawablesWithIntrinsicBounds("".equals(entry.typeFlag) ? ColorCompat.getDrawable(this, R.drawable.common_ic_content_1124)
                : ColorCompat.getDrawable(this, R.drawable.common_ic_content_1123), null, null, null);
        // The name view is filled from entry.body and the body view from entry.timeText. Both
        // values were already run through the text replacements in ListTask.
        textName.setText(entry.body);
        textMessage.setText(entry.timeText);

        // Each of the three flags toggles one marker. GONE is used, so a hidden marker takes no
        // space in the row.
        if("".equals(entry.noteFlag)){
            layout.findViewById(R.id.text_message_hisohiso).setVisibility(View.VISIBLE);
        }else{
            layout.findViewById(R.id.text_message_hisohiso).setVisibility(View.GONE);
        }

        if("".equals(entry.visibleFlag)){
            imageNew.setVisibility(View.VISIBLE);
        }else{
            imageNew.setVisibility(View.GONE);
        }

        if("".equals(entry.privateFlag)){
            imageIgnore.setVisibility(View.VISIBLE);
        }else{
            imageIgnore.setVisibility(View.GONE);
        }

        guestbookLayout.addView(layout);
    }

    /**
     * Called after rows are added or removed, so whichever row is now at the top hides its
     * divider. On an empty list getChildAt returns null and nothing happens.
     */
    private void hideFirstDivider() {
        final View item = guestbookLayout.getChildAt(0);
        if (item != null) {
            item.findViewById(R.id.divider).setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 shows the write form and 1 shows the list; any other value changes nothing.
     * INVISIBLE keeps the hidden container in the layout. The two footer images are swapped so
     * that the active tab's button looks selected.
     */
    private void showTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                writeScroll.setVisibility(View.VISIBLE);
                guestbookScroll.setVisibility(View.INVISIBLE);

                writeButton.setImageResource(R.drawable._11_mn_footer_1589);
                listButton.setImageResource(R.drawable._11_mn_footer_1591);
                break;
            case 1:
                writeScroll.setVisibility(View.INVISIBLE);
                guestbookScroll.setVisibility(View.VISIBLE);

                writeButton.setImageResource(R.drawable._11_mn_footer_1590);
                listButton.setImageResource(R.drawable._11_mn_footer_1592);
                break;
        }
    }

    /**
     * Starts BoardTask unless one is already running. BoardTask.onPostExecute clears the field, so
     * a later call can load again.
     */
    private void loadBoard() {
        if (boardTask == null) {
            boardTask = new BoardTask();
            try {
                boardTask.execute();
            } catch (Exception exception) {
            }
        }
    }

    /**
     * This method does not look at allLoaded; callers set that flag themselves. The null check
     * also keeps footerView from being added to the layout a second time while a load is running.
     */
    protected void loadList() {
        if (listTask == null) {
            listTask = new ListTask();
            try {
                listTask.execute();
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Each call creates and starts a new PostTask. The postTask field is replaced by it and
     * cleared when a task finishes.
     */
    private void postComment() {
        postTask = new PostTask();
        try {
            postTask.execute();
        } catch (Exception exception) {
        }
    }

    /**
     * Only one delete runs at a time. A request made while another is running is dropped, not
     * queued.
     */
    private void deleteComment(final GuestbookEntry entry, final View view) {
        if (deleteTask == null) {
            deleteTask = new DeleteTask(entry, view);
            try {
                deleteTask.execute();
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Starts UserTask only while the userTask field is null.
     */
    private void loadUser() {
        if (userTask == null) {
            userTask = new UserTask();
            try {
                userTask.execute();
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Reads boardInfo, so it is called only from BoardTask.onPostExecute after a successful parse.
     * The tab comes from an intent extra with default 0, so the write form is shown first unless
     * the caller asked for the list.
     */
    private void updateNotice() {
        Intent intent = getIntent();
        int tab = intent.getIntExtra(TextHelper.transform("", 2135), 0);

        showTab(tab);

        SessionStore.getInstance();
        // There are three notice variants: non-premium, premium with typeR2 matching the literal,
        // and every other case. Only the second one can show specificInfoText; the other two hide
        // it.
        if (!SessionStore.loadPremium()) {
            String message = getString(R.string.messagee_post_comment_age_verified);
            // A fixed marker substring is removed from the message when the push id and amountG
            // pass the same pair of tests that loadWriteSpinner uses to pick its option array.
            if (!"".equals(SessionStore.getInstance().loadPushId()) && "".equals(boardInfo.getAmountG())) {
                message = message.replace(TextHelper.transform("", 22),
                        "");
            }
            // The single-argument Html.fromHtml is used below API 24, where the overload taking
            // FROM_HTML_MODE_COMPACT does not exist.
            if (Build.VERSION.SDK_INT < 24) {
                messageText.setText(Html.fromHtml(String.format(message)));
            } else {
                messageText.setText(Html.fromHtml(String.format(message), Html.FROM_HTML_MODE_COMPACT));
            }

            specificInfoText.setVisibility(View.GONE);
        } else if (boardInfo.getTypeR2().equals("")) {
            String message = getString(R.string.messagee_post_comment_hisohiso);
            if (!"".equals(SessionStore.getInstance().loadPushId()) && "".equals(boardInfo.getAmountG())) {
                message = message.replace(TextHelper.transform("", 4),
                        "");
            }
            if (Build.VERSION.SDK_INT < 24) {
                messageText.setText(Html.fromHtml(String.format(message)));
            } else {
                messageText.setText(Html.fromHtml(String.format(message), Html.FROM_HTML_MODE_COMPACT));
            }
            // The link text has its own push-id and amountG test. When that test fails, the link
            // text is hidden.
            if ("".equals(SessionStore.getInstance().loadPushId()) && !"".equals(boardInfo.getAmountG())) {
                specificInfoText.setVisibility(View.VISIBLE);
                String linkMessage = getString(R.string.messagee_post_comment_specific_information);
                if (Build.VERSION.SDK_INT < 24) {
                    specificInfoText.setText(Html.fromHtml(String.format(linkMessage)));
                } else {
                    specificInfoText.setText(Html.fromHtml(String.format(linkMessage), Html.FROM_HTML_MODE_COMPACT));
                }
            } else {
                specificInfoText.setVisibility(View.GONE);
            }
        } else {
            String message = getString(R.string.messagee_post_comment_age_verified2);
            if (!"".equals(SessionStore.getInstance().loadPushId()) && "".equals(boardInfo.getAmountG())) {
                message = message.replace(TextHelper.transform("", 2809),
                        "");
            }
            if (Build.VERSION.SDK_INT < 24) {
                messageText.setText(Html.fromHtml(String.format(message)));
            } else {
                messageText.setText(Html.fromHtml(String.format(message), Html.FROM_HTML_MODE_COMPACT));
            }
            specificInfoText.setVisibility(View.GONE);
        }
        // The spinner is rebuilt last, from the same boardInfo, so its options match the notice
        // text that was just set.
        loadWriteSpinner();
    }

    private void loadWriteSpinner() {
        // The options are built inside the runnable given to runOnValidSession, but setAdapter is
        // posted through runOnUiThread, so the view changes on the UI thread whichever thread runs
        // the runnable.
        runOnValidSession(new Runnable() {
            @Override
            public void run() {
                String[] acceptTermArray;
                if (!"".equals(SessionStore.getInstance().loadPushId()) && "".equals(boardInfo.getAmountG())) {
                    acceptTermArray = getResources().getStringArray(R.array.array_post_comment_acceptance_setting_2);
                } else {
                    acceptTermArray = getResources().getStringArray(R.array.array_post_comment_acceptance_setting);
                }
                ArrayAdapter<SpinnerItem> acceptAdapter = new ArrayAdapter<SpinnerItem>(S11_00_006_01.this, android.R.layout.simple_spinner_item);
                acceptAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SessionStore.getInstance();
                // Non-premium users, or boards whose typeR2 does not match, get one option
                // labelled by the array's first entry. Otherwise the options run from a start
                // index to the end of the array. For example, with a 5-entry array and titleH2
                // "3", the options are indices 3 and 4; in owner mode they are indices 1 to 4.
                if (!SessionStore.loadPremium() || !boardInfo.getTypeR2().equals("")) {
                    acceptAdapter.add(new SpinnerItem("", acceptTermArray[0].toString()));
                } else {
                    // titleH2 must parse as an int. Each option's value is its array index as a
                    // string, and that value is what PostTask sends.
                    int acceptVisibleCount = Integer.parseInt(boardInfo.getTitleH2());
                    int idx = ownerMode ? 1 : acceptVisibleCount;
                    for (int i = idx; i < acceptTermArray.length; i++) {
                        acceptAdapter.add(new SpinnerItem(Integer.toString(i), acceptTermArray[i].toString()));
                    }
                }

                final ArrayAdapter<SpinnerItem> uiAdapter = acceptAdapter;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        spinnerType.setAdapter(uiAdapter);
                    }
                });
            }
        });
    }

    /**
     * Removes every row, including the footer if it is present, and resets the request offset. The
     * row numbering counter is not reset here; setPageIndex sets it from outside.
     */
    private void clearList() {
        guestbookLayout.removeAllViews();
        commentCount = 0;
    }

    /**
     * Called from onScrollToBottom. It sets the in-progress flag and then requests the page that
     * starts at the current offset, commentCount.
     */
    private void loadFirstPage() {
        allLoaded = true;
        loadList();
    }

    /**
     * Empties the list, sets the in-progress flag and turns paging back on, so the next request
     * starts at offset 0 and scroll loading is possible again.
     */
    private void reloadList() {
        clearList();
        allLoaded = true;
        pagingEnabled = true;
        loadList();
    }

    /**
     * The title is one of two prefixes, chosen by amountG, followed by the board's note text. The
     * same note text is formatted into the caption above the write form.
     */
    private void updateHeader() {
        final StringBuilder title = new StringBuilder();
        title.append("".equals(boardInfo.getAmountG()) ?
                TextHelper.transform("", 6) : TextHelper.transform("", 111));
        title.append(boardInfo.getNoteText());
        setTitle(title.toString());

        writeNameText.setText(String.format(getString(R.string.messagee_post_comment_leave_format),
                boardInfo.getNoteText()));
    }

    /**
     * When both titleG2 and titleH2 match the literal, the form opens directly. Otherwise
     * CheckSessionRunnable runs through runOnValidSession and decides what happens next.
     */
    private void onWriteClick() {
        if ("".equals(boardInfo.getTitleG2())
                && "".equals(boardInfo.getTitleH2())) {
            showTab(0);
        } else {
            runOnValidSession(new CheckSessionRunnable(this));
        }
    }

    @Override
    public void onScrollToBottom(CustomScrollView view) {
        if (pagingEnabled && !allLoaded) {
            if (boardInfo != null && scrollPending) {
                loadFirstPage();
                scrollPending = false;
            }
        }
    }

    // ========== INNER CLASS BLOCK =========================================================================================
    class GuestbookEntry {
        /**
         * Fields of one list row, filled by ListTask.doInBackground from one item element and read
         * by addEntryView; the constructor is private.
         */
        int number;
        String parentId;
        String guestbookId;
        String userId;
        String imageUrl;
        String ipAddress;
        String date;
        String timeText;
        String body;
        String visibleFlag;
        String noteFlag;
        String nameText;
        String typeFlag;
        String extraId;
        String extraText;
        String privateFlag;

        private GuestbookEntry() {
        }
    }

    // ========== INNER CLASS BLOCK =========================================================================================
    private class BoardTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            // The loading indicator stays up until onPostExecute, whatever the result.
            super.onPreExecute();

            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            // The request carries the session, the board id from the intent and one fixed
            // parameter.
            final HttpRequest request = new HttpRequest(StringDecoder.decode(51, ""));
            request.attach(S11_00_006_01.this);
            request.addParam(StringDecoder.decode(91, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(429, ""), boardId);
            request.addParam(StringDecoder.decode(1785, ""), "");
            request.execute();

            // When the request result differs from the literal it is compared with, the task fails
            // at once without parsing the body.
            if (!"".equals(request.getResult())) {
                return false;
            }

            try {
                // The first element with the board tag name is used. If it is missing, boardTag is
                // null, the resulting exception is caught below and the task returns false.
                final Document dom = XmlUtil.parseStream(XmlUtil.toInputStream(request.getBody()));
                final Element boardTag = (Element) dom.getElementsByTagName(StringDecoder.decode(126, "")).item(0);
                final NodeList messageNodes = boardTag.getElementsByTagName(StringDecoder.decode(4, ""));
                // A board element with no message child also fails the task, before boardInfo is
                // replaced.
                if (messageNodes.getLength() <= 0) {
                    return false;
                }

                // boardInfo is assigned a fresh record on the background thread and read on the UI
                // thread in onPostExecute and later handlers. Only the first message element fills
                // it.
                boardInfo = new RecordData();
                Element rootTag = (Element) messageNodes.item(0);
                boardInfo.setTypeZ(XmlUtil.getTagText(rootTag, StringDecoder.decode(4, "")));
                boardInfo.setCodeI(XmlUtil.getTagText(rootTag, StringDecoder.decode(10, "")));
                boardInfo.setTypeA2(XmlUtil.getTagText(rootTag, StringDecoder.decode(-67, "")));
                boardInfo.setAmountE(XmlUtil.getTagText(rootTag, StringDecoder.decode(55, "")));
                boardInfo.setAmountL(XmlUtil.getTagText(rootTag, StringDecoder.decode(-5, "")));
                boardInfo.setTitleJ(XmlUtil.getTagText(rootTag, StringDecoder.decode(-13, "")));
                boardInfo.setAmountG(XmlUtil.getTagText(rootTag, StringDecoder.decode(289, "")));
                // The note text goes through replaceMatches before it is stored. It is later shown
                // in the title, the write caption and the post confirmation.
                boardInfo.setNoteText(app.log.TextHelper.replaceMatches(XmlUtil.getTagText(rootTag, StringDecoder.decode(-12, ""))));
                boardInfo.setCountB(XmlUtil.getTagText(rootTag, StringDecoder.decode(115, "")));
                boardInfo.setStateA(XmlUtil.getTagText(rootTag, StringDecoder.decode(-32, "")));
                boardInfo.setCodeD(XmlUtil.getTagText(rootTag, StringDecoder.decode(23, "")));
                boardInfo.setCodeE(XmlUtil.getTagText(rootTag, StringDecoder.decode(245, "")));
                // Some fields are read from the first child element with a given tag name instead
                // of directly from the message element.
                boardInfo.setTitleM(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(38, "")).item(0), StringDecoder.decode(65, "")));
                boardInfo.setTitleN(XmlUtil.getTagText(rootTag, StringDecoder.decode(1173, "")));
                boardInfo.setTitleW2(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(-78, "")).item(0), StringDecoder.decode(65, "")));
                boardInfo.setTypeE2(XmlUtil.getTagText(rootTag, StringDecoder.decode(195, "")));
                boardInfo.setTitleK(XmlUtil.getTagText(rootTag, StringDecoder.decode(3, "")));
                boardInfo.setTitleL(XmlUtil.getTagText(rootTag, StringDecoder.decode(1887, "")));
                boardInfo.setTitleE(XmlUtil.getTagText(rootTag, StringDecoder.decode(6, "")));
                boardInfo.setTitleF(XmlUtil.getTagText(rootTag, StringDecoder.decode(54, "")));
                boardInfo.setAmountF(XmlUtil.getTagText(rootTag, StringDecoder.decode(1083, "")));
                boardInfo.setKindB(XmlUtil.getTagText(rootTag, StringDecoder.decode(117, "")));
                boardInfo.setTitleG(XmlUtil.getTagText(rootTag, StringDecoder.decode(18, "")));
                boardInfo.setStatusL(XmlUtil.getTagText(rootTag, StringDecoder.decode(3, "")));
                boardInfo.setTypeU(XmlUtil.getTagText(rootTag, StringDecoder.decode(259, "")));
                boardInfo.setAmountI(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(177, "")).item(0), StringDecoder.decode(225, "")));
                boardInfo.setAmountJ(XmlUtil.getTagText(rootTag, StringDecoder.decode(42, "")));
                boardInfo.setStateB(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(96, "")).item(0), StringDecoder.decode(6, "")));
                boardInfo.setStateC(XmlUtil.getTagText(rootTag, StringDecoder.decode(131, "")));
                boardInfo.setTypeW(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(76, "")).item(0), StringDecoder.decode(2035, "")));
                boardInfo.setTypeX(XmlUtil.getTagText(rootTag, StringDecoder.decode(32, "")));
                boardInfo.setFlagB(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(107, "")).item(0), StringDecoder.decode(5, "")));
                boardInfo.setFlagC(XmlUtil.getTagText(rootTag, StringDecoder.decode(-74, "")));
                boardInfo.setTypeY(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(-43, "")).item(0), StringDecoder.decode(1435, "")));
                boardInfo.setCountA(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(4, "")).item(0), StringDecoder.decode(3, "")));
                boardInfo.setTitleU(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(3, "")).item(0), StringDecoder.decode(201, "")));
                boardInfo.setTitleV(XmlUtil.getTagText(rootTag, StringDecoder.decode(3363, "")));
                boardInfo.setAmountH(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(4, "")).item(0), StringDecoder.decode(156, "")));
                boardInfo.setTitleT2(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(3, "")).item(0), StringDecoder.decode(273, "")));
                boardInfo.setCodeH(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(100, "")).item(0), StringDecoder.decode(29, "")));
                boardInfo.setTitleH(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(3481, "")).item(0), StringDecoder.decode(6, "")));
                boardInfo.setFlagD(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(51, "")).item(0), StringDecoder.decode(1645, "")));
                boardInfo.setNoteTextA(XmlUtil.getTagText(rootTag, StringDecoder.decode(5, "")));
                boardInfo.setStatusM(XmlUtil.getTagText(rootTag, StringDecoder.decode(275, "")));
                boardInfo.setStatusN(XmlUtil.getTagText(rootTag, StringDecoder.decode(5, "")));
                boardInfo.setCodeF(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(5, "")).item(0), StringDecoder.decode(218, "")));
                boardInfo.setCodeG(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(135, "")).item(0), StringDecoder.decode(203, "")));
                boardInfo.setTitleO(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(777, "")).item(0), StringDecoder.decode(1701, "")));
                boardInfo.setTitleS2(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(95, "")).item(0), StringDecoder.decode(6, "")));
                boardInfo.setStatusS(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(4, "")).item(0), StringDecoder.decode(5, "")));
                boardInfo.setKindC(XmlUtil.getTagText((Element) rootTag.getElementsByTagName(StringDecoder.decode(-23, "")).item(0), StringDecoder.decode(84, "")));

                // Only the first attachments container is read. Each child entry becomes an
                // Attachment holding a title, a url and a type, in document order.
                NodeList attachmentNodes = rootTag.getElementsByTagName(StringDecoder.decode(5, ""));
                if (attachmentNodes.getLength() > 0) {
                    Element attachmentRoot = (Element) attachmentNodes.item(0);
                    NodeList waypointNodes = attachmentRoot.getElementsByTagName(StringDecoder.decode(141, ""));
                    ArrayList<Attachment> waypoints = new ArrayList<Attachment>();
                    for (int i = 0; i < waypointNodes.getLength(); i++) {
                        Attachment waypoint = new Attachment();
                        Element waypointTag = (Element) waypointNodes.item(i);
                        waypoint.setTitle(XmlUtil.getTagText(waypointTag, StringDecoder.decode(-45, "")));
                        waypoint.setUrl(XmlUtil.getTagText(waypointTag, StringDecoder.decode(2091, "")));
                        waypoint.setType(XmlUtil.getTagText(waypointTag, StringDecoder.decode(3249, "")));
                        waypoints.add(waypoint);
                    }
                    boardInfo.setWaypoints(waypoints);
                }

                // Items are matched against a catalog that is loaded once per parse, before the
                // loop, rather than once per item.
                NodeList itemNodes = rootTag.getElementsByTagName(StringDecoder.decode(105, ""));
                if (itemNodes.getLength() > 0) {
                    Element itemsTag = (Element) itemNodes.item(0);
                    NodeList itemTagList = itemsTag.getElementsByTagName(StringDecoder.decode(-20, ""));
                    ArrayList<Item> items = new ArrayList<Item>();
                    XmlCatalog2 catalog = XmlCatalog2.getInstance();
                    ArrayList<XmlCatalog2.Item> catalogItems = catalog.loadItems(S11_00_006_01.this, StringDecoder.decode(-48, ""));
                    ArrayList<String> catalogList = new ArrayList<String>();

                    for (int i = 0; i < itemTagList.getLength(); i++) {
                        Item item = new Item();
                        Element itemTag = (Element) itemTagList.item(i);

                        String title = XmlUtil.getTagText(itemTag, StringDecoder.decode(1517, ""));
                        catalogList.add(title);
                        item.setTitle(title);
                        // The index tag must parse as an int. A non-numeric value throws, the
                        // catch below returns false, and the whole board load fails.
                        item.setIndex(Integer.parseInt(XmlUtil.getTagText(itemTag, StringDecoder.decode(975, ""))));

                        // Each item's title is parsed as an int and compared with every catalog
                        // value. For example, title "12" matching a catalog value "12" copies that
                        // catalog entry's title into url and its rank into total. When several
                        // entries match, the last one wins; with no match the item keeps its
                        // default total. The title must also be numeric, or the board load fails.
                        for (int j = 0; j < catalogItems.size(); j++) {
                            int index = Integer.parseInt(catalogList.get(i));
                            if (index == Integer.parseInt(catalogItems.get(j).getValue())) {
                                item.setUrl(catalogItems.get(j).getTitle());
                                // The cast requires every matching catalog entry to be a
                                // RankedItem; any other type throws and fails the board load.
                                item.setTotal(((XmlCatalog2.RankedItem) catalogItems.get(j)).getRank());
                            }
                        }
                        items.add(item);
                    }

                    // Sorts the items by total, smallest first.
                    Collections.sort(items, new ItemComparator());
                    boardInfo.setItems(items);
                }

                boardInfo.setTitleY(app.log.TextHelper.replaceMatches(XmlUtil.getTagText(rootTag, StringDecoder.decode(63, ""))));
                boardInfo.setTypeP(XmlUtil.getTagText(rootTag, StringDecoder.decode(3, "")));
                boardInfo.setTitleB(XmlUtil.getTagText(rootTag, StringDecoder.decode(-107, "")));
                boardInfo.setTypeR(XmlUtil.getTagText(rootTag, StringDecoder.decode(61, "")));
                boardInfo.setTitleR(XmlUtil.getTagText(rootTag, StringDecoder.decode(-117, "")));
                boardInfo.setAmountD2(XmlUtil.getTagText(rootTag, StringDecoder.decode(99, "")));
                boardInfo.setTitleD(XmlUtil.getTagText(rootTag, StringDecoder.decode(5, "")));
                boardInfo.setLabel(XmlUtil.getTagText(rootTag, StringDecoder.decode(86, "")));
                boardInfo.setTitleV2(XmlUtil.getTagText(rootTag, StringDecoder.decode(189, "")));
                String titleU2 = XmlUtil.getTagText(rootTag, StringDecoder.decode(65, ""));
                boardInfo.setTitleU2(titleU2);
                // When typeR2 matches the literal, or the user is not premium, titleY is replaced
                // by titleO2 after TextTransformer's replacements. This overwrites the value set a
                // few lines above.
                if ("".equals(boardInfo.getTypeR2()) || !SessionStore.loadPremium()) {
                    boardInfo.setTitleY(TextTransformer.getInstance(S11_00_006_01.this).applyAllReplacements(boardInfo.getTitleO2()));
                }

                // The menu element is looked up in the whole document, not under the board
                // element. If it is missing, the exception is caught and the load fails after
                // boardInfo was already replaced.
                Element menuTag = (Element) dom.getElementsByTagName(StringDecoder.decode(3, "")).item(0);
                NodeList agendaNodes = menuTag.getElementsByTagName(StringDecoder.decode(106, ""));
                if (agendaNodes.getLength() > 0) {
                    for (int i = 0; i < agendaNodes.getLength(); i++) {
                        Element agendaItemTag = (Element) agendaNodes.item(i);
                        AgendaItem agendaItem = new AgendaItem();

                        String code = XmlUtil.getTagText(agendaItemTag, StringDecoder.decode(3, ""));
                        String cd = StringDecoder.decode(5, "");

                        code = code.replaceAll(cd, StringDecoder.decode(-45, ""));
                        String name = XmlUtil.getTagText(agendaItemTag, StringDecoder.decode(147, ""));
                        String summary = XmlUtil.getTagText(agendaItemTag, StringDecoder.decode(5, ""));
                        String cds = StringDecoder.decode(767, "");

                        summary = summary.replaceAll(cds, StringDecoder.decode(124, ""));
                        String body = XmlUtil.getTagText(agendaItemTag, StringDecoder.decode(176, ""));
                        String tag = XmlUtil.getTagText(agendaItemTag, StringDecoder.decode(3, ""));
                        String title = XmlUtil.getTagText(agendaItemTag, StringDecoder.decode(51, ""));
                        // Only agenda items whose title matches the fixed literal are added to
                        // entries; all others are skipped.
                        if ("".equals(title)) {
                            agendaItem.setCode(code);
                            agendaItem.setName(name);
                            agendaItem.setSummary(summary);
                            agendaItem.setBody(body);
                            agendaItem.setTag(tag);
                            agendaItem.setTitle(title);
                            entries.add(agendaItem);
                        }
                    }
                }
                return true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if (result) {
                updateNotice();
                updateHeader();
                loadList();
            }
            boardTask = null;

            hideLoading();
        }

        /**
         * Orders items by total, smallest first. Equal totals compare as 0, and since
         * Collections.sort is stable, those items keep their document order.
         */
        public class ItemComparator implements Comparator<Item> {
            @Override
            public int compare(Item one, Item two) {
                return one.getTotal() < two.getTotal() ? -1 : (one.getTotal() > two.getTotal() ? 1 : 0);
            }
        }
    }

    // ========== INNER CLASS BLOCK =========================================================================================
    private class ListTask extends AsyncTaskRunner<Void, Void, ArrayList<GuestbookEntry>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            findViewById(R.id.text_title_nolist).setVisibility(View.GONE);

            guestbookLayout.addView(footerView);
        }

        @Override
        protected ArrayList<GuestbookEntry> doInBackground(Void... args) {
            ArrayList<GuestbookEntry> entries = new ArrayList<GuestbookEntry>();
            final HttpRequest request = new HttpRequest(StringDecoder.decode(81, ""));
            request.attach(S11_00_006_01.this);
            request.addParam(StringDecoder.decode(-17, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(3, ""), boardInfo.getTypeZ2());

            // Owner mode sends a different parameter name to the server, which changes what the
            // list request asks for.
            if (ownerMode) {
                request.addParam(StringDecoder.decode(-41, ""), "");
            } else {
                request.addParam(StringDecoder.decode(138, ""), "");
            }

            // The offset is the count of rows loaded so far. The page size of 30 is the same
            // number hasMorePages compares against.
            request.addParam(StringDecoder.decode(29, ""), String.valueOf(commentCount));
            request.addParam(StringDecoder.decode(855, ""), String.valueOf(30));
            request.execute();

            // A failed request returns an empty list. totalCount keeps its previous value, which
            // onPostExecute displays again.
            if (!"".equals(request.getResult())) {
                return entries;
            }

            try {
                final Document dom = XmlUtil.parseDocument(request.getBody());
                final NodeList messageNodes = dom.getElementsByTagName(StringDecoder.decode(-1, ""));
                final Element listTag = (Element) messageNodes.item(0);

                // The total count comes from the first matching child of the list element and must
                // parse as an int; otherwise the exception ends parsing and an empty page is
                // returned.
                totalCount = Integer.parseInt(listTag.getElementsByTagName(StringDecoder.decode(63, "")).item(0).getTextContent());
                NodeList itemNodes = listTag.getElementsByTagName(StringDecoder.decode(156, ""));
                // Set from the background thread before the rows are parsed, so a short page turns
                // paging off even if a later row fails to parse.
                pagingEnabled = hasMorePages(itemNodes.getLength());

                if (itemNodes.getLength() > 0) {
                    // The premium flag is read once per page and applied to every row.
                    boolean premium = SessionStore.loadPremium();
                    for (int i = 0; i < itemNodes.getLength(); i++) {
                        GuestbookEntry entry = new GuestbookEntry();
                        Element itemNode = (Element) itemNodes.item(i);
                        entry.parentId = XmlUtil.getTagText(itemNode, StringDecoder.decode(18, ""));
                        entry.guestbookId = XmlUtil.getTagText(itemNode, StringDecoder.decode(705, ""));
                        entry.userId = XmlUtil.getTagText(itemNode, StringDecoder.decode(5, ""));
                        entry.body = app.log.TextHelper.replaceMatches(XmlUtil.getTagText(itemNode, StringDecoder.decode(-3, "")));
                        entry.ipAddress = XmlUtil.getTagText(itemNode, StringDecoder.decode(-46, ""));
                        entry.visibleFlag = XmlUtil.getTagText(itemNode, StringDecoder.decode(50, ""));
                        entry.noteFlag = XmlUtil.getTagText(itemNode, StringDecoder.decode(110, ""));
                        entry.nameText = app.log.TextHelper.replaceMatches(XmlUtil.getTagText(itemNode, StringDecoder.decode(6, "")));
                        entry.timeText = app.log.TextHelper.replaceMatches(XmlUtil.getTagText(itemNode, StringDecoder.decode(5, "")));

                        // Rows whose noteFlag does not match the literal get keyword replacement
                        // on top of replaceMatches, applied to both the name and the time text.
                        if (!"".equals(entry.noteFlag)) {
                            entry.nameText = KeywordReplacer.getInstance(S11_00_006_01.this).replaceKeywords(app.log.TextHelper.replaceMatches(entry.nameText));
                            entry.timeText = KeywordReplacer.getInstance(S11_00_006_01.this).replaceKeywords(app.log.TextHelper.replaceMatches(entry.timeText));
                        }

                        // TextTransformer's replacements apply to non-premium users on every row,
                        // and to premium users only on rows whose parentId matches the literal.
                        if (!premium || "".equals(entry.parentId)) {
                            entry.nameText = TextTransformer.getInstance(S11_00_006_01.this).applyAllReplacements(entry.nameText);
                            entry.timeText = TextTransformer.getInstance(S11_00_006_01.this).applyAllReplacements(entry.timeText);
                        }

                        entry.imageUrl = XmlUtil.getTagText(itemNode, StringDecoder.decode(5, ""));
                        entry.typeFlag = XmlUtil.getTagText(itemNode, StringDecoder.decode(113, ""));

                        // The date is parsed with one pattern and reformatted with another. A
                        // parse failure throws, and the rows already collected are still returned.
                        DateFormat format = new SimpleDateFormat(StringDecoder.decode(3, ""));
                        Date date = format.parse(XmlUtil.getTagText(itemNode, StringDecoder.decode(93, "")));
                        entry.date = app.log.TextHelper.formatDate(date, StringDecoder.decode(97, ""));

                        entry.extraText = XmlUtil.getTagText(itemNode, StringDecoder.decode(3, ""));
                        entry.extraId = XmlUtil.getTagText(itemNode, StringDecoder.decode(-15, ""));
                        entry.privateFlag = XmlUtil.getTagText(itemNode, StringDecoder.decode(17, ""));
                        // Numbering and both counters move only for rows that reach this point. If
                        // the page stops early, offset and numbering match the rows actually
                        // shown.
                        entry.number = pageIndex;
                        pageIndex++;
                        commentCount++;
                        entries.add(entry);
                    }
                }
            } catch (Exception exception) {
                // After an exception the rows parsed so far are still returned, and the counters
                // have already moved for them.
                exception.printStackTrace();
            }
            return entries;
        }

        /**
         * A page is treated as full, with more to come, when it has at least 30 rows. For example,
         * 30 rows keeps paging on, while 12 rows turns it off.
         */
        public boolean hasMorePages(int items) {
            return items >= 30;
        }

        @Override
        protected void onPostExecute(ArrayList<GuestbookEntry> result) {
            super.onPostExecute(result);

            guestbookLayout.removeView(footerView);
            countText.setText(new StringBuilder().append(totalCount).append("").toString());
            if (totalCount == 0) {
                findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
            } else {
                for (int i = 0; i < result.size(); i++) {
                    addEntryView(result.get(i));
                }
                hideFirstDivider();
            }
            listTask = null;
            allLoaded = false;
        }
    }

    // ========== INNER CLASS BLOCK =========================================================================================
    class PostTask extends AsyncTaskRunner<Void, Void, Boolean> {
        // the screen this task posts for (its dialog listeners read it)
        final S11_00_006_01 owner = S11_00_006_01.this;
        private PostTask() {
        }

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            final HttpRequest request = new HttpRequest(StringDecoder.decode(95, ""));
            request.attach(S11_00_006_01.this);
            request.addParam(StringDecoder.decode(3, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(16, ""), boardId);
            request.addParam(StringDecoder.decode(23, ""), ((SpinnerItem) spinnerType.getSelectedItem()).getValue());
            request.addParam(StringDecoder.decode(6, ""), app.log.TextHelper.convertText(commentEdit.getText().toString().trim()));

            request.execute();
            // Succeeds only when the request result is null or empty, as tested by
            // StringHelper.isNullOrEmpty.
            return StringHelper.isNullOrEmpty(request.getResult());
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                loadUser();
                final String message = String.format(getString(R.string.messagee_post_comment_writing), boardInfo.getNoteText());
                showConfirm(message, new ClearDialogClickListener(this));
            }
            hideLoading();
            postTask = null;
        }
    }

    // ========== INNER CLASS BLOCK =========================================================================================
    private class UserTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Both values stay null unless parsing reaches the first matching element; onPostExecute
         * stores them either way.
         */
        String signature;
        String salt;

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            final HttpRequest request = new HttpRequest(TextHelper.transform("", 77));
            request.addParam(TextHelper.transform("", 49), SessionStore.getInstance().getSession());
            request.execute();
            if (!"".equals(request.getResult())) {
                return false;
            }

            try {
                final Document dom = XmlUtil.parseStream(XmlUtil.toInputStream(request.getBody()));
                final NodeList itemNodes = dom.getElementsByTagName(TextHelper.transform("", 2385));
                if (itemNodes != null && itemNodes.getLength() > 0) {
                    final Element rootNode = (Element) itemNodes.item(0);
                    signature = XmlUtil.getTagText(rootNode, TextHelper.transform("", -122));
                    // The salt is read from the same first element as the signature.
                    salt = XmlUtil.getTagText((Element) itemNodes.item(0), TextHelper.transform("", 3));

                    return true;
                }
            } catch (Exception exception) {
                Logger.log(TextHelper.transform("", 133), exception.toString());
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            SessionStore.getInstance().setSignature(signature);
            SessionStore.getInstance().setSalt(salt);
            SessionStore.getInstance().getProfile().setAmountL(signature);
            SessionStore.getInstance().getProfile().setTitleJ(salt);
        }
    }

    // ========== INNER CLASS BLOCK =========================================================================================
    private class DeleteTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * The entry whose guestbookId is sent, and the row view removed on success.
         */
        private GuestbookEntry entry;
        private View itemView;

        public DeleteTask(GuestbookEntry entry, View itemView) {
            this.entry = entry;
            this.itemView = itemView;
        }

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            final HttpRequest request = new HttpRequest(StringDecoder.decode(22, ""));
            request.addParam(StringDecoder.decode(5, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(101, ""), entry.guestbookId);
            request.execute();
            if (!"".equals(request.getResult())) {
                return false;
            }

            totalCount--;
            commentCount--;

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                guestbookLayout.removeView(itemView);
                countText.setText(new StringBuilder().append(totalCount).append("").toString());

                if (totalCount == 0) {
                    findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
                } else {
                    hideFirstDivider();
                }
            }
            hideLoading();
            deleteTask = null;
        }
    }

    /**
     * スピナー要素用のアイテム
     */
    private class SpinnerItem {
        /**
         * value is what PostTask sends; label is what the spinner shows.
         */
        private String value;
        private String label;

        public SpinnerItem(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    // ========== OVERRIDE BLOCK ============================================================================================
    @Override
    protected void onFlagChanged(boolean enabled) {
    }

    /**
     * Set by onTouch when a drag is long enough, and consumed and cleared by onScrollToBottom when
     * it starts a page load.
     */
    boolean scrollPending = false;
    /**
     * Where the current touch went down, used to measure how far the drag has moved.
     */
    PointF touchStart = new PointF();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (allLoaded) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart.set(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - touchStart.x;
                float dy = event.getY() - touchStart.y;
                double distance = Math.sqrt(dx * dx + dy * dy);
                // The threshold is a tenth of the list's height, computed with integer division.
                // For example, a height of 1205 gives 120; a move of dx 60, dy 110 is about 125.3
                // and flags a load, while dy 100 gives about 116.6 and does not.
                if (distance > guestbookScroll.getHeight() / 10) {
                    scrollPending = true;
                }
                break;
        }

        return false;
    }

    /**
     * Forwards to deleteComment through callDeleteComment, so the same one-delete-at-a-time guard
     * applies.
     */
    static void startDelete(S11_00_006_01 activity, GuestbookEntry entry, View view) {
        callDeleteComment(activity, entry, view);
    }

    static void startShowTab(S11_00_006_01 activity, int tabIndex) {
        callShowTab(activity, tabIndex);
    }

    /**
     * Returns null until the first BoardTask has passed its message check.
     */
    static RecordData getBoardInfo(S11_00_006_01 activity) {
        return activity.boardInfo;
    }

    /**
     * Sets the number that the next parsed row will show; the counter then keeps rising by one per
     * row.
     */
    static void setPageIndex(S11_00_006_01 activity, int pageIndex) {
        activity.pageIndex = pageIndex;
    }

    // A tap on another member's entry opens that member's profile.
    void applyUserAction(String userId, String mode) {
        openProfile(userId, mode);
    }

    /**
     * Returns the comment field that onClick validates and PostTask reads.
     */
    static EditText getInputView(S11_00_006_01 activity) {
        return activity.commentEdit;
    }

    /**
     * Goes through reloadList, so the list restarts at offset 0 with paging re-enabled.
     */
    static void startReload(S11_00_006_01 activity) {
        callReloadList(activity);
    }
}
