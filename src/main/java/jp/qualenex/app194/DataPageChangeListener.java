/*
 * Updates a title text view whenever the pager selects a page, and logs the selected index.
 * Indices below the page count of the outer S09_03_001_00 screen get one prefix. Later indices get
 * another prefix with that count subtracted. The number shown is 1-based.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.logging.Logger;

class DataPageChangeListener implements ViewPager.OnPageChangeListener {

    final DataLoadCallback parent;

    /**
     * Scroll progress and scroll-state changes are ignored; only page selection updates the title.
     */
    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        String tag = StringDecoder.decode(32, "");
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(4, "tjun|`ee6"));
        logBuilder.append(i);
        Logger.log(tag, logBuilder.toString());
        // The title view is looked up on every selection, so the outer screen's layout must
        // contain text_tmp_title.
        TextView textview = (TextView) parent.outer.findViewById(R.id.text_tmp_title);
        StringBuilder stringbuilder;
        // Example: with a page count of 3, index 1 shows the first prefix and 2, while index 4
        // shows the second prefix and 2 (4 - 3 + 1).
        if (i < S09_03_001_00.getPageCount(parent.outer)) {
            stringbuilder = new StringBuilder();
            stringbuilder.append(StringDecoder.decode(6, "\u30d8\u30a3\u5b92\u5782\u30eb\u30c8\u30b7\u30f1\u30b6"));
        } else {
            stringbuilder = new StringBuilder();
            stringbuilder.append(StringDecoder.decode(34, "\u5b98\u5788\u30e5\u30c6\u30bd\u30fb\u30b0\u30cf\u30f9\u30dc\u30e0\u30f1\u30c6"));
            i -= S09_03_001_00.getPageCount(parent.outer);
        }
        textview.setText(stringbuilder.append(i + 1).toString());
    }

    DataPageChangeListener(DataLoadCallback dataloadcallback) {
        super();
        parent = dataloadcallback;
    }
}
