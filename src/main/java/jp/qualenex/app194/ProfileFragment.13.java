package jp.qualenex.app194;

import lang.StringDecoder;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.feed.BaseActivity;
import app.data.AgendaItem;
import data.ProfileEntry;
import app.data.SessionStore;
import app.model.Article;
import app.model.KeyValue;
import util.BackgroundTask;
import util.TextHelper;
import util.XmlUtils;
import app.net.HttpRequest;

public class ProfileFragment extends Fragment implements View.OnClickListener {
	private S11_ProfileMain activity;
	private IndexCallback clickListener;
	private KeyValue flagListener;

	private Button prevButton, actionButton,bbsTabButton;
	private View contentView;
	private LinearLayout footerLayout;

	private ProfileEntry profile;

	private ImageView coverImage;
	private TextView titleText, countText,alcoholText;

	View rootView;

	private ArrayList<AgendaItem> items2;
	private int selectedIndex;

	private ViewPager diaryPager;

	int aitaiCount;
	int actionButtonBackground;
	int bbsTabButtonBackground;
	ArrayList<Article> interestList;
	String accountId;
	boolean dataLoaded,loaded3;	
	
	public interface BooleanCallback {
		public void onResult(boolean favoriteResult);
	}

	public interface IndexCallback {
		public void onIndexSelected(int index);
	}

	@Override
	public void onClick(View view) {
		if (getActivity() != null && !((S11_ProfileMain) getActivity()).checkFavorite()) {
			return;
		}
		int id = view.getId();
		int step = 6;
		int step2 = 2;
		String zero = "";
		String zero2 = "";
		String code = null;
		S11_ProfileMain main = null;
		ProfileFragment fragment = null;
		int value = 1;
		int offset = 0;
		int layoutId;
		View root;
		View target;
		View root2;
		Intent intent;
		IndexCallback callback;
		IndexCallback directCallback;
		switch (id) {
		case R.id.btnAffinityNext:
			callback = clickListener;
			if (callback != null) {
				id = R.layout.item_category_setting;
				break;
			}
			return;
		case R.id.btn_arrow_left:
			callback = clickListener;
			if (callback != null) {
				break;
			}
			return;
		case R.id.btn_arrow_right:
			callback = clickListener;
			if (callback != null) {
				break;
			}
			return;
		case R.id.btn_foot_mark:
			callback = clickListener;
			if (callback != null) {
				break;
			}
			return;
		case R.id.btn_skip:
			directCallback = clickListener;
			if (directCallback != null) {
				directCallback.onIndexSelected(view.getId());
				return;
			}
			return;
		case R.id.btn_type:
			directCallback = clickListener;
			if (directCallback != null) {
				directCallback.onIndexSelected(view.getId());
				return;
			}
			return;
		case R.id.button_diary_next:
			{
				intent = new Intent(activity, S11_00_003_01.class);
				int seed = StringDecoder.seed();
				intent.putExtra(StringDecoder.decode(6,
						seed * 3 % seed != 0 ? StringDecoder.decode(75, "")
						: ""), profile.getUserId());
				activity.startActivity(intent);
				return;
			}
		case R.id.button_message:
			directCallback = clickListener;
			if (directCallback != null) {
				directCallback.onIndexSelected(view.getId());
				return;
			}
			return;
		case R.id.button_observemark:
			directCallback = clickListener;
			if (directCallback != null) {
				directCallback.onIndexSelected(view.getId());
				return;
			}
			return;
		case R.id.button_tab_profile:
			{
				if (footerLayout.getVisibility() == View.VISIBLE) {
					return;
				}
				View prev = this.prevButton;
				String flag;
				if (Integer.parseInt("0") != 0) {
					flag = "";
				} else {
					prev.setBackgroundResource(R.drawable._11_bt_content_2588);
					flag = "";
					step = 9;
				}
				ProfileFragment self;
				View action;
				if (step != 0) {
					action = this.actionButton;
					self = this;
					flag = "";
					step = 0;
				} else {
					step += 13;
					action = null;
					self = null;
				}
				ProfileFragment self2;
				if (Integer.parseInt(flag) != 0) {
					step += 5;
					zero = flag;
					self2 = null;
				} else {
					action.setBackgroundResource(self.actionButtonBackground);
					step += 9;
					self2 = this;
				}
				View bbs;
				int step3;
				if (step != 0) {
					bbs = self2.bbsTabButton;
					value = bbsTabButtonBackground;
					step3 = 0;
				} else {
					step3 = step + 8;
					zero2 = zero;
					bbs = null;
				}
				View footer;
				if (Integer.parseInt(zero2) != 0) {
					step3 += 7;
					footer = null;
				} else {
					bbs.setBackgroundResource(value);
					footer = footerLayout;
					step3 += 10;
				}
				if (step3 != 0) {
					footer.setVisibility(View.VISIBLE);
					fragment = this;
				}
				target = fragment.contentView;
				target.setVisibility(View.GONE);
				return;
			}
		case R.id.imageButtonCategory:
			callback = clickListener;
			if (callback != null) {
				id = R.layout.item_category;
				break;
			}
			return;
		case R.id.image_thumbnail:
			{
				if (this.items2.size() == 1) {
					if (TextUtils.isEmpty(this.items2.get(0).getCode())) {
						return;
					}
					ArrayList<AgendaItem> items = this.items2;
					String flag;
					AgendaItem item;
					int step3;
					if (Integer.parseInt("0") != 0) {
						flag = "";
						item = null;
						step3 = 9;
					} else {
						item = items.get(0);
						flag = "";
						step3 = 7;
					}
					String url;
					int delta;
					if (step3 != 0) {
						url = item.getCode();
						offset = 80;
						delta = -2;
						flag = "";
					} else {
						url = null;
						delta = 0;
					}
					int seed;
					int divisor;
					int key;
					if (Integer.parseInt(flag) != 0) {
						seed = 1;
						divisor = 1;
						key = 1;
					} else {
						key = offset + delta;
						seed = StringDecoder.seed();
						divisor = seed;
					}
					if (url.contains(StringDecoder.decode(key,
							seed * 3 % divisor != 0
							? StringDecoder.decode("", 84) : ""))) {
						return;
					}
				}
				Intent imageIntent = new Intent(activity, S11_ProfileImageActivity.class);
				int seed = StringDecoder.seed();
				String extraKey = StringDecoder.decode(99,
						seed * 3 % seed != 0 ? StringDecoder.decode(68, "")
						: "");
				String imageUrl = this.items2.get(selectedIndex).getCode();
				int seed2 = StringDecoder.seed();
				String from = StringDecoder.decode(7,
						seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(9, ""));
				int seed3 = StringDecoder.seed();
				imageIntent.putExtra(extraKey,
						imageUrl.replace(from, StringDecoder.decode(225, seed3 * 2 % seed3 != 0 ? StringDecoder.decode(1, "") : "")));
				BaseActivity starter;
				if (Integer.parseInt("0") != 0) {
					step2 = 12;
					zero = "";
					starter = null;
				} else {
					starter = activity;
				}
				ProfileFragment self;
				if (step2 != 0) {
					starter.startActivity(imageIntent);
					self = this;
				} else {
					zero2 = zero;
					self = null;
				}
				if (Integer.parseInt(zero2) == 0) {
					main = self.activity;
					value = R.anim.slide_fade_in_bottom;
				}
				main.overridePendingTransition(value, android.R.anim.fade_out);
				return;
			}
		case R.id.image_thumbnail0:
			if (this.items2.size() != 1 && !TextUtils.isEmpty(this.items2.get(0).getCode())) {
				ArrayList<AgendaItem> items = this.items2;
				AgendaItem item;
				if (Integer.parseInt("0") != 0) {
					step = 11;
					zero = "";
					item = null;
				} else {
					item = items.get(0);
				}
				int keyBase;
				int keyOffset;
				if (step != 0) {
					code = item.getCode();
					keyBase = 93;
					keyOffset = 108;
				} else {
					zero2 = zero;
					keyBase = 0;
					keyOffset = 0;
				}
				int seed;
				int key;
				if (Integer.parseInt(zero2) != 0) {
					seed = 1;
					key = 1;
				} else {
					seed = StringDecoder.seed();
					key = keyBase + keyOffset;
					value = seed;
				}
				if (code.contains(StringDecoder.decode(key, value * 4 % seed != 0 ? StringDecoder.decode(90, "") : ""))) {
					return;
				}
				selectThumbnail(0);
			}
			return;
		case R.id.image_thumbnail1:
			selectThumbnail(this.items2.size() == 1 ? 0 : value);
			return;
		case R.id.image_thumbnail2:
			selectThumbnail(2);
			return;
		case R.id.layout_title_interest:
			{
				View currentRoot = this.rootView;
				layoutId = R.id.layout_interest_content;
				if (currentRoot.findViewById(R.id.layout_interest_content).getVisibility() == View.VISIBLE) {
					root = this.rootView;
					target = root.findViewById(layoutId);
					target.setVisibility(View.GONE);
					return;
				}
				root2 = this.rootView;
				root2.findViewById(layoutId).setVisibility(View.VISIBLE);
				return;
			}
		case R.id.layout_title_lifestyle:
			{
				View currentRoot = this.rootView;
				layoutId = R.id.layout_lifestyle;
				if (currentRoot.findViewById(R.id.layout_lifestyle).getVisibility() == View.VISIBLE) {
					root = this.rootView;
					target = root.findViewById(layoutId);
					target.setVisibility(View.GONE);
					return;
				}
				root2 = this.rootView;
				root2.findViewById(layoutId).setVisibility(View.VISIBLE);
				return;
			}
		case R.id.layout_top_tweet:
			{
				Intent tweetIntent = new Intent(activity, S11_00_005_01.class);
				int seed = StringDecoder.seed();
				tweetIntent.putExtra(StringDecoder.decode(-7,
						seed * 4 % seed == 0 ? ""
						: StringDecoder.decode("", 55)),
						profile.getUserId());
				int seed2 = StringDecoder.seed();
				tweetIntent.putExtra(StringDecoder.decode(162,
						seed2 * 3 % seed2 != 0 ? StringDecoder.decode(37, "") : ""),
						true);
				activity.startActivityForResult(tweetIntent, 8);
				activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				return;
			}
		case R.id.row_friend:
			{
				intent = new Intent(App.getInstance(), S26_00_002_00.class);
				int seed = StringDecoder.seed();
				intent.putExtra(StringDecoder.decode(110,
						seed * 4 % seed == 0 ? ""
						: StringDecoder.decode("", 106)), profile.getUserId());
				activity.startActivity(intent);
				return;
			}
		case R.id.row_priority:
			{
				View currentRoot = this.rootView;
				layoutId = R.id.layout_content_priority;
				if (currentRoot.findViewById(R.id.layout_content_priority).getVisibility() == View.VISIBLE) {
					root = this.rootView;
					target = root.findViewById(layoutId);
					target.setVisibility(View.GONE);
					return;
				}
				root2 = this.rootView;
				root2.findViewById(layoutId).setVisibility(View.VISIBLE);
				return;
			}
		default:
			return;
		}
		// Navigation buttons are passed on to the callback
		callback.onIndexSelected(id);
	}

	public void loadInterestAt(int index_) {
		if (!isImageUrl((Integer.parseInt("0") != 0 ? null : items2.get(index_)).getCode())) {
			BackgroundTask task = new ProfileLoadTask(index_);
			try {
				task.execute(new Void[0]);
			} catch (Exception ex) {
			}
		}
	}

	public void hideArrowButtons(){
		View root = this.rootView;
		String zero = "";
		int step;
		String flag;
		if (Integer.parseInt("0") != 0) {
			step = 4;
			flag = "";
		} else {
			root = root.findViewById(R.id.btn_arrow_left);
			step = 12;
			flag = "";
		}
		View view = null;
		ProfileFragment self;
		if (step != 0) {
			root.setVisibility(View.GONE);
			self = this;
		} else {
			zero = flag;
			self = null;
		}
		int buttonId;
		if (Integer.parseInt(zero) != 0) {
			buttonId = 1;
		} else {
			view = self.rootView;
			buttonId = R.id.btn_arrow_right;
		}
		view.findViewById(buttonId).setVisibility(View.GONE);
	}

	public KeyValue getProfileUser(){
		return this.flagListener;
	}
	
	private class InterestLoadTask2 extends BackgroundTask<Void, Void, Boolean> {
		
		@Override
		protected void onPreExecute() {
			getProfileMain(ProfileFragment.this).loading = false;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int seed;
			HttpRequest request = new HttpRequest(StringDecoder.decode(62,
					(seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.decode(25, "") : ""));
			int seed2 = StringDecoder.seed();
			request.addParam(StringDecoder.decode(6,
					seed2 * 2 % seed2 != 0
					? StringDecoder.decode("", 51)
					: ""), SessionStore.getInstance().getSession());
			int seed3 = StringDecoder.seed();
			request.addParam(StringDecoder.decode(455,
					seed3 * 5 % seed3 != 0 ? StringDecoder.decode("", 49)
					: ""), getProfileData(ProfileFragment.this).getUserId());
			String strResult;
			if (Integer.parseInt("0") != 0) {
				strResult = null;
			} else {
				request.execute();
				strResult = "";
			}
			if (strResult.equals(request.getResultCode())) {
				try {
					InputStream in = request.getInputStream();
					String flag;
					JSONObject jsonObj;
					int step;
					if (Integer.parseInt("0") != 0) {
						flag = "";
						jsonObj = null;
						step = 5;
					} else {
						String strXML = XmlUtils.readString(in);
						jsonObj = new JSONObject(strXML);
						flag = "";
						step = 11;
					}
					int factor;
					int multiplier;
					if (step != 0) {
						flag = "";
						factor = 31;
						multiplier = 51;
					} else {
						factor = 0;
						multiplier = 0;
					}
					int keySeed;
					int divisor;
					int key;
					if (Integer.parseInt(flag) != 0) {
						keySeed = 1;
						divisor = 1;
						key = 1;
					} else {
						key = multiplier * factor;
						keySeed = StringDecoder.seed();
						divisor = keySeed;
					}
					String rootKey = StringDecoder.decode(key,
							keySeed * 5 % divisor != 0 ? StringDecoder.decode("", 79) : "");
					JSONObject ojsonObjectResult;
					InterestLoadTask2 task;
					if (Integer.parseInt("0") != 0) {
						ojsonObjectResult = null;
						task = null;
					} else {
						ojsonObjectResult = jsonObj.getJSONObject(rootKey);
						task = this;
					}
					task.outer().interestList = new ArrayList<>();
					int seed4 = StringDecoder.seed();
					JSONObject ojsonObjectListHeader = ojsonObjectResult.getJSONObject(StringDecoder.decode(33,
							seed4 * 2 % seed4 != 0 ? StringDecoder.decode(117, "") : ""));
					int seed5 = StringDecoder.seed();
					JSONArray ojsonObjListArticleTitle = ojsonObjectListHeader.getJSONArray(StringDecoder.decode(1551,
							seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decode("", 124)));
					int length = ojsonObjListArticleTitle.length();
					for (int jo = 0; jo < length; jo++) {
						JSONObject articleTitle = (JSONObject) ojsonObjListArticleTitle.get(jo);
						int seed6 = StringDecoder.seed();
						String articleTitle_title = articleTitle.getString(StringDecoder.decode(44,
								seed6 * 5 % seed6 != 0 ? StringDecoder.decode(115, "") : ""));
						int seed7 = StringDecoder.seed();
						JSONArray ojsonObjListArticleDetail = articleTitle.getJSONArray(StringDecoder.decode(165,
								seed7 * 3 % seed7 != 0
								? StringDecoder.decode("", 117)
								: ""));
						for (int p = 0; p < ojsonObjListArticleDetail.length(); p++) {
							JSONObject articleDetail = (JSONObject) ojsonObjListArticleDetail.get(p);
							int seed8 = StringDecoder.seed();
							String detailLabel = articleDetail.getString(StringDecoder.decode(551,
									seed8 * 5 % seed8 != 0 ? StringDecoder.decode(24, "") : ""));
							int seed9 = StringDecoder.seed();
							JSONArray entries = articleDetail.getJSONArray(StringDecoder.decode(1925,
									seed9 * 3 % seed9 == 0 ? "" : StringDecoder.decode(87, "")));
							for (int e = 0; e < entries.length(); e++) {
								Object entryValue = entries.get(e);
								Article article;
								JSONObject entry;
								int entryStep;
								if (Integer.parseInt("0") != 0) {
									article = null;
									entry = null;
									entryStep = 4;
								} else {
									entry = (JSONObject) entryValue;
									article = new Article();
									entryStep = 13;
								}
								if (entryStep != 0) {
									article.setUrl(detailLabel);
								} else {
									article = null;
								}
								article.setTitle(articleTitle_title);
								int seed10 = StringDecoder.seed();
								article.setAuthor(entry.getString(StringDecoder.decode(4,
										seed10 * 4 % seed10 != 0 ? StringDecoder.decode("", 12) : "")));
								try {
									article.setDate(TextHelper.dayOfWeekName(
											Integer.parseInt(article.getTitle()),
											Integer.parseInt(article.getUrl()) - 1,
											Integer.parseInt(article.getAuthor())));
								} catch (NumberFormatException ex) {
								}
								int seed11 = StringDecoder.seed();
								article.setSummary(entry.getString(StringDecoder.decode(3,
										seed11 * 3 % seed11 == 0 ? "" : StringDecoder.decode(41, ""))));
								int seed12 = StringDecoder.seed();
								article.setBody(entry.getString(StringDecoder.decode(66,
										seed12 * 2 % seed12 == 0 ? ""
										: StringDecoder.decode(95, ""))));
								ArrayList<String> contents = new ArrayList<>();
								int seed13 = StringDecoder.seed();
								JSONArray ojsonObjectListContents = entry.getJSONArray(StringDecoder.decode(13,
										seed13 * 3 % seed13 == 0 ? "" : StringDecoder.decode("", 7)));
								for (int indexContents = 0; indexContents < ojsonObjectListContents.length(); indexContents++) {
									contents.add(ojsonObjectListContents.get(indexContents).toString());
								}
								article.setTags(contents);
								(Integer.parseInt("0") != 0 ? null : ProfileFragment.this.interestList).add(article);
							}
						}
					}
					return Boolean.TRUE;
				} catch (Exception ex) {
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			setCancelled(Boolean.TRUE);
			if (result) {
				if (ProfileFragment.this.interestList.size() > 0) {
					ProfileFragment.this.rootView.findViewById(R.id.layout_aitai_main_view).setVisibility(View.VISIBLE);
				}
				getListLayout(ProfileFragment.this).removeAllViews();
				for (int index = 0; index < ProfileFragment.this.interestList.size(); index++) {
					ProfileFragment fragment = ProfileFragment.this;
					int flag = Integer.parseInt("0");
					Article article = null;
					int step;
					ArrayList<Article> list;
					if (flag != 0) {
						step = 7;
						list = null;
					} else {
						list = ProfileFragment.this.interestList;
						step = 9;
					}
					if (step != 0) {
						article = list.get(index);
					}
					dispatchItem(fragment, article, index);
				}
				getProfileMain(ProfileFragment.this).loading = false;
			}
			ProfileFragment.this.dataLoaded = true;
		}

		private ProfileFragment outer() {
			return ProfileFragment.this;
		}
	}
	
}
