/*
 * Relays each upload progress value to updateProgress on the activity held by the ConfigLoader it
 * was built with.
 */
package jp.qualenex.app194;

import app.net.UploadTask;

class SelectionForwarder implements UploadTask.ProgressListener {
    final /* synthetic */ ConfigLoader this$1;

    SelectionForwarder(ConfigLoader configLoader) {
        this.this$1 = configLoader;
    }

    @Override
    public void onProgress(int progress) {
        this.this$1.this$0.updateProgress(progress);
    }
}
