/*
 * Shows a static hint screen: onCreate sets the layout and then the title, and setupTitle applies
 * the base class's title setup before replacing the title text.
 */
package jp.qualenex.app194;

import android.os.Bundle;

//================================================================================
//　[検索]ヒント画面です．
/*================================================================================*/
public class S25_00_008_00 extends BaseActivity2 {

    //----------------------------------------------------------------
    //　[検索]ヒント画面を表示する
    /*----------------------------------------------------------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When prepareLayout returns false, onCreate stops before the content view and title are
        // set.
        if (!prepareLayout(R.layout.s25_00_008_00)) return;
        setContentView(R.layout.s25_00_008_00);
        setupTitle();
    }

    //----------------------------------------------------------------
    //　タイトルを設定する
    /*----------------------------------------------------------------*/
    @Override
    protected void setupTitle() {
        super.setupTitle();
        setTitle(R.string.title_s25_search_hint);
    }

}
