package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.data.SessionStore;
import app.image.ImageLoader;
import util.BackgroundTask;
import app.logging.Logger;
import util.XmlUtils;
import app.net.HttpRequest;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.feed.BaseActivity;

public class S11_00_001_01 extends BaseActivity2 {
	private TextView titleView;
	private TextView car;
	private int pageIndex;
	private int retryCount;
	private ImageButton actionButton2;
	private ImageLoader dataHolder;
	private String intentKey;

	private class BookmarkLoadTask extends BackgroundTask<Void, Void, Boolean> {
		@Override
		protected void onPostExecute(Boolean result) {
			boolean success = result;
			int step = 0;
			int step2 = 4;
			String flag = "0";
			String flag1 = "0";
			if (success) {
				Activity activity = S11_00_001_01.this;
				String flag2;
				View toolButton;
				int step3;
				if (Integer.parseInt("0") != 0) {
					flag2 = "0";
					toolButton = null;
					step3 = 4;
				} else {
					toolButton = activity.findViewById(R.id.btnTool);
					step3 = 6;
					flag2 = "0";
				}
				if (step3 != 0) {
					toolButton.setOnClickListener(S11_00_001_01.this);
					flag2 = "0";
				} else {
					step = step3 + 14;
				}
				SessionStore store;
				S11_00_001_01 owner;
				if (Integer.parseInt(flag2) != 0) {
					step += 12;
					store = null;
					owner = null;
					flag = flag2;
				} else {
					store = SessionStore.getInstance();
					owner = S11_00_001_01.this;
					step += 4;
				}
				String listKey;
				S11_00_001_01 owner1;
				if (step != 0) {
					listKey = S11_00_001_01.getListKey(owner);
					owner1 = S11_00_001_01.this;
				} else {
					flag1 = flag;
					listKey = null;
					owner1 = null;
				}
				BookmarkLoadTask task;
				if (Integer.parseInt(flag1) != 0) {
					task = null;
				} else {
					store.saveListIndex(listKey, S11_00_001_01.getListIndex(owner1));
					task = this;
				}
				S11_00_001_01.refreshAfterSave(task.getOuter());
				S11_00_001_01.this.completeLoading();
			} else {
				Activity activity = S11_00_001_01.this;
				View toolButton;
				String flag2;
				if (Integer.parseInt("0") != 0) {
					flag2 = "0";
					toolButton = null;
				} else {
					toolButton = activity.findViewById(R.id.btnTool);
					flag2 = "0";
					step2 = 8;
				}
				BookmarkLoadTask task;
				if (step2 != 0) {
					toolButton.setOnClickListener(null);
					task = this;
					flag2 = "0";
					step2 = 0;
				} else {
					step2 += 5;
					task = null;
				}
				int parseInt = Integer.parseInt(flag2);
				int footerId = 1;
				Activity frameOwner;
				int frameId;
				if (parseInt != 0) {
					step2 += 7;
					frameOwner = null;
					frameId = 1;
				} else {
					frameOwner = task.getOuter();
					step2 += 15;
					frameId = R.id.layout_toolframe;
					flag2 = "0";
				}
				if (step2 != 0) {
					frameOwner.findViewById(frameId).setVisibility(View.GONE);
					flag2 = "0";
				} else {
					step = step2 + 11;
				}
				View scrollView;
				if (Integer.parseInt(flag2) != 0) {
					step += 15;
					flag = flag2;
					scrollView = null;
				} else {
					scrollView = S11_00_001_01.getScrollView(S11_00_001_01.this);
					step += 9;
				}
				BookmarkLoadTask task1;
				if (step != 0) {
					scrollView.setVisibility(View.GONE);
					task1 = this;
				} else {
					flag1 = flag;
					task1 = null;
				}
				Activity footerOwner;
				if (Integer.parseInt(flag1) != 0) {
					footerOwner = null;
				} else {
					footerOwner = task1.getOuter();
					footerId = R.id.layoutfooter;
				}
				footerOwner.findViewById(footerId).setVisibility(View.GONE);
				S11_00_001_01.this.hideLoading();
			}
			S11_00_001_01.setBookmarkLoadTask(S11_00_001_01.this, null);
		}

		private S11_00_001_01 getOuter() {
			return S11_00_001_01.this;
		}
	}

	private class ProfileLoadTask extends BackgroundTask<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {}

		@Override
		protected Boolean doInBackground(Void[] params) {
			int seed1;
			HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.randomNumber()) * 4 % seed1 != 0
					? StringDecoder.decode(88, "") : "", 3), S11_00_001_01.this);
			int seed2 = TextHelper.randomNumber();
			request.setParam(TextHelper.transform(seed2 * 3 % seed2 != 0
					? TextHelper.transform("", 96) : "", 2451),
					SessionStore.getInstance().getSessionId());
			int seed3 = TextHelper.randomNumber();
			request.setParam(TextHelper.transform(seed3 * 3 % seed3 != 0
					? TextHelper.transform("", 110) : "", 765),
					S11_00_001_01.getListKey(S11_00_001_01.this));
			int seed4 = TextHelper.randomNumber();
			request.setParam(TextHelper.transform(seed4 * 2 % seed4 != 0
					? TextHelper.transform("", 36) : "", 4),
					S11_00_001_01.getUserSignature(S11_00_001_01.this));
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.execute();
				expected = "";
			}
			if (expected.equals(request.getStatus())) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			Activity activity = S11_00_001_01.this;
			String flag = "0";
			int step;
			String flag1;
			View toolButton;
			if (Integer.parseInt("0") != 0) {
				step = 13;
				flag1 = "0";
				toolButton = null;
			} else {
				toolButton = activity.findViewById(R.id.btnTool);
				flag1 = "0";
				step = 10;
			}
			if (step != 0) {
				toolButton.setOnClickListener(S11_00_001_01.this);
			} else {
				flag = flag1;
			}
			if (Integer.parseInt(flag) == 0) {
				S11_00_001_01.this.hideLoading();
			}
			S11_00_001_01.setProfileLoadTask(S11_00_001_01.this, null);
		}
	}

	private class TopDiaryLoadTask extends BackgroundTask<Void, Void, Boolean> {
		String version;
		String downloadUrl;

		@Override
		protected void onPreExecute() {
			S11_00_001_01.this.showLoading();
		}

		@Override
		protected Boolean doInBackground(Void[] params) {
			int seed1;
			HttpRequest request = new HttpRequest(StringDecoder.decode(-104,
					(seed1 = StringDecoder.seed()) * 5 % seed1 == 0 ? ""
					: TextHelper.transform("", 22)));
			int seed2 = StringDecoder.seed();
			request.setParam(StringDecoder.decode(611,
					seed2 * 5 % seed2 != 0 ? TextHelper.transform("", 29)
					: ""), SessionStore.getInstance().getSessionId());
			int parseInt = Integer.parseInt("0");
			Element element = null;
			String expected;
			if (parseInt != 0) {
				expected = null;
			} else {
				request.execute();
				expected = "";
			}
			if (expected.equals(request.getStatus())) {
				int seed = 1;
				try {
					Document document = XmlUtils.parseDocument(XmlUtils
							.toInputStream(request.getBody()));
					int seed3 = StringDecoder.seed();
					NodeList list = document.getElementsByTagName(StringDecoder.decode(2135,
							seed3 * 5 % seed3 == 0 ? ""
							: TextHelper.transform("", 17)));
					if (list != null && list.getLength() > 0) {
						int offset = 0;
						Node node = list.item(0);
						int dividend;
						Element firstElement;
						int divisor;
						int step;
						if (Integer.parseInt("0") != 0) {
							dividend = 256;
							firstElement = null;
							divisor = 256;
							step = 7;
						} else {
							firstElement = (Element) node;
							divisor = 129;
							dividend = 809;
							step = 11;
						}
						int key;
						int seed4;
						int modulus;
						if (step != 0) {
							key = dividend / divisor;
							seed4 = StringDecoder.seed();
							modulus = seed4;
						} else {
							key = 1;
							seed4 = 1;
							modulus = 1;
						}
						String tagName = StringDecoder.decode(key,
								seed4 * 3 % modulus == 0 ? ""
								: TextHelper.transform("", 82));
						int step2;
						String flag;
						if (Integer.parseInt("0") != 0) {
							step2 = 12;
							flag = "0";
						} else {
							version = XmlUtils.getTextOf(firstElement, tagName);
							flag = "0";
							step2 = 4;
						}
						Node node1;
						int step3;
						if (step2 != 0) {
							node1 = list.item(0);
							flag = "0";
							step3 = 0;
						} else {
							step3 = step2 + 4;
							node1 = null;
						}
						int base;
						if (Integer.parseInt(flag) != 0) {
							step3 += 10;
							base = 0;
						} else {
							element = (Element) node1;
							step3 += 11;
							base = 80;
							offset = 32;
						}
						int seed5;
						int key2;
						int modulus2;
						if (step3 != 0) {
							seed5 = StringDecoder.seed();
							key2 = offset + base;
							modulus2 = seed5;
						} else {
							seed5 = 1;
							modulus2 = 1;
							key2 = 1;
						}
						downloadUrl = XmlUtils.getTextOf(element,
								StringDecoder.decode(key2,
								seed5 * 5 % modulus2 != 0 ? StringDecoder.decode(32, "") : ""));
						return Boolean.TRUE;
					}
				} catch (Exception e) {
					int key;
					if (Integer.parseInt("0") != 0) {
						key = 1;
					} else {
						seed = StringDecoder.seed();
						key = 153;
					}
					Logger.error(StringDecoder.decode(key,
							seed * 2 % seed != 0 ? TextHelper.transform("", 48)
							: ""), e.toString());
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			SessionStore store = SessionStore.getInstance();
			String flag = "0";
			if (Integer.parseInt("0") == 0) {
				store.setVersion(version);
				store = SessionStore.getInstance();
			}
			store.setDownloadUrl(downloadUrl);
			int parsedVersion = Integer.parseInt(version);
			int seed = 1;
			if (parsedVersion < 1) {
				Activity activity = S11_00_001_01.this;
				int parseInt1 = Integer.parseInt("0");
				String flag1 = "0";
				BaseActivity dialogHost = null;
				String flag2;
				View toolButton;
				int step;
				if (parseInt1 != 0) {
					flag2 = "0";
					toolButton = null;
					step = 5;
				} else {
					toolButton = activity.findViewById(R.id.btnTool);
					step = 3;
					flag2 = "0";
				}
				int step2 = 0;
				TopDiaryLoadTask task;
				int step3;
				if (step != 0) {
					toolButton.setOnClickListener(null);
					task = this;
					flag2 = "0";
					step3 = 0;
				} else {
					step3 = step + 8;
					task = null;
				}
				int step4;
				Activity frameOwner;
				int frameId;
				if (Integer.parseInt(flag2) != 0) {
					step4 = step3 + 5;
					frameOwner = null;
					frameId = 1;
				} else {
					frameOwner = task.getOuter();
					step4 = step3 + 8;
					frameId = R.id.layout_toolframe;
					flag2 = "0";
				}
				if (step4 != 0) {
					frameOwner.findViewById(frameId).setVisibility(View.GONE);
					flag2 = "0";
					step4 = 0;
				} else {
					step4 += 12;
				}
				View scrollView;
				if (Integer.parseInt(flag2) != 0) {
					step4 += 4;
					scrollView = null;
				} else {
					scrollView = S11_00_001_01.getScrollView(S11_00_001_01.this);
					step4 += 14;
					flag2 = "0";
				}
				TopDiaryLoadTask task1;
				if (step4 != 0) {
					scrollView.setVisibility(View.GONE);
					task1 = this;
					flag2 = "0";
					step4 = 0;
				} else {
					step4 += 7;
					task1 = null;
				}
				Activity footerOwner;
				int footerId;
				if (Integer.parseInt(flag2) != 0) {
					step4 += 10;
					footerOwner = null;
					flag1 = flag2;
					footerId = 1;
				} else {
					footerOwner = task1.getOuter();
					step4 += 15;
					footerId = R.id.layoutfooter;
				}
				if (step4 != 0) {
					footerOwner.findViewById(footerId).setVisibility(View.GONE);
				} else {
					step2 = step4 + 6;
					flag = flag1;
				}
				int dividend;
				if (Integer.parseInt(flag) != 0) {
					step2 += 8;
					dividend = 256;
				} else {
					dialogHost = S11_00_001_01.this;
					step2 += 12;
					dividend = 1264;
				}
				int key;
				if (step2 != 0) {
					key = dividend / 209;
					seed = StringDecoder.seed();
				} else {
					key = 1;
				}
				dialogHost.showAlert(StringDecoder.decode(key,
						seed * 2 % seed == 0
						? ""
						: StringDecoder.decode(104, "")), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(S11_00_001_01.this, S30_00_000_00.class);
						int parseInt = Integer.parseInt("0");
						TopDiaryLoadTask task = null;
						int step;
						if (parseInt != 0) {
							step = 11;
							intent = null;
						} else {
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							step = 14;
						}
						(step != 0 ? TopDiaryLoadTask.this : task).getOuterActivity().startActivity(intent);
					}
				});
			} else {
				S11_00_001_01.proceedWithLoad(S11_00_001_01.this);
			}
		}

		private S11_00_001_01 getOuter() {
			return S11_00_001_01.this;
		}

		final S11_00_001_01 getOuterActivity() {
			return S11_00_001_01.this;
		}
	}

	private class CheckTask2 extends BackgroundTask<Void, Void, Boolean> {
		boolean done = false;
	}
}
