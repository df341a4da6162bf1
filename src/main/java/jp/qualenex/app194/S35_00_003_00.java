/*
 * Lets the user pick an item from a catalog list and choose whether, and at which time, push
 * notifications arrive, then sends both choices to a server. Loading runs as a chain: onResume
 * starts LoadItemsTask, its result starts LoadSettingsTask, and the settings body is shown only
 * after that succeeds. The update button runs SubmitUpdateTask, which on success starts
 * SubmitPushTask; that task saves the choices to preferences, broadcasts inside the package and
 * navigates according to launchMode. A non-null task field marks a run in progress and blocks a
 * second start, and onPause cancels both submit tasks and unregisters the receiver added in
 * onResume.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import util.XmlUtil;

import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import app.net.HttpRequest;

import prefs.PrefsProvider;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.provider.HoroscopePushProvider;
import jp.qualenex.app194.view.TextHelper;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Values last read from the server (pushEnabled, savedTimeIndex) are kept apart from the on-screen
 * choices (checkbox, selectedTimeIndex, selectedItem), so the submit tasks can skip a request when
 * nothing differs.
 */
public class S35_00_003_00 extends BaseActivity2 {
	/** アイテム一覧 */
	private ArrayList<XmlCatalog2.Item> items = new ArrayList<XmlCatalog2.Item>();
	/** 選択中アイテム */
	private XmlCatalog2.Item selectedItem;
	/** プッシュ通知時間表示文字列 */
	private String[] timeLabels;
	/** 保存済みプッシュ通知設定有無 */
	private boolean pushEnabled;
	/** 保存済みプッシュ通知時間 */
	private int savedTimeIndex;
	/** 選択中プッシュ通知時間 */
	private int selectedTimeIndex;
	/** 画面遷移元区分 */
	private int launchMode;
	/** 更新タスク */
	private SubmitUpdateTask updateTask;
	/** 取得タスク */
	private LoadSettingsTask loadSettingsTask;
	/** プッシュ通知設定タスク */
	private SubmitPushTask submitPushTask;
	/** プッシュ通知レシーバ */
	private HoroscopePushProvider pushReceiver;
	/** アイテム表示ラベル */
	private TextView itemText;
	/** プッシュ通知設定チェックボックス */
	private CheckBox pushCheckBox;
	/** プッシュ通知時間表示ラベル */
	private TextView timeText;

	/** アイテム情報の読込呼び出し */
	private void loadItems() {
		// items starts as an empty list, so the first resume loads it; once a non-empty list is
		// stored, later resumes skip the reload and keep the current selection.
		if ((items == null) || (items.size() <= 0)) {
			new LoadItemsTask().execute();
		}
	}

	/** 設定データ取得 */
	private void startLoadSettings() {
		// loadSettingsTask is never set back to null, so the settings are fetched at most once for
		// this activity instance.
		if (loadSettingsTask == null) {
			loadSettingsTask = new LoadSettingsTask();
			loadSettingsTask.execute();
		}
	}

	/** 更新ボタンアクション */
	private void startSubmitUpdate() {
		// updateTask stays set through a successful update and is cleared only on failure or by
		// cancelUpdate, so taps while a submit is running are ignored.
		if (updateTask == null) {
			updateTask = new SubmitUpdateTask();
			updateTask.execute();
		}
	}

	/** プッシュ通知設定送信 */
	private void startSubmitPush() {
		if (submitPushTask == null) {
			submitPushTask = new SubmitPushTask();
			submitPushTask.execute();
		}
	}

	/**
	 * 変更チェック 保存済みデータを元にプッシュ通知設定の変更が発生したか判定する。
	 *
	 * @param pushId
	 *            プッシュID
	 * @return true：変更あり
	 */
	private boolean isChanged(String pushId) {
		// Compares the values read from the server with what is on screen. Example: saved as
		// enabled with index 2, and the user unchecks the box, so this returns true even though
		// the index is unchanged.
		if (pushEnabled != pushCheckBox.isChecked()) {
			return true;
		}
		if (savedTimeIndex != selectedTimeIndex) {
			return true;
		}
		return false;
	}

	/**
	 * アイテム変更判定
	 *
	 * @param pushId
	 *            プッシュID
	 * @return true：変更あり
	 */
	private boolean isItemChanged(String pushId) {
		boolean result = false;
		RecordData profile = SessionStore.getInstance().getProfile();
		// With no item selected, for example when no list entry matched the profile, this reports
		// no change, so SubmitUpdateTask returns TRUE without a request and the chain moves on to
		// the push settings.
		if (selectedItem != null) {
			result = !selectedItem.getValue().equals(profile.getAmountH());
		}
		return result;
	}

	/**
	 * アイテム選択
	 *
	 * @param index
	 *            インデックス
	 */
	private void selectItem(int index) {
		// index is the dialog position, which matches the items order because showItemDialog
		// builds its labels from the same list.
		selectedItem = items.get(index);
		itemText.setText(selectedItem.getTitle());
	}

	/**
	 * プッシュ通知時間指定
	 *
	 * @param index
	 *            インデックス
	 */
	private void selectTime(int index) {
		selectedTimeIndex = index;
		// index must lie within timeLabels; the same value is later sent to the server and written
		// to preferences.
		timeText.setText(timeLabels[selectedTimeIndex]);
	}

	/**
	 * プッシュ通知チェック設定
	 *
	 * @param checked
	 *            チェック有無
	 */
	private void setPushChecked(boolean checked) {
		pushCheckBox.setChecked(checked);
	}

	/** アイテム指定ダイアログ表示 */
	private void showItemDialog() {
		int count = items.size();
		String[] labels = new String[count];
		for (int i = 0; i < count; i++) {
			labels[i] = items.get(i).getTitle();
		}
		new AlertDialog.Builder(this).setItems(labels, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				selectItem(which);
			}
		}).show();
	}

	/** プッシュ通知時間指定ダイアログ表示 */
	private void showTimeDialog() {
		new AlertDialog.Builder(this)
				.setItems(timeLabels, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						selectTime(which);
					}
				}).show();
	}

	/** 更新タスク中止 */
	private void cancelUpdate() {
		if (updateTask != null) {
			// Clearing the field after flagging the task lets a later tap start a fresh
			// SubmitUpdateTask.
			updateTask.setCancelled(Boolean.TRUE);
			updateTask = null;
		}
	}

	/** プッシュ通知設定タスク中止 */
	private void cancelSubmitPush() {
		if (submitPushTask != null) {
			submitPushTask.setCancelled(Boolean.TRUE);
			submitPushTask = null;
		}
	}

	/** アクティビティライフサイクル */

	@Override
	public void onBackPressed() {
		Intent intent = null;
		// Modes 0 and 1 return to their screens, and mode 2 only closes this screen; any other
		// value makes the back press do nothing.
		if (launchMode == 0) {
			intent = new Intent(this, S35_00_000_00.class);
		} else if (launchMode == 1) {
			intent = new Intent(this, S35_00_001_00.class);
		} else if (launchMode == 2) {
			finish();
			overridePendingTransition(0, 0);
		}
		if (intent != null) {
			// NEW_TASK with CLEAR_TOP brings back an existing instance of the target and drops the
			// activities above it; this screen then finishes with no transition animation.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			int seed = TextHelper.seed();
			intent.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(9, ""), 18), true);
			startActivity(intent);
			finish();
			overridePendingTransition(0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_staright: {// アイテムクリック
			showItemDialog();
			break;
		}
		case R.id.layout_starightsetting: {// プッシュ通知クリック
			// Tapping the whole row toggles the checkbox, and isChanged later reads the new state
			// from pushCheckBox.
			setPushChecked(!pushCheckBox.isChecked());
			break;
		}
		case R.id.layout_starightpushtime: {// プッシュ通知時間クリック
			showTimeDialog();
			break;
		}
		case R.id.button_update: {// 更新ボタンクリック
			startSubmitUpdate();
			break;
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views and data are set up only when initLayout reports success.
		if (initLayout(R.layout.s35_00_003_00)) {
			initViews();
			initData();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Both submit fields are cleared here, so a submit interrupted by leaving the screen is
		// dropped and needs another press of update.
		cancelUpdate();
		cancelSubmitPush();
		// Pairs with the registration in onResume, which creates a new receiver each time.
		if (pushReceiver != null) {
			unregisterReceiver(pushReceiver);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		pushReceiver = new HoroscopePushProvider();
		int seed = TextHelper.seed();
		registerReceiver(pushReceiver, new IntentFilter(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(73, ""), 2009)));
		loadItems();
	}

	@Override
	protected void initViews() {
		super.initViews();
		int titleSeed = TextHelper.seed();
		this.setTitle(TextHelper.transform(titleSeed * 5 % titleSeed != 0 ? StringDecoder.decode(74, "") : "", 29));
		itemText = (TextView) findViewById(R.id.text_staright);
		pushCheckBox = (CheckBox) findViewById(R.id.checkbox_starightsetting);
		timeText = (TextView) findViewById(R.id.text_starightpushtime);
		findViewById(R.id.layout_staright).setOnClickListener(this);
		findViewById(R.id.layout_starightsetting).setOnClickListener(this);
		findViewById(R.id.layout_starightpushtime).setOnClickListener(this);
		findViewById(R.id.button_update).setOnClickListener(this);
		// The settings body stays hidden until LoadSettingsTask succeeds; if any load fails, it
		// stays hidden.
		findViewById(R.id.layout_body).setVisibility(View.GONE);
		Intent intent = getIntent();
		int seed = TextHelper.seed();
		// launchMode defaults to 0 when the extra is absent, which routes both back and post-save
		// navigation to S35_00_000_00.
		launchMode = intent.getIntExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 52), 86), 0);// 画面遷移区分
		// The order of this array defines the time index values that are sent to the server and
		// stored in preferences.
		timeLabels = getResources().getStringArray(R.array.arr_starightpushtimes);// プッシュ通知時間
	}

	/** アイテム読込タスク */
	private class LoadItemsTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The indicator stays up into LoadSettingsTask; it is hidden here only when the result
			// is null, otherwise LoadSettingsTask hides it.
			showLoading();
		}

		@Override
		protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
			int seed = StringDecoder.seed();
			return XmlCatalog2.getInstance().loadItems(S35_00_003_00.this, StringDecoder.decode(225, seed * 5 % seed != 0 ? StringDecoder.decode(83, "") : ""));
		}

		@Override
		protected void onPostExecute(ArrayList<XmlCatalog2.Item> result) {
			super.onPostExecute(result);
			// A null result ends the chain: settings are not requested and the body stays hidden.
			if (result != null) {
				items = result;
				for (int i = 0; i < items.size(); i++) {

					// An existing selection takes precedence over the profile value, so a reload
					// keeps the user's choice; if no entry matches, selectedItem and its label
					// stay as they were.
					if (selectedItem != null) {
						if( items.get(i).getValue().equals(selectedItem.getValue())){
							selectItem(i);
							break;
						}
					} else {
						if( items.get(i).getValue().equals(SessionStore.getInstance().getProfile().getAmountH())){
							selectItem(i);
							break;
						}
					}
				}
				startLoadSettings();
			} else {
				hideLoading();
			}
		}
	}

	/** 設定値読込タスク */
	private class LoadSettingsTask extends AsyncTaskRunner<Void, Void, Boolean> {
		/** プッシュ通知設定有無 */
		private String pushFlag;
		/** プッシュ通知時間設定 */
		private int timeIndex;

		/**
		 * 処理実行
		 *
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			int seed = TextHelper.seed();
			HttpRequest request = new HttpRequest(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(68, "") : "", -52), S35_00_003_00.this);
			request.setActivity(S35_00_003_00.this);

			seed = TextHelper.seed();
			request.addParam(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 20), 629), SessionStore.getInstance().getSession());
			request.execute();// 処理実行
			// Only an empty result code proceeds to parsing; any other code returns FALSE.
			if ("".equals(request.getResultCode())) {
				try {
					Document document = XmlUtil.parse(request.getInputStream());
					seed = TextHelper.seed();
					NodeList elements = document.getElementsByTagName(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 55), 6));
					// A missing element or a non-numeric time value throws and is swallowed below,
					// so a malformed response also yields FALSE and leaves no partial values in
					// use.
					Element element = (Element) elements.item(0);
					seed = TextHelper.seed();
					pushFlag = XmlUtil.getChildText(element, TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(59, "") : "", 90));
					seed = TextHelper.seed();
					timeIndex = Integer.parseInt(XmlUtil.getChildText(element, TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(3, "") : "", 2989)));
					return Boolean.TRUE;
				} catch (Exception ignore) {
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result) {
				int seed = TextHelper.seed();
				// pushEnabled is true only when the returned flag equals the expected text; a null
				// flag gives false.
				pushEnabled = TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 91), -41).equals(pushFlag);
				savedTimeIndex = timeIndex;
				setPushChecked(pushEnabled);
				// The index received from the server must fall within timeLabels.
				selectTime(savedTimeIndex);
				findViewById(R.id.layout_body).setVisibility(View.VISIBLE);
			}
			// Runs on both outcomes, since this is the last step of the load chain.
			hideLoading();
		}
	}

	/** アイテム更新タスク */
	private class SubmitUpdateTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onCancelled() {
			super.onCancelled();
			// A cancel from onPause must also clear the indicator that onPreExecute showed.
			hideLoading();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showLoading();
		}

		/**
		 * 処理実行
		 *
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			// When the item is unchanged, the request is skipped, and returning TRUE still lets
			// the push step run.
			if (!isItemChanged(SessionStore.getInstance().loadPushId())) {
				return Boolean.TRUE;
			}
			RecordData profile = SessionStore.getInstance().getProfile();
			int seed = TextHelper.seed();
			HttpRequest request = new HttpRequest(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(23, "") : "", 38), S35_00_003_00.this);
			seed = TextHelper.seed();
			request.addParam(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 93), 6), SessionStore.getInstance().getSession());
			seed = TextHelper.seed();
			request.addParam(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 71) : "", 86), selectedItem.getValue());
			String amountE = SessionStore.getInstance().getProfile().getAmountE();
			// An empty amountE from the profile is replaced by a fixed default before it is sent.
			if (TextUtils.isEmpty(amountE)) {
				seed = TextHelper.seed();
				amountE = TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(120, ""), -3);
			}
			seed = TextHelper.seed();
			request.addParam(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(24, ""), 76), amountE);
			request.execute();// 処理実行
			if ("".equals(request.getResultCode())) {
				try {
					InputStream stream = request.getInputStream();
					// This response is read as JSON, while the other two requests parse XML;
					// readString first turns the stream into text.
					JSONObject result = new JSONObject(XmlUtil.readString(stream));
					seed = TextHelper.seed();
					JSONObject body = result.getJSONObject(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 56) : "", -19));
					seed = TextHelper.seed();
					String expected = TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(24, "") : "", 2385);
					seed = TextHelper.seed();
					if (expected.equals(body.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 16), -79)))) {
						// The profile and the session payload change only after the server's
						// status matches, so a failed update leaves local state untouched.
						profile.setAmountH(selectedItem.getValue());
						SessionStore.getInstance().setPayload(profile.getAmountH());
						return Boolean.TRUE;
					}
				} catch (Exception ignore) {
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result) {
				// On success updateTask is not cleared and the indicator stays up, because
				// SubmitPushTask continues the same operation and hides it.
				startSubmitPush();
			} else {
				updateTask = null;
				hideLoading();
			}
		}
	}

	/** 設定値更新タスク */
	private class SubmitPushTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onCancelled() {
			super.onCancelled();
			hideLoading();
		}

		@Override
		protected void onPreExecute() {
			// No showLoading here, because the indicator from SubmitUpdateTask is still visible.
			super.onPreExecute();
		}

		/**
		 * 処理実行
		 *
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			// Unchanged push settings skip the request and go straight to saving and navigating in
			// onPostExecute.
			if (!isChanged(SessionStore.getInstance().loadPushId())) {
				return Boolean.TRUE;
			}
			int seed = StringDecoder.seed();
			HttpRequest request = new HttpRequest(StringDecoder.decode(182, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 71)), S35_00_003_00.this);
			seed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(2695, seed * 2 % seed != 0 ? TextHelper.transform("", 61) : ""), SessionStore.getInstance().getSession());
			seed = StringDecoder.seed();
			String flagKey = StringDecoder.decode(-80, seed * 3 % seed != 0 ? TextHelper.transform("", 72) : "");
			seed = StringDecoder.seed();
			// The checkbox state picks one of two fixed values for the flag parameter.
			request.addParam(flagKey, pushCheckBox.isChecked() ? StringDecoder.decode(6, seed * 2 % seed != 0 ? TextHelper.transform("", 26) : "")
					: StringDecoder.decode(164, seed * 2 % seed == 0 ? "" : StringDecoder.decode(83, "")));
			seed = StringDecoder.seed();
			String timeKey = StringDecoder.decode(54, seed * 4 % seed == 0 ? "" : StringDecoder.decode(99, ""));
			seed = StringDecoder.seed();
			// selectedTimeIndex is formatted into text with String.format before it is sent.
			request.addParam(timeKey, String.format(StringDecoder.decode(583, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 120)), selectedTimeIndex));
			String amountE = SessionStore.getInstance().getProfile().getAmountE();
			if (TextUtils.isEmpty(amountE)) {
				seed = StringDecoder.seed();
				amountE = StringDecoder.decode(5, seed * 3 % seed != 0 ? TextHelper.transform("", 38) : "");
			}
			seed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(33, seed * 4 % seed == 0 ? "" : StringDecoder.decode(69, "")), amountE);
			request.execute();// 処理実行
			if ("".equals(request.getResultCode())) {
				try {
					Document document = XmlUtil.parse(request.getInputStream());
					seed = StringDecoder.seed();
					NodeList elements = document.getElementsByTagName(StringDecoder.decode(237, seed * 4 % seed == 0 ? "" : StringDecoder.decode(23, "")));
					// A null or empty node list falls through to FALSE without throwing.
					if ((elements != null) && (elements.getLength() > 0)) {
						seed = StringDecoder.seed();
						String result = StringDecoder.decode(87, seed * 2 % seed != 0 ? StringDecoder.decode(101, "") : "");
						Element element = (Element) elements.item(0);
						seed = StringDecoder.seed();
						if (result.equals(XmlUtil.getChildText(element, StringDecoder.decode(998 / 186, seed * 2 % seed == 0 ? "" : StringDecoder.decode(59, ""))))) {
							return Boolean.TRUE;
						}
					}
				} catch (Exception ignore) {
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result) {
				SharedPreferences.Editor editor = PrefsProvider.getPreferences(S35_00_003_00.this).edit();
				int seed = TextHelper.seed();
				// Preferences receive the checkbox state, the selected item value and the time
				// index; with pushes off, the time is stored as -1 and not as the selected index.
				editor.putBoolean(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 4), 735), pushCheckBox.isChecked());
				seed = TextHelper.seed();
				editor.putString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(67, "") : "", 4), selectedItem.getValue());
				seed = TextHelper.seed();
				if (pushCheckBox.isChecked()) {
					editor.putInt(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 65) : "", 17), selectedTimeIndex);
				} else {
					editor.putInt(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 63) : "", 89), -1);
				}
				// commit writes synchronously, so the values are saved before the broadcast below
				// is sent.
				editor.commit();
				seed = TextHelper.seed();
				// setPackage limits delivery to receivers inside this app.
				sendBroadcast(new Intent(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 77) : "", 18)).setPackage(getPackageName()));
				Intent intent = null;
				if (launchMode == 0) {
					intent = new Intent(S35_00_003_00.this, S35_00_000_00.class);
				} else if (launchMode == 1) {
					// Mode 1 goes to S35_00_001_00 only when the profile has an item value; an
					// empty value falls back to S35_00_000_00, and a null value takes the second
					// branch, because only the empty string matches the first.
					if ("".equals(SessionStore.getInstance().getProfile().getAmountH())) {
						intent = new Intent(S35_00_003_00.this, S35_00_000_00.class);
					} else if (!"".equals(SessionStore.getInstance().getProfile().getAmountH())) {
						intent = new Intent(S35_00_003_00.this, S35_00_001_00.class);
					}
				} else if (launchMode == 2) {
					hideLoading();
					finish();
					overridePendingTransition(0, 0);
				}
				if (intent != null) {
					hideLoading();
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					seed = TextHelper.seed();
					intent.putExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(41, ""), 76), true);
					startActivity(intent);
					finish();
					overridePendingTransition(0, 0);
				}
			}
			// Runs on both outcomes, so after a failed push step a later chain can start
			// SubmitPushTask again.
			submitPushTask = null;
			hideLoading();
		}
	}
}
