package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import model.ProfileEntry;

public class S11_00_001_01 extends BaseActivity {
    private ProfileEntry profile;

    private int friendCount;

    private int diaryCount;

    private int guestbookCount;

    private BookmarkAddTask bookmarkAddTask;

    private TextView topDiaryBodyView;

    private TextView topDiaryInfoView;

    private ImageButton observeMarkButton;

    private DiaryLoadTask diaryLoadTask;

    private BookmarkLoadTask bookmarkLoadTask;

    private GuestbookHeaderTask guestbookHeaderTask;

    private DiaryHeaderTask diaryHeaderTask;

    private TextView titleView;

    private TextView friendCountView;

    private ImageButton shareButton;

    private ImageButton actionButton;

    private TextView diaryCountView;

    private TextView guestbookCountView;

    private LinearLayout diaryList;

    private LinearLayout guestbookList;

    private ArrayList<DiaryEntry> diaryItems;

    private ArrayList<GuestbookItem> guestbookItems;

    private boolean isLoaded;

    private int profileFlag;

    private boolean hasEntry;

	private class DiaryEntry {
        String diaryId;

		String text;

        String[] tags;

        String[] imageUrls;

        int likeCount;

        int commentCount;

        int missingCount;

        String author;

        String code;
	}

	class GuestbookItem {
		int count;

        String code;

        String category;

        String company;

        String kind;

        String address;

        String remark;

        String flag;

        String memo;

        String extra;

        String birthday;

        String email;

        String nickname;

        String name;

        String department;

		String dateValue;

        private GuestbookItem() {}
	}

	private void showIgnoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String text = "";
        int state;
        String textKey;
        if (Integer.parseInt("0") != 0) {
            state = 14;
            textKey = "0";
        } else {
            builder = builder.setMessage(R.string.message_profile_entry_ignore);
            textKey = "0";
            state = 4;
        }
        int negativeKey = 0;
        int negativeSeed = 1;
        int factor;
        int positiveKey;
        if (state != 0) {
            factor = 39;
            textKey = "0";
            positiveKey = 5;
        } else {
            factor = 0;
            positiveKey = 1;
        }
        int seed;
        int divisor;
        if (Integer.parseInt(textKey) != 0) {
            seed = 1;
            divisor = 1;
        } else {
            positiveKey *= factor;
            seed = StringDecoder.key();
            divisor = seed;
        }
        String positiveLabel = StringDecoder.decode(positiveKey,
                seed * 5 % divisor != 0 ? StringDecoder.decode(75, "") : "");
        int step;
        String listenerText;
        DialogInterface.OnClickListener listener;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            listenerText = "";
            listener = null;
        } else {
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_001_01.onIgnoreConfirmed(S11_00_001_01.this);
                }
            };
            listenerText = "";
            step = 8;
        }
        int offset;
        if (step != 0) {
            builder = builder.setPositiveButton(positiveLabel, listener);
            negativeKey = -62;
            offset = 3;
        } else {
            text = listenerText;
            offset = 1;
        }
        int negativeDivisor;
        int negativeCode;
        if (Integer.parseInt(text) != 0) {
            negativeDivisor = 1;
            negativeCode = 1;
        } else {
            negativeDivisor = StringDecoder.key();
            negativeCode = negativeKey - offset;
            negativeSeed = negativeDivisor;
        }
        builder.setNegativeButton(StringDecoder.decode(negativeCode,
                negativeSeed * 4 % negativeDivisor == 0 ? "" : StringDecoder.decode(24, "")), null).show();
	}

	static void setBookmarkAddTask(S11_00_001_01 activity, BookmarkAddTask task) {
        activity.bookmarkAddTask = task;
	}

	private void showObserveMarkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int state;
        if (Integer.parseInt("0") != 0) {
            state = 14;
        } else {
            builder = builder.setMessage(R.string.message_profile_entry_observe_mark);
            state = 10;
        }
        int step = 3;
        int seed = 1;
        int key;
        int divisor;
        int factor;
        if (state != 0) {
            key = TextHelper.randomNumber();
            divisor = key;
            factor = 3;
        } else {
            key = 1;
            divisor = 1;
            factor = 1;
        }
        String positiveLabel;
        if (key * factor % divisor != 0) {
            positiveLabel = TextHelper.transform("", 12);
        } else {
            positiveLabel = "";
        }
        String text;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            text = "";
        } else {
            positiveLabel = TextHelper.transform(positiveLabel, 6);
            text = "";
        }
        DialogInterface.OnClickListener listener;
        if (step != 0) {
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    S11_00_001_01.onObserveMarkConfirmed(S11_00_001_01.this);
                }
            };
            text = "";
        } else {
            listener = null;
        }
        int negativeDivisor;
        if (Integer.parseInt(text) != 0) {
            negativeDivisor = 1;
        } else {
            builder = builder.setPositiveButton(positiveLabel, listener);
            seed = TextHelper.randomNumber();
            negativeDivisor = seed;
        }
        String negativeLabel;
        if (seed * 2 % negativeDivisor != 0) {
            negativeLabel = TextHelper.transform("", 95);
        } else {
            negativeLabel = "";
        }
        builder.setNegativeButton(Integer.parseInt("0") == 0
                ? TextHelper.transform(negativeLabel, -20) : negativeLabel, null).show();
	}

	static void setLoaded(S11_00_001_01 activity, boolean loaded) {
        activity.isLoaded = loaded;
	}

	// Shows the diary count and the first entry at the top, then lists all entries.
	private void updateDiary() {
        TextView countView = this.diaryCountView;
        int parseInt = Integer.parseInt("0");
        String text = "";
        Activity activity = null;
        String countText;
        StringBuilder builder;
        int state;
        if (parseInt != 0) {
            countText = "0";
            builder = null;
            state = 4;
        } else {
            builder = new StringBuilder();
            countText = "0";
            state = 7;
        }
        if (state != 0) {
            builder.append(diaryCount);
            countText = "0";
        }
        if (Integer.parseInt(countText) == 0) {
            builder.append("");
        }
        countView.setText(builder.toString());
        int size = this.diaryItems.size();
        int dividerId = R.id.divider_diaryheader;
        int layoutId = R.id.layout_top_diary;
        int index = 0;
        if (size > 0) {
            ArrayList<DiaryEntry> items = this.diaryItems;
            DiaryEntry first;
            if (Integer.parseInt("0") != 0) {
                first = null;
            } else {
                first = items.get(0);
            }
            TextView bodyView = topDiaryBodyView;
            String body;
            String pattern;
            String check;
            int step;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                body = null;
                pattern = null;
                step = 7;
            } else {
                body = first.text;
                pattern = "\n";
                step = 2;
                check = "0";
            }
            String replacement;
            if (step != 0) {
                replacement = "";
                check = "0";
                step = 0;
            } else {
                step += 5;
                replacement = null;
            }
            S11_00_001_01 owner;
            if (Integer.parseInt(check) != 0) {
                step += 4;
                owner = null;
            } else {
                bodyView.setText(body.replaceAll(pattern, replacement));
                step += 11;
                owner = this;
                check = "0";
            }
            TextView infoView;
            String info;
            if (step != 0) {
                infoView = owner.topDiaryInfoView;
                info = first.code;
                check = "0";
                step = 0;
            } else {
                step += 10;
                info = null;
                infoView = null;
            }
            Activity host;
            if (Integer.parseInt(check) != 0) {
                step += 7;
                host = null;
                text = check;
                layoutId = 1;
            } else {
                infoView.setText(info);
                step += 10;
                host = this;
            }
            View topLayout;
            if (step != 0) {
                topLayout = host.findViewById(layoutId);
                text = "";
            } else {
                topLayout = null;
            }
            Activity dividerHost;
            if (Integer.parseInt(text) != 0) {
                dividerHost = null;
                dividerId = 1;
            } else {
                topLayout.setVisibility(0);
                dividerHost = this;
            }
            dividerHost.findViewById(dividerId).setVisibility(0);
            for (; index < this.diaryItems.size(); index++) {
                addDiaryItem(Integer.parseInt("0") != 0 ? null : this.diaryItems.get(index));
            }
            hideFirstDivider(diaryList);
        } else {
            int step;
            View topLayout;
            if (Integer.parseInt("0") != 0) {
                step = 13;
                topLayout = null;
            } else {
                topLayout = findViewById(R.id.layout_top_diary);
                step = 12;
                index = 8;
            }
            if (step != 0) {
                topLayout.setVisibility(index);
                activity = this;
            } else {
                dividerId = 1;
            }
            activity.findViewById(dividerId).setVisibility(8);
        }
	}

	static void setDiaryLoadTask(S11_00_001_01 activity, DiaryLoadTask task) {
        activity.diaryLoadTask = task;
	}

	private void updateFriendRow() {
        String check = "0";
        int parseInt = Integer.parseInt("0");
        int rowId = 1;
        int step = 11;
        int state;
        Activity host;
        int arrowId;
        if (parseInt != 0) {
            state = 15;
            host = null;
            arrowId = 1;
        } else {
            host = this;
            state = 11;
            arrowId = R.id.image_friend_rightarrow;
        }
        ImageView arrow;
        if (state != 0) {
            arrow = (ImageView) host.findViewById(arrowId);
        } else {
            arrow = null;
        }
        int count = friendCount;
        int hideState = 6;
		String text;
		if (count > 0) {
			StringBuilder builder = new StringBuilder();
            if (Integer.parseInt("0") != 0) {
                step = 6;
            } else {
                builder.append(friendCount);
            }
            if (step != 0) {
                builder.append("");
            }
            text = builder.toString();
			arrow.setVisibility(0);
		} else {
            int key = TextHelper.randomNumber();
            if (key * 4 % key == 0) {
                text = "";
            } else {
                text = TextHelper.transform("", 68);
            }
            String pending;
            if (Integer.parseInt("0") != 0) {
                hideState = 14;
                pending = "0";
            } else {
                text = TextHelper.transform(text, 8);
                pending = "0";
            }
            if (hideState != 0) {
                arrow.setVisibility(8);
            } else {
                text = null;
                check = pending;
            }
            Activity rowHost;
            if (Integer.parseInt(check) != 0) {
                rowHost = null;
            } else {
                rowId = R.id.row_friend;
                rowHost = this;
            }
            rowHost.findViewById(rowId).setOnClickListener(null);
			findViewById(R.id.row_friend).setBackground(null);
		}
        friendCountView.setText(text);
	}

	static void setGuestbookHeaderTask(S11_00_001_01 activity, GuestbookHeaderTask task) {
        activity.guestbookHeaderTask = task;
	}

	// Shows the guestbook count and its entries, with a footer that opens the full list.
	private void updateGuestbook() {
        TextView countView = this.guestbookCountView;
        String check = "0";
        int parseInt = Integer.parseInt("0");
        View footer = null;
        StringBuilder builder;
        if (parseInt != 0) {
            builder = null;
        } else {
            builder = new StringBuilder();
        }
        builder.append(guestbookCount);
        int state;
        if (Integer.parseInt("0") != 0) {
            state = 15;
        } else {
            builder.append("");
            state = 12;
        }
        S11_00_001_01 owner;
        if (state != 0) {
            countView.setText(builder.toString());
            owner = this;
        } else {
            owner = null;
        }
        owner.guestbookList.removeAllViews();
        int size = guestbookItems.size();
        int layoutId = 1;
        int index = 0;
		if (size > 0) {
	    	findViewById(R.id.divider_guestbookheader).setVisibility(0);
            for (; index < guestbookItems.size(); index++) {
                addGuestbookItem(Integer.parseInt("0") != 0 ? null : guestbookItems.get(index));
            }
	 		LayoutInflater inflater = LayoutInflater.from(this);
            int step;
            String pending;
            if (Integer.parseInt("0") != 0) {
                step = 7;
                pending = "0";
            } else {
                layoutId = R.layout.item_list_guestbook_footer_s11;
                pending = "0";
                step = 4;
            }
            if (step != 0) {
                footer = inflater.inflate(layoutId, null);
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(S11_00_001_01.this, S11_00_006_01.class);
                        int key = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(key * 4 % key != 0 ? StringDecoder.decode(57, "")
                                : "", 130), S11_00_001_01.getProfile(S11_00_001_01.this).getType());
                        int key2 = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(key2 * 5 % key2 == 0 ? ""
                                : TextHelper.transform("", 18), 69), 1);
                        (Integer.parseInt("0") != 0 ? null : S11_00_001_01.this).startActivityForResult(intent, 6);
                    }
                });
            } else {
                check = pending;
            }
            if (Integer.parseInt(check) == 0) {
                guestbookList.addView(footer);
            }
	    	hideFirstDivider(guestbookList);
		} else {
            int step;
            String pending;
            View divider;
            if (Integer.parseInt("0") != 0) {
                step = 14;
                pending = "0";
                divider = null;
            } else {
                divider = findViewById(R.id.divider_guestbookheader);
                index = 8;
                pending = "0";
                step = 9;
            }
            LayoutInflater inflater;
            if (step != 0) {
                divider.setVisibility(index);
                inflater = LayoutInflater.from(this);
            } else {
                inflater = null;
                check = pending;
            }
			View noData = inflater.inflate(Integer.parseInt(check) == 0
                    ? R.layout.item_list_guestbook_footer_nodata : layoutId, null);
			guestbookList.addView(noData);
		}
	}

	static void setProfileFlag(S11_00_001_01 activity, int flag) {
        activity.profileFlag = flag;
	}

	// The buttons only react to clicks when the profile's title is not empty.
	private void updateActionButtons() {
        boolean titleEmpty = "".equals(profile.getTitle());
        int step = 0;
        int resourceId = 1;
        String check = "0";
        String pending = "0";
        S11_00_001_01 owner = null;
        if (titleEmpty) {
            ImageView button = observeMarkButton;
            int state;
            if (Integer.parseInt("0") != 0) {
                state = 10;
                check = "0";
            } else {
                button.setImageResource(R.drawable._36_type_bt_2361);
                state = 2;
            }
            ImageView share;
            if (state != 0) {
                share = this.shareButton;
                resourceId = R.drawable._11_bt_content_1619;
            } else {
                step = state + 9;
                pending = check;
                share = null;
            }
            S11_00_001_01 target;
            if (Integer.parseInt(pending) != 0) {
                step += 13;
                target = null;
            } else {
                share.setImageResource(resourceId);
                step += 3;
                target = this;
            }
            if (step != 0) {
                target.observeMarkButton.setOnClickListener(null);
            }
            this.shareButton.setOnClickListener(null);
        } else {
            ImageView button = observeMarkButton;
            int state;
            if (Integer.parseInt("0") != 0) {
                state = 7;
                check = "0";
            } else {
                button.setImageResource(R.drawable._36_type_bt_2362);
                state = 8;
            }
            ImageView share;
            if (state != 0) {
                share = this.shareButton;
                resourceId = R.drawable._11_bt_content_1582;
            } else {
                step = state + 5;
                pending = check;
                share = null;
            }
            if (Integer.parseInt(pending) != 0) {
                step += 11;
            } else {
                share.setImageResource(resourceId);
                step += 13;
                owner = this;
            }
            if (step != 0) {
                owner.observeMarkButton.setOnClickListener(this);
            }
            this.shareButton.setOnClickListener(this);
        }
	}

	static void setProfile(S11_00_001_01 activity, ProfileEntry profile) {
        activity.profile = profile;
	}

	private void refreshAll() {
        updateActionButtons();
        String check = "0";
        int parseInt = Integer.parseInt("0");
        S11_00_001_01 owner = null;
        int state;
        String pending;
        S11_00_001_01 target;
        if (parseInt != 0) {
            state = 9;
            pending = "0";
            target = null;
        } else {
            updatePublishStatus();
            state = 7;
            pending = "0";
            target = this;
        }
        if (state != 0) {
            target.bindDetails();
            bindProfileHeader();
        } else {
            check = pending;
        }
        if (Integer.parseInt(check) == 0) {
            bindProfileFields();
            owner = this;
        }
        owner.bindProfile();
        refreshTitle();
        loadData();
	}

	static void setBookmarkLoadTask(S11_00_001_01 activity, BookmarkLoadTask task) {
        activity.bookmarkLoadTask = task;
	}
}
