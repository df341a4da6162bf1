/*
 * On each global layout pass, sets the top, bottom and top-spacer layouts of the dialog view to
 * half the profile image's height, then makes the dialog view visible. AitaiSetDialogFragment
 * registers it on the image's view tree. It never unregisters itself, so every later layout pass
 * repeats the sizing.
 */
package jp.qualenex.app194.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import jp.qualenex.app194.R;

/**
 * プロフィール画像の高さに合わせて上下のレイアウトの高さを調整し、ダイアログのViewを表示する
 */
class ProfileImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AitaiSetDialogFragment fragment;
    final View dialogView;
    final ImageView profileImageView;

    ProfileImageLayoutListener(AitaiSetDialogFragment fragment, View dialogView, ImageView profileImageView) {
        this.fragment = fragment;
        this.dialogView = dialogView;
        this.profileImageView = profileImageView;
    }

    @Override
    public void onGlobalLayout() {
        View topLayout = (Integer.parseInt("0") != 0 ? null : dialogView.findViewById(R.id.layout_top));
        ViewGroup.LayoutParams params1 = (Integer.parseInt("0") != 0 ? null : topLayout.getLayoutParams());
        // Integer division: a 241-pixel image gives 120 for each layout.
        int halfHeight = (Integer.parseInt("0") != 0 ? 1 : profileImageView.getHeight() / 2);
        params1.height = halfHeight;

        View bottomLayout = (Integer.parseInt("0") != 0 ? null : dialogView.findViewById(R.id.layout_bottom));
        ViewGroup.LayoutParams params2 = (Integer.parseInt("0") != 0 ? null : bottomLayout.getLayoutParams());
        // The bottom layout is sized even when the image is INVISIBLE, since an invisible view
        // keeps its height.
        params2.height = (Integer.parseInt("0") != 0 ? 1 : profileImageView.getHeight() / 2);

        View spaceLayout = (Integer.parseInt("0") != 0 ? null : dialogView.findViewById(R.id.layout_top_space));
        ViewGroup.LayoutParams params3 = (Integer.parseInt("0") != 0 ? null : spaceLayout.getLayoutParams());
        int height = halfHeight;
        if (Integer.parseInt("0") == 0) {
            height = profileImageView.getHeight() / 2;
        }
        params3.height = height;

        // The view is shown only after all three heights are set.
        dialogView.setVisibility(View.VISIBLE);
    }
}
