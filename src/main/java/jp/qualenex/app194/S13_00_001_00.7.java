package jp.qualenex.app194;

import lang.StringDecoder;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import java.util.ArrayList;

import app.data.MeetingInfo;
import app.data.PrefStore;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

/**
 * グリッド形式で一覧を表示する画面です。
 */
public class S13_00_001_00 extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {
    private static final int FLAG_FOOTER_TYPE = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    private static final int REQUEST_SEARCH = 10;

    private int lastState;
    private EntryAdapter adapter;
    private BroadcastReceiver networkReceiver;
    private int receiveCount;
    Handler handler;
    private String key;
    private String caption;
    private int pageIndex;
    private int rowCount = 0;
    private ImageButton leftButton;
    private ImageButton rightButton;

    private final ArrayList<MeetingInfo> items2 = new ArrayList<>();
    private GridView gridView;
    private ArrayList itemList;

    boolean enabled;
    boolean blocked;
    boolean footerVisible;
    boolean finished;
    private boolean canLoadMore;

    private String category;
    private String page;

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (Integer.parseInt("0") != 0 ? 1 : v.getId()) {
            case R.id.btnSortLogin: {
                // 最終ログイン順
                String current = PrefStore.loadStoredValue(this);
                int seed = StringDecoder.seed();
                if (current.equals(StringDecoder.decode(-26, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 46))))
                    return;

                leftButton.setImageResource(R.drawable._13_bt_content_3423);
                rightButton.setImageResource(R.drawable._13_bt_content_3424);

                // 設定の保管
                int seed2 = StringDecoder.seed();
                PrefStore.saveStoredValue(this, StringDecoder.decode(142, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(33, "") : ""));
                itemList.clear();
                items2.clear();
                pageIndex = 0;
                lastState = 0;
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.btnSortLatest: {
                // 最新投稿順
                String current = PrefStore.loadStoredValue(this);
                int seed = StringDecoder.seed();
                if (current.equals(StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 68))))
                    return;
                leftButton.setImageResource(R.drawable._13_bt_content_3426);
                rightButton.setImageResource(R.drawable._13_bt_content_3427);
                itemList.clear();

                int seed2 = StringDecoder.seed();
                PrefStore.saveStoredValue(this, StringDecoder.decode(225, seed2 * 2 % seed2 == 0 ? "" : TextHelper.transform("", 90)));
                items2.clear();
                pageIndex = 0;
                lastState = 0;
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.button_everydiary: {
                Intent i = new Intent(this, S09_05_001_00.class);
                i.setFlags(FLAG_FOOTER_TYPE);
                startActivity(i);
                overridePendingTransition(0,0);
                return;
            }
            case R.id.button_footer_type: { // タイプ
                Intent i1 = new Intent(this, S36_00_000_01.class);
                i1.setFlags(FLAG_FOOTER_TYPE);
                int seed = StringDecoder.seed();
                i1.putExtra(StringDecoder.decode(-30, seed * 2 % seed != 0 ? StringDecoder.decode(104, "") : ""), true);
                startActivity(i1);
                overridePendingTransition(0,0);
                return;
            }
            case R.id.button_mail: { // メール
                Intent i2 = new Intent(this, S09_03_000_00.class);
                i2.setFlags(FLAG_FOOTER_TYPE);
                int seed = StringDecoder.seed();
                i2.putExtra(StringDecoder.decode(5, seed * 4 % seed != 0 ? StringDecoder.decode(101, "") : ""), true);
                int seed2 = StringDecoder.seed();
                i2.putExtra(StringDecoder.decode(18, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(78, "") : ""), true);
                startActivity(i2);
                overridePendingTransition(0,0);
                return;
            }
            case R.id.button_wdiary: {
                Intent i3 = new Intent(this, S28_00_001_00.class);
                i3.setFlags(FLAG_FOOTER_TYPE);
                startActivity(i3);
                overridePendingTransition(0,0);
                return;
            }

            case R.id.button_mypage: // マイページ
                openMyPage();
                return;
            case R.id.button_purebbs:// ピュアBBS
                openPureBbs();
                return;
            case R.id.btnHeaderFootMark: {
                Intent im = new Intent(this, S09_02_001_00.class);
                int seed = StringDecoder.seed();
                String m = StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.decode(110, ""));
                im.putExtra(m, "");
                if (Integer.parseInt("0") == 0)
                    startActivity(im);
                overridePendingTransition(0,0);
                return;
            }
            case R.id.btnOrder: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                int seed = StringDecoder.seed();
                builder.setTitle(StringDecoder.decode(665, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 1)));
                String[] choices = new String[2];
                int seed2 = StringDecoder.seed();
                choices[0] = StringDecoder.decode(765, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(84, ""));
                int seed3 = StringDecoder.seed();
                choices[1] = StringDecoder.decode(25, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(49, "") : "");
                builder.setItems(choices, new ToggleClickListener(this));
                if (Integer.parseInt("0") == 0) {
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                }
                builder.show();
                return;
            }
            case R.id.btnSearchSettings: {

                Intent i222 = new Intent(this, S37_00_InterestSearch.class);
                if (Integer.parseInt("0") ==0)
                    i222.setFlags(FLAG_FOOTER_TYPE);
                else i222 = null;
                startActivity(i222);

                return;
            }
            case R.id.layout_search: {// 検索

                Intent i33 = new Intent(this, S09_09_001_00.class);
                int seed = StringDecoder.seed();
                i33.putExtra(StringDecoder.decode(16, seed * 2 % seed != 0 ? StringDecoder.decode(65, "") : ""), 0);
                int seed2 = StringDecoder.seed();
                i33.putExtra(StringDecoder.decode(1683, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(11, "")), 100);
                startActivityForResult(i33, REQUEST_SEARCH);
                return;
            }
            default:
                return;
        }

        // 一覧画面の上書き
        gridView.requestLayout();
        prepareReload();
        showFooterLoading();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (initContentView(R.layout.s13_00_001_00)) {
            CountingReceiver receiver = new CountingReceiver(this);
            if (Integer.parseInt("0") == 0)
                networkReceiver = receiver;
            receiveCount = 0;
            if (Build.VERSION.SDK_INT >= 26) {
                int seed = TextHelper.seed();
                // 4 = Context.RECEIVER_NOT_EXPORTED
                registerReceiver(networkReceiver,
                        new IntentFilter(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 113), -41)), 4);
            } else {
                int seed = TextHelper.seed();
                registerReceiver(networkReceiver,
                        new IntentFilter(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(34, "") : "", 181)));
            }
            initViews();
            loadConfig();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String paramString) {
    }

    @Override
    public void onProviderEnabled(String paramString) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            Bundle bundle = (Integer.parseInt("0") == 0) ? intent.getExtras() : null;
            int seed = TextHelper.seed();
            if (bundle.getBoolean(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(47, "") : "", 465), false)) {
                S09_09_001_00.PendingCounter pending = S09_09_001_00.PendingCounter.getInstance();
                caption = pending.firstText;
                key = S09_09_001_00.PendingCounter.getInstance().secondText;
                prepareReload();
                finished = true;
                items2.clear();
                pageIndex = 0;
                lastState = 0;
                adapter = new EntryAdapter(items2, this);
                gridView.setAdapter(adapter);
                gridView.requestLayout();
                showFooterLoading();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount - rowCount <= firstVisibleItem + visibleItemCount
                && !TextUtils.equals(category, "")
                && items2.size() > 0
                && enabled && !blocked && canLoadMore) {
            if (Integer.parseInt("0") == 0) {
                footerVisible = true;
                showFooterLoading();
            }
            canLoadMore = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        receiveCount = 0;
    }

    @Override
    public void onStatusChanged(String paramString, int paramInt, Bundle paramBundle) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
    }

}
