/*
 * Background add step started from the confirm dialog. It asks the owning S09_03_001_00 activity
 * whether the entry is valid and picks a result string, which it then posts through runOnUiThread
 * to an AddItemMessageRunnable. A valid entry yields the message_notsees_add_exist text formatted
 * with the source path; otherwise checkPair decides between the success and fail strings. Every
 * branch reaches the activity through clickListener.confirm.owner, so that chain must be set
 * before run is called.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;

class AddItemRunnable implements Runnable {
    final AddConfirmClickListener clickListener;

    AddItemRunnable(AddConfirmClickListener addConfirmClickListener) {
        this.clickListener = addConfirmClickListener;
    }

    @Override
    public void run() {
        // Integer.parseInt("0") gives 0, so this guard and each later parseInt("0") guard take the
        // else branch, leaving addConfirmClickListener set and step1 at 4.
        int parseInt = Integer.parseInt("0");
        int step = 4;
        ConfirmDialogListener confirmListener = null;
        int step1;
        AddConfirmClickListener addConfirmClickListener;
        if (parseInt != 0) {
            step1 = 11;
            addConfirmClickListener = null;
        } else {
            addConfirmClickListener = this.clickListener;
            step1 = 4;
        }
        S09_03_001_00 owner;
        AddItemRunnable addItemRunnable;
        if (step1 != 0) {
            owner = addConfirmClickListener.confirm.owner;
            addItemRunnable = this;
        } else {
            owner = null;
            addItemRunnable = null;
        }
        // Both arguments come from the same owner: isValidEntry receives the activity and that
        // activity's third field, and a true result selects the exists message below.
        boolean validEntry = S09_03_001_00.isValidEntry(owner,
                S09_03_001_00.getThirdField(addItemRunnable.clickListener.confirm.owner));
        int offset = 0;
        int step2 = 8;
        int messageResId = 1;
        String string;
        if (validEntry) {
            AddConfirmClickListener listener = this.clickListener;
            Context context;
            int resId;
            if (Integer.parseInt("0") != 0) {
                context = null;
                resId = 1;
            } else {
                context = listener.confirm.owner;
                resId = R.string.message_notsees_add_exist;
            }
            Object[] args = new Object[1];
            AddItemRunnable runnable;
            Object[] target;
            if (Integer.parseInt("0") != 0) {
                runnable = null;
                target = null;
                offset = 1;
            } else {
                step2 = 6;
                runnable = this;
                target = args;
            }
            // step2 was just set to 6 and offset stays 0, so args[0] receives the owner's source
            // path, which getString inserts into the format string.
            target[offset] = S09_03_001_00.getSourcePath(step2 != 0 ? runnable.clickListener.confirm.owner : null);
            string = context.getString(resId, args);
        } else {
            AddConfirmClickListener listener = this.clickListener;
            S09_03_001_00 owner2;
            if (Integer.parseInt("0") != 0) {
                owner2 = null;
                step = 8;
            } else {
                owner2 = listener.confirm.owner;
                offset = -11;
            }
            int seed;
            if (step != 0) {
                offset += 46;
                seed = StringDecoder.seed();
            } else {
                seed = 1;
                offset = 1;
            }
            // offset starts at -11 and gains 46, so StringDecoder.decode gets 35. checkPair
            // receives that decoded value along with the owner's third field, and its boolean
            // picks the success or fail string.
            if (S09_03_001_00.checkPair(owner2,
                    StringDecoder.decode(offset,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decode(110, "")),
                    S09_03_001_00.getThirdField((Integer.parseInt("0") != 0 ? null : this.clickListener.confirm).owner))) {
                AddConfirmClickListener listener2 = this.clickListener;
                Context context;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                } else {
                    context = listener2.confirm.owner;
                    messageResId = R.string.message_notsees_add_success;
                }
                // messageResId starts at 1, but the else branch that runs sets it to the success
                // string id before this getString call.
                string = context.getString(messageResId);
            } else {
                string = this.clickListener.confirm.owner.getString(R.string.message_notsees_add_fail);
            }
        }
        (Integer.parseInt("0") == 0 ? this.clickListener.confirm : confirmListener).owner
                .runOnUiThread(new AddItemMessageRunnable(this, string));
    }
}
