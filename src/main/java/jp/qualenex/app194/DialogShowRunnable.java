/*
 * Shows a confirm dialog with the stored text on the activity; the OK press goes to
 * DialogOkListener.
 */
package jp.qualenex.app194;

class DialogShowRunnable implements Runnable {

    final S12_00_001_00 activity;

    final String text;

    DialogShowRunnable(S12_00_001_00 activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showConfirm(null, text, new DialogOkListener(this));
    }
}
