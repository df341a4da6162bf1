/*
 * Screen activity that, after base setup, loads layout s09_02_007_00 and sets the
 * title_mark_explain title only when setContentLayout returns true.
 */
package jp.qualenex.app194;

import android.os.Bundle;

public class S09_02_007_00 extends BaseActivity2 {

    @Override
    public void onCreate(Bundle previousState) {

        /* 0.初期処理 *-----------------------------------------------------------------------------*/
        super.onCreate(previousState);

        /* 1.画面の表示 *---------------------------------------------------------------------------*/
        if ( setContentLayout(R.layout.s09_02_007_00) ) {
            setTitle(R.string.title_mark_explain);
        }
    }
}
