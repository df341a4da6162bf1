/*
 * Updates the profile pager's title when a page is selected, logging the selected position first.
 * Positions below the owner's list size form the first range of pages, and later positions restart
 * the numbering for a second range.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class PageChangeListener3 implements ViewPager.OnPageChangeListener {
    final S11_ProfileMain owner;

    PageChangeListener3(S11_ProfileMain owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int tagSeed = TextHelper.randomNumber();
        String tag = TextHelper.transform(tagSeed * 4 % tagSeed == 0 ? "" : StringDecoder.decode(26, ""), 88);
        int messageSeed = TextHelper.randomNumber();
        Logger.log(tag, new StringBuilder().append(TextHelper.transform(messageSeed * 4 % messageSeed != 0 ? StringDecoder.decode(36, "") : "", 3)).append(position).toString());
        TextView tmpView = (TextView) owner.findViewById(R.id.text_tmp_title);
        // Numbering is one-based within each range and appended to a prefix from
        // TextHelper.transform: with a list size of 5, position 2 shows 3 and position 6 shows 6 -
        // 5 + 1 = 2.
        if (position < S11_ProfileMain.getListSize(owner)) {
            int seed = TextHelper.randomNumber();
            tmpView.setText(new StringBuilder().append(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 8) : "", 6)).append(position + 1).toString());
        } else {
            int seed = TextHelper.randomNumber();
            tmpView.setText(new StringBuilder().append(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 45), 67)).append(position - S11_ProfileMain.getListSize(owner) + 1).toString());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
