/*
 * Dialog listener that holds a SubmitClickListener and does nothing when clicked, so its button
 * has no effect beyond the dialog's own handling.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;

class DismissClickListener
  implements DialogInterface.OnClickListener
{
  final SubmitClickListener submitListener;
  
  DismissClickListener(SubmitClickListener paramSubmitClickListener)
  {
    this.submitListener = paramSubmitClickListener;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
