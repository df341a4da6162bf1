package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import java.util.ArrayList;

import lang.StringDecoder;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;


import app.net.HttpRequest;

import app.feed.BaseActivity;

import util.BackgroundTask;
import util.XmlUtils;

import app.data.SessionStore;
import app.data.XmlCatalog2;

public class S11_00_001_01 extends BaseActivity2 {

    private int pageIndex;

    private TextView titleView;

    private TextView timeView;

    private ImageButton bookmarkView;

    // Looks up a catalog entry by name and shows its value between the prefix and the suffix.
    private class ProfileFieldLoader extends BackgroundTask<Void, Void, String> {
        private String key;
        private String name;
        private String tag;
        private String prefix;
        private String suffix;
        private TextView view;

        public ProfileFieldLoader(String key, String name, String tag, TextView view) {
            this.key = key;
            this.name = name;
            this.tag = tag;
            this.prefix = "";
            this.suffix = "";
            this.view = view;
        }

        public ProfileFieldLoader(String key, String name, String tag, String prefix, String suffix, TextView view) {
            this.key = key;
            this.name = name;
            this.tag = tag;
            this.prefix = prefix;
            this.suffix = suffix;
            this.view = view;
        }

        @Override
        protected String doInBackground(Void... args) {
            key.equals(StringDecoder.decode(31, ""));
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            ArrayList<XmlCatalog2.Item> items = catalog.filter(XmlCatalog2.getInstance().getItems(S11_00_001_01.this, key), tag);
            if (items != null)
                for (int i = 0; i < items.size(); i++) {
                    XmlCatalog2.Item item = items.get(i);
                    if (item.getKey().equals(name)) return item.getValue();
                }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!TextUtils.isEmpty(result))
                view.setText(new StringBuilder().append(prefix).append("").append(result).append("").append(suffix).toString());
        }
    }

    private class DiaryLoadTask extends BackgroundTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_001_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(StringDecoder.decode(39, ""));
            request.setContext(S11_00_001_01.this);
            request.addParam(StringDecoder.decode(203, ""), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode(2419, ""), S11_00_001_01.getUserId(S11_00_001_01.this));
            request.execute();
            final String requestString = "";

            if (requestString.equals(request.getResultCode())) {
                try {
                    String resultText = request.getResponseText();
                    Document document = XmlUtils.parse(resultText);
                    NodeList nodeList = document.getElementsByTagName(StringDecoder.decode(-18, ""));
                    if (nodeList != null && nodeList.getLength() > 0) {
                        final String resultString = StringDecoder.decode(133, "");
                        Node node = nodeList.item(0);

                        String result = XmlUtils.getText((Element) node, StringDecoder.decode(6, ""));
                        if (resultString.equals(result)) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                BaseActivity this2 = S11_00_001_01.this;
                String message = S11_00_001_01.this.getString(R.string.message_profile_entry_ignore_add);
                this2.showConfirm(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(S11_00_001_01.this, S23_00_001_00.class);
                        intent.putExtra(StringDecoder.decode("", 161), true);
                        S11_00_001_01.this.startActivity(intent);
                    }
                });
            } else {
                String message = S11_00_001_01.this.getString(R.string.message_neglect_add_fail);
                S11_00_001_01.this.showError(message);
            }
            S11_00_001_01.this.hideProgress();
            S11_00_001_01.setLoadTask(S11_00_001_01.this, null);
        }
    }

    private class GuestbookHeaderTask extends BackgroundTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_001_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(StringDecoder.decode("", 105));
            request.setContext(S11_00_001_01.this);
            request.addParam(StringDecoder.decode("", 166), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode("", 21), S11_00_001_01.getUserId(S11_00_001_01.this));
            request.execute();
            final String requestString = "";
            if (requestString.equals(request.getResultCode())) {
                try {
                    String resultText = request.getResponseText();
                    Document document = XmlUtils.parse(resultText);
                    NodeList nodeList = document.getElementsByTagName(StringDecoder.decode("", 3));
                    if (nodeList != null && nodeList.getLength() > 0) {
                        Node node = nodeList.item(0);
                        String result = XmlUtils.getText((Element) node, StringDecoder.decode("", 3));
                        if ("".equals(result)) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                showMessage(S11_00_001_01.this.getString(R.string.message_profile_entry_ignore_finish));
                hideProgress();
            } else {
                S11_00_001_01.onGuestbookHeaderFailed(S11_00_001_01.this);
            }
            S11_00_001_01.setGuestbookHeaderTask(S11_00_001_01.this, null);
        }
    }

    private class BookmarkAddTask2 extends BackgroundTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            S11_00_001_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            HttpRequest request = new HttpRequest(StringDecoder.decode("", 51));
            request.setContext(S11_00_001_01.this);
            request.addParam(StringDecoder.decode("", 122), SessionStore.getInstance().getSession());
            request.addParam(StringDecoder.decode("", 27), S11_00_001_01.getUserId(S11_00_001_01.this));
            request.execute();
            String requestString = "";
            if (requestString.equals(request.getResultCode())) {
                try {
                    String resultText = request.getResponseText();
                    Document document = XmlUtils.parse(resultText);
                    NodeList nodeList = document.getElementsByTagName(StringDecoder.decode("", 194));
                    if (nodeList != null && nodeList.getLength() > 0) {
                        String resultString = StringDecoder.decode("", 6);
                        Node node = nodeList.item(0);
                        String result = XmlUtils.getText((Element) node, StringDecoder.decode("", 33));
                        if (resultString.equals(result)) {
                            return Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                String message = S11_00_001_01.this.getString(R.string.message_profile_entry_bookmark_add);
                S11_00_001_01.this.showMessage(message);
            }
            S11_00_001_01.this.hideProgress();
            S11_00_001_01.setAddTask(S11_00_001_01.this, null);
        }
    }
}
