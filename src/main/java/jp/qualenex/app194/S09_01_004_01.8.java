package jp.qualenex.app194;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.data.SessionStore;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.XmlCatalog2;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import app.net.HttpRequest;
import app.net.UploadTask;
import app.feed.BaseActivity;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;

public class S09_01_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener,
        View.OnTouchListener {

    private LoadCommentsTask commentListTask;
    private int selectedIndex = 0;

    PointF touchPoint = new PointF();

    // Requests an upload key first, then uploads the file with that key.
    private class ImageUploadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        private String fileName;

        public ImageUploadTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        protected void onPreExecute() {
            S09_01_004_01.this.showProgressDialog();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int key;
            HttpRequest requestAuth = new HttpRequest(TextHelper.transform((key = TextHelper.seed()) * 2 % key != 0
                    ? StringDecoder.decode(45, "") : "", 297));

            requestAuth.setContext(S09_01_004_01.this);

            int key2 = TextHelper.seed();
            requestAuth.addParam(TextHelper.transform(key2 * 3 % key2 != 0 ? StringDecoder.decode(122, "")
                    : "", 6), SessionStore.getInstance().getSessionKey());

            int key3 = TextHelper.seed();
            requestAuth.addParam(TextHelper.transform(key3 * 2 % key3 != 0
                    ? StringDecoder.decode(70, "") : "", 6), "");

            int key4 = TextHelper.seed();
            requestAuth.addParam(TextHelper.transform(key4 * 5 % key4 == 0 ? ""
                    : StringDecoder.decode(11, ""), 153),
                    getReplyTarget(S09_01_004_01.this));

            String number = "0";
            int parseInt = Integer.parseInt("0");
            String uploadOkCode = "";
            Element element = null;
            String authOkCode;
            if (parseInt != 0) {
                authOkCode = null;
            } else {
                requestAuth.send();
                authOkCode = "";
            }
            boolean authOk = authOkCode.equals(requestAuth.getResultCode());
            int step = 0;
            int checkKey = 1;

            String signature;

            if (authOk) {
                try {
                    InputStream stream = requestAuth.getInputStream();
                    String xml;
                    int logKey;
                    if (Integer.parseInt("0") != 0) {
                        xml = null;
                        logKey = 1;
                    } else {
                        xml = XmlUtil.readText(stream);
                        logKey = TextHelper.seed();
                    }
                    String logTag;
                    if (logKey * 3 % logKey != 0) {
                        logTag = TextHelper.transform("", 86);
                    } else {
                        logTag = "";
                    }
                    Logger.debug(Integer.parseInt("0") == 0 ? TextHelper.transform(logTag, 66) : logTag, xml);

                    Document doc = XmlUtil.parseXml(xml);
                    int tagKey = TextHelper.seed();
                    NodeList list = doc.getElementsByTagName(TextHelper.transform(tagKey * 3 % tagKey
                            != 0 ? StringDecoder.decode(62, "") : "", 1363));
                    if (list != null && list.getLength() > 0) {
                        signature = list.item(0).getChildNodes().item(0).getNodeValue();
                    } else {
                        signature = null;
                    }
                } catch (Exception e) {
                    signature = null;
                }
            } else {
                signature = null;
            }

            if (TextUtils.isEmpty(signature)) {
                return Boolean.FALSE;
            }

            int urlKey;
            UploadTask uploadTask = new UploadTask(TextHelper.transform((urlKey = TextHelper.seed()) * 2 % urlKey != 0
                    ? TextHelper.transform("", 88) : "", 3135), S09_01_004_01.this, new UploadTask.ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    S09_01_004_01.this.updateProgress(progress);
                }
            });

            uploadTask.setFilePath(fileName);

            int key6 = TextHelper.seed();
            String paramName = TextHelper.transform(key6 * 4 % key6 != 0
                    ? TextHelper.transform("", 22) : "", 225);
            int key7 = TextHelper.seed();
            uploadTask.addParam(paramName, TextHelper.transform(key7 * 5 % key7 != 0
                    ? StringDecoder.decode(126, "") : "", -7));

            int key8 = TextHelper.seed();
            uploadTask.addParam(TextHelper.transform(key8 * 2 % key8 != 0 ? StringDecoder.decode(117, "") : "", 46), signature);

            int key9 = TextHelper.seed();
            String paramName2 = TextHelper.transform(key9 * 2 % key9 == 0 ? "" : StringDecoder.decode(11, ""), 615);
            int key10 = TextHelper.seed();
            uploadTask.addParam(paramName2, TextHelper.transform(key10 * 5 % key10 != 0 ? StringDecoder.decode(22, "") : "", 126));

            int key11 = TextHelper.seed();
            String encodedName = key11 * 2 % key11 == 0 ? "" : StringDecoder.decode(125, "");
            int parseStep = 3;
            String paramName3 = TextHelper.transform(encodedName, 3);
            int key12 = TextHelper.seed();
            uploadTask.addParam(paramName3, TextHelper.transform(key12 * 4 % key12 == 0 ? ""
                    : TextHelper.transform("", 102), 78));

            if (Integer.parseInt("0") != 0) {
                uploadOkCode = null;
            } else {
                uploadTask.upload();
            }

            if (uploadOkCode.equals(uploadTask.getResultCode())) {

                try {
                    InputStream stream = uploadTask.getInputStream();
                    int readStep;
                    String xml;
                    if (Integer.parseInt("0") != 0) {
                        readStep = 12;
                        xml = null;
                    } else {
                        xml = XmlUtil.readText(stream);
                        uploadTask.finish();
                        readStep = 7;
                    }
                    int logKey;
                    int logDivisor;
                    int logFactor;
                    if (readStep != 0) {
                        logKey = TextHelper.seed();
                        logDivisor = logKey;
                        logFactor = 4;
                    } else {
                        logKey = 1;
                        logDivisor = 1;
                        logFactor = 1;
                    }
                    String logTag;
                    if (logKey * logFactor % logDivisor != 0) {
                        logTag = TextHelper.transform("", 102);
                    } else {
                        logTag = "";
                    }
                    String fallbackNumber;
                    if (Integer.parseInt("0") != 0) {
                        parseStep = 14;
                        fallbackNumber = "0";
                    } else {
                        logTag = TextHelper.transform(logTag, 285);
                        fallbackNumber = "0";
                    }
                    Document doc;
                    if (parseStep != 0) {
                        Logger.debug(logTag, xml);
                        doc = XmlUtil.parseXml(xml);
                    } else {
                        step = parseStep + 13;
                        number = fallbackNumber;
                        doc = null;
                    }
                    Element root;
                    if (Integer.parseInt(number) != 0) {
                        step += 5;
                        root = null;
                    } else {
                        root = doc.getDocumentElement();
                        step += 7;
                    }
                    int checkDivisor;
                    if (step != 0) {
                        checkKey = TextHelper.seed();
                        element = root;
                        checkDivisor = checkKey;
                    } else {
                        checkDivisor = 1;
                    }
                    String successValue = TextHelper.transform(checkKey * 5 % checkDivisor == 0 ? ""
                            : StringDecoder.decode(17,
                            ""),
                            1107);
                    int statusKey = TextHelper.seed();
                    if (successValue.equals(XmlUtil.getChildValue(element,
                            TextHelper.transform(statusKey * 2 % statusKey == 0 ? "" : StringDecoder.decode(92, ""), 142)))) {
                        return Boolean.TRUE;
                    }

                } catch (Exception e) {
                }
            }

            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean success) {

            if (success) {
                BaseActivity activity = S09_01_004_01.this;
                Context context;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                    messageId = 1;
                } else {
                    context = S09_01_004_01.this;
                    messageId = R.string.upload_image_message;
                }
                activity.showMessageDialog(context.getString(messageId), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        for (int i = 0; i < getActionButtons(S09_01_004_01.this).length; i++) {
                            ImageUploadTask task = ImageUploadTask.this;
                            String number = "0";
                            int parseInt = Integer.parseInt("0");
                            S09_01_004_01 iconOwner = null;
                            ImageButton[] buttons;
                            int index;
                            if (parseInt != 0) {
                                buttons = null;
                                index = 1;
                            } else {
                                buttons = getActionButtons(task.outer());
                                index = i;
                            }
                            buttons[index].setVisibility(View.GONE);
                            int step;
                            String fallbackNumber;
                            S09_01_004_01 favoriteOwner;
                            if (Integer.parseInt("0") != 0) {
                                step = 9;
                                fallbackNumber = "0";
                                favoriteOwner = null;
                            } else {
                                favoriteOwner = S09_01_004_01.this;
                                fallbackNumber = "0";
                                step = 14;
                            }
                            if (step != 0) {
                                getFavoriteViews(favoriteOwner)[i].setVisibility(View.GONE);
                            } else {
                                number = fallbackNumber;
                            }
                            if (Integer.parseInt(number) == 0) {
                                iconOwner = S09_01_004_01.this;
                            }
                            getIconViews(iconOwner)[i].setVisibility(View.GONE);
                        }
                        refreshImageArea(S09_01_004_01.this);
                    }
                });
            }

            S09_01_004_01.this.dismissProgressDialog();
            setDeleteTask(S09_01_004_01.this, null);
        }

        final S09_01_004_01 outer() {
            return S09_01_004_01.this;
        }
    }

    private class CachedTextLoader extends AsyncTaskRunner<Void, Void, String> {

        private String key;
        private TextView label;

        public CachedTextLoader(String key, TextView label) {

            this.key = key;
            this.label = label;
        }

        @Override
        protected String doInBackground(Void... params) {

            CatalogLoader loader = CatalogLoader.getInstance();
            S09_01_004_01 activity;
            String productId;
            if (Integer.parseInt("0") != 0) {
                activity = null;
                productId = null;
            } else {
                activity = S09_01_004_01.this;
                productId = key;
            }
            CatalogLoader.Product item = loader.findProductById(activity, productId);

            if (item != null && key.equals(item.getId())) {

                return item.getLabel();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (!TextUtils.isEmpty(result)) {

                label.setText(result);
            }
        }
    }

    private class ItemTextLoader extends AsyncTaskRunner<Void, Void, String> {

        private String key;
        private String idx;
        private String prefix;
        private String suffix;
        private TextView view;

        public ItemTextLoader(String key, String idx, TextView view) {

            this.key = key;
            this.idx = idx;
            prefix = "";
            suffix = "";
            this.view = view;
        }

        @Override
        protected String doInBackground(Void... params) {

            XmlCatalog2 cat = XmlCatalog2.getInstance();
            XmlCatalog2 loader = XmlCatalog2.getInstance();
            int step;
            S09_01_004_01 activity;
            ItemTextLoader task;
            if (Integer.parseInt("0") != 0) {
                step = 10;
                activity = null;
                task = null;
            } else {
                activity = S09_01_004_01.this;
                task = this;
                step = 7;
            }
            ArrayList<XmlCatalog2.Item> items;
            ItemTextLoader self;
            if (step != 0) {
                items = loader.loadItems(activity, task.key);
                self = this;
            } else {
                items = null;
                self = null;
            }
            ArrayList<XmlCatalog2.Item> filterd = cat.filterByType(items, getUserInfo(self.outer()).getAmountG());

            if (filterd != null) {

                for (int i = 0; i < filterd.size(); i++) {

                    if (filterd.get(i).getValue().equals(idx)) {

                        return filterd.get(i).getTitle();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (!TextUtils.isEmpty(result)) {
                TextView target = this.view;
                String number = "0";
                int parseInt = Integer.parseInt("0");
                String fallbackNumber = "0";
                ItemTextLoader task = null;
                int step;
                String numberText;
                StringBuilder builder;
                if (parseInt != 0) {
                    step = 15;
                    numberText = "0";
                    builder = null;
                } else {
                    builder = new StringBuilder();
                    numberText = "0";
                    step = 3;
                }
                if (step != 0) {
                    builder.append(prefix);
                    step = 0;
                    numberText = "0";
                } else {
                    step += 4;
                }
                int parsedNumber = Integer.parseInt(numberText);
                String separator = "";
                if (parsedNumber != 0) {
                    step += 12;
                    fallbackNumber = numberText;
                } else {
                    builder.append("");
                    step += 3;
                }
                if (step != 0) {
                    builder.append(result);
                } else {
                    number = fallbackNumber;
                    separator = null;
                }
                if (Integer.parseInt(number) == 0) {
                    builder.append(separator);
                    task = this;
                }
                target.setText(builder.append(task.suffix).toString());
            }
        }

        private S09_01_004_01 outer() {
            return S09_01_004_01.this;
        }
    }

    private class DetailLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            if (success) {
                S09_01_004_01 activity = S09_01_004_01.this;
                if (Integer.parseInt("0") == 0) {
                    prepareDetailViews(activity);
                    activity = S09_01_004_01.this;
                }
                showDetailViews(activity);
                callResetViews(outer());
            }

            setFetchTask(outer(), null);
        }

        private S09_01_004_01 outer() {
            return S09_01_004_01.this;
        }

        public class ItemOrderComparator implements Comparator<Item> {

            @Override
            public int compare(Item item1, Item item2) {

                return item1.getTotal() < item2.getTotal() ? -1 : 1;
            }
        }
    }

    class ItemRecord {

        String avatarUrl;
        String author;
        String title;
        String category;
        String kind;
        String tag;
        String age;
        String label;
        int count;
        String date;
        String body;
        String memo;
        String note;
        String createdAt;
        String owner;
        String author2;
        String caption;
        String updatedAt;
        String body2;
        String body3;

        private ItemRecord() {

        }
    }

    private class Article {

        String body;
        String authorName;
        String caption;
        String filters[];
        String tagNames[];
        String dateText;
        String detail;
        String category;
        String keyword;
        int count;
        int height;
        int imageCount;
        String owner;
        String draftTitle;
        String createdAt;
        String imagePaths[];
        ArrayList<String> comments = new ArrayList<>();
    }
}
