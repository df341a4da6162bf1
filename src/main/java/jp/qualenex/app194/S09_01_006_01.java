/*
 * Shows a paged list of entries for one board, with read-all, delete-all, single delete and a
 * manual link. At startup LoadDetailTask fills the shared board record and the replies list from
 * an XML response. Only when that succeeds does it reveal the scroll view and start LoadListTask.
 * Each LoadListTask fetches up to 30 entries from the current offset, advances offset and the
 * running entry number, and appends one row per entry on the UI thread. Later pages load when a
 * long enough drag is followed by reaching the bottom, and the loading flag blocks both paths
 * while a page is in flight. DeleteTask and ReadAllTask post to the server, then adjust the shared
 * count, offset and rows.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import compat.ColorCompat;
import app.data.AgendaItem;
import app.data.Attachment;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import util.XmlUtil;
import app.net.ApiRequest;
import app.net.HttpRequest;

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

/**
 * Screen that acts as the scroll view's bottom listener and touch listener, so one drag-and-bottom
 * rule gates paging. It also receives the footer button clicks through the onClick it inherits the
 * wiring for.
 */
public class S09_01_006_01
        extends BaseActivity2
        implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    /**
     * Scroll container for the list; it starts INVISIBLE and becomes VISIBLE only after the detail
     * load succeeds.
     */
    private CustomScrollView scrollView;
    /**
     * Shows the total entry count from the last list response or delete, written as count + "".
     */
    private TextView         countView;
    /**
     * Parent of one inflated row per entry, in arrival order; while a page loads, the footer view
     * is its last child.
     */
    private LinearLayout     listLayout;
    /**
     * Inflated once in initViews; LoadListTask adds it before each request and removes it in
     * onPostExecute.
     */
    private View             footerView;
    /**
     * Created in initViews and used by addItemView to fill each row's thumbnail.
     */
    private ImageLoader      imageLoader;

    /**
     * Each task field is non-null only while its task runs; the start methods check for null and
     * onPostExecute clears the field, so at most one task of each kind is started at a time.
     */
    private LoadListTask    loadListTask;
    private LoadDetailTask  detailTask;
    private DeleteTask      deleteTask;
    private ReadAllTask     readAllTask;

    /**
     * Board record built by LoadDetailTask on a background thread. It stays null until that
     * succeeds, which is why onScrollToBottom checks it and LoadListTask can read getTypeZ2 from
     * it.
     */
    private RecordData board;
    /**
     * Reply items gathered by LoadDetailTask from the document's second group; this class only
     * appends to the list.
     */
    private ArrayList<AgendaItem> replies   = new ArrayList<AgendaItem>();

    /**
     * Start position sent with each list request. It advances by one per parsed entry, drops by
     * one per single delete, and resets to 0 on delete-all.
     */
    private int offset;
    /**
     * Running display number for the next parsed entry. It starts at 1 and increases once per
     * entry across all pages, so the second page of 30 starts at 31.
     */
    private int pageNumber;
    /**
     * Total from the server's count element, or the locally adjusted value after deletes. The
     * footer dialogs and the empty-list text depend on it.
     */
    private int count;
    /**
     * True until a page comes back with fewer than 30 entries; onScrollToBottom stops requesting
     * pages once it is false.
     */
    private boolean hasMore;
    /**
     * Set before a list request starts and cleared in LoadListTask.onPostExecute. While it is
     * true, onTouch ignores drags and onScrollToBottom starts nothing.
     */
    private boolean loading;
    /**
     * Channel value read from SessionStore in loadData, then sent by the detail, read-all and
     * delete-all requests.
     */
    private String  sessionKey;

    /**
     * Set by onTouch after a drag longer than a tenth of the scroll view's height;
     * onScrollToBottom needs it and clears it, so each further page needs a new drag.
     */
    boolean scrolledPastThreshold;
    /**
     * Position of the last ACTION_DOWN, used by onTouch to measure how far a drag has moved.
     */
    PointF touchOrigin;
    private final int scrollThreshold = 80;

    /**
     * Starts with more pages expected, nothing loading, numbering at 1 and offset and count at 0.
     */
    public S09_01_006_01() {
        hasMore = true;
        loading = false;
        pageNumber = 1;
        offset = 0;
        count = 0;
        scrolledPastThreshold = false;
        touchOrigin = new PointF();
    }


    /**
     * Per-row data holder filled field by field in LoadListTask.doInBackground and read by
     * addItemView and the row listeners. Every field is a String except index, which is the
     * running row number.
     */
    class GuestbookEntry {
        String email;
        String hasImage;
        String id;
        String ignored;
        String isNew;
        String hidden;
        String body;
        String name;
        String thumbnailUrl;
        String thumbnailPath;
        String writerUrl;
        String subject;
        String iconType;
        String date;
        String ownerKey;
        int index;

        private GuestbookEntry() {
        }
    }

    /**
     * Views are set up and data loading begins only when initLayout reports true for this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (initLayout(R.layout.s09_01_006_01)) {
            initViews();
            loadData();
        }
    }

    /**
     * Looks up the list views and registers this activity for bottom-of-scroll, touch and the
     * three footer button clicks. The scroll view is hidden until the board detail arrives.
     */
    @Override
    protected void initViews() {
        super.initViews();
        scrollView = (CustomScrollView) findViewById(R.id.scrMainbody);
        countView = (TextView) findViewById(R.id.text_guestbooklist_count);
        listLayout = (LinearLayout) findViewById(R.id.layout_guestbooklist);
        // Inflated with no parent and attachToRoot false, so it can be added to and removed from
        // listLayout repeatedly.
        footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null, false);
        scrollView.setOnScrollToBottomListener(this);
        scrollView.setOnTouchListener(this);
        findViewById(R.id.button_footer_alldelete).setOnClickListener(this);
        findViewById(R.id.button_footer_allread).setOnClickListener(this);
        findViewById(R.id.button_footer_manual).setOnClickListener(this);
        scrollView.setVisibility(View.INVISIBLE);
        imageLoader = ImageLoaderFactory.create(this);
    }

    /**
     * Sets the screen title, stores the channel as sessionKey and starts the detail load. The list
     * load is not started here; it follows from LoadDetailTask.onPostExecute.
     */
    @Override
    protected void loadData() {
        super.loadData();
        // Integer.parseInt("0") is 0, so key is always 39.
        int key = Integer.parseInt("0") != 0 ? 0 : 39;
        int rnd = StringDecoder.nextSeed();
        String title = StringDecoder.decode(key, rnd * 3 % rnd == 0 ? "" : TextHelper.transform("", 124));
        if (Integer.parseInt("0") == 0) {
            setTitle(title);
        }
        // Must be read before startDetailTask, since the background request sends sessionKey.
        sessionKey = SessionStore.getInstance().getChannel();
        startDetailTask();
    }

    /**
     * Inflates one row for an entry, binds its texts, thumbnail and flag icons, wires click,
     * long-click, thumbnail and message-button listeners, and appends the row to listLayout. It
     * runs on the UI thread from LoadListTask.onPostExecute.
     */
    private void addItemView(final GuestbookEntry entry) {
        LayoutInflater inflater = LayoutInflater.from(this);
        int conNum = Integer.parseInt("0");
        String conStr = "0";
        // Integer.parseInt("0") is 0, so the row layout is always item_list_myguestbook; inflating
        // with a null parent leaves sizing to the LinearLayout.
        View convertView = inflater.inflate((conNum != 0) ? 1 : R.layout.item_list_myguestbook, null);
        // The click and long-click listeners get this activity and the entry; the long-click path
        // ends in onItemConfirmed, which deletes this entry together with this row view.
        convertView.setOnClickListener(new GuestbookItemClickListener(this, entry));
        if (Integer.parseInt(conStr) == 0) {
            convertView.setOnLongClickListener(new GuestbookLongClickListener(this, entry));
        }
        TextView numberText = (TextView) convertView.findViewById(R.id.text_number);
        TextView dateText = (TextView) ((Integer.parseInt(conStr) != 0) ? null : convertView.findViewById(R.id.text_date));
        ImageButton thumbnail = (ImageButton) convertView.findViewById(R.id.image_thumbnail);
        TextView nameText = (TextView) ((Integer.parseInt(conStr) != 0) ? null : convertView.findViewById(R.id.text_name));
        TextView bodyText = (TextView) convertView.findViewById(R.id.text_body);
        ImageView newImage = (ImageView) ((Integer.parseInt(conStr) != 0) ? null : convertView.findViewById(R.id.image_new));
        ImageView ignoreImage = (ImageView) convertView.findViewById(R.id.image_ignore);
        ImageView iconNewImage = (ImageView) ((Integer.parseInt(conStr) != 0) ? null : convertView.findViewById(R.id.image_icon_new));
        // The number shown is entry.index, the running number across pages, not a position within
        // the current page.
        numberText.setText(String.valueOf(entry.index));
        if (Integer.parseInt(conStr) == 0) {
            dateText.setText(entry.date);
        }
        if (Integer.parseInt(conStr) == 0) {
            // Loads from thumbnailPath, not thumbnailUrl, and passes a drawable for the image
            // loader to use in place of the thumbnail.
            imageLoader.display(entry.thumbnailPath, thumbnail, R.drawable._09_03_ic_content_0299);
        }
        thumbnail.setOnClickListener(new ItemClickAltListener(this, entry));
        // The name line's left icon is picked by comparing iconType with a fixed string.
        int icon = "".equals(entry.iconType) ? R.drawable.common_ic_content_1124 : R.drawable.common_ic_content_1123;
        nameText.setCompoundDrawablesWithIntrinsicBounds(ColorCompat.getDrawable(this, icon), null, null, null);
        // nameText shows entry.body and bodyText shows entry.name; the listeners follow the same
        // pairing and pass body as the member name.
        nameText.setText(entry.body);
        if (Integer.parseInt("0") == 0) {
            bodyText.setText(entry.name);
        }
        // Each of the four flag views below is made VISIBLE or GONE by comparing one entry field
        // with a fixed string; GONE also frees the view's space in the row.
        if ("".equals(entry.hidden)) {
            convertView.findViewById(R.id.text_message_hisohiso).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.text_message_hisohiso).setVisibility(View.GONE);
        }
        if ("".equals(entry.hasImage)) {
            newImage.setVisibility(View.VISIBLE);
        } else {
            newImage.setVisibility(View.GONE);
        }
        if ("".equals(entry.ignored)) {
            ignoreImage.setVisibility(View.VISIBLE);
        } else {
            ignoreImage.setVisibility(View.GONE);
        }
        if ("".equals(entry.isNew)) {
            iconNewImage.setVisibility(View.VISIBLE);
        } else {
            iconNewImage.setVisibility(View.GONE);
        }
        // Opens S09_03_001_00 for the entry's writer, passing writerUrl, email, a fixed value, the
        // numeric id, subject as member id and body as member name.
        convertView.findViewById(R.id.button_message).setOnClickListener((Integer.parseInt("0") != 0) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S09_01_006_01.this, S09_03_001_00.class);
                int rnd = StringDecoder.nextSeed();
                intent.putExtra(StringDecoder.decode(39, rnd * 4 % rnd == 0 ? "" : TextHelper.transform("", 100)), entry.writerUrl);
                int rnd2 = StringDecoder.nextSeed();
                intent.putExtra(StringDecoder.decode(208, rnd2 * 2 % rnd2 != 0 ? StringDecoder.decode(98, "") : ""), entry.email);
                int rnd3 = StringDecoder.nextSeed();
                String extraKey = StringDecoder.decode(46, rnd3 * 2 % rnd3 == 0 ? "" : StringDecoder.decode(19, ""));
                int rnd4 = StringDecoder.nextSeed();
                intent.putExtra(extraKey, StringDecoder.decode(3, rnd4 * 5 % rnd4 == 0 ? "" : StringDecoder.decode(19, "")));
                int rnd5 = StringDecoder.nextSeed();
                // Integer.parseInt(entry.id) throws NumberFormatException if the id text is not a
                // whole number, and nothing in this click handler catches it.
                intent.putExtra(StringDecoder.decode(12, rnd5 * 2 % rnd5 != 0 ? StringDecoder.decode(105, "") : ""), Integer.parseInt(entry.id));
                intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, entry.subject);
                intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, entry.body);
                startActivity(intent);
            }
        });
        // Rows are appended after any existing ones, so pages keep server order.
        listLayout.addView(convertView);
    }

    /**
     * Starts a delete unless one is running; a null entry and view make DeleteTask remove every
     * entry instead of one.
     */
    private void startDelete(GuestbookEntry entry, View view) {
        if (deleteTask == null) {
            deleteTask = new DeleteTask(entry, view);
            try {
                deleteTask.execute();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Starts one page request unless one is already running; callers set loading first.
     */
    private void startLoadListTask() {
        if (loadListTask == null) {
            loadListTask = new LoadListTask();
            try {
                loadListTask.execute();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Starts the detail request unless one is running; only its success starts the list.
     */
    private void startDetailTask() {
        if (detailTask == null) {
            detailTask = new LoadDetailTask();
            try {
                detailTask.execute();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Starts the read-all request unless one is running.
     */
    private void startReadAllTask() {
        if (readAllTask == null) {
            readAllTask = new ReadAllTask();
            try {
                readAllTask.execute();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Sets loading before starting, so further drags and bottom events are ignored until
     * LoadListTask.onPostExecute clears it.
     */
    private void loadNextPage() {
        loading = true;
        startLoadListTask();
    }

    /**
     * Hides the per-row new icon on every row in listLayout; it runs when the user confirms the
     * read-all success message.
     */
    private void hideAllNewIcons() {
        for (int i = 0; i < listLayout.getChildCount(); i++) {
            View child = Integer.parseInt("0") != 0 ? null : listLayout.getChildAt(i);
            child.findViewById(R.id.image_icon_new).setVisibility(View.GONE);
        }
    }

    /**
     * Hides the divider of whatever row is first now, after loading or a delete; getChildAt
     * returns null on an empty list, hence the check.
     */
    private void hideFirstDivider() {
        View first = listLayout.getChildAt(0);
        if (first != null) {
            first.findViewById(R.id.divider).setVisibility(View.GONE);
        }
    }

    /**
     * Loads the next page only if more remain, no page is loading, the board detail exists, and a
     * long enough drag came first.
     */
    @Override
    public void onScrollToBottom(CustomScrollView scrollView) {
        if (hasMore && !loading && board != null && scrolledPastThreshold) {
            loadNextPage();
            // Clearing the flag means reaching the bottom again without a new drag starts no
            // further page.
            scrolledPastThreshold = false;
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the three footer buttons; any other id falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.button_footer_allread: {
                // With no entries no dialog is shown; OK starts ReadAllTask, and Cancel has a null
                // listener so the dialog just closes.
                if (count > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    if (Integer.parseInt("0") == 0) {
                        builder = builder.setMessage(R.string.message_read_all);
                    }
                    String okTitle = null;
                    DialogInterface.OnClickListener okListener = null;
                    if (Integer.parseInt("0") == 0) {
                        okTitle = getString(R.string.title_ok);
                        okListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startReadAllTask();
                            }
                        };
                    }
                    builder.setPositiveButton(okTitle, okListener)
                           .setNegativeButton((Integer.parseInt("0") != 0) ? null : getString(R.string.title_cancel),
                                              null)
                                              .show();
                }
                break;
            }
            case R.id.button_footer_alldelete: {
                // With no entries no dialog is shown; OK calls startDelete with null entry and
                // view, which selects the delete-all request.
                if (count > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    if (Integer.parseInt("0") == 0) {
                        builder = builder.setMessage(R.string.message_list_board_delete_all);
                    }
                    String okTitle = null;
                    DialogInterface.OnClickListener okListener = null;
                    if (Integer.parseInt("0") == 0) {
                        okTitle = getString(R.string.title_ok);
                        okListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startDelete(null, null);
                            }
                        };
                    }
                    builder.setPositiveButton(okTitle, okListener)
                            .setNegativeButton((Integer.parseInt("0") != 0) ? null : getString(R.string.title_cancel), null)
                            .show();
                }
                break;
            }
            // Builds the manual URL from ApiRequest.getBaseUrl() plus a path chosen by the premium
            // flag, then opens it with the board-usage title.
            case R.id.button_footer_manual: {
                // 取説の表示
                String url = null;
                // The premium and non-premium branches differ only in the decode key used for the
                // path appended to the base URL.
                if (SessionStore.loadPremium()) {
                    StringBuilder builder = new StringBuilder();
                    if (Integer.parseInt("0") == 0) {
                        builder.append(ApiRequest.getBaseUrl());
                    }
                    int rnd = StringDecoder.nextSeed();
                    String path = StringDecoder.decode(6, rnd * 5 % rnd == 0 ? "" : StringDecoder.decode(54, ""));
                    url = Integer.parseInt("0") != 0 ? null : builder.append(path).toString();
                } else {
                    StringBuilder builder = new StringBuilder();
                    if (Integer.parseInt("0") == 0) {
                        builder.append(ApiRequest.getBaseUrl());
                    }
                    int rnd = StringDecoder.nextSeed();
                    String path = StringDecoder.decode(4, rnd * 2 % rnd == 0 ? "" : TextHelper.transform("", 82));
                    url = Integer.parseInt("0") != 0 ? null : builder.append(path).toString();
                }
                showManual(url, getString(R.string.title_use_message_board));
                break;
            }

            default:
                break;
        }
    }

    /**
     * Posts a mark-all-read request with the session, sessionKey and one fixed parameter. A
     * success message is shown only when the error code matches, and its OK hides the new icons.
     */
    private class ReadAllTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        /**
         * The request is built, executed and checked on the background thread; only the Boolean
         * reaches the UI thread.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            int rnd = StringDecoder.nextSeed();
            HttpRequest request = new HttpRequest(StringDecoder.decode(-27, rnd * 4 % rnd == 0 ? "" : TextHelper.transform("", 18)));
            request.setContext(S09_01_006_01.this);
            int rnd2 = StringDecoder.nextSeed();
            request.addParam(StringDecoder.decode(91, rnd2 * 5 % rnd2 != 0 ? TextHelper.transform("", 32) : ""),
                             SessionStore.getInstance().getSession());
            int rnd3 = StringDecoder.nextSeed();
            request.addParam(StringDecoder.decode(104, rnd3 * 4 % rnd3 == 0 ? "" : TextHelper.transform("", 77)),
                             sessionKey);
            int rnd4 = StringDecoder.nextSeed();
            String paramKey = StringDecoder.decode(495, rnd4 * 4 % rnd4 != 0 ? TextHelper.transform("", 123) : "");
            int rnd5 = StringDecoder.nextSeed();
            request.addParam(paramKey, StringDecoder.decode(621, rnd5 * 3 % rnd5 != 0 ? StringDecoder.decode(41, "") : ""));
            String success;
            if (Integer.parseInt("0") != 0) {
                success = null;
            } else {
                request.execute();
                success = "";
            }
            // Success means getErrorCode() equals the fixed string in success; any other code
            // yields FALSE with no message.
            if (success.equals(request.getErrorCode())) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // hideAllNewIcons waits until the user dismisses the success message, not until the
            // request ends.
            if (result) {
                // 成功
                showMessage((Integer.parseInt("0") != 0) ? null : getString(R.string.message_read_all_compete),
                            new DialogInterface.OnClickListener() {
                                 @Override
                                 public void onClick(DialogInterface dialog, int which) {
                                     hideAllNewIcons();
                                 }
                            });
            }
            // Loading UI is hidden and the field cleared whatever the result, so the user can try
            // again.
            hideLoading();
            readAllTask = null;
        }
    }

    /**
     * Deletes one entry, or every entry when built with null entry and view. On success it
     * corrects count and offset off the UI thread and removes rows on it.
     */
    private class DeleteTask extends AsyncTaskRunner<Void, Void, Boolean> {

        /**
         * The entry selects the single-delete parameter from its id; view is the row removed on
         * success. Both are null for delete-all.
         */
        private GuestbookEntry entry;
        private View view;

        public DeleteTask(GuestbookEntry entry, View view) {
            this.entry = entry;
            this.view = view;
        }

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int rnd = StringDecoder.nextSeed();
            HttpRequest request = new HttpRequest(StringDecoder.decode(89, rnd * 3 % rnd != 0 ? TextHelper.transform("", 54) : ""));
            request.setContext(S09_01_006_01.this);
            int rnd2 = StringDecoder.nextSeed();
            request.addParam(StringDecoder.decode(6, rnd2 * 4 % rnd2 != 0 ? StringDecoder.decode(114, "") : ""),
                             SessionStore.getInstance().getSession());
            String paramKey;
            String paramValue;
            // Single delete sends the entry id; delete-all adds one extra parameter and sends
            // sessionKey under a different key.
            if (entry != null) {
                int rnd3 = StringDecoder.nextSeed();
                paramKey = StringDecoder.decode(-18, rnd3 * 4 % rnd3 == 0 ? "" : TextHelper.transform("", 102));
                paramValue = entry.id;
            } else {
                int rnd3 = StringDecoder.nextSeed();
                request.addParam(StringDecoder.decode(187, rnd3 * 4 % rnd3 == 0 ? "" : StringDecoder.decode(2, "")), "");
                int rnd4 = StringDecoder.nextSeed();
                paramKey = StringDecoder.decode(224, rnd4 * 2 % rnd4 != 0 ? TextHelper.transform("", 7) : "");
                paramValue = sessionKey;
            }
            request.addParam(paramKey, paramValue);
            request.execute();
            // count and offset change on the background thread before returning, so onPostExecute
            // shows the new count. Example: with count 42 and offset 30, one delete leaves 41 and
            // 29, and the next page starts one row earlier.
            if ("".equals(request.getErrorCode())) {
                // 成功
                if (entry != null) {
                    count = Integer.parseInt("0") != 0 ? 1 : count - 1;
                    offset = Integer.parseInt("0") != 0 ? 0 : offset - 1;
                } else {
                    // Delete-all zeroes both, so a later page request starts from the beginning.
                    count = 0;
                    offset = 0;
                }
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Only a matching error code changes the rows; on failure the list stays as it was and
            // only the loading UI is hidden.
            if (result) {
                // 成功
                if (entry != null) {
                    // Removes the exact row view passed from the long-press path; rows after it
                    // keep their earlier numbers.
                    listLayout.removeView(view);
                } else { // 全削除の場合
                    listLayout.removeAllViews();
                }
                countView.setText(Integer.parseInt("0") != 0 ? null : count + "");
                // An emptied list shows the no-list text; otherwise the new first row loses its
                // divider.
                if (count == 0) {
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
     * Fetches one page of up to 30 entries at offset, turns each XML item into a GuestbookEntry,
     * and appends rows on the UI thread. It needs board to be set, because the request sends
     * board.getTypeZ2().
     */
    private class LoadListTask extends AsyncTaskRunner<Void, Void, ArrayList<GuestbookEntry>> {

        /**
         * Runs on the UI thread before the request: it hides the empty-list text and appends the
         * footer as the last child of the list.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            View noListView = findViewById((Integer.parseInt("0") != 0) ? 1 : R.id.text_title_nolist);
            if (Integer.parseInt("0") == 0) {
                noListView.setVisibility(View.GONE);
            }
            listLayout.addView(footerView);
        }

        @Override
        protected ArrayList<GuestbookEntry> doInBackground(Void... params) {
            ArrayList<GuestbookEntry> result = new ArrayList<GuestbookEntry>();
            int rnd = TextHelper.nextSeed();
            HttpRequest request = new HttpRequest(TextHelper.transform(rnd * 2 % rnd != 0 ? StringDecoder.decode(126, "") : "", 2025));
            request.setContext(S09_01_006_01.this);
            int rnd2 = TextHelper.nextSeed();
            // Parameters are the session, the board's getTypeZ2 value, the current offset and the
            // page size 30, which must agree with isFullPage.
            request.addParam(TextHelper.transform(rnd2 * 5 % rnd2 == 0 ? "" : TextHelper.transform("", 92), 1113),
                             SessionStore.getInstance().getSession());
            int rnd3 = TextHelper.nextSeed();
            request.addParam(TextHelper.transform(rnd3 * 2 % rnd3 == 0 ? "" : TextHelper.transform("", 83), -8),
                             board.getTypeZ2());
            int rnd4 = TextHelper.nextSeed();
            request.addParam(TextHelper.transform(rnd4 * 2 % rnd4 != 0 ? StringDecoder.decode(67, "") : "", 525),
                             String.valueOf(offset));
            int rnd5 = TextHelper.nextSeed();
            request.addParam(TextHelper.transform(rnd5 * 3 % rnd5 == 0 ? "" : TextHelper.transform("", 117), 3),
                             String.valueOf(30));
            String success;
            if (Integer.parseInt("0") != 0) {
                success = null;
            } else {
                request.execute();
                success = "";
            }
            if (success.equals(request.getErrorCode())) {
                try {
                    // The total is read from the first root element, then the item list from the
                    // same root.
                    Document doc = XmlUtil.parseString(request.getResponse());
                    int rnd6 = TextHelper.nextSeed();
                    NodeList roots = doc.getElementsByTagName(TextHelper.transform(rnd6 * 3 % rnd6 == 0 ? "" : TextHelper.transform("", 125), 6));
                    Element elementRoot = Integer.parseInt("0") != 0 ? null : (Element) roots.item(0);
                    int rnd7 = TextHelper.nextSeed();
                    // count is replaced by the server total even if a later item fails to parse,
                    // so the count text can show more than the rows added.
                    count = Integer.parseInt(elementRoot.getElementsByTagName(TextHelper.transform(rnd7 * 5 % rnd7 == 0 ? "" : StringDecoder.decode(91, ""), 3)).item(0).getTextContent());
                    int rnd8 = TextHelper.nextSeed();
                    NodeList elementItems = elementRoot.getElementsByTagName(TextHelper.transform(rnd8 * 5 % rnd8 == 0 ? "" : TextHelper.transform("", 12), 50));
                    if (Integer.parseInt("0") != 0) {
                        elementItems = null;
                    }
                    // A full page of 30 leaves hasMore true and a shorter page ends paging; for
                    // example 30 then 12 gives true and then false.
                    hasMore = isFullPage(elementItems.getLength());
                    if (elementItems.getLength() > 0) {
                        // The premium flag is read once per page and reused for every entry.
                        boolean hasPremium = SessionStore.loadPremium();
                        for (int i = 0; i < elementItems.getLength(); i++) {
                            GuestbookEntry entry = new GuestbookEntry();
                            Element item = (Element) elementItems.item(i);
                            int rnd9 = TextHelper.nextSeed();
                            entry.ownerKey = XmlUtil.getElementText(item, TextHelper.transform(rnd9 * 3 % rnd9 == 0 ? "" : StringDecoder.decode(17, ""), 66));
                            int rnd10 = TextHelper.nextSeed();
                            entry.id = XmlUtil.getElementText(item, TextHelper.transform(rnd10 * 4 % rnd10 != 0 ? StringDecoder.decode(104, "") : "", 138));
                            int rnd11 = TextHelper.nextSeed();
                            entry.subject = XmlUtil.getElementText(item, TextHelper.transform(rnd11 * 5 % rnd11 == 0 ? "" : StringDecoder.decode(4, ""), -7));
                            int rnd12 = TextHelper.nextSeed();
                            // body, thumbnailUrl and name pass through replaceMatches as they are
                            // read; the other fields are kept as read.
                            entry.body = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item, TextHelper.transform(rnd12 * 2 % rnd12 != 0 ? TextHelper.transform("", 50) : "", 60)));
                            int rnd13 = TextHelper.nextSeed();
                            entry.isNew = XmlUtil.getElementText(item, TextHelper.transform(rnd13 * 2 % rnd13 == 0 ? "" : StringDecoder.decode(123, ""), 84));
                            int rnd14 = TextHelper.nextSeed();
                            entry.hasImage = XmlUtil.getElementText(item, TextHelper.transform(rnd14 * 5 % rnd14 == 0 ? "" : TextHelper.transform("", 1), 305));
                            int rnd15 = TextHelper.nextSeed();
                            entry.hidden = XmlUtil.getElementText(item, TextHelper.transform(rnd15 * 4 % rnd15 == 0 ? "" : TextHelper.transform("", 58), -51));
                            int rnd16 = TextHelper.nextSeed();
                            entry.thumbnailUrl = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item, TextHelper.transform(rnd16 * 2 % rnd16 == 0 ? "" : StringDecoder.decode(80, ""), 6)));
                            int rnd17 = TextHelper.nextSeed();
                            entry.name = app.log.TextHelper.replaceMatches(XmlUtil.getElementText(item, TextHelper.transform(rnd17 * 5 % rnd17 != 0 ? TextHelper.transform("", 27) : "", 207)));
                            // When hidden differs from the fixed string, thumbnailUrl and name
                            // pass through replaceMatches again and then KeywordReplacer.
                            if (!"".equals(entry.hidden)) {
                                entry.thumbnailUrl = KeywordReplacer.getInstance(S09_01_006_01.this).replaceKeywords(app.log.TextHelper.replaceMatches(entry.thumbnailUrl));
                                entry.name = KeywordReplacer.getInstance(S09_01_006_01.this).replaceKeywords(app.log.TextHelper.replaceMatches(entry.name));
                            }
                            // For non-premium users, or when ownerKey equals the fixed string,
                            // thumbnailUrl and name also go through TextTransformer's replacements
                            // after the keyword step.
                            if (!hasPremium || "".equals(entry.ownerKey)) {
                                entry.thumbnailUrl = TextTransformer.getInstance(S09_01_006_01.this).applyAllReplacements(entry.thumbnailUrl);
                                entry.name =  TextTransformer.getInstance(S09_01_006_01.this).applyAllReplacements(entry.name);
                            }
                            int rnd18 = TextHelper.nextSeed();
                            entry.thumbnailPath = XmlUtil.getElementText(item, TextHelper.transform(rnd18 * 2 % rnd18 != 0 ? StringDecoder.decode(55, "") : "", 209));
                            int rnd19 = TextHelper.nextSeed();
                            entry.iconType = XmlUtil.getElementText(item, TextHelper.transform(rnd19 * 3 % rnd19 != 0 ? TextHelper.transform("", 50) : "", 1593));
                            int rnd20 = TextHelper.nextSeed();
                            // The date text is parsed with one pattern and reformatted with
                            // another for display. A ParseException ends the loop through the
                            // outer catch, leaving later items unparsed.
                            SimpleDateFormat sdf = new SimpleDateFormat(TextHelper.transform(rnd20 * 3 % rnd20 == 0 ? "" : StringDecoder.decode(61, ""), 52));
                            int rnd21 = TextHelper.nextSeed();
                            Date date = sdf.parse(XmlUtil.getElementText(item, TextHelper.transform(rnd21 * 5 % rnd21 != 0 ? TextHelper.transform("", 106) : "", 226)));
                            int rnd22 = TextHelper.nextSeed();
                            entry.date = app.log.TextHelper.formatDate(date, TextHelper.transform(rnd22 * 5 % rnd22 != 0 ? TextHelper.transform("", 3) : "", 28));
                            int rnd23 = TextHelper.nextSeed();
                            entry.email = XmlUtil.getElementText(item, TextHelper.transform(rnd23 * 4 % rnd23 != 0 ? TextHelper.transform("", 7) : "", -20));
                            int rnd24 = TextHelper.nextSeed();
                            entry.writerUrl = XmlUtil.getElementText(item, TextHelper.transform(rnd24 * 5 % rnd24 != 0 ? StringDecoder.decode(89, "") : "", 10));
                            int rnd25 = TextHelper.nextSeed();
                            entry.ignored = XmlUtil.getElementText(item, TextHelper.transform(rnd25 * 5 % rnd25 == 0 ? "" : TextHelper.transform("", 98), 1071));
                            // index takes the running number, then pageNumber and offset move on
                            // by one. Example: the first page uses 1 to 30 and leaves pageNumber
                            // 31 and offset 30, so the next request starts at 30.
                            entry.index = Integer.parseInt("0") != 0 ? 0 : pageNumber;
                            pageNumber = Integer.parseInt("0") != 0 ? 1 : pageNumber + 1;
                            offset = Integer.parseInt("0") != 0 ? 1 : offset + 1;
                            result.add(entry);
                        }
                    }
                } catch (Exception e) {
                    // Any failure (a missing element, a bad number or date) ends parsing; entries
                    // already added, and their offset and number steps, are kept.
                    e.printStackTrace();
                }
            }
            return result;
        }

        /**
         * True when a page is as large as the requested size of 30, meaning another page may
         * exist: 30 gives true and 29 gives false.
         */
        public boolean isFullPage(int size) {
            return size >= 30;
        }

        /**
         * Removes the footer, shows the count, then either shows the empty-list text or appends
         * every returned row and hides the first divider. It always clears the task field and
         * loading so paging can go on.
         */
        @Override
        protected void onPostExecute(ArrayList<GuestbookEntry> result) {
            super.onPostExecute(result);
            if (Integer.parseInt("0") == 0) {
                listLayout.removeView(footerView);
            }
            countView.setText(Integer.parseInt("0") != 0 ? null : count + "");
            // The empty-list text depends on count, not on result, so a zero total shows it even
            // though earlier rows stay in the list.
            if (count == 0) {
                findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
            } else {
                for (int i = 0; i < result.size(); i++) {
                    addItemView((Integer.parseInt("0") != 0) ? null : result.get(i));
                }
                hideFirstDivider();
            }
            if (Integer.parseInt("0") == 0) {
                loadListTask = null;
            }
            loading = false;
        }
    }

    /**
     * Loads the board detail: one XML response fills a new RecordData (scalars, waypoints,
     * catalog-matched items, filtered description) and appends reply items. Only a TRUE result
     * lets the list load start.
     */
    private class LoadDetailTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int rnd = StringDecoder.nextSeed();
            // Sends the session, sessionKey and one parameter with an empty value; success again
            // means getErrorCode() equals the fixed string.
            HttpRequest request = new HttpRequest(StringDecoder.decode(-43, rnd * 2 % rnd == 0 ? "" : StringDecoder.decode(48, "")));
            request.setContext(S09_01_006_01.this);
            int rnd2 = StringDecoder.nextSeed();
            request.addParam(StringDecoder.decode(525, rnd2 * 4 % rnd2 == 0 ? "" : StringDecoder.decode(21, "")),
                             SessionStore.getInstance().getSession());
            int rnd3 = StringDecoder.nextSeed();
            request.addParam(StringDecoder.decode(4, rnd3 * 5 % rnd3 != 0 ? TextHelper.transform("", 100) : ""),
                             sessionKey);
            int rnd4 = StringDecoder.nextSeed();
            request.addParam(StringDecoder.decode(105, rnd4 * 5 % rnd4 != 0 ? TextHelper.transform("", 112) : ""),
                             "");

            String success;
            if (Integer.parseInt("0") != 0) {
                success = null;
            } else {
                request.execute();
                success = "";
            }

            if (success.equals(request.getErrorCode())) {
                try {
                    // Unlike the list task, this response is parsed as a stream built from the
                    // response text.
                    Document doc = XmlUtil.parseStream(XmlUtil.toInputStream(request.getResponse()));
                    int rnd5 = StringDecoder.nextSeed();
                    Element elementRoot = (Element) (doc.getElementsByTagName(StringDecoder.decode(969, rnd5 * 5 % rnd5 != 0 ? StringDecoder.decode(43, "") : "")).item(0));
                    int rnd6 = StringDecoder.nextSeed();
                    NodeList elementGroups = elementRoot.getElementsByTagName(StringDecoder.decode(15, rnd6 * 5 % rnd6 != 0 ? StringDecoder.decode(70, "") : ""));
                    // Only the first matching group becomes the board; with no group the task
                    // returns FALSE and the list never loads.
                    if (elementGroups.getLength() > 0) {
                        // board is assigned before its fields are filled, on this background
                        // thread; a failure part way leaves a partly filled board set.
                        board = Integer.parseInt("0") != 0 ? null : new RecordData();
                        Element elementGroup = (Element) elementGroups.item(0);
                        int rnd7 = StringDecoder.nextSeed();
                        board.setTitleA(XmlUtil.getElementText(elementGroup, StringDecoder.decode(-120, rnd7 * 2 % rnd7 != 0 ? StringDecoder.decode(69, "") : "")));
                        int rnd8 = StringDecoder.nextSeed();
                        board.setKindC(XmlUtil.getElementText(elementGroup, StringDecoder.decode(3, rnd8 * 4 % rnd8 != 0 ? TextHelper.transform("", 74) : "")));
                        int rnd9 = StringDecoder.nextSeed();
                        board.setTypeA2(XmlUtil.getElementText(elementGroup, StringDecoder.decode(-31, rnd9 * 2 % rnd9 != 0 ? TextHelper.transform("", 31) : "")));
                        int rnd10 = StringDecoder.nextSeed();
                        board.setAmountE(XmlUtil.getElementText(elementGroup, StringDecoder.decode(3, rnd10 * 4 % rnd10 == 0 ? "" : StringDecoder.decode(53, ""))));
                        int rnd11 = StringDecoder.nextSeed();
                        board.setAmountL(XmlUtil.getElementText(elementGroup, StringDecoder.decode(41, rnd11 * 3 % rnd11 != 0 ? TextHelper.transform("", 89) : "")));
                        int rnd12 = StringDecoder.nextSeed();
                        board.setTitleJ(XmlUtil.getElementText(elementGroup, StringDecoder.decode(261, rnd12 * 3 % rnd12 != 0 ? StringDecoder.decode(110, "") : "")));
                        int rnd13 = StringDecoder.nextSeed();
                        board.setAmountG(XmlUtil.getElementText(elementGroup, StringDecoder.decode(4, rnd13 * 3 % rnd13 == 0 ? "" : TextHelper.transform("", 49))));
                        int rnd14 = StringDecoder.nextSeed();
                        board.setNoteText(app.log.TextHelper.replaceMatches(XmlUtil.getElementText(elementGroup, StringDecoder.decode(-11, rnd14 * 3 % rnd14 == 0 ? "" : StringDecoder.decode(13, "")))));
                        int rnd15 = StringDecoder.nextSeed();
                        board.setCountB(XmlUtil.getElementText(elementGroup, StringDecoder.decode(84, rnd15 * 3 % rnd15 != 0 ? StringDecoder.decode(92, "") : "")));
                        int rnd16 = StringDecoder.nextSeed();
                        board.setStateA(XmlUtil.getElementText(elementGroup, StringDecoder.decode(17, rnd16 * 2 % rnd16 == 0 ? "" : TextHelper.transform("", 66))));
                        int rnd17 = StringDecoder.nextSeed();
                        board.setCodeD(XmlUtil.getElementText(elementGroup, StringDecoder.decode(5, rnd17 * 5 % rnd17 == 0 ? "" : StringDecoder.decode(122, ""))));
                        int rnd18 = StringDecoder.nextSeed();
                        board.setCodeE(XmlUtil.getElementText(elementGroup, StringDecoder.decode(3, rnd18 * 2 % rnd18 != 0 ? StringDecoder.decode(104, "") : "")));
                        int rnd19 = StringDecoder.nextSeed();
                        // Several fields follow this shape: the first nested element with a tag is
                        // found, then text is read from a child of it rather than from the group
                        // itself.
                        NodeList titleMNodes = elementGroup.getElementsByTagName(StringDecoder.decode(6, rnd19 * 2 % rnd19 == 0 ? "" : StringDecoder.decode(11, "")));
                        Element elementTitleM = Integer.parseInt("0") != 0 ? null : (Element) titleMNodes.item(0);
                        int rnd20 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTitleM(XmlUtil.getElementText(elementTitleM, StringDecoder.decode(4, rnd20 * 5 % rnd20 != 0 ? StringDecoder.decode(11, "") : "")));
                        int rnd21 = StringDecoder.nextSeed();
                        board.setTitleN(XmlUtil.getElementText(elementGroup, StringDecoder.decode(3, rnd21 * 2 % rnd21 == 0 ? "" : TextHelper.transform("", 33))));
                        int rnd22 = StringDecoder.nextSeed();
                        NodeList titleW2Nodes = elementGroup.getElementsByTagName(StringDecoder.decode(240, rnd22 * 2 % rnd22 != 0 ? TextHelper.transform("", 118) : ""));
                        Element elementTitleW2 = Integer.parseInt("0") != 0 ? null : (Element) titleW2Nodes.item(0);
                        int rnd23 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTitleW2(XmlUtil.getElementText(elementTitleW2, StringDecoder.decode(357, rnd23 * 3 % rnd23 == 0 ? "" : StringDecoder.decode(66, ""))));
                        int rnd24 = StringDecoder.nextSeed();
                        board.setTypeE2(XmlUtil.getElementText(elementGroup, StringDecoder.decode(2703, rnd24 * 4 % rnd24 != 0 ? TextHelper.transform("", 27) : "")));
                        int rnd25 = StringDecoder.nextSeed();
                        board.setTitleK(XmlUtil.getElementText(elementGroup, StringDecoder.decode(103, rnd25 * 4 % rnd25 != 0 ? TextHelper.transform("", 31) : "")));
                        int rnd26 = StringDecoder.nextSeed();
                        board.setTitleL(XmlUtil.getElementText(elementGroup, StringDecoder.decode(319, rnd26 * 4 % rnd26 == 0 ? "" : TextHelper.transform("", 55))));
                        int rnd27 = StringDecoder.nextSeed();
                        board.setTitleE(XmlUtil.getElementText(elementGroup, StringDecoder.decode(6, rnd27 * 3 % rnd27 != 0 ? StringDecoder.decode(49, "") : "")));
                        int rnd28 = StringDecoder.nextSeed();
                        board.setTitleF(XmlUtil.getElementText(elementGroup, StringDecoder.decode(-37, rnd28 * 3 % rnd28 == 0 ? "" : StringDecoder.decode(37, ""))));
                        int rnd29 = StringDecoder.nextSeed();
                        board.setAmountF(XmlUtil.getElementText(elementGroup, StringDecoder.decode(-14, rnd29 * 3 % rnd29 != 0 ? StringDecoder.decode(49, "") : "")));
                        int rnd30 = StringDecoder.nextSeed();
                        board.setKindB(XmlUtil.getElementText(elementGroup, StringDecoder.decode(1755, rnd30 * 2 % rnd30 != 0 ? TextHelper.transform("", 58) : "")));
                        int rnd31 = StringDecoder.nextSeed();
                        board.setTitleG(XmlUtil.getElementText(elementGroup, StringDecoder.decode(-84, rnd31 * 4 % rnd31 != 0 ? TextHelper.transform("", 41) : "")));
                        int rnd32 = StringDecoder.nextSeed();
                        board.setStatusL(XmlUtil.getElementText(elementGroup, StringDecoder.decode(17, rnd32 * 3 % rnd32 == 0 ? "" : TextHelper.transform("", 69))));
                        int rnd33 = StringDecoder.nextSeed();
                        board.setTypeU(XmlUtil.getElementText(elementGroup, StringDecoder.decode(6, rnd33 * 4 % rnd33 == 0 ? "" : TextHelper.transform("", 35))));
                        int rnd34 = StringDecoder.nextSeed();
                        NodeList amountINodes = elementGroup.getElementsByTagName(StringDecoder.decode(969, rnd34 * 5 % rnd34 == 0 ? "" : StringDecoder.decode(42, "")));
                        Element elementAmountI = Integer.parseInt("0") != 0 ? null : (Element) amountINodes.item(0);
                        int rnd35 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setAmountI(XmlUtil.getElementText(elementAmountI, StringDecoder.decode(627, rnd35 * 2 % rnd35 != 0 ? TextHelper.transform("", 11) : "")));
                        int rnd36 = StringDecoder.nextSeed();
                        board.setAmountJ(XmlUtil.getElementText(elementGroup, StringDecoder.decode(931, rnd36 * 4 % rnd36 == 0 ? "" : StringDecoder.decode(30, ""))));
                        int rnd37 = StringDecoder.nextSeed();
                        NodeList stateBNodes = elementGroup.getElementsByTagName(StringDecoder.decode(32, rnd37 * 4 % rnd37 != 0 ? StringDecoder.decode(77, "") : ""));
                        Element elementStateB = Integer.parseInt("0") != 0 ? null : (Element) stateBNodes.item(0);
                        int rnd38 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setStateB(XmlUtil.getElementText(elementStateB, StringDecoder.decode(42, rnd38 * 3 % rnd38 != 0 ? TextHelper.transform("", 89) : "")));
                        int rnd39 = StringDecoder.nextSeed();
                        board.setStateC(XmlUtil.getElementText(elementGroup, StringDecoder.decode(19, rnd39 * 2 % rnd39 != 0 ? TextHelper.transform("", 44) : "")));
                        int rnd40 = StringDecoder.nextSeed();
                        NodeList typeWNodes = elementGroup.getElementsByTagName(StringDecoder.decode(713, rnd40 * 4 % rnd40 == 0 ? "" : StringDecoder.decode(113, "")));
                        Element elementTypeW = Integer.parseInt("0") != 0 ? null : (Element) typeWNodes.item(0);
                        int rnd41 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTypeW(XmlUtil.getElementText(elementTypeW, StringDecoder.decode(-85, rnd41 * 5 % rnd41 == 0 ? "" : TextHelper.transform("", 106))));
                        int rnd42 = StringDecoder.nextSeed();
                        board.setTypeX(XmlUtil.getElementText(elementGroup, StringDecoder.decode(4, rnd42 * 4 % rnd42 == 0 ? "" : TextHelper.transform("", 60))));
                        int rnd43 = StringDecoder.nextSeed();
                        NodeList flagBNodes = elementGroup.getElementsByTagName(StringDecoder.decode(-37, rnd43 * 5 % rnd43 != 0 ? TextHelper.transform("", 67) : ""));
                        Element elementFlagB = Integer.parseInt("0") != 0 ? null : (Element) flagBNodes.item(0);
                        int rnd44 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setFlagB(XmlUtil.getElementText(elementFlagB, StringDecoder.decode(98, rnd44 * 3 % rnd44 == 0 ? "" : TextHelper.transform("", 107))));
                        int rnd45 = StringDecoder.nextSeed();
                        board.setFlagC(XmlUtil.getElementText(elementGroup, StringDecoder.decode(435, rnd45 * 5 % rnd45 != 0 ? TextHelper.transform("", 5) : "")));
                        int rnd46 = StringDecoder.nextSeed();
                        NodeList typeYNodes = elementGroup.getElementsByTagName(StringDecoder.decode(77, rnd46 * 5 % rnd46 == 0 ? "" : TextHelper.transform("", 29)));
                        Element elementTypeY = Integer.parseInt("0") != 0 ? null : (Element) typeYNodes.item(0);
                        int rnd47 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTypeY(XmlUtil.getElementText(elementTypeY, StringDecoder.decode(4, rnd47 * 3 % rnd47 != 0 ? StringDecoder.decode(124, "") : "")));
                        int rnd48 = StringDecoder.nextSeed();
                        NodeList countANodes = elementGroup.getElementsByTagName(StringDecoder.decode(76, rnd48 * 5 % rnd48 != 0 ? TextHelper.transform("", 75) : ""));
                        Element elementCountA = Integer.parseInt("0") != 0 ? null : (Element) countANodes.item(0);
                        int rnd49 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setCountA(XmlUtil.getElementText(elementCountA, StringDecoder.decode(2401, rnd49 * 3 % rnd49 == 0 ? "" : TextHelper.transform("", 55))));
                        int rnd50 = StringDecoder.nextSeed();
                        NodeList titleUNodes = elementGroup.getElementsByTagName(StringDecoder.decode(-18, rnd50 * 3 % rnd50 != 0 ? StringDecoder.decode(89, "") : ""));
                        Element elementTitleU = Integer.parseInt("0") != 0 ? null : (Element) titleUNodes.item(0);
                        int rnd51 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTitleU(XmlUtil.getElementText(elementTitleU, StringDecoder.decode(5, rnd51 * 3 % rnd51 != 0 ? TextHelper.transform("", 18) : "")));
                        int rnd52 = StringDecoder.nextSeed();
                        board.setTitleV(XmlUtil.getElementText(elementGroup, StringDecoder.decode(473, rnd52 * 5 % rnd52 == 0 ? "" : StringDecoder.decode(119, ""))));
                        int rnd53 = StringDecoder.nextSeed();
                        NodeList amountHNodes = elementGroup.getElementsByTagName(StringDecoder.decode(124, rnd53 * 2 % rnd53 != 0 ? StringDecoder.decode(58, "") : ""));
                        Element elementAmountH = Integer.parseInt("0") != 0 ? null : (Element) amountHNodes.item(0);
                        int rnd54 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setAmountH(XmlUtil.getElementText(elementAmountH, StringDecoder.decode(-83, rnd54 * 2 % rnd54 != 0 ? StringDecoder.decode(114, "") : "")));
                        int rnd55 = StringDecoder.nextSeed();
                        NodeList titleTNodes = elementGroup.getElementsByTagName(StringDecoder.decode(235, rnd55 * 4 % rnd55 == 0 ? "" : StringDecoder.decode(102, "")));
                        Element elementTitleT = Integer.parseInt("0") != 0 ? null : (Element) titleTNodes.item(0);
                        int rnd56 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTitleT2(XmlUtil.getElementText(elementTitleT, StringDecoder.decode(6, rnd56 * 3 % rnd56 == 0 ? "" : TextHelper.transform("", 10))));
                        int rnd57 = StringDecoder.nextSeed();
                        NodeList titleYNodes = elementGroup.getElementsByTagName(StringDecoder.decode(11, rnd57 * 5 % rnd57 == 0 ? "" : TextHelper.transform("", 125)));
                        Element elementTitleY = Integer.parseInt("0") != 0 ? null : (Element) titleYNodes.item(0);
                        int rnd58 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTitleY(XmlUtil.getElementText(elementTitleY, StringDecoder.decode(10, rnd58 * 3 % rnd58 != 0 ? StringDecoder.decode(47, "") : "")));
                        int rnd59 = StringDecoder.nextSeed();
                        NodeList titleHNodes = elementGroup.getElementsByTagName(StringDecoder.decode(102, rnd59 * 3 % rnd59 == 0 ? "" : StringDecoder.decode(26, "")));
                        Element elementTitleH = Integer.parseInt("0") != 0 ? null : (Element) titleHNodes.item(0);
                        int rnd60 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTitleH(XmlUtil.getElementText(elementTitleH, StringDecoder.decode(6, rnd60 * 2 % rnd60 == 0 ? "" : TextHelper.transform("", 4))));
                        int rnd61 = StringDecoder.nextSeed();
                        NodeList flagDNodes = elementGroup.getElementsByTagName(StringDecoder.decode(5, rnd61 * 5 % rnd61 == 0 ? "" : StringDecoder.decode(64, "")));
                        Element elementFlagD = Integer.parseInt("0") != 0 ? null : (Element) flagDNodes.item(0);
                        int rnd62 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setFlagD(XmlUtil.getElementText(elementFlagD, StringDecoder.decode(-6, rnd62 * 5 % rnd62 == 0 ? "" : TextHelper.transform("", 11))));
                        int rnd63 = StringDecoder.nextSeed();
                        board.setNoteTextA(XmlUtil.getElementText(elementGroup, StringDecoder.decode(147, rnd63 * 2 % rnd63 != 0 ? TextHelper.transform("", 88) : "")));
                        int rnd64 = StringDecoder.nextSeed();
                        board.setStatusM(XmlUtil.getElementText(elementGroup, StringDecoder.decode(32, rnd64 * 5 % rnd64 != 0 ? TextHelper.transform("", 15) : "")));
                        int rnd65 = StringDecoder.nextSeed();
                        board.setStatusN(XmlUtil.getElementText(elementGroup, StringDecoder.decode(275, rnd65 * 4 % rnd65 == 0 ? "" : StringDecoder.decode(94, ""))));
                        int rnd66 = StringDecoder.nextSeed();
                        NodeList codeFNodes = elementGroup.getElementsByTagName(StringDecoder.decode(475, rnd66 * 4 % rnd66 != 0 ? TextHelper.transform("", 81) : ""));
                        Element elementCodeF = Integer.parseInt("0") != 0 ? null : (Element) codeFNodes.item(0);
                        int rnd67 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setCodeF(XmlUtil.getElementText(elementCodeF, StringDecoder.decode(273, rnd67 * 3 % rnd67 != 0 ? StringDecoder.decode(125, "") : "")));
                        int rnd68 = StringDecoder.nextSeed();
                        NodeList codeGNodes = elementGroup.getElementsByTagName(StringDecoder.decode(715, rnd68 * 2 % rnd68 != 0 ? TextHelper.transform("", 116) : ""));
                        Element elementCodeG = Integer.parseInt("0") != 0 ? null : (Element) codeGNodes.item(0);
                        int rnd69 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setCodeG(XmlUtil.getElementText(elementCodeG, StringDecoder.decode(3, rnd69 * 2 % rnd69 != 0 ? StringDecoder.decode(98, "") : "")));
                        int rnd70 = StringDecoder.nextSeed();
                        NodeList titleONodes = elementGroup.getElementsByTagName(StringDecoder.decode(87, rnd70 * 4 % rnd70 != 0 ? StringDecoder.decode(40, "") : ""));
                        Element elementTitleO = Integer.parseInt("0") != 0 ? null : (Element) titleONodes.item(0);
                        int rnd71 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTitleO(XmlUtil.getElementText(elementTitleO, StringDecoder.decode(1003, rnd71 * 3 % rnd71 != 0 ? TextHelper.transform("", 28) : "")));
                        int rnd72 = StringDecoder.nextSeed();
                        NodeList titleS2Nodes = elementGroup.getElementsByTagName(StringDecoder.decode(99, rnd72 * 3 % rnd72 != 0 ? TextHelper.transform("", 120) : ""));
                        Element elementTitleS2 = Integer.parseInt("0") != 0 ? null : (Element) titleS2Nodes.item(0);
                        int rnd73 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setTitleS2(XmlUtil.getElementText(elementTitleS2, StringDecoder.decode(6, rnd73 * 4 % rnd73 == 0 ? "" : StringDecoder.decode(36, ""))));
                        int rnd74 = StringDecoder.nextSeed();
                        NodeList statusSNodes = elementGroup.getElementsByTagName(StringDecoder.decode(1209, rnd74 * 3 % rnd74 != 0 ? TextHelper.transform("", 64) : ""));
                        Element elementStatusS = Integer.parseInt("0") != 0 ? null : (Element) statusSNodes.item(0);
                        int rnd75 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setStatusS(XmlUtil.getElementText(elementStatusS, StringDecoder.decode(-5, rnd75 * 3 % rnd75 == 0 ? "" : TextHelper.transform("", 6))));
                        int rnd76 = StringDecoder.nextSeed();
                        NodeList kindDNodes = elementGroup.getElementsByTagName(StringDecoder.decode(75, rnd76 * 3 % rnd76 == 0 ? "" : TextHelper.transform("", 37)));
                        Element elementKindD = Integer.parseInt("0") != 0 ? null : (Element) kindDNodes.item(0);
                        int rnd77 = Integer.parseInt("0") != 0 ? 1 : StringDecoder.nextSeed();
                        board.setKindD(XmlUtil.getElementText(elementKindD, StringDecoder.decode(74, rnd77 * 4 % rnd77 != 0 ? StringDecoder.decode(91, "") : "")));
                        int rnd78 = StringDecoder.nextSeed();
                        // Waypoints are set only when their group exists; each nested item becomes
                        // an Attachment with name, path and type.
                        NodeList waypointGroups = elementGroup.getElementsByTagName(StringDecoder.decode(76, rnd78 * 3 % rnd78 == 0 ? "" : StringDecoder.decode(92, "")));
                        if (waypointGroups.getLength() > 0) {
                            Element elementGroup_2 = (Element) waypointGroups.item(0);
                            int rnd79 = StringDecoder.nextSeed();
                            NodeList elementGroup_2Items = elementGroup_2.getElementsByTagName(StringDecoder.decode(50, rnd79 * 2 % rnd79 == 0 ? "" :
                                    StringDecoder.decode(57, "")));
                            ArrayList<Attachment> waypoints = new ArrayList<Attachment>();
                            for (int i = 0; i < elementGroup_2Items.getLength(); i++) {
                                Attachment attachment = new Attachment();
                                Element elementItem_2 = (Element) elementGroup_2Items.item(i);
                                int rnd80 = StringDecoder.nextSeed();
                                attachment.setName(XmlUtil.getElementText(elementItem_2, StringDecoder.decode(93, rnd80 * 4 % rnd80 == 0 ? "" : TextHelper.transform("", 13))));
                                int rnd81 = StringDecoder.nextSeed();
                                attachment.setPath(XmlUtil.getElementText(elementItem_2, StringDecoder.decode(4, rnd81 * 3 % rnd81 == 0 ? "" : StringDecoder.decode(39, ""))));
                                int rnd82 = StringDecoder.nextSeed();
                                attachment.setType(XmlUtil.getElementText(elementItem_2, StringDecoder.decode(103, rnd82 * 3 % rnd82 != 0 ? TextHelper.transform("", 9) : "")));
                                waypoints.add(attachment);
                            }
                            board.setWaypoints(waypoints);
                        }
                        int rnd83 = StringDecoder.nextSeed();
                        // Items are set only when their group exists. Each one gets a title and an
                        // integer index, is matched against the catalog, and the list is sorted by
                        // order.
                        NodeList itemGroups = elementGroup.getElementsByTagName(StringDecoder.decode(3, rnd83 * 3 % rnd83 != 0 ? StringDecoder.decode(117, "") : ""));
                        if (itemGroups.getLength() > 0) {
                            Element elementGroup_3 = (Element) itemGroups.item(0);
                            int rnd84 = StringDecoder.nextSeed();
                            NodeList elementGroup_3Items = elementGroup_3.getElementsByTagName(StringDecoder.decode(4, rnd84 * 3 % rnd84 == 0 ? "" :
                                    TextHelper.transform("", 88)));
                            ArrayList<Item> items = (Integer.parseInt("0") != 0) ? null :
                                                    new ArrayList<Item>();
                            XmlCatalog2 xmlCatalog = XmlCatalog2.getInstance();
                            S09_01_006_01 ctx = Integer.parseInt("0") != 0 ? null : S09_01_006_01.this;
                            int rnd85 = StringDecoder.nextSeed();
                            // The catalog is loaded once for the whole item group and scanned in
                            // full for every item.
                            ArrayList<XmlCatalog2.Entry> catalog = xmlCatalog.loadItems(ctx,
                                    StringDecoder.decode(122, rnd85 * 4 % rnd85 != 0 ? StringDecoder.decode(11, "") : ""));
                            ArrayList<String> titles = new ArrayList<String>();
                            for (int i = 0; i < elementGroup_3Items.getLength(); i++) {
                                Item item = new Item();
                                Element elementItem_3 = (Element) elementGroup_3Items.item(i);
                                int rnd86 = StringDecoder.nextSeed();
                                String title = XmlUtil.getElementText(elementItem_3, StringDecoder.decode(3, rnd86 * 2 % rnd86 != 0 ? TextHelper.transform("", 57) : ""));
                                if (Integer.parseInt("0") != 0) {
                                    title = null;
                                } else {
                                    // titles grows in step with i, so titles.get(i) below is the
                                    // title just read for this item.
                                    titles.add(title);
                                }
                                item.setTitle(title);
                                int rnd87 = StringDecoder.nextSeed();
                                // The index text must be a whole number; otherwise
                                // NumberFormatException goes to the outer catch and the task
                                // returns FALSE.
                                item.setIndex(Integer.parseInt(XmlUtil.getElementText(elementItem_3, StringDecoder.decode(89, rnd87 * 3 % rnd87 != 0 ? TextHelper.transform("", 1) : ""))));
                                // An item takes url and total from every catalog entry whose value
                                // equals its title as an integer. Example: title "5" and a catalog
                                // value "5" copy that entry's title as url and its rank as total;
                                // a later match overwrites them.
                                for (int j = 0; j < catalog.size(); j++) {
                                    String itemTitle = titles.get(i);
                                    int itemId;
                                    XmlCatalog2.Entry catalogEntry;
                                    if (Integer.parseInt("0") != 0) {
                                        itemId = 1;
                                        catalogEntry = null;
                                    } else {
                                        itemId = Integer.parseInt(itemTitle);
                                        catalogEntry = catalog.get(j);
                                    }
                                    if (itemId == Integer.parseInt(catalogEntry.getValue())) {
                                        item.setUrl(catalog.get(j).getTitle());
                                        // The cast assumes each matching catalog entry is a
                                        // RankedEntry; otherwise ClassCastException reaches the
                                        // outer catch and the task returns FALSE.
                                        item.setTotal(((XmlCatalog2.RankedEntry) catalog.get(j)).getRank());
                                    }
                                }
                                items.add(item);
                            }
                            // Sorting happens after catalog matching, so the stored list is
                            // ordered by getOrder.
                            Collections.sort(items, new OrderComparator());
                            board.setItems(items);
                        }

                        int rnd88 = StringDecoder.nextSeed();
                        // The description goes through replaceMatches here, then KeywordReplacer,
                        // then TextTransformer when the getTypeR2 check holds or the user is not
                        // premium.
                        board.setDescription(app.log.TextHelper.replaceMatches(XmlUtil.getElementText(elementGroup,
                                StringDecoder.decode(-30, rnd88 * 3 % rnd88 == 0 ? "" : TextHelper.transform("", 111)))));
                        int rnd89 = StringDecoder.nextSeed();
                        board.setTypeP(XmlUtil.getElementText(elementGroup, StringDecoder.decode(3, rnd89 * 2 % rnd89 == 0 ? "" : StringDecoder.decode(94, ""))));
                        int rnd90 = StringDecoder.nextSeed();
                        board.setTitleB(XmlUtil.getElementText(elementGroup, StringDecoder.decode(1763, rnd90 * 3 % rnd90 == 0 ? "" : StringDecoder.decode(79, ""))));
                        int rnd91 = StringDecoder.nextSeed();
                        board.setTypeR(XmlUtil.getElementText(elementGroup, StringDecoder.decode(539, rnd91 * 3 % rnd91 == 0 ? "" : StringDecoder.decode(29, ""))));
                        int rnd92 = StringDecoder.nextSeed();
                        board.setTitleR(XmlUtil.getElementText(elementGroup, StringDecoder.decode(5, rnd92 * 4 % rnd92 != 0 ? StringDecoder.decode(9, "") : "")));
                        int rnd93 = StringDecoder.nextSeed();
                        board.setAmountD2(XmlUtil.getElementText(elementGroup, StringDecoder.decode(4, rnd93 * 2 % rnd93 == 0 ? "" : TextHelper.transform("", 30))));
                        int rnd94 = StringDecoder.nextSeed();
                        board.setTitleD(XmlUtil.getElementText(elementGroup, StringDecoder.decode(1209, rnd94 * 5 % rnd94 != 0 ? StringDecoder.decode(55, "") : "")));
                        int rnd95 = StringDecoder.nextSeed();
                        board.setLabel(XmlUtil.getElementText(elementGroup, StringDecoder.decode(170, rnd95 * 3 % rnd95 == 0 ? "" : TextHelper.transform("", 87))));
                        int rnd96 = StringDecoder.nextSeed();
                        board.setTitleV2(XmlUtil.getElementText(elementGroup, StringDecoder.decode(115, rnd96 * 4 % rnd96 == 0 ? "" : TextHelper.transform("", 41))));
                        int rnd97 = StringDecoder.nextSeed();
                        String titleU2 = XmlUtil.getElementText(elementGroup, StringDecoder.decode(-54, rnd97 * 5 % rnd97 == 0 ? "" : StringDecoder.decode(62, "")));
                        if (Integer.parseInt("0") == 0) {
                            board.setTitleU2(titleU2);
                        }
                        String replaced = Integer.parseInt("0") != 0 ? null
                                : KeywordReplacer.getInstance(S09_01_006_01.this).replaceKeywords(board.getDescription());
                        String typeCheck;
                        if (Integer.parseInt("0") != 0) {
                            typeCheck = null;
                        } else {
                            board.setDescription(replaced);
                            typeCheck = "";
                        }
                        // getTypeR2 is compared with the fixed string in typeCheck; either that
                        // match or a non-premium session applies the replacements.
                        if (typeCheck.equals(board.getTypeR2()) || !SessionStore.loadPremium()) {
                            TextTransformer transformer = Integer.parseInt("0") != 0 ? null : TextTransformer.getInstance(S09_01_006_01.this);
                            board.setDescription(transformer.applyAllReplacements(board.getDescription()));
                        }
                        int rnd98 = StringDecoder.nextSeed();
                        // The reply group is looked up from the whole document, not from the board
                        // group, and its first match is used.
                        Element elementGroup_4 = (Element) doc.getElementsByTagName(StringDecoder.decode(-18, rnd98 * 5 % rnd98 != 0 ? TextHelper.transform("", 11) : "")).item(0);
                        int rnd99 = StringDecoder.nextSeed();
                        NodeList elementGroup_4Items = elementGroup_4.getElementsByTagName(StringDecoder.decode(-86, rnd99 * 4 % rnd99 == 0 ? "" : StringDecoder.decode(69, "")));
                        if (elementGroup_4Items.getLength() > 0) {
                            for (int i = 0; i < elementGroup_4Items.getLength(); i++) {
                                Element elementItem_4 = (Element) elementGroup_4Items.item(i);
                                AgendaItem agendaItem = new AgendaItem();
                                int rnd100 = StringDecoder.nextSeed();
                                String code = XmlUtil.getElementText(elementItem_4, StringDecoder.decode(6, rnd100 * 4 % rnd100 != 0 ? StringDecoder.decode(9, "") : ""));
                                int codePatternKey = Integer.parseInt("0") != 0 ? 1 : 44;
                                int rnd101 = StringDecoder.nextSeed();
                                String codePattern = StringDecoder.decode(codePatternKey, rnd101 * 5 % rnd101 == 0 ? "" : TextHelper.transform("", 104));
                                int codeReplacementKey = Integer.parseInt("0") != 0 ? 1 : 6;
                                int rnd102 = StringDecoder.nextSeed();
                                // replaceAll treats the decoded pattern as a regular expression;
                                // summary gets the same kind of rewrite below.
                                code = code.replaceAll(codePattern, StringDecoder.decode(codeReplacementKey, rnd102 * 3 % rnd102 != 0 ? StringDecoder.decode(9, "") : ""));
                                int rnd103 = StringDecoder.nextSeed();
                                String name = XmlUtil.getElementText(elementItem_4, StringDecoder.decode(6, rnd103 * 2 % rnd103 != 0 ? TextHelper.transform("", 18) : ""));
                                int rnd104 = StringDecoder.nextSeed();
                                String summary = XmlUtil.getElementText(elementItem_4, StringDecoder.decode(285, rnd104 * 5 % rnd104 == 0 ? "" : StringDecoder.decode(120, "")));
                                int summaryPatternKey = Integer.parseInt("0") != 0 ? 1 : 67;
                                int rnd105 = StringDecoder.nextSeed();
                                String summaryPattern = StringDecoder.decode(summaryPatternKey, rnd105 * 3 % rnd105 != 0 ? StringDecoder.decode(90, "") : "");
                                int summaryReplacementKey = Integer.parseInt("0") != 0 ? 1 : 63;
                                int rnd106 = StringDecoder.nextSeed();
                                summary = summary.replaceAll(summaryPattern, StringDecoder.decode(summaryReplacementKey, rnd106 * 5 % rnd106 != 0 ? TextHelper.transform("", 27) : ""));
                                int rnd107 = StringDecoder.nextSeed();
                                String body = XmlUtil.getElementText(elementItem_4, StringDecoder.decode(5, rnd107 * 3 % rnd107 != 0 ? StringDecoder.decode(117, "") : ""));
                                int rnd108 = StringDecoder.nextSeed();
                                String tag = XmlUtil.getElementText(elementItem_4, StringDecoder.decode(525, rnd108 * 5 % rnd108 == 0 ? "" : StringDecoder.decode(84, "")));
                                int rnd109 = StringDecoder.nextSeed();
                                String title = XmlUtil.getElementText(elementItem_4, StringDecoder.decode(1767, rnd109 * 3 % rnd109 != 0 ? TextHelper.transform("", 24) : ""));
                                // A reply is kept only when its title equals the fixed string; all
                                // others are read and then dropped.
                                if ("".equals(title)) {
                                    agendaItem.setCode(code);
                                    if (Integer.parseInt("0") == 0) {
                                        agendaItem.setName(name);
                                    }
                                    agendaItem.setSummary(summary);
                                    if (Integer.parseInt("0") == 0) {
                                        agendaItem.setBody(body);
                                    }
                                    agendaItem.setTag(tag);
                                    if (Integer.parseInt("0") == 0) {
                                        agendaItem.setTitle(title);
                                    }
                                    replies.add(agendaItem);
                                }
                            }
                        }
                        // TRUE depends only on the board group existing, not on the waypoint, item
                        // or reply groups being there.
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        /**
         * On success it shows the scroll view and sets loading before starting the first page, so
         * drags are ignored until that page is in. The field is cleared and loading UI hidden
         * either way.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                if (Integer.parseInt("0") == 0) {
                    scrollView.setVisibility(View.VISIBLE);
                }
                loading = true;
                startLoadListTask();
            }
            detailTask = null;
            hideLoading();
        }

        /**
         * Sorts items by ascending getOrder, using < and > rather than subtraction so extreme
         * values cannot wrap around.
         */
        public class OrderComparator implements Comparator<Item> {
            @Override
            public int compare(Item lhs, Item rhs) {
                return lhs.getOrder() < rhs.getOrder() ? -1 : (lhs.getOrder() > rhs.getOrder() ? 1 : 0);
            }
        }
    }

    /**
     * Tracks drags on the scroll view to arm paging. It always returns false, so the scroll view
     * still gets every event and scrolls normally.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a page is loading, touches do not arm the next page.
        if (loading) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the press point, which every later MOVE measures from.
                touchOrigin.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - (Integer.parseInt("0") != 0 ? 1.0F : touchOrigin.x);
                float dy = event.getY() - touchOrigin.y;
                // Straight-line distance from the press point. Example: height 1205 gives 1205 /
                // 10 = 120 by integer division, so a move of (0, 150) arms paging and (0, 100)
                // does not.
                double dist = Math.sqrt(dx * dx + dy * dy);
                if (dist > scrollView.getHeight() / 10) {
                    scrolledPastThreshold = true;
                }
                break;
            default:
                break;
        }
        return false;
    }


    /** 長押しで出した確かめのダイアログで OK が押された記事を削除します。 */
    static void onItemConfirmed(S09_01_006_01 activity, GuestbookEntry entry, View view) {
        // Same path as the delete-all button but with a real entry and row, so DeleteTask sends
        // that entry's id and removes only that row.
        activity.startDelete(entry, view);
    }
}
