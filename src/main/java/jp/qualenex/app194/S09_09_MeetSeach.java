/*
 * Runs a search-conditions screen: the user picks a date within the 30 days starting today, an
 * area, a hope choice named from area_area_master, and a pair of age bounds, then searches or
 * resets through listener classes kept in other files. restoreState fills this state from intent
 * extras, the SessionStore singleton, shared preferences and loaded catalogs. loadDateData must
 * run before showDatePicker because it sets the start date and the selected indices. The date
 * picker shows three dependent wheels over a year → month → day tree, and the age picker shows two
 * wheels over one age list. Package-private static accessors let those outside listeners read and
 * write the private fields, and pickerOpen keeps only one picker dialog open at a time.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import jp.qualenex.app194.view.ConfirmDialogFragment;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.AutoSizingTextView;
import jp.qualenex.app194.widget.wheel.IkuyoWheelView;
import jp.qualenex.app194.widget.wheel.WheelView;

import lang.StringDecoder;

import app.logging.Logger;

import wheel.OnWheelChangedListener;
import wheel.OnWheelScrollListener;

import wheeladapter.WheelAdapterBase;

public class S09_09_MeetSeach extends BaseActivity2 {

	TextView selectedDateView;

	TextView selectedPrefsView;

	TextView hopeView;

	/**
	 * Age codes taken from ageList entries; restoreState loads them from shared preferences with
	 * an empty-string default, so a code that matches no entry leaves both age labels unchanged.
	 */
	private String leftAgeCode, rightAgeCode;

	/**
	 * Set true while any picker wheel is being dragged and false when it stops; listeners in other
	 * files read it through isScrolling.
	 */
	private boolean scrolling;

	ConfirmDialogFragment popupDialog;

	/**
	 * Each single character of this string is treated as one code and looked up in prefCodeNames
	 * by updatePrefsText.
	 */
	private String prefsCode = "";

	// 希望エリア 未選択時には空文字
	private String hopeCode = "";

	private String ageListOption = "";

	/**
	 * Code/name master loaded in restoreState; updateHopeText names each character of hopeCode
	 * from it.
	 */
	ArrayList<XmlCatalog2.Item> area_area_master = new ArrayList<XmlCatalog2.Item>();

	private String selectedYear;

	/**
	 * One-based month and day of the chosen date as decimal strings, compared against
	 * MonthItem.getMonth() + 1 and DayItem.getDate().
	 */
	private String selectedMonth, selectedDay;

	/**
	 * Path into the date tree: groupIndex picks the YearItem, itemIndex the MonthItem within it,
	 * subIndex the DayItem within that month.
	 */
	private int groupIndex = 0, itemIndex = 0, subIndex = 0;

	List<S09_09_001_00.ChoiceItem> ageList;
	/**
	 * Maps each code from CatalogLoader's product list to its display name.
	 */
	HashMap<String, String> prefCodeNames;

	/**
	 * Guards both pickers: set when a dialog opens and cleared only by that dialog's dismiss
	 * callback.
	 */
	private boolean pickerOpen;

	// 別ファイルのリスナーから使うアクセサ
	static String getSelectedDay(S09_09_MeetSeach activity) {
		return activity.selectedDay;
	}

	static int getSubIndex(S09_09_MeetSeach activity) {
		return activity.subIndex;
	}

	static String getSelectedMonth(S09_09_MeetSeach activity) {
		return activity.selectedMonth;
	}

	static int getItemIndex(S09_09_MeetSeach activity) {
		return activity.itemIndex;
	}

	static String getHopeCode(S09_09_MeetSeach activity) {
		return activity.hopeCode;
	}

	static String getPrefsCode(S09_09_MeetSeach activity) {
		return activity.prefsCode;
	}

	static boolean isScrolling(S09_09_MeetSeach activity) {
		return activity.scrolling;
	}

	static int getGroupIndex(S09_09_MeetSeach activity) {
		return activity.groupIndex;
	}

	static String getLeftAgeCode(S09_09_MeetSeach activity) {
		return activity.leftAgeCode;
	}

	static String getRightAgeCode(S09_09_MeetSeach activity) {
		return activity.rightAgeCode;
	}

	static void setSelectedDay(S09_09_MeetSeach activity, String value) {
		activity.selectedDay = value;
	}

	static void setSubIndex(S09_09_MeetSeach activity, int value) {
		activity.subIndex = value;
	}

	static void setSelectedMonth(S09_09_MeetSeach activity, String value) {
		activity.selectedMonth = value;
	}

	static void setItemIndex(S09_09_MeetSeach activity, int value) {
		activity.itemIndex = value;
	}

	static void setScrolling(S09_09_MeetSeach activity, boolean value) {
		activity.scrolling = value;
	}

	static void setGroupIndex(S09_09_MeetSeach activity, int value) {
		activity.groupIndex = value;
	}

	static void setLeftAgeCode(S09_09_MeetSeach activity, String value) {
		activity.leftAgeCode = value;
	}

	static void setRightAgeCode(S09_09_MeetSeach activity, String value) {
		activity.rightAgeCode = value;
	}

	static void setPickerOpen(S09_09_MeetSeach activity, boolean value) {
		activity.pickerOpen = value;
	}

	static void callUpdateHopeText(S09_09_MeetSeach activity, String value) {
		activity.updateHopeText(value);
	}

	static void callUpdatePrefsText(S09_09_MeetSeach activity, String value) {
		activity.updatePrefsText(value);
	}

	/**
	 * Both refresh methods only forward to the matching call method, so either name reaches the
	 * same private update.
	 */
	static void refreshPrefsText(S09_09_MeetSeach activity, String value) {
		callUpdatePrefsText(activity, value);
	}

	static void refreshHopeText(S09_09_MeetSeach activity, String value) {
		callUpdateHopeText(activity, value);
	}

	static void callSetupDayWheel(S09_09_MeetSeach activity, WheelView wheel, List<MonthItem> monthItems, int position) {
		activity.setupDayWheel(wheel, monthItems, position);
	}

	static void callSetupMonthWheel(S09_09_MeetSeach activity, WheelView wheel, List<YearItem> yearItems, int position) {
		activity.setupMonthWheel(wheel, yearItems, position);
	}

	/** The same wheel setups, under the names MeetDateScrollListener calls. */
	static void refreshMonthWheel(S09_09_MeetSeach activity, WheelView wheel, List<YearItem> yearItems, int position) {
		callSetupMonthWheel(activity, wheel, yearItems, position);
	}

	static void refreshDayWheel(S09_09_MeetSeach activity, WheelView wheel, List<MonthItem> monthItems, int position) {
		callSetupDayWheel(activity, wheel, monthItems, position);
	}

	/** フッターのマイページのボタン: マイページを開きます。 */
	void showDeleteAll() {
		// Reached from button_mypage in onClick, which returns right after, so no transition
		// override is applied for this button.
		openMyPage();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.s09_09_meet_search);
		setTitle(TextHelper.decode("", 161));
		((AutoSizingTextView) findViewById(R.id.textTitle))
				.setPixelTextSize(55.0F);

		// setupViews must run first because restoreState writes into selectedDateView,
		// selectedPrefsView and hopeView, which setupViews looks up.
		setupViews();
		restoreState();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 256 and 257 are the request codes the prefsArea and hopeArea click handlers use; a
		// cancelled result leaves the current code and text untouched.
		if (requestCode == 256 && resultCode == Activity.RESULT_OK) {
			prefsCode = data.getStringExtra(StringDecoder.decode(163, ""));
			updatePrefsText(prefsCode);
		}else if (requestCode == 257 && resultCode == Activity.RESULT_OK) {
			hopeCode = data.getStringExtra(StringDecoder.decode(5, ""));
			updateHopeText(hopeCode);
		}


	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent i;

		// Buttons that start an activity break out to the overridePendingTransition(0, 0) call
		// below so the switch has no animation; the other cases return early and skip it.
		switch (v.getId()) {
		case R.id.button_gallery:
			i = new Intent(this, S13_00_001_00.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			break;
		case R.id.button_footer_type:
			i = new Intent(this, S36_00_000_01.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra(TextHelper.decode("", 6), true);
			startActivity(i);
			break;
		case R.id.button_purebbs:
			openPureBbs();
			return;
		case R.id.button_mypage:
			showDeleteAll();
			return;
		case R.id.button_mail:
			i = new Intent(this, S09_03_000_00.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra(TextHelper.decode("", 99), true);
			i.putExtra(TextHelper.decode("", 224), true);
			startActivity(i);
			break;

		default:
			return;
		}

		overridePendingTransition(0, 0);

	}

	@Override
	public void onBackPressed() {
		// The transition is overridden after super.onBackPressed so the finishing screen leaves
		// with a fade-in and a slide toward the bottom.
		super.onBackPressed();
		overridePendingTransition(android.R.anim.fade_in,
				R.anim.slide_out_bottom);
	}

	@Override
	protected void setupViews() {
		super.setupViews();

		findViewById(R.id.dateArea).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showDatePicker();
					}
				});
		findViewById(R.id.prefsArea).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent i = new Intent(S09_09_MeetSeach.this, S09_09_MeetAreaSelect.class);
						// Passes the current prefsCode so the area screen can start from it; the
						// returned code arrives in onActivityResult under request code 256.
						startActivityForResult(i.putExtra(TextHelper.decode("", 23), prefsCode), 256);
						overridePendingTransition(0, 0);
					}
				});
		findViewById(R.id.hopeArea).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent i = new Intent(S09_09_MeetSeach.this, S09_09_DateSetting.class);
						startActivityForResult(i.putExtra(StringDecoder.decode(32, ""), hopeCode), 257);
						overridePendingTransition(0, 0);
					}
				});
		findViewById(R.id.ageAreaBottom).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showAgePicker(0);
					}
				});
		// Reset and search buttons use listener classes that take this activity and work on its
		// state through the static accessors.
		findViewById(R.id.btnConditionReset).setOnClickListener(new TodayButtonListener(this));
		findViewById(R.id.btnSearchStart).setOnClickListener(
				new ResultSubmitClickListener(this));
		selectedDateView = (TextView) findViewById(R.id.selectedDate);
		selectedPrefsView = (TextView) findViewById(R.id.selectedPrefs);
		hopeView = (TextView) findViewById(R.id.textHope);

		findViewById(R.id.button_gallery).setOnClickListener(this);
		findViewById(R.id.button_purebbs).setOnClickListener(this);
		findViewById(R.id.button_mypage).setOnClickListener(this);
		findViewById(R.id.button_mail).setOnClickListener(this);

		findViewById(R.id.button_footer_type).setOnClickListener(this);
	}

	@Override
	protected void restoreState() {
		super.restoreState();
		Intent i = getIntent();
		// These intent indices are provisional: loadDateData, called below, sets all three indices
		// in both of its branches.
		groupIndex = i.getIntExtra(TextHelper.decode("", 206), 0);

		i = getIntent();
		itemIndex = i.getIntExtra(TextHelper.decode("", -8), 0);

		i = getIntent();
		subIndex = i.getIntExtra(TextHelper.decode("", 4), 0);
		CatalogLoader loader = CatalogLoader.getInstance();
		ArrayList<CatalogLoader.Product> catalog = loader.loadList(getApplicationContext());
		prefCodeNames = new HashMap<String, String>();
		// A repeated code keeps the name of its last product, since put overwrites.
		for (int k = 0; k < catalog.size(); k++) {
			prefCodeNames.put(catalog.get(k).getCode(), catalog.get(k).getName());
		}

		i = getIntent();
		selectedMonth = i.getStringExtra(TextHelper.decode("", 5));
		i = getIntent();
		selectedDay = i.getStringExtra(TextHelper.decode("", 38));
		// loadDateData also fixes initYear, initMonth and initDay, which showDatePicker needs
		// later.
		loadDateData();
		// Values below 10 get a leading space, so month "3" and day "7" become " 3" and " 7"
		// before being joined.
		selectedDateView.setText((Integer.parseInt(selectedMonth) < 10 ? " " + selectedMonth : selectedMonth)
				+ "" + (Integer.parseInt(selectedDay) < 10 ? " " + selectedDay : selectedDay) + "");

		SharedPreferences defPref = getSharedPreferences();
		prefsCode = defPref.getString(TextHelper.decode("", 275), "");
		updatePrefsText(prefsCode);

		ageListOption = !SessionStore.getInstance().getMemberCode().equals("") ? "" : "";
		List<S09_09_001_00.ChoiceItem> age_list = S09_09_001_00.OptionLoader.getInstance().getFilteredItems(this, TextHelper.decode("", 867), ageListOption);
		ageList = age_list;
		XmlCatalog2 catalog2 = XmlCatalog2.getInstance();
		// The hope text below depends on this master, so it is loaded before updateHopeText runs.
		area_area_master = catalog2.loadItems(this, TextHelper.decode("", 26));

		hopeCode = defPref.getString(TextHelper.decode("", 3), "");
		updateHopeText(hopeCode);

		leftAgeCode = defPref.getString(TextHelper.decode("", 5), "");
		rightAgeCode = defPref.getString(TextHelper.decode("", 55), "");

		// leftAgeCode's label goes into textAgeEnd and rightAgeCode's into textAgeStart; index 0
		// is drawn grey and any other index blue.
		for (int k = 0; k < ageList.size(); k++) {
			if (ageList.get(k).getCode().equals(leftAgeCode)) {
				TextView age = (TextView) findViewById(R.id.textAgeEnd);
				age.setText(ageList.get(k).getLabel());
				age.setTextColor(k == 0 ? Color.rgb(136, 136, 136) : Color
						.rgb(50, 141, 234));
			}
			if (ageList.get(k).getCode().equals(rightAgeCode)) {
				TextView age = (TextView) findViewById(R.id.textAgeStart);
				age.setText(ageList.get(k).getLabel());
				age.setTextColor(k == 0 ? Color.rgb(136, 136, 136) : Color
						.rgb(50, 141, 234));
			}
		}
	}

	/**
	 * 選択された都道府県コードの文字列から表示名を更新する
	 *
	 * @param area
	 */
	private void updatePrefsText(String area) {

		// Starts empty, so the first found name is taken as is and later names are appended after
		// it.
		String str = "";

		if (!TextUtils.isEmpty(area)) {
			// Splits the code into single characters; each one is a key into prefCodeNames, whose
			// names are joined in code order.
			String[] chars = area.split("");
			for (int i = 0; i < chars.length; i++) {
				if(TextUtils.isEmpty(str)){
					str = prefCodeNames.get(chars[i]);
				}else{
					str = new StringBuilder()
							.append(str).append("").append(prefCodeNames.get(chars[i]))
							.toString();
				}
			}
		} else {
			// With no code chosen, the member's prefecture from SessionStore is shown and also
			// stored as prefsCode, so later area selection starts from it.
			str = prefCodeNames.get(SessionStore.getInstance().getPrefectureCode());
			prefsCode = SessionStore.getInstance().getPrefectureCode();
		}
		selectedPrefsView.setText(str);

	}

	protected void showAgePicker(int x) {
		// A second tap while any picker is showing is ignored; pickerOpen is cleared only in the
		// dismiss callback set below.
		if (pickerOpen) {
			return;
		}

		pickerOpen = true;

		LayoutInflater inflater = getLayoutInflater();
		View v = inflater.inflate(R.layout.twin_picker_layout, null);

		final WheelView left = (WheelView) v.findViewById(R.id.wheelLeft);
		final WheelView right = (WheelView) v.findViewById(R.id.wheelRight);

		AgeLeftWheelAdapter ageLeftWheelAdapter = new AgeLeftWheelAdapter(
				getApplication(), ageList);
		left.setViewAdapter(ageLeftWheelAdapter);
		// This changed listener does nothing; only the scroll listeners below update shared state.
		left.addChangedListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!scrolling) {
					// 値の変更時は何もしない
				}
			}
		});
		left.addScrollListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;

			}
		});

		AgeRightWheelAdapter ageRightWheelAdapter = new AgeRightWheelAdapter(this,
				ageList);
		right.setViewAdapter(ageRightWheelAdapter);
		// Positions cross over as in restoreState: the right wheel goes to leftAgeCode's index and
		// the left wheel to rightAgeCode's; an unmatched code leaves a wheel at its default item.
		for (int k = 0; k < ageList.size(); k++) {
			if (ageList.get(k).getCode().equals(leftAgeCode)) {
				right.setCurrentItem(k);
			}
			if (ageList.get(k).getCode().equals(rightAgeCode)) {
				left.setCurrentItem(k);
			}
		}
		right.addScrollListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
			}
		});

		ConfirmDialogFragment dialog = new ConfirmDialogFragment(this, v);
		dialog.setTitleText(TextHelper.decode("", 169));
		// AgeRangeListener gets both wheels so it can read their positions when the dialog's
		// positive button is pressed.
		dialog.setPositiveListener(new AgeRangeListener(this, left, right));
		dialog.setOnDismissCallback(new ConfirmDialogFragment.DismissCallback() {
			@Override
			public void onDismiss() {
				pickerOpen = false;
			}
		});
		dialog.showDialog(getSupportFragmentManager());
	}

	protected void showDatePicker() {
		if (pickerOpen) {
			return;
		}

		pickerOpen = true;

		LayoutInflater inflater = getLayoutInflater();
		View v = inflater.inflate(R.layout.include_s20_date_picker2, null);

		final IkuyoWheelView year = (IkuyoWheelView) v.findViewById(R.id.picker_year);
		final IkuyoWheelView month = (IkuyoWheelView) v.findViewById(R.id.picker_month);
		final IkuyoWheelView day = (IkuyoWheelView) v.findViewById(R.id.picker_day);

		ArrayList<YearItem> dateList = new ArrayList<S09_09_MeetSeach.YearItem>();

		Calendar cal = Calendar.getInstance();
		// Starts from the day loadDateData recorded, so this tree matches the one loadDateData
		// used to compute the indices.
		cal.set(initYear, initMonth, initDay);

		int lastYear = -1;
		int lastMonth = -1;
		ArrayList<Integer> yearattr = new ArrayList<Integer>();
		ArrayList<Integer> monthattr = new ArrayList<Integer>();
		ArrayList<DayItem> dayList = new ArrayList<S09_09_MeetSeach.DayItem>();

		// Walks 30 consecutive days; yearattr and monthattr gain an entry only when the year or
		// month differs from the previous day, giving distinct values in order.
		for(int k=0; k<30;k++)
		{

			if (lastYear != cal.get(Calendar.YEAR)) {
				yearattr.add(cal.get(Calendar.YEAR));
			}

			if (lastMonth != cal.get(Calendar.MONTH)) {
				monthattr.add(cal.get(Calendar.MONTH));
			}

			lastYear = cal.get(Calendar.YEAR);
			lastMonth = cal.get(Calendar.MONTH);
			int d = cal.get(Calendar.DATE);
			Logger.debug(StringDecoder.decode(53 * 31, ""),
					new StringBuilder().append("").append(lastYear).append(lastMonth)
							.append(d).toString());
			DayItem dayitem = new DayItem();
			dayitem.setDate(d);
			dayitem.setWeek(app.log.TextHelper.getWeekLabel(lastYear, lastMonth, d));
			dayList.add(dayitem);

			cal.add(Calendar.DATE, 1);
		}

		// Splits the flat day list into the year → month → day tree; startmonth and startday carry
		// across iterations so each month and day is used once.
		int startmonth = 0;
		int startday = 0;
		for (int i = 0; i<yearattr.size(); i++) {
			YearItem yearItem = new YearItem();
			yearItem.setYear(yearattr.get(i));
			for (int j=startmonth;j<monthattr.size();j++) {
				MonthItem monthItem = new MonthItem();
				monthItem.setMonth(monthattr.get(j));
				ArrayList<DayItem> days = new ArrayList<S09_09_MeetSeach.DayItem>();
				for (int d=startday;d<dayList.size();d++) {
					days.add(dayList.get(d));
					if (d+1 < dayList.size()) {
						// A day whose next day is the 1st closes the month. Starting on the 20th
						// of December, December takes 12 days (indices 0–11) and startday becomes
						// 12 for January's 18 days.
						if (dayList.get(d+1).getDate() == 1) {
							startday = d+1;
							break;
						}
					}
				}
				monthItem.setDays(days);
				yearItem.getMonths().add(monthItem);
				// A following month of 0 (January) means the year ends here, so the outer loop
				// moves to the next year starting at that month; with monthattr [11, 0],
				// startmonth becomes 1.
				if(j+1 < monthattr.size()){
					if(monthattr.get(j+1) == 0){
						startmonth = j+1;
						break;
					}
				}
			}
			dateList.add(yearItem);
		}


		// 保存されているデータが範囲外の場合、インデックスアウトオブバウンド回避のため
		// インデックスを有効な値に書き換える
		try {
			// Any index left from earlier state must still point at selectedMonth and selectedDay;
			// a mismatch is thrown as IndexOutOfBoundsException so it shares the out-of-range
			// handling.
			if (!TextUtils.equals(selectedMonth, String.valueOf(dateList.get(groupIndex)
					.getMonths().get(itemIndex).getMonth() + 1))
					|| !TextUtils.equals(selectedDay, String.valueOf(dateList.get(groupIndex).getMonths()
					.get(itemIndex).getDays().get(subIndex).getDate()))) {
				throw new IndexOutOfBoundsException();
			}
		} catch (IndexOutOfBoundsException e) {
			// Falls back to the first day in the tree, which is the start day.
			groupIndex = itemIndex = subIndex = 0;
		}


		YearWheelAdapter yearWheelAdapter;

		yearWheelAdapter = new YearWheelAdapter(getApplication(), dateList);
		year.setViewAdapter(yearWheelAdapter);
		// The year wheel's listeners get the month and day wheels and the tree, so changing the
		// year can rebuild the dependent wheels.
		year.setCurrentItem(groupIndex);
		year.addChangedListener(new WheelChangedListener(this, month, dateList, day));
		year.addScrollListener(new MeetDateScrollListener(this, month, dateList, day));

		ArrayList<MonthItem> monthList2 = new ArrayList<S09_09_MeetSeach.MonthItem>();
		monthList2.add(new MonthItem());
		monthList2.add(new MonthItem());
		monthList2.add(new MonthItem());

		MonthWheelAdapter monthWheelAdapter;
		// The month wheel shows only the months of the selected year, and the day wheel below only
		// the days of the selected month.
		monthWheelAdapter = new MonthWheelAdapter(this, dateList.get(groupIndex).getMonths());
		month.setViewAdapter(monthWheelAdapter);
		month.setCurrentItem(itemIndex);
		month.addChangedListener(new WheelDependentChangedListener(this, day, dateList,
				year));
		month.addScrollListener(new WheelValueListener(this, day, dateList, year));

		DayWheelAdapter dayWheelAdapter;
		dayWheelAdapter = new DayWheelAdapter(this, dateList.get(groupIndex).getMonths()
				.get(itemIndex).getDays());
		day.setViewAdapter(dayWheelAdapter);
		day.setCurrentItem(subIndex);
		day.addChangedListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!scrolling) {
					// 値の変更時は何もしない
				}
			}

		});
		day.addScrollListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;

			}

		});

		// Kept in a field, unlike the age dialog; MeetDatePickerListener gets all three wheels and
		// the tree to read the final choice.
		popupDialog = new ConfirmDialogFragment(this, v);
		popupDialog.setPositiveListener(new MeetDatePickerListener(this, year, month, day,
				dateList));
		popupDialog.setOnDismissCallback(new ConfirmDialogFragment.DismissCallback() {
			@Override
			public void onDismiss() {
				pickerOpen = false;
			}
		});
		popupDialog.showDialog(getSupportFragmentManager());

	}

	private class AgeRightWheelAdapter extends WheelAdapterBase {
		private final List<S09_09_001_00.ChoiceItem> items;

		private AgeRightWheelAdapter(Context context, List<S09_09_001_00.ChoiceItem> itemList) {
			super(context);

			items = new ArrayList<S09_09_001_00.ChoiceItem>();
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);

			// Copies the given list, so a null list gives an empty wheel and later changes to the
			// caller's list are not seen.
			if (itemList != null)
				items.addAll(itemList);
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return items.get(index).getLabel();
		}
	}

	private class AgeLeftWheelAdapter extends WheelAdapterBase {
		private final List<S09_09_001_00.ChoiceItem> items;

		private AgeLeftWheelAdapter(Context context, List<S09_09_001_00.ChoiceItem> itemList) {
			super(context);

			items = new ArrayList<S09_09_001_00.ChoiceItem>();
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);

			if (itemList != null)
				items.addAll(itemList);
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return items.get(index).getLabel();
		}

	}

	private class MonthWheelAdapter extends WheelAdapterBase {
		private final List<MonthItem> items;

		private MonthWheelAdapter(Context context, List<MonthItem> itemList) {
			super(context);

			items = new ArrayList<MonthItem>();
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);

			if (itemList != null)
				items.addAll(itemList);
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Months are zero-based Calendar values, so 0 is shown as 1.
			return new StringBuilder().append("").append(items.get(index).getMonth()+1)
					.append("").toString();
		}
	}

	private class DayWheelAdapter extends WheelAdapterBase {
		private final List<DayItem> items;

		private DayWheelAdapter(Context context, List<DayItem> itemList) {
			super(context);

			items = new ArrayList<S09_09_MeetSeach.DayItem>();
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);

			if (itemList != null)
				items.addAll(itemList);
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Shows the day number, a separator from StringDecoder and the week label stored in
			// the DayItem.
			return new StringBuilder().append(items.get(index).getDate())
					.append(StringDecoder.decode(23 - 40, ""))
					.append(items.get(index).getWeek()).append("").toString();
		}
	}

	private class YearWheelAdapter extends WheelAdapterBase {
		private final List<YearItem> items;

		private YearWheelAdapter(Context context, List<YearItem> itemList) {
			super(context);

			items = new ArrayList<YearItem>();
			setItemResource(R.layout.custom_wheel_item);
			setItemTextResource(android.R.id.text1);

			if (itemList != null)
				items.addAll(itemList);
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return new StringBuilder().append("").append(items.get(index).getYear())
					.append("").toString();
		}
	}

	/**
	 * Replaces the day wheel's adapter with the days of monthItems[position] and returns the wheel
	 * to its first day, so a stale day index never survives a month change.
	 */
	private void setupDayWheel(WheelView wheel, List<MonthItem> monthItems, int position) {
		wheel.requestLayout();
		wheel.setViewAdapter(new DayWheelAdapter(this, monthItems.get(position).getDays()));
		wheel.setCurrentItem(0);
	}

	/**
	 * Same as setupDayWheel one level up: shows the months of yearItems[position] and selects the
	 * first.
	 */
	private void setupMonthWheel(WheelView wheel, List<YearItem> yearItems, int position) {
		wheel.requestLayout();
		wheel.setViewAdapter(new MonthWheelAdapter(this, yearItems.get(position).getMonths()));
		wheel.setCurrentItem(0);
	}

	// 年ごとの月の一覧
	public class YearItem {
		private int year;
		/**
		 * getMonths returns this list itself, not a copy; the tree builders add months to it
		 * directly.
		 */
		private ArrayList<MonthItem> month;

		public YearItem() {
			month = new ArrayList<S09_09_MeetSeach.MonthItem>();
		}

		public ArrayList<MonthItem> getMonths() {
			return month;
		}

		public int getYear() {
			return year;
		}

		public void setYear(int y) {
			year = y;
		}
	}

	public class MonthItem {
		private int month;
		private ArrayList<DayItem> day;

		public MonthItem() {
			day = new ArrayList<S09_09_MeetSeach.DayItem>();
		}

		public ArrayList<DayItem> getDays() {
			return day;
		}

		public int getMonth() {
			return month;
		}

		/**
		 * Replaces the day list outright; the tree builders pass a fresh list for each month.
		 */
		public void setDays(ArrayList<DayItem> d) {
			day = d;
		}

		public void setMonth(int m) {
			month = m;
		}
	}

	public class DayItem {
		private int date;
		private String week;

		/**
		 * Same value as getDate under a second name.
		 */
		public int getDay() {
			return getDate();
		}

		public int getDate() {
			return date;
		}

		public String getWeek() {
			return week;
		}

		public void setDate(int d) {
			date = d;
		}

		public void setWeek(String w) {
			week = w;
		}
	}

	private void updateHopeText(String monthdayString) {

		// Names are joined in code order; a character with no match in the master adds nothing.
		String str = "";
		// 初期hopeCodeが空文字或いはnullの場合は未選択表示
		if(!TextUtils.isEmpty(monthdayString)) {
			hopeView.setTextColor(Color.rgb(50, 141, 234));
			String[] chars = monthdayString.split("");
			for (int i = 0; i < chars.length; i++) {
				// Matching starts at index 1, so the master's first entry is never used for a
				// name.
				for (int j = 1; j < area_area_master.size(); j++) {
					if (area_area_master.get(j).getCode()
							.equals(chars[i])) {
						if(TextUtils.isEmpty(str)){
							str = area_area_master.get(j).getName();
						}else{
							str = new StringBuilder().append(str).append("")
									.append(area_area_master.get(j).getName()).toString();
						}
					}
				}
			}
		}
		else{
			// Empty or null input shows the grey placeholder text and normalises hopeCode to the
			// empty string.
			hopeView.setTextColor(Color.rgb(136, 136, 136));
			hopeCode = "";
			str = TextHelper.decode("", 38);
		}
		hopeView.setText(str);
	}

	/**
	 * Start day of the 30-day window, with a zero-based month; set by loadDateData and read by
	 * showDatePicker.
	 */
	private int initYear = 0, initMonth = 0, initDay = 0;

	/**
	 * Builds the same 30-day tree as showDatePicker, then finds the search date saved in
	 * SessionStore in it and sets the indices and selected strings from that match.
	 */
	private void loadDateData() {
		ArrayList<YearItem> dateList = new ArrayList<S09_09_MeetSeach.YearItem>();

		// The window starts from the current time, and this first day is kept in the init fields
		// for showDatePicker.
		Calendar cal = Calendar.getInstance();
		initYear = cal.get(Calendar.YEAR);
		initMonth = cal.get(Calendar.MONTH);
		initDay = cal.get(Calendar.DATE);

		int lastYear = -1;
		int lastMonth = -1;
		ArrayList<Integer> yearattr = new ArrayList<Integer>();
		ArrayList<Integer> monthattr = new ArrayList<Integer>();
		ArrayList<DayItem> dayList = new ArrayList<S09_09_MeetSeach.DayItem>();
		for (int k = 0; k < 30; k++) {
			if (lastYear != cal.get(Calendar.YEAR)) {
				yearattr.add(cal.get(Calendar.YEAR));
			}
			if (lastMonth != cal.get(Calendar.MONTH)) {
				monthattr.add(cal.get(Calendar.MONTH));
			}
			lastYear = cal.get(Calendar.YEAR);
			lastMonth = cal.get(Calendar.MONTH);
			int d = cal.get(Calendar.DATE);
			Logger.debug(TextHelper.decode("", 180),
					new StringBuilder().append("").append(lastYear).append(lastMonth)
							.append(d).toString());

			DayItem dayItem = new DayItem();
			dayItem.setDate(d);
			dayItem.setWeek(app.log.TextHelper.getWeekLabel(lastYear, lastMonth, d));
			dayList.add(dayItem);

			cal.add(Calendar.DATE, 1);
		}

		int startmonth = 0;
		int startday = 0;
		for (int i = 0; i < yearattr.size(); i++) {
			YearItem yearItem = new YearItem();
			yearItem.setYear(yearattr.get(i));
			for (int j = startmonth; j < monthattr.size(); j++) {
				MonthItem monthItem = new MonthItem();
				monthItem.setMonth(monthattr.get(j));
				ArrayList<DayItem> days = new ArrayList<S09_09_MeetSeach.DayItem>();
				for (int d = startday; d < dayList.size(); d++) {
					days.add(dayList.get(d));
					if (d + 1 < dayList.size()) {
						if (dayList.get(d + 1).getDate() == 1) {
							startday = d + 1;
							break;
						}
					}
				}
				monthItem.setDays(days);
				yearItem.getMonths().add(monthItem);
				if (j + 1 < monthattr.size()) {
					if (monthattr.get(j + 1) == 0) {
						startmonth = j + 1;
						break;
					}
				}
			}
			dateList.add(yearItem);
		}

		// Saved search date as strings: year as written, month one-based, day of month.
		String initYearStr = SessionStore.getInstance().getSearchYear();
		String initMonthStr = SessionStore.getInstance().getSearchMonth();
		String initDayStr = SessionStore.getInstance().getSearchDay();
		boolean found = false;
		// Year, month and day must all match; the month is compared as getMonth() + 1 so a saved
		// "12" matches December (11).
		for (int k = 0; k < dateList.size(); k++) {
			if (!String.valueOf(dateList.get(k).getYear()).equals(initYearStr)) {
				continue;
			}
			for (int l = 0; l < dateList
					.get(k).getMonths().size(); l++) {
				if (!TextUtils.equals(initMonthStr, String.valueOf(dateList
						.get(k).getMonths().get(l).getMonth() + 1))) {
					continue;
				}
				for (int m = 0; m < dateList
						.get(k).getMonths().get(l)
						.getDays().size(); m++) {
					String dayStr = String.valueOf(dateList
							.get(k).getMonths()
							.get(l).getDays()
							.get(m).getDate());
					// If several entries matched, the last match would win, since the loops do not
					// stop on a hit.
					if (TextUtils.equals(initMonthStr, String.valueOf(dateList
							.get(k).getMonths()
							.get(l).getMonth() + 1))
							&& TextUtils.equals(
									initDayStr,
									dayStr)) {
						groupIndex = k;
						itemIndex = l;
						subIndex = m;
						selectedYear = SessionStore.getInstance().getSearchYear();
						selectedMonth = SessionStore.getInstance().getSearchMonth();
						selectedDay = SessionStore.getInstance().getSearchDay();
						found = true;
					}
				}
			}
		}

		// 保存された日付が範囲内に無い場合は今日の日付にする
		if (!found) {
			// Falls back to the first day of the tree and to today's month and day, which is that
			// same first day.
			groupIndex = 0;
			itemIndex = 0;
			subIndex = 0;
			Calendar today = Calendar.getInstance();
			selectedMonth = String.valueOf(today.get(Calendar.MONTH) + 1);
			selectedDay = String.valueOf(today.get(Calendar.DATE));
		}

	}

	}
