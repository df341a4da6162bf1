/*
 * Runs on the UI thread after the merge has saved the results, and updates the owner's layout
 * through the chain of callback references.
 */
package jp.qualenex.app194;

class RefreshUiRunnable implements Runnable {

    final MergeResultsRunnable mergeRunnable;

    RefreshUiRunnable(MergeResultsRunnable mergeResultsRunnable) {
        mergeRunnable =mergeResultsRunnable;
    }

    @Override
    public void run() {

        S09_03_001_00.updateLayout(mergeRunnable.searchCallback.handler.owner);
    }
}
