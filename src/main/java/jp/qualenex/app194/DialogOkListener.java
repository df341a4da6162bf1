/*
 * Starts S09_09_001_00 for a result with request code 10 when the confirm dialog's positive button
 * is pressed. It passes two extras whose keys are decoded at run time and whose values are 0 and
 * 101.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;

import jp.qualenex.app194.view.TextHelper;

class DialogOkListener implements DialogInterface.OnClickListener {

    final DialogShowRunnable runnable;

    DialogOkListener(DialogShowRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(runnable.activity, S09_09_001_00.class);
        // For a seed such as 4, 12 % 4 is 0, so the empty string is passed to TextHelper.decode
        // with 117.
        int si = TextHelper.randomNumber();
        intent.putExtra(TextHelper.decode(si * 3 % si == 0 ? ""
                : StringDecoder.decode(50, ""), 117), 0);
        int sj = TextHelper.randomNumber();
        intent.putExtra(TextHelper.decode(sj * 3 % sj != 0 ? TextHelper.decode("", 5) : "", 142), 101);
        (Integer.parseInt("0") != 0 ? null : runnable).activity.startActivityForResult(intent, 10);
    }
}
