package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.CatalogLoader;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;
import task.BackgroundTask;

public class S11_00_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

	private CustomScrollView scrollView;
	private TextView nicknameView;
	private TextView cityText;
	private TextView jobText;
	private TextView ageText;
	private TextView looksText;
	private TextView countText;
	private ImageView headerImage;
	private View badgeRow;
	private TextView commentCountText;
	private TextView imageCountText;
	private TextView countView;
	private TextView createDateText;
	private TextView dateView;
	private TextView bodyText;
	private LinearLayout commentContainer;
	private View commentFooterView;
	private ImageButton favoriteButton;
	private ImageLoader imageLoader;
	private DiaryLoadTask diaryLoadTask;
	private LinearLayout diaryCommentLayout;
	private LinearLayout commentWriteLayout;
	private EditText commentEditText;
	private ImageButton[] thumbButtons = new ImageButton[3];

	private boolean busy = false;

	private Button buyButton;
	private Button addButton;

	// Switches the header's left button background when the intent carries the expected value.
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		boolean newerFacade;
		int parsed = Integer.parseInt("0");
		int seed = 0!=parsed?1:TextHelper.seed();
		String expected = (seed*(0!=parsed?1:2))%seed!=0?StringDecoder.decode(9, ""):"";
		if (0==Integer.parseInt("0")) {
			expected = TextHelper.transform(expected, 3);
		}
		Intent intent = this.getIntent();
		int keySeed = TextHelper.seed();
		newerFacade = expected.equals(intent.getStringExtra(TextHelper.transform(keySeed*3%keySeed!=0?StringDecoder.decode(103, ""):"", 3)));
		if(newerFacade){
			this.findViewById(R.id.btnLeft).setBackgroundResource(R.drawable._mn_header_2252);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (loadLayout(R.layout.s11_00_004_01)) {
			initViews();

			readIntentExtras();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		scrollView = (CustomScrollView)(0!=Integer.parseInt("0")?null:findViewById(R.id.scrMainbody));
		headerImage = (ImageView)(0!=Integer.parseInt("0")?null:findViewById(R.id.image_thumbnail));
		ageText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_age));
		nicknameView = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_pref));
		cityText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_city));
		jobText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_job));
		looksText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_looks));
		countText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_imagecount));
		createDateText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_createdate));
		dateView = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_title));
		bodyText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_body));
		badgeRow = (View)(0!=Integer.parseInt("0")?null:findViewById(R.id.layout_count));
		commentCountText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_receivedcommentcount));
		imageCountText = (TextView)(0!=Integer.parseInt("0")?null:findViewById(R.id.text_diary_imagecount));
		countView = (TextView)(0!=-Integer.parseInt("0")?null:findViewById(R.id.text_diary_pageviewcount));

		// Looks up each thumbnail button by its resource name and hides it.
		for (int i=0; i<thumbButtons.length; ++i) {
			Resources r = this.getResources();
			int nameSeed = StringDecoder.seed();
			String idName = StringDecoder.decode(5, nameSeed*4%nameSeed==0?"":TextHelper.transform("", 114)) + i;
			int typeSeed = StringDecoder.seed();
			String idType = StringDecoder.decode(957, typeSeed*2%typeSeed!=0?StringDecoder.decode(30, ""):"");
			int viewId = r.getIdentifier(idName, idType, this.getPackageName());
			thumbButtons[(0!=Integer.parseInt("0")?1:i)] = (ImageButton)(0!=Integer.parseInt("0")?null:findViewById(viewId));
			thumbButtons[(0!=Integer.parseInt("0")?1:i)].setVisibility(View.GONE);
		}

		favoriteButton = (ImageButton)(0!=-Integer.parseInt("0")?null:findViewById(R.id.button_like));

		commentFooterView = (View)(0!=Integer.parseInt("0")?null:LayoutInflater.from(this).inflate(R.layout.list_footer, 0!=-Integer.parseInt("0")?null:null, 0!=-Integer.parseInt("0")));
		diaryCommentLayout = (LinearLayout)(0!=Integer.parseInt("0")?null:findViewById(R.id.layout_diarycomment));
		commentContainer = (LinearLayout)(0!=Integer.parseInt("0")?null:findViewById(R.id.layout_commentlist));
		commentWriteLayout = (LinearLayout)(0!=Integer.parseInt("0")?null:findViewById(R.id.layout_commentwrite));
		commentEditText = (EditText)(0!=Integer.parseInt("0")?null:findViewById(R.id.edit_comment));

		scrollView.setOnScrollToBottomListener(this);
		scrollView.setOnTouchListener(this);

		findViewById(R.id.button_message).setOnClickListener(this);
		findViewById(R.id.button_profile).setOnClickListener(this);

		favoriteButton.setOnClickListener(this);

		findViewById(R.id.button_opendiarywrite).setOnClickListener(this);
		findViewById(R.id.button_commentwrite).setOnClickListener(this);
		findViewById(R.id.button_review_comment).setOnClickListener(this);

		findViewById(R.id.image_diary0).setOnClickListener(this);
		findViewById(R.id.image_diary1).setOnClickListener(this);
		findViewById(R.id.image_diary2).setOnClickListener(this);

		findViewById(R.id.button_footer_diaryprev).setOnClickListener(this);
		findViewById(R.id.button_footer_diarynext).setOnClickListener(this);
		findViewById(R.id.button_footer_diarylist).setOnClickListener(this);
		findViewById(R.id.button_footer_support).setOnClickListener(this);
		
		buyButton = (Button)(0!=Integer.parseInt("0")?null:findViewById(R.id.btnFast));
		addButton = (Button)(0!=Integer.parseInt("0")?null:findViewById(R.id.btnNew));
		buyButton.setOnClickListener(this);
		addButton.setOnClickListener(this);

		imageLoader = ImageLoaderFactory.create(this);
		
		scrollView.setVisibility(View.GONE);
		findViewById(R.id.panelFooter).setVisibility(View.GONE);
	}

	private class CachedTextLoader extends BackgroundTask<Void, Void, String> {
		private TextView target;
		private String key;

		public CachedTextLoader(String value, TextView view) {
			key = value;
			target = view;
		}

		@Override
		protected String doInBackground(Void... args) {
			CatalogLoader loader = CatalogLoader.getInstance();
			CatalogLoader.Product pvt = loader.findProductById((0!=Integer.parseInt("0")?null:S11_00_004_01.this), (0!=Integer.parseInt("0")?null:key));
			if (pvt == null || !key.equals(pvt.getId())) {
				return null;
			}
			return pvt.getLabel();
		}

		@Override
		protected void onPostExecute(String label) {
			super.onPostExecute(label);
			if (!TextUtils.isEmpty(label)) {
				target.setText(label);
			}
		}
	}

	// Marks a drag once the finger has moved more than a tenth of the scroll view's height.
	@Override
	public boolean onTouch(View view, MotionEvent ev) {
		if (busy) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStart.set(ev.getX(), ev.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - touchStart.x;
			float dy = ev.getY() - touchStart.y;
			double d = Math.sqrt(dx * dx + dy * dy);
			if (d > scrollView.getHeight() / (0!=-Integer.parseInt("0")?1:10)) {
				isRefreshing = true;
			}
		default:
			break;
		}
		return false;
	}

	boolean isRefreshing = false;
	PointF touchStart = new PointF();
}
