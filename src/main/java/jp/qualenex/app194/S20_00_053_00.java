package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 掲示板の書き込みの画面です(S20-00-053-00)。新しく書く時は start、書いたものを直す時は startForEdit で開きます。
 */
public class S20_00_053_00 extends BaseActivity2 {
	/** 書き込む掲示板のキーです。 */
	private String boardKey;
	/** 直す書き込みの ID です。新しく書く時は null です。 */
	private String parentId;

	public static final void start(Activity activity, String boardKey) {
		startForEdit(activity, boardKey, null);
	}

	public static final void startForEdit(Activity activity, String boardKey, String parentId) {
		Intent intent = new Intent(activity, S20_00_053_00.class);
		int seed = StringDecoder.seed();
		intent.putExtra(StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : StringDecoder.decode(31, "")), boardKey);
		if (parentId != null) {
			seed = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(5, seed * 2 % seed == 0 ? "" : StringDecoder.decode(26, "")), parentId);
		}
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s20_00_053_00)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		Intent intent = getIntent();
		int seed = StringDecoder.seed();
		boardKey = intent.getStringExtra(StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : StringDecoder.decode(31, "")));
		seed = StringDecoder.seed();
		parentId = intent.getStringExtra(StringDecoder.decode(5, seed * 2 % seed == 0 ? "" : StringDecoder.decode(26, "")));
	}
}
