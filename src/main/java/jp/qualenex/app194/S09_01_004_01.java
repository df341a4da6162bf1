package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.RecordData;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.log.AsyncTaskRunner;
import app.log.TextHelper2;
import java.util.ArrayList;

import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;

public class S09_01_004_01 extends BaseActivity2 implements
		CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

	/** コメントデータ */
	class ItemRecord {

		String title;
		String author;
		String author2;
		String body2;
		String owner;
		String caption;
		String body;
		String age;
		int count;
		String date;
		String avatarUrl;
		String label;
		String memo;
		String body3;
		String kind;
		String createdAt;
		String updatedAt;
		String note;
		String category;
		String tag;

		private ItemRecord() {}
	}

	/** エントリーデータ */
	private class Article {

		String title;
		String authorName;
		String dateText;
		String[] imagePaths;
		String[] filters;
		String body;
		String age;
		String owner;
		String caption;
		int count;
		int imageCount;
		int height2;
		String keyword;
		String detail;
		String category;
		String[] tagNames;
		ArrayList<String> comments = new ArrayList<>();
	}

	/** キャッシュからのテキスト取得処理 */
	private class CachedTextLoader extends AsyncTaskRunner<Void, Void, String> {

		private String key;
		private TextView label;

		public CachedTextLoader(String key, TextView label) {
			this.key = key;
			this.label = label;
		}

		@Override
		protected String doInBackground(Void... params) {
			CatalogLoader catalogLoader = CatalogLoader.getInstance();
			S09_01_004_01 context;
			String productKey;
			if (Integer.parseInt("0") != 0) {
				context = null;
				productKey = null;
			} else {
				context = S09_01_004_01.this;
				productKey = key;
			}
			CatalogLoader.Product product = catalogLoader.findProductById(context, productKey);
			if (product != null && key.equals(product.getId())) {
				return product.getLabel();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!TextUtils.isEmpty(result)) {
				label.setText(result);
			}
		}
	}

	private static int MAX_ITEMS = 2;
	private TextView ageTextView;
	private TextView cityText;
	private TextView createDateText;
	private TextView colorText;
	private TextView bioView;
	private TextView bodyTextView;
	private View footerView;
	private TextView bodyText;
	private TextView imageCountText;
	private TextView footerText;
	private TextView commentCountText;
	private View headerView;
	private LinearLayout imageLayout;
	private LinearLayout bottomLayout;
	private LinearLayout inputLayout;
	private EditText commentEdit;
	private Button sendButton;
	private Button resetButton;
	private RecordData contentProvider;
	private Article diaryEntry;
	private String imagePath;
	private String diaryDate;
	private String diaryId;
	private ImageLoader imageLoader;
	private DetailLoadTask detailLoadTask;
	private InitTask initTask;
	private LoadCommentsTask commentListTask;
	private OpenDiaryTask openDiaryTask;
	private RemoveViewTask removeViewTask;
	private SubmitTask submitTask;
	private ImageUploadTask imageUploadTask;
	private String pagingKey;
	private CustomScrollView scrollView;
	private ImageView thumbnailView;
	private TextView titleText;
	private TextView dateText;
	private TextView authorText;
	/** 添付画像ページングボタン */
	private ImageButton[] imageButtons = new ImageButton[3];
	private View[] diaryImageViews = new View[3];
	private View[] diaryImageLayouts = new TextView[3];
	private ArrayList<AgendaItem> agendaItems = new ArrayList<>();
	/** 選択ポジション */
	private int selectedIndex = 0;
	private boolean canLoad = true;
	private boolean loading = false;
	private boolean updated = false;
	boolean isDirty = false;
	private boolean canRefresh = true;
	/** ページ */
	private int pageIndex = -1;
	private int scrollOffset = 0;
	PointF touchPoint = new PointF();
	private boolean autoScroll = false;
	private boolean editable = false;
	private boolean busy = false;

	static void callBindEntry(S09_01_004_01 activity) {
		activity.bindEntry();
	}

	static void callReloadEntry(S09_01_004_01 activity) {
		activity.reloadEntry();
	}

	static void callResetViews(S09_01_004_01 activity) {
		activity.resetViews();
	}

	static void callUpdateStatus(S09_01_004_01 activity) {
		activity.updateStatus();
	}

	static void callClearSelection(S09_01_004_01 activity) {
		activity.clearSelection();
	}

	/** コメント追加 */
	private void addCommentView(ItemRecord item) {
		LayoutInflater inflater = LayoutInflater.from(this);
		String outerFlag = "0";
		int flagValue = Integer.parseInt("0");
		String innerFlag = "0";
		int layoutId;
		int step;
		String flag;
		if (flagValue != 0) {
			layoutId = 1;
			flag = "0";
			step = 13;
		} else {
			layoutId = R.layout.item_list_aite_diarycomment;
			step = 7;
			flag = "0";
		}
		String thumbnailUrl = null;
		View itemView;
		if (step != 0) {
			itemView = inflater.inflate(layoutId, null);
			itemView.setOnLongClickListener(new DiaryDeleteLongClickListener(this, item));
			flag = "0";
			step = 0;
		} else {
			step += 11;
			itemView = null;
		}
		View foundView;
		if (Integer.parseInt(flag) != 0) {
			step += 14;
			foundView = null;
		} else {
			foundView = itemView.findViewById(R.id.layout_profile);
			step += 2;
			flag = "0";
		}
		CommentDeleteLongClickListener commentDeleteListener;
		int viewStep;
		if (step != 0) {
			commentDeleteListener = new CommentDeleteLongClickListener(this, item, itemView);
			flag = "0";
			viewStep = 0;
		} else {
			viewStep = step + 5;
			commentDeleteListener = null;
		}
		if (Integer.parseInt(flag) != 0) {
			viewStep += 5;
		} else {
			foundView.setOnLongClickListener(commentDeleteListener);
			foundView = itemView.findViewById(R.id.text_number);
			viewStep += 10;
			flag = "0";
		}
		TextView numberView;
		if (viewStep != 0) {
			numberView = (TextView) foundView;
			foundView = itemView.findViewById(R.id.text_date);
			flag = "0";
			viewStep = 0;
		} else {
			viewStep += 10;
			numberView = null;
		}
		TextView dateView;
		if (Integer.parseInt(flag) != 0) {
			viewStep += 13;
			dateView = null;
		} else {
			dateView = (TextView) foundView;
			foundView = itemView.findViewById(R.id.image_thumbnail);
			viewStep += 14;
			flag = "0";
		}
		ImageView thumbnailImage;
		if (viewStep != 0) {
			thumbnailImage = (ImageView) foundView;
			foundView = itemView.findViewById(R.id.text_name);
			flag = "0";
			viewStep = 0;
		} else {
			viewStep += 10;
			thumbnailImage = null;
		}
		TextView nameView;
		if (Integer.parseInt(flag) != 0) {
			viewStep += 14;
			nameView = null;
		} else {
			nameView = (TextView) foundView;
			foundView = itemView.findViewById(R.id.text_body);
			viewStep += 2;
			flag = "0";
		}
		TextView bodyView;
		int textStep;
		if (viewStep != 0) {
			bodyView = (TextView) foundView;
			foundView = itemView.findViewById(R.id.text_reply_name);
			flag = "0";
			textStep = 0;
		} else {
			textStep = viewStep + 5;
			bodyView = null;
		}
		TextView replyNameView;
		if (Integer.parseInt(flag) != 0) {
			textStep += 9;
			replyNameView = null;
		} else {
			replyNameView = (TextView) foundView;
			foundView = itemView.findViewById(R.id.text_age);
			textStep += 15;
			flag = "0";
		}
		TextView ageView;
		if (textStep != 0) {
			ageView = (TextView) foundView;
			foundView = itemView.findViewById(R.id.text_pref);
			flag = "0";
			textStep = 0;
		} else {
			textStep += 10;
			ageView = null;
		}
		TextView prefView;
		if (Integer.parseInt(flag) != 0) {
			textStep += 4;
			prefView = null;
		} else {
			prefView = (TextView) foundView;
			numberView.setText(String.valueOf(item.count));
			textStep += 15;
			flag = "0";
		}
		int imageStep;
		if (textStep != 0) {
			dateView.setText(item.date);
			flag = "0";
			imageStep = 0;
		} else {
			imageStep = textStep + 9;
		}
		ImageLoader loader;
		if (Integer.parseInt(flag) != 0) {
			imageStep += 12;
			loader = null;
		} else {
			loader = imageLoader;
			thumbnailUrl = item.avatarUrl;
			imageStep += 6;
			flag = "0";
		}
		if (imageStep != 0) {
			loader.displayImage(thumbnailUrl, thumbnailImage, R.drawable._09_03_ic_content_0299);
			flag = "0";
			imageStep = 0;
		} else {
			imageStep += 14;
		}
		View profileLayout;
		if (Integer.parseInt(flag) != 0) {
			imageStep += 14;
			profileLayout = null;
		} else {
			profileLayout = itemView.findViewById(R.id.layout_profile);
			imageStep += 8;
			flag = "0";
		}
		DiaryItemClickListener itemClickListener;
		if (imageStep != 0) {
			itemClickListener = new DiaryItemClickListener(this, item);
			flag = "0";
		} else {
			itemClickListener = null;
		}
		String emptyText;
		if (Integer.parseInt(flag) != 0) {
			emptyText = null;
		} else {
			profileLayout.setOnClickListener(itemClickListener);
			emptyText = "";
		}
		Drawable drawable;
		S09_01_004_01 target;
		if (emptyText.equals(item.label)) {
			drawable = q.e_2.f(this, R.drawable.common_ic_content_1124);
			target = null;
		} else {
			target = null;
			drawable = q.e_2.f(this, R.drawable.common_ic_content_1123);
		}
		nameView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		nameView.setText(item.title);
		int bodyStep;
		if (Integer.parseInt("0") != 0) {
			innerFlag = "0";
			bodyStep = 4;
		} else {
			bodyView.setText(item.age);
			bodyStep = 5;
		}
		if (bodyStep != 0) {
			ageView.setText(TextHelper2.unwrapMarker(item.memo));
		} else {
			outerFlag = innerFlag;
		}
		String prefKey;
		if (Integer.parseInt(outerFlag) != 0) {
			prefKey = null;
		} else {
			prefKey = item.body2;
			target = this;
		}
		target.loadCachedText(prefKey, prefView);
		if (!TextUtils.isEmpty(item.category)) {
			replyNameView.setVisibility(View.VISIBLE);
			StringBuilder builder = new StringBuilder();
			int seed1 = StringDecoder.seed();
			StringBuilder replyText = builder.append(StringDecoder.decode(seed1 * 2 % seed1 != 0
					? StringDecoder.decode(3, "") : "", 4)).append(item.tag)
					.append(" ").append(item.note);
			int seed2 = StringDecoder.seed();
			replyNameView.setText(replyText.append(StringDecoder.decode(seed2 * 2 % seed2 != 0
					? StringDecoder.decode("", 59) : "", 143))
					.toString());
		} else {
			replyNameView.setVisibility(View.GONE);
		}
		if (item.owner.equals(SessionStore.getInstance().getChannel())) {
			itemView.findViewById(R.id.button_message).setVisibility(View.GONE);
		} else {
			if ("".equals(diaryEntry.owner)) {
				itemView.findViewById(R.id.button_message).setVisibility(View.VISIBLE);
			} else {
				itemView.findViewById(R.id.button_message).setVisibility(View.GONE);
			}
			itemView.findViewById(R.id.button_message).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(S09_01_004_01.this, S09_05_ReturnCommentActivity.class);
					int seed3 = StringDecoder.seed();
					intent.putExtra(StringDecoder.decode(seed3 * 5 % seed3 == 0 ? ""
							: StringDecoder.decode("", 37), 17), item.label);
					int seed4 = StringDecoder.seed();
					intent.putExtra(StringDecoder.decode(seed4 * 5 % seed4 != 0
							? StringDecoder.decode("", 5) : "", 6), item.author);
					int seed5 = StringDecoder.seed();
					intent.putExtra(StringDecoder.decode(seed5 * 4 % seed5 != 0
							? StringDecoder.decode(13, "") : "", 1155), item.owner);
					int seed6 = StringDecoder.seed();
					intent.putExtra(StringDecoder.decode(seed6 * 3 % seed6 == 0 ? ""
							: StringDecoder.decode(63, ""), 2), item.title);
					int seed7 = StringDecoder.seed();
					String typeKey = StringDecoder.decode(seed7 * 3 % seed7 == 0 ? ""
							: StringDecoder.decode("", 105), 5);
					int enterAnim = 1;
					intent.putExtra(typeKey, 1);
					int seed8 = StringDecoder.seed();
					intent.putExtra(StringDecoder.decode(seed8 * 4 % seed8 == 0 ? ""
							: StringDecoder.decode("", 74), 243), item.caption);
					int seed9 = StringDecoder.seed();
					intent.putExtra(StringDecoder.decode(seed9 * 4 % seed9 == 0 ? ""
							: StringDecoder.decode("", 41), 1219), item.age);
					int seed10 = StringDecoder.seed();
					intent.putExtra(StringDecoder.decode(seed10 * 5 % seed10 != 0 ? StringDecoder.decode(23, "")
							: "", 3), item.body);
					int flagValue2 = Integer.parseInt("0");
					Activity activity = null;
					(flagValue2 != 0 ? null : S09_01_004_01.this).startActivityForResult(intent, 103);
					if (Integer.parseInt("0") == 0) {
						activity = S09_01_004_01.this;
						enterAnim = R.anim.slide_in_right;
					}
					activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
				}
			});
		}
		bottomLayout.addView(itemView);
	}

	private void startOpenDiary() {
		if (openDiaryTask == null) {
			OpenDiaryTask task = openDiaryTask = new OpenDiaryTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	static boolean getCanRefresh(S09_01_004_01 activity) {
		return activity.canRefresh;
	}

	/** テキスト読込処理TASK */
	private void loadTextAsync(String id, String url, TextView label) {
		AsyncTaskRunner task = new ItemTextLoader(id, url, label);
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {}
	}

	static int getPageIndex(S09_01_004_01 activity) {
		return activity.pageIndex;
	}

	private void loadCachedText(String id, TextView label) {
		AsyncTaskRunner task = new CachedTextLoader(id, label);
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {}
	}

	static boolean isBusy(S09_01_004_01 activity) {
		return activity.busy;
	}

	private void startDetailLoad() {
		if (detailLoadTask == null) {
			DetailLoadTask task = detailLoadTask = new DetailLoadTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	static ArrayList getAgendaItems(S09_01_004_01 activity) {
		return activity.agendaItems;
	}

	private void loadComments() {
		if (commentListTask == null) {
			LoadCommentsTask task = commentListTask = new LoadCommentsTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	static Article getDiaryEntry(S09_01_004_01 activity) {
		return activity.diaryEntry;
	}

	private void startInit() {
		if (initTask == null) {
			InitTask task = initTask = new InitTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	static String getDiaryDate(S09_01_004_01 activity) {
		return activity.diaryDate;
	}

	private void startRemoveView(ItemRecord item, View view) {
		if (removeViewTask == null) {
			RemoveViewTask task = removeViewTask = new RemoveViewTask(item, view);
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	static EditText getCommentEdit(S09_01_004_01 activity) {
		return activity.commentEdit;
	}

	private void startSubmit() {
		if (submitTask == null) {
			SubmitTask task = submitTask = new SubmitTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	static boolean getCanLoad(S09_01_004_01 activity) {
		return activity.canLoad;
	}

	private void startImageUpload(String filePath) {
		if (imageUploadTask == null) {
			ImageUploadTask task = imageUploadTask = new ImageUploadTask(filePath);
			try {
				task.execute(new Void[0]);
			} catch (Exception e) {}
		}
	}

	static ImageButton[] getImageButtons(S09_01_004_01 activity) {
		return activity.imageButtons;
	}

	/** コメント一覧の再取得を要求 */
	private void requestUpdate() {
		loading = true;
		loadComments();
	}

	static View[] getDiaryImageViews(S09_01_004_01 activity) {
		return activity.diaryImageViews;
	}

	static View[] getDiaryImageLayouts(S09_01_004_01 activity) {
		return activity.diaryImageLayouts;
	}

	private void startRequestActivity() {
		try {
			requestExtra = createRequestExtra();
			Intent intent = new Intent();
			int seed1 = StringDecoder.seed();
			intent.setAction(StringDecoder.decode(135,
					seed1 * 3 % seed1 != 0 ? StringDecoder.decode("", 4)
					: ""));
			int seed2 = StringDecoder.seed();
			intent.addCategory(StringDecoder.decode(145,
					seed2 * 2 % seed2 == 0 ? ""
					: StringDecoder.decode("", 62)));
			int seed3 = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(-34,
					seed3 * 5 % seed3 == 0 ? ""
					: StringDecoder.decode(59, "")), requestExtra);
			startActivityForResult(intent, 1);
		} catch (Exception e) {}
	}

	static boolean isUpdated(S09_01_004_01 activity) {
		return activity.updated;
	}
}
