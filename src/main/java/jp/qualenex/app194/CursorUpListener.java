/*
 * Handles a click by moving the search input's caret up one line of its Layout, mirroring the
 * down-line listener.
 */
package jp.qualenex.app194;

import android.text.Layout;
import android.view.View;

class CursorUpListener implements View.OnClickListener {

    private final S09_03_001_00 owner;

    CursorUpListener(S09_03_001_00 owner) {
        this.owner = owner;
    }

    // Moves the cursor one line up, keeping its horizontal position where possible
    @Override
    public void onClick(View view) {

        Layout l = S09_03_001_00.getSearchInput(owner).getLayout();

        S09_03_001_00.getSearchInput(owner).getSelectionStart();
        int end = S09_03_001_00.getSearchInput(owner).getSelectionEnd();
        int i = l.getLineForOffset(end);
        float x = l.getPrimaryHorizontal(end);
        int d = l.getParagraphDirection(i);

        try {
            // Lines with the same direction reuse the caret's x position; a direction change sends
            // the caret to the start of the previous line.
            if ( d == l.getParagraphDirection(i - 1) ) {
                S09_03_001_00.getSearchInput(owner).setSelection(l.getOffsetForHorizontal( i - 1, x ));
            } else {
                S09_03_001_00.getSearchInput(owner).setSelection(l.getLineStart(i - 1));
            }
        } catch (IndexOutOfBoundsException ex) {
            // On the first line, line i - 1 is out of range, so the caret goes to offset 0, the
            // start of the text.
            S09_03_001_00.getSearchInput(owner).setSelection(0);
        }
    }
}
