package jp.qualenex.app194;

import app.data.RecordData;
import lang.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import jp.qualenex.app194.view.TextHelper;

public class S09_01_002_02 extends BaseActivity2 {
	private TextView addressView;
	private TextView marriedView;
	private TextView childView;
	private TextView jobView;
	private TextView categoryView;
	private TextView bloodView;
	private TextView straightView;
	private TextView deviceView;
	private TextView extraView;
	private ImageButton actionButton;
	RecordData profile;

	/**
	 * 基本プロフィールの更新
	 */
	private void updateBasicProfiles() {
		String state = "0";
		RecordData data;
		S09_01_002_02 screen;
		if (Integer.parseInt("0") != 0) {
			data = null;
			screen = null;
		} else {
			data = this.profile;
			screen = this;
		}
		boolean bloodChanged = screen.isChangedValue(data.getStateC(), this.profile.getTypeT2());
		int bloodRowId = R.id.row_blood;
		String stateAlt = "0";
		// number of hidden rows
		int suggestNumber;
		if (bloodChanged && !TextUtils.isEmpty(this.profile.getStateB()) && !"".equals(this.profile.getStateB())) {
			int factor = TextHelper.factor();
			String format;
			if (factor * 4 % factor == 0) {
				format = "";
			} else {
				format = StringDecoder.decode(41, "");
			}
			int step;
			String flag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				step = 10;
			} else {
				format = TextHelper.transform(format, 86);
				flag = "0";
				step = 3;
			}
			String value;
			if (step != 0) {
				value = this.profile.getStateB();
				flag = "0";
				step = 0;
			} else {
				step += 5;
				value = null;
			}
			String extra;
			if (Integer.parseInt(flag) != 0) {
				step += 5;
				extra = null;
			} else {
				extra = this.profile.getAmountG();
				step += 6;
				flag = "0";
			}
			if (step != 0) {
				setProfileText(format, value, extra, bloodView);
				flag = "0";
			}
			Activity activity;
			if (Integer.parseInt(flag) != 0) {
				activity = null;
				bloodRowId = 1;
			} else {
				activity = this;
			}
			activity.findViewById(bloodRowId).setVisibility(View.VISIBLE);
			suggestNumber = 0;
		} else {
			this.findViewById(R.id.row_blood).setVisibility(View.GONE);
			suggestNumber = 1;
		}

		boolean straightEmpty = TextUtils.isEmpty(this.profile.getTextB2());
		int straightRowId = R.id.row_staright;
		if (!straightEmpty && !"".equals(this.profile.getTextB2())) {
			int factor = TextHelper.factor();
			String format;
			if (factor * 2 % factor == 0) {
				format = "";
			} else {
				format = TextHelper.transform("", 124);
			}
			int step;
			String flag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				step = 6;
			} else {
				format = TextHelper.transform(format, 3);
				flag = "0";
				step = 4;
			}
			String value;
			int count;
			if (step != 0) {
				value = this.profile.getTextB2();
				flag = "0";
				count = 0;
			} else {
				count = step + 13;
				value = null;
			}
			String extra;
			if (Integer.parseInt(flag) != 0) {
				count += 7;
				extra = null;
			} else {
				extra = this.profile.getAmountG();
				count += 9;
				flag = "0";
			}
			if (count != 0) {
				setProfileText(format, value, extra, straightView);
				flag = "0";
			}
			Activity activity;
			if (Integer.parseInt(flag) != 0) {
				activity = null;
				straightRowId = 1;
			} else {
				activity = this;
			}
			activity.findViewById(straightRowId).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.row_staright).setVisibility(View.GONE);
			suggestNumber++;
		}

		boolean deviceEmpty = TextUtils.isEmpty(this.profile.getTypeO());
		int deviceRowId = R.id.row_device;
		int childStep = 15;
		if (!deviceEmpty && !"".equals(this.profile.getTypeO())) {
			TextView view = deviceView;
			String device;
			int step;
			if (Integer.parseInt("0") != 0) {
				device = null;
				step = 13;
			} else {
				device = this.profile.getTypeO();
				step = 15;
			}
			Activity activity;
			if (step != 0) {
				view.setText(device);
				activity = this;
			} else {
				activity = null;
				deviceRowId = 1;
			}
			activity.findViewById(deviceRowId).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.row_device).setVisibility(View.GONE);
			suggestNumber++;
		}

		String birthPublish;
		S09_01_002_02 birthScreen;
		if (Integer.parseInt("0") != 0) {
			birthPublish = null;
			birthScreen = null;
		} else {
			birthPublish = this.profile.getStateA();
			birthScreen = this;
		}
		boolean birthChanged = isChangedValue(birthPublish, birthScreen.profile.getTypeT2());
		int birthRowId = R.id.row_birthcity;
		View row;
		if (birthChanged) {
			if (!TextUtils.isEmpty(this.profile.getCountB()) && !"".equals(this.profile.getCountB())) {
				RecordData birthData = this.profile;
				String publish;
				int publishFactor;
				int divisor;
				if (Integer.parseInt("0") != 0) {
					publish = null;
					publishFactor = 1;
					divisor = 1;
				} else {
					publish = birthData.getStateA();
					publishFactor = TextHelper.factor();
					divisor = publishFactor;
				}
				if (publish.equals(TextHelper.transform(publishFactor * 3 % divisor == 0 ? ""
						: TextHelper.transform("", 74), 225))) {
					this.findViewById(R.id.image_birthcity_friend).setVisibility(View.VISIBLE);
				} else {
					this.findViewById(R.id.image_birthcity_friend).setVisibility(View.GONE);
				}
				String city;
				int step;
				S09_01_002_02 cityScreen;
				if (Integer.parseInt("0") != 0) {
					city = null;
					step = 11;
					cityScreen = null;
				} else {
					city = this.profile.getCountB();
					cityScreen = this;
					step = 14;
				}
				if (step != 0) {
					setCityText(city, cityScreen.addressView);
				}
				this.findViewById(R.id.row_birthcity).setVisibility(View.VISIBLE);
			} else {
				String flag;
				View friendIcon;
				int step;
				int visibility;
				if (Integer.parseInt("0") != 0) {
					flag = "0";
					friendIcon = null;
					step = 10;
					visibility = View.VISIBLE;
				} else {
					friendIcon = this.findViewById(R.id.image_birthcity_friend);
					flag = "0";
					step = 4;
					visibility = View.GONE;
				}
				TextView cityView;
				int count;
				if (step != 0) {
					friendIcon.setVisibility(visibility);
					cityView = this.addressView;
					flag = "0";
					count = 0;
				} else {
					count = step + 12;
					cityView = null;
				}
				if (Integer.parseInt(flag) != 0) {
					count += 12;
				} else {
					cityView.setText(R.string.title_profile_not_set);
					count += 9;
				}
				Activity activity;
				if (count != 0) {
					activity = this;
				} else {
					activity = null;
					birthRowId = 1;
				}
				row = activity.findViewById(birthRowId);
				row.setVisibility(View.GONE);
				suggestNumber++;
			}
		} else {
			row = this.findViewById(R.id.row_birthcity);
			row.setVisibility(View.GONE);
			suggestNumber++;
		}

		String jobPublish;
		S09_01_002_02 jobScreen;
		if (Integer.parseInt("0") != 0) {
			jobPublish = null;
			jobScreen = null;
		} else {
			jobPublish = this.profile.getTitleM2();
			jobScreen = this;
		}
		if (isChangedValue(jobPublish, jobScreen.profile.getTypeT2()) && !TextUtils.isEmpty(this.profile.getDateA())
				&& !"".equals(this.profile.getDateA()) && !"".equals(this.profile.getDateA())) {
			int factor = TextHelper.factor();
			String notSet;
			if (factor * 5 % factor == 0) {
				notSet = "";
			} else {
				notSet = TextHelper.transform("", 83);
			}
			if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(notSet, 345) : notSet).equals(this.profile.getDateA())) {
				RecordData jobData = this.profile;
				String publish;
				int publishFactor;
				int divisor;
				if (Integer.parseInt("0") != 0) {
					publish = null;
					publishFactor = 1;
					divisor = 1;
				} else {
					publish = jobData.getTitleM2();
					publishFactor = TextHelper.factor();
					divisor = publishFactor;
				}
				if (publish.equals(TextHelper.transform(publishFactor * 4 % divisor == 0 ? "" : TextHelper.transform("", 15), 3))) {
					this.findViewById(R.id.image_job_friend).setVisibility(View.VISIBLE);
				} else {
					this.findViewById(R.id.image_job_friend).setVisibility(View.GONE);
				}
				int formatFactor = TextHelper.factor();
				String format;
				if (formatFactor * 5 % formatFactor != 0) {
					format = StringDecoder.decode(60, "");
				} else {
					format = "";
				}
				int step;
				String flag;
				if (Integer.parseInt("0") != 0) {
					flag = "0";
					step = 13;
				} else {
					format = TextHelper.transform(format, 6);
					flag = "0";
					step = 14;
				}
				String value;
				int count;
				if (step != 0) {
					value = this.profile.getDateA();
					flag = "0";
					count = 0;
				} else {
					count = step + 13;
					value = null;
				}
				int total;
				String extra;
				if (Integer.parseInt(flag) != 0) {
					total = count + 7;
					extra = null;
				} else {
					extra = this.profile.getAmountG();
					total = count + 3;
					flag = "0";
				}
				if (total != 0) {
					setProfileText(format, value, extra, jobView);
					flag = "0";
				}
				int rowId;
				Activity activity;
				if (Integer.parseInt(flag) != 0) {
					rowId = 1;
					activity = null;
				} else {
					rowId = R.id.row_job;
					activity = this;
				}
				activity.findViewById(rowId).setVisibility(View.VISIBLE);
			} else {
				this.findViewById(R.id.row_job).setVisibility(View.GONE);
				suggestNumber++;
			}
		} else {
			this.findViewById(R.id.row_job).setVisibility(View.GONE);
			suggestNumber++;
		}

		String incomePublish;
		S09_01_002_02 incomeScreen;
		if (Integer.parseInt("0") != 0) {
			incomePublish = null;
			incomeScreen = null;
		} else {
			incomePublish = this.profile.getTitleZ();
			incomeScreen = this;
		}
		boolean incomeChanged = isChangedValue(incomePublish, incomeScreen.profile.getTypeT2());
		int incomeRowId = R.id.row_income;
		if (incomeChanged) {
			RecordData incomeData = this.profile;
			String publish;
			int publishFactor;
			int divisor;
			if (Integer.parseInt("0") != 0) {
				publish = null;
				publishFactor = 1;
				divisor = 1;
			} else {
				publish = incomeData.getTitleZ();
				publishFactor = TextHelper.factor();
				divisor = publishFactor;
			}
			if (publish.equals(TextHelper.transform(publishFactor * 3 % divisor != 0 ? TextHelper.transform("", 112) : "", 122))) {
				this.findViewById(R.id.image_income_friend).setVisibility(View.VISIBLE);
			} else {
				this.findViewById(R.id.image_income_friend).setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(this.profile.getTypeX2()) && !"".equals(this.profile.getTypeX2())) {
				int factor = TextHelper.factor();
				String format;
				if (factor * 3 % factor == 0) {
					format = "";
				} else {
					format = TextHelper.transform("", 41);
				}
				int step;
				String flag;
				if (Integer.parseInt("0") != 0) {
					flag = "0";
					step = 7;
				} else {
					format = TextHelper.transform(format, 107);
					flag = "0";
					step = 12;
				}
				String value;
				int count;
				if (step != 0) {
					value = this.profile.getTypeX2();
					count = 0;
					flag = "0";
				} else {
					count = step + 14;
					value = null;
				}
				int total;
				String extra;
				if (Integer.parseInt(flag) != 0) {
					total = count + 6;
					extra = null;
				} else {
					extra = this.profile.getAmountG();
					total = count + 4;
					flag = "0";
				}
				if (total != 0) {
					setProfileText(format, value, extra, categoryView);
					flag = "0";
				}
				Activity activity;
				if (Integer.parseInt(flag) != 0) {
					activity = null;
					incomeRowId = 1;
				} else {
					activity = this;
				}
				activity.findViewById(incomeRowId).setVisibility(View.VISIBLE);
			} else {
				this.findViewById(R.id.row_income).setVisibility(View.GONE);
				suggestNumber++;
			}
		} else {
			int factor = TextHelper.factor();
			String closed;
			if (factor * 3 % factor != 0) {
				closed = StringDecoder.decode(117, "");
			} else {
				closed = "";
			}
			TextView publishView;
			int textId;
			if ((Integer.parseInt("0") == 0 ? TextHelper.transform(closed, -63) : closed).equals(this.profile.getTitleZ())) {
				publishView = this.categoryView;
				textId = R.string.title_profile_publish_closed;
				publishView.setText(textId);
			} else {
				int friendFactor = TextHelper.factor();
				String friend;
				if (friendFactor * 5 % friendFactor != 0) {
					friend = TextHelper.transform("", 75);
				} else {
					friend = "";
				}
				if ((Integer.parseInt("0") == 0 ? TextHelper.transform(friend, 64) : friend).equals(this.profile.getTitleZ())) {
					publishView = this.categoryView;
					textId = R.string.title_profile_publish_friend;
					publishView.setText(textId);
				}
			}
			this.findViewById(R.id.row_income).setVisibility(View.GONE);
			suggestNumber++;
		}

		if (!TextUtils.isEmpty(this.profile.getMaritalStatus()) && !"".equals(this.profile.getMaritalStatus())) {
			int factor = TextHelper.factor();
			String format;
			if (factor * 4 % factor == 0) {
				format = "";
			} else {
				format = StringDecoder.decode(99, "");
			}
			int step;
			String flag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				step = 13;
			} else {
				format = TextHelper.transform(format, -1);
				flag = "0";
				step = 10;
			}
			String value;
			int count;
			if (step != 0) {
				value = this.profile.getMaritalStatus();
				flag = "0";
				count = 0;
			} else {
				count = step + 10;
				value = null;
			}
			int total;
			String extra;
			if (Integer.parseInt(flag) != 0) {
				total = count + 15;
				extra = null;
			} else {
				extra = this.profile.getAmountG();
				total = count + 13;
				flag = "0";
			}
			if (total != 0) {
				setProfileText(format, value, extra, marriedView);
				flag = "0";
			}
			int rowId;
			Activity activity;
			if (Integer.parseInt(flag) != 0) {
				rowId = 1;
				activity = null;
			} else {
				rowId = R.id.row_married;
				activity = this;
			}
			activity.findViewById(rowId).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.row_married).setVisibility(View.GONE);
			suggestNumber++;
		}

		if (!TextUtils.isEmpty(this.profile.getFlagB()) && !"".equals(this.profile.getFlagB())) {
			int factor = TextHelper.factor();
			String format;
			if (factor * 3 % factor != 0) {
				format = TextHelper.transform("", 99);
			} else {
				format = "";
			}
			String flag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				childStep = 8;
			} else {
				format = TextHelper.transform(format, 1);
				flag = "0";
			}
			String value;
			int count;
			if (childStep != 0) {
				value = this.profile.getFlagB();
				flag = "0";
				count = 0;
			} else {
				count = childStep + 13;
				value = null;
			}
			String extra;
			if (Integer.parseInt(flag) != 0) {
				count += 14;
				stateAlt = flag;
				extra = null;
			} else {
				extra = this.profile.getAmountG();
				count += 2;
			}
			if (count != 0) {
				setProfileText(format, value, extra, childView);
			} else {
				state = stateAlt;
			}
			Activity activity;
			int rowId;
			if (Integer.parseInt(state) != 0) {
				activity = null;
				rowId = 1;
			} else {
				rowId = R.id.row_child;
				activity = this;
			}
			activity.findViewById(rowId).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.row_child).setVisibility(View.GONE);
			suggestNumber++;
		}

		if (suggestNumber >= 8) {
			this.findViewById(R.id.layout_basicprofile).setVisibility(View.GONE);
		}
	}
}
