/*
 * Row click listener for the S26_00_001_00 list: it takes the clicked row's FriendItem and opens
 * its detail through the owner with the fixed arguments "0" and "3".
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.AdapterView;

//================================================================================
//　アイテムクリック時のリスナーです．
/*================================================================================*/
class FriendItemClickListener implements AdapterView.OnItemClickListener {

    //================================================================================
    //　保持データ
    /*================================================================================*/
    private final S26_00_001_00 owner;							                //　自身の親

    //----------------------------------------------------------------
    //　構造体を適用する
    /*----------------------------------------------------------------*/
    FriendItemClickListener(S26_00_001_00 owner) {
        super();
        this.owner = owner;
    }

    //----------------------------------------------------------------
    //　詳細画面を開く
    /*----------------------------------------------------------------*/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast needs every row in the adapter to be a FriendItem; any other row type throws
        // ClassCastException.
        S26_00_001_00.FriendItem item = (S26_00_001_00.FriendItem)parent.getItemAtPosition(position);
        // Only the item's detail is passed on; position and id are used only to find the row.
        owner.showDetail(item.getDetail(), "0", "3");
    }

}
