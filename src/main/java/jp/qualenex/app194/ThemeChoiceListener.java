/*
 * Handles a pick in a theme choice dialog of the S09_05_001_00 activity. When the picked index
 * differs from the stored one, it stores the new index, shows its label in the value text and asks
 * the activity to refresh. Whatever was picked, it then resets icons, text colour and typefaces
 * and closes the dialog, leaving frame weights and summary text untouched.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;

class ThemeChoiceListener implements android.content.DialogInterface.OnClickListener {

    final S09_05_001_00 activity;

    /**
     * Labels by dialog position; the index passed to onClick must be valid in this array.
     */
    final String[] labels;

    ThemeChoiceListener(S09_05_001_00 activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Comparing String forms means re-picking the current theme skips the store and refresh,
        // though the reset below still runs.
        if (!S09_05_001_00.getThemeIndex(this.activity).equals(String.valueOf(i))) {
            S09_05_001_00.setThemeIndex(this.activity, String.valueOf(i));
            S09_05_001_00.getValueView(this.activity).setText(this.labels[i]);
            this.activity.refreshUi();
        }
        // Reset icons, text colors and typefaces to their default look
        S09_05_001_00.getThemeIconView(this.activity).setImageResource(S09_05_001_00.getIconResFor(this.activity));
        S09_05_001_00.getPreviewIconView(this.activity).setImageResource(S09_05_001_00.getIconResFor(this.activity));
        S09_05_001_00.getFrameIconView(this.activity).setImageResource(S09_05_001_00.getIconResFor(this.activity));
        S09_05_001_00.getValueView(this.activity).setTextColor(Color.rgb(81, 81, 81));
        S09_05_001_00.getSummaryView(this.activity).setTextColor(Color.rgb(81, 81, 81));
        S09_05_001_00.getLabelView(this.activity).setTextColor(Color.rgb(81, 81, 81));
        S09_05_001_00.getValueView(this.activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.getSummaryView(this.activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.getLabelView(this.activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.getAvatarIcon(this.activity).setImageResource(R.drawable._09_05_ot_content_3121);
        S09_05_001_00.getBannerIcon(this.activity).setImageResource(R.drawable._09_05_ot_content_3121);
        S09_05_001_00.getDividerIcon(this.activity).setImageResource(R.drawable._09_05_ot_content_3121);
        dialogInterface.dismiss();
    }
}
