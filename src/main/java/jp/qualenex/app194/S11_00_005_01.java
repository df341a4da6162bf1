/*
 * Shows one member's profile screen and lets the viewer act on that member. onCreate and
 * onRefreshData read the user key from the launching intent and start ProfileLoadTask, whose
 * background step parses the JSON reply into a RecordData stored in profile. Its onPostExecute
 * then redraws the thumbnail, header, type and smile buttons and starts TweetListTask, which pages
 * in posts 30 at a time as the scroll view reports reaching its bottom. Taps on the tool frame
 * open confirm dialogs or other screens; the bookmark and ignore confirmations first run a remove
 * request and start the matching add request when removal does not succeed. Each request task is
 * held in its own field, which blocks a second start until that task's onPostExecute clears it,
 * and the changed flag goes back to the caller when the back key is pressed.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.AgendaItem;
import app.data.Attachment;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.config.ApiClient;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.model.KeyValue;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.callback.ResultCallback;
import java.util.HashMap;
import app.error.DetailedException;
import android.app.AlertDialog;
import android.content.DialogInterface;
import jp.qualenex.app194.view.TextHelper;

public class S11_00_005_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener {
    private TextView cityView;
    private TextView jobView;
    private TextView looksView;
    private TextView tweetCountView;
    /**
     * Running friend check, or null. startFriendCheck starts a new one only while this is null,
     * and FriendCheckTask.onPostExecute sets it back to null, so repeated taps during a check are
     * ignored.
     */
    private FriendCheckTask friendCheckTask;
    private LinearLayout tweetListLayout;
    private View footerView;
    private ImageButton smileButton;
    private ImageButton typeButton;
    private ImageButton messageButton;
    /**
     * Profile built by ProfileLoadTask on its background step; null until the first successful
     * load. The header, button and dialog code reads it without a null test, while
     * onScrollToBottom tests it before paging because the page request sends the profile's member
     * and user ids.
     */
    private RecordData profile;
    /**
     * Key of the member being shown, read from the launching intent in onRefreshData. The profile,
     * bookmark, ignore, observe and friend-check tasks send it as a request parameter, and it is
     * passed on to the friend-request and message screens.
     */
    private String userKey;
    private ImageLoader imageLoader;
    /**
     * Pending profile load. startProfileLoad sets it and ProfileLoadTask.onPostExecute clears it
     * whatever the result, so a later onRefreshData, for example after a request-code 6 result,
     * can start a fresh load.
     */
    private ProfileLoadTask profileLoadTask;
    /**
     * Pending observe-mark request; non-null from startObserveAdd until
     * ObserveAddTask.onPostExecute runs.
     */
    private ObserveAddTask observeAddTask;
    /**
     * Pending ignore removal. When IgnoreRemoveTask does not succeed, its onPostExecute starts
     * IgnoreAddTask before clearing this field.
     */
    private IgnoreRemoveTask ignoreRemoveTask;
    /**
     * Pending bookmark removal. When BookmarkRemoveTask does not succeed, its onPostExecute starts
     * BookmarkAddTask before clearing this field.
     */
    private BookmarkRemoveTask bookmarkRemoveTask;
    /**
     * Pending ignore add, started only as the fallback of a failed ignore removal.
     */
    private IgnoreAddTask ignoreAddTask;
    /**
     * Pending bookmark add, started only as the fallback of a failed bookmark removal.
     */
    private BookmarkAddTask bookmarkAddTask;
    /**
     * Pending page of posts. While it is non-null startTweetList does nothing, so loadNextPage
     * cannot queue two pages at once.
     */
    private TweetListTask tweetListTask;
    private CustomScrollView scrollView;
    private ImageView thumbnailView;
    private TextView imageCountView;
    private TextView ageView;
    private TextView prefView;
    /**
     * Whether a friend request already stands for this member. FriendCheckTask sets it when its
     * reply field is non-empty, and onActivityResult sets or clears it for request codes 2 and 3;
     * the memo buttons and FriendCheckTask.onPostExecute read it to choose which screen opens.
     */
    private boolean requested = false;
    /**
     * Images of the loaded profile. ProfileLoadTask clears and refills it for each user record,
     * keeping only entries whose status is empty, and updateThumbnail shows the first entry whose
     * main flag is empty.
     */
    private ArrayList<AgendaItem> agendaItems = new ArrayList<>();
    /**
     * Whether a scroll to the bottom may fetch another page. TweetListTask sets it from
     * isEnoughItems, so a page of 30 keeps it true and a shorter page, say 12 posts, turns paging
     * off.
     */
    private boolean autoLoadEnabled = true;
    /**
     * True from the moment a page is requested until TweetListTask.onPostExecute, so
     * onScrollToBottom does not stack a second request while one is pending.
     */
    private boolean loadingMore = false;
    /**
     * Posts fetched so far; sent as the offset of the next page and raised by one for each parsed
     * post. After two full pages it is 60, so the third request starts from 60.
     */
    private int tweetCount = 0;
    /**
     * Total post count from the last page reply; shown in the count view, and a value of 0 shows
     * the empty-list label instead of rows.
     */
    private int totalCount = 0;
    /**
     * Whether something on this screen changed; onBackPressed returns it to the caller, and
     * LoadCallback and its dialog listener set it.
     */
    private boolean changed = false;
    /** 問い合わせの種類の要求を止めたかどうかです。 */
    private boolean requestCanceled = false;

    /** 画面が持つ会員のプロフィールを返します。 */
    static RecordData getRecord(S11_00_005_01 activity) {
        // Gives LoadCallback.DialogOkListener the current record; null before a profile has
        // loaded.
        return activity.profile;
    }

    /** プロフィールに合わせて、見出し、タイプとスマイルのボタンを描き直します。 */
    static void refresh(S11_00_005_01 activity) {
        // Each update reads profile, so this is valid only after a load has stored one; the three
        // calls write separate views, so their order does not change the result.
        activity.updateHeader();
        activity.updateTypeButton();
        activity.updateSmileButton();
    }

    /** 前の画面へ返す「変わった」の印を設定します。 */
    static void setChanged(S11_00_005_01 activity, boolean changed) {
        activity.changed = changed;
    }

    /**
     * Starts the ignore removal chosen in showIgnoreDialog unless one is pending. The flow
     * continues in IgnoreRemoveTask: success shows a message, failure starts IgnoreAddTask. An
     * exception from execute is caught and dropped.
     */
    private void startIgnoreRemove() {
        if (ignoreRemoveTask == null) {
            ignoreRemoveTask = new IgnoreRemoveTask();
            try {
                ignoreRemoveTask.execute();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Starts the bookmark add unless one is pending; reached only from
     * BookmarkRemoveTask.onPostExecute when removal did not succeed.
     */
    private void startBookmarkAdd() {
        if (bookmarkAddTask == null) {
            bookmarkAddTask = new BookmarkAddTask();
            try {
                bookmarkAddTask.execute();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Starts the ignore add unless one is pending; reached only from
     * IgnoreRemoveTask.onPostExecute when removal did not succeed.
     */
    private void startIgnoreAdd() {
        if (ignoreAddTask == null) {
            ignoreAddTask = new IgnoreAddTask();
            try {
                ignoreAddTask.execute();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Starts the observe-mark request unless one is pending; called from the OK button of
     * showObserveDialog.
     */
    private void startObserveAdd() {
        if (observeAddTask == null) {
            observeAddTask = new ObserveAddTask();
            try {
                observeAddTask.execute();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Flags the page load before starting it, so a further bottom-of-scroll event sees loadingMore
     * and returns. If a page task is still held, startTweetList does nothing and the flag is
     * cleared when that task finishes.
     */
    private void loadNextPage() {
        loadingMore = true;
        startTweetList();
    }

    /**
     * Sets the smile button from the observe mark: an empty mark shows one drawable and wires the
     * button to onClick, which opens showObserveDialog; any other mark shows the other drawable
     * and removes the listener so the dialog cannot be opened from it. Integer.parseInt("0") is 0,
     * so both image calls run. ObserveAddTask calls this after storing a new mark.
     */
    private void updateSmileButton() {
        if (profile.getObserveMark().equals("")) {
            ImageView view = smileButton;
            if (Integer.parseInt("0") == 0) {
                view.setImageResource(R.drawable._11_bt_content_1582);
            }
            smileButton.setOnClickListener(this);
        } else {
            ImageView view = smileButton;
            if (Integer.parseInt("0") == 0) {
                view.setImageResource(R.drawable._11_bt_content_1619);
            }
            smileButton.setOnClickListener(null);
        }
    }

    /**
     * Sets the type button's visibility and the message button's drawable from the two sex fields,
     * the profile images, the message type and its status. When the gate below fails, or the
     * single image passes the URL check, the type button is hidden and the message button gets the
     * 2888 drawable; otherwise the message-type check sets the visibility and the status check
     * either keeps it, with the 2887 drawable and a click listener, or hides the button again.
     */
    private void updateTypeButton() {
        String blank = "0";
        int parsed = Integer.parseInt("0");
        String marker = "0";
        S11_00_005_01 activity = null;
        ImageButton button = null;
        // parsed is 0, so the ternary yields the empty string and sameSex is true exactly when the
        // profile's sex field is empty.
        boolean sameSex = (parsed != 0 ? null : "").equals(profile.getSex());
        int factor = 1;
        View view;
        checkImages: {
            // Passes when exactly one of the profile's and the session's sex fields is empty and
            // the profile has at least one image. For example both empty gives 1 != 1, false, and
            // control drops to the code after the labelled block, which hides the type button.
            if ((sameSex ? 1 : 0) != ("".equals(SessionStore.getInstance().getSex()) ? 1 : 0) && profile.getImages().size() >= 1) {
                if (profile.getImages().size() == 1) {
                    RecordData record = profile;
                    int step;
                    String text;
                    Object first;
                    // parseInt of "0" gives 0, so the else branch runs: first is the first image
                    // and step is 3, which makes the next branch take that image's URL.
                    if (Integer.parseInt("0") != 0) {
                        step = 9;
                        text = "0";
                        first = null;
                    } else {
                        first = record.getImages().get(0);
                        text = "0";
                        step = 3;
                    }
                    String url;
                    int dividend;
                    if (step != 0) {
                        url = ((AgendaItem) first).getUrl();
                        dividend = 397;
                        text = "0";
                    } else {
                        dividend = 256;
                        url = null;
                    }
                    int key;
                    if (Integer.parseInt(text) != 0) {
                        key = 1;
                    } else {
                        // key becomes 397 / 81 = 4 by integer division, and factor comes from
                        // StringDecoder.seed().
                        key = dividend / 81;
                        factor = StringDecoder.seed();
                    }
                    // For a nonzero factor, factor * 2 % factor is 0, so decode receives an empty
                    // second argument. If the single image's URL contains the decoded text, break
                    // leaves the labelled block and the type button is hidden; otherwise the
                    // checks below run as for several images.
                    if (url.indexOf(StringDecoder.decode(key,
                            factor * 2 % factor != 0 ? TextHelper.transform("", 16)
                            : "")) > -1) {
                        break checkImages;
                    }
                }
                // An empty message type hides the type button and a non-empty one shows it. The
                // message drawable set in either branch is replaced by one of the two status
                // branches after it.
                if (profile.getMessageType().equals("")) {
                    View typeView = typeButton;
                    S11_00_005_01 target;
                    if (Integer.parseInt("0") != 0) {
                        target = null;
                    } else {
                        typeView.setVisibility(View.GONE);
                        target = this;
                    }
                    target.messageButton.setImageResource(R.drawable._36_type_bt_2888);
                } else {
                    View typeView = typeButton;
                    S11_00_005_01 target;
                    if (Integer.parseInt("0") != 0) {
                        target = null;
                    } else {
                        typeView.setVisibility(View.VISIBLE);
                        target = this;
                    }
                    target.messageButton.setImageResource(R.drawable._36_type_bt_2887);
                }
                // With an empty status the type button gets its own drawable and, since step is 2
                // and blank stays "0", the click listener; button then moves to the message
                // button, which ends with the 2887 drawable. The return skips the hiding code
                // below, so the visibility chosen by the message-type check stands.
                if (profile.getMessageTypeStatus().equals("")) {
                    ImageView typeView = typeButton;
                    int step;
                    if (Integer.parseInt("0") != 0) {
                        step = 5;
                        marker = "0";
                    } else {
                        typeView.setImageResource(R.drawable._36_type_bt_2885);
                        step = 2;
                    }
                    S11_00_005_01 listener;
                    if (step != 0) {
                        button = typeButton;
                        listener = this;
                    } else {
                        blank = marker;
                        listener = null;
                    }
                    if (Integer.parseInt(blank) == 0) {
                        button.setOnClickListener(listener);
                        button = messageButton;
                    }
                    button.setImageResource(R.drawable._36_type_bt_2887);
                    return;
                }
                // Non-empty status: the type button is hidden and the message button gets the 2888
                // drawable. parseInt of "0" is 0, so the branch reading the still-null activity is
                // not taken.
                view = typeButton;
                if (Integer.parseInt("0") != 0) {
                    activity.messageButton.setImageResource(R.drawable._36_type_bt_2888);
                    return;
                }
                view.setVisibility(View.GONE);
                activity = this;
                activity.messageButton.setImageResource(R.drawable._36_type_bt_2888);
                return;
            }
        }
        // Reached when the gate fails or the single-image URL check breaks out; the outcome
        // matches a non-empty status.
        view = typeButton;
        if (Integer.parseInt("0") == 0) {
            view.setVisibility(View.GONE);
            activity = this;
        }
        activity.messageButton.setImageResource(R.drawable._36_type_bt_2888);
    }

    private void peekFirstChild() {
        tweetListLayout.getChildAt(0);
    }

    /**
     * Asks whether to act on the bookmark. OK runs startBookmarkRemove, which hands over to
     * BookmarkAddTask when removal does not succeed; the cancel button has no listener, so it only
     * closes the dialog.
     */
    private void showBookmarkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 8;
        } else {
            builder = builder.setMessage(R.string.message_profile_entry_bookmark);
            step = 7;
        }
        int listenerStep = 2;
        int factor = 1;
        int seed;
        int divisor;
        int multiplier;
        if (step != 0) {
            seed = TextHelper.randomNumber();
            divisor = seed;
            multiplier = 2;
        } else {
            seed = 1;
            divisor = 1;
            multiplier = 1;
        }
        String ok;
        // A nonzero random seed makes seed * 2 % seed equal 0, so ok starts as the empty string
        // and the label is TextHelper.transform of it with 561.
        if (seed * multiplier % divisor != 0) {
            ok = TextHelper.transform("", 108);
        } else {
            ok = "";
        }
        String text;
        if (Integer.parseInt("0") != 0) {
            listenerStep = 14;
            text = "0";
        } else {
            ok = TextHelper.transform(ok, 561);
            text = "0";
        }
        DialogInterface.OnClickListener okListener;
        if (listenerStep != 0) {
            okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_005_01.this.startBookmarkRemove();
                }
            };
            text = "0";
        } else {
            okListener = null;
        }
        int cancelDivisor;
        if (Integer.parseInt(text) != 0) {
            cancelDivisor = 1;
        } else {
            // text was reset to "0" when the listener was made, so parseInt gives 0 and the OK
            // button is added here; factor then becomes a fresh random number for the cancel
            // label.
            builder = builder.setPositiveButton(ok, okListener);
            factor = TextHelper.randomNumber();
            cancelDivisor = factor;
        }
        String cancel;
        if (factor * 4 % cancelDivisor != 0) {
            cancel = TextHelper.transform("", 77);
        } else {
            cancel = "";
        }
        // For a nonzero factor, factor * 4 % factor is 0, so cancel is empty and the label is
        // TextHelper.transform of it with 3.
        builder.setNegativeButton(Integer.parseInt("0") == 0 ? TextHelper.transform(cancel, 3) : cancel, null).show();
    }

    /**
     * Same pattern as showBookmarkDialog for ignoring: OK runs startIgnoreRemove, which starts
     * IgnoreAddTask when removal does not succeed, and cancel only closes. Labels come from
     * StringDecoder.decode; with step 7 the OK key is 1591, and a nonzero seed passes an empty
     * second argument.
     */
    private void showIgnoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String blank = "0";
        int step;
        String text;
        if (Integer.parseInt("0") != 0) {
            step = 6;
            text = "0";
        } else {
            builder = builder.setMessage(R.string.message_profile_entry_ignore);
            step = 7;
            text = "0";
        }
        int factor = 1;
        int key;
        if (step != 0) {
            key = 1591;
            text = "0";
        } else {
            key = 1;
        }
        int seed;
        int divisor;
        int multiplier;
        if (Integer.parseInt(text) != 0) {
            seed = 1;
            divisor = 1;
            multiplier = 1;
        } else {
            seed = StringDecoder.seed();
            divisor = seed;
            multiplier = 3;
        }
        String ok = StringDecoder.decode(key,
                seed * multiplier % divisor == 0 ? "" : TextHelper.transform("", 103));
        int stage;
        String marker;
        DialogInterface.OnClickListener okListener;
        if (Integer.parseInt("0") != 0) {
            stage = 12;
            marker = "0";
            okListener = null;
        } else {
            okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_005_01.this.startIgnoreRemove();
                }
            };
            marker = "0";
            stage = 11;
        }
        int offset;
        if (stage != 0) {
            builder = builder.setPositiveButton(ok, okListener);
            offset = 32;
        } else {
            offset = 0;
            blank = marker;
        }
        int cancelSeed;
        int cancelKey;
        if (Integer.parseInt(blank) != 0) {
            cancelSeed = 1;
            cancelKey = 1;
        } else {
            cancelSeed = StringDecoder.seed();
            // offset is 32 from the branch that added the OK button, so the cancel label's key is
            // 1 + 32 = 33.
            cancelKey = 1 + offset;
            factor = cancelSeed;
        }
        builder.setNegativeButton(StringDecoder.decode(cancelKey,
                factor * 5 % cancelSeed != 0 ? StringDecoder.decode(67, "") : ""),
                null).show();
    }

    /**
     * Confirms setting the observe mark; OK runs startObserveAdd and cancel only closes. The OK
     * label uses key 25 with an empty second argument when the seed is nonzero.
     */
    private void showObserveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String blank = "0";
        if (Integer.parseInt("0") == 0) {
            builder = builder.setMessage(R.string.message_profile_entry_observe_mark);
        }
        int parsed = Integer.parseInt("0");
        int factor = 1;
        int seed;
        int divisor;
        int key;
        if (parsed != 0) {
            seed = 1;
            divisor = 5;
            key = 5;
        } else {
            seed = StringDecoder.seed();
            divisor = seed;
            key = 25;
        }
        String ok = StringDecoder.decode(key,
                seed * 2 % divisor == 0 ? "" : TextHelper.transform("", 52));
        int stage;
        String marker;
        DialogInterface.OnClickListener okListener;
        if (Integer.parseInt("0") != 0) {
            stage = 11;
            marker = "0";
            okListener = null;
        } else {
            okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_005_01.this.startObserveAdd();
                }
            };
            marker = "0";
            stage = 10;
        }
        int dividend;
        int quotientDivisor;
        if (stage != 0) {
            builder = builder.setPositiveButton(ok, okListener);
            dividend = 521;
            quotientDivisor = 126;
        } else {
            dividend = 256;
            quotientDivisor = 0;
            blank = marker;
        }
        int cancelSeed;
        int cancelKey;
        if (Integer.parseInt(blank) != 0) {
            cancelSeed = 1;
            cancelKey = 1;
        } else {
            // Integer division gives 521 / 126 = 4 as the cancel label's key.
            cancelKey = dividend / quotientDivisor;
            cancelSeed = StringDecoder.seed();
            factor = cancelSeed;
        }
        builder.setNegativeButton(StringDecoder.decode(cancelKey,
                factor * 5 % cancelSeed == 0 ? "" : StringDecoder.decode(82, "")), null).show();
    }

    /**
     * Fills the title and the detail rows. The title is a prefix chosen by whether the profile's
     * sex field is empty, followed by the nickname; age is set directly, while the prefecture,
     * city, job and looks names are resolved by background tasks that write their TextViews later.
     * City, job and looks rows depend on isDisplayable accepting the matching public flag and on a
     * non-empty value; otherwise city shows a not-set text and job and looks are hidden.
     */
    private void updateHeader() {
        String sex = profile.getSex();
        String blank = "0";
        boolean equals = "".equals(sex);
        int cityStep = 15;
        int looksStep = 12;
        String nothing = null;
        int factor = 1;
        StringBuilder builder;
        RecordData record;
        if (equals) {
            builder = new StringBuilder();
            int seed;
            int divisor;
            int multiplier;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = TextHelper.randomNumber();
                divisor = seed;
                multiplier = 5;
            }
            String prefix;
            // A nonzero random seed makes seed * 5 % seed equal 0, so prefix starts empty and is
            // then replaced by TextHelper.transform with 765; the other sex branch uses 405.
            if (seed * multiplier % divisor != 0) {
                prefix = StringDecoder.decode(108, "");
            } else {
                prefix = "";
            }
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 4;
            } else {
                prefix = TextHelper.transform(prefix, 765);
                step = 5;
            }
            if (step != 0) {
                builder.append(prefix);
                record = profile;
            } else {
                record = null;
            }
        } else {
            builder = new StringBuilder();
            int seed;
            int divisor;
            int multiplier;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = TextHelper.randomNumber();
                divisor = seed;
                multiplier = 4;
            }
            String prefix;
            if (seed * multiplier % divisor == 0) {
                prefix = "";
            } else {
                prefix = TextHelper.transform("", 5);
            }
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 15;
            } else {
                prefix = TextHelper.transform(prefix, 405);
                step = 12;
            }
            S11_00_005_01 activity;
            if (step != 0) {
                builder.append(prefix);
                activity = this;
            } else {
                activity = null;
            }
            record = activity.profile;
        }
        // The prefix built above is joined with the nickname and becomes the activity title.
        setTitle(builder.append(record.getNickname()).toString());
        TextView age = this.ageView;
        int parsed = Integer.parseInt("0");
        int jobStep = 14;
        String ageText;
        String text;
        int stage;
        if (parsed != 0) {
            ageText = null;
            text = "0";
            stage = 12;
        } else {
            ageText = profile.getAge();
            text = "0";
            stage = 14;
        }
        S11_00_005_01 activity;
        int offset;
        if (stage != 0) {
            // Age text comes from the profile through unwrapMarker with no public-flag check.
            // offset stays 0, so prefStep below is 3 and the prefecture lookup is started.
            age.setText(app.log.TextHelper.unwrapMarker(ageText));
            activity = this;
            text = "0";
            offset = 0;
        } else {
            offset = stage + 8;
            activity = null;
        }
        int parsedText = Integer.parseInt(text);
        int looksFactor = 3;
        int prefStep;
        String pref;
        if (parsedText != 0) {
            prefStep = offset + 4;
            pref = null;
        } else {
            pref = profile.getPrefCode();
            prefStep = offset + 3;
        }
        if (prefStep != 0) {
            // CaptionLoadTask looks the prefecture code up in CatalogLoader and sets prefView only
            // when a name is found, so an unknown code leaves the layout's text.
            activity.startCaptionLoad(pref, prefView);
        }
        // City needs its public flag accepted by isDisplayable and a non-empty city code. The
        // catalog key is TextHelper.transform with 4 of an empty string, and cityStep 3 passes the
        // real code to the lookup.
        if (isDisplayable(profile.getCityPublic()) && !TextUtils.isEmpty(profile.getCityCode()) && !"".equals(profile.getCityCode())) {
            int citySeed = TextHelper.randomNumber();
            String cityKey;
            if (citySeed * 3 % citySeed == 0) {
                cityKey = "";
            } else {
                cityKey = TextHelper.transform("",
                        81);
            }
            if (Integer.parseInt("0") == 0) {
                cityKey = TextHelper.transform(cityKey, 4);
                cityStep = 3;
            }
            startAreaLoad(cityKey, cityStep != 0 ? profile.getCityCode() : null, cityView);
        } else {
            cityView.setText(R.string.title_profile_not_set);
        }
        // Job needs the same public-flag and non-empty checks, and is hidden when it equals one
        // transformed string; otherwise the row is shown and its name is resolved through
        // startAreaLoad with the key built below.
        if (isDisplayable(profile.getJobPublic()) && !TextUtils.isEmpty(profile.getJob()) && !"".equals(profile.getJob()) && !"".equals(profile.getJob())) {
            int jobSeed = TextHelper.randomNumber();
            String hidden;
            if (jobSeed * 3 % jobSeed != 0) {
                hidden = StringDecoder.decode(90, "");
            } else {
                hidden = "";
            }
            if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(hidden, 2331) : hidden).equals(profile.getJob())) {
                View view = jobView;
                S11_00_005_01 target;
                if (Integer.parseInt("0") != 0) {
                    target = null;
                } else {
                    view.setVisibility(View.VISIBLE);
                    jobStep = 11;
                    target = this;
                }
                int seed;
                int divisor;
                int multiplier;
                if (jobStep != 0) {
                    seed = TextHelper.randomNumber();
                    divisor = seed;
                    multiplier = 3;
                } else {
                    seed = 1;
                    divisor = 1;
                    multiplier = 1;
                }
                String jobKey;
                if (seed * multiplier % divisor != 0) {
                    jobKey = StringDecoder.decode(4, "");
                } else {
                    jobKey = "";
                }
                int keyStep;
                if (Integer.parseInt("0") != 0) {
                    keyStep = 10;
                } else {
                    jobKey = TextHelper.transform(jobKey, 1715);
                    keyStep = 6;
                }
                // jobStep is 11 and keyStep 6 after the branches above, so a random seed, the key
                // from TextHelper.transform with 1715 and the real job value are used.
                target.startAreaLoad(jobKey, keyStep != 0 ? profile.getJob() : null, jobView);
            } else {
                jobView.setVisibility(View.GONE);
            }
        } else {
            jobView.setVisibility(View.GONE);
        }
        // Looks are shown when public and non-empty. blank is "0" here, so for a sex field other
        // than "0" the value is compared with two transformed strings: a match writes a
        // transformed label and returns, and any other value breaks out to the catalog lookup, as
        // does a sex field equal to "0".
        if (isDisplayable(profile.getLooksPublic()) && !TextUtils.isEmpty(profile.getLooks()) && !"".equals(profile.getLooks())) {
            View view = looksView;
            if (Integer.parseInt("0") != 0) {
                blank = null;
            } else {
                view.setVisibility(View.VISIBLE);
            }
            checkLooks: {
                if (!blank.equals(profile.getSex())) {
                    RecordData looksRecord = profile;
                    String looks;
                    int seed;
                    int divisor;
                    if (Integer.parseInt("0") != 0) {
                        looks = null;
                        seed = 1;
                        divisor = 1;
                    } else {
                        looks = looksRecord.getLooks();
                        seed = TextHelper.randomNumber();
                        divisor = seed;
                    }
                    if (!looks.equals(TextHelper.transform(seed * 3 % divisor != 0
                            ? StringDecoder.decode(68, "") : "", 1681))) {
                        RecordData otherRecord = profile;
                        String otherLooks;
                        int otherSeed;
                        int otherDivisor;
                        if (Integer.parseInt("0") != 0) {
                            otherLooks = null;
                            otherSeed = 1;
                            otherDivisor = 1;
                        } else {
                            otherLooks = otherRecord.getLooks();
                            otherSeed = TextHelper.randomNumber();
                            otherDivisor = otherSeed;
                        }
                        if (!otherLooks.equals(TextHelper.transform(otherSeed * 3 % otherDivisor == 0 ? ""
                                : StringDecoder.decode(105, ""), 5))) {
                            break checkLooks;
                        }
                    }
                    TextView target = looksView;
                    int labelDivisor;
                    if (Integer.parseInt("0") != 0) {
                        labelDivisor = 1;
                        looksFactor = 1;
                    } else {
                        factor = TextHelper.randomNumber();
                        labelDivisor = factor;
                    }
                    target.setText(TextHelper.transform(factor * looksFactor % labelDivisor != 0 ? StringDecoder.decode(47, "")
                            : "", 19));
                    // This return ends updateHeader; the looks row is its last step, so nothing
                    // else is skipped.
                    return;
                }
            }
            int looksSeed = TextHelper.randomNumber();
            String looksKey;
            if (looksSeed * 4 % looksSeed != 0) {
                looksKey = TextHelper.transform("", 117);
            } else {
                looksKey = "";
            }
            if (Integer.parseInt("0") == 0) {
                looksKey = TextHelper.transform(looksKey, 4);
                looksStep = 4;
            }
            // looksStep is 4 after the branch above, so the real looks value is looked up;
            // nothing, which is null, is only the other choice of the ternary.
            startAreaLoad(looksKey, looksStep != 0 ? profile.getLooks() : nothing, looksView);
        } else {
            looksView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the thumbnail and the online icon. With images, the first entry whose main flag is
     * empty is shown through imageLoader with a placeholder, and if none matches the thumbnail
     * keeps its current image. Without images, a built-in image is chosen by whether the profile's
     * sex field is empty.
     */
    private void updateThumbnail() {
        imageCountView.setVisibility(View.GONE);
        if (!agendaItems.isEmpty()) {
            for (int i = 0; i < agendaItems.size(); i++) {
                ArrayList<AgendaItem> items = agendaItems;
                int parsed = Integer.parseInt("0");
                S11_00_005_01 activity = null;
                AgendaItem tmpItem;
                int step;
                if (parsed != 0) {
                    tmpItem = null;
                    step = 8;
                } else {
                    // parseInt of "0" gives 0, so tmpItem is the entry at i and step 3 keeps flag
                    // as the empty string compared with its main flag.
                    tmpItem = items.get(i);
                    step = 3;
                }
                String flag;
                if (step != 0) {
                    flag = "";
                } else {
                    tmpItem = null;
                    flag = null;
                }
                if (flag.equals(tmpItem.getMainFlag())) {
                    ImageLoader loader = imageLoader;
                    String url;
                    if (Integer.parseInt("0") != 0) {
                        url = null;
                    } else {
                        url = tmpItem.getUrl();
                        activity = this;
                    }
                    loader.display(url, activity.thumbnailView, R.drawable._09_03_ic_content_0299);
                    // break stops at the first match, so a later entry with an empty flag is not
                    // shown.
                    break;
                }
            }
        } else {
            ImageView imgView;
            int resId;
            if ("".equals(profile.getSex())) {
                imgView = this.thumbnailView;
                resId = R.drawable._08_bt_content_2185;
            } else {
                imgView = this.thumbnailView;
                resId = R.drawable._08_bt_content_2186;
            }
            imgView.setImageResource(resId);
        }

        // The online icon is visible only when the login status is empty.
        if ("".equals(profile.getLoginStatus())) {
            findViewById(R.id.image_icononline).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.image_icononline).setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one post row and appends it to the post list. Only the date and content of the item
     * are shown; offset ends as 0 + 3 = 3, which takes the branch that sets both texts.
     */
    private void addTweetView(TweetItem item) {
        LayoutInflater inflater = LayoutInflater.from(this);
        String blank = "0";
        int step;
        int layoutId;
        String text;
        if (Integer.parseInt("0") != 0) {
            step = 9;
            layoutId = 1;
            text = "0";
        } else {
            layoutId = R.layout.item_list_tweet;
            step = 14;
            text = "0";
        }
        TextView textTweetTitle = null;
        View vLayout;
        View found;
        int offset;
        if (step != 0) {
            // The row is inflated with a null parent, so its root's layout attributes from XML are
            // not applied and addView gives it the list's default layout parameters.
            vLayout = inflater.inflate(layoutId, null);
            found = vLayout.findViewById(R.id.text_addtime);
            offset = 0;
            text = "0";
        } else {
            offset = step + 8;
            vLayout = null;
            found = null;
        }
        TextView textDate;
        if (Integer.parseInt(text) != 0) {
            offset += 11;
            textDate = null;
        } else {
            textDate = (TextView) found;
            found = vLayout.findViewById(R.id.text_content);
            offset += 3;
            text = "0";
        }
        if (offset != 0) {
            textTweetTitle = (TextView) found;
            textDate.setText(item.date);
        } else {
            blank = text;
        }
        if (Integer.parseInt(blank) == 0) {
            textTweetTitle.setText(item.content);
        }
        tweetListLayout.addView(vLayout);
    }

    /**
     * Sends the message-type request for the shown member through ApiClient. requestCanceled is
     * reset first; the result arrives in LoadCallback, which dismisses the progress that onClick
     * showed before calling this. The member is named by the profile's target id, with an empty
     * second value.
     */
    private void startMessageType() {
        String blank = "0";
        int parsed = Integer.parseInt("0");
        String nothing = null;
        int step;
        String text;
        ApiClient client;
        if (parsed != 0) {
            step = 7;
            text = "0";
            client = null;
        } else {
            requestCanceled = false;
            client = new ApiClient(this);
            text = "0";
            step = 9;
        }
        LoadCallback callback;
        if (step != 0) {
            callback = new LoadCallback(this);
        } else {
            callback = null;
            blank = text;
        }
        client.requestMessageType(callback, Integer.parseInt(blank) == 0 ? profile.getTargetId() : nothing, "");
    }

    /**
     * Starts a name lookup for one TextView. No task is kept, so city, job and looks lookups may
     * run together, each writing only its own view; code is the catalog key and id the value to
     * match.
     */
    private void startAreaLoad(String code, String id, TextView view) {
        AreaNameTask task = new AreaNameTask(code, id, view);
        try {
            task.execute();
        } catch (Exception e) {

        }
    }

    /**
     * Starts the friend-status check unless one is pending; its result decides between the two
     * friend screens.
     */
    private void startFriendCheck() {
        if (friendCheckTask == null) {
            friendCheckTask = new FriendCheckTask();
            try {
                friendCheckTask.execute();
            } catch (Exception e) {}
        }
    }

    /**
     * Same unguarded pattern as startAreaLoad, used for the prefecture name.
     */
    private void startCaptionLoad(String id, TextView view) {
        CaptionLoadTask task = new CaptionLoadTask(id, view);
        try {
            task.execute();
        } catch (Exception e) {

        }
    }

    /**
     * Guarded like the other starters, so a second onRefreshData during a load does not fetch
     * twice.
     */
    private void startProfileLoad() {
        if (profileLoadTask == null) {
            profileLoadTask = new ProfileLoadTask();
            try {
                profileLoadTask.execute();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Does nothing while a page task is held. The task is cleared at the end of
     * TweetListTask.onPostExecute, after the rows are added.
     */
    private void startTweetList() {
        if (tweetListTask == null) {
            tweetListTask = new TweetListTask();
            try {
                tweetListTask.execute();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Starts the bookmark removal chosen in showBookmarkDialog; on failure BookmarkRemoveTask
     * keeps the progress indicator shown and hands over to startBookmarkAdd.
     */
    private void startBookmarkRemove() {
        if (bookmarkRemoveTask == null) {
            bookmarkRemoveTask = new BookmarkRemoveTask();
            try {
                bookmarkRemoveTask.execute();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Decides whether a field with the given public flag may be shown. It returns false when the
     * flag equals the first decoded string, or when it equals the second decoded string and the
     * member's friend status is not empty; any other flag, null included, returns true.
     */
    public boolean isDisplayable(String val) {
        int parsed = Integer.parseInt("0");
        boolean result = true;
        int step;
        int key;
        if (parsed != 0) {
            step = 12;
            key = 1;
        } else {
            step = 2;
            key = 53;
        }
        int seed;
        int divisor;
        int multiplier;
        if (step != 0) {
            seed = StringDecoder.seed();
            divisor = seed;
            multiplier = 4;
        } else {
            seed = 1;
            divisor = 1;
            multiplier = 1;
        }
        // First check, with key 53 and an empty second argument for a nonzero seed: a flag equal
        // to this string hides the field whatever the friend status.
        if (!StringDecoder.decode(key, seed * multiplier % divisor == 0 ? "" : StringDecoder.decode(32, "")).equals(val)) {
            int otherSeed;
            int otherDivisor;
            int otherKey;
            if (Integer.parseInt("0") != 0) {
                otherSeed = 1;
                otherDivisor = 1;
                otherKey = 1;
            } else {
                otherSeed = StringDecoder.seed();
                otherDivisor = otherSeed;
                otherKey = 33;
            }
            // Second check, with key 33: a flag equal to this string hides the field unless the
            // friend status is empty.
            if (!StringDecoder.decode(otherKey, otherSeed * 2 % otherDivisor == 0 ? "" : TextHelper.transform("", 19)).equals(val)
                    || "".equals(profile.getFriendStatus())) {
                return result;
            }
        }
        return false;
    }

    @Override
    public void onScrollToBottom(CustomScrollView scrollView) {
        if (autoLoadEnabled && !loadingMore && profile != null) {
            loadNextPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int messageId = 1;
        if (requestCode != 1) {
            if (requestCode != 2) {
                if (requestCode != 3) {
                    if (requestCode != 6) {
                        return;
                    }
                    // onInitViews runs before onRefreshData so the view fields and listeners are
                    // bound again before the new load writes to them.
                    onInitViews();
                    onRefreshData();
                    return;
                }
                if (resultCode == 2) {
                    requested = false;
                    return;
                }
                if (resultCode != 3) {
                    return;
                }
            } else if (resultCode != 1) {
                return;
            }
            // Reached by code 2 with result 1 and by code 3 with result 3.
            requested = true;
        } else if (resultCode == RESULT_OK) {
            RecordData record = profile;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 12;
            } else {
                record.setFriendRequestStatus("");
                step = 7;
            }
            S11_00_005_01 activity;
            if (step != 0) {
                messageId = R.string.message_friend_request_wait_approval;
                activity = this;
            } else {
                activity = null;
            }
            activity.showMessage(activity.getString(messageId));
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the changed flag to the caller. setResult comes before super.onBackPressed,
        // which finishes the activity, so the result is in place when the caller is resumed.
        Intent result = new Intent();
        Bundle b = new Bundle();
        int resultSeed = StringDecoder.seed();
        b.putBoolean(StringDecoder.decode(6,
                resultSeed * 3 % resultSeed == 0 ? ""
                : TextHelper.transform("", 17)), changed);
        result.putExtras(b);
        setResult(RESULT_OK, result);
        super.onBackPressed();
        Intent intent = getIntent();
        int transitionSeed = StringDecoder.seed();
        // The slide transition is applied after finishing, and only when the launching intent
        // carried a true boolean extra under a decoded name.
        if (intent.getBooleanExtra(StringDecoder.decode(94,
                transitionSeed * 3 % transitionSeed != 0 ? StringDecoder.decode(34, "") : ""),
                false)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btnTool) {
            int step = 3;
            if (id != R.id.btn_type) {
                if (id != R.id.layout_toolframe) {
                    // Labelled block: the memo cases break out of it to the friend handling at its
                    // end, while the message cases break out of the switch only and fall to the
                    // message-screen code inside it.
                    memo: {
                        Intent intent;
                        String extraKey;
                        String extraValue;
                        switch (id) {
                            case R.id.button_memo:
                                break memo;
                            case R.id.button_message:
                                break;
                            default:
                                switch (id) {
                                    case R.id.button_tool_bookmark:
                                        showBookmarkDialog();
                                        return;
                                    case R.id.button_tool_friend:
                                        {
                                            int messageId;
                                            // An empty friend status shows the finish message.
                                            // Otherwise a non-empty friend-request status opens
                                            // S11_00_003_00, and an empty one shows the wait
                                            // message; both messages go through showError.
                                            if ("".equals(profile.getFriendStatus())) {
                                                messageId = R.string.message_profile_entry_friend_finish;
                                            } else {
                                                if (!"".equals(profile.getFriendRequestStatus())) {
                                                    Intent request = new Intent(this, S11_00_003_00.class);
                                                    int keySeed = StringDecoder.seed();
                                                    // The request screen receives the user key and
                                                    // nickname under decoded extra names; request code 1
                                                    // brings its result back to onActivityResult.
                                                    request.putExtra(StringDecoder.decode(-50,
                                                            keySeed * 4 % keySeed != 0
                                                            ? TextHelper.transform("", 102) : ""),
                                                            userKey);
                                                    int nameSeed = StringDecoder.seed();
                                                    request.putExtra(StringDecoder.decode(105,
                                                            nameSeed * 5 % nameSeed != 0
                                                            ? TextHelper.transform("", 55)
                                                            : ""), profile.getNickname());
                                                    startActivityForResult(request, 1);
                                                    return;
                                                }
                                                messageId = R.string.message_profile_entry_friend_wait;
                                            }
                                            showError(getString(messageId));
                                            return;
                                        }
                                    case R.id.button_tool_guestbook:
                                        {
                                            // Dialog that cannot be dismissed by back or outside
                                            // taps; its positive button only closes it, and the
                                            // negative button composes a mail for the session's
                                            // category.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                            builder.setCancelable(false);
                                            int messageSeed = StringDecoder.seed();
                                            builder.setMessage(StringDecoder.decode(132,
                                                    messageSeed * 3 % messageSeed != 0
                                                    ? TextHelper.transform("",
                                                    73)
                                                    : ""));
                                            int positiveSeed = StringDecoder.seed();
                                            builder.setPositiveButton(StringDecoder.decode(4,
                                                    positiveSeed * 2 % positiveSeed != 0
                                                    ? StringDecoder.decode(5, "")
                                                    : ""), null);
                                            int negativeSeed = StringDecoder.seed();
                                            builder.setNegativeButton(StringDecoder.decode(6,
                                                    negativeSeed * 3 % negativeSeed != 0
                                                    ? TextHelper.transform("",
                                                    95) : ""),
                                                    new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    String code = SessionStore.getInstance().getCategoryCode();
                                                    // A null code becomes empty, so the equals test
                                                    // below cannot throw.
                                                    if (code == null || "".equals(code)) {
                                                        code = "";
                                                    }
                                                    int parsed = Integer.parseInt("0");
                                                    String nothing = null;
                                                    CatalogLoader loader;
                                                    S11_00_005_01 activity;
                                                    if (parsed != 0) {
                                                        loader = null;
                                                        activity = null;
                                                    } else {
                                                        loader = CatalogLoader.getInstance();
                                                        activity = S11_00_005_01.this;
                                                    }
                                                    ArrayList<CatalogLoader.Category> cats = loader.getCategories(activity);
                                                    int idx = 0;
                                                    // Scans every category and keeps the last whose code
                                                    // matches; with no match idx stays 0 and the first
                                                    // category is used. An empty category list makes
                                                    // cats.get(0) throw.
                                                    for (int j = 0; j < cats.size(); j++) {
                                                        if (code.equals(cats.get(j).getCode())) {
                                                            idx = j;
                                                        }
                                                    }
                                                    Object cat = cats.get(idx);
                                                    String contact = Integer.parseInt("0") == 0 ? ((CatalogLoader.Category) cat).getContact() : nothing;
                                                    String body = S11_00_005_01.this.getMailBody();
                                                    int actionSeed;
                                                    int uriSeed;
                                                    // The mail intent's action and the URI prefix come
                                                    // from StringDecoder; the category contact is
                                                    // appended to that prefix, and two extras, one of
                                                    // them the body from getMailBody, are added before
                                                    // the chooser opens.
                                                    Intent mail = new Intent(StringDecoder.decode(149,
                                                            (actionSeed = StringDecoder.seed()) * 4 % actionSeed == 0
                                                            ? ""
                                                            : TextHelper.transform("",
                                                            102)),
                                                            Uri.parse(new StringBuilder()
                                                            .append(StringDecoder.decode(1209,
                                                            (uriSeed = StringDecoder.seed()) * 3 % uriSeed == 0 ? ""
                                                            : TextHelper.transform("",
                                                            42))).append(contact).toString()));
                                                    int extraKeySeed = StringDecoder.seed();
                                                    String mailExtraKey = StringDecoder.decode(3,
                                                            extraKeySeed * 2 % extraKeySeed != 0 ? StringDecoder.decode(5, "")
                                                            : "");
                                                    int extraValueSeed = StringDecoder.seed();
                                                    mail.putExtra(mailExtraKey,
                                                            StringDecoder.decode(3,
                                                            extraValueSeed * 3 % extraValueSeed == 0
                                                            ? ""
                                                            : TextHelper.transform("",
                                                            108)));
                                                    int bodySeed = StringDecoder.seed();
                                                    mail.putExtra(StringDecoder.decode(91,
                                                            bodySeed * 2 % bodySeed == 0
                                                            ? ""
                                                            : StringDecoder.decode(15, "")), body);
                                                    BaseActivity base = S11_00_005_01.this;
                                                    int chooserSeed = StringDecoder.seed();
                                                    // createChooser asks the viewer to pick an app for
                                                    // the mail intent; its title comes from
                                                    // StringDecoder.
                                                    base.startActivity(Intent.createChooser(mail,
                                                            StringDecoder.decode(93,
                                                            chooserSeed * 2 % chooserSeed == 0 ? ""
                                                            : TextHelper.transform("", 94))));
                                                }
                                            });
                                            builder.show();
                                            return;
                                        }
                                    case R.id.button_tool_ignore:
                                        showIgnoreDialog();
                                        return;
                                    case R.id.button_tool_memo:
                                        break memo;
                                    case R.id.button_tool_message:
                                        break;
                                    case R.id.button_tool_smile:
                                        showObserveDialog();
                                        return;
                                    case R.id.button_tool_support:
                                        {
                                            // Opens S10_00_001_00 with the member's user id,
                                            // member id and nickname, plus one extra whose value
                                            // is the empty string.
                                            intent = new Intent(this, S10_00_001_00.class);
                                            int userIdSeed = StringDecoder.seed();
                                            intent.putExtra(StringDecoder.decode(3,
                                                    userIdSeed * 2 % userIdSeed != 0 ? TextHelper.transform("", 40)
                                                    : ""), profile.getUserId());
                                            int memberSeed = StringDecoder.seed();
                                            intent.putExtra(StringDecoder.decode(35,
                                                    memberSeed * 4 % memberSeed == 0 ? ""
                                                    : StringDecoder.decode(24, "")),
                                                    profile.getMemberId());
                                            int nameSeed = StringDecoder.seed();
                                            intent.putExtra(StringDecoder.decode(209,
                                                    nameSeed * 2 % nameSeed == 0 ? ""
                                                    : TextHelper.transform("", 59)), profile.getNickname());
                                            int keySeed = StringDecoder.seed();
                                            extraKey = StringDecoder.decode(3,
                                                    keySeed * 2 % keySeed != 0
                                                    ? TextHelper.transform("",
                                                    47) : "");
                                            extraValue = "";
                                            intent.putExtra(extraKey, extraValue);
                                            startActivity(intent);
                                            return;
                                        }
                                    default:
                                        return;
                                }
                                break;
                        }
                        // Reached from both message buttons. Besides the ids and nickname under
                        // decoded names and one decoded key-value pair, EXTRA_MEMBER_ID carries
                        // userKey rather than the member id.
                        intent = new Intent(this, S09_03_001_00.class);
                        int memberSeed = StringDecoder.seed();
                        intent.putExtra(StringDecoder.decode(6,
                                memberSeed * 2 % memberSeed != 0 ? StringDecoder.decode(43, "") : ""),
                                profile.getMemberId());
                        int userIdSeed = StringDecoder.seed();
                        intent.putExtra(StringDecoder.decode(166,
                                userIdSeed * 3 % userIdSeed != 0
                                ? TextHelper.transform("", 75)
                                : ""), profile.getUserId());
                        int keySeed = StringDecoder.seed();
                        extraKey = StringDecoder.decode(1947,
                                keySeed * 2 % keySeed == 0 ? ""
                                : StringDecoder.decode(47,
                                ""));
                        int valueSeed = StringDecoder.seed();
                        extraValue = StringDecoder.decode(217, valueSeed * 2 % valueSeed != 0 ? StringDecoder.decode(70, "") : "");
                        intent.putExtra(extraKey, extraValue);
                        intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, userKey);
                        intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, profile.getNickname());
                        startActivity(intent);
                        return;
                    }
                    // Memo buttons: with a standing request S25_00_006_00 opens directly with code
                    // 3; otherwise the friend check runs and its onPostExecute picks the screen.
                    if (requested) {
                        S25_00_006_00.launch(this, userKey, 3);
                    } else {
                        startFriendCheck();
                    }
                } else {
                    findViewById(R.id.layout_toolframe).setVisibility(View.GONE);
                }
            } else {
                if ("".equals(SessionStore.getInstance().getSex())) {}
                // The session's points string is parsed as an int, so a non-numeric value throws
                // NumberFormatException here. With points above 0 the request runs only when the
                // message-type status is empty; showProgress comes first and LoadCallback
                // dismisses it.
                if (Integer.parseInt(SessionStore.getInstance().getPoints()) > 0) {
                    if (profile.getMessageTypeStatus().equals("")) {
                        showProgress();
                        startMessageType();
                    }
                } else {
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        step = 10;
                        key = 1;
                    } else {
                        key = 116;
                    }
                    int seed;
                    int divisor;
                    int multiplier;
                    if (step != 0) {
                        seed = StringDecoder.seed();
                        divisor = seed;
                        multiplier = 2;
                    } else {
                        seed = 1;
                        divisor = 1;
                        multiplier = 1;
                    }
                    // Without points a confirm dialog with a decoded message (key 116, since step
                    // stays 3) opens; OK goes to the home intent with FLAG_ACTIVITY_CLEAR_TOP,
                    // which removes the activities above home in the task.
                    showConfirmDialog(null, StringDecoder.decode(key,
                            seed * multiplier % divisor == 0
                            ? ""
                            : TextHelper.transform("",
                            111)), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BaseActivity2 activity = S11_00_005_01.this;
                            Intent intent;
                            if (Integer.parseInt("0") != 0) {
                                intent = null;
                            } else {
                                intent = activity.getHomeIntent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            }
                            S11_00_005_01.this.startActivity(intent);
                        }
                    }, true);
                }
            }
        } else {
            // btnTool reveals the tool frame; tapping the frame itself hides it again.
            findViewById(R.id.layout_toolframe).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentLayout decides whether the screen is set up; when it returns false neither
        // views nor data are initialised.
        if (setContentLayout(R.layout.s11_00_005_01)) {
            onInitViews();
            onRefreshData();
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        scrollView = (CustomScrollView)findViewById(R.id.scrMainbody);
        thumbnailView = (ImageView)findViewById(R.id.image_thumbnail);
        ageView = (TextView)findViewById(R.id.text_age);
        prefView = (TextView)findViewById(R.id.text_pref);
        cityView = (TextView)findViewById(R.id.text_city);
        jobView = (TextView)findViewById(R.id.text_job);
        looksView = (TextView)findViewById(R.id.text_looks);
        imageCountView = (TextView)findViewById(R.id.text_imagecount);
        tweetCountView = (TextView)findViewById(R.id.text_tweetlist_count);

        tweetListLayout = (LinearLayout)findViewById(R.id.layout_tweetlist);

        LayoutInflater inflater = LayoutInflater.from(this);
        // The footer is inflated once but not attached; TweetListTask adds it while a page loads
        // and removes it when the page is done.
        footerView = inflater.inflate(R.layout.list_footer, null, false);

        scrollView.setOnScrollToBottomListener(this);

        messageButton = (ImageButton)findViewById(R.id.button_message);
        messageButton.setOnClickListener(this);
        // button_tool_smile is bound here as smileButton and again below with the other tool
        // buttons; updateSmileButton later removes the listener when the observe mark is
        // non-empty.
        smileButton = (ImageButton)findViewById(R.id.button_tool_smile);
        smileButton.setOnClickListener(this);

        typeButton = (ImageButton)findViewById(R.id.btn_type);

        typeButton.setOnClickListener(this);
        findViewById(R.id.button_memo).setOnClickListener(this);
        findViewById(R.id.btnTool).setOnClickListener(this);
        findViewById(R.id.layout_toolframe).setOnClickListener(this);

        // ツールボタンのアクションセット
        findViewById(R.id.button_tool_message).setOnClickListener(this);
        findViewById(R.id.button_tool_guestbook).setOnClickListener(this);
        findViewById(R.id.button_tool_smile).setOnClickListener(this);
        findViewById(R.id.button_tool_friend).setOnClickListener(this);
        findViewById(R.id.button_tool_bookmark).setOnClickListener(this);
        findViewById(R.id.button_tool_memo).setOnClickListener(this);
        findViewById(R.id.button_tool_ignore).setOnClickListener(this);
        findViewById(R.id.button_tool_support).setOnClickListener(this);

        imageLoader = ImageLoaderFactory.create(this);
        // Kept invisible until ProfileLoadTask.onPostExecute shows it after a successful load.
        scrollView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        String blank = "0";
        Intent intent;
        String text;
        S11_00_005_01 activity;
        int step;
        if (Integer.parseInt("0") != 0) {
            intent = null;
            text = "0";
            activity = null;
            step = 15;
        } else {
            intent = getIntent();
            activity = this;
            text = "0";
            step = 12;
        }
        int seed = 1;
        int key;
        if (step != 0) {
            key = 201;
        } else {
            blank = text;
            key = 1;
        }
        int multiplier;
        int divisor;
        if (Integer.parseInt(blank) != 0) {
            multiplier = 1;
            divisor = 1;
        } else {
            seed = StringDecoder.seed();
            multiplier = 5;
            divisor = seed;
        }
        activity.userKey = intent.getStringExtra(StringDecoder.decode(key,
                seed * multiplier % divisor != 0 ? StringDecoder.decode(95, "") : ""));
        startProfileLoad();
    }

    /**
     * Loads the member's profile. The background step requests it with the session id and userKey,
     * parses the JSON into a RecordData and stores it in profile; onPostExecute redraws the screen
     * and starts the first page of posts.
     */
    private class ProfileLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            S11_00_005_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int urlSeed;
            // The URL and each parameter name come from TextHelper.transform; with a nonzero
            // random seed, seed * k % seed is 0, so the first argument is the empty string, as in
            // each similar call below.
            HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 3 % urlSeed != 0
                    ? StringDecoder.decode(82, "") : "", 3));
            request.setOwner(S11_00_005_01.this);
            int sessionSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(sessionSeed * 5 % sessionSeed != 0 ? StringDecoder.decode(120, "") : "", 91), SessionStore.getInstance().getSessionId());
            int userSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(userSeed * 2 % userSeed == 0 ? ""
                    : TextHelper.transform("", 45), 4), S11_00_005_01.this.userKey);
            String status;
            if (Integer.parseInt("0") != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            // The reply is read only when the request status equals the empty string; any other
            // status returns FALSE.
            if (status.equals(request.getStatus())) {
                try {
                    InputStream in = request.openStream();
                    int step;
                    JSONObject obj;
                    if (Integer.parseInt("0") != 0) {
                        step = 12;
                        obj = null;
                    } else {
                        String json = XmlUtil.readString(in);
                        obj = new JSONObject(json);
                        step = 13;
                    }
                    int dataSeed;
                    int dataDivisor;
                    int dataMultiplier;
                    if (step != 0) {
                        dataSeed = TextHelper.randomNumber();
                        dataDivisor = dataSeed;
                        dataMultiplier = 2;
                    } else {
                        dataSeed = 1;
                        dataDivisor = 1;
                        dataMultiplier = 1;
                    }
                    // The payload sits in a data object holding an array of users; a missing key
                    // throws JSONException and the load returns FALSE.
                    JSONObject data = obj.getJSONObject(TextHelper.transform(dataSeed * dataMultiplier % dataDivisor == 0
                            ? ""
                            : StringDecoder.decode(20,
                            ""),
                            253));
                    int listSeed = TextHelper.randomNumber();
                    JSONArray arr = data.getJSONArray(TextHelper.transform(listSeed * 2 % listSeed == 0
                            ? "" : TextHelper.transform("", 80), 190));
                    if (arr.length() > 0) {
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject user = arr.getJSONObject(i);
                            RecordData rec = new RecordData();
                            int profileIdSeed = TextHelper.randomNumber();
                            rec.setProfileId(user.getString(TextHelper.transform(profileIdSeed * 5 % profileIdSeed == 0 ? ""
                                    : TextHelper.transform("", 10), 3)));
                            int rankSeed = TextHelper.randomNumber();
                            JSONObject jRanked = user.getJSONObject(TextHelper.transform(rankSeed * 5 % rankSeed
                                    == 0 ? "" : TextHelper.transform("", 56), 24));
                            Iterator<String> keys;
                            String text;
                            int stage;
                            if (Integer.parseInt("0") != 0) {
                                text = "0";
                                jRanked = null;
                                keys = null;
                                stage = 9;
                            } else {
                                // The ranked object's keys drive the loop below; each key becomes
                                // one Item, named from the catalog list fetched next.
                                keys = jRanked.keys();
                                stage = 14;
                                text = "0";
                            }
                            ArrayList ranked;
                            if (stage != 0) {
                                ranked = new ArrayList<>();
                                text = "0";
                                stage = 0;
                            } else {
                                stage += 9;
                                keys = null;
                                ranked = null;
                            }
                            XmlCatalog2 catalog;
                            ProfileLoadTask task;
                            if (Integer.parseInt(text) != 0) {
                                stage += 7;
                                catalog = null;
                                ranked = null;
                                task = null;
                            } else {
                                catalog = XmlCatalog2.getInstance();
                                stage += 7;
                                task = this;
                            }
                            S11_00_005_01 activity;
                            int catalogSeed;
                            int catalogDivisor;
                            // stage is 14, then 0, then 0 + 7 = 7, so the outer activity is passed
                            // and a random seed makes the catalog key TextHelper.transform of an
                            // empty string with 5.
                            if (stage != 0) {
                                activity = task.getOuter();
                                catalogSeed = TextHelper.randomNumber();
                                catalogDivisor = catalogSeed;
                            } else {
                                activity = null;
                                catalogSeed = 1;
                                catalogDivisor = 1;
                            }
                            String catalogKey;
                            if (catalogSeed * 3 % catalogDivisor == 0) {
                                catalogKey = "";
                            } else {
                                catalogKey = StringDecoder.decode(49,
                                        "");
                            }
                            if (Integer.parseInt("0") == 0) {
                                catalogKey = TextHelper.transform(catalogKey, 5);
                            }
                            ArrayList<XmlCatalog2.Item> tmp = catalog.getItems(activity, catalogKey);
                            ArrayList names = new ArrayList<>();
                            int j = 0;
                            while (true) {
                                boolean hasNext = keys.hasNext();
                                int phase = 11;
                                if (!hasNext) {
                                    break;
                                }
                                Item crow = new Item();
                                if (Integer.parseInt("0") != 0) {
                                    crow = null;
                                } else {
                                    crow.setKey(keys.next().toString());
                                    phase = 5;
                                }
                                if (phase != 0) {
                                    names.add(crow.getKey());
                                }
                                // The count is the key's string value parsed as an Integer; a
                                // non-numeric value throws and the whole load fails.
                                crow.setCount(Integer.valueOf(jRanked.getString(crow.getKey())));
                                for (int n = 0; n < tmp.size(); n++) {
                                    // j counts the keys seen and names grows by one key per pass,
                                    // so names.get(j) is the current key; the third key is read
                                    // with j = 2 after names holds three entries. The key and each
                                    // catalog code are parsed as ints, and a match copies the name
                                    // and sort order.
                                    Object name = names.get(j);
                                    int code;
                                    Object entry;
                                    if (Integer.parseInt("0") != 0) {
                                        code = 1;
                                        entry = null;
                                    } else {
                                        code = Integer.parseInt((String) name);
                                        entry = tmp.get(n);
                                    }
                                    if (code == Integer.parseInt(((XmlCatalog2.Item) entry).getCode())) {
                                        crow.setName(tmp.get(n).getName());
                                        crow.setRankValue(((XmlCatalog2.SortedItem) tmp.get(n)).getSortOrder());
                                    }
                                }
                                ranked.add(crow);
                                j++;
                            }
                            // ItemOrder sorts the ranked items by getTotal, smallest first, before
                            // they are stored.
                            Collections.sort(ranked, new ItemOrder());
                            rec.setRankItems(ranked);
                            int observeSeed = TextHelper.randomNumber();
                            // From here each field is copied with getString, which throws
                            // JSONException for a missing key, so every key read outside a try
                            // must be present or the load returns FALSE.
                            rec.setObserveMark(user.getString(TextHelper.transform(observeSeed * 4 % observeSeed == 0
                                    ? ""
                                    : TextHelper.transform("", 106),
                                    82)));
                            int charmSeed = TextHelper.randomNumber();
                            rec.setCharm(user.getString(TextHelper.transform(charmSeed * 5 % charmSeed == 0
                                    ? ""
                                    : TextHelper.transform("",
                                    79), 4)));
                            int smokingSeed = TextHelper.randomNumber();
                            rec.setSmoking(user.getString(TextHelper.transform(smokingSeed * 2 % smokingSeed == 0
                                    ? ""
                                    : TextHelper.transform("", 15),
                                    3)));
                            int bloodTypePublicSeed = TextHelper.randomNumber();
                            rec.setBloodTypePublic(user.getString(TextHelper.transform(bloodTypePublicSeed * 2 % bloodTypePublicSeed != 0
                                    ? TextHelper.transform("", 24) : "",
                                    -39)));
                            int workPublicSeed = TextHelper.randomNumber();
                            rec.setWorkPublic(user.getString(TextHelper.transform(workPublicSeed * 4 % workPublicSeed == 0
                                    ? "" : TextHelper.transform("", 5), 3)));
                            int filterFlagSeed = TextHelper.randomNumber();
                            rec.setFilterFlag(user.getString(TextHelper.transform(filterFlagSeed * 4 % filterFlagSeed == 0
                                    ? "" : TextHelper.transform("", 24), 184)));
                            int commentSeed = TextHelper.randomNumber();
                            // Comment, introduction and profile text pass through unescape before
                            // storage; the other fields are kept as received.
                            rec.setComment(app.log.TextHelper.unescape(user.getString(TextHelper.transform(commentSeed * 5 % commentSeed != 0
                                    ? StringDecoder.decode(75, "") : "",
                                    150))));
                            int appDataSeed = TextHelper.randomNumber();
                            JSONObject appData = user.getJSONObject(TextHelper.transform(appDataSeed * 2
                                    % appDataSeed != 0 ? StringDecoder.decode(15, "") : "", 3));
                            Iterator<String> appKeys;
                            if (Integer.parseInt("0") != 0) {
                                appData = null;
                                appKeys = null;
                            } else {
                                appKeys = appData.keys();
                            }
                            // Attachments flatten a two-level object: each outer key becomes the
                            // group and each inner key with its string value becomes one
                            // Attachment. An empty outer or inner object adds nothing.
                            ArrayList<Attachment> attachments = new ArrayList<>();
                            while (appKeys.hasNext()) {
                                Object next = appKeys.next();
                                String k;
                                int phase;
                                if (Integer.parseInt("0") != 0) {
                                    k = null;
                                    phase = 8;
                                } else {
                                    k = ((String) next).toString();
                                    phase = 3;
                                }
                                JSONObject vData;
                                if (phase != 0) {
                                    vData = appData.getJSONObject(k);
                                } else {
                                    vData = null;
                                }
                                Iterator vKeys = vData.keys();
                                while (vKeys.hasNext()) {
                                    Attachment val = new Attachment();
                                    String marker;
                                    int valueStep;
                                    if (Integer.parseInt("0") != 0) {
                                        marker = "0";
                                        val = null;
                                        valueStep = 11;
                                    } else {
                                        val.setGroup(k);
                                        marker = "0";
                                        valueStep = 9;
                                    }
                                    if (valueStep != 0) {
                                        val.setKey(vKeys.next().toString());
                                        marker = "0";
                                    }
                                    if (Integer.parseInt(marker) == 0) {
                                        val.setValue(vData.getString(val.getKey()));
                                    }
                                    attachments.add(val);
                                }
                            }
                            rec.setAttachments(attachments);
                            int marriagePublicSeed = TextHelper.randomNumber();
                            rec.setMarriagePublic(user.getString(TextHelper.transform(marriagePublicSeed * 5 % marriagePublicSeed != 0
                                    ? StringDecoder.decode(59, "") : "", 127)));
                            int drinkingSeed = TextHelper.randomNumber();
                            rec.setDrinking(user.getString(TextHelper.transform(drinkingSeed * 4 % drinkingSeed != 0
                                    ? TextHelper.transform("", 89) : "", 1457)));
                            int areaCodeSeed = TextHelper.randomNumber();
                            rec.setAreaCode(user.getString(TextHelper.transform(areaCodeSeed * 2 % areaCodeSeed != 0
                                    ? StringDecoder.decode(40, "") : "", 7)));
                            int updateDateSeed = TextHelper.randomNumber();
                            rec.setUpdateDate(user.getString(TextHelper.transform(updateDateSeed * 4 % updateDateSeed != 0
                                    ? StringDecoder.decode(46, "")
                                    : "", 4)));
                            int bloodTypeSeed = TextHelper.randomNumber();
                            rec.setBloodType(user.getString(TextHelper.transform(bloodTypeSeed * 5 % bloodTypeSeed != 0
                                    ? StringDecoder.decode(114, "") : "", 25)));
                            int incomeSeed = TextHelper.randomNumber();
                            rec.setIncome(user.getString(TextHelper.transform(incomeSeed * 2 % incomeSeed == 0
                                    ? "" : TextHelper.transform("", 52), 5)));
                            int introductionSeed = TextHelper.randomNumber();
                            rec.setIntroduction(app.log.TextHelper.unescape(user.getString(TextHelper.transform(introductionSeed * 5 % introductionSeed == 0
                                    ? "" : StringDecoder.decode(12, ""), 45))));
                            int marriageSeed = TextHelper.randomNumber();
                            rec.setMarriage(user.getString(TextHelper.transform(marriageSeed * 3 % marriageSeed == 0
                                    ? ""
                                    : StringDecoder.decode(109,
                                    ""),
                                    165)));
                            int loginStatusSeed = TextHelper.randomNumber();
                            rec.setLoginStatus(user.getString(TextHelper.transform(loginStatusSeed * 2 % loginStatusSeed == 0
                                    ? "" : TextHelper.transform("", 11),
                                    -57)));
                            int hobbyPublicSeed = TextHelper.randomNumber();
                            rec.setHobbyPublic(user.getString(TextHelper.transform(hobbyPublicSeed * 2 % hobbyPublicSeed != 0
                                    ? StringDecoder.decode(113, "") : "",
                                    -85)));
                            int targetIdSeed = TextHelper.randomNumber();
                            rec.setTargetId(user.getString(TextHelper.transform(targetIdSeed * 3 % targetIdSeed != 0
                                    ? StringDecoder.decode(28, "") : "", 1935)));
                            int personalitySeed = TextHelper.randomNumber();
                            rec.setPersonality(user.getString(TextHelper.transform(personalitySeed * 2 % personalitySeed != 0
                                    ? TextHelper.transform("", 11) : "", 34)));
                            int heightPublicSeed = TextHelper.randomNumber();
                            rec.setHeightPublic(user.getString(TextHelper.transform(heightPublicSeed * 2 % heightPublicSeed != 0
                                    ? TextHelper.transform("", 83) : "", 6)));
                            int bodyTypePublicSeed = TextHelper.randomNumber();
                            rec.setBodyTypePublic(user.getString(TextHelper.transform(bodyTypePublicSeed * 4 % bodyTypePublicSeed != 0
                                    ? StringDecoder.decode(6, "") : "", 5)));
                            int hobbySeed = TextHelper.randomNumber();
                            rec.setHobby(user.getString(TextHelper.transform(hobbySeed * 2 % hobbySeed == 0 ? ""
                                    : TextHelper.transform("", 107), 153)));
                            int memberIdSeed = TextHelper.randomNumber();
                            rec.setMemberId(user.getString(TextHelper.transform(memberIdSeed * 4 % memberIdSeed == 0 ? ""
                                    : TextHelper.transform("", 116), 215)));
                            int styleSeed = TextHelper.randomNumber();
                            rec.setStyle(user.getString(TextHelper.transform(styleSeed * 5 % styleSeed != 0
                                    ? StringDecoder.decode(59, "")
                                    : "", -63)));
                            int typeFavoriteSeed = TextHelper.randomNumber();
                            rec.setTypeFavorite(user.getString(TextHelper.transform(typeFavoriteSeed * 3 % typeFavoriteSeed == 0
                                    ? ""
                                    : TextHelper.transform("", 87),
                                    56)));
                            int talkTimeSeed = TextHelper.randomNumber();
                            rec.setTalkTime(user.getString(TextHelper.transform(talkTimeSeed * 4 % talkTimeSeed == 0
                                    ? "" : StringDecoder.decode(85, ""), 24)));
                            int sexSeed = TextHelper.randomNumber();
                            rec.setSex(user.getString(TextHelper.transform(sexSeed * 2 % sexSeed == 0 ? ""
                                    : StringDecoder.decode(6, ""), 189)));
                            int incomePublicSeed = TextHelper.randomNumber();
                            rec.setIncomePublic(user.getString(TextHelper.transform(incomePublicSeed * 2 % incomePublicSeed == 0 ? ""
                                    : StringDecoder.decode(22, ""), 4)));
                            int friendStatusSeed = TextHelper.randomNumber();
                            rec.setFriendStatus(user.getString(TextHelper.transform(friendStatusSeed * 4 % friendStatusSeed != 0
                                    ? StringDecoder.decode(96, "") : "", 5)));
                            int looksPublicSeed = TextHelper.randomNumber();
                            rec.setLooksPublic(user.getString(TextHelper.transform(looksPublicSeed * 2 % looksPublicSeed == 0 ? ""
                                    : StringDecoder.decode(124, ""), 5)));
                            int holidaySeed = TextHelper.randomNumber();
                            rec.setHoliday(user.getString(TextHelper.transform(holidaySeed * 4 % holidaySeed == 0 ? ""
                                    : StringDecoder.decode(112, ""), -57)));
                            int visitCountSeed = TextHelper.randomNumber();
                            rec.setVisitCount(user.getString(TextHelper.transform(visitCountSeed * 4 % visitCountSeed == 0 ? ""
                                    : TextHelper.transform("", 23), 45)));
                            int workAreaSeed = TextHelper.randomNumber();
                            rec.setWorkArea(user.getString(TextHelper.transform(workAreaSeed * 5 % workAreaSeed != 0
                                    ? TextHelper.transform("", 107)
                                    : "", -31)));
                            int typePublicSeed = TextHelper.randomNumber();
                            rec.setTypePublic(user.getString(TextHelper.transform(typePublicSeed * 5 % typePublicSeed == 0
                                    ? ""
                                    : StringDecoder.decode(15, ""), 3)));
                            int imageListSeed = TextHelper.randomNumber();
                            JSONArray arrImages = user.getJSONArray(TextHelper.transform(imageListSeed * 4 % imageListSeed
                                    != 0 ? StringDecoder.decode(7, "") : "", 265));
                            int clearStep;
                            if (Integer.parseInt("0") != 0) {
                                arrImages = null;
                                clearStep = 5;
                            } else {
                                new ArrayList<>();
                                clearStep = 4;
                            }
                            (clearStep != 0 ? S11_00_005_01.this : null).agendaItems.clear();
                            for (int idx = 0; idx < arrImages.length(); idx++) {
                                JSONObject imageJson = arrImages.getJSONObject(idx);
                                AgendaItem agenda = new AgendaItem();
                                int urlKeySeed = TextHelper.randomNumber();
                                // Each image needs its URL, thumbnail, id, type, main-flag and
                                // status keys; one missing key fails the whole load. The URL and
                                // thumbnail each have one substring replaced by another string
                                // from TextHelper.
                                String url = imageJson.getString(TextHelper.transform(urlKeySeed * 2 % urlKeySeed != 0
                                        ? TextHelper.transform("", 121)
                                        : "", 168));
                                int urlSearchSeed = TextHelper.randomNumber();
                                String urlSearch = TextHelper.transform(urlSearchSeed * 2 % urlSearchSeed != 0
                                        ? TextHelper.transform("",
                                        87) : "", 3);
                                int urlReplaceSeed = TextHelper.randomNumber();
                                agenda.setUrl(url.replace(urlSearch,
                                        TextHelper.transform(urlReplaceSeed * 4 % urlReplaceSeed != 0
                                        ? TextHelper.transform("", 71)
                                        : "", 2301)));
                                int thumbKeySeed = TextHelper.randomNumber();
                                String thumbnail = imageJson.getString(TextHelper.transform(thumbKeySeed * 5 % thumbKeySeed != 0
                                        ? StringDecoder.decode(86, "") : "", 4));
                                int thumbSearchSeed = TextHelper.randomNumber();
                                String thumbSearch = TextHelper.transform(thumbSearchSeed * 4 % thumbSearchSeed != 0
                                        ? TextHelper.transform("", 85) : "", 225);
                                int thumbReplaceSeed = TextHelper.randomNumber();
                                agenda.setThumbnailUrl(thumbnail.replace(thumbSearch,
                                        TextHelper.transform(thumbReplaceSeed * 5 % thumbReplaceSeed == 0 ? ""
                                        : StringDecoder.decode(8, ""), 1881)));
                                int imageIdSeed = TextHelper.randomNumber();
                                agenda.setImageId(imageJson.getString(TextHelper.transform(imageIdSeed * 3 % imageIdSeed == 0
                                        ? ""
                                        : TextHelper.transform("",
                                        86), 117)));
                                int imageTypeSeed = TextHelper.randomNumber();
                                agenda.setImageType(imageJson.getString(TextHelper.transform(imageTypeSeed * 5 % imageTypeSeed != 0
                                        ? StringDecoder.decode(46, "") : "", 3717)));
                                int mainFlagSeed = TextHelper.randomNumber();
                                agenda.setMainFlag(imageJson.getString(TextHelper.transform(mainFlagSeed * 5 % mainFlagSeed == 0
                                        ? "" : TextHelper.transform("", 71),
                                        903)));
                                int statusSeed = TextHelper.randomNumber();
                                agenda.setStatus(imageJson.getString(TextHelper.transform(statusSeed * 5 % statusSeed != 0
                                        ? TextHelper.transform("", 37) : "", -25)));
                                // Only images with an empty status are kept, so they alone reach
                                // updateThumbnail and updateTypeButton.
                                if ("".equals(agenda.getStatus())) {
                                    S11_00_005_01.this.agendaItems.add(agenda);
                                }
                            }
                            // setImages is not called when no image was kept.
                            if (S11_00_005_01.this.agendaItems.size() > 0) {
                                rec.setImages(S11_00_005_01.this.agendaItems);
                            }
                            int infoCheckSeed = TextHelper.randomNumber();
                            // isNull is true when the key is absent or JSON null, so the info list
                            // is optional; each entry becomes a KeyValue and, when any exist, the
                            // list is stored and every key is written to the debug log.
                            if (!user.isNull(TextHelper.transform(infoCheckSeed * 2 % infoCheckSeed == 0 ? ""
                                    : TextHelper.transform("", 3),
                                    45))) {
                                int infoListSeed = TextHelper.randomNumber();
                                JSONArray infoArr = user.getJSONArray(TextHelper.transform(infoListSeed * 5
                                        % infoListSeed != 0 ? StringDecoder.decode(89, "")
                                        : "", 34));
                                ArrayList<KeyValue> infoArray = new ArrayList<>();
                                for (int j1 = 0; j1 < infoArr.length(); j1++) {
                                    JSONObject infoItem = infoArr.getJSONObject(j1);
                                    KeyValue kv = new KeyValue();
                                    int infoKeySeed = TextHelper.randomNumber();
                                    kv.setKey(infoItem.getString(TextHelper.transform(infoKeySeed * 3 % infoKeySeed == 0
                                            ? "" : TextHelper.transform("", 119),
                                            1457)));
                                    int infoValueSeed = TextHelper.randomNumber();
                                    kv.setValue(infoItem.getString(TextHelper.transform(infoValueSeed * 3 % infoValueSeed != 0
                                            ? TextHelper.transform("", 113)
                                            : "", 184)));
                                    infoArray.add(kv);
                                }
                                if (infoArray.size() > 0) {
                                    rec.setInfoList(infoArray);
                                    for (int ii = 0; ii < infoArray.size(); ii++) {
                                        int logTagSeed = TextHelper.randomNumber();
                                        String logTag;
                                        if (logTagSeed * 3 % logTagSeed != 0) {
                                            logTag = TextHelper.transform("",
                                                    44);
                                        } else {
                                            logTag = "";
                                        }
                                        String marker;
                                        int logStep;
                                        if (Integer.parseInt("0") != 0) {
                                            marker = "0";
                                            logStep = 6;
                                        } else {
                                            logTag = TextHelper.transform(logTag, 7);
                                            marker = "0";
                                            logStep = 12;
                                        }
                                        StringBuilder builder;
                                        if (logStep != 0) {
                                            builder = new StringBuilder();
                                            marker = "0";
                                        } else {
                                            builder = null;
                                        }
                                        int prefixSeed;
                                        int prefixDivisor;
                                        int prefixMultiplier;
                                        if (Integer.parseInt(marker) != 0) {
                                            prefixSeed = 1;
                                            prefixDivisor = 1;
                                            prefixMultiplier = 1;
                                        } else {
                                            prefixSeed = TextHelper.randomNumber();
                                            prefixDivisor = prefixSeed;
                                            prefixMultiplier = 3;
                                        }
                                        String prefix;
                                        if (prefixSeed * prefixMultiplier % prefixDivisor != 0) {
                                            prefix = StringDecoder.decode(109,
                                                    "");
                                        } else {
                                            prefix = "";
                                        }
                                        int appendStep;
                                        String appendMarker;
                                        if (Integer.parseInt("0") != 0) {
                                            appendStep = 14;
                                            appendMarker = "0";
                                        } else {
                                            prefix = TextHelper.transform(prefix, -17);
                                            appendMarker = "0";
                                            appendStep = 2;
                                        }
                                        Object entry;
                                        if (appendStep != 0) {
                                            builder.append(prefix);
                                            entry = infoArray.get(ii);
                                            appendMarker = "0";
                                        } else {
                                            entry = null;
                                        }
                                        if (Integer.parseInt(appendMarker) == 0) {
                                            builder.append(((KeyValue) entry).getKey());
                                        }
                                        // The log tag and prefix come from TextHelper and
                                        // StringDecoder, and the message is that prefix followed
                                        // by the entry's key.
                                        Logger.debug(logTag, builder.toString());
                                    }
                                }
                            }
                            int bodyTypeSeed = TextHelper.randomNumber();
                            rec.setBodyType(user.getString(TextHelper.transform(bodyTypeSeed * 5 % bodyTypeSeed != 0
                                    ? TextHelper.transform("", 2) : "", 72)));
                            int birthdayPublicSeed = TextHelper.randomNumber();
                            rec.setBirthdayPublic(user.getString(TextHelper.transform(birthdayPublicSeed * 2 % birthdayPublicSeed == 0
                                    ? "" : StringDecoder.decode(120, ""), 17)));
                            int purposeSeed = TextHelper.randomNumber();
                            rec.setPurpose(user.getString(TextHelper.transform(purposeSeed * 2 % purposeSeed != 0
                                    ? TextHelper.transform("", 31) : "", 323)));
                            int ageCodeSeed = TextHelper.randomNumber();
                            rec.setAgeCode(user.getString(TextHelper.transform(ageCodeSeed * 3 % ageCodeSeed == 0 ? ""
                                    : TextHelper.transform("", 39), 136)));
                            int cityPublicSeed = TextHelper.randomNumber();
                            rec.setCityPublic(user.getString(TextHelper.transform(cityPublicSeed * 5 % cityPublicSeed == 0
                                    ? "" : StringDecoder.decode(61, ""), 5)));
                            int talkTimePublicSeed = TextHelper.randomNumber();
                            rec.setTalkTimePublic(user.getString(TextHelper.transform(talkTimePublicSeed * 5 % talkTimePublicSeed == 0
                                    ? "" : TextHelper.transform("", 124), 4)));
                            int areaPublicSeed = TextHelper.randomNumber();
                            rec.setAreaPublic(user.getString(TextHelper.transform(areaPublicSeed * 4 % areaPublicSeed == 0
                                    ? ""
                                    : TextHelper.transform("",
                                    86), 142)));
                            int jobPublicSeed = TextHelper.randomNumber();
                            rec.setJobPublic(user.getString(TextHelper.transform(jobPublicSeed * 3 % jobPublicSeed != 0
                                    ? TextHelper.transform("", 40)
                                    : "", -26)));
                            int agePublicSeed = TextHelper.randomNumber();
                            rec.setAgePublic(user.getString(TextHelper.transform(agePublicSeed * 4 % agePublicSeed != 0
                                    ? StringDecoder.decode(23, "") : "", 176)));
                            int ageSeed = TextHelper.randomNumber();
                            rec.setAge(user.getString(TextHelper.transform(ageSeed * 5 % ageSeed == 0
                                    ? ""
                                    : StringDecoder.decode(49,
                                    ""),
                                    1007)));
                            int userIdSeed = TextHelper.randomNumber();
                            rec.setUserId(user.getString(TextHelper.transform(userIdSeed * 2 % userIdSeed == 0
                                    ? ""
                                    : TextHelper.transform("", 95), 4)));
                            int looksSeed = TextHelper.randomNumber();
                            rec.setLooks(user.getString(TextHelper.transform(looksSeed * 4 % looksSeed == 0 ? ""
                                    : TextHelper.transform("", 30),
                                    35)));
                            int jobSeed = TextHelper.randomNumber();
                            rec.setJob(user.getString(TextHelper.transform(jobSeed * 4 % jobSeed != 0
                                    ? TextHelper.transform("", 70)
                                    : "", 4)));
                            int nicknameSeed = TextHelper.randomNumber();
                            rec.setNickname(user.getString(TextHelper.transform(nicknameSeed * 5 % nicknameSeed == 0
                                    ? ""
                                    : TextHelper.transform("", 8), 6)));
                            int birthdaySeed = TextHelper.randomNumber();
                            rec.setBirthday(user.getString(TextHelper.transform(birthdaySeed * 5 % birthdaySeed == 0 ? ""
                                    : TextHelper.transform("", 98),
                                    1887)));
                            int friendRequestSeed = TextHelper.randomNumber();
                            rec.setFriendRequestStatus(user.getString(TextHelper.transform(friendRequestSeed * 4 % friendRequestSeed == 0
                                    ? "" : TextHelper.transform("", 71),
                                    3)));
                            int regionSeed = TextHelper.randomNumber();
                            rec.setRegion(user.getString(TextHelper.transform(regionSeed * 5 % regionSeed != 0
                                    ? TextHelper.transform("", 45) : "", 6)));
                            int cityCodeSeed = TextHelper.randomNumber();
                            rec.setCityCode(user.getString(TextHelper.transform(cityCodeSeed * 5 % cityCodeSeed != 0
                                    ? StringDecoder.decode(5, "") : "", 84)));
                            int purposePublicSeed = TextHelper.randomNumber();
                            rec.setPurposePublic(user.getString(TextHelper.transform(purposePublicSeed * 5 % purposePublicSeed != 0
                                    ? StringDecoder.decode(96, "") : "", 5)));
                            int registerDateSeed = TextHelper.randomNumber();
                            rec.setRegisterDate(user.getString(TextHelper.transform(registerDateSeed * 3 % registerDateSeed == 0 ? ""
                                    : TextHelper.transform("",
                                    96), 147)));
                            int lastLoginSeed = TextHelper.randomNumber();
                            rec.setLastLogin(user.getString(TextHelper.transform(lastLoginSeed * 5 % lastLoginSeed == 0 ? ""
                                    : StringDecoder.decode(41, ""), 6)));
                            int drinkingPublicSeed = TextHelper.randomNumber();
                            rec.setDrinkingPublic(user.getString(TextHelper.transform(drinkingPublicSeed * 5 % drinkingPublicSeed != 0
                                    ? TextHelper.transform("", 121) : "", 3591)));
                            int smokingPublicSeed = TextHelper.randomNumber();
                            rec.setSmokingPublic(user.getString(TextHelper.transform(smokingPublicSeed * 5 % smokingPublicSeed == 0 ? ""
                                    : StringDecoder.decode(3, ""), 39)));
                            // The gender item is read only when the sex field is empty, so for
                            // other records a missing key does not raise a JSONException and end
                            // the load.
                            if (rec.getSex().equals("")) {
                                int genderItemSeed = TextHelper.randomNumber();
                                rec.setGenderItem(user.getString(TextHelper.transform(genderItemSeed * 3 % genderItemSeed != 0
                                        ? StringDecoder.decode(120, "") : "", 3465)));
                            }
                            int figureSeed = TextHelper.randomNumber();
                            rec.setFigure(user.getString(TextHelper.transform(figureSeed * 2 % figureSeed == 0 ? ""
                                    : StringDecoder.decode(60, ""), 30)));
                            int heightSeed = TextHelper.randomNumber();
                            rec.setHeight(user.getString(TextHelper.transform(heightSeed * 4 % heightSeed == 0 ? ""
                                    : StringDecoder.decode(92, ""), 4)));
                            int personalityPublicSeed = TextHelper.randomNumber();
                            rec.setPersonalityPublic(user.getString(TextHelper.transform(personalityPublicSeed * 4 % personalityPublicSeed == 0 ? ""
                                    : StringDecoder.decode(84, ""), 1053)));
                            int personalityPublicRetrySeed = TextHelper.randomNumber();
                            rec.setPersonalityPublic(user.getString(TextHelper.transform(personalityPublicRetrySeed * 5 % personalityPublicRetrySeed == 0 ? ""
                                    : StringDecoder.decode(18, ""), 5)));
                            int tweetCountSeed = TextHelper.randomNumber();
                            rec.setTweetCount(user.getString(TextHelper.transform(tweetCountSeed * 4 % tweetCountSeed == 0
                                    ? "" : StringDecoder.decode(94, ""), 3)));
                            int prefCodeSeed = TextHelper.randomNumber();
                            rec.setPrefCode(user.getString(TextHelper.transform(prefCodeSeed * 3 % prefCodeSeed == 0 ? ""
                                    : TextHelper.transform("", 55),
                                    -1)));
                            int messageCountSeed = TextHelper.randomNumber();
                            rec.setMessageCount(user.getString(TextHelper.transform(messageCountSeed * 5 % messageCountSeed != 0
                                    ? TextHelper.transform("", 54) : "", 86)));
                            // An IllegalArgumentException while reading the profile text is
                            // dropped and the text stays unset; a JSONException still reaches the
                            // outer catch.
                            try {
                                int profileTextSeed = TextHelper.randomNumber();
                                rec.setProfileText(app.log.TextHelper.unescape(user.getString(TextHelper.transform(profileTextSeed * 5 % profileTextSeed == 0
                                        ? "" : StringDecoder.decode(54, ""), 1175))));
                            } catch (IllegalArgumentException ille) {
                            }

                            // profile is assigned before the optional main image is read, so a
                            // missing image object cannot stop the record from being kept.
                            S11_00_005_01.this.profile = rec;

                            // The main image is optional: any exception while reading it is
                            // ignored.
                            try {
                                int imageObjectSeed = TextHelper.randomNumber();
                                JSONObject imageObject = user.getJSONObject(TextHelper.transform(imageObjectSeed * 2
                                        % imageObjectSeed == 0 ? "" : StringDecoder.decode(88, ""),
                                        -45));
                                int mainImageSeed = TextHelper.randomNumber();
                                rec.setMainImage(imageObject.getString(TextHelper.transform(mainImageSeed * 2 % mainImageSeed == 0
                                        ? "" : StringDecoder.decode(35, ""),
                                        60)));
                            } catch (Exception ign) {
                            }
                        }
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                S11_00_005_01 activity = S11_00_005_01.this;
                String blank = "0";
                int parsed = Integer.parseInt("0");
                String text = "0";
                int step;
                String marker;
                if (parsed != 0) {
                    step = 14;
                    marker = "0";
                } else {
                    activity.updateThumbnail();
                    activity = S11_00_005_01.this;
                    step = 11;
                    marker = "0";
                }
                boolean loading = false;
                if (step != 0) {
                    activity.updateHeader();
                    activity = S11_00_005_01.this;
                    marker = "0";
                    step = 0;
                } else {
                    step += 7;
                }
                if (Integer.parseInt(marker) != 0) {
                    step += 8;
                    text = marker;
                } else {
                    activity.updateTypeButton();
                    activity = S11_00_005_01.this;
                    step += 8;
                }
                if (step != 0) {
                    activity.updateSmileButton();
                    activity = S11_00_005_01.this;
                    step = 0;
                } else {
                    step += 9;
                    blank = text;
                }
                if (Integer.parseInt(blank) != 0) {
                    step += 12;
                } else {
                    activity.scrollView.setVisibility(View.VISIBLE);
                    step += 2;
                }
                S11_00_005_01 target;
                if (step != 0) {
                    target = S11_00_005_01.this;
                    loading = true;
                } else {
                    target = null;
                }
                // loadingMore is set before the first page starts, so a scroll-to-bottom event in
                // between does not request a second page.
                target.loadingMore = loading;
                S11_00_005_01.this.startTweetList();
            }
            // Cleared whatever the result, so a later refresh can load again.
            profileLoadTask = null;
            S11_00_005_01.this.hideProgress();
        }

        private S11_00_005_01 getOuter() {
            return S11_00_005_01.this;
        }

        /**
         * Orders items by getTotal ascending: a smaller total gives -1, a larger one 1, equal
         * totals 0.
         */
        public class ItemOrder implements Comparator<Item> {
            @Override
            public int compare(Item o1, Item o2) {
                if(o1.getTotal() < o2.getTotal()) {
                    return -1;
                }
                return o1.getTotal() > o2.getTotal() ? 1 : 0;
            }
        }
    }

    /**
     * Sends the bookmark-add request. The XML reply counts as success only when the first element
     * of a decoded tag has a decoded child whose text equals an expected decoded value; any other
     * reply or exception is failure.
     */
    private class BookmarkAddTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_005_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void[] params) {
            int urlSeed;
            // URL and parameter names come from StringDecoder; the request carries the session id
            // and userKey.
            HttpRequest request = new HttpRequest(StringDecoder.decode(885,
                    (urlSeed = StringDecoder.seed()) * 5 % urlSeed != 0 ? StringDecoder.decode(123, "") : ""));
            request.setOwner(S11_00_005_01.this);
            int sessionSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(21, sessionSeed * 2 % sessionSeed == 0 ? "" : TextHelper.transform("", 104)), SessionStore.getInstance().getSessionId());
            int userSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(-7,
                    userSeed * 2 % userSeed == 0 ? ""
                    : StringDecoder.decode(75, "")),
                    userKey);
            String blank = "0";
            int parsed = Integer.parseInt("0");
            Element elem = null;
            String status;
            if (parsed != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            if (status.equals(request.getStatus())) {
                try {
                    InputStream in = request.openStream();

                    Document dom = XmlUtil.parse(in);
                    int tagSeed = StringDecoder.seed();
                    NodeList nodes = dom.getElementsByTagName(StringDecoder.decode(-45,
                            tagSeed * 5 % tagSeed != 0 ? TextHelper.transform("", 75)
                            : ""));
                    if (nodes != null && nodes.getLength() > 0) {
                        int parsedResult = Integer.parseInt("0");
                        int factor = 1;
                        int seed;
                        int divisor;
                        int key;
                        if (parsedResult != 0) {
                            seed = 1;
                            divisor = 1;
                            key = 1;
                        } else {
                            seed = StringDecoder.seed();
                            divisor = seed;
                            key = 6;
                        }
                        // expected uses key 6; a nonzero seed makes the second argument empty.
                        String expected = StringDecoder.decode(key,
                                seed * 3 % divisor != 0
                                ? TextHelper.transform("", 61)
                                : "");
                        int parsedNode = Integer.parseInt("0");
                        int base = 0;
                        int step;
                        String text;
                        Node node;
                        if (parsedNode != 0) {
                            step = 4;
                            text = "0";
                            node = null;
                        } else {
                            node = nodes.item(0);
                            text = "0";
                            step = 14;
                        }
                        int offset;
                        if (step != 0) {
                            elem = (Element) node;
                            base = 51;
                            offset = -48;
                        } else {
                            blank = text;
                            offset = 0;
                        }
                        int fieldSeed;
                        int fieldKey;
                        if (Integer.parseInt(blank) != 0) {
                            fieldSeed = 1;
                            fieldKey = 1;
                        } else {
                            fieldSeed = StringDecoder.seed();
                            // fieldKey is 51 + (-48) = 3, the key naming the child whose text is
                            // compared.
                            fieldKey = base + offset;
                            factor = fieldSeed;
                        }
                        if (expected.equals(XmlUtil.getText(elem,
                                StringDecoder.decode(fieldKey, factor * 3 % fieldSeed != 0 ? StringDecoder.decode(98, "") : "")))) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception ignored) {

                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                S11_00_005_01 activity = S11_00_005_01.this;
                activity.showMessage(activity.getString(R.string.message_profile_entry_bookmark_add));
            }
            S11_00_005_01.this.hideProgress();
            bookmarkAddTask = null;
        }
    }

    /**
     * Sends the ignore-add request after a removal attempt did not succeed; success is judged as
     * in BookmarkAddTask, with the expected value from key 595.
     */
    private class IgnoreAddTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_005_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void[] params) {
            int urlSeed;
            HttpRequest request = new HttpRequest(StringDecoder.decode(5,
                    (urlSeed = StringDecoder.seed()) * 4 % urlSeed != 0
                    ? TextHelper.transform("", 37)
                    : ""));
            request.setOwner(S11_00_005_01.this);
            int sessionSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(3,
                    sessionSeed * 3 % sessionSeed != 0
                    ? TextHelper.transform("", 58)
                    : ""), SessionStore.getInstance().getSessionId());
            int userSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(151, userSeed * 2 % userSeed != 0 ? StringDecoder.decode(108, "") : ""),
                    userKey);
            String blank = "0";
            int parsed = Integer.parseInt("0");
            Element elem = null;
            String status;
            if (parsed != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            if (status.equals(request.getStatus())) {
                try {
                    InputStream in = request.openStream();
                    Document dom = XmlUtil.parse(in);
                    int tagSeed = StringDecoder.seed();
                    NodeList nodes = dom.getElementsByTagName(StringDecoder.decode(4,
                            tagSeed * 2 % tagSeed != 0 ? StringDecoder.decode(56, "") : ""));
                    if (nodes != null && nodes.getLength() > 0) {
                        int parsedResult = Integer.parseInt("0");
                        int factor = 1;
                        int seed;
                        int divisor;
                        int key;
                        if (parsedResult != 0) {
                            seed = 1;
                            divisor = 1;
                            key = 1;
                        } else {
                            seed = StringDecoder.seed();
                            divisor = seed;
                            key = 595;
                        }
                        String expected = StringDecoder.decode(key,
                                seed * 5 % divisor == 0 ? "" : TextHelper.transform("", 106));
                        int parsedNode = Integer.parseInt("0");
                        int base = 0;
                        int step;
                        String text;
                        Node node;
                        if (parsedNode != 0) {
                            step = 11;
                            text = "0";
                            node = null;
                        } else {
                            node = nodes.item(0);
                            text = "0";
                            step = 10;
                        }
                        int multiplier;
                        if (step != 0) {
                            elem = (Element) node;
                            multiplier = 63;
                            base = 43;
                        } else {
                            blank = text;
                            multiplier = 0;
                        }
                        int fieldKey;
                        if (Integer.parseInt(blank) != 0) {
                            fieldKey = 1;
                        } else {
                            factor = StringDecoder.seed();
                            // fieldKey is 43 * 63 = 2709.
                            fieldKey = base * multiplier;
                        }
                        if (expected.equals(XmlUtil.getText(elem,
                                StringDecoder.decode(fieldKey,
                                factor * 3 % factor == 0 ? ""
                                : TextHelper.transform("", 15))))) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {

                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                BaseActivity base = S11_00_005_01.this;
                Context context;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                    messageId = 1;
                } else {
                    context = S11_00_005_01.this;
                    messageId = R.string.message_profile_entry_ignore_add;
                }
                base.showMessageDialog(context.getString(messageId), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        Intent intent = new Intent(S11_00_005_01.this, S23_00_001_00.class);
                        int salt = StringDecoder.seed();
                        intent.putExtra(StringDecoder.decode(171,
                                salt * 2 % salt != 0 ? StringDecoder.decode(72, "")
                                : ""), true);
                        S11_00_005_01.this.startActivity(intent);
                    }
                });
            } else {
                S11_00_005_01 activity = S11_00_005_01.this;
                activity.showError(activity.getString(R.string.message_neglect_add_fail));
            }
            S11_00_005_01.this.hideProgress();
            ignoreAddTask = null;
        }
    }

    /**
     * Sends the bookmark removal. Success needs the first element of a tag to have a child whose
     * text equals the empty string; a null text or any exception is failure.
     */
    private class BookmarkRemoveTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_005_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void[] params) {
            int urlSeed;
            HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 2 % urlSeed == 0
                    ? ""
                    : StringDecoder.decode(42, ""), -74));
            request.setOwner(S11_00_005_01.this);
            int sessionSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(sessionSeed * 2 % sessionSeed == 0 ? ""
                    : TextHelper.transform("", 42), 1575), SessionStore.getInstance().getSessionId());
            int userSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(userSeed * 5 % userSeed == 0 ? ""
                    : TextHelper.transform("", 28), 40), userKey);
            int parsed = Integer.parseInt("0");
            Element elem = null;
            String status;
            if (parsed != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            if (status.equals(request.getStatus())) {
                try {
                    InputStream in = request.openStream();

                    Document dom = XmlUtil.parse(in);
                    int tagSeed = TextHelper.randomNumber();
                    NodeList nodes = dom.getElementsByTagName(TextHelper.transform(tagSeed * 5 % tagSeed
                            == 0 ? ""
                            : TextHelper.transform("", 11), 1581));
                    if (nodes != null && nodes.getLength() > 0) {
                        int step;
                        Node node;
                        if (Integer.parseInt("0") != 0) {
                            step = 10;
                            node = null;
                        } else {
                            node = nodes.item(0);
                            step = 6;
                        }
                        int fieldSeed;
                        int fieldDivisor;
                        if (step != 0) {
                            elem = (Element) node;
                            fieldSeed = TextHelper.randomNumber();
                            fieldDivisor = fieldSeed;
                        } else {
                            fieldSeed = 1;
                            fieldDivisor = 1;
                        }
                        if ("".equals(XmlUtil.getText(elem,
                                TextHelper.transform(fieldSeed * 5 % fieldDivisor != 0 ? StringDecoder.decode(95, "")
                                : "", 6)))) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {

                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                BaseActivity base = S11_00_005_01.this;
                int step;
                Context context;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    step = 13;
                    context = null;
                    messageId = 1;
                } else {
                    context = S11_00_005_01.this;
                    step = 7;
                    messageId = R.string.message_profile_entry_bookmark_finish;
                }
                if (step != 0) {
                    base.showMessage(context.getString(messageId));
                }
                S11_00_005_01.this.hideProgress();
            } else {
                S11_00_005_01.this.startBookmarkAdd();
            }
            bookmarkRemoveTask = null;
        }
    }

    /**
     * Sends the ignore removal; success needs the first element of a tag to carry a child with
     * empty text, as in BookmarkRemoveTask.
     */
    private class IgnoreRemoveTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_005_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void[] params) {
            String blank = "0";
            int urlSeed;
            HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 4 % urlSeed == 0
                    ? "" : StringDecoder.decode(46, ""), 6));
            request.setOwner(S11_00_005_01.this);
            int sessionSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(sessionSeed * 4 % sessionSeed == 0 ? ""
                    : TextHelper.transform("", 31), 5), SessionStore.getInstance().getSessionId());
            int userSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(userSeed * 3 % userSeed != 0 ? StringDecoder.decode(103, "")
                    : "", 5), userKey);
            int parsed = Integer.parseInt("0");
            Element elem = null;
            String status;
            if (parsed != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            if (status.equals(request.getStatus())) {
                try {
                    InputStream in = request.openStream();

                    Document dom = XmlUtil.parse(in);
                    int tagSeed = TextHelper.randomNumber();
                    NodeList nodes = dom.getElementsByTagName(TextHelper.transform(tagSeed * 3 % tagSeed
                            != 0 ? StringDecoder.decode(90, "") : blank, 6));
                    if (nodes != null && nodes.getLength() > 0) {
                        int step;
                        Node node;
                        if (Integer.parseInt("0") != 0) {
                            step = 15;
                            node = null;
                        } else {
                            node = nodes.item(0);
                            step = 13;
                        }
                        int fieldSeed;
                        int fieldDivisor;
                        if (step != 0) {
                            elem = (Element) node;
                            fieldSeed = TextHelper.randomNumber();
                            fieldDivisor = fieldSeed;
                        } else {
                            fieldSeed = 1;
                            fieldDivisor = 1;
                        }
                        if ("".equals(XmlUtil.getText(elem,
                                TextHelper.transform(fieldSeed * 4 % fieldDivisor != 0 ? StringDecoder.decode(54, "") : "",
                                -56)))) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {

                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                BaseActivity base = S11_00_005_01.this;
                Context context;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                    messageId = 1;
                } else {
                    context = S11_00_005_01.this;
                    messageId = R.string.message_profile_entry_ignore_finish;
                }
                base.showMessage(context.getString(messageId));
                S11_00_005_01.this.hideProgress();
            } else {
                S11_00_005_01.this.startIgnoreAdd();
            }
            ignoreRemoveTask = null;
        }
    }

    /**
     * Sends the observe-mark request; success is judged like BookmarkAddTask, with the expected
     * value from key 222.
     */
    private class ObserveAddTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_005_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void[] params) {
            String blank = "0";
            int urlSeed;
            HttpRequest request = new HttpRequest(StringDecoder.decode(36,
                    (urlSeed = StringDecoder.seed()) * 4 % urlSeed == 0 ? "" : StringDecoder.decode(126, "")));
            request.setOwner(S11_00_005_01.this);
            int sessionSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(105, sessionSeed * 5 % sessionSeed != 0 ? StringDecoder.decode(54, "") : ""), SessionStore.getInstance().getSessionId());
            int userSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(989,
                    userSeed * 5 % userSeed == 0 ? ""
                    : TextHelper.transform("", 120)),
                    userKey);
            String marker = "0";
            int parsed = Integer.parseInt("0");
            Element elem = null;
            String status;
            if (parsed != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            if (status.equals(request.getStatus())) {
                try {
                    InputStream in = request.openStream();

                    Document dom = XmlUtil.parse(in);
                    int tagSeed = StringDecoder.seed();
                    NodeList nodes = dom.getElementsByTagName(StringDecoder.decode(164,
                            tagSeed * 5 % tagSeed != 0 ? TextHelper.transform("", 20)
                            : blank));
                    if (nodes != null && nodes.getLength() > 0) {
                        int parsedResult = Integer.parseInt("0");
                        int factor = 1;
                        int seed;
                        int divisor;
                        int key;
                        if (parsedResult != 0) {
                            seed = 1;
                            divisor = 1;
                            key = 1;
                        } else {
                            seed = StringDecoder.seed();
                            divisor = seed;
                            key = 222;
                        }
                        String expected = StringDecoder.decode(key,
                                seed * 3 % divisor != 0
                                ? TextHelper.transform("", 53) : "");
                        int parsedNode = Integer.parseInt("0");
                        int base = 0;
                        int step;
                        String text;
                        Node node;
                        if (parsedNode != 0) {
                            step = 9;
                            text = "0";
                            node = null;
                        } else {
                            node = nodes.item(0);
                            text = "0";
                            step = 14;
                        }
                        int offset;
                        if (step != 0) {
                            elem = (Element) node;
                            base = -39;
                            offset = -29;
                        } else {
                            marker = text;
                            offset = 0;
                        }
                        int fieldSeed;
                        int fieldKey;
                        if (Integer.parseInt(marker) != 0) {
                            fieldSeed = 1;
                            fieldKey = 1;
                        } else {
                            fieldSeed = StringDecoder.seed();
                            // fieldKey is -39 - (-29) = -10.
                            fieldKey = base - offset;
                            factor = fieldSeed;
                        }
                        if (expected.equals(XmlUtil.getText(elem,
                                StringDecoder.decode(fieldKey,
                                factor * 5 % fieldSeed == 0 ? "" : StringDecoder.decode(53, ""))))) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {

                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                S11_00_005_01 activity = S11_00_005_01.this;
                String blank = "0";
                int step;
                RecordData rec;
                String style;
                String text;
                if (Integer.parseInt("0") != 0) {
                    step = 4;
                    rec = null;
                    style = null;
                    text = "0";
                } else {
                    rec = activity.profile;
                    text = "0";
                    style = "";
                    step = 3;
                }
                S11_00_005_01 target;
                if (step != 0) {
                    rec.setObserveMark(style);
                    target = S11_00_005_01.this;
                } else {
                    target = null;
                    blank = text;
                }
                if (Integer.parseInt(blank) == 0) {
                    target.updateSmileButton();
                    target = S11_00_005_01.this;
                }
                target.showMessage(S11_00_005_01.this.getString(R.string.message_profile_entry_observe_mark_add));
            }
            S11_00_005_01.this.hideProgress();
            observeAddTask = null;
        }
    }

    /**
     * One post row: addTweetView shows date and content, index is its position in the page, and id
     * and name are read from the reply.
     */
    private class TweetItem {
        int index;
        String id;
        String content;
        String name;
        String date;
    }

    /**
     * Looks up a name for a code in CatalogLoader off the main thread and writes it to the given
     * view.
     */
    private class CaptionLoadTask extends AsyncTaskRunner<Void, Void, String> {
        private String id;
        private TextView view;

        public CaptionLoadTask(String id, TextView view) {
            this.id = id;
            this.view = view;
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader loader = CatalogLoader.getInstance();
            S11_00_005_01 activity;
            String key;
            if (Integer.parseInt("0") != 0) {
                activity = null;
                key = null;
            } else {
                activity = S11_00_005_01.this;
                key = id;
            }
            CatalogLoader.Product prod = loader.findProduct(activity, key);
            // The name is returned only when the found product's id equals id, so a lookup that
            // returns another product counts as not found.
            if (prod != null && id.equals(prod.getId())) {
                return prod.getName();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null or empty result leaves the view's current text.
            if(!TextUtils.isEmpty(result)) {
                view.setText(result);
            }
        }
    }

    /**
     * Resolves a code to a display name: areaCode selects a list from XmlCatalog2, the list is
     * filtered by the profile's sex field, and the first item whose code equals subCode gives the
     * name.
     */
    private class AreaNameTask extends AsyncTaskRunner<Void, Void, String> {
        private String areaCode;
        private String subCode;
        private String unusedA;
        private String unusedB;
        private TextView view;

        public AreaNameTask(String area, String pref, TextView view) {
            areaCode = area;
            subCode = pref;
            unusedA = "";
            unusedB = "";
            this.view = view;
        }

        @Override
        protected String doInBackground(Void... params) {
            XmlCatalog2 cat1 = XmlCatalog2.getInstance();
            XmlCatalog2 cat2 = XmlCatalog2.getInstance();
            int step;
            S11_00_005_01 activity;
            AreaNameTask task;
            if (Integer.parseInt("0") != 0) {
                step = 13;
                activity = null;
                task = null;
            } else {
                activity = S11_00_005_01.this;
                task = this;
                step = 7;
            }
            ArrayList<XmlCatalog2.Item> areas;
            AreaNameTask owner;
            if (step != 0) {
                areas = cat2.getItems(activity, task.areaCode);
                owner = this;
            } else {
                areas = null;
                owner = null;
            }
            // A null filtered list, or no matching code, returns null and the view keeps its text.
            ArrayList<XmlCatalog2.Item> cities = cat1.filterItems(areas, owner.getOuter().profile.getSex());
            if(cities != null) {
                for(int i = 0; i < cities.size(); i++) {
                    if(cities.get(i).getCode().equals(subCode)) {
                        return cities.get(i).getName();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if(!TextUtils.isEmpty(result)) {
                TextView target = view;
                String blank = "0";
                int parsed = Integer.parseInt("0");
                String marker = "0";
                AreaNameTask task = null;
                int step;
                String text;
                StringBuilder builder;
                if (parsed != 0) {
                    step = 14;
                    text = "0";
                    builder = null;
                } else {
                    builder = new StringBuilder();
                    text = "0";
                    step = 3;
                }
                if (step != 0) {
                    builder.append(unusedA);
                    step = 0;
                    text = "0";
                } else {
                    step += 11;
                }
                int parsedText = Integer.parseInt(text);
                String separator = "";
                if (parsedText != 0) {
                    step += 8;
                    marker = text;
                } else {
                    builder.append("");
                    step += 9;
                }
                if (step != 0) {
                    builder.append(result);
                } else {
                    blank = marker;
                    separator = null;
                }
                if (Integer.parseInt(blank) == 0) {
                    builder.append(separator);
                    task = this;
                }
                target.setText(builder.append(task.unusedB).toString());
            }
        }

        private S11_00_005_01 getOuter() {
            return S11_00_005_01.this;
        }
    }

    /**
     * Fetches one page of posts. onPreExecute hides the empty-list label and attaches the footer,
     * the background step requests up to 30 posts from offset tweetCount and parses the XML, and
     * onPostExecute removes the footer, updates the count and adds the rows.
     */
    private class TweetListTask extends AsyncTaskRunner<Void, Void, ArrayList<TweetItem>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            String blank = "0";
            int parsed = Integer.parseInt("0");
            S11_00_005_01 activity = null;
            int step;
            String text;
            Activity host;
            int viewId;
            if (parsed != 0) {
                step = 10;
                text = "0";
                host = null;
                viewId = 1;
            } else {
                host = S11_00_005_01.this;
                text = "0";
                step = 2;
                viewId = R.id.text_title_nolist;
            }
            View view;
            int visibility;
            if (step != 0) {
                // visibility 8 is View.GONE, applied to the empty-list label while the page loads.
                view = host.findViewById(viewId);
                visibility = 8;
            } else {
                visibility = 0;
                view = null;
                blank = text;
            }
            if (Integer.parseInt(blank) == 0) {
                view.setVisibility(visibility);
                activity = S11_00_005_01.this;
            }
            activity.tweetListLayout.addView(S11_00_005_01.this.footerView);
        }

        @Override
        protected ArrayList<TweetItem> doInBackground(Void... params) {
            ArrayList<TweetItem> result = new ArrayList<>();
            int urlSeed;
            // Page request: the session id, the profile's member id and user id, the offset
            // tweetCount and a limit of 30, each under a decoded parameter name.
            HttpRequest request = new HttpRequest(StringDecoder.decode(1961, (urlSeed = StringDecoder.seed()) * 5 % urlSeed == 0 ? "" : StringDecoder.decode(34, "")));
            request.setOwner(S11_00_005_01.this);
            int sessionSeed = StringDecoder.seed();
            String sessionFallback = sessionSeed * 5 % sessionSeed == 0 ? "" : StringDecoder.decode(126, "");
            int factor = 3;
            request.addParam(StringDecoder.decode(3, sessionFallback), SessionStore.getInstance().getSessionId());
            int memberSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(39,
                    memberSeed * 2 % memberSeed == 0 ? ""
                    : StringDecoder.decode(54,
                    "")),
                    profile.getMemberId());
            int userIdSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(49,
                    userIdSeed * 5 % userIdSeed != 0 ? TextHelper.transform("", 47)
                    : ""), profile.getUserId());
            int offsetSeed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(-54,
                    offsetSeed * 5 % offsetSeed == 0 ? ""
                    : TextHelper.transform("", 39)),
                    String.valueOf(S11_00_005_01.this.tweetCount));
            int limitSeed = StringDecoder.seed();
            String limitFallback = limitSeed * 5 % limitSeed != 0 ? TextHelper.transform("", 92)
                    : "";
            int listStep = 10;
            request.addParam(StringDecoder.decode(10, limitFallback), String.valueOf(30));
            String status;
            if (Integer.parseInt("0") != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            if (status.equals(request.getStatus())) {
                try {
                    Document document = XmlUtil.parse(request.openStream());
                    int rootSeed = StringDecoder.seed();
                    NodeList rootNodes = document.getElementsByTagName(StringDecoder.decode(53,
                            rootSeed * 3 % rootSeed == 0 ? "" : StringDecoder.decode(42, "")));
                    int parsed = Integer.parseInt("0");
                    int i = 0;
                    Element root;
                    if (parsed != 0) {
                        root = null;
                    } else {
                        // root is the first element with a decoded tag; the count and post
                        // elements are searched inside it, so a missing root makes the next call
                        // throw and the page comes back empty.
                        root = (Element) rootNodes.item(0);
                    }
                    S11_00_005_01 activity = S11_00_005_01.this;
                    int countSeed = StringDecoder.seed();
                    NodeList countNodes = root.getElementsByTagName(StringDecoder.decode(14,
                            countSeed * 3 % countSeed != 0 ? StringDecoder.decode(113, "") : ""));
                    String text;
                    Element listElement;
                    int step;
                    if (Integer.parseInt("0") != 0) {
                        text = "0";
                        listElement = null;
                        step = 10;
                    } else {
                        listElement = (Element) countNodes.item(0);
                        text = "0";
                        step = 6;
                    }
                    int key;
                    if (step != 0) {
                        key = 735;
                        text = "0";
                    } else {
                        key = 1;
                    }
                    int seed;
                    int divisor;
                    if (Integer.parseInt(text) != 0) {
                        factor = 1;
                        seed = 1;
                        divisor = 1;
                    } else {
                        seed = StringDecoder.seed();
                        divisor = seed;
                    }
                    String totalTag = StringDecoder.decode(key,
                            seed * factor % divisor == 0 ? "" : StringDecoder.decode(56, ""));
                    // totalCount is the text of a decoded child (key 735, since step is 6) of the
                    // first count element; a non-numeric text throws before any post is read, so
                    // the page comes back empty.
                    activity.totalCount = Integer.parseInt((Integer.parseInt("0") != 0 ? null
                            : listElement.getElementsByTagName(totalTag).item(0)).getTextContent());
                    int itemSeed = StringDecoder.seed();
                    NodeList userList = root.getElementsByTagName(StringDecoder.decode(152,
                            itemSeed * 3 % itemSeed != 0 ? TextHelper.transform("", 52) : ""));
                    S11_00_005_01 owner;
                    if (Integer.parseInt("0") != 0) {
                        userList = null;
                        owner = null;
                    } else {
                        owner = S11_00_005_01.this;
                        listStep = 5;
                    }
                    int length;
                    TweetListTask task;
                    if (listStep != 0) {
                        length = userList.getLength();
                        task = this;
                    } else {
                        task = null;
                        length = 1;
                    }
                    // isEnoughItems gets the page length, so paging stays on only after a full
                    // page of 30.
                    owner.autoLoadEnabled = task.isEnoughItems(length);
                    if (userList.getLength() > 0) {
                        // check is read once per page. Each post's content is unescaped, an
                        // IllegalArgumentException there leaving it null, then passed through
                        // KeywordReplacer, and also through TextTransformer when check is false or
                        // the profile's filter flag is empty.
                        boolean check = SessionStore.loadPremium();
                        for (; i < userList.getLength(); i++) {
                            TweetItem tweetItem = new TweetItem();
                            Element elem = (Element) userList.item(i);
                            int idSeed = StringDecoder.seed();
                            tweetItem.id = XmlUtil.getText(elem,
                                    StringDecoder.decode(-62,
                                    idSeed * 2 % idSeed == 0 ? ""
                                    : TextHelper.transform("", 1)));
                            try {
                                int contentSeed = StringDecoder.seed();
                                tweetItem.content = app.log.TextHelper.unescape(XmlUtil.getText(elem,
                                        StringDecoder.decode(210, contentSeed * 5 % contentSeed == 0 ? "" : StringDecoder.decode(125, ""))));
                            } catch (IllegalArgumentException ignored) {}
                            tweetItem.content = KeywordReplacer.getInstance(S11_00_005_01.this).replaceKeywords(tweetItem.content);
                            if (!check || "".equals(profile.getFilterFlag())) {
                                tweetItem.content = TextTransformer.getInstance(S11_00_005_01.this).applyAllReplacements(tweetItem.content);
                            }
                            int nameSeed = StringDecoder.seed();
                            tweetItem.name = XmlUtil.getText(elem,
                                    StringDecoder.decode(-44,
                                    nameSeed * 3 % nameSeed != 0 ? StringDecoder.decode(113, "") : ""));
                            int timeSeed = StringDecoder.seed();
                            // The time is read as seconds, formatted by formatAddTime, parsed back
                            // with a second pattern and formatted again for display with a third.
                            String date = formatAddTime(XmlUtil.getText(elem,
                                    StringDecoder.decode(36, timeSeed * 5 % timeSeed == 0 ? "" : StringDecoder.decode(111, ""))));
                            int formatSeed;
                            Date addTimeDate = new SimpleDateFormat(StringDecoder.decode(149,
                                    (formatSeed = StringDecoder.seed()) * 2 % formatSeed != 0 ? TextHelper.transform("", 37)
                                    : "")).parse(date);
                            int displaySeed = StringDecoder.seed();
                            tweetItem.date = app.log.TextHelper.formatDate(addTimeDate,
                                    StringDecoder.decode(96,
                                    displaySeed * 4 % displaySeed == 0 ? ""
                                    : TextHelper.transform("", 6)));
                            int stage;
                            String marker;
                            if (Integer.parseInt("0") != 0) {
                                stage = 12;
                                marker = "0";
                            } else {
                                tweetItem.index = i;
                                stage = 9;
                                marker = "0";
                            }
                            S11_00_005_01 counter;
                            if (stage != 0) {
                                counter = S11_00_005_01.this;
                                marker = "0";
                            } else {
                                counter = null;
                            }
                            // With marker "0" the counter grows by one per post; a full page of 30
                            // starting from 30 leaves it at 60.
                            counter.tweetCount = Integer.parseInt(marker) != 0 ? 1 : counter.tweetCount + 1;
                            result.add(tweetItem);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        /**
         * Converts a seconds count to text: "1500" becomes 1,500,000 milliseconds on a Calendar,
         * formatted with a decoded pattern. A null or non-numeric string makes Long.valueOf throw
         * NumberFormatException, which doInBackground catches.
         */
        public String formatAddTime(String date) {
            Long addTime = Long.valueOf(date);
            int parsed = Integer.parseInt("0");
            long time = 0L;
            int step;
            long millis;
            if (parsed != 0) {
                step = 13;
                millis = 0L;
            } else {
                millis = addTime * 1000L;
                step = 10;
            }
            Calendar now;
            if (step != 0) {
                now = Calendar.getInstance();
                time = millis;
            } else {
                now = null;
            }
            now.setTimeInMillis(time);
            int formatSeed;
            return new SimpleDateFormat(StringDecoder.decode(-45,
                    (formatSeed = StringDecoder.seed()) * 2 % formatSeed != 0 ? StringDecoder.decode(88, "")
                    : "")).format(now.getTime());
        }

        /**
         * A full page means more may follow: 30 or more gives true, 29 gives false.
         */
        public boolean isEnoughItems(int num) {
            return num >= 30;
        }

        @Override
        protected void onPostExecute(ArrayList<TweetItem> result) {
            super.onPostExecute(result);
            int parsed = Integer.parseInt("0");
            String blank = "0";
            TweetListTask task = null;
            ViewGroup layout;
            String text;
            int step;
            if (parsed != 0) {
                step = 14;
                text = "0";
                layout = null;
            } else {
                layout = S11_00_005_01.this.tweetListLayout;
                text = "0";
                step = 5;
            }
            View target;
            if (step != 0) {
                target = S11_00_005_01.this.footerView;
                text = "0";
                step = 0;
            } else {
                step += 9;
                target = null;
            }
            S11_00_005_01 activity;
            if (Integer.parseInt(text) != 0) {
                step += 10;
                activity = null;
            } else {
                layout.removeView(target);
                activity = S11_00_005_01.this;
                step += 6;
                text = "0";
            }
            TextView countView;
            StringBuilder builder;
            if (step != 0) {
                countView = activity.tweetCountView;
                builder = new StringBuilder();
                text = "0";
                step = 0;
            } else {
                step += 10;
                countView = null;
                builder = null;
            }
            int countValue;
            if (Integer.parseInt(text) != 0) {
                step += 5;
                countValue = 1;
                blank = text;
            } else {
                countValue = S11_00_005_01.this.totalCount;
                step += 11;
            }
            String suffix;
            if (step != 0) {
                builder.append(countValue);
                suffix = "";
                blank = "0";
            } else {
                suffix = null;
            }
            if (Integer.parseInt(blank) == 0) {
                countView.setText(builder.append(suffix).toString());
            }
            // A total of 0 shows the empty-list label, and the posts of this page are not added.
            if (S11_00_005_01.this.totalCount == 0) {
                S11_00_005_01.this.findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
            } else {
                for (int j = 0; j < result.size(); j++) {
                    S11_00_005_01.this.addTweetView((TweetItem) (Integer.parseInt("0") != 0 ? null : result.get(j)));
                }
                S11_00_005_01.this.peekFirstChild();
            }
            S11_00_005_01 owner = S11_00_005_01.this;
            if (Integer.parseInt("0") == 0) {
                owner.tweetListTask = null;
                task = this;
            }
            task.getOuter().loadingMore = false;
        }

        private S11_00_005_01 getOuter() {
            return S11_00_005_01.this;
        }
    }

    /**
     * Checks the friend-request state. The request carries the session id, userKey and a mode
     * parameter from TextHelper; any reply that parses returns TRUE, and requested is set only
     * when the first element of a tag has non-empty child text.
     */
    private class FriendCheckTask extends AsyncTaskRunner<Void, String, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_005_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int urlSeed;
            HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 2 % urlSeed == 0
                    ? "" : StringDecoder.decode(17, ""), 4));
            request.setOwner(S11_00_005_01.this);
            int sessionSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(sessionSeed * 2 % sessionSeed != 0
                    ? TextHelper.transform("", 87) : "", 5),
                    SessionStore.getInstance().getSessionId());
            int userSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(userSeed * 2 % userSeed != 0
                    ? TextHelper.transform("", 98) : "", 693),
                    userKey);
            int modeKeySeed = TextHelper.randomNumber();
            String modeKey = TextHelper.transform(modeKeySeed * 4 % modeKeySeed != 0
                    ? StringDecoder.decode(108, "") : "", 190);
            int modeValueSeed = TextHelper.randomNumber();
            request.addParam(modeKey, TextHelper.transform(modeValueSeed * 4 % modeValueSeed == 0 ? ""
                    : TextHelper.transform("", 32), 72));
            String status;
            if (Integer.parseInt("0") != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            if (status.equals(request.getStatus())) {
                try {
                    InputStream in = request.openStream();

                    Document dom = XmlUtil.parse(in);
                    int tagSeed = TextHelper.randomNumber();
                    NodeList nodes = dom.getElementsByTagName(TextHelper.transform(tagSeed * 4 % tagSeed
                            == 0 ? "" : StringDecoder.decode(61, ""), 729));
                    // With no element the reply still counts as success, and requested keeps its
                    // current value.
                    if (nodes.getLength() > 0) {
                        Element elem = (Element) nodes.item(0);
                        int fieldSeed = TextHelper.randomNumber();
                        if (!TextUtils.isEmpty(XmlUtil.getText(elem,
                                TextHelper.transform(fieldSeed * 4 % fieldSeed == 0 ? ""
                                : TextHelper.transform("", 13), -24)))) {
                            S11_00_005_01.this.requested = true;
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {}
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if(result) {
                if(S11_00_005_01.this.requested) {
                    S25_00_006_00.launch(S11_00_005_01.this, userKey, 3);
                } else {
                    S25_00_010_00.start(S11_00_005_01.this, userKey, 2);
                }
            }
            friendCheckTask = null;
            S11_00_005_01.this.hideProgress();
        }
    }

/**
 * Receives the message-type result for its owner activity. Both paths dismiss the progress shown
 * by onClick; success marks the screen changed and shows a dialog whose OK updates the profile.
 */
static class LoadCallback implements ResultCallback<HashMap<String,String>> {
    final S11_00_005_01 owner;

    LoadCallback(S11_00_005_01 s11_00_005_01) {
        owner = s11_00_005_01;
    }

    @Override
    public void onFailure(Throwable e) {
        owner.dismissProgress();
        if (e instanceof DetailedException) {
            DetailedException de = (DetailedException)e;
            if (de.getDetail().getStatusCode() == 5104) {
                owner.changed = true;
                owner.showMessage(TextHelper.transform("\u3000\u303d\u3030\u30e3\u30f9\u3089\u6e57\u303f\u3026\u301b", 473));
            } else {
                owner.showError(de.getDetail(), de.getDetailMessage());
            }
        }
    }

    @Override
    public void onSuccess(HashMap<String,String> result) {
        // changed is set at once, so onBackPressed reports it whether or not OK is later pressed;
        // the dialog cannot be cancelled, so OK is the way to close it.
        owner.changed = true;
        owner.dismissProgress();
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setMessage(TextHelper.transform("\u30ae\u30b6\u30c4\u3043\u306b\u3041\u3048\u301a", 2193));
        builder.setPositiveButton(TextHelper.transform("", 73), new LoadCallback.DialogOkListener(this));
        builder.setCancelable(false);
        builder.show();
    }

/**
 * OK handler of the success dialog: it sets the profile status to "1", redraws the header, type
 * and smile buttons through refresh, and sets changed again.
 */
static class DialogOkListener
implements DialogInterface.OnClickListener {
    final LoadCallback callback;

    DialogOkListener(LoadCallback loadcallback) {
        callback = loadcallback;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        S11_00_005_01.getRecord(callback.owner).setStatus("1");
        S11_00_005_01.refresh(callback.owner);
        S11_00_005_01.setChanged(callback.owner, true);
    }
}
}
}
