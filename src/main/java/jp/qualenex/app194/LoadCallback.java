/*
 * Fills the leisure setting screen's lists from a loaded PropertyGroup and sets up a three-column
 * grid to show them. onSuccess appends to three parallel lists held by S37_LeisureSetting (items,
 * check states and default states), so the same index in each describes one row. Each group gets
 * an empty header row before its items: the secondary group comes first, then the primary group.
 * It then installs a GridLayoutManager with HeaderSpanSizeLookup and a new CategoryAdapter. Both
 * the success and error paths hide the progress indicator.
 */
package jp.qualenex.app194;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callback.ResultCallback;
import app.error.DetailedException;
import app.model.KeyValue;
import app.model.PropertyGroup;
import android.content.Intent;
import app.callback.ResultCallback;
import app.callback.ResultCallback;
import app.data.Prefs;
import app.data.XmlTableCache;
import app.error.DetailedException;
import app.error.DetailedException;
import java.util.List;
import jp.qualenex.app194.view.TextHelper;

class LoadCallback implements ResultCallback<PropertyGroup> {

    final S37_LeisureSetting setting;

    LoadCallback(S37_LeisureSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onError(Throwable throwable) {
        this.setting.hideProgress();
        // Only a DetailedException supplies a detail and a message for showError. Any other
        // failure just hides the progress indicator and shows nothing.
        if (throwable instanceof DetailedException) {
            DetailedException exception = (DetailedException) throwable;
            this.setting.showError(exception.getDetail(), exception.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(PropertyGroup data) {
        // The first header sits at 0, and the second sits after the secondary rows plus their
        // header, so 4 secondary items put it at 5. Both positions are set only when the primary
        // group is non-empty.
        if (data.getPrimary().size() > 0) {
            this.setting.firstHeaderPos = 0;
            this.setting.secondHeaderPos = data.getSecondary().size() + 1;
        }
        // Empty entries act as section headers
        S37_LeisureSetting.getItems(this.setting).add(new KeyValue());
        S37_LeisureSetting.getChecks(this.setting).add(Boolean.FALSE);
        S37_LeisureSetting.getDefaults(this.setting).add(Boolean.FALSE);
        for (int i = 0; i < data.getSecondary().size(); i++) {
            S37_LeisureSetting.getItems(this.setting).add(data.getSecondary().get(i));
            // Checks and defaults start equal for every row, true only when getUnit() is "1".
            // Header rows get FALSE in both lists.
            S37_LeisureSetting.getChecks(this.setting).add(Boolean.valueOf(data.getSecondary().get(i).getUnit().equals("1")));
            S37_LeisureSetting.getDefaults(this.setting).add(Boolean.valueOf(data.getSecondary().get(i).getUnit().equals("1")));
        }
        S37_LeisureSetting.getItems(this.setting).add(new KeyValue());
        S37_LeisureSetting.getChecks(this.setting).add(Boolean.FALSE);
        S37_LeisureSetting.getDefaults(this.setting).add(Boolean.FALSE);
        for (int i = 0; i < data.getPrimary().size(); i++) {
            S37_LeisureSetting.getItems(this.setting).add(data.getPrimary().get(i));
            S37_LeisureSetting.getChecks(this.setting).add(Boolean.valueOf(data.getPrimary().get(i).getUnit().equals("1")));
            S37_LeisureSetting.getDefaults(this.setting).add(Boolean.valueOf(data.getPrimary().get(i).getUnit().equals("1")));
        }
        // Each grid row has three spans, and HeaderSpanSizeLookup supplies the span size of each
        // position.
        this.setting.gridLayoutManager = new GridLayoutManager(this.setting, 3);
        this.setting.gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        S37_LeisureSetting.getRecyclerView(this.setting).setLayoutManager(this.setting.gridLayoutManager);
        S37_LeisureSetting.setCategoryAdapter(this.setting, this.setting.new CategoryAdapter(this.setting, S37_LeisureSetting.getItems(this.setting)));
        S37_LeisureSetting.getRecyclerView(this.setting).setAdapter(S37_LeisureSetting.getAdapter(this.setting));
        this.setting.hideProgress();
    }
}
