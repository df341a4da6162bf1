/*
 * Shows promo images from the parsed catalog and two buttons whose effect depends on
 * SessionStore.loadPremium(). onCreate sets the layout and a title from StringDecoder, then calls
 * initViews to bind the image loader, image views and click listeners, and then refreshViews to
 * load images and pick which of two layouts is visible. Button one acts only when loadPremium is
 * false and opens S27_00_003_00. Button two acts only when it is true, updates int preferences and
 * opens S20_BbsListActivity. Both launches turn off the transition animation.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogParser;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

public class S09_01_031_00 extends BaseActivity2 {

	/** 画像1 */
	ImageView					imageView1;

	/** 画像2 */
	ImageView					imageView2;

	/** 画像3 */
	ImageView					imageView4;

	/** 画像読み込み部分 */
	private ImageLoader			imageLoader;

	/** 商品リスト */
	private List<CatalogParser.Product>		contentItems		= null;

	/* (非 Javadoc)
	 * 説明はインターフェースのメソッドの注釈を参照
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// レイアウトの読み込み
		if (Integer.parseInt("0") == 0) {
			setContentView(R.layout.s09_01_031_00_maim);
		}

		// 画面タイトルを設定する
		int titleKey = 1;
		int seed = 1;
		if (Integer.parseInt("0") == 0) {
			seed = StringDecoder.seed();
			titleKey = 205;
		}
		setTitle(StringDecoder.decode(titleKey, seed * 2 % seed != 0 ? TextHelper.transform("", 94) : ""));
		initViews();
		// initViews must come first, because refreshViews uses imageLoader and the image views it
		// assigns.
		refreshViews();
	}

	@Override
	protected void initViews() {
		super.initViews();

		if (Integer.parseInt("0") == 0) {
			imageLoader = ImageLoaderFactory.create(this);
		}
		if (Integer.parseInt("0") == 0) {
			imageView1 = (ImageView) findViewById(R.id.image1);
		}
		if (Integer.parseInt("0") == 0) {
			imageView2 = (ImageView) findViewById(R.id.image2);
		}
		if (Integer.parseInt("0") == 0) {
			imageView4 = (ImageView) findViewById(R.id.image4);
		}

		// ボタン1: 未認証の場合、S27_00_003_00 に画面遷移する
		View oBtn = null;
		View.OnClickListener listener = null;
		if (Integer.parseInt("0") == 0) {
			oBtn = findViewById(R.id.btn1);
			listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Does nothing when loadPremium is true.
					if (!SessionStore.loadPremium()) {
						Intent intent = null;
						if (Integer.parseInt("0") == 0) {
							intent = new Intent(S09_01_031_00.this, S27_00_003_00.class);
						}
						int seed = TextHelper.seed();
						// Starts S27_00_003_00 with a boolean extra set to true, under a key built
						// by TextHelper.transform.
						startActivity(intent.putExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(67, "") : "", 6), true));
						//画面遷移のアニメーションなし
						overridePendingTransition(0, 0);
					}
				}
			};
		}
		// oBtn and listener are reused below for the second button.
		oBtn.setOnClickListener(listener);

		// ボタン2: 認証済みの場合、フラグを更新して掲示板一覧に画面遷移する
		if (Integer.parseInt("0") == 0) {
			oBtn = findViewById(R.id.btn2);
			listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (SessionStore.loadPremium()) {
						String flgName = null;
						SharedPreferences prefs = getPrefs();
						SharedPreferences.Editor editor = prefs
								.edit();

						int seed = StringDecoder.seed();
						flgName = StringDecoder.decode(1855, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 34));
						// Missing keys read as 0. Only a stored value of 1 causes writes: 0 and
						// then 2 go under keys from StringDecoder.decode(6, ...). Any other value
						// leaves the preferences unchanged, but commit still runs.
						int premiumFlag = prefs.getInt(flgName, 0);
						if (premiumFlag == 1) {
							seed = StringDecoder.seed();
							flgName = StringDecoder.decode(6, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 67));
							editor.putInt(flgName, 0);

							seed = StringDecoder.seed();
							flgName = StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 4));

							editor.putInt(flgName, 2);
						}
						// 変更をコミットする
						editor.commit();

						// 掲示板一覧に画面遷移する
						Intent intent = null;
						if (Integer.parseInt("0") == 0) {
							intent = new Intent(S09_01_031_00.this, S20_BbsListActivity.class);
						}
						int extraKey = 1;
						if (Integer.parseInt("0") == 0) {
							extraKey = 1595;
						}
						int extraSeed = StringDecoder.seed();
						// Opens S20_BbsListActivity with a boolean extra set to true, under a key
						// from StringDecoder.decode(extraKey, ...).
						startActivity(intent.putExtra(StringDecoder.decode(extraKey, extraSeed * 3 % extraSeed != 0 ? StringDecoder.decode(5, "") : ""), true));
						//画面遷移のアニメーションなし
						overridePendingTransition(0, 0);
					}
				}
			};
		}
        oBtn.setOnClickListener(listener);
	}

	@Override
	protected void refreshViews() {
		super.refreshViews();

		// Any exception from parsing or image loading is swallowed. If parse throws, contentItems
		// stays null and parsing is tried again on the next refresh.
		try {
			// 商品リストが未生成の場合、生成する
			if (contentItems == null) {
				CatalogParser parser = new CatalogParser(this);
				contentItems = parser.parse();
			}
			// Each product that has a promo sends its three images to the same three views, with
			// _09_03_ic_content_0331 as the placeholder. Image three goes into imageView4.
			for (CatalogParser.Product it : contentItems) {
				// プロモ情報がある場合、3つの画像を読み込む
				if (it.getPromo() != null) {
					// Fading is turned off before each batch of loads.
					imageLoader.setFadeEnabled(false);
					imageLoader.load(it.getPromo().getImage1(), imageView1,
							R.drawable._09_03_ic_content_0331);
					imageLoader.load(it.getPromo().getImage2(), imageView2,
							R.drawable._09_03_ic_content_0331);
					imageLoader.load(it.getPromo().getImage3(), imageView4,
							R.drawable._09_03_ic_content_0331);
				}
			}
		} catch (Exception ex) {
			// 例外が発生した場合、何もしない
		}

		// 認証済みの場合、layout_certify を表示し、layout_not_certify は非表示とする
		if (SessionStore.loadPremium()) {

			// Runs on every refresh, so the visible layout always matches the current result of
			// loadPremium.
			View oLayout = null;
			if (Integer.parseInt("0") == 0) {
				oLayout = findViewById(R.id.layout_certify);
			}
			oLayout.setVisibility(View.VISIBLE);
			findViewById(R.id.layout_not_certify).setVisibility(View.GONE);

		} else {// 未認証の場合、layout_not_certify を表示し、layout_certify は非表示とする

			View oLayout = null;
			if (Integer.parseInt("0") == 0) {
				oLayout = findViewById(R.id.layout_certify);
			}
			oLayout.setVisibility(View.GONE);
			findViewById(R.id.layout_not_certify).setVisibility(View.VISIBLE);
		}
	}
}
