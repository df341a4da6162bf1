/*
 * Shows an address and password login form with no area choice and passes valid input to the
 * hosting S05_00_000_01_Activity. onCreateView binds the views and prefills saved credentials from
 * the activity's login preferences. A login click runs validateForm, which fills the error panel
 * on failure; on success it calls activity.login with the trimmed values. The other clickable
 * views ask the activity to show a page by index, including an extra two-area row.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

import jp.qualenex.app194.R;
import jp.qualenex.app194.S05_00_000_01_Activity;

public class TwoAreaLoginFragment extends BaseFragment implements View.OnClickListener {

    private TextView errorText;
    private EditText addressInput;
    private EditText passwordInput;
    private LinearLayout errorLayout;

    /**
     * Rebuilt from empty on each validateForm call.
     */
    private String errorMessage = "";
    /**
     * Compiled once per instance and used by isAddressValid for a whole-string match.
     */
    public final Pattern addressPattern;

    public TwoAreaLoginFragment() {
        int seed = TextHelper.randomNumber();
        addressPattern = Pattern.compile(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(15, ""), 86));
    }

    /**
     * Works like the area form without the area check, so every message starts with a newline and
     * the first one is always cut. For example, an empty address and an empty password give
     * address_name_1, a newline, then pass_1. On any error it shows the panel and returns false;
     * success leaves the panel for the caller to hide.
     */
    private boolean validateForm() {
        errorMessage = "";
        if ("".equals(addressInput.getText().toString().trim())) {
            errorMessage = errorMessage
                    + "\n" + getString(R.string.message_error_phone_address_name_1);
        } else if (!isAddressValid(addressInput.getText().toString().trim())) {
            errorMessage = errorMessage
                    + "\n" + getString(R.string.message_error_phone_address_name_2);
        }
        if ("".equals(passwordInput.getText().toString().trim())) {
            errorMessage = errorMessage
                    + "\n" + getString(R.string.message_error_phone_pass_1);
        } else if (!isPasswordValid(passwordInput.getText().toString().trim())) {
            errorMessage = errorMessage
                    + "\n" + getString(R.string.message_error_phone_pass_2);
        }
        if (!errorMessage.equals("")) {
            if (String.valueOf(errorMessage.charAt(0)).equals("\n")) {
                errorMessage = errorMessage.substring(1, errorMessage.length());
            }
            errorText.setText(errorMessage);
            errorLayout.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private boolean isAddressValid(String address) {
        return addressPattern.matcher(address).matches();
    }

    /**
     * Accepts lengths 4 to 8 inclusive of the trimmed text: a 3-character password fails and an
     * 8-character one passes.
     */
    private boolean isPasswordValid(String password) {
        try {
            return password.length() >= 4 && password.length() <= 8;
        }catch (Exception e) {

        }
        return true;
    }

    /**
     * Lets the activity show or hide a message; hiding keeps the old text.
     */
    public void showError(boolean show, String message){
        if(show){
            errorText.setText(message);
            errorLayout.setVisibility(View.VISIBLE);
        }else{
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views before reading preferences. The password is restored only when a saved
     * address is present, so a saved password on its own is ignored.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.s05_00_002_01, viewGroup,
                false);
        view.findViewById(R.id.reLayoutPassWord).setOnClickListener(this);
        view.findViewById(R.id.reLayoutTwoArea).setOnClickListener(this);
        view.findViewById(R.id.btnForget).setOnClickListener(this);
        view.findViewById(R.id.btnByAreaStateList).setOnClickListener(this);
        view.findViewById(R.id.btnLogin).setOnClickListener(this);
        errorText = (TextView) view.findViewById(R.id.textViewError);
        addressInput = (EditText) view.findViewById(R.id.editViewAddress);
        passwordInput = (EditText) view.findViewById(R.id.editTextPassword);
        errorLayout = (LinearLayout) view.findViewById(R.id.liLayoutError);

        setupKeyboardListener(view);
        final S05_00_000_01_Activity activity = (S05_00_000_01_Activity) getActivity();
        SharedPreferences sp = activity.getLoginPreferences();
        int seed = TextHelper.randomNumber();
        String savedAddress = sp.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(69, ""), 6), "");
        if(!savedAddress.equals("")){
            addressInput.setText(savedAddress);
            int seed2 = TextHelper.randomNumber();
            passwordInput.setText(sp.getString(TextHelper.transform(seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(17, ""), 127), ""));
        }
        return view;

    }

    @Override
    public void onClick(View view) {
        final S05_00_000_01_Activity activity = (S05_00_000_01_Activity) getActivity();
        int index = 0;
        switch (view.getId()){
            case R.id.btnLogin:
                // validateForm already shows the panel on failure; on success the old error is
                // cleared and hidden before the login call.
                if(validateForm()){
                    errorMessage = "";
                    errorText.setText(errorMessage);
                    errorLayout.setVisibility(View.GONE);
                    activity.login(addressInput.getText().toString().trim(), passwordInput.getText().toString().trim());
                }
                return;
            // Indexes passed to showPage: area state list 3, forgot 4, password row 0, two-area
            // row 1; the default case ignores other ids.
            case R.id.btnByAreaStateList:
                index = 3;
                break;
            case R.id.btnForget:
                index = 4;
                break;
            case R.id.reLayoutPassWord:
                index = 0;
                break;
            case R.id.reLayoutTwoArea:
                index = 1;
                break;
            default:
                return;
        }
        activity.showPage(index);
    }
}
