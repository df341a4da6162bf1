/*
 * Handles a pick in a layout choice dialog of the S09_05_001_00 activity, reading and changing its
 * state only through that activity's static accessors. When the picked index differs from the
 * stored one, the listener stores it and shows its label. It then switches between the grid
 * arrangement (index 0) and an arrangement with a summary line, weights the content and list
 * frames to match, and asks the activity to refresh. Whatever was picked, it then restores the
 * default icons, grey text and plain typefaces and closes the dialog.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class LayoutChoiceListener implements android.content.DialogInterface.OnClickListener {

    final S09_05_001_00 activity;

    /**
     * Labels by dialog position; the index passed to onClick must be valid here or labels[i]
     * throws.
     */
    final String[] labels;

    LayoutChoiceListener(S09_05_001_00 activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Width 0 plus a weight makes the parent split horizontal space by weight, and -2 is
        // WRAP_CONTENT height; the grid gets weight 500 against 324 otherwise.
        LinearLayout.LayoutParams wideParams = new LinearLayout.LayoutParams(0, -2, 500.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 324.0f);
        // The stored index is a String, so i is converted before comparing; re-picking the current
        // option skips the switch but still runs the reset below.
        if (!S09_05_001_00.getLayoutIndex(this.activity).equals(String.valueOf(i))) {
            S09_05_001_00.setLayoutIndex(this.activity, String.valueOf(i));
            S09_05_001_00.getLabelView(this.activity).setText(this.labels[i]);
            if (i == 0) {
                // Grid layout: hide the summary and the frame_ago view
                S09_05_001_00.setGridVisible(this.activity, true);
                S09_05_001_00.getSummaryView(this.activity).setVisibility(View.GONE);
                this.activity.findViewById(R.id.frame_ago).setVisibility(View.GONE);
                S09_05_001_00.getContentFrame(this.activity).setLayoutParams(wideParams);
                S09_05_001_00.getListFrame(this.activity).setLayoutParams(wideParams);
                S09_05_001_00.setLayoutPref(this.activity, "1");
            } else {
                S09_05_001_00.setGridVisible(this.activity, false);
                S09_05_001_00.getSummaryView(this.activity).setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.frame_ago).setVisibility(View.VISIBLE);
                S09_05_001_00.getContentFrame(this.activity).setLayoutParams(layoutParams);
                S09_05_001_00.getListFrame(this.activity).setLayoutParams(layoutParams);
                S09_05_001_00.setLayoutPref(this.activity, "1");
                TextView summaryView;
                String summaryText;
                // Indexes 1 and 2 use their own option arrays and any higher index uses the
                // default one; the summary always shows entry 0.
                if (i == 1) {
                    summaryView = S09_05_001_00.getSummaryView(this.activity);
                    summaryText = S09_05_001_00.getOptionsA(this.activity)[0];
                } else if (i == 2) {
                    summaryView = S09_05_001_00.getSummaryView(this.activity);
                    summaryText = S09_05_001_00.getOptionsB(this.activity)[0];
                } else {
                    summaryView = S09_05_001_00.getSummaryView(this.activity);
                    summaryText = S09_05_001_00.getOptionsDefault(this.activity)[0];
                }
                summaryView.setText(summaryText);
            }
            this.activity.refreshUi();
        }
        // Reset icons, text colors and typefaces to their default look
        S09_05_001_00.getThemeIconView(this.activity).setImageResource(S09_05_001_00.getIconResFor(this.activity));
        S09_05_001_00.getPreviewIconView(this.activity).setImageResource(S09_05_001_00.getIconResFor(this.activity));
        S09_05_001_00.getFrameIconView(this.activity).setImageResource(S09_05_001_00.getIconResFor(this.activity));
        // Color.rgb(81, 81, 81) is a dark grey, applied like Typeface.DEFAULT to the value,
        // summary and label texts.
        S09_05_001_00.getValueView(this.activity).setTextColor(Color.rgb(81, 81, 81));
        S09_05_001_00.getSummaryView(this.activity).setTextColor(Color.rgb(81, 81, 81));
        S09_05_001_00.getLabelView(this.activity).setTextColor(Color.rgb(81, 81, 81));
        S09_05_001_00.getValueView(this.activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.getSummaryView(this.activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.getLabelView(this.activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.getAvatarIcon(this.activity).setImageResource(R.drawable._09_05_ot_content_3121);
        S09_05_001_00.getBannerIcon(this.activity).setImageResource(R.drawable._09_05_ot_content_3121);
        S09_05_001_00.getDividerIcon(this.activity).setImageResource(R.drawable._09_05_ot_content_3121);
        // Closes the dialog after every pick, changed or not.
        dialogInterface.dismiss();
    }
}
