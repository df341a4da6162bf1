package jp.qualenex.app194;

import lang.StringDecoder;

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
		int seed = StringDecoder.seed();
		intent.putExtra(StringDecoder.decode(61, seed * 3 % seed == 0 ? "" : StringDecoder.decode(73, "")), areaCode);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s20_00_021_00)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		int seed = StringDecoder.seed();
		areaCode = getIntent().getStringExtra(StringDecoder.decode(61, seed * 3 % seed == 0 ? "" : StringDecoder.decode(73, "")));
	}
}
