package jp.qualenex.app194;

import app.data.CatalogLoader;
import app.data.MeetingInfo;
import app.data.SessionStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.qualenex.app194.view.TextHelper;
import app.logging.Logger;
import util.NameReplacer;
import util.PatternReplacer;
import app.log.TextTransformer;
import util.XmlUtils;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private TextView titleText;
    private TextView countText;
    View rootView;
    TextView statusText;
    private S11_ProfileMain activity;
    private Button actionButton;
    private boolean pendingReload;
    boolean loaded;
    public ArrayList<MeetingInfo> parseItems(InputStream inputStream){
        ArrayList<MeetingInfo> result = new ArrayList<>();
        Map<String, String> idLabelMap = new HashMap<>();
        try {
            String response = XmlUtils.readStream(inputStream);
            String tag = TextHelper.transform("", 3);
            Logger.logInfo(tag, new StringBuilder().append(TextHelper.transform("", -85)).append(response.length()).toString());
            ArrayList<CatalogLoader.Product> list = CatalogLoader.getInstance().getAllProducts(activity);
            for(int i = 0; i < list.size(); i++) {
                idLabelMap.put(list.get(i).getId(), list.get(i).getLabel());
            }

            try {
                boolean isPremium = SessionStore.loadPremium();
                JSONObject jsonObject = new JSONObject(response);
                JSONObject productsObj = jsonObject.getJSONObject(TextHelper.transform("", 1595));
                JSONArray items = productsObj.getJSONArray(TextHelper.transform("", 66));

                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    MeetingInfo meetingInfo = new MeetingInfo();
                    meetingInfo.setCode(item.getString(TextHelper.transform("", 427)));

                    meetingInfo.setName(item.getString(TextHelper.transform("", 165)));

                    meetingInfo.setDelimiter(PatternReplacer.replaceMatches(item.getString(TextHelper.transform("", 171))));

                    meetingInfo.setVenue(item.getString(TextHelper.transform("", -112)));

                    meetingInfo.setZip(item.getString(TextHelper.transform("", 14)));

                    meetingInfo.setSub(item.getString(TextHelper.transform("", 106)));

                    try {
                        String memo = (String) idLabelMap.get(meetingInfo.getSub());
                        memo = memo.replace(TextHelper.transform("", 855), "");
                        memo = memo.replace("", "");
                        memo = memo.replace("", "");
                        meetingInfo.setMemo(memo);
                    } catch (Exception e) {
                        meetingInfo.setMemo("");
                    }

                    meetingInfo.setEmail(item.getString(TextHelper.transform("", 6)));

                    meetingInfo.setCity(item.getString(TextHelper.transform("", 6)));

                    meetingInfo.setPriority(item.getString(TextHelper.transform("", 2301)));
                    meetingInfo.setCount(Integer.parseInt(meetingInfo.getPriority()));

                    meetingInfo.setUrl(item.getString(TextHelper.transform("", 21)));

                    meetingInfo.setMail(item.getString(TextHelper.transform("", 49)));

                    meetingInfo.setAddress(item.getString(TextHelper.transform("", 987)));

                    meetingInfo.setDescription(item.getString(TextHelper.transform("", 1421)));

                    meetingInfo.setOwner(item.getString(TextHelper.transform("", 182)));

                    if(!TextUtils.isEmpty(item.getString(TextHelper.transform("", 1749)))) {
                        meetingInfo.setNote(item.getString(TextHelper.transform("", 172)));
                    } else {
                        meetingInfo.setNote("");
                    }

                    if(!TextUtils.isEmpty(item.getString(TextHelper.transform("", 117)))) {
                        meetingInfo.setSeatCount(PatternReplacer.replaceMatches(item.getString(TextHelper.transform("", 125))));
                    } else {
                        meetingInfo.setSeatCount("");
                    }

                    if(!TextUtils.isEmpty(item.getString(TextHelper.transform("", -20)))) {
                        try {
                            meetingInfo.setTel(PatternReplacer.replaceMatches(item.getString(TextHelper.transform("", 23))));
                        }catch(java.lang.IllegalArgumentException e) {}
                    } else {
                        meetingInfo.setTel("");
                    }

                    meetingInfo.setSeatCount(NameReplacer.getInstance(activity).replaceKeywords(meetingInfo.getSeatCount()));

                    meetingInfo.setTel(NameReplacer.getInstance(activity).replaceKeywords(meetingInfo.getTel()));

                    if(!isPremium || "".equals(meetingInfo.getGroup())) {
                        meetingInfo.setSeatCount(TextTransformer.getInstance(activity).applyAllReplacements(meetingInfo.getSeatCount()));
                        meetingInfo.setTel(TextTransformer.getInstance(activity).applyAllReplacements(meetingInfo.getTel()));
                    };

                    JSONObject displayObj = item.getJSONObject(TextHelper.transform("", 92));
                    meetingInfo.setContact(displayObj.getString(TextHelper.transform("", 99)));

                    meetingInfo.setExtra(displayObj.getString(TextHelper.transform("", 1131)));

                    result.add(meetingInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Logger.logError("", e);
            // Any other failure while reading or parsing discards the items parsed so far
            return new ArrayList<>();
        }

        try {
            for (int i = 0; i < result.size(); i++) {
                MeetingInfo meetingInfo = result.get(i);
                try {
                    String memo = (String) idLabelMap.get(meetingInfo.getId());
                    memo = memo.replace(TextHelper.transform("", 225), "");
                    memo = memo.replace("", "");
                    memo = memo.replace("", "");
                    meetingInfo.setMemo(memo);

                    meetingInfo.setCount(Integer.parseInt(meetingInfo.getPriority()));
                } catch (Exception e) {
                    meetingInfo.setMemo("");
                }
                result.set(i, meetingInfo);
            }
        } catch (Exception e) {
            Logger.logError("", e);
        }

        return result;
    }
    public void refreshIfViewReady() {
        if(rootView != null) {
            loadData();
        }
    }
    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
        if(this.rootView != null) {
            this.loadData();
        }
    }
}
