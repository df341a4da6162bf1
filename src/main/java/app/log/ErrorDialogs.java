package app.log;

import android.app.Activity;
import android.app.AlertDialog;


/**
 * エラーダイアログ表示
 */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    /**
     * 通信エラーのダイアログを表示する
     * @param activity 表示する画面
     */
    public static void showConnectionError(final Activity activity) {
        showMessage(activity, "Could not connect to the server.");
    }

    /**
     * エラーのダイアログを表示する
     * @param activity 表示する画面
     */
    public static void show(final Activity activity) {
        showMessage(activity, "An error occurred.");
    }

    private static void showMessage(final Activity activity, final String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setCancelable(false);
        builder.show();
    }
}
