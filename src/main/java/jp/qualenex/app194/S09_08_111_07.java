/*
 * Lets the user pick a child status and a married status from two catalog-backed lists, then sends
 * any changed choice to the server before the screen closes. On each resume, a background task
 * fills each list if it is empty and preselects the item matching the user's earlier pick or the
 * stored profile value. Tapping a row opens a dialog of titles, and choosing one stores that item
 * and recolors its text. Both the Next button and the back key start one SyncUserTask, and the
 * screen finishes only when that task returns true.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import compat.ColorCompat;

import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.net.HttpRequest;

import org.json.JSONObject;

import app.log.AsyncTaskRunner;
import util.XmlUtil;

public class S09_08_111_07 extends BaseActivity {

    /***************************************************
     * Layout
     ***************************************************/
    private TextView childText;
    private TextView marriedText;

    /***************************************************
     * Private Variables
     ***************************************************/
    private ArrayList<XmlCatalog2.Item> childList = new ArrayList<>();
    private ArrayList<XmlCatalog2.Item> marriedList = new ArrayList<>();

    /**
     * Non-null while a sync is running, so startSync ignores repeated taps and back presses;
     * onPostExecute and handleTaskCancelled set it back to null.
     */
    private SyncUserTask syncTask;

    /**
     * Both stay null until the user picks an item or a list load preselects one, and null means no
     * change for that field in isSelectionChanged and the request.
     */
    private XmlCatalog2.Item selectedChild;
    private XmlCatalog2.Item selectedMarried;

    //onCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and data are set up only when setContentLayout reports success.
        if(setContentLayout(R.layout.s09_08_111_07)){
            //Init View
            initViews();
            initData();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();

        //Load selection items
        loadChildList();
        // Called on every resume, but each loader returns early once its list holds items, so
        // loading repeats only while a list is still empty.
        loadMarriedList();
    }

    @Override
    protected void initViews(){
        super.initViews();
        setTitle(TextHelper.transform("", 15));

        childText = (TextView) findViewById(R.id.text_child);
        marriedText = (TextView) findViewById(R.id.text_married);

        findViewById(R.id.layout_child).setOnClickListener(this);
        findViewById(R.id.layout_married).setOnClickListener(this);

        findViewById(R.id.button_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View view){
        int id = view.getId();
        switch(id){
            case R.id.layout_child:
                showChildDialog();
                break;
            case R.id.layout_married:
                showMarriedDialog();
                break;
            case R.id.button_next:
                startSync(0);
                break;
        }
    }

    private void selectChild(int position) {
        // The position comes from the dialog and matches the list index, because the dialog array
        // is built in list order.
        selectedChild = childList.get(position);

        // Items whose value is the empty string are shown in gray, and every other item is shown
        // in blue.
        if (selectedChild.getValue().equals(""))
            childText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        else
            childText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));

        childText.setText(selectedChild.getTitle());
    }

    private void selectMarried(int position) {
        selectedMarried = marriedList.get(position);

        if (selectedMarried.getValue().equals(""))
            marriedText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
        else
            marriedText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));

        marriedText.setText(selectedMarried.getTitle());
    }

    private void showChildDialog() {
        // Titles are copied in list order, so the index `which` returned by the dialog points back
        // to the same element in childList.
        String[] array = new String[childList.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = childList.get(i).getTitle();
        }

        new AlertDialog.Builder(this)
                .setItems(array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectChild(which);
                    }
                })
                .show();
    }

    private void showMarriedDialog() {
        String[] array = new String[marriedList.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = marriedList.get(i).getTitle();
        }

        new AlertDialog.Builder(this)
                .setItems(array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectMarried(which);
                    }
                })
                .show();
    }


    /***************************************************
     * Private functions
     ***************************************************/
    private void loadChildList(){
        // childList starts as an empty list, so the first resume always starts a load.
        if(childList == null || childList.size() <= 0){
            new LoadChildListTask().execute();
        }
    }

    private void loadMarriedList(){
        if(marriedList == null || marriedList.size() <= 0){
            new LoadMarriedListTask().execute();
        }
    }

    private void startSync(int type) {
        if (syncTask == null) {
            syncTask = new SyncUserTask(type);
            syncTask.execute();
        }
    }

    private boolean isSelectionChanged(String pushId) {
        RecordData record = SessionStore.getInstance().getProfile();

        // The current choices are compared with the stored profile; a field the user never picked
        // counts as unchanged.
        if (selectedChild != null && !selectedChild.getValue().equals(record.getChildStatus())) { return true; }
        if (selectedMarried != null && !selectedMarried.getValue().equals(record.getMarriedStatus())) { return true; }

        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only leaves the screen through a successful sync;
        // if the sync fails, the screen stays open.
        startSync(1);
    }

    /** 送信のタスクが止められた時、タスクを外して読み込み中の表示を合わせます。 */
    private void handleTaskCancelled() {
        syncTask = null;
        refreshLoading();
    }

    /***************************************************
     * AsyncTask class
     ***************************************************/
    /**
     * Sends the changed selections to the server
     */
    private class SyncUserTask extends AsyncTaskRunner<Void, Void, Boolean> {

        /**
         * 0 means the Next button and 1 means the back key; both cases currently finish with the
         * same animation.
         */
        private int _type;

        public SyncUserTask(int type) {
            _type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            refreshLoading();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            handleTaskCancelled();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String pushId = SessionStore.getInstance().loadPushId();

            // Send to server
            if (isSelectionChanged(pushId)) {
                // If there is a change between current value and updated value.
                HttpRequest request;
                request = new HttpRequest(StringDecoder.decode(138, ""), S09_08_111_07.this);
                // The session value is always sent, but only the fields whose value differs from
                // the profile are added.
                request.addParam(StringDecoder.decode(4, ""), SessionStore.getInstance().getSession());

                RecordData profile = SessionStore.getInstance().getProfile();
                if (selectedChild != null && !selectedChild.getValue().equals(profile.getChildStatus()))
                    request.addParam(StringDecoder.decode(201, ""), selectedChild.getValue());
                if (selectedMarried != null && !selectedMarried.getValue().equals(profile.getMarriedStatus()))
                    request.addParam(StringDecoder.decode(495, ""), selectedMarried.getValue());

                String intime = SessionStore.getInstance().getProfile().getInTime();
                // TextUtils.isEmpty is true for both null and "", so in either case a fixed
                // decoded value is sent in place of the in-time.
                if (TextUtils.isEmpty(intime))
                    intime = StringDecoder.decode(-85, "");
                request.addParam(StringDecoder.decode(110, ""), intime);

                request.send();
                // An empty result string is treated as a completed request; any other result skips
                // parsing and ends in false.
                if("".equals(request.getResult())){
                    try{
                        // get response
                        InputStream is = request.getInputStream();
                        // The whole response body is read as a string and parsed as JSON.
                        JSONObject rootObj = new JSONObject(XmlUtil.readString(is));

                        // if success, update the profile
                        JSONObject resultObj;
                        resultObj = rootObj.getJSONObject(StringDecoder.decode(527, ""));
                        // The first object of the data array is read, and the profile is updated,
                        // only when the status field equals the expected constant; otherwise
                        // control falls through to false.
                        if(StringDecoder.decode(225, "").equals(resultObj.getString(StringDecoder.decode(51, "")))){
                            JSONObject data = resultObj.getJSONArray(StringDecoder.decode(-48, "")).getJSONObject(0);
                            if ( data.getString(StringDecoder.decode(27, "")) != null && !data.getString(StringDecoder.decode(459, "")).equals(profile.getChildStatus()) ) {
                                profile.setChildStatus(data.getString(StringDecoder.decode(4, "")));
                            }
                            if ( data.getString(StringDecoder.decode(4, "")) != null && !data.getString(StringDecoder.decode(11, "")).equals(profile.getMarriedStatus()) ) {
                                profile.setMarriedStatus(data.getString(StringDecoder.decode(4, "")));
                            }

                            // The profile object from SessionStore is changed in place, so later
                            // comparisons in isSelectionChanged use the new values.
                            return true;
                        }
                    }catch(Exception ex){
                    }
                }
            } else {
                // Server doesn't need to sync, response OK.
                return true;
            }

            // Reached on a failed request, an unexpected status, or any exception from reading or
            // parsing, all of which are swallowed; the screen then stays open.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // doInBackground never returns null, so unboxing result here cannot fail.
            if (result) {
                switch (_type) {
                    case 0: // Next button
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case 1: // Back key
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                }
            }

            // Cleared after both success and failure, so the user can retry with Next or back, and
            // the loading display is then refreshed.
            syncTask = null;
            refreshLoading();
        }
    }

    /**
     * Get Child List
     */
    private class LoadChildListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
        @Override
        protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
            return XmlCatalog2.getInstance().loadItems(S09_08_111_07.this, TextHelper.transform("", 2655));
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog2.Item> list) {
            super.onPostExecute(list);
            // A null result keeps the old empty list, so the next resume tries the load again.
            if (list != null) {
                childList = list;

                // Select the current value by default
                for (int i = 0; i < childList.size(); i++) {
                    // A pick the user already made takes priority over the profile value, so a
                    // reload keeps it; if no item matches, nothing is selected and the text keeps
                    // its layout default.
                    if (selectedChild != null) {
                        if (childList.get(i).getValue().equals(selectedChild.getValue())) {
                            selectChild(i);
                            break;
                        }
                    } else {
                        if (childList.get(i).getValue().equals(SessionStore.getInstance().getProfile().getChildStatus())) {
                            selectChild(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Get Married List
     */
    private class LoadMarriedListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
        @Override
        protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
            return XmlCatalog2.getInstance().loadItems(S09_08_111_07.this, StringDecoder.decode(4, ""));
        }

        @Override
        protected void onPostExecute(ArrayList<XmlCatalog2.Item> list) {
            super.onPostExecute(list);
            // A null result keeps the old list, so the next resume retries the load.
            if (list != null) {
                marriedList = list;

                // Select the current value by default
                for (int i = 0; i < marriedList.size(); i++) {
                    // As with the child list, the user's earlier pick wins over the stored married
                    // status, and the loop stops at the first matching value.
                    if (selectedMarried != null) {
                        if (marriedList.get(i).getValue().equals(selectedMarried.getValue())) {
                            selectMarried(i);
                            break;
                        }
                    } else {
                        if (marriedList.get(i).getValue().equals(SessionStore.getInstance().getProfile().getMarriedStatus())) {
                            selectMarried(i);
                            break;
                        }
                    }
                }
            }
        }
    }
}
