/*
 * Shows a login form with an area spinner, address and password fields, and passes valid input to
 * the hosting S05_00_000_Activity. onCreateView binds the views, fills the spinner from the
 * activity's area list through loadAreas, and prefills saved credentials from the activity's login
 * preferences. A login click runs validateForm, which writes the combined error messages into the
 * error panel, and calls activity.login with the selected area's id only on success. The other
 * clickable views ask the activity to show another page by index.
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
import java.util.regex.Pattern;

import jp.qualenex.app194.R;
import jp.qualenex.app194.S05_00_000_Activity;

public class SpinnerAreaLoginFragment extends BaseFragment implements View.OnClickListener {

    private Spinner areaSpinner;
    private TextView errorText;
    private EditText addressInput;
    private EditText passwordInput;
    private LinearLayout errorLayout;

    /**
     * Rebuilt from empty on each validateForm call and holds the newline-joined messages of the
     * last check.
     */
    private String errorMessage = "";
    public final Pattern addressPattern;

    public SpinnerAreaLoginFragment() {
        // The regex source is whatever TextHelper.transform returns for the string picked by the
        // seed test; isAddressValid uses matches(), so the whole trimmed address must fit it.
        int seed = TextHelper.randomNumber();
        addressPattern = Pattern.compile(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(119, ""), 164));
    }

    /**
     * Checks area, then address, then password, adding at most one message for each. Every message
     * except the area one starts with a newline. For example, with an area chosen and only a
     * 3-character password, the text is a newline plus pass_2, and the leading newline is then
     * cut. On any error it shows the panel and returns false; on success it leaves the panel
     * alone, so the caller hides it.
     */
    private boolean validateForm() {
        errorMessage = "";
        // Position 0 is the placeholder that loadAreas adds, so it means no area is chosen; this
        // check also keeps onClick's position - 1 from being -1.
        if (areaSpinner.getSelectedItemPosition() == 0) {
            errorMessage = errorMessage
                    + getString(R.string.message_error_phone_selection_required);
        }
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
            // Only one leading newline is removed, which is enough because each message adds
            // exactly one.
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
     * Accepts lengths 4 to 8 inclusive, and callers pass trimmed text: "abc" (3) fails and
     * "abcdefgh" (8) passes.
     */
    private boolean isPasswordValid(String password) {
        try {
            return password.length() >= 4 && password.length() <= 8;
        }catch (Exception e) {

        }
        return true;
    }

    /**
     * Builds the entries as a placeholder title followed by each area name, so area i sits at
     * spinner position i + 1. If several areas carry the activity's selected id, the last one
     * wins; with no match the spinner stays on the placeholder. areaSpinner must be bound before
     * this runs.
     */
    public void loadAreas() {
        final S05_00_000_Activity activity = (S05_00_000_Activity) getActivity();
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.title_select_area));
        int position = -1;
        String defaultAreaId = activity.getSelectedAreaId();
        for(int i = 0; i < activity.getAreaList().size(); i++){
            strings.add(activity.getAreaList().get(i).getName());
            if(activity.getAreaList().get(i).getId().equals(defaultAreaId)){
                position = i+1;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, strings);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(adapter);
        if(position != -1){
            areaSpinner.setSelection(position);
        }
    }

    /**
     * Lets the activity show or hide a message from outside; hiding leaves the old text in place.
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
     * Binds every view field before calling loadAreas, which reads areaSpinner. The saved password
     * is restored only when a nonempty saved address exists.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.s05_00_002_00, viewGroup,
                false);
        view.findViewById(R.id.reLayoutPassWord).setOnClickListener(this);
        view.findViewById(R.id.btnForget).setOnClickListener(this);
        view.findViewById(R.id.btnByAreaStateList).setOnClickListener(this);
        view.findViewById(R.id.btnLogin).setOnClickListener(this);
        areaSpinner = (Spinner) view.findViewById(R.id.spinnerArea);
        errorText = (TextView) view.findViewById(R.id.textViewError);
        addressInput = (EditText) view.findViewById(R.id.editViewAddress);
        passwordInput = (EditText) view.findViewById(R.id.editTextPassword);
        errorLayout = (LinearLayout) view.findViewById(R.id.liLayoutError);

        setupKeyboardListener(view);
        loadAreas();
        final S05_00_000_Activity activity = (S05_00_000_Activity) getActivity();
        SharedPreferences sp = activity.getLoginPreferences();
        int seed = TextHelper.randomNumber();
        String savedAddress = sp.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(99, ""), 43), "");
        if(!savedAddress.equals("")){
            addressInput.setText(savedAddress);
            int seed2 = TextHelper.randomNumber();
            passwordInput.setText(sp.getString(TextHelper.transform(seed2 * 4 % seed2 == 0 ? "" : TextHelper.transform("", 44), 67), ""));
        }
        return view;

    }

    @Override
    public void onClick(View view) {
        final S05_00_000_Activity activity = (S05_00_000_Activity) getActivity();
        int index = 0;
        switch (view.getId()){
            case R.id.btnLogin:
                // The area id comes from the list entry at position - 1, which undoes the
                // placeholder offset; for example, spinner position 2 selects list index 1.
                if(validateForm()){
                    errorMessage = "";
                    errorText.setText(errorMessage);
                    errorLayout.setVisibility(View.GONE);
                    activity.login(addressInput.getText().toString().trim(), passwordInput.getText().toString().trim(),
                            String.valueOf(activity.getAreaList().get(areaSpinner.getSelectedItemPosition() - 1).getId()));
                }
                // Login returns here and never reaches showPage.
                return;
            // Page indexes passed to showPage: area state list 3, forgot 4, password row 0; other
            // ids return without any action.
            case R.id.btnByAreaStateList:
                index = 3;
                break;
            case R.id.btnForget:
                index = 4;
                break;
            case R.id.reLayoutPassWord:
                index = 0;
                break;
            default:
                return;
        }
        activity.showPage(index);
    }
}
