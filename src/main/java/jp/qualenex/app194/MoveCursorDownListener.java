/*
 * Click handler that moves the message editor's caret down one layout line. It keeps the caret's
 * horizontal position when the line below has the same paragraph direction.
 */
package jp.qualenex.app194;

import android.text.Layout;
import android.view.View;

class MoveCursorDownListener implements View.OnClickListener {
    final S11_ProfileMain profileMain;

    MoveCursorDownListener(S11_ProfileMain s11_ProfileMain) {
        this.profileMain = s11_ProfileMain;
    }

    @Override
    public void onClick(View view) {
        Layout layout = this.profileMain.editMsg.getLayout();
        this.profileMain.editMsg.getSelectionStart();
        // Only the selection end is used, so a selected range collapses to a single caret on the
        // next line.
        int selectionEnd = this.profileMain.editMsg.getSelectionEnd();
        int lineForOffset = layout.getLineForOffset(selectionEnd);
        // The caret's x coordinate is reused to find the matching offset on the line below.
        float primaryHorizontal = layout.getPrimaryHorizontal(selectionEnd);
        int paragraphDirection = layout.getParagraphDirection(lineForOffset);
        int paragraphDirection2 = layout.getParagraphDirection(lineForOffset + 1);
        try {
            // When the two lines have opposite directions, x matching is skipped and the caret
            // goes to the start of the next line.
            if (paragraphDirection == paragraphDirection2) {
                this.profileMain.editMsg.setSelection(layout.getOffsetForHorizontal(lineForOffset + 1, primaryHorizontal));
            } else {
                this.profileMain.editMsg.setSelection(layout.getLineStart(lineForOffset + 1));
            }
        } catch (IndexOutOfBoundsException e) {
            // No line below: move to the end of the text
            this.profileMain.editMsg.setSelection(this.profileMain.editMsg.getText().length());
        }
    }
}
