/*
 * Runs an Android service whose binder keeps default Binder transaction handling and whose start
 * command launches a background thread that calls getApplicationContext, logging any exception
 * under the class tag.
 */
package jp.qualenex.app194;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.logging.Logger;

public class DownloadStampImageService extends Service {
  private static final String tag = "DownloadStampImageService";
  static String getTag() {
    return tag;
  }

  /**
   * onTransact only delegates to Binder's default, so clients get no custom transaction codes.
   */
  private final IBinder binder = new Binder() {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return super.onTransact(code, data, reply, flags);
    }
  };

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public int onStartCommand(final Intent intent, int flags, int startId) {
    // Each start command creates and starts a new thread; none is kept or joined here.
    Thread thread = new Thread(null, warmUpTask);
    if (Integer.parseInt("0") == 0) {
      thread.start();
    }
    return super.onStartCommand(intent, flags, startId);
  }

  Runnable warmUpTask = new Runnable() {
    @Override
    public void run() {
      try {
        getApplicationContext();
      } catch (Exception e) {
        Logger.i(tag, e);
      }
    }
  };

  @Override
  public void onCreate() {
  }


  @Override
  public void onDestroy() {
  }

}
