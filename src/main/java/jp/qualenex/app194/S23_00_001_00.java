/*
 * Shows a paged, deletable list of entries loaded over HTTP as XML, with a delete-all button, a
 * sort toggle and a help link. onCreate loads the layout, registers the activity as its own delete
 * listener, wires the views and then refreshes. The PagedListActivity overrides fit together this
 * way: createLoader builds each page request, parseItems turns the XML response into Item objects,
 * and createAdapter renders them through ResultAdapter. Parsing updates keyword, headerText and
 * the total count, which other classes reach through the static accessors. Deletes go through
 * runDeleteTask, and resetList clears all paging state before reloading from the first page.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;

import app.data.FeedManager.Item;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.net.ApiRequest;
import app.net.HttpRequest;
import app.net.ApiRequest;

import compat.ColorCompat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 別リスト一覧画面（s23_00_001_00）の表示処理の実装
 *
 */
public class S23_00_001_00 extends PagedListActivity implements PagedListActivity.OnDeleteListener {
    private static final String LOG_TAG = "";
    /** すべて削除 */
    private Button allDeleteButton;
    /** 別リストに移動 */
    private Button neglectListButton;

    /**
     * Read from the response in parseItems and set to the empty string by resetList.
     * isLoadFinished reports true only while it equals the empty string.
     */
    private String keyword;
    /**
     * Read from the launching intent in onInitViews and false when the extra is absent. While
     * false, onKeyDown sends the back key to moveTo instead of the default handling.
     */
    private boolean fromNeglectList = false;

    /**
     * Sent as a request parameter by createLoader and reset to 0 by resetList. Within this class
     * it is otherwise changed only through setCount.
     */
    private int count = 0;

    /** 残件数表示に使うヘッダ文字列 */
    private String headerText = "";

    /** ソートボタン */
    private Button sortButton;
    /** 下部表示レイアウト */
    private LinearLayout bodyLayout;
    /** 残件数表示位置 */
    private TextView remainingCountView;

    /** メッセージで受け取った件数を総件数に反映する */
    Handler totalCountHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Runs on the main looper, so the total count is updated on the UI thread. message.obj
            // is cast to Integer, so a sender passing any other object type gets a
            // ClassCastException.
            S23_00_001_00.this.setTotalCount((Integer) message.obj);
        }
    };
    /**
     * Bound to this activity and the main looper, so its messages are handled on the UI thread.
     */
    Handler messageHandler = new OtherListHandler(this, Looper.getMainLooper());
    /** The same handler, under the name ResultTask sends its result to. */
    Handler workerHandler = messageHandler;

    // 他クラスからのフィールド・メソッドアクセス用
    static Button getSortButton(S23_00_001_00 activity) {
        return activity.sortButton;
    }

    static String getHeaderText(S23_00_001_00 activity) {
        return activity.headerText;
    }

    static int getCount(S23_00_001_00 activity) {
        return activity.count;
    }

    static String getKeyword(S23_00_001_00 activity) {
        return activity.keyword;
    }

    static void setHeaderText(S23_00_001_00 activity, String headerText) {
        activity.headerText = headerText;
    }

    static void setCount(S23_00_001_00 activity, int count) {
        activity.count = count;
    }

    static void setKeyword(S23_00_001_00 activity, String keyword) {
        activity.keyword = keyword;
    }

    static void callResetList(S23_00_001_00 activity) {
        // resetList is private, so other classes use this bridge to trigger a full reload.
        activity.resetList();
    }

    static void callRunDeleteTask(S23_00_001_00 activity, int type, Integer position) {
        // Type and position pass through unchanged. In this class, type 1 comes with a row index
        // from onDelete, and type 2 comes with a null position from the delete-all dialog.
        activity.runDeleteTask(type, position);
    }

    /**
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before any window or view work.
        super.onCreate(savedInstanceState);
        // If the layout cannot be set up, onCreate stops here, so no listeners are wired and no
        // data is requested.
        if (!initLayout(R.layout.s23_00_001_00)) {
            return;
        }

        // Registers this activity for delete callbacks, so getDeleteMessage and onDelete below are
        // the ones the base class uses.
        setOnDeleteListener(this);
        // The views must exist before the refresh, because loading and error display write to
        // remainingCountView and bodyLayout.
        onInitViews();
        onRefreshData();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setTitle(R.string.title_s23_header_neglectList);
        // No divider and a transparent selector leave the look of each row to its own layout. A
        // cache color hint of 0 keeps the list transparent while it scrolls.
        listView.setDividerHeight(0);
        listView.setSelector(R.drawable.transparent);
        listView.setCacheColorHint(0);

        bodyLayout = (LinearLayout)findViewById(R.id.body);
        allDeleteButton = (Button)findViewById(R.id.btnAllDelete);
        neglectListButton = (Button)findViewById(R.id.btnNeglectList);
        allDeleteButton.setOnClickListener(this);
        neglectListButton.setOnClickListener(this);

        // ソートボタン設定
        sortButton = (Button) findViewById(R.id.btnSort);
        // The listener is given the activity so it can reach the sort button and related state
        // through the static accessors.
        sortButton.setOnClickListener(new SortToggleClickListener(this));
        Intent intent = getIntent();
        int seed = TextHelper.seed();
        // Reads the boolean extra that decides whether the back key is handled by onKeyDown or by
        // the default behaviour. It defaults to false.
        fromNeglectList = intent.getBooleanExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 3) : "", 627),false);

        remainingCountView = (TextView) findViewById(R.id.textRemainingNum);
    }


    @Override
    protected void onRefreshData() {
        // Adds nothing to the base refresh. It is kept as the hook that onCreate calls.
        super.onRefreshData();
    }

    @Override
    public boolean supportsPaging() {
        return true;
    }

    public boolean isDeletable() {
        return true;
    }

    public boolean isLoadFinished() {
        // TextUtils.equals treats null safely, so this is false before the first parse (keyword
        // null) and true right after resetList.
        return TextUtils.equals("", keyword);
    }

    @Override
    public HttpRequest createLoader() {
        // Each request carries the current session and the current count. Because count is read at
        // call time, resetList's reset to 0 is what the reload request sends.
        int seed = TextHelper.seed();
        HttpRequest loader = new HttpRequest(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(1, "000000000"), 561));
        seed = TextHelper.seed();
        loader.addParam(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(80, ""), 15), SessionStore.getInstance().getSession());
        seed = TextHelper.seed();
        loader.addParam(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(53, "") : "", 3), String.valueOf(count));
        return loader;
    }

    @Override
    public ArrayList parseItems(InputStream inputStream) {
        // The response is read fully into a string, logged and then parsed as a DOM. keyword and
        // headerText come from the text node under the first element with each tag name. If a tag
        // is missing, item(0) is null and the NullPointerException lands in the catch below, so
        // the page yields no items.
        ArrayList<Item> items = new ArrayList<Item>();
        try {
            String responseXml = XmlUtil.readString(inputStream);
            int seed = StringDecoder.seed();
            Logger.debug(StringDecoder.decode(-29, seed * 3 % seed != 0 ? StringDecoder.decode(112, "") : ""), responseXml);
            Document document = XmlUtil.parse(responseXml);

            seed = StringDecoder.seed();
            keyword = document.getElementsByTagName(StringDecoder.decode(-57, seed * 4 % seed == 0 ? "" : StringDecoder.decode(16, ""))).item(0)
                    .getFirstChild().getNodeValue();
            seed = StringDecoder.seed();
            headerText = document.getElementsByTagName(StringDecoder.decode(-83, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 32))).item(0)
                    .getFirstChild().getNodeValue();
            seed = StringDecoder.seed();
            NodeList nodes = document.getElementsByTagName(StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 14)));
            // Read once per response and used at each item's final text-replacement step.
            boolean prem = SessionStore.loadPremium();
            // Each matching element becomes one Item, with its fields filled from the text of
            // named child elements.
            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element)nodes.item(i);
                Item item = new Item();
                seed = StringDecoder.seed();
                item.setId(XmlUtil.getText(element, StringDecoder.decode(3009, seed * 3 % seed == 0 ? "" : StringDecoder.decode(37, ""))));
                seed = StringDecoder.seed();
                item.setLink(XmlUtil.getText(element, StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 38))));
                seed = StringDecoder.seed();
                item.setDescription(XmlUtil.getText(element, StringDecoder.decode(4, seed * 3 % seed != 0 ? TextHelper.transform("", 96) : "")));
                seed = StringDecoder.seed();
                item.setDate(app.log.TextHelper.replaceMatches(XmlUtil.getText(element, StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : StringDecoder.decode(39, "")))));
                seed = StringDecoder.seed();
                item.setSource(XmlUtil.getText(element, StringDecoder.decode(57, seed * 2 % seed != 0 ? TextHelper.transform("", 20) : "")));
                seed = StringDecoder.seed();
                item.setTitle(XmlUtil.getText(element, StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 36))));
                seed = StringDecoder.seed();
                item.setImage(app.log.TextHelper.replaceMatches(XmlUtil.getText(element, StringDecoder.decode(26, seed * 4 % seed == 0 ? "" : StringDecoder.decode(63, "")))));
                seed = StringDecoder.seed();
                item.setThumbnail(XmlUtil.getText(element, StringDecoder.decode(3, seed * 4 % seed != 0 ? TextHelper.transform("", 86) : "")));
                seed = StringDecoder.seed();
                item.setCategory(XmlUtil.getText(element, StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 76))));
                seed = StringDecoder.seed();
                item.setTags(XmlUtil.getText(element, StringDecoder.decode(82, seed * 2 % seed != 0 ? TextHelper.transform("", 82) : "")));
                seed = StringDecoder.seed();
                item.setGuid(XmlUtil.getText(element, StringDecoder.decode(104, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 3))));
                seed = StringDecoder.seed();
                item.setBody(XmlUtil.getText(element, StringDecoder.decode(5, seed * 2 % seed != 0 ? StringDecoder.decode(88, "") : "")));
                seed = StringDecoder.seed();
                item.setComment(app.log.TextHelper.normalize(XmlUtil.getText(element, StringDecoder.decode(-21, seed * 3 % seed != 0 ? TextHelper.transform("", 78) : ""))));
                seed = StringDecoder.seed();
                item.setNote(XmlUtil.getText(element, StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 41))));
                seed = StringDecoder.seed();
                item.setOwner(XmlUtil.getText(element, StringDecoder.decode(1701, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 40))));
                seed = StringDecoder.seed();
                item.setRegion(XmlUtil.getText(element, StringDecoder.decode(143, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 35))));
                seed = StringDecoder.seed();
                item.setStatus(XmlUtil.getText(element, StringDecoder.decode(-4, seed * 5 % seed == 0 ? "" : StringDecoder.decode(84, ""))));

                seed = StringDecoder.seed();
                // Language is filled only when the checked child has text. Otherwise it is set to
                // the empty string so later steps never see it unset.
                if (!TextUtils.isEmpty(XmlUtil.getText(element, StringDecoder.decode(149, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 96))))) {
                    seed = StringDecoder.seed();
                    item.setLanguage(XmlUtil.getText(element, StringDecoder.decode(-6, seed * 5 % seed == 0 ? "" : StringDecoder.decode(4, ""))));
                } else {
                    item.setLanguage("");
                }
                seed = StringDecoder.seed();
                if (!TextUtils.isEmpty(XmlUtil.getText(element, StringDecoder.decode(-18, seed * 2 % seed != 0 ? TextHelper.transform("", 111) : "")))) {
                    seed = StringDecoder.seed();
                    item.setVersion(app.log.TextHelper.replaceMatches(XmlUtil.getText(element, StringDecoder.decode(155, seed * 4 % seed == 0 ? "" : StringDecoder.decode(9, "")))));
                } else {
                    item.setVersion("");
                }

                seed = StringDecoder.seed();
                // If replaceMatches throws IllegalArgumentException, the total is simply left as
                // the new Item holds it, and parsing continues with the next field.
                if (!TextUtils.isEmpty(XmlUtil.getText(element, StringDecoder.decode(54, seed * 2 % seed != 0 ? StringDecoder.decode(80, "") : "")))) {
                    try{
                        seed = StringDecoder.seed();
                        item.setTotal(app.log.TextHelper.replaceMatches(XmlUtil.getText(element, StringDecoder.decode(-11, seed * 5 % seed != 0 ? TextHelper.transform("", 53) : ""))));
                    } catch (IllegalArgumentException  e){

                    }
                } else {
                    item.setTotal("");
                }
                // Keyword replacement runs on the version and total text of every item, before the
                // optional second pass below.
                item.setVersion(KeywordReplacer.getInstance(this).replaceKeywords(item.getVersion()));
                item.setTotal(KeywordReplacer.getInstance(this).replaceKeywords(item.getTotal()));

                // The second replacement pass runs for non-premium sessions, and also for premium
                // ones when the item's filter flag equals the empty string.
                if (!prem || "".equals(item.getFilterFlag())) {
                    item.setVersion(TextTransformer.getInstance(this).applyAllReplacements(item.getVersion()));
                    item.setTotal(TextTransformer.getInstance(this).applyAllReplacements(item.getTotal()));
                }

                items.add(item);
            }
            // The total is set to the element count of this response alone, not added to earlier
            // pages. It is skipped when parsing throws.
            setTotalCount(nodes.getLength());
        } catch (Exception e) {
            // Any failure is logged, and the items added before it are still returned.
            Logger.error(LOG_TAG, e);
        }
        // scrollOffset counts consecutive empty pages. For example, two empty responses in a row
        // leave it at 2, and the next non-empty page sets it back to 0.
        if (items.size() < 1) {
            scrollOffset += 1;
        } else {
            scrollOffset = 0;
        }
        return items;
    }

    @Override
    public BaseAdapter createAdapter(ArrayList items) {
        // The raw list is assumed to hold Item objects, because ResultAdapter reads each entry as
        // an Item.
        return new ResultAdapter(items, this);
    }

    /**
     * リストビュー生成用
     *
     */
    private class ResultAdapter extends BaseAdapter {
        ArrayList<Item> items;
        Context context;

        private final LayoutInflater inflater;

        private ImageLoader imageLoader;

        public ResultAdapter(ArrayList<Item> objects, Context ctx) {
            // Stores the list reference it is given, so the rows reflect whatever that list holds
            // when getView runs.
            items = objects;
            context = ctx;
            int seed = StringDecoder.seed();
            inflater = (LayoutInflater)ctx.getSystemService(StringDecoder.decode(1443, seed * 4 % seed != 0 ? TextHelper.transform("", 46) : ""));
            // One image loader per adapter serves every row's thumbnail.
            imageLoader = ImageLoaderFactory.create(S23_00_001_00.this);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id changes when earlier rows are removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder holder;
            // A fresh row is inflated only when no recycled view is offered. Its four fixed views
            // are cached in a ViewHolder stored as the view's tag.
            if (convertView == null) {
                view = inflater.inflate(R.layout.s23_00_001_00_row, parent, false);
                final ImageView tumbnail = (ImageView)view.findViewById(R.id.imgThumbnail);
                final TextView dateLabel = (TextView)view.findViewById(R.id.textDate);
                final TextView nickNameLabel = (TextView)view.findViewById(R.id.textNickName);
                final TextView profLabel = (TextView)view.findViewById(R.id.textProf);

                holder = new ViewHolder();
                holder.thumbnail = tumbnail;
                holder.dateView = dateLabel;
                holder.nickNameView = nickNameLabel;
                holder.profView = profLabel;
                view.setTag(holder);
            } else {
                holder = (ViewHolder)view.getTag();
            }
            Item item = items.get(position);

            holder.dateView.setText(item.getDate());
            holder.nickNameView.setText(item.getNickName());

            //ニックネームの色指定
            String strCheck = "";
            // An empty gender string selects the blue nickname color and thumbnail placeholder
            // 0950. Any other value selects pink and placeholder 0951.
            if (strCheck.equals(item.getGender())) {
                holder.nickNameView.setTextColor(ColorCompat.getColor(S23_00_001_00.this,R.color.blue_1089de));
            } else {
                holder.nickNameView.setTextColor(ColorCompat.getColor(S23_00_001_00.this,R.color.pink_list_woman_sex));
            }
            //プロフィールテキスト
            TextView profInfoText = holder.profView ;
            StringBuilder builder = new StringBuilder();
            // The profile line is the unwrapped profile head followed by the profile text.
            builder.append(app.log.TextHelper.unwrapMarker(item.getProfileHead()));
            builder.append("");
            builder.append(item.getProfileText());
            profInfoText.setText(builder.toString());
            //画像
            if (strCheck.equals(item.getGender())) {
                imageLoader.load(item.getImageUrl(), holder.thumbnail,
                        R.drawable._09_04_ot_content_0950);
            } else {
                imageLoader.load(item.getImageUrl(), holder.thumbnail,
                        R.drawable._09_04_ot_content_0951);
            }
            TextView imageCountTextView = (TextView)view.findViewById(R.id.textImageCount);
            // The image-count badge is shown only when the count text is non-empty. Otherwise it
            // is removed from the layout with GONE.
            if (!TextUtils.isEmpty(item.getImageCount()) && !item.getImageCount().equals("")) {
                view.findViewById(R.id.viewImageCount).setVisibility(View.VISIBLE);
                imageCountTextView.setText("" + item.getImageCount());
            } else {
                view.findViewById(R.id.viewImageCount).setVisibility(View.GONE);
            }

            TextView introductionText = (TextView)view.findViewById(R.id.textIntroduction);
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            int seed = TextHelper.seed();
            // Reference text from the catalog. When it matches the version text, the total is
            // shown instead.
            String strConst = catalog.getString(S23_00_001_00.this, TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 97), 4));
            // The version text is used, after stripping, only when three things hold: it is
            // non-empty, it differs from strConst, and isFiltered is true. Every other branch
            // shows the total, or nothing when the total is empty.
            if (!TextUtils.isEmpty(item.getVersion()) && !item.getVersion().equals("")) {
                if (!strConst.equals(item.getVersion())) {
                    if (isFiltered(item.getFilterKey(), item.getFilterText())) {
                        // 除去する文字列の一覧
                        String old[] = new String[6];
                        seed = TextHelper.seed();
                        old[0] = TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 123) : "", 3);
                        seed = TextHelper.seed();
                        old[1] = TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(35, ""), 855);
                        seed = TextHelper.seed();
                        old[2] = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(4, ""), 4);
                        seed = TextHelper.seed();
                        old[3] = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(60, ""), 26);
                        seed = TextHelper.seed();
                        old[4] = TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(23, ""), 51);
                        seed = TextHelper.seed();
                        old[5] = TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 32) : "", 131);
                        List<String> oldList = Arrays.asList(old);
                        String message = item.getVersion();
                        for (String s : oldList) {
                            message = message.replace(s, "");
                        }
                        // Newlines become spaces after the removals so the introduction reads as
                        // one line. The total branches below do the same.
                        message = message.replace("\n", " ");
                        introductionText.setText(message);
                    } else {
                        if (TextUtils.isEmpty(item.getTotal())) {
                            introductionText.setText("");
                        } else {
                            String comment = item.getTotal();
                            comment = comment.replace("\n", " ");
                            introductionText.setText(comment);
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(item.getTotal())) {
                        introductionText.setText("");
                    } else {
                        String comment = item.getTotal();
                        comment = comment.replace("\n", " ");
                        introductionText.setText(comment);
                    }
                }
            } else {
                if (TextUtils.isEmpty(item.getTotal())) {
                    introductionText.setText("");
                } else {
                    String comment = item.getTotal();
                    comment = comment.replace("\n", " ");
                    introductionText.setText(comment);
                }
            }
            // With no introduction text, the background is made INVISIBLE, so it keeps its space
            // and row heights stay uniform. Otherwise its drawable follows the same gender test as
            // above.
            if (TextUtils.isEmpty(introductionText.getText().toString())) {
                view.findViewById(R.id.imgIntroductionBack).setVisibility(View.INVISIBLE);
            } else {
                view.findViewById(R.id.imgIntroductionBack).setVisibility(View.VISIBLE);
                ((ImageView)view.findViewById(R.id.imgIntroductionBack)).setImageResource(item.getGender()
                        .equals("") ? R.drawable.ot_content_3035 : R.drawable.ot_content_3034);
            }
            return view;
        }
    }

    /**
     * リスト項目のホルダ
     *
     */
    private static class ViewHolder {
        /**
         * Filled once when a row is inflated and reused on every later bind of that recycled view.
         */
        ImageView thumbnail;
        TextView dateView;
        TextView nickNameView;
        TextView profView;
    }

    @Override
    public String getDeleteMessage() {
        return getString(R.string.title_s23_delete_confirm);
    }

    @Override
    public void onDelete(int index) {
        // A single-row delete is task type 1, carrying the row index.
        runDeleteTask(1, index);
    }

    /**
     * データ取得 完了時
     */
    @Override
    public void onLoaderReady(HttpRequest loader) {
        // Overrides the loader callback by passing the loader and its result to handleResponse. It
        // is distinct from the private no-argument onLoaderReady, which only shows loading.
        handleResponse(loader, loader.getResult());
    }

    @Override
    public void showErrorMessage() {
        // After the base handling, the remaining-count label is rebuilt around headerText. The
        // body and empty state are then updated, and DelayedLoader is posted to run after the
        // current UI pass.
        super.showErrorMessage();
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        builder.append(StringDecoder.decode(1003, seed * 3 % seed == 0 ? "" : StringDecoder.decode(61, "")));
        builder.append(headerText);
        seed = StringDecoder.seed();
        remainingCountView.setText(builder.append(StringDecoder.decode(817 / 127, seed * 3 % seed == 0 ? "" : StringDecoder.decode(101, ""))).toString());
        updateEmptyView();
        listView.post(new DelayedLoader(this));
    }

    /**
     * データを再取得
     */
    private void resetList() {
        // Every reset step is needed for a clean reload. The page offset goes back to 0, keyword
        // is set to the empty string so isLoadFinished is true, items and the total are cleared,
        // and the header is redrawn. count is set to 0 before loadNextPage so the new request
        // sends 0.
        playSound(R.raw.item_delete);
        pageOffset = 0;
        keyword = "";
        items.clear();
        setTotalCount(0);
        showErrorMessage();
        count = 0;
        loadNextPage();
    }

    /**
     * 表示画面やリスト内容を回復
     */
    private void updateEmptyView() {
        // The empty message replaces the remaining-count text only when the adapter has no rows.
        if (adapter.getCount() <= 0) {
            int seed = TextHelper.seed();
            showEmptyMessage(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(100, "") : "", 2457));
        }
        // The lower body is hidden only when there are no items and the total is 0. For example, a
        // cleared list with a nonzero total still shows it.
        bodyLayout
        .setVisibility((items.isEmpty() && getTotalCount() == 0) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 削除処理を開始
     *
     * @param type 処理タイプ
     * @param position 削除位置(行)
     */
    private void runDeleteTask(int type, Integer position) {
        // The loading indicator is shown before the task starts, so the user sees progress for the
        // whole delete.
        onLoaderReady();
        executeTask(new ResultTask(this, type, position));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // すべて削除
        case R.id.btnAllDelete:
            // Goes through a confirmation dialog, which is skipped entirely when the list is
            // empty.
            showDeleteAllConfirm();
            break;
        // 別リストに移動
        case R.id.btnNeglectList:
            StringBuilder builder = new StringBuilder();
            // The help page address is the API base URL followed by a fixed path.
            builder.append(ApiRequest.getBaseUrl());
            int seed = StringDecoder.seed();
            builder.append(StringDecoder.decode(62, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 46)));
            String url = builder.toString();
            String title = getString(R.string.title_help);
            seed = StringDecoder.seed();
            String backTitle = StringDecoder.decode(-93, seed * 5 % seed != 0 ? StringDecoder.decode(114, "") : "");
            showHelp(url, title, backTitle);
            //アクティビティが開閉する際に、アニメーションを付属させる
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            break;
        default:
            break;
        }
    }

    /**
     * キーダウン
     *
     * @param keyCode キーコード
     * @param event 操作イベント
     * @return true:処理済み
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the screen was not opened with the extra flag, back leads to the my-page screen,
        // and true is returned so the default back handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !fromNeglectList) {
            int seed = TextHelper.seed();
            moveTo(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 80), 931));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * すべて削除（削除確認ダイアログの表示）
     */
    private void showDeleteAllConfirm() {
        // With nothing listed, no dialog appears.
        if (items.isEmpty()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.title_s23_all_delete_confirm));
        builder.setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Confirming starts task type 2 with no row position. Cancel has no listener and
                // only closes the dialog.
                S23_00_001_00.this.runDeleteTask(2, null);
            }
        });
        // Passing a null listener to the negative button means cancelling only closes the dialog
        // and starts no task.
        builder.setNegativeButton(R.string.title_cancel, null);
        builder.show();
    }

    /**
     * 紹介文から文字列を除去する対象かどうかの判定.
     *
     * @param nk 判定キー
     * @param profile 判定テキスト
     * @return true：除去対象
     */
    public boolean isFiltered(String nk, String profile) {
        int seed = StringDecoder.seed();
        // A key equal to the first value always yields false, whatever the profile is.
        if (StringDecoder.decode(5, seed * 4 % seed != 0 ? TextHelper.transform("", 16) : "").equals(nk)) {
            return false;
        }
        seed = StringDecoder.seed();
        // For other keys the result is true unless the key equals the second value, in which case
        // it is true only when the profile is the empty string.
        return !StringDecoder.decode(1769, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 34)).equals(nk) || "".equals(profile);
    }

    @Override
    public boolean isLongPressEnabled() {
        // Long press follows deletability, which is always true here.
        return isDeletable();
    }

    /**
     * 削除を始める前に、処理中の表示を出します。
     */
    private void onLoaderReady() {
        showLoading();
    }

    /**
     * 一覧が空のとき、残件数の位置に知らせる文を出します。
     */
    private void showEmptyMessage(String message) {
        // Overwrites the remaining-count text that showErrorMessage wrote.
        remainingCountView.setText(message);
    }

    /**
     * マイページへ戻り、指定の画面を開かせます(この画面は閉じます)。
     */
    private void moveTo(String screen) {
        Intent intent = new Intent(this, S13_00_001_00.class);
        // CLEAR_TOP brings an existing S13_00_001_00 forward and removes the activities above it,
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int seed = TextHelper.seed();
        // The target screen travels as an extra. finish then removes this screen so back does not
        // return to it.
        intent.putExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 21), 88), screen);
        startActivity(intent);
        finish();
    }
}
