/*
 * Handles a tap on a button of the S09_02_001_00 screen. The tap is acted on only when the screen
 * is not loading and its state is not "2". It then disables the tapped view for one second, sets
 * the state to "2" and applies it, and clears the check-all flag, the check-all icon and the
 * per-row check list. If editMode is 1, it also sets editMode to 0 and restores the check
 * background, the button and three icons, then starts the screen's show and hide animations. Every
 * accepted tap ends with reload, and all the state it changes lives on the shared activity.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import jp.qualenex.app194.view.PopupDialogFragment;
import jp.qualenex.app194.S11_ProfileMain.PageFragment;

class ButtonClickListener implements View.OnClickListener {
    /**
     * Screen whose fields and static accessors this listener reads and changes, set once by the
     * constructor.
     */
    final S09_02_001_00 activity;

    /**
     * Holds the tapped view so that it can be made clickable again once the delay posted in
     * onClick ends.
     */
    class RestoreClickRunnable implements Runnable {
        final View view;

        RestoreClickRunnable(View view) {
            this.view = view;
        }

        @Override // java.lang.Runnable
        public void run() {
            this.view.setClickable(true);
        }
    }

    ButtonClickListener(S09_02_001_00 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        S09_02_001_00 screen = activity;
        // Taps while isLoading is true, or while the state is already "2", are ignored entirely,
        // including the reload. Because the state is set to "2" below, further taps do nothing
        // until the state changes.
        if (!screen.isLoading && !S09_02_001_00.getState(screen).equals("2")) {
            int step = 0;
            // Blocks repeated taps for one second.
            view.setClickable(false);
            // Without this runnable the tapped view would stay unclickable after the tap.
            new Handler(Looper.getMainLooper()).postDelayed(new RestoreClickRunnable(view), 1000L);
            S09_02_001_00.setState(activity, "2");
            S09_02_001_00 stateOwner = activity;
            // applyState receives the value just stored, so it applies "2".
            S09_02_001_00.applyState(stateOwner, S09_02_001_00.getState(stateOwner));
            S09_02_001_00 buttonOwner = activity;
            buttonOwner.allChecked = false;
            buttonOwner.checkAllIcon.setImageResource(R.drawable._9_02_bt_content_3320);
            ArrayList<Boolean> selections = activity.checkedStates;
            // Calling removeAll with the list itself empties it, so every per-row check is dropped
            // together with allChecked.
            selections.removeAll(selections);
            S09_02_001_00 modeOwner = activity;
            int mode = modeOwner.editMode;
            int iconRes = 1;
            // Only editMode 1 enters this branch, and any other mode goes straight to reload.
            if (mode == 1) {
                String marker = "0";
                // Because guard parses "0", the else arm below runs, setting editMode to 0 and
                // jump to 4. Each later check then sees either a non-zero counter or a state that
                // parses to 0, and takes the arm that does the work. The steps therefore run in
                // order: enable long press, resetView, hide bg_check, set the button background,
                // then set the three icons.
                int guard = Integer.parseInt("0");
                String altMarker = "22";
                S09_02_001_00 animationOwner = null;
                ButtonClickListener self;
                int jump;
                String state;
                if (guard != 0) {
                    state = "0";
                    self = null;
                    jump = 12;
                } else {
                    modeOwner.editMode = 0;
                    self = this;
                    state = "22";
                    jump = 4;
                }
                if (jump != 0) {
                    self.activity.longPressEnabled = true;
                    state = "0";
                    jump = 0;
                } else {
                    jump += 11;
                }
                if (Integer.parseInt(state) != 0) {
                    jump += 4;
                } else {
                    S09_02_001_00.resetView(activity);
                    jump += 11;
                    state = "22";
                }
                Activity host;
                int offset;
                int viewId;
                if (jump != 0) {
                    host = activity;
                    state = "0";
                    offset = 0;
                    viewId = R.id.bg_check;
                } else {
                    offset = jump + 12;
                    host = null;
                    viewId = 1;
                }
                View checkBackground;
                int visibility;
                if (Integer.parseInt(state) != 0) {
                    offset += 12;
                    checkBackground = null;
                    visibility = 0;
                } else {
                    checkBackground = host.findViewById(viewId);
                    offset += 13;
                    state = "22";
                    // 8 is View.GONE, so bg_check is removed from the layout rather than only made
                    // invisible.
                    visibility = 8;
                }
                S09_02_001_00 buttonHolder;
                if (offset != 0) {
                    checkBackground.setVisibility(visibility);
                    buttonHolder = activity;
                    state = "0";
                    offset = 0;
                } else {
                    offset += 15;
                    buttonHolder = null;
                }
                View buttonView;
                int backgroundRes;
                if (Integer.parseInt(state) != 0) {
                    offset += 11;
                    buttonView = null;
                    backgroundRes = 1;
                } else {
                    // With state "0" this arm runs, and offset goes from 0 to 10. The next check
                    // sees 10 and applies the background.
                    buttonView = S09_02_001_00.getButtonView(buttonHolder);
                    offset += 10;
                    backgroundRes = R.drawable._9_02_bt_content_3312;
                    state = "22";
                }
                S09_02_001_00 iconOneHolder;
                if (offset != 0) {
                    buttonView.setBackgroundResource(backgroundRes);
                    iconOneHolder = activity;
                    state = "0";
                    offset = 0;
                } else {
                    offset += 13;
                    iconOneHolder = null;
                }
                ImageView iconOne;
                int iconOneRes;
                if (Integer.parseInt(state) != 0) {
                    offset += 4;
                    iconOne = null;
                    iconOneRes = 1;
                } else {
                    iconOne = S09_02_001_00.getIconOne(iconOneHolder);
                    offset += 2;
                    iconOneRes = R.drawable._9_02_bt_content_3322;
                    state = "22";
                }
                S09_02_001_00 iconTwoHolder;
                int remaining;
                if (offset != 0) {
                    iconOne.setImageResource(iconOneRes);
                    iconTwoHolder = activity;
                    state = "0";
                    remaining = 0;
                } else {
                    remaining = offset + 8;
                    iconTwoHolder = null;
                }
                ImageView iconTwo;
                int iconTwoRes;
                if (Integer.parseInt(state) != 0) {
                    remaining += 14;
                    iconTwo = null;
                    altMarker = state;
                    iconTwoRes = 1;
                } else {
                    iconTwo = S09_02_001_00.getIconTwo(iconTwoHolder);
                    remaining += 6;
                    iconTwoRes = R.drawable._9_02_bt_content_3323;
                }
                S09_02_001_00 iconThreeHolder;
                // Here remaining is 6, so the icon is set and marker keeps "0". That makes the
                // next check load the third icon and set step to 6.
                if (remaining != 0) {
                    iconTwo.setImageResource(iconTwoRes);
                    iconThreeHolder = activity;
                } else {
                    step = remaining + 15;
                    marker = altMarker;
                    iconThreeHolder = null;
                }
                ImageView iconThree;
                if (Integer.parseInt(marker) != 0) {
                    step += 10;
                    iconThree = null;
                } else {
                    iconThree = S09_02_001_00.getIconThree(iconThreeHolder);
                    step += 6;
                    iconRes = R.drawable._9_02_bt_content_3324;
                }
                // step is 6 here, so the third icon is set and animationOwner becomes the
                // activity; otherwise it would be null for the call below.
                if (step != 0) {
                    iconThree.setImageResource(iconRes);
                    animationOwner = activity;
                }
                // Both animations start only after every view above has been updated.
                S09_02_001_00.getShowAnimation(animationOwner).start();
                S09_02_001_00.getHideAnimation(activity).start();
            }
            // Runs for every accepted tap, after the state, selections and, in editMode 1, the
            // views have been reset.
            activity.reload();
        }
    }
}
