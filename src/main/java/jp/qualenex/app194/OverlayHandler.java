/*
 * Reacts to a message on the given looper by reading the result that the activity's client left
 * behind. When the status equals the activity's secondaryEndpoint, a clean result reloads settings
 * and an error is logged, with an error dialog added when the client has a message. After either
 * outcome, on Android 6.0 and later, a dialog is shown if the app lacks overlay permission. Any
 * other status compares the activity's selectedCodes with a fixed text: a match saves the toggles
 * and closes the screen with a slide animation, and a mismatch shows an alert.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class OverlayHandler extends Handler {

    /**
     * The handler keeps no state of its own; it drives this activity's client, progress, dialogs
     * and settings.
     */
    final S09_08_033_00 activity;

    /**
     * The looper passed in decides which thread runs handleMessage, and so the thread of every
     * activity and dialog call below.
     */
    OverlayHandler(S09_08_033_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String type;
        if (Integer.parseInt("0") != 0) {
            type = null;
        } else {
            // Hiding the progress before any branch means it is dismissed on every outcome.
            this.activity.hideProgress();
            type = S09_08_033_00.secondaryEndpoint;
        }

        // Since equals is called on type, a null status simply fails the match and takes the else
        // branch.
        if (type.equals(this.activity.client.getStatus())) {
            // An empty error message with a zero error code is the only path that reloads
            // settings.
            if ("".equals(this.activity.client.getErrorMessage())) {
                if (this.activity.client.getErrorCode() == 0) {
                    this.activity.loadSettings();
                } else {
                    String tag;
                    StringBuilder builder;
                    if (Integer.parseInt("0") != 0) {
                        tag = null;
                        builder = null;
                    } else {
                        tag = getClass().getSimpleName();
                        builder = new StringBuilder();
                    }
                    // The log line is text from TextHelper.transform followed by the numeric error
                    // code.
                    int key = TextHelper.randomNumber();
                    String str;
                    if (key * 5 % key == 0) {
                        str = "";
                    } else {
                        str = StringDecoder.decode(116, "");
                    }
                    if (Integer.parseInt("0") == 0) {
                        str = TextHelper.transform(str, 6);
                    }
                    builder.append(str);
                    // This path only logs; unlike the non-empty message path, no error dialog is
                    // shown.
                    Logger.log(tag, builder.append(this.activity.client.getErrorCode()).toString());
                }
            } else {
                String tag;
                StringBuilder builder;
                if (Integer.parseInt("0") != 0) {
                    tag = null;
                    builder = null;
                } else {
                    tag = getClass().getSimpleName();
                    builder = new StringBuilder();
                }
                int key = TextHelper.randomNumber();
                String str;
                if (key * 2 % key == 0) {
                    str = "";
                } else {
                    str = TextHelper.transform("", 71);
                }
                if (Integer.parseInt("0") == 0) {
                    str = TextHelper.transform(str, -24);
                }
                builder.append(str);
                if (Integer.parseInt("0") == 0) {
                    builder.append(this.activity.client.getErrorCode());
                }
                // The error code is logged first, then a dialog is shown to the user.
                Logger.log(tag, builder.toString());
                if (Integer.parseInt("0") == 0) {
                    int errorKey = TextHelper.randomNumber();
                    this.activity.showErrorDialog(TextHelper.transform(errorKey * 3 % errorKey == 0 ? "" : TextHelper.transform("", 102), 156));
                }
            }
            // オーバーレイ権限がない場合ダイアログ表示
            if (Build.VERSION.SDK_INT >= 23) {
                // Settings.canDrawOverlays exists only from API 23, hence the version guard. This
                // check runs for every matching status, including the success path.
                if (android.provider.Settings.canDrawOverlays(this.activity)) {
                } else {
                    if (android.provider.Settings.canDrawOverlays(this.activity)) {
                    } else {
                        // The dialog is built only when the overlay permission is missing.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity);
                        int messageKey = TextHelper.randomNumber();
                        alertDialog.setMessage(TextHelper.transform(messageKey * 2 % messageKey != 0 ? StringDecoder.decode(12, "") : "", 92));
                        int positiveKey = TextHelper.randomNumber();
                        alertDialog.setPositiveButton(TextHelper.transform(positiveKey * 2 % positiveKey == 0 ? "" : TextHelper.transform("", 104), 163),
                                new DialogInterface.OnClickListener() {

                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        // The positive button builds an Intent from an action
                                        // string and a URI, both produced by TextHelper.transform,
                                        // and starts it.
                                        int actionKey = TextHelper.randomNumber();
                                        String action = TextHelper.transform(actionKey * 3 % actionKey != 0 ? StringDecoder.decode(58, "") : "", -4);
                                        int uriKey = TextHelper.randomNumber();
                                        Intent intent = new Intent(action, Uri.parse(TextHelper.transform(uriKey * 4 % uriKey == 0 ? "" : TextHelper.transform("", 26), 3)));

                                        OverlayHandler handler;
                                        if (Integer.parseInt("0") != 0) {
                                            handler = null;
                                            intent = null;
                                        } else {
                                            handler = OverlayHandler.this;
                                        }
                                        // OverlayHandler.this reaches the outer handler, because
                                        // inside the listener, this is the click listener.
                                        handler.activity.startActivity(intent);
                                    }
                                });

                        int negativeKey = TextHelper.randomNumber();
                        // A null listener leaves the negative button to dismiss the dialog with no
                        // other effect.
                        alertDialog.setNegativeButton(TextHelper.transform(negativeKey * 2 % negativeKey == 0 ? "" : StringDecoder.decode(115, ""), 1075), null);
                        alertDialog.show();

                    }
                }
            }
        } else {
            // A status other than secondaryEndpoint means there is no client result to handle, so
            // the screen's own selection is checked instead.
            int key = TextHelper.randomNumber();
            String param;
            if (key * 3 % key == 0) {
                param = "";
            } else {
                param = StringDecoder.decode(73, "");
            }
            if (Integer.parseInt("0") == 0) {
                param = TextHelper.transform(param, 224);
            }

            // equals is called on param, so a null selectedCodes counts as a mismatch rather than
            // throwing.
            if (param.equals(this.activity.selectedCodes)) {
                if (Integer.parseInt("0") == 0) {
                    // Toggles are saved before finish. overridePendingTransition then applies the
                    // slide animations, and it must come right after finish to affect the closing
                    // transition.
                    this.activity.saveToggles();
                }
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);
            } else {
                int alertKey = TextHelper.randomNumber();
                // Otherwise the user is shown an alert and the screen stays open.
                this.activity.showAlert(TextHelper.transform(alertKey * 5 % alertKey != 0 ? TextHelper.transform("", 125) : "", 16), false);
            }
        }
    }
}
