/*
 * Goes back to S13_00_001_00 with NEW_TASK and CLEAR_TOP and a source extra of "1", then finishes
 * S12_00_001_00.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {

    final S12_00_001_00 activity;

    HomeClickListener(S12_00_001_00 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, S13_00_001_00.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(S12_00_001_00.EXTRA_KEY_SOURCE, "1");
        activity.startActivity(intent);
        // Zero resource ids turn off both the enter and the exit animation, so the switch is
        // instant.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
