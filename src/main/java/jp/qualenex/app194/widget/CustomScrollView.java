/*
 * Tells a listener once each time the scroll position reaches the bottom of the last child. It
 * rearms after the view moves away from the bottom, for example when more content is added.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 一番下までスクロールした時にリスナーへ知らせる ScrollView。
 * 続きの読み込み(日記・コメント・足あと一覧など)のきっかけに使います。
 */
public class CustomScrollView extends ScrollView {

    /**
     * 一番下に着いた時に呼ばれるリスナー
     */
    public interface OnScrollToBottomListener {
        void onScrollToBottom(CustomScrollView scrollView);
    }

    private OnScrollToBottomListener scrollToBottomListener;
    /** 一番下に着いたことを知らせ済みなら true。上へ戻ると false に戻ります。 */
    private boolean bottomNotified = false;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
        this.scrollToBottomListener = listener;
    }

    /**
     * 子の下端が見えた時に一度だけ知らせます。内容が増えて下端が離れれば、次にまた知らせます。
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(getChildCount() - 1);
        // Pixels of content still below the visible area. For example, a child bottom at 2000 px
        // with no bottom padding, an 800 px view and a scroll of 1200 leaves 0, which counts as
        // the bottom.
        int remaining = child.getBottom() + getPaddingBottom() - (getHeight() + t);
        if (remaining <= 0) {
            // The flag holds back repeated calls while the user stays at the bottom.
            if (!bottomNotified) {
                bottomNotified = true;
                if (scrollToBottomListener != null) {
                    scrollToBottomListener.onScrollToBottom(this);
                }
            }
        } else {
            bottomNotified = false;
        }
    }
}
