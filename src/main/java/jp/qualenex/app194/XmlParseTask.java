/*
 * Runs one fetch-and-parse cycle for the S09_05_022_00 object it holds. run builds an HttpRequest
 * keyed by getKeyFirst(), adds the user name and any non-empty user id and dairy id as parameters,
 * then executes it and waits for the result. When getResponse() is exactly empty, it normalizes
 * and parses the body as XML. It then copies child-element texts of each node with the same key
 * tag into getDairyData(outer). The outcome goes to outer.messageHandler as the OK or fail code,
 * and outer.onFinished() is called last. The task writes outer.elements and the dairy-data fields,
 * so outer should read them only after the message or onFinished.
 */
package jp.qualenex.app194;

import app.logging.Logger;
import util.XmlUtil;

import app.net.HttpRequest;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Holds no state of its own beyond the outer reference, so each run repeats the whole request and
 * overwrites whatever the previous run stored on outer.
 */
class XmlParseTask implements Runnable {
	// 親オブジェクト用参照
	final S09_05_022_00 outer;

	// コンストラクタ
	XmlParseTask(S09_05_022_00 outer) {
		// outer must not be null, because run dereferences it at its first parameter and at every
		// later step.
		this.outer = outer;
	}

	/**
	 * The order of steps matters: parameters must be added before execute, and getResponse and
	 * getBody are read only after execute returns.
	 */
	@Override
	public void run() {
		// HttpRequest生成
		HttpRequest request = new HttpRequest(S09_05_022_00.getKeyFirst());
		// outer is registered as the request's callback before execute, so it is in place for the
		// whole exchange.
		request.setCallback(outer);

		// パラメータ差込
		request.addParam(TextHelper.transform(11, ""), outer.userName);
		// Only an exact empty string skips the parameter; a null id still passes, since
		// "".equals(null) is false, and is handed to addParam as it is.
		if (!"".equals(S09_05_022_00.getUserId(outer))) {
			// The id is fetched a second time rather than cached, so a value that changed between
			// the check and this call is the one sent.
			request.addParam(TextHelper.transform(1995, ""), S09_05_022_00.getUserId(outer));
		}
		// Same rule as the user id: an empty dairy id sends no parameter, while null or any other
		// value is added.
		if (!"".equals(S09_05_022_00.getDairyId(outer))) {
			// The parameter name comes from TextHelper.transform, like every name and tag in this
			// method.
			request.addParam(TextHelper.transform(153, ""), S09_05_022_00.getDairyId(outer));
		}
		// HTTP送信と受信
		request.execute();

		// パースとデータ格納
		String resBody = request.getResponse();
		// 失敗
		if (!"".equals(resBody)) {
			// Parsing is reached only when getResponse() returns exactly ""; any other value, null
			// included, sends the fail code here and skips the body entirely.
			outer.messageHandler.sendEmptyMessage(S09_05_022_00.getCodeFail());
		} else {
			// 受信データをXMLとして読み込み
			resBody = XmlUtil.normalize(request.getBody());
			// The body is normalized once and the same string is both logged and parsed, so the
			// debug output shows exactly what the parser received.
			Logger.debug(
					TextHelper.transform(5, ""),
					resBody);
			// Checked exceptions from anything in this block end up in the catches below, which
			// log and then fall through to onFinished.
			try {
				// The tag searched for is the same getKeyFirst() value used to build the request,
				// and the resulting NodeList is kept on outer.elements so outer can read the
				// matched nodes too.
				Document document = XmlUtil.parse(resBody);
				// 対象ノードを取得
				outer.elements = document
						.getElementsByTagName(S09_05_022_00.getKeyFirst());
				// 一件もなければ失敗
				if (outer.elements.getLength() > 0) {
					// For each matched node, each field is read as the text of a child tag whose
					// name comes from TextHelper.transform. Three of them, categoryCode,
					// sharedFlag and likeCount, also pass through
					// app.log.TextHelper.replaceMatches. The OK code is sent only after the loop
					// finishes; with zero nodes the else branch sends the fail code instead.
					for (int i = 0; i < outer.elements.getLength(); i++) {
						// The cast cannot fail, because getElementsByTagName returns only Element
						// nodes in document order; item(i) is used with i below getLength().
						Element node = (Element) outer.elements.item(i);
						// 子要素をタグ順にパース
						//(カテゴリコード)
						S09_05_022_00.getDairyData(outer).categoryCode = app.log.TextHelper
								.replaceMatches(
										XmlUtil.getChildText(node,
												TextHelper.transform(-16, "")));
						//(サブカテゴリコード)
						S09_05_022_00.getDairyData(outer).subCategory = XmlUtil
								.getChildText(node,
										TextHelper.transform(3, ""));
						//(タグ1)
						S09_05_022_00.getDairyData(outer).tagOne = XmlUtil
								.getChildText(node,
										TextHelper.transform(483, ""));
						//(タグ2)
						S09_05_022_00.getDairyData(outer).tagTwo = XmlUtil
								.getChildText(node,
										TextHelper.transform(49, ""));
						//(タグ3)
						S09_05_022_00.getDairyData(outer).tagThree = XmlUtil
								.getChildText(node,
										TextHelper.transform(1131, ""));
						//(リンクURL)
						S09_05_022_00.getDairyData(outer).linkUrl = XmlUtil
								.getChildText(node,
										TextHelper.transform(273, ""));
						//(リンクタイトル)
						S09_05_022_00.getDairyData(outer).linkTitle = XmlUtil
								.getChildText(node,
										TextHelper.transform(1221, ""));
						//(メモ本文)
						S09_05_022_00.getDairyData(outer).memoText = XmlUtil
								.getChildText(node,
										TextHelper.transform(189, ""));
						//(メモ日付)
						S09_05_022_00.getDairyData(outer).memoDate = XmlUtil
								.getChildText(node,
										TextHelper.transform(363, ""));
						//(公開ステータス)
						S09_05_022_00.getDairyData(outer).sharedFlag = app.log.TextHelper
								.replaceMatches(
										XmlUtil.getChildText(node,
												TextHelper.transform(5, "")));
						//(いいね数)
						S09_05_022_00.getDairyData(outer).likeCount = app.log.TextHelper
								.replaceMatches(
										XmlUtil.getChildText(node,
												TextHelper.transform(3, "")));
						//(返信数)
						S09_05_022_00.getDairyData(outer).replyCount = XmlUtil
								.getChildText(node,
										TextHelper.transform(147, ""));
						//(閲覧数)
						S09_05_022_00.getDairyData(outer).viewCount = XmlUtil
								.getChildText(node,
										TextHelper.transform(239, ""));
						//(★マーク)
						S09_05_022_00.getDairyData(outer).rating = XmlUtil
								.getChildText(node,
										TextHelper.transform(16, ""));
						//(ファイル名1)
						S09_05_022_00.getDairyData(outer).photoName1 = XmlUtil
								.getChildText(node,
										TextHelper.transform(175, ""));
						//(ファイル名2)
						S09_05_022_00.getDairyData(outer).photoName2 = XmlUtil
								.getChildText(node,
										TextHelper.transform(-108, ""));
						//(ファイル名3)
						S09_05_022_00.getDairyData(outer).photoName3 = XmlUtil
								.getChildText(node,
										TextHelper.transform(182, ""));
						//(写真パス1)
						S09_05_022_00.getDairyData(outer).photoPath1 = XmlUtil
								.getChildText(node,
										TextHelper.transform(55, ""));
						//(写真パス2)
						S09_05_022_00.getDairyData(outer).photoPath2 = XmlUtil
								.getChildText(node,
										TextHelper.transform(1363, ""));
						//(写真パス3)
						S09_05_022_00.getDairyData(outer).photoPath3 = XmlUtil
								.getChildText(node,
										TextHelper.transform(1239, ""));
						//(サムネイル写真パス1)
						S09_05_022_00.getDairyData(outer).thumbnailUrl1 = XmlUtil
								.getChildText(node,
										TextHelper.transform(190, ""));
						//(サムネイル写真パス2)
						S09_05_022_00.getDairyData(outer).thumbnailUrl2 = XmlUtil
								.getChildText(node,
										TextHelper.transform(6, ""));
						//(サムネイル写真パス3)
						S09_05_022_00.getDairyData(outer).thumbnailUrl3 = XmlUtil
								.getChildText(node,
										TextHelper.transform(583, ""));
						//(公開ステータス)
						S09_05_022_00.getDairyData(outer).openStatus = XmlUtil
								.getChildText(node,
										TextHelper.transform(78, ""));
						//(コメントステータス)
						S09_05_022_00.getDairyData(outer).commentStatus = XmlUtil
								.getChildText(node,
										TextHelper.transform(3, ""));
						//(更新日時)
						S09_05_022_00.getDairyData(outer).updateTime = XmlUtil
								.getChildText(node,
										TextHelper.transform(2537, ""));
						//(日記ID)
						S09_05_022_00.getDairyData(outer).dairyId = XmlUtil
								.getChildText(node,
										TextHelper.transform(209, ""));
						//(日記のタイトル)
						S09_05_022_00.getDairyData(outer).dairyTitle = XmlUtil
								.getChildText(node,
										TextHelper.transform(4, ""));
						//(日記の本文)
						S09_05_022_00.getDairyData(outer).dairyContent = XmlUtil
								.getChildText(node,
										TextHelper.transform(130, ""));
						//(ユーザー名)
						S09_05_022_00.getDairyData(outer).writerName = XmlUtil
								.getChildText(node,
										TextHelper.transform(507, ""));
						//(ユーザーID)
						S09_05_022_00.getDairyData(outer).writerId = XmlUtil
								.getChildText(node,
										TextHelper.transform(44, ""));
						//(作成日時)
						S09_05_022_00.getDairyData(outer).writeDate = XmlUtil
								.getChildText(node,
										TextHelper.transform(5, ""));
						//(天気)
						S09_05_022_00.getDairyData(outer).weatherCode = XmlUtil
								.getChildText(node,
										TextHelper.transform(5, ""));
						//(気分)
						S09_05_022_00.getDairyData(outer).moodCode = XmlUtil
								.getChildText(node,
										TextHelper.transform(113, ""));
						//(場所)
						S09_05_022_00.getDairyData(outer).placeName = XmlUtil
								.getChildText(node,
										TextHelper.transform(-63, ""));
						//(同行者)
						S09_05_022_00.getDairyData(outer).companyName = XmlUtil
								.getChildText(node,
										TextHelper.transform(-81, ""));
						//(開始時間)
						S09_05_022_00.getDairyData(outer).startTime = XmlUtil
								.getChildText(node,
										TextHelper.transform(65, ""));
						//(終了時間)
						S09_05_022_00.getDairyData(outer).endTime = XmlUtil
								.getChildText(node,
										TextHelper.transform(5, ""));
						//(写真URL1)
						S09_05_022_00.getDairyData(outer).photoUrl1 = XmlUtil
								.getChildText(node,
										TextHelper.transform(41, ""));
						//(写真URL2)
						S09_05_022_00.getDairyData(outer).photoUrl2 = XmlUtil
								.getChildText(node,
										TextHelper.transform(4, ""));
						//(写真URL3)
						S09_05_022_00.getDairyData(outer).photoUrl3 = XmlUtil
								.getChildText(node,
										TextHelper.transform(5, ""));
						//(写真タイトル1)
						S09_05_022_00.getDairyData(outer).photoTitle1 = XmlUtil
								.getChildText(node,
										TextHelper.transform(6, ""));
						//(写真タイトル2)
						S09_05_022_00.getDairyData(outer).photoTitle2 = XmlUtil
								.getChildText(node,
										TextHelper.transform(4, ""));
						//(写真タイトル3)
						S09_05_022_00.getDairyData(outer).photoTitle3 = XmlUtil
								.getChildText(node,
										TextHelper.transform(2303, ""));
						//(所属略称)
						S09_05_022_00.getDairyData(outer).sectionName = XmlUtil
								.getChildText(node,
										TextHelper.transform(2989, ""));
						//(所属コード)
						S09_05_022_00.getDairyData(outer).sectionId = XmlUtil
								.getChildText(node,
										TextHelper.transform(61, ""));
						//(写真サイズ1)
						S09_05_022_00.getDairyData(outer).imageSize1 = XmlUtil
								.getChildText(node,
										TextHelper.transform(65, ""));
						//(写真サイズ2)
						S09_05_022_00.getDairyData(outer).imageSize2 = XmlUtil
								.getChildText(node,
										TextHelper.transform(74, ""));
						//(写真サイズ3)
						S09_05_022_00.getDairyData(outer).imageSize3 = XmlUtil
								.getChildText(node,
										TextHelper.transform(-23, ""));
						//(ハッシュタグ)
						S09_05_022_00.getDairyData(outer).hashTag = XmlUtil
								.getChildText(node,
										TextHelper.transform(24, ""));
						//(メモ接頭辞)
						S09_05_022_00.getDairyData(outer).memoPrefix = XmlUtil
								.getChildText(node,
										TextHelper.transform(5, ""));
						//(メモ接尾辞)
						S09_05_022_00.getDairyData(outer).memoSuffix = XmlUtil
								.getChildText(node,
										TextHelper.transform(47, ""));
						//(登録日時)
						S09_05_022_00.getDairyData(outer).createTime = XmlUtil
								.getChildText(node,
										TextHelper.transform(22, ""));
						//(削除フラグ)
						S09_05_022_00.getDairyData(outer).deleteFlag = XmlUtil
								.getChildText(node,
										TextHelper.transform(30, ""));
						//(予定改訂コード)
						S09_05_022_00.getDairyData(outer).revision = XmlUtil
								.getChildText(node,
										TextHelper.transform(5, ""));
					} // for文終わり
						// ここに来れたら成功
					outer.messageHandler.sendEmptyMessage(S09_05_022_00
							.getCodeOk());
				} else {
					// 失敗
					outer.messageHandler.sendEmptyMessage(S09_05_022_00
							.getCodeFail());
				}

			} catch (ParserConfigurationException e) {
				// Each catch only logs under getTag() and sends no code to messageHandler, so in
				// these cases outer learns the run ended only through onFinished.
				Logger.error(S09_05_022_00.getTag(), e);
			} catch (SAXException e) {
				// Same handling as above; any dairy-data fields assigned before the exception keep
				// the values they were given.
				Logger.error(S09_05_022_00.getTag(), e);
			} catch (IOException e) {
				// Same handling; outer.elements may already hold the NodeList if the exception
				// came after the search.
				Logger.error(S09_05_022_00.getTag(), e);
			}
		}
		// Reached on every path that throws no unchecked exception: fail on response, fail on no
		// nodes, success, and each caught exception. When a code is sent, it is sent before this
		// call.
		outer.onFinished();
	}
}
