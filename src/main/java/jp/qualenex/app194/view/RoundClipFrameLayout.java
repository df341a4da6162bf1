/*
 * A frame layout that clips its children to a rounded rectangle covering the whole view. The
 * radius comes from the first attribute of a styleable set, or later from setCornerRadius. The
 * path is rebuilt whenever the size or the radius changes, and dispatchDraw applies it only around
 * the children's drawing.
 */
package jp.qualenex.app194.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.resources.StyleableIds;

public class RoundClipFrameLayout extends FrameLayout
{
	private final Path clipPath = new Path();
	private final RectF clipRect = new RectF();

	private int cornerRadius;

	public RoundClipFrameLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public RoundClipFrameLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// Index 0 of this attribute set holds the corner radius in pixels. It defaults to 0, which
		// gives square corners.
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.resourceIdSet72, defStyle, 0);

		cornerRadius = array.getDimensionPixelSize(0, 0);

		array.recycle();
	}

	private void updateClipPath()
	{
		clipPath.reset();
		// The rectangle spans 0,0 to the latest width and height, so a radius change before the
		// first size change builds the path on an empty rectangle.
		clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
		clipPath.close();
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		// Restoring to the saved count keeps the clip from affecting drawing done after the
		// children.
		int restoreCount = canvas.save();

		canvas.clipPath(clipPath);
		super.dispatchDraw(canvas);

		canvas.restoreToCount(restoreCount);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		clipRect.set(0, 0, w, h);

		updateClipPath();
	}

	public void setCornerRadius(int value)
	{
		// An unchanged radius skips the path rebuild and the redraw.
		if (cornerRadius != value)
		{
			cornerRadius = value;

			updateClipPath();
			invalidate();
		}
	}
}
