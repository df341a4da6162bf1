package jp.qualenex.app194.view;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.data.SessionStore;
import app.data.StateStore;
import app.data.XmlCatalog;
import app.feed.GenreResolver;
import jp.qualenex.app194.S20_00_095_BBSSearchList;
import lang.StringDecoder;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import log.StringTrimmer;
import app.log.XmlStringLookup;
import app.log.XmlUtil;
import app.net.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class BbsFragment extends Fragment {

    class LoadItemsTask extends AsyncTaskRunner<Void, Void, List<StateStore.ItemRecord>> {
        boolean failed = false;

        @Override
        protected List<StateStore.ItemRecord> doInBackground(Void... params) {
            // Freshly drawn before each decoded string below
            int key;
            S20_00_095_BBSSearchList searchList = BbsFragment.getSearchList(BbsFragment.this);
            XmlStringLookup.lookup(searchList, "");
            String boardId = BbsFragment.getBoardId(this.outerFragment());
            if (TextUtils.equals(boardId, StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 113), 3))) {
                boardId = StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(110, ""), 75);
            }
            if (GenreResolver.isAllowed(boardId)) {
                BbsFragment.disableArrows(BbsFragment.this);
            }
            HttpRequest request = new HttpRequest(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(33, ""), 5));
            request.setSearchList(BbsFragment.getSearchList(BbsFragment.this));
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 33), 1147), SessionStore.getInstance().getSession());
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 66), 113), boardId);
            StateStore.FlagRecord flags = StateStore.getInstance().getInfo(Integer.parseInt(BbsFragment.getBoardId(BbsFragment.this)));
            if (flags != null) {
                if (!TextUtils.isEmpty(flags.label)) {
                    request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(57, ""), -98), flags.label);
                }
                if (!TextUtils.isEmpty(flags.detail)) {
                    request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 22), -28), flags.detail);
                }
            }
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 26), 6), BbsFragment.getKeyword(BbsFragment.this));
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(107, ""), -70), "");
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 48), 833), "");
            if (!TextUtils.isEmpty(BbsFragment.getSearchEnd(BbsFragment.this))) {
                request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(122, ""), 2397), BbsFragment.getSearchEnd(BbsFragment.this));
            }
            request.addParam(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 90), 945), String.valueOf(15));
            request.execute();
            List<StateStore.ItemRecord> items = new ArrayList<>();
            if ("".equals(request.getResponse())) {
                try {
                    InputStream inputStream = request.getStream();
                    String info = XmlUtil.readStream(inputStream);
                    JSONObject root = new JSONObject(info.toString());
                    JSONObject status = root.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 40), 621));
                    Logger.info(BbsFragment.logTag(), new StringBuilder().append(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringDecoder.decode(62, ""), 139)).append(info).toString());
                    String datafmng = status.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 112), 175)).getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(55, ""), 5));
                    if (TextUtils.equals(datafmng, "")) {
                        BbsFragment.setHasMore(BbsFragment.this, true);
                    } else {
                        BbsFragment.setHasMore(BbsFragment.this, false);
                    }
                    BbsFragment.setSearchStart(BbsFragment.this, status.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(31, ""), 6)).getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(22, ""), -44)));
                    BbsFragment.setSearchEnd(BbsFragment.this, status.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 12), -43)).getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 37), 59)));
                    JSONArray responseListArr = status.getJSONArray(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(65, ""), 295));
                    if (responseListArr.length() > 0) {
                        int i = 0;
                        while (true) {
                            if (i >= responseListArr.length()) {
                                break;
                            }
                            StateStore.ItemRecord item = new StateStore.ItemRecord();
                            JSONObject responseItem = responseListArr.getJSONObject(i);
                            JSONObject thread = responseItem.getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 41), 1197));
                            if (thread != null) {
                                item.textb = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 81), 1755));
                                item.textc = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(36, ""), 130));
                                item.textd = StringTrimmer.replaceMatches(thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringDecoder.decode(53, ""), 50)));
                                if ("".equals(item.textc)) {
                                    item.textd = StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 6), 825);
                                } else if ("".equals(item.textc)) {
                                    item.textd = StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(85, ""), -82);
                                }
                                item.texte = StringTrimmer.replaceMatches(thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(41, ""), 110)));
                                item.textf = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(34, ""), 1037));
                                item.texti = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 3), 46));
                                item.textj = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 21), 105));
                                item.textk = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 54), 2295));
                                item.textl = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 88), 159));
                                item.textm = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(110, ""), 145));
                                item.textn = thread.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 37), 6));
                            }
                            JSONObject thread2 = responseListArr.getJSONObject(i).getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(76, ""), 4));
                            item.note = thread2.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(15, ""), 6));
                            item.remark = thread2.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 7), 969));
                            JSONObject thread3 = responseListArr.getJSONObject(i).getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringDecoder.decode(58, ""), 106));
                            if (thread3 != null) {
                                item.textp = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 54), 5));
                                item.textq = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 78), 689));
                                item.textr = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(53, ""), 4));
                                item.texts = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 16), 5));
                                item.textt = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 59), 3));
                                item.textB = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(33, ""), 6));
                                item.textg = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 8), 32));
                                item.texth = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(72, ""), -3));
                                item.textC = thread3.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringUtil.transform("", 61), 48));
                            }
                            JSONObject thread4 = responseListArr.getJSONObject(i).getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 2), 551));
                            if (thread4 != null) {
                                item.textu = thread4.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 4 % key == 0 ? "" : StringUtil.transform("", 95), 14));
                                item.textv = thread4.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 15), 94));
                            }
                            JSONObject thread5 = responseListArr.getJSONObject(i).getJSONObject(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringDecoder.decode(27, ""), 3));
                            if (thread5 != null) {
                                item.textw = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 3 % key == 0 ? "" : StringDecoder.decode(104, ""), 5));
                                item.textx = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 111), 4));
                                item.texty = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringDecoder.decode(18, ""), 104));
                                item.textz = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 5 % key == 0 ? "" : StringUtil.transform("", 18), 225));
                                item.textA = thread5.getString(StringUtil.transform((key = StringUtil.randomNumber()) * 2 % key == 0 ? "" : StringUtil.transform("", 76), 123));
                            }
                            items.add(item);
                            XmlCatalog.getInstance().addItems(BbsFragment.getSearchList(this.outerFragment()));
                            i++;
                        }
                    }
                    if (items.size() < 1) {
                        BbsFragment fragment = BbsFragment.this;
                        BbsFragment.setTotalPages(fragment, BbsFragment.getTotalPages(fragment) + 1);
                    } else {
                        BbsFragment.setTotalPages(BbsFragment.this, 0);
                    }
                } catch (Exception ex) {
                    Logger.error(BbsFragment.logTag(), ex);
                }
            } else {
                this.failed = true;
            }
            return items;
        }
    }

}
