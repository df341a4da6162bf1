/*
 * Reacts to edits in the profile screen's message box by resizing a container below the scroll
 * content, scrolling to the bottom, and swapping the send button's image and click handler. Only
 * onTextChanged does work; it reaches the owner's views through S11_ProfileMain's static accessors
 * and hands off to ScrollToBottomTask and SendClickListener, which both reach back to the owner
 * through this watcher.
 */
package jp.qualenex.app194;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import app.data.SessionStore;

class InputTextWatcher2 implements TextWatcher {
    final S11_ProfileMain owner;

    InputTextWatcher2(S11_ProfileMain owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The container only takes space while the scroll content is taller than the scroll view
        if (S11_ProfileMain.getScrollView(owner).getHeight() < S11_ProfileMain.getScrollView(owner).getChildAt(0).getHeight()) {
            ViewGroup.LayoutParams params = S11_ProfileMain.getContainer(owner).getLayoutParams();
            params.height = owner.collapsedHeight;
        } else {
            S11_ProfileMain.getContainer(owner).getLayoutParams().height = 0;
        }
        S11_ProfileMain.getContainer(owner).requestLayout();
        // Posting defers the scroll until after the current message, so it runs once the layout
        // request above has been handled.
        S11_ProfileMain.getScrollView(owner).post(new ScrollToBottomTask(this));

        // Tests owner.editMsg rather than s; a non-empty box gets a send listener, while an empty
        // one has its listener cleared so taps do nothing.
        if (owner.editMsg.getText().length() > 0) {
            if (!"0".equals(S11_ProfileMain.getPages(owner).get(owner.viewPager.getCurrentItem()).getType()) &&
                    SessionStore.loadPremium()) {
                owner.prevButton.setImageResource(R.drawable._11_bt_content_3280);
            } else {
                owner.prevButton.setImageResource(R.drawable._11_bt_content_3281);
            }
            owner.prevButton.setOnClickListener(new SendClickListener(this));
        } else {
            if (!"0".equals(S11_ProfileMain.getPages(owner).get(owner.viewPager.getCurrentItem()).getType()) &&
                    SessionStore.loadPremium()) {
                owner.prevButton.setImageResource(R.drawable._11_bt_content_3279);
            } else {
                owner.prevButton.setImageResource(R.drawable._11_bt_content_3282);
            }
            owner.prevButton.setOnClickListener(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
