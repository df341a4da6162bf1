/*
 * Shows one diary entry with its writer's profile, up to three attached images and a paged list of
 * comments, and lets the user post, review or delete comments, edit or delete the entry, add an
 * image and step to the previous or next entry. Loading runs as a chain of background tasks:
 * initData starts DetailLoadTask for the profile, its success starts InitTask for the entry, and
 * InitTask's success binds the entry and starts LoadCommentsTask for the first comment page. Each
 * task sits in a field that blocks a second run until its onPostExecute clears it through a static
 * setter.
 */
package jp.qualenex.app194;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextDecoder;
import jp.qualenex.app194.view.TextCodec;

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
import java.util.ArrayList;

import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;
import compat.ColorCompat;
import jp.qualenex.app194.view.TextHelper;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import app.data.RecordData;
import jp.qualenex.app194.task.ImageResultTask;
import app.log.FileSizeChecker;
import android.view.inputmethod.InputMethodManager;
import lang.StringDecoder;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import androidx.core.app.ActivityCompat;
import android.content.Context;
import java.io.InputStream;
import java.util.Comparator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import app.data.Item;
import app.data.XmlCatalog2;
import app.net.HttpRequest;
import app.net.UploadTask;
import app.logging.Logger;
import util.XmlUtil;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.w3c.dom.Node;
import android.view.ViewGroup;
import android.content.SharedPreferences;
import android.app.Activity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.PointF;
import android.graphics.PointF;
import android.graphics.PointF;
import android.graphics.PointF;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.RecordData;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.g_2;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The activity is its own scroll-to-bottom and touch listener: onTouch sets isDirty once a finger
 * has moved far enough, and onScrollToBottom asks for the next comment page only while isDirty is
 * set, canLoad is true, no page is loading and both the profile and the entry are present. Button
 * clicks are dispatched by view id in onClick.
 */
public class S09_01_004_01 extends BaseActivity2 implements
		CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

	/** コメントデータ */
	class ItemRecord {

		/**
		 * LoadCommentsTask fills caption, author, avatarUrl, body2, title, author2, body3, age,
		 * count, body, kind, memo, note, owner, label, date, updatedAt, createdAt, category and
		 * tag from one XML entry; addCommentView maps count, date, avatarUrl, title, age, memo,
		 * body2, category, tag, note, owner and label onto one comment row, and its message button
		 * passes label, author, owner, title, caption, age and body on to the reply screen.
		 */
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
        String id, content, userId, imageUrl, nickname, area;
        String createDate, sex, imageId, diaryId, profileImageUrl, deleteReason, reportReason, reportFlag,
                deleteFlag, replyId, replyName;

        int status;
        String highlight;
        String bottom;
        String cardType;
        String bulletUrl;
        String bulletDescription;
        String linkUrl;
        String linkUrlTitle;
        int isPlayable;
        String movieUrl;
        String imageReservedCharacterCount;
        String divClass;
        String comment;
        String linkInfo;
        String lastDisplayInfo;
        String namespace;
        String displayName;
        String showInitial;
        String profImgType;
        String profileComplete;
	}

	/** エントリーデータ */
	private class Article {

		/**
		 * InitTask builds one instance per loaded entry and stores it in diaryEntry and article;
		 * bindEntry, onClick and RemoveViewTask read it afterwards, so code that runs before
		 * InitTask succeeds must not rely on it being non-null.
		 */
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
		/**
		 * Counts only the image nodes whose url text is non-empty, so it can be smaller than the
		 * number of image nodes read; bindEntry shows the image area only when it is above 0 and
		 * hides the add-image button when it equals 3.
		 */
		int imageCount;
		int height2;
		String keyword;
		String detail;
		String category;
		String[] tagNames;
		ArrayList<String> comments = new ArrayList<>();
        String id, createDate, nextId, prevId;
        /**
         * InitTask sizes these arrays to 3 and fills index i from the i-th image node; the index
         * is the image slot, shared with imageButtons, diaryImageViews and diaryImageLayouts and
         * with the image_diary0, image_diary1 and image_diary2 click cases. A slot without a node
         * stays null.
         */
        String[] imageIds, imageUrls, imageFlags;
        /**
         * Both counts go through InitTask.parseCount, so missing or non-numeric text becomes 0;
         * RemoveViewTask lowers commentCount after a successful delete but never below 0.
         */
        int viewCount, commentCount;

        ArrayList<String> commentIds = new ArrayList<>();
        /**
         * form is matched against the first four entries of a string array in bindEntry;
         * commentEnabled hides part of the comment area unless it equals "1".
         */
        String form, commentEnabled, userId;
		int height;
		String draftTitle;
		String createdAt;
	}

	/** キャッシュからのテキスト取得処理 */
	private class CachedTextLoader extends AsyncTaskRunner<Void, Void, String> {

		private String key;
		private TextView label;

		public CachedTextLoader(String key, TextView label) {
			this.key = key;
			this.label = label;
		}

		/**
		 * Asks the CatalogLoader singleton for the product with this key and returns its label
		 * only when the returned product's id equals the key exactly; a null product or an id
		 * mismatch yields null, which leaves the label untouched.
		 */
		@Override
		protected String doInBackground(Void... params) {
			CatalogLoader catalogLoader = CatalogLoader.getInstance();
			S09_01_004_01 context;
			String productKey;
			// Integer.parseInt("0") is 0, so only the else branch runs and the lookup uses this
			// activity and the stored key.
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

		/**
		 * Runs on the main thread; an empty or null result keeps whatever text the view already
		 * shows.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!TextUtils.isEmpty(result)) {
				label.setText(result);
			}
		}
	}

	/**
	 * Used as a request code: onRequestPermissionsResult compares it with the incoming code, and
	 * its value 2 equals REQUEST_CODE_PERMISSION, which showImageSourceDialog passes to
	 * requestPermissions.
	 */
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
	/**
	 * The writer's profile record, stored from DetailLoadTask's background thread through
	 * setContentProvider; bindEntry, refreshProfileViews, refreshIcon, isUnmatched, onClick and
	 * the request-building tasks read it, so they must run after DetailLoadTask has succeeded.
	 */
	private RecordData contentProvider;
	private Article diaryEntry;
	private String imagePath;
	/**
	 * Read from an intent extra in initData; getReplyTarget returns it, and it is sent as diary_id
	 * by InitTask, OpenDiaryTask and RemoveViewTask and as a parameter of the comment page,
	 * comment post and upload-key requests.
	 */
	private String diaryDate;
	/**
	 * Starts as "0" in initData; btnFast and btnNew set it to "", and LoadCommentsTask sends it
	 * with every page request and compares it with "" and "1" to decide whether to reset the
	 * offset or clear the rows.
	 */
	private String diaryId;
	private ImageLoader imageLoader;
	/**
	 * Each task field is non-null while that task is in flight; the matching start method refuses
	 * to start another, and the task's onPostExecute sets it back to null through a static setter.
	 */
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
	/**
	 * Three slot views parallel to imageButtons; bindEntry shows slot i when
	 * diaryEntry.imageFlags[i] equals "1", and the reset paths hide all three.
	 */
	private View[] diaryImageLayouts = new TextView[3];
	private ArrayList<AgendaItem> agendaItems = new ArrayList<>();
	/** 選択ポジション */
	private int selectedIndex = 0;
	/**
	 * Whether another comment page may be requested. LoadCommentsTask sets it through setDirty
	 * from isEnabled and reads it again through isFirstPage to choose how far to advance the
	 * offset; reloadEntry and reloadList set it back to true.
	 */
	private boolean canLoad = true;
	/**
	 * True from requestUpdate until LoadCommentsTask.onPostExecute clears it through setEditing;
	 * while set, onTouch ignores gestures, onScrollToBottom requests nothing and the two sort
	 * buttons return early.
	 */
	private boolean loading = false;
	private boolean updated = false;
	/**
	 * Set by onTouch after a long enough drag and cleared when onScrollToBottom acts on it, so
	 * each further page needs a fresh drag; reloadList and resetView also clear it.
	 */
	boolean isDirty = false;
	/**
	 * Read through isFirstDisplay; while true, LoadCommentsTask.onPostExecute scrolls back to the
	 * top and sets the header title, then clears it, so that happens for the first finished page
	 * unless setCanRefresh turns it on again.
	 */
	private boolean canRefresh = true;
	/** ページ */
	private int pageIndex = -1;
	/**
	 * Counts comment pages in a row that came back empty: LoadCommentsTask adds 1 for an empty
	 * page and resets it to 0 for a non-empty one, e.g. two empty pages after a full one leave it
	 * at 2. Several reload paths also reset it to 0.
	 */
	private int scrollOffset = 0;
	PointF touchPoint = new PointF();
	/**
	 * Set before posting a comment or when a returning screen reports success; LoadCommentsTask
	 * reads it to reset the offset or clear the rows, and its onPostExecute turns it off again
	 * through setUploading.
	 */
	private boolean autoScroll = false;
	/**
	 * Read from an intent extra in initData; it decides whether onOptionEnabled shows edit and
	 * delete and whether back may jump to another screen, and it is passed on when opening the
	 * previous, next or edit screen.
	 */
	private boolean editable = false;
	private boolean busy = false;

	/**
	 * Each of these static helpers forwards to one private method of the given activity; the inner
	 * tasks call several of them.
	 */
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
		// Inflates one comment row with no parent and fills it; the row is appended to
		// bottomLayout at the very end, so rows appear in the order LoadCommentsTask hands them
		// over.
		LayoutInflater inflater = LayoutInflater.from(this);
		String outerFlag = "0";
		int flagValue = Integer.parseInt("0");
		String innerFlag = "0";
		int layoutId;
		int step;
		String flag;
		// flagValue is 0, so the row layout is the comment layout and step starts at 7. From here
		// each counter is left nonzero or reset to 0 so that every following test takes the branch
		// that finds the next child view in turn: profile area, number, date, thumbnail, name,
		// body, reply name, age and text_pref.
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
			// A long press on the whole row goes to DiaryDeleteLongClickListener, while the
			// profile area gets its own CommentDeleteLongClickListener below and, later, a plain
			// click listener too.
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
			// foundView still holds layout_profile here, so the comment-delete long press is set
			// on the profile area before foundView moves on to text_number.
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
			// The row number is the item's count, e.g. a count of 5 shows "5".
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
			// Loads the commenter's avatar from avatarUrl into the thumbnail, with the same
			// placeholder drawable that bindEntry uses for the entry's images.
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
		// The name's leading icon depends on the label: one drawable when item.label equals
		// emptyText, the other for any other value, including null, since equals(null) is false.
		if (emptyText.equals(item.label)) {
			drawable = ColorCompat.getDrawable(this, R.drawable.common_ic_content_1124);
			target = null;
		} else {
			target = null;
			drawable = ColorCompat.getDrawable(this, R.drawable.common_ic_content_1123);
		}
		nameView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		nameView.setText(item.title);
		int bodyStep;
		if (Integer.parseInt("0") != 0) {
			innerFlag = "0";
			bodyStep = 4;
		} else {
			// bodyStep ends at 5, so right after the body view gets item.age the age view gets
			// memo passed through unwrapMarker.
			bodyView.setText(item.age);
			bodyStep = 5;
		}
		if (bodyStep != 0) {
			ageView.setText(app.log.TextHelper.unwrapMarker(item.memo));
		} else {
			outerFlag = innerFlag;
		}
		String prefKey;
		if (Integer.parseInt(outerFlag) != 0) {
			prefKey = null;
		} else {
			// outerFlag is still "0", so the text_pref view is filled later by CachedTextLoader
			// keyed by body2, with this activity as target; the view keeps its current text until
			// that task returns a non-empty label.
			prefKey = item.body2;
			target = this;
		}
		target.loadCachedText(prefKey, prefView);
		// The reply line shows only when category is non-empty; its text is a decoded prefix, the
		// tag, a space, the note and a decoded suffix, e.g. tag "A" and note "B" put "A B" between
		// prefix and suffix.
		if (!TextUtils.isEmpty(item.category)) {
			replyNameView.setVisibility(View.VISIBLE);
			StringBuilder builder = new StringBuilder();
			int seed1 = TextCodec.seed();
			StringBuilder replyText = builder.append(TextCodec.decode(seed1 * 2 % seed1 != 0
					? StringDecoder.decode(3, "") : "", 4)).append(item.tag)
					.append(" ").append(item.note);
			int seed2 = TextCodec.seed();
			replyNameView.setText(replyText.append(TextCodec.decode(seed2 * 2 % seed2 != 0
					? TextCodec.decode("", 59) : "", 143))
					.toString());
		} else {
			replyNameView.setVisibility(View.GONE);
		}
		// The message button is hidden when the comment's owner equals SessionStore's channel;
		// otherwise it shows only when the entry's owner field equals "", and the click listener
		// is attached either way.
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
					// Opens the reply screen with the comment's label, author, owner, title,
					// caption, age and body under keys produced by the decoders, plus the integer
					// 1 under another; request code 103 equals REQUEST_IMAGE_PICK, so a RESULT_OK
					// return rebinds the entry and reloads it.
					Intent intent = new Intent(S09_01_004_01.this, S09_05_ReturnCommentActivity.class);
					int seed3 = TextCodec.seed();
					intent.putExtra(TextCodec.decode(seed3 * 5 % seed3 == 0 ? ""
							: TextCodec.decode("", 37), 17), item.label);
					int seed4 = TextCodec.seed();
					intent.putExtra(TextCodec.decode(seed4 * 5 % seed4 != 0
							? TextCodec.decode("", 5) : "", 6), item.author);
					int seed5 = TextCodec.seed();
					intent.putExtra(TextCodec.decode(seed5 * 4 % seed5 != 0
							? StringDecoder.decode(13, "") : "", 1155), item.owner);
					int seed6 = TextCodec.seed();
					intent.putExtra(TextCodec.decode(seed6 * 3 % seed6 == 0 ? ""
							: StringDecoder.decode(63, ""), 2), item.title);
					int seed7 = TextCodec.seed();
					String typeKey = TextCodec.decode(seed7 * 3 % seed7 == 0 ? ""
							: TextCodec.decode("", 105), 5);
					int enterAnim = 1;
					intent.putExtra(typeKey, 1);
					int seed8 = TextCodec.seed();
					intent.putExtra(TextCodec.decode(seed8 * 4 % seed8 == 0 ? ""
							: TextCodec.decode("", 74), 243), item.caption);
					int seed9 = TextCodec.seed();
					intent.putExtra(TextCodec.decode(seed9 * 4 % seed9 == 0 ? ""
							: TextCodec.decode("", 41), 1219), item.age);
					int seed10 = TextCodec.seed();
					intent.putExtra(StringDecoder.decode(seed10 * 5 % seed10 != 0 ? StringDecoder.decode(23, "")
							: "", 3), item.body);
					int flagValue2 = Integer.parseInt("0");
					Activity activity = null;
					(flagValue2 != 0 ? null : S09_01_004_01.this).startActivityForResult(intent, 103);
					// parseInt gives 0, so activity becomes this screen and the entry animation is
					// slide_in_right when the transition is overridden.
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
		// A non-null openDiaryTask means a delete is already running; OpenDiaryTask.onPostExecute
		// clears the field through setOpenDiaryTask, after which another attempt can start.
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
		// ItemTextLoader takes these as key, idx and view: id names the catalog list and url is
		// the value looked up in it, so callers pass the catalog key first and the profile's
		// stored value second.
		AsyncTaskRunner task = new ItemTextLoader(id, url, label);
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {}
	}

	static int getPageIndex(S09_01_004_01 activity) {
		return activity.pageIndex;
	}

	private void loadCachedText(String id, TextView label) {
		// Unlike loadTextAsync this asks CatalogLoader by product id; addCommentView uses it for
		// the comment's body2 and refreshProfileViews for the profile summary.
		AsyncTaskRunner task = new CachedTextLoader(id, label);
		try {
			task.execute(new Void[0]);
		} catch (Exception e) {}
	}

	static boolean isBusy(S09_01_004_01 activity) {
		return activity.busy;
	}

	private void startDetailLoad() {
		// detailLoadTask is cleared through setFetchTask at the end of
		// DetailLoadTask.onPostExecute, whether or not the profile loaded.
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
		// Does nothing while a page is loading; commentListTask is cleared through setListTask in
		// LoadCommentsTask.onPostExecute, so the next page can be requested afterwards.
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
		// initTask is cleared through setSaveTask in InitTask.onPostExecute; a reload asked for
		// while one is running is dropped rather than queued.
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
		// One comment delete runs at a time; a second request while the first is running is
		// ignored until RemoveViewTask clears the field through setRemoveViewTask.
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
		// submitTask is cleared through setLoadTask at the end of SubmitTask.onPostExecute, after
		// success or failure.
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
		// imageUploadTask is cleared through setDeleteTask when ImageUploadTask.onPostExecute
		// ends; the file path is handed to the task and read on its background thread.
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
		// Set before starting the task so onTouch, onScrollToBottom and the sort buttons stay idle
		// until LoadCommentsTask.onPostExecute resets it through setEditing; if a task is already
		// in flight no new one starts, and the flag is cleared when that one ends.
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
			// requestExtra gets a fresh path under the cache directory, and the same value goes
			// into the intent under a decoded key; request code 1 equals REQUEST_ENTRY_EDIT, so a
			// RESULT_OK return runs ImageResultTask on the returned intent. Any exception, such as
			// no activity answering the intent, is caught and the screen stays as it is.
			requestExtra = createRequestExtra();
			Intent intent = new Intent();
			int seed1 = StringDecoder.seed();
			intent.setAction(StringDecoder.decode(135,
					seed1 * 3 % seed1 != 0 ? TextCodec.decode("", 4)
					: ""));
			int seed2 = StringDecoder.seed();
			intent.addCategory(StringDecoder.decode(145,
					seed2 * 2 % seed2 == 0 ? ""
					: TextDecoder.decode("", 62)));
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
    /**
     * bindEntry writes the comment count into commentCountView and the view count into bodyView;
     * commentContainer holds the loading footer while LoadCommentsTask runs and is what the reload
     * paths clear, while addCommentView appends rows to bottomLayout.
     */
    private TextView commentCountView, bodyView;
    private LinearLayout commentContainer, diaryCommentLayout;
    private View countLayout;

    private void reloadEntry() {
        // Starts the comment list again from the first page: rows are cleared and the offset
        // returns to 0, and loading and canLoad are reset so scrolling can fetch further pages
        // afterwards.
        clearCommentViews();
        loading = false;
        canLoad = true;
        loadComments();
    }

    private void clearCommentViews() {
        commentContainer.removeAllViews();
        selectedIndex = 0;
    }

    /**
     * 最上部の「コメント」のタイトルのラインを非表示に
     */
    private void hideFirstDivider() {
        // With at least one child, the divider inside the first child is hidden; with an empty
        // container, the comment header layout is hidden instead.
        View v = commentContainer.getChildAt(0);
        View vv = v != null ? v.findViewById(R.id.divider) : findViewById(R.id.layout_comment_heder);
        vv.setVisibility(View.GONE);
    }

    private void bindEntry() {
        // Copies diaryEntry into the header views and needs both diaryEntry and contentProvider,
        // which InitTask and DetailLoadTask provide. It only ever makes image slots visible, so
        // paths where images may have changed hide all slots before the entry is bound again.
        createDateText.setText(diaryEntry.createDate);
        // 性別色の変更
        if (contentProvider.getAmountG().equals("1"))
            ageTextView.setTextColor(ColorCompat.getColor(this, R.color.blue_diary_title));
        else
            ageTextView.setTextColor(ColorCompat.getColor(this, R.color.pink_list_woman_sex));
        ageTextView.setText(diaryEntry.age);
        bodyText.setText(diaryEntry.body);
        // INVISIBLE rather than GONE keeps the row's space when there are neither comments nor
        // images.
        if (diaryEntry.commentCount > 0 || diaryEntry.imageCount > 0)
            countLayout.setVisibility(View.VISIBLE);
        else
            countLayout.setVisibility(View.INVISIBLE);

        if (diaryEntry.imageCount > 0) {
            imageCountText.setVisibility(View.VISIBLE);
            // Shows "×" followed by the count, e.g. two images give "×2"; the comment count below
            // is shown the same way.
            imageCountText.setText(new StringBuilder().append("\u00d7")
                    .append(diaryEntry.imageCount).toString());

            // Slots with an empty URL are left as they are; for each filled slot the URL goes
            // through replaceAll with a decoded pattern, so the pattern is a regular expression,
            // and the overlay slot shows when the slot's flag is "1".
            for (int i = 0; i < diaryEntry.imageUrls.length; i++) {
                if (!TextUtils.isEmpty(diaryEntry.imageUrls[i])) {
                    imageButtons[i].setVisibility(View.VISIBLE);
                    diaryImageViews[i].setVisibility(View.VISIBLE);
                    String url = diaryEntry.imageUrls[i];
                    int seed = TextHelper.seed();
                    String pattern = TextHelper.decode(seed * 4 % seed != 0
                            ? StringDecoder.decode(83, "\u0010!%563<") : "J&9ri}", 53);
                    int seed2 = TextHelper.seed();
                    url = url.replaceAll(pattern, TextHelper.decode(seed2 * 2 % seed2 == 0 ? "\u001fpqpj/6 "
                            : TextHelper.decode("\ud878\udf1d", 101), 192));
                    imageLoader.displayImage(url, imageButtons[i], R.drawable._09_03_ic_content_0299);
                    if ("1".equals(diaryEntry.imageFlags[i]))
                        diaryImageLayouts[i].setVisibility(View.VISIBLE);
                }
            }

            // Three is the number of image slots, so the add button disappears once all are used;
            // e.g. 2 images keep it visible.
            if (diaryEntry.imageCount != 3) {
                findViewById(R.id.button_addimage).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.button_addimage).setVisibility(View.GONE);
            }

        } else {
            imageCountText.setVisibility(View.GONE);
        }

        if (diaryEntry.commentCount > 0) {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText(new StringBuilder().append("\u00d7")
                    .append(diaryEntry.commentCount).toString());
        } else {
            commentCountView.setVisibility(View.GONE);
        }
        // The label before the view count is decoded at run time and the count is appended, e.g. a
        // count of 12 puts "12" right after that label.
        int seed = TextHelper.seed();
        String label = seed * 5 % seed != 0 ? TextHelper.decode("z~z`\u007f~a|b", 107) : "\u95a0\u89b4\u65645";
        label = TextHelper.decode(label, 146);
        bodyView.setText(new StringBuilder().append(label).append(diaryEntry.viewCount).toString());

        // The two arrays are parallel: the first index i from 0 to 3 whose entry in the first
        // array equals form selects the name at the same index of the second, shown in
        // parentheses; with no match the text is left unchanged.
        String[] title = getResources().getStringArray(R.array.array_dairy_write_dairy_form2);
        String[] titlename = getResources().getStringArray(R.array.array_dairy_write_dairy_form3);
        for (int i = 0; i < 4; i++){
            if(diaryEntry.form.equals(title[i])){
                colorText.setText(new StringBuilder()
                        .append("(").append(titlename[i]).append(")").toString());
                break;
            }
        }

        // When comments are not enabled, an entry that already has comments hides bottomLayout,
        // and one without comments hides diaryCommentLayout.
        if (!"1".equals(diaryEntry.commentEnabled)) {
            (diaryEntry.commentCount > 0 ? bottomLayout : diaryCommentLayout).setVisibility(View.GONE);
        }

        // フッター表示非表示処理
        // 前と後がある場合
        if (TextUtils.isEmpty(diaryEntry.prevId) == false && TextUtils.isEmpty(diaryEntry.nextId) == false) {
            findViewById(R.id.layout_footer_prevnext).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_footer_prev).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_next).setVisibility(View.GONE);

            // 前のみ
        } else if (TextUtils.isEmpty(diaryEntry.prevId) == false && TextUtils.isEmpty(diaryEntry.nextId)) {
            findViewById(R.id.layout_footer_prevnext).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_prev).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_footer_next).setVisibility(View.GONE);

            // 後のみ
        } else if (TextUtils.isEmpty(diaryEntry.prevId) && TextUtils.isEmpty(diaryEntry.nextId) == false) {
            findViewById(R.id.layout_footer_prevnext).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_prev).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_next).setVisibility(View.VISIBLE);

            // 前後なし
        } else if (TextUtils.isEmpty(diaryEntry.prevId) && TextUtils.isEmpty(diaryEntry.nextId)) {
            findViewById(R.id.layout_footer_prevnext).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_prev).setVisibility(View.GONE);
            findViewById(R.id.layout_footer_next).setVisibility(View.GONE);
        }
    }

    //-------------------------------------------------------------------------------------
    // 画像を選択
    //-------------------------------------------------------------------------------------
    private void openImagePicker() {
        try {
            int seed;
            // Builds the picker intent from a decoded action, category and MIME type; request code
            // 2 equals REQUEST_DETAIL, whose RESULT_OK return runs ImageResultTask. An exception
            // from startActivityForResult is caught and nothing is shown.
            Intent intent = new Intent(TextHelper.decode((seed = TextHelper.seed()) * 5 % seed
                    != 0 ? StringDecoder.decode(36, "\ud839\udeae") : "ekbug`n%eczj~e<rwa\u007fxv7UKYSA[OBWNAKR", 4));
            int seed2 = TextHelper.seed();
            intent.addCategory(TextHelper.decode(seed2 * 5 % seed2 == 0 ? "gil{ebh#gadt|g:vwc}~uie3QOEOCAH@"
                    : StringDecoder.decode(74, "\ud877\ude6e"), 6));
            int seed3 = TextHelper.seed();
            intent.setType(TextHelper.decode(seed3 * 4 % seed3 != 0
                    ? TextHelper.decode("03l;`:?9he0523>`2493838549$%p) -.v\".(y.", 118) : "mhg`m& ", 4));
            startActivityForResult(intent, 2);
        } catch (Exception exc) {
        }
    }
	private static int REQUEST_CODE_PERMISSION = 2;
	/**
	 * Set together with diaryEntry by InitTask through setArticle.
	 */
	private Article article;
	private ImageUploadTask uploadTask;
	private DetailLoadTask commentTask;
	/**
	 * Holds the text of the first id node of the last comment page, stored through setSelectedId;
	 * isEnabled needs it to equal "1" before another page is allowed.
	 */
	private String currentTag;
	private TextView countView;
	private TextView nameText;
	private TextView summaryText;
	/**
	 * refreshIcon shows the size of this list and the first attachment whose kind equals "", and
	 * falls back to a fixed icon chosen by icon type when the list is empty.
	 */
	private ArrayList<AgendaItem> attachmentList = new ArrayList<>();

	private void showImageSourceDialog() {
		// The permission check runs only up to API level 28. Without the permission the dialog is
		// skipped: from API 23 the permission is requested with code 2 and
		// onRequestPermissionsResult opens the dialog again on a grant, while below 23 the method
		// just returns. Above 28 the dialog opens directly.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			// Without the permission, request it and skip the dialog
			if (ColorCompat.checkSelfPermission(this,
					TextHelper.transform("", 891)) != 0) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					requestPermissions(
							new String[] { TextHelper
									.transform("", 6) },
							REQUEST_CODE_PERMISSION);
				return;
			}

		}
				new AlertDialog.Builder(this)
						.setTitle(getString(R.string.message_s20_uploadimage))
						.setItems(
								new String[] {
										getString(R.string.uploadimage_s20_camera),
										getString(R.string.uploadimage_s20_gallery),
										getString(R.string.title_cancel) }, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										// Item 0 takes the launchCamera route and item 1 the image
										// picker; the cancel item matches no case, so the dialog
										// just closes.
										switch (which) {
											case 0:
												S09_01_004_01.accessLaunchCamera(S09_01_004_01.this);
												break;
											case 1:
												S09_01_004_01.accessOpenGallery(S09_01_004_01.this);
												break;
										}
									}
								}).show();
	}

	static int getScrollOffset(S09_01_004_01 activity) {
		return activity.scrollOffset;
	}

	private void refreshProfileViews() {
		// Fills the profile part; city, bio and footer values go through ItemTextLoader, which
		// turns a stored value into a catalog title filtered by getAmountG, so those views change
		// only when the background lookups finish.
		nameText.setText(new StringBuilder()
				.append(contentProvider.getName())
				.append("").toString());
		loadCachedText(contentProvider.getSummary(), summaryText);
		// City text needs a displayable publish flag and a non-empty value; otherwise the view
		// shows the title_profile_not_set string.
		if (isDisplayable(contentProvider.getCityFlag())
				&& !TextUtils.isEmpty(contentProvider.getCity())
				&& !"".equals(contentProvider.getCity())) {
					loadTextAsync(StringDecoder.decode(4,
							""),
							contentProvider.getCity(), cityText);
				} else {
					cityText.setText(R.string.title_profile_not_set);
				}
		if (isDisplayable(contentProvider.getBioFlag())
				&& !TextUtils.isEmpty(contentProvider.getBio())
				&& !"".equals(contentProvider.getBio()) && !"".equals(contentProvider.getBio())) {
			// A bio equal to one particular decoded value is hidden the same way as an empty one.
			if (!StringDecoder.decode(63,
					"").equals(contentProvider.getBio())) {
				bioView.setVisibility(View.VISIBLE);
				loadTextAsync(StringDecoder.decode(28,
						""),
						contentProvider.getBio(), bioView);
			} else {
				bioView.setVisibility(View.GONE);
			}
		} else {
			bioView.setVisibility(View.GONE);
		}
		if (isDisplayable(contentProvider.getFooterFlag())
				&& !TextUtils.isEmpty(contentProvider.getFooter())
				&& !"".equals(contentProvider.getFooter())) {
			footerText.setVisibility(View.VISIBLE);
			// With an icon type other than "" and a footer equal to either of two decoded values,
			// the text is a fixed decoded string; any other footer value is looked up through
			// ItemTextLoader.
			if (!"".equals(contentProvider.getIconType())
					&& (contentProvider.getFooter().equals(
							StringDecoder.decode(4,
									""))
					|| contentProvider.getFooter().equals(
							StringDecoder.decode(1517,
									"")))) {
				footerText.setText(StringDecoder.decode(40,
						""));
			} else {
				loadTextAsync(StringDecoder.decode(22,
						""),
						contentProvider.getFooter(), footerText);
			}
		} else {
			footerText.setVisibility(View.GONE);
		}
	}

	static View getFooterView(S09_01_004_01 activity) {
		return activity.footerView;
	}

	private void refreshIcon() {
		// Hidden first so the count shows only when there are attachments; the online indicator is
		// hidden at the end in every case.
		countView.setVisibility(View.GONE);
		if (!attachmentList.isEmpty()) {
			countView.setVisibility(View.VISIBLE);
			countView.setText(new StringBuilder()
					.append("")
					.append(attachmentList.size())
					.toString());
			for (int i = 0; i < attachmentList.size(); i++) {
				// Only the first attachment whose kind equals "" is loaded into the thumbnail and
				// the loop stops there; if none matches, the thumbnail keeps its previous image.
				if ("".equals(attachmentList
						.get(i).getKind())) {
					imageLoader.load(
							attachmentList.get(i)
									.getImageUrl(),
							thumbnailView,
							R.drawable._09_03_ic_content_0299);
					break;
				}
			}
		} else {
			if ("".equals(contentProvider.getIconType())) {
				thumbnailView
						.setImageResource(R.drawable._08_bt_content_2185);
			} else {
				thumbnailView
						.setImageResource(R.drawable._08_bt_content_2186);
			}
		}
		findViewById(R.id.image_icononline).setVisibility(View.GONE);
	}

	static String getCurrentTag(S09_01_004_01 activity) {
		return activity.currentTag;
	}

	/**
	 * Each static setter and accessor below writes one field or calls one method of the given
	 * activity; the tasks use them to clear their own task field and to share paging state.
	 */
	static void setCanRefresh(S09_01_004_01 activity, boolean canRefresh) {
		activity.canRefresh = canRefresh;
	}

	static void setAutoScroll(S09_01_004_01 activity, boolean autoScroll) {
		activity.autoScroll = autoScroll;
	}

	static void setCommentTask(S09_01_004_01 activity, DetailLoadTask commentTask) {
		activity.commentTask = commentTask;
	}

	static void setArticle(S09_01_004_01 activity, Article article) {
		activity.article = article;
	}

	static void setInitTask(S09_01_004_01 activity, InitTask initTask) {
		activity.initTask = initTask;
	}

	static void setCommentListTask(S09_01_004_01 activity, LoadCommentsTask commentListTask) {
		activity.commentListTask = commentListTask;
	}

	static void setUploadTask(S09_01_004_01 activity, ImageUploadTask uploadTask) {
		activity.uploadTask = uploadTask;
	}

	static void setCanLoad(S09_01_004_01 activity, boolean canLoad) {
		activity.canLoad = canLoad;
	}

	static void setBusy(S09_01_004_01 activity, boolean busy) {
		activity.busy = busy;
	}

	static void setLoading(S09_01_004_01 activity, boolean loading) {
		activity.loading = loading;
	}

	static void setSelectedIndex(S09_01_004_01 activity, int selectedIndex) {
		activity.selectedIndex = selectedIndex;
	}

	static void setContentProvider(S09_01_004_01 activity, RecordData contentProvider) {
		activity.contentProvider = contentProvider;
	}

	static void setSubmitTask(S09_01_004_01 activity, SubmitTask submitTask) {
		activity.submitTask = submitTask;
	}

	static void setRemoveViewTask(S09_01_004_01 activity, RemoveViewTask removeViewTask) {
		activity.removeViewTask = removeViewTask;
	}

	static void setScrollOffset(S09_01_004_01 activity, int scrollOffset) {
		activity.scrollOffset = scrollOffset;
	}

	static void setOpenDiaryTask(S09_01_004_01 activity, OpenDiaryTask openDiaryTask) {
		activity.openDiaryTask = openDiaryTask;
	}

	static void setCurrentTag(S09_01_004_01 activity, String currentTag) {
		activity.currentTag = currentTag;
	}

	static void accessAddCommentView(S09_01_004_01 activity, ItemRecord item) {
		activity.addCommentView(item);
	}

	static void accessResetViews(S09_01_004_01 activity) {
		activity.resetViews();
	}

	static void accessReloadProfile(S09_01_004_01 activity) {
		activity.reloadProfile();
	}

	static void accessBindItemView(S09_01_004_01 activity, ItemRecord item, View view) {
		activity.bindItemView(item, view);
	}

	static void accessRequestUpdate(S09_01_004_01 activity) {
		activity.requestUpdate();
	}

	static void accessClearSelection(S09_01_004_01 activity) {
		activity.clearSelection();
	}

	static void accessLaunchCamera(S09_01_004_01 activity) {
		activity.launchCamera();
	}
    /**
     * Request codes as this screen uses them: 1 for startRequestActivity, 2 for the image picker,
     * 3 for the image slot viewer, 103 for the reply screen opened from a comment row, 1001 for
     * the comment review screen and 1110 for the screen opened from the permission dialog;
     * onActivityResult dispatches on these values.
     */
    private static final int REQUEST_ENTRY_EDIT = 1;
    private static final int REQUEST_COMMENT_ENTRY = 1001;
    private static final int REQUEST_STICKER_PICK = 100;
    private static final int REQUEST_IMAGE_PICK = 103;
    private static final int REQUEST_IMAGE_SOURCE_PICK = 1110;
    private static final int REQUEST_DETAIL = 2;
    private static final int REQUEST_ENTRY_DETAIL = 3;

    @Override
    public void openNextScreen() {
        // Opens S09_05_001_00 with NEW_TASK and CLEAR_TOP, setting a decoded boolean extra and
        // EXTRA_RELOAD both to true.
        Intent intent = new Intent(this, S09_05_001_00.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int seed = TextHelper.randomNumber();
        intent.putExtra(
                TextHelper.transform(
                        (0 == seed * 4 % seed) ? "" : StringDecoder
                                .decode(48, ""), 75), true);
        intent.putExtra(S09_05_001_00.EXTRA_RELOAD, true);
        startActivity(intent);
    }

    public boolean isUnmatched(String message) {
        // Returns false when message equals the first decoded value, or when it equals the second
        // and the profile's type T2 value is not ""; every other message, including null, returns
        // true.
        int seed = TextHelper.randomNumber();
        if (!TextHelper
                .transform((0 == seed * 3 % seed) ? ""
                        : TextHelper.transform("", 20), 2255).equals(message)) {
            int seed2 = TextHelper.randomNumber();
            String key = (0 != seed2 * 4 % seed2) ? StringDecoder.decode(81, "")
                    : "";
            if (!TextHelper.transform(key, 93).equals(message)
                    || "".equals(contentProvider.getTypeT2())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFileChosen(String filePath) {
        // 2 * 512 * 1024 is 1,048,576 bytes; a file that passes FileSizeChecker goes to
        // ImageUploadTask through startTextLoad and startImageUpload, and any other only produces
        // an error message.
        if (FileSizeChecker.isFileSizeBelow(filePath, 2 * 512 * 1024)) {
            startTextLoad(filePath);
        } else {
            showMessage(getString(R.string.message_s20_file_size_over_4mb));
        }
    }

    @Override
    public void onScrollToBottom(CustomScrollView provider) {
        // All conditions must hold: more pages allowed, no page loading, profile and entry loaded,
        // and a drag seen by onTouch since the last request. isDirty is cleared right after, so
        // the next page needs a new drag.
        if (canLoad && (!loading)) {
            if ((contentProvider != null) && (diaryEntry != null)) {
                if (isDirty) {
                    requestUpdate();
                    isDirty = false;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent intent) {
        // Every handled case acts only on RESULT_OK; other request codes pass through without
        // effect.
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
        case REQUEST_STICKER_PICK:
            if (RESULT_OK == resultCode) {
                new ImageResultTask(intent).execute(new Void[0]);
            }
            break;
        case REQUEST_ENTRY_EDIT:
        case REQUEST_DETAIL:
            if (RESULT_OK == resultCode) {
                new ImageResultTask(intent).execute(new Void[0]);
            }
            break;
        case REQUEST_IMAGE_PICK:
            if (RESULT_OK == resultCode) {
                // The reply screen returned OK: the entry is rebound and then reloadProfile clears
                // the comment rows and fetches the entry and its comments again.
                autoScroll = true;
                bindEntry();
                reloadProfile();
            }
            break;
        case REQUEST_COMMENT_ENTRY:
            if (RESULT_OK == resultCode) {
                // The comment review screen returned OK: the input is emptied, the comments are
                // cleared and the offset and empty-page count return to 0 before reloadProfile
                // loads the entry and then the list anew.
                commentEdit.setText("");
                autoScroll = true;
                bindEntry();
                hideFirstDivider();
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                commentContainer.removeAllViews();
                selectedIndex = 0;
                scrollOffset = 0;
                reloadProfile();
            }
            break;
        case REQUEST_IMAGE_SOURCE_PICK:
            if (RESULT_OK == resultCode) {
                // Return from the screen opened by the permission dialog; the image source dialog
                // is tried again, which checks the permission once more.
                showImageSourceDialog();
            }
            break;
        case REQUEST_ENTRY_DETAIL:
            if (RESULT_OK == resultCode) {
                // The image viewer returned OK, so all three slots are hidden and the comment list
                // is reloaded from offset 0.
                for (int i = 0; i < imageButtons.length; i++) {
                    imageButtons[i].setVisibility(View.GONE);
                    diaryImageViews[i].setVisibility(View.GONE);
                    diaryImageLayouts[i].setVisibility(View.GONE);
                }
                reloadEntry();
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // When editable and a decoded boolean extra is true, back opens S13_00_001_00 with
        // NEW_TASK and CLEAR_TOP and this screen finishes; otherwise normal back handling runs.
        if (editable) {
            int seed = TextHelper.randomNumber();
            if (getIntent()
                    .getBooleanExtra(
                            TextHelper.transform(
                                    (0 == seed * 3 % seed) ? ""
                                            : TextHelper.transform("", 37),
                                    265), false)) {
                Intent editIntent = new Intent(this,
                        S13_00_001_00.class);
                editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(editIntent);
                finish();
            } else {
                int seed2 = TextHelper.randomNumber();
                getIntent()
                        .getBooleanExtra(
                                TextHelper.transform(
                                        (0 == seed2 * 2 % seed2) ? ""
                                                : StringDecoder.decode(22, ""), 3),
                                false);
                super.onBackPressed();
            }
        } else {
            int seed = TextHelper.randomNumber();
            getIntent()
                    .getBooleanExtra(
                            TextHelper.transform(
                                    (0 == seed * 2 % seed) ? ""
                                            : StringDecoder.decode(22, ""), 3),
                            false);
            super.onBackPressed();
        }
        // Whichever way back was handled, another decoded boolean extra selects the reverse slide
        // animation.
        int seed = TextHelper.randomNumber();
        if (getIntent()
                .getBooleanExtra(
                        TextHelper.transform(
                                (0 == seed * 4 % seed) ? ""
                                        : TextHelper.transform("", 105), 76),
                        false)) {
            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
        }
    }
    private int selected = 0;
    private Button vDailyButtonFast;
    private Button vDailyButtonNew;
    /**
     * Rows cleared by the two sort buttons, which also give vDailyButtonFast and vDailyButtonNew a
     * pair of backgrounds that depend on which one was tapped.
     */
    private LinearLayout container;
    private int scrollPosition = 0;
    private boolean edit_flag = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Previous and next both restart this screen for another entry and finish the current
            // one; the previous case passes diaryEntry.keyword and the next case diaryEntry.owner,
            // each with the profile's type Z2 value, editable and true.
            case R.id.button_footer_diaryprev:
            case R.id.button_footer_diaryprev2:
                Intent i_diary_prev = null;
                i_diary_prev = new Intent(this, S09_01_004_01.class);
                int seed24 = StringDecoder.seed();
                i_diary_prev.putExtra(StringDecoder.decode(36, seed24 * 2 % seed24 != 0 ? TextHelper.transform("", 114) : ""), contentProvider.getTypeZ2());
                int seed25 = StringDecoder.seed();
                i_diary_prev.putExtra(StringDecoder.decode(81, seed25 * 5 % seed25 == 0 ? "" : StringDecoder.decode(17, "")), diaryEntry.keyword);
                int seed26 = StringDecoder.seed();
                i_diary_prev.putExtra(StringDecoder.decode(115, seed26 * 4 % seed26 != 0 ? TextHelper.transform("", 77) : ""), editable);
                int seed27 = StringDecoder.seed();
                i_diary_prev.putExtra(StringDecoder.decode(151, seed27 * 4 % seed27 != 0 ? StringDecoder.decode(75, "") : ""), true);
                startActivity(i_diary_prev);
                finish();
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.button_footer_diarynext:
            case R.id.button_footer_diarynext2:
                Intent i_diary_next = null;
                i_diary_next = new Intent(this, S09_01_004_01.class);
                int seed21 = StringDecoder.seed();
                i_diary_next.putExtra(StringDecoder.decode(203, seed21 * 3 % seed21 != 0 ? TextHelper.transform("", 109) : ""), contentProvider.getTypeZ2());
                int seed22 = StringDecoder.seed();
                i_diary_next.putExtra(StringDecoder.decode(95, seed22 * 5 % seed22 == 0 ? "" : StringDecoder.decode(114, "")), diaryEntry.owner);
                int seed23 = StringDecoder.seed();
                i_diary_next.putExtra(StringDecoder.decode(1003, seed23 * 4 % seed23 == 0 ? "" : TextHelper.transform("", 54)), editable);
                int seed30 = StringDecoder.seed();
                i_diary_next.putExtra(StringDecoder.decode(6, seed30 * 2 % seed30 == 0 ? "" : TextHelper.transform("", 84)), true);
                startActivity(i_diary_next);
                finish();
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.button_footer_diarylist:
                Intent intent = null;
                intent = new Intent(this, S09_05_MyDiary.class);
                int seed18 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(-55, seed18 * 2 % seed18 == 0 ? "" : TextHelper.transform("", 84)), true);
                int seed19 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(1085, seed19 * 5 % seed19 != 0 ? StringDecoder.decode(67, "") : ""), true);
                int seed20 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(1311, seed20 * 5 % seed20 == 0 ? "" : TextHelper.transform("", 83)), true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.button_footer_everydiary:
                // Opens the list screen with CLEAR_TOP and no animation; this screen stays in
                // place.
                Intent i_SEARCH = new Intent(this, S09_05_001_00.class);
                i_SEARCH.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int seed14 = StringDecoder.seed();
                i_SEARCH.putExtra(StringDecoder.decode(6, seed14 * 4 % seed14 != 0 ? TextHelper.transform("", 100) : ""), true);
                startActivity(i_SEARCH);
                overridePendingTransition(0, 0);
                return;
            case R.id.button_footer_edit:
                // isRestricted(1) may stop the action before anything happens; edit_flag records
                // that the edit screen was opened, and the draft title, editable and true go with
                // it.
                if (isRestricted(1)) {
                    return;
                }
                this.edit_flag = true;
                intent = new Intent(this.getApplicationContext(),
                        S09_05_022_00.class);
                int seed15 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(3, seed15 * 5 % seed15 != 0 ? TextHelper.transform("", 106) : ""), diaryEntry.draftTitle);
                int seed16 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(6, seed16 * 5 % seed16 != 0 ? StringDecoder.decode(67, "") : ""), editable);
                int seed17 = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(10, seed17 * 4 % seed17 == 0 ? "" : StringDecoder.decode(36, "")), true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.btnFast:
                // Ignored while a page is loading or when diaryId is ""; diaryId starts as "0" and
                // both sort cases set it to "", after which both return here.
                if (diaryId.equals("") || loading) {
                    return;
                }
                // reloadProfile starts InitTask, loading stays true until a comment page finishes,
                // and the rows are emptied and paging reset through reloadList.
                reloadProfile();
                loading = true;
                vDailyButtonFast.setBackgroundResource(R.drawable._09_05_bt_content_2471);
                vDailyButtonNew.setBackgroundResource(R.drawable._09_05_bt_content_2470);
                diaryId = "";
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                container.removeAllViews();
                scrollPosition = 0;
                selected = 0;
                reloadList();
                break;
            case R.id.btnNew:
                if (diaryId.equals("") || loading) {
                    return;
                }
                reloadProfile();
                loading = true;
                vDailyButtonFast.setBackgroundResource(R.drawable._09_05_bt_content_2475);
                vDailyButtonNew.setBackgroundResource(R.drawable._09_05_bt_content_2474);
                diaryId = "";
                findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
                container.removeAllViews();
                scrollPosition = 0;
                selected = 0;
                reloadList();
                break;
            case R.id.image_diary0:
                // Each image slot opens the viewer with that slot's URL, imagePath, the profile's
                // type Y2 value, diaryDate and ""; request code 3 equals REQUEST_ENTRY_DETAIL,
                // whose OK result hides the slots and reloads the comments. Slot i reads
                // diaryEntry.imageUrls[i], so the entry must be loaded.
                Intent iiamge0 = new Intent(this, S09_05_030_00.class);
                int seed10 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(1449, seed10 * 3 % seed10 != 0 ? TextHelper.transform("", 17) : ""), diaryEntry.imageUrls[0]);
                int seed11 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(5, seed11 * 5 % seed11 == 0 ? "" : TextHelper.transform("", 49)), imagePath);
                int seed12 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(4, seed12 * 5 % seed12 == 0 ? "" : StringDecoder.decode(27, "")), contentProvider.getTypeY2());
                int seed13 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(123, seed13 * 2 % seed13 == 0 ? "" : TextHelper.transform("", 52)), diaryDate);
                int seed32 = StringDecoder.seed();
                iiamge0.putExtra(StringDecoder.decode(92, seed32 * 3 % seed32 != 0 ? StringDecoder.decode(45, "") : ""), "");
                startActivityForResult(iiamge0, 3);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.image_diary1:
                Intent iiamge1 = new Intent(this, S09_05_030_00.class);
                int seed6 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(12, seed6 * 2 % seed6 == 0 ? "" : TextHelper.transform("", 23)), diaryEntry.imageUrls[1]);
                int seed7 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(2145, seed7 * 3 % seed7 != 0 ? StringDecoder.decode(79, "") : ""), imagePath);
                int seed8 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(111, seed8 * 4 % seed8 == 0 ? "" : TextHelper.transform("", 49)), contentProvider.getTypeY2());
                int seed9 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(46, seed9 * 5 % seed9 != 0 ? TextHelper.transform("", 99) : ""), diaryDate);
                int seed33 = StringDecoder.seed();
                iiamge1.putExtra(StringDecoder.decode(107, seed33 * 5 % seed33 == 0 ? "" : TextHelper.transform("", 100)), "");
                startActivityForResult(iiamge1, 3);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.image_diary2:
                Intent iiamge2 = new Intent(this, S09_05_030_00.class);
                int seed2 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(5, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(33, "")), diaryEntry.imageUrls[2]);
                int seed3 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(6, seed3 * 2 % seed3 == 0 ? "" : TextHelper.transform("", 53)), imagePath);
                int seed4 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(135, seed4 * 4 % seed4 != 0 ? StringDecoder.decode(79, "") : ""), contentProvider.getTypeY2());
                int seed5 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(225, seed5 * 5 % seed5 == 0 ? "" : TextHelper.transform("", 37)), diaryDate);
                int seed34 = StringDecoder.seed();
                iiamge2.putExtra(StringDecoder.decode(16, seed34 * 2 % seed34 == 0 ? "" : StringDecoder.decode(20, "")), "");
                startActivityForResult(iiamge2, 3);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;
            case R.id.button_addimage:
                if (isRestricted(1)) {
                    return;
                }
                this.showImageSourceDialog();
                break;
            case R.id.button_opendiarywrite:
                if (isRestricted(2)) {
                    return;
                }
                // Toggles the comment input; when it opens, the edit field takes focus and the
                // soft keyboard is requested from the InputMethodManager service.
                if (bottomLayout.getVisibility() == View.GONE) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    commentEdit.requestFocus();

                    int seed = StringDecoder.seed();
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(21 * 13, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 27)));
                    imm.showSoftInput(commentEdit, 0);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.button_commentwrite:
                // replace("", " ") puts a space before, between and after every character, and
                // trim removes characters up to U+0020 from both ends, so the text counts as empty
                // only when every character is at most U+0020: "" becomes " " then "", while "ab"
                // becomes " a b " then "a b".
                if (TextUtils.isEmpty(commentEdit.getText().toString().replace("", " ").trim())) {
                    this.showMessage(getString(R.string.title_dairy_content));
                    return;
                }
                // autoScroll is read by LoadCommentsTask once the post has succeeded and the list
                // reloads, and is cleared at the end of that page.
                autoScroll = true;
                postComment();
                break;
            case R.id.button_review_comment:
                if (TextUtils.isEmpty(commentEdit.getText().toString().replace("", " ").trim())) {
                    this.showMessage(getString(R.string.title_dairy_content));
                    return;
                }

                // Opens the review screen with the draft title, the raw input and ""; request code
                // 1001 equals REQUEST_COMMENT_ENTRY, so an OK result clears the input and reloads
                // the entry and comments.
                Intent i_comment = new Intent(this, S09_05_ReviewComment.class);
                int seed39 = StringDecoder.seed();
                i_comment.putExtra(StringDecoder.decode(-67, seed39 * 2 % seed39 != 0 ? StringDecoder.decode(3, "") : ""), diaryEntry.draftTitle);
                int seed40 = StringDecoder.seed();
                i_comment.putExtra(StringDecoder.decode(6, seed40 * 3 % seed40 != 0 ? TextHelper.transform("", 94) : ""), commentEdit.getText().toString());
                int seed41 = StringDecoder.seed();
                i_comment.putExtra(StringDecoder.decode(-21, seed41 * 3 % seed41 == 0 ? "" : TextHelper.transform("", 109)), "");

                startActivityForResult(i_comment, 1001);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.button_footer_delete:
                // Deletion starts only from the positive button through deleteDiary and
                // OpenDiaryTask; cancel just closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.title_dairy_delete))
                        .setPositiveButton(getString(R.string.title_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                S09_01_004_01.deleteDiary(S09_01_004_01.this);
                            }
                        })
                        .setNegativeButton(getString(R.string.title_cancel), null)
                        .show();
                break;

            default:
                break;
        }
    }

    /**
     * One row of the list loaded by {@link LoadCommentsTask}.
     */
    class CommentItem {
        String id;
        String entryId;
        String userId;
        String nickname;
        String iconUrl;
        String body;
        String createdAt;
        String updatedAt;
        int status;
        String imageUrl1;
        String imageUrl2;
        String imageUrl3;
        String thumbnailUrl1;
        String thumbnailUrl2;
        String thumbnailUrl3;
        String likeCount;
        String replyCount;
        String parentId;
        String deleteFlag;
        String ownerFlag;

        private CommentItem() {}
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // parseInt of "0" is 0, so seed comes from TextHelper.randomNumber and the decoded value
        // aut is compared with a string extra of the intent; when they are equal the left header
        // button gets a different background. Activity calls onContentChanged whenever the content
        // view is set.
        int seed;
        int factor;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
            divisor = 1;
        } else {
            seed = TextHelper.randomNumber();
            factor = 2;
            divisor = seed;
        }
        String aut;
        if (seed * factor % divisor == 0) {
            aut = "";
        } else {
            aut = TextHelper.transform("", 20);
        }
        if (Integer.parseInt("0") == 0) {
            aut = TextHelper.transform(aut, -14);
        }
        Intent it = getIntent();
        int key = TextHelper.randomNumber();
        if (aut.equals(it.getStringExtra(TextHelper.transform(key * 4 % key == 0 ? "" : TextHelper.transform("", 18), 47)))) {

            findViewById(R.id.btnLeft).setBackgroundResource(R.drawable._mn_header_2252);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are set up only when setupContentView reports true; initViews must run before
        // initData, whose background tasks later write into those views.
        if (setupContentView(R.layout.s09_01_004_01)) {
            initViews();
            findViewById(R.id.button_addimage).setOnClickListener(this);
            findViewById(R.id.button_footer_edit).setOnClickListener(this);
            findViewById(R.id.button_footer_delete).setOnClickListener(this);
            initData();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // An empty result means the request was cancelled: nothing was granted or refused
        if (grantResults.length == 0) {
            return;
        }
        // A refusal for request code 2 either returns silently or, when no rationale should be
        // shown, opens a dialog whose positive button starts a decoded action with a decoded URI
        // for result 1110; any other outcome, including a grant, opens the image source dialog.
        if (MAX_ITEMS == requestCode && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            int key = TextHelper.randomNumber();
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, TextHelper.transform(key * 2 % key == 0 ? "" : TextHelper.transform("", 76), 74))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                int parseInt = Integer.parseInt("0");
                int negativeSeed = 1;
                int messageSeed;
                int messageDivisor;
                int messageFactor;
                // parseInt is 0 and the step values stay nonzero, so the branches below decode and
                // set the message, then the positive button with its listener, then the negative
                // button, in that order.
                if (parseInt != 0) {
                    messageSeed = 1;
                    messageDivisor = 1;
                    messageFactor = 1;
                } else {
                    messageSeed = TextHelper.randomNumber();
                    messageDivisor = messageSeed;
                    messageFactor = 3;
                }
                String message;
                if (messageSeed * messageFactor % messageDivisor == 0) {
                    message = "";
                } else {
                    message = TextHelper.transform("", 36);
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 6;
                } else {
                    message = TextHelper.transform(message, 315);
                    step = 9;
                }
                int positiveSeed;
                int positiveDivisor;
                if (step != 0) {
                    builder = builder.setMessage(message);
                    positiveSeed = TextHelper.randomNumber();
                    positiveDivisor = positiveSeed;
                } else {
                    positiveSeed = 1;
                    positiveDivisor = 1;
                }
                String positiveLabel;
                if (positiveSeed * 3 % positiveDivisor == 0) {
                    positiveLabel = "";
                } else {
                    positiveLabel = StringDecoder.decode(1, "");
                }
                int listenerStep;
                String flag;
                if (Integer.parseInt("0") != 0) {
                    listenerStep = 14;
                    flag = "0";
                } else {
                    positiveLabel = TextHelper.transform(positiveLabel, 12);
                    listenerStep = 15;
                    flag = "0";
                }
                DialogInterface.OnClickListener positiveListener;
                if (listenerStep != 0) {
                    positiveListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int actionKey;
                            int uriKey;
                            Intent intent = new Intent(TextHelper.transform((actionKey = TextHelper.randomNumber()) * 3 % actionKey == 0 ? "" : StringDecoder.decode(117, ""), 189), Uri.parse(TextHelper.transform((uriKey = TextHelper.randomNumber()) * 4 % uriKey != 0 ? StringDecoder.decode(93, "") : "", 227)));
                            S09_01_004_01 activity;
                            if (Integer.parseInt("0") != 0) {
                                intent = null;
                                activity = null;
                            } else {
                                activity = S09_01_004_01.this;
                            }
                            // Request code 1110 equals REQUEST_IMAGE_SOURCE_PICK, so an OK return
                            // opens the image source dialog again.
                            activity.startActivityForResult(intent, 1110);

                        }
                    };
                    flag = "0";
                } else {
                    positiveListener = null;
                }
                int negativeDivisor;
                if (Integer.parseInt(flag) != 0) {
                    negativeDivisor = 1;
                } else {
                    builder = builder.setPositiveButton(positiveLabel, positiveListener);
                    negativeSeed = TextHelper.randomNumber();
                    negativeDivisor = negativeSeed;
                }
                String negativeLabel;
                if (negativeSeed * 5 % negativeDivisor != 0) {
                    negativeLabel = TextHelper.transform("", 74);
                } else {
                    negativeLabel = "";
                }
                builder.setNegativeButton(Integer.parseInt("0") == 0 ? TextHelper.transform(negativeLabel, 3) : negativeLabel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 閉じる

                    }
                }).show();
            }

            return;
        }

        showImageSourceDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides every image slot and reloads the entry
        if (dragging) {
            // resetView clears the stored touch point, isDirty and the empty-page count before the
            // slots are hidden and the list restarts.
            resetView();
            dragging = false;
            for (int i = 0; i < imageButtons.length; i++) {
                if (Integer.parseInt("0") == 0) {
                    imageButtons[i].setVisibility(View.GONE);
                }
                if (Integer.parseInt("0") != 0) {
                } else {
                    diaryImageViews[i].setVisibility(View.GONE);
                }
                (Integer.parseInt("0") != 0 ? null : diaryImageLayouts)[Integer.parseInt("0") != 0 ? 1 : i].setVisibility(View.GONE);
            }
            reloadEntry();
        }
    }

    private boolean dragging = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a page is loading, touches are not tracked, so isDirty cannot be set until the
        // page is in.
        if (loading) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Flags the touch once it has moved more than a tenth of the scroll view's height
                double dist =
                        Math.sqrt(((event.getX() - touchPoint.x) * (event.getX() - touchPoint.x)) + (((Integer.parseInt("0") != 0 ? 1 : event.getY()) - (Integer.parseInt("0") != 0 ? 1 : touchPoint.y)) * (event.getY() - touchPoint.y)));
                if (Integer.parseInt("0") == 0) {
                    // The threshold is the scroll view's height divided by 10 in integer
                    // arithmetic; with a height of 1200 it is 120, so a move of 90 across and 90
                    // down (about 127) sets isDirty, while 80 and 80 (about 113) does not.
                    if (dist > (Integer.parseInt("0") != 0 ? 1 : scrollView.getHeight() / 10)) {
                        isDirty = true;

                    }
                }
                break;
        }

        // Returning false leaves the event to the view, so scrolling still works.
        return false;
    }
    private class DetailLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
        // Fetches the writer's profile with its items again; the items are put in their order
        // before the views read them.
        @Override
        protected Boolean doInBackground(Void... params) {
            // fetchConfig is called with true; a null profile makes the task report failure,
            // leaving contentProvider unchanged and skipping the view updates and the entry load.
            RecordData profile = SessionStore.getInstance().fetchConfig(S09_01_004_01.this, true);
            if (profile == null) {
                return Boolean.FALSE;
            }
            if (profile.getItems() != null) {
                // Items are sorted in place by ascending total before the record is stored, so the
                // views read them already ordered.
                java.util.Collections.sort(profile.getItems(), new ItemOrderComparator());
            }
            // Stored from the background thread; onPostExecute and everything it starts read it on
            // the main thread afterwards.
            setContentProvider(S09_01_004_01.this, profile);
            return Boolean.TRUE;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            S09_01_004_01.this.showProgress();
        }


        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            if (success) {
                S09_01_004_01 activity = S09_01_004_01.this;
                if (Integer.parseInt("0") == 0) {
                    // On success the profile views and the icon are filled, then resetViews hides
                    // the image slots and starts InitTask, so the entry is loaded only after the
                    // profile.
                    prepareDetailViews(activity);
                    activity = S09_01_004_01.this;
                }
                showDetailViews(activity);
                callResetViews(outer());
            }

            // Cleared in every case, so a later startDetailLoad can run again.
            setFetchTask(outer(), null);
        }

        private S09_01_004_01 outer() {
            return S09_01_004_01.this;
        }

        public class ItemOrderComparator implements Comparator<Item> {

            @Override
            public int compare(Item item1, Item item2) {

                // Orders by getTotal ascending and returns 0 for equal totals, e.g. totals 5, 2
                // and 9 sort to 2, 5, 9.
                return item1.getTotal() < item2.getTotal() ? -1 : (item1.getTotal() > item2.getTotal() ? 1 : 0);
            }
        }
    }
    private String channel;

    @Override
    protected void initData() {
        super.initData();
        int seed = StringDecoder.seed();
        // Reads the entry's identifiers from the intent before any loading starts: diaryDate is
        // later sent as diary_id, editable controls edit and delete, and selectedIndex, the
        // comment offset, defaults to -1 when the extra is missing.
        this.setTitle(StringDecoder.decode(-28, seed * 4 % seed != 0 ? StringDecoder.decode(59, "\ud826\ude85") : "\u309a\u30e1\u65a3\u8a5f\u8a3b\u7d79"));
        this.channel = SessionStore.getInstance().getChannel();
        Intent object2 = this.getIntent();
        int n = StringDecoder.seed();
        this.diaryDate = object2.getStringExtra(StringDecoder.decode(91, n * 3 % n != 0 ? TextHelper.decode("_G]oXSM+Ta{ ", 18) : "?5<,&\t%"));
        Intent object3 = this.getIntent();
        int n2 = StringDecoder.seed();
        this.editable = object3.getBooleanExtra(StringDecoder.decode(2835, n2 * 4 % n2 != 0 ? StringDecoder.decode(37, "c3701oh; 6< )?' -%:z{/*1/+,sw#rp} ${") : "zgEcdp"), false);
        Intent object4 = this.getIntent();
        int n3 = StringDecoder.seed();
        this.selectedIndex = object4.getIntExtra(StringDecoder.decode(-56, n3 * 5 % n3 == 0 ? "!:\u0015;>(8&?$!\f'6$2=7" : StringDecoder.decode(55, "q|*~!x+*zzy#'}\u007fq%)(p()//ue7cdnaf5=c>i:n")), -1);
        // "0" equals neither "" nor "1", so until a sort button changes it, LoadCommentsTask
        // neither resets the offset nor clears rows because of diaryId.
        this.diaryId = "0";
        // startCommentLoad starts DetailLoadTask, the first link of the profile, entry and
        // comments chain.
        this.startCommentLoad();
    }

    // Requests an upload key first, then uploads the file with that key.
    private class ImageUploadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        private String fileName;

        public ImageUploadTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        protected void onPreExecute() {
            // The progress dialog shown here is dismissed in onPostExecute whatever the outcome;
            // updateProgress feeds it during the upload.
            S09_01_004_01.this.showProgressDialog();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int key;
            // The first request goes to a decoded URL with the session key, an empty value and
            // diaryDate; its XML reply carries the signature the upload needs.
            HttpRequest requestAuth = new HttpRequest(TextHelper.transform((key = TextHelper.seed()) * 2 % key != 0
                    ? StringDecoder.decode(45, "") : "", 297));

            requestAuth.setContext(S09_01_004_01.this);

            int key2 = TextHelper.seed();
            requestAuth.addParam(TextHelper.transform(key2 * 3 % key2 != 0 ? StringDecoder.decode(122, "")
                    : "", 6), SessionStore.getInstance().getSessionKey());

            int key3 = TextHelper.seed();
            requestAuth.addParam(TextHelper.transform(key3 * 2 % key3 != 0
                    ? StringDecoder.decode(70, "") : "", 6), "");

            int key4 = TextHelper.seed();
            requestAuth.addParam(TextHelper.transform(key4 * 5 % key4 == 0 ? ""
                    : StringDecoder.decode(11, ""), 153),
                    getReplyTarget(S09_01_004_01.this));

            String number = "0";
            int parseInt = Integer.parseInt("0");
            String uploadOkCode = "";
            Element element = null;
            String authOkCode;
            if (parseInt != 0) {
                authOkCode = null;
            } else {
                requestAuth.send();
                authOkCode = "";
            }
            // The first step counts as accepted only when its result code equals authOkCode;
            // otherwise signature stays null and the task fails without uploading.
            boolean authOk = authOkCode.equals(requestAuth.getResultCode());
            int step = 0;
            int checkKey = 1;

            String signature;

            if (authOk) {
                try {
                    InputStream stream = requestAuth.getInputStream();
                    String xml;
                    int logKey;
                    if (Integer.parseInt("0") != 0) {
                        xml = null;
                        logKey = 1;
                    } else {
                        xml = XmlUtil.readText(stream);
                        logKey = TextHelper.seed();
                    }
                    String logTag;
                    if (logKey * 3 % logKey != 0) {
                        logTag = TextHelper.transform("", 86);
                    } else {
                        logTag = "";
                    }
                    Logger.debug(Integer.parseInt("0") == 0 ? TextHelper.transform(logTag, 66) : logTag, xml);

                    Document doc = XmlUtil.parseXml(xml);
                    int tagKey = TextHelper.seed();
                    NodeList list = doc.getElementsByTagName(TextHelper.transform(tagKey * 3 % tagKey
                            != 0 ? StringDecoder.decode(62, "") : "", 1363));
                    if (list != null && list.getLength() > 0) {
                        // The signature is the text of the first child of the first matching
                        // element; a missing element, a missing child or any parse error leaves it
                        // null, and an empty or null signature ends the task with FALSE.
                        signature = list.item(0).getChildNodes().item(0).getNodeValue();
                    } else {
                        signature = null;
                    }
                } catch (Exception e) {
                    signature = null;
                }
            } else {
                signature = null;
            }

            if (TextUtils.isEmpty(signature)) {
                return Boolean.FALSE;
            }

            int urlKey;
            // The upload reports progress through updateProgress while it sends the file and four
            // parameters, one of them the signature.
            UploadTask uploadTask = new UploadTask(TextHelper.transform((urlKey = TextHelper.seed()) * 2 % urlKey != 0
                    ? TextHelper.transform("", 88) : "", 3135), S09_01_004_01.this, new UploadTask.ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    S09_01_004_01.this.updateProgress(progress);
                }
            });

            uploadTask.setFilePath(fileName);

            int key6 = TextHelper.seed();
            String paramName = TextHelper.transform(key6 * 4 % key6 != 0
                    ? TextHelper.transform("", 22) : "", 225);
            int key7 = TextHelper.seed();
            uploadTask.addParam(paramName, TextHelper.transform(key7 * 5 % key7 != 0
                    ? StringDecoder.decode(126, "") : "", -7));

            int key8 = TextHelper.seed();
            uploadTask.addParam(TextHelper.transform(key8 * 2 % key8 != 0 ? StringDecoder.decode(117, "") : "", 46), signature);

            int key9 = TextHelper.seed();
            String paramName2 = TextHelper.transform(key9 * 2 % key9 == 0 ? "" : StringDecoder.decode(11, ""), 615);
            int key10 = TextHelper.seed();
            uploadTask.addParam(paramName2, TextHelper.transform(key10 * 5 % key10 != 0 ? StringDecoder.decode(22, "") : "", 126));

            int key11 = TextHelper.seed();
            String encodedName = key11 * 2 % key11 == 0 ? "" : StringDecoder.decode(125, "");
            int parseStep = 3;
            String paramName3 = TextHelper.transform(encodedName, 3);
            int key12 = TextHelper.seed();
            uploadTask.addParam(paramName3, TextHelper.transform(key12 * 4 % key12 == 0 ? ""
                    : TextHelper.transform("", 102), 78));

            if (Integer.parseInt("0") != 0) {
                uploadOkCode = null;
            } else {
                uploadTask.upload();
            }

            // The upload counts as done only when its result code equals uploadOkCode and the XML
            // root has a child, named by a decoded string, whose value equals a decoded success
            // value; any other reply, or any exception while reading it, gives FALSE.
            if (uploadOkCode.equals(uploadTask.getResultCode())) {

                try {
                    InputStream stream = uploadTask.getInputStream();
                    int readStep;
                    String xml;
                    if (Integer.parseInt("0") != 0) {
                        readStep = 12;
                        xml = null;
                    } else {
                        xml = XmlUtil.readText(stream);
                        uploadTask.finish();
                        readStep = 7;
                    }
                    int logKey;
                    int logDivisor;
                    int logFactor;
                    if (readStep != 0) {
                        logKey = TextHelper.seed();
                        logDivisor = logKey;
                        logFactor = 4;
                    } else {
                        logKey = 1;
                        logDivisor = 1;
                        logFactor = 1;
                    }
                    String logTag;
                    if (logKey * logFactor % logDivisor != 0) {
                        logTag = TextHelper.transform("", 102);
                    } else {
                        logTag = "";
                    }
                    String fallbackNumber;
                    if (Integer.parseInt("0") != 0) {
                        parseStep = 14;
                        fallbackNumber = "0";
                    } else {
                        logTag = TextHelper.transform(logTag, 285);
                        fallbackNumber = "0";
                    }
                    Document doc;
                    // parseStep is still 3 and number "0", so the reply is logged and parsed, root
                    // becomes its document element, and step and checkKey then pick the decoded
                    // success value.
                    if (parseStep != 0) {
                        Logger.debug(logTag, xml);
                        doc = XmlUtil.parseXml(xml);
                    } else {
                        step = parseStep + 13;
                        number = fallbackNumber;
                        doc = null;
                    }
                    Element root;
                    if (Integer.parseInt(number) != 0) {
                        step += 5;
                        root = null;
                    } else {
                        root = doc.getDocumentElement();
                        step += 7;
                    }
                    int checkDivisor;
                    if (step != 0) {
                        checkKey = TextHelper.seed();
                        element = root;
                        checkDivisor = checkKey;
                    } else {
                        checkDivisor = 1;
                    }
                    String successValue = TextHelper.transform(checkKey * 5 % checkDivisor == 0 ? ""
                            : StringDecoder.decode(17,
                            ""),
                            1107);
                    int statusKey = TextHelper.seed();
                    if (successValue.equals(XmlUtil.getChildValue(element,
                            TextHelper.transform(statusKey * 2 % statusKey == 0 ? "" : StringDecoder.decode(92, ""), 142)))) {
                        return Boolean.TRUE;
                    }

                } catch (Exception e) {
                }
            }

            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean success) {

            // Only a successful upload shows the message; closing it hides all three slots and
            // reloadProfile reloads the entry, so bindEntry shows the new set of images.
            if (success) {
                BaseActivity activity = S09_01_004_01.this;
                Context context;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                    messageId = 1;
                } else {
                    context = S09_01_004_01.this;
                    messageId = R.string.upload_image_message;
                }
                activity.showMessageDialog(context.getString(messageId), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        for (int i = 0; i < getActionButtons(S09_01_004_01.this).length; i++) {
                            ImageUploadTask task = ImageUploadTask.this;
                            String number = "0";
                            int parseInt = Integer.parseInt("0");
                            S09_01_004_01 iconOwner = null;
                            ImageButton[] buttons;
                            int index;
                            if (parseInt != 0) {
                                buttons = null;
                                index = 1;
                            } else {
                                buttons = getActionButtons(task.outer());
                                index = i;
                            }
                            buttons[index].setVisibility(View.GONE);
                            int step;
                            String fallbackNumber;
                            S09_01_004_01 favoriteOwner;
                            if (Integer.parseInt("0") != 0) {
                                step = 9;
                                fallbackNumber = "0";
                                favoriteOwner = null;
                            } else {
                                favoriteOwner = S09_01_004_01.this;
                                fallbackNumber = "0";
                                step = 14;
                            }
                            if (step != 0) {
                                getFavoriteViews(favoriteOwner)[i].setVisibility(View.GONE);
                            } else {
                                number = fallbackNumber;
                            }
                            if (Integer.parseInt(number) == 0) {
                                iconOwner = S09_01_004_01.this;
                            }
                            getIconViews(iconOwner)[i].setVisibility(View.GONE);
                        }
                        refreshImageArea(S09_01_004_01.this);
                    }
                });
            }

            // The progress dialog is dismissed and the task field cleared whatever the outcome.
            S09_01_004_01.this.dismissProgressDialog();
            setDeleteTask(S09_01_004_01.this, null);
        }

        final S09_01_004_01 outer() {
            return S09_01_004_01.this;
        }
    }

    /**
     * Turns a stored profile value into its catalog title: doInBackground loads the list named by
     * key and matches idx, and onPostExecute writes prefix, title and suffix into the view.
     */
    private class ItemTextLoader extends AsyncTaskRunner<Void, Void, String> {

        private String key;
        private String idx;
        private String prefix;
        private String suffix;
        private TextView view;

        public ItemTextLoader(String key, String idx, TextView view) {

            this.key = key;
            this.idx = idx;
            prefix = "";
            suffix = "";
            this.view = view;
        }

        @Override
        protected String doInBackground(Void... params) {

            // Loads the catalog items for key, keeps those matching the profile's getAmountG value
            // and returns the title of the first whose value equals idx; no match or a null
            // filtered list gives null and the view is left alone. contentProvider must already be
            // set.
            XmlCatalog2 cat = XmlCatalog2.getInstance();
            XmlCatalog2 loader = XmlCatalog2.getInstance();
            int step;
            S09_01_004_01 activity;
            ItemTextLoader task;
            if (Integer.parseInt("0") != 0) {
                step = 10;
                activity = null;
                task = null;
            } else {
                activity = S09_01_004_01.this;
                task = this;
                step = 7;
            }
            ArrayList<XmlCatalog2.Item> items;
            ItemTextLoader self;
            if (step != 0) {
                items = loader.loadItems(activity, task.key);
                self = this;
            } else {
                items = null;
                self = null;
            }
            ArrayList<XmlCatalog2.Item> filterd = cat.filterByType(items, getUserInfo(self.outer()).getAmountG());

            if (filterd != null) {

                for (int i = 0; i < filterd.size(); i++) {

                    if (filterd.get(i).getValue().equals(idx)) {

                        return filterd.get(i).getTitle();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The text is built as prefix, result, separator and suffix; prefix and suffix come
            // from the constructor, and the step values only keep that order.
            if (!TextUtils.isEmpty(result)) {
                TextView target = this.view;
                String number = "0";
                int parseInt = Integer.parseInt("0");
                String fallbackNumber = "0";
                ItemTextLoader task = null;
                int step;
                String numberText;
                StringBuilder builder;
                if (parseInt != 0) {
                    step = 15;
                    numberText = "0";
                    builder = null;
                } else {
                    builder = new StringBuilder();
                    numberText = "0";
                    step = 3;
                }
                if (step != 0) {
                    builder.append(prefix);
                    step = 0;
                    numberText = "0";
                } else {
                    step += 4;
                }
                int parsedNumber = Integer.parseInt(numberText);
                String separator = "";
                if (parsedNumber != 0) {
                    step += 12;
                    fallbackNumber = numberText;
                } else {
                    builder.append("");
                    step += 3;
                }
                if (step != 0) {
                    builder.append(result);
                } else {
                    number = fallbackNumber;
                    separator = null;
                }
                if (Integer.parseInt(number) == 0) {
                    builder.append(separator);
                    task = this;
                }
                target.setText(builder.append(task.suffix).toString());
            }
        }

        private S09_01_004_01 outer() {
            return S09_01_004_01.this;
        }
    }

	private LoadCommentsTask listTask;
	private int currentIndex = 0;
	PointF movePoint = new PointF();

	// Sends the entered text and refreshes the list on success
	private class SubmitTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			S09_01_004_01.this.showLoading();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int urlSeed;
			// Sends the session, the trimmed input converted by convertText, diaryDate and the
			// profile's type Y2 value; the post counts as done only when the status equals
			// expected.
			HttpRequest request = new HttpRequest(TextDecoder.decode((urlSeed = TextDecoder.seed()) * 4 % urlSeed != 0
					? TextDecoder.decode("", 52) : "", 14));
			request.setActivity(S09_01_004_01.this);
			int sessionSeed = TextDecoder.seed();
			request.addParam(StringDecoder.decode(sessionSeed * 4 % sessionSeed != 0 ? StringDecoder.decode(125, "") : "", 615),
					SessionStore.getInstance().getSession());
			int textSeed = TextDecoder.seed();
			request.addParam(TextDecoder.decode(textSeed * 3 % textSeed == 0 ? ""
					: StringDecoder.decode(85, ""), 513),
					app.log.TextHelper.convertText(S09_01_004_01.getTextField(S09_01_004_01.this).getText().toString().trim()));
			int replySeed = TextDecoder.seed();
			request.addParam(TextDecoder.decode(replySeed * 3 % replySeed != 0
					? TextDecoder.decode("", 44) : "", 901),
					S09_01_004_01.getReplyTarget(S09_01_004_01.this));
			int userSeed = TextDecoder.seed();
			request.addParam(StringDecoder.decode(userSeed * 2 % userSeed != 0 ? StringDecoder.decode(119, "")
					: "", -29), S09_01_004_01.getUserInfo(S09_01_004_01.this).getTypeY2());
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.send();
				expected = "";
			}
			if (expected.equals(request.getStatus())) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// On success the input is emptied, the dummy view shown, the comment container cleared
			// and the offset and empty-page count set to 0, then reloadProfile reloads the entry
			// and, through InitTask, the first comment page; on failure an error shows.
			if (result) {
				S09_01_004_01 activity = S09_01_004_01.this;
				String guard = "0";
				TextView input;
				String newText;
				if (Integer.parseInt("0") != 0) {
					input = null;
					newText = null;
				} else {
					input = S09_01_004_01.getTextField(activity);
					newText = "";
				}
				input.setText(newText);
				Activity host = S09_01_004_01.this;
				int parseInt = Integer.parseInt("0");
				String skipGuard = "0";
				int step;
				View dummyView;
				String nextGuard;
				if (parseInt != 0) {
					step = 6;
					dummyView = null;
					nextGuard = "0";
				} else {
					dummyView = host.findViewById(R.id.dummyView);
					nextGuard = "0";
					step = 14;
				}
				SubmitTask task;
				if (step != 0) {
					dummyView.setVisibility(View.VISIBLE);
					task = this;
					nextGuard = "0";
					step = 0;
				} else {
					step += 12;
					task = null;
				}
				if (Integer.parseInt(nextGuard) != 0) {
					step += 5;
					skipGuard = nextGuard;
				} else {
					S09_01_004_01.getCommentContainer(task.outer()).removeAllViews();
					step += 10;
				}
				S09_01_004_01 target;
				if (step != 0) {
					target = S09_01_004_01.this;
				} else {
					target = null;
					guard = skipGuard;
				}
				if (Integer.parseInt(guard) == 0) {
					S09_01_004_01.setPageIndex(target, 0);
					target = S09_01_004_01.this;
				}
				S09_01_004_01.setLastPosition(target, 0);
				S09_01_004_01.callReloadProfile(S09_01_004_01.this);
			} else {
				S09_01_004_01.this.showError();
			}
			// The task field is cleared after success and after failure.
			S09_01_004_01.setLoadTask(S09_01_004_01.this, null);
		}

		private S09_01_004_01 outer() {
			return S09_01_004_01.this;
		}
	}

	// Loads the next page of items from the server
	class LoadCommentsTask extends AsyncTaskRunner<Void, Void, ArrayList<ItemRecord>> {
		final S09_01_004_01 fragment = S09_01_004_01.this;
		/**
		 * Set when the request fails or parsing throws; onPostExecute then skips posting
		 * HeightCheckRunnable.
		 */
		boolean hasError = false;

		private LoadCommentsTask() {
		}

		@Override
		protected void onPreExecute() {
			// The footer row is one shared view and a view can have only one parent; the
			// commentListTask guard keeps two tasks from adding it at once, and onPostExecute
			// removes it again.
			S09_01_004_01.getCommentContainer(S09_01_004_01.this).addView(S09_01_004_01.getContentView(S09_01_004_01.this));
		}

		@Override
		protected ArrayList<ItemRecord> doInBackground(Void... voids) {
			ArrayList<ItemRecord> result = new ArrayList<>();
			// With autoScroll on and diaryId "", the page starts again from offset 0.
			if (S09_01_004_01.isAutoScroll(S09_01_004_01.this) && S09_01_004_01.getDiaryId(S09_01_004_01.this).equals("")) {
				S09_01_004_01.setPageIndex(S09_01_004_01.this, 0);
			}
			int urlSeed;
			// Request parameters: session, the profile's type Y2 value, diaryDate, the current
			// offset, a page size of 30 and diaryId.
			HttpRequest request = new HttpRequest(StringDecoder.decode(5,
					(urlSeed = StringDecoder.seed()) * 3 % urlSeed == 0 ? ""
					: TextDecoder.decode("", 122)));
			request.setActivity(S09_01_004_01.this);
			int sessionSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(85, sessionSeed * 3 % sessionSeed == 0 ? "" : StringDecoder.decode("", 25)),
					SessionStore.getInstance().getSession());
			int userSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(4,
					userSeed * 4 % userSeed != 0
					? TextDecoder.decode("", 31) : ""), S09_01_004_01.getUserInfo(S09_01_004_01.this).getTypeY2());
			int replySeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(57,
					replySeed * 3 % replySeed == 0 ? ""
					: TextDecoder.decode("", 50)),
					S09_01_004_01.getReplyTarget(S09_01_004_01.this));
			int offsetSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(19, offsetSeed * 4 % offsetSeed == 0 ? "" : StringDecoder.decode(24, "")),
					String.valueOf(S09_01_004_01.getImageCount(S09_01_004_01.this)));
			int limitSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(4, limitSeed * 4 % limitSeed == 0 ? "" : StringDecoder.decode("", 124)),
					String.valueOf(30));
			int diarySeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(47,
					diarySeed * 4 % diarySeed == 0 ? ""
					: TextDecoder.decode("", 112)), S09_01_004_01.getDiaryId(S09_01_004_01.this));
			String expected;
			if (Integer.parseInt("0") != 0) {
				expected = null;
			} else {
				request.send();
				expected = "";
			}
			// Only a status equal to expected is parsed; any other status sets hasError and
			// returns an empty list without touching the offset or the empty-page count.
			if (expected.equals(request.getStatus())) {
				try {
					Document document = XmlUtil.parseDocument(request.getResponse());
					int itemTagSeed = StringDecoder.seed();
					NodeList itemNodes = document.getElementsByTagName(StringDecoder.decode(4,
							itemTagSeed * 4 % itemTagSeed == 0 ? ""
							: TextDecoder.decode("", 29)));
					int idTagSeed = StringDecoder.seed();
					NodeList idNodes = document.getElementsByTagName(StringDecoder.decode(-58,
							idTagSeed * 4 % idTagSeed != 0
							? TextDecoder.decode("", 59)
							: ""));
					int parseInt = Integer.parseInt("0");
					String guard = "0";
					String nextGuard;
					S09_01_004_01 owner;
					int step;
					if (parseInt != 0) {
						nextGuard = "0";
						idNodes = null;
						owner = null;
						step = 5;
					} else {
						owner = S09_01_004_01.this;
						step = 3;
						nextGuard = "0";
					}
					Node node;
					if (step != 0) {
						// The first id node's first child text goes to currentTag; a reply without
						// that node or text throws, which is caught as an error and leaves the
						// list empty.
						node = idNodes.item(0);
						nextGuard = "0";
						step = 0;
					} else {
						step += 15;
						node = null;
					}
					int nextStep;
					if (Integer.parseInt(nextGuard) != 0) {
						nextStep = step + 6;
						guard = nextGuard;
					} else {
						node = node.getChildNodes().item(0);
						nextStep = step + 5;
					}
					S09_01_004_01 outer;
					if (nextStep != 0) {
						S09_01_004_01.setSelectedId(owner, node.getNodeValue());
						outer = S09_01_004_01.this;
						guard = "0";
					} else {
						outer = null;
					}
					S09_01_004_01 target;
					S09_01_004_01 checker;
					int itemCount;
					if (Integer.parseInt(guard) != 0) {
						target = null;
						checker = null;
						itemCount = 1;
					} else {
						target = outer;
						itemCount = itemNodes.getLength();
						checker = S09_01_004_01.this;
					}
					// checker is the activity, so this calls the activity's isEnabled: more pages
					// are allowed only if this page had at least one item and currentTag is "1".
					S09_01_004_01.setDirty(target, checker.isEnabled(itemCount));
					if (itemNodes.getLength() > 0) {
						boolean isPremium = SessionStore.loadPremium();
						for (int i = 0; i < itemNodes.getLength(); i++) {
							ItemRecord item = new ItemRecord();
							Element entry = (Element) itemNodes.item(i);
							int captionSeed = StringDecoder.seed();
							item.caption = XmlUtil.getChildText(entry,
									StringDecoder.decode(1127,
									captionSeed * 4 % captionSeed != 0 ? StringDecoder.decode(64, "") : ""));
							int authorSeed = StringDecoder.seed();
							item.author = XmlUtil.getChildText(entry,
									StringDecoder.decode(4,
									authorSeed * 2 % authorSeed == 0 ? ""
									: TextDecoder.decode("", 73)));
							int avatarSeed = StringDecoder.seed();
							item.avatarUrl = XmlUtil.getChildText(entry,
									StringDecoder.decode(139,
									avatarSeed * 2 % avatarSeed == 0 ? ""
									: StringDecoder.decode(28, "")));
							int body2Seed = StringDecoder.seed();
							item.body2 = XmlUtil.getChildText(entry,
									StringDecoder.decode(-39,
									body2Seed * 3 % body2Seed != 0
									? StringDecoder.decode(109,
									"")
									: ""));
							int titleSeed = StringDecoder.seed();
							item.title = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry,
									StringDecoder.decode(75,
									titleSeed * 4 % titleSeed != 0
									? StringDecoder.decode(73,
									"")
									: "")));
							int author2Seed = StringDecoder.seed();
							item.author2 = XmlUtil.getChildText(entry,
									StringDecoder.decode(4,
									author2Seed * 2 % author2Seed != 0
									? StringDecoder.decode(37, "") : ""));
							int body3Seed = StringDecoder.seed();
							item.body3 = XmlUtil.getChildText(entry,
									StringDecoder.decode(-91,
									body3Seed * 3 % body3Seed == 0 ? ""
									: TextDecoder.decode("", 58)));
							int ageSeed = StringDecoder.seed();
							item.age = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry,
									StringDecoder.decode(101,
									ageSeed * 2 % ageSeed != 0 ? StringDecoder.decode(116, "")
									: "")));
							// The age text goes through replaceMatches and KeywordReplacer;
							// TextTransformer applies its replacements too unless the user is
							// premium and caption is not "".
							item.age = KeywordReplacer.getInstance(S09_01_004_01.this).replaceKeywords(item.age);
							if (!isPremium || "".equals(item.caption)) {
								item.age = TextTransformer.getInstance(S09_01_004_01.this).applyAllReplacements(item.age);
							}
							int countSeed = StringDecoder.seed();
							// count must be a decimal integer; otherwise parseInt throws, the loop
							// stops, items added before stay in the result and hasError is set.
							item.count = Integer.parseInt(XmlUtil.getChildText(entry,
									StringDecoder.decode(25,
									countSeed * 4 % countSeed != 0 ? StringDecoder.decode(69, "")
									: "")));
							int bodySeed = StringDecoder.seed();
							item.body = XmlUtil.getChildText(entry,
									StringDecoder.decode(94,
									bodySeed * 5 % bodySeed == 0 ? ""
									: StringDecoder.decode(39, "")));
							int kindSeed = StringDecoder.seed();
							item.kind = XmlUtil.getChildText(entry,
									StringDecoder.decode(-102,
									kindSeed * 2 % kindSeed != 0 ? StringDecoder.decode(108, "") : ""));
							int memoSeed = StringDecoder.seed();
							item.memo = XmlUtil.getChildText(entry,
									StringDecoder.decode(119,
									memoSeed * 5 % memoSeed == 0 ? ""
									: TextDecoder.decode("", 32)));
							int noteSeed = StringDecoder.seed();
							item.note = XmlUtil.getChildText(entry,
									StringDecoder.decode(154,
									noteSeed * 5 % noteSeed != 0
									? TextDecoder.decode("",
									65) : ""));
							int ownerSeed = StringDecoder.seed();
							item.owner = XmlUtil.getChildText(entry,
									StringDecoder.decode(21,
									ownerSeed * 5 % ownerSeed == 0 ? "" : TextDecoder.decode("", 12)));
							int labelSeed = StringDecoder.seed();
							item.label = XmlUtil.getChildText(entry,
									StringDecoder.decode(43,
									labelSeed * 4 % labelSeed != 0 ? StringDecoder.decode(54, "")
									: ""));
							int inputFormatSeed;
							// The date text is parsed with one decoded pattern and formatted with
							// another; a text that does not fit the first pattern throws and ends
							// the loop like a bad count.
							DateFormat format = new SimpleDateFormat(StringDecoder.decode(6,
									(inputFormatSeed = StringDecoder.seed()) * 5 % inputFormatSeed == 0 ? ""
									: TextCodec.decode("", 62)));
							int dateSeed = StringDecoder.seed();
							Date date = format.parse(XmlUtil.getChildText(entry,
									StringDecoder.decode(5,
									dateSeed * 3 % dateSeed == 0 ? ""
									: TextDecoder.decode("",
									108))));
							int outputFormatSeed = StringDecoder.seed();
							item.date = app.log.TextHelper.formatDate(date,
									StringDecoder.decode(6,
									outputFormatSeed * 5 % outputFormatSeed == 0 ? ""
									: StringDecoder.decode(26, "")));
							int updatedSeed = StringDecoder.seed();
							item.updatedAt = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry,
									StringDecoder.decode(19,
									updatedSeed * 3 % updatedSeed == 0 ? ""
									: TextDecoder.decode("", 102))));
							int createdSeed = StringDecoder.seed();
							item.createdAt = XmlUtil.getChildText(entry,
									StringDecoder.decode(3355,
									createdSeed * 3 % createdSeed != 0
									? TextDecoder.decode("", 82)
									: ""));
							int categorySeed = StringDecoder.seed();
							item.category = XmlUtil.getChildText(entry,
									StringDecoder.decode(1537,
									categorySeed * 5 % categorySeed != 0
									? TextDecoder.decode("", 84)
									: ""));
							int tagSeed = StringDecoder.seed();
							item.tag = XmlUtil.getChildText(entry,
									StringDecoder.decode(18,
									tagSeed * 2 % tagSeed == 0 ? ""
									: TextDecoder.decode("",
									82)));
							result.add(item);
						}
					}
				} catch (Exception e) {
					hasError = true;
					e.printStackTrace();
				}
				// Example: three empty pages in a row leave the count at 3, and any page with
				// items resets it to 0. This also runs after a parse error, using whatever items
				// were read.
				if (result.size() < 1) {
					S09_01_004_01 activity = S09_01_004_01.this;
					S09_01_004_01.setLastPosition(activity, S09_01_004_01.getLastPosition(activity) + 1);
				} else {
					S09_01_004_01.setLastPosition(S09_01_004_01.this, 0);
				}
				S09_01_004_01 activity;
				int nextIndex;
				// isFirstPage returns canLoad, just set by setDirty: when more pages are allowed
				// the offset grows by the full page size 30, otherwise by the number of items
				// read, e.g. offset 30 with 12 final items becomes 42.
				if (S09_01_004_01.isFirstPage(S09_01_004_01.this)) {
					activity = S09_01_004_01.this;
					nextIndex = S09_01_004_01.getImageCount(activity) + 30;
				} else {
					activity = S09_01_004_01.this;
					nextIndex = S09_01_004_01.getImageCount(activity) + result.size();
				}
				S09_01_004_01.setPageIndex(activity, nextIndex);
			} else {
				hasError = true;
			}
			return result;
		}

        public boolean isEnabled(int i) {
            // Not the method doInBackground calls; it ignores its argument and checks only that
            // currentTag equals "1".
            return TextUtils.equals("1", S09_01_004_01.getSelectedId(S09_01_004_01.this));
        }

        @Override
        protected void onPostExecute(ArrayList<ItemRecord> listData) {
            S09_01_004_01 screen = S09_01_004_01.this;
            String footerState = "0";
            int parseInt = Integer.parseInt("0");
            View fallbackView = null;
            ViewGroup commentContainer;
            S09_01_004_01 owner;
            if (parseInt != 0) {
                commentContainer = null;
                owner = null;
            } else {
                commentContainer = S09_01_004_01.getCommentContainer(screen);
                owner = S09_01_004_01.this;
            }
            // Removes the loading footer added in onPreExecute before any rows are appended.
            commentContainer.removeView(S09_01_004_01.getContentView(owner));
            // With autoScroll on and diaryId "1", rows already in the container are cleared before
            // the new page is added.
            if (S09_01_004_01.isAutoScroll(S09_01_004_01.this)
                    && S09_01_004_01.getDiaryId(S09_01_004_01.this).equals("1")) {
                S09_01_004_01.getCommentContainer(S09_01_004_01.this).removeAllViews();
            }
            // loading is cleared before rows are built, so touches and scroll-to-bottom work again
            // once this method returns.
            S09_01_004_01.setEditing(S09_01_004_01.this, false);
            for (int i2 = 0; i2 < listData.size(); i2++) {
                S09_01_004_01.applyItem(S09_01_004_01.this, Integer.parseInt("0") != 0 ? null : listData.get(i2));
            }
            S09_01_004_01 target = S09_01_004_01.this;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 10;
            } else {
                S09_01_004_01.applyCommentLayout(target);
                target = S09_01_004_01.this;
                step = 8;
            }
            (step != 0 ? target.findViewById(R.id.layout_no_comment) : null).setVisibility(View.GONE);
            // The offset was already advanced in doInBackground, so the header stays hidden only
            // when it is still 0, e.g. a request at offset 0 that returned no items and allowed no
            // more pages.
            if (S09_01_004_01.getImageCount(S09_01_004_01.this) == 0) {
                S09_01_004_01.this.findViewById(R.id.layout_comment_heder).setVisibility(View.GONE);
            } else {
                S09_01_004_01.this.findViewById(R.id.layout_comment_heder).setVisibility(View.VISIBLE);
            }
            Activity activity = S09_01_004_01.this;
            int parseInt1 = Integer.parseInt("0");
            int titleStep = 14;
            String sixteen = "16";
            String state;
            View dummyView;
            int step1;
            if (parseInt1 != 0) {
                state = "0";
                dummyView = null;
                step1 = 14;
            } else {
                // parseInt of "0" is 0 and the state strings alternate between "0" and "16", so
                // each test below takes the branch that acts: dummy view hidden, progress hidden,
                // list task cleared, autoScroll cleared and the scroll view made invisible, in
                // that order.
                dummyView = activity.findViewById(R.id.dummyView);
                step1 = 11;
                state = "16";
            }
            LoadCommentsTask task;
            int step2;
            if (step1 != 0) {
                dummyView.setVisibility(View.GONE);
                task = this;
                state = "0";
                step2 = 0;
            } else {
                step2 = step1 + 8;
                task = null;
            }
            int step3;
            if (Integer.parseInt(state) != 0) {
                step3 = step2 + 13;
            } else {
                task.getOuter().hideProgress();
                step3 = step2 + 14;
                task = this;
                state = "16";
            }
            int step4;
            if (step3 != 0) {
                S09_01_004_01.setListTask(task.getOuter(), null);
                state = "0";
                step4 = 0;
            } else {
                step4 = step3 + 14;
            }
            int parseInt2 = Integer.parseInt(state);
            int panelStep = 7;
            S09_01_004_01 uploadTarget;
            if (parseInt2 != 0) {
                step4 += 9;
                uploadTarget = null;
            } else {
                uploadTarget = S09_01_004_01.this;
                step4 += 7;
                state = "16";
            }
            if (step4 != 0) {
                S09_01_004_01.setUploading(uploadTarget, false);
                uploadTarget = S09_01_004_01.this;
                state = "0";
            }
            int parseInt3 = Integer.parseInt(state);
            int factor = 4;
            if (parseInt3 == 0) {
                S09_01_004_01.getScrollView(uploadTarget).setVisibility(View.INVISIBLE);
            }
            // On the first finished page, while canRefresh is true, a posted runnable later shows
            // the scroll view and scrolls it to the top, the header title is set for pageIndex 0
            // or 1, and canRefresh is cleared.
            if (S09_01_004_01.isFirstDisplay(S09_01_004_01.this)) {
                S09_01_004_01 scrollOwner = S09_01_004_01.this;
                View scrollView;
                Runnable showAndScrollTop;
                if (Integer.parseInt("0") != 0) {
                    scrollView = null;
                    showAndScrollTop = null;
                } else {
                    scrollView = S09_01_004_01.getScrollView(scrollOwner);
                    // Reveal the scroll view and jump back to the top
                    showAndScrollTop = new Runnable() {

                        @Override
                        public void run() {
                            LoadCommentsTask currentTask = LoadCommentsTask.this;
                            int parseInt = Integer.parseInt("0");
                            LoadCommentsTask visibleTask = null;
                            int runStep;
                            View view2;
                            if (parseInt != 0) {
                                runStep = 15;
                                view2 = null;
                            } else {
                                view2 = S09_01_004_01.getScrollView(currentTask.getOuterRef());
                                runStep = 4;
                            }
                            if (runStep != 0) {
                                view2.setVisibility(View.VISIBLE);
                                visibleTask = LoadCommentsTask.this;
                            }
                            S09_01_004_01.getScrollView(visibleTask.getOuterRef()).scrollTo(0, 0);
                        }
                    };
                }
                scrollView.post(showAndScrollTop);
                // This reads the pageIndex field, not the comment offset; for any value other than
                // 0 or 1 the title stays as it is.
                int pageIndex = S09_01_004_01.getPageIndex(S09_01_004_01.this);
                int seed = 1;
                String title;
                if (pageIndex == 0) {
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        titleStep = 5;
                        key = 1;
                    } else {
                        key = 141;
                    }
                    int divisor;
                    if (titleStep != 0) {
                        seed = StringDecoder.getSeed();
                        divisor = seed;
                    } else {
                        divisor = 1;
                        factor = 1;
                    }
                    title = StringDecoder.decode(key,
                            seed * factor % divisor != 0 ? StringDecoder.decode(83, "503cm:n<9fd?hq{$p'q|\"q~.qy.{~j3ae5o52io")
                            : "\u65e8\u8a16\u309d\u66e8\u305c\u8fae\u306c\u306a\u3042\u3049");
                    S09_01_004_01.this.setHeaderTitle(title);
                } else if (S09_01_004_01.getPageIndex(S09_01_004_01.this) == 1) {
                    int key = Integer.parseInt("0") == 0 ? 87 : seed;
                    int seed2 = StringDecoder.getSeed();
                    title = StringDecoder.decode(key,
                            seed2 * 3 % seed2 == 0 ? "\u65b2\u8a40\u30cb\u7db2\u969d\u300b\u3023\u3009\u3000"
                            : StringDecoder.decode(89, "=9o>>mnylq'uwks{yzfttz)}fb2`gf5ao9m:"));
                    S09_01_004_01.this.setHeaderTitle(title);
                }
                S09_01_004_01.setCanRefresh(S09_01_004_01.this, false);
            }
            Activity activity1 = S09_01_004_01.this;
            String panelState;
            View panelMain;
            if (Integer.parseInt("0") != 0) {
                panelState = "0";
                panelMain = null;
            } else {
                // The main panel, the scroll view made invisible above and the footer panel are
                // all made visible here, before the posted runnable runs.
                panelMain = activity1.findViewById(R.id.panelMain);
                panelState = "16";
                panelStep = 13;
            }
            LoadCommentsTask panelTask;
            int step5;
            if (panelStep != 0) {
                panelMain.setVisibility(View.VISIBLE);
                panelTask = this;
                panelState = "0";
                step5 = 0;
            } else {
                step5 = panelStep + 5;
                panelTask = null;
            }
            int step6;
            View scrollView2;
            if (Integer.parseInt(panelState) != 0) {
                step6 = step5 + 8;
                scrollView2 = null;
                sixteen = panelState;
            } else {
                scrollView2 = S09_01_004_01.getScrollView(panelTask.getOuter());
                step6 = step5 + 13;
            }
            Activity activity2;
            if (step6 != 0) {
                scrollView2.setVisibility(View.VISIBLE);
                activity2 = S09_01_004_01.this;
            } else {
                activity2 = null;
                footerState = sixteen;
            }
            (Integer.parseInt(footerState) == 0 ? activity2.findViewById(R.id.panelFooter) : fallbackView)
                    .setVisibility(View.VISIBLE);
            if (!hasError) {
                // HeightCheckRunnable is posted only when this page had no error.
                S09_01_004_01.getScrollView(S09_01_004_01.this).post(new HeightCheckRunnable(this));
            }
        }

        private S09_01_004_01 getOuter() {
            return S09_01_004_01.this;
        }

        final S09_01_004_01 getOuterRef() {
            return S09_01_004_01.this;
        }
	}

    private class InitTask extends AsyncTaskRunner<Void, Void, Boolean> {
        // Loads the diary entry itself: text, counts, attached images and the ids of the
        // entries before and after it.
        @Override
        protected Boolean doInBackground(Void... params) {
            // Sends the session and diaryDate as diary_id; a failed request or a reply without a
            // diary element gives FALSE and leaves diaryEntry as it was.
            HttpRequest request = new HttpRequest("diary");
            request.setActivity(S09_01_004_01.this);
            request.addParam("session", SessionStore.getInstance().getSession());
            request.addParam("diary_id", getReplyTarget(S09_01_004_01.this));
            request.send();
            if (request.isFailed()) {
                return Boolean.FALSE;
            }
            try {
                Document document = XmlUtil.parseDocument(request.getResponse());
                NodeList entries = document.getElementsByTagName("diary");
                if (entries.getLength() < 1) {
                    return Boolean.FALSE;
                }
                Element entry = (Element) entries.item(0);
                Article article = new Article();
                article.id = XmlUtil.getChildText(entry, "id");
                article.createDate = XmlUtil.getChildText(entry, "create_date");
                article.age = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry, "age"));
                article.body = app.log.TextHelper.replaceMatches(XmlUtil.getChildText(entry, "body"));
                article.owner = XmlUtil.getChildText(entry, "owner");
                article.keyword = XmlUtil.getChildText(entry, "keyword");
                article.draftTitle = XmlUtil.getChildText(entry, "title");
                article.userId = XmlUtil.getChildText(entry, "user_id");
                article.form = XmlUtil.getChildText(entry, "form");
                article.commentEnabled = XmlUtil.getChildText(entry, "comment_enabled");
                article.prevId = XmlUtil.getChildText(entry, "prev_id");
                article.nextId = XmlUtil.getChildText(entry, "next_id");
                // parseCount turns missing or malformed numbers into 0 instead of failing the
                // whole entry.
                article.viewCount = parseCount(XmlUtil.getChildText(entry, "view_count"));
                article.commentCount = parseCount(XmlUtil.getChildText(entry, "comment_count"));
                // At most three images, one for each image slot of the screen.
                article.imageIds = new String[3];
                article.imageUrls = new String[3];
                article.imageFlags = new String[3];
                NodeList images = entry.getElementsByTagName("image");
                // Reads at most three image nodes; further nodes are ignored.
                for (int i = 0; i < images.getLength() && i < 3; i++) {
                    Element image = (Element) images.item(i);
                    article.imageIds[i] = XmlUtil.getChildText(image, "id");
                    article.imageUrls[i] = XmlUtil.getChildText(image, "url");
                    article.imageFlags[i] = XmlUtil.getChildText(image, "flag");
                    if (!TextUtils.isEmpty(article.imageUrls[i])) {
                        article.imageCount++;
                    }
                }
                // Both fields are written on the background thread and read by bindEntry in
                // onPostExecute.
                diaryEntry = article;
                setArticle(S09_01_004_01.this, article);
                return Boolean.TRUE;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Boolean.FALSE;
        }

        private int parseCount(String value) {
            try {
                // Integer.parseInt throws for null, empty or non-numeric text such as "12a", and
                // each of these gives 0.
                return Integer.parseInt(value);
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onPostExecute(Boolean success) {
            // On success bindEntry fills the entry views and requestUpdate starts the first
            // comment page; on failure neither runs.
            if (success) {
                S09_01_004_01.callW3(S09_01_004_01.this);
                S09_01_004_01.callSaveProfile(S09_01_004_01.this);
            }
            // onOptionEnabled runs unless the preference under a decoded key holds false; the main
            // panel is shown and progress hidden in every case, and the task field is cleared
            // last.
            SharedPreferences SP = S09_01_004_01.this.getAppPreferences();
            int seed = TextHelper.seed();
            // The preference key is decoded at runtime; the step is on unless the preference is false
            if (SP.getBoolean(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(31, "")
                    : "", 103), true)) {
                S09_01_004_01.this.onOptionEnabled();
            }
            S09_01_004_01.this.onLoadFinished();
            S09_01_004_01.setSaveTask(S09_01_004_01.this, null);
        }
    }
    // ---- members the tasks and listeners reach ----
    /** 公開範囲の値が「非公開」でなければ true です。 */
    public boolean isDisplayable(String publish) {
        int seed = TextHelper.randomNumber();
        // A null publish value counts as displayable too, since equals(null) is false.
        return !TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(111, "") : "", 6).equals(publish);
    }
    /**
     * The file path built by createRequestExtra, set in startRequestActivity and passed along in
     * its intent.
     */
    private String requestExtra;

    static void accessOpenGallery(S09_01_004_01 activity) {
        activity.openImagePicker();
    }

    static void applyCommentLayout(S09_01_004_01 activity) {
        activity.hideFirstDivider();
    }

    static void applyItem(S09_01_004_01 activity, ItemRecord item) {
        activity.addCommentView(item);
    }

    static void callBindItemView(S09_01_004_01 activity, ItemRecord item, View view) {
        activity.bindItemView(item, view);
    }

    static void callReloadProfile(S09_01_004_01 activity) {
        activity.reloadProfile();
    }

    /**
     * callSaveProfile starts the comment list through requestUpdate, callW3 binds the entry and
     * deleteDiary starts OpenDiaryTask; InitTask and the delete dialog call these.
     */
    static void callSaveProfile(S09_01_004_01 activity) {
        activity.requestUpdate();
    }

    static void callW3(S09_01_004_01 activity) {
        activity.bindEntry();
    }

    static void deleteDiary(S09_01_004_01 activity) {
        activity.startOpenDiary();
    }

    /**
     * prepareDetailViews fills the profile views, showDetailViews the icon and refreshImageArea
     * reloads the entry; DetailLoadTask and ImageUploadTask call them.
     */
    static void prepareDetailViews(S09_01_004_01 activity) {
        activity.refreshProfileViews();
    }

    static void showDetailViews(S09_01_004_01 activity) {
        activity.refreshIcon();
    }

    static void refreshImageArea(S09_01_004_01 activity) {
        activity.reloadProfile();
    }

    /**
     * getActionButtons, getFavoriteViews and getIconViews return the three parallel slot arrays
     * imageButtons, diaryImageViews and diaryImageLayouts.
     */
    static ImageButton[] getActionButtons(S09_01_004_01 activity) {
        return activity.imageButtons;
    }

    static View[] getFavoriteViews(S09_01_004_01 activity) {
        return activity.diaryImageViews;
    }

    static View[] getIconViews(S09_01_004_01 activity) {
        return activity.diaryImageLayouts;
    }

    static LinearLayout getCommentContainer(S09_01_004_01 activity) {
        return activity.commentContainer;
    }

    /** 読み込み中にコメント一覧の末尾へ付ける行です。初めて使う時に作ります。 */
    static View getContentView(S09_01_004_01 activity) {
        // Inflated once without a parent and reused for every page; LoadCommentsTask adds and
        // removes this same instance.
        if (activity.footerView == null) {
            activity.footerView = LayoutInflater.from(activity).inflate(R.layout.list_footer, null, false);
        }
        return activity.footerView;
    }

    static String getDiaryId(S09_01_004_01 activity) {
        return activity.diaryId;
    }

    /**
     * Returns diaryDate, the value the requests send to identify the entry.
     */
    static String getReplyTarget(S09_01_004_01 activity) {
        return activity.diaryDate;
    }

    static RecordData getUserInfo(S09_01_004_01 activity) {
        return activity.contentProvider;
    }

    static EditText getTextField(S09_01_004_01 activity) {
        return activity.commentEdit;
    }

    static CustomScrollView getScrollView(S09_01_004_01 activity) {
        return activity.scrollView;
    }

    /**
     * getImageCount and setPageIndex read and write selectedIndex, the comment offset.
     */
    static int getImageCount(S09_01_004_01 activity) {
        return activity.selectedIndex;
    }

    static void setPageIndex(S09_01_004_01 activity, int index) {
        activity.selectedIndex = index;
    }

    /**
     * getLastPosition and setLastPosition work on scrollOffset, the count of empty pages in a row.
     */
    static int getLastPosition(S09_01_004_01 activity) {
        return activity.scrollOffset;
    }

    static void setLastPosition(S09_01_004_01 activity, int position) {
        activity.scrollOffset = position;
    }

    /**
     * getSelectedId and setSelectedId work on currentTag, the flag text taken from each comment
     * page.
     */
    static String getSelectedId(S09_01_004_01 activity) {
        return activity.currentTag;
    }

    static void setSelectedId(S09_01_004_01 activity, String id) {
        activity.currentTag = id;
    }

    /**
     * setDirty writes canLoad, and isFirstPage reads the same field.
     */
    static void setDirty(S09_01_004_01 activity, boolean hasMore) {
        activity.canLoad = hasMore;
    }

    static boolean isFirstPage(S09_01_004_01 activity) {
        return activity.canLoad;
    }

    /**
     * isFirstDisplay reads canRefresh; isAutoScroll and setUploading share autoScroll, and
     * setEditing writes loading.
     */
    static boolean isFirstDisplay(S09_01_004_01 activity) {
        return activity.canRefresh;
    }

    static boolean isAutoScroll(S09_01_004_01 activity) {
        return activity.autoScroll;
    }

    static boolean isRefreshing(S09_01_004_01 activity) {
        return activity.busy;
    }

    static void setEditing(S09_01_004_01 activity, boolean loading) {
        activity.loading = loading;
    }

    static void setUploading(S09_01_004_01 activity, boolean autoScroll) {
        activity.autoScroll = autoScroll;
    }

    /**
     * Each setter here sets one task field: setFetchTask for the profile load, setSaveTask for the
     * entry load, setLoadTask for posting, setListTask for comment pages and setDeleteTask for the
     * image upload.
     */
    static void setFetchTask(S09_01_004_01 activity, DetailLoadTask task) {
        activity.detailLoadTask = task;
    }

    static void setSaveTask(S09_01_004_01 activity, InitTask task) {
        activity.initTask = task;
    }

    static void setLoadTask(S09_01_004_01 activity, SubmitTask task) {
        activity.submitTask = task;
    }

    static void setListTask(S09_01_004_01 activity, LoadCommentsTask task) {
        activity.commentListTask = task;
    }

    static void setDeleteTask(S09_01_004_01 activity, ImageUploadTask task) {
        activity.imageUploadTask = task;
    }

    /** 書き手のプロフィールから読み込みを始めます。日記とコメントはその後に続きます。 */
    private void startCommentLoad() {
        startDetailLoad();
    }

    /** 日記を読み直します。コメントは空にしてから、日記の後で先頭から読み直します。 */
    private void reloadProfile() {
        // Clears only the rows and the empty-page count; the comment list itself is started by
        // InitTask.onPostExecute after the entry loads, and while an InitTask is running startInit
        // does nothing.
        clearCommentViews();
        scrollOffset = 0;
        startInit();
    }

    /** 並び順を変えた一覧を先頭から読むように、ページ送りの状態を戻します。 */
    private void reloadList() {
        // Starts nothing itself; in the sort cases the InitTask started by reloadProfile just
        // before leads to the next comment page.
        selectedIndex = 0;
        scrollOffset = 0;
        canLoad = true;
        isDirty = false;
    }

    /** 添付画像の枠を隠し、日記を読み直します。 */
    private void resetViews() {
        // The null checks let this run even when a slot view was never found.
        for (int i = 0; i < imageButtons.length; i++) {
            if (imageButtons[i] != null) {
                imageButtons[i].setVisibility(View.GONE);
            }
            if (diaryImageViews[i] != null) {
                diaryImageViews[i].setVisibility(View.GONE);
            }
            if (diaryImageLayouts[i] != null) {
                diaryImageLayouts[i].setVisibility(View.GONE);
            }
        }
        // startInit is skipped while an InitTask is running.
        startInit();
    }

    /** スクロール中の指の位置と読み足しの合図を戻します。 */
    private void resetView() {
        // Called from onResume before the slots are hidden and the list restarts.
        touchPoint.set(0f, 0f);
        isDirty = false;
        scrollOffset = 0;
    }

    /** コメントがない時だけ「コメントなし」を見せます。 */
    private void updateStatus() {
        // Counts the children of commentContainer; RemoveViewTask calls it after removing a row.
        findViewById(R.id.layout_no_comment).setVisibility(
                commentContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** コメント入力欄を空にします。 */
    private void clearSelection() {
        // Also drops focus from the input.
        commentEdit.setText("");
        commentEdit.clearFocus();
    }

    /** 長押しで削除を選んだコメントを消します。 */
    private void bindItemView(ItemRecord item, View view) {
        // Starts RemoveViewTask for this row unless a delete is already running.
        startRemoveView(item, view);
    }

    private void postComment() {
        startSubmit();
    }

    private void startTextLoad(String filePath) {
        startImageUpload(filePath);
    }

    private void launchCamera() {
        startRequestActivity();
    }

    /** カメラが撮った画像を書き出すファイルのパスです。 */
    private String createRequestExtra() {
        // The file name is the current time in milliseconds; nothing is created here, and two
        // calls in the same millisecond give the same path.
        return new java.io.File(getCacheDir(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
    }

    /** 数が一ページ分あり、サーバーが続きありと返した時に true です。 */
    public boolean isEnabled(int count) {
        // Example: a page of 30 with currentTag "1" allows more; an empty page, or any tag other
        // than "1", including null, does not.
        return count > 0 && TextUtils.equals("1", currentTag);
    }

    public void setHeaderTitle(String title) {
        setTitle(title);
    }

    public void showError() {
        // Passes the generic HTTP error string to the one-argument showError.
        showError(getString(R.string.message_error_http_ng));
    }

    public void openUserDiary(String userId, String mode, String source) {
        openProfile(userId, mode, source);
    }

    /** 自分の日記の時だけ編集と削除のボタンを見せます。 */
    protected void onOptionEnabled() {
        findViewById(R.id.button_footer_edit).setVisibility(editable ? View.VISIBLE : View.GONE);
        findViewById(R.id.button_footer_delete).setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    protected void onLoadFinished() {
        // Hides the progress that DetailLoadTask showed when the chain began and reveals the main
        // panel.
        hideProgress();
        findViewById(R.id.panelMain).setVisibility(View.VISIBLE);
    }

    /** 日記を削除し、終わったら日記一覧を開きます。 */
    private class OpenDiaryTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            S09_01_004_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Sends deleteDiary with the session and diaryDate as diary_id; the result depends
            // only on isFailed.
            HttpRequest request = new HttpRequest("deleteDiary");
            request.setActivity(S09_01_004_01.this);
            request.addParam("session", SessionStore.getInstance().getSession());
            request.addParam("diary_id", getReplyTarget(S09_01_004_01.this));
            request.send();
            return request.isFailed() ? Boolean.FALSE : Boolean.TRUE;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Progress is hidden and the task field cleared before the outcome is handled; on
            // success the diary list opens with CLEAR_TOP and a decoded boolean extra, this screen
            // finishes and the reverse slide plays.
            S09_01_004_01.this.hideProgress();
            setOpenDiaryTask(S09_01_004_01.this, null);
            if (success) {
                Intent intent = new Intent(S09_01_004_01.this, S09_05_MyDiary.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int seed = StringDecoder.seed();
                intent.putExtra(StringDecoder.decode(-55, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 84)), true);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                S09_01_004_01.this.showError();
            }
        }
    }

    /** コメントを削除し、終わったらその行を一覧から外します。 */
    private class RemoveViewTask extends AsyncTaskRunner<Void, Void, Boolean> {

        private ItemRecord item;
        private View view;

        RemoveViewTask(ItemRecord item, View view) {
            this.item = item;
            this.view = view;
        }

        @Override
        protected void onPreExecute() {
            S09_01_004_01.this.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The comment is identified by diaryDate and the row's author value.
            HttpRequest request = new HttpRequest("deleteComment");
            request.setActivity(S09_01_004_01.this);
            request.addParam("session", SessionStore.getInstance().getSession());
            request.addParam("diary_id", getReplyTarget(S09_01_004_01.this));
            request.addParam("author", item.author);
            request.send();
            return request.isFailed() ? Boolean.FALSE : Boolean.TRUE;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            S09_01_004_01.this.hideProgress();
            if (success) {
                // The row is removed only if it still has a parent; commentCount is lowered but
                // never below 0, and the count shown in commentCountView is not rebound here.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                if (diaryEntry != null && diaryEntry.commentCount > 0) {
                    diaryEntry.commentCount--;
                }
                updateStatus();
            } else {
                S09_01_004_01.this.showError();
            }
            // Cleared in every outcome so the next delete can start.
            setRemoveViewTask(S09_01_004_01.this, null);
        }
    }
}
