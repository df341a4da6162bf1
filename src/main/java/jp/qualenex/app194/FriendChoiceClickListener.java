/*
 * Handles a choice in a list dialog. The screen's text, name view and list change only when the
 * chosen entry differs from the stored one. On every click it then resets three icons, three frame
 * images, three text colours and the main typeface, and closes the dialog.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

class FriendChoiceClickListener implements DialogInterface.OnClickListener {
    final S09_05_001_00 activity;
    /**
     * Labels shown in the dialog, indexed by the which value given to onClick.
     */
    final String[] items;

    FriendChoiceClickListener(S09_05_001_00 activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is 0-based and the stored text is 1-based. Tapping the third entry gives which 2
        // and text "3", and tapping the current entry again skips the refresh.
        if (!S09_05_001_00.selectedIndexText(activity).equals(String.valueOf(which + 1))) {
            S09_05_001_00.setCountText(activity, String.valueOf(which + 1));
            TextView view = S09_05_001_00.nameView(activity);
            view.setText(items[which]);
            activity.refreshList();
        }

        ImageView iconAll = S09_05_001_00.iconViewFirst(activity);
        // All three icons take their image from resourceForState, so they end up the same.
        iconAll.setImageResource(S09_05_001_00.resourceForState(activity));

        ImageView iconReceived = S09_05_001_00.iconViewSecond(activity);
        iconReceived.setImageResource(S09_05_001_00.resourceForState(activity));

        ImageView iconSent = S09_05_001_00.iconViewThird(activity);
        iconSent.setImageResource(S09_05_001_00.resourceForState(activity));

        TextView mainText = S09_05_001_00.textViewMain(activity);
        // The main, name and sub texts all get the grey rgb(81, 81, 81).
        mainText.setTextColor(Color.rgb(81, 81, 81));

        TextView view2 = S09_05_001_00.nameView(activity);
        view2.setTextColor(Color.rgb(81, 81, 81));

        TextView subText = S09_05_001_00.textViewSub(activity);
        subText.setTextColor(Color.rgb(81, 81, 81));

        S09_05_001_00.textViewMain(activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.textViewMain(activity).setTypeface(Typeface.DEFAULT);
        S09_05_001_00.textViewMain(activity).setTypeface(Typeface.DEFAULT);

        ImageView frameAll = S09_05_001_00.frameViewFirst(activity);
        frameAll.setImageResource(R.drawable._09_05_ot_content_3121);

        ImageView frameReceived = S09_05_001_00.frameViewSecond(activity);
        frameReceived.setImageResource(R.drawable._09_05_ot_content_3121);

        ImageView frameSent = S09_05_001_00.frameViewThird(activity);
        frameSent.setImageResource(R.drawable._09_05_ot_content_3121);

        // The dialog closes only after all views are updated.
        dialog.dismiss();
    }
}
