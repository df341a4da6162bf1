package jp.qualenex.app194;

class S11_00_005_00$RefreshRunnable implements Runnable {
    final S11_00_005_00 owner;

    S11_00_005_00$RefreshRunnable(S11_00_005_00 s11_00_005_00) {
        owner = s11_00_005_00;
    }

    @Override
    public void run() {
        S11_00_005_00.getRequest(owner).execute();
        owner.uiHandler.sendEmptyMessage(0);
    }
}
