/*
 * Runs on the UI thread once LoadXmlTask posts it, removing the entry at that task's stored
 * position from the owner's FriendAdapter, showing a toast, then refreshing the list view.
 */
package jp.qualenex.app194;

//================================================================================
//　アイテムを削除するクラスです．
/*================================================================================*/
class RemoveItemRunnable implements Runnable {

    //================================================================================
    //　保持データ
    /*================================================================================*/
    private final LoadXmlTask task;								                //　自身のタスク

    //----------------------------------------------------------------
    //　構造体を適用する
    /*----------------------------------------------------------------*/
    RemoveItemRunnable(LoadXmlTask task) {
        super();
        this.task = task;
    }

    //----------------------------------------------------------------
    //　アイテムを削除する
    //　通知と表示の更新を行う
    /*----------------------------------------------------------------*/
    @Override
    public void run() {
        S26_00_001_00.FriendAdapter adapter = (S26_00_001_00.FriendAdapter)task.listener.owner.adapter;
        final S26_00_001_00.FriendItem item = (S26_00_001_00.FriendItem)adapter.getItem(task.position);
        // The index comes from the original delete request, so it must still point at the same
        // entry when this runs.
        adapter.removeEntry(task.position);
        task.listener.owner.showToast(R.raw.item_delete);
        // Called after removeEntry so the redraw reflects the shortened list.
        adapter.notifyDataSetChanged();
    }

}
