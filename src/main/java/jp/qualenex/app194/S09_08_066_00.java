/*
 * Screen for setting a four-digit passcode kept in SharedPreferences. onCreate loads the layout
 * through v0, then w0 finds the fields, reads any stored passcode and attaches the watchers, and
 * x0 either fills the fields with that code or greys out the remove button. Watchers pass focus
 * from field to field as each is typed. A change in the fourth field saves the joined digits when
 * no code was loaded. Saving and removing both end in a dialog whose OK finishes the activity.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import jp.qualenex.app194.view.TextHelper;

/**
 * 66. パスコードの設定
 *
 */
public class S09_08_066_00 extends BaseActivity2 {
	private SharedPreferences.Editor prefsEditor;
	private SharedPreferences prefs;
	/**
	 * Set only in w0 at load time; saving or removing later does not change it, since both end by
	 * closing the screen.
	 */
	private boolean isPasscodeSet = false;
	/**
	 * Stored code as read in w0, empty when none; x0 splits it by index, so "1234" fills the
	 * fields with "1", "2", "3" and "4".
	 */
	private String passcode = "";
	EditText digit1;
	EditText digit2;
	EditText digit3;
	EditText digit4;
	ImageButton button;
	/**
	 * These static accessors let PasscodeRemoveListener read the private state of the screen it
	 * was built with.
	 */
	static boolean hasPasscode(final S09_08_066_00 parent) {
		return parent.isPasscodeSet;
	}
	static String getPasscode(final S09_08_066_00 parent) {
		return parent.passcode;
	}
	static SharedPreferences.Editor getPrefsEditor(final S09_08_066_00 parent) {
		return parent.prefsEditor;
	}
	private void initFields() {
		digit1.setText("");
		digit2.setText("");
		digit3.setText("");
		digit4.setText("");
		// Each setText above fires that field's watcher, which moves focus forward, so focus is
		// reset to digit1 only after all four are cleared.
		digit1.setFocusableInTouchMode(true);
		digit4.setFocusableInTouchMode(false);
		digit1.requestFocus();
	}

	public void savePasscode() {
		String Passcode = "";
		// Acts only when every field holds exactly one character; otherwise it returns without
		// saving.
		if ((digit1.getText().toString().length() != 1)
				|| (digit2.getText().toString().length() != 1)
				|| (digit3.getText().toString().length() != 1)
				|| (digit4.getText().toString().length() != 1)) {
		} else {
			StringBuilder withdrawMsg = new StringBuilder();
			withdrawMsg.append((digit1.getText()).toString());
			withdrawMsg.append(digit2.getText().toString());
			withdrawMsg.append(digit3.getText().toString());
			withdrawMsg.append(digit4.getText().toString());
			Passcode = withdrawMsg.toString();
			try {
				// The parsed value is discarded: the call only checks the input, and non-numeric
				// text throws into the catch. The joined string is what gets stored, so "0123"
				// keeps its leading zero.
				Integer.parseInt(Passcode);
				// 数字指定エラーでなければ保存
				int seed = TextHelper.randomNumber();
				// The key comes from TextHelper.transform, and commit writes it before the dialog
				// is shown.
				prefsEditor.putString(TextHelper.transform(seed*3%seed==0?"":StringDecoder.decodeString(125, ""), 2709), Passcode);
				prefsEditor.commit();
				// 保存メッセージの表示
				showDialog(String.format(getString(R.string.message_set_passcode), Passcode));
			} catch (Exception e) {
				// Any exception in this block, not only a parse failure, clears the fields so
				// entry restarts.
				initFields();
			}
		}
	}


	/**
	 * パスコード入力フィールドのイベントをセットする
	 */
	public void setupFieldWatchers() {
			// Changing a field makes it non-focusable and unlocks the next one, so typing fills
			// digit1 through digit4 in order.
			digit1.addTextChangedListener(new TextWatcher() {
				@Override
				public void afterTextChanged(Editable s) {
					digit1.setFocusableInTouchMode(false);
					digit2.setFocusableInTouchMode(true);
					digit2.requestFocus();
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});

			// When the delete key is released, this field is cleared and takes focus back.
			// Returning false leaves the key to normal handling as well.
			digit1.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if ((keyCode == KeyEvent.KEYCODE_DEL) && (KeyEvent.ACTION_UP == event.getAction())) {
						digit1.setText("");
						digit1.setFocusableInTouchMode(true);
						digit2.setFocusableInTouchMode(false);
						digit1.requestFocus();
					}
					return false;
				}
			});
			digit2.addTextChangedListener(new TextWatcher() {
				@Override
				public void afterTextChanged(Editable s) {
					digit2.setFocusableInTouchMode(false);
					digit3.setFocusableInTouchMode(true);
					digit3.requestFocus();
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});

			digit2.setOnKeyListener(new View.OnKeyListener() {
				@SuppressWarnings("static-access")
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if ((keyCode == event.KEYCODE_DEL) && (1 == event.getAction())) {
						digit2.setText("");
						digit2.setFocusableInTouchMode(true);
						digit3.setFocusableInTouchMode(false);
						digit2.requestFocus();

					}
					return false;
				}
			});

			digit3.addTextChangedListener(new TextWatcher() {
				@Override
				public void afterTextChanged(Editable s) {
					digit3.setFocusableInTouchMode(false);
					digit4.setFocusableInTouchMode(true);
					digit4.requestFocus();
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});
			digit3.setOnKeyListener(new View.OnKeyListener() {
				@SuppressWarnings("static-access")
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if ((keyCode == event.KEYCODE_DEL) && (1 == event.getAction())) {
						digit3.setText("");
						digit3.setFocusableInTouchMode(true);
						digit4.setFocusableInTouchMode(false);
						digit3.requestFocus();
					}
					return false;
				}
			});
			// The last field has no next field, so it triggers the save instead. x0 also fills
			// this field when a code is loaded, and the hasPasscode check keeps that from saving
			// again or overwriting the code.
			digit4.addTextChangedListener(new TextWatcher() {
				@Override
				public void afterTextChanged(Editable s) {
					if( ! hasPasscode( S09_08_066_00.this ) ){
						savePasscode();
					}
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});

	}

	/*
	 * 表示メッセージ
	 */
	public void showDialog(String message) {
		// The OK button finishes the activity with the same slide transition as the back key.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setMessage(message);

		alertDialog.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
			}
		});
		alertDialog.show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When v0 returns false, setup stops here and neither w0 nor x0 runs.
		if (!v0(R.layout.s09_08_066_00))
			return;

		//------------------------
		// コンポーネント取得
		//------------------------
		w0();

		//------------------------
		// 入力制御
		//------------------------
		x0();
	}
	@Override
	protected void w0() {
		super.w0();

		// ActionBarタイトル
		setTitle(R.string.title_setting_passcode);

		digit1 = (EditText) findViewById(R.id.edit_UUID2);
		digit2 = (EditText) findViewById(R.id.editText2);
		digit3 = (EditText) findViewById(R.id.editText3);
		digit4 = (EditText) findViewById(R.id.editText4);
		// At first only digit1 accepts touch focus; the watchers unlock the later fields one at a
		// time.
		digit2.setFocusableInTouchMode(false);
		digit3.setFocusableInTouchMode(false);
		digit4.setFocusableInTouchMode(false);
		digit1.requestFocus();

		// パスコードの読込
		prefsEditor = (prefs = r0()).edit();
		int seed = TextHelper.randomNumber();
		passcode = prefs.getString(TextHelper.transform(seed*4%seed==0?"":StringDecoder.decodeString(101, ""), -62), "");
		// A missing key yields the "" default, which counts as no passcode.
		if (TextUtils.isEmpty(passcode)) {
			isPasscodeSet = false;
		} else {
			isPasscodeSet = true;
		}
		button = (ImageButton)findViewById(R.id.btnRemove);

		// The watchers are attached before x0 fills the fields, so x0's setText calls run them.
		setupFieldWatchers();
	}
	@Override
	protected void x0() {
		super.x0();

		if (isPasscodeSet) {
			digit1.setText(passcode.substring(0, 1));
			digit2.setText(passcode.substring(1, 2));
			digit3.setText(passcode.substring(2, 3));
			digit4.setText(passcode.substring(3));
			digit4.setFocusableInTouchMode(false);
		} else {
			// This is the same view as button. The click listener set at the end of x0 replaces
			// the null set here, but a disabled button gets no clicks.
			final ImageButton btnRemove = (ImageButton)findViewById(R.id.btnRemove);
			btnRemove.setEnabled(false);
			btnRemove.setOnClickListener(null);
			// A translucent white filter makes the disabled button look inactive.
			btnRemove.setColorFilter(Color.argb(180, 255, 255, 255)); //透過
		}
		button.setOnClickListener(new PasscodeRemoveListener( this ));
	}
}
