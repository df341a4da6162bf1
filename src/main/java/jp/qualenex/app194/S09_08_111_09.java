/*
 * Runs a settings screen where the user picks a lower and upper age bound and a style from catalog
 * lists, then saves the changes through an HTTP request. Each row click opens a shared list dialog
 * that records the chosen index and shows its label. The back key and the next button both
 * validate the range before saving. saveSettings compares the picks with the stored profile, sends
 * only the changed values on a background thread, copies selected response fields into the
 * profile, and then posts to resultHandler. resultHandler hides the loading indicator on the main
 * thread and closes the screen only when the stored result code matches the value it checks.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import app.logging.Logger;
import util.XmlUtil;

import app.net.HttpRequest;

import app.data.SessionStore;
import app.data.RecordData;
import app.data.XmlCatalog2;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONObject;

import compat.ColorCompat;

public class S09_08_111_09 extends BaseActivity2 {
    /**
     * Catalog lists backing the pickers. They have no initializer, so they stay null until
     * setAgeOptions or setStyleOptions assigns them; the pickers, validation and saving all index
     * into them.
     */
    private ArrayList<XmlCatalog2.Item> ageOptions;
    private ArrayList<XmlCatalog2.Item> styleOptions;
    private TextView ageFromView, ageToView, styleView;
    /**
     * Positions into ageOptions or styleOptions. -1 means nothing has been picked; only styleIndex
     * is checked against -1 before use.
     */
    private int ageFromIndex = -1;
    private int ageToIndex = -1;
    private int styleIndex = -1;
    /**
     * Tells the shared dialog listener which row opened it: 0 for the lower age, 1 for the upper
     * age, 2 for the style.
     */
    int pickerTarget = -1;
    /**
     * Holds the status code from the last save response. It stays "" when the request failed or
     * the response could not be read.
     */
    String resultCode = "";
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper, so hideLoading and finish are called on the UI thread after the
     * background save posts an empty message.
     */
    Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int key;
            int divisor;
            // Integer.parseInt("0") is 0, so this test and every similar one in the file is always
            // false; here the else branch runs.
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
            } else {
                hideLoading();
                key = TextHelper.randomNumber();
                divisor = key;
            }
            // For a nonzero key whose doubled value stays in int range, key * 2 % key is 0, so
            // strzh is "" and the compared value comes from TextHelper.transform("", 4).
            String strzh = key * 2 % divisor == 0 ? "" : StringDecoder.decode(66, "");
            String strc = Integer.parseInt("0") == 0 ? TextHelper.transform(strzh, 4) : strzh;
            // When the code does not match, the screen stays open with loading hidden, so the user
            // can retry.
            if (strc.equals(resultCode))
                finishWithSlide();
        }
    };

    // Static accessors for code outside this class.
    static ArrayList getAgeOptions(S09_08_111_09 screen) {
        return screen.ageOptions;
    }

    static int getAgeFromIndex(S09_08_111_09 screen) {
        return screen.ageFromIndex;
    }

    static int getAgeToIndex(S09_08_111_09 screen) {
        return screen.ageToIndex;
    }

    static int getStyleIndex(S09_08_111_09 screen) {
        return screen.styleIndex;
    }

    static ArrayList getStyleOptions(S09_08_111_09 screen) {
        return screen.styleOptions;
    }

    static TextView getAgeFromView(S09_08_111_09 screen) {
        return screen.ageFromView;
    }

    static TextView getAgeToView(S09_08_111_09 screen) {
        return screen.ageToView;
    }

    static TextView getStyleView(S09_08_111_09 screen) {
        return screen.styleView;
    }

    static void setAgeOptions(S09_08_111_09 screen, ArrayList list) {
        screen.ageOptions = list;
    }

    static void setAgeFromIndex(S09_08_111_09 screen, int index) {
        screen.ageFromIndex = index;
    }

    static void setAgeToIndex(S09_08_111_09 screen, int index) {
        screen.ageToIndex = index;
    }

    static void setStyleIndex(S09_08_111_09 screen, int index) {
        screen.styleIndex = index;
    }

    static void setStyleOptions(S09_08_111_09 screen, ArrayList list) {
        screen.styleOptions = list;
    }

    // The range is valid when either bound is unset or the lower bound does not exceed the upper one.
    private boolean isRangeValid() {
        // Both indices must point into ageOptions when this runs, because both entries are read
        // before any bound is checked.
        XmlCatalog2.Item fromItem = Integer.parseInt("0") != 0 ? null : ageOptions.get(ageFromIndex);
        String toValue = (Integer.parseInt("0") != 0 ? null : ageOptions.get(ageToIndex)).getValue();
        // An empty value or a value that parses to 0 counts as an open bound. For example, a lower
        // bound "" with an upper bound "30" returns true. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (fromItem.getValue().isEmpty() || Integer.parseInt(fromItem.getValue()) == 0
                || toValue.isEmpty() || Integer.parseInt(toValue) == 0) {
            return true;
        }
        // Compares the bounds numerically. "20" and "30" gives 20 <= 30, which is true. "40" and
        // "30" is false, and the callers then show a message instead of saving.
        int cf = Integer.parseInt((Integer.parseInt("0") != 0 ? null : ageOptions.get(ageFromIndex)).getValue());
        ArrayList<XmlCatalog2.Item> cls = Integer.parseInt("0") != 0 ? null : ageOptions;
        return cf <= Integer.parseInt(cls.get(ageToIndex).getValue());
    }

    private void showPickerDialog(ArrayList<XmlCatalog2.Item> options, int target) {
        int l;
        if (Integer.parseInt("0") != 0) {
            l = 1;
        } else {
            // pickerTarget is stored before the dialog shows, because the single listener below
            // reads it only when an item is tapped.
            pickerTarget = target;
            l = options.size();
        }
        String[] items = new String[l];

        // Builds the label array in list order, so the tapped position which maps directly back to
        // an index in the same list.
        for (int y = 0; y < items.length; y++) {
            items[y] = options.get(y).getLabel();
        }

        AlertDialog.Builder df = new AlertDialog.Builder(this);
        int hi = TextHelper.randomNumber();
        String succ = hi * 2 % hi == 0 ? "" : StringDecoder.decode(62, "");
        df.setTitle(TextHelper.transform(succ, 139));
        if (Integer.parseInt("0") == 0) {
            // The listener reads the ageOptions and styleOptions fields, not the options
            // parameter. onClick passes the matching field for each target, so the indices stay
            // consistent.
            df.setItems(items, new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface d, int which) {
                    switch (pickerTarget) {
                        case 0:
                            XmlCatalog2.Item fromItem = Integer.parseInt("0") == 0 ? ageOptions.get(which) : null;
                            (Integer.parseInt("0") == 0 ? ageFromView : null).setText(fromItem.getLabel());
                            XmlCatalog2.Item item = Integer.parseInt("0") == 0 ? ageOptions.get(which) : null;
                            TextView ageText = Integer.parseInt("0") == 0 ? ageFromView : null;
                            // An empty value is shown in gray as the unset choice. Any other value
                            // is shown in blue.
                            if (item.getValue().equals("")) {
                                ageText.setTextColor(ColorCompat.getColor(S09_08_111_09.this, R.color.gray_profile_text));
                            } else {
                                ageText.setTextColor(ColorCompat.getColor(S09_08_111_09.this, R.color.blue_profile_text));
                            }
                            // Recording the index is what hasChanges, isRangeValid and
                            // saveSettings read later; the TextView label alone is not consulted.
                            ageFromIndex = which;
                            break;
                        case 1:
                            XmlCatalog2.Item charItem = Integer.parseInt("0") == 0 ? ageOptions.get(which) : null;
                            (Integer.parseInt("0") == 0 ? ageToView : null).setText(charItem.getLabel());
                            XmlCatalog2.Item toItem = Integer.parseInt("0") == 0 ? ageOptions.get(which) : null;
                            TextView age = Integer.parseInt("0") == 0 ? ageToView : null;
                            if (toItem.getValue().equals("")) {
                                age.setTextColor(ColorCompat.getColor(S09_08_111_09.this, R.color.gray_profile_text));
                            } else {
                                age.setTextColor(ColorCompat.getColor(S09_08_111_09.this, R.color.blue_profile_text));
                            }
                            ageToIndex = which;
                            break;
                        case 2:
                            XmlCatalog2.Item vch2 = Integer.parseInt("0") == 0 ? styleOptions.get(which) : null;
                            (Integer.parseInt("0") == 0 ? styleView : null).setText(vch2.getLabel());
                            XmlCatalog2.Item ghc = Integer.parseInt("0") == 0 ? styleOptions.get(which) : null;
                            TextView obj = Integer.parseInt("0") == 0 ? styleView : null;
                            // Same color rule as the age rows: gray for an empty value, blue
                            // otherwise.
                            int select = ghc.getValue().equals("")
                                    ? ColorCompat.getColor(S09_08_111_09.this, R.color.gray_profile_text)
                                    : ColorCompat.getColor(S09_08_111_09.this, R.color.blue_profile_text);
                            obj.setTextColor(select);
                            styleIndex = which;
                            break;
                    }
                }
            });
        }
        df.show();
    }

    private void saveSettings() {
        // Loading is shown before the change check, so the unchanged path closes the screen with
        // the indicator still up.
        showLoading();
        // No request is sent when every pick matches the stored profile.
        if (!hasChanges()) {
            finishWithSlide();
            return;
        }

        // The network call runs off the UI thread. Its outcome reaches the UI only through
        // resultHandler.
        runInBackground(new Runnable() {
            @Override
            public void run() {
                // With a nonzero i whose product stays in int range, i * k % i is 0, so each such
                // ternary in this method resolves to "". Every parameter key is then
                // TextHelper.transform of that empty string.
                int i = TextHelper.randomNumber();
                String lo = i * 2 % i != 0 ? TextHelper.transform("", 93) : "";
                HttpRequest httpRequest = new HttpRequest(TextHelper.transform(lo, 120), S09_08_111_09.this);

                i = TextHelper.randomNumber();
                String dob2 = i * 4 % i != 0 ? TextHelper.transform("", 82) : "";
                httpRequest.addParam(TextHelper.transform(dob2, 405), SessionStore.getInstance().getSession());
                RecordData profile = Integer.parseInt("0") == 0 ? SessionStore.getInstance().getProfile() : null;

                // A missing or blank amount value is replaced by a derived default before it is
                // sent.
                String amountE = SessionStore.getInstance().getProfile().getAmountE();
                if (amountE == null || "".equals(amountE.trim())) {
                    i = TextHelper.randomNumber();
                    String aj2 = i * 5 % i != 0 ? StringDecoder.decode(107, "") : "";
                    amountE = TextHelper.transform(aj2, 4);
                }
                i = TextHelper.randomNumber();
                String amountKey = i * 3 % i != 0 ? TextHelper.transform("", 123) : "";
                httpRequest.addParam(TextHelper.transform(amountKey, 2623), amountE);

                String cb = Integer.parseInt("0") != 0 ? null : SessionStore.getInstance().getProfile().getCodeB();
                String age = ageOptions.get(Integer.parseInt("0") != 0 ? 1 : ageFromIndex).getValue();
                // Both age bounds are sent together if either one differs from the profile's codeB
                // or codeC. Neither is sent when both match.
                if (!cb.equals(age)
                        || !(Integer.parseInt("0") != 0 ? null : SessionStore.getInstance().getProfile().getCodeC())
                                .equals(ageOptions.get(ageToIndex).getValue())) {
                    i = TextHelper.randomNumber();
                    String fromKey = i * 4 % i != 0 ? TextHelper.transform("", 86) : "";
                    httpRequest.addParam(TextHelper.transform(fromKey, 75), ageOptions.get(ageFromIndex).getValue());
                    i = TextHelper.randomNumber();
                    String dob3 = i * 3 % i == 0 ? "" : StringDecoder.decode(109, "");
                    httpRequest.addParam(TextHelper.transform(dob3, 203), ageOptions.get(ageToIndex).getValue());
                }
                // The style is sent only when a style has been picked and it differs from the
                // profile's titleA2.
                if (styleIndex > -1) {
                    String a = Integer.parseInt("0") != 0 ? null : SessionStore.getInstance().getProfile().getTitleA2();
                    if (!a.equals(styleOptions.get(styleIndex).getValue())) {
                        i = TextHelper.randomNumber();
                        String styleKey = i * 5 % i == 0 ? "" : TextHelper.transform("", 25);
                        httpRequest.addParam(TextHelper.transform(styleKey, 2961), styleOptions.get(styleIndex).getValue());
                    }
                }

                httpRequest.execute();

                // An empty error message is treated as success; otherwise the response is not read
                // and resultCode keeps its previous value.
                if ("".equals(httpRequest.getErrorMessage())) {
                    httpRequest.getInputStream();
                    try {
                        InputStream errorStream = httpRequest.getInputStream();
                        // The body is read as one string and parsed as JSON. A parse failure or a
                        // missing key throws and lands in the catch below.
                        JSONObject json = Integer.parseInt("0") != 0 ? null : new JSONObject(XmlUtil.readString(errorStream));
                        int bm = TextHelper.randomNumber();
                        String statusKey = bm * 5 % bm == 0 ? "" : StringDecoder.decode(42, "");
                        JSONObject status = json.getJSONObject(Integer.parseInt("0") == 0 ? TextHelper.transform(statusKey, -56) : statusKey);
                        int mn2 = TextHelper.randomNumber();
                        String code = status.getString(TextHelper.transform(mn2 * 2 % mn2 != 0 ? StringDecoder.decode(14, "") : "", -41));
                        if (Integer.parseInt("0") != 0) {
                            mn2 = 1;
                        } else {
                            // The status code is saved before it is compared, because
                            // resultHandler compares it again on the main thread.
                            resultCode = code;
                            mn2 = TextHelper.randomNumber();
                        }
                        String okKey = mn2 * 4 % mn2 == 0 ? "" : StringDecoder.decode(43, "");
                        // Profile fields are updated only for the expected success code, using the
                        // first object of the returned array.
                        if ((Integer.parseInt("0") == 0 ? TextHelper.transform(okKey, 675) : okKey).equals(resultCode)) {
                            i = TextHelper.randomNumber();
                            JSONObject data = status.getJSONArray(TextHelper.transform(i * 5 % i == 0 ? "" : StringDecoder.decode(75, ""), 301)).getJSONObject(0);

                            i = TextHelper.randomNumber();
                            if (data.getString(TextHelper.transform(i * 3 % i == 0 ? "" : TextHelper.transform("", 120), 37)) != null) {
                                i = TextHelper.randomNumber();
                                // Each returned value is compared with the profile's current
                                // field. Only differing values are copied: age values to codeF and
                                // codeG, and the style value to titleO.
                                if (!data.getString(TextHelper.transform(i * 5 % i != 0 ? TextHelper.transform("", 82) : "", 20)).equals(profile.getCodeB())) {
                                    i = TextHelper.randomNumber();
                                    String ewk2 = i * 5 % i != 0 ? StringDecoder.decode(81, "") : "";
                                    profile.setCodeF(data.getString(TextHelper.transform(ewk2, -55)));
                                }
                            }
                            i = TextHelper.randomNumber();
                            if (data.getString(TextHelper.transform(i * 5 % i != 0 ? StringDecoder.decode(111, "") : "", 5)) != null) {
                                i = TextHelper.randomNumber();
                                if (!data.getString(TextHelper.transform(i * 4 % i != 0 ? StringDecoder.decode(8, "") : "", 1593)).equals(profile.getCodeC())) {
                                    i = TextHelper.randomNumber();
                                    String gs = i * 5 % i == 0 ? "" : StringDecoder.decode(15, "");
                                    profile.setCodeG(data.getString(TextHelper.transform(gs, 585)));
                                }
                            }
                            i = TextHelper.randomNumber();
                            String dn = i * 4 % i != 0 ? StringDecoder.decode(123, "") : "";
                            if (data.getString(TextHelper.transform(dn, 5)) != null) {
                                i = TextHelper.randomNumber();
                                String bg2 = i * 2 % i != 0 ? StringDecoder.decode(76, "") : "";
                                if (!data.getString(TextHelper.transform(bg2, -11)).equals(profile.getTitleA2())) {
                                    i = TextHelper.randomNumber();
                                    String gh = i * 2 % i == 0 ? "" : TextHelper.transform("", 37);
                                    profile.setTitleO(data.getString(TextHelper.transform(gh, 109)));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // JSON and stream failures are only logged; the message below still posts,
                        // so loading is hidden either way.
                        int y = TextHelper.randomNumber();
                        Logger.log(TextHelper.transform(y * 3 % y != 0 ? StringDecoder.decode(114, "") : "", 207), e.toString());
                    }
                }
                // Sent on every path, including after a failed request, so the loading indicator
                // never stays up after a save attempt.
                resultHandler.sendEmptyMessage(0);
            }
        });
    }

    // Returns true when the selected values differ from the stored profile.
    public boolean hasChanges() {
        // Both age indices must be valid here; the style index is guarded by the -1 check.
        RecordData myRecord = SessionStore.getInstance().getProfile();

        String cb;
        if (Integer.parseInt("0") != 0) {
            myRecord = null;
            cb = null;
        } else {
            cb = myRecord.getCodeB();
        }
        // Checks in order: lower age against codeB, upper age against codeC, then style against
        // titleA2. For example, codeB "20" and selection "20", with codeC "30" and selection "35",
        // returns true at the second check.
        if (cb.equals(ageOptions.get(ageFromIndex).getValue())) {
            String cc = myRecord.getCodeC();

            String cd = (Integer.parseInt("0") != 0 ? null : ageOptions).get(ageToIndex).getValue();
            if (cc.equals(cd)) {
                if (styleIndex > -1) {
                    String a = myRecord.getTitleA2();
                    String as2 = (Integer.parseInt("0") != 0 ? null : styleOptions).get(styleIndex).getValue();
                    if (!a.equals(as2))
                        return true;
                }
            } else  return true;
        } else  return true;
        // Reached only when both ages match and the style is either unpicked or equal to the
        // stored one.
        return false;
    }

    public void finishWithSlide() {
        // overridePendingTransition is applied right after finish, so the closing screen slides
        // out to the right.
        finish();
        Activity activity;
        int enterAnim;
        if (Integer.parseInt("0") != 0) {
            activity = null;
            enterAnim = 1;
        } else {
            enterAnim = R.anim.slide_in_left;
            activity = this;
        }
        activity.overridePendingTransition(enterAnim, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the screen: a valid range goes through the save path, and an
        // invalid one keeps the screen open with a message.
        if (isRangeValid()) {
            saveSettings();
        } else {
            int i = TextHelper.randomNumber();

            showMessage(TextHelper.transform(i * 4 % i != 0 ? TextHelper.transform("", 124) : "", 196));
        }
    }

    @Override
    public void onClick(View v) {
        // The three setting rows map to picker targets 0, 1 and 2; both age rows share ageOptions.
        switch (v.getId()) {

            case R.id.reLayoutSetting:
                showPickerDialog(ageOptions, 0);
                break;
            case R.id.reLayoutSetting2:
                showPickerDialog(ageOptions, 1);
                break;
            case R.id.reLayoutSetting3:
                showPickerDialog(styleOptions, 2);
                break;
            // Same validate-then-save flow as the back key.
            case R.id.button_next:
                if (isRangeValid()) {
                    saveSettings();
                } else {
                    int key = 1;
                    int shift;
                    if (Integer.parseInt("0") != 0) {
                        shift = 1;
                    } else {
                        key = StringDecoder.nextKey();
                        shift = 5;
                    }
                    showMessage(StringDecoder.decode(shift, key * 2 % key != 0 ? StringDecoder.decode(29, "") : ""));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views and data are set up only when initContentView reports success.
        if (initContentView(R.layout.s09_08_111_09)) {
            initViews();
            loadData();
        }
    }

    @Override
    protected void initViews() {
        int i = TextHelper.randomNumber();
        String span = i * 5 % i == 0 ? "" : StringDecoder.decode(122, "");
        setTitle(TextHelper.transform(span, 1829));

        // The menu is hidden; this screen leaves through back, the next button, or a successful
        // save.
        setMenuVisible(false);

        findViewById(R.id.reLayoutSetting).setOnClickListener(this);
        findViewById(R.id.reLayoutSetting2).setOnClickListener(this);
        findViewById(R.id.reLayoutSetting3).setOnClickListener(this);
        ageFromView = (TextView) findViewById(R.id.txtAgeFrom);
        ageToView = (TextView) findViewById(R.id.txtAgeTo);
        styleView = (TextView) findViewById(R.id.txtFStyle);

        findViewById(R.id.button_next).setOnClickListener(this);

        // Called after this screen's own views are bound.
        super.initViews();
    }

    @Override
    protected void loadData() {
        // ListRefresher receives this screen and runs in the background; the option lists remain
        // null until something assigns them through the static setters.
        runInBackground(new ListRefresher(this));
        super.loadData();
    }


    /**
     * Alias that delegates to setAgeFromIndex; setSecondAgeIndex and the view getters below
     * delegate the same way for the upper bound and views.
     */
    static void setFirstAgeIndex(S09_08_111_09 screen, int index) {
        setAgeFromIndex(screen, index);
    }

    static void setSecondAgeIndex(S09_08_111_09 screen, int index) {
        setAgeToIndex(screen, index);
    }

    static TextView getFirstAgeView(S09_08_111_09 screen) {
        return getAgeFromView(screen);
    }

    static TextView getSecondAgeView(S09_08_111_09 screen) {
        return getAgeToView(screen);
    }
}
