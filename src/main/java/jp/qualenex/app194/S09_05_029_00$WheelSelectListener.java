package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.qualenex.app194.view.PickerDialog;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.wheel.WheelView;

import app.data.CatalogLoader;

class S09_05_029_00$WheelSelectListener implements PickerDialog.OkCallback {
    final S09_05_029_00 owner;
    final WheelView categoryWheel;
    final WheelView areaWheel;

    S09_05_029_00$WheelSelectListener(S09_05_029_00 owner, WheelView categoryWheel, WheelView areaWheel) {
        this.owner = owner;
        this.categoryWheel = categoryWheel;
        this.areaWheel = areaWheel;
    }

    /**
     * Saves the wheel selection and switches the layout between the area-only and
     * area-plus-prefecture modes.
     */
    @Override
    public void onOk() {
        // Ignored while a wheel is still scrolling, so an index from a moving wheel is never
        // saved.
        if(S09_05_029_00.isPickerOpen(this.owner)) {
            return;
        }

        // An empty category wheel has no valid index for the product lookup below.
        if(((S09_05_029_00.CategoryWheelAdapter)this.categoryWheel.getViewAdapter()).getItemsCount() == 0) {
            return;
        }

        this.owner.areaIndex = (Integer.parseInt("0") != 0 ? 1 : this.areaWheel.getCurrentItem());
        this.owner.prefIndex = (Integer.parseInt("0") != 0 ? 1 : this.categoryWheel.getCurrentItem());
        // Both indexes must be in range of the area list and that area's products, or get throws.
        S09_05_029_00.setSelectedCode(this.owner, ((CatalogLoader.Area)S09_05_029_00.getAreaList(this.owner).get(this.owner.areaIndex)).getProducts().get(this.owner.prefIndex).getId());

        int seed = TextHelper.seed();
        String areaCode = seed * 4 % seed == 0 ? "kk" : StringDecoder.decode(44, "jim:*%&qv/s//x y*{,%\"twz~}u\u007f,s/\u007f~~tvg33");
        // Two codes select the area-only mode: the first comparison, then the second if it fails.
        boolean showAllAreas = (Integer.parseInt("0") == 0 ? TextHelper.decode(areaCode, 121) : areaCode).equals(S09_05_029_00.getSelectedCode(this.owner));
        if(!showAllAreas) {
            int prefSeed = TextHelper.seed();
            String prefCode = prefSeed * 2 % prefSeed != 0 ? StringDecoder.decode(117, "\ud868\udf7d") : "pv";
            showAllAreas = (Integer.parseInt("0") == 0 ? TextHelper.decode(prefCode, -62) : prefCode).equals(S09_05_029_00.getSelectedCode(this.owner));
        }

        View layout;
        LinearLayout.LayoutParams params;
        // Area-only mode hides the prefecture layout and gives the remaining layouts the wide
        // params; otherwise all three share the narrow params.
        if(showAllAreas) {
            S09_05_029_00.setAreaFlag(this.owner, true);
            S09_05_029_00.setCountryName(this.owner, S09_05_029_00.getAllAreaKey());
            S09_05_029_00.getPrefLayout(this.owner).setVisibility(View.GONE);
            S09_05_029_00.getCountryLayout(this.owner).setLayoutParams(S09_05_029_00.getWideParams(this.owner));
            layout = S09_05_029_00.getAreaLayout(this.owner);
            params = S09_05_029_00.getWideParams(this.owner);
        }
        else {
            S09_05_029_00.setAreaFlag(this.owner, false);
            S09_05_029_00.setCountryName(this.owner, S09_05_029_00.getAllPrefKey());
            S09_05_029_00.getPrefLayout(this.owner).setVisibility(View.VISIBLE);
            S09_05_029_00.getCountryLayout(this.owner).setLayoutParams(S09_05_029_00.getNarrowParams(this.owner));
            S09_05_029_00.getAreaLayout(this.owner).setLayoutParams(S09_05_029_00.getNarrowParams(this.owner));
            layout = S09_05_029_00.getPrefLayout(this.owner);
            params = S09_05_029_00.getNarrowParams(this.owner);
        }

        // Applied after the branch so the chosen layout gets the matching params.
        layout.setLayoutParams(params);
        TextView areaButton = Integer.parseInt("0") != 0 ? null : S09_05_029_00.getAreaButton(this.owner);
        areaButton.setText(((CatalogLoader.Area)S09_05_029_00.getAreaList(this.owner).get(this.owner.areaIndex)).getName());
        TextView prefButton = S09_05_029_00.getPrefButton(this.owner);
        String label = ((CatalogLoader.Area)S09_05_029_00.getAreaList(this.owner).get(this.owner.areaIndex)).getProducts().get(this.owner.prefIndex).getLabel();

        int labelSeed = TextHelper.seed();
        String prefix = labelSeed * 3 % labelSeed != 0 ? TextHelper.decode("wvwr/.v,} +%{.%681:>2?bk3=h<847'w')&%&q", 17) : "\u5347\u6d26\u9001";
        prefix = TextHelper.decode(prefix, 80);

        // Strip the decoded prefix and the parentheses from the label
        prefButton.setText(label.replace(prefix, "").replace("(", "").replace(")", ""));
        // Reloads only after every field and label reflects the new selection.
        this.owner.reloadFromSelection();
    }
}
