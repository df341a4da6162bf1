/*
 * Shows a multi-choice list of areas built from catalog products grouped under region categories,
 * and returns the chosen area IDs when the user presses back. setupViews builds the Area list by
 * matching each region's ID against product captions, marks the areas named in the incoming extra,
 * hands the list to AreaAdapter and copies the checked state into the ListView. From then on, the
 * ListView's checked positions drive the selection. onItemClick caps the selection at five by
 * undoing any tick beyond that. onBackPressed refuses to leave with nothing ticked, and otherwise
 * joins the ticked values into a RESULT_OK extra.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.CatalogLoader;
import jp.qualenex.app194.view.TextHelper;

/**
 * エリア選択画面です。
 * 選択されたエリアを呼び出し元に返します。
 */
public class S09_09_MeetAreaSelect extends BaseActivity2 implements AdapterView.OnItemClickListener {


	/**
	 * リストアダプタ
	 */
	AreaAdapter adapter;

	/**
	 * エリア地方区分マスタ
	 */
	private ArrayList<CatalogLoader.Category> regions;

	/**
	 * Filled by setupViews in region order. Its index equals the ListView position, which
	 * onBackPressed relies on to map checked rows back to values.
	 */
	private ArrayList<Area> areas = new ArrayList<Area>();

	String selectedNames = "";

	/**
	 * コンテンツリストビュー
	 */
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are set up only when the layout was applied. Otherwise listView and adapter stay
		// null.
		if (setContentLayout(R.layout.s09_09_meet_seach_area)) {
			this.setTitle(TextHelper.transform("", 72));
			setupViews();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// restoreSelection only delegates to the superclass here; the checked state itself is
		// restored in setupViews.
		restoreSelection();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setupViews() {
		super.setupViews();

		// コンテンツリストビューを取得する
		this.listView = (ListView) findViewById(R.id.list);

		// カタログローダの取得
		CatalogLoader loader = CatalogLoader.getInstance();
		// エリア地方・区分のカタログ情報を取得する
		regions = loader.getSpecialCategories(this);

		ArrayList<CatalogLoader.Product> products = CatalogLoader.getInstance().getAllProducts(this);

		// 渡された選択済みエリアを取得する
		Intent i = getIntent();
		String self = i.getStringExtra(TextHelper.transform("", 465));
		final String[] savedNames = self.split("");

		// For each region, every product whose caption equals the region's ID becomes an Area, so
		// areas end up grouped by region. Products with an empty ID or the excluded ID are
		// skipped. The Area created before the product loop is replaced on each match and is never
		// added itself.
		for (int i2 = 0; i2 < regions.size(); i2++) {
			Area area = new Area();
			for (int j = 0; j < products.size(); j++) {
				if (regions.get(i2).getId().equals(products.get(j).getCaption())) {
					if (!products.get(j).getId().equals("")) {
						// 特定のIDの項目は画面表示から除外する
						if (!products.get(j).getId().equals(TextHelper.transform("", 585))) {
							area = new Area();
							area.setLabel(products.get(j).getLabel());
							area.setValue(products.get(j).getId());
							area.setCode(products.get(j).getCaption());

							// 選択済みのエリアにチェックを付ける
							for (int k = 0; k < savedNames.length; k++) {
								if (area.getValue().equals(savedNames[k])) {
									area.setChecked(true);
									break;
								} else {
									area.setChecked(false);
								}
							}

							areas.add(area);
						}
					}
				}
			}
		}

		// エリア一覧を引数にアダプタを生成する
		adapter = new AreaAdapter(areas, this);
		// リストビューにアダプタをセットする
		listView.setAdapter(adapter);
		// リストの選択項目設定
		for (int index = 0; index < areas.size(); index = index + 1) {
			// Copies each Area's flag into the ListView. Its checked positions are what
			// onItemClick and onBackPressed read later.
			listView.setItemChecked(index, areas.get(index).isChecked());
		}
		// リスト項目選択時のリスナを設定
		listView.setOnItemClickListener(this);

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void restoreSelection() {
		super.restoreSelection();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int pos, final long id) {
		// Counted after the click has already toggled the row. A sixth tick therefore gives a
		// count of 6 and is reverted at once, which keeps the limit at five.
		SparseBooleanArray itemChecks = this.listView.getCheckedItemPositions();

		int count = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			if (itemChecks.valueAt(i)) {
				count++;
			}
		}
		if (count > 5) {
			showMessage(TextHelper.transform("", 1375));
			//エリアを選択するのを戻す
			listView.setItemChecked(pos, false);
		}
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent();
		int cnt = 0;
		SparseBooleanArray itemChecks = listView.getCheckedItemPositions();
		// インテントに決定内容を設定して返す

		for (int i2 = 0; i2 < adapter.getCount(); i2++) {
			if (itemChecks.valueAt(i2)) {
				cnt++;
				if (TextUtils.isEmpty(this.selectedNames)) {
					selectedNames = areas.get(i2).getValue();
				} else {
					selectedNames = new StringBuilder().append(selectedNames).append("").append(areas.get(i2).getValue()).toString();
				}
			}
		}

		// With no area ticked, the message is shown and super.onBackPressed is not called, so the
		// screen stays open until at least one area is chosen.
		if (cnt < 1) {
			showMessage(StringDecoder.decode(90, ""));
		} else {
			i.putExtra(StringDecoder.decode(110, ""), selectedNames);
			this.setResult(RESULT_OK, i);
			super.onBackPressed();
		}
	}

	/**
	 * One list row: label is displayed, value is the product ID returned to the caller, and code
	 * keeps the product caption, which equals the owning region's ID.
	 */
	private class Area {
		private String label;
		private String value;
		private String code;
		private boolean checked;

		public String getLabel() {
			return this.label;
		}

		public void setLabel(final String label) {
			this.label = label;
		}

		public String getValue() {
			return this.value;
		}

		public void setValue(final String value) {
			this.value = value;
		}

		public void setCode(final String code) {
			this.code = code;
		}

		public boolean isChecked() {
			return this.checked;
		}

		public void setChecked(final boolean checked) {
			this.checked = checked;
		}
	}

	/**
	 * 地域名テキストを管理するビューホルダ
	 *
	 */
	public class ViewHolder {

		TextView nameView;
	}

	/**
	 * エリアリスト用アダプタです。エリアをリスト表示させるアダプタです。
	 *
	 *
	 */
	private class AreaAdapter extends BaseAdapter {

		private final Context context;
		private final LayoutInflater inflater;
		private final ArrayList<Area> items;

		/**
		 * リストビューで表示するアイテムを構築してアダプタを初期化します。
		 *
		 * @param items
		 *            エリア一覧
		 * @param context
		 *            コンテキスト
		 */
		public AreaAdapter(final ArrayList<Area> items, final Context context) {
			// アイテムを設定する
			this.items = items;

			// 画面
			this.context = context;

			// 動的なレイアウト管理を可能にするためにLayoutInflaterを設定する
			this.inflater = (LayoutInflater) context.getSystemService(TextHelper.transform("", 69));
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getCount() {
			return items.size();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Object getItem(final int position) {
			return items.get(position);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public long getItemId(final int position) {
			return position;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			// 参照する行のビューにリストデータビューのインスタンスを代入する。
			View targetRow = convertView;
			ViewHolder holder;

			// Rows are recycled. A row is inflated, and its TextView cached in a ViewHolder tag,
			// only when convertView is null; a reused row gets its cached holder back instead of a
			// new lookup.
			if (targetRow == null) {
				// 対象の行のレイアウトを生成
				targetRow = inflater.inflate(R.layout.s09_meet_area_row, parent, false);

				// ビューホルダ
				holder = new ViewHolder();

				// グループ変数holderに同期する
				holder.nameView = (TextView) targetRow.findViewById(R.id.textRegion);
				targetRow.setTag(holder);
			} else {
				// 行のビューに変数holderを同期する
				holder = (ViewHolder) targetRow.getTag();
			}

			final Area area = (Area) getItem(position);
			// 各項目のテキストをセットする
			holder.nameView.setText(area.getLabel());
			return targetRow;
		}

	}


}
