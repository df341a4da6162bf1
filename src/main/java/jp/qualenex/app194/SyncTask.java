/*
 * Runs one catalog fetch for the owning screen: it builds an HTTP request from the owner's state
 * (app name, encoded keyword, country or selected code, optional page size and category name),
 * executes it, and on success parses the XML reply into ProductInfo objects added to the owner's
 * list. A product catalog is loaded first so each item's status value can be mapped to a product
 * name. The owner's node list, category name, current name, loaded flag, category id offset and
 * item count are all read or written through its static accessors. Request errors and the three
 * caught parse exceptions set owner.flagUnused; both paths end by sending message 0 to
 * owner.handler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.text.TextUtils;

import app.data.CatalogLoader;
import app.data.DateParser;
import app.data.ProductInfo;
import app.data.SessionStore;

import app.net.HttpRequest;

import app.log.KeywordReplacer;
import app.logging.Logger;
import util.XmlUtil;
import app.log.TextTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class SyncTask implements Runnable {
	/**
	 * Screen whose state feeds the request and receives the parsed results; it is also the
	 * request's listener.
	 */
	final S09_05_029_00 owner;
	/**
	 * An empty cursor leaves out the page-size parameter; any other value adds it.
	 */
	final String cursor;

	SyncTask(S09_05_029_00 activity, String cursor){
		this.owner = activity;
		this.cursor = cursor;
	}

	@Override
	public void run() {
		S09_05_029_00 a = owner;
		HttpRequest request;
		if (Integer.parseInt("0") != 0) {
			request = null;
		} else {
			// The owner's list is cleared before the request, so afterwards it holds only the
			// items from this run.
			S09_05_029_00.getDairyList(a).clear();
			request = new HttpRequest(S09_05_029_00.getCountryKeyLabel());
		}
		// The owner must be set as listener before execute is called.
		request.setListener(owner);
		int seed = StringDecoder.seed();
		// The first parameter carries the owner's app name.
		request.addParam(StringDecoder.obfuscateLabel(3, seed * 4 % seed != 0 ? TextHelper.textObfuscate("", 114) : ""), owner.appName);

		String decodeArg;
		String rawKeyword;
		int step;
		if (Integer.parseInt("0") != 0) {
			decodeArg = "0";
			rawKeyword = null;
			step = 4;
		} else {
			rawKeyword = S09_05_029_00.getKeyword(owner);
			decodeArg = "0";
			step = 12;
		}
		String safeValue;
		int baseLen;
		if (step != 0) {
			// The keyword is encoded once; the same encoded value is written to the debug log and
			// sent as a request parameter.
			safeValue = app.log.TextHelper.encodeKeyword(rawKeyword);
			decodeArg = "0";
			baseLen = 276;
		} else {
			safeValue = null;
			baseLen = 256;
		}
		int logSeed;
		int logKey;
		if (Integer.parseInt(decodeArg) != 0) {
			logSeed = 1;
			logKey = 1;
		} else {
			// Because step is 12, baseLen is 276 here, so logKey becomes 276 / 54 = 5 by integer
			// division.
			logKey = baseLen / 54;
			logSeed = StringDecoder.seed();
		}
		Logger.debug(StringDecoder.obfuscateLabel(logKey, logSeed * 4 % logSeed == 0 ? "" : StringDecoder.obfuscateLabel(79, "")), safeValue);
		seed = StringDecoder.seed();
		request.addParam(StringDecoder.obfuscateLabel(6, seed * 5 % seed == 0 ? "" : StringDecoder.obfuscateLabel(9, "")), safeValue);

		SyncTask task;
		String theValue;
		if (Integer.parseInt("0") != 0) {
			task = null;
			theValue = null;
		} else {
			task = this;
			theValue = "";
		}
		// theValue is "" here, so the country-name parameter is added only when the owner has a
		// non-empty country name.
		if(!theValue.equals(S09_05_029_00.getCountryName(task.owner))){
			seed = StringDecoder.seed();
			request.addParam(StringDecoder.obfuscateLabel(46, seed * 4 % seed != 0 ? StringDecoder.obfuscateLabel(96, "") : ""), S09_05_029_00.getCountryName(owner));
		}

		String paramName;
		String paramValue;
		// With no country name, the owner's selected code is sent in its place. Exactly one of
		// these two parameters is added on each run.
		if ("".equals(S09_05_029_00.getCountryName(owner))){
			seed = StringDecoder.seed();
			paramName = StringDecoder.obfuscateLabel(171, seed * 5 % seed == 0 ? "" : TextHelper.textObfuscate("", 19));
			paramValue = S09_05_029_00.getSelectedCode(owner);
			request.addParam(paramName, paramValue);
		}
		else if("".equals(S09_05_029_00.getCountryName(owner))){
			seed = StringDecoder.seed();
			paramName = StringDecoder.obfuscateLabel(1425, seed * 4 % seed != 0 ? StringDecoder.obfuscateLabel(22, "") : "");
			paramValue = ((CatalogLoader.Area) S09_05_029_00.getAreaList(owner).get(owner.areaIndex)).getId();
			request.addParam(paramName, paramValue);
		}

		seed = StringDecoder.seed();
		// This parameter and the next are always sent with empty values.
		request.addParam(StringDecoder.obfuscateLabel(146, seed * 4 % seed == 0 ? "" : StringDecoder.obfuscateLabel(33, "")), "");

		seed = StringDecoder.seed();
		request.addParam(StringDecoder.obfuscateLabel(6, seed * 5 % seed == 0 ? "" : StringDecoder.obfuscateLabel(1, "")), "");

		if(!"".equals(cursor)){
			seed = StringDecoder.seed();
			// The page size is sent as its decimal string, for example 20 becomes "20".
			request.addParam(StringDecoder.obfuscateLabel(-101, seed * 5 % seed != 0 ? TextHelper.textObfuscate("", 3) : ""), String.valueOf(S09_05_029_00.getPageSize()));
		}

		// TextUtils.isEmpty is true for both null and "", so either one skips the category
		// parameter.
		if(!TextUtils.isEmpty(S09_05_029_00.getCategoryName(owner))){
			seed = StringDecoder.seed();
			request.addParam(StringDecoder.obfuscateLabel(32, seed * 5 % seed == 0 ? "" : TextHelper.textObfuscate("", 28)), S09_05_029_00.getCategoryName(owner));
		}
		// getError and getResponse are read right after this call, so the code relies on execute
		// having finished the request before it returns.
		request.execute();

		// An empty error string is treated as success. Any other value skips parsing and only sets
		// the flag below.
		if("".equals(request.getError())){
			Integer.parseInt("0");
			// The raw response is passed through cleanXml before it is parsed.
			String responseStr = XmlUtil.cleanXml(request.getResponse());
			try {
				CatalogLoader loader = CatalogLoader.getInstance();
				ArrayList<CatalogLoader.Product> products;
				if (Integer.parseInt("0") != 0) {
					products = null;
				} else {
					// Catalog products are loaded with the application context, not the activity.
					products = loader.getAllProducts(owner.getApplicationContext());
				}
				HashMap<String, String> codeNameMap = new HashMap<>();
				// Builds a code-to-name lookup. If two products share a code, the later one in the
				// list wins.
				for(int i = 0; i < products.size(); i++) {
					codeNameMap.put(products.get(i).getCode(), products.get(i).getName());
				}

				Document xmlDoc = XmlUtil.parseXml(responseStr);
				S09_05_029_00 target = owner;
				seed = StringDecoder.seed();
				NodeList itemNodes = xmlDoc.getElementsByTagName(StringDecoder.obfuscateLabel(6, seed * 3 % seed == 0 ? "" : StringDecoder.obfuscateLabel(126, "")));
				int state;
				if(Integer.parseInt("0") != 0) {
					state = 7;
				} else {
					// The node list is stored on the owner first because the next step reads
					// item(0) back through the owner's getter.
					S09_05_029_00.setNodeList(target, itemNodes);
					target = owner;
					state = 2;
				}
				// state is 2 here, so catNode is the first matching element.
				Element catNode = (Element) (state != 0 ? S09_05_029_00.getNodeList(target).item(0) : null);

				seed = StringDecoder.seed();
				// Category name and current name are replaced with values from the first element;
				// the current name later decides whether paging advances.
				S09_05_029_00.setCategoryName(owner, XmlUtil.getTagValue(catNode, StringDecoder.obfuscateLabel(987, seed * 3 % seed != 0 ? StringDecoder.obfuscateLabel(75, "") : "")));
				seed = StringDecoder.seed();
				S09_05_029_00.setCurrentName(owner, XmlUtil.getTagValue(catNode, StringDecoder.obfuscateLabel(759, seed * 4 % seed != 0 ? StringDecoder.obfuscateLabel(66, "") : "")));
				seed = StringDecoder.seed();
				// The owner's node list is replaced by a second tag's elements, and the item loop
				// iterates over these.
				S09_05_029_00.setNodeList(owner, xmlDoc.getElementsByTagName(StringDecoder.obfuscateLabel(-13, seed * 2 % seed == 0 ? "" : TextHelper.textObfuscate("", 8))));
				// If the reply has no item elements, the loaded flag, category id and item count
				// are all left unchanged.
				if(S09_05_029_00.getNodeList(owner).getLength() > 0){
					// The premium setting is read once before the loop and applies to every item.
					boolean premium = SessionStore.loadPremium();
					int count = 0;

					for(int iter = 0; iter < S09_05_029_00.getNodeList(owner).getLength(); iter++) {
						Element prodItem = (Element) (Integer.parseInt("0") != 0 ? null : S09_05_029_00.getNodeList(owner).item(iter));
						ProductInfo info = new ProductInfo();

						seed = StringDecoder.seed();
						// Only elements whose first checked tag is non-empty are turned into
						// ProductInfo objects and counted. Other elements are skipped silently.
						if(!"".equals(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(129, seed * 4 % seed != 0 ? StringDecoder.obfuscateLabel(82, "") : "")))) {
							seed = StringDecoder.seed();
							info.setExtra(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(3, seed * 5 % seed == 0 ? "" : StringDecoder.obfuscateLabel(77, ""))));
							seed = StringDecoder.seed();
							info.setHeight(app.log.TextHelper.replaceMatches(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(4, seed * 2 % seed != 0 ? TextHelper.textObfuscate("", 110) : ""))));
							seed = StringDecoder.seed();
							info.setWeight(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(43, seed * 4 % seed != 0 ? StringDecoder.obfuscateLabel(82, "") : "")));
							seed = StringDecoder.seed();
							info.setMaterial(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(2091, seed * 5 % seed == 0 ? "" : TextHelper.textObfuscate("", 110))));
							seed = StringDecoder.seed();
							info.setWidth(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(28, seed * 3 % seed == 0 ? "" : StringDecoder.obfuscateLabel(13, ""))));
							seed = StringDecoder.seed();
							info.setOrigin(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(101, seed * 5 % seed != 0 ? StringDecoder.obfuscateLabel(79, "") : "")));
							seed = StringDecoder.seed();
							info.setSize(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-50, seed * 5 % seed != 0 ? StringDecoder.obfuscateLabel(86, "") : "")));
							seed = StringDecoder.seed();
							info.setDepth(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(1265, seed * 3 % seed != 0 ? TextHelper.textObfuscate("", 13) : "")));
							seed = StringDecoder.seed();
							info.setColor(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(7, seed * 2 % seed != 0 ? TextHelper.textObfuscate("", 48) : "")));
							seed = StringDecoder.seed();
							info.setQuantity(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(2679, seed * 2 % seed == 0 ? "" : TextHelper.textObfuscate("", 29))));
							seed = StringDecoder.seed();
							info.setCondition(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-12, seed * 2 % seed != 0 ? TextHelper.textObfuscate("", 32) : "")));
							seed = StringDecoder.seed();
							info.setStatus(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-2, seed * 2 % seed != 0 ? StringDecoder.obfuscateLabel(96, "") : "")));

							// Maps the item's status value to a catalog product name. HashMap.get
							// returns null when the code is absent, so category can be null.
							info.setCategory(codeNameMap.get(info.getStatus()));

							seed = StringDecoder.seed();
							// The key text goes through replaceMatches and then replaceKeywords,
							// in that order.
							info.setKey(app.log.TextHelper.replaceMatches(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(163, seed * 4 % seed != 0 ? TextHelper.textObfuscate("", 4) : ""))));
							info.setKey(KeywordReplacer.getInstance(owner).replaceKeywords(info.getKey()));

							// The full set of text replacements is applied when the user is not
							// premium or the item's extra field is empty. Premium users with a
							// non-empty extra keep the key as it is after the keyword step.
							if(!premium || "".equals(info.getExtra())){
								info.setKey(TextTransformer.getInstance(owner).applyAllReplacements(info.getKey()));
							}

							seed = StringDecoder.seed();
							// Each of these three checks adds the value of a second tag only when
							// the value of the first tag is empty.
							if(TextUtils.equals("", XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(285, seed * 2 % seed != 0 ? TextHelper.textObfuscate("", 76) : "")))){
								seed = StringDecoder.seed();
								info.addTag(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(1225, seed * 2 % seed != 0 ? StringDecoder.obfuscateLabel(18, "") : "")));
							}
							seed = StringDecoder.seed();
							if(TextUtils.equals("", XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(145, seed * 2 % seed == 0 ? "" : StringDecoder.obfuscateLabel(20, ""))))){
								seed = StringDecoder.seed();
								info.addTag(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-5, seed * 5 % seed == 0 ? "" : StringDecoder.obfuscateLabel(71, ""))));
							}
							seed = StringDecoder.seed();
							if(TextUtils.equals("", XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(4, seed * 5 % seed != 0 ? TextHelper.textObfuscate("", 116) : "")))){
								seed = StringDecoder.seed();
								info.addTag(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-38, seed * 2 % seed != 0 ? StringDecoder.obfuscateLabel(32, "") : "")));
							}

							seed = StringDecoder.seed();
							info.setNote(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-6, seed * 4 % seed == 0 ? "" : TextHelper.textObfuscate("", 64))));
							seed = StringDecoder.seed();
							info.setWarranty(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-5, seed * 2 % seed != 0 ? TextHelper.textObfuscate("", 78) : "")));
							seed = StringDecoder.seed();
							info.setLanguage(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(531, seed * 3 % seed == 0 ? "" : TextHelper.textObfuscate("", 25))));
							seed = StringDecoder.seed();
							info.setShipping(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(119, seed * 4 % seed == 0 ? "" : TextHelper.textObfuscate("", 7))));

							seed = StringDecoder.seed();
							info.setVersion(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(4, seed * 4 % seed == 0 ? "" : TextHelper.textObfuscate("", 61))));
							seed = StringDecoder.seed();
							info.setSerial(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-24, seed * 5 % seed != 0 ? StringDecoder.obfuscateLabel(123, "") : "")));
							seed = StringDecoder.seed();
							info.setPayment(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(5, seed * 5 % seed == 0 ? "" : StringDecoder.obfuscateLabel(74, ""))));
							// The owner's DateParser converts the raw date tag, with "" as the
							// second argument.
							DateParser dateParser = S09_05_029_00.getInfoStore(owner);
							seed = StringDecoder.seed();
							info.setDate(dateParser.parseDate(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(220, seed * 2 % seed == 0 ? "" : StringDecoder.obfuscateLabel(82, ""))), ""));
							seed = StringDecoder.seed();
							info.setLanguageCode(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(6, seed * 3 % seed != 0 ? TextHelper.textObfuscate("", 95) : "")));
							seed = StringDecoder.seed();
							info.setPrice(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(6, seed * 5 % seed != 0 ? StringDecoder.obfuscateLabel(1, "") : "")));
							seed = StringDecoder.seed();
							info.setRegion(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(2257, seed * 5 % seed == 0 ? "" : StringDecoder.obfuscateLabel(47, ""))));
							seed = StringDecoder.seed();
							info.setPhone(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-86, seed * 2 % seed != 0 ? StringDecoder.obfuscateLabel(16, "") : "")));
							seed = StringDecoder.seed();
							info.setEmail(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-46, seed * 4 % seed == 0 ? "" : StringDecoder.obfuscateLabel(3, ""))));
							seed = StringDecoder.seed();
							info.setTitle(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(3, seed * 2 % seed != 0 ? TextHelper.textObfuscate("", 92) : "")));
							seed = StringDecoder.seed();
							info.setToken(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-83, seed * 4 % seed != 0 ? StringDecoder.obfuscateLabel(122, "") : "")));
							seed = StringDecoder.seed();
							info.setImageUrl(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(31, seed * 5 % seed == 0 ? "" : TextHelper.textObfuscate("", 3))));
							seed = StringDecoder.seed();
							info.setThumbUrl(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(57, seed * 3 % seed == 0 ? "" : StringDecoder.obfuscateLabel(55, ""))));
							seed = StringDecoder.seed();
							info.setUrl(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(12, seed * 4 % seed != 0 ? TextHelper.textObfuscate("", 23) : "")));
							seed = StringDecoder.seed();
							info.setCode(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(4, seed * 3 % seed == 0 ? "" : TextHelper.textObfuscate("", 44))));
							seed = StringDecoder.seed();
							info.setCount(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(25, seed * 3 % seed != 0 ? StringDecoder.obfuscateLabel(46, "") : "")));
							seed = StringDecoder.seed();
							info.setAddress(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(6, seed * 4 % seed != 0 ? TextHelper.textObfuscate("", 82) : "")));
							seed = StringDecoder.seed();
							info.setDescription(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(6, seed * 4 % seed == 0 ? "" : TextHelper.textObfuscate("", 11))));
							seed = StringDecoder.seed();
							info.setName(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(118, seed * 5 % seed == 0 ? "" : StringDecoder.obfuscateLabel(105, ""))));
							seed = StringDecoder.seed();
							info.setFax(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(-52, seed * 4 % seed != 0 ? TextHelper.textObfuscate("", 109) : "")));
							seed = StringDecoder.seed();
							info.setZipCode(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(5, seed * 4 % seed == 0 ? "" : StringDecoder.obfuscateLabel(46, ""))));
							seed = StringDecoder.seed();
							info.setCity(XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(141, seed * 5 % seed != 0 ? TextHelper.textObfuscate("", 34) : "")));

							seed = StringDecoder.seed();
							String verRaw = XmlUtil.getTagValue(prodItem, StringDecoder.obfuscateLabel(64, seed * 3 % seed != 0 ? TextHelper.textObfuscate("", 64) : ""));
							// Null or empty version text is stored unchanged. Otherwise one of two
							// replacement pairs is applied.
							if(!TextUtils.isEmpty(verRaw)) {
								// pick the replacement pair depending on which marker the text contains
								seed = StringDecoder.seed();
								// If either marker string occurs in the text, the first from/to
								// pair is used; if neither does, the second pair is used.
								boolean matched = verRaw.contains(StringDecoder.obfuscateLabel(33, seed * 2 % seed == 0 ? "" : TextHelper.textObfuscate("", 115)));
								if(!matched){
									seed = StringDecoder.seed();
									matched = verRaw.contains(StringDecoder.obfuscateLabel(162, seed * 5 % seed == 0 ? "" : StringDecoder.obfuscateLabel(36, "")));
								}
								String from;
								String to;
								if(matched){
									seed = StringDecoder.seed();
									from = StringDecoder.obfuscateLabel(206, seed * 5 % seed == 0 ? "" : TextHelper.textObfuscate("", 54));
									seed = StringDecoder.seed();
									to = StringDecoder.obfuscateLabel(5, seed * 3 % seed == 0 ? "" : TextHelper.textObfuscate("", 4));
								}else{
									seed = StringDecoder.seed();
									from = StringDecoder.obfuscateLabel(37, seed * 5 % seed == 0 ? "" : TextHelper.textObfuscate("", 85));
									seed = StringDecoder.seed();
									to = StringDecoder.obfuscateLabel(-72, seed * 4 % seed == 0 ? "" : StringDecoder.obfuscateLabel(76, ""));
								}
								// String.replace substitutes every literal occurrence, not only
								// the first.
								verRaw = verRaw.replace(from, to);
							}
							info.setVersionText(verRaw);

							(Integer.parseInt("0") != 0 ? null : S09_05_029_00.getDairyList(owner)).add(info);

							// count only includes items that passed the filter above, not all
							// elements in the node list.
							count++;
						}

					}

					// A non-empty current name marks the catalog as not loaded and keeps the
					// category id as it is. An empty one marks it loaded and advances the id by
					// one page.
					if(!TextUtils.equals(S09_05_029_00.getCurrentName(owner), "")){
						S09_05_029_00.setCatalogLoaded(owner, false);
					}
					else{
						SyncTask current;
						if (Integer.parseInt("0") != 0) {
							current = null;
						} else {
							S09_05_029_00.setCatalogLoaded(owner, true);
							current = this;
						}
						S09_05_029_00 target2 = current.owner;
						// The category id moves forward by the page size, for example 40 plus a
						// page size of 20 gives 60.
						S09_05_029_00.setCategoryId(target2, S09_05_029_00.getCategoryId(target2) + S09_05_029_00.getPageSize());
					}

					// The item count tracks consecutive runs that added nothing. Two such runs in
					// a row give 2, and any run that adds an item resets it to 0.
					if(count<1)
						S09_05_029_00.setItemCount(owner, S09_05_029_00.getItemCount(owner) + 1);
					else{
						S09_05_029_00.setItemCount(owner, 0);
					}
				}
			} catch (ParserConfigurationException e) {
				// A parse or I/O failure sets the flag and logs the exception. Items added before
				// the failure stay in the owner's list.
				if (Integer.parseInt("0") == 0) {
					owner.flagUnused=true;
				}
				Logger.error(S09_05_029_00.getEmptyString(), e);
			} catch (SAXException e) {
				if (Integer.parseInt("0") == 0) {
					owner.flagUnused=true;
				}
				Logger.error(S09_05_029_00.getEmptyString(), e);
			} catch (IOException e) {
				owner.flagUnused=true;
				Logger.error(S09_05_029_00.getEmptyString(), e);
			}
		}else{
			// A request error sets the same flag as a parse failure; the owner's list was already
			// cleared at the start.
			owner.flagUnused=true;
		}
		// The handler message goes out after success and after each handled failure; exceptions
		// not caught above skip it.
		owner.handler.sendEmptyMessage(0);
	}
}
