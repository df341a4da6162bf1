/*
 * Collects the first page of member registration: a nickname, a sex radio choice, an age picked
 * from a list dialog, and an area and region each picked from a list dialog. The chosen indices
 * and views live on the activity. Static nested listeners read and write them through the static
 * accessors, so every choice takes effect when a dialog row is tapped. The next button checks the
 * nickname length first, then validateInput. Only then does it store the nickname in Prefs and
 * open S04_01_001_01. Changing the sex choice clears the other fields back to their start values.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.CatalogLoader;
import app.data.Prefs;
import app.data.XmlCatalog2;
import android.content.DialogInterface;
import android.app.AlertDialog;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import android.widget.EditText;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import app.data.Prefs;

/**
 * 会員登録 入力画面
 * ニックネーム、性別、年齢、エリアと地域を入力し、次の入力画面(S04_01_001_01)へ進みます。
 */
public class S04_01_001_00 extends BaseActivity {

	/** ニックネームに入力できる文字数です。超えた時は先頭の文字数に切り詰めるか聞きます。 */
	private static final int maxNameLength = 10;

	/** 選べる年齢の範囲です。 */
	private static final int minAge = 18;
	/**
	 * With minAge 18, loadData builds 63 choices, "18" through "80" inclusive, at indices 0 to 62.
	 */
	private static final int maxAge = 80;

	/**
	 * Nickname field, read on the next button and rewritten by ReplaceClickListener.
	 */
	private EditText ed1;
	private RadioGroup radioGroup;
	/**
	 * Left package-visible, like selectedAge and ageList, because AgeClickListener and
	 * GroupCheckListener write it directly instead of through an accessor.
	 */
	TextView tv_age;
	private TextView areaButton;
	private TextView regionalPlayButton;
	private TextView tvColor;
	private TextView tvModelName;

	/** 年齢の選択肢です。ダイアログの行と同じ順に並びます。 */
	ArrayList<String> ageList = new ArrayList<String>();
	/**
	 * Text of the chosen age. It starts as the first list entry and is reset to it when the sex
	 * choice changes.
	 */
	String selectedAge;

	/**
	 * Replaced with the catalog result in loadData. The area button does nothing while this list
	 * is empty.
	 */
	private ArrayList<CatalogLoader.Category> areaChoices = new ArrayList<CatalogLoader.Category>();
	/**
	 * The region button shows an error instead of a dialog while this is null or empty, or while
	 * no area is chosen.
	 */
	ArrayList<XmlCatalog2.AreaItem> regionalPlayChoices;
	/**
	 * -1 means no area has been picked yet, as with the region index below. validateInput rejects
	 * either one while it is still negative.
	 */
	private int selectedAreaIndex = -1;
	private int selectedRegionalPlayIndex = -1;
	/**
	 * Reset to -1, together with modelIndex, whenever the sex choice changes.
	 */
	private int colorIndex = -1;
	private int modelIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 会員登録の前なのでセッションは確かめない
		setupBase(savedInstanceState, false);

		// When initLayout fails, views are never looked up and data is never loaded, so no click
		// handler here can run against null fields.
		if (initLayout(R.layout.s04_01_001_00)) {
			initViews();
			loadData();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		ed1 = (EditText) findViewById(R.id.edit_nickname);
		radioGroup = (RadioGroup) findViewById(R.id.radio_group_sex);
		tv_age = (TextView) findViewById(R.id.text_age);
		areaButton = (TextView) findViewById(R.id.button_area);
		regionalPlayButton = (TextView) findViewById(R.id.button_regional_play);
		tvColor = (TextView) findViewById(R.id.text_color);
		tvModelName = (TextView) findViewById(R.id.text_model_name);

		// The activity itself handles clicks for age, area, region and next, and routes them by
		// view id in onClick.
		radioGroup.setOnCheckedChangeListener(new GroupCheckListener(this));
		tv_age.setOnClickListener(this);
		areaButton.setOnClickListener(this);
		regionalPlayButton.setOnClickListener(this);
		findViewById(R.id.button_next).setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		super.loadData();

		// Clearing first keeps the list at 63 entries if loadData runs again, instead of appending
		// a second run of ages.
		ageList.clear();
		for (int age = minAge; age <= maxAge; age++) {
			ageList.add(String.valueOf(age));
		}
		// The first age is selected by default, so the age field always shows a value before any
		// dialog is opened.
		selectedAge = ageList.get(0);
		tv_age.setText(selectedAge);

		areaChoices = CatalogLoader.getInstance().loadCategories(this);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();

		if (viewId == R.id.text_age) {
			new AlertDialog.Builder(this)
					.setItems(ageList.toArray(new String[0]), new AgeClickListener(this))
					.show();
		} else if (viewId == R.id.button_area) {
			// An empty catalog opens no dialog, so PrimaryClickListener never receives an index
			// into an empty list.
			if (areaChoices.size() <= 0) {
				return;
			}
			// Row i of the dialog shows areaChoices.get(i), so the row index given to
			// PrimaryClickListener can be used directly as an index into areaChoices.
			String[] items = new String[areaChoices.size()];
			for (int i = 0; i < areaChoices.size(); i++) {
				items[i] = areaChoices.get(i).getName();
			}
			new AlertDialog.Builder(this).setItems(items, new PrimaryClickListener(this)).show();
		} else if (viewId == R.id.button_regional_play) {
			// 地域はエリアごとに変わるので、エリアを選ぶまでは選べない
			if (selectedAreaIndex < 0 || regionalPlayChoices == null || regionalPlayChoices.size() <= 0) {
				showMessage(getString(R.string.message_error_input_area));
				return;
			}
			// Same pattern as the area dialog: each row index matches a position in
			// regionalPlayChoices.
			String[] items = new String[regionalPlayChoices.size()];
			for (int i = 0; i < regionalPlayChoices.size(); i++) {
				items[i] = regionalPlayChoices.get(i).getTitle();
			}
			new AlertDialog.Builder(this).setItems(items, new SecondaryClickListener(this)).show();
		} else if (viewId == R.id.button_next) {
			// The length check runs before validateInput. A 12-character nickname opens the
			// truncate dialog, and nothing is validated or saved until the user taps next again.
			if (ed1.getText().length() > maxNameLength) {
				// 長すぎるニックネームは切り詰めるか入力し直すかを聞く
				runOnUiThread(new DialogTask(this));
			} else if (validateInput()) {
				// Only the nickname is stored here. S04_01_001_02 reads it back with getUserName.
				Prefs.getInstance().setUserName(ed1.getText().toString());
				startActivity(new Intent(this, S04_01_001_01.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		} else {
			super.onClick(v);
		}
	}

	/** ニックネーム、エリア、地域がそろっていれば true、足りなければ一つのエラーを出して false を返します。 */
	private boolean validateInput() {
		// Checks run in field order, and only the first missing field is reported. For example, a
		// missing nickname hides a missing area.
		String message = "";
		// Trimming first means a nickname of only spaces counts as empty.
		if (TextUtils.isEmpty(ed1.getText().toString().trim())) {
			message = getString(R.string.message_error_input_nickname);
		} else if (selectedAreaIndex < 0) {
			message = getString(R.string.message_error_input_area);
		} else if (selectedRegionalPlayIndex < 0) {
			message = getString(R.string.message_error_input_regional_play);
		}
		if (!TextUtils.isEmpty(message)) {
			showError(message);
			return false;
		}
		return true;
	}

	// Accessors used by the listener classes.
	static EditText getEd1(S04_01_001_00 activity) {
		// The static getters and setters give the nested listener classes access to private fields
		// without holding their own copies, so every change lands on the one activity instance.
		return activity.ed1;
	}

	static RadioGroup getRadioGroup(S04_01_001_00 activity) {
		return activity.radioGroup;
	}

	static TextView getAreaButton(S04_01_001_00 activity) {
		return activity.areaButton;
	}

	static TextView getRegionalPlayButton(S04_01_001_00 activity) {
		return activity.regionalPlayButton;
	}

	static TextView getTvColor(S04_01_001_00 activity) {
		return activity.tvColor;
	}

	static TextView getTvModelName(S04_01_001_00 activity) {
		return activity.tvModelName;
	}

	static ArrayList<CatalogLoader.Category> getAreaChoices(S04_01_001_00 activity) {
		return activity.areaChoices;
	}

	static int getSelectedAreaIndex(S04_01_001_00 activity) {
		return activity.selectedAreaIndex;
	}

	static void setSelectedAreaIndex(S04_01_001_00 activity, int index) {
		activity.selectedAreaIndex = index;
	}

	static int getSelectedRegionalPlayIndex(S04_01_001_00 activity) {
		return activity.selectedRegionalPlayIndex;
	}

	static void setSelectedRegionalPlayIndex(S04_01_001_00 activity, int index) {
		activity.selectedRegionalPlayIndex = index;
	}

	static void setColorIndex(S04_01_001_00 activity, int index) {
		activity.colorIndex = index;
	}

	static void setModelIndex(S04_01_001_00 activity, int index) {
		activity.modelIndex = index;
	}

	/**
	 * Stores the age tapped in the age dialog and shows it in the age field.
	 */
	static class AgeClickListener implements DialogInterface.OnClickListener {
		final S04_01_001_00 activity;

		AgeClickListener(S04_01_001_00 activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Integer.parseInt("0") is 0, so every conditional in this method takes its non-null
			// branch. A tap on row 2 stores ageList.get(2), which is "20".
			activity.selectedAge = (Integer.parseInt("0") != 0)?null:activity.ageList.get(which);
			StringBuilder sb;
			if(Integer.parseInt("0") != 0)
			{
				sb = null;
			}
			else
			{
				sb = new StringBuilder();
			}
			if(Integer.parseInt("0") != 0)
			{

			}
			else
			{
				sb.append(activity.ageList.get(which));
			}
			if(Integer.parseInt("0") != 0)
			{

			}
			else
			{
				sb.append("");
			}
			// Appending an empty string leaves the text unchanged, so the age field shows exactly
			// the stored age text.
			String strAge = sb.toString();
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				activity.tv_age.setText(strAge);
			}
		}
	}

	/**
	 * Builds the dialog shown when the nickname is too long. Its positive button cuts the nickname
	 * down with ReplaceClickListener. Its negative button reopens the keyboard on the nickname
	 * field with ShowKeyboardClickListener, so the user can edit it.
	 */
	static class DialogTask implements Runnable {
		final S04_01_001_00 activity;

		DialogTask(S04_01_001_00 activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			String strTitle;
			String strService;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);

			int key1 = 6;
			int key3 = StringDecoder.randomNumber();
			if(key3 * 5 % key3 == 0)
			{
				strTitle = "\u5163\u529c\u306f\u3044\u3081\u658c\u5b5b\u657d\u309c\u8d8a\u3058\u3077\u3056\u306d\u304d";
			}
			else
			{
				strTitle = TextHelper.transform("u v$,u%*4\u007f\u007f,/3+a6`.=g6>%=>>8i??q#srp", 17);
			}

			// The title, the message and the negative label each pass through StringDecoder.decode
			// with the key set beside them before being shown.
			builder.setTitle(StringDecoder.decode(key1, strTitle));

			int key5 = 40;
			int key7 = StringDecoder.randomNumber();
			if(key7 * 5 % key7 == 0)
			{
				strTitle = "GB\u3098\u30b4\u30cf\u30da\u3057\u3084\u3078\u6711\u5935\u6594\u5b43\u6565\u3084\u8d92\u3050\u3046\u90f2\u521d\u3050\u81f7\u52cb\u769b\u302b\u520b\u9626\u3016\u30c8\u303b\u301f\u3045";
			}
			else
			{
				strTitle = StringDecoder.decode(118, "~uv{s");
			}

			builder.setMessage(StringDecoder.decode(key5, strTitle));

			// The positive label is read from resources, unlike the other dialog texts, which are
			// decoded.
			builder.setPositiveButton(activity.getString(R.string.title_ok), new ReplaceClickListener(this));

			int key9 = StringDecoder.randomNumber();
			if(key9 * 5 % key9 == 0)
			{
				strService = "\u30bc\u30f1\u30e0\u30af\u30fe";
			}
			else
			{
				strService = StringDecoder.decode(97, "%wz%v#q)dx}z,c{34a~m07nu<?oheinf015g");
			}
			builder.setNegativeButton(StringDecoder.decode(945, strService), new ShowKeyboardClickListener(this));
			// With cancelling disabled, the dialog can only be closed by one of its two buttons.
			builder.setCancelable(false);
			builder.show();
		}

		/**
		 * Truncates the nickname after the user agrees in the length dialog.
		 */
		static class ReplaceClickListener implements DialogInterface.OnClickListener {
			final DialogTask task;

			ReplaceClickListener(DialogTask task) {
				this.task = task;
			}

			@Override
			public void onClick(DialogInterface dialog, int which) {
				EditText ed1 = S04_01_001_00.getEd1(task.activity);
				String nicName = S04_01_001_00.getEd1(task.activity).getText().toString();
				EditText et1;
				if(Integer.parseInt("0") != 0)
				{
					et1 = null;
				}
				else
				{
					et1 = S04_01_001_00.getEd1(task.activity);
				}
				String key = et1.getText().toString();
				EditText et2;
				if(Integer.parseInt("0") != 0)
				{
					et2 = null;
				}
				else
				{
					et2 = S04_01_001_00.getEd1(task.activity);
				}
				// key, val and nicName are all the same current field text. substring(0, 10) needs
				// at least 10 characters, which holds because this dialog opens only when the
				// length is over maxNameLength, which is 10. The literal 10 must change if that
				// constant does.
				String val = (Integer.parseInt("0") != 0)?null:et2.getText().toString();

				// Replacing the whole text with its first 10 characters cuts it down to 10 characters
				String replaced = nicName.replace(key, val.substring(0, 10));
				// Only the field text changes. The user still has to tap next again for the name
				// to be validated and saved.
				ed1.setText(replaced);
			}
		}

		/**
		 * Lets the user fix the nickname by hand: it keeps the soft keyboard visible and asks for
		 * it on the nickname field.
		 */
		static class ShowKeyboardClickListener implements DialogInterface.OnClickListener {
			final DialogTask task;

			ShowKeyboardClickListener(DialogTask task) {
				this.task = task;
			}

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Window window = (Integer.parseInt("0") != 0)?null:task.activity.getWindow();
				int windowMode;
				if(Integer.parseInt("0") != 0)
				{
					windowMode = 1;
				}
				else
				{
					// Setting this soft-input mode on the window asks for the keyboard to stay
					// shown while the window has focus.
					windowMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
				}
				if(Integer.parseInt("0") != 0)
				{
					
				}
				else
				{
					window.setSoftInputMode(windowMode);
				}
				Context context;
				if(Integer.parseInt("0") != 0)
				{
					context = null;
				}
				else
				{
					context = task.activity;
				}

				int key1 = 15;
				int key2 = 47;
				int key3 = StringDecoder.randomNumber();
				String strService;
				if(key3 * 3 % key3 == 0)
				{
					strService = "(,311\u0019*-=\"$(";
				}
				else
				{
					strService = TextHelper.transform("477dlbklkadkj::27ae??2000oi585$!sw.t! |", 114);
				}
				// The service name passed to getSystemService comes from this decode, with the key
				// 15 * 47 = 705.
				strService = StringDecoder.decode(key1 * key2, strService);

				InputMethodManager imManager;
				if(Integer.parseInt("0") != 0)
				{
					imManager = null;
				}
				else
				{
					imManager = (InputMethodManager)context.getSystemService(strService);
				}
				// SHOW_IMPLICIT asks for the keyboard without forcing it, with the nickname field
				// as the target.
				imManager.showSoftInput(S04_01_001_00.getEd1(task.activity), InputMethodManager.SHOW_IMPLICIT);
			}
		}
	}

	// Resets the entry fields whenever the radio selection changes
	static class GroupCheckListener implements RadioGroup.OnCheckedChangeListener {
		/**
		 * Activity whose fields this listener clears.
		 */
		final S04_01_001_00 activity;

		GroupCheckListener(S04_01_001_00 activity) {
			this.activity = activity;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			RadioButton radioButton;
			if(Integer.parseInt("0") != 0)
			{
				radioButton = null;
			}
			else
			{
				radioButton = (RadioButton)activity.findViewById(S04_01_001_00.getRadioGroup(activity).getCheckedRadioButtonId());
			}
			if(radioButton != null){
				radioButton.getTag().toString();
			}
			// Clears the stored registration data, so values saved before the sex change are not
			// carried forward.
			Prefs.getInstance().reset();

			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				S04_01_001_00.getEd1(activity).setText("");
			}

			// Age goes back to ageList.get(0), which is "18", both in selectedAge and in the age
			// field.
			activity.selectedAge = activity.ageList.get(0);
			StringBuilder sbResult = new StringBuilder();
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				sbResult.append(activity.ageList.get(0));
			}
			sbResult.append("");
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				activity.tv_age.setText(sbResult.toString());
			}

			S04_01_001_00.setColorIndex(activity, -1);
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				// The colour field is greyed out with rgb(204, 204, 204), the same grey used for
				// the model name below, to show no choice is set.
				S04_01_001_00.getTvColor(activity).setTextColor(Color.rgb(204, 204, 204));
			}

			String strParam;
			int number = TextHelper.randomNumber();
			if(number * 3 % number != 0)
			{
				strParam = TextHelper.transform("<?8dd=a`293=`02h;=47o9# (!,,t-.\u007f.#&{\u007f{6", 122);
			}
			else
			{
				strParam = "\u902f\u62c6\u300e\u303c\u3014\u303c\u3008\u301a";
			}
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				// The colour label gets decoded placeholder text. The model name label gets the
				// same treatment below, with key 6.
				strParam = TextHelper.transform(strParam, 2135);
			}
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				S04_01_001_00.getTvColor(activity).setText(strParam);
			}
			// The model index is reset along with the colour. The area and region indices are left
			// unchanged by this listener.
			S04_01_001_00.setModelIndex(activity, -1);

			String strTmp;
			number = TextHelper.randomNumber();
			if(number * 3 % number != 0)
			{
				strTmp = TextHelper.transform("$' q|&|{/q}}z|j`6gfo23:<`hoo<e75fb>f0bk", 98);
			}
			else
			{
				strTmp = "\u907e\u6299\u305f\u306f\u3045\u306b\u3059\u3049";
			}
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				strTmp = TextHelper.transform(strTmp, 6);
			}
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				S04_01_001_00.getTvModelName(activity).setText(strTmp);
			}
			if(Integer.parseInt("0") != 0)
			{
				
			}
			else
			{
				S04_01_001_00.getTvModelName(activity).setTextColor(Color.rgb(204, 204, 204));
			}
		}
	}
}
