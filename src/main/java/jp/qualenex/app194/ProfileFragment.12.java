package jp.qualenex.app194;

import lang.StringDecoder;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.data.AgendaItem;
import app.data.RecordData;
import app.data.XmlEntryCache;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.logging.Logger;
import app.model.Article;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;

public class ProfileFragment extends Fragment implements View.OnClickListener {
	private String avatarUrl;
	private int currentPage;
	private boolean isLastPage;
	private IndexCallback clickListener;
	public interface IndexCallback {
		void onIndexSelected(int index);
	}

	private XmlEntryCache.CacheEntry itemAdapter;

    private TextView titleText;

    private TextView countText;

    private TextView wishText;

	private RecordData profile;

    private OnItemClickListener itemClickListener;

	public interface OnItemClickListener {
		void onItemClick(View view, int position, Article article, String title);
	}

	public boolean enabled;

	int activeColor;

    private LinearLayout footerLayout;

    private Button bbsTabButton;
    private Button actionButton;
    private Button prevButton;

	private View contentView;

	private ImageLoader headerHelper;

	private ImageLoader imageLoader;

	private S11_ProfileMain activity;
	int aitaiCount;

	private ImageView leftArrow;
	private ImageView fourthImageView;
	private ArrayList<AgendaItem> items2;


	public void setLastPage(boolean isLastPage) {
		this.isLastPage = isLastPage;
	}

	public void setOnPageChangeListener(IndexCallback listener) {
		this.clickListener = listener;
	}



	private String arrowMode;
	public void setArrowMode(String s) {
		arrowMode = s;

		if (s.equals("")) {
			rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.GONE);
			rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
			rootView.findViewById(R.id.btn_skip).setVisibility(View.GONE);
		}
	}


	public void updateFooter(int translationY) {

		if (translationY > 0) {
			hideArrowButtons();
			rootView.findViewById(R.id.layout_footer2).setVisibility(View.INVISIBLE);
		} else {

			if (currentPage == 0) {
				rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.GONE);
			} else {
				rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.VISIBLE);
			}

			if (isLastPage) {
				rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
			} else {
				rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.VISIBLE);
			}

			if (arrowMode.equals("")) {
				rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.GONE);
				rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
			}

			rootView.findViewById(R.id.layout_footer2).setVisibility(View.VISIBLE);
		}

		View layout_space = rootView.findViewById(R.id.layout_space);
		if (layout_space != null) {

			int layout_space_height = layout_space.getLayoutParams().height;
			int a = translationY > 0 ? translationY : -translationY;
			ValueAnimator valueAnimator = ValueAnimator.ofInt(layout_space_height, a);
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					View layout_space = rootView.findViewById(R.id.layout_space);
					int height = (Integer) animation.getAnimatedValue();
					Logger.log(TextHelper.decode("", 2623), TextHelper.decode("", 1003) + height);
					ViewGroup.LayoutParams layoutParams = layout_space.getLayoutParams();
					layoutParams.height = height;
					layout_space.setLayoutParams(layoutParams);
				}
			});

			//アニメーション時間(ミリ秒)
			valueAnimator.setDuration(200);
			//変化量を決める
			valueAnimator.setInterpolator(new DecelerateInterpolator(0.5f));
			//アニメーションを始める
			valueAnimator.start();
		}
	}

	public void setOnVisibilityListener(BooleanCallback onVisibilityListener) {
		this.actionListener = onVisibilityListener;
	}

	public void setPosition(int position) {
		this.currentPage = position;
	}

	public void setSourceId(String source_id) {
		this.avatarUrl = source_id;
	}

	public interface BooleanCallback {
		void onResult(boolean result);
	}
	private BooleanCallback actionListener;
	View rootView;




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log(TextHelper.decode("", 385), TextHelper.decode("", 162) + profile.isFlaggedB());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.log(TextHelper.decode("", 399), TextHelper.decode("", 3));
		rootView = inflater.inflate(R.layout.s11_profile_fragment, null);
		Logger.log(TextHelper.decode("", 627), profile.isFlaggedB());
		if (!TextUtils.isEmpty(profile.getStatusY())) {
			setProfileLoaded(true);
		} else {
			setProfileLoaded(false);
		}
		initViews();
		if (activity != null) {
			headerHelper = ImageLoaderFactory.create(activity);
			imageLoader = ImageLoaderFactory.create(activity);
		}
		loadContent();
		return rootView;
	}

	public void setProfileLoaded(boolean isFav) {
		this.enabled = isFav;
	}

	public void setOnItemClickListener(OnItemClickListener listAdapter) {
		this.itemClickListener = listAdapter;
	}

	public void showContent() {
		ScrollView scrMainbody = (ScrollView) rootView.findViewById(R.id.scrMainbody);
		scrMainbody.scrollTo(0,0);
		rootView.findViewById(R.id.layout_content_priority).setVisibility(View.GONE);

		// The footer is already shown: nothing more to switch
		if (footerLayout.getVisibility() == View.VISIBLE) {
			return;
		}

		prevButton.setBackgroundResource(R.drawable._11_bt_content_2588);
		bbsTabButton.setBackgroundResource(activeColor);
		actionButton.setBackgroundResource(aitaiCount);
		footerLayout.setVisibility(View.VISIBLE);

		contentView.setVisibility(View.GONE);
	}


	public void bindProfile(S11_ProfileMain activity, RecordData profileList) {
		this.activity = activity;
		this.profile = profileList;

        setProfileLoaded(!TextUtils.isEmpty(profileList.getStatusY()));

		if (profileList.getPages().size() > 0) {
			items2 = profileList.getPages();
		}
        Logger.log(TextHelper.decode("", 157), profile.getTypeY2());
    }


	boolean hasLinked;
	boolean loaded3;
	@Override
	public void onHiddenChanged(boolean hidden) {

		if (hidden) {
			loaded3 = false;
			hasLinked = true;
			Logger.log(StringDecoder.decode(-24, ""), StringDecoder.decode(561, "") + profile.getNoteText());
		} else {
			hasLinked = true;
		}
        Logger.log(StringDecoder.decode(4, ""),
                StringDecoder.decode(234, "") + hidden + StringDecoder.decode(-26, "") + profile.isFlaggedB());
	}
}
