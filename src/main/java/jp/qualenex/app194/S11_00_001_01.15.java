package jp.qualenex.app194;

import app.data.SessionStore;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import common.TextHelper;
import app.log.TextTransformer;
import common.XmlUtil;
import android.text.TextUtils;
import android.widget.TextView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import lang.StringDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S11_00_001_01 extends BaseActivity2 {

	private PostTask mPostTask;
	private UpdateTask mUpdateTask;
	private CheckTask mCheckTask;
	private TextView mTitleView;
	private TextView mIntroView;
	private TextView mAddressView;
	private TextView mSummaryView;

	private class DiaryItem {
		String diaryId;
		String text;
		String[] imageUrls;
		String[] tags;
		int likeCount;
		int commentCount;
		/** タグ未設定の写真の数 */
		int missingCount;
		String code;
		String author;
	}

	class TimelineItem {
		int position;
		String itemId;
		String ownerId;
		String text;
		String ownerName;
		String iconUrl;
		String title;
		String body;
		String keywordFlag;
		String imageUrl;
		String linkUrl;
		String dateText;
		String likeCount;
		String code;
		String commentCount;
		String category;

		private TimelineItem() {}
	}

	private class DiaryLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
		boolean isFirstComplete = false;

		private ArrayList<DiaryItem> parseProfile(Document document) {
			ArrayList<DiaryItem> list = new ArrayList<>();
			try {
				int seed1 = StringDecoder.seed();
				NodeList rootNodes = document.getElementsByTagName(StringDecoder.decode(-61,
						seed1 * 4 % seed1 == 0 ? ""
						: StringDecoder.decode("", 38)));
				Element root;
				if (Integer.parseInt("0") != 0) {
					root = null;
				} else {
					root = (Element) rootNodes.item(0);
				}
				S11_00_001_01 activity = S11_00_001_01.this;
				int seed2 = StringDecoder.seed();
				S11_00_001_01.setDiaryCount(activity,
						Integer.parseInt(XmlUtil.getChildText(root,
						StringDecoder.decode(2537,
						seed2 * 5 % seed2 == 0 ? ""
						: StringDecoder.decode("", 42)))));
				int seed3 = StringDecoder.seed();
				NodeList itemNodes = root.getElementsByTagName(StringDecoder.decode(-56,
						seed3 * 2 % seed3 == 0 ? ""
						: StringDecoder.decode(74,
						"")));
				if (itemNodes.getLength() > 0) {
					boolean isPremium = SessionStore.loadPremium();
					for (int index = 0; index < itemNodes.getLength(); index++) {
						DiaryItem prof = new DiaryItem();
						Element target = (Element) itemNodes.item(index);
						int seed4 = StringDecoder.seed();
						prof.code = XmlUtil.getChildText(target,
								StringDecoder.decode(4,
								seed4 * 2 % seed4 == 0 ? "" : StringDecoder.decode("", 3)));
						int seed5 = StringDecoder.seed();
						prof.diaryId = XmlUtil.getChildText(target,
								StringDecoder.decode(-48, seed5 * 5 % seed5 != 0 ? StringDecoder.decode(62, "") : ""));
						int seed6 = StringDecoder.seed();
						prof.text = TextHelper.convertText(XmlUtil.getChildText(target,
								StringDecoder.decode(231, seed6 * 3 % seed6 != 0 ? StringDecoder.decode(32, "") : "")));
						prof.text = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(prof.text);
						if (!isPremium || "".equals(prof.code)) {
							prof.text = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(prof.text);
						}
						int seed7 = StringDecoder.seed();
						prof.likeCount = Integer.parseInt(XmlUtil.getChildText(target,
								StringDecoder.decode(6,
								seed7 * 5 % seed7 != 0 ? StringDecoder.decode("", 18)
								: "")));
						int seed8 = StringDecoder.seed();
						prof.commentCount = Integer.parseInt(XmlUtil.getChildText(target,
								StringDecoder.decode(-60,
								seed8 * 3 % seed8 == 0 ? ""
								: StringDecoder.decode(6, ""))));
						if (Integer.parseInt("0") == 0) {
							prof.imageUrls = new String[3];
						}
						String[] imageUrls0 = prof.imageUrls;
						int seed9 = StringDecoder.seed();
						imageUrls0[0] = XmlUtil.getChildText(target,
								StringDecoder.decode(-25,
								seed9 * 4 % seed9 == 0 ? ""
								: StringDecoder.decode("", 1)));
						String[] imageUrls1 = prof.imageUrls;
						int seed10 = StringDecoder.seed();
						imageUrls1[1] = XmlUtil.getChildText(target,
								StringDecoder.decode(26,
								seed10 * 5 % seed10 != 0 ? StringDecoder.decode("", 29)
								: ""));
						String[] imageUrls2 = prof.imageUrls;
						int seed11 = StringDecoder.seed();
						String thirdUrl = XmlUtil.getChildText(target,
								StringDecoder.decode(138,
								seed11 * 4 % seed11 == 0 ? ""
								: StringDecoder.decode("",
								26)));
						if (Integer.parseInt("0") == 0) {
							imageUrls2[2] = thirdUrl;
							prof.tags = new String[3];
						}
						String[] tags0 = prof.tags;
						int seed12 = StringDecoder.seed();
						tags0[0] = XmlUtil.getChildText(target,
								StringDecoder.decode(663,
								seed12 * 4 % seed12 == 0 ? "" : StringDecoder.decode(126, "")));
						String[] tags1 = prof.tags;
						int seed13 = StringDecoder.seed();
						tags1[1] = XmlUtil.getChildText(target,
								StringDecoder.decode(2145,
								seed13 * 5 % seed13 != 0
								? StringDecoder.decode("", 45)
								: ""));
						String[] tags2 = prof.tags;
						int seed14 = StringDecoder.seed();
						tags2[2] = XmlUtil.getChildText(target,
								StringDecoder.decode(38,
								seed14 * 3 % seed14 != 0 ? StringDecoder.decode(55, "") : ""));
						// 画像はあるがタグが空の枠を数える
						int slot = 0;
						int missing = 0;
						while (true) {
							String[] imageUrls = prof.imageUrls;
							if (slot >= imageUrls.length) {
								break;
							}
							if (!TextUtils.isEmpty(imageUrls[slot]) && "".equals(prof.tags[slot])) {
								missing++;
							}
							slot++;
						}
						prof.missingCount = missing;
						int seed15;
						DateFormat sourceFormat = new SimpleDateFormat(StringDecoder.decode(-37,
								(seed15 = StringDecoder.seed()) * 5 % seed15 != 0
								? StringDecoder.decode("", 103)
								: ""));
						int seed16 = StringDecoder.seed();
						Date dateObj = sourceFormat.parse(XmlUtil.getChildText(target,
								StringDecoder.decode(3,
								seed16 * 3 % seed16 == 0 ? ""
								: StringDecoder.decode(60, ""))));
						int seed17 = StringDecoder.seed();
						prof.author = TextHelper.formatDate(dateObj,
								StringDecoder.decode(3,
								seed17 * 3 % seed17 != 0
								? StringDecoder.decode(58,
								"")
								: ""));
						list.add(prof);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return list;
		}

		private boolean parseStatus(Document document) {
			try {
				int seed1 = StringDecoder.seed();
				NodeList rootNodes = document.getElementsByTagName(StringDecoder.decode(seed1 * 2 % seed1
						== 0 ? ""
						: StringDecoder.decode("", 52), 5));
				Element root = Integer.parseInt("0") != 0 ? null : (Element) rootNodes.item(0);
				S11_00_001_01 activity = S11_00_001_01.this;
				int seed2 = StringDecoder.seed();
				S11_00_001_01.setStatusCount(activity,
						Integer.parseInt(root.getElementsByTagName(StringDecoder.decode(seed2 * 2 % seed2 != 0
						? StringDecoder.decode("", 112) : "", 6)).item(0).getTextContent()));
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}

		private ArrayList<TimelineItem> parseTimelineItems(Document document) {
			ArrayList<TimelineItem> list = new ArrayList<>();
			try {
				int seed1 = StringDecoder.seed();
				NodeList rootNodes = document.getElementsByTagName(StringDecoder.decode(5,
						seed1 * 5 % seed1 == 0 ? ""
						: StringDecoder.decode("", 103)));
				int check = Integer.parseInt("0");
				int index = 0;
				Element root;
				if (check != 0) {
					root = null;
				} else {
					root = (Element) rootNodes.item(0);
				}
				S11_00_001_01 activity = S11_00_001_01.this;
				int seed2 = StringDecoder.seed();
				S11_00_001_01.setTimelineCount(activity,
						Integer.parseInt(root.getElementsByTagName(StringDecoder.decode(4,
						seed2 * 5 % seed2 == 0 ? ""
						: StringDecoder.decode("", 116))).item(0)
						.getTextContent()));
				int seed3 = StringDecoder.seed();
				NodeList itemNodes = root.getElementsByTagName(StringDecoder.decode(-6,
						seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decode(21, "")));
				if (itemNodes.getLength() > 0) {
					boolean isPremium = SessionStore.loadPremium();
					for (; index < itemNodes.getLength(); index++) {
						TimelineItem item = new TimelineItem();
						Element target = (Element) itemNodes.item(index);
						int seed4 = StringDecoder.seed();
						item.code = XmlUtil.getChildText(target,
								StringDecoder.decode(18,
								seed4 * 4 % seed4 != 0
								? StringDecoder.decode("", 7)
								: ""));
						int seed5 = StringDecoder.seed();
						item.itemId = XmlUtil.getChildText(target,
								StringDecoder.decode(6, seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decode("", 63)));
						int seed6 = StringDecoder.seed();
						item.ownerId = XmlUtil.getChildText(target,
								StringDecoder.decode(27,
								seed6 * 3 % seed6 == 0 ? ""
								: StringDecoder.decode(1, "")));
						int seed7 = StringDecoder.seed();
						item.text = TextHelper.convertText(XmlUtil.getChildText(target,
								StringDecoder.decode(-61,
								seed7 * 3 % seed7 != 0 ? StringDecoder.decode(5, "") : "")));
						int seed8 = StringDecoder.seed();
						item.ownerName = XmlUtil.getChildText(target,
								StringDecoder.decode(3,
								seed8 * 4 % seed8 == 0 ? ""
								: StringDecoder.decode("", 6)));
						int seed9 = StringDecoder.seed();
						item.iconUrl = XmlUtil.getChildText(target,
								StringDecoder.decode(375,
								seed9 * 5 % seed9 != 0
								? StringDecoder.decode("",
								34) : ""));
						int seed10 = StringDecoder.seed();
						item.keywordFlag = XmlUtil.getChildText(target,
								StringDecoder.decode(3,
								seed10 * 2 % seed10 == 0 ? "" : StringDecoder.decode(2, "")));
						int seed11 = StringDecoder.seed();
						item.title = TextHelper.convertText(XmlUtil.getChildText(target,
								StringDecoder.decode(25,
								seed11 * 3 % seed11 != 0
								? StringDecoder.decode("",
								115) : "")));
						int seed12 = StringDecoder.seed();
						item.body = TextHelper.convertText(XmlUtil.getChildText(target,
								StringDecoder.decode(387,
								seed12 * 2 % seed12 != 0
								? StringDecoder.decode("", 36)
								: "")));
						if (!"".equals(item.keywordFlag)) {
							item.title = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(TextHelper.convertText(item.title));
							item.body = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(TextHelper.convertText(item.body));
						}
						if (!isPremium || "".equals(item.code)) {
							item.title = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.title);
							item.body = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.body);
						}
						int seed13 = StringDecoder.seed();
						item.imageUrl = XmlUtil.getChildText(target,
								StringDecoder.decode(3,
								seed13 * 3 % seed13 != 0 ? StringDecoder.decode(95, "") : ""));
						int seed14 = StringDecoder.seed();
						item.linkUrl = XmlUtil.getChildText(target,
								StringDecoder.decode(86,
								seed14 * 3 % seed14 != 0
								? StringDecoder.decode("", 109) : ""));
						int seed15;
						DateFormat sourceFormat = new SimpleDateFormat(StringDecoder.decode(134,
								(seed15 = StringDecoder.seed()) * 2 % seed15 == 0 ? ""
								: StringDecoder.decode(57, "")));
						int seed16 = StringDecoder.seed();
						Date dateObj = sourceFormat.parse(XmlUtil.getChildText(target,
								StringDecoder.decode(61, seed16 * 3 % seed16 == 0 ? "" : StringDecoder.decode(103, ""))));
						int seed17 = StringDecoder.seed();
						item.dateText = TextHelper.formatDate(dateObj,
								StringDecoder.decode(6,
								seed17 * 5 % seed17 == 0 ? "" : StringDecoder.decode("", 33)));
						int seed18 = StringDecoder.seed();
						item.likeCount = XmlUtil.getChildText(target,
								StringDecoder.decode(425,
								seed18 * 4 % seed18 != 0
								? StringDecoder.decode("", 33) : ""));
						int seed19 = StringDecoder.seed();
						item.commentCount = XmlUtil.getChildText(target,
								StringDecoder.decode(407, seed19 * 4 % seed19 != 0 ? StringDecoder.decode(93, "") : ""));
						int seed20 = StringDecoder.seed();
						item.category = XmlUtil.getChildText(target,
								StringDecoder.decode(-26,
								seed20 * 2 % seed20 != 0
								? StringDecoder.decode("", 105)
								: ""));
						list.add(item);
					}
				}
			} catch (Exception e) {}
			return list;
		}
	}
}
