/*
 * Reacts to the cancel button of a confirmation dialog on the profile edit screen. It acts only
 * when the session profile holds no birth date. In that case it resets the activity's selected
 * year and month indices to -1 and empties birthDateString. It then puts the not-set title back
 * into the birth date text in gray and shows the age alert view. When a birth date is stored,
 * cancelling leaves the screen as it is.
 */
package jp.qualenex.app194;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.data.SessionStore;

import jp.qualenex.app194.view.ConfirmDialogFragment.CancelCallback;

import compat.ColorCompat;

/**
 * Cancel listener for update age field
 */
class AgeFieldListener implements CancelCallback {

    /**
     * Activity whose selection fields and views this listener rewrites; the same instance is
     * reached again below through the this-references kept in the local listener variables.
     */
    final S09_08_111_01 activity;

    AgeFieldListener(final S09_08_111_01 profileEditActivity) {
        activity = profileEditActivity;
    }

    @Override
    public void onCancel() {
        // TextUtils.isEmpty treats both null and an empty string as no birth date, so either case
        // takes the reset path.
        if (TextUtils.isEmpty(SessionStore.getInstance().getProfile().getBirthDate())) {
            S09_08_111_01 target = activity;
            String colorFlag = "0";
            int flag = Integer.parseInt("0");
            String textFlag = "4";
            AgeFieldListener alertListener = null;
            String state;
            AgeFieldListener monthListener;
            int step;
            // flag is parsed from "0", so the else branch runs: selectedYearIndex becomes -1 and
            // step is 6, which makes the next test take its month-reset branch.
            if (flag != 0) {
                state = "0";
                monthListener = null;
                step = 11;
            } else {
                target.selectedYearIndex = -1;
                step = 6;
                monthListener = this;
                state = "4";
            }
            if (step != 0) {
                // Runs because step is 6; the month index is reset together with the year index,
                // so neither keeps a value from an earlier pick.
                monthListener.activity.selectedMonthIndex = -1;
                state = "0";
                step = 0;
            } else {
                step += 14;
            }
            S09_08_111_01 dateTarget;
            String emptyDate;
            if (Integer.parseInt(state) != 0) {
                step += 8;
                dateTarget = null;
                emptyDate = null;
            } else {
                dateTarget = activity;
                step += 3;
                emptyDate = "";
                state = "4";
            }
            AgeFieldListener textListener;
            int textStep;
            if (step != 0) {
                // With state "0" the previous branch set step to 3 and emptyDate to "", so
                // birthDateString is cleared to an empty string here rather than null.
                dateTarget.birthDateString = emptyDate;
                textListener = this;
                state = "0";
                textStep = 0;
            } else {
                textStep = step + 11;
                textListener = null;
            }
            int textStateFlag = Integer.parseInt(state);
            int colorRes = 1;
            TextView birthDateText;
            int textRes;
            if (textStateFlag != 0) {
                textStep += 14;
                birthDateText = null;
                textRes = 1;
            } else {
                // textStateFlag is 0 here, so the birth date text view is fetched and textRes is
                // the not-set title; textStep becomes 13, which lets the setText below run.
                birthDateText = S09_08_111_01.getBirthDateText(textListener.activity);
                textStep += 13;
                textRes = R.string.title_profile_not_set;
                state = "4";
            }
            AgeFieldListener colorListener;
            int colorStep;
            if (textStep != 0) {
                birthDateText.setText(textRes);
                colorListener = this;
                state = "0";
                colorStep = 0;
            } else {
                colorStep = textStep + 11;
                colorListener = null;
            }
            TextView coloredText;
            AgeFieldListener contextListener;
            if (Integer.parseInt(state) != 0) {
                colorStep += 8;
                coloredText = null;
                contextListener = null;
                textFlag = state;
            } else {
                coloredText = S09_08_111_01.getBirthDateText(colorListener.activity);
                colorStep += 15;
                contextListener = this;
            }
            S09_08_111_01 colorContext;
            if (colorStep != 0) {
                colorContext = contextListener.activity;
                // colorStep is 15 at this point, so the gray profile text color is picked;
                // colorFlag stays "0", which lets the next test apply it.
                colorRes = R.color.gray_profile_text;
            } else {
                colorFlag = textFlag;
                colorContext = null;
            }
            if (Integer.parseInt(colorFlag) == 0) {
                coloredText.setTextColor(ColorCompat.getColor(colorContext, colorRes));
                alertListener = this;
            }
            // alertListener is assigned only inside the colorFlag test, which passes with
            // colorFlag "0", so the age alert view is made visible after the text and color are
            // reset.
            alertListener.activity.findViewById(R.id.alert_age).setVisibility(View.VISIBLE);
        }
    }
}
