/*
 * An activity that requests a category list from a server, parses the XML reply into items and
 * fills up to eleven fixed icon and label slots in its layout. onCreate reads a preference flag,
 * sets up views and starts LoadCategoriesTask. That task shows a loading view, fills the shared
 * categories list on a background thread, and on success calls bindCategories and reveals the
 * content panel. Each visible slot downloads its icon in its own background task through
 * loadCategoryIcon. A result code of 6 from a child screen is passed back to this screen's caller
 * and triggers a reload.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;
import app.log.XmlStringLookup;

import app.net.HttpRequest;

import app.data.SessionStore;

import prefs.PrefsProvider;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import static app.log.TextHelper.replaceMatches;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S25_00_004_00 extends TaskTrackingActivity {

	private static final String TAG = "";
	
	/**
	 * Read from preferences in onCreate; when true, loadCategoryIcon rewrites part of the resolved
	 * URL before downloading.
	 */
	private boolean useImageCache = false;
	/**
	 * Written by LoadCategoriesTask on a background thread and read by bindCategories once the
	 * task finishes; it stays null until the first response whose error string is empty.
	 */
	private ArrayList<CategoryItem> categories;
	
	/**
	 * The result of this screen comes back to the parent's onActivityResult with requestCode.
	 */
	public static final void startForResult(Activity parent, int requestCode) {
		Intent intent = new Intent(parent, S25_00_004_00.class);
		parent.startActivityForResult(intent, requestCode);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 6 is acted on: it becomes this screen's own result and the categories
		// are fetched again. Every other code, including a cancel, is ignored.
		if (6 == resultCode) {
			setResult(resultCode);
			startTask(new LoadCategoriesTask());
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Plays the reverse of the slide pair used when opening a screen from onClick, so this
		// screen leaves toward the right.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btnMessage:
			Intent intent = new Intent(this, S09_03_000_00.class);
			int seed = StringDecoder.seed();
			// The extra's key is decoded at runtime and its value is true.
			startActivity(intent.putExtra(StringDecoder.decode(3, seed * 4 % seed != 0 ? TextHelper.decode("", 24) : ""), true));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If inflation fails, setup stops here and the load task is never started.
		if (!inflateLayout(R.layout.s25_00_004_00)) {
			return;
		}
		
		SharedPreferences preferences = PrefsProvider.get(App.getContext());
		int seed = StringDecoder.seed();
		// A missing key counts as true.
		useImageCache = preferences.getBoolean(StringDecoder.decode(98, seed * 2 % seed == 0 ? "" : TextHelper.decode("", 72)), true);
		
		initViews();
	
		// Runs after initViews, so the view setup is done before the task's callbacks touch the
		// UI.
		startTask(new LoadCategoriesTask());
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		findViewById(R.id.btnMessage).setOnClickListener(this);
		int seed = StringDecoder.seed();
		setTitle(StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : StringDecoder.decode(122, "")));
	}
	
	private void bindCategories() {
		// With no successful load there is nothing to bind.
		if (null == categories) {
			return;
		}
		// Indexes 0 to 10 map to slots 1 to 11. A later item matches no case, so all three views
		// stay null and it is skipped. Only slots 6 to 11 have a clickable panel. For example,
		// with three categories, slots 1 to 3 are filled and none of them has a click listener.
		for (int index = 0; index < categories.size(); index++) {
			CategoryItem category = categories.get(index);
			String name = category.name;
			String iconUrl = category.iconUrl;
			String linkUrl = category.linkUrl;
			ImageView imageView = null;
			TextView textView = null;
			View panel = null;
			switch (index) {
			case 0:
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon1));
				textView = ((TextView)findViewById(R.id.textCategoryName1));
				break;
			case 1:
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon2));
				textView = ((TextView)findViewById(R.id.textCategoryName2));
				break;
			case 2:
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon3));
				textView = ((TextView)findViewById(R.id.textCategoryName3));
				break;
			case 3:
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon4));
				textView = ((TextView)findViewById(R.id.textCategoryName4));
				break;
			case 4:
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon5));
				textView = ((TextView)findViewById(R.id.textCategoryName5));
				break;
			case 5:
				panel = findViewById(R.id.panelCategory6);
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon6));
				textView = ((TextView)findViewById(R.id.textCategoryName6));
				break;
			case 6:
				panel = findViewById(R.id.panelCategory7);
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon7));
				textView = ((TextView)findViewById(R.id.textCategoryName7));
				break;
			case 7:
				panel = findViewById(R.id.panelCategory8);
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon8));
				textView = ((TextView)findViewById(R.id.textCategoryName8));
				break;
			case 8:
				panel = findViewById(R.id.panelCategory9);
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon9));
				textView = ((TextView)findViewById(R.id.textCategoryName9));
				break;
			case 9:
				panel = findViewById(R.id.panelCategory10);
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon10));
				textView = ((TextView)findViewById(R.id.textCategoryName10));
				break;
			case 10:
				panel = findViewById(R.id.panelCategory11);
				imageView = ((ImageView)findViewById(R.id.imgCategoryIcon11));
				textView = ((TextView)findViewById(R.id.textCategoryName11));
				break;
			}
			if (null != textView) {
				// A null or empty iconUrl shows a fixed string resource instead.
				if (TextUtils.isEmpty(iconUrl)) {
					textView.setText(R.string.lbl_s25_category_none);
				} else {
					textView.setText(iconUrl);
				}
			}
			if (null != imageView) {
				// A null or empty iconUrl hides the image and starts no download. Otherwise the
				// image is made visible before its bitmap arrives.
				if (TextUtils.isEmpty(iconUrl)) {
					imageView.setVisibility(View.GONE);
				} else {
					imageView.setVisibility(View.VISIBLE);
					loadCategoryIcon(imageView, linkUrl);
				}
			}
			if (null != panel) {
				// The listener captures this iteration's own values, which are new variables on
				// each pass of the loop.
				panel.setOnClickListener(new View.OnClickListener() {
	                
	                @Override
	                public void onClick(View v) {
	    				int index = 0;
	    				S25_00_005_00.start(S25_00_004_00.this, index, name, iconUrl, linkUrl);
	                }
	            });
			}
		}
	}
	
	private void loadCategoryIcon(final ImageView imageView, final String url) {
		String finalUrl;

		// Both branches resolve url through XmlStringLookup. The cache branch then replaces every
		// occurrence of one decoded substring with another.
		if (useImageCache) {
			// with the image cache enabled, part of the resolved path is rewritten
			Application app = getApplication();
			String resolvedUrl = XmlStringLookup.lookup(app, url);
			int seed = StringDecoder.seed();
			String target = StringDecoder.decode(2499, seed * 3 % seed != 0 ? StringDecoder.decode(58, "") : "");
			int replacementSeed = StringDecoder.seed();
			finalUrl = resolvedUrl.replace(target, StringDecoder.decode(65, replacementSeed
                    * 2 % replacementSeed == 0 ? "" : StringDecoder.decode(6, "")));
		} else {
			finalUrl = XmlStringLookup.lookup(getApplication(), url);
		}

		// An empty lookup result starts no download, and the image view keeps its current content.
		if (TextUtils.isEmpty(finalUrl))
			return;

		// The download runs off the UI thread, and the bitmap is applied in onPostExecute.
		new AsyncTaskRunner<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					URL imageUrl = new URL(finalUrl);
					int seed = StringDecoder.seed();
					Logger.debug(StringDecoder.decode(173, seed * 3 % seed != 0 ? StringDecoder.decode(107, "") : ""), finalUrl);
					InputStream inputStream = (InputStream)imageUrl.getContent();
					// decodeStream returns null for data it cannot decode, and onPostExecute
					// ignores null.
					Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
					return bitmap;
				} catch (Exception e) {
					Logger.error(TAG, e);
				}
				
				return null;
			}
			
			@Override
			protected void onPostExecute(Bitmap result) {
				if (null != result) {
					imageView.setImageBitmap(result);
				}
			}
			
		}.execute();
	}
	
	private class LoadCategoriesTask extends 
			AsyncTaskRunner<Void, Void, Boolean> {

		@Override
        protected void onPreExecute() {
			showLoading();
        }
		
		@Override
		protected Boolean doInBackground(Void... params) {
			Application app = getApplication();
			XmlStringLookup.lookup(app, "");
			
			int urlSeed = TextHelper.seed();
			// Both the endpoint and the parameter name are decoded at runtime. The session value
			// is attached, and execute is called here on the background thread before the error
			// and body are read.
			HttpRequest request = new HttpRequest(
					TextHelper.decode(urlSeed * 5 % urlSeed != 0 ? StringDecoder.decode(13, "") : "", 1683));
			request.setContext(S25_00_004_00.this);
			int paramSeed = TextHelper.seed();
			request.addParam(TextHelper.decode(paramSeed * 4 % paramSeed == 0 ? "" : StringDecoder.decode(63, ""), 2809), SessionStore.getInstance().getSession());
			request.execute();
			
			// Success requires an empty error string. Otherwise the task returns false and
			// categories keeps its earlier value.
			if ("".equals(request.getError())) {
				try {
					Document document = XmlUtil.parse(request.getBody());
					int tagSeed = TextHelper.seed();
					NodeList nodes = document.getElementsByTagName(TextHelper.decode(tagSeed * 4 % tagSeed != 0 ? TextHelper.decode("", 35) : "", 55));
					// A new list is assigned before the loop. If parsing throws partway,
					// categories holds the items added so far, while the task still returns false.
					categories = new ArrayList<S25_00_004_00.CategoryItem>();
					for (int nodeIndex = 0, nodeCount = nodes.getLength(); nodeIndex < nodeCount; nodeIndex++) {
						Element category = (Element)nodes.item(nodeIndex);
						int nameSeed = TextHelper.seed();
						// Each matched element supplies three child values: a name, an icon value
						// and a link value.
						String name = XmlUtil.getValue(category, TextHelper.decode(nameSeed * 2 % nameSeed != 0 ? TextHelper.decode("", 105) : "", 5));
						int iconSeed = TextHelper.seed();
						String iconUrl = XmlUtil.getValue(category, TextHelper.decode(iconSeed * 3 % iconSeed != 0 ? TextHelper.decode("", 75) : "", 94));
						int linkSeed = TextHelper.seed();
						String linkUrl = XmlUtil.getValue(category, TextHelper.decode(linkSeed * 5 % linkSeed != 0 ? StringDecoder.decode(40, "") : "", -5));
						CategoryItem item = new CategoryItem();
						
						item.name = name;
						// Only the icon value is passed through replaceMatches before it is
						// stored.
						item.iconUrl = replaceMatches(iconUrl);
						item.linkUrl = linkUrl;
						
						categories.add(item);
					}
					
					return true;
				} catch (Exception e) {
					Logger.error(TAG, e);
				}
			}
			
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			cancelTask(LoadCategoriesTask.this);
			getOuter().hideLoading();
			
			// On failure the loading view is hidden, but the content panel is not shown.
			if (result) {
				bindCategories();
				findViewById(R.id.panelContent).setVisibility(View.VISIBLE);
			}
		}
		
		/**
		 * Returns the enclosing activity instance.
		 */
		private S25_00_004_00 getOuter() {
			return S25_00_004_00.this;
		}
	}
	
	/**
	 * A holder for one parsed category, whose fields LoadCategoriesTask sets directly.
	 */
	private class CategoryItem {
		String name;
		String iconUrl;
		String linkUrl;
	}
}
