/*
 * Click handler for a thumbnail bound to one path: it sends the path to the owner's error handler
 * or its loadHandler, saves it in FileCache, then marks this thumbnail as the one selected among
 * all image views.
 */
package jp.qualenex.app194;

import android.os.Message;
import android.view.View;

import java.util.List;

import jp.qualenex.app194.widget.SingleClickImageView;
import app.prefs.FileCache;

class SelectClickListener implements View.OnClickListener {
	private final MessageHandler handler;
	private final String path;
	private final SingleClickImageView thumbnail;

	SelectClickListener(MessageHandler h, String p,
			final SingleClickImageView list) {
		handler = h;
		path = p;
		thumbnail = list;
	}

	@Override
	public void onClick(final View v) {
		Message msg;
		String selectedPath = path;
		// When containsSelectedPath is false the path goes to the error handler, otherwise to
		// loadHandler, in both cases as the message's obj.
		if (!handler.owner.containsSelectedPath(selectedPath)) {
			msg = new Message();
			msg.obj = selectedPath;
			S09_03_005_00.getErrorHandler(handler.owner).sendMessage(msg);
		} else {
			msg = new Message();
			msg.obj = selectedPath;
			handler.owner.loadHandler.sendMessage(msg);
		}
		
		// The path is saved in both cases, whichever handler got it.
		FileCache fcache = FileCache.getInstance(handler.owner);
	
		fcache.saveString(selectedPath);

		// Every image view is reset to _1824 first, so after the loop only this thumbnail carries
		// _1825; the cast expects getImageViews to hold SingleClickImageView items.
		for (SingleClickImageView imageView : (List<SingleClickImageView>) S09_03_005_00
				.getImageViews(handler.owner)) {
			  imageView.setBackgroundResource(R.drawable._09_03_bt_content_1824);
		}
		thumbnail.setBackgroundResource(R.drawable._09_03_bt_content_1825);
	}

}
