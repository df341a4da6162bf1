/*
 * Shows a checkable list of conditions loaded from a cached XML table and returns the checked
 * codes to the calling screen. onCreate reads the earlier selection from the launching intent,
 * then initViews binds the button and list, and initData loads the table, builds the sorted rows
 * through buildItems and attaches the adapter. Checkbox changes are written straight into the
 * ConditionItem objects that displayedItems and the adapter share. onClick then collects the
 * checked codes from that same list when the button is pressed.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.qualenex.app194.view.TextHelper;

import app.data.XmlTableCache;
import app.data.XmlTableCache.XmlEntry;

public class S09_09_043_00 extends BaseActivity2 
{
	/**
	 * Reassigned in onCreate from the launching intent before buildItems reads it, so the list
	 * built here is replaced on every normal start.
	 */
	private ArrayList<String> selectedCodes  = new ArrayList<String>();
	/**
	 * Filled only when the setting button is pressed, then sent back as the result extra.
	 */
	private final ArrayList<String> resultCodes = new ArrayList<String>();
	/**
	 * The adapter holds this same list instance, so row checkbox toggles update these items
	 * directly and onClick sees them without any copy step.
	 */
	private final ArrayList<ConditionItem> displayedItems = new ArrayList<ConditionItem>();
	private ArrayList<XmlEntry> allConditions;
	private ListView conditionList;
	private Button conditionButton;
	private ConditionAdapter adapter;

	/**
	 * 画面で使用する値を初期化する。 （継承元クラス）
	 */
	@Override
	protected void initViews() {
		super.initViews();
		setTitle
		(
			getString(R.string.title_s9_9_search_condition_leisure) +
			getString(R.string.title_s9_9_search_condition_header_setting)
		);

		// ボタンイベントの設定
		conditionButton = (Button) findViewById(R.id.btnConditionSetting);
		// The activity itself is the listener, and onClick dispatches on the view id.
		conditionButton.setOnClickListener(this);
		//リストビューの関連付け
		conditionList = (ListView) findViewById(R.id.list);
	}

	/**
	 * 画面で使用するデータを初期化する。 (親継承)
	 */
	@Override
	protected void initData() {
		super.initData();

		// 遊興店条件マスタデータの取得
		allConditions = XmlTableCache.getInstance().getTable(
				this,
				TextHelper.decode("", 43));
		// リストデータセットのビルド
		buildItems();
		// 画面項目のセット
		adapter = new ConditionAdapter(displayedItems,this);
		conditionList.setAdapter(adapter);
		// conditionList must already be bound by initViews, which is why onCreate calls initViews
		// before initData.
		setupListView(conditionList);
	}

	/**
	 * 各ボタンを押下した時のイベントを制御させる。
	 * @param view ボタンview
	 */
	@Override
	public void onClick(final View view) 
	{
		final int id = view.getId();

		switch (id) 
		{
			case R.id.btnConditionSetting:
				//リスト選択情報の更新
				resultCodes.clear();
			   	// Walks the rows in their sorted display order, so result codes follow that order
			   	// and not the table order.
			   	for(int i = 0; i < displayedItems.size(); i++){
					if (displayedItems.get(i).isChecked()) {
				   		resultCodes.add(displayedItems.get(i).getCode());
					}
		   		}
				//画像と店を選択しない場合、0扱いしてデータをセットする。	
				if (resultCodes.isEmpty()) {
					// Table entry 0 is never shown as a row because buildItems starts at index 1,
					// and its code is returned when nothing is checked, so the result list is
					// never empty.
					resultCodes.add(allConditions.get(0).getCode());
				}
				// 遊興店条件設定情報を親画面に渡す
				final Intent intent = new Intent();
				intent.putExtra(TextHelper.decode("" ,213), resultCodes);
				setResult(RESULT_OK, intent);
				// Closing right after setResult hands the Intent with the codes back to the
				// caller.
				finish();
				return;
			default:	
				return;
		}
	}

	/**
 	 * 店画像／ランキングの条件件数を元に、ListViewの要素を生成する。
	 */
	private void buildItems() {
		ArrayList<XmlEntry> conditions;
		ConditionItem conditionItem;
		XmlEntry entry;

		// 初期化
		displayedItems.clear();
		
		//店画像、ランキングを除く DB登録分の件数チェック用
		conditions = new ArrayList<XmlEntry>(allConditions);
		final int count = selectedCodes.size();
		// Starting at 1 keeps entry 0 out of the list; onClick uses that entry as the fallback.
		for (int i=1; i < conditions.size(); i++) {
			conditionItem = new ConditionItem();
			entry = conditions.get(i);
			// Only entries with both a non-empty sub-key and a non-empty sub-value are skipped,
			// and an entry with just one of them filled still becomes a row.
			if (!entry.getSubKey().equals("") && !entry.getSubValue().equals("")){
				continue;
			}
			conditionItem.setCode(entry.getCode());
			conditionItem.setName(entry.getName());
			conditionItem.setOrder(entry.getOrder());

			//チェック状態を画面に設定する。
			boolean checked = false;
			// When the first selected code is an empty string, the whole selection counts as none
			// and every row starts unchecked.
			if (count>0 && !selectedCodes.get(0).equals("")){
				for(int j=0; j < count; j++){
					if (selectedCodes.get(j).equals(entry.getCode())) {
						checked = true;
						break;
					}
				}
			}

			conditionItem.setChecked(checked);
			displayedItems.add(conditionItem);
		}
		// Sorting happens after all rows are added, so the adapter receives the list already in
		// display order.
		Collections.sort(this.displayedItems, new ConditionComparator());
	}

	private class ConditionAdapter extends BaseAdapter{
		private final ArrayList<ConditionItem> items;
		private LayoutInflater inflater = null;

		/**
		 * アダプターのコンストラクタ 
		 * @param conditionItems conditionItems
		 * @param context context 
		 */
		public ConditionAdapter(final ArrayList<ConditionItem> conditionItems, final Context context) {
			this.items = conditionItems;
			inflater = (LayoutInflater) context.getSystemService(
					StringDecoder.decode(6,""));
		};

		/**
 		 * リストの数を取得する。
 		 * ※Viewの行数を返して下さい
 		 * @return type
 		 */
		@Override
		public int getCount(){
			return this.items.size();
		}

		/**
 		 * リストのアイテムを取得する。
 		 * @param position
 		 * @return type
 		 */
		@Override
		public Object getItem(final int position){
			return this.items.get(position);
		}

		/**
 		 * リストのアイテムIDを取得する。
 		 * @param position
 		 * @return type
 		 */
		@Override
		public long getItemId(final int position){
			return position;
		}

		/**
 		 * ListView生成時にViewを生成する。
 		 * @param position
 		 * @param convertView
 		 * @param parent
 		 * @return view
 		 */
		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent){
			View view;
			ViewHolder vh;
			// A new row is inflated and its views cached in a ViewHolder tag only when no recycled
			// view is given, and recycled rows reuse the cached views.
			if (convertView == null){
				view = this.inflater.inflate(R.layout.s09_08_005_00_row, parent, false);
					vh = new ViewHolder();
					vh.nameView = (TextView)view.findViewById(R.id.textViewName);
					vh.checkBox = (CheckBox)view.findViewById(R.id.checkBox);
					view.setTag(vh);
			} else {
				view = convertView;
				vh = (ViewHolder)view.getTag();
			}

			final ConditionItem item = this.items.get(position);
			vh.nameView.setText(item.name);

			// The listener is replaced before setChecked, so the recycled checkbox's old listener,
			// bound to another item, never receives this row's state, and the new one just writes
			// back the same value.
			vh.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
						item.setChecked(isChecked);
				}
			});
			vh.checkBox.setChecked(item.isChecked());
			return view;
		}

		public class ViewHolder 
		{
			TextView nameView = null;
			CheckBox checkBox = null;
		}
	}

	private class ConditionComparator implements Comparator<ConditionItem> 
	{
		/** 
		 * コンストラクタ
		 */
		public ConditionComparator() {
		}

		@Override
		public int compare(final ConditionItem o1, final ConditionItem o2) 
		{
			final ConditionItem conditionItem1 = o1;
			final ConditionItem conditionItem2 = o2;
			// An empty order counts as 0, and a non-numeric one throws NumberFormatException. For
			// orders "2" and "10", 2 - 10 = -8, so the first item sorts ahead.
			int order1 = conditionItem1.getOrder().length() > 0? Integer.parseInt(conditionItem1
					.getOrder()) : 0;
			int order2 = conditionItem2.getOrder().length() > 0? Integer.parseInt(conditionItem2
					.getOrder()) : 0;
			// On equal order the parsed codes are compared instead, but only for an item whose
			// order string is non-empty, and an item with an empty order uses 0 here as well.
			if (order1 - order2 == 0) 
			{
				order1 = conditionItem1.getOrder().length() > 0? Integer
						.parseInt(conditionItem1.getCode()) : 0;
				order2 = conditionItem2.getOrder().length() > 0? Integer
						.parseInt(conditionItem2.getCode()) : 0;
			}
			return order1 - order2;
		}
	}

	/**
	 * Row model shared by the list and the adapter. getView reads name directly because the class
	 * has no getter for it.
	 */
	private class ConditionItem 
	{
		private String code;  //コード
		private String name;  //表示名
		private String order; //表示順
		private boolean checked;  //チェックボックスが選択されているかどうか

		public String getCode(){
			return code;
		}

		public String getOrder() {
			return order;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setChecked(final boolean checkBool){
			checked = checkBool;
		}

		public void setCode(final String code){
			this.code = code;
		}

		public void setOrder(final String str){
			this.order = str;
		}

		public void setName(final String name){
			this.name = name;
		}
	}

	/**
	 * 画面を生成する
	 * @param savedInstanceState 復元情報
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// 画面レイアウトの設定
		if(!initLayout(R.layout.s09_09_043_00)){
			return;
		}

		//遷移元から遊興店選択情報などを読み込む。
		final Intent intent = getIntent();
		selectedCodes = intent.getStringArrayListExtra(StringDecoder.decode(-38+51,""));
		// initViews runs before initData because initData attaches the adapter to the list view
		// bound in initViews.
		initViews();
		initData();
	}
}
