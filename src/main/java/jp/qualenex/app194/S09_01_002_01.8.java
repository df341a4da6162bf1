package jp.qualenex.app194;

import lang.StringDecoder;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

import app.data.CatalogLoader;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import task.BackgroundTask;
import app.model.KeyValue;
import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.TextHelper;

public class S09_01_002_01 extends BaseActivity2 {
    private boolean hasPhoto = false;
    private boolean busy = false;
    private boolean hasPrefs = false;

    /** ====================================
     * Grid view image Adapter
     */
    public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.GridViewHolder> {

        private final LayoutInflater inflater;
        private List<KeyValue> items;

        public GridImageAdapter(Context context, List<KeyValue> items) {
            this.items = items;
            int key = TextHelper.randomNumber();
            inflater = (LayoutInflater) context.getSystemService(TextHelper.transform(key * 5 % key == 0 ? "&*5\";;\u000F8<584\"2*" : TextHelper.transform("NPL|IL\\7", 3), -54));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {   //indicates element type appearing at the appropriate location.
            return position == 0 ? 1 : 2;
        }

        @Override
        public void onBindViewHolder(GridViewHolder viewHolder, int position) {  //Treatment of view below ViewHolder element

            if (position == 0) {
                viewHolder.countText.setText(new StringBuilder().append(S09_01_002_01.getPhotoList(S09_01_002_01.this).size() - 1).append("個").toString());    // Display number of images
            } else {
                final KeyValue ele = items.get(position);
                viewHolder.iconImage.setImageBitmap(null);

                try {
                    Integer.parseInt(ele.getKey());
                } catch (NumberFormatException e) {
                }

                String imgUrl = ele.getValue();
                int fromKey = StringDecoder.key();
                String from = StringDecoder.decode(1071, fromKey * 4 % fromKey == 0 ? "!`\u007Fu" : StringDecoder.decode(60, "K|lq)/%"));
                int toKey = StringDecoder.key();
                String to = StringDecoder.decode(66, toKey * 2 % toKey == 0 ? "\u001Drj5( " : StringDecoder.decode(45, "\uD830\uDE85"));
                imgUrl = imgUrl.replace(from, to);
                S09_01_002_01.getImageLoader(outer()).displayImage(imgUrl, viewHolder.iconImage, R.drawable._09_03_ic_content_0299);

                viewHolder.frameImage.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {  // Create component in ViewHolder

            View itemView = null;
            GridViewHolder vh = null;
            if (position == 1) {
                vh = new GridViewHolder(itemView = inflater.inflate(R.layout.item_s11_header2, viewGroup, false), position);
            } else {
                vh = new GridViewHolder(itemView = inflater.inflate(R.layout.item_category_setting, viewGroup, false), position);
            }
            return vh;
        }

        public class GridViewHolder extends RecyclerView.ViewHolder {
            TextView countText =null;
            ImageView iconImage = null;
            ImageView frameImage = null;

            public GridViewHolder(View viewItem, int position) {
                super(viewItem);
                if (position == 1) {
                    this.countText = (TextView) viewItem.findViewById(R.id.txtLeisureCount);
                } else {
                    this.iconImage = (ImageView) viewItem.findViewById(R.id.imgIcon);
                    this.frameImage = (ImageView) viewItem.findViewById(R.id.imgFra);
                }
            }
        }

        private S09_01_002_01 outer() {
            return S09_01_002_01.this;
        }

    }

    private final ArrayList<KeyValue> attachmentList = new ArrayList<KeyValue>();
    private ScrollView scrollView;
    private LinearLayout buttonBar;

    private TextView dateView;
    private TextView ageText;
    private TextView ageBirthText;
    private TextView ageText2;
    private TextView countText;
    private TextView introText;
    private LinearLayout detailsLayout;

    private TextView heightText;
    private TextView heightText2;

    private TextView bodyTypeText;
    private TextView bloodTypeText;

    private SquareImageView squareImage;
    ImageView firstImage;
    ImageView secondImage;
    ImageView thirdImage;
    private TextView imageCountText;


    private TextView colorText;
    private TextView brandText;
    private TextView introLabelView;

    private TextView bloodTypeView;
    private TextView bloodView;
    private TextView drinkingText;

    private TextView nameView;

    private TextView birthCityText;
    private TextView birthCityPublishText;
    private TextView hobbyText;
    private TextView looksProfileText;
    private TextView eyesText;
    private TextView depthText;
    private TextView jobProfilePublishText;
    private TextView incomePublishText;
    private TextView descriptionText;
    private TextView cigaretteText;
    private TextView alcoholText;
    private TextView carText;
    private TextView freetimeText;
    private TextView associateText;
    private TextView livingText;
    private TextView childText;
    private TextView dreamText;
    private TextView ageRangeText;
    private TextView ratingText;
    private TextView extraText;

    private TextView dateText;
    private TextView wishText;

    private TextView diaryCountText;
    private TextView bodyText;
    private LinearLayout matchRow;

    private TextView commentsText;
    private LinearLayout guestbookListLayout;

    private ImageLoader imageLoader;
    private ImageLoader secondImageLoader;

    private boolean forceReload = false;
    private boolean dataReady = false;

    private RecyclerView recyclerView = null;

    private GridLayoutManager gridLayoutManager = null;
    private GridImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionStore.getInstance().setReady(false);

        if (setContentLayout(R.layout.s09_01_002_01)) {
            initViews();
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataReady = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (hasPhoto && SessionStore.getInstance().isReady()) {   //When willing to reload all
            forceReload = true;
            startLoadTask();
        } else if (busy && SessionStore.getInstance().isReady()) {
            bindName();
        } else if (hasPrefs && SessionStore.getInstance().isReady()) {
            refreshPreferences();
        }
        hasPhoto = false;
        busy = false;
        hasPrefs = false;
        SessionStore.getInstance().setReady(false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        buttonBar = (LinearLayout) findViewById(R.id.layout_match_leisure_list);
        scrollView = (ScrollView) findViewById(R.id.scrMainbody);

        squareImage = (SquareImageView) findViewById(R.id.image_thumbnail);

        firstImage = (ImageView) findViewById(R.id.image_thumbnail0);
        secondImage = (ImageView) findViewById(R.id.image_thumbnail1);
        thirdImage = (ImageView) findViewById(R.id.image_thumbnail2);
        firstImage.setOnClickListener(this);
        secondImage.setOnClickListener(this);
        thirdImage.setOnClickListener(this);

        findViewById(R.id.button_thumbnail1).setOnClickListener(this);
        findViewById(R.id.button_thumbnail2).setOnClickListener(this);

        nameView = (TextView) findViewById(R.id.text_nic_name);   // Nickname
        ageText = (TextView) findViewById(R.id.text_prof_age);
        ageBirthText = (TextView) findViewById(R.id.text_prof_age_birth);
        ageText2 = (TextView) findViewById(R.id.text_prof_birthDate);
        countText = (TextView) findViewById(R.id.text_prof_pref);
        introText = (TextView) findViewById(R.id.text_play_city);

        heightText = (TextView) findViewById(R.id.text_jobtop);
        bodyTypeText = (TextView) findViewById(R.id.text_lookstop);

        imageCountText = (TextView) findViewById(R.id.text_imagecount);
        colorText = (TextView) findViewById(R.id.text_twit);

        findViewById(R.id.button_profileImageSetting).setOnClickListener(this);
        findViewById(R.id.button_twit).setOnClickListener(this);

        findViewById(R.id.button_detailprofile).setOnClickListener(this);
        findViewById(R.id.button_rooks_profile).setOnClickListener(this);
        findViewById(R.id.button_dating).setOnClickListener(this);
        findViewById(R.id.button_jobs).setOnClickListener(this);
        findViewById(R.id.button_lifestyle).setOnClickListener(this);
        findViewById(R.id.button_marriage).setOnClickListener(this);
        findViewById(R.id.button_wantpartner).setOnClickListener(this);
        findViewById(R.id.button_prof_leisure).setOnClickListener(this);

        findViewById(R.id.button__no_leisure).setOnClickListener(this);

        findViewById(R.id.button_all_category).setOnClickListener(this);
        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_purebbs).setOnClickListener(this);
        findViewById(R.id.button_mypage).setOnClickListener(this);
        findViewById(R.id.button_mail).setOnClickListener(this);

        findViewById(R.id.button_footer_type).setOnClickListener(this);

        brandText = (TextView) findViewById(R.id.text_introduction);
        introLabelView = (TextView) findViewById(R.id.text_introduction_nopublic);
        bloodTypeView = (TextView) findViewById(R.id.text_introduction_publish);
        bloodView = (TextView) findViewById(R.id.text_blood);
        drinkingText = (TextView) findViewById(R.id.text_staright);
        birthCityText = (TextView) findViewById(R.id.text_birthcity);
        birthCityPublishText = (TextView) findViewById(R.id.text_birthcity_publish);
        hobbyText = (TextView) findViewById(R.id.text_style);
        heightText2 = (TextView) findViewById(R.id.text_height);
        bloodTypeText = (TextView) findViewById(R.id.text_threesize);
        looksProfileText = (TextView) findViewById(R.id.text_looksprofile);
        eyesText = (TextView) findViewById(R.id.text_eyes);
        depthText = (TextView) findViewById(R.id.text_jobprofile);
        jobProfilePublishText = (TextView) findViewById(R.id.text_jobprofile_publish);
        dateView = (TextView) findViewById(R.id.text_income);
        incomePublishText = (TextView) findViewById(R.id.text_income_publish);
        descriptionText = (TextView) findViewById(R.id.text_interest);
        cigaretteText = (TextView) findViewById(R.id.text_cigarette);
        alcoholText = (TextView) findViewById(R.id.text_alcohol);
        carText = (TextView) findViewById(R.id.text_car);
        freetimeText = (TextView) findViewById(R.id.text_freetime);
        associateText = (TextView) findViewById(R.id.text_associate);
        livingText = (TextView) findViewById(R.id.text_married);
        childText = (TextView) findViewById(R.id.text_child);
        dreamText = (TextView) findViewById(R.id.text_friend);
        ageRangeText = (TextView) findViewById(R.id.text_wantagefrom);
        ratingText = (TextView) findViewById(R.id.text_wantageto);
        extraText = (TextView) findViewById(R.id.text_wantstyle);

        dateText = (TextView) findViewById(R.id.text_date);
        wishText = (TextView) findViewById(R.id.text_wish);

        diaryCountText = (TextView) findViewById(R.id.text_count_diary);
        bodyText = (TextView) findViewById(R.id.text_count_tweet);
        commentsText = (TextView) findViewById(R.id.text_count_guestbook);

        detailsLayout = (LinearLayout) findViewById(R.id.layout_diarylist);

        matchRow = (LinearLayout) findViewById(R.id.layout_tweetlist);   // In fact, tweetlist
        guestbookListLayout = (LinearLayout) findViewById(R.id.layout_guestbooklist);

        findViewById(R.id.button_profilesetting).setOnClickListener(this);

        // Profile and timeline tabs
        findViewById(R.id.button_tab_profile).setOnClickListener(this);
        findViewById(R.id.button_tab_timeline).setOnClickListener(this);

        findViewById(R.id.row_priority).setOnClickListener(this);

        findViewById(R.id.button_introduction).setOnClickListener(this);
        findViewById(R.id.row_content).setOnClickListener(this);
        findViewById(R.id.row_friend).setOnClickListener(this);
        findViewById(R.id.button_writediary).setOnClickListener(this);
        findViewById(R.id.button_writetweet).setOnClickListener(this);
        findViewById(R.id.button_settingguestbook).setOnClickListener(this);
        findViewById(R.id.button_observemark).setVisibility(View.INVISIBLE);
        findViewById(R.id.btn_type).setVisibility(View.GONE);

        imageLoader = ImageLoaderFactory.create(this);
        secondImageLoader = ImageLoaderFactory.create(this);

        scrollView.setVisibility(View.GONE);

        recyclerView = (RecyclerView) this.findViewById(R.id.gridView);
        recyclerView.setHasFixedSize(true);

        // Three columns; the header row spans all of them
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                if (position != 0) {
                    return 1;
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);   // Change to grid view

        adapter = new GridImageAdapter(this, attachmentList);
        recyclerView.setAdapter(adapter);

        ((android.widget.ImageButton) findViewById(R.id.buttonMode)).setImageResource(R.drawable._09_08_bt_content_3421);
        findViewById(R.id.buttonMode).setOnClickListener(new OpenDetailListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();

        startLoadTask();
    }

    private class ProfileTextTask extends BackgroundTask<Void, Void, String> {
        private String key;
        private TextView target;
        private int viewId = 0;

        public ProfileTextTask(String key, TextView target) {
            this.key = key;
            this.target = target;
            viewId = target.getId();
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader.Product product = CatalogLoader.getInstance().findProductById(S09_01_002_01.this, key);

            if (product != null && key.equals(product.getId())) {
                int ret = viewId;
                String catalogText = product.getLabel();
                // birthplace is shown as is
                if (ret == R.id.text_birthcity) {
                    return catalogText;
                }
                // other fields: remove the decoded suffix and the parentheses
                int decodeKey = StringDecoder.key();
                String suffix = StringDecoder.decode(103, decodeKey * 4 % decodeKey == 0 ? "\u5350\u6D3F\u901A" : StringDecoder.decode(69, "\uD878\uDEDA"));
                return catalogText.replace(suffix, "").replace("(", "").replace(")", "");
            }
            return null;
        }

        @Override
        protected void onPostExecute(String text) {
            super.onPostExecute(text);

            if (!TextUtils.isEmpty(text)) {    //validate argument
                target.setText(text);
            }
        }

    }

}
