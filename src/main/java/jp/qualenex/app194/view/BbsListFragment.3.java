package jp.qualenex.app194.view;

import app.data.DataCache;
import app.data.SessionStore;
import app.data.XmlCatalog;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import jp.qualenex.app194.S20_BbsListActivity;

import lang.StringDecoder;

import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import storage.ActivityHelper;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import storage.StringHelper;
import app.log.XmlUtil;

import app.feed.GenreResolver;

public class BbsListFragment extends Fragment {

	/**
	 * Requests one page of the board list and parses the returned XML into items.
	 */
	class LoadTask extends AsyncTaskRunner<Void, Void, List<DataCache.CacheItem>> {
		boolean cancelled2 = false;

		@Override
		protected List<DataCache.CacheItem> doInBackground(Void... params) {
			BbsListFragment fragment = BbsListFragment.this;
			int step;
			S20_BbsListActivity activity;
			String screenName;
			if (Integer.parseInt("0") != 0) {
				step = 7;
				activity = null;
				screenName = null;
			} else {
				activity = BbsListFragment.getBbsActivity(fragment);
				screenName = "";
				step = 10;
			}
			LoadTask task;
			if (step != 0) {
				ActivityHelper.record(activity, screenName);
				task = this;
			} else {
				task = null;
			}
			String filterAb = BbsListFragment.getBoardId(task.outerFragment());
			int a1 = StringDecoder.key();
			if (TextUtils.equals(filterAb, StringDecoder.decode(-62, a1 * 2 % a1 == 0 ? "" : StringDecoder.decode(76, "")))) {
				int a51;
				int divisor;
				int shift;
				if (Integer.parseInt("0") != 0) {
					a51 = 1;
					divisor = 1;
					shift = 1;
				} else {
					a51 = StringDecoder.key();
					divisor = a51;
					shift = -66;
				}
				filterAb = StringDecoder.decode(shift, a51 * 5 % divisor == 0 ? "" : TextHelper.transform("", 109));
			}

			String offset = "";
			
			if (GenreResolver.isAllowed(filterAb) && BbsListFragment.isHasMore(BbsListFragment.this)) {
				offset = "";
			}
			int a3 = StringDecoder.key();
			HttpRequest req = new HttpRequest(StringDecoder.decode(285, a3 * 5 % a3 == 0 ? "" : StringDecoder.decode(42, "")));
			req.setContext(BbsListFragment.getBbsActivity(BbsListFragment.this));
			int a2 = StringDecoder.key();
			req.addParam(StringDecoder.decode(-26, a2 * 3 % a2 == 0 ? "" : StringDecoder.decode(16, "")), SessionStore.getInstance().getSession());
			int a21 = StringDecoder.key();
			req.addParam(StringDecoder.decode(4, a21 * 4 % a21 == 0 ? "" : StringDecoder.decode(62, "")), filterAb);
			int a4 = StringDecoder.key();
			req.addParam(StringDecoder.decode(10, a4 * 3 % a4 == 0 ? "" : StringDecoder.decode(62, "")), BbsListFragment.getBbsActivity(BbsListFragment.this).getGenre());
			int a41 = StringDecoder.key();
			req.addParam(StringDecoder.decode(6, a41 * 4 % a41 == 0 ? "" : TextHelper.transform("", 98)), offset);
			int a52 = StringDecoder.key();
			req.addParam(StringDecoder.decode(-38, a52 * 5 % a52 == 0 ? "" : TextHelper.transform("", 49)), String.valueOf(15));

			DataCache cache;
			BbsListFragment owner;
			if (Integer.parseInt("0") != 0) {
				cache = null;
				owner = null;
			} else {
				cache = DataCache.getInstance();
				owner = BbsListFragment.this;
			}
			DataCache.CacheInfo info = cache.getInfo(
					Integer.parseInt(BbsListFragment.getBoardId(owner)));
			if (info != null) {
				if (!TextUtils.isEmpty(info.key)) {
					int a22 = StringDecoder.key();
					req.addParam(StringDecoder.decode(3, a22 * 4 % a22 == 0 ? "" : TextHelper.transform("", 81)), info.key);
				}
				if (!TextUtils.isEmpty(info.value)) {
					int a5 = StringDecoder.key();
					req.addParam(StringDecoder.decode(117, a5 * 4 % a5 == 0 ? "" : TextHelper.transform("", 40)), info.value);
				}
			}

			req.execute();

			ArrayList<DataCache.CacheItem> pool;
			int poolStep;
			if (Integer.parseInt("0") != 0) {
				pool = null;
				poolStep = 15;
			} else {
				pool = new ArrayList<>();
				poolStep = 3;
			}
			String okStatus;
			if (poolStep != 0) {
				okStatus = "";
			} else {
				pool = null;
				okStatus = null;
			}
			if (okStatus.equals(req.getStatus())) {
				try {
					InputStream is = req.getInputStream();
					String flag;
					String asString;
					String TAG;
					int parseStep;
					if (Integer.parseInt("0") != 0) {
						flag = "0";
						asString = null;
						TAG = null;
						parseStep = 9;
					} else {
						asString = XmlUtil.readString(is);
						TAG = BbsListFragment.getLogTag();
						flag = "0";
						parseStep = 12;
					}
					StringBuilder sb;
					if (parseStep != 0) {
						sb = new StringBuilder();
						parseStep = 0;
						flag = "0";
					} else {
						parseStep += 8;
						sb = null;
					}
					int shift;
					if (Integer.parseInt(flag) != 0) {
						parseStep += 5;
						shift = 1;
					} else {
						parseStep += 10;
						shift = 112;
					}
					int a23;
					int divisor;
					int factor;
					if (parseStep != 0) {
						a23 = StringDecoder.key();
						divisor = a23;
						factor = 3;
					} else {
						a23 = 1;
						divisor = 1;
						factor = 1;
					}
					String prefix = StringDecoder.decode(shift, a23 * factor % divisor == 0 ? "" : StringDecoder.decode(90, ""));
					String docFlag;
					int logStep;
					if (Integer.parseInt("0") != 0) {
						docFlag = "0";
						logStep = 9;
					} else {
						sb.append(prefix);
						sb.append(asString);
						docFlag = "0";
						logStep = 6;
					}
					Document doc;
					if (logStep != 0) {
						Logger.debug(TAG, sb.toString());
						doc = XmlUtil.parse(asString);
						docFlag = "0";
					} else {
						doc = null;
					}
					Element element;
					if (Integer.parseInt(docFlag) != 0) {
						element = null;
						doc = null;
					} else {
						element = doc.getDocumentElement();
					}

					int a53 = StringDecoder.key();
					BbsListFragment.setSearchText(BbsListFragment.this, XmlUtil.getText(element, StringDecoder.decode(5, a53 * 5 % a53 == 0 ? "" : TextHelper.transform("", 82))));
					int a6 = StringDecoder.key();
					BbsListFragment.setFilterText(BbsListFragment.this, XmlUtil.getText(element, StringDecoder.decode(1785, a6 * 3 % a6 == 0 ? "" : StringDecoder.decode(92, ""))));
					int a11 = StringDecoder.key();
					if (TextUtils.equals(XmlUtil.getText(element, StringDecoder.decode(663, a11 * 3 % a11 == 0 ? "" : TextHelper.transform("", 94))), "")) {
						BbsListFragment.setLoading(BbsListFragment.this, true);
					} else {
						BbsListFragment.setLoading(BbsListFragment.this, false);
					}
					DataCache lastQueryCache = DataCache.getInstance();
					int a12 = StringDecoder.key();
					lastQueryCache.setLastQuery(XmlUtil.getText(element, StringDecoder.decode(77, a12 * 2 % a12 == 0 ? "" : StringDecoder.decode(102, ""))));
					
					int a13 = StringDecoder.key();
					NodeList nodeList = doc.getElementsByTagName(StringDecoder.decode(-40, a13 * 2 % a13 == 0 ? "" : StringDecoder.decode(126, "")));
					if (nodeList.getLength() > 0) {
						for (int i = 0; i < nodeList.getLength(); i++) {
							Element e = (Element) nodeList.item(i);

							DataCache.CacheItem item = new DataCache.CacheItem();
							int a7 = StringDecoder.key();
							NodeList itemData = e.getElementsByTagName(StringDecoder.decode(126, a7 * 2 % a7 == 0 ? "" : TextHelper.transform("", 45)));
							if (itemData.getLength() > 0) {
								Element child = (Element) itemData.item(0);

								int a13b = StringDecoder.key();
								item.title = XmlUtil.getText(child, StringDecoder.decode(3, a13b * 4 % a13b == 0 ? "" : TextHelper.transform("", 93)));
								int a24 = StringDecoder.key();
								item.description = XmlUtil.getText(child, StringDecoder.decode(-45, a24 * 5 % a24 == 0 ? "" : StringDecoder.decode(122, "")));
								int a103 = StringDecoder.key();
								item.detailUrl = StringHelper.normalize(XmlUtil.getText(child, StringDecoder.decode(6, a103 * 2 % a103 == 0 ? "" : TextHelper.transform("", 15))));
								if (("").equals(item.description)) {
									int a61 = StringDecoder.key();
									item.detailUrl = StringDecoder.decode(1, a61 * 2 % a61 == 0 ? "" : TextHelper.transform("", 110));
								} else if (("").equals(item.description)) {
									int a14 = StringDecoder.key();
									item.detailUrl = StringDecoder.decode(109, a14 * 4 % a14 == 0 ? "" : TextHelper.transform("", 43));
								}
								int a33 = StringDecoder.key();
								item.imageUrl = StringHelper.normalize(XmlUtil.getText(child, StringDecoder.decode(97, a33 * 3 % a33 == 0 ? "" : StringDecoder.decode(39, ""))));
								int a25 = StringDecoder.key();
								item.thumbnailUrl = XmlUtil.getText(child, StringDecoder.decode(58, a25 * 2 % a25 == 0 ? "" : TextHelper.transform("", 111)));
								int a7b = StringDecoder.key();
								item.category = XmlUtil.getText(child, StringDecoder.decode(5, a7b * 2 % a7b == 0 ? "" : StringDecoder.decode(126, "")));
								int a8 = StringDecoder.key();
								item.price = XmlUtil.getText(child, StringDecoder.decode(1643, a8 * 2 % a8 == 0 ? "" : TextHelper.transform("", 38)));
							int a15 = StringDecoder.key();
								item.currency = XmlUtil.getText(child, StringDecoder.decode(4, a15 * 5 % a15 == 0 ? "" : StringDecoder.decode(49, "")));
								int a34 = StringDecoder.key();
								item.seller = XmlUtil.getText(child, StringDecoder.decode(385, a34 * 2 % a34 == 0 ? "" : StringDecoder.decode(87, "")));
								int a62 = StringDecoder.key();
								item.rating = XmlUtil.getText(child, StringDecoder.decode(279, a62 * 4 % a62 == 0 ? "" : StringDecoder.decode(62, "")));
								int a16 = StringDecoder.key();
								item.reviewCount = XmlUtil.getText(child, StringDecoder.decode(98, a16 * 2 % a16 == 0 ? "" : StringDecoder.decode(85, "")));
							int a82 = StringDecoder.key();
								item.weight = XmlUtil.getText(child, StringDecoder.decode(477, a82 * 4 % a82 == 0 ? "" : TextHelper.transform("", 58)));
							}
							int a81 = StringDecoder.key();
							NodeList additionalData = e.getElementsByTagName(StringDecoder.decode(190, a81 * 4 % a81 == 0 ? "" : StringDecoder.decode(88, "")));
							Element extraData;
							if (Integer.parseInt("0") != 0) {
								extraData = null;
							} else {
								extraData = (Element) additionalData.item(0);
							}
							if (extraData.getChildNodes().getLength() > 0) {
								int a4b = StringDecoder.key();
								item.extraA = XmlUtil.getText(extraData, StringDecoder.decode(-66, a4b * 3 % a4b == 0 ? "" : StringDecoder.decode(11, "")));
								int a4c = StringDecoder.key();
								item.extraB = XmlUtil.getText(extraData, StringDecoder.decode(323, a4c * 5 % a4c == 0 ? "" : TextHelper.transform("", 46)));
							}

							int a4d = StringDecoder.key();
							NodeList shippingData = e.getElementsByTagName(StringDecoder.decode(6, a4d * 2 % a4d == 0 ? "" : TextHelper.transform("", 19)));
							if (shippingData.getLength() > 0) {
								Element extraData2 = (Element) shippingData.item(0);
								int a4e = StringDecoder.key();
								item.shippingInfo = XmlUtil.getText(extraData2, StringDecoder.decode(-72, a4e * 4 % a4e == 0 ? "" : TextHelper.transform("", 54)));
							int a4f = StringDecoder.key();
								item.location = XmlUtil.getText(extraData2, StringDecoder.decode(32, a4f * 5 % a4f == 0 ? "" : TextHelper.transform("", 38)));
								int a4g = StringDecoder.key();
								item.availability = XmlUtil.getText(extraData2, StringDecoder.decode(10, a4g * 4 % a4g == 0 ? "" : StringDecoder.decode(42, "")));
								int a4h = StringDecoder.key();
								item.condition = XmlUtil.getText(extraData2, StringDecoder.decode(3, a4h * 4 % a4h == 0 ? "" : TextHelper.transform("", 88)));
								int a4i = StringDecoder.key();
								item.brand = XmlUtil.getText(extraData2, StringDecoder.decode(6, a4i * 2 % a4i == 0 ? "" : StringDecoder.decode(78, "")));
								int a4j = StringDecoder.key();
								item.iconUrl = XmlUtil.getText(extraData2, StringDecoder.decode(79, a4j * 3 % a4j == 0 ? "" : TextHelper.transform("", 94)));
								int a4k = StringDecoder.key();
								item.author = XmlUtil.getText(extraData2, StringDecoder.decode(6, a4k * 4 % a4k == 0 ? "" : StringDecoder.decode(89, "")));
								int a4l = StringDecoder.key();
								item.publishDate = XmlUtil.getText(extraData2, StringDecoder.decode(81, a4l * 5 % a4l == 0 ? "" : StringDecoder.decode(65, "")));
								int a4m = StringDecoder.key();
								item.size = XmlUtil.getText(extraData2, StringDecoder.decode(4, a4m * 2 % a4m == 0 ? "" : StringDecoder.decode(17, "")));
							}

							int a4n = StringDecoder.key();
							NodeList productData = e.getElementsByTagName(StringDecoder.decode(50, a4n * 2 % a4n == 0 ? "" : StringDecoder.decode(51, "")));
							if (productData.getLength() > 0) {
								Element extraData3 = (Element) productData.item(0);
								int a4o = StringDecoder.key();
								item.model = XmlUtil.getText(extraData3, StringDecoder.decode(-115, a4o * 4 % a4o == 0 ? "" : TextHelper.transform("", 80)));
								int a4p = StringDecoder.key();
								item.color = XmlUtil.getText(extraData3, StringDecoder.decode(139, a4p * 3 % a4p == 0 ? "" : StringDecoder.decode(104, "")));
							}

							int a4q = StringDecoder.key();
							NodeList customData = e.getElementsByTagName(StringDecoder.decode(46, a4q * 3 % a4q == 0 ? "" : TextHelper.transform("", 21)));
							if (customData.getLength() > 0) {
								Element extraData4 = (Element) customData.item(0);
								int a4r = StringDecoder.key();
								item.material = XmlUtil.getText(extraData4, StringDecoder.decode(315, a4r * 4 % a4r == 0 ? "" : StringDecoder.decode(13, "")));
							int a4s = StringDecoder.key();
								item.origin = XmlUtil.getText(extraData4, StringDecoder.decode(-68, a4s * 5 % a4s == 0 ? "" : TextHelper.transform("", 106)));
								int a4t = StringDecoder.key();
								item.tag = XmlUtil.getText(extraData4, StringDecoder.decode(-31, a4t * 5 % a4t == 0 ? "" : TextHelper.transform("", 105)));
								int a4u = StringDecoder.key();
								item.label = XmlUtil.getText(extraData4, StringDecoder.decode(5, a4u * 3 % a4u == 0 ? "" : StringDecoder.decode(60, "")));
								int a4v = StringDecoder.key();
								item.footer = XmlUtil.getText(extraData4, StringDecoder.decode(4, a4v * 3 % a4v == 0 ? "" : TextHelper.transform("", 91)));
							}

							pool.add(item);
							XmlCatalog catalog;
							LoadTask itemTask;
							if (Integer.parseInt("0") != 0) {
								catalog = null;
								itemTask = null;
							} else {
								catalog = XmlCatalog.getInstance();
								itemTask = this;
							}
							catalog.update(BbsListFragment.getBbsActivity(itemTask.outerFragment()));
						}
					}
					
					if (pool.size() < 1) {
						BbsListFragment emptyOwner = BbsListFragment.this;
						BbsListFragment.setTotalCount(emptyOwner, BbsListFragment.getTotalCount(emptyOwner) + 1);
						return pool;
					}
					BbsListFragment.setTotalCount(BbsListFragment.this, 0);
					return pool;

				} catch (Exception e) {
					Logger.error(BbsListFragment.getLogTag(), e);
				}
			}
			cancelled2 = true;
			return pool;
		}

		BbsListFragment outerFragment() {
			return BbsListFragment.this;
		}
	}

}
