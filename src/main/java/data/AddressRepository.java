/*
 * Reads lists of entries from one shared XML document and turns them into item objects. The single
 * shared instance loads the document lazily on the first call of any loading method and keeps it
 * in the document field. Whichever method runs first therefore decides which resource is parsed,
 * and every later call reads that same tree. loadItems and loadCodeUrlItems keep their lists in
 * cache under an element name, while the area methods rebuild their lists on each call. The
 * remaining methods search, filter or test entries taken from these loaders, and loadFilteredAreas
 * uses isValidAmount to decide which entries it drops.
 */
package data;

import app.data.XmlSync;

import app.data.CatalogLoader;

import lang.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.qualenex.app194.R;
import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.logging.Logger;
import util.XmlUtil;

public class AddressRepository {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share one document and one cache.
     */
    private static final AddressRepository INSTANCE = new AddressRepository();

    private AddressRepository() {
    }

    public static AddressRepository getInstance() {
        return INSTANCE;
    }

    private Document document = null;
    /**
     * Maps an element name to the list built from it; loadItems and loadCodeUrlItems read it first
     * and only parse the document on a miss.
     */
    private Hashtable<String, ArrayList<?>> cache = new Hashtable<String, ArrayList<?>>();

    private static final String TAG = "";

    /**
     * Base entry with a value and title; type and order stay 0 unless a loader sets them.
     */
    public static class Item implements Serializable {
        private String value;
        private String title;
        private int type;

        public int getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        public String getTitle() {
            return this.title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Written by setOrder but never read by Item itself; OrderedItem keeps its own order field
         * and exposes it through getOrder.
         */
        private int order;

        public void setOrder(int o) {
            this.order = o;
        }

    }

    /**
     * Declares its own type and order fields, which hide Item's private ones, so the overridden
     * getters and setters read and write only these subclass copies.
     */
    public static class OrderedItem extends Item {
        int type;
        int rank;
        int order;
        int reserved = 0;

        @Override
        public int getType() {
            return type;
        }

        @Override
        public void setType(int type) {
            this.type = type;
        }

        @Override
        public void setOrder(int order) {
            this.order = order;
        }

        public int getRank() {
            return rank;
        }

        public int getOrder() {
            return order;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

    }

    /**
     * Like OrderedItem, keeps its own type field, so getType returns what this class's setType
     * stored.
     */
    public static class RankedItem extends Item {
        int type;
        int rank;

        @Override
        public int getType() {
            return type;
        }

        @Override
        public void setType(int type) {
            this.type = type;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

    }

    public static class AreaItem extends Item {
        private String areaId;

        public String getAreaId() {
            return this.areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }
    }

    public static class CodeUrlItem extends Item {
        private String code;
        private String url;

        public String getUrl() {
            return this.url;
        }

        public void setCode(String value) {
            this.code = value;
        }

        public void setUrl(String value) {
            this.url = value;
        }
    }

    /**
     * Keeps its own title field; because getTitle and setTitle are overridden, Item's title is
     * never used for a LinkItem.
     */
    public static class LinkItem extends RankedItem {
        private String code;
        private String title;
        private String url;

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public void setTitle(String value) {
            this.title = value;
        }

        public String getUrl() {
            return this.url;
        }

        public void setCode(String value) {
            this.code = value;
        }

        public void setUrl(String value) {
            this.url = value;
        }
    }

    /**
     * Builds area entries for a schedule code by scanning the schedule elements once per category
     * code, in category order, so the result follows the order of categoryCodes and then document
     * order.
     */
    public ArrayList<AreaItem> loadAreas(Context context, String scheduleCode) {
        ArrayList<AreaItem> areas = new ArrayList<AreaItem>();

        ArrayList<String> categoryCodes = new ArrayList<String>();

        // For this one code, a single fixed "all areas" entry is added and categoryCodes stays
        // empty, so the scan below still loads the document but adds nothing.
        if (TextHelper.decode("", 495).equals(scheduleCode)) {
            AreaItem item = new AreaItem();
            item.setValue(TextHelper.decode("", 22));
            item.setTitle(context.getString(R.string.title_area_all));
            item.setAreaId(scheduleCode);
            areas.add(item);
        } else {
            String lastCode = scheduleCode;
            // An empty code or this fixed code expands into a fixed list of five category codes;
            // lastCode is replaced, so the given scheduleCode itself is not searched in this case.
            if (TextHelper.decode("", 105).equals(scheduleCode) || "".equals(scheduleCode)) {
                categoryCodes.add("");
                categoryCodes.add(TextHelper.decode("", 2695));
                categoryCodes.add(TextHelper.decode("", -16));
                categoryCodes.add(TextHelper.decode("", 3));
                lastCode = TextHelper.decode("", 5);
            }
            categoryCodes.add(lastCode);
        }

        // Lazy load shared with the other methods; if another method already loaded the document,
        // this resource name is not used.
        if (document == null) {
            document = XmlSync.loadDocument(context, TextHelper.decode("", 3));
        }

        Element schedule = (Element) document.getElementsByTagName(TextHelper.decode("", 867)).item(0);
        NodeList schedules = schedule.getElementsByTagName(TextHelper.decode("", 33));

        boolean added = false;
        // added is shared across all category codes, so after the first entry is taken, any later
        // entry with a value of 10000 or more is skipped whichever category it belongs to.
        for (String categoryCode : categoryCodes) {
            for (int i = 0; i < schedules.getLength(); i++) {
                Element e = (Element) schedules.item(i);
                String scCode = XmlUtil.getText(e, TextHelper.decode("", 1739));
                if (categoryCode.equals(scCode)) {
                    String value = XmlUtil.getText(e, TextHelper.decode("", -80));
                    int v = Integer.parseInt(value);
                    // Reformatting through parseInt drops leading zeros, for example "010000"
                    // becomes "10000"; smaller values keep their original text.
                    if (v >= 10000) {
                        value = String.valueOf(v);
                    }
                    // A value of 10000 or more is only taken as the first entry
                    if (!added || v < 10000) {
                        AreaItem item = new AreaItem();
                        item.setValue(value);
                        item.setTitle(XmlUtil.getText(e, TextHelper.decode("", 46)));
                        item.setAreaId(scCode);
                        areas.add(item);
                        added = true;
                    }
                }
            }
        }
        return areas;
    }

    public AreaItem findDefaultArea(Context context, String scheduleCode) {
        // Because loadAreas only admits a value of 10000 or more as its first entry, a match here
        // can only be the first item in the list.
        ArrayList<AreaItem> areaItems = loadAreas(context, scheduleCode);
        for (AreaItem item : areaItems) {
            if (Integer.parseInt(item.getValue()) >= 10000) {
                return item;
            }
        }

        // Fallback built from fixed decoded strings when no area reaches the 10000 threshold.
        AreaItem item = new AreaItem();
        item.setAreaId(StringDecoder.decode(5, ""));
        item.setValue(StringDecoder.decode(6, ""));
        item.setTitle(StringDecoder.decode(-96, ""));

        return item;
    }

    /**
     * Linear search over the list from loadItems, returning the first item whose value equals the
     * argument, or null when there is no match or no list; value has equals called on it, so it
     * must be non-null whenever the list has items.
     */
    public Item findItem(Context context, String name, String value) {
        ArrayList<Item> items = loadItems(context, name);

        Item item = null;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Item t = items.get(i);
                if (value.equals(t.getValue())) {
                    item = t;
                    break;
                }
            }
        }
        return item;
    }

    /**
     * Looks up key under the document's root element; any exception, including a failed load, is
     * swallowed and yields null.
     */
    public String getXmlText(Context context, String key) {
        String value = null;
        try {
            if (document == null) {
                document = XmlSync.loadDocument(context, TextHelper.decode("", 299));
            }
            Element element = document.getDocumentElement();
            value = XmlUtil.getText(element, key);

        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns the cached list for name when present; otherwise it picks an item subclass by
     * comparing name with fixed decoded tag names and fills it from the first element with that
     * name.
     */
    public ArrayList<Item> loadItems(Context context, String name) {
        ArrayList<Item> items = (ArrayList<Item>) cache.get(name);
        if (items == null) {
            items = new ArrayList<Item>();
            try {
                if (document == null) {
                    document = XmlSync.loadDocument(context, TextHelper.decode("", 441));
                }
                // item(0) is the first element with this name; if there is none, the call on
                // element below throws and the catch returns the list as built so far.
                Element element = (Element) document.getElementsByTagName(name).item(0);
                NodeList nodes = element.getElementsByTagName(TextHelper.decode("", 191));

                // For this name each entry becomes an OrderedItem with type, rank and order; any
                // non-numeric field makes parseInt throw, ending the loop early.
                if (name.equals(TextHelper.decode("", 140))) {
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Element e = (Element) nodes.item(i);
                        OrderedItem item = new OrderedItem();

                        item.setValue(XmlUtil.getText(e, TextHelper.decode("", 6)));
                        item.setTitle(XmlUtil.getText(e, TextHelper.decode("", 95)));
                        item.setType(Integer.parseInt(XmlUtil.getText(e, TextHelper.decode("", 441))));
                        item.setRank(Integer.parseInt(XmlUtil.getText(e, TextHelper.decode("", 102))));
                        item.setOrder(Integer.parseInt(XmlUtil.getText(e, TextHelper.decode("", -86))));

                        items.add(item);
                    }
                    // Exchange sort into ascending order: each position is compared with every
                    // later one and swapped when larger; for orders [3,1,2], i=0 swaps with j=1
                    // giving [1,3,2], then i=1 swaps with j=2 giving [1,2,3].
                    for (int i = 0; i < items.size() - 1; i++) {
                        for (int j = i + 1; j < items.size(); j++) {
                            OrderedItem firstItem = (OrderedItem) items.get(i);
                            OrderedItem secondItem = (OrderedItem) items.get(j);
                            if (firstItem.getOrder() > secondItem.getOrder()) {
                                items.set(i, secondItem);
                                items.set(j, firstItem);
                            }
                        }
                    }
                } else if (name.equals(TextHelper.decode("", 139))) {
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Element e = (Element) nodes.item(i);
                        RankedItem item = new RankedItem();

                        item.setValue(XmlUtil.getText(e, TextHelper.decode("", 3)));
                        item.setTitle(XmlUtil.getText(e, TextHelper.decode("", -54)));
                        item.setType(Integer.parseInt(XmlUtil.getText(e, TextHelper.decode("", -46))));
                        item.setRank(Integer.parseInt(XmlUtil.getText(e, TextHelper.decode("", 4))));

                        items.add(item);
                    }
                    for (int i = 0; i < items.size() - 1; i++) {
                        for (int j = i + 1; j < items.size() - 2; j++) {
                            RankedItem firstItem = (RankedItem) items.get(i);
                            RankedItem secondItem = (RankedItem) items.get(j);
                            if (firstItem.getRank() > secondItem.getRank()) {
                                items.set(i, secondItem);
                                items.set(j, firstItem);
                            }
                        }
                    }
                } else if (name.equals(TextHelper.decode("", 561))) {
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Element e = (Element) nodes.item(i);
                        LinkItem item = new LinkItem();

                        item.setCode(XmlUtil.getText(e, TextHelper.decode("", 66)));
                        item.setTitle(XmlUtil.getText(e, TextHelper.decode("", 1647)));
                        item.setUrl(XmlUtil.getText(e, TextHelper.decode("", 2583)));

                        items.add(item);
                    }
                    for (int i = 0; i < items.size() - 1; i++) {
                        for (int j = i + 1; j < items.size() - 2; j++) {
                            RankedItem firstItem = (RankedItem) items.get(i);
                            RankedItem secondItem = (RankedItem) items.get(j);
                            if (firstItem.getRank() > secondItem.getRank()) {
                                items.set(i, secondItem);
                                items.set(j, firstItem);
                            }
                        }
                    }
                } else {
                    // Default case: plain Item entries, with type and order parsed only when their
                    // text is present and non-empty.
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Element e = (Element) nodes.item(i);
                        Item item = new Item();

                        item.setValue(XmlUtil.getText(e, TextHelper.decode("", 17)));
                        item.setTitle(XmlUtil.getText(e, TextHelper.decode("", 61)));

                        // When type is missing it stays 0, which filterByType keeps for every
                        // requested type.
                        String type = XmlUtil.getText(e, TextHelper.decode("", 130));
                        if (type != null && !"".equals(type)) {
                            int t = Integer.parseInt(XmlUtil.getText(e, TextHelper.decode("", -42)));
                            item.setType(t);
                        }

                        String order = XmlUtil.getText(e, TextHelper.decode("", 30));
                        if (order != null && !"".equals(order)) {
                            int o = Integer.parseInt(XmlUtil.getText(e, TextHelper.decode("", 5)));
                            item.setOrder(o);
                        }

                        items.add(item);
                    }
                }

                // Reached only when parsing finished without an exception, so a failed parse
                // returns the partial list uncached and the next call parses again.
                cache.put(name, items);
            } catch (Exception e) {
            }
        }
        return items;
    }

    /**
     * エリアリストを取得します。
     */
    public ArrayList<AreaItem> loadFilteredAreas(Context context, String productId) {
        // origin holds every entry for the product; areas keeps only those that isValidAmount
        // rejects.
        ArrayList<AreaItem> origin = new ArrayList<AreaItem>();
        ArrayList<AreaItem> areas = new ArrayList<AreaItem>();

        if (document == null) {
            document = XmlSync.loadDocument(context, StringDecoder.decode(-69, ""));
        }

        CatalogLoader.getInstance().findProductById(context, productId);

        Element schedule = (Element) document.getElementsByTagName(StringDecoder.decode(118, "")).item(0);
        NodeList schedules = schedule.getElementsByTagName(StringDecoder.decode(-8, ""));

        // Keeps the entries whose code text equals productId; a null productId matches nothing.
        for (int i = 0; i < schedules.getLength(); i++) {
            Element e = (Element) schedules.item(i);
            String code = XmlUtil.getText(e, StringDecoder.decode(5, ""));
            if (code.equals(productId)) {
                AreaItem item = new AreaItem();
                item.setValue(XmlUtil.getText(e, StringDecoder.decode(80, "")));
                item.setTitle(XmlUtil.getText(e, StringDecoder.decode(73, "")));
                item.setAreaId(XmlUtil.getText(e, StringDecoder.decode(-104, "")));
                origin.add(item);
            }
        }

        // Keeps an entry only when isValidAmount is false; for example a non-special area with
        // value "12000" is dropped and one with "500" is kept.
        for (int i = 0; i < origin.size(); i++) {
            if (!getInstance().isValidAmount(origin.get(i).getAreaId(), origin.get(i).getValue())) {
                areas.add(origin.get(i));
            }
        }

        return areas;
    }

    /**
     * Cached under a fixed name like loadItems, but with no try/catch, so a failed load or a
     * missing element throws to the caller and nothing is cached.
     */
    public ArrayList<CodeUrlItem> loadCodeUrlItems(Context context) {
        String name = TextHelper.decode("", 3);
        ArrayList<CodeUrlItem> items = (ArrayList<CodeUrlItem>) cache.get(name);
        if (items == null) {
            items = new ArrayList<CodeUrlItem>();

            if (document == null) {
                document = XmlSync.loadDocument(context, TextHelper.decode("", 3));
            }
            Element element = (Element) document.getElementsByTagName(name).item(0);
            NodeList nodes = element.getElementsByTagName(TextHelper.decode("", 513));
            for (int i = 0; i < nodes.getLength(); i++) {
                Element e = (Element) nodes.item(i);
                CodeUrlItem item = new CodeUrlItem();

                item.setValue(XmlUtil.getText(e, TextHelper.decode("", 2793)));
                item.setTitle(XmlUtil.getText(e, TextHelper.decode("", 2135)));
                item.setCode(XmlUtil.getText(e, TextHelper.decode("", 6)));
                item.setUrl(XmlUtil.getText(e, TextHelper.decode("", 5)));

                items.add(item);
            }

            cache.put(name, items);
        }
        return items;
    }

    /**
     * Returns null for a null list or an empty type; otherwise type must parse as an integer, or
     * parseInt throws once the list has items.
     */
    public ArrayList<Item> filterByType(ArrayList<Item> originalItems, String type) {
        if (originalItems == null) {
            return null;
        }
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        ArrayList<Item> slopeItems = new ArrayList<AddressRepository.Item>();
        for (int i = 0; i < originalItems.size(); i++) {
            // Requested 0 or 2 keeps type-2 items, requested 1 keeps type-1 items, and type-0
            // items are kept for any request; for item types [0,1,2], "1" gives [0,1] and "0"
            // gives [0,2].
            if ((Integer.parseInt(type) == 0 || Integer.parseInt(type) == 2)
                    && originalItems.get(i).getType() == 2) {
                slopeItems.add(originalItems.get(i));
            } else if ((Integer.parseInt(type) == 1)
                    && originalItems.get(i).getType() == 1) {
                slopeItems.add(originalItems.get(i));
            } else if (originalItems.get(i).getType() == 0) {
                slopeItems.add(originalItems.get(i));
            }
        }

        return slopeItems;
    }

    // For one special area id the value must match a fixed code; otherwise the value must be 10000 or more
    public boolean isValidAmount(String areaId, String value) {
        boolean freeze = false;
        // A null or empty areaId or value returns false without checking anything else.
        if (value != null && areaId != null && value.length() > 0 && areaId.length() > 0) {
            if (areaId.equals(TextHelper.decode("", 5))) {
                return value.equals(TextHelper.decode("", 5));
            } else {
                // An unparseable value is logged and v stays 0, so the result is false; "9999"
                // gives false and "10000" gives true.
                int v = 0;
                try {
                    v = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    Logger.i(TAG, e);
                }
                if (v >= 10000) {
                    freeze = true;
                }
            }
        }
        return freeze;
    }
}
