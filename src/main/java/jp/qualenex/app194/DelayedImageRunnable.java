/*
 * Runnable that, when run, sets the three icons of the outer S09_02_001_00 screen, reached through
 * the listener, to the _3325, _3326 and _3327 drawables, the same set SelectAllClickListener shows
 * once every entry is checked.
 */
package jp.qualenex.app194;

import jp.qualenex.app194.S09_02_001_00.FootprintItemClickListener;

class DelayedImageRunnable implements Runnable {
    final /* synthetic */ FootprintItemClickListener this$1;

    DelayedImageRunnable(FootprintItemClickListener listener) {
        this.this$1 = listener;
    }

    @Override
    public void run() {
        S09_02_001_00.getIconOne(this.this$1.getOuterInstance()).setImageResource(R.drawable._9_02_bt_content_3325);
        S09_02_001_00.getIconTwo(this.this$1.getOuterInstance()).setImageResource(R.drawable._9_02_bt_content_3326);
        S09_02_001_00.getIconThree(this.this$1.getOuterInstance()).setImageResource(R.drawable._9_02_bt_content_3327);
    }
}
