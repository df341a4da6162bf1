/*
 * Opens the bulletin board area screen. start puts the area code into the intent, and readIntent
 * reads it back into areaCode.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 掲示板の地域の画面です(S20-00-021-00)。掲示板の一覧から地域を渡して開きます。
 */
public class S20_00_021_00 extends BaseActivity2 {
	/** 開いた地域のコードです。 */
	private String areaCode;

	public static final void start(Activity activity, String areaCode) {
		Intent intent = new Intent(activity, S20_00_021_00.class);
		// readIntent reads the code back under this same name, so the two must change together.
		intent.putExtra("area_code", areaCode);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s20_00_021_00)) {
			setTitle(R.string.title_s20_bbs_area_select);
			initViews();
			readIntent();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		areaCode = getIntent().getStringExtra("area_code");
	}
}
