/*
 * Stand-in for SlidingMenu (com.slidingmenu.lib), the side menu library the app bundled and no
 * registry serves. Written from the app's calls only: j() slides the menu in or out, and the
 * open listener (the library's interface the app names g_2, method a()) hears when it has opened.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Side menu: the first child is the screen's content, the last child is the menu, which lies
 * off the left edge until j() slides it in over the content; j() again slides it out.
 */
public class SlidingMenu extends FrameLayout {

    /** Told when the menu has slid fully in. */
    public interface g_2 {
        void a();
    }

    private static final int SLIDE_DURATION = 250;

    private g_2 openListener;
    private boolean menuShowing = false;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnOpenListener(g_2 listener) {
        this.openListener = listener;
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    /** The menu view, or null while the layout holds only the content. */
    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getMenu();
        if (menu != null && !menuShowing) {
            menu.setTranslationX(-menu.getWidth());
        }
    }

    /** The menu's width; a menu hidden until now has not been measured, and its layout width tells it. */
    private int menuWidth(View menu) {
        if (menu.getWidth() > 0) {
            return menu.getWidth();
        }
        return menu.getLayoutParams().width > 0 ? menu.getLayoutParams().width : getWidth();
    }

    /** Toggles the menu: slides it in when hidden, out when showing. */
    public void j() {
        View menu = getMenu();
        menuShowing = !menuShowing;
        if (menu == null) {
            if (menuShowing && openListener != null) {
                openListener.a();
            }
            return;
        }
        menu.animate().cancel();
        if (menuShowing) {
            if (menu.getVisibility() != View.VISIBLE) {
                menu.setTranslationX(-menuWidth(menu));
            }
            menu.setVisibility(View.VISIBLE);
            menu.animate().translationX(0).setDuration(SLIDE_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (menuShowing && openListener != null) {
                        openListener.a();
                    }
                }
            });
        } else {
            menu.animate().translationX(-menuWidth(menu)).setDuration(SLIDE_DURATION);
        }
    }
}
