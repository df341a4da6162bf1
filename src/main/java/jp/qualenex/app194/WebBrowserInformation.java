package jp.qualenex.app194;

/**
 * お知らせのページを表示する画面です。起動時のチェックでサーバがお知らせのページを指定した時に開きます。
 * 表示は WebBrowser と同じで、t0 に表示するアドレス、u0 に呼び出し元を渡します。
 */
public class WebBrowserInformation extends WebBrowser {
	/** 表示するアドレスのエクストラです。 */
	public static final String t0 = EXTRA_URL;
	/** 呼び出し元の画面名のエクストラです。 */
	public static final String u0 = EXTRA_CALLER;
}
