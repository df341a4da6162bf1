/*
 * Reads lists of text values out of XML documents loaded through XmlSync. Each of the three load
 * methods follows the same path: load a document, take the first element of a root tag, find the
 * first element under it with the caller's tag, and collect the text of every item element under
 * that one. The document, root and item names come from StringDecoder and TextHelper calls.
 * getBaseUrl and getAgentName return strings built from those same helpers.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlLookup {
	private static final XmlLookup instance = new XmlLookup();

	public static final XmlLookup getInstance() {
		return instance;
	}

	public String getBaseUrl(Context ctx) {
		int seed;
		int divisor;
		int code;
		// Integer.parseInt("0") is 0, so the else branch always runs: a seed is drawn and the code
		// passed to decode is 4.
		if (Integer.parseInt("0") != 0) {
			seed = 1;
			divisor = 1;
			code = 1;
		} else {
			seed = StringDecoder.randomNumber();
			divisor = seed;
			code = 4;
		}
		return StringDecoder
				.decode(code, seed * 4 % divisor == 0 ? "" : TextHelper.transform("", 92));
	}

	public String getAgentName() {
		int seed = TextHelper.randomNumber();
		return TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(81, "") : "", 15);
	}

	/**
	 * Nothing is kept in this class; each call goes through XmlSync.loadDocument again.
	 */
	public ArrayList<String> loadTagValues(Context ctx, String tag) {
		ArrayList<String> items = new ArrayList<String>();
		int docSeed = StringDecoder.randomNumber();
		Document document = XmlSync.loadDocument(ctx, StringDecoder
				.decode(429, docSeed * 2 % docSeed == 0 ? "" : TextHelper
						.transform("", 33)));
		int rootSeed = StringDecoder.randomNumber();
		NodeList roots = document.getElementsByTagName(
				StringDecoder.decode(-11, rootSeed * 3 % rootSeed == 0 ? ""
						: StringDecoder.decode(100, "")));
		Element root;
		if (Integer.parseInt("0") != 0) {
			root = (Element)null;
		}
		else {
			root = (Element) roots.item(0);
		}
		// Only the first element with the caller's tag is used; if no element has that tag,
		// item(0) is null and the next call throws NullPointerException.
		Element roundElm = (Element) root.getElementsByTagName(tag).item(0);
		int listSeed = StringDecoder.randomNumber();
		NodeList list = roundElm.getElementsByTagName(StringDecoder.decode(231, listSeed * 5 % listSeed != 0 ? TextHelper.transform(
				"", 7) : ""));
		for (int i = 0; i < list.getLength(); i++) {
			Node data = list.item(i);
			// Each item needs a first child node holding its text, since an empty item element has
			// none and throws here; values are added in document order.
			String value = data.getFirstChild().getNodeValue();
			items.add(value);
		}
		return items;
	}

	/** The choices of a setting (its option values), for the setting screens' spinners. */
	public ArrayList<String> getList(Context ctx, String name) {
		return loadOptionValues(ctx, name);
	}

	/**
	 * Same steps as loadTagValues, with its own document, root and item names.
	 */
	public ArrayList<String> loadOptionValues(Context ctx, String name) {
		ArrayList<String> items = new ArrayList<String>();
		int docSeed = StringDecoder.randomNumber();
		Document document = XmlSync.loadDocument(ctx, StringDecoder
				.decode(-32,
						docSeed * 5 % docSeed == 0 ? ""
								: StringDecoder.decode(43, "")));
		int rootSeed = StringDecoder.randomNumber();
		NodeList roots = document.getElementsByTagName(
				StringDecoder.decode(-102, rootSeed * 3 % rootSeed == 0 ? ""
						: TextHelper.transform("", 63)));
		Element root;
		if (Integer.parseInt("0") != 0) {
			root = (Element)null;
		}
		else {
			root = (Element) roots.item(0);
		}
		Element roundElm = (Element) root.getElementsByTagName(name).item(0);
		int listSeed = StringDecoder.randomNumber();
		NodeList list = roundElm.getElementsByTagName(StringDecoder.decode(2703,
				listSeed * 5 % listSeed == 0 ? ""
						: TextHelper.transform("", 108)));
		for (int i = 0; i < list.getLength(); i++) {
			Node data = list.item(i);
			String value = data.getFirstChild().getNodeValue();
			items.add(value);
		}
		return items;
	}


	/**
	 * Same steps again, with its own document, root and item names; a missing tag throws in the
	 * same way.
	 */
	public ArrayList<String> loadGroupValues(Context ctx, String name) {
		ArrayList<String> items = new ArrayList<String>();
		int docSeed = StringDecoder.randomNumber();
		Document document = XmlSync.loadDocument(ctx, StringDecoder
				.decode(4, docSeed * 5 % docSeed != 0 ? StringDecoder
						.decode(90, "") : ""));
		int rootSeed = StringDecoder.randomNumber();
		NodeList roots = document.getElementsByTagName(
				StringDecoder.decode(2223, rootSeed * 5 % rootSeed != 0 ? TextHelper
						.transform("", 83) : ""));
		Element root;
		if (Integer.parseInt("0") != 0) {
			root = (Element)null;
		}
		else {
			root = (Element) roots.item(0);
		}
		Element roundElm = (Element) root.getElementsByTagName(name).item(0);
		int listSeed = StringDecoder.randomNumber();
		NodeList list = roundElm.getElementsByTagName(StringDecoder.decode(6,
				listSeed * 5 % listSeed == 0 ? ""
						: TextHelper.transform("", 44)));
		for (int i = 0; i < list.getLength(); i++) {
			Node data = list.item(i);
			String value = data.getFirstChild().getNodeValue();
			items.add(value);
		}
		return items;
	}

	/** 備考が既定の値(基本のアドレス)と同じ時は、備考を表示しません。 */
	public String getRemark(Context ctx) {
		// Returns exactly what getBaseUrl returns, so a remark compared with this value is
		// compared with the base address.
		return getBaseUrl(ctx);
	}

}
