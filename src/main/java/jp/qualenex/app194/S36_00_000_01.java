/*
 * Shows a paged list of profiles fetched over HTTP and filtered by the typeFilter value sent with
 * each request. onCreate inflates the layout, then onInitViews reads the filter from the launching
 * intent and wires the filter, empty-state and footer buttons, and onRefreshData starts a load.
 * createLoader builds the request with the session and type parameters. parseItems turns the XML
 * reply into Profile2 objects and stores the receiveCount, doneCount and errorMessage fields,
 * which showErrorMessage then reads to update the count badges, the empty view and a stored total.
 * UserListAdapter draws each row, and onDelete removes one entry through ApiClient before
 * reloading.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.logging.Logger;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import util.XmlUtil;
import app.model.Profile2;
import app.config.ApiClient;
import app.net.HttpRequest;
import app.callback.ResultCallback;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.error.DetailedException;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Acts as its own delete listener, so long-press deletes from the paged base list arrive at
 * onDelete here.
 */
public class S36_00_000_01 extends PagedListActivity implements PagedListActivity.OnDeleteListener {

	/**
	 * Sent as the type parameter by createLoader and by deleteItem in onDelete. onInitViews turns
	 * a missing extra into "", and the row adapter and the empty view branch on it.
	 */
	public String typeFilter = "";
	/**
	 * Set in onCreate from ImageLoaderFactory and used by the row adapter to fetch thumbnails, so
	 * rows cannot be drawn before onCreate has run.
	 */
	private ImageLoader imageLoader;
	/**
	 * Starts false, so the first onResume after onCreate does not load a second time.
	 */
	public boolean resumed = false;

    /**
     * Raw count texts read from the root of the last reply by parseItems. showErrorMessage parses
     * them with Integer.parseInt, so any non-empty value must be a decimal integer.
     */
    String receiveCount = "";
    String doneCount = "";

    /**
     * Stops requestItemDetail from sending a second detail request while one is pending. Only
     * setLoading can clear it.
     */
    private boolean loading = false;
    /**
     * Root-level text from the last parsed reply. isPageFull reports a full page only while it is
     * empty.
     */
    private String errorMessage = "";
    /**
     * Stops the code 9822 dialog in onLoaderReady from being shown again while one is already
     * open. The dialog button resets it.
     */
    boolean dialogShown = false;

    /**
     * Static accessor that lets other classes in the package read the private errorMessage field.
     */
    static String getErrorMessage(S36_00_000_01 activity) {
        return activity.errorMessage;
    }

    /**
     * Lets package classes, such as the callback passed to requestDetail, clear or set the
     * pending-request flag. Until it is cleared, no further item can be opened.
     */
    static void setLoading(S36_00_000_01 activity, boolean loading) {
        activity.loading = loading;
    }

    /**
     * Forwards to the private requestItemDetail so that code outside the class can open an item.
     */
    static void openItem(S36_00_000_01 activity, Profile2 item) {
        activity.requestItemDetail(item);
    }

    /** The same, under the name MemberItemClickListener calls. */
    static void requestDetail(S36_00_000_01 activity, Profile2 item) {
        openItem(activity, item);
    }

    /**
     * showLoading runs before the guard, so a repeated tap still shows the spinner, but it sends
     * nothing while loading is true. Otherwise the flag is set and the id is sent together with a
     * RangeResponseCallback that holds this activity and the item.
     */
    private void requestItemDetail(Profile2 item) {
        showLoading();
        if (loading) {
            return;
        }
        ApiClient client = null;
        if(Integer.parseInt("0")==0){
            loading = true;
            client = new ApiClient(this);
        }
        client.requestDetail(new RangeResponseCallback(this, item), item.getId());
    }

    // Shows the selected filter button in its active state and the others inactive
    private void refreshTypeButtons(int selectedId) {
        // Each of the three filter buttons gets its active image when its id equals selectedId and
        // its inactive image otherwise. For example, selectedId = btnDoneType gives receive _2368,
        // done _2366 and both _2370.
        if (selectedId == R.id.btnReceiveType) {
            ImageButton button = Integer.parseInt("0")!=0 ? null : (ImageButton) findViewById(R.id.btnReceiveType);
            button.setImageResource(R.drawable._36_type_bt_2365);
        } else {
            ((ImageButton) findViewById(R.id.btnReceiveType)).setImageResource(R.drawable._36_type_bt_2368);
        }
        if (selectedId == R.id.btnDoneType) {
            ImageButton button = Integer.parseInt("0")!=0 ? null : (ImageButton) findViewById(R.id.btnDoneType);
            button.setImageResource(R.drawable._36_type_bt_2366);
        } else {
            ((ImageButton) findViewById(R.id.btnDoneType)).setImageResource(R.drawable._36_type_bt_2369);
        }
        if (selectedId == R.id.btnBothType) {
            ImageButton button = Integer.parseInt("0")!=0 ? null : (ImageButton) findViewById(R.id.btnBothType);
            button.setImageResource(R.drawable._36_type_bt_2367);
        } else {
            ((ImageButton) findViewById(R.id.btnBothType)).setImageResource(R.drawable._36_type_bt_2370);
        }
    }

    @Override
    public boolean supportsPaging() {
        return true;
    }

	/**
	 * Runs after a load to refresh the count badges, store the combined count, switch between the
	 * list and the empty view, show the hint when needed, and queue a list refresh.
	 */
	@Override
	public void showErrorMessage() {
		// Badge views: one per count, plus a header that shows their sum.
		TextView txtTypeBatch = Integer.parseInt("0")!=0 ? null : (TextView)findViewById(R.id.txtTypeBatch);
		TextView txtBothTypeBatch = (TextView) findViewById(R.id.txtBothTypeBatch);
		TextView txtTypeHeaderBatch = (TextView) findViewById(R.id.text_count_type);
		TextView txtTypeFooterBatch = (TextView)findViewById(R.id.text_mypage_count_footer_type);

		// Sum of both counts. It is written to the header and to preferences only when it is above
		// zero.
		int doneTypeCount=0;

		// The second clause is false for any non-empty string, so the test comes down to
		// receiveCount being non-empty. When it is empty, the badge is hidden.
		if (!TextUtils.isEmpty(receiveCount)&&!(!TextUtils.isEmpty(receiveCount)&&receiveCount.equals(""))){
			txtTypeBatch.setText(SessionStore.normalizeCode(receiveCount));
			if(Integer.parseInt("0")==0)txtTypeBatch.setVisibility(View.VISIBLE);
			// For example, receiveCount "3" and doneCount "2" give doneTypeCount 5, so the header
			// shows normalizeCode("5") and "5" is stored.
			doneTypeCount+=Integer.parseInt(receiveCount);
		}else{
			txtTypeBatch.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(doneCount)&&!(!TextUtils.isEmpty(doneCount)&&doneCount.equals(""))){
			txtBothTypeBatch.setText(doneCount);
			if(Integer.parseInt("0")==0)txtBothTypeBatch.setVisibility(View.VISIBLE);
			doneTypeCount+=Integer.parseInt(doneCount);
		}else{
			txtBothTypeBatch.setVisibility(View.GONE);
		}

		if (doneTypeCount>0){
			txtTypeHeaderBatch.setText(SessionStore.normalizeCode(""+doneTypeCount));
            // The total is saved as a string under a key from StringDecoder, with commit, which
            // writes synchronously.
            SharedPreferences.Editor e6 = (Integer.parseInt("0")!=0)? null: getPreferences().edit();
            int a9 = StringDecoder.key();
            String k8 = StringDecoder.decode(109, (a9*3)%a9!=0?TextHelper.transform("",72):"");
            String q6 = ""+doneTypeCount;
            e6.putString(k8, q6);
            e6.commit();
		}

        // The list stays visible if the server reported a total or the adapter still holds rows.
        // The empty view appears only when both are zero.
        if(getTotalCount()!=0 || adapter.getCount()>=1){
            if(Integer.parseInt("0")==0)listView.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_empty_content).setVisibility(View.GONE);
        }
        else {
            if(Integer.parseInt("0")==0)listView.setVisibility(View.GONE);
            View emptyView = findViewById(R.id.layout_empty_content);
            if(Integer.parseInt("0")==0)emptyView.setVisibility(View.VISIBLE);
            // All three blocks test the same empty-filter condition, so with typeFilter "" they
            // run one after another and the last one decides the image, text and button
            // visibility. With any other filter none of them changes the view.
            if(typeFilter.equals("")){
                if(Integer.parseInt("0")==0)findViewById(R.id.imgEmptyImage).setBackgroundResource(R.drawable._36_type_ot_2352);
                ((TextView) findViewById(R.id.txtEmptyText)).setText(R.string.message_empty_done_type);
                findViewById(R.id.btnProfileSetting).setVisibility(View.GONE);
                findViewById(R.id.btnTypeSearch).setVisibility(View.VISIBLE);
            }
            if(typeFilter.equals("")){
                if(Integer.parseInt("0")==0)findViewById(R.id.imgEmptyImage).setBackgroundResource(R.drawable._36_type_ot_2351);
                ((TextView) findViewById(R.id.txtEmptyText)).setText(R.string.message_empty_recieve_type);
                findViewById(R.id.btnProfileSetting).setVisibility(View.VISIBLE);
                findViewById(R.id.btnTypeSearch).setVisibility(View.GONE);
            }
            if(typeFilter.equals("")){
                if(Integer.parseInt("0")==0)findViewById(R.id.imgEmptyImage).setBackgroundResource(R.drawable._36_type_ot_2351);
                ((TextView) findViewById(R.id.txtEmptyText)).setText(R.string.message_empty_both_type);
                findViewById(R.id.btnProfileSetting).setVisibility(View.VISIBLE);
                findViewById(R.id.btnTypeSearch).setVisibility(View.VISIBLE);
            }
        }
        // The hint flag defaults to true, so the hint is shown until some code stores false under
        // this key.
        SharedPreferences prefs2 = getPreferences();
        int a6 = StringDecoder.key();
        String k5 = StringDecoder.decode(3, (a6*3)%a6!=0?StringDecoder.decode(121, ""):"");
        boolean b2 = prefs2.getBoolean(k5,  true);
        if (b2 == true) {
            showHint();
        }

        // Posting defers RefreshListTask until the list view handles its message queue, after the
        // visibility changes above.
        listView.post(new RefreshListTask(this));
	}

/**
 * The adapter gets the base class's item list, so later changes to getItems show up once the
 * adapter is notified.
 */
@Override
public BaseAdapter createAdapter(ArrayList items) {
    return new UserListAdapter(items, this);
}

/**
 * The URL comes from TextHelper.transform. The session parameter comes from SessionStore and the
 * type parameter from the current typeFilter, so a filter change only takes effect on the next
 * loader.
 */
@Override
public HttpRequest createLoader() {
    int a1 = TextHelper.randomNumber();
    String k1 = TextHelper.transform((a1*5)%a1!=0?TextHelper.transform("",89):"",111);
    HttpRequest loader = new HttpRequest(k1, this);
    if(Integer.parseInt("0")!=0)loader = null;
    else loader.addParam(ApiClient.Keys.KEY_SESSION.toString(),
            SessionStore.getInstance().getSession());
    // Added on every path, so every list request carries the type filter, even when it is "".
    loader.addParam(ApiClient.Keys.KEY_TYPE.toString(), this.typeFilter);
    return loader;
}

@Override
public String getDeleteMessage() {
    return getResources().getString(R.string.message_list_type_delete);
}

/**
 * After the base handling, a reply code of 9822 shows a dialog that cannot be cancelled and
 * carries the server message. Its single button opens S13_00_001_00 with the new-task and
 * clear-top flags and a boolean extra.
 */
@Override
public void onLoaderReady(HttpRequest loader) {
    super.onLoaderReady(loader);
    if (loader.getCode() == 9822) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(loader.getMessage());
        int a2 = TextHelper.randomNumber();
        String k3 = TextHelper.transform((a2*5)%a2!=0?StringDecoder.decode(20, ""):"", 54);
        dialog.setPositiveButton(k3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(S36_00_000_01.this, S13_00_001_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int a4 = TextHelper.randomNumber();
                String k5 = TextHelper.transform((a4*4)%a4!=0?StringDecoder.decode(67, ""):"", 6);
                intent.putExtra(k5, true);
                startActivity(intent);
                dialogShown = false;
            }
        });
        dialog.setCancelable(false);
        // Only the first such reply shows the dialog. Later ones are ignored until the button
        // resets dialogShown.
        if(!(dialogShown)){
            dialogShown = true;
            dialog.show();
        }
    }
}

/**
 * Compares errorMessage with the empty string, so the page counts as full only while that root
 * field is absent or blank in the last reply.
 */
@Override
public boolean isPageFull() {
    return TextUtils.equals("", this.errorMessage);
}

@Override
public boolean isLongPressEnabled() {
    return true;
}

/**
 * Reads the whole stream into a string, logs it and parses it as XML. The three root-level values
 * go into fields, and each matching element becomes one Profile2. Any exception during parsing
 * makes the method return null instead of a partial list.
 */
@Override
public ArrayList<Profile2> parseItems(InputStream is) {
    String c2 = null;
    if(Integer.parseInt("0")==0)c2 = XmlUtil.read(is);
    int a2 = TextHelper.randomNumber();
    String k2 = (a2*3)%a2==0?"":TextHelper.transform("", 119);
    if(Integer.parseInt("0")==0)k2 = TextHelper.transform(k2, 3);
    Logger.info(k2, c2);
    ArrayList<Profile2> items = new ArrayList<Profile2>();
    // The total is reset before parsing, so a reply that fails to parse leaves it at zero.
    setTotalCount(0);
    try {
        Document doc = XmlUtil.parse(c2.toString());
        Element rootElement = doc.getDocumentElement();
        int a3 = TextHelper.randomNumber();
        String k3 = TextHelper.transform((a3*4)%a3!=0?TextHelper.transform("", 47):"", 6);
        // These root children feed the count badges and the page-full test. childText is used for
        // both counts and the message.
        this.receiveCount = XmlUtil.childText(rootElement, k3);
        int a4 = TextHelper.randomNumber();
        String k4 = TextHelper.transform((a4*5)%a4==0?"":StringDecoder.decode(68, ""), 50);
        this.doneCount = XmlUtil.childText(rootElement, k4);
        int a5 = TextHelper.randomNumber();
        String k5 = TextHelper.transform((a5*3)%a5==0?"":StringDecoder.decode(92, ""), 3);
        this.errorMessage = XmlUtil.childText(rootElement, k5);
        int a6 = TextHelper.randomNumber();
        String k6 = TextHelper.transform((a6*4)%a6!=0?TextHelper.transform("", 50):"",67);
        // Every element with this tag anywhere in the document becomes one list entry. The total
        // count equals their number.
        NodeList nodeList2 = doc.getElementsByTagName(k6);
        if(nodeList2 == null) return items;
        this.setTotalCount(nodeList2.getLength());
        // Premium state is read once per parse. It decides below whether TextTransformer is
        // applied to each entry's texts.
        boolean proFlg = SessionStore.loadPremium();
        for (int i=0; i<nodeList2.getLength(); i++) {
            Profile2 profileItem = new Profile2();
            Element element = (Element) nodeList2.item(i);
            int a8 = TextHelper.randomNumber();
            String k8 = TextHelper.transform((a8*4)%a8!=0?StringDecoder.decode(62, ""):"", 5);
            profileItem.setId(XmlUtil.childText(element, k8));
            int a9 = TextHelper.randomNumber();
            String k9 = TextHelper.transform((a9*4)%a9!=0?TextHelper.transform("", 21):"", 3);
            profileItem.setTitle(XmlUtil.childText(element, k9));
            int a10 = TextHelper.randomNumber();
            String k10 = TextHelper.transform((a10*3)%a10!=0?StringDecoder.decode(82, ""):"", 4);
            profileItem.setThumbnail(XmlUtil.childText(element, k10));
            int a11 = TextHelper.randomNumber();
            String k11 = TextHelper.transform((a11*5)%a11==0?"":TextHelper.transform("", 104), 57);
            profileItem.setAddress(XmlUtil.childText(element, k11));
            int a12 = TextHelper.randomNumber();
            String k12 = TextHelper.transform((a12*3)%a12!=0?StringDecoder.decode(126, ""):"", 6);
            profileItem.setCreatedTime(app.log.TextHelper.convertText(XmlUtil.childText(element, k12)));
            int a13 = TextHelper.randomNumber();
            String k13 = TextHelper.transform((a13*4)%a13==0?"":StringDecoder.decode(120, ""), 63);
            profileItem.setRegion(XmlUtil.childText(element, k13));
            int a14 = TextHelper.randomNumber();
            String k14 = TextHelper.transform((a14*3)%a14!=0?StringDecoder.decode(108, ""):"", 75);
            profileItem.setAreaId(XmlUtil.childText(element, k14));
            int a15 = TextHelper.randomNumber();
            String k15 = TextHelper.transform((a15*4)%a15==0?"":TextHelper.transform("", 10), -8);
            profileItem.setStatus(XmlUtil.childText(element, k15));
            int a16 = TextHelper.randomNumber();
            String k16 = TextHelper.transform((a16*2)%a16!=0?StringDecoder.decode(73, ""):"", 6);
            profileItem.setPhone(XmlUtil.childText(element, k16));
            int a17 = TextHelper.randomNumber();
            String k17 = TextHelper.transform((a17*3)%a17==0?"":StringDecoder.decode(22, ""), 945);
            profileItem.setScore(XmlUtil.childText(element, k17));
            int a18 = TextHelper.randomNumber();
            String k18 = TextHelper.transform((a18*4)%a18!=0?StringDecoder.decode(7, ""):"", 91);
            profileItem.setType(XmlUtil.childText(element, k18));
            int a19 = TextHelper.randomNumber();
            String k19 = TextHelper.transform((a19*5)%a19!=0?StringDecoder.decode(125, ""):"", 6);
            // The first matching child is taken as the detail block. If an entry lacks it, item(0)
            // is null, the next line throws, and the whole method returns null.
            NodeList detailNodes = element.getElementsByTagName(k19);
            Element detailElement;
            if(Integer.parseInt("0")!=0)detailElement = null;
            else detailElement = (Element) detailNodes.item(0);
            // Description and memo are read only when the detail block has child nodes. Otherwise
            // they keep Profile2's defaults.
            if (detailElement.getChildNodes().getLength()>0){
                int a23 = TextHelper.randomNumber();
                String k23 = TextHelper.transform((a23*4)%a23!=0?TextHelper.transform("", 32):"", 7);
                profileItem.setDescription(XmlUtil.childText(detailElement, k23));
                int a24 = TextHelper.randomNumber();
                String k24 = TextHelper.transform((a24*2)%a24==0?"":StringDecoder.decode(21, ""), 96);
                profileItem.setMemo(XmlUtil.childText(detailElement, k24));
            }

            Node node = nodeList2.item(i);
            Element element2 = (Element) node;
            int a25 = TextHelper.randomNumber();
            String k25 = (a25*3)%a25==0?"":StringDecoder.decode(5, "");
            if(Integer.parseInt("0")==0)k25 = TextHelper.transform(k25, 5);
            // Optional block: when present, its code and text go into a new Profile2.Detail. The
            // adapter reads that code as the thumbnail source.
            Element e5 = (Element) element2.getElementsByTagName(k25).item(0);
            if (e5!=null){
                Profile2.Detail d5 = new Profile2().new Detail();
                int a26 = TextHelper.randomNumber();
                String k26 = TextHelper.transform((a26*2)%a26!=0?StringDecoder.decode(71, ""):"", 106);
                d5.setCode(XmlUtil.childText(e5, k26));
                int a27 = TextHelper.randomNumber();
                String k27 = TextHelper.transform((a27*3)%a27!=0?StringDecoder.decode(94, ""):"", 26);
                d5.setText(XmlUtil.childText(e5, k27));
                profileItem.setDetail(d5);
            }
            int a28 = TextHelper.randomNumber();
            String k28 = TextHelper.transform((a28*5)%a28!=0?StringDecoder.decode(75, ""):"", 1365);
            profileItem.setPriority(XmlUtil.childText(element, k28));
            int a29 = TextHelper.randomNumber();
            String k29 = TextHelper.transform((a29*5)%a29!=0?StringDecoder.decode(54, ""):"", 2835);
            profileItem.setRank(XmlUtil.childText(element, k29));
            int a30 = TextHelper.randomNumber();
            String k30 = TextHelper.transform((a30*4)%a30!=0?TextHelper.transform("", 106):"", -35);
            // Note, summary and level are each read only when a guard child element has text.
            // Otherwise they are set to "", so later code sees "" rather than whatever childText
            // returns for a missing node.
            String p26 = XmlUtil.childText(element, k30);
            if (!TextUtils.isEmpty(p26)){
                int a31 = TextHelper.randomNumber();
                String k31 = TextHelper.transform((a31*2)%a31==0?"":TextHelper.transform("", 107), 377);
                profileItem.setNote(XmlUtil.childText(element, k31));
            }else{profileItem.setNote("");}
            int a32 = TextHelper.randomNumber();
            String k32 = TextHelper.transform((a32*2)%a32!=0?TextHelper.transform("", 8):"", 129);
            String p28 = XmlUtil.childText(element, k32);
            if (!TextUtils.isEmpty(p28)){
                int a33 = TextHelper.randomNumber();
                String k33 = TextHelper.transform((a33*2)%a33==0?"":StringDecoder.decode(40, ""), 1295);
                profileItem.setSummary(app.log.TextHelper.convertText(XmlUtil.childText(element, k33)));
            }else{profileItem.setSummary("");}
            int a34 = TextHelper.randomNumber();
            String k34 = TextHelper.transform((a34*2)%a34!=0?TextHelper.transform("", 13):"", 66);
            String p30 = XmlUtil.childText(element, k34);
            // An IllegalArgumentException from convertText is swallowed, which leaves level at
            // Profile2's default instead of "".
            if (!TextUtils.isEmpty(p30)){
                try{
                    int a35 = TextHelper.randomNumber();
                    String k35 = TextHelper.transform((a35*4)%a35!=0?StringDecoder.decode(32, ""):"", 819);
                    profileItem.setLevel(app.log.TextHelper.convertText(XmlUtil.childText(element, k35)));
                }
                catch (IllegalArgumentException e){}

            }else{profileItem.setLevel("");}

            // Keyword replacement is always applied. The extra TextTransformer pass runs when the
            // user is not premium or the entry has an empty priority.
            profileItem.setSummary(KeywordReplacer.getInstance(this).replaceKeywords(profileItem.getSummary()));
            profileItem.setLevel(KeywordReplacer.getInstance(this).replaceKeywords(profileItem.getLevel()));
            if (!proFlg || "".equals(profileItem.getPriority())){
                profileItem.setSummary(TextTransformer.getInstance(this).applyAllReplacements(profileItem.getSummary()));
                profileItem.setLevel(TextTransformer.getInstance(this).applyAllReplacements(profileItem.getLevel()));
            }
            items.add(profileItem);
        }
    } catch (Exception e) {
        // Callers get null rather than an empty list on any parse failure, including a null stream
        // text or a missing detail block.
        return null;
    }
    // scrollOffset grows by one for each consecutive empty page and returns to zero as soon as a
    // page has entries.
    if (items.size()<1){
        scrollOffset++;
    }else{
        scrollOffset=0;
    }
    return items;
}

/**
 * Returns false when s equals the first transformed key, or when s equals the second key and t is
 * non-empty. Every other case returns true. The row adapter uses this, with note and rank, to
 * choose between the cleaned summary and the level text.
 */
public boolean isNotAllowed(String s, String t) {
    boolean bool = true;
    int a = 1;
    if(Integer.parseInt("0")==0)a = TextHelper.randomNumber();
    if(!TextHelper.transform((a*3)%a==0?"":StringDecoder.decode(22, ""), 6).equals(s)){
        int b = TextHelper.randomNumber();
        if(!TextHelper.transform((b*3)%b!=0?StringDecoder.decode(101, ""):"", 32).equals(s)||"".equals(t)){
            return bool;
        }
    }
    return false;
}

/**
 * Footer navigation. Each of the first four cases starts its screen with the new-task and
 * clear-top flags and then drops the transition animation. My page, BBS and unknown ids return
 * before overridePendingTransition.
 */
@Override
public void onClick(View v) {
    super.onClick(v);
    int i = Integer.parseInt("0")!=0 ? 1 : v.getId();
    Intent intent;
    switch (i) {
        case R.id.button_everydiary:
            intent = new Intent(S36_00_000_01.this, S09_05_001_00.class);
            if(Integer.parseInt("0")==0)intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;
        case R.id.button_footer_type:
            // Restarts this same activity with clear-top and a boolean extra, which brings the
            // list back with whatever filter that intent sets.
            intent = new Intent(S36_00_000_01.this, S36_00_000_01.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int w = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform((w*2)%w==0?"":TextHelper.transform("", 74),5), true);
            startActivity(intent);
            break;
        case R.id.button_gallery:
            intent = new Intent(S36_00_000_01.this, S13_00_001_00.class);
            if(Integer.parseInt("0")==0)intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;
        case R.id.button_mail:
            intent = new Intent(S36_00_000_01.this, S09_03_000_00.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int a = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform((a*3)%a!=0?StringDecoder.decode(53, ""):"", 104), true);
            int l = TextHelper.randomNumber();
            intent.putExtra(TextHelper.transform((l*3)%l==0?"":TextHelper.transform("", 40), 71), true);
            startActivity(intent);
            break;
        // These delegate to base-class helpers and return early, so any transition they use is
        // left alone.
        case R.id.button_mypage:
            openMyPage();
            return;
        case R.id.button_purebbs:
            openBbs();
            return;
        default:
            return;
    }
    overridePendingTransition(0,0);
}

/**
 * initContentView decides whether setup goes ahead. When it returns false, no image loader,
 * listeners or first load are set up.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(initContentView(R.layout.s36_00_000_01)){
        if(Integer.parseInt("0")==0)imageLoader = ImageLoaderFactory.getInstance(this);
        setOnDeleteListener(this);
        onInitViews();
        onRefreshData();
    }
}

/**
 * The adapter is notified before the base onResume, so returning rows are redrawn. Reloading
 * happens only from the second resume on, because onCreate already loaded the first time.
 */
@Override
protected void onResume() {
    adapter.notifyDataSetChanged();
    super.onResume();
    if(resumed)onRefreshData();
    resumed = true;
}

/**
 * Shows the spinner and sends a delete for the item at position with the current filter. On
 * success it removes that item locally and reloads the list.
 */
@Override
public void onDelete(final int position) {
    Profile2 item=null;
    ArrayList items = this.getItems();
    // The position is used as an index into the base item list, so it must be within that list's
    // bounds.
    if(Integer.parseInt("0")==0)item = (Profile2) items.get(position);
    showLoading();
    final Profile2 target = item;

    ApiClient client = null;
    ResultCallback<Boolean> closure;
    if(Integer.parseInt("0")==0)client = new ApiClient(this);
    closure = new ResultCallback<Boolean>() {
        @Override
        public void onFailure(Throwable e) {
            // Failures are logged and the spinner is hidden. A dialog appears only for a
            // DetailedException, using its detail and description.
            if(Integer.parseInt("0")==0)Logger.error(logTag, e.getMessage());
            hideLoading();
            if((e instanceof DetailedException)){
                DetailedException ex = (DetailedException) e;
                showError(ex.getDetail(), ex.getDescription());
            }
        }

        @Override
        public void onSuccess(Boolean result) {
            hideLoading();
            // Removes by object identity from the shared list. The null branch clears every item
            // before the reload.
            if(target != null){
                getItems().remove(target);
            }else{
                getItems().clear();
            }
            onRefreshData();
        }
    };
    client.deleteItem(closure, item.getId(), this.typeFilter);
}

/**
 * Reads the filter extra, marks the matching button, and wires the filter, empty-state and footer
 * buttons plus the row click listener.
 */
@Override
protected void onInitViews() {
    super.onInitViews();
    Intent intent = null;
    if(Integer.parseInt("0")==0)intent = getIntent();
    int a1 = 1;
    if(Integer.parseInt("0")==0)a1 = StringDecoder.key();
    String k1 = StringDecoder.decode(55, (a1*4)%a1==0?"":StringDecoder.decode(113, ""));
    // A missing or empty extra becomes "", so later equals calls on typeFilter never meet null.
    this.typeFilter = intent.getStringExtra(k1);
    if(TextUtils.isEmpty(this.typeFilter))this.typeFilter = "";

    // With an empty filter all three calls run, so the last one, btnBothType, sets the final
    // button images.
    if(this.typeFilter.equals("")) refreshTypeButtons(R.id.btnDoneType);
    if(this.typeFilter.equals("")) refreshTypeButtons(R.id.btnReceiveType);
    if(this.typeFilter.equals("")) refreshTypeButtons(R.id.btnBothType);
    View triggerView = null;
    View.OnClickListener closure = null;
    if(Integer.parseInt("0")==0){
        triggerView = findViewById(R.id.btnReceiveType);
        closure = new View.OnClickListener() {
            @Override
            public void onClick(final View button) {
                // Each filter button is disabled for 1000 ms through a main-looper handler so that
                // quick taps cannot start overlapping reloads.
                button.setClickable(false);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        button.setClickable(true);
                    }
                }, 1000);
                // Acts only when no load is running and the current filter is not already "". In
                // that case the filter is cleared, the buttons are redrawn and the list is
                // reloaded.
                if (!isLoading && !typeFilter.equals("")) {
                    if(Integer.parseInt("0")==0)typeFilter = "";
                    refreshTypeButtons(R.id.btnReceiveType);
                    onRefreshData();
                }
            }
        };
    }
    triggerView.setOnClickListener(closure);
    View triggerView2 = null;
    View.OnClickListener closure2 = null;
    if(Integer.parseInt("0")==0){
        triggerView2 = findViewById(R.id.btnDoneType);
        closure2 = new View.OnClickListener() {
            @Override
            public void onClick(final View button) {
                button.setClickable(false);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        button.setClickable(true);
                    }
                }, 1000);

                if (!isLoading && !typeFilter.equals("")) {
                    if(Integer.parseInt("0")==0)typeFilter = "";
                    refreshTypeButtons(R.id.btnDoneType);
                    onRefreshData();
                }

            }
        };
    }
    triggerView2.setOnClickListener(closure2);
    View triggerView3 = null;
    View.OnClickListener closure3 = null;
    if(Integer.parseInt("0")==0){
        triggerView3 = findViewById(R.id.btnBothType);
        closure3 = new View.OnClickListener() {
            @Override
            public void onClick(final View button) {
                button.setClickable(false);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        button.setClickable(true);
                    }
                }, 1000);
                if (!isLoading && !typeFilter.equals("")) {
                    if(Integer.parseInt("0")==0)typeFilter = "";
                    refreshTypeButtons(R.id.btnBothType);
                    onRefreshData();
                }
            }
        };
    }
    triggerView3.setOnClickListener(closure3);
    View triggerView4 = null;
    View.OnClickListener closure4 = null;
    if(Integer.parseInt("0")==0){
        // Both empty-state buttons open other screens. The search button uses new-task and
        // clear-top, and the profile-setting button uses plain startActivity.
        triggerView4 = findViewById(R.id.btnProfileSetting);
        closure4 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(S36_00_000_01.this, S09_08_012_00.class));
            }
        };
    }
    triggerView4.setOnClickListener(closure4);
    View triggerView5 = null;
    View.OnClickListener closure5 = null;
    if(Integer.parseInt("0")==0){
        triggerView5 = findViewById(R.id.btnTypeSearch);
        closure5 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S36_00_000_01.this, S13_00_001_00.class);
                if(Integer.parseInt("0")!=0)intent = null;
                else intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        };
    }
    triggerView5.setOnClickListener(closure5);
    MemberItemClickListener listener = null;
    // Row taps go to MemberItemClickListener, which is built with this activity.
    if(Integer.parseInt("0")==0)listener = new MemberItemClickListener(this);
    listView.setOnItemClickListener(listener);

    if(Integer.parseInt("0")==0)listView.setDividerHeight(0);
    if(Integer.parseInt("0")==0)listView.setSelector(R.drawable.transparent);
    if(Integer.parseInt("0")==0)listView.setCacheColorHint(android.graphics.Color.TRANSPARENT);
    // The footer buttons route to this class's onClick switch.
    if(Integer.parseInt("0")==0)findViewById(R.id.button_gallery).setOnClickListener(this);
    if(Integer.parseInt("0")==0)findViewById(R.id.button_purebbs).setOnClickListener(this);
    if(Integer.parseInt("0")==0)findViewById(R.id.button_mypage).setOnClickListener(this);
    findViewById(R.id.button_mail).setOnClickListener(this);
}

/**
 * After the base refresh, the title is set to a string produced by TextHelper.transform. Any
 * exception here is ignored, so a failed lookup leaves the old title.
 */
@Override
protected void onRefreshData() {
    super.onRefreshData();

    try {
        Resources res = getResources();
        if(Integer.parseInt("0")==0)res.getStringArray(R.array.arrayTypeHeadline);
        int a1 = TextHelper.randomNumber();
        String k1 = TextHelper.transform((a1*5)%a1==0?"":TextHelper.transform("", 84), 37);
        setTitle(k1);
    }
    catch (Exception e) {
    }
}

/**
 * Binds Profile2 entries to rows of the s36_00_000_01_row layout. Views are cached in a ViewHolder
 * stored as the row's tag, and it uses the activity's imageLoader, typeFilter and isNotAllowed.
 */
public class UserListAdapter extends BaseAdapter {
    Context ctx = null;
    List<Profile2> items = null;
    /**
     * A single field reused by every getView call. It always holds the holder of the row being
     * bound at that moment.
     */
    ViewHolder holder;
    /**
     * Presence icons picked by the detail description value 1 to 4, so onlineIcons[i-1] maps "1"
     * to _3366 and "4" to _3369.
     */
    private int[] onlineIcons = new int[]{
            R.drawable._11_ic_content_3366,
            R.drawable._11_ic_content_3367,
            R.drawable._11_ic_content_3368,
            R.drawable._11_ic_content_3369};

    /**
     * Keeps the caller's list rather than a copy, so the counts and rows follow that list as it
     * changes.
     */
    public UserListAdapter (List<Profile2> items, Context ctx) {
        this.ctx = ctx;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView's holder, or inflates a new row and fills a holder, then binds the item.
     * A failure while obtaining the holder returns the row unbound. A failure while binding leaves
     * the row partly bound.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;

        if (convertView != null) {
            try {
                holder = (ViewHolder)convertView.getTag();
            } catch (Exception e) {
                return convertView;
            }
        } else {
            // The inflater is fetched by a system service name from TextHelper.transform. If
            // inflation fails, convertView, which is null on this path, is returned.
            try {
                Context context = null;
                if(Integer.parseInt("0")==0){
                    holder = new ViewHolder();
                    context = ctx;
                }
                int a = TextHelper.randomNumber();
                LayoutInflater inflater = (LayoutInflater)context.getSystemService(
                        TextHelper.transform((a*4)%a==0?"":TextHelper.transform("",112),3));
                row = inflater.inflate(R.layout.s36_00_000_01_row, parent, false);
            } catch (Exception e) {
                return convertView;
            }
            try {
                holder.nameView = row.findViewById(R.id.viewName);
                holder.thumbnail = (ImageView)row.findViewById(R.id.imgThumbnail);
                holder.sexManIcon = (ImageView)row.findViewById(R.id.imgSex1);
                holder.sexWomanIcon = (ImageView)row.findViewById(R.id.imgSex2);
                holder.age = (TextView)row.findViewById(R.id.textAge);
                holder.nickName = (TextView)row.findViewById(R.id.textNickName);
                holder.updateTime = (TextView)row.findViewById(R.id.txtUpdateTime);
                holder.area = (TextView)row.findViewById(R.id.textArea);
                holder.notReadNotifi = (TextView)row.findViewById(R.id.txtNotReadNotifi);
                holder.notReadName = (TextView)row.findViewById(R.id.txtNotReadName);
                holder.imageCount = (TextView)row.findViewById(R.id.textImageCount);
                holder.newIcon = (ImageView)row.findViewById(R.id.imgNewIcon);
                holder.bothTypeIcon = (ImageView)row.findViewById(R.id.imgBothTypeIcon);
                holder.onlineIcon = (ImageView)row.findViewById(R.id.imgOnline);
                row.setTag(holder);
            } catch (Exception e) {
                return row;
            }
        }

        try {
            Profile2 model = null;
            if(Integer.parseInt("0")==0)model = this.items.get(position);
            Profile2.Detail model2 = model.getDetail();
            String k1 = null;
            if(Integer.parseInt("0")==0)k1 = model2.getCode();

            // Every optional marker is reset first, because recycled rows keep the visibility left
            // by their previous item.
            if(Integer.parseInt("0")==0)holder.notReadNotifi.setVisibility(View.GONE);
            if(Integer.parseInt("0")==0)holder.notReadName.setVisibility(View.GONE);
            if(Integer.parseInt("0")==0)holder.newIcon.setVisibility(View.GONE);
            if(Integer.parseInt("0")==0)holder.nameView.setVisibility(View.VISIBLE);
            if(Integer.parseInt("0")==0)holder.sexWomanIcon.setVisibility(View.GONE);
            if(Integer.parseInt("0")==0)holder.bothTypeIcon.setVisibility(View.GONE);

            // The both-type icon shows when region and status are empty and the filter is "". The
            // new icon below needs only an empty region and an empty filter.
            if (model.getRegion().equals("")
                    &&(typeFilter.equals("")||typeFilter.equals(""))&&model.getStatus().equals("")){
                holder.bothTypeIcon.setVisibility(View.VISIBLE);
            }
            if (model.getRegion().equals("")&&(typeFilter.equals("")||typeFilter.equals(""))
                    &&model.getRegion().equals("")){
                holder.newIcon.setVisibility(View.VISIBLE);
            }
            // An empty phone value picks the first placeholder, the blue name colour and one icon
            // set. Any other value picks the second set and the pink colour.
            if("".equals(model.getPhone())){
                if(!TextUtils.isEmpty(k1)){
                    int a = TextHelper.randomNumber();
                    // The image is loaded from the detail code unless the code contains a
                    // transformed marker string. In that case only the placeholder is shown.
                    if(k1.indexOf(TextHelper.transform((a*3)%a!=0?StringDecoder.decode(17, ""):"",-98))<0){
                        imageLoader.load(k1, holder.thumbnail, R.drawable.ot_content_3037);
                    }else{
                        holder.thumbnail.setImageResource(R.drawable.ot_content_3037);
                    }
                }else{
                    holder.thumbnail.setImageResource(R.drawable.ot_content_3037);
                }
                if(Integer.parseInt("0")==0)holder.nickName.setTextColor(getResources().getColor(R.color.blue_1089de));
                if(Integer.parseInt("0")==0)holder.sexManIcon.setBackgroundResource(R.drawable.common_ic_content_1124);
                if(Integer.parseInt("0")==0)holder.sexWomanIcon.setBackgroundResource(R.drawable.common_ic_content_1124);
                if(Integer.parseInt("0")==0)holder.notReadNotifi.setTextColor(getResources().getColor(R.color.type_item_text_color_sex_man));
            }else{
                if(!TextUtils.isEmpty(k1)){
                    int a = TextHelper.randomNumber();
                    if(k1.indexOf(TextHelper.transform((a*2)%a==0?"":TextHelper.transform("", 1),42))<0){
                        imageLoader.load(k1, holder.thumbnail, R.drawable.ot_content_3038);
                    }else{
                        holder.thumbnail.setImageResource(R.drawable.ot_content_3038);
                    }
                }else{
                    holder.thumbnail.setImageResource(R.drawable.ot_content_3038);
                }
                if(Integer.parseInt("0")==0)holder.nickName.setTextColor(getResources().getColor(R.color.pink_list_woman_sex));
                if(Integer.parseInt("0")==0)holder.sexManIcon.setBackgroundResource(R.drawable.common_ic_content_1123);
                if(Integer.parseInt("0")==0)holder.sexWomanIcon.setBackgroundResource(R.drawable.common_ic_content_1123);
                if(Integer.parseInt("0")==0)holder.notReadNotifi.setTextColor(getResources().getColor(R.color.type_item_text_color_sex_woman));
            }
            if(Integer.parseInt("0")==0)holder.nickName.setText(model.getTitle());
            if(Integer.parseInt("0")==0)holder.age.setText(app.log.TextHelper.unwrapMarker(model.getThumbnail()));
            if(Integer.parseInt("0")==0)holder.updateTime.setText(app.log.TextHelper.parseAndFormatDateAlt(model.getFormattedCreatedTime()));
            // The area text comes from CatalogLoader by address. It is replaced by a local catalog
            // lookup when the address equals the account name.
            if(Integer.parseInt("0")==0)holder.area.setText(CatalogLoader.getInstance().findProductById(ctx, model.getAddress()).getText());

            // The user's own area is looked up in the local catalog instead
            if (model.getAddress().equals(SessionStore.getInstance().getAccountName())) {
                XmlCatalog2 catalog = XmlCatalog2.getInstance();
                Context appContext = S36_00_000_01.this.getApplicationContext();
                int a = TextHelper.randomNumber();
                String k = (a*3)%a!=0?TextHelper.transform("", 51):"";
                if(Integer.parseInt("0")==0)k = TextHelper.transform(k, 5);
                ArrayList<XmlCatalog2.Entry> entries = catalog.loadItems(appContext, k);
                HashMap map = new HashMap<>();
                for (int i = 0; i < entries.size(); i++) {
                    map.put(entries.get(i).getKey(), entries.get(i).getValue());
                }
                // Builds a key-to-value map from the catalog entries on each bind and shows the
                // value for the entry's areaId. It shows null text when that id is not in the map.
                holder.area.setText((CharSequence) map.get(model.getAreaId()));
            }

            // The image-count badge shows only for a non-empty score.
            if (!TextUtils.isEmpty(model.getScore()) && !model.getScore().equals("")) {
                if(Integer.parseInt("0")==0)row.findViewById(R.id.viewImageCount).setVisibility(View.VISIBLE);
                holder.imageCount.setText("" + model.getScore());
            } else {
                row.findViewById(R.id.viewImageCount).setVisibility(View.GONE);
            }

            TextView introduction = (TextView) row.findViewById(R.id.textIntroduction);
            XmlCatalog2 catalog2 = XmlCatalog2.getInstance();
            int b = TextHelper.randomNumber();
            String k2 = (b*3)%b!=0?TextHelper.transform("", 86):"";
            if(Integer.parseInt("0")==0)k2 = TextHelper.transform(k2, 6);
            // Catalog default text. A summary identical to it counts as absent and falls back to
            // the level text.
            String defaultText = catalog2.loadText(S36_00_000_01.this, k2);
            if (!TextUtils.isEmpty(model.getSummary()) && !model.getSummary().equals("") && !defaultText.equals(model.getSummary())) {
                // When isNotAllowed returns true, the summary is shown with six transformed
                // strings removed. Otherwise the level text is used, or nothing.
                if (isNotAllowed(model.getNote(), model.getRank())) {
                    // Words stripped from the summary before it is shown
                    String[] text = new String[6];
                    int r1 = TextHelper.randomNumber();
                    text[0] = TextHelper.transform((r1*2)%r1!=0?TextHelper.transform("", 35):"", 5);
                    int r2 = TextHelper.randomNumber();
                    text[1] = TextHelper.transform((r2*5)%r2==0?"":StringDecoder.decode(17, ""), 39);
                    int r3 = TextHelper.randomNumber();
                    text[2] = TextHelper.transform((r3*3)%r3!=0?StringDecoder.decode(54, ""):"", 6);
                    int r4 = TextHelper.randomNumber();
                    text[3] = TextHelper.transform((r4*3)%r4!=0?StringDecoder.decode(61, ""):"", 6);
                    int r5 = TextHelper.randomNumber();
                    text[4] = TextHelper.transform((r5*2)%r5!=0?TextHelper.transform("", 120):"", 1147);
                    int r6 = TextHelper.randomNumber();
                    text[5] = TextHelper.transform((r6*4)%r6==0?"":TextHelper.transform("", 87), 1075);
                    String c = model.getSummary();
                    // Each string is removed in array order, and then newlines become spaces so
                    // the text stays on one visual line.
                    for (String deny : Arrays.asList(text)) {
                        c = c.replace(deny, "");
                    }
                    introduction.setText(c.replace("\n", " "));
                } else if (TextUtils.isEmpty(model.getLevel())) {
                    introduction.setText("");
                } else {
                    introduction.setText(model.getLevel().replace("\n", " "));
                }
            } else if (TextUtils.isEmpty(model.getLevel())) {
                introduction.setText("");
            } else {
                introduction.setText(model.getLevel().replace("\n", " "));
            }
            // The background image is hidden with INVISIBLE, which keeps its space, whenever the
            // final introduction text is empty.
            if (TextUtils.isEmpty(introduction.getText().toString())) {
                row.findViewById(R.id.imgIntroductionBack).setVisibility(View.INVISIBLE);
            } else {
                if(Integer.parseInt("0")==0)row.findViewById(R.id.imgIntroductionBack).setVisibility(View.VISIBLE);
                ImageView icon = (ImageView)row.findViewById(R.id.imgIntroductionBack);
                if(model.getPhone().equals("")){
                    icon.setImageResource(R.drawable.ot_content_3035);
                }else{
                    icon.setImageResource(R.drawable.ot_content_3034);
                }
            }

            if(Integer.parseInt("0")==0)holder.onlineIcon.setVisibility(View.GONE);
            // A non-numeric description throws inside the outer try, which stops any further
            // binding for this row. Values outside 1 to 4 leave the icon hidden.
            if(!TextUtils.isEmpty(model.getDescription())){
                int i = Integer.parseInt(model.getDescription());
                if(i<5&&i>0){
                    if(Integer.parseInt("0")==0)holder.onlineIcon.setVisibility(View.VISIBLE);
                    holder.onlineIcon.setImageResource(onlineIcons[i-1]);
                }
            }
        } catch (Exception e) {
        }

        return row;
    }

    /**
     * Caches row views after the first inflation so that later binds skip findViewById.
     */
    public class ViewHolder{
        ImageView thumbnail = null;
        ImageView sexManIcon = null;
        ImageView sexWomanIcon = null;
        TextView nickName = null;
        TextView updateTime = null;
        TextView area = null;
        TextView age = null;
        TextView notReadNotifi = null;
        TextView notReadName = null;
        TextView imageCount = null;
        View nameView = null;
        ImageView newIcon = null;
        ImageView bothTypeIcon = null;
        ImageView onlineIcon = null;
    }
}


    /** 一覧の応答が返す、続きのページがあるかの印です(isPageFull が見るのと同じ値)。 */
    static String getPagingFlag(S36_00_000_01 activity) {
        // Returns the same errorMessage field that parseItems sets from the root of the last
        // reply.
        return getErrorMessage(activity);
    }
}
