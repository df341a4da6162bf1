/*
 * Holds the chosen gender, area, regional play and mood in index and string fields, which
 * one-choice dialogs built by showChoices from titlesOf update. Listener classes read and write
 * these fields through the static accessors at the end. The next button runs validateSelection,
 * then saveSelection writes the choices to Prefs, and then S04_02_000_00 opens. Regional play can
 * be picked only once an area index and regionalPlays are both set.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.CatalogLoader;
import app.data.Prefs;
import app.data.XmlCatalog2;
import app.data.XmlItemLoader;

/**
 * 初期設定の画面です(S04-00-001-00)。
 * 性別、エリア、遊ぶ地域を選びます。最初の性別を選んだ時は今の気分も選べます。
 * 会員登録の結果(RegistrationResultHandler)が渡す性別は、はじめから選んでおきます。
 * 選んだ内容を保存して、会員登録の入力(S04_02_000_00)へ進みます。入力の画面は保存した内容を消さずに表示します。
 */
public class S04_00_001_00 extends BaseActivity {

	/** 性別の選択肢です(MoodSelectListener が読みます)。 */
	static ArrayList<XmlCatalog2.Gender> genders = new ArrayList<XmlCatalog2.Gender>();

	/**
	 * Views showing the current choices; listeners reach them through getGenderView, getAreaView,
	 * getRegionalPlayView and getMoodButton.
	 */
	private TextView genderView;
	private TextView areaView;
	private TextView regionalPlayView;
	private Button moodButton;

	/**
	 * -1 means nothing is chosen yet; validateSelection rejects negative values before
	 * saveSelection uses these as list indexes.
	 */
	private int genderIndex = -1;
	private int areaIndex = -1;
	private int regionalPlayIndex = -1;

	/**
	 * Replaced by CatalogLoader's areas in loadData; saveSelection casts the chosen entry to
	 * CatalogLoader.Area.
	 */
	private ArrayList<CatalogLoader.Category> areas = new ArrayList<CatalogLoader.Category>();
	/**
	 * Package-private and never assigned in this class, so it stays null until set from outside;
	 * the regional play button checks for that.
	 */
	ArrayList<XmlCatalog2.RegionalPlay> regionalPlays;

	/**
	 * Set through setMoodList; the mood button does nothing while the list is null or empty.
	 */
	private XmlItemLoader.ItemList moodList;
	private String moodName;
	private String moodCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The views and data are set up only when initLayout succeeds.
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s04_00_001_00)) {
			initViews();
			loadData();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		genderView = (TextView) findViewById(R.id.button_gender);
		genderView.setOnClickListener(this);
		areaView = (TextView) findViewById(R.id.button_area);
		areaView.setOnClickListener(this);
		regionalPlayView = (TextView) findViewById(R.id.button_regional_play);
		regionalPlayView.setOnClickListener(this);
		moodButton = (Button) findViewById(R.id.button_mood);
		moodButton.setOnClickListener(this);
		findViewById(R.id.button_next).setOnClickListener(this);
		// The current-mood row starts hidden.
		findViewById(R.id.current_mood_Layout).setVisibility(View.GONE);
	}

	@Override
	protected void loadData() {
		super.loadData();
		// genders is static, so this replaces the list for every instance and for
		// MoodSelectListener.
		ArrayList<XmlCatalog2.Gender> list = XmlCatalog2.getInstance().getItems(this, "gender");
		genders = list;
		areas = CatalogLoader.getInstance().getAreas(this);
		// 渡された性別を選びます(渡す名前は隠された空の文字列です)。
		String handedGender = getIntent().getStringExtra("");
		// A null extra skips the loop. Each gender whose value matches is applied in list order,
		// with a null dialog because none is open.
		for (int i = 0; handedGender != null && i < genders.size(); i++) {
			if (handedGender.equals(genders.get(i).getValue())) {
				new MoodSelectListener(this).onClick(null, i);
			}
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.button_gender) {
			showChoices(titlesOf(genders), new MoodSelectListener(this));
		} else if (id == R.id.button_area) {
			showChoices(titlesOf(areas), new PlayAreaSelectListener(this));
		} else if (id == R.id.button_regional_play) {
			// 遊ぶ地域はエリアで決まるので、エリアを選ぶまでは案内だけです。
			if (areaIndex < 0 || regionalPlays == null) {
				showMessage(getString(R.string.message_error_input_area));
			} else {
				showChoices(titlesOf(regionalPlays), new AreaSelectListener(this));
			}
		} else if (id == R.id.button_mood) {
			if (moodList != null && moodList.getItems().size() > 0) {
				String[] names = new String[moodList.getItems().size()];
				for (int i = 0; i < names.length; i++) {
					// Rows show each item's value; the item's name is what is kept as the mood
					// code.
					names[i] = moodList.getItems().get(i).getValue();
				}
				showChoices(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which indexes the same list the names came from, as long as moodList is
						// not replaced while the dialog is open.
						XmlItemLoader.XmlItem item = moodList.getItems().get(which);
						moodName = item.getValue();
						moodCode = item.getName();
						moodButton.setText(moodName);
					}
				});
			}
		} else if (id == R.id.button_next) {
			if (validateSelection()) {
				saveSelection();
				// 入力の画面は、はじめの案内、性別、エリアと地域を保存したまま開く印(名前は隠された空の文字列)を読みます。
				Intent intent = new Intent(this, S04_02_000_00.class);
				intent.putExtra("", true);
				startActivity(intent);
				// Set after startActivity so the slide applies to that launch.
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		} else {
			super.onClick(view);
		}
	}

	private void showChoices(String[] titles, DialogInterface.OnClickListener listener) {
		// An empty list opens no dialog, so the current choice stays as it was.
		if (titles.length <= 0) {
			return;
		}
		new AlertDialog.Builder(this).setItems(titles, listener).show();
	}

	private static String[] titlesOf(ArrayList<?> items) {
		String[] titles = new String[items.size()];
		for (int i = 0; i < titles.length; i++) {
			Object item = items.get(i);
			// Area entries use getLabel; any other entry must be an XmlCatalog2.Item, or the cast
			// throws ClassCastException.
			titles[i] = item instanceof CatalogLoader.Area ? ((CatalogLoader.Area) item).getLabel()
					: ((XmlCatalog2.Item) item).getTitle();
		}
		return titles;
	}

	/**
	 * 性別、エリア、遊ぶ地域がそろっていれば true、足りなければ一つのエラーを出して false を返します。
	 */
	private boolean validateSelection() {
		String message = "";
		if (genderIndex < 0) {
			message = getString(R.string.message_error_input_gender);
		} else if (areaIndex < 0) {
			message = getString(R.string.message_error_input_area);
		} else if (regionalPlayIndex < 0) {
			message = getString(R.string.message_error_input_regional_play);
		}
		// The checks run in the order gender, area, regional play, so only the first missing
		// choice is reported.
		if (genderIndex < 0 || !TextUtils.isEmpty(message)) {
			showError(message);
			return false;
		}
		return true;
	}

	/** 選んだ性別、エリア、遊ぶ地域を保存します。 */
	private void saveSelection() {
		Prefs prefs = Prefs.getInstance();
		// Needs all three indexes in range; validateSelection only rejects negative ones.
		String gender = genders.get(genderIndex).getValue();
		// The gender value is stored both as the session id and as the token.
		prefs.setSessionId(gender);
		prefs.setToken(gender);
		prefs.setLanguage(((CatalogLoader.Area) areas.get(areaIndex)).getId());
		prefs.setRegion(regionalPlays.get(regionalPlayIndex).getValue());
		// With no mood chosen, the stored category is left unchanged.
		if (!TextUtils.isEmpty(moodCode)) {
			prefs.setCategory(moodCode);
		}
	}

	// ---- リスナーが呼ぶ入口 ----

	static int getGenderIndex(S04_00_001_00 o) {
		// These static accessors let the listener classes read and change this screen's private
		// state; an index of -1 still means no choice.
		return o.genderIndex;
	}

	static void setGenderIndex(S04_00_001_00 o, int value) {
		o.genderIndex = value;
	}

	static TextView getGenderView(S04_00_001_00 o) {
		return o.genderView;
	}

	static int getAreaIndex(S04_00_001_00 o) {
		return o.areaIndex;
	}

	static void setAreaIndex(S04_00_001_00 o, int value) {
		o.areaIndex = value;
	}

	static TextView getAreaView(S04_00_001_00 o) {
		return o.areaView;
	}

	static ArrayList getAreas(S04_00_001_00 o) {
		return o.areas;
	}

	static void setRegionalPlayIndex(S04_00_001_00 o, int value) {
		o.regionalPlayIndex = value;
	}

	static TextView getRegionalPlayView(S04_00_001_00 o) {
		return o.regionalPlayView;
	}

	static XmlItemLoader.ItemList getMoodList(S04_00_001_00 o) {
		return o.moodList;
	}

	static void setMoodList(S04_00_001_00 o, XmlItemLoader.ItemList list) {
		o.moodList = list;
	}

	static String getMoodName(S04_00_001_00 o) {
		return o.moodName;
	}

	static void setMoodName(S04_00_001_00 o, String name) {
		o.moodName = name;
	}

	static void setMoodCode(S04_00_001_00 o, String code) {
		o.moodCode = code;
	}

	static Button getMoodButton(S04_00_001_00 o) {
		return o.moodButton;
	}
}
