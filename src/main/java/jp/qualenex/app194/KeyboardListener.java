/*
 * Watches global layout passes to tell whether the soft keyboard is shown, and reports only
 * changes in that state to a listener. On each pass it measures how much of the root view lies
 * outside the window's visible frame. It compares that with a dp threshold converted to pixels.
 * The last reported state is kept in keyboardOpen, which starts false, so no callback fires until
 * the keyboard first appears.
 */
package jp.qualenex.app194;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.qualenex.app194.view.TextHelper;

class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final S09_03_001_00 owner;

    private final View anchorView;
    private final S09_03_001_00.KeyboardVisibilityListener listener;

    private final int minKeyboardHeight;
    private final int keyboardThreshold;
    private final Rect visibleFrame;

    private boolean keyboardOpen;

    KeyboardListener(S09_03_001_00 owner, View anchorView, S09_03_001_00.KeyboardVisibilityListener listener) {

        this.owner = owner;

        this.anchorView = anchorView;
        this.listener = listener;

        this.minKeyboardHeight = 100;
        // The threshold is 100 dp, plus 48 dp on API 21 and later, so 148 dp there.
        this.keyboardThreshold = minKeyboardHeight + ( Build.VERSION.SDK_INT >= 21 ? 48 : 0 );
        this.visibleFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {

        DisplayMetrics metrics = anchorView.getResources().getDisplayMetrics();

        // Converted on every pass so it follows the current display density; for example, 148 dp
        // at density 2.0 gives 296 px.
        int threshold = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, keyboardThreshold, metrics
        );

        anchorView.getWindowVisibleDisplayFrame(visibleFrame);

        View rootView = anchorView.getRootView();

        // The part of the root view hidden below the visible frame is taken as the keyboard
        int keyboardHeight = rootView.getHeight() - (
                visibleFrame.bottom - ( visibleFrame.top )
        );

        boolean current = keyboardHeight >= threshold;

        // An unchanged state only logs a debug message and returns without notifying the listener.
        if (current == keyboardOpen ) {

            int seed = TextHelper.seed();
            String logTag = TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("kjlt+sv,,,!} +!(\u007f||zxs{&\u007ftw{ypxyz{ue2k6", 45) : "Mbqkej~i.|dpfv", 6);
            int check = TextHelper.seed();
            Log.d(logTag,
                    TextHelper.transform(check * 2 % check != 0 ? TextHelper.transform("%%8&-!4*,$0.xp", 52) : "Jckiuagm+kaamq}2\u007fulybl9ys}syz./,", 3));
            return;
        }

        keyboardOpen = current;

        listener.onResult(keyboardOpen);
    }
}
