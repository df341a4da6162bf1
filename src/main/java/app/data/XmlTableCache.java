/*
 * Turns tables in an XML document into lists of XmlEntry rows and keeps each list in memory under
 * its name. loadEntries loads the shared static document when none is loaded, takes the first
 * element with the table's name, and builds one Entry per item element from its child tag values.
 * Later calls with the same name return the cached list. getEntries, getTable and loadTable just
 * call loadEntries. loadDefaultEntries does the same for one fixed table whose names are computed,
 * reads the path value as well, and returns null on any failure.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import util.XmlUtil;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlTableCache {
	/**
	 * Holds one row's string values in package-visible fields that stay null until set; getCode
	 * and getKey, like the other paired getters, read the same field, so each pair always agrees.
	 */
	public static class XmlEntry {
		String key;
		String hash;
		String title;
		String url;
		String size;
		String date;
		String type;
		String path;

		public void setType(String type) {
			this.type = type;
		}

		/** The row under the names the condition screens read: its key is its code, its hash its
		 * name, its date its order; title and URL flag it for men and women; size and path are the
		 * sub-condition's key and value. */
		public String getCode() {
			return key;
		}

		public String getName() {
			return hash;
		}

		public String getOrder() {
			return date;
		}

		public String getManFlag() {
			return title;
		}

		public String getWomanFlag() {
			return url;
		}

		public String getSubKey() {
			return size;
		}

		public String getSubValue() {
			return path;
		}

		/**
		 * @return the key
		 */
		public String getKey() {
			return key;
		}

		/**
		 * @param key
		 *            the key to set
		 */
		public void setKey(String key) {
			this.key = key;
		}

		/**
		 * @return the title
		 */
		public String getTitle() {
			return title;
		}

		/**
		 * @param title
		 *            the title to set
		 */
		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * @return the date
		 */
		public String getDate() {
			return date;
		}

		/**
		 * @param date
		 *            the date to set
		 */
		public void setDate(String date) {
			this.date = date;
		}

		/**
		 * @return the hash
		 */
		public String getHash() {
			return hash;
		}

		/**
		 * @param hash
		 *            the hash to set
		 */
		public void setHash(String hash) {
			this.hash = hash;
		}

		/**
		 * @return the url
		 */
		public String getUrl() {
			return url;
		}

		/**
		 * @param url
		 *            the url to set
		 */
		public void setUrl(String url) {
			this.url = url;
		}

		/**
		 * @return the size
		 */
		public String getSize() {
			return size;
		}

		/**
		 * @param size
		 *            the size to set
		 */
		public void setSize(String size) {
			this.size = size;
		}


		public String getType() {
			return type;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}
	}

	/** A table row as the condition screens name it; every row read is one. */
	public static class Entry extends XmlEntry {
	}

	/**
	 * Public and static, so it is shared by both load methods and can be set from outside; it is
	 * loaded only while null, so whatever document is set here is used for every later uncached
	 * table.
	 */
	public static Document document;
	/**
	 * Built lists are stored and handed out by reference, so a caller changing a returned list
	 * changes what later callers get.
	 */
	private Hashtable<String, ArrayList<XmlEntry>> cache = new Hashtable<String, ArrayList<XmlEntry>>();
	private static final XmlTableCache instance = new XmlTableCache();

	public static XmlTableCache getInstance() {
		return instance;
	}

	private XmlTableCache() {
	}

	/**
	 * The unchecked cast lets callers choose T, but every cached element is an Entry, so asking
	 * for another subclass of XmlEntry fails with ClassCastException when an element is read.
	 */
	@SuppressWarnings("unchecked")
	public <T extends XmlEntry> ArrayList<T> loadEntries(Context ctx, String name) {
		ArrayList<XmlEntry> items = cache.get(name);
		// Only a miss builds the list, and an empty list is cached too, so a table with no items
		// is not read again.
		if (items == null) {
			items = new ArrayList<XmlEntry>();

			if (document == null) {
				int docSeed = TextHelper.randomNumber();
				document = XmlSync.loadDocument(ctx, TextHelper.transform(
						docSeed * 2 % docSeed == 0 ? ""
								: StringDecoder.decode(107, ""), -3));
			}
			// If the document has no element with this name, root is null and the next line throws
			// NullPointerException, which is not caught here, so nothing is cached for that name.
			Element root = (Element) document.getElementsByTagName(name).item(0);
			int listSeed = TextHelper.randomNumber();
			NodeList list = root.getElementsByTagName(TextHelper.transform(
					listSeed * 4 % listSeed == 0 ? ""
							: StringDecoder.decode(120, ""), 60));
			for (int i = 0; i < list.getLength(); i++) {
				// Each item becomes an Entry whose fields are XmlUtil.getTagValue results for its
				// child tags; path is not read here, so getPath and getSubValue stay null for
				// these rows.
				Element data = (Element) list.item(i);
				XmlEntry entry = new Entry();
				int keySeed = TextHelper.randomNumber();
				entry.setKey(XmlUtil.getTagValue(data, TextHelper.transform(
						keySeed * 3 % keySeed == 0 ? ""
								: TextHelper.transform("", 119), 60)));
				int hashSeed = TextHelper.randomNumber();
				entry.setHash(XmlUtil.getTagValue(data, TextHelper.transform(
						hashSeed * 2 % hashSeed == 0 ? ""
								: StringDecoder.decode(6, ""), 183)));
				int urlSeed = TextHelper.randomNumber();
				entry.setUrl(XmlUtil.getTagValue(data, TextHelper.transform(
						urlSeed * 2 % urlSeed == 0 ? ""
								: StringDecoder.decode(78, ""), 5)));
				int titleSeed = TextHelper.randomNumber();
				entry.setTitle(XmlUtil.getTagValue(data, TextHelper.transform(
						titleSeed * 5 % titleSeed == 0 ? ""
								: TextHelper.transform("", 33), 21)));
				int sizeSeed = TextHelper.randomNumber();
				entry.setSize(XmlUtil.getTagValue(data, TextHelper.transform(
						sizeSeed * 5 % sizeSeed == 0 ? ""
								: TextHelper.transform("", 125), 6)));
				int dateSeed = TextHelper.randomNumber();
				entry.setDate(XmlUtil.getTagValue(data, TextHelper.transform(
						dateSeed * 5 % dateSeed == 0 ? ""
								: TextHelper.transform("", 112), 223)));
				int typeSeed = TextHelper.randomNumber();
				entry.setType(XmlUtil.getTagValue(data, TextHelper.transform(
						typeSeed * 4 % typeSeed == 0 ? ""
								: TextHelper.transform("", 83), 1125)));
				items.add(entry);
			}
			// The list is stored only after every item is read, so an exception midway leaves the
			// name uncached.
			cache.put(name, items);
		}
		return (ArrayList<T>) items;
	}

	/**
	 * Adds nothing to loadEntries and shares its cache, as do getTable and loadTable.
	 */
	public <T extends XmlEntry> ArrayList<T> getEntries(Context ctx, String name) {
		return loadEntries(ctx, name);
	}

	public <T extends XmlEntry> ArrayList<T> getTable(Context ctx, String name) {
		return loadEntries(ctx, name);
	}

	public <T extends XmlEntry> ArrayList<T> loadTable(Context ctx, String name) {
		return loadEntries(ctx, name);
	}


	/**
	 * Every step is inside the try, so a missing element or other failure returns null instead of
	 * throwing.
	 */
	public ArrayList<XmlEntry> loadDefaultEntries(Context ctx) {
		try {
			int nameSeed;
			int nameDivisor;
			int nameFactor;
			// Integer.parseInt("0") is 0, so the else branch always runs and the factor is 3.
			if (Integer.parseInt("0") != 0) {
				nameSeed = 1;
				nameDivisor = 1;
				nameFactor = 1;
			} else {
				nameSeed = TextHelper.randomNumber();
				nameDivisor = nameSeed;
				nameFactor = 3;
			}
			String namePart = nameSeed * nameFactor % nameDivisor != 0 ? TextHelper.transform("", 91) : "";
			// This lookup name and the key used at the later put are computed separately, so a
			// cached list is found again only when the two strings are equal.
			String name = Integer.parseInt("0") == 0 ? TextHelper.transform(namePart, 4) : namePart;
			ArrayList<XmlEntry> items = cache.get(name);
			if (items == null) {
				items = new ArrayList<XmlEntry>();

				// Shares the static document with loadEntries: whichever runs first loads it, and
				// the file name computed here matters only if no document is loaded yet.
				if (document == null) {
					int docSeed = TextHelper.randomNumber();
					document = XmlSync.loadDocument(ctx, TextHelper.transform(
							docSeed * 2 % docSeed == 0 ? ""
									: StringDecoder.decode(73, ""), 1305));
				}
				int rootSeed = TextHelper.randomNumber();
				String rootPart = rootSeed * 5 % rootSeed == 0 ? ""
						: StringDecoder.decode(67, "");
				Element root = (Element) document.getElementsByTagName(
						Integer.parseInt("0") == 0 ? TextHelper.transform(rootPart, 1)
								: rootPart).item(0);
				int listSeed = TextHelper.randomNumber();
				NodeList list = root.getElementsByTagName(TextHelper.transform(
						listSeed * 4 % listSeed != 0 ? StringDecoder.decode(114, "")
								: "", 295));
				for (int i = 0; i < list.getLength(); i++) {
					Element data = (Element) list.item(i);
					XmlEntry entry = new Entry();
					int keySeed = TextHelper.randomNumber();
					entry.setKey(XmlUtil.getTagValue(data, TextHelper.transform(
							keySeed * 3 % keySeed == 0 ? ""
									: StringDecoder.decode(9, ""), 3)));
					int hashSeed = TextHelper.randomNumber();
					entry.setHash(XmlUtil.getTagValue(data, TextHelper.transform(
							hashSeed * 3 % hashSeed != 0 ? TextHelper
									.transform("", 51) : "", 6)));
					int urlSeed = TextHelper.randomNumber();
					entry.setUrl(XmlUtil.getTagValue(data, TextHelper.transform(
							urlSeed * 3 % urlSeed == 0 ? ""
									: StringDecoder.decode(114, ""), 143)));
					int titleSeed = TextHelper.randomNumber();
					entry.setTitle(XmlUtil.getTagValue(data, TextHelper.transform(
							titleSeed * 2 % titleSeed != 0 ? StringDecoder.decode(92,
									"") : "", 5)));
					int sizeSeed = TextHelper.randomNumber();
					entry.setSize(XmlUtil.getTagValue(data, TextHelper.transform(
							sizeSeed * 2 % sizeSeed != 0 ? TextHelper
									.transform("", 123) : "", 549)));
					int dateSeed = TextHelper.randomNumber();
					entry.setDate(XmlUtil.getTagValue(data, TextHelper.transform(
							dateSeed * 2 % dateSeed != 0 ? StringDecoder.decode(14,
									"") : "", 3)));
					int typeSeed = TextHelper.randomNumber();
					entry.setType(XmlUtil.getTagValue(data, TextHelper.transform(
							typeSeed * 2 % typeSeed == 0 ? ""
									: TextHelper.transform("", 82), 36)));
					int pathSeed = TextHelper.randomNumber();
					// Only this method fills path, so only its rows have getPath and getSubValue
					// set.
					entry.setPath(XmlUtil.getTagValue(data, TextHelper.transform(
							pathSeed * 3 % pathSeed == 0 ? ""
									: TextHelper.transform("", 86), -40)));

					items.add(entry);
				}
				// putFactor stays 3 and the divisor becomes the drawn seed, because
				// Integer.parseInt("0") is 0.
				int putFactor = 3;
				int putSeed = 1;
				int putDivisor;
				if (Integer.parseInt("0") != 0) {
					putDivisor = 1;
					putFactor = 1;
				} else {
					putSeed = TextHelper.randomNumber();
					putDivisor = putSeed;
				}
				cache.put(TextHelper.transform(putSeed * putFactor % putDivisor != 0
						? TextHelper.transform("", 59) : "", -59),
						items);
			}
			// The list returned is the same object that is cached, so changes to it persist in the
			// cache.
			return items;
		} catch (Exception e) {
			// any failure while reading the table yields null
		}

		// Reached only after a caught exception; no list is returned, though the shared document
		// may already have been loaded and kept.
		return null;
	}
}
