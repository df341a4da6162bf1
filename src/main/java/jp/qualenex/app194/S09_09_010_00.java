/*
 * Lists the prefectures of one region and passes the towns picked on the next screen back to the
 * caller. readIntent reads a mode, the region id and the list of codes already chosen. initViews
 * loads that region's areas from XmlCatalog2 into a list whose rows show each area's text.
 * Pressing a row opens S09_09_011_00 with the area code, the mode and the chosen codes. An OK
 * result from that screen is forwarded together with the region id, and this screen then closes.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.XmlCatalog2;

/**
 * 地域の都道府県の選択画面です(S09-09-010-00)。地域の選択(S09_09_007_00)が地域(checkID)と選んだ地域の
 * コードの一覧を渡して開きます(要求コード 1 と 2)。地域の都道府県を並べ、押すとその都道府県の町の選択
 * (S09_09_011_00)を開き、選んだ町を地域のコードと一緒に RESULT_OK で S09_09_007_00 へ返します。
 * 渡される値と返す値の名前は S09_09_007_00 の行が渡し、読むままです(隠された空の名前)。
 */
public class S09_09_010_00 extends BaseActivity2 implements AdapterView.OnItemClickListener {

	private int mode;
	private String regionId;
	private ArrayList<String> selectedCodes;
	private ArrayList<XmlCatalog2.AreaItem> areas = new ArrayList<XmlCatalog2.AreaItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_09_010_00)) {
			setTitle(R.string.title_s9_9_search_condition_header_select_region);
			readIntent();
			initViews();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		Intent intent = getIntent();
		mode = intent.getIntExtra("", 0);
		regionId = intent.getStringExtra("");
		selectedCodes = intent.getStringArrayListExtra("");
		// An empty list replaces a missing one, so the next screen never receives null for it.
		if (selectedCodes == null) {
			selectedCodes = new ArrayList<String>();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		areas = XmlCatalog2.getInstance().loadAreas(getApplicationContext(), regionId);
		ListView list = (ListView) findViewById(R.id.list);
		// ArrayAdapter fills textRegion with the toString of each AreaItem.
		list.setAdapter(new ArrayAdapter<XmlCatalog2.AreaItem>(this, R.layout.s09_09_010_00_row, R.id.textRegion, areas));
		list.setOnItemClickListener(this);
	}

	/** 都道府県の町の選択を、その都道府県と選んである町を渡して開きます。 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, S09_09_011_00.class);
		intent.putExtra("779", areas.get(position).getCode());
		intent.putExtra("VSY[", mode);
		intent.putExtra("467", selectedCodes);
		// The row position is used as the request code. onActivityResult does not check it, so any
		// OK result is forwarded.
		startActivityForResult(intent, position);
	}

	/** 町の選択が選んだ町を、地域のコードと一緒に地域の選択へ返します。 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled town choice leaves this list open for another pick.
		if (resultCode != RESULT_OK) {
			return;
		}
		// S09_09_007_00 reads the towns and the region code under names that are both hidden (blank):
		// the code, put last, is the one it finds.
		Intent result = new Intent();
		result.putExtra("", S09_09_001_00.pickedCodes(data));
		result.putExtra("", regionId);
		setResult(RESULT_OK, result);
		finish();
	}
}
