package jp.qualenex.app194;

class RefreshTask implements Runnable {
    final /* synthetic */ ConfigLoader this$1;

    RefreshTask(ConfigLoader configLoader) {
        this.this$1 = configLoader;
    }

    @Override
    public void run() {
        this.this$1.this$0.onUploadFailed();
    }
}
