/*
 * Started service that reloads the member configuration on a new thread, logs any exception from
 * the fetch and then stops itself.
 */
package jp.qualenex.app194;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.data.SessionStore;
import app.logging.Logger;

/**
 * ログインできたあと、会員の設定(プロフィール)を裏で読み直すサービスです。
 * 読み終えると自分で止まります。
 */
public class FetchProfileService extends Service {
  private static final String tag = "FetchProfileService";

  @Override
  public IBinder onBind(Intent intent) {
    // 開始して使うサービスなので、結び付けには応じません
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, final int startId) {
    // onStartCommand runs on the main thread, so the fetch is moved onto its own thread.
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          SessionStore.getInstance().fetchConfig(getApplicationContext(), true);
        } catch (Exception e) {
          Logger.i(tag, e);
        } finally {
          // Stopping with this startId, not plain stopSelf(), keeps the service alive if a newer
          // start request arrived during the fetch.
          stopSelf(startId);
        }
      }
    }).start();
    // If the process is killed, the start request is not redelivered and the fetch is not retried.
    return START_NOT_STICKY;
  }
}
