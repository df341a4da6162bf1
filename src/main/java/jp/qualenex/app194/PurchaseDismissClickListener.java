/*
 * Holds an ItemClickListener but onClick does nothing, so this button triggers no action beyond
 * the dialog's own handling.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

class PurchaseDismissClickListener implements DialogInterface.OnClickListener
{
    private final ItemClickListener listener;

    PurchaseDismissClickListener(ItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
    }
}
