/*
 * Fetches a page of product listings from a server, parses the XML reply into ProductInfo objects
 * and stores them, along with paging state, in the S09_05_001_00 instance it was given. run builds
 * an HttpRequest from the session id, query text, category or selected id, sort parameter and an
 * optional extra parameter, then executes it. An empty result from the request is treated as
 * success. The code then decodes and parses the body, reads a header element for title and next
 * cursor, and turns each item element into a ProductInfo. Every path that reaches the end of run
 * signals the activity's handler with message 0.
 */
package jp.qualenex.app194;

import lang.Strings;

import android.text.TextUtils;

import app.logging.Logger;
import app.log.KeywordReplacer;
import app.log.TextHelper;
import util.XmlUtil;
import app.log.TextTransformer;

import app.net.HttpRequest;

import app.data.CatalogLoader;
import app.data.ProductInfo;
import app.data.DateParser;
import app.data.SessionStore;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Runnable meant to run once per page load; it owns no state of its own beyond the activity and
 * extra parameter, and writes all its results into the activity through the static accessors of
 * S09_05_001_00.
 */
class ProductListLoader implements Runnable {
	/**
	 * Target of every read and write in run: query text, categories, product list, node lists,
	 * cursor, page and retry counters, loadFinished flag and handler.
	 */
	final S09_05_001_00 activity;
	/**
	 * Optional extra request parameter; it is sent only when it differs from the empty string, so
	 * a null value is also passed on to addParam.
	 */
	final String extraParam;
	/**
	 * Stores both arguments; no request work happens until run is called.
	 */
	ProductListLoader(S09_05_001_00 activity, String extraParam) {
		this.activity = activity;
		this.extraParam = extraParam;
	}
	
	/**
	 * Performs the whole load synchronously on the calling thread: it builds the request, executes
	 * it, parses the response and finally posts message 0 to the activity handler.
	 */
	@Override
	public void run() {
		HttpRequest request;
		// Integer.parseInt("0") yields 0, so the else branch runs: the shared product list is
		// emptied before each request, so after a successful pass it holds only items from this
		// response.
		if(Integer.parseInt("0") != 0) {
			request = null;
		} else {
			S09_05_001_00.getProducts(activity).clear();
			request = new HttpRequest(S09_05_001_00.getAppContext());
		}
		// The activity is registered as the request listener before any parameters are added or
		// the request is executed.
		request.setListener(activity);
		int randomA = jp.qualenex.app194.view.TextHelper.randomNumber();
		// Each parameter name is produced by view.TextHelper.transform from a selector expression
		// and an integer; the first parameter carries the session id from SessionStore.
		request.addParam(jp.qualenex.app194.view.TextHelper.transform((randomA*2)%randomA==0?"":
			Strings.transform(96, ""), 129),
				SessionStore.getInstance().getSessionId());
		int randomB = jp.qualenex.app194.view.TextHelper.randomNumber();
		// The second parameter always carries the activity's current query text.
		request.addParam(jp.qualenex.app194.view.TextHelper.transform((randomB*2)%randomB==0?"":
			jp.qualenex.app194.view.TextHelper.transform("",13), 6),
				S09_05_001_00.getQueryText(activity));
		String emptyText;
		ProductListLoader loader;
		if(Integer.parseInt("0") != 0) {
			emptyText = null;
			loader = null;
		} else {
			emptyText = "";
			loader = this;
		}
		// emptyText is "" and loader is this, so this tests whether the query text is empty; in
		// that case the activity's selected id is sent.
		if(emptyText.equals(S09_05_001_00.getQueryText(loader.activity))) {
			int randomD = jp.qualenex.app194.view.TextHelper.randomNumber();
			request.addParam(jp.qualenex.app194.view.TextHelper.transform((randomD*4)%randomD==0?"":
				jp.qualenex.app194.view.TextHelper.transform("",22), 153),
					S09_05_001_00.getSelectedId(activity));
		} else if("".equals(S09_05_001_00.getQueryText(activity))) {
			int randomC = jp.qualenex.app194.view.TextHelper.randomNumber();
			// Sends the id of the category at activity.selectedIndex; the list element is cast to
			// CatalogLoader.Category, so selectedIndex must lie inside the categories list or get
			// throws.
			request.addParam(jp.qualenex.app194.view.TextHelper.transform((randomC*5)%randomC==0?"":
				jp.qualenex.app194.view.TextHelper.transform("",17), 4),
					((CatalogLoader.Category) S09_05_001_00.getCategories(activity).get(activity.selectedIndex)).getId());
		}
		int randomE = jp.qualenex.app194.view.TextHelper.randomNumber();
		// Adds a parameter whose value is always the empty string.
		request.addParam(jp.qualenex.app194.view.TextHelper.transform((randomE*3)%randomE!=0?
			jp.qualenex.app194.view.TextHelper.transform("",41):"", 1287), "");
		// TextUtils.isEmpty treats null and "" alike, so the sort parameter is sent only when it
		// has at least one character.
		if(!TextUtils.isEmpty(S09_05_001_00.getSortParam(activity))) {
			int randomF = jp.qualenex.app194.view.TextHelper.randomNumber();
			request.addParam(jp.qualenex.app194.view.TextHelper.transform((randomF*4)%randomF!=0?
				jp.qualenex.app194.view.TextHelper.transform("",122):"", 1),
					S09_05_001_00.getSortParam(activity));
		}
		if(!"".equals(extraParam)) {
			int randomG = jp.qualenex.app194.view.TextHelper.randomNumber();
			request.addParam(jp.qualenex.app194.view.TextHelper.transform((randomG*5)%randomG==0?"":
				jp.qualenex.app194.view.TextHelper.transform("",2), -1), extraParam);
		}
		// getResult is read directly after execute, so the request is expected to have finished by
		// then; an empty result string means success and leads to parsing.
		request.execute();
		if("".equals(request.getResult())) {
			Integer.parseInt("0");
			// The body is passed through XmlUtil.decode before parsing; the parse below works on
			// this decoded text.
			String xmlData = XmlUtil.decode(request.getBody());
			try {
				// Catalog lookups, parsing and all per-item work sit inside this try, so any
				// exception ends the load through the catch below rather than escaping run.
				CatalogLoader localCatalogLoader = CatalogLoader.getInstance();
				ArrayList<CatalogLoader.Product> localList;
				if(Integer.parseInt("0") != 0) {
					localList = null;
				} else {
					// Loads every known product from the catalog to build the category label
					// lookup used for each parsed item.
					localList = localCatalogLoader.getAllProducts(activity.getApplicationContext());
				}
				// Maps catalog id to label; for duplicate ids, the later entry in the catalog list
				// overwrites the earlier one.
				HashMap localMap = new HashMap();
				for(int i = 0; i<localList.size(); i++) {
					localMap.put(localList.get(i).getId(),
						localList.get(i).getLabel());
				}
				Document xmlDoc = XmlUtil.parseDocument(xmlData);
				int p = jp.qualenex.app194.view.TextHelper.randomNumber();
				// Collects the header elements of the document by tag name; they are handed to the
				// activity before the first node is read back.
				NodeList headerNodes = xmlDoc.getElementsByTagName(
					jp.qualenex.app194.view.TextHelper.transform((p*5)%p!=0?
						Strings.transform(21, ""):"", 1375));
				if(Integer.parseInt("0") == 0) {
					S09_05_001_00.setXmlNodes(activity, headerNodes);
				}
				// DOM NodeList.item returns null for an index past the end, so an empty node list
				// gives a null element here.
				Element localElement = (Element) S09_05_001_00.getItemNodes(activity).
						item(0);
				int k = jp.qualenex.app194.view.TextHelper.randomNumber();
				// The page title is taken from a child element of the header element.
				S09_05_001_00.setTitle(activity, XmlUtil.
					getChildText(localElement, jp.qualenex.app194.view.TextHelper.transform(
						(k*4)%k!=0?jp.qualenex.app194.view.TextHelper.transform("",47):"", 113)));
				int l = jp.qualenex.app194.view.TextHelper.randomNumber();
				// The next-page cursor comes from the same header element; it is stored on the
				// activity, logged, and later decides whether more pages exist.
				String nextCursor = XmlUtil.getChildText(localElement, 
					jp.qualenex.app194.view.TextHelper.transform((l*2)%l!=0?
					Strings.transform(34, ""):"", 5));
				int m;
				int m1;
				if(Integer.parseInt("0") != 0) {
					m = 1;
					m1 = 1;
				} else {
					S09_05_001_00.setNextCursor(activity, nextCursor);
					m = jp.qualenex.app194.view.TextHelper.randomNumber();
					m1 = m;
				}
				String logKey;
				// Picks the log message key from the random value; the stored cursor is then
				// written to the debug log.
				if((m*3)%m1 != 0) {
					logKey = jp.qualenex.app194.view.TextHelper.transform("",49);
				} else {
					logKey = "";
				}
				Logger.debug(Integer.parseInt("0") == 0 ? jp.qualenex.app194.view.TextHelper.transform(logKey, 2013) : logKey,
						S09_05_001_00.getNextCursor(activity));
				int m2 = jp.qualenex.app194.view.TextHelper.randomNumber();
				// Fetches the item elements; setXmlNodes replaces the header list on the activity
				// with these, and the loop below reads them back through getItemNodes.
				NodeList itemNodes = xmlDoc.getElementsByTagName(
						jp.qualenex.app194.view.TextHelper.transform((m2*2)%m2==0?"":
					jp.qualenex.app194.view.TextHelper.transform("",97), 3));
				int modID;
				if(Integer.parseInt("0") != 0) {
					modID = 1;
				} else {
					S09_05_001_00.setXmlNodes(activity, itemNodes);
					// modID starts at 0 and counts the products actually added, which drives the
					// retry counter after the loop.
					modID = 0;
				}
				if(S09_05_001_00.getItemNodes(activity).getLength()>0) {
					// Login status is read once before the loop and applies to the key handling of
					// every item in this response.
					boolean localUserStatus = SessionStore.isLoggedIn();
					// getItemNodes is re-queried on each pass, so the loop bound follows whatever
					// list the activity holds.
					for(int j = 0; j<S09_05_001_00.getItemNodes(activity).getLength(); j++) {
						Element localElement2 = (Element) (Integer.parseInt("0") != 0 ? null
								: S09_05_001_00.getItemNodes(activity).item(j));
						ProductInfo localTransaction = new ProductInfo();
						int n = jp.qualenex.app194.view.TextHelper.randomNumber();
						// Items whose checked child text is the empty string are skipped entirely:
						// no ProductInfo is stored and modID is not increased.
						if("".equals(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n*3)%n!=0?
							jp.qualenex.app194.view.TextHelper.transform("",24):"", 36)))) {
							continue;
						}
						int n1 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setExtra(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n1*4)%n1==0?"":
							Strings.transform(5, ""), 4))); 
						int n2 = jp.qualenex.app194.view.TextHelper.randomNumber();
						// TextHelper here is the imported app.log.TextHelper, not the view class
						// used for names; its replaceMatches rewrites the height text before
						// storing it.
						localTransaction.setHeight(TextHelper.replaceMatches(XmlUtil.
							getChildText(localElement2, 
						jp.qualenex.app194.view.TextHelper.transform((n2*4)%n2==0?"":
							Strings.transform(36, ""), 95))));
						int n3 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setWeight(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n3*2)%n3!=0?
							Strings.transform(107, ""):"", 1665)));
						int n5 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setStatus(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n5*4)%n5!=0?
							Strings.transform(113, ""):"", 22)));
						int n6 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setWidth(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n6*2)%n6!=0?
							Strings.transform(44, ""):"", -15)));
						int n7 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setOrigin(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n7*3)%n7==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",17), 3)));
						int n8 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setSize(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n8*3)%n8==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",97), 5)));
						int n9 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setRemark(XmlUtil.getChildText(localElement2, 
						jp.qualenex.app194.view.TextHelper.transform((n9*4)%n9!=0?
						jp.qualenex.app194.view.TextHelper.transform("",108):"", 1715)));
						int n10 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setColor(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n10*4)%n10!=0?
							Strings.transform(101, ""):"", 5)));
						int n11 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setCategoryId(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n11*4)%n11!=0?
							Strings.transform(14, ""):"", 111)));
						// The category label comes from the catalog map by category id; an id
						// absent from the catalog leaves the label null.
						localTransaction.setCategory((String) localMap.get(localTransaction.getCategoryId()));
						int n12 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setQuantity(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n12*3)%n12==0?"":
							Strings.transform(1, ""), 3)));
						int n13 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setCondition(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n13*5)%n13!=0?
							jp.qualenex.app194.view.TextHelper.transform("",52):"", -11)));
						int n14 = jp.qualenex.app194.view.TextHelper.randomNumber();
						// The key goes through three steps in order: replaceMatches on the raw
						// text, then keyword replacement, then the conditional replacement below.
						localTransaction.setKey(TextHelper.replaceMatches(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n14*2)%n14==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",22), 4))));
						localTransaction.setKey(
							KeywordReplacer.getInstance(activity).replaceKeywords(localTransaction.getKey()));
						// The key is kept as is only for a logged-in user whose item has an extra
						// value not equal to ""; for example, any logged-out user always gets
						// applyAllReplacements.
						localTransaction.setKey((localUserStatus) && (!"".equals(localTransaction.getExtra())) ? 
								localTransaction.getKey() :
							TextTransformer.getInstance(activity).applyAllReplacements(localTransaction.getKey()));
						int n15 = jp.qualenex.app194.view.TextHelper.randomNumber();
						// The three note checks run in order and each can overwrite the note, so
						// when several trigger conditions hold, the last one wins; if none holds,
						// the note is never set.
						if(TextUtils.equals("", XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n15*2)%n15!=0?
							jp.qualenex.app194.view.TextHelper.transform("",4):"", 637)))) {
							int n16 = jp.qualenex.app194.view.TextHelper.randomNumber();
							localTransaction.setNote(XmlUtil.getChildText(localElement2, 
								jp.qualenex.app194.view.TextHelper.transform((n16*3)%n16==0?"":
								jp.qualenex.app194.view.TextHelper.transform("",3), 157)));
						}
						int n17 = jp.qualenex.app194.view.TextHelper.randomNumber();
						// Second note fallback, applied when its own checked child text is empty.
						if(TextUtils.equals("",XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n17*5)%n17!=0?
							Strings.transform(11, ""):"", -91)))) {
							int n18 = jp.qualenex.app194.view.TextHelper.randomNumber();
							localTransaction.setNote(XmlUtil.getChildText(localElement2,
								jp.qualenex.app194.view.TextHelper.transform((n18*4)%n18!=0?
								Strings.transform(8, ""):"", 147)));
						}
						int n19 = jp.qualenex.app194.view.TextHelper.randomNumber();
						// Third and last note fallback; its value replaces any note set by the two
						// checks above.
						if(TextUtils.equals("", XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n19*5)%n19==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",35), 57)))) {
							int n20 = jp.qualenex.app194.view.TextHelper.randomNumber();
							localTransaction.setNote(XmlUtil.getChildText(localElement2,
								jp.qualenex.app194.view.TextHelper.transform((n20*5)%n20!=0?
								Strings.transform(13, ""):"", 6)));
						}
						int n21 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setTags(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n21*5)%n21==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",13), 21)));
						int n22 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setWarranty(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n22*4)%n22==0?"":
							Strings.transform(89, ""), 20)));
						int n23 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setBrand(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n23*4)%n23==0?"":
							Strings.transform(15, ""), 1197)));
						int n24 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setShipping(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n24*5)%n24!=0?
							Strings.transform(106, ""):"", 3)));
						int n25 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setModel(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n25*4)%n25!=0?
							jp.qualenex.app194.view.TextHelper.transform("",33):"", 77)));
						int n26 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setSerial(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n26*2)%n26!=0?
							jp.qualenex.app194.view.TextHelper.transform("",33):"", 10)));
						int n27 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setPayment(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n27*3)%n27==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",36), 112)));
						// The date parser belongs to the activity; the raw date text is
						// reformatted with a pattern argument produced by transform before being
						// stored.
						DateParser dateParser = S09_05_001_00.getDateParser(activity);
						int n28 = jp.qualenex.app194.view.TextHelper.randomNumber();
						String dateText = XmlUtil.getChildText(localElement2, 
								jp.qualenex.app194.view.TextHelper.transform((n28*2)%n28==0?"":
								Strings.transform(64, ""), 84));
						int n29 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setDate(dateParser.
							reformatDate(dateText,
									jp.qualenex.app194.view.TextHelper.transform((n29*4)%n29!=0?
									jp.qualenex.app194.view.TextHelper.transform("",47):"", 76)));
						int n30 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setLanguage(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n30*5)%n30==0?"":
							Strings.transform(93, ""), -10)));
						int n31 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setFax(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n31*3)%n31!=0?
							jp.qualenex.app194.view.TextHelper.transform("",2):"", 5)));
						int n32 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setRegion(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n32*3)%n32!=0?
							jp.qualenex.app194.view.TextHelper.transform("",47):"", 179)));
						int n33 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setPhone(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n33*3)%n33!=0?
							Strings.transform(17, ""):"", 3)));
						int n34 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setCity(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n34*2)%n34!=0?
							Strings.transform(30, ""):"",741)));
						int n35 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setComment(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n35*5)%n35==0?"":
							Strings.transform(120, ""), 1023)));
						int n36 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setToken(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n36*3)%n36==0?"":
							Strings.transform(40, ""), 1739)));
						int n37 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setEmail(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n37*5)%n37==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",89), -55)));
						int n38 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setMaterial(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n38*4)%n38==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",24), 53)));
						int n39 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setCount(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n39*2)%n39==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",11), 5)));
						int n40 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setAddress(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n40*3)%n40!=0?
							Strings.transform(79, ""):"", 60)));
						int n41 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setContact(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n41*5)%n41==0?"":
							Strings.transform(26, ""), 205)));
						int n42 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setZipCode(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n42*3)%n42!=0?
							jp.qualenex.app194.view.TextHelper.transform("",33):"", -60)));
						int n43 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setImageUrl(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n43*2)%n43==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",58), 141)));
						int n44 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setThumbUrl(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n44*5)%n44==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",20), 18)));
						int n45 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setName(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n45*2)%n45!=0?
							Strings.transform(2, ""):"", 5)));
						int n46 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setDescription(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n46*5)%n46!=0?
							Strings.transform(3, ""):"", 3843)));
						int n47 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setPrice(XmlUtil.getChildText(localElement2,
							jp.qualenex.app194.view.TextHelper.transform((n47*5)%n47!=0?
							jp.qualenex.app194.view.TextHelper.transform("",44):"", 6)));
						int n48 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setVersion(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n48*4)%n48==0?"":
							jp.qualenex.app194.view.TextHelper.transform("",16), 1155)));
						int n49 = jp.qualenex.app194.view.TextHelper.randomNumber();
						localTransaction.setWebsite(XmlUtil.getChildText(localElement2, 
							jp.qualenex.app194.view.TextHelper.transform((n49*4)%n49!=0?
							Strings.transform(114, ""):"", -32)));
						(Integer.parseInt("0") != 0 ? null : S09_05_001_00.getProducts(activity)).add(localTransaction);
						// Counts only items that reached the add call, so skipped items leave the
						// count unchanged.
						modID++;
					}
				}
				// An empty cursor ends paging; any other value marks that more pages exist.
				if(S09_05_001_00.getNextCursor(activity).equals("")) {
					S09_05_001_00.setHasMore(activity, false);
				} else {
					ProductListLoader pageLoader;
					if(Integer.parseInt("0") != 0) {
						pageLoader = null;
					} else {
						// Integer.parseInt("0") is 0, so this branch runs and pageLoader is this,
						// making pageOwner the same activity.
						S09_05_001_00.setHasMore(activity, true);
						pageLoader = this;
					}
					S09_05_001_00 pageOwner = pageLoader.activity;
					// The page count grows by 30 for each response that carries a cursor; for
					// example, 0 becomes 30 after the first such page and 60 after the second.
					S09_05_001_00.setPageCount(pageOwner, S09_05_001_00.getPageCount(pageOwner)+30);
				}
				// A response with no stored items adds one to the retry count, while any stored
				// item resets it to 0; for example, five items that are all skipped raise the
				// count from 2 to 3.
				if(modID<1) {
					S09_05_001_00.setRetryCount(activity, S09_05_001_00.getRetryCount(activity)+1);
				} else {
					S09_05_001_00.setRetryCount(activity, 0);
				}
			} catch (Exception ex) {
				// Any exception during parsing is logged and the load is marked finished; items
				// added before the failure stay in the product list.
				Logger.error(S09_05_001_00.getLogTag(), ex);
				activity.loadFinished = true;
			}
		} else {
			// A non-empty request result skips parsing and only marks the load finished, leaving
			// the cleared product list empty.
			activity.loadFinished = true;
		}
		// Posted after both the success and the failure branches, so the handler is told in every
		// case that gets past execute; exceptions thrown while building the request escape before
		// reaching this line.
		activity.handler.sendEmptyMessage(0);
	}
}
