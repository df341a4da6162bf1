/*
 * A Runnable bound to one S04_02_000_00 screen whose run starts the remote user fetch. The same
 * screen serves as the BaseActivity that shows progress and as the context given to ApiClient.
 */
package jp.qualenex.app194;

import app.config.ApiClient;
import app.data.Prefs;
import app.data.DisplayData;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStream;
import java.util.HashMap;
import javax.xml.parsers.ParserConfigurationException;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Shows the progress indicator, then requests the user record for the stored session id.
 * InputLoadCallback receives the result.
 */
class LoadTask implements Runnable {
    final S04_02_000_00 this$0;

    @Override
    public void run() {
        BaseActivity activity = this$0;
        ApiClient apiClient;
        if (Integer.parseInt("0") != 0) {
            apiClient = null;
        } else {
            activity.showProgress();
            apiClient = new ApiClient(this$0);
        }
        // The session id is read from the shared Prefs instance when run executes, not when the
        // task is built.
        apiClient.fetchUser(new InputLoadCallback(this), Prefs.getInstance().getSessionId());
    }

    LoadTask(final S04_02_000_00 this$0) {
        this.this$0 = this$0;
    }
}
