/*
 * Shows an enlarged image whose id and URL arrive as intent extras, and lets the user send a
 * delete request for it to the server in the background. The static start method launches this
 * screen for a result; onCreate reads the two extras into fields, wires the buttons and starts the
 * image loader. ImageCheckTask sends the stored image id with the session data and, when the
 * server's reply passes its checks, returns RESULT_OK and closes the screen. The static helpers
 * let code outside the instance reach the image id and the bitmap display.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringCipher;
import util.XmlUtil;

import app.net.ApiRequest;
import app.net.HttpRequest;

import app.data.SessionStore;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class S20_00_119_00 extends BaseActivity {
	
	private static final String logTag = "";
	/**
	 * Set in onCreate and read by ImageCheckTask through getImageId, where it is sent as a request
	 * header.
	 */
	private String imageId;
	private String imageUrl;
	/**
	 * Kept in a field so the loader and its callback stay referenced after loadImage returns.
	 */
	private ImageLoader imageLoader;
	
	/**
	 * Registers the activity itself for all three buttons, so each id here needs a matching case
	 * in onClick. The guide text uses the flag-taking fromHtml on API level N and later, where
	 * that overload exists.
	 */
	@Override
	protected void initViews() {
		super.initViews();
		
		findViewById(R.id.btnDelete).setOnClickListener(this);
		findViewById(R.id.btnDetail).setOnClickListener(this);
		findViewById(R.id.btnHistory).setOnClickListener(this);
		
		setTitle(R.string.title_s20_bbsimage_header1);
		((TextView) findViewById(R.id.textGuide)).setText(
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.N 
					? Html.fromHtml(getString(R.string.message_s20_bbsimage),Html.FROM_HTML_MODE_COMPACT) 
					: Html.fromHtml(getString(R.string.message_s20_bbsimage)));						
	}

	/**
	 * Delete runs the server request, Detail simply closes without setting a result, and History
	 * opens S20_00_080_00 with CLEAR_TOP, which removes any activities above an existing instance
	 * of it in the task.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnDelete:
			startTask(new ImageCheckTask());
			break;
		case R.id.btnDetail:
			finish();
			break;
		case R.id.btnHistory:
			Intent i = new Intent(this, S20_00_080_00.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Everything, including reading the extras, depends on setContentLayout returning true;
		// otherwise the views and fields stay unset.
		if (setContentLayout(R.layout.s20_00_119_00)) {
			Intent i = getIntent();
			int seed = StringDecoder.randomSeed();
			imageId = i.getStringExtra(StringDecoder.decode(114, seed * 3 % seed == 0 ? "" : StringDecoder.decode(76, "")));
			i = getIntent();
			seed = StringDecoder.randomSeed();
			imageUrl = i.getStringExtra(StringDecoder.decode(25, seed * 5 % seed != 0 ? StringDecoder.decode(53, "") : ""));
			
			// initViews runs before loadImage so the views already exist when loading or the
			// failure message is shown.
			initViews();
			
			loadImage();
		}
	}
	
	private void loadImage() {
		// With no URL the user sees the failure message, and neither the loading indicator nor the
		// loader is started.
		if (imageUrl == null) {
			showMessage(getString(R.string.message_s20_image_load_failed));
			return;
		}
		
		showLoading();
		
		imageLoader = ImageLoaderFactory.create(this);
		imageLoader.setCallback(new ZoomImageLoadCallback(this));
		imageLoader.load(imageUrl, null, R.drawable._09_03_ic_content_0299);
	}
		
	/**
	 * Fits the bitmap to the enlarged_image_size width, keeping its aspect ratio. The division is
	 * done in float, so with a base size of 600 and a 1000×333 bitmap the ratio is 0.6 rather than
	 * 0. The view becomes 600×199 because the height is truncated when cast to int, and the matrix
	 * scales the image by 0.6.
	 */
	private void displayBitmap(Bitmap bitmap) {
		Resources res = getResources();
		int baseSize = res.getDimensionPixelSize(R.dimen.enlarged_image_size);
		float baseWidth = bitmap.getWidth();
		float baseHeight = bitmap.getHeight();
		// scale so that the width matches the enlarged size, keeping the aspect ratio
		float ratio = baseSize / baseWidth;
		
		float scale = ratio;
		int imageWidth = (int) (baseWidth * ratio);
		int imageHeight = (int) (baseHeight * ratio);
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		
		ImageView image = (ImageView) findViewById(R.id.imgBbsImage);
		image.setScaleType(ImageView.ScaleType.MATRIX);
		image.setImageMatrix(matrix);
		image.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
		image.setImageBitmap(bitmap);
	}
	
	/**
	 * Returns true only when the request reports no error and the value read from the XML root is
	 * empty. Parse or read exceptions are logged and lead to false.
	 */
	private class ImageCheckTask extends AsyncTaskRunner<Void, Void, Boolean> {

		@Override
		protected void onPreExecute() {
			showLoading();
		}
		
		@Override
		protected Boolean doInBackground(Void... params) {
			int seed = TextHelper.randomNumber();
			HttpRequest request = new HttpRequest(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(43, ""), 5));
			request.setContext(S20_00_119_00.this);
			seed = TextHelper.randomNumber();
			request.setPrefix(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(27, ""), 73));
			request.setCacheEnabled(true);
			// The server URL and API path are encrypted with the session key and sent as a
			// parameter.
			String apiUrl = StringCipher.encrypt(ApiRequest.getServerUrl() + ApiRequest.getApiPath(), 
					SessionStore.getInstance().getKey());
			seed = TextHelper.randomNumber();
			request.addParam(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(126, ""), -4), apiUrl);
			seed = TextHelper.randomNumber();
			request.addHeader(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(65, "") : "", 6), SessionStore.getInstance().getSession());
			seed = TextHelper.randomNumber();
			request.addHeader(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 64), 74), "");
			seed = TextHelper.randomNumber();
			request.addHeader(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 112), 136), getImageId(S20_00_119_00.this));
			
			request.execute();
			if ("".equals(request.getErrorMessage())) {
				try {
					String result = XmlUtil.readAll(request.getStream());
					seed = TextHelper.randomNumber();
					Logger.debug(getLogTag(), TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 103), 989) + result);
		    
					Document doc = XmlUtil.parse(result);
					Element root = doc.getDocumentElement();
					seed = TextHelper.randomNumber();
				    String error = XmlUtil.getValue(root, TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 123), 513));
					if ("".equals(error)) {
						return Boolean.TRUE;
					}
				} catch (Exception ex) {
					Logger.error(getLogTag(), ex);
				}
			}
			
			return Boolean.FALSE;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			cancelTask(this);
			hideLoading();
			
			if (result) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		}
		
	}

	/**
	 * Uses startActivityForResult so the caller can react to the RESULT_OK set after a successful
	 * delete.
	 */
	public static final void start(Activity activity, String imageId, String imageUrl, int requestCode) {
		Intent intent = new Intent(activity, S20_00_119_00.class);
		int seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(62, ""), 145), imageId);
		seed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 87) : "", 2835), imageUrl);
		activity.startActivityForResult(intent, requestCode);
	}
	
	static String getImageId(S20_00_119_00 owner) {
		return owner.imageId;
	}
	
	/**
	 * Forwards to the private displayBitmap so code outside the instance can show a loaded bitmap.
	 */
	static void showBitmap(S20_00_119_00 owner, Bitmap bitmap) {
		owner.displayBitmap(bitmap);
	}

	static String getLogTag() {
		return logTag;
	}

}
