/*
 * Diary detail screen whose nested background tasks do catalog lookups and server requests off the
 * UI thread, then update views when they finish. TextLoader and CachedTextLoader turn a stored
 * code into a display label and write it into a given TextView, but only when the label is
 * non-empty. VerifyTask, RequestTask and CheckTask each build an HttpRequest from the session and
 * values taken from the screen. VerifyTask and CheckTask show progress before they run and hide it
 * when they finish. VerifyTask, DetailLoadTask and CheckTask each end by passing null to a static
 * setter on the activity, whatever their result. Diary data, the comment container and the like
 * button are reached through static accessors on the activity rather than held by the tasks.
 */
package jp.qualenex.app194;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.CatalogLoader;
import app.data.Item;
import data.SessionStore;
import app.data.XmlCatalog2;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;

import lang.StringDecoder;

import net.HttpRequest;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ui.BaseScreen;

import util.BackgroundTask;
import app.log.Logger;
import util.XmlUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Diary detail screen.
 */
public class S11_00_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    private boolean mFirstLoad = true;
    private CheckTask mCheckTask;

    /**
     * Per-diary values shared by the screen's tasks. VerifyTask lowers pageHeight by one each time
     * the server confirms a comment action, so that field is adjusted like a count there, not set
     * from layout.
     */
    private class DiaryData {
        String mark;
        String createdAt;
        String last;
        String[] labels;
        String name;
        String author;
        String category;
        String date;
        int pageCount;
        int pageHeight;
        int currentPage;
        String note;
        String description;
        String author2;
        String[] images;

        /**
         * Starts as an empty list, not null, so code can append entries without a null check.
         */
        ArrayList<String> entries = new ArrayList<String>();

    }

    /**
     * Resolves a value to its display title in the background. The catalog entries for the key are
     * filtered by the account's amount setting, and the first entry whose value equals the given
     * value supplies the title. The view is only written on the UI thread in onPostExecute.
     */
    private class TextLoader extends BackgroundTask<Void, Void, String> {
        private String key;
        private String value;
        private String headerText;
        private String footerText;
        private TextView view;

        /**
         * The category becomes the lookup key. Header and footer start empty, so the text written
         * is just the title unless they are changed before completion.
         */
        public TextLoader(String category, String value, TextView view) {
            key = category;
            this.value = value;
            headerText = "";
            footerText = "";
            this.view = view;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Both references come from getInstance: getCondition is called on one and
            // filterByType on the other.
            XmlCatalog2 instance = XmlCatalog2.getInstance();
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            int step;
            S11_00_004_01 activity;
            TextLoader loader;
            if (Integer.parseInt("") != 0) {
                step = 8;
                activity = null;
                loader = null;
            } else {
                activity = S11_00_004_01.this;
                loader = this;
                step = 4;
            }
            ArrayList<XmlCatalog2.Item> products;
            TextLoader owner;
            if (step != 0) {
                // Fetches the catalog entries for this loader's key, using the activity as the
                // context.
                products = catalog.getCondition(activity, loader.key);
                owner = this;
            } else {
                products = null;
                owner = null;
            }
            // Narrows the entries to those matching the account's amount value; getOuter gives the
            // enclosing activity for the account lookup.
            ArrayList<XmlCatalog2.Item> list = instance.filterByType(products, S11_00_004_01.getAccountInfo(owner.getOuter()).getAmountG());
            // A null list gives a null result, which onPostExecute treats as "nothing to show".
            // The loop returns the first match only, so for values "a", "b", "a" and a value of
            // "a" the title of the first entry wins.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getValue().equals(value)) {
                        return list.get(i).getTitle();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String label) {
            super.onPostExecute(label);
            if (!TextUtils.isEmpty(label)) {
                TextView target = view;
                String pending = "";
                int guard = Integer.parseInt("");
                TextLoader loader = null;
                StringBuilder builder;
                if (guard != 0) {
                    builder = null;
                } else {
                    builder = new StringBuilder();
                }
                builder.append(headerText);
                int guard2 = Integer.parseInt("");
                String separator = "";
                int step;
                String spare;
                if (guard2 != 0) {
                    step = 15;
                    spare = "";
                } else {
                    builder.append("");
                    step = 9;
                    spare = "";
                }
                if (step != 0) {
                    builder.append(label);
                } else {
                    separator = null;
                    pending = spare;
                }
                if (Integer.parseInt(pending) == 0) {
                    builder.append(separator);
                    loader = this;
                }
                // The written text is header, then label, then footer; with the default empty
                // header and footer and a label of "Red", the view shows "Red".
                target.setText(builder.append(loader.footerText).toString());
            }
        }

        /**
         * Gives code that holds only the task a way to reach the enclosing activity.
         */
        private S11_00_004_01 getOuter() {
            return S11_00_004_01.this;
        }
    }

    /**
     * Looks up one product by id and shows its label. The label is used only when the returned
     * product's own id equals the key, so a product with a different id is ignored, and a null
     * product gives a null result.
     */
    private class CachedTextLoader extends BackgroundTask<Void, Void, String> {
        private String key;
        private TextView target;

        public CachedTextLoader(String value, TextView view) {
            key = value;
            this.target = view;
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader loader = CatalogLoader.getInstance();
            S11_00_004_01 activity;
            String id;
            if (Integer.parseInt("") != 0) {
                activity = null;
                id = null;
            } else {
                activity = S11_00_004_01.this;
                id = key;
            }
            CatalogLoader.Product product = loader.findProductById(activity, id);
            // The product id must be non-null for this comparison to hold, since equals is called
            // on the key with the product's id as the argument.
            if (product != null && key.equals(product.getId())) {
                return product.getLabel();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String label) {
            super.onPostExecute(label);
            // Only a non-empty label replaces the target's text; otherwise the text stays as it
            // was.
            if (!TextUtils.isEmpty(label)) {
                target.setText(label);
            }
        }
    }

    /**
     * Plain holder for one comment's fields. The constructor is private, so only code inside the
     * enclosing activity creates instances.
     */
    class Comment {
        String createdAt;
        String date2;
        String age;
        String gender;
        String imageUrl;
        String banner;
        String body2;
        String body;
        int count;
        String date;
        String title;
        String kind;
        String color;
        String avatarUrl;
        String category;
        String author;
        String author2;
        String extra;
        String link;

        private Comment() {
        }
    }

    /**
     * Sends a request about one comment. If the server confirms it, the task removes that
     * comment's row, starts the follow-up tasks and reloads the comment list from the first page.
     */
    private class VerifyTask extends BackgroundTask<Void, Void, Boolean> {
        private Comment comment;
        private View row;

        public VerifyTask(Comment item, View view) {
            this.comment = item;
            this.row = view;
        }

        @Override
        protected void onPreExecute() {
            // Progress is shown before the request, and onPostExecute hides it on both success and
            // failure.
            S11_00_004_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int seed1;
            // The request carries the session, an account value, the last id, the comment's body2
            // and one empty parameter, each under its own key.
            HttpRequest request = new HttpRequest(StringDecoder.decode(5,
                    (seed1 = StringDecoder.randomNumber()) * 2 % seed1 != 0 ? StringDecoder.decode(104, "") : ""));
            int seed2 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(4, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(47, "")),
                    SessionStore.getInstance().getSession());
            int seed3 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(99, seed3 * 4 % seed3 == 0 ? "" : StringDecoder.decode(35, "")),
                    S11_00_004_01.getAccountInfo(S11_00_004_01.this).getTypeY2());
            int seed4 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(23, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(3, "")),
                    S11_00_004_01.getLastId(S11_00_004_01.this));
            int seed5 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(74, seed5 * 3 % seed5 != 0 ? TextHelper.transform("", 30) : ""),
                    comment.body2);
            int seed6 = StringDecoder.randomNumber();
            request.addParam(StringDecoder.decode(3, seed6 * 3 % seed6 != 0 ? StringDecoder.decode(110, "") : ""), "");
            int guard = Integer.parseInt("");
            JSONObject json = null;
            Object fallback = null;
            String status;
            if (guard != 0) {
                status = null;
            } else {
                // The request runs synchronously on the worker thread, and its status code is then
                // compared with the expected value.
                request.execute();
                status = "";
            }
            // Only a matching status leads to reading the body; any other status falls through to
            // FALSE.
            if (status.equals(request.getStatusCode())) {
                try {
                    String contentType = request.getContentType();
                    int shift;
                    int step;
                    if (Integer.parseInt("") != 0) {
                        shift = 1;
                        step = 4;
                    } else {
                        shift = 39;
                        step = 3;
                    }
                    int seed7;
                    int divisor;
                    int factor;
                    if (step != 0) {
                        seed7 = StringDecoder.randomNumber();
                        divisor = seed7;
                        factor = 3;
                    } else {
                        seed7 = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    // The content type picks the parser: a match reads the stream as text and
                    // parses it as JSON, and any other type is parsed as an XML document.
                    boolean isJson = contentType.equals(StringDecoder.decode(shift,
                            seed7 * factor % divisor != 0 ? StringDecoder.decode(122, "") : ""));
                    int base = 0;
                    if (isJson) {
                        InputStream stream = request.getStream();
                        int guard2 = Integer.parseInt("");
                        int step2 = 7;
                        String body;
                        int step3;
                        if (guard2 != 0) {
                            body = null;
                            step3 = 4;
                        } else {
                            body = XmlUtil.readString(stream);
                            step3 = 15;
                            base = 7;
                        }
                        int tagShift;
                        int seed8;
                        if (step3 != 0) {
                            tagShift = base * 27;
                            seed8 = StringDecoder.randomNumber();
                        } else {
                            seed8 = 1;
                            tagShift = 1;
                        }
                        String tag = StringDecoder.decode(tagShift,
                                seed8 * 4 % seed8 != 0 ? TextHelper.transform("", 11) : "");
                        String digits;
                        if (Integer.parseInt("") != 0) {
                            step2 = 10;
                            digits = "";
                        } else {
                            // The raw body is logged before parsing, so a malformed response is
                            // still recorded before JSONObject throws.
                            Logger.log(tag, body);
                            json = new JSONObject(body);
                            fallback = json;
                            digits = "";
                        }
                        int keyShift;
                        if (step2 != 0) {
                            digits = "";
                            keyShift = 4;
                        } else {
                            keyShift = 1;
                        }
                        int seed9;
                        int divisor2;
                        int factor2;
                        if (Integer.parseInt(digits) != 0) {
                            seed9 = 1;
                            divisor2 = 1;
                            factor2 = 1;
                        } else {
                            seed9 = StringDecoder.randomNumber();
                            divisor2 = seed9;
                            factor2 = 5;
                        }
                        // getJSONObject and getString throw JSONException when a key is missing;
                        // the catch below turns that into FALSE.
                        JSONObject jsonObject = json.getJSONObject(StringDecoder.decode(keyShift,
                                seed9 * factor2 % divisor2 != 0 ? TextHelper.transform("", 4) : ""));
                        int seed10 = StringDecoder.randomNumber();
                        String message = jsonObject.getString(StringDecoder.decode(5,
                                seed10 * 2 % seed10 == 0 ? "" : TextHelper.transform("", 11)));
                        // An empty message skips both comparisons and ends as FALSE.
                        if (!"".equals(message)) {
                            int seed11;
                            int divisor3;
                            int codeShift;
                            if (Integer.parseInt("") != 0) {
                                seed11 = 1;
                                divisor3 = 1;
                                codeShift = 1;
                            } else {
                                seed11 = StringDecoder.randomNumber();
                                divisor3 = seed11;
                                codeShift = 130;
                            }
                            // The message has to equal two decoded strings in turn; only when both
                            // comparisons pass is the diary count lowered and TRUE returned.
                            if (StringDecoder.decode(codeShift, seed11 * 5 % divisor3 != 0 ? StringDecoder.decode(38, "") : "").equals(message)) {
                                int seed12 = StringDecoder.randomNumber();
                                if (message.equals(StringDecoder.decode(-17,
                                        seed12 * 3 % seed12 == 0 ? "" : StringDecoder.decode(93, "")))) {
                                    // This decrement happens on the worker thread, before
                                    // onPostExecute removes the row.
                                    S11_00_004_01.getDiaryData(S11_00_004_01.this).pageHeight--;
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    } else {
                        // The XML branch reads only the first element with the decoded tag name. A
                        // missing or empty node list gives FALSE.
                        Document document = XmlUtil.parseDocument(request.getStream());
                        int seed8 = StringDecoder.randomNumber();
                        NodeList nodes = document.getElementsByTagName(StringDecoder.decode(-83,
                                seed8 * 5 % seed8 != 0 ? TextHelper.transform("", 63) : ""));
                        if (nodes != null && nodes.getLength() > 0) {
                            int seed9;
                            int divisor2;
                            int codeShift;
                            if (Integer.parseInt("") != 0) {
                                seed9 = 1;
                                divisor2 = 1;
                                codeShift = 1;
                            } else {
                                seed9 = StringDecoder.randomNumber();
                                divisor2 = seed9;
                                codeShift = 2255;
                            }
                            String expected = StringDecoder.decode(codeShift,
                                    seed9 * 5 % divisor2 == 0 ? "" : StringDecoder.decode(57, ""));
                            Element element = (Element) (Integer.parseInt("") == 0 ? nodes.item(0) : fallback);
                            int seed10;
                            int divisor3;
                            int nameShift;
                            if (Integer.parseInt("") != 0) {
                                seed10 = 1;
                                divisor3 = 1;
                                nameShift = 1;
                            } else {
                                seed10 = StringDecoder.randomNumber();
                                divisor3 = seed10;
                                nameShift = 5;
                            }
                            // The child value of that element must equal the expected string for
                            // the action to count as confirmed.
                            if (expected.equals(XmlUtil.getValue(element,
                                    StringDecoder.decode(nameShift, seed10 * 3 % divisor3 == 0 ? "" : StringDecoder.decode(41, ""))))) {
                                S11_00_004_01.getDiaryData(S11_00_004_01.this).pageHeight--;
                                return Boolean.TRUE;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            // Any network, parse or lookup exception is swallowed above and ends here, so a
            // failure looks the same to onPostExecute as a rejected request.
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                S11_00_004_01 activity = S11_00_004_01.this;
                String value = "";
                int guard = Integer.parseInt("");
                String pending = "";
                ViewGroup group;
                View view;
                String digits;
                int step;
                if (guard != 0) {
                    step = 13;
                    group = null;
                    view = null;
                    digits = "";
                } else {
                    group = S11_00_004_01.getCommentContainer(activity);
                    view = row;
                    digits = "";
                    step = 11;
                }
                S11_00_004_01 target;
                if (step != 0) {
                    // Removes only this comment's row; the whole container is cleared a few steps
                    // later.
                    group.removeView(view);
                    target = S11_00_004_01.this;
                    digits = "";
                    step = 0;
                } else {
                    step += 4;
                    target = null;
                }
                if (Integer.parseInt(digits) != 0) {
                    step += 12;
                } else {
                    S11_00_004_01.invokeDeleteTask(target);
                    target = S11_00_004_01.this;
                    step += 3;
                    digits = "";
                }
                if (step != 0) {
                    S11_00_004_01.invokeReportTask(target);
                    target = S11_00_004_01.this;
                    digits = "";
                    step = 0;
                } else {
                    step += 7;
                }
                View dummyView;
                if (Integer.parseInt(digits) != 0) {
                    step += 6;
                    dummyView = null;
                } else {
                    // The dummy view is made visible before the list is emptied.
                    dummyView = target.findViewById(R.id.dummyView);
                    step += 11;
                    digits = "";
                }
                VerifyTask task;
                if (step != 0) {
                    dummyView.setVisibility(View.VISIBLE);
                    task = this;
                    digits = "";
                    step = 0;
                } else {
                    step += 8;
                    task = null;
                }
                if (Integer.parseInt(digits) != 0) {
                    step += 12;
                    pending = digits;
                } else {
                    // Emptying the container and then resetting the page to 0 makes the refresh
                    // rebuild the list from the first page, not append to the old rows.
                    S11_00_004_01.getCommentContainer(task.getOuter()).removeAllViews();
                    step += 4;
                }
                S11_00_004_01 owner;
                if (step != 0) {
                    owner = S11_00_004_01.this;
                } else {
                    owner = null;
                    value = pending;
                }
                if (Integer.parseInt(value) == 0) {
                    S11_00_004_01.setSelectedIndex(owner, 0);
                    owner = S11_00_004_01.this;
                }
                S11_00_004_01.setPageNumber(owner, 0);
                S11_00_004_01.invokeRefresh(S11_00_004_01.this);
            }
            // Runs for both TRUE and FALSE, so the progress shown in onPreExecute is always
            // hidden.
            S11_00_004_01.this.hideProgress();
            S11_00_004_01.setReportTask(S11_00_004_01.this, null);
        }

        private S11_00_004_01 getOuter() {
            return S11_00_004_01.this;
        }
    }

    /**
     * Posts the session and the reply text with one empty parameter. The response is never read
     * and TRUE is always returned, and both UI callbacks are empty, so sending a reply changes
     * nothing on screen.
     */
    private class RequestTask extends BackgroundTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int seed1;
            HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.seed()) * 4 % seed1 != 0 ? StringDecoder.decode(121, "")
                    : "", 585));
            int seed2 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed2 * 5 % seed2 == 0 ? "" : TextHelper.transform("", 56), -18),
                    SessionStore.getInstance().getSession());
            int seed3 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed3 * 2 % seed3 != 0 ? TextHelper.transform("", 41)
                    : "", 1855), S11_00_004_01.getReplyText(S11_00_004_01.this));
            int seed4 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed4 * 3 % seed4 != 0 ? TextHelper.transform("", 35) : "", 35), "");
            // Executes synchronously; an exception from execute would end doInBackground before
            // the TRUE below.
            request.execute();
            return Boolean.TRUE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
        }
    }

    /**
     * Only the completion step is defined here. On success it refreshes the header, starts the
     * post task and updates the view. On either result it shows the hint when a preference flag is
     * true, and then clears the detail-load slot.
     */
    private class DetailLoadTask extends BackgroundTask<Void, Void, Boolean> {

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                S11_00_004_01 activity = S11_00_004_01.this;
                if (Integer.parseInt("") == 0) {
                    S11_00_004_01.invokeRefreshHeader(activity);
                    activity = S11_00_004_01.this;
                }
                S11_00_004_01.invokePostTask(activity);
                S11_00_004_01.invokeUpdateView(S11_00_004_01.this);
            }

            SharedPreferences prefs = S11_00_004_01.this.getAppPreferences();
            int seed = TextHelper.seed();
            // getBoolean returns true when the key is absent, so the hint is shown until that
            // preference is stored as false.
            if (prefs.getBoolean(TextHelper.transform(seed * 5 % seed == 0 ? ""
                    : TextHelper.transform("", 67), 3), true)) {
                S11_00_004_01.this.showHint();
            }
            // Runs on both results, after the hint check.
            S11_00_004_01.setDetailLoadTask(S11_00_004_01.this, null);

        }

        private S11_00_004_01 getOuter() {
            return S11_00_004_01.this;
        }

        /** Orders items by ascending total. */
        public class ItemComparator implements Comparator<Item> {
            /**
             * Returns -1, 1 or 0 from two comparisons; totals 3 and 5 give -1, and equal totals
             * give 0.
             */
            @Override
            public int compare(Item a, Item b) {
                return a.getTotal() < b.getTotal() ? -1 : (a.getTotal() > b.getTotal() ? 1 : 0);
            }
        }

    }

    /**
     * Sends the session and the last id to the server. A matching status code swaps the like
     * button's image, removes its click listener and shows a confirmation message.
     */
    private class CheckTask extends BackgroundTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_004_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int seed1;
            HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.seed()) * 3 % seed1 == 0 ? "" : TextHelper.transform("", 117), 5),
                    S11_00_004_01.this);
            int seed2 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed2 * 4 % seed2 != 0 ? TextHelper.transform("", 68) : "", 47),
                    SessionStore.getInstance().getSession());
            int seed3 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed3 * 2 % seed3 != 0 ? StringDecoder.decode(54, "") : "", 693),
                    S11_00_004_01.getLastId(S11_00_004_01.this));
            int seed4 = TextHelper.seed();
            request.addParam(TextHelper.transform(seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decode(98, ""), 4), "");
            String status;
            if (Integer.parseInt("") != 0) {
                status = null;
            } else {
                request.execute();
                status = "";
            }
            // Only the status code decides the result; the response body is never read.
            if (status.equals(request.getStatusCode())) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                S11_00_004_01 activity = S11_00_004_01.this;
                String value = "";
                ImageView button;
                String digits;
                int imageRes;
                int step;
                if (Integer.parseInt("") != 0) {
                    button = null;
                    digits = "";
                    imageRes = 1;
                    step = 8;
                } else {
                    button = S11_00_004_01.getLikeButton(activity);
                    imageRes = R.drawable._11_bt_content_1626;
                    step = 12;
                    digits = "";
                }
                S11_00_004_01 target;
                int next;
                if (step != 0) {
                    // The button shows the new drawable only after the server accepts the request.
                    button.setImageResource(imageRes);
                    target = S11_00_004_01.this;
                    next = 0;
                } else {
                    next = step + 5;
                    target = null;
                    value = digits;
                }
                if (Integer.parseInt(value) != 0) {
                    next += 8;
                } else {
                    // With its listener set to null, tapping the button no longer starts the
                    // action.
                    S11_00_004_01.getLikeButton(target).setOnClickListener(null);
                    next += 14;
                }
                BaseScreen screen;
                CheckTask task;
                if (next != 0) {
                    screen = S11_00_004_01.this;
                    task = this;
                } else {
                    screen = null;
                    task = null;
                }
                // The confirmation text comes from the title_dairy_like string resource.
                screen.showMessage(task.getOuter().getString(R.string.title_dairy_like));
            }
            // Progress is hidden and the check task slot cleared on both results, matching the
            // showProgress in onPreExecute.
            S11_00_004_01.this.hideProgress();
            S11_00_004_01.setCheckTask(S11_00_004_01.this, null);
        }

        private S11_00_004_01 getOuter() {
            return S11_00_004_01.this;
        }
    }
}
