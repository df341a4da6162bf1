/*
 * When run, reports an upload failure by calling onUploadFailed on the object that the given
 * ConfigLoader belongs to.
 */
package jp.qualenex.app194;

class ConfigRefreshTask implements Runnable {
    final /* synthetic */ ConfigLoader this$1;

    ConfigRefreshTask(ConfigLoader configLoader) {
        this.this$1 = configLoader;
    }

    @Override
    public void run() {
        this.this$1.this$0.onUploadFailed();
    }
}
