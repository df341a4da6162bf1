/*
 * A list view that passes every scroll-offset change, unfiltered, to at most one listener.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollListenerListView extends ListView
{
    public interface ListScrollListener
    {
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    private ListScrollListener listener;

    public ScrollListenerListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);

        if (listener != null)
        {
            listener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Its parameter type differs from ListView's own scroll listener, so this overloads rather
     * than overrides it and leaves the framework listener untouched.
     */
    public void setOnScrollListener(ListScrollListener listener)
    {
        this.listener = listener;
    }
}
