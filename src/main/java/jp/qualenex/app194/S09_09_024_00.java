/*
 * Edits a partner search condition: partner sex, regions, an age range and a free word. After the
 * layout loads, initData reads the age code table and loadConditionAsync fetches the member's
 * saved condition over HTTP, parses the XML, falls back to a session-based default, and posts the
 * result to uiHandler for display. The fields partnerSex, selectedPrefs, startAgeCode and
 * endAgeCode hold the current choices; the region screen returns through onActivityResult with
 * request code 1, and ages are picked in a wheel dialog. Starting a search validates the free word
 * and runs SearchTask, whose outcome searchHandler turns into finishing the screen or showing an
 * error. Static accessors let package classes holding the activity read and change its private
 * state.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.net.InputValidator;
import app.logging.Logger;
import util.XmlUtil;

import app.data.CatalogLoader;
import app.data.SearchCondition2;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.data.XmlTableCache;

import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.wheel.WheelView;

import wheel.OnWheelChangedListener;
import wheel.OnWheelScrollListener;

import wheeladapter.WheelAdapterBase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S09_09_024_00 extends BaseActivity2 {
	private static final String LOG_TAG = "";
	/**
	 * Shared request object: reassigned inside the load task and through setSearchCondition, and
	 * read by searchHandler, so the handler reports on whichever request was stored last.
	 */
	private HttpRequest searchCondition;

	private ScrollView scrollView = null;
	/**
	 * Current age codes. The load task, setAgeRange and the wheel dialog flow write them; the
	 * sex-change button and showAgePicker read them to keep the selection.
	 */
	String startAgeCode = "";
	String endAgeCode = "";

	/**
	 * お相手の性別
	 */
	private String partnerSex;

	/** 検索対象地域のコード */
	private ArrayList<String> selectedPrefs;

	/**
	 * ボタン：検索開始
	 */
	private Button searchStartButton;

	/**
	 * ボタン：リセット
	 */
	private Button resetButton;

	/**
	 * ボタン：プロフィール
	 */
	private Button profileButton;

	/**
	 * ボタン：ギャラリー
	 */
	private Button galleryButton;

	/**
	 * ボタン：ヒント
	 */
	private Button hintButton;

	/**
	 * 入力項目：フリーワード
	 */
	private EditText freeWordEdit;

	/**
	 * 入力項目：開始年齢
	 */
	private Spinner startAgeSpinner;

	/**
	 * 入力項目：終了年齢
	 */
	private Spinner endAgeSpinner;

	/**
	 * 受信したメッセージを画面更新に使用するハンドラ
	 */
	Handler uiHandler = new SearchResultHandler(this, Looper.getMainLooper());

	/**
	 * 検索実行後の結果を処理するハンドラ
	 */
	Handler searchHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// A status code equal to the expected literal counts as success. The pending counter
			// is reset before leaving: its count is set to RESULT_OK and both texts are cleared.
			if ("".equals(searchCondition.getStatusCode())) {
				stopProgress();
				S09_09_001_00.PendingCounter.getInstance().setCount(RESULT_OK);
				S09_09_001_00.PendingCounter.getInstance().firstText = "";
				S09_09_001_00.PendingCounter.getInstance().secondText = "";

				// Checking getExtras for null first avoids a NullPointerException when the screen
				// was started without extras.
				if(getIntent().getExtras()!=null){
					if(getIntent().getExtras().getBoolean(StringDecoder.decode(-112, ""),false)){
						Intent galleryIntent = new Intent(S09_09_024_00.this,S13_00_001_00.class);
						galleryIntent.putExtra(StringDecoder.decode(6, ""), true);
						// NEW_TASK together with CLEAR_TOP lets the gallery reuse an existing
						// instance in the stack and drop the screens above it.
						galleryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(galleryIntent);
					}
				}

				// Runs whether or not the gallery was opened, so a successful search leaves this
				// screen.
				finish();

			} else {
				stopProgress();
				// Any other status code is passed to handleApiError with the request and its
				// message.
				if(!"".equals(searchCondition.getStatusCode()))
					handleApiError(searchCondition,searchCondition.getErrorMessage());
				else
					showErrorMessage(searchCondition.getErrorMessage());
			}
		}
	};

	/**
	 * Lazy cache of the product list. getPrefectureName fills it the first time a region needs its
	 * prefecture prefix.
	 */
	private ArrayList<CatalogLoader.Product> areaList = null;

	private TextView partnerSexText;
	private ImageView partnerSexIcon;
	private Button changeSexButton;
	private TextView selectedPrefText;
	private Button changeSearchPrefButton;

	private ArrayList<XmlTableCache.XmlEntry> ageList;

	/**
	 * wheelScrolling follows the scroll listeners of both wheels. wheelDialogOpen blocks a second
	 * picker until the dialog's dismiss callback clears it.
	 */
	private boolean wheelScrolling;
	private boolean wheelDialogOpen;

	/**
	 * These static accessors expose private fields and helpers to package code that holds a
	 * reference to the activity. The raw ArrayList return types are unchecked for callers.
	 */
	static ArrayList getAgeList(S09_09_024_00 activity) {
		return activity.ageList;
	}

	static HttpRequest getSearchCondition(S09_09_024_00 activity) {
		return activity.searchCondition;
	}

	static ArrayList getSelectedPrefs(S09_09_024_00 activity) {
		return activity.selectedPrefs;
	}

	static String getPartnerSex(S09_09_024_00 activity) {
		return activity.partnerSex;
	}

	static EditText getFreeWordEdit(S09_09_024_00 activity) {
		return activity.freeWordEdit;
	}

	static ScrollView getScrollView(S09_09_024_00 activity) {
		return activity.scrollView;
	}

	static boolean isWheelScrolling(S09_09_024_00 activity) {
		return activity.wheelScrolling;
	}

	static void setSearchCondition(S09_09_024_00 activity, HttpRequest request) {
		activity.searchCondition = request;
	}

	static void setWheelScrolling(S09_09_024_00 activity, boolean scrolling) {
		activity.wheelScrolling = scrolling;
	}

	static void setWheelDialogOpen(S09_09_024_00 activity, boolean open) {
		activity.wheelDialogOpen = open;
	}

	static void callApplyCondition(S09_09_024_00 activity, SearchCondition2 condition) {
		activity.applyCondition(condition);
	}

	/** SearchResultHandler: the condition read by the task goes on the screen */
	static void applyConditionFromTask(S09_09_024_00 activity, SearchCondition2 condition) {
		callApplyCondition(activity, condition);
	}

	static SearchCondition2 callCreateDefaultCondition(S09_09_024_00 activity) {
		return activity.createDefaultCondition();
	}

	static String callJoinPrefs(S09_09_024_00 activity, ArrayList list) {
		return activity.joinPrefs(list);
	}

	static String callStripSearchSymbols(S09_09_024_00 activity, String text) {
		return activity.stripSearchSymbols(text);
	}

	static String getLogTag() {
		return LOG_TAG;
	}

	/**
	 * 各ボタン押下時の処理
	 * @see android.view.View#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		Intent intent;
		// Cases that return keep this screen open. Cases that break fall through to startActivity
		// and finish, so profile, gallery and hint replace this screen.
		switch (view.getId()) {
		case R.id.ageAreaBottom: //年齢選択ダイアログを表示
			showAgePicker();
			return;
		case R.id.btnChangeSearchPref:
			intent = new Intent(this, S09_09_007_00.class);
			intent.putExtra(StringDecoder.decode(74, ""), selectedPrefs);
			// Request code 1 must match the case in onActivityResult. The current region list is
			// passed so the picker opens with it.
			startActivityForResult(intent, 1);
			return;
		case R.id.btnSearchStart:
			if (validateInput()) {
				startSearch();
			}
			return;
		case R.id.btnReset:
			resetCondition();
			// The scroll is posted so it runs after the views refreshed by resetCondition have
			// been laid out.
			scrollView.post(new Runnable() {    
				
				@Override
				public void run() { 
					scrollView.fullScroll(ScrollView.FOCUS_UP); 
				}
			});
			return;
			
		case R.id.btnChangeSex:
			// Snapshots the current regions (as a copied list), ages and keyword before the sex
			// changes, then redraws the screen with the new sex through showCondition.
			SearchCondition2 condition = createDefaultCondition();
			condition.setPrefs(new ArrayList<String>(selectedPrefs));
			condition.setStartAge(startAgeCode);
			condition.setEndAge(endAgeCode);
			condition.setKeyword(freeWordEdit.getText().toString());
			
			changeSexFromSelection();
			showCondition(condition, partnerSex);
			return;
		case R.id.btnProfile:
			// Reuses the incoming intent with its extras and only retargets it to the profile
			// screen.
			intent = getIntent().setClass(this, S09_09_001_00.class);
			break;
		case R.id.btnGallery:
			intent = new Intent(this, S13_00_001_00.class);
			intent.putExtra(StringDecoder.decode(615, ""), true);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		case R.id.btnHint:
			// The hint screen also gets the incoming intent, with an extra flag added only when
			// the incoming flag is true.
			intent = getIntent().setClass(this, S09_09_023_00.class);
			if(getIntent().getExtras()!=null){
				if(getIntent().getExtras().getBoolean(StringDecoder.decode(1, ""),false))
					intent.putExtra(StringDecoder.decode(3, ""), true);
			}
			break;
		default:
			return;
		}
		// 遷移先画面を表示してこの画面を閉じる
		this.startActivity(intent);
		this.finish();

	}

	/**
	 * 現在の検索条件を非同期で取得し、画面に反映する。
	 */
	private void loadConditionAsync() {
		// これから非同期処理を実行するので、プログレスバー表示
		startProgress();
		// 実行非同期タスクの宣言
		Runnable task = new Runnable() {
			/**
			 * 非同期で実行される処理
			 * 
			 * @see java.lang.Runnable#run()
			 */
			@Override
			public void run() {
				// 本人の現在の検索条件を取得
				searchCondition = new HttpRequest(StringDecoder.decode(161, ""));
				searchCondition.addParam(StringDecoder.decode(8, ""),
						SessionStore.getInstance().getMemberId());
				// A blocking network call, which is why it runs inside the task handed to runTask
				// and not on the UI thread.
				searchCondition.execute();

				//検索条件のデータを解析して条件が保持されているか判定
				SearchCondition2 condition;
				if ("".equals(searchCondition.getStatusCode())) {
					InputStream indata = searchCondition.getResponseStream();
					condition = null;
					try {
						Document doc = XmlUtil.parse(XmlUtil.read(indata));

						// Elements whose attribute does not match the expected value are skipped.
						// The first one that matches builds the condition and stops the loop
						// through the break.
						NodeList prefs = doc.getElementsByTagName(StringDecoder.decode(192, ""));
						for (int i = 0; i < prefs.getLength(); i++) {
							Element prefElement = (Element) prefs.item(i);
							if (!"".equals(XmlUtil.getAttribute(prefElement,
									StringDecoder.decode(2793, "")))) {
								continue;
							}

							condition = new SearchCondition2();

							//性別
							condition.setSex(XmlUtil.getAttribute(prefElement, StringDecoder.decode(-23, "")));

							condition.setStartAge(XmlUtil.getAttribute( 
									prefElement, StringDecoder.decode(3, "")));
							// Age codes are stored on the activity from inside the task, before
							// uiHandler displays the condition.
							startAgeCode = condition.getStartAge();
							condition.setEndAge(XmlUtil.getAttribute(
									prefElement, StringDecoder.decode(3, "")));
							endAgeCode = condition.getEndAge();
							condition.setMessageFlag(XmlUtil.getAttribute(
									prefElement, StringDecoder.decode(3, "")));

							ArrayList<String> prefCodes = new ArrayList<String>();

							NodeList areaList = prefElement.getElementsByTagName(StringDecoder.decode(29, ""));
							// Only the first area element is read, and its area-code children
							// become the region list in document order.
							Element areaElement = (Element)areaList.item(0);
							NodeList cdArea = areaElement.getElementsByTagName(StringDecoder.decode(16, ""));
							for (int j = 0 ;j<cdArea.getLength() ;j++){
								prefCodes.add(cdArea.item(j).getTextContent());
							}
							condition.setPrefs(prefCodes);
							
							break;
						}
					} catch (Exception e) {	
						// Parse errors are only logged. condition keeps what it held: null if no
						// element had matched yet, otherwise a partly filled object that is still
						// posted.
						Logger.error(LOG_TAG, e);
					}
				} else {
					condition = null;
				}

				// 取得できなかった場合は初期値の条件を使用する
				if (condition == null) {
					// A null condition, from a failed request or no matching element, is replaced
					// by the session-based default.
					condition = createDefaultCondition();
				}
				Message message = new Message();
				message.obj = condition;
				// The condition reaches the UI only through this message to the main-looper
				// handler.
				uiHandler.sendMessage(message);
			}


		};

		// runTask receives the runnable. The progress started above is left for the receiving code
		// to stop.
		runTask(task);
	}

	/**
	 * 変更した条件で検索を開始する
	 */
	private void startSearch() {
		// Progress stays visible until searchHandler calls stopProgress on either outcome.
		startProgress();
		runTask(new SearchTask(this));
	}

	/**
	 * 検索条件を画面に設定する。
	 * @param condition 検索条件
	 */
	private void applyCondition(SearchCondition2 condition) {
		// Uses the sex stored in the condition, unlike the sex-change button, which passes its own
		// value.
		showCondition(condition, condition
				.getSex());
	}

	/**
	 * 画面表示
	 * @param condition 検索条件
	 * @param partnerSex お相手の性別
	 */
	private void showCondition(SearchCondition2 condition, String partnerSex) {
		this.partnerSex = partnerSex;
		// Stores the list returned by the condition. Later region edits replace this field and do
		// not change the condition.
		this.selectedPrefs = condition.getPrefs();
		showPartnerSex(partnerSex);
		updatePrefLabel(condition.getPrefs());
		setAgeRange(partnerSex,condition.getStartAge(),condition.getEndAge());
		setFreeWordText(condition.getFreeWord());
	}


	/**
	 * 都道府県選択画面からの結果を取得
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				// Only RESULT_OK updates the regions, so cancelling the picker keeps the old list.
				// On success, data is expected to be non-null.
				updateSelectedPrefs(data.getStringArrayListExtra(TextHelper.decode("", 1305)));
			}
			break;
		default:
			break;
		}

	}


	private void updateSelectedPrefs(
			ArrayList<String> selectedPrefs) {
		this.selectedPrefs = selectedPrefs;
		updatePrefLabel(selectedPrefs);
	}

	/**
	 * 性別コードを変換し、選択中の年齢範囲で表示を更新する。
	 */
	private void changeSexFromSelection() {
		partnerSex = normalizeSex(partnerSex);
		showPartnerSex(partnerSex);
		// Both spinners must already have adapters from fillAgeSpinner; otherwise getSelectedItem
		// returns null and reading code throws.
		setAgeRange(partnerSex, ((AgeSpinnerItem) startAgeSpinner.getSelectedItem()).code,
				((AgeSpinnerItem) endAgeSpinner.getSelectedItem()).code);
	}


	/**
	 * 初期値の検索条件を生成する。
	 */
	private SearchCondition2 createDefaultCondition() {
		SearchCondition2 condition = new SearchCondition2();
		SessionStore sessionStore = SessionStore.getInstance();

		//性別
		String partnerSex = normalizeSex(sessionStore.getSex());
		condition.setSex(partnerSex);

		ArrayList<String> areas = new ArrayList<String>();		
		StringBuilder builder = new StringBuilder();
		// One default region: the catalog code found for the session area code, then the separator
		// string, then the code of the matching catalog item, joined into one entry.
		String prefBlock = CatalogLoader.getInstance().findByCode(getApplicationContext(), sessionStore.getAreaCode()).getCode();
		XmlCatalog2.Item prefItem = XmlCatalog2.getInstance().findItem(getApplicationContext(), prefBlock);
		String store = "";

		builder.append(prefBlock).append(store).append(prefItem.getCode());
		areas.add(builder.toString());
		condition.setPrefs(areas);

		//初期値の年齢範囲を設定
		condition.setStartAge("");
		condition.setEndAge("");
		condition.setMessageFlag("");


		return condition;
	}

	/**
	 * 選択地域のコードをタブ区切りで連結する。
	 */
	private String joinPrefs(ArrayList<String> list) {
		StringBuilder builder = new StringBuilder();
		// Example: ["13", "14"] gives "13\t14". An empty list gives an empty string, and a single
		// entry gives no tab.
		for (int i = 0; i < list.size(); i++) {
			if (i != 0) {
				builder.append("\t");
			}
			builder.append(list.get(i));
		}
		return builder.toString();
	}

	/**
	 * アクティビティの初期化処理。
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 画面表示時のキーボードの自動表示を遮断する。
		int mode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
		// Keeps the soft keyboard hidden when the screen opens, even though the free-word field
		// can take focus.
		getWindow().setSoftInputMode(mode);

		// Views are bound only when the layout was set. initViews must come before initData
		// because the loaded condition is written into those views.
		if (setContentLayout(R.layout.s09_09_024_00)) {
			initViews();
			initData();
			
		}
	}

	/**
	 * ビューの初期化
	 */
	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_s9_9_search_condition_header);
		((ImageButton) findViewById(R.id.buttonMode)).setImageResource(R.drawable._37_mn_content_2660);
		// The mode button uses its own listener object. All other buttons route to onClick on this
		// activity.
		PartnerSearchConditionClickListener searchConditionClickListener = new PartnerSearchConditionClickListener(this);
		// モードスイッチボタンを押下された場合の処理を登録する。
		findViewById(R.id.buttonMode).setOnClickListener(
				searchConditionClickListener);

		partnerSexText = (TextView)findViewById(R.id.textPartnerSex);
		partnerSexIcon = (ImageView)findViewById(R.id.iconPartnerSex);
		changeSexButton = (Button)findViewById(R.id.btnChangeSex);
		selectedPrefText = (TextView) findViewById(R.id.textSelectedSearchPref);
		changeSearchPrefButton = (Button)findViewById(R.id.btnChangeSearchPref);
		startAgeSpinner = (Spinner)findViewById(R.id.spinStartAge);
		endAgeSpinner = (Spinner)findViewById(R.id.spinEndAge);
		freeWordEdit = (EditText)findViewById(R.id.editFreeword);
		InputFilter[] filters = new InputFilter[1];
		filters[0] = InputValidator.createInputFilter();
		// Replaces any filters from the layout with the single filter from InputValidator.
		freeWordEdit.setFilters(filters);
		searchStartButton = (Button)findViewById(R.id.btnSearchStart);
		resetButton = (Button)findViewById(R.id.btnReset);
		profileButton = (Button)findViewById(R.id.btnProfile);
		galleryButton = (Button)findViewById(R.id.btnGallery);
		hintButton = (Button)findViewById(R.id.btnHint);

		scrollView = (ScrollView) findViewById(R.id.scrollView);

		// 性別を変更ボタン押下時の処理を登録する。
		changeSexButton.setOnClickListener(this);
		// 地域変更ボタン押下時の処理を登録する。
		changeSearchPrefButton.setOnClickListener(this);

		// 検索開始ボタン押下時の処理を登録する。
		searchStartButton.setOnClickListener(this);
		// リセットボタン押下時の処理を登録する。
		resetButton.setOnClickListener(this);
		// プロフィールボタン押下時の処理を登録する。
		profileButton.setOnClickListener(this);
		// ギャラリーボタン押下時の処理を登録する。
		galleryButton.setOnClickListener(this);
		// ヒントボタン押下時の処理を登録する。
		hintButton.setOnClickListener(this);
		//年齢選択画面を表示
		findViewById(R.id.ageAreaBottom).setOnClickListener(this);

	}

	/**
	 * 年齢のコード表を読み込み、現在の検索条件の取得を開始する。
	 */
	@Override
	protected void initData() {
		super.initData();

		// The age table has to be loaded before loadConditionAsync, because setAgeRange indexes
		// ageList when the condition arrives.
		ageList = XmlTableCache.getInstance().getEntries(this, TextHelper.decode("", 150));

		loadConditionAsync();
	}

	/***
	 * 選択されている検索地域を表すラベルを更新する
	 * ３件を超える場合は続きがあることを示す文字列を付ける
	 * 0件の場合は全国を表示する
	 * @param prefs 選択された地域のコード
	 */
	private void updatePrefLabel(List<String> prefs) {
		List<String> sortedPrefs = sortPrefCodes(prefs);
		StringBuilder prefName = new StringBuilder();
		int i;
		// Shows at most the first three names after sorting, one per line. Example: five codes
		// give three lines followed by the continuation suffix.
		for (i = 0; i < sortedPrefs.size(); i++) {
			if (i >= 3)
				break;
			if (i != 0)
				prefName.append("\n");
			prefName.append("" + getPrefectureName(sortedPrefs.get(i)));
		}
		if (sortedPrefs.size() <= 0)
			prefName.append("" + getString(R.string.message_japan));
		if (sortedPrefs.size() > 3){
			prefName.append(StringDecoder.decode(1953, ""));
		}
		selectedPrefText.setText(prefName.toString());


	}

	/**
	 * 年齢コードから年齢範囲を設定しなおす.
	 * 入力項目：開始年齢,終了年齢
	 */
	private void setAgeRange(String partnerSex, String startCode, String endCode) {
		//選択可能な年齢を再設定
		ArrayList<XmlTableCache.XmlEntry> ageList2 = filterAgeOptions(partnerSex,this.ageList);
		// Finds the last index in the full, unfiltered table whose code equals startCode. It falls
		// back to index 0 when nothing matches, so the label and startAgeCode then take the first
		// entry.
		int czeroIndexL = 0;

		for(int i = 0;i<this.ageList.size();i++){
			if (TextUtils.equals(startCode, ageList.get(i).getCode()))
				czeroIndexL = i;
		}
		((TextView) findViewById(R.id.textAgeStart)).setText(ageList.get(czeroIndexL).getHash());
		startAgeCode = ageList.get(czeroIndexL).getCode();

		int czeroIndexR = 0;
		for(int i = 0;i<this.ageList.size();i++){
			if (TextUtils.equals(endCode, ageList.get(i).getCode()))
				czeroIndexR = i;
		}
		((TextView) findViewById(R.id.textAgeEnd)).setText(ageList.get(czeroIndexR).getHash());
		endAgeCode = ageList.get(czeroIndexR).getCode();

		// The spinners use the sex-filtered list and the codes as passed in, while the labels
		// above use the full table.
		fillAgeSpinner(startAgeSpinner, ageList2, startCode);
		fillAgeSpinner(endAgeSpinner, ageList2, endCode);
	}

	/**
	 * フリーワードを設定する.
	 */
	private void setFreeWordText(String freeWord) {
		freeWordEdit.setText(freeWord);
	}

	private void showPartnerSex(String partnerSex){

		// One sex code gives the man label in blue with its icon and button; any other value, null
		// included, gives the woman style.
		if("".equals(partnerSex)){
			partnerSexText.setText(getString(R.string.title_man));
			partnerSexText.setTextColor(Color.BLUE);
			partnerSexIcon.setImageResource(R.drawable.common_ic_content_1124);
			changeSexButton.setBackgroundResource(R.drawable._09_09_bt_content_1742);
		}
		else{
			partnerSexText.setText(getString(R.string.title_woman));
			partnerSexText.setTextColor(Color.RED);
			partnerSexIcon.setImageResource(R.drawable.common_ic_content_1123);
			changeSexButton.setBackgroundResource(R.drawable._09_09_bt_content_1741);
		}
	}

	/**
	 * 地域コードから表示用の地域名を取得する。
	 *
	 * @param areaCode 地域コード
	 * @return ラベル文字列
	 */
	private String getPrefectureName(String areaCode) {
		String prefName = "";
		// Null or empty codes give an empty name without any catalog lookup.
		if (TextUtils.isEmpty(areaCode)) {
			return "";
		}

		String areaName = "";
		String todofukenBlock;
		String shikugunBlock = "";
		// The code is split into a prefecture block and an optional sub-block. When there is no
		// second part the sub-block stays empty.
		todofukenBlock = areaCode.split("")[0];
		if (areaCode.split("").length >= 2)
			shikugunBlock = areaCode.split("")[1];
		ArrayList<XmlCatalog2.AreaItem> sikuList = XmlCatalog2.getInstance()
				.getAreaItems(this, todofukenBlock);
		// Only the first sub-area whose code equals the sub-block adds its name.
		for (int k = 0; k < sikuList.size(); k++) {
			XmlCatalog2.Item area = sikuList.get(k);
			if (shikugunBlock.equals(area.getCode())) {
				areaName += area.getName();
				break;
			}
		}

		// 必要な場合は都道府県名を前に付ける
		if(!XmlCatalog2.getInstance().hasFullName(todofukenBlock, shikugunBlock)) {
			if (null == areaList)
				areaList = CatalogLoader.getInstance().getProducts(this);

			// Iterates over a copy, so the cached areaList itself is never changed here.
			ArrayList<CatalogLoader.Product> areaListcopy=new ArrayList<CatalogLoader.Product>(areaList);
			int i;
			for (i = 0; i < areaListcopy.size(); i++) {
				CatalogLoader.Product product = areaListcopy.get(i);
				if (product.getCode()
						.equals(todofukenBlock)) {
					prefName = product.getName() + StringDecoder.decode(13, "-./01234");
					break;
				}
			}
		}
		return prefName + areaName;
	}

	/**
	 * Filter age codes using code of partner sex.
	 * @param partnerSex code of partner sex.
	 * @param codes codes to filter.
	 * @return filtered result.
	 */
	private ArrayList<XmlTableCache.XmlEntry> filterAgeOptions(String partnerSex, ArrayList<XmlTableCache.XmlEntry> codes) {
		// Works on a copy, so the shared ageList keeps every entry.
		ArrayList<XmlTableCache.XmlEntry> filterd = new ArrayList<XmlTableCache.XmlEntry>(codes);
		// Walks backwards so removing index i does not shift entries not yet visited. An entry is
		// dropped when the flag for the chosen sex matches the literal; && binds tighter than ||,
		// so each sex tests only its own flag.
		for (int i = filterd.size() - 1; i >= 0; i--) {
			XmlTableCache.XmlEntry code = filterd.get(i);
			if ("".equals(partnerSex)
					&& "".equals(code.getManFlag())
					|| !"".equals(partnerSex)
					&& "".equals(code.getWomanFlag())) {
				filterd.remove(i);
			}
		}

		// The survivors are then ordered by the comparator for that sex.
		Collections.sort(filterd, new AgeOrderComparator(partnerSex));

		return filterd;
	}


	/**
	 * コード表の年齢データのリストに対して性別をもとにしたソートを行うクラス。
	 */
	private static class AgeOrderComparator implements Comparator<XmlTableCache.XmlEntry> {

		private final String sexCode;

		public AgeOrderComparator(String sexCode) {
			this.sexCode = sexCode;
		}

		/**
		 * コード表の年齢データの並び順比較。{@link app.data.XmlTableCache.XmlEntry#getDate()}
		 * または{@link app.data.XmlTableCache.XmlEntry#getSize()}の値をparseIntして比較する。
		 */
		@Override
		public int compare(XmlTableCache.XmlEntry lhs, XmlTableCache.XmlEntry rhs) {
			// One sex code sorts by the number parsed from getDate, any other by getSize. Example:
			// "30" against "25" returns 5, so "25" comes first. A value that is not numeric throws
			// NumberFormatException.
			if("".equals(sexCode)) {
				return Integer.parseInt(lhs.getDate()) - Integer.parseInt(rhs.getDate());
			} else {
				return Integer.parseInt(lhs.getSize()) - Integer.parseInt(rhs.getSize());
			}
		}
	}


	/**
	 * 性別コードを変換する。
	 * @param partnerSex 性別
	 * @return 性別
	 */
	private String normalizeSex(String partnerSex) {
		if("".equals(partnerSex)) {
			return "";
		} else {
			return "";

		}
	}

	/**
	 * 各種条件を初期値にリセットする
	 */
	private void resetCondition() {
		// Reset rebuilds the default condition from the session, so regions, sex, ages and free
		// word all return to their defaults.
		applyCondition(createDefaultCondition());
	}

	/**
	 * 年齢条件に選択肢を設定
	 * @param spinner
	 * @param codes
	 * @param selectedValue
	 */
	private void fillAgeSpinner(Spinner spinner,
			ArrayList<XmlTableCache.XmlEntry> codes, String selectedValue) {
		ArrayList<AgeSpinnerItem> items = new ArrayList<AgeSpinnerItem>();
		int selectedIndex = 0;

		// selectedIndex ends on the last entry whose code equals selectedValue, or 0 when none
		// match or the list is empty.
		for (int i = 0; i < codes.size(); i++) {
			AgeSpinnerItem item = new AgeSpinnerItem(codes.get(i));
			items.add(item);

			if (codes.get(i).getCode().equals(selectedValue)) {
				selectedIndex = i;
			}
		}

		ArrayAdapter<AgeSpinnerItem> adapter = new ArrayAdapter<AgeSpinnerItem>(
				this, android.R.layout.simple_spinner_item,items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// ArrayAdapter shows each item through toString, which returns the age label.
		spinner.setAdapter(adapter);
		spinner.setSelection(selectedIndex);
	}

	/**
	 * コード文字列を番号の昇順に並び替える。
	 * @param prefs コード文字列のリスト
	 * @return 並び替え後のコード文字列のリスト
	 */
	private List<String> sortPrefCodes(List<String> prefs) {
		int[] intPrefs = new int[prefs.size()];
		for (int i = 0; i < prefs.size(); i++) {
			// Each code must split into at least two parts with a numeric second part; otherwise
			// indexing or parseInt throws.
			intPrefs[i] = Integer.parseInt(prefs.get(i).split("")[1]);
		}
		Arrays.sort(intPrefs);
		List<String> sortedPrefs = new ArrayList<String>();
		for (int i = 0; i < intPrefs.length; i++) {
			// Each sorted number pulls in every code whose second part equals its decimal string,
			// so the output follows numeric order.
			for (int j = 0; j < prefs.size(); j++) {
				if (String.valueOf(intPrefs[i]).equals(prefs.get(j).split("")[1])) {
					sortedPrefs.add(prefs.get(j));
				}
			}
		}
		return sortedPrefs;
	}

	/**
	 * フリーワードの入力内容を検証する。
	 * 不正な場合はエラーメッセージを表示する。
	 *
	 * @return 正常の場合は、<code>true</code>
	 */
	private boolean validateInput() {

		// Validation runs on a copy with invalid characters removed; the text in the field is left
		// as typed.
		String freeWord = stripInvalidChars(freeWordEdit.getText().toString());
		// フリーワードが未入力の場合
		if (TextUtils.isEmpty(freeWord)) {
			// An empty free word is an error, so a search cannot start without one.
			showErrorMessage(StringDecoder.decode(3339, ""));
			return false;
		} else if (InputValidator.hasInvalidChars(freeWord)||InputValidator.hasInvalidSymbols(freeWord)) {
			showErrorMessage(getString(R.string.message_s9_9_search_condition_invalid_char));
			return false;
		} else if (freeWord.length() > 100) {
			showErrorMessage(getString(R.string.message_s9_9_search_condition_invalid_char_length));
			return false;
		} else
			return true;
	}

	/**
	 * Spinner row model: code identifies the age entry, and label is its display text from
	 * getHash.
	 */
	static private class AgeSpinnerItem {
		String code;
		String label;

		public AgeSpinnerItem(XmlTableCache.XmlEntry entry) {
			this.code = entry.getCode();
			this.label = entry.getHash();
		}

		@Override
		public String toString() {
			return label;
		}

	}

	/**
	 * 年齢選択ダイアログを表示する。
	 */
	protected void showAgePicker() {
		// ダイアログ表示中は処理を行わない。
		if (wheelDialogOpen) {
			return;
		}

		// Set before the dialog is built and cleared only by the dismiss callback, so repeated
		// taps open one dialog.
		wheelDialogOpen = true;

		LayoutInflater inflater = getLayoutInflater();
		View wheelView = inflater.inflate(R.layout.twin_picker_layout, null);

		final WheelView minWheel = (WheelView) wheelView.findViewById(R.id.wheelLeft);
		final WheelView maxWheel = (WheelView) wheelView.findViewById(R.id.wheelRight);

		// The wheels offer the same sex-filtered, sorted list as the spinners.
		ArrayList<XmlTableCache.XmlEntry> selectableAgeList = filterAgeOptions(this.partnerSex, ageList);

		minWheel.setViewAdapter(new StartAgeWheelAdapter(getApplication(), selectableAgeList));
		// Preselects the entry matching startAgeCode. If none matches, the wheel keeps its initial
		// item.
		for(int i = 0;i<selectableAgeList.size();i++){
			if (selectableAgeList.get(i).getCode().equals(startAgeCode))
				minWheel.setCurrentItem(i);
		}
		// Setting listener
		minWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// スクロール状態を参照するのみ
				isWheelScrolling(S09_09_024_00.this);
			}
		});
		minWheel.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				// Scrolling state is tracked so other code can tell whether a wheel is still
				// moving.
				wheelScrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				wheelScrolling = false;
			}
		});

		maxWheel.setViewAdapter(new EndAgeWheelAdapter(this, selectableAgeList));
		for(int i = 0;i<selectableAgeList.size();i++){
			// Preselects the entry matching endAgeCode in the right wheel, in the same way as the
			// left.
			if (selectableAgeList.get(i).getCode().equals(endAgeCode))
				maxWheel.setCurrentItem(i);
		}
		// Setting listener
		maxWheel.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				wheelScrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				wheelScrolling = false;
			}
		});

		ConfirmDialogFragment dialog = new ConfirmDialogFragment(this, wheelView);
		dialog.setMessage(TextHelper.decode("", 5));
		// The OK listener gets both wheels and reads the final positions when confirmed.
		dialog.setOkListener(new PartnerAgeWheelListener(this, minWheel, maxWheel));
		dialog.setDismissListener(new ConfirmDialogFragment.DismissCallback() {

			@Override
			public void onDismiss() {
				// Reopening is allowed again only after the dialog closes, whether by OK or by
				// cancel.
				wheelDialogOpen = false;
			}
		});
		dialog.show(getDialogFragmentManager());
	}


	private class EndAgeWheelAdapter extends WheelAdapterBase {

		/**
		 * Items are copied in the constructor, so later changes to the caller's list do not change
		 * the wheel. A null list gives an empty wheel.
		 */
		private final List<XmlTableCache.XmlEntry> items = new ArrayList<XmlTableCache.XmlEntry>();

		private EndAgeWheelAdapter(Context context, List<XmlTableCache.XmlEntry> items) {
			super(context);
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);
			
			if(items != null) {
				this.items.addAll(items);
			}
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return items.get(index).getHash();
		}

	}
	/**
	 * Same structure as the end-age adapter: it copies the items and shows getHash for each index.
	 */
	private class StartAgeWheelAdapter extends WheelAdapterBase {

		private final List<XmlTableCache.XmlEntry> items = new ArrayList<XmlTableCache.XmlEntry>();

		private StartAgeWheelAdapter(Context context, List<XmlTableCache.XmlEntry> items) {
			super(context);
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);
			if(items != null) {
				this.items.addAll(items);
			}
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return items.get(index).getHash();
		}
	}

	private String stripInvalidChars(String text) {
		// Null and empty input are returned unchanged, so callers must still handle null.
		if(TextUtils.isEmpty(text)){
			return text;
		}

		 // Two regex removals run in order, the second on the result of the first.
		 String replaceText = text.replaceAll(TextHelper.decode("", 275), "");
		 return replaceText.replaceAll(TextHelper.decode("", 621), "");
	}
	/**
	 * Same shape as stripInvalidChars but with its own two patterns. It is reached through
	 * callStripSearchSymbols and sanitizeSearchText.
	 */
	private String stripSearchSymbols(String text) {
		if(TextUtils.isEmpty(text)){
			return text;
		}

		String replaceText = text.replaceAll(TextHelper.decode("", 153), "");

 		return replaceText.replaceAll(TextHelper.decode("", 2107), "");
	}


	/**
	 * These three aliases only forward to the static helpers above and add no behaviour.
	 */
	static void setSearchRequest(S09_09_024_00 activity, HttpRequest request) {
		setSearchCondition(activity, request);
	}

	static String joinTabbedPrefs(S09_09_024_00 activity, ArrayList list) {
		return callJoinPrefs(activity, list);
	}

	static String sanitizeSearchText(S09_09_024_00 activity, String text) {
		return callStripSearchSymbols(activity, text);
	}
}
