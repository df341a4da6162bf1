/*
 * Handles taps on the passcode screen's remove button. When a passcode was loaded, the four digit
 * fields are joined and compared with it. Only on a match is the stored entry removed and
 * committed, and then a dialog is shown whose OK closes the screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;

class PasscodeRemoveListener implements View.OnClickListener {
	private final S09_08_066_00 parent;
	PasscodeRemoveListener( final S09_08_066_00 parent){
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {

		// Does nothing when no passcode was found when the screen loaded.
		if( S09_08_066_00.hasPasscode( this.parent ) ) {

			final StringBuilder inputPasscode = new StringBuilder();
			inputPasscode.append(this.parent.digit1.getText().toString());
			inputPasscode.append(this.parent.digit2.getText().toString());
			inputPasscode.append(this.parent.digit3.getText().toString());
			inputPasscode.append(this.parent.digit4.getText().toString());
			final String givenCode = inputPasscode.toString();

			// On a mismatch the tap is ignored and the fields keep their text.
			if( S09_08_066_00.getPasscode( this.parent ).equals( givenCode ) ) {

				int seed = StringDecoder.randomNumber();
				S09_08_066_00.getPrefsEditor( this.parent ).remove( StringDecoder.decodeString(1107, seed*4%seed==0?"":StringDecoder.decodeString(21, "")) );
				// commit writes at once, so the entry is gone before the dialog appears.
				S09_08_066_00.getPrefsEditor( this.parent ).commit();
				this.parent.showDialog(this.parent.getString(R.string.message_remove_passcode));
			}
		}
	}
}
