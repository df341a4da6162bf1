/*
 * Turns each posted message into one thumbnail button appended to the owner activity's container,
 * choosing among three cases by the string form of msg.obj: a marker entry with fixed drawables, a
 * launch entry, or an image path whose picture is loaded. The owner's image-view list, container,
 * scroll view and loadCount field are shared state that every message mutates. Because each view
 * is appended, the container's child count reflects how many messages came before. Scrolling is
 * posted to the scroll view rather than done inline, so it runs only after the new view has been
 * added.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.SingleClickImageView;
import app.prefs.FileCache;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Handler;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Looper;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.os.Message;
import android.text.TextUtils;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;

class MessageHandler extends Handler {
    /**
     * Activity whose views and lists each message changes; it also serves as the Context for
     * preferences and resources.
     */
    final S09_03_005_00 owner;
    
    MessageHandler(S09_03_005_00 handler, Looper looper) {
        // handleMessage runs on this looper's thread, and the view changes it makes must happen on
        // the thread that owns those views.
        super(looper);
        owner = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        int number = StringDecoder.randomNumber();
        // Starting value for the scroll target; it is replaced below when the stored preference is
        // missing or empty.
        String selectedPath = StringDecoder.decode(999, number * 3 % number != 0 ? StringDecoder.decode(44, "") : "");
        Context context = owner;
        number = StringDecoder.randomNumber();
        String prefsName = StringDecoder.decode(-93, number * 5 % number != 0 ? StringDecoder.decode(84, "") : "");
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        number = StringDecoder.randomNumber();
        // Nothing stored yet: fall back to the first path.
        if (TextUtils.isEmpty(preferences.getString(StringDecoder.decode(235,
                number * 4 % number == 0 ? "" : TextHelper.transform("", 111)), null))) {
            // Requires getSelectedPaths to hold at least one entry whenever the preference is
            // empty, or get(0) throws.
            selectedPath = (String) S09_03_005_00.getSelectedPaths(owner).get(0);
        }
        final SingleClickImageView thumbnail = new SingleClickImageView(owner);
        // msg.obj must be non-null; its text is checked against two decoded marker values before
        // being treated as an image path.
        String content = msg.obj.toString();
        number = StringDecoder.randomNumber();
        if (content.equals(StringDecoder.decode(3, number * 3 % number != 0 ? StringDecoder.decode(125, "") : ""))) {
            thumbnail.setBackgroundResource(R.drawable._09_03_bt_content_1824);
            thumbnail.setImageResource(R.drawable._09_03_bt_content_1913);
            S09_03_005_00.getImageViews(owner).add(thumbnail);
            thumbnail.setOnClickListener(new ThumbnailClickListener(this, thumbnail));
            View scrollView = S09_03_005_00.getScrollView(owner);
            // post queues the runnable, so it runs after the addView on the next line has put the
            // thumbnail in the container.
            scrollView.post(new ScrollToRunnable(this, selectedPath, thumbnail));
            S09_03_005_00.getContainer(owner).addView(thumbnail);
            return;
        }
        content = msg.obj.toString();
        number = StringDecoder.randomNumber();
        if (content.equals(StringDecoder.decode(51, number * 3 % number != 0 ? TextHelper.transform("", 21) : ""))) {
            thumbnail.setBackgroundResource(R.drawable._09_03_bt_content_1824);
            thumbnail.setImageResource(R.drawable.bt_content_1671);
            // Unlike the other two cases, this button is not added to the image-view list, so code
            // that walks that list never sees it.
            thumbnail.setOnClickListener(new LaunchClickListener(this));
            S09_03_005_00.getContainer(owner).addView(thumbnail);
            return;
        }
        // Set the image for this content item.
        String path = msg.obj.toString();
        S09_03_005_00.loadImageInto(owner, thumbnail, path);
        S09_03_005_00.getImageViews(owner).add(thumbnail);
        thumbnail.setOnClickListener(new SelectClickListener(this, path, thumbnail));
        S09_03_005_00.getContainer(owner).addView(thumbnail);
        // When this path matches the cache's preference key, loadCount is recomputed from its
        // position in the container.
        if (path.equals(FileCache.getInstance(owner).getPreferenceKey())) {
            Resources resources = owner.getResources();
            // The bitmap is decoded only so that its width can be read, and that width is used as
            // the width of each button.
            Bitmap bmp = BitmapFactory.decodeResource(resources, R.drawable._09_03_bt_content_1825);
            // Offset that scrolls past all but the last three buttons.
            owner.loadCount = (S09_03_005_00.getContainer(owner).getChildCount() > 3
                    ? S09_03_005_00.getContainer(owner).getChildCount() - 3 : 0) * bmp.getWidth();
        }
        // Posted for every ordinary path, whether or not loadCount was changed above.
        S09_03_005_00.getScrollView(owner).post(new ScrollToSelectedRunnable(this, path, selectedPath, thumbnail));
    }

}
