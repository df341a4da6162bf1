/*
 * Lets the user edit one category's name and pick one of twenty icons, then sends both to a server
 * and returns a result to the screen that started it. A caller opens it with launch or start,
 * passing the category's id, name and icon number as intent extras. onCreate reads the extras, and
 * onInitViews wires the twenty radio buttons, fetches each icon image in the background and
 * preselects the current icon. selectRadio keeps the buttons single-choice and records the pick in
 * selectedIndex, which UpdateTask turns back into an icon number when Update is pressed.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;
import app.log.XmlStringLookup;

import java.io.InputStream;
import java.net.URL;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import app.data.SessionStore;
import app.net.ApiRequest;
import prefs.PrefsProvider;

public class S25_00_005_00 extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private static final String LOG_TAG = "";

    /**
     * Filled in onInitViews, in the same order as the on-screen icons; selectRadio and the
     * listener loop assume every slot is set by then.
     */
    private final RadioButton[] radioButtons = new RadioButton[20];
    /**
     * True between onResume and onPause; background image loads only touch their view while this
     * is true.
     */
    private boolean resumed;
    /**
     * Zero-based index into radioButtons, or -1 while nothing is selected; onClick refuses to
     * update while it is -1.
     */
    private int selectedIndex = -1;
    private String categoryId;
    private String categoryName;
    private String iconIndex;
    private EditText nameInput;
    private boolean useLocalIcons = false;

    /**
     * Both branches look up the URL through XmlStringLookup; when local icons are on, the result
     * also has one text segment swapped for another. An empty result skips the download entirely.
     */
    private void loadIcon(ImageView view, String iconUrl) {
        if (useLocalIcons) {
            iconUrl = XmlStringLookup.lookup(getApplication(), iconUrl);
            String prefix = TextHelper.transform("", 26);
            String suffix = TextHelper.transform("", 31);
            iconUrl = iconUrl.replace(prefix, suffix);
        } else {
            iconUrl = XmlStringLookup.lookup(getApplication(), iconUrl);
        }
        if (TextUtils.isEmpty(iconUrl)) {
            return;
        }
        final String resolvedUrl = iconUrl;
        // The download runs off the UI thread, and the bitmap is applied back on it.
        new AsyncTaskRunner<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    URL url = new URL(resolvedUrl);
                    Logger.debug(TextHelper.transform("", 85), resolvedUrl);
                    // Any failure to open, read or decode the URL is logged and yields null, so
                    // that icon stays as laid out.
                    return BitmapFactory.decodeStream((InputStream) url.getContent());
                } catch (Exception ex) {
                    Logger.error(LOG_TAG, ex);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Skips the update if the screen was paused while the download ran.
                if (bitmap != null && resumed) {
                    view.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }

    /**
     * Needed because the buttons are kept in a plain array rather than grouped, so checking one
     * does not uncheck the rest on its own. Unchecking a button fires onCheckedChanged with false,
     * which is ignored, so there is no recursion.
     */
    private void selectRadio(RadioButton button) {
        for (int index = 0; index < radioButtons.length; index++) {
            RadioButton current = radioButtons[index];
            if (button == current) {
                selectedIndex = index;
            } else {
                current.setChecked(false);
            }
        }
    }

    /**
     * Not cancelable, so the only way out is OK, which returns result code 6 to the caller.
     */
    private void showUpdateComplete() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.btn_s25_category_update_complete)
                .setPositiveButton(getString(R.string.title_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setResult(6);
                                finish();
                            }
                        }).show();
    }

    /**
     * Uses startActivityForResult so the caller receives 6 after a successful update or 0 after
     * Back.
     */
    public static final void launch(Activity activity, int requestCode,
                                    String categoryId, String categoryName, String iconIndex) {
        Intent intent = new Intent(activity, S25_00_005_00.class);
        intent.putExtra(TextHelper.transform("", 10), categoryId);
        intent.putExtra(TextHelper.transform("", 119), categoryName);
        intent.putExtra(TextHelper.transform("", 34), iconIndex);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        // Result code 0 lets the caller tell a backed-out edit apart from a completed update,
        // which returns 6.
        setResult(0);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button matters; the false events raised by selectRadio's own
        // unchecking fall through here.
        if (isChecked) {
            selectRadio((RadioButton) buttonView);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnMessage:
                startActivity(new Intent(this, S09_03_000_00.class));
                break;
            case R.id.btnUpdate:
                // selectedIndex stays -1 until a button is checked, either by the user or by the
                // preselection in onInitViews.
                if (selectedIndex == -1) {
                    showMessage(getString(R.string.btn_s25_category_select_icon));
                } else {
                    startTask(new UpdateTask());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // If the layout cannot be set, the extras are never read and no views are wired.
        if (!setContentLayout(R.layout.s25_00_005_00)) {
            return;
        }
        resumed = true;
        // The preference defaults to true, so local icon URLs are used unless it has been stored
        // as false.
        useLocalIcons = PrefsProvider.getPreferences(App.getInstance())
                .getBoolean(StringDecoder.decode(2183, ""), true);
        Intent intent = getIntent();
        categoryId = intent.getStringExtra(StringDecoder.decode(1131, ""));
        categoryName = intent.getStringExtra(StringDecoder.decode(106, ""));
        iconIndex = intent.getStringExtra(StringDecoder.decode(1457, ""));
        onInitViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        findViewById(R.id.btnMessage).setOnClickListener(this);
        findViewById(R.id.btnUpdate).setOnClickListener(this);
        setTitle(StringDecoder.decode(3, ""));
        nameInput = (EditText) findViewById(R.id.textCategoryName);
        nameInput.setText(categoryName);
        radioButtons[0] = (RadioButton) findViewById(R.id.radio1);
        radioButtons[1] = (RadioButton) findViewById(R.id.radio2);
        radioButtons[2] = (RadioButton) findViewById(R.id.radio3);
        radioButtons[3] = (RadioButton) findViewById(R.id.radio4);
        radioButtons[4] = (RadioButton) findViewById(R.id.radio5);
        radioButtons[5] = (RadioButton) findViewById(R.id.radio6);
        radioButtons[6] = (RadioButton) findViewById(R.id.radio7);
        radioButtons[7] = (RadioButton) findViewById(R.id.radio8);
        radioButtons[8] = (RadioButton) findViewById(R.id.radio9);
        radioButtons[9] = (RadioButton) findViewById(R.id.radio10);
        radioButtons[10] = (RadioButton) findViewById(R.id.radio11);
        radioButtons[11] = (RadioButton) findViewById(R.id.radio12);
        radioButtons[12] = (RadioButton) findViewById(R.id.radio13);
        radioButtons[13] = (RadioButton) findViewById(R.id.radio14);
        radioButtons[14] = (RadioButton) findViewById(R.id.radio15);
        radioButtons[15] = (RadioButton) findViewById(R.id.radio16);
        radioButtons[16] = (RadioButton) findViewById(R.id.radio17);
        radioButtons[17] = (RadioButton) findViewById(R.id.radio18);
        radioButtons[18] = (RadioButton) findViewById(R.id.radio19);
        radioButtons[19] = (RadioButton) findViewById(R.id.radio20);
        // The first seven icons are looked up with an empty key.
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon1), "");
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon2), "");
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon3), "");
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon4), "");
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon5), "");
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon6), "");
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon7), "");
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon8), StringDecoder.decode(6, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon9), StringDecoder.decode(3969, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon10), StringDecoder.decode(4, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon11), StringDecoder.decode(135, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon12), StringDecoder.decode(6, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon13), StringDecoder.decode(3, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon14), StringDecoder.decode(-29, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon15), StringDecoder.decode(5, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon16), StringDecoder.decode(4, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon17), StringDecoder.decode(46, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon18), StringDecoder.decode(435, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon19), StringDecoder.decode(136, ""));
        loadIcon((ImageView) findViewById(R.id.imgCategoryIcon20), StringDecoder.decode(103, ""));
        // Listeners must be attached before the preselection below, so that checking a button runs
        // selectRadio and sets selectedIndex.
        for (int i = 0, length = radioButtons.length; i < length; i++) {
            radioButtons[i].setOnCheckedChangeListener(this);
        }
        try {
            // the icon number is the button index plus 3
            int index = Integer.parseInt(iconIndex);
            // For example, an icon number of "5" checks radioButtons[2] and sets selectedIndex to
            // 2. A null or non-numeric value, or a number that falls outside the array (such as
            // "1", which gives index -2), is swallowed, leaving nothing selected.
            radioButtons[index - 3].setChecked(true);
        } catch (Exception ex) {
        }
    }

    /**
     * Sends the session, category id, edited name and chosen icon number to the server, and
     * reports success only when the reply's XML carries the expected value.
     */
    private class UpdateTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            String categoryId = S25_00_005_00.this.categoryId;
            // The name is taken from the input at send time, so edits made after launch are
            // included.
            String categoryName = nameInput.getText().toString();
            // Turns the zero-based selection back into an icon number: selectedIndex 2 sends "5".
            String iconIndex = String.valueOf(selectedIndex + 3);
            ApiRequest request = new ApiRequest(TextHelper.transform("", -1));
            request.setContext(S25_00_005_00.this);
            request.addParam(TextHelper.transform("", 124), SessionStore.getInstance().getSession());
            request.addParam(TextHelper.transform("", 46), categoryId);
            request.addParam(TextHelper.transform("", -70), app.log.TextHelper.convertText(categoryName));
            request.addParam(TextHelper.transform("", 6), iconIndex);
            request.execute();
            // The body is only parsed when the request status matches; otherwise the task reports
            // failure without parsing.
            if ("".equals(request.getStatus())) {
                try {
                    Document document = XmlUtil.parse(request.getBody());
                    NodeList nodes = document.getElementsByTagName(TextHelper.transform("", 60));
                    // Only the first matching element is checked; a missing element, a different
                    // value, or a parse error all end in FALSE.
                    if (nodes.getLength() > 0) {
                        if (nodes.item(0).getTextContent()
                                .equals(TextHelper.transform("", 741))) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception ex) {
                    Logger.error(LOG_TAG, ex);
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The loading indicator is removed whatever the outcome, but the completion dialog,
            // and with it result code 6, appears only on success; a failure leaves the user on
            // this screen.
            cancelTask(this);
            hideLoading();
            if (result) {
                showUpdateComplete();
            }
        }
    }

    /**
     * Takes the same arguments as launch and simply passes them through.
     */
    public static void start(Activity activity, int requestCode,
                             String categoryId, String categoryName, String iconIndex) {
        launch(activity, requestCode, categoryId, categoryName, iconIndex);
    }
}
