/*
 * An Android screen that lets the user pick one value for each of five profile rows from catalog
 * lists, sends only the values that differ from the stored profile to the server, and copies the
 * server's answer back into that profile. On each resume, every list that is still empty is filled
 * by its own background task. When a list arrives, that task preselects the user's current pick if
 * one exists, or otherwise the item matching the stored profile field. Tapping a row opens a list
 * dialog, and the chosen index selects the item and restyles its label. The next button and the
 * back key both start one submit task, and the screen finishes only when that task reports
 * success. The car row's visibility, loading, change check, request parameter and profile update
 * all depend on the stored push id being the empty string.
 */
package jp.qualenex.app194;

import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.data.XmlCatalog2.Item;
import compat.ColorCompat;
import jp.qualenex.app194.view.TextHelper;
import lang.Strings;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import util.XmlUtil;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class S09_08_111_05 extends BaseActivity {

    /**
     * Labels that show the title of the chosen item for each row; they are bound in onInitViews
     * and restyled by the select helpers.
     */
    private TextView cigaretteText;
    private TextView alcoholText;
    private TextView carText;
    private TextView freetimeText;
    private TextView associateText;

    /**
     * Chosen item per row. It stays null until a load finds a match or the user picks from the
     * dialog, and hasChanged and the submit request both treat a null item as unchanged.
     */
    private Item selectedCigarette;
    private Item selectedAlcohol;
    private Item selectedCar;
    private Item selectedFreetime;
    private Item selectedAssociate;

    /**
     * Catalog entries per row, replaced as a whole by the load tasks. An empty list means not yet
     * loaded, and that is what makes onResume start a load.
     */
    private ArrayList<Item> cigaretteList = new ArrayList<>();
    private ArrayList<Item> alcoholList = new ArrayList<>();
    private ArrayList<Item> carList = new ArrayList<>();
    private ArrayList<Item> freetimeList = new ArrayList<>();
    private ArrayList<Item> associateList = new ArrayList<>();

    /**
     * Non-null while a submit is running. submit ignores calls until onPostExecute clears it, so
     * repeated taps or back presses send only one request at a time.
     */
    private SubmitTask submitTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are wired and prepared only when setting the layout succeeds.
        if (setContentLayout(R.layout.s09_08_111_05)) {
            onInitViews();
            onViewsReady();
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        setTitle(Strings.decode(14, ""));

        cigaretteText = (TextView) findViewById(R.id.text_cigarette);
        alcoholText = (TextView) findViewById(R.id.text_alcohol);
        carText = (TextView) findViewById(R.id.text_car);
        freetimeText = (TextView) findViewById(R.id.text_freetime);
        associateText = ((TextView) findViewById(R.id.text_associate));

        // Each row and the next button send their taps to this activity's onClick.
        findViewById(R.id.layout_cigarette).setOnClickListener(this);
        findViewById(R.id.layout_alcohol).setOnClickListener(this);
        findViewById(R.id.layout_car).setOnClickListener(this);
        findViewById(R.id.layout_freetime).setOnClickListener(this);
        findViewById(R.id.layout_associate).setOnClickListener(this);
        findViewById(R.id.button_next).setOnClickListener(this);

        // Uses the same push-id test as loadCar, hasChanged and the submit request, so the car row
        // is hidden exactly when it is neither loaded nor sent.
        updateCarLayout(SessionStore.getInstance().loadPushId());
    }

    @Override
    protected void onResume() {
        // onResume runs after onCreate and again on each return. Each loader skips a list that
        // already has entries, so a return reloads only lists whose earlier load gave no result.
        super.onResume();
        loadCigarette();
        loadAlcohol();
        loadCar();
        loadFreetime();
        loadAssociate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 喫煙
            case R.id.layout_cigarette:
                showCigaretteDialog();
                break;
            // 飲酒
            case R.id.layout_alcohol:
                showAlcoholDialog();
                break;
            case R.id.layout_car:
                showCarDialog();
                break;
            case R.id.layout_freetime:
                showFreetimeDialog();
                break;
            case R.id.layout_associate:
                showAssociateDialog();
                break;

            case R.id.button_next:
                // Type 0 marks the next button and type 1 the back key. onPostExecute finishes the
                // screen the same way for both.
                submit(0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key does not call super, so the screen never closes directly. It closes only
        // when the submit task succeeds, which pushes pending changes first.
        submit(1);
    }

    private void loadCigarette() {
        // A null or empty list counts as not loaded.
        if (cigaretteList == null || cigaretteList.size() <= 0) {
            new LoadCigaretteTask().execute();
        }
    }

    private void loadAlcohol() {
        if (alcoholList == null || alcoholList.size() <= 0) {
            new LoadAlcoholTask().execute();
        }
    }

    private void loadCar() {
        // The car catalog is fetched only when the stored push id equals the empty string,
        // matching the row's visibility.
        if ("".equals(SessionStore.getInstance().loadPushId()) &&
                (carList == null || carList.size() <= 0)) {
            new LoadCarTask().execute();
        }
    }

    private void loadFreetime() {
        if (freetimeList == null || freetimeList.size() <= 0) {
            new LoadFreetimeTask().execute();
        }
    }

    private void loadAssociate() {
        if (associateList == null || associateList.size() <= 0) {
            new LoadAssociateTask().execute();
        }
    }

    /**
     * Every load task follows the same shape: fetch a catalog off the UI thread, store it, then
     * preselect one entry.
     */
    private class LoadCigaretteTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {

        @Override
        protected ArrayList<Item> doInBackground(Void... params) {
            // Runs on the background thread and returns the item list, or null.
            return XmlCatalog2.getInstance().loadItems(S09_08_111_05.this, TextHelper.decode("", 567));
        }

        @Override
        protected void onPostExecute(ArrayList<Item> result) {
            super.onPostExecute(result);
            // A null result leaves the old list as it is, so it stays empty and the next onResume
            // retries the load.
            if (result != null) {
                cigaretteList = result;

                for(int i = 0; i < cigaretteList.size(); i++){
                    // The user's current pick beats the stored profile value, so a reload keeps a
                    // choice made earlier. For example, with no pick and profile flagC "2", the
                    // item whose value is "2" is selected. If nothing matches, nothing is selected
                    // and the label keeps its layout text. The loop stops at the first match.
                    if (selectedCigarette != null ) {
                        if (cigaretteList.get(i).getValue().equals(selectedCigarette.getValue())) {
                            selectCigarette(i);
                            break;
                        }
                    } else {
                        if (cigaretteList.get(i).getValue().equals(SessionStore.getInstance().getProfile().getFlagC())) {
                            selectCigarette(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same load-and-preselect pattern as the cigarette task, matched against the profile's codeD
     * field.
     */
    private class LoadAlcoholTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {

        @Override
        protected ArrayList<Item> doInBackground(Void... params) {
            return XmlCatalog2.getInstance().loadItems(S09_08_111_05.this, Strings.decode(4, ""));
        }

        @Override
        protected void onPostExecute(ArrayList<Item> result) {
            super.onPostExecute(result);
            if (result != null) {
                alcoholList = result;

                for(int i = 0; i < alcoholList.size(); i++){
                    if (selectedAlcohol != null ) {
                        if (alcoholList.get(i).getValue().equals(selectedAlcohol.getValue())) {
                            selectAlcohol(i);
                            break;
                        }
                    } else {
                        if (alcoholList.get(i).getValue().equals(SessionStore.getInstance().getProfile().getCodeD())) {
                            selectAlcohol(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern, matched against flagA. It is started only when the push id is empty.
     */
    private class LoadCarTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {

        @Override
        protected ArrayList<Item> doInBackground(Void... params) {
            return XmlCatalog2.getInstance().loadItems(S09_08_111_05.this, TextHelper.decode("", 8));
        }

        @Override
        protected void onPostExecute(ArrayList<Item> result) {
            super.onPostExecute(result);
            if (result != null) {
                carList = result;

                for(int i = 0; i < carList.size(); i++){
                    if (selectedCar != null ) {
                        if (carList.get(i).getValue().equals(selectedCar.getValue())) {
                            selectCar(i);
                            break;
                        }
                    } else {
                        if (carList.get(i).getValue().equals(SessionStore.getInstance().getProfile().getFlagA())) {
                            selectCar(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern, matched against titleE2.
     */
    private class LoadFreetimeTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {

        @Override
        protected ArrayList<Item> doInBackground(Void... params) {
            return XmlCatalog2.getInstance().loadItems(S09_08_111_05.this, TextHelper.decode("", 1575));
        }

        @Override
        protected void onPostExecute(ArrayList<Item> result) {
            super.onPostExecute(result);
            if (result != null) {
                freetimeList = result;

                for(int i = 0; i < freetimeList.size(); i++){
                    if (selectedFreetime != null ) {
                        if (freetimeList.get(i).getValue().equals(selectedFreetime.getValue())) {
                            selectFreetime(i);
                            break;
                        }
                    } else {
                        if (freetimeList.get(i).getValue().equals(SessionStore.getInstance().getProfile().getTitleE2())) {
                            selectFreetime(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern, matched against countA.
     */
    private class LoadAssociateTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {

        @Override
        protected ArrayList<Item> doInBackground(Void... params) {
            return XmlCatalog2.getInstance().loadItems(S09_08_111_05.this, TextHelper.decode("", 1071));
        }

        @Override
        protected void onPostExecute(ArrayList<Item> result) {
            super.onPostExecute(result);
            if (result != null) {
                associateList = result;

                for(int i = 0; i < associateList.size(); i++){
                    if (selectedAssociate != null ) {
                        if (associateList.get(i).getValue().equals(selectedAssociate.getValue())) {
                            selectAssociate(i);
                            break;
                        }
                    } else {
                        if (associateList.get(i).getValue().equals(SessionStore.getInstance().getProfile().getCountA())) {
                            selectAssociate(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The index must be valid for cigaretteList. It comes from a load-task match or from a dialog
     * built from the same list.
     */
    private void selectCigarette(int i) {
        selectedCigarette = cigaretteList.get(i);

        // An item with an empty value is shown in gray and any other value in blue, so the label's
        // color shows whether a real value is set.
        if (selectedCigarette.getValue().equals("")) {
            cigaretteText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            cigaretteText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }
        cigaretteText.setText(selectedCigarette.getTitle());
    }

    /**
     * Same as selectCigarette, for the alcohol row.
     */
    private void selectAlcohol(int i) {
        selectedAlcohol = alcoholList.get(i);

        if (selectedAlcohol.getValue().equals("")) {
            alcoholText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            alcoholText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }
        alcoholText.setText(selectedAlcohol.getTitle());
    }

    /**
     * Same as selectCigarette, for the car row.
     */
    private void selectCar(int i) {
        selectedCar = carList.get(i);

        if (selectedCar.getValue().equals("")) {
            carText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            carText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }
        carText.setText(selectedCar.getTitle());
    }

    /**
     * Same as selectCigarette, for the freetime row.
     */
    private void selectFreetime(int i) {
        selectedFreetime = freetimeList.get(i);

        if (selectedFreetime.getValue().equals("")) {
            freetimeText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            freetimeText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }
        freetimeText.setText(selectedFreetime.getTitle());
    }

    /**
     * Same as selectCigarette, for the associate row.
     */
    private void selectAssociate(int i) {
        selectedAssociate = associateList.get(i);

        if (selectedAssociate.getValue().equals("")) {
            associateText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        } else {
            associateText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
        }
        associateText.setText(selectedAssociate.getTitle());
    }

    /**
     * Titles are copied in list order, so the dialog's which index maps to the same position in
     * cigaretteList. An empty list gives a dialog with no entries.
     */
    private void showCigaretteDialog() {
        int size = cigaretteList.size();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = cigaretteList.get(i).getTitle();
        }
        new AlertDialog.Builder(this)
                .setItems(array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectCigarette(which);
                    }
                })
                .show();
    }

    /**
     * Same index mapping, over alcoholList.
     */
    private void showAlcoholDialog() {
        int size = alcoholList.size();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = alcoholList.get(i).getTitle();
        }
        new AlertDialog.Builder(this)
                .setItems(array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectAlcohol(which);
                    }
                })
                .show();
    }

    /**
     * Same index mapping, over carList. It is reachable only while the car row is visible.
     */
    private void showCarDialog() {
        int size = carList.size();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = carList.get(i).getTitle();
        }
        new AlertDialog.Builder(this)
                .setItems(array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectCar(which);
                    }
                })
                .show();
    }

    /**
     * Same index mapping, over freetimeList.
     */
    private void showFreetimeDialog() {
        int size = freetimeList.size();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = freetimeList.get(i).getTitle();
        }
        new AlertDialog.Builder(this)
                .setItems(array, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectFreetime(which);
                    }
                })
                .show();
    }

    /**
     * Same index mapping, over associateList.
     */
    private void showAssociateDialog() {
        int size = associateList.size();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = associateList.get(i).getTitle();
        }
        new AlertDialog.Builder(this)
                .setItems(array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectAssociate(which);
                    }
                })
                .show();
    }

    /**
     * Starts a task only when none is running. The type is passed on to decide how the task exits.
     */
    private void submit(int type) {
        if (submitTask == null) {
            submitTask = new SubmitTask(type);
            submitTask.execute();
        }
    }

    // The car row is only offered when no push id is stored
    private void updateCarLayout(String PushId) {
        if ("".equals(PushId)) {
            findViewById(R.id.layout_car).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_car).setVisibility(View.GONE);
        }
    }

    /**
     * Returns true if any non-null selection differs from its profile field, and checks the car
     * field only when the push id is empty. For example, cigarette "1" against flagC "1" is
     * unchanged, but alcohol "3" against codeD "2" makes the result true.
     */
    private boolean hasChanged(String PushId) {
        Item item;
        boolean isChange = false;
        RecordData entry = SessionStore.getInstance().getProfile();

        item = selectedCigarette;
        if (item != null && !item.getValue().equals(entry.getFlagC())) {
            isChange = true;
        }

        item = selectedAlcohol;
        if (item != null && !item.getValue().equals(entry.getCodeD())) {
            isChange = true;
        }

        item = selectedFreetime;
        if (item != null && !item.getValue().equals(entry.getTitleE2())) {
            isChange = true;
        }

        item = selectedAssociate;
        if (item != null && !item.getValue().equals(entry.getCountA())) {
            isChange = true;
        }

        if ("".equals(PushId)) {
            item = selectedCar;
            if (item != null && !item.getValue().equals(entry.getFlagA())) {
                isChange = true;
            }
        }

        return isChange;
    }

    /**
     * Runs one profile update. showLoading runs before the work, and hideLoading runs after
     * completion or cancellation.
     */
    private class SubmitTask extends AsyncTaskRunner<Void, Void, Boolean> {

        private int type;

        public SubmitTask(int type){
            this.type = type;
        }

        @Override
        protected void onCancelled() {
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
            // Nothing changed: close without sending a request
            if (!hasChanged(SessionStore.getInstance().loadPushId())) return true;

            // The request always carries the session value, whatever else is added below.
            HttpRequest req = new HttpRequest(Strings.decode(-24, ""), S09_08_111_05.this);
            req.addParam(Strings.decode(4, ""), SessionStore.getInstance().getSession());

            // These tests repeat hasChanged, so only rows whose value differs from the profile
            // become parameters. An unchanged row is left out.
            RecordData profile = SessionStore.getInstance().getProfile();

            if (selectedCigarette != null && !selectedCigarette.getValue().equals(profile.getFlagC())) {
                req.addParam(Strings.decode(30, ""), selectedCigarette.getValue());
            }
            if (selectedAlcohol != null && !selectedAlcohol.getValue().equals(profile.getCodeD())) {
                req.addParam(Strings.decode(102, ""), selectedAlcohol.getValue());
            }
            if (selectedFreetime != null && !selectedFreetime.getValue().equals(profile.getTitleE2())) {
                req.addParam(Strings.decode(3, ""), selectedFreetime.getValue());
            }
            if (selectedAssociate != null && !selectedAssociate.getValue().equals(profile.getCountA())) {
                req.addParam(Strings.decode(15, ""), selectedAssociate.getValue());
            }
            // The car parameter is sent only when the push id is empty, matching its visibility
            // and change check.
            if ("".equals(SessionStore.getInstance().loadPushId())) {
                if (selectedCar != null && !selectedCar.getValue().equals(profile.getFlagA())) {
                    req.addParam(Strings.decode(49, "rsa"), selectedCar.getValue());
                }
            }

            String userName = SessionStore.getInstance().getProfile().getAmountE();
            // TextUtils.isEmpty covers both null and "", so any missing name is replaced by the
            // decoded default before it is sent.
            if (TextUtils.isEmpty(userName)) {
                userName = Strings.decode(77, "");
            }

            req.addParam(Strings.decode(5, ""), userName);

            // Runs the request on this background thread. A non-empty error message returns false,
            // and the screen stays open.
            req.execute();
            if (!"".equals(req.getErrorMessage())) {
                return false;
            }

            // Reads the response body as text, parses it as JSON, steps into a nested object and
            // compares its status string. Only on a match does it read the first array element and
            // update the profile.
            try {
                InputStream is = req.getInputStream();
                JSONObject jsonObj = new JSONObject(XmlUtil.readStream(is));
                jsonObj = jsonObj.getJSONObject(Strings.decode(1247, ""));

                if (Strings.decode(-29, "").equals(jsonObj.getString(Strings.decode(153, "")))) {
                    JSONArray jpa = jsonObj.getJSONArray(Strings.decode(130, ""));
                    // Only element 0 is used. An empty array makes org.json throw, and the catch
                    // below turns that into false.
                    jsonObj = jpa.getJSONObject(0);

                    // Each block compares one response field with the stored profile and writes it
                    // through the matching setter when it differs. A missing key makes getString
                    // throw, which also ends in false.
                    if (jsonObj.getString(Strings.decode(91, "")) != null) {
                        if (!jsonObj.getString(Strings.decode(152, "")).equals(profile.getFlagC())) {
                            profile.setFlagC(jsonObj.getString(Strings.decode(6, "")));
                        }
                    }

                    if (jsonObj.getString(Strings.decode(4, "")) != null) {
                        if (!jsonObj.getString(Strings.decode(-118, "")).equals(profile.getCodeD())) {
                            profile.setCodeD(jsonObj.getString(Strings.decode(194, "")));
                        }
                    }

                    if (jsonObj.getString(Strings.decode(4, "")) != null) {
                        if (!jsonObj.getString(Strings.decode(-72, "")).equals(profile.getTitleE2())) {
                            profile.setTitleE2(jsonObj.getString(Strings.decode(114, "")));
                        }
                    }

                    if (jsonObj.getString(Strings.decode(649, "")) != null) {
                        if (!jsonObj.getString(Strings.decode(5, "")).equals(profile.getCountA())) {
                            profile.setCountA(jsonObj.getString(Strings.decode(19, "")));
                        }
                    }

                    // The car field is copied into the profile only under the same push-id
                    // condition used when sending it.
                    if ("".equals(SessionStore.getInstance().loadPushId())) {
                        if (jsonObj.getString(Strings.decode(2109, "")) != null) {
                            if (!jsonObj.getString(Strings.decode(3, "")).equals(profile.getFlagA())) {
                                profile.setFlagA(jsonObj.getString(Strings.decode(106, "")));
                            }
                        }
                    }
                    // Success is reported only after the status matches and every field step has
                    // run without an exception.
                    return true;
                }
            } catch (Exception e) {
            }

            // Reached when the status string does not match or when reading or parsing threw.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On success both types finish with the same slide animation. On failure the screen
            // stays open so the user can retry.
            if (result) {
                switch (type) {
                    case 0:
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case 1:
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                }
            }
            // Clearing the reference lets the next tap or back press start a new submit, and
            // hideLoading removes the indicator shown in onPreExecute.
            submitTask = null;
            hideLoading();
        }
    }
}
