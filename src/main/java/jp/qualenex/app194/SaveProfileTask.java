/*
 * Runs one save of a search condition and reports how it went. The two flags decide first:
 * hasError sends message 3 to the screen's handler, retry sends message 1, and in both cases no
 * request is built. Otherwise the condition's value is cleared, and a request is built from the
 * screen and the condition. On success the status code, content length and body are logged at
 * debug level and message 1 is sent. On failure the result code and error message are logged at
 * error level and the screen's handleError is called directly.
 */
package jp.qualenex.app194;

import app.data.SearchCondition2;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.net.ApiRequest;

import app.logging.Logger;
import util.XmlUtil;

import app.feed.RequestBuilder;

// Sends the search condition and reports the outcome to the screen's handler.
class SaveProfileTask implements Runnable {
	final S09_09_001_00 profileSearchActivity;
	/**
	 * Checked before retry; when set, the task only signals message 3.
	 */
	final boolean hasError;
	/**
	 * When set and hasError is not, the task signals message 1, the same message a successful send
	 * gives, without building a request.
	 */
	final boolean retry;
	/**
	 * run sets this object's value to the empty string before building the request, so the object
	 * the caller passed in is changed too.
	 */
	final SearchCondition2 searchCondition;

	SaveProfileTask(S09_09_001_00 profileSearchActivity, boolean hasError, boolean retry, SearchCondition2 searchCondition) {

		this.profileSearchActivity = profileSearchActivity;
		this.hasError = hasError;
		this.retry = retry;
		this.searchCondition = searchCondition;

	}

	@Override
	public void run() {
		String tag = S09_09_001_00.getLogTag();
		String endCheck = "0";
		int seed;
		int key;
		if (Integer.parseInt("0") != 0) {
			seed = 1;
			key = 1;
		} else {
			seed = StringDecoder.seed();
			key = 4;
		}
		// For a nonzero seed whose doubled value does not overflow, seed * 2 % seed is 0, so the
		// label is decoded with an empty second argument; a zero seed would make the remainder
		// throw ArithmeticException.
		Logger.debug(tag, StringDecoder.decode(key,
				seed * 2 % seed != 0 ? TextHelper.decode("", 82)
				: ""));
		// hasError is tested before retry, so when both are set only message 3 is sent.
		boolean failed = hasError;
		int errorKey = 3;
		if (failed) {
			S09_09_001_00.getHandler(profileSearchActivity).sendEmptyMessage(3);
			return;
		}
		if (retry) {
			S09_09_001_00.getHandler(profileSearchActivity).sendEmptyMessage(1);
			return;
		}
		SearchCondition2 condition = searchCondition;
		int parseInt = Integer.parseInt("0");
		int errorStage = 13;
		int multiplier = 2;
		String fallback = "0";
		String conditionCheck;
		int conditionStage;
		if (parseInt != 0) {
			conditionCheck = "0";
			conditionStage = 13;
		} else {
			// The value is cleared before buildRequest, so the request is built from the condition
			// with an empty value.
			condition.setValue("");
			conditionCheck = "0";
			conditionStage = 2;
		}
		S09_09_001_00 activity;
		SaveProfileTask task;
		if (conditionStage != 0) {
			activity = profileSearchActivity;
			task = this;
			conditionCheck = "0";
		} else {
			activity = null;
			task = null;
		}
		ApiRequest request;
		if (Integer.parseInt(conditionCheck) != 0) {
			request = null;
		} else {
			// conditionStage is 2, so activity and task are bound and the request uses the same
			// searchCondition that was just cleared.
			request = RequestBuilder.buildRequest(activity, task.searchCondition);
		}
		// A stopped request (no connection, an error code, an empty reply) is a failure.
		boolean succeeded = !request.isFailed();
		int bodyFactor = 5;
		int finalStage = 6;
		int offset = 0;
		if (succeeded) {
			String statusTag = S09_09_001_00.getLogTag();
			StringBuilder statusText = new StringBuilder();
			int statusKey;
			int stage;
			if (Integer.parseInt("0") != 0) {
				statusKey = 1;
				stage = 7;
			} else {
				statusKey = 2009;
				stage = 9;
			}
			int seedValue;
			int divisor;
			if (stage != 0) {
				seedValue = StringDecoder.seed();
				divisor = seedValue;
			} else {
				multiplier = 1;
				seedValue = 1;
				divisor = 1;
			}
			String statusLabel = StringDecoder.decode(statusKey,
					seedValue * multiplier % divisor != 0
					? TextHelper.decode("",
					83) : "");
			String check;
			int responseCode;
			int step;
			if (Integer.parseInt("0") != 0) {
				check = "0";
				responseCode = 1;
				step = 7;
			} else {
				statusText.append(statusLabel);
				// The status code is appended after the decoded label and then logged at debug
				// level.
				responseCode = request.getStatusCode();
				check = "0";
				step = 11;
			}
			if (step != 0) {
				Logger.debug(statusTag, statusText.append(responseCode).toString());
				check = "0";
				step = 0;
			} else {
				step += 7;
			}
			int nextStep;
			String lengthTag;
			StringBuilder lengthText;
			if (Integer.parseInt(check) != 0) {
				nextStep = step + 15;
				lengthTag = null;
				lengthText = null;
			} else {
				lengthTag = S09_09_001_00.getLogTag();
				lengthText = new StringBuilder();
				nextStep = step + 15;
				check = "0";
			}
			int lengthKey;
			if (nextStep != 0) {
				check = "0";
				lengthKey = 6;
			} else {
				lengthKey = 1;
			}
			int lengthSeed;
			int lengthDivisor;
			int lengthFactor;
			if (Integer.parseInt(check) != 0) {
				lengthSeed = 1;
				lengthDivisor = 1;
				lengthFactor = 1;
			} else {
				lengthSeed = StringDecoder.seed();
				lengthDivisor = lengthSeed;
				lengthFactor = 4;
			}
			String lengthLabel = StringDecoder.decode(lengthKey,
					lengthSeed * lengthFactor % lengthDivisor == 0 ? ""
					: StringDecoder.decode(54, ""));
			String guard;
			int contentLength;
			int phase;
			if (Integer.parseInt("0") != 0) {
				guard = "0";
				contentLength = 1;
				phase = 13;
			} else {
				lengthText.append(lengthLabel);
				// The content length is read from the request and logged the same way, after its
				// own decoded label.
				contentLength = request.getContentLength();
				guard = "0";
				phase = 11;
			}
			int progress;
			if (phase != 0) {
				Logger.debug(lengthTag, lengthText.append(contentLength).toString());
				guard = "0";
				progress = 0;
			} else {
				progress = phase + 9;
			}
			InputStream stream;
			if (Integer.parseInt(guard) != 0) {
				progress += 7;
				stream = null;
			} else {
				stream = request.getInputStream();
				progress += 13;
				guard = "0";
			}
			String body;
			if (progress != 0) {
				// The whole response stream is read into a string by XmlUtil.readString; body is
				// used only for the debug log below.
				body = XmlUtil.readString(stream);
				guard = "0";
			} else {
				offset = progress + 6;
				body = null;
			}
			String bodyTag;
			StringBuilder bodyText;
			if (Integer.parseInt(guard) != 0) {
				offset += 4;
				fallback = guard;
				bodyTag = null;
				bodyText = null;
			} else {
				bodyTag = S09_09_001_00.getLogTag();
				bodyText = new StringBuilder();
				offset += 7;
			}
			int bodyKey;
			if (offset != 0) {
				// offset is 7 at this point, so the body label is decoded with key -34.
				bodyKey = -34;
				fallback = "0";
			} else {
				bodyKey = 1;
			}
			int bodySeed;
			int bodyDivisor;
			if (Integer.parseInt(fallback) != 0) {
				bodySeed = 1;
				bodyDivisor = 1;
				bodyFactor = 1;
			} else {
				bodySeed = StringDecoder.seed();
				bodyDivisor = bodySeed;
			}
			String bodyLabel = StringDecoder.decode(bodyKey, bodySeed * bodyFactor % bodyDivisor != 0 ? StringDecoder.decode(26, "") : "");
			if (Integer.parseInt("0") != 0) {
				finalStage = 7;
			} else {
				bodyText.append(bodyLabel);
				bodyText.append(body);
			}
			SaveProfileTask owner;
			if (finalStage != 0) {
				Logger.debug(bodyTag, bodyText.toString());
				owner = this;
			} else {
				owner = null;
			}
			// Message 1 is sent only after the body has been read and logged, so the handler hears
			// of success once the response has been consumed.
			S09_09_001_00.getHandler(owner.profileSearchActivity).sendEmptyMessage(1);
		} else {
			String errorTag = S09_09_001_00.getLogTag();
			StringBuilder codeText = new StringBuilder();
			int stage;
			if (Integer.parseInt("0") != 0) {
				errorKey = 1;
				stage = 14;
			} else {
				stage = 11;
			}
			int seedValue;
			int divisor;
			int factor;
			if (stage != 0) {
				seedValue = StringDecoder.seed();
				divisor = seedValue;
				factor = 5;
			} else {
				seedValue = 1;
				divisor = 1;
				factor = 1;
			}
			// errorKey still holds 3 from its declaration, so the result-code label is decoded
			// with key 3.
			String codeLabel = StringDecoder.decode(errorKey, seedValue * factor % divisor == 0 ? "" : TextHelper.decode("", 45));
			String check;
			if (Integer.parseInt("0") != 0) {
				errorStage = 10;
				check = "0";
			} else {
				codeText.append(codeLabel);
				// codeLabel is reused to hold the request's result code, which is then appended
				// after the label.
				codeLabel = request.getResultCode();
				check = "0";
			}
			int step;
			if (errorStage != 0) {
				Logger.error(errorTag, codeText.append(codeLabel).toString());
				check = "0";
				step = 0;
			} else {
				step = errorStage + 4;
			}
			String messageTag;
			StringBuilder messageText;
			if (Integer.parseInt(check) != 0) {
				step += 6;
				messageTag = null;
				messageText = null;
			} else {
				messageTag = S09_09_001_00.getLogTag();
				messageText = new StringBuilder();
				step += 14;
				check = "0";
			}
			int messageKey;
			if (step != 0) {
				check = "0";
				messageKey = 1643;
			} else {
				messageKey = 1;
			}
			int messageSeed;
			int messageDivisor;
			int messageFactor;
			if (Integer.parseInt(check) != 0) {
				messageSeed = 1;
				messageDivisor = 1;
				messageFactor = 1;
			} else {
				messageSeed = StringDecoder.seed();
				messageDivisor = messageSeed;
				messageFactor = 2;
			}
			String messageLabel = StringDecoder.decode(messageKey,
					messageSeed * messageFactor % messageDivisor == 0 ? ""
					: StringDecoder.decode(117, ""));
			int phase;
			if (Integer.parseInt("0") != 0) {
				fallback = "0";
				phase = 15;
			} else {
				messageText.append(messageLabel);
				// messageLabel is likewise reused for the request's error message before the error
				// log.
				messageLabel = request.getErrorMessage();
				phase = 2;
			}
			if (phase != 0) {
				Logger.error(messageTag, messageText.append(messageLabel).toString());
			} else {
				offset = phase + 5;
				endCheck = fallback;
			}
			int numerator;
			int denominator;
			String doneTag;
			if (Integer.parseInt(endCheck) != 0) {
				offset += 9;
				numerator = 256;
				denominator = 256;
				doneTag = null;
			} else {
				doneTag = S09_09_001_00.getLogTag();
				offset += 15;
				numerator = 713;
				denominator = 179;
			}
			int doneSeed;
			int doneKey;
			int doneValue;
			if (offset != 0) {
				// With endCheck "0", numerator 713 and denominator 179 give a key of 3 by integer
				// division (179 × 3 = 537, 179 × 4 = 716).
				doneKey = numerator / denominator;
				doneSeed = StringDecoder.seed();
				doneValue = doneSeed;
			} else {
				doneKey = 1;
				doneValue = 1;
				doneSeed = 1;
			}
			Logger.debug(doneTag,
					StringDecoder.decode(doneKey,
					doneValue * 2 % doneSeed == 0 ? ""
					: TextHelper.decode("", 106)));
			// Unlike the other outcomes, failure is not posted through the handler; handleError
			// runs on whatever thread runs this task.
			profileSearchActivity.handleError();
		}
	}
}
