/*
 * Runs on the UI thread with the choice NavigateTask made: 0 starts the intent or opens the
 * three-part target with a slide animation, 1 shows the fallback screen, and any other value the
 * default screen.
 */
package jp.qualenex.app194;

class TransitionRunnable implements Runnable {

    final int which;
    final NavigateTask navigate;

    TransitionRunnable(NavigateTask navigate, int which) {
        super();

        this.navigate = navigate;
        this.which = which;
    }

    @Override
    public void run() {
        // Called for every choice, including mode 3, where NavigateTask skipped prepareTransition.
        this.navigate.owner.finishPreparation();

        switch (which) {
            case 0:
                // The intent is used only when there is no target; a target must hold exactly
                // three ints, otherwise nothing starts but the slide animation is still applied.
                if (this.navigate.intent != null && this.navigate.target == null) {
                    this.navigate.owner.startActivity(this.navigate.intent);
                } else if (this.navigate.target != null && this.navigate.target.length == 3) {
                    // flag picks openTarget over launchTarget, and since this branch runs only
                    // when it is set, openTarget always receives true.
                    if (this.navigate.flag) {
                        this.navigate.owner.openTarget(this.navigate.target[0], this.navigate.target[1], this.navigate.target[2], this.navigate.flag);
                    } else {
                        this.navigate.owner.launchTarget(this.navigate.target[0], this.navigate.target[1], this.navigate.target[2]);
                    }
                }

                this.navigate.owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 1:
                this.navigate.owner.showFallbackScreen();
                break;
            default:
                this.navigate.owner.showDefaultScreen();
                break;
        }

        return;
    }

}
