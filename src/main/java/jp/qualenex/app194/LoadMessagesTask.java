/*
 * Builds S09_03_006_02's reply list: parsed items are reduced to one header per run of equal ids,
 * and each header is appended to the activity's shared messages list followed by its items as
 * filtered by the activity.
 */
package jp.qualenex.app194;

import java.util.ArrayList;
import java.util.List;

import app.data.SessionStore;
import app.data.ListParser;
import app.data.ListParser.Item;

class LoadMessagesTask implements Runnable {

	private S09_03_006_02 master;
	LoadMessagesTask(S09_03_006_02 master){
		this.master = master;
	}

	@Override
	public void run() {
		
		ArrayList<Item> list = ListParser.getInstance().parseItems(master, SessionStore.loadPremium());
		List<Item> headers = new ArrayList<Item>();

		// One header entry per consecutive group of items sharing the same id.
		String lastId = null;
		for(Item item: list){
			if(lastId != null && lastId.equals(item.getId()))
				continue;

			lastId = item.getId();
			Item temp = new Item();
			temp.setId(lastId);
			temp.setTitle(item.getTitle());
			headers.add(temp);
		}
		
		for (Item header : headers) {
			this.master.messages.add(header);
			this.master.filterMessageList(list, header.getId(), this.master.messages);
		}

		// Tells the activity's main-looper handler the list is complete so it can attach the
		// adapter.
		this.master.handler.sendEmptyMessage(0);
	}

}
