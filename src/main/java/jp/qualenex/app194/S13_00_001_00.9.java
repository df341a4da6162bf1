package jp.qualenex.app194;

import lang.StringDecoder;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import app.data.MeetingInfo;
import app.data.PrefStore;
import app.data.SessionStore;
import app.logging.Logger;
import app.log.XmlUtil;
import app.net.HttpRequest;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class S13_00_001_00 extends BaseActivity2
                  implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {

    protected boolean debugEnabled;
    HttpRequest request;

    private ImageView bannerView;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private GridView gridView;
    
    private EntryAdapter adapter;
    private final ArrayList<MeetingInfo> items2 = new ArrayList<MeetingInfo>();
    
    private String keyword;
    
    private String caption;
    
    private int pageIndex;

    private String counter;
    
    private int emptyResultCount;

    Handler pollHandler;
    Handler updateHandler;
    
    @Override
    protected void initScreen() {
        super.initScreen();
        prepareViews();
        /* バナー表示 */
        loadFeed();
        
        final String counterStored = PrefStore.loadStoredValue(this);
        int seed = TextHelper.randomNumber();
        if (counterStored.equals(TextHelper.transform(seed * 2 % seed == 0 ? ""
                : TextHelper.transform("", 114), 52))) {
            bannerView.setImageResource(R.drawable._13_bt_content_2388);
        } else {
            final String counterReloaded = PrefStore.loadStoredValue(this);
            seed = TextHelper.randomNumber();
            if (!counterReloaded.equals(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 31) : "", 5))) {
                bannerView.setImageResource(R.drawable._13_bt_content_2388);
                PrefStore.saveStoredValue(this, "");
            }
            else {
                bannerView.setImageResource(R.drawable._13_bt_content_2387);
            }
        }
        
        /* ロゴボタン表示 */

        final String counterStored2 = PrefStore.loadStoredValue(this);
        seed = TextHelper.randomNumber();
        if (counterStored2.equals(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 8) : "", 369))) {
            leftButton.setImageResource(R.drawable._13_bt_content_3423);
            rightButton.setImageResource(R.drawable._13_bt_content_3424);
        } else {
            final String counterReloaded2 = PrefStore.loadStoredValue(this);
            seed = TextHelper.randomNumber();
            if (counterReloaded2.equals(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(95, ""), -58))) {
                leftButton.setImageResource(R.drawable._13_bt_content_3426);
                rightButton.setImageResource(R.drawable._13_bt_content_3427);
            } else {
                leftButton.setImageResource(R.drawable._13_bt_content_3423);
                rightButton.setImageResource(R.drawable._13_bt_content_3424);
                PrefStore.saveStoredValue(this, "");
            }
        }
        
        items2.clear();
        pageIndex = 0;
        emptyResultCount = 0;
        SessionStore acPref = SessionStore.getInstance();
        caption = acPref.getCaption();
        /* インテントに指定があれば取得 */
        Intent intent = getIntent();
        seed = TextHelper.randomNumber();
        if (!TextUtils.isEmpty(intent.getStringExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(93, ""), -30)))) {
            seed = TextHelper.randomNumber();
            caption = getIntent().getStringExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(61, "") : "", 899));
        }
        intent = getIntent();
        seed = TextHelper.randomNumber();
        if (!TextUtils.isEmpty(intent.getStringExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 15) : "", 57)))) {
            seed = TextHelper.randomNumber();
            keyword = getIntent().getStringExtra(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(27, "") : "", -38));
        }
        /* カスタムアダプタをリストにセットする */
        adapter = new EntryAdapter(items2, this);
        gridView.setAdapter(adapter);
        /* インテントの値から文字列を組み立てて渡す */
        Intent replaceIntent = getIntent();
        seed = TextHelper.randomNumber();
        if (replaceIntent.getStringExtra(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 3) : "", 192)) != null) {
            seed = TextHelper.randomNumber();
            if (!replaceIntent.getBooleanExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(8, ""), 2115), true)) {
                
                StringBuilder nativeWindowId = new StringBuilder();
                seed = TextHelper.randomNumber();
                nativeWindowId.append(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 55), 74));
                seed = TextHelper.randomNumber();
                String gpxExtraKey = replaceIntent.getStringExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(46, ""), 67));
                nativeWindowId.append(gpxExtraKey);
                seed = TextHelper.randomNumber();
                nativeWindowId.append(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 66) : "", -94));
                seed = TextHelper.randomNumber();
                String military = replaceIntent.getStringExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(120, "") : "", -41));
                nativeWindowId.append(military);
                seed = TextHelper.randomNumber();
                nativeWindowId.append(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(48, ""), 6));
                String native_window_id_str = nativeWindowId.toString();
                openPage(native_window_id_str);
            }
        }
        runInBackground(new UiThreadPost(this));
    }

    public void refreshData() {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    int seed = TextHelper.randomNumber();
                    final String service_path = TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 11), 265);
                    request = new HttpRequest(service_path);
                    seed = TextHelper.randomNumber();
                    request.addParam(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 12) : "", 5), 
                                    SessionStore.getInstance().getSession());
                    request.execute();
                    if ("".equals(request.getError())) {
                        final String result = XmlUtil.readString(request.getResponse());
                        seed = TextHelper.randomNumber();
                        Logger.debug(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 30), 144), result);
                        org.w3c.dom.Document doc = XmlUtil.parse(result);
                        String node = null;
                        seed = TextHelper.randomNumber();
                        NodeList errors = doc.getElementsByTagName(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(84, ""), 6));
                        if (errors != null && errors.getLength() > 0) {
                            org.w3c.dom.Node data = errors.item(0);
                            data = data.getChildNodes().item(0);
                            node = data.getNodeValue();
                        } else {
                            node = "";
                        }
                        SessionStore acPref = SessionStore.getInstance();
                        acPref.setDebug("".equals(node));
                    }
                } catch (Exception e) {
                    debugEnabled = true;
                    Logger.error(this.getClass().getSimpleName(), e);
                }
                pollHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * カスタムアダプタを定義
     */
    class EntryAdapter extends BaseAdapter {

        
        private int[] iconIds = new int[] { 
                R.drawable._11_ic_content_3366,
                R.drawable._11_ic_content_3367,
                R.drawable._11_ic_content_3368,
                R.drawable._11_ic_content_3369
              };
        private int lastCount = 0;
        private int lastIndex = 0;

        private final ArrayList<MeetingInfo> items;
        private final LayoutInflater inflater;
        
        public EntryAdapter(ArrayList<MeetingInfo> objects, Context context) {
            items = objects;
            int seed = StringDecoder.randomNumber();
            inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(-79,
                    seed * 2 % seed != 0 ? StringDecoder.decode(75, "") : ""));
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
            return position;
        }

}

}
