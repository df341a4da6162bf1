/*
 * Keeps the type gallery growing: selecting its last loaded page advances the current page past it
 * and loads that type, while the scroll callbacks do nothing.
 */
package jp.qualenex.app194;

import androidx.viewpager.widget.ViewPager;

/**
 * タイプのギャラリー(TypeGalleryActivity)のページ送りを受けます。読み込んだ最後のページに来たら、
 * 次のページ(次のタイプ)を読み込みます。
 */
class TypePageChangeListener implements ViewPager.OnPageChangeListener {
    final TypeGalleryActivity activity;

    TypePageChangeListener(TypeGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Once the activity reports it is destroyed, selection does nothing.
        if (TypeGalleryActivity.accessDestroyed(activity)) {
            return;
        }
        // With five types loaded, selecting position 4 sets page 5 and loads it. An empty list
        // gives -1, which no selected position matches.
        if (position == activity.typeList.size() - 1) {
            TypeGalleryActivity.accessSetCurrentPage(activity, position + 1);
            TypeGalleryActivity.accessLoadCurrentType(activity);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
