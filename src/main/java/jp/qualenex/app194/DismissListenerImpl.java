package jp.qualenex.app194;

class DismissListenerImpl implements S13_00_001_00.RemindPopupFragment.DismissListener {
    final DismissHolder holder;

    DismissListenerImpl(DismissHolder holder) {
        this.holder = holder;
    }

    // Nothing to do when the popup is dismissed.
    @Override
    public void onDismiss() {
    }
}
