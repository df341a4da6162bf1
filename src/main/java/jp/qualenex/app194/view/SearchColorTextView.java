/*
 * Re-colors the text view on each setText call: text exactly equal to a search word built in that
 * call is shown blue, and all other text black.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Colors its text blue when the whole text equals the search word and black otherwise, re-checked
 * on every setText call.
 */
public class SearchColorTextView extends TextView {
    private Context context;

    public SearchColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The word is rebuilt from TextDecoder on every call rather than kept in a field.
        int key = TextDecoder.key();
        String word = key * 4 % key != 0
                ? StringDecoder.decode(105, "/.)(w}|e5habcbm:?iofi8<0;2:e5<6<l21il<:")
                : "\u6300\u5b92\u3063\u305d";
        String searchWord = Integer.parseInt("0") == 0 ? TextDecoder.decode(word, 135) : word;
        // The match is exact and case-sensitive, so surrounding spaces or partial text stay black.
        boolean searchFlag = TextUtils.equals(searchWord, text != null ? text.toString() : null);
        // The color is set before super.setText, so the new text appears already in it.
        setTextColor(searchFlag ? Color.rgb(3, 80, 254) : Color.BLACK);
        super.setText(text, type);
    }
}
