package jp.qualenex.app194;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogLoader;
import app.data.XmlLookup;

import app.image.ImageLoader;

import lang.StringDecoder;

import app.model.Report;
import app.log.KeywordReplacer;
import app.logging.Logger;
import util.XmlUtil;
import app.log.TextTransformer;
import app.net.HttpRequest;
import java.io.InputStream;
import org.json.JSONArray;
import org.json.JSONObject;
import app.data.AgendaItem;
import app.data.Prefs;
import app.data.SessionStore;
import app.model.KeyValue;
import android.content.Intent;
import app.image.ImageLoaderFactory;
import app.data.XmlCatalog;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView;
import app.data.Prefs;
import app.image.ImageLoader;
import app.model.Report;
import app.model.Report;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;

public class S04_02_000_01 extends BaseActivity implements View.OnTouchListener {

	private ArrayList<Report> items;
	private int pageIndex;
	private ImageLoader imageLoader;

	private FrameLayout layFirstImage;
	private FrameLayout layContent;
	private int titleOffset = 0;
	private int savedTopMargin = 0;
	private int[] downButton = new int[2];
	private int[] currentButton = new int[2];
	private int[] hitButton = new int[2];
	private int parWidth;
	private int parHeight;
	private int countPageClick = 0;
	private int itemIndex = 0;
	boolean blnOnPause = false;
	private LinearLayout layDetail;
	private ImageView itemImage;
	private TextView nameText;
	private TextView ageView;
	private TextView tvLabel;
	private TextView productNameText;
	private TextView remarkText;
	private ImageView ivBadge;
	private ViewGroup.LayoutParams pcfp;
	private String lastRemark;
	private int width;
	private ImageView ivSubPhaseImg;
	private LinearLayout laySubDetail;
	private TextView tvSubTimeName;
	private TextView tvSubTimeName2;
	private TextView tvSubPhaseName;
	private TextView tvSubPhaseName2;
	private ArrayList<String> wordList = new ArrayList<>();
	private boolean layoutChanged = false;
	int lastTouchX = 0;
	int lastTouchY = 0;
	boolean firstLayout = true;
	boolean touchMoved = false;

	// Accessors used by the nested helper classes.
	static void setCountPageClick(S04_02_000_01 activity, int value) {
		activity.countPageClick = value;
	}

	static void setItems(S04_02_000_01 activity, ArrayList list) {
		activity.items = list;
	}

	static void setItemIndex(S04_02_000_01 activity, int value) {
		activity.itemIndex = value;
	}

	static void accessPostUpdate(S04_02_000_01 activity) {
		activity.postUpdate();
	}

	static void accessUpdateItemViews(S04_02_000_01 activity) {
		activity.updateItemViews();
	}

	static void accessChangeViewGoNext(S04_02_000_01 activity) {
		activity.changeViewGoNext();
	}

	static void accessChangeViewGoBack(S04_02_000_01 activity) {
		activity.changeViewGoBack();
	}

	static void accessTranslateViewX(S04_02_000_01 activity, View view, float value) {
		activity.translateViewX(view, value);
	}

	static void accessTranslateViewY(S04_02_000_01 activity, View view, float value) {
		activity.translateViewY(view, value);
	}
	
	public static float dpToPx(float dp, Context context){
	    return dp * context.getResources().getDisplayMetrics().density;
	}
	
	private void postUpdate() {
		new Handler(Looper.getMainLooper()).postDelayed(new OverlayFadeTask(this), 100);
	}

	private void updateItemViews() {
		if (this.items != null && this.items.size() > itemIndex) {
			if (this.items.get(itemIndex).getAgendaItems().size() > 0) {
			String url = this.items.get(itemIndex).getAgendaItems().get(0).getCode();
			url = url.replace(StringDecoder.decode(520 / 102, StringDecoder.getKey() * 2 % StringDecoder.getKey() == 0 ? "Z74;'`{k" : TextHelper.decode("|-t#t%q}kty+(fxt{-}03faxg`<hjo?djitp", 62)), 
					StringDecoder.decode(1881, StringDecoder.getKey() * 3 % StringDecoder.getKey() == 0 ? "\u0006ncls4/'" : TextHelper.decode("jio9*(v%&/#v!, +-)'%uv{t~rqrps~}(yt~i56", 44)));
			this.imageLoader.displayImage(url, itemImage, 
					R.drawable._09_03_ic_content_0299);
			} else {
				itemImage.setImageResource(R.drawable._09_03_ic_content_0299);
			}

			nameText.setText(items.get(itemIndex).getName());

			if (items.get(this.itemIndex).getAge().equals(StringDecoder.decode(153, StringDecoder.getKey() * 5 % StringDecoder.getKey() == 0 ? " #" : TextHelper.decode("vu#*#$/\"5,|.)0*-sto{!u%j{|rs\u007fx*,1iga", 48)))) {
				ageView.setText(StringDecoder.decode(36 / 6, StringDecoder.getKey() * 2 % StringDecoder.getKey() == 0 ? "\u9758\u516b\u9583" : StringDecoder.decode(44, "?8;8rs#$9 r }4.*+|3}%q n|rwr|*sr}xv{")));
			} else {
				ageView.setText(items.get(this.itemIndex).getAge() + "歳"); 
			}

			CatalogLoader.Product product = CatalogLoader.getInstance().getProduct(App.getInstance(), items.get(this.itemIndex).getProductCode());
			productNameText.setText(product.getName());
			remarkText.setText("");
			String itemRemark = items.get(this.itemIndex).getRemark().trim();
			String defaultRemark = XmlLookup.getInstance().getRemark(this).trim();
			if (!itemRemark.equals(defaultRemark)) {
				if (!items.get(this.itemIndex).getRemark().equals(lastRemark)) {
					String productName = items.get(this.itemIndex).getProductName();
					if (checkPair(productName, items.get(this.itemIndex).getProductSubName())) {
						// These fragments are removed from the remark before it is shown.
						String[] replaces = new String[] { 
								StringDecoder.decode(-14, StringDecoder.getKey() * 3 % StringDecoder.getKey() == 0 ? "\u81b8\u7562\uff2e\uffc7\uffcb\uffd3b" : StringDecoder.decode(23, "\ud82a\udf4b")), 
								StringDecoder.decode(286 / 2, StringDecoder.getKey() * 3 % StringDecoder.getKey() == 0 ? "\u81e5\u7521\uff6b\uff80\uff8e\uff90\uff0f" : TextHelper.decode("npowzjpviq}", 95)), 
								StringDecoder.decode(3, StringDecoder.getKey() * 3 % StringDecoder.getKey() == 0 ? "\u81e9\u7535\u30b6\u30e7\u30f4\u30c03" : StringDecoder.decode(26, "|\u007f+($&8cc9<6b329:;97<>$!(rus.-) \"}&|z&\"")), 
								StringDecoder.decode(6, StringDecoder.getKey() * 4 % StringDecoder.getKey() == 0 ? "\u81ec\u7536\u30bb\u30e8\u30f9\u30c3\uff16" : StringDecoder.decode(79, "\ud872\udf60")), 
								StringDecoder.decode(-103, StringDecoder.getKey() * 4 % StringDecoder.getKey() == 0 ? "\u81f3\u752b\u30a8\u30fd\u30ee\u30d6" : StringDecoder.decode(47, "> ?##,;'$-7(/+")), 
								StringDecoder.decode(1083, StringDecoder.getKey() * 5 % StringDecoder.getKey() == 0 ? "\u81f1\u752d\uff67\uff8c\uff82\uffc4" : TextHelper.decode("}~~{|{|g|ebl7{ck`bv=nkh-8`e6727i0n??", 105)) 
								};
						String text = items.get(this.itemIndex).getRemark();
						for (String replace : replaces) {
							text = text.replace(replace, "");
						}
						remarkText.setText(text.replace("\n", " "));
					}
				}
			}
			this.itemIndex++;
		}
	}

	/** 項目データ */
	private ArrayList<Report> entries;

	/**
	 * 備考を表示する組み合わせかどうかを返す(一覧画面 S13_00_001_00 の isAllowedType と同じ判定)。
	 */
	private boolean checkPair(String type, String value) {
		if (!StringDecoder.decode(67, "").equals(type)) {
			if (!StringDecoder.decode(6, "").equals(type) || "".equals(value)) {
				return true;
			}
		}
		return false;
	}
	/** ラベル表示用のView */
	private TextView labelView;
	/** アイコン画像 */
	private ImageView iconView;
	/** 画像の大きさ */
	private int imageSize;
	/** 左フレーム */
	private FrameLayout leftFrame;
	/** 右フレーム */
	private FrameLayout rightFrame;
	/** スライド幅 */
	private int cardWidth;
	/** 開始位置を保持する */
	private int[] startLocation = { 0, 0 };
	/** 移動先の位置を保持する */
	private int[] endLocation = { 0, 0 };
	/** 現在のインデックス */
	private int currentIndex = 0;
	/** 2つ目のインデックス */
	private int currentIndex2 = 0;
	/** 名前データ */
	private ArrayList<String> names = new ArrayList<String>();
	private boolean animating = false;
	
    /**
     * フェードアウトさせつつ左下にずらす
     * @param v 対象のView
     * @param x 基準のX座標
     */
    private void fadeOutSlideLeft(final View v, float x) {
		// Ends one view-width left of x, then a further 1000dp, so the card clears the screen on
		// any display width; e.g. x=200, width=300 → -100 minus 1000dp.
		float destinationX = x - v.getWidth();
        destinationX -= (long) dpToPx(1000.0F, this);
        // Both slides share the same drop (view height plus 300dp), fade to zero and 500ms
        // duration, so the two directions finish together; they differ only in the listener run at
        // the end.
        v.animate()
        	.x(destinationX)
        	.y(v.getHeight() + (long) dpToPx(300.0F, this))
        	.alpha(0.0f)
        	.setDuration(500)
        	.setListener(new CountResetAnimListener(this, v));
    }


    /**
     * フェードアウトさせつつ右下にずらす
     * @param v 対象のView
     * @param x 基準のX座標
     */
    private void fadeOutSlideDown(final View v, float x) {
    	// Unlike the left slide, this ignores the view's own width: x plus 1000dp only, which
    	// still lands past the right edge.
    	float destinationX = x + (long) dpToPx(1000.0F, this);
        v.animate()
            .x(destinationX)
            .y(v.getHeight() + (long) dpToPx(300.0F, this))
            .alpha(0.0f)
            .setDuration(500)
            .setListener(new ItemCountAnimListener(this, v));
    }

	/**
	 * Static accessors give the animation listeners, which receive this activity, access to its
	 * private state.
	 */
	static FrameLayout getRightPanel(S04_02_000_01 activity) {
		return activity.rightFrame;
	}

	static FrameLayout getLeftPanel(S04_02_000_01 activity) {
		return activity.leftFrame;
	}

	static int getSlideDistance(S04_02_000_01 activity) {
		return activity.cardWidth;
	}

	static boolean isAnimating(S04_02_000_01 activity) {
		return activity.animating;
	}

	static int getCurrentIndex(S04_02_000_01 activity) {
		return activity.currentIndex;
	}

	static int[] getEndLocation(S04_02_000_01 activity) {
		return activity.endLocation;
	}

	static ImageView getIconView(S04_02_000_01 activity) {
		return activity.iconView;
	}

	static ArrayList getNames(S04_02_000_01 activity) {
		return activity.names;
	}

	static ArrayList getEntries(S04_02_000_01 activity) {
		return activity.entries;
	}

	static int[] getStartLocation(S04_02_000_01 activity) {
		return activity.startLocation;
	}

	static int getImageSize(S04_02_000_01 activity) {
		return activity.imageSize;
	}

	static int getCurrentIndex2(S04_02_000_01 activity) {
		return activity.currentIndex2;
	}

	static TextView getLabelView(S04_02_000_01 activity) {
		return activity.labelView;
	}

	/**
	 * Lets a listener clear or set the flag that isAnimating reports once its animation ends.
	 */
	static void setAnimating(S04_02_000_01 activity, boolean animating) {
		activity.animating = animating;
	}

    // Requests the report list, parses the response into rows and stores them in the preferences.
    protected void loadItems() {
        int seed1;
        HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.seed()) * 5 % seed1 == 0 ? ""
                : StringDecoder.decode(107, ""), 6));
        request.setListener(this);
        int seed2 = TextHelper.seed();
        request.addParam(TextHelper.transform(seed2 * 2 % seed2 == 0 ? "" : TextHelper.transform("", 124), 3),
                Prefs.getInstance().getLanguage());
        int seed3 = TextHelper.seed();
        request.addParam(TextHelper.transform(seed3 * 3 % seed3 != 0 ? StringDecoder.decode(73, "") : "", 80), "");
        int seed4 = TextHelper.seed();
        String name = TextHelper.transform(seed4 * 3 % seed4 != 0 ? StringDecoder.decode(64, "") : "", 18);
        int seed5 = TextHelper.seed();
        request.addParam(name, TextHelper.transform(seed5 * 4 % seed5 == 0 ? "" : TextHelper.transform("", 50), -70));
        String result;
        if (Integer.parseInt("0") != 0) {
            result = null;
        } else {
            request.execute();
            result = "";
        }
        if (result.equals(request.getResult())) {
            try {
                InputStream is = request.getStream();
                String detail;
                int check1;
                if (Integer.parseInt("0") != 0) {
                    detail = null;
                    check1 = 1;
                } else {
                    detail = XmlUtil.readStream(is);
                    check1 = TextHelper.seed();
                }
                String source;
                if (check1 * 4 % check1 == 0) {
                    source = "";
                } else {
                    source = StringDecoder.decode(111, "");
                }
                String marker;
                int step;
                if (Integer.parseInt("0") != 0) {
                    marker = "0";
                    step = 15;
                } else {
                    source = TextHelper.transform(source, 6);
                    step = 14;
                    marker = "0";
                }
                JSONObject root;
                if (step != 0) {
                    Logger.log(source, detail);
                    root = new JSONObject(detail);
                    marker = "0";
                } else {
                    root = null;
                }
                int check2;
                int divisor;
                int factor;
                if (Integer.parseInt(marker) != 0) {
                    check2 = 1;
                    divisor = 1;
                    factor = 1;
                } else {
                    check2 = TextHelper.seed();
                    divisor = check2;
                    factor = 4;
                }
                JSONObject output = root.getJSONObject(TextHelper.transform(check2 * factor % divisor == 0
                        ? "" : StringDecoder.decode(26, ""), 105));
                int seed6 = TextHelper.seed();
                JSONArray array = output.getJSONArray(TextHelper.transform(seed6 * 3 % seed6 != 0 ? TextHelper.transform("", 26)
                        : "", 129));
                if (array.length() > 0) {
                    ArrayList<Report> rows = new ArrayList<>();
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject entry = array.getJSONObject(index);
                        Report row = new Report();
                        int seed7 = TextHelper.seed();
                        row.setCategory(entry.getString(TextHelper.transform(seed7 * 4 % seed7 == 0 ? ""
                                : TextHelper.transform("", 41), 2907)));
                        int seed8 = TextHelper.seed();
                        row.setDate(entry.getString(TextHelper.transform(seed8 * 3 % seed8 == 0 ? "" : TextHelper.transform("", 41), 3)));
                        int seed9 = TextHelper.seed();
                        row.setAuthor(entry.getString(TextHelper.transform(seed9 * 5 % seed9 == 0 ? ""
                                : StringDecoder.decode(13, ""), -32)));
                        int seed10 = TextHelper.seed();
                        row.setSource(entry.getString(TextHelper.transform(seed10 * 3 % seed10 == 0 ? ""
                                : TextHelper.transform("", 91), 5)));
                        int seed11 = TextHelper.seed();
                        row.setUrl(entry.getString(TextHelper.transform(seed11 * 5 % seed11 == 0 ? ""
                                : StringDecoder.decode(46, ""), 3)));
                        int seed12 = TextHelper.seed();
                        row.setBody(app.log.TextHelper.replaceMatches(entry.getString(TextHelper.transform(seed12 * 3 % seed12 == 0 ? ""
                                : TextHelper.transform("", 12), -17))));
                        int seed13 = TextHelper.seed();
                        row.setStatus(entry.getString(TextHelper.transform(seed13 * 4 % seed13 != 0 ? StringDecoder.decode(61, "") : "", 559)));
                        int seed14 = TextHelper.seed();
                        row.setPublished(entry.getString(TextHelper.transform(seed14 * 3 % seed14 == 0 ? ""
                                : TextHelper.transform("", 70), 66)));
                        int seed15 = TextHelper.seed();
                        row.setRegion(entry.getString(TextHelper.transform(seed15 * 2 % seed15 != 0
                                ? StringDecoder.decode(85,
                                "")
                                : "", 11)));
                        int seed16 = TextHelper.seed();
                        row.setLocation(entry.getString(TextHelper.transform(seed16 * 2 % seed16 != 0 ? TextHelper.transform("", 6)
                                : "", 4)));
                        int seed17 = TextHelper.seed();
                        row.setPhone(entry.getString(TextHelper.transform(seed17 * 4 % seed17 != 0
                                ? StringDecoder.decode(65, "") : "", 3)));
                        int seed18 = TextHelper.seed();
                        row.setEmail(entry.getString(TextHelper.transform(seed18 * 2 % seed18 != 0
                                ? TextHelper.transform("", 113) : "", 1443)));
                        int seed19 = TextHelper.seed();
                        row.setWebsite(entry.getString(TextHelper.transform(seed19 * 5 % seed19 != 0
                                ? StringDecoder.decode(34, "") : "", 3)));
                        int seed20 = TextHelper.seed();
                        row.setImageUrl(entry.getString(TextHelper.transform(seed20 * 3 % seed20 != 0
                                ? StringDecoder.decode(71, "") : "", 3)));
                        int seed21 = TextHelper.seed();
                        row.setThumbnail(entry.getString(TextHelper.transform(seed21 * 4 % seed21 == 0 ? ""
                                : TextHelper.transform("", 109), 1815)));
                        int seed22 = TextHelper.seed();
                        row.setNote(entry.getString(TextHelper.transform(seed22 * 5 % seed22 != 0 ? TextHelper.transform("", 19)
                                : "", 69)));
                        int seed23 = TextHelper.seed();
                        row.setPrice(entry.getString(TextHelper.transform(seed23 * 3 % seed23 != 0 ? TextHelper.transform("", 124) : "",
                                1247)));
                        int seed24 = TextHelper.seed();
                        row.setWeight(entry.getString(TextHelper.transform(seed24 * 5 % seed24 != 0 ? StringDecoder.decode(52, "") : "",
                                5)));
                        int seed25 = TextHelper.seed();
                        row.setColor(entry.getString(TextHelper.transform(seed25 * 3 % seed25 != 0 ? TextHelper.transform("", 87)
                                : "", 517)));
                        int seed26 = TextHelper.seed();
                        row.setSize(entry.getString(TextHelper.transform(seed26 * 5 % seed26 == 0 ? ""
                                : TextHelper.transform("", 82), 185)));
                        int seed27 = TextHelper.seed();
                        row.setVersion(entry.getString(TextHelper.transform(seed27 * 2 % seed27 == 0 ? ""
                                : TextHelper.transform("", 36), 87)));
                        int seed28 = TextHelper.seed();
                        row.setOwner(entry.getString(TextHelper.transform(seed28 * 2 % seed28 != 0
                                ? StringDecoder.decode(18, "") : "", 6)));
                        int seed29 = TextHelper.seed();
                        row.setCode(entry.getString(TextHelper.transform(seed29 * 3 % seed29 == 0 ? ""
                                : StringDecoder.decode(110, ""), 1333)));
                        int seed30 = TextHelper.seed();
                        row.setGroup(entry.getString(TextHelper.transform(seed30 * 5 % seed30 == 0 ? ""
                                : StringDecoder.decode(69, ""), 3)));
                        int seed31 = TextHelper.seed();
                        row.setLabel(entry.getString(TextHelper.transform(seed31 * 4 % seed31 == 0 ? "" : StringDecoder.decode(20, ""), 3)));
                        int seed32 = TextHelper.seed();
                        row.setDetail(entry.getString(TextHelper.transform(seed32 * 4 % seed32 != 0
                                ? StringDecoder.decode(80,
                                "")
                                : "", 169)));
                        int seed33 = TextHelper.seed();
                        row.setNotes(entry.getString(TextHelper.transform(seed33 * 4 % seed33 != 0 ? StringDecoder.decode(96, "") : "", 56)));
                        int seed34 = TextHelper.seed();
                        row.setKind(entry.getString(TextHelper.transform(seed34 * 2 % seed34 != 0
                                ? StringDecoder.decode(108, "") : "", 57)));
                        int seed35 = TextHelper.seed();
                        row.setSection(entry.getString(TextHelper.transform(seed35 * 4 % seed35 == 0 ? "" : TextHelper.transform("", 75), 2419)));
                        int seed36 = TextHelper.seed();
                        row.setLevel(entry.getString(TextHelper.transform(seed36 * 5 % seed36 == 0 ? ""
                                : StringDecoder.decode(30, ""), 4)));
                        int seed37 = TextHelper.seed();
                        row.setRank(entry.getString(TextHelper.transform(seed37 * 4 % seed37 == 0 ? ""
                                : TextHelper.transform("", 18), 86)));
                        int seed38 = TextHelper.seed();
                        row.setMode(entry.getString(TextHelper.transform(seed38 * 3 % seed38 != 0 ? TextHelper.transform("", 74) : "", 4)));
                        int seed39 = TextHelper.seed();
                        row.setType(entry.getString(TextHelper.transform(seed39 * 2 % seed39 == 0 ? "" : TextHelper.transform("", 62), 1575)));
                        int seed40 = TextHelper.seed();
                        row.setCount(entry.getString(TextHelper.transform(seed40 * 3 % seed40 == 0 ? "" : TextHelper.transform("", 85), 5)));
                        int seed41 = TextHelper.seed();
                        row.setFooter(entry.getString(TextHelper.transform(seed41 * 5 % seed41 == 0 ? ""
                                : TextHelper.transform("", 29), -5)));
                        int seed42 = TextHelper.seed();
                        row.setHeader(entry.getString(TextHelper.transform(seed42 * 2 % seed42 != 0 ? StringDecoder.decode(105, "")
                                : "", -39)));
                        int seed43 = TextHelper.seed();
                        row.setText(app.log.TextHelper.replaceMatches(entry.getString(TextHelper.transform(seed43 * 5 % seed43 != 0 ? TextHelper.transform("", 103)
                                : "", 357))));
                        if (Integer.parseInt("0") == 0) {
                            row.setText(KeywordReplacer.getInstance(this).replaceKeywords(row.getText()));
                        }
                        if ("".equals(row.getHint()) || !SessionStore.loadPremium()) {
                            row.setText(TextTransformer.getInstance(this).applyAllReplacements(row.getText()));
                        }
                        int seed44 = TextHelper.seed();
                        row.setHint(entry.getString(TextHelper.transform(seed44 * 2 % seed44 == 0 ? ""
                                : StringDecoder.decode(42, ""), 93)));
                        int seed45 = TextHelper.seed();
                        if (!entry.isNull(TextHelper.transform(seed45 * 5 % seed45 != 0 ? StringDecoder.decode(67, "")
                                : "", 387))) {
                            int seed46 = TextHelper.seed();
                            JSONArray fields = entry.getJSONArray(TextHelper.transform(seed46 * 2 % seed46 == 0
                                    ? "" : StringDecoder.decode(1, ""), 1449));
                            ArrayList<KeyValue> values = new ArrayList<>();
                            for (int slot = 0; slot < fields.length(); slot++) {
                                JSONObject field = fields.getJSONObject(slot);
                                KeyValue pair = new KeyValue();
                                int seed47 = TextHelper.seed();
                                pair.setKey(field.getString(TextHelper.transform(seed47 * 2 % seed47 != 0
                                        ? StringDecoder.decode(108, "") : "", 3)));
                                int seed48 = TextHelper.seed();
                                pair.setValue(field.getString(TextHelper.transform(seed48 * 5 % seed48 != 0
                                        ? TextHelper.transform("", 80)
                                        : "", 108)));
                                int seed49 = TextHelper.seed();
                                pair.setUnit(field.getString(TextHelper.transform(seed49 * 5 % seed49 != 0
                                        ? StringDecoder.decode(75, "") : "", 4)));
                                values.add(pair);
                            }
                            if (values.size() > 0) {
                                row.setKeyValues(values);
                                for (int mark = 0; mark < values.size(); mark++) {
                                    int seed50 = TextHelper.seed();
                                    String alpha;
                                    if (seed50 * 4 % seed50 == 0) {
                                        alpha = "";
                                    } else {
                                        alpha = StringDecoder.decode(105, "");
                                    }
                                    String marker2;
                                    int step2;
                                    if (Integer.parseInt("0") != 0) {
                                        marker2 = "0";
                                        step2 = 12;
                                    } else {
                                        alpha = TextHelper.transform(alpha, 28);
                                        marker2 = "0";
                                        step2 = 3;
                                    }
                                    StringBuilder builder;
                                    if (step2 != 0) {
                                        builder = new StringBuilder();
                                        marker2 = "0";
                                    } else {
                                        builder = null;
                                    }
                                    int check3;
                                    int divisor2;
                                    int factor2;
                                    if (Integer.parseInt(marker2) != 0) {
                                        check3 = 1;
                                        divisor2 = 1;
                                        factor2 = 1;
                                    } else {
                                        check3 = TextHelper.seed();
                                        divisor2 = check3;
                                        factor2 = 3;
                                    }
                                    String beta;
                                    if (check3 * factor2 % divisor2 != 0) {
                                        beta = StringDecoder.decode(98, "");
                                    } else {
                                        beta = "";
                                    }
                                    String marker3;
                                    int step3;
                                    if (Integer.parseInt("0") != 0) {
                                        marker3 = "0";
                                        step3 = 9;
                                    } else {
                                        beta = TextHelper.transform(beta, 6);
                                        marker3 = "0";
                                        step3 = 6;
                                    }
                                    KeyValue item;
                                    if (step3 != 0) {
                                        builder.append(beta);
                                        item = values.get(mark);
                                        marker3 = "0";
                                    } else {
                                        item = null;
                                    }
                                    if (Integer.parseInt(marker3) == 0) {
                                        builder.append(item.getKey());
                                    }
                                    Logger.log(alpha, builder.toString());
                                }
                            }
                        }
                        int seed51 = TextHelper.seed();
                        JSONArray list = entry.getJSONArray(TextHelper.transform(seed51 * 5 % seed51 != 0
                                ? StringDecoder.decode(41, "") : "", -8));
                        ArrayList<AgendaItem> slots = new ArrayList<>();
                        for (int pos = 0; pos < list.length(); pos++) {
                            JSONObject current = list.getJSONObject(pos);
                            AgendaItem node = new AgendaItem();
                            int seed52 = TextHelper.seed();
                            String code = current.getString(TextHelper.transform(seed52 * 3 % seed52 != 0
                                    ? StringDecoder.decode(87, "") : "", 38));
                            int seed53 = TextHelper.seed();
                            String target = TextHelper.transform(seed53 * 2 % seed53 == 0 ? "" : StringDecoder.decode(45, ""), 1353);
                            int seed54 = TextHelper.seed();
                            String replacement;
                            if (seed54 * 5 % seed54 == 0) {
                                replacement = "";
                            } else {
                                replacement = StringDecoder.decode(117, "");
                            }
                            node.setCode(code.replace(target, TextHelper.transform(replacement, 47)));
                            int seed55 = TextHelper.seed();
                            String summary = current.getString(TextHelper.transform(seed55 * 2 % seed55 != 0
                                    ? TextHelper.transform("", 37) : "", 2279));
                            int seed56 = TextHelper.seed();
                            String target2 = TextHelper.transform(seed56 * 3 % seed56 != 0 ? StringDecoder.decode(77, "") : "", 84);
                            int seed57 = TextHelper.seed();
                            node.setSummary(summary.replace(target2,
                                    TextHelper.transform(seed57 * 4 % seed57 != 0
                                    ? StringDecoder.decode(57, "") : "", 4)));
                            int seed58 = TextHelper.seed();
                            node.setName(current.getString(TextHelper.transform(seed58 * 3 % seed58 != 0 ? StringDecoder.decode(107, "")
                                    : "", -51)));
                            int seed59 = TextHelper.seed();
                            node.setBody(current.getString(TextHelper.transform(seed59 * 5 % seed59 == 0 ? ""
                                    : StringDecoder.decode(15, ""), -109)));
                            int seed60 = TextHelper.seed();
                            node.setTag(current.getString(TextHelper.transform(seed60 * 3 % seed60 == 0 ? ""
                                    : TextHelper.transform("", 72), -71)));
                            int seed61 = TextHelper.seed();
                            node.setTitle(current.getString(TextHelper.transform(seed61 * 3 % seed61 != 0 ? TextHelper.transform("", 45) : "",
                                    1025)));
                            slots.add(node);
                        }
                        if (slots.size() > 0) {
                            row.setAgendaItems(slots);
                        }
                        rows.add(row);
                    }
                    Prefs.getInstance().setItems(rows);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
	private ImageView badgeView;
	private TextView headerView;
	private FrameLayout contentFrame;
	private ImageView firstImage;
	private LinearLayout detailLayout;
	private TextView firstTitle;
	private TextView ageText;
	private TextView firstInfo;
	private TextView firstDetail;
	private LinearLayout footerLayout;
	private TextView ageText2;
	private TextView prefText2;
	private TextView descriptionView;
	private FrameLayout footerFrame;
	private ArrayList<String> keywords = new ArrayList<String>();
	private String currentKey;

	@Override
	protected void initViews() {
		super.initViews();
		int titleKey = StringDecoder.key();
		setTitle(StringDecoder.decode(25 + 112, (titleKey * 5 % titleKey != 0 ? StringDecoder.decode(22, "ps)+ \"++,%b2f1>`b>13n8ml4l\"(#)p,/s\"/(,x") : "\u4f13\u54eb\u7670\u933e")));
		findViewById(R.id.btnTool).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for(int i = 0; i < getNames(S04_02_000_01.this).size(); i++){
					int logKey = StringDecoder.key();
					Logger.log(StringDecoder.decode(5, (logKey * 4 % logKey != 0 ? StringDecoder.decode(86, "03k?`oe9hepv'w~'q!psx~{)t-iaei6l7dbln:d") : "V63W98T<=>P  ")), (String) getNames(S04_02_000_01.this).get(i));
				}
				// Hand the chosen tags over before moving to the next screen
				Prefs.getInstance().setTags(getNames(S04_02_000_01.this));
				// Tags must already be in Prefs here, because the next screen is started straight
				// after they are stored.
				startActivity(new Intent(S04_02_000_01.this,S04_02_001_00.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		findViewById(R.id.btnRegistLeft).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Tags are stored before going back as well, so the previous screen sees the same
				// selection as the forward path.
				Prefs.getInstance().setTags(getNames(S04_02_000_01.this));
				onBackPressed();
			}
        });
		
		// Created before any card is shown, since the card images are loaded through this loader.
		imageLoader = ImageLoaderFactory.create(this);
		
		badgeView = findViewById(R.id.image_progress);
		headerView = findViewById(R.id.text_title);
		contentFrame = findViewById(R.id.mainCardView);
		footerFrame = findViewById(R.id.mainCardView2);

		firstImage = findViewById(R.id.profile_image);
		detailLayout = findViewById(R.id.layout_profile);
		firstTitle = findViewById(R.id.text_name);
		ageText = findViewById(R.id.text_age);
		firstInfo =  findViewById(R.id.text_pref);
		firstDetail = findViewById(R.id.text_introduction);
		itemImage = firstImage;
		nameText = firstTitle;
		ageView = ageText;
		productNameText = firstInfo;
		remarkText = firstDetail;

		iconView = findViewById(R.id.profile_image2);
		footerLayout = findViewById(R.id.layout_profile2);
		labelView = findViewById(R.id.text_name2);
		ageText2 = findViewById(R.id.text_age2);
		prefText2 =  findViewById(R.id.text_pref2);
		descriptionView = findViewById(R.id.text_introduction2);
		// Only the first card takes touch input; the second card has no listener.
		contentFrame.setOnTouchListener(this);
		findViewById(R.id.button_skip).setOnClickListener(new SlideOutClickListener(this));
		findViewById(R.id.button_type).setOnClickListener(new SlideInClickListener(this));

		int keyKey = StringDecoder.key();
		// Read once when the views are set up, so a refresh does not reload this key.
		currentKey = XmlCatalog.getInstance().getXmlText(this, StringDecoder.decode(19 * 21, (keyKey * 2 % keyKey == 0 ? "F~e`|p`ucqvtXtx}t" : TextHelper.transform("zdzx|{vbgg`b", 105))));
	}
	
	@Override
	protected void refreshData() {
		super.refreshData();
		// An empty stored tag list leaves the current keywords in place rather than clearing them.
		if (Prefs.getInstance().getTags().size() > 0)
			keywords = Prefs.getInstance().getTags();
		// Hide both cards until the data has been loaded
		contentFrame.setVisibility(View.INVISIBLE);
		footerFrame.setVisibility(View.INVISIBLE);
		// Set before the refresh task is queued, so the cards count as animating from the moment
		// they are hidden.
		animating2 = true;
		runOnUi(new RefreshDataTask(this));
	}
	
	private boolean animating2 = false;

/**
 * オーバーレイ更新タスク.
 *
 */
static class OverlayUpdateTask implements Runnable {

	/**
	 * 現在位置.
	 */
	final int offset;

	/**
	 * 左端座標.
	 */
	final int left;

	/**
	 * 上端座標.
	 */
	final int top;

	/**
	 * 右端座標.
	 */
	final int right;

	/**
	 * 下端座標.
	 */
	final int bottom;

	/**
	 * オーバーレイ.
	 */
	final View view;

	/**
	 * カード画面.
	 */
	final S04_02_000_01 cardView;

	/**
	 * コンストラクタ.
	 *
	 * @param cardView カード画面
	 * @param offset 現在位置
	 * @param left 左端座標
	 * @param top 上端座標
	 * @param right 右端座標
	 * @param view オーバーレイ
	 * @param bottom 下端座標
	 */
	OverlayUpdateTask(S04_02_000_01 cardView, int offset, int left, int top, int right, View view, int bottom) {
		this.cardView = cardView;
		this.offset = offset;
		this.left = left;
		this.top = top;
		this.right = right;
		this.view = view;
		this.bottom = bottom;
	}

	/**
	 * タスク実行.
	 */
	@Override
	public void run() {
		S04_02_000_01.setOffset(cardView, S04_02_000_01.getCurrentIndex(cardView) + 1);

		// ドラッグ量から回転角を算出(±30に制限)
		int distance = this.offset - cardView.downRawX;
		int rotation = distance / 30;
		if(rotation > 30) {
			rotation = 30;
		} else if(rotation < -30) {
			rotation = -30;
		}

		// ======================================================================
		// 組み立てのみで出力されない文字列
		StringBuilder builder = new StringBuilder();
		int seed = TextHelper.randomNumber();
		builder.append(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(10, ""), 369));
		builder.append(this.left);
		seed = TextHelper.randomNumber();
		builder.append(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 117) : "", 31));
		builder.append(this.top);

		seed = TextHelper.randomNumber();
		String tag = TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 8) : "", 6);
		StringBuilder message = new StringBuilder();
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(66, "") : "", 161));
		message.append(this.left);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 62) : "", 7));
		message.append(this.offset);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 104), 429));
		message.append(this.right);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 23), 4));
		message.append(S04_02_000_01.getLogValue(cardView));
		Logger.log(tag, message.toString());
		// ======================================================================

		// ドラッグ量をスライド距離の半分で割った割合(絶対値)をアルファ値とする
		float halfDistance = S04_02_000_01.getSlideDistance(cardView) / 2;
		float alpha = (float)(this.offset - cardView.downRawX) / halfDistance;
		if(alpha < 0.0F) {
			alpha *= -1.0F;
		}

		// ======================================================================
		seed = TextHelper.randomNumber();
		tag = TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(49, "") : "", 6);
		message = new StringBuilder();
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 84), 53));
		message.append(halfDistance);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(59, "") : "", 91));
		message.append(cardView.downRawX);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 87), -17));
		message.append(this.offset - cardView.downRawX);
		seed = TextHelper.randomNumber();
		message.append(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(93, "") : "", -4));
		message.append(alpha);
		Logger.log(tag, message.toString());
		// ======================================================================

		// 回転角をセットしてUIスレッドでオーバーレイ位置更新を実行
		cardView.runOnUiThread(new OverlayUpdateTask.OverlayLayoutTask(this, rotation, alpha));
	}

/**
 * オーバーレイ位置更新タスク.
 */
static class OverlayLayoutTask implements Runnable {
	/**
	 * アルファ値.
	 */
	final float alpha;

	/**
	 * カード回転角.
	 */
	final int rotation;
	
	/**
	 * 呼び出し元のオーバーレイ更新タスク.
	 */
	final OverlayUpdateTask updateTask;

	/**
	 * コンストラクタ.
	 * 
	 * @param updateTask 呼び出し元のオーバーレイ更新タスク
	 * @param rotation カード回転角
	 * @param alpha アルファ値
	 */
	OverlayLayoutTask(OverlayUpdateTask updateTask, int rotation, float alpha) {
		this.updateTask = updateTask;
		this.rotation = rotation;
		this.alpha = alpha;
	}
	
	/**
	 * タスク実行.
	 */
	@Override
	public void run() {
		// オーバーレイ位置と回転角を更新
		updateTask.view.layout(updateTask.left,
				updateTask.top, updateTask.right, updateTask.bottom);
		updateTask.view.setRotation(this.rotation);

		// ======================================================================
		int seed = StringDecoder.randomNumber();
		String tag = StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : StringDecoder.decode(76, ""));
		StringBuilder message = new StringBuilder();
		message.append("");
		message.append(this.rotation);
		Logger.log(tag, message.toString());
		// ======================================================================
		
		// ウィンドウ上の位置を取得
		final View currentView = updateTask.view;
		final int[] location = S04_02_000_01.getStartLocation(updateTask.cardView);
		currentView.getLocationInWindow(location);

		// ドラッグ方向に応じてオーバーレイの透明度を更新
		int vd = updateTask.offset - updateTask.cardView.downRawX;
		if(vd > 0) {
			View rightOverlay = S04_02_000_01.getRightPanel(updateTask.cardView).findViewById(R.id.right_overlay);
			rightOverlay.setAlpha(alpha);
		} else if(vd < 0) {
			View leftOverlay = S04_02_000_01.getRightPanel(updateTask.cardView).findViewById(R.id.left_overlay);
			leftOverlay.setAlpha(alpha);
		} else {
			// 移動なしの場合は両方のオーバーレイを非表示
			View space = S04_02_000_01.getRightPanel(updateTask.cardView);
			space.findViewById(R.id.right_overlay).setAlpha(0.0F);
			space.findViewById(R.id.left_overlay).setAlpha(0.0F);
		}
	}
}
}

	// ---- カードの操作と、タスク・リスナーが呼ぶメンバー ----

	/** 指を置いた時の X 座標です。 */
	int downRawX = 0;

	/**
	 * 一枚目のカードを指で動かす。離した位置がスライド幅の半分より右なら次へ、左なら戻し、
	 * それより内なら元の位置へ戻す。
	 */
	@Override
	public boolean onTouch(View view, android.view.MotionEvent event) {
		if (animating || animating2) {
			return true;
		}
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		switch (event.getAction()) {
			case android.view.MotionEvent.ACTION_DOWN:
				downRawX = rawX;
				lastTouchX = rawX;
				lastTouchY = rawY;
				touchMoved = false;
				downButton[0] = (int) view.getX();
				downButton[1] = (int) view.getY();
				break;
			case android.view.MotionEvent.ACTION_MOVE:
				translateViewX(view, rawX - lastTouchX);
				translateViewY(view, rawY - lastTouchY);
				lastTouchX = rawX;
				lastTouchY = rawY;
				touchMoved = true;
				runOnUi(new OverlayUpdateTask(this, rawX, view.getLeft(), view.getTop(), view.getRight(), view, view.getBottom()));
				break;
			default:
				int distance = rawX - downRawX;
				if (touchMoved && distance > cardWidth / 2) {
					changeViewGoNext();
				} else if (touchMoved && distance < -cardWidth / 2) {
					changeViewGoBack();
				} else {
					view.setX(downButton[0]);
					view.setRotation(0.0F);
					postUpdate();
				}
				break;
		}
		return true;
	}

	/**
	 * 一枚目のカードを右下へ送り、その項目を選んだものとして次のカードへ進む。
	 */
	private void changeViewGoNext() {
		animating = true;
		fadeOutSlideDown(contentFrame, contentFrame.getX());
	}

	/**
	 * 一枚目のカードを左下へ送り、選ばずに次のカードへ進む。
	 */
	private void changeViewGoBack() {
		animating = true;
		fadeOutSlideLeft(contentFrame, contentFrame.getX());
	}

	/**
	 * View を横へ動かす。
	 */
	private void translateViewX(View view, float value) {
		view.setX(view.getX() + value);
	}

	/**
	 * View を縦へ動かす。
	 */
	private void translateViewY(View view, float value) {
		view.setY(view.getY() + value);
	}

	static void setOffset(S04_02_000_01 activity, int currentIndex) {
		activity.currentIndex = currentIndex;
	}

	static int getLogValue(S04_02_000_01 activity) {
		return activity.currentIndex2;
	}

	/**
	 * 処理をメインスレッドで実行する。
	 */
	void runOnUi(Runnable task) {
		runOnUiThread(task);
	}

	/**
	 * カードが戻った後、左右のオーバーレイを消す。
	 */
	static class OverlayFadeTask implements Runnable {
		final S04_02_000_01 activity;

		OverlayFadeTask(S04_02_000_01 activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			View panel = S04_02_000_01.getRightPanel(activity);
			if (panel != null) {
				panel.findViewById(R.id.right_overlay).setAlpha(0.0F);
				panel.findViewById(R.id.left_overlay).setAlpha(0.0F);
			}
			S04_02_000_01.setAnimating(activity, false);
		}
	}

	/**
	 * 左へ送ったカードを元の位置へ戻し、次の項目を表示する。
	 */
	static class CountResetAnimListener extends android.animation.AnimatorListenerAdapter {
		final S04_02_000_01 activity;
		final View view;

		CountResetAnimListener(S04_02_000_01 activity, View view) {
			this.activity = activity;
			this.view = view;
		}

		@Override
		public void onAnimationEnd(android.animation.Animator animation) {
			view.animate().setListener(null);
			view.setX(activity.downButton[0]);
			view.setY(activity.downButton[1]);
			view.setRotation(0.0F);
			view.setAlpha(1.0F);
			S04_02_000_01.setCountPageClick(activity, activity.countPageClick + 1);
			S04_02_000_01.accessUpdateItemViews(activity);
			S04_02_000_01.accessPostUpdate(activity);
		}
	}

	/**
	 * 右へ送ったカードの項目を選んだものに加え、カードを元の位置へ戻して次の項目を表示する。
	 */
	static class ItemCountAnimListener extends CountResetAnimListener {
		ItemCountAnimListener(S04_02_000_01 activity, View view) {
			super(activity, view);
		}

		@Override
		public void onAnimationEnd(android.animation.Animator animation) {
			int index = activity.itemIndex - 1;
			if (activity.items != null && index >= 0 && index < activity.items.size()) {
				activity.names.add(activity.items.get(index).getName());
			}
			super.onAnimationEnd(animation);
		}
	}

	/**
	 * 「スキップ」: 一枚目のカードを選ばずに送る。
	 */
	static class SlideOutClickListener implements View.OnClickListener {
		final S04_02_000_01 activity;

		SlideOutClickListener(S04_02_000_01 activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View view) {
			if (S04_02_000_01.isAnimating(activity)) {
				return;
			}
			activity.downButton[0] = (int) activity.contentFrame.getX();
			activity.downButton[1] = (int) activity.contentFrame.getY();
			S04_02_000_01.accessChangeViewGoBack(activity);
		}
	}

	/**
	 * 「タイプ」: 一枚目のカードの項目を選んで送る。
	 */
	static class SlideInClickListener implements View.OnClickListener {
		final S04_02_000_01 activity;

		SlideInClickListener(S04_02_000_01 activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View view) {
			if (S04_02_000_01.isAnimating(activity)) {
				return;
			}
			activity.downButton[0] = (int) activity.contentFrame.getX();
			activity.downButton[1] = (int) activity.contentFrame.getY();
			S04_02_000_01.accessChangeViewGoNext(activity);
		}
	}

	/**
	 * 読み込んだ項目をカードに出し、隠していたカードを表示する。
	 */
	static class RefreshDataTask implements Runnable {
		final S04_02_000_01 activity;

		RefreshDataTask(S04_02_000_01 activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			S04_02_000_01.setItems(activity, Prefs.getInstance().getItems());
			S04_02_000_01.setCountPageClick(activity, 0);
			S04_02_000_01.setItemIndex(activity, 0);
			activity.rightFrame = activity.contentFrame;
			activity.leftFrame = activity.footerFrame;
			activity.cardWidth = activity.contentFrame.getWidth();
			S04_02_000_01.accessUpdateItemViews(activity);
			activity.contentFrame.setVisibility(View.VISIBLE);
			activity.footerFrame.setVisibility(View.VISIBLE);
			activity.animating2 = false;
		}
	}
}
