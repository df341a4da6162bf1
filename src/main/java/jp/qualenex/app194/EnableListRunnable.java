package jp.qualenex.app194;

class EnableListRunnable implements Runnable {
    final /* synthetic */ ItemClickListener listener;

    EnableListRunnable(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public void run() {
        this.listener.outer.listView.setEnabled(true);
    }
}
