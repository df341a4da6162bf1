/*
 * Click handler that sends a transformed fixed string to the owner's loadHandler, saves another
 * transformed string to FileCache, and then gives the clicked thumbnail the _1825 background after
 * resetting all others. Unlike SelectClickListener it holds no path of its own.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Message;
import android.view.View;

import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.SingleClickImageView;
import app.prefs.FileCache;

class ThumbnailClickListener implements View.OnClickListener {
    private final MessageHandler handler;
    private final SingleClickImageView thumbnail;

    ThumbnailClickListener(MessageHandler h, final SingleClickImageView list) {
        handler = h;
        thumbnail = list;
    }
        
    @Override
    public void onClick(final View v) {
    	Message msg = new Message();
    	int numValue = TextHelper.randomNumber();
        // The message text is TextHelper.transform applied to a string chosen by a test on a
        // random number.
        msg.obj = TextHelper.transform(numValue * 5 % numValue == 0 ? "" : StringDecoder.decode(126, ""), 5);
        handler.owner.loadHandler.sendMessage(msg);
        FileCache cache = FileCache.getInstance(handler.owner);
        // A fresh random number is drawn for the second choice, separate from the first.
        numValue = TextHelper.randomNumber();
        String key = numValue * 4 % numValue == 0 ? "" : StringDecoder.decode(116, "");
        // The saved value is transformed with 34, not the 5 used for the message, so the two
        // strings are built separately.
        cache.saveString(TextHelper.transform(key, 34));
        // Resetting every view before setting this one leaves the clicked thumbnail as the only
        // one with _1825.
        for (SingleClickImageView imageView : (List<SingleClickImageView>) S09_03_005_00.getImageViews(handler.owner)) {
            imageView.setBackgroundResource(R.drawable._09_03_bt_content_1824);
        }
        thumbnail.setBackgroundResource(R.drawable._09_03_bt_content_1825);
    }
        
}
