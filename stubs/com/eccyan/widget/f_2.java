/*
 * Stand-in for the tab strip of eccyan's SpinningViewPager library (com.eccyan.widget), which no
 * registry serves; the app names it by its renamed name f_2 and calls w() to rebuild the tabs.
 * Written from the app's calls: a row of tabs, one per page of the pager it is bound to.
 */
package com.eccyan.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip: a scrolling row (a LinearLayout) of tabs, each a FrameLayout around the page
 * title's TextView. Tapping a tab turns the pager to that page; the strip keeps the selected tab
 * in view.
 */
public class f_2 extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager pager;

    public f_2(Context context) {
        this(context, null);
    }

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Rebuilds the tabs from the pager's adapter (its page titles). */
    public void w() {
        tabsContainer.removeAllViews();
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            // A plain background the strip's owners restyle.
            tab.setBackgroundColor(Color.TRANSPARENT);
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            CharSequence pageTitle = pager.getAdapter().getPageTitle(i);
            title.setText(pageTitle == null ? "" : pageTitle);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            View tab = tabsContainer.getChildAt(position);
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
