/*
 * Bridges ItemPicker's pick event to the activity of a ServerRequestTask, passing the index
 * unchanged.
 */
package jp.qualenex.app194;

import picker.ItemPicker;

class PickerSelectListener implements ItemPicker.OnPickListener {
    final ServerRequestTask task;

    PickerSelectListener(ServerRequestTask task) {
        this.task = task;
    }

    // Forwards the picked index to the activity.
    @Override
    public void onPick(int index) {
        this.task.activity.onItemPicked(index);
    }
}
