/*
 * Shows the signed-in user's own profile summary above a paged list of that user's diaries, and
 * lets the user change the public area of several diaries at once or delete one. onResume calls
 * initData while needsReload is set, and initData starts ProfileLoadTask, which parses a JSON
 * profile into profile and imageList. On success its onPostExecute binds the thumbnail and profile
 * text, then starts DiaryListLoadTask, which reads up to DIARYLIST_FETCHCOUNT diaries from an XML
 * response and adds one row per DiaryItem through addDiaryView. A drag followed by reaching the
 * bottom of the scroll view loads the next page. Publish mode shows a checkbox on each row, and
 * PublishTask sends the checked ids with the spinner's area, while DiarySettingTask, reached
 * through deleteDiary, removes a single diary. The fields loading, canLoadMore, pageOffset,
 * keyword and the task references are shared by all these paths and decide whether a new request
 * may start.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import compat.ColorCompat;
import app.data.AgendaItem;
import app.data.Attachment;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.model.KeyValue;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 自分の日記一覧を表示する画面
 */
public class S09_01_003_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    /** 日記一覧最大取得件数 */
    private static final int DIARYLIST_FETCHCOUNT  = 30;
    /**
     * Added to the spinner's zero-based selection when PublishTask builds its area parameter, so
     * spinner position 0 is sent as "1" and position 3 as "4".
     */
    private static final int PUBLIC_AREA_OFFSET    = 1;
    /**
     * Normal list mode: each row shows its right arrow and hides its checkbox, and tapping a row
     * opens the diary detail screen.
     */
    private static final int VIEW_MODE_SHOW        = 0;
    /**
     * Bulk-change mode: each row shows its checkbox instead of the arrow, tapping a row toggles
     * that checkbox, and the setting footer bar is visible.
     */
    private static final int VIEW_MODE_PUBLISH     = 1;

    // データ
    /** アプリ側のユーザーＩＤ */
    private String userKey;
    /** プロフィール情報 */
    private RecordData profile;
    /** プロフィール関連タスク */
    private ProfileLoadTask profileTask;
    /** 日記画像リスト */
    private ArrayList<AgendaItem> imageList = new ArrayList<AgendaItem>();
    /** 日記データリスト */
    private ArrayList<DiaryItem> diaryItems = new ArrayList<DiaryItem>();
    /**
     * Diaries whose row checkbox is ticked, kept in step by each row's OnCheckedChangeListener and
     * read by PublishTask to build the id list. DiaryItem declares no equals, so remove matches
     * the same instance that was added. clearChecked empties it, and the change button refuses to
     * start a request while it is empty.
     */
    private ArrayList<DiaryItem> checkedDiaries = new ArrayList<DiaryItem>();
    /** 画像ダウンローダー */
    private ImageLoader imageLoader;
    /** 日記一覧読み込みタスク */
    private DiaryListLoadTask diaryListTask;
    /** 次のページあり、追加読み出しを行う場合は、trueに、それ以外の場合はfalseをセット */
    private boolean canLoadMore = true;
    /** 日記読み込み中 */
    private boolean loading = false;
    /** ページングのリクエスト開始位置を保持 */
    private int pageOffset = 0;
    /** 一覧取得時に送るキー */
    private String keyword = "";
    /** 一覧取得の応答から得た値。次ページの有無の判定に使う */
    private String pagingStatus;

    /** 公開エリアスピナー */
    private Spinner areaSpinner;

    /**
     * Non-null while a bulk change is running. startPublish starts nothing while it is set, and
     * PublishTask.onPostExecute clears it whatever the result.
     */
    private PublishTask publishTask;

    /** 削除タスク */
    private DiarySettingTask settingTask;

    /** 自分自身の日記数 */
    private int diaryCount                 = 0;
    /**
     * Set by onTouch once a drag has travelled more than a tenth of the scroll view's height, and
     * cleared by onScrollToBottom when it starts a load. Reaching the bottom therefore loads a
     * page only after a real drag, and only once per drag.
     */
    boolean pendingScrollLoad      = false;

    /** 一覧の表示モード */
    private int settingMode;

    // view
    private ImageView thumbnailView;     // サムネイル
    /**
     * Profile text views filled by bindProfile. The prefecture, city, job and looks views get
     * their final text later from background lookup tasks, so they may briefly show their layout
     * text.
     */
    private TextView ageView;
    private TextView prefView;
    private TextView cityView;
    private TextView jobView;
    private TextView looksView;
    private TextView imageCountView; // 写メ日記画像枚数
    private TextView diaryCountView; // 日記数表示
    private LinearLayout diaryListLayout; // 日記一覧コンテナ
    /**
     * Loading footer inflated once in initViews. DiaryListLoadTask appends it to the end of
     * diaryListLayout before each request and removes it again in onPostExecute.
     */
    private View footerView; // フッター
    /**
     * Stays INVISIBLE from initViews until the profile has loaded and been bound. It is also the
     * source of the drag and bottom-reached events that drive paging.
     */
    private CustomScrollView scrollView;

    /**
     * Read from a boolean intent extra in initData, defaulting to false. When true, the left
     * header button is hidden and onBackPressed does nothing, so the user cannot leave with Back.
     */
    boolean         readOnly = false;

    /** 一覧画面に戻った時に再表示するかどうか*/
    private boolean needsReload = true;

    /** 日記が1件も取得できなかった読み込みの連続回数 */
    private int nextPage = 0;

    /**
     * Finger position at ACTION_DOWN. onTouch measures the straight-line drag distance from here
     * on each ACTION_MOVE.
     */
    PointF touchStart = new PointF();

    /**
     * Read and written only through accessGetScrollChecked and accessSetScrollChecked, which the
     * static getUpdated and setUpdated wrappers call.
     */
    private boolean scrollChecked = false;

    /**
     * Starts a bulk area change only when none is running. Any exception thrown by execute is
     * swallowed, and the field is reset to null in PublishTask.onPostExecute so the next change
     * can start.
     */
    private void startPublish() {
        if (publishTask == null) {
            publishTask = new PublishTask();
            try {
                publishTask.execute();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Profileを開始する。
     * 
     * @see ProfileLoadTask
     */
    private void startProfileTask() {
        // Only one profile load runs at a time. ProfileLoadTask.onPostExecute clears this field
        // only inside its success branch.
        if (profileTask == null) {
            profileTask = new ProfileLoadTask();
            try {
                profileTask.execute();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 日記データをロード
     */
    private void refreshDiaryList() {
        // Sets loading before the request starts, so onTouch and onScrollToBottom ignore events
        // until DiaryListLoadTask.onPostExecute clears it again.
        loading = true;
        loadDiaryList(); // スレッド開始
    }

    /**
     * 日記データをロード
     */
    private void loadDiaryList() {
        // Starts a list request only when none is in flight, which stops a second page from being
        // requested during a fetch. loadDiaryList leaves loading alone; refreshDiaryList and
        // ProfileLoadTask set it before calling here.
        if (diaryListTask == null) {
            diaryListTask = new DiaryListLoadTask();
            try {
                diaryListTask.execute();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 表示エリアスピナーセットアップ
     */
    private void setupAreaSpinner() {
        // Fills the public-area spinner with the first four entries of the string array, in order,
        // at positions 0 to 3. PublishTask sends the selected position plus PUBLIC_AREA_OFFSET, so
        // the array order must match the area numbers the server expects. An array with fewer than
        // four entries makes the items index throw.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        if (Integer.parseInt("0") != 0) {
            adapter = null;
        } else {
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        Resources resources = getResources();
        String[] items = null;
        if (Integer.parseInt("0") == 0) {
            items = resources.getStringArray(R.array.array_dairy_update_dairy_form1);
        }
        adapter.add(items[0]);
        if (Integer.parseInt("0") == 0) {
            adapter.add(items[1]);
        }
        adapter.add(items[2]);
        if (Integer.parseInt("0") == 0) {
            adapter.add(items[3]);
        }
        areaSpinner.setAdapter(adapter);
    }

    /**
     * Hides the separator on the top row so the list does not start with a line. Callers remove
     * the loading footer first, because the first child must be a diary row that has R.id.divider.
     * It is called again after a deletion, because the row that moves to the top still has its
     * divider showing.
     */
    private void hideFirstDivider() {
        View v = diaryListLayout.getChildAt(0);
        if (v != null) {
            View divider = v.findViewById(R.id.divider);
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Switches every existing row between arrow and checkbox. Each child is expected to be a diary
     * row that holds both views. Rows added later take their state from settingMode in
     * addDiaryView.
     */
    private void setItemMode(int mode) {
        int viewCount = diaryListLayout.getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View v = diaryListLayout.getChildAt(i);
            switch (mode) {
            case VIEW_MODE_SHOW:
                v.findViewById(android.R.id.checkbox).setVisibility(View.GONE);
                v.findViewById(R.id.image_rightarrow).setVisibility(View.VISIBLE);
                break;
            case VIEW_MODE_PUBLISH:
                v.findViewById(android.R.id.checkbox).setVisibility(View.VISIBLE);
                v.findViewById(R.id.image_rightarrow).setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Empties the list before unticking the boxes. setChecked(false) fires each row's listener,
     * whose remove then finds nothing, so the list stays empty afterwards.
     */
    private void clearChecked() {
        checkedDiaries.clear();
        for (int i = 0; i < diaryListLayout.getChildCount(); i++) {
            View v = diaryListLayout.getChildAt(i);
            CheckBox checkBox = (CheckBox) v.findViewById(android.R.id.checkbox);
            checkBox.setChecked(false);
        }
    }

    /** 日記一覧リストのモードを変更 */
    private void applyMode(int mode) {
        // Stores the mode first, because row click listeners and addDiaryView read settingMode at
        // the time they run rather than when they were created.
        settingMode = mode;

        switch (settingMode) {
        // Show mode brings back the change button and hides the cancel button with INVISIBLE,
        // which keeps its layout space so the header does not shift. It also removes the setting
        // footer with GONE.
        case VIEW_MODE_SHOW: {
            View publicButton = (Integer.parseInt("0") != 0) ? null : findViewById(R.id.button_settingpublic);
            publicButton.setVisibility(View.VISIBLE);
            View cancelButton = (Integer.parseInt("0") != 0) ? null : findViewById(R.id.button_settingcancel);
            cancelButton.setVisibility(View.INVISIBLE);
            findViewById(R.id.layout_footer_setting).setVisibility(View.GONE);
            break;
        }
        // Publish mode swaps the two header buttons and reveals the footer bar, which holds the
        // spinner and the run button.
        case VIEW_MODE_PUBLISH: {
            View publicButton = (Integer.parseInt("0") != 0) ? null : findViewById(R.id.button_settingpublic);
            publicButton.setVisibility(View.INVISIBLE);
            View cancelButton = (Integer.parseInt("0") != 0) ? null : findViewById(R.id.button_settingcancel);
            cancelButton.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_footer_setting).setVisibility(View.VISIBLE);
            break;
        }
        }

        // Applies the new mode to rows already in the list.
        setItemMode(settingMode);
    }

    /**
     * プロフィール情報に基づいてViewに値をバインドする。
     */
    private void bindProfile() {
        StringBuilder ageText = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        // The age line takes the RecordData target name exactly as received, without any lookup.
        ageView.setText(ageText.append(profile.getTargetName()).append("").toString());
        String prefKey = profile.getPrefKey();
        if (Integer.parseInt("0") == 0) {
            // The prefecture label is resolved in the background by ProfileTextTask from the
            // CatalogLoader product list. The view keeps its current text if no product id
            // matches.
            loadLookupAsync(prefKey, prefView);
        }
        // 市区町村が設定されている場合、表示
        if (hasValue(profile.getKindA()) && !TextUtils.isEmpty(profile.getFlagD()) && !"".equals(profile.getFlagD())) {
            int key;
            int code;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                code = 1;
            } else {
                key = StringDecoder.seed();
                code = 2135;
            }
            // AreaNameTask searches the catalog named by the first argument for an entry whose
            // value equals FlagD, and writes that entry's title into cityView when it finishes.
            loadTextAsync(StringDecoder.decode(code, key * 3 % key != 0 ? StringDecoder.decode(24, "") : ""),
                    (Integer.parseInt("0") != 0) ? null : profile.getFlagD(), cityView);
        } else {
            cityView.setText(R.string.title_profile_not_set);
        }
        // 職業が設定されている場合、表示
        if (hasValue(profile.getTypeG2()) && !TextUtils.isEmpty(profile.getDateA()) && !"".equals(profile.getDateA())
                && !"".equals(profile.getDateA())) {
            int key;
            int code;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                code = 1;
            } else {
                key = StringDecoder.seed();
                code = 41;
            }
            if (!StringDecoder.decode(code, key * 4 % key != 0 ? TextHelper.decode("", 114) : "")
                    .equals(profile.getDateA())) {
                if (Integer.parseInt("0") == 0) {
                    // Made visible before the lookup ends, so the row keeps its layout text until
                    // AreaNameTask replaces it.
                    jobView.setVisibility(View.VISIBLE);
                }
                int jobKey = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.seed();
                loadTextAsync(StringDecoder.decode(3721, jobKey * 4 % jobKey != 0 ? StringDecoder.decode(2, "") : ""),
                        (Integer.parseInt("0") != 0) ? null : profile.getDateA(), jobView);
            } else {
                jobView.setVisibility(View.GONE);
            }
        } else {
            jobView.setVisibility(View.GONE);
        }
        // 容姿が設定されている場合、表示
        if (hasValue(profile.getTypeV2()) && !TextUtils.isEmpty(profile.getLooksCode()) && !"".equals(profile.getLooksCode())) {
            String empty = "";
            if (Integer.parseInt("0") != 0) {
                empty = null;
            } else {
                looksView.setVisibility(View.VISIBLE);
            }
            // The two special-code checks run only when AmountG differs from the value in empty.
            // Otherwise control goes straight to the catalog lookup below.
            if (!empty.equals(profile.getAmountG())) {
                String looks;
                int code;
                if (Integer.parseInt("0") != 0) {
                    looks = null;
                    code = 0;
                } else {
                    looks = profile.getLooksCode();
                    code = 1269;
                }
                int key = StringDecoder.seed();
                // LooksCode is compared with two decoded codes, the second only if the first
                // fails. A match writes a fixed decoded label and returns at once, so no lookup
                // task is started for this field.
                boolean matched = looks.equals(StringDecoder.decode(code, key * 5 % key == 0 ? "" : StringDecoder.decode(22, "")));
                if (!matched) {
                    String looksAgain;
                    int code2;
                    if (Integer.parseInt("0") != 0) {
                        looksAgain = null;
                        code2 = 0;
                    } else {
                        looksAgain = profile.getLooksCode();
                        code2 = 108 + 93;
                    }
                    int key2 = StringDecoder.seed();
                    matched = looksAgain.equals(StringDecoder.decode(code2, key2 * 5 % key2 == 0 ? "" : TextHelper.decode("", 58)));
                }
                if (matched) {
                    int textCode = (Integer.parseInt("0") != 0) ? 1 : 151;
                    int textKey = StringDecoder.seed();
                    looksView.setText(StringDecoder.decode(textCode, textKey * 3 % textKey != 0 ? TextHelper.decode("", 61) : ""));
                    return;
                }
            }
            int code = 4;
            int key = 1;
            if (Integer.parseInt("0") != 0) {
                code = 1;
            } else {
                key = StringDecoder.seed();
            }
            // Fallback path: the catalog is searched for the entry whose value equals LooksCode,
            // and its title becomes the text.
            loadTextAsync(StringDecoder.decode(code, key * 5 % key == 0 ? "" : StringDecoder.decode(69, "")),
                    (Integer.parseInt("0") == 0) ? profile.getLooksCode() : null, looksView);
        } else {
            looksView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts an AreaNameTask and keeps no reference to it, so several lookups can run at the same
     * time. Each one writes only its own target view, and they may finish in any order. A failure
     * to start is swallowed, and the view keeps its previous text.
     */
    private void loadTextAsync(String key, String src, TextView target) {
        AsyncTaskRunner<Void, Void, String> task = new AreaNameTask(key, src, target);
        try {
            task.execute();
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as loadTextAsync, but uses ProfileTextTask, which looks the key up by product
     * id instead of by catalog entry value.
     */
    private void loadLookupAsync(String key, TextView target) {
        AsyncTaskRunner<Void, Void, String> task = new ProfileTextTask(key, target);
        try {
            task.execute();
        } catch (Exception e) {
        }
    }

    /**
     * サムネイル画像を表示する。 画像データがある場合は、 画像を読み込んで、表示する。 画像データがない場合は、
     * デフォルトの表示とする。
     */
    private void bindImages() {
        // サムネイルを読み込み
        if (!imageList.isEmpty()) {
            // With at least one image, the count label shows imageList.size(); for example, three
            // parsed images show "3".
            if (Integer.parseInt("0") == 0) {
                imageCountView.setVisibility(View.VISIBLE);
            }
            StringBuilder countText = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                countText.append("");
            }
            imageCountView.setText(countText.append(imageList.size()).toString());
            // Only the first image whose tag equals the compared literal is loaded into the
            // thumbnail, because the loop breaks there. R.drawable._09_03_ic_content_0299 is
            // passed to the loader as its placeholder.
            for (int i = 0; i < imageList.size(); i++) {
                AgendaItem image = (Integer.parseInt("0") != 0) ? null : imageList.get(i);
                if ("".equals(image.getTag())) {
                    String url = (Integer.parseInt("0") != 0) ? null : image.getCode();
                    imageLoader.display(url, thumbnailView, R.drawable._09_03_ic_content_0299);
                    break;
                }
            }
        } else {
            // With no images, the count label is hidden with INVISIBLE, and one of two default
            // drawables is chosen by comparing AmountG with the value in empty.
            String empty = "";
            if (Integer.parseInt("0") != 0) {
                empty = null;
            } else {
                imageCountView.setVisibility(View.INVISIBLE);
            }
            // デフォルト画像を設定
            if (empty.equals(profile.getAmountG())) {
                thumbnailView.setImageResource(R.drawable._08_bt_content_2185);
            } else {
                thumbnailView.setImageResource(R.drawable._08_bt_content_2186);
            }
        }
        // The online indicator is hidden on this screen in every case.
        findViewById(R.id.image_icononline).setVisibility(View.GONE);
    }

    /**
     * 日記データの描画
     * 
     * @param item
     */
    private void addDiaryView(final DiaryItem item) {
        // 描画
        final View row = LayoutInflater.from(this)
                .inflate((Integer.parseInt("0") != 0) ? 1 : R.layout.item_list_mydiary, null);
        // The click reads settingMode when the tap happens, so the same row opens the detail
        // screen or toggles its checkbox depending on the current mode.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (settingMode) {
                case VIEW_MODE_SHOW:
                    // Set before leaving, so onResume clears the list and reloads the profile and
                    // diaries when the user comes back from the detail screen.
                    needsReload = true;
                    Intent intent = new Intent(S09_01_003_01.this, S09_01_004_01.class);
                    int key = TextHelper.seed();
                    // The diary id is passed to S09_01_004_01 under an extra name built from
                    // TextHelper.decode; the detail screen must read the same name.
                    intent.putExtra(TextHelper.decode(key * 2 % key != 0 ? StringDecoder.decode(36, "") : "", 13),
                            item.diaryId);
                    startActivity(intent);
                    break;
                case VIEW_MODE_PUBLISH:
                    CheckBox cb = (CheckBox) row.findViewById(android.R.id.checkbox);
                    // Toggling through setChecked fires the checkbox listener, so tapping a row
                    // updates checkedDiaries exactly as tapping the checkbox itself does.
                    cb.setChecked(!cb.isChecked());
                    break;
                }
            }
        });
        if (Integer.parseInt("0") == 0) {
            // The long-press handler receives both the activity and this row's item. It can reach
            // the delete task through the static deleteDiary accessor.
            row.setOnLongClickListener(new DiaryItemLongClickListener(this, item));
        }
        CheckBox cb = (CheckBox) row.findViewById(android.R.id.checkbox);
        CompoundButton.OnCheckedChangeListener checkedListener = null;
        if (Integer.parseInt("0") == 0) {
            // Adds the item when ticked and removes it when unticked. CompoundButton reports only
            // real state changes, so ticking an already-ticked box does not add a duplicate.
            checkedListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        checkedDiaries.add(item);
                    } else {
                        checkedDiaries.remove(item);
                    }
                }
            };
        }
        cb.setOnCheckedChangeListener(checkedListener);

        // 日付
        TextView dateView = (TextView) row.findViewById(R.id.text_createdate);
        // タイトル
        TextView titleView = (TextView) row.findViewById(R.id.text_diarytitle);
        // 内容
        TextView bodyView = (TextView) row.findViewById(R.id.text_diarybody);
        // カウント
        View countContainer = row.findViewById(R.id.layout_count);
        // コメント数
        TextView commentCountView = (TextView) row.findViewById(R.id.text_receivedcommentcount);
        // 画像数
        TextView imageCountView = (TextView) row.findViewById(R.id.text_imagecount);
        // 閲覧数
        TextView pageViewCountView = (TextView) row.findViewById(R.id.text_pageviewcount);
        // 公開エリア
        TextView openareaView = (TextView) row.findViewById(R.id.text_publicarea);
        // 日付
        dateView.setText(item.createdDate);
        // The title colour depends on the profile's AmountG, so profile must already be loaded.
        // That holds because the list is requested only after ProfileLoadTask succeeds.
        titleView.setTextColor(ColorCompat.getColor(this,
                ((Integer.parseInt("0") != 0) ? null : profile.getAmountG()).equals("") ? R.color.blue_diary_title
                        : R.color.pink_list_woman_sex));
        titleView.setText(item.title);
        if (Integer.parseInt("0") == 0) {
            bodyView.setText(item.body);
        }
        String statusText = "";
        Resources resources = (Integer.parseInt("0") != 0) ? null : getResources();
        // Area labels indexed 0 to 3 by the privacy code checks below. The array needs at least
        // four entries.
        String[] areaTexts = resources.getStringArray(R.array.array_dairy_write_dairy_form3);
        // 公開範囲の表示文字列を決める
        String privacy;
        int code;
        if (Integer.parseInt("0") != 0) {
            privacy = null;
            code = 256;
        } else {
            privacy = item.privacy;
            code = 299;
        }
        int key = StringDecoder.seed();
        // The privacy value is checked against four decoded codes in turn, and the first match
        // picks areaTexts[0] to [3]. With code 299, code / 61 is 4 by integer division. If no code
        // matches, statusText stays at its initial value.
        if (privacy.equals(StringDecoder.decode(code / 61, key * 4 % key != 0 ? StringDecoder.decode(4, "") : ""))) {
            StringBuilder builder = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                builder.append("");
            }
            statusText = builder.append(areaTexts[0]).append("").toString();
        } else {
            int code2 = (Integer.parseInt("0") != 0) ? 1 : 151;
            int key2 = StringDecoder.seed();
            if (item.privacy.equals(StringDecoder.decode(code2, key2 * 4 % key2 == 0 ? "" : StringDecoder.decode(14, "")))) {
                StringBuilder builder = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    builder.append("");
                }
                statusText = builder.append(areaTexts[1]).append("").toString();
            } else {
                int code3 = (Integer.parseInt("0") != 0) ? 1 : -15;
                int key3 = StringDecoder.seed();
                if (item.privacy.equals(StringDecoder.decode(code3, key3 * 3 % key3 == 0 ? "" : TextHelper.decode("", 115)))) {
                    StringBuilder builder = new StringBuilder();
                    if (Integer.parseInt("0") == 0) {
                        builder.append("");
                    }
                    statusText = builder.append(areaTexts[2]).append("").toString();
                } else {
                    // 12 + 84 gives 96 as the decoder code for the fourth area check.
                    int code4 = (Integer.parseInt("0") != 0) ? 0 : 12 + 84;
                    int key4 = StringDecoder.seed();
                    if (item.privacy.equals(StringDecoder.decode(code4, key4 * 2 % key4 == 0 ? "" : StringDecoder.decode(112, "")))) {
                        StringBuilder builder = new StringBuilder();
                        if (Integer.parseInt("0") == 0) {
                            builder.append("");
                        }
                        statusText = builder.append(areaTexts[3]).append("").toString();
                    }
                }
            }
        }
        openareaView.setText(statusText);

        // The count block is hidden with INVISIBLE when there are neither comments nor images,
        // which keeps the row height steady. Counts at or below zero count as none.
        if (item.commentCount <= 0 && item.imageCount <= 0) {
            countContainer.setVisibility(View.INVISIBLE);
        } else {
            countContainer.setVisibility(View.VISIBLE);
        }
        // 画像
        if (item.imageCount > 0) {
            imageCountView.setVisibility(View.VISIBLE);
            imageCountView.setText("" + item.imageCount);
        } else {
            imageCountView.setVisibility(View.GONE);
        }
        // コメント
        if (item.commentCount > 0) {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText("" + item.commentCount);
        } else {
            commentCountView.setVisibility(View.GONE);
        }
        // 閲覧
        StringBuilder pageViewText = new StringBuilder();
        int pageViewKey = StringDecoder.seed();
        // The page view label is a decoded prefix followed by the raw pageViewCount, so 12 views
        // shows the prefix and then "12".
        pageViewCountView.setText(pageViewText.append(StringDecoder.decode(5,
                pageViewKey * 3 % pageViewKey == 0 ? "" : TextHelper.decode("", 42))).append(item.pageViewCount).toString());
        // 未読コメントがある場合
        if (!item.newCommentMark.equals("")) {
            row.findViewById(R.id.img_new_coment).setVisibility(View.VISIBLE);
        } else {
            row.findViewById(R.id.img_new_coment).setVisibility(View.GONE);
        }

        // Sets the new row's checkbox and arrow to match the current mode, because rows added
        // while in publish mode must show checkboxes straight away.
        switch (settingMode) {
        case VIEW_MODE_SHOW:
            row.findViewById(android.R.id.checkbox).setVisibility(View.GONE);
            row.findViewById(R.id.image_rightarrow).setVisibility(View.VISIBLE);
            break;
        case VIEW_MODE_PUBLISH:
            row.findViewById(android.R.id.checkbox).setVisibility(View.VISIBLE);
            row.findViewById(R.id.image_rightarrow).setVisibility(View.GONE);
            break;
        }

        if (Integer.parseInt("0") == 0) {
            // diaryItems grows in the same order as the rows, so index i of the list matches child
            // i of diaryListLayout until a deletion removes a row.
            diaryItems.add(item);
        }
        diaryListLayout.addView(row);
    }

    /**
     * Starts a deletion only when none is running, so a second long-press delete during a request
     * is ignored. v is the row view that DiarySettingTask removes on success.
     */
    private void startDiarySetting(DiaryItem item, View v) {
        if (settingTask == null) {
            settingTask = new DiarySettingTask(item, v);
            try {
                settingTask.execute();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static accessors that let outside code read or change private state and call private methods
     * without holding other references to the activity.
     */
    static boolean accessGetScrollChecked(S09_01_003_01 activity) {
        return activity.scrollChecked;
    }

    static void accessSetScrollChecked(S09_01_003_01 activity, boolean checked) {
        activity.scrollChecked = checked;
    }

    static void accessStartDiarySetting(S09_01_003_01 activity, DiaryItem item, View view) {
        activity.startDiarySetting(item, view);
    }

    static void accessRefreshDiaryList(S09_01_003_01 activity) {
        activity.refreshDiaryList();
    }

    /**
     * Returns false when value equals the first decoded code. Otherwise it returns true, except
     * when value equals the second decoded code and profile.getFlagB() differs from the compared
     * literal. It reads profile, so it must run only after the profile has loaded.
     */
    public boolean hasValue(String value) {
        int code = (Integer.parseInt("0") != 0) ? 1 : 144;
        int key = StringDecoder.seed();
        if (!StringDecoder.decode(code, key * 2 % key != 0 ? StringDecoder.decode(4, "") : "").equals(value)) {
            int key2;
            int code2;
            if (Integer.parseInt("0") != 0) {
                key2 = 1;
                code2 = 1;
            } else {
                key2 = StringDecoder.seed();
                code2 = 34;
            }
            if (!StringDecoder.decode(code2, key2 * 2 % key2 != 0 ? TextHelper.decode("", 24) : "").equals(value)
                    || "".equals(profile.getFlagB())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the next page only if more pages exist, no request is running, the profile has loaded
     * and a drag has armed pendingScrollLoad. The profile is required because the list request
     * takes the site and user id from it. Clearing the flag means a further drag is needed before
     * the next page.
     */
    @Override
    public void onScrollToBottom(CustomScrollView scrollView) {
        if (canLoadMore && !loading && profile != null && pendingScrollLoad) {
            refreshDiaryList(); // 非同期リクエストの呼び出し
            pendingScrollLoad = false;
        }
    }

    /**
     * In read-only mode Back is ignored entirely, so the screen can only be left by other means.
     */
    @Override
    public void onBackPressed() {
        if (!readOnly) {
            super.onBackPressed();
        }
    }

    /**
     * Footer buttons open other screens through the single startActivity call at the end. The
     * setting buttons change mode or start a request and return before that call.
     * button_settingpublic gets this listener only after a list load or a deletion leaves a
     * non-zero diary count.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
        case R.id.button_footer_everydiary:
            intent = new Intent(this, S09_05_001_00.class);
            break;
        case R.id.button_footer_write:
            // isWriteBlocked(0) can veto opening the writing screen. When it does, nothing else
            // happens.
            if (isWriteBlocked(0)) {
                return;
            }
            if (Integer.parseInt("0") != 0) {
                intent = null;
                break;
            }
            // Set so the list is rebuilt in onResume after the user returns from writing a new
            // diary.
            needsReload = true;
            intent = new Intent(this, S09_05_011_00.class);
            break;
        case R.id.button_settingcancel:
            // Cancel leaves publish mode and unticks every row, so nothing stays selected for the
            // next time the mode is entered.
            applyMode(VIEW_MODE_SHOW);
            clearChecked();
            return;
        case R.id.button_settingpublic:
            applyMode(VIEW_MODE_PUBLISH);
            return;
        case R.id.button_settingrun:
            // At least one diary must be ticked. Otherwise a message asks the user to select one
            // and no request is sent.
            if (checkedDiaries.size() > 0) {
                startPublish();
                return;
            }
            showMessage(getString(R.string.title_dairy_please_check));
            return;
        default:
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound only when the base class reports the layout loaded. Data loading is left
        // to onResume, which runs next with needsReload already true.
        super.onCreate(savedInstanceState);
        if (loadLayout(R.layout.s09_01_003_01)) {
            initViews();
        }
    }

    @Override
    protected void onResume() {
        // Rebuilds the screen from scratch when needsReload was set by creation or by leaving for
        // the detail or writing screen. The flag is cleared first so later resumes do nothing.
        // diaryItems, imageList and the row views are emptied, and keyword and pageOffset are
        // reset so the first page is requested again.
        super.onResume();
        if (needsReload) {
            ArrayList<DiaryItem> items = null;
            if (Integer.parseInt("0") == 0) {
                needsReload = false;
                items = diaryItems;
            }
            items.clear();
            if (Integer.parseInt("0") == 0) {
                imageList.clear();
            }
            diaryListLayout.removeAllViews();
            keyword = "";
            pageOffset = 0;
            initData();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are ignored while a list request runs. Returning false on every path lets the
        // scroll view go on handling the gesture itself.
        if (loading) {
            return false;
        }

        int action = event.getAction();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            touchStart.set(event.getX(), event.getY());
            break;
        case MotionEvent.ACTION_MOVE: {
            float x = event.getX();
            float startX = (Integer.parseInt("0") != 0) ? 1.0F : touchStart.x;
            float dx = x - startX;
            float dy = event.getY() - touchStart.y;
            float distance = (dx * dx) + (dy * dy);
            // The drag distance is the straight line from the down point. For example, dx 30 and
            // dy 40 give a distance of 50, and with a 400-pixel view 400 / 10 is 40 by integer
            // division, so 50 > 40 arms the next page load.
            if (Math.sqrt(distance) > scrollView.getHeight() / 10) {
                pendingScrollLoad = true;
            }
            break;
        }
        }
        return false;
    }

    @Override
    protected void initViews() {
        // Binds views once per creation and wires listeners. button_settingpublic is deliberately
        // not wired here; the list tasks wire it once there is at least one diary.
        super.initViews();

        scrollView = (CustomScrollView) findViewById(R.id.scrMainbody);
        // サムネイル
        thumbnailView = (ImageView) findViewById(R.id.image_thumbnail);
        // プロフィール欄
        ageView = (TextView) findViewById(R.id.text_age);
        prefView = (TextView) findViewById(R.id.text_pref);
        cityView = (TextView) findViewById(R.id.text_city);
        jobView = (TextView) findViewById(R.id.text_job);
        looksView = (TextView) findViewById(R.id.text_looks);
        // 画像数
        imageCountView = (TextView) findViewById(R.id.text_imagecount);
        diaryCountView = (TextView) findViewById(R.id.text_diarylist_count);
        // リスト
        diaryListLayout = (LinearLayout) findViewById(R.id.layout_diarylist);
        // フッター
        footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null, false);

        // spinner
        areaSpinner = (Spinner) findViewById(R.id.spinner_openareas);

        // ボタンのイベントをセット
        findViewById(R.id.button_settingrun).setOnClickListener(this);
        findViewById(R.id.button_settingcancel).setOnClickListener(this);
        // 下部メニューバーのボタン
        findViewById(R.id.button_footer_write).setOnClickListener(this);
        findViewById(R.id.button_footer_everydiary).setOnClickListener(this);

        // The same scroll view supplies both the bottom-reached callback and the raw touches that
        // arm it.
        scrollView.setOnScrollToBottomListener(this);
        scrollView.setOnTouchListener(this);

        imageLoader = ImageLoaderFactory.create(this);

        setupAreaSpinner();
        // Kept hidden so the user never sees empty profile fields; ProfileLoadTask shows it after
        // binding.
        scrollView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // Runs on every reload from onResume. It sets the decoded title, reads readOnly from the
        // intent, stores the session channel in userKey, returns to show mode and starts the
        // profile load, which in turn starts the diary list.
        super.initData();
        BaseActivity titleOwner;
        int titleKey;
        if (Integer.parseInt("0") != 0) {
            titleOwner = null;
            titleKey = 1;
        } else {
            titleKey = TextHelper.seed();
            titleOwner = this;
        }
        String title = titleKey * 4 % titleKey == 0 ? "" : TextHelper.decode("", 55);
        titleOwner.setTitle((Integer.parseInt("0") == 0) ? TextHelper.decode(title, 4) : title);
        Intent intent = null;
        int extraKey = 1;
        if (Integer.parseInt("0") == 0) {
            intent = getIntent();
            extraKey = TextHelper.seed();
        }
        // The extra is read on every reload, but only true has an effect. The left button is
        // hidden and never shown again by this class.
        readOnly = intent.getBooleanExtra(
                TextHelper.decode(extraKey * 4 % extraKey != 0 ? StringDecoder.decode(8, "") : "", 174), false);
        if (readOnly) {
            findViewById(R.id.btnLeft).setVisibility(View.INVISIBLE);
        }

        SessionStore sessionStore = SessionStore.getInstance();
        if (Integer.parseInt("0") == 0) {
            userKey = sessionStore.getChannel();
        }
        // セットアップ
        applyMode(VIEW_MODE_SHOW);

        startProfileTask();
    }

    /**
     * プロフィール(画像情報含む）を取得し、 日記一覧を取得するタスククラス
     */
    private class ProfileLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the progress indicator; onPostExecute hides it again whether or not the load
            // succeeded.
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... param) {
            int key = TextHelper.seed();
            // Sends the session and channel from SessionStore. The status read right after execute
            // decides whether the body is parsed at all.
            HttpRequest request = new HttpRequest(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(75, ""), -8));
            request.setContext(S09_01_003_01.this);
            key = TextHelper.seed();
            request.addParam(TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 66) : "", -31),
                    SessionStore.getInstance().getSession());
            key = TextHelper.seed();
            request.addParam(TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 108), 70),
                    SessionStore.getInstance().getChannel());
            String okStatus;
            if (Integer.parseInt("0") != 0) {
                okStatus = null;
            } else {
                request.execute();
                okStatus = "";
            }
            if (okStatus.equals(request.getStatus())) {
                try {
                    InputStream stream = request.getStream();
                    // The whole stream is read into a string and parsed as JSON. The profile
                    // records sit in an array inside a named body object, and a missing key throws
                    // and makes the task return FALSE.
                    JSONObject result = (Integer.parseInt("0") != 0) ? null : new JSONObject(XmlUtil.readString(stream));
                    key = TextHelper.seed();
                    JSONObject body = result.getJSONObject(TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 55) : "", 1271));
                    key = TextHelper.seed();
                    JSONArray profileArray = body.getJSONArray(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 107), 987));
                    if (profileArray.length() > 0) {
                        // Every array element builds a fresh RecordData and assigns it to profile,
                        // and imageList is cleared for each element, so with several elements the
                        // last one decides both.
                        for (int top = 0; top < profileArray.length(); top++) {
                            JSONObject node = profileArray.getJSONObject(top);
                            RecordData profileData = new RecordData();
                            key = TextHelper.seed();
                            profileData.setAmountE(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(121, ""), 1763)));
                            // 項目値リスト
                            key = TextHelper.seed();
                            // Each key of this object becomes an Item title and its value is
                            // parsed as an integer index. Catalog definitions are then used to add
                            // a url and a rank.
                            JSONObject itemsNode = node.getJSONObject(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 62) : "", 1083));
                            Iterator<String> keys;
                            if (Integer.parseInt("0") != 0) {
                                itemsNode = null;
                                keys = null;
                            } else {
                                keys = itemsNode.keys();
                            }
                            ArrayList<Item> items = new ArrayList<Item>();
                            XmlCatalog2 xmlCatalog = (Integer.parseInt("0") != 0) ? null : XmlCatalog2.getInstance();
                            key = TextHelper.seed();
                            String catalogKey = key * 5 % key != 0 ? StringDecoder.decode(2, "") : "";
                            if (Integer.parseInt("0") == 0) {
                                catalogKey = TextHelper.decode(catalogKey, 74);
                            }
                            // リスト項目の定義
                            ArrayList<XmlCatalog2.Entry> definitions = xmlCatalog.loadItems(S09_01_003_01.this, catalogKey);
                            ArrayList<String> indexes = new ArrayList<String>();

                            int index = 0;
                            while (keys.hasNext()) {
                                Item item = new Item();
                                if (Integer.parseInt("0") != 0) {
                                    item = null;
                                } else {
                                    item.setTitle(keys.next().toString());
                                }
                                indexes.add(item.getTitle());
                                item.setIndex(Integer.valueOf(itemsNode.getString(item.getTitle())));
                                // indexes.get(index) is the key just added, since index counts
                                // loop passes. The key is parsed as an int and compared with every
                                // definition value. For example, key "3" matching a definition
                                // with value "3" and rank 2 gives the item that definition's title
                                // as url and 2 as total. A non-numeric key throws and fails the
                                // whole load.
                                for (int i = 0; i < definitions.size(); i++) {
                                    String indexText = indexes.get(index);
                                    int itemIndex;
                                    XmlCatalog2.Entry definition;
                                    if (Integer.parseInt("0") != 0) {
                                        itemIndex = 1;
                                        definition = null;
                                    } else {
                                        itemIndex = Integer.parseInt(indexText);
                                        definition = definitions.get(i);
                                    }
                                    if (itemIndex == Integer.parseInt(definition.getValue())) {
                                        item.setUrl(definitions.get(i).getTitle());
                                        item.setTotal(((XmlCatalog2.RankedEntry) definitions.get(i)).getRank());
                                    }
                                }
                                items.add(item);
                                index++;
                            }
                            // Items are ordered by ascending total, that is by catalog rank,
                            // before being stored on the profile.
                            Collections.sort(items, new EntryComparator());
                            profileData.setItems(items);

                            key = TextHelper.seed();
                            profileData.setTitleV2(node.getString(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(108, ""), 15)));
                            key = TextHelper.seed();
                            profileData.setStateA(node.getString(TextHelper.decode(key * 4 % key != 0 ? StringDecoder.decode(32, "") : "", 3)));
                            key = TextHelper.seed();
                            profileData.setTitleE(node.getString(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 67) : "", -105)));
                            key = TextHelper.seed();
                            profileData.setTitleU(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 94), 81)));
                            key = TextHelper.seed();
                            profileData.setTitleO(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(65, ""), 158)));
                            key = TextHelper.seed();
                            profileData.setTypeR(node.getString(TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 66) : "", 74)));
                            key = TextHelper.seed();
                            // replaceMatches is applied to several free-text fields before they
                            // are stored.
                            profileData.setNoteText(app.log.TextHelper.replaceMatches(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 25), 37))));
                            // サムネイル情報
                            key = TextHelper.seed();
                            // Thumbnails form a two-level object of group, then key, then value.
                            // Each leaf becomes one Attachment carrying its group, key and value,
                            // in the order the JSON iterators yield them.
                            JSONObject thumbnailsNode = node.getJSONObject(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 105), 4));
                            Iterator<String> thumbnailKeys;
                            if (Integer.parseInt("0") != 0) {
                                thumbnailsNode = null;
                                thumbnailKeys = null;
                            } else {
                                thumbnailKeys = thumbnailsNode.keys();
                            }
                            // サムネイル情報リスト
                            ArrayList<Attachment> thumbnails = new ArrayList<Attachment>();

                            // サムネイル情報項目ループ
                            while (thumbnailKeys.hasNext()) {
                                Object next = thumbnailKeys.next();
                                String group = (Integer.parseInt("0") != 0) ? null : ((String) next).toString();
                                JSONObject thumbnailNodes = thumbnailsNode.getJSONObject(group);
                                Iterator<String> thumbnailNodeKeys = thumbnailNodes.keys();

                                // サムネイルループ
                                while (thumbnailNodeKeys.hasNext()) {
                                    Attachment thumbnail = new Attachment();
                                    if (Integer.parseInt("0") != 0) {
                                        thumbnail = null;
                                    } else {
                                        thumbnail.setGroup(group);
                                    }
                                    thumbnail.setKey(thumbnailNodeKeys.next().toString());
                                    if (Integer.parseInt("0") == 0) {
                                        thumbnail.setValue(thumbnailNodes.getString(thumbnail.getKey()));
                                    }
                                    thumbnails.add(thumbnail);
                                }
                            }
                            // サムネイル情報をセット
                            profileData.setWaypoints(thumbnails);
                            key = TextHelper.seed();
                            profileData.setTypeY(node.getString(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 41), 138)));
                            key = TextHelper.seed();
                            profileData.setTitleF(node.getString(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(8, "") : "", -48)));
                            key = TextHelper.seed();
                            profileData.setCodeH(node.getString(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 26) : "", 1767)));
                            key = TextHelper.seed();
                            profileData.setTitleL(node.getString(TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 90) : "", 3)));
                            key = TextHelper.seed();
                            profileData.setCodeI(node.getString(TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 45) : "", 90)));
                            key = TextHelper.seed();
                            profileData.setTitleT2(node.getString(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(117, "") : "", 931)));
                            key = TextHelper.seed();
                            profileData.setTitleY(app.log.TextHelper.replaceMatches(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(85, ""), 24))));
                            key = TextHelper.seed();
                            profileData.setTypeC2(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 23), 6)));
                            key = TextHelper.seed();
                            profileData.setStatusP(node.getString(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(125, "") : "", 5)));
                            key = TextHelper.seed();
                            profileData.setTitleH(node.getString(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 86) : "", 2365)));
                            key = TextHelper.seed();
                            profileData.setTypeA2(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 22), 5)));
                            key = TextHelper.seed();
                            profileData.setKindB(node.getString(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(77, ""), 1265)));
                            key = TextHelper.seed();
                            profileData.setTypeP(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : StringDecoder.decode(22, ""), 363)));
                            key = TextHelper.seed();
                            profileData.setTitleV(node.getString(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 100), 69)));
                            key = TextHelper.seed();
                            profileData.setTitleR2(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(68, ""), 2491)));
                            key = TextHelper.seed();
                            profileData.setTypeZ(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 47), 123)));
                            key = TextHelper.seed();
                            profileData.setTitleG(node.getString(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(74, "") : "", 1275)));
                            key = TextHelper.seed();
                            profileData.setTitleK(node.getString(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(33, "") : "", 5)));
                            key = TextHelper.seed();
                            profileData.setTitleJ(node.getString(TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 73) : "", 531)));
                            key = TextHelper.seed();
                            profileData.setAmountI(node.getString(TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 116) : "", 925)));
                            key = TextHelper.seed();
                            profileData.setTypeW(node.getString(TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 25) : "", 5)));
                            key = TextHelper.seed();
                            profileData.setTypeU(node.getString(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 114) : "", -71)));
                            key = TextHelper.seed();
                            profileData.setTypeX(node.getString(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(66, "") : "", 6)));
                            key = TextHelper.seed();
                            profileData.setTitleS2(node.getString(TextHelper.decode(key * 2 % key != 0 ? StringDecoder.decode(68, "") : "", -14)));
                            key = TextHelper.seed();
                            profileData.setTitleM(node.getString(TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(66, ""), 13)));
                            key = TextHelper.seed();
                            profileData.setTitleN(node.getString(TextHelper.decode(key * 4 % key != 0 ? StringDecoder.decode(38, "") : "", 4)));
                            key = TextHelper.seed();
                            profileData.setStatusK(node.getString(TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(21, ""), 1225)));
                            key = TextHelper.seed();
                            // Each element of this array becomes an AgendaItem, with one substring
                            // replaced in its title and summary, and is appended to imageList.
                            // bindImages later counts these and picks the thumbnail from them.
                            JSONArray items02Array = node.getJSONArray(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(37, "") : "", 43));
                            ArrayList<AgendaItem> agendas;
                            if (Integer.parseInt("0") != 0) {
                                items02Array = null;
                                agendas = null;
                            } else {
                                agendas = new ArrayList<AgendaItem>();
                            }
                            imageList.clear();

                            for (int position = 0; position < items02Array.length(); position++) {
                                JSONObject itemNode = items02Array.getJSONObject(position);
                                AgendaItem agenda = new AgendaItem();
                                key = TextHelper.seed();
                                String title = itemNode.getString(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(78, ""), 27));
                                key = TextHelper.seed();
                                String titleTarget = TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 70), 57);
                                key = TextHelper.seed();
                                agenda.setTitle(title.replace(titleTarget,
                                        TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(27, ""), 555)));
                                key = TextHelper.seed();
                                String summary = itemNode.getString(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(110, "") : "", 4));
                                key = TextHelper.seed();
                                String summaryTarget = TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 4), 2109);
                                key = TextHelper.seed();
                                agenda.setSummary(summary.replace(summaryTarget,
                                        TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 57) : "", 3721)));
                                key = TextHelper.seed();
                                agenda.setName(itemNode.getString(TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(65, ""), 90)));
                                key = TextHelper.seed();
                                agenda.setBody(itemNode.getString(TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(115, ""), 93)));
                                key = TextHelper.seed();
                                agenda.setTag(itemNode.getString(TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(87, ""), 9)));
                                key = TextHelper.seed();
                                agenda.setCode(itemNode.getString(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(103, "") : "", 6)));
                                ((Integer.parseInt("0") != 0) ? null : imageList).add(agenda);
                            }
                            if (agendas.size() > 0) {
                                profileData.setImages(agendas);
                            }

                            key = TextHelper.seed();
                            // This array is optional: isNull is true when the key is absent or
                            // null, and then the block is skipped. Each child becomes a KeyValue,
                            // and every key is also written to Logger.
                            if (!node.isNull(TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 10), 1311))) {
                                key = TextHelper.seed();
                                JSONArray itemsArray = node.getJSONArray(TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 99) : "", -6));
                                ArrayList<KeyValue> list = new ArrayList<KeyValue>();
                                for (int position = 0; position < itemsArray.length(); position++) {
                                    JSONObject child = itemsArray.getJSONObject(position);
                                    KeyValue item = new KeyValue();
                                    key = TextHelper.seed();
                                    item.setKey(child.getString(TextHelper.decode(key * 5 % key != 0 ? StringDecoder.decode(90, "") : "", 969)));
                                    key = TextHelper.seed();
                                    item.setValue(child.getString(TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 25), 34)));
                                    list.add(item);
                                }
                                if (list.size() > 0) {
                                    profileData.setItems2(list);
                                    for (int ii = 0; ii < list.size(); ii++) {
                                        key = TextHelper.seed();
                                        String tag = key * 5 % key == 0 ? "" : TextHelper.decode("", 126);
                                        if (Integer.parseInt("0") == 0) {
                                            tag = TextHelper.decode(tag, 6);
                                        }
                                        StringBuilder message = new StringBuilder();
                                        int messageKey = (Integer.parseInt("0") != 0) ? 1 : TextHelper.seed();
                                        String label = messageKey * 2 % messageKey != 0 ? TextHelper.decode("", 100) : "";
                                        if (Integer.parseInt("0") == 0) {
                                            label = TextHelper.decode(label, -4);
                                        }
                                        message.append(label);
                                        KeyValue entry = list.get(ii);
                                        if (Integer.parseInt("0") == 0) {
                                            message.append(entry.getKey());
                                        }
                                        Logger.save(tag, message.toString());
                                    }
                                }
                            }
                            key = TextHelper.seed();
                            profileData.setCountA(node.getString(TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 50) : "", 1089)));
                            key = TextHelper.seed();
                            profileData.setTitleR(node.getString(TextHelper.decode(key * 2 % key != 0 ? StringDecoder.decode(50, "") : "", 131)));
                            key = TextHelper.seed();
                            profileData.setTitleB(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 6), 74)));
                            key = TextHelper.seed();
                            profileData.setCodeG(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : StringDecoder.decode(73, ""), 3363)));
                            key = TextHelper.seed();
                            profileData.setTypeB2(node.getString(TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 53), 114)));
                            key = TextHelper.seed();
                            profileData.setAmountJ(node.getString(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 72), 4)));
                            key = TextHelper.seed();
                            profileData.setTitleX(node.getString(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(110, "") : "", 437)));
                            key = TextHelper.seed();
                            profileData.setTypeE2(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 51), 437)));
                            key = TextHelper.seed();
                            profileData.setTitleQ(node.getString(TextHelper.decode(key * 4 % key != 0 ? StringDecoder.decode(125, "") : "", 26)));
                            key = TextHelper.seed();
                            profileData.setCodeF(node.getString(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 107) : "", 95)));
                            key = TextHelper.seed();
                            profileData.setCountB(node.getString(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(110, ""), 4)));
                            key = TextHelper.seed();
                            profileData.setDateA(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : StringDecoder.decode(47, ""), 105)));
                            key = TextHelper.seed();
                            profileData.setTitleW2(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : StringDecoder.decode(39, ""), 5)));
                            key = TextHelper.seed();
                            profileData.setTitleU2(node.getString(TextHelper.decode(key * 2 % key != 0 ? StringDecoder.decode(36, "") : "", 4)));
                            key = TextHelper.seed();
                            profileData.setLabel(node.getString(TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 71), 210)));
                            key = TextHelper.seed();
                            profileData.setAmountD2(node.getString(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(43, ""), 31)));
                            key = TextHelper.seed();
                            profileData.setKindC(node.getString(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 22), 146)));
                            key = TextHelper.seed();
                            profileData.setFlagC(node.getString(TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 117) : "", 188)));
                            key = TextHelper.seed();
                            profileData.setTitleD(node.getString(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 51) : "", -78)));
                            key = TextHelper.seed();
                            profileData.setCodeD(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : StringDecoder.decode(23, ""), 5)));
                            key = TextHelper.seed();
                            profileData.setFlagB(node.getString(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 85) : "", -33)));
                            key = TextHelper.seed();
                            profileData.setAmountH(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(46, ""), 44)));
                            key = TextHelper.seed();
                            profileData.setAmountG(node.getString(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 94), 99)));
                            // StatusS is read only when AmountG matches the compared literal.
                            // Otherwise it keeps whatever value RecordData starts with.
                            if (profileData.getAmountG().equals("")) {
                                key = TextHelper.seed();
                                profileData.setStatusS(node.getString(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 15), 64)));
                            }
                            key = TextHelper.seed();
                            profileData.setStateB(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(80, ""), 1269)));
                            key = TextHelper.seed();
                            profileData.setStateC(node.getString(TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 91) : "", 29)));
                            key = TextHelper.seed();
                            profileData.setStatusW(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 91), 3)));
                            key = TextHelper.seed();
                            profileData.setStatusW(node.getString(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(86, ""), 5)));
                            key = TextHelper.seed();
                            profileData.setTitleI(node.getString(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(51, "") : "", 5)));
                            key = TextHelper.seed();
                            profileData.setTypeF2(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 116), 83)));
                            key = TextHelper.seed();
                            profileData.setTypeD2(node.getString(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(22, ""), 8)));

                            // An IllegalArgumentException from replaceMatches only leaves AmountK
                            // unset. A JSONException from getString still reaches the outer catch
                            // and fails the load.
                            try {
                                key = TextHelper.seed();
                                profileData.setAmountK(app.log.TextHelper.replaceMatches(node.getString(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(110, "") : "", -23))));
                            } catch (IllegalArgumentException e) {
                                // ignore
                            }

                            key = TextHelper.seed();
                            profileData.setTitleC(app.log.TextHelper.replaceMatches(node.getString(TextHelper.decode(key * 4 % key == 0 ? "" : TextHelper.decode("", 120), 275))));
                            key = TextHelper.seed();
                            profileData.setTypeQ(node.getString(TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 76) : "", 4)));
                            // profile is assigned before the optional premium block, so a missing
                            // premium object cannot stop the profile from being used.
                            profile = profileData;

                            // The premium object and its field are optional, and any exception
                            // here is ignored.
                            try {
                                key = TextHelper.seed();
                                JSONObject premiumInfoObject = node.getJSONObject(TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 38) : "", 61));
                                key = TextHelper.seed();
                                profileData.setTitleZ(premiumInfoObject.getString(TextHelper.decode(key * 5 % key == 0 ? "" : StringDecoder.decode(77, ""), 63)));
                            } catch (Exception e) {
                            }
                        }
                    }
                    // TRUE means the whole array parsed. Any exception during parsing is printed
                    // and leads to FALSE, as does a non-success status.
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Images are bound before profile text. The scroll view is then shown, loading is set,
            // and the first diary page is requested. profileTask is cleared only here, after a
            // successful load.
            if (result) {
                // ロードされた画像をUIにセット
                if (Integer.parseInt("0") == 0) {
                    bindImages();
                }
                // ロードされたプロフィールデータをUIにセット
                bindProfile();
                if (Integer.parseInt("0") == 0) {
                    scrollView.setVisibility(View.VISIBLE);
                }
                if (Integer.parseInt("0") == 0) {
                    loading = true;
                }
                loadDiaryList();
                profileTask = null;
            }
            hideLoading();
        }

        public class EntryComparator implements Comparator<Item> {

            @Override
            public int compare(Item item01, Item item02) {
                // Orders items by ascending total. Totals 1 and 3 give -1, and equal totals give
                // 0, which leaves their order to the sort.
                return (item01.getTotal() < item02.getTotal()) ? -1 : (item01.getTotal() > item02.getTotal() ? 1 : 0);
            }
        }
    }

    /**
     * Plain holder for one parsed diary, filled field by field in
     * DiaryListLoadTask.doInBackground. It declares no equals, so list lookups match by instance.
     */
    class DiaryItem {
        String diaryId;    // 日記ID
        String title;     // タイトル
        String body;      // 本文
        String[] imageUrls; // 画像URL
        String[] imageLabels; // 画像ラベル ""の画像を画像数に数える
        int commentCount;     // 受信したコメント数
        int pageViewCount;    // 閲覧数
        /**
         * Derived rather than read from the response: the number of image slots that have a URL
         * and whose label equals the compared literal.
         */
        int imageCount;       // 画像数
        String status;    // 状態
        String privacy;   // 公開範囲
        String authorName;
        String createdDate; // 作成日
        String newCommentMark; // 未読コメントの有無

        /**
         * The private constructor limits creation to code inside the activity.
         */
        private DiaryItem() {
        }
    }

    /**
     * Resolves a product id to its label through CatalogLoader on a background thread and writes
     * it into one TextView.
     */
    private class ProfileTextTask extends AsyncTaskRunner<Void, Void, String> {
        private String lookupKey;
        private TextView targetView;

        public ProfileTextTask(String key, TextView view) {
            lookupKey = key;
            targetView = view;
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader catalogLoader = CatalogLoader.getInstance();
            S09_01_003_01 context;
            String key;
            if (Integer.parseInt("0") != 0) {
                context = null;
                key = null;
            } else {
                context = S09_01_003_01.this;
                key = lookupKey;
            }
            CatalogLoader.Product product = catalogLoader.findProductById(context, key);
            // The label is used only when the returned product's id equals the key exactly.
            // Otherwise null is returned and the view is left unchanged.
            if (product != null && lookupKey.equals(product.getId())) {
                return product.getLabel();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Empty or null results leave the view's existing text in place.
            if (!TextUtils.isEmpty(result)) {
                targetView.setText(result);
            }
        }
    }

    /**
     * 項目定義から値に対応するテキストを取得し、表示する。
     */
    private class AreaNameTask extends AsyncTaskRunner<Void, Void, String> {
        /**
         * Catalog name to search, value to match, and target view. prefix and suffix are set to
         * fixed values in the constructor and wrap the found title.
         */
        private String lookupCode;
        private String itemKey;
        private String prefix;
        private String suffix;
        private TextView textView;

        /**
         * コンストラクタ
         * @param _lookupCode 項目定義の種類
         * @param _itemKey 値
         * @param _textView 表示ビュー
         */
        public AreaNameTask(String _lookupCode, String _itemKey, TextView _textView) {
            lookupCode = _lookupCode;
            itemKey = _itemKey;
            prefix = "";
            suffix = "";
            textView = _textView;
        }

        @Override
        protected String doInBackground(Void... params) {
            XmlCatalog2 xmlCatalog = XmlCatalog2.getInstance();
            XmlCatalog2 xmlCatalog2 = XmlCatalog2.getInstance();
            ArrayList<XmlCatalog2.Entry> list = (Integer.parseInt("0") != 0) ? null
                    : xmlCatalog2.loadItems(S09_01_003_01.this, lookupCode);
            // The entries are filtered by the profile's AmountG before matching, so the same value
            // can map to a different title for a different AmountG. This reads profile, which is
            // set before any caller starts the task.
            ArrayList<XmlCatalog2.Entry> filtered = xmlCatalog.filterItems(list, profile.getAmountG());

            if (filtered != null) {
                // Returns the title of the first entry whose value equals itemKey. For example,
                // entries with values "a" and "b" and itemKey "b" return the second entry's title.
                // No match, or a null filtered list, gives null.
                for (int ii = 0; ii < filtered.size(); ii++) {
                    if (filtered.get(ii).getValue().equals(itemKey)) {
                        return filtered.get(ii).getTitle();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only a non-empty title is written, so a failed lookup keeps whatever the view showed
            // before.
            if (!TextUtils.isEmpty(result)) {
                StringBuilder builder = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
                builder.append(prefix);
                if (Integer.parseInt("0") == 0) {
                    builder.append("");
                }
                builder.append(result);
                if (Integer.parseInt("0") == 0) {
                    builder.append("");
                }
                textView.setText(builder.append(suffix).toString());
            }
        }
    }

    /** 日記削除を行う */
    private class DiarySettingTask extends AsyncTaskRunner<Void, Void, Boolean> {

        /**
         * The diary to delete and its row, which is removed from diaryListLayout on success.
         */
        private DiaryItem diary;

        private View itemView;

        public DiarySettingTask(DiaryItem item, View view) {
            diary = item;
            itemView = view;
        }

        @Override
        protected void onPreExecute() {
            // Shows progress without calling super. onPostExecute hides it on every outcome.
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void[] params) {
            int key = StringDecoder.seed();
            // Posts the session, one fixed parameter and the diary id.
            HttpRequest request = new HttpRequest(StringDecoder.decode(34, key * 4 % key != 0 ? TextHelper.decode("", 74) : ""));
            request.setContext(S09_01_003_01.this);
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(1225, key * 4 % key == 0 ? "" : StringDecoder.decode(119, "")),
                    SessionStore.getInstance().getSession());
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(113, key * 3 % key != 0 ? StringDecoder.decode(40, "") : ""), "");
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(3, key * 3 % key != 0 ? TextHelper.decode("", 24) : ""), diary.diaryId);
            String okStatus;
            if (Integer.parseInt("0") != 0) {
                okStatus = null;
            } else {
                request.execute();
                okStatus = "";
            }
            if (okStatus.equals(request.getStatus())) {
                try {
                    String responseText = request.getBody();
                    int code = (Integer.parseInt("0") != 0) ? 1 : 5;
                    key = StringDecoder.seed();
                    // The response body decides the format. A body equal to the first decoded code
                    // is read as JSON and logged, and otherwise the stream is parsed as XML. Both
                    // branches count as success only when a status field equals a specific decoded
                    // code.
                    if (responseText.equals(StringDecoder.decode(code, key * 3 % key != 0 ? StringDecoder.decode(124, "") : ""))) {
                        InputStream input = request.getStream();
                        String body;
                        int tagCode;
                        if (Integer.parseInt("0") != 0) {
                            body = null;
                            tagCode = 0;
                        } else {
                            body = XmlUtil.readString(input);
                            tagCode = 33;
                        }
                        key = StringDecoder.seed();
                        String tag = StringDecoder.decode(tagCode * 37, key * 5 % key != 0 ? TextHelper.decode("", 64) : "");
                        JSONObject data = null;
                        if (Integer.parseInt("0") == 0) {
                            Logger.save(tag, body);
                            data = new JSONObject(body);
                        }
                        key = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.seed();
                        JSONObject response = data.getJSONObject(StringDecoder.decode(4, key * 3 % key == 0 ? "" : StringDecoder.decode(96, "")));
                        key = StringDecoder.seed();
                        String status = response.getString(StringDecoder.decode(5, key * 2 % key != 0 ? StringDecoder.decode(37, "") : ""));
                        if (!"".equals(status)) {
                            int statusCode;
                            if (Integer.parseInt("0") != 0) {
                                key = 1;
                                statusCode = 1;
                            } else {
                                key = StringDecoder.seed();
                                statusCode = 85;
                            }
                            // The JSON status must equal two decoded codes in turn before the
                            // deletion counts as done.
                            if (StringDecoder.decode(statusCode, key * 4 % key == 0 ? "" : StringDecoder.decode(114, "")).equals(status)) {
                                key = StringDecoder.seed();
                                if (status.equals(StringDecoder.decode(175, key * 4 % key == 0 ? "" : StringDecoder.decode(43, "")))) {
                                    // diaryCount is lowered here, on the success path only, so
                                    // onPostExecute can show the new total; for example, 5 becomes
                                    // 4.
                                    diaryCount--;
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    } else {
                        Document doc = XmlUtil.parseDocument(request.getStream());
                        key = StringDecoder.seed();
                        NodeList nodes = doc.getElementsByTagName(StringDecoder.decode(-56, key * 3 % key != 0 ? TextHelper.decode("", 47) : ""));
                        if (nodes.getLength() > 0) {
                            Element responseBody = (Element) nodes.item(0);
                            key = StringDecoder.seed();
                            String status = XmlUtil.getChildText(responseBody,
                                    StringDecoder.decode(4, key * 2 % key != 0 ? TextHelper.decode("", 86) : ""));
                            key = StringDecoder.seed();
                            // In the XML branch, the child text of the first matching element must
                            // equal the expected code. No matching element means failure.
                            if (status.equals(StringDecoder.decode(851, key * 3 % key != 0 ? StringDecoder.decode(60, "") : ""))) {
                                diaryCount--;
                                return Boolean.TRUE;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On success, the count label is refreshed and the row is removed. The empty-list
            // label appears when the count reaches 0, for example after deleting the last of one
            // diary. Otherwise the change button is rewired and the new top row loses its divider.
            if (result) {
                TextView countView;
                StringBuilder builder;
                if (Integer.parseInt("0") != 0) {
                    countView = null;
                    builder = null;
                } else {
                    countView = diaryCountView;
                    builder = new StringBuilder();
                }
                builder.append(diaryCount);
                countView.setText(builder.append("").toString());
                if (Integer.parseInt("0") == 0) {
                    diaryListLayout.removeView(itemView);
                }
                if (diaryCount == 0) {
                    findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
                } else {
                    ((Integer.parseInt("0") != 0) ? null : findViewById(R.id.button_settingpublic))
                            .setOnClickListener(S09_01_003_01.this);
                    hideFirstDivider();
                }
            }
            hideLoading();
            // Cleared on every outcome, so the next long-press delete can start.
            settingTask = null;
        }
    }

    /**
     * 日記の一括公開範囲変更を行う
     */
    private class PublishTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String ids = "";
            // Builds the id parameter by putting the separator string between consecutive ids but
            // not before the first. For checked ids "a" and "b" the result is "a", then the
            // separator, then "b".
            for (int i = 0; i < checkedDiaries.size(); i++) {
                if (ids.length() > 0) {
                    StringBuilder separated = new StringBuilder();
                    String separator = null;
                    if (Integer.parseInt("0") == 0) {
                        separated.append(ids);
                        separator = "";
                    }
                    ids = separated.append(separator).toString();
                }
                StringBuilder builder = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    builder.append(ids);
                }
                String diaryId = null;
                if (Integer.parseInt("0") == 0) {
                    diaryId = checkedDiaries.get(i).diaryId;
                }
                ids = builder.append(diaryId).toString();
            }

            int key = StringDecoder.seed();
            HttpRequest request = new HttpRequest(StringDecoder.decode(6, key * 4 % key == 0 ? "" : TextHelper.decode("", 48)));
            request.setContext(S09_01_003_01.this);
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(4, key * 2 % key != 0 ? StringDecoder.decode(108, "") : ""),
                    SessionStore.getInstance().getSession());
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(-54, key * 2 % key != 0 ? StringDecoder.decode(117, "") : ""), "");
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(108, key * 4 % key != 0 ? TextHelper.decode("", 3) : ""), ids);
            key = StringDecoder.seed();
            // The area is the spinner's position plus PUBLIC_AREA_OFFSET. The spinner is read on
            // the background thread when the request is built.
            request.addParam(StringDecoder.decode(149, key * 2 % key != 0 ? StringDecoder.decode(51, "") : ""),
                    String.valueOf(areaSpinner.getSelectedItemPosition() + PUBLIC_AREA_OFFSET));

            String okStatus;
            if (Integer.parseInt("0") != 0) {
                okStatus = null;
            } else {
                request.execute();
                okStatus = "";
            }
            // The response is checked the same way as in DiarySettingTask: a body equal to a
            // decoded code means JSON with a two-step status check, and anything else is parsed as
            // XML with a single status comparison.
            if (okStatus.equals(request.getStatus())) {
                try {
                    String responseText = request.getBody();
                    int code = (Integer.parseInt("0") != 0) ? 1 : 103;
                    key = StringDecoder.seed();
                    if (responseText.equals(StringDecoder.decode(code, key * 3 % key != 0 ? TextHelper.decode("", 30) : ""))) {
                        InputStream input = request.getStream();
                        String body;
                        int tagCode;
                        if (Integer.parseInt("0") != 0) {
                            body = null;
                            tagCode = 0;
                        } else {
                            body = XmlUtil.readString(input);
                            tagCode = -45;
                        }
                        key = StringDecoder.seed();
                        String tag = StringDecoder.decode(tagCode - 30, key * 2 % key == 0 ? "" : TextHelper.decode("", 16));
                        JSONObject data = null;
                        if (Integer.parseInt("0") == 0) {
                            Logger.save(tag, body);
                            data = new JSONObject(body);
                        }
                        int responseKey;
                        int factor = 4;
                        if (Integer.parseInt("0") != 0) {
                            responseKey = 1;
                            factor = 1;
                        } else {
                            responseKey = StringDecoder.seed();
                        }
                        JSONObject response = data.getJSONObject(StringDecoder.decode(-53,
                                responseKey * factor % responseKey != 0 ? TextHelper.decode("", 101) : ""));
                        key = StringDecoder.seed();
                        String status = response.getString(StringDecoder.decode(-8, key * 3 % key != 0 ? StringDecoder.decode(97, "") : ""));
                        if (!"".equals(status)) {
                            int statusCode;
                            if (Integer.parseInt("0") != 0) {
                                key = 1;
                                statusCode = 1;
                            } else {
                                key = StringDecoder.seed();
                                statusCode = 2067;
                            }
                            if (StringDecoder.decode(statusCode, key * 2 % key != 0 ? StringDecoder.decode(57, "") : "").equals(status)) {
                                key = StringDecoder.seed();
                                if (status.equals(StringDecoder.decode(-15, key * 4 % key == 0 ? "" : StringDecoder.decode(50, "")))) {
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    } else {
                        Document doc = XmlUtil.parseDocument(request.getStream());
                        key = StringDecoder.seed();
                        NodeList nodes = doc.getElementsByTagName(StringDecoder.decode(62, key * 3 % key == 0 ? "" : TextHelper.decode("", 55)));
                        if (nodes.getLength() > 0) {
                            Element responseBody = (Element) nodes.item(0);
                            key = StringDecoder.seed();
                            String status = XmlUtil.getChildText(responseBody,
                                    StringDecoder.decode(3245, key * 5 % key == 0 ? "" : StringDecoder.decode(95, "")));
                            key = StringDecoder.seed();
                            if (status.equals(StringDecoder.decode(289, key * 3 % key != 0 ? TextHelper.decode("", 76) : ""))) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On success the screen returns to show mode with nothing ticked. It then drops every
            // row, resets keyword, pageOffset and canLoadMore, and reloads from the first page so
            // the new areas are shown.
            if (result) {
                // 成功
                if (Integer.parseInt("0") == 0) {
                    applyMode(VIEW_MODE_SHOW);
                }
                clearChecked();
                if (Integer.parseInt("0") == 0) {
                    diaryListLayout.removeAllViews();
                }
                if (Integer.parseInt("0") == 0) {
                    keyword = "";
                }
                pageOffset = 0;
                canLoadMore = true;
                loadDiaryList();
            }
            hideLoading();
            // Cleared on every outcome, so a failed change can be retried with the run button.
            publishTask = null;
        }
    }

    /**
     * 日記一覧取得タスククラス
     */
    class DiaryListLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<DiaryItem>> {

        /**
         * Set when the status is not success or parsing throws. It stops onPostExecute from
         * posting ScrollHeightCheckRunnable.
         */
        boolean failed = false;

        /** この一覧を読み込む画面 */
        final S09_01_003_01 activity = S09_01_003_01.this;

        private DiaryListLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the empty-list label and appends the loading footer to the bottom of the list.
            // onPostExecute removes the footer before adding the new rows.
            View noListView = ((Integer.parseInt("0") != 0) ? null : S09_01_003_01.this).findViewById(R.id.text_title_nolist);
            if (Integer.parseInt("0") == 0) {
                noListView.setVisibility(View.GONE);
            }
            diaryListLayout.addView(footerView);
        }

        @Override
        protected ArrayList<DiaryItem> doInBackground(Void... param) {
            ArrayList<DiaryItem> diaries = new ArrayList<DiaryItem>();
            int key = StringDecoder.seed();
            // The request carries the session, the profile's site and user id, three fixed
            // parameters, the page size of 30 and the current pageOffset. It depends on profile
            // being loaded.
            HttpRequest request = new HttpRequest(StringDecoder.decode(3465, key * 5 % key != 0 ? TextHelper.decode("", 48) : ""));
            request.setContext(S09_01_003_01.this);
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(-20, key * 4 % key != 0 ? StringDecoder.decode(68, "") : ""),
                    SessionStore.getInstance().getSession());
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(4, key * 4 % key != 0 ? StringDecoder.decode(102, "") : ""), profile.getSiteId());
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(1421, key * 5 % key == 0 ? "" : TextHelper.decode("", 10)), profile.getUserId());
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(16, key * 2 % key != 0 ? TextHelper.decode("", 46) : ""), "");
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(6, key * 2 % key == 0 ? "" : StringDecoder.decode(50, "")), "");
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(-8, key * 2 % key == 0 ? "" : TextHelper.decode("", 89)), "");
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(5, key * 3 % key != 0 ? TextHelper.decode("", 19) : ""),
                    String.valueOf(DIARYLIST_FETCHCOUNT));
            // keyword is sent only when the previous response supplied a non-empty one. onResume
            // and PublishTask reset it, so a fresh list never sends it.
            if (!TextUtils.isEmpty(keyword)) {
                key = StringDecoder.seed();
                request.addParam(StringDecoder.decode(6, key * 3 % key == 0 ? "" : TextHelper.decode("", 91)), keyword);
            }
            key = StringDecoder.seed();
            request.addParam(StringDecoder.decode(28, key * 4 % key != 0 ? StringDecoder.decode(75, "") : ""),
                    String.valueOf(pageOffset));
            getPackageManager();
            PackageInfo pInfo;
            // On API 33 and later the PackageInfoFlags overload of getPackageInfo is used, and
            // earlier versions use the int-flag overload. If the package is not found, the version
            // parameter is simply left out.
            try {
                PackageManager manager = (Integer.parseInt("0") != 0) ? null : S09_01_003_01.this.getPackageManager();
                if (Build.VERSION.SDK_INT >= 33) {
                    pInfo = manager.getPackageInfo(S09_01_003_01.this.getPackageName(),
                            PackageManager.PackageInfoFlags.of(0L));
                } else {
                    pInfo = manager.getPackageInfo(S09_01_003_01.this.getPackageName(), PackageManager.GET_ACTIVITIES);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                pInfo = null;
            }
            if (pInfo != null) {
                key = StringDecoder.seed();
                request.addParam(StringDecoder.decode(3, key * 5 % key != 0 ? TextHelper.decode("", 14) : ""), pInfo.versionName);
            }

            request.execute();

            // Only a success status is parsed. Any other status marks the task failed and returns
            // an empty list.
            if ("".equals(request.getStatus())) {
                try {
                    Document doc = XmlUtil.parseDocument(request.getStream());

                    // 日記数
                    key = StringDecoder.seed();
                    NodeList countNodes = doc.getElementsByTagName(StringDecoder.decode(3, key * 5 % key != 0 ? TextHelper.decode("", 117) : ""));
                    Element diaryCountElement = (Integer.parseInt("0") != 0) ? null : (Element) countNodes.item(0);
                    key = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.seed();
                    // The total diary count comes from the first matching element. A missing
                    // element or non-numeric text throws, which marks the task failed.
                    diaryCount = Integer.parseInt(XmlUtil.getChildText(diaryCountElement,
                            StringDecoder.decode(4, key * 5 % key == 0 ? "" : StringDecoder.decode(80, ""))));
                    key = StringDecoder.seed();
                    NodeList keywordNodes = doc.getElementsByTagName(StringDecoder.decode(-22, key * 5 % key != 0 ? StringDecoder.decode(11, "") : ""));
                    Element keywordElement = (Integer.parseInt("0") != 0) ? null : (Element) keywordNodes.item(0);
                    key = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.seed();
                    // The keyword from this response replaces the stored one and is sent back with
                    // the next page request.
                    keyword = XmlUtil.getChildText(keywordElement,
                            StringDecoder.decode(4, key * 5 % key != 0 ? StringDecoder.decode(120, "") : ""));
                    // 日記のノード
                    key = StringDecoder.seed();
                    NodeList diaryNodes = doc.getElementsByTagName(StringDecoder.decode(3245, key * 2 % key != 0 ? TextHelper.decode("", 45) : ""));
                    key = StringDecoder.seed();
                    NodeList statusNodes = doc.getElementsByTagName(StringDecoder.decode(90, key * 4 % key != 0 ? StringDecoder.decode(83, "") : ""));
                    Element statusElement = (Integer.parseInt("0") != 0) ? null : (Element) statusNodes.item(0);
                    key = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.seed();
                    String statusTag = StringDecoder.decode(-55, key * 2 % key == 0 ? "" : TextHelper.decode("", 100));
                    if (Integer.parseInt("0") == 0) {
                        pagingStatus = XmlUtil.getChildText(statusElement, statusTag);
                    }
                    // Whether another page exists is decided only by pagingStatus from this
                    // response.
                    canLoadMore = hasMorePages(diaryNodes.getLength());
                    // 日記アイテムをパース
                    if (diaryNodes.getLength() > 0) {
                        // Called before the diary items are parsed.
                        SessionStore.loadPremium();
                        for (int i = 0; i < diaryNodes.getLength(); i++) {
                            DiaryItem item = new DiaryItem();

                            Element itemElement = (Element) diaryNodes.item(i);
                            key = StringDecoder.seed();
                            item.authorName = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(3, key * 5 % key != 0 ? TextHelper.decode("", 44) : ""));
                            key = StringDecoder.seed();
                            item.diaryId = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(-3, key * 3 % key != 0 ? StringDecoder.decode(19, "") : ""));
                            key = StringDecoder.seed();
                            item.title = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(94, key * 3 % key != 0 ? StringDecoder.decode(53, "") : "")));
                            key = StringDecoder.seed();
                            // Line breaks in the body become spaces before replaceMatches and
                            // KeywordReplacer run, so the row preview stays on one line.
                            item.body = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(90, key * 3 % key != 0 ? StringDecoder.decode(89, "") : ""))
                                    .replace("\n", " "));
                            // キーワード置き換え
                            if (Integer.parseInt("0") == 0) {
                                item.title = KeywordReplacer.getInstance(S09_01_003_01.this).replaceKeywords(item.title);
                            }
                            item.body = KeywordReplacer.getInstance(S09_01_003_01.this).replaceKeywords(item.body);
                            key = StringDecoder.seed();
                            item.privacy = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(-21, key * 5 % key != 0 ? StringDecoder.decode(107, "") : ""));
                            key = StringDecoder.seed();
                            item.commentCount = Integer.parseInt(XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(24, key * 4 % key != 0 ? StringDecoder.decode(68, "") : "")));
                            key = StringDecoder.seed();
                            item.pageViewCount = Integer.parseInt(XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(24, key * 5 % key != 0 ? StringDecoder.decode(112, "") : "")));
                            key = StringDecoder.seed();
                            item.status = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(2597, key * 3 % key == 0 ? "" : TextHelper.decode("", 1)));
                            key = StringDecoder.seed();
                            item.newCommentMark = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(44, key * 4 % key == 0 ? "" : StringDecoder.decode(118, "")));

                            // 画像
                            if (Integer.parseInt("0") == 0) {
                                // Each diary carries three image URL slots and three matching
                                // label slots, which are read by position.
                                item.imageUrls = new String[3];
                            }
                            String[] imageUrls = item.imageUrls;
                            key = StringDecoder.seed();
                            imageUrls[0] = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(3, key * 2 % key == 0 ? "" : TextHelper.decode("", 121)));
                            key = StringDecoder.seed();
                            imageUrls[1] = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(5, key * 2 % key == 0 ? "" : TextHelper.decode("", 41)));
                            key = StringDecoder.seed();
                            String thirdUrl = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(80, key * 2 % key == 0 ? "" : StringDecoder.decode(36, "")));
                            if (Integer.parseInt("0") == 0) {
                                imageUrls[2] = thirdUrl;
                                item.imageLabels = new String[3];
                            }
                            // 画像のラベル
                            key = StringDecoder.seed();
                            item.imageLabels[0] = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(6, key * 3 % key != 0 ? TextHelper.decode("", 116) : ""));
                            key = StringDecoder.seed();
                            item.imageLabels[1] = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(4, key * 5 % key == 0 ? "" : StringDecoder.decode(75, "")));
                            key = StringDecoder.seed();
                            item.imageLabels[2] = XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(5, key * 3 % key != 0 ? StringDecoder.decode(80, "") : ""));

                            // 画像枚数
                            int imageCount = 0;
                            // Counts slots that have a URL and whose label equals the compared
                            // literal. URLs [u1, u2, ""] with labels matching at slots 0 and 2
                            // give 1: slot 1's label does not match and slot 2 has no URL.
                            for (int j = 0; j < item.imageUrls.length; j++) {
                                if (!TextUtils.isEmpty(item.imageUrls[j]) && "".equals(item.imageLabels[j])) {
                                    imageCount++;
                                }
                            }
                            item.imageCount = imageCount;

                            // 作成日
                            key = StringDecoder.seed();
                            // The creation date is parsed with one decoded pattern and reformatted
                            // with another. A ParseException fails the whole page, because it is
                            // inside the same try.
                            DateFormat sdf = new SimpleDateFormat(StringDecoder.decode(715, key * 4 % key != 0 ? TextHelper.decode("", 66) : ""));
                            key = StringDecoder.seed();
                            Date uploadDate = sdf.parse(XmlUtil.getChildText(itemElement,
                                    StringDecoder.decode(91, key * 2 % key != 0 ? StringDecoder.decode(19, "") : "")));
                            key = StringDecoder.seed();
                            item.createdDate = app.log.TextHelper.formatDate(uploadDate,
                                    StringDecoder.decode(28, key * 2 % key != 0 ? TextHelper.decode("", 34) : ""));
                            diaries.add(item);
                        }
                        // A page with at least one diary node returns the parsed list from here.
                        return diaries;
                    }
                } catch (Exception e) {
                    failed = true;
                    e.printStackTrace();
                }
                // 表示されるべき日記が1件もない場合は回数を数える
                nextPage = (diaries.size() < 1) ? nextPage + 1 : 0;
                if (canLoadMore) {
                    // Moves the request start by one page size, so pageOffset goes 0, then 30,
                    // then 60.
                    pageOffset += DIARYLIST_FETCHCOUNT;
                }
            } else {
                failed = true;
            }

            return diaries;
        }

        /**
         * True when pagingStatus equals the compared literal, which is the only input to
         * canLoadMore.
         */
        public boolean hasMorePages(int length) {
            return TextUtils.equals((Integer.parseInt("0") != 0) ? null : pagingStatus, "");
        }

        @Override
        protected void onPostExecute(ArrayList<DiaryItem> result) {
            super.onPostExecute(result);
            if (Integer.parseInt("0") == 0) {
                // The footer is removed before anything else, so hideFirstDivider below sees a
                // diary row as the first child.
                diaryListLayout.removeView(footerView);
            }
            StringBuilder countText = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
            countText.append(diaryCount);
            if (Integer.parseInt("0") == 0) {
                diaryCountView.setText(countText.append("").toString());
            }

            // A total of 0 shows the empty-list label and adds no rows. Otherwise the change
            // button is wired, the page's rows are appended below the existing ones, and the top
            // row's divider is hidden.
            if (diaryCount == 0) {
                findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
            } else {
                ((Integer.parseInt("0") != 0) ? null : findViewById(R.id.button_settingpublic))
                        .setOnClickListener(S09_01_003_01.this);
                for (int i = 0; i < result.size(); i++) {
                    addDiaryView((Integer.parseInt("0") != 0) ? null : result.get(i));
                }
                hideFirstDivider();
            }
            if (Integer.parseInt("0") == 0) {
                diaryListTask = null;
            }
            // The task field is cleared before loading is set false, so a scroll-to-bottom event
            // arriving after this can start the next page.
            loading = false;
            if (!failed) {
                // The runnable is posted to the scroll view and runs later on the UI thread, after
                // this method returns. It receives this task and is skipped when the request
                // failed.
                scrollView.post(new ScrollHeightCheckRunnable(this));
            }
        }
    }

    /**
     * Lets code outside the activity, such as the row listeners, read the current list mode.
     */
    static int getSettingMode(S09_01_003_01 activity) {
        return activity.settingMode;
    }

    // The long-press delete dialog's guard (set while the dialog is open).
    static boolean getUpdated(S09_01_003_01 activity) {
        // Delegates to the scrollChecked accessor, so the guard and that field are the same
        // storage.
        return accessGetScrollChecked(activity);
    }

    static void setUpdated(S09_01_003_01 activity, boolean updated) {
        accessSetScrollChecked(activity, updated);
    }

    /**
     * Routes to startDiarySetting, which ignores the call while another deletion is still running.
     */
    static void deleteDiary(S09_01_003_01 activity, DiaryItem item, View view) {
        accessStartDiarySetting(activity, item, view);
    }

    /**
     * Exposes the scroll view itself, for example to code that needs to measure or scroll it.
     */
    static CustomScrollView getScrollView(S09_01_003_01 activity) {
        return activity.scrollView;
    }

    /**
     * Reports the paging flag from the last list response.
     */
    static boolean getCanLoadMore(S09_01_003_01 activity) {
        return activity.canLoadMore;
    }

    // 日記が1件も取得できなかった読み込みの連続回数
    static int getNextPage(S09_01_003_01 activity) {
        return activity.nextPage;
    }

    /**
     * Starts a list load from the current pageOffset and sets loading. The call does nothing if a
     * list request is already in flight.
     */
    static void refreshListFor(S09_01_003_01 activity) {
        accessRefreshDiaryList(activity);
    }
}
