/*
 * Lets the user pick an occupation, an occupation flag, an income and an income flag from catalog
 * lists, then sends any changes to the server. onResume starts a background load for each list
 * that is still empty. When a load finishes, it restores the selection, either from the previous
 * pick or from the stored profile. Tapping a row opens a dialog built from the matching list and
 * updates that selection. The next button and the back key both go through submit, whose
 * SubmitTask sends only the changed fields, copies the response into the profile and finishes the
 * activity on success.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.HttpRequest;

import compat.ColorCompat;

import app.log.AsyncTaskRunner;
import util.XmlUtil;

import java.util.ArrayList;

import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONObject;

public class S09_08_111_04 extends BaseActivity {

    /**
     * These labels are filled by the select methods. They are looked up in initViews, so they are
     * null until onCreate has run that step.
     */
    private TextView occupationText;

    private TextView occupationFlagText;

    private TextView incomeText;

    private TextView incomeFlagText;

    /**
     * Starts empty so that the first onResume fetches it. OccupationListTask replaces it
     * wholesale, with a placeholder entry at index 0.
     */
    private ArrayList<XmlCatalog.Item> occupationList = new ArrayList<>();

    /**
     * Stays null until a list task or the dialog sets it. While it is null, isSelectionChanged and
     * SubmitTask both treat occupation as unchanged.
     */
    private XmlCatalog.Item selectedOccupation;

    private ArrayList<XmlCatalog.Item> incomeList = new ArrayList<>();

    private XmlCatalog.Item selectedIncome;

    // Shared by both the occupation flag and the income flag selections
    private ArrayList<XmlCatalog.Item> incomeFlagList = new ArrayList<>();

    /**
     * Flag picks come from incomeFlagList and are compared by their link URL, not by getValue.
     */
    private XmlCatalog.Item selectedIncomeFlag;

    private XmlCatalog.Item selectedOccupationFlag;

    /**
     * Non-null while a submit is running. submit ignores new requests until onPostExecute clears
     * it, so repeated taps or back presses do not start a second request.
     */
    private SubmitTask submitTask;

    /**
     * Fetches only when the list is null or empty, so later resumes reuse a loaded list. A failed
     * load leaves the list as it was and is retried on the next resume.
     */
    private void loadIncomeFlagList() {
        ArrayList<XmlCatalog.Item> list = this.incomeFlagList;
        if (list == null || list.size() <= 0) {
            this.new IncomeFlagListTask().execute(new Void[0]);
        }
    }

    private void loadIncomeList() {
        ArrayList<XmlCatalog.Item> list = this.incomeList;
        if (list == null || list.size() <= 0) {
            this.new IncomeListTask().execute(new Void[0]);
        }
    }

    private void loadOccupationList() {
        ArrayList<XmlCatalog.Item> list = this.occupationList;
        if (list == null || list.size() <= 0) {
            this.new OccupationListTask().execute(new Void[0]);
        }
    }

    /**
     * Mode 0 comes from the next button and mode 1 from the back key. SubmitTask.onPostExecute
     * uses the mode to decide whether to finish.
     */
    private void submit(int mode) {
        if (this.submitTask == null) {
            this.submitTask = this.new SubmitTask(mode);
            this.submitTask.execute(new Void[0]);
        }
    }

    /**
     * Checks the four non-null selections against the stored profile in a fixed order: occupation,
     * occupation flag, income, income flag. It returns true at the first difference. Occupation
     * and income compare item values, and the flags compare link URLs. For example, if only the
     * income value differs from profile.getIncome(), it returns true without looking at the income
     * flag. If all four selections are null, it returns false. SubmitTask calls it on its worker
     * thread.
     */
    private boolean isSelectionChanged() {
        RecordData profile = SessionStore.getInstance().getProfile();
        XmlCatalog.Item item = this.selectedOccupation;
        if (item != null && !item.getValue().equals(profile.getOccupation())) {
            return true;
        } else {
            item = this.selectedOccupationFlag;
            if (item != null && !((XmlCatalog.LinkItem)item).getUrl().equals(profile.getOccupationFlag())) {
                return true;
            } else {
                item = this.selectedIncome;
                if (item != null && !item.getValue().equals(profile.getIncome())) {
                    return true;
                } else {
                    item = this.selectedIncomeFlag;
                    return item != null && !((XmlCatalog.LinkItem)item).getUrl().equals(profile.getIncomeFlag()) ? true : false;
                }
            }
        }
    }

    /**
     * The index is either a dialog position or a match from IncomeListTask, and it must be valid
     * for incomeList or get throws. The placeholder inserted by the list task has an empty value,
     * so it shows in gray and real entries show in blue.
     */
    private void selectIncome(int index) {
        this.selectedIncome = this.incomeList.get(index);
        if (this.selectedIncome.getValue().equals("")) {
            this.incomeText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            this.incomeText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }

        this.incomeText.setText(this.selectedIncome.getTitle());
    }

    /**
     * Only the label text changes. Flag labels get no gray or blue colouring.
     */
    private void selectIncomeFlag(int index) {
        this.selectedIncomeFlag = this.incomeFlagList.get(index);
        this.incomeFlagText.setText(this.selectedIncomeFlag.getTitle());
    }

    private void selectOccupation(int index) {
        this.selectedOccupation = this.occupationList.get(index);
        if (this.selectedOccupation.getValue().equals("")) {
            this.occupationText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            this.occupationText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }

        this.occupationText.setText(this.selectedOccupation.getTitle());
    }

    /**
     * Reads from the shared incomeFlagList, so the index is a position in that list.
     */
    private void selectOccupationFlag(int index) {
        this.selectedOccupationFlag = this.incomeFlagList.get(index);
        this.occupationFlagText.setText(this.selectedOccupationFlag.getTitle());
    }

    /**
     * Titles are copied in list order, so the dialog's which position maps straight back to an
     * index in incomeList. If the list has not loaded yet, the dialog shows no items.
     */
    private void showIncomeDialog() {
        int size = this.incomeList.size();
        final CharSequence[] titles = new CharSequence[size];

        for(int i = 0; i < size; ++i) {
            titles[i] = this.incomeList.get(i).getTitle();
        }

        (new AlertDialog.Builder(this)).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectIncome(which);
            }
        }).show();
    }

    /**
     * Built from the same list that selectIncomeFlag indexes, so positions line up.
     */
    private void showIncomeFlagDialog() {
        int size = this.incomeFlagList.size();
        final CharSequence[] titles = new CharSequence[size];

        for(int i = 0; i < size; ++i) {
            titles[i] = this.incomeFlagList.get(i).getTitle();
        }

        (new AlertDialog.Builder(this)).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectIncomeFlag(which);
            }
        }).show();
    }

    /**
     * Same pattern as the income dialog, using occupationList positions.
     */
    private void showOccupationDialog() {
        int size = this.occupationList.size();
        final CharSequence[] titles = new CharSequence[size];

        for(int i = 0; i < size; ++i) {
            titles[i] = this.occupationList.get(i).getTitle();
        }

        (new AlertDialog.Builder(this)).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectOccupation(which);
            }
        }).show();
    }

    /**
     * Uses incomeFlagList, the same list selectOccupationFlag indexes.
     */
    private void showOccupationFlagDialog() {
        int size = this.incomeFlagList.size();
        final CharSequence[] titles = new CharSequence[size];

        for(int i = 0; i < size; ++i) {
            titles[i] = this.incomeFlagList.get(i).getTitle();
        }

        (new AlertDialog.Builder(this)).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectOccupationFlag(which);
            }
        }).show();
    }

    /**
     * Back does not close the screen directly. It submits with mode 1, and the activity finishes
     * only after SubmitTask succeeds, so a failed submit keeps the user here.
     */
    @Override
    public void onBackPressed() {
        this.submit(1);
    }

    /**
     * Each of the four row layouts opens its own dialog. The next button submits with mode 0.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.button_next:
            this.submit(0);
            break;
        case R.id.layout_income:
            this.showIncomeDialog();
            break;
        case R.id.layout_incomeflag:
            this.showIncomeFlagDialog();
            break;
        case R.id.layout_occupation:
            this.showOccupationDialog();
            break;
        case R.id.layout_occupationflag:
            this.showOccupationFlagDialog();
        }

    }

    /**
     * Views and data are set up only when initContentView returns true. Otherwise the label fields
     * stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.initContentView(R.layout.s09_08_111_04)) {
            this.initViews();
            this.initData();
        }

    }

    /**
     * All three loads run as separate tasks, and their results may arrive in any order. Each task
     * touches only its own list and selections.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.loadOccupationList();
        this.loadIncomeList();
        this.loadIncomeFlagList();
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.setTitle(TextHelper.transform("", 6));
        this.occupationText = (TextView)this.findViewById(R.id.text_occupation);
        this.occupationFlagText = (TextView)this.findViewById(R.id.text_occupationflag);
        this.incomeText = (TextView)this.findViewById(R.id.text_income);
        this.incomeFlagText = (TextView)this.findViewById(R.id.text_incomeflag);
        this.findViewById(R.id.layout_occupation).setOnClickListener(this);
        this.findViewById(R.id.layout_occupationflag).setOnClickListener(this);
        this.findViewById(R.id.layout_income).setOnClickListener(this);
        this.findViewById(R.id.layout_incomeflag).setOnClickListener(this);
        this.findViewById(R.id.button_next).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Loads the flag catalog with no placeholder entry and restores both flag selections from this
     * single list.
     */
    private class IncomeFlagListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog.Item>> {
        private IncomeFlagListTask() {
        }

        @Override
        protected ArrayList<XmlCatalog.Item> doInBackground(Void... params) {
            return XmlCatalog.getInstance().loadItems(S09_08_111_04.this, StringDecoder.decode(-3, ""));
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog.Item> result) {
            // A null result keeps the old list and selections. Each loop stops at its first match,
            // and when nothing matches, the selection is left as it was.
            super.onPostExecute(result);
            if (result != null) {
                S09_08_111_04.this.incomeFlagList = result;
                int incomeFlagIndex = 0;

                int occupationFlagIndex;
                // The occupation flag is restored first. A previous pick is matched by URL, and
                // when one exists, the profile value is not consulted. Only when there is no pick
                // does the loop match the profile's occupation flag.
                for(occupationFlagIndex = 0; occupationFlagIndex < S09_08_111_04.this.incomeFlagList.size(); ++occupationFlagIndex) {
                    XmlCatalog.LinkItem item = (XmlCatalog.LinkItem)S09_08_111_04.this.incomeFlagList.get(occupationFlagIndex);
                    if (S09_08_111_04.this.selectedOccupationFlag != null) {
                        if (item.getUrl().equals(((XmlCatalog.LinkItem)S09_08_111_04.this.selectedOccupationFlag).getUrl())) {
                            S09_08_111_04.this.selectOccupationFlag(occupationFlagIndex);
                            break;
                        }
                    } else if (item.getUrl().equals(SessionStore.getInstance().getProfile().getOccupationFlag())) {
                        S09_08_111_04.this.selectOccupationFlag(occupationFlagIndex);
                        break;
                    }
                }

                // The same rule as the loop above is applied to the income flag, over the same
                // list.
                while(incomeFlagIndex < S09_08_111_04.this.incomeFlagList.size()) {
                    XmlCatalog.LinkItem item = (XmlCatalog.LinkItem)S09_08_111_04.this.incomeFlagList.get(incomeFlagIndex);
                    if (S09_08_111_04.this.selectedIncomeFlag != null) {
                        if (item.getUrl().equals(((XmlCatalog.LinkItem)S09_08_111_04.this.selectedIncomeFlag).getUrl())) {
                            S09_08_111_04.this.selectIncomeFlag(incomeFlagIndex);
                            break;
                        }
                    } else if (item.getUrl().equals(SessionStore.getInstance().getProfile().getIncomeFlag())) {
                        S09_08_111_04.this.selectIncomeFlag(incomeFlagIndex);
                        break;
                    }

                    ++incomeFlagIndex;
                }
            }

        }
    }

    /**
     * Loads the income catalog, filters it, and prepends a placeholder before handing the list to
     * the UI thread.
     */
    private class IncomeListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog.Item>> {
        private IncomeListTask() {
        }

        @Override
        protected ArrayList<XmlCatalog.Item> doInBackground(Void... params) {
            // The loaded items are filtered with the push id from SessionStore. A null result
            // skips the placeholder and returns null, so onPostExecute keeps the current list.
            ArrayList<XmlCatalog.Item> list = XmlCatalog.getInstance().filterByType(XmlCatalog.getInstance().loadItems(S09_08_111_04.this, TextHelper.transform("", 1715)), SessionStore.getInstance().loadPushId());
            if (list == null) {
                return null;
            } else {
                // The placeholder has an empty value and the please-select title. If the profile's
                // income is empty, the restore loop matches this entry.
                XmlCatalog.Item placeholder = new XmlCatalog.Item();
                placeholder.setValue("");
                placeholder.setTitle(S09_08_111_04.this.getString(R.string.message_please_select));
                list.add(0, placeholder);
                return list;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog.Item> result) {
            super.onPostExecute(result);
            if (result != null) {
                S09_08_111_04.this.incomeList = result;

                // A previous pick, matched by value, takes priority over the profile's income. For
                // example, if the user chose an item and the list reloads on resume, the same
                // value is re-selected from the new list.
                for(int index = 0; index < S09_08_111_04.this.incomeList.size(); ++index) {
                    if (S09_08_111_04.this.selectedIncome != null) {
                        if (S09_08_111_04.this.incomeList.get(index).getValue().equals(S09_08_111_04.this.selectedIncome.getValue())) {
                            S09_08_111_04.this.selectIncome(index);
                            break;
                        }
                    } else if (S09_08_111_04.this.incomeList.get(index).getValue().equals(SessionStore.getInstance().getProfile().getIncome())) {
                        S09_08_111_04.this.selectIncome(index);
                        break;
                    }
                }
            }

        }
    }

    /**
     * Mirrors IncomeListTask for the occupation catalog, with its own catalog name.
     */
    private class OccupationListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog.Item>> {
        private OccupationListTask() {
        }

        @Override
        protected ArrayList<XmlCatalog.Item> doInBackground(Void... params) {
            // A null from filterByType is passed on unchanged, leaving occupationList untouched.
            ArrayList<XmlCatalog.Item> list = XmlCatalog.getInstance().filterByType(XmlCatalog.getInstance().loadItems(S09_08_111_04.this, TextHelper.transform("", 4)), SessionStore.getInstance().loadPushId());
            if (list == null) {
                return null;
            } else {
                // Index 0 is the empty-value prompt, which selectOccupation draws in gray.
                XmlCatalog.Item placeholder = new XmlCatalog.Item();
                placeholder.setValue("");
                placeholder.setTitle(S09_08_111_04.this.getString(R.string.message_please_select));
                list.add(0, placeholder);
                return list;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog.Item> result) {
            super.onPostExecute(result);
            if (result != null) {
                S09_08_111_04.this.occupationList = result;

                // Matches the previous pick by value first and falls back to the profile's
                // occupation.
                for(int index = 0; index < S09_08_111_04.this.occupationList.size(); ++index) {
                    if (S09_08_111_04.this.selectedOccupation != null) {
                        if (S09_08_111_04.this.occupationList.get(index).getValue().equals(S09_08_111_04.this.selectedOccupation.getValue())) {
                            S09_08_111_04.this.selectOccupation(index);
                            break;
                        }
                    } else if (S09_08_111_04.this.occupationList.get(index).getValue().equals(SessionStore.getInstance().getProfile().getOccupation())) {
                        S09_08_111_04.this.selectOccupation(index);
                        break;
                    }
                }
            }

        }
    }

    /**
     * Sends the changed selections and updates the stored profile from the reply. The Boolean
     * result drives whether the activity closes.
     */
    private class SubmitTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Read only in onPostExecute to choose the action after a successful submit.
         */
        private int mode;

        public SubmitTask(int mode) {
            this.mode = mode;
        }

        /**
         * Hides the progress that onPreExecute showed.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            S09_08_111_04.this.hideProgress();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            S09_08_111_04.this.showProgress();
        }

        /**
         * Returns true without any network call when nothing differs from the profile, so next or
         * back then just closes the screen.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            if (!S09_08_111_04.this.isSelectionChanged()) {
                return true;
            } else {
                // The session is always sent. Each of the four fields is added only when its
                // selection is non-null and differs from the profile, the same test that
                // isSelectionChanged applies.
                HttpRequest request = new HttpRequest(StringDecoder.decode(57, ""), S09_08_111_04.this);
                request.addParam(StringDecoder.decode(39, ""), SessionStore.getInstance().getSession());
                RecordData profile = SessionStore.getInstance().getProfile();
                if (S09_08_111_04.this.selectedOccupation != null && !S09_08_111_04.this.selectedOccupation.getValue().equals(profile.getOccupation())) {
                    request.addParam(StringDecoder.decode(36, ""), S09_08_111_04.this.selectedOccupation.getValue());
                }

                if (S09_08_111_04.this.selectedOccupationFlag != null && !((XmlCatalog.LinkItem)S09_08_111_04.this.selectedOccupationFlag).getUrl().equals(profile.getOccupationFlag())) {
                    request.addParam(StringDecoder.decode(162, ""), ((XmlCatalog.LinkItem)S09_08_111_04.this.selectedOccupationFlag).getUrl());
                }

                if (S09_08_111_04.this.selectedIncome != null && !S09_08_111_04.this.selectedIncome.getValue().equals(profile.getIncome())) {
                    request.addParam(StringDecoder.decode(4, ""), S09_08_111_04.this.selectedIncome.getValue());
                }

                if (S09_08_111_04.this.selectedIncomeFlag != null && !((XmlCatalog.LinkItem)S09_08_111_04.this.selectedIncomeFlag).getUrl().equals(profile.getIncomeFlag())) {
                    request.addParam(StringDecoder.decode(38, ""), ((XmlCatalog.LinkItem)S09_08_111_04.this.selectedIncomeFlag).getUrl());
                }

                // TextUtils.isEmpty covers both null and empty, so either falls back to the fixed
                // default.
                String storedValue = SessionStore.getInstance().getProfile().getSubmitValue();
                String submitValue = storedValue;
                if (TextUtils.isEmpty(storedValue)) {
                    submitValue = StringDecoder.decode(1537, "");
                }

                request.addParam(StringDecoder.decode(20, ""), submitValue);
                request.execute();
                // The body is parsed only when the result code matches. The status field inside
                // the named object must then match as well before the profile is touched.
                if ("".equals(request.getResultCode())) {
                    try {
                        String body = XmlUtil.readToString(request.getInputStream());
                        JSONObject response = (new JSONObject(body)).getJSONObject(StringDecoder.decode(44, ""));
                        if (StringDecoder.decode(86, "").equals(response.getString(StringDecoder.decode(3, "")))) {
                            String key = StringDecoder.decode(4, "");
                            // Only the first object of the array is read.
                            JSONObject data = response.getJSONArray(key).getJSONObject(0);
                            key = StringDecoder.decode(189, "");
                            // Each of the four blocks checks a key, compares a value with the
                            // profile, and writes the profile when they differ.
                            // JSONObject.getString throws when a key is missing, and the catch
                            // below turns that into a false result.
                            if (data.getString(key) != null) {
                                key = StringDecoder.decode(12, "");
                                if (!data.getString(key).equals(profile.getOccupation())) {
                                    key = StringDecoder.decode(2065, "");
                                    profile.setOccupation(data.getString(key));
                                }
                            }

                            key = StringDecoder.decode(-113, "");
                            if (data.getString(key) != null) {
                                key = StringDecoder.decode(663, "");
                                if (!data.getString(key).equals(profile.getOccupationFlag())) {
                                    key = StringDecoder.decode(6, "");
                                    profile.setOccupationFlag(data.getString(key));
                                }
                            }

                            key = StringDecoder.decode(-20, "");
                            if (data.getString(key) != null) {
                                key = StringDecoder.decode(-42, "");
                                if (!data.getString(key).equals(profile.getIncome())) {
                                    key = StringDecoder.decode(36, "");
                                    profile.setIncome(data.getString(key));
                                }
                            }

                            key = StringDecoder.decode(14, "");
                            if (data.getString(key) != null) {
                                key = StringDecoder.decode(80, "");
                                if (!data.getString(key).equals(profile.getIncomeFlag())) {
                                    key = StringDecoder.decode(174, "");
                                    profile.setIncomeFlag(data.getString(key));
                                }
                            }

                            // Reached only after all four blocks complete, so the profile may
                            // already be partly updated if a later block throws.
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }

                // Reached when the result code or the status does not match, or when any parsing
                // step threw.
                return false;
            }
        }

        /**
         * On success, modes 0 and 1 both finish with a slide-from-left animation, and any other
         * mode only clears the task. On failure, the activity stays open and submitTask is cleared
         * so the user can retry. Progress is hidden in both cases.
         */
        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (success) {
                int currentMode = this.mode;
                if (currentMode != 0) {
                    if (currentMode == 1) {
                        S09_08_111_04.this.finish();
                        S09_08_111_04.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                } else {
                    S09_08_111_04.this.finish();
                    S09_08_111_04.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                S09_08_111_04.this.submitTask = null;
            } else {
                S09_08_111_04.this.submitTask = null;
            }

            S09_08_111_04.this.hideProgress();
        }
    }
}
