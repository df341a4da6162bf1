/*
 * Builds a catalog of categories, each holding products that each hold options, from one XML
 * document, and answers filtered views and lookups over it. The single shared instance parses the
 * document through XmlSync on the first loadCategories call and keeps it in a field. Every query
 * then calls loadCategories again, which walks the cached DOM and builds fresh Category, Product
 * and Option objects, so a caller may trim the lists it gets back without changing what later
 * calls return. Most filter methods keep categories whose enabled flag and one other flag equal 1,
 * then drop products whose status and one other flag are not 1; one instead empties the product
 * lists. Lookups scan the rebuilt tree in document order and return the first match or null, and
 * many public methods are plain aliases of these.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import jp.qualenex.app194.view.TextHelper;
import app.logging.Logger;
import util.XmlUtil;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CatalogLoader {

    /**
     * Created eagerly; with the private constructor below it is the only instance, so every caller
     * of getInstance shares the cached document field.
     */
    private static final CatalogLoader INSTANCE = new CatalogLoader();

    private static final String LOG_TAG = "";

    /**
     * Set only inside loadCategories while it is still null, so once a document has loaded it is
     * kept for the life of the instance. If loading yields null, the next call tries again, and
     * the walk in between fails at the catch and returns an empty list.
     */
    private Document document = null;
    private CatalogLoader() {
        // Singleton
    }

    public static CatalogLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Rebuilds the whole tree and returns the first category, in document order, whose id equals
     * s, or null if none does. s must not be null, because s.equals is called on it.
     */
    public Category findCategoryById(Context context, String s) {
        ArrayList<CatalogLoader.Category> arraylist = loadCategories(context);
        for (int i = 0; i < arraylist.size(); i++) {
            if (s.equals(arraylist.get(i).getId())) {
                return arraylist.get(i);
            }
        }
        return null;
    }

    /**
     * Walks category elements in document order and reads their string attributes, then their
     * integer flags, then the product elements beneath them and the option elements beneath each
     * product. A new list is returned on every call. Any exception inside the try stops the walk,
     * is logged, and leaves only the categories completed before it.
     */
    public ArrayList<CatalogLoader.Category> loadCategories(Context context) {
        ArrayList<CatalogLoader.Category> categories = new ArrayList<>();
        // The document is parsed once and cached
        if (document == null) {
            // The document name passed to XmlSync is produced by TextHelper.decode from a key
            // chosen by a seed test. This runs before the try, so a failure here goes to the
            // caller instead of being logged.
            int documentSeed = TextHelper.randomNumber();
            document = XmlSync.loadDocument(context,
                    TextHelper.decode(documentSeed * 3 % documentSeed != 0 ? TextHelper.decode("", 13)
                    : "", -33));
        }
        try {
            Document catalogDocument = document;
            int seed;
            int divisor;
            int factor;
            // Integer.parseInt("0") is 0, so the else branch runs and seed, divisor and factor all
            // come from one random seed, with factor 4.
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = TextHelper.randomNumber();
                divisor = seed;
                factor = 4;
            }
            String categoryTag;
            if (seed * factor % divisor == 0) {
                categoryTag = "";
            } else {
                categoryTag = TextHelper.decode("", 37);
            }
            // The parseInt test again yields 0, so the decoded form of categoryTag is what gets
            // searched. getElementsByTagName matches descendants at any depth, in document order.
            NodeList nodelist = catalogDocument.getElementsByTagName(Integer.parseInt("0") == 0
                    ? TextHelper.decode(categoryTag, 2709) : categoryTag);

            for (int i = 0; i < nodelist.getLength(); i++) {
                Element element = (Element) nodelist.item(i);
                Category category = new Category();
                int idSeed = TextHelper.randomNumber();
                // Attribute names are decoded at run time. getAttribute returns "" for an absent
                // attribute, so missing string fields become "" rather than null.
                category.setId(element.getAttribute(TextHelper.decode(idSeed * 4 % idSeed != 0
                        ? StringDecoder.decode(52, "") : "", 17)));
                int aliasSeed = TextHelper.randomNumber();
                category.setAlias(element.getAttribute(TextHelper.decode(aliasSeed * 3 % aliasSeed != 0
                        ? TextHelper.decode("", 31) : "", 26)));
                int nameSeed = TextHelper.randomNumber();
                category.setName(element.getAttribute(TextHelper.decode(nameSeed * 5 % nameSeed == 0 ? ""
                        : TextHelper.decode("", 19), 4)));
                int codeSeed = TextHelper.randomNumber();
                category.setCode(element.getAttribute(TextHelper.decode(codeSeed * 4 % codeSeed != 0
                        ? TextHelper.decode("", 117) : "", 4)));
                int contactSeed = TextHelper.randomNumber();
                category.setContact(element.getAttribute(TextHelper.decode(contactSeed * 2 % contactSeed != 0
                        ? TextHelper.decode("", 43) : "", 12)));
                int enabledSeed = TextHelper.randomNumber();
                // Each integer flag goes through Integer.parseInt, so an absent or non-numeric
                // attribute (for example "" or "yes") throws NumberFormatException and ends the
                // whole load at the catch. With three categories where the second lacks this
                // attribute, only the first is returned.
                category.setEnabled(Integer.parseInt(element.getAttribute(TextHelper.decode(enabledSeed * 5 % enabledSeed == 0
                        ? "" : StringDecoder.decode(39, ""), 149))));
                int specialSeed = TextHelper.randomNumber();
                category.setSpecial(Integer.parseInt(element.getAttribute(TextHelper.decode(specialSeed * 2 % specialSeed == 0
                        ? "" : StringDecoder.decode(5, ""), 171))));
                int showInMenuSeed = TextHelper.randomNumber();
                category.setShowInMenu(Integer.parseInt(element.getAttribute(TextHelper.decode(showInMenuSeed * 5 % showInMenuSeed == 0
                        ? "" : StringDecoder.decode(64, ""), 3))));
                int sortOrderSeed = TextHelper.randomNumber();
                category.setSortOrder(Integer.parseInt(element.getAttribute(TextHelper.decode(sortOrderSeed * 3 % sortOrderSeed != 0
                        ? TextHelper.decode("", 11) : "", 2695))));
                int promotedSeed = TextHelper.randomNumber();
                category.setPromoted(Integer.parseInt(element.getAttribute(TextHelper.decode(promotedSeed * 2 % promotedSeed == 0
                        ? "" : TextHelper.decode("", 33), 351))));
                int featuredSeed = TextHelper.randomNumber();
                category.setFeatured(Integer.parseInt(element.getAttribute(TextHelper.decode(featuredSeed * 3 % featuredSeed == 0
                        ? "" : StringDecoder.decode(15, ""), 1295))));
                int onlineSeed = TextHelper.randomNumber();
                category.setOnline(Integer.parseInt(element.getAttribute(TextHelper.decode(onlineSeed * 5 % onlineSeed == 0
                        ? "" : StringDecoder.decode(7, ""), 90))));
                int flaggedSeed = TextHelper.randomNumber();
                category.setFlagged(Integer.parseInt(element.getAttribute(TextHelper.decode(flaggedSeed * 3 % flaggedSeed == 0
                        ? "" : TextHelper.decode("", 38), 167))));

                ArrayList<CatalogLoader.Product> products;
                if (Integer.parseInt("0") != 0) {
                    products = null;
                } else {
                    products = new ArrayList<>();
                }
                // The list is attached to the category before it is filled, so the products added
                // below land in the category's own list.
                category.setProducts(products);
                int productTagSeed = TextHelper.randomNumber();
                // Searches only beneath this category element, but at any depth.
                NodeList nodelist1 = element.getElementsByTagName(TextHelper.decode(productTagSeed * 5 % productTagSeed
                        == 0 ? "" : StringDecoder.decode(62, ""), 885));
                for (int j = 0; j < nodelist1.getLength(); j++) {
                    Element element1 = (Element) nodelist1.item(j);
                    Product product = new Product();
                    int productIdSeed = TextHelper.randomNumber();
                    product.setId(element1.getAttribute(TextHelper.decode(productIdSeed * 5 % productIdSeed == 0 ? ""
                            : TextHelper.decode("", 13), -79)));
                    int languageSeed = TextHelper.randomNumber();
                    product.setLanguage(element1.getAttribute(TextHelper.decode(languageSeed * 3 % languageSeed == 0 ? ""
                            : TextHelper.decode("", 21), 9)));
                    int productNameSeed = TextHelper.randomNumber();
                    product.setName(element1.getAttribute(TextHelper.decode(productNameSeed * 2 % productNameSeed != 0
                            ? StringDecoder.decode(112, "") : "", 935)));
                    int labelSeed = TextHelper.randomNumber();
                    product.setLabel(element1.getAttribute(TextHelper.decode(labelSeed * 2 % labelSeed == 0 ? ""
                            : StringDecoder.decode(33, ""), 387)));
                    int statusSeed = TextHelper.randomNumber();
                    product.setStatus(Integer.parseInt(element1.getAttribute(TextHelper.decode(statusSeed * 2 % statusSeed != 0
                            ? TextHelper.decode("", 112) : "", 3))));
                    int weightSeed = TextHelper.randomNumber();
                    product.setWeight(Integer.parseInt(element1.getAttribute(TextHelper.decode(weightSeed * 4 % weightSeed != 0
                            ? StringDecoder.decode(53, "") : "", 4))));
                    int visibilitySeed = TextHelper.randomNumber();
                    product.setVisibility(Integer.parseInt(element1.getAttribute(TextHelper.decode(visibilitySeed * 3 % visibilitySeed == 0
                            ? "" : StringDecoder.decode(76, ""), 30))));
                    int levelSeed = TextHelper.randomNumber();
                    product.setLevel(Integer.parseInt(element1.getAttribute(TextHelper.decode(levelSeed * 3 % levelSeed == 0
                            ? "" : TextHelper.decode("", 77), 589))));
                    int ratingSeed = TextHelper.randomNumber();
                    product.setRating(Integer.parseInt(element1.getAttribute(TextHelper.decode(ratingSeed * 4 % ratingSeed != 0
                            ? TextHelper.decode("", 25) : "", 57))));
                    int countSeed = TextHelper.randomNumber();
                    product.setCount(Integer.parseInt(element1.getAttribute(TextHelper.decode(countSeed * 5 % countSeed == 0
                            ? "" : StringDecoder.decode(115, ""), 875))));
                    int prioritySeed = TextHelper.randomNumber();
                    product.setPriority(Integer.parseInt(element1.getAttribute(TextHelper.decode(prioritySeed * 5 % prioritySeed == 0
                            ? "" : StringDecoder.decode(106, ""), 6))));

                    // parseInt gives 0, so each product records its owning category's id as
                    // caption (read back by getAreaCode) and the category's name as its area name.
                    if (Integer.parseInt("0") == 0) {
                        product.setCaption(category.getId());
                        product.setAreaName(category.getName());
                    }

                    // The product is added before its options are read. If anything below throws,
                    // the category never reaches the add at the end of the loop, and this product
                    // is lost with it.
                    products.add(product);

                    int optionTagSeed = TextHelper.randomNumber();
                    NodeList nodelist2 = element1.getElementsByTagName(TextHelper.decode(optionTagSeed * 5
                            % optionTagSeed != 0 ? TextHelper.decode("", 84) : "", 22));
                    ArrayList<CatalogLoader.Option> options;
                    // parseInt gives 0, so nodelist2 keeps the search result and options gets a
                    // fresh list before the loop reads it.
                    if (Integer.parseInt("0") != 0) {
                        nodelist2 = null;
                        options = null;
                    } else {
                        options = new ArrayList<>();
                    }
                    product.setOptions(options);

                    for (int k = 0; k < nodelist2.getLength(); k++) {
                        Element element2 = (Element) nodelist2.item(k);
                        Option option = new Option();
                        int optionNameSeed = TextHelper.randomNumber();
                        String optionNameKey;
                        if (optionNameSeed * 5 % optionNameSeed != 0) {
                            optionNameKey = StringDecoder.decode(11, "");
                        } else {
                            optionNameKey = "";
                        }
                        // Option name and value come through XmlUtil.getText rather than
                        // getAttribute, using tag names decoded from keys chosen by seed tests.
                        option.setName(XmlUtil.getText(element2, TextHelper.decode(optionNameKey, -6)));
                        int optionValueSeed = TextHelper.randomNumber();
                        option.setValue(XmlUtil.getText(element2,
                                TextHelper.decode(optionValueSeed * 5 % optionValueSeed == 0 ? ""
                                : StringDecoder.decode(1, ""), 23)));

                        if (Integer.parseInt("0") == 0) {
                            // Ties each option back to its product by the product's id.
                            option.setProductId(product.getId());
                        }

                        options.add(option);
                    }
                }

                // A category is appended only after all of its products and options have parsed.
                categories.add(category);
            }

        }
        catch (Exception exception) {
            // The method returns the partly built list, not null, so callers get whatever
            // categories were complete before the failure.
            Logger.error(LOG_TAG, exception);
        }
        return categories;
    }

    /**
     * Keeps categories whose enabled and online flags are both exactly 1, and within them products
     * whose status and count are both 1. Any other value, such as 2, counts as off.
     */
    public ArrayList<CatalogLoader.Category> getPublicCategories(Context context) {
        ArrayList<CatalogLoader.Category> arraylist = loadCategories(context);

        for (int i = 0; i < arraylist.size(); i++) {
            CatalogLoader.Category category = arraylist.get(i);
            if (category.getEnabled() == 1 && category.getOnline() == 1) {
                // Removing index j shifts later products left, so j is stepped back to revisit the
                // same index. For products a, b, c where b fails: at j=1 b is removed, j drops to
                // 0 and then rises to 1, which now holds c.
                for (int j = 0; j < category.getProducts().size(); j++) {
                    ArrayList<CatalogLoader.Product> products = category.getProducts();
                    CatalogLoader.Product product;
                    if (Integer.parseInt("0") != 0) {
                        product = null;
                    } else {
                        product = products.get(j);
                    }
                    if (product.getStatus() != 1 || product.getCount() != 1) {
                        category.getProducts().remove(j);
                        j--;
                    }
                }
            } else {
                // Same step-back for categories, so the one that slid into index i is checked
                // next.
                arraylist.remove(i);
                i--;
            }
        }

        return arraylist;
    }

    /**
     * Keeps categories whose enabled and show-in-menu flags are both 1, and within them products
     * whose status and visibility are both 1. Every category that is dropped is first written to
     * the debug log.
     */
    public ArrayList<CatalogLoader.Category> dropMalformedCategories(Context context) {
        ArrayList<CatalogLoader.Category> arraylist = loadCategories(context);

        for (int i = 0; i < arraylist.size(); i++) {
            CatalogLoader.Category category = arraylist.get(i);
            int enabled = category.getEnabled();
            StringBuilder builder = null;
            String check = "0";
            if (enabled == 1 && category.getShowInMenu() == 1) {
                for (int j = 0; j < category.getProducts().size(); j++) {
                    ArrayList<CatalogLoader.Product> products = category.getProducts();
                    CatalogLoader.Product product;
                    if (Integer.parseInt("0") != 0) {
                        product = null;
                    } else {
                        product = products.get(j);
                    }
                    if (product.getStatus() != 1 || product.getVisibility() != 1) {
                        category.getProducts().remove(j);
                        j--;
                    }
                }

            } else {
                // Logs the dropped category as "name showInMenu enabled"
                int tagSeed = TextHelper.randomNumber();
                String tag;
                if (tagSeed * 2 % tagSeed != 0) {
                    tag = TextHelper.decode("", 26);
                } else {
                    tag = "";
                }
                // Trace of the steps below: parsed is 0, so the tag key is decoded and step
                // becomes 7. The builder is then created and step reset to 0, and flag "0" appends
                // the name. Step becomes 6, so " " is appended and step reset. Flag "0" appends
                // showInMenu and step becomes 11, so "" is appended and check stays "0", which
                // appends enabled. A category named "Books" with showInMenu 0 and enabled 1 is
                // therefore logged as "Books 01".
                int parsed = Integer.parseInt("0");
                String fallback = "0";
                int step;
                String flag;
                if (parsed != 0) {
                    step = 6;
                    flag = "0";
                } else {
                    tag = TextHelper.decode(tag, 3);
                    step = 7;
                    flag = "0";
                }
                if (step != 0) {
                    builder = new StringBuilder();
                    flag = "0";
                    step = 0;
                } else {
                    step += 13;
                }
                if (Integer.parseInt(flag) != 0) {
                    step += 10;
                } else {
                    builder.append(category.getName());
                    step += 6;
                    flag = "0";
                }
                if (step != 0) {
                    builder.append(" ");
                    flag = "0";
                    step = 0;
                } else {
                    step += 8;
                }
                if (Integer.parseInt(flag) != 0) {
                    step += 4;
                    fallback = flag;
                } else {
                    builder.append(category.getShowInMenu());
                    step += 11;
                }
                if (step != 0) {
                    builder.append("");
                } else {
                    check = fallback;
                }
                if (Integer.parseInt(check) == 0) {
                    builder.append(category.getEnabled());
                }
                Logger.debug(tag, builder.toString());

                // The category is removed after it is logged, and i is stepped back as in the
                // other filters.
                arraylist.remove(i);
                i--;
            }
        }

        return arraylist;
    }

    /**
     * Keeps categories whose enabled and featured flags are both 1, and within them products whose
     * status and priority are both 1.
     */
    public ArrayList<CatalogLoader.Category> getFeaturedCategories(Context context) {
        ArrayList<CatalogLoader.Category> arraylist = loadCategories(context);

        for (int i = 0; i < arraylist.size(); i++) {
            CatalogLoader.Category category = arraylist.get(i);
            if (category.getEnabled() == 1 && category.getFeatured() == 1) {
                for (int j = 0; j < category.getProducts().size(); j++) {
                    ArrayList<CatalogLoader.Product> products = category.getProducts();
                    CatalogLoader.Product product;
                    if (Integer.parseInt("0") != 0) {
                        product = null;
                    } else {
                        product = products.get(j);
                    }
                    if (product.getStatus() != 1 || product.getPriority() != 1) {
                        category.getProducts().remove(j);
                        j--;
                    }
                }

            } else {
                arraylist.remove(i);
                i--;
            }
        }

        return arraylist;
    }

    /**
     * Keeps categories whose enabled and promoted flags are both 1, and within them products whose
     * status and rating are both 1.
     */
    public ArrayList<CatalogLoader.Category> getPromotedCategories(Context context) {
        ArrayList<CatalogLoader.Category> arraylist = loadCategories(context);

        for (int i = 0; i < arraylist.size(); i++) {
            CatalogLoader.Category category = arraylist.get(i);
            if (category.getEnabled() == 1 && category.getPromoted() == 1) {
                for (int j = 0; j < category.getProducts().size(); j++) {
                    ArrayList<CatalogLoader.Product> products = category.getProducts();
                    CatalogLoader.Product product;
                    if (Integer.parseInt("0") != 0) {
                        product = null;
                    } else {
                        product = products.get(j);
                    }
                    if (product.getStatus() != 1 || product.getRating() != 1) {
                        category.getProducts().remove(j);
                        j--;
                    }
                }
            } else {
                arraylist.remove(i);
                i--;
            }
        }

        return arraylist;
    }

    /**
     * Keeps categories whose enabled and special flags are both 1, and within them products whose
     * status and weight are both 1.
     */
    public ArrayList<CatalogLoader.Category> getSpecialCategories(Context context) {
        ArrayList<CatalogLoader.Category> arraylist = loadCategories(context);

        for (int i = 0; i < arraylist.size(); i++) {
            CatalogLoader.Category category = arraylist.get(i);
            if (category.getEnabled() == 1 && category.getSpecial() == 1) {
                for (int j = 0; j < category.getProducts().size(); j++) {
                    ArrayList<CatalogLoader.Product> products = category.getProducts();
                    CatalogLoader.Product product;
                    if (Integer.parseInt("0") != 0) {
                        product = null;
                    } else {
                        product = products.get(j);
                    }
                    if (product.getStatus() != 1 || product.getWeight() != 1) {
                        category.getProducts().remove(j);
                        j--;
                    }
                }

            } else {
                arraylist.remove(i);
                i--;
            }
        }

        return arraylist;
    }

    /**
     * Keeps categories whose enabled and flagged flags are both 1, but returns them with no
     * products. Clearing the lists touches only this call's objects, because loadCategories built
     * them fresh.
     */
    public ArrayList<CatalogLoader.Category> stripItemsFromCategories(Context context) {
        ArrayList<CatalogLoader.Category> arraylist = loadCategories(context);

        for (int i = 0; i < arraylist.size(); i++) {
            CatalogLoader.Category category = arraylist.get(i);
            if (category.getEnabled() == 1 && category.getFlagged() == 1) {
                category.getProducts().clear();
            } else {
                arraylist.remove(i);
                i--;
            }
        }

        return arraylist;
    }

    /**
     * Scans categories, then their products, in document order and returns the first product whose
     * id equals s. An id repeated under two categories resolves to the earlier category's product.
     * s must not be null.
     */
    public Product findProductById(Context context, String s) {
        ArrayList<CatalogLoader.Category> arraylist = loadCategories(context);
        for (int i = 0; i < arraylist.size(); i++) {
            for (int j = 0; j < (arraylist.get(i)).getProducts().size(); j++) {
                if (s.equals((arraylist.get(i)).getProducts().get(j).getId())) {
                    return (arraylist.get(i)).getProducts().get(j);
                }
            }
        }

        return null;
    }

    /**
     * Matches on the product's name, not its id. A null or empty s returns null before the catalog
     * is loaded.
     */
    public Product findProductByKey(Context context, String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        for (Product product : getInstance().getAllProducts(context)) {
            if (product.getName().equals(s)) {
                return product;
            }
        }
        return null;
    }

    /**
     * Flattens every category's products, unfiltered, in category order and then product order.
     */
    public ArrayList<CatalogLoader.Product> getAllProducts(Context context) {
        ArrayList<CatalogLoader.Product> arraylist = new ArrayList<>();
        ArrayList<CatalogLoader.Category> arraylist1 = loadCategories(context);
        for (int i = 0; i < arraylist1.size(); i++) {
            arraylist.addAll(arraylist1.get(i).getProducts());
        }

        return arraylist;
    }

    /**
     * Holds one category's attributes as read; the filter methods compare the integer flags
     * against exactly 1.
     */
    public static class Category implements Area {

        String id;
        String alias;
        String name;
        String code;
        int enabled;
        int sort;
        int promoted;
        int online;
        int special;
        int shownInMenu;
        int featured;
        int flagged;
        /**
         * The same list loadCategories fills and the filter methods trim in place.
         */
        ArrayList<Product> products;

        String contact;

        /** The category's label is its alias. */
        public String getLabel() {
            return alias;
        }

        /** The address that mail about the category goes to. */
        public String getContact() {
            return contact;
        }

        public void setContact(String s) {
            contact = s;
        }

        /** Whether the category is shown (its show-in-menu flag). */
        public int getDisplayed() {
            return getShowInMenu();
        }

        public int getSortOrder() {
            return sort;
        }

        public int getOnline() {
            return online;
        }

        public int getShowInMenu() {
            return shownInMenu;
        }

        public String getId() {
            return id;
        }

        public int getFeatured() {
            return featured;
        }

        public String getName() {
            return name;
        }

        public ArrayList<Product> getProducts() {
            return products;
        }

        public int getPromoted() {
            return promoted;
        }

        public int getSpecial() {
            return special;
        }

        public int getFlagged() {
            return flagged;
        }

        public String getCode() {
            return code;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setSortOrder(int i) {
            sort = i;
        }

        public void setOnline(int i) {
            online = i;
        }

        public void setShowInMenu(int i) {
            shownInMenu = i;
        }

        public void setId(String s) {
            id = s;
        }

        public void setFeatured(int i) {
            featured = i;
        }

        public void setAlias(String s) {
            alias = s;
        }

        public void setName(String s) {
            name = s;
        }

        public void setProducts(ArrayList<CatalogLoader.Product> arraylist) {
            products = arraylist;
        }

        public void setPromoted(int i) {
            promoted = i;
        }

        public void setSpecial(int j) {
            special = j;
        }

        public void setFlagged(int i) {
            flagged = i;
        }

        public void setCode(String s) {
            code = s;
        }

        public void setEnabled(int i) {
            enabled = i;
        }
    }

    /**
     * status is tested by every product filter. count, visibility, priority, rating and weight are
     * each tested by one filter, alongside a category flag.
     */
    public static class Product implements Area {

        String id;
        String name;
        String label;
        int status;
        int level;
        int rating;
        int count;
        int weight;
        int visibility;
        int priority;
        /**
         * Set at load to the owning category's id, and returned by both getCaption and
         * getAreaCode.
         */
        String caption;
        ArrayList<Option> options;

        String areaName;
        String language;

        /** A product's code and key are its id; its value and text, its name. */
        public String getCode() {
            return id;
        }

        public String getKey() {
            return id;
        }

        public String getValue() {
            return name;
        }

        public String getText() {
            return name;
        }

        /** The category (area) the product stands under: its id is kept as the caption. */
        public String getAreaCode() {
            return caption;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String s) {
            areaName = s;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String s) {
            language = s;
        }

        /** Whether the product may be chosen (its status) and is shown (its visibility). */
        public int getEnabled() {
            return status;
        }

        public int getDisplayed() {
            return visibility;
        }

        /** As an area, a product covers itself alone. */
        public ArrayList<Product> getProducts() {
            // A new single-element list is built on each call, so adding to or removing from it
            // changes nothing the product holds.
            ArrayList<Product> list = new ArrayList<>();
            list.add(this);
            return list;
        }

        public String getCaption() {
            return caption;
        }

        public int getLevel() {
            return level;
        }

        public int getCount() {
            return count;
        }

        public int getVisibility() {
            return visibility;
        }

        public String getId() {
            return id;
        }

        public int getPriority() {
            return priority;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public int getRating() {
            return rating;
        }

        public int getWeight() {
            return weight;
        }

        public int getStatus() {
            return status;
        }

        public void setCaption(String s) {
            caption = s;
        }

        public void setLevel(int i) {
            level = i;
        }

        public void setCount(int i) {
            count = i;
        }

        public void setVisibility(int i) {
            visibility = i;
        }

        public void setId(String s) {
            id = s;
        }

        public void setOptions(ArrayList<CatalogLoader.Option> arraylist) {
            options = arraylist;
        }

        public void setPriority(int i) {
            priority = i;
        }

        public void setName(String s) {
            name = s;
        }

        public void setLabel(String s) {
            label = s;
        }

        public void setRating(int i) {
            rating = i;
        }

        public void setWeight(int i) {
            weight = i;
        }

        public void setStatus(int i) {
            status = i;
        }

    }

    /** What lists hold by name: an entry of the area cache (BbsFragment). */
    public interface CacheEntry {
        String getName();
    }

    /** An item of the catalog by its code and name. */
    public interface Item extends CacheEntry {
        String getCode();
    }

    /** A category or a product picked as an area: its id, label and the products it covers. */
    public interface Area extends Item {
        String getId();

        String getLabel();

        ArrayList<Product> getProducts();
    }

    /**
     * Same as loadCategories, so the list is fresh on each call.
     */
    public ArrayList<CatalogLoader.Category> getCategories(Context context) {
        return loadCategories(context);
    }

    public ArrayList<CatalogLoader.Category> getAreas(Context context) {
        return loadCategories(context);
    }

    public ArrayList<CatalogLoader.Item> loadItems(Context context) {
        // Copies into a new list typed as Item that holds the same Category objects.
        return new ArrayList<CatalogLoader.Item>(loadCategories(context));
    }

    public Category findCategory(Context context, String s) {
        return findCategoryById(context, s);
    }

    /** The category whose code is given (a region code). */
    public Category findRegion(Context context, String s) {
        // TextUtils.equals accepts a null s. If no code matches, the search falls back to an id
        // lookup, which loads the catalog a second time and calls s.equals, so a null s with no
        // match throws there.
        for (Category category : loadCategories(context)) {
            if (TextUtils.equals(s, category.getCode())) {
                return category;
            }
        }
        return findCategoryById(context, s);
    }

    /**
     * This and the product methods below delegate unchanged to getAllProducts or findProductById.
     */
    public ArrayList<CatalogLoader.Product> getProducts(Context context) {
        return getAllProducts(context);
    }

    public ArrayList<CatalogLoader.Product> load(Context context) {
        return getAllProducts(context);
    }

    public ArrayList<CatalogLoader.Product> loadList(Context context) {
        return getAllProducts(context);
    }

    public Product findProduct(Context context, String s) {
        return findProductById(context, s);
    }

    public Product getProduct(Context context, String s) {
        return findProductById(context, s);
    }

    public Product find(Context context, String s) {
        return findProductById(context, s);
    }

    public Product findByCode(Context context, String s) {
        return findProductById(context, s);
    }

    /**
     * Filled only at load: name and value come from the option element, and productId from the
     * owning product's id.
     */
    public static class Option {
        String name;
        String value;
        String productId;

        public void setName(String s) {
            name = s;
        }

        public void setValue(String s) {
            value = s;
        }

        public void setProductId(String s) {
            productId = s;
        }
    }
}
