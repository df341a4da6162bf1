package jp.qualenex.app194.view;

import app.logging.Logger;
import lang.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class GifView extends ImageView
{
	private volatile boolean loading = false;

	private int rawResId;
	private String filePath;

	private SuccessListenerBase decoder;
	private Bitmap fallbackBitmap;

	private int frameIndex;
	private long startTime;

	private int gifWidth;
	private int gifHeight;

	private Handler handler = new Handler(Looper.getMainLooper());

	public GifView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setGif(int resId)
	{
		rawResId = resId;

		startLoading();
	}

	public void setGif(String path)
	{
		filePath = path;

		startLoading();
	}

	private void startLoading()
	{
		loading = true;
		startTime = System.currentTimeMillis();
		frameIndex = 0;

		new FrameLoader(this).start();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		Matrix matrix = new Matrix();
		float scale = getMeasuredHeight() / 612f;

		matrix.postScale(scale, scale);
		canvas.concat(matrix);

		if (loading)
		{
			return;
		}

		if (fallbackBitmap != null)
		{
			canvas.drawBitmap(fallbackBitmap, canvas.getClipBounds().left, canvas.getClipBounds().top, null);
			return;
		}

		if (decoder == null)
		{
			return;
		}

		if (startTime + decoder.getDuration(frameIndex) < System.currentTimeMillis())
		{
			startTime += decoder.getDuration(frameIndex);

			frameIndex++;

			if (frameIndex >= decoder.getFrameCount())
			{
				frameIndex = 0;
			}
		}

		Bitmap frame = decoder.getFrame(frameIndex);

		if (frame != null)
		{
			canvas.drawBitmap(frame, canvas.getClipBounds().left, 0, null);
			Rect bounds = canvas.getClipBounds();
			String widthTag = "";
			int key = TextHelper.key();
			if ((key * 2) % key == 0){
				widthTag = "iiL{k|";
			} else {
				widthTag = TextHelper.transform("\u0003?+,:?%\" o?21&&'33x04{y.p", 102);
			}
			widthTag = TextHelper.transform(widthTag, 6);

			StringBuilder builder = new StringBuilder();
			String widthLabel;
			key = TextHelper.key();
			if ((key * 2) % key == 0){
				widthLabel = "c`rJmhy~~hjXyuf{<<,";
			} else {
				widthLabel = TextHelper.transform("}x('%7`7:>a`cn33oj=47u *)$,'&\"-,+x'&'!p", 27);
			}
			widthLabel = TextHelper.transform(widthLabel, 4);
			builder.append(widthLabel).append(getMeasuredWidth());

			Logger.log(widthTag, builder.toString());

			String leftTag;
			key = TextHelper.key();
			if ((key*3)%key==0){
				leftTag = "42\u0019,>w";
			}else{
				leftTag = TextHelper.transform("$/%6(,#2,-'.312", 21);
			}
			leftTag = TextHelper.transform(leftTag, 1275);
			builder = new StringBuilder();
			String leftLabel;
			key = TextHelper.key();
			if ((key*4)%key==0){
				leftLabel = "<aotbw?";
			}else{
				leftLabel = StringDecoder.decode(108, "x.*{15faye`a<tn99;sf86:.1276::i>j4=l");
			}
			leftLabel = TextHelper.transform(leftLabel, 127);
			builder.append(leftLabel).append(bounds.left);

			Logger.log(leftTag, builder.toString());

			String heightTag;
			key = TextHelper.key();
			if ((key*2)%key==0){
				heightTag = "`~U`rc";
			}else{
				heightTag = TextHelper.transform("\ud839\ude82", 4);
			}
			heightTag = TextHelper.transform(heightTag, 47);
			builder = new StringBuilder();
			String heightLabel;
			key = TextHelper.key();
			if ((key*2)%key==0){
				heightLabel = "fgi~hy1";
			}else{
				heightLabel = StringDecoder.decode(51, "Paeuvs|");
			}
			heightLabel = TextHelper.transform(heightLabel, 5);
			builder.append(heightLabel).append(canvas.getClipBounds().height());

			Logger.log(heightTag, builder.toString());
		}

		invalidate();
	}

	private InputStream getInputStream()
	{
		if (filePath != null)
		{
			try
			{
				return new FileInputStream(filePath);
			}
			catch (FileNotFoundException e)
			{
			}
		}

		if (rawResId > 0)
		{
			return getContext().getResources().openRawResource(rawResId);
		}

		return null;
	}

	private static class FrameLoader extends Thread
	{
		final GifView gifView;

		FrameLoader(GifView view)
		{
			gifView = view;
		}

		@Override
		public void run()
		{
			try
			{
				SuccessListenerBase decoder;

				decoder = new SuccessListenerBase();
				decoder.load(gifView.getInputStream());

				gifView.gifWidth = decoder.width;
				gifView.gifHeight = decoder.height;

				if (gifView.gifWidth == 0 || gifView.gifHeight == 0)
				{
					// disable gif
					throw new Exception();
				}

				gifView.decoder = decoder;
			}
			catch (Throwable t)
			{
				try
				{
					Bitmap bitmap;

					bitmap = BitmapFactory.decodeStream(gifView.getInputStream());

					gifView.gifWidth = bitmap.getWidth();
					gifView.gifHeight = bitmap.getHeight();
					gifView.fallbackBitmap = bitmap;
				}
				catch (Exception ex)
				{
				}
				finally
				{
					gifView.loading = false;

					gifView.handler.post(new PostRunnable(this));
					gifView.postInvalidate();
				}

				return;
			}

			gifView.loading = false;

			gifView.handler.post(new PostRunnable(this));
			gifView.postInvalidate();
		}
	}

	private static class PostRunnable implements Runnable
	{
		final FrameLoader frameLoader;

		PostRunnable(FrameLoader loader)
		{
			frameLoader = loader;
		}

		// Posted to the main thread; does no work of its own.
		@Override
		public void run()
		{
		}
	}
}
