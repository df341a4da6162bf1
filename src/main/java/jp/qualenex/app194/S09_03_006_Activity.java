/*
 * An Android activity that shows a five-page tab screen, each page being a MessageListFragment
 * built from the page data received in the launching intent. onCreate anchors the window to the
 * top, inflates the tab layout, reads that page data through loadIntentData and installs
 * TabPagerAdapter on the pager. It then wires five image buttons, and each button's click repaints
 * all five buttons and moves the pager to its page. The pageData field is the shared state:
 * loadIntentData fills it and the adapter copies it into every page's arguments through
 * getPageData, so it must be loaded before any page is built. openDetail starts a detail screen
 * with request code 3, and onActivityResult passes an OK result from it up to this screen's caller
 * and then closes this screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.data.SessionStore;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;

import jp.qualenex.app194.view.CustomViewPager;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import app.logging.Logger;

public class S09_03_006_Activity extends BaseActivity {

    // Views
    ImageButton tabButton1;
    /**
     * Together with tabButton1, these stay null until setupTabButtons assigns them from the ids
     * tab_1 to tab_5. Every click listener repaints all five, so each lookup has to succeed before
     * any click.
     */
    ImageButton tabButton2;
    ImageButton tabButton3;
    ImageButton tabButton4;
    ImageButton tabButton5;
    /**
     * Assigned in onCreate; the tab listeners call setCurrentItem with indexes 0 to 4, which match
     * the adapter's five pages.
     */
    CustomViewPager viewPager;

    /**
     * Filled only by loadIntentData from the launching intent. getItem places this same reference
     * in the arguments of every page, and its label becomes title.
     */
    private S09_03_001_00.PageData pageData;
    /**
     * Set from pageData.getLabel() in loadIntentData.
     */
    String title;

    /**
     * Built in onCreate on the support fragment manager and kept for the life of the activity.
     */
    TabPagerAdapter pagerAdapter;

    /**
     * Static accessor that the inner TabPagerAdapter uses to reach the private pageData of its
     * enclosing activity.
     */
    static S09_03_001_00.PageData getPageData(S09_03_006_Activity activity) {
        return activity.pageData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integer.parseInt("0") is 0, so the else branch runs: window is this activity's window,
        // state becomes 5 and gravity becomes Gravity.TOP.
        int parseFlag = Integer.parseInt("0");
        BaseActivity baseActivity = null;
        int state;
        Window window;
        int gravity;
        if (parseFlag != 0) {
            state = 15;
            window = null;
            gravity = 0;
        } else {
            window = getWindow();
            state = 5;
            gravity = Gravity.TOP;
        }
        int layoutId;
        // state is 5, which is non-zero, so the window is anchored to the top, the tab layout is
        // chosen and baseActivity becomes this. setContentView below therefore inflates
        // s09_03_006_00_tab into this activity.
        if (state != 0) {
            window.setGravity(gravity);
            layoutId = R.layout.s09_03_006_00_tab;
            baseActivity = this;
        } else {
            layoutId = 1;
        }
        baseActivity.setContentView(layoutId);
        // Below API level 30 the system-bar-background drawing flag is cleared; from 30 upward the
        // window keeps whatever flags it already has.
        if (Build.VERSION.SDK_INT < 30) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // Must come before the adapter builds any page, because getItem puts pageData into each
        // page's bundle.
        loadIntentData();

        viewPager = (CustomViewPager) findViewById(R.id.view_pager);
        // Pages are switched by the tab button listeners set up below, which call setCurrentItem.
        viewPager.setTouchEvent(false);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Starts on page 0 with smooth scrolling off. This matches the initial button images,
        // which show tab 1 as the selected tab.
        viewPager.setCurrentItem(0, false);

        // Hook that is empty here; onWindowFocusChanged also calls it, so it can run many times.
        onContentReady();

        updateIntroduction();

        // Runs last because it looks up views by id in the layout inflated above.
        setupTabButtons();
    }

    /** 自分で setContentView したこの画面が、画面共通の部品(フッターのボタン)を結び付けます。 */
    private void updateIntroduction() {
        initCommonViews();
    }

    /**
     * Binds tab_1 to tab_5 in order. Each button gets its unselected image, except button 1, which
     * starts with its selected image. Each button also gets a listener that repaints all five
     * buttons and moves the pager to that tab's page. Button 1 shows _0283 when selected and _0288
     * otherwise, button 2 shows _0289 or _0284, button 3 shows _0290 or _0285, and button 5 shows
     * _0292 or _0287. Button 4's images also depend on premium status.
     */
    protected void setupTabButtons() {
        String tailFlagText = "0";
        // parseFlag is 0, so the else branch looks up tab_1 and sets state to 15. Each later test
        // in this method also takes the path that assigns and uses the real views.
        int parseFlag = Integer.parseInt("0");
        String tailPendingText = "0";
        ImageButton fifthButton = null;
        View firstTabView;
        int state;
        String flagText;
        if (parseFlag != 0) {
            flagText = "0";
            firstTabView = null;
            state = 6;
        } else {
            firstTabView = findViewById(R.id.tab_1);
            flagText = "0";
            state = 15;
        }
        int tailState = 0;
        // state is 15, so tabButton1 is assigned and state is reset to 0.
        if (state != 0) {
            tabButton1 = (ImageButton) firstTabView;
            flagText = "0";
            state = 0;
        } else {
            state += 13;
        }
        int buttonFlag = Integer.parseInt(flagText);
        int tailResource = 1;
        ImageButton firstButton;
        int firstResource;
        // buttonFlag is 0, so state becomes 0 + 14 = 14 and the tab-1 selected image _0283 is
        // chosen.
        if (buttonFlag != 0) {
            state += 7;
            firstButton = null;
            firstResource = 1;
        } else {
            firstButton = tabButton1;
            state += 14;
            firstResource = R.drawable._09_03_bt_menu_0283;
            flagText = "0";
        }
        int firstState;
        // state is 14, so the image is applied. firstState becomes 0 and flagText stays "0", which
        // leads to the listener being built next.
        if (state != 0) {
            firstButton.setImageResource(firstResource);
            firstButton = tabButton1;
            flagText = "0";
            firstState = 0;
        } else {
            firstState = state + 14;
        }
        View.OnClickListener firstListener;
        if (Integer.parseInt(flagText) != 0) {
            firstState += 10;
            firstListener = null;
        } else {
            // Click on tab 1: button 1 gets its selected image and the others get their unselected
            // images, then the pager moves to page 0.
            firstListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    S09_03_006_Activity host = S09_03_006_Activity.this;
                    String flagText = "0";
                    int parseFlag = Integer.parseInt("0");
                    int secondResource = 1;
                    S09_03_006_Activity target = null;
                    String pendingText;
                    ImageView firstView;
                    int firstResource;
                    int state;
                    // parseFlag is 0, so state is 15 and firstView is button 1. That sets the
                    // image, and owner becomes the activity for the steps that follow.
                    if (parseFlag != 0) {
                        pendingText = "0";
                        firstView = null;
                        firstResource = 1;
                        state = 10;
                    } else {
                        firstView = host.tabButton1;
                        firstResource = R.drawable._09_03_bt_menu_0283;
                        pendingText = "0";
                        state = 15;
                    }
                    S09_03_006_Activity owner;
                    int nextState;
                    if (state != 0) {
                        firstView.setImageResource(firstResource);
                        owner = S09_03_006_Activity.this;
                        nextState = 0;
                    } else {
                        nextState = state + 10;
                        owner = null;
                        flagText = pendingText;
                    }
                    ImageView secondView;
                    if (Integer.parseInt(flagText) != 0) {
                        nextState += 13;
                        secondView = null;
                    } else {
                        secondView = owner.tabButton2;
                        nextState += 15;
                        secondResource = R.drawable._09_03_bt_menu_0284;
                    }
                    // nextState is 0 + 15 = 15 at this point, so button 2 gets _0284 and target is
                    // set. The following line relies on target being non-null.
                    if (nextState != 0) {
                        secondView.setImageResource(secondResource);
                        target = S09_03_006_Activity.this;
                    }
                    target.tabButton3.setImageResource(R.drawable._09_03_bt_menu_0285);
                    ImageView fourthView;
                    int fourthResource;
                    // Premium status is read on every click. Button 4's image therefore follows
                    // the status current at click time, not at setup.
                    if (SessionStore.loadPremium()) {
                        fourthView = S09_03_006_Activity.this.tabButton4;
                        fourthResource = R.drawable._09_03_bt_menu_0286;
                    } else {
                        fourthView = S09_03_006_Activity.this.tabButton4;
                        fourthResource = R.drawable._09_03_bt_content_441;
                    }
                    fourthView.setImageResource(fourthResource);
                    S09_03_006_Activity.this.tabButton5.setImageResource(R.drawable._09_03_bt_menu_0287);
                    S09_03_006_Activity.this.viewPager.setCurrentItem(0, false);
                }
            };
            // firstState goes from 0 to 15, so the check below attaches this listener to button 1.
            firstState += 15;
            flagText = "0";
        }
        S09_03_006_Activity secondHost;
        S09_03_006_Activity secondOwner;
        int secondState;
        // firstState is 15, so the listener is attached, both holders become this and secondState
        // starts from 0.
        if (firstState != 0) {
            firstButton.setOnClickListener(firstListener);
            secondHost = this;
            secondOwner = secondHost;
            flagText = "0";
            secondState = 0;
        } else {
            secondState = firstState + 6;
            secondHost = null;
            secondOwner = null;
        }
        View secondTabView;
        // secondState becomes 4 after tab_2 is looked up. The next test sees 4, assigns tabButton2
        // and resets secondState to 0.
        if (Integer.parseInt(flagText) != 0) {
            secondState += 10;
            secondTabView = null;
        } else {
            secondTabView = secondHost.findViewById(R.id.tab_2);
            secondState += 4;
            flagText = "0";
        }
        if (secondState != 0) {
            secondOwner.tabButton2 = (ImageButton) secondTabView;
            secondOwner = this;
            flagText = "0";
            secondState = 0;
        } else {
            secondState += 10;
        }
        ImageButton secondButton;
        int secondResource;
        // secondState becomes 15 with the unselected image _0284, so the next test applies it.
        // Button 2 therefore starts as not selected.
        if (Integer.parseInt(flagText) != 0) {
            secondState += 8;
            secondButton = null;
            secondResource = 1;
        } else {
            secondButton = secondOwner.tabButton2;
            secondState += 15;
            secondResource = R.drawable._09_03_bt_menu_0284;
            flagText = "0";
        }
        if (secondState != 0) {
            secondButton.setImageResource(secondResource);
            secondButton = tabButton2;
            flagText = "0";
            secondState = 0;
        } else {
            secondState += 12;
        }
        View.OnClickListener secondListener;
        if (Integer.parseInt(flagText) != 0) {
            secondState += 5;
            secondListener = null;
        } else {
            // Click on tab 2: button 1 switches to _0288, button 2 to its selected image _0289,
            // buttons 3 to 5 to their unselected images, and the pager moves to page 1.
            secondListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    S09_03_006_Activity host = S09_03_006_Activity.this;
                    int parseFlag = Integer.parseInt("0");
                    S09_03_006_Activity target = null;
                    String flagText;
                    ImageView firstView;
                    int firstResource;
                    int state;
                    // state is 9 and then reset to 0 after button 1 is painted. It becomes 4 in
                    // the else branch below, so button 2 is painted and target is set.
                    if (parseFlag != 0) {
                        state = 6;
                        flagText = "0";
                        firstView = null;
                        firstResource = 1;
                    } else {
                        firstView = host.tabButton1;
                        flagText = "0";
                        state = 9;
                        firstResource = R.drawable._09_03_bt_menu_0288;
                    }
                    S09_03_006_Activity owner;
                    if (state != 0) {
                        firstView.setImageResource(firstResource);
                        owner = S09_03_006_Activity.this;
                        flagText = "0";
                        state = 0;
                    } else {
                        state += 8;
                        owner = null;
                    }
                    ImageView secondView;
                    int secondResource;
                    if (Integer.parseInt(flagText) != 0) {
                        state += 10;
                        secondView = null;
                        secondResource = 1;
                    } else {
                        secondView = owner.tabButton2;
                        state += 4;
                        secondResource = R.drawable._09_03_bt_menu_0289;
                    }
                    if (state != 0) {
                        secondView.setImageResource(secondResource);
                        target = S09_03_006_Activity.this;
                    }
                    target.tabButton3.setImageResource(R.drawable._09_03_bt_menu_0285);
                    ImageView fourthView;
                    int fourthResource;
                    if (SessionStore.loadPremium()) {
                        fourthView = S09_03_006_Activity.this.tabButton4;
                        fourthResource = R.drawable._09_03_bt_menu_0286;
                    } else {
                        fourthView = S09_03_006_Activity.this.tabButton4;
                        fourthResource = R.drawable._09_03_bt_content_441;
                    }
                    fourthView.setImageResource(fourthResource);
                    S09_03_006_Activity.this.tabButton5.setImageResource(R.drawable._09_03_bt_menu_0287);
                    S09_03_006_Activity.this.viewPager.setCurrentItem(1, false);
                }
            };
            // secondState goes from 0 to 9, so the next test attaches this listener to button 2
            // and resets the state.
            secondState += 9;
            flagText = "0";
        }
        S09_03_006_Activity thirdHost;
        S09_03_006_Activity thirdOwner;
        if (secondState != 0) {
            secondButton.setOnClickListener(secondListener);
            thirdHost = this;
            thirdOwner = thirdHost;
            flagText = "0";
            secondState = 0;
        } else {
            secondState += 12;
            thirdHost = null;
            thirdOwner = null;
        }
        View thirdTabView;
        // tab_3 is looked up and secondState becomes 4. This repeats the pattern used for tab 2:
        // assign the field, then apply unselected image _0285 with state 12.
        if (Integer.parseInt(flagText) != 0) {
            secondState += 4;
            thirdTabView = null;
        } else {
            thirdTabView = thirdHost.findViewById(R.id.tab_3);
            secondState += 4;
            flagText = "0";
        }
        if (secondState != 0) {
            thirdOwner.tabButton3 = (ImageButton) thirdTabView;
            thirdOwner = this;
            flagText = "0";
            secondState = 0;
        } else {
            secondState += 9;
        }
        ImageButton thirdButton;
        int thirdResource;
        if (Integer.parseInt(flagText) != 0) {
            secondState += 15;
            thirdButton = null;
            thirdResource = 1;
        } else {
            thirdButton = thirdOwner.tabButton3;
            secondState += 12;
            thirdResource = R.drawable._09_03_bt_menu_0285;
            flagText = "0";
        }
        if (secondState != 0) {
            thirdButton.setImageResource(thirdResource);
            thirdButton = tabButton3;
            flagText = "0";
            secondState = 0;
        } else {
            secondState += 5;
        }
        View.OnClickListener thirdListener;
        if (Integer.parseInt(flagText) != 0) {
            secondState += 15;
            thirdListener = null;
        } else {
            // Click on tab 3: buttons 1, 2, 4 and 5 show their unselected images, button 3 shows
            // _0290, and the pager moves to page 2.
            thirdListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    S09_03_006_Activity host = S09_03_006_Activity.this;
                    int parseFlag = Integer.parseInt("0");
                    int secondResource = 1;
                    S09_03_006_Activity target = null;
                    String flagText;
                    ImageView firstView;
                    int firstResource;
                    int state;
                    // state is 6, so button 1 is painted and state is reset to 0. state then
                    // becomes 9 in the else branch below, so button 2 is painted and target is
                    // set.
                    if (parseFlag != 0) {
                        state = 14;
                        flagText = "0";
                        firstView = null;
                        firstResource = 1;
                    } else {
                        firstView = host.tabButton1;
                        flagText = "0";
                        state = 6;
                        firstResource = R.drawable._09_03_bt_menu_0288;
                    }
                    S09_03_006_Activity owner;
                    if (state != 0) {
                        firstView.setImageResource(firstResource);
                        owner = S09_03_006_Activity.this;
                        flagText = "0";
                        state = 0;
                    } else {
                        state += 9;
                        owner = null;
                    }
                    ImageView secondView;
                    if (Integer.parseInt(flagText) != 0) {
                        state += 4;
                        secondView = null;
                    } else {
                        secondView = owner.tabButton2;
                        state += 9;
                        secondResource = R.drawable._09_03_bt_menu_0284;
                    }
                    if (state != 0) {
                        secondView.setImageResource(secondResource);
                        target = S09_03_006_Activity.this;
                    }
                    target.tabButton3.setImageResource(R.drawable._09_03_bt_menu_0290);
                    ImageView fourthView;
                    int fourthResource;
                    if (SessionStore.loadPremium()) {
                        fourthView = S09_03_006_Activity.this.tabButton4;
                        fourthResource = R.drawable._09_03_bt_menu_0286;
                    } else {
                        fourthView = S09_03_006_Activity.this.tabButton4;
                        fourthResource = R.drawable._09_03_bt_content_441;
                    }
                    fourthView.setImageResource(fourthResource);
                    S09_03_006_Activity.this.tabButton5.setImageResource(R.drawable._09_03_bt_menu_0287);
                    S09_03_006_Activity.this.viewPager.setCurrentItem(2, false);
                }
            };
            // secondState goes from 0 to 3, so the next test attaches this listener to button 3
            // and sets fourthHost to this.
            secondState += 3;
            flagText = "0";
        }
        S09_03_006_Activity fourthHost;
        S09_03_006_Activity fourthOwner;
        if (secondState != 0) {
            thirdButton.setOnClickListener(thirdListener);
            fourthHost = this;
            fourthOwner = fourthHost;
            flagText = "0";
        } else {
            fourthHost = null;
            fourthOwner = null;
        }
        // flagText is still "0", so tab_4 is looked up on this activity and stored in tabButton4.
        fourthOwner.tabButton4 = (ImageButton) (Integer.parseInt(flagText) != 0 ? null
                : fourthHost.findViewById(R.id.tab_4));
        ImageView fourthView;
        int fourthResource;
        // Button 4's unselected image depends on premium status at setup time: _0286 for premium,
        // _bt_content_441 otherwise.
        if (SessionStore.loadPremium()) {
            fourthView = this.tabButton4;
            fourthResource = R.drawable._09_03_bt_menu_0286;
        } else {
            fourthView = this.tabButton4;
            fourthResource = R.drawable._09_03_bt_content_441;
        }
        fourthView.setImageResource(fourthResource);
        ImageButton fourthButton = this.tabButton4;
        String fourthFlagText;
        View.OnClickListener fourthListener;
        int fourthState;
        if (Integer.parseInt("0") != 0) {
            fourthFlagText = "0";
            fourthListener = null;
            fourthState = 6;
        } else {
            // Click on tab 4: button 4's selected image is _0291 for premium and _bt_content_442
            // otherwise. The other buttons show their unselected images, and the pager moves to
            // page 3.
            fourthListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    S09_03_006_Activity host = S09_03_006_Activity.this;
                    int parseFlag = Integer.parseInt("0");
                    int secondResource = 1;
                    S09_03_006_Activity target = null;
                    String flagText;
                    ImageView firstView;
                    int firstResource;
                    int state;
                    // state is 12, so button 1 is painted and state is reset to 0. state then
                    // becomes 2 in the else branch below, so button 2 is painted and target is
                    // set.
                    if (parseFlag != 0) {
                        state = 11;
                        flagText = "0";
                        firstView = null;
                        firstResource = 1;
                    } else {
                        firstView = host.tabButton1;
                        flagText = "0";
                        state = 12;
                        firstResource = R.drawable._09_03_bt_menu_0288;
                    }
                    S09_03_006_Activity owner;
                    if (state != 0) {
                        firstView.setImageResource(firstResource);
                        owner = S09_03_006_Activity.this;
                        flagText = "0";
                        state = 0;
                    } else {
                        state += 13;
                        owner = null;
                    }
                    ImageView secondView;
                    if (Integer.parseInt(flagText) != 0) {
                        state += 15;
                        secondView = null;
                    } else {
                        secondView = owner.tabButton2;
                        state += 2;
                        secondResource = R.drawable._09_03_bt_menu_0284;
                    }
                    if (state != 0) {
                        secondView.setImageResource(secondResource);
                        target = S09_03_006_Activity.this;
                    }
                    target.tabButton3.setImageResource(R.drawable._09_03_bt_menu_0285);
                    ImageView fourthView;
                    int fourthResource;
                    if (SessionStore.loadPremium()) {
                        fourthView = S09_03_006_Activity.this.tabButton4;
                        fourthResource = R.drawable._09_03_bt_menu_0291;
                    } else {
                        fourthView = S09_03_006_Activity.this.tabButton4;
                        fourthResource = R.drawable._09_03_bt_content_442;
                    }
                    fourthView.setImageResource(fourthResource);
                    S09_03_006_Activity.this.tabButton5.setImageResource(R.drawable._09_03_bt_menu_0287);
                    S09_03_006_Activity.this.viewPager.setCurrentItem(3, false);
                }
            };
            fourthFlagText = "0";
            fourthState = 14;
        }
        S09_03_006_Activity fifthHost;
        S09_03_006_Activity fifthOwner;
        int fifthState;
        // fourthState is 14, so the fourth listener is attached and fifthState starts from 0. The
        // tab_5 lookup then raises it to 14, so tabButton5 is assigned.
        if (fourthState != 0) {
            fourthButton.setOnClickListener(fourthListener);
            fifthHost = this;
            fifthOwner = fifthHost;
            fourthFlagText = "0";
            fifthState = 0;
        } else {
            fifthState = fourthState + 6;
            fifthHost = null;
            fifthOwner = null;
        }
        View fifthTabView;
        if (Integer.parseInt(fourthFlagText) != 0) {
            fifthState += 4;
            fifthTabView = null;
            tailPendingText = fourthFlagText;
        } else {
            fifthTabView = fifthHost.findViewById(R.id.tab_5);
            fifthState += 14;
        }
        if (fifthState != 0) {
            fifthOwner.tabButton5 = (ImageButton) fifthTabView;
            fifthOwner = this;
        } else {
            // Not reached, because fifthState is 14. tailState therefore stays 0 and tailFlagText
            // stays "0".
            tailState = fifthState + 15;
            tailFlagText = tailPendingText;
        }
        // tailFlagText is "0", so button 5 and its unselected image _0287 are picked and tailState
        // becomes 4. The next test therefore applies the image.
        if (Integer.parseInt(tailFlagText) != 0) {
            tailState += 9;
        } else {
            fifthButton = fifthOwner.tabButton5;
            tailState += 4;
            tailResource = R.drawable._09_03_bt_menu_0287;
        }
        if (tailState != 0) {
            fifthButton.setImageResource(tailResource);
            fifthButton = tabButton5;
        }
        // Click on tab 5: buttons 1 to 4 show their unselected images, button 5 shows _0292, and
        // the pager moves to page 4.
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                S09_03_006_Activity host = S09_03_006_Activity.this;
                String flagText = "0";
                int parseFlag = Integer.parseInt("0");
                int secondResource = 1;
                S09_03_006_Activity target = null;
                String pendingText;
                ImageView firstView;
                int firstResource;
                int state;
                // parseFlag is 0, so state is 8, button 1 is painted and state is reset to 0.
                // state then becomes 13 in the else branch below, so button 2 is painted and
                // target is set.
                if (parseFlag != 0) {
                    pendingText = "0";
                    firstView = null;
                    firstResource = 1;
                    state = 4;
                } else {
                    firstView = host.tabButton1;
                    firstResource = R.drawable._09_03_bt_menu_0288;
                    state = 8;
                    pendingText = "0";
                }
                S09_03_006_Activity owner;
                if (state != 0) {
                    firstView.setImageResource(firstResource);
                    owner = S09_03_006_Activity.this;
                    state = 0;
                } else {
                    state += 5;
                    owner = null;
                    flagText = pendingText;
                }
                ImageView secondView;
                if (Integer.parseInt(flagText) != 0) {
                    state += 14;
                    secondView = null;
                } else {
                    secondView = owner.tabButton2;
                    state += 13;
                    secondResource = R.drawable._09_03_bt_menu_0284;
                }
                if (state != 0) {
                    secondView.setImageResource(secondResource);
                    target = S09_03_006_Activity.this;
                }
                target.tabButton3.setImageResource(R.drawable._09_03_bt_menu_0285);
                ImageView fourthView;
                int fourthResource;
                if (SessionStore.loadPremium()) {
                    fourthView = S09_03_006_Activity.this.tabButton4;
                    fourthResource = R.drawable._09_03_bt_menu_0286;
                } else {
                    fourthView = S09_03_006_Activity.this.tabButton4;
                    fourthResource = R.drawable._09_03_bt_content_441;
                }
                fourthView.setImageResource(fourthResource);
                S09_03_006_Activity.this.tabButton5.setImageResource(R.drawable._09_03_bt_menu_0292);
                S09_03_006_Activity.this.viewPager.setCurrentItem(4, false);
            }
        });
    }

    /**
     * 詳細画面へと遷移する
     */
    public void openDetail(Serializable detail, String menuNm) {
        // Puts three extras on the intent: the detail object, the menu name and the boolean true.
        // Each key is built by TextHelper.transform from a seed-dependent choice of input.
        Intent intent = new Intent(this, S09_03_008_00.class);
        int randomNumber = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(randomNumber * 5 % randomNumber != 0 ? TextHelper.transform("", 49) : "", 8),
                detail);
        int randomNumber2 = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(randomNumber2 * 4 % randomNumber2 == 0 ? "" : TextHelper.transform("", 23), 5), menuNm);
        int randomNumber3 = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(randomNumber3 * 4 % randomNumber3 != 0 ? StringDecoder.decode(116, "") : "", 2091), true);
        // Request code 3 is the only code that onActivityResult handles. A result from this screen
        // is therefore the only one forwarded to this activity's caller.
        startActivityForResult(intent, 3);
        // Slides the new screen in from the right. onActivityResult plays the mirror-image slide
        // when this screen closes.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Supplies the five pages. Each page is a new MessageListFragment whose arguments hold a type
     * string, the activity's pageData and an option string, with keys and values chosen per
     * position.
     */
    public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page in
            // view is moved to the resumed lifecycle state.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            String flagText = "0";
            int seed;
            int divisor;
            int keyIndex;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                keyIndex = 1;
            } else {
                // The else branch runs, so keyIndex 667 and a fresh seed, used as its own divisor,
                // decide the log tag.
                seed = StringDecoder.seed();
                divisor = seed;
                keyIndex = 667;
            }
            String tag = StringDecoder.decode(keyIndex,
                    seed * 2 % divisor == 0 ? ""
                    : StringDecoder.decode(75,
                    ""));
            int parseFlag = Integer.parseInt("0");
            String fallback = null;
            String pendingText;
            StringBuilder builder;
            int state;
            if (parseFlag != 0) {
                pendingText = "0";
                builder = null;
                state = 5;
            } else {
                builder = new StringBuilder();
                state = 13;
                pendingText = "0";
            }
            String suffix;
            // state is 13, so the position is appended and suffix is the empty string. For
            // position 2 the logged message is "2".
            if (state != 0) {
                builder.append(position);
                suffix = "";
            } else {
                suffix = null;
                flagText = pendingText;
            }
            Logger.log(tag, Integer.parseInt(flagText) == 0 ? builder.append(suffix).toString() : fallback);
            Bundle bundle = new Bundle();
            String optionKey;
            String optionValue;
            // Every branch writes the same three kinds of entry: a string under a type key,
            // pageData as a Serializable, and an empty string under an option key. Only the key
            // and value indexes differ per position.
            if (position == 0) {
                int seed1 = StringDecoder.seed();
                String typeKey = StringDecoder.decode(4, seed1 * 5 % seed1 != 0 ? TextHelper.transform("", 124) : "");
                int seed2 = StringDecoder.seed();
                bundle.putString(typeKey, StringDecoder.decode(62, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(25, "")));
                int seed3 = StringDecoder.seed();
                bundle.putSerializable(StringDecoder.decode(1271,
                        seed3 * 3 % seed3 == 0 ? "" : TextHelper.transform("", 81)),
                        S09_03_006_Activity.getPageData(S09_03_006_Activity.this));
                int seed4 = StringDecoder.seed();
                optionKey = StringDecoder.decode(175,
                        seed4 * 4 % seed4 == 0 ? ""
                        : TextHelper.transform("", 14));
                optionValue = "";
                bundle.putString(optionKey, optionValue);
            } else {
                String emptyText = "";
                if (position == 1) {
                    int seed1 = StringDecoder.seed();
                    String typeKey = StringDecoder.decode(1989,
                            seed1 * 3 % seed1 == 0 ? ""
                            : StringDecoder.decode(98,
                            ""));
                    int seed2 = StringDecoder.seed();
                    bundle.putString(typeKey, StringDecoder.decode(885, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(121, "") : ""));
                    int seed3 = StringDecoder.seed();
                    bundle.putSerializable(StringDecoder.decode(6, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(113, "") : emptyText),
                            S09_03_006_Activity.getPageData(S09_03_006_Activity.this));
                    int seed4 = StringDecoder.seed();
                    optionKey = StringDecoder.decode(21, seed4 * 4 % seed4 == 0 ? "" : TextHelper.transform("", 124));
                    optionValue = "";
                    bundle.putString(optionKey, optionValue);
                } else if (position == 2) {
                    int seed1 = StringDecoder.seed();
                    String typeKey = StringDecoder.decode(7, seed1 * 5 % seed1 != 0 ? StringDecoder.decode(21, "") : "");
                    int seed2 = StringDecoder.seed();
                    bundle.putString(typeKey,
                            StringDecoder.decode(2695,
                            seed2 * 2 % seed2 == 0 ? ""
                            : StringDecoder.decode(77,
                            "")));
                    int seed3 = StringDecoder.seed();
                    bundle.putSerializable(StringDecoder.decode(6,
                            seed3 * 5 % seed3 != 0 ? StringDecoder.decode(36, "") : emptyText),
                            S09_03_006_Activity.getPageData(S09_03_006_Activity.this));
                    int seed4 = StringDecoder.seed();
                    optionKey = StringDecoder.decode(-13, seed4 * 2 % seed4 != 0 ? TextHelper.transform("", 101) : "");
                    optionValue = "";
                    bundle.putString(optionKey, optionValue);
                } else if (position == 3) {
                    int seed1 = StringDecoder.seed();
                    String typeKey = StringDecoder.decode(1323,
                            seed1 * 4 % seed1 != 0
                            ? StringDecoder.decode(113,
                            "")
                            : "");
                    int seed2 = StringDecoder.seed();
                    bundle.putString(typeKey, StringDecoder.decode(6, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(31, "")));
                    int seed3 = StringDecoder.seed();
                    bundle.putSerializable(StringDecoder.decode(3, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(82, "")),
                            S09_03_006_Activity.getPageData(S09_03_006_Activity.this));
                    int seed4 = StringDecoder.seed();
                    optionKey = StringDecoder.decode(5,
                            seed4 * 5 % seed4 != 0 ? StringDecoder.decode(126, "") : "");
                    optionValue = "";
                    bundle.putString(optionKey, optionValue);
                } else if (position == 4) {
                    int seed1 = StringDecoder.seed();
                    String typeKey = StringDecoder.decode(151, seed1 * 2 % seed1 != 0 ? TextHelper.transform("", 104) : "");
                    int seed2 = StringDecoder.seed();
                    bundle.putString(typeKey, StringDecoder.decode(129, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(85, "")));
                    int seed3 = StringDecoder.seed();
                    bundle.putSerializable(StringDecoder.decode(6, seed3 * 5 % seed3 != 0 ? StringDecoder.decode(72, "") : emptyText),
                            S09_03_006_Activity.getPageData(S09_03_006_Activity.this));
                    int seed4 = StringDecoder.seed();
                    optionKey = StringDecoder.decode(3,
                            seed4 * 2 % seed4 != 0 ? TextHelper.transform("", 68) : "");
                    optionValue = "";
                    bundle.putString(optionKey, optionValue);
                }
            }
            // A new fragment is made on each call. FragmentPagerAdapter calls getItem only when it
            // holds no fragment for that position, which includes a page whose fragment
            // destroyItem has removed.
            Fragment fragment = new MessageListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Five pages, matching the five tab buttons and the indexes 0 to 4 passed to
            // setCurrentItem.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is just the position as text; for example, position 3 gives "3".
            StringBuilder builder = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                builder.append("");
            }
            return builder.append(position).toString();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After the base class detaches the page, the fragment is also removed from its
            // manager. A page scrolled back into view is therefore rebuilt by getItem with fresh
            // arguments.
            super.destroyItem(container, position, object);
            // True for every position the pager uses, since positions run 0 to 4 and getCount is
            // 5.
            if (position <= getCount()) {
                Fragment fragment = (Fragment) object;
                FragmentManager fragmentManager = fragment.getFragmentManager();
                // A fragment that is no longer attached to a manager is skipped, and nothing is
                // logged for it.
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    int parseFlag = Integer.parseInt("0");
                    int multiplier = 4;
                    String flagText;
                    int state;
                    if (parseFlag != 0) {
                        transaction = null;
                        flagText = "0";
                        state = 4;
                    } else {
                        transaction.remove(fragment);
                        state = 13;
                        flagText = "0";
                    }
                    int seed = 1;
                    int divisor;
                    if (state != 0) {
                        // commitAllowingStateLoss lets the removal go through even if the activity
                        // has already saved its state. Its return value is replaced by check
                        // before the modulo test.
                        divisor = transaction.commitAllowingStateLoss();
                        flagText = "0";
                    } else {
                        divisor = 1;
                    }
                    int check;
                    if (Integer.parseInt(flagText) != 0) {
                        check = 1;
                    } else {
                        check = TextHelper.randomNumber();
                        divisor = check;
                    }
                    String tag;
                    // divisor equals check here, so the test compares check * 2 with check's own
                    // multiples to pick the log tag.
                    if (check * 2 % divisor == 0) {
                        tag = "";
                    } else {
                        tag = StringDecoder.decode(46, "");
                    }
                    int step;
                    if (Integer.parseInt("0") != 0) {
                        step = 12;
                    } else {
                        step = 3;
                        tag = TextHelper.transform(tag, 3);
                    }
                    int seedDivisor;
                    if (step != 0) {
                        seed = TextHelper.randomNumber();
                        seedDivisor = seed;
                    } else {
                        seedDivisor = 1;
                        multiplier = 1;
                    }
                    // Logs the removal under the transformed tag, with a message chosen by the
                    // same kind of seed test.
                    Logger.log(tag,
                            TextHelper.transform(seed * multiplier % seedDivisor == 0 ? ""
                            : StringDecoder.decode(12, ""), 15));
                }
            }
        }

    }

    /**
     * Activityから戻ってきた時の処理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from openDetail, which uses request code 3, are handled; results for any
        // other code are ignored.
        if (requestCode == 3) {
            int resultValue = -1;
            // On RESULT_OK, this screen hands the result on and closes. On any other result code
            // nothing happens and this screen stays open.
            if (resultCode == RESULT_OK) {
                new Intent();
                String flagText = "0";
                int parseFlag = Integer.parseInt("0");
                Intent launchIntent = null;
                int keyIndex = 6;
                String pendingText = "0";
                int seed = 1;
                String stepText;
                S09_03_006_Activity host;
                int state;
                // parseFlag is 0, so host is this and state is 4, and resultValue stays -1. -1 is
                // the value of RESULT_OK, so the caller receives an OK result carrying the same
                // data intent.
                if (parseFlag != 0) {
                    stepText = "0";
                    host = null;
                    resultValue = 1;
                    state = 6;
                } else {
                    host = this;
                    stepText = "0";
                    state = 4;
                }
                if (state != 0) {
                    host.setResult(resultValue, data);
                    host = this;
                    stepText = "0";
                    state = 0;
                } else {
                    state += 11;
                }
                // stepText is "0", so the activity finishes and launchIntent becomes this
                // activity's own launching intent. state goes from 0 to 15.
                if (Integer.parseInt(stepText) != 0) {
                    state += 4;
                    pendingText = stepText;
                } else {
                    host.finish();
                    launchIntent = getIntent();
                    state += 15;
                }
                // state is 15, so keyIndex stays 6 and flagText stays "0".
                if (state == 0) {
                    flagText = pendingText;
                    keyIndex = 1;
                }
                int factor;
                int divisor;
                if (Integer.parseInt(flagText) != 0) {
                    factor = 1;
                    divisor = 1;
                } else {
                    seed = StringDecoder.seed();
                    factor = 5;
                    divisor = seed;
                }
                // The boolean is read from the intent that started this activity, not from the
                // returned data. When it is true, the closing slide runs left to right, mirroring
                // the slide used in openDetail. When it is absent, the default false applies.
                if (launchIntent.getBooleanExtra(StringDecoder.decode(keyIndex,
                        seed * factor % divisor == 0 ? "" : StringDecoder.decode(47, "")),
                        false)) {
                    overridePendingTransition(R.anim.slide_in_left,
                            R.anim.slide_out_right);
                }
            }
        }
    }

    @Override
    protected void onContentReady() {
    }

    @Override
    public void onBackPressed() {
        // Closing with overridePendingTransition(0, 0) replaces the default exit animation with
        // none.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    // viewの外側がタッチされたら画面を閉じる
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The decor view's hit rectangle marks the window's area. Any event whose coordinates fall
        // outside it finishes the activity with no animation.
        Rect dialog_bounds = new Rect();
        Window window;
        if (Integer.parseInt("0") != 0) {
            window = null;
            dialog_bounds = null;
        } else {
            window = getWindow();
        }
        window.getDecorView().getHitRect(dialog_bounds);
        // Every event type is checked, not only touch-down. After finish the event is still passed
        // to the base dispatch, and its return value is returned.
        if (!dialog_bounds.contains((int) event.getX(), (int) event.getY())) {
            finish();
            overridePendingTransition(0, 0);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Calls the same hook as onCreate on every focus gain or loss, so an override must be safe
        // to run repeatedly.
        onContentReady();
    }

    /**
     * Activity起動Intentデータの取得
     */
    protected void loadIntentData() {
        // Reads the page data from the launching intent and takes its label as the title. onCreate
        // calls this before the adapter is set, so pageData is in place before any page is built.
        int base;
        Intent intent;
        int offset;
        int state;
        if (Integer.parseInt("0") != 0) {
            base = 0;
            intent = null;
            offset = 0;
            state = 14;
        } else {
            intent = getIntent();
            base = 74;
            offset = -36;
            state = 10;
        }
        int keyIndex;
        int seed;
        int divisor;
        if (state != 0) {
            // keyIndex = 74 + (-36) = 38, and it is decoded together with a seed-chosen string to
            // form the extra's key.
            keyIndex = base + offset;
            seed = StringDecoder.seed();
            divisor = seed;
        } else {
            keyIndex = 1;
            seed = 1;
            divisor = 1;
        }
        String extraKey = StringDecoder.decode(keyIndex, seed * 2 % divisor == 0 ? "" : TextHelper.transform("", 105));
        if (Integer.parseInt("0") == 0) {
            // getSerializableExtra returns null when the extra is missing. In that case getLabel
            // on the next line throws, and onCreate fails.
            pageData = (S09_03_001_00.PageData) intent.getSerializableExtra(extraKey);
        }
        this.title = pageData.getLabel();
    }

}
