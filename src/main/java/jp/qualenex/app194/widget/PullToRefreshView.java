/*
 * Places a pull header above the content view and turns a downward drag, started while the content
 * is at its top, into a refresh. onInterceptTouchEvent takes the gesture from the content once the
 * finger has moved down past the touch slop. onTouchEvent then opens the header to half the
 * finger's travel and, on release past the refresh height, calls startRefresh, which holds the
 * header open and notifies the listener. Touches are ignored until finishRefresh, or one of its
 * aliases, closes the header.
 */
package jp.qualenex.app194.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.refresh.RefreshableListHeader;

import jp.qualenex.app194.R;

/**
 * 中の一覧(RecyclerView など)が一番上にある時に下へ引っ張ると、上にヘッダーを出し、
 * 十分に引いて離すと更新を始めてリスナーへ知らせる入れ物。更新が済んだら finishRefresh で閉じます。
 */
public class PullToRefreshView extends LinearLayout {

    /**
     * 引っ張って離し、更新が始まった時に呼ばれるリスナー
     */
    public interface NewsRefreshCallback {
        void onRefresh(PullToRefreshView view);
    }

    // RefreshableListHeader の状態
    protected static final int STATE_NORMAL = 0;
    /**
     * These values are passed to header.setState: READY shows that releasing now starts a refresh,
     * and REFRESHING is set for the whole refresh.
     */
    protected static final int STATE_READY = 1;
    protected static final int STATE_REFRESHING = 2;
    /** 指の動きに対してヘッダーが開く割合 */
    private static final float PULL_RATIO = 0.5f;
    /** 離した時に更新を始めるヘッダーの高さ(dp) */
    private static final int REFRESH_HEIGHT = 60;

    protected final RefreshableListHeader header;
    private final TextView lastUpdatedView;
    private final int touchSlop;
    private final int refreshHeight;
    private NewsRefreshCallback refreshCallback;
    private boolean refreshing = false;
    private boolean pulling = false;
    private float downY;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp converted to px, for example 120 px at density 2.
        refreshHeight = (int) (REFRESH_HEIGHT * getResources().getDisplayMetrics().density);
        header = new RefreshableListHeader(context);
        lastUpdatedView = new TextView(context);
        lastUpdatedView.setVisibility(View.GONE);
        // 最終更新日時はヘッダーの開く部分に入れ、閉じている時は見せません。
        View textView = header.findViewById(R.id.refreshable_list_text);
        // The last-updated text is added beside the header's text view only if that view exists
        // and has a parent group; otherwise it is created but never shown.
        if (textView != null && textView.getParent() instanceof ViewGroup) {
            ((ViewGroup) textView.getParent()).addView(lastUpdatedView);
        }
        // The header is inserted as child 0, which is why getContentView takes child 1.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHeaderRefreshListener(NewsRefreshCallback callback) {
        this.refreshCallback = callback;
    }

    /** ヘッダーに出す最終更新日時。空なら出しません。 */
    public void setLastUpdated(CharSequence lastUpdated) {
        lastUpdatedView.setText(lastUpdated);
        // Both null and empty text hide the view.
        lastUpdatedView.setVisibility(lastUpdated == null || lastUpdated.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isRunning() {
        return isRefreshing();
    }

    /** 更新を終えてヘッダーを閉じます。 */
    public void finishRefresh() {
        refreshing = false;
        pulling = false;
        header.setState(STATE_NORMAL);
        header.setVisiableHeight(0);
    }

    public void stopRefreshing() {
        finishRefresh();
    }

    public void cancel() {
        finishRefresh();
    }

    /** 更新が始まったことをリスナーへ知らせます。 */
    protected void notifyRefresh() {
        if (refreshCallback != null) {
            refreshCallback.onRefresh(this);
        }
    }

    /** ヘッダーの次の子(一覧)。無ければ null です。 */
    private View getContentView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** 一覧が一番上まで戻っていれば true */
    private boolean isContentAtTop() {
        View content = getContentView();
        // With no content there is nothing to scroll back, so a pull is allowed;
        // canScrollVertically(-1) is false once the list can go no further up.
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // During a refresh, touches go straight to the content.
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the touch slop with the content at the top starts a
                // pull. Once pulling is true this returns true, and the later events come to
                // onTouchEvent.
                if (event.getY() - downY > touchSlop && isContentAtTop()) {
                    pulling = true;
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Claims the gesture only when the content is at the top, so a DOWN that no child
                // consumed can still lead to a pull.
                return isContentAtTop();
            case MotionEvent.ACTION_MOVE:
                // The header opens half as far as the finger moves: 150 px of travel gives 75 px,
                // and at density 2 it takes 240 px to reach the 120 px refresh height.
                int height = (int) ((event.getY() - downY) * PULL_RATIO);
                if (height > 0) {
                    pulling = true;
                }
                header.setVisiableHeight(height);
                header.setState(height >= refreshHeight ? STATE_READY : STATE_NORMAL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Recomputed from the release position, so sliding back up before letting go
                // cancels the refresh; a CANCEL never starts one and closes the header.
                boolean ready = pulling && (event.getY() - downY) * PULL_RATIO >= refreshHeight;
                pulling = false;
                if (ready && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    header.setState(STATE_NORMAL);
                    header.setVisiableHeight(0);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRefresh() {
        refreshing = true;
        header.setState(STATE_REFRESHING);
        // Holds the header open at exactly the refresh height while the refresh runs.
        header.setVisiableHeight(refreshHeight);
        notifyRefresh();
    }

    /** 更新を終えてヘッダーを閉じます。 */
    public void onRefreshComplete() {
        finishRefresh();
    }
}
