/*
 * Loads an XML document through XmlSync, walks the children of the first element with a given tag,
 * and fills shared state on one instance: a list of Item rows, one Header with six text fields,
 * notice and version strings, and a Sections holder with six Section slots. Two walks do this,
 * parseItems and parseDefault. They differ in the document and tag names they use and in how an
 * item whose url element is empty is handled, and parseDefault also records an update url. Both
 * append to the same items list and overwrite the other fields, so every further call on one
 * parser adds rows again. The getters and boolean checks read whatever the last walk left behind.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConfigParser {
	/**
	 * Used only to load the XML documents.
	 */
	private Context context;
	
	/**
	 * Created once in the constructor and not cleared by any shown method, so each parse appends
	 * to the rows of earlier parses.
	 */
	private List<Item> items = null;
	
	private Header header = null;
	
	private Sections sections = null;
	
	/**
	 * Starts as "" but becomes null after a parse whose node lacks the tag, since getChildText
	 * returns null in that case.
	 */
	private String notice = "";
	
	private String version = "";

	/**
	 * Written only by parseDefault.
	 */
	private String updateUrl = "";
	
	/**
	 * The three containers are built here so parsers and getters never meet a null container; the
	 * six Header fields stay null until a parse sets them.
	 */
	public ConfigParser(Context pContext) {
		context = pContext;
		
		items = new ArrayList<Item>();
		
		header = new Header();
		
		sections = new Sections();
	}

	/**
	 * Returns the text of the first element with the tag found at any depth below the given
	 * element, not only among its direct children. It returns null when no such element exists,
	 * because item(0) of an empty list is null. If the element exists but is empty,
	 * getFirstChild() is null and the next line throws NullPointerException; the parsers catch
	 * that to fill defaults.
	 */
	static String getChildText(Element element, String tagName) {
		NodeList _childNodeList = element.getElementsByTagName(tagName);
		if (_childNodeList != null) {
			Node _child = _childNodeList.item(0);
			if (_child != null) {
				// Only the first child node's value is used; if that child is an element rather
				// than text, the result is null.
				return _child.getFirstChild().getNodeValue();
			}
		}
		return null;
	}
	
	/**
	 * Appends one Item per matching child node to the shared list and returns that list. The same
	 * pass fills notice, version, header and the six sections from another node kind.
	 * skipDefaultValue, together with SessionStore, decides whether an item with an empty url
	 * element is dropped or kept with a fallback code and an empty url. Any failure inside the
	 * walk is logged, replaced by a new Exception, and rethrown unchecked.
	 */
	public List<Item> parseItems(boolean skipDefaultValue) {
		try {
			Document dom = XmlSync.loadDocument(context, StringDecoder.decode(55, ""));
			
			try {
				NodeList nl = dom.getElementsByTagName(StringDecoder.decode(77, ""));
				// Only the first matching element is walked. If none exists, item(0) is null and
				// the resulting exception lands in the catch below.
				NodeList channel = nl.item(0).getChildNodes();
				for (int i = 0; i < channel.getLength(); i++) {
					Node node = channel.item(i);
					if (node.getNodeName()!=null && node.getNodeName().equals(StringDecoder.decode(4, ""))) {
						NodeList fn = node.getChildNodes();
						for (int j = 0; j < fn.getLength(); j++) {
							Node child = fn.item(j);
							// Stays null for children with other names, including whitespace text
							// nodes, so only matched elements reach the list.
							Item item = null;
							if (child.getNodeName().equals(StringDecoder.decode(4, ""))) {
								item  = new Item();
								Element element = (Element) child;
								// Every item starts with the same fixed code, which is replaced
								// only on the empty-url path below.
								item.setCode(StringDecoder.decode(893, ""));
								// When the checked lookup finds nothing, label is left null.
								if (getChildText(element, StringDecoder.decode(5, ""))!=null) {
									item.setLabel(getChildText(element, StringDecoder.decode(139, "")));
								}
								try {
									// An absent url element just stores null. Only an element that
									// is present but empty throws here and takes the catch path.
									item.setUrl(getChildText(element, StringDecoder.decode(-65, "")));
								} catch (final NullPointerException e) {
									// Without stored session values the item gets a default entry, otherwise it is skipped
									if (!SessionStore.getInstance().loadPushId().equals("") || !SessionStore.getInstance().getHost().equals("") || skipDefaultValue) {
										// continue skips the add below, so the item is discarded.
										continue;
									}
									item.setCode(StringDecoder.decode(4, ""));
									item.setUrl("");
								}
								try {
									// The "" fallback applies only to an empty element; an absent
									// one leaves the title null, and that null is what gets logged
									// below.
									item.setTitle(getChildText(element, StringDecoder.decode(1475, "")));
								} catch (final NullPointerException e) {
									item.setTitle("");
								}
								try {
									item.setSummary(getChildText(element, StringDecoder.decode(-27, "")));
								} catch (final NullPointerException e) {
									item.setSummary("");
								}
							}
							if (item != null) {
								Logger.log(StringDecoder.decode(1887, ""), item.getTitle());
								items.add(item);
							}
						}
					}
					if (node.getNodeName()!=null && node.getNodeName().equals(StringDecoder.decode(4, ""))) {
						NodeList fn = node.getChildNodes();
						// The cast holds because matching by name excludes text nodes, whose name
						// is "#text".
						Element element = (Element) node;
						// Overwritten each time such a node appears, so the last matching node
						// wins.
						notice = getChildText(element, StringDecoder.decode(4, ""));
						version = getChildText(element, StringDecoder.decode(-8, ""));
						for (int j = 0; j < fn.getLength(); j++) {
							Node child = fn.item(j);
							if (child.getNodeName().equals(StringDecoder.decode(156, ""))) {
								Element entry = (Element) child;
								// A tag absent from the entry stores null here, which later makes
								// isHeaderEmpty throw.
								header.setName(getChildText(entry, StringDecoder.decode(64, "")));
								header.setAddress(getChildText(entry, StringDecoder.decode(145, "")));
								header.setPhone(getChildText(entry, StringDecoder.decode(54, "")));
								header.setEmail(getChildText(entry, StringDecoder.decode(1525, "")));
								header.setWebsite(getChildText(entry, StringDecoder.decode(97, "")));
								header.setFax(getChildText(entry, StringDecoder.decode(2091, "")));
							}
							if (child.getNodeName().equals(StringDecoder.decode(-72, ""))) {
								NodeList fn_section = child.getChildNodes();
								// Each recognised child writes into one fixed Section through its
								// lazy getter. A repeated child overwrites earlier values, and
								// other names are ignored.
								for (int k = 0; k < fn_section.getLength(); k++) {
									Node child_section = fn_section.item(k);
									if (child_section.getNodeName().equals(StringDecoder.decode(-52, ""))) {
										Element entry = (Element) child_section;
										sections.getFirst().setTitle(getChildText(entry, StringDecoder.decode(11, "")));
										sections.getFirst().setMessage(getChildText(entry, StringDecoder.decode(1215, "")));
										sections.getFirst().setNumber(getChildText(entry, StringDecoder.decode(-46, "")));
									} else if (child_section.getNodeName().equals(StringDecoder.decode(7, ""))) {
										Element entry = (Element) child_section;
										sections.getSecond().setTitle(getChildText(entry, StringDecoder.decode(4, "")));
										sections.getSecond().setMessage(getChildText(entry, StringDecoder.decode(4, "")));
										sections.getSecond().setNumber(getChildText(entry, StringDecoder.decode(2419, "")));
									} else if (child_section.getNodeName().equals(StringDecoder.decode(517, ""))) {
										Element entry = (Element) child_section;
										sections.getThird().setTitle(getChildText(entry, StringDecoder.decode(-11, "")));
										sections.getThird().setMessage(getChildText(entry, StringDecoder.decode(3, "")));
										sections.getThird().setNumber(getChildText(entry, StringDecoder.decode(3, "")));
									} else if (child_section.getNodeName().equals(StringDecoder.decode(-89, ""))) {
										Element entry = (Element) child_section;
										sections.getFourth().setTitle(getChildText(entry, StringDecoder.decode(105, "")));
										sections.getFourth().setMessage(getChildText(entry, StringDecoder.decode(533, "")));
										sections.getFourth().setNumber(getChildText(entry, StringDecoder.decode(305, "")));
									} else if (child_section.getNodeName().equals(StringDecoder.decode(6, ""))) {
										Element entry = (Element) child_section;
										sections.getFifth().setTitle(getChildText(entry, StringDecoder.decode(24, "")));
										sections.getFifth().setMessage(getChildText(entry, StringDecoder.decode(385, "")));
										sections.getFifth().setNumber(getChildText(entry, StringDecoder.decode(1457, "")));
									} else if (child_section.getNodeName().equals(StringDecoder.decode(4, ""))) {
										Element entry = (Element) child_section;
										sections.getSixth().setTitle(getChildText(entry, StringDecoder.decode(4, "")));
										sections.getSixth().setMessage(getChildText(entry, StringDecoder.decode(3, "")));
										sections.getSixth().setNumber(getChildText(entry, StringDecoder.decode(6, "")));
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				// The cause is logged here because the exception thrown next carries only a
				// message.
				Logger.log(StringDecoder.decode(3, ""), e.toString());
				Logger.log(StringDecoder.decode(1305, ""), e.getStackTrace().toString());
				throw new Exception(StringDecoder.decode(137, ""));
			}
			return items;
		} catch (Throwable t) {
			// Also catches the Exception thrown above and passes it out unchecked, so the method
			// needs no throws clause.
			throw sneakyThrow(t);
		}
	}
	
	public String getVersion() {
		return version;
	}
	
	public Sections getSections() {
		return sections;
	}
	
	public Header getHeader() {
		return header;
	}
	
	/**
	 * True when SessionStore reports premium or notice differs from "". TextUtils.equals treats
	 * null and "" as different, so a notice left null by a missing tag also gives true.
	 */
	public boolean hasNotice() {
		SessionStore.getInstance();
		return SessionStore.loadPremium() || !TextUtils.equals(notice, "");
	}
	
	/**
	 * Calls equals on all six fields, so each must be non-null: called before any parse, or after
	 * a parse that missed a header tag, it throws NullPointerException. It is true only when all
	 * six equal "".
	 */
	public boolean isHeaderEmpty() {
		return header.getName().equals("")
				&& header.getAddress().equals("") && header.getPhone().equals("") 
				&& header.getEmail().equals("") && header.getWebsite().equals("") 
				&& header.getFax().equals("");
	}

	/**
	 * Walks a second document in the same way as parseItems. An item whose url element is empty is
	 * always kept, with a fallback code and empty url, and one more node kind sets updateUrl.
	 * Returns this so a call can be chained to the getters. Failures are replaced by a new
	 * Exception without being logged.
	 */
	public ConfigParser parseDefault() {
		try {
			Document dom = XmlSync.loadDocument(context, TextHelper.transform("", -18));
			
			try {
				NodeList nl = dom.getElementsByTagName(TextHelper.transform("", 134));
				NodeList channel = nl.item(0).getChildNodes();
				for (int i = 0; i < channel.getLength(); i++) {
					Node node = channel.item(i);
					if (node.getNodeName()!=null && 
							node.getNodeName().equals(TextHelper.transform("", 89))) {
						NodeList fn = node.getChildNodes();
						for (int j = 0; j < fn.getLength(); j++) {
							Node child = fn.item(j);
							Item item = null;
							if (child.getNodeName().equals(TextHelper.transform("", 3843))) {
								item  = new Item();
								Element element = (Element) child;
								item.setCode(TextHelper.transform("", 145));
								if (getChildText(element, TextHelper.transform("", 121))!=null) {
									item.setLabel(getChildText(element, TextHelper.transform("", 198)));
								}
								try {
									item.setUrl(getChildText(element, TextHelper.transform("", 3)));
								} catch (final NullPointerException e) {
									// No session or flag check here, unlike parseItems; the item
									// always stays in the list.
									item.setCode(TextHelper.transform("", -6));
									item.setUrl("");
								}
								try {
									item.setTitle(getChildText(element, TextHelper.transform("", 4)));
								} catch (final NullPointerException e) {
									item.setTitle("");
								}
								try {
									item.setSummary(getChildText(element, TextHelper.transform("", 4)));
								} catch (final NullPointerException e) {
									item.setSummary("");
								}
							}
							if (item != null) {
								Logger.log(TextHelper.transform("", 76), item.getTitle());
								items.add(item);
							}
						}
					}
					if (node.getNodeName()!=null && 
							node.getNodeName().equals(TextHelper.transform("", 8))) {
						node.getChildNodes();
						Element entry = (Element) node;
						// Overwritten for every matching node; null when the tag is missing.
						updateUrl = getChildText(entry, TextHelper.transform("", 72));
					}
					if (node.getNodeName()!=null && 
							node.getNodeName().equals(TextHelper.transform("", 14))) {
						NodeList fn = node.getChildNodes();
						Element entry = (Element) node;
						notice = getChildText(entry, TextHelper.transform("", 6));
						version = getChildText(entry, TextHelper.transform("", 1239));
						for (int j = 0; j < fn.getLength(); j++) {
							Node child = fn.item(j);
							if (child.getNodeName().equals(TextHelper.transform("", 663))) {
								Element headerEntry = (Element) child;
								header.setName(getChildText(headerEntry, TextHelper.transform("", 159)));
								header.setAddress(getChildText(headerEntry, TextHelper.transform("", 3)));
								header.setPhone(getChildText(headerEntry, TextHelper.transform("", 9)));
								header.setEmail(getChildText(headerEntry, TextHelper.transform("", 155)));
								header.setWebsite(getChildText(headerEntry, TextHelper.transform("", -7)));
								header.setFax(getChildText(headerEntry, TextHelper.transform("", 138)));
							}
							String childNodename = child.getNodeName();
							if (childNodename.equals(TextHelper.transform("", 351))) {
								NodeList fn_section = child.getChildNodes();
								for (int k = 0; k < fn_section.getLength(); k++) {
									Node child_section = fn_section.item(k);
									if (child_section.getNodeName().equals(TextHelper.transform("", 81))) {
										Element sectionEntry = (Element) child_section;
										sections.getFirst().setTitle(getChildText(sectionEntry, TextHelper.transform("", 108)));
										sections.getFirst().setMessage(getChildText(sectionEntry, TextHelper.transform("", 703)));
										sections.getFirst().setNumber(getChildText(sectionEntry, TextHelper.transform("", 153)));
									} else if (child_section.getNodeName().equals(TextHelper.transform("", 68))) {
										Element sectionEntry = (Element) child_section;
										sections.getSecond().setTitle(getChildText(sectionEntry, TextHelper.transform("", 6)));
										sections.getSecond().setMessage(getChildText(sectionEntry, TextHelper.transform("", 76)));
										sections.getSecond().setNumber(getChildText(sectionEntry, TextHelper.transform("", 4)));
									} else if (child_section.getNodeName().equals(TextHelper.transform("", 10))) {
										Element sectionEntry = (Element) child_section;
										sections.getThird().setTitle(getChildText(sectionEntry, TextHelper.transform("", 5)));
										sections.getThird().setMessage(getChildText(sectionEntry, TextHelper.transform("", 2491)));
										sections.getThird().setNumber(getChildText(sectionEntry, TextHelper.transform("", 78)));
									} else if (child_section.getNodeName().equals(TextHelper.transform("", -90))) {
										Element sectionEntry = (Element) child_section;
										sections.getFourth().setTitle(getChildText(sectionEntry, TextHelper.transform("", -10)));
										sections.getFourth().setMessage(getChildText(sectionEntry, TextHelper.transform("", 15)));
										sections.getFourth().setNumber(getChildText(sectionEntry, TextHelper.transform("", 73)));
									} else if (child_section.getNodeName().equals(TextHelper.transform("", 1))) {
										Element sectionEntry = (Element) child_section;
										sections.getFifth().setTitle(getChildText(sectionEntry, TextHelper.transform("", 67)));
										sections.getFifth().setMessage(getChildText(sectionEntry, TextHelper.transform("", 4)));
										sections.getFifth().setNumber(getChildText(sectionEntry, TextHelper.transform("", 6)));
									} else if (child_section.getNodeName().equals(TextHelper.transform("", 77))) {
										Element sectionEntry = (Element) child_section;
										sections.getSixth().setTitle(getChildText(sectionEntry, TextHelper.transform("", -8)));
										sections.getSixth().setMessage(getChildText(sectionEntry, TextHelper.transform("", 113)));
										sections.getSixth().setNumber(getChildText(sectionEntry, TextHelper.transform("", 9)));
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				// The original exception is neither logged nor attached, so only this message
				// reaches the caller.
				throw new Exception(TextHelper.transform("", 621));
			}
			return this;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable leaves as it is. The
		// RuntimeException return type lets callers write throw sneakyThrow(t), which tells the
		// compiler that control ends there.
		throw (T) thrown;
	}
	
	/**
	 * Inner, non-static class, so every Item holds a reference to the parser that created it;
	 * shown code creates items only in the two parse methods.
	 */
	public class Item {
		private String code;
		private String label;
		private String url;
		private String title;
		private String summary;

		// the kind of the item (its code): the purchase list lays the rows out by it
		public String getCategory() {
			return getCode();
		}
	
		public String getSummary() {
			return summary;
		}
		
		public String getTitle() {
			return title;
		}
		
		public String getUrl() {
			return url;
		}
		
		public String getCode() {
			return code;
		}
		
		public String getLabel() {
			return label;
		}
		
		public void setSummary(String p) {
			this.summary = p;
		}
		
		public void setTitle(String n) {
			this.title = n;
		}
		
		public void setUrl(String p) {
			this.url = p;
		}

		public void setCode(String f) {
			this.code = f;
		}
		
		public void setLabel(String c) {
			this.label = c;
		}
	}
	
	/**
	 * All six fields start null and are set only by the header branch of a parse.
	 */
	public class Header {
		private String fax;
		private String phone;
		private String name;
		private String address;
		private String email;
		private String website;
		
		public String getWebsite() {
			return website;
		}
		
		public String getPhone() {
			return phone;
		}
		
		public String getName() {
			return name;
		}
		
		public String getAddress() {
			return address;
		}
		
		public String getEmail() {
			return email;
		}
		
		public String getFax() {
			return fax;
		}
		
		public void setWebsite(String f) {
			this.website = f;
		}
		
		public void setPhone(String e) {
			this.phone = e;
		}
		
		public void setName(String f) {
			this.name = f;
		}
		
		public void setAddress(String c) {
			this.address = c;
		}
		
		public void setEmail(String e) {
			this.email = e;
		}
		
		// 購入方法ごとの表示の設定: ポイント, ストア, キャリア, クレジット, 現金チャージ, 特典 の順
		public String getPointsStatus() {
			return getName();
		}

		/**
		 * Each status getter reads the field filled by the matching setter in the parse order. For
		 * example, getStoreStatus returns whatever setAddress stored, which is the second header
		 * tag read.
		 */
		public String getStoreStatus() {
			return getAddress();
		}

		public String getCarrierStatus() {
			return getPhone();
		}

		public String getCreditStatus() {
			return getEmail();
		}

		public String getCashChargeStatus() {
			return getWebsite();
		}

		public String getRewardStatus() {
			return getFax();
		}

		public void setFax(String c) {
			this.fax = c;
		}
	}
	
	/**
	 * Holds six Section slots, each created on first access.
	 */
	public class Sections {
		private Section first;
		private Section second;
		private Section third;
		private Section fourth;
		private Section fifth;
		private Section sixth;
		
		/**
		 * The purpose-named getters map to the slots in order, points to first through reward to
		 * sixth, so values parsed into the first section child surface as the points section.
		 */
		public Section getPointsSection() {
			return getFirst();
		}

		public Section getStoreSection() {
			return getSecond();
		}

		public Section getCarrierSection() {
			return getThird();
		}

		public Section getCreditSection() {
			return getFourth();
		}

		public Section getCashChargeSection() {
			return getFifth();
		}

		public Section getRewardSection() {
			return getSixth();
		}

		public Section getFifth() {
			// Lazy creation means no slot getter returns null, so the parsers can write through it
			// without checks. A section missing from the document keeps null fields.
			if (fifth == null) {
				fifth = new Section();
			}
			return fifth;
		}
		
		public Section getThird() {
			if (third == null) {
				third = new Section();
			}
			return third;
		}
		
		public Section getFirst() {
			if (first == null) {
				first = new Section();
			}
			return first;
		}
		
		public Section getSecond() {
			if (second == null) {
				second = new Section();
			}
			return second;
		}
		
		public Section getFourth() {
			if (fourth == null) {
				fourth = new Section();
			}
			return fourth;
		}
		
		public Section getSixth() {
			if (sixth == null) {
				sixth = new Section();
			}
			return sixth;
		}

		public class Section {
			private String title;
			private String message;
			private String number;
			
			/** 購入前に確かめるかどうかの印 */
			public String getConfirmFlag() {
				// Returns the raw parsed string, or null if the tag was absent; callers must
				// interpret it themselves.
				return getNumber();
			}

			public String getNumber() {
				return number;
			}
			
			public String getMessage() {
				return message;
			}
			
			public String getTitle() {
				return title;
			}
			
			public void setNumber(String e) {
				this.number = e;
			}
			
			public void setMessage(String k) {
				this.message = k;
			}
			
			public void setTitle(String e) {
				this.title = e;
			}
		}
	}
	

	/**
	 * 購入方法の設定を読み込みます(parseDefault と同じ)。
	 */
	public ConfigParser load(boolean skipDefaultValue) {
		// Returns this, so the caller can go straight on to the getters.
		return parseDefault();
	}

	/** お知らせのバナーを出すかどうか */
	public boolean isBannerEnabled() {
		// Carries over the rules of hasNotice, including true for a null notice.
		return hasNotice();
	}

	/** 購入方法の設定が読めていて、アプリ内の購入を案内できるかどうか */
	public boolean isBillingAvailable() {
		// Inherits the rule of isHeaderEmpty: it throws if any header field is null, and is true
		// once at least one field is not "".
		return !isHeaderEmpty();
	}
}
