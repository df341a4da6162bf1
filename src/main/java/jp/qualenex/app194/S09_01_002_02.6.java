package jp.qualenex.app194;

import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import common.StringUtil;
import app.log.TextTransformer;
import common.XmlUtil;

import app.data.AgendaItem;
import app.data.Attachment;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import app.image.ImageLoader;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.model.Details;
import app.model.KeyValue;
import app.model.MenuEntry;

import app.net.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class S09_01_002_02 extends BaseActivity2 {
	private ItemLoadTask loadTask;
	RecordData profile;
	private boolean loaded = false;
	private ArrayList<AgendaItem> entries = new ArrayList<AgendaItem>();
	private int selectedIndex = 0;
	private ImageView coverImage;
	private TextView nameText;
	private TextView authorText;
	private TextView categoryText;
	private TextView eyesText;
	private TextView carText;
	private TextView alcoholText;
	private TextView chapterText;
	private TextView captionText;
	private TextView genreText;
	private TextView dateText;
	private TextView priceText;
	TextView countView;
	private ImageButton actionButton;
	private TextView addressView;
	RecyclerView flexBoxRecyclerView;
	private TextView genderView;
	private TextView bloodView;
	private TextView colorView;
	private TextView deviceView;
	private TextView modelView;
	private TextView brandView;
	private SquareImageView mainImage;
	private ImageLoader imageLoader;
	private ImageLoader imageLoader2;
	private TextView dateView;
	private TextView categoryView;
	private TextView emailView;
	private TextView deliveryView;
	private TextView typeView;
	private TextView noteView;

	// Orders items by ascending index.
	public class ItemOrderComparator implements Comparator<Item> {
		@Override
		public int compare(Item first, Item second) {
			return first.getIndex() < second.getIndex() ? -1 : (first.getIndex() > second.getIndex() ? 1 : 0);
		}
	}

	private class ItemLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

		// Fetches the item record and fills it from the JSON response.
		@Override
		protected Boolean doInBackground(Void... arg0) {
			int seed;
			seed = TextHelper.randomNumber();
			HttpRequest con = new HttpRequest(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(94, "") : "", 10));
			con.setOwner(S09_01_002_02.this);
			seed = TextHelper.randomNumber();
			con.addParam(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 106), 3), SessionStore.getInstance().getSession());
			seed = TextHelper.randomNumber();
			con.addParam(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 84) : "", -8), SessionStore.getInstance().getChannel());
			seed = TextHelper.randomNumber();
			con.addParam(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(27, "") : "", 6), "");
			String status;
			if (Integer.parseInt("0") != 0) {
				status = null;
			} else {
				con.execute();
				status = "";
			}
			if (status.equals(con.getBody())) {
				try {
					InputStream stream = con.getStream();
					int parsed = Integer.parseInt("0");
					int flow = 4;
					int step;
					JSONObject root;
					if (parsed != 0) {
						step = 7;
						root = null;
					} else {
						String body = XmlUtil.readString(stream);
						root = new JSONObject(body);
						step = 4;
					}
					int divisor;
					int factor;
					if (step != 0) {
						seed = TextHelper.randomNumber();
						divisor = seed;
						factor = 3;
					} else {
						seed = 1;
						divisor = 1;
						factor = 1;
					}
					JSONObject data = root.getJSONObject(TextHelper.transform(seed * factor % divisor != 0 ? TextHelper.transform("", 39) : "", 6));
					seed = TextHelper.randomNumber();
					JSONArray itemsArray = data.getJSONArray(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 4) : "", 2255));
					if (itemsArray.length() > 0) {
						for (int ii = 0; ii < itemsArray.length(); ii++) {
							JSONObject itemObject = itemsArray.getJSONObject(ii);
							RecordData item2 = new RecordData();
							seed = TextHelper.randomNumber();
							item2.setId(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(75, ""), 6)));

							seed = TextHelper.randomNumber();
							JSONObject itemsObject = itemObject.getJSONObject(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(106, "") : "", 3));
							String text;
							Iterator iterator;
							int step2;
							if (Integer.parseInt("0") != 0) {
								text = "0";
								itemsObject = null;
								iterator = null;
								step2 = 9;
							} else {
								iterator = itemsObject.keys();
								text = "0";
								step2 = 5;
							}
							String text2;
							ArrayList items;
							int count;
							if (step2 != 0) {
								ArrayList created = new ArrayList<>();
								text2 = "0";
								items = created;
								count = 0;
							} else {
								count = step2 + 8;
								text2 = text;
								iterator = null;
								items = null;
							}
							ItemLoadTask task;
							XmlCatalog2 catalog;
							ArrayList itemList;
							if (Integer.parseInt(text2) != 0) {
								count += 7;
								task = null;
								catalog = null;
								itemList = null;
							} else {
								XmlCatalog2 instance = XmlCatalog2.getInstance();
								count += 15;
								task = this;
								itemList = items;
								catalog = instance;
							}
							S09_01_002_02 screen;
							if (count != 0) {
								screen = task.outer();
								seed = TextHelper.randomNumber();
								divisor = seed;
							} else {
								screen = null;
								seed = 1;
								divisor = 1;
							}
							String catalogKey;
							if (seed * 2 % divisor == 0) {
								catalogKey = "";
							} else {
								catalogKey = TextHelper.transform("", 43);
							}
							if (Integer.parseInt("0") == 0) {
								catalogKey = TextHelper.transform(catalogKey, 78);
							}
							ArrayList<XmlCatalog2.CatalogEntry> list = catalog.load(screen, catalogKey);
							ArrayList keys = new ArrayList<>();
							int jj = 0;
							while (iterator.hasNext()) {
								Item item3 = new Item();
								if (Integer.parseInt("0") != 0) {
									item3 = null;
								} else {
									item3.setTitle(iterator.next().toString());
									flow = 10;
								}
								if (flow != 0) {
									keys.add(item3.getTitle());
								}
								item3.setIndex(Integer.valueOf(itemsObject.getString(item3.getTitle())));
								for (int kk = 0; kk < list.size(); kk++) {
									Object key = keys.get(jj);
									int keyValue;
									Object entry;
									if (Integer.parseInt("0") != 0) {
										keyValue = 1;
										entry = null;
									} else {
										keyValue = Integer.parseInt((String) key);
										entry = list.get(kk);
									}
									String entryId = ((XmlCatalog2.CatalogEntry) entry).getId();
									if (keyValue == Integer.parseInt(entryId)) {
										item3.setUrl(list.get(kk).getUrl());
										item3.setTotal(((XmlCatalog2.LinkedEntry) list.get(kk)).getTotal());
									}
								}
								itemList.add(item3);
								jj++;
								flow = 4;
							}
							Collections.sort(itemList, new ItemOrderComparator());
							item2.setItems(itemList);
							seed = TextHelper.randomNumber();
							item2.setTitle(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 75) : "", -16)));
							seed = TextHelper.randomNumber();
							item2.setSubtitle(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(119, "") : "", -9)));
							seed = TextHelper.randomNumber();
							item2.setDescription(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 51) : "", 1845)));
							seed = TextHelper.randomNumber();
							item2.setCategory(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(19, "") : "", 109)));
							seed = TextHelper.randomNumber();
							item2.setUrl(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(33, "") : "", 4)));
							seed = TextHelper.randomNumber();
							item2.setImageUrl(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(63, ""), 2907)));
							seed = TextHelper.randomNumber();
							item2.setBody(StringUtil.unescape(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(15, ""), 15))));

							seed = TextHelper.randomNumber();
							JSONObject attachmentsObject = itemObject.getJSONObject(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(57, ""), 1961));
							Iterator<String> iterator2;
							if (Integer.parseInt("0") != 0) {
								attachmentsObject = null;
								iterator2 = null;
							} else {
								iterator2 = attachmentsObject.keys();
							}
							ArrayList<Attachment> attachments = new ArrayList<Attachment>();
							while (iterator2.hasNext()) {
								Object groupKey = iterator2.next();
								String attachmentId;
								JSONObject attachmentObject;
								if (Integer.parseInt("0") != 0) {
									attachmentId = null;
									attachmentObject = null;
								} else {
									attachmentId = groupKey.toString();
									attachmentObject = attachmentsObject.getJSONObject(attachmentId);
								}
								Iterator iterator3 = attachmentObject.keys();
								while (iterator3.hasNext()) {
									Attachment attachment1 = new Attachment();
									String marker;
									int step3;
									if (Integer.parseInt("0") != 0) {
										marker = "0";
										attachment1 = null;
										step3 = 15;
									} else {
										attachment1.setGroup(attachmentId);
										step3 = 13;
										marker = "0";
									}
									if (step3 != 0) {
										attachment1.setKey(iterator3.next().toString());
										marker = "0";
									}
									if (Integer.parseInt(marker) == 0) {
										attachment1.setValue(attachmentObject.getString(attachment1.getKey()));
									}
									attachments.add(attachment1);
								}
							}
							item2.setAttachments(attachments);
							seed = TextHelper.randomNumber();
							item2.setPrice(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(79, ""), 77)));
							seed = TextHelper.randomNumber();
							item2.setPostalCode(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(22, "") : "", 5)));
							seed = TextHelper.randomNumber();
							item2.setAddress(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(81, "") : "", 6)));
							seed = TextHelper.randomNumber();
							item2.setPhone(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 115), 765)));
							seed = TextHelper.randomNumber();
							item2.setFax(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 46) : "", 70)));
							seed = TextHelper.randomNumber();
							item2.setEmail(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 102) : "", 111)));
							seed = TextHelper.randomNumber();
							item2.setNote(StringUtil.unescape(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(120, ""), 6))));

							seed = TextHelper.randomNumber();
							item2.setOpeningHours(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(86, ""), 1219)));
							seed = TextHelper.randomNumber();
							item2.setHoliday(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 47) : "", 1911)));
							seed = TextHelper.randomNumber();
							item2.setAccess(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 109), 189)));

							seed = TextHelper.randomNumber();
							item2.setParking(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 105) : "", 44)));
							seed = TextHelper.randomNumber();
							item2.setLatitude(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 91) : "", 67)));
							seed = TextHelper.randomNumber();
							item2.setLongitude(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(25, ""), 261)));
							seed = TextHelper.randomNumber();
							item2.setMapZoom(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 121) : "", 6)));
							seed = TextHelper.randomNumber();
							item2.setCreatedAt(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(119, ""), 27)));
							seed = TextHelper.randomNumber();
							item2.setUpdatedAt(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(91, "") : "", 85)));
							seed = TextHelper.randomNumber();
							item2.setStatus(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(101, ""), 351)));
							seed = TextHelper.randomNumber();
							item2.setType(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 112), 3)));

							seed = TextHelper.randomNumber();
							item2.setGenre(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(45, ""), 5)));
							seed = TextHelper.randomNumber();
							item2.setTag(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 113), 31)));
							seed = TextHelper.randomNumber();
							item2.setLabel(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(82, ""), -1)));
							seed = TextHelper.randomNumber();
							item2.setColor(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(76, "") : "", 3)));
							seed = TextHelper.randomNumber();
							item2.setIcon(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(51, "") : "", 62)));
							seed = TextHelper.randomNumber();
							item2.setLanguage(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(6, "") : "", 5)));
							seed = TextHelper.randomNumber();
							item2.setRank(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 81), 3339)));
							seed = TextHelper.randomNumber();
							item2.setRating(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(24, "") : "", -29)));
							seed = TextHelper.randomNumber();
							item2.setStock(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 125), 3)));

							seed = TextHelper.randomNumber();
							JSONArray schedulesArray = itemObject.getJSONArray(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(23, ""), 6));
							int scheduleStep;
							JSONArray schedules;
							ArrayList<AgendaItem> agendaitems;
							if (Integer.parseInt("0") != 0) {
								scheduleStep = 12;
								schedules = null;
								agendaitems = null;
							} else {
								agendaitems = new ArrayList<AgendaItem>();
								schedules = schedulesArray;
								scheduleStep = 8;
							}
							S09_01_002_02 owner;
							if (scheduleStep != 0) {
								owner = S09_01_002_02.this;
							} else {
								owner = null;
								agendaitems = null;
							}
							S09_01_002_02.entriesOf(owner).clear();
							for (int jjj = 0; jjj < schedules.length(); jjj++) {
								JSONObject scheduleObject = schedules.getJSONObject(jjj);
								seed = TextHelper.randomNumber();
								if ("".equals(scheduleObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(40, "") : "", 3)))) {
									AgendaItem es = new AgendaItem();
									seed = TextHelper.randomNumber();
									String titleText = scheduleObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(9, ""), 133));
									seed = TextHelper.randomNumber();
									String search = TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(104, ""), 73);
									seed = TextHelper.randomNumber();
									es.setTitle(titleText.replace(search, TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(43, "") : "", -31)));
									seed = TextHelper.randomNumber();
									String bodyText = scheduleObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(15, "") : "", 2257));
									seed = TextHelper.randomNumber();
									String bodySearch = TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 83), 56);
									seed = TextHelper.randomNumber();
									es.setBody(bodyText.replace(bodySearch, TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 61) : "", -3)));
									seed = TextHelper.randomNumber();
									es.setDate(scheduleObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(15, ""), -56)));
									seed = TextHelper.randomNumber();
									es.setPlace(scheduleObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 79) : "", 783)));
									seed = TextHelper.randomNumber();
									es.setUrl(scheduleObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 67) : "", 2867)));
									seed = TextHelper.randomNumber();
									es.setImage(scheduleObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(61, ""), 185)));
									S09_01_002_02.entriesOf(S09_01_002_02.this).add(es);
								}
							}
							if (agendaitems.size() > 0) {
								item2.setAgendaItems(agendaitems);
							}

							seed = TextHelper.randomNumber();
							if (!itemObject.isNull(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 4) : "", 555))) {
								seed = TextHelper.randomNumber();
								JSONArray dsArray = itemObject.getJSONArray(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(95, ""), 1995));
								ArrayList<KeyValue> dataSheets = new ArrayList<KeyValue>();
								for (int jjjj = 0; jjjj < dsArray.length(); jjjj++) {
									JSONObject dsObject = dsArray.getJSONObject(jjjj);
									KeyValue ds = new KeyValue();
									seed = TextHelper.randomNumber();
									ds.setKey(dsObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(77, "") : "", 1845)));
									seed = TextHelper.randomNumber();
									ds.setValue(dsObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(14, "") : "", 169)));
									dataSheets.add(ds);
								}
								if (dataSheets.size() > 0) {
									item2.setKeyValues(dataSheets);
									for (int kkk = 0; kkk < dataSheets.size(); kkk++) {
										seed = TextHelper.randomNumber();
										String tag;
										if (seed * 2 % seed != 0) {
											tag = StringDecoder.decode(103, "");
										} else {
											tag = "";
										}
										int logStep;
										String logMarker;
										if (Integer.parseInt("0") != 0) {
											logStep = 13;
											logMarker = "0";
										} else {
											tag = TextHelper.transform(tag, 4);
											logMarker = "0";
											logStep = 3;
										}
										StringBuilder builder;
										if (logStep != 0) {
											builder = new StringBuilder();
											logMarker = "0";
										} else {
											builder = null;
										}
										int logSeed;
										int logFactor;
										int logDivisor;
										if (Integer.parseInt(logMarker) != 0) {
											logSeed = 1;
											logFactor = 1;
											logDivisor = 1;
										} else {
											logSeed = TextHelper.randomNumber();
											logDivisor = logSeed;
											logFactor = 3;
										}
										String prefix;
										if (logSeed * logFactor % logDivisor == 0) {
											prefix = "";
										} else {
											prefix = StringDecoder.decode(11, "");
										}
										String appendMarker;
										int appendStep;
										if (Integer.parseInt("0") != 0) {
											appendMarker = "0";
											appendStep = 7;
										} else {
											prefix = TextHelper.transform(prefix, 5);
											appendMarker = "0";
											appendStep = 9;
										}
										Object value;
										if (appendStep != 0) {
											builder.append(prefix);
											value = dataSheets.get(kkk);
											appendMarker = "0";
										} else {
											value = null;
										}
										if (Integer.parseInt(appendMarker) == 0) {
											builder.append(((KeyValue) value).getKey());
										}
										Logger.log(tag, builder.toString());
									}
								}
							}

							seed = TextHelper.randomNumber();
							item2.setShopId(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(126, "") : "", 33)));
							seed = TextHelper.randomNumber();
							item2.setShopName(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 6), 55)));
							seed = TextHelper.randomNumber();
							item2.setOwnerName(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 42), -28)));
							seed = TextHelper.randomNumber();
							item2.setWebsite(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 121) : "", 2135)));
							seed = TextHelper.randomNumber();
							item2.setTwitter(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 6) : "", 6)));

							seed = TextHelper.randomNumber();
							item2.setFacebook(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(119, ""), -76)));
							seed = TextHelper.randomNumber();
							item2.setInstagram(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(79, "") : "", 945)));
							seed = TextHelper.randomNumber();
							item2.setLine(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(104, "") : "", 1421)));
							seed = TextHelper.randomNumber();
							item2.setYoutube(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 21) : "", 102)));
							seed = TextHelper.randomNumber();
							item2.setBlog(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 44), 35)));
							seed = TextHelper.randomNumber();
							item2.setCouponFlag(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 55) : "", 5)));
							seed = TextHelper.randomNumber();
							item2.setReserveFlag(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(122, ""), 1113)));
							seed = TextHelper.randomNumber();
							item2.setOrderFlag(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 89), -78)));
							seed = TextHelper.randomNumber();
							item2.setDeliveryFlag(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(52, "") : "", -32)));
							seed = TextHelper.randomNumber();
							item2.setTakeoutFlag(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(70, "") : "", 31)));
							seed = TextHelper.randomNumber();
							item2.setPaymentInfo(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 26) : "", 210)));
							seed = TextHelper.randomNumber();
							item2.setCapacity(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(15, "") : "", 4)));
							seed = TextHelper.randomNumber();
							item2.setSmoking(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(96, ""), 273)));
							seed = TextHelper.randomNumber();
							item2.setPriceRange(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 22) : "", 527)));
							seed = TextHelper.randomNumber();
							item2.setBudget(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(11, "") : "", 459)));
							seed = TextHelper.randomNumber();
							item2.setStartDate(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(114, ""), 10)));
							seed = TextHelper.randomNumber();
							item2.setEndDate(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(34, "") : "", 3)));
							seed = TextHelper.randomNumber();
							item2.setDisplayOrder(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 33), 2301)));
							seed = TextHelper.randomNumber();
							item2.setPublishFlag(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 34), 2891)));

							if (item2.getThumbnail().equals("")) {
								seed = TextHelper.randomNumber();
								item2.setThumbnail(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 27) : "", 1127)));
							}

							seed = TextHelper.randomNumber();
							item2.setCatchCopy(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(87, ""), 6)));
							seed = TextHelper.randomNumber();
							item2.setSubCopy(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(92, "") : "", 3)));

							seed = TextHelper.randomNumber();
							item2.setRemarks(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 34), 62)));

							seed = TextHelper.randomNumber();
							item2.setRemarks(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(104, "") : "", 123)));

							seed = TextHelper.randomNumber();
							item2.setVideoUrl(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 102), -64)));
							seed = TextHelper.randomNumber();
							item2.setPdfUrl(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(68, "") : "", 69)));
							seed = TextHelper.randomNumber();
							item2.setLinkUrl(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(49, ""), 6)));
							try {
								seed = TextHelper.randomNumber();
								item2.setNotice(StringUtil.unescape(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(85, "") : "", 6))));
							} catch (IllegalArgumentException ex) {}

							seed = TextHelper.randomNumber();
							item2.setTerms(StringUtil.unescape(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 12) : "", -78))));

							seed = TextHelper.randomNumber();
							item2.setPoint(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(98, "") : "", 14)));

							S09_01_002_02.this.profile = item2;

							JSONObject choicesObject;
							try {
								seed = TextHelper.randomNumber();
								choicesObject = itemObject.getJSONObject(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 13) : "", 441));
							} catch (Exception e6) {
								choicesObject = null;
							}
							if (choicesObject != null) {
								seed = TextHelper.randomNumber();
								JSONArray cs = choicesObject.getJSONArray(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 116) : "", 19));
								for (int iii = 0; iii < cs.length(); iii++) {
									JSONObject co = cs.getJSONObject(iii);
									if (co != null) {
										seed = TextHelper.randomNumber();
										JSONObject detailObject = co.getJSONObject(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(75, ""), 5));

										Details detail = new Details();
										seed = TextHelper.randomNumber();
										detail.setId(detailObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(61, "") : "", 127)));
										seed = TextHelper.randomNumber();
										detail.setTitle(detailObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 59), 6)));
										seed = TextHelper.randomNumber();
										new SimpleDateFormat(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 46) : "", 136));
										try {
											seed = TextHelper.randomNumber();
											DateFormat format = new SimpleDateFormat(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(49, ""), 6));
											seed = TextHelper.randomNumber();
											format.parse(detailObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(43, ""), 65)));
											seed = TextHelper.randomNumber();
											detail.setDate(StringUtil.convertDate(detailObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 58), -87))));
										} catch (Exception e2) {
											System.out.println(e2.toString());
										}
										seed = TextHelper.randomNumber();
										detail.setPrice(detailObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 10), 66)));
										seed = TextHelper.randomNumber();
										detail.setQuantity(detailObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 6), -16)));
										seed = TextHelper.randomNumber();
										detail.setUnit(detailObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 116), 451)));
										seed = TextHelper.randomNumber();
										detail.setStatus(detailObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(108, ""), 3)));
										seed = TextHelper.randomNumber();
										detail.setCode(detailObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 105), 49)));
										seed = TextHelper.randomNumber();
										detail.setNote(detailObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 8), 6)));
										seed = TextHelper.randomNumber();
										detail.setLink(detailObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 34) : "", 25)));
										seed = TextHelper.randomNumber();
										detail.setImage(detailObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(115, "") : "", 4)));
										seed = TextHelper.randomNumber();
										detail.setBody(StringUtil.unescape(detailObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(27, ""), 2255))));

										seed = TextHelper.randomNumber();
										JSONObject extraObject = co.getJSONObject(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(103, ""), -47));
										seed = TextHelper.randomNumber();
										detail.setShopId(extraObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 111) : "", 220)));
										seed = TextHelper.randomNumber();
										detail.setShopName(extraObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 102) : "", 153)));
										seed = TextHelper.randomNumber();
										detail.setShopUrl(extraObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(44, ""), 5)));
										(Integer.parseInt("0") != 0 ? null : S09_01_002_02.this.profile).getDetails().add(detail);
									}
								}
							}

							JSONObject menuObject;
							try {
								seed = TextHelper.randomNumber();
								menuObject = itemObject.getJSONObject(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 29), 189));
							} catch (Exception e6) {
								menuObject = null;
							}
							seed = TextHelper.randomNumber();
							item2.setMenuTitle(menuObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(5, "") : "", 5)));
							seed = TextHelper.randomNumber();
							JSONArray menuArray = menuObject.getJSONArray(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 64) : "", 83));
							for (int iii = 0; iii < menuArray.length(); iii++) {
								JSONObject menuItem = menuArray.getJSONObject(iii);
								if (menuItem != null) {
									MenuEntry entry = new MenuEntry();
									seed = TextHelper.randomNumber();
									entry.setName(StringUtil.unescape(menuItem.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 2), 161))));
									seed = TextHelper.randomNumber();
									entry.setDescription(StringUtil.unescape(menuItem.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 43) : "", 2301))));
									if (Integer.parseInt("0") == 0) {
										entry.setName(KeywordReplacer.getInstance(S09_01_002_02.this).replace(entry.getName()));
									}
									entry.setDescription(KeywordReplacer.getInstance(S09_01_002_02.this).replace(entry.getDescription()));
									if (!SessionStore.isLoggedIn() || "".equals(item2.getMemberCode())) {
										entry.setName(TextTransformer.getInstance(S09_01_002_02.this).transform(entry.getName()));
										entry.setDescription(TextTransformer.getInstance(S09_01_002_02.this).transform(entry.getDescription()));
									}
									seed = TextHelper.randomNumber();
									entry.setDate(menuItem.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(102, "") : "", 192)));
									seed = TextHelper.randomNumber();
									entry.setImageUrl(menuItem.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 48), 1425)));
									seed = TextHelper.randomNumber();
									new SimpleDateFormat(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(121, "") : "", 407));
									try {
										seed = TextHelper.randomNumber();
										entry.setDate(StringUtil.convertDate(menuItem.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(68, "") : "", 935))));
									} catch (Exception e2) {
										System.out.println(e2.toString());
									}
									String[] arr1 = new String[3];
									seed = TextHelper.randomNumber();
									arr1[0] = menuItem.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 67), 1749));
									seed = TextHelper.randomNumber();
									arr1[1] = menuItem.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(66, "") : "", 102));
									seed = TextHelper.randomNumber();
									arr1[2] = menuItem.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(87, ""), 5));
									if (Integer.parseInt("0") == 0) {
										entry.setPrices(arr1);
									}
									String[] arr2 = new String[3];
									seed = TextHelper.randomNumber();
									arr2[0] = menuItem.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(14, ""), 136));
									seed = TextHelper.randomNumber();
									arr2[1] = menuItem.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(59, ""), 82));
									seed = TextHelper.randomNumber();
									arr2[2] = menuItem.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 25) : "", 5));
									if (Integer.parseInt("0") == 0) {
										entry.setPriceLabels(arr2);
									}
									int filled = 0;
									for (int index = 0; index < 3; index++) {
										if (!TextUtils.isEmpty(arr1[index]) && "".equals(arr2[index])) {
											filled++;
										}
									}
									entry.setPriceCount(filled);
									seed = TextHelper.randomNumber();
									entry.setCategoryId(Integer.parseInt(menuItem.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(66, ""), 3))));
									seed = TextHelper.randomNumber();
									entry.setSortOrder(Integer.parseInt(menuItem.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(30, "") : "", 1))));
									(Integer.parseInt("0") != 0 ? null : S09_01_002_02.this.profile).getMenuEntries().add(entry);
								}
							}
							flow = 4;
						}
					}
					return Boolean.TRUE;
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result) {
				S09_01_002_02 screen = S09_01_002_02.this;
				String check = "0";
				int parsed = Integer.parseInt("0");
				String pending = "0";
				int step;
				String current;
				if (parsed != 0) {
					step = 15;
					current = "0";
				} else {
					S09_01_002_02.showMainImage(screen);
					screen = S09_01_002_02.this;
					current = "0";
					step = 3;
				}
				int offset = 0;
				if (step != 0) {
					S09_01_002_02.showBackground(screen);
					screen = S09_01_002_02.this;
					current = "0";
					step = 0;
				} else {
					step += 7;
				}
				if (Integer.parseInt(current) != 0) {
					step += 6;
				} else {
					S09_01_002_02.showHeader(screen);
					screen = S09_01_002_02.this;
					step += 2;
					current = "0";
				}
				if (step != 0) {
					S09_01_002_02.showItems(screen);
					screen = S09_01_002_02.this;
					current = "0";
					step = 0;
				} else {
					step += 9;
				}
				if (Integer.parseInt(current) != 0) {
					step += 12;
					pending = current;
				} else {
					S09_01_002_02.showAttributes(screen);
					screen = S09_01_002_02.this;
					step += 3;
				}
				if (step != 0) {
					S09_01_002_02.showSchedule(screen);
					screen = S09_01_002_02.this;
				} else {
					offset = step + 4;
					check = pending;
				}
				if (Integer.parseInt(check) == 0) {
					S09_01_002_02.showMenus(screen);
					screen = S09_01_002_02.this;
				}
				offset += 6;
				if (offset != 0) {
					S09_01_002_02.showDetails(screen);
					screen = S09_01_002_02.this;
				}
				S09_01_002_02.showLinks(screen);
				S09_01_002_02.updateCartButton(S09_01_002_02.this);
			}
			S09_01_002_02.this.hideLoading();
		}

		private S09_01_002_02 outer() {
			return S09_01_002_02.this;
		}
	}
}
