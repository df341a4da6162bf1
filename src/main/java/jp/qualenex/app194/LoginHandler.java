/*
 * Handles the message that ends loading: it prepares the screen, saves the retry count, reads the
 * session from SessionStore and hides the progress view. An empty session string selects a failure
 * path that shows an error text, a help text or a dialog, depending on retry count, login state
 * and network. Any other session value saves the entered credentials, picks the intent for the
 * next screen, starts PurchaseService and that screen, and finishes the activity with result -1.
 * Every branch reads and writes the activity's fields and views directly on the looper given to
 * the constructor.
 */
package jp.qualenex.app194;

import app.data.CatalogLoader;
import app.data.SessionStore;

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

import lang.StringDecoder;

import prefs.PrefsProvider;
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
 * メッセージ処理
 */
class LoginHandler extends Handler {
    /**
     * The screen whose views, preferences and fields every branch reads and changes; set once in
     * the constructor.
     */
    final /* synthetic */ S05_00_001_00 activity;

    /**
     * Passing the looper to super makes handleMessage run on that looper's thread, which is where
     * the activity's views are touched.
     */
    LoginHandler(S05_00_001_00 loginActivity, Looper looper) {
        super(looper);
        this.activity = loginActivity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        String s = "0";
        // "0" parses to 0, so prepare() always runs before anything else.
        if (Integer.parseInt("0") == 0) {
            this.activity.prepare();
        }
        SharedPreferences.Editor editor = this.activity.getPrefs().edit();
        int seed = TextHelper.randomNumber();
        // The current retry count is stored under a key made by TextHelper.transform; for a
        // nonzero seed, seed * 4 % seed is 0, so the empty string is what gets transformed with
        // 134.
        editor.putInt(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(39, "") : "", 134), this.activity.retryCount);
        int parsed = Integer.parseInt("0");
        String s1 = "0";
        int step = 5;
        String s2;
        int step1;
        // parsed is 0, so the else branch commits the retry count and sets step1 to 13; a nonzero
        // step1 then makes the next block fetch the session and reset step1 to 0.
        if (parsed != 0) {
            s2 = "0";
            step1 = 5;
        } else {
            editor.commit();
            s2 = "0";
            step1 = 13;
        }
        String session;
        if (step1 != 0) {
            session = SessionStore.getInstance().getSession();
            s2 = "0";
            step1 = 0;
        } else {
            step1 += 12;
            session = null;
        }
        // s2 is still "0", so loginActivity is the activity and step3 becomes 0 + 8 = 8, which is
        // nonzero and hides the progress view.
        int parsed1 = Integer.parseInt(s2);
        int step2 = 8;
        int step3;
        S05_00_001_00 loginActivity;
        if (parsed1 != 0) {
            step3 = step1 + 11;
            session = null;
            loginActivity = null;
        } else {
            loginActivity = this.activity;
            step3 = step1 + 8;
        }
        if (step3 != 0) {
            S05_00_001_00.getProgressView(loginActivity).setVisibility(View.GONE);
        }
        int step4 = 7;
        int step5 = 14;
        int step6 = 1;
        // Only an exact empty string counts as a failed login; a null or non-empty session goes to
        // the success branch, because "".equals(null) is false.
        if ("".equals(session)) {
            S05_00_001_00 loginActivity2 = this.activity;
            // At ten or more retries the error view shows the activity's error message if it is
            // not empty, otherwise the help string resource, and the progress view is made visible
            // again.
            if (loginActivity2.retryCount >= 10) {
                TextView errorView;
                String message;
                if (!"".equals(S05_00_001_00.getErrorMessage(loginActivity2))) {
                    errorView = S05_00_001_00.getErrorView(this.activity);
                    message = S05_00_001_00.getErrorMessage(this.activity);
                } else {
                    S05_00_001_00 loginActivity3 = this.activity;
                    Context context;
                    // The parse gives 0, so errorView and context are always taken from the
                    // activity before getString is called.
                    if (Integer.parseInt("0") != 0) {
                        errorView = null;
                        context = null;
                    } else {
                        errorView = S05_00_001_00.getErrorView(loginActivity3);
                        context = this.activity;
                    }
                    message = context.getString(R.string.message_error_login_help);
                }
                errorView.setText(message);
                S05_00_001_00.getProgressView(this.activity).setVisibility(View.VISIBLE);
            } else {
                S05_00_001_00 errorTarget;
                S05_00_001_00 messageSource;
                // When already logged in, the error view shows the activity's message, loading is
                // switched off, and errorTarget and messageSource both end up as the activity, so
                // showError below gets that same message.
                if (S05_00_001_00.isLoggedIn(loginActivity2)) {
                    S05_00_001_00 loginActivity3 = this.activity;
                    TextView errorView;
                    S05_00_001_00 loginActivity4;
                    if (Integer.parseInt("0") != 0) {
                        s1 = "0";
                        errorView = null;
                        loginActivity4 = null;
                        step2 = 7;
                    } else {
                        errorView = S05_00_001_00.getErrorView(loginActivity3);
                        loginActivity4 = this.activity;
                    }
                    LoginHandler handler;
                    int step7;
                    // step2 keeps its initial 8 here, so the error text is set and step7 is 0; s
                    // stays "0", so setLoading(false) runs and step8 = 0 + 4 = 4 selects the
                    // activity as errorTarget.
                    if (step2 != 0) {
                        errorView.setText(S05_00_001_00.getErrorMessage(loginActivity4));
                        handler = this;
                        step7 = 0;
                    } else {
                        step7 = 10 + step2;
                        s = s1;
                        handler = null;
                    }
                    int step8;
                    if (Integer.parseInt(s) != 0) {
                        step8 = step7 + 14;
                    } else {
                        S05_00_001_00.setLoading(handler.activity, false);
                        step8 = step7 + 4;
                    }
                    LoginHandler handler2;
                    if (step8 != 0) {
                        errorTarget = this.activity;
                        handler2 = this;
                    } else {
                        errorTarget = null;
                        handler2 = null;
                    }
                    messageSource = handler2.activity;
                } else {
                    // Without a network, the error text and progress view are set as in the
                    // retry-limit case, with the login error string as the fallback, and an alert
                    // is added on top.
                    if (!S05_00_001_00.isNetworkAvailable(this.activity)) {
                        TextView errorView;
                        String message;
                        if (!"".equals(S05_00_001_00.getErrorMessage(this.activity))) {
                            errorView = S05_00_001_00.getErrorView(this.activity);
                            message = S05_00_001_00.getErrorMessage(this.activity);
                        } else {
                            S05_00_001_00 loginActivity3 = this.activity;
                            Context context;
                            if (Integer.parseInt("0") != 0) {
                                errorView = null;
                                context = null;
                            } else {
                                errorView = S05_00_001_00.getErrorView(loginActivity3);
                                context = this.activity;
                            }
                            message = context.getString(R.string.message_error_login);
                        }
                        errorView.setText(message);
                        S05_00_001_00 loginActivity3 = this.activity;
                        if (Integer.parseInt("0") == 0) {
                            S05_00_001_00.getProgressView(loginActivity3).setVisibility(View.VISIBLE);
                        }
                        // The dialog is built only while the activity's resumed flag is true.
                        if (this.activity.resumed) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                            int seed2;
                            int divisor;
                            int factor;
                            if (Integer.parseInt("0") != 0) {
                                seed2 = 1;
                                divisor = 1;
                                factor = 1;
                            } else {
                                seed2 = TextHelper.randomNumber();
                                divisor = seed2;
                                factor = 4;
                            }
                            String dialogMessage;
                            // For a nonzero seed2, seed2 * 4 % seed2 is 0, so the empty string
                            // goes into the transform with 167 that forms the dialog text.
                            if (seed2 * factor % divisor != 0) {
                                dialogMessage = TextHelper.transform("", 96);
                            } else {
                                dialogMessage = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                step = 11;
                            } else {
                                dialogMessage = TextHelper.transform(dialogMessage, 167);
                            }
                            int divisor2;
                            // step is still 5 here, so the message is set and step6 gets a fresh
                            // random number used as both operands of the button-text test; for
                            // example, step6 = 7 gives 28 % 7 = 0 and selects "".
                            if (step != 0) {
                                builder = builder.setMessage(dialogMessage);
                                step6 = TextHelper.randomNumber();
                                divisor2 = step6;
                            } else {
                                divisor2 = 1;
                            }
                            String buttonText;
                            if (step6 * 4 % divisor2 == 0) {
                                buttonText = "";
                            } else {
                                buttonText = StringDecoder.decode(34, "");
                            }
                            // The button text is transformed with 222, and
                            // LoginDismissClickListener receives this handler.
                            builder.setPositiveButton(Integer.parseInt("0") == 0 ? TextHelper.transform(buttonText, 222) : buttonText,
                                    new LoginDismissClickListener(this)).show();
                        }
                        // Returning here skips the shared showError call at the end of the failure
                        // branch, so the offline case reports only through the view text and the
                        // dialog.
                        return;
                    }
                    // Online but not logged in: step2 is set to 4, so the login error string goes
                    // into the error view, step8 = 0 + 6 = 6 disables retry, and errorTarget and
                    // messageSource both become the activity.
                    S05_00_001_00 loginActivity3 = this.activity;
                    TextView errorView;
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        s1 = "0";
                        errorView = null;
                        context = null;
                    } else {
                        errorView = S05_00_001_00.getErrorView(loginActivity3);
                        context = this.activity;
                        step2 = 4;
                    }
                    String message;
                    int step7;
                    if (step2 != 0) {
                        message = context.getString(R.string.message_error_login);
                        step7 = 0;
                    } else {
                        step7 = step2 + 14;
                        s = s1;
                        message = null;
                    }
                    int step8;
                    S05_00_001_00 loginActivity4;
                    if (Integer.parseInt(s) != 0) {
                        step8 = step7 + 9;
                        loginActivity4 = null;
                    } else {
                        errorView.setText(message);
                        loginActivity4 = this.activity;
                        step8 = step7 + 6;
                    }
                    LoginHandler handler;
                    if (step8 != 0) {
                        S05_00_001_00.setRetryEnabled(loginActivity4, false);
                        handler = this;
                    } else {
                        handler = null;
                    }
                    errorTarget = handler.activity;
                    messageSource = this.activity;
                }
                // Reached by the logged-in case and the online-not-logged-in case; the activity
                // receives its own current error message.
                errorTarget.showError(S05_00_001_00.getErrorMessage(messageSource));
            }
        } else {
            // ログイン成功: 入力内容を保存して次の画面へ進む
            SharedPreferences.Editor edit = this.activity.getPrefs().edit();
            int seed2 = TextHelper.randomNumber();
            // A true flag, the trimmed username, the trimmed password and the integer 1 are stored
            // under keys made by TextHelper.transform; nothing is saved until the commit below.
            edit.putBoolean(TextHelper.transform(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(124, "") : "", 3), true);
            int seed3 = TextHelper.randomNumber();
            edit.putString(TextHelper.transform(seed3 * 4 % seed3 != 0 ? StringDecoder.decode(55, "")
                    : "", 5), S05_00_001_00.getUsernameField(this.activity).getText().toString().trim());
            int seed4 = TextHelper.randomNumber();
            edit.putString(TextHelper.transform(seed4 * 2 % seed4 == 0
                    ? ""
                    : StringDecoder.decode(42, ""), -57),
                    S05_00_001_00.getPasswordField(this.activity).getText().toString().trim());
            int seed5 = TextHelper.randomNumber();
            edit.putInt(TextHelper.transform(seed5 * 4 % seed5 == 0 ? ""
                    : TextHelper.transform("", 6), -33), 1);
            String s4;
            int step7;
            // The parse gives 0, so commit runs and step7 = 10; the next block then resets step7
            // to 0 and keeps the activity.
            if (Integer.parseInt("0") != 0) {
                s4 = "0";
                step7 = 9;
            } else {
                edit.commit();
                s4 = "0";
                step7 = 10;
            }
            S05_00_001_00 loginActivity2;
            if (step7 != 0) {
                loginActivity2 = this.activity;
                s4 = "0";
                step7 = 0;
            } else {
                step7 += 15;
                loginActivity2 = null;
            }
            int step8;
            // S13_00_001_00.start receives the activity before the progress view is hidden; step8
            // = 0 + 13 = 13 makes the hide run.
            if (Integer.parseInt(s4) != 0) {
                step8 = step7 + 14;
            } else {
                S13_00_001_00.start(loginActivity2);
                loginActivity2 = this.activity;
                step8 = step7 + 13;
                s4 = "0";
            }
            int step9;
            if (step8 != 0) {
                S05_00_001_00.getProgressView(loginActivity2).setVisibility(View.GONE);
                s4 = "0";
                step9 = 0;
            } else {
                step9 = step8 + 6;
            }
            int step10;
            Intent intent;
            // intent is the one that launched this activity; step10 = 0 + 9 = 9 is nonzero, so for
            // a nonzero seed the key is "" passed through transform with 1431.
            if (Integer.parseInt(s4) != 0) {
                step10 = step9 + 6;
                intent = null;
            } else {
                intent = this.activity.getIntent();
                step10 = step9 + 9;
            }
            int seed6;
            int divisor;
            int factor;
            if (step10 != 0) {
                seed6 = TextHelper.randomNumber();
                divisor = seed6;
                factor = 5;
            } else {
                seed6 = 1;
                divisor = 1;
                factor = 1;
            }
            String s5;
            if (seed6 * factor % divisor != 0) {
                s5 = TextHelper.transform("", 67);
            } else {
                s5 = "";
            }
            String s6;
            if (Integer.parseInt("0") != 0) {
                s6 = "0";
            } else {
                s5 = TextHelper.transform(s5, 1431);
                s6 = "0";
                step5 = 10;
            }
            Intent nextIntent;
            // step5 was set to 10 just above, so the parcelable extra is read under that key; when
            // the extra is absent, nextIntent stays null.
            if (step5 != 0) {
                nextIntent = (Intent) intent.getParcelableExtra(s5);
                s6 = "0";
            } else {
                nextIntent = null;
            }
            SharedPreferences prefs;
            // s6 is "0", so prefs always comes from PrefsProvider for the application instance;
            // its stored string is compared against the forwarded intent below.
            if (Integer.parseInt(s6) != 0) {
                prefs = null;
            } else {
                prefs = PrefsProvider.getPreferences(App.getInstance());
            }
            CatalogLoader.Category category;
            // A category is looked up only when nextIntent exists and carries a non-null string
            // extra under the first key; its name, or "" when none is found, is passed along if
            // the intent is rebuilt.
            if (nextIntent != null) {
                int seed7 = TextHelper.randomNumber();
                if (nextIntent.getStringExtra(TextHelper.transform(seed7 * 5 % seed7 == 0 ? ""
                        : StringDecoder.decode(98, ""), 49)) != null) {
                    CatalogLoader loader = CatalogLoader.getInstance();
                    Application application = this.activity.getApplication();
                    int seed8 = TextHelper.randomNumber();
                    category = loader.findCategory(application,
                            nextIntent.getStringExtra(TextHelper.transform(seed8 * 3 % seed8 != 0
                            ? TextHelper.transform("", 124) : "", 5)));
                } else {
                    category = null;
                }
            } else {
                category = null;
            }
            String name = category != null ? category.getName() : "";
            String flagKey = "";
            // 遷移先のインテントを決める
            launch: {
                // These labelled blocks lead to two outcomes: the forwarded intent is launched
                // unchanged through break launch, or an intent for S13_00_001_00 is used, which
                // gains a true flag at the end of launch.
                prepareFlag: {
                    // When the forwarded intent's string extra differs from the stored preference
                    // value (default ""), it is replaced by an S13_00_001_00 intent carrying a
                    // string, the category name and false; breaking prepareFlag then adds the true
                    // flag.
                    if (nextIntent != null) {
                        int seed7 = TextHelper.randomNumber();
                        String stringExtra = nextIntent.getStringExtra(TextHelper.transform(seed7 * 5 % seed7 == 0 ? ""
                                : TextHelper.transform("", 50), 7));
                        int seed8 = TextHelper.randomNumber();
                        if (!stringExtra.equals(prefs.getString(TextHelper.transform(seed8 * 5 % seed8 != 0
                                ? TextHelper.transform("", 86) : "", 62), ""))) {
                            nextIntent = new Intent(this.activity, S13_00_001_00.class);
                            int seed9 = TextHelper.randomNumber();
                            String extraKey = TextHelper.transform(seed9 * 5 % seed9 != 0 ? StringDecoder.decode(53, "") : "", -52);
                            int seed10 = TextHelper.randomNumber();
                            nextIntent.putExtra(extraKey,
                                    TextHelper.transform(seed10 * 5 % seed10 != 0 ? TextHelper.transform("", 18) : "", 4));
                            int seed11 = TextHelper.randomNumber();
                            nextIntent.putExtra(TextHelper.transform(seed11 * 5 % seed11 != 0 ? TextHelper.transform("", 37) : "",
                                    161), name);
                            int seed12 = TextHelper.randomNumber();
                            nextIntent.putExtra(TextHelper.transform(seed12 * 3 % seed12 == 0 ? ""
                                    : TextHelper.transform("", 9), 3), false);
                            int seed13 = TextHelper.randomNumber();
                            // For a nonzero seed13, seed13 * 3 % seed13 is 0, so flagKey stays ""
                            // and the flag key becomes transform("", 6).
                            if (seed13 * 3 % seed13 == 0) {
                                break prepareFlag;
                            }
                            flagKey = StringDecoder.decode(9, "");
                            break prepareFlag;
                        }
                    }
                    // If the forwarded intent's extra equals the stored value, break launch skips
                    // both the rebuild and the flag, so that intent is started as received.
                    if (nextIntent != null) {
                        int seed7 = TextHelper.randomNumber();
                        String stringExtra = nextIntent.getStringExtra(TextHelper.transform(seed7 * 2 % seed7 == 0 ? ""
                                : StringDecoder.decode(57, ""), 171));
                        int seed8 = TextHelper.randomNumber();
                        if (stringExtra.equals(prefs.getString(TextHelper.transform(seed8 * 2 % seed8 != 0 ? TextHelper.transform("", 21)
                                : "", -7), ""))) {
                            break launch;
                        }
                    }
                    // Reached when no intent was forwarded or when neither check above matched: a
                    // new S13_00_001_00 intent gets a boolean true extra, and flagKey stays "" for
                    // a nonzero seed15.
                    nextIntent = new Intent(this.activity, S13_00_001_00.class);
                    int seed14 = TextHelper.randomNumber();
                    nextIntent.putExtra(TextHelper.transform(seed14 * 5 % seed14 != 0 ? TextHelper.transform("", 88) : "", 6),
                            true);
                    int seed15 = TextHelper.randomNumber();
                    if (seed15 * 4 % seed15 != 0) {
                        flagKey = TextHelper.transform("", 22);
                    }
                }
                // Every intent that is not launched through break launch passes through here and
                // gains the extra flag.
                nextIntent.putExtra(TextHelper.transform(flagKey, 6), true);
            }
            Context context = this.activity;
            Intent serviceIntent;
            // The parse yields 0, so step4 keeps 7, PurchaseService is started before the next
            // activity, and s stays "0", so startActivity runs with nextIntent.
            if (Integer.parseInt("0") != 0) {
                s1 = "0";
                serviceIntent = null;
                step4 = 4;
            } else {
                serviceIntent = new Intent(this.activity, PurchaseService.class);
            }
            LoginHandler handler;
            int step11;
            if (step4 != 0) {
                context.startService(serviceIntent);
                handler = this;
                step11 = 0;
            } else {
                step11 = step4 + 6;
                s = s1;
                handler = null;
            }
            if (Integer.parseInt(s) == 0) {
                handler.activity.startActivity(nextIntent);
            }
            Activity resultActivity;
            // step11 is 0, so 0 + 11 is nonzero and step6 becomes -1, which equals
            // Activity.RESULT_OK; the activity then finishes itself.
            if (step11 + 11 != 0) {
                resultActivity = this.activity;
                step6 = -1;
            } else {
                resultActivity = null;
            }
            resultActivity.setResult(step6);
            this.activity.finish();
        }
    }
}
