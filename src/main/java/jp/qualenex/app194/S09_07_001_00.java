/*
 * Opens the profile ranking at once and finishes itself, so backing out of the ranking skips this
 * screen, which has no layout.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;

/**
 * ランキングの画面です。マイページのメニューから開きます。
 * ランキングにはプロフィール(S09_07_002_00)と日記(S09_07_011_00)があり、二つはそれぞれの種類の選択で
 * 互いに切り替わります。ここでは種類の選択肢の先頭、プロフィールのランキングを開きます。
 */
public class S09_07_001_00 extends BaseActivity2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, S09_07_002_00.class));
		finish();
	}
}
