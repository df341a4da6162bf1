/*
 * Runs a subclass's doInBackground on a new single-thread executor and hands the result back on
 * the Android main thread. execute calls onPreExecute on the caller's thread and then submits a
 * Worker. The Worker computes the result off-thread and posts a runnable to the main looper. That
 * runnable checks the cancelled flag: when it is clear it calls onPostExecute and then onLoaded,
 * and otherwise it calls onCancelled.
 */
package app.log;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncTaskRunner<Params, Progress, Result> {
    boolean cancelled;
    boolean loaded;

    public AsyncTaskRunner() {
    }

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... args);

    protected void onPostExecute(Result result){

    }
    protected void onCancelled(){

    }
    /**
     * The flag only decides which callback the posted result reaches, because doInBackground still
     * runs to completion. Passing a null Boolean throws NullPointerException when it is unboxed.
     */
    public void setCancelled(Boolean cancelled) {
        this.cancelled = cancelled;
    }
    public void execute(Params... params){
        onPreExecute();
        // Each call creates its own executor, so separate executions do not queue behind one
        // another.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Worker(params));
    }
    public final boolean isCancelled() {
        return cancelled;
    }

    /**
     * Called on the main thread after onPostExecute, once the result is in place.
     */
    protected void onLoaded() {
        loaded = true;
    }

    public final boolean isLoaded() {
        return loaded;
    }


    private class Worker implements Runnable {
        /**
         * The Handler is bound to the main looper, so the posted callback runs on the UI thread
         * whatever thread called execute.
         */
        Handler handler = new Handler(Looper.getMainLooper());
        private Params[] params;
        private Result result;
        public Worker (Params... params) {
            this.params = params;
        }

        @Override
        public void run() {
            result = doInBackground(params);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The flag is read at delivery time, so calling setCancelled(true) before the
                    // post runs suppresses onPostExecute and onLoaded.
                    if (!isCancelled()) {
                        onPostExecute(result);
                        onLoaded();
                    }
                    else {
                        onCancelled();
                    }
                }
            });
        }
    }
}
