/*
 * Fragment that lists messages for one category. It reads a category word and a page-data object
 * from its arguments. It then parses items on a background thread through the activity's
 * runInBackground and filters them by category and link. Finally it signals a main-looper handler,
 * which sets an adapter on the list view. Tapping a row passes the stored page data and that
 * item's price to the hosting S09_03_006_Activity's openDetail. The messages field is replaced on
 * the background thread and read on the main thread by the adapter and the click listener.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.ListParser;
import app.data.SessionStore;

import app.logging.Logger;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

public class MessageListFragment extends Fragment {

    ListView listView;
    String searchWord;
    /**
     * Set from the arguments in readArguments and passed unchanged to openDetail on each click.
     */
    private S09_03_001_00.PageData menuItem;
    /**
     * Starts empty; loadMessagesAsync replaces the whole list instead of changing it, so the
     * adapter created afterwards sees the filtered result.
     */
    ArrayList<ListParser.Item> messages = new ArrayList<>();
    /**
     * Read once when the fragment is constructed; filterMessages compares it with the empty string
     * to decide two of the link cases.
     */
    private String account = SessionStore.getInstance().loadPushId();
    /**
     * Runs on the main looper because views may only be touched there; each message builds a fresh
     * adapter over the current messages list.
     */
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MessageAdapter adapter = new MessageAdapter(MessageListFragment.this.messages, getActivity());
            (Integer.parseInt("0") != 0 ? null : MessageListFragment.this).listView.setAdapter(adapter);
        }
    };

    // Keeps the items of the given category; an item with a link is kept only for certain link values,
    // two of which also require an empty account.
    private ArrayList<ListParser.Item> filterMessages(ArrayList<ListParser.Item> list, String word) {
        ArrayList<ListParser.Item> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ListParser.Item item = list.get(i);
            String category = Integer.parseInt("0") != 0 ? null : item.getCategory();
            String contentUrl = item.getLink();
            // If word is null, equals returns false for every item, so the result is empty.
            if (category.equals(word)) {
                // Items whose link is null or empty are kept without any link check.
                if (contentUrl != null && !contentUrl.equals("")) {
                    int seed = TextHelper.getSeed();
                    if (!TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 91) : "", 116)
                            .equals(contentUrl) || !"".equals(account)) {
                        seed = TextHelper.getSeed();
                        if (!TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(49, "") : "", 4).equals(contentUrl)
                                || !"".equals(account)) {
                            seed = TextHelper.getSeed();
                            if (!TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 110), 3)
                                    .equals(contentUrl)) {
                                // Reached only when the link matched none of the accepted values
                                // under their account conditions, so the item is left out.
                                continue;
                            }
                        }
                    }
                }
                result.add(item);
            }
        }
        return result;
    }

    /**
     * getActivity() is cast to BaseActivity, so the fragment must be attached to one when this
     * runs. Parsing happens off the main thread, and the handler message moves adapter setup back
     * onto the main looper.
     */
    private void loadMessagesAsync() {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.runInBackground(new Runnable() {
            @Override
            public void run() {
                MessageListFragment.this.messages = ListParser.getInstance().parseItems(activity, SessionStore.loadPremium());
                MessageListFragment fragment = MessageListFragment.this;
                // Uses searchWord, which readArguments sets before onCreateView calls this method.
                fragment.messages = fragment.filterMessages(fragment.messages, fragment.searchWord);
                MessageListFragment.this.messageHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Requires arguments to have been set; reads the category word and the serializable page data
     * under fixed keys, then logs the word.
     */
    private void readArguments() {
        Bundle args = Integer.parseInt("0") != 0 ? null : getArguments();
        int seed = TextHelper.getSeed();
        searchWord = args.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 47) : "", 645));
        Bundle arguments = getArguments();
        seed = TextHelper.getSeed();
        menuItem = (S09_03_001_00.PageData) arguments.getSerializable(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(121, "") : "", 3));
        seed = TextHelper.getSeed();
        Logger.debug(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(104, "") : "", -23), searchWord);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.s09_03_006_00_list, container, false);
        // Must run before loadMessagesAsync so that searchWord and menuItem are set when the
        // background task filters and when rows are clicked.
        readArguments();
        listView = (ListView) view.findViewById(R.id.list_mana_msg);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the messages field directly, which is the list the current
                // adapter was built over.
                ListParser.Item item = Integer.parseInt("0") != 0 ? null : MessageListFragment.this.messages.get(position);
                String priceValue = item.getPrice();
                ((S09_03_006_Activity) (Integer.parseInt("0") == 0 ? MessageListFragment.this.getActivity() : null)).openDetail(MessageListFragment.this.menuItem, priceValue);
            }
        });
        listView.getLayoutParams();
        loadMessagesAsync();
        return view;
    }

    /**
     * Adapter whose getCount and getItem use its own items, while getView reads the fragment's
     * messages field; both refer to the same list when messageHandler creates the adapter.
     */
    private class MessageAdapter extends BaseAdapter {

        ArrayList<ListParser.Item> items;
        Context context;
        /**
         * Holds the item bound by the latest getView call; the initial empty item is replaced on
         * the first bind.
         */
        ListParser.Item currentItem = new ListParser.Item();

        public MessageAdapter(ArrayList<ListParser.Item> items, Context context) {
            super();
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they are not tied to particular items when the list is
            // replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is; a new row is inflated only when convertView is null.
            if (convertView == null) {
                int seed = Integer.parseInt("0") != 0 ? 1 : TextHelper.getSeed();
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 30) : "", 41));
                convertView = inflater.inflate(R.layout.s09_03_006_00_row, parent, false);
            }
            currentItem = MessageListFragment.this.messages.get(Integer.parseInt("0") != 0 ? 1 : position);
            ((TextView) convertView.findViewById(R.id.txt_mana_msg)).setText(currentItem.getImageUrl());
            return convertView;
        }
    }

    /**
     * Static accessor that lets other classes read the private menuItem of a given fragment.
     */
    static S09_03_001_00.PageData getMenuItem(MessageListFragment o) {
        return o.menuItem;
    }

    /**
     * Static accessor that runs the private filter of a given fragment on any list and word.
     */
    static ArrayList filterList(MessageListFragment o, ArrayList a, String p) {
        return o.filterMessages(a, p);
    }
}
