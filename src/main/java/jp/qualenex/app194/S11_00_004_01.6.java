package jp.qualenex.app194;

import android.view.View;
import android.widget.TextView;
import app.data.SessionStore;
import jp.qualenex.app194.widget.CustomScrollView;
import lang.StringDecoder;
import app.net.HttpRequest;
import util.BackgroundTask;
import app.log.TextHelper;

public class S11_00_004_01 extends BaseActivity
implements CustomScrollView.ScrollListener, View.OnTouchListener {

	private boolean enabled = true;

	// Sends the entered text and, on success, clears the input and reloads the list.
	private class SendTextTask extends BackgroundTask<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			S11_00_004_01.this.showLoading();
		}

		@Override
		protected Boolean doInBackground(Void[] params) {
			int seed1;
			HttpRequest request = new HttpRequest(StringDecoder.decode(4,
					(seed1 = StringDecoder.nextKey()) * 3 % seed1 == 0 ? ""
					: StringDecoder.decode(24, "")));
			request.setActivity(S11_00_004_01.this);
			int seed2 = StringDecoder.nextKey();
			request.addParam(StringDecoder.decode(-61, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(11, "") : ""), SessionStore.getInstance().getSession());
			int seed3 = StringDecoder.nextKey();
			request.addParam(StringDecoder.decode(15, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(29, "") : ""),
					TextHelper.convertText(S11_00_004_01.getInputField(S11_00_004_01.this).getText().toString().trim()));
			int seed4 = StringDecoder.nextKey();
			request.addParam(StringDecoder.decode(58, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(23, "")),
					S11_00_004_01.getCurrentId(S11_00_004_01.this));
			int seed5 = StringDecoder.nextKey();
			request.addParam(StringDecoder.decode(31,
					seed5 * 5 % seed5 != 0 ? StringDecoder.decode(41, "")
					: ""), S11_00_004_01.getProfile(S11_00_004_01.this).getId());
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.execute();
				expected = "";
			}
			if (expected.equals(request.getResponse())) {
				S11_00_004_01.getPageState(S11_00_004_01.this).pageHeight++;
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean success) {
			if (success) {
				S11_00_004_01 activity = S11_00_004_01.this;
				String numText = "0";
				int parsed = Integer.parseInt("0");
				String numText2 = "0";
				TextView inputView;
				String newText;
				String stepText;
				int step;
				if (parsed != 0) {
					inputView = null;
					newText = null;
					stepText = "0";
					step = 13;
				} else {
					inputView = S11_00_004_01.getInputField(activity);
					newText = "";
					step = 2;
					stepText = "0";
				}
				S11_00_004_01 target;
				if (step != 0) {
					inputView.setText(newText);
					target = S11_00_004_01.this;
					stepText = "0";
					step = 0;
				} else {
					step += 12;
					target = null;
				}
				if (Integer.parseInt(stepText) != 0) {
					step += 12;
				} else {
					S11_00_004_01.hideKeyboard(target);
					target = S11_00_004_01.this;
					step += 10;
					stepText = "0";
				}
				View dummyView;
				if (step != 0) {
					dummyView = target.findViewById(jp.qualenex.app194.R.id.dummyView);
					stepText = "0";
					step = 0;
				} else {
					step += 7;
					dummyView = null;
				}
				S11_00_004_01 owner;
				if (Integer.parseInt(stepText) != 0) {
					step += 14;
					owner = null;
					numText2 = stepText;
				} else {
					dummyView.setVisibility(View.VISIBLE);
					step += 11;
					owner = S11_00_004_01.this;
				}
				int step2;
				if (step != 0) {
					S11_00_004_01.getListContainer(owner).removeAllViews();
					step2 = 0;
				} else {
					step2 = step + 13;
					numText = numText2;
				}
				S11_00_004_01 target2;
				if (Integer.parseInt(numText) != 0) {
					step2 += 4;
					target2 = null;
				} else {
					target2 = S11_00_004_01.this;
					step2 += 14;
				}
				if (step2 != 0) {
					S11_00_004_01.setOffset(target2, 0);
					target2 = S11_00_004_01.this;
				}
				S11_00_004_01.setPage(target2, 0);
				S11_00_004_01.reloadList(S11_00_004_01.this);
			} else {
				S11_00_004_01.this.showError();
			}
			S11_00_004_01.setSendTask(S11_00_004_01.this, null);
		}
	}
}
