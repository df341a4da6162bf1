/*
 * Runnable that reports its stored message, with a fixed prefix, to CrashReporter, together with
 * the activity reached through the listener's adapter.
 */
package jp.qualenex.app194;

import app.callback.CrashReporter;

import jp.qualenex.app194.view.TextHelper;

class MessageRunnable implements Runnable
{
    private final ItemClickListener listener;
    private final String message;

    MessageRunnable(ItemClickListener listener, String message)
    {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run()
    {
        String prefix = TextHelper.transform("\u30ba\u30ce\u30f0\u519e\u30db\u30e1\u30a1\u91d2\u8907\u30a9\u30eb\u30ff>", 24);
        // The activity is looked up through the listener when the runnable runs, not captured at
        // construction.
        CrashReporter.reportCarrier(new StringBuilder().append(prefix)
                                                       .append(message)
                                                       .toString(),
                                    listener.adapter.activity);
    }
}
