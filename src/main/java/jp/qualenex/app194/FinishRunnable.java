/*
 * Finishes the SwipeEndListener's activity when run; it is posted 200 ms after the empty state has
 * been shown.
 */
package jp.qualenex.app194;

class FinishRunnable implements Runnable {
    final SwipeEndListener swipeEndListener;

    FinishRunnable(SwipeEndListener swipeEndListener){
        this.swipeEndListener = swipeEndListener;
    }
    @Override
    public void run() {
        swipeEndListener.activity.finish();
    }
}
