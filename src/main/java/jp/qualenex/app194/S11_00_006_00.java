/*
 * Shows the comments of one thread as a paged list built from an XML response, and lets the user
 * delete their own comments and open the profiles of other members. onCreate runs onInitViews and
 * then onRefreshData, which reads threadId from the launching intent; createLoader sends that
 * threadId with the session, parseItems turns the response into CommentItem objects, and
 * createAdapter wraps them in CommentAdapter. A delete starts in onDelete, which saves the row
 * index in selectedPosition and calls postComment. postComment stores a new request in the request
 * field and hands refreshTask to startThread. RefreshRunnable executes that request and signals
 * uiHandler, which reads the same request and selectedPosition to remove the row and update the
 * count header. Because of this shared state, postComment must assign request before the task
 * runs, and selectedPosition must be set before postComment is called.
 */
package jp.qualenex.app194;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.logging.Logger;
import app.log.TextHelper;
import app.log.TextTransformer;
import util.XmlUtil;

import app.net.ApiRequest;
import app.net.HttpRequest;

import app.data.SessionStore;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;


import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import android.graphics.BitmapFactory;
import java.net.URL;
import android.graphics.Bitmap;
import android.graphics.Bitmap;
import android.widget.ImageView;
import java.io.InputStream;

/**
 * Registers itself as the delete listener and the list's item-click listener in onInitViews, and
 * as the click listener of the how-to-use button, so onDelete, onItemClick and onClick all arrive
 * on this activity.
 */
public class S11_00_006_00 extends PagedListActivity implements PagedListActivity.OnDeleteListener, AdapterView.OnItemClickListener {

    /**
     * Assigned the empty string in the static block; used as the tag for every Logger.error call
     * in parseItems.
     */
    private static final String logTag4;
    private TextView messageCountView;
    private Button howToUseButton;
    /**
     * Holds the delete request built by postComment; RefreshRunnable executes it through
     * getRequest, and uiHandler then reads its error code, status and message.
     */
    private HttpRequest request;
    /**
     * Row index stored by onDelete, and read by uiHandler to remove that row once the server
     * reports success.
     */
    private int selectedPosition;
    /**
     * Set from the intent extra in onRefreshData, with an empty string in place of a missing
     * extra, and sent as a parameter by createLoader.
     */
    private String threadId;
    /**
     * Upper bound on list size; parseItems stops once loaded items plus new ones reach it, e.g.
     * with 45 rows already shown, only 5 more are added and hasMoreData is cleared.
     */
    private final int maxItems = 50;
    private final String encodedKey;
    private final String encodedValue;
    private final int startOffset = 0;
    /**
     * The task handed to startThread by postComment; it is built once in the constructor and
     * reused for every delete.
     */
    Runnable refreshTask;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even though RefreshRunnable
     * sends the message from a worker thread.
     */
    Handler uiHandler;

    static {
        logTag4 = "";
    }

    /**
     * Creates refreshTask and uiHandler once per activity instance, so later deletes share the
     * same task and handler.
     */
    public S11_00_006_00() {
        int seed1 = StringDecoder.seed();
        // For any nonzero seed, seed * 2 % seed is 0, so the empty-string branch is passed to
        // decode.
        this.encodedKey = StringDecoder.decode(182, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode("", 19));
        int seed2 = StringDecoder.seed();
        this.encodedValue = StringDecoder.decode(20, seed2 * 3 % seed2 != 0 ? StringDecoder.decode("", 122) : "");
        this.refreshTask = new RefreshRunnable(this);
        // Handles the result of the delete request started by postComment
        this.uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Success means the error code equals the empty string; a null error code makes
                // "".equals return false, so that case takes the failure branch.
                boolean succeeded = "".equals(S11_00_006_00.this.request.getErrorCode());
                int i = 4;
                String str = "0";
                S11_00_006_00 activity = null;
                HttpRequest nullRequest = null;
                if (succeeded) {
                    int i1;
                    int i2;
                    int i3;
                    // Integer.parseInt("0") is 0, so the else branch always runs: i1 and i2 get
                    // the same seed and i3 is -10.
                    if (Integer.parseInt("0") != 0) {
                        i1 = 1;
                        i2 = 1;
                        i3 = 1;
                    } else {
                        i1 = StringDecoder.seed();
                        i2 = i1;
                        i3 = -10;
                    }
                    // Only when the status matches the decoded value is the row removed and the
                    // count updated; any other status skips straight to dismissProgress.
                    if (StringDecoder.decode(i3,
                            i1 * 4 % i2 != 0 ? StringDecoder.decode(100, "")
                            : "").equals(S11_00_006_00.this.request.getStatus())) {
                        S11_00_006_00 activity1 = S11_00_006_00.this;
                        int parsed = Integer.parseInt("0");
                        String str1 = "0";
                        int i4;
                        String str2;
                        int position;
                        // parsed is 0, so position comes from selectedPosition and i4 becomes 14;
                        // since i4 is nonzero, removeItem runs for that saved row.
                        if (parsed != 0) {
                            i4 = 8;
                            str2 = "0";
                            position = 1;
                        } else {
                            position = S11_00_006_00.this.selectedPosition;
                            str2 = "0";
                            i4 = 14;
                        }
                        int i6;
                        if (i4 != 0) {
                            activity1.removeItem(position);
                            activity1 = S11_00_006_00.this;
                            str2 = "0";
                            i6 = 0;
                        } else {
                            i6 = i4 + 4;
                        }
                        String format;
                        if (Integer.parseInt(str2) != 0) {
                            i6 += 15;
                            format = null;
                            str1 = str2;
                        } else {
                            // i6 starts at 0 after removeItem, so i6 becomes 14 here, which makes
                            // the next test pick this activity as activity2.
                            format = activity1.getString(R.string.title_post_comment_message_count_format);
                            i6 += 14;
                        }
                        S11_00_006_00 activity2;
                        if (i6 != 0) {
                            activity2 = S11_00_006_00.this;
                            i6 = 0;
                        } else {
                            i6 += 10;
                            format = null;
                            activity2 = null;
                            str = str1;
                        }
                        String text;
                        TextView textView;
                        if (Integer.parseInt(str) != 0) {
                            i6 += 15;
                            text = null;
                            textView = null;
                        } else {
                            textView = activity2.messageCountView;
                            // The header shows the total count after removal, taken from
                            // getTotalCount, filled into the message-count format string.
                            text = String.format(format, String.valueOf(S11_00_006_00.this.getTotalCount()));
                            i6 += 11;
                        }
                        if (i6 != 0) {
                            textView.setText(text);
                            activity = S11_00_006_00.this;
                        }
                        // Publishes the new count through the static S11_00_004_00.messageCount,
                        // which onRefreshData also reads to fill the header when the screen
                        // reloads.
                        S11_00_004_00.messageCount = String.valueOf(activity.getTotalCount());
                        S11_00_006_00.this.refreshAdapter();
                    }
                    // Runs for every successful response, whether or not the status matched, so
                    // the progress shown by postComment is always dismissed on success.
                    S11_00_006_00.this.dismissProgress();
                } else {
                    // Failure path: parseInt("0") is 0, so i keeps the value 4 and progress is
                    // dismissed first. Because i is nonzero, handleError then receives the real
                    // request rather than null, along with its error message.
                    PagedListActivity base = S11_00_006_00.this;
                    if (Integer.parseInt("0") != 0) {
                        i = 9;
                    } else {
                        base.dismissProgress();
                        base = S11_00_006_00.this;
                    }
                    base.handleError(i != 0 ? S11_00_006_00.this.request : nullRequest, S11_00_006_00.this.request.getErrorMessage());
                }
            }
        };
    }

    /**
     * Used by RefreshRunnable to reach the private request field; it returns the same object that
     * postComment stored.
     */
    static HttpRequest getRequest(S11_00_006_00 activity) {
        return access$000(activity);
    }

    /** 見出しの足あとの表示(textHeaderFootMark)を出すか隠します。 */
    void setHeaderVisible(boolean visible) {
        // If the current layout has no such view, the method does nothing.
        View header = findViewById(R.id.textHeaderFootMark);
        if (header != null) {
            header.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the request field directly; getRequest delegates here.
     */
    static HttpRequest access$000(S11_00_006_00 activity) {
        return activity.request;
    }

    static int access$100(S11_00_006_00 activity) {
        return activity.selectedPosition;
    }

    static TextView access$200(S11_00_006_00 activity) {
        return activity.messageCountView;
    }

    @Override
    public boolean supportsPaging() {
        return true;
    }

    @Override
    public void showErrorMessage() {
        super.showErrorMessage();
        String str = "0";
        int parsed = Integer.parseInt("0");
        int count = 1;
        TextView textView = null;
        int i1;
        String str1;
        S11_00_006_00 activity;
        int resId;
        if (parsed != 0) {
            i1 = 9;
            str1 = "0";
            activity = null;
            resId = 1;
        } else {
            str1 = "0";
            activity = this;
            i1 = 13;
            resId = R.string.title_post_comment_message_count_format;
        }
        String format;
        if (i1 != 0) {
            format = activity.getString(resId);
            activity = this;
            i1 = 0;
        } else {
            i1 += 12;
            format = null;
            str = str1;
        }
        String text;
        if (Integer.parseInt(str) != 0) {
            i1 += 8;
            text = null;
        } else {
            textView = activity.messageCountView;
            text = String.format(format, String.valueOf(getTotalCount()));
            i1 += 11;
        }
        if (i1 != 0) {
            textView.setText(text);
            count = getTotalCount();
        }
        S11_00_004_00.messageCount = String.valueOf(count);
        // Runs after messageCount is set, so S11_00_005_00 receives the value just computed.
        S11_00_005_00.updateMessageCount(this);
    }

    @Override
    public BaseAdapter createAdapter(ArrayList arrayList) {
        return new CommentAdapter(arrayList, this);
    }

    @Override
    public HttpRequest createLoader() {
        int a1;
        HttpRequest httpRequest = new HttpRequest(TextDecoder.decode((a1 = TextDecoder.seed()) * 3 % a1 == 0 ? "" : TextDecoder.decode("", 33), 2091), this);
        int a2 = TextDecoder.seed();
        httpRequest.addParam(TextDecoder.decode(a2 * 4 % a2 == 0 ? "" : TextDecoder.decode("", 6), -28), SessionStore.getInstance().getSession());
        int a3 = TextDecoder.seed();
        httpRequest.addParam(StringDecoder.decode(a3 * 4 % a3 == 0 ? "" : StringDecoder.decode(118, ""), 70), this.threadId);
        int a4 = TextDecoder.seed();
        httpRequest.addParam(StringDecoder.decode(a4 * 4 % a4 == 0 ? "" : StringDecoder.decode(94, ""), 112), "");
        int a5 = TextDecoder.seed();
        httpRequest.addParam(StringDecoder.decode(a5 * 5 % a5 != 0 ? StringDecoder.decode(70, "") : "", 24), "");
        int a6 = TextDecoder.seed();
        httpRequest.addParam(TextDecoder.decode(a6 * 4 % a6 != 0 ? TextDecoder.decode("", 115) : "", 6), "");
        return httpRequest;
    }

    @Override
    public String getDeleteMessage() {
        return getString(R.string.messagee_post_comment_delete);
    }

    @Override
    public String getEmptyMessage() {
        int i;
        int i1;
        int i2;
        if (Integer.parseInt("0") != 0) {
            i = 1;
            i1 = 1;
            i2 = 1;
        } else {
            i = TextDecoder.seed();
            i1 = i;
            i2 = 6;
        }
        return StringDecoder.decode(i2, i * 4 % i1 == 0 ? "" : StringDecoder.decode("", 3));
    }

    @Override
    public boolean isLongPressEnabled() {
        return true;
    }

    @Override
    public ArrayList parseItems(InputStream inputStream) {
        ArrayList arrayList = new ArrayList<>();
        int a1;
        // Three formats are used: the first parses each item's timestamp, the third renders its
        // date part, and the second renders its time part.
        DateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode((a1 = StringDecoder.seed()) * 3 % a1 != 0 ? StringDecoder.decode(91, "") : "", 1209));
        int a2;
        DateFormat simpleDateFormat2 = new SimpleDateFormat(TextDecoder.decode((a2 = TextDecoder.seed()) * 5 % a2 == 0 ? "" : TextDecoder.decode("", 73), 70));
        int a3;
        DateFormat simpleDateFormat3 = new SimpleDateFormat(StringDecoder.decode((a3 = StringDecoder.seed()) * 5 % a3 != 0 ? StringDecoder.decode(90, "") : "", -46));
        String totalCountText;
        NodeList elementsByTagName;
        try {
            // Any exception while reading or parsing the stream lands in the catch below, and the
            // method returns the still-empty list.
            String xml = XmlUtil.readString(inputStream);
            int i1;
            Document document;
            if (Integer.parseInt("0") != 0) {
                i1 = 14;
                document = null;
            } else {
                document = XmlUtil.parseXml(xml);
                i1 = 7;
            }
            Element documentElement;
            if (i1 != 0) {
                documentElement = document.getDocumentElement();
            } else {
                documentElement = null;
            }
            int a4 = TextDecoder.seed();
            // The total-count text is read only when its element is non-empty; otherwise it stays
            // empty, and parseInt later throws as described above.
            if (XmlUtil.getText(documentElement, TextDecoder.decode(a4 * 5 % a4 != 0 ? TextDecoder.decode("", 53) : "", 95)).length() > 0) {
                int a5 = TextDecoder.seed();
                totalCountText = XmlUtil.getText(documentElement, TextDecoder.decode(a5 * 5 % a5 == 0 ? "" : TextDecoder.decode("", 57), 141));
            } else {
                totalCountText = "";
            }
            int a6 = TextDecoder.seed();
            elementsByTagName = documentElement.getElementsByTagName(StringDecoder.decode(a6 * 2 % a6 != 0 ? StringDecoder.decode(77, "") : "", 126));
        } catch (Exception e) {
            return arrayList;
        }
        try {
            for (int i2 = 0; i2 < elementsByTagName.getLength(); i2++) {
                // Skips matched elements that have no child nodes, so placeholder entries never
                // become rows.
                if (elementsByTagName.item(i2).getChildNodes().getLength() <= 0) {
                    continue;
                }
                // Checked before each new item, so the list plus the page never exceeds maxItems;
                // hitting the cap also clears hasMoreData, so no further page is requested.
                if (this.items.size() + arrayList.size() >= this.maxItems) {
                    this.hasMoreData = false;
                    break;
                }
                Node node = elementsByTagName.item(i2);
                if (!(node instanceof Element)) {
                    continue;
                }
                Element element = (Element) node;
                // A failure inside a single item is caught and logged here, so one broken entry
                // drops only that row.
                try {
                    CommentItem commentItem = new CommentItem();
                    int k1 = TextDecoder.seed();
                    String ownerId = XmlUtil.getText(element, TextDecoder.decode(k1 * 4 % k1 == 0 ? "" : TextDecoder.decode("", 90), 3));
                    int k2 = TextDecoder.seed();
                    XmlUtil.getText(element, TextDecoder.decode(k2 * 4 % k2 != 0 ? TextDecoder.decode("", 81) : "", 649));
                    int k3 = TextDecoder.seed();
                    commentItem.setCommentId(XmlUtil.getText(element, StringDecoder.decode(k3 * 3 % k3 == 0 ? "" : StringDecoder.decode(47, ""), 91)));
                    commentItem.setOwnerId(ownerId);
                    int k4 = TextDecoder.seed();
                    commentItem.setImageUrl(XmlUtil.getText(element, TextDecoder.decode(k4 * 5 % k4 == 0 ? "" : TextDecoder.decode("", 20), 555)));
                    String sex = "";
                    int k5 = TextDecoder.seed();
                    // The sex value is read only when its element has text; otherwise it stays
                    // empty, which getView treats as one of its two icon cases.
                    if (XmlUtil.getText(element, StringDecoder.decode(k5 * 3 % k5 != 0 ? StringDecoder.decode(56, "") : "", 667)).length() > 0) {
                        int k6 = TextDecoder.seed();
                        sex = XmlUtil.getText(element, TextDecoder.decode(k6 * 5 % k6 != 0 ? TextDecoder.decode("", 30) : "", 3));
                    }
                    commentItem.setSex(sex);
                    int k7 = TextDecoder.seed();
                    // The display name goes through TextHelper.convertText before it is stored.
                    commentItem.setName(TextHelper.convertText(XmlUtil.getText(element, TextDecoder.decode(k7 * 2 % k7 == 0 ? "" : TextDecoder.decode("", 97), 851))));
                    int k8 = TextDecoder.seed();
                    String str;
                    if (XmlUtil.getText(element, TextDecoder.decode(k8 * 5 % k8 == 0 ? "" : TextDecoder.decode("", 60), 403)).length() > 0) {
                        int k9 = TextDecoder.seed();
                        str = XmlUtil.getText(element, StringDecoder.decode(k9 * 4 % k9 == 0 ? "" : StringDecoder.decode(33, ""), 148));
                    } else {
                        str = "";
                    }
                    commentItem.setNewFaceMark(str);
                    int k10 = TextDecoder.seed();
                    // The raw value is kept in ignoreState, which onItemClick later compares with
                    // the empty string.
                    String d2 = XmlUtil.getText(element, TextDecoder.decode(k10 * 5 % k10 != 0 ? TextDecoder.decode("", 48) : "", 1581));
                    if (Integer.parseInt("0") != 0) {
                        d2 = null;
                    } else {
                        commentItem.ignoreState = d2;
                    }
                    // An empty value marks the row as NG and not selectable: getView then shows
                    // the NG icon and hides the arrow, and isEnabled disables the row.
                    if (d2.equals("")) {
                        commentItem.setNgFlag(true);
                        commentItem.setSelectable(false);
                    } else {
                        commentItem.setNgFlag(false);
                        commentItem.setSelectable(true);
                    }
                    int k11 = TextDecoder.seed();
                    String hisohiso;
                    if (XmlUtil.getText(element, TextDecoder.decode(k11 * 2 % k11 == 0 ? "" : TextDecoder.decode("", 117), 3111)).length() > 0) {
                        int k12 = TextDecoder.seed();
                        hisohiso = XmlUtil.getText(element, TextDecoder.decode(k12 * 5 % k12 != 0 ? TextDecoder.decode("", 65) : "", 52));
                    } else {
                        hisohiso = "";
                    }
                    commentItem.setHisohiso(hisohiso);
                    int k13 = TextDecoder.seed();
                    String k = TextHelper.convertText(XmlUtil.getText(element, TextDecoder.decode(k13 * 3 % k13 == 0 ? "" : TextDecoder.decode("", 89), 51)));
                    // Message replacements from TextTransformer are applied only when the
                    // prepared-messages flag is off.
                    if (!SessionStore.loadPreparedMessagesFlag()) {
                        k = TextTransformer.getInstance(this).applyAllReplacements(k);
                    }
                    commentItem.setMessageText(k);
                    int parsed = Integer.parseInt("0");
                    String timeText = "";
                    // Date and time default to empty strings, so rows without a timestamp show
                    // blank fields instead of null.
                    String dateText = parsed != 0 ? null : "";
                    int k14 = TextDecoder.seed();
                    // If the timestamp fails to parse, the error is logged and both fields keep
                    // their empty defaults, so the item is still added.
                    if (XmlUtil.getText(element, TextDecoder.decode(k14 * 2 % k14 == 0 ? "" : TextDecoder.decode("", 108), 82)).length() > 0) {
                        try {
                            int k15 = TextDecoder.seed();
                            Date date = simpleDateFormat.parse(XmlUtil.getText(element, TextDecoder.decode(k15 * 3 % k15 == 0 ? "" : TextDecoder.decode("", 117), -7)));
                            if (Integer.parseInt("0") != 0) {
                                date = null;
                                dateText = null;
                            } else {
                                dateText = simpleDateFormat3.format(date);
                            }
                            timeText = simpleDateFormat2.format(date);
                        } catch (ParseException e) {
                            Logger.error(logTag4, e);
                        }
                    }
                    commentItem.setDateText(dateText);
                    if (Integer.parseInt("0") == 0) {
                        commentItem.setTimeText(timeText);
                    }
                    arrayList.add(commentItem);
                } catch (Exception e2) {
                    Logger.error(logTag4, e2);
                }
            }
            // Reached only after the loop ends; a number-format failure here is caught below, and
            // the items parsed so far are still returned.
            setTotalCount(Integer.parseInt(totalCountText));
        } catch (Exception e3) {
            return arrayList;
        }
        return arrayList;
    }

    /**
     * Despite its name, this method sends the identifier it receives as a request parameter;
     * onDelete passes a commentId. The new request is stored in this.request before the task
     * starts, because RefreshRunnable and uiHandler both read that field rather than a local
     * variable.
     */
    public void postComment(String str2) {
        int a1;
        HttpRequest httpRequest = new HttpRequest(StringDecoder.decode(2401, (a1 = StringDecoder.seed()) * 4 % a1 == 0 ? "" : StringDecoder.decode(114, "")));
        int parsed = Integer.parseInt("0");
        String str = "0";
        PagedListActivity base = null;
        int i;
        String str1;
        ApiRequest apiRequest;
        if (parsed != 0) {
            i = 9;
            str1 = "0";
            apiRequest = null;
        } else {
            this.request = httpRequest;
            apiRequest = httpRequest;
            str1 = "0";
            i = 2;
        }
        int i1 = 1;
        int i2;
        if (i != 0) {
            // Because i is 2, which is nonzero, i2 becomes 66, so the session parameter key below
            // is decode(66, "").
            i2 = 66;
            str1 = "0";
        } else {
            i2 = 1;
        }
        int i3;
        int i4;
        int i5;
        if (Integer.parseInt(str1) != 0) {
            i3 = 1;
            i4 = 1;
            i5 = 1;
        } else {
            i3 = StringDecoder.seed();
            i4 = i3;
            i5 = 5;
        }
        String sessionKey = StringDecoder.decode(i2, i3 * i5 % i4 != 0 ? StringDecoder.decode(2, "") : "");
        int i6;
        if (Integer.parseInt("0") != 0) {
            i6 = 7;
            str = "0";
        } else {
            // Adds the current session under the decoded key, then sets i6 to 4 so the next step
            // picks this.request.
            apiRequest.addParam(sessionKey, SessionStore.getInstance().getSession());
            i6 = 4;
        }
        ApiRequest apiRequest2;
        int i7;
        if (i6 != 0) {
            apiRequest2 = this.request;
            i7 = 57;
            str = "0";
        } else {
            i7 = 0;
            apiRequest2 = null;
        }
        int i8;
        if (Integer.parseInt(str) != 0) {
            i8 = 1;
        } else {
            i1 = StringDecoder.seed();
            // i7 is 57, so i8 is 57 * 57 = 3249, and the parameter key for the passed-in
            // identifier is decode(3249, "").
            i8 = i7 * i7;
        }
        String commentKey = StringDecoder.decode(i8, i1 * 2 % i1 != 0 ? StringDecoder.decode("", 119) : "");
        if (Integer.parseInt("0") == 0) {
            apiRequest2.addParam(commentKey, str2);
            base = this;
        }
        // Progress is shown before the thread starts; uiHandler dismisses it on both the success
        // and failure paths.
        base.showProgress();
        this.startThread(this.refreshTask);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.btnHowToUse) {
            return;
        }
        boolean prepared = SessionStore.loadPreparedMessagesFlag();
        int i = 1;
        if (prepared) {
            StringBuilder sb = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                sb.append(ApiRequest.getBaseUrl());
                i = TextDecoder.seed();
            }
            String str;
            // i is the seed here, so i * 5 % i is 0 and str is empty, which makes the suffix
            // decode("", 195).
            if (i * 5 % i == 0) {
                str = "";
            } else {
                str = StringDecoder.decode(26, "");
            }
            StringBuilder append = sb.append(Integer.parseInt("0") == 0 ? StringDecoder.decode(str, 195) : str);
            infoMessage(append.toString(), getString(R.string.title_use_message_board));
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        if (Integer.parseInt("0") == 0) {
            sb2.append(ApiRequest.getBaseUrl());
            i = StringDecoder.seed();
        }
        String str;
        if (i * 4 % i != 0) {
            str = StringDecoder.decode(80, "");
        } else {
            str = "";
        }
        int i1;
        if (Integer.parseInt("0") != 0) {
            i1 = 6;
        } else {
            // parseInt("0") is 0, so this line always runs and i1 becomes 11, which makes the next
            // branch build the text with this activity as context.
            str = TextDecoder.decode(str, 186);
            i1 = 11;
        }
        String text;
        Context context;
        if (i1 != 0) {
            text = sb2.append(str).toString();
            context = this;
        } else {
            context = null;
            text = null;
        }
        infoMessage(text, context.getString(R.string.title_use_message_board));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (initContentView(R.layout.s11_00_006_00)) {
            onInitViews();
            onRefreshData();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) contextMenuInfo;
        String str = "0";
        int parsed = Integer.parseInt("0");
        int position = 1;
        String str1;
        int i1;
        int i2;
        if (parsed != 0) {
            i2 = 7;
            str1 = "0";
            i1 = 1;
        } else {
            i1 = menuInfo.position;
            str1 = "0";
            i2 = 15;
        }
        CommentItem commentItem = null;
        AdapterView adapterView;
        if (i2 != 0) {
            adapterView = this.listView;
            position = i1;
            i2 = 0;
        } else {
            i2 += 6;
            str = str1;
            adapterView = null;
        }
        CommentItem item;
        if (Integer.parseInt(str) != 0) {
            i2 += 11;
            item = null;
        } else {
            item = (CommentItem) adapterView.getItemAtPosition(position);
            i2 += 10;
        }
        String channel;
        if (i2 != 0) {
            channel = SessionStore.getInstance().getChannel();
            commentItem = item;
        } else {
            channel = null;
        }
        if (channel.equals(commentItem.ownerId)) {
            contextMenu.add(0, 0, 0, getString(R.string.title_btn_post_comment_delete));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (adapterView.getId() != R.id.listview) {
            return;
        }
        AdapterView list = this.listView;
        int parsed = Integer.parseInt("0");
        Context context = null;
        int i1;
        CommentItem commentItem;
        if (parsed != 0) {
            i1 = 8;
            commentItem = null;
        } else {
            commentItem = (CommentItem) list.getItemAtPosition(i);
            i1 = 9;
        }
        String str;
        if (i1 != 0) {
            str = "";
        } else {
            str = null;
            commentItem = null;
        }
        // i1 is 9, so str is the empty string; this test therefore matches exactly the rows that
        // parseItems marked as NG.
        if (str.equals(commentItem.ignoreState)) {
            StringBuilder sb = new StringBuilder();
            int i2;
            String name;
            if (Integer.parseInt("0") != 0) {
                i2 = 11;
                name = null;
            } else {
                name = TextHelper.convertText(commentItem.name);
                i2 = 6;
            }
            int resId;
            if (i2 != 0) {
                sb.append(name);
                resId = R.string.message_isignore;
                context = this;
            } else {
                resId = 1;
            }
            showMessage(sb.append(context.getString(resId)).toString());
        } else if (!SessionStore.getInstance().getChannel().equals(commentItem.ownerId)) {
            Intent intent = new Intent(this, S11_ProfileMain.class);
            int a = TextDecoder.seed();
            intent.putExtra(TextDecoder.decode(a * 4 % a != 0 ? TextDecoder.decode("", 94) : "", -52), commentItem.ownerId);
            int a2 = TextDecoder.seed();
            intent.putExtra(StringDecoder.decode(a2 * 3 % a2 == 0 ? "" : StringDecoder.decode(106, ""), 3), "");
            // The owner id is sent under both a decoded key and EXTRA_MEMBER_ID, together with an
            // empty value under a second decoded key.
            intent.putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, commentItem.ownerId);
            startActivity(intent);
        }
    }

    @Override
    public void onDelete(int i) {
        int parsed = Integer.parseInt("0");
        CommentItem nullItem = null;
        int i1;
        AdapterView adapterView;
        if (parsed != 0) {
            i1 = 14;
            adapterView = null;
        } else {
            this.selectedPosition = i;
            adapterView = this.listView;
            i1 = 5;
        }
        postComment((i1 != 0 ? (CommentItem) adapterView.getItemAtPosition(i) : nullItem).commentId);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        this.messageCountView = (TextView) findViewById(R.id.txtMessageCount);
        this.howToUseButton = (Button) findViewById(R.id.btnHowToUse);
        setOnDeleteListener(this);
        this.listView.setOnItemClickListener(this);
        this.howToUseButton.setOnClickListener(this);
        setHeaderVisible(false);
    }

    @Override
    protected void onRefreshData() {
        int i;
        String str;
        if (Integer.parseInt("0") != 0) {
            i = 13;
            str = "0";
        } else {
            this.pageOffset = 0;
            i = 7;
            str = "0";
        }
        String str1 = null;
        Activity activity;
        if (i != 0) {
            this.totalCount = 0;
            activity = this;
            str = "0";
            i = 0;
        } else {
            i += 12;
            activity = null;
        }
        Intent intent;
        int i1;
        int i2;
        if (Integer.parseInt(str) != 0) {
            i += 6;
            intent = null;
            i1 = 0;
            i2 = 0;
        } else {
            intent = activity.getIntent();
            i += 3;
            i1 = -32;
            i2 = -48;
        }
        int a1;
        int i3;
        int i4;
        if (i != 0) {
            a1 = StringDecoder.seed();
            i3 = i1 - i2;
            i4 = a1;
        } else {
            a1 = 1;
            i4 = 1;
            i3 = 1;
        }
        // A missing extra becomes an empty threadId, so createLoader never sends null.
        if ((this.threadId = intent.getStringExtra(StringDecoder.decode(i3, a1 * 2 % i4 != 0 ? StringDecoder.decode("", 107) : ""))) == null) {
            this.threadId = "";
        }
        String format = Integer.parseInt("0") == 0
                ? getString(R.string.title_post_comment_message_count_format) : str1;
        this.messageCountView.setText(String.format(format, S11_00_004_00.messageCount));
        // Called last, so threadId and the reset offsets are in place before the base class
        // reloads.
        super.onRefreshData();
    }

    /**
     * One comment row. ngFlag and selectable are derived from ignoreState in parseItems.
     * profileBitmap starts null and is filled by SetBitmapRunnable once the image download
     * succeeds.
     */
    class CommentItem {
        String commentId;
        String ownerId;
        String imageUrl;
        String sex;
        String name;
        String newFaceMark;
        boolean ngFlag;
        String hisohiso;
        String messageText;
        String dateText;
        String timeText;
        boolean selectable;
        String ignoreState;
        Bitmap profileBitmap;

        public Bitmap getProfileBitmap() {
            return this.profileBitmap;
        }

        public void setDateText(String str) {
            this.dateText = str;
        }

        public void setHisohiso(String str) {
            this.hisohiso = str;
        }

        public void setCommentId(String str) {
            this.commentId = str;
        }

        public void setProfileBitmap(Bitmap bitmap) {
            this.profileBitmap = bitmap;
        }

        public void setNewFaceMark(String str) {
            this.newFaceMark = str;
        }

        public void setOwnerId(String str) {
            this.ownerId = str;
        }

        public void setMessageText(String str) {
            this.messageText = str;
        }

        public void setNgFlag(boolean bVar) {
            this.ngFlag = bVar;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setImageUrl(String str) {
            this.imageUrl = str;
        }

        public void setSelectable(boolean bVar) {
            this.selectable = bVar;
        }

        public void setSex(String str) {
            this.sex = str;
        }

        public void setTimeText(String str) {
            this.timeText = str;
        }
    }

    /**
     * Keeps the row's child views in the row's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView profileImage;
        TextView numberText;
        ImageView sexIcon;
        TextView nicknameText;
        ImageView newFaceIcon;
        ImageView ngIcon;
        TextView hisohisoText;
        TextView messageText;
        TextView dateText;
        TextView timeText;
        ImageView cellIcon;
    }

    /**
     * Binds the shared CommentItem list to rows; it reads items directly, so removals made through
     * the activity show up after refreshAdapter.
     */
    public class CommentAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        ArrayList<CommentItem> items;
        Context context;

        public CommentAdapter(ArrayList<CommentItem> arrayList, Context context2) {
            int a1 = TextDecoder.seed();
            // The inflater comes from getSystemService under a decoded service name; for any
            // nonzero seed the empty-string argument is used.
            this.inflater = (LayoutInflater) context2.getSystemService(StringDecoder.decode(a1 * 5 % a1 != 0 ? StringDecoder.decode(52, "") : "", 6));
            this.items = arrayList;
            this.context = context2;
        }

        /**
         * Reuses a cached bitmap when present; otherwise it downloads on a new thread, and a new
         * thread starts each time an uncached row is bound.
         */
        public void loadProfileImage(ImageView imageView, String str, CommentItem commentItem) {
            if (commentItem.getProfileBitmap() != null) {
                imageView.setImageBitmap(commentItem.getProfileBitmap());
            } else {
                new Thread(new BitmapLoadRunnable(this, imageView, str, commentItem)).start();
            }
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int i) {
            return this.items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate;
            ViewHolder viewHolder;
            if (view == null) {
                inflate = this.inflater.inflate(R.layout.s11_00_006_00_row, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.profileImage = (ImageView) inflate.findViewById(R.id.imgProfile);
                viewHolder.numberText = (TextView) inflate.findViewById(R.id.txtNo);
                viewHolder.sexIcon = (ImageView) inflate.findViewById(R.id.imgSex);
                viewHolder.nicknameText = (TextView) inflate.findViewById(R.id.txtNickname);
                viewHolder.newFaceIcon = (ImageView) inflate.findViewById(R.id.imgNewFaceIcon);
                viewHolder.ngIcon = (ImageView) inflate.findViewById(R.id.imgNgIcon);
                viewHolder.hisohisoText = (TextView) inflate.findViewById(R.id.txtHisohiso);
                viewHolder.messageText = (TextView) inflate.findViewById(R.id.txtMessage);
                viewHolder.dateText = (TextView) inflate.findViewById(R.id.txtDate);
                viewHolder.timeText = (TextView) inflate.findViewById(R.id.txtTime);
                viewHolder.cellIcon = (ImageView) inflate.findViewById(R.id.imgCell);
                inflate.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
                inflate = view;
            }
            ArrayList<CommentItem> list = this.items;
            String str = "0";
            CommentItem commentItem;
            if (Integer.parseInt("0") != 0) {
                commentItem = null;
            } else {
                commentItem = list.get(i);
            }
            if (commentItem.selectable && !SessionStore.getInstance().getChannel().equals(commentItem.ownerId)) {
                viewHolder.cellIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cellIcon.setVisibility(View.INVISIBLE);
            }
            ImageView sexIcon;
            int sexResId;
            if ("".equals(commentItem.sex)) {
                ImageView profile = viewHolder.profileImage;
                if (Integer.parseInt("0") == 0) {
                    profile.setImageResource(R.drawable.common_ot_content_0857);
                }
                sexIcon = viewHolder.sexIcon;
                sexResId = R.drawable.common_ic_content_1124;
            } else {
                ImageView profile = viewHolder.profileImage;
                if (Integer.parseInt("0") == 0) {
                    profile.setImageResource(R.drawable.common_ot_content_0856);
                }
                sexIcon = viewHolder.sexIcon;
                sexResId = R.drawable.common_ic_content_1123;
            }
            sexIcon.setImageResource(sexResId);
            // The URL is stored as the view's tag before loading, because BitmapLoadRunnable
            // captures that tag and SetBitmapRunnable discards the result if the tag has changed.
            if (commentItem.imageUrl.length() > 0) {
                View profile = viewHolder.profileImage;
                if (Integer.parseInt("0") == 0) {
                    profile.setTag(commentItem.imageUrl);
                }
                loadProfileImage(viewHolder.profileImage, commentItem.imageUrl, commentItem);
            }
            Context activity = S11_00_006_00.this;
            int parsed = Integer.parseInt("0");
            String str1 = "0";
            int i2;
            String str2;
            String noFormat;
            if (parsed != 0) {
                i2 = 10;
                str2 = "0";
                noFormat = null;
            } else {
                noFormat = activity.getString(R.string.title_post_comment_no_format);
                str2 = "0";
                i2 = 12;
            }
            int i3;
            int i4;
            if (i2 != 0) {
                str2 = "0";
                i3 = 0;
                i4 = 1;
            } else {
                i3 = i2 + 8;
                i = 1;
                noFormat = null;
                i4 = 0;
            }
            int parsed1 = Integer.parseInt(str2);
            int i5 = 9;
            int number;
            TextView textView;
            if (parsed1 != 0) {
                i3 += 9;
                number = 1;
                textView = null;
            } else {
                // i4 is 1, so the displayed number is position + 1; for example, the first row, at
                // position 0, shows "1" in the number format.
                number = i + i4;
                textView = viewHolder.numberText;
                i3 += 6;
                str2 = "0";
            }
            String numberText;
            if (i3 != 0) {
                numberText = String.format(noFormat, Integer.toString(number));
                str2 = "0";
                i3 = 0;
            } else {
                i3 += 6;
                numberText = null;
            }
            if (Integer.parseInt(str2) != 0) {
                i3 += 14;
            } else {
                textView.setText(numberText);
                textView = viewHolder.nicknameText;
                i3 += 15;
            }
            if (i3 != 0) {
                textView.setText(commentItem.name);
            }
            // The new-face icon is visible when newFaceMark is empty and hidden for any other
            // value; the hisohiso text below follows the same rule.
            if ("".equals(commentItem.newFaceMark)) {
                viewHolder.newFaceIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.newFaceIcon.setVisibility(View.GONE);
            }
            if (commentItem.ngFlag) {
                viewHolder.ngIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ngIcon.setVisibility(View.INVISIBLE);
            }
            if ("".equals(commentItem.hisohiso)) {
                viewHolder.hisohisoText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.hisohisoText.setVisibility(View.GONE);
            }
            TextView messageView = viewHolder.messageText;
            if (Integer.parseInt("0") != 0) {
                str1 = "0";
            } else {
                messageView.setText(commentItem.messageText);
                i5 = 2;
            }
            TextView textView2;
            String dateText;
            if (i5 != 0) {
                textView2 = viewHolder.dateText;
                dateText = commentItem.dateText;
            } else {
                str = str1;
                dateText = null;
                textView2 = null;
            }
            // parseInt("0") is 0, so the date is set first and textView2 is switched to the time
            // view before the time text is set.
            if (Integer.parseInt(str) == 0) {
                textView2.setText(dateText);
                textView2 = viewHolder.timeText;
            }
            textView2.setText(commentItem.timeText);
            return inflate;
        }

        @Override
        public boolean isEnabled(int i) {
            return this.items.get(i).selectable;
        }

/**
 * Downloads one profile image off the UI thread. The view's tag is read in the constructor, so the
 * tag must be set first, as getView does; a null tag would throw here.
 */
static class BitmapLoadRunnable implements Runnable {
    final S11_00_006_00.CommentAdapter adapter;

    final ImageView imageView;

    final String imageUrl;

    private final String viewTag;

    final S11_00_006_00.CommentItem commentItem;

    BitmapLoadRunnable(S11_00_006_00.CommentAdapter commentAdapter, ImageView imageView, String imageUrl, S11_00_006_00.CommentItem commentItem) {
        this.adapter = commentAdapter;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
        this.commentItem = commentItem;

        this.viewTag = imageView.getTag().toString();
    }

    static String getViewTag(BitmapLoadRunnable bitmapRunnable) {
        return bitmapRunnable.viewTag;
    }

    @Override
    public void run() {
        // Any failure, whether in the URL, the network or decoding, is swallowed, so the row keeps
        // the placeholder image set in getView.
        try {
            URL url = new URL(imageUrl);
            InputStream is = (InputStream) url.getContent();
            Bitmap temp = BitmapFactory.decodeStream(is);
            // Posting to the view moves the bitmap update back to the UI thread.
            imageView.post(new CommentAdapter.BitmapLoadRunnable.SetBitmapRunnable(this, temp));
        } catch (Exception e) {
            // なにもしない
        }
    }

/**
 * Applies a downloaded bitmap on the UI thread.
 */
static class SetBitmapRunnable implements Runnable {
    final CommentAdapter.BitmapLoadRunnable loader;

    final Bitmap bitmap;

    SetBitmapRunnable(CommentAdapter.BitmapLoadRunnable bitmapRunnable, Bitmap bitmap) {
        this.loader = bitmapRunnable;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Applies and caches the bitmap only if the view still carries the tag captured at
        // download time. If the row was recycled for another URL in the meantime, the bitmap is
        // dropped and the item stays uncached.
        if (CommentAdapter.BitmapLoadRunnable.getViewTag(loader).equals(loader.imageView.getTag())) {
            loader.imageView.setImageBitmap(bitmap);
            loader.commentItem.setProfileBitmap(bitmap);
        }
    }
}
}
    }


/**
 * リクエストを実行し、完了をハンドラに通知する
 */
static class RefreshRunnable implements Runnable {
    /**
     * The activity whose request is executed and whose uiHandler is notified.
     */
    final S11_00_006_00 owner;

    RefreshRunnable(S11_00_006_00 s11_00_006_00) {
        owner = s11_00_006_00;
    }

    @Override
    public void run() {
        S11_00_006_00.getRequest(owner).execute();
        owner.uiHandler.sendEmptyMessage(0);
    }
}
}
