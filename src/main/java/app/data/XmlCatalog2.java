package app.data;
import android.content.Context;
import java.util.*;
public class XmlCatalog2 {
 public static XmlCatalog2 getInstance() { return null; }
 public static class Item {}
 public static class AreaItem extends Item {}
 public static class Entry extends Item {}
 public static class RankedItem extends Item {}
 public static class LinkItem extends Item {}
 public static class City extends Item {}
 public static class OrderedItem extends Item {}
 public static class RankedEntry extends Item {}
 public static class Place extends Item {}
 public static class FilterItemDetail extends Item {}
 public static class CatalogEntry extends Item {}
 public static class PriorityItem extends Item {}
 public static class SortedItem extends Item {}
 public static class RegionalPlay extends Item {}
 public static class Gender extends Item {}
 public static class LinkedEntry extends Item {}
 public <T extends Item> ArrayList<T> loadItems(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> getItems(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> loadAreas(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> loadFilteredAreas(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> load(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> loadEntries(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> getCondition(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> getAreaList(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> getAreaItems(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> getAreas(Context c, String k) { return null; }
 public <T extends Item> ArrayList<T> filterByType(List<? extends Item> l, String k) { return null; }
 public <T extends Item> ArrayList<T> filter(List<? extends Item> l, String k) { return null; }
 public <T extends Item> T find(Context c, String k, String code) { return null; }
 public <T extends Item> T findItem(Context c, String k, String code) { return null; }
 public <T extends Item> T findByCode(Context c, String k, String code) { return null; }
 public String getValue(Context c, String k) { return null; }
 public String loadText(Context c, String k) { return null; }
 public String getXmlText(Context c, String k) { return null; }
 public String getString(Context c, String k) { return null; }
 public String getAreaName(Context c, String k) { return null; }
}
