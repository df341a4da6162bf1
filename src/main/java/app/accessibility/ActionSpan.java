/*
 * A clickable text span: when tapped, it puts its position into a new Bundle under a decoded key.
 * It then asks its listener to perform the stored action id with that Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import lang.StringDecoder;

public final class ActionSpan extends ClickableSpan {

    private final SpanClickListener listener;
    private final int actionId;
    private final int position;

    public ActionSpan(int position, SpanClickListener listener, int actionId) {
        this.position = position;
        this.listener = listener;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        int seed = StringDecoder.seed();
        bundle.putInt(StringDecoder.decode(1071,
                seed * 3 % seed != 0 ? StringDecoder.decode(54, "")
                : ""), position);
        ActionSpan span;
        SpanClickListener target;
        // parseInt of "0" yields zero, so the else branch runs: the target is this span's listener
        // and the action id is read from this span. A null listener passed to the constructor
        // fails with a NullPointerException at the call below.
        if (Integer.parseInt("0") != 0) {
            span = null;
            target = null;
        } else {
            target = listener;
            span = this;
        }
        target.performAction(span.actionId, bundle);
    }
}
