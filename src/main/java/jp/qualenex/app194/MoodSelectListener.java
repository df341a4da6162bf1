/*
 * Handles a choice in the gender dialog on the S04_00_001_00 screen. It stores the chosen index,
 * shows the gender title, and then sets up or clears the mood selection. Index 0 loads the mood
 * list from XML, preselects its first item as the current mood and shows the mood layout. Any
 * other index clears the mood code and name and hides that layout. Mood state lives on the owner
 * through static accessors, so the listener keeps nothing but the owner.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.data.XmlCatalog2;
import app.data.XmlItemLoader;

class MoodSelectListener implements DialogInterface.OnClickListener {
    final S04_00_001_00 owner;

    MoodSelectListener(S04_00_001_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S04_00_001_00 activity = owner;
        String zeroFlag = "0";
        int parsed = Integer.parseInt("0");
        int step = 7;
        String liveFlag = "37";
        MoodSelectListener moodListener = null;
        S04_00_001_00 layoutOwner = null;
        String flag;
        MoodSelectListener genderListener;
        int genderStep;
        if (parsed != 0) {
            flag = "0";
            genderListener = null;
            genderStep = 13;
        } else {
            // Integer.parseInt("0") is zero, so the index is stored and genderStep becomes 7,
            // which leads to the view lookup below.
            S04_00_001_00.setGenderIndex(activity, which);
            genderListener = this;
            flag = "37";
            genderStep = 7;
        }
        TextView genderView;
        ArrayList<XmlCatalog2.Gender> genderList;
        if (genderStep != 0) {
            genderView = S04_00_001_00.getGenderView(genderListener.owner);
            // genders is a static list on the screen class. which must be a valid position in it,
            // or get(which) throws.
            genderList = S04_00_001_00.genders;
            flag = "0";
        } else {
            genderView = null;
            genderList = null;
        }
        genderView.setText((Integer.parseInt(flag) != 0 ? null : genderList.get(which)).getTitle());
        // The index is read back through the owner rather than taken from which, and it decides
        // between the two mood paths.
        int genderIndex = S04_00_001_00.getGenderIndex(owner);
        int layoutId = R.id.current_mood_Layout;
        if (genderIndex == 0) {
            try {
                // The list is reloaded on each choice of index 0 and replaces any earlier one. A
                // failure here or in the steps below is caught and only printed.
                S04_00_001_00.setMoodList(owner, (Integer.parseInt("0") != 0 ? null : new XmlItemLoader(owner)).loadItems());
                // An empty or missing list skips preselection, so the previous mood name, code and
                // button text stay as they were.
                if (S04_00_001_00.getMoodList(owner) != null && S04_00_001_00.getMoodList(owner).getItems() != null
                        && S04_00_001_00.getMoodList(owner).getItems().size() > 0) {
                    S04_00_001_00 nameTarget = owner;
                    String moodFlag;
                    XmlItemLoader.ItemList moodList;
                    if (Integer.parseInt("0") != 0) {
                        moodFlag = "0";
                        moodList = null;
                        step = 8;
                    } else {
                        moodList = S04_00_001_00.getMoodList(owner);
                        moodFlag = "37";
                    }
                    XmlItemLoader.XmlItem first;
                    int moodStep;
                    if (step != 0) {
                        // step still holds its initial 7 here, so the first item is taken.
                        first = moodList.getItems().get(0);
                        moodFlag = "0";
                        moodStep = 0;
                    } else {
                        moodStep = step + 13;
                        first = null;
                    }
                    if (Integer.parseInt(moodFlag) != 0) {
                        moodStep += 15;
                    } else {
                        // The mood name comes from the first item's value, while the code set
                        // below comes from that same item's name.
                        S04_00_001_00.setMoodName(nameTarget, first.getValue());
                        moodStep += 14;
                        moodFlag = "37";
                    }
                    S04_00_001_00 codeTarget;
                    MoodSelectListener codeListener;
                    if (moodStep != 0) {
                        codeTarget = owner;
                        codeListener = this;
                        moodFlag = "0";
                        moodStep = 0;
                    } else {
                        moodStep += 12;
                        codeTarget = null;
                        codeListener = null;
                    }
                    List<XmlItemLoader.XmlItem> items;
                    if (Integer.parseInt(moodFlag) != 0) {
                        moodStep += 14;
                        items = null;
                        liveFlag = moodFlag;
                    } else {
                        items = S04_00_001_00.getMoodList(codeListener.owner).getItems();
                        moodStep += 5;
                    }
                    XmlItemLoader.XmlItem firstItem;
                    if (moodStep != 0) {
                        firstItem = items.get(0);
                    } else {
                        zeroFlag = liveFlag;
                        firstItem = null;
                    }
                    if (Integer.parseInt(zeroFlag) == 0) {
                        // zeroFlag is still "0", so the code is stored and moodListener is set,
                        // which the next line needs to reach the mood button.
                        S04_00_001_00.setMoodCode(codeTarget, firstItem.getName());
                        moodListener = this;
                    }
                    // The button shows the mood name as read back from the owner.
                    S04_00_001_00.getMoodButton(moodListener.owner).setText(S04_00_001_00.getMoodName(owner));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The layout is shown even when loading threw, because this line sits after the catch.
            owner.findViewById(R.id.current_mood_Layout).setVisibility(View.VISIBLE);
        } else {
            S04_00_001_00 codeTarget = owner;
            MoodSelectListener nameListener;
            if (Integer.parseInt("0") != 0) {
                liveFlag = "0";
                nameListener = null;
            } else {
                // Both code and name are set to null for any index other than 0. step 15 then
                // makes the name branch run.
                S04_00_001_00.setMoodCode(codeTarget, null);
                nameListener = this;
                step = 15;
            }
            if (step != 0) {
                S04_00_001_00.setMoodName(nameListener.owner, null);
            } else {
                zeroFlag = liveFlag;
            }
            if (Integer.parseInt(zeroFlag) != 0) {
                layoutId = 1;
            } else {
                layoutOwner = owner;
            }
            // layoutId keeps R.id.current_mood_Layout because zeroFlag is "0", so the same layout
            // shown for index 0 is hidden here.
            layoutOwner.findViewById(layoutId).setVisibility(View.GONE);
        }
    }
}
