/*
 * Runnable that passes its message to showMessage on the owner reached through
 * addItem.clickListener.confirm; parseInt("0") is 0, so that owner is the one used.
 */
package jp.qualenex.app194;

class AddItemMessageRunnable implements Runnable {
    final AddItemRunnable addItem;
    final String message;

    AddItemMessageRunnable(AddItemRunnable addItemRunnable, String str) {
        this.addItem = addItemRunnable;
        this.message = str;
    }

    @Override
    public void run() {
        AddItemRunnable addItemRunnable = this.addItem;
        (Integer.parseInt("0") != 0 ? null : addItemRunnable.clickListener.confirm.owner).showMessage(this.message);
    }
}
