/*
 * Handles a choice in the area dialog. It records the area index, resets the regional play choice
 * and shows the area's label. It also puts the prompt string back into the regional play view and
 * reloads owner.regionalPlays from XmlCatalog2, filtered by the chosen area's id.
 * AreaSelectListener later indexes that reloaded list, so a regional play picked afterwards refers
 * to this area.
 */
package jp.qualenex.app194;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.CatalogLoader;
import app.data.XmlCatalog2;

class PlayAreaSelectListener implements DialogInterface.OnClickListener {
    final S04_00_001_00 owner;

    PlayAreaSelectListener(S04_00_001_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        S04_00_001_00 activity = owner;
        String zeroFlag = "0";
        int parsed = Integer.parseInt("0");
        String liveFlag = "20";
        CatalogLoader.Area noArea = null;
        PlayAreaSelectListener resetListener;
        String flag;
        int step;
        if (parsed != 0) {
            flag = "0";
            resetListener = null;
            step = 4;
        } else {
            // parseInt("0") is zero, so the index is stored and step 5 sends control into the
            // reset below.
            S04_00_001_00.setAreaIndex(activity, which);
            step = 5;
            resetListener = this;
            flag = "20";
        }
        int loadStep = 0;
        if (step != 0) {
            // The old regional play index refers to the previous area's list, so it is set to -1,
            // together with the prompt text shown further down.
            S04_00_001_00.setRegionalPlayIndex(resetListener.owner, -1);
            flag = "0";
            step = 0;
        } else {
            step += 14;
        }
        TextView areaView;
        // Each stage below flips flag between "20" and "0" and step between zero and non-zero, so
        // every stage in turn takes its working branch.
        if (Integer.parseInt(flag) != 0) {
            step += 12;
            areaView = null;
        } else {
            areaView = S04_00_001_00.getAreaView(owner);
            step += 9;
            flag = "20";
        }
        ArrayList areas;
        if (step != 0) {
            areas = S04_00_001_00.getAreas(owner);
            flag = "0";
            step = 0;
        } else {
            step += 11;
            areas = null;
        }
        CatalogLoader.Area area;
        if (Integer.parseInt(flag) != 0) {
            step += 4;
            area = null;
        } else {
            // which must be a valid position in the owner's area list. The element is cast to
            // CatalogLoader.Area.
            area = (CatalogLoader.Area) areas.get(which);
            step += 12;
            flag = "20";
        }
        PlayAreaSelectListener promptListener;
        if (step != 0) {
            areaView.setText(area.getLabel());
            promptListener = this;
            flag = "0";
            step = 0;
        } else {
            step += 12;
            promptListener = null;
        }
        TextView playView;
        PlayAreaSelectListener contextListener;
        if (Integer.parseInt(flag) != 0) {
            step += 6;
            playView = null;
            contextListener = null;
        } else {
            playView = S04_00_001_00.getRegionalPlayView(promptListener.owner);
            step += 8;
            contextListener = this;
            flag = "20";
        }
        Context context;
        int promptId;
        if (step != 0) {
            context = contextListener.owner;
            // The regional play view goes back to this prompt text, matching the index reset
            // above.
            promptId = R.string.title_area_play_prompt;
            flag = "0";
            step = 0;
        } else {
            step += 10;
            promptId = 1;
            context = null;
        }
        PlayAreaSelectListener catalogListener;
        if (Integer.parseInt(flag) != 0) {
            step += 13;
            catalogListener = null;
        } else {
            playView.setText(context.getString(promptId));
            step += 13;
            catalogListener = this;
            flag = "20";
        }
        S04_00_001_00 target;
        XmlCatalog2 catalog;
        PlayAreaSelectListener loaderListener;
        if (step != 0) {
            target = catalogListener.owner;
            // XmlCatalog2.getInstance() supplies the catalog that is filtered by area id.
            catalog = XmlCatalog2.getInstance();
            loaderListener = this;
            flag = "0";
        } else {
            loadStep = step + 4;
            target = null;
            catalog = null;
            loaderListener = null;
        }
        S04_00_001_00 loaderOwner;
        S04_00_001_00 areaOwner;
        if (Integer.parseInt(flag) != 0) {
            loadStep += 6;
            loaderOwner = null;
            areaOwner = null;
            liveFlag = flag;
        } else {
            loaderOwner = loaderListener.owner;
            areaOwner = owner;
            loadStep += 14;
        }
        ArrayList selectedAreas;
        S04_00_001_00 indexOwner;
        if (loadStep != 0) {
            // The area is fetched again through getAreaIndex rather than by reusing area, so the
            // id used matches the index stored on the owner.
            selectedAreas = S04_00_001_00.getAreas(areaOwner);
            indexOwner = owner;
        } else {
            zeroFlag = liveFlag;
            selectedAreas = null;
            indexOwner = null;
        }
        // The filtered list replaces regionalPlays on the owner. AreaSelectListener later takes
        // names from it by position.
        target.regionalPlays = catalog.loadFilteredAreas(loaderOwner,
                (Integer.parseInt(zeroFlag) == 0 ? (CatalogLoader.Area) selectedAreas.get(S04_00_001_00.getAreaIndex(indexOwner)) : noArea).getId());
    }
}
