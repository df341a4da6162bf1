/*
 * Receives delete requests from the list screen, logs the position, and hands the work to a
 * LoadXmlTask run in the background for its owner.
 */
package jp.qualenex.app194;

import app.logging.Logger;
import lang.StringDecoder;

//================================================================================
//　削除要求時のリスナーです．
/*================================================================================*/
class StatusListener implements PagedListActivity.OnDeleteListener {
    final S26_00_001_00 owner;

    StatusListener(S26_00_001_00 owner) {
        super();
        this.owner = owner;
    }

    @Override public void onDelete(int position) {
        Logger.log(StringDecoder.decode(6, ""),
                "" + position);
        // Passes itself so the task can reach the owner.
        owner.runInBackground(new LoadXmlTask(this, position));
    }
}
