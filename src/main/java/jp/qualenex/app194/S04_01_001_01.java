/*
 * Activity screen where the user picks an area and then a regional play before going on to the
 * next step. Each resume calls loadData, which rebuilds the area list from the catalog's enabled
 * special categories and restores any area and regional play saved in Prefs onto the two buttons.
 * Taps go through onClick: the area and regional play buttons open list dialogs built from the
 * loaded labels, and the next button checks both choices before starting S04_01_001_02. The chosen
 * indices are private fields that package code reaches through the static accessors at the end.
 */
package jp.qualenex.app194;

import lang.Strings;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import app.data.CatalogLoader;
import app.data.Prefs;
import app.data.XmlCatalog2;
import jp.qualenex.app194.view.TextHelper;

public class S04_01_001_01 extends BaseActivity {

	private int savedIndex = -1;

	private Button areaButton;
	private Button regionalPlayButton;
	/**
	 * Indices into areas and regionalPlays. A value of -1 means nothing is chosen, which
	 * validateSelection and the regional play button check for.
	 */
	private int areaIndex = -1;
	private int regionalPlayIndex = -1;

	private ArrayList<CatalogLoader.Product> areas;
	ArrayList<XmlCatalog2.AreaItem> regionalPlays;
	/**
	 * Because this is static, every instance shares it, and each loadData call overwrites it with
	 * the full product list.
	 */
	public static ArrayList<CatalogLoader.Product> regionList;
	
	
	/**
	 * Returns false and shows one error when a choice is missing. The regional play message is
	 * added only when the area check passed, so with both indices at -1 the user sees only the
	 * area error.
	 */
	private boolean validateSelection() {
		String message = "";

		if (areaIndex < 0) {
			message += TextUtils.isEmpty(message) ? "" : "\n";
			message += getString(R.string.message_error_input_area);
		}
		
		if (regionalPlayIndex < 0 && TextUtils.isEmpty(message)) {
			message += (TextUtils.isEmpty(message) ? "" : "\n")
					+ getString(R.string.message_error_input_regional_play);
		}

		if (!TextUtils.isEmpty(message)) {
			showError(message);
			return false;
		}

		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (Integer.parseInt("0") != 0) {
			this.overridePendingTransition(1, R.anim.slide_out_right);
		} else {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();

		AlertDialog.Builder builder;
		// Going on needs both indices set. A failed check keeps the user on this screen with the
		// error shown.
		if (viewId == R.id.button_next) {
			if (validateSelection()) {
				Intent intent = new Intent(this, S04_01_001_02.class);
				if (Integer.parseInt("0") != 0) {

				} else {
					startActivity(intent);
				}
				if (Integer.parseInt("0") != 0) {
					overridePendingTransition(1, R.anim.slide_out_left);
				} else {
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			}
		} else if (viewId == R.id.button_area) {
            String[] items = new String[areas.size()];

            // With no areas loaded, the tap does nothing and no dialog opens.
            if (areas.size() <= 0)
				{
					return;
				}

            for (int i = 0; i < areas.size(); i++)
            {
                items[i] = areas.get(i).getLabel();
			}

			if (Integer.parseInt("0") != 0) {
				builder = null;
			} else {
				builder = new AlertDialog.Builder(this);
			}
			builder.setItems(items, new ChoiceClickListener(this))
					.show();
		} else if (viewId == R.id.button_regional_play) {
			
			// Regional plays depend on the chosen area, so without one the user gets a message
			// instead of a list.
			if (areaIndex < 0) {

				int value = TextHelper.randomNumber();
				String text = (value * 3) % value == 0 ? "\u90f8\u9055\u5e9b\u7704\u309b\u5142\u3060\u9074\u6293\u3059\u3069\u4e1b\u3044\u3056"
						: Strings.decode(6,"`cj<0?:475% %p.#\"\"~#,}z|$&e049b3`02;::=");
				showMessage(TextHelper.transform(text, 5));
			} else {
				String[] items = new String[regionalPlays.size()];

				if (regionalPlays.size() <= 0)
				{
					return;
				}
				for (int i = 0; i < regionalPlays.size(); i++)
				{
					items[i] = regionalPlays.get(i).getLabel();
				}
				
				
				if (Integer.parseInt("0") != 0) {
					builder = null;
				} else {
					builder = new AlertDialog.Builder(this);
				}
				builder.setItems(items, new SelectionClickListener(this))
						.show();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views are wired only when the layout was set. loadData, called from onResume, later
		// writes to these buttons.
		if (setContentLayout(R.layout.s04_01_001_01)) {
			initViews();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume rebuilds areas from scratch, so the list and the restored
		// selection reflect the catalog and Prefs at that moment.
		loadData();
	}

	@Override
	protected void initViews() {
		super.initViews();

		int value = TextHelper.randomNumber();
		String title;
		if (value * 5 % value != 0) {
			title = Strings.decode(46,"hk)w(\"&- -*}y,&(*)p{#\"|'|~)prq~u\u007fzjhg`2");
		} else {
			title = "\u65f1\u89cd\u4f59\u54a5\u763e\u9374";
		}

		title = TextHelper.transform(title, -63);
		setTitle(title);

		// All three buttons send taps to this activity's onClick, which tells them apart by view
		// id.
		findViewById(R.id.button_next).setOnClickListener(this);

		areaButton = (Button) findViewById(R.id.button_area);
		areaButton.setOnClickListener(this);

		regionalPlayButton = (Button) findViewById(R.id.button_regional_play);
		regionalPlayButton.setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		super.loadData();

		ArrayList<CatalogLoader.Category> categories = CatalogLoader.getInstance().getSpecialCategories(this);
		CatalogLoader loader = CatalogLoader.getInstance();
		S04_01_001_01.regionList = loader.getAllProducts(this);
		this.areas = new ArrayList<>();

		// An area is a product whose caption equals the id of an enabled special category and
		// whose weight is 1. For example, enabled category A, disabled category B, and products p1
		// (caption A, weight 1), p2 (caption B, weight 1) and p3 (caption A, weight 0) give areas
		// [p1]. A product that matches several enabled categories is added once per category.
		for (int i = 0; i < categories.size(); i++) {
			if (categories.get(i).getEnabled() == 1) {
				for (int j = 0; j < regionList.size(); j++) {
					String id = categories.get(i).getId();
					if (id.equals(regionList.get(j).getCaption()) && regionList.get(j).getWeight() == 1) {
						areas.add(regionList.get(j));

						// Restore the stored area and regional play selection
						if (areas.get(areas.size() - 1).getId().equals(Prefs.getInstance().getLanguage())) {
							areaButton.setText(areas.get(areas.size() - 1).getLabel());
							// -16777216 is the ARGB int of opaque black, the same value as
							// Color.BLACK.
							areaButton.setTextColor(-16777216);
							regionalPlays = XmlCatalog2.getInstance().loadFilteredAreas(this, areas.get(areas.size() - 1).getId());
							// The area index is the position just appended, which matches the
							// order of the area dialog's items.
							areaIndex = areas.size() - 1;

							// Every regional play is checked, so if several codes match the saved
							// region, the last one wins.
							for (int k = 0; k < regionalPlays.size(); k++) {
								if (Prefs.getInstance().getRegion().equals(regionalPlays.get(k).getCode())) {
									regionalPlayButton.setText(regionalPlays.get(k).getLabel());
									regionalPlayButton.setTextColor(-16777216);
									regionalPlayIndex = k;
								}
							}
						}
					}
				}
			}
		}

	}

	/**
	 * These package-level static accessors let other classes in this package read and change the
	 * private selection state and buttons of a given instance.
	 */
	static int getRegionalPlayIndex(S04_01_001_01 o) {
		return o.regionalPlayIndex;
	}

	static void setRegionalPlayIndex(S04_01_001_01 o, int value) {
		o.regionalPlayIndex = value;
	}

	static ArrayList<CatalogLoader.Product> getAreas(S04_01_001_01 o) {
		return o.areas;
	}

	static Button getRegionalPlayButton(S04_01_001_01 o) {
		return o.regionalPlayButton;
	}

	static int getAreaIndex(S04_01_001_01 o) {
		return o.areaIndex;
	}

	static void setAreaIndex(S04_01_001_01 o, int value) {
		o.areaIndex = value;
	}

	static Button getAreaButton(S04_01_001_01 o) {
		return o.areaButton;
	}
}
