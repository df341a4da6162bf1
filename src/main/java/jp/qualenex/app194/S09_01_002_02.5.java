/*
 * Activity that starts a load on each refresh and uses small background tasks to fill TextViews
 * from two catalogs. BirthCityTask looks up a product by key in CatalogLoader and shows its label:
 * unchanged for the birth city view, and with a decoded substring and any parentheses removed for
 * other views. ItemTextTask loads XmlCatalog2 entries for a key, filters them by a target and
 * shows the first entry whose code matches, wrapped in a prefix and suffix. When the key equals a
 * decoded value, one substring of that entry's text is also swapped. Both tasks leave the view
 * unchanged when the lookup gives null or empty text, ItemOrderComparator sorts items by ascending
 * order, and ItemLoadTask shows progress before loading unless the activity reports itself loaded.
 */
package jp.qualenex.app194;

import app.data.CatalogLoader;
import app.data.Item;
import app.data.XmlCatalog2;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import async.BackgroundTask;
import java.util.ArrayList;
import java.util.Comparator;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

// Background tasks that fill in item text and the birth city, and the comparator that orders items.
public class S09_01_002_02 extends BaseActivity2 {

    private TextView freetimeText;
    private TextView carText;
    private ImageButton actionButton;

    @Override
    protected void onRefresh() {
        super.onRefresh();
        startLoadTask();
    }

    /**
     * Looks up one product by key off the UI thread and writes its cleaned label into the given
     * TextView.
     */
    private class BirthCityTask extends BackgroundTask<Void, Void, String> {

        /**
         * The view id is read once in the constructor, so doInBackground can choose the label
         * format without touching the view.
         */
        private int viewId = 0;
        private String key;
        private TextView field;

        public BirthCityTask(String key, TextView field) {
            this.key = key;
            this.field = field;
            viewId = field.getId();
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader loader = CatalogLoader.getInstance();
            String flag = "0";
            int zero = Integer.parseInt("0");
            String target = null;
            S09_01_002_02 context;
            String lookupKey;
            if (zero != 0) {
                context = null;
                lookupKey = null;
            } else {
                context = S09_01_002_02.this;
                lookupKey = key;
            }
            // The product is used only if its id equals the key exactly; a missing product or a
            // different id makes the task return null.
            CatalogLoader.Product product = loader.findProductById(context, lookupKey);
            if (product != null && key.equals(product.getId())) {
                int id = this.viewId;
                String label = product.getLabel();
                // The birth city view shows the label unchanged
                if (id == R.id.text_birthcity) {
                    return label;
                }
                // For views other than the birth city, the label is cleaned. Because parseInt of
                // "0" is 0, the else branches run here: shift becomes 214 and seed comes from
                // StringDecoder.
                int zero1 = Integer.parseInt("0");
                int seed = 1;
                int step;
                int shift;
                if (zero1 != 0) {
                    step = 11;
                    shift = 1;
                } else {
                    step = 13;
                    shift = 214;
                }
                int factor;
                int divisor;
                if (step != 0) {
                    seed = StringDecoder.seed();
                    factor = 5;
                    divisor = seed;
                } else {
                    factor = 1;
                    divisor = 1;
                }
                String decoded = StringDecoder.decode(shift, seed * factor % divisor == 0 ? "\u5341\u6d20\u900b" : StringDecoder.decode(12, "=4<!!'*=% /9+*"));
                int state;
                String nextFlag;
                if (Integer.parseInt("0") != 0) {
                    state = 7;
                    nextFlag = "0";
                } else {
                    label = label.replace(decoded, "");
                    state = 6;
                    nextFlag = "1";
                }
                String replacement;
                // State is 6 at this point, so target becomes "(" and replacement becomes empty,
                // while flag stays "0". The next block then removes every "(" and switches target
                // to ")", and the return removes every ")". For example, a label "X(Y)" that does
                // not contain the decoded text comes out as "XY".
                if (state != 0) {
                    target = "(";
                    replacement = "";
                } else {
                    replacement = null;
                    flag = nextFlag;
                }
                // Strip the parentheses from the label
                if (Integer.parseInt(flag) == 0) {
                    label = label.replace(target, replacement);
                    target = ")";
                }
                return label.replace(target, "");
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!TextUtils.isEmpty(result)) {
                field.setText(result);
            }
        }
    }

    /**
     * Finds one entry's text in XmlCatalog2 by key, target and code, and shows it in a TextView
     * between a prefix and a suffix.
     */
    private class ItemTextTask extends BackgroundTask<Void, Void, String> {

        private String key;
        private String code;
        private String target;
        private String prefix;
        private String suffix;
        private TextView field;

        /**
         * This constructor sets prefix and suffix to empty strings, so the view shows the found
         * text alone.
         */
        public ItemTextTask(String key, String code, String target, TextView field) {
            this.key = key;
            this.code = code;
            this.target = target;
            prefix = "";
            suffix = "";
            this.field = field;
        }

        /**
         * Prefix and suffix wrap the found text. A null here would appear as "null", because
         * StringBuilder.append on a null String appends that word.
         */
        public ItemTextTask(String key, String code, String target, String prefix, String suffix, TextView field) {
            this.key = key;
            this.code = code;
            this.target = target;
            this.prefix = prefix;
            this.suffix = suffix;
            this.field = field;
        }

        @Override
        protected String doInBackground(Void... params) {
            String key1 = key;
            int zero = Integer.parseInt("0");
            int seed = 1;
            int shift = zero != 0 ? 1 : 3;
            int seed0 = StringDecoder.seed();
            key1.equals(StringDecoder.decode(shift, seed0 * 5 % seed0 != 0 ? TextHelper.transform("\ud834\ude89", 9) : "Pp|jbA}of\u007f"));
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            XmlCatalog2 sourceCatalog = XmlCatalog2.getInstance();
            int zero1 = Integer.parseInt("0");
            int step = 10;
            int step2 = 13;
            String text = null;
            S09_01_002_02 context;
            ItemTextTask task;
            int state;
            if (zero1 != 0) {
                context = null;
                task = null;
                state = 10;
            } else {
                context = S09_01_002_02.this;
                task = this;
                state = 13;
            }
            ArrayList<XmlCatalog2.Entry> entries;
            ItemTextTask task1;
            if (state != 0) {
                // Entries are loaded for this task's key with the activity as context, then
                // narrowed by target. If the filter returns null, the method ends with null.
                entries = sourceCatalog.load(context, task.key);
                task1 = this;
            } else {
                entries = null;
                task1 = null;
            }
            ArrayList<XmlCatalog2.Entry> filtered = catalog.filter(entries, task1.target);
            if (filtered != null) {
                int shift2 = 0;
                // Only the first entry whose code equals code is used. Both the key-matching path
                // and the plain path return inside the loop, so later entries with the same code
                // are never read.
                for (int index = 0; index < filtered.size(); index++) {
                    if (filtered.get(index).getCode().equals(code)) {
                        String key2 = key;
                        int shift3;
                        if (Integer.parseInt("0") != 0) {
                            step = 6;
                            shift3 = 1;
                        } else {
                            shift3 = 12;
                        }
                        int seed2;
                        int divisor;
                        int factor;
                        if (step != 0) {
                            seed2 = StringDecoder.seed();
                            divisor = seed2;
                            factor = 5;
                        } else {
                            seed2 = 1;
                            divisor = 1;
                            factor = 1;
                        }
                        // The key is compared with a decoded value. On a match, the entry text has
                        // a substring replaced below; otherwise the entry text is returned
                        // unchanged.
                        boolean matches = key2.equals(StringDecoder.decode(shift3,
                                seed2 * factor % divisor == 0 ? "Hlzf~vZ|dp_c}ti"
                                : TextHelper.transform("ai;c=joomrz''hru+,g*{uzbe261233a:;<c", 88)));
                        Object entry = filtered.get(index);
                        if (matches) {
                            int state2;
                            if (Integer.parseInt("0") != 0) {
                                state2 = 13;
                            } else {
                                text = ((XmlCatalog2.Entry) entry).getText();
                                shift2 = 22;
                                state2 = 11;
                            }
                            int seed3;
                            if (state2 != 0) {
                                shift2 += 119;
                                seed3 = StringDecoder.seed();
                            } else {
                                seed3 = 1;
                                shift2 = 1;
                            }
                            String from = StringDecoder.decode(shift2,
                                    seed3 * 4 % seed3 == 0 ? "\u3046\u3087\u4f15\u3054\u304e\u3056"
                                    : StringDecoder.decode(16, "rw$$'s%\"5xx(+0*-88/:5g>*11k399m=!u''"));
                            int shift4;
                            if (Integer.parseInt("0") != 0) {
                                shift4 = 1;
                            } else {
                                shift4 = 507;
                                step2 = 5;
                            }
                            int divisor2;
                            int factor2;
                            if (step2 != 0) {
                                seed = StringDecoder.seed();
                                divisor2 = seed;
                                factor2 = 4;
                            } else {
                                factor2 = 1;
                                divisor2 = 1;
                            }
                            // String.replace swaps every occurrence of the decoded from text, not
                            // only the first one.
                            return text.replace(from,
                                    StringDecoder.decode(shift4,
                                    seed * factor2 % divisor2 != 0 ? StringDecoder.decode(4, "5<4)9?2%=:9!$!")
                                    : "\u3010\u30d5W\u4f44\u301b\u305f\u3045"));
                        }
                        return ((XmlCatalog2.Entry) entry).getText();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // With parseInt of "0" being 0, the branches run in this order: the builder is
            // created, then the prefix is appended, then an empty string, then the result, then an
            // empty separator, and last the suffix read through task, which is set to this. For
            // example, prefix "(", result "12" and suffix ")" show "(12)".
            super.onPostExecute(result);
            if (!TextUtils.isEmpty(result)) {
                TextView view = field;
                String flag = "0";
                int zero = Integer.parseInt("0");
                String flag2 = "32";
                ItemTextTask task = null;
                int state;
                String flag3;
                StringBuilder builder;
                if (zero != 0) {
                    state = 12;
                    flag3 = "0";
                    builder = null;
                } else {
                    builder = new StringBuilder();
                    flag3 = "32";
                    state = 11;
                }
                if (state != 0) {
                    builder.append(prefix);
                    state = 0;
                    flag3 = "0";
                } else {
                    state += 9;
                }
                int zero1 = Integer.parseInt(flag3);
                String separator = "";
                if (zero1 != 0) {
                    state += 9;
                    flag2 = flag3;
                } else {
                    builder.append("");
                    state += 3;
                }
                if (state != 0) {
                    builder.append(result);
                } else {
                    flag = flag2;
                    separator = null;
                }
                if (Integer.parseInt(flag) == 0) {
                    builder.append(separator);
                    task = this;
                }
                // prefix + result + suffix
                view.setText(builder.append(task.suffix).toString());
            }
        }
    }

    /**
     * Orders items by ascending getOrder. Orders 3 and 7 give -1, and orders 7 and 3 give 1.
     * Comparing with < and > keeps every result at -1, 0 or 1.
     */
    public class ItemOrderComparator implements Comparator<Item> {
        @Override
        public int compare(Item left, Item right) {
            // Equal orders compare as 0, so items with the same order are treated as equal.
            return left.getOrder() < right.getOrder() ? -1 : (left.getOrder() > right.getOrder() ? 1 : 0);
        }
    }

    private class ItemLoadTask extends BackgroundTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!S09_01_002_02.isLoaded(S09_01_002_02.this)) {
                S09_01_002_02.this.showProgress();
            }
        }
    }
}
