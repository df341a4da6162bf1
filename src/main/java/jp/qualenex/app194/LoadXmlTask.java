/*
 * Sends, off the UI thread, a request with the session and the detail of the list item at a stored
 * position. Only if its result equals the empty string does it send a second request, show the
 * message read from that reply's XML, and post a RemoveItemRunnable to the UI thread.
 */
package jp.qualenex.app194;

import app.data.SessionStore;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

//================================================================================
//　XMLを読み込むタスクです．
/*================================================================================*/
class LoadXmlTask implements Runnable {

    //================================================================================
    //　保持データ
    /*================================================================================*/
    final StatusListener listener;								//　自身のリスナー
    /**
     * Adapter index fixed when the delete was requested; RemoveItemRunnable reads it again later.
     */
    final int position;											//　listviewでの位置

    //----------------------------------------------------------------
    //　構造体を適用する
    /*----------------------------------------------------------------*/
    LoadXmlTask(StatusListener listener, int position) {
        super();
        this.listener = listener;
        this.position = position;
    }

    //----------------------------------------------------------------
    //　削除を要求し，結果のメッセージを取得する
    /*----------------------------------------------------------------*/
    @Override
    public void run() {
        HttpRequest request = new HttpRequest(TextHelper.transform("", 273), listener.owner);
        // Assumes the owner's adapter is a FriendAdapter; any other adapter type throws
        // ClassCastException here.
        S26_00_001_00.FriendItem item = (S26_00_001_00.FriendItem)((S26_00_001_00.FriendAdapter)listener.owner.adapter).getItem(position);
        request.addParam(TextHelper.transform("", 6), SessionStore.getInstance().getSession());
        request.addParam(TextHelper.transform("", 90), item.getDetail());
        request.execute();
        // Any other result, including null, ends the task with the list unchanged.
        if("".equals(request.getResult())) {
            HttpRequest request2 = new HttpRequest(TextHelper.transform("", 371), listener.owner);
            request2.addParam(TextHelper.transform("", -9), SessionStore.getInstance().getSession());
            request2.addParam(TextHelper.transform("", 24), "");
            request2.addParam(TextHelper.transform("", 651), TextHelper.transform("", 190));
            request2.execute();
            try {
                Document doc2 = XmlUtil.parse(XmlUtil.toStream(request2.getBody()));
                NodeList list2 = doc2.getElementsByTagName(TextHelper.transform("", 18));
                // Takes the first child of the first matching element; a missing element or child
                // throws a NullPointerException caught below.
                S26_00_001_00.setMessage(listener.owner, list2.item(0).getChildNodes().item(0).getNodeValue());
            } catch(ParserConfigurationException | SAXException | IOException | NullPointerException error) {
                // Failures are only logged, so the removal below still happens.
                Logger.warn(S26_00_001_00.getTag(), error);
            }
            // Posted to the UI thread because the adapter and toast are touched there.
            listener.owner.runOnUiThread(new RemoveItemRunnable(LoadXmlTask.this));
        }
    }

}
