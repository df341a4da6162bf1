/*
 * Runs a registration screen where the user picks a profile image by camera or gallery and then
 * uploads it together with profile fields held in Prefs. The next button only gets a click
 * listener once imagePath is set. Pressing it shows progress and runs uploadProfile on a worker
 * through runAsync. When uploadProfile returns true, uiHandler either tracks an attribution event
 * and calls onUploadComplete, or passes a status-9027 response body to resultHandler for display.
 * onUploadComplete reads member state on a new thread, and LoginStatusHandler then opens
 * S04_02_004_00. hasSavedImage, taken from ValueChecker, picks the button art and makes
 * uploadProfile go straight to the next screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.log.FileSizeChecker;
import app.logging.Logger;
import util.XmlUtil;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.InputStream;

import jp.qualenex.app194.widget.ImageButton;

import org.json.JSONObject;

import app.data.Prefs;
import app.data.SessionStore;
import data.ValueChecker;
import app.net.HttpRequest;
import app.net.UploadTask;
import prefs.PrefsProvider;
import permission.PermissionUtil;
import compat.ColorCompat;
import jp.qualenex.app194.view.TextHelper;

public class S04_02_001_00 extends BaseActivity {
	/**
	 * Current image path or URI string, mirrored in the Prefs content URL; updateButtons treats
	 * null or empty as no image, and showImageMenu adds a delete entry when it is set.
	 */
	private String imagePath;
	
	private ImageButton addButton;
	private ImageButton nextButton;
	
	/**
	 * Response body kept by uploadProfile for status 9027 or 9029; it is written on the worker
	 * thread and read by uiHandler only after uploadProfile has returned true.
	 */
	private String resultData = "";
	/**
	 * Result of ValueChecker on the Prefs language value; a failing check leaves the previous
	 * value in place.
	 */
	private boolean hasSavedImage = false;
	
	private ImageView progressImage;
	private ImageView titleImage;
	
	private boolean pending = false;
	
	private static final String TAG = "";
	
	/**
	 * Request code for the permission asked in showImageMenu, compared again in
	 * onRequestPermissionsResult.
	 */
	private static int permissionRequestCode = 2;
	
	/**
	 * Set on the loader thread started by loadData.
	 */
	HttpRequest cachedData;
	
	/**
	 * Built in uploadProfile before any path that returns true, so it is always assigned when
	 * uiHandler reads its status.
	 */
	protected UploadTask session;
	/**
	 * Key of the JSON object in the upload response that holds the cookie and user id.
	 */
	protected static String responseKey = TextHelper.decode("", 3);
	/**
	 * Main-thread receiver signalled only after uploadProfile returns true.
	 */
	Handler uiHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			String resultKey = session.getStatusMessageKey();
			int statusCode = session.getStatusCode();
			// An empty status key with code 0 is the success path; progress stays visible here and
			// is hidden later by LoginStatusHandler.
			if ("".equals(resultKey)) {
				if (statusCode == 0) {
					trackEntryEvent();
					
					onUploadComplete();
					return;
				}
				// only status 9027 passes the response body on
				if (statusCode != 9027) {
					return;
				}
				hideProgress();
				
				// The stored body goes under the key that resultHandler reads, and resultHandler
				// shows it as an error.
				Message m = new Message();
				Bundle b = new Bundle();
				b.putString(TextHelper.decode("", 231), resultData);
				m.setData(b);
				
				resultHandler.sendMessage(m);
			}
			else {
				// With a status key set, progress is always hidden, but only code 9027 passes the
				// body on.
				hideProgress();
				
				if (statusCode != 9027) {
					return;
				}
				
				Message m = new Message();
				Bundle b = new Bundle();
				b.putString(TextHelper.decode("", 45), resultData);
				m.setData(b);
				
				resultHandler.sendMessage(m);
			}
		}
	};
	
	/**
	 * Receives the single message sent at the end of the loadData thread.
	 */
	Handler loadHandler = new LoginStatusHandler(this, 
			Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.s04_02_001_00);

		try {
			// Any exception here leaves hasSavedImage false, so the default drawables are used.
			hasSavedImage = ValueChecker.checkValueMatches(Prefs.getInstance().getLanguage());
		} catch (Exception ignored) {
		}
		
		setTitle(StringDecoder.decode(-7, ""));
		
		findViewById(R.id.btnTool).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showNoImagePopup();
				
			}

		});
		
		findViewById(R.id.btnRegistLeft).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}

		});

		this.addButton = (ImageButton) this.findViewById(R.id.btn_add);
		this.findViewById(R.id.profile_image).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						showImageMenu();
					}
				});

		addButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showImageMenu();
			}
		});

		this.nextButton = (ImageButton) this.findViewById(R.id.button_next);
		// Initial art only; updateButtons, called through updateViews below, chooses the art again
		// from imagePath.
		if (hasSavedImage) {
			this.nextButton.setImageResource(R.drawable._04_bt_content_2954);
		} else {
			this.nextButton.setImageResource(R.drawable._04_bt_content_2965);
		}
		
		progressImage = (ImageView)findViewById(R.id.image_progress);
		titleImage = (ImageView)findViewById(R.id.text_bold);
		// Whether the token is empty picks one of two title drawables; the profile placeholder and
		// popup image use the same test.
		if (Prefs.getInstance().getToken().equals("")) {
			titleImage.setImageResource(R.drawable._04_ot_content_2944);
		}
		else {
			titleImage.setImageResource(R.drawable._04_ot_content_2945);
		}
		
		// Restores the image from Prefs and then sets the buttons, so the screen matches the
		// stored state.
		updateViews();
	}	

	@Override
	protected void updateViews() {
		super.updateViews();
		
		// With no stored content URL, the placeholder is shown and the tool button that opens the
		// no-image popup is visible; otherwise the stored URI becomes imagePath and the tool
		// button is hidden.
		if (TextUtils.isEmpty(Prefs.getInstance().getContentUrl())) {
			((ImageView) findViewById(R.id.profile_image))
					.setImageResource(Prefs.getInstance().getToken().equals("") ? R.drawable._04_ot_content_3185 : R.drawable._04_ot_content_3186);
			this.addButton.setImageResource(R.drawable._04_bt_content_2957);
			findViewById(R.id.btnTool).setVisibility(View.VISIBLE);
		} else {
			this.imagePath = Prefs.getInstance().getContentUrl();
			((ImageView) findViewById(R.id.profile_image))
					.setImageURI(Uri.parse(imagePath));
			this.addButton.setImageResource(R.drawable._04_bt_content_3188);
			findViewById(R.id.btnTool).setVisibility(View.GONE);
		}
		
		updateButtons();
	}
	
	@Override
	public void onImageSelected(String path) {
		// FileSizeChecker is given the limit 1048576; a file over it leaves imagePath and Prefs
		// unchanged and only shows the size toast.
		if (FileSizeChecker.isWithinLimit(path, 1048576)) {
			this.imagePath = path;
			Prefs.getInstance().setContentUrl(this.imagePath);
			
			SharedPreferences.Editor editor = PrefsProvider.getPreferences(this).edit();
			// A stored integer is reset to 0 each time a new image is accepted.
			editor.putInt(TextHelper.decode("", 1961), 0);
			editor.commit();
			
			ImageView img = (ImageView) findViewById(R.id.profile_image);
			// ImageView skips reloading when it is given the same URI again, so clearing it first
			// forces a picture that was replaced under the same path to be redrawn.
			img.setImageURI(null);
			img.setImageURI(Uri.parse(this.imagePath));
			findViewById(R.id.btnTool).setVisibility(View.GONE);
		} else {
			showToast(getString(R.string.message_s20_file_size_over_4mb));
		}
		
		// Runs in both branches, so a rejected file still leaves the buttons matching the current
		// imagePath.
		updateButtons();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Codes 1 and 2 come from startCamera and startGallery; cancelled or other results are
		// ignored, and ImageResultTask handles the returned data.
		if ((requestCode == 1 || requestCode == 2)
				&& resultCode == Activity.RESULT_OK) {
			ImageResultTask task = new ImageResultTask(data);
			task.execute(new Void[0]);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// Reverse of the slide used when moving forward to S04_02_004_00.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	/**
	 * Shows progress first; LoginStatusHandler hides it once the member state load ends.
	 */
	public void onUploadComplete() {
		refreshState();

		loadData();
	}

	protected void loadData() {
		// The request and cache save run off the main thread, and loadHandler is messaged whether
		// or not the request succeeded, so the screen moves on in either case.
		Runnable loadTask = new Runnable() {
			@Override
			public void run() {
				cachedData = createRequest();
				// The session is saved only when a request exists and its status key is empty.
				if (cachedData != null && "".equals(cachedData.getStatusMessageKey())) {
					refreshCache();
				}
				loadHandler.sendEmptyMessage(0);
			}
		};
		new Thread(loadTask).start();
	}

	
	private void trackEntryEvent() {
		final String token = Prefs.getInstance().getToken();
		// getAdvertisingIdInfo must not be called on the main thread, so the ID is read in
		// runAsync and only the Adjust call is posted back to the UI thread.
		runAsync(new Runnable() {

			@Override
			public void run() {
				try {
					AdvertisingIdClient.Info inf = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
					final String advertId = inf.getId();
					boolean limitAdTrack = inf.isLimitAdTrackingEnabled();

					// The token's emptiness chooses which of two event-id string resources is
					// sent.
					String rawStr = token.equals("") ? getString(R.string.adjust_id_entry_man) : getString(R.string.adjust_id_entry_woman);
					Logger.debug(TextHelper.decode("", 3), new StringBuilder().append(TextHelper.decode("", 109)).append(advertId).toString());
					Logger.debug(TextHelper.decode("", -21), new StringBuilder().append(TextHelper.decode("", 179)).append(String.valueOf(limitAdTrack)).toString());

					final String eventCode = rawStr;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AdjustEvent adjustEvent = new AdjustEvent(eventCode);
							// The callback value is built from the SessionStore user id and cookie
							// at the time the event is posted.
							adjustEvent.addCallbackParameter(StringDecoder.decode(145, ""), new StringBuilder()
									.append(app.log.TextHelper.MESSAGES.get(SessionStore.getInstance().getUserId())).append("")
									.append(SessionStore.getInstance().getCookie()).append("")
									.append(!token.equals("") ? "" : "").toString());
							adjustEvent.addCallbackParameter(StringDecoder.decode(3, ""), advertId);
							Adjust.trackEvent(adjustEvent);
						}
					});

				}
				catch (Exception ignored) {

				}

			}

		});
	}
	
	/**
	 * Non-cancelable popup whose ok and cancel buttons both forward to clickListener and then
	 * dismiss; the caller tells them apart by view id.
	 */
	public static class ImagePopupDialog extends DialogFragment {
		private int layoutMode = 0;
		

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Dialog dialog = new Dialog(getActivity());
			Window window = dialog.getWindow();
			
			// Must come before setContentView, as Android requires for window features.
			window.requestFeature(Window.FEATURE_NO_TITLE);

			if (Build.VERSION.SDK_INT < 30) {
				dialog.getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
			}

			// layoutMode stays 0 within this class, so the layout is always set before the views
			// below are looked up.
			if (layoutMode == 0) {
				dialog.setContentView(R.layout.s04_no_image_popup);

			}
			
			((ImageView)dialog.findViewById(R.id.main_image)).setImageResource(Prefs.getInstance().getToken().equals("") ? R.drawable._04_ot_content_2962 : R.drawable._04_ot_content_2961);

			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			dialog.setCancelable(false);

			dialog.findViewById(R.id.button_ok).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (clickListener != null) {
								clickListener.onClick(v);
							}
							dismiss();
						}
					});
			dialog.findViewById(R.id.button_cancel).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (clickListener != null) {
								clickListener.onClick(v);
							}
							dismiss();
						}
					});
			return dialog;
		}

		public static interface ClickCallback {
			public void onClick(View v);
		}
		
		public void setClickListener(ClickCallback clickListener) {
			this.clickListener = clickListener;
		}

		/**
		 * While it is null, both buttons only dismiss the popup.
		 */
		protected ClickCallback clickListener = null;
		
		
	}
	
	/**
	 * Runs on a worker thread and returns true after a parsed success or after storing a 9027 or
	 * 9029 body; every other outcome returns false, and the caller then only hides progress.
	 */
	private boolean uploadProfile() {
		resultData = "";
		
		try {
			String userFlag = Prefs.getInstance().getLanguage();
			hasSavedImage = ValueChecker.checkValueMatches(userFlag);
		}
		catch (Exception ignored) {
			
			
		}
		
		// With hasSavedImage set there is no upload: the next screen opens on the UI thread and
		// false is returned, so uiHandler is not signalled.
		if (hasSavedImage) {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					
					hideProgress();
					
					Intent intent = new Intent (S04_02_001_00.this, S04_02_004_00.class);
					startActivity(intent);
					
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			});
			return false;
			
		}
		
		// tags
		String tagString = "";
		// Tags are joined in list order; the first tag starts the string.
		for (int i = 0; i < Prefs.getInstance().getTags().size(); i++) {
			if (i == 0) {
				tagString = Prefs.getInstance().getTags().get(i);
			}
			else {
				tagString = new StringBuilder().append(tagString).append("").append(Prefs.getInstance().getTags().get(i)).toString();
			}
		}
		
		session = new UploadTask(StringDecoder.decode(221, ""), S04_02_001_00.this, new UploadTask.ProgressListener() {
			@Override
			public void onProgress(int i) {
				// Progress arrives on the upload's thread and schedule_job3 posts it to the UI
				// thread.
				schedule_job3(i);
			}
		});
		
		SharedPreferences prefs = PrefsProvider.getPreferences(
		       S04_02_001_00.this);
		String userId = prefs.getString(StringDecoder.decode(1537, ""), "");
		// With no stored user id, a flag is set true; the flag under the same decoded key is
		// cleared again after a successful response.
		if (TextUtils.isEmpty(userId)) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(StringDecoder.decode(5, ""), true).commit();
		}		
		
		session.putValue(StringDecoder.decode(5, ""), userId);
		session.setMultipart(true);
		session.setPrefix(StringDecoder.decode(4, ""));
		session.setFilePath(Prefs.getInstance().getContentUrl());
		session.addParam(StringDecoder.decode(231, ""), app.log.TextHelper.convert(Prefs.getInstance().getUserName()));
		session.addParam(StringDecoder.decode(-34, ""), Prefs.getInstance().getSessionId());
		session.addParam(StringDecoder.decode(105, ""), Prefs.getInstance().getRegion());
		session.addParam(StringDecoder.decode(105, ""), Prefs.getInstance().getToken());
		session.addParam(StringDecoder.decode(-15, ""), new StringBuilder().append("").append(Prefs.getInstance().getAuthor()).toString());
		session.addParam(StringDecoder.decode(57, ""), tagString);
		session.addParam(StringDecoder.decode(2835, ""), Prefs.getInstance().getProfileComment());
		session.addParam(StringDecoder.decode(86, ""), Prefs.getInstance().getDeviceName());
		// The status is read right after start() on this same worker thread.
		session.start();
        
		// On success, the JSON body gives the cookie and user id to SessionStore and several flags
		// are persisted; a parse error or missing field is logged and returns false.
		if ("".equals(session.getStatusMessageKey())) {
			InputStream input = session.getResponseStream();
			try {
				String raw = XmlUtil.readToString(input);
				Logger.debug(StringDecoder.decode(957, ""), raw);
				JSONObject root = new JSONObject(raw);
				JSONObject data = root.getJSONObject(responseKey);

				SessionStore.getInstance().setCookie(data.getString(StringDecoder.decode(-36, "")));
				SessionStore.getInstance().setUserId(data.getString(StringDecoder.decode(525, "")));
				
				SharedPreferences pref = getSharedPrefs();
				
				SharedPreferences.Editor pen = pref.edit();
				pen.putString(StringDecoder.decode(33, ""), SessionStore.getInstance().getUserId());
				pen.putBoolean(StringDecoder.decode(315, ""), true);
				pen.putBoolean(StringDecoder.decode(34, ""), true);
				pen.putBoolean(StringDecoder.decode(65, ""), true);
				pen.putBoolean(StringDecoder.decode(2135, ""), true);
				pen.putBoolean(StringDecoder.decode(5, ""), false);
				pen.putInt(StringDecoder.decode(2679, ""), 0);
				pen.putBoolean(StringDecoder.decode(1845, ""), true);
				pen.putBoolean(StringDecoder.decode(19, ""), true);
				// commit writes synchronously, which is done here on the worker thread and not the
				// UI thread.
				pen.commit();
				
				return true;
			} catch (Exception e) {
				
				Logger.error(StringDecoder.decode(-20, ""), e.toString());
				return false;
			}
		}
		else if (9027 == session.getStatusCode() || 9029 == session.getStatusCode()) {
			resultData = "";
			
			try {
				resultData = session.getResponseBody();
				
				return true;
			} catch (Exception e) {
				
				Logger.error(StringDecoder.decode(-13, ""), new StringBuilder().append(StringDecoder.decode(6, "")).append(e.toString()).toString());
				return false;
			}
		}
		else {
			// Other statuses only log the response body.
			String results = XmlUtil.readToString(session.getResponseStream());
			Logger.debug(StringDecoder.decode(-81, ""), results);
			return false;
		}

	}

	private void startCamera() {
		try {
			// The target URI is created first and kept in cameraUri so the captured photo can be
			// found after result code 1 returns.
			cameraUri = createCameraUri();

			Intent intent = new Intent();
			intent.setAction(TextHelper.decode("", 225));
			intent.addCategory(TextHelper.decode("", 1037));
			intent.putExtra(TextHelper.decode("", 49), cameraUri);
			startActivityForResult(intent, 1);
		} catch (Exception e) {
			Logger.exception(TAG, e);
		}
	}

	private void startGallery() {
		try {
			Intent intent = new Intent(StringDecoder.decode(96, ""));
			intent.addCategory(StringDecoder.decode(117, ""));
			intent.setType(StringDecoder.decode(3, ""));
			// Request code 2 is matched in onActivityResult.
			startActivityForResult(intent, 2);
			
		} catch (Exception e) {
			Logger.exception(TAG, e);
		}
	}

	private void showImageMenu() {
		// Up to Android P, the permission must be granted before the menu opens; from M it is
		// requested, and the grant result reopens the menu from onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && (ColorCompat.checkPermission(this, StringDecoder.decode(94, "")) != PackageManager.PERMISSION_GRANTED)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				requestPermissions(new String[]{StringDecoder.decode(88, "")}, permissionRequestCode);
			}
			return;
		} 
		
		AlertDialog.Builder ald;

		// With an image, the menu gains a delete entry handled by ImageMenuListener; without one,
		// cancel at index 2 falls outside the switch and the list dialog just closes.
		if (!TextUtils.isEmpty(imagePath)) {
			ald = new AlertDialog.Builder(this)
					.setTitle(getString(R.string.message_s20_uploadimage))
					.setItems(
							new String[] { getString(R.string.uploadimage_s20_camera),
									getString(R.string.uploadimage_s20_gallery),
									getString(R.string.title_btn_post_comment_delete),
									getString(R.string.title_cancel) },
							new ImageMenuListener(this));
		} else {			
			ald = new AlertDialog.Builder(this)
					.setTitle(getString(R.string.message_s20_uploadimage))
					.setItems(
							new String[] { getString(R.string.uploadimage_s20_camera),
									getString(R.string.uploadimage_s20_gallery),
									getString(R.string.title_cancel) },
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									switch (which) {
										case 0:
											// 카메라
											startCamera();
											break;
										case 1:
											// 갤러리
											startGallery();
											break;
									}
								}
							});
		}
		
		ald.show();
	}
	
	private void showNoImagePopup() {
		final ImagePopupDialog dialog = new ImagePopupDialog();
		
		
		dialog.setClickListener(new ImagePopupDialog.ClickCallback() {
			
			@Override
			public void onClick(View v) {
				// Only the cancel button acts: it clears the image everywhere, resets the
				// placeholder and uploads in the background exactly as the next button does.
				if (v.getId() == R.id.button_cancel) {

					imagePath = "";
					Prefs.getInstance().setContentUrl(imagePath);

					int imgId = Prefs.getInstance().getToken().equals("") ? R.drawable._04_ot_content_3185 : R.drawable._04_ot_content_3186;
					ImageView img = ((ImageView) findViewById(R.id.profile_image));
					img.setImageResource(imgId);
					addButton.setImageResource(R.drawable._04_bt_content_2957);
					refreshState();
					runAsync(new Runnable() {

						@Override
						public void run() {
							if (uploadProfile()) {
								uiHandler.sendEmptyMessage(0);
							}
							else {
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										hideProgress();										
									}
								});								
							}
						}
						
					});
				}
				

			}
		});
		dialog.setCancelable(false);
		dialog.show(supportManager(), "");
	}

	/**
	 * With an image, the next button starts the upload; without one, its listener is removed and
	 * it cannot be clicked, so uploadProfile cannot run without a selected image.
	 */
	private void updateButtons() {
		if (!TextUtils.isEmpty(imagePath)) {
			if (hasSavedImage) {
				nextButton.setImageResource(R.drawable._04_bt_content_2955);
			}
			else {
				nextButton.setImageResource(R.drawable._04_bt_content_2966);
			}

			nextButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

						// Progress is shown before the worker starts; on false it is hidden here,
						// and on success uiHandler or LoginStatusHandler hides it.
						refreshState();

						runAsync(new Runnable() {

						@Override
						public void run() {
							if (uploadProfile()) {
								uiHandler.sendEmptyMessage(0);
							}
							else {
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										hideProgress();										
									}
								});								
							}
						}
						
					});
				}
			});
			nextButton.setClickable(true);
			progressImage.setImageResource(R.drawable._04_ot_content_2933);

			addButton.setImageResource(R.drawable._04_bt_content_3188);

		} else {
			if (hasSavedImage) {
				nextButton.setImageResource(R.drawable._04_bt_content_2954);
			}
			else {
				nextButton.setImageResource(R.drawable._04_bt_content_2965);
			}

			nextButton.setOnClickListener(null);
			nextButton.setClickable(false);
			progressImage.setImageResource(R.drawable._04_ot_content_2932);

			addButton.setImageResource(R.drawable._04_bt_content_2957);
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResult) {
		// An empty result array, as for an interrupted request, counts as a denial.
		if (permissionRequestCode == requestCode
				&& (grantResult.length <= 0 || (grantResult.length > 0 && grantResult[0] != PackageManager.PERMISSION_GRANTED))) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
					&& !PermissionUtil.hasPermission(this,
							TextHelper.decode("", 85))) {
				AlertDialog.Builder ald = new AlertDialog.Builder(this);
				ald.setMessage(TextHelper.decode("", 135))
						.setPositiveButton(TextHelper.decode("", 9),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										Intent intent = new Intent(
												TextHelper.decode("", 255),
												Uri.parse(TextHelper.decode("", 97)));
										// Opens the system settings screen; code 1110 is neither 1
										// nor 2, so onActivityResult ignores its result.
										startActivityForResult(intent,
												1110);
									}
								})
						.setNegativeButton(TextHelper.decode("", 89),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								}).show();
			}
		} else {
			showImageMenu();
		}
	}

	/** カメラで撮る写真の保存先です。 */
	Uri cameraUri;

	/** 登録の結果(9027: 受け付けられなかった時)を受け取り、サーバーの知らせを表示します。 */
	Handler resultHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Prevents showing a dialog on an activity that is closing.
			if (isFinishing()) {
				return;
			}
			String message = msg.getData().getString(TextHelper.decode("", 231));
			if (!TextUtils.isEmpty(message)) {
				showError(message);
			}
		}
	};

	/** 登録の後、会員の状態を読み終えた時: 進捗を閉じ、次の入力の画面へ進みます。 */
	static class LoginStatusHandler extends Handler {
		final S04_02_001_00 owner;

		LoginStatusHandler(S04_02_001_00 owner, Looper looper) {
			super(looper);
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg) {
			// Skips the navigation when the activity is already closing.
			if (owner.isFinishing()) {
				return;
			}
			owner.hideProgress();
			owner.startActivity(new Intent(owner, S04_02_004_00.class));
			owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}

	/** 画像のメニュー(カメラ、ギャラリー、削除、キャンセル)の選択を受けます。 */
	static class ImageMenuListener implements DialogInterface.OnClickListener {
		final S04_02_001_00 owner;

		ImageMenuListener(S04_02_001_00 owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Index 2 is the delete entry present when an image is set, and index 3, cancel,
			// reaches the default branch.
			switch (which) {
				case 0:
					owner.startCamera();
					break;
				case 1:
					owner.startGallery();
					break;
				case 2:
					owner.showNoImagePopup();
					break;
				default:
					dialog.dismiss();
					break;
			}
		}
	}

	/** 通信の前に読み込み中の表示を出します。 */
	void refreshState() {
		showProgress();
	}

	/** 登録した会員の状態を読む要求を作って送ります(セッションを付けて)。 */
	HttpRequest createRequest() {
		// Sends the current SessionStore session with the request; loadData calls this on its own
		// thread.
		HttpRequest request = new HttpRequest(StringDecoder.decode(1305, ""), this);
		request.addParam(StringDecoder.decode(-34, ""), SessionStore.getInstance().getSession());
		request.execute();
		return request;
	}

	/** 読めた会員の状態で、セッションを端末に保存し直します。 */
	void refreshCache() {
		SessionStore.getInstance().saveToPrefs(this);
	}

	/** 写真を送っている間の進捗(0〜100)を表示します。 */
	void schedule_job3(final int percent) {
		// Marshals upload progress from the upload's thread onto the UI thread before updating the
		// view.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateProgress(percent);
			}
		});
	}

	SharedPreferences getSharedPrefs() {
		return PrefsProvider.getPreferences(this);
	}

	androidx.fragment.app.FragmentManager supportManager() {
		return getSupportFragmentManager();
	}

}
