/*
 * A settings screen that loads stored configuration, shows it in two spinners and sends the chosen
 * values to a server together. onCreate runs initViews and then initData. initData builds an HTML
 * info text and starts Refresher off the UI thread. Refresher stores the loaded config in the
 * shared settings field and, when it is non-null, passes control to RefreshFinisher on the UI
 * thread to fill both spinners. The mass-change button builds a request in dataSource and runs
 * DataLoader, which executes it and signals uiHandler to close out the progress state.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlLookup;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import jp.qualenex.app194.view.TextHelper;

public class S09_08_026_00 extends BaseActivity2 { 
// 足あと設定画面（Activity）

    HttpRequest dataSource;
    private Spinner settingSpinner1;
    private Spinner settingSpinner2;
    private Button massChangeButton;
    private TextView displayListText;
    private RecordData settings;
    /**
     * Class-wide request key; DataLoader compares it with the key the request reports before it
     * reads the response body.
     */
    protected static String serverKey = StringDecoder.decode(95, "");


    // ---- Threading and UI completion handler ----
    Runnable loadTask = new DataLoader(this);

    /**
     * Bound to the main looper so that hideProgress and the dialog run on the UI thread, although
     * DataLoader sends from a background thread; the message content is ignored.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            hideProgress();
            // The dialog appears only when the result code matches; otherwise progress is hidden
            // and the screen stays open.
            if ("".equals(dataSource.getResultCode())) {
                showFootprintDialog();
            }
        }
    };

    // ---- Spinner setup helpers ----
    private void setupSpinner1() {
        // 選択肢をプルダウンに設定
        XmlLookup exdb = XmlLookup.getInstance();
        final String optionsKey = StringDecoder.decode(86, "");
        // Options are fetched by key from XmlLookup and copied into an array for ArrayAdapter.
        final ArrayList<String> settingList1 = exdb.getList(this, optionsKey);
        // Adapterを生成
        String[] array = new String[settingList1.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = settingList1.get(i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Adapterを設定
        settingSpinner1.setAdapter(adapter);
        // The stored value is parsed as a zero-based index, so "2" selects the third option; a
        // value that fails to parse falls back to the first option.
        try {
            settingSpinner1.setSelection(Integer.valueOf(settings.getTitleC2()));
        } catch (Exception e) {
            settingSpinner1.setSelection(0);
        }
    }

    private void setupSpinner2() {
        // 選択肢をプルダウンに設定
        XmlLookup exdb = XmlLookup.getInstance();
        final String optionsKey = StringDecoder.decode(3111, "");
        final ArrayList<String> settingList2 = exdb.getList(this, optionsKey);

        // Adapterを生成
        String[] array = new String[settingList2.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = settingList2.get(i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Adapterを設定
        settingSpinner2.setAdapter(adapter);
        // The selection is changed only when the stored value passes this first test; otherwise
        // the spinner keeps its default position.
        if (!(settings.getTitleA().equals(""))) {
            int position = 1;
            if (settings.getTitleA().equals(""))
                position = 2;
            else if (!settings.getTitleA().equals(""))
                position = 0;
            settingSpinner2.setSelection(position);
        }
    }

    // ---- UI helpers ----
    private void showFootprintDialog() {
        String msgString = getString(R.string.title_setting_footprints);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user must press this button, which finishes the
        // screen with the slide-right animation.
        String textString = TextHelper.decode("", 1539);
        dialog.setMessage(msgString)
                .setCancelable(false)
                .setPositiveButton(textString, new DialogInterface.OnClickListener()
                { public void onClick(DialogInterface dialognew, int id){
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }}).create().show();
    }

    // ---- UI actions ----
    public void massChange() {
        // Each press builds a new request that replaces the previous dataSource; parameters are
        // added in order: session, spinner1 position, then the spinner2-derived value.
        dataSource = new HttpRequest(serverKey, this);
        String keyAction = TextHelper.decode("", -13);
        dataSource.addParam(keyAction, SessionStore.getInstance().getSession());
        keyAction = TextHelper.decode("", 6);
        // Sent as a zero-based position, the same numbering setupSpinner1 reads back from
        // settings.
        dataSource.addParam(keyAction, String.valueOf(settingSpinner1.getSelectedItemPosition()));
        String addviewitem2;
        // Spinner2 positions 1, 2 and any other value each select the parameter value sent below.
        if (settingSpinner2.getSelectedItemPosition() == 1)
            addviewitem2 = "";
        else if (settingSpinner2.getSelectedItemPosition() == 2)
            addviewitem2 = "";
        else
            addviewitem2 = "";
        keyAction = TextHelper.decode("", 5);
        dataSource.addParam(keyAction, addviewitem2);
        // ProgressBar を表示しながら非同期処理（dataSourceを元にデータやり取り）を実施する
        showProgress();
        // Progress is shown before the background run and is hidden only by uiHandler after the
        // request executes.
        runInBackground(loadTask);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the closing transition uses the same slide-right animation as the
        // dialog button.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        int ID;
        ID = R.id.btnMassChange;
        // Only the mass-change button is handled; clicks on other views are ignored.
        if (ID == v.getId()) {
            massChange();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and data are set up only when initLayout reports success.
        if (initLayout(R.layout.s09_08_026_00)) {
            initViews();
            initData();
        }
    }


    // ---- Component init ----
    @Override
    protected void initViews() {
        super.initViews();
        // Progress is shown here and hidden by RefreshFinisher once the settings are loaded.
        showProgress();
        setTitle(R.string.title_footprint_setting);
        massChangeButton = (Button) findViewById(R.id.btnMassChange);
        massChangeButton.setOnClickListener(this);
        settingSpinner1 = (Spinner) findViewById(R.id.spinnerSetting1);
        settingSpinner2 = (Spinner) findViewById(R.id.spinnerSetting2);
    }

    // ---- Background processing helper class ----
    private static class DataLoader implements Runnable {
        /**
         * Static nested class holding an explicit reference to the activity instead of an implicit
         * outer reference.
         */
        final S09_08_026_00 owner;

        DataLoader(S09_08_026_00 activity) {
            owner = activity;
        }

        @Override
        public void run() {
            // バックグラウンドで時間のかかる処理（回線処理など）をここで実施
            owner.dataSource.execute();
            // execute blocks this background thread; the message is sent right after, so the
            // handler's UI work and the response logging below can overlap.
            owner.uiHandler.sendEmptyMessage(0);

            // The response is read and logged only when the request's key equals serverKey and the
            // result code matches.
            if (serverKey.equals(owner.dataSource.getServerKey())
                    && "".equals(owner.dataSource.getResultCode())) {
                InputStream iS = owner.dataSource.getResponseStream();
                String xml = XmlUtil.readString(iS);
                Logger.log(TextHelper.decode("", 34), xml);
            }
        }
    }
    
    
    // ---- Content init ----
    @Override
    protected void initData() {
        super.initData();
        final String posttest = getString(R.string.title_display_list_of_women1);
        final XmlLookup exdb = XmlLookup.getInstance();
        String optionKey = TextHelper.decode("", 5);
        ArrayList<String> testList = exdb.getList(this, optionKey);

        // Uses the third list entry when the list has at least three; for example, a two-entry
        // list falls back to the resource string.
        String posttest1 = testList.size() < 3 ? getString(R.string.title_display_list_of_women5) : testList.get(2);
        final String posttest2 = getString(R.string.title_display_list_of_women3);
        StringBuilder sb = new StringBuilder();
        int addviewitem2 = R.id.txt_display_list_of_women;

        displayListText = (TextView) findViewById(addviewitem2);

        // Text is assembled as first title, separator, middle part, separator, last title, and is
        // then parsed as HTML.
        sb.append(posttest);
        sb.append(TextHelper.decode("", 105));
        sb.append(posttest1);
        sb.append(TextHelper.decode("", -53));
        sb.append(posttest2);
        String infostr = sb.toString();
        // API 24 and later use the overload with a mode flag; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            displayListText.setText(Html.fromHtml(infostr, android.text.Html.FROM_HTML_MODE_LEGACY));
        } else {
            displayListText.setText(Html.fromHtml(infostr));
        }
        // Settings are loaded off the UI thread; the spinners are filled later by RefreshFinisher.
        runInBackground(new Refresher(this));
    }

    private static class Refresher implements Runnable {
        final S09_08_026_00 outer;

        Refresher(S09_08_026_00 activity) {
            outer = activity;
        }

        @Override
        public void run() {
            // 事前にセットされていた条件項目をこのオブジェクトのパラメータとして保管（バックグランドの場合UIへのアクセスはNG）
            outer.settings = SessionStore.getInstance().loadConfig(outer);
            // When the config is null, the spinners are not filled.
            if (outer.settings != null) {
                outer.runOnUiThread(new RefreshFinisher(this));
            }
        }
    }

    private static class RefreshFinisher implements Runnable {
        final Refresher refresher;

        RefreshFinisher(Refresher r) {
            refresher = r;
        }

        @Override
        public void run() {
            // Both setup methods read settings, so they may run only after Refresher has assigned
            // it.
            refresher.outer.setupSpinner1();
            refresher.outer.setupSpinner2();
            refresher.outer.hideProgress();
        }
    }
}
