/*
 * Confirm handler that disables S30_00_001_00 through setEnabled(false), then launches the
 * purchase flow for the listener's position.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class PurchaseConfirmClickListener implements DialogInterface.OnClickListener
{
    private final ItemClickListener listener;

    PurchaseConfirmClickListener(ItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        // Disabled first, before the purchase flow starts.
        S30_00_001_00.setEnabled(listener.adapter.activity, false);
        listener.adapter.activity.launchPurchaseFlow(listener.position);
    }
}
