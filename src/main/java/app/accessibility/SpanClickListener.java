package app.accessibility;

import android.os.Bundle;

/** Runs the accessibility action that a clicked {@link ActionSpan} stands for. */
public interface SpanClickListener {

    boolean performAction(int action, Bundle arguments);
}
