/*
 * Shows a screen where the user edits a self-introduction text and picks one flag item from a
 * list, then saves both to the server. onCreate either draws from the shared SessionStore profile
 * or first runs FetchTask to refresh that profile, and onResume loads the selectable items through
 * ItemListTask. Tapping the text opens S09_08_111_02_1, whose result (request 1000) fills
 * introductionView and introductionText; the example buttons open S09_08_111_99, whose result
 * (2000) is forwarded to that editor. The next button and back both go through submitSaveTask,
 * whose SaveTask posts only changed values, writes the reply into the profile and then navigates
 * by mode and launch extras.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.log.KeywordReplacer;
import util.XmlUtil;
import app.log.TextTransformer;
import app.log.AsyncTaskRunner;
import app.net.HttpRequest;

import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.data.XmlLookup;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class S09_08_111_02 extends BaseActivity2 {
    /** 保存のあとで読み直す会員の設定 */
    private final SessionStore purchases = SessionStore.getInstance();
    /**
     * Holds the text the user sees; isChanged and SaveTask read its trimmed content as the value
     * to save, so it, not introductionText, is the source for saving.
     */
    private TextView introductionView;
    private TextView flagView;
    /**
     * Item chosen in the picker or matched after loading; while null no flag parameter is sent and
     * the flag counts as unchanged. Every use casts it to XmlCatalog2.LinkItem to read its URL.
     */
    private XmlCatalog2.Item selectedItem;
    /**
     * Text handed to the editor screen; updateViews and the 1000 result keep it equal to what
     * introductionView shows.
     */
    private String introductionText;
    /**
     * Non-null while a save is running, so submitSaveTask starts at most one save at a time; it is
     * cleared in onPostExecute only when the screen does not move on.
     */
    private SaveTask saveTask;
    /**
     * Starts empty so the first onResume triggers a load; ItemListTask later replaces it with the
     * loaded list.
     */
    private ArrayList<XmlCatalog2.Item> itemList = new ArrayList<XmlCatalog2.Item>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // キャンセルが押されたときはなにもしない
        if (resultCode != RESULT_OK) return;

        // Request 2000 comes back from the example screen and forwards its string extra straight
        // into the editor, flagged true; the editor's answer then returns here as request 1000.
        switch (requestCode) {
        case 2000:
                {
                    int rn = TextHelper.randomNumber();
                    S09_08_111_02_1.launchForResultWithFlag(this, 1000, data.getStringExtra(TextHelper.transform(rn*3%rn==0?"":StringDecoder.decode(106, ""), 3213)), true);
                }
            break;
        // Editor result: stored in both the field and the view, so a later tap reopens the editor
        // with this text and a save sends it.
        case 1000:
                {
                    int rn = TextHelper.randomNumber();
                    String datExtra = data.getStringExtra(TextHelper.transform(rn*2%rn!=0?TextHelper.transform("", 123):"", 817));
                    introductionText = datExtra;
                    introductionView.setText(datExtra);
                }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it saves in mode 1 and SaveTask.onPostExecute
        // decides whether to finish. On a failed save the screen stays open.
        submitSaveTask(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When setupContentView returns false nothing else runs, so the views and listeners stay
        // unset.
        if (setupContentView(R.layout.s09_08_111_02)) {
            initViews();

            Intent intent = getIntent();
            int rn = TextHelper.randomNumber();
            // A boolean launch extra picks the start path: true fetches the profile first and
            // FetchTask.onPostExecute calls updateViews, false draws at once from the stored
            // profile.
            if (intent.getBooleanExtra(TextHelper.transform(rn*2%rn==0?"":StringDecoder.decode(27, ""), 44), false)) {
                new FetchTask().execute();
            } else {
                updateViews();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.button_next:
            // Mode 0 marks a save started by the next button; onPostExecute branches on it.
            submitSaveTask(0);
            break;
        case R.id.layout_selfintroductionflag:
            showItemPicker();
            break;
        case R.id.text_selfintroduction:
            // An empty text is replaced by the value from XmlLookup.getBaseUrl before the editor
            // opens; SaveTask later treats that same value as nothing to save.
            if (TextUtils.isEmpty(introductionText)) {
                introductionText = XmlLookup.getInstance().getBaseUrl(this);
            }
            S09_08_111_02_1.launchForResult(this, 1000, introductionText);
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Items are loaded only while the list is empty, so returning from the editor does not
        // reload them; a failed load leaves it empty and the next resume retries.
        loadItemsIfEmpty();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Wires the screen once, from onCreate; later refreshes go through updateViews, so
        // listeners are not attached twice.
        setTitle(R.string.title_comment);

        setHeaderButtonVisible(false);

        flagView = (TextView) findViewById(R.id.text_selfintroductionflag);
        introductionView = (TextView) findViewById(R.id.text_selfintroduction);
        introductionView.setOnClickListener(this);
        findViewById(R.id.button_next).setOnClickListener(this);
        findViewById(R.id.layout_selfintroductionflag).setOnClickListener(this);

        // 例文表示(良文)
        ImageButton btnForExmple = (ImageButton) findViewById(R.id.btnForExmple);
        // Both example buttons open the same screen with request 2000 and no extras, so the result
        // handling does not know which button was used.
        btnForExmple.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(S09_08_111_02.this, S09_08_111_99.class);
                startActivityForResult(it, 2000);
            }
        });
        // 例文表示(悪文)
        ImageButton btnForExmpleNg = (ImageButton) findViewById(R.id.btnForExmpleNg);
        btnForExmpleNg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(S09_08_111_02.this, S09_08_111_99.class);
                startActivityForResult(it, 2000);
            }
        });
        ImageButton btnForInput = (ImageButton) findViewById(R.id.btnForOldIn);
        // The input button is handled outside this class; getIntroductionView and
        // setIntroductionText at the end give that code access to the private fields.
        btnForInput.setOnClickListener(new InputClickListener(this));

    }

    @Override
    protected void updateViews() {
        super.updateViews();

        // The stored text replaces the view only when non-empty; otherwise the view keeps what it
        // already showed, and the next line copies that into introductionText either way.
        if (!TextUtils.isEmpty(SessionStore.getInstance().getProfile().getTitleO2())) {
            introductionView.setText(SessionStore.getInstance().getProfile().getTitleO2());
        }

        String resultStr = introductionView.getText().toString();
        introductionText = resultStr;

        // An empty getTypeQ2 shows the alert, and then a non-empty getTitleF picks the two-button
        // layout, an empty one the single button; any other getTypeQ2 hides the alert and always
        // shows the single button.
        if (TextUtils.equals("", SessionStore.getInstance().getProfile().getTypeQ2())) {
            findViewById(R.id.layout_introduction_ng_alert_text).setVisibility(View.VISIBLE);
            // ２ボタン or １ボタン
            if (!TextUtils.isEmpty(SessionStore.getInstance().getProfile().getTitleF())) {
                findViewById(R.id.layout_two_button).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_one_button).setVisibility(View.GONE);
            } else {
                findViewById(R.id.layout_two_button).setVisibility(View.GONE);
                findViewById(R.id.layout_one_button).setVisibility(View.VISIBLE);
            }
        }

        else {
            findViewById(R.id.layout_introduction_ng_alert_text).setVisibility(View.GONE);
            findViewById(R.id.layout_two_button).setVisibility(View.GONE);
            findViewById(R.id.layout_one_button).setVisibility(View.VISIBLE);

        }
    }

    private void loadItemsIfEmpty() {
        // The null check keeps this safe if itemList was ever cleared to null.
        if ((itemList == null) || (itemList.size() <= 0)) {
            new ItemListTask().execute();
        }
    }

    private void submitSaveTask(int mode) {
        // A second call while a save is running is ignored, so repeated taps or back presses send
        // one request.
        if (saveTask == null) {
            saveTask = new SaveTask(mode);
            saveTask.execute();
        }
    }

    /**
     * Compares the trimmed view text with getTitleO2 and the selected URL with getTypeP2. Example:
     * view "Hi " against stored "Hi" trims to equal, so the result is false unless a different
     * flag is selected.
     */
    private boolean isChanged() {
        RecordData profile = SessionStore.getInstance().getProfile();
        String selfIntro = introductionView.getText().toString().trim();
        if (!selfIntro.equals(profile.getTitleO2())) {
            return true;
        }

        if ((selectedItem != null) && !((XmlCatalog2.LinkItem) selectedItem).getUrl().equals(profile.getTypeP2())) {
            return true;
        }

        return false;
    }

    private void showSelectedItem(int which) {
        // which indexes itemList directly, which works because showItemPicker builds its labels in
        // the same order.
        XmlCatalog2.Item item = (selectedItem = itemList.get(which));
        flagView.setText(item.getTitle());
    }

    private void showItemPicker() {
        // Labels are built in list order so the dialog's index maps straight to itemList; an empty
        // list gives a dialog with no rows.
        int len = itemList.size();
        String[] lst = new String[len];
        for (int i = 0; i < len; ++i) {
            lst[i] = itemList.get(i).getTitle();
        }

        new AlertDialog.Builder(this).setItems(lst, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showSelectedItem(which);
            }
        }).show();
    }

    /**
     * Reads the profile from the server and writes its fields into the shared SessionStore profile
     * on the background thread.
     */
    private class FetchTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int rn = TextHelper.randomNumber();
            HttpRequest request = new HttpRequest(TextHelper.transform(rn*3%rn==0?"":TextHelper.transform("", 67), 735));
            request.setContext(S09_08_111_02.this);
            int rnn = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(rnn*2%rnn==0?"":StringDecoder.decode(74, ""), 1749), SessionStore.getInstance().getSession());
            int rnnn = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(rnnn*4%rnnn!=0?StringDecoder.decode(1, ""):"", 215), SessionStore.getInstance().getChannel());
            request.execute();
            String chars = "";
            // Only a result code equal to the empty string is read; any other code returns FALSE
            // without touching the profile.
            if (chars.equals(request.getResultCode())) {
                try {
                    InputStream is = request.getInputStream();
                    String xmlStr = XmlUtil.readString(is);
                    // The reply body is read as a string and parsed as JSON; a parse error or
                    // missing key jumps to the catch and yields FALSE.
                    JSONObject data = new JSONObject(xmlStr);

                    int rn5 = TextHelper.randomNumber();
                    JSONObject sendData = data.getJSONObject(TextHelper.transform(rn5*3%rn5!=0?StringDecoder.decode(31, ""):"", 4));

                    int rn6 = TextHelper.randomNumber();
                    JSONArray dataa = sendData.getJSONArray(TextHelper.transform(rn6*3%rn6!=0?TextHelper.transform("", 32):"", 4));
                    // Each array element writes the same profile fields, so with several elements
                    // the last one wins; an empty array still returns TRUE.
                    if (dataa.length() > 0) {
                        for (int i = 0; i < dataa.length(); ++i) {
                            JSONObject array = dataa.getJSONObject(i);
                            RecordData profile = SessionStore.getInstance().getProfile();
                            int rn7 = TextHelper.randomNumber();
                            profile.setTitleY(app.log.TextHelper.replaceMatches(array.getString(TextHelper.transform(rn7*3%rn7==0?"":StringDecoder.decode(103, ""), 1683))));
                            int rn_ = TextHelper.randomNumber();
                            profile.setTypeP(array.getString(TextHelper.transform(rn_*4%rn_!=0?StringDecoder.decode(22, ""):"", 151)));
                            // The title set just above is overwritten here with the
                            // keyword-replaced getTitleO2, and again below with the
                            // TextTransformer result when getTypeR2 is empty or loadPremium is
                            // false.
                            profile.setTitleY(KeywordReplacer.getInstance(S09_08_111_02.this).replaceKeywords(
                                    profile.getTitleO2()));
                            if ("".equals(profile.getTypeR2()) || !SessionStore
                                    .loadPremium()) {
                                profile.setTitleY(TextTransformer.getInstance(S09_08_111_02.this).applyAllReplacements(
                                        profile.getTitleO2()));
                            }
                            int rn8 = TextHelper.randomNumber();
                            profile.setTitleC(app.log.TextHelper.replaceMatches(array.getString(TextHelper.transform(rn8*5%rn8!=0?StringDecoder.decode(70, ""):"", 4))));
                            int rn9 = TextHelper.randomNumber();
                            profile.setTypeQ(array.getString(TextHelper.transform(rn9*2%rn9!=0?StringDecoder.decode(51, ""):"", 132)));

                            // Copies the values through getProfile again so the session profile
                            // holds getTitleF and getTypeQ2, which updateViews reads to choose the
                            // layout.
                            SessionStore.getInstance().getProfile().setTitleC(profile.getTitleF());
                            SessionStore.getInstance().getProfile().setTypeQ(profile.getTypeQ2());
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
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            // Runs whether or not the fetch succeeded, so a failure still shows the stored profile
            // and always removes the loading indicator.
            updateViews();
            hideLoading();
        }

    }

    /**
     * Loads the selectable flag items off the UI thread, then restores which one is shown as
     * selected.
     */
    private class ItemListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
        @Override
        protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
            XmlCatalog2 lookup = XmlCatalog2.getInstance();
            int rn = TextHelper.randomNumber();
            return lookup.loadItems(S09_08_111_02.this, TextHelper.transform(rn*4%rn==0?"":TextHelper.transform("", 88), 1435));
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog2.Item> items) {
            super.onPostExecute(items);

            // A null result keeps the old list, so it stays empty and onResume tries again later.
            if (items == null) {
                return;
            }

            itemList = items;
            // A current selection is matched by URL so it survives a reload; without one the
            // profile's getTypeP2 is used. The first match wins, and no match leaves flagView
            // unchanged.
            for (int i = 0; i < itemList.size(); ++i) {
                XmlCatalog2.Item item = itemList.get(i);
                XmlCatalog2.Item selected = selectedItem;
                String url = ((XmlCatalog2.LinkItem) item).getUrl();
                if (selected != null) {
                    if (url.equals(((XmlCatalog2.LinkItem) selectedItem).getUrl())) {
                        showSelectedItem(i);
                        break;
                    }
                } else {
                    if (url.equals(SessionStore.getInstance().getProfile().getTypeP2())) {
                        showSelectedItem(i);
                        break;
                    }
                }
            }
        }
    }

    private class SaveTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * 0 for the next button, 1 for back; onPostExecute branches on it.
         */
        private int mode;

        public SaveTask(int mode) {
            this.mode = mode;
        }

        @Override
        protected void onCancelled() {
            // Only hides the loading indicator; saveTask is left set here.
            super.onCancelled();

            hideLoading();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Nothing changed means TRUE with no request, so the screen still navigates as after a
            // successful save.
            if (!isChanged()) return Boolean.TRUE;

            RecordData profile = SessionStore.getInstance().getProfile();

            String selfIntro = introductionView.getText().toString().trim();

            // Text equal to the XmlLookup base value, the one onClick fills in for an empty text,
            // counts as nothing to save.
            if (selfIntro.equals(XmlLookup.getInstance().getBaseUrl(getOwner())
                    .trim())) {
                return Boolean.TRUE;
            }

            // Text equal to getAgentName is swapped for the base value both in what is sent and in
            // the view; the view update is posted to the UI thread because this runs in the
            // background.
            if ((XmlLookup.getInstance().getAgentName().trim()
                                                    .equals(introductionView.getText().toString().trim()))) {
                selfIntro = XmlLookup.getInstance().getBaseUrl(getOwner()).trim();
                final String baseText = selfIntro;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        introductionView.setText(baseText);
                    }
                });
            }

            int rn = TextHelper.randomNumber();
            HttpRequest request = new HttpRequest(TextHelper.transform(rn*2%rn==0?"":StringDecoder.decode(113, ""), -65), S09_08_111_02.this);
            int rnn = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(rnn*4%rnn!=0?StringDecoder.decode(86, ""):"", -76), SessionStore.getInstance()
                                                                                                                    .getSession());

            // 自己紹介文

            String selfIntro1 = selfIntro;

            // Text and flag are added only when they differ from the stored values. Example: same
            // text but a new flag sends only session, flag and the moderate value.
            if (!selfIntro1.equals(profile.getTitleO2())) {
                int rnnn = TextHelper.randomNumber();
                request.addParam(TextHelper.transform(rnnn*4%rnnn!=0?StringDecoder.decode(102, ""):"", 77), app.log.TextHelper.convertText(selfIntro1));
            }

            if (selectedItem != null) {
                if (!((XmlCatalog2.LinkItem) selectedItem).getUrl().equals(profile.getTypeP2())) {
                    int rrnnn = TextHelper.randomNumber();
                    request.addParam(TextHelper.transform(rrnnn*3%rrnnn!=0?StringDecoder.decode(48, ""):"", 589), ((XmlCatalog2.LinkItem) selectedItem).getUrl());
                }
            }

            // The moderate value is always sent; an empty one falls back to a fixed value from
            // TextHelper.transform.
            String tempItem = SessionStore.getInstance().getProfile().getModerateText();
           
            if (TextUtils.isEmpty(tempItem)) {
                int rrrnnnn = TextHelper.randomNumber();
                tempItem = TextHelper.transform(rrrnnnn*3%rrrnnnn==0?"":TextHelper.transform("", 74), -64);
            }

            int rrrrnnnn = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(rrrrnnnn*3%rrrrnnnn!=0?TextHelper.transform("", 109):"", 56), tempItem);

            request.execute();
            String retchars = "";
            // Success needs an empty result code and a status field equal to expected; anything
            // else, including a swallowed exception, returns FALSE.
            if (retchars.equals(request.getResultCode())) {
                try {
                    InputStream is = request.getInputStream();
                    String xmlStr = XmlUtil.readString(is);
                    JSONObject data = new JSONObject(xmlStr);
                    int rn5 = TextHelper.randomNumber();
                    JSONObject sData = data.getJSONObject(TextHelper.transform(rn5*5%rn5!=0?TextHelper.transform("", 40):"", 53));

                    int rn6 = TextHelper.randomNumber();
                    String expected = TextHelper.transform(rn6*5%rn6!=0?TextHelper.transform("", 74):"", 5);
                    int rn7 = TextHelper.randomNumber();
                    if (expected.equals(sData.getString(TextHelper.transform(rn7*3%rn7==0?"":TextHelper.transform("", 105), 74)))) {

                        int rn8 = TextHelper.randomNumber();
                        // Only the first element of the reply array is used.
                        JSONObject data2 = sData.getJSONArray(TextHelper.transform(rn8*5%rn8==0?"":TextHelper.transform("", 125), 19)).getJSONObject(0);

                        int rn9 = TextHelper.randomNumber();
                        // Each reply field is written to the profile only when it differs from the
                        // stored value it is compared with.
                        if (!app.log.TextHelper.replaceMatches(data2.getString(TextHelper.transform(rn9*2%rn9==0?"":TextHelper.transform("", 70), 14)))
                                            .equals(profile.getTitleO2())) {
                            int rn10 = TextHelper.randomNumber();
                            profile.setTitleY(app.log.TextHelper.replaceMatches(data2.getString(TextHelper.transform(rn10*5%rn10==0?"":StringDecoder.decode(85, ""), 275))));
                        }

                        int rn11 = TextHelper.randomNumber();
                        if (!app.log.TextHelper.replaceMatches(data2.getString(TextHelper.transform(rn11*5%rn11==0?"":StringDecoder.decode(59, ""), 3)))
                                            .equals(profile.getTitleO2())) {
                            int rn12 = TextHelper.randomNumber();
                            profile.setTitleC(app.log.TextHelper.replaceMatches(data2.getString(TextHelper.transform(rn12*3%rn12!=0?TextHelper.transform("", 124):"", 5))));
                        }

                        int rn13 = TextHelper.randomNumber();
                        if (!data2.getString(TextHelper.transform(rn13*4%rn13!=0?TextHelper.transform("", 108):"", 189))
                                .equals(profile.getTitleO2())) {
                            int rn14 = TextHelper.randomNumber();
                            profile.setTypeQ(data2.getString(TextHelper.transform(rn14*5%rn14!=0?TextHelper.transform("", 105):"", 28)));
                        }
                        int rn15 = TextHelper.randomNumber();
                        // getString throws JSONException for a missing key instead of returning
                        // null, so a missing key ends in the catch and returns FALSE.
                        if (data2.getString(TextHelper.transform(rn15*4%rn15==0?"":StringDecoder.decode(76, ""), 6))
                                != null) {
                            int rn16 = TextHelper.randomNumber();
                            if (!data2.getString(TextHelper.transform(rn16*4%rn16!=0?StringDecoder.decode(50, ""):"", 1485))
                                    .equals(profile.getTypeP2())) {
                                int rn17 = TextHelper.randomNumber();
                                profile.setTypeP(data2.getString(TextHelper.transform(rn17*5%rn17!=0?StringDecoder.decode(10, ""):"", 25)));
                            }
                        }

                        return Boolean.TRUE;
                    }
                } catch (Exception e) {
                }
            }

            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            // On failure navigation is skipped and the code falls through to clearing saveTask and
            // hiding the loading, so the user can try again.
            if (success) {
                Intent nextIntent = null;

                // Both modes take the same steps: one launch extra opens S09_01_002_01 with a true
                // extra and finishes, else a second extra refreshes purchases and stays, else the
                // screen finishes with the slide animation.
                switch (mode) {
                case 0:
                    int rn0 = TextHelper.randomNumber();
                    if (getIntent().getBooleanExtra(TextHelper.transform(rn0*3%rn0!=0?StringDecoder.decode(108, ""):"", 1085), false)) {
                        nextIntent = new Intent(getOwner(), S09_01_002_01.class);
                        int rn111 = TextHelper.randomNumber();
                        nextIntent.putExtra(TextHelper.transform(rn111*5%rn111==0?"":StringDecoder.decode(4, ""), 667), true);
                        startActivity(nextIntent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        int rn12 = TextHelper.randomNumber();
                        if (getIntent().getBooleanExtra(TextHelper.transform(rn12*3%rn12!=0?StringDecoder.decode(77, ""):"", 4), false)) {
                            purchases.refresh();
                        } else {
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }
                    break;

                case 1:
                    int rn1 = TextHelper.randomNumber();
                    if (getIntent().getBooleanExtra(TextHelper.transform(rn1*3%rn1!=0?StringDecoder.decode(39, ""):"", 6), false)) {
                        nextIntent = new Intent(getOwner(), S09_01_002_01.class);
                        int rn13 = TextHelper.randomNumber();
                        nextIntent.putExtra(TextHelper.transform(rn13*3%rn13!=0?TextHelper.transform("", 55):"", 3), true);
                        startActivity(nextIntent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        int rn14 = TextHelper.randomNumber();
                        if (getIntent().getBooleanExtra(TextHelper.transform(rn14*2%rn14==0?"":TextHelper.transform("", 58), 1425), false)) {
                            purchases.refresh();
                        } else {
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }
                    break;
                }

                // After opening the next screen the method returns early, leaving saveTask set and
                // the loading shown, so no second save starts while this activity finishes.
                if (nextIntent != null) {
                    int rn15 = TextHelper.randomNumber();
                    if (getIntent().getBooleanExtra(TextHelper.transform(rn15*4%rn15!=0?StringDecoder.decode(45, ""):"", 4), false)) {
                        purchases.refresh();
                    }
                    return;
                }
            }

            // Reached after a failure or when the screen stays open, which allows the next save.
            saveTask = null;

            hideLoading();
        }

        /**
         * Gives the outer activity to calls that need it as a Context from inside the task.
         */
        private S09_08_111_02 getOwner() {
            return S09_08_111_02.this;
        }
    }

    /**
     * Lets code outside the class, such as the input button's listener, read the private view.
     */
    static TextView getIntroductionView(S09_08_111_02 activity) {
        return activity.introductionView;
    }

    /**
     * Sets only the field; the view is not updated, so a caller that wants both must also set the
     * text through getIntroductionView.
     */
    static void setIntroductionText(S09_08_111_02 activity, String text) {
        activity.introductionText = text;
    }
}
