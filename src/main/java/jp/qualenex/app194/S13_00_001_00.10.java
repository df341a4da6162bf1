package jp.qualenex.app194;

import app.data.MeetingInfo;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.log.TextHelper2;
import android.location.LocationListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import lang.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

public class S13_00_001_00 extends BaseActivity2 implements
		AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {

	private String savedText;
	private boolean savedFlag;

	class EntryAdapter extends BaseAdapter {
		public class ViewHolder {
			TextView infoText = null;
			ImageView iconImage = null;
			ImageView badgeView = null;
			TextView affinityCount = null;
			View divider = null;
			TextView imageCount = null;
			TextView dateView = null;
		}

		private final ArrayList<MeetingInfo> items;
		private final LayoutInflater inflater;
		private int lastCount = 0;
		private int lastIndex = 0;
		private int[] iconIds = {
				R.drawable._11_ic_content_3366,
				R.drawable._11_ic_content_3367,
				R.drawable._11_ic_content_3368,
				R.drawable._11_ic_content_3369 };

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			View cellView = view;
			ViewHolder holder = null;
			if (null == cellView) {
				int layoutId = R.layout.s13_00_001_00_item;
				cellView = inflater.inflate(layoutId, parent, false);
				holder = new ViewHolder();
				holder.iconImage = (ImageView) cellView
						.findViewById(R.id.imgIcon);
				holder.badgeView = (ImageView) cellView
						.findViewById(R.id.imgOnline);
				holder.infoText = (TextView) cellView
						.findViewById(R.id.textViewInfo);
				holder.affinityCount = (TextView) cellView
						.findViewById(R.id.textAffinityCount);
				holder.imageCount = (TextView) cellView
						.findViewById(R.id.textImageCount);
				holder.divider = cellView.findViewById(R.id.viewImageCount);
				holder.dateView = (TextView) cellView
						.findViewById(R.id.text_introduction);
				cellView.setTag(holder);
			} else {
				holder = (ViewHolder) cellView.getTag();
			}

			ImageView iconImage = holder.iconImage;
			String flagText = "0";
			int firstCheck = Integer.parseInt("0");
			String spareText = "0";
			String state;
			View infoView;
			int step;
			if (firstCheck != 0) {
				state = "0";
				infoView = null;
				step = 6;
			} else {
				iconImage.setImageBitmap(null);
				infoView = holder.infoText;
				state = "0";
				step = 8;
			}
			EntryAdapter adapter;
			if (step != 0) {
				infoView.getMeasuredWidth();
				adapter = this;
				state = "0";
			} else {
				adapter = null;
			}

			// アイコン画像
			iconBlock: {
				if (!TextUtils.isEmpty((Integer.parseInt(state) != 0 ? null
						: adapter.items.get(position)).getName())) {
					ArrayList<MeetingInfo> nameList = items;
					MeetingInfo item;
					int nameStep;
					if (Integer.parseInt("0") != 0) {
						item = null;
						nameStep = 13;
					} else {
						item = nameList.get(position);
						nameStep = 2;
					}
					String name;
					int nameSeed;
					int nameDivisor;
					if (nameStep != 0) {
						name = item.getName();
						nameSeed = TextHelper.randomNumber();
						nameDivisor = nameSeed;
					} else {
						name = null;
						nameSeed = 1;
						nameDivisor = 1;
					}
					if (name.indexOf(TextHelper.transform(nameSeed * 3 % nameDivisor == 0 ? ""
							: TextHelper.transform("", 54), 63)) < 0) {
						ArrayList<MeetingInfo> urlList;
						int urlIndex;
						if (Integer.parseInt("0") != 0) {
							urlList = null;
							urlIndex = 1;
						} else {
							urlList = items;
							urlIndex = position;
						}
						if ("".equals(urlList.get(urlIndex).getUrl())) {
							S13_00_001_00 activity = S13_00_001_00.this;
							ImageLoader loader;
							ArrayList<MeetingInfo> loaderList;
							if (Integer.parseInt("0") != 0) {
								loader = null;
								loaderList = null;
							} else {
								loader = S13_00_001_00.getLoader(activity);
								loaderList = items;
							}
							MeetingInfo entry = loaderList.get(position);
							String imageName;
							ImageView targetView;
							if (Integer.parseInt("0") != 0) {
								imageName = null;
								targetView = null;
							} else {
								imageName = entry.getName();
								targetView = holder.iconImage;
							}
							loader.displayImage(imageName, targetView,
									R.drawable._13_ic_content_3027);
							break iconBlock;
						}
						S13_00_001_00 activity = S13_00_001_00.this;
						String loaderState;
						ImageLoader loader;
						ArrayList<MeetingInfo> loaderList;
						int loaderStep;
						if (Integer.parseInt("0") != 0) {
							loaderState = "0";
							loader = null;
							loaderList = null;
							loaderStep = 8;
						} else {
							loader = S13_00_001_00.getLoader(activity);
							loaderList = items;
							loaderState = "0";
							loaderStep = 7;
						}
						MeetingInfo entry;
						if (loaderStep != 0) {
							entry = loaderList.get(position);
							loaderState = "0";
						} else {
							entry = null;
						}
						String imageName;
						ImageView targetView;
						if (Integer.parseInt(loaderState) != 0) {
							imageName = null;
							targetView = null;
						} else {
							imageName = entry.getName();
							targetView = holder.iconImage;
						}
						loader.displayImage(imageName, targetView,
								R.drawable._13_ic_content_3028);
						break iconBlock;
					}
				}
				ArrayList<MeetingInfo> fallbackList;
				int fallbackIndex;
				if (Integer.parseInt("0") != 0) {
					fallbackList = null;
					fallbackIndex = 1;
				} else {
					fallbackList = items;
					fallbackIndex = position;
				}
				if ("".equals(fallbackList.get(fallbackIndex).getUrl())) {
					holder.iconImage
							.setImageResource(R.drawable._13_ic_content_3027);
				} else {
					holder.iconImage
							.setImageResource(R.drawable._13_ic_content_3028);
				}
			}

			ArrayList<MeetingInfo> affinityItems = items;
			if ((Integer.parseInt("0") != 0 ? null : affinityItems.get(position))
					.getAddress().equals("")) {
				cellView.findViewById(R.id.layout_affinity).setVisibility(View.GONE);
			} else {
				View affinityLayout = cellView.findViewById(R.id.layout_affinity);
				TextView countView;
				int affinityStep;
				if (Integer.parseInt("0") != 0) {
					countView = null;
					affinityStep = 4;
				} else {
					affinityLayout.setVisibility(View.VISIBLE);
					countView = holder.affinityCount;
					affinityStep = 10;
				}
				ArrayList<MeetingInfo> countList;
				int countIndex;
				if (affinityStep != 0) {
					countList = items;
					countIndex = position;
				} else {
					countList = null;
					countIndex = 1;
				}
				countView.setText(countList.get(countIndex).getAddress());
			}

			int citySeed;
			int cityDivisor;
			String emptyCity;
			if ((Integer.parseInt("0") != 0 ? 14 : 10) != 0) {
				citySeed = TextHelper.randomNumber();
				cityDivisor = citySeed;
				emptyCity = "";
			} else {
				citySeed = 1;
				cityDivisor = 1;
				emptyCity = null;
			}
			String noCity;
			if (citySeed * 4 % cityDivisor != 0) {
				noCity = TextHelper.transform("", 39);
			} else {
				noCity = "";
			}
			int cityStep;
			if (Integer.parseInt("0") != 0) {
				cityStep = 15;
			} else {
				noCity = TextHelper.transform(noCity, 583);
				cityStep = 9;
			}
			ArrayList<MeetingInfo> cityList;
			int cityIndex;
			if (cityStep != 0) {
				cityList = items;
				cityIndex = position;
			} else {
				cityIndex = 1;
				cityList = null;
			}
			String city = !noCity.equals(cityList.get(cityIndex).getCity()) ? TextHelper2
					.unwrapMarker(items.get(position).getCity()) : emptyCity;

			StringBuilder builder = new StringBuilder();
			String infoState;
			int memoIndex;
			ArrayList<MeetingInfo> memoList;
			int infoStep;
			if (Integer.parseInt("0") != 0) {
				infoState = "0";
				memoIndex = 1;
				memoList = null;
				infoStep = 5;
			} else {
				memoList = items;
				memoIndex = position;
				infoState = "0";
				infoStep = 3;
			}
			String part;
			if (infoStep != 0) {
				part = memoList.get(memoIndex).getMemo();
				infoState = "0";
				infoStep = 0;
			} else {
				infoStep += 10;
				part = null;
			}
			int infoCheck = Integer.parseInt(infoState);
			String separator = " ";
			if (infoCheck != 0) {
				infoStep += 4;
			} else {
				builder.append(part);
				infoStep += 3;
				part = " ";
				infoState = "0";
			}
			if (infoStep != 0) {
				builder.append(part);
				builder.append(city);
				infoState = "0";
				infoStep = 0;
			} else {
				infoStep += 12;
			}
			String info;
			TextView infoTextView;
			if (Integer.parseInt(infoState) != 0) {
				infoStep += 4;
				info = null;
				infoTextView = null;
			} else {
				info = builder.toString();
				infoTextView = holder.infoText;
				infoStep += 9;
				infoState = "0";
			}
			ImageView badge;
			if (infoStep != 0) {
				infoTextView.setText(info);
				badge = holder.badgeView;
				infoState = "0";
				infoStep = 0;
			} else {
				infoStep += 10;
				badge = null;
			}

			// オンラインフラグ
			EntryAdapter self;
			if (Integer.parseInt(infoState) != 0) {
				infoStep += 12;
				self = null;
			} else {
				badge.setVisibility(View.GONE);
				infoStep += 5;
				self = this;
			}
			if (!TextUtils.isEmpty((infoStep != 0 ? self.items.get(position) : null).getContact())) {
				ArrayList<MeetingInfo> contactList = items;
				int level = Integer.parseInt((Integer.parseInt("0") != 0 ? null
						: contactList.get(position)).getContact());
				if (level < 5 && level > 0) {
					ImageView badgeImage = holder.badgeView;
					int badgeStep;
					if (Integer.parseInt("0") != 0) {
						badgeStep = 4;
					} else {
						badgeImage.setVisibility(View.VISIBLE);
						badgeImage = holder.badgeView;
						badgeStep = 13;
					}
					int[] icons;
					if (badgeStep != 0) {
						icons = iconIds;
					} else {
						level = 1;
						icons = null;
					}
					level--;
					badgeImage.setImageResource(icons[level]);
				}
			}

			View imageCountView = holder.divider;
			XmlCatalog2 catalog;
			int catalogStep;
			if (Integer.parseInt("0") != 0) {
				catalog = null;
				catalogStep = 8;
			} else {
				imageCountView.setVisibility(View.GONE);
				catalog = XmlCatalog2.getInstance();
				catalogStep = 2;
			}
			S13_00_001_00 catalogOwner;
			int keySeed;
			if (catalogStep != 0) {
				catalogOwner = S13_00_001_00.this;
				keySeed = TextHelper.randomNumber();
			} else {
				catalogOwner = null;
				keySeed = 1;
			}
			String key;
			if (keySeed * 5 % keySeed != 0) {
				key = TextHelper.transform("", 102);
			} else {
				key = "";
			}
			String keyState;
			int keyStep;
			if (Integer.parseInt("0") != 0) {
				keyState = "0";
				keyStep = 4;
			} else {
				key = TextHelper.transform(key, 195);
				keyState = "0";
				keyStep = 7;
			}
			String zipCode;
			EntryAdapter zipAdapter;
			if (keyStep != 0) {
				zipCode = catalog.getXmlText(catalogOwner, key);
				zipAdapter = this;
				keyState = "0";
			} else {
				zipCode = null;
				zipAdapter = null;
			}

			// 紹介文
			TextView introView;
			String text;
			String target;
			if (!TextUtils.isEmpty((Integer.parseInt(keyState) != 0 ? null
					: zipAdapter.items.get(position)).getZip())) {
				ArrayList<MeetingInfo> zipList = items;
				if (!(Integer.parseInt("0") != 0 ? null : zipList.get(position)).getZip().equals("")
						&& !zipCode.equals(items.get(position).getZip())) {
					S13_00_001_00 outer = S13_00_001_00.this;
					String noteState;
					ArrayList<MeetingInfo> noteList;
					int noteStep;
					int noteIndex;
					if (Integer.parseInt("0") != 0) {
						noteState = "0";
						noteList = null;
						noteStep = 9;
						noteIndex = 1;
					} else {
						noteList = items;
						noteIndex = position;
						noteState = "0";
						noteStep = 14;
					}
					String note;
					if (noteStep != 0) {
						note = noteList.get(noteIndex).getNote();
						noteState = "0";
					} else {
						note = null;
					}
					ArrayList<MeetingInfo> ownerList;
					int ownerIndex;
					if (Integer.parseInt(noteState) != 0) {
						ownerList = null;
						ownerIndex = 1;
					} else {
						ownerList = items;
						ownerIndex = position;
					}
					if (outer.isInvalidCredentials(note, ownerList.get(ownerIndex).getOwner())) {
						// 紹介文から取り除く語句
						String[] conds = new String[6];
						int seedA;
						String[] words;
						int slot;
						if (Integer.parseInt("0") != 0) {
							seedA = 1;
							words = null;
							slot = 1;
						} else {
							seedA = TextHelper.randomNumber();
							words = conds;
							slot = 0;
						}
						String wordA;
						if (seedA * 2 % seedA == 0) {
							wordA = "";
						} else {
							wordA = TextHelper.transform("", 117);
						}
						words[slot] = Integer.parseInt("0") == 0 ? TextHelper.transform(wordA, 2065) : wordA;
						int seedB;
						int factorB;
						int divisorB;
						if (Integer.parseInt("0") != 0) {
							seedB = 1;
							factorB = 1;
							divisorB = 1;
						} else {
							seedB = TextHelper.randomNumber();
							divisorB = seedB;
							factorB = 5;
						}
						String wordB;
						if (seedB * factorB % divisorB != 0) {
							wordB = TextHelper.transform("", 3);
						} else {
							wordB = "";
						}
						String stateB;
						int stepB;
						if (Integer.parseInt("0") != 0) {
							stateB = "0";
							stepB = 13;
						} else {
							wordB = TextHelper.transform(wordB, 44);
							stateB = "0";
							stepB = 14;
						}
						if (stepB != 0) {
							conds[1] = wordB;
							stateB = "0";
						}
						int seedC;
						int divisorC;
						int stepC;
						int wordIndex;
						if (Integer.parseInt(stateB) != 0) {
							seedC = 1;
							divisorC = 1;
							stepC = 2;
							wordIndex = 1;
						} else {
							seedC = TextHelper.randomNumber();
							divisorC = seedC;
							stepC = 2;
							wordIndex = 2;
						}
						String wordC;
						if (seedC * 2 % divisorC == 0) {
							wordC = "";
						} else {
							wordC = StringDecoder.decode(2, "");
						}
						String stateC;
						int stepD;
						if (Integer.parseInt("0") != 0) {
							stateC = "0";
							stepD = 6;
						} else {
							wordC = TextHelper.transform(wordC, 55);
							stateC = "0";
							stepD = 3;
						}
						if (stepD != 0) {
							conds[wordIndex] = wordC;
							stateC = "0";
							wordIndex = 3;
						}
						int seedD;
						int factorD;
						int divisorD;
						if (Integer.parseInt(stateC) != 0) {
							seedD = 1;
							factorD = 1;
							divisorD = 1;
						} else {
							seedD = TextHelper.randomNumber();
							divisorD = seedD;
							factorD = 5;
						}
						String wordD;
						if (seedD * factorD % divisorD != 0) {
							wordD = TextHelper.transform("",
									59);
						} else {
							wordD = "";
						}
						String stateD;
						if (Integer.parseInt("0") != 0) {
							stateD = "0";
							stepC = 7;
						} else {
							wordD = TextHelper.transform(wordD, 181);
							stateD = "0";
						}
						if (stepC != 0) {
							conds[wordIndex] = wordD;
							stateD = "0";
							wordIndex = 4;
						}
						int seedE;
						int factorE;
						int divisorE;
						if (Integer.parseInt(stateD) != 0) {
							seedE = 1;
							factorE = 1;
							divisorE = 1;
						} else {
							seedE = TextHelper.randomNumber();
							divisorE = seedE;
							factorE = 5;
						}
						String wordE;
						if (seedE * factorE % divisorE == 0) {
							wordE = "";
						} else {
							wordE = TextHelper.transform("", 24);
						}
						String stateE;
						int stepE;
						if (Integer.parseInt("0") != 0) {
							stateE = "0";
							stepE = 10;
						} else {
							wordE = TextHelper.transform(wordE, 22);
							stateE = "0";
							stepE = 8;
						}
						if (stepE != 0) {
							conds[wordIndex] = wordE;
							stateE = "0";
							wordIndex = 5;
						}
						int seedF;
						int divisorF;
						int factorF;
						if (Integer.parseInt(stateE) != 0) {
							seedF = 1;
							divisorF = 1;
							factorF = 1;
						} else {
							seedF = TextHelper.randomNumber();
							divisorF = seedF;
							factorF = 3;
						}
						String wordF;
						if (seedF * factorF % divisorF != 0) {
							wordF = TextHelper.transform("", 34);
						} else {
							wordF = "";
						}
						int stepF;
						String stateF;
						if (Integer.parseInt("0") != 0) {
							stepF = 15;
							stateF = "0";
						} else {
							wordF = TextHelper.transform(wordF, 161);
							stateF = "0";
							stepF = 8;
						}
						List<String> cutList;
						int stepG;
						if (stepF != 0) {
							conds[wordIndex] = wordF;
							cutList = Arrays.asList(conds);
							stepG = 0;
						} else {
							stepG = stepF + 10;
							flagText = stateF;
							cutList = null;
						}
						int stepH;
						ArrayList<MeetingInfo> zipItems;
						if (Integer.parseInt(flagText) != 0) {
							stepH = stepG + 8;
							position = 1;
							zipItems = null;
						} else {
							zipItems = items;
							stepH = stepG + 10;
						}
						String tempStr;
						if (stepH != 0) {
							tempStr = zipItems.get(position).getZip();
						} else {
							tempStr = null;
						}
						for (String word : cutList) {
							tempStr = tempStr.replace(word, "");
						}
						holder.dateView.setText(tempStr.replace("\n", " "));
						return cellView;
					}
					if (!TextUtils.isEmpty(items.get(position).getTel())) {
						introView = holder.dateView;
						ArrayList<MeetingInfo> telList;
						int telStep;
						if (Integer.parseInt("0") != 0) {
							spareText = "0";
							position = 1;
							telList = null;
							telStep = 9;
						} else {
							telList = items;
							telStep = 7;
						}
						if (telStep != 0) {
							text = telList.get(position).getTel();
						} else {
							flagText = spareText;
							text = null;
						}
						if (Integer.parseInt(flagText) != 0) {
							separator = null;
							target = null;
							introView.setText(text.replace(target, separator));
							return cellView;
						}
						target = "\n";
						introView.setText(text.replace(target, separator));
						return cellView;
					}
					holder.dateView.setText("");
					return cellView;
				}
			}
			if (!TextUtils.isEmpty(items.get(position).getTel())) {
				introView = holder.dateView;
				ArrayList<MeetingInfo> telList;
				int telStep;
				if (Integer.parseInt("0") != 0) {
					spareText = "0";
					position = 1;
					telList = null;
					telStep = 14;
				} else {
					telList = items;
					telStep = 7;
				}
				if (telStep != 0) {
					text = telList.get(position).getTel();
				} else {
					flagText = spareText;
					text = null;
				}
				if (Integer.parseInt(flagText) == 0) {
					target = "\n";
				} else {
					separator = null;
					target = null;
				}
				introView.setText(text.replace(target, separator));
				return cellView;
			}
			holder.dateView.setText("");
			return cellView;
		}

	}
}
