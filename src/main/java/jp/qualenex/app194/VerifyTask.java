/*
 * Checks in the background whether the current user is verified and hands the outcome back to the
 * owning activity. doInBackground sends an HTTP request carrying the session user id, then reads
 * and logs the XML response. It compares the first child value of the first matching element with
 * an expected value; a match sets the session's verified flag and returns TRUE. A request error, a
 * parse failure or a mismatch yields FALSE. onPostExecute then clears the activity's stored task
 * and loading dialog and calls onVerified and updateBanner.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;

import app.net.HttpRequest;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.data.SessionStore;

class VerifyTask extends AsyncTaskRunner<Void, Void, Boolean> {
	final /* synthetic */ BaseActivity2 activity;

	VerifyTask(BaseActivity2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		String flagText = "0";
		int seed;
		HttpRequest request = new HttpRequest(TextHelper.decode((seed = TextHelper.seed()) * 3 % seed != 0
				? StringDecoder.decode(2, "") : "", 120));
		int paramSeed = TextHelper.seed();
		request.addParam(TextHelper.decode(paramSeed * 2 % paramSeed == 0 ? "" : StringDecoder.decode(93, ""), 1037),
				SessionStore.getInstance().getUserId());
		request.execute(false);
		// The response is parsed only when the request reports an empty error message; otherwise
		// the method falls through to FALSE.
		if ("".equals(request.getErrorMessage())) {
			try {
				InputStream stream = request.getInputStream();
				int flag = Integer.parseInt("0");
				String value = null;
				String response;
				int responseSeed;
				if (flag != 0) {
					response = null;
					responseSeed = 1;
				} else {
					response = XmlUtil.readString(stream);
					responseSeed = TextHelper.seed();
				}
				String tagText;
				if (responseSeed * 3 % responseSeed == 0) {
					tagText = "";
				} else {
					tagText = TextHelper.decode("",
							101);
				}
				Logger.debug(Integer.parseInt("0") == 0 ? TextHelper.decode(tagText, -74) : tagText, response);
				Document document = XmlUtil.parse(response);
				int tagSeed = TextHelper.seed();
				NodeList elements = document.getElementsByTagName(TextHelper.decode(tagSeed * 4 % tagSeed == 0 ? ""
						: TextHelper.decode("", 21), 969));
				int step;
				String stepText;
				Node node;
				if (Integer.parseInt("0") != 0) {
					step = 9;
					stepText = "0";
					node = null;
				} else {
					// If no element matches, item(0) is null and getChildNodes throws; the catch
					// below logs the exception and the result is FALSE.
					node = elements.item(0);
					stepText = "0";
					step = 10;
				}
				if (step != 0) {
					node = node.getChildNodes().item(0);
				} else {
					flagText = stepText;
				}
				String expected;
				if (Integer.parseInt(flagText) != 0) {
					expected = null;
				} else {
					value = node.getNodeValue();
					expected = "";
				}
				// A null node value makes equals return false, so an element without a valued
				// first child also gives FALSE.
				if (expected.equals(value)) {
					SessionStore.getInstance().setVerified(true);
					return Boolean.TRUE;
				}
			} catch (Exception e) {
				// Failures are logged under the activity's simple class name and not rethrown.
				Logger.logException(this.activity.getClass().getSimpleName(), e);
			}
		}
		return Boolean.FALSE;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		BaseActivity2 taskOwner = this.activity;
		VerifyTask task = null;
		// The activity's task reference is released before onVerified runs, whatever the result
		// was.
		BaseActivity2.setVerifyTask(taskOwner, null);
		result.booleanValue();
		BaseActivity2 dialogOwner = this.activity;
		if (Integer.parseInt("0") == 0) {
			BaseActivity2.setLoadingDialog(dialogOwner, null);
			task = this;
		}
		BaseActivity2.onVerified(task.activity);
		BaseActivity2.updateBanner(this.activity);
	}
}
