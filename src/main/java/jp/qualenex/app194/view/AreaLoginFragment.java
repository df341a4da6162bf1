/*
 * Builds a login form that needs an area choice, a phone number and a password, and hands them to
 * the hosting S05_00_000_Activity. onCreateView inflates the layout, binds the widgets into
 * fields, fills the area spinner from the activity's area list, and restores a saved phone number
 * and password from the activity's login preferences. onClick sends the navigation buttons to
 * activity.switchScreen. For the login button it first runs validateInput, which writes any errors
 * into errorMessage and the error panel, and calls login only if the check passes. The spinner
 * holds a placeholder at position 0, so each area sits one position above its list index.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.R;
import jp.qualenex.app194.S05_00_000_Activity;

public class AreaLoginFragment extends BaseFragment implements View.OnClickListener {

    private Spinner areaSpinner;
    private TextView errorTextView;
    private EditText phoneNumberInput;
    private EditText passwordInput;
    private LinearLayout errorLayout;
    /**
     * Holds the newline-joined error text built by validateInput; it is reset to empty at the
     * start of each check and after a check passes.
     */
    private String errorMessage = "";


    /**
     * 入力チェック
     *
     * @return 入力に誤りがなければ true
     */
    private boolean validateInput() {

        // Cleared first so that errors from an earlier tap do not pile up.
        errorMessage = "";


        String phoneNumber = phoneNumberInput.getText().toString();
        String password = passwordInput.getText().toString();

        // Position 0 is the placeholder added by populateAreaSpinner, so it means no area was
        // chosen. This message has no leading newline because it can only come first.
        if (areaSpinner.getSelectedItemPosition() == 0) {
            errorMessage = errorMessage + getString(R.string.message_error_phone_selection_required);
        }

        // Emptiness is tested on trimmed text, but the format check below uses the raw text, so
        // "090 " passes here and then fails the digit check on its space.
        if ("".equals(phoneNumberInput.getText().toString().trim())) {
            errorMessage = errorMessage + "\n" + getString(R.string.message_error_phone_name_1);
        }
        else {
            if (!isPhoneNumberValid(phoneNumber)) {
                errorMessage = errorMessage + "\n" + getString(R.string.message_error_phone_name_2);

            }
        }

        if (!("".equals(passwordInput.getText().toString().trim()))) {
            // This runs only when something other than spaces was typed; the length counts the raw
            // text, so "ab  " has length 4 and passes.
            if (!isPasswordLengthValid(password)) {
                errorMessage = errorMessage + "\n" + getString(R.string.message_error_phone_pass_2);

            }
        }
        else {
            errorMessage = errorMessage + "\n" + getString(R.string.message_error_phone_pass_1);

        }


        // エラーメッセージが空であるかをチェック
        if (!"".equals(errorMessage)) {

            // Every message after the area one starts with a newline. When the area is fine that
            // first newline is dropped, so "\nA\nB" becomes "A\nB".
            if (String.valueOf(errorMessage.charAt(0)).equals("\n")) {

                errorMessage = errorMessage.substring(1, errorMessage.length());
            }

            // Because the errors are shown here, callers only need to act on the return value.
            errorTextView.setText(errorMessage);

            errorLayout.setVisibility(View.VISIBLE);

            return false;

        }


        return true;
    }


    private boolean isPasswordLengthValid(String password) {
        try {
            // Accepts 4 to 8 characters inclusive; a length of 3 or 9 returns false.
            if ((password.length() >= 4) && (password.length() <= 8)) {
                return true;
            }
            else {
                return false;
            }

        }
        catch (Exception e) {
            return true;
        }
    }

    private boolean isPhoneNumberValid(String phoneNumber) {
        try {
            // More than 11 characters fails at once; for 11 or fewer, each character must parse as
            // a digit.
            if (phoneNumber.length() > 11) {
                return false;
            }
            else {
                // 各文字が数字でなければ例外となる
                for (int i = 0; i < phoneNumber.length(); i++) {
                    char c = phoneNumber.charAt(i);
                    String str = String.valueOf(c);
                    // The parsed value is discarded and only the exception matters; the catch
                    // below turns "a" or "-" into false. An empty string skips the loop and
                    // passes, but validateInput rejects blank input before calling this.
                    int number = Integer.parseInt(str);

                }
            }
            return true;
        }
        catch (Exception e) {
            return false;
        }

    }


    /**
     * Rebuilds the adapter from the activity's area list and preselects the area whose id equals
     * activity.getAreaId().
     */
    public void populateAreaSpinner() {
        List<String> items = new ArrayList<String>();

        S05_00_000_Activity activity = ((S05_00_000_Activity) getActivity());

        // Placeholder at position 0; validateInput treats that position as no selection, and
        // onClick subtracts 1 from the selected position.
        items.add(getString(R.string.title_select_area));
        int select = -1;

        String areaId = activity.getAreaId();
        for (int i = 0; i < activity.getAreaList().size(); i++) {
            items.add(activity.getAreaList().get(i).getName());
            // With areas [A, B] and a stored id that matches B, select becomes 2. If several ids
            // match, the last one wins; if none match, no selection is set.
            if (activity.getAreaList().get(i).getId().equals(areaId)) {
                select = i + 1;
            }

        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(adapter);
        if (select != -1) {
            areaSpinner.setSelection(select);
        }

    }

    /**
     * When flag is true, errorMsg is shown in the panel; when it is false, the panel is only
     * hidden and its old text stays.
     */
    public void showError(boolean flag, String errorMsg) {
        if (flag) {
            errorTextView.setText(errorMsg);
            errorLayout.setVisibility(View.VISIBLE);
        }
        else {
            errorLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // 0. xmlファイルの読み込み
        // (第二引数がnullの場合はセットアップが行われないので、このフラグメントを包含する親のコンテナビューを渡す)
        View contentView = inflater.inflate(R.layout.s05_00_001_00, container, false);

        contentView.findViewById(R.id.reLayoutPassWord).setOnClickListener(this);
        contentView.findViewById(R.id.btnForget).setOnClickListener(this);
        contentView.findViewById(R.id.btnByAreaStateList).setOnClickListener(this);
        contentView.findViewById(R.id.btnLogin).setOnClickListener(this);


        // The widgets must be bound before populateAreaSpinner and the preference restore below,
        // because both write into them.
        areaSpinner = (Spinner) contentView.findViewById(R.id.spinnerArea);
        errorTextView = (TextView) contentView.findViewById(R.id.textViewError);
        phoneNumberInput = (EditText) contentView.findViewById(R.id.editTextPhoneNumber);
        passwordInput = (EditText) contentView.findViewById(R.id.editTextPassword);
        errorLayout = (LinearLayout) contentView.findViewById(R.id.liLayoutError);

        setupKeyboardListener(contentView);
        populateAreaSpinner();
        SharedPreferences sharedPreferences = ((S05_00_000_Activity) getActivity()).getLoginPreferences();

        //ログイン情報を取得する
        int seed = StringDecoder.seed();
        // Reads the phone number saved by a previous login, under a key produced by
        // StringDecoder.decode; the empty default means none is stored.
        String userName = sharedPreferences.getString(StringDecoder.decode(169,
                (seed * 3 % seed == 0 ? "EELECQ[U]^LZZ" : StringDecoder.decode(42, "k??>8kt ?!%\"s:,z{}1\u007f)(&lt!u#%%x/.(-}"))),
                "");

        // The password is restored only when a phone number was found.
        if (!userName.equals("")) {
            phoneNumberInput.setText(userName);
            int passwordSeed = StringDecoder.seed();
            passwordInput.setText(
                    sharedPreferences.getString(StringDecoder.decode(3,
                            (passwordSeed * 4 % passwordSeed == 0 ? "OKBOIWYKX_RYNBU" : StringDecoder.decode(63, "V.'-"))),
                            ""));
        }


        // 3. 作成したViewを返す
        return contentView;
    }


    @Override
    public void onClick(View v) {
        // Casts the host to S05_00_000_Activity; any other host throws ClassCastException.
        S05_00_000_Activity activity = ((S05_00_000_Activity) getActivity());
        switch (v.getId()) {
            case R.id.btnByAreaStateList:
                // Each navigation button forwards a fixed screen number to the activity's
                // switchScreen.
                activity.switchScreen(3);
                break;
            case R.id.reLayoutPassWord:
                activity.switchScreen(0);
                break;

            case R.id.btnLogin:
                // If the check fails, validateInput has already shown the errors, so nothing else
                // happens.
                if (validateInput()) {
                    //ログイン情報を取得する
                    errorMessage = "";
                    // Clears any panel left from an earlier failed attempt before the login
                    // request.
                    errorTextView.setText(errorMessage);
                    errorLayout.setVisibility(View.GONE);
                    // Values are trimmed here, unlike the raw text that validateInput checked.
                    String phoneNumber = phoneNumberInput.getText().toString().trim();
                    String password = passwordInput.getText().toString().trim();
                    // 先頭の「地域を選択」項目の分だけ位置をずらす
                    activity.login(phoneNumber, password, String.valueOf(activity.getAreaList().get(areaSpinner.getSelectedItemPosition() - 1).getId()));
                }
                break;
            case R.id.btnForget:
                activity.switchScreen(4);
                break;


        }
    }

}
