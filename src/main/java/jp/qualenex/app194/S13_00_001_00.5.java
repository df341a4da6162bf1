package jp.qualenex.app194;

import lang.StringDecoder;
import android.location.LocationListener;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import app.data.CatalogLoader;
import app.data.MeetingInfo;
import app.data.SessionStore;
import app.log.KeywordReplacer;
import app.logging.Logger;
import util.PatternReplacer;
import app.log.TextTransformer;
import util.XmlUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class S13_00_001_00 extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {
    
    private static final String logTag = S13_00_001_00.class.getSimpleName();
    
    private String keyword2;

    private String caption;

    private String category;

    private String counter;

    private int emptyResultCount;

    Handler handler;

    private int pageIndex;

    private boolean active;

    private boolean hasMore;

    private String pendingUrl;

    public ArrayList<MeetingInfo> parseItems(java.io.InputStream stream){
          ArrayList<MeetingInfo> items = new ArrayList<MeetingInfo>();
        try {
            String encodedMessage = XmlUtils.readText(stream);
            Logger.log(StringDecoder.decode(5, ""), StringDecoder.decode(76, "")+encodedMessage.length());
            ArrayList<CatalogLoader.Product> allCategories = CatalogLoader.getInstance().getAllProducts(this);
            HashMap<String,String> categoryNameMap = new HashMap<String,String>();
            for(int i=0; i<allCategories.size(); i++){
                categoryNameMap.put(allCategories.get(i).getId(), allCategories.get(i).getLabel());
            }
            if(!active){
                Document doc = XmlUtils.parseDocument(encodedMessage);
                NodeList items1 = doc.getElementsByTagName(StringDecoder.decode(6, ""));
                // Entries of the XML feed are read but not added to the result.
                for(int k=0; k<items1.getLength(); k++){
                    Element item = (Element)items1.item(k);

                    RequestParams firstItem = new RequestParams();

                    firstItem.setState(XmlUtils.getElementText(item, StringDecoder.decode(4, "")));     
                    firstItem.setFlag(XmlUtils.getElementText(item, StringDecoder.decode(6, "")));        
                    firstItem.setFlag(XmlUtils.getElementText(item, StringDecoder.decode(6, "")));      
                    firstItem.setCode(XmlUtils.getElementText(item, StringDecoder.decode(-83, "")));       
                    firstItem.setKind(XmlUtils.getElementText(item, StringDecoder.decode(-118, "")));       
                    firstItem.setOption(XmlUtils.getElementText(item, StringDecoder.decode(186, "")));    
                    firstItem.setExtra(XmlUtils.getElementText(item, StringDecoder.decode(4, "")));       
                    firstItem.setLabel(XmlUtils.getElementText(item, StringDecoder.decode(36, "")));      

                    try {
                        String memo = categoryNameMap.get(firstItem.getLabel());
                        memo = memo.replace(StringDecoder.decode(1, ""), "");
                        memo = memo.replace("", "");
                        memo = memo.replace("", "");
                        firstItem.setNote(memo);
                    } catch(Exception e){
                        firstItem.setNote("");
                    }

                    Element data = (Element)item.getElementsByTagName(StringDecoder.decode(1, "")).item(0);

                    firstItem.setLevel(XmlUtils.getElementText(data, StringDecoder.decode(1665, "")));
                    firstItem.setCount(XmlUtils.getElementText(item, StringDecoder.decode(273, "")));
                    firstItem.setTotal(XmlUtils.getElementText(item, StringDecoder.decode(1323, "")));

                    firstItem.setScore(XmlUtils.getElementText(item, StringDecoder.decode(86, "")));
                    firstItem.setTag(XmlUtils.getElementText(item, StringDecoder.decode(95, "")));

                }
                
            } else {
                try {
                    boolean loggedIn = SessionStore.loadPremium();
                    JSONObject rootObject = new JSONObject(encodedMessage);

                    JSONObject categoryObject = rootObject.getJSONObject(StringDecoder.decode(124, ""));
                    category = categoryObject.getString(StringDecoder.decode(5, ""));
                    pendingUrl = categoryObject.getString(StringDecoder.decode(6, ""));
                    keyword2 = categoryObject.getString(StringDecoder.decode(1147, ""));

                    Logger.log(StringDecoder.decode(6, ""), category);
                    JSONArray cursor = categoryObject.getJSONArray(StringDecoder.decode(65, ""));

                    for(int k=0; k<cursor.length(); k++){
                        JSONObject item = cursor.getJSONObject(k);
                        MeetingInfo firstItem = new MeetingInfo();

                        firstItem.setCode(item.getString(StringDecoder.decode(-2, "")));            
                        firstItem.setName(item.getString(StringDecoder.decode(1175, "")));         
                        firstItem.setDelimiter(PatternReplacer.replaceMatches(item.getString(StringDecoder.decode(-109, ""))));  
                        firstItem.setVenue(item.getString(StringDecoder.decode(6, "")));       
                        firstItem.setZip(item.getString(StringDecoder.decode(222, "")));              
                        firstItem.setSub(item.getString(StringDecoder.decode(1749, "")));         

                        try {
                            String memo = categoryNameMap.get(firstItem.getSub());
                            memo = memo.replace(StringDecoder.decode(3, ""), "");
                            memo = memo.replace("", "");
                            memo = memo.replace("", "");
                            firstItem.setMemo(memo);
                        } catch(Exception e){
                            firstItem.setMemo("");
                        }

                        firstItem.setTel(item.getString(StringDecoder.decode(459, "")));
                        firstItem.setAddress(item.getString(StringDecoder.decode(4, "")));
                        firstItem.setPriority(item.getString(StringDecoder.decode(63, "")));
                        firstItem.setCount(Integer.parseInt(firstItem.getPriority()));
                        firstItem.setUrl(item.getString(StringDecoder.decode(2183, "")));
                        firstItem.setMail(item.getString(StringDecoder.decode(1833, "")));

                        firstItem.setCity(item.getString(StringDecoder.decode(209, "")));
                        firstItem.setRegion(item.getString(StringDecoder.decode(-24, "")));
                        firstItem.setOwner(item.getString(StringDecoder.decode(106, "")));

                        if(TextUtils.isEmpty(item.getString(StringDecoder.decode(5, "")))){
                            firstItem.setNote("");
                        } else {
                            firstItem.setNote(item.getString(StringDecoder.decode(57, "")));
                        }
                         if(TextUtils.isEmpty(item.getString(StringDecoder.decode(-11, "")))){
                            firstItem.setPhone("");
                        } else {
                            firstItem.setPhone(PatternReplacer.replaceMatches(item.getString(StringDecoder.decode(5, ""))));
                        }
                        if(TextUtils.isEmpty(item.getString(StringDecoder.decode(88, "")))){
                            firstItem.setFax("");
                        } else {
                            try {
                                String value = PatternReplacer.replaceMatches(item.getString(StringDecoder.decode(4, "")));
                                firstItem.setFax(value);
                            } catch(IllegalArgumentException e){
                                // the value stays unset when it cannot be converted
                            }
                        }
                         firstItem.setPhone(KeywordReplacer.getInstance(this).replaceKeywords(firstItem.getSeatCount()));
                         firstItem.setFax(KeywordReplacer.getInstance(this).replaceKeywords(firstItem.getTel()));
                                            
                        if(!loggedIn || "".equals(firstItem.getMeta())){                                              
                             firstItem.setPhone(TextTransformer.getInstance(this).applyAllReplacements(firstItem.getSeatCount()));
                            firstItem.setFax(TextTransformer.getInstance(this).applyAllReplacements(firstItem.getTel()));
                              }                  

                        JSONObject groupInfo = item.getJSONObject(StringDecoder.decode(54, "")); 

                        firstItem.setGroupName(groupInfo.getString(StringDecoder.decode(52, "")));
                        firstItem.setFloorInfo(groupInfo.getString(StringDecoder.decode(-26, "")));

                        items.add(firstItem);

                    }
                } catch(JSONException e){
                    // malformed JSON keeps the entries read so far
                    e.printStackTrace();
                }
            } 
            for(int i=0; i<items.size(); i++){
                MeetingInfo item = items.get(i);            
                try {
                    String memo = categoryNameMap.get(item.getCaption());
                    memo = memo.replace(StringDecoder.decode(125, ""), "");
                    memo = memo.replace("", "");
                    memo = memo.replace("", "");
                    item.setMemo(memo);
                    item.setCount(Integer.parseInt(item.getPriority()));
                 } catch(Exception e){

                    item.setMemo("");
                }
                {                    
                    items.set(i, item);
                }
            }
            
        } catch(Exception e){            
            items = new ArrayList<MeetingInfo>();
            Logger.error(logTag, e);
        }
        if(items.size() < 1){
            emptyResultCount++;
        } else
        {
            emptyResultCount = 0;
        }            
        return items;
    }    
}
