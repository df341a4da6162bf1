package jp.qualenex.app194;

import android.widget.TextView;
import common.BackgroundTask;
import common.FormatUtils;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import common.XmlUtils;
import app.data.SessionStore;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S11_00_001_01 extends BaseActivity2 {

    private TextView titleView;
    private ImageButton actionButton2;
    private int currentVersionCode;
    private TextView car;
    private BookmarkAddTask2 diaryHeaderTask;

    private class CheckTask2 extends BackgroundTask<Void, Void, Boolean> {
        boolean done = false;

        // Reads the guestbook count and the diary entries from the response document.
        private ArrayList<DiaryItem> parseEntries(Document document) {
            ArrayList<DiaryItem> items = new ArrayList<>();
            try {
                int key = TextHelper.randomNumber();
                NodeList elements = document.getElementsByTagName(TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(114, "") : "", 125));
                Element element = Integer.parseInt("0") != 0 ? null : (Element) elements.item(0);
                key = TextHelper.randomNumber();
                NodeList headerNodes = element.getElementsByTagName(TextHelper.transform(key * 2 % key == 0 ? "" : StringDecoder.decode(1, ""), 1421));
                Element element2 = Integer.parseInt("0") != 0 ? null : (Element) headerNodes.item(0);
                key = TextHelper.randomNumber();
                String guestTag = key * 3 % key != 0 ? TextHelper.transform("", 25) : "";
                if (Integer.parseInt("0") == 0) {
                    guestTag = TextHelper.transform(guestTag, 55);
                }
                NodeList guestNodes = element2.getElementsByTagName(guestTag);
                setGuestbookCount(S11_00_001_01.this, Integer.parseInt(guestNodes.item(0).getTextContent()));
                key = TextHelper.randomNumber();
                NodeList diaryNodes = element.getElementsByTagName(TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(84, "") : "", 4));
                if (diaryNodes.getLength() > 0) {
                    boolean premium = SessionStore.loadPremium();
                    for (int i = 0; i < diaryNodes.getLength(); i++) {
                        DiaryItem item = new DiaryItem();
                        Element diaryElement = (Element) diaryNodes.item(i);
                        key = TextHelper.randomNumber();
                        item.headerTitle = XmlUtils.getChildText(diaryElement, TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(99, ""), -41));
                        key = TextHelper.randomNumber();
                        String body = XmlUtils.getChildText(diaryElement, TextHelper.transform(key * 4 % key == 0 ? "" : TextHelper.transform("", 18), 83));
                        key = TextHelper.randomNumber();
                        item.headerSubtitle = FormatUtils.replaceMatches(URLDecoder.decode(body, TextHelper.transform(key * 3 % key != 0 ? StringDecoder.decode(102, "") : "", 5)));
                        item.headerSubtitle = KeywordReplacer.getInstance(S11_00_001_01.this).replaceKeywords(item.headerSubtitle);
                        if (!premium || "".equals(profileEntry(S11_00_001_01.this).getTypeR2())) {
                            item.headerSubtitle = TextTransformer.getInstance(S11_00_001_01.this).applyAllReplacements(item.headerSubtitle);
                        }
                        key = TextHelper.randomNumber();
                        item.headerUrl = XmlUtils.getChildText(diaryElement, TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(42, ""), 2891));
                        key = TextHelper.randomNumber();
                        String dateString = normalizeDate(XmlUtils.getChildText(diaryElement, TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 107) : "", 315)));
                        key = TextHelper.randomNumber();
                        Date postedDate = new SimpleDateFormat(TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(2, "") : "", 59)).parse(dateString);
                        key = TextHelper.randomNumber();
                        item.date = FormatUtils.formatDate(postedDate, TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(74, "") : "", 105));
                        if (Integer.parseInt("0") == 0) {
                            item.headerId = i;
                        }
                        items.add(item);
                    }
                }
            } catch (Exception e) {
            }
            return items;
        }

        @Override
        protected void onLoaded() {
            super.onLoaded();
            refreshView();
        }
    }

    private class DiaryItem {

        String headerSubtitle;
        String headerTitle;
        String headerUrl;
        int headerId;
        String date;
    }
}
