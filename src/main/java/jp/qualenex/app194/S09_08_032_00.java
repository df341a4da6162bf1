/*
 * Loads a user's reception settings from a server, shows them as three groups of checkboxes, and
 * posts the edited choices back. onCreate calls initViews, which reads config values into isGuest,
 * sets section visibility and the title, then hands an InitTask to fetchTaskFor. Its netProcess
 * runs loadSettings to fill mailTypes, smileTypes and noticeTypes, and its success binds the
 * checkboxes and ticks those whose code appears in those lists. The change button runs
 * saveSettings, whose fetchTask stores the reply value in responseValue and signals uiHandler,
 * which hides progress and may close the screen.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.logging.Logger;
import util.XmlUtil;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import app.data.SessionStore;
import app.data.XmlConfigReader;

public class S09_08_032_00 extends BaseActivity2 {
	
	/**
	 * Tag used when fetchTask logs a parse failure.
	 */
	private static final String logTag = "";
	/**
	 * Address that saveSettings posts to; static, so every instance of this screen shares it.
	 */
	protected static String serverUrl = TextHelper.transform("", 6);
	
	/**
	 * Assigned by saveSettings and read by fetchTask, so fetchTask must run only after
	 * saveSettings has built it.
	 */
	HttpRequest request;
	
	/**
	 * Cleared by initSaveFlow, set by fetchTask from the reply, and compared by uiHandler to
	 * decide whether to finish.
	 */
	String responseValue = "";
	
	private LinearLayout footerLayout;
	
	private Button changeButton;
	
	/**
	 * Created in InitTask.success in step with the id arrays, so the three arrays are null until
	 * that runs.
	 */
	private CheckBox[] messageCheckBoxes;
	
	private CheckBox[] dayCheckBoxes;
	
	private CheckBox[] notifyCheckBoxes;
	
	/**
	 * Index i pairs with messageCodes[i]; both hold five entries.
	 */
	int[] messageCheckIds = {
			R.id.chk_message_board_message,
			R.id.chk_message_from_partnery,
			R.id.chk_notify_new,
			R.id.chk_message_from_Anxious,
			R.id.chk_message_from_type,
	};
	
	/**
	 * Sunday first; the index is what getDayCodesValue sends, while loading matches
	 * weekdayCodes[i] at the same index.
	 */
	int[] dayCheckIds = {
			R.id.chk_sunday,
			R.id.chk_monday,
			R.id.chk_tuesday,
			R.id.chk_wednesday,
			R.id.chk_thursday,
			R.id.chk_friday,
			R.id.chk_saturday,
	};
	
	/**
	 * Its length decides how many notify checkboxes success binds and getNotifyCodesValue reads;
	 * its entries are passed to findViewById as view ids.
	 */
	int[] noIndices= {
	};

	/**
	 * Filled by loadSettings from split reply text; they stay null if loading stops early, which
	 * containsCode treats as nothing ticked.
	 */
	private String[] mailTypes;
	
	private String[] smileTypes;

	private String[] noticeTypes;
	
	/**
	 * Recomputed from config values in initViews.
	 */
	private boolean isGuest = true;
	
	/**
	 * Used both to tick boxes on load and as the text that getMessageCodesValue sends for each
	 * checked box.
	 */
	private final  String[] messageCodes = {
			StringDecoder.decode(-21, ""),
			StringDecoder.decode(151, ""),
			StringDecoder.decode(-65, ""),
			StringDecoder.decode(81, ""),
			StringDecoder.decode(663, ""),
	};
	
	/**
	 * Matched against smileTypes on load only; saving sends day indices instead.
	 */
	private final  String[] weekdayCodes = {
			StringDecoder.decode(118, ""),
			StringDecoder.decode(297, ""),
			StringDecoder.decode(5, ""),
			StringDecoder.decode(3233, ""),
			StringDecoder.decode(4, ""),
			StringDecoder.decode(55, ""),
			StringDecoder.decode(287, ""),
	};
	
	/**
	 * Read by index in step with noIndices when ticking notify boxes.
	 */
	private final  String[] settingCodes = {
			StringDecoder.decode(-1, ""),
			StringDecoder.decode(3233, ""),
			StringDecoder.decode(2115, ""),
			StringDecoder.decode(1071, ""),
			StringDecoder.decode(5, ""),
			StringDecoder.decode(4, ""),
			StringDecoder.decode(4, ""),
			StringDecoder.decode(95, ""),
			StringDecoder.decode(114, ""),
			StringDecoder.decode(15, ""),
			StringDecoder.decode(3, ""),
			StringDecoder.decode(4, ""),
			StringDecoder.decode(60, ""),
			StringDecoder.decode(5, ""),
			StringDecoder.decode(169, ""),
			StringDecoder.decode(4, ""),
			StringDecoder.decode(4, ""),
			StringDecoder.decode(-37, ""),
			StringDecoder.decode(130, ""),
			StringDecoder.decode(3, ""),
			StringDecoder.decode(57, ""),
			StringDecoder.decode(143, ""),
			StringDecoder.decode(41, ""),
			StringDecoder.decode(2025, ""),
	}; 

	/**
	 * Handles the two views whose listeners InitTask.success sets: the change button saves, and
	 * the footer opens S09_03_000_00 with a boolean extra set to true.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnChange:
			// 変更
			saveSettings();
			break;
		case R.id.foot_header:
			//footerLayoutがクレックされた場合
			Intent intent = new Intent(S09_08_032_00.this,S09_03_000_00.class);
			intent.putExtra(StringDecoder.decode(90, ""), true);
			startActivity(intent);
			// Called right after startActivity so the slide animation applies to that transition.
			this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		default:
			break;
		}
			
	}

	/**
	 * Builds a fresh request each time with the session and the three joined checkbox values. It
	 * reads the checkbox arrays, which exist only once InitTask.success has run; that always holds
	 * through onClick, because the button gets its listener there.
	 */
	public void saveSettings() {
		
		request = new HttpRequest(serverUrl,S09_08_032_00.this);
		
		request.addParam(StringDecoder.decode(3, ""), SessionStore.getInstance().getSession());
		
		request.addParam(StringDecoder.decode(1647, ""), getMessageCodesValue());

		request.addParam(StringDecoder.decode(6, ""), getDayCodesValue());

		request.addParam(StringDecoder.decode(114, ""), getNotifyCodesValue());
		
		Logger.info(StringDecoder.decode(50, ""), getMessageCodesValue());
				
		Logger.info(StringDecoder.decode(74, ""), getDayCodesValue());

		Logger.info(StringDecoder.decode(-24, ""), getNotifyCodesValue());
		
		// Comes before fetchTaskFor so the old reply is cleared and progress is shown before the
		// request can set responseValue.
		initSaveFlow();
		
		fetchTaskFor(fetchTask);
		
	}
	
	/** 保存の要求を送る前: 前の結果を消して進捗を出します(結果は uiHandler が受けて閉じます)。 */
	void initSaveFlow() {
		responseValue = "";
		showProgress();
	}

	/**
	 * Bound to the main looper, so hideProgress and finish run on the UI thread whatever thread
	 * fetchTask posts from. The screen closes only when responseValue matches the expected text;
	 * otherwise it stays open with the choices kept.
	 */
	Handler uiHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			hideProgress();
			if (TextHelper.transform("", 49).equals(responseValue)){
				finish();
			}
		}
	};

	/**
	 * Appends the index of each checked notify box, in order, then drops the last character.
	 */
	public String getNotifyCodesValue() {
		String notifyValue="";
		for (int i = 0; i < noIndices.length; i++) {
			if (notifyCheckBoxes[i].isChecked()){
				if (i<=9){
					notifyValue = notifyValue + "";
				}
				notifyValue += i + "";
			}
		}
		
		// The length check keeps an empty result, with nothing checked, from reaching substring(0,
		// -1), which would throw.
		if (notifyValue.length() > 0){
			return notifyValue.substring(0,notifyValue.length()-1);
		}else{
			return notifyValue;
		}
		
	}

	/**
	 * Concatenates messageCodes of the checked boxes in list order, then drops the last character,
	 * guarded the same way for an empty result.
	 */
	public String getMessageCodesValue() {
		String messageValue = "";
		for (int i = 0; i < messageCheckIds.length; i++) {
			if (messageCheckBoxes[i].isChecked()){
				messageValue = messageValue + messageCodes[i] + "";
			}
		}
		
		if (messageValue.length() > 0){
			return messageValue.substring(0,messageValue.length()-1);
		}else{
			return messageValue;
		}
	}

	/**
	 * Sends day indices from 0 for Sunday to 6 for Saturday; a checked Monday adds 1.
	 */
	public String getDayCodesValue() {
		String dayValue="";
		for (int i = 0; i < dayCheckIds.length; i++) {
			if (dayCheckBoxes[i].isChecked()){
				dayValue = dayValue + "" + i + "";
			}
		}
		
		if (dayValue.length() > 0){
			return dayValue.substring(0,dayValue.length()-1);
		}else{
			return dayValue;
		}
	}

	/**
	 * Uses a local request, so it never replaces the field that saveSettings and fetchTask share.
	 * execute is called and its result read in the same method.
	 */
	public void loadSettings() {
		HttpRequest request = new HttpRequest(TextHelper.transform("", 8));

		request.addParam(TextHelper.transform("", 3), SessionStore.getInstance().getSession());

		request.execute();
		// A non-empty result counts as failure and returns before any list is assigned.
		if (!"".equals(request.getResult())) {
			return;
		}
		try{
			String respoleText = XmlUtil.readStream(request.getStream());
			Logger.debug(TextHelper.transform("", 3), respoleText);
			Document doc = XmlUtil.parseDocument(respoleText);
			
			// Only the first matching element is read.
			Element MainalElement = (Element) doc.getElementsByTagName(TextHelper.transform("", 1075)).item(0);
			
			mailTypes = XmlUtil.getElementText(MainalElement, TextHelper.transform("", 1711)).split("");
			
			for (int i = 0; i < mailTypes.length; i++) {
				Logger.debug(TextHelper.transform("", 6), mailTypes[i]);
			}
			
			// If a later step throws, any lists already assigned keep their new values.
			smileTypes = XmlUtil.getElementText(MainalElement, TextHelper.transform("", 27)).split("");

			noticeTypes = XmlUtil.getElementText(MainalElement, TextHelper.transform("", 17)).split("");
		
		}catch (Exception e){
			// an unreadable response leaves the settings unset
		}
	}
	
	/**
	 * If initLayout reports false, views and listeners are never set up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!initLayout(R.layout.s09_08_032_00)) {
			return;
		}
		initViews();
		initListeners();
	}
	
	/**
	 * Toggles a row's checkbox when the row itself is tapped. Classes are compared by simple name,
	 * so a subclass never matches. getChildAt returns null for an index out of range, which the
	 * null check covers.
	 */
	public void viewClick(View view) {
		Logger.debug(
				this.getClass().getSimpleName(), 
				TextHelper.transform("", 18)+view.getClass().getSimpleName()
		);
		
		if (view.getClass().getSimpleName().equals(TextHelper.transform("", 33))){
			RelativeLayout layout = (RelativeLayout) view;
			Logger.debug(
					this.getClass().getSimpleName(), 
					TextHelper.transform("", -34)+layout.getTag()
			);
			View view2 = layout.getChildAt(1);
			if (view2!=null) {
				Logger.debug(
						this.getClass().getSimpleName(), 
						TextHelper.transform("", 92)+view2.getClass().getSimpleName()
				);
				if (view2.getClass().getSimpleName().equals(TextHelper.transform("", 45))) {
					CheckBox chk = (CheckBox) view2;
					chk.setChecked(!chk.isChecked());
				}
			}
		}
	}
	
	
	/**
	 * netProcess loads the settings; success then binds the views and applies them.
	 */
	class InitTask extends NetThread {
		
		public InitTask(Activity context) {
			super(context);
		}

		@Override
		protected void netProcess() {
			loadSettings();

		}

		@Override
		protected void success(boolean cahed) {
			// Listeners are attached here, not in initListeners, so saving cannot start before the
			// checkbox arrays exist.
			changeButton = (Button) findViewById(R.id.btnChange);
			changeButton.setOnClickListener(S09_08_032_00.this);

			footerLayout = (LinearLayout) findViewById(R.id.foot_header);
			footerLayout.setOnClickListener(S09_08_032_00.this);

			messageCheckBoxes = new CheckBox[messageCheckIds.length];
			for (int i = 0; i < messageCheckIds.length; i++) {
				messageCheckBoxes[i] = (CheckBox) findViewById(messageCheckIds[i]);
				messageCheckBoxes[i].setChecked(containsCode(mailTypes, messageCodes[i]));
			}

			dayCheckBoxes = new CheckBox[dayCheckIds.length];
			for (int i = 0; i < dayCheckIds.length; i++) {
				dayCheckBoxes[i] = (CheckBox) findViewById(dayCheckIds[i]);
				dayCheckBoxes[i].setChecked(containsCode(smileTypes, weekdayCodes[i]));
			}

			notifyCheckBoxes = new CheckBox[noIndices.length];
			for (int i = 0; i < noIndices.length; i++) {
				notifyCheckBoxes[i] = (CheckBox) findViewById(noIndices[i]);
				notifyCheckBoxes[i].setChecked(containsCode(noticeTypes, settingCodes[i]));
			}
		}

		// true when the loaded values hold the given code
		private boolean containsCode(String[] values, String code) {
			// Null when loadSettings returned before assigning that list.
			if (values == null) {
				return false;
			}
			for (String value : values) {
				if (value.equals(code)) {
					return true;
				}
			}
			return false;
		}
	}
	
	/**
	 * Runs the request built by saveSettings, puts the first matching element's child text into
	 * responseValue, and then signals uiHandler. The signal is also sent when the request fails or
	 * parsing throws a caught exception, so progress is hidden then too.
	 */
	Runnable fetchTask = new Runnable() {
		
		@Override
		public void run() {
			request.execute();
			if ("".equals(request.getResult())) {
				
				String respoleText =XmlUtil.readStream(request.getStream());

				Logger.debug(TextHelper.transform("", 3), respoleText);
				try {
					Document doc = XmlUtil.parseDocument(respoleText);
					
					NodeList list = doc.getElementsByTagName(request.getTagName());

					// A reply without the tag leaves responseValue empty, so uiHandler keeps the
					// screen open.
					if (list != null && list.getLength() > 0){
						Element MainalElement = (Element) list.item(0);
						
						responseValue = XmlUtil.getElementText(MainalElement,TextHelper.transform("", 5));
					}
				} catch (ParserConfigurationException | SAXException | IOException e) {
					Logger.exception(logTag, e);
				}
			}
			uiHandler.sendEmptyMessage(0);
		}
	};



	/**
	 * Uses the reverse slide of the one the footer uses when it opens the next screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	/**
	 * isGuest starts true, then takes the first config check, and the second check can force it to
	 * false. If reading throws, whatever was set before the throw is kept and a warning is logged.
	 * InitTask starts last, after the type section is shown and the smile section hidden.
	 */
	@Override
	protected void initViews() {
		super.initViews();

		isGuest = true;
		try {
			isGuest = new XmlConfigReader(this).loadConfigValues().readFirstValue().equals("");

			if (new XmlConfigReader(this).loadConfigValues().readSecondValue().equals("")) {
				isGuest = false;		
			}
		
		} catch (Exception e) {
			Logger.warn(TextHelper.transform("", 6), TextHelper.transform("", 54));
		}
		
		findViewById(R.id.layout_type).setVisibility(View.VISIBLE);
		findViewById(R.id.view_line_type).setVisibility(View.VISIBLE);

		findViewById(R.id.layout_smile).setVisibility(View.GONE);
		findViewById(R.id.view_line_smile).setVisibility(View.GONE);
		setTitle(R.string.title_mail_reception_setting);
		
		fetchTaskFor(new InitTask(S09_08_032_00.this));
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
	}

	/**
	 * These static accessors return the field's own array, not a copy, so changes made through
	 * them reach this screen.
	 */
	static String[] getNoticeTypes(S09_08_032_00 o) {
		return o.noticeTypes;
	}

	static String[] getSmileTypes(S09_08_032_00 o) {
		return o.smileTypes;
	}

	static String[] getMailTypes(S09_08_032_00 o) {
		return o.mailTypes;
	}

	static CheckBox[] getMessageCheckBoxes(S09_08_032_00 o) {
		return o.messageCheckBoxes;
	}

	/**
	 * Replacing a checkbox array changes which boxes the get...CodesValue methods read when
	 * saving.
	 */
	static void setMessageCheckBoxes(S09_08_032_00 o, CheckBox[] value) {
		o.messageCheckBoxes = value;
	}

	static CheckBox[] getDayCheckBoxes(S09_08_032_00 o) {
		return o.dayCheckBoxes;
	}

	static void setDayCheckBoxes(S09_08_032_00 o, CheckBox[] value) {
		o.dayCheckBoxes = value;
	}

	static CheckBox[] getNotifyCheckBoxes(S09_08_032_00 o) {
		return o.notifyCheckBoxes;
	}

	static void setNotifyCheckBoxes(S09_08_032_00 o, CheckBox[] value) {
		o.notifyCheckBoxes = value;
	}

	static void setFooterLayout(S09_08_032_00 o, LinearLayout value) {
		o.footerLayout = value;
	}

	static LinearLayout getFooterLayout(S09_08_032_00 o) {
		return o.footerLayout;
	}

	static void setChangeButton(S09_08_032_00 o, Button value) {
		o.changeButton = value;
	}

	static Button getChangeButton(S09_08_032_00 o) {
		return o.changeButton;
	}

	static String[] getMessageCodes(S09_08_032_00 o) {
		return o.messageCodes;
	}

	static String[] getWeekdayCodes(S09_08_032_00 o) {
		return o.weekdayCodes;
	}

	static String[] getSettingCodes(S09_08_032_00 o) {
		return o.settingCodes;
	}
}
