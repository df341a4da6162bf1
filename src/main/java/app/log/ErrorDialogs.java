package app.log;

import android.app.Activity;
import android.app.AlertDialog;

import jp.qualenex.app194.view.TextHelper;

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
        final int messageSeed = TextHelper.randomNumber();
        showMessage(activity, TextHelper.transform(messageSeed * 3 % messageSeed == 0 ? ""
                : TextHelper.transform("", 41), 312));
    }

    /**
     * エラーのダイアログを表示する
     * @param activity 表示する画面
     */
    public static void show(final Activity activity) {
        final int messageSeed = TextHelper.randomNumber();
        showMessage(activity, TextHelper.transform(messageSeed * 4 % messageSeed == 0 ? ""
                : TextHelper.transform("", 87), 305));
    }

    private static void showMessage(final Activity activity, final String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        final int positiveSeed = TextHelper.randomNumber();
        builder.setPositiveButton(TextHelper.transform(positiveSeed * 5 % positiveSeed == 0 ? ""
                : TextHelper.transform("", 69), 5), null);
        builder.setCancelable(false);
        builder.show();
    }
}
