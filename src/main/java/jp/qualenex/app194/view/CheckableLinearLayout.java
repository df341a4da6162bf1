/*
 * Makes a LinearLayout act as a Checkable by forwarding isChecked, setChecked and toggle to a
 * child CheckBox with id android.R.id.checkbox, looked up once inflation finishes. The checked
 * state lives in that CheckBox rather than in the layout, so any of these calls made before
 * onFinishInflate fails on the null field.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * LinearLayoutだけど、Checkableも兼ね備えたクラス
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {
    private CheckBox checkBox;

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public void toggle() {
        checkBox.toggle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // おそらく、子クラスで宣言してるViewはここで呼べるはず。
        checkBox = (CheckBox) findViewById(android.R.id.checkbox);

        // Inflation fails with a RuntimeException when the layout holds no child with that id.
        if (checkBox == null) {
            int seed = StringDecoder.seed();
            throw new RuntimeException(StringDecoder.decode(495,
                    seed * 4 % seed == 0
                    ? "\u0016?$ s7:8#=7.{1(-+ icua%g'KaohgOaw0fz|gp6~|9{ohow}uug#mv& ignycdj!B?{w:v~r{rxtd:"
                    : StringDecoder.decode(8, "];bgEJX;I#D`wlT{ANTtUZ/icoPkfFD7iNf~Vz32")));
        }

        // The box is made non-clickable and non-focusable so taps and focus go to this layout
        // rather than to the CheckBox.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        checkBox.setFocusableInTouchMode(false);
    }
}
