/*
 * Handles a choice in the regional play dialog. It stores the chosen position on the owning screen
 * and shows that play's name in the screen's regional play text view. The names come from
 * owner.regionalPlays, the list PlayAreaSelectListener reloads when an area is picked.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.XmlCatalog2;

class AreaSelectListener implements DialogInterface.OnClickListener {
    final S04_00_001_00 owner;

    AreaSelectListener(S04_00_001_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S04_00_001_00 activity = owner;
        String zeroFlag = "0";
        int parsed = Integer.parseInt("0");
        ArrayList<XmlCatalog2.RegionalPlay> plays = null;
        int step;
        String flag;
        AreaSelectListener viewListener;
        // Integer.parseInt("0") is zero, so this branch stores the index, and step becomes 9,
        // which leads to the view lookup below.
        if (parsed != 0) {
            step = 4;
            flag = "0";
            viewListener = null;
        } else {
            S04_00_001_00.setRegionalPlayIndex(activity, which);
            step = 9;
            flag = "27";
            viewListener = this;
        }
        TextView playView;
        AreaSelectListener playsListener;
        if (step != 0) {
            playView = S04_00_001_00.getRegionalPlayView(viewListener.owner);
            playsListener = this;
        } else {
            zeroFlag = flag;
            playView = null;
            playsListener = null;
        }
        // zeroFlag is still "0" here, so plays is the owner's regionalPlays list.
        if (Integer.parseInt(zeroFlag) != 0) {
            which = 1;
        } else {
            plays = playsListener.owner.regionalPlays;
        }
        // which must be a valid position in regionalPlays, since get(which) throws on an index out
        // of range and a null list throws on access.
        playView.setText(plays.get(which).getName());
    }
}
