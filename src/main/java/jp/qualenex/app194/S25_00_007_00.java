/*
 * Shows one member's profile summary and the memo the current user keeps about that member, with
 * actions for the memo, messaging and two lists. onCreate reads a preference and intent extras,
 * binds views, then starts LoadProfileTask. That task parses the profile response on a background
 * thread into the profile field and the display-string fields, and its onPostExecute fills the
 * views and starts LoadDetailTask. LoadDetailTask fetches the memo id, memo text and image
 * address, then shows the memo and downloads the image. Buttons open other screens or confirmation
 * dialogs that run the delete, ignore and not-sees tasks; result code 2 tells the caller the memo
 * was deleted.
 */
package jp.qualenex.app194;

import app.data.Attachment;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import app.net.HttpRequest;

import compat.ColorCompat;

import lang.StringDecoder;

import prefs.PrefsProvider;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringHelper;
import util.XmlUtil;
import app.log.XmlStringLookup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S25_00_007_00 extends TaskTrackingActivity {
    private static final String TAG = "";

    /**
     * Read once in onCreate (default true when the preference is absent) and consulted only by
     * loadImage, which rewrites the image address before downloading when it is true.
     */
    private boolean useProxy = false;
    /**
     * Assigned only by LoadDetailTask from the detail response and sent by DeleteMemoTask, so it
     * is null until a detail load has found a row.
     */
    private String memoId;
    /**
     * Taken from the intent in onCreate; it is the member this screen is about and is sent with
     * the profile, detail, ignore and add-to-not-sees requests.
     */
    private String userId;
    /**
     * imageUrl and memo below are written in LoadDetailTask.doInBackground and read in its
     * onPostExecute, which runs afterwards on the UI thread.
     */
    private String imageUrl;
    /**
     * Intent extra that decides what tapping the nickname panel does; a null value is not equal to
     * the empty literal, so it takes the open-profile branch.
     */
    private String sourceName;
    private String memo;

    /**
     * Null until LoadProfileTask finds a profile row; the dialogs, openMessage and the result
     * messages read its nickname and other getters, so those actions rely on a successful profile
     * load.
     */
    private RecordData profile;

    /**
     * View references bound in initViews, which onCreate calls before starting any task, so they
     * are set when onPostExecute fills them.
     */
    private ImageView genderIcon;
    private TextView nicknameText;
    private TextView ageText;
    private TextView bloodText;
    private TextView heightText;
    private TextView styleText;
    private TextView typeText;
    private TextView regionText;
    private TextView playText;
    private TextView carrierText;

    /**
     * Display strings computed off the UI thread by LoadProfileTask and pushed into the views by
     * fillProfileFields; each holds either the private-mode label or a catalog label, and stays at
     * its previous value (null on first load) when no catalog entry matches.
     */
    private String age;
    private String bloodType;
    private String height;
    private String style;
    private String type;
    private String region;
    private String play;
    private String carrier;

    /**
     * Starts this screen for a result, passing the user id, a memo id and a true flag under keys
     * from TextHelper.decode, then slides in from the right; onCreate reads the user id but takes
     * the memo id from the detail response instead.
     */
    public static final void launch(Activity from, String userId, String memoId, int requestCode) {
        Intent intent = new Intent(from, S25_00_007_00.class);
        intent.putExtra(TextHelper.decode("", 90), userId);
        intent.putExtra(TextHelper.decode("", 61), memoId);
        intent.putExtra(TextHelper.decode("", -56), true);
        from.startActivityForResult(intent, requestCode);
        from.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Only resultCode is examined. Code 2 from a child is passed on to this screen's caller and
     * closes this screen. Code 3 is also passed on, but the screen stays open and reloads the memo
     * details. Any other code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
        case 2:
            setResult(resultCode);
            finish();
            break;
        default:
            if (resultCode == 3) {
            	setResult(resultCode);
            	startTask(new LoadDetailTask());
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // The reverse slide is set after super.onBackPressed so it applies to the closing
        // transition.
        super.onBackPressed();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // The same listener serves the nickname panel and five buttons registered in initViews.
        switch (v.getId()) {
        case R.id.panelNickname:
            // Equal to the empty literal shows the ignored-member message; any other value, null
            // included, reaches the else branch, where the inner test is true and the member's
            // profile is opened.
            if ("".equals(sourceName)) {
            	showMessage(new StringBuilder().append(app.log.TextHelper.replaceMatches(profile.getNickname())).append(getString(R.string.message_isignore)).toString());
            } else {
            	if (!"".equals(sourceName)) {
            		launchIgnoreTask(userId, "", "");
            		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            	} else {
            		showMessage(new StringBuilder().append(app.log.TextHelper.replaceMatches(profile.getNickname())).append(getString(R.string.message_isignore2)).toString());
            	}
            }
            break;
        case R.id.btnEditMemo:
            // Opens the memo editor with request code 0; when it returns result 3,
            // onActivityResult reloads the details so the edited memo appears.
            S25_00_006_00.launch(this, userId, 0);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            break;
        case R.id.btnDeleteMemo:
            // Deleting, adding to the not-sees list and adding to the ignore list each go through
            // a confirmation dialog first; only the dialog's OK button starts the network task.
            showDeleteMemoConfirm();
            break;
        case R.id.btnMessage:
            openMessage();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            break;
        case R.id.btnGottaSee:
            showNotSeesConfirm();
            break;
        case R.id.btnIgnoreList:
            showIgnoreConfirm();
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When prepareLayout returns false, nothing below runs: no content view, no extras read
        // and no task started.
        if (prepareLayout(R.layout.s25_00_007_00)) {
            setContentView(R.layout.s25_00_007_00);
            SharedPreferences preferences = PrefsProvider.getPreferences(App.getContext());
            // getBoolean returns true when the key is missing, so images go through the rewritten
            // address unless the preference was explicitly stored as false.
            useProxy = preferences.getBoolean(StringDecoder.decode(103, ""), true);

            Intent intent = getIntent();
            userId = intent.getStringExtra(StringDecoder.decode(2013, ""));
            sourceName = getIntent().getStringExtra(StringDecoder.decode(105, ""));

            // Views must be bound before the profile task starts, because its onPostExecute writes
            // to them.
            initViews();
            startTask(new LoadProfileTask());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        super.initViews();

        findViewById(R.id.panelNickname).setOnClickListener(this);
        findViewById(R.id.btnEditMemo).setOnClickListener(this);
        findViewById(R.id.btnDeleteMemo).setOnClickListener(this);
        findViewById(R.id.btnMessage).setOnClickListener(this);
        findViewById(R.id.btnIgnoreList).setOnClickListener(this);
        findViewById(R.id.btnGottaSee).setOnClickListener(this);

        genderIcon = (ImageView) findViewById(R.id.imgSex);
        nicknameText = (TextView) findViewById(R.id.textNickname);
        ageText = (TextView) findViewById(R.id.textAge);
        bloodText = (TextView) findViewById(R.id.textBlood);
        heightText = (TextView) findViewById(R.id.textHeight);
        styleText = (TextView) findViewById(R.id.textStyle);
        typeText = (TextView) findViewById(R.id.textType);
        regionText = (TextView) findViewById(R.id.textRegion);
        playText = (TextView) findViewById(R.id.textPlay);
        carrierText = (TextView) findViewById(R.id.textCarrier);

        setTitle(R.string.title_s25_confirm_head);
    }

    /**
     * Resolves urlText through XmlStringLookup and, when the result is non-empty, downloads it as
     * a bitmap on a background task. The ImageView is looked up on the UI thread before the task
     * starts and is only touched again in onPostExecute. If the download fails, the error is
     * logged and the current image stays.
     */
    private void loadImage(String urlText) {
        final String resolved = XmlStringLookup.lookup(getApplication(), urlText);
        if (!TextUtils.isEmpty(resolved)) {
            final ImageView target = (ImageView) findViewById(R.id.imgCategoryIcon);
            AsyncTaskRunner<Void, Void, Bitmap> loader = new AsyncTaskRunner<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... params) {
                    try {
                        String loadUrl = resolved;
                        // the preference switches the image host part of the address
                        if (useProxy) {
                            // String.replace swaps every occurrence of the first decoded text for
                            // the second, not just the first one.
                            loadUrl = resolved.replace(TextHelper.decode("", -91), TextHelper.decode("", 46));
                        }
                        URL url = new URL(loadUrl);
                        Logger.debug(TextHelper.decode("", 40), loadUrl);
                        // URL.getContent returns an Object; a handler that returns something other
                        // than an InputStream causes a ClassCastException, which the catch below
                        // turns into a null bitmap.
                        InputStream content = (InputStream) url.getContent();
                        return BitmapFactory.decodeStream(content);
                    } catch (Exception e) {
                        Logger.error(TAG, e);
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    if (bitmap != null) {
                        target.setImageBitmap(bitmap);
                    }
                }
            }; 
            loader.execute();
        }
    }

    /**
     * A null or empty memo leaves the existing memo text unchanged. Otherwise it is trimmed and
     * passed through replaceMatches before display, so "  note \n" is shown as "note" after that
     * replacement.
     */
    private void setMemoText(String value) {
        if (!TextUtils.isEmpty(value)) {
            TextView memoText = (TextView) findViewById(R.id.textMemo);
            memoText.setText(app.log.TextHelper.replaceMatches(value.trim()));
        }
    }

    private void showDeleteMemoConfirm() {
        // The dialog cannot be dismissed with back or an outside tap, so the user must choose;
        // cancel has a null listener and only closes the dialog.
        new AlertDialog.Builder(this)
        .setCancelable(false)
        .setMessage(R.string.message_s20_memo_delete)
        .setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            	startTask(new DeleteMemoTask());
            }
        })
        .setNegativeButton(R.string.title_cancel, null)
        .show();
    }

    /**
     * Posts the session and memoId. It reports success only when the HTTP status check passes, the
     * response has exactly one node with the decoded tag, and that node's text equals the decoded
     * success value. A success plays the delete sound and closes the screen with result 2.
     */
    private class DeleteMemoTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S25_00_007_00.this.showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(StringDecoder.decode(60, ""));
            request.setContext(S25_00_007_00.this);
            request.addParam(StringDecoder.decode(6, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(495, ""), memoId);
            request.execute();

            // A task cancelled while the request ran returns false without parsing, so
            // onPostExecute keeps the screen open.
            if (isCancelled()) {
                return false;
            }
            // Any status other than this literal skips parsing and ends in false.
            if ("".equals(request.getStatus())) {
                try {
                    Document document = XmlUtil.parseStream(request.getResponseStream());

                    NodeList nodeList = document.getElementsByTagName(StringDecoder.decode(2193, ""));
                    // Zero or several matching nodes both count as failure, as does a parse
                    // exception, which is logged.
                    if (nodeList.getLength() == 1) {
                        String status = nodeList.item(0).getTextContent();
                        if (status.equals(StringDecoder.decode(185, ""))) {
                            S25_00_007_00.this.playSound(R.raw.item_delete);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
        	// Each task's onPostExecute calls cancelTask with itself and hideLoading, undoing what
        	// startTask and its onPreExecute did.
        	S25_00_007_00.this.cancelTask(this);
        	S25_00_007_00.this.hideLoading();

            if (result) {
                // Result 2 reaches the caller's onActivityResult; screens that launch children
                // handle code 2 the same way and also close.
                S25_00_007_00.this.setResult(2);
                S25_00_007_00.this.finish();
            }
        }
    }

    /** ニックネームの欄: 無視していない相手なら、その会員のプロフィールを開きます。 */
    private void launchIgnoreTask(String userId, String mode, String source) {
        // mode and source are passed unchanged to openUserProfile; the only caller in this class
        // passes empty strings for both.
        openUserProfile(userId, mode, source);
    }

    private void showIgnoreConfirm() {
        // The message is formatted with the member's nickname after replaceMatches, so this needs
        // profile to be loaded; OK runs IgnoreAddTask, and cancel only closes the dialog.
        new AlertDialog.Builder(this)
        .setMessage(getString(R.string.message_neglect_confirm, new Object[] { app.log.TextHelper.replaceMatches(profile.getNickname()) }))
        .setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startTask(new IgnoreAddTask());
            }
        })
        .setNegativeButton(R.string.title_cancel, null)
        .show();
    }

    private void showNotSeesConfirm() {
        // Same pattern as the ignore confirmation, with the not-sees message; OK runs
        // NotSeesAddTask.
        new AlertDialog.Builder(this)
        .setMessage(getString(R.string.message_notsees_confirm, new Object[] { app.log.TextHelper.replaceMatches(profile.getNickname()) }))
        .setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startTask(new NotSeesAddTask());
            }
        })
        .setNegativeButton(R.string.title_cancel, null)
        .show();
    }

    // result: 1 already listed, 2 added, -1 failed
    private class NotSeesAddTask extends AsyncTaskRunner<Void, Void, Integer> {
        @Override
        protected void onPreExecute() {
            S25_00_007_00.this.showLoading();
        }

        /**
         * Works in two steps. First it fetches the current list and scans each row's id value
         * against userId; a match returns 1 without sending the add request. Otherwise it posts
         * the add request with the session and userId and returns 2 only when the root element's
         * status value equals the decoded success value. For rows with ids "a" and "b" and userId
         * "b", the loop returns 1 at i = 1. A failed status, a parse error or an unexpected value
         * gives -1.
         */
        @Override
        protected Integer doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(StringDecoder.decode(299, ""));
            request.addParam(StringDecoder.decode(5, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(124, ""), "");
            request.addParam(StringDecoder.decode(-32, ""), StringDecoder.decode(-34, ""));
            request.execute();

            if ("".equals(request.getStatus())) {
                try {
                    InputStream body = request.getResponseStream();
                    String raw = XmlUtil.readString(body);
                    StringBuilder logPrefix = new StringBuilder();

                    // Each response is read fully into a string, so it can be logged at debug
                    // level before it is parsed.
                    logPrefix.append(StringDecoder.decode(-37, "")).append(raw);
                    Logger.debug(TAG, logPrefix.toString());

                    Document doc = XmlUtil.parseString(raw);
                    NodeList rows = doc.getElementsByTagName(StringDecoder.decode(-103, ""));

                    for (int i = 0; i < rows.getLength(); i++) {
                        Element element = (Element) rows.item(i);
                        String targetId = XmlUtil.getValue(element, StringDecoder.decode(65, ""));
                        // TextUtils.equals tolerates null on either side, so a missing id value
                        // does not throw here.
                        if (TextUtils.equals(userId, targetId)) {
                            return 1;
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e);
                    return -1;
                }

                // The add request is built only after the scan finds no match, and it reuses the
                // request variable from the list request.
                request = new HttpRequest(StringDecoder.decode(1045, ""));
                request.setContext(S25_00_007_00.this);
                request.addParam(StringDecoder.decode(495, ""), SessionStore.getInstance().getSession());
                request.addParam(StringDecoder.decode(-35, ""), userId);
                request.execute();

                if ("".equals(request.getStatus())) {
                    try {
                        InputStream body = request.getResponseStream();
                        String raw = XmlUtil.readString(body);
                        StringBuilder logPrefix = new StringBuilder();

                        logPrefix.append(StringDecoder.decode(6, "")).append(raw);
                        Logger.debug(TAG, logPrefix.toString());

                        Document doc = XmlUtil.parseString(raw);
                        String status = XmlUtil.getValue(doc.getDocumentElement(), StringDecoder.decode(319, ""));
                        if (TextUtils.equals(status, StringDecoder.decode(427, ""))) {
                            return 2;
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, e);
                        return -1;
                    }
                }
                return -1;
            }
            return -1;
        }

        @Override
        protected void onPostExecute(Integer result) {
        	S25_00_007_00.this.cancelTask(this);
        	S25_00_007_00.this.hideLoading();

            // A failure (-1) ends quietly with no message; 1 and 2 go to showNotSeesResult.
            switch (result) {
            case -1:
                break;
            default:
                showNotSeesResult(result);
                break;
            }
        }
    }

    // result: 1 already ignored, 2 added, -1 failed
    private class IgnoreAddTask extends AsyncTaskRunner<Void, Void, Integer> {
        @Override
        protected void onPreExecute() {
            S25_00_007_00.this.showLoading();
        }

        /**
         * Same two-step shape as NotSeesAddTask, but both requests use executeRequest(false) and
         * carry userId. The first response's status value decides whether 1 is returned at once.
         * Otherwise the second request adds the member, and 2 is returned only when its status
         * equals the decoded success value. An exception in the first step returns -1. An
         * exception in the second step is logged and falls through to -1.
         */
        @Override
        protected Integer doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(StringDecoder.decode(26, ""));
            request.addParam(StringDecoder.decode(10, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(104, ""), userId);

            request.executeRequest(false);

            if ("".equals(request.getStatus())) {
                try {
                    InputStream body = request.getResponseStream();
                    String raw = XmlUtil.readString(body);
                    StringBuilder logPrefix = new StringBuilder();

                    logPrefix.append(StringDecoder.decode(2, "")).append(raw);
                    Logger.debug(TAG, logPrefix.toString());

                    Document doc = XmlUtil.parseString(raw);
                    String status = XmlUtil.getValue(doc.getDocumentElement(), StringDecoder.decode(12, ""));
                    // Only the root element's status value is checked here, not a list of rows.
                    if (TextUtils.equals(status, ""))
                        return 1;
                } catch (Exception e) {
                    Logger.error(TAG, e);
                    return -1;
                }

                request = new HttpRequest(StringDecoder.decode(-12, ""));
                request.addParam(StringDecoder.decode(7, ""), SessionStore.getInstance().getSession());
                request.addParam(StringDecoder.decode(44, ""), userId);

                request.executeRequest(false);

                if ("".equals(request.getStatus())) {
                    try {
                        InputStream body = request.getResponseStream();
                        String raw = XmlUtil.readString(body);
                        StringBuilder logPrefix = new StringBuilder();

                        logPrefix.append(StringDecoder.decode(6, "")).append(raw);
                        Logger.debug(TAG, logPrefix.toString());

                        Document doc = XmlUtil.parseString(raw);
                        String status = XmlUtil.getValue(doc.getDocumentElement(), StringDecoder.decode(6, ""));
                        if (TextUtils.equals(status, StringDecoder.decode(-31, ""))) {
                            return 2;
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, e);
                    }
                }
                return -1;
            }
            return -1;
        }

        @Override
        protected void onPostExecute(Integer result) {
        	S25_00_007_00.this.cancelTask(this);
        	S25_00_007_00.this.hideLoading();

            // Unlike NotSeesAddTask, every result, -1 included, reaches showIgnoreResult, so a
            // failure shows the fail message.
            showIgnoreResult(result);
        }
    }

    /**
     * Opens the message screen with plain startActivity, so nothing comes back to
     * onActivityResult. Member id, mail id, image name, gender and nickname go in under decoded
     * keys, along with a fixed decoded key/value pair, userId and a true flag. The member id and
     * nickname are sent a second time under the target screen's public EXTRA_ constants. The
     * method needs profile to be loaded.
     */
    private void openMessage() {
        RecordData profile = this.profile;
        Intent intent = new Intent(this, S09_03_001_00.class);
        intent.putExtra(TextHelper.decode("", 108), profile.getMemberId());
        intent.putExtra(TextHelper.decode("", 126), profile.getMailId());
        intent.putExtra(TextHelper.decode("", 6), profile.getImageName());
        String key = TextHelper.decode("", 45);
        String id = TextHelper.decode("", 805);
        intent.putExtra(key, id);
        intent.putExtra(TextHelper.decode("", 66), profile.getGender());
        intent.putExtra(TextHelper.decode("", 1365), profile.getNickname());
        intent.putExtra(TextHelper.decode("", 88), userId);
        intent.putExtra(TextHelper.decode("", 261), true);
        intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, profile.getMemberId());
        intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, profile.getNickname());
        startActivity(intent);
    }

    /**
     * Fetches the memo attached to this member. It runs after a successful profile load and again
     * whenever a child screen returns result 3.
     */
    private class LoadDetailTask extends AsyncTaskRunner<Void, String, Boolean> {
        @Override
        protected void onPreExecute() {
            S25_00_007_00.this.showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            XmlStringLookup.lookup(getApplication(), "");
            HttpRequest request = new HttpRequest(StringDecoder.decode(39, ""));
            request.setContext(S25_00_007_00.this);
            request.addParam(StringDecoder.decode(3, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(64, ""), userId);
            request.addParam(StringDecoder.decode(4, ""), StringDecoder.decode(-17, ""));
            request.addParam(StringDecoder.decode(-19, ""), "");
            request.addParam(StringDecoder.decode(24, ""), "");
            request.execute();

            // A status other than this literal, or any parse exception, returns false, and
            // onPostExecute then leaves the panel as it was.
            if ("".equals(request.getStatus())) {
                try {
                    InputStream body = request.getResponseStream();
                    String raw = XmlUtil.readString(body);
                    StringBuilder logPrefix = new StringBuilder();

                    logPrefix.append(StringDecoder.decode(99, "")).append(raw);
                    Logger.debug(TAG, logPrefix.toString());

                    Document doc = XmlUtil.parseString(raw);
                    NodeList rows = doc.getElementsByTagName(StringDecoder.decode(6, ""));
                    // Only the first row is read. With no row, imageUrl, memoId and memo keep
                    // their previous values, yet the task still reports success.
                    if (rows.getLength() > 0) {
                        Element element = (Element) rows.item(0);
                        imageUrl = XmlUtil.getValue(element, StringDecoder.decode(82, ""));
                        memoId = XmlUtil.getValue(element, StringDecoder.decode(31, ""));
                        memo = XmlUtil.getValue(element, StringDecoder.decode(21, ""));
                    }
                    return true;
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
        	S25_00_007_00.this.cancelTask(this);
        	S25_00_007_00.this.hideLoading();

            // On success the image download starts, the memo is shown and panelContent becomes
            // visible; this is the only place that shows the panel.
            if (result) {
                loadImage(imageUrl);
                setMemoText(memo);

                findViewById(R.id.panelContent).setVisibility(View.VISIBLE);
            }
        }
    }

    private class LoadProfileTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S25_00_007_00.this.showLoading();
        }

        /**
         * Requests the profile and parses only the first row of the decoded tag. Plain values are
         * read with XmlUtil.getValue from the row, and each nested group is read from the first
         * descendant with that tag, since getElementsByTagName searches the whole subtree in
         * document order. It also computes the display strings, keeping any field whose visibility
         * value is not the expected constant hidden unless showAll is set. It returns true only
         * when a row was found and parsing finished without an exception.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(TextHelper.decode("", 35));
            request.setContext(S25_00_007_00.this);
            request.addParam(TextHelper.decode("", 4), SessionStore.getInstance().getSession());
            request.addParam(TextHelper.decode("", 27), userId);
            request.addParam(TextHelper.decode("", 5), "");
            request.execute();

            if ("".equals(request.getStatus())) {
                try {
                    Document doc = XmlUtil.parseStream(request.getResponseStream());
                    NodeList rows = doc.getElementsByTagName(TextHelper.decode("", 3721));
                    if (rows.getLength() > 0) {
                        // A new RecordData replaces the previous one only once a row exists, so a
                        // failed reload keeps the old profile.
                        profile = new RecordData();
                        Element element = (Element) rows.item(0);
                        // setNodeValue is called once for each direct child with the matching
                        // name, in order, using the text of that child's first child node.
                        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
                            if (TextHelper.decode("", 130).equals(element.getChildNodes().item(i).getNodeName())) {
                                profile.setNodeValue(element.getChildNodes().item(i).getChildNodes().item(0).getNodeValue());
                            }
                        }
                        profile.setProfileNo(XmlUtil.getValue(element, TextHelper.decode("", 477)));
                        profile.setComment(XmlUtil.getValue(element, TextHelper.decode("", 6)));
                        profile.setStatusMessage(XmlUtil.getValue(element, TextHelper.decode("", 1891)));
                        profile.setEntryDate(XmlUtil.getValue(element, TextHelper.decode("", -18)));

                        Element areaElement = (Element) element.getElementsByTagName(TextHelper.decode("", 31)).item(0);
                        profile.setAreaName(XmlUtil.getValue(areaElement, TextHelper.decode("", 12)));
                        Element jobElement = (Element) element.getElementsByTagName(TextHelper.decode("", 4)).item(0);
                        profile.setJobName(XmlUtil.getValue(jobElement, TextHelper.decode("", 52)));
                        Element incomeElement = (Element) element.getElementsByTagName(TextHelper.decode("", 585)).item(0);
                        profile.setIncomeName(XmlUtil.getValue(incomeElement, TextHelper.decode("", 5)));
                        profile.setBirthday(XmlUtil.getValue(element, TextHelper.decode("", 10)));
                        Element educationElement = (Element) element.getElementsByTagName(TextHelper.decode("", 6)).item(0);
                        profile.setEducationName(XmlUtil.getValue(educationElement, TextHelper.decode("", 6)));
                        profile.setUpdateDate(XmlUtil.getValue(element, TextHelper.decode("", 6)));
                        profile.setLastLogin(XmlUtil.getValue(element, TextHelper.decode("", 2695)));
                        Element hobbyElement = (Element) element.getElementsByTagName(TextHelper.decode("", 1435)).item(0);
                        profile.setHobbyName(XmlUtil.getValue(hobbyElement, TextHelper.decode("", 1037)));
                        profile.setHolidayText(XmlUtil.getValue(element, TextHelper.decode("", -37)));
                        profile.setIntroduction(XmlUtil.getValue(element, TextHelper.decode("", -47)));
                        Element marriageElement = (Element) element.getElementsByTagName(TextHelper.decode("", 1035)).item(0);
                        profile.setMarriageName(XmlUtil.getValue(marriageElement, TextHelper.decode("", 156)));
                        Element childrenElement = (Element) element.getElementsByTagName(TextHelper.decode("", 42)).item(0);
                        profile.setChildrenName(XmlUtil.getValue(childrenElement, TextHelper.decode("", 5)));
                        Element smokingElement = (Element) element.getElementsByTagName(TextHelper.decode("", 32)).item(0);
                        profile.setSmokingName(XmlUtil.getValue(smokingElement, TextHelper.decode("", 37)));
                        profile.setPhotoCount(XmlUtil.getValue(element, TextHelper.decode("", 172)));
                        profile.setPhotoUrl(XmlUtil.getValue(element, TextHelper.decode("", 83)));
                        profile.setPoint(XmlUtil.getValue(element, TextHelper.decode("", 41)));
                        profile.setRank(XmlUtil.getValue(element, TextHelper.decode("", 5)));

                        Element ratingsElement = (Element) element.getElementsByTagName(TextHelper.decode("", 100)).item(0);
                        // Each rating row gives a code and a score. A score that does not parse
                        // becomes 0. The code is matched against the catalog by integer value, so
                        // "07" and "7" match, and a match sets the item's total to the catalog
                        // rank and its url to the catalog label. A code that is not numeric makes
                        // Integer.parseInt throw here, outside the inner try, which ends the whole
                        // profile parse in the outer catch.
                        NodeList list = ratingsElement.getElementsByTagName(TextHelper.decode("", 1485));
                        if (list.getLength() > 0) {
                            ArrayList<Item> ratingItems = new ArrayList<>();

                            XmlCatalog2 styleCatalog = XmlCatalog2.getInstance();
                            ArrayList<XmlCatalog2.Entry> items = styleCatalog.loadItems(getApplication(), TextHelper.decode("", 5));

                            ArrayList<String> ignoreIds = new ArrayList<>();
                            for (int i = 0; i < list.getLength(); i++) {
                                Item ratingItem = new Item();
                                Element row = (Element) list.item(i);
                                String ignoreId = XmlUtil.getValue(row, TextHelper.decode("", -50));
                                // ignoreIds grows by one entry per row, so ignoreIds.get(i) below
                                // is the code just read for this row.
                                ignoreIds.add(ignoreId);
                                ratingItem.setTitle(ignoreId);

                                int eval;
                                try {
                                    eval = Integer.parseInt(XmlUtil.getValue(row, TextHelper.decode("", 82)));
                                } catch (Exception e) {
                                    eval = 0;
                                }
                                // The index is the score that getRatingLabel maps to a star label;
                                // 0 from a failed parse falls to its default.
                                ratingItem.setIndex(eval);

                                // take rank and label from the catalog entry with the same code
                                for (int j = 0; j < items.size(); j++) {
                                    Object entry = items.get(j);
                                    XmlCatalog2.RankedItem rankedItem = (XmlCatalog2.RankedItem) entry;
                                    if (Integer.parseInt(ignoreIds.get(i)) == Integer.parseInt(rankedItem.getCode())) {
                                        ratingItem.setTotal(rankedItem.getRank());
                                        ratingItem.setUrl(rankedItem.getLabel());
                                        break;
                                    }
                                }

                                ratingItems.add(ratingItem);
                            }
                            // Sorts ascending by catalog rank; Collections.sort is stable, so
                            // items with equal rank, including unmatched ones left at the default
                            // total, keep response order. Totals 3, 1, 2 become 1, 2, 3.
                            Collections.sort(ratingItems, new Comparator<Item>() {
                                @Override
                                public int compare(Item lhs, Item rhs) {
                                    if (lhs.getTotal() > rhs.getTotal())
                                        return 1;
                                    if (lhs.getTotal() < rhs.getTotal())
                                        return -1;
                                    return 0;
                                }
                            });
                            // Ratings are set only when the ratings group has at least one row;
                            // otherwise getRatings keeps whatever RecordData starts with, and
                            // fillRatings skips the table.
                            profile.setRatings(ratingItems);
                        }

                        Element drinkingElement = (Element) element.getElementsByTagName(TextHelper.decode("", 4)).item(0);
                        profile.setDrinkingName(XmlUtil.getValue(drinkingElement, TextHelper.decode("", 703)));
                        profile.setMailStatus(XmlUtil.getValue(element, TextHelper.decode("", 4)));
                        Element personalityElement = (Element) element.getElementsByTagName(TextHelper.decode("", 89)).item(0);
                        profile.setPersonalityName(XmlUtil.getValue(personalityElement, TextHelper.decode("", 4)));
                        Element preferenceElement = (Element) element.getElementsByTagName(TextHelper.decode("", 5)).item(0);
                        profile.setPreferenceName(XmlUtil.getValue(preferenceElement, TextHelper.decode("", 1155)));

                        profile.setLoginStatus(XmlUtil.getValue(element, TextHelper.decode("", 68)));
                        profile.setOnlineStatus(XmlUtil.getValue(element, TextHelper.decode("", 95)));
                        profile.setOpenStatus(XmlUtil.getValue(element, TextHelper.decode("", -27)));

                        Element hometownElement = (Element) element.getElementsByTagName(TextHelper.decode("", 621)).item(0);
                        profile.setHometownName(XmlUtil.getValue(hometownElement, TextHelper.decode("", 799)));
                        profile.setRegisterDate(XmlUtil.getValue(element, TextHelper.decode("", 6)));
                        profile.setLastAccess(XmlUtil.getValue(element, TextHelper.decode("", 5)));
                        profile.setVisitCount(XmlUtil.getValue(element, TextHelper.decode("", -6)));
                        Element languageElement = (Element) element.getElementsByTagName(TextHelper.decode("", 867)).item(0);
                        profile.setLanguageName(XmlUtil.getValue(languageElement, TextHelper.decode("", 4)));
                        profile.setFavoriteCount(XmlUtil.getValue(element, TextHelper.decode("", 1113)));
                        profile.setLikeCount(XmlUtil.getValue(element, TextHelper.decode("", 6)));
                        profile.setMessageStatus(XmlUtil.getValue(element, TextHelper.decode("", 23)));

                        Element occupationElement = (Element) element.getElementsByTagName(TextHelper.decode("", 3)).item(0);
                        profile.setOccupationName(XmlUtil.getValue(occupationElement, TextHelper.decode("", 297)));
                        profile.setSchedule(XmlUtil.getValue(element, TextHelper.decode("", -42)));

                        NodeList groupNodes = element.getElementsByTagName(TextHelper.decode("", 1855));
                        if (groupNodes.getLength() > 0) {
                            Element groupElement = (Element) groupNodes.item(0);
                            NodeList itemNodes = groupElement.getElementsByTagName(TextHelper.decode("", 6));

                            ArrayList<Attachment> attachments = new ArrayList<>();
                            for (int i = 0; i < itemNodes.getLength(); i++) {
                                Attachment attachment = new Attachment();

                                Element itemElement = (Element) itemNodes.item(i);
                                attachment.setId(XmlUtil.getValue(itemElement, TextHelper.decode("", 689)));
                                attachment.setName(XmlUtil.getValue(itemElement, TextHelper.decode("", 3)));
                                attachment.setComment(XmlUtil.getValue(itemElement, TextHelper.decode("", 3)));
                                attachment.setUrl(XmlUtil.getValue(itemElement, TextHelper.decode("", 72)));
                                attachments.add(attachment);
                            }
                            profile.setAttachments(attachments);
                        }

                        profile.setSalary(XmlUtil.getValue(element, TextHelper.decode("", 833)));
                        profile.setZodiac(XmlUtil.getValue(element, TextHelper.decode("", -3)));

                        profile.setAlcohol(XmlUtil.getValue(element, TextHelper.decode("", 3)));
                        profile.setFamily(XmlUtil.getValue(element, TextHelper.decode("", -51)));

                        Element nationalityElement = (Element) element.getElementsByTagName(TextHelper.decode("", 4)).item(0);
                        profile.setNationalityName(XmlUtil.getValue(nationalityElement, TextHelper.decode("", 43)));
                        profile.setWorkplace(XmlUtil.getValue(element, TextHelper.decode("", 78)));

                        Element religionElement = (Element) element.getElementsByTagName(TextHelper.decode("", 38)).item(0);
                        profile.setReligionName(XmlUtil.getValue(religionElement, TextHelper.decode("", 221)));
                        profile.setRelationship(XmlUtil.getValue(element, TextHelper.decode("", -1)));
                        profile.setPresence(XmlUtil.getValue(element, TextHelper.decode("", 1785)));

                        Element qualificationElement = (Element) element.getElementsByTagName(TextHelper.decode("", 1161)).item(0);
                        profile.setQualificationName(XmlUtil.getValue(qualificationElement, TextHelper.decode("", 29)));
                        profile.setCharmPoint(XmlUtil.getValue(element, TextHelper.decode("", 6)));
                        profile.setDateStyle(XmlUtil.getValue(element, TextHelper.decode("", 6)));

                        profile.setMeetingPlace(XmlUtil.getValue(element, TextHelper.decode("", 4)));
                        profile.setMeetingTime(XmlUtil.getValue(element, TextHelper.decode("", 41)));

                        Element bodyElement = (Element) element.getElementsByTagName(TextHelper.decode("", 885)).item(0);
                        profile.setBodyName(XmlUtil.getValue(bodyElement, TextHelper.decode("", 48)));

                        Element looksElement = (Element) element.getElementsByTagName(TextHelper.decode("", 7)).item(0);
                        profile.setLooksText(XmlUtil.getValue(element, TextHelper.decode("", 101)));

                        profile.setLooksName(XmlUtil.getValue(looksElement, TextHelper.decode("", 459)));
                        profile.setPartnerAge(XmlUtil.getValue(element, TextHelper.decode("", 80)));
                        profile.setPartnerType(XmlUtil.getValue(element, TextHelper.decode("", 120)));

                        // when set, values marked private are shown anyway
                        boolean showAll = TextHelper.decode("", -14).equals(profile.getDisclosure());

                        profile.setLocation(XmlUtil.getValue(element, TextHelper.decode("", 35)));

                        // Stored as is, with no visibility check, unlike the fields below.
                        carrier = XmlUtil.getValue(element, TextHelper.decode("", 191));

                        // Each guarded field follows the same rule. When its visibility getter
                        // differs from the decoded constant and showAll is false, the private-mode
                        // label is used. Otherwise the real value is shown: here the unwrapped
                        // target name, below a catalog label looked up by code.
                        if (!TextUtils.equals(profile.getCodeA(), TextHelper.decode("", -51)) && !showAll) {
                            age = getString(R.string.title_private_mode);
                        } else {
                            age = StringHelper.unwrapMarker(profile.getTargetName());
                        }

                        if (!TextUtils.equals(profile.getStateC(), TextHelper.decode("", -37)) && !showAll) {
                            bloodType = getString(R.string.title_private_mode);
                        } else {
                            XmlCatalog2 styleTypeCatalog = XmlCatalog2.getInstance();
                            XmlCatalog2.Entry entry = styleTypeCatalog.findItem(getApplication(), TextHelper.decode("", 5), profile.getStateB());
                            // When the catalog has no entry for the code, bloodType keeps its
                            // previous value, which is null on first load.
                            if (entry != null) {
                                bloodType = entry.getLabel();
                            }
                        }

                        if (!TextUtils.equals(profile.getStatusY(), TextHelper.decode("", 83)) && !showAll) {
                            height = getString(R.string.title_private_mode);
                        } else {
                            XmlCatalog2 evalCatalog = XmlCatalog2.getInstance();
                            XmlCatalog2.Entry entry = evalCatalog.findItem(getApplication(), TextHelper.decode("", 5), profile.getTitleI2());
                            if (entry != null) {
                                height = entry.getLabel();
                                // The height format from the resources is applied only when the
                                // label is not already the private-mode text, so a private label
                                // is shown unformatted.
                                if (!TextUtils.equals(getString(R.string.title_private_mode), height)) {
                                    height = String.format(getString(R.string.title_profile_height_format), new Object[] { height });
                                }
                            }
                        }

                        if (!TextUtils.equals(profile.getStyleVisibility(), TextHelper.decode("", 6)) && !showAll) {
                            style = getString(R.string.title_private_mode);
                        } else {
                            XmlCatalog2 regionCatalog = XmlCatalog2.getInstance();
                            XmlCatalog2.Entry entry = regionCatalog.findItem(getApplication(), TextHelper.decode("", 6), profile.getStyleCode());
                            if (entry != null) {
                                // One specific catalog code is shown as fixed decoded text instead
                                // of its catalog label.
                                if (entry.getCode().equals(TextHelper.decode("", 6))) {
                                    style = TextHelper.decode("", -27);
                                } else {
                                    style = entry.getLabel();
                                }
                            }
                        }

                        if (!TextUtils.equals(profile.getSourceName(), TextHelper.decode("", 24)) && !showAll) {
                            type = getString(R.string.title_private_mode);
                        } else {
                            XmlCatalog2 typeCatalog = XmlCatalog2.getInstance();
                            XmlCatalog2.Entry entry = typeCatalog.findItem(getApplication(), TextHelper.decode("", 6), profile.getPhoneNumber());
                            if (entry != null) {
                                // Two codes are collapsed into the same fixed text; all other
                                // matched codes show their catalog label.
                                if (entry.getCode().equals(TextHelper.decode("", -13))
                                        || entry.getCode().equals(TextHelper.decode("", 3))) {
                                    type = TextHelper.decode("", 3);
                                } else {
                                    type = entry.getLabel();
                                }
                            }
                        }

                        // Region is looked up in a separate catalog by the profile's user id with
                        // no visibility check; without a product it keeps its previous value.
                        CatalogLoader dogInfoCatalog = CatalogLoader.getInstance();
                        CatalogLoader.Product product = dogInfoCatalog.findProductById(getApplication(), profile.getUserId());
                        if (product != null) {
                            region = product.getLabel();
                        }

                        if (!TextUtils.equals(profile.getKindA(), TextHelper.decode("", 177)) && !showAll) {
                            play = getString(R.string.title_private_mode);
                        } else {
                            XmlCatalog2 personalityCatalog = XmlCatalog2.getInstance();
                            XmlCatalog2.Entry entry = personalityCatalog.findItem(getApplication(), TextHelper.decode("", 715), profile.getFlagD());
                            if (entry != null)
                                play = entry.getLabel();
                        }
                        // Reaching here means the row was parsed completely; without a row the
                        // method falls through to false.
                        return true;
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On success the views and ratings are filled before the detail task starts. On
            // failure nothing is filled and no detail load starts, so panelContent is not made
            // visible.
            if (result) {
                fillProfileFields();
                fillRatings();

                startTask(new LoadDetailTask());
            }
            S25_00_007_00.this.cancelTask(this);
            S25_00_007_00.this.hideLoading();
        }
    }

    /**
     * Copies the values computed by LoadProfileTask into the views; it returns early when no
     * profile has been parsed. The blue icon is used when getGender equals the literal compared
     * here, and the pink icon for any other value, null included.
     */
    private void fillProfileFields() {
        RecordData profile = this.profile;
        if (profile == null) {
            return;
        }
        genderIcon.setImageResource("".equals(profile.getGender()) ? R.drawable.icon_gender_blue_25_16 : R.drawable.icon_gender_pink_25_01);
        nicknameText.setText(app.log.TextHelper.replaceMatches(profile.getNickname()));
        ageText.setText(age);
        bloodText.setText(bloodType);
        heightText.setText(height);
        styleText.setText(style);
        typeText.setText(type);
        regionText.setText(region);
        playText.setText(play);
        carrierText.setText(carrier);
    }

    /**
     * Rebuilds the rating table from profile.getRatings, which is already sorted by rank. Each row
     * shows the catalog label as its name and the star label for its score. Existing rows are
     * removed first, so a second call does not duplicate them.
     */
    private void fillRatings() {
        RecordData profile = this.profile;
        if (profile == null) {
            return;
        }

		ArrayList<Item> list = profile.getRatings();
		if (list != null && !list.isEmpty()) {
			TableLayout parent = (TableLayout) findViewById(R.id.panelRating);
			parent.removeAllViews();

			for (Item item : list) {
				View row = getLayoutInflater().inflate(
						R.layout.s25_00_007_00_row1, null);
				((TextView) row.findViewById(R.id.textName)).setText(item
						.getUrl());
				((TextView) row.findViewById(R.id.textRating)).setText(
						getRatingLabel(item.getIndex()));
				parent.addView(row);

				// separator line between rows
				if (!list.get(list.size() - 1).equals(item)) {
					View line = new View(this);
					line.setBackgroundColor(ColorCompat.getColor(this,
							R.color.gray));
					// One pixel high and full width, drawn in the gray color resource.
					line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							1));
					parent.addView(line);
				}
			}
		}
    }

    /**
     * 2 shows a success dialog whose OK opens S24_00_001_00 with a true flag. 1 shows the
     * already-listed message with the nickname. -1 shows the failure message. Any other value
     * shows nothing.
     */
    private void showNotSeesResult(int result) {
        switch (result) {
        case 2:
            new AlertDialog.Builder(this)
            .setMessage(getString(R.string.message_notsees_add_success))
            .setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                	startActivity(new Intent(S25_00_007_00.this, S24_00_001_00.class).putExtra(StringDecoder.decode(305, ""), true));
                	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            })
            .show();
            break;
        case 1:
            showMessage(getString(R.string.message_notsees_add_exist, new Object[] { app.log.TextHelper.replaceMatches(profile.getNickname()) }));
            break;
        case -1:
            showMessage(getString(R.string.message_notsees_add_fail));
            break;
        }
    }

    /**
     * 2 shows a success dialog whose OK only closes it. 1 shows the already-ignored message, and
     * -1 shows the failure message.
     */
    private void showIgnoreResult(int result) {
        switch (result) {
        case 2:
            new AlertDialog.Builder(this)
            .setMessage(getString(R.string.message_neglect_add_success))
            .setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            })
            .show();
            break;
        case 1:
            showMessage(getString(R.string.message_profile_entry_ignore_finish));
            break;
        case -1:
            showMessage(getString(R.string.message_neglect_add_fail));
            break;
        }
    }

    /**
     * Scores 1 to 5 map to their star labels. Any other value, including 0 from a score that
     * failed to parse, gets the three-star label, so index 0 and index 3 display the same text.
     */
    private String getRatingLabel(int index) {
        switch (index) {
        case 1:
            return getString(R.string.title_s20_bbs_self_value_star1);
        case 2:
            return getString(R.string.title_s20_bbs_self_value_star2);
        case 3:
            return getString(R.string.title_s20_bbs_self_value_star3);
        case 4:
            return getString(R.string.title_s20_bbs_self_value_star4);
        case 5:
            return getString(R.string.title_s20_bbs_self_value_star5);
        default:
            return getString(R.string.title_s20_bbs_self_value_star3);
        }
    }
}
