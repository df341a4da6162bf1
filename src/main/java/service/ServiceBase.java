package service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Base of the app's services: a client in the same process that binds to it gets the service
 * itself through {@link LocalBinder}.
 */
public class ServiceBase extends Service {
    /**
     * One binder per service: every bind gets this same instance.
     */
    private final IBinder binder = new LocalBinder();

    /** The binder that a client of the same process receives. */
    public class LocalBinder extends Binder {
        public ServiceBase getService() {
            // Hands out the object itself, so it is usable only by a client in this process.
            return ServiceBase.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
