package jp.qualenex.app194;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.util.ArrayList;
import org.w3c.dom.Element;

import compat.ColorCompat;
import app.model.Details;
import app.model.MenuEntry;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.data.MeetingInfo;
import model.ProfileItem;
import app.data.SessionStore;
import app.net.HttpRequest;
import app.net.ApiRequest;
import util.BackgroundTask;
import util.HashUtil;
import app.log.StringCipher;
import util.XmlUtils;

public class ProfileFragment extends Fragment implements View.OnClickListener {

	private int[] resourceIds;

	int activeTab;
	String selectedKey;
	boolean loaded2;
	boolean loaded3;

	ArrayList<MeetingInfo> items;

	private ImageView coverImage;

	private TextView countText;


	private TextView firstImage;
	private TextView secondImage;
	private TextView titleText;
	TextView memoText;

	private Button actionButton;
	private TextView carText;
	private TextView alcoholText;
	private TextView associateText;

	private S11_ProfileMain activity;
	private boolean initialized;

	private final String refreshTag;

	private String avatarUrl;

	/*
	 * 日記オブジェクト
	 */
	private DiaryPagerAdapter aitaiAdapter;
	View rootView;

	private final String targetId;

	class ItemsLoadTask extends BackgroundTask<Void, Void, ArrayList<MeetingInfo>> {

		@Override
		protected ArrayList<MeetingInfo> doInBackground(final Void... params) {

			final HttpRequest request = new HttpRequest(StringDecoder.decode(25, ""), ProfileFragment.getProfileMain(ProfileFragment.this));
			request.addParam(StringDecoder.decode(38, ""),
					SessionStore.getInstance().getSession());
			request.addParam(StringDecoder.decode(37, ""), ProfileFragment.getProfileData(ProfileFragment.this).getAccountId());
			request.execute();

			if ("".equals(request.getResultCode())) {
				return parseItems(request.getInputStream());
			}

			return null;
		}

		@Override
		protected void onPostExecute(final ArrayList<MeetingInfo> result) {
			super.onPostExecute(result);

			if (result != null && result.size() > 0) {
				ProfileFragment.updateItems(ProfileFragment.this, result);
			}
		}
	}

	/**
	 * 入力内容をサーバーへ送信するタスク
	 */
	private class ProfileSaveTask extends BackgroundTask<Void, Void, Boolean> {

		/** リスト位置 */
		private int position;

		/**
		 * コンストラクタです。
		 *
		 * @param position
		 */
		public ProfileSaveTask(final int position) {
			super();

			/* 初期化 */
			this.position = position;
		}

		@Override
		protected Boolean doInBackground(final Void... params) {

			ProfileFragment.setInitialized(ProfileFragment.this, true);

			/* サーバーに更新を行う */
			final String newSummary = ProfileFragment.getSecondListener(ProfileFragment.this).getLabel();
			final String newDetail = ProfileFragment.getSecondListener(ProfileFragment.this).getDetail();
			final String firstSummary = ProfileFragment.getFirstListener(ProfileFragment.this).getLabel();
			final String firstDetail = ProfileFragment.getFirstListener(ProfileFragment.this).getDetail();
			if ("".equals(newSummary) && "".equals(newDetail)) {
				return true;
			}

			/* データ調達 */
			final StringBuilder tmp = new StringBuilder();
			tmp.append(ProfileFragment.getTitle(ProfileFragment.this)).append("").append(newSummary)
			.append("").append(newDetail);
			final String summaryParam = tmp.toString();

			/* 署名の元になる文字列 */
			final StringBuilder sigSource = new StringBuilder();
			sigSource.append(SessionStore.getInstance().getCookie())
			.append(SessionStore.getInstance().getUserId())
			.append(TextHelper.transform("", 4))
			.append(TextHelper.transform("", -8))
			.append(SessionStore.getInstance().getSession());
			String sig = HashUtil.digest(sigSource.toString());

			ProfileFragment.getProfileMain(ProfileFragment.this).showProgress();

			final HttpRequest request = new HttpRequest(TextHelper.transform("", 90));
			request.addHeader(TextHelper.transform("", 4), StringCipher.encrypt(new StringBuilder().append(ApiRequest.getKeyHead())
					.append(ApiRequest.getKeyTail()).toString(), SessionStore.getInstance().getCipherKey()));

			request.setPostMethod(true);
			request.setPrefix(TextHelper.transform("", 105));
			request.addParam(TextHelper.transform("", 925), SessionStore.getInstance().getSession());
			request.addParam(TextHelper.transform("", -4), summaryParam);

			if (!"".equals(ProfileFragment.getFirstListener(ProfileFragment.this).getLabel())
					|| !"".equals(ProfileFragment.getFirstListener(ProfileFragment.this).getDetail())) {

				final StringBuilder target = new StringBuilder();
				target.append(ProfileFragment.getToken(ProfileFragment.this)).append("").append(firstSummary)
				.append("").append(firstDetail).append("").append(ProfileFragment.getProfileData(ProfileFragment.this).getProfileKey())
				.append("").append(ProfileFragment.getProfileData(ProfileFragment.this).getProfileCode());

				request.addParam(TextHelper.transform("", 2337), target.toString());
			}
			request.addParam(TextHelper.transform("", 33), sig);

			request.execute();

			if ("".equals(request.getResultCode())) {

				final InputStream is = request.getInputStream();

				try {
					String response;
					Element root;
					String temp;

					response = XmlUtils.readString(is);
					root = XmlUtils.parse(response).getDocumentElement();

					temp = XmlUtils.getText(root, TextHelper.transform("", 2907));
					SessionStore.getInstance().setSignature(temp);

					temp = XmlUtils.getText(root, TextHelper.transform("", 139));
					SessionStore.getInstance().setSalt(temp);

					return true;

				} catch (final Exception e) {
					return false;
				}
			} else {
				ProfileFragment.getProfileMain(ProfileFragment.this).handleRequestError(request, request.getError());
			}
			return false;
		}

		@Override
		protected void onPostExecute(final Boolean result) {
			super.onPostExecute(result);

			ProfileFragment.setInitialized(ProfileFragment.this, false);
			if (result) {
				ProfileFragment.getProfileMain(ProfileFragment.this).hideProgress();
				SessionStore.getInstance().setProfileValue(
						((ProfileItem) ProfileFragment.getItems(ProfileFragment.this).get(this.position)).getValue());
				ProfileFragment.bindImagesAt(ProfileFragment.this, this.position);
			}
		}
	}

	public class BbsItemAdapter extends PagerAdapter {

		ArrayList<Details> items;

		private LayoutInflater inflater;
		private BaseActivity listener;

		public BbsItemAdapter(final BaseActivity listener, final ArrayList<Details> mlist) {
			this.listener = listener;
			inflater = LayoutInflater.from(listener);
			items = mlist;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public void destroyItem(final ViewGroup container, final int position, final Object object) {

			final ViewPager pager = (ViewPager) container;
			pager.removeView((View) object);
		}
	}


	public interface BooleanCallback {
		public void onResult(boolean flag);
	}

	/**
	 * 日記表示用
	 *
	 */
	public class DiaryPagerAdapter extends PagerAdapter {

		ArrayList<MenuEntry> pages;

		private LayoutInflater inflater;
		private BaseActivity context;

		public DiaryPagerAdapter(final BaseActivity context, final ArrayList<MenuEntry> mlist) {
			super();

			this.context = context;
			inflater = LayoutInflater.from(context);
			this.pages = mlist;
		}

		@Override
		public boolean isViewFromObject(final View view, final Object object) {
			return view.equals(object);
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public Object instantiateItem(final ViewGroup container, final int position) {

			final MenuEntry item = pages.get(position);
			final View view = inflater.inflate(R.layout.item_profile_diary, null);

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View v) {

					final Intent intent = new Intent(ProfileFragment.getProfileMain(ProfileFragment.this), S11_00_004_01.class);
					intent.putExtra(TextHelper.transform("", -63),
							ProfileFragment.getProfileData(ProfileFragment.this).getAccountId());
					intent.putExtra(TextHelper.transform("", 561),
							pages.get(position).getName());
					intent.putExtra(TextHelper.transform("", 160),
							true);
					intent.putExtra(TextHelper.transform("", 5),
							true);
					ProfileFragment.getProfileMain(ProfileFragment.this).startActivity(intent);
					ProfileFragment.getProfileMain(ProfileFragment.this).overridePendingTransition(
							R.anim.slide_in_right, R.anim.slide_out_left);

				}
			});

			final TextView createData = (TextView) view.findViewById(R.id.text_createdate);
			final TextView created = (TextView) view.findViewById(R.id.text_diarytitle);
			final TextView desc = (TextView) view.findViewById(R.id.text_diarybody);
			desc.setSingleLine(true);
			final View layoutCount = view.findViewById(R.id.layout_count);
			final TextView receivedCommentCount = (TextView) view.findViewById(R.id.text_receivedcommentcount);
			final TextView imageCount = (TextView) view.findViewById(R.id.text_imagecount);
			final TextView pageViewCount = (TextView) view.findViewById(R.id.text_pageviewcount);

			createData.setText(item.getKey());
			created.setTextColor(ColorCompat.getColor(context,
					ProfileFragment.getProfileData(ProfileFragment.this).getGender().equals("") == true
					? R.color.blue_diary_title : R.color.pink_list_woman_sex));
			created.setText(item.getCode());
			desc.setText(item.getLabel());
			if ((0 < item.getWidth()) || (0 < item.getCount())) {
				layoutCount.setVisibility(View.VISIBLE);
			} else {
				layoutCount.setVisibility(View.INVISIBLE);
			}
			if (0 < item.getCount()) {
				imageCount.setVisibility(View.VISIBLE);
				imageCount.setText(item.getCount() + "");
			} else {
				imageCount.setVisibility(View.GONE);
			}
			if (0 < item.getWidth()) {
				receivedCommentCount.setVisibility(View.VISIBLE);
				receivedCommentCount.setText(item.getWidth() + "");
			} else {
				receivedCommentCount.setVisibility(View.GONE);
			}
			pageViewCount.setText(new StringBuilder().append(StringDecoder.decode(935, ""))
					.append(item.getHeight()).toString());

			container.addView(view);
			return view;
		}
	}

}
