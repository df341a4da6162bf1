package jp.qualenex.app194;

import lang.StringDecoder;

import app.data.SessionStore;
import app.logging.Logger;
import app.net.HttpRequest;

import jp.qualenex.app194.view.TextHelper;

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

    ServerRequestTask(S09_05_011_00 activity, String content, String title) {
        this.activity = activity;
        this.content = content;
        this.title = title;
    }

    @Override
    public void run() {
        int urlSeed = StringDecoder.seed();
        HttpRequest request = new HttpRequest(StringDecoder.decode(316,
                urlSeed * 3 % urlSeed != 0 ? StringDecoder.decode(118, "") : ""));
        int sessionSeed = StringDecoder.seed();
        request.addParam(StringDecoder.decode(2145,
                sessionSeed * 2 % sessionSeed != 0 ? StringDecoder.decode(101, "") : ""),
                SessionStore.getInstance().getSession());
        int titleSeed = StringDecoder.seed();
        request.addParam(StringDecoder.decode(71,
                titleSeed * 4 % titleSeed != 0 ? TextHelper.transform("", 33) : ""), title);
        int contentSeed = StringDecoder.seed();
        request.addParam(StringDecoder.decode(72,
                contentSeed * 2 % contentSeed == 0 ? "" : StringDecoder.decode(17, "")), content);
        int statusSeed = StringDecoder.seed();
        request.addParam(StringDecoder.decode(73,
                statusSeed * 3 % statusSeed != 0 ? TextHelper.transform("", 40) : ""),
                S09_05_011_00.getDairyStatus(activity));
        int typeSeed = StringDecoder.seed();
        request.addParam(StringDecoder.decode(74,
                typeSeed * 5 % typeSeed == 0 ? "" : StringDecoder.decode(9, "")),
                S09_05_011_00.getWriteType(activity));
        int uploadSeed = StringDecoder.seed();
        request.addParam(StringDecoder.decode(75,
                uploadSeed * 2 % uploadSeed != 0 ? TextHelper.transform("", 64) : ""),
                S09_05_011_00.getUploadId(activity));
        request.execute();

        if ("".equals(request.getResult())) {
            try {
                String message = XmlUtil.readStream(request.getStream());
                Logger.info(S09_05_011_00.class.getSimpleName(), message);
                Document document = XmlUtil.parseDocument(message);
                Element element = document.getDocumentElement();
                int dateSeed = StringDecoder.seed();
                // 書き込んだ日記の日付（結果の画面で開く）
                S09_05_011_00.DairyForm.setDate(S09_05_011_00.getForm(activity), XmlUtil.getTagValue(element,
                        StringDecoder.decode(76, dateSeed * 3 % dateSeed == 0 ? "" : StringDecoder.decode(22, ""))));
                activity.resultHandler.sendEmptyMessage(0);
                return;
            } catch (Exception e) {
                Logger.logException(S09_05_011_00.class.getSimpleName(), e);
            }
        }
        activity.resultHandler.sendEmptyMessage(1);
    }
}
