/*
 * Decides where an S09_06_004_00 screen goes next when it posts the message whose what equals
 * getBaseValue(). It reads boolean extras of the screen's launch intent, each defaulting to false.
 * If the first extra is set, SessionStore is marked ready and the screen's load task starts,
 * leaving the screen open. Otherwise the screen sets RESULT_OK, may start S09_01_005_01 with
 * values copied from its own launch intent, and finishes. refreshScreen runs after every message,
 * whatever its what.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import jp.qualenex.app194.view.TextHelper;


import app.data.SessionStore;

class SessionStartHandler extends Handler {

    /**
     * Screen whose intent is read, which starts the next screen and is finished;
     * resultHandler.owner below is this same object.
     */
    final S09_06_004_00 owner;

    /**
     * Messages are handled on the thread of the given looper, so the screen calls below run there.
     */
    SessionStartHandler(S09_06_004_00 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == S09_06_004_00.getBaseValue()) {
            Activity activity = owner;
            String flagText = "0";
            // Integer.parseInt("0") is 0 in every guard of this method. The branches that assign
            // null or 1 never run, and each intent read comes from owner.getIntent().
            int guard = Integer.parseInt("0");
            Intent sourceIntent = null;
            int seedCopy = 1;
            Intent launchIntent;
            int seed;
            int divisor;
            if (guard != 0) {
                launchIntent = null;
                seed = 1;
                divisor = 1;
            } else {
                launchIntent = activity.getIntent();
                seed = TextHelper.randomNumber();
                divisor = seed;
            }
            if (launchIntent.getBooleanExtra(TextHelper.transform(seed * 2 % divisor != 0 ? TextHelper.transform("", 43)
                    : "", -21), false)) {
                // The ready flag is set before startLoadTaskFrom is called; this branch neither
                // sets a result nor finishes the screen.
                SessionStore.getInstance().setReady(true);
                S09_06_004_00.startLoadTaskFrom(owner);
            } else {
                Activity resultActivity = owner;
                SessionStartHandler resultHandler;
                int resultStep;
                if (Integer.parseInt("0") != 0) {
                    resultHandler = null;
                    resultStep = 4;
                } else {
                    // RESULT_OK is set before any next screen is started, so the caller receives
                    // it when finish runs at the end of this branch.
                    resultActivity.setResult(Activity.RESULT_OK);
                    resultStep = 6;
                    resultHandler = this;
                }
                Intent checkIntent;
                int checkSeed;
                if (resultStep != 0) {
                    checkIntent = resultHandler.owner.getIntent();
                    checkSeed = TextHelper.randomNumber();
                } else {
                    checkIntent = null;
                    checkSeed = 1;
                }
                // Second launch extra: when it is set, S09_01_005_01 is started with one copied
                // value; when it is clear, a third extra is checked.
                boolean firstFlag = checkIntent.getBooleanExtra(TextHelper.transform(checkSeed * 5 % checkSeed == 0 ? ""
                        : TextHelper.transform("", 27), 4), false);
                String emptyText = "";
                String altFlagText = "0";
                int nextStep = 9;
                int factor = 3;
                BaseActivity starter;
                Intent nextIntent;
                if (firstFlag) {
                    // Forward the flag from the launching intent to the next screen
                    starter = owner;
                    // startGuard is 0, so targetIntent is always a new explicit intent for
                    // S09_01_005_01. nextStep becomes 14, which makes the key computation below
                    // use a fresh random seed.
                    int startGuard = Integer.parseInt("0");
                    int extraStep = 14;
                    Intent targetIntent;
                    if (startGuard != 0) {
                        targetIntent = null;
                    } else {
                        targetIntent = new Intent(owner, S09_01_005_01.class);
                        nextStep = 14;
                    }
                    int keySeed;
                    int keyDivisor;
                    int keyFactor;
                    if (nextStep != 0) {
                        keySeed = TextHelper.randomNumber();
                        keyDivisor = keySeed;
                        keyFactor = 3;
                    } else {
                        keySeed = 1;
                        keyDivisor = 1;
                        keyFactor = 1;
                    }
                    String extraKey;
                    // The product of keySeed and 3 is tested against keySeed to choose which text
                    // is turned into the extra key.
                    if (keySeed * keyFactor % keyDivisor != 0) {
                        extraKey = TextHelper.transform("", 94);
                    } else {
                        extraKey = "";
                    }
                    if (Integer.parseInt("0") != 0) {
                        extraStep = 8;
                        altFlagText = "0";
                    } else {
                        extraKey = TextHelper.transform(extraKey, 45);
                    }
                    if (extraStep != 0) {
                        // sourceIntent is the same launch intent the flag was read from, reused
                        // here for the copied value.
                        sourceIntent = owner.getIntent();
                    } else {
                        flagText = altFlagText;
                    }
                    int valueFactor;
                    int valueDivisor;
                    if (Integer.parseInt(flagText) != 0) {
                        valueFactor = 1;
                        valueDivisor = 1;
                    } else {
                        seedCopy = TextHelper.randomNumber();
                        valueDivisor = seedCopy;
                        valueFactor = 4;
                    }
                    // putExtra returns the intent it is called on, so nextIntent is targetIntent
                    // carrying one boolean read from owner's launch intent, false when that extra
                    // is absent.
                    nextIntent = targetIntent.putExtra(extraKey,
                            sourceIntent.getBooleanExtra(TextHelper.transform(seedCopy * valueFactor % valueDivisor != 0 ? StringDecoder.decode(97, "") : emptyText, 4), false));
                    starter.startActivity(nextIntent);
                } else {
                    Activity checkActivity = owner;
                    Intent currentIntent;
                    int otherSeed;
                    int otherDivisor;
                    if (Integer.parseInt("0") != 0) {
                        currentIntent = null;
                        otherSeed = 1;
                        otherDivisor = 1;
                    } else {
                        currentIntent = checkActivity.getIntent();
                        otherSeed = TextHelper.randomNumber();
                        otherDivisor = otherSeed;
                    }
                    // Third launch extra, read only when the second is clear. If it is clear too,
                    // no screen is started and the screen just finishes with RESULT_OK.
                    if (currentIntent.getBooleanExtra(TextHelper.transform(otherSeed * 3 % otherDivisor != 0 ? TextHelper.transform("", 28)
                            : "", 759), false)) {
                        starter = owner;
                        Intent targetIntent;
                        int targetStep;
                        if (Integer.parseInt("0") != 0) {
                            targetIntent = null;
                            targetStep = 9;
                        } else {
                            targetIntent = new Intent(owner, S09_01_005_01.class);
                            targetStep = 4;
                        }
                        int keySeed;
                        int keyDivisor;
                        int keyFactor;
                        if (targetStep != 0) {
                            keySeed = TextHelper.randomNumber();
                            keyDivisor = keySeed;
                            keyFactor = 4;
                        } else {
                            keySeed = 1;
                            keyDivisor = 1;
                            keyFactor = 1;
                        }
                        // This path always stores true under one key, then copies a second boolean
                        // from the launch intent under another key.
                        Intent flaggedIntent = targetIntent.putExtra(TextHelper.transform(keySeed * keyFactor % keyDivisor == 0 ? ""
                                : TextHelper.transform("", 39), 1431), true);
                        int extraSeed = TextHelper.randomNumber();
                        String extraKey;
                        if (extraSeed * 4 % extraSeed == 0) {
                            extraKey = "";
                        } else {
                            extraKey = StringDecoder.decode(28, "");
                        }
                        int extraStep;
                        String extraFlagText;
                        if (Integer.parseInt("0") != 0) {
                            extraStep = 12;
                            extraFlagText = "0";
                        } else {
                            extraKey = TextHelper.transform(extraKey, 24);
                            extraFlagText = "0";
                            extraStep = 15;
                        }
                        if (extraStep != 0) {
                            sourceIntent = owner.getIntent();
                        } else {
                            flagText = extraFlagText;
                        }
                        int valueDivisor;
                        // flagText is still "0", so factor keeps its value 3 and seedCopy gets a
                        // new random value for the key of the copied extra.
                        if (Integer.parseInt(flagText) != 0) {
                            valueDivisor = 1;
                            factor = 1;
                        } else {
                            seedCopy = TextHelper.randomNumber();
                            valueDivisor = seedCopy;
                        }
                        nextIntent = flaggedIntent.putExtra(extraKey,
                                sourceIntent.getBooleanExtra(TextHelper.transform(seedCopy * factor % valueDivisor != 0
                                ? TextHelper.transform("", 9) : emptyText, 4), false));
                        starter.startActivity(nextIntent);
                    }
                }
                // Reached on every non-ready path, whether or not a next screen was started.
                owner.finish();
            }
        }
        // Runs for every message, including other what values and after finish has been called
        // above.
        owner.refreshScreen();
    }
}
