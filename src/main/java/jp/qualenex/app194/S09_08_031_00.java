/*
 * A settings screen with two radio groups. onCreate loads the layout, wires both buttons and the
 * groups, then runs SettingsLoadTask, which preselects the first group from an HTTP/XML reply and
 * the second from a value kept in SharedPreferences. btnSet runs SaveSettingTask, which sends the
 * second group's choice, stores it locally on success and closes the screen. btnSetAll runs
 * SaveAllSettingsTask, which sends the first group's choice and closes the screen on success. The
 * tasks depend on serverGroup and prefsGroup, which initViews sets before any task starts.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import util.XmlUtil;

import app.data.RecordData;
import app.data.SessionStore;

import app.net.HttpRequest;

import prefs.PrefsProvider;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class S09_08_031_00  extends TaskTrackingActivity {
	/**
	 * Tag for every Logger call in this screen; the static block sets it to an empty string.
	 */
	private static final String logTag;
	
	/**
	 * The radiog1 group, assigned in initViews. SettingsLoadTask preselects it from the server
	 * reply, and SaveAllSettingsTask reads its checked button's tag.
	 */
	private RadioGroup serverGroup;
	/**
	 * The radiog2 group, assigned in initViews. SettingsLoadTask preselects it from
	 * SharedPreferences, and SaveSettingTask reads its checked button's tag.
	 */
	private RadioGroup prefsGroup;

	static {
		logTag = "";
	}

	@Override
	public void onBackPressed() {
		// The exit animation is set after the parent's back handling, so leaving by back slides
		// the same way as leaving after a successful save.
		super.onBackPressed();
		Activity activity;
		int enterAnim;
		// Integer.parseInt("0") is 0, so the else branch runs and the real slide_in_left animation
		// is used.
		if (Integer.parseInt("0") != 0) {
			activity = null;
			enterAnim = 1;
		} else {
			enterAnim = R.anim.slide_in_left;
			activity = this;
		}
		activity.overridePendingTransition(enterAnim, R.anim.slide_out_right);
	}
	
	@Override
	public void onClick(View v) {
		// Picks one task per button id; ids other than the two buttons return early, so no task is
		// started for them.
		AsyncTaskRunner task = null;
		switch (v.getId()) {
		case R.id.btnSet:
			task = new SaveSettingTask();
			break;
		case R.id.btnSetAll:
			task = new SaveAllSettingsTask();
			break;
		default:
			return;
		}
		startTask(task);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are wired and loading starts only if loadLayout reports success, so the group
		// fields are never read on a screen without a layout.
		if (loadLayout(R.layout.s09_08_031_00)) {
			initViews();
			startTask(new SettingsLoadTask());
		}
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		String finalFlag = "0";
		// parsed is 0 and each flag stays "0", so every check below takes the same path. Traced:
		// step becomes 13, the title is set, step is reset to 0 and then 4, the btnSet listener is
		// set, step becomes 9, the btnSetAll listener is set, and groupStep becomes 13.
		int parsed = Integer.parseInt("0");
		int groupId = 1;
		String lastFlag = "0";
		Activity groupOwner = null;
		String flag;
		S09_08_031_00 target;
		int resId;
		int step;
		if (parsed != 0) {
			step = 5;
			flag = "0";
			target = null;
			resId = 1;
		} else {
			target = this;
			flag = "0";
			step = 13;
			resId = R.string.title_configure_change;
		}
		int groupStep = 0;
		if (step != 0) {
			// Sets the screen title to title_configure_change before the buttons are looked up.
			target.setTitle(resId);
			resId = R.id.btnSet;
			target = this;
			flag = "0";
			step = 0;
		} else {
			step += 9;
		}
		View setButton;
		S09_08_031_00 setListener;
		if (Integer.parseInt(flag) != 0) {
			step += 13;
			setButton = null;
			setListener = null;
		} else {
			// Finds btnSet and makes this activity its listener, so clicks arrive in onClick.
			setButton = target.findViewById(resId);
			step += 4;
			setListener = this;
			flag = "0";
		}
		int setAllId;
		Activity finder;
		if (step != 0) {
			setButton.setOnClickListener(setListener);
			setAllId = R.id.btnSetAll;
			finder = this;
			flag = "0";
			step = 0;
		} else {
			step += 4;
			finder = null;
			setAllId = 1;
		}
		View setAllButton;
		S09_08_031_00 setAllListener;
		if (Integer.parseInt(flag) != 0) {
			step += 9;
			setAllButton = null;
			setAllListener = null;
		} else {
			setAllButton = finder.findViewById(setAllId);
			step += 9;
			setAllListener = this;
			flag = "0";
		}
		S09_08_031_00 groupFinder;
		S09_08_031_00 owner;
		if (step != 0) {
			setAllButton.setOnClickListener(setAllListener);
			groupFinder = this;
			owner = groupFinder;
			flag = "0";
		} else {
			groupStep = step + 11;
			groupFinder = null;
			owner = null;
		}
		View serverView;
		if (Integer.parseInt(flag) != 0) {
			groupStep += 14;
			serverView = null;
			lastFlag = flag;
		} else {
			// radiog1 is found here; it becomes serverGroup because groupStep is 0 + 13, which is
			// non-zero.
			serverView = groupFinder.findViewById(R.id.radiog1);
			groupStep += 13;
		}
		if (groupStep != 0) {
			owner.serverGroup = (RadioGroup) serverView;
			owner = this;
		} else {
			finalFlag = lastFlag;
		}
		// finalFlag is still "0", so prefsGroup is bound to radiog2 and not looked up under the
		// fallback id 1.
		if (Integer.parseInt(finalFlag) == 0) {
			groupId = R.id.radiog2;
			groupOwner = this;
		}
		owner.prefsGroup = (RadioGroup) groupOwner.findViewById(groupId);
	}
	
	// Loads the current settings and preselects both radio groups.
	class SettingsLoadTask extends AsyncTaskRunner<Void, Void, RecordData> {
		@Override
		protected void onPreExecute() {
			// Shows the loading indicator before the request; onPostExecute hides it on every
			// outcome, including a null result.
			showLoading();
		}

		@Override
		protected RecordData doInBackground(Void... params) {
			int seed;
			// The request is given this activity as context. It carries three parameters: the
			// stored session, the channel, and one with an empty value.
			HttpRequest query = new HttpRequest(TextHelper.decode((seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.decode("", 79)
					: "", 975), S09_08_031_00.this);
			
			int seed1 = TextHelper.seed();
			query.addParam(TextHelper.decode(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(96, "") : "", 61),
					SessionStore.getInstance().getSession());
			int seed2 = TextHelper.seed();
			query.addParam(TextHelper.decode(seed2 * 2 % seed2 != 0 ? StringDecoder.decode(58, "") : "", 315),
					SessionStore.getInstance().getChannel());
			int seed3 = TextHelper.seed();
			query.addParam(TextHelper.decode(seed3 * 2 % seed3 != 0 ? TextHelper.decode("", 92) : "", 65), "");
			
			String expectedStatus;
			if (Integer.parseInt("0") != 0) {
				expectedStatus = null;
			} else {
				// send() runs inside the else branch, which is always taken because parseInt("0")
				// is 0. The reply is used only when getStatus() equals expectedStatus.
				query.send();
				expectedStatus = "";
			}
			if (expectedStatus.equals(query.getStatus())) {
				try {
					RecordData result = new RecordData();
					// The response stream is parsed as XML. Only the first element with the
					// looked-up tag name is read, and its child value becomes titleB.
					Document xml = XmlUtil.parse(query.getStream());
					
					int seed4 = TextHelper.seed();
					NodeList users = xml.getElementsByTagName(TextHelper.decode(seed4 * 3 % seed4 == 0 ? ""
							: StringDecoder.decode(54, ""), 6));
					if (users.getLength() > 0) {
						Element user = (Element) users.item(0);
						
						int seed5 = TextHelper.seed();
						result.setTitleB(XmlUtil.getTagValue(user, TextHelper.decode(seed5 * 2 % seed5 == 0 ? "" : TextHelper.decode("", 100), 6)));
						return result;
					}
				} catch (Exception e) {
					Logger.error(logTag, e);
				}
			}
			// Returns null when the status differs, when no matching element exists, or when
			// parsing throws; the exception is logged with logTag.
			return null;
		}
		
		@Override
		protected void onPostExecute(RecordData result) {
			// Unregisters this task from the activity before any view work. The early return on
			// null therefore leaves the radio groups unchanged and panelBody untouched.
			cancelTask(this);
			
			hideLoading();
			
			if (result == null) {
				return;
			}
			
			String soucreName = result.getTitleB();
			String seedFlag = "0";
			String flag;
			StringBuilder message;
			int step;
			String tag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				message = null;
				step = 15;
				tag = soucreName;
				soucreName = null;
			} else {
				tag = logTag;
				message = new StringBuilder();
				step = 12;
				flag = "0";
			}
			int keyOffset;
			int keyBase;
			if (step != 0) {
				keyOffset = 96;
				keyBase = 29;
			} else {
				seedFlag = flag;
				keyOffset = 0;
				keyBase = 0;
			}
			int seedA;
			int seedB;
			int key;
			if (Integer.parseInt(seedFlag) != 0) {
				seedA = 1;
				seedB = 1;
				key = 1;
			} else {
				seedB = StringDecoder.seed();
				// keyBase 29 plus keyOffset 96 gives key 125 for the log message prefix. The
				// logged line is that prefix followed by the received name.
				key = keyBase + keyOffset;
				seedA = seedB;
			}
			Logger.info(tag,
					message.append(StringDecoder.decode(key,
					seedA * 3 % seedB != 0 ? StringDecoder.decode(8, "") : ""))
					.append(soucreName).toString());
			
			int seed = StringDecoder.seed();
			RadioGroup group;
			int checkedId;
			// The received name is compared in turn against three decoded values, which map to
			// radioAll1, radioPublic1 and radioFriend1.
			if (TextUtils.equals(soucreName, StringDecoder.decode(116, seed * 2 % seed != 0 ? StringDecoder.decode(82, "") : ""))) {
				group = serverGroup;
				checkedId = R.id.radioAll1;
			} else {
				int seed1 = StringDecoder.seed();
				if (TextUtils.equals(soucreName, StringDecoder.decode(91, seed1 * 2 % seed1 == 0 ? "" : TextHelper.decode("", 52)))) {
					group = serverGroup;
					checkedId = R.id.radioPublic1;
				} else {
					int seed2 = StringDecoder.seed();
					if (TextUtils.equals(soucreName, StringDecoder.decode(-15, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(48, "") : ""))) {
						group = serverGroup;
						checkedId = R.id.radioFriend1;
					} else {
						// A name that matches none of the three values, including null, selects
						// radioPrivate1. One of the four buttons in the group is therefore always
						// checked.
						group = serverGroup;
						checkedId = R.id.radioPrivate1;
					}
				}
			}
			group.check(checkedId);
			
			// The second group is set from the locally saved value, not from the server reply. If
			// the key is absent, the decoded default passed to getString is used.
			SharedPreferences prefs = PrefsProvider.getPreferences(S09_08_031_00.this.getApplicationContext());
			int keySeed = StringDecoder.seed();
			String prefKey = StringDecoder.decode(6, keySeed * 4 % keySeed == 0 ? "" : StringDecoder.decode(4, ""));
			int defaultSeed = StringDecoder.seed();
			String savedValue = prefs.getString(prefKey,
					StringDecoder.decode(-1, defaultSeed * 5 % defaultSeed == 0 ? "" : StringDecoder.decode(17, "")));
			int seed3 = StringDecoder.seed();
			RadioGroup prefsTarget;
			int prefsCheckedId;
			if (TextUtils.equals(savedValue, StringDecoder.decode(1265, seed3 * 2 % seed3 != 0 ? StringDecoder.decode(91, "") : ""))) {
				prefsTarget = prefsGroup;
				prefsCheckedId = R.id.radioAll2;
			} else {
				int seed4 = StringDecoder.seed();
				if (TextUtils.equals(savedValue, StringDecoder.decode(41, seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decode(77, "")))) {
					prefsTarget = prefsGroup;
					prefsCheckedId = R.id.radioPublic2;
				} else {
					int seed5 = StringDecoder.seed();
					if (TextUtils.equals(savedValue, StringDecoder.decode(-26, seed5 * 5 % seed5 != 0 ? StringDecoder.decode(98, "") : ""))) {
						prefsTarget = prefsGroup;
						prefsCheckedId = R.id.radioFriend2;
					} else {
						// Same scheme as the first group: no match falls back to radioPrivate2.
						prefsTarget = prefsGroup;
						prefsCheckedId = R.id.radioPrivate2;
					}
				}
			}
			prefsTarget.check(prefsCheckedId);
			
			// The body panel is made visible only after both groups are set, so the user never
			// sees groups that have not been preselected.
			S09_08_031_00.this.findViewById(R.id.panelBody).setVisibility(View.VISIBLE);
		}
	}
	
	// Sends the selection of the second group and stores it locally on success.
	class SaveSettingTask extends AsyncTaskRunner<Void, Void, Boolean> {
		/**
		 * Holds the tag of the radio button chosen in doInBackground, so onPostExecute can store
		 * the same value that was sent.
		 */
		String value;
		
		@Override
		protected void onPreExecute() {
			showLoading();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			Activity activity = S09_08_031_00.this;
			int parsed = Integer.parseInt("0");
			Element user = null;
			RadioGroup group;
			int step;
			if (parsed != 0) {
				group = null;
				step = 5;
			} else {
				group = prefsGroup;
				step = 10;
			}
			// Precondition: prefsGroup has a checked button whose tag is not null. Otherwise
			// findViewById or getTag yields null and toString throws before any request is made.
			value = (step != 0 ? (RadioButton) activity.findViewById(group.getCheckedRadioButtonId()) : null).getTag()
					.toString();
			
			int seed;
			HttpRequest query = new HttpRequest(TextHelper.decode((seed = TextHelper.seed()) * 2 % seed == 0 ? ""
					: StringDecoder.decode(107, ""), 4));
			// The request carries the session and the chosen value as its two parameters.
			query.setContext(S09_08_031_00.this);
			
			int seed1 = TextHelper.seed();
			query.addParam(TextHelper.decode(seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(105, ""), 5),
					SessionStore.getInstance().getSession());
			int seed2 = TextHelper.seed();
			query.addParam(TextHelper.decode(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(76, "") : "", 79),
					value);
			
			String expectedStatus;
			if (Integer.parseInt("0") != 0) {
				expectedStatus = null;
			} else {
				query.send();
				expectedStatus = "";
			}
			// As in the load task, the reply is processed only when the status equals
			// expectedStatus; any other status goes straight to FALSE.
			if (expectedStatus.equals(query.getStatus())) {
				try {
					InputStream stream = query.getStream();
					int readStep;
					String xmlString;
					if (Integer.parseInt("0") != 0) {
						readStep = 11;
						xmlString = null;
					} else {
						// The stream is read fully into a string, so the raw reply can be logged
						// before it is parsed.
						xmlString = XmlUtil.readString(stream);
						readStep = 8;
					}
					int valueSeed = 1;
					int seedA;
					int seedB;
					if (readStep != 0) {
						seedA = TextHelper.seed();
						seedB = seedA;
					} else {
						xmlString = null;
						seedA = 1;
						seedB = 1;
					}
					String tag;
					if (seedA * 3 % seedB != 0) {
						tag = StringDecoder.decode(54, "");
					} else {
						tag = "";
					}
					int parseStep;
					if (Integer.parseInt("0") != 0) {
						parseStep = 7;
					} else {
						tag = TextHelper.decode(tag, 87);
						parseStep = 9;
					}
					Document xmlDocument;
					if (parseStep != 0) {
						Logger.info(tag, xmlString);
						xmlDocument = XmlUtil.parseString(xmlString);
					} else {
						xmlDocument = null;
					}
					// The element name comes from query.getTagName(); a null or empty list yields
					// FALSE.
					NodeList userList = xmlDocument.getElementsByTagName(query.getTagName());
					if (userList != null && userList.getLength() > 0) {
						Node node = userList.item(0);
						int valueSeedCopy;
						if (Integer.parseInt("0") != 0) {
							valueSeedCopy = 1;
						} else {
							user = (Element) node;
							valueSeed = TextHelper.seed();
							valueSeedCopy = valueSeed;
						}
						// Success requires the result value of the first element to equal one
						// decoded code exactly.
						String resultCode = XmlUtil.getTagValue(user,
								TextHelper.decode(valueSeed * 5 % valueSeedCopy != 0 ? StringDecoder.decode(50, "") : "", 6));
						int seed3 = TextHelper.seed();
						if (TextUtils.equals(resultCode, TextHelper.decode(seed3 * 2 % seed3 != 0 ? TextHelper.decode("", 51) : "", 2115))) {
							return Boolean.TRUE;
						}
					}
				} catch (Exception e) {
					Logger.error(logTag, e);
				}
			}
			// Every non-success path ends here, including a caught exception, so onPostExecute
			// never receives null.
			return Boolean.FALSE;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			TaskTrackingActivity activity = S09_08_031_00.this;
			String finalFlag = "0";
			if (Integer.parseInt("0") == 0) {
				activity.hideLoading();
				activity = S09_08_031_00.this;
			}
			// Loading is hidden and the task unregistered before the result is checked. On FALSE
			// the screen stays open with the user's selection intact.
			activity.cancelTask(this);
			if (result) {
				Context context = S09_08_031_00.this;
				int parsed = Integer.parseInt("0");
				String lastFlag = "0";
				SaveSettingTask task = null;
				int step;
				String flag;
				SharedPreferences prefs;
				if (parsed != 0) {
					step = 9;
					flag = "0";
					prefs = null;
				} else {
					// parsed is 0, so the preferences are fetched; the else branch reaches edit()
					// with step 11.
					prefs = PrefsProvider.getPreferences(context.getApplicationContext());
					flag = "0";
					step = 11;
				}
				SharedPreferences.Editor editor;
				int keyBase;
				if (step != 0) {
					editor = prefs.edit();
					keyBase = 410;
					flag = "0";
				} else {
					keyBase = 256;
					editor = null;
				}
				int seed;
				int key;
				if (Integer.parseInt(flag) != 0) {
					seed = 1;
					key = 1;
				} else {
					// Integer division: 410 / 83 gives key 4 for the preference key.
					key = keyBase / 83;
					seed = StringDecoder.seed();
				}
				String prefKey = StringDecoder.decode(key, seed * 4 % seed == 0 ? "" : StringDecoder.decode(50, ""));
				int commitStep;
				if (Integer.parseInt("0") != 0) {
					commitStep = 8;
					lastFlag = "0";
				} else {
					// Stores the value that was actually sent, kept in the field, rather than
					// rereading the radio group after the request.
					editor = editor.putString(prefKey, this.value);
					commitStep = 2;
				}
				if (commitStep != 0) {
					// commit() writes the preference before the screen finishes.
					editor.commit();
					task = this;
				} else {
					finalFlag = lastFlag;
				}
				if (Integer.parseInt(finalFlag) == 0) {
					// finalFlag is "0", so the activity finishes, and then the slide transition is
					// applied to it.
					task.getOuter().finish();
					task = this;
				}
				task.getOuter().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
			
		}

		private S09_08_031_00 getOuter() {
			return S09_08_031_00.this;
		}
	}
	
	// Sends the selection of the first group.
	class SaveAllSettingsTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			showLoading();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			Activity activity = S09_08_031_00.this;
			int parsed = Integer.parseInt("0");
			Element user = null;
			int step;
			RadioGroup group;
			if (parsed != 0) {
				step = 11;
				group = null;
			} else {
				group = serverGroup;
				step = 6;
			}
			// Same precondition as SaveSettingTask, but read from serverGroup; the value is local
			// because nothing is stored afterwards.
			String value = (step != 0 ? (RadioButton) activity.findViewById(group.getCheckedRadioButtonId()) : null).getTag()
					.toString();
			
			int seed;
			// The request sends the session and the chosen value. Its URL and parameter names are
			// decoded here, not through TextHelper as in the other tasks.
			HttpRequest query = new HttpRequest(StringDecoder.decode(-72,
					(seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(93, "") : ""));
			query.setContext(S09_08_031_00.this);
			
			int seed1 = StringDecoder.seed();
			query.addParam(StringDecoder.decode(55, seed1 * 2 % seed1 != 0 ? TextHelper.decode("", 48) : ""),
					SessionStore.getInstance().getSession());
			int seed2 = StringDecoder.seed();
			query.addParam(StringDecoder.decode(3, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(106, "") : ""),
					value);
			
			String expectedStatus;
			if (Integer.parseInt("0") != 0) {
				expectedStatus = null;
			} else {
				query.send();
				expectedStatus = "";
			}
			if (expectedStatus.equals(query.getStatus())) {
				try {
					InputStream stream = query.getStream();
					int readStep;
					String flag;
					String xmlString;
					if (Integer.parseInt("0") != 0) {
						readStep = 15;
						flag = "0";
						xmlString = null;
					} else {
						xmlString = XmlUtil.readString(stream);
						flag = "0";
						readStep = 12;
					}
					int keyFactor = 0;
					int keyBase;
					int keyOffset;
					if (readStep != 0) {
						keyBase = -44;
						flag = "0";
						keyOffset = 36;
					} else {
						xmlString = null;
						keyBase = 0;
						keyOffset = 0;
					}
					int parsedFlag = Integer.parseInt(flag);
					int valueSeed = 1;
					int key;
					int seedA;
					int seedB;
					if (parsedFlag != 0) {
						key = 1;
						seedA = 1;
						seedB = 1;
					} else {
						// keyBase -44 minus keyOffset 36 gives key -80 for the log tag of the raw
						// reply.
						key = keyBase - keyOffset;
						seedA = StringDecoder.seed();
						seedB = seedA;
					}
					String tag = StringDecoder.decode(key, seedA * 2 % seedB == 0 ? "" : StringDecoder.decode(86, ""));
					Document xmlDocument;
					if (Integer.parseInt("0") != 0) {
						xmlDocument = null;
					} else {
						Logger.info(tag, xmlString);
						xmlDocument = XmlUtil.parseString(xmlString);
					}
					NodeList userList = xmlDocument.getElementsByTagName(query.getTagName());
					if (userList != null && userList.getLength() > 0) {
						Node node = userList.item(0);
						int valueStep;
						int factor;
						if (Integer.parseInt("0") != 0) {
							valueStep = 13;
							factor = 0;
						} else {
							user = (Element) node;
							keyFactor = 21;
							valueStep = 14;
							factor = 61;
						}
						int valueSeedCopy;
						int valueKey;
						if (valueStep != 0) {
							valueSeedCopy = StringDecoder.seed();
							// keyFactor 21 times factor 61 gives valueKey 1281 for the child tag
							// read from the first element.
							valueKey = keyFactor * factor;
							valueSeed = valueSeedCopy;
						} else {
							valueSeedCopy = 1;
							valueKey = 1;
						}
						String resultCode = XmlUtil.getTagValue(user,
								StringDecoder.decode(valueKey, valueSeed * 2 % valueSeedCopy != 0 ? TextHelper.decode("", 110) : ""));
						int seed3 = StringDecoder.seed();
						// TRUE only when the result value equals the decoded code; a missing
						// element or a thrown exception falls through to FALSE.
						if (TextUtils.equals(resultCode, StringDecoder.decode(102, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(93, "") : ""))) {
							return Boolean.TRUE;
						}
					}
				} catch (Exception e) {
					Logger.error(logTag, e);
				}
			}
			return Boolean.FALSE;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			TaskTrackingActivity activity = S09_08_031_00.this;
			if (Integer.parseInt("0") == 0) {
				activity.hideLoading();
				activity = S09_08_031_00.this;
			}
			activity.cancelTask(this);
			// On success the screen closes with the same slide pair as onBackPressed. Unlike
			// SaveSettingTask, nothing is written to SharedPreferences.
			if (result) {
				S09_08_031_00 screen = S09_08_031_00.this;
				if (Integer.parseInt("0") == 0) {
					screen.finish();
					screen = S09_08_031_00.this;
				}
				screen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		}
	}
}
