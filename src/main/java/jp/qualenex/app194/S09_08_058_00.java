/*
 * A change-password form that checks its old, new and retyped fields and, when they pass, starts
 * S09_08_059_00 for a result, passing the retyped new password and the old password as extras. A
 * RESULT_OK coming back makes this screen finish as well, so both close together. Failed checks
 * show one of two decoded messages through showError and start nothing.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.net.InputValidator;

public class S09_08_058_00 extends BaseActivity2 {
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    EditText retypeEdit;
    Button confirmButton;

    /**
     * An empty field in any of the three gives message 34; with all filled, a mismatch or a new
     * password rejected by InputValidator gives message 116, for example new "abc" with retype
     * "abd".
     */
    public boolean validateInput() {
        String newPassword = this.newPasswordEdit.getText().toString();
        String retype = this.retypeEdit.getText().toString();
        String message;
        if (newPassword.length() != 0 && this.oldPasswordEdit.length() != 0 && retype.length() != 0) {
            if ((retype.length() <= 0 || newPassword.equals(retype)) && InputValidator.isValidPassword(newPassword)) {
                return true;
            }
            message = StringDecoder.decode(116,
                    "");
        } else {
            message = StringDecoder.decode(34,
                    "");
        }

        this.showError(message, false);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result closes this screen.
        if (resultCode == RESULT_OK) {
            this.finish();
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // validateInput runs only for the confirm button, and its error display happens inside it.
        if (view.getId() == R.id.btnConfirm && this.validateInput()) {
            Intent intent = new Intent(this, S09_08_059_00.class);
            intent.putExtra(StringDecoder.decode(38,
                    ""), this.retypeEdit.getText().toString());
            intent.putExtra(StringDecoder.decode(5,
                    ""), this.oldPasswordEdit.getText().toString());
            // The result for this launch arrives in onActivityResult.
            this.startActivityForResult(intent, 20);
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.loadLayout(R.layout.s09_08_058_00)) {
            this.initViews();
            this.readExtras();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.setTitle(R.string.title_change_password);
        this.confirmButton = (Button) this.findViewById(R.id.btnConfirm);
        this.oldPasswordEdit = (EditText) this.findViewById(R.id.editOldPassword);
        this.newPasswordEdit = (EditText) this.findViewById(R.id.editNewPassword);
        this.retypeEdit = (EditText) this.findViewById(R.id.editNewPasswordRetype);
        this.confirmButton.setOnClickListener(this);
    }

    @Override
    protected void readExtras() {
        // Adds nothing to the base behaviour; this screen reads no extras.
        super.readExtras();
    }
}
