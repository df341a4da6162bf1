/*
 * Loads a saved SearchCondition2 into the inputs of the search screen. For each single-choice
 * field it selects the saved value in the spinner and stores it on the activity through static
 * setters. The two bounds of age, height and income are then re-read and replaced by the value of
 * their matching choice. Multi-choice groups are stored and then shown as label text. City and
 * hometown fields are filled only while their rows are visible, and the keyword box is set last.
 */
package jp.qualenex.app194;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.data.SearchCondition2;

/**
 * Copies the values of a saved search condition into the inputs of the search screen.
 * Range values are snapped to the matching entry of their choice list.
 */
class ConditionRefreshRunnable implements Runnable {
    /**
     * Screen whose spinners, stored values and choice lists are written. Its ageChoices,
     * heightChoices and incomeChoices must be filled before run is called.
     */
    final S09_09_001_00 activity;
    /**
     * Saved condition that run reads field by field. It is dereferenced directly, so it must not
     * be null.
     */
    final SearchCondition2 condition;

    ConditionRefreshRunnable(S09_09_001_00 activity, SearchCondition2 condition) {
        this.activity = activity;
        this.condition = condition;
    }

    @Override
    public void run() {
        // The spinner is selected from the raw saved value, and the same value is stored so that
        // the loop below can compare the stored value with each choice.
        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getAgeFromSpinner(activity), condition.getAgeFrom());
        S09_09_001_00.setAgeFrom(activity, condition.getAgeFrom());
        // The index starts at 0, so a saved age that matches no choice becomes the first choice's
        // value. The loop keeps the last matching index, which matters only if two choices share a
        // value. Example: with choice values "", "20" and "25", a saved "25" gives index 2 and
        // stays "25", while "23" gives index 0 and becomes "".
        int ageFromIndex = 0;
        for (int i = 0; i < activity.ageChoices.size(); i++) {
            if (TextUtils.equals(S09_09_001_00.getAgeFrom(activity), activity.ageChoices.get(i).getValue())) {
                ageFromIndex = i;
            }
        }
        // Index 0 is read even when nothing matched, so this needs at least one age choice.
        S09_09_001_00.setAgeFrom(activity, activity.ageChoices.get(ageFromIndex).getValue());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getAgeToSpinner(activity), condition.getAgeTo());
        S09_09_001_00.setAgeTo(activity, condition.getAgeTo());
        // The upper age bound is handled the same way against the same age choices, with the first
        // choice as the fallback.
        int ageToIndex = 0;
        for (int i = 0; i < activity.ageChoices.size(); i++) {
            if (TextUtils.equals(S09_09_001_00.getAgeTo(activity), activity.ageChoices.get(i).getValue())) {
                ageToIndex = i;
            }
        }
        S09_09_001_00.setAgeTo(activity, activity.ageChoices.get(ageToIndex).getValue());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getHeightFromSpinner(activity), condition.getHeightFrom());
        S09_09_001_00.setHeightFrom(activity, condition.getHeightFrom());
        // Height bounds use heightChoices in the same way: the last matching index wins, and index
        // 0 is used when nothing matches.
        int heightFromIndex = 0;
        for (int i = 0; i < activity.heightChoices.size(); i++) {
            if (TextUtils.equals(S09_09_001_00.getHeightFrom(activity), activity.heightChoices.get(i).getValue())) {
                heightFromIndex = i;
            }
        }
        S09_09_001_00.setHeightFrom(activity, activity.heightChoices.get(heightFromIndex).getValue());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getHeightToSpinner(activity), condition.getHeightTo());
        S09_09_001_00.setHeightTo(activity, condition.getHeightTo());
        // The upper height bound follows the same rule, so heightChoices must not be empty.
        int heightToIndex = 0;
        for (int i = 0; i < activity.heightChoices.size(); i++) {
            if (TextUtils.equals(S09_09_001_00.getHeightTo(activity), activity.heightChoices.get(i).getValue())) {
                heightToIndex = i;
            }
        }
        S09_09_001_00.setHeightTo(activity, activity.heightChoices.get(heightToIndex).getValue());

        // Body type, blood type and prefecture are stored exactly as saved, with no matching
        // against a choice list.
        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getBodyTypeSpinner(activity), condition.getBodyType());
        S09_09_001_00.setBodyType(activity, condition.getBodyType());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getBloodTypeSpinner(activity), condition.getBloodType());
        S09_09_001_00.setBloodType(activity, condition.getBloodType());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getPrefectureSpinner(activity), condition.getPrefecture());
        S09_09_001_00.setPrefecture(activity, condition.getPrefecture());

        // The city is applied only while its row is shown. A hidden row keeps whatever city value
        // the activity already holds.
        if (S09_09_001_00.getCityRow(activity).getVisibility() == View.VISIBLE) {
            S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getCitySpinner(activity), condition.getCity());
            S09_09_001_00.setCity(activity, condition.getCity());
        }

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getEducationSpinner(activity), condition.getEducation());
        S09_09_001_00.setEducation(activity, condition.getEducation());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getOccupationSpinner(activity), condition.getOccupation());
        S09_09_001_00.setOccupation(activity, condition.getOccupation());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getMaritalStatusSpinner(activity), condition.getMaritalStatus());
        S09_09_001_00.setMaritalStatus(activity, condition.getMaritalStatus());

        // Hometown prefecture and city are applied as a pair, and only while the hometown row is
        // visible.
        if (S09_09_001_00.getHometownRow(activity).getVisibility() == View.VISIBLE) {
            S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getHometownPrefectureSpinner(activity), condition.getHometownPrefecture());
            S09_09_001_00.setHometownPrefecture(activity, condition.getHometownPrefecture());
            S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getHometownCitySpinner(activity), condition.getHometownCity());
            S09_09_001_00.setHometownCity(activity, condition.getHometownCity());
        }

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getIncomeFromSpinner(activity), condition.getIncomeFrom());
        S09_09_001_00.setIncomeFrom(activity, condition.getIncomeFrom());
        // Income bounds use incomeChoices with the same rule as age and height: the last matching
        // index, or the first choice when nothing matches.
        int incomeFromIndex = 0;
        for (int i = 0; i < activity.incomeChoices.size(); i++) {
            if (TextUtils.equals(S09_09_001_00.getIncomeFrom(activity), activity.incomeChoices.get(i).getValue())) {
                incomeFromIndex = i;
            }
        }
        S09_09_001_00.setIncomeFrom(activity, activity.incomeChoices.get(incomeFromIndex).getValue());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getIncomeToSpinner(activity), condition.getIncomeTo());
        S09_09_001_00.setIncomeTo(activity, condition.getIncomeTo());
        // The upper income bound follows the same rule, so incomeChoices must not be empty.
        int incomeToIndex = 0;
        for (int i = 0; i < activity.incomeChoices.size(); i++) {
            if (TextUtils.equals(S09_09_001_00.getIncomeTo(activity), activity.incomeChoices.get(i).getValue())) {
                incomeToIndex = i;
            }
        }
        S09_09_001_00.setIncomeTo(activity, activity.incomeChoices.get(incomeToIndex).getValue());

        S09_09_001_00.setOccupation(activity, condition.getOccupation());

        // Areas and stations are shown through their own refresh methods rather than
        // showSelectedLabels. Each one is stored before its refresh call.
        S09_09_001_00.setAreas(activity, condition.getAreas());
        S09_09_001_00.refreshAreaText(activity);

        // Each multi-choice group is stored first and then rendered into its text view from its
        // option list and its label list.
        S09_09_001_00.setHobbies(activity, condition.getHobbies());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getHobbyTextView(activity),
                S09_09_001_00.getHobbyList(activity), S09_09_001_00.getHobbyLabels(activity));

        S09_09_001_00.setPersonalities(activity, condition.getPersonalities());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getPersonalityTextView(activity),
                S09_09_001_00.getPersonalityList(activity), S09_09_001_00.getPersonalityLabels(activity));

        S09_09_001_00.setHolidays(activity, condition.getHolidays());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getHolidayTextView(activity),
                S09_09_001_00.getHolidayList(activity), S09_09_001_00.getHolidayLabels(activity));

        S09_09_001_00.setStations(activity, condition.getStations());
        S09_09_001_00.refreshStationText(activity);

        S09_09_001_00.setDrinking(activity, condition.getDrinking());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getDrinkingTextView(activity),
                S09_09_001_00.getDrinkingList(activity), S09_09_001_00.getDrinkingLabels(activity));

        S09_09_001_00.setSmoking(activity, condition.getSmoking());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getSmokingTextView(activity),
                S09_09_001_00.getSmokingList(activity), S09_09_001_00.getSmokingLabels(activity));

        S09_09_001_00.setPurposes(activity, condition.getPurposes());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getPurposeTextView(activity),
                S09_09_001_00.getPurposeList(activity), S09_09_001_00.getPurposeLabels(activity));

        S09_09_001_00.setAppearances(activity, condition.getAppearances());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getAppearanceTextView(activity),
                S09_09_001_00.getAppearanceList(activity), S09_09_001_00.getAppearanceLabels(activity));

        S09_09_001_00.setChildren(activity, condition.getChildren());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getChildrenTextView(activity),
                S09_09_001_00.getChildrenList(activity), S09_09_001_00.getChildrenLabels(activity));

        // Nationalities are the only group rendered with showSelectedLabelsJoined instead of
        // showSelectedLabels.
        S09_09_001_00.setNationalities(activity, condition.getNationalities());
        S09_09_001_00.showSelectedLabelsJoined(activity, S09_09_001_00.getNationalityTextView(activity),
                S09_09_001_00.getNationalityList(activity), S09_09_001_00.getNationalityLabels(activity));

        S09_09_001_00.setReligions(activity, condition.getReligions());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getReligionTextView(activity),
                S09_09_001_00.getReligionList(activity), S09_09_001_00.getReligionLabels(activity));

        S09_09_001_00.setLifestyles(activity, condition.getLifestyles());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getLifestyleTextView(activity),
                S09_09_001_00.getLifestyleList(activity), S09_09_001_00.getLifestyleLabels(activity));

        S09_09_001_00.setHousemates(activity, condition.getHousemates());
        S09_09_001_00.showSelectedLabels(activity, S09_09_001_00.getHousemateTextView(activity),
                S09_09_001_00.getHousemateList(activity), S09_09_001_00.getHousemateLabels(activity));

        // Login period and sort order are applied like the other single-choice spinners, without
        // matching against a choice list.
        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getLoginPeriodSpinner(activity), condition.getLoginPeriod());
        S09_09_001_00.setLoginPeriod(activity, condition.getLoginPeriod());

        S09_09_001_00.selectSpinnerValue(activity, S09_09_001_00.getSortOrderSpinner(activity), condition.getSortOrder());
        S09_09_001_00.setSortOrder(activity, condition.getSortOrder());

        TextView keywordView;
        String keyword;
        // Both branches clear the keyword box's focus and use the same view. Only the text
        // differs: a null keyword is shown as empty text.
        if (condition.getKeyword() == null) {
            S09_09_001_00.getKeywordView(activity).clearFocus();
            keywordView = S09_09_001_00.getKeywordView(activity);
            keyword = "";
        } else {
            S09_09_001_00.getKeywordView(activity).clearFocus();
            keywordView = S09_09_001_00.getKeywordView(activity);
            keyword = condition.getKeyword();
        }
        keywordView.setText(keyword);
    }
}
