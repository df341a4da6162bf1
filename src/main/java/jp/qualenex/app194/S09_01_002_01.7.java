package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.config.ApiClient;
import app.data.AgendaItem;
import app.data.RecordData;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

public class S09_01_002_01 extends BaseActivity2 {
	private boolean hasPhoto = false;
	private boolean busy = false;
	private boolean hasPrefs = false;
	private ArrayList<AgendaItem> items = new ArrayList<AgendaItem>();
	private RecordData profile;
	private TextView jobProfilePublishText;
	int arrowImageRes = 0;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		int requestCode = 10;
		int introState = 12;
		int thumbnailState = 15;
		String altText = "0";
		int hiddenVisibility = 8;
		int enterAnim = R.anim.slide_in_right;
		String numberText = "0";
		int offset = 0;
		View nullView = null;
		int value = 1;
		Runnable runnable;
		Intent intent;
		ImageView tabButton;
		int imageRes;
		Intent resultIntent;
		Intent topIntent;
		String keySource;
		int keyShift;
		Activity activity;
		// Intent extra keys are decoded at runtime.
		switch (id) {
		case R.id.button__no_leisure:
		case R.id.button_all_category:
		case R.id.button_prof_leisure: {
			intent = new Intent(this, S37_LeisureSetting.class);
			int seed1 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0 ? TextHelper.transform("", 97) : "", 15), true);
			int seed2 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed2 * 2 % seed2 != 0 ? TextHelper.transform("", 49) : "", 6), true);
			hasPrefs = true;
			startActivity(intent);
			break;
		}
		case R.id.button_dating: {
			resultIntent = new Intent(this, S09_08_111_06_With.class);
			int seed1 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(78, "") : "", 1085), true);
			int seed2 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed2 * 4 % seed2 == 0 ? "" : TextHelper.transform("", 39), 3), true);
			requestCode = 11;
			startActivityForResult(resultIntent, requestCode);
			break;
		}
		case R.id.button_detailprofile: {
			resultIntent = new Intent(this, S09_08_111_01.class);
			int seed1 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0 ? TextHelper.transform("", 78) : "", 225), true);
			requestCode = 9;
			startActivityForResult(resultIntent, requestCode);
			break;
		}
		case R.id.button_footer_type: {
			topIntent = new Intent(this, S36_00_000_01.class);
			// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
			topIntent.setFlags(335544320);
			int seed1 = TextHelper.randomNumber();
			keySource = seed1 * 3 % seed1 != 0 ? TextHelper.transform("", 69) : "";
			keyShift = 1197;
			topIntent.putExtra(TextHelper.transform(keySource, keyShift), true);
			startActivity(topIntent);
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.button_gallery: {
			int galleryState = 14;
			topIntent = new Intent(this, S13_00_001_00.class);
			if (Integer.parseInt("0") != 0) {
				topIntent = null;
				galleryState = 8;
			} else {
				topIntent.setFlags(335544320);
			}
			if (galleryState != 0) {
				startActivity(topIntent);
				overridePendingTransition(0, 0);
				return;
			}
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.button_introduction: {
			Intent screenIntent = new Intent(this, S09_08_111_02.class);
			if (Integer.parseInt("0") != 0) {
				introState = 14;
			} else {
				startActivityForResult(screenIntent, 2);
			}
			if (introState != 0) {
				activity = this;
				activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
				return;
			}
			activity = null;
			enterAnim = 1;
			activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
			return;
		}
		case R.id.button_jobs: {
			Intent screenIntent = new Intent(this, S09_08_111_04.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(58, "") : "", 150), true);
			startActivityForResult(screenIntent, 12);
			break;
		}
		case R.id.button_lifestyle: {
			Intent screenIntent = new Intent(this, S09_08_111_05.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 3 % seed1 != 0 ? TextHelper.transform("", 1) : "", 94), true);
			startActivityForResult(screenIntent, 13);
			break;
		}
		case R.id.button_mail: {
			topIntent = new Intent(this, S09_03_000_00.class);
			topIntent.setFlags(335544320);
			int seed1 = TextHelper.randomNumber();
			topIntent.putExtra(TextHelper.transform(seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(24, ""), 9), true);
			int seed2 = TextHelper.randomNumber();
			keySource = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(115, "") : "";
			keyShift = -4;
			topIntent.putExtra(TextHelper.transform(keySource, keyShift), true);
			startActivity(topIntent);
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.button_marriage: {
			resultIntent = new Intent(this, S09_08_111_07.class);
			int seed1 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(28, "") : "", 105), true);
			requestCode = 14;
			startActivityForResult(resultIntent, requestCode);
			break;
		}
		case R.id.button_mypage:
			openMyPage();
			return;
		case R.id.button_profileImageSetting:
		case R.id.button_thumbnail1:
		case R.id.button_thumbnail2: {
			intent = new Intent(this, S09_08_012_00.class);
			hasPhoto = true;
			int seed1 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed1 * 4 % seed1 == 0 ? "" : TextHelper.transform("", 84), 5), true);
			startActivity(intent);
			break;
		}
		case R.id.button_profilesetting:
			startActivityForResult(new Intent(this, S09_08_111_00.class), 1);
			return;
		case R.id.button_purebbs:
			openPureBbs();
			return;
		case R.id.button_rooks_profile: {
			resultIntent = new Intent(this, S09_08_111_03.class);
			int seed1 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed1 * 5 % seed1 != 0 ? TextHelper.transform("", 74) : "", 93), true);
			startActivityForResult(resultIntent, requestCode);
			break;
		}
		case R.id.button_settingguestbook:
			startActivityForResult(new Intent(this, S09_08_023_00.class), 8);
			return;
		case R.id.button_tab_profile: {
			String state;
			View profileLayout;
			int step;
			if (Integer.parseInt("0") != 0) {
				state = "0";
				profileLayout = null;
				step = 9;
			} else {
				profileLayout = findViewById(R.id.layout_tab_profile);
				state = "0";
				step = 8;
			}
			int timelineLayoutId;
			Activity owner;
			int step2;
			if (step != 0) {
				profileLayout.setVisibility(0);
				timelineLayoutId = R.id.layout_tab_timeline;
				owner = this;
				state = "0";
				step2 = 0;
			} else {
				step2 = step + 12;
				owner = null;
				timelineLayoutId = 1;
			}
			int step3;
			View timelineLayout;
			if (Integer.parseInt(state) != 0) {
				step3 = step2 + 10;
				timelineLayout = null;
				hiddenVisibility = 0;
			} else {
				timelineLayout = owner.findViewById(timelineLayoutId);
				step3 = step2 + 3;
				state = "0";
			}
			int profileButtonId;
			Activity owner2;
			if (step3 != 0) {
				timelineLayout.setVisibility(hiddenVisibility);
				profileButtonId = R.id.button_tab_profile;
				owner2 = this;
				state = "0";
			} else {
				offset = step3 + 6;
				owner2 = null;
				profileButtonId = 1;
			}
			int step4;
			ImageView profileButton;
			if (Integer.parseInt(state) != 0) {
				step4 = offset + 5;
				altText = state;
				profileButton = null;
			} else {
				profileButton = (ImageButton) owner2.findViewById(profileButtonId);
				step4 = offset + 9;
			}
			if (step4 != 0) {
				profileButton.setImageResource(R.drawable._11_bt_content_1607);
			} else {
				numberText = altText;
			}
			Activity owner3;
			if (Integer.parseInt(numberText) != 0) {
				owner3 = null;
			} else {
				value = R.id.button_tab_timeline;
				owner3 = this;
			}
			tabButton = (ImageButton) owner3.findViewById(value);
			imageRes = R.drawable._11_bt_content_1608;
			tabButton.setImageResource(imageRes);
			return;
		}
		case R.id.button_tab_timeline: {
			String state;
			View profileLayout;
			int step;
			int profileVisibility;
			if (Integer.parseInt("0") != 0) {
				state = "0";
				profileLayout = null;
				step = 13;
				profileVisibility = 0;
			} else {
				profileLayout = findViewById(R.id.layout_tab_profile);
				step = 7;
				state = "0";
				profileVisibility = 8;
			}
			int timelineLayoutId;
			Activity owner;
			int step2;
			if (step != 0) {
				profileLayout.setVisibility(profileVisibility);
				timelineLayoutId = R.id.layout_tab_timeline;
				owner = this;
				state = "0";
				step2 = 0;
			} else {
				step2 = step + 8;
				owner = null;
				timelineLayoutId = 1;
			}
			int step3;
			View timelineLayout;
			if (Integer.parseInt(state) != 0) {
				step3 = step2 + 4;
				timelineLayout = null;
			} else {
				timelineLayout = owner.findViewById(timelineLayoutId);
				step3 = step2 + 4;
				state = "0";
			}
			int profileButtonId;
			Activity owner2;
			if (step3 != 0) {
				timelineLayout.setVisibility(0);
				profileButtonId = R.id.button_tab_profile;
				owner2 = this;
				state = "0";
			} else {
				offset = step3 + 11;
				owner2 = null;
				profileButtonId = 1;
			}
			ImageView profileButton;
			if (Integer.parseInt(state) != 0) {
				offset += 7;
				altText = state;
				profileButton = null;
			} else {
				profileButton = (ImageButton) owner2.findViewById(profileButtonId);
				offset += 13;
			}
			if (offset != 0) {
				profileButton.setImageResource(R.drawable._11_bt_content_1609);
			} else {
				numberText = altText;
			}
			Activity owner3;
			if (Integer.parseInt(numberText) != 0) {
				owner3 = null;
			} else {
				value = R.id.button_tab_timeline;
				owner3 = this;
			}
			tabButton = (ImageButton) owner3.findViewById(value);
			imageRes = R.drawable._11_bt_content_1610;
			tabButton.setImageResource(imageRes);
			return;
		}
		case R.id.button_twit: {
			if (isRestricted(2)) {
				return;
			}
			intent = new Intent(this, S09_06_004_00.class);
			int seed1 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0 ? TextHelper.transform("", 10) : "", 16), true);
			int seed2 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(34, ""), 2257), true);
			int seed3 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed3 * 5 % seed3 == 0 ? "" : TextHelper.transform("", 2), 75), true);
			busy = true;
			startActivity(intent);
			break;
		}
		case R.id.button_wantpartner: {
			Intent screenIntent = new Intent(this, S09_08_111_09.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0 ? StringDecoder.decode(69, "") : "", 66), true);
			startActivityForResult(screenIntent, 15);
			break;
		}
		case R.id.button_writediary:
			startActivityForResult(new Intent(this, S09_05_011_00.class), 5);
			return;
		case R.id.button_writetweet: {
			Intent screenIntent = new Intent(this, S09_06_004_00.class);
			S09_01_002_01 self;
			if (Integer.parseInt("0") != 0) {
				self = null;
				screenIntent = null;
			} else {
				offset = 1;
				self = this;
			}
			self.busy = offset != 0;
			startActivityForResult(screenIntent, 7);
			return;
		}
		case R.id.imageButtonCategory: {
			showProgress();
			ApiClient client = Integer.parseInt("0") != 0 ? null : new ApiClient(this);
			client.requestLeisureData(new LeisureDataCallback(this), profile.getTypeZ2());
			return;
		}
		case R.id.image_thumbnail: {
			Intent screenIntent = new Intent(this, S09_08_012_00.class);
			S09_01_002_01 self;
			boolean photoFlag;
			if (Integer.parseInt("0") != 0) {
				altText = "0";
				screenIntent = null;
				self = null;
				photoFlag = false;
			} else {
				self = this;
				photoFlag = true;
				thumbnailState = 14;
			}
			if (thumbnailState != 0) {
				self.hasPhoto = photoFlag;
				startActivityForResult(screenIntent, 0);
			} else {
				numberText = altText;
			}
			if (Integer.parseInt(numberText) != 0) {
				activity = null;
				enterAnim = 1;
				activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
				return;
			}
			activity = this;
			activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
			return;
		}
		case R.id.image_thumbnail0: {
			if (items.size() == 1) {
				if (TextUtils.isEmpty(items.get(0).getCode())) {
					return;
				}
				ArrayList<AgendaItem> list = items;
				AgendaItem first;
				int step;
				if (Integer.parseInt("0") != 0) {
					first = null;
					step = 11;
				} else {
					first = list.get(0);
					step = 14;
				}
				int divisor;
				String code;
				if (step != 0) {
					code = first.getCode();
					value = TextHelper.randomNumber();
					divisor = value;
				} else {
					code = null;
					divisor = 1;
				}
				if (code.contains(TextHelper.transform(value * 5 % divisor == 0 ? "" : TextHelper.transform("", 29), 2))) {
					return;
				}
			}
			showThumbnail(0);
			return;
		}
		case R.id.image_thumbnail1:
			showThumbnail(1);
			return;
		case R.id.image_thumbnail2:
			showThumbnail(2);
			return;
		case R.id.layout_title_interest: {
			int arrowRes;
			if (findViewById(R.id.layout_interest_content).getVisibility() == 0) {
				View contentLayout;
				if (Integer.parseInt("0") != 0) {
					contentLayout = null;
					hiddenVisibility = 0;
				} else {
					contentLayout = findViewById(R.id.layout_interest_content);
				}
				contentLayout.setVisibility(hiddenVisibility);
				arrowRes = R.drawable.bt_content_2098;
			} else {
				(Integer.parseInt("0") == 0 ? findViewById(R.id.layout_interest_content)
						: nullView).setVisibility(0);
				arrowRes = R.drawable.bt_content_2097;
			}
			arrowImageRes = arrowRes;
			runnable = new Runnable() {
				@Override
				public void run() {
					S09_01_002_01 screen = S09_01_002_01.this;
					if (screen.arrowImageRes != 0) {
						((ImageView) screen.findViewById(R.id.image_interest_rightarrow))
								.setImageResource(S09_01_002_01.this.arrowImageRes);
					}
				}
			};
			runOnUiThread(runnable);
			return;
		}
		case R.id.layout_title_lifestyle: {
			int arrowRes;
			if (findViewById(R.id.layout_lifestyle).getVisibility() == 0) {
				View contentLayout;
				if (Integer.parseInt("0") != 0) {
					contentLayout = null;
					hiddenVisibility = 0;
				} else {
					contentLayout = findViewById(R.id.layout_lifestyle);
				}
				contentLayout.setVisibility(hiddenVisibility);
				arrowRes = R.drawable.bt_content_2098;
			} else {
				(Integer.parseInt("0") == 0 ? findViewById(R.id.layout_lifestyle) : nullView)
						.setVisibility(0);
				arrowRes = R.drawable.bt_content_2097;
			}
			arrowImageRes = arrowRes;
			runnable = new Runnable() {
				@Override
				public void run() {
					S09_01_002_01 screen = S09_01_002_01.this;
					if (screen.arrowImageRes != 0) {
						((ImageView) screen.findViewById(R.id.image_lifestyle_rightarrow))
								.setImageResource(S09_01_002_01.this.arrowImageRes);
					}
				}
			};
			runOnUiThread(runnable);
			return;
		}
		case R.id.row_content: {
			Intent screenIntent = new Intent(this, S09_01_002_03.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(16, "") : "", 1155), profile);
			startActivityForResult(screenIntent, 3);
			return;
		}
		case R.id.row_friend: {
			Intent screenIntent = new Intent(this, S26_00_001_FriendListActivity.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 4 % seed1 == 0 ? ""
					: StringDecoder.decode(101, ""), 4), "");
			startActivityForResult(screenIntent, 4);
			return;
		}
		case R.id.row_priority: {
			int arrowRes;
			if (findViewById(R.id.layout_content_priority).getVisibility() == 0) {
				View contentLayout;
				if (Integer.parseInt("0") != 0) {
					contentLayout = null;
					hiddenVisibility = 0;
				} else {
					contentLayout = findViewById(R.id.layout_content_priority);
				}
				contentLayout.setVisibility(hiddenVisibility);
				arrowRes = R.drawable.bt_content_2098;
			} else {
				(Integer.parseInt("0") == 0 ? findViewById(R.id.layout_content_priority)
						: nullView).setVisibility(0);
				arrowRes = R.drawable.bt_content_2097;
			}
			arrowImageRes = arrowRes;
			runnable = new Runnable() {
				@Override
				public void run() {
					S09_01_002_01 screen = S09_01_002_01.this;
					if (screen.arrowImageRes != 0) {
						((ImageView) screen.findViewById(R.id.image_priority_rightarrow))
								.setImageResource(S09_01_002_01.this.arrowImageRes);
					}
				}
			};
			runOnUiThread(runnable);
			return;
		}
		default:
			return;
		}
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

}
