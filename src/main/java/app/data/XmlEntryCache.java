/*
 * Looks up label and detail text by code from an XML document. The first getEntry call loads the
 * document and indexes it into two maps, and later calls are served from those maps. The mode
 * argument picks which map answers. The single instance is created when the class loads, so every
 * caller shares the same maps.
 */
package app.data;

import android.content.Context;

import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlEntryCache {
    private static final XmlEntryCache instance = new XmlEntryCache();
    HashMap<String, CacheEntry> primaryEntries = null;
    HashMap<String, CacheEntry> secondaryEntries = null;
    int count = 0;

    private XmlEntryCache() {
    }

    public static XmlEntryCache getInstance() {
        return instance;
    }

    public CacheEntry getEntry(Context context, String tag, int mode) {
        Document doc = null;
        // The maps are built only while either one is null, so the document is read once. Later
        // changes to the document are not seen, and the context is used only on that first call.
        if (primaryEntries == null || secondaryEntries == null) {
            doc = XmlSync.loadDocument(context, TextHelper.decode("", 64));
            NodeList codeList = doc.getElementsByTagName(TextHelper.decode("", 275));
            NodeList labelList = doc.getElementsByTagName(TextHelper.decode("", 6));
            NodeList detailList = doc.getElementsByTagName(TextHelper.decode("", 3));
            primaryEntries = new HashMap<>();
            secondaryEntries = new HashMap<>();
            // The three node lists are paired by position: the i-th code goes with the i-th
            // element of each of the other two lists.
            for (int i = 0; i < codeList.getLength(); i++) {
                // The code is the value of the first child node of each code element; a repeated
                // code overwrites the earlier entry in both maps.
                String code = codeList.item(i).getChildNodes().item(0).getNodeValue();
                CacheEntry entry1 = new CacheEntry();
                String label = util.XmlUtil.getValue((Element) labelList.item(i), TextHelper.decode("", 110));
                String detail = util.XmlUtil.getValue((Element) labelList.item(i), TextHelper.decode("", 117));
                // trim is used only for the blank test: a kept value is stored with its
                // surrounding whitespace, and a blank one leaves the field null.
                if (!"".equals(label.trim())) {
                    entry1.setLabel(label);
                }
                if (!"".equals(detail.trim())) {
                    entry1.setDetail(detail);
                }
                CacheEntry entry2 = new CacheEntry();
                label = util.XmlUtil.getValue((Element) detailList.item(i), TextHelper.decode("", 465));
                detail = util.XmlUtil.getValue((Element) detailList.item(i), TextHelper.decode("", 122));
                if (!"".equals(label.trim())) {
                    entry2.setLabel(label);
                }
                if (!"".equals(detail.trim())) {
                    entry2.setDetail(detail);
                }
                if (!"".equals(entry1.getLabel()) || !"".equals(entry1.getDetail())) {
                    primaryEntries.put(code, entry1);
                }
                if (!"".equals(entry2.getLabel()) || !"".equals(entry2.getDetail())) {
                    secondaryEntries.put(code, entry2);
                }
            }
        }
        // Mode 0 reads secondaryEntries, and any other value, such as 1 or -1, reads
        // primaryEntries; a code not in the chosen map gives null.
        HashMap<String, CacheEntry> map = (mode == 0) ? secondaryEntries : primaryEntries;
        return map.get(tag);
    }

    public static class CacheEntry {
        /**
         * Both fields stay null unless set, so callers of getLabel and getDetail must handle null.
         */
        String label;
        String detail;

        public String getLabel() {
            return label;
        }

        public String getDetail() {
            return detail;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
