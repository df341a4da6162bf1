/*
 * When the owner reports a changed selection, saves the selected city caption, city id and detail
 * code through SessionStore.saveSelection and passes the result to setWheelChanged. After saving,
 * it either posts ResumeRunnable to the UI thread and stops, or marks the store ready.
 * finishHandler receives message 0 in the ready case and when nothing changed.
 */
package jp.qualenex.app194;

import app.data.SessionStore;

class SaveTask implements Runnable {
    final S09_08_111_01 owner;

    SaveTask(S09_08_111_01 activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        if (S09_08_111_01.isSelectionChanged(this.owner)) {
            S09_08_111_01 activity = this.owner;
            int i = Integer.parseInt("0");
            SessionStore instance = i != 0 ? null : SessionStore.getInstance();
            S09_08_111_01 context = i != 0 ? null : this.owner;
            String city = S09_08_111_01.getSelectedCity(this.owner).getCaption();
            String cityId = S09_08_111_01.getSelectedCity(this.owner).getId();
            S09_08_111_01.setWheelChanged(activity, instance.saveSelection(context, city, cityId, S09_08_111_01.getSelectedCityDetail(this.owner).getCode()));
            if (!S09_08_111_01.isLoadingFlag(this.owner)) {
                this.owner.runOnUiThread(new ResumeRunnable(this));
                return;
            }
            SessionStore.getInstance().setReady(true);
        }
        this.owner.finishHandler.sendEmptyMessage(0);
    }
}
