package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.data.Prefs;
import model.XmlCatalog;
import app.logging.Logger;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

/**
 * Screen with two profile cards; the chosen tags are kept in Prefs so they survive going to the
 * next screen or going back.
 */
public class S04_02_000_01 extends BaseActivity implements View.OnTouchListener{
	private ImageView badgeView;
	private TextView headerView;
	private FrameLayout contentFrame;
	private ImageView firstImage;
	private LinearLayout detailLayout;
	private TextView firstTitle;
	private TextView ageText;
	private TextView firstInfo;
	private TextView firstDetail;
	
	private ImageView iconView;
	private LinearLayout footerLayout;
	private TextView labelView;
	private TextView ageText2;
	private TextView prefText2;
	private TextView descriptionView;
	private FrameLayout footerFrame;
	private ImageLoader imageLoader;
	private ArrayList<String> keywords = new ArrayList<String>();
	private String currentKey;

	@Override
	protected void initViews() {
		super.initViews();
		int titleKey = StringDecoder.key();
		setTitle(StringDecoder.decode(25 + 112, (titleKey * 5 % titleKey != 0 ? StringDecoder.decode(22, "ps)+ \"++,%b2f1>`b>13n8ml4l\"(#)p,/s\"/(,x") : "\u4f13\u54eb\u7670\u933e")));
		findViewById(R.id.btnTool).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for(int i = 0; i < getNames(S04_02_000_01.this).size(); i++){
					int logKey = StringDecoder.key();
					Logger.log(StringDecoder.decode(5, (logKey * 4 % logKey != 0 ? StringDecoder.decode(86, "03k?`oe9hepv'w~'q!psx~{)t-iaei6l7dbln:d") : "V63W98T<=>P  ")), (String) getNames(S04_02_000_01.this).get(i));
				}
				// Hand the chosen tags over before moving to the next screen
				Prefs.getInstance().setTags(getNames(S04_02_000_01.this));
				// Tags must already be in Prefs here, because the next screen is started straight
				// after they are stored.
				startActivity(new Intent(S04_02_000_01.this,S04_02_001_00.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		findViewById(R.id.btnRegistLeft).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Tags are stored before going back as well, so the previous screen sees the same
				// selection as the forward path.
				Prefs.getInstance().setTags(getNames(S04_02_000_01.this));
				onBackPressed();
			}
        });
		
		// Created before any card is shown, since the card images are loaded through this loader.
		imageLoader = ImageLoaderFactory.create(this);
		
		badgeView = findViewById(R.id.image_progress);
		headerView = findViewById(R.id.text_title);
		contentFrame = findViewById(R.id.mainCardView);
		footerFrame = findViewById(R.id.mainCardView2);

		firstImage = findViewById(R.id.profile_image);
		detailLayout = findViewById(R.id.layout_profile);
		firstTitle = findViewById(R.id.text_name);
		ageText = findViewById(R.id.text_age);
		firstInfo =  findViewById(R.id.text_pref);
		firstDetail = findViewById(R.id.text_introduction);

		iconView = findViewById(R.id.profile_image2);
		footerLayout = findViewById(R.id.layout_profile2);
		labelView = findViewById(R.id.text_name2);
		ageText2 = findViewById(R.id.text_age2);
		prefText2 =  findViewById(R.id.text_pref2);
		descriptionView = findViewById(R.id.text_introduction2);
		// Only the first card takes touch input; the second card has no listener.
		contentFrame.setOnTouchListener(this);
		findViewById(R.id.button_skip).setOnClickListener(new SlideOutClickListener(this));
		findViewById(R.id.button_type).setOnClickListener(new SlideInClickListener(this));

		int keyKey = StringDecoder.key();
		// Read once when the views are set up, so a refresh does not reload this key.
		currentKey = XmlCatalog.getInstance().getXmlText(this, StringDecoder.decode(19 * 21, (keyKey * 2 % keyKey == 0 ? "F~e`|p`ucqvtXtx}t" : TextHelper.transform("zdzx|{vbgg`b", 105))));
	}
	
	@Override
	protected void refreshData() {
		super.refreshData();
		// An empty stored tag list leaves the current keywords in place rather than clearing them.
		if (Prefs.getInstance().getTags().size() > 0)
			keywords = Prefs.getInstance().getTags();
		// Hide both cards until the data has been loaded
		contentFrame.setVisibility(View.INVISIBLE);
		footerFrame.setVisibility(View.INVISIBLE);
		// Set before the refresh task is queued, so the cards count as animating from the moment
		// they are hidden.
		animating2 = true;
		runOnUi(new RefreshDataTask(this));
	}
	
	private boolean animating2 = false;
}
