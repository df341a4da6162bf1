/*
 * Handles the reply to a registration request on the thread of the given looper. It hides the
 * progress indicator, reads the request's URL and result code, and compares the URL with an
 * expected value. If they match and the code is 0, it opens S04_00_001_00 with the stored title
 * and session id and sets RESULT_OK. On either branch, code 9027 reads a stored error string from
 * preferences and logs it. It then opens S05_00_010_00 with that string, or clears a preference
 * entry and shows an HTTP error dialog. Every case not handled this way returns early; all handled
 * cases finish the screen at the end.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.logging.Logger;

import app.data.Prefs;

import prefs.PrefsProvider;


import app.net.ApiRequest;

import jp.qualenex.app194.view.TextHelper;

/**
 * 結果受信ハンドラ
 *
 **/
class RegistrationResultHandler extends Handler {
    /**
     * Screen that owns the request; every path reads its request, calls its UI methods, and the
     * handled paths finish it.
     */
    final /* synthetic */ S04_01_001_03 this$0;

    /**
     * hideProgress, dialogs and startActivity are UI calls, which Android requires to run on the
     * main thread, so the looper passed in has to be the main looper.
     */
    RegistrationResultHandler(S04_01_001_03 s04_01_001_03, Looper looper) {
        super(looper);
        this.this$0 = s04_01_001_03;
    }

    /**
     * The message's contents are never read; the outcome comes only from this$0.request, so getUrl
     * and resultCode must already hold the reply's values when the message arrives.
     */
    @Override
    public void handleMessage(Message message) {
        S04_01_001_03 screen = this.this$0;
        String zeroText = "0";
        int flag = Integer.parseInt("0");
        String zeroText2 = "0";
        int state;
        String flagText;
        if (flag != 0) {
            state = 12;
            flagText = "0";
        } else {
            // Progress is hidden first, so the indicator goes away on every path, including the
            // early returns.
            screen.hideProgress();
            screen = this.this$0;
            flagText = "0";
            state = 13;
        }
        String url;
        int state2;
        if (state != 0) {
            // The URL serves both for the comparison below and as part of the error dialog text.
            url = screen.request.getUrl();
            flagText = "0";
            state2 = 0;
        } else {
            state2 = state + 8;
            url = null;
        }
        int flag2 = Integer.parseInt(flagText);
        int state3 = 4;
        int state4;
        ApiRequest request;
        if (flag2 != 0) {
            state4 = state2 + 8;
            request = null;
        } else {
            request = this.this$0.request;
            state4 = state2 + 4;
        }
        int res;
        String expectedUrl;
        if (state4 != 0) {
            // The result code chooses the path: 0 is handled only on the matching branch, 9027 on
            // both branches, and any other value returns.
            res = request.resultCode();
            expectedUrl = "";
        } else {
            res = 1;
            expectedUrl = null;
        }
        // Calling equals on expectedUrl means a null url compares as false instead of throwing.
        boolean matches = expectedUrl.equals(url);
        // Default log tag; it is passed through TextHelper.transform before the error is logged.
        String logTag = "web";
        int state5 = 11;
        int state6 = 15;
        if (matches) {
            // On the matching branch, codes other than 0 and 9027 return here and skip finish(),
            // so the screen stays open.
            if (res != 0) {
                if (res != 9027) {
                    return;
                }
                // The stored error string is read from this preferences object; the catch block
                // below edits the same object.
                SharedPreferences prefsA = PrefsProvider.get(this.this$0);
                int seed = TextHelper.res();
                String keyA = TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 113), 18);
                int seed1 = TextHelper.res();
                String error = prefsA.getString(keyA,
                        TextHelper.transform(seed1 * 4 % seed1 != 0 ? TextHelper.transform("", 67) : "", 3025));
                int factor;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    error = null;
                    factor = 1;
                    divisor = 1;
                } else {
                    factor = TextHelper.res();
                    divisor = factor;
                }
                if (factor * 4 % divisor != 0) {
                    logTag = StringDecoder.decode(51, "");
                }
                String stepText;
                int state7;
                if (Integer.parseInt("0") != 0) {
                    stepText = "0";
                    state7 = 4;
                } else {
                    logTag = TextHelper.transform(logTag, 3);
                    stepText = "0";
                    state7 = 5;
                }
                StringBuilder builder;
                if (state7 != 0) {
                    // The builder holds the log line: a transformed prefix followed by the stored
                    // error.
                    builder = new StringBuilder();
                    stepText = "0";
                } else {
                    builder = null;
                }
                int factor2;
                int divisor2;
                int multiplier;
                if (Integer.parseInt(stepText) != 0) {
                    factor2 = 1;
                    divisor2 = 1;
                    multiplier = 1;
                } else {
                    factor2 = TextHelper.res();
                    divisor2 = factor2;
                    multiplier = 4;
                }
                String prefix;
                if (factor2 * multiplier % divisor2 != 0) {
                    prefix = TextHelper.transform("", 110);
                } else {
                    prefix = "";
                }
                // The error is logged before it is parsed, so it is recorded even when parsing
                // fails.
                Logger.log(logTag, builder.append(Integer.parseInt("0") == 0 ? TextHelper.transform(prefix, 6) : prefix).append(error).toString());
                int seed2 = TextHelper.res();
                // A limit of -1 keeps trailing empty fields, so a value that ends with the
                // separator still counts them. The split runs before the try, so an exception from
                // it is not handled by the catch below.
                String[] sp = error.split(TextHelper.transform(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(58, ""), 5), -1);
                int i = 0;
                try {
                    // Checks the first three fields and sets empty ones to "". If fewer than three
                    // exist, sp[i] throws ArrayIndexOutOfBoundsException, and the inner catch's
                    // own write to sp[i] throws again, which the outer catch receives. For
                    // example, a value that splits into two fields fails at i = 2 and leads to the
                    // error dialog.
                    for (; i <= 2; i++) {
                        try {
                            String part = sp[i];
                            if (part == null || part.equals("")) {
                                sp[i] = "";
                            }
                        } catch (Exception e) {
                            sp[i] = "";
                        }
                    }
                    // Only when three fields exist does the whole error string, not the split
                    // fields, go to S05_00_010_00.
                    Intent intent = new Intent(this.this$0, S05_00_010_00.class);
                    int seed3 = TextHelper.res();
                    intent.putExtra(TextHelper.transform(seed3 * 4 % seed3 != 0 ? StringDecoder.decode(103, "") : "", 79), error);
                    // After this start, control falls through to finish() at the end, so this
                    // screen closes behind the new one.
                    this.this$0.startActivity(intent);
                } catch (Exception e2) {
                    // On failure, one entry is removed from the same preferences before the dialog
                    // text is built.
                    SharedPreferences.Editor edit = prefsA.edit();
                    int seed3 = TextHelper.res();
                    edit.remove(TextHelper.transform(seed3 * 2 % seed3 != 0 ? StringDecoder.decode(6, "")
                            : "", 72));
                    if (Integer.parseInt("0") == 0) {
                        // commit writes synchronously; its boolean result is not checked.
                        edit.commit();
                    }
                    BaseActivity target = this.this$0;
                    String stepText2;
                    StringBuilder text;
                    int state8;
                    if (Integer.parseInt("0") != 0) {
                        stepText2 = "0";
                        text = null;
                        state8 = 15;
                    } else {
                        // The dialog text is built in this order: the HTTP error message, a
                        // transformed label and the request URL, then a transformed label and the
                        // result code.
                        text = new StringBuilder();
                        stepText2 = "0";
                        state8 = 2;
                    }
                    Context context;
                    int messageId;
                    int state9;
                    if (state8 != 0) {
                        context = this.this$0;
                        stepText2 = "0";
                        messageId = R.string.message_error_http_ng;
                        state9 = 0;
                    } else {
                        state9 = state8 + 14;
                        messageId = 1;
                        context = null;
                    }
                    if (Integer.parseInt(stepText2) != 0) {
                        state9 += 15;
                    } else {
                        text.append(context.getString(messageId));
                        state9 += 6;
                    }
                    int factor3;
                    int divisor3;
                    int multiplier2;
                    if (state9 != 0) {
                        factor3 = TextHelper.res();
                        divisor3 = factor3;
                        multiplier2 = 2;
                    } else {
                        factor3 = 1;
                        divisor3 = 1;
                        multiplier2 = 1;
                    }
                    String urlLabel;
                    if (factor3 * multiplier2 % divisor3 != 0) {
                        urlLabel = StringDecoder.decode(65, "");
                    } else {
                        urlLabel = "";
                    }
                    int state10;
                    if (Integer.parseInt("0") != 0) {
                        zeroText2 = "0";
                        state10 = 5;
                    } else {
                        urlLabel = TextHelper.transform(urlLabel, 70);
                        state10 = 10;
                    }
                    if (state10 != 0) {
                        text.append(urlLabel);
                        // StringBuilder.append writes the four characters "null" when url is null.
                        text.append(url);
                        zeroText2 = "0";
                    }
                    int divisor4;
                    int factor4;
                    int multiplier3;
                    if (Integer.parseInt(zeroText2) != 0) {
                        divisor4 = 1;
                        factor4 = 1;
                        multiplier3 = 1;
                    } else {
                        factor4 = TextHelper.res();
                        divisor4 = factor4;
                        multiplier3 = 5;
                    }
                    String codeLabel;
                    if (factor4 * multiplier3 % divisor4 == 0) {
                        codeLabel = "";
                    } else {
                        codeLabel = TextHelper.transform("", 80);
                    }
                    if (Integer.parseInt("0") != 0) {
                        state5 = 10;
                    } else {
                        codeLabel = TextHelper.transform(codeLabel, 158);
                    }
                    if (state5 != 0) {
                        text.append(codeLabel);
                        // The code is appended as its decimal digits, for example 9027.
                        text.append(res);
                    }
                    // The dialog is shown, and control then reaches finish() at the end of the
                    // method.
                    target.showErrorDialog(text.append("").toString());
                }
            } else {
                // Code 0 on the matching branch: the next screen receives the stored title when
                // there is one, plus the session id.
                Intent intent = new Intent(this.this$0, S04_00_001_00.class);
                // TextUtils.isEmpty covers both null and an empty title, and in either case no
                // title extra is added.
                if (!TextUtils.isEmpty(Prefs.getInstance().getTitle())) {
                    int seed = TextHelper.res();
                    intent.putExtra(TextHelper.transform(seed * 4 % seed == 0 ? ""
                            : StringDecoder.decode(121, ""), -96), Prefs.getInstance().getTitle());
                }
                int seed = TextHelper.res();
                intent.putExtra(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 76) : "", 5), Prefs.getInstance().getSessionId());
                String stepText;
                BaseActivity base;
                if (Integer.parseInt("0") != 0) {
                    stepText = "0";
                    base = null;
                } else {
                    base = this.this$0;
                    stepText = "0";
                    state6 = 14;
                }
                RegistrationResultHandler handler;
                int state7;
                if (state6 != 0) {
                    // startActivity comes before overridePendingTransition, which applies only to
                    // the launch just made.
                    base.startActivity(intent);
                    handler = this;
                    stepText = "0";
                    state7 = 0;
                } else {
                    state7 = state6 + 5;
                    handler = null;
                }
                Activity current;
                int enterAnim;
                if (Integer.parseInt(stepText) != 0) {
                    state7 += 10;
                    zeroText2 = stepText;
                    current = null;
                    enterAnim = 1;
                } else {
                    current = handler.this$0;
                    state7 += 11;
                    enterAnim = R.anim.slide_in_right;
                }
                if (state7 != 0) {
                    // Sets slide_in_right for the new screen and slide_out_left for this one.
                    current.overridePendingTransition(enterAnim, R.anim.slide_out_left);
                } else {
                    zeroText = zeroText2;
                }
                Activity resultActivity;
                int resultCode;
                if (Integer.parseInt(zeroText) != 0) {
                    resultActivity = null;
                    resultCode = 1;
                } else {
                    resultActivity = this.this$0;
                    resultCode = -1;
                }
                // resultCode is -1, the value of Activity.RESULT_OK. It is reported to the
                // activity that started this screen for a result.
                resultActivity.setResult(resultCode);
            }
        } else {
            // On the non-matching branch only 9027 is handled; code 0 and all other codes return
            // without finishing.
            if (res != 9027) {
                return;
            }
            // Follows the same sequence as the matching branch's 9027 path, with its own transform
            // values: read the stored error, log it, split it, check three fields, then either
            // open S05_00_010_00 or clear an entry and show the error dialog.
            SharedPreferences prefsB = PrefsProvider.get(this.this$0);
            int seed = TextHelper.res();
            String keyB = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(35, ""), 6);
            int seed1 = TextHelper.res();
            String error = prefsB.getString(keyB,
                    TextHelper.transform(seed1 * 3 % seed1 == 0 ? ""
                    : StringDecoder.decode(125,
                    ""),
                    3));
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                error = null;
                factor = 1;
                divisor = 1;
            } else {
                factor = TextHelper.res();
                divisor = factor;
            }
            if (factor * 2 % divisor != 0) {
                logTag = StringDecoder.decode(10, "");
            }
            String stepText;
            if (Integer.parseInt("0") != 0) {
                stepText = "0";
                state3 = 10;
            } else {
                logTag = TextHelper.transform(logTag, 3);
                stepText = "0";
            }
            StringBuilder builder;
            if (state3 != 0) {
                builder = new StringBuilder();
                stepText = "0";
            } else {
                builder = null;
            }
            int factor2;
            int divisor2;
            int multiplier;
            if (Integer.parseInt(stepText) != 0) {
                factor2 = 1;
                divisor2 = 1;
                multiplier = 1;
            } else {
                factor2 = TextHelper.res();
                divisor2 = factor2;
                multiplier = 3;
            }
            String prefix;
            if (factor2 * multiplier % divisor2 == 0) {
                prefix = "";
            } else {
                prefix = StringDecoder.decode(42, "");
            }
            // As on the other branch, the error is logged before parsing, so a value that fails
            // the field check is still recorded.
            Logger.log(logTag, builder.append(Integer.parseInt("0") == 0 ? TextHelper.transform(prefix, 2183) : prefix).append(error).toString());
            int seed2 = TextHelper.res();
            // As before, limit -1 keeps trailing empty fields, and an exception here is not
            // handled by the catch below.
            String[] backstage = error.split(TextHelper.transform(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(126, ""), 615), -1);
            int n = 0;
            try {
                // If fewer than three fields exist, both the read and the write of backstage[n]
                // throw, which sends control to the outer catch.
                for (; n <= 2; n++) {
                    try {
                        String part = backstage[n];
                        if (part == null || part.equals("")) {
                            backstage[n] = "";
                        }
                    } catch (Exception e3) {
                        backstage[n] = "";
                    }
                }
                Intent intent2 = new Intent(this.this$0, S05_00_010_00.class);
                int seed3 = TextHelper.res();
                intent2.putExtra(TextHelper.transform(seed3 * 3 % seed3 != 0 ? StringDecoder.decode(43, "") : "", 122), error);
                // On success the raw error string goes to S05_00_010_00, and this screen is
                // finished at the end.
                this.this$0.startActivity(intent2);
            } catch (Exception e4) {
                // The entry is removed and committed synchronously before the dialog text is
                // assembled.
                SharedPreferences.Editor putBtRet = prefsB.edit();
                int seed3 = TextHelper.res();
                putBtRet.remove(TextHelper.transform(seed3 * 5 % seed3 == 0 ? ""
                        : TextHelper.transform("", 58), 741));
                int state7;
                String stepText2;
                if (Integer.parseInt("0") != 0) {
                    stepText2 = "0";
                    state7 = 5;
                } else {
                    putBtRet.commit();
                    stepText2 = "0";
                    state7 = 13;
                }
                BaseActivity target;
                int state8;
                if (state7 != 0) {
                    target = this.this$0;
                    stepText2 = "0";
                    state8 = 0;
                } else {
                    state8 = state7 + 5;
                    target = null;
                }
                StringBuilder text;
                if (Integer.parseInt(stepText2) != 0) {
                    state8 += 8;
                    text = null;
                } else {
                    // Same text layout as the matching branch: HTTP error message, label and URL,
                    // then label and result code.
                    text = new StringBuilder();
                    state8 += 15;
                    stepText2 = "0";
                }
                Context context;
                int messageId;
                if (state8 != 0) {
                    context = this.this$0;
                    stepText2 = "0";
                    messageId = R.string.message_error_http_ng;
                    state8 = 0;
                } else {
                    state8 += 15;
                    messageId = 1;
                    context = null;
                }
                if (Integer.parseInt(stepText2) != 0) {
                    state8 += 11;
                } else {
                    text.append(context.getString(messageId));
                    state8 += 5;
                }
                int factor3;
                int divisor3;
                int multiplier2;
                if (state8 != 0) {
                    factor3 = TextHelper.res();
                    divisor3 = factor3;
                    multiplier2 = 2;
                } else {
                    factor3 = 1;
                    divisor3 = 1;
                    multiplier2 = 1;
                }
                String urlLabel;
                if (factor3 * multiplier2 % divisor3 != 0) {
                    urlLabel = StringDecoder.decode(96, "");
                } else {
                    urlLabel = "";
                }
                int state9;
                if (Integer.parseInt("0") != 0) {
                    zeroText2 = "0";
                    state9 = 8;
                } else {
                    urlLabel = TextHelper.transform(urlLabel, 663);
                    state9 = 7;
                }
                if (state9 != 0) {
                    text.append(urlLabel);
                    // If url is null, it appears as "null" in the text.
                    text.append(url);
                    zeroText2 = "0";
                }
                int divisor4;
                int factor4;
                int multiplier3;
                if (Integer.parseInt(zeroText2) != 0) {
                    divisor4 = 1;
                    factor4 = 1;
                    multiplier3 = 1;
                } else {
                    factor4 = TextHelper.res();
                    divisor4 = factor4;
                    multiplier3 = 3;
                }
                String codeLabel;
                if (factor4 * multiplier3 % divisor4 == 0) {
                    codeLabel = "";
                } else {
                    codeLabel = TextHelper.transform("", 33);
                }
                int state10;
                if (Integer.parseInt("0") != 0) {
                    state10 = 15;
                } else {
                    codeLabel = TextHelper.transform(codeLabel, -27);
                    state10 = 8;
                }
                if (state10 != 0) {
                    text.append(codeLabel);
                    text.append(res);
                }
                // After the dialog is shown, control still reaches finish() below.
                target.showErrorDialog(text.append("").toString());
            }
        }
        // Reached by the 0 path of the matching branch and by both 9027 paths, whether they opened
        // S05_00_010_00 or showed the error dialog; early returns skip it.
        this.this$0.finish();
    }
}
