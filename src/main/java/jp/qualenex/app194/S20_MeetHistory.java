/*
 * Shows the user's meet-up history as a list of dated rows, each carrying up to three labelled
 * items that can be deleted one at a time. On creation the screen wires its buttons and list,
 * builds a map from product id to label, then runs a background load that flattens a year, month
 * and date tree from a JSON response into Article entries. The adapter renders those entries, and
 * each row's delete button opens a confirmation dialog that starts a background delete request.
 * The shared entries list, the adapter and the loading flag tie the tasks together: a successful
 * delete edits entries in place and pushes the whole list back into the adapter, and taps on
 * delete are ignored while either task runs.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.data.CatalogLoader;
import app.data.SessionStore;
import app.log.AsyncTaskRunner;
import app.log.XmlStringLookup;
import util.XmlUtil;
import app.model.Article;
import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class S20_MeetHistory extends BaseActivity2 {

    /**
     * Feeds the list view from its own copy of the entries; list positions match indexes into the
     * activity's entries list only while both hold the same articles in the same order, which the
     * delete flow relies on.
     */
    class MeetHistoryAdapter extends BaseAdapter {
        /**
         * Filled by addAll from the activity's entries, so clearing this list leaves entries
         * untouched.
         */
        private ArrayList<Article> items = new ArrayList<Article>();

        public MeetHistoryAdapter() {}

        public void appendItems(List<Article> newItems) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        public void clearItems() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Article getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return -1L;
        }

        /**
         * Inflates a row only when no recycled view is passed in, and caches its child views in a
         * RowHolder tag so later binds skip the findViewById lookups.
         */
        private View inflateRow(int position, View row, ViewGroup parent) {
            if (row == null) {
                row = getLayoutInflater().inflate(R.layout.s20_meet_history_row, parent, false);

                RowHolder holder = new RowHolder();
                holder.monthText = (TextView) row.findViewById(R.id.textMonth);
                holder.dayText = (TextView) row.findViewById(R.id.textDay);
                holder.pref1Text = (TextView) row.findViewById(R.id.textPref1);
                holder.pref2Text = (TextView) row.findViewById(R.id.textPref2);
                holder.pref3Text = (TextView) row.findViewById(R.id.textPref3);
                holder.deleteButton1 = (ImageButton) row.findViewById(R.id.btnDel1);
                holder.deleteButton2 = (ImageButton) row.findViewById(R.id.btnDel2);
                holder.deleteButton3 = (ImageButton) row.findViewById(R.id.btnDel3);

                row.setTag(holder);
            }
            return row;
        }

        /**
         * Binds one entry: the month and day with leading-space padding, a separator, the weekday
         * name, then one visible block per tag for the first three tags, each with a delete
         * listener bound to this article, position and tag slot.
         */
        @Override
        public View getView(final int position, View row, ViewGroup parent) {
            final Article article = getItem(position);

            row = inflateRow(position, row, parent);
            RowHolder holder = (RowHolder) row.getTag();

            // Single-digit values are padded with a leading space
            StringBuilder dateBuilder = new StringBuilder();
            // A month of "7" becomes " 7" while "12" stays as it is; a value that is not a whole
            // number makes parseInt throw here.
            dateBuilder.append((Integer.parseInt(article.getUrl()) < 10) ? " " + article.getUrl() :
                    article.getUrl());
            holder.monthText.setText(dateBuilder.append("").toString());

            StringBuilder dayBuilder = new StringBuilder();
            // The day is padded the same way, for example "3" becomes " 3", and then followed by a
            // decoded separator and the weekday name set during loading.
            dayBuilder.append((Integer.parseInt(article.getAuthor()) < 10) ? " " +
                    article.getAuthor() : article.getAuthor());
            int seed = StringDecoder.randomNumber();
            dayBuilder.append(StringDecoder.decode(649,
                    seed * 2 % seed == 0 ? "" : TextHelper.transform("", 78)));
            dayBuilder.append(article.getDate());
            holder.dayText.setText(dayBuilder.append("").toString());

            // A recycled row may still show blocks from a longer entry, so all three are hidden
            // first and only the ones this entry needs are shown again.
            row.findViewById(R.id.prefLayout1).setVisibility(View.GONE);
            row.findViewById(R.id.prefLayout2).setVisibility(View.GONE);
            row.findViewById(R.id.prefLayout3).setVisibility(View.GONE);

            // Only tag indexes 0 to 2 have a block, so any tags past the third are not shown; each
            // tag id is turned into text through labelMap.
            if (article.getTags() != null) {
                for (int i = 0; i < article.getTags().size(); i++) {
                    ImageButton btnDelete = null;
                    if (i == 0) {
                        row.findViewById(R.id.prefLayout1).setVisibility(View.VISIBLE);
                        holder.pref1Text.setText(labelMap.get(article.getTags().get(0)));
                        btnDelete = holder.deleteButton1;

                        // The listener is set again on every bind because recycled buttons would
                        // otherwise keep the article and position of the row they showed before.
                        btnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (loading) {
                                    return;
                                }
                                showDeleteDialog(article, position, 0);
                            }
                        });

                    } else if (i == 1) {
                        row.findViewById(R.id.prefLayout2).setVisibility(View.VISIBLE);
                        holder.pref2Text.setText(labelMap.get(article.getTags().get(1)));
                        btnDelete = holder.deleteButton2;

                        btnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (loading) {
                                    return;
                                }
                                showDeleteDialog(article, position, 1);
                            }
                        });

                    } else if (i == 2) {
                        row.findViewById(R.id.prefLayout3).setVisibility(View.VISIBLE);
                        holder.pref3Text.setText(labelMap.get(article.getTags().get(2)));
                        btnDelete = holder.deleteButton3;

                        btnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (loading) {
                                    return;
                                }
                                showDeleteDialog(article, position, 2);
                            }
                        });
                    }
                }
            }

            return row;
        }

		/**
		 * Used after a delete to mirror the edited entries list into the adapter in one pass.
		 */
		public void replaceItems(List<Article> newItems) {
			items.clear();
			items.addAll(newItems);
			notifyDataSetChanged();
		}

    }

    /**
     * Holds the child views of one inflated row so a recycled row can be rebound without looking
     * them up again.
     */
    static class RowHolder {
        TextView monthText;
        TextView dayText;
        TextView pref1Text;
        TextView pref2Text;
        TextView pref3Text;
        ImageButton deleteButton1;
        ImageButton deleteButton2;
        ImageButton deleteButton3;
    }

    /**
     * Sends a delete request for one tag of one entry, then updates entries and the adapter when
     * the request succeeds or returns error code 5404.
     */
    private class DeleteMeetTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Holds the request error code for the failure branch of onPostExecute; it stays 0 when
         * the request had no error but the response did not match.
         */
        int resultCode = 0;
        String date;
        String time;
        int entryIndex;
        int itemIndex;

        public DeleteMeetTask(String date, String time, int entryIndex, int itemIndex) {
            this.date = date;
            this.time = time;
            this.entryIndex = entryIndex;
            this.itemIndex = itemIndex;
        }

        /**
         * Posts the session, date and time parameters, then returns TRUE only when a nested result
         * field of the JSON reply equals the expected decoded value; any parse failure or mismatch
         * returns FALSE.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            XmlStringLookup.lookup(S20_MeetHistory.this.getApplication(), "");

            int seed = StringDecoder.randomNumber();
            final HttpRequest request = new HttpRequest(StringDecoder.decode(4,
                    seed * 5 % seed != 0 ? StringDecoder.decode(79, "") : ""));
            request.setContext(S20_MeetHistory.this);
            seed = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(1827,
                            seed * 4 % seed != 0 ? StringDecoder.decode(15, "") : ""),
                    SessionStore.getInstance().getSession());
            seed = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(5,
                    seed * 3 % seed == 0 ? "" : TextHelper.transform("", 124)), date);
            seed = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(39,
                    seed * 3 % seed != 0 ? StringDecoder.decode(56, "") : ""), time);
            // Runs the request synchronously on this background thread; the result is read through
            // getError, getStream and getErrorCode.
            request.execute();

            // An empty error string marks a completed request; any other value skips parsing and
            // keeps the error code.
            if ("".equals(request.getError())) {
                try {
                    InputStream in = request.getStream();
                    String article = XmlUtil.readStream(in);
                    JSONObject object = new JSONObject(article);
                    seed = StringDecoder.randomNumber();
                    object = object.getJSONObject(StringDecoder.decode(20,
                            seed * 5 % seed == 0 ? "" : TextHelper.transform("", 71)));
                    seed = StringDecoder.randomNumber();
                    String resultMessage = object.getString(StringDecoder.decode(315,
                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(109, "")));
                    seed = StringDecoder.randomNumber();
                    // Only an exact string match counts as success; a missing key makes getString
                    // throw and the catch below turns that into FALSE.
                    if (resultMessage.equals(StringDecoder.decode(6,
                            seed * 4 % seed == 0 ? "" : TextHelper.transform("", 105)))) {
                        return Boolean.TRUE;
                    }
                } catch (Exception e) {
                    // INTENTIONAL
                }
            } else {
                resultCode = request.getErrorCode();
            }

            return Boolean.FALSE;
        }

        /**
         * Runs on the main thread, so it can edit entries and the adapter directly.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            setCancelled(false);

            if (result) {
                hideProgressDialog();
                int seed = TextHelper.randomNumber();
                final AlertDialog dialog = new AlertDialog.Builder(S20_MeetHistory.this)
                        .setMessage(TextHelper.transform(seed * 5 % seed != 0
                                ? StringDecoder.decode(107, "")
                                : "", 99))
                        .setCancelable(false)
                        .show();

                // The confirmation dialog cannot be cancelled by the user and is closed on the
                // main looper after 1000 ms.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 1000L);
                // entryIndex came from the adapter position when the dialog opened, so this
                // assumes the list has not been reordered or reloaded since.
                Article article = entries.get(entryIndex);
                article.getTags().remove(itemIndex);

                // An entry left with no tags is removed, so its row disappears; otherwise the
                // edited article is stored back at the same index.
                if (article.getTags().size() < 1) {
                    entries.remove(entryIndex);
                } else {
                    entries.set(entryIndex, article);
                }
                adapter.replaceItems(entries);
            } else {

                // Error code 5404 edits the list exactly like a success but shows no confirmation;
                // any other failure leaves the list unchanged.
                if (resultCode == 5404) {
                    Article article = entries.get(entryIndex);
                    article.getTags().remove(itemIndex);
                    if (article.getTags().size() < 1) {
                        entries.remove(entryIndex);
                    } else {
                        entries.set(entryIndex, article);
                    }
                    adapter.replaceItems(entries);
                }

                hideProgressDialog();
            }

            // Runs after both branches so the empty panel appears when the last entry is removed,
            // and clearing loading lets delete buttons respond again.
            updateEmptyState();
            loading = false;

        }

        /**
         * Set before the background work starts so row delete taps return early until
         * onPostExecute clears it.
         */
        @Override
        protected void onPreExecute() {
            loading = true;
        }
    }

    /**
     * Fetches the whole history for the current session and channel and rebuilds entries from the
     * nested JSON response.
     */
    private class LoadHistoryTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Returns TRUE only when the whole tree was parsed; any exception, including a missing key
         * or an element that is not a JSONObject, gives FALSE.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            XmlStringLookup.lookup(S20_MeetHistory.this.getApplication(), "");

            int seed = StringDecoder.randomNumber();
            final HttpRequest request = new HttpRequest(StringDecoder.decode(-5,
                    seed * 5 % seed != 0 ? StringDecoder.decode(4, "") : ""));
            request.setContext(S20_MeetHistory.this);
            seed = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(33,
                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(35, "")),
                    SessionStore.getInstance().getSession());
            seed = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(6,
                            seed * 5 % seed != 0 ? TextHelper.transform("", 81) : ""),
                    SessionStore.getInstance().getChannel());
            request.execute();

            if ("".equals(request.getError())) {
                try {
                    InputStream in = request.getStream();
                    final String xml = XmlUtil.readStream(in);
                    JSONObject object = new JSONObject(xml);
                    seed = StringDecoder.randomNumber();
                    object = object.getJSONObject(StringDecoder.decode(65,
                            seed * 4 % seed != 0 ? StringDecoder.decode(39, "") : ""));
                    // entries is replaced here, before the date loops, so a parse failure partway
                    // through can leave a partly filled list that the adapter does not receive.
                    entries = new ArrayList<Article>();
                    seed = StringDecoder.randomNumber();
                    object = object.getJSONObject(StringDecoder.decode(-3,
                            seed * 2 % seed != 0 ? StringDecoder.decode(10, "") : ""));
                    seed = StringDecoder.randomNumber();
                    JSONArray daysArray = object.getJSONArray(StringDecoder.decode(45,
                            seed * 4 % seed == 0 ? "" : TextHelper.transform("", 100)));
                    int daysCount = daysArray.length();
                    // Walks three levels, years, then months, then dates, and produces one Article
                    // for each date object, with the year and month copied down from the enclosing
                    // levels.
                    for (int i = 0; i < daysCount; i++) {
                        JSONObject days = (JSONObject) daysArray.get(i);
                        seed = StringDecoder.randomNumber();
                        String year = days.getString(StringDecoder.decode(855,
                                seed * 2 % seed == 0 ? "" : StringDecoder.decode(61, "")));
                        seed = StringDecoder.randomNumber();
                        JSONArray monthsArray = days.getJSONArray(StringDecoder.decode(6,
                                seed * 5 % seed != 0 ? StringDecoder.decode(114, "") : ""));
                        for (int j = 0; j < monthsArray.length(); j++) {
                            JSONObject months = (JSONObject) monthsArray.get(j);
                            seed = StringDecoder.randomNumber();
                            String month = months.getString(StringDecoder.decode(-55,
                                    seed * 3 % seed != 0 ? TextHelper.transform("", 119) : ""));
                            seed = StringDecoder.randomNumber();
                            JSONArray datesArray = months.getJSONArray(StringDecoder.decode(5,
                                    seed * 3 % seed == 0 ? "" : StringDecoder.decode(103, "")));
                            for (int k = 0; k < datesArray.length(); k++) {
                                JSONObject dates = (JSONObject) datesArray.get(k);
                                // Article fields are reused for history data: url holds the month,
                                // title the year, author the day, summary the value later sent as
                                // the delete date, and tags the product ids.
                                Article a = new Article();
                                a.setUrl(month);
                                a.setTitle(year);
                                seed = StringDecoder.randomNumber();
                                a.setAuthor(dates.getString(StringDecoder.decode(329,
                                        seed * 5 % seed == 0 ? "" : StringDecoder.decode(112, ""))));
                                // Passes the month reduced by one, so month "4" is sent as 3; if a
                                // part is not numeric, the weekday name is left unset and the
                                // entry is still kept.
                                try {
                                    a.setDate(app.log.TextHelper.dayOfWeekName(
                                            Integer.parseInt(a.getTitle()),
                                            Integer.parseInt(a.getUrl()) - 1,
                                            Integer.parseInt(a.getAuthor())));
                                } catch (NumberFormatException ex) {
                                    // INTENTIONAL
                                }

                                seed = StringDecoder.randomNumber();
                                a.setSummary(dates.getString(StringDecoder.decode(693,
                                        seed * 5 % seed != 0 ? StringDecoder.decode(36, "") : "")));
                                seed = StringDecoder.randomNumber();
                                a.setBody(dates.getString(StringDecoder.decode(3,
                                        seed * 4 % seed == 0 ? "" : StringDecoder.decode(80, ""))));
                                // Each element of the tag array is stored as its string form;
                                // these strings are keys into labelMap.
                                ArrayList<String> tags = new ArrayList<String>();
                                seed = StringDecoder.randomNumber();
                                JSONArray prefArray = dates.getJSONArray(StringDecoder.decode(21,
                                        seed * 5 % seed != 0 ? TextHelper.transform("", 10) : ""));
                                for (int l = 0; l < prefArray.length(); l++) {
                                    tags.add(prefArray.get(l).toString());
                                }
                                a.setTags(tags);

                                entries.add(a);
                            }
                        }
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    // INTENTIONAL
                }
            }

            return Boolean.FALSE;
        }

        /**
         * Appends rather than replaces, so callers clear the adapter before starting a reload.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                adapter.appendItems(entries);
            }
            updateEmptyState();
            loading = false;
            hideProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            loading = true;
        }
    }

    /**
     * True while a load or delete task runs; delete listeners check it to ignore taps.
     */
    private boolean loading;

    /**
     * Maps product id to label; it must be built before the first row is bound, because getView
     * looks up every tag here.
     */
    HashMap<String, String> labelMap;

    /** Adapter. */
    MeetHistoryAdapter adapter;

    /** Entries. */
    ArrayList<Article> entries = new ArrayList<Article>();
    /** List view. */
    ListView listView;

    /**
     * Shows the content panel when the adapter has at least one row and the empty panel when it
     * has none.
     */
    private void updateEmptyState() {
        if (adapter.isEmpty()) {
            findViewById(R.id.panelContent).setVisibility(View.GONE);
            findViewById(R.id.panelEmpty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.panelContent).setVisibility(View.VISIBLE);
            findViewById(R.id.panelEmpty).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress dialog, which both branches of DeleteMeetTask.onPostExecute hide.
     */
    private void executeDelete(String date, String time, int entryIndex, int itemIndex) {
        showProgressDialog();
        DeleteMeetTask task = new DeleteMeetTask(date, time, entryIndex, itemIndex);
        task.execute();
    }

    /**
     * Builds a message from the padded month and day, the weekday, a separator and the label of
     * the chosen tag, then asks for confirmation before deleting.
     */
    private void showDeleteDialog(final Article article, final int position,
                                  final int selectTag) {
        StringBuilder message = new StringBuilder();
        // Uses the same padding as the row text, so "5" appears as " 5".
        message.append((Integer.parseInt(article.getUrl()) < 10) ? " " + article.getUrl() : article
                .getUrl());
        message.append("");
        message.append((Integer.parseInt(article.getAuthor()) < 10) ? " " + article.getAuthor()
                : article.getAuthor());
        message.append("");
        message.append(article.getDate());
        int seed = TextHelper.randomNumber();
        String separator = seed * 5 % seed == 0 ? "" : TextHelper.transform("", 1);
        message.append(TextHelper.transform(separator, 1881));
        message.append(labelMap.get(article.getTags().get(selectTag)));
        seed = TextHelper.randomNumber();
        String text = message.append(TextHelper.transform(seed * 5 % seed == 0
                ? ""
                : TextHelper.transform("", 110), -18)).toString();

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(text)
                .setCancelable(false);
        seed = TextHelper.randomNumber();
        String positiveLabel = TextHelper.transform(
                seed * 3 % seed == 0 ? "" : TextHelper.transform("", 33), 6);
        // The positive button sends the entry's summary as the date and the chosen tag id as the
        // time, along with the list position and tag slot used to update entries later.
        builder = builder.setPositiveButton(positiveLabel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        executeDelete(article.getSummary(), article.getTags().get(selectTag),
                                position, selectTag);
                    }
                });
        seed = TextHelper.randomNumber();
        String negativeLabel = seed * 5 % seed == 0 ? "" : StringDecoder.decode(36, "");
        // The negative button has no listener, so it only closes the dialog.
        builder.setNegativeButton(TextHelper.transform(negativeLabel, 4), null).show();
    }

    /**
     * Footer and navigation buttons that start an activity break out of the switch to turn off the
     * transition animation; my page and the bulletin board return early after their own helpers.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        Intent intent;
        int seed;
        switch (v.getId()) {
            case R.id.button_footer_type:
                intent = new Intent(this, S36_00_000_01.class);
                // CLEAR_TOP brings an existing instance of the target screen forward instead of
                // stacking a new one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                seed = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(
                        seed * 2 % seed != 0 ? TextHelper.transform("", 78) : "", 45), true);
                startActivity(intent);
                break;

            case R.id.button_gallery:
                intent = new Intent(this, S13_00_001_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.button_mail:
                intent = new Intent(this, S09_03_000_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                seed = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(
                        seed * 5 % seed != 0 ? TextHelper.transform("", 122) : "", 6), true);
                seed = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(
                        seed * 2 % seed != 0 ? StringDecoder.decode(77, "") : "", 14), true);
                startActivity(intent);
                break;

            case R.id.button_mypage:
                openMyPage();
                return;

            case R.id.button_purebbs:
                openPureBbs();
                return;

            default:
                return;
        }
        // Reached only by the cases that break, so the zero-resource transition applies to those
        // three launches alone.
        overridePendingTransition(0, 0);
    }

    /**
     * The order matters: bindButtons creates the adapter that the load task appends to, and
     * loadLabels builds labelMap before it starts that task.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.s20_meet_history);

        int seed = TextHelper.randomNumber();
        String title = seed * 3 % seed != 0 ? StringDecoder.decode(48, "") : "";
        setTitle(TextHelper.transform(title, 5));

        showProgressDialog();
        bindButtons();
        loadLabels();
    }

    /**
     * Clears the displayed rows before starting a fresh load, since LoadHistoryTask appends its
     * entries to the adapter.
     */
    @Override
    protected void reloadHistory() {
        super.reloadHistory();

        showProgressDialog();
        adapter.clearItems();
        new LoadHistoryTask().execute();
    }

    /**
     * Wires the screen buttons, routes the footer buttons to onClick, and sets up the list view
     * with no dividers, a transparent selector and a new empty adapter.
     */
    @Override
    protected void bindButtons() {
        super.bindButtons();

        // Opens the list screen with one boolean extra copied from this screen's own intent,
        // defaulting to false, then finishes this screen without animation.
        findViewById(R.id.button_bbs_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S20_MeetHistory.this, S20_00_080_00.class);
                int seed = StringDecoder.randomNumber();
                String extraKey = StringDecoder.decode(6,
                        seed * 4 % seed == 0 ? "" : StringDecoder.decode(112, ""));
                Intent current = getIntent();
                seed = StringDecoder.randomNumber();
                startActivity(intent.putExtra(extraKey,
                        current.getBooleanExtra(StringDecoder.decode(861,
                                seed * 2 % seed != 0 ? StringDecoder.decode(90, "") : ""), false)));
                overridePendingTransition(0, 0);
                finish();
            }
        });
        findViewById(R.id.button_calender).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button is disabled for 1000 ms so a quick second tap cannot open another
                // calendar dialog.
                v.setClickable(false);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setClickable(true);
                    }
                }, 1000L);
                showCalendar();
            }
        });
        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_purebbs).setOnClickListener(this);
        findViewById(R.id.button_mypage).setOnClickListener(this);
        findViewById(R.id.button_mail).setOnClickListener(this);
        findViewById(R.id.button_footer_type).setOnClickListener(this);

        listView = (ListView) findViewById(R.id.list);
        listView.setDividerHeight(0);
        listView.setSelector(R.drawable.transparent);
        listView.setCacheColorHint(0);

        // The adapter starts empty; rows appear only when LoadHistoryTask succeeds.
        adapter = new MeetHistoryAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * Builds labelMap from every product returned by CatalogLoader, where a duplicate id keeps the
     * last label, then starts the history load.
     */
    @Override
    protected void loadLabels() {
        super.loadLabels();

        CatalogLoader loader = CatalogLoader.getInstance();
        ArrayList<CatalogLoader.Product> products = loader.getAllProducts(getApplicationContext());

        labelMap = new HashMap<String, String>();
        for (int i = 0; i < products.size(); i++) {
            labelMap.put(products.get(i).getId(), products.get(i).getLabel());
        }

        LoadHistoryTask task = new LoadHistoryTask();
        task.execute();
    }

    // The calendar of meet-ups opens as a dialog over this screen.
    void showCalendar() {
        // The dialog fragment is tagged with this activity's simple class name in the support
        // fragment manager.
        new jp.qualenex.app194.view.CalendarDialogFragment(this).show(getSupportFragmentManager(), getClass().getSimpleName());
    }
}
