/*
 * Handles a click by moving the search input's caret down one line. It uses the text Layout to
 * find the line and the horizontal pixel position of the selection end.
 */
package jp.qualenex.app194;

import android.text.Layout;
import android.view.View;

class CursorDownListener implements View.OnClickListener {

    private final S09_03_001_00 owner;

    CursorDownListener(S09_03_001_00 owner) {
        this.owner = owner;
    }

    // Moves the cursor one line down, keeping its horizontal position where possible
    @Override
    public void onClick(View view) {

        Layout l = S09_03_001_00.getSearchInput(owner).getLayout();

        S09_03_001_00.getSearchInput(owner).getSelectionStart();
        int end = S09_03_001_00.getSearchInput(owner).getSelectionEnd();
        int i = l.getLineForOffset(end);
        // Horizontal pixel position of the caret, reused on the next line so the caret stays near
        // the same column.
        float x = l.getPrimaryHorizontal(end);
        int d = l.getParagraphDirection(i);

        // The x position only carries over between lines with the same paragraph direction; on a
        // direction change the caret goes to the start of the next line instead.
        if ( d == l.getParagraphDirection(i + 1) ) {
            try {
                S09_03_001_00.getSearchInput(owner).setSelection(l.getOffsetForHorizontal( i + 1, x ));
            } catch (IndexOutOfBoundsException ex) {
                // Past the last line, the caret goes to the end of the text.
                S09_03_001_00.getSearchInput(owner).setSelection(S09_03_001_00.getSearchInput(owner).getText().length());
            }
        } else {
            try {
                S09_03_001_00.getSearchInput(owner).setSelection(l.getLineStart(i + 1));
            } catch (IndexOutOfBoundsException ex) {
                S09_03_001_00.getSearchInput(owner).setSelection(S09_03_001_00.getSearchInput(owner).getText().length());
            }
        }
    }
}
