/*
 * Shows a grouped reply list in which header rows come before the items that share their id.
 * onCreate reads the page data, then initViews sets the title and list. loadContent then hands
 * this activity to LoadMessagesTask, which fills messages through filterMessageList and messages
 * the main-looper handler to attach the adapter. Tapping a row with a message id opens the detail
 * screen, and an OK result from it is passed to the parent activity.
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

import app.log.TextHelper;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.S09_03_001_00.PageData;

import app.data.SessionStore;
import app.data.ListParser.Item;

public class S09_03_006_02 extends BaseActivity {

	private PageData manner;
	private String userId = SessionStore.getInstance().loadPushId();
	/**
	 * Appended to by LoadMessagesTask and read by the handler's adapter; entries stay in
	 * header-then-items order.
	 */
	ArrayList<Item> messages = new ArrayList<Item>();
	ListView listView;
	
	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			hideLoading();

			listView.setAdapter(new MannerReplyAdapter(messages, S09_03_006_02.this));
		}
	};
	
	private class MannerReplyAdapter extends BaseAdapter {
		
		ArrayList<Item> items; 
		Context context;
		Item currentItem = new Item();

		public MannerReplyAdapter(ArrayList<Item> items, Context context)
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
			
			// A new row is inflated on every call; convertView is not reused.
			LayoutInflater inflater = (LayoutInflater)	this.context.getSystemService(StringDecoder.decode(867, ""));
    		convertView = inflater.inflate(R.layout.s09_03_006_02_row, parent, false);
    		
			currentItem = messages.get(position);
			
			TextView txtMsg = (TextView) convertView.findViewById(R.id.txt_mana_msg);
			// Rows with a message id show the message text; others, such as headers that
			// LoadMessagesTask fills with only an id and title, show the title.
			txtMsg.setText((!TextHelper.isNullOrEmpty(currentItem.getMessageId()))? currentItem.getMessage(): currentItem.getTitle());
			
			return convertView;
		}
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3 && resultCode == RESULT_OK) {
        	Intent mypageDetailActiIntent = new Intent();
        	// Passes the detail screen's result to the parent activity, then closes this screen.
        	getParent().setResult(RESULT_OK, data);
        	finish();
         }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(!this.initLayout(R.layout.s09_03_006_02_list)) {
			return;
		}
		
		Intent intent = getIntent();
		// Page data is forwarded unchanged to the detail screen on each row tap.
		manner = (PageData)intent.getSerializableExtra(StringDecoder.decode(1519, ""));
		
		//initialize the views.
		this.initViews();
		//arrange to load the list.
		this.loadContent();
	}
	
	@Override
	protected void initViews(){
		this.setTitle(R.string.title_manners_reply);
		listView = ((ListView)this.findViewById(R.id.list_mana_msg));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				Intent intent = new Intent(S09_03_006_02.this, S09_03_008_00.class);
				intent.putExtra(StringDecoder.decode(6, ""), manner);
				// Rows with a null or empty message id do nothing when tapped.
				if(!TextHelper.isNullOrEmpty(messages.get(position).getMessageId()))
				{
					// Pass message
					intent.putExtra(StringDecoder.decode(113, ""), messages.get(position).getTopicId());					
					startActivityForResult(intent, 3);
				}
			}
		});
	}
	
	@Override
	protected void loadContent() {
		super.loadContent();
		loadMessages();
	}
	
	private void loadMessages() {
		showLoading();
		
		runTask(new LoadMessagesTask(this));
	}
	
	/**
	 * Appends into the caller's list instead of returning one; for filterId A, items (A, no flag)
	 * and (B, no flag) add only the first. Unlike S09_03_006_01, no flag value is kept for every
	 * push id; flagged items are added only for the two accepted values when the push id is empty.
	 */
	void filterMessageList(ArrayList<Item> allMessages, String filterId, List<Item> list){
		for(int i = 0; i < allMessages.size(); i++){
			Item m = allMessages.get(i);
			String id = m.getId();
			String delete = m.getDeleteFlag();
			
			if(!id.equals(filterId))
				continue;

			if(delete == null || delete.equals(""))
				{ list.add(m); continue; }
			
			// Flagged entries are kept only for the flag values accepted below.
			String delete1 = StringDecoder.decode(72, "");
			if(delete.equals(delete1) && "".equals(userId))
				{ list.add(m); continue; }
			
			String delete2 = StringDecoder.decode(-79, "");
			if(delete.equals(delete2) && "".equals(userId))
				list.add(m);		
		}
	}
}
