/*
 * A screen where the user picks one date option and one wish option from two radio groups, saves
 * the pair to a server, and then leaves or closes the side menu. onCreate builds the views, fills
 * the button labels from XmlCatalog2 lists and starts LoadSelectionTask, which fetches the saved
 * pair into the session RecordData and checks the matching buttons. The next button or the back
 * key starts ConfirmTask with an action code (0 next, 1 back, 2 next while returning). ConfirmTask
 * posts the pair only when it differs from the stored values and, when an intent flag asks, chains
 * into ReservationTask with the same code. Each task has its own field, which stays non-null while
 * that task runs, and all three tasks share the RecordData from SessionStore.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.data.SessionStore;
import app.data.RecordData;
import app.data.XmlCatalog2;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import com.slidingmenu.lib.SlidingMenu;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class S09_08_111_06_With extends BaseActivity2 {

    /** 保存できた時: 呼んだ画面へ結果を返します */
    private void onSettingsSaved() {
        setResult(RESULT_OK);
    }
    /**
     * Each task field is null when no task of that kind is running. The start methods create a
     * task only while the field is null, and each task sets the field back to null in
     * onPostExecute, so a second tap during a request is ignored.
     */
    private ConfirmTask confirmTask;
    private LoadSelectionTask loadSelectionTask;
    private ReservationTask reservationTask;
    /**
     * Read from a boolean intent extra in initViews and false by default. When it is true, the
     * next button sends action 2 and the back key calls closeMenu instead of saving.
     */
    private boolean returning = false;
    private RadioGroup dateGroup;
    private RadioGroup wishGroup;
    /**
     * The lists loaded in populateOptions replace these empty lists.
     */
    private ArrayList<XmlCatalog2.Item> dateOptions = new ArrayList<>();
    private ArrayList<XmlCatalog2.Item> wishOptions = new ArrayList<>();

    /**
     * Returns true when either checked button's tag differs from the record's getTitleG or
     * getTitleE value. A group with nothing checked counts as an empty string. Every RadioButton
     * must carry a non-null tag, because getTag().toString() is called on the checked one.
     */
    private boolean isSelectionDifferent() {
        RadioButton selectedDateButton = (RadioButton) findViewById(dateGroup.getCheckedRadioButtonId());
        String dateValue = selectedDateButton == null ? "" : selectedDateButton.getTag().toString();
        RadioButton selectedWishButton = (RadioButton) findViewById(wishGroup.getCheckedRadioButtonId());
        String wishValue = selectedWishButton == null ? "" : selectedWishButton.getTag().toString();
        return !SessionStore.getInstance().getRecordData().getTitleG().equals(dateValue)
                || !SessionStore.getInstance().getRecordData().getTitleE().equals(wishValue);
    }

    @Override
    public void closeMenu() {
        // The call is skipped while slidingMenu is null, so closeMenu does nothing until that
        // field is set.
        if (this.slidingMenu != null) {
            this.slidingMenu.j();
        }
    }

    @Override
    public void onBackPressed() {
        // When returning, back only runs closeMenu and nothing is sent. Otherwise ConfirmTask runs
        // with action 1, which finishes the activity once the save succeeds or turns out not to be
        // needed.
        if (this.returning) {
            closeMenu();
        } else {
            startConfirm(1);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick handles the other views first. Only the next button starts a save: action
        // 2 when returning closes the menu, and action 0 otherwise finishes the activity.
        if (view.getId() == R.id.button_next) {
            startConfirm(this.returning ? 2 : 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s09_08_111_06_with);
        // initViews must run first because it assigns dateGroup and wishGroup, which the
        // LoadSelectionTask started at the end of populateOptions reads in onPostExecute.
        initViews();
        populateOptions();
    }

    @Override
    protected void initViews() {
        super.initViews();
        int titleSeed = TextHelper.randomNumber();
        setTitle(TextHelper.transform(titleSeed * 2 % titleSeed != 0 ? StringDecoder.decode(111, "") : "", -33));
        ((ImageButton) findViewById(R.id.button_next)).setOnClickListener(this);
        int extraSeed = TextHelper.randomNumber();
        // returning is set once here for each creation, and onBackPressed and onClick read it
        // later.
        this.returning = getIntent().getBooleanExtra(TextHelper.transform(extraSeed * 3 % extraSeed == 0 ? "" : StringDecoder.decode(107, ""), 1475), false);
        ((ImageButton) findViewById(R.id.button_next)).setImageResource(R.drawable._38_bt_content_3051);
        // Both groups must be assigned before any task runs, since isSelectionDifferent and the
        // task callbacks use them without null checks.
        this.dateGroup = (RadioGroup) findViewById(R.id.radio_date);
        this.wishGroup = (RadioGroup) findViewById(R.id.radio_wish);
    }

    @Override
    protected void populateOptions() {
        super.populateOptions();
        XmlCatalog2 mainCatalog = XmlCatalog2.getInstance();
        int dateListSeed = StringDecoder.randomNumber();
        // The date list must hold at least five items and the wish list at least four. The buttons
        // below read fixed indexes 0 to 4 and 0 to 3, and get throws IndexOutOfBoundsException on
        // a shorter list.
        this.dateOptions = mainCatalog.loadItems(this, StringDecoder.decode(-23, dateListSeed * 4 % dateListSeed == 0 ? "" : TextHelper.transform("", 47)));
        int seed1 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.date_1)).setText(StringDecoder.decode(16, seed1 * 2 % seed1 != 0 ? StringDecoder.decode(57, "") : "") + this.dateOptions.get(0).getTitle());
        int seed2 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.date_2)).setText(StringDecoder.decode(104, seed2 * 4 % seed2 != 0 ? TextHelper.transform("", 68) : "") + this.dateOptions.get(1).getTitle());
        int seed3 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.date_3)).setText(StringDecoder.decode(-17, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(15, "") : "") + this.dateOptions.get(2).getTitle());
        int seed4 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.date_4)).setText(StringDecoder.decode(10, seed4 * 5 % seed4 != 0 ? StringDecoder.decode(18, "") : "") + this.dateOptions.get(3).getTitle());
        int seed5 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.date_5)).setText(StringDecoder.decode(-2, seed5 * 3 % seed5 != 0 ? TextHelper.transform("", 21) : "") + this.dateOptions.get(4).getTitle());
        int wishListSeed = StringDecoder.randomNumber();
        this.wishOptions = XmlCatalog2.getInstance().loadItems(this, StringDecoder.decode(75, wishListSeed * 4 % wishListSeed != 0 ? TextHelper.transform("", 110) : ""));
        int seed6 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.wish_1)).setText(StringDecoder.decode(153, seed6 * 2 % seed6 != 0 ? StringDecoder.decode(49, "") : "") + this.wishOptions.get(0).getTitle());
        int seed7 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.wish_2)).setText(StringDecoder.decode(28, seed7 * 4 % seed7 != 0 ? TextHelper.transform("", 90) : "") + this.wishOptions.get(1).getTitle());
        int seed8 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.wish_3)).setText(StringDecoder.decode(51, seed8 * 2 % seed8 != 0 ? StringDecoder.decode(41, "") : "") + this.wishOptions.get(2).getTitle());
        int seed9 = StringDecoder.randomNumber();
        ((RadioButton) findViewById(R.id.wish_4)).setText(StringDecoder.decode(-23, seed9 * 4 % seed9 != 0 ? TextHelper.transform("", 123) : "") + this.wishOptions.get(3).getTitle());
        // Started last, so the labels are already set when the saved pair is checked. A new load
        // starts only if none is pending.
        startLoadSelection();
    }

    private void startLoadSelection() {
        if (this.loadSelectionTask == null) {
            this.loadSelectionTask = new LoadSelectionTask();
            try {
                // Exceptions from execute are caught and dropped here, unlike startConfirm, which
                // lets them propagate.
                this.loadSelectionTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    private void startReservationTask(int action) {
        if (this.reservationTask == null) {
            this.reservationTask = new ReservationTask(action);
            try {
                this.reservationTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    private void startConfirm(int action) {
        if (this.confirmTask == null) {
            this.confirmTask = new ConfirmTask(action);
            // There is no try here, so an exception from execute reaches the caller, onClick or
            // onBackPressed.
            this.confirmTask.execute(new Void[0]);
        }
    }

    /**
     * mode is the caller's action code: 0 and 1 finish with a slide animation, and 2 closes the
     * sliding menu after a delay. shouldNavigate becomes false when nothing changed, so the
     * reservation step is skipped.
     */
    private class ConfirmTask extends AsyncTaskRunner<Void, Void, Boolean> {
        private int mode;
        private String selectedDate;
        private String selectedWish;
        private boolean shouldNavigate = true;

        public ConfirmTask(int nextAction) {
            this.mode = nextAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            S09_08_111_06_With.this.showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // When nothing changed, the task reports success without a request and clears
            // shouldNavigate. onPostExecute then sets RESULT_OK and applies the mode but never
            // starts ReservationTask.
            if (!S09_08_111_06_With.this.isSelectionDifferent()) {
                this.shouldNavigate = false;
                return Boolean.TRUE;
            }
            int urlSeed = TextHelper.randomNumber();
            HttpRequest request = new HttpRequest(TextHelper.transform(urlSeed * 4 % urlSeed == 0 ? "" : TextHelper.transform("", 121), 369), S09_08_111_06_With.this);
            int userSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(userSeed * 4 % userSeed == 0 ? "" : StringDecoder.decode(50, ""), -29), SessionStore.getInstance().getUserId());
            // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById returns
            // null. selectedDate then stays null and is sent as null, and the same holds for
            // selectedWish below.
            RadioButton selectedDateButton = (RadioButton) S09_08_111_06_With.this.findViewById(S09_08_111_06_With.this.dateGroup.getCheckedRadioButtonId());
            if (selectedDateButton != null) {
                this.selectedDate = selectedDateButton.getTag().toString();
            }
            int dateSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(dateSeed * 5 % dateSeed == 0 ? "" : StringDecoder.decode(55, ""), 11), this.selectedDate);
            RadioButton selectedWishButton = (RadioButton) S09_08_111_06_With.this.findViewById(S09_08_111_06_With.this.wishGroup.getCheckedRadioButtonId());
            if (selectedWishButton != null) {
                this.selectedWish = selectedWishButton.getTag().toString();
            }
            int wishSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(wishSeed * 2 % wishSeed != 0 ? TextHelper.transform("", 67) : "", -95), this.selectedWish);
            request.execute();
            // Parsing runs only for an empty status. A non-empty status, a JSON error, a missing
            // key or a result value other than the expected one all end at the FALSE return below.
            if ("".equals(request.getStatus())) {
                try {
                    InputStream inputStream = request.getInputStream();
                    String response = XmlUtil.readString(inputStream);
                    int logSeed = TextHelper.randomNumber();
                    Logger.log(TextHelper.transform(logSeed * 5 % logSeed == 0 ? "" : TextHelper.transform("", 123), 3127), response);
                    JSONObject responseObj = new JSONObject(response);
                    int resultSeed = TextHelper.randomNumber();
                    JSONObject resultObj = responseObj.getJSONObject(TextHelper.transform(resultSeed * 5 % resultSeed == 0 ? "" : TextHelper.transform("", 24), 4));
                    int verifySeed = TextHelper.randomNumber();
                    String verify = TextHelper.transform(verifySeed * 2 % verifySeed != 0 ? TextHelper.transform("", 66) : "", 5);
                    int keySeed = TextHelper.randomNumber();
                    // A field of the nested result object is matched against a fixed expected
                    // string. Only on a match are the chosen tags copied into the session record,
                    // so the local record changes only after this check passes.
                    if (verify.equals(resultObj.getString(TextHelper.transform(keySeed * 3 % keySeed != 0 ? StringDecoder.decode(56, "") : "", 4)))) {
                        SessionStore.getInstance().getRecordData().setTypeF2(this.selectedDate);
                        SessionStore.getInstance().getRecordData().setTypeD2(this.selectedWish);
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
            // On FALSE nothing navigates: the task field is cleared and loading is hidden, which
            // leaves the user on the screen to try again.
            if (success.booleanValue()) {
                S09_08_111_06_With.this.onSettingsSaved();
                int extraSeed = TextHelper.randomNumber();
                // When the intent flag is set and a request was actually sent, the same mode goes
                // to ReservationTask and the method returns early, skipping the cleanup below. The
                // loading indicator stays up until ReservationTask's onPostExecute hides it, and
                // on success that method also clears confirmTask.
                if (S09_08_111_06_With.this.getIntent().getBooleanExtra(TextHelper.transform(extraSeed * 5 % extraSeed == 0 ? "" : TextHelper.transform("", 40), 83), false) && this.shouldNavigate) {
                    S09_08_111_06_With.this.startReservationTask(this.mode);
                    return;
                }
                switch (this.mode) {
                    case 0:
                        S09_08_111_06_With.this.finish();
                        S09_08_111_06_With.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case 1:
                        S09_08_111_06_With.this.finish();
                        S09_08_111_06_With.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case 2:
                        S09_08_111_06_With.this.hideLoading();
                        // The menu call is posted 500 ms later on the main looper, and loading is
                        // hidden before that.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (S09_08_111_06_With.this.slidingMenu != null) {
                                    S09_08_111_06_With.this.slidingMenu.j();
                                }
                            }
                        }, 500);
                        break;
                }
            }
            // Cleared on every path that reaches here, whether or not the save succeeded, so the
            // next tap can start a new confirm.
            S09_08_111_06_With.this.confirmTask = null;
            S09_08_111_06_With.this.hideLoading();
        }
    }

    /**
     * Fetches the saved pair for the current user and marks the matching buttons in both groups.
     */
    private class LoadSelectionTask extends AsyncTaskRunner<Void, Void, RecordData> {
        private LoadSelectionTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            S09_08_111_06_With.this.showLoading();
        }

        @Override
        protected RecordData doInBackground(Void... voids) {
            int urlSeed = TextHelper.randomNumber();
            HttpRequest request = new HttpRequest(TextHelper.transform(urlSeed * 4 % urlSeed == 0 ? "" : TextHelper.transform("", 116), 2257), S09_08_111_06_With.this);
            int userSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(userSeed * 4 % userSeed != 0 ? TextHelper.transform("", 35) : "", 5), SessionStore.getInstance().getUserId());
            request.execute();
            // Unlike the other tasks, this one also requires an error code of 0 before parsing.
            if ("".equals(request.getStatus()) && request.getErrorCode() == 0) {
                try {
                    InputStream inputStream = request.getInputStream();
                    String response = XmlUtil.readString(inputStream);
                    int logSeed = TextHelper.randomNumber();
                    Logger.log(TextHelper.transform(logSeed * 4 % logSeed != 0 ? TextHelper.transform("", 38) : "", -63), response);
                    JSONObject resultObj = new JSONObject(response);
                    int statusSeed = TextHelper.randomNumber();
                    JSONObject statusObj = resultObj.getJSONObject(TextHelper.transform(statusSeed * 4 % statusSeed == 0 ? "" : TextHelper.transform("", 109), 805));
                    int dateSeed = TextHelper.randomNumber();
                    // Two strings from the nested response object go into the session record. On
                    // any failure the record keeps whatever it held before.
                    SessionStore.getInstance().getRecordData().setTypeF2(statusObj.getString(TextHelper.transform(dateSeed * 4 % dateSeed != 0 ? StringDecoder.decode(102, "") : "", 1647)));
                    int wishSeed = TextHelper.randomNumber();
                    SessionStore.getInstance().getRecordData().setTypeD2(statusObj.getString(TextHelper.transform(wishSeed * 5 % wishSeed != 0 ? StringDecoder.decode(101, "") : "", 1375)));
                } catch (Exception e) {
                }
            }
            // The record is returned on every path, so onPostExecute runs its matching even when
            // the request or parsing failed.
            return SessionStore.getInstance().getRecordData();
        }

        @Override
        protected void onPostExecute(RecordData recordData) {
            super.onPostExecute(recordData);
            // Children that are not RadioButtons are skipped, and each button whose tag equals the
            // record value is checked. A RadioGroup keeps one button checked, so if two tags
            // matched, the later one would stay checked. If none matches, the group stays as it
            // was.
            if (recordData != null) {
                int i = 0;
                while (true) {
                    if (i >= S09_08_111_06_With.this.dateGroup.getChildCount()) {
                        break;
                    } else if (S09_08_111_06_With.this.dateGroup.getChildAt(i) instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) S09_08_111_06_With.this.dateGroup.getChildAt(i);
                        // getTag must be non-null here because equals is called on it.
                        if (radioButton.getTag().equals(recordData.getTitleG())) {
                            radioButton.setChecked(true);
                        }
                    }
                    i++;
                }
                int i2 = 0;
                while (true) {
                    if (i2 >= S09_08_111_06_With.this.wishGroup.getChildCount()) {
                        break;
                    } else if (S09_08_111_06_With.this.wishGroup.getChildAt(i2) instanceof RadioButton) {
                        RadioButton radioButton2 = (RadioButton) S09_08_111_06_With.this.wishGroup.getChildAt(i2);
                        if (radioButton2.getTag().equals(recordData.getTitleE())) {
                            radioButton2.setChecked(true);
                        }
                    }
                    i2++;
                }
            }
            S09_08_111_06_With.this.loadSelectionTask = null;
            S09_08_111_06_With.this.hideLoading();
        }
    }

    /**
     * reservationType carries ConfirmTask's mode. Modes 0 and 1 finish without the slide animation
     * that ConfirmTask uses, and mode 2 closes the menu after 500 ms.
     */
    private class ReservationTask extends AsyncTaskRunner<Void, Void, Boolean> {
        private int reservationType;

        public ReservationTask(int type) {
            this.reservationType = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            S09_08_111_06_With.this.showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int urlSeed = StringDecoder.randomNumber();
            // Unlike the other requests, the activity is attached with setActivity after
            // construction, and the user token is sent along with the user id.
            HttpRequest request = new HttpRequest(StringDecoder.decode(615, urlSeed * 2 % urlSeed != 0 ? TextHelper.transform("", 74) : ""));
            request.setActivity(S09_08_111_06_With.this);
            int userSeed = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(-30, userSeed * 3 % userSeed != 0 ? StringDecoder.decode(14, "") : ""), SessionStore.getInstance().getUserId());
            int tokenSeed = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(4, tokenSeed * 3 % tokenSeed != 0 ? StringDecoder.decode(47, "") : ""), SessionStore.getInstance().getUserToken());
            request.execute();
            if ("".equals(request.getStatus())) {
                try {
                    InputStream resultStream = request.getInputStream();
                    JSONObject resultObj = new JSONObject(XmlUtil.readString(resultStream));
                    int dataSeed = StringDecoder.randomNumber();
                    JSONObject dataObj = resultObj.getJSONObject(StringDecoder.decode(207, dataSeed * 5 % dataSeed == 0 ? "" : TextHelper.transform("", 115)));
                    int listSeed = StringDecoder.randomNumber();
                    JSONArray datum = dataObj.getJSONArray(StringDecoder.decode(92, listSeed * 5 % listSeed != 0 ? TextHelper.transform("", 6) : ""));
                    // Each row overwrites the same two record fields, so the last row wins: with
                    // three rows the record ends with row 2's values. An empty array leaves the
                    // record unchanged and still returns TRUE.
                    if (datum.length() > 0) {
                        for (int i = 0; i < datum.length(); i++) {
                            JSONObject rowData = datum.getJSONObject(i);
                            RecordData dateRecord = SessionStore.getInstance().getRecordData();
                            int dateSeed = StringDecoder.randomNumber();
                            dateRecord.setTypeF2(rowData.getString(StringDecoder.decode(1365, dateSeed * 4 % dateSeed == 0 ? "" : StringDecoder.decode(18, ""))));
                            RecordData wishRecord = SessionStore.getInstance().getRecordData();
                            int wishSeed = StringDecoder.randomNumber();
                            wishRecord.setTypeD2(rowData.getString(StringDecoder.decode(-8, wishSeed * 3 % wishSeed != 0 ? TextHelper.transform("", 60) : "")));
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
        protected void onPostExecute(Boolean status) {
            super.onPostExecute(status);
            if (status.booleanValue()) {
                switch (this.reservationType) {
                    case 0:
                    case 1:
                        S09_08_111_06_With.this.finish();
                        break;
                    case 2:
                        S09_08_111_06_With.this.hideLoading();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (S09_08_111_06_With.this.slidingMenu != null) {
                                    S09_08_111_06_With.this.slidingMenu.j();
                                }
                            }
                        }, 500);
                        break;
                }
                // On success this also clears the ConfirmTask field, which the early return in
                // ConfirmTask left set.
                S09_08_111_06_With.this.confirmTask = null;
                S09_08_111_06_With.this.hideLoading();
            }
            // Cleared whether or not the reservation fetch succeeded. On FALSE no navigation
            // happens.
            S09_08_111_06_With.this.reservationTask = null;
            S09_08_111_06_With.this.hideLoading();
        }
    }
}
