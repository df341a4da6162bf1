/*
 * Keeps the tab strip of S20_BbsListActivity in step with its ViewPager and loads list data as
 * pages are selected. onPageScrolled logs the swiping flag and, only when the activity is not
 * swiping, moves the tab to the scrolled page with its fractional offset. onPageSelected logs,
 * checks DataCache for the page before the selected one, calls requestList when that genre is
 * empty and not enabled, saves the position to preferences, and in swiping mode snaps the tab to
 * the page. Each Integer.parseInt("0") != 0 test is false, so only the branches that compute and
 * log real values run.
 */
package jp.qualenex.app194;

import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import app.data.DataCache;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.logging.Logger;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import lang.StringDecoder;

/**
 * Holds the InitTask only to reach its activity, from which every callback reads the swiping flag,
 * pager, adapter titles, preferences and genre codes.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final S20_BbsListActivity.InitTask initTask;
    /**
     * Starts at 0, the ViewPager idle state, and is then overwritten by onPageScrollStateChanged.
     */
    private int scrollState;

    PageChangeListener(S20_BbsListActivity.InitTask initTask) {
        this.initTask = initTask;
        this.scrollState = 0;
    }

    /**
     * Called many times while a page moves. position is the left page shown and positionOffset the
     * fraction toward the next, so position 2 with offset 0.4 passes 2 and 0.4 to scrollTabTo when
     * not swiping.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        String str = "0";
        int flag = Integer.parseInt("0");
        int target = 1;
        int seed;
        int divisor;
        int key;
        // flag is parsed from "0", so the else branch always runs. It takes the seed from
        // StringDecoder.seed() and also uses it as divisor, so the seed must be non-zero or the
        // modulo below throws ArithmeticException.
        if (flag != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = StringDecoder.seed();
            divisor = seed;
            key = -74;
        }
        int step = 3;
        // The second decode argument is the empty string unless seed * 3 % seed leaves a
        // remainder.
        String tag = StringDecoder.decode(key,
                seed * 3 % divisor != 0 ? StringDecoder.decode(60, "") : "");
        int flag2 = Integer.parseInt("0");
        String str2 = "0";
        PageChangeListener listener = null;
        int state;
        String str3;
        StringBuilder sb;
        // flag2 is zero, so sb is always created here, and the append below never meets the null
        // from the other branch.
        if (flag2 != 0) {
            state = 8;
            str3 = "0";
            sb = null;
        } else {
            sb = new StringBuilder();
            str3 = "0";
            state = 10;
        }
        int factor1;
        int factor2;
        // state is 10 at this point, so factor1 is 31 and factor2 is 37.
        if (state != 0) {
            factor1 = 31;
            str3 = "0";
            factor2 = 37;
        } else {
            factor1 = 0;
            factor2 = 0;
        }
        int seed2;
        int divisor2;
        int key2;
        // str3 is still "0", so key2 becomes factor2 * factor1 = 37 * 31 = 1147.
        if (Integer.parseInt(str3) != 0) {
            seed2 = 1;
            divisor2 = 1;
            key2 = 1;
        } else {
            key2 = factor2 * factor1;
            seed2 = StringDecoder.seed();
            divisor2 = seed2;
        }
        // Logs the decoded label followed by the activity's swiping flag, which StringBuilder
        // renders as true or false.
        Logger.log(tag,
                sb.append(StringDecoder.decode(key2, seed2 * 3 % divisor2 != 0 ? TextHelper.transform("", 103) : ""))
                        .append(initTask.activity.swiping).toString());
        // Scroll events move the tab only outside swiping mode; in that mode onPageSelected moves
        // it instead, with offset 0.
        if (!initTask.activity.swiping) {
            int seed3;
            int divisor3;
            int key3;
            if (Integer.parseInt("0") != 0) {
                seed3 = 1;
                divisor3 = 1;
                key3 = 1;
            } else {
                seed3 = StringDecoder.seed();
                divisor3 = seed3;
                key3 = 1421;
            }
            String tag2 = StringDecoder.decode(key3, seed3 * 4 % divisor3 == 0 ? "" : StringDecoder.decode(40, ""));
            StringBuilder sb2;
            if (Integer.parseInt("0") != 0) {
                sb2 = null;
            } else {
                sb2 = new StringBuilder();
            }
            int seed4;
            int divisor4;
            int factor4;
            if (Integer.parseInt("0") != 0) {
                seed4 = 1;
                divisor4 = 1;
                factor4 = 1;
            } else {
                seed4 = StringDecoder.seed();
                divisor4 = seed4;
                factor4 = 5;
            }
            String label = StringDecoder.decode(-91, seed4 * factor4 % divisor4 == 0 ? "" : StringDecoder.decode(30, ""));
            if (Integer.parseInt("0") != 0) {
                step = 11;
                str2 = "0";
            } else {
                // sb2 gets the decoded label followed by positionOffsetPixels, for example the
                // label then 240 for a 240-pixel drag.
                sb2.append(label);
                sb2.append(positionOffsetPixels);
            }
            // step keeps the 3 set above because the parseInt branch never sets it to 11, so the
            // pixel line is always logged and position is not replaced by 1.
            if (step != 0) {
                Logger.log(tag2, sb2.toString());
            } else {
                str = str2;
                position = 1;
            }
            // str is still "0", so listener becomes this and target the real position; listener is
            // therefore non-null when dereferenced below.
            if (Integer.parseInt(str) == 0) {
                listener = this;
                target = position;
            }
            // pages beyond the tab count scroll the first tab
            int page = position >= S20_BbsListActivity.getPagerAdapter(listener.initTask.activity).titles.length
                    ? 0 : target;
            // With 5 titles, position 4 passes tab 4, while position 5 or more passes tab 0; the
            // last argument is false here, whereas onPageSelected calls scrollTabToWithState with
            // true flags.
            S20_BbsListActivity.scrollTabTo(initTask.activity, page, positionOffset, false);
        }
    }

    /**
     * Runs once per newly selected page: logs the pager's current item, checks the cache for the
     * page before position and may request the list, stores position in preferences, then in
     * swiping mode snaps the tab to the page with zero offset.
     */
    @Override
    public void onPageSelected(int position) {
        int flag = Integer.parseInt("0");
        int mode = 11;
        int seed;
        int divisor;
        int key;
        if (flag != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = StringDecoder.seed();
            divisor = seed;
            key = 11;
        }
        // step starts at 5 and is set to 7 further down; either non-zero value makes the
        // preferences editor come from task.activity.
        int step = 5;
        String tag = StringDecoder.decode(key,
                seed * 5 % divisor != 0 ? StringDecoder.decode(123, "")
                        : "");
        int flag2 = Integer.parseInt("0");
        String str = "0";
        StringBuilder sb;
        int state;
        String str2;
        if (flag2 != 0) {
            str2 = "0";
            sb = null;
            state = 7;
        } else {
            sb = new StringBuilder();
            str2 = "0";
            state = 11;
        }
        int state2 = 12;
        int fallback = 0;
        S20_BbsListActivity activity;
        int counter;
        // state is 11, so activity is the InitTask's activity and counter starts at 0.
        if (state != 0) {
            activity = initTask.activity;
            str2 = "0";
            counter = 0;
        } else {
            counter = state + 12;
            activity = null;
        }
        int flag3 = Integer.parseInt(str2);
        int factor = 3;
        if (flag3 != 0) {
            counter += 15;
        } else {
            // The log records the pager's current item index, and counter goes from 0 to 3, which
            // selects key2 = 1479 in the next test.
            sb.append(S20_BbsListActivity.getPager(activity).getCurrentItem());
            counter += 3;
            str2 = "0";
        }
        int key2;
        if (counter != 0) {
            key2 = 1479;
            str2 = "0";
        } else {
            key2 = 1;
        }
        int seed2;
        int divisor2;
        int factor2;
        if (Integer.parseInt(str2) != 0) {
            seed2 = 1;
            divisor2 = 1;
            factor2 = 1;
        } else {
            seed2 = StringDecoder.seed();
            divisor2 = seed2;
            factor2 = 2;
        }
        String suffix = StringDecoder.decode(key2, seed2 * factor2 % divisor2 != 0 ? StringDecoder.decode(52, "") : "");
        // The first log line is the current item index followed by the decoded suffix.
        if (Integer.parseInt("0") == 0) {
            Logger.log(tag, sb.append(suffix).toString());
        }
        // index of the preceding page, wrapping around below zero
        int previous = position - 1;
        // Position 0 gives the fixed index 11, which does not depend on the adapter's title count;
        // position 3 gives 2.
        if (previous < 0) {
            previous = 11;
        }
        DataCache cache = DataCache.getInstance();
        String str3;
        S20_BbsListActivity activity1;
        int index;
        int counter2;
        // The branches below are steered by parseInt("0") or by counters the previous step left
        // non-zero (counter2 15, 0, 15; counter3 0, 3, 0, 5). So both genre lookups, getItems,
        // getEnabled and every seed() call always happen.
        if (Integer.parseInt("0") != 0) {
            str3 = "0";
            activity1 = null;
            index = 1;
            counter2 = 4;
        } else {
            activity1 = initTask.activity;
            index = previous;
            str3 = "0";
            counter2 = 15;
        }
        Integer genre;
        if (counter2 != 0) {
            // fetchGenreCode returns a string that Integer.parseInt turns into the cache key; a
            // non-numeric code throws NumberFormatException, so the callback stops before the
            // preference save.
            genre = Integer.parseInt(S20_BbsListActivity.fetchGenreCode(activity1, index));
            str3 = "0";
            counter2 = 0;
        } else {
            counter2 += 14;
            genre = null;
        }
        ArrayList<DataCache.CacheItem> list;
        if (Integer.parseInt(str3) != 0) {
            counter2 += 4;
            list = null;
        } else {
            // Items are looked up for the genre of the page before the selected one, not for the
            // selected page itself.
            list = cache.getItems(genre);
            cache = DataCache.getInstance();
            counter2 += 15;
            str3 = "0";
        }
        S20_BbsListActivity activity2;
        int counter3;
        if (counter2 != 0) {
            activity2 = initTask.activity;
            str3 = "0";
            counter3 = 0;
        } else {
            counter3 = counter2 + 11;
            activity2 = null;
        }
        int genre2;
        if (Integer.parseInt(str3) != 0) {
            counter3 += 5;
            genre2 = 1;
        } else {
            // The genre code for the same previous index is fetched again to read the cache's
            // enabled flag for it.
            genre2 = Integer.parseInt(S20_BbsListActivity.fetchGenreCode(activity2, previous));
            counter3 += 3;
            str3 = "0";
        }
        boolean enabled;
        if (counter3 != 0) {
            enabled = cache.getEnabled(genre2);
            str3 = "0";
            counter3 = 0;
        } else {
            counter3 += 9;
            enabled = true;
        }
        int key3;
        if (Integer.parseInt(str3) != 0) {
            counter3 += 6;
            key3 = 1;
        } else {
            counter3 += 5;
            key3 = 56;
        }
        int seed3;
        int divisor3;
        if (counter3 != 0) {
            seed3 = StringDecoder.seed();
            divisor3 = seed3;
        } else {
            seed3 = 1;
            divisor3 = 1;
            factor = 1;
        }
        String tag2 = StringDecoder.decode(key3,
                seed3 * factor % divisor3 != 0 ? TextHelper.transform("", 76) : "");
        StringBuilder sb2;
        if (Integer.parseInt("0") != 0) {
            state2 = 10;
            str = "0";
            sb2 = null;
        } else {
            sb2 = new StringBuilder();
        }
        int key4;
        if (state2 != 0) {
            str = "0";
            key4 = 95;
        } else {
            key4 = 1;
        }
        int seed4;
        int divisor4;
        int factor4;
        if (Integer.parseInt(str) != 0) {
            seed4 = 1;
            divisor4 = 1;
            factor4 = 1;
        } else {
            seed4 = StringDecoder.seed();
            divisor4 = seed4;
            factor4 = 4;
        }
        String label = StringDecoder.decode(key4,
                seed4 * factor4 % divisor4 == 0 ? "" : TextHelper.transform("", 22));
        int count;
        if (Integer.parseInt("0") != 0) {
            count = 1;
        } else {
            sb2.append(label);
            // count is the cached item count for that genre and is logged after the decoded label.
            count = list.size();
        }
        Logger.log(tag2, sb2.append(count).toString());
        // requestList is called only when the cache has no items for that genre and getEnabled
        // returns false; items present, or a true flag, skip the request.
        if (list.size() <= 0 && !enabled) {
            initTask.activity.requestList();
        }
        int seed5;
        int divisor5;
        int key5;
        if (Integer.parseInt("0") != 0) {
            seed5 = 1;
            divisor5 = 1;
            key5 = 1;
        } else {
            seed5 = StringDecoder.seed();
            divisor5 = seed5;
            key5 = 154;
        }
        String tag3 = StringDecoder.decode(key5,
                seed5 * 2 % divisor5 != 0 ? StringDecoder.decode(1, "") : "");
        int key6;
        if (Integer.parseInt("0") != 0) {
            mode = 5;
            key6 = 1;
        } else {
            key6 = 2331;
        }
        int seed6;
        int divisor6;
        int factor6;
        if (mode != 0) {
            seed6 = StringDecoder.seed();
            divisor6 = seed6;
            factor6 = 5;
        } else {
            seed6 = 1;
            divisor6 = 1;
            factor6 = 1;
        }
        String message = StringDecoder.decode(key6,
                seed6 * factor6 % divisor6 != 0 ? StringDecoder.decode(111, "") : "");
        S20_BbsListActivity.InitTask task;
        if (Integer.parseInt("0") != 0) {
            task = null;
        } else {
            // tag3 and message are both decoded and then logged together; task is set to initTask
            // and step to 7 in the same branch.
            Logger.log(tag3, message);
            task = initTask;
            step = 7;
        }
        // remember the selected page
        SharedPreferences.Editor edit = (step != 0 ? task.activity.getPrefs() : null).edit();
        int seed7 = StringDecoder.seed();
        // Stores the raw position under a decoded key, for example 3 for the fourth page; seed7
        // must be non-zero because it is also the divisor.
        edit.putInt(StringDecoder.decode(2183,
                (seed7 * 2) % seed7 == 0 ? "" : TextHelper.transform("", 109)), position);
        if (Integer.parseInt("0") == 0) {
            // commit writes synchronously, so the saved page is on disk before the tab is moved
            // below.
            edit.commit();
        }
        // The tab is moved here only in swiping mode, because onPageScrolled skips tab movement in
        // that mode.
        if (initTask.activity.swiping) {
            int current;
            S20_BbsListActivity.InitTask task2;
            if (Integer.parseInt("0") != 0) {
                current = 1;
                task2 = null;
            } else {
                task2 = initTask;
                current = position;
            }
            // Positions at or past the title count fall back to tab 0 through fallback, so with 5
            // titles position 6 selects tab 0, and position 2 selects tab 2.
            int page = current < S20_BbsListActivity.getPagerAdapter(task2.activity).titles.length ? position : fallback;
            S20_BbsListActivity.scrollTabToWithState(initTask.activity, page, 0.0F,
                    true, true);
        }
    }

    /**
     * Records the pager's latest scroll state, which ViewPager reports as 0 idle, 1 dragging or 2
     * settling.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }
}
