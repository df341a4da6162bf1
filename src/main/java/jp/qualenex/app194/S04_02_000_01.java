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
	private int countPageClick2 = 0;
	boolean blnOnPause = false;
	private LinearLayout layDetail;
	private ImageView ivPhaseImg;
	private TextView tvTimeName;
	private TextView tvTimeName2;
	private TextView tvLabel;
	private TextView tvPhaseName;
	private TextView tvPhaseName2;
	private ImageView ivBadge;
	private ViewGroup.LayoutParams pcfp;
	private String pNOLast;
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

	static void setCountPageClick2(S04_02_000_01 activity, int value) {
		activity.countPageClick2 = value;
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
		if (this.items != null && this.items.size() > countPageClick2) {
			String url = this.items.get(countPageClick2).getAgendaItems().get(0).getCode();
			url = url.replace(StringDecoder.decode(520 / 102, StringDecoder.getKey() * 2 % StringDecoder.getKey() == 0 ? "Z74;'`{k" : TextHelper.decode("|-t#t%q}kty+(fxt{-}03faxg`<hjo?djitp", 62)), 
					StringDecoder.decode(1881, StringDecoder.getKey() * 3 % StringDecoder.getKey() == 0 ? "\u0006ncls4/'" : TextHelper.decode("jio9*(v%&/#v!, +-)'%uv{t~rqrps~}(yt~i56", 44)));
			this.imageLoader.displayImage(url, ivPhaseImg, 
					R.drawable._09_03_ic_content_0299);

			tvTimeName.setText(items.get(countPageClick2).getName());

			if (items.get(this.countPageClick2).getAge().equals(StringDecoder.decode(153, StringDecoder.getKey() * 5 % StringDecoder.getKey() == 0 ? " #" : TextHelper.decode("vu#*#$/\"5,|.)0*-sto{!u%j{|rs\u007fx*,1iga", 48)))) {
				tvTimeName2.setText(StringDecoder.decode(36 / 6, StringDecoder.getKey() * 2 % StringDecoder.getKey() == 0 ? "\u9758\u516b\u9583" : StringDecoder.decode(44, "?8;8rs#$9 r }4.*+|3}%q n|rwr|*sr}xv{")));
			} else {
				tvTimeName2.setText(items.get(this.countPageClick2).getAge() + "歳"); 
			}

			CatalogLoader.Product product = CatalogLoader.getInstance().getProduct(App.getInstance(), items.get(this.countPageClick2).getProductCode());
			tvPhaseName.setText(product.getName());
			tvPhaseName2.setText("");
			String hin = items.get(this.countPageClick2).getRemark().trim();
			String hon = XmlLookup.getInstance().getRemark(this).trim();
			if (!hin.equals(hon)) {
				if (!pNOLast.equals(items.get(this.countPageClick2).getRemark())) {
					String nombreProducto = items.get(this.countPageClick2).getProductName();
					if (checkPair(nombreProducto, items.get(this.countPageClick2).getProductSubName())) {
						// These fragments are removed from the remark before it is shown.
						String[] replaces = new String[] { 
								StringDecoder.decode(-14, StringDecoder.getKey() * 3 % StringDecoder.getKey() == 0 ? "\u81b8\u7562\uff2e\uffc7\uffcb\uffd3b" : StringDecoder.decode(23, "\ud82a\udf4b")), 
								StringDecoder.decode(286 / 2, StringDecoder.getKey() * 3 % StringDecoder.getKey() == 0 ? "\u81e5\u7521\uff6b\uff80\uff8e\uff90\uff0f" : TextHelper.decode("npowzjpviq}", 95)), 
								StringDecoder.decode(3, StringDecoder.getKey() * 3 % StringDecoder.getKey() == 0 ? "\u81e9\u7535\u30b6\u30e7\u30f4\u30c03" : StringDecoder.decode(26, "|\u007f+($&8cc9<6b329:;97<>$!(rus.-) \"}&|z&\"")), 
								StringDecoder.decode(6, StringDecoder.getKey() * 4 % StringDecoder.getKey() == 0 ? "\u81ec\u7536\u30bb\u30e8\u30f9\u30c3\uff16" : StringDecoder.decode(79, "\ud872\udf60")), 
								StringDecoder.decode(-103, StringDecoder.getKey() * 4 % StringDecoder.getKey() == 0 ? "\u81f3\u752b\u30a8\u30fd\u30ee\u30d6" : StringDecoder.decode(47, "> ?##,;'$-7(/+")), 
								StringDecoder.decode(1083, StringDecoder.getKey() * 5 % StringDecoder.getKey() == 0 ? "\u81f1\u752d\uff67\uff8c\uff82\uffc4" : TextHelper.decode("}~~{|{|g|ebl7{ck`bv=nkh-8`e6727i0n??", 105)) 
								};
						String text = items.get(this.countPageClick2).getRemark();
						for (String replace : replaces) {
							text = text.replace(replace, "");
						}
						tvPhaseName2.setText(text.replace("\n", " "));
					}
				}
				this.countPageClick2++;
			}
		}
	}
}
