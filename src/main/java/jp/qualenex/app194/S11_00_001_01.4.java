package jp.qualenex.app194;

import android.text.TextUtils;
import android.widget.TextView;

import data.ProfileEntry;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;

public class S11_00_001_01 extends BaseActivity2 {
	private ProfileEntry profile;
	private ChecksumTask listTask;

	private TextView blood;
	private TextView introView;
	private TextView birthCity;
	private TextView emailView;
	private TextView height;
	private TextView car;
	private TextView looksProfile;
	private TextView birthplaceView;
	private TextView descriptionText;
	private TextView countView;
	private TextView titleView;
	private TextView companyView;
	private ImageButton actionButton2;

	// Fills the profile detail views; fields that are not public show their publish state instead.
	private void bindProfileFields() {
		boolean bloodVisible = isValidValue(profile.getBloodPublish());
		String pendingNumber = "0";
		String numberText = "0";
		if(bloodVisible && !TextUtils.isEmpty(profile.getBlood()) && !"".equals(profile.getBlood())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 5 % seed == 0) {
				label = "";
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform("", 102);
			}
			String indexText;
			int stepCount;
			if(Integer.parseInt("0") != 0) {
				indexText = "0";
				stepCount = 4;
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform(label, 275);
				indexText = "0";
				stepCount = 14;
			}
			String value;
			if(stepCount != 0) {
				value = profile.getBlood();
				indexText = "0";
			} else {
				value = null;
			}
			setValueText(label, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), blood);
		} else {
			blood.setText(R.string.title_profile_not_set);
		}

		if(!TextUtils.isEmpty(profile.getIntro()) && !"".equals(profile.getIntro())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 5 % seed != 0) {
				label = jp.qualenex.app194.view.TextHelper.transform("", 12);
			} else {
				label = "";
			}
			String indexText;
			int stepCount;
			if(Integer.parseInt("0") != 0) {
				indexText = "0";
				stepCount = 4;
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform(label, 1815);
				indexText = "0";
				stepCount = 8;
			}
			String value;
			if(stepCount != 0) {
				value = profile.getIntro();
				indexText = "0";
			} else {
				value = null;
			}
			setValueText(label, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), introView);
		} else {
			introView.setText(R.string.title_profile_not_set);
		}

		boolean birthCityVisible = isValidValue(profile.getBirthCityPublish());
		String emptyLabel = "";
		if(birthCityVisible) {
			if(!TextUtils.isEmpty(profile.getBirthCity()) && !"".equals(profile.getBirthCity())) {
				setPlainValueText(profile.getBirthCity(), birthCity);
			} else {
				birthCity.setText(R.string.title_profile_not_set);
			}
		} else {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 2 % seed == 0) {
				label = "";
			} else {
				label = StringDecoder.decode(113, "");
			}
			if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 23) : label).equals(profile.getBirthCityPublish())) {
				birthCity.setText(R.string.title_profile_publish_closed);
			} else {
				int seed2 = jp.qualenex.app194.view.TextHelper.seed();
				String label2;
				if(seed2 * 4 % seed2 != 0) {
					label2 = jp.qualenex.app194.view.TextHelper.transform("", 41);
				} else {
					label2 = "";
				}
				if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label2, 765) : label2).equals(profile.getBirthCityPublish())) {
					birthCity.setText(R.string.title_profile_publish_friend);
				}
			}
		}

		boolean emailCodeEmpty = TextUtils.isEmpty(profile.getEmailCode());
		String emptyKey = "";
		int step = 2;
		if(!emailCodeEmpty && !"".equals(profile.getEmail())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 2 % seed != 0) {
				label = jp.qualenex.app194.view.TextHelper.transform("", 84);
			} else {
				label = "";
			}
			if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 225) : label).equals(profile.getEmail())) {
				TextView view = emailView;
				int base;
				int divisor;
				int multiplier;
				if(Integer.parseInt("0") != 0) {
					base = 1;
					divisor = 1;
					multiplier = 1;
				} else {
					base = jp.qualenex.app194.view.TextHelper.seed();
					divisor = base;
					multiplier = 4;
				}
				view.setText(jp.qualenex.app194.view.TextHelper.transform(base * multiplier % divisor != 0 ? StringDecoder.decode(15, "")
						: "", 23));
			} else {
				int seed2 = jp.qualenex.app194.view.TextHelper.seed();
				String label2;
				if(seed2 * 4 % seed2 == 0) {
					label2 = "";
				} else {
					label2 = jp.qualenex.app194.view.TextHelper.transform("", 108);
				}
				String indexText;
				int stepCount;
				if(Integer.parseInt("0") != 0) {
					indexText = "0";
					stepCount = 10;
				} else {
					label2 = jp.qualenex.app194.view.TextHelper.transform(label2, 109);
					indexText = "0";
					stepCount = 2;
				}
				String value;
				if(stepCount != 0) {
					value = profile.getEmail();
					indexText = "0";
				} else {
					value = null;
				}
				setValueText(label2, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), emailView);
			}
		} else {
			emailView.setText(R.string.title_profile_not_set);
		}

		int factor;
		if(!TextUtils.isEmpty(profile.getHeightCode()) && !"".equals(profile.getHeight())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 2 % seed == 0) {
				label = "";
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform("", 16);
			}
			String indexText;
			int stepCount;
			if(Integer.parseInt("0") != 0) {
				indexText = "0";
				stepCount = 10;
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform(label, 209);
				indexText = "0";
				stepCount = 4;
			}
			int offset;
			String value;
			if(stepCount != 0) {
				value = profile.getHeight();
				offset = 0;
				indexText = "0";
			} else {
				offset = stepCount + 8;
				value = null;
			}
			String format;
			if(Integer.parseInt(indexText) != 0) {
				offset += 4;
				format = null;
			} else {
				format = profile.getDisplayFormat();
				offset += 9;
			}
			int seed2;
			String extra;
			if(offset != 0) {
				seed2 = jp.qualenex.app194.view.TextHelper.seed();
				extra = "";
			} else {
				seed2 = 1;
				extra = null;
			}
			String suffix;
			if(seed2 * 4 % seed2 != 0) {
				suffix = jp.qualenex.app194.view.TextHelper.transform("", 53);
			} else {
				suffix = "";
			}
			String unit = Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(suffix, 441) : suffix;
			TextView view = height;
			factor = 1;
			setValueTextWithExtras(label, value, format, extra, unit, view);
		} else {
			factor = 1;
			height.setText(R.string.title_profile_not_set);
		}

		looksBlock: {
			if(isValidValue(profile.getLooksPublish()) && !TextUtils.isEmpty(profile.getLooks()) && !"".equals(profile.getLooks())) {
				int seed = jp.qualenex.app194.view.TextHelper.seed();
				String label;
				if(seed * 2 % seed != 0) {
					label = StringDecoder.decode(79, "");
				} else {
					label = "";
				}
				if(!(Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 24) : label).equals(profile.getLooks())) {
					int seed2 = jp.qualenex.app194.view.TextHelper.seed();
					String label2;
					if(seed2 * 3 % seed2 != 0) {
						label2 = StringDecoder.decode(1, "");
					} else {
						label2 = "";
					}
					if(!(Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label2, -99) : label2).equals(profile.getLooks())) {
						int seed3 = jp.qualenex.app194.view.TextHelper.seed();
						String label3;
						if(seed3 * 5 % seed3 == 0) {
							label3 = "";
						} else {
							label3 = jp.qualenex.app194.view.TextHelper.transform("", 12);
						}
						String indexText;
						int stepCount;
						if(Integer.parseInt("0") != 0) {
							indexText = "0";
							stepCount = 12;
						} else {
							label3 = jp.qualenex.app194.view.TextHelper.transform(label3, 3);
							indexText = "0";
							stepCount = 9;
						}
						String value;
						if(stepCount != 0) {
							value = profile.getLooks();
							indexText = "0";
						} else {
							value = null;
						}
						setValueText(label3, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), looksProfile);
						break looksBlock;
					}
				}
				TextView view = looksProfile;
				int divisor;
				int base;
				if(Integer.parseInt("0") != 0) {
					divisor = 1;
					base = 1;
				} else {
					base = jp.qualenex.app194.view.TextHelper.seed();
					divisor = base;
					factor = 2;
				}
				view.setText(jp.qualenex.app194.view.TextHelper.transform(base * factor % divisor != 0
						? jp.qualenex.app194.view.TextHelper.transform("",
						81) : emptyKey, 567));
			} else {
				looksProfile.setText(R.string.title_profile_not_set);
			}
		}

		if(!TextUtils.isEmpty(profile.getBirthplace()) && !"".equals(profile.getBirthplace())) {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 4 % seed != 0) {
				label = jp.qualenex.app194.view.TextHelper.transform("", 99);
			} else {
				label = "";
			}
			String indexText;
			int stepCount;
			if(Integer.parseInt("0") != 0) {
				indexText = "0";
				stepCount = 8;
			} else {
				label = jp.qualenex.app194.view.TextHelper.transform(label, -109);
				indexText = "0";
				stepCount = 14;
			}
			String value;
			if(stepCount != 0) {
				value = profile.getBirthplace();
				indexText = "0";
			} else {
				value = null;
			}
			setValueText(label, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), birthplaceView);
		} else {
			birthplaceView.setText(R.string.title_profile_not_set);
		}

		descriptionBlock: {
			if(isValidValue(profile.getDescriptionPublish()) && !TextUtils.isEmpty(profile.getDescription()) && !"".equals(profile.getDescription()) && !"".equals(profile.getDescription())) {
				int seed = jp.qualenex.app194.view.TextHelper.seed();
				String label;
				if(seed * 2 % seed != 0) {
					label = jp.qualenex.app194.view.TextHelper.transform("", 119);
				} else {
					label = "";
				}
				if(!(Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 513) : label).equals(profile.getDescription())) {
					int seed2 = jp.qualenex.app194.view.TextHelper.seed();
					String label2;
					if(seed2 * 3 % seed2 == 0) {
						label2 = "";
					} else {
						label2 = StringDecoder.decode(65, "");
					}
					String indexText;
					int stepCount;
					if(Integer.parseInt("0") != 0) {
						indexText = "0";
						stepCount = 12;
					} else {
						label2 = jp.qualenex.app194.view.TextHelper.transform(label2, 21);
						indexText = "0";
						stepCount = 14;
					}
					String value;
					if(stepCount != 0) {
						value = profile.getDescription();
						indexText = "0";
					} else {
						value = null;
					}
					setValueText(label2, value, Integer.parseInt(indexText) != 0 ? null : profile.getDisplayFormat(), descriptionText);
					break descriptionBlock;
				}
			}
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label;
			if(seed * 5 % seed == 0) {
				label = "";
			} else {
				label = StringDecoder.decode(71, "");
			}
			if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 1519) : label).equals(profile.getDescriptionPublish())) {
				descriptionText.setText(R.string.title_profile_publish_closed);
			} else {
				int seed2 = jp.qualenex.app194.view.TextHelper.seed();
				String label2;
				if(seed2 * 3 % seed2 != 0) {
					label2 = jp.qualenex.app194.view.TextHelper.transform("", 15);
				} else {
					label2 = "";
				}
				if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label2, 75) : label2).equals(profile.getDescriptionPublish())) {
					descriptionText.setText(R.string.title_profile_publish_friend);
				} else {
					descriptionText.setText(R.string.title_profile_not_set);
				}
			}
		}

		if(isValidValue(profile.getCountPublish())) {
			if(!TextUtils.isEmpty(profile.getCount()) && !"".equals(profile.getCount())) {
				int seed = jp.qualenex.app194.view.TextHelper.seed();
				String label;
				if(seed * 3 % seed != 0) {
					label = StringDecoder.decode(4,
							"");
				} else {
					label = "";
				}
				if(Integer.parseInt("0") != 0) {
					pendingNumber = "0";
					step = 9;
				} else {
					label = jp.qualenex.app194.view.TextHelper.transform(label, 3);
				}
				String value;
				if(step != 0) {
					value = profile.getCount();
				} else {
					numberText = pendingNumber;
					value = null;
				}
				setValueText(label, value, Integer.parseInt(numberText) != 0 ? null : profile.getDisplayFormat(), countView);
			} else {
				countView.setText(R.string.title_profile_not_set);
			}
		} else {
			int seed = jp.qualenex.app194.view.TextHelper.seed();
			String label = seed * 4 % seed != 0 ? StringDecoder.decode(93, "") : emptyLabel;
			if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label, 151) : label).equals(profile.getCountPublish())) {
				countView.setText(R.string.title_profile_publish_closed);
			} else {
				int seed2 = jp.qualenex.app194.view.TextHelper.seed();
				String label2;
				if(seed2 * 4 % seed2 == 0) {
					label2 = "";
				} else {
					label2 = jp.qualenex.app194.view.TextHelper.transform("", 16);
				}
				if((Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(label2, 69) : label2).equals(profile.getCountPublish())) {
					countView.setText(R.string.title_profile_publish_friend);
				}
			}
		}
	}

	static void setLoadTask(S11_00_001_01 that, ChecksumTask value) {
		that.listTask = value;
	}
}
