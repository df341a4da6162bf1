/*
 * Lists meeting dates and areas fetched from the server and shows area codes as catalog labels.
 * onCreate shows a progress dialog and binds the buttons and list. loadLabels then fills labelMap
 * from the catalog and starts LoadMeetListTask. The task sends the session and channel, plus the
 * chosen month and day once a search has been made. It parses the JSON reply into rows and, on
 * success, stores them in AppDataStore, which the adapter reads directly. When the search screen
 * returns RESULT_OK, its values replace the search fields and the list is fetched again.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.data.AppDataStore;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.log.AsyncTaskRunner;
import app.log.XmlStringLookup;
import util.XmlUtil;
import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 待ち合わせの一覧の画面です。掲示板の一覧(S20_BbsListActivity)の「待ち合わせ」から開き、「掲示板」で一覧へ戻ります。
 * 読み込んだ行は AppDataStore が持ちます。「検索」で待ち合わせの検索の条件(S09_09_MeetSeach)を開きます。
 */
public class S20_MeetList extends BaseActivity2 {

    /** 一覧の一行(待ち合わせの日と地域)です。 */
    public static class MeetListRow {
        /**
         * month and day keep the server's strings. week is the weekday name worked out from year,
         * month and day, or empty when any of them is not a number.
         */
        String month;
        String day;
        String week;
        String areaCode;

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getWeek() {
            return week;
        }

        public String getAreaCode() {
            return areaCode;
        }
    }

    class MeetListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Count and items are read from the shared store on every call, so the list changes
            // only after setMeetingItems followed by notifyDataSetChanged.
            return AppDataStore.getInstance().getMeetingItems().size();
        }

        @Override
        public MeetListRow getItem(int position) {
            return AppDataStore.getInstance().getMeetingItems().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable IDs, so every position reports -1.
            return -1L;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // A recycled row is reused; a new row is inflated only when none is given.
            if (row == null) {
                row = getLayoutInflater().inflate(R.layout.s20_meet_list_row, parent, false);
            }
            MeetListRow item = getItem(position);
            // The date text is the month, a string from StringDecoder.decode, the day and the
            // weekday, in that order.
            StringBuilder date = new StringBuilder();
            date.append(item.getMonth());
            int seed = StringDecoder.randomNumber();
            date.append(StringDecoder.decode(649, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 78)));
            date.append(item.getDay());
            date.append(item.getWeek());
            ((TextView) row.findViewById(R.id.textDate)).setText(date.toString());
            // An area code with no catalog label is shown as the raw code.
            String label = labelMap.get(item.getAreaCode());
            ((TextView) row.findViewById(R.id.textArea)).setText(label != null ? label : item.getAreaCode());
            return row;
        }
    }

    private class LoadMeetListTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Rows collect in the task and reach the store only on success, so a failed fetch leaves
         * the previous list in place.
         */
        private final ArrayList<MeetListRow> rows = new ArrayList<MeetListRow>();
        private HttpRequest request;

        @Override
        protected Boolean doInBackground(Void... params) {
            XmlStringLookup.lookup(S20_MeetList.this.getApplication(), "");

            request = new HttpRequest("meetList");
            request.setContext(S20_MeetList.this);
            request.addParam("session", SessionStore.getInstance().getSession());
            request.addParam("channel", SessionStore.getInstance().getChannel());
            // Before any search, only session and channel are sent. After a search, a null month
            // or day is sent as an empty string.
            if (searched) {
                // 検索の条件の画面で選んだ日の待ち合わせを求めます
                request.addParam("month", searchMonth == null ? "" : searchMonth);
                request.addParam("day", searchDay == null ? "" : searchDay);
            }
            request.execute();

            // When the request failed, parsing is skipped and FALSE is returned.
            if (!request.isFailed()) {
                try {
                    InputStream in = request.getStream();
                    JSONObject object = new JSONObject(XmlUtil.readStream(in));
                    object = object.getJSONObject("data");
                    JSONArray meets = object.getJSONArray("meets");
                    // The month is passed minus one, so a month string of "3" reaches
                    // dayOfWeekName as 2.
                    for (int i = 0; i < meets.length(); i++) {
                        JSONObject meet = meets.getJSONObject(i);
                        MeetListRow row = new MeetListRow();
                        String year = meet.getString("year");
                        row.month = meet.getString("month");
                        row.day = meet.getString("day");
                        row.areaCode = meet.getString("area_code");
                        try {
                            row.week = app.log.TextHelper.dayOfWeekName(Integer.parseInt(year),
                                    Integer.parseInt(row.month) - 1, Integer.parseInt(row.day));
                        } catch (NumberFormatException ex) {
                            row.week = "";
                        }
                        rows.add(row);
                    }
                    // Any JSON error, including a missing key in a single meet, drops every row
                    // parsed so far and returns FALSE.
                    return Boolean.TRUE;
                } catch (Exception e) {
                    // INTENTIONAL
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // If the request worked but parsing failed, no error dialog is shown. In every case
            // the empty state and the progress dialog are updated.
            if (result) {
                AppDataStore.getInstance().setMeetingItems(rows);
                adapter.notifyDataSetChanged();
            } else if (request.isFailed()) {
                showErrorDialog(request, request.getErrorMessage());
            }
            updateEmptyState();
            hideProgressDialog();
        }
    }

    /** 待ち合わせの検索の条件の画面(S09_09_MeetSeach)の要求コードです。 */
    static final int REQUEST_MEET_SEARCH = 1;

    /** 検索する日(月・日、始めは今日)と、その日を選んだ輪(年・月・日)の位置です。検索の画面へ渡し、戻った値を次に渡します。 */
    private String searchMonth = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    /**
     * The month default adds one because Calendar.MONTH counts from zero; the day of month needs
     * no shift. Both are taken from the device clock when the activity is constructed.
     */
    private String searchDay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    /**
     * These wheel positions start at 0 and are set only from the search screen's result.
     */
    private int yearIndex, monthIndex, dayIndex;
    /** 検索の条件を決めて戻った後は true で、一覧はその日の待ち合わせを求めます。 */
    private boolean searched;

    /** 検索の条件の画面を開きます。条件を決めて戻ると一覧を読み直します。 */
    void openMeetSearch() {
        Intent intent = new Intent(this, S09_09_MeetSeach.class);
        // S09_09_MeetSeach が読む時の名前で渡します
        intent.putExtra(TextHelper.decode("", 206), yearIndex);
        intent.putExtra(TextHelper.decode("", -8), monthIndex);
        intent.putExtra(TextHelper.decode("", 4), dayIndex);
        intent.putExtra(TextHelper.decode("", 5), searchMonth);
        intent.putExtra(TextHelper.decode("", 38), searchDay);
        startActivityForResult(intent, REQUEST_MEET_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than an OK result with data from the search screen leaves the search
        // state and the list unchanged.
        if (requestCode != REQUEST_MEET_SEARCH || resultCode != RESULT_OK || data == null) {
            return;
        }
        // ResultSubmitClickListener が入れた時の名前で読みます
        int seed = TextHelper.randomNumber();
        searchMonth = data.getStringExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 15), 65));
        seed = TextHelper.randomNumber();
        searchDay = data.getStringExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 30), 44));
        seed = TextHelper.randomNumber();
        yearIndex = data.getIntExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 55), 1007), 0);
        seed = TextHelper.randomNumber();
        monthIndex = data.getIntExtra(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 13) : "", -16), 0);
        seed = TextHelper.randomNumber();
        dayIndex = data.getIntExtra(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 25) : "", -98), 0);
        // From now on, every fetch sends the chosen month and day.
        searched = true;
        showProgressDialog();
        new LoadMeetListTask().execute();
    }

    /** 地域のコードから名前を引く表です。 */
    HashMap<String, String> labelMap = new HashMap<String, String>();

    MeetListAdapter adapter;

    private void updateEmptyState() {
        // isEmpty is true whenever the store holds no rows, including before the first fetch
        // returns.
        if (adapter.isEmpty()) {
            findViewById(R.id.panelContent).setVisibility(View.GONE);
            findViewById(R.id.panelEmpty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.panelContent).setVisibility(View.VISIBLE);
            findViewById(R.id.panelEmpty).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (initLayout(R.layout.s20_meet_list)) {
            setTitle(R.string.title_s20_meet_list);

            // The dialog stays up until LoadMeetListTask hides it in onPostExecute.
            showProgressDialog();
            bindButtons();
            // loadLabels also starts the first fetch, so labelMap is filled on the main thread
            // before any rows are drawn.
            loadLabels();
        }
    }

    @Override
    protected void bindButtons() {
        super.bindButtons();

        // 掲示板の一覧へ戻ります(次に掲示板を開いた時も一覧を出すように覚えます)
        findViewById(R.id.button_bbs_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written with commit, which saves it synchronously before the
                // board list is started.
                SharedPreferences.Editor editor = getAppPreferences().edit();
                int seed = TextHelper.randomNumber();
                editor.putInt(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 114), 21), 0);
                editor.commit();
                Intent intent = new Intent(S20_MeetList.this, S20_BbsListActivity.class);
                seed = StringDecoder.randomNumber();
                String extraKey = StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : StringDecoder.decode(35, ""));
                seed = StringDecoder.randomNumber();
                // Passes a boolean from this screen's own intent, defaulting to false, on to the
                // board list.
                startActivity(intent.putExtra(extraKey, getIntent().getBooleanExtra(StringDecoder.decode(861,
                        seed * 2 % seed != 0 ? StringDecoder.decode(90, "") : ""), false)));
                // The switch has no animation, and this screen finishes, so it does not stay under
                // the board list.
                overridePendingTransition(0, 0);
                finish();
            }
        });

        findViewById(R.id.button_meet_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMeetSearch();
            }
        });

        ListView listView = (ListView) findViewById(R.id.list);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);
        // The adapter is created here, before loadLabels starts the task whose onPostExecute uses
        // it.
        adapter = new MeetListAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    protected void loadLabels() {
        super.loadLabels();

        // Runs on the main thread, before the background fetch is started.
        ArrayList<CatalogLoader.Product> products = CatalogLoader.getInstance().getAllProducts(getApplicationContext());
        for (int i = 0; i < products.size(); i++) {
            labelMap.put(products.get(i).getId(), products.get(i).getLabel());
        }
        new LoadMeetListTask().execute();
    }
}
