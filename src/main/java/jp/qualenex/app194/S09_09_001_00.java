/*
 * Holds every search condition in its own field, fed by spinners, picker screens, two multi-choice
 * dialogs and the keyword box. loadData binds the catalog choices and starts SyncTask, which
 * fetches the saved conditions and parses each element with buildFromXml. Through syncHandler,
 * onSyncFinished then rebuilds the long-pressable rows. Search and save both send collectCondition
 * through SaveProfileTask. handler then either returns RESULT_OK with PendingCounter filled in, or
 * reloads the saved list. A shared busy flag blocks clicks while a request or dialog is open.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.data.SearchCondition2;
import app.data.XmlCatalog2;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import android.app.AlertDialog;
import android.view.View;
import android.content.DialogInterface;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;
import java.io.InputStream;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import app.data.SearchCondition2;
import app.data.SessionStore;

/**
 * 検索条件設定画面
 * プロフィール検索の条件(年齢、身長、年収、地域、趣味など)を選び、検索結果の画面へ返します。
 * 保存した検索条件をサーバーから読み込み、長押しで呼び出せます。
 */
public class S09_09_001_00 extends BaseActivity2 {

	/**
	 * Used by SyncTask's logging through getLogTag.
	 */
	private static final String TAG = S09_09_001_00.class.getSimpleName();

	/** 保存した検索条件を読み込んだことを syncHandler に知らせるメッセージです。 */
	private static final int MSG_SYNC_FINISHED = 0;
	/** 検索条件を保存できたことを handler に知らせるメッセージです。 */
	private static final int MSG_SAVED = 1;
	/** 検索条件を保存できなかったことを handler に知らせるメッセージです。 */
	private static final int MSG_SAVE_ERROR = 3;

	// 範囲で選ぶ条件の選択肢
	List<ChoiceItem> ageChoices = new ArrayList<ChoiceItem>();
	List<ChoiceItem> heightChoices = new ArrayList<ChoiceItem>();
	List<ChoiceItem> incomeChoices = new ArrayList<ChoiceItem>();
	// ホイールで選ぶ条件の選択肢
	List<ChoiceItem> ageOptions = new ArrayList<ChoiceItem>();
	/**
	 * loadData reassigns ageOptions, likeAgeOptions and heightOptions to the very list objects of
	 * the choice lists, so they are shared, not copied.
	 */
	List<ChoiceItem> likeAgeOptions = new ArrayList<ChoiceItem>();
	List<ChoiceItem> heightOptions = new ArrayList<ChoiceItem>();

	private String ageStart = "";
	private String ageEnd = "";
	private String likeAgeStart = "";
	private String likeAgeEnd = "";
	private String heightTop = "";
	private String heightBottom = "";

	/**
	 * Replaced as a whole by setAreas and copied in collectCondition, so a sent condition never
	 * shares this list.
	 */
	private ArrayList<String> areaCodes = new ArrayList<String>();
	private ArrayList<String> stationCodes = new ArrayList<String>();
	private TextView areaTextView;
	private TextView stationTextView;
	private View cityRow;
	private View hometownRow;
	private EditText keywordView;
	private LinearLayout savedListView;

	private ArrayList<String> hobbyCodes = new ArrayList<String>();
	private List<ChoiceItem> hobbyChoices = new ArrayList<ChoiceItem>();
	private TextView hobbyTextView;
	private ArrayList<String> personalityCodes = new ArrayList<String>();
	private List<ChoiceItem> personalityChoices = new ArrayList<ChoiceItem>();
	private TextView personalityTextView;
	private ArrayList<String> holidayCodes = new ArrayList<String>();
	private List<ChoiceItem> holidayChoices = new ArrayList<ChoiceItem>();
	private TextView holidayTextView;
	/**
	 * The drinking and smoking code lists are captured by their label's dialog listener in
	 * bindMultiChoice. They must be changed in place, as setDrinking and setSmoking do, never
	 * reassigned.
	 */
	private ArrayList<String> drinkingCodes = new ArrayList<String>();
	private List<ChoiceItem> drinkingChoices = new ArrayList<ChoiceItem>();
	private TextView drinkingTextView;
	private ArrayList<String> smokingCodes = new ArrayList<String>();
	private List<ChoiceItem> smokingChoices = new ArrayList<ChoiceItem>();
	private TextView smokingTextView;
	private ArrayList<String> purposeCodes = new ArrayList<String>();
	private List<ChoiceItem> purposeChoices = new ArrayList<ChoiceItem>();
	private TextView purposeTextView;
	private ArrayList<String> appearanceCodes = new ArrayList<String>();
	private List<ChoiceItem> appearanceChoices = new ArrayList<ChoiceItem>();
	private TextView appearanceTextView;
	private ArrayList<String> childrenCodes = new ArrayList<String>();
	private List<ChoiceItem> childrenChoices = new ArrayList<ChoiceItem>();
	private TextView childrenTextView;
	private ArrayList<String> nationalityCodes = new ArrayList<String>();
	private List<ChoiceItem> nationalityChoices = new ArrayList<ChoiceItem>();
	private TextView nationalityTextView;
	private ArrayList<String> religionCodes = new ArrayList<String>();
	private List<ChoiceItem> religionChoices = new ArrayList<ChoiceItem>();
	private TextView religionTextView;
	private ArrayList<String> lifestyleCodes = new ArrayList<String>();
	private List<ChoiceItem> lifestyleChoices = new ArrayList<ChoiceItem>();
	private TextView lifestyleTextView;
	private ArrayList<String> housemateCodes = new ArrayList<String>();
	private List<ChoiceItem> housemateChoices = new ArrayList<ChoiceItem>();
	private TextView housemateTextView;
	/**
	 * Each spinner's paired string is written only through storeSpinnerValue or the static
	 * setters, and stays empty until something is selected. collectCondition reads the strings,
	 * not the spinners.
	 */
	private Spinner ageFromSpinner;
	private String ageFrom = "";
	private Spinner ageToSpinner;
	private String ageTo = "";
	private Spinner heightFromSpinner;
	private String heightFrom = "";
	private Spinner heightToSpinner;
	private String heightTo = "";
	private Spinner incomeFromSpinner;
	private String incomeFrom = "";
	private Spinner incomeToSpinner;
	private String incomeTo = "";
	private Spinner bodyTypeSpinner;
	private String bodyType = "";
	private Spinner bloodTypeSpinner;
	private String bloodType = "";
	private Spinner prefectureSpinner;
	private String prefecture = "";
	private Spinner citySpinner;
	private String city = "";
	private Spinner educationSpinner;
	private String education = "";
	private Spinner occupationSpinner;
	private String occupation = "";
	private Spinner maritalStatusSpinner;
	private String maritalStatus = "";
	private Spinner hometownPrefectureSpinner;
	private String hometownPrefecture = "";
	private Spinner hometownCitySpinner;
	private String hometownCity = "";
	private Spinner loginPeriodSpinner;
	private String loginPeriod = "";
	private Spinner sortOrderSpinner;
	private String sortOrder = "";

	/** 保存した検索条件です。SyncTask が読み込みます。 */
	private ArrayList<SearchCondition2> searchResults = new ArrayList<SearchCondition2>();

	/** 問い合わせやダイアログの最中は true です。その間は操作を受け付けません。 */
	private boolean busy;
	/** 検索開始で条件を送っている間は true です。送れたら検索画面へ返します。 */
	private boolean searching;

	/** 条件の行です。押すとその条件の選択画面(PICKERS)を開き、選んだコードを読み戻します。 */
	static final int[] PICKER_ROWS = { R.id.text_hobby, R.id.text_personality, R.id.text_holiday, R.id.text_purpose,
			R.id.text_appearance, R.id.text_children, R.id.text_nationality, R.id.text_religion, R.id.text_lifestyle,
			R.id.text_housemate, R.id.text_work, R.id.text_career, R.id.text_blood, R.id.text_station, R.id.text_area };
	/** 行ごとの選択画面です(趣味は興味、性格は価値観、休日は余暇 …、職業・学歴・血液型は仕事・経歴・血液型、駅は町、地域は地域の画面)。 */
	static final Class<?>[] PICKERS = { S09_09_053_00.class, S09_09_051_00.class, S09_09_043_00.class, S09_09_048_00.class,
			S09_09_038_00.class, S09_09_045_00.class, S09_09_042_00.class, S09_09_046_00.class, S09_09_036_00.class,
			S09_09_044_00.class, S09_09_040_00.class, S09_09_050_00.class, S09_09_047_00.class, S09_09_011_00.class,
			S09_09_007_00.class };
	/** 選択画面が選択済みのコードを読むキーです。それぞれの画面の行が読むキーをそのまま渡します。 */
	private static final String[] PICKER_SELECTION_KEYS = { "x}\u007f", "", "", "", "1;4", "", "258", "", "", "", "", "", "", "467", "" };

	/** SyncTask が UI スレッドへ処理を渡すハンドラです。 */
	private final Handler uiHandler = new Handler(Looper.getMainLooper());

	/** 保存した検索条件を読み終えた時のハンドラです。 */
	private final Handler syncHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Any other code is ignored. SyncTask sends 0 here when it was built with viaHandler
			// true.
			if (msg.what == MSG_SYNC_FINISHED) {
				onSyncFinished(S09_09_001_00.this);
			}
		}
	};

	/** 検索条件の保存(SaveProfileTask)の結果を受けるハンドラです。 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Progress and busy are cleared for every message, even a code that matches none of
			// the branches below.
			dismissProgress();
			setBusy(S09_09_001_00.this, false);
			// MSG_SAVED with searching true returns to the caller, and MSG_SAVED with searching
			// false reloads the saved list. MSG_SAVE_ERROR goes to handleError, which clears busy
			// and progress a second time.
			if (msg.what == MSG_SAVED && searching) {
				// 条件を送れた検索を呼び出し元の検索画面へ返す
				PendingCounter pending = PendingCounter.getInstance();
				// The area label and keyword text go into the shared PendingCounter singleton,
				// since setResult here passes no Intent data.
				pending.firstText = areaTextView.getText().toString();
				pending.secondText = keywordView.getText().toString();
				pending.setValue(Activity.RESULT_OK);
				setResult(Activity.RESULT_OK);
				finish();
			} else if (msg.what == MSG_SAVED) {
				// 保存した一覧を読み直す
				showProgress();
				// busy is already false while this reload runs, and onSyncFinished clears it once
				// more when the rows are rebuilt.
				runInBackground(new SyncTask(S09_09_001_00.this, true));
			} else if (msg.what == MSG_SAVE_ERROR) {
				handleError();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When initLayout returns false, no views are bound and no saved conditions are requested.
		if (initLayout(R.layout.s09_09_001_00)) {
			setTitle(getString(R.string.title_s9_9_search_condition_header_hint));
			// initViews must run before loadData, because loadData binds adapters and listeners to
			// the spinners and labels found here.
			initViews();
			loadData();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		areaTextView = (TextView) findViewById(R.id.text_area);
		stationTextView = (TextView) findViewById(R.id.text_station);
		cityRow = findViewById(R.id.row_city);
		hometownRow = findViewById(R.id.row_hometown);
		keywordView = (EditText) findViewById(R.id.editKeyword);
		savedListView = (LinearLayout) findViewById(R.id.layout_saved_conditions);
		hobbyTextView = (TextView) findViewById(R.id.text_hobby);
		personalityTextView = (TextView) findViewById(R.id.text_personality);
		holidayTextView = (TextView) findViewById(R.id.text_holiday);
		drinkingTextView = (TextView) findViewById(R.id.text_drinking);
		smokingTextView = (TextView) findViewById(R.id.text_smoking);
		purposeTextView = (TextView) findViewById(R.id.text_purpose);
		appearanceTextView = (TextView) findViewById(R.id.text_appearance);
		childrenTextView = (TextView) findViewById(R.id.text_children);
		nationalityTextView = (TextView) findViewById(R.id.text_nationality);
		religionTextView = (TextView) findViewById(R.id.text_religion);
		lifestyleTextView = (TextView) findViewById(R.id.text_lifestyle);
		housemateTextView = (TextView) findViewById(R.id.text_housemate);
		ageFromSpinner = (Spinner) findViewById(R.id.spinner_age_from);
		ageToSpinner = (Spinner) findViewById(R.id.spinner_age_to);
		heightFromSpinner = (Spinner) findViewById(R.id.spinner_height_from);
		heightToSpinner = (Spinner) findViewById(R.id.spinner_height_to);
		incomeFromSpinner = (Spinner) findViewById(R.id.spinner_income_from);
		incomeToSpinner = (Spinner) findViewById(R.id.spinner_income_to);
		bodyTypeSpinner = (Spinner) findViewById(R.id.spinner_body_type);
		bloodTypeSpinner = (Spinner) findViewById(R.id.spinner_blood_type);
		prefectureSpinner = (Spinner) findViewById(R.id.spinner_prefecture);
		citySpinner = (Spinner) findViewById(R.id.spinner_city);
		educationSpinner = (Spinner) findViewById(R.id.spinner_education);
		occupationSpinner = (Spinner) findViewById(R.id.spinner_occupation);
		maritalStatusSpinner = (Spinner) findViewById(R.id.spinner_marital_status);
		hometownPrefectureSpinner = (Spinner) findViewById(R.id.spinner_hometown_prefecture);
		hometownCitySpinner = (Spinner) findViewById(R.id.spinner_hometown_city);
		loginPeriodSpinner = (Spinner) findViewById(R.id.spinner_login_period);
		sortOrderSpinner = (Spinner) findViewById(R.id.spinner_sort_order);
		findViewById(R.id.buttonMode).setOnClickListener(new ProfileSearchConditionClickListener(this));
		findViewById(R.id.btnHint).setOnClickListener(this);
		// A row's position in PICKER_ROWS is also its index into PICKERS and
		// PICKER_SELECTION_KEYS. onClick finds that index by scanning this array.
		for (int row : PICKER_ROWS) {
			findViewById(row).setOnClickListener(this);
		}
		findViewById(R.id.btnSearchStart).setOnClickListener(this);
		findViewById(R.id.btnSave).setOnClickListener(this);
		findViewById(R.id.btnReset).setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		super.loadData();

		// Each getFilteredItems call builds a new list from the catalog. The empty target passed
		// at every call here means no filtering.
		OptionLoader loader = OptionLoader.getInstance();
		ageChoices = loader.getFilteredItems(this, TextHelper.transform("", 11), "");
		heightChoices = loader.getFilteredItems(this, TextHelper.transform("", 12), "");
		incomeChoices = loader.getFilteredItems(this, TextHelper.transform("", 13), "");
		// These options now refer to the same lists as ageChoices and heightChoices.
		ageOptions = ageChoices;
		likeAgeOptions = ageChoices;
		heightOptions = heightChoices;

		bindSpinner(ageFromSpinner, ageChoices);
		bindSpinner(ageToSpinner, ageChoices);
		bindSpinner(heightFromSpinner, heightChoices);
		bindSpinner(heightToSpinner, heightChoices);
		bindSpinner(incomeFromSpinner, incomeChoices);
		bindSpinner(incomeToSpinner, incomeChoices);
		bindSpinner(bodyTypeSpinner, loader.getFilteredItems(this, TextHelper.transform("", 14), ""));
		bindSpinner(bloodTypeSpinner, loader.getFilteredItems(this, TextHelper.transform("", 15), ""));
		bindSpinner(prefectureSpinner, loader.getFilteredItems(this, TextHelper.transform("", 16), ""));
		bindSpinner(citySpinner, loader.getFilteredItems(this, TextHelper.transform("", 17), ""));
		bindSpinner(educationSpinner, loader.getFilteredItems(this, TextHelper.transform("", 18), ""));
		bindSpinner(occupationSpinner, loader.getFilteredItems(this, TextHelper.transform("", 19), ""));
		bindSpinner(maritalStatusSpinner, loader.getFilteredItems(this, TextHelper.transform("", 20), ""));
		// The hometown spinners load the same catalog lists as prefecture and city, but get their
		// own list objects and their own fields.
		bindSpinner(hometownPrefectureSpinner, loader.getFilteredItems(this, TextHelper.transform("", 16), ""));
		bindSpinner(hometownCitySpinner, loader.getFilteredItems(this, TextHelper.transform("", 17), ""));
		bindSpinner(loginPeriodSpinner, loader.getFilteredItems(this, TextHelper.transform("", 21), ""));
		bindSpinner(sortOrderSpinner, loader.getFilteredItems(this, TextHelper.transform("", 22), ""));

		hobbyChoices = loader.getFilteredItems(this, TextHelper.transform("", 23), "");
		personalityChoices = loader.getFilteredItems(this, TextHelper.transform("", 24), "");
		holidayChoices = loader.getFilteredItems(this, TextHelper.transform("", 25), "");
		// Drinking and smoking have no picker screen. bindMultiChoice attaches a dialog to their
		// labels and returns the list it was given unchanged.
		drinkingChoices = bindMultiChoice(drinkingTextView, drinkingCodes, loader.getFilteredItems(this, TextHelper.transform("", 26), ""));
		smokingChoices = bindMultiChoice(smokingTextView, smokingCodes, loader.getFilteredItems(this, TextHelper.transform("", 27), ""));
		purposeChoices = loader.getFilteredItems(this, TextHelper.transform("", 28), "");
		appearanceChoices = loader.getFilteredItems(this, TextHelper.transform("", 29), "");
		childrenChoices = loader.getFilteredItems(this, TextHelper.transform("", 30), "");
		nationalityChoices = loader.getFilteredItems(this, TextHelper.transform("", 31), "");
		religionChoices = loader.getFilteredItems(this, TextHelper.transform("", 32), "");
		lifestyleChoices = loader.getFilteredItems(this, TextHelper.transform("", 33), "");
		housemateChoices = loader.getFilteredItems(this, TextHelper.transform("", 34), "");

		// 保存した検索条件を読み込む
		setBusy(this, true);
		// busy has just been raised, so taps are ignored until onSyncFinished or SyncTask's error
		// path clears it.
		showProgress();
		runInBackground(new SyncTask(this, true));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The busy check comes before any dispatch, so picker rows, search, save, reset and
		// super.onClick are all ignored while busy.
		if (isBusy(this)) {
			return;
		}
		// A linear scan of the rows. A tap on R.id.text_holiday gives i = 2, which opens
		// PICKERS[2] with request code 2.
		for (int i = 0; i < PICKER_ROWS.length; i++) {
			if (id == PICKER_ROWS[i]) {
				openPicker(i);
				return;
			}
		}
		if (id == R.id.btnHint) {
			// ニックネーム検索へ切り替える(S09_09_023_00 の btnProfile の逆)
			startActivity(getIntent().setClass(this, S09_09_023_00.class));
			// The intent started above is this screen's own launch intent with only its class
			// changed, so its extras go to S09_09_023_00 as well.
			finish();
		} else if (id == R.id.btnSearchStart) {
			// 画面の条件をすべてサーバーへ送り、送れたら呼び出し元の検索画面へ返す(handler の MSG_SAVED)
			searching = true;
			setBusy(this, true);
			showProgress();
			// The condition is collected on the UI thread before the task is queued, so edits made
			// after this tap are not sent.
			runInBackground(new SaveProfileTask(this, false, false, collectCondition()));
		} else if (id == R.id.btnSave) {
			// Save differs from search only in this flag, which handler reads when MSG_SAVED
			// arrives.
			searching = false;
			setBusy(this, true);
			showProgress();
			runInBackground(new SaveProfileTask(this, false, false, collectCondition()));
		} else if (id == R.id.btnReset) {
			// Reset gets a new, empty SearchCondition2. openItem uses the same runnable to apply a
			// saved condition.
			runOnUiThread(new ConditionRefreshRunnable(this, new SearchCondition2()));
		} else {
			super.onClick(v);
		}
	}

	/** 入力中の条件を SearchCondition2 にまとめます。 */
	private SearchCondition2 collectCondition() {
		SearchCondition2 condition = new SearchCondition2();
		condition.setAgeFrom(ageFrom);
		condition.setAgeTo(ageTo);
		condition.setHeightFrom(heightFrom);
		condition.setHeightTo(heightTo);
		condition.setIncomeFrom(incomeFrom);
		condition.setIncomeTo(incomeTo);
		condition.setBodyType(bodyType);
		condition.setBloodType(bloodType);
		condition.setPrefecture(prefecture);
		condition.setCity(city);
		condition.setEducation(education);
		condition.setOccupation(occupation);
		condition.setMaritalStatus(maritalStatus);
		condition.setHometownPrefecture(hometownPrefecture);
		condition.setHometownCity(hometownCity);
		condition.setLoginPeriod(loginPeriod);
		condition.setSortOrder(sortOrder);
		// Every list is copied, so picks made on this screen later do not change a condition
		// already handed to SaveProfileTask.
		condition.setAreas(new ArrayList<String>(areaCodes));
		condition.setStations(new ArrayList<String>(stationCodes));
		condition.setHobbies(new ArrayList<String>(hobbyCodes));
		condition.setPersonalities(new ArrayList<String>(personalityCodes));
		condition.setHolidays(new ArrayList<String>(holidayCodes));
		// Only the first drinking code is sent. With codes [a, b] from the dialog the condition
		// gets a, and with none it gets the empty string; smoking works the same way.
		condition.setDrinking(drinkingCodes.isEmpty() ? "" : drinkingCodes.get(0));
		condition.setSmoking(smokingCodes.isEmpty() ? "" : smokingCodes.get(0));
		condition.setPurposes(new ArrayList<String>(purposeCodes));
		condition.setAppearances(new ArrayList<String>(appearanceCodes));
		condition.setChildren(new ArrayList<String>(childrenCodes));
		condition.setNationalities(new ArrayList<String>(nationalityCodes));
		condition.setReligions(new ArrayList<String>(religionCodes));
		condition.setLifestyles(new ArrayList<String>(lifestyleCodes));
		condition.setHousemates(new ArrayList<String>(housemateCodes));
		// The keyword is read from the EditText at collection time. It is not kept in a field like
		// the other conditions.
		condition.setKeyword(keywordView.getText().toString());
		return condition;
	}

	/** 保存した検索条件を position 番目から呼び出し、画面の入力に写します。 */
	void openItem(int position) {
		// position comes from a row built by onSyncFinished. SyncTask replaces searchResults
		// before the rows are rebuilt, so an old index can outlive its list, and an out-of-range
		// index is simply ignored.
		if (position >= 0 && position < searchResults.size()) {
			runOnUiThread(new ConditionRefreshRunnable(this, searchResults.get(position)));
		}
	}

	/** 検索条件を保存できなかった時に読み込み中の表示を終えます(エラーは要求の onError がダイアログで表示します)。 */
	void handleError() {
		// Looper.myLooper() is null on a thread without a looper, and null also differs from the
		// main looper, so any worker thread posts. The posted call then passes this check on the
		// main thread and clears busy and progress.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			// SaveProfileTask は作業スレッドから呼びます
			uiHandler.post(this::handleError);
			return;
		}
		setBusy(this, false);
		dismissProgress();
	}

	/** スピナーに選択肢を設定し、選んだ値をフィールドに持たせます。 */
	private void bindSpinner(final Spinner spinner, List<ChoiceItem> choices) {
		// The choice list becomes the adapter's data directly, so each from/to spinner pair shares
		// one list.
		ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(this, android.R.layout.simple_spinner_item, choices);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The selected item's getValue is stored, not its label, and storeSpinnerValue
				// routes it by spinner identity.
				storeSpinnerValue(spinner, ((ChoiceItem) parent.getItemAtPosition(position)).getValue());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// With nothing selected, the field falls back to the empty string, the same as its
				// initial value.
				storeSpinnerValue(spinner, "");
			}
		});
	}

	/** スピナーで選んだ値を、そのスピナーの条件のフィールドに入れます。 */
	private void storeSpinnerValue(Spinner spinner, String value) {
		// Matching is by reference. A spinner not listed here changes no field.
		if (spinner == ageFromSpinner) ageFrom = value;
		else if (spinner == ageToSpinner) ageTo = value;
		else if (spinner == heightFromSpinner) heightFrom = value;
		else if (spinner == heightToSpinner) heightTo = value;
		else if (spinner == incomeFromSpinner) incomeFrom = value;
		else if (spinner == incomeToSpinner) incomeTo = value;
		else if (spinner == bodyTypeSpinner) bodyType = value;
		else if (spinner == bloodTypeSpinner) bloodType = value;
		else if (spinner == prefectureSpinner) prefecture = value;
		else if (spinner == citySpinner) city = value;
		else if (spinner == educationSpinner) education = value;
		else if (spinner == occupationSpinner) occupation = value;
		else if (spinner == maritalStatusSpinner) maritalStatus = value;
		else if (spinner == hometownPrefectureSpinner) hometownPrefecture = value;
		else if (spinner == hometownCitySpinner) hometownCity = value;
		else if (spinner == loginPeriodSpinner) loginPeriod = value;
		else if (spinner == sortOrderSpinner) sortOrder = value;
	}

	/** 選択画面のない条件(飲酒、喫煙)は、ラベルを押すと選択肢のダイアログを開きます。 */
	private List<ChoiceItem> bindMultiChoice(final TextView textView, final ArrayList<String> codes, final List<ChoiceItem> choices) {
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// labels and checked are rebuilt from codes each time the label is tapped, so a
				// dismissed dialog leaves no trace.
				String[] labels = new String[choices.size()];
				final boolean[] checked = new boolean[choices.size()];
				for (int i = 0; i < choices.size(); i++) {
					labels[i] = choices.get(i).getLabel();
					checked[i] = codes.contains(choices.get(i).getCode());
				}
				new AlertDialog.Builder(S09_09_001_00.this)
						.setMultiChoiceItems(labels, checked, new DialogInterface.OnMultiChoiceClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which, boolean isChecked) {
								// Toggles only touch the local array. codes changes only when OK
								// is pressed.
								checked[which] = isChecked;
							}
						})
						.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// codes is cleared and refilled in place, in choice order, because
								// the field holds this same list. A code not among the choices is
								// dropped here.
								codes.clear();
								for (int i = 0; i < choices.size(); i++) {
									if (checked[i]) {
										codes.add(choices.get(i).getCode());
									}
								}
								showSelectedLabels(S09_09_001_00.this, textView, codes, choices);
							}
						})
						.show();
			}
		});
		return choices;
	}

	/** index 番目の行の選択画面を、選択済みのコードを渡して開きます。 */
	private void openPicker(int index) {
		// index doubles as the request code, which onActivityResult uses to find the row and the
		// field to update.
		Intent intent = new Intent(this, PICKERS[index]);
		// A new copy of the current codes is sent, so the picker never gets this screen's own
		// list.
		intent.putStringArrayListExtra(PICKER_SELECTION_KEYS[index], new ArrayList<String>(pickerCodes(index)));
		if (PICKERS[index] == S09_09_038_00.class) {
			// 外見の画面は表示する対象(会員の性別)をキー "?5?" で読みます
			intent.putExtra("?5?", SessionStore.getInstance().getSex());
		} else if (PICKERS[index] == S09_09_011_00.class) {
			// 町の画面は都道府県("779")と選ぶ数の制限(モード "VSY["、2 で制限あり)も読みます
			intent.putExtra("779", prefecture);
			// Mode 0 goes with the prefecture selected in the spinner at the time of the tap.
			intent.putExtra("VSY[", 0);
		} else if (PICKERS[index] == S09_09_040_00.class || PICKERS[index] == S09_09_048_00.class || PICKERS[index] == S09_09_051_00.class) {
			// 仕事・目的・価値観の画面は選択済みのコードと検索種別(会員の性別)を同じ隠れた名前で読みます: 性別を渡します(選択済みは渡せません)
			intent.putExtra(PICKER_SELECTION_KEYS[index], SessionStore.getInstance().getSex());
		}
		startActivityForResult(intent, index);
	}

	/** index 番目の行の、いま選んでいるコードです。 */
	private ArrayList<String> pickerCodes(int index) {
		// Cases 10 to 12 wrap the spinner's single value, so occupation "3" gives ["3"] and an
		// empty occupation gives [].
		switch (index) {
		case 0: return hobbyCodes;
		case 1: return personalityCodes;
		case 2: return holidayCodes;
		case 3: return purposeCodes;
		case 4: return appearanceCodes;
		case 5: return childrenCodes;
		case 6: return nationalityCodes;
		case 7: return religionCodes;
		case 8: return lifestyleCodes;
		case 9: return housemateCodes;
		case 10: return singleCode(occupation);
		case 11: return singleCode(education);
		case 12: return singleCode(bloodType);
		case 13: return stationCodes;
		// Index 14, the last row, lands here, and so would any larger index.
		default: return areaCodes;
		}
	}

	private static ArrayList<String> singleCode(String code) {
		ArrayList<String> codes = new ArrayList<String>();
		// TextUtils.isEmpty is true for both null and "", and both give an empty list.
		if (!TextUtils.isEmpty(code)) {
			codes.add(code);
		}
		return codes;
	}

	/** 選択画面が選んだコードを条件に入れ、行に表示します。 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results whose request code is a PICKERS index are handled. Any other request
		// code is left to super.
		if (resultCode != RESULT_OK || requestCode < 0 || requestCode >= PICKERS.length) {
			return;
		}
		// pickedCodes never returns null, so first is either the empty string or the first picked
		// code.
		ArrayList<String> codes = pickedCodes(data);
		String first = codes.isEmpty() ? "" : codes.get(0);
		TextView row = (TextView) findViewById(PICKER_ROWS[requestCode]);
		switch (requestCode) {
		case 0: setHobbies(this, codes); showSelectedLabels(this, row, codes, hobbyChoices); break;
		case 1: setPersonalities(this, codes); showSelectedLabels(this, row, codes, personalityChoices); break;
		case 2: setHolidays(this, codes); showSelectedLabels(this, row, codes, holidayChoices); break;
		case 3: setPurposes(this, codes); showSelectedLabels(this, row, codes, purposeChoices); break;
		case 4: setAppearances(this, codes); showSelectedLabels(this, row, codes, appearanceChoices); break;
		case 5: setChildren(this, codes); showSelectedLabels(this, row, codes, childrenChoices); break;
		case 6: setNationalities(this, codes); showSelectedLabels(this, row, codes, nationalityChoices); break;
		case 7: setReligions(this, codes); showSelectedLabels(this, row, codes, religionChoices); break;
		case 8: setLifestyles(this, codes); showSelectedLabels(this, row, codes, lifestyleChoices); break;
		case 9: setHousemates(this, codes); showSelectedLabels(this, row, codes, housemateChoices); break;
		// For the single-value rows, the spinner is moved to the picked code and the field is also
		// assigned here, not only through the spinner's listener. A code missing from the spinner
		// still ends up in the field.
		case 10: selectSpinnerValue(this, occupationSpinner, first); occupation = first; break;
		case 11: selectSpinnerValue(this, educationSpinner, first); education = first; break;
		case 12: selectSpinnerValue(this, bloodTypeSpinner, first); bloodType = first; break;
		// Stations are shown as raw codes and areas as names looked up in the catalog.
		case 13: setStations(this, codes); refreshStationText(this); break;
		default: setAreas(this, codes); refreshAreaText(this); break;
		}
	}

	/** 選択画面が結果に入れたコードの一覧です。どの画面も一覧を一つだけ返すので、そのキーは問いません。 */
	static ArrayList<String> pickedCodes(Intent data) {
		Bundle extras = data != null ? data.getExtras() : null;
		if (extras != null) {
			// The first ArrayList extra found is taken. If a result held several, which one wins
			// follows the Bundle's key order.
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				if (value instanceof ArrayList) {
					// The result is a new list, and its elements are not checked to be strings.
					return new ArrayList<String>((ArrayList<String>) value);
				}
			}
		}
		return new ArrayList<String>();
	}

	// ---- accessors used by the listener, runnable and task classes ----

	static String getLogTag() {
		return TAG;
	}

	static Handler getHandler(S09_09_001_00 activity) {
		return activity.handler;
	}

	static Handler getSyncHandler(S09_09_001_00 activity) {
		return activity.syncHandler;
	}

	static Handler getUiHandler(S09_09_001_00 activity) {
		return activity.uiHandler;
	}

	static boolean isBusy(S09_09_001_00 activity) {
		return activity.busy;
	}

	static void setBusy(S09_09_001_00 activity, boolean busy) {
		activity.busy = busy;
	}

	/**
	 * Returns the live list that SyncTask appends to, not a copy.
	 */
	static ArrayList<SearchCondition2> getSearchResults(S09_09_001_00 activity) {
		return activity.searchResults;
	}

	static void setSearchResults(S09_09_001_00 activity, ArrayList<SearchCondition2> results) {
		activity.searchResults = results;
	}

	/** 保存した検索条件を読み終えた時に、一覧を作り直します。長押しで呼び出せます。 */
	static void onSyncFinished(S09_09_001_00 activity) {
		activity.dismissProgress();
		setBusy(activity, false);
		// All rows are removed first, so a reload replaces the rows instead of adding to them.
		activity.savedListView.removeAllViews();
		for (int i = 0; i < activity.searchResults.size(); i++) {
			TextView row = new TextView(activity);
			SearchCondition2 condition = activity.searchResults.get(i);
			row.setText(condition.getNickname() != null ? condition.getNickname() : condition.getKeyword());
			// Each row's listener keeps its index i into searchResults. openItem checks that index
			// against the current list when the item is chosen.
			row.setOnLongClickListener(new ItemLongClickListener(activity, i));
			activity.savedListView.addView(row);
		}
	}

	/** サーバーから受けた検索条件の要素から SearchCondition2 を作ります。 */
	static SearchCondition2 buildFromXml(Element element) {
		// Single-value fields take the text of the first matching element, or the empty string.
		// List fields take every match in document order.
		SearchCondition2 condition = new SearchCondition2();
		condition.setNickname(childText(element, TextHelper.transform("", 40)));
		condition.setKeyword(childText(element, TextHelper.transform("", 41)));
		condition.setAgeFrom(childText(element, TextHelper.transform("", 42)));
		condition.setAgeTo(childText(element, TextHelper.transform("", 43)));
		condition.setHeightFrom(childText(element, TextHelper.transform("", 44)));
		condition.setHeightTo(childText(element, TextHelper.transform("", 45)));
		condition.setIncomeFrom(childText(element, TextHelper.transform("", 46)));
		condition.setIncomeTo(childText(element, TextHelper.transform("", 47)));
		condition.setBodyType(childText(element, TextHelper.transform("", 48)));
		condition.setBloodType(childText(element, TextHelper.transform("", 49)));
		condition.setPrefecture(childText(element, TextHelper.transform("", 50)));
		condition.setCity(childText(element, TextHelper.transform("", 51)));
		condition.setEducation(childText(element, TextHelper.transform("", 52)));
		condition.setOccupation(childText(element, TextHelper.transform("", 53)));
		condition.setMaritalStatus(childText(element, TextHelper.transform("", 54)));
		condition.setHometownPrefecture(childText(element, TextHelper.transform("", 55)));
		condition.setHometownCity(childText(element, TextHelper.transform("", 56)));
		condition.setDrinking(childText(element, TextHelper.transform("", 57)));
		condition.setSmoking(childText(element, TextHelper.transform("", 58)));
		condition.setLoginPeriod(childText(element, TextHelper.transform("", 59)));
		condition.setSortOrder(childText(element, TextHelper.transform("", 60)));
		// An element with no matching tags gives an empty list, which clears that condition when
		// applied.
		condition.setAreas(childTexts(element, TextHelper.transform("", 61)));
		condition.setStations(childTexts(element, TextHelper.transform("", 62)));
		condition.setHobbies(childTexts(element, TextHelper.transform("", 63)));
		condition.setPersonalities(childTexts(element, TextHelper.transform("", 64)));
		condition.setHolidays(childTexts(element, TextHelper.transform("", 65)));
		condition.setPurposes(childTexts(element, TextHelper.transform("", 66)));
		condition.setAppearances(childTexts(element, TextHelper.transform("", 67)));
		condition.setChildren(childTexts(element, TextHelper.transform("", 68)));
		condition.setNationalities(childTexts(element, TextHelper.transform("", 69)));
		condition.setReligions(childTexts(element, TextHelper.transform("", 70)));
		condition.setLifestyles(childTexts(element, TextHelper.transform("", 71)));
		condition.setHousemates(childTexts(element, TextHelper.transform("", 72)));
		return condition;
	}

	/** element の子要素 tag の最初の文字列を返します。なければ空です。 */
	private static String childText(Element element, String tag) {
		// getElementsByTagName searches all descendants, not only direct children, so a nested
		// element with the same tag also counts.
		NodeList nodes = element.getElementsByTagName(tag);
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
	}

	/** element の子要素 tag の文字列をすべて返します。 */
	private static ArrayList<String> childTexts(Element element, String tag) {
		ArrayList<String> values = new ArrayList<String>();
		NodeList nodes = element.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			values.add(nodes.item(i).getTextContent());
		}
		return values;
	}

	/** spinner の選択肢から値が value のものを選びます。見つからなければ先頭を選びます。 */
	static void selectSpinnerValue(S09_09_001_00 activity, Spinner spinner, String value) {
		// The loop does not stop at a match, so the last matching position wins. Values ["", "1",
		// "1"] with value "1" select index 2, and no match selects 0.
		int index = 0;
		for (int i = 0; i < spinner.getCount(); i++) {
			if (TextUtils.equals(((ChoiceItem) spinner.getItemAtPosition(i)).getValue(), value)) {
				index = i;
			}
		}
		// An empty spinner has no position 0, so selection is skipped.
		if (spinner.getCount() > 0) {
			spinner.setSelection(index);
		}
	}

	/** 選んだコードのラベルを一行ずつ textView に表示します。 */
	static void showSelectedLabels(S09_09_001_00 activity, TextView textView, List<String> codes, List<ChoiceItem> choices) {
		textView.setText(joinLabels(codes, choices, "\n"));
	}

	/** 選んだコードのラベルをつないで textView に一行で表示します。 */
	static void showSelectedLabelsJoined(S09_09_001_00 activity, TextView textView, List<String> codes, List<ChoiceItem> choices) {
		textView.setText(joinLabels(codes, choices, ","));
	}

	private static String joinLabels(List<String> codes, List<ChoiceItem> choices, String separator) {
		StringBuilder sb = new StringBuilder();
		// The order follows choices, not codes. With choices A(a), B(b) and codes [b, a], the
		// result is A, then the separator, then B. Codes with no matching choice are skipped.
		for (ChoiceItem item : choices) {
			if (codes.contains(item.getCode())) {
				if (sb.length() > 0) {
					sb.append(separator);
				}
				sb.append(item.getLabel());
			}
		}
		return sb.toString();
	}

	static void setAreas(S09_09_001_00 activity, ArrayList<String> codes) {
		// null becomes a new empty list; any other list is stored as given, not copied.
		// onActivityResult passes the new list from pickedCodes.
		activity.areaCodes = codes != null ? codes : new ArrayList<String>();
	}

	/** 選んだ地域の名前を地域のラベルに表示します。 */
	static void refreshAreaText(S09_09_001_00 activity) {
		StringBuilder sb = new StringBuilder();
		// Names come from XmlCatalog2 one code at a time and are joined by commas: codes [x, y]
		// give name(x) + "," + name(y).
		for (String code : activity.areaCodes) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(XmlCatalog2.getInstance().getAreaName(activity, code));
		}
		activity.areaTextView.setText(sb.toString());
	}

	static void setStations(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.stationCodes = codes != null ? codes : new ArrayList<String>();
	}

	/** 選んだ駅を駅のラベルに表示します。 */
	static void refreshStationText(S09_09_001_00 activity) {
		// No name lookup is done here, unlike refreshAreaText.
		activity.stationTextView.setText(TextUtils.join(",", activity.stationCodes));
	}

	static View getCityRow(S09_09_001_00 activity) {
		return activity.cityRow;
	}

	static View getHometownRow(S09_09_001_00 activity) {
		return activity.hometownRow;
	}

	static TextView getKeywordView(S09_09_001_00 activity) {
		return activity.keywordView;
	}

	static void setAgeStart(S09_09_001_00 activity, String value) {
		activity.ageStart = value;
	}

	static void setAgeEnd(S09_09_001_00 activity, String value) {
		activity.ageEnd = value;
	}

	static void setLikeAgeStart(S09_09_001_00 activity, String value) {
		activity.likeAgeStart = value;
	}

	static void setLikeAgeEnd(S09_09_001_00 activity, String value) {
		activity.likeAgeEnd = value;
	}

	static void setHeightTop(S09_09_001_00 activity, String value) {
		activity.heightTop = value;
	}

	static void setHeightBottom(S09_09_001_00 activity, String value) {
		activity.heightBottom = value;
	}

	// ---- multi-choice conditions: selected codes, their choices and the label that shows them ----

	static void setHobbies(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.hobbyCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getHobbyList(S09_09_001_00 activity) {
		return activity.hobbyCodes;
	}

	static List<ChoiceItem> getHobbyLabels(S09_09_001_00 activity) {
		return activity.hobbyChoices;
	}

	static TextView getHobbyTextView(S09_09_001_00 activity) {
		return activity.hobbyTextView;
	}

	static void setPersonalities(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.personalityCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getPersonalityList(S09_09_001_00 activity) {
		return activity.personalityCodes;
	}

	static List<ChoiceItem> getPersonalityLabels(S09_09_001_00 activity) {
		return activity.personalityChoices;
	}

	static TextView getPersonalityTextView(S09_09_001_00 activity) {
		return activity.personalityTextView;
	}

	static void setHolidays(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.holidayCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getHolidayList(S09_09_001_00 activity) {
		return activity.holidayCodes;
	}

	static List<ChoiceItem> getHolidayLabels(S09_09_001_00 activity) {
		return activity.holidayChoices;
	}

	static TextView getHolidayTextView(S09_09_001_00 activity) {
		return activity.holidayTextView;
	}

	/** 一つだけ選ぶ条件ですが、表示は複数選択の条件と同じくコードの一覧で持ちます。 */
	static void setDrinking(S09_09_001_00 activity, String code) {
		// Cleared in place rather than replaced, because the label's dialog listener holds this
		// list object. An empty or null code leaves the list empty.
		activity.drinkingCodes.clear();
		if (!TextUtils.isEmpty(code)) {
			activity.drinkingCodes.add(code);
		}
	}

	static ArrayList<String> getDrinkingList(S09_09_001_00 activity) {
		return activity.drinkingCodes;
	}

	static List<ChoiceItem> getDrinkingLabels(S09_09_001_00 activity) {
		return activity.drinkingChoices;
	}

	static TextView getDrinkingTextView(S09_09_001_00 activity) {
		return activity.drinkingTextView;
	}

	/** 一つだけ選ぶ条件ですが、表示は複数選択の条件と同じくコードの一覧で持ちます。 */
	static void setSmoking(S09_09_001_00 activity, String code) {
		// Cleared in place for the same reason as setDrinking.
		activity.smokingCodes.clear();
		if (!TextUtils.isEmpty(code)) {
			activity.smokingCodes.add(code);
		}
	}

	static ArrayList<String> getSmokingList(S09_09_001_00 activity) {
		return activity.smokingCodes;
	}

	static List<ChoiceItem> getSmokingLabels(S09_09_001_00 activity) {
		return activity.smokingChoices;
	}

	static TextView getSmokingTextView(S09_09_001_00 activity) {
		return activity.smokingTextView;
	}

	static void setPurposes(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.purposeCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getPurposeList(S09_09_001_00 activity) {
		return activity.purposeCodes;
	}

	static List<ChoiceItem> getPurposeLabels(S09_09_001_00 activity) {
		return activity.purposeChoices;
	}

	static TextView getPurposeTextView(S09_09_001_00 activity) {
		return activity.purposeTextView;
	}

	static void setAppearances(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.appearanceCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getAppearanceList(S09_09_001_00 activity) {
		return activity.appearanceCodes;
	}

	static List<ChoiceItem> getAppearanceLabels(S09_09_001_00 activity) {
		return activity.appearanceChoices;
	}

	static TextView getAppearanceTextView(S09_09_001_00 activity) {
		return activity.appearanceTextView;
	}

	static void setChildren(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.childrenCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getChildrenList(S09_09_001_00 activity) {
		return activity.childrenCodes;
	}

	static List<ChoiceItem> getChildrenLabels(S09_09_001_00 activity) {
		return activity.childrenChoices;
	}

	static TextView getChildrenTextView(S09_09_001_00 activity) {
		return activity.childrenTextView;
	}

	static void setNationalities(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.nationalityCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getNationalityList(S09_09_001_00 activity) {
		return activity.nationalityCodes;
	}

	static List<ChoiceItem> getNationalityLabels(S09_09_001_00 activity) {
		return activity.nationalityChoices;
	}

	static TextView getNationalityTextView(S09_09_001_00 activity) {
		return activity.nationalityTextView;
	}

	static void setReligions(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.religionCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getReligionList(S09_09_001_00 activity) {
		return activity.religionCodes;
	}

	static List<ChoiceItem> getReligionLabels(S09_09_001_00 activity) {
		return activity.religionChoices;
	}

	static TextView getReligionTextView(S09_09_001_00 activity) {
		return activity.religionTextView;
	}

	static void setLifestyles(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.lifestyleCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getLifestyleList(S09_09_001_00 activity) {
		return activity.lifestyleCodes;
	}

	static List<ChoiceItem> getLifestyleLabels(S09_09_001_00 activity) {
		return activity.lifestyleChoices;
	}

	static TextView getLifestyleTextView(S09_09_001_00 activity) {
		return activity.lifestyleTextView;
	}

	static void setHousemates(S09_09_001_00 activity, ArrayList<String> codes) {
		activity.housemateCodes = codes != null ? codes : new ArrayList<String>();
	}

	static ArrayList<String> getHousemateList(S09_09_001_00 activity) {
		return activity.housemateCodes;
	}

	static List<ChoiceItem> getHousemateLabels(S09_09_001_00 activity) {
		return activity.housemateChoices;
	}

	static TextView getHousemateTextView(S09_09_001_00 activity) {
		return activity.housemateTextView;
	}

	// ---- single-choice conditions: the spinner and the chosen value ----

	static Spinner getAgeFromSpinner(S09_09_001_00 activity) {
		return activity.ageFromSpinner;
	}

	static String getAgeFrom(S09_09_001_00 activity) {
		return activity.ageFrom;
	}

	static void setAgeFrom(S09_09_001_00 activity, String value) {
		activity.ageFrom = value;
	}

	static Spinner getAgeToSpinner(S09_09_001_00 activity) {
		return activity.ageToSpinner;
	}

	static String getAgeTo(S09_09_001_00 activity) {
		return activity.ageTo;
	}

	static void setAgeTo(S09_09_001_00 activity, String value) {
		activity.ageTo = value;
	}

	static Spinner getHeightFromSpinner(S09_09_001_00 activity) {
		return activity.heightFromSpinner;
	}

	static String getHeightFrom(S09_09_001_00 activity) {
		return activity.heightFrom;
	}

	static void setHeightFrom(S09_09_001_00 activity, String value) {
		activity.heightFrom = value;
	}

	static Spinner getHeightToSpinner(S09_09_001_00 activity) {
		return activity.heightToSpinner;
	}

	static String getHeightTo(S09_09_001_00 activity) {
		return activity.heightTo;
	}

	static void setHeightTo(S09_09_001_00 activity, String value) {
		activity.heightTo = value;
	}

	static Spinner getIncomeFromSpinner(S09_09_001_00 activity) {
		return activity.incomeFromSpinner;
	}

	static String getIncomeFrom(S09_09_001_00 activity) {
		return activity.incomeFrom;
	}

	static void setIncomeFrom(S09_09_001_00 activity, String value) {
		activity.incomeFrom = value;
	}

	static Spinner getIncomeToSpinner(S09_09_001_00 activity) {
		return activity.incomeToSpinner;
	}

	static String getIncomeTo(S09_09_001_00 activity) {
		return activity.incomeTo;
	}

	static void setIncomeTo(S09_09_001_00 activity, String value) {
		activity.incomeTo = value;
	}

	static Spinner getBodyTypeSpinner(S09_09_001_00 activity) {
		return activity.bodyTypeSpinner;
	}

	static String getBodyType(S09_09_001_00 activity) {
		return activity.bodyType;
	}

	static void setBodyType(S09_09_001_00 activity, String value) {
		activity.bodyType = value;
	}

	static Spinner getBloodTypeSpinner(S09_09_001_00 activity) {
		return activity.bloodTypeSpinner;
	}

	static String getBloodType(S09_09_001_00 activity) {
		return activity.bloodType;
	}

	static void setBloodType(S09_09_001_00 activity, String value) {
		activity.bloodType = value;
	}

	static Spinner getPrefectureSpinner(S09_09_001_00 activity) {
		return activity.prefectureSpinner;
	}

	static String getPrefecture(S09_09_001_00 activity) {
		return activity.prefecture;
	}

	static void setPrefecture(S09_09_001_00 activity, String value) {
		activity.prefecture = value;
	}

	static Spinner getCitySpinner(S09_09_001_00 activity) {
		return activity.citySpinner;
	}

	static String getCity(S09_09_001_00 activity) {
		return activity.city;
	}

	static void setCity(S09_09_001_00 activity, String value) {
		activity.city = value;
	}

	static Spinner getEducationSpinner(S09_09_001_00 activity) {
		return activity.educationSpinner;
	}

	static String getEducation(S09_09_001_00 activity) {
		return activity.education;
	}

	static void setEducation(S09_09_001_00 activity, String value) {
		activity.education = value;
	}

	static Spinner getOccupationSpinner(S09_09_001_00 activity) {
		return activity.occupationSpinner;
	}

	static String getOccupation(S09_09_001_00 activity) {
		return activity.occupation;
	}

	static void setOccupation(S09_09_001_00 activity, String value) {
		activity.occupation = value;
	}

	static Spinner getMaritalStatusSpinner(S09_09_001_00 activity) {
		return activity.maritalStatusSpinner;
	}

	static String getMaritalStatus(S09_09_001_00 activity) {
		return activity.maritalStatus;
	}

	static void setMaritalStatus(S09_09_001_00 activity, String value) {
		activity.maritalStatus = value;
	}

	static Spinner getHometownPrefectureSpinner(S09_09_001_00 activity) {
		return activity.hometownPrefectureSpinner;
	}

	static String getHometownPrefecture(S09_09_001_00 activity) {
		return activity.hometownPrefecture;
	}

	static void setHometownPrefecture(S09_09_001_00 activity, String value) {
		activity.hometownPrefecture = value;
	}

	static Spinner getHometownCitySpinner(S09_09_001_00 activity) {
		return activity.hometownCitySpinner;
	}

	static String getHometownCity(S09_09_001_00 activity) {
		return activity.hometownCity;
	}

	static void setHometownCity(S09_09_001_00 activity, String value) {
		activity.hometownCity = value;
	}

	static Spinner getLoginPeriodSpinner(S09_09_001_00 activity) {
		return activity.loginPeriodSpinner;
	}

	static String getLoginPeriod(S09_09_001_00 activity) {
		return activity.loginPeriod;
	}

	static void setLoginPeriod(S09_09_001_00 activity, String value) {
		activity.loginPeriod = value;
	}

	static Spinner getSortOrderSpinner(S09_09_001_00 activity) {
		return activity.sortOrderSpinner;
	}

	static String getSortOrder(S09_09_001_00 activity) {
		return activity.sortOrder;
	}

	static void setSortOrder(S09_09_001_00 activity, String value) {
		activity.sortOrder = value;
	}

	/** 条件の選択肢の一つ(マスタの一覧の項目)です。 */
	public static class ChoiceItem extends XmlCatalog2.Item {

		/**
		 * Copies value, title and code from the catalog item, with the code going in through
		 * setKey.
		 */
		ChoiceItem(XmlCatalog2.Item item) {
			setValue(item.getValue());
			setTitle(item.getTitle());
			setKey(item.getCode());
		}
	}

	/** 条件の選択肢をマスタの一覧から読みます。 */
	public static class OptionLoader {
		private static OptionLoader instance;

		public static OptionLoader getInstance() {
			if (instance == null) {
				instance = new OptionLoader();
			}
			return instance;
		}

		/**
		 * 一覧 name の項目のうち、対象が target の項目(対象のない項目も含む)を返します。
		 * target が空ならすべての項目を返します。
		 */
		public List<ChoiceItem> getFilteredItems(Context context, String name, String target) {
			XmlCatalog2 catalog = XmlCatalog2.getInstance();
			// Each call loads the catalog list and wraps every item in a new ChoiceItem, so
			// callers never share the catalog's items.
			ArrayList<XmlCatalog2.Item> items = catalog.loadItems(context, name);
			// A null or empty target skips filtering and returns every item.
			if (!TextUtils.isEmpty(target)) {
				items = catalog.filterByType(items, target);
			}
			List<ChoiceItem> choices = new ArrayList<ChoiceItem>();
			for (XmlCatalog2.Item item : items) {
				choices.add(new ChoiceItem(item));
			}
			return choices;
		}
	}

	/**
	 * 検索条件画面から呼び出し元へ返す結果です。結果コードと、見出し(firstText)とキーワード(secondText)を持ちます。
	 */
	public static class PendingCounter {
		private static PendingCounter instance;

		/**
		 * Stays 0 until setValue or setCount is called.
		 */
		private int value;
		public String firstText = "";
		public String secondText = "";

		public static PendingCounter getInstance() {
			if (instance == null) {
				instance = new PendingCounter();
			}
			return instance;
		}

		public void setValue(int value) {
			this.value = value;
		}

		public void setCount(int count) {
			setValue(count);
		}

		public int getResultCode() {
			return value;
		}

		/** 結果コードを返し、一度読んだ結果を消します。 */
		public int takeValue() {
			// Read and clear: after handler stores RESULT_OK (-1), the first takeValue returns -1
			// and later calls return 0 until a new value is set.
			int result = value;
			value = 0;
			return result;
		}
	}

	static class ItemLongClickListener implements View.OnLongClickListener {

		final S09_09_001_00 activity;
		final int position;
		ItemLongClickListener(S09_09_001_00 activity, int position) {
			this.activity = activity;
			this.position = position;
		}
		
		@Override
		public boolean onLongClick(View v) {
			// busy is raised before the dialog appears and is cleared by either the item choice or
			// a cancel, so only one of these dialogs can be open at a time.
			if (!S09_09_001_00.isBusy(activity)) {
				S09_09_001_00.setBusy(activity, true);
				String[] items = new String[1];
				items[0] = StringDecoder.decode(88, "");
				AlertDialog.Builder builder  = new AlertDialog.Builder(activity);
				builder.setItems(items, new ItemChoiceListener(this));
				builder.setOnCancelListener(new ItemCancelListener(this));
				builder.show();
			}		
			// The long click is consumed even when busy.
			return true;
		}

		static class ItemCancelListener implements DialogInterface.OnCancelListener {

			final ItemLongClickListener listener;
			ItemCancelListener(ItemLongClickListener l) {
				listener = l;
			}
			
			@Override
			public void onCancel(DialogInterface dialog) {
				// Cancelling through back or an outside tap must clear busy, or every click on the
				// screen would stay blocked.
				S09_09_001_00.setBusy(listener.activity, false);
			}
		}

		static class ItemChoiceListener implements DialogInterface.OnClickListener {
			final ItemLongClickListener listener;
			
			ItemChoiceListener(ItemLongClickListener l) {
				listener = l;
			}

			@Override
			public void onClick(DialogInterface dialog, int position) {
				// The dialog's own position argument is the chosen item index, and it is ignored.
				// The saved-condition index stored in the long-click listener is used instead.
				listener.activity.openItem(listener.position);
				S09_09_001_00.setBusy(listener.activity, false);
			}
			
		}
	}

	static class SyncTask implements Runnable {
		final S09_09_001_00 activity;
		/**
		 * true ends with message 0 to syncHandler, and false posts a SyncFinishedTask to
		 * uiHandler. Both paths reach onSyncFinished.
		 */
		final boolean viaHandler;
		
		SyncTask(S09_09_001_00 activity, boolean viaHandler) {
			this.activity = activity;
			this.viaHandler = viaHandler;
		}
		
		@Override
		public void run() {
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 6));
			HttpRequest req = new HttpRequest(TextHelper.transform("", 3), activity);
			req.addParameter(TextHelper.transform("", 25), SessionStore.getInstance().getSession());
			req.execute();
			// The results list is replaced with a new empty one before the response is checked.
			// After any failure the old saved conditions are gone from searchResults, though the
			// error path below does not rebuild the rows.
			S09_09_001_00.setSearchResults(activity, new ArrayList<SearchCondition2>());
			// A non-empty getResult is treated as failure: it is logged and the finished signal is
			// never sent.
			if (!"".equals(req.getResult())) {
				Logger.warn(S09_09_001_00.getLogTag(), TextHelper.transform("", -58) + req.getResult());
				Logger.warn(S09_09_001_00.getLogTag(), TextHelper.transform("", 48) + req.getErrorMessage());
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 6));
				activity.dismissProgress();
				// With no token, or a state other than 3, the screen is finished. Otherwise busy
				// is cleared on the UI thread and the rows on screen stay as they were.
				if (req.getToken() == null || req.getState() != 3) {
					activity.finish();
				} else {
					S09_09_001_00.getUiHandler(activity).post(() -> S09_09_001_00.setBusy(activity, false));
				}
				return;
			}
			// Any exception while reading or parsing is logged and the finished signal is still
			// sent. The rows then show whatever elements were added before the failure.
			try {
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", -19) + req.getStatusCode());
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", -59) + req.getErrorCode());
				InputStream is = req.openStream();
				String xml = XmlUtil.readStream(is);
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", -23) + xml);
				
				Document d = XmlUtil.parse(xml);
				NodeList nl = d.getElementsByTagName(TextHelper.transform("", 91));
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 1677) + d);		
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 142) + nl);
				if (nl.getLength() == 0) {
					Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", -37));
				}
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 41) + nl.getLength());
				// Each matching element becomes a SearchCondition2 appended in document order, so
				// row i corresponds to element i.
				for (int i = 0; i < nl.getLength(); i++) {
					Node n = nl.item(i);
					SearchCondition2 s = S09_09_001_00.buildFromXml((Element)n);
					S09_09_001_00.getSearchResults(activity).add(s);
				}
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 5) + S09_09_001_00.getSearchResults(activity).size());
				
			} catch (Exception e) {
				Logger.error(S09_09_001_00.getLogTag(), e);
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 2989));
			}
			// Both branches hand the rebuild to the main looper instead of touching views from
			// this thread.
			if (viaHandler) {
				S09_09_001_00.getSyncHandler(activity).sendEmptyMessage(0);
			} else {
				S09_09_001_00.getUiHandler(activity).post(new SyncFinishedTask(this));
			}
		}
		

		static class SyncFinishedTask implements Runnable {

			final SyncTask task;
			SyncFinishedTask(SyncTask t) {
				task = t;
			}
			
			@Override
			public void run() {
				// Runs on the main looper through uiHandler, the same as the syncHandler path.
				S09_09_001_00.onSyncFinished(task.activity);
			}
			
		}
	}
}
