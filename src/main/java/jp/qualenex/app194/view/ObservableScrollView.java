/*
 * A scroll view that forwards vertical scroll changes to one listener, skipping repeated vertical
 * offsets and any negative current or previous offset.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView
{
	public interface ScrollChangeListener	{
		void onScrolled(int l, int t, int oldl, int oldt);
	}

	private ScrollChangeListener listener = null;
	private int mLastScrollY = 0;

	public ObservableScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);

		if(listener == null)
			return;

		// Repeated top offsets are dropped, so horizontal-only changes are not forwarded; because
		// the field starts at 0, a first change whose top is 0 is dropped too.
		if(mLastScrollY == t)
			return;

		if(t < 0 || oldt < 0)
			return;

		// Only forwarded offsets are recorded.
		mLastScrollY = t;

		listener.onScrolled(l, t, oldl, oldt);
	}

	public void setOnScrollViewListener(ScrollChangeListener listener) {
		this.listener = listener;
	}


}
