/*
 * Screen that shows two fixed messages and tints chosen character ranges of them. onCreate sets
 * the layout and, only when that succeeds, builds the views, whose spannable text applySpans then
 * colors.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import compat.ColorCompat;

public class S22_00_008_00 extends BaseActivity2 {

    private TextView messageView1;
    private TextView messageView2;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the layout could not be set, no views are set up.
        if (initContentView(R.layout.s22_00_008_00)) {
            setupViews();
            onViewsReady();
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setTitle(R.string.title_list_anxious_ok);
        this.messageView1 = (TextView) findViewById(R.id.textMessage1);
        // SPANNABLE makes getText return a Spannable, which applySpans casts to; a plain buffer
        // would fail that cast.
        this.messageView1.setText(getString(R.string.message_text1_s22), TextView.BufferType.SPANNABLE);
        this.messageView2 = (TextView) findViewById(R.id.textMessage2);
        this.messageView2.setText(getString(R.string.message_text2_s22), TextView.BufferType.SPANNABLE);
        applySpans();
    }

    private void applySpans() {
        Spannable spannable;
        if (Integer.parseInt("0") != 0) {
            spannable = null;
        } else {
            spannable = (Spannable) this.messageView1.getText();
        }
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; only the first character is colored orange.
        spannable.setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.orange_ff9900)), 0, 1, 33);
        Spannable spannable2 = (Spannable) this.messageView2.getText();
        spannable2.setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.orange_ff9900)), 0, 1, 33);
        // Offsets are fixed indexes into the second message, e.g. 52 to 57 colors five characters,
        // so that text must reach index 156 or setSpan throws.
        spannable2.setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.blue)), 52, 57, 33);
        spannable2.setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.red)), 102, 107, 33);
        spannable2.setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.green)), 152, 156, 33);
    }

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
    }
}
