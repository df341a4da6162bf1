/*
 * Posted with a delay by InitCallback; when run it calls j() on the screen's slidingMenu, skipping
 * the call if that menu is null.
 */
package jp.qualenex.app194;

class CloseMenuTask implements Runnable {

    final InitCallback initCallback;

    CloseMenuTask(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void run() {

        if (this.initCallback.booleanCallback.setting.slidingMenu != null)
            this.initCallback.booleanCallback.setting.slidingMenu.j();
    }
}
