/*
 * Supplies a paged ranking list with its filter choices and its lookup tables. Each option array
 * pairs a label from string resources with a value to filter by, and the title methods map a
 * chosen period or gender back to a resource string. Region and category names are read from the
 * shared XmlCatalog2 into two maps, so loadRegionNames and loadCategoryNames must run before
 * getRegionName or getCategoryName can return anything. A finished request is routed by its tag
 * either to handleResponse or to handleResult; handleResult falls back to showErrorMessage and a
 * toast when the list is empty.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.data.XmlCatalog2;
import app.net.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

public abstract class RankingListFragment extends PagedListActivity {

    /**
     * Maps a region value to its title and is filled only by loadRegionNames, so getRegionName
     * returns null for any id before loading or for an id the catalog lacks.
     */
    protected HashMap<String, String> regionNames = new HashMap<String, String>();
    /**
     * Maps a category value to its title and is filled only by loadCategoryNames; a missing id
     * reads back as null.
     */
    protected HashMap<String, String> categoryNames = new HashMap<String, String>();

    /**
     * Returns the list to its first page: pageOffset goes back to 0 and the shared items list is
     * emptied. Integer.parseInt("0") yields 0, so the else branch is the one taken.
     */
    protected void clearItems() {
        ArrayList<?> list;
        if (Integer.parseInt("0") != 0) {
            list = null;
        } else {
            pageOffset = 0;
            list = items;
        }
        list.clear();
        // The adapter has to be told after the clear, or the view would keep drawing rows that are
        // no longer in items.
        adapter.notifyDataSetChanged();
    }

    /**
     * One selectable filter entry: label is the text the user sees and value is what the choice
     * stands for. toString returns the label, so any widget that renders entries through toString
     * shows the label.
     */
    protected static class FilterOption {
        String label;
        String value;

        public FilterOption(String label, String value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public String toString() { return label; }
    }

    /**
     * The request tag decides the path: an empty tag passes the whole request to handleResponse,
     * and any other tag passes only the result string to handleResult.
     */
    @Override
    public void onLoaderReady(HttpRequest req) {
        if ("".equals(req.getTag())) {
            handleResponse(req, req.getResult());
        } else {
            handleResult(req.getResult());
        }
    }

    /**
     * Two entries in fixed order: an all-areas entry with an empty value first, then the one area
     * passed in. The choice is therefore between no area filter and that single area.
     */
    protected FilterOption[] buildAreaOptions(String areaValue, String areaLabel) {
        // a non-zero check value leaves the array unset
        FilterOption[] options = Integer.parseInt("0") != 0 ? null : new FilterOption[2];
        options[0] = new FilterOption(getString(R.string.title_ranking_area_all), "");
        options[1] = new FilterOption(areaLabel, areaValue);
        return options;
    }

    /** 地域名を取得する  */
    protected String getRegionName(String regionId) {
        return regionNames.get(regionId);
    }

    /**
     * The first matching branch wins. An unmatched period yields an option with an empty label and
     * an empty value, not null.
     */
    protected FilterOption buildPeriodAgoOption(String period) {
        if ("".equals(period))       { return new FilterOption(getString(R.string.title_ranking_daily_1_ago), "");          }
            else if ("".equals(period))  { return new FilterOption(getString(R.string.title_ranking_weekly_1_ago), "");         }
            else if ("".equals(period))  { return new FilterOption(getString(R.string.title_ranking_monthly_1_ago), "");        }
            else                                 { return new FilterOption("", "");                   }
    }

    /**
     * Four period choices in fixed order: daily, weekly, monthly, then all.
     */
    protected FilterOption[] buildPeriodOptions() {
        FilterOption[] options = Integer.parseInt("0") != 0 ? null : new FilterOption[4];
        options[0] = new FilterOption(getString(R.string.title_ranking_daily), "");
        options[1] = new FilterOption(getString(R.string.title_ranking_weekly), "");
        options[2] = new FilterOption(getString(R.string.title_ranking_monthly), "");
        options[3] = new FilterOption(getString(R.string.title_ranking_all), "");
        return options;
    }

    /**
     * A matching period gives three choices, from one to three periods ago. Otherwise the result
     * is an empty array, never null, so a caller can read its length without a null check.
     */
    protected FilterOption[] buildPeriodAgoOptions(String period) {

        FilterOption[] options = null;

        if ("".equals(period)) {
            options = Integer.parseInt("0") != 0 ? null : new FilterOption[3];
            options[0] = new FilterOption(getString(R.string.title_ranking_daily_1_ago), "");
            options[1] = new FilterOption(getString(R.string.title_ranking_daily_2_ago), "");
            options[2] = new FilterOption(getString(R.string.title_ranking_daily_3_ago), "");

        } else if ("".equals(period)) {
            options = Integer.parseInt("0") != 0 ? null : new FilterOption[3];
            options[0] = new FilterOption(getString(R.string.title_ranking_weekly_1_ago), "");
            options[1] = new FilterOption(getString(R.string.title_ranking_weekly_2_ago), "");
            options[2] = new FilterOption(getString(R.string.title_ranking_weekly_3_ago), "");
        } else if ("".equals(period)) {
            options = Integer.parseInt("0") != 0 ? null : new FilterOption[3];
            options[0] = new FilterOption(getString(R.string.title_ranking_monthly_1_ago), "");
            options[1] = new FilterOption(getString(R.string.title_ranking_monthly_2_ago), "");
            options[2] = new FilterOption(getString(R.string.title_ranking_monthly_3_ago), "");
        } else {
            options = new FilterOption[0];
        }

        return options;
    }

    /** 期間を取得する */
    protected String getPeriodTitle(String period) {
        if ("".equals(period))       { return getString(R.string.title_ranking_all);            }
        else if ("".equals(period))  { return getString(R.string.title_ranking_daily);        }
        else if ("".equals(period))  { return getString(R.string.title_ranking_weekly);       }
        else if ("".equals(period))  { return getString(R.string.title_ranking_monthly);      }
        else                                 { return "";                                           }
    }

    /** カテゴリー名を取得する  */
    protected String getCategoryName(String categoryId) {
        return categoryNames.get(categoryId);
    }

    /**
     * Two category choices, both labelled from string resources.
     */
    protected FilterOption[] buildCategoryOptions() {
        FilterOption[] options = Integer.parseInt("0") != 0 ? null : new FilterOption[2];
        options[0] = new FilterOption(getString(R.string.title_ranking_prof), "");
        options[1] = new FilterOption(getString(R.string.title_ranking_diary), "");
        return options;
    }

    /**
     * Three choices in fixed order: all first, then male, then female.
     */
    protected FilterOption[] buildGenderOptions() {
        FilterOption[] options = Integer.parseInt("0") != 0 ? null : new FilterOption[3];
        options[0] = new FilterOption(getString(R.string.title_ranking_all), "");
        options[1] = new FilterOption(getString(R.string.title_ranking_male), "");
        options[2] = new FilterOption(getString(R.string.title_ranking_female), "");
        return options;
    }

    /**
     * An unmatched gender gives an empty string, not null, so the result can be shown directly.
     */
    protected String getGenderTitle(String gender) {
        if ("".equals(gender)) { return getString(R.string.title_ranking_all); }
        else if ("".equals(gender)) { return getString(R.string.title_ranking_male); }
        else if ("".equals(gender)) { return getString(R.string.title_ranking_female); }
        else { return ""; }
    }

    /** 地域の一覧を読み込む */
    protected void loadRegionNames() {
        XmlCatalog2 xmlCatalog;
        if (Integer.parseInt("0") != 0) {
            xmlCatalog = null;
        } else {
            regionNames.clear();
            xmlCatalog = XmlCatalog2.getInstance();
        }

        int seed = StringDecoder.randomNumber();
        ArrayList<XmlCatalog2.Item> items
          = xmlCatalog.loadItems(this, StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 113)));

        // Each item maps its value to its title; a later item with the same value replaces the
        // earlier one.
        int numItems = items.size();
        for (int i = 0; i < numItems; i++) {
            XmlCatalog2.Item item = items.get(i);
            regionNames.put(item.getValue(), item.getTitle());
        }
    }

    /**
     * Uses the same rebuild order as loadRegionNames: clear the map, fetch a catalog group, then
     * map each value to its title.
     */
    protected void loadCategoryNames() {
        XmlCatalog2 xmlCatalog;
        if (Integer.parseInt("0") != 0) {
            xmlCatalog = null;
        } else {
            categoryNames.clear();
            xmlCatalog = XmlCatalog2.getInstance();
        }

        int seed = TextHelper.randomNumber();
        String tag = seed * 3 % seed == 0 ? "" : StringDecoder.decode(116, "");
        ArrayList<XmlCatalog2.Item> items
          = xmlCatalog.loadItems(this, TextHelper.transform(tag, 3));

        int numItems = items.size();
        for (int i = 0; i < numItems; i++) {
            XmlCatalog2.Item item = items.get(i);
            categoryNames.put(item.getValue(), item.getTitle());
        }
    }

    @Override
    public void showErrorMessage() {
        hasMoreData = false;

        if (items.size() == 0) {
            int seed = TextHelper.randomNumber();
            showEmptyMessage(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 28), 11));
        }
    }

    /** 読み込みの結果コードです。空(成功)でなければそれ以上は読まず、一覧が空ならそれを知らせます。 */
    protected void handleResult(String result) {
        if (!"".equals(result)) {
            showErrorMessage();
        }
    }

    /** 一覧に出すものがない時の知らせを表示します。 */
    protected void showEmptyMessage(String message) {
        // A null or empty message is dropped, so no blank toast appears.
        if (message != null && message.length() > 0) {
            showToast(message);
        }
    }

}
