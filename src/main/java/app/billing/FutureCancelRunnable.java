/*
 * When run, this cancels a still-pending Future with interruption, logs a decoded message through
 * the billing library's logger, and then runs an optional callback.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.b0_2;

import lang.StringDecoder;

import java.util.concurrent.Future;

import jp.qualenex.app194.view.TextHelper;

public final class FutureCancelRunnable implements Runnable
{
    public final Future future;
    public final Runnable onCancel;

    public FutureCancelRunnable(Future future, Runnable onCancel)
    {
        this.future = future;
        this.onCancel = onCancel;
    }

    @Override
    public final void run()
    {
        Future f = future;
        Runnable cb = onCancel;
        // A future that is finished or already cancelled is left alone, so neither the log nor the
        // callback fires for it.
        if(!f.isDone() && !f.isCancelled())
        {
            f.cancel(true);
            int seed = TextHelper.seed();
            String tag = TextHelper.decode(seed * 3 % seed == 0 ? "" : TextHelper.decode("", 38), -5);
            int seed2 = TextHelper.seed();
            b0_2.i(tag, TextHelper.decode(seed2 * 4 % seed2 != 0 ? StringDecoder.decode(15, "") : "", -18));
            // onCancel may be null; then only the cancel and the log happen.
            if(cb != null)
            {
                cb.run();
            }
        }
    }
}
