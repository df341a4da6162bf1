package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.AgendaItem;
import data.Attribute;
import app.data.Item;
import data.ProfileEntry;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import app.model.KeyValue;
import app.net.HttpRequest;
import util.BackgroundTask;
import app.logging.Logger;
import util.StringUtil;
import util.XmlUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class S11_00_004_01 extends BaseActivity2 implements
		CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {
	private TextView jobText;
	private TextView cityText;
	private TextView dateView;
	private TextView bodyText;
	private View badgeRow;
	private TextView countView;
	private TextView commentCountText;
	private ImageButton favoriteButton;
	private View commentFooterView;
	private LinearLayout diaryCommentLayout;
	private EditText commentEditText;
	private Button addButton;
	private Button buyButton;
	private ProfileEntry accountInfo;
	private DiaryData diaryData;
	private String diaryDate;
	private String itemTitle;
	private String diaryId;
	private ImageLoader imageLoader;
	private DetailLoadTask detailTask;
	private SaveTask postTask;
	private VerifyTask itemDetailTask;
	private RequestTask checkTask3;
	private CheckTask checkTask2;
	private String pendingText;
	private CustomScrollView scrollView;
	private ImageView headerImage;
	private TextView nicknameView;
	private TextView ageText;
	private ImageButton[] thumbButtons = new ImageButton[3];
	private ArrayList<AgendaItem> comments = new ArrayList<>();
	private int selectedIndex = 0;
	private boolean firstLoad = true;
	private boolean canLoadMore = true;
	private int pageNumber = 0;
	private boolean isRefreshing2 = false;

	private class DiaryData {
		String id;
		String userId;
		String title;
		String[] imageUrls;
		String body;
		String date;
		String nickname;
		String iconUrl;
		int commentCount;
		int likeCount;
		int viewCount;
		String category;
		String status;
		String url;
		String[] tags;
		ArrayList<String> commentIds = new ArrayList<>();
	}

	/**
	 * 画面遷移元から渡されたデータを読み込む。
	 */
	@Override
	protected void readIntentExtras() {
		super.readIntentExtras();
		int flag = Integer.parseInt("0");
		Intent intent = null;
		Intent firstIntent;
		S11_00_004_01 target;
		if (flag != 0) {
			firstIntent = null;
			target = null;
		} else {
			firstIntent = getIntent();
			target = this;
		}
		int flag2 = Integer.parseInt("0");
		int seed2 = 1;
		int seed;
		int modulus;
		int factor;
		if (flag2 != 0) {
			seed = 1;
			modulus = 1;
			factor = 1;
		} else {
			seed = StringDecoder.randomNumber();
			modulus = seed;
			factor = 4;
		}
		String firstKey = StringDecoder.decode(-4, seed * factor % modulus != 0 ? StringDecoder.decode(36, "") : "");
		int step;
		String flagText;
		if (Integer.parseInt("0") != 0) {
			step = 10;
			flagText = "0";
		} else {
			target.diaryDate = firstIntent.getStringExtra(firstKey);
			step = 15;
			flagText = "0";
			target = this;
		}
		int step2;
		if (step != 0) {
			intent = getIntent();
			step2 = 11;
			flagText = "0";
		} else {
			step2 = 0;
		}
		int shift;
		if (Integer.parseInt(flagText) != 0) {
			shift = 1;
		} else {
			seed2 = StringDecoder.randomNumber();
			shift = step2 * 35;
		}
		String secondKey = StringDecoder.decode(shift, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(69, "") : "");
		if (Integer.parseInt("0") == 0) {
			target.itemTitle = intent.getStringExtra(secondKey);
			target = this;
		}
		target.diaryId = "";
		startDiaryLoad();
	}

	private class DetailLoadTask extends BackgroundTask<Void, Void, Boolean> {

		public class ItemComparator implements Comparator<Item> {
			@Override
			public int compare(Item arg0, Item arg1) {
				return arg0.getValue() < arg1.getValue() ? -1 : 1;
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			S11_00_004_01.this.showProgressDialog();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int seed1;
			HttpRequest hr = new HttpRequest(TextHelper.transform((seed1 = TextHelper.randomNumber()) * 3 % seed1 == 0 ? ""
					: StringDecoder.decode(99, ""), 3));
			hr.setContext(S11_00_004_01.this);
			int seed2 = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(seed2 * 3 % seed2 == 0 ? "" : TextHelper.transform("", 67), 93), SessionStore.getInstance().getSession());
			int seed3 = TextHelper.randomNumber();
			hr.addParam(TextHelper.transform(seed3 * 5 % seed3 == 0 ? "" : TextHelper.transform("", 107), 83),
					S11_00_004_01.getRequestKey(S11_00_004_01.this));
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				hr.execute();
				expected = "";
			}
			if (expected.equals(hr.getResultCode())) {
				try {
					InputStream is = hr.getInputStream();
					int step;
					JSONObject json;
					if (Integer.parseInt("0") != 0) {
						step = 12;
						json = null;
					} else {
						String jsonStr = XmlUtil.readString(is);
						json = new JSONObject(jsonStr);
						step = 10;
					}
					int seed4;
					int modulus4;
					int factor4;
					if (step != 0) {
						seed4 = TextHelper.randomNumber();
						modulus4 = seed4;
						factor4 = 4;
					} else {
						seed4 = 1;
						modulus4 = 1;
						factor4 = 1;
					}
					JSONObject data = json.getJSONObject(TextHelper.transform(seed4 * factor4 % modulus4 != 0 ? StringDecoder.decode(12, "")
							: "", -50));
					int seed5 = TextHelper.randomNumber();
					JSONArray array = data.getJSONArray(TextHelper.transform(seed5 * 4 % seed5 != 0 ? StringDecoder.decode(44, "")
							: "", 72));
					if (array.length() > 0) {
						for (int i = 0; i < array.length(); i++) {
							JSONObject obj = array.getJSONObject(i);
							ProfileEntry entry = new ProfileEntry();
							int seed6 = TextHelper.randomNumber();
							entry.setUserId(obj.getString(TextHelper.transform(seed6 * 5 % seed6 == 0 ? ""
									: StringDecoder.decode(71, ""), 6)));
							int seed7 = TextHelper.randomNumber();
							JSONObject likes = obj.getJSONObject(TextHelper.transform(seed7 * 3 % seed7 == 0 ? ""
									: TextHelper.transform("", 101), 3));
							Iterator<String> likeKeys;
							String flagText;
							int step2;
							if (Integer.parseInt("0") != 0) {
								flagText = "0";
								likes = null;
								likeKeys = null;
								step2 = 14;
							} else {
								likeKeys = likes.keys();
								step2 = 13;
								flagText = "0";
							}
							ArrayList items;
							if (step2 != 0) {
								items = new ArrayList<>();
								flagText = "0";
								step2 = 0;
							} else {
								step2 += 11;
								likeKeys = null;
								items = null;
							}
							DetailLoadTask task;
							XmlCatalog2 catalog;
							if (Integer.parseInt(flagText) != 0) {
								step2 += 13;
								task = null;
								items = null;
								catalog = null;
							} else {
								catalog = XmlCatalog2.getInstance();
								step2 += 3;
								task = this;
							}
							S11_00_004_01 activity;
							int seed8;
							int modulus8;
							if (step2 != 0) {
								activity = task.outer();
								seed8 = TextHelper.randomNumber();
								modulus8 = seed8;
							} else {
								activity = null;
								seed8 = 1;
								modulus8 = 1;
							}
							String catalogKey;
							if (seed8 * 4 % modulus8 == 0) {
								catalogKey = "";
							} else {
								catalogKey = TextHelper.transform("", 116);
							}
							if (Integer.parseInt("0") == 0) {
								catalogKey = TextHelper.transform(catalogKey, 107);
							}
							ArrayList<XmlCatalog2.Item> catalogItems = catalog.loadItems(activity, catalogKey);
							ArrayList likeIds = new ArrayList<>();
							int index = 0;
							while (likeKeys.hasNext()) {
								Item item = new Item();
								int step3;
								if (Integer.parseInt("0") != 0) {
									step3 = 9;
									item = null;
								} else {
									item.setId(likeKeys.next().toString());
									step3 = 14;
								}
								if (step3 != 0) {
									likeIds.add(item.getId());
								}
								item.setValue(Integer.valueOf(likes.getString(item.getId())));
								for (int j = 0; j < catalogItems.size(); j++) {
									Object likeId = likeIds.get(index);
									int likeIdValue;
									Object catalogItem;
									if (Integer.parseInt("0") != 0) {
										likeIdValue = 1;
										catalogItem = null;
									} else {
										likeIdValue = Integer.parseInt((String) likeId);
										catalogItem = catalogItems.get(j);
									}
									if (likeIdValue == Integer.parseInt(((XmlCatalog2.Item) catalogItem).getId())) {
										item.setName(catalogItems.get(j).getName());
										item.setRank(((XmlCatalog2.RankedItem) catalogItems.get(j)).getRank());
									}
								}
								items.add(item);
								index++;
							}
							Collections.sort(items, new DetailLoadTask.ItemComparator());
							entry.setCategoryItems(items);
							int seed9 = TextHelper.randomNumber();
							entry.setNickname(obj.getString(TextHelper.transform(seed9 * 2 % seed9 == 0 ? ""
									: TextHelper.transform("", 7), 441)));
							int seed10 = TextHelper.randomNumber();
							entry.setAge(obj.getString(TextHelper.transform(seed10 * 4 % seed10 == 0 ? ""
									: TextHelper.transform("", 64), 6)));
							int seed11 = TextHelper.randomNumber();
							entry.setArea(obj.getString(TextHelper.transform(seed11 * 4 % seed11 != 0
									? TextHelper.transform("", 109)
									: "", -43)));
							int seed12 = TextHelper.randomNumber();
							entry.setHeight(obj.getString(TextHelper.transform(seed12 * 2 % seed12 == 0 ? ""
									: TextHelper.transform("", 34), 5)));
							int seed13 = TextHelper.randomNumber();
							entry.setBodyType(obj.getString(TextHelper.transform(seed13 * 2 % seed13 != 0
									? TextHelper.transform("",
									60) : "", 16)));
							int seed14 = TextHelper.randomNumber();
							entry.setBloodType(obj.getString(TextHelper.transform(seed14 * 2 % seed14 != 0 ? TextHelper.transform("", 43)
									: "", -45)));
							int seed15 = TextHelper.randomNumber();
							entry.setSelfIntroduction(StringUtil.replaceMatches(obj.getString(TextHelper.transform(seed15 * 5 % seed15 == 0
									? "" : TextHelper.transform("", 61), 481))));
							int seed16 = TextHelper.randomNumber();
							JSONObject attributesJson = obj.getJSONObject(TextHelper.transform(seed16 * 4 % seed16 != 0
									? StringDecoder.decode(36, "") : "", 4));
							Iterator<String> groupKeys;
							if (Integer.parseInt("0") != 0) {
								attributesJson = null;
								groupKeys = null;
							} else {
								groupKeys = attributesJson.keys();
							}
							ArrayList<Attribute> attributes = new ArrayList<>();
							while (groupKeys.hasNext()) {
								Object groupKey = groupKeys.next();
								int step4;
								String group;
								if (Integer.parseInt("0") != 0) {
									step4 = 8;
									group = null;
								} else {
									group = ((String) groupKey).toString();
									step4 = 9;
								}
								JSONObject groupJson;
								if (step4 != 0) {
									groupJson = attributesJson.getJSONObject(group);
								} else {
									groupJson = null;
								}
								Iterator valueKeys = groupJson.keys();
								while (valueKeys.hasNext()) {
									Attribute attribute = new Attribute();
									String flagText2;
									int step5;
									if (Integer.parseInt("0") != 0) {
										flagText2 = "0";
										attribute = null;
										step5 = 10;
									} else {
										attribute.setGroup(group);
										flagText2 = "0";
										step5 = 14;
									}
									if (step5 != 0) {
										attribute.setKey(valueKeys.next().toString());
										flagText2 = "0";
									}
									if (Integer.parseInt(flagText2) == 0) {
										attribute.setValue(groupJson.getString(attribute.getKey()));
									}
									attributes.add(attribute);
								}
							}
							entry.setAttributes(attributes);
							int seed17 = TextHelper.randomNumber();
							entry.setJob(obj.getString(TextHelper.transform(seed17 * 5 % seed17 == 0 ? ""
									: TextHelper.transform("", 105), 97)));
							int seed18 = TextHelper.randomNumber();
							entry.setIncome(obj.getString(TextHelper.transform(seed18 * 2 % seed18 != 0 ? TextHelper.transform("", 58)
									: "", 137)));
							int seed19 = TextHelper.randomNumber();
							entry.setEducation(obj.getString(TextHelper.transform(seed19 * 2 % seed19 != 0
									? TextHelper.transform("", 18) : "", 180)));
							int seed20 = TextHelper.randomNumber();
							entry.setHoliday(obj.getString(TextHelper.transform(seed20 * 3 % seed20 == 0 ? ""
									: StringDecoder.decode(62, ""), 495)));
							int seed21 = TextHelper.randomNumber();
							entry.setSmoking(obj.getString(TextHelper.transform(seed21 * 2 % seed21 == 0 ? ""
									: TextHelper.transform("",
									40), 161)));
							int seed22 = TextHelper.randomNumber();
							entry.setDrinking(obj.getString(TextHelper.transform(seed22 * 2 % seed22 == 0 ? ""
									: TextHelper.transform("", 104), 1)));
							int seed23 = TextHelper.randomNumber();
							entry.setMessage(StringUtil.replaceMatches(obj.getString(TextHelper.transform(seed23 * 3 % seed23 == 0 ? ""
									: StringDecoder.decode(38, ""), -81))));
							int seed24 = TextHelper.randomNumber();
							entry.setMarriageHistory(obj.getString(TextHelper.transform(seed24 * 3 % seed24 == 0 ? ""
									: TextHelper.transform("", 49), 725)));
							int seed25 = TextHelper.randomNumber();
							entry.setChildren(obj.getString(TextHelper.transform(seed25 * 5 % seed25 == 0 ? ""
									: TextHelper.transform("", 60), -50)));
							int seed26 = TextHelper.randomNumber();
							entry.setHometown(obj.getString(TextHelper.transform(seed26 * 5 % seed26 == 0 ? ""
									: TextHelper.transform("", 67), 104)));
							int seed27 = TextHelper.randomNumber();
							entry.setHobby(obj.getString(TextHelper.transform(seed27 * 5 % seed27 != 0 ? StringDecoder.decode(35, "")
									: "", 2457)));
							int seed28 = TextHelper.randomNumber();
							entry.setPersonality(obj.getString(TextHelper.transform(seed28 * 4 % seed28 != 0 ? TextHelper.transform("", 93)
									: "", 166)));
							int seed29 = TextHelper.randomNumber();
							entry.setLanguage(obj.getString(TextHelper.transform(seed29 * 4 % seed29 == 0 ? ""
									: TextHelper.transform("", 70), 107)));
							int seed30 = TextHelper.randomNumber();
							entry.setSibling(obj.getString(TextHelper.transform(seed30 * 3 % seed30 != 0 ? StringDecoder.decode(77, "")
									: "", 5)));
							int seed31 = TextHelper.randomNumber();
							entry.setLivingStatus(obj.getString(TextHelper.transform(seed31 * 5 % seed31 != 0 ? StringDecoder.decode(53, "")
									: "", 92)));
							int seed32 = TextHelper.randomNumber();
							entry.setMeetingPurpose(obj.getString(TextHelper.transform(seed32 * 3 % seed32 == 0 ? "" : TextHelper.transform("", 56),
									5)));
							int seed33 = TextHelper.randomNumber();
							entry.setFirstDateCost(obj.getString(TextHelper.transform(seed33 * 5 % seed33 == 0 ? ""
									: StringDecoder.decode(61, ""), 61)));
							int seed34 = TextHelper.randomNumber();
							entry.setGender(obj.getString(TextHelper.transform(seed34 * 3 % seed34 == 0 ? ""
									: TextHelper.transform("", 16), -125)));
							int seed35 = TextHelper.randomNumber();
							entry.setBirthday(obj.getString(TextHelper.transform(seed35 * 5 % seed35 != 0
									? TextHelper.transform("",
									102) : "", 67)));
							int seed36 = TextHelper.randomNumber();
							entry.setConstellation(obj.getString(TextHelper.transform(seed36 * 4 % seed36 == 0 ? ""
									: StringDecoder.decode(64, ""), 4)));
							int seed37 = TextHelper.randomNumber();
							entry.setImageUrl(obj.getString(TextHelper.transform(seed37 * 5 % seed37 == 0 ? ""
									: StringDecoder.decode(122, ""), 5)));
							int seed38 = TextHelper.randomNumber();
							entry.setThumbnailUrl(obj.getString(TextHelper.transform(seed38 * 4 % seed38 == 0 ? ""
									: StringDecoder.decode(23, ""), 6)));
							int seed39 = TextHelper.randomNumber();
							entry.setSubImageUrl(obj.getString(TextHelper.transform(seed39 * 2 % seed39 == 0 ? ""
									: StringDecoder.decode(44, ""), 247)));
							int seed40 = TextHelper.randomNumber();
							entry.setLastLoginAt(obj.getString(TextHelper.transform(seed40 * 5 % seed40 != 0
									? TextHelper.transform("", 21) : "", 6)));
							int seed41 = TextHelper.randomNumber();
							entry.setRegisteredAt(obj.getString(TextHelper.transform(seed41 * 4 % seed41 == 0 ? ""
									: TextHelper.transform("", 117), 4)));
							int seed42 = TextHelper.randomNumber();
							entry.setStatus(obj.getString(TextHelper.transform(seed42 * 4 % seed42 != 0 ? StringDecoder.decode(95, "")
									: "", 403)));
							int seed43 = TextHelper.randomNumber();
							entry.setMemberType(obj.getString(TextHelper.transform(seed43 * 3 % seed43 == 0 ? ""
									: StringDecoder.decode(49, ""), 1333)));
							int seed44 = TextHelper.randomNumber();
							JSONArray commentArray = obj.getJSONArray(TextHelper.transform(seed44 * 5 % seed44 == 0 ? ""
									: StringDecoder.decode(69, ""), 5));
							ArrayList<AgendaItem> entryComments;
							int step6;
							if (Integer.parseInt("0") != 0) {
								commentArray = null;
								entryComments = null;
								step6 = 4;
							} else {
								entryComments = new ArrayList<>();
								step6 = 11;
							}
							S11_00_004_01 owner;
							if (step6 != 0) {
								owner = S11_00_004_01.this;
							} else {
								entryComments = null;
								owner = null;
							}
							S11_00_004_01.getComments(owner).clear();
							for (int k = 0; k < commentArray.length(); k++) {
								JSONObject commentJson = commentArray.getJSONObject(k);
								AgendaItem comment = new AgendaItem();
								int seed45 = TextHelper.randomNumber();
								String title = commentJson.getString(TextHelper.transform(seed45 * 3 % seed45 == 0 ? ""
										: StringDecoder.decode(80, ""), 3));
								int seed46 = TextHelper.randomNumber();
								String titleTarget = TextHelper.transform(seed46 * 2 % seed46 == 0 ? ""
										: StringDecoder.decode(52, ""), 26);
								int seed47 = TextHelper.randomNumber();
								comment.setTitle(title.replace(titleTarget,
										TextHelper.transform(seed47 * 3 % seed47 == 0 ? "" : TextHelper.transform("", 21), 207)));
								int seed48 = TextHelper.randomNumber();
								String message = commentJson.getString(TextHelper.transform(seed48 * 3 % seed48 != 0
										? TextHelper.transform("", 85) : "", 58));
								int seed49 = TextHelper.randomNumber();
								String messageTarget = TextHelper.transform(seed49 * 3 % seed49 == 0 ? "" : StringDecoder.decode(39, ""), 6);
								int seed50 = TextHelper.randomNumber();
								comment.setMessage(message.replace(messageTarget,
										TextHelper.transform(seed50 * 5 % seed50 != 0 ? StringDecoder.decode(106, "") : "", 40)));
								int seed51 = TextHelper.randomNumber();
								comment.setPostedAt(commentJson.getString(TextHelper.transform(seed51 * 3 % seed51 == 0 ? ""
										: StringDecoder.decode(98, ""), 7)));
								int seed52 = TextHelper.randomNumber();
								comment.setUserId(commentJson.getString(TextHelper.transform(seed52 * 3 % seed52 == 0 ? ""
										: StringDecoder.decode(112,
										""),
										5)));
								int seed53 = TextHelper.randomNumber();
								comment.setUserName(commentJson.getString(TextHelper.transform(seed53 * 5 % seed53 != 0
										? StringDecoder.decode(46, "")
										: "", 3)));
								int seed54 = TextHelper.randomNumber();
								comment.setType(commentJson.getString(TextHelper.transform(seed54 * 3 % seed54 != 0
										? TextHelper.transform("", 89) : "", 127)));
								if ("".equals(comment.getType())) {
									String commentMessage = comment.getMessage();
									int seed;
									int modulus;
									int factor;
									if (Integer.parseInt("0") != 0) {
										seed = 1;
										modulus = 1;
										factor = 1;
									} else {
										seed = TextHelper.randomNumber();
										modulus = seed;
										factor = 5;
									}
									if (!commentMessage.contains(TextHelper.transform(seed * factor % modulus == 0 ? ""
											: StringDecoder.decode(75, ""), 343))) {
										S11_00_004_01.getComments(S11_00_004_01.this).add(comment);
									}
								}
							}
							if (entryComments.size() > 0) {
								entry.setComments(entryComments);
							}
							int seed45 = TextHelper.randomNumber();
							if (!obj.isNull(TextHelper.transform(seed45 * 4 % seed45 != 0
									? TextHelper.transform("",
									85) : "", 987))) {
								int seed46 = TextHelper.randomNumber();
								JSONArray pairArray = obj.getJSONArray(TextHelper.transform(seed46 * 5 % seed46 != 0
										? TextHelper.transform("", 54) : "", 168));
								ArrayList<KeyValue> pairs = new ArrayList<>();
								for (int k = 0; k < pairArray.length(); k++) {
									JSONObject pairJson = pairArray.getJSONObject(k);
									KeyValue pair = new KeyValue();
									int seed47 = TextHelper.randomNumber();
									pair.setKey(pairJson.getString(TextHelper.transform(seed47 * 2 % seed47 == 0 ? ""
											: StringDecoder.decode(100,
											""), 4)));
									int seed48 = TextHelper.randomNumber();
									pair.setValue(pairJson.getString(TextHelper.transform(seed48 * 3 % seed48 == 0 ? ""
											: StringDecoder.decode(8, ""), 1927)));
									pairs.add(pair);
								}
								if (pairs.size() > 0) {
									entry.setTags(pairs);
									for (int k = 0; k < pairs.size(); k++) {
										int seed47 = TextHelper.randomNumber();
										String tag;
										if (seed47 * 2 % seed47 != 0) {
											tag = StringDecoder.decode(66, "");
										} else {
											tag = "";
										}
										String flagText3;
										int step7;
										if (Integer.parseInt("0") != 0) {
											flagText3 = "0";
											step7 = 5;
										} else {
											tag = TextHelper.transform(tag, -112);
											flagText3 = "0";
											step7 = 10;
										}
										StringBuilder builder;
										if (step7 != 0) {
											builder = new StringBuilder();
											flagText3 = "0";
										} else {
											builder = null;
										}
										int seed;
										int modulus;
										int factor;
										if (Integer.parseInt(flagText3) != 0) {
											seed = 1;
											modulus = 1;
											factor = 1;
										} else {
											seed = TextHelper.randomNumber();
											modulus = seed;
											factor = 3;
										}
										String prefix;
										if (seed * factor % modulus != 0) {
											prefix = StringDecoder.decode(77, "");
										} else {
											prefix = "";
										}
										String flagText4;
										int step8;
										if (Integer.parseInt("0") != 0) {
											flagText4 = "0";
											step8 = 12;
										} else {
											prefix = TextHelper.transform(prefix, 3);
											flagText4 = "0";
											step8 = 5;
										}
										Object logged;
										if (step8 != 0) {
											builder.append(prefix);
											logged = pairs.get(k);
											flagText4 = "0";
										} else {
											logged = null;
										}
										if (Integer.parseInt(flagText4) == 0) {
											builder.append(((KeyValue) logged).getKey());
										}
										Logger.debug(tag, builder.toString());
									}
								}
							}
							int seed46 = TextHelper.randomNumber();
							entry.setPoint(obj.getString(TextHelper.transform(seed46 * 2 % seed46 != 0
									? StringDecoder.decode(99,
									"")
									: "", 4)));
							int seed47 = TextHelper.randomNumber();
							entry.setFavoriteCount(obj.getString(TextHelper.transform(seed47 * 2 % seed47 != 0 ? TextHelper.transform("", 91)
									: "", 133)));
							int seed48 = TextHelper.randomNumber();
							entry.setFootprintCount(obj.getString(TextHelper.transform(seed48 * 4 % seed48 == 0 ? ""
									: StringDecoder.decode(118, ""), 1247)));
							int seed49 = TextHelper.randomNumber();
							entry.setLikeCount(obj.getString(TextHelper.transform(seed49 * 2 % seed49 == 0 ? ""
									: StringDecoder.decode(29, ""), 29)));
							int seed50 = TextHelper.randomNumber();
							entry.setMatchCount(obj.getString(TextHelper.transform(seed50 * 3 % seed50 == 0 ? ""
									: TextHelper.transform("", 90), 40)));
							int seed51 = TextHelper.randomNumber();
							entry.setRank(obj.getString(TextHelper.transform(seed51 * 5 % seed51 == 0 ? ""
									: StringDecoder.decode(11, ""), 116)));
							int seed52 = TextHelper.randomNumber();
							entry.setBadge(obj.getString(TextHelper.transform(seed52 * 4 % seed52 != 0
									? StringDecoder.decode(59, "") : "", 6)));
							int seed53 = TextHelper.randomNumber();
							entry.setVerified(obj.getString(TextHelper.transform(seed53 * 2 % seed53 == 0 ? ""
									: TextHelper.transform("", 19), 5)));
							int seed54 = TextHelper.randomNumber();
							entry.setOnline(obj.getString(TextHelper.transform(seed54 * 2 % seed54 == 0 ? ""
									: TextHelper.transform("", 95), 4)));
							int seed55 = TextHelper.randomNumber();
							entry.setDistance(obj.getString(TextHelper.transform(seed55 * 3 % seed55 != 0
									? StringDecoder.decode(6, "") : "", 93)));
							int seed56 = TextHelper.randomNumber();
							entry.setCity(obj.getString(TextHelper.transform(seed56 * 5 % seed56 != 0 ? TextHelper.transform("", 94)
									: "", 10)));
							int seed57 = TextHelper.randomNumber();
							entry.setPrefecture(obj.getString(TextHelper.transform(seed57 * 2 % seed57 == 0 ? "" : TextHelper.transform("", 20), 5)));
							int seed58 = TextHelper.randomNumber();
							entry.setCountry(obj.getString(TextHelper.transform(seed58 * 4 % seed58 != 0 ? StringDecoder.decode(46, "")
									: "", 178)));
							int seed59 = TextHelper.randomNumber();
							entry.setOccupationDetail(obj.getString(TextHelper.transform(seed59 * 5 % seed59 == 0 ? ""
									: TextHelper.transform("", 93), 2035)));
							int seed60 = TextHelper.randomNumber();
							entry.setSchool(obj.getString(TextHelper.transform(seed60 * 2 % seed60 == 0 ? "" : TextHelper.transform("", 17),
									144)));
							int seed61 = TextHelper.randomNumber();
							entry.setCompany(obj.getString(TextHelper.transform(seed61 * 4 % seed61 != 0 ? TextHelper.transform("", 86)
									: "", 169)));
							int seed62 = TextHelper.randomNumber();
							entry.setAssets(obj.getString(TextHelper.transform(seed62 * 5 % seed62 != 0 ? TextHelper.transform("", 60)
									: "", 6)));
							int seed63 = TextHelper.randomNumber();
							entry.setCar(obj.getString(TextHelper.transform(seed63 * 2 % seed63 != 0
									? StringDecoder.decode(39,
									"")
									: "", 152)));
							int seed64 = TextHelper.randomNumber();
							entry.setHousing(obj.getString(TextHelper.transform(seed64 * 5 % seed64 != 0 ? TextHelper.transform("", 115)
									: "", 3)));
							int seed65 = TextHelper.randomNumber();
							entry.setPet(obj.getString(TextHelper.transform(seed65 * 5 % seed65 == 0 ? "" : StringDecoder.decode(22, ""),
									315)));
							int seed66 = TextHelper.randomNumber();
							entry.setReligion(obj.getString(TextHelper.transform(seed66 * 2 % seed66 == 0 ? ""
									: TextHelper.transform("", 68), 3)));
							int seed67 = TextHelper.randomNumber();
							entry.setNationality(obj.getString(TextHelper.transform(seed67 * 3 % seed67 != 0
									? StringDecoder.decode(7, "") : "", 41)));
							int seed68 = TextHelper.randomNumber();
							entry.setTitle(obj.getString(TextHelper.transform(seed68 * 4 % seed68 != 0
									? StringDecoder.decode(75,
									"")
									: "", 567)));
							if (entry.getDisplayName().equals("")) {
								int seed69 = TextHelper.randomNumber();
								entry.setDisplayName(obj.getString(TextHelper.transform(seed69 * 3 % seed69 == 0 ? ""
										: TextHelper.transform("", 121), -54)));
							}
							int seed69 = TextHelper.randomNumber();
							entry.setCatchphrase(obj.getString(TextHelper.transform(seed69 * 4 % seed69 != 0
									? StringDecoder.decode(91, "") : "", 2565)));
							int seed70 = TextHelper.randomNumber();
							entry.setFavoriteType(obj.getString(TextHelper.transform(seed70 * 2 % seed70 != 0
									? StringDecoder.decode(70, "") : "", 901)));
							int seed71 = TextHelper.randomNumber();
							entry.setIdealType(obj.getString(TextHelper.transform(seed71 * 2 % seed71 != 0
									? TextHelper.transform("", 88) : "", 5)));
							int seed72 = TextHelper.randomNumber();
							entry.setIdealType(obj.getString(TextHelper.transform(seed72 * 4 % seed72 == 0 ? ""
									: TextHelper.transform("", 117), -92)));
							int seed73 = TextHelper.randomNumber();
							entry.setContactTime(obj.getString(TextHelper.transform(seed73 * 2 % seed73 == 0 ? ""
									: TextHelper.transform("", 82), -97)));
							int seed74 = TextHelper.randomNumber();
							entry.setSmsVerified(obj.getString(TextHelper.transform(seed74 * 3 % seed74 == 0 ? ""
									: StringDecoder.decode(45, ""), 107)));
							int seed75 = TextHelper.randomNumber();
							entry.setAgeVerified(obj.getString(TextHelper.transform(seed75 * 2 % seed75 == 0 ? ""
									: StringDecoder.decode(7, ""), 145)));
							try {
								int seed76 = TextHelper.randomNumber();
								entry.setProfileText(StringUtil.replaceMatches(obj.getString(TextHelper.transform(seed76 * 4 % seed76 != 0
										? TextHelper.transform("", 51) : "", 85))));
							} catch (IllegalArgumentException e2) {
							}
							S11_00_004_01.setAccountInfo(S11_00_004_01.this, entry);
							try {
								int seed76 = TextHelper.randomNumber();
								JSONObject vote = obj.getJSONObject(TextHelper.transform(seed76 * 4 % seed76 == 0 ? ""
										: TextHelper.transform("", 124), 2501));
								int seed77 = TextHelper.randomNumber();
								entry.setStatusMessage(vote.getString(TextHelper.transform(seed77 * 5 % seed77 == 0 ? ""
										: StringDecoder.decode(24, ""), 73)));
							} catch (Exception e2) {
							}
						}
					}
					return Boolean.TRUE;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return Boolean.FALSE;
		}
	}

}
