/*
 * An Activity screen that inflates its layout through initLayout and sets a TextHelper-transformed
 * title only when that call returns true.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Bundle;

import jp.qualenex.app194.view.TextHelper;

public class S09_03_000_01 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_03_000_01)) {
			int key = TextHelper.getKey();
			// The literal is used when key*3 divides evenly by key; a zero key throws
			// ArithmeticException.
			setTitle(TextHelper.transform(key * 3 % key == 0 ? "\u30d0\u30f3\u30bf\u307f\u8abe\u661d" : StringDecoder.decode(123, "jkopm9/014+739"), 14));
		}
	}
}
