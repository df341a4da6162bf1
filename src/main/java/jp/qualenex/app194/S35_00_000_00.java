/*
 * Offers two buttons: one opens the fortune result screen, the other the fortune settings screen,
 * both without a transition animation. Any other click goes to the parent handler.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 占いの画面です(S35-00-000-00)。占いの設定(S35_00_003_00)が保存の後と戻る時に開く、占いの最初の画面です。
 * 占いの結果の画面(S35_00_002_00)と、ここから開いたことを示す区分 0 の設定の画面を開きます。
 */
public class S35_00_000_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s35_00_000_00)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		// Both buttons use this activity as listener, so onClick tells them apart by view ID.
		findViewById(R.id.button_fortune).setOnClickListener(this);
		findViewById(R.id.btnSetting).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.button_fortune:
			intent = new Intent(this, S35_00_002_00.class);
			break;
		case R.id.btnSetting:
			// 設定の画面は、区分のない時(0)にこの画面から開かれたと見ます。
			intent = new Intent(this, S35_00_003_00.class);
			break;
		default:
			super.onClick(view);
			return;
		}
		// Only the two matching cases reach this point with intent set; the default branch returns
		// before it.
		startActivity(intent);
		overridePendingTransition(0, 0);
	}
}
