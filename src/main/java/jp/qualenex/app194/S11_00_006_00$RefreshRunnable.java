package jp.qualenex.app194;

/**
 * リクエストを実行し、完了をハンドラに通知する
 */
class S11_00_006_00$RefreshRunnable implements Runnable {
    final S11_00_006_00 owner;

    S11_00_006_00$RefreshRunnable(S11_00_006_00 s11_00_006_00) {
        owner = s11_00_006_00;
    }

    @Override
    public void run() {
        S11_00_006_00.getRequest(owner).execute();
        owner.uiHandler.sendEmptyMessage(0);
    }
}
