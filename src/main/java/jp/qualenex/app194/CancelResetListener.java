/*
 * When the dialog this listener is attached to is cancelled, puts the activity's header views back
 * to a neutral look. Three icons return to the activity's default icon and three more to one fixed
 * drawable. Three text views become dark gray with the default typeface.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;

class CancelResetListener implements DialogInterface.OnCancelListener {
    final S09_05_001_00 activity;
    CancelResetListener(S09_05_001_00 ctx) { activity = ctx; }

    @Override
    public void onCancel(DialogInterface dlg) {
        // Every view is fetched through static accessors on the activity, so the listener keeps no
        // view references of its own and acts on whatever views the activity holds when the cancel
        // happens.
        S09_05_001_00.getLeftIcon(activity).setImageResource(S09_05_001_00.getDefaultIconRes(activity));
        S09_05_001_00.getRightIcon(activity).setImageResource(S09_05_001_00.getDefaultIconRes(activity));
        S09_05_001_00.getBadgeIcon(activity).setImageResource(S09_05_001_00.getDefaultIconRes(activity));
        // Equal red, green and blue components of 81 give a dark gray.
        S09_05_001_00.getTitleView(activity).setTextColor(Color.rgb(81, 81, 81));
        S09_05_001_00.getSubtitleView(activity).setTextColor(Color.rgb(81, 81, 81));
        S09_05_001_00.getCountView(activity).setTextColor(Color.rgb(81, 81, 81));

        // Typeface.DEFAULT replaces whatever face these views currently use, so no bold or other
        // style survives the reset.
        S09_05_001_00.getTitleView(activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.getSubtitleView(activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.getCountView(activity).setTypeface(Typeface.DEFAULT);

        S09_05_001_00.getAvatarIcon(activity).setImageResource(R.drawable._09_05_ot_content_3121);

        S09_05_001_00.getStatusIcon(activity).setImageResource(R.drawable._09_05_ot_content_3121);
        S09_05_001_00.getFooterIcon(activity).setImageResource(R.drawable._09_05_ot_content_3121);
    }
}
