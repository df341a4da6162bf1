/*
 * A list view that notifies a single registered listener each time its size changes, always
 * passing true as the flag whatever the new or old dimensions are.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MessageListView extends ListView
{
    public interface SizeChangeListener
    {
        void onSizeUpdated(boolean oneLeft);
    }

    private SizeChangeListener listener;

    public MessageListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        // With no listener set, size changes go unreported; calling setListener again replaces the
        // earlier listener.
        if (listener != null)
        {
            listener.onSizeUpdated(true);
        }
    }

    public void setListener(SizeChangeListener listener)
    {
        this.listener = listener;
    }
}
