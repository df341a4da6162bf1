package api.connection;

import android.content.ComponentName;
import android.os.IBinder;

/** What a bound service connection tells about itself: its state, the service and its binder. */
interface ConnectionState {

    int getState();

    ComponentName getComponentName();

    IBinder getBinder();
}
