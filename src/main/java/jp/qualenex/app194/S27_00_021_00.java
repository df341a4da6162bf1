/*
 * Shows a screen with one button and calls showGuide when a stored boolean preference is set.
 * Pressing the button logs the press and opens S14_00_001_00 with two string extras, then finishes
 * this screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

public class S27_00_021_00 extends BaseActivity2 {

	/** 初めての表示: 案内を出します(S26_00_001_00.onPreferenceEnabled と同じ) */
	private void onPreferenceFlagSet() {
		showGuide();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initContentView(R.layout.s27_00_021_00)) {
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_sure_not_child);
		// The activity itself is the listener, so clicks arrive in onClick below.
		findViewById(R.id.btnCheckNew).setOnClickListener(this);
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		SharedPreferences sharedPreferences = getAppPreferences();
		int seed = StringDecoder.seed();
		// With a default of true, the guide is shown whenever this key has never been written to
		// the app preferences.
		if (sharedPreferences.getBoolean(
				StringDecoder.decode(-7,
						(seed * 4) % seed == 0 ? ""
								: StringDecoder.decode(116, "")), true)) {
			onPreferenceFlagSet();
		}
	}

	@Override
	public void onClick(View view) {
		// Only btnCheckNew is handled; clicks from any other view do nothing.
		switch (view.getId()) {
		case R.id.btnCheckNew:
			String tag = Integer.parseInt("0") != 0 ? null : getClass()
					.getSimpleName();
			int logSeed = StringDecoder.seed();
			Logger.log(tag,
					StringDecoder.decode(428 / 78,
							(logSeed * 3) % logSeed == 0 ? ""
									: StringDecoder.decode(50, "")));
			Intent intent = new Intent(this, S14_00_001_00.class);
			int firstKeySeed = StringDecoder.seed();
			String firstKey = StringDecoder.decode(3,
					(firstKeySeed * 2) % firstKeySeed != 0 ? StringDecoder
							.decode(21, "") : "");
			int firstValueSeed = StringDecoder.seed();
			// Keys and values both come from StringDecoder, so S14_00_001_00 must look up the same
			// decoded keys.
			intent.putExtra(firstKey,
					StringDecoder
							.decode(170,
									(firstValueSeed * 4) % firstValueSeed == 0 ? ""
											: StringDecoder
													.decode(55, "")));
			int secondKeySeed = StringDecoder.seed();
			String secondKey = StringDecoder.decode(3,
					(secondKeySeed * 2) % secondKeySeed != 0 ? TextHelper
							.transform("", 16) : "");
			int secondValueSeed = StringDecoder.seed();
			intent.putExtra(secondKey,
					StringDecoder
							.decode(1591,
									(secondValueSeed * 3) % secondValueSeed != 0 ? TextHelper
											.transform("", 96) : ""));
			startActivity(intent);
			// Calling finish after startActivity takes this screen off the back stack, so Back
			// from the next screen skips it.
			finish();
			break;
		}

	}
}
