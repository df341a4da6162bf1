package jp.qualenex.app194;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import jp.qualenex.app194.widget.ImageButton;

/**
 * Profile screen. Fields are bound once in initViews, and several names do not match the ids they
 * hold (emailView holds text_style, birthplaceView holds text_eyes), so go by the id, not the
 * field name.
 */
public class S11_00_001_01 extends BaseActivity2 {
	private ScrollView scrollView;
	private ImageButton actionButton;
	private TextView imageCount;
	private TextView age;
	private TextView addressText;
	private TextView city;
	private TextView authorView;
	private TextView looksTop;
	private TextView detailView;
	private ImageLoader dataHolder;
	private TextView topTweetDate;
	private TextView topDiary;
	private TextView tagView;
	private ImageButton observeMarkButton;
	private TextView introduction;
	private TextView introductionNoPublic;
	private TextView blood;
	private TextView introView;
	private TextView birthCity;
	private TextView emailView;
	private TextView height;
	private TextView titleView;
	private TextView looksProfile;
	private TextView birthplaceView;
	private TextView descriptionText;
	private TextView countView;
	private TextView interest;
	private TextView cigarette;
	private TextView alcohol;
	private TextView car;
	private TextView birthdayView;
	private TextView associate;
	private TextView companyView;
	private TextView child;
	private TextView fileView;
	private TextView creditView;
	private TextView locationText;
	private TextView statusText;
	private ImageButton shareButton;
	private ImageButton actionButton2;
	private TextView headerText;
	private TextView tweetCountView;
	private TextView badgeView;
	private LinearLayout diaryListLayout;
	private LinearLayout tweetListLayout;
	private LinearLayout guestbookListLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initViews runs only when loadLayout reports success, so no view lookup is attempted
		// against a layout that failed to load; the fields then stay null.
		if (loadLayout(R.layout.s11_00_001_01)) {
			initViews();	// setup all default value
		}
	}

	@Override
	protected void initViews() {
		// The base setup must run before any lookups here, since this class depends on whatever it
		// prepares first.
		super.initViews();
		scrollView = (ScrollView) findViewById(R.id.scrMainbody);

		actionButton = (ImageButton) findViewById(R.id.image_thumbnail);
		age = (TextView) findViewById(R.id.text_age);
		addressText = (TextView) findViewById(R.id.text_pref);
		city = (TextView) findViewById(R.id.text_city);
		authorView = (TextView) findViewById(R.id.text_jobtop);
		looksTop = (TextView) findViewById(R.id.text_lookstop);
		imageCount = (TextView) findViewById(R.id.text_imagecount);
		detailView = (TextView) findViewById(R.id.text_top_tweet);
		topTweetDate = (TextView) findViewById(R.id.text_top_tweet_date);
		topDiary = (TextView) findViewById(R.id.text_top_diary);
		tagView = (TextView) findViewById(R.id.text_top_diary_date);
		observeMarkButton = (ImageButton) findViewById(R.id.button_observemark);
		actionButton2 = (ImageButton) findViewById(R.id.imbBtnExpand);
		introduction = (TextView) findViewById(R.id.text_introduction);
		introductionNoPublic = (TextView) findViewById(R.id.text_introduction_nopublic);
		blood = (TextView) findViewById(R.id.text_blood);
		introView = (TextView) findViewById(R.id.text_staright);
		birthCity = (TextView) findViewById(R.id.text_birthcity);
		emailView = (TextView) findViewById(R.id.text_style);
		height = (TextView) findViewById(R.id.text_height);
		titleView = (TextView) findViewById(R.id.text_threesize);
		looksProfile = (TextView) findViewById(R.id.text_looksprofile);
		birthplaceView = (TextView) findViewById(R.id.text_eyes);
		descriptionText = (TextView) findViewById(R.id.text_jobprofile);
		countView = (TextView) findViewById(R.id.text_income);
		interest = (TextView) findViewById(R.id.text_interest);
		cigarette = (TextView) findViewById(R.id.text_cigarette);
		alcohol = (TextView) findViewById(R.id.text_alcohol);
		car = (TextView) findViewById(R.id.text_car);
		birthdayView = (TextView) findViewById(R.id.text_freetime);
		associate = (TextView) findViewById(R.id.text_associate);
		companyView = (TextView) findViewById(R.id.text_married);
		child = (TextView) findViewById(R.id.text_child);
		fileView = (TextView) findViewById(R.id.text_friend);
		creditView = (TextView) findViewById(R.id.text_wantagefrom);
		locationText = (TextView) findViewById(R.id.text_wantageto);
		statusText = (TextView) findViewById(R.id.text_wantstyle);

		shareButton  = (ImageButton)findViewById(R.id.button_tool_smile);
		
		headerText =(TextView) findViewById(R.id.text_count_diary);	
		tweetCountView =(TextView) findViewById(R.id.text_count_tweet);	
		badgeView =(TextView) findViewById(R.id.text_count_guestbook);
		diaryListLayout = (LinearLayout) findViewById(R.id.layout_diarylist);
		tweetListLayout = (LinearLayout) findViewById(R.id.layout_tweetlist);
		guestbookListLayout = (LinearLayout) findViewById(R.id.layout_guestbooklist);

		// Every listener is this activity, so all these ids are dispatched by the one onClick
		// inherited or overridden from the base class; adding a clickable view means handling its
		// id there too.
		findViewById(R.id.button_memo).setOnClickListener(this);
		findViewById(R.id.image_back_top_tweet).setOnClickListener(this);
		findViewById(R.id.image_back_top_diary).setOnClickListener(this);
		findViewById(R.id.button_message).setOnClickListener(this);
		findViewById(R.id.button_tab_profile).setOnClickListener(this);
		findViewById(R.id.button_tab_timeline).setOnClickListener(this);
		findViewById(R.id.row_content).setOnClickListener(this);
		findViewById(R.id.row_friend).setOnClickListener(this);
		findViewById(R.id.layout_diaryheader).setOnClickListener(this);
		findViewById(R.id.layout_tweetheader).setOnClickListener(this);
		findViewById(R.id.layout_title_lifestyle).setOnClickListener(this);
		findViewById(R.id.layout_title_interest).setOnClickListener(this);
		findViewById(R.id.row_priority).setOnClickListener(this);
		findViewById(R.id.layout_toolframe).setOnClickListener(this);
		findViewById(R.id.button_tool_message).setOnClickListener(this);
		findViewById(R.id.button_tool_guestbook).setOnClickListener(this);
		// shareButton is kept in a field and not looked up again, unlike the other tool buttons,
		// so it can be reached after setup.
		shareButton.setOnClickListener(this);
		findViewById(R.id.button_tool_friend).setOnClickListener(this);
		findViewById(R.id.button_tool_bookmark).setOnClickListener(this);
		findViewById(R.id.button_tool_memo).setOnClickListener(this);
		findViewById(R.id.button_tool_ignore).setOnClickListener(this);
		findViewById(R.id.button_tool_support).setOnClickListener(this);
		// One loader per activity instance, created from this activity as context.
		dataHolder = ImageLoaderFactory.create(this);
		actionButton2.setOnClickListener(this);
		// Body and footer start out hidden
		scrollView.setVisibility(View.GONE);
		findViewById(R.id.layoutfooter).setVisibility(View.GONE);
		// Called last, after every view field is assigned, so header text can rely on them being
		// set.
		setHeaderTexts();
	}

	@Override
	protected void onResume() {
		// refreshScreen runs on every resume, not only on first creation, so returning to this
		// screen reloads its content; if the layout failed to load the fields are still null at
		// this point.
		super.onResume();
        refreshScreen();
	}

}
