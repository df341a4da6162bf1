package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

import app.log.AsyncTaskRunner;

import jp.qualenex.app194.widget.CustomScrollView;

public class S09_01_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener,
        View.OnTouchListener {

    private class InitTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
        }
    }

    class LoadCommentsTask extends AsyncTaskRunner<Void, Void, ArrayList<ItemRecord>> {
        boolean hasError = false;

        /**
         * The argument is ignored. The result depends only on whether the screen's selected id
         * equals "1".
         */
        public boolean isEnabled(int i) {
            return TextUtils.equals("1", S09_01_004_01.getSelectedId(S09_01_004_01.this));
        }

        @Override
        protected void onPostExecute(ArrayList<ItemRecord> listData) {
            // Steps run in a fixed order: the container is updated first, then the visibility
            // flags, then the progress and task state, and last the scroll view is revealed. Each
            // Integer.parseInt("0") check is always zero, so every such branch takes its else
            // path.
            S09_01_004_01 screen = S09_01_004_01.this;
            String footerState = "0";
            int parseInt = Integer.parseInt("0");
            View fallbackView = null;
            ViewGroup commentContainer;
            S09_01_004_01 owner;
            if (parseInt != 0) {
                commentContainer = null;
                owner = null;
            } else {
                commentContainer = S09_01_004_01.getCommentContainer(screen);
                owner = S09_01_004_01.this;
            }
            // Takes the content view out of the comment container before the new items are added.
            // owner and commentContainer are non-null only on the else path above.
            commentContainer.removeView(S09_01_004_01.getContentView(owner));
            // The container is fully cleared only when auto-scroll is on and the diary id is "1".
            // Otherwise the new items are appended after the existing ones.
            if (S09_01_004_01.isAutoScroll(S09_01_004_01.this)
                    && S09_01_004_01.getDiaryId(S09_01_004_01.this).equals("1")) {
                S09_01_004_01.getCommentContainer(S09_01_004_01.this).removeAllViews();
            }
            S09_01_004_01.setEditing(S09_01_004_01.this, false);
            // listData must not be null. An empty list adds nothing but still runs the rest of the
            // state reset.
            for (int i2 = 0; i2 < listData.size(); i2++) {
                S09_01_004_01.applyItem(S09_01_004_01.this, Integer.parseInt("0") != 0 ? null : listData.get(i2));
            }
            S09_01_004_01 target = S09_01_004_01.this;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 10;
            } else {
                S09_01_004_01.applyCommentLayout(target);
                target = S09_01_004_01.this;
                step = 8;
            }
            (step != 0 ? target.findViewById(R.id.layout_no_comment) : null).setVisibility(8);
            // The comment header shows only when the image count is non-zero. It is VISIBLE (0)
            // otherwise GONE (8).
            if (S09_01_004_01.getImageCount(S09_01_004_01.this) == 0) {
                S09_01_004_01.this.findViewById(R.id.layout_comment_heder).setVisibility(8);
            } else {
                S09_01_004_01.this.findViewById(R.id.layout_comment_heder).setVisibility(0);
            }
            Activity activity = S09_01_004_01.this;
            int parseInt1 = Integer.parseInt("0");
            int titleStep = 14;
            String sixteen = "16";
            String state;
            View dummyView;
            int step1;
            if (parseInt1 != 0) {
                state = "0";
                dummyView = null;
                step1 = 14;
            } else {
                dummyView = activity.findViewById(R.id.dummyView);
                step1 = 11;
                state = "16";
            }
            LoadCommentsTask task;
            int step2;
            // step1 is 11, so dummyView is hidden and state drops to "0". That makes the next
            // block call hideProgress.
            if (step1 != 0) {
                dummyView.setVisibility(8);
                task = this;
                state = "0";
                step2 = 0;
            } else {
                step2 = step1 + 8;
                task = null;
            }
            int step3;
            if (Integer.parseInt(state) != 0) {
                step3 = step2 + 13;
            } else {
                task.getOuter().hideProgress();
                step3 = step2 + 14;
                task = this;
                state = "16";
            }
            int step4;
            // step3 is 14 here, so the stored list task is always cleared once this load finishes.
            if (step3 != 0) {
                S09_01_004_01.setListTask(task.getOuter(), null);
                state = "0";
                step4 = 0;
            } else {
                step4 = step3 + 14;
            }
            int parseInt2 = Integer.parseInt(state);
            int panelStep = 7;
            S09_01_004_01 uploadTarget;
            if (parseInt2 != 0) {
                step4 += 9;
                uploadTarget = null;
            } else {
                uploadTarget = S09_01_004_01.this;
                step4 += 7;
                state = "16";
            }
            // step4 is 7 here, so the uploading flag is always reset to false.
            if (step4 != 0) {
                S09_01_004_01.setUploading(uploadTarget, false);
                uploadTarget = S09_01_004_01.this;
                state = "0";
            }
            int parseInt3 = Integer.parseInt(state);
            int factor = 4;
            // The scroll view is made INVISIBLE (4) while the layout settles. It is only made
            // VISIBLE again further down, or by the posted runnable.
            if (parseInt3 == 0) {
                S09_01_004_01.getScrollView(uploadTarget).setVisibility(4);
            }
            // The reveal, title and refresh setup happen only on the first display.
            if (S09_01_004_01.isFirstDisplay(S09_01_004_01.this)) {
                S09_01_004_01 scrollOwner = S09_01_004_01.this;
                View scrollView;
                Runnable showAndScrollTop;
                if (Integer.parseInt("0") != 0) {
                    scrollView = null;
                    showAndScrollTop = null;
                } else {
                    scrollView = S09_01_004_01.getScrollView(scrollOwner);
                    // Reveal the scroll view and jump back to the top
                    showAndScrollTop = new Runnable() {

                        @Override
                        public void run() {
                            LoadCommentsTask currentTask = LoadCommentsTask.this;
                            int parseInt = Integer.parseInt("0");
                            LoadCommentsTask visibleTask = null;
                            int runStep;
                            View view2;
                            if (parseInt != 0) {
                                runStep = 15;
                                view2 = null;
                            } else {
                                view2 = S09_01_004_01.getScrollView(currentTask.getOuterRef());
                                runStep = 4;
                            }
                            if (runStep != 0) {
                                view2.setVisibility(0);
                                visibleTask = LoadCommentsTask.this;
                            }
                            S09_01_004_01.getScrollView(visibleTask.getOuterRef()).scrollTo(0, 0);
                        }
                    };
                }
                // Posted rather than run directly, so scrollTo(0, 0) runs after the newly added
                // items have been laid out.
                scrollView.post(showAndScrollTop);
                int pageIndex = S09_01_004_01.getPageIndex(S09_01_004_01.this);
                int seed = 1;
                String title;
                // The title is set only for page index 0 or 1. Any other index keeps the current
                // header title.
                if (pageIndex == 0) {
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        titleStep = 5;
                        key = 1;
                    } else {
                        key = 141;
                    }
                    int divisor;
                    // titleStep is 14, so divisor equals seed and seed * 4 % seed is 0. The
                    // literal argument is always the one chosen. This depends on getSeed returning
                    // a non-zero value.
                    if (titleStep != 0) {
                        seed = StringDecoder.getSeed();
                        divisor = seed;
                    } else {
                        divisor = 1;
                        factor = 1;
                    }
                    title = StringDecoder.decode(key,
                            seed * factor % divisor != 0 ? StringDecoder.decode(83, "503cm:n<9fd?hq{$p'q|\"q~.qy.{~j3ae5o52io")
                            : "\u65e8\u8a16\u309d\u66e8\u305c\u8fae\u306c\u306a\u3042\u3049");
                    S09_01_004_01.this.setHeaderTitle(title);
                } else if (S09_01_004_01.getPageIndex(S09_01_004_01.this) == 1) {
                    int key = Integer.parseInt("0") == 0 ? 87 : seed;
                    int seed2 = StringDecoder.getSeed();
                    title = StringDecoder.decode(key,
                            seed2 * 3 % seed2 == 0 ? "\u65b2\u8a40\u30cb\u7db2\u969d\u300b\u3023\u3009\u3000"
                            : StringDecoder.decode(89, "=9o>>mnylq'uwks{yzfttz)}fb2`gf5ao9m:"));
                    S09_01_004_01.this.setHeaderTitle(title);
                }
                // Refresh is disabled after the first display has been set up.
                S09_01_004_01.setCanRefresh(S09_01_004_01.this, false);
            }
            Activity activity1 = S09_01_004_01.this;
            String panelState;
            View panelMain;
            if (Integer.parseInt("0") != 0) {
                panelState = "0";
                panelMain = null;
            } else {
                panelMain = activity1.findViewById(R.id.panelMain);
                panelState = "16";
                panelStep = 13;
            }
            LoadCommentsTask panelTask;
            int step5;
            // panelStep is 13 here, so panelMain is always made visible and panelState drops to
            // "0".
            if (panelStep != 0) {
                panelMain.setVisibility(0);
                panelTask = this;
                panelState = "0";
                step5 = 0;
            } else {
                step5 = panelStep + 5;
                panelTask = null;
            }
            int step6;
            View scrollView2;
            if (Integer.parseInt(panelState) != 0) {
                step6 = step5 + 8;
                scrollView2 = null;
                sixteen = panelState;
            } else {
                scrollView2 = S09_01_004_01.getScrollView(panelTask.getOuter());
                step6 = step5 + 13;
            }
            Activity activity2;
            // step6 is 13, so the scroll view becomes VISIBLE and footerState stays "0". That
            // makes the panelFooter lookup the one that runs.
            if (step6 != 0) {
                scrollView2.setVisibility(0);
                activity2 = S09_01_004_01.this;
            } else {
                activity2 = null;
                footerState = sixteen;
            }
            (Integer.parseInt(footerState) == 0 ? activity2.findViewById(R.id.panelFooter) : fallbackView)
                    .setVisibility(0);
            // The height check is scheduled only when the load reported no error. It is posted so
            // it measures after layout.
            if (!hasError) {
                S09_01_004_01.getScrollView(S09_01_004_01.this).post(new HeightCheckRunnable(this));
            }
        }

        /**
         * Both accessors return the enclosing activity. They are used by the posted runnable and
         * the state-reset steps.
         */
        private S09_01_004_01 getOuter() {
            return S09_01_004_01.this;
        }

        final S09_01_004_01 getOuterRef() {
            return S09_01_004_01.this;
        }
    }

    private int selectedIndex = 0;

    class ItemRecord {
        String age;
        String author;
        String author2;
        String avatarUrl;
        String body;
        String body2;
        String body3;
        String caption;
        int count;
        String category;
        String createdAt;
        String date;
        String kind;
        String label;
        String memo;
        String note;
        String owner;
        String tag;
        String title;
        String updatedAt;

        /**
         * Private constructor, so records are created only inside the enclosing activity.
         */
        private ItemRecord() {
        }
    }
}
