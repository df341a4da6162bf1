/*
 * Reads lists of articles, name/value entries and categories from XML documents that
 * XmlSync.loadDocument supplies, and keeps each parsed list in one HashMap so a document is parsed
 * once per list. One lazily created instance holds that map. loadArticles and loadEntries key it
 * by the requested element name, and loadCategories by a key decoded inside the method. Each
 * loader returns a shallow copy of the cached ArrayList, and the find methods search those copies
 * linearly. refresh, update and addItems clear the map, so the next load reads the document again.
 */
package app.data;

import lang.StringDecoder;
import app.logging.Logger;
import jp.qualenex.app194.view.TextHelper;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The constructor is private, so instances come only from getInstance; findItem and getValue,
 * called below, are inherited.
 */
public class XmlCatalog extends XmlCatalog2 {

	private static final String EMPTY = "";
	/**
	 * Created on the first getInstance call and held in a static field, so every caller shares the
	 * cache below.
	 */
	private static XmlCatalog instance;
	/**
	 * Maps a list key to the ArrayList parsed for it; articles and entries share this map, both
	 * keyed by element name, so one key must only ever hold one kind of list.
	 */
	private HashMap<String,List<?>> cache = new HashMap<String,List<?>>();
	NodeList nodes = null;

	private XmlCatalog() {
	}

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public final static XmlCatalog getInstance() {
		if (instance == null) {
			instance = new XmlCatalog();
		}
		return instance;
	}

	public String getBaseUrl(Context context) {
		String baseUrl = EMPTY;
		return baseUrl;
	}

	/**
	 * Returns a copy of the article list stored under the element named item, parsing the document
	 * the first time that item is asked for. Items outside the tested set get an empty list that
	 * is not cached.
	 */
	public List<Article> loadArticles(Context context, String item) {

		List<Article> articles = null;
		{
			// Unchecked cast: the map holds List<?> values, and this key is expected to have been
			// stored by this method as an ArrayList<Article>.
			ArrayList<Article> cached = (ArrayList<Article>) cache.get(item);
			if (cached == null) {
				cached = new ArrayList<Article>();
				// each check draws its own number once
				int seed;

				// only the listed items are read from the document
				if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",84),5))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*3%seed == 0 ? "" : StringDecoder.decode(68,""),200))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : TextHelper.transform("",63),81))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : StringDecoder.decode(93,""),1035))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(116,""),297))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : StringDecoder.decode(112,""),22))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*3%seed == 0 ? "" : StringDecoder.decode(79,""),46))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : TextHelper.transform("",2),155))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(26,""),1221))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",104),459))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*3%seed == 0 ? "" : TextHelper.transform("",43),-98))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(84,""),-118))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : TextHelper.transform("",37),-40))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : TextHelper.transform("",3),100))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",97),4))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*3%seed == 0 ? "" : StringDecoder.decode(5,""),-74))) {
				} else {
					// An item that matched none of the tests gets a copy of the fresh empty list;
					// neither the document nor the cache is touched, so each such call repeats
					// every comparison above.
					return (List<Article>) cached.clone();
				}

				try {
					// The document name is computed on each call through TextHelper.transform and
					// passed with the context to XmlSync.loadDocument.
					Document doc = XmlSync.loadDocument(context, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",57),205));
					// Integer.parseInt("0") is 0, so the condition is false and the first element
					// named item in document order is taken; if there is none, item(0) is null and
					// the next line throws a NullPointerException that the catch below logs.
					Element elem = (Element) (Integer.parseInt("0") != 0 ? null : doc.getElementsByTagName(item)).item(0);
					// Collects every descendant row of that element with the row tag, at any
					// depth, in document order.
					NodeList nodes = elem.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : TextHelper.transform("",46),5));
					for (int i = 0; i < nodes.getLength(); i++) {
						Element e = (Element) nodes.item(i);
						Article article = new Article();
						// Each field is the text of the first matching child element; a row
						// missing one makes item(0) null, which throws and ends the loop with the
						// rows added so far.
						article.name = e.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : StringDecoder.decode(65,""),4)).item(0).getTextContent();
						article.detail = e.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : StringDecoder.decode(123,""),34)).item(0).getTextContent();
						article.value = e.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : TextHelper.transform("",108),89)).item(0).getTextContent();
						cached.add(article);
					}
		
					// Reached only when every row parsed, so a failed read is tried again on the
					// next call; an element with no rows caches an empty list.
					cache.put(item, cached);
				} catch(Exception e) {
					// The exception is logged and swallowed; the caller still receives a copy of
					// whatever rows were added before it.
					Logger.i(EMPTY, e);
				}
			}

			// ArrayList.clone is shallow: callers may add or remove rows in their copy without
			// touching the cache, but the Article objects are shared with it.
			articles = (List<Article>) cached.clone();
		}

		return articles;
	}

	/**
	 * Linear search for the first entry whose name equals code. TextUtils.equals treats two nulls
	 * as equal, so a null code matches the first entry with a null name. The result is null when
	 * nothing matches.
	 */
	public NamedValue findEntry(Context context, String item, String code) {
		NamedValue entry = null;

		List<NamedValue> entries = loadEntries(context, item);
		if (entries != null) {
			for (NamedValue e : entries) {
				if (TextUtils.equals(code, e.getName())) {
					entry = e;
					break;
				}
			}
		}

		return entry;
	}

	/** The entry whose name is code in the media type list; null when the list has none. */
	public NamedValue find(Context context, String code) {
		return findEntry(context, TextHelper.transform(EMPTY, 5), code);
	}

	/** The entry whose value is code in the board label list of the synced master; null when it has none. */
	public Entry findEntry(Context context, String code) {
		return findItem(context, TextHelper.transform(EMPTY, 5), code);
	}

	/**
	 * Follows the same flow as loadArticles for two-field rows: the items are tested in order, a
	 * match parses the document once and caches the list under item, and anything else returns an
	 * empty uncached copy.
	 */
	public List<NamedValue> loadEntries(Context context, String item) {

		List<NamedValue> entries = null;
		{
			ArrayList<NamedValue> cached = (ArrayList<NamedValue>) cache.get(item);
			if (cached == null) {
				cached = new ArrayList<NamedValue>();
				// each check draws its own number once
				int seed;

				// only the listed items are read from the document
				if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*3%seed == 0 ? "" : TextHelper.transform("",41),91))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(89,""),6))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : StringDecoder.decode(83,""),-36))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : TextHelper.transform("",21),176))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(68,""),5))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : StringDecoder.decode(57,""),399))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",61),513))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : StringDecoder.decode(46,""),375))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : TextHelper.transform("",125),80))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",91),3591))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",54),1449))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : TextHelper.transform("",24),154))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",3),4))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : TextHelper.transform("",36),48))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : TextHelper.transform("",7),53))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : StringDecoder.decode(95,""),144))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(108,""),5))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*3%seed == 0 ? "" : StringDecoder.decode(90,""),-71))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(111,""),-28))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : StringDecoder.decode(104,""),5))) {
				} else if (TextUtils.equals(item, TextHelper.transform((seed = TextHelper.randomNumber())*2%seed == 0 ? "" : StringDecoder.decode(48,""),44))) {
				} else {
					return (List<NamedValue>) cached.clone();
				}

				try {
					Document doc = XmlSync.loadDocument(context, TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(64,""),189));
					// As in loadArticles, the parseInt test is false, so the first element named
					// item is used and a missing one is caught as an exception.
					Element elem = (Element) (Integer.parseInt("0") != 0 ? null : doc.getElementsByTagName(item)).item(0);
					NodeList nodes = elem.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber())*3%seed == 0 ? "" : StringDecoder.decode(34,""),21));
					for (int i = 0; i < nodes.getLength(); i++) {
						Element e = (Element) nodes.item(i);
						NamedValue entry = new NamedValue();
						// name and value come from the first matching child tags; a missing one
						// throws, and the partly filled list is returned without being cached.
						entry.name = e.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber())*4%seed == 0 ? "" : StringDecoder.decode(42,""),255)).item(0).getTextContent();
						entry.value = e.getElementsByTagName(TextHelper.transform((seed = TextHelper.randomNumber())*5%seed == 0 ? "" : StringDecoder.decode(96,""),134)).item(0).getTextContent();
						cached.add(entry);
					}

					cache.put(item, cached);
				} catch(Exception e) {
					Logger.i(EMPTY, e);
				}
			}

			// Shallow copy, as in loadArticles.
			entries = (List<NamedValue>) cached.clone();
		}

		return entries;
	}

	/**
	 * Matches on each category's name, not its code; findCategoryByCode compares the code field
	 * instead. The result is null when none match.
	 */
	public Category findCategory(Context context, String code) {
		Category found = null;

		List<Category> entries = loadCategories(context);
		if (entries != null) {
			for (Category e : entries) {
				if (TextUtils.equals(code, e.getName())) {
					found = e;
					break;
				}
			}
		}

		return found;
	}

	/**
	 * Parses the single category list. It takes no item argument and is cached under a key decoded
	 * inside the method, not under an element name.
	 */
	public List<Category> loadCategories(Context context) {

		List<Category> categories = null;
		{
			// check is 0, so the else branch runs: step becomes 4 and lookupKey becomes 21.
			int check = Integer.parseInt("0");
			int count = 1;
			int step;
			int lookupKey;
			if (check != 0) {
				step = 8;
				lookupKey = 1;
			} else {
				step = 4;
				lookupKey = 21;
			}
			int seed;
			int divisor;
			int factor;
			// step is 4, not 0, so seed comes from StringDecoder.randomNumber, with factor 5 and
			// divisor equal to seed.
			if (step != 0) {
				seed = StringDecoder.randomNumber();
				divisor = seed;
				factor = 5;
			} else {
				seed = 1;
				divisor = 1;
				factor = 1;
			}
			// A cache hit needs this decoded key to equal the one built before cache.put below; if
			// they differ, every call parses the document again.
			ArrayList<Category> cached = (ArrayList<Category>) cache.get(StringDecoder.decode(lookupKey, seed*factor%divisor == 0 ? "" : TextHelper.transform("",39)));
			if (cached == null) {
				cached = new ArrayList<Category>();

				try {
					// each tag name draws its own number once
					int tagSeed;
					// The document name, the outer element tag and the row tag each take their own
					// draw; only the first matching outer element is read.
					Document doc = XmlSync.loadDocument(context, StringDecoder.decode(-40, (tagSeed = StringDecoder.randomNumber())*5%tagSeed == 0 ? "" : StringDecoder.decode(29,"")));
					Element elem = (Element) doc.getElementsByTagName(StringDecoder.decode(3, (tagSeed = StringDecoder.randomNumber())*4%tagSeed == 0 ? "" : StringDecoder.decode(48,""))).item(0);
					NodeList nodes = elem.getElementsByTagName(StringDecoder.decode(60, (tagSeed = StringDecoder.randomNumber())*4%tagSeed == 0 ? "" : StringDecoder.decode(65,"")));
					for (int i = 0; i < nodes.getLength(); i++) {
						Element e = (Element) nodes.item(i);
						Category entry = new Category();
						entry.name = e.getElementsByTagName(StringDecoder.decode(-55, (tagSeed = StringDecoder.randomNumber())*2%tagSeed == 0 ? "" : TextHelper.transform("",66))).item(0).getTextContent();
						// Categories carry a third field, code, which findCategoryByCode matches
						// on.
						entry.code = e.getElementsByTagName(StringDecoder.decode(1419, (tagSeed = StringDecoder.randomNumber())*5%tagSeed == 0 ? "" : StringDecoder.decode(58,""))).item(0).getTextContent();
						entry.value = e.getElementsByTagName(StringDecoder.decode(14, (tagSeed = StringDecoder.randomNumber())*4%tagSeed == 0 ? "" : StringDecoder.decode(5,""))).item(0).getTextContent();
						cached.add(entry);
					}

					// storeCheck is 0, so storeKey becomes 6 and storeStep 13; because storeStep
					// is nonzero, count takes a fresh draw, with factor 2 and divisor count.
					int storeCheck = Integer.parseInt("0");
					int storeStep = 6;
					int storeKey;
					if (storeCheck != 0) {
						storeKey = 1;
					} else {
						storeKey = 6;
						storeStep = 13;
					}
					int storeFactor;
					int storeDivisor;
					if (storeStep != 0) {
						count = StringDecoder.randomNumber();
						storeFactor = 2;
						storeDivisor = count;
					} else {
						storeFactor = 1;
						storeDivisor = 1;
					}
					// Reached only if every row parsed. The key is decode(6, …) while the lookup
					// above used decode(21, …), so a stored list is reused only if both decode to
					// the same string.
					cache.put(StringDecoder.decode(storeKey, count*storeFactor%storeDivisor != 0 ? TextHelper.transform("",22) : ""), cached);
				} catch(Exception e) {
					Logger.i(EMPTY, e);
				}
			}

			// Shallow copy: rows are shared with the cache, the list itself is not.
			categories = (List<Category>) cached.clone();
		}

		return categories;
	}

	/**
	 * Like findCategory, but compares code with each category's code field and returns the first
	 * match or null.
	 */
	public Category findCategoryByCode(Context context, String code) {
		Category found = null;

		List<Category> categories = loadCategories(context);
		if (categories != null) {
			for (Category e : categories) {
				if (TextUtils.equals(code, e.code)) {
					found = e;
					break;
				}
			}
		}

		return found;
	}

	/** Forgets the lists read so far: the next call reads the document again. */
	public void refresh(Context context) {
		// Drops every cached list at once: articles, entries and categories alike.
		cache.clear();
	}

	/**
	 * Has the same effect as refresh.
	 */
	public void update(Context context) {
		refresh(context);
	}

	/** New rows came from the server: the lists read so far are read again on the next call. */
	public void addItems(Context context) {
		refresh(context);
	}

	/** The category entry whose code is given. */
	public NamedValue getNamedValue(Context context, String code) {
		// Returns a Category, a subclass of NamedValue, matched on its code field rather than its
		// name; the result is null when none match.
		return findCategoryByCode(context, code);
	}

	/** The board mode that the catalog document names; empty when it names none. */
	public String getMode(Context context) {
		// Delegates to the inherited getValue with a key built by TextHelper.transform.
		return getValue(context, TextHelper.transform(EMPTY, 5));
	}

	/**
	 * Inner class, so each Article holds a reference to the catalog that created it; detail is the
	 * third field that loadArticles fills beside the inherited name and value.
	 */
	public class Article extends NamedValue {
		String detail;

		/**
		 * Appends, in order, a decoded label, detail, a label, name, a label and value; each label
		 * comes from StringDecoder.decode with a draw choosing its second argument.
		 */
		@Override
		public String toString() {
			// decoded labels alternate with the field values
			StringBuilder builder = new StringBuilder("");
			int count = 1;
			int step;
			int labelKey;
			// parseInt("0") is 0, so labelKey is 1591 and step 4, which routes seed through
			// StringDecoder.randomNumber with factor 5.
			if (Integer.parseInt("0") != 0) {
				step = 11;
				labelKey = 1;
			} else {
				step = 4;
				labelKey = 1591;
			}
			int seed;
			int divisor;
			int factor;
			if (step != 0) {
				seed = StringDecoder.randomNumber();
				divisor = seed;
				factor = 5;
			} else {
				seed = 1;
				divisor = 1;
				factor = 1;
			}
			String part = StringDecoder.decode(labelKey, seed*factor%divisor == 0 ? "" : StringDecoder.decode(62,""));
			String flag = "0";
			int nextStep;
			String pending;
			if (Integer.parseInt("0") != 0) {
				nextStep = 7;
				pending = "0";
			} else {
				builder.append(part);
				part = this.detail;
				nextStep = 13;
				pending = "0";
			}
			int lastBase = 0;
			int keyBase;
			int keyOffset;
			// nextStep is 13, so detail is appended and the second key becomes 68 + (-64) = 4.
			if (nextStep != 0) {
				builder.append(part);
				keyBase = 68;
				keyOffset = -64;
				pending = "0";
			} else {
				keyBase = 0;
				keyOffset = 0;
			}
			int secondKey;
			int secondSeed;
			int secondDivisor;
			if (Integer.parseInt(pending) != 0) {
				secondKey = 1;
				secondSeed = 1;
				secondDivisor = 1;
			} else {
				secondKey = keyBase + keyOffset;
				secondSeed = StringDecoder.randomNumber();
				secondDivisor = secondSeed;
			}
			String second = StringDecoder.decode(secondKey, secondSeed*5%secondDivisor == 0 ? "" : StringDecoder.decode(39,""));
			int thirdStep;
			if (Integer.parseInt("0") != 0) {
				thirdStep = 15;
				flag = "0";
			} else {
				builder.append(second);
				second = this.name;
				thirdStep = 9;
			}
			int lastOffset;
			// thirdStep is 9, so name is appended and the third key becomes 43 + 33 = 76; value is
			// appended last.
			if (thirdStep != 0) {
				builder.append(second);
				lastBase = 43;
				lastOffset = 33;
				flag = "0";
			} else {
				lastOffset = 0;
			}
			int thirdDivisor;
			int thirdKey;
			if (Integer.parseInt(flag) != 0) {
				thirdDivisor = 1;
				thirdKey = 1;
			} else {
				thirdDivisor = StringDecoder.randomNumber();
				thirdKey = lastBase + lastOffset;
				count = thirdDivisor;
			}
			String third = StringDecoder.decode(thirdKey, count*5%thirdDivisor != 0 ? StringDecoder.decode(35,"") : "");
			if (Integer.parseInt("0") == 0) {
				builder.append(third);
				third = this.value;
			}
			builder.append(third);
			builder.append("");
			return builder.toString();
		}

	}

	/**
	 * Base row type whose name and value are package fields written directly by the loaders;
	 * getLabel returns value, as getValue does.
	 */
	public class NamedValue {
		String name, value;

		public String getName() {
			return name;
		}
		public String getValue() {
			return value;
		}
		/** What the entry shows: its value. */
		public String getLabel() {
			return value;
		}

		/**
		 * Appends a label, name, a label and value. Because nextStep is 10 and flag stays "0", the
		 * second label key is keyBase times keyFactor, 21 × 15 = 315.
		 */
		@Override
		public String toString() {
			// decoded labels alternate with the field values
			StringBuilder builder = new StringBuilder("");
			int step;
			int labelKey;
			if (Integer.parseInt("0") != 0) {
				step = 9;
				labelKey = 1;
			} else {
				step = 7;
				labelKey = 104;
			}
			int seed;
			int divisor;
			int factor;
			if (step != 0) {
				seed = StringDecoder.randomNumber();
				divisor = seed;
				factor = 5;
			} else {
				seed = 1;
				divisor = 1;
				factor = 1;
			}
			String part = StringDecoder.decode(labelKey, seed*factor%divisor != 0 ? TextHelper.transform("",77) : "");
			int nextStep;
			String flag;
			if (Integer.parseInt("0") != 0) {
				nextStep = 11;
				flag = "0";
			} else {
				builder.append(part);
				part = this.name;
				nextStep = 10;
				flag = "0";
			}
			int keyBase;
			int keyFactor;
			if (nextStep != 0) {
				builder.append(part);
				keyBase = 21;
				keyFactor = 15;
				flag = "0";
			} else {
				keyBase = 0;
				keyFactor = 0;
			}
			int secondKey;
			int secondSeed;
			int secondDivisor;
			if (Integer.parseInt(flag) != 0) {
				secondKey = 1;
				secondSeed = 1;
				secondDivisor = 1;
			} else {
				secondKey = keyBase * keyFactor;
				secondSeed = StringDecoder.randomNumber();
				secondDivisor = secondSeed;
			}
			String second = StringDecoder.decode(secondKey, secondSeed*3%secondDivisor != 0 ? StringDecoder.decode(1,"") : "");
			if (Integer.parseInt("0") == 0) {
				builder.append(second);
				second = this.value;
			}
			builder.append(second);
			builder.append("");
			return builder.toString();
		}
	}

	/**
	 * Adds code, which loadCategories fills and findCategoryByCode matches on.
	 */
	public class Category extends NamedValue {
		String code;

		/**
		 * Appends a label, code, a label, name, a label and value; here each label also passes
		 * through TextHelper.transform, with 121, -111 and 3 as the second arguments.
		 */
		@Override
		public String toString() {
			// decoded labels alternate with the field values
			StringBuilder builder = new StringBuilder("");
			int count = 1;
			int seed;
			int divisor;
			int factor;
			if (Integer.parseInt("0") != 0) {
				seed = 1;
				divisor = 1;
				factor = 1;
			} else {
				seed = TextHelper.randomNumber();
				divisor = seed;
				factor = 4;
			}
			String part;
			// When the product is a multiple of seed, the first label starts from the empty
			// string; otherwise it starts from StringDecoder.decode(76, "").
			if (seed*factor%divisor == 0) {
				part = "";
			} else {
				part = StringDecoder.decode(76,"");
			}
			String flag = "0";
			int lastStep = 5;
			String pending;
			int nextStep;
			if (Integer.parseInt("0") != 0) {
				pending = "0";
				nextStep = 7;
			} else {
				part = TextHelper.transform(part,121);
				pending = "0";
				nextStep = 5;
			}
			if (nextStep != 0) {
				builder.append(part);
				part = this.code;
				pending = "0";
			}
			int secondSeed;
			int secondDivisor;
			if (Integer.parseInt(pending) != 0) {
				secondSeed = 1;
				secondDivisor = 1;
			} else {
				builder.append(part);
				secondSeed = TextHelper.randomNumber();
				secondDivisor = secondSeed;
			}
			String second;
			if (secondSeed*4%secondDivisor == 0) {
				second = "";
			} else {
				second = StringDecoder.decode(44,"");
			}
			int thirdStep;
			if (Integer.parseInt("0") != 0) {
				thirdStep = 15;
				flag = "0";
			} else {
				second = TextHelper.transform(second,-111);
				thirdStep = 6;
			}
			if (thirdStep != 0) {
				builder.append(second);
				second = this.name;
				flag = "0";
			}
			int thirdDivisor;
			if (Integer.parseInt(flag) != 0) {
				thirdDivisor = 1;
			} else {
				builder.append(second);
				count = TextHelper.randomNumber();
				thirdDivisor = count;
			}
			String third;
			if (count*3%thirdDivisor == 0) {
				third = "";
			} else {
				third = TextHelper.transform("",7);
			}
			if (Integer.parseInt("0") != 0) {
				lastStep = 7;
			} else {
				third = TextHelper.transform(third,3);
			}
			if (lastStep != 0) {
				builder.append(third);
				third = this.value;
			}
			builder.append(third);
			builder.append("");
			return builder.toString();
		}
	}
}
