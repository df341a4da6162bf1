/*
 * Shows a paged list of tweets. createLoader builds an HTTP request that carries the session and
 * the optional id and name filters from the launching intent. parseItems turns each XML response
 * into row maps, and TweetAdapter renders each map as a date and content row. onCreate reads the
 * intent extras before onInitViews binds the count label and onRefreshData starts loading, so the
 * filters are set before any request is built. The label starts at zero, and showErrorMessage
 * redraws it from getTotalCount.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;

import app.net.ApiRequest;
import app.net.HttpRequest;

import app.data.SessionStore;

import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S09_06_005_00 extends PagedListActivity {
	/**
	 * Endpoint shared by every instance and computed once when the class loads; createLoader
	 * builds each request from it.
	 */
	private static String requestUrl;
	/**
	 * Last request built by createLoader; the id and name parameters are added to this same object
	 * before it is returned.
	 */
	private HttpRequest request;
	/**
	 * Filled from the launching intent in onCreate; getStringExtra yields null when the extra is
	 * absent, which createLoader treats like an empty string and skips the parameter.
	 */
	private String idParam = "";
	private String nameParam = "";
	/**
	 * Compared with the empty string in parseItems: only an empty value together with the premium
	 * flag takes the branch that stores null, while a null value takes the other branch.
	 */
	private String extraParam = "";

	private TextView tweetsNumView;

	boolean enabled = true;
	/**
	 * Running count of rows parsed across all pages; each parseItems call adds its row count, so
	 * pages of 20 and 15 give 35.
	 */
	private int total = 0;
	/**
	 * Count text read from the response header; an empty value leaves the total count unchanged,
	 * while non-numeric text throws inside parseItems and is caught there.
	 */
	private String tweetCount = "";

	static {
		int seed = TextHelper.randomNumber();
		// When the seed times five divides evenly by the seed, an empty string is transformed; a
		// zero seed would throw ArithmeticException during class loading.
		requestUrl = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(84, ""), 34);
	}

	/** Returns whether this screen supports paging */
	@Override
	public boolean supportsPaging() { return true; }

	@Override
	public void showErrorMessage() {
		// The parent's error handling runs before the count label is redrawn.
		super.showErrorMessage();

		// parseInt is always 0, so each check below takes the path that picks the label view and
		// this activity, uses the tweet count format with a one-slot argument array, and puts
		// getTotalCount() in slot 0.
		int parseInt = Integer.parseInt("0");
		Integer count = null;
		int step;
		TextView view;
		Context context;
		String digits;
		if (parseInt != 0) {
			step = 8;
			digits = "0";
			view = null;
			context = null;
		} else {
			view = tweetsNumView;
			digits = "0";
			context = this;
			step = 4;
		}
		int seed = 1;
		int formatId;
		int argCount;
		if (step != 0) {
			digits = "0";
			step = 0;
			formatId = R.string.title_tweets_num_format;
			argCount = 1;
		} else {
			step += 7;
			formatId = 1;
			argCount = 0;
		}
		Object[] args;
		if (Integer.parseInt(digits) != 0) {
			step += 6;
			args = null;
		} else {
			args = new Object[argCount];
			step += 14;
		}
		int index;
		if (step != 0) {
			count = getTotalCount();
			index = 0;
		} else {
			index = 1;
		}
		args[index] = count;
		// Needs tweetsNumView, which onInitViews assigns; reaching this before onInitViews would
		// throw NullPointerException on view.
		view.setText(context.getString(formatId, args));

		// With no tweets at all, an extra message is shown after the count label is updated.
		if (getTotalCount() == 0) {
			int key;
			if (Integer.parseInt("0") != 0) {
				key = 1;
			} else {
				seed = StringDecoder.seed();
				key = 2679;
			}
			showMessage(StringDecoder.decode(key, seed * 5 % seed != 0 ? StringDecoder.decode(119, "") : ""), false);
		}
	}

	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		return new TweetAdapter(items, this);
	}

	@Override
	public HttpRequest createLoader() {
		// A new request is made on every call and stored in the request field, so each call
		// replaces the earlier one.
		HttpRequest created = new HttpRequest(requestUrl);
		int step;
		ApiRequest target;
		if (Integer.parseInt("0") != 0) {
			step = 12;
			target = null;
		} else {
			request = created;
			target = created;
			step = 14;
		}
		int seed = 1;
		int value;
		int divisor;
		int factor;
		if (step != 0) {
			value = TextHelper.randomNumber();
			divisor = value;
			factor = 5;
		} else {
			value = 1;
			divisor = 1;
			factor = 1;
		}
		String key;
		if (value * factor % divisor != 0) {
			key = TextHelper.transform("", 50);
		} else {
			key = "";
		}
		// The session from SessionStore is always added first, before the optional filters.
		target.addParam(Integer.parseInt("0") == 0 ? TextHelper.transform(key, 165) : key, SessionStore.getInstance().getSession());

		String id = idParam;
		// Null and empty ids are both skipped, so the id parameter is sent only when the intent
		// supplied a non-empty value.
		if (id != null && !"".equals(id)) {
			ApiRequest current = request;
			int idValue;
			int idDivisor;
			int idFactor;
			if (Integer.parseInt("0") != 0) {
				idValue = 1;
				idDivisor = 1;
				idFactor = 1;
			} else {
				idValue = TextHelper.randomNumber();
				idDivisor = idValue;
				idFactor = 4;
			}
			current.addParam(TextHelper.transform(idValue * idFactor % idDivisor == 0 ? "" : StringDecoder.decode(16, ""), 1197), idParam);
		}

		String name = nameParam;
		// Same rule as the id: the name parameter is added only for a non-empty name.
		if (name != null && !"".equals(name)) {
			ApiRequest current = request;
			int nameFactor;
			int nameDivisor;
			if (Integer.parseInt("0") != 0) {
				nameFactor = 1;
				nameDivisor = 1;
			} else {
				seed = TextHelper.randomNumber();
				nameFactor = 3;
				nameDivisor = seed;
			}
			current.addParam(TextHelper.transform(seed * nameFactor % nameDivisor == 0 ? "" : TextHelper.transform("", 91), 31), nameParam);
		}

		return request;
	}

	@Override
	public boolean isLongPressEnabled() { return false; }

	@Override
	public ArrayList parseItems(InputStream stream) {
		ArrayList items = new ArrayList<>();

		try {
			// The whole response is read into a string so that it can be logged before parsing.
			String xml = XmlUtil.readStream(stream);
			int offset;
			int step;
			int logKey;
			if (Integer.parseInt("0") != 0) {
				xml = null;
				offset = 0;
				step = 9;
				logKey = 1;
			} else {
				offset = 46;
				step = 7;
				logKey = 5;
			}
			int seed;
			int divisor;
			if (step != 0) {
				logKey += offset;
				seed = StringDecoder.seed();
				divisor = seed;
			} else {
				seed = 1;
				divisor = 1;
			}
			Logger.write(StringDecoder.decode(logKey, seed * 2 % divisor != 0 ? StringDecoder.decode(115, "") : ""), xml);

			// Items and header are looked up by tag name across the whole document, at any depth.
			Document doc = XmlUtil.parseXml(xml);
			int itemsSeed = StringDecoder.seed();
			NodeList items_nodes = doc.getElementsByTagName(StringDecoder.decode(4, itemsSeed * 2 % itemsSeed == 0 ? "" : StringDecoder.decode(69, "")));
			int headerSeed = StringDecoder.seed();
			NodeList header_nodes = doc.getElementsByTagName(StringDecoder.decode(1353, headerSeed * 2 % headerSeed != 0 ? TextHelper.transform("", 98) : ""));
			int headerStep;
			boolean premium;
			if (Integer.parseInt("0") != 0) {
				headerStep = 12;
				header_nodes = null;
				premium = true;
			} else {
				// The premium flag is read once per response and applies to every row below.
				premium = SessionStore.loadPremium();
				headerStep = 14;
			}

			// Only the first header element is used; any further header elements are ignored.
			Element headertag = (Element) (headerStep != 0 ? header_nodes.item(0) : null);
			int countSeed = StringDecoder.seed();
			tweetCount = XmlUtil.getElementText(headertag, StringDecoder.decode(75, countSeed * 2 % countSeed == 0 ? "" : TextHelper.transform("", 114)));

			for (int i = 0; i < items_nodes.getLength(); i++) {
				new HashMap<>();
				Element tag = (Element) (Integer.parseInt("0") != 0 ? null : items_nodes.item(i));
				HashMap item = new HashMap<>();

				int dateSeed = StringDecoder.seed();
				String date = XmlUtil.getElementText(tag, StringDecoder.decode(1711, dateSeed * 5 % dateSeed == 0 ? "" : TextHelper.transform("", 111)));

				int textKeySeed = StringDecoder.seed();
				String textKey = StringDecoder.decode(1333, textKeySeed * 2 % textKeySeed != 0 ? TextHelper.transform("", 9) : "");
				int textSeed = StringDecoder.seed();
				// The text field is copied straight from the element into the row map.
				item.put(textKey, XmlUtil.getElementText(tag, StringDecoder.decode(253, textSeed * 5 % textSeed == 0 ? "" : StringDecoder.decode(4, ""))));

				int contentKeySeed = StringDecoder.seed();
				String contentKey = StringDecoder.decode(345, contentKeySeed * 4 % contentKeySeed == 0 ? "" : StringDecoder.decode(62, ""));
				KeywordReplacer replacer = KeywordReplacer.getInstance(this);
				int encodedSeed = StringDecoder.seed();
				String encoded = XmlUtil.getElementText(tag, StringDecoder.decode(-1, encodedSeed * 5 % encodedSeed == 0 ? "" : StringDecoder.decode(25, "")));
				int charsetSeed = StringDecoder.seed();
				// Content goes through three steps in order: URL decoding with the decoded charset
				// name, match replacement, then keyword replacement; a malformed percent escape
				// throws and ends the parse.
				item.put(contentKey, replacer.replaceKeywords(app.log.TextHelper.replaceMatches(URLDecoder.decode(encoded, StringDecoder.decode(-55, charsetSeed * 2 % charsetSeed == 0 ? "" : StringDecoder.decode(116, ""))))));

				// A null extraParam does not equal the empty string, so it takes the else branch
				// even for premium users.
				if (premium && "".equals(extraParam)) {
					int extraSeed = StringDecoder.seed();
					item.put(StringDecoder.decode(73, extraSeed * 2 % extraSeed == 0 ? "" : StringDecoder.decode(39, "")), null);
				} else {
					int extraSeed = StringDecoder.seed();
					item.put(StringDecoder.decode(-35, extraSeed * 3 % extraSeed == 0 ? "" : StringDecoder.decode(3, "")), TextTransformer.getInstance(this).applyAllReplacements(null));
				}

				int dateKeySeed = StringDecoder.seed();
				// The date is stored only in formatted form; a non-numeric date makes formatDate
				// throw, which the catch below handles.
				item.put(StringDecoder.decode(48, dateKeySeed * 2 % dateKeySeed == 0 ? "" : StringDecoder.decode(47, "")), formatDate(date));

				items.add(item);
			}

			// Log one field of every parsed item
			int index = 0;
			int factor;
			while (true) {
				int size = items.size();
				factor = 11;
				if (index >= size) {
					break;
				}
				int tagSeed;
				int tagDivisor;
				int tagKey;
				if (Integer.parseInt("0") != 0) {
					tagSeed = 1;
					tagDivisor = 1;
					tagKey = 1;
				} else {
					tagSeed = StringDecoder.seed();
					tagDivisor = tagSeed;
					tagKey = 1581;
				}
				String logTagName = StringDecoder.decode(tagKey, tagSeed * 2 % tagDivisor == 0 ? "" : TextHelper.transform("", 67));
				int entryStep;
				String digits;
				Object entry;
				if (Integer.parseInt("0") != 0) {
					entryStep = 6;
					digits = "0";
					entry = null;
				} else {
					entry = items.get(index);
					digits = "0";
					entryStep = 5;
				}
				HashMap row;
				int base;
				if (entryStep != 0) {
					row = (HashMap) entry;
					base = 21;
					digits = "0";
				} else {
					row = null;
					factor = 0;
					base = 0;
				}
				int keySeed;
				int keyDivisor;
				int mapKey;
				if (Integer.parseInt(digits) != 0) {
					keySeed = 1;
					keyDivisor = 1;
					mapKey = 1;
				} else {
					keySeed = StringDecoder.seed();
					// base is 21 and factor is reset to 11 at the top of each pass, so mapKey is
					// always 21 * 11 = 231 here.
					mapKey = base * factor;
					keyDivisor = keySeed;
				}
				Logger.write(logTagName, (String) row.get(StringDecoder.decode(mapKey, keySeed * 2 % keyDivisor == 0 ? "" : StringDecoder.decode(75, ""))));
				index++;
			}

			int added;
			int previous;
			if (Integer.parseInt("0") != 0) {
				added = 1;
				previous = 1;
			} else {
				previous = total;
				added = items.size();
				factor = 7;
			}
			if (factor != 0) {
				// factor was set to 7 above, so the total always grows by this page's row count.
				total = previous + added;
			}
			if (!tweetCount.equals("")) {
				// When present, the header count sets the total count; Integer.valueOf throws on
				// non-numeric text, and the catch handles that.
				setTotalCount(Integer.valueOf(tweetCount));
			}
			return items;
		}
		catch (Exception e) {
			// On any failure the rows already added are still returned, so a partly parsed page
			// can reach the list.
			Logger.error(logTag, e);
		}

		return items;
	}

	/** Convert the date from Unix-epoch format to a specified format. */
	public String formatDate(String date) {
		// The text is read as Unix seconds, so "60" becomes 60000 ms, one minute after the epoch,
		// formatted in the default time zone and locale. Null or non-numeric text throws
		// NumberFormatException.
		Long seconds = Long.valueOf(date);
		int parseInt = Integer.parseInt("0");
		long millis = 0L;
		int step;
		long product;
		if (parseInt != 0) {
			step = 14;
			product = 0L;
		} else {
			product = seconds * 1000L;
			step = 10;
		}
		Calendar calendar;
		if (step != 0) {
			calendar = Calendar.getInstance();
			millis = product;
		} else {
			calendar = null;
		}
		calendar.setTimeInMillis(millis);

		int seed;
		return new SimpleDateFormat(StringDecoder.decode(-34, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(104, ""))).format(calendar.getTime());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Extras are read and loading starts only when initContentView returns true.
		if (initContentView(R.layout.s09_06_005_00)) {
			new S09_05_001_00();

			Intent intent = getIntent();
			int nameSeed = TextHelper.randomNumber();
			nameParam = intent.getStringExtra(TextHelper.transform(nameSeed * 4 % nameSeed == 0 ? "" : StringDecoder.decode(125, ""), 651));
			int idSeed = TextHelper.randomNumber();
			idParam = intent.getStringExtra(TextHelper.transform(idSeed * 4 % idSeed == 0 ? "" : StringDecoder.decode(63, ""), -16));
			int extraSeed = TextHelper.randomNumber();
			extraParam = intent.getStringExtra(TextHelper.transform(extraSeed * 5 % extraSeed != 0 ? StringDecoder.decode(117, "") : "", 66));

			// onInitViews runs before onRefreshData, so tweetsNumView is assigned before any load
			// result reaches showErrorMessage.
			onInitViews();
			onRefreshData();
		}
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();

		String text = "0";
		// parseInt is always 0, so every branch below takes the path that sets the title, stores
		// the count label in tweetsNumView and builds a one-element argument array.
		int parseInt = Integer.parseInt("0");
		String fallback = "0";
		int index = 1;
		Object[] args = null;
		String digits;
		S09_06_005_00 activity;
		int titleId;
		int step;
		if (parseInt != 0) {
			digits = "0";
			activity = null;
			titleId = 1;
			step = 6;
		} else {
			titleId = R.string.title_tweets_caption;
			step = 15;
			activity = this;
			digits = "0";
		}
		S09_06_005_00 current;
		int viewStep;
		if (step != 0) {
			activity.setTitle(titleId);
			current = this;
			activity = current;
			digits = "0";
			viewStep = 0;
		} else {
			viewStep = step + 6;
			current = null;
		}
		View view;
		if (Integer.parseInt(digits) != 0) {
			viewStep += 11;
			view = null;
		} else {
			view = current.findViewById(R.id.textTweetsNum);
			viewStep += 7;
			digits = "0";
		}
		if (viewStep != 0) {
			activity.tweetsNumView = (TextView) view;
			activity = this;
			digits = "0";
			viewStep = 0;
		} else {
			viewStep += 7;
		}
		TextView numView;
		Context context;
		int formatId;
		if (Integer.parseInt(digits) != 0) {
			viewStep += 10;
			numView = null;
			context = null;
			fallback = digits;
			formatId = 1;
		} else {
			numView = activity.tweetsNumView;
			viewStep += 8;
			formatId = R.string.title_tweets_num_format;
			context = this;
		}
		Object[] created;
		if (viewStep != 0) {
			created = new Object[1];
		} else {
			text = fallback;
			created = null;
		}
		if (Integer.parseInt(text) == 0) {
			args = created;
			index = 0;
		}
		// args and created are the same array here, so the label starts as the count format filled
		// with 0.
		args[index] = 0;
		numView.setText(context.getString(formatId, created));
	}

	/**
	 * Adapts the row maps from parseItems to list rows, holding the same list object it is given.
	 */
	public class TweetAdapter extends BaseAdapter {
		private final Context context;
		private final ArrayList<HashMap<String, String>> items;
		private final LayoutInflater inflater;

		Drawable icon = null;

		public TweetAdapter(ArrayList<HashMap<String, String>> list, Context context) {
			this.context = context;
			this.items = list;
			int seed = TextHelper.randomNumber();
			// The inflater is fetched once per adapter from the context's system service and used
			// for every row.
			this.inflater = (LayoutInflater) context.getSystemService(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 85) : "", 13));
		}

		@Override
		public int getCount() { return items.size(); }

		@Override
		public Object getItem(int i) { return items.get(i); }

		/**
		 * Row ids are just positions, so an id follows the slot, not the row, when rows are
		 * inserted or removed.
		 */
		@Override
		public long getItemId(int i) { return i; }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HashMap<String, String> item = items.get(position);
			// A new row view is inflated on every call; convertView is not used.
			View view = inflater.inflate(R.layout.s09_06_001_00_row, parent, false);

			TextView date = (TextView) view.findViewById(R.id.textDateTime);
			int dateSeed = TextHelper.randomNumber();
			// Each text view reads the row map by key; a missing key gives null from HashMap.get,
			// which leaves the view without text.
			date.setText(item.get(TextHelper.transform(dateSeed * 2 % dateSeed != 0 ? TextHelper.transform("", 33) : "", 69)));

			TextView content = (TextView) view.findViewById(R.id.textTweetsContent);
			int contentSeed = TextHelper.randomNumber();
			content.setText(item.get(TextHelper.transform(contentSeed * 5 % contentSeed != 0 ? StringDecoder.decode(66, "") : "", -49)));

			return view;
		}
	}
}
