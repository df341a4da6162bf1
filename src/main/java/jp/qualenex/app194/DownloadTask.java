/*
 * Stores an action name, a thread id string and a completion message, and on run passes all three
 * to the owner's sendThreadAction. The two-argument constructor fixes the action to
 * "deleteThreads" and uses one item's thread id.
 */
package jp.qualenex.app194;


/**
 * メッセージ一覧(S09_03_000_00)のスレッドへの要求をバックグラウンドで送るタスク。
 * 一行から開いたときはそのスレッドの削除、確認ダイアログからはチェックしたスレッドへの要求です。
 */
class DownloadTask implements Runnable {
    final S09_03_000_00 owner;
    final String url;
    final String threadIds;
    final String doneMessage;

    /** 長押しの削除: その行のスレッドを削除します */
    DownloadTask(S09_03_000_00 owner, S09_03_000_00.MessageItem item) {
        this(owner, "deleteThreads", item.getThreadId(), "Deleted.");
    }

    DownloadTask(S09_03_000_00 owner, String url, String threadIds, String doneMessage) {
        this.owner = owner;
        this.url = url;
        this.threadIds = threadIds;
        this.doneMessage = doneMessage;
    }

    @Override
    public void run() {
        owner.sendThreadAction(url, threadIds, doneMessage);
    }
}
