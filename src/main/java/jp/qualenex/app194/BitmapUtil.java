package jp.qualenex.app194;

import android.graphics.Bitmap;

/**
 * 画面の間で受け渡す画像を持ちます。<br />
 * 選んだ画像を読み込んだ画面が書き、次の画面(年齢確認の画像の確認など)が読みます。
 */
public class BitmapUtil {
	/** 表示の大きさに縮めた画像です。 */
	public static Bitmap scaledBitmap;
	/** 元の大きさの画像です。 */
	public static Bitmap originalBitmap;
}
