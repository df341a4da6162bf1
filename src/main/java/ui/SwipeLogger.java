/*
 * Holds no state or methods, and only its class object is used.
 */
package ui;

/**
 * 掲示板一覧のスワイプの記録に付ける名前。S20_BbsListActivity は縦のスワイプの量を、
 * このクラスの名前(SwipeLogger.class.getSimpleName())をタグにしてログへ書きます。
 */
public final class SwipeLogger {

    private SwipeLogger() {
        // タグの名前として使うだけで、作りません。
    }
}
