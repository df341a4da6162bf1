/*
 * Lets the user set type-search conditions: region codes, an age range, a partner sex and a sex
 * code, all held as strings. initView wires the buttons, builds the region list from CatalogLoader
 * products, shows loading, and requests "typeSearchCondition" through ApiClient with
 * SearchResultCallback. The region button hands regionCode to TypeAreaSelectActivity and takes the
 * new code back in onActivityResult. The start button reads the spinners and sends everything with
 * sendAitai, closing the screen once the save succeeds. The static accessors give other classes in
 * this package access to the private fields; the region, sex and age setters turn null into an
 * empty string.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import app.config.ApiClient;
import app.data.CatalogLoader;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

/**
 * タイプ検索の条件を設定する画面です。
 * 保存されている検索条件(地域・年齢・性別・並び順)をSearchResultCallbackで画面に反映します。
 */
public class TypeSearchActivity extends BaseActivity2 implements View.OnClickListener {

	/** 地域選択画面の要求コードです。 */
	private static final int REQUEST_REGION = 1;

	/** 年齢の選択肢の下限と上限です。 */
	private static final int AGE_MIN = 18;
	private static final int AGE_MAX = 60;

	/**
	 * Region selection as one string; getRegionText splits it to look up names, and an empty value
	 * shows no region.
	 */
	private String regionCode = "";
	private String ageFrom = "";
	private String ageTo = "";
	/**
	 * Empty means the man display in showPartnerSex; the sex button switches between empty and one
	 * other value.
	 */
	private String sex = "";
	private String sexCode = "";

	private TextView regionView;
	private TextView partnerSexText;
	private ImageView partnerSexIcon;
	private View sexButton;
	/**
	 * Region choices in catalog order, which also fixes the order of names in getRegionText.
	 */
	private ArrayList<SelectedItem> selectedItems = new ArrayList<SelectedItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView runs only when setContentLayout returns true; otherwise the view fields stay
		// null.
		if (setContentLayout(R.layout.type_search_main)) {
			setTitle(R.string.title_s9_9_search_condition_header);
			initView();
		}
	}

	@Override
	protected void initView() {
		super.initView();
		partnerSexText = (TextView) findViewById(R.id.textPartnerSex);
		partnerSexIcon = (ImageView) findViewById(R.id.iconPartnerSex);
		sexButton = findViewById(R.id.btnSex);
		regionView = (TextView) findViewById(R.id.selectedRegion);
		sexButton.setOnClickListener(this);
		findViewById(R.id.btnSelectRegion).setOnClickListener(this);
		findViewById(R.id.btnSearchStart).setOnClickListener(this);
		TextView radioLogin = (TextView) findViewById(R.id.radioLogin);
		TextView radioNewFace = (TextView) findViewById(R.id.radioNewFace);
		// Each of the two choice texts gets a listener that holds both the clicked view and the
		// other one.
		radioLogin.setOnClickListener(new ChoiceOneClickListener(this, radioLogin, radioNewFace));
		radioNewFace.setOnClickListener(new ChoiceTwoClickListener(this, radioNewFace, radioLogin));

		// 地域の一覧(コードと名前)
		selectedItems.clear();
		// The list is cleared just above, so a second initView call refills it instead of adding
		// duplicates.
		for (CatalogLoader.Product product : CatalogLoader.getInstance().getAllProducts(this)) {
			selectedItems.add(new SelectedItem(product.getId(), product.getLabel()));
		}

		showLoading();
		new ApiClient(this).request(new SearchResultCallback(this), "typeSearchCondition");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnSex:
				// 相手の性別を切り替えます
				int sexSeed = TextHelper.randomNumber();
				// An empty sex becomes the transformed value and any other value becomes empty, so
				// two taps return to the starting state.
				sex = sex.equals("") ? TextHelper.transform(sexSeed * 3 % sexSeed == 0 ? "" : StringDecoder.decode(12, ""), 21) : "";
				showPartnerSex();
				break;
			case R.id.btnSelectRegion:
				Intent intent = new Intent(this, TypeAreaSelectActivity.class);
				int extraSeed = TextHelper.randomNumber();
				intent.putExtra(TextHelper.transform(extraSeed * 5 % extraSeed != 0 ? StringDecoder.decode(97, "") : "", 18), regionCode);
				startActivityForResult(intent, REQUEST_REGION);
				break;
			case R.id.btnSearchStart:
				// Ages are reread before sending, so the request carries the spinners' current
				// values even if no selection event arrived.
				readAges();
				showLoading();
				new ApiClient(this).sendAitai(new SearchSaveCallback(), regionCode, sex, sexCode, ageFrom + "" + ageTo);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK answer with data to the region request counts. A cancel leaves regionCode and
		// the label unchanged, and a missing extra clears the region.
		if (requestCode == REQUEST_REGION && resultCode == RESULT_OK && data != null) {
			int keySeed = TextHelper.randomNumber();
			String selection = data.getStringExtra(TextHelper.transform(keySeed * 2 % keySeed == 0 ? "" : TextHelper.transform("", 86), -16));
			regionCode = selection == null ? "" : selection;
			regionView.setText(getRegionText());
		}
	}

	/** 選択中の地域コードに当たる地域名を連結します。 */
	private String getRegionText() {
		StringBuilder builder = new StringBuilder();
		String[] codes = regionCode.split("");
		// Names come out in selectedItems order, not code order, and a code matching several items
		// adds the title of each.
		for (SelectedItem item : selectedItems) {
			for (String code : codes) {
				if (code.equals(item.key)) {
					if (builder.length() > 0) {
						builder.append("");
					}
					builder.append(item.title);
				}
			}
		}
		return builder.toString();
	}

	/** 相手の性別を表示に反映します。 */
	private void showPartnerSex() {
		if (sex.equals("")) {
			partnerSexText.setText(getString(R.string.title_man));
			partnerSexText.setTextColor(Color.BLUE);
			partnerSexIcon.setImageResource(R.drawable.common_bt_content_0516);
		}
		else {
			partnerSexText.setText(getString(R.string.title_woman));
			partnerSexText.setTextColor(Color.RED);
			partnerSexIcon.setImageResource(R.drawable.common_bt_content_0517);
		}
	}

	/** スピナーで選ばれている年齢を読み取ります。 */
	private void readAges() {
		// An empty spinner has no selected item, which reads as an empty age.
		Object from = ((Spinner) findViewById(R.id.spinAgeFrom)).getSelectedItem();
		Object to = ((Spinner) findViewById(R.id.spinAgeTo)).getSelectedItem();
		ageFrom = from == null ? "" : from.toString();
		ageTo = to == null ? "" : to.toString();
	}

	/** 検索条件を保存した結果を受け取ります。 */
	private class SearchSaveCallback implements app.callback.ResultCallback<Object> {

		@Override
		public void onSuccess(Object result) {
			hideLoading();
			finish();
		}

		@Override
		public void onError(Throwable error) {
			hideLoading();
			// Only DetailedException errors show a message; any other failure just closes the
			// loading dialog and keeps the screen open.
			if (error instanceof app.error.DetailedException) {
				app.error.DetailedException e = (app.error.DetailedException) error;
				showError(e.getDetail(), e.getErrorMessage());
			}
		}
	}

	static void applyDrawableTo(TypeSearchActivity activity, int resourceId, TextView view) {
		view.setBackgroundResource(resourceId);
	}

	static void setSexCode(TypeSearchActivity activity, String code) {
		activity.sexCode = code;
	}

	static String getSexCode(TypeSearchActivity activity) {
		return activity.sexCode;
	}

	static void setSex(TypeSearchActivity activity, String value) {
		activity.sex = value == null ? "" : value;
	}

	static String getSex(TypeSearchActivity activity) {
		return activity.sex;
	}

	static void setRegionCode(TypeSearchActivity activity, String code) {
		activity.regionCode = code == null ? "" : code;
	}

	static String getRegionCode(TypeSearchActivity activity) {
		return activity.regionCode;
	}

	static void setAgeFrom(TypeSearchActivity activity, String age) {
		activity.ageFrom = age == null ? "" : age;
	}

	static void setAgeTo(TypeSearchActivity activity, String age) {
		activity.ageTo = age == null ? "" : age;
	}

	static TextView getPartnerSexText(TypeSearchActivity activity) {
		return activity.partnerSexText;
	}

	static ImageView getPartnerSexIcon(TypeSearchActivity activity) {
		return activity.partnerSexIcon;
	}

	static View getSexButton(TypeSearchActivity activity) {
		return activity.sexButton;
	}

	static ArrayList getSelectedItems(TypeSearchActivity activity) {
		return activity.selectedItems;
	}

	static void setRegionView(TypeSearchActivity activity, TextView view) {
		activity.regionView = view;
	}

	static TextView getRegionView(TypeSearchActivity activity) {
		return activity.regionView;
	}

	/**
	 * 年齢のスピナーに選択肢を入れ、保存されている年齢を選択状態にします。
	 */
	static void initSpinner(TypeSearchActivity activity, int spinnerId) {
		// The list holds the 43 ages from 18 to 60 as strings. A saved age not found there falls
		// back to 60 for spinAgeTo and to 18 otherwise. An empty ageTo, for example, gives indexOf
		// -1 and selects index 42.
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		ArrayList<String> ages = new ArrayList<String>();
		for (int age = AGE_MIN; age <= AGE_MAX; age++) {
			ages.add(String.valueOf(age));
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, ages);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		String selected = spinnerId == R.id.spinAgeTo ? activity.ageTo : activity.ageFrom;
		int index = ages.indexOf(selected);
		spinner.setSelection(index >= 0 ? index : (spinnerId == R.id.spinAgeTo ? ages.size() - 1 : 0));
		// Every change rereads both spinners, so ageFrom and ageTo follow whichever one moved.
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				activity.readAges();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				activity.readAges();
			}
		});
	}

	/**
	 * 地域の選択肢(コードと名前)です。
	 */
	static class SelectedItem {

		/**
		 * Region code compared with the split codes in getRegionText; title is the name shown for
		 * it.
		 */
		private final String key;
		private final String title;

		SelectedItem(String key, String title) {
			this.key = key;
			this.title = title;
		}

		static String getKey(SelectedItem item) {
			return item.key;
		}

		static String getTitle(SelectedItem item) {
			return item.title;
		}
	}
}
