/*
 * Fetches one page of book records for the S09_05_001_00 screen and appends them to that screen's
 * list. run() builds an HttpRequest with the session id and whichever keyword, category, author
 * and title filters the activity holds as non-empty, executes it, and parses the XML reply only
 * when its status matches the expected value. Each record element in the reply becomes a BookInfo2
 * added to the activity's book list, and the number of records then sets the loading flag and the
 * next offset. The activity's handler receives message 0 at the end so the UI side can react.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.data.BookInfo2;
import app.data.DateParser;
import app.data.SessionStore;
import app.net.HttpRequest;

import app.log.KeywordReplacer;
import app.logging.Logger;
import util.XmlUtil;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import android.view.View;
import android.widget.ListView;
import java.util.ArrayList;

/**
 * Keeps no state of its own besides the activity; every result is written into the activity
 * through its static accessors.
 */
class ListRefreshTask implements Runnable
{
	/**
	 * Screen whose filters, book list, loading flag, offset and handler this task reads and
	 * updates; fixed at construction.
	 */
	final S09_05_001_00 activity;

	ListRefreshTask(S09_05_001_00 activity)
	{
		this.activity = activity;
	}

	@Override
	public void run() {
		HttpRequest request = new HttpRequest(S09_05_001_00.getTagName());
		request.setContext(activity);
		int key = StringDecoder.key();
		// The session id is sent on every request, ahead of any optional filter.
		request.addParam(StringDecoder.decode(671, ((key * 2) % key == 0 ? "" : StringDecoder.decode(66, ""))), SessionStore.getInstance().getSessionId());
		int flag = Integer.parseInt("0");
		String expectedStatus = "";
		ListRefreshTask owner = null;
		ListRefreshTask self;
		String empty;
		if (flag != 0)
		{
			self = null;
			empty = null;
		}
		else
		{
			self = this;
			empty = "";
		}
		// String.valueOf turns a null keyword into the text "null", which is not empty, so that
		// text would be sent; only an empty keyword is left out.
		if (!(empty.equals(String.valueOf(S09_05_001_00.getKeyword(self.activity)))))
		{
			key = StringDecoder.key();
			request.addParam(StringDecoder.decode(169, ((key * 3) % key == 0 ? "" : StringDecoder.decode(105, ""))), String.valueOf(S09_05_001_00.getKeyword(activity)));
		}
		// Each filter below is added only when it is not the empty string; "".equals(null) is
		// false, so a null value still reaches addParam.
		if (!("".equals(S09_05_001_00.getCategory(activity))))
		{
			key = StringDecoder.key();
			request.addParam(StringDecoder.decode(-8, ((key * 3) % key == 0 ? "" : TextHelper.transform("", 96))), S09_05_001_00.getCategory(activity));
		}
		if (!("".equals(S09_05_001_00.getAuthorFilter(activity))))
		{
			key = StringDecoder.key();
			request.addParam(StringDecoder.decode(-43, ((key * 3) % key == 0 ? "" : TextHelper.transform("", 115))), S09_05_001_00.getAuthorFilter(activity));
		}
		if (!("".equals(S09_05_001_00.getTitleFilter(activity))))
		{
			key = StringDecoder.key();
			request.addParam(StringDecoder.decode(3, ((key * 5) % key == 0 ? "" : StringDecoder.decode(110, ""))), S09_05_001_00.getTitleFilter(activity));
		}
		key = StringDecoder.key();
		// These last parameters go out on every request with fixed values, one of them empty.
		request.addParam(StringDecoder.decode(14, ((key * 2) % key == 0 ? "" : StringDecoder.decode(31, ""))), "");
		key = StringDecoder.key();
		String paramName = StringDecoder.decode(2537, ((key * 4) % key == 0 ? "" : TextHelper.transform("", 35)));
		key = StringDecoder.key();
		request.addParam(paramName, StringDecoder.decode(4, ((key * 3) % key == 0 ? "" : StringDecoder.decode(89, ""))));
		if (Integer.parseInt("0") != 0)
			expectedStatus = null;
		else
			request.execute();
		// The reply is parsed only on this match; otherwise the book list stays as it was and
		// control goes straight to the handler message.
		boolean success = expectedStatus.equals(request.getStatus());
		if (success)
		{
			Integer.parseInt("0");
			// Any exception from parsing or reading the records is caught below and logged, so a
			// bad reply ends the same way as a failed one.
			String responseText = XmlUtil.readText(request.getResponse());
			try
			{
				Document doc = XmlUtil.parse(responseText);
				int step;
				String number;
				S09_05_001_00 target;
				if (Integer.parseInt("0") != 0)
				{
					step = 8;
					number = "0";
					doc = null;
					target = null;
				}
				else
				{
					target = activity;
					number = "0";
					step = 10;
				}
				NodeList nodes;
				if (step != 0)
				{
					// The nodes are stored on the activity and read back through getRootNodes,
					// whose first node is taken as the root; if that list is empty, item(0) is
					// null and the resulting NullPointerException lands in the catch.
					nodes = doc.getElementsByTagName(S09_05_001_00.getTagName());
					number = "0";
				}
				else
					nodes = null;
				if (Integer.parseInt(number) == 0)
				{
					S09_05_001_00.storeNodes(target, nodes);
					target = activity;
				}
				Element root = (Element) S09_05_001_00.getRootNodes(target).item(0);
				key = StringDecoder.key();
				NodeList bookNodes = root.getElementsByTagName(StringDecoder.decode(5, ((key * 5) % key == 0 ? "" : TextHelper.transform("", 12))));
				// A reply with no records, or whose first record has no child node, adds nothing
				// and leaves the loading flag and offset untouched.
				if (bookNodes.getLength() > 0 && bookNodes.item(0).getFirstChild() != null)
				{
					for (int i = 0; i < bookNodes.getLength(); i++)
					{
						Element bookElement = (Element) bookNodes.item(i);
						BookInfo2 book = new BookInfo2();
						key = StringDecoder.key();
						book.setId(XmlUtil.getChildText(bookElement, StringDecoder.decode(1333, ((key * 3) % key == 0 ? "" : StringDecoder.decode(74, "")))));
						key = StringDecoder.key();
						book.setTitle(XmlUtil.getChildText(bookElement, StringDecoder.decode(56, ((key * 4) % key == 0 ? "" : TextHelper.transform("", 65)))));
						key = StringDecoder.key();
						book.setAuthor(XmlUtil.getChildText(bookElement, StringDecoder.decode(4, ((key * 2) % key == 0 ? "" : StringDecoder.decode(82, "")))));
						key = StringDecoder.key();
						// The description passes through replaceMatches first and then through the
						// KeywordReplacer obtained for the activity, in that order.
						book.setDescription(app.log.TextHelper.replaceMatches(XmlUtil.getChildText(bookElement, StringDecoder.decode(3, ((key * 4) % key == 0 ? "" : StringDecoder.decode(117, ""))))));
						book.setDescription(KeywordReplacer.getInstance(activity).replaceKeywords(book.getDescription()));
						key = StringDecoder.key();
						book.setPublisher(XmlUtil.getChildText(bookElement, StringDecoder.decode(2257, ((key * 4) % key == 0 ? "" : StringDecoder.decode(92, "")))));
						key = StringDecoder.key();
						book.setGenre(XmlUtil.getChildText(bookElement, StringDecoder.decode(4, ((key * 2) % key == 0 ? "" : TextHelper.transform("", 34)))));
						key = StringDecoder.key();
						book.setPrice(XmlUtil.getChildText(bookElement, StringDecoder.decode(84, ((key * 2) % key == 0 ? "" : TextHelper.transform("", 105)))));
						key = StringDecoder.key();
						book.setPageCount(XmlUtil.getChildText(bookElement, StringDecoder.decode(285, ((key * 5) % key == 0 ? "" : StringDecoder.decode(48, "")))));
						key = StringDecoder.key();
						book.setIsbn(XmlUtil.getChildText(bookElement, StringDecoder.decode(58, ((key * 2) % key == 0 ? "" : TextHelper.transform("", 44)))));
						key = StringDecoder.key();
						book.setSeries(XmlUtil.getChildText(bookElement, StringDecoder.decode(825, ((key * 4) % key == 0 ? "" : TextHelper.transform("", 92)))));
						key = StringDecoder.key();
						book.setVolume(XmlUtil.getChildText(bookElement, StringDecoder.decode(-10, ((key * 5) % key == 0 ? "" : TextHelper.transform("", 67)))));
						// Runs after the text fields are set, since the image is resolved from the
						// value getImageFile returns; the thumbnail below follows the same pattern
						// after the summary.
						book.setImage(S09_05_001_00.resolveImage(activity, book.getImageFile()));
						key = StringDecoder.key();
						book.setSummary(app.log.TextHelper.replaceMatches(XmlUtil.getChildText(bookElement, StringDecoder.decode(-82, ((key * 3) % key == 0 ? "" : TextHelper.transform("", 72))))));
						book.setThumbnail(S09_05_001_00.resolveImage(activity, book.getThumbnailFile()));
						key = StringDecoder.key();
						book.setUrl(XmlUtil.getChildText(bookElement, StringDecoder.decode(-21, ((key * 5) % key == 0 ? "" : TextHelper.transform("", 107)))));
						key = StringDecoder.key();
						book.setStatus(XmlUtil.getChildText(bookElement, StringDecoder.decode(6, ((key * 3) % key == 0 ? "" : StringDecoder.decode(25, "")))));
						DateParser dateParser = S09_05_001_00.getDateParser(activity);
						key = StringDecoder.key();
						String dateText = XmlUtil.getChildText(bookElement, StringDecoder.decode(-59, ((key * 5) % key == 0 ? "" : TextHelper.transform("", 3))));
						key = StringDecoder.key();
						// The date text is parsed with a fixed format string through the
						// activity's shared DateParser.
						book.setUpdatedAt(dateParser.parse(dateText, StringDecoder.decode(-13, ((key * 5) % key == 0 ? "" : StringDecoder.decode(86, "")))));
						key = StringDecoder.key();
						book.setType(XmlUtil.getChildText(bookElement, StringDecoder.decode(4, ((key * 5) % key == 0 ? "" : StringDecoder.decode(36, "")))));
						key = StringDecoder.key();
						book.setComment(XmlUtil.getChildText(bookElement, StringDecoder.decode(3, ((key * 4) % key == 0 ? "" : StringDecoder.decode(101, "")))));
						(Integer.parseInt("0") != 0 ? null : S09_05_001_00.getBookList(activity)).add(book);
					}
					// a full page of 30 items means more may follow, so the offset moves on
					if (bookNodes.getLength() < 30)
						S09_05_001_00.setLoading(activity, false);
					else
					{
						S09_05_001_00 current = activity;
						if (Integer.parseInt("0") == 0)
						{
							// For example, 30 records read at offset 0 set loading to true and the
							// offset to 30 for the next request, while 12 records would have set
							// loading to false and kept the offset at 0.
							S09_05_001_00.setLoading(current, true);
							owner = this;
						}
						S09_05_001_00 outer = owner.activity;
						S09_05_001_00.setOffset(outer, S09_05_001_00.getOffset(outer) + 30);
					}
				}
			}
			catch (Exception e)
			{
				Logger.log(S09_05_001_00.getLogTag(), e);
			}
		}
		// Sent after success, after a non-matching status and after a logged exception, so the
		// receiver must handle each case.
		activity.handler.sendEmptyMessage(0);
	}
}
