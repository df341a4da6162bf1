/*
 * Activity that pages through sections of typeList in a ViewPager, shows each section's items, and
 * lets the user open one item's large image and thumbnails. Every onResume calls onReload, which
 * resets the page and type fields and calls fetchTypeMap; its result fills typeId, typeName and
 * typeImageUrl before loadCurrentType asks ApiClient for the list, with a ListCallback handling
 * the reply. A thumbnail click either binds the images at once or, when no push id is stored and
 * the item is not recent, asks in a dialog and runs DownloadTypeTask first. The static access
 * methods let TypePageChangeListener and the list, count and result callbacks read and change this
 * activity's private state. setupContent must run before any click or page callback, because it
 * creates the pager, the adapter and the image loader.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.adapter.GalleryAdapter;
import app.config.ApiClient;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlEntryCache;
import app.error.DetailedException;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;
import app.model.Section2;
import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ScaleImageView;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import compat.ColorCompat;

/**
 * Handles clicks for the five buttons that setupContent registers with this as listener, and
 * receives thumbnail clicks from GalleryAdapter through onThumbnailClick.
 */
public class TypeGalleryActivity extends BaseActivity2 implements GalleryAdapter.GalleryListener {

    /**
     * Filled by initTypeNavigation from XmlEntryCache: the primary entry is keyed by sourceKey and
     * primaryFlag, the secondary by targetKey and secondaryFlag.
     */
    private XmlEntryCache.CacheEntry primaryTypeInfo;
    private XmlEntryCache.CacheEntry secondaryTypeInfo;

    /**
     * Assigned once in the constructor from StringDecoder results and final, so they keep those
     * values for the life of the activity.
     */
    private final String lookupKey1;
    private final String lookupKey2;
    private final String lookupKey3;
    private final String lookupKey4;
    private final String lookupKey5;

    /**
     * Handed to GalleryAdapter in setupContent; this class always indexes it with
     * pager.getCurrentItem(), so the pager's current item must be a valid index whenever
     * thumbnails are bound, a download runs or an item is sent.
     */
    ArrayList<Section2> typeList = new ArrayList<>();
    GalleryAdapter adapter;
    /**
     * Maps each CatalogLoader product id to its label; filled in setupContent, and when two
     * products share an id the later label replaces the earlier one.
     */
    HashMap<String, String> typeNameMap = new HashMap<>();
    private ViewPager pager;

    /**
     * Page number sent to loadTypeList as a decimal string; onReload resets it to 0 and the
     * callbacks change it through accessSetCurrentPage.
     */
    private int currentPage = 0;
    /**
     * onReload sets this to a TextHelper value, then fetchTypeMap replaces it with the type map's
     * entry; HashMap.get gives null for a missing key, so it can become null.
     */
    private String typeId = "";
    private String typeImageUrl = "";
    private String typeName = "";
    /**
     * sourceKey and targetKey are set together in initTypeNavigation and used there as
     * XmlEntryCache keys.
     */
    private String sourceKey = "";
    private String targetKey = "";
    private boolean ready = false;
    /**
     * True from the start of DownloadTypeTask.doInBackground until its onPostExecute; onClick
     * ignores every button while it is set.
     */
    private boolean busy = false;
    /**
     * Set in onDestroy and read by callbacks through accessDestroyed, so work that finishes late
     * can tell the activity has gone.
     */
    private boolean destroyed = false;
    /**
     * Page view of the last thumbnail click; bindPageViews looks up its image views in it, so
     * onThumbnailClick must set it first.
     */
    private View rootView;
    private ImageLoader imageLoader;

    /**
     * Each key comes from StringDecoder.decode with a fixed code and a second argument picked by a
     * conditional on a fresh StringDecoder.seed() value.
     */
    public TypeGalleryActivity() {
        int seed1 = StringDecoder.seed();
        lookupKey1 = StringDecoder.decode(-77, seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decode(59, ""));
        int seed2 = StringDecoder.seed();
        lookupKey2 = StringDecoder.decode(999, seed2 * 2 % seed2 != 0 ? StringDecoder.decode(54, "") : "");
        int seed3 = StringDecoder.seed();
        lookupKey3 = StringDecoder.decode(65, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(44, "") : "");
        int seed4 = StringDecoder.seed();
        lookupKey4 = StringDecoder.decode(-79, seed4 * 3 % seed4 != 0 ? StringDecoder.decode(77, "") : "");
        int seed5 = StringDecoder.seed();
        lookupKey5 = StringDecoder.decode(4, seed5 * 5 % seed5 != 0 ? StringDecoder.decode(43, "") : "");
    }

    // Accessors used by the page, list, count and result callbacks.
    static boolean accessDestroyed(TypeGalleryActivity activity) {
        return activity.destroyed;
    }

    static ViewPager accessPager(TypeGalleryActivity activity) {
        return activity.pager;
    }

    /** The same, under the name ConfirmDeleteListener calls. */
    static ViewPager getPager(TypeGalleryActivity activity) {
        return accessPager(activity);
    }

    static void accessSetTypeName(TypeGalleryActivity activity, String value) {
        activity.typeName = value;
    }

    static void accessSetTypeImageUrl(TypeGalleryActivity activity, String value) {
        activity.typeImageUrl = value;
    }

    static void accessSetBusy(TypeGalleryActivity activity, boolean value) {
        activity.busy = value;
    }

    static void accessSetCurrentPage(TypeGalleryActivity activity, int value) {
        activity.currentPage = value;
    }

    static void accessSetTypeId(TypeGalleryActivity activity, String value) {
        activity.typeId = value;
    }

    static void accessLoadCurrentType(TypeGalleryActivity activity) {
        activity.loadCurrentType();
    }

    static void accessSendSelectedItem(TypeGalleryActivity activity) {
        activity.sendSelectedItem();
    }

    static void accessBindPageViews(TypeGalleryActivity activity, int position) {
        activity.bindPageViews(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy so that a callback arriving later can check it through
        // accessDestroyed.
        destroyed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the search or list screen starts again at
        // page 0 with a fresh type map.
        onReload();
    }

    @Override
    protected void setupContent() {
        // Clears any dialog and loading state left over before the views are built.
        dismissDialog();
        setLoadingState(false);

        // Builds the id-to-label map from every product the catalog returns for this context.
        ArrayList<CatalogLoader.Product> products = CatalogLoader.getInstance().getAllProducts(this);
        for (int i = 0; i < products.size(); i++) {
            typeNameMap.put(products.get(i).getId(), products.get(i).getLabel());
        }

        // The pager is made in code rather than inflated and then added to layout_mainImag, whose
        // view is cast to LinearLayout, so that view must be a LinearLayout.
        pager = new ViewPager(this);
        pager.setOnPageChangeListener(new TypePageChangeListener(this));

        ViewGroup layout = (LinearLayout) findViewById(R.id.layout_mainImag);
        // The adapter gets typeList and this activity as listener, so its thumbnail clicks come
        // back to onThumbnailClick.
        adapter = new GalleryAdapter(this, this.typeList);
        adapter.setListener(this);
        pager.setAdapter(adapter);
        layout.addView(pager);

        findViewById(R.id.btn_next).setOnClickListener(this);
        findViewById(R.id.btn_previous).setOnClickListener(this);
        findViewById(R.id.btn_type).setOnClickListener(this);
        findViewById(R.id.btn_type_list).setOnClickListener(this);
        findViewById(R.id.btnSearch).setOnClickListener(this);
        // Image loader used by bindPageViews for the large image and the thumbnails; it does not
        // exist before this point.
        imageLoader = ImageLoaderFactory.create(this);

        // Runs after the pager and buttons are set up and before super.setupContent.
        initTypeNavigation();
        super.setupContent();
    }

    @Override
    protected void onReload() {
        // Clears the page and type fields before the asynchronous fetch, so nothing from the
        // previous load is sent if the fetch fails.
        currentPage = 0;
        int seed = TextHelper.randomNumber();
        typeId = TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 118), 5);
        typeName = "";
        typeImageUrl = "";
        // Only starts the request; the list is loaded later from onSuccess, and super.onReload
        // runs without waiting for it.
        fetchTypeMap();
        super.onReload();
    }

    private void fetchTypeMap() {
        // A new ApiClient is made for each request and given this activity as context.
        new ApiClient(this).loadTypeMap(new app.callback.ResultCallback<HashMap<String, String>>() {
            @Override
            public void onError(Throwable throwable) {
                // Loading is hidden on every error, but an error dialog is shown only for a
                // DetailedException, using its detail and message.
                hideLoading();
                if (throwable instanceof DetailedException) {
                    DetailedException e = (DetailedException) throwable;
                    showError(e.getDetail(), e.getErrorMessage());
                }
            }

            @Override
            public void onSuccess(HashMap<String, String> result) {
                // Copies three entries of the returned map into the type fields; a missing key
                // leaves that field null.
                int seed1 = StringDecoder.seed();
                typeId = result.get(StringDecoder.decode(-73, seed1 * 5 % seed1 == 0 ? "" : TextHelper.transform("", 47)));
                int seed2 = StringDecoder.seed();
                typeName = result.get(StringDecoder.decode(180, seed2 * 2 % seed2 == 0 ? "" : TextHelper.transform("", 5)));
                int seed3 = StringDecoder.seed();
                typeImageUrl = result.get(StringDecoder.decode(118, seed3 * 3 % seed3 == 0 ? "" : TextHelper.transform("", 30)));
                // The list is requested only here, after the map has arrived, so it uses the new
                // type values.
                loadCurrentType();
            }
        });
    }

    private void loadCurrentType() {
        // Sends the current type fields and the page as a string, for example currentPage 2
        // becomes "2"; ListCallback gets this activity so it can use the access methods.
        new ApiClient(this).loadTypeList(new ListCallback(this), typeId, typeName, typeImageUrl, String.valueOf(currentPage));
    }

    @Override
    public void onThumbnailClick(View view, int position) {
        // Saved before either branch so that bindPageViews, whether run now or after the download,
        // looks up views in the clicked page.
        rootView = view;
        // With no push id stored, an item not yet marked recent must go through the dialog and
        // download; with a push id, or a recent item, the images are bound at once.
        if(SessionStore.getInstance().loadPushId().equals("")) {
            if(SessionStore.getInstance().isRecent(typeList.get((pager.getCurrentItem())).getItems().get(position).getId()) == false) {
                showErrorDialog(position);
            }
            else{
                bindPageViews(position);
            }
        }
        else{
            bindPageViews(position);
        }
    }

    private void showErrorDialog(final int position) {
        // Confirmation before the download: the positive button starts DownloadTypeTask for the
        // same position, and the negative button has no listener, so it only closes the dialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        int seed1 = StringDecoder.seed();
        alert.setMessage(StringDecoder.decode(74, seed1 * 3 % seed1 == 0 ? "" : TextHelper.transform("", 64)));
        int seed2 = StringDecoder.seed();
        alert.setPositiveButton(StringDecoder.decode(29, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(13, "") : ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startDownloadTask(position);
            }
        });
        int seed3 = StringDecoder.seed();
        alert.setNegativeButton(StringDecoder.decode(92, seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decode(83, "")), null).show();
    }

    private void bindPageViews(int position) {

        // Placeholder drawable for every image below: content_0856 when the current section has a
        // subtitle, content_0857 when the subtitle is empty.
        int dif = 0;
        if(!typeList.get(pager.getCurrentItem()).getSubtitle().equals("")){
            dif = R.drawable.common_ot_content_0856;
        }else{
            dif = R.drawable.common_ot_content_0857;
        }
        ScaleImageView image = (ScaleImageView)rootView.findViewById(R.id.image_profile);
        // The item id is passed to the image loader as the image's address for the large picture.
        imageLoader.load(typeList.get((pager.getCurrentItem())).getItems().get(position).getId(),image, dif);

        ImageButton thumb0 = (ImageButton) rootView.findViewById(R.id.image_thumbnail0);
        ImageButton thumb1 = (ImageButton) rootView.findViewById(R.id.image_thumbnail1);
        ImageButton thumb2 = (ImageButton) rootView.findViewById(R.id.image_thumbnail2);

        // Only positions 0, 1 and 2 have thumbnails; for any other position just the large image
        // is loaded. The selected thumbnail gets a green_light background and its image, and the
        // other two get a clear background.
        if(position == 0){
            if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.JELLY_BEAN){
                thumb0.setBackgroundColor(ColorCompat.getColor(this, R.color.green_light));
            }else{
                thumb0.setBackgroundColor(ColorCompat.getColor(this, R.color.green_light));
            }
            // The thumbnail address is the item id with each occurrence of from replaced by to,
            // both taken from TextHelper.transform.
            String url = typeList.get((pager.getCurrentItem())).getItems().get(position).getId();
            int seed1 = TextHelper.randomNumber();
            String from = TextHelper.transform(seed1 * 2 % seed1 != 0 ? TextHelper.transform("", 50) : "", 23);
            int seed2 = TextHelper.randomNumber();
            String to = TextHelper.transform(seed2 * 3 % seed2 != 0 ? TextHelper.transform("", 118) : "", 6);
            imageLoader.load(url.replace(from, to), thumb0, dif);
            // The other thumbnails are checked for null before use, but the selected one is used
            // without a check, so a page layout must hold the thumbnail for each position it
            // offers.
            if(thumb1 != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    thumb1.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                } else {
                    thumb1.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                }
            }
            if(thumb2 != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    thumb2.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                } else {
                    thumb2.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                }
            }
        }
        else if(position == 1){
            if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.JELLY_BEAN){
                thumb1.setBackgroundColor(ColorCompat.getColor(this, R.color.green_light));
            }else{
                thumb1.setBackgroundColor(ColorCompat.getColor(this, R.color.green_light));
            }
            String url = typeList.get((pager.getCurrentItem())).getItems().get(position).getId();
            int seed1 = TextHelper.randomNumber();
            String from = TextHelper.transform(seed1 * 2 % seed1 != 0 ? TextHelper.transform("", 49) : "", 3);
            int seed2 = TextHelper.randomNumber();
            String to = TextHelper.transform(seed2 * 5 % seed2 != 0 ? StringDecoder.decode(81, "") : "", 4);
            imageLoader.load(url.replace(from, to), thumb1, dif);
            if(thumb0 != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    thumb0.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                } else {
                    thumb0.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                }
            }
            if(thumb2 != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    thumb2.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                } else {
                    thumb2.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                }
            }
        }
        else if(position == 2){
            if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.JELLY_BEAN){
                thumb2.setBackgroundColor(ColorCompat.getColor(this, R.color.green_light));
            }else{
                thumb2.setBackgroundColor(ColorCompat.getColor(this, R.color.green_light));
            }
            String url = typeList.get((pager.getCurrentItem())).getItems().get(position).getId();
            int seed1 = TextHelper.randomNumber();
            String from = TextHelper.transform(seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(84, ""), -28);
            int seed2 = TextHelper.randomNumber();
            String to = TextHelper.transform(seed2 * 5 % seed2 == 0 ? "" : TextHelper.transform("", 67), 1265);
            imageLoader.load(url.replace(from, to), thumb2, dif);
            if(thumb1 != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    thumb1.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                } else {
                    thumb1.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                }
            }
            if(thumb0 != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    thumb0.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                } else {
                    thumb0.setBackgroundColor(ColorCompat.getColor(this, R.color.clear));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // While a download is running every button is ignored, including navigation and search.
        if(busy) return;
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_type_list:
                // Opens S36_00_000_01 with one extra whose value is an empty string.
                intent = new Intent(this, S36_00_000_01.class);
                int seed = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(1813, seed * 2 % seed != 0 ? StringDecoder.decode(97, "") : ""), "");
                startActivity(intent);
                break;
            case R.id.btnSearch:
                intent = new Intent(this, TypeSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_previous:
                // Moves the pager by one page; the size check keeps it from moving when no
                // sections are loaded, and ViewPager keeps the index within its page count.
                if (typeList.size()>0) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
                break;
            case R.id.btn_next:
                if (typeList.size()>0) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                break;
            case R.id.btn_type:
                // Without a push id the item count is requested first through CountCallback; with
                // one, the current section is sent at once.
                dismissDialog();
                if("".equals(SessionStore.getInstance().loadPushId())) {
                    requestItemDetails();
                }
                else{
                    sendSelectedItem();
                }
                break;
        }
    }

    private void sendSelectedItem() {
        // Sends the current section's title with an empty second argument; ResultCallback handles
        // the reply through the access methods.
        new ApiClient(this).sendSelected(new ResultCallback(this), typeList.get(pager.getCurrentItem()).getTitle(), "");
    }

    private void requestItemDetails() {
        // Asks for the item count with the flag true; CountCallback decides what follows.
        new ApiClient(this).requestItemCount(new CountCallback(this), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupContent runs only when setContentLayout reports success, so otherwise no pager,
        // adapter or listeners exist.
        if (setContentLayout(R.layout.type_gallery_main)) {
            int seed = TextHelper.randomNumber();
            setTitle(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 60) : "", 1071));
            setupContent();
        }
    }

    private void initTypeNavigation() {
        int primaryFlag;
        int secondaryFlag;
        // The flags are opposite: with no push id stored the primary flag is 1 and the secondary
        // 0, otherwise the reverse.
        if ("".equals(SessionStore.getInstance().loadPushId())) {
            primaryFlag = 1;
            secondaryFlag = 0;
        } else {
            primaryFlag = 0;
            secondaryFlag = 1;
        }
        // The flags always differ, so only the second branch is taken.
        if (primaryFlag == secondaryFlag) {
            int seed1 = StringDecoder.seed();
            sourceKey = StringDecoder.decode(11, seed1 * 4 % seed1 != 0 ? StringDecoder.decode(52, "") : "");
            int seed2 = StringDecoder.seed();
            targetKey = StringDecoder.decode(3021, seed2 * 4 % seed2 == 0 ? "" : TextHelper.transform("", 124));
        } else {
            int seed1 = StringDecoder.seed();
            sourceKey = StringDecoder.decode(123, seed1 * 2 % seed1 != 0 ? StringDecoder.decode(121, "") : "");
            int seed2 = StringDecoder.seed();
            targetKey = StringDecoder.decode(3, seed2 * 5 % seed2 != 0 ? TextHelper.transform("", 19) : "");
        }
        // Each entry is fetched with its key and its own flag, so with no push id the sourceKey
        // entry uses flag 1 and the targetKey entry flag 0.
        primaryTypeInfo = XmlEntryCache.getInstance().getEntry(this, sourceKey, primaryFlag);
        secondaryTypeInfo = XmlEntryCache.getInstance().getEntry(this, targetKey, secondaryFlag);
    }

    public void startDownloadTask(int position) {
        // The task keeps the clicked position so onPostExecute binds the same thumbnail.
        DownloadTypeTask task = new DownloadTypeTask(position);

        // An exception from execute is caught here and not passed on, so the click ends with
        // nothing bound.
        try {
            task.execute();
        } catch (Exception e) {
        }
    }

    /**
     * Background step before binding a thumbnail: it may fetch a new signature and salt, then
     * binds the images and marks the item recent.
     */
    private class DownloadTypeTask extends AsyncTaskRunner<Void, Void, Boolean> {
        private int position;
        public DownloadTypeTask(int loc) {
            position = loc;
        }

        @Override
        protected Boolean doInBackground(Void... vDocument) {

            // Set at the start of the background work; only onPostExecute clears it.
            busy = true;
            // The request is made only when no push id is stored and the current section has a
            // subtitle; in every other case the task returns true straight away.
            if("".equals(SessionStore.getInstance().loadPushId())){
                if (!"".equals(typeList.get(pager.getCurrentItem()).getSubtitle())) {
                    int seed1 = TextHelper.randomNumber();
                    HttpRequest request = new HttpRequest(TextHelper.transform(seed1 * 4 % seed1 == 0 ? "" : TextHelper.transform("", 28), 205));
                    int seed2 = TextHelper.randomNumber();
                    // Sends the stored session and the current section's title as the request's
                    // two parameters.
                    request.addParam(TextHelper.transform(seed2 * 2 % seed2 == 0 ? "" : TextHelper.transform("", 123), 34), SessionStore.getInstance().getSession());
                    int seed3 = TextHelper.randomNumber();
                    request.addParam(TextHelper.transform(seed3 * 4 % seed3 != 0 ? TextHelper.transform("", 46) : "", 3), typeList.get(pager.getCurrentItem()).getTitle());
                    request.execute();
                    Document document;
                    // The body is read only when getStatus returns an empty string; any other
                    // status reports the request's error and returns false.
                    if ("".equals(request.getStatus())) {
                        InputStream stream = request.getStream();
                        try {
                            // The raw XML response is logged before it is parsed.
                            String xmlResponse = XmlUtil.readStream(stream);
                            int seed4 = TextHelper.randomNumber();
                            Logger.log(TextHelper.transform(seed4 * 4 % seed4 != 0 ? TextHelper.transform("", 116) : "", 6), xmlResponse);
                            document = XmlUtil.parseXml(xmlResponse);
                            Element root = document.getDocumentElement();
                            int seed5 = TextHelper.randomNumber();
                            // Two element texts from the response root are stored in SessionStore,
                            // the first as the signature and the second as the salt.
                            String token = XmlUtil.getElementText(root, TextHelper.transform(seed5 * 3 % seed5 == 0 ? "" : TextHelper.transform("", 24), 24));
                            SessionStore.getInstance().setSignature(token);
                            int seed6 = TextHelper.randomNumber();
                            String accessKey = XmlUtil.getElementText(root, TextHelper.transform(seed6 * 5 % seed6 == 0 ? "" : StringDecoder.decode(57, ""), 3));
                            SessionStore.getInstance().setSalt(accessKey);
                        } catch (Exception ex) {
                            // Any failure in reading, parsing or storing returns false, so nothing
                            // is bound and the item is not marked recent.
                            return false;
                        }
                    }
                    else {
                        showRequestError(request, request.getError());
                        return false;
                    }
                }
            }
            return true;

        }

        @Override
        protected void onPostExecute(Boolean result) {//結果はonPostExecuteで受け取る
            super.onPostExecute(result);
            // Cleared whatever the result, so the buttons work again after a failed download.
            busy = false;
            if(result){
                hideProgress();
                bindPageViews(position);
                // Marking the item recent means that a later click on it passes the isRecent check
                // in onThumbnailClick and skips the dialog.
                SessionStore.getInstance().addRecent(typeList.get((pager.getCurrentItem())).getItems().get(position).getId());
            }
        }

    }
}
