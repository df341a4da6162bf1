/*
 * Runnable that the load-result handler posts to the list view; when it runs, it clears the
 * activity's isLoading flag so that another page load can begin.
 */
package jp.qualenex.app194;

class ClearLoadingFlagRunnable implements Runnable {

    final LoadResultHandler owner;

    ClearLoadingFlagRunnable(LoadResultHandler loadResultHandler) {
        owner = loadResultHandler;
    }

    @Override
    public void run() {
        owner.outer.isLoading = false;
    }
}
