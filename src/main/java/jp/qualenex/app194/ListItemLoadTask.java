package jp.qualenex.app194;

import app.data.SessionStore;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

class ListItemLoadTask implements Runnable {

    final S09_06_001_00 this$0;

    final int position;


    ListItemLoadTask(S09_06_001_00 s09_06_001_00, int position) {
        this$0 = s09_06_001_00;
        this.position = position;
    }


    @Override
    public void run() {
        HttpRequest request = new HttpRequest(S09_06_001_00.getDeleteUrl(), this$0);

        // parameters
        int seed = StringDecoder.seed();
        request.addParameter(StringDecoder.decode(3, seed * 2 % seed != 0 ? TextHelper.decode("\u000308.{\u000f42)) b*7e#?+,&'%#)t", 87) : "pma"), SessionStore.getInstance().getSession());
        seed = StringDecoder.seed();
        String key = StringDecoder.decode(1457, seed * 3 % seed == 0 ? "pqg" : TextHelper.decode(",-/\"$!t!h\u007fszpg\u007f/(zb1c6dy0abo<h:ei?iw", 61));
        seed = StringDecoder.seed();
        request.addParameter(key,
                StringDecoder.decode(-105, seed * 4 % seed == 0 ? "x~\u007f" : StringDecoder.decode(112, "65k0n0o5:cm>imdmcc`9527c2==?j7l6vw(wv &")));

        HashMap map = (HashMap) this$0.items.get(position);
        seed = StringDecoder.seed();
        key = StringDecoder.decode(195, seed * 2 % seed == 0 ? "* " : StringDecoder.decode(21, "$!%6(,5-/.125;"));
        seed = StringDecoder.seed();
        request.addParameter(key,
                String.valueOf(map.get(StringDecoder.decode(168,
                        seed * 4 % seed != 0 ? StringDecoder.decode(101, "\u0011.&<i\u0019\" ;'.p8!s1-524535;f") : "|~c\u007fxRgk"))));

        // sending request
        String responseBody = "";
        request.execute();
        if (responseBody.equals(request.getResponseBody())) {
            this$0.handler.post(new Runnable() {
                @Override
                public void run() {
                    this$0.items.remove(position);

                    this$0.setTotalCount(this$0.getTotalCount() - 1);
                }
            });

            InputStream stream = request.getInputStream();
            String xmlString = XmlUtil.read(stream);
            seed = StringDecoder.seed();
            Logger.info(StringDecoder.decode(1769, seed * 2 % seed != 0 ?
                            StringDecoder.decode(66, "$'vs|u{(xqx.(*je1gfocf;8`ji9;e%'$%~uv\"+") : "\r+?-m\u001c*$$ =n"),
                    xmlString);
            try {
                Document document = XmlUtil.parse(xmlString);
                Element codeElem = (Element) document.getElementsByTagName(S09_06_001_00.getDeleteUrl()).item(0);

                seed = StringDecoder.seed();
                String responseCode = XmlUtil.readText(codeElem,
                        StringDecoder.decode(1395, seed * 2 % seed == 0 ? "!19" : StringDecoder.decode(75, "|.y-+hc4~em7dum<ijp?9xuo\"s} %p,.z|/{")));

                seed = StringDecoder.seed();
                if (StringDecoder.decode(28, seed * 2 % seed == 0 ? "oh}|erq" : TextHelper.decode("(((((", 25)).equals(responseCode)) {
                    this$0.handler.sendEmptyMessage(S09_06_001_00.getDeleteMessageWhat());
                }

            } catch (ParserConfigurationException | SAXException | IOException e) {
                Logger.error(PagedListActivity.logTag, e);
            }
        }
        this$0.handler.sendEmptyMessage(S09_06_001_00.getRequestCode());
    }

}
