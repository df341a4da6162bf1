/*
 * Toggles one category row of the leisure setting list. A click flips the row's frame visibility
 * and its entry in the setting's shared checks list. Then, only when the setting's target value
 * equals one particular string from TextHelper.transform, it shows the empty view if any check now
 * differs from its default and hides it otherwise.
 */
package jp.qualenex.app194;

import android.text.TextUtils;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;

class CategoryToggleClickListener implements View.OnClickListener {

    final S37_LeisureSetting.CategoryAdapter adapter;
    final S37_LeisureSetting.CategoryAdapter.ViewHolder holder;
    final int position;

    CategoryToggleClickListener(S37_LeisureSetting.CategoryAdapter adapter, S37_LeisureSetting.CategoryAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // A VISIBLE frame becomes INVISIBLE and anything else becomes VISIBLE, so a GONE frame
        // turns VISIBLE.
        this.holder.imgFrame.setVisibility(this.holder.imgFrame.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);

        // Unboxes the stored Boolean and writes its negation back at this row's position, so a
        // null entry at this position throws a NullPointerException here.
        S37_LeisureSetting.getChecks(this.adapter.setting).set(this.position, !(Boolean) S37_LeisureSetting.getChecks(this.adapter.setting).get(this.position));
        boolean skip = skip();

        if (TextUtils.equals(S37_LeisureSetting.getTargetValue(this.adapter.setting), TextHelper.transform("skusw", -93))) {

            if (skip) {

                S37_LeisureSetting.getEmptyView(this.adapter.setting).setVisibility(View.VISIBLE);
            } else {

                S37_LeisureSetting.getEmptyView(this.adapter.setting).setVisibility(View.GONE);
            }
        }
    }

    // True when any check state differs from its initial value
    private boolean skip() {

        boolean skip = false;
        // Stops at the first index whose check differs from its default. The defaults list must be
        // at least as long as the checks list.
        for (int i = 0; i < S37_LeisureSetting.getChecks(this.adapter.setting).size(); i++) {

            if (S37_LeisureSetting.getDefaults(this.adapter.setting).get(i) != S37_LeisureSetting.getChecks(this.adapter.setting).get(i)) {

                skip = true;
                break;
            }
        }
        return skip;
    }
}
