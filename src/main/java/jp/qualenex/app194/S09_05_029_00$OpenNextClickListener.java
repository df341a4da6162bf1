package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens S09_05_027_00 with a slide transition.
 */
class S09_05_029_00$OpenNextClickListener implements View.OnClickListener {
    final S09_05_029_00 owner;

    S09_05_029_00$OpenNextClickListener(S09_05_029_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent2 = new Intent(this.owner.getApplicationContext(), S09_05_027_00.class);
        (Integer.parseInt("0") != 0 ? null : this.owner).startActivity(intent2);
        Activity v0 = Integer.parseInt("0") != 0 ? null : this.owner;
        // Must follow startActivity to apply to that transition; new screen slides in from the
        // right, current one out to the left.
        v0.overridePendingTransition(Integer.parseInt("0") != 0 ? 1 : R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
