/*
 * Shows a paged ranking list of diary entries that can be filtered by ranking category, period,
 * period detail and gender. On create it finds the four filter buttons and reads launch extras to
 * set the starting gender and period, then asks for data. createLoader builds each request from
 * the period, ranking and sex fields. parseItems turns each XML response into RankingItem rows,
 * which RankingAdapter draws. Each filter button opens an AlertDialog built from option arrays,
 * and the package-level static accessors let other classes read those fields and call the private
 * setters. setPeriod also resets the ranking through setRanking, so a period must be set before
 * any ranking choice is applied.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.FeedManager;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.KeywordReplacer;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import compat.ColorCompat;

/**
 * ランキング一覧
 */
public class S09_07_011_00 extends RankingListFragment {

    /************************************************************/
    /* 定数 */
    /************************************************************/

    /*
     * デバッグ用
     */
    private static final String logTag3 = "";

    /************************************************************/
    /* フィールド */
    /************************************************************/

    /**
     * 画像ローダ。
     */
    private ImageLoader imageLoader;

    /**
     * ユーザID
     */
    private String userId;

    /**
     * ランキングボタン
     */
    private Button rankingButton;

    /**
     * 性別ボタン
     */
    private Button sexButton;

    /**
     * 期間ボタン
     */
    private Button periodButton;

    /**
     * 期間詳細ボタン
     */
    private Button periodDetailButton;

    /**
     * リクエストパラメータ.ランキング
     */
    private String ranking;

    /**
     * リクエストパラメータ.性別
     */
    private String sex;

    /**
     * リクエストパラメータ.期間
     */
    private String period;

    /**
     * ランキングタイトル
     */
    private String rankingTitle;

    /************************************************************************/
    /* パブリック・メソッド */
    /************************************************************************/

    /**
     * 画面を作成する。
     * 
     * @param savedInstanceState
     *            インスタンス保存用オブジェクト。
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // super -> 共通処理
        super.onCreate(savedInstanceState);
        // Views are set up and data is loaded only when initContentView reports success.
        // onInitViews must run before onRefreshData because it sets period, ranking and sex, which
        // createLoader puts into the request.
        if (initContentView(R.layout.s09_07_011_00)) {
            // 画面セットアップ。
            this.onInitViews();
            // データ読込。
            this.onRefreshData();
        }
    }

    /**
     * クリックイベントハンドラ。
     * 
     * @param view
     *            押されたボタン。
     */
    @Override
    public void onClick(final View view) {
        // Each of the four buttons registers this activity as its click listener in onInitViews,
        // so one switch on the view id routes them all; other ids are ignored.
        switch (view.getId()) {
        case R.id.btnRanking:
            // ランキング選択ダイアログを表示。
            this.showRankingDialog();
            break;
        case R.id.btnPeriod:
            // 期間選択ダイアログを表示。
            this.showPeriodDialog();
            break;
        case R.id.btnPeriodDetail:
            // 期間詳細選択ダイアログを表示。
            if (!this.period.equals("")) {
                // The period-detail options are built from the current period, so this dialog
                // opens only when a non-empty period is set; otherwise the click does nothing.
                this.showPeriodDetailDialog();
            }
            break;
        case R.id.btnSex:
            // 性別選択ダイアログを表示。
            this.showSexDialog();
            break;
        default:
            break;
        }
    }

    /**
     * データの読み込み。
     */
    @Override
    protected void onRefreshData() {
        // Adds nothing to the superclass load; the override only keeps the call point in this
        // class.
        super.onRefreshData();
    }

    /**
     * 画面初期化。
     */
    @Override
    protected void onInitViews() {
        // Superclass setup runs first; listView, used later by setupListListener, is not declared
        // in this class.
        super.onInitViews();
        // タイトルを設定。
        this.setTitle(R.string.title_ranking_caption);
        // ランキングボタンオブジェクトを取得。
        this.rankingButton = (Button) this.findViewById(R.id.btnRanking);
        // 性別ボタンオブジェクトを取得。
        this.sexButton = (Button) this.findViewById(R.id.btnSex);
        // 期間ボタンオブジェクトを取得。
        this.periodButton = (Button) this.findViewById(R.id.btnPeriod);
        // 期間詳細ボタンオブジェクトを取得。
        this.periodDetailButton = (Button) this
                .findViewById(R.id.btnPeriodDetail);
        // ランキングボタン押下時のイベントを設定。
        this.rankingButton.setOnClickListener(this);
        // 性別ボタン押下時のイベントを設定。
        this.sexButton.setOnClickListener(this);
        // 期間ボタン押下時のイベントを設定。
        this.periodButton.setOnClickListener(this);
        // 期間詳細ボタン押下時のイベントを設定。
        this.periodDetailButton.setOnClickListener(this);
        // 起動パラメータを取得。
        Intent intent = this.getIntent();
        // The period extra is read here but applied only at the end through selectPeriod, after
        // the buttons have been found, because setPeriod writes button labels.
        String period = intent.getStringExtra(StringDecoder.decode(1575, ""));
        // 画像ローダを作成。
        this.imageLoader = ImageLoaderFactory.create(this);
        // 地域名を取得。
        this.loadRegionNames();
        // カテゴリ名を取得。
        this.loadCategoryNames();
        // IntentからユーザID、性別を取得
        this.loadFromIntent();
        // 期間を選択
        this.selectPeriod(period);
        // リストのリスナを設定
        this.setupListListener();
    }

    /**
     * 一覧を選択した場合の処理を設定する
     */
    private void setupListListener() {
        // キャッシュを無効にする
        this.listView.setScrollingCacheEnabled(false);
        // 一覧の選択時の処理を設定する
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The clicked row comes from listView.getItemAtPosition, so it is the RankingItem that
            // the adapter holds at that position.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // 項目を取得。
                RankingItem rankingItem = (RankingItem) S09_07_011_00.this.listView
                        .getItemAtPosition(position);
                // Which screen opens depends on whether the row's memberId equals the session
                // channel.
                Intent intent;
                // The row's own memberId is the receiver of equals, so the comparison needs a
                // non-null memberId from the parsed XML.
                if (rankingItem.memberId.equals(SessionStore.getInstance()
                        .getChannel())) {
                    // 自分の場合
                    intent = new Intent(S09_07_011_00.this,
                            S09_01_004_01.class);
                    // 日記ID
                    intent.putExtra(TextHelper.transform("", -64),
                            rankingItem.diaryId);
                } else {
                    // 他人の場合
                    intent = new Intent(S09_07_011_00.this,
                            S11_00_004_01.class);
                    // 日記ID
                    intent.putExtra(TextHelper.transform("", 139),
                            rankingItem.diaryId);
                    // ユーザID
                    intent.putExtra(TextHelper.transform("", 1275),
                            rankingItem.memberId);
                    // Only the other-user screen gets this extra boolean, set to true, next to the
                    // diary id and member id.
                    intent.putExtra(TextHelper.transform("", 5), true);
                }
                // Started from the activity itself; this screen stays open underneath.
                S09_07_011_00.this.startActivity(intent);
            }
        });
    }

    /**
     * 引数からユーザID、性別を設定する
     */
    private void loadFromIntent() {
        // ログイン判定
        if ("".equals(SessionStore.getInstance().loadPushId())) {
            // Both branches store an empty string, so userId starts empty whatever loadPushId
            // returns.
            this.userId = "";
        } else {
            this.userId = "";
        }
        // 性別とユーザIDを引数(Intent)から取得
        Intent intent = this.getIntent();
        // This extra's value is not read further; only whether it is present decides if the next
        // check runs.
        String sexCheckDummy = intent.getStringExtra(TextHelper.transform(
                "", 935));
        if (sexCheckDummy != null) {
            // userId is replaced from a third extra only when the extra checked above is present
            // and a second extra equals the fixed transformed value; in every other case it stays
            // empty.
            if (TextHelper.transform("", 3).equals(
                    this.getIntent().getStringExtra(TextHelper.transform(
                            "", 1)))) {
                // ユーザID保持
                this.userId = this.getIntent().getStringExtra(
                        TextHelper.transform("", 2107));
            }
        }
        // 性別ランキングタイトル
        this.rankingTitle = this.getGenderTitle(this.userId);
        // userId is passed as the sex value, so the request's gender parameter starts as that
        // string, and the button shows the title getGenderTitle gave for it.
        this.setSex(this.userId, this.rankingTitle);
    }

    /**
     * 一覧を生成する。
     * 
     * @param items
     *            項目リスト。
     * @return リストアダプタ。
     */
    @Override
    public BaseAdapter createAdapter(final ArrayList items) {
        // リストアダプタを生成。
        return new RankingAdapter(items, this);
    }

    /**
     * リクエストを生成する。
     * 
     * @return リクエスト。
     */
    @Override
    public HttpRequest createLoader() {
        // The page size of 20 is set each time a request is created, before the request object is
        // built.
        this.pageSize = 20;
        // リクエストを生成。
        HttpRequest request = new HttpRequest(TextHelper.transform("", -70),
                this);
        // セッションID。
        request.addParam(TextHelper.transform("", 190),
                SessionStore.getInstance().getSession());
        // This parameter is always sent with an empty value, unlike the three filter parameters
        // below.
        request.addParam(TextHelper.transform("", 87), "");
        // 期間
        request.addParam(TextHelper.transform("", 58), period);
        // ランキング
        request.addParam(TextHelper.transform("", 28), ranking);
        // 性別
        request.addParam(TextHelper.transform("", 1683), sex);
        // The request carries the session id, the fixed empty parameter and the current period,
        // ranking and sex, read from the fields at the moment this method is called.
        return request;
    }

    /**
     * XMLからリストを取得する。
     * 
     * @param stream
     *            対象ファイルのストリーム。
     * @return リスト。
     */
    @Override
    public ArrayList<RankingItem> parseItems(final InputStream stream) {
        // リストを生成。
        ArrayList<RankingItem> items = new ArrayList<RankingItem>();
        // Any exception from reading, parsing or the Element cast is logged and the list built so
        // far is returned. For example, if the fifth element fails, the first four items are still
        // returned.
        try {
            // 入力ストリームからXML文字列を読み込む。
            String xml = XmlUtil.readAll(stream);
            // The whole raw XML response is written to the debug log before parsing.
            Logger.debug(TextHelper.transform("", 19), xml);
            // XMLをパースし、DOM形式のドキュメントオブジェクトを生成する。
            Document xmlDoc = XmlUtil.parse(xml);
            // 該当タグのリストを取得する。
            NodeList nlist = xmlDoc.getElementsByTagName(TextHelper.transform(
                    "", 71));
            FeedManager.getInstance();
            // Each element with the matching tag becomes at most one item, in document order; an
            // element with no child nodes is skipped without adding anything.
            for (int i = 0; i < nlist.getLength(); i++) {
                // 各データの要素を取得する。
                Element element = (Element) nlist.item(i);
                // データの子ノードがnullではないことを確認する。
                if (element.getFirstChild() != null) {
                    // Every field is read as a raw string through XmlUtil.getValue with a
                    // transformed tag key; numbers such as rank and counts stay strings and are
                    // formatted later in getView.
                    RankingItem item = new RankingItem();
                    // 順位。
                    item.rank = XmlUtil.getValue(element,
                            TextHelper.transform("", 4));
                    // アクセス数。
                    item.viewNum = XmlUtil.getValue(element,
                            TextHelper.transform("", 119));
                    // 日記ID。
                    item.diaryId = XmlUtil.getValue(element,
                            TextHelper.transform("", 66));
                    // タイトル。
                    item.title = app.log.TextHelper.replaceMatches(XmlUtil.getValue(
                            element, TextHelper.transform("", 120)));
                    // The title is cleaned in two passes: first through replaceMatches, then
                    // through the keyword replacer bound to this activity.
                    item.title = KeywordReplacer.getInstance(this)
                            .replaceKeywords(item.title);
                    // 画像数。
                    item.imageNum = XmlUtil.getValue(element,
                            TextHelper.transform("", 3));
                    // コメント数。
                    item.commentNum = XmlUtil.getValue(element,
                            TextHelper.transform("", 5));
                    // ユーザID。
                    item.memberId = XmlUtil.getValue(element,
                            TextHelper.transform("", 5));
                    // The status code is stored on the item but not shown by RankingAdapter.
                    item.statusCode = XmlUtil.getValue(element,
                            TextHelper.transform("", 108));
                    // 性別。
                    item.sex = XmlUtil.getValue(element,
                            TextHelper.transform("", 1829));
                    // ニックネーム。
                    item.nickName = app.log.TextHelper.replaceMatches(XmlUtil
                            .getValue(element, TextHelper.transform("", 16)));
                    // 年齢。
                    item.age = XmlUtil.getValue(element,
                            TextHelper.transform("", 92));
                    // カテゴリコード。
                    item.categoryCode = XmlUtil.getValue(element,
                            TextHelper.transform("", 987));
                    // The category name is looked up from the code just read, so the code must be
                    // assigned before this line.
                    item.categoryName = this.getCategoryName(item.categoryCode);
                    // 地域コード。
                    item.regionCode = XmlUtil.getValue(element,
                            TextHelper.transform("", 6));
                    // The region name is shown only in getView's debug log, not in the row.
                    item.regionName = this.getRegionName(item.regionCode);
                    // 都道府県コード。
                    item.cityCode = XmlUtil.getValue(element,
                            TextHelper.transform("", 6));
                    // The city name comes from the same getRegionName lookup as the region, using
                    // the separately read city code; this is the text the row shows.
                    item.city = this.getRegionName(item.cityCode);
                    // 更新日。
                    item.date = this.convertDate(XmlUtil.getValue(element,
                            TextHelper.transform("", 5)));
                    // 画像URL。
                    item.imageUrl = XmlUtil.getValue(element,
                            TextHelper.transform("", -21));
                    // 新規登録判定。
                    item.newUserFlag = XmlUtil.getValue(element,
                            TextHelper.transform("", 5));
                    // リストに追加。
                    items.add(item);
                }
            }
        } catch (Exception ex) {
            // 例外発生時、ログ出力のみ。
            Logger.error(logTag3, ex);
        }
        // An empty list comes back when the tag matches nothing or the stream fails before the
        // first element.
        return items;
    }

    /**
     * 長押しを有効にするか。
     * 
     * @return false
     */
    @Override
    public boolean isLongPressEnabled() {
        // Rows react only to a plain tap, handled by the listener from setupListListener.
        return false;
    }

    /**
     * ページング処理
     * 
     * @return true:ページング処理あり
     */
    @Override
    public boolean supportsPaging() {
        // Paging is on, so pages of pageSize 20 from createLoader are requested as the list grows.
        return true;
    }

    /**
     * ランキング選択ダイアログを表示。
     */
    public void showRankingDialog() {
        // The ranking choices come from buildCategoryOptions, and the index the dialog reports
        // refers to the same choices array given to the adapter.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // カテゴリリストのオブジェクト配列を取得。
        final FilterOption[] choices = this.buildCategoryOptions();
        // カテゴリリスト用アダプタを生成。
        ArrayAdapter<FilterOption> adapter = new ArrayAdapter<FilterOption>(
                this, R.layout.simple_spinner_item3, choices);
        dialog.setTitle(getString(R.string.title_ranking_select));
        // アダプタを設定。
        dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped position in choices, so value is that option's filter code.
                String value = choices[which].value;
                // Only an option with an empty value does anything beyond closing the dialog: it
                // opens S09_07_002_00, passing userId, and closes this screen.
                if (value.equals("")) {
                    Intent intent = new Intent(
                            S09_07_011_00.this,
                            S09_07_002_00.class);
                    intent.putExtra(StringDecoder.decode(4, ""), userId);
                    S09_07_011_00.this.startActivity(intent);
                    // finish removes this list so that going back from the new screen skips it.
                    S09_07_011_00.this.finish();
                } else if (value.equals("")) {
                }
                // ダイアログを閉じる
                dialog.dismiss();
            }
        });
        // ダイアログを表示。
        dialog.show();
    }

    /**
     * 期間選択ダイアログを表示。
     */
    private void showPeriodDialog() {
        // Period choices come from buildPeriodOptions; SecondOptionListener gets this activity and
        // the same choices array, so it can map the tapped index back to an option.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // 期間リストのオブジェクト配列を取得。
        final FilterOption[] choices = this.buildPeriodOptions();
        // 期間リスト用アダプタを生成。
        ArrayAdapter<FilterOption> adapter = new ArrayAdapter<FilterOption>(
                this, R.layout.simple_spinner_item3, choices);
        dialog.setTitle(getString(R.string.title_ranking_search_setting));
        // アダプタを設定。
        dialog.setAdapter(adapter, new SecondOptionListener(this, choices));
        // ダイアログを表示。
        dialog.show();
    }

    /**
     * 期間詳細選択ダイアログを表示。
     */
    private void showPeriodDetailDialog() {
        // The detail options depend on the current period field, which is why onClick opens this
        // only for a non-empty period.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // 期間詳細リストのオブジェクト配列を取得。
        FilterOption choices[] = this.buildPeriodAgoOptions(this.period);
        // 期間詳細リスト用アダプタを生成。
        ArrayAdapter<FilterOption> adapter = new ArrayAdapter<FilterOption>(
                this, R.layout.simple_spinner_item3, choices);
        // Uses the same title string as the period and gender dialogs; only the ranking dialog has
        // its own title.
        dialog.setTitle(getString(R.string.title_ranking_search_setting));
        // アダプタを設定。
        dialog.setAdapter(adapter, new ThirdOptionListener(this, choices));
        // ダイアログを表示。
        dialog.show();
    }

    /**
     * 性別選択ダイアログを表示。
     */
    private void showSexDialog() {
        // Gender choices come from buildGenderOptions and go, with this activity, to
        // FirstOptionListener.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // 性別リストのオブジェクト配列を取得。
        FilterOption choices[] = this.buildGenderOptions();
        // 性別リスト用アダプタを生成。
        ArrayAdapter<FilterOption> adapter = new ArrayAdapter<FilterOption>(
                this, R.layout.simple_spinner_item3, choices);
        dialog.setTitle(getString(R.string.title_ranking_search_setting));
        // アダプタを設定。
        dialog.setAdapter(adapter, new FirstOptionListener(this, choices));
        // ダイアログを表示。
        dialog.show();
    }

    /**
     * This and the following static methods give classes in the package read access to private
     * fields and a route to the private setters.
     */
    static String getPeriod(S09_07_011_00 activity) {
        return activity.period;
    }

    static String getRanking(S09_07_011_00 activity) {
        return activity.ranking;
    }

    static String getSex(S09_07_011_00 activity) {
        return activity.sex;
    }

    static ImageLoader getImageLoader(S09_07_011_00 activity) {
        return activity.imageLoader;
    }

    static String getUserId(S09_07_011_00 activity) {
        return activity.userId;
    }

    /**
     * Same effect as setPeriodAndLabel: stores the period, updates its button and resets the
     * ranking to that period's default detail.
     */
    static void applyPeriod(S09_07_011_00 activity, String period,
            String label) {
        activity.setPeriod(period, label);
    }

    /**
     * Same effect as setRankingAndLabel.
     */
    static void applyRanking(S09_07_011_00 activity, String ranking,
            String label) {
        activity.setRanking(ranking, label);
    }

    /**
     * Same effect as applySex: stores the value and writes the label on the gender button.
     */
    static void setSexAndLabel(S09_07_011_00 activity, String sex, String label) {
        activity.setSex(sex, label);
    }

    static void setPeriodAndLabel(S09_07_011_00 activity, String period, String label) {
        activity.setPeriod(period, label);
    }

    static void setRankingAndLabel(S09_07_011_00 activity, String ranking, String label) {
        activity.setRanking(ranking, label);
    }

    /**
     * 条件を変えたあと、一覧を初めから読み直せるようにします(件数と続きの有無を戻し、先頭を表示)。
     */
    void refreshList() {
        // Starts no load itself; setting hasMoreData back to true lets paging continue from the
        // first page once the next load runs.
        setTotalCount(0);
        hasMoreData = true;
        listView.setSelection(0);
    }

    static void applySex(S09_07_011_00 activity, String sex, String label) {
        activity.setSex(sex, label);
    }

    /**
     * ランキングを設定。
     * 
     * @param ranking
     *            ランキング。
     * @param label
     *            ランキング名。
     */
    private void setRanking(String ranking, String label) {
        // The ranking label goes onto the period-detail button; the ranking button's text is never
        // changed in this class.
        this.ranking = ranking;
        this.periodDetailButton.setText(label);
    }

    /**
     * 期間を設定。
     * 
     * @param period
     *            期間。
     * @param label
     *            期間名。
     */
    private void setPeriod(String period, String label) {
        // The period is stored before the detail default is built, and createLoader later reads it
        // from this field.
        this.period = period;
        this.periodButton.setText(label);
        // 期間詳細デフォルト選択値の設定。
        FilterOption option = this.buildPeriodAgoOption(period);
        // Changing the period always replaces ranking with the default detail option built for
        // that period, so any earlier ranking choice is dropped.
        this.setRanking(option.value, option.label);
    }

    /**
     * 期間を選択。
     * 
     * @param period
     *            期間。
     */
    private void selectPeriod(String period) {
        // The button label is derived from the period code itself, for example the period taken
        // from the launch extra in onInitViews.
        this.setPeriod(period, this.getPeriodTitle(period));
    }

    /**
     * 性別を設定。
     * 
     * @param sex
     *            性別。
     * @param label
     *            性別名。
     */
    private void setSex(String sex, String label) {
        // Only the stored value and the gender button text change; nothing reloads here.
        this.sex = sex;
        this.sexButton.setText(label);
    }

    /************************************************************************/
    /* プライベート・メソッド */
    /************************************************************************/

    private String convertDate(final String input) {
        // 返却値を生成。
        String output = null;
        // Both formats are built on every call from transformed patterns. Only a ParseException is
        // caught: it is logged and null is returned in place of the date text.
        try {
            // 書式設定を作成。
            DateFormat inputFormat = new SimpleDateFormat(TextHelper.transform(
                    "", 164));
            DateFormat outputFormat = new SimpleDateFormat(
                    TextHelper.transform("", 1599));
            // 指定された時刻文字列をパース。
            Date date = inputFormat.parse(input);
            // 描画用文字列を生成。
            output = outputFormat.format(date);
        } catch (ParseException ex) {
            // 例外発生時、ログ出力のみ。
            Logger.error(logTag3, ex);
        }
        // Returns the reformatted date, or null when parsing failed.
        return output;
    }

    /**
     * ランキング項目
     */
    private static class RankingItem {
        /**
         * 順位
         */
        String rank;
        /**
         * アクセス数
         */
        String viewNum;
        /**
         * 日記ID
         */
        String diaryId;
        /**
         * タイトル
         */
        String title;
        /**
         * 画像数
         */
        String imageNum;
        /**
         * コメント数
         */
        String commentNum;
        /**
         * ユーザID
         */
        String memberId;
        /**
         * ステータス
         */
        String statusCode;
        /**
         * 性別
         */
        String sex;
        /**
         * ニックネーム
         */
        String nickName;
        /**
         * 年齢
         */
        String age;
        /**
         * 住んでるところ
         */
        String city;
        /**
         * 地域コード
         */
        String regionCode;
        /**
         * 地域名
         */
        String regionName;
        /**
         * カテゴリ
         */
        String categoryCode;
        /**
         * カテゴリ名
         */
        String categoryName;
        /**
         * 都道府県コード
         */
        String cityCode;
        /**
         * 更新日
         */
        String date;
        /**
         * 画像URL
         */
        String imageUrl;
        /**
         * ステルス設定有無
         */
        boolean isNeglected;
        /**
         * 新規登録判定
         */
        String newUserFlag;
    }

    /**
     * リストアダプタ。
     */
    private class RankingAdapter extends BaseAdapter {
        // スタイル0：通常(ステルス設定なし)
        private static final int TYPE_NORMAL = 0;
        // スタイル1：ステルス設定有
        private static final int TYPE_NEGLECT = 1;
        // コンテキスト。
        Context context;
        // リスト。
        ArrayList<RankingItem> items;
        // レイアウト展開クラス。
        LayoutInflater inflater;

        /**
         * 構築子。
         * 
         * @param items
         *            項目リスト。
         * @param context
         *            コンテキスト。
         */
        public RankingAdapter(ArrayList<RankingItem> items, Context context) {
            // The adapter keeps the given list itself, so items added to that list show up after
            // the adapter is notified of the change.
            this.items = items;
            this.context = context;
            this.inflater = (LayoutInflater) context
                    .getSystemService(TextHelper.transform("", 385));
        }

        /**
         * 項目数を取得する。
         * 
         * @return 項目数。
         */
        @Override
        public int getCount() {
            // The count is the list size, so an empty parse result shows an empty list.
            return this.items.size();
        }

        /**
         * 項目を取得する。
         * 
         * @param index
         *            項目インデックス。
         * @return 項目。
         */
        @Override
        public Object getItem(int index) {
            // Returns the RankingItem at that index; the item click listener casts the result back
            // to RankingItem.
            return this.items.get(index);
        }

        /**
         * 項目IDを取得する。
         * 
         * @param resId
         *            項目インデックス。
         * @return 項目ID。
         */
        @Override
        public long getItemId(int resId) {
            // The item id is simply the position.
            return resId;
        }

        /**
         * 項目タイプを取得する。
         * 
         * @param position
         *            位置。
         * @return タイプ。
         */
        @Override
        public int getItemViewType(int position) {
            // 項目を取得。
            RankingItem item = this.items.get(position);
            // ステルス設定有であるか？
            if (item.isNeglected) {
                // ステルス設定有
                return RankingAdapter.TYPE_NEGLECT;
            } else {
                // ステルス設定無
                return RankingAdapter.TYPE_NORMAL;
            }
        }

        /**
         * タイプ数を取得する。
         * 
         * @return タイプ数。
         */
        @Override
        public int getViewTypeCount() {
            // Two view types, one per constant, so the list recycles a convertView only into a row
            // of the same type. A plain neglect row never reaches the holder lookup below.
            return 2;
        }

        /**
         * 項目ビューを取得する。
         * 
         * @param position
         *            位置。
         * @param convertView
         *            リサイクルビュー。
         * @param parent
         *            親ビュー。
         * @return 項目ビュー。
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 返却値を生成。
            View row = null;
            // タイプを取得。
            int type = this.getItemViewType(position);
            // parseItems does not assign isNeglected, so items built there keep the default false
            // and take the normal branch. A neglect row is inflated once and reused unchanged,
            // with no data bound to it.
            if (type == TYPE_NEGLECT) {
                // ステルス設定有の場合
                if (convertView == null) {
                    // 一覧の各項目のビューを生成。
                    row = this.inflater.inflate(
                            R.layout.s09_07_011_00_row_neglect, parent, false);
                } else {
                    // A recycled neglect row is returned as it is, because its layout has no
                    // per-item fields to update.
                    row = convertView;
                }
            } else {
                // The holder caches the child views, so findViewById runs only when a normal row
                // is first inflated.
                ViewHolder holder;
                // A null convertView means no recycled row of this type is available, so a new row
                // is inflated and its children looked up.
                if (convertView == null) {
                    // 一覧の各項目のビューを生成。
                    row = this.inflater.inflate(R.layout.s09_07_011_00_row,
                            parent, false);

                    TextView rankView = (TextView) row
                            .findViewById(R.id.textRank);
                    ImageView thumbnailView = (ImageView) row
                            .findViewById(R.id.imgThumbnail);
                    ImageView sexIconView = (ImageView) row
                            .findViewById(R.id.imgSex);
                    TextView dateView = (TextView) row
                            .findViewById(R.id.textDate);
                    TextView titleView = (TextView) row
                            .findViewById(R.id.textDiaryTitle);
                    TextView imageNumView = (TextView) row
                            .findViewById(R.id.textImageNum);
                    TextView commentNumView = (TextView) row
                            .findViewById(R.id.textCommentNum);
                    TextView viewNumView = (TextView) row
                            .findViewById(R.id.textViewNum);
                    TextView cityView = (TextView) row
                            .findViewById(R.id.textCity);
                    TextView nickNameView = (TextView) row
                            .findViewById(R.id.textNickName);
                    TextView ageView = (TextView) row
                            .findViewById(R.id.textAge);
                    ImageView newUserIconView = (ImageView) row
                            .findViewById(R.id.imgNewUser);
                    holder = new ViewHolder();
                    holder.rankView = rankView;
                    holder.thumbnailView = thumbnailView;
                    holder.sexIconView = sexIconView;
                    holder.dateView = dateView;
                    holder.titleView = titleView;
                    holder.imageNumView = imageNumView;
                    holder.commentNumView = commentNumView;
                    holder.viewNumView = viewNumView;
                    holder.cityView = cityView;
                    holder.nickNameView = nickNameView;
                    holder.ageView = ageView;
                    holder.newUserIconView = newUserIconView;
                    // The holder is stored as the row's tag so that a recycled row can get it back
                    // through getTag.
                    row.setTag(holder);
                } else {
                    row = convertView;
                    // The tag is always a ViewHolder here because only normal rows set one, and
                    // the type count keeps neglect rows apart.
                    holder = (ViewHolder) convertView.getTag();
                }
                // 項目を取得。
                RankingItem item = this.items.get(position);
                // 順位。
                holder.rankView.setText(this.context.getString(
                        R.string.title_ranking_rank_format, item.rank));
                // 更新日を設定。
                holder.dateView.setText(item.date);

                // 性別によってタイトルの色を切り替える
                if (item.sex.equals("")) {
                    // A blue title is used when sex is the empty string, and pink otherwise; the
                    // sex icon and the thumbnail placeholder below use the same split.
                    holder.titleView.setTextColor(ColorCompat.getColor(
                            context, R.color.blue_diary_title));
                } else {
                    holder.titleView.setTextColor(ColorCompat.getColor(
                            context, R.color.pink_list_woman_sex));
                }

                holder.titleView.setText(item.title);

                // 画像数
                holder.imageNumView.setVisibility(View.VISIBLE);
                // Visibility is reset to VISIBLE first because a recycled row may have been
                // hidden. For example, imageNum "3" shows the formatted count, while an empty
                // string hides it.
                if (!"".equals(item.imageNum)) {
                    holder.imageNumView.setText(this.context.getString(
                            R.string.title_ranking_image_num_format,
                            item.imageNum));
                } else {
                    // 画像数無い場合は非表示
                    holder.imageNumView.setVisibility(View.GONE);
                }

                // コメント数
                holder.commentNumView.setVisibility(View.VISIBLE);
                // Works like the image count: an empty commentNum hides its label after it was
                // first made visible.
                if (!"".equals(item.commentNum)) {
                    holder.commentNumView.setText(this.context.getString(
                            R.string.title_ranking_comment_num_format,
                            item.commentNum));
                } else {
                    // コメント数無い場合は非表示
                    holder.commentNumView.setVisibility(View.GONE);
                }

                // The shared container is hidden only when both counts are empty. For example,
                // imageNum "3" with an empty commentNum keeps the container visible, with only the
                // comment label hidden.
                if ("".equals(item.imageNum)
                        && "".equals(item.commentNum)) {
                    // 画像数とコメント数が両方ない場合は非表示
                    row.findViewById(R.id.layout_view_count).setVisibility(
                            View.GONE);
                } else {
                    row.findViewById(R.id.layout_view_count).setVisibility(
                            View.VISIBLE);
                }

                // アクセス数
                holder.viewNumView.setText(this.context.getString(
                        R.string.title_ranking_view_num_format, item.viewNum));

                // The row shows the city name resolved in parseItems; the region name is only
                // logged on the next line.
                holder.cityView.setText(item.city);
                Logger.debug(StringDecoder.decode(129, ""), item.regionName);
                holder.nickNameView.setText(item.nickName);
                // 性別アイコンを設定
                int sexImg;
                if ("".equals(item.sex)) {
                    // The icon is picked by the same empty-sex test as the title color, and the
                    // drawable is loaded through ColorCompat.
                    sexImg = R.drawable.common_ic_content_1124;
                } else {
                    sexImg = R.drawable.common_ic_content_1123;
                }
                Drawable icon = ColorCompat.getDrawable(S09_07_011_00.this,
                        sexImg);
                holder.sexIconView.setImageDrawable(icon);

                // 新規登録アイコン
                if (item.newUserFlag.equals("")) {
                    // The new-user icon shows when the flag is an empty string and is hidden for
                    // any other value.
                    holder.newUserIconView.setVisibility(View.VISIBLE);
                } else {
                    holder.newUserIconView.setVisibility(View.GONE);
                }
                // Only the viewer's own rows, where memberId equals the session channel, get the
                // formatted age; other rows show the age after unwrapMarker.
                if (SessionStore.getInstance().getChannel()
                        .equals(item.memberId)) {
                    holder.ageView.setText(this.context.getString(
                            R.string.title_ranking_age_format, item.age));
                } else {
                    String age = app.log.TextHelper.unwrapMarker(item.age);
                    holder.ageView.setText(age);
                }
                // サムネイルを表示
                if ("".equals(item.sex)) {
                    // The image loader gets the URL, the target view and a placeholder drawable
                    // chosen by the same sex test.
                    S09_07_011_00.this.imageLoader.load(item.imageUrl,
                            holder.thumbnailView,
                            R.drawable._09_04_ot_content_0950);
                } else {
                    S09_07_011_00.this.imageLoader.load(item.imageUrl,
                            holder.thumbnailView,
                            R.drawable._09_04_ot_content_0951);
                }
            }
            // row holds either the inflated or the recycled view, for both types.
            return row;
        }
    }

    /**
     * Holds the twelve child views of one normal row, filled once at inflation and reused through
     * the row's tag.
     */
    private static class ViewHolder {
        TextView rankView;
        ImageView thumbnailView;
        ImageView sexIconView;
        TextView dateView;
        TextView titleView;
        TextView imageNumView;
        TextView commentNumView;
        TextView viewNumView;
        TextView cityView;
        TextView nickNameView;
        TextView ageView;
        ImageView newUserIconView;
    }
}
