/*
 * Lets the user tick meeting-date options loaded from an XML table and returns the chosen option
 * values to the calling screen. restoreSelection loads the items, sizes selectedFlags to match,
 * wires four checkboxes to onCheckedChanged and re-ticks those whose value appears in the incoming
 * extra. Each checkbox's tag is an index into items and selectedFlags, so onCheckedChanged keeps
 * the flags in step with the screen. The confirm listener joins the flagged values into one
 * string, returns it under RESULT_OK and finishes.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;

import app.data.XmlCatalog2;
import jp.qualenex.app194.view.TextHelper;

/**
 * 会う日時の条件を設定する画面
 */
public class S09_09_DateSetting extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener {

	private ArrayList<XmlCatalog2.Item> items = new ArrayList<XmlCatalog2.Item>();

	String selectedValues = "";
	/**
	 * Parallel to items by index, where true means that option is ticked. It is created in
	 * restoreSelection, so it is null before that runs.
	 */
	private boolean[] selectedFlags;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// レイアウトファイルから画面を構築する
		setContentView(R.layout.s09_meet_date_setting);
		// 画面のタイトルを設定する
		setTitle(TextHelper.transform("", 1071));
		// 次へボタンの初期化する
		setupViews();
		// 前回選択された選択肢を復元する
		restoreSelection();
	}

	/**
	 * 次へボタンの初期化します。
	 */
	@Override
	protected void setupViews() {
		super.setupViews();

		// 画面下部にある「決定」ボタンのイベントリスナを登録します。
		View nextButton = findViewById(R.id.button_next);
		nextButton.setOnClickListener(new ConfirmClickListener());
	}

	/**
	 * 他の画面から渡された引数から選択項目値を復元して元通りに選択状態を再現します。
	 */
	@Override
	protected void restoreSelection() {
		super.restoreSelection();

		// XMLテーブルから選択肢をロードする
		final String xmlTableName = StringDecoder.decode(10, "");

		// 項目リストをセットアップします。
		items = XmlCatalog2.getInstance().loadItems(this, xmlTableName);
		selectedFlags = new boolean[items.size()];

		CheckBox date_2 = ((CheckBox) findViewById(R.id.date_2));
		CheckBox date_3 = ((CheckBox) findViewById(R.id.date_3));
		CheckBox date_4 = ((CheckBox) findViewById(R.id.date_4));
		CheckBox date_5 = ((CheckBox) findViewById(R.id.date_5));
		// 項目をセットアップします。
		date_2.setOnCheckedChangeListener(this);
		date_3.setOnCheckedChangeListener(this);
		date_4.setOnCheckedChangeListener(this);
		date_5.setOnCheckedChangeListener(this);

		Intent i = getIntent();
		String[] savedValues = i.getStringExtra(StringDecoder.decode(79, "")).split("");
		// 渡された値と一致する項目の選択状態を復元する
		for (int i2 = 1; i2 < items.size(); i2++) {
			for (int j = 0; j < savedValues.length; j++) {
				if (savedValues[j].equals(items.get(i2).getValue())) {
					selectedFlags[i2] = true;
					if(i2 == 1) {
						date_2.setChecked(true);
					} else if(i2 == 2) {
						date_3.setChecked(true);
					} else if(i2 == 3) {
						date_4.setChecked(true);
					} else if(i2 == 4) {
						date_5.setChecked(true);
					}
				}
			}
		}

	}

	/**
	 * 決定（次へ）ボタンを押下時に呼び出されます。
	 *
	 */
	private class ConfirmClickListener implements android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {

			selectedValues = "";
			// Values are joined in item order, not click order. With flags set for items 2 and 4,
			// the result is item 2's value followed by item 4's.
			for (int i = 0; i < selectedFlags.length; i++) {
				if (selectedFlags[i] == true) {
					if (TextUtils.isEmpty(selectedValues)) {
						selectedValues = items.get(i).getValue();
					} else {
						selectedValues = new StringBuilder().append(selectedValues).append("").append(items.get(i).getValue()).toString();
					}
				}
			}

			// インテントに決定内容を設定して返す
			Intent i = new Intent();
			i.putExtra(StringDecoder.decode(3, ""), selectedValues);
			S09_09_DateSetting.this.setResult(RESULT_OK, i);
			S09_09_DateSetting.this.finish();
		}
	}

	@Override
	public void onCheckedChanged(final CompoundButton exacterView, final boolean isChecked) {
		// チェックボックス状態変化時にチェック値を保持します。
		int selected = Integer.parseInt(exacterView.getTag().toString());

		selectedFlags[selected] = isChecked;
	}
}
