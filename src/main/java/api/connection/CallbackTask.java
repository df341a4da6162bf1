/*
 * Runs one delivery for a BaseGmsClient and then removes itself from that client's callback-task
 * collection. execute passes the stored payload to deliver, marks the task done, then calls
 * finish, which clears the payload and removes the task. The payload and the done flag are guarded
 * by the task's own monitor, while removal locks the owner's collection. A repeated execute logs a
 * warning, and because finish already cleared the payload, deliver is not called a second time.
 */
package api.connection;

import lang.StringDecoder;

import android.util.Log;

import jp.qualenex.app194.view.TextHelper;

public abstract class CallbackTask {
    final BaseGmsClient owner;
    /**
     * Set only after a delivery attempt returns normally; a later execute checks it to log a
     * warning.
     */
    private boolean done;
    /**
     * Set in the constructor and nulled by clearPayload; a null payload means deliver is skipped.
     */
    private Object payload;

    public CallbackTask(BaseGmsClient baseGmsClient, Object obj) {
        this.owner = baseGmsClient;
        this.payload = obj;
        this.done = false;
    }

    protected abstract void cleanup();

    protected abstract void deliver(Object obj);

    public final void execute() {
        Object obj;
        synchronized (this) {
            // Copies the payload under the lock so the delivery below uses one snapshot even if
            // clearPayload runs on another thread.
            obj = this.payload;
            if (this.done) {
                String valueOf = String.valueOf(this);
                StringBuilder sb2 = new StringBuilder(valueOf.length() + 45);
                int a = StringDecoder.randomNumber();
                sb2.append(StringDecoder.decode(4, (a * 2) % a == 0 ? "" : TextHelper.transform("", 37)));
                sb2.append(valueOf);
                int a2 = StringDecoder.randomNumber();
                sb2.append(StringDecoder.decode(-18, (a2 * 4) % a2 != 0 ? StringDecoder.decode(23, "") : ""));
                int i;
                int i2;
                int c;
                if (Integer.parseInt("0") != 0) {
                    i = 0;
                    i2 = 0;
                    c = 12;
                } else {
                    i = 17;
                    i2 = 25;
                    c = 11;
                }
                int i3;
                int a3;
                int i4;
                if (c != 0) {
                    i3 = i * i2;
                    a3 = StringDecoder.randomNumber();
                    i4 = a3;
                } else {
                    i3 = 1;
                    a3 = 1;
                    i4 = 1;
                }
                Log.w(StringDecoder.decode(i3, (a3 * 3) % i4 != 0 ? StringDecoder.decode(5, "") : ""), sb2.toString());
            }
        }
        if (obj != null) {
            try {
                // Runs outside the task's monitor, so the callback never holds this lock while it
                // executes.
                deliver(obj);
            } catch (RuntimeException e) {
                // Rethrowing leaves done false and skips finish, so a failed task stays in the
                // owner's collection.
                throw e;
            }
        }
        synchronized (this) {
            this.done = true;
        }
        finish();
    }

    public final void clearPayload() {
        synchronized (this) {
            this.payload = null;
        }
    }

    /**
     * Also called directly by ClientHandler after cleanup, without execute, so it must work when
     * deliver never ran.
     */
    public final void finish() {
        clearPayload();
        // Locks the same collection object the removal uses, so concurrent finishes do not corrupt
        // it.
        synchronized (BaseGmsClient.getCallbackTasks(this.owner)) {
            BaseGmsClient.getCallbackTasks(this.owner).remove(this);
        }
    }
}
