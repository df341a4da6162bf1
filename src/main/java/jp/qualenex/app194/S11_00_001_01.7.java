package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

import app.data.RecordData;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

public class S11_00_001_01 extends BaseActivity2 {

	private RecordData profile;
	private int tweetCount;
	private TextView topTweetText;
	private TextView topTweetDate;
	private TextView titleView;
	private TextView descriptionText;
	private TextView creditView;
	private TextView locationText;
	private TextView statusText;
	private ImageButton actionButton;
	private TextView tweetCountText;
	private LinearLayout diaryList;
	private LinearLayout tweetList;
	private ArrayList<TweetItem> tweetItems;
	private boolean isUpdated;

	private class DiaryEntry {
		String diaryId;
		String title;
		String[] imageUrls;
		String[] tags;
		int commentCount;
		int pageViewCount;
		int imageCount;
		String code;
		String createDate;
	}

	private class TweetItem {
		int id;
		String title;
		String text;
		String url;
		String date;
	}

	private void bindProfile() {
		boolean empty = TextUtils.isEmpty(profile.getCodeB());
		String emptyText = "";
		int step = 0;
		int mode = 6;
		String flag = "0";
		int visibility = 8;
		int seed = 1;
		int factor = 4;
		String noValue = null;
		if (!empty && !"".equals(profile.getCodeB())
				|| !TextUtils.isEmpty(profile.getCodeC()) && !"".equals(profile.getCodeC())) {
			int key = TextHelper.randomNumber();
			String label;
			if (key * 3 % key != 0) {
				label = StringDecoder.decode(32, "");
			} else {
				label = "";
			}
			String flag2;
			int state;
			if (Integer.parseInt("0") != 0) {
				flag2 = "0";
				state = 6;
			} else {
				label = TextHelper.transform(label, 855);
				flag2 = "0";
				state = 3;
			}
			String fromValue;
			if (state != 0) {
				fromValue = profile.getCodeB();
				flag2 = "0";
			} else {
				step = state + 8;
				fromValue = null;
			}
			int parsed = Integer.parseInt(flag2);
			int mode2 = 10;
			String unit;
			if (parsed != 0) {
				step += 10;
				flag = flag2;
				unit = null;
			} else {
				unit = profile.getAmountG();
				step += 3;
			}
			if (step != 0) {
				setProfileText(label, fromValue, unit, creditView);
				flag = "0";
			}
			S11_00_001_01 activity;
			int key2;
			int divisor;
			if (Integer.parseInt(flag) != 0) {
				activity = null;
				key2 = 1;
				divisor = 1;
			} else {
				key2 = TextHelper.randomNumber();
				activity = this;
				divisor = key2;
			}
			String label2;
			if (key2 * 4 % divisor == 0) {
				label2 = "";
			} else {
				label2 = TextHelper.transform("", 8);
			}
			if (Integer.parseInt("0") == 0) {
				label2 = TextHelper.transform(label2, 725);
				mode2 = 15;
			}
			activity.setProfileText(label2, mode2 != 0 ? profile.getCodeC() : null,
					profile.getAmountG(), this.locationText);
		} else {
			View wantAgeBar;
			int state;
			if (Integer.parseInt("0") != 0) {
				wantAgeBar = null;
				flag = "0";
				state = 6;
				visibility = 0;
			} else {
				wantAgeBar = findViewById(R.id.text_wantagebar);
				state = 9;
			}
			TextView location;
			if (state != 0) {
				wantAgeBar.setVisibility(visibility);
				location = this.locationText;
				flag = "0";
			} else {
				location = null;
			}
			if (Integer.parseInt(flag) == 0) {
				location.setText("");
			}
			creditView.setText(R.string.title_profile_not_mind);
		}

		if (!TextUtils.isEmpty(profile.getTitleA2()) && !"".equals(profile.getTitleA2())) {
			int key = TextHelper.randomNumber();
			String label;
			if (key * 4 % key == 0) {
				label = "";
			} else {
				label = TextHelper.transform("", 62);
			}
			if ((Integer.parseInt("0") == 0 ? TextHelper.transform(label, 25) : label).equals(profile.getTitleA2())) {
				TextView status = this.statusText;
				int divisor;
				if (Integer.parseInt("0") != 0) {
					divisor = 1;
					factor = 1;
				} else {
					seed = TextHelper.randomNumber();
					divisor = seed;
				}
				status.setText(TextHelper.transform(seed * factor % divisor == 0 ? ""
						: TextHelper.transform("", 20), 1265));
			} else if ((Integer.parseInt("0") == 0 ? "" : emptyText).equals(profile.getAmountG())) {
				int key2 = TextHelper.randomNumber();
				String label2;
				if (key2 * 5 % key2 == 0) {
					label2 = "";
				} else {
					label2 = StringDecoder.decode(35, "");
				}
				if (Integer.parseInt("0") == 0) {
					label2 = TextHelper.transform(label2, 4);
					mode = 5;
				}
				setProfileText(label2, mode != 0 ? profile.getTitleA2() : noValue, "", this.statusText);
			} else {
				int key2 = TextHelper.randomNumber();
				String label2;
				if (key2 * 4 % key2 != 0) {
					label2 = StringDecoder.decode(43, "");
				} else {
					label2 = "";
				}
				if (Integer.parseInt("0") != 0) {
					factor = 5;
				} else {
					label2 = TextHelper.transform(label2, 50);
				}
				setProfileText(label2, factor != 0 ? profile.getTitleA2() : noValue, "", this.statusText);
			}
		} else {
			this.statusText.setText(R.string.title_profile_not_mind);
		}
	}

	private void bindTweets() {
		TextView countText = this.tweetCountText;
		int parsed = Integer.parseInt("0");
		String flag2 = "0";
		Activity activity = null;
		String flag;
		StringBuilder builder;
		int state;
		if (parsed != 0) {
			flag = "0";
			builder = null;
			state = 12;
		} else {
			builder = new StringBuilder();
			flag = "0";
			state = 13;
		}
		if (state != 0) {
			builder.append(tweetCount);
			flag = "0";
		}
		if (Integer.parseInt(flag) == 0) {
			builder.append("");
		}
		countText.setText(builder.toString());
		int size = tweetItems.size();
		int dividerId = R.id.divider_tweetheader;
		int topTweetId = R.id.layout_top_tweet;
		int index = 0;
		if (size > 0) {
			ArrayList<TweetItem> list = tweetItems;
			int step;
			TweetItem first;
			String marker;
			if (Integer.parseInt("0") != 0) {
				step = 10;
				marker = "0";
				first = null;
			} else {
				first = list.get(0);
				marker = "0";
				step = 8;
			}
			TextView textView;
			int count;
			if (step != 0) {
				textView = topTweetText;
				marker = "0";
				count = 0;
			} else {
				count = step + 13;
				textView = null;
				first = null;
			}
			String text;
			String newline;
			if (Integer.parseInt(marker) != 0) {
				count += 12;
				text = null;
				newline = null;
			} else {
				text = first.text;
				count += 15;
				newline = "\n";
				marker = "0";
			}
			String space;
			if (count != 0) {
				space = " ";
				marker = "0";
				count = 0;
			} else {
				count += 9;
				space = null;
			}
			int count2;
			S11_00_001_01 self;
			if (Integer.parseInt(marker) != 0) {
				count2 = count + 8;
				self = null;
			} else {
				textView.setText(text.replace(newline, space));
				count2 = count + 13;
				self = this;
				marker = "0";
			}
			TextView dateView;
			String date;
			if (count2 != 0) {
				dateView = self.topTweetDate;
				date = first.date;
				marker = "0";
				count2 = 0;
			} else {
				count2 += 11;
				dateView = null;
				date = null;
			}
			Activity host;
			if (Integer.parseInt(marker) != 0) {
				count2 += 7;
				host = null;
				flag2 = marker;
				topTweetId = 1;
			} else {
				dateView.setText(date);
				count2 += 7;
				host = this;
			}
			View topTweet;
			if (count2 != 0) {
				topTweet = host.findViewById(topTweetId);
				flag2 = "0";
			} else {
				topTweet = null;
			}
			Activity host2;
			if (Integer.parseInt(flag2) != 0) {
				host2 = null;
				dividerId = 1;
			} else {
				topTweet.setVisibility(0);
				host2 = this;
			}
			host2.findViewById(dividerId).setVisibility(0);
			for (; index < tweetItems.size(); index++) {
				addTweetView(Integer.parseInt("0") != 0 ? null : tweetItems.get(index));
			}
			updateListLayout(tweetList);
		} else {
			int step;
			View topTweet;
			if (Integer.parseInt("0") != 0) {
				step = 5;
				topTweet = null;
			} else {
				topTweet = findViewById(R.id.layout_top_tweet);
				step = 3;
				index = 8;
			}
			if (step != 0) {
				topTweet.setVisibility(index);
				activity = this;
			} else {
				dividerId = 1;
			}
			activity.findViewById(dividerId).setVisibility(8);
		}
	}

	private void addDiaryView(DiaryEntry entry) {
		LayoutInflater inflater = LayoutInflater.from(this);
		String marker = "0";
		int layoutId;
		int step;
		String flag;
		if (Integer.parseInt("0") != 0) {
			layoutId = 1;
			flag = "0";
			step = 8;
		} else {
			layoutId = R.layout.item_list_diary_s11_00_001_01;
			step = 2;
			flag = "0";
		}
		TextView viewCountText = null;
		View itemView;
		if (step != 0) {
			itemView = inflater.inflate(layoutId, null);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View clicked) {
					// opens the diary detail screen
					Intent intent = new Intent(S11_00_001_01.this, S11_00_004_01.class);
					int key = StringDecoder.key();
					intent.putExtra(StringDecoder.decode(-10,
							key * 3 % key == 0 ? "" : TextHelper.transform("", 117)),
							S11_00_001_01.getSelfCode(S11_00_001_01.this));
					int key2 = StringDecoder.key();
					intent.putExtra(StringDecoder.decode(97,
							key2 * 4 % key2 != 0 ? StringDecoder.decode(43, "") : ""),
							entry.diaryId);
					(Integer.parseInt("0") != 0 ? null : S11_00_001_01.this).startActivityForResult(intent, 5);
				}
			});
			flag = "0";
			step = 0;
		} else {
			step += 10;
			itemView = null;
		}
		View found;
		if (Integer.parseInt(flag) != 0) {
			step += 9;
			found = null;
		} else {
			found = itemView.findViewById(R.id.text_createdate);
			step += 15;
			flag = "0";
		}
		TextView createDateText;
		if (step != 0) {
			createDateText = (TextView) found;
			found = itemView.findViewById(R.id.text_diarytitle);
			flag = "0";
			step = 0;
		} else {
			step += 13;
			createDateText = null;
		}
		TextView titleText;
		if (Integer.parseInt(flag) != 0) {
			step += 9;
			titleText = null;
		} else {
			titleText = (TextView) found;
			found = itemView.findViewById(R.id.layout_count);
			step += 9;
			flag = "0";
		}
		int step2;
		View countLayout;
		if (step != 0) {
			View commentCountView = itemView.findViewById(R.id.text_receivedcommentcount);
			flag = "0";
			step2 = 0;
			countLayout = found;
			found = commentCountView;
		} else {
			step2 = step + 4;
			countLayout = null;
		}
		TextView commentCountText;
		if (Integer.parseInt(flag) != 0) {
			step2 += 8;
			commentCountText = null;
		} else {
			commentCountText = (TextView) found;
			found = itemView.findViewById(R.id.text_imagecount);
			step2 += 6;
			flag = "0";
		}
		TextView imageCountText;
		if (step2 != 0) {
			imageCountText = (TextView) found;
			found = itemView.findViewById(R.id.text_pageviewcount);
		} else {
			imageCountText = null;
			marker = flag;
		}
		if (Integer.parseInt(marker) == 0) {
			viewCountText = (TextView) found;
			createDateText.setText(entry.createDate);
		}
		titleText.setText(entry.title);
		if (entry.commentCount <= 0 && entry.imageCount <= 0) {
			countLayout.setVisibility(4);
		} else {
			countLayout.setVisibility(0);
		}
		if (entry.imageCount > 0) {
			imageCountText.setVisibility(0);
			imageCountText.setText("" + entry.imageCount);
		} else {
			imageCountText.setVisibility(8);
		}
		if (entry.commentCount > 0) {
			commentCountText.setVisibility(0);
			commentCountText.setText("" + entry.commentCount);
		} else {
			commentCountText.setVisibility(8);
		}
		StringBuilder builder = new StringBuilder();
		int key = StringDecoder.key();
		viewCountText.setText(builder.append(StringDecoder.decode(133,
				key * 5 % key != 0
				? TextHelper.transform("", 67) : "")).append(entry.pageViewCount).toString());
		diaryList.addView(itemView);
	}

	public boolean isActionEnabled(String type) {
		int parsed = Integer.parseInt("0");
		boolean enabled = true;
		int key;
		int divisor;
		int factor;
		if (parsed != 0) {
			key = 1;
			divisor = 1;
			factor = 1;
		} else {
			key = TextHelper.randomNumber();
			divisor = key;
			factor = 2;
		}
		if (!TextHelper.transform(key * factor % divisor != 0
				? TextHelper.transform("", 24) : "", 107).equals(type)) {
			int key2 = TextHelper.randomNumber();
			if (!TextHelper.transform(key2 * 3 % key2 == 0 ? ""
					: TextHelper.transform("", 33), 4).equals(type) || "".equals(profile.getRelationStatus())) {
				return enabled;
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		int messageId = 1;
		switch (requestCode) {
			case 1:
				if (resultCode == -1) {
					RecordData record = profile;
					int state;
					if (Integer.parseInt("0") != 0) {
						state = 13;
					} else {
						record.setRequestStatus("");
						state = 14;
					}
					S11_00_001_01 activity;
					if (state != 0) {
						messageId = R.string.message_friend_request_wait_approval;
						activity = this;
					} else {
						activity = null;
					}
					activity.showMessage(activity.getString(messageId));
				}
				return;
			case 2:
				if (resultCode == 1) {
					break;
				}
				return;
			case 3:
				if (resultCode == 2) {
					isUpdated = false;
					return;
				}
				if (resultCode == 3) {
					break;
				}
				return;
			case 4:
			case 5:
			case 6:
				clearData();
				loadData();
				return;
			default:
				return;
		}
		isUpdated = true;
	}
}
