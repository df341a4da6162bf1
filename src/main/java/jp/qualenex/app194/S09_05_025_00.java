/*
 * Runs a screen that reads a source id and a dairy id from its launching Intent. It offers two
 * buttons, each of which closes the screen and starts another activity with the NEW_TASK and
 * CLEAR_TOP flags. The btn_show_dairy button passes the stored dairyId on to S09_01_004_01, while
 * btnDairyEvery opens S09_05_001_00 with no extras. Pressing back returns RESULT_OK with an empty
 * Intent.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jp.qualenex.app194.view.TextHelper;

public class S09_05_025_00 extends BaseActivity2 {
    /**
     * Both ids start empty, and onCreate replaces a null extra with "" before the click listeners
     * are set, so the show button puts a non-null dairyId.
     */
    private String dairyId = "";
    private String sourceId = "";

    @Override
    public void onBackPressed() {
        // setResult is called before finish so the caller receives RESULT_OK rather than the
        // default RESULT_CANCELED.
        setResult(RESULT_OK, Integer.parseInt("0") != 0 ? null : new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When setupLayout reports false, no title, views, ids or click listeners are set up.
        if (setupLayout(R.layout.s09_05_025_00)) {
            setupTitle();
            Activity activity;
            if (Integer.parseInt("0") != 0) {
                activity = null;
            } else {
                setupViews();
                activity = this;
            }
            Intent intent = activity.getIntent();
            int i = TextHelper.randomNumber();
            // Each extra key comes from TextHelper.transform. The null checks below turn an absent
            // extra into an empty id.
            this.sourceId = intent.getStringExtra(TextHelper.transform(i * 2 % i != 0 ? StringDecoder.decode(56, "") : "", 151));
            int i2 = TextHelper.randomNumber();
            String stringExtra = intent.getStringExtra(TextHelper.transform(i2 * 4 % i2 != 0 ? StringDecoder.decode(24, "") : "", 87));
            this.dairyId = stringExtra;
            if (this.sourceId == null) {
                this.sourceId = "";
            }
            if (stringExtra == null) {
                this.dairyId = "";
            }
            ((Button) (Integer.parseInt("0") != 0 ? null : findViewById(R.id.btn_show_dairy))).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    Intent intent2;
                    if (Integer.parseInt("0") != 0) {
                        intent2 = null;
                    } else {
                        // The screen finishes before the next activity starts. With CLEAR_TOP, if
                        // the target already exists in the task, the activities above it are also
                        // removed.
                        S09_05_025_00.this.finish();
                        intent2 = new Intent(S09_05_025_00.this.getApplication(), S09_01_004_01.class);
                    }
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    int i3 = TextHelper.randomNumber();
                    intent2.putExtra(TextHelper.transform(i3 * 3 % i3 != 0 ? StringDecoder.decode(4, "") : "", 33), S09_05_025_00.this.dairyId);
                    S09_05_025_00.this.startActivity(intent2);
                }
            });
            (Integer.parseInt("0") != 0 ? null : this).findViewById(R.id.btnDairyEvery).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    Intent intent;
                    if (Integer.parseInt("0") != 0) {
                        intent = null;
                    } else {
                        S09_05_025_00.this.finish();
                        intent = new Intent(S09_05_025_00.this.getApplication(), S09_05_001_00.class);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    S09_05_025_00.this.startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void setupTitle() {
        super.setupTitle();
        setTitle(R.string.title_dairy_my_dairy_edit);
    }
}
