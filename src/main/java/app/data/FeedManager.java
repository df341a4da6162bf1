/*
 * Holds one shared FeedManager, a public list of Item records and three network calls. Each call
 * builds an HttpRequest, adds the session from SessionStore plus one or two more parameters,
 * executes it and reads the XML reply. A call parses the body only when request.getResponse()
 * equals the empty string. It then takes the first element with a given tag and reads a child
 * tag's text through XmlUtil.getTagText. upload succeeds only when that text equals a decoded
 * reference string, while isReady and isValid succeed when the text is non-empty. Each method
 * catches every exception and returns false.
 */
package app.data;

import lang.StringDecoder;

import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;

import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.view.TextHelper;

import android.content.Context;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FeedManager {

	/**
	 * Starts null and is shared through the single instance, so a reader must check for null
	 * before iterating; the methods shown here neither read nor write it.
	 */
	public ArrayList<Item> entries= null;
	/**
	 * Created eagerly when the class loads; together with the private constructor, getInstance
	 * always hands out this same object.
	 */
	private static final FeedManager instance= new FeedManager();
	
	private FeedManager() {

	}

	public static FeedManager getInstance() {
		return instance;
	}

	/**
	 * String-only record whose fields all start as the empty string, so a getter returns null only
	 * after its setter was given null.
	 */
	public static class Item {
		
		private String id= "";
		private String title= "";
		private String link= "";
		private String image= "";
		private String thumbnail= "";
		private String description= "";
		private String category= "";
		private String tags= "";
		private String date= "";
		private String guid= "";
		private String author= "";
		private String body= "";
		private String comment= "";
		private String total= "";
		private String source= "";
		private String language= "";
		private String region= "";
		private String status= "";
		private String version= "";
		private String note= "";
		
		public String getLink() { return this.link; }
		public String getBody() { return this.body; }
		public String getComment() { return this.comment; }

		public void setTitle(String title) { this.title= title; }
		public void setLink(String link) { this.link= link; }
		public void setDescription(String description) { this.description= description; }
		public void setDate(String date) { this.date= date; }
		public void setAuthor(String author) { this.author= author; }
		public void setImage(String image) { this.image= image; }
		public void setThumbnail(String thumbnail) { this.thumbnail= thumbnail; }
		public void setCategory(String category) { this.category= category; }
		public void setTags(String tags) { this.tags= tags; }
		public void setBody(String body) { this.body= body; }
		public void setGuid(String guid) { this.guid= guid; }
		public void setComment(String comment) { this.comment= comment; }
		
		public void setSource(String source) { this.source= source; }
		public void setTotal(String total) { this.total= total; }
		public void setNote(String note) { this.note= note; }
		public void setVersion(String version) { this.version= version; }
		public void setLanguage(String language) { this.language= language; }
		public void setRegion(String region) { this.region= region; }
		public void setStatus(String status) { this.status= status; }
		public void setId(String id) { this.id= id; }
		
		public String getVersion() { return this.version; }
		public String getLanguage() { return this.language; }
		public String getRegion() { return this.region; }
		public String getStatus() { return this.status; }
		
		public String getDescription() { return this.description; }
		public String getImage() { return image; }
		public String getSource() { return this.source; }
		public String getTotal() { return this.total; }
		public String getThumbnail() { return this.thumbnail; }
		public String getNote() { return this.note; }
		// the entry under the names S23_00_001_00 reads: the owner is the author, the title the
		// nickname, the category the gender, description and body the profile's head and text,
		// the thumbnail the image, the note the image count, guid and comment the filter's key and
		// text, the status the filter flag
		public void setOwner(String owner) { this.author= owner; }
		public String getDate() { return this.date; }
		public String getNickName() { return this.title; }
		public String getGender() { return this.category; }
		public String getProfileHead() { return this.description; }
		public String getProfileText() { return this.body; }
		public String getImageUrl() { return this.thumbnail; }
		public String getImageCount() { return this.note; }
		public String getFilterKey() { return this.guid; }
		public String getFilterText() { return this.comment; }
		public String getFilterFlag() { return this.status; }
	}

	/**
	 * Sends data with the current session and returns true only when the reply's extracted text
	 * equals the decoded success string. A network, parse or cast exception yields false.
	 */
	public boolean upload(BaseActivity context, String data) {

		try {

			// attach
			int urlSeed;
			// The URL and every parameter name are whatever TextHelper.decode returns for the
			// chosen input. A seed of zero makes the remainder throw ArithmeticException, which
			// the catch turns into false.
			final HttpRequest request= new HttpRequest(TextHelper.decode((urlSeed= TextHelper.seed()) * 2 % urlSeed == 0
					? "" : StringDecoder.decode(39, ""), 651));
			request.attach(context);

			// add params
			int sessionSeed= TextHelper.seed();
			request.addParam(TextHelper.decode(sessionSeed * 5 % sessionSeed == 0 ? ""
					: StringDecoder.decode(48, ""), 40), SessionStore.getInstance().getSession());
			int dataSeed= TextHelper.seed();
			int dataCheck= dataSeed * 4 % dataSeed;
			int flag= 8;
			request.addParam(TextHelper.decode(dataCheck != 0 ? TextHelper.decode("", 8) : "",
					159), data);

			// parsing an empty string throws NumberFormatException
			int branch= Integer.parseInt("0");
			String expected= "";
			Element element= null;
			String res;
			if (branch != 0) {
				flag= 10;
				res= null;
			} else {
				request.execute();
				res= "";
			}
			// flag is 8 at this point, so expected stays empty and res keeps the empty string.
			if (flag == 0) {
				expected= res;
				res= null;
			}

			// validate data
			if (expected.equals(request.getResponse())) {
				// Reached only when getResponse equals the empty string; otherwise res stays empty
				// for the success test below.
				final Document doc= XmlUtil.parse(request.getBody());
				int tagSeed= TextHelper.seed();
				final NodeList nodes= doc.getElementsByTagName(TextHelper.decode(tagSeed * 5 % tagSeed
						== 0 ? "" : StringDecoder.decode(34, ""), 54));
				// A tag that is absent leaves res empty instead of throwing; only the first match
				// is read.
				if (nodes != null && nodes.getLength() > 0) {
					final Node node= nodes.item(0);
					int messageSeed;
					int messageDivisor;
					if (Integer.parseInt("0") != 0) {
						messageSeed= 1;
						messageDivisor= 1;
					} else {
						// The cast throws ClassCastException if the first match is not an element,
						// and that also ends in false.
						element= (Element) node;
						messageSeed= TextHelper.seed();
						messageDivisor= messageSeed;
					}
					res= XmlUtil.getTagText(element,
							TextHelper.decode(messageSeed * 5 % messageDivisor != 0
							? StringDecoder.decode(107, "") : "", 13));
				}
			}

			// The extracted text must match the decoded reference exactly; on a match it is logged
			// and the call reports success.
			int successSeed= TextHelper.seed();
			if (TextHelper.decode(successSeed * 4 % successSeed == 0 ? ""
					: StringDecoder.decode(80, ""), 100).equals(res)) {
				int logSeed= TextHelper.seed();
				Logger.log(TextHelper.decode(logSeed * 3 % logSeed == 0 ? ""
						: TextHelper.decode("", 86), 783), res);
				return true;
			}

		} catch (Exception e) { }

		return false;
	}

	/**
	 * Sends the session and a second parameter with an empty value. Returns true when the reply
	 * carries non-empty text in the looked-up child tag.
	 */
	public boolean isReady(Context context) {

		try {

			int urlSeed;
			final HttpRequest request= new HttpRequest(StringDecoder.decode(120,
					(urlSeed= StringDecoder.seed()) * 4 % urlSeed != 0 ? StringDecoder.decode(112, "")
					: ""));

			int sessionSeed= StringDecoder.seed();
			request.addParam(StringDecoder.decode(4, sessionSeed * 3 % sessionSeed == 0 ? "" : TextHelper.decode("", 52)), SessionStore.getInstance().getSession());
			int versionSeed= StringDecoder.seed();
			request.addParam(StringDecoder.decode(129,
					versionSeed * 4 % versionSeed != 0
					? TextHelper.decode("", 22)
					: ""), "");

			// parsing an empty string throws NumberFormatException
			int branch= Integer.parseInt("0");
			Element element= null;
			int flag;
			String expected;
			if (branch != 0) {
				flag= 11;
				expected= null;
			} else {
				// With branch 0, flag becomes 5 and expected the empty string, so the next block
				// copies the empty string into res and resets expected.
				request.execute();
				flag= 5;
				expected= "";
			}
			String res;
			if (flag != 0) {
				res= expected;
				expected= "";
			} else {
				res= null;
			}

			// validate data
			if (expected.equals(request.getResponse())) {
				final Document doc= XmlUtil.parse(request.getBody());
				int tagSeed= StringDecoder.seed();
				final NodeList nodes= doc.getElementsByTagName(StringDecoder.decode(435,
						tagSeed * 5 % tagSeed != 0 ? TextHelper.decode("", 63)
						: ""));
				if (nodes != null && nodes.getLength() > 0) {
					final Node node= nodes.item(0);
					int dividend;
					int divisor;
					int mode;
					if (Integer.parseInt("0") != 0) {
						dividend= 256;
						divisor= 256;
						mode= 12;
					} else {
						element= (Element) node;
						// Worked value: messageKey becomes 882 / 155, which integer division
						// truncates to 5. That is the key StringDecoder.decode uses for the child
						// tag name.
						dividend= 882;
						divisor= 155;
						mode= 7;
					}
					int messageKey;
					int messageSeed;
					int messageDivisor;
					if (mode != 0) {
						messageKey= dividend / divisor;
						messageSeed= StringDecoder.seed();
						messageDivisor= messageSeed;
					} else {
						messageKey= 1;
						messageSeed= 1;
						messageDivisor= 1;
					}
					res= XmlUtil.getTagText(element,
							StringDecoder.decode(messageKey,
							messageSeed * 2 % messageDivisor != 0
							? TextHelper.decode("", 33)
							: ""));
				}
			}

			// False when the response check failed, no matching tag exists or the tag text is
			// empty; res keeps the initial empty string in the first two cases.
			return !"".equals(res);

		} catch (Exception e) { }

		return false;
	}

	/**
	 * Same flow as isReady, but it also sends name and an empty-valued parameter. It returns true
	 * when the reply carries non-empty text for the looked-up tag.
	 */
	public boolean isValid(Context context, String name) {

		try {

			int urlSeed;
			final HttpRequest request= new HttpRequest(TextHelper.decode((urlSeed= TextHelper.seed()) * 2 % urlSeed == 0
					? ""
					: TextHelper.decode("",
					30), 7));

			// add params
			int sessionSeed= TextHelper.seed();
			request.addParam(TextHelper.decode(sessionSeed * 2 % sessionSeed != 0 ? TextHelper.decode("", 1)
					: "", 92), SessionStore.getInstance().getSession());
			int nameSeed= TextHelper.seed();
			request.addParam(TextHelper.decode(nameSeed * 5 % nameSeed != 0 ? TextHelper.decode("", 80)
					: "", 64), name);
			int versionSeed= TextHelper.seed();
			request.addParam(TextHelper.decode(versionSeed * 2 % versionSeed == 0 ? ""
					: TextHelper.decode("", 107), -17), "");

			// parsing an empty string throws NumberFormatException
			int branch= Integer.parseInt("0");
			Element element= null;
			String expected;
			int flag;
			if (branch != 0) {
				expected= null;
				flag= 4;
			} else {
				// The request always executes here because branch is 0; expected then serves as
				// the empty reference for the response check.
				request.execute();
				expected= "";
				flag= 5;
			}
			String res;
			if (flag != 0) {
				res= expected;
				expected= "";
			} else {
				res= null;
			}

			// validate data
			if (expected.equals(request.getResponse())) {
				final Document doc= XmlUtil.parse(request.getBody());
				int tagSeed= TextHelper.seed();
				final NodeList nodes= doc.getElementsByTagName(TextHelper.decode(tagSeed * 3 % tagSeed
						== 0 ? ""
						: TextHelper.decode("",
						92), 6));
				if (nodes != null && nodes.getLength() > 0) {
					final Node node= nodes.item(0);
					int messageSeed;
					int messageDivisor;
					if (Integer.parseInt("0") != 0) {
						messageSeed= 1;
						messageDivisor= 1;
					} else {
						// A first match that is not an element throws on this cast, and the catch
						// turns that into false.
						element= (Element) node;
						messageSeed= TextHelper.seed();
						messageDivisor= messageSeed;
					}
					res= XmlUtil.getTagText(element,
							TextHelper.decode(messageSeed * 4 % messageDivisor == 0 ? ""
							: StringDecoder.decode(67, ""), 5));
				}
			}

			// Non-empty child text means the name was accepted; any other outcome, including an
			// exception, returns false.
			return !"".equals(res);
			
		} catch (Exception e) { }

		return false;
	}
}
