/*
 * Feeds a pager a fixed set of three full images, one ImageView per page, built from the PAGES
 * array.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import jp.qualenex.app194.R;

/**
 * 掲示板の初回説明(3 ページ)のページャーのアダプター。1 ページに 1 枚の説明画像を出します。
 */
public class TutorialAdapter extends PagerAdapter {
    private static final int[] PAGES = {
            R.drawable.tutorial_bbs_1, R.drawable.tutorial_bbs_2, R.drawable.tutorial_bbs_3 };

    private final Context context;

    public TutorialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count follows the array, so adding a drawable to PAGES adds a page.
        return PAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The pager asks only for positions below getCount(), so position always indexes PAGES.
        page.setImageResource(PAGES[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
