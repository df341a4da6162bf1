/*
 * Click handler that moves the editor caret up one line, mirroring MoveCursorDownListener. The x
 * position is kept when the line above has the same paragraph direction; otherwise the caret goes
 * to that line's start. From the first line, the caret goes to offset 0.
 */
package jp.qualenex.app194;

import android.text.Layout;
import android.view.View;

class MoveCursorUpListener implements View.OnClickListener {
    final S11_ProfileMain profileMain;

    MoveCursorUpListener(S11_ProfileMain s11_ProfileMain) {
        this.profileMain = s11_ProfileMain;
    }

    @Override
    public void onClick(View view) {
        Layout layout = this.profileMain.editMsg.getLayout();
        this.profileMain.editMsg.getSelectionStart();
        int selectionEnd = this.profileMain.editMsg.getSelectionEnd();
        int lineForOffset = layout.getLineForOffset(selectionEnd);
        float primaryHorizontal = layout.getPrimaryHorizontal(selectionEnd);
        int paragraphDirection = layout.getParagraphDirection(lineForOffset);
        try {
            // On the first line, i is -1, and both lookups on it sit inside handlers that fall
            // back to offset 0.
            int i = lineForOffset - 1;
            int paragraphDirection2 = layout.getParagraphDirection(i);
            try {
                if (paragraphDirection == paragraphDirection2) {
                    this.profileMain.editMsg.setSelection(layout.getOffsetForHorizontal(i, primaryHorizontal));
                    // Returning here skips the fallback below, which would otherwise reset the
                    // caret to 0.
                    return;
                } else {
                    this.profileMain.editMsg.setSelection(layout.getLineStart(i));
                    return;
                }
            } catch (IndexOutOfBoundsException e) {
            }
            // No line above: move to the start of the text
            this.profileMain.editMsg.setSelection(0);
        } catch (IndexOutOfBoundsException e) {
            // Reached when reading the previous line's direction fails, the same first-line case
            // handled by the inner fallback.
            this.profileMain.editMsg.setSelection(0);
        }
    }
}
