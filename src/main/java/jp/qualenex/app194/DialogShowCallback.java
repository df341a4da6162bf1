/*
 * Reacts to an item click on a profile page. When the scroll view is visible it first starts a
 * header or left-side animation. It then builds an AitaiSetDialogFragment from the article and the
 * current page's note text and adds it through a fragment transaction. ConfirmButtonListener and
 * AitaiDialogDismissListener are wired in, and both hold this object so they can reach the page
 * fragment.
 */
package jp.qualenex.app194;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import jp.qualenex.app194.view.AitaiSetDialogFragment;

import app.data.RecordData;

import app.model.Article;
import jp.qualenex.app194.S11_ProfileMain.PageFragment;

class DialogShowCallback implements ProfileFragment.OnItemClickListener {

    final PageFragment pageFragment;

    DialogShowCallback(PageFragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void onItemClick(View view, int position, Article article, String text) {
        // Only a visible scroll view marks the activity ready and animates. Scroll position 0 runs
        // the header animator, 1 runs the left one, and any other value runs none.
        if (pageFragment.profileMain.getScrollView().getVisibility() == View.VISIBLE) {
            pageFragment.profileMain.setIsReady(true);
            if (pageFragment.profileMain.getScrollPosition() == 0) {
                ObjectAnimator headerAnimator = pageFragment.profileMain.getHeaderAnimator();
                headerAnimator.start();
            } else if (pageFragment.profileMain.getScrollPosition() == 1) {
                ObjectAnimator leftAnimator = pageFragment.profileMain.getLeftAnimator();
                leftAnimator.start();
            }
        }

        // The text is the URL followed by the author, joined with empty strings, so a null part
        // shows up as the text "null".
        AitaiSetDialogFragment dialog = new AitaiSetDialogFragment(pageFragment.profileMain,null, article.getUrl()+ ""+article.getAuthor()+ "",((RecordData)pageFragment.profileMain.getPages().get(pageFragment.profileMain.viewPager.getCurrentItem())).getNoteText(), text);
        dialog.setClickCallback(new ConfirmButtonListener(DialogShowCallback.this,view,position,article,dialog));

        dialog.setDismissListener(new AitaiDialogDismissListener(DialogShowCallback.this));
        FragmentTransaction transaction = pageFragment.profileMain.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, instead of throwing.
        transaction.commitAllowingStateLoss();
    }
}
