/*
 * Shows every product of the loaded catalog categories as a checkbox row, pre-checks those whose
 * id appears in a list passed in the launching intent, and returns the checked items' key prefixes
 * to the caller. onCreate reads the incoming list, then w0 binds the title, button and list view,
 * then x0 loads the categories, builds the row items and attaches the adapter. That order matters
 * because buildRegionItems reads selectedCodes and x0 needs regionList. The adapter and onClick
 * share the RegionItem list: toggles write into it, and the button press reads it.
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
import java.util.Iterator;

import app.data.CatalogLoader;
import app.data.CatalogLoader.Category;
import app.data.CatalogLoader.Product;
import jp.qualenex.app194.view.TextHelper;

public class S09_09_042_00 extends BaseActivity2 {

	private ListView regionList;
	private Button settingButton;

	private RegionAdapter adapter;
	/**
	 * Row models in catalog order, held by reference by the adapter, so checkbox changes land here
	 * and are what onClick reads.
	 */
	private final ArrayList<RegionItem> regionItems = new ArrayList<RegionItem>();
	/**
	 * Reused result buffer, cleared on each button press before being filled.
	 */
	private final ArrayList<String> resultCodes = new ArrayList<String>();
	/**
	 * Product ids to pre-check, replaced by the intent extra in onCreate.
	 */
	private ArrayList<String> selectedCodes = new ArrayList<String>();
	private ArrayList<Category> sourceRegions;

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		default:
			break;
		case R.id.btnConditionSetting:
			resultCodes.clear();
			for (int i = 0; i < regionItems.size(); i++) {
				// Items with keys "A-1" and "A-2" both add "A", so the list can hold repeats, and
				// a key without "-" is added whole.
				if (regionItems.get(i).isSelected()) {
					// Only the part of the key before the first "-" is returned
					resultCodes.add(regionItems.get(i).getKey().split("-")[0]);
				}
			}

			// The collected list goes back as a string-list extra under a name computed by
			// TextHelper.transform, and the activity finishes with RESULT_OK.
			final Intent intent = new Intent();
			int magic = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(magic * 3 % magic == 0 ? "hon"
			        : TextHelper.transform("up$'-|{(z&+{}0;fbg5<?n=k1m:l;*#'&q/u {/", 19), -36), resultCodes);
			this.setResult(RESULT_OK, intent);

			finish();
			break;
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setup runs only when v0 returns true, and the incoming selection is read before x0
		// builds rows from it.
		if (v0(R.layout.s09_09_042_00)) {
			final Intent intent = this.getIntent();
			int seed = StringDecoder.seed();
			selectedCodes = intent.getStringArrayListExtra(StringDecoder.decode(1021 / 164,
			        seed * 4 % seed == 0 ? "258" : TextHelper.transform("\ud822\ude03", 31)));

			w0();
			x0();
		}
	}


	@Override
	protected void w0() {
		super.w0();
		setTitle(getString(R.string.title_s9_9_search_condition_from)
		        + getString(R.string.title_s9_9_search_condition_header_setting));
		settingButton = (Button) findViewById(R.id.btnConditionSetting);
		settingButton.setOnClickListener(this);
		this.regionList = (ListView) findViewById(R.id.regionList1);
	}

	/**
	 * Initialize list data
	 */
	@Override
	protected void x0() {
		super.x0();
		sourceRegions = CatalogLoader.getInstance().dropMalformedCategories(this);
		buildRegionItems();
		adapter = new RegionAdapter(regionItems, this);
		regionList.setAdapter(adapter);
		M0(regionList);
	}

	private void buildRegionItems() {
		regionItems.clear();
		// Iterates a copy of sourceRegions, adding one item per product, category by category.
		final ArrayList<Category> categories = new ArrayList<Category>(sourceRegions);
		final ArrayList<String> selectedCodes = this.selectedCodes;
		final int length = selectedCodes.size();

		for (final Category category : categories) {
			final ArrayList<Product> products = category.getProducts();
			for (final Product product : products) {
				final RegionItem regionItem = new RegionItem();
				boolean selected = false;
				regionItem.setLabel(product.getLabel());
				regionItem.setKey(product.getId());

				// Pre-select items whose id was passed in by the caller
				if (length > 0) {
					final Iterator<String> iterator = selectedCodes.iterator();
					while (iterator.hasNext()) {
						if (iterator.next().equals(product.getId())) {
							selected = true;
							break;
						}
					}
				}
				regionItem.setSelected(selected);
				// Every built item is enabled, so onCheckedChanged takes its first branch for
				// these rows.
				regionItem.setEnabled(true);
				regionItems.add(regionItem);
			}
		}
	}

	/**
	 * List item
	 */
	private class RegionItem {
		private String key;
		private String label;
		private boolean selected;
		private boolean enabled;

		public String getKey() {
			return key;
		}

		public boolean isSelected() {
			return selected;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public void setSelected(final boolean selected) {
			this.selected = selected;
		}

		public void setEnabled(final boolean enabled) {
			this.enabled = enabled;
		}

		public void setKey(final String key) {
			this.key = key;
		}

		public void setLabel(final String label) {
			this.label = label;
		}
	}

	/**
	 * Adapter of list view
	 */
	private class RegionAdapter extends BaseAdapter {
		private final ArrayList<RegionItem> items;
		private LayoutInflater inflater = null;

		public RegionAdapter(final ArrayList<RegionItem> items, final Context context) {
			super();
			this.items = items;
			int magic = TextHelper.randomNumber();
			// The returned service is cast to LayoutInflater, which getView uses to inflate rows.
			this.inflater = (LayoutInflater) context.getSystemService(TextHelper.transform(magic * 4 % magic == 0
			        ? "vzerkk\u001f(,%($2\":" : TextHelper.transform("\ud87a\udef6", 103), 186));
		}

		@Override
		public int getCount() {
			return this.items.size();
		}

		@Override
		public Object getItem(final int position) {
			return this.items.get(position);
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled: a view is inflated and its holder stored as the tag only when
			// none is given, otherwise the cached holder is reused.
			if (convertView == null) {

				convertView = this.inflater.inflate(R.layout.s09_08_005_00_row, parent, false);

				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.textViewName);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Enter data in each status
			final RegionItem regionItem = this.items.get(position);
			holder.nameView.setText(regionItem.label);

			// The listener is replaced before setChecked, so on a recycled view the state change
			// updates this row's item instead of the item the view showed before.
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
					if (regionItem.isEnabled()) {
						regionItem.setSelected(isChecked);
					} else {
						// A disabled item is forced back to unselected and the list redrawn, so
						// its box shows unchecked again.
						regionItem.setSelected(false);
						regionList.invalidateViews();
					}
				}
			});
			holder.checkBox.setChecked(regionItem.isSelected());

			return convertView;
		}

		/**
		 * View holder for this adapter
		 */
		public class ViewHolder {
			TextView nameView = null;
			CheckBox checkBox = null;
		}
	}
}
