/*
 * Shows an online setting as a two-entry spinner, loads its current value from the server and
 * sends a changed value back. onCreate builds the views before loadData, whose callback binds the
 * spinner and records the loaded value in originalValue. The update button turns the spinner
 * position into "1" or "0" and closes the screen without a request when that matches
 * originalValue; otherwise ApiClient.update sends it and the screen closes on success.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;
import app.config.ApiClient;
import app.error.DetailedException;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.AutoSizingTextView;
import lang.StringDecoder;

public class S09_08_081_00 extends BaseActivity2 {

    private Spinner spinner;
    private String selectedValue;
    /**
     * Starts empty so that, before the load callback runs, neither "1" nor "0" matches it and
     * pressing update always sends a request.
     */
    private String originalValue = "";
    /**
     * Position order matters: index 0 stands for "1" and index 1 for "0" on both load and update.
     */
    List<String> items;
    TextView scopeText;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide replaces the default transition of the finishing
        // activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s09_08_081_00);
        // The title is stored encoded and decoded before it is shown
        String title = "\u30af\u30f5\u30ee\u30ac\u30fa\u30d4\u30f7\u30a3\u5161\u9585\u8a22\u5b8a";
        int seed = TextHelper.seed();
        if (seed * 3 % seed != 0) {
            title = StringDecoder.decode(40, "9>8%>> >$%<%%");
        }
        setTitle(TextHelper.decode(title, 5));
        showLoading();
        // setupViews must run first because the load callback reads items, spinner and scopeText,
        // which it assigns.
        setupViews();
        loadData();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        ((AutoSizingTextView) findViewById(R.id.textTitle)).setPixelTextSize(52.0F);

        Spanned result;
        // The one-argument fromHtml is deprecated from API 24, so the flagged form is used there.
        if (Build.VERSION.SDK_INT >= 24) {
            result = Html.fromHtml(getString(R.string.online_setting_info), Html.FROM_HTML_MODE_COMPACT);
        } else {
            result = Html.fromHtml(getString(R.string.online_setting_info));
        }
        ((TextView) findViewById(R.id.text_info)).setText(result);

        items = new ArrayList<>();
        int seed = StringDecoder.seed();
        items.add(StringDecoder.decode(216, seed * 4 % seed != 0
                ? TextHelper.decode("e_leie^8", 38)
                : "\u8830\u7963\u3003\u30d0"));
        seed = StringDecoder.seed();
        items.add(StringDecoder.decode(155, seed * 4 % seed != 0
                ? TextHelper.decode(",!#$~*),1+*/ylvwvpk&-(zf{xx\u007fg0aab6`f", 52)
                : "\u8873\u7926\u304a\u3074\u305b"));

        spinner = ((Spinner) findViewById(R.id.spOnline));
        scopeText = (TextView) findViewById(R.id.textScope);
        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Inverse of bindOptions: loaded "0" selects index 1 and maps back to "0"; loaded
                // "1" selects index 0 and maps back to "1".
                if (spinner.getSelectedItemPosition() == 0) {
                    selectedValue = "1";
                } else {
                    selectedValue = "0";
                }
                // Loaded "2" shows index 0, so selectedValue becomes "1" and differs from
                // originalValue, which sends "1".
                if (originalValue.equals(selectedValue)) {
                    hideLoading();
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
                new ApiClient(S09_08_081_00.this).update(new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only DetailedException carries the detail and message that showError is
                        // given.
                        if (e instanceof DetailedException) {
                            DetailedException de = (DetailedException) e;
                            showError(de.getDetail(), de.getErrorMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String value) {
                        hideLoading();
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }, selectedValue);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        new ApiClient(this).load(new ResultCallback<String>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DetailedException) {
                    DetailedException de = (DetailedException) e;
                    showError(de.getDetail(), de.getErrorMessage());
                }
            }

            @Override
            public void onSuccess(String value) {
                // The raw server string is kept; bindOptions turns it into a spinner index.
                selectedValue = value;
                bindOptions(items, selectedValue);
                hideLoading();
            }
        });
    }

    /**
     * Any value other than "0", null included, selects index 0 and sets scopeText to the first
     * label; the list needs at least two entries when the value is "0".
     */
    private void bindOptions(List<String> options, String selectedValue) {
        if (options == null) {
            return;
        }
        ArrayAdapter<String> adapter;
        List<String> dataList = new ArrayList<>();
        int index = 0;
        // The branch never uses i, so each pass writes the same index, label and originalValue; an
        // empty list leaves index 0 and originalValue unchanged.
        for (int i = 0, l = options.size(); i < l; i++) {
            dataList.add(options.get(i));
            if ("0".equals(selectedValue)) {
                this.selectedValue = String.valueOf(selectedValue);
                scopeText.setText(options.get(1));
                index = 1;
            } else {
                this.selectedValue = String.valueOf(selectedValue);
                scopeText.setText(options.get(0));
                index = 0;
            }
            originalValue = this.selectedValue;
        }

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dataList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Applied after setAdapter so the position refers to the new data.
        spinner.setSelection(index);
    }

}
