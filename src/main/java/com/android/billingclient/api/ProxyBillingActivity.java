/*
 * Acts as a short-lived activity that launches the sender of a PendingIntent for a result and
 * passes the outcome back to the code that started it. onCreate reads the launching Intent and
 * picks the PendingIntent and an optional ResultReceiver from whichever extras are present. It
 * then sets request code 100, 101 or 110 and calls startIntentSenderForResult. onActivityResult
 * turns the returned Intent into a ResultReceiver callback, or into a broadcast limited to this
 * app's package when there is no receiver, and then finishes. The four fields carry this state
 * between those calls, and across recreation through onSaveInstanceState and the restore branch of
 * onCreate. onDestroy sends a broadcast of its own only if the activity finishes while
 * launchInProgress is still true.
 */
package com.android.billingclient.api;

import lang.StringDecoder;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.gms.internal.play_billing.b0_2;
import jp.qualenex.app194.view.TextHelper;
import app.billing.BillingEventProtos;

/**
 * Each instance handles one launch. onCreate starts it. Then onActivityResult or the
 * SendIntentException handler reports the outcome and calls finish. onDestroy covers a finish that
 * happens before either handler has cleared launchInProgress.
 */
@UsedByReflection(value="PlatformActivityProxy")
public class ProxyBillingActivity
extends Activity {
    /**
     * Set from the launch Intent only in the second branch of onCreate, which keeps request code
     * 100. When it is non-null, onActivityResult sends the response code and the returned extras
     * to it instead of broadcasting, and the launch failure path sends code 6 to it. It is written
     * to the saved bundle only when set.
     */
    private ResultReceiver resultReceiver;
    /**
     * Set only in the branch of onCreate that switches the request code to 101. onActivityResult
     * for 101 sends only to this receiver. The launch failure path sends 0 to it when
     * resultReceiver is null. Restore reads it only when the resultReceiver key is absent, so at
     * most one of the two receivers comes back from a bundle.
     */
    private ResultReceiver fallbackReceiver;
    /**
     * True from just before startIntentSenderForResult until a result or a launch failure has been
     * handled. onDestroy broadcasts only while it is still true, so both handlers clear it before
     * finish() to keep onDestroy from sending a second broadcast after a normal outcome.
     */
    private boolean launchInProgress;
    /**
     * Set in onCreate when the first branch's Intent carries both tested extras and the boolean
     * extra is true, which also sets request code 110. Read only by the launch failure path, to
     * add a boolean extra to its broadcast. It is saved and restored with the other fields.
     */
    private boolean cancelRequested;

    // Broadcast intent limited to this app's package, carrying the given value as an extra.
    private Intent createResponseIntent(String value) {
        int key;
        // The action string is decoded from seed 989. Its second argument is the empty string
        // whenever key is nonzero and key * 2 does not overflow an int, because key * 2 % key is
        // then 0. For example, a key of 7 gives 14 % 7 = 0.
        Intent intent = new Intent(StringDecoder.decode(989,
                (key = StringDecoder.nextKey()) * 2 % key != 0
                ? TextHelper.transform("", 57)
                : ""));
        // Integer.parseInt("0") is 0. Each test below on parseInt, or on a string holding "0",
        // therefore takes the branch that fills in context, packageTarget and extraTarget, so
        // those locals are non-null where they are used.
        String flagText = "0";
        int parseInt = Integer.parseInt("0");
        Intent extraTarget = null;
        int step;
        String nextFlagText;
        Context context;
        Intent packageTarget;
        if (parseInt != 0) {
            step = 12;
            nextFlagText = "0";
            context = null;
            packageTarget = null;
        } else {
            context = getApplicationContext();
            nextFlagText = "0";
            packageTarget = intent;
            step = 15;
        }
        int factor = 0;
        // step was set to 15 in the else branch above, so setPackage runs and step drops to 0.
        // This scopes the Intent to receivers inside this application before the value is
        // attached.
        if (step != 0) {
            packageTarget.setPackage(context.getPackageName());
            step = 0;
        } else {
            step += 9;
            flagText = nextFlagText;
        }
        int multiplier;
        if (Integer.parseInt(flagText) != 0) {
            step += 7;
            multiplier = 0;
        } else {
            // This branch runs because flagText is "0". It sets factor 11 and multiplier 51, so
            // the extra name below comes from seed 11 * 51 = 561. step becomes 0 + 14 = 14, which
            // is nonzero, so the seed computation is taken.
            step += 14;
            factor = 11;
            multiplier = 51;
            extraTarget = intent;
        }
        int nameKey;
        int nameSeed;
        int nameDivisor;
        if (step != 0) {
            nameKey = StringDecoder.nextKey();
            nameSeed = factor * multiplier;
            nameDivisor = nameKey;
        } else {
            nameDivisor = 1;
            nameKey = 1;
            nameSeed = 1;
        }
        // extraTarget and intent are the same object, so the caller's value ends up on the Intent
        // that is returned. Later putExtra calls by onActivityResult add to this same Intent.
        extraTarget.putExtra(StringDecoder.decode(nameSeed,
                nameKey * 5 % nameDivisor != 0
                ? StringDecoder.decode(92,
                "")
                : ""),
                value);
        return intent;
    }

    // Broadcast intent limited to this app's package.
    private Intent createPackageIntent() {
        int key;
        // The action comes from TextHelper.transform with 4 as its second argument. Its first
        // argument is empty while key * 3 % key is 0, which holds for any nonzero key whose triple
        // fits in an int.
        Intent intent = new Intent(TextHelper.transform((key = TextHelper.randomNumber()) * 3 % key == 0
                ? ""
                : StringDecoder.decode(32, ""), 4));
        Context context;
        Intent target;
        if (Integer.parseInt("0") != 0) {
            context = null;
            target = null;
        } else {
            context = getApplicationContext();
            target = intent;
        }
        // Both builders call setPackage before any extras are added. Every sendBroadcast in this
        // class uses one of them, so every broadcast the activity sends stays within its own
        // package.
        target.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Dispatches on requestCode. 100 and 110 come from the first two branches of onCreate, 101
     * from the branch that stores fallbackReceiver, and any other code only builds a message.
     * Every path ends by clearing launchInProgress and calling finish, so onDestroy adds no
     * broadcast afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // These locals feed seeds and step tests further down. On the path that actually runs,
        // parseInt("0") is 0, so they keep these starting values: seedFactor stays 15, branchStep
        // 8, keyFactor 2 and extraStep 4 unless a branch below sets it to 14.
        String blank = "";
        int branchStep = 8;
        int seedFactor = 15;
        int logStep = 13;
        int keyFactor = 2;
        String flagText = "0";
        int extraStep = 4;
        Bundle noExtras = null;
        String checkText = "0";
        int checkKey = 1;
        if (requestCode != 100 && requestCode != 110) {
            if (requestCode == 101) {
                // For 101 the response code comes from b0_2.a, given the returned Intent and a
                // name decoded from seed 2065. The Intent passed here may be null when the flow
                // returned no data.
                int key = StringDecoder.nextKey();
                int responseCode = b0_2.a(intent,
                        StringDecoder.decode(2065,
                        key * 4 % key != 0 ? StringDecoder.decode(76, "") : blank));
                // Only fallbackReceiver is consulted for 101. If it is null, nothing at all is
                // sent, unlike the 100 and 110 path, which falls back to a broadcast. A null
                // intent gives a null Bundle to send.
                ResultReceiver receiver = this.fallbackReceiver;
                if (receiver != null) {
                    receiver.send(responseCode, intent != null ? intent.getExtras() : noExtras);
                }
            } else {
                // onCreate launches only with 100, 101 or 110, so this branch covers codes it did
                // not issue. It builds a string from a decoded prefix, the number and a decoded
                // suffix and passes it to b0_2.i. It does not contact a receiver or send a
                // broadcast.
                StringBuilder builder = new StringBuilder();
                StringBuilder appendTarget;
                int base;
                int stage;
                if (Integer.parseInt("0") != 0) {
                    appendTarget = null;
                    base = 0;
                    stage = 7;
                    seedFactor = 0;
                } else {
                    base = 27;
                    appendTarget = builder;
                    stage = 3;
                }
                int prefixSeed;
                int prefixKey;
                int prefixDivisor;
                if (stage != 0) {
                    // The prefix seed is 27 * 15 = 405, because base is 27 and seedFactor still
                    // holds its starting value of 15.
                    prefixSeed = base * seedFactor;
                    prefixKey = StringDecoder.nextKey();
                    prefixDivisor = prefixKey;
                } else {
                    prefixSeed = 1;
                    prefixKey = 1;
                    prefixDivisor = 1;
                }
                String prefix = StringDecoder.decode(prefixSeed,
                        prefixKey * 2 % prefixDivisor != 0 ? StringDecoder.decode(1, "")
                        : "");
                String stateText;
                int step;
                if (Integer.parseInt("0") != 0) {
                    stateText = "0";
                    step = 12;
                } else {
                    // The prefix is appended first and then the numeric requestCode. For request
                    // code 7, the builder holds the decoded prefix followed by the text 7.
                    appendTarget.append(prefix);
                    appendTarget = builder;
                    stateText = "0";
                    step = 8;
                }
                if (step != 0) {
                    appendTarget.append(requestCode);
                    stateText = "0";
                    step = 0;
                } else {
                    step += 13;
                }
                StringBuilder suffixTarget;
                int dividend;
                int divisor;
                if (Integer.parseInt(stateText) != 0) {
                    step += 6;
                    suffixTarget = null;
                    dividend = 256;
                    divisor = 0;
                } else {
                    step += 4;
                    dividend = 536;
                    divisor = 111;
                    suffixTarget = builder;
                }
                int suffixSeed;
                int suffixKey;
                int suffixDivisor;
                if (step != 0) {
                    // The suffix seed is 536 / 111 = 4 by integer division. step is 0 + 4 = 4
                    // here, which is nonzero, so this branch runs.
                    suffixSeed = dividend / divisor;
                    suffixKey = StringDecoder.nextKey();
                    suffixDivisor = suffixKey;
                } else {
                    suffixSeed = 1;
                    suffixKey = 1;
                    suffixDivisor = 1;
                }
                String suffix = StringDecoder.decode(suffixSeed,
                        suffixKey * 5 % suffixDivisor != 0 ? TextHelper.transform("", 31) : "");
                String message;
                if (Integer.parseInt("0") != 0) {
                    message = null;
                    flagText = "0";
                    logStep = 6;
                } else {
                    suffixTarget.append(suffix);
                    message = builder.toString();
                }
                int tagBase;
                int tagOffset;
                // logStep is still 13 and checkText stays "0". tagSeed is therefore 94 + 9 = 103,
                // and checkKey takes the same value as tagDivisor, so checkKey * 5 % tagDivisor is
                // 0 when that value is nonzero and no overflow occurs.
                if (logStep != 0) {
                    tagBase = 94;
                    tagOffset = 9;
                } else {
                    checkText = flagText;
                    message = null;
                    tagBase = 0;
                    tagOffset = 0;
                }
                int tagDivisor;
                int tagSeed;
                if (Integer.parseInt(checkText) != 0) {
                    tagDivisor = 1;
                    tagSeed = 1;
                } else {
                    tagDivisor = StringDecoder.nextKey();
                    tagSeed = tagOffset + tagBase;
                    checkKey = tagDivisor;
                }
                // The decoded tag and the built message go to b0_2.i. The method then falls
                // through to the common launchInProgress reset and finish.
                b0_2.i(StringDecoder.decode(tagSeed,
                        checkKey * 5 % tagDivisor == 0 ? ""
                        : TextHelper.transform("", 41)), message);
            }
        } else {
            int key = StringDecoder.nextKey();
            // For 100 and 110 the response code is the value returned by b() on the object that
            // b0_2.d gives for the returned Intent and a name decoded from seed 17.
            int responseCode = b0_2.d(intent,
                    StringDecoder.decode(17, key * 4 % key != 0 ? StringDecoder.decode(112, "") : "")).b();
            int eventSeed = 11;
            // Skipped when the flow returned RESULT_OK with response code 0.
            logResult: {
                // resultCode -1 is Activity.RESULT_OK. RESULT_OK with response code 3, or
                // RESULT_CANCELED (0) with any response code, both reach the message building
                // below; only RESULT_OK with code 0 skips it.
                if (resultCode == -1) {
                    if (responseCode == 0) {
                        responseCode = 0;
                        break logResult;
                    }
                    resultCode = -1;
                }
                StringBuilder builder = new StringBuilder();
                StringBuilder appendTarget;
                int first;
                int second;
                int stage;
                if (Integer.parseInt("0") != 0) {
                    appendTarget = null;
                    first = 0;
                    second = 0;
                    stage = 11;
                } else {
                    first = 118;
                    second = 114;
                    appendTarget = builder;
                    stage = 6;
                }
                int prefixKey;
                int prefixSeed;
                int prefixDivisor;
                if (stage != 0) {
                    prefixKey = StringDecoder.nextKey();
                    // The prefix seed is 118 + 114 = 232. The message is built as prefix,
                    // resultCode, separator and responseCode, in that order.
                    prefixSeed = first + second;
                    prefixDivisor = prefixKey;
                } else {
                    prefixSeed = 1;
                    prefixKey = 1;
                    prefixDivisor = 1;
                }
                String prefix = StringDecoder.decode(prefixSeed,
                        prefixKey * 5 % prefixDivisor == 0 ? ""
                        : StringDecoder.decode(2, ""));
                if (Integer.parseInt("0") == 0) {
                    appendTarget.append(prefix);
                    appendTarget = builder;
                }
                appendTarget.append(resultCode);
                StringBuilder codeTarget;
                int codeBase;
                int codeOffset;
                int codeStage;
                if (Integer.parseInt("0") != 0) {
                    codeTarget = null;
                    codeBase = 0;
                    codeOffset = 0;
                    codeStage = 12;
                } else {
                    codeBase = 116;
                    codeOffset = -16;
                    codeTarget = builder;
                    codeStage = 2;
                }
                int codeSeed;
                int codeKey;
                int codeDivisor;
                if (codeStage != 0) {
                    // The separator seed is 116 + (-16) = 100. It is appended between the two
                    // numeric codes.
                    codeSeed = codeBase + codeOffset;
                    codeKey = StringDecoder.nextKey();
                    codeDivisor = codeKey;
                } else {
                    codeSeed = 1;
                    codeKey = 1;
                    codeDivisor = 1;
                }
                String separator = StringDecoder.decode(codeSeed,
                        codeKey * 5 % codeDivisor != 0 ? StringDecoder.decode(20, "") : "");
                String stateText;
                int step;
                if (Integer.parseInt("0") != 0) {
                    stateText = "0";
                    step = 11;
                } else {
                    codeTarget.append(separator);
                    codeTarget = builder;
                    stateText = "0";
                    step = 12;
                }
                if (step != 0) {
                    codeTarget.append(responseCode);
                    stateText = "0";
                    step = 0;
                } else {
                    step += 5;
                }
                String message;
                int tagSeed;
                if (Integer.parseInt(stateText) != 0) {
                    step += 8;
                    message = null;
                    tagSeed = 0;
                } else {
                    message = builder.toString();
                    step += 5;
                    tagSeed = 119;
                }
                int tagKey;
                if (step != 0) {
                    // step is 0 + 5 = 5 at this point, which is nonzero, so tagSeed becomes 119 -
                    // 102 = 17 before decoding.
                    tagSeed -= 102;
                    tagKey = StringDecoder.nextKey();
                } else {
                    tagKey = 1;
                    tagSeed = 1;
                }
                // The tag and the message go to b0_2.i. responseCode is not changed by this block,
                // so the value sent or broadcast below is the one read from b0_2.d.
                b0_2.i(StringDecoder.decode(tagSeed, tagKey * 4 % tagKey != 0 ? TextHelper.transform("", 59) : blank), message);
            }
            // A caller that supplied a ResultReceiver gets the response code and the returned
            // extras directly, and no broadcast is sent. The extras Bundle is null when the flow
            // returned no Intent.
            ResultReceiver receiver = this.resultReceiver;
            if (receiver != null) {
                receiver.send(responseCode, intent != null ? intent.getExtras() : noExtras);
            } else {
                Intent broadcast;
                // Without a receiver the outcome is broadcast. The shape of the Intent depends on
                // whether the flow returned an Intent, and whether that Intent had extras.
                if (intent != null) {
                    if (intent.getExtras() != null) {
                        Bundle extras = intent.getExtras();
                        int keySeed;
                        if (Integer.parseInt("0") != 0) {
                            keySeed = 1;
                            branchStep = 6;
                        } else {
                            // Seed 2173 is the same seed onCreate's third branch uses to test for
                            // the extra that leads to request code 101. Here it names a String
                            // looked up in the returned extras.
                            keySeed = 2173;
                        }
                        int extraKey;
                        int extraDivisor;
                        int extraFactor;
                        if (branchStep != 0) {
                            extraKey = StringDecoder.nextKey();
                            extraDivisor = extraKey;
                            extraFactor = 4;
                        } else {
                            extraKey = 1;
                            extraDivisor = 1;
                            extraFactor = 1;
                        }
                        String extraValue = extras.getString(StringDecoder.decode(keySeed,
                                extraKey * extraFactor % extraDivisor != 0 ? TextHelper.transform("", 115)
                                : ""));
                        // When that string is present, createResponseIntent builds the broadcast
                        // already carrying the value, and one more string extra is added. The
                        // other returned extras are not copied onto this broadcast.
                        if (extraValue != null) {
                            broadcast = createResponseIntent(extraValue);
                            Intent target;
                            int first;
                            int second;
                            int stage;
                            if (Integer.parseInt("0") != 0) {
                                target = null;
                                first = 0;
                                second = 0;
                                stage = 14;
                            } else {
                                first = 84;
                                second = 114;
                                target = broadcast;
                                stage = 13;
                            }
                            int nameSeed;
                            int nameKey;
                            int nameDivisor;
                            if (stage != 0) {
                                // The extra name seed is 84 + 114 = 198. The value seed is 4, and
                                // keyFactor still holds 2 from the top of the method.
                                nameSeed = first + second;
                                nameKey = StringDecoder.nextKey();
                                nameDivisor = nameKey;
                            } else {
                                nameSeed = 1;
                                nameKey = 1;
                                nameDivisor = 1;
                            }
                            String name = StringDecoder.decode(nameSeed,
                                    nameKey * 3 % nameDivisor == 0
                                    ? ""
                                    : StringDecoder.decode(57, ""));
                            int valueSeed;
                            if (Integer.parseInt("0") != 0) {
                                valueSeed = 1;
                            } else {
                                valueSeed = 4;
                                extraStep = 14;
                            }
                            int valueKey;
                            int valueDivisor;
                            if (extraStep != 0) {
                                valueKey = StringDecoder.nextKey();
                                valueDivisor = valueKey;
                            } else {
                                valueKey = 1;
                                valueDivisor = 1;
                                keyFactor = 1;
                            }
                            target.putExtra(name,
                                    StringDecoder.decode(valueSeed,
                                    valueKey * keyFactor % valueDivisor == 0 ? ""
                                    : StringDecoder.decode(112, "")));
                        } else {
                            // Without that string, every returned extra is copied with putExtras
                            // onto a package-scoped Intent. Then one string extra is added, with
                            // its name decoded from seed 5 and its value from seed 6, and
                            // extraStep still 4.
                            broadcast = createPackageIntent();
                            Intent target;
                            Bundle extrasCopy;
                            int step;
                            if (Integer.parseInt("0") != 0) {
                                target = null;
                                extrasCopy = null;
                                flagText = "0";
                                step = 12;
                            } else {
                                extrasCopy = intent.getExtras();
                                target = broadcast;
                                step = 7;
                            }
                            if (step != 0) {
                                // Copying runs before the putExtra below. If a returned extra has
                                // the same name as the decoded one, the later putExtra overwrites
                                // it.
                                target.putExtras(extrasCopy);
                                target = broadcast;
                                flagText = "0";
                                step = 0;
                            } else {
                                step += 10;
                            }
                            int nameSeed;
                            if (Integer.parseInt(flagText) != 0) {
                                step += 11;
                                nameSeed = 1;
                            } else {
                                step += 15;
                                nameSeed = 5;
                            }
                            int nameKey;
                            int nameDivisor;
                            int nameFactor;
                            if (step != 0) {
                                nameKey = StringDecoder.nextKey();
                                nameDivisor = nameKey;
                                nameFactor = 3;
                            } else {
                                nameKey = 1;
                                nameDivisor = 1;
                                nameFactor = 1;
                            }
                            String name = StringDecoder.decode(nameSeed,
                                    nameKey * nameFactor % nameDivisor == 0 ? "" : StringDecoder.decode(74, ""));
                            int stage;
                            int valueSeed;
                            if (Integer.parseInt("0") != 0) {
                                stage = 11;
                                valueSeed = 1;
                            } else {
                                stage = 9;
                                valueSeed = 6;
                            }
                            int valueKey;
                            int valueDivisor;
                            if (stage != 0) {
                                valueKey = StringDecoder.nextKey();
                                valueDivisor = valueKey;
                            } else {
                                valueKey = 1;
                                valueDivisor = 1;
                                extraStep = 1;
                            }
                            target.putExtra(name,
                                    StringDecoder.decode(valueSeed,
                                    valueKey * extraStep % valueDivisor != 0
                                    ? StringDecoder.decode(97,
                                    "")
                                    : ""));
                        }
                    } else {
                        // The flow returned an Intent without extras, so there is no result data
                        // to forward. This branch builds an error response instead: an int 6, two
                        // string extras, and the byte form of a BillingEventProtos logging event.
                        broadcast = createPackageIntent();
                        int tagSeed;
                        int tagStage;
                        if (Integer.parseInt("0") != 0) {
                            tagSeed = 1;
                            tagStage = 7;
                        } else {
                            tagSeed = 59;
                            tagStage = 8;
                        }
                        int tagKey;
                        int tagDivisor;
                        int tagFactor;
                        if (tagStage != 0) {
                            tagKey = StringDecoder.nextKey();
                            tagDivisor = tagKey;
                            tagFactor = 3;
                        } else {
                            tagKey = 1;
                            tagDivisor = 1;
                            tagFactor = 1;
                        }
                        String tag = StringDecoder.decode(tagSeed,
                                tagKey * tagFactor % tagDivisor == 0 ? ""
                                : StringDecoder.decode(18, ""));
                        int messageSeed;
                        int messageStage;
                        if (Integer.parseInt("0") != 0) {
                            messageSeed = 1;
                            messageStage = 13;
                        } else {
                            messageSeed = 47;
                            messageStage = 10;
                        }
                        int messageKey;
                        int messageDivisor;
                        int messageFactor;
                        if (messageStage != 0) {
                            messageKey = StringDecoder.nextKey();
                            messageDivisor = messageKey;
                            messageFactor = 2;
                        } else {
                            messageKey = 1;
                            messageDivisor = 1;
                            messageFactor = 1;
                        }
                        String message = StringDecoder.decode(messageSeed,
                                messageKey * messageFactor % messageDivisor == 0 ? ""
                                : TextHelper.transform("",
                                75));
                        Intent codeTarget;
                        int codeSeed;
                        int codeStage;
                        if (Integer.parseInt("0") != 0) {
                            codeTarget = null;
                            codeSeed = 0;
                            codeStage = 11;
                        } else {
                            // b0_2.i gets a tag from seed 59 and a message from seed 47 before any
                            // extra is added to the broadcast.
                            b0_2.i(tag, message);
                            codeSeed = -33;
                            codeTarget = broadcast;
                            codeStage = 15;
                        }
                        int codeKey;
                        if (codeStage != 0) {
                            // codeSeed is -33 + 43 = 10. This is the name under which the int 6 is
                            // stored on the broadcast.
                            codeSeed += 43;
                            codeKey = StringDecoder.nextKey();
                        } else {
                            codeSeed = 1;
                            codeKey = 1;
                        }
                        String codeName = StringDecoder.decode(codeSeed, codeKey * 5 % codeKey != 0 ? StringDecoder.decode(100, "") : "");
                        String stateText;
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            stateText = "0";
                            step = 9;
                        } else {
                            codeTarget.putExtra(codeName, 6);
                            stateText = "0";
                            step = 4;
                        }
                        Intent messageTarget;
                        int first;
                        int second;
                        if (step != 0) {
                            messageTarget = broadcast;
                            stateText = "0";
                            first = -18;
                            second = 16;
                        } else {
                            messageTarget = null;
                            first = 0;
                            second = 0;
                        }
                        int debugKey;
                        int debugDivisor;
                        int debugSeed;
                        if (Integer.parseInt(stateText) != 0) {
                            debugKey = 1;
                            debugDivisor = 1;
                            debugSeed = 1;
                        } else {
                            debugKey = StringDecoder.nextKey();
                            // debugSeed is -18 - 16 = -34, so decode receives a negative seed. The
                            // value stored under that name comes from seed 109.
                            debugSeed = first - second;
                            debugDivisor = debugKey;
                        }
                        String debugName = StringDecoder.decode(debugSeed,
                                debugKey * 5 % debugDivisor != 0 ? StringDecoder.decode(68, "")
                                : "");
                        int debugValueSeed;
                        int debugValueStage;
                        if (Integer.parseInt("0") != 0) {
                            debugValueSeed = 1;
                            debugValueStage = 5;
                        } else {
                            debugValueSeed = 109;
                            debugValueStage = 12;
                        }
                        int debugValueKey;
                        int debugValueDivisor;
                        int debugValueFactor;
                        if (debugValueStage != 0) {
                            debugValueKey = StringDecoder.nextKey();
                            debugValueDivisor = debugValueKey;
                            debugValueFactor = 3;
                        } else {
                            debugValueKey = 1;
                            debugValueDivisor = 1;
                            debugValueFactor = 1;
                        }
                        String debugValue = StringDecoder.decode(debugValueSeed,
                                debugValueKey * debugValueFactor % debugValueDivisor == 0 ? ""
                                : TextHelper.transform("", 6));
                        int eventCode;
                        String resultState;
                        if (Integer.parseInt("0") != 0) {
                            resultState = "0";
                            eventCode = 0;
                            branchStep = 6;
                        } else {
                            messageTarget.putExtra(debugName, debugValue);
                            eventCode = 22;
                            resultState = "0";
                        }
                        BillingResult.Builder codeBuilder;
                        BillingResult.Builder resultBuilder;
                        int eventType;
                        int builderStep;
                        // branchStep is still 8, so a BillingResult builder is created and
                        // eventType is 2. The builder is shared by codeBuilder, resultBuilder and
                        // messageBuilder.
                        if (branchStep != 0) {
                            codeBuilder = BillingResult.newBuilder();
                            resultBuilder = codeBuilder;
                            resultState = "0";
                            eventType = 2;
                            builderStep = 0;
                        } else {
                            builderStep = branchStep + 15;
                            codeBuilder = null;
                            resultBuilder = null;
                            eventType = 1;
                        }
                        int messageStep;
                        if (Integer.parseInt(resultState) != 0) {
                            messageStep = builderStep + 14;
                        } else {
                            // The BillingResult carries response code 6, the same number put on
                            // the broadcast as an int extra above.
                            codeBuilder.setResponseCode(6);
                            messageStep = builderStep + 6;
                            resultState = "0";
                        }
                        BillingResult.Builder messageBuilder;
                        int dividend;
                        int divisor;
                        if (messageStep != 0) {
                            messageBuilder = resultBuilder;
                            resultState = "0";
                            dividend = 144;
                            divisor = 34;
                        } else {
                            messageBuilder = null;
                            dividend = 256;
                            divisor = 0;
                        }
                        int errorKey;
                        int errorDivisor;
                        int errorSeed;
                        if (Integer.parseInt(resultState) != 0) {
                            errorKey = 1;
                            errorDivisor = 1;
                            errorSeed = 1;
                        } else {
                            // The debug message seed is 144 / 34 = 4 by integer division.
                            errorSeed = dividend / divisor;
                            errorKey = StringDecoder.nextKey();
                            errorDivisor = errorKey;
                        }
                        String errorMessage = StringDecoder.decode(errorSeed,
                                errorKey * 3 % errorDivisor == 0 ? ""
                                : StringDecoder.decode(65, ""));
                        BillingResult billingResult;
                        String payloadState;
                        if (Integer.parseInt("0") != 0) {
                            billingResult = null;
                            payloadState = "0";
                            seedFactor = 13;
                        } else {
                            messageBuilder.setDebugMessage(errorMessage);
                            // build() runs after setDebugMessage, so the result carries both code
                            // 6 and that message when it is passed to the logging event.
                            billingResult = resultBuilder.build();
                            payloadState = "0";
                        }
                        byte[] payload;
                        int payloadStep;
                        if (seedFactor != 0) {
                            // seedFactor is still 15, so the event is built from eventCode 22,
                            // eventType 2 and the BillingResult, then serialised with toByteArray.
                            payload = BillingEventProtos.buildLoggingEvent(eventCode, eventType, billingResult).toByteArray();
                            payloadState = "0";
                            payloadStep = 0;
                        } else {
                            payloadStep = seedFactor + 14;
                            payload = null;
                        }
                        Intent payloadTarget;
                        int payloadDividend;
                        int payloadDivisor;
                        if (Integer.parseInt(payloadState) != 0) {
                            payloadStep += 7;
                            payloadTarget = null;
                            payloadDividend = 256;
                            payloadDivisor = 256;
                        } else {
                            payloadStep += 11;
                            payloadDividend = 847;
                            payloadTarget = broadcast;
                            payloadDivisor = 162;
                        }
                        int payloadKey;
                        int payloadSeed;
                        int payloadKeyDivisor;
                        if (payloadStep != 0) {
                            // 847 / 162 = 5 by integer division gives the seed of the extra name
                            // under which the byte array is stored.
                            payloadSeed = payloadDividend / payloadDivisor;
                            payloadKey = StringDecoder.nextKey();
                            payloadKeyDivisor = payloadKey;
                        } else {
                            payloadKey = 1;
                            payloadKeyDivisor = 1;
                            payloadSeed = 1;
                        }
                        String payloadName = StringDecoder.decode(payloadSeed,
                                payloadKey * 2 % payloadKeyDivisor == 0 ? ""
                                : TextHelper.transform("",
                                81));
                        int payloadStage;
                        if (Integer.parseInt("0") != 0) {
                            flagText = "0";
                            payloadStage = 11;
                        } else {
                            payloadTarget.putExtra(payloadName, payload);
                            payloadStage = 6;
                        }
                        int offset;
                        Intent reasonTarget;
                        if (payloadStage != 0) {
                            offset = -63;
                            reasonTarget = broadcast;
                            flagText = "0";
                        } else {
                            reasonTarget = null;
                            offset = 0;
                            eventSeed = 0;
                        }
                        int reasonKey;
                        int reasonDivisor;
                        int reasonSeed;
                        if (Integer.parseInt(flagText) != 0) {
                            reasonKey = 1;
                            reasonDivisor = 1;
                            reasonSeed = 1;
                        } else {
                            reasonKey = StringDecoder.nextKey();
                            reasonDivisor = reasonKey;
                            // reasonSeed is 11 - (-63) = 74. eventSeed was set to 11 before the
                            // logResult block and no branch that runs changes it.
                            reasonSeed = eventSeed - offset;
                        }
                        String reasonName = StringDecoder.decode(reasonSeed,
                                reasonKey * 5 % reasonDivisor == 0
                                ? ""
                                : StringDecoder.decode(50, ""));
                        int reasonValueSeed;
                        int reasonValueStage;
                        if (Integer.parseInt("0") != 0) {
                            reasonValueSeed = 1;
                            reasonValueStage = 4;
                        } else {
                            reasonValueSeed = 130;
                            reasonValueStage = 13;
                        }
                        int reasonValueKey;
                        int reasonValueDivisor;
                        if (reasonValueStage != 0) {
                            reasonValueKey = StringDecoder.nextKey();
                            reasonValueDivisor = reasonValueKey;
                        } else {
                            reasonValueKey = 1;
                            reasonValueDivisor = 1;
                            keyFactor = 1;
                        }
                        // The last extra is a string from seed 130 under the name from seed 74.
                        // keyFactor still holds 2 in its key test.
                        reasonTarget.putExtra(reasonName,
                                StringDecoder.decode(reasonValueSeed,
                                reasonValueKey * keyFactor % reasonValueDivisor != 0 ? StringDecoder.decode(107, "")
                                : ""));
                    }
                } else {
                    // A null result Intent gets a bare package-scoped broadcast. Its only possible
                    // extra is the flag added below.
                    broadcast = createPackageIntent();
                }
                // Request code 110 comes only from onCreate's first branch when the boolean extra
                // was true. Only those launches add this boolean true, under a name decoded from
                // seed 3.
                if (requestCode == 110) {
                    int flagKey = StringDecoder.nextKey();
                    broadcast.putExtra(StringDecoder.decode(3,
                            flagKey * 4 % flagKey == 0 ? ""
                            : TextHelper.transform("", 1)), true);
                }
                // Exactly one broadcast is sent per result, whichever of the four Intent shapes
                // was built above.
                sendBroadcast(broadcast);
            }
        }
        // Cleared before finish so that onDestroy, which runs after finish, skips its own
        // broadcast.
        launchInProgress = false;
        finish();
    }

    /**
     * A fresh start (null bundle) picks what to launch from the Intent and starts it. A recreation
     * (non-null bundle) only reads the fields back and launches nothing, leaving the earlier
     * launch's outcome to onActivityResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stage (8) and keyFactor (3) feed key tests in the branches below. fallbackSeed is only a
        // fallback for the restore message seed, which the path that runs does not use.
        int stage = 8;
        int keyFactor = 3;
        int fallbackSeed = 1;
        if (savedInstanceState == null) {
            int logKey;
            int logDivisor;
            int logSeed;
            if (Integer.parseInt("0") != 0) {
                logKey = 1;
                logDivisor = 1;
                logSeed = 1;
            } else {
                logKey = StringDecoder.nextKey();
                logDivisor = logKey;
                logSeed = -57;
            }
            String logTag = StringDecoder.decode(logSeed,
                    logKey * 3 % logDivisor != 0 ? StringDecoder.decode(107, "")
                    : "");
            int messageStage;
            int messageSeed;
            if (Integer.parseInt("0") != 0) {
                messageStage = 7;
                messageSeed = 1;
            } else {
                messageStage = 9;
                messageSeed = 4;
            }
            int messageKey;
            int messageDivisor;
            int messageFactor;
            if (messageStage != 0) {
                messageKey = StringDecoder.nextKey();
                messageDivisor = messageKey;
                messageFactor = 4;
            } else {
                messageKey = 1;
                messageDivisor = 1;
                messageFactor = 1;
            }
            String logMessage = StringDecoder.decode(messageSeed,
                    messageKey * messageFactor % messageDivisor != 0 ? StringDecoder.decode(19, "") : "");
            int parseInt = Integer.parseInt("0");
            String flagText = "0";
            int step;
            Intent launchIntent;
            String stateText;
            if (parseInt != 0) {
                step = 12;
                launchIntent = null;
                stateText = "0";
            } else {
                // b0_2.h gets a tag from seed -57 and a message from seed 4 before the launch
                // Intent is read.
                b0_2.h(logTag, logMessage);
                launchIntent = getIntent();
                stateText = "0";
                step = 11;
            }
            int extraSeed;
            if (step != 0) {
                // step is 11, so extraSeed is 144. It names the extra whose presence selects the
                // first of the three branches.
                extraSeed = 144;
                stateText = "0";
            } else {
                extraSeed = 1;
            }
            int extraKey;
            int extraDivisor;
            int extraFactor;
            if (Integer.parseInt(stateText) != 0) {
                extraKey = 1;
                extraDivisor = 1;
                extraFactor = 1;
            } else {
                extraKey = StringDecoder.nextKey();
                extraDivisor = extraKey;
                extraFactor = 2;
            }
            boolean hasExtra = launchIntent.hasExtra(StringDecoder.decode(extraSeed,
                    extraKey * extraFactor % extraDivisor != 0 ? StringDecoder.decode(1, "")
                    : ""));
            int receiverStage = 13;
            int requestCode = 100;
            int pendingStage = 15;
            PendingIntent pendingIntent;
            // First branch: the PendingIntent comes from the extra named by seed 4, and no
            // receiver is read. Both receiver fields stay null on a fresh start, so
            // onActivityResult will broadcast.
            if (hasExtra) {
                Intent source = getIntent();
                int nameSeed;
                int nameStage;
                if (Integer.parseInt("0") != 0) {
                    nameSeed = 1;
                    nameStage = 6;
                } else {
                    nameSeed = 4;
                    nameStage = 7;
                }
                int nameKey;
                int nameDivisor;
                int nameFactor;
                if (nameStage != 0) {
                    nameKey = StringDecoder.nextKey();
                    nameDivisor = nameKey;
                    nameFactor = 3;
                } else {
                    nameKey = 1;
                    nameDivisor = 1;
                    nameFactor = 1;
                }
                String name = StringDecoder.decode(nameSeed,
                        nameKey * nameFactor % nameDivisor != 0 ? StringDecoder.decode(126, "")
                        : "");
                if (Integer.parseInt("0") != 0) {
                    pendingIntent = null;
                    flagText = "0";
                    pendingStage = 7;
                } else {
                    pendingIntent = (PendingIntent) source.getParcelableExtra(name);
                }
                Intent flagSource;
                int dividend;
                if (pendingStage != 0) {
                    flagSource = getIntent();
                    dividend = 314;
                    flagText = "0";
                } else {
                    flagSource = null;
                    dividend = 256;
                }
                int flagKey;
                int flagSeed;
                if (Integer.parseInt(flagText) != 0) {
                    flagKey = 1;
                    flagSeed = 1;
                } else {
                    // 314 / 52 = 6 by integer division names a second extra. Only if that extra is
                    // present is the boolean below checked.
                    flagSeed = dividend / 52;
                    flagKey = StringDecoder.nextKey();
                }
                if (flagSource.hasExtra(StringDecoder.decode(flagSeed,
                        flagKey * 2 % flagKey != 0 ? StringDecoder.decode(38, "")
                        : ""))) {
                    Intent cancelSource = getIntent();
                    int cancelSeed;
                    if (Integer.parseInt("0") != 0) {
                        cancelSeed = 1;
                    } else {
                        stage = 9;
                        cancelSeed = 2989;
                    }
                    int cancelKey;
                    int cancelDivisor;
                    int cancelFactor;
                    if (stage != 0) {
                        cancelKey = StringDecoder.nextKey();
                        cancelDivisor = cancelKey;
                        cancelFactor = 3;
                    } else {
                        cancelKey = 1;
                        cancelDivisor = 1;
                        cancelFactor = 1;
                    }
                    // The boolean extra named by seed 2989 defaults to false when absent. Only a
                    // true value sets cancelRequested and request code 110; otherwise the code
                    // stays 100.
                    if (cancelSource.getBooleanExtra(StringDecoder.decode(cancelSeed,
                            cancelKey * cancelFactor % cancelDivisor != 0 ? TextHelper.transform("", 13)
                            : ""),
                            false)) {
                        cancelRequested = true;
                        requestCode = 110;
                    }
                }
            } else {
                // Second branch: selected by an extra named from seed 81 + 117 = 198. It reads the
                // PendingIntent from seed 11 and resultReceiver from seed 1218 / 185 = 6, and
                // keeps request code 100.
                Intent source = getIntent();
                int first;
                int second;
                int typeStage;
                if (Integer.parseInt("0") != 0) {
                    first = 0;
                    second = 0;
                    typeStage = 6;
                } else {
                    first = 81;
                    second = 117;
                    typeStage = 15;
                }
                int typeKey;
                int typeSeed;
                int typeDivisor;
                if (typeStage != 0) {
                    typeKey = StringDecoder.nextKey();
                    typeSeed = second + first;
                    typeDivisor = typeKey;
                } else {
                    typeKey = 1;
                    typeDivisor = 1;
                    typeSeed = 1;
                }
                if (source.hasExtra(StringDecoder.decode(typeSeed,
                        typeKey * 3 % typeDivisor == 0
                        ? ""
                        : TextHelper.transform("", 112)))) {
                    Intent pendingSource = getIntent();
                    int pendingSeed;
                    int pendingKeyStage;
                    if (Integer.parseInt("0") != 0) {
                        pendingSeed = 1;
                        pendingKeyStage = 7;
                    } else {
                        pendingSeed = 11;
                        pendingKeyStage = 9;
                    }
                    int pendingKey;
                    int pendingDivisor;
                    if (pendingKeyStage != 0) {
                        pendingKey = StringDecoder.nextKey();
                        pendingDivisor = pendingKey;
                    } else {
                        keyFactor = 1;
                        pendingKey = 1;
                        pendingDivisor = 1;
                    }
                    String pendingName = StringDecoder.decode(pendingSeed, pendingKey * keyFactor % pendingDivisor != 0 ? StringDecoder.decode(15, "") : "");
                    ProxyBillingActivity activity;
                    if (Integer.parseInt("0") != 0) {
                        pendingIntent = null;
                        activity = null;
                        flagText = "0";
                    } else {
                        pendingIntent = (PendingIntent) pendingSource.getParcelableExtra(pendingName);
                        activity = this;
                        pendingStage = 6;
                    }
                    Intent receiverSource;
                    int dividend;
                    if (pendingStage != 0) {
                        receiverSource = activity.getIntent();
                        dividend = 1218;
                        flagText = "0";
                    } else {
                        receiverSource = null;
                        dividend = 256;
                    }
                    int receiverKey;
                    int receiverSeed;
                    if (Integer.parseInt(flagText) != 0) {
                        receiverKey = 1;
                        receiverSeed = 1;
                    } else {
                        receiverSeed = dividend / 185;
                        receiverKey = StringDecoder.nextKey();
                    }
                    String receiverName = StringDecoder.decode(receiverSeed, receiverKey * 2 % receiverKey == 0 ? "" : StringDecoder.decode(91, ""));
                    if (Integer.parseInt("0") == 0) {
                        activity.resultReceiver = (ResultReceiver) receiverSource.getParcelableExtra(receiverName);
                    }
                } else {
                    // Third branch: selected by the extra named from seed 2173. It reads the
                    // PendingIntent from seed 2301 and fallbackReceiver from seed -57 - 48 = -105,
                    // and switches the request code to 101.
                    Intent checkSource = getIntent();
                    int checkSeed;
                    if (Integer.parseInt("0") != 0) {
                        checkSeed = 1;
                    } else {
                        stage = 9;
                        checkSeed = 2173;
                    }
                    int checkKey;
                    int checkDivisor;
                    int checkFactor;
                    if (stage != 0) {
                        checkKey = StringDecoder.nextKey();
                        checkDivisor = checkKey;
                        checkFactor = 4;
                    } else {
                        checkKey = 1;
                        checkDivisor = 1;
                        checkFactor = 1;
                    }
                    int checkRemainder = checkKey * checkFactor % checkDivisor;
                    String blank = "";
                    if (checkSource.hasExtra(StringDecoder.decode(checkSeed,
                            checkRemainder == 0 ? ""
                            : StringDecoder.decode(82, "")))) {
                        Intent pendingSource = getIntent();
                        int pendingSeed;
                        if (Integer.parseInt("0") != 0) {
                            pendingSeed = 1;
                        } else {
                            pendingSeed = 2301;
                            pendingStage = 11;
                        }
                        int pendingKey;
                        int pendingDivisor;
                        int pendingFactor;
                        if (pendingStage != 0) {
                            pendingKey = StringDecoder.nextKey();
                            pendingDivisor = pendingKey;
                            pendingFactor = 5;
                        } else {
                            pendingKey = 1;
                            pendingDivisor = 1;
                            pendingFactor = 1;
                        }
                        String pendingName = StringDecoder.decode(pendingSeed,
                                pendingKey * pendingFactor % pendingDivisor != 0 ? StringDecoder.decode(69, "") : blank);
                        ProxyBillingActivity activity;
                        if (Integer.parseInt("0") != 0) {
                            pendingIntent = null;
                            activity = null;
                            flagText = "0";
                            receiverStage = 5;
                        } else {
                            pendingIntent = (PendingIntent) pendingSource.getParcelableExtra(pendingName);
                            activity = this;
                        }
                        Intent receiverSource;
                        int receiverSeed;
                        if (receiverStage != 0) {
                            receiverSource = activity.getIntent();
                            flagText = "0";
                            receiverSeed = -57;
                        } else {
                            receiverSource = null;
                            receiverSeed = 0;
                        }
                        int receiverKey;
                        if (Integer.parseInt(flagText) != 0) {
                            receiverSeed = 1;
                            receiverKey = 1;
                        } else {
                            receiverSeed -= 48;
                            receiverKey = StringDecoder.nextKey();
                        }
                        String receiverName = StringDecoder.decode(receiverSeed,
                                receiverKey * 3 % receiverKey != 0 ? StringDecoder.decode(86, "")
                                : "");
                        if (Integer.parseInt("0") == 0) {
                            activity.fallbackReceiver = (ResultReceiver) receiverSource.getParcelableExtra(receiverName);
                        }
                        requestCode = 101;
                    } else {
                        // None of the three selecting extras is present, so pendingIntent is null
                        // when the launch below runs.
                        pendingIntent = null;
                    }
                }
            }
            try {
                IntentSender sender;
                int senderStep;
                if (Integer.parseInt("0") != 0) {
                    sender = null;
                    senderStep = 7;
                } else {
                    // Set before the launch call. If the activity finishes while the flow is still
                    // showing, onDestroy then knows that a result is outstanding.
                    launchInProgress = true;
                    sender = pendingIntent.getIntentSender();
                    senderStep = 11;
                }
                Intent fillInIntent;
                if (senderStep != 0) {
                    // An empty fill-in Intent adds nothing to the PendingIntent's own Intent. The
                    // three zeros passed next are flagsMask, flagsValues and extraFlags.
                    fillInIntent = new Intent();
                } else {
                    fillInIntent = null;
                    requestCode = 1;
                }
                // The early return skips the restore code below, which applies only when a bundle
                // was passed.
                startIntentSenderForResult(sender, requestCode, fillInIntent, 0, 0, 0);
                return;
            } catch (IntentSender.SendIntentException e) {
                int errorKey;
                int errorSeed;
                if (Integer.parseInt("0") != 0) {
                    errorKey = 1;
                    errorSeed = 1;
                } else {
                    errorKey = StringDecoder.nextKey();
                    errorSeed = 32;
                }
                String errorTag = StringDecoder.decode(errorSeed,
                        errorKey * 5 % errorKey == 0 ? "" : TextHelper.transform("", 26));
                int errorMessageSeed = Integer.parseInt("0") != 0 ? 1 : 247;
                int errorMessageKey = StringDecoder.nextKey();
                b0_2.j(errorTag,
                        StringDecoder.decode(errorMessageSeed,
                        errorMessageKey * 4 % errorMessageKey != 0 ? TextHelper.transform("", 19)
                        : ""), e);
                // resultReceiver gets code 6. Otherwise fallbackReceiver gets 0. On a fresh start
                // at most one of them was set by the branches above.
                ResultReceiver receiver = this.resultReceiver;
                if (receiver != null) {
                    receiver.send(6, null);
                } else {
                    ResultReceiver fallback = this.fallbackReceiver;
                    if (fallback != null) {
                        fallback.send(0, null);
                    } else {
                        // With neither receiver, a package-scoped broadcast is sent. It carries
                        // the boolean flag only when cancelRequested is set, plus an int 6 under
                        // seed 4 and a string under seed 5 with its value from seed 47.
                        Intent broadcast = createPackageIntent();
                        if (cancelRequested) {
                            int flagKey = StringDecoder.nextKey();
                            broadcast.putExtra(StringDecoder.decode(651,
                                    flagKey * 2 % flagKey != 0 ? StringDecoder.decode(88, "") : ""), true);
                        }
                        int codeKey = StringDecoder.nextKey();
                        broadcast.putExtra(StringDecoder.decode(4,
                                codeKey * 3 % codeKey != 0 ? TextHelper.transform("", 61)
                                : ""), 6);
                        int reasonKey = StringDecoder.nextKey();
                        String reasonName = StringDecoder.decode(5,
                                reasonKey * 4 % reasonKey != 0
                                ? TextHelper.transform("",
                                33) : "");
                        int reasonValueKey = StringDecoder.nextKey();
                        broadcast.putExtra(reasonName,
                                StringDecoder.decode(47,
                                reasonValueKey * 3 % reasonValueKey != 0 ? TextHelper.transform("", 109)
                                : ""));
                        sendBroadcast(broadcast);
                    }
                }
                // Cleared before finish, as in onActivityResult, so onDestroy sends no second
                // broadcast for this failure.
                launchInProgress = false;
                finish();
                return;
            }
        }
        // Reached only with a non-null savedInstanceState. Nothing is launched here; b0_2.h gets a
        // tag from seed 136 and a message from seed 793, then the fields are read from the bundle.
        int restoreKey;
        int restoreSeed;
        if (Integer.parseInt("0") != 0) {
            restoreKey = 1;
            restoreSeed = 1;
        } else {
            restoreKey = StringDecoder.nextKey();
            restoreSeed = 136;
        }
        String restoreTag = StringDecoder.decode(restoreSeed,
                restoreKey * 3 % restoreKey == 0 ? "" : TextHelper.transform("", 96));
        int restoreMessageSeed = Integer.parseInt("0") == 0 ? 793 : fallbackSeed;
        int restoreMessageKey = StringDecoder.nextKey();
        b0_2.h(restoreTag,
                StringDecoder.decode(restoreMessageSeed,
                restoreMessageKey * 3 % restoreMessageKey != 0 ? StringDecoder.decode(72, "")
                : ""));
        int launchKey = StringDecoder.nextKey();
        // launchInProgress defaults to false when the bundle lacks the entry. A later finish would
        // then send nothing from onDestroy.
        launchInProgress = savedInstanceState.getBoolean(StringDecoder.decode(6,
                launchKey * 4 % launchKey == 0 ? ""
                : StringDecoder.decode(84, "")), false);
        int receiverKey = StringDecoder.nextKey();
        // resultReceiver is read if the key from seed 8 is present. fallbackReceiver is looked up
        // under seed 1219 only when that key is absent, so a bundle holding both keys restores
        // only resultReceiver.
        if (savedInstanceState.containsKey(StringDecoder.decode(8, receiverKey * 4 % receiverKey != 0 ? StringDecoder.decode(124, "") : ""))) {
            int receiverNameKey = StringDecoder.nextKey();
            this.resultReceiver = (ResultReceiver) savedInstanceState.getParcelable(StringDecoder.decode(5,
                    receiverNameKey * 4 % receiverNameKey == 0 ? "" : TextHelper.transform("", 3)));
        } else {
            int fallbackKey = StringDecoder.nextKey();
            if (savedInstanceState.containsKey(StringDecoder.decode(1219,
                    fallbackKey * 5 % fallbackKey == 0 ? "" : StringDecoder.decode(92, "")))) {
                int fallbackNameKey = StringDecoder.nextKey();
                this.fallbackReceiver = (ResultReceiver) savedInstanceState.getParcelable(StringDecoder.decode(2695,
                        fallbackNameKey * 5 % fallbackNameKey != 0
                        ? StringDecoder.decode(115, "")
                        : ""));
            }
        }
        int cancelKey = StringDecoder.nextKey();
        // cancelRequested defaults to false. On this path it is only carried forward through the
        // next onSaveInstanceState.
        cancelRequested = savedInstanceState.getBoolean(StringDecoder.decode(124,
                cancelKey * 3 % cancelKey != 0 ? StringDecoder.decode(116, "")
                : ""), false);
    }

    // Sends a broadcast when the activity finishes while a launched flow is still in progress.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed to be recreated. In that case
        // nothing is sent, and the saved launchInProgress carries over to the new instance.
        if (!isFinishing()) {
            return;
        }
        // launchInProgress is false once either handler has run, so this broadcast only covers a
        // finish before any result or launch failure was handled.
        if (!launchInProgress) {
            return;
        }
        int parseInt = Integer.parseInt("0");
        Intent extraTarget = null;
        int stateKey = 1;
        Intent broadcast;
        Intent sent;
        int key;
        if (parseInt != 0) {
            broadcast = null;
            sent = null;
            key = 1;
        } else {
            // The broadcast is package-scoped and gets an int 1 under a name from
            // TextHelper.transform with 989, plus a string extra whose name and value both also
            // come from TextHelper.transform.
            broadcast = createPackageIntent();
            key = TextHelper.randomNumber();
            sent = broadcast;
        }
        String codeName;
        if (key * 4 % key == 0) {
            codeName = "";
        } else {
            codeName = StringDecoder.decode(124, "");
        }
        int step;
        String stateText;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            stateText = "0";
        } else {
            codeName = TextHelper.transform(codeName, 989);
            step = 2;
            stateText = "0";
        }
        if (step != 0) {
            // step is 2 here, so the int extra is always added before the string extra.
            broadcast.putExtra(codeName, 1);
            stateText = "0";
        }
        int stateDivisor;
        if (Integer.parseInt(stateText) != 0) {
            stateDivisor = 1;
        } else {
            stateKey = TextHelper.randomNumber();
            stateDivisor = stateKey;
            extraTarget = sent;
        }
        String reasonName;
        if (stateKey * 4 % stateDivisor == 0) {
            reasonName = "";
        } else {
            reasonName = StringDecoder.decode(49, "");
        }
        if (Integer.parseInt("0") == 0) {
            reasonName = TextHelper.transform(reasonName, 3);
        }
        int reasonKey = TextHelper.randomNumber();
        String reasonValue;
        if (reasonKey * 3 % reasonKey == 0) {
            reasonValue = "";
        } else {
            reasonValue = StringDecoder.decode(79, "");
        }
        extraTarget.putExtra(reasonName, Integer.parseInt("0") == 0 ? TextHelper.transform(reasonValue, 4) : reasonValue);
        // sent and extraTarget both refer to the Intent from createPackageIntent, so both extras
        // are present in this one broadcast.
        sendBroadcast(sent);
    }

    /**
     * Receivers are written only when non-null; a null receiver is skipped rather than stored. The
     * two booleans are always written. Every key comes from TextHelper.transform with the second
     * argument shown.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ResultReceiver receiver = this.resultReceiver;
        if (receiver != null) {
            int key = TextHelper.randomNumber();
            outState.putParcelable(TextHelper.transform(key * 3 % key == 0 ? ""
                    : TextHelper.transform("", 83), 117), receiver);
        }
        ResultReceiver fallback = this.fallbackReceiver;
        if (fallback != null) {
            int key = TextHelper.randomNumber();
            outState.putParcelable(TextHelper.transform(key * 5 % key == 0 ? ""
                    : StringDecoder.decode(10, ""), 133), fallback);
        }
        // launchInProgress is saved because a recreated instance does not relaunch. It still needs
        // to know whether its onDestroy should broadcast when it finishes.
        boolean inProgress = this.launchInProgress;
        int key = TextHelper.randomNumber();
        outState.putBoolean(TextHelper.transform(key * 5 % key != 0 ? TextHelper.transform("", 62)
                : "", 273), inProgress);
        boolean cancel = this.cancelRequested;
        int cancelKey = TextHelper.randomNumber();
        outState.putBoolean(TextHelper.transform(cancelKey * 3 % cancelKey != 0
                ? TextHelper.transform("", 77)
                : "", 6), cancel);
    }
}
