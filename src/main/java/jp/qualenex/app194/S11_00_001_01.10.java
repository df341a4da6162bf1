package jp.qualenex.app194;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import common.BackgroundTask;
import app.log.KeywordReplacer;
import common.TextHelper;
import app.log.TextTransformer;
import common.XmlUtils;
import app.data.CatalogLoader;
import app.data.SessionStore;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import lang.StringDecoder;
import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// Screen that loads an entry list from a remote XML document and looks up product names for its views.
public class S11_00_001_01 extends BaseActivity {
	private String sectionCode;
	private int pageType;
	private int totalCount;
	private int diaryCount;
	private ChecksumTask listTask;
	private BookmarkAddTask profileStatusTask;
	private TextView titleView;
	private TextView car;

	// Reads the section code and page type from the launch intent, then continues setup.
	@Override
	protected void initialize() {
		super.initialize();
		int flag = Integer.parseInt("0");
		Intent intent = null;
		int step;
		Intent firstIntent;
		S11_00_001_01 activity;
		if (flag != 0) {
			step = 12;
			firstIntent = null;
			activity = null;
		} else {
			firstIntent = getIntent();
			activity = this;
			step = 2;
		}
		int typeSeed = 1;
		int seed;
		int divisor;
		int factor;
		if (step != 0) {
			seed = StringDecoder.seed();
			divisor = seed;
			factor = 2;
		} else {
			seed = 1;
			divisor = 1;
			factor = 1;
		}
		String sectionKey;
		if (seed * factor % divisor != 0) {
			sectionKey = StringDecoder.decode(56, "");
		} else {
			sectionKey = "";
		}
		int nextStep;
		String zero;
		if (Integer.parseInt("0") != 0) {
			nextStep = 11;
			zero = "0";
		} else {
			sectionKey = StringDecoder.decode(sectionKey, 625);
			nextStep = 13;
			zero = "0";
		}
		if (nextStep != 0) {
			activity.sectionCode = firstIntent.getStringExtra(sectionKey);
			activity = this;
			zero = "0";
		}
		if (Integer.parseInt(zero) == 0) {
			intent = getIntent();
			typeSeed = StringDecoder.seed();
		}
		String typeKey;
		if (typeSeed * 2 % typeSeed != 0) {
			typeKey = StringDecoder.decode(20, "");
		} else {
			typeKey = "";
		}
		activity.pageType = intent.getIntExtra(Integer.parseInt("0") == 0 ? StringDecoder.decode(typeKey, 71) : typeKey, 0);
		readIntentExtras();
	}

	private class CheckDiaryTask extends BackgroundTask<Void, Void, Document> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Document doInBackground(Void... params) {
			int urlSeed;
			HttpRequest request = new HttpRequest(StringDecoder.decode(-19,
					(urlSeed = StringDecoder.seed()) * 3 % urlSeed != 0
					? StringDecoder.decode(64, "")
					: ""));
			request.setContext(S11_00_001_01.this);
			int sessionParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(12,
					sessionParamSeed * 4 % sessionParamSeed != 0
					? StringDecoder.decode(77, "")
					: ""), SessionStore.getInstance().getSessionId());
			int pageParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(1209,
					pageParamSeed * 3 % pageParamSeed != 0 ? StringDecoder.decode(120, "") : ""),
					S11_00_001_01.getPageKey(S11_00_001_01.this));
			int thirdParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(6, thirdParamSeed * 3 % thirdParamSeed != 0 ? StringDecoder.decode(105, "") : ""),
					"");
			int fourthParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(6, fourthParamSeed * 3 % fourthParamSeed == 0 ? "" : StringDecoder.decode(49, "")), "");
			int fifthParamSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(-14, fifthParamSeed * 3 % fifthParamSeed == 0 ? "" : StringDecoder.decode("", 68)),
					"");
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.send();
				expected = "";
			}
			if (expected.equals(request.getResultCode())) {
				try {
					return XmlUtils.parse(request.getBody());
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Document document) {
			super.onPostExecute(document);
			if (document != null) {
				S11_00_001_01.setGuestbookItems(S11_00_001_01.this, Integer.parseInt("0") != 0 ? null : parseGuestbookItems(document));
				S11_00_001_01.refreshList(S11_00_001_01.this);
			}
		}

		// Reads the total count and the entry list from the response document.
		private ArrayList<GuestbookItem> parseGuestbookItems(Document document) {
			ArrayList<GuestbookItem> items = new ArrayList<>();
			try {
				int rootSeed = StringDecoder.seed();
				NodeList rootNodes = document.getElementsByTagName(StringDecoder.decode(rootSeed * 4 % rootSeed
						== 0 ? ""
						: StringDecoder.decode("", 92), 123));
				int flag = Integer.parseInt("0");
				int index = 0;
				Element root;
				if (flag != 0) {
					root = null;
				} else {
					root = (Element) rootNodes.item(0);
				}
				S11_00_001_01 activity = S11_00_001_01.this;
				int countSeed = StringDecoder.seed();
				S11_00_001_01.setDiaryCount(activity,
						Integer.parseInt(root.getElementsByTagName(StringDecoder.decode(countSeed * 4 % countSeed == 0
						? "" : StringDecoder.decode("", 34), 55)).item(0)
						.getTextContent()));
				int entrySeed = StringDecoder.seed();
				NodeList entryNodes = root.getElementsByTagName(StringDecoder.decode(entrySeed * 5 % entrySeed
						== 0 ? "" : StringDecoder.decode(38, ""), 164));
				if (entryNodes.getLength() > 0) {
					boolean member = SessionStore.isMember();
					while (true) {
						int length = entryNodes.getLength();
						int nextNumber = 1;
						if (index >= length) {
							break;
						}
						GuestbookItem item = new GuestbookItem();
						Element entry = (Element) entryNodes.item(index);
						int ownerSeed = StringDecoder.seed();
						item.ownerFlag = XmlUtils.getChildText(entry,
								StringDecoder.decode(ownerSeed * 5 % ownerSeed != 0 ? StringDecoder.decode(111, "")
								: "", 30));
						int idSeed = StringDecoder.seed();
						item.entryId = XmlUtils.getChildText(entry,
								StringDecoder.decode(idSeed * 5 % idSeed != 0
								? StringDecoder.decode("", 20) : "",
								187));
						int userIdSeed = StringDecoder.seed();
						item.userId = XmlUtils.getChildText(entry,
								StringDecoder.decode(userIdSeed * 4 % userIdSeed == 0 ? ""
								: StringDecoder.decode("", 36), 3599));
						int userNameSeed = StringDecoder.seed();
						item.userName = TextHelper.replaceMatches(XmlUtils.getChildText(entry,
								StringDecoder.decode(userNameSeed * 3 % userNameSeed == 0 ? ""
								: StringDecoder.decode("", 9), 6)));
						int imageSeed = StringDecoder.seed();
						int imageCheck = imageSeed * 5 % imageSeed;
						int step = 13;
						item.imageUrl = XmlUtils.getChildText(entry,
								StringDecoder.decode(imageCheck != 0
								? StringDecoder.decode(13, "") : "", 5));
						int thumbnailSeed = StringDecoder.seed();
						item.thumbnailUrl = XmlUtils.getChildText(entry,
								StringDecoder.decode(thumbnailSeed * 2 % thumbnailSeed == 0 ? ""
								: StringDecoder.decode(57, ""), 161));
						int keywordSeed = StringDecoder.seed();
						item.keywordFlag = XmlUtils.getChildText(entry,
								StringDecoder.decode(keywordSeed * 4 % keywordSeed != 0
								? StringDecoder.decode("", 95) : "", 12));
						int titleSeed = StringDecoder.seed();
						item.title = TextHelper.replaceMatches(XmlUtils.getChildText(entry,
								StringDecoder.decode(titleSeed * 5 % titleSeed != 0
								? StringDecoder.decode("", 109)
								: "", -15)));
						int bodySeed = StringDecoder.seed();
						item.body = TextHelper.replaceMatches(XmlUtils.getChildText(entry,
								StringDecoder.decode(bodySeed * 3 % bodySeed == 0 ? ""
								: StringDecoder.decode("", 126), 663)));
						if (!"".equals(item.keywordFlag)) {
							item.title = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(item.title);
							item.body = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(item.body);
						}
						if (!member || "".equals(item.ownerFlag)) {
							item.title = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.title);
							item.body = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.body);
						}
						int linkTypeSeed = StringDecoder.seed();
						item.linkType = XmlUtils.getChildText(entry,
								StringDecoder.decode(linkTypeSeed * 4 % linkTypeSeed == 0 ? ""
								: StringDecoder.decode(125, ""), -36));
						int linkUrlSeed = StringDecoder.seed();
						item.linkUrl = XmlUtils.getChildText(entry,
								StringDecoder.decode(linkUrlSeed * 4 % linkUrlSeed == 0 ? ""
								: StringDecoder.decode(63, ""), 1175));
						int formatSeed;
						DateFormat format = new SimpleDateFormat(StringDecoder.decode((formatSeed = StringDecoder.seed())
								* 5 % formatSeed != 0 ? StringDecoder.decode(6, "") : "", 46));
						int dateSeed = StringDecoder.seed();
						Date date = format.parse(XmlUtils.getChildText(entry,
								StringDecoder.decode(dateSeed * 5 % dateSeed != 0 ? StringDecoder.decode(20, "") : "",
								39)));
						int displaySeed = StringDecoder.seed();
						item.postedDate = TextHelper.formatDate(date,
								StringDecoder.decode(displaySeed * 2 % displaySeed == 0 ? ""
								: StringDecoder.decode("",
								29), 24));
						int statusSeed = StringDecoder.seed();
						item.status = XmlUtils.getChildText(entry,
								StringDecoder.decode(statusSeed * 2 % statusSeed == 0 ? ""
								: StringDecoder.decode("", 85), 104));
						int replyIdSeed = StringDecoder.seed();
						item.replyId = XmlUtils.getChildText(entry,
								StringDecoder.decode(replyIdSeed * 2 % replyIdSeed != 0
								? StringDecoder.decode("", 110) : "", 102));
						int replyCountSeed = StringDecoder.seed();
						item.replyCount = XmlUtils.getChildText(entry,
								StringDecoder.decode(replyCountSeed * 5 % replyCountSeed == 0 ? ""
								: StringDecoder.decode("",
								80), 459));
						String zero;
						if (Integer.parseInt("0") != 0) {
							zero = "0";
						} else {
							item.number = S11_00_001_01.getDiaryCount(S11_00_001_01.this);
							zero = "0";
							step = 15;
						}
						S11_00_001_01 counterOwner;
						S11_00_001_01 target;
						if (step != 0) {
							counterOwner = S11_00_001_01.this;
							target = counterOwner;
							zero = "0";
						} else {
							counterOwner = null;
							target = null;
						}
						if (Integer.parseInt(zero) == 0) {
							nextNumber = 1 + S11_00_001_01.getDiaryCount(counterOwner);
						}
						S11_00_001_01.setItemCount(target, nextNumber);
						items.add(item);
						index++;
					}
					S11_00_001_01.setItemCount(S11_00_001_01.this, 1);
					return items;
				}
			} catch (Exception e) {}
			return items;
		}
	}

	private class DiaryItem {
		int headerId;
		String date;
		String headerUrl;
		String headerTitle;
		String headerSubtitle;
	}

	private class DiaryEntry {
		String diaryId;
		String author;
		String[] imageUrls;
		String[] tags;
		int commentCount;
		int likeCount;
		int missingCount;
		String length;
		String format;
	}

	private class ProductLoadTask extends BackgroundTask<Void, Void, String> {
		private String key;
		private TextView view;

		public ProductLoadTask(String productCode, TextView view) {
			this.key = productCode;
			this.view = view;
		}

		@Override
		protected String doInBackground(Void... params) {
			CatalogLoader catalog = CatalogLoader.getInstance();
			S11_00_001_01 activity;
			String productKey;
			if (Integer.parseInt("0") != 0) {
				activity = null;
				productKey = null;
			} else {
				activity = S11_00_001_01.this;
				productKey = key;
			}
			CatalogLoader.Product product = catalog.findProduct(activity, productKey);
			if (product != null && key.equals(product.getCode())) {
				return product.getName();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!TextUtils.isEmpty(result)) {
				view.setText(result);
			}
		}
	}

	class GuestbookItem {
		int number;
		String entryId;
		String userId;
		String userName;
		String imageUrl;
		String thumbnailUrl;
		String title;
		String body;
		String keywordFlag;
		String linkType;
		String linkUrl;
		String postedDate;
		String status;
		String ownerFlag;
		String replyId;
		String replyCount;

		private GuestbookItem() {}
	}
}
