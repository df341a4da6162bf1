/*
 * Refills the message list adapter from the owner's entries and restores the list's scroll
 * position. It then clears the query and selected name before signalling the owner that the list
 * was updated.
 */
package jp.qualenex.app194;

class UpdateListRunnable implements Runnable {

    final MessageUpdateHandler handler;

    UpdateListRunnable(MessageUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {

        handler.owner.adapter.setItems( S09_03_001_00.getEntries(handler.owner) );
        handler.owner.adapter.notifyDataSetChanged();
        S09_03_001_00.getMessageList(handler.owner).setSelection(S09_03_001_00.getPosition(handler.owner));
        // When the user name is not "1" or the page description is empty, the list jumps past the
        // last entry, overriding the restored position.
        if (!S09_03_001_00.getUserName(handler.owner).equals("1") || S09_03_001_00.getPageDescription(handler.owner).equals("")) S09_03_001_00.getMessageList(handler.owner).setSelection(S09_03_001_00.getEntries(handler.owner).size() + 1);
        S09_03_001_00.setQuery(handler.owner, "");
        S09_03_001_00.setSelectedName(handler.owner, "");

        S09_03_001_00.afterListUpdated(handler.owner);
    }
}
