/*
 * Lists the interests held on the session profile and opens S37_00_InterestList for the tapped
 * one, while a separate button leads to S37_LeisureSetting. initViews fills interests and builds a
 * names list in the same order. Because of that shared order, a tapped row position indexes
 * straight into interests to find its key.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.data.SessionStore;
import app.model.KeyValue;

import java.util.ArrayList;

/**
 * 趣味で探す画面です。マイページのメニューから開きます。
 * 趣味の設定(S37_LeisureSetting)が読み込んだ趣味を並べ、選んだ趣味のコードで会員の一覧(S37_00_InterestList)を開きます。
 */
public class S37_00_InterestSearch extends BaseActivity2 {
	/** S37_00_InterestList が読む、選んだ趣味のコードです。 */
	static final String EXTRA_INTEREST_CODE = "interest_code";

	/**
	 * This is filled in initViews from getItems2 of the session profile. Index i matches row i of
	 * the list view.
	 */
	private final ArrayList<KeyValue> interests = new ArrayList<KeyValue>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s37_00_interestsearch)) {
			setTitle(R.string.title_s9_9_search_condition_interest);
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		interests.addAll(SessionStore.getInstance().getProfile().getItems2());
		ArrayList<String> names = new ArrayList<String>();
		for (KeyValue interest : interests) {
			names.add(interest.getValue());
		}
		ListView listView = (ListView) findViewById(R.id.listInterest);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(S37_00_InterestSearch.this, S37_00_InterestList.class);
				// The key travels as the extra, not the shown value. For example, tapping row 2
				// sends interests.get(2).getKey().
				intent.putExtra(EXTRA_INTEREST_CODE, interests.get(position).getKey());
				startActivity(intent);
			}
		});
		// 趣味を選び直す時は趣味の設定へ
		findViewById(R.id.btnLeisureSetting).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the settings button is handled here. Every other view falls through to the base
		// activity's onClick.
		if (v.getId() == R.id.btnLeisureSetting) {
			startActivity(new Intent(this, S37_LeisureSetting.class));
			return;
		}
		super.onClick(v);
	}
}
