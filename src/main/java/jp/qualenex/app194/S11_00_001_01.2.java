package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import java.util.ArrayList;

public class S11_00_001_01 extends BaseActivity2 {
    private int mode;
    private ScrollView scrollView;
    private String intentKey;
    private int pageType;
    private int profileFlag;
    private int retryCount;
    private int pageIndex;
    private int diaryCount;
    private ImageLoader dataHolder;
    private CheckTask2 loadTask;
    private TopDiaryLoadTask categoryTask;
    private ChecksumTask listTask;
    private BookmarkLoadTask bookmarkTask;
    private HeaderLoadTask fetchTask;
    private CheckTask checkTask;
    private BookmarkAddTask profileStatusTask;
    private BookmarkAddTask2 diaryHeaderTask;
    private GuestbookHeaderTask guestbookHeaderTask;
    private DiaryLoadTask loadTask2;
    private TextView headerText;
    private TextView badgeView;
    private TextView diaryCount2;
    private LinearLayout contentLayout;
    private LinearLayout diaryList;
    private LinearLayout diaryLayout;
    private ArrayList<DiaryEntry> diaryItems2;
    private ArrayList<DiaryItem> diaryItems;
    private ArrayList<GuestbookItem> guestbookItems;
    private boolean hasEntry;

    private void startChecksumTask() {
        if (listTask == null) {
            ChecksumTask task = listTask = new ChecksumTask();
            try {
                task.execute(new Void[0]);
            } catch (Exception ignored) {}
        }
    }

    // Static accessors used by the nested task classes.
    static ScrollView getScrollView(S11_00_001_01 activity) {
        return activity.scrollView;
    }

    private void startDiaryLoadTask() {
        if (loadTask2 == null) {
            DiaryLoadTask task = loadTask2 = new DiaryLoadTask();
            try {
                task.execute(new Void[0]);
            } catch (Exception ignored) {}
        }
    }

    static int getMode(S11_00_001_01 activity) {
        return activity.mode;
    }

    private void startCheckTask() {
        if (checkTask == null) {
            CheckTask task = checkTask = new CheckTask();
            try {
                task.execute(new Void[0]);
            } catch (Exception ignored) {}
        }
    }

    static void setDiaryItems2(S11_00_001_01 activity, ArrayList list) {
        activity.diaryItems2 = list;
    }

    private void startBookmarkLoadTask() {
        if (hasEntry) {
            return;
        }
        if (bookmarkTask == null) {
            BookmarkLoadTask task = bookmarkTask = new BookmarkLoadTask();
            try {
                task.execute(new Void[0]);
            } catch (Exception ignored) {}
        }
    }

    static void setGuestbookItems(S11_00_001_01 activity, ArrayList list) {
        activity.guestbookItems = list;
    }

    private void readIntent() {
        int parseInt = Integer.parseInt("0");
        int i1 = 6;
        int i2;
        Intent intent;
        int i3;
        int i4;
        if (parseInt != 0) {
            i2 = 7;
            intent = null;
            i3 = 0;
            i4 = 0;
        } else {
            intent = getIntent();
            i2 = 12;
            i3 = 47;
            i4 = 6;
        }
        int i5;
        int key1;
        int i6;
        if (i2 != 0) {
            i5 = i4 - i3;
            key1 = StringDecoder.seed();
            i6 = key1;
        } else {
            key1 = 1;
            i6 = 1;
            i5 = 1;
        }
        if ((intentKey = intent.getStringExtra(StringDecoder.decode(i5,
                key1 * 5 % i6 != 0 ? TextHelper.decode("", 113) : "")))
                == null) {
            intentKey = "";
        }
        Intent intent1 = getIntent();
        int i7;
        int i8;
        if (Integer.parseInt("0") != 0) {
            i7 = 15;
            i8 = 1;
        } else {
            i7 = 9;
            i8 = 138;
        }
        int i9 = 3;
        int key2;
        int i10;
        int i11;
        if (i7 != 0) {
            key2 = StringDecoder.seed();
            i10 = key2;
            i11 = 3;
        } else {
            key2 = 1;
            i10 = 1;
            i11 = 1;
        }
        String stringExtra = intent1.getStringExtra(StringDecoder.decode(i8,
                key2 * i11 % i10 == 0 ? "" : TextHelper.decode("", 122)));
        if (stringExtra == null || stringExtra.length() <= 0) {
            pageType = 0;
        } else {
            pageType = Integer.parseInt(stringExtra);
        }
        Intent intent2 = getIntent();
        int i12;
        if (Integer.parseInt("0") != 0) {
            i12 = 1;
        } else {
            i12 = 76;
            i1 = 13;
        }
        int key3;
        int i13;
        if (i1 != 0) {
            key3 = StringDecoder.seed();
            i13 = key3;
        } else {
            key3 = 1;
            i13 = 1;
            i9 = 1;
        }
        if (intent2.getBooleanExtra(StringDecoder.decode(i12,
                key3 * i9 % i13 != 0 ? StringDecoder.decode(82, "") : ""), false)) {
            int i14 = pageType;
            if (i14 == 1 || i14 == 2) {
                loadSelectedPage();
                return;
            }
        }
        loadDefaultPage();
    }

    static void setDiaryItems(S11_00_001_01 activity, ArrayList list) {
        activity.diaryItems = list;
    }

    // Hides the three-size rows; the car rows are shown only when the value is empty.
    private void updateRowVisibility(String s) {
        boolean equals = "".equals(s);
        int i1 = jp.qualenex.app194.R.id.divider_car;
        int i2 = jp.qualenex.app194.R.id.row_car;
        int i3 = jp.qualenex.app194.R.id.divider_threesize;
        int i4 = 13;
        String s1 = "";
        String s2 = "";
        int i5 = 0;
        Activity activity = null;
        if (equals) {
            int i6;
            String s3;
            View view;
            int i7;
            if (Integer.parseInt("0") != 0) {
                i6 = 6;
                s3 = "";
                view = null;
                i7 = 0;
            } else {
                view = findViewById(jp.qualenex.app194.R.id.row_threesize);
                s3 = "";
                i6 = 13;
                i7 = 8;
            }
            Activity activity1;
            if (i6 != 0) {
                view.setVisibility(i7);
                activity1 = this;
                s3 = "";
                i6 = 0;
            } else {
                i6 += 14;
                activity1 = null;
                i3 = 1;
            }
            View view1;
            int i8;
            if (Integer.parseInt(s3) != 0) {
                i6 += 5;
                view1 = null;
                s1 = s3;
                i8 = 0;
            } else {
                view1 = activity1.findViewById(i3);
                i6 += 13;
                i8 = 8;
            }
            int i9;
            Activity activity2;
            if (i6 != 0) {
                view1.setVisibility(i8);
                i9 = 0;
                activity2 = this;
            } else {
                i9 = i6 + 8;
                s2 = s1;
                activity2 = null;
                i2 = 1;
            }
            View view2;
            if (Integer.parseInt(s2) != 0) {
                i9 += 5;
                view2 = null;
            } else {
                view2 = activity2.findViewById(i2);
                i9 += 8;
            }
            if (i9 != 0) {
                view2.setVisibility(0);
                activity = this;
            } else {
                i1 = 1;
            }
            activity.findViewById(i1).setVisibility(0);
        } else {
            String s3;
            View view;
            int i6;
            if (Integer.parseInt("0") != 0) {
                s3 = "";
                view = null;
                i6 = 0;
            } else {
                view = findViewById(jp.qualenex.app194.R.id.row_threesize);
                s3 = "";
                i6 = 8;
                i4 = 9;
            }
            Activity activity1;
            if (i4 != 0) {
                view.setVisibility(i6);
                activity1 = this;
                s3 = "";
                i4 = 0;
            } else {
                i4 += 11;
                activity1 = null;
                i3 = 1;
            }
            View view1;
            int i7;
            if (Integer.parseInt(s3) != 0) {
                i4 += 10;
                view1 = null;
                s1 = s3;
                i7 = 0;
            } else {
                view1 = activity1.findViewById(i3);
                i4 += 14;
                i7 = 8;
            }
            Activity activity2;
            if (i4 != 0) {
                view1.setVisibility(i7);
                i4 = 0;
                activity2 = this;
            } else {
                i4 += 10;
                s2 = s1;
                activity2 = null;
                i2 = 1;
            }
            View view2;
            if (Integer.parseInt(s2) != 0) {
                i4 += 9;
                view2 = null;
            } else {
                view2 = activity2.findViewById(i2);
                i4 += 14;
                i5 = 8;
            }
            if (i4 != 0) {
                view2.setVisibility(i5);
                activity = this;
            } else {
                i1 = 1;
            }
            activity.findViewById(i1).setVisibility(8);
        }
    }

    static void setRetryCount(S11_00_001_01 activity, int value) {
        activity.retryCount = value;
    }

    // Hides the top sections, clears the lists, resets the header texts and shows the dividers.
    private void resetSections() {
        String s = "";
        int parseInt = Integer.parseInt("0");
        int i1 = 8;
        String s1 = "";
        Activity activity = null;
        int i2;
        String s2;
        View view;
        int i3;
        if (parseInt != 0) {
            i2 = 9;
            s2 = "";
            view = null;
            i3 = 0;
        } else {
            view = findViewById(jp.qualenex.app194.R.id.layout_top_tweet);
            s2 = "";
            i2 = 7;
            i3 = 8;
        }
        int i4 = 1;
        int i5;
        Activity activity1;
        int i6;
        if (i2 != 0) {
            view.setVisibility(i3);
            i5 = jp.qualenex.app194.R.id.layout_top_diary;
            activity1 = this;
            s2 = "";
            i6 = 0;
        } else {
            i6 = i2 + 15;
            activity1 = null;
            i5 = 1;
        }
        int i7;
        View view1;
        int i8;
        if (Integer.parseInt(s2) != 0) {
            i7 = i6 + 15;
            view1 = null;
            i8 = 0;
        } else {
            view1 = activity1.findViewById(i5);
            i7 = i6 + 15;
            s2 = "";
            i8 = 8;
        }
        ViewGroup group;
        int i9;
        if (i7 != 0) {
            view1.setVisibility(i8);
            group = this.contentLayout;
            s2 = "";
            i9 = 0;
        } else {
            i9 = i7 + 5;
            group = null;
        }
        int i10;
        if (Integer.parseInt(s2) != 0) {
            i10 = i9 + 6;
        } else {
            group.removeAllViews();
            group = diaryList;
            i10 = i9 + 5;
            s2 = "";
        }
        int i11;
        if (i10 != 0) {
            group.removeAllViews();
            group = diaryLayout;
            s2 = "";
            i11 = 0;
        } else {
            i11 = i10 + 7;
        }
        TextView view2;
        if (Integer.parseInt(s2) != 0) {
            i11 += 13;
            view2 = null;
        } else {
            group.removeAllViews();
            view2 = headerText;
            i11 += 8;
        }
        int key1;
        int i12;
        int i13;
        if (i11 != 0) {
            key1 = TextHelper.seed();
            i12 = key1;
            i13 = 3;
        } else {
            key1 = 1;
            i12 = 1;
            i13 = 1;
        }
        String s3;
        if (key1 * i13 % i12 != 0) {
            s3 = TextHelper.decode("", 37);
        } else {
            s3 = "";
        }
        int i14;
        String s4;
        if (Integer.parseInt("0") != 0) {
            i14 = 14;
            s4 = "0";
        } else {
            s3 = TextHelper.decode(s3, 4);
            s4 = "0";
            i14 = 8;
        }
        if (i14 != 0) {
            view2.setText(s3);
            view2 = badgeView;
            s4 = "0";
        }
        int i15;
        int i16;
        int i17;
        if (Integer.parseInt(s4) != 0) {
            i15 = 1;
            i16 = 1;
            i17 = 1;
        } else {
            i15 = TextHelper.seed();
            i16 = i15;
            i17 = 2;
        }
        String s5;
        if (i15 * i17 % i16 == 0) {
            s5 = "";
        } else {
            s5 = TextHelper.decode("", 23);
        }
        String s6;
        if (Integer.parseInt("0") != 0) {
            s6 = "0";
        } else {
            s5 = TextHelper.decode(s5, 2499);
            s6 = "0";
            i1 = 15;
        }
        if (i1 != 0) {
            view2.setText(s5);
            view2 = diaryCount2;
            s6 = "0";
        }
        int i18;
        int i19;
        int i20;
        if (Integer.parseInt(s6) != 0) {
            i18 = 1;
            i19 = 1;
            i20 = 1;
        } else {
            i18 = TextHelper.seed();
            i19 = i18;
            i20 = 5;
        }
        String s7;
        if (i18 * i20 % i19 != 0) {
            s7 = TextHelper.decode("", 32);
        } else {
            s7 = "";
        }
        String s8;
        int i21;
        if (Integer.parseInt("0") != 0) {
            s8 = "0";
            i21 = 7;
        } else {
            s7 = TextHelper.decode(s7, 6);
            s8 = "0";
            i21 = 5;
        }
        int i22;
        Activity activity2;
        int i23;
        if (i21 != 0) {
            view2.setText(s7);
            i22 = jp.qualenex.app194.R.id.divider_diaryheader;
            activity2 = this;
            s8 = "0";
            i23 = 0;
        } else {
            i23 = i21 + 7;
            activity2 = null;
            i22 = 1;
        }
        View view3;
        if (Integer.parseInt(s8) != 0) {
            i23 += 12;
            view3 = null;
            s1 = s8;
        } else {
            view3 = activity2.findViewById(i22);
            i23 += 2;
        }
        int i24;
        Activity activity3;
        if (i23 != 0) {
            view3.setVisibility(0);
            i24 = jp.qualenex.app194.R.id.divider_tweetheader;
            i23 = 0;
            activity3 = this;
        } else {
            i23 += 11;
            s = s1;
            activity3 = null;
            i24 = 1;
        }
        View view4;
        if (Integer.parseInt(s) != 0) {
            i23 += 5;
            view4 = null;
        } else {
            view4 = activity3.findViewById(i24);
            i23 += 13;
        }
        if (i23 != 0) {
            view4.setVisibility(0);
            i4 = jp.qualenex.app194.R.id.divider_guestbookheader;
            activity = this;
        }
        activity.findViewById(i4).setVisibility(0);
    }

    static void setProfileFlag(S11_00_001_01 activity, int value) {
        activity.profileFlag = value;
    }

    static void setDiaryCount(S11_00_001_01 activity, int value) {
        activity.diaryCount = value;
    }

    private void hideFirstDivider(LinearLayout layout) {
        View childAt = layout.getChildAt(0);
        if (childAt != null) {
            childAt.findViewById(jp.qualenex.app194.R.id.divider).setVisibility(8);
        }
    }

    static void setPageIndex(S11_00_001_01 activity, int value) {
        activity.pageIndex = value;
    }

    private void showBookmarkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int parseInt = Integer.parseInt("0");
        int i1 = 11;
        int i2;
        if (parseInt != 0) {
            i2 = 11;
        } else {
            builder = builder.setMessage(jp.qualenex.app194.R.string.message_profile_entry_bookmark);
            i2 = 3;
        }
        int i3 = 1;
        int key1;
        int i4;
        int i5;
        if (i2 != 0) {
            key1 = TextHelper.seed();
            i4 = key1;
            i5 = 2;
        } else {
            key1 = 1;
            i4 = 1;
            i5 = 1;
        }
        String s;
        if (key1 * i5 % i4 != 0) {
            s = TextHelper.decode("", 98);
        } else {
            s = "";
        }
        String s1;
        if (Integer.parseInt("0") != 0) {
            i1 = 8;
            s1 = "";
        } else {
            s = TextHelper.decode(s, 3);
            s1 = "";
        }
        DialogInterface.OnClickListener listener;
        if (i1 != 0) {
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_001_01.refreshOthers(S11_00_001_01.this);
                }
            };
            s1 = "";
        } else {
            listener = null;
        }
        int i6;
        if (Integer.parseInt(s1) != 0) {
            i6 = 1;
        } else {
            builder = builder.setPositiveButton(s, listener);
            i3 = TextHelper.seed();
            i6 = i3;
        }
        String s2;
        if (i3 * 2 % i6 != 0) {
            s2 = TextHelper.decode("", 35);
        } else {
            s2 = "";
        }
        builder.setNegativeButton(Integer.parseInt("0") == 0 ? TextHelper.decode(s2, -47) : s2, null).show();
    }

    static void setFetchTask(S11_00_001_01 activity, HeaderLoadTask task) {
        activity.fetchTask = task;
    }
}
