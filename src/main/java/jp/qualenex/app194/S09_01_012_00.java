/*
 * Shows a screen of five text lines, each coloured in parts. onCreate loads the layout, and only
 * if that works does it call initViews and then refreshViews. initViews fills each text view from
 * a string resource as spannable text and then calls applySpans, which sets foreground colour
 * spans over fixed character ranges.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import compat.ColorCompat;

public class S09_01_012_00 extends BaseActivity2 {

    /**
     * The five text views are assigned in initViews and read again in applySpans, so they are null
     * until the layout loads.
     */
    private TextView whenSeenText1;
    private TextView whenSeenText2;
    private TextView whenSeenText3;
    private TextView whenSeenText4;
    private TextView whenSeenText5;

    /* (非 Javadoc)
     * 説明はインターフェースのメソッドの注釈を参照
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When loadLayout returns false, neither initViews nor refreshViews runs and the text view
        // fields stay null.
        if (loadLayout(R.layout.s09_01_012_00)) {
            initViews();
            refreshViews();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        setTitle(R.string.title_use_message_board);

        // スパンを適用できるよう、テキストをSPANNABLEとして設定する
        whenSeenText1 = (TextView)findViewById(R.id.textViewWhenSeen1);
        // BufferType.SPANNABLE makes getText return a Spannable; if it were dropped, the casts in
        // applySpans would throw ClassCastException.
        whenSeenText1.setText(getString(R.string.message_text3_09_01_012), BufferType.SPANNABLE);
        whenSeenText2 = (TextView)findViewById(R.id.textViewWhenSeen2);
        whenSeenText2.setText(getString(R.string.message_text4_09_01_012), BufferType.SPANNABLE);
        whenSeenText3 = (TextView)findViewById(R.id.textViewWhenSeen3);
        whenSeenText3.setText(getString(R.string.message_text5_09_01_012), BufferType.SPANNABLE);
        whenSeenText4= (TextView)findViewById(R.id.textViewWhenSeen4);
        whenSeenText4.setText(getString(R.string.message_text7_09_01_012), BufferType.SPANNABLE);
        whenSeenText5 = (TextView)findViewById(R.id.textViewWhenSeen5);
        whenSeenText5.setText(getString(R.string.message_text8_09_01_012), BufferType.SPANNABLE);
        // Must run after all five setText calls. Span offsets are start-inclusive and
        // end-exclusive, so the range 13 to 18 colours five characters, indices 13 to 17. The
        // offsets are fixed numbers, so if a string resource changes, the ranges must change with
        // it; an end past the text length makes setSpan throw IndexOutOfBoundsException.
        applySpans();
    }

    /**
     * テキスト内の一部に対して、文字色のスパンを適用します。
     */
    private void applySpans() {

        ((Spannable) whenSeenText1.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this,R.color.orange_ff9900)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((Spannable) whenSeenText1.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this,R.color.blue)), 13, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((Spannable) whenSeenText2.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this,R.color.pink_ff00ff)), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((Spannable) whenSeenText3.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this,R.color.orange_ff9900)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((Spannable) whenSeenText3.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this,R.color.blue)), 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((Spannable) whenSeenText4.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.blue)), 22, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((Spannable) whenSeenText5.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.blue)), 1, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((Spannable) whenSeenText5.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.red)), 11, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((Spannable) whenSeenText5.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.red)), 29, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((Spannable) whenSeenText5.getText()).setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.red)), 48, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void refreshViews() {
        // Adds nothing to the base refresh.
        super.refreshViews();
    }
}
