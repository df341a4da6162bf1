package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.data.SessionStore;
import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class S11_00_005_00$MessageHandler extends Handler {
    final S11_00_005_00 owner;

    S11_00_005_00$MessageHandler(S11_00_005_00 s11_00_005_00, Looper looper) {
        super(looper);
        owner = s11_00_005_00;
    }

    public void handleMessage(Message message) {
        if (!"".equals(S11_00_005_00.getRequest(owner).getErrorCode())) {
            owner.dismissProgress();
            owner.showError(S11_00_005_00.getRequest(owner), S11_00_005_00.getRequest(owner).getErrorMessage());
            return;
        }
        if (TextHelper.transform("", 6).equals(S11_00_005_00.getRequest(owner).getRequestType())) {
            owner.dismissProgress();
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner);
            builder.setMessage(String.format(owner.getString(R.string.messagee_post_comment_writing), new Object[]{S11_00_005_00.getTargetName(owner)}));
            builder.setPositiveButton(owner.getString(R.string.title_ok), new S11_00_005_00$MessageHandler$ConfirmClickListener(this));
            builder.create().show();
        } else if (TextHelper.transform("", 186).equals(S11_00_005_00.getRequest(owner).getRequestType())) {
            InputStream in = S11_00_005_00.getRequest(owner).getResponseStream();
            try {
                String body = XmlUtil.readAll(in);
                Document doc = XmlUtil.parse(body);
                Element root = doc.getDocumentElement();
                String signature = XmlUtil.getValue(root, TextHelper.transform("", 68));
                String salt = XmlUtil.getValue(root, TextHelper.transform("", 3));
                SessionStore.getInstance().setSignature(signature);
                SessionStore.getInstance().setSalt(salt);
            } catch (java.io.IOException e) {
                Logger.logException(S11_00_005_00.getLogTag(), e);
            } catch (org.xml.sax.SAXException e) {
                Logger.logException(S11_00_005_00.getLogTag(), e);
            } catch (javax.xml.parsers.ParserConfigurationException e) {
                Logger.logException(S11_00_005_00.getLogTag(), e);
            }
        }
        owner.dismissProgress();
    }
}
