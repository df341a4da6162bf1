/*
 * Reads named lists and single text values from a master XML document obtained through XmlSync,
 * and caches each parsed list by name in a shared instance. readItem fills each list element's
 * fields from its child tags, building Gender objects for general lists and RegionalPlay objects
 * for the area list. Most public methods are forwarding names for loadItems, findItem,
 * filterByType, getValue, loadAreas or isHomeArea. isHomeArea only sees code pairs after
 * loadCodeUrlItems has run.
 */
package app.data;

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
 * サーバーから同期したマスタ XML（XmlSync）の一覧を読む。
 * 一覧は名前で引き、項目は値（コード）と表示名、種別、並び順などを持つ。地域の一覧は親の地域コードで絞る。
 *
 * 項目は1種類で、画面ごとの呼び名（Entry, RankedItem, LinkItem …）は一段ずつ継承した同じ項目である。
 * 読み込みは常に末端の型で作るので、どの呼び名で受けてもキャストできる。
 * 地域（AreaItem, City, Place, RegionalPlay）も同じく Entry から一段ずつ継承する。
 */
public class XmlCatalog2 {

	/**
	 * EMPTY is the default for every text field and the first argument of each
	 * TextHelper.transform call.
	 */
	private static final String EMPTY = "";
	/**
	 * Created lazily by getInstance and then shared by every caller, so lists and codePairs are
	 * process-wide.
	 */
	private static XmlCatalog2 instance;
	// 一覧の名前ごとの読み込み結果。
	private final HashMap<String, ArrayList<? extends Item>> lists = new HashMap<String, ArrayList<? extends Item>>();
	// loadCodeUrlItems() で読んだコードの組。
	private ArrayList<LinkItem> codePairs = new ArrayList<LinkItem>();

	protected XmlCatalog2() {
	}

	public static XmlCatalog2 getInstance() {
		if (instance == null) {
			instance = new XmlCatalog2();
		}
		return instance;
	}

	/** 一覧の1項目。 */
	public static class Item {
		/**
		 * Fields are package-private so readItem can fill them without setters; text fields
		 * default to "" and ints to 0 when a tag is absent.
		 */
		String value = EMPTY;
		String title = EMPTY;
		String code = EMPTY;
		String target = EMPTY;
		int type;
		int level;

		public String getValue() { return value; }
		public void setValue(String value) { this.value = value; }
		public String getTitle() { return title; }
		public void setTitle(String title) { this.title = title; }
		/**
		 * getLabel, getName and getText are further names for title.
		 */
		public String getLabel() { return title; }
		public String getName() { return title; }
		public String getText() { return title; }
		/** 項目のコード。コードを持たない一覧では値。 */
		public String getCode() { return TextUtils.isEmpty(code) ? value : code; }
		/**
		 * Example: with code "" and value "13", getKey() and getId() both return "13"; after
		 * setKey("A1") they return "A1".
		 */
		public String getKey() { return getCode(); }
		public void setKey(String key) { this.code = key; }
		public String getId() { return getCode(); }
		public void setId(String id) { this.code = id; }
		/** 種別。0 は通常、1 は見出しなど選べない項目。 */
		public int getType() { return type; }
		public int getLevel() { return level; }
		/** この項目が向けられた性別などの対象。空ならすべてに向く。 */
		public String getTarget() { return target; }

		@Override
		public String toString() {
			return title;
		}
	}

	public static class Entry extends Item {
	}

	public static class FilterItemDetail extends Entry {
	}

	public static class RankedItem extends FilterItemDetail {
		/**
		 * readItem fills rank for every Gender item, since Gender extends RankedItem;
		 * LinkedEntry.getTotal returns the same number.
		 */
		int rank;

		public int getRank() { return rank; }
	}

	public static class RankedEntry extends RankedItem {
	}

	public static class OrderedItem extends RankedEntry {
		/**
		 * order backs getOrder, SortedItem.getSortOrder and CatalogEntry.setNumber alike.
		 */
		int order;

		public int getOrder() { return order; }
	}

	public static class PriorityItem extends OrderedItem {
	}

	public static class SortedItem extends PriorityItem {
		public int getSortOrder() { return order; }
	}

	public static class CatalogEntry extends SortedItem {
		/**
		 * readItem reads url for Gender items, and isHomeArea compares it with the city code.
		 */
		String url = EMPTY;

		public String getUrl() { return url; }
		public void setNumber(int number) { this.order = number; }
	}

	public static class LinkedEntry extends CatalogEntry {
		public int getTotal() { return rank; }
	}

	public static class LinkItem extends LinkedEntry {
	}

	/** 一覧の項目を作るときの型（すべての呼び名を兼ねる）。 */
	public static class Gender extends LinkItem {
	}

	/** 地域。areaId は親の地域のコード。 */
	public static class AreaItem extends Entry {
		/**
		 * areaId is "" when the element lacks that child tag, so loadAreas(context, "") returns
		 * exactly those areas.
		 */
		String areaId = EMPTY;

		public AreaItem() {
		}

		public String getAreaId() { return areaId; }
		public void setAreaId(String areaId) { this.areaId = areaId; }
	}

	public static class City extends AreaItem {
	}

	public static class Place extends City {
	}

	/** 地域の項目を作るときの型。 */
	public static class RegionalPlay extends Place {
	}

	/** 名前の一覧をすべて読む。同期したマスタがなければ空。 */
	@SuppressWarnings("unchecked")
	public synchronized <T extends Item> ArrayList<T> loadItems(Context context, String name) {
		// The cast is unchecked: this method builds Gender objects, so T must be a type a Gender
		// can be cast to, or the caller gets a ClassCastException when it uses an element.
		ArrayList<T> cached = (ArrayList<T>) lists.get(name);
		if (cached == null) {
			cached = new ArrayList<T>();
			Element list = findList(context, name);
			// Only a list that was found is cached. If the document or the list element is
			// missing, the empty result is returned uncached and the next call reads the document
			// again.
			if (list != null) {
				// getElementsByTagName matches descendants at every depth, so nested elements with
				// the same tag would also become items.
				NodeList nodes = list.getElementsByTagName(TextHelper.transform(EMPTY, 5));
				for (int i = 0; i < nodes.getLength(); i++) {
					cached.add((T) readItem((Element) nodes.item(i), new Gender()));
				}
				lists.put(name, cached);
			}
		}
		// Returns a copy so callers can reorder or trim it without touching the cache; the items
		// themselves are shared.
		return new ArrayList<T>(cached);
	}

	public <T extends Item> ArrayList<T> getItems(Context context, String name) {
		return loadItems(context, name);
	}

	public <T extends Item> ArrayList<T> load(Context context, String name) {
		return loadItems(context, name);
	}

	public <T extends Item> ArrayList<T> findItems(Context context, String name) {
		return loadItems(context, name);
	}

	public <T extends Item> ArrayList<T> getCondition(Context context, String name) {
		return loadItems(context, name);
	}

	/** 名前の一覧から、値が code の項目。なければ null。 */
	@SuppressWarnings("unchecked")
	public <T extends Item> T findItem(Context context, String name, String code) {
		for (Item item : loadItems(context, name)) {
			// Matches on value, not getCode(), so an item with a separate code is found only by
			// its value. A null code never matches, because values read from XML are never null.
			if (TextUtils.equals(code, item.getValue())) {
				return (T) item;
			}
		}
		return null;
	}

	public <T extends Item> T find(Context context, String name, String code) {
		return findItem(context, name, code);
	}

	public <T extends Item> T findByCode(Context context, String name, String code) {
		return findItem(context, name, code);
	}

	/** 地域の一覧から、値が code の地域。なければ null。 */
	@SuppressWarnings("unchecked")
	public <T extends Item> T findItem(Context context, String code) {
		// The overload is chosen by argument count: findItem(ctx, "13") searches the cached areas,
		// while findItem(ctx, name, "13") searches the named list.
		for (AreaItem area : readAreas(context)) {
			if (TextUtils.equals(code, area.getValue())) {
				return (T) area;
			}
		}
		return null;
	}

	/** 対象（性別など）が target か、対象を持たない項目だけを残す。 */
	@SuppressWarnings("unchecked")
	public <T extends Item> ArrayList<T> filterByType(List<? extends Item> items, String target) {
		ArrayList<T> result = new ArrayList<T>();
		if (items == null) {
			return result;
		}
		for (Item item : items) {
			// Example: with target "1", items whose target is "" or "1" are kept and "2" is
			// dropped; a null target keeps only items with an empty target.
			if (TextUtils.isEmpty(item.target) || TextUtils.equals(item.target, target)) {
				result.add((T) item);
			}
		}
		return result;
	}

	public <T extends Item> ArrayList<T> filter(List<? extends Item> items, String target) {
		return filterByType(items, target);
	}

	public <T extends Item> ArrayList<T> filterItems(List<? extends Item> items, String target) {
		return filterByType(items, target);
	}

	public <T extends Item> ArrayList<T> parseItems(List<? extends Item> items, String target) {
		return filterByType(items, target);
	}

	/** マスタの中の name の要素の文字列。なければ空文字。 */
	public String getValue(Context context, String name) {
		// Loads the document through openDocument on every call; nothing here is cached.
		Document doc = openDocument(context);
		if (doc == null) {
			return EMPTY;
		}
		NodeList nodes = doc.getElementsByTagName(name);
		// The first element with that name anywhere in the document wins, and getTextContent joins
		// the text of all its descendants.
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : EMPTY;
	}

	public String getXmlText(Context context, String name) {
		return getValue(context, name);
	}

	public String loadText(Context context, String name) {
		return getValue(context, name);
	}

	public String getString(Context context, String name) {
		return getValue(context, name);
	}

	/** 親が parentId の地域。 */
	@SuppressWarnings("unchecked")
	public <T extends Item> ArrayList<T> loadAreas(Context context, String parentId) {
		ArrayList<T> result = new ArrayList<T>();
		for (AreaItem area : readAreas(context)) {
			// parentId is compared with areaId; a null parentId matches nothing, since areaId read
			// from XML is never null.
			if (TextUtils.equals(parentId, area.areaId)) {
				result.add((T) area);
			}
		}
		return result;
	}

	public <T extends Item> ArrayList<T> loadFilteredAreas(Context context, String parentId) {
		return loadAreas(context, parentId);
	}

	public <T extends Item> ArrayList<T> getAreas(Context context, String parentId) {
		return loadAreas(context, parentId);
	}

	public <T extends Item> ArrayList<T> getAreaList(Context context, String parentId) {
		return loadAreas(context, parentId);
	}

	public <T extends Item> ArrayList<T> getAreaItems(Context context, String parentId) {
		return loadAreas(context, parentId);
	}

	public ArrayList<AreaItem> loadAreaItems(Context context, String parentId) {
		return loadAreas(context, parentId);
	}

	/** 地域コードの表示名。知らないコードなら空文字。 */
	public String getAreaName(Context context, String code) {
		Item area = findItem(context, code);
		return area != null ? area.getTitle() : EMPTY;
	}

	/** 地域 code。知らないコードなら地域の一覧の先頭、一覧が空なら値の空の地域。 */
	public AreaItem getDefaultArea(Context context, String code) {
		// Resolves to the two-argument area findItem, with T inferred as AreaItem. A fallback
		// RegionalPlay has every text field "" and every int 0.
		AreaItem found = findItem(context, code);
		if (found != null) {
			return found;
		}
		ArrayList<AreaItem> areas = readAreas(context);
		return areas.isEmpty() ? new RegionalPlay() : areas.get(0);
	}

	/** コードの組（値と URL 欄）の一覧を読んでおく。isHomeArea() などが使う。 */
	public synchronized ArrayList<LinkItem> loadCodeUrlItems(Context context) {
		// Replaces codePairs with a copy from loadItems. Until this runs, codePairs is empty and
		// isHomeArea returns false for every pair.
		codePairs = loadItems(context, TextHelper.transform(EMPTY, 1449));
		return new ArrayList<LinkItem>(codePairs);
	}

	/** 都道府県 prefCode と市区町村 cityCode の組が、コードの組の一覧にあるか。 */
	public synchronized boolean isHomeArea(String prefCode, String cityCode) {
		for (LinkItem pair : codePairs) {
			// Example: a pair with value "13" and url "13101" matches isHomeArea("13", "13101")
			// only; both parts must be equal.
			if (TextUtils.equals(prefCode, pair.getValue()) && TextUtils.equals(cityCode, pair.getUrl())) {
				return true;
			}
		}
		return false;
	}

	/** 市区町村名が都道府県名を含んでいる組か。 */
	public boolean hasFullName(String prefCode, String cityCode) {
		// hasFullName and isValidAmount both return isHomeArea's answer for the same two codes.
		return isHomeArea(prefCode, cityCode);
	}

	public boolean isValidAmount(String code, String cityCode) {
		return isHomeArea(code, cityCode);
	}

	private Document openDocument(Context context) {
		try {
			// Any exception while loading is logged and turned into null, which getValue and
			// findList treat as no master data.
			return XmlSync.loadDocument(context, TextHelper.transform(EMPTY, 205));
		} catch (Exception e) {
			Logger.i(EMPTY, e);
			return null;
		}
	}

	private Element findList(Context context, String name) {
		Document doc = openDocument(context);
		if (doc == null) {
			return null;
		}
		NodeList found = doc.getElementsByTagName(name);
		return found.getLength() > 0 ? (Element) found.item(0) : null;
	}

	@SuppressWarnings("unchecked")
	private synchronized ArrayList<AreaItem> readAreas(Context context) {
		String name = TextHelper.transform(EMPTY, 3591);
		// Shares the lists map with loadItems, keyed by the area list's name. Unlike loadItems,
		// this returns the cached list itself, and its callers here only read from it.
		ArrayList<AreaItem> cached = (ArrayList<AreaItem>) lists.get(name);
		if (cached == null) {
			cached = new ArrayList<AreaItem>();
			Element list = findList(context, name);
			if (list != null) {
				NodeList nodes = list.getElementsByTagName(TextHelper.transform(EMPTY, 21));
				for (int i = 0; i < nodes.getLength(); i++) {
					Element e = (Element) nodes.item(i);
					// Areas are built as RegionalPlay, which is not a RankedItem, OrderedItem or
					// CatalogEntry, so readItem skips rank, order and url for them.
					RegionalPlay area = readItem(e, new RegionalPlay());
					area.areaId = childText(e, TextHelper.transform(EMPTY, 176));
					cached.add(area);
				}
				lists.put(name, cached);
			}
		}
		return cached;
	}

	private static <T extends Item> T readItem(Element e, T item) {
		item.value = childText(e, TextHelper.transform(EMPTY, 255));
		item.title = childText(e, TextHelper.transform(EMPTY, 134));
		item.code = childText(e, TextHelper.transform(EMPTY, 91));
		item.target = childText(e, TextHelper.transform(EMPTY, 6));
		item.type = childInt(e, TextHelper.transform(EMPTY, 48));
		item.level = childInt(e, TextHelper.transform(EMPTY, 53));
		// The instanceof checks let one reader fill whatever fields the passed object's type has;
		// a Gender passes all three checks.
		if (item instanceof RankedItem) {
			((RankedItem) item).rank = childInt(e, TextHelper.transform(EMPTY, 144));
		}
		if (item instanceof OrderedItem) {
			((OrderedItem) item).order = childInt(e, TextHelper.transform(EMPTY, 80));
		}
		if (item instanceof CatalogEntry) {
			((CatalogEntry) item).url = childText(e, TextHelper.transform(EMPTY, 154));
		}
		return item;
	}

	private static String childText(Element e, String tag) {
		NodeList nodes = e.getElementsByTagName(tag);
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : EMPTY;
	}

	private static int childInt(Element e, String tag) {
		String text = childText(e, tag).trim();
		try {
			// Example: " 12 " gives 12, while "", "abc" or a value past the int range such as
			// "3000000000" give 0.
			return text.length() > 0 ? Integer.parseInt(text) : 0;
		} catch (NumberFormatException ex) {
			return 0;
		}
	}
}
