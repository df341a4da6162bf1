/*
 * Posts a diary entry built from the title, the content and the activity's status, write type and
 * upload id. It reports to resultHandler with message 0 once the response's date is stored on the
 * form, and with message 1 otherwise.
 */
package jp.qualenex.app194;

import app.data.SessionStore;
import app.logging.Logger;
import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import util.XmlUtil;

/**
 * 日記の書き込みをサーバーへ送り、結果を画面のハンドラーへ知らせる（0:成功、1:失敗）
 */
class ServerRequestTask implements Runnable {

    final S09_05_011_00 activity;
    final String content;
    final String title;

    /**
     * The argument order is content then title. Swapping them at a call site would post the title
     * as content.
     */
    ServerRequestTask(S09_05_011_00 activity, String content, String title) {
        this.activity = activity;
        this.content = content;
        this.title = title;
    }

    @Override
    public void run() {
        HttpRequest request = new HttpRequest("postDiary");
        request.addParam("session", SessionStore.getInstance().getSession());
        request.addParam("title", title);
        request.addParam("content", content);
        request.addParam("status", S09_05_011_00.getDairyStatus(activity));
        request.addParam("write_type", S09_05_011_00.getWriteType(activity));
        request.addParam("upload_id", S09_05_011_00.getUploadId(activity));
        request.execute();

        // A failed request skips parsing and falls through to message 1.
        if (!request.isFailed()) {
            try {
                String message = XmlUtil.readStream(request.getStream());
                Logger.info(S09_05_011_00.class.getSimpleName(), message);
                Document document = XmlUtil.parseDocument(message);
                Element element = document.getDocumentElement();
                // 書き込んだ日記の日付（結果の画面で開く）
                S09_05_011_00.DairyForm.setDate(S09_05_011_00.getForm(activity), XmlUtil.getTagValue(element, "date"));
                // This is sent only after the date is stored, so the handler can read it from the
                // form. The return keeps message 1 from following.
                activity.resultHandler.sendEmptyMessage(0);
                return;
            } catch (Exception e) {
                // Any read, parse or tag error is logged and ends in message 1.
                Logger.logException(S09_05_011_00.class.getSimpleName(), e);
            }
        }
        activity.resultHandler.sendEmptyMessage(1);
    }
}
