package jp.qualenex.app194;

import lang.StringDecoder;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import storage.TextHelper;
import app.log.TextTransformer;
import storage.XmlUtil;
import app.data.SessionStore;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.widget.TextView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.qualenex.app194.widget.CustomScrollView;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class S09_01_004_01 extends BaseActivity2 implements View.OnTouchListener, CustomScrollView.OnScrollToBottomListener {

	private LoadCommentsTask listTask;
	private int currentIndex = 0;
	PointF movePoint = new PointF();

	class ItemRecord {
		String caption;
		String author;
		String avatarUrl;
		String body;
		String title;
		String author2;
		String body3;
		String age;
		String body2;
		String date;
		String kind;
		String memo;
		int count;
		String note;
		String owner;
		String label;
		String updatedAt;
		String createdAt;
		String category;
		String tag;

		private ItemRecord() {
		}
	}

	// Sends the entered text and refreshes the list on success
	private class SubmitTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			S09_01_004_01.this.showLoading();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int urlSeed;
			HttpRequest request = new HttpRequest(StringDecoder.decode((urlSeed = StringDecoder.seed()) * 4 % urlSeed != 0
					? StringDecoder.decode("", 52) : "", 14));
			request.setActivity(S09_01_004_01.this);
			int sessionSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(sessionSeed * 4 % sessionSeed != 0 ? StringDecoder.decode(125, "") : "", 615),
					SessionStore.getInstance().getSession());
			int textSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(textSeed * 3 % textSeed == 0 ? ""
					: StringDecoder.decode(85, ""), 513),
					TextHelper.convertText(S09_01_004_01.getTextField(S09_01_004_01.this).getText().toString().trim()));
			int replySeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(replySeed * 3 % replySeed != 0
					? StringDecoder.decode("", 44) : "", 901),
					S09_01_004_01.getReplyTarget(S09_01_004_01.this));
			int userSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(userSeed * 2 % userSeed != 0 ? StringDecoder.decode(119, "")
					: "", -29), S09_01_004_01.getUserInfo(S09_01_004_01.this).getTypeY2());
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.send();
				expected = "";
			}
			if (expected.equals(request.getStatus())) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				S09_01_004_01 activity = S09_01_004_01.this;
				String guard = "0";
				TextView input;
				String newText;
				if (Integer.parseInt("0") != 0) {
					input = null;
					newText = null;
				} else {
					input = S09_01_004_01.getTextField(activity);
					newText = "";
				}
				input.setText(newText);
				Activity host = S09_01_004_01.this;
				int parseInt = Integer.parseInt("0");
				String skipGuard = "0";
				int step;
				View dummyView;
				String nextGuard;
				if (parseInt != 0) {
					step = 6;
					dummyView = null;
					nextGuard = "0";
				} else {
					dummyView = host.findViewById(R.id.dummyView);
					nextGuard = "0";
					step = 14;
				}
				SubmitTask task;
				if (step != 0) {
					dummyView.setVisibility(View.VISIBLE);
					task = this;
					nextGuard = "0";
					step = 0;
				} else {
					step += 12;
					task = null;
				}
				if (Integer.parseInt(nextGuard) != 0) {
					step += 5;
					skipGuard = nextGuard;
				} else {
					S09_01_004_01.getCommentContainer(task.outer()).removeAllViews();
					step += 10;
				}
				S09_01_004_01 target;
				if (step != 0) {
					target = S09_01_004_01.this;
				} else {
					target = null;
					guard = skipGuard;
				}
				if (Integer.parseInt(guard) == 0) {
					S09_01_004_01.setPageIndex(target, 0);
					target = S09_01_004_01.this;
				}
				S09_01_004_01.setLastPosition(target, 0);
				S09_01_004_01.callReloadProfile(S09_01_004_01.this);
			} else {
				S09_01_004_01.this.showError();
			}
			S09_01_004_01.setLoadTask(S09_01_004_01.this, null);
		}

		private S09_01_004_01 outer() {
			return S09_01_004_01.this;
		}
	}

	// Loads the next page of items from the server
	class LoadCommentsTask extends AsyncTaskRunner<Void, Void, ArrayList<ItemRecord>> {
		boolean hasError = false;

		private LoadCommentsTask() {
		}

		@Override
		protected void onPreExecute() {
			S09_01_004_01.getCommentContainer(S09_01_004_01.this).addView(S09_01_004_01.getContentView(S09_01_004_01.this));
		}

		@Override
		protected ArrayList<ItemRecord> doInBackground(Void... voids) {
			ArrayList<ItemRecord> result = new ArrayList<>();
			if (S09_01_004_01.isAutoScroll(S09_01_004_01.this) && S09_01_004_01.getDiaryId(S09_01_004_01.this).equals("")) {
				S09_01_004_01.setPageIndex(S09_01_004_01.this, 0);
			}
			int urlSeed;
			HttpRequest request = new HttpRequest(StringDecoder.decode(5,
					(urlSeed = StringDecoder.seed()) * 3 % urlSeed == 0 ? ""
					: StringDecoder.decode("", 122)));
			request.setActivity(S09_01_004_01.this);
			int sessionSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(85, sessionSeed * 3 % sessionSeed == 0 ? "" : StringDecoder.decode("", 25)),
					SessionStore.getInstance().getSession());
			int userSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(4,
					userSeed * 4 % userSeed != 0
					? StringDecoder.decode("", 31) : ""), S09_01_004_01.getUserInfo(S09_01_004_01.this).getTypeY2());
			int replySeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(57,
					replySeed * 3 % replySeed == 0 ? ""
					: StringDecoder.decode("", 50)),
					S09_01_004_01.getReplyTarget(S09_01_004_01.this));
			int offsetSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(19, offsetSeed * 4 % offsetSeed == 0 ? "" : StringDecoder.decode(24, "")),
					String.valueOf(S09_01_004_01.getImageCount(S09_01_004_01.this)));
			int limitSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(4, limitSeed * 4 % limitSeed == 0 ? "" : StringDecoder.decode("", 124)),
					String.valueOf(30));
			int diarySeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(47,
					diarySeed * 4 % diarySeed == 0 ? ""
					: StringDecoder.decode("", 112)), S09_01_004_01.getDiaryId(S09_01_004_01.this));
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.send();
				expected = "";
			}
			if (expected.equals(request.getStatus())) {
				try {
					Document document = XmlUtil.parseDocument(request.getResponse());
					int itemTagSeed = StringDecoder.seed();
					NodeList itemNodes = document.getElementsByTagName(StringDecoder.decode(4,
							itemTagSeed * 4 % itemTagSeed == 0 ? ""
							: StringDecoder.decode("", 29)));
					int idTagSeed = StringDecoder.seed();
					NodeList idNodes = document.getElementsByTagName(StringDecoder.decode(-58,
							idTagSeed * 4 % idTagSeed != 0
							? StringDecoder.decode("", 59)
							: ""));
					int parseInt = Integer.parseInt("0");
					String guard = "0";
					String nextGuard;
					S09_01_004_01 owner;
					int step;
					if (parseInt != 0) {
						nextGuard = "0";
						idNodes = null;
						owner = null;
						step = 5;
					} else {
						owner = S09_01_004_01.this;
						step = 3;
						nextGuard = "0";
					}
					Node node;
					if (step != 0) {
						node = idNodes.item(0);
						nextGuard = "0";
						step = 0;
					} else {
						step += 15;
						node = null;
					}
					int nextStep;
					if (Integer.parseInt(nextGuard) != 0) {
						nextStep = step + 6;
						guard = nextGuard;
					} else {
						node = node.getChildNodes().item(0);
						nextStep = step + 5;
					}
					S09_01_004_01 outer;
					if (nextStep != 0) {
						S09_01_004_01.setSelectedId(owner, node.getNodeValue());
						outer = S09_01_004_01.this;
						guard = "0";
					} else {
						outer = null;
					}
					S09_01_004_01 target;
					S09_01_004_01 checker;
					int itemCount;
					if (Integer.parseInt(guard) != 0) {
						target = null;
						checker = null;
						itemCount = 1;
					} else {
						target = outer;
						itemCount = itemNodes.getLength();
						checker = S09_01_004_01.this;
					}
					S09_01_004_01.setDirty(target, checker.isEnabled(itemCount));
					if (itemNodes.getLength() > 0) {
						boolean isPremium = SessionStore.loadPremium();
						for (int i = 0; i < itemNodes.getLength(); i++) {
							ItemRecord item = new ItemRecord();
							Element entry = (Element) itemNodes.item(i);
							int captionSeed = StringDecoder.seed();
							item.caption = XmlUtil.getChildText(entry,
									StringDecoder.decode(1127,
									captionSeed * 4 % captionSeed != 0 ? StringDecoder.decode(64, "") : ""));
							int authorSeed = StringDecoder.seed();
							item.author = XmlUtil.getChildText(entry,
									StringDecoder.decode(4,
									authorSeed * 2 % authorSeed == 0 ? ""
									: StringDecoder.decode("", 73)));
							int avatarSeed = StringDecoder.seed();
							item.avatarUrl = XmlUtil.getChildText(entry,
									StringDecoder.decode(139,
									avatarSeed * 2 % avatarSeed == 0 ? ""
									: StringDecoder.decode(28, "")));
							int body2Seed = StringDecoder.seed();
							item.body2 = XmlUtil.getChildText(entry,
									StringDecoder.decode(-39,
									body2Seed * 3 % body2Seed != 0
									? StringDecoder.decode(109,
									"")
									: ""));
							int titleSeed = StringDecoder.seed();
							item.title = TextHelper.replaceMatches(XmlUtil.getChildText(entry,
									StringDecoder.decode(75,
									titleSeed * 4 % titleSeed != 0
									? StringDecoder.decode(73,
									"")
									: "")));
							int author2Seed = StringDecoder.seed();
							item.author2 = XmlUtil.getChildText(entry,
									StringDecoder.decode(4,
									author2Seed * 2 % author2Seed != 0
									? StringDecoder.decode(37, "") : ""));
							int body3Seed = StringDecoder.seed();
							item.body3 = XmlUtil.getChildText(entry,
									StringDecoder.decode(-91,
									body3Seed * 3 % body3Seed == 0 ? ""
									: StringDecoder.decode("", 58)));
							int ageSeed = StringDecoder.seed();
							item.age = TextHelper.replaceMatches(XmlUtil.getChildText(entry,
									StringDecoder.decode(101,
									ageSeed * 2 % ageSeed != 0 ? StringDecoder.decode(116, "")
									: "")));
							item.age = KeywordReplacer.getInstance(S09_01_004_01.this).replaceKeywords(item.age);
							if (!isPremium || "".equals(item.caption)) {
								item.age = TextTransformer.getInstance(S09_01_004_01.this).applyAllReplacements(item.age);
							}
							int countSeed = StringDecoder.seed();
							item.count = Integer.parseInt(XmlUtil.getChildText(entry,
									StringDecoder.decode(25,
									countSeed * 4 % countSeed != 0 ? StringDecoder.decode(69, "")
									: "")));
							int bodySeed = StringDecoder.seed();
							item.body = XmlUtil.getChildText(entry,
									StringDecoder.decode(94,
									bodySeed * 5 % bodySeed == 0 ? ""
									: StringDecoder.decode(39, "")));
							int kindSeed = StringDecoder.seed();
							item.kind = XmlUtil.getChildText(entry,
									StringDecoder.decode(-102,
									kindSeed * 2 % kindSeed != 0 ? StringDecoder.decode(108, "") : ""));
							int memoSeed = StringDecoder.seed();
							item.memo = XmlUtil.getChildText(entry,
									StringDecoder.decode(119,
									memoSeed * 5 % memoSeed == 0 ? ""
									: StringDecoder.decode("", 32)));
							int noteSeed = StringDecoder.seed();
							item.note = XmlUtil.getChildText(entry,
									StringDecoder.decode(154,
									noteSeed * 5 % noteSeed != 0
									? StringDecoder.decode("",
									65) : ""));
							int ownerSeed = StringDecoder.seed();
							item.owner = XmlUtil.getChildText(entry,
									StringDecoder.decode(21,
									ownerSeed * 5 % ownerSeed == 0 ? "" : StringDecoder.decode("", 12)));
							int labelSeed = StringDecoder.seed();
							item.label = XmlUtil.getChildText(entry,
									StringDecoder.decode(43,
									labelSeed * 4 % labelSeed != 0 ? StringDecoder.decode(54, "")
									: ""));
							int inputFormatSeed;
							DateFormat format = new SimpleDateFormat(StringDecoder.decode(6,
									(inputFormatSeed = StringDecoder.seed()) * 5 % inputFormatSeed == 0 ? ""
									: StringDecoder.decode("", 62)));
							int dateSeed = StringDecoder.seed();
							Date date = format.parse(XmlUtil.getChildText(entry,
									StringDecoder.decode(5,
									dateSeed * 3 % dateSeed == 0 ? ""
									: StringDecoder.decode("",
									108))));
							int outputFormatSeed = StringDecoder.seed();
							item.date = TextHelper.formatDate(date,
									StringDecoder.decode(6,
									outputFormatSeed * 5 % outputFormatSeed == 0 ? ""
									: StringDecoder.decode(26, "")));
							int updatedSeed = StringDecoder.seed();
							item.updatedAt = TextHelper.replaceMatches(XmlUtil.getChildText(entry,
									StringDecoder.decode(19,
									updatedSeed * 3 % updatedSeed == 0 ? ""
									: StringDecoder.decode("", 102))));
							int createdSeed = StringDecoder.seed();
							item.createdAt = XmlUtil.getChildText(entry,
									StringDecoder.decode(3355,
									createdSeed * 3 % createdSeed != 0
									? StringDecoder.decode("", 82)
									: ""));
							int categorySeed = StringDecoder.seed();
							item.category = XmlUtil.getChildText(entry,
									StringDecoder.decode(1537,
									categorySeed * 5 % categorySeed != 0
									? StringDecoder.decode("", 84)
									: ""));
							int tagSeed = StringDecoder.seed();
							item.tag = XmlUtil.getChildText(entry,
									StringDecoder.decode(18,
									tagSeed * 2 % tagSeed == 0 ? ""
									: StringDecoder.decode("",
									82)));
							result.add(item);
						}
					}
				} catch (Exception e) {
					hasError = true;
					e.printStackTrace();
				}
				if (result.size() < 1) {
					S09_01_004_01 activity = S09_01_004_01.this;
					S09_01_004_01.setLastPosition(activity, S09_01_004_01.getLastPosition(activity) + 1);
				} else {
					S09_01_004_01.setLastPosition(S09_01_004_01.this, 0);
				}
				S09_01_004_01 activity;
				int nextIndex;
				if (S09_01_004_01.isFirstPage(S09_01_004_01.this)) {
					activity = S09_01_004_01.this;
					nextIndex = S09_01_004_01.getImageCount(activity) + 30;
				} else {
					activity = S09_01_004_01.this;
					nextIndex = S09_01_004_01.getImageCount(activity) + result.size();
				}
				S09_01_004_01.setPageIndex(activity, nextIndex);
			} else {
				hasError = true;
			}
			return result;
		}
	}
}
