/*
 * Behaves like PullToRefreshView, with a second listener type that receives this subclass.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 掲示板一覧の引っ張って更新する入れ物。動きは PullToRefreshView と同じで、
 * 更新が始まったことを BbsRefreshCallback へ知らせます。
 */
public class PullToRefreshViewForBbs extends PullToRefreshView {

    /**
     * 引っ張って離し、更新が始まった時に呼ばれるリスナー
     */
    public interface BbsRefreshCallback {
        void onRefresh(PullToRefreshViewForBbs view);
    }

    private BbsRefreshCallback bbsRefreshCallback;

    public PullToRefreshViewForBbs(Context context) {
        super(context);
    }

    public PullToRefreshViewForBbs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An overload, not a replacement: a NewsRefreshCallback set through the parent's method is
     * kept, and both listeners are called.
     */
    public void setOnHeaderRefreshListener(BbsRefreshCallback callback) {
        this.bbsRefreshCallback = callback;
    }

    @Override
    protected void notifyRefresh() {
        // The parent's listener is notified first, then the board listener.
        super.notifyRefresh();
        if (bbsRefreshCallback != null) {
            bbsRefreshCallback.onRefresh(this);
        }
    }
}
