/*
 * Runs a sign-up screen where the user enters a nickname, picks a gender, a birth year and month
 * from two wheels, an area and a city. The next button is enabled only when every value is filled.
 * onCreate inflates the layout, then bindViews wires the widgets and loadSavedData restores values
 * from Prefs, works out the allowed birth-date range and builds the area list. Area and city
 * choices, the birth date and the nickname are written back into the Prefs singleton as they
 * change. Each change calls updateNextButton, and the next click validates the nickname before
 * starting one of two follow-up activities.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.net.InputValidator;
import app.logging.Logger;

import app.net.ApiRequest;

import app.data.CatalogLoader;
import app.data.Prefs;
import app.data.XmlCatalog2;
import app.data.XmlConfigReader;

import wheel.OnWheelChangedListener;
import wheel.OnWheelScrollListener;
import wheeladapter.WheelAdapterBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.wheel.WheelView;

/**
 * Activity backing the profile form; listeners are inner classes that read and write this
 * instance's fields directly.
 */
public class S04_02_000_00 extends BaseActivity {
	
	
	/**
	 * Every product from CatalogLoader, refilled on each loadSavedData call; static, so it is
	 * shared by all instances.
	 */
	public static ArrayList<CatalogLoader.Product> regions;
	/**
	 * Items loaded in loadSavedData; on next, the entry whose value equals the gender code is
	 * stored as session id and token.
	 */
	public static ArrayList<XmlCatalog2.Item> prefectures;
	/**
	 * Cities of the chosen area, loaded by loadFilteredAreas; stays null until an area is picked
	 * or restored with its flag set.
	 */
	ArrayList<XmlCatalog2.City> cities;
	/**
	 * Limit in Unicode code points, not chars, used by trimToMaxLength.
	 */
	final int maxNameLength = 10;
	/**
	 * Result of XmlConfigReader.checkValueMatches on the stored session id; it keeps its earlier
	 * value when that check throws.
	 */
	private boolean isBlocked = false;
	
	private View footerPanel; 
	/**
	 * Footer height captured on the first layout that reports a positive height; collapsing and
	 * restoring are skipped while it is 0.
	 */
	private int footerHeight = 0;
	/**
	 * While true, onClick ignores every click on this activity's listeners.
	 */
	private boolean footerHidden = false; 
	
	/**
	 * Year and month wheel positions recorded once, on the first picker build, as the last year
	 * and its last month.
	 */
	private int initialYearIndex = -1, initialMonthIndex = -1;
	private EditText nicknameInput;
	private ImageButton nextButton, manButton, womanButton;
	private ImageView progressImage;
	/**
	 * -1 means no gender chosen, 1 is set by the man button, 0 by the woman button.
	 */
	private int genderCode = -1;
	/**
	 * Index into regionItems of the chosen area; -1 blocks the city dialog.
	 */
	private int areaIndex = -1;
	private int cityIndex = -1;
	private Button areaButton, cityButton;
	int minAge = 18;
	ArrayList<Integer> ages = new ArrayList<Integer>();
	Button birthDateButton;
	
	private ArrayList<CatalogLoader.Product> regionItems;
	/**
	 * Year list behind the wheels; it is replaced on every picker opening and read by the wheel
	 * listeners.
	 */
	private ArrayList<YearEntry> yearEntries;
	/**
	 * Default wheel positions; set only while still -1, so later openings reuse the first values.
	 */
	protected int selectedYearIndex = -1, selectedMonthIndex = -1;
	private boolean pickerShowing;
	/**
	 * Set in loadSavedData: minYear is 100 years back, selectedYear 18 years back, selectedMonth
	 * is zero-based, birthMonthOffset is the current month one-based.
	 */
	private int selectedYear = 0, selectedMonth = 0, minYear = 0, birthMonthOffset = 0;
	String birthDate = "";
	/**
	 * True while a wheel is being scrolled; WheelChangeListener skips rebuilding the month wheel
	 * during that time.
	 */
	private boolean wheelMoving;
	
	// Drops trailing characters until at most maxNameLength code points remain.
	private String trimToMaxLength(final String text) {
		// Each call removes one char and recurses, so a 12 code point name takes two calls and
		// returns its first 10; a null text throws on codePointCount.
		if ( maxNameLength < text.codePointCount(0, text.length()) ) {
			String t = text.substring(0, text.length() - 1);
			return trimToMaxLength(t);
		} else {
			return text;
		}
	}
	/**
	 * Appends one line per failed check, shows the matching error view and hides it when the check
	 * passes; returns true only while message stays empty.
	 */
	private boolean validateInput() {
		String message = "";
		
		String nickname = this.nicknameInput.getText().toString();
		// Length is counted in chars here, unlike the code point limit used for trimming.
		if (2 > nickname.length()) {
			message += (TextUtils.isEmpty(message)? "" : "\n") + getString(R.string.message_error_input_nickname);
			findViewById(R.id.text_pass_error_count).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.text_pass_error_count).setVisibility(View.GONE);
		}
		
		// The second check drives the fraud error view and adds its own message line.
		if (!InputValidator.isValid(nickname) || 0 <= nickname.indexOf(" ") || 0 <= nickname.indexOf("")) {
			final int key = TextHelper.randomNumber();
			message += (TextUtils.isEmpty(message)? "" : "\n") + TextHelper.transform(key * 2 % key == 0 ? "" : StringDecoder.decode(57, ""), 3087);
			findViewById(R.id.text_name_error_fraud).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.text_name_error_fraud).setVisibility(View.GONE);
		}
		
		boolean isValid = TextUtils.isEmpty(message);
		
		return isValid;
	}
	
	/**
	 * Logs the current form values, then switches the next button between its disabled and enabled
	 * images and click states.
	 */
	private void updateNextButton() {
		String gender = this.genderCode > -1 ? String.valueOf(this.genderCode) : "";
		
		int key = TextHelper.randomNumber();
		String tag = TextHelper.transform(key * 3 % key == 0 ? "" : StringDecoder.decode(122, ""), 3);
		key = TextHelper.randomNumber();
		String label = TextHelper.transform(key * 4 % key != 0 ? TextHelper.transform("", 92) : "", 66);
		Logger.log(tag, new StringBuilder().append(label).append(this.nicknameInput.getText().toString()).toString());
		
		key = TextHelper.randomNumber();
		tag = TextHelper.transform(key * 2 % key == 0 ? "" : StringDecoder.decode(93, ""), 125);
		key = TextHelper.randomNumber();
		label = TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(28, "") : "", 1769);
		Logger.log(tag, new StringBuilder().append(label).append(Prefs.getInstance().getLanguage()).toString());
		
		key = TextHelper.randomNumber();
		tag = TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(100, "") : "", 731);
		key = TextHelper.randomNumber();
		label = TextHelper.transform(key * 3 % key != 0 ? TextHelper.transform("", 69) : "", 73);
		Logger.log(tag, new StringBuilder().append(label).append(this.birthDate).toString());
		
		key = TextHelper.randomNumber();
		tag = TextHelper.transform(key * 2 % key == 0 ? "" : TextHelper.transform("", 121), 427);
		key = TextHelper.randomNumber();
		label = TextHelper.transform(key * 4 % key != 0 ? TextHelper.transform("xxxxxx", 105) : "", 221);
		Logger.log(tag, new StringBuilder().append(label).append(gender).toString());
		
		// The language pref holds the chosen area id and the region pref holds the city id, as
		// written by the two select listeners.
		if (this.nicknameInput.getText().toString().equals("") ||		
				Prefs.getInstance().getLanguage().equals("") ||
				Prefs.getInstance().getRegion().equals("") ||
				this.birthDate.equals("") ||
				gender.equals("")) {
			// With some field still missing but a gender chosen, the progress image moves to its
			// intermediate picture.
			if (!TextUtils.isEmpty(gender)) {
				progressImage.setImageResource(R.drawable._04_ot_content_2928);
			}
			
			this.nextButton.setImageResource(R.drawable._04_bt_content_2954);
			this.nextButton.setOnClickListener(null);
			this.nextButton.setClickable(false);
		} else {
			
			progressImage.setImageResource(R.drawable._04_ot_content_2929);
			this.nextButton.setImageResource(R.drawable._04_bt_content_2955);
			// Routing the click to this activity lets onClick handle it through the button_next
			// case.
			this.nextButton.setOnClickListener(this);
			this.nextButton.setClickable(true);
		}
	}
	
	/**
	 * One selectable birth year with its list of one-based month numbers.
	 */
	public class YearEntry{
		private int year;
		private ArrayList<Integer> months = new ArrayList<Integer>();
		
		public ArrayList<Integer> getMonths() {
			return this.months;
		}
		public int getYear() {
			return this.year;
		}
		public void setMonths(final ArrayList<Integer> months) {
			this.months = months;
		}
		public void setYear(final int year) {
			this.year = year;
		}
	}
	/**
	 * Gives the month wheel the months of the year at index and resets it to the first month;
	 * called when the year wheel changes.
	 */
	private void setupWheel(final WheelView tt, final List<YearEntry> years, final int index) {
		
		tt.requestLayout();
		if (Integer.parseInt("0") == 0) {
			tt.setViewAdapter(new MonthWheelAdapter(this, years.get(index).getMonths()) );
		}
		tt.setCurrentItem(0);
	}
	/**
	 * Builds the year and month lists for the allowed range and shows the two wheels inside a
	 * ConfirmDialogFragment.
	 */
	protected void showBirthDatePicker() {
		// Prevents a second dialog; the dismiss listener clears this flag again.
		if ( pickerShowing) return;
		
		if (Integer.parseInt("0") == 0) {
			pickerShowing = true;
		}
		final LayoutInflater li = getLayoutInflater();
		final View view = li.inflate(R.layout.twin_picker_layout, null);
		final WheelView y = (WheelView)view.findViewById(R.id.wheelLeft);
		final WheelView m = (WheelView) view.findViewById(R.id.wheelRight);
		final Calendar calTo = Calendar.getInstance();
		final ArrayList<YearEntry> yearsList = new ArrayList<S04_02_000_00.YearEntry>();
		int year;
		
		final ArrayList<Integer> tmp_years = new ArrayList<Integer>();
		// Starts the calendar on day 1 of minYear at the current month, so adding months never
		// overflows into a later month.
		calTo.set(Calendar.DAY_OF_MONTH, 1);
		calTo.set(Calendar.YEAR, minYear);
		if (Integer.parseInt("0") == 0) {
			calTo.set(Calendar.MONTH, selectedMonth);
		}
		
		year = -1;
		// Each pass adds the calendar year and advances it one year, giving 83 years; with current
		// year Y they run from Y-100 to Y-18.
		for (int i = 0; i < 83; i++) {
			if (year != calTo.get(Calendar.YEAR) ) {
				tmp_years.add(calTo.get(Calendar.YEAR) );
				year = calTo.get(Calendar.YEAR);
				calTo.add(Calendar.YEAR, 1);
			}
		}
		// For each year, months run from stmonth up to but excluding month, 0 to 12 by default.
		for (int idx = 0; idx < tmp_years.size(); idx++) {
			int stmonth = 0;
			int month = 12;
			final YearEntry yearEntry = new YearEntry();
			
			yearEntry.setYear(tmp_years.get(idx));
			
			// The youngest year ends and the oldest year starts at the current month.
			if (tmp_years.get(idx) == selectedYear) {
				// Example: with current month April, birthMonthOffset is 4, so the last year lists
				// months 1 to 4 and the first year lists 5 to 12.
				month = birthMonthOffset;
			} else if (tmp_years.get(idx) == minYear){
				stmonth = birthMonthOffset;
			}
			
			// Moves the calendar to the first month of this year, so the month numbers added below
			// are stmonth+1 onward.
			calTo.set(tmp_years.get(idx), stmonth, calTo.get(Calendar.DAY_OF_MONTH) );
			
			final ArrayList<Integer> months = new ArrayList<Integer>();
			
			for (int mon = stmonth; mon < month; mon++) {
				months.add(calTo.get(Calendar.MONTH) + 1);
				if (Integer.parseInt("0") == 0) {
					calTo.add(Calendar.MONTH, 1);
				}
				
				// The last month of the last year becomes the default month position; with the
				// April example that index is 3.
				if ( (tmp_years.size() - 1 == idx)
						&& (month - 1 == mon) && (selectedMonthIndex == -1)) {
					selectedMonthIndex = mon;
				}
				if ((tmp_years.size() - 1 == idx) && (month - 1 == mon) && (initialMonthIndex == -1) ) {
					initialMonthIndex = mon;
				}
			}
			
			yearEntry.setMonths(months);
			// Only the last year, 82 in the 83-year list, becomes the default and initial year
			// position.
			if ( ( Integer.parseInt("0") != 0 ) || (tmp_years.size() - 1) == idx) {
				if (selectedYearIndex == -1) {
					selectedYearIndex = idx;
				}
				if ((tmp_years.size() - 1 == idx) && (initialYearIndex == -1) ) {
					initialYearIndex = idx;
				}
			}
			yearsList.add(yearEntry);
		}
		Logger.log("", yearsList.toString());
		// Stored on the activity so the listeners and DatePickerListener read the same list the
		// wheels show.
		yearEntries = yearsList;
		
		// The year wheel gets listeners that rebuild and clamp the month wheel, and that track
		// scrolling through wheelMoving.
		y.setViewAdapter(new YearWheelAdapter(getApplication(), yearEntries) );
		y.setCurrentItem(selectedYearIndex);
		y.addChangingListener(new WheelChangeListener(this, m) );
		
		y.addScrollingListener(new WheelScrollListener(this, m) );
		
		// The month wheel starts with the months of the default year at the default month.
		m.setViewAdapter(new MonthWheelAdapter(this, yearEntries.get(selectedYearIndex).getMonths()) );
		m.setCurrentItem(selectedMonthIndex);
		
		m.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
				if ( S04_02_000_00.this.wheelMoving ) {
					return;
				}
			}
		});
		// Month wheel scrolling also sets and clears the shared wheelMoving flag.
		m.addScrollingListener(new OnWheelScrollListener() {
			
			@Override
			public void onScrollingStarted(final WheelView wheel) {
				S04_02_000_00.this.wheelMoving = true;
			}
			
			@Override
			public void onScrollingFinished(final WheelView wheel) {
				S04_02_000_00.this.wheelMoving = false;
			}
		});
		
		// The dialog hosts the inflated twin-wheel view; its message text is produced by
		// StringDecoder.
		final ConfirmDialogFragment day2DateDialogFragment = new ConfirmDialogFragment(this, view);
		final int messageKey = StringDecoder.key();
		final String message = StringDecoder.decode(157, messageKey * 2 % messageKey != 0 ? TextHelper.transform("", 112) : "");
		day2DateDialogFragment.setMessage(message);
		if (Integer.parseInt("0") == 0) {
			// Constructor order is owner, month wheel, year wheel.
			day2DateDialogFragment.setOkListener(new DatePickerListener(this, m, y) );
		}
		day2DateDialogFragment.setDismissListener(new ConfirmDialogFragment.DismissCallback() {
			
			@Override
			public void onDismiss() {
				pickerShowing = false;
			}
		});
		
		// When both default positions still equal the initial ones, the wheels are placed there
		// and birthDate is rebuilt from that year and month before showing.
		if (selectedYearIndex == initialYearIndex) {
			if (selectedMonthIndex == initialMonthIndex) {
				y.setCurrentItem(initialYearIndex);
			m.setCurrentItem(initialMonthIndex);
			final StringBuilder sb = new StringBuilder();
			sb.append(S04_02_000_00.this.yearEntries.get(S04_02_000_00.this.initialYearIndex).getYear());
			sb.append("");
			sb.append(S04_02_000_00.this.yearEntries.get(S04_02_000_00.this.initialYearIndex)
					.getMonths().get(S04_02_000_00.this.initialMonthIndex) < 10 ? 
					new StringBuilder().append("").append(
					S04_02_000_00.this.yearEntries.get(S04_02_000_00.this.initialYearIndex).getMonths().get(S04_02_000_00.this.initialMonthIndex) ).toString() :
					S04_02_000_00.this.yearEntries.get(S04_02_000_00.this.initialYearIndex).getMonths().get(S04_02_000_00.this.initialMonthIndex) );
			
			S04_02_000_00.this.birthDate = (sb.toString() );
			}
		}
		
		day2DateDialogFragment.show(getSupportFragmentManager() );
	}
	
	/**
	 * Feeds a month list to the wheel; the data is copied into its own list, and null gives an
	 * empty wheel.
	 */
	class MonthWheelAdapter extends WheelAdapterBase {
		private final List<Integer> items = new ArrayList<Integer>();
		
		private MonthWheelAdapter(final Context c, final List<Integer> data){
			super(c);
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);
			
			if (data != null) {
				this.items.addAll(data);
			}
		}

		@Override
		public int getItemsCount() {
			return this.items.size();
		}
		/**
		 * Text is a transformed prefix followed by the month number at index.
		 */
		@Override
		protected CharSequence getItemText(final int index) {
			final StringBuilder sb = new StringBuilder();
			final int key = TextHelper.randomNumber();
			String prefix = key * 2 % key == 0 ? "%&'()*" : TextHelper.transform("", 109);
			
			if (Integer.parseInt("0") == 0) {
				prefix = TextHelper.transform(prefix, 5);
			}
			sb.append(prefix);
			final Serializable item = this.items.get(index) < 10 ? new StringBuilder().append("").append(this.items.get(index) ).toString()
					: this.items.get(index);
			sb.append(item).append("");
			return sb.toString();
		}
	}
	/**
	 * Feeds the year entries to the year wheel, copying the list; null data gives an empty wheel.
	 */
	private class YearWheelAdapter extends WheelAdapterBase {
		private final List<YearEntry> entries = new ArrayList<YearEntry>();
		
		private YearWheelAdapter(final Context c, final List<YearEntry> data) {
			super(c);
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);
			
			if (data != null) {
				this.entries.addAll(data);
			}
		}
		
		@Override
		public int getItemsCount() {
			return this.entries.size();
		}
		
		/**
		 * Text is a StringDecoder prefix followed by the entry's year.
		 */
		@Override
		protected CharSequence getItemText(final int index) {
			final StringBuilder sb = new StringBuilder();
			final int key = StringDecoder.key();
			String year = StringDecoder.decode(3245, key * 4 % key == 0 ? "-./012" : StringDecoder.decode(33, ""));
			if (Integer.parseInt("0") == 0) {
				sb.append(year);
			}
			
			sb.append(this.entries.get(index).getYear() ).append("");
			return sb.toString();
		}
	}
	
	/**
	 * Runs the default back handling, then plays the slide-in-left, slide-out-right transition.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		(Integer.parseInt("0") != 0 ? null : this).overridePendingTransition(Integer.parseInt("0") != 0 ? 1 : R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	/**
	 * Dispatches clicks for the rule, birth date, area, city and next views; only the area and
	 * city cases build a dialog shown at the end.
	 */
	@Override
	public void onClick(final View v) {
		if ( this.footerHidden ) return;
		
		AlertDialog.Builder alert = null;
		
		switch (v.getId()) {
		// Opens the rules page built from the API base URL plus a decoded path, titled with the
		// regulation string.
		case R.id.btn_rule:
			final StringBuilder sb = new StringBuilder();
			if (Integer.parseInt("0") == 0) {
				sb.append(ApiRequest.getBaseUrl());
			}
			
			final int ruleKey = StringDecoder.key();
			sb.append(StringDecoder.decode(95 - 13, 
					ruleKey * 2 % ruleKey != 0 ? StringDecoder.decode(111, "") : ""));
			this.infoMessage(Integer.parseInt("0") != 0 ? null : sb.toString(), Integer.parseInt("0") != 0 ? null : this.getString(R.string.title_login_regulation));
			
			break;
		
		case R.id.btn_birth_date:
			showBirthDatePicker();
			return;
			
		case R.id.button_area:
			String[] areas = new String[Integer.parseInt("0") != 0 ? 0 : this.regionItems.size()];
			// With no areas loaded, no dialog is shown.
			if ( this.regionItems.size() <= 0 ) return;
			
			for (int i = 0; i < this.regionItems.size(); i++) {
				areas[i] = this.regionItems.get(i).getLabel();
			}
			
			alert = new AlertDialog.Builder(this).setItems(areas, new SelectItemClickListener() );
			break;
			
		case R.id.button_city:
			
			// A city list exists only after an area is chosen, so an unset areaIndex stops here.
			if (this.areaIndex < 0) return;
			
			String[] scities = new String[Integer.parseInt("0") != 0 ? 0 : this.cities.size()];	
			
			if ( this.cities.size() <= 0 ) return;
			
			for (int i = 0; i < this.cities.size(); i++) {
				scities[i] = this.cities.get(i).getLabel();
			}
			
			alert = new AlertDialog.Builder(this).setItems( scities, new SelectSecondItemClickListener() );
			break;
			
		case R.id.button_next:
			String nickName = Integer.parseInt("0") != 0 ? null : this.nicknameInput.getText().toString();
			// If the name is over the code point limit, a dialog offers the shortened name and
			// nothing is saved.
			final String trimmedNickname = this.trimToMaxLength(nickName);
			
			if ( Integer.parseInt("0") != 0 ? false : !nickName.equals(trimmedNickname) ) {
				this.runOnUiThread(new AlertDialogRunnable(this, trimmedNickname) );
				return;
			} else if ( !this.validateInput() ) {				
				return;
			}
			// Saves the nickname and birth date before deciding where to go next.
			Prefs.getInstance().setUserName(Integer.parseInt("0") != 0 ? null : this.nicknameInput.getText().toString());
			(Integer.parseInt("0") != 0 ? null : Prefs.getInstance() ).setExtra(Integer.parseInt("0") != 0 ? null : this.birthDate );
			final String gender = String.valueOf( (Integer.parseInt("0") != 0 ? null : this).genderCode);
			// Scans every item, so when several match, the last match's value is the one kept.
			for (int i = 0; i < prefectures.size(); i++) {
				if ( prefectures.get(i).getValue().equals(gender) ) {
					Prefs.getInstance().setSessionId( Integer.parseInt("0") != 0 ? null : prefectures.get(i).getValue() );
					Prefs.getInstance().setToken(prefectures.get(i).getValue() );
				}
			}
			// A failing check is ignored and isBlocked keeps its previous value.
			try {
				this.isBlocked = XmlConfigReader.checkValueMatches( Prefs.getInstance().getSessionId() );
			} catch (final Exception e) {
			}
			
			if (!this.isBlocked) {
				Intent ac = null;
				// An empty session id leads to S04_02_000_01, any other value to S04_02_001_02,
				// each with a slide-right-to-left transition.
				if ( Prefs.getInstance().getSessionId().equals("") ) {
					ac = new Intent(Integer.parseInt("0") != 0 ? null : this,  S04_02_000_01.class);
				} else {
					ac = new Intent(Integer.parseInt("0") != 0 ? null : this,  S04_02_001_02.class);
				}
				this.startActivity(Integer.parseInt("0") != 0 ? null : ac);
				this.overridePendingTransition(Integer.parseInt("0") != 0 ? 1 : R.anim.slide_in_right, Integer.parseInt("0") != 0 ? 1 : R.anim.slide_out_left);
			} else {
				this.runOnUiThread(this.new LoadTask() );
			}
			
			break;
		}
		
		// Null for every case except area and city.
		if (null != alert) {
			alert.show();
		}
	}
	
	
	/**
	 * bindViews must run before loadSavedData, which writes into the nickname field and the birth
	 * date, gender, area and city buttons.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		this.setContentView(R.layout.s04_02_000_00);
		
		// Sets isBlocked from the stored session id; an exception leaves it false.
		try {
			this.isBlocked = XmlConfigReader.checkValueMatches( Prefs.getInstance().getSessionId() );
		} catch (final Exception e) {
		}
		 
		
		this.bindViews();
		this.loadSavedData();
	}
	
	/**
	 * Applies the wheel selection when the dialog's OK is pressed; onOk forwards to onClick with
	 * no view.
	 */
	class DatePickerListener implements  View.OnClickListener, ConfirmDialogFragment.OkCallback {
		WheelView y, m;
		@Override
		public void onOk() {
			this.onClick(null);
		}
		public DatePickerListener(final S04_02_000_00 owner, final WheelView m, final WheelView y) {
			this.y = y;
			this.m = m;
		}
		/**
		 * Reads the year at the year wheel position and the month at the month wheel position,
		 * then updates the button, birthDate, the Prefs extra and the next button.
		 */
		@Override
		public void onClick(final View v) {
			
			final int year = S04_02_000_00.this.yearEntries.get(this.y.getCurrentItem() ).getYear();
			final int month = S04_02_000_00.this.yearEntries.get(this.y.getCurrentItem() ).getMonths().get(this.m.getCurrentItem() );
			
				S04_02_000_00.this.birthDateButton.setText(year + "" + (month < 10 ? "" + month : month) + "");
				S04_02_000_00.this.birthDate = year + "" + (month < 10 ? String.valueOf(month) : month) + "";
				
				Prefs.getInstance().setExtra(S04_02_000_00.this.birthDate );
				
				S04_02_000_00.this.updateNextButton();
			
		}		
	}
	
	/**
	 * Reacts to year wheel changes by rebuilding the month wheel for the new year.
	 */
	private class WheelChangeListener implements OnWheelChangedListener {
		WheelView m;
		public WheelChangeListener(final S04_02_000_00 owner, final WheelView m) {
			this.m = m;
		}
		
		/**
		 * The rebuild is skipped while wheelMoving is true, so a scroll in progress keeps the
		 * current month list.
		 */
		@Override
		public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
			if ( !S04_02_000_00.this.wheelMoving ) {
				S04_02_000_00.this.setupWheel(this.m, S04_02_000_00.this.yearEntries, wheel.getCurrentItem() );
			}
			
			// A month position greater than the new year's month count is moved to that year's
			// last month.
			if ( this.m.getCurrentItem() > S04_02_000_00.this.yearEntries.get(wheel.getCurrentItem() ).getMonths().size() ) {
				this.m.setCurrentItem( S04_02_000_00.this.yearEntries.get(wheel.getCurrentItem() ).getMonths().size() - 1);
			}
		}
	}
	/**
	 * Tracks year wheel scrolling in the shared wheelMoving flag.
	 */
	private class WheelScrollListener implements OnWheelScrollListener {
		WheelView m;
		public WheelScrollListener(final S04_02_000_00 owner, final WheelView m) {
			this.m = m;
		}
		
		@Override
		public void onScrollingStarted(final WheelView wheel) {
			S04_02_000_00.this.wheelMoving = true;
		}
		
		/**
		 * wheelMoving stays true when both wheels end on the default positions, so the next change
		 * there does not rebuild the month wheel.
		 */
		@Override
		public void onScrollingFinished(final WheelView wheel) {
			if ( (wheel.getCurrentItem() == S04_02_000_00.this.selectedYearIndex)
					&& (this.m.getCurrentItem() == S04_02_000_00.this.selectedMonthIndex) ) {
				return;
			}
			S04_02_000_00.this.wheelMoving = false;
		}
	}
	
	/**
	 * Finds and wires every widget and registers the footer height listener.
	 */
	@Override
	protected void bindViews() {
		super.bindViews();
		this.findViewById(R.id.btnTool).setVisibility(View.GONE);
		
		final int introKey = TextHelper.randomNumber();
		// Without this intent flag, all stored preferences are cleared, so the form starts empty.
		if ( !getIntent().getBooleanExtra( TextHelper.transform(introKey * 5 % introKey != 0 ? StringDecoder.decode(109, "") : "", 100), false) ) {
			Prefs.getInstance().clearPreferences();
		}
		
		final View btnBack = this.findViewById(R.id.btnRegistLeft);
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(final View v) {
				( Integer.parseInt("0") != 0 ? null : S04_02_000_00.this ).onBackPressed();
			}
		});
		
		final int titleKey = TextHelper.randomNumber();
		this.setTitle( TextHelper.transform( titleKey * 2 % titleKey != 0 ? TextHelper.transform("", 119) : "", -47) );
		
		this.footerPanel = this.findViewById(R.id.panelFooter);
		// Fires on every layout pass, but the height is captured only while still unset.
		this.footerPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if ( S04_02_000_00.this.footerHeight <= 0 ) {
					S04_02_000_00.this.footerHeight = S04_02_000_00.this.footerPanel.getHeight();
				}
			}

			
		});
		
		this.nicknameInput = (EditText) this.findViewById(R.id.edit_nickname);
		// Re-evaluates the next button after every edit.
		this.nicknameInput.addTextChangedListener(new SpaceTrimWatcher(this));
		
		this.birthDateButton = (Button) this.findViewById(R.id.btn_birth_date);
		this.birthDateButton.setOnClickListener(this);
			
		this.manButton = (ImageButton)this.findViewById(R.id.button_man);
		this.manButton.setOnClickListener(new ManButtonListener() );
		
		this.womanButton = (ImageButton) this.findViewById(R.id.button_woman);
		this.womanButton.setOnClickListener(new WomanButtonListener() );
		
		this.areaButton = (Button) this.findViewById(R.id.button_area);
		this.areaButton.setOnClickListener(this);
		
		this.cityButton = (Button) this.findViewById(R.id.button_city);
		this.cityButton.setOnClickListener(this);
		
		this.nextButton = (ImageButton)this.findViewById(R.id.button_next);
		this.progressImage = (ImageView)this.findViewById(R.id.image_progress);
		
		// Same view as nextButton; updateNextButton later removes or restores this listener.
		this.findViewById(R.id.button_next).setOnClickListener(this);
		this.findViewById(R.id.btn_rule).setOnClickListener(this);
	}
	
	/**
	 * Restores stored values into the form, sets the date range and default birth date, loads
	 * catalogs and rebuilds the area list.
	 */
	@Override
	protected void loadSavedData() {
		super.loadSavedData();
		
		final int extraKey = StringDecoder.key();
		// Without this intent flag, session id and token are reset to empty.
		if (!this.getIntent().getBooleanExtra(StringDecoder.decode(36 + 6, extraKey * 5 % extraKey == 0 ? "" : StringDecoder.decode(8, "")), false)) {
			Prefs.getInstance().setSessionId("");
			Prefs.getInstance().setToken("");
		}
		
		this.ages.clear();
		for (int i = 18; i < 100; i++) {
			this.ages.add(i);
		}
		
		if ( !TextUtils.isEmpty( Prefs.getInstance().getUserName() ) ) {
			nicknameInput.setText( Prefs.getInstance().getUserName() );
		}
		
		// The bounds feed showBirthDatePicker: minYear starts the year list and selectedYear ends
		// it.
		final Calendar calTo = Calendar.getInstance();
		this.minYear = Integer.parseInt("0") != 0 ? 1 : calTo.get(Calendar.YEAR) - 100;
		this.selectedMonth = Integer.parseInt("0") != 0 ? 1 : calTo.get(Calendar.MONTH);
		this.selectedYear = (Integer.parseInt("0") != 0 ? 1 : calTo.get(Calendar.YEAR) ) - 18;
		
		// birthDate and the button text both start from selectedYear and the one-based current
		// month.
		this.birthMonthOffset = Integer.parseInt("0") != 0 ? 1 : this.selectedMonth + 1;
		String birthTmp = ( new StringBuilder() ).append(this.selectedYear).append("").append( 
			(this.selectedMonth + 1 < 10 ? ( new StringBuilder() ).append("").append(this.selectedMonth + 1).toString() : (this.selectedMonth + 1)) ).toString();
		this.birthDate = birthTmp;
		
		birthTmp = (new StringBuilder() )
				.append(this.selectedYear).append("").append((this.selectedMonth + 1 < 10 ? ( new StringBuilder() ).append("").append(this.selectedMonth + 1).toString() : (this.selectedMonth + 1)) ).append("").toString();
		
		this.birthDateButton.setText(birthTmp);
		
		final XmlCatalog2 xmlPref = XmlCatalog2.getInstance();
		final int itemsKey = StringDecoder.key();
		// Loaded on each call into the shared static list.
		prefectures = xmlPref.loadItems( this,
				StringDecoder.decode(57, itemsKey * 4 % itemsKey == 0 ? "" : TextHelper.transform("", 9) ));
		
		final int genderKey = StringDecoder.key();
		// When this intent flag is set, the man button is preselected if no gender is chosen and
		// the session id is empty, otherwise the woman button.
		if ( getIntent().getBooleanExtra( StringDecoder.decode(-14 - 11, genderKey * 2 % genderKey == 0 ? "" : TextHelper.transform("", 68)), false) ) {
			if ( this.genderCode == -1 && Prefs.getInstance().getSessionId().equals("") ) {
				(Integer.parseInt("0") != 0 ? null : this.manButton ).setImageResource(R.drawable._04_bt_content_2951);
				this.womanButton.setImageResource(R.drawable._04_bt_content_2950);
				this.genderCode = 1;
			} else {
				(Integer.parseInt("0") != 0 ? null : this.manButton ).setImageResource(R.drawable._04_bt_content_2949);
				this.womanButton.setImageResource(R.drawable._04_bt_content_2952);
				this.genderCode = 0;
			}
		}
		
		// An area is a product whose caption equals the id of an enabled category and whose weight
		// is 1.
		final CatalogLoader catalog = CatalogLoader.getInstance();
		final ArrayList<CatalogLoader.Category> allCategories = catalog.getSpecialCategories( this );
		regions = CatalogLoader.getInstance().getAllProducts(this);
		
		regionItems = new ArrayList<CatalogLoader.Product>();
		
		// Products are added in category order, so the dialog lists areas grouped by category.
		for (int pn = 0; pn < allCategories.size(); pn++) {
			if ( allCategories.get(pn).getEnabled() == 1 ) {
				for (int category = 0; category < regions.size(); category++) {
					if ( allCategories.get(pn).getId().equals( regions.get(category).getCaption() )
							&& regions.get(category).getWeight() == 1) {
						final int firstKey = StringDecoder.key();
						if ( regions.get(category).getLabel().equals(StringDecoder.decode(-17, firstKey * 3 % firstKey != 0 ? StringDecoder.decode(88, "") : "")) ) {
							regions.get(category).setLabel(regions.get(category).getLabel() + "");
						} else {
							final int secondKey = StringDecoder.key();
							if ( regions.get(category).getLabel().equals(StringDecoder.decode(3, secondKey * 4 % secondKey == 0 ? "" : StringDecoder.decode(115, ""))) ) {
								regions.get(category).setLabel(regions.get(category).getLabel() + "");
							} else {
								final int thirdKey = StringDecoder.key();
								if ( !regions.get(category).getLabel().equals(StringDecoder.decode(3, thirdKey * 2 % thirdKey != 0 ? StringDecoder.decode(69, "") : "")) ) {
									if ( regions.get(category).getLabel().indexOf("") < 0
											&& regions.get(category).getLabel().indexOf("") < 0
											&& regions.get(category).getLabel().indexOf("") < 0 ) {
										regions.get(category).setLabel(regions.get(category).getLabel() + "");
									}
								} else {
									regions.get(category).setLabel(regions.get(category).getLabel() + "");
								}
							}
						}
						// The area whose id matches the stored language pref is restored as the
						// current choice.
						regionItems.add(regions.get(category) );
						if ( regionItems.get(regionItems.size() - 1).getId()
								.equals(Prefs.getInstance().getLanguage() )) {
						this.areaButton.setText(regionItems.get(regionItems.size() - 1).getLabel() );
						this.areaButton.setTextColor(Color.rgb(102, 102, 102) );
						
						final int areaKey = StringDecoder.key();
						// Cities for the restored area are loaded only when this intent flag is
						// set.
						if ( getIntent().getBooleanExtra(StringDecoder.decode(-61 - 33, areaKey * 3 % areaKey != 0 ? StringDecoder.decode(58, "") : ""), false) ) {
							final XmlCatalog2 catalog2 = XmlCatalog2.getInstance();
							cities = catalog2.loadFilteredAreas( this,
									regionItems.get(regionItems.size() - 1).getId() );
						}
						this.areaIndex = regionItems.size() - 1;
						final int cityKey = StringDecoder.key();
						// The city loop reads cities, which is loaded only by the flag checked
						// just above.
						if ( getIntent().getBooleanExtra(StringDecoder.decode(118 + 97, cityKey * 2 % cityKey == 0 ? "" : TextHelper.transform("", 93)), false) ) {
							for (int i = 0; i < cities.size(); i++) {
								if (Prefs.getInstance().getRegion().equals(cities.get(i).getId() )) {
									this.cityButton.setText(cities.get(i).getLabel() );
									this.cityButton.setTextColor(Color.BLACK);
									this.cityIndex = i;
								}
							}
						}
					}
				}
			}
		}
		}
		// Applies the restored values to the next button state.
		this.updateNextButton();
	}

	/**
	 * Marks the man button as chosen, sets genderCode to 1 and refreshes the next button.
	 */
	private class ManButtonListener implements View.OnClickListener {
		
		@Override
		public void onClick(final View v) {
			S04_02_000_00.this.manButton.setImageResource(R.drawable._04_bt_content_2951);
			S04_02_000_00.this.womanButton.setImageResource(R.drawable._04_bt_content_2950);
			S04_02_000_00.this.genderCode = 1;
			S04_02_000_00.this.updateNextButton();
		}
	}

	/**
	 * Marks the woman button as chosen, sets genderCode to 0 and refreshes the next button.
	 */
	private class WomanButtonListener implements View.OnClickListener {
		
		@Override
		public void onClick(final View v) {
			S04_02_000_00.this.manButton.setImageResource(R.drawable._04_bt_content_2949);
			S04_02_000_00.this.womanButton.setImageResource(R.drawable._04_bt_content_2952);
			S04_02_000_00.this.genderCode = 0;
			S04_02_000_00.this.updateNextButton();
		}
	}
	
	// Collapses the footer while hidden is true and restores it otherwise.
	@Override
	protected void onFooterVisibilityChanged(final boolean hidden) {
		final View target = this.findViewById(R.id.panelFooter);
		// Nothing happens until the footer height is known, since restoring needs that height.
		if ( (null == target) || (this.footerHeight <= 0) ) return;
			if (hidden) {
				this.footerHidden = true;
				// A height of 0 collapses the footer; footerHidden makes onClick ignore clicks
				// meanwhile.
				target.getLayoutParams().height = 0;
				target.requestLayout();
			} else {
				this.footerHidden = false;
				target.getLayoutParams().height = Integer.parseInt("0") != 0 ? 0 : this.footerHeight;
				target.requestLayout();
				// On restore, an over-long nickname triggers the shorten dialog instead of the
				// button refresh.
				final String oldName = this.nicknameInput.getText().toString();
				final String trimmedName = this.trimToMaxLength(oldName);
				if ( Integer.parseInt("0") != 0 ? true :
					!oldName.equals(trimmedName) ) {
					this.runOnUiThread(this.new ShowConfirmDialogTask(trimmedName) );
					return;
				} else {
					this.updateNextButton();
				}
			}
	}
	/**
	 * Watches the nickname field only to refresh the next button after each edit.
	 */
	class SpaceTrimWatcher implements TextWatcher {
		public SpaceTrimWatcher(final S04_02_000_00 owner) {
		}
		
		@Override
		public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
		}
		
		@Override
		public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		}
		
		@Override
		public void afterTextChanged(final Editable s) {
			S04_02_000_00.this.updateNextButton();
		}
	}
	/**
	 * Shows the shortened nickname in a dialog; OK writes it into the field.
	 */
	class AlertDialogRunnable implements Runnable {
		private String m_message = null;
		public AlertDialogRunnable(final S04_02_000_00 owner, final String message) {
			m_message = message;
		}
		
		@Override
		public void run() {
			String errorMessage = "";
			
			errorMessage += m_message;
			
			new AlertDialog.Builder(S04_02_000_00.this)
			.setMessage(errorMessage)
			.setPositiveButton(S04_02_000_00.this.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					dialog.dismiss();
					S04_02_000_00.this.nicknameInput.setText(m_message);
					// Cursor goes to length-1, or to 1 for names of one char or less; a 10-char
					// name puts it at 9.
					S04_02_000_00.this.nicknameInput.setSelection(1 >= m_message.length() ? 1 : m_message.length() - 1, 1 >= m_message.length() ? 1 : m_message.length() - 1);
				}
			})
			.show();
		}
	}
	private class LoadTask implements Runnable {
		
		@Override
		public void run() {
		}
	}
	/**
	 * Handles a choice in the area dialog; which indexes regionItems.
	 */
	class SelectItemClickListener implements DialogInterface.OnClickListener {
		
		@Override
		public void onClick(final DialogInterface dialog, final int which) {
			S04_02_000_00.this.areaButton.setText(S04_02_000_00.this.regionItems.get(which).getLabel() );
			// -16777216 is the ARGB int of opaque black.
			S04_02_000_00.this.areaButton.setTextColor(-16777216);
			
			final XmlCatalog2 catalog = XmlCatalog2.getInstance();
			// A new area loads its own cities and drops any earlier city choice, both in the field
			// and in the region pref.
			S04_02_000_00.this.cities = catalog.loadFilteredAreas(S04_02_000_00.this, S04_02_000_00.this.regionItems.get(which) .getId() );
			S04_02_000_00.this.areaIndex = which;
			S04_02_000_00.this.cityIndex = -1;
			// The area id goes into the language pref, which updateNextButton checks.
			Prefs.getInstance().setLanguage(S04_02_000_00.this.regionItems.get(which).getId() );
			Prefs.getInstance().setRegion("");
			S04_02_000_00.this.cityButton.setText("");
			if (Integer.parseInt("0") == 0) {
				S04_02_000_00.this.cityButton.setTextColor(-16777216);
			}
			
			S04_02_000_00.this.updateNextButton();
			dialog.dismiss();
		}
	}
	/**
	 * Handles a choice in the city dialog; which indexes cities, and the city id goes into the
	 * region pref.
	 */
	class SelectSecondItemClickListener implements DialogInterface.OnClickListener {
		
		@Override
		public void onClick(final DialogInterface dialog, final int which) {
			S04_02_000_00.this.cityButton.setText(S04_02_000_00.this.cities.get(which).getLabel() );
			if (Integer.parseInt("0") == 0) {
				S04_02_000_00.this.cityButton.setTextColor(-16777216);
			}
			
			S04_02_000_00.this.cityIndex = which;
			Prefs.getInstance().setRegion(S04_02_000_00.this.cities.get(which).getId() );
			S04_02_000_00.this.updateNextButton();
			dialog.dismiss();
		}
	}
	/**
	 * Shows the shorten dialog by calling AlertDialogRunnable.run directly, already on the UI
	 * thread.
	 */
	private class ShowConfirmDialogTask implements Runnable {
		String trimmedName = null;	
		public ShowConfirmDialogTask(final String trimmedName) {
			this.trimmedName = trimmedName;
		}
		
		public void run() {
			new AlertDialogRunnable(S04_02_000_00.this, this.trimmedName).run();
		}
	}	
	
	// Accessors for the listeners that stand beside this class (DatePickerListener, SelectItemClickListener …).
	static Button getAreaButton(final S04_02_000_00 owner) {
		return owner.areaButton;
	}
	static int getAreaIndex(final S04_02_000_00 owner) {
		return owner.areaIndex;
	}
	static void setAreaIndex(final S04_02_000_00 owner, final int index) {
		owner.areaIndex = index;
	}
	static Button getCityButton(final S04_02_000_00 owner) {
		return owner.cityButton;
	}
	static int getCityIndex(final S04_02_000_00 owner) {
		return owner.cityIndex;
	}
	static void setCityIndex(final S04_02_000_00 owner, final int index) {
		owner.cityIndex = index;
	}
	static EditText getNicknameInput(final S04_02_000_00 owner) {
		return owner.nicknameInput;
	}
	static ArrayList<CatalogLoader.Product> getRegionItems(final S04_02_000_00 owner) {
		return owner.regionItems;
	}
	static ArrayList<YearEntry> getYearEntries(final S04_02_000_00 owner) {
		return owner.yearEntries;
	}
	/**
	 * Runs the full validation, so the error views change as a side effect.
	 */
	static boolean isInputValid(final S04_02_000_00 owner) {
		return owner.validateInput();
	}
	static boolean isWheelMoving(final S04_02_000_00 owner) {
		return owner.wheelMoving;
	}
	static void setWheelMoving(final S04_02_000_00 owner, final boolean moving) {
		owner.wheelMoving = moving;
	}
	static void refreshNextButton(final S04_02_000_00 owner) {
		owner.updateNextButton();
	}
	/**
	 * Rebuilds the month wheel for the year at index and resets it to the first month.
	 */
	static void setupWheelFor(final S04_02_000_00 owner, final WheelView monthWheel, final List<YearEntry> years, final int index) {
		owner.setupWheel(monthWheel, years, index);
	}
}
