/*
 * Moves the profile's scroll view to the offset held by the given ScrollRunnable, then writes
 * three log lines. The first pairs that offset with the scroll view's height, the second pairs it
 * with the height of the view's first child, and the third gives the index passed in. Each log tag
 * is built at call time through TextHelper.transform.
 */
package jp.qualenex.app194;

import android.view.View;
import android.view.ViewGroup;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.S11_ProfileMain.ScrollRunnable;

class SizeLogRunnable implements Runnable {
    final int           index;
    final ScrollRunnable scrollRunnable;

    SizeLogRunnable(ScrollRunnable scrollrunnable, int i) {
        scrollRunnable = scrollrunnable;
        index = i;
    }

    @Override
    public void run() {
        View view = S11_ProfileMain.getScrollView(scrollRunnable.profile);
        float f = scrollRunnable.offset;
        view.setY(f);

        int key = TextHelper.randomNumber();
        String s = key * 2 % key == 0 ? "" : TextHelper.transform("", 10);
        s = TextHelper.transform(s, 351);
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("");
        // The float offset prints with a decimal point: an offset of 120 with an 800 px view gives
        // the message "120.0 800".
        stringbuilder.append(scrollRunnable.offset);
        stringbuilder.append(" ");
        int l = S11_ProfileMain.getScrollView(scrollRunnable.profile).getHeight();
        Logger.log(s, stringbuilder.append(l).toString());

        int key2 = TextHelper.randomNumber();
        String s1 = key2 * 5 % key2 == 0 ? "" : TextHelper.transform("", 40);
        s1 = TextHelper.transform(s1, 18);
        StringBuilder stringbuilder1 = new StringBuilder();
        stringbuilder1.append("");
        stringbuilder1.append(scrollRunnable.offset);
        stringbuilder1.append(" ");
        ViewGroup viewgroup = S11_ProfileMain.getScrollView(scrollRunnable.profile);
        // Requires the scroll view to hold at least one child; with none, getChildAt(0) returns
        // null and this line throws.
        stringbuilder1.append(viewgroup.getChildAt(0).getHeight());
        Logger.log(s1, stringbuilder1.toString());

        int key3 = TextHelper.randomNumber();
        String s2 = key3 * 2 % key3 != 0 ? TextHelper.transform("", 79) : "";
        s2 = TextHelper.transform(s2, -108);
        StringBuilder stringbuilder2 = new StringBuilder();
        stringbuilder2.append("");
        Logger.log(s2, stringbuilder2.append(index).toString());
    }
}
