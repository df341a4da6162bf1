/*
 * A zoomable image view that, whenever the view size or bitmap changes, fits a short-enough image
 * to the view width and centres it vertically. The fit scale becomes the minimum scale. At that
 * scale, single-pointer move events are swallowed so the fitted image stays put, while other
 * touches go to the superclass.
 */
package jp.qualenex.app194.widget;

import lang.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import jp.qualenex.app194.view.TextHelper;

public class TypeScaleImageView extends ScaleImageView {

	//表示設定
	protected int offsetX = -1;
	protected int offsetY = -1;
	int type = 0;

	public TypeScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Exact float comparison works because both fit paths assign the same fitScale value to scale
	 * and minScale.
	 */
	public boolean isAtLimit() {
		return scale == minScale;
	}

	/**
	 * このイメージ左、または上に無いpaddingの値を設定
	 */
	public void setOffset(int paddingX, int paddingY) {
		offsetX = paddingX;
		offsetY = paddingY;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Bitmap photoBitmap = getPhotoBitmap();
		if (photoBitmap != null) {
			int photoHeight = getPhotoBitmap().getHeight();
			float ratio = (float) getPhotoBitmap().getWidth() / getWidth();
			// 横幅に合わせた時に画像の高さがビューに収まる場合、横幅に合わせて縦中央に配置
			if (getHeight() * ratio >= photoHeight) {
				Bitmap fitBitmap = getPhotoBitmap();
				int fitHeight = fitBitmap.getHeight();
				int fitWidth = getPhotoBitmap().getWidth();
				matrix.reset();
				float fitScale = (float) getWidth() / (float) fitWidth;
				// Continuing the example, fitScale 0.5 gives a fitted height of 250, and
				// top=(400-250)/2=75 centres it.
				int top = (getHeight() - (int) (fitHeight * fitScale)) / 2;
				matrix.setScale(fitScale, fitScale);
				matrix.postTranslate(0.0F, top);
				translateX = 0.0F;
				translateY = top;
				scale = fitScale;
				// Pinning minScale here is what makes isAtLimit and the move suppression in
				// onTouchEvent apply to the fitted state.
				minScale = fitScale;
				invalidate();
			}
		} else {
			int number = TextHelper.randomNumber();
			Log.d("", TextHelper.transform(number * 5 % number != 0 ? StringDecoder.decode(76, "*)-wj0ga2o2nn:`bmjieus{&~srv*s,y.zt+b56") : "og{}pb3}f6ymuv", 13));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		String state;
		{
			state = "46";
		}
		// Masking strips the pointer index bits, so multi-pointer action codes compare correctly.
		int moveCode = event.getAction() & MotionEvent.ACTION_MASK;
		int s = touchMode;
		float x = scale;
		// The first pass parses "46" as nonzero and sets state to "0"; the second pass reaches the
		// decision, so the loop always exits on its second iteration.
		while (true) {
			switch (Integer.parseInt(state) != 0 ? 1 : 2) {
			case 1:
				state = "0";
				break;
			case 2:
				// A move with touchMode 1, no multi-touch and scale at the minimum is consumed
				// here and never reaches the superclass.
				if (moveCode == MotionEvent.ACTION_MOVE && s == 1 && !multiTouch && x == minScale) {
					return true;
				} else {
					return super.onTouchEvent(event);
				}
			}
		}
	}

	@Override
	public void setImageBitmap(Bitmap bmp) {
		super.setImageBitmap(bmp);
		// Mirrors the onSizeChanged fit so a bitmap set after layout is also fitted; a null bitmap
		// only writes a debug log.
		if (bmp != null) {
			int photoHeight = getPhotoBitmap().getHeight();
			Bitmap photoBitmap = getPhotoBitmap();
			float ratio = (float) photoBitmap.getWidth() / getWidth();
			// 横幅に合わせた時に画像の高さがビューに収まる場合、横幅に合わせて縦中央に配置
			if (getHeight() * ratio >= photoHeight) {
				Bitmap fitBitmap = getPhotoBitmap();
				int fitHeight = fitBitmap.getHeight();
				int fitWidth = getPhotoBitmap().getWidth();
				matrix.reset();
				float fitScale = (float) getWidth() / (float) fitWidth;
				int top = (getHeight() - (int) (fitHeight * fitScale)) / 2;
				matrix.setScale(fitScale, fitScale);
				matrix.postTranslate(0.0F, top);
				translateX = 0.0F;
				translateY = top;
				scale = fitScale;
				minScale = fitScale;
				invalidate();
			}
		} else {
			int number = TextHelper.randomNumber();
			Log.d("", TextHelper.transform(number * 4 % number == 0 ? "=iuobt%ot(g\u007fg`"
					: TextHelper.transform("wr#r\".*~fu{\u007f|}ebflxod:=wj?n=g#\"vz &q", 67), -1));
		}
	}

}
