/*
 * Runs on the main handler after LoadXmlRunnable and finishes a successful load using the fields
 * that runnable left on the activity. It proceeds only if the request's result equals a string
 * produced by StringDecoder and its error string is empty; otherwise it does nothing, and the
 * progress display is not dismissed. On success it dismisses progress, copies lastUrl into
 * SessionStore as the signature and lastMessage as the salt, and writes both to the activity's
 * preferences. It then calls refreshStatus, appends a decoded suffix to lastUrl and shows the
 * result in the activity's points view.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.SharedPreferences;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

import prefs.PrefsProvider;

/**
 * Reaches the activity only through the LoadXmlRunnable that posted it.
 */
class SavePrefsRunnable implements Runnable {
    final LoadXmlRunnable loadXmlRunnable;

    SavePrefsRunnable(LoadXmlRunnable loadXmlRunnable) {
        this.loadXmlRunnable = loadXmlRunnable;
    }

    @Override
    public void run() {
        LoadXmlRunnable owner = loadXmlRunnable;
        int parsed = Integer.parseInt("0");
        int factor = 7;
        String empty = "0";
        S30_00_000_00 nullActivity = null;
        String digits;
        String result;
        int stage;
        // parsed is always 0, so result comes from the activity's current request and stage
        // becomes 12.
        if (parsed != 0) {
            digits = "0";
            result = null;
            stage = 7;
        } else {
            result = owner.activity.request.getResult();
            digits = "0";
            stage = 12;
        }
        int divisor = 1;
        int shift;
        // stage is 12, so shift is 15 and the key comes from StringDecoder.randomNumber with a
        // multiplier of 3.
        if (stage != 0) {
            shift = 15;
            digits = "0";
        } else {
            shift = 1;
        }
        int key;
        int mod;
        int mult;
        if (Integer.parseInt(digits) != 0) {
            key = 1;
            mod = 1;
            mult = 1;
        } else {
            key = StringDecoder.randomNumber();
            mod = key;
            mult = 3;
        }
        // Both parts must hold: the result must equal the decoded value for shift 15, and the
        // error string must be empty.
        if (result.equals(StringDecoder.decode(shift,
                key * mult % mod != 0 ? StringDecoder.decode(1, "") : ""))
                && "".equals((Integer.parseInt("0") != 0 ? null : loadXmlRunnable.activity).request.getError())) {
            LoadXmlRunnable progressOwner = loadXmlRunnable;
            int parsedAgain = Integer.parseInt("0");
            int counter = 13;
            SessionStore store;
            int phase;
            String text;
            if (parsedAgain != 0) {
                text = "0";
                store = null;
                phase = 5;
            } else {
                // Progress is dismissed only on this success path.
                progressOwner.activity.dismissProgress();
                store = SessionStore.getInstance();
                text = "0";
                phase = 13;
            }
            int tagFactor = 0;
            S30_00_000_00 signatureSource;
            int offset;
            if (phase != 0) {
                signatureSource = loadXmlRunnable.activity;
                text = "0";
                offset = 0;
            } else {
                offset = phase + 13;
                signatureSource = null;
            }
            int parsedText = Integer.parseInt(text);
            int viewStage = 4;
            if (parsedText != 0) {
                offset += 4;
            } else {
                // lastUrl was set by LoadXmlRunnable only when its tag was present; otherwise an
                // earlier value, or null, becomes the signature.
                store.setSignature(signatureSource.lastUrl);
                store = SessionStore.getInstance();
                offset += 6;
                text = "0";
            }
            S30_00_000_00 saltSource;
            int saltOffset;
            if (offset != 0) {
                saltSource = loadXmlRunnable.activity;
                text = "0";
                saltOffset = 0;
            } else {
                saltOffset = offset + 14;
                saltSource = null;
            }
            SavePrefsRunnable self;
            if (Integer.parseInt(text) != 0) {
                saltOffset += 10;
                self = null;
            } else {
                // The salt comes from lastMessage, which follows the same keep-old-value rule as
                // lastUrl.
                store.setSalt(saltSource.lastMessage);
                saltOffset += 12;
                self = this;
            }
            // saltOffset is 12 here, so the activity's preferences are always opened.
            SharedPreferences.Editor editor = (saltOffset != 0 ? PrefsProvider.getPreferences(self.loadXmlRunnable.activity) : null).edit();
            int signatureKey = StringDecoder.randomNumber();
            // The stored values are read back through the SessionStore getters just after being
            // set, not from the activity fields.
            editor.putString(StringDecoder.decode(180, signatureKey * 2 % signatureKey != 0 ? StringDecoder.decode(92, "") : ""),
                    SessionStore.getInstance().getSignature());
            int saltKey = StringDecoder.randomNumber();
            editor.putString(StringDecoder.decode(-62,
                    saltKey * 4 % saltKey == 0 ? ""
                    : TextHelper.transform("",
                    72)), SessionStore.getInstance().getSalt());
            String marker;
            if (Integer.parseInt("0") != 0) {
                counter = 11;
                marker = "0";
            } else {
                // Both keys are committed together in one synchronous write.
                editor.commit();
                marker = "0";
            }
            LoadXmlRunnable refreshOwner;
            int refreshOffset;
            if (counter != 0) {
                refreshOwner = loadXmlRunnable;
                marker = "0";
                refreshOffset = 0;
            } else {
                refreshOffset = counter + 7;
                refreshOwner = null;
            }
            StringBuilder builder;
            if (Integer.parseInt(marker) != 0) {
                refreshOffset += 14;
                builder = null;
            } else {
                // Called before the suffix is appended, while lastUrl still matches the stored
                // signature.
                refreshOwner.activity.refreshStatus();
                builder = new StringBuilder();
                refreshOffset += 8;
                marker = "0";
            }
            S30_00_000_00 target;
            if (refreshOffset != 0) {
                target = loadXmlRunnable.activity;
                marker = "0";
                refreshOffset = 0;
            } else {
                refreshOffset += 4;
                target = null;
            }
            int appendOffset;
            if (Integer.parseInt(marker) != 0) {
                appendOffset = refreshOffset + 12;
                empty = marker;
                builder = null;
                target = null;
            } else {
                builder.append(target.lastUrl);
                appendOffset = refreshOffset + 3;
            }
            // appendOffset is 3, so tagFactor becomes 45 and factor keeps 7, giving a suffix shift
            // of 7 × 45 = 315.
            if (appendOffset != 0) {
                tagFactor = 45;
                empty = "0";
            } else {
                factor = 0;
            }
            int suffixKey;
            int suffixShift;
            if (Integer.parseInt(empty) != 0) {
                suffixKey = 1;
                suffixShift = 1;
            } else {
                suffixKey = StringDecoder.randomNumber();
                suffixShift = factor * tagFactor;
                divisor = suffixKey;
            }
            String suffix = StringDecoder.decode(suffixShift, divisor * 5 % suffixKey != 0 ? StringDecoder.decode(40, "") : "");
            if (Integer.parseInt("0") != 0) {
                viewStage = 14;
            } else {
                // lastUrl becomes its old value plus the suffix; a null lastUrl is appended by
                // StringBuilder as the text "null". SessionStore and the preferences keep the
                // value without the suffix.
                target.lastUrl = builder.append(suffix).toString();
            }
            // viewStage is 4, so the real activity's points view is used, and it shows the
            // suffixed lastUrl.
            S30_00_000_00.getPointsView(viewStage != 0 ? loadXmlRunnable.activity : nullActivity).setText(loadXmlRunnable.activity.lastUrl);
        }
    }
}
