/*
 * Lets the user pick one meeting date and one wish from two catalog lists, each shown as a list
 * dialog. ItemSelectListener and ItemChooseListener store the tapped index, update the button, and
 * call refreshNextButton through the static accessors. The next button is enabled, and onClick
 * proceeds to S04_02_001_00, only while both indices are set.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.XmlCatalog2;

/**
 * 会員登録の希望の入力の画面です(S04-02-001-02)。
 * 会いたい日と希望を一つずつ選びます(ItemSelectListener と ItemChooseListener が保存します)。
 * 両方そろうと次へ進めます。
 */
public class S04_02_001_02 extends BaseActivity {

	private TextView dateButton;
	private TextView hopeButton;
	private Button nextButton;

	/**
	 * -1 means nothing has been chosen yet. Both must be 0 or more before next is allowed.
	 */
	private int dateIndex = -1;
	private int hopeIndex = -1;

	/**
	 * These start empty so the size checks in onClick are safe before loadData runs.
	 */
	private ArrayList<XmlCatalog2.Item> dateItems = new ArrayList<XmlCatalog2.Item>();
	private ArrayList<XmlCatalog2.Item> hopeItems = new ArrayList<XmlCatalog2.Item>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s04_02_001_02)) {
			initViews();
			loadData();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		dateButton = (TextView) findViewById(R.id.button_date);
		dateButton.setOnClickListener(this);
		hopeButton = (TextView) findViewById(R.id.button_hope);
		hopeButton.setOnClickListener(this);
		nextButton = (Button) findViewById(R.id.button_next);
		nextButton.setOnClickListener(this);
		// Called after the views are found and before loadData. Both indices are still -1 at that
		// point, so the next button starts disabled.
		updateNextButton();
	}

	@Override
	protected void loadData() {
		super.loadData();
		// The two lists come from the same catalog under the keys "date" and "hope".
		dateItems = XmlCatalog2.getInstance().getItems(this, "date");
		hopeItems = XmlCatalog2.getInstance().getItems(this, "hope");
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.button_date) {
			// An empty list opens no dialog, so the listener never gets a row index from an empty
			// list.
			if (dateItems.size() > 0) {
				new AlertDialog.Builder(this).setItems(titlesOf(dateItems), new ItemSelectListener(this)).show();
			}
		} else if (id == R.id.button_hope) {
			if (hopeItems.size() > 0) {
				new AlertDialog.Builder(this).setItems(titlesOf(hopeItems), new ItemChooseListener(this)).show();
			}
		} else if (id == R.id.button_next) {
			// The indices are checked again here as well as through the enabled state, so a click
			// can never move on with a missing choice.
			if (dateIndex >= 0 && hopeIndex >= 0) {
				startActivity(new Intent(this, S04_02_001_00.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		} else {
			super.onClick(view);
		}
	}

	/**
	 * Returns the item titles in list order, so dialog row i matches items.get(i).
	 */
	private static String[] titlesOf(ArrayList<XmlCatalog2.Item> items) {
		String[] titles = new String[items.size()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = items.get(i).getTitle();
		}
		return titles;
	}

	/** 会いたい日と希望がそろった時だけ次へ進めます。 */
	private void updateNextButton() {
		// Enabled only when both indices are 0 or more, for example date 0 and wish 2. Date -1
		// with wish 2 stays disabled.
		nextButton.setEnabled(dateIndex >= 0 && hopeIndex >= 0);
	}

	// ---- リスナーが呼ぶ入口 ----

	static void setDateIndex(S04_02_001_02 o, int index) {
		o.dateIndex = index;
	}

	static TextView getDateButton(S04_02_001_02 o) {
		return o.dateButton;
	}

	/**
	 * Returned as a raw ArrayList, so the listeners cast each element themselves.
	 */
	static ArrayList getDateItems(S04_02_001_02 o) {
		return o.dateItems;
	}

	static void setHopeIndex(S04_02_001_02 o, int index) {
		o.hopeIndex = index;
	}

	static TextView getHopeButton(S04_02_001_02 o) {
		return o.hopeButton;
	}

	static ArrayList getHopeItems(S04_02_001_02 o) {
		return o.hopeItems;
	}

	/**
	 * The listeners must call this after setting an index, because setting an index alone does not
	 * change the button state.
	 */
	static void refreshNextButton(S04_02_001_02 o) {
		o.updateNextButton();
	}
}
