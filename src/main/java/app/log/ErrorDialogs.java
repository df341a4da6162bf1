/*
 * Shows a modal alert on the given activity with one of two fixed string resources, a
 * connection-failure message or a general request-failure message. Both public methods only pick
 * the resource and pass it to one private method that builds and shows the dialog.
 */
package app.log;

import android.app.Activity;
import android.app.AlertDialog;

import jp.qualenex.app194.R;


/**
 * エラーダイアログ表示
 */
public final class ErrorDialogs {

    /**
     * Only static methods are used, so no instance is ever made.
     */
    private ErrorDialogs() {
    }

    /**
     * 通信エラーのダイアログを表示する
     * @param activity 表示する画面
     */
    public static void showConnectionError(final Activity activity) {
        showMessage(activity, R.string.message_error_connection);
    }

    /**
     * エラーのダイアログを表示する
     * @param activity 表示する画面
     */
    public static void show(final Activity activity) {
        showMessage(activity, R.string.message_error_http_ng);
    }

    private static void showMessage(final Activity activity, final int message) {
        // Shows nothing when there is no activity or it is finishing, so no dialog is attached to
        // a window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        // The dialog cannot be dismissed by back or an outside tap; only the OK button closes it.
        builder.setCancelable(false);
        builder.show();
    }
}
