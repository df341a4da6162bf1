/*
 * Builds and runs a search request for the owner screen. A new HttpRequest is stored as the
 * owner's search condition, then parameters are set on it in turn: the current session from
 * SessionStore, two keys with empty values, the owner's selected code, the tab-joined prefecture
 * list, the start and end age codes and the normalized nickname text. A start age above the end
 * age is swapped before the ages are added. After execute, the response stream is parsed when the
 * request URL reads back empty, and the owner's resultHandler is then sent message 0 even if
 * parsing fails.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.text.Editable;
import android.text.TextUtils;

import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;

import app.data.SessionStore;

import app.net.HttpRequest;
import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;

/**
 * Keeps only the owner reference; the request and the age codes live on the owner and are reached
 * through its static accessors and fields.
 */
class DataLoadRunnable implements Runnable {

    final /* synthetic */ S09_09_023_00 owner;

    DataLoadRunnable(S09_09_023_00 owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        S09_09_023_00 target = this.owner;
        int seed;
        // The request is handed to the owner before any parameter is set, because each later step
        // fetches it back through getSearchCondition instead of using this local.
        HttpRequest request = new HttpRequest(StringDecoder.decode(83,
                (seed = StringDecoder.getSeed()) * 4 % seed == 0 ? "" : StringDecoder.decode(88, "")));
        String executeState = "0";
        int guard = Integer.parseInt("0");
        String fallbackState = "0";
        String setupState;
        int setupStep;
        // guard is 0, so the request is attached to the owner and setupStep becomes 7, which lets
        // the next block fetch it back and pick the key-id operands.
        if (guard != 0) {
            setupState = "0";
            setupStep = 11;
        } else {
            S09_09_023_00.setSearchCondition(target, request);
            target = this.owner;
            setupState = "0";
            setupStep = 7;
        }
        String emptyUrl = null;
        ApiRequest sessionParams;
        int keyDividend;
        int keyDivisor;
        if (setupStep != 0) {
            sessionParams = S09_09_023_00.getSearchCondition(target);
            keyDividend = 977;
            setupState = "0";
            keyDivisor = 212;
        } else {
            sessionParams = null;
            keyDividend = 256;
            keyDivisor = 256;
        }
        int sessionGuard = Integer.parseInt(setupState);
        int nicknameSeed = 1;
        int sessionKeyId;
        int sessionSeed;
        int sessionDivisor;
        if (sessionGuard != 0) {
            sessionKeyId = 1;
            sessionSeed = 1;
            sessionDivisor = 1;
        } else {
            // 977 / 212 truncates to 4, the id passed to StringDecoder.decode for the session
            // parameter key.
            sessionKeyId = keyDividend / keyDivisor;
            sessionSeed = StringDecoder.getSeed();
            sessionDivisor = sessionSeed;
        }
        String sessionKey = StringDecoder.decode(sessionKeyId, sessionSeed * 2 % sessionDivisor == 0 ? "" : StringDecoder.decode(53, ""));
        int sessionParamGuard = Integer.parseInt("0");
        int selectedStep = 8;
        int sessionStep;
        String sessionState;
        if (sessionParamGuard != 0) {
            sessionState = "0";
            sessionStep = 8;
        } else {
            // The session value is read from the SessionStore singleton at the moment run
            // executes, not when this runnable was created.
            sessionParams.setParam(sessionKey, SessionStore.getInstance().getSession());
            sessionState = "0";
            sessionStep = 13;
        }
        ApiRequest firstBlankParams;
        int firstBlankStep;
        if (sessionStep != 0) {
            firstBlankParams = S09_09_023_00.getSearchCondition(this.owner);
            sessionState = "0";
            firstBlankStep = 0;
        } else {
            firstBlankStep = sessionStep + 9;
            firstBlankParams = null;
        }
        int firstBlankKeyId;
        if (Integer.parseInt(sessionState) != 0) {
            firstBlankStep += 11;
            firstBlankKeyId = 1;
        } else {
            firstBlankStep += 5;
            // sessionState is still "0", so the key id becomes 5 and firstBlankStep becomes 5,
            // which makes the next block fetch a seed.
            firstBlankKeyId = 5;
        }
        int firstBlankSeed;
        int firstBlankDivisor;
        int firstBlankFactor;
        if (firstBlankStep != 0) {
            firstBlankSeed = StringDecoder.getSeed();
            firstBlankDivisor = firstBlankSeed;
            firstBlankFactor = 4;
        } else {
            firstBlankSeed = 1;
            firstBlankDivisor = 1;
            firstBlankFactor = 1;
        }
        String firstBlankKey = StringDecoder.decode(firstBlankKeyId, firstBlankSeed * firstBlankFactor % firstBlankDivisor != 0 ? TextHelper.transform("", 33) : "");
        int firstBlankParamStep;
        String firstBlankState;
        if (Integer.parseInt("0") != 0) {
            firstBlankState = "0";
            firstBlankParamStep = 10;
        } else {
            // This key is sent with an empty value; the following blocks repeat the same fetch,
            // decode and set pattern for each further parameter.
            firstBlankParams.setParam(firstBlankKey, "");
            firstBlankState = "0";
            firstBlankParamStep = 13;
        }
        ApiRequest secondBlankParams;
        int secondBlankStep;
        if (firstBlankParamStep != 0) {
            secondBlankParams = S09_09_023_00.getSearchCondition(this.owner);
            firstBlankState = "0";
            secondBlankStep = 0;
        } else {
            secondBlankStep = firstBlankParamStep + 10;
            secondBlankParams = null;
        }
        int secondBlankKeyId;
        if (Integer.parseInt(firstBlankState) != 0) {
            secondBlankStep += 12;
            secondBlankKeyId = 1;
        } else {
            secondBlankStep += 11;
            // firstBlankState is "0", so the key id is 1947 for the second empty-valued parameter.
            secondBlankKeyId = 1947;
        }
        int secondBlankSeed;
        int secondBlankDivisor;
        int secondBlankFactor;
        if (secondBlankStep != 0) {
            secondBlankSeed = StringDecoder.getSeed();
            secondBlankDivisor = secondBlankSeed;
            secondBlankFactor = 2;
        } else {
            secondBlankSeed = 1;
            secondBlankDivisor = 1;
            secondBlankFactor = 1;
        }
        String secondBlankKey = StringDecoder.decode(secondBlankKeyId, secondBlankSeed * secondBlankFactor % secondBlankDivisor != 0 ? StringDecoder.decode(96, "") : "");
        int secondBlankParamStep;
        String secondBlankState;
        if (Integer.parseInt("0") != 0) {
            secondBlankState = "0";
            secondBlankParamStep = 10;
        } else {
            // Like the first, this parameter carries an empty value.
            secondBlankParams.setParam(secondBlankKey, "");
            secondBlankState = "0";
            secondBlankParamStep = 5;
        }
        ApiRequest selectedParams;
        int selectedKeyStep;
        if (secondBlankParamStep != 0) {
            selectedParams = S09_09_023_00.getSearchCondition(this.owner);
            secondBlankState = "0";
            selectedKeyStep = 0;
        } else {
            selectedKeyStep = secondBlankParamStep + 14;
            selectedParams = null;
        }
        int selectedKeyId;
        if (Integer.parseInt(secondBlankState) != 0) {
            selectedKeyStep += 10;
            selectedKeyId = 1;
        } else {
            selectedKeyStep += 12;
            // secondBlankState is "0", so the key id for the selected-code parameter is 89.
            selectedKeyId = 89;
        }
        int nicknameStep = 3;
        int selectedSeed;
        int selectedDivisor;
        int selectedFactor;
        if (selectedKeyStep != 0) {
            selectedSeed = StringDecoder.getSeed();
            selectedDivisor = selectedSeed;
            selectedFactor = 3;
        } else {
            selectedSeed = 1;
            selectedDivisor = 1;
            selectedFactor = 1;
        }
        String selectedKey = StringDecoder.decode(selectedKeyId, selectedSeed * selectedFactor % selectedDivisor != 0 ? TextHelper.transform("", 43) : "");
        String selectedState;
        String selectedValue;
        if (Integer.parseInt("0") != 0) {
            selectedState = "0";
            selectedValue = null;
        } else {
            // selectedStep starts at 8 and is set to 2 here; it is non-zero either way, so the
            // next block sets the parameter with the owner's selected code.
            selectedValue = S09_09_023_00.getSelectedCode(this.owner);
            selectedState = "0";
            selectedStep = 2;
        }
        S09_09_023_00 prefectureTarget;
        int prefectureStep;
        if (selectedStep != 0) {
            selectedParams.setParam(selectedKey, selectedValue);
            prefectureTarget = this.owner;
            selectedState = "0";
            prefectureStep = 0;
        } else {
            prefectureStep = selectedStep + 11;
            prefectureTarget = null;
        }
        int prefectureKeyStep;
        ApiRequest prefectureParams;
        int prefectureMinuend;
        int prefectureSubtrahend;
        if (Integer.parseInt(selectedState) != 0) {
            prefectureKeyStep = prefectureStep + 13;
            prefectureParams = null;
            prefectureMinuend = 0;
            prefectureSubtrahend = 0;
        } else {
            prefectureParams = S09_09_023_00.getSearchCondition(prefectureTarget);
            prefectureKeyStep = prefectureStep + 13;
            prefectureMinuend = -54;
            prefectureSubtrahend = -61;
        }
        int prefectureKeyId;
        int prefectureSeed;
        int prefectureDivisor;
        if (prefectureKeyStep != 0) {
            // -54 - (-61) gives 7 as the key id for the prefecture parameter.
            prefectureKeyId = prefectureMinuend - prefectureSubtrahend;
            prefectureSeed = StringDecoder.getSeed();
            prefectureDivisor = prefectureSeed;
        } else {
            prefectureKeyId = 1;
            prefectureSeed = 1;
            prefectureDivisor = 1;
        }
        String prefectureKey = StringDecoder.decode(prefectureKeyId, prefectureSeed * 3 % prefectureDivisor == 0 ? "" : TextHelper.transform("", 20));
        String prefectureState;
        S09_09_023_00 joinTarget;
        DataLoadRunnable joinSelf;
        int joinStep;
        if (Integer.parseInt("0") != 0) {
            prefectureState = "0";
            joinTarget = null;
            joinSelf = null;
            joinStep = 13;
        } else {
            joinTarget = this.owner;
            joinSelf = this;
            prefectureState = "0";
            joinStep = 14;
        }
        String prefectureValue;
        int ageStep;
        if (joinStep != 0) {
            // The owner's prefecture list is merged into one string by joinTabbedList, so the
            // whole list goes out as a single parameter value.
            prefectureValue = S09_09_023_00.joinTabbedList(joinTarget, S09_09_023_00.getPrefectures(joinSelf.owner));
            prefectureState = "0";
            ageStep = 0;
        } else {
            ageStep = joinStep + 13;
            prefectureValue = null;
        }
        S09_09_023_00 ageTarget;
        if (Integer.parseInt(prefectureState) != 0) {
            ageStep += 4;
            ageTarget = null;
        } else {
            prefectureParams.setParam(prefectureKey, prefectureValue);
            ageTarget = this.owner;
            ageStep += 5;
        }
        int startAge;
        DataLoadRunnable ageSelf;
        if (ageStep != 0) {
            // startAgeCode must parse as an integer here, otherwise NumberFormatException ends run
            // before the request executes or any message is sent.
            startAge = Integer.parseInt(ageTarget.startAgeCode);
            ageSelf = this;
        } else {
            ageSelf = null;
            startAge = 1;
        }
        // Swap the codes when the start age is above the end age.
        if (!TextUtils.equals("", this.owner.endAgeCode) && startAge > Integer.parseInt(ageSelf.owner.endAgeCode)) {
            S09_09_023_00 swapTarget = this.owner;
            String previousStart;
            DataLoadRunnable swapSelf;
            int swapStep;
            if (Integer.parseInt("0") != 0) {
                previousStart = null;
                swapSelf = null;
                swapStep = 5;
            } else {
                // The old start code is kept before startAgeCode is overwritten, since the end
                // code then receives it; for example start "40" and end "20" become start "20" and
                // end "40". With an empty end code no swap happens and the end is sent empty.
                previousStart = swapTarget.startAgeCode;
                swapSelf = this;
                swapStep = 7;
            }
            S09_09_023_00 startHolder;
            S09_09_023_00 endHolder;
            if (swapStep != 0) {
                startHolder = swapSelf.owner;
                endHolder = this.owner;
            } else {
                startHolder = null;
                endHolder = null;
            }
            startHolder.startAgeCode = endHolder.endAgeCode;
            this.owner.endAgeCode = previousStart;
        }
        S09_09_023_00 startAgeTarget = this.owner;
        int startAgeGuard = Integer.parseInt("0");
        int endAgeValueStep = 15;
        ApiRequest startAgeParams;
        int startAgeDivisor;
        int startAgeDividend;
        int startAgeStep;
        if (startAgeGuard != 0) {
            startAgeParams = null;
            startAgeDivisor = 0;
            startAgeDividend = 256;
            startAgeStep = 9;
        } else {
            startAgeParams = S09_09_023_00.getSearchCondition(startAgeTarget);
            startAgeDividend = 206;
            startAgeDivisor = 62;
            startAgeStep = 15;
        }
        int startAgeSeed;
        int startAgeKeyId;
        int startAgeSeedDivisor;
        if (startAgeStep != 0) {
            // 206 / 62 truncates to 3, the id passed to StringDecoder.decode for the start-age
            // key.
            startAgeKeyId = startAgeDividend / startAgeDivisor;
            startAgeSeed = StringDecoder.getSeed();
            startAgeSeedDivisor = startAgeSeed;
        } else {
            startAgeSeed = 1;
            startAgeSeedDivisor = 1;
            startAgeKeyId = 1;
        }
        String startAgeKey = StringDecoder.decode(startAgeKeyId,
                startAgeSeed * 2 % startAgeSeedDivisor == 0 ? "" : TextHelper.transform("", 82));
        String startAgeState;
        String startAgeValue;
        int startAgeParamStep;
        if (Integer.parseInt("0") != 0) {
            startAgeState = "0";
            startAgeValue = null;
            startAgeParamStep = 5;
        } else {
            // The value is read after the swap, so when both codes were set it is the numerically
            // lower one.
            startAgeValue = this.owner.startAgeCode;
            startAgeState = "0";
            startAgeParamStep = 9;
        }
        S09_09_023_00 endAgeTarget;
        int endAgeStep;
        if (startAgeParamStep != 0) {
            startAgeParams.setParam(startAgeKey, startAgeValue);
            endAgeTarget = this.owner;
            startAgeState = "0";
            endAgeStep = 0;
        } else {
            endAgeStep = startAgeParamStep + 10;
            endAgeTarget = null;
        }
        int endAgeKeyStep;
        ApiRequest endAgeParams;
        int endAgeFactor;
        int endAgeMultiplier;
        if (Integer.parseInt(startAgeState) != 0) {
            endAgeKeyStep = endAgeStep + 9;
            endAgeParams = null;
            endAgeFactor = 0;
            endAgeMultiplier = 0;
        } else {
            endAgeParams = S09_09_023_00.getSearchCondition(endAgeTarget);
            endAgeKeyStep = endAgeStep + 11;
            endAgeFactor = 57;
            endAgeMultiplier = 23;
        }
        int endAgeKeyId;
        int endAgeSeed;
        int endAgeDivisor;
        if (endAgeKeyStep != 0) {
            // 57 * 23 gives 1311 as the id for the end-age key.
            endAgeKeyId = endAgeFactor * endAgeMultiplier;
            endAgeSeed = StringDecoder.getSeed();
            endAgeDivisor = endAgeSeed;
        } else {
            endAgeKeyId = 1;
            endAgeSeed = 1;
            endAgeDivisor = 1;
        }
        String endAgeKey = StringDecoder.decode(endAgeKeyId,
                endAgeSeed * 4 % endAgeDivisor == 0 ? "" : StringDecoder.decode(120, ""));
        String endAgeState;
        String endAgeValue;
        if (Integer.parseInt("0") != 0) {
            endAgeState = "0";
            endAgeValue = null;
        } else {
            // endAgeValueStep starts at 15 and becomes 11; both are non-zero, so the end-age
            // parameter is set in the next block.
            endAgeValue = this.owner.endAgeCode;
            endAgeState = "0";
            endAgeValueStep = 11;
        }
        S09_09_023_00 nicknameTarget;
        int nicknameKeyStep;
        if (endAgeValueStep != 0) {
            endAgeParams.setParam(endAgeKey, endAgeValue);
            nicknameTarget = this.owner;
            endAgeState = "0";
            nicknameKeyStep = 0;
        } else {
            nicknameKeyStep = endAgeValueStep + 11;
            nicknameTarget = null;
        }
        ApiRequest nicknameParams;
        int nicknameFactor;
        int nicknameMultiplier;
        if (Integer.parseInt(endAgeState) != 0) {
            nicknameKeyStep += 9;
            nicknameParams = null;
            nicknameFactor = 0;
            nicknameMultiplier = 0;
        } else {
            nicknameParams = S09_09_023_00.getSearchCondition(nicknameTarget);
            nicknameKeyStep += 3;
            nicknameFactor = 51;
            nicknameMultiplier = 47;
        }
        int nicknameDivisor;
        int nicknameKeyId;
        if (nicknameKeyStep != 0) {
            nicknameDivisor = StringDecoder.getSeed();
            // 51 * 47 gives 2397 as the id for the nickname key.
            nicknameKeyId = nicknameMultiplier * nicknameFactor;
            nicknameSeed = nicknameDivisor;
        } else {
            nicknameDivisor = 1;
            nicknameKeyId = 1;
        }
        String nicknameKey = StringDecoder.decode(nicknameKeyId, nicknameSeed * 5 % nicknameDivisor != 0 ? TextHelper.transform("", 47) : "");
        String nicknameState;
        S09_09_023_00 normalizeTarget;
        DataLoadRunnable nicknameSelf;
        if (Integer.parseInt("0") != 0) {
            nicknameState = "0";
            normalizeTarget = null;
            nicknameSelf = null;
            nicknameStep = 11;
        } else {
            normalizeTarget = this.owner;
            nicknameSelf = this;
            nicknameState = "0";
        }
        Editable text;
        if (nicknameStep != 0) {
            // nicknameStep starts at 3 and the guard branch leaves it, so the text is taken from
            // the owner's nickname field.
            text = S09_09_023_00.getNicknameEdit(nicknameSelf.owner).getText();
            nicknameState = "0";
            nicknameStep = 0;
        } else {
            nicknameStep += 9;
            text = null;
        }
        if (Integer.parseInt(nicknameState) != 0) {
            nicknameStep += 11;
            fallbackState = nicknameState;
        } else {
            // The raw field text passes through the owner's normalizeSearchText before it becomes
            // the nickname parameter value.
            nicknameParams.setParam(nicknameKey, S09_09_023_00.normalizeSearchText(normalizeTarget, text.toString()));
            nicknameStep += 5;
        }
        HttpRequest searchRequest;
        if (nicknameStep != 0) {
            searchRequest = S09_09_023_00.getSearchCondition(this.owner);
        } else {
            executeState = fallbackState;
            searchRequest = null;
        }
        // executeState stays "0" on this path, so execute runs and emptyUrl becomes ""; the equals
        // call below depends on that assignment having happened first.
        if (Integer.parseInt(executeState) == 0) {
            searchRequest.execute();
            emptyUrl = "";
        }
        // The stream is parsed only when getUrl returns an empty string after execute; a parse
        // failure is logged under the owner's log tag and not rethrown.
        if (emptyUrl.equals(S09_09_023_00.getSearchCondition(this.owner).getUrl())) {
            InputStream stream = S09_09_023_00.getSearchCondition(this.owner).getStream();
            try {
                XmlUtil.parse(stream);
            } catch (Exception e) {
                Logger.error(S09_09_023_00.getLogTag(), e);
            }
        }
        // Reached whether or not the stream was parsed or parsing failed, so the owner's handler
        // receives message 0 unless an earlier step threw.
        this.owner.resultHandler.sendEmptyMessage(0);
    }
}
