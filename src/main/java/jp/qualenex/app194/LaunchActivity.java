/*
 * Drives app startup and the server calls that fill the shared SessionStore. runStartupChecks
 * resets preference flags and loads config, and it stops with false when the profile code is
 * empty; otherwise it cleans crash data in a runTask job, may condense a parsed feed into one
 * stored string, starts PurchaseService and calls loadXmlConfig. The account, subscription, login
 * and sync request methods, plus requestSessionData, each build a secure HttpRequest and execute
 * it; when no error message is set, they copy eighteen fields of a JSON reply into SessionStore
 * and persist them. loadXmlConfig runs only when SessionStore is flagged, and it adds a
 * server-sent count to the stored signature. The static block must set the type keys before any
 * request runs, because each key names both a request and the JSON object read back from its
 * reply.
 */
package jp.qualenex.app194;

import app.callback.CrashReporter;
import app.data.FeedParser;
import app.data.SessionStore;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.net.ApiRequest;
import app.net.HttpRequest;
import prefs.PrefsProvider;
import tracking.Tracker;
import app.log.ErrorDialogs;
import app.logging.Logger;
import app.log.StringCipher;
import util.XmlUtil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LaunchActivity extends BaseActivity {
	/**
	 * These keys are assigned once in the static block. Each one is passed both as the HttpRequest
	 * name and as the key of the JSON object parsed from that request's reply, so the two uses
	 * must stay the same value.
	 */
	protected static String loginTypeKey;
	protected static String syncTypeKey;
	protected static String accountTypeKey;
	protected static String subscriptionTypeKey;
	/**
	 * Also used as the name of loadXmlConfig's request, as one piece of its digest input, and as
	 * the tag for that method's info and error logs.
	 */
	protected static String xmlLogTag;
	/**
	 * Set to the empty string in the static block. It is the log tag for the empty-profile error
	 * in runStartupChecks and for the unflagged early return in loadXmlConfig.
	 */
	private static final String defaultLogTag;

	/**
	 * Parsed feed items. The field stays null until runStartupChecks parses the feed, so a later
	 * call on the same instance skips that step; if parseFeed yields null, the step runs again
	 * next time.
	 */
	private List<FeedParser.FeedItem> purchases = null;
	/**
	 * Raw body of the most recent account, subscription, login or sync reply. Each of those
	 * methods overwrites it before parsing, and it starts empty, which is what getResponseJson
	 * returns before any request.
	 */
	private String responseJson = "";

	protected boolean initialized = false;
	/** 設定の控えを読み書きした要求です。SplashHandler がその結果(状態、詳細、コード)を見て先へ進みます。 */
	protected HttpRequest backupConfigStore;

	/**
	 * Runs the startup steps in a fixed order and returns false only when the profile code is
	 * still empty after fetchConfig. That early return comes before the connectivity dialog, the
	 * crash job, the feed step, the service start and loadXmlConfig. Exceptions inside the feed
	 * step are logged and swallowed; those thrown elsewhere reach the caller.
	 */
	protected boolean runStartupChecks() {
		// Tracking is recorded before any preference or session work, so it also happens when the
		// method returns false.
		Tracker.track(this);
		String numberText = "0";
		int flag = Integer.parseInt("0");
		String altNumberText = "0";
		int step;
		String stepText;
		SharedPreferences settings;
		// The literal parses to 0, so the else branch supplies settings from PrefsProvider and
		// sets step to 5. The editor obtained below depends on that non-null settings.
		if (flag != 0) {
			step = 4;
			stepText = "0";
			settings = null;
		} else {
			settings = PrefsProvider.get(this);
			stepText = "0";
			step = 5;
		}
		SharedPreferences.Editor editor;
		int counter;
		// With step at 5, the editor is created from settings and counter starts at 0.
		if (step != 0) {
			editor = settings.edit();
			stepText = "0";
			counter = 0;
		} else {
			counter = step + 5;
			editor = null;
			settings = null;
		}
		int secondFlag = Integer.parseInt(stepText);
		int flagKey = 3;
		int profileSeed = 1;
		int resetKey;
		// secondFlag parses to 0, so counter becomes 3 and resetKey 96; resetKey is the key number
		// StringDecoder.decode receives for the first flag cleared below.
		if (secondFlag != 0) {
			counter += 9;
			resetKey = 1;
		} else {
			counter += 3;
			resetKey = 96;
		}
		int resetSeed;
		int resetModulus;
		int resetFactor;
		// counter is 3 here, so the seed comes from StringDecoder.randomKey with factor 5. The
		// product-modulo test then chooses which second argument decode receives.
		if (counter != 0) {
			resetSeed = StringDecoder.randomKey();
			resetModulus = resetSeed;
			resetFactor = 5;
		} else {
			resetSeed = 1;
			resetModulus = 1;
			resetFactor = 1;
		}
		// Stores false under the decoded key and commits synchronously; the boolean that commit
		// returns is ignored.
		editor.putBoolean(StringDecoder.decode(resetKey, resetSeed * resetFactor % resetModulus == 0 ? "" : TextHelper.transform("", 88)),
				false).commit();
		// A second editor clears another boolean flag. Key number -34 and the same seed-product
		// test select its name.
		SharedPreferences.Editor clearEditor = settings.edit();
		int clearSeed = StringDecoder.randomKey();
		int clearCheck = clearSeed * 3 % clearSeed;
		int loopStep = 11;
		clearEditor.putBoolean(StringDecoder.decode(-34, clearCheck != 0 ? TextHelper.transform("", 11) : ""), false).commit();

		// Blanks the error, status and server time held by SessionStore before fetchConfig, so any
		// value present afterwards was set during this run.
		SessionStore.getInstance().setErrorMessage("");
		SessionStore.getInstance().setStatusMessage("");
		SessionStore.getInstance().setServerTime("");

		// The empty-profile check below reads the profile this call leaves in SessionStore, so the
		// two steps must stay in this order.
		SessionStore.getInstance().fetchConfig(this, true);

		// An empty profile code aborts startup: an error is logged under defaultLogTag and false
		// is returned with nothing else started.
		if ("".equals(SessionStore.getInstance().getProfile().getCode())) {
			String tag = LaunchActivity.defaultLogTag;
			int profileKey;
			if (Integer.parseInt("0") != 0) {
				profileKey = 1;
			} else {
				profileSeed = StringDecoder.randomKey();
				profileKey = 495;
			}
			Logger.error(tag, StringDecoder.decode(profileKey,
					profileSeed * 4 % profileSeed == 0 ? "" : StringDecoder.decode(65, "")));
			return false;
		}
		// Being offline does not stop startup. The connection error dialog is posted to the UI
		// thread and the remaining steps still run.
		if (!isConnected()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ErrorDialogs.showConnectionError(LaunchActivity.this);
				}
			});
		}

		// Crash-report housekeeping is handed to runTask instead of running inline, and no result
		// from it is awaited here.
		runTask(new Runnable() {
			@Override
			public void run() {
				// Old reports are cleaned before the stored counter is read, whatever that counter
				// holds.
				CrashReporter.cleanOldReport(LaunchActivity.this);
				SharedPreferences settings = PrefsProvider.get(LaunchActivity.this);
				int countSeed = TextHelper.randomNumber();
				// Reads a stored int, defaulting to 0, that selects which carrier string is built.
				// Values of 8 or more skip both the report and the reset write below.
				int crashId = settings.getInt(TextHelper.transform(countSeed * 4 % countSeed == 0 ? ""
						: StringDecoder.decode(72, ""), 87), 0);
				// Values 1 to 7 each build a string from transformed pieces; 0 and negative values
				// fall through to the last branch and leave nickname null. Example: crashId 0
				// gives null, so no carrier is reported, but the zero write further down still
				// runs.
				if (crashId < 8) {
					int resetSeed = 1;
					int resetFactor = 4;
					String nickname;
					if (crashId == 1) {
						int caseSeed = TextHelper.randomNumber();
						nickname = TextHelper.transform(caseSeed * 3 % caseSeed == 0 ? ""
								: StringDecoder.decode(76, ""), 38);
					} else if (crashId == 2) {
						int caseSeed = TextHelper.randomNumber();
						nickname = TextHelper.transform(caseSeed * 4 % caseSeed != 0 ? TextHelper.transform("", 38)
								: "", 3);
					} else {
						String decoded;
						int decodeKey;
						if (crashId == 3) {
							int caseSeed = TextHelper.randomNumber();
							decoded = caseSeed * 3 % caseSeed == 0 ? ""
									: StringDecoder.decode(83, "");
							decodeKey = 43;
							nickname = TextHelper.transform(decoded, decodeKey);
						} else if (crashId == 4) {
							int caseSeed = TextHelper.randomNumber();
							String encoded;
							if (caseSeed * 4 % caseSeed == 0) {
								encoded = "";
							} else {
								encoded = TextHelper.transform("", 96);
							}
							if (Integer.parseInt("0") == 0) {
								encoded = TextHelper.transform(encoded, -82);
							}
							StringBuilder builder = new StringBuilder();
							int carrierSeed;
							if (Integer.parseInt("0") != 0) {
								carrierSeed = 1;
							} else {
								builder.append(encoded);
								carrierSeed = TextHelper.randomNumber();
							}
							StringBuilder carrierBuilder = builder.append(TextHelper.transform(carrierSeed * 5 % carrierSeed == 0 ? ""
									: StringDecoder.decode(108, ""), 2223));
							int valueSeed = TextHelper.randomNumber();
							nickname = carrierBuilder.append(settings.getString(TextHelper.transform(valueSeed * 2 % valueSeed == 0
									? ""
									: StringDecoder.decode(28, ""), 87), "")).toString();
						} else {
							decodeKey = 6;
							String encoded;
							int fallbackKey;
							if (crashId == 5) {
								int caseSeed = TextHelper.randomNumber();
								if (caseSeed * 3 % caseSeed == 0) {
									decoded = "";
								} else {
									encoded = "";
									fallbackKey = 109;
									decoded = TextHelper.transform(encoded, fallbackKey);
								}
								nickname = TextHelper.transform(decoded, decodeKey);
							} else if (crashId == 6) {
								int caseSeed = TextHelper.randomNumber();
								decoded = caseSeed * 5 % caseSeed != 0 ? StringDecoder.decode(95, "")
										: "";
								decodeKey = -52;
								nickname = TextHelper.transform(decoded, decodeKey);
							} else if (crashId != 7) {
								nickname = null;
							} else {
								int caseSeed = TextHelper.randomNumber();
								if (caseSeed * 4 % caseSeed == 0) {
									decoded = "";
								} else {
									encoded = "";
									fallbackKey = 67;
									decoded = TextHelper.transform(encoded, fallbackKey);
								}
								nickname = TextHelper.transform(decoded, decodeKey);
							}
						}
					}
					// TextUtils.isEmpty treats null and empty alike, so only a non-empty string
					// reaches CrashReporter.
					if (!TextUtils.isEmpty(nickname)) {
						// The application instance, not this activity, is passed as the context
						// for the report.
						CrashReporter.reportCarrier(nickname, App.getInstance());
					}
					// After any case from 0 to 7, an int of 0 is written and committed under the
					// key built from countKey below.
					SharedPreferences.Editor editor = settings.edit();
					int resetModulus;
					if (Integer.parseInt("0") != 0) {
						resetModulus = 1;
						resetFactor = 1;
					} else {
						resetSeed = TextHelper.randomNumber();
						resetModulus = resetSeed;
					}
					String countKey;
					if (resetSeed * resetFactor % resetModulus == 0) {
						countKey = "";
					} else {
						countKey = TextHelper.transform("", 40);
					}
					// The key is passed through transform with 5 before use, because the condition
					// parses the literal to 0.
					editor.putInt(Integer.parseInt("0") == 0 ? TextHelper.transform(countKey, 5) : countKey, 0).commit();
				}
			}
		});

		// Starts at 7 and is raised to 10 once the service starts. Only its being non-zero matters
		// when loadXmlConfig is called below.
		int serviceStep = 7;
		try {
			// The feed runs only when purchases is still null and a boolean preference read
			// through settings is true. settings is the handle obtained at the start of this
			// method.
			if (purchases == null) {
				int feedSeed = StringDecoder.randomKey();
				if (settings.getBoolean(StringDecoder.decode(79,
						feedSeed * 5 % feedSeed == 0 ? "" : TextHelper.transform("", 58)),
						false)) {
					// A fresh preferences handle is fetched here for writing the combined titles
					// at the end of this step.
					SharedPreferences feedPrefs = PrefsProvider.get(this);
					FeedParser parser;
					LaunchActivity target;
					if (Integer.parseInt("0") != 0) {
						feedPrefs = null;
						parser = null;
						target = null;
					} else {
						parser = new FeedParser(this);
						target = this;
					}
					// The items are stored on the instance before iteration. A null result makes
					// the iterator call throw, and the catch below logs it.
					target.purchases = parser.parseFeed();
					Iterator<FeedParser.FeedItem> items = purchases.iterator();
					String titles = "";
					// Only items whose link is the empty string contribute titles. A null link
					// throws and ends the whole step through the catch.
					while (items.hasNext()) {
						FeedParser.FeedItem item = items.next();
						String link;
						FeedParser.FeedItem entry;
						if (Integer.parseInt("0") != 0) {
							link = null;
							entry = null;
						} else {
							entry = item;
							link = entry.getLink();
						}
						if (link.equals("")) {
							// A tagged item counts only when one of its tags equals the account
							// key, which is the user id followed by the cookie. An untagged item
							// always counts.
							if (entry.getTags().size() > 0) {
								StringBuilder builder = new StringBuilder();
								String keyText;
								// Trace with the literals parsing to 0: the user id is appended
								// and loopStep set to 7. Because that is non-zero, an empty string
								// is appended and loopStep reset to 0. Then the cookie is appended
								// and loopStep becomes 2, so accountKey below is the built string.
								if (Integer.parseInt("0") != 0) {
									keyText = "0";
								} else {
									builder.append(SessionStore.getInstance().getUserId());
									keyText = "0";
									loopStep = 7;
								}
								if (loopStep != 0) {
									builder.append("");
									keyText = "0";
									loopStep = 0;
								} else {
									loopStep += 7;
								}
								if (Integer.parseInt(keyText) != 0) {
									loopStep += 11;
								} else {
									builder.append(SessionStore.getInstance().getCookie());
									loopStep += 2;
									keyText = "0";
								}
								String accountKey;
								if (loopStep != 0) {
									accountKey = builder.toString();
									new ArrayList<>();
									keyText = "0";
								} else {
									accountKey = null;
								}
								// Every matching tag appends the title again, so an item whose
								// tags repeat the account key contributes its title more than
								// once.
								for (Iterator<String> tagIterator = (Integer.parseInt(keyText) != 0 ? null : entry.getTags()).iterator(); tagIterator.hasNext();) {
									String tagValue = tagIterator.next();
									if (accountKey.equals(tagValue)) {
										// The first title is taken as is, and later ones are
										// joined with an empty separator. Example: titles A and B
										// become AB.
										if (titles.equals("")) {
											titles = entry.getTitle();
											continue;
										}
										StringBuilder joined = new StringBuilder();
										String separator;
										if (Integer.parseInt("0") != 0) {
											separator = null;
										} else {
											joined.append(titles);
											separator = "";
										}
										titles = joined.append(separator).append(entry.getTitle()).toString();
									}
								}
							} else if (titles.equals("")) {
								titles = entry.getTitle();
							} else {
								StringBuilder builder = new StringBuilder();
								String separator;
								if (Integer.parseInt("0") != 0) {
									separator = null;
								} else {
									builder.append(titles);
									separator = "";
								}
								titles = builder.append(separator).append(entry.getTitle()).toString();
							}
						}
						// Reset after every item. The tagged branch sets its own values before
						// reading loopStep, so nothing carries over between items.
						loopStep = 11;
					}
					SharedPreferences.Editor feedEditor;
					// A non-empty result is stored under one decoded key; otherwise the entry
					// under another decoded key is removed. Only one of the two edits is made, and
					// it is committed on the next line.
					if (!TextUtils.isEmpty(titles)) {
						feedEditor = feedPrefs.edit();
						int keySeed = StringDecoder.randomKey();
						feedEditor.putString(StringDecoder.decode(5,
								keySeed * 5 % keySeed != 0
								? TextHelper.transform("", 72) : ""), titles);
					} else {
						feedEditor = feedPrefs.edit();
						int keySeed = StringDecoder.randomKey();
						feedEditor.remove(StringDecoder.decode(3,
								keySeed * 3 % keySeed == 0 ? ""
								: TextHelper.transform("", 119)));
					}
					feedEditor.commit();
				}
			}
		} catch (Exception e) {
			int failSeed;
			int failKey;
			if (Integer.parseInt("0") != 0) {
				failSeed = 1;
				failKey = 1;
			} else {
				failSeed = StringDecoder.randomKey();
				failKey = 89;
			}
			Logger.debug(StringDecoder.decode(failKey,
					failSeed * 5 % failSeed == 0 ? ""
					: StringDecoder.decode(111, "")),
					e.toString());
		}

		// PurchaseService is started on every run that gets past the profile check, whether or not
		// the feed step succeeded.
		Intent intent = new Intent(this, PurchaseService.class);
		if (Integer.parseInt("0") == 0) {
			startService(intent);
			serviceStep = 10;
		}

		// loadXmlConfig is called with an empty ip. When it returns a non-empty last-login time, a
		// boolean in the app preferences is set to true; an empty result, including the unflagged
		// case, leaves that preference untouched.
		if (!TextUtils.isEmpty(serviceStep != 0 ? loadXmlConfig("") : null)) {
			SharedPreferences appPrefs = getAppPrefs();
			int editStep;
			SharedPreferences.Editor appEditor;
			if (Integer.parseInt("0") != 0) {
				editStep = 13;
				altNumberText = "0";
				appEditor = null;
			} else {
				appEditor = appPrefs.edit();
				editStep = 14;
			}
			// editStep is 14 here, so numberText stays "0" and flagKey keeps 3, the key number
			// decoded for the flag written below.
			if (editStep == 0) {
				numberText = altNumberText;
				flagKey = 1;
			}
			int doneSeed;
			int doneModulus;
			int doneFactor;
			// numberText parses to 0, so the seed comes from randomKey with factor 2.
			if (Integer.parseInt(numberText) != 0) {
				doneSeed = 1;
				doneModulus = 1;
				doneFactor = 1;
			} else {
				doneSeed = StringDecoder.randomKey();
				doneModulus = doneSeed;
				doneFactor = 2;
			}
			appEditor.putBoolean(StringDecoder.decode(flagKey, doneSeed * doneFactor % doneModulus != 0 ? TextHelper.transform("", 46) : ""), true)
					.commit();
		}
		// true means the profile check passed. It does not mean the feed step, the crash job or
		// loadXmlConfig succeeded.
		return true;
	}

	/**
	 * Requests account data with five parameters: the raw gcmToken; ip, routing and the
	 * SessionStore pinned list, each passed through StringCipher.encrypt with the ApiRequest
	 * prefix and suffix; and a token read from app preferences. Returns null when parsing or
	 * storing the reply throws. Otherwise it returns the executed request, even when the server
	 * reported an error, so callers must check getErrorMessage on non-null results.
	 */
	protected HttpRequest requestAccountData(String gcmToken, String ip, String routing) {
		HttpRequest response = new HttpRequest(LaunchActivity.accountTypeKey, this);
		int prefixSeed = TextHelper.randomNumber();
		// The prefix and secure mode are set before any parameter is added and before execute.
		response.setPrefix(TextHelper.transform(prefixSeed * 2 % prefixSeed != 0 ? StringDecoder.decode(65, "") : "", 205));
		int logSeed = 1;
		response.setSecure(true);
		int gcmSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(gcmSeed * 5 % gcmSeed == 0 ? "" : TextHelper.transform("", 124), 5), gcmToken);

		// builderStep is 15 here, so the builder receives the prefix and then the suffix. That
		// combined string is rebuilt from ApiRequest for each encrypted parameter rather than
		// cached.
		StringBuilder builder;
		int builderStep;
		if (Integer.parseInt("0") != 0) {
			builder = null;
			builderStep = 6;
		} else {
			builder = new StringBuilder();
			builderStep = 15;
		}
		String suffix;
		if (builderStep != 0) {
			builder.append(ApiRequest.getPrefix());
			suffix = ApiRequest.getSuffix();
		} else {
			suffix = null;
		}
		// ip is encrypted with the prefix-suffix string as the first argument. The routing value
		// and the pinned list below use the same pairing.
		String security = StringCipher.encrypt(builder.append(suffix).toString(), ip);
		int ipSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(ipSeed * 5 % ipSeed == 0 ? "" : TextHelper.transform("", 13), -19), security);

		StringBuilder routeBuilder;
		int routeStep;
		if (Integer.parseInt("0") != 0) {
			routeBuilder = null;
			routeStep = 4;
		} else {
			routeBuilder = new StringBuilder();
			routeStep = 5;
		}
		String routeSuffix;
		if (routeStep != 0) {
			routeBuilder.append(ApiRequest.getPrefix());
			routeSuffix = ApiRequest.getSuffix();
		} else {
			routeSuffix = null;
		}
		String routeBody = StringCipher.encrypt(routeBuilder.append(routeSuffix).toString(), routing);
		int routeSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(routeSeed * 2 % routeSeed != 0 ? StringDecoder.decode(92, "") : "", 6), routeBody);

		String storeText;
		StringBuilder storeBuilder;
		int storeStep;
		if (Integer.parseInt("0") != 0) {
			storeText = "0";
			storeBuilder = null;
			storeStep = 5;
		} else {
			storeBuilder = new StringBuilder();
			storeStep = 10;
			storeText = "0";
		}
		String storeSuffix;
		if (storeStep != 0) {
			storeBuilder.append(ApiRequest.getPrefix());
			storeSuffix = ApiRequest.getSuffix();
			storeText = "0";
		} else {
			storeSuffix = null;
		}
		String storeKey;
		SessionStore store;
		// storeText stays "0", so the key string is built and the SessionStore singleton supplies
		// the pinned list.
		if (Integer.parseInt(storeText) != 0) {
			storeKey = null;
			store = null;
		} else {
			storeKey = storeBuilder.append(storeSuffix).toString();
			store = SessionStore.getInstance();
		}
		String requestId = StringCipher.encrypt(storeKey, store.pinnedList());
		int storeSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(storeSeed * 3 % storeSeed == 0 ? "" : StringDecoder.decode(57, ""), -15), requestId);

		SharedPreferences settings;
		int settingsSeed;
		if (Integer.parseInt("0") != 0) {
			settings = null;
			settingsSeed = 1;
		} else {
			settings = getAppPrefs();
			settingsSeed = TextHelper.randomNumber();
		}
		// The preference key for the stored token comes from the seed-product test, followed by
		// transform with 196.
		String tokenKey;
		if (settingsSeed * 4 % settingsSeed != 0) {
			tokenKey = StringDecoder.decode(99, "");
		} else {
			tokenKey = "";
		}
		int tokenStep;
		if (Integer.parseInt("0") != 0) {
			tokenStep = 4;
		} else {
			tokenKey = TextHelper.transform(tokenKey, 196);
			tokenStep = 12;
		}
		String idToken;
		if (tokenStep != 0) {
			idToken = settings.getString(tokenKey, "");
		} else {
			idToken = null;
		}
		// A missing token does not stop the request. A boolean flag is set in the app preferences,
		// and the empty string is still sent as the parameter.
		if (TextUtils.isEmpty(idToken)) {
			SharedPreferences.Editor editor = getAppPrefs().edit();
			int missingSeed = TextHelper.randomNumber();
			editor.putBoolean(TextHelper.transform(missingSeed * 5 % missingSeed == 0 ? "" : TextHelper.transform("", 69), -17), true)
					.commit();
		}
		int idTokenSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(idTokenSeed * 3 % idTokenSeed == 0 ? ""
				: TextHelper.transform("", 62), 5), idToken);

		LaunchActivity activity;
		if (Integer.parseInt("0") != 0) {
			activity = null;
		} else {
			response.execute();
			activity = this;
		}
		// The body is read in full and stored in responseJson before the error message is checked,
		// so responseJson holds the reply whether or not the request failed.
		String body = XmlUtil.readAll(response.getStream());
		int logModulus;
		if (Integer.parseInt("0") != 0) {
			logModulus = 1;
		} else {
			activity.responseJson = body;
			logSeed = TextHelper.randomNumber();
			logModulus = logSeed;
		}
		String logTag;
		// The log tag is chosen by the seed-product test and then transformed with 6; the whole
		// body is logged at debug level.
		if (logSeed * 2 % logModulus == 0) {
			logTag = "";
		} else {
			logTag = TextHelper.transform("", 17);
		}
		int logStep;
		if (Integer.parseInt("0") != 0) {
			logStep = 11;
		} else {
			logTag = TextHelper.transform(logTag, 6);
			logStep = 5;
		}
		if (logStep != 0) {
			Logger.debug(logTag, responseJson);
		}

		// Parsing happens only when the error message is exactly the empty string. A null message
		// also fails this test, and the request is then returned unparsed.
		if ("".equals(response.getErrorMessage())) {
			try {
				// The reply must hold an object under the same accountTypeKey used to create the
				// request. Every field is read with getString, so one missing field throws and the
				// method returns null. Setters already called stay applied to SessionStore but are
				// not saved.
				JSONObject result = new JSONObject(responseJson).getJSONObject(LaunchActivity.accountTypeKey);
				SessionStore sessionStore = SessionStore.getInstance();
				int sessionSeed = TextHelper.randomNumber();
				sessionStore.setSession(result.getString(TextHelper.transform(sessionSeed * 5 % sessionSeed != 0 ? TextHelper.transform("", 118) : "", 5)));
				SessionStore userIdStore = SessionStore.getInstance();
				int userIdSeed = TextHelper.randomNumber();
				userIdStore.setUserId(result.getString(TextHelper.transform(userIdSeed * 3 % userIdSeed != 0
						? StringDecoder.decode(22, "") : "", 2623)));
				SessionStore nicknameStore = SessionStore.getInstance();
				int nicknameSeed = TextHelper.randomNumber();
				nicknameStore.setNickname(result.getString(TextHelper.transform(nicknameSeed * 4 % nicknameSeed == 0 ? ""
						: TextHelper.transform("", 14), 765)));
				SessionStore deviceNameStore = SessionStore.getInstance();
				int deviceNameSeed = TextHelper.randomNumber();
				deviceNameStore.setDeviceName(result.getString(TextHelper.transform(deviceNameSeed * 2 % deviceNameSeed != 0 ? TextHelper.transform("", 112) : "", 795)));
				SessionStore accountNameStore = SessionStore.getInstance();
				int accountNameSeed = TextHelper.randomNumber();
				accountNameStore.setAccountName(result.getString(TextHelper.transform(accountNameSeed * 3 % accountNameSeed != 0 ? TextHelper.transform("", 122) : "",
						413)));
				SessionStore localeStore = SessionStore.getInstance();
				int localeSeed = TextHelper.randomNumber();
				localeStore.setLocale(result.getString(TextHelper.transform(localeSeed * 5 % localeSeed == 0 ? ""
						: StringDecoder.decode(30, ""), 4)));
				SessionStore cookieStore = SessionStore.getInstance();
				int cookieSeed = TextHelper.randomNumber();
				cookieStore.setCookie(result.getString(TextHelper.transform(cookieSeed * 5 % cookieSeed != 0
						? TextHelper.transform("", 4) : "", 4)));
				SessionStore referrerStore = SessionStore.getInstance();
				int referrerSeed = TextHelper.randomNumber();
				referrerStore.setReferrer(result.getString(TextHelper.transform(referrerSeed * 3 % referrerSeed == 0 ? "" : TextHelper.transform("", 124), 3)));
				SessionStore checksumStore = SessionStore.getInstance();
				int checksumSeed = TextHelper.randomNumber();
				checksumStore.setChecksum(result.getString(TextHelper.transform(checksumSeed * 2 % checksumSeed == 0 ? ""
						: TextHelper.transform("", 43), -54)));
				SessionStore signatureStore = SessionStore.getInstance();
				int signatureSeed = TextHelper.randomNumber();
				signatureStore.setSignature(result.getString(TextHelper.transform(signatureSeed * 3 % signatureSeed != 0 ? StringDecoder.decode(13, "") : "", 40)));
				SessionStore saltStore = SessionStore.getInstance();
				int saltSeed = TextHelper.randomNumber();
				saltStore.setSalt(result.getString(TextHelper.transform(saltSeed * 2 % saltSeed != 0
						? TextHelper.transform("", 121) : "", 118)));
				SessionStore languageStore = SessionStore.getInstance();
				int languageSeed = TextHelper.randomNumber();
				languageStore.setLanguage(result.getString(TextHelper.transform(languageSeed * 4 % languageSeed == 0 ? ""
						: StringDecoder.decode(36, ""), -46)));
				SessionStore tokenStore = SessionStore.getInstance();
				int tokenSeed = TextHelper.randomNumber();
				tokenStore.setToken(result.getString(TextHelper.transform(tokenSeed * 4 % tokenSeed == 0 ? "" : TextHelper.transform("", 91), 145)));
				SessionStore themeStore = SessionStore.getInstance();
				int themeSeed = TextHelper.randomNumber();
				themeStore.setTheme(result.getString(TextHelper.transform(themeSeed * 5 % themeSeed != 0
						? StringDecoder.decode(100, "") : "", 225)));
				SessionStore pushIdStore = SessionStore.getInstance();
				int pushIdSeed = TextHelper.randomNumber();
				pushIdStore.setPushId(result.getString(TextHelper.transform(pushIdSeed * 2 % pushIdSeed == 0 ? ""
						: TextHelper.transform("", 67), 4)));
				SessionStore channelStore = SessionStore.getInstance();
				int channelSeed = TextHelper.randomNumber();
				channelStore.setChannel(result.getString(TextHelper.transform(channelSeed * 3 % channelSeed == 0 ? "" : TextHelper.transform("", 11),
						225)));
				SessionStore fingerprintStore = SessionStore.getInstance();
				int fingerprintSeed = TextHelper.randomNumber();
				fingerprintStore.setFingerprint(result.getString(TextHelper.transform(fingerprintSeed * 4 % fingerprintSeed == 0 ? "" : TextHelper.transform("", 75), 1023)));
				SessionStore avatarUrlStore = SessionStore.getInstance();
				int avatarUrlSeed = TextHelper.randomNumber();
				avatarUrlStore.setAvatarUrl(result.getString(TextHelper.transform(avatarUrlSeed * 2 % avatarUrlSeed == 0 ? ""
						: StringDecoder.decode(42, ""), 217)));

				// saveToPrefs is reached only after all eighteen setters have succeeded.
				SessionStore.getInstance().saveToPrefs(this);

				// Called only after the save. The login and sync methods do not make this call.
				onSessionReady();
			} catch (Exception e) {
				return null;
			}
		}
		return response;
	}

	/**
	 * Follows the same flow as requestAccountData, with four parameters: preference and idToken,
	 * each encrypted with the ApiRequest prefix and suffix; the encrypted pinned list; and a token
	 * read from app preferences. The idToken argument is sent encrypted, while the stored token is
	 * sent as read. Returns null on any parse or storage exception, otherwise the executed
	 * request.
	 */
	protected HttpRequest requestSubscriptionData(String preference, String idToken) {
		HttpRequest response = new HttpRequest(LaunchActivity.subscriptionTypeKey, this);
		int prefixSeed = TextHelper.randomNumber();
		response.setPrefix(TextHelper.transform(prefixSeed * 3 % prefixSeed != 0 ? TextHelper.transform("", 49) : "", -64));
		int logSeed = 1;
		response.setSecure(true);

		// Here the prefix and suffix are concatenated inline instead of through a StringBuilder;
		// the first argument to encrypt is the same string.
		String sendTimestamp = StringCipher.encrypt(ApiRequest.getPrefix() + ApiRequest.getSuffix(), preference);
		int timestampSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(timestampSeed * 4 % timestampSeed != 0 ? StringDecoder.decode(32, "") : "", 1711), sendTimestamp);

		StringBuilder builder;
		int builderStep;
		if (Integer.parseInt("0") != 0) {
			builder = null;
			builderStep = 6;
		} else {
			builder = new StringBuilder();
			builderStep = 2;
		}
		String suffix;
		if (builderStep != 0) {
			builder.append(ApiRequest.getPrefix());
			suffix = ApiRequest.getSuffix();
		} else {
			suffix = null;
		}
		String channelData = StringCipher.encrypt(builder.append(suffix).toString(), idToken);
		int channelDataSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(channelDataSeed * 4 % channelDataSeed == 0 ? "" : TextHelper.transform("", 48), 23), channelData);

		int flag = Integer.parseInt("0");
		String readText = "0";
		String storeText;
		StringBuilder storeBuilder;
		int storeStep;
		// flag parses to 0, giving storeStep 15. storeText stays "0", so the key string and the
		// SessionStore singleton are both set before the pinned list is encrypted.
		if (flag != 0) {
			storeText = "0";
			storeBuilder = null;
			storeStep = 14;
		} else {
			storeBuilder = new StringBuilder();
			storeStep = 15;
			storeText = "0";
		}
		String storeSuffix;
		if (storeStep != 0) {
			storeBuilder.append(ApiRequest.getPrefix());
			storeSuffix = ApiRequest.getSuffix();
			storeText = "0";
		} else {
			storeSuffix = null;
		}
		String storeKey;
		SessionStore store;
		if (Integer.parseInt(storeText) != 0) {
			storeKey = null;
			store = null;
		} else {
			storeKey = storeBuilder.append(storeSuffix).toString();
			store = SessionStore.getInstance();
		}
		String initTime = StringCipher.encrypt(storeKey, store.pinnedList());
		int initTimeSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(initTimeSeed * 2 % initTimeSeed != 0
				? StringDecoder.decode(27, "")
				: "", 11), initTime);

		SharedPreferences settings;
		int settingsSeed;
		if (Integer.parseInt("0") != 0) {
			settings = null;
			settingsSeed = 1;
		} else {
			settings = getAppPrefs();
			settingsSeed = TextHelper.randomNumber();
		}
		String tokenKey;
		if (settingsSeed * 5 % settingsSeed == 0) {
			tokenKey = "";
		} else {
			tokenKey = TextHelper.transform("", 85);
		}
		int secondFlag = Integer.parseInt("0");
		int readStep = 7;
		int tokenStep;
		if (secondFlag != 0) {
			tokenStep = 7;
		} else {
			tokenKey = TextHelper.transform(tokenKey, 40);
			tokenStep = 2;
		}
		String initToken;
		if (tokenStep != 0) {
			initToken = settings.getString(tokenKey, "");
		} else {
			initToken = null;
		}
		// As in the account request, an empty stored token sets a boolean flag in the app
		// preferences and is still sent.
		if (TextUtils.isEmpty(initToken)) {
			SharedPreferences.Editor editor = getAppPrefs().edit();
			int missingSeed = TextHelper.randomNumber();
			editor.putBoolean(TextHelper.transform(missingSeed * 4 % missingSeed == 0 ? "" : StringDecoder.decode(2, ""), 1189), true)
					.commit();
		}
		int initTokenSeed = TextHelper.randomNumber();
		response.addParam(TextHelper.transform(initTokenSeed * 2 % initTokenSeed == 0 ? "" : TextHelper.transform("", 106), 3),
				initToken);

		int thirdFlag = Integer.parseInt("0");
		int logStep = 12;
		LaunchActivity activity;
		// execute runs here and readStep rises from 7 to 12. The body is therefore read next and
		// stored in responseJson before the error check.
		if (thirdFlag != 0) {
			readText = "0";
			activity = null;
		} else {
			response.execute();
			activity = this;
			readStep = 12;
		}
		String body;
		if (readStep != 0) {
			body = XmlUtil.readAll(response.getStream());
			readText = "0";
		} else {
			body = null;
		}
		int logModulus;
		if (Integer.parseInt(readText) != 0) {
			logModulus = 1;
		} else {
			activity.responseJson = body;
			logSeed = TextHelper.randomNumber();
			logModulus = logSeed;
		}
		String logTag;
		// The debug tag comes from the seed-product test and then transform with 1581.
		if (logSeed * 2 % logModulus != 0) {
			logTag = TextHelper.transform("", 77);
		} else {
			logTag = "";
		}
		if (Integer.parseInt("0") != 0) {
			logStep = 8;
		} else {
			logTag = TextHelper.transform(logTag, 1581);
		}
		if (logStep != 0) {
			Logger.debug(logTag, responseJson);
		}

		// Only an empty error message leads to parsing. The JSON object is looked up under
		// subscriptionTypeKey, the same key that named the request.
		if ("".equals(response.getErrorMessage())) {
			try {
				JSONObject result = new JSONObject(responseJson).getJSONObject(LaunchActivity.subscriptionTypeKey);
				SessionStore sessionStore = SessionStore.getInstance();
				int sessionSeed = TextHelper.randomNumber();
				sessionStore.setSession(result.getString(TextHelper.transform(sessionSeed * 4 % sessionSeed != 0
						? StringDecoder.decode(111, "") : "", 5)));
				SessionStore userIdStore = SessionStore.getInstance();
				int userIdSeed = TextHelper.randomNumber();
				userIdStore.setUserId(result.getString(TextHelper.transform(userIdSeed * 5 % userIdSeed != 0 ? TextHelper.transform("", 26) : "", -41)));
				SessionStore nicknameStore = SessionStore.getInstance();
				int nicknameSeed = TextHelper.randomNumber();
				nicknameStore.setNickname(result.getString(TextHelper.transform(nicknameSeed * 3 % nicknameSeed == 0 ? ""
						: StringDecoder.decode(29, ""), 6)));
				SessionStore deviceNameStore = SessionStore.getInstance();
				int deviceNameSeed = TextHelper.randomNumber();
				deviceNameStore.setDeviceName(result.getString(TextHelper.transform(deviceNameSeed * 5 % deviceNameSeed == 0 ? ""
						: StringDecoder.decode(126, ""), 5)));
				SessionStore accountNameStore = SessionStore.getInstance();
				int accountNameSeed = TextHelper.randomNumber();
				accountNameStore.setAccountName(result.getString(TextHelper.transform(accountNameSeed * 3 % accountNameSeed != 0 ? TextHelper.transform("", 82)
						: "", 1525)));
				SessionStore localeStore = SessionStore.getInstance();
				int localeSeed = TextHelper.randomNumber();
				localeStore.setLocale(result.getString(TextHelper.transform(localeSeed * 3 % localeSeed == 0 ? ""
						: TextHelper.transform("", 105), 119)));
				SessionStore cookieStore = SessionStore.getInstance();
				int cookieSeed = TextHelper.randomNumber();
				cookieStore.setCookie(result.getString(TextHelper.transform(cookieSeed * 4 % cookieSeed == 0 ? ""
						: TextHelper.transform("", 14), 71)));
				SessionStore referrerStore = SessionStore.getInstance();
				int referrerSeed = TextHelper.randomNumber();
				referrerStore.setReferrer(result.getString(TextHelper.transform(referrerSeed * 3 % referrerSeed == 0 ? ""
						: StringDecoder.decode(89, ""), -6)));
				SessionStore checksumStore = SessionStore.getInstance();
				int checksumSeed = TextHelper.randomNumber();
				checksumStore.setChecksum(result.getString(TextHelper.transform(checksumSeed * 3 % checksumSeed != 0
						? TextHelper.transform("", 126)
						: "", 205)));
				SessionStore signatureStore = SessionStore.getInstance();
				int signatureSeed = TextHelper.randomNumber();
				signatureStore.setSignature(result.getString(TextHelper.transform(signatureSeed * 4 % signatureSeed == 0 ? "" : TextHelper.transform("", 51),
						64)));
				SessionStore saltStore = SessionStore.getInstance();
				int saltSeed = TextHelper.randomNumber();
				saltStore.setSalt(result.getString(TextHelper.transform(saltSeed * 3 % saltSeed == 0 ? ""
						: TextHelper.transform("", 109), -24)));
				SessionStore languageStore = SessionStore.getInstance();
				int languageSeed = TextHelper.randomNumber();
				languageStore.setLanguage(result.getString(TextHelper.transform(languageSeed * 3 % languageSeed == 0 ? ""
						: StringDecoder.decode(30, ""), -38)));
				SessionStore tokenStore = SessionStore.getInstance();
				int tokenSeed = TextHelper.randomNumber();
				tokenStore.setToken(result.getString(TextHelper.transform(tokenSeed * 4 % tokenSeed != 0 ? TextHelper.transform("", 65) : "", 85)));
				SessionStore themeStore = SessionStore.getInstance();
				int themeSeed = TextHelper.randomNumber();
				themeStore.setTheme(result.getString(TextHelper.transform(themeSeed * 2 % themeSeed != 0
						? TextHelper.transform("", 63) : "", -42)));
				SessionStore pushIdStore = SessionStore.getInstance();
				int pushIdSeed = TextHelper.randomNumber();
				pushIdStore.setPushId(result.getString(TextHelper.transform(pushIdSeed * 2 % pushIdSeed == 0 ? ""
						: StringDecoder.decode(52, ""), 6)));
				SessionStore channelStore = SessionStore.getInstance();
				int channelSeed = TextHelper.randomNumber();
				channelStore.setChannel(result.getString(TextHelper.transform(channelSeed * 4 % channelSeed == 0 ? ""
						: StringDecoder.decode(65, ""), 101)));
				SessionStore fingerprintStore = SessionStore.getInstance();
				int fingerprintSeed = TextHelper.randomNumber();
				fingerprintStore.setFingerprint(result.getString(TextHelper.transform(fingerprintSeed * 4 % fingerprintSeed == 0 ? ""
						: StringDecoder.decode(92, ""),
						6)));
				SessionStore avatarUrlStore = SessionStore.getInstance();
				int avatarUrlSeed = TextHelper.randomNumber();
				avatarUrlStore.setAvatarUrl(result.getString(TextHelper.transform(avatarUrlSeed * 3 % avatarUrlSeed == 0 ? ""
						: TextHelper.transform("", 64), 6)));

				// Saved only after all eighteen setters succeed; onSessionReady then runs, as in
				// the account request.
				SessionStore.getInstance().saveToPrefs(this);

				onSessionReady();
			} catch (Exception e) {
				return null;
			}
		}
		return response;
	}

	/**
	 * Requests login data with five parameters: sms as given; land and device, each encrypted with
	 * the ApiRequest prefix and suffix; a token read from app preferences; and then the encrypted
	 * pinned list. Unlike the account and subscription requests, it does not call onSessionReady
	 * after saving. Returns null when parsing throws, otherwise the executed request.
	 */
	protected HttpRequest requestLoginData(String sms, String land, String device) {
		HttpRequest session = new HttpRequest(LaunchActivity.loginTypeKey, this);
		int prefixSeed = TextHelper.randomNumber();
		session.setPrefix(TextHelper.transform(prefixSeed * 5 % prefixSeed == 0 ? "" : TextHelper.transform("", 3), 115));
		session.setSecure(true);
		int smsSeed = TextHelper.randomNumber();
		session.addParam(TextHelper.transform(smsSeed * 4 % smsSeed != 0 ? StringDecoder.decode(85, "") : "", 5), sms);

		// rootText is "0" on every path through this method, so the JSON root further down is
		// built from responseJson.
		String rootText = "0";
		int flag = Integer.parseInt("0");
		int tokenStep = 13;
		StringBuilder builder;
		int builderStep;
		if (flag != 0) {
			builder = null;
			builderStep = 13;
		} else {
			builder = new StringBuilder();
			builderStep = 7;
		}
		String suffix;
		if (builderStep != 0) {
			builder.append(ApiRequest.getPrefix());
			suffix = ApiRequest.getSuffix();
		} else {
			suffix = null;
		}
		// land is encrypted with the prefix-suffix string as the first argument, and device is
		// encrypted the same way below.
		String cookie = StringCipher.encrypt(builder.append(suffix).toString(), land);
		int landSeed = TextHelper.randomNumber();
		session.addParam(TextHelper.transform(landSeed * 2 % landSeed == 0 ? "" : StringDecoder.decode(5, ""),
				170), cookie);

		StringBuilder deviceBuilder;
		int deviceStep;
		if (Integer.parseInt("0") != 0) {
			deviceBuilder = null;
			deviceStep = 13;
		} else {
			deviceBuilder = new StringBuilder();
			deviceStep = 5;
		}
		String deviceSuffix;
		if (deviceStep != 0) {
			deviceBuilder.append(ApiRequest.getPrefix());
			deviceSuffix = ApiRequest.getSuffix();
		} else {
			deviceSuffix = null;
		}
		String referrer = StringCipher.encrypt(deviceBuilder.append(deviceSuffix).toString(), device);
		int deviceSeed = TextHelper.randomNumber();
		session.addParam(TextHelper.transform(deviceSeed * 3 % deviceSeed != 0 ? StringDecoder.decode(104, "") : "", 30),
				referrer);

		SharedPreferences settings;
		int settingsSeed;
		if (Integer.parseInt("0") != 0) {
			settings = null;
			settingsSeed = 1;
		} else {
			settings = getAppPrefs();
			settingsSeed = TextHelper.randomNumber();
		}
		String tokenKey;
		if (settingsSeed * 2 % settingsSeed != 0) {
			tokenKey = TextHelper.transform("", 67);
		} else {
			tokenKey = "";
		}
		// The token key is transformed with 189 and tokenStep set to 2, so the stored token is
		// read from the app preferences.
		if (Integer.parseInt("0") == 0) {
			tokenKey = TextHelper.transform(tokenKey, 189);
			tokenStep = 2;
		}
		String codeToken;
		if (tokenStep != 0) {
			codeToken = settings.getString(tokenKey, "");
		} else {
			codeToken = null;
		}
		// An empty token sets a boolean flag in the app preferences but is still added as a
		// parameter.
		if (TextUtils.isEmpty(codeToken)) {
			SharedPreferences.Editor editor = getAppPrefs().edit();
			int missingSeed = TextHelper.randomNumber();
			editor.putBoolean(TextHelper.transform(missingSeed * 5 % missingSeed == 0 ? ""
					: StringDecoder.decode(29, ""), 155), true).commit();
		}
		int codeTokenSeed = TextHelper.randomNumber();
		session.addParam(TextHelper.transform(codeTokenSeed * 2 % codeTokenSeed != 0 ? TextHelper.transform("", 22) : "", 5), codeToken);

		int secondFlag = Integer.parseInt("0");
		String altRootText = "0";
		int logStep = 10;
		String storeText;
		StringBuilder storeBuilder;
		int storeStep;
		if (secondFlag != 0) {
			storeText = "0";
			storeBuilder = null;
			storeStep = 10;
		} else {
			storeBuilder = new StringBuilder();
			storeText = "0";
			storeStep = 6;
		}
		String storeSuffix;
		if (storeStep != 0) {
			storeBuilder.append(ApiRequest.getPrefix());
			storeSuffix = ApiRequest.getSuffix();
			storeText = "0";
		} else {
			storeSuffix = null;
		}
		String storeKey;
		SessionStore store;
		if (Integer.parseInt(storeText) != 0) {
			storeKey = null;
			store = null;
		} else {
			storeKey = storeBuilder.append(storeSuffix).toString();
			store = SessionStore.getInstance();
		}
		// The pinned list is added after the token here, one position later than in the account
		// and subscription requests.
		String checksum = StringCipher.encrypt(storeKey, store.pinnedList());
		int checksumParamSeed = TextHelper.randomNumber();
		session.addParam(TextHelper.transform(checksumParamSeed * 3 % checksumParamSeed == 0 ? "" : TextHelper.transform("", 106), 4),
				checksum);

		int readStep;
		String readText;
		LaunchActivity activity;
		if (Integer.parseInt("0") != 0) {
			readStep = 9;
			readText = "0";
			activity = null;
		} else {
			// With readStep at 10 after execute, the body is read and stored in responseJson
			// before anything checks the error message.
			session.execute();
			activity = this;
			readText = "0";
			readStep = 10;
		}
		String body;
		if (readStep != 0) {
			body = XmlUtil.readAll(session.getStream());
			readText = "0";
		} else {
			body = null;
		}
		int logSeed;
		int logModulus;
		if (Integer.parseInt(readText) != 0) {
			logSeed = 1;
			logModulus = 1;
		} else {
			activity.responseJson = body;
			logSeed = TextHelper.randomNumber();
			logModulus = logSeed;
		}
		String logTag;
		// Both operands hold the same random number, so this test has the same form as the
		// seed-product tests used elsewhere.
		if (logModulus * 3 % logSeed == 0) {
			logTag = "";
		} else {
			logTag = TextHelper.transform("", 28);
		}
		if (Integer.parseInt("0") != 0) {
			logStep = 14;
		} else {
			logTag = TextHelper.transform(logTag, 703);
		}
		if (logStep != 0) {
			Logger.debug(logTag, responseJson);
		}

		// When the error message is empty, the body is logged a second time under a parse tag
		// before the JSON is read.
		if ("".equals(session.getErrorMessage())) {
			try {
				int parseSeed = TextHelper.randomNumber();
				String parseTag;
				if (parseSeed * 3 % parseSeed != 0) {
					parseTag = StringDecoder.decode(32, "");
				} else {
					parseTag = "";
				}
				int parseStep;
				if (Integer.parseInt("0") != 0) {
					altRootText = "0";
					parseStep = 6;
				} else {
					parseTag = TextHelper.transform(parseTag, 5);
					parseStep = 2;
				}
				if (parseStep != 0) {
					Logger.debug(parseTag, responseJson);
				} else {
					rootText = altRootText;
				}

				// The object under loginTypeKey supplies all eighteen fields. A missing one throws
				// and the method returns null, after the earlier setters have already changed
				// SessionStore.
				JSONObject result = (Integer.parseInt(rootText) != 0 ? null : new JSONObject(responseJson)).getJSONObject(LaunchActivity.loginTypeKey);
				SessionStore sessionStore = SessionStore.getInstance();
				int sessionSeed = TextHelper.randomNumber();
				sessionStore.setSession(result.getString(TextHelper.transform(sessionSeed * 5 % sessionSeed == 0 ? "" : StringDecoder.decode(26, ""), -72)));
				SessionStore userIdStore = SessionStore.getInstance();
				int userIdSeed = TextHelper.randomNumber();
				userIdStore.setUserId(result.getString(TextHelper.transform(userIdSeed * 5 % userIdSeed == 0 ? ""
						: StringDecoder.decode(118,
						""), 2915)));
				SessionStore nicknameStore = SessionStore.getInstance();
				int nicknameSeed = TextHelper.randomNumber();
				nicknameStore.setNickname(result.getString(TextHelper.transform(nicknameSeed * 4 % nicknameSeed == 0 ? ""
						: StringDecoder.decode(56, ""), 3)));
				SessionStore deviceNameStore = SessionStore.getInstance();
				int deviceNameSeed = TextHelper.randomNumber();
				deviceNameStore.setDeviceName(result.getString(TextHelper.transform(deviceNameSeed * 3 % deviceNameSeed == 0 ? ""
						: StringDecoder.decode(85, ""), 4)));
				SessionStore accountNameStore = SessionStore.getInstance();
				int accountNameSeed = TextHelper.randomNumber();
				accountNameStore.setAccountName(result.getString(TextHelper.transform(accountNameSeed * 3 % accountNameSeed == 0 ? ""
						: TextHelper.transform("", 102), 127)));
				SessionStore localeStore = SessionStore.getInstance();
				int localeSeed = TextHelper.randomNumber();
				localeStore.setLocale(result.getString(TextHelper.transform(localeSeed * 5 % localeSeed != 0
						? TextHelper.transform("", 15) : "", 837)));
				SessionStore cookieStore = SessionStore.getInstance();
				int cookieSeed = TextHelper.randomNumber();
				cookieStore.setCookie(result.getString(TextHelper.transform(cookieSeed * 3 % cookieSeed == 0 ? "" : StringDecoder.decode(32, ""),
						1275)));
				SessionStore referrerStore = SessionStore.getInstance();
				int referrerSeed = TextHelper.randomNumber();
				referrerStore.setReferrer(result.getString(TextHelper.transform(referrerSeed * 5 % referrerSeed == 0 ? ""
						: StringDecoder.decode(42, ""), 525)));
				SessionStore checksumStore = SessionStore.getInstance();
				int checksumSeed = TextHelper.randomNumber();
				checksumStore.setChecksum(result.getString(TextHelper.transform(checksumSeed * 5 % checksumSeed != 0 ? TextHelper.transform("", 94) : "", 675)));
				SessionStore signatureStore = SessionStore.getInstance();
				int signatureSeed = TextHelper.randomNumber();
				signatureStore.setSignature(result.getString(TextHelper.transform(signatureSeed * 2 % signatureSeed == 0 ? ""
						: TextHelper.transform("", 80), 6)));
				SessionStore saltStore = SessionStore.getInstance();
				int saltSeed = TextHelper.randomNumber();
				saltStore.setSalt(result.getString(TextHelper.transform(saltSeed * 2 % saltSeed != 0
						? TextHelper.transform("", 46) : "", 129)));
				SessionStore languageStore = SessionStore.getInstance();
				int languageSeed = TextHelper.randomNumber();
				languageStore.setLanguage(result.getString(TextHelper.transform(languageSeed * 4 % languageSeed != 0
						? TextHelper.transform("", 54) : "", 241)));
				SessionStore tokenStore = SessionStore.getInstance();
				int tokenSeed = TextHelper.randomNumber();
				tokenStore.setToken(result.getString(TextHelper.transform(tokenSeed * 3 % tokenSeed != 0 ? StringDecoder.decode(38, "") : "", 63)));
				SessionStore themeStore = SessionStore.getInstance();
				int themeSeed = TextHelper.randomNumber();
				themeStore.setTheme(result.getString(TextHelper.transform(themeSeed * 2 % themeSeed == 0 ? "" : TextHelper.transform("", 22), 6)));
				SessionStore pushIdStore = SessionStore.getInstance();
				int pushIdSeed = TextHelper.randomNumber();
				pushIdStore.setPushId(result.getString(TextHelper.transform(pushIdSeed * 5 % pushIdSeed != 0 ? TextHelper.transform("", 94) : "", 91)));
				SessionStore channelStore = SessionStore.getInstance();
				int channelSeed = TextHelper.randomNumber();
				channelStore.setChannel(result.getString(TextHelper.transform(channelSeed * 4 % channelSeed == 0 ? "" : TextHelper.transform("", 95),
						5)));
				SessionStore fingerprintStore = SessionStore.getInstance();
				int fingerprintSeed = TextHelper.randomNumber();
				fingerprintStore.setFingerprint(result.getString(TextHelper.transform(fingerprintSeed * 5 % fingerprintSeed != 0 ? StringDecoder.decode(96, "")
						: "", 1175)));
				SessionStore avatarUrlStore = SessionStore.getInstance();
				int avatarUrlSeed = TextHelper.randomNumber();
				avatarUrlStore.setAvatarUrl(result.getString(TextHelper.transform(avatarUrlSeed * 2 % avatarUrlSeed != 0 ? StringDecoder.decode(37, "")
						: "", 82)));

				// The login fields are saved, but no onSessionReady call follows.
				SessionStore.getInstance().saveToPrefs(this);
			} catch (Exception e) {
				return null;
			}
		}
		return session;
	}

	/**
	 * Requests sync data with four parameters: token and nexus, each encrypted with the ApiRequest
	 * prefix and suffix; a string read from the app preferences; and the encrypted pinned list. On
	 * a parse failure the local request reference is set to null, so the method returns null as
	 * the other request methods do; otherwise it returns the executed request.
	 */
	protected HttpRequest requestSyncData(String token, String nexus) {
		HttpRequest session = new HttpRequest(LaunchActivity.syncTypeKey, this);
		int prefixSeed = StringDecoder.randomKey();
		// The prefix and every parameter name in this method come from StringDecoder.decode with a
		// fixed number and the seed-product test, not from TextHelper.transform.
		session.setPrefix(StringDecoder.decode(3, prefixSeed * 5 % prefixSeed != 0 ? StringDecoder.decode(25, "") : ""));
		session.setSecure(true);

		String toStr = StringCipher.encrypt(ApiRequest.getPrefix() + ApiRequest.getSuffix(), token);
		int tokenParamSeed = StringDecoder.randomKey();
		session.addParam(StringDecoder.decode(16, tokenParamSeed * 3 % tokenParamSeed != 0 ? TextHelper.transform("", 112) : ""), toStr);

		StringBuilder builder;
		int builderStep;
		if (Integer.parseInt("0") != 0) {
			builder = null;
			builderStep = 8;
		} else {
			builder = new StringBuilder();
			builderStep = 11;
		}
		String suffix;
		if (builderStep != 0) {
			builder.append(ApiRequest.getPrefix());
			suffix = ApiRequest.getSuffix();
		} else {
			suffix = null;
		}
		// nexus is encrypted with the same prefix-suffix string, built again through a
		// StringBuilder.
		String toStr2 = StringCipher.encrypt(builder.append(suffix).toString(), nexus);
		int nexusSeed = StringDecoder.randomKey();
		String nexusText = nexusSeed * 3 % nexusSeed != 0 ? TextHelper.transform("", 2) : "";
		int logBase = 21;
		session.addParam(StringDecoder.decode(21, nexusText), toStr2);

		int settingsStep;
		SharedPreferences settings;
		int keyBase;
		// keyBase becomes 39 and settingsStep 5, so tokenKeyId is 39 × 51 = 1989, the number
		// decoded into the preference key.
		if (Integer.parseInt("0") != 0) {
			settingsStep = 15;
			settings = null;
			keyBase = 0;
		} else {
			settings = getAppPrefs();
			settingsStep = 5;
			keyBase = 39;
		}
		int tokenKeyId;
		int tokenKeySeed;
		if (settingsStep != 0) {
			tokenKeyId = keyBase * 51;
			tokenKeySeed = StringDecoder.randomKey();
		} else {
			tokenKeySeed = 1;
			tokenKeyId = 1;
		}
		String tokenKey = StringDecoder.decode(tokenKeyId, tokenKeySeed * 5 % tokenKeySeed != 0 ? StringDecoder.decode(78, "") : "");
		String toStr3;
		if (Integer.parseInt("0") != 0) {
			toStr3 = null;
		} else {
			toStr3 = settings.getString(tokenKey, "");
		}
		// An empty stored value sets a boolean flag in the app preferences and is still sent.
		if (TextUtils.isEmpty(toStr3)) {
			SharedPreferences.Editor editor = getAppPrefs().edit();
			int missingSeed = StringDecoder.randomKey();
			editor.putBoolean(StringDecoder.decode(77,
					missingSeed * 5 % missingSeed != 0 ? TextHelper.transform("", 7) : ""),
					true).commit();
		}
		int toStr3Seed = StringDecoder.randomKey();
		String toStr3Text = toStr3Seed * 4 % toStr3Seed != 0 ? TextHelper.transform("", 60) : "";
		int parseStep = 4;
		session.addParam(StringDecoder.decode(4, toStr3Text), toStr3);

		int flag = Integer.parseInt("0");
		String readText = "0";
		String storeText;
		StringBuilder storeBuilder;
		int storeStep;
		if (flag != 0) {
			storeText = "0";
			storeBuilder = null;
			storeStep = 6;
		} else {
			storeBuilder = new StringBuilder();
			storeText = "0";
			storeStep = 8;
		}
		String storeSuffix;
		if (storeStep != 0) {
			storeBuilder.append(ApiRequest.getPrefix());
			storeSuffix = ApiRequest.getSuffix();
			storeText = "0";
		} else {
			storeSuffix = null;
		}
		String storeKey;
		SessionStore store;
		if (Integer.parseInt(storeText) != 0) {
			storeKey = null;
			store = null;
		} else {
			storeKey = storeBuilder.append(storeSuffix).toString();
			store = SessionStore.getInstance();
		}
		// The pinned list is added last, after the stored value.
		String toStr4 = StringCipher.encrypt(storeKey, store.pinnedList());
		int toStr4Seed = StringDecoder.randomKey();
		session.addParam(StringDecoder.decode(6, toStr4Seed * 3 % toStr4Seed == 0 ? "" : TextHelper.transform("", 21)),
				toStr4);

		// Trace: readStep is 7 after execute. Reading the body resets it to 0, and readText "0"
		// then adds 3, so readStep ends at 3.
		LaunchActivity activity;
		int readStep;
		if (Integer.parseInt("0") != 0) {
			readText = "0";
			activity = null;
			readStep = 4;
		} else {
			session.execute();
			activity = this;
			readStep = 7;
		}
		String body;
		if (readStep != 0) {
			body = XmlUtil.readAll(session.getStream());
			readText = "0";
			readStep = 0;
		} else {
			readStep += 11;
			body = null;
		}
		int logOffset;
		if (Integer.parseInt(readText) != 0) {
			readStep += 5;
			logOffset = 0;
			logBase = 0;
		} else {
			activity.responseJson = body;
			readStep += 3;
			logOffset = 41;
		}
		// readStep 3 is non-zero, so logKey is logOffset 41 plus logBase 21, which gives 62, the
		// number decoded into the debug tag.
		int logKey;
		int logSeed;
		int logModulus;
		if (readStep != 0) {
			logKey = logOffset + logBase;
			logSeed = StringDecoder.randomKey();
			logModulus = logSeed;
		} else {
			logKey = 1;
			logSeed = 1;
			logModulus = 1;
		}
		String logTag = StringDecoder.decode(logKey, logSeed * 4 % logModulus == 0 ? "" : TextHelper.transform("", 105));
		if (Integer.parseInt("0") == 0) {
			Logger.debug(logTag, responseJson);
		}

		// Parsing needs an empty error message. The body is then logged again and read as JSON
		// under syncTypeKey.
		if ("".equals(session.getErrorMessage())) {
			try {
				int parseSeed;
				int parseModulus;
				int parseKey;
				if (Integer.parseInt("0") != 0) {
					parseSeed = 1;
					parseModulus = 1;
					parseKey = 1;
				} else {
					parseSeed = StringDecoder.randomKey();
					parseModulus = parseSeed;
					parseKey = 4;
				}
				String parseTag = StringDecoder.decode(parseKey, parseSeed * 2 % parseModulus == 0 ? "" : StringDecoder.decode(36, ""));
				if (Integer.parseInt("0") != 0) {
					parseStep = 14;
				} else {
					Logger.debug(parseTag, responseJson);
				}

				// parseStep still holds 4 from earlier, so the JSON root is built from
				// responseJson.
				JSONObject result = (parseStep != 0 ? new JSONObject(responseJson) : null).getJSONObject(LaunchActivity.syncTypeKey);
				SessionStore sessionStore = SessionStore.getInstance();
				int sessionSeed = StringDecoder.randomKey();
				sessionStore.setSession(result.getString(StringDecoder.decode(170,
						sessionSeed * 4 % sessionSeed == 0 ? ""
						: StringDecoder.decode(55, ""))));
				SessionStore userIdStore = SessionStore.getInstance();
				int userIdSeed = StringDecoder.randomKey();
				userIdStore.setUserId(result.getString(StringDecoder.decode(5,
						userIdSeed * 2 % userIdSeed != 0 ? TextHelper.transform("", 94) : "")));
				SessionStore nicknameStore = SessionStore.getInstance();
				int nicknameSeed = StringDecoder.randomKey();
				nicknameStore.setNickname(result.getString(StringDecoder.decode(3,
						nicknameSeed * 3 % nicknameSeed != 0 ? TextHelper.transform("", 100) : "")));
				SessionStore deviceNameStore = SessionStore.getInstance();
				int deviceNameSeed = StringDecoder.randomKey();
				deviceNameStore.setDeviceName(result.getString(StringDecoder.decode(3245,
						deviceNameSeed * 4 % deviceNameSeed == 0 ? "" : StringDecoder.decode(31, ""))));
				SessionStore accountNameStore = SessionStore.getInstance();
				int accountNameSeed = StringDecoder.randomKey();
				accountNameStore.setAccountName(result.getString(StringDecoder.decode(165,
						accountNameSeed * 5 % accountNameSeed != 0 ? StringDecoder.decode(93, "")
						: "")));
				SessionStore localeStore = SessionStore.getInstance();
				int localeSeed = StringDecoder.randomKey();
				localeStore.setLocale(result.getString(StringDecoder.decode(118, localeSeed * 5 % localeSeed == 0 ? "" : TextHelper.transform("", 18))));
				SessionStore cookieStore = SessionStore.getInstance();
				int cookieSeed = StringDecoder.randomKey();
				cookieStore.setCookie(result.getString(StringDecoder.decode(29, cookieSeed * 2 % cookieSeed != 0 ? StringDecoder.decode(88, "") : "")));
				SessionStore referrerStore = SessionStore.getInstance();
				int referrerSeed = StringDecoder.randomKey();
				referrerStore.setReferrer(result.getString(StringDecoder.decode(86, referrerSeed * 3 % referrerSeed == 0 ? "" : StringDecoder.decode(68, ""))));
				SessionStore checksumStore = SessionStore.getInstance();
				int checksumSeed = StringDecoder.randomKey();
				checksumStore.setChecksum(result.getString(StringDecoder.decode(75, checksumSeed * 2 % checksumSeed != 0 ? TextHelper.transform("", 51) : "")));
				SessionStore signatureStore = SessionStore.getInstance();
				int signatureSeed = StringDecoder.randomKey();
				signatureStore.setSignature(result.getString(StringDecoder.decode(945,
						signatureSeed * 4 % signatureSeed != 0 ? TextHelper.transform("", 92) : "")));
				SessionStore saltStore = SessionStore.getInstance();
				int saltSeed = StringDecoder.randomKey();
				saltStore.setSalt(result.getString(StringDecoder.decode(47,
						saltSeed * 3 % saltSeed == 0 ? "" : TextHelper.transform("", 33))));
				SessionStore languageStore = SessionStore.getInstance();
				int languageSeed = StringDecoder.randomKey();
				languageStore.setLanguage(result.getString(StringDecoder.decode(567, languageSeed * 3 % languageSeed == 0 ? "" : TextHelper.transform("", 97))));
				SessionStore tokenStore = SessionStore.getInstance();
				int tokenSeed = StringDecoder.randomKey();
				tokenStore.setToken(result.getString(StringDecoder.decode(6, tokenSeed * 4 % tokenSeed == 0 ? "" : TextHelper.transform("", 42))));
				SessionStore themeStore = SessionStore.getInstance();
				int themeSeed = StringDecoder.randomKey();
				themeStore.setTheme(result.getString(StringDecoder.decode(50,
						themeSeed * 2 % themeSeed == 0 ? "" : StringDecoder.decode(71, ""))));
				SessionStore pushIdStore = SessionStore.getInstance();
				int pushIdSeed = StringDecoder.randomKey();
				pushIdStore.setPushId(result.getString(StringDecoder.decode(45,
						pushIdSeed * 2 % pushIdSeed == 0 ? "" : StringDecoder.decode(1, ""))));
				SessionStore channelStore = SessionStore.getInstance();
				int channelSeed = StringDecoder.randomKey();
				channelStore.setChannel(result.getString(StringDecoder.decode(63,
						channelSeed * 4 % channelSeed != 0 ? TextHelper.transform("", 20) : "")));
				SessionStore fingerprintStore = SessionStore.getInstance();
				int fingerprintSeed = StringDecoder.randomKey();
				fingerprintStore.setFingerprint(result.getString(StringDecoder.decode(151,
						fingerprintSeed * 3 % fingerprintSeed != 0 ? StringDecoder.decode(52, "") : "")));
				SessionStore avatarUrlStore = SessionStore.getInstance();
				int avatarUrlSeed = StringDecoder.randomKey();
				avatarUrlStore.setAvatarUrl(result.getString(StringDecoder.decode(116,
						avatarUrlSeed * 5 % avatarUrlSeed != 0 ? StringDecoder.decode(71, "") : "")));

				// The sync fields are saved, but onSessionReady is not called.
				SessionStore.getInstance().saveToPrefs(this);
			} catch (Exception e) {
				// Any exception drops the request reference. SessionStore keeps whatever setters
				// ran before the failure.
				session = null;
			}
		}
		return session;
	}

	/**
	 * Requests session data for the stored user with three parameters: the user id as given, the
	 * encrypted pinned list, and a token read from PrefsProvider preferences rather than
	 * getAppPrefs. Retries are turned off before execute. Returns the request unparsed on a server
	 * error, the request after saving and onSessionReady on success, and null when parsing throws.
	 */
	protected HttpRequest requestSessionData() {
		SharedPreferences settings = PrefsProvider.get(this);
		int requestSeed;
		// The request name is built inline from the seed-product test and transform with -15, not
		// taken from a static type key.
		HttpRequest request = new HttpRequest(TextHelper.transform((requestSeed = TextHelper.randomNumber()) * 5 % requestSeed != 0 ? StringDecoder.decode(119, "")
				: "", -15), this);
		int prefixSeed = TextHelper.randomNumber();
		request.setPrefix(TextHelper.transform(prefixSeed * 3 % prefixSeed == 0 ? ""
				: StringDecoder.decode(68,
				""), 3));
		int rootSeed = 1;
		request.setSecure(true);
		int userSeed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(userSeed * 5 % userSeed != 0 ? StringDecoder.decode(32, "") : "",
				251), SessionStore.getInstance().getUserId());

		int flag = Integer.parseInt("0");
		String numberText = "0";
		int parseStep = 8;
		String builderText;
		StringBuilder builder;
		int builderStep;
		if (flag != 0) {
			builderText = "0";
			builder = null;
			builderStep = 8;
		} else {
			builder = new StringBuilder();
			builderText = "0";
			builderStep = 5;
		}
		String suffix;
		if (builderStep != 0) {
			builder.append(ApiRequest.getPrefix());
			suffix = ApiRequest.getSuffix();
			builderText = "0";
		} else {
			suffix = null;
		}
		String storeKey;
		SessionStore store;
		if (Integer.parseInt(builderText) != 0) {
			storeKey = null;
			store = null;
		} else {
			storeKey = builder.append(suffix).toString();
			store = SessionStore.getInstance();
		}
		String toStr = StringCipher.encrypt(storeKey, store.pinnedList());
		int storeSeed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(storeSeed * 2 % storeSeed != 0 ? TextHelper.transform("", 121) : "", 95), toStr);

		// Unlike the other request methods, the token and its missing-token flag use the
		// PrefsProvider handle obtained at the start.
		int tokenKeySeed = TextHelper.randomNumber();
		String codeToken = settings.getString(TextHelper.transform(tokenKeySeed * 2 % tokenKeySeed == 0 ? ""
				: TextHelper.transform("", 49), 4), "");
		if (TextUtils.isEmpty(codeToken)) {
			SharedPreferences.Editor editor = settings.edit();
			int missingSeed = TextHelper.randomNumber();
			editor.putBoolean(TextHelper.transform(missingSeed * 2 % missingSeed != 0 ? StringDecoder.decode(121, "") : "", 819), true)
					.commit();
		}
		int codeTokenSeed = TextHelper.randomNumber();
		request.addParam(TextHelper.transform(codeTokenSeed * 3 % codeTokenSeed == 0 ? "" : TextHelper.transform("", 4), 37),
				codeToken);

		// Retry is disabled before execute. The error message is read before the stream, and the
		// body goes only into a local, so responseJson is not updated here.
		request.setRetry(false);
		request.execute();
		String codeError = request.getErrorMessage();
		String stream = XmlUtil.readAll(request.getStream());
		int logTagSeed = TextHelper.randomNumber();
		String logTag;
		if (logTagSeed * 4 % logTagSeed == 0) {
			logTag = "";
		} else {
			logTag = TextHelper.transform("", 116);
		}
		int secondFlag = Integer.parseInt("0");
		int storeStep = 9;
		int logStep;
		if (secondFlag != 0) {
			logStep = 9;
		} else {
			logTag = TextHelper.transform(logTag, 142);
			logStep = 6;
		}
		// After logging, logTag is reset to the empty string, so the comparison below asks whether
		// the error message is empty.
		if (logStep != 0) {
			Logger.debug(logTag, stream);
			logTag = "";
		}

		if (logTag.equals(codeError)) {
			Exception failure;
			String failureTag;
			try {
				JSONObject root;
				if (Integer.parseInt("0") != 0) {
					root = null;
				} else {
					// parseStep becomes 11, so the seed for the root-key test comes from
					// randomNumber with factor 5.
					root = new JSONObject(stream);
					parseStep = 11;
				}
				int rootModulus;
				int rootFactor;
				if (parseStep != 0) {
					rootSeed = TextHelper.randomNumber();
					rootModulus = rootSeed;
					rootFactor = 5;
				} else {
					rootFactor = 1;
					rootModulus = 1;
				}
				String rootKey;
				if (rootSeed * rootFactor % rootModulus != 0) {
					rootKey = StringDecoder.decode(62, "");
				} else {
					rootKey = "";
				}
				// The root key is transformed with -34; unlike in the other methods, this object's
				// key is not the request name.
				JSONObject result = root.getJSONObject(Integer.parseInt("0") == 0 ? TextHelper.transform(rootKey, -34) : rootKey);
				SessionStore sessionStore = SessionStore.getInstance();
				int sessionSeed = TextHelper.randomNumber();
				sessionStore.setSession(result.getString(TextHelper.transform(sessionSeed * 4 % sessionSeed != 0
						? StringDecoder.decode(79,
						"")
						: "", 1269)));
				SessionStore userIdStore = SessionStore.getInstance();
				int userIdSeed = TextHelper.randomNumber();
				userIdStore.setUserId(result.getString(TextHelper.transform(userIdSeed * 2 % userIdSeed == 0 ? ""
						: StringDecoder.decode(121, ""),
						-88)));
				SessionStore nicknameStore = SessionStore.getInstance();
				int nicknameSeed = TextHelper.randomNumber();
				nicknameStore.setNickname(result.getString(TextHelper.transform(nicknameSeed * 2 % nicknameSeed == 0 ? "" : StringDecoder.decode(54, ""),
						5)));
				SessionStore deviceNameStore = SessionStore.getInstance();
				int deviceNameSeed = TextHelper.randomNumber();
				deviceNameStore.setDeviceName(result.getString(TextHelper.transform(deviceNameSeed * 2 % deviceNameSeed != 0 ? TextHelper.transform("", 70) : "",
						81)));
				SessionStore accountNameStore = SessionStore.getInstance();
				int accountNameSeed = TextHelper.randomNumber();
				accountNameStore.setAccountName(result.getString(TextHelper.transform(accountNameSeed * 4 % accountNameSeed != 0
						? StringDecoder.decode(115, "")
						: "", 31)));
				SessionStore localeStore = SessionStore.getInstance();
				int localeSeed = TextHelper.randomNumber();
				localeStore.setLocale(result.getString(TextHelper.transform(localeSeed * 5 % localeSeed != 0
						? StringDecoder.decode(44, "") : "", -98)));
				SessionStore cookieStore = SessionStore.getInstance();
				int cookieSeed = TextHelper.randomNumber();
				cookieStore.setCookie(result.getString(TextHelper.transform(cookieSeed * 4 % cookieSeed == 0 ? ""
						: StringDecoder.decode(61, ""), 7)));
				SessionStore referrerStore = SessionStore.getInstance();
				int referrerSeed = TextHelper.randomNumber();
				referrerStore.setReferrer(result.getString(TextHelper.transform(referrerSeed * 5 % referrerSeed == 0 ? "" : TextHelper.transform("", 109), 161)));
				SessionStore checksumStore = SessionStore.getInstance();
				int checksumSeed = TextHelper.randomNumber();
				checksumStore.setChecksum(result.getString(TextHelper.transform(checksumSeed * 2 % checksumSeed != 0
						? TextHelper.transform("", 15) : "",
						59)));
				SessionStore signatureStore = SessionStore.getInstance();
				int signatureSeed = TextHelper.randomNumber();
				signatureStore.setSignature(result.getString(TextHelper.transform(signatureSeed * 2 % signatureSeed != 0 ? TextHelper.transform("", 101) : "", 123)));
				SessionStore saltStore = SessionStore.getInstance();
				int saltSeed = TextHelper.randomNumber();
				saltStore.setSalt(result.getString(TextHelper.transform(saltSeed * 2 % saltSeed == 0 ? "" : TextHelper.transform("", 59),
						112)));
				SessionStore languageStore = SessionStore.getInstance();
				int languageSeed = TextHelper.randomNumber();
				languageStore.setLanguage(result.getString(TextHelper.transform(languageSeed * 4 % languageSeed != 0 ? TextHelper.transform("", 106) : "", 4)));
				SessionStore tokenStore = SessionStore.getInstance();
				int tokenSeed = TextHelper.randomNumber();
				tokenStore.setToken(result.getString(TextHelper.transform(tokenSeed * 2 % tokenSeed != 0
						? TextHelper.transform("", 19) : "",
						625)));
				SessionStore themeStore = SessionStore.getInstance();
				int themeSeed = TextHelper.randomNumber();
				themeStore.setTheme(result.getString(TextHelper.transform(themeSeed * 3 % themeSeed == 0 ? ""
						: StringDecoder.decode(108, ""), 86)));
				SessionStore pushIdStore = SessionStore.getInstance();
				int pushIdSeed = TextHelper.randomNumber();
				pushIdStore.setPushId(result.getString(TextHelper.transform(pushIdSeed * 4 % pushIdSeed == 0 ? "" : StringDecoder.decode(50, ""), -51)));
				SessionStore channelStore = SessionStore.getInstance();
				int channelSeed = TextHelper.randomNumber();
				channelStore.setChannel(result.getString(TextHelper.transform(channelSeed * 4 % channelSeed == 0 ? ""
						: TextHelper.transform("", 110), 56)));
				SessionStore fingerprintStore = SessionStore.getInstance();
				int fingerprintSeed = TextHelper.randomNumber();
				fingerprintStore.setFingerprint(result.getString(TextHelper.transform(fingerprintSeed * 2 % fingerprintSeed == 0 ? ""
						: StringDecoder.decode(66, ""), 12)));
				SessionStore avatarUrlStore = SessionStore.getInstance();
				int avatarUrlSeed = TextHelper.randomNumber();
				// The avatar URL is read into a local first. If that getString throws, the earlier
				// fields are already set, but neither saveToPrefs nor onSessionReady runs.
				String avatarUrl = result.getString(TextHelper.transform(avatarUrlSeed * 5 % avatarUrlSeed == 0 ? ""
						: StringDecoder.decode(21, ""), -5));
				LaunchActivity activity;
				if (Integer.parseInt("0") != 0) {
					numberText = "0";
					activity = null;
				} else {
					avatarUrlStore.setAvatarUrl(avatarUrl);
					avatarUrlStore = SessionStore.getInstance();
					activity = this;
					storeStep = 12;
				}
				// storeStep was set to 12, so the store is saved with this activity and
				// onSessionReady runs before the request is returned.
				if (storeStep != 0) {
					avatarUrlStore.saveToPrefs(activity);
					onSessionReady();
					numberText = "0";
				}
				"".equals(Integer.parseInt(numberText) != 0 ? null : SessionStore.getInstance().getSession());
				return request;
			} catch (RuntimeException e) {
				failure = e;
				int failureSeed = TextHelper.randomNumber();
				if (failureSeed * 4 % failureSeed == 0) {
					failureTag = "";
				} else {
					failureTag = TextHelper.transform("", 6);
				}
				if (Integer.parseInt("0") == 0) {
					failureTag = TextHelper.transform(failureTag, 106);
				}
			} catch (Exception e) {
				failure = e;
				int failureSeed = TextHelper.randomNumber();
				if (failureSeed * 4 % failureSeed != 0) {
					failureTag = TextHelper.transform("", 45);
				} else {
					failureTag = "";
				}
				if (Integer.parseInt("0") == 0) {
					failureTag = TextHelper.transform(failureTag, 5);
				}
			}
			// Both catch branches leave failure and failureTag set. The exception text is logged
			// and null returned, while SessionStore may already hold some of the new fields.
			Logger.debug(failureTag, failure.toString());
			return null;
		}
		return request;
	}

	/**
	 * Fetches an XML document and returns its last-login text. It returns the empty string when
	 * SessionStore is not flagged or the request fails, and after a read or parse failure. When
	 * the document holds a non-empty count label, the count is added to the stored signature
	 * number and the UI is refreshed. The request carries the session, ip and a hash digest as
	 * query parameters.
	 */
	protected String loadXmlConfig(String ip) {
		boolean flagged = SessionStore.getInstance().getFlagged();
		String zeroText = "0";
		// Unflagged sessions return early, with a debug log under defaultLogTag and no request
		// sent.
		if (!flagged) {
			String tag = LaunchActivity.defaultLogTag;
			int skipSeed = TextHelper.randomNumber();
			String skipText;
			if (skipSeed * 2 % skipSeed != 0) {
				skipText = StringDecoder.decode(31, "");
			} else {
				skipText = "";
			}
			Logger.debug(tag, Integer.parseInt("0") == 0 ? TextHelper.transform(skipText, 561) : skipText);
			return "";
		}
		int flag = Integer.parseInt("0");
		String altZeroText = "0";
		String stepText;
		int step;
		// Trace of the locals: step 9 gives counter 0, and stepText "0" adds 14. A counter of 14
		// makes entryName empty and offset 0, and offsetCheck is then 9. So entryId, entryName,
		// countText and countLabel all start as empty strings and keep that value when the
		// matching elements are absent.
		if (flag != 0) {
			stepText = "0";
			step = 14;
		} else {
			stepText = "0";
			step = 9;
		}
		int counter;
		if (step != 0) {
			stepText = "0";
			counter = 0;
		} else {
			counter = step + 8;
		}
		String entryId;
		if (Integer.parseInt(stepText) != 0) {
			counter += 12;
			entryId = null;
		} else {
			counter += 14;
			entryId = "";
			stepText = "0";
		}
		String entryName;
		int offset;
		if (counter != 0) {
			entryName = "";
			stepText = "0";
			offset = 0;
		} else {
			offset = counter + 10;
			entryName = null;
		}
		int secondFlag = Integer.parseInt(stepText);
		int offsetCheck = offset + 9;
		String countText;
		if (secondFlag != 0) {
			countText = null;
		} else {
			countText = "";
		}
		String countLabel;
		if (offsetCheck != 0) {
			countLabel = "";
		} else {
			countLabel = null;
		}
		// Built with the one-argument constructor and without setSecure, unlike the other requests
		// in this class.
		HttpRequest request = new HttpRequest(LaunchActivity.xmlLogTag);
		int sessionSeed = TextHelper.randomNumber();
		request.addQueryParam(TextHelper.transform(sessionSeed * 2 % sessionSeed != 0 ? TextHelper.transform("", 18) : "", 1715), SessionStore.getInstance().getSession());
		int ipSeed = TextHelper.randomNumber();
		request.addQueryParam(TextHelper.transform(ipSeed * 3 % ipSeed != 0 ? StringDecoder.decode(71, "") : "", 1), ip);

		// The digest input is the cookie, then the user id, a separator, xmlLogTag and the
		// session. Changing this order changes the digest sent as a query parameter.
		String builderText;
		StringBuilder builder;
		int builderStep;
		if (Integer.parseInt("0") != 0) {
			builderText = "0";
			builder = null;
			builderStep = 8;
		} else {
			builder = new StringBuilder();
			builderStep = 2;
			builderText = "0";
		}
		int appendStep;
		if (builderStep != 0) {
			builder.append(SessionStore.getInstance().getCookie());
			builderText = "0";
			appendStep = 0;
		} else {
			appendStep = builderStep + 9;
		}
		if (Integer.parseInt(builderText) != 0) {
			appendStep += 5;
		} else {
			builder.append(SessionStore.getInstance().getUserId());
			appendStep += 7;
		}
		int separatorSeed;
		int separatorModulus;
		int separatorFactor;
		// appendStep ends at 7 after the user id is appended, so the separator seed comes from
		// randomNumber with factor 3.
		if (appendStep != 0) {
			separatorSeed = TextHelper.randomNumber();
			separatorModulus = separatorSeed;
			separatorFactor = 3;
		} else {
			separatorSeed = 1;
			separatorModulus = 1;
			separatorFactor = 1;
		}
		String separator;
		if (separatorSeed * separatorFactor % separatorModulus != 0) {
			separator = TextHelper.transform("", 33);
		} else {
			separator = "";
		}
		int thirdFlag = Integer.parseInt("0");
		int logStep = 4;
		String tagText;
		int tagStep;
		if (thirdFlag != 0) {
			tagText = "0";
			tagStep = 4;
		} else {
			separator = TextHelper.transform(separator, 429);
			tagText = "0";
			tagStep = 8;
		}
		if (tagStep != 0) {
			builder.append(separator);
			builder.append(LaunchActivity.xmlLogTag);
			tagText = "0";
		}
		if (Integer.parseInt(tagText) == 0) {
			builder.append(SessionStore.getInstance().getSession());
		}
		// The joined string is hashed by app.log.TextHelper, a different class from the imported
		// view TextHelper used elsewhere.
		String digest = app.log.TextHelper.hash(builder.toString());
		int digestSeed = TextHelper.randomNumber();
		request.addQueryParam(TextHelper.transform(digestSeed * 3 % digestSeed != 0 ? TextHelper.transform("", 36) : "", 122), digest);

		String errorMessage;
		if (Integer.parseInt("0") != 0) {
			errorMessage = null;
		} else {
			request.execute();
			errorMessage = request.getErrorMessage();
		}
		// Only an empty error message counts as success; otherwise control skips to the
		// status-code handling after this block.
		boolean succeeded = errorMessage.equals("");
		int appendCount = 15;
		if (succeeded) {
			String lastLoginTime;
			// Labeled blocks route failures. A throw while reading or parsing the body breaks out
			// of failed with lastLoginTime set to empty; a throw while logging the parsed values
			// keeps lastLoginTime. Both cases reach the exception log, while a complete run breaks
			// out of parsed and skips it.
			parsed: {
				Exception failure;
				failed: {
					Document document;
					String loginIpAddress;
					String loginAttempt;
					int parseFlag;
					try {
						InputStream stream = request.getStream();
						String body;
						int bodySeed;
						if (Integer.parseInt("0") != 0) {
							body = null;
							bodySeed = 1;
						} else {
							// The body is read once into a string, logged, and then parsed as a
							// DOM document; three tag texts are taken from its root element.
							body = XmlUtil.readAll(stream);
							bodySeed = TextHelper.randomNumber();
						}
						String bodyTag;
						if (bodySeed * 4 % bodySeed == 0) {
							bodyTag = "";
						} else {
							bodyTag = StringDecoder.decode(15, "");
						}
						String bodyText;
						int bodyStep;
						if (Integer.parseInt("0") != 0) {
							bodyText = "0";
							bodyStep = 5;
						} else {
							bodyTag = TextHelper.transform(bodyTag, 122);
							bodyText = "0";
							bodyStep = 8;
						}
						if (bodyStep != 0) {
							Logger.debug(bodyTag, body);
							bodyText = "0";
						}
						if (Integer.parseInt(bodyText) != 0) {
							document = null;
						} else {
							document = XmlUtil.parseDocument(body);
						}
						Element root = document.getDocumentElement();
						int ipAddressSeed = TextHelper.randomNumber();
						loginIpAddress = XmlUtil.getTagText(root,
								TextHelper.transform(ipAddressSeed * 2 % ipAddressSeed == 0 ? "" : StringDecoder.decode(72, ""), 44));
						int attemptSeed = TextHelper.randomNumber();
						loginAttempt = XmlUtil.getTagText(root,
								TextHelper.transform(attemptSeed * 3 % attemptSeed != 0 ? StringDecoder.decode(126, "")
								: "", 137));
						int loginTimeSeed = TextHelper.randomNumber();
						lastLoginTime = XmlUtil.getTagText(root, TextHelper.transform(loginTimeSeed * 4 % loginTimeSeed != 0 ? StringDecoder.decode(18, "") : "", 1));
						parseFlag = Integer.parseInt("0");
					} catch (Exception e) {
						failure = e;
						lastLoginTime = "";
						break failed;
					}
					logging: {
						String logText;
						String logTag;
						StringBuilder logBuilder;
						// parseFlag is 0, so logTag is xmlLogTag and logStep becomes 10.
						if (parseFlag != 0) {
							logText = "0";
							logTag = lastLoginTime;
							lastLoginTime = null;
							try {
								logBuilder = null;
							} catch (Exception e) {
								failure = e;
								break logging;
							}
						} else {
							try {
								logTag = LaunchActivity.xmlLogTag;
								logBuilder = new StringBuilder();
								logText = "0";
								logStep = 10;
							} catch (Exception e) {
								failure = e;
								break logging;
							}
						}
						try {
							String emptyText = "";
							String separatorText;
							int logOffset;
							// With logStep at 10, the message is built from the ip address, an
							// empty separator, the last-login time and then the attempt text.
							// appendCount changes to 14, so an empty string is appended before the
							// attempt.
							if (logStep != 0) {
								logBuilder.append(loginIpAddress);
								logText = "0";
								separatorText = "";
								logOffset = 0;
							} else {
								logOffset = logStep + 7;
								separatorText = null;
							}
							if (Integer.parseInt(logText) == 0) {
								logBuilder.append(separatorText);
								logBuilder.append(lastLoginTime);
								appendCount = 14;
							}
							if (logOffset + appendCount != 0) {
								logBuilder.append("");
							}
							// This first info line joins the three tag texts read from the root.
							Logger.info(logTag, logBuilder.append(loginAttempt).toString());
							int channelSeed = TextHelper.randomNumber();
							NodeList channelList = document.getElementsByTagName(TextHelper.transform(channelSeed * 5 % channelSeed == 0
									? "" : TextHelper.transform("", 26), 67));
							// Only the first matching element is read. With none, entryId and
							// entryName stay empty and an empty message is logged.
							if (channelList.getLength() > 0) {
								Element channel = (Element) channelList.item(0);
								int entryIdSeed = TextHelper.randomNumber();
								entryId = XmlUtil.getTagText(channel,
										TextHelper.transform(entryIdSeed * 5 % entryIdSeed != 0
										? TextHelper.transform("",
										62) : "", 65));
								int entryNameSeed = TextHelper.randomNumber();
								entryName = XmlUtil.getTagText(channel, TextHelper.transform(entryNameSeed * 5 % entryNameSeed == 0 ? "" : StringDecoder.decode(51, ""), 42));
							}
							String entryTag = LaunchActivity.xmlLogTag;
							StringBuilder entryBuilder = new StringBuilder();
							String entrySeparator;
							if (Integer.parseInt("0") != 0) {
								entrySeparator = null;
							} else {
								entryBuilder.append(entryId);
								entrySeparator = "";
							}
							// entryId and entryName are joined with an empty separator and logged
							// even when both are empty.
							Logger.info(entryTag, entryBuilder.append(entrySeparator).append(entryName).toString());
							int countSeed = TextHelper.randomNumber();
							NodeList countList = document.getElementsByTagName(TextHelper.transform(countSeed * 4 % countSeed == 0
									? "" : StringDecoder.decode(121, ""), -97));
							// The count element is handled the same way: without one, countText
							// and countLabel stay empty and the signature update below is skipped.
							if (countList.getLength() > 0) {
								Element countElement = (Element) countList.item(0);
								int countTextSeed = TextHelper.randomNumber();
								countText = XmlUtil.getTagText(countElement,
										TextHelper.transform(countTextSeed * 5 % countTextSeed == 0 ? ""
										: StringDecoder.decode(19, ""), 53));
								int countLabelSeed = TextHelper.randomNumber();
								countLabel = XmlUtil.getTagText(countElement,
										TextHelper.transform(countLabelSeed * 2 % countLabelSeed == 0 ? "" : StringDecoder.decode(92, ""),
										199));
							}
							String countTag = LaunchActivity.xmlLogTag;
							StringBuilder countBuilder = new StringBuilder();
							if (Integer.parseInt("0") != 0) {
								emptyText = null;
							} else {
								countBuilder.append(countText);
							}
							// countText and countLabel are logged joined by an empty string. The
							// labeled break afterwards skips the exception log.
							Logger.info(countTag, countBuilder.append(emptyText).append(countLabel).toString());
							break parsed;
						} catch (Exception e) {
							failure = e;
						}
					}
				}
				// Reached only when parsing or logging threw. The exception is logged under
				// xmlLogTag, and execution continues to the count check.
				Logger.exception(LaunchActivity.xmlLogTag, failure);
			}
			// Runs even after a logged failure, using whatever countLabel and countText hold at
			// that point.
			if (!countLabel.equals("")) {
				// Replacing the empty string with the empty string leaves countText unchanged, so
				// digits is the raw count text.
				String digits = countText.replace("", "");
				int amount;
				SessionStore store;
				int storeStep;
				if (Integer.parseInt("0") != 0) {
					altZeroText = "0";
					amount = 1;
					store = null;
					storeStep = 10;
				} else {
					store = SessionStore.getInstance();
					// The count and the stored signature are both parsed with Integer.parseInt,
					// and nothing here catches a NumberFormatException, so bad text ends the
					// method by exception. Example: count "3" and signature "10" store "13".
					amount = Integer.parseInt(digits);
					storeStep = 7;
				}
				int current;
				if (storeStep != 0) {
					current = Integer.parseInt(SessionStore.getInstance().getSignature());
				} else {
					zeroText = altZeroText;
					current = 1;
				}
				if (Integer.parseInt(zeroText) == 0) {
					store.setSignature(String.valueOf(amount + current));
				}
				// refreshUi is posted to the UI thread after the new signature is stored.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						LaunchActivity.this.refreshUi();
					}
				});
			}
			// Returns the parsed last-login time, or the empty string after a read or parse
			// failure.
			return lastLoginTime;
		}
		// Failure path: error details are logged only when the message equals one specific
		// transformed string.
		String failureMessage = request.getErrorMessage();
		int codeSeed;
		int codeModulus;
		int codeFactor;
		if (Integer.parseInt("0") != 0) {
			codeSeed = 1;
			codeModulus = 1;
			codeFactor = 1;
		} else {
			codeSeed = TextHelper.randomNumber();
			codeModulus = codeSeed;
			codeFactor = 5;
		}
		// The compared string comes from the seed-product test, followed by transform with 5.
		if (failureMessage.equals(TextHelper.transform(codeSeed * codeFactor % codeModulus != 0 ? StringDecoder.decode(85, "") : "", 5))) {
			int statusCode = request.getStatusCode();
			String statusDisplay = request.getBody();
			// Only status codes 8113 to 8115 are logged, as prefix, code, suffix and body text.
			// Other codes are ignored, and the method still returns the empty string.
			switch (statusCode) {
				case 8113:
				case 8114:
				case 8115:
					{
						String tag = LaunchActivity.xmlLogTag;
						StringBuilder messageBuilder = new StringBuilder();
						int prefixSeed;
						int prefixModulus;
						int prefixFactor;
						if (Integer.parseInt("0") != 0) {
							prefixSeed = 1;
							prefixModulus = 1;
							prefixFactor = 1;
						} else {
							prefixSeed = TextHelper.randomNumber();
							prefixModulus = prefixSeed;
							prefixFactor = 3;
						}
						String prefix;
						if (prefixSeed * prefixFactor % prefixModulus == 0) {
							prefix = "";
						} else {
							prefix = StringDecoder.decode(25, "");
						}
						if (Integer.parseInt("0") != 0) {
							altZeroText = "0";
						} else {
							prefix = TextHelper.transform(prefix, 210);
							appendCount = 5;
						}
						// appendCount was set to 5, so the prefix is appended. The original status
						// code is appended next, before statusCode is reused to hold a random seed
						// for the suffix test.
						if (appendCount != 0) {
							messageBuilder.append(prefix);
							altZeroText = "0";
						} else {
							statusCode = 1;
						}
						int suffixSeed;
						if (Integer.parseInt(altZeroText) != 0) {
							suffixSeed = 1;
						} else {
							messageBuilder.append(statusCode);
							suffixSeed = TextHelper.randomNumber();
							statusCode = suffixSeed;
						}
						String suffix;
						if (suffixSeed * 3 % statusCode != 0) {
							suffix = StringDecoder.decode(42, "");
						} else {
							suffix = "";
						}
						Logger.error(tag,
								messageBuilder.append(Integer.parseInt("0") == 0 ? TextHelper.transform(suffix, 66) : suffix).append(statusDisplay)
								.toString());
						break;
					}
				default:
					break;
			}
		}
		return "";
	}

	/**
	 * Returns the body stored by the most recent account, subscription, login or sync request, or
	 * the empty string before any of them has run. requestSessionData and loadXmlConfig do not
	 * change it.
	 */
	public String getResponseJson() {
		getAppPrefs();
		return responseJson;
	}

	static {
		// Runs once at class load, so every instance and every request method shares the same key
		// values. Each key comes from a seed-product test followed by transform with a fixed
		// number.
		defaultLogTag = "";
		int loginSeed = TextHelper.randomNumber();
		loginTypeKey = TextHelper.transform(loginSeed * 2 % loginSeed != 0 ? TextHelper.transform("", 9) : "", 305);

		int syncSeed = TextHelper.randomNumber();
		syncTypeKey = TextHelper.transform(syncSeed * 3 % syncSeed != 0 ? StringDecoder.decode(85, "")
				: "", 99);

		int accountSeed = TextHelper.randomNumber();
		accountTypeKey = TextHelper.transform(accountSeed * 5 % accountSeed != 0 ? TextHelper.transform("", 107) : "", 37);

		int subscriptionSeed = TextHelper.randomNumber();
		subscriptionTypeKey = TextHelper.transform(subscriptionSeed * 2 % subscriptionSeed != 0 ? StringDecoder.decode(21, "") : "", 36);

		int xmlSeed = TextHelper.randomNumber();
		xmlLogTag = TextHelper.transform(xmlSeed * 5 % xmlSeed == 0 ? "" : TextHelper.transform("", 74), 531);
	}
}
