/*
 * Handles the message that ends a login attempt on the S05_00_002_00 screen, on the looper it is
 * constructed with. It hides the progress indicator, saves the screen's retry count, and then
 * branches on the status string held by SessionStore. Any status other than an empty string counts
 * as success: the entered credentials are stored, S13_00_001_00 is started, and a follow-up intent
 * is launched before the screen finishes with RESULT_OK. An empty status counts as failure. The
 * failure is reported through the error text view, the help view, showMessage or a dialog, chosen
 * by the retry count and the screen's request-failed and auth-failed flags.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;

import prefs.PrefsProvider;


import app.data.CatalogLoader;
import app.data.SessionStore;

/**
 * Bound to one S05_00_002_00 instance; it reads retryCount and dialogShown and uses the screen's
 * static accessors for views, messages and flags.
 */
class AccountLoginResultHandler extends Handler {
    final S05_00_002_00 activity;

    AccountLoginResultHandler(S05_00_002_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Integer.parseInt("0") is 0, so the progress indicator is hidden before any other step.
        BaseActivity base = this.activity;
        String padding = "0";
        if (Integer.parseInt("0") == 0) {
            base.hideProgress();
            base = this.activity;
        }
        // The retry count goes into the app preferences under a key from StringDecoder and is
        // committed before the status is read, so it is saved whichever branch follows.
        SharedPreferences.Editor editor = base.getAppPreferences().edit();
        int seed = StringDecoder.seed();
        editor.putInt(StringDecoder.decode(2805,
                seed * 3 % seed != 0 ? TextHelper.decode("", 118)
                : ""), this.activity.retryCount);
        int skip = Integer.parseInt("0");
        String fallback = "0";
        int offset = 8;
        int step;
        String marker;
        // skip is 0, so the else branch commits the editor and sets step to 3.
        if (skip != 0) {
            marker = "0";
            step = 8;
        } else {
            editor.commit();
            marker = "0";
            step = 3;
        }
        int keyBase = 0;
        S05_00_002_00 target = null;
        AccountLoginResultHandler self = null;
        String status;
        int step2;
        // With step at 3, the status is read from the SessionStore singleton and step2 becomes 0.
        if (step != 0) {
            status = SessionStore.getInstance().getStatus();
            marker = "0";
            step2 = 0;
        } else {
            step2 = step + 15;
            status = null;
        }
        int skip2 = Integer.parseInt(marker);
        int counter = 10;
        int step3;
        S05_00_002_00 screen;
        // marker is "0", so screen is this handler's activity and step3 is 0 + 3 = 3.
        if (skip2 != 0) {
            step3 = step2 + 10;
            status = null;
            screen = null;
        } else {
            screen = this.activity;
            step3 = step2 + 3;
        }
        // step3 is 3, so the help view is hidden (8 is View.GONE) before the outcome is shown;
        // some failure paths make it visible again.
        if (step3 != 0) {
            S05_00_002_00.getHelpView(screen).setVisibility(8);
        }
        // Only an exactly empty status is failure; a null status takes the success path, because
        // "".equals(null) is false.
        boolean failed = "".equals(status);
        int phase = 7;
        int factor = 1;
        if (!failed) {
            // Stores the trimmed login-id and password field text, the int 2 and the boolean true
            // under keys from StringDecoder, in one committed edit.
            SharedPreferences.Editor loginEditor = this.activity.getAppPreferences().edit();
            int seedId = StringDecoder.seed();
            loginEditor.putString(StringDecoder.decode(87,
                    seedId * 5 % seedId != 0 ? StringDecoder.decode(95, "")
                    : ""),
                    S05_00_002_00.getLoginIdEdit(this.activity).getText().toString().trim());
            int seedPassword = StringDecoder.seed();
            loginEditor.putString(StringDecoder.decode(143, seedPassword * 2 % seedPassword == 0 ? "" : TextHelper.decode("", 87)),
                    S05_00_002_00.getPasswordEdit(this.activity).getText().toString().trim());
            int seedMode = StringDecoder.seed();
            loginEditor.putInt(StringDecoder.decode(93,
                    seedMode * 2 % seedMode != 0 ? StringDecoder.decode(38, "")
                    : ""), 2);
            int seedFlag = StringDecoder.seed();
            loginEditor.putBoolean(StringDecoder.decode(-39,
                    seedFlag * 4 % seedFlag == 0 ? ""
                    : TextHelper.decode("", 95)), true);
            loginEditor.commit();
            // S13_00_001_00.start is called with the screen before the follow-up intent is worked
            // out.
            S13_00_001_00.start(this.activity);
            S05_00_002_00.getHelpView(this.activity).setVisibility(8);
            // The follow-up intent is a Parcelable extra of the intent that opened this screen;
            // when that extra is absent it is null, which leads to the fallback intent below.
            Intent current = this.activity.getIntent();
            int seedExtra = StringDecoder.seed();
            String extraKey = StringDecoder.decode(-64,
                    seedExtra * 2 % seedExtra != 0
                    ? StringDecoder.decode(16,
                    "")
                    : "");
            Intent nextIntent;
            int loadStep;
            if (Integer.parseInt("0") != 0) {
                nextIntent = null;
                loadStep = 9;
            } else {
                nextIntent = (Intent) current.getParcelableExtra(extraKey);
                loadStep = 4;
            }
            SharedPreferences preferences;
            // loadStep is 4, so the default preferences of the application context are loaded;
            // they hold the saved value that the follow-up intent's extra is compared with.
            if (loadStep != 0) {
                preferences = PrefsProvider.getDefault(App.getContext());
            } else {
                preferences = null;
            }
            CatalogLoader.Category category;
            // A category is looked up through CatalogLoader only when the follow-up intent has a
            // non-null string extra under one decoded key, passing its string extra under another
            // key; otherwise categoryName stays "".
            if (nextIntent != null) {
                int seedCheck = StringDecoder.seed();
                if (nextIntent.getStringExtra(StringDecoder.decode(4,
                        seedCheck * 2 % seedCheck == 0 ? "" : TextHelper.decode("", 16)))
                        != null) {
                    CatalogLoader loader = CatalogLoader.getInstance();
                    Application application = this.activity.getApplication();
                    int seedName = StringDecoder.seed();
                    category = loader.findCategory(application,
                            nextIntent.getStringExtra(StringDecoder.decode(805,
                            seedName * 5 % seedName == 0 ? "" : StringDecoder.decode(43, ""))));
                } else {
                    category = null;
                }
            } else {
                category = null;
            }
            String categoryName = category != null ? category.getName() : "";
            // There are three outcomes. If the follow-up intent's string extra differs from the
            // saved preference, a new S13_00_001_00 intent replaces it, carrying a mode string,
            // categoryName, a false boolean and a true flag. If the extra equals the preference
            // (checked under other keys), the follow-up intent is started unchanged. Otherwise,
            // including when there is no follow-up intent, a fresh S13_00_001_00 intent gets two
            // true booleans.
            intentReady: {
                String flagPad;
                int flagKey;
                addFlag: {
                    if (nextIntent != null) {
                        int seedCheck = StringDecoder.seed();
                        // requested must be non-null here because equals is called on it; a
                        // missing saved preference reads as "".
                        String requested = nextIntent.getStringExtra(StringDecoder.decode(245,
                                seedCheck * 4 % seedCheck == 0 ? "" : StringDecoder.decode(48, "")));
                        int seedSaved = StringDecoder.seed();
                        if (!requested.equals(preferences.getString(StringDecoder.decode(495,
                                seedSaved * 5 % seedSaved == 0 ? "" : TextHelper.decode("", 63)),
                                ""))) {
                            nextIntent = new Intent(this.activity, S13_00_001_00.class);
                            int seedKey = StringDecoder.seed();
                            String modeKey = StringDecoder.decode(357, seedKey * 3 % seedKey != 0 ? StringDecoder.decode(52, "") : "");
                            int seedValue = StringDecoder.seed();
                            nextIntent.putExtra(modeKey, StringDecoder.decode(4, seedValue * 3 % seedValue == 0 ? "" : TextHelper.decode("", 25)));
                            int seedCategory = StringDecoder.seed();
                            nextIntent.putExtra(StringDecoder.decode(2961,
                                    seedCategory * 2 % seedCategory == 0 ? "" : StringDecoder.decode(6, "")), categoryName);
                            int seedReset = StringDecoder.seed();
                            nextIntent.putExtra(StringDecoder.decode(7,
                                    seedReset * 5 % seedReset != 0 ? StringDecoder.decode(60, "")
                                    : ""), false);
                            int seedPad = StringDecoder.seed();
                            flagPad = seedPad * 4 % seedPad != 0 ? TextHelper.decode("", 9)
                                    : "";
                            flagKey = -63;
                            // Breaking out of addFlag skips the fallback intent and goes straight
                            // to putting the flag chosen by flagKey and flagPad.
                            break addFlag;
                        }
                    }
                    if (nextIntent != null) {
                        int seedCheck = StringDecoder.seed();
                        String requested = nextIntent.getStringExtra(StringDecoder.decode(6,
                                seedCheck * 2 % seedCheck == 0 ? "" : StringDecoder.decode(112, "")));
                        int seedSaved = StringDecoder.seed();
                        if (requested.equals(preferences.getString(StringDecoder.decode(-51,
                                seedSaved * 5 % seedSaved == 0 ? ""
                                : TextHelper.decode("", 20)), ""))) {
                            // Breaking out of intentReady skips the flag line as well, so a
                            // matching follow-up intent is started exactly as received.
                            break intentReady;
                        }
                    }
                    // Reached when there is no follow-up intent or when neither comparison broke
                    // out of the blocks.
                    nextIntent = new Intent(this.activity, S13_00_001_00.class);
                    int seedKey = StringDecoder.seed();
                    nextIntent.putExtra(StringDecoder.decode(245, seedKey * 5 % seedKey == 0 ? "" : TextHelper.decode("", 50)), true);
                    int seedPad = StringDecoder.seed();
                    flagPad = seedPad * 4 % seedPad == 0 ? "" : StringDecoder.decode(61, "");
                    flagKey = 81;
                }
                // The flag key depends on the path: -63 after a mismatch, 81 for the fallback
                // intent.
                nextIntent.putExtra(StringDecoder.decode(flagKey, flagPad), true);
            }
            BaseActivity launcher = this.activity;
            int finishStep;
            // parseInt("0") is 0, so the intent is started and self is set to this; finishStep 11
            // then sets RESULT_OK (-1) before the screen finishes.
            if (Integer.parseInt("0") != 0) {
                finishStep = 15;
            } else {
                launcher.startActivity(nextIntent);
                self = this;
                finishStep = 11;
            }
            if (finishStep != 0) {
                self.activity.setResult(-1);
            }
            this.activity.finish();
        } else {
            S05_00_002_00 failedScreen = this.activity;
            // From the tenth attempt on (retryCount >= 10), only the text and the help view are
            // updated; no showMessage call or dialog follows.
            if (failedScreen.retryCount >= 10) {
                TextView view;
                String text;
                // A non-empty error message stored on the screen wins; otherwise the login-help
                // string resource is shown.
                if (!"".equals(S05_00_002_00.getErrorMessage(failedScreen))) {
                    view = S05_00_002_00.getErrorTextView(this.activity);
                    text = S05_00_002_00.getErrorMessage(this.activity);
                } else {
                    S05_00_002_00 owner = this.activity;
                    if (Integer.parseInt("0") != 0) {
                        view = null;
                    } else {
                        view = S05_00_002_00.getErrorTextView(owner);
                        target = this.activity;
                    }
                    text = target.getString(R.string.message_error_login_help);
                }
                view.setText(text);
                // 0 is View.VISIBLE, which undoes the earlier hiding.
                S05_00_002_00.getHelpView(this.activity).setVisibility(0);
            } else {
                BaseActivity messenger;
                S05_00_002_00 source;
                // A failed request shows the screen's error message, clears the request-failed
                // flag, and passes the same message to showMessage at the end of this branch.
                if (S05_00_002_00.isRequestFailed(failedScreen)) {
                    S05_00_002_00 owner = this.activity;
                    TextView view;
                    S05_00_002_00 messageOwner;
                    if (Integer.parseInt("0") != 0) {
                        fallback = "0";
                        view = null;
                        messageOwner = null;
                    } else {
                        view = S05_00_002_00.getErrorTextView(owner);
                        messageOwner = this.activity;
                        // counter becomes 13, so the text is set next; padding stays "0", so the
                        // flag is cleared and resetStep ends at 0 + 9 = 9, which selects the
                        // screen as messenger.
                        counter = 13;
                    }
                    AccountLoginResultHandler resetter;
                    int resetStep;
                    if (counter != 0) {
                        view.setText(S05_00_002_00.getErrorMessage(messageOwner));
                        resetter = this;
                        resetStep = 0;
                    } else {
                        resetStep = counter + 11;
                        padding = fallback;
                        resetter = null;
                    }
                    if (Integer.parseInt(padding) != 0) {
                        resetStep += 12;
                    } else {
                        S05_00_002_00.setRequestFailed(resetter.activity, false);
                        resetStep += 9;
                    }
                    if (resetStep != 0) {
                        messenger = this.activity;
                        self = this;
                    } else {
                        messenger = null;
                    }
                    source = self.activity;
                } else {
                    // With neither flag set, the error text and help view are shown. A dialog also
                    // appears when dialogShown is true. This path returns without calling
                    // showMessage.
                    if (!S05_00_002_00.isAuthFailed(this.activity)) {
                        TextView view;
                        String text;
                        if (!"".equals(S05_00_002_00.getErrorMessage(this.activity))) {
                            view = S05_00_002_00.getErrorTextView(this.activity);
                            text = S05_00_002_00.getErrorMessage(this.activity);
                        } else {
                            S05_00_002_00 owner = this.activity;
                            if (Integer.parseInt("0") != 0) {
                                view = null;
                            } else {
                                view = S05_00_002_00.getErrorTextView(owner);
                                target = this.activity;
                            }
                            text = target.getString(R.string.message_error_login);
                        }
                        view.setText(text);
                        S05_00_002_00 owner = this.activity;
                        if (Integer.parseInt("0") == 0) {
                            S05_00_002_00.getHelpView(owner).setVisibility(0);
                        }
                        if (this.activity.dialogShown) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                            int skipDialog = Integer.parseInt("0");
                            int dialogStep = 14;
                            int messageKey;
                            int stage;
                            if (skipDialog != 0) {
                                messageKey = 1;
                                stage = 14;
                            } else {
                                messageKey = 1683;
                                stage = 15;
                            }
                            int dialogSeed;
                            int divisor;
                            int multiplier;
                            if (stage != 0) {
                                dialogSeed = StringDecoder.seed();
                                divisor = dialogSeed;
                                multiplier = 4;
                            } else {
                                dialogSeed = 1;
                                divisor = 1;
                                multiplier = 1;
                            }
                            String message = StringDecoder.decode(messageKey,
                                    dialogSeed * multiplier % divisor != 0 ? StringDecoder.decode(35, "")
                                    : "");
                            if (Integer.parseInt("0") != 0) {
                                dialogStep = 5;
                                offset = 0;
                            } else {
                                builder = builder.setMessage(message);
                                keyBase = -17;
                            }
                            int buttonSeed;
                            int buttonKey;
                            if (dialogStep != 0) {
                                buttonSeed = StringDecoder.seed();
                                // buttonKey is keyBase - offset = -17 - 8 = -25, because keyBase
                                // was set to -17 when the message was added and offset is still 8.
                                buttonKey = keyBase - offset;
                                factor = buttonSeed;
                            } else {
                                buttonSeed = 1;
                                buttonKey = 1;
                            }
                            builder.setPositiveButton(StringDecoder.decode(buttonKey,
                                    factor * 4 % buttonSeed == 0 ? "" : TextHelper.decode("", 84)),
                                    new DialogDismissListener(this)).show();
                        }
                        return;
                    }
                    // Authentication failure: the login-error string resource replaces the text,
                    // the auth-failed flag is cleared, and the screen's stored error message goes
                    // to showMessage.
                    S05_00_002_00 owner = this.activity;
                    TextView view;
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        fallback = "0";
                        view = null;
                        context = null;
                        phase = 4;
                    } else {
                        view = S05_00_002_00.getErrorTextView(owner);
                        context = this.activity;
                    }
                    String string;
                    // phase starts at 7, so the string is loaded and phase is reset to 0; padding
                    // "0" then sets the text and raises phase to 12, so setAuthFailed runs and
                    // self becomes this.
                    if (phase != 0) {
                        string = context.getString(R.string.message_error_login);
                        phase = 0;
                    } else {
                        phase += 12;
                        padding = fallback;
                        string = null;
                    }
                    S05_00_002_00 resetTarget;
                    if (Integer.parseInt(padding) != 0) {
                        phase += 11;
                        resetTarget = null;
                    } else {
                        view.setText(string);
                        resetTarget = this.activity;
                        phase += 12;
                    }
                    if (phase != 0) {
                        S05_00_002_00.setAuthFailed(resetTarget, false);
                        self = this;
                    }
                    messenger = self.activity;
                    source = this.activity;
                }
                // This is the common end of the request-failed and auth-failed cases; there, both
                // messenger and source are the screen.
                messenger.showMessage(S05_00_002_00.getErrorMessage(source));
            }
        }
    }
}
