/*
 * Shows the messages whose id matches a key passed in the launching intent. onCreate reads the
 * intent extras and wires the list, then loadContent runs a task that parses all items and filters
 * them by that key and their delete flag. The task replaces messages and posts to the main-looper
 * handler, which hides the loading view and attaches the adapter. Tapping a row opens the detail
 * screen, and an OK result from it is passed up to the parent activity.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;

import jp.qualenex.app194.S09_03_001_00.PageData;
import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;
import app.data.ListParser;
import app.data.ListParser.Item;

public class S09_03_006_01 extends BaseActivity {

	private PageData manner;
	/**
	 * Read once when the activity is created; some delete-flagged items are shown only when this
	 * push id is empty.
	 */
	private String userId = SessionStore.getInstance().loadPushId();
	String filterKey;
	ArrayList<Item> messages = new ArrayList<Item>();
	ListView listView;
	
	/**
	 * Bound to the main looper, so the adapter is attached on the UI thread whichever thread the
	 * loading task sends from.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			hideLoading();
			listView.setAdapter(new MannerListAdapter(messages, S09_03_006_01.this));
		}
	};
	
	private class MannerListAdapter extends BaseAdapter {
		
		ArrayList<Item> items; 
		Context context;
		Item currentItem = new Item();

		public MannerListAdapter(ArrayList<Item> items, Context context)
		{
			super();
			this.items = items;
			this.context = context;
		}
		
		@Override
		public int getCount() {
			return this.items.size();
		}

		@Override
		public Object getItem(int position) {
			return this.items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// Inflates a row only when there is no recycled view to reuse.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater)	this.context.getSystemService(StringDecoder.decode(5, ""));
		    			convertView = inflater.inflate(R.layout.s09_03_006_00_row, parent, false);
			}
				
			currentItem = messages.get(position);
			
			TextView txtMsg = (TextView) convertView.findViewById(R.id.txt_mana_msg);
			txtMsg.setText(currentItem.getMessage());
			
			
			return convertView;
		}
	}
	
	/**
	 * Must run before initViews and loadContent, since the filter key and the page data passed to
	 * the detail screen come from here.
	 */
	protected void readIntentExtras() {
		Intent intent = getIntent();
		filterKey = intent.getStringExtra(TextHelper.decode("", 99));
		 intent = getIntent();
		manner = (PageData)intent.getSerializableExtra(TextHelper.decode("", 795));
	}
	
	/**
	 * Request code 3 matches the detail screen launched from a row tap; other results are ignored.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3 && resultCode == RESULT_OK) {
        	Intent mypageDetailActiIntent = new Intent();
        	getParent().setResult(RESULT_OK, data);
        	finish();
         }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(!this.initLayout(R.layout.s09_03_006_00_list)) {
			return;
		}
		
		readIntentExtras();
		
		//initialize the views.
		this.initViews();
		//arrange to load the list.
		this.loadContent();
	}
	
	@Override
	protected void initViews(){
		listView = ((ListView)this.findViewById(R.id.list_mana_msg));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(S09_03_006_01.this, S09_03_008_00.class);
				intent.putExtra(TextHelper.decode("", -47), manner);
				// Pass message
				String topicId = messages.get(position).getTopicId();
				intent.putExtra(TextHelper.decode("", 7), topicId);
				startActivityForResult(intent, 3);
			}
		});
		android.view.ViewGroup.LayoutParams lp = listView.getLayoutParams();		
		listView.setLayoutParams(lp);
	}
	
	@Override
	protected void loadContent() {
		super.loadContent();
		loadMessages();
	}

	private void loadMessages() {
		showLoading();
		
		runTask(new Runnable(){
			@Override
			public void run() {
				// Replaces messages wholesale rather than mutating it, so the handler builds its
				// adapter on the new list.
				messages = ListParser.getInstance().parseItems(S09_03_006_01.this, SessionStore.loadPremium());
				messages = filterMessageList(messages, filterKey);
				handler.sendEmptyMessage(0);
			}
		});
	}
	
    /**
     * Returns a new list in input order; for example, items (A, no flag), (B, no flag) and (A,
     * flag equal to delete3) with filterId A yield both A items. Items with any other flag are
     * dropped.
     */
    private ArrayList<Item> filterMessageList(ArrayList<Item> allMessages, String filterId){
		
		ArrayList<Item> res = new ArrayList<Item>();
		
		for(int i = 0; i < allMessages.size(); i++)
		{
			Item m = allMessages.get(i);
			String id = m.getId();
			String delete = m.getDeleteFlag();
			
			if(!id.equals(filterId))
				continue;

			if(delete == null || delete.equals(""))
				{ res.add(m); continue; }
			
			// Flagged entries are kept only for the flag values accepted below.
			String delete1 = TextHelper.decode("", 50);
			if(delete.equals(delete1) && "".equals(userId))
				{ res.add(m); continue; }
			
			String delete2 = TextHelper.decode("", -61);
			if(delete.equals(delete2) && "".equals(userId))
				{ res.add(m); continue; }

			String delete3 = TextHelper.decode("", 6);
			// This flag value is kept regardless of the push id.
			if(delete.equals(delete3))	
				res.add(m);		
		}
		
		return res;
	}
}
