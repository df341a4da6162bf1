/*
 * Result callback for a LoadTask's request, and both outcomes first hide the progress indicator on
 * the task's activity. A failure shows an error only for DetailedException. A success moves to one
 * of two S04 screens with a right-to-left slide, and only when the returned user id matches a
 * value built through TextHelper.transform.
 */
package jp.qualenex.app194;

import android.content.Intent;

import app.callback.ResultCallback;
import app.data.Prefs;
import app.error.DetailedException;
import jp.qualenex.app194.view.TextHelper;

class InputLoadCallback implements ResultCallback<String> {

    final LoadTask loadTask;

    InputLoadCallback(LoadTask lt) {
        loadTask = lt;
    }

    @Override
    public void onFailure(Throwable t) {
        loadTask.this$0.hideProgress();
        if (t instanceof DetailedException) {
            DetailedException de = (DetailedException) t;
            LoadTask task;
            // parseInt("0") is 0, so task is always loadTask and de keeps the cast exception.
            if (Integer.parseInt("0") != 0) {
                task = null;
                de = null;
            } else {
                task = loadTask;
            }
            task.this$0.showError(de.getDetail(), de.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(String userId) {
        loadTask.this$0.hideProgress();
        Intent intent1;
        String MAGIC = "eb{z\u007fho";
        int prefix = TextHelper.randomNumber();
        // For any nonzero prefix, prefix * 4 % prefix is 0 (for example 7 * 4 = 28 and 28 % 7 =
        // 0), so MAGIC is the string that gets transformed.
        int pos = prefix * 4 % prefix;
        if (userId.equals(TextHelper.transform(pos == 0 ? MAGIC : TextHelper.transform("/.y*wy.ifh6fd3mi;i9fn;>x{&{wt|s)}/q\u007f{/\u007f", 73), 22))) {
            Intent intent;
            String sessionId = Prefs.getInstance().getSessionId();
            // The next screen depends on the stored value
            if (sessionId.equals("1")) {
                intent1 = new Intent(loadTask.this$0, S04_02_000_01.class);
                intent = intent1;
            } else {
                intent1 = new Intent(loadTask.this$0, S04_02_001_02.class);
                intent = intent1;
            }
            (loadTask.this$0).startActivity(intent);
            loadTask.this$0.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
