/*
 * Handles the OK of a confirm dialog that holds two age wheels. Unless the owner reports its
 * wheels still scrolling, it reads each wheel's current item and looks that index up in the
 * owner's age-range list. It writes the entries' keys to the owner's startAgeCode and endAgeCode
 * fields, then shows each entry's getHash text in the matching age label. DataLoadRunnable later
 * reads those two fields when it fills the search request.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.widget.wheel.WheelView;

import compat.ColorCompat;

import app.data.XmlTableCache;

/**
 * Holds the owning activity and the two wheels given at construction; the fields are final and
 * every lookup goes back through the owner's static accessors.
 */
class AgeWheelChangeListener implements ConfirmDialogFragment.OkCallback {

    final /* synthetic */ S09_09_023_00 owner;
    final WheelView startWheel;
    final WheelView endWheel;

    AgeWheelChangeListener(S09_09_023_00 owner, WheelView startWheel, WheelView endWheel) {
        this.owner = owner;
        this.startWheel = startWheel;
        this.endWheel = endWheel;
    }

    // Stores the selected start and end age codes and refreshes both age labels.
    @Override // jp.qualenex.app194.view.ConfirmDialogFragment.OkCallback
    public void onOk() {
        // Returning while a wheel is still scrolling keeps a half-settled index from being stored
        // as an age code or shown in a label.
        if (S09_09_023_00.isWheelScrolling(this.owner)) {
            return;
        }
        WheelView startView = this.startWheel;
        int guard = Integer.parseInt("0");
        int viewId = 1;
        String viewState = "28";
        View noView = null;
        int startStep;
        AgeWheelChangeListener startSelf;
        int startIndex;
        String state;
        // guard parses to 0, so the else branch runs: startIndex takes the start wheel's current
        // item and startStep becomes 4, which makes the next test read the end wheel.
        if (guard != 0) {
            startStep = 9;
            state = "0";
            startSelf = null;
            startIndex = 1;
        } else {
            startIndex = startView.getCurrentItem();
            startSelf = this;
            state = "28";
            startStep = 4;
        }
        int textStep = 0;
        int endIndex;
        int step;
        if (startStep != 0) {
            endIndex = startSelf.endWheel.getCurrentItem();
            state = "0";
            step = 0;
        } else {
            step = startStep + 4;
            endIndex = 1;
        }
        S09_09_023_00 target;
        AgeWheelChangeListener listSelf;
        // Each following test is driven by the state string or step set just before it, and those
        // values send every test to the branch that does the lookup or the write; for example,
        // state is "0" after the end wheel is read, so the owner becomes the target here.
        if (Integer.parseInt(state) != 0) {
            step += 11;
            target = null;
            listSelf = null;
        } else {
            target = this.owner;
            step += 8;
            listSelf = this;
            state = "28";
        }
        ArrayList startList;
        int listIndex;
        if (step != 0) {
            startList = S09_09_023_00.getAgeRanges(listSelf.owner);
            state = "0";
            listIndex = startIndex;
            step = 0;
        } else {
            step += 11;
            listIndex = 1;
            startList = null;
        }
        String startCode;
        if (Integer.parseInt(state) != 0) {
            step += 11;
            startCode = null;
        } else {
            // startIndex must lie within the age-range list, or get throws
            // IndexOutOfBoundsException; the entry's key is stored, not the wheel position.
            startCode = ((XmlTableCache.XmlEntry) startList.get(listIndex)).getKey();
            step += 5;
            state = "28";
        }
        if (step != 0) {
            target.startAgeCode = startCode;
            target = this.owner;
            state = "0";
            step = 0;
        } else {
            step += 12;
        }
        ArrayList endList;
        if (Integer.parseInt(state) != 0) {
            step += 15;
            endList = null;
        } else {
            endList = S09_09_023_00.getAgeRanges(this.owner);
            step += 10;
            state = "28";
        }
        XmlTableCache.XmlEntry endEntry;
        if (step != 0) {
            endEntry = (XmlTableCache.XmlEntry) endList.get(endIndex);
            state = "0";
        } else {
            textStep = step + 6;
            endEntry = null;
        }
        AgeWheelChangeListener textSelf;
        if (Integer.parseInt(state) != 0) {
            textStep += 6;
            textSelf = null;
            viewState = state;
        } else {
            // The end code comes from the same list as the start code, using the index read from
            // the end wheel.
            target.endAgeCode = endEntry.getKey();
            textStep += 7;
            textSelf = this;
        }
        Activity activity;
        if (textStep != 0) {
            activity = textSelf.owner;
            viewId = R.id.textAgeEnd;
            viewState = "0";
        } else {
            activity = null;
        }
        TextView endText;
        if (Integer.parseInt(viewState) != 0) {
            endText = null;
        } else {
            endText = (TextView) activity.findViewById(viewId);
        }
        // Labels show each entry's getHash text while the stored codes use getKey; index 0 is
        // coloured blue and any other index black, so endIndex 2 gives black text.
        endText.setText(((XmlTableCache.XmlEntry) S09_09_023_00.getAgeRanges(this.owner).get(endIndex)).getHash());
        endText.setTextColor(endIndex == 0 ? ColorCompat.getColor(this.owner, R.color.blue) : ColorCompat.getColor(this.owner, R.color.black));
        Activity ownerActivity = this.owner;
        // parseInt("0") is 0, so the start label is looked up by id; noView is not reached on this
        // path.
        TextView startText = (TextView) (Integer.parseInt("0") == 0 ? ownerActivity.findViewById(R.id.textAgeStart) : noView);
        startText.setText(((XmlTableCache.XmlEntry) S09_09_023_00.getAgeRanges(this.owner).get(startIndex)).getHash());
        S09_09_023_00 colorContext = this.owner;
        startText.setTextColor(startIndex == 0 ? ColorCompat.getColor(colorContext, R.color.blue) : ColorCompat.getColor(colorContext, R.color.black));
    }
}
