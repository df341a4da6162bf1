/*
 * Handles the outcome of a login attempt for the owning screen. It first hides progress, persists
 * the screen's retryCount, reads the session token from SessionStore and hides the error view. On
 * success it stores the login details in the screen's preferences and chooses the next activity
 * intent from the intent that launched the screen. It then starts PurchaseService and that
 * activity, and finishes the screen with a result. On failure it fills the error text according to
 * retryCount and the screen's message flags, and may show an alert dialog.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;


import app.data.CatalogLoader;
import app.data.SessionStore;

import prefs.PrefsProvider;
import app.data.SessionStore;
import app.data.SessionStore;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import app.data.CatalogLoader;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import prefs.PrefsProvider;

/**
 * Every input comes from owner's fields and static accessors, read when the message is handled, so
 * the result reflects the screen's state at that moment.
 */
class LoginResultHandler extends Handler {
    /**
     * The screen whose views, preferences and flags this handler reads and changes; it is fixed at
     * construction.
     */
    final /* synthetic */ S05_00_001_01 owner;

    LoginResultHandler(S05_00_001_01 S05_00_001_01, Looper looper) {
        super(looper);
        this.owner = S05_00_001_01;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseActivity baseActivity = this.owner;
        String pending = "0";
        // parseInt("0") is 0, so progress is hidden and baseActivity again refers to the owner
        // before its preferences are edited.
        if (Integer.parseInt("0") == 0) {
            baseActivity.hideProgress();
            baseActivity = this.owner;
        }
        SharedPreferences.Editor editor = baseActivity.getPreferences().edit();
        int seed = StringDecoder.seed();
        // The fallback argument is "" when seed times the factor leaves no remainder modulo seed,
        // and a further decode result otherwise. The same pattern is used for the decoded keys
        // throughout.
        editor.putInt(StringDecoder.decode(1197, seed * 3 % seed == 0 ? "" : StringDecoder.decode(34, "")), this.owner.retryCount);
        int parseInt = Integer.parseInt("0");
        String fallback = "0";
        int step;
        String flag;
        if (parseInt != 0) {
            flag = "0";
            step = 14;
        } else {
            // This commit runs before the token is read, so the retry count is written whether or
            // not the login succeeded.
            editor.commit();
            flag = "0";
            step = 3;
        }
        int intentStep = 10;
        String token;
        int offset;
        // step is 3, so the token comes from the SessionStore singleton and offset stays 0.
        if (step != 0) {
            token = SessionStore.getInstance().getToken();
            flag = "0";
            offset = 0;
        } else {
            offset = step + 10;
            token = null;
        }
        int guard = Integer.parseInt(flag);
        int serviceStep = 13;
        int hideStep;
        S05_00_001_01 current;
        if (guard != 0) {
            hideStep = offset + 8;
            token = null;
            current = null;
        } else {
            current = this.owner;
            // hideStep becomes 0 + 13 = 13, which is nonzero, so the error view is hidden before
            // either outcome is handled.
            hideStep = offset + 13;
        }
        if (hideStep != 0) {
            S05_00_001_01.getErrorView(current).setVisibility(View.GONE);
        }
        // an empty token means the login did not succeed
        boolean loginFailed = "".equals(token);
        int errorStep = 11;
        int dialogStep = 5;
        int dialogFactor = 4;
        int dialogSeed = 1;
        if (!loginFailed) {
            // On success it stores a true boolean, the trimmed user id and password text from the
            // screen's input fields, and the int 1 under four decoded keys. All four are then
            // written with a single synchronous commit.
            SharedPreferences.Editor prefsEditor = this.owner.getPreferences().edit();
            int loggedInSeed = StringDecoder.seed();
            prefsEditor.putBoolean(StringDecoder.decode(19,
                    loggedInSeed * 3 % loggedInSeed == 0 ? "" : TextHelper.decode("", 5)), true);
            int userSeed = StringDecoder.seed();
            prefsEditor.putString(StringDecoder.decode(4,
                    userSeed * 5 % userSeed == 0 ? "" : TextHelper.decode("", 111)),
                    S05_00_001_01.getUserIdField(this.owner).getText().toString().trim());
            int passwordSeed = StringDecoder.seed();
            prefsEditor.putString(StringDecoder.decode(1485,
                    passwordSeed * 2 % passwordSeed != 0 ? TextHelper.decode("", 121)
                    : ""),
                    S05_00_001_01.getPasswordField(this.owner).getText().toString().trim());
            int modeSeed = StringDecoder.seed();
            prefsEditor.putInt(StringDecoder.decode(6, modeSeed * 5 % modeSeed == 0 ? "" : StringDecoder.decode(45, "")), 1);
            String marker;
            int commitStep;
            if (Integer.parseInt("0") != 0) {
                marker = "0";
                commitStep = 7;
            } else {
                prefsEditor.commit();
                marker = "0";
                commitStep = 8;
            }
            S05_00_001_01 target;
            int startStep;
            // commitStep is 8, so target is the owner and startStep starts at 0.
            // S13_00_001_00.start then receives the owner, and startStep becomes 9.
            if (commitStep != 0) {
                target = this.owner;
                marker = "0";
                startStep = 0;
            } else {
                startStep = commitStep + 8;
                target = null;
            }
            if (Integer.parseInt(marker) != 0) {
                startStep += 13;
            } else {
                S13_00_001_00.start(target);
                target = this.owner;
                startStep += 9;
                marker = "0";
            }
            int hideOffset;
            // startStep is 9, so the error view is hidden again after S13_00_001_00.start returns.
            if (startStep != 0) {
                S05_00_001_01.getErrorView(target).setVisibility(View.GONE);
                marker = "0";
                hideOffset = 0;
            } else {
                hideOffset = startStep + 10;
            }
            int intentOffset;
            Intent launchIntent;
            if (Integer.parseInt(marker) != 0) {
                intentOffset = hideOffset + 11;
                launchIntent = null;
            } else {
                // The screen's own launch intent can carry a forwarded Intent as a parcelable
                // extra. intentOffset is 0 + 4 = 4, which selects key index 6 for that extra's
                // name.
                launchIntent = this.owner.getIntent();
                intentOffset = hideOffset + 4;
                marker = "0";
            }
            int extraKey;
            if (intentOffset != 0) {
                marker = "0";
                extraKey = 6;
            } else {
                extraKey = 1;
            }
            int extraSeed;
            int extraModulus;
            int extraFactor;
            if (Integer.parseInt(marker) != 0) {
                extraSeed = 1;
                extraModulus = 1;
                extraFactor = 1;
            } else {
                extraSeed = StringDecoder.seed();
                extraModulus = extraSeed;
                extraFactor = 3;
            }
            String extraName = StringDecoder.decode(extraKey, extraSeed * extraFactor % extraModulus != 0 ? TextHelper.decode("", 70) : "");
            Intent nextIntent;
            if (Integer.parseInt("0") != 0) {
                nextIntent = null;
            } else {
                // nextIntent is null when the launch intent has no such extra. In that case both
                // checks in chooseIntent fall through to the default intent.
                nextIntent = (Intent) launchIntent.getParcelableExtra(extraName);
                intentStep = 8;
            }
            SharedPreferences preferences;
            // intentStep is 8, so the app-wide default preferences are fetched through App's
            // instance. These, not the screen's own preferences, hold the values compared in
            // chooseIntent.
            if (intentStep != 0) {
                preferences = PrefsProvider.getDefaultPreferences(App.getInstance());
            } else {
                preferences = null;
            }
            CatalogLoader.Category category;
            // A category is looked up only when the forwarded intent carries the id extra. Its
            // name, or "" when there is no forwarded intent, no id, or findCategory gives null, is
            // later put on a replacement intent.
            if (nextIntent != null) {
                int keySeed = StringDecoder.seed();
                if (nextIntent.getStringExtra(StringDecoder.decode(3,
                        keySeed * 2 % keySeed == 0 ? "" : TextHelper.decode("", 81))) != null) {
                    CatalogLoader catalogLoader = CatalogLoader.getInstance();
                    Application application = this.owner.getApplication();
                    int idSeed = StringDecoder.seed();
                    category = catalogLoader.findCategory(application,
                            nextIntent.getStringExtra(StringDecoder.decode(59,
                            idSeed * 2 % idSeed != 0 ? StringDecoder.decode(69, "") : "")));
                } else {
                    category = null;
                }
            } else {
                category = null;
            }
            String categoryName = category != null ? category.getName() : "";
            // picks the activity intent to start after a successful login
            chooseIntent: {
                // First check: when the forwarded intent's extra differs from the stored value (a
                // missing stored value reads as ""), the forwarded intent is replaced. The
                // replacement is an S13_00_001_00 intent with a page extra, the category name and
                // a false flag, and the search stops there.
                if (nextIntent != null) {
                    int keySeed = StringDecoder.seed();
                    String stringExtra = nextIntent.getStringExtra(StringDecoder.decode(2331,
                            keySeed * 2 % keySeed != 0 ? TextHelper.decode("", 79) : ""));
                    int idSeed = StringDecoder.seed();
                    if (!stringExtra.equals(preferences.getString(StringDecoder.decode(151,
                            idSeed * 5 % idSeed == 0 ? "" : StringDecoder.decode(83, "")), ""))) {
                        nextIntent = new Intent(this.owner, S13_00_001_00.class);
                        int pageSeed = StringDecoder.seed();
                        // The page extra's key and value both come from StringDecoder with their
                        // own seeds.
                        String pageKey = StringDecoder.decode(585, pageSeed * 4 % pageSeed != 0 ? StringDecoder.decode(22, "") : "");
                        int valueSeed = StringDecoder.seed();
                        nextIntent.putExtra(pageKey, StringDecoder.decode(3127, valueSeed * 2 % valueSeed != 0 ? TextHelper.decode("", 65) : ""));
                        int nameSeed = StringDecoder.seed();
                        nextIntent.putExtra(StringDecoder.decode(88,
                                nameSeed * 3 % nameSeed == 0 ? ""
                                : TextHelper.decode("", 90)), categoryName);
                        int flagSeed = StringDecoder.seed();
                        nextIntent.putExtra(StringDecoder.decode(4,
                                flagSeed * 4 % flagSeed == 0 ? ""
                                : StringDecoder.decode(118, "")), false);
                        break chooseIntent;
                    }
                }
                // Second check, reached when there is no forwarded intent or the first values
                // matched: the forwarded intent is kept only if another of its extras equals a
                // second stored value.
                if (nextIntent != null) {
                    int keySeed = StringDecoder.seed();
                    String stringExtra = nextIntent.getStringExtra(StringDecoder.decode(423,
                            keySeed * 3 % keySeed == 0 ? ""
                            : TextHelper.decode("", 13)));
                    int idSeed = StringDecoder.seed();
                    if (stringExtra.equals(preferences.getString(StringDecoder.decode(16,
                            idSeed * 5 % idSeed != 0 ? TextHelper.decode("", 93) : ""), ""))) {
                        break chooseIntent;
                    }
                }
                // Every remaining case discards any forwarded intent and uses a fresh
                // S13_00_001_00 intent that carries only a true boolean extra.
                nextIntent = new Intent(this.owner, S13_00_001_00.class);
                int keySeed = StringDecoder.seed();
                nextIntent.putExtra(StringDecoder.decode(6, keySeed * 3 % keySeed == 0 ? "" : TextHelper.decode("", 51)), true);
            }
            Context context = this.owner;
            Intent serviceIntent;
            if (Integer.parseInt("0") != 0) {
                serviceStep = 15;
                fallback = "0";
                serviceIntent = null;
            } else {
                // PurchaseService is started from the owner's context before the chosen activity
                // is started.
                serviceIntent = new Intent(this.owner, PurchaseService.class);
            }
            LoginResultHandler handler;
            int finishStep;
            if (serviceStep != 0) {
                // serviceStep keeps its initial 13, so the service starts and finishStep begins at
                // 0; startActivity then raises it to 2.
                context.startService(serviceIntent);
                handler = this;
                finishStep = 0;
            } else {
                finishStep = serviceStep + 4;
                pending = fallback;
                handler = null;
            }
            if (Integer.parseInt(pending) != 0) {
                finishStep += 7;
            } else {
                handler.owner.startActivity(nextIntent);
                finishStep += 2;
            }
            Activity activity;
            int resultCode;
            // finishStep is 2, so resultCode is -1, which is Activity.RESULT_OK; it is set before
            // finish() closes the screen.
            if (finishStep != 0) {
                activity = this.owner;
                resultCode = -1;
            } else {
                resultCode = 1;
                activity = null;
            }
            activity.setResult(resultCode);
            this.owner.finish();
        } else {
            // Failure path. At 10 or more retries, the error view shows the screen's error
            // message, or the login-help resource when that message is empty, and no dialog is
            // shown.
            S05_00_001_01 loginScreen = this.owner;
            if (loginScreen.retryCount >= 10) {
                TextView view;
                String message;
                if (!"".equals(S05_00_001_01.getErrorMessage(loginScreen))) {
                    view = S05_00_001_01.getErrorTextView(this.owner);
                    message = S05_00_001_01.getErrorMessage(this.owner);
                } else {
                    S05_00_001_01 source = this.owner;
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        view = null;
                        context = null;
                    } else {
                        view = S05_00_001_01.getErrorTextView(source);
                        context = this.owner;
                    }
                    // The help resource is used only when getErrorMessage returns exactly "".
                    message = context.getString(R.string.message_error_login_help);
                }
                view.setText(message);
                S05_00_001_01.getErrorView(this.owner).setVisibility(View.VISIBLE);
            } else {
                // Below 10 retries, a pending server message takes priority over a login error.
                // Each flag is cleared once its text is set, and both branches pass
                // getErrorMessage to showMessage. The error view stays hidden from the earlier
                // step in both, because only the final else makes it visible.
                if (S05_00_001_01.hasServerMessage(loginScreen)) {
                    S05_00_001_01 source = this.owner;
                    TextView view;
                    S05_00_001_01 holder;
                    int textStep;
                    if (Integer.parseInt("0") != 0) {
                        fallback = "0";
                        view = null;
                        holder = null;
                        textStep = 8;
                    } else {
                        view = S05_00_001_01.getErrorTextView(source);
                        holder = this.owner;
                        textStep = 3;
                    }
                    LoginResultHandler handler;
                    int flagStep;
                    if (textStep != 0) {
                        // textStep is 3, so the text is set, fallback stays "0" and flagStep is 0;
                        // the server-message flag is then cleared and messageStep becomes 3.
                        view.setText(S05_00_001_01.getErrorMessage(holder));
                        handler = this;
                        fallback = "0";
                        flagStep = 0;
                    } else {
                        flagStep = textStep + 4;
                        handler = null;
                    }
                    int messageStep;
                    if (Integer.parseInt(fallback) != 0) {
                        messageStep = flagStep + 6;
                    } else {
                        S05_00_001_01.setHasServerMessage(handler.owner, false);
                        messageStep = flagStep + 3;
                    }
                    BaseActivity screen;
                    LoginResultHandler messageHandler;
                    if (messageStep != 0) {
                        screen = this.owner;
                        messageHandler = this;
                    } else {
                        messageHandler = null;
                        screen = null;
                    }
                    screen.showMessage(S05_00_001_01.getErrorMessage(messageHandler.owner));
                } else if (S05_00_001_01.hasLoginError(this.owner)) {
                    // errorStep is set to 4, so textStep is 0 and flagStep is 5. The generic
                    // login-error resource goes into the text view and the flag is cleared.
                    S05_00_001_01 source = this.owner;
                    TextView view;
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        fallback = "0";
                        view = null;
                        context = null;
                    } else {
                        view = S05_00_001_01.getErrorTextView(source);
                        context = this.owner;
                        errorStep = 4;
                    }
                    String errorText;
                    int textStep;
                    if (errorStep != 0) {
                        errorText = context.getString(R.string.message_error_login);
                        textStep = 0;
                        fallback = "0";
                    } else {
                        textStep = errorStep + 10;
                        errorText = null;
                    }
                    int flagStep;
                    S05_00_001_01 holder;
                    if (Integer.parseInt(fallback) != 0) {
                        flagStep = textStep + 12;
                        holder = null;
                    } else {
                        view.setText(errorText);
                        holder = this.owner;
                        flagStep = textStep + 5;
                    }
                    LoginResultHandler handler;
                    if (flagStep != 0) {
                        S05_00_001_01.setHasLoginError(holder, false);
                        handler = this;
                    } else {
                        handler = null;
                    }
                    // showMessage receives getErrorMessage, not the resource string just placed in
                    // the view.
                    handler.owner.showMessage(S05_00_001_01.getErrorMessage(this.owner));
                } else {
                    // With neither flag set, the generic login-error resource is shown and the
                    // error view is made visible. intentStep keeps its initial 10 on this path, so
                    // the text is never null.
                    S05_00_001_01 source = this.owner;
                    TextView view;
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        view = null;
                        context = null;
                        intentStep = 14;
                    } else {
                        view = S05_00_001_01.getErrorTextView(source);
                        context = this.owner;
                    }
                    view.setText(intentStep != 0 ? context.getString(R.string.message_error_login) : null);
                    S05_00_001_01.getErrorView(this.owner).setVisibility(View.VISIBLE);
                }
                // The dialog appears only while owner.resumed is true. A failure reported while
                // the screen is not resumed updates the views without a dialog.
                if (this.owner.resumed) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
                    int messageKey;
                    if (Integer.parseInt("0") != 0) {
                        messageKey = 1;
                        dialogStep = 12;
                    } else {
                        // messageKey is -54 and dialogStep stays 5, so dialogSeed and
                        // messageModulus both take a fresh seed while dialogFactor stays 4.
                        messageKey = -54;
                    }
                    int messageModulus;
                    if (dialogStep != 0) {
                        dialogSeed = StringDecoder.seed();
                        messageModulus = dialogSeed;
                    } else {
                        dialogFactor = 1;
                        messageModulus = 1;
                    }
                    String dialogMessage = StringDecoder.decode(messageKey,
                            dialogSeed * dialogFactor % messageModulus != 0 ? TextHelper.decode("", 90)
                            : "");
                    int buttonOffset;
                    int buttonBase;
                    if (Integer.parseInt("0") != 0) {
                        buttonOffset = 0;
                        buttonBase = 0;
                    } else {
                        builder = builder.setMessage(dialogMessage);
                        buttonBase = 115;
                        buttonOffset = -72;
                    }
                    // buttonKey is 115 + (-72) = 43. The positive button's listener is built
                    // around this handler, and show() is called on the same builder chain.
                    int buttonKey = buttonBase + buttonOffset;
                    int buttonSeed = StringDecoder.seed();
                    builder.setPositiveButton(StringDecoder.decode(buttonKey, buttonSeed * 4 % buttonSeed == 0 ? "" : StringDecoder.decode(62, "")),
                            new LoginResultDismissListener(this)).show();
                }
            }
        }
    }
}
