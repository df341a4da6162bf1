/*
 * Handles the load-completed message on the Looper given at construction and decides, from the
 * screen's request message, whether the S13_00_001_00 screen refreshes or only logs. The Message
 * argument is never read. All input comes from the screen's debugEnabled, request and pageTitle
 * fields and from the SessionStore debug flag. finishLoading is called on every path.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class StartupMessageHandler extends Handler {

    final S13_00_001_00 activity;

    StartupMessageHandler(S13_00_001_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String str = "0";
        StringBuilder builder = null;
        int step = 4;
        S13_00_001_00 target = null;
        // With debugging on, the class name is logged and loading is ended up front, but the
        // branches below still run and call finishLoading again.
        if (activity.debugEnabled) {
            Class<?> clazz = getClass();
            String name;
            int key;
            int divisor;

            if (Integer.parseInt("0") != 0) {
                name = null;
                key = 1;
                divisor = 1;
            } else {
                name = clazz.getSimpleName();
                key = TextHelper.seed();
                divisor = key;
            }

            String text = (5 * key % divisor == 0 ? "" :
                    TextHelper.decode("", 78)
            );

            Logger.print(
                    name,
                    Integer.parseInt("0") == 0 ? TextHelper.decode(text, 4) : text
            );

            activity.finishLoading();
        }

        int len = 3;
        // An empty message leads to a refresh; null or any other text is logged with the class
        // name instead.
        if ("".equals(activity.request.getMessage())) {
            StartupMessageHandler h = null;
            if (Integer.parseInt("0") != 0) {
                len = 15;
            } else {
                // refreshing is set before finishLoading and before either refresh call runs.
                activity.refreshing = true;
                h = this;
            }

            if (len != 0) {
                h.activity.finishLoading();
                h = this;
            }

            // A full reload(0, 0, 0) happens only when the page title is non-empty and the session
            // debug flag is on; otherwise the view is only refreshed.
            if (!TextUtils.isEmpty(
                    h.activity.pageTitle
            ) && SessionStore.getInstance().getDebug()) {
                activity.reload(0, 0, 0);
            } else {
                activity.refreshView();
            }
        } else {
            Class<?> clazz = getClass();
            String name;
            int len2;

            if (Integer.parseInt("0") != 0) {
                len2 = 6;
                name = null;
                builder = null;
            } else {
                name = clazz.getSimpleName();
                builder = new StringBuilder();
                len2 = 14;
            }

            int key = 1;
            int divisor;
            if (len2 != 0) {
                key = TextHelper.seed();
                divisor = key;
            } else {
                divisor = 1;
                len = 1;
            }

            String text = (key * len % divisor != 0 ? TextHelper.decode("", 26) :
                    ""
            );

            String suffix;
            if (Integer.parseInt("0") != 0) {
                suffix = "0";
            } else {
                text = TextHelper.decode(text, 5);
                suffix = "0";
                step = 5;
            }

            if (step != 0) {
                builder.append(text);
                target = activity;
            } else {
                str = suffix;
            }

            if (Integer.parseInt(str) == 0) {
                // The request message is appended after the prefix text, so the log line reads
                // prefix first, then message.
                builder.append(target.request.getMessage());
            }

            Logger.print(name, builder.toString());
            activity.finishLoading();
        }
    }

}
