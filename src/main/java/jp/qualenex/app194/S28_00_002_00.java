/*
 * Shows one story with its author's profile header and a paged list of comments, and lets the user
 * post, delete and open related pages. onCreate reads the story and its id from the intent, builds
 * the views, then starts LoadBitmapTask; when that task finishes it wires the input and profile
 * handlers and calls loadStoryData. loadStoryData builds the nickname map and runs
 * PostCommentTask, whose success starts the first LoadCommentsTask. Later pages load when a drag
 * longer than a tenth of the scroll view's height is followed by reaching the bottom, with
 * commentCount as the offset and 30 as the page size. A successful story deletion, or a return
 * from the posting screen, ends the activity with a result holding the story id.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import compat.ColorCompat;
import app.data.AccountData;
import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.UserSession;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S28_00_002_00 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

	/**
	 * Id read from the launching intent in onCreate and handed back unchanged in every result
	 * intent this activity sets (back press, posting result, story deletion).
	 */
	private int 			storyId;

	/**
	 * Tag passed to Logger.error when one of the date helpers cannot parse its input.
	 */
	private static final String logTag = "";

	/**
	 * コンテンツを表示するUserSessionデータ
	 */
	private UserSession story;
	/**
	 *　LayoutInflater
	 */
	private LayoutInflater inflater;
	/**
	 * 画像ローダー
	 */
	private ImageLoader adHelper;
	/**
	 * ニックネームを引くためのハッシュマップ
	 */
	private HashMap<String, String> nicknameMap;
	/**
	 * スクロールビュー
	 */
	private CustomScrollView scrollView;
	/**
	 * メインコンテント
	 */
	private LinearLayout mainContent;
	/**
	 * 下部レイヤー
	 */
	private LinearLayout underLayout;
	/**
	 * コメントレイヤー
	 */
	private LinearLayout commentLayout;
	/**
	 * コメントリスト
	 */
	private LinearLayout commentList;
	/**
	 * コンテント内フッタービュー
	 */
	private View footerView;

	/**
	 * 非同期処理クラス
	 */
	private LoadCommentsTask loadTask;
	/**
	 * Number of comments parsed so far across all pages. LoadCommentsTask sends it as the start
	 * offset, so after a first page of 30 the next request starts at 30.
	 */
	private int commentCount = 0;
	/**
	 * Cleared when a page comes back with fewer than 30 rows; onScrollToBottom then stops asking
	 * for more.
	 */
	private boolean hasMore = true;
	/**
	 * True from LoadCommentsTask.onPreExecute until its onPostExecute. While set, onTouch ignores
	 * drags and onScrollToBottom starts no new load.
	 */
	private boolean loading = false;
	/**
	 * Display number for the next comment row; starts at 1 and goes up by one for each row added,
	 * so numbering keeps going across pages.
	 */
	private int commentNumber = 1;
	private boolean editing = false;

	/**
	 * ログインしているかどうかのフラグ
	 */
	boolean loggedIn = false;

	/**
	 * Extra value sent to the posting screen when the story belongs to someone else. Both
	 * profile-choice listeners reset it.
	 */
	private String pendingText = "";

	private int lastIndex = -1;
	private String lastText = "";

	/**
	 * コメント入力欄
	 */
	private EditText commentInput;

	/**
	 * プロフ画像
	 */
	private ImageView photoView;
	/**
	 * 性別アイコン
	 */
	private ImageView sexIcon;
	/**
	 * 名前のテキストビュー
	 */
	private TextView nameView;

	/**
	 * ボタン
	 */
	private ImageButton confirmButton;

	/**
	 * + プロフページへ表示のテキストビュー
	 */
	private TextView profOpenView;
	/**
	 * プロフページへ表示のテキストビュー
	 */
	private TextView profOpenNoView;

	/**
	 * Returned under its own key by onBackPressed. In this class it is only changed by being
	 * reduced by one per deleted comment.
	 */
	private int selectedIndex = 0;

	/**
	 * Set by onTouch after a long enough drag and cleared when a load starts. A bottom-reached
	 * callback without a new drag therefore loads nothing.
	 */
	boolean scrolledToBottom = false;

	/**
	 * タッチポイント
	 */
	PointF touchStart = new PointF();

	/**
	 * コメントの行を追加する
	 */
	private void addCommentItem(final AccountData comment) {
		// The parse of "0" is always zero, so the ternary below always picks the row1 layout.
		LayoutInflater rowInflater = LayoutInflater.from(this);
		View row = rowInflater.inflate(Integer.parseInt("0") != 0 ? 1 : R.layout.s28_00_002_00_row1, null);
		// A row click opens a link only when the comment has a non-empty link URL, its user type
		// differs from both decoded values, the comment is not the viewer's own and its profile is
		// open.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!comment.getLinkUrl().equals("")) {
					String userType = Integer.parseInt("0") != 0 ? null : comment.getUserType();
					int key = StringDecoder.key();
					if (!userType.equals(StringDecoder.decode(69,
							key * 2 % key != 0 ? TextHelper.decode("", 107) : ""))) {
						String userType2 = Integer.parseInt("0") != 0 ? null : comment.getUserType();
						int key2 = StringDecoder.key();
						if (!userType2.equals(StringDecoder.decode(-34,
								key2 * 3 % key2 == 0 ? "" : TextHelper.decode("", 103)))) {
							if (!comment.isMine() && comment.isProfileOpen()) {
								openLink(comment.getLinkUrl());
							} else if (comment.isMine()) {
								comment.isProfileOpen();
							}
						}
					}
				}
			}
		});
		if (Integer.parseInt("0") == 0) {
			// The long-click listener itself decides whether deletion is offered, based on who
			// owns the comment or the story.
			row.setOnLongClickListener(new CommentLongClickListener(this, comment));
		}
		TextView nickNameView = (TextView) row.findViewById(R.id.tex_nickName);
		TextView ageView = (TextView) row.findViewById(R.id.tex_age);
		TextView locationView = (TextView) row.findViewById(R.id.tex_location);
		TextView dateView = (TextView) row.findViewById(R.id.tex_date);
		TextView timeView = (TextView) row.findViewById(R.id.tex_time);
		TextView commentView = (TextView) row.findViewById(R.id.tex_comment_content);
		ImageView sexView = (ImageView) row.findViewById(R.id.imageSex);
		((TextView) row.findViewById(R.id.tex_comment_number)).setText(Integer.toString(commentNumber++));
		// Date and time are reformatted separately from the same raw value. If either cannot be
		// parsed, it shows the current moment instead.
		dateView.setText(formatCommentDate(comment.getDate()));
		timeView.setText(formatCommentTime(comment.getDate()));
		nickNameView.setText(comment.getNickname());
		// An open profile shows the nickname and arrow and hides the closed-profile label.
		// Otherwise either branch hides the nickname and shows that label, with the arrow made
		// invisible.
		if (comment.isProfileOpen()) {
			nickNameView.setText(comment.getNickname());
			(Integer.parseInt("0") != 0 ? null : row.findViewById(R.id.tex_prof)).setVisibility(View.GONE);
			row.findViewById(R.id.img_arrow).setVisibility(View.VISIBLE);
		} else {
			if (comment.getLinkUrl().equals(story.getProfileUrl()) && story.getProfileStatus().equals("")) {
				row.findViewById(R.id.tex_prof).setVisibility(View.VISIBLE);
				nickNameView.setVisibility(View.GONE);
			} else {
				nickNameView.setVisibility(View.GONE);
				row.findViewById(R.id.tex_prof).setVisibility(View.VISIBLE);
			}
			row.findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
		}
		int key = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
		// If the user type equals the first decoded value, or failing that the second, the row is
		// forced into the closed-profile look. This runs after the step above, so it overrides it.
		if (!comment.getUserType().equals(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(68, ""), 5))) {
			int key2 = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
			if (comment.getUserType().equals(TextHelper.decode(key2 * 3 % key2 != 0 ? TextHelper.decode("", 125) : "", 231))) {
				nickNameView.setVisibility(View.GONE);
				(Integer.parseInt("0") != 0 ? null : row.findViewById(R.id.tex_prof)).setVisibility(View.VISIBLE);
				row.findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
			}
		} else {
			nickNameView.setVisibility(View.GONE);
			(Integer.parseInt("0") != 0 ? null : row.findViewById(R.id.tex_prof)).setVisibility(View.VISIBLE);
			row.findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
		}
		// Final arrow overrides: rows with no link URL and the viewer's own comments never show
		// the arrow, whatever was set above.
		if (comment.getLinkUrl().equals("")) {
			row.findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
		}
		if (comment.isMine()) {
			row.findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
		}
		// An empty sex value selects icon 1124; any other value selects 1123.
		sexView.setImageResource("".equals(comment.getSex()) ? R.drawable.common_ic_content_1124
				: R.drawable.common_ic_content_1123);
		ageView.setText(comment.getAge());
		if (Integer.parseInt("0") == 0) {
			locationView.setText(comment.getLocation());
		}
		commentView.setText(comment.getCommentText());
		// Comment text first goes through keyword replacement, then through the transformer under
		// the same rule used for the story title and body in initViews.
		commentView.setText(KeywordReplacer.getInstance(this).replaceKeywords(commentView.getText().toString()));
		// The extra replacement is skipped only when loggedIn is true and the comment's owner flag
		// is empty.
		if (!loggedIn || !"".equals(comment.getOwnerFlag())) {
			commentView.setText(TextTransformer.getInstance(this).applyAllReplacements(commentView.getText().toString()));
		}
		// Rows are appended, so each page goes below earlier ones and below the input that
		// initViews placed ahead of the list.
		commentList.addView(row);
	}

	private void loadComments() {
		// The loadTask guard keeps at most one LoadCommentsTask running; its onPostExecute clears
		// the field so the next page can be requested.
		if (loadTask == null) {
			LoadCommentsTask task = loadTask = new LoadCommentsTask();
			try {
				// An exception thrown while starting the task is caught and discarded here.
				task.execute();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Parses the raw value with one decoded pattern and formats it with another. On ParseException
	 * the error is logged and the result is built from new Date(), so the current date is shown.
	 */
	private String formatCommentDate(String value) {
		int key;
		DateFormat format = new SimpleDateFormat(TextHelper.decode((key = TextHelper.key()) * 2 % key == 0 ? ""
				: StringDecoder.decode(61, ""), 273));
		Date date = new Date();
		try {
			date = format.parse(value);
		} catch (ParseException e) {
			Logger.error(logTag, e);
		}
		int key2;
		return new SimpleDateFormat(TextHelper.decode((key2 = TextHelper.key()) * 5 % key2 != 0 ? StringDecoder.decode(14, "") : "", 225))
				.format(date);
	}

	/**
	 * Same parse-then-format approach as formatCommentDate, with a different pair of patterns,
	 * giving the time text for a comment row. Unparseable input falls back to the current time.
	 */
	private String formatCommentTime(String value) {
		int key;
		DateFormat format = new SimpleDateFormat(StringDecoder.decode(315,
				(key = StringDecoder.key()) * 4 % key != 0 ? StringDecoder.decode(85, "") : ""));
		Date date = new Date();
		try {
			date = format.parse(value);
		} catch (ParseException e) {
			Logger.error(logTag, e);
		}
		int key2;
		return new SimpleDateFormat(StringDecoder.decode(3, (key2 = StringDecoder.key()) * 2 % key2 == 0 ? "" : StringDecoder.decode(74, "")))
				.format(date);
	}

	/**
	 * Formats the story's own date for the profile header, with the same current-date fallback on
	 * a parse failure.
	 */
	private String formatDateOnly(String value) {
		int key;
		DateFormat format = new SimpleDateFormat(StringDecoder.decode(-14,
				(key = StringDecoder.key()) * 5 % key == 0 ? "" : TextHelper.decode("", 101)));
		Date date = new Date();
		try {
			date = format.parse(value);
		} catch (ParseException e) {
			Logger.error(logTag, e);
		}
		int key2;
		return new SimpleDateFormat(StringDecoder.decode(41,
				(key2 = StringDecoder.key()) * 2 % key2 != 0 ? StringDecoder.decode(61, "") : "")).format(date);
	}

	/**
	 * テキストビューの左側に画像を設定する
	 */
	private void setLeftDrawable(int resId, TextView view) {
		// Both early returns leave the view unchanged when there is no view or no drawable for the
		// resource id.
		if (view == null) {
			return;
		}
		Drawable drawable = ColorCompat.getDrawable(this, resId);
		if (drawable == null) {
			return;
		}
		// setCompoundDrawables draws with the drawable's existing bounds. Without giving it its
		// intrinsic size here, the icon would have empty bounds and not appear.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		view.setCompoundDrawables(drawable, null, null, null);
	}

	/**
	 * Shows a message with one positive button whose listener does nothing, so tapping it just
	 * closes the dialog. Used for the empty-comment error.
	 */
	private void showAlertDialog(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		int key = TextHelper.key();
		builder.setPositiveButton(TextHelper.decode(key * 2 % key == 0 ? "" : StringDecoder.decode(84, ""), 201),
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		builder.show();
	}

	private void openLink(String url) {
		openUserPage(url, "");
	}

	/*
	 * スクロールによるイベントデータ取得
	 */
	@Override
	public void onScrollToBottom(CustomScrollView view) {
		// All three conditions must hold. For example, reaching the bottom by a fling without a
		// qualifying drag leaves scrolledToBottom false and loads nothing.
		if (hasMore && !loading && scrolledToBottom) {
			this.loadComments();
			scrolledToBottom = false;
		}
	}

	/**
	 *
	 *  コメント投稿したとき呼ばれる
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 matches the startActivityForResult call in the confirm-button listener,
		// which opens the posting screen.
		switch (requestCode) {
		case 0:
			// Only a successful post ends this screen. A cancelled post leaves the story open.
			if (resultCode == RESULT_OK) {
				int key = TextHelper.key();
				String tag = key * 4 % key == 0 ? "" : TextHelper.decode("", 90);
				if (Integer.parseInt("0") == 0) {
					tag = TextHelper.decode(tag, -36);
				}
				int key2 = TextHelper.key();
				String message = key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(90, "");
				if (Integer.parseInt("0") == 0) {
					message = TextHelper.decode(message, 6);
				}
				Logger.debug(tag, message);
				Intent intent = new Intent();

				//バンドルに情報をセット
				Bundle size = new Bundle();
				int key3 = TextHelper.key();
				// The result bundle holds the story id and a second int of 0, which onBackPressed
				// fills with selectedIndex instead.
				size.putInt(TextHelper.decode(key3 * 2 % key3 != 0 ? TextHelper.decode("", 65) : "", 20), storyId);
				int key4 = TextHelper.key();
				size.putInt(TextHelper.decode(key4 * 2 % key4 != 0 ? TextHelper.decode("", 31) : "", 125), 0);
				if (Integer.parseInt("0") == 0) {
					intent.putExtras(size);
				}

				setResult(RESULT_OK, intent);
				// setResult runs before finish so the caller receives the bundle.
				finish();
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		int key = TextHelper.key();
		String tag = key * 2 % key != 0 ? TextHelper.decode("", 76) : "";
		if (Integer.parseInt("0") == 0) {
			tag = TextHelper.decode(tag, 1015);
		}
		int key2 = TextHelper.key();
		String message = key2 * 4 % key2 != 0 ? StringDecoder.decode(49, "") : "";
		if (Integer.parseInt("0") == 0) {
			message = TextHelper.decode(message, 33);
		}
		Logger.debug(tag, message);
		int key3 = TextHelper.key();
		String tag2 = key3 * 2 % key3 != 0 ? StringDecoder.decode(7, "") : "";
		if (Integer.parseInt("0") == 0) {
			tag2 = TextHelper.decode(tag2, 5);
		}
		int key4 = TextHelper.key();
		String message2 = key4 * 3 % key4 != 0 ? TextHelper.decode("", 36) : "";
		Logger.debug(tag2, Integer.parseInt("0") == 0 ? TextHelper.decode(message2, 6) : message2);
		Intent intent = new Intent();

		Bundle size = new Bundle();
		int key5 = TextHelper.key();
		size.putInt(TextHelper.decode(key5 * 4 % key5 == 0 ? "" : StringDecoder.decode(56, ""), 3), storyId);
		int key6 = TextHelper.key();
		// The second value is selectedIndex, which has been reduced by one for each comment
		// deleted on this screen.
		size.putInt(TextHelper.decode(key6 * 2 % key6 != 0 ? TextHelper.decode("", 111) : "", -35), selectedIndex);
		if (Integer.parseInt("0") == 0) {
			intent.putExtras(size);
		}

		setResult(RESULT_OK, intent);
		// setResult must come before super.onBackPressed, which finishes the activity and delivers
		// the result.
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Integer.parseInt("0") == 0) {
			// Keeps the soft keyboard closed when the screen opens, even though a comment field is
			// present.
			this.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
		Intent intent = getIntent();
		// The launching intent must carry extras holding the serialized UserSession and the id;
		// getExtras returning null would make the next lookups throw.
		Bundle value = intent.getExtras();

		//バンドルからデータを取得する
		int key = TextHelper.key();
		story = (UserSession) value.getSerializable(TextHelper.decode(key * 3 % key == 0 ? ""
				: TextHelper.decode("", 83), 6));
		int key2 = TextHelper.key();
		storyId = value.getInt(TextHelper.decode(key2 * 4 % key2 == 0 ? "" : StringDecoder.decode(61, ""), -48));
		// Everything below runs only when initLayout reports success. If it fails, no views are
		// initialized and no tasks start.
		if (initLayout(R.layout.s28_00_002_00)) {
			Context context = Integer.parseInt("0") != 0 ? null : getApplicationContext();
			int key3 = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
			String serviceName = key3 * 3 % key3 == 0 ? "" : TextHelper.decode("", 34);
			// The inflater must be set before initViews, which uses it to inflate the story,
			// profile and comment-input layouts.
			inflater = (LayoutInflater) context.getSystemService(
					Integer.parseInt("0") == 0 ? TextHelper.decode(serviceName, 144) : serviceName);
			this.initViews();
			// Started after initViews because its onPostExecute looks up and wires views that now
			// exist.
			new LoadBitmapTask().execute();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// While a page is loading, touches are not measured, so drags made during a load cannot
		// set scrolledToBottom.
		if (loading) {
			return false;
		}
		int action = event.getAction();
		switch(action) {
		case MotionEvent.ACTION_DOWN:
			touchStart.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			float w = event.getX() - (Integer.parseInt("0") != 0 ? 1 : touchStart.x);
			float h = event.getY() - (Integer.parseInt("0") != 0 ? 1 : touchStart.y);
			// Straight-line drag distance from the down point. For example, moving 90 px across
			// and 120 px down gives 150.
			double dist = Math.sqrt(w * w + h * h);
			// The threshold uses integer division: a 1200 px high scroll view needs a drag longer
			// than 120 px.
			if (dist > (Integer.parseInt("0") != 0 ? null : scrollView).getHeight() / 10) {
				scrolledToBottom = true;
			}
			break;
		}

		// Always returns false, so the scroll view still receives and handles the touch itself.
		return false;
	}

	/**
	 * スクロールビューの位置を一番上にするためのスレッド
	 */
	private class Scroll implements Runnable {

		@Override
		public void run() {
			//スクロールを一番上に
			scrollView.scrollTo(0, 0);
		}

	}

	/**
	 * 情報を初期化するメソッド
	 */
	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_s28_header_Story);

		//コンテントの大本となるレイヤーのIDをそれぞれ取得する

		mainContent = (LinearLayout) findViewById(R.id.layout_main_content);
		underLayout = (LinearLayout) findViewById(R.id.layout_under);
		commentLayout = (LinearLayout) findViewById(R.id.layout_comment);
		commentList = (LinearLayout) findViewById(R.id.layout_comment_list);
		// Loading indicator that LoadCommentsTask appends to the comment list while a page is in
		// flight and removes afterwards.
		footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null, false);

		scrollView = (CustomScrollView) findViewById(R.id.scrollview);
		scrollView.setOnScrollToBottomListener(this);
		scrollView.setOnTouchListener(this);

		//追加するコンテントの取得
		View inflate = inflater.inflate(R.layout.s28_00_002_00_story_content, null);
		View profInflate = inflater.inflate(R.layout.s28_00_002_00_profile, null);
		//コメント入力欄を追加
		View commentInflate = inflater.inflate(R.layout.s28_00_002_00_content_comment, null);

		//コンテントの追加　→　プロファイルレイアウト
		mainContent.addView(inflate);
		mainContent.addView(profInflate);
		//コメントリストを最後にする
		commentLayout.removeView(commentList);
		commentLayout.addView(commentInflate);
		commentLayout.addView(commentList);

		TextView title = (TextView) findViewById(R.id.Story_Title);
		TextView content = (TextView) findViewById(R.id.Story_content);

		// Read once here; the same flag is used for every comment row in addCommentItem.
		loggedIn = SessionStore.loadPremium();

		// Title and body are processed the same way: match replacement, then keyword replacement,
		// then the transformer unless loggedIn is true and the owner flag is empty.
		title.setText(app.log.TextHelper.replaceMatches(story.getTitle()));
		content.setText(app.log.TextHelper.replaceMatches(story.getContent()));

		title.setText(KeywordReplacer.getInstance(this).replaceKeywords(title.getText().toString()));
		content.setText(KeywordReplacer.getInstance(this).replaceKeywords(content.getText().toString()));

		if (!loggedIn || !"".equals(story.getOwnerFlag())) {
			title.setText(TextTransformer.getInstance(this).applyAllReplacements(title.getText().toString()));
			content.setText(TextTransformer.getInstance(this).applyAllReplacements(content.getText().toString()));
		}

		photoView = (Integer.parseInt("0") != 0 ? null : (ImageView) findViewById(R.id.img_photo));
		nameView = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.tex_name));
		sexIcon = (Integer.parseInt("0") != 0 ? null : (ImageView) findViewById(R.id.imageSexIcon));
		View actionView = (Integer.parseInt("0") != 0 ? null : (LinearLayout) findViewById(R.id.layout_title));

		//男性女性別に
		if ((Integer.parseInt("0") != 0 ? null : "").equals(story.getSex())) {
			(Integer.parseInt("0") != 0 ? null : sexIcon)
			.setImageResource(R.drawable.common_ic_content_1123);
			actionView.setBackgroundResource(R.drawable.round_top_pink);
		} else if (("").equals(story.getSex())) {
			actionView.setBackgroundResource(R.drawable.round_top_blue);
			sexIcon.setImageResource(R.drawable.common_ic_content_1124);
		}

		(Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.tex_age)).setText(story.getAge());
		(Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.tex_location)).setText(story.getLocation());

		(Integer.parseInt("0") != 0 ? null
				: (TextView) findViewById(R.id.tex_yyyy_mm_dd))
				.setText(formatDateOnly(story.getDate()));

	}

	@Override
	protected void loadStoryData() {
		super.loadStoryData();
		// Rebuilt on every call. For duplicate catalog keys, HashMap.put keeps the last name seen.
		nicknameMap = (Integer.parseInt("0") != 0 ? null : new HashMap<String, String>());
		ArrayList<CatalogLoader.Product> bastCatalog = CatalogLoader.getInstance().load(this);

		for (int i = 0; i < bastCatalog.size(); i++){
			nicknameMap.put(bastCatalog.get(i).getKey(),
					bastCatalog.get(i).getName());
		}

		// Started only after the map is filled, because LoadCommentsTask looks up nicknames in it
		// for every parsed comment.
		new PostCommentTask().execute();
	}

	/**
	 * サーバーに通知し、成功したらコメントを読み込む
	 */
	private class PostCommentTask extends AsyncTaskRunner<Void, Void, String> {

		int retryCount;

		public PostCommentTask() {
			retryCount = retryCount;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
			String tag = StringDecoder.decode(3, key * 5 % key != 0 ? StringDecoder.decode(69, "") : "");
			StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
			int key2 = StringDecoder.key();
			builder.append(StringDecoder.decode(-110, key2 * 2 % key2 != 0 ? StringDecoder.decode(13, "") : ""));
			builder.append(story.getStoryId());
			Logger.debug(tag, builder.toString());

			int key3;
			HttpRequest request = new HttpRequest(StringDecoder.decode(6,
					(key3 = StringDecoder.key()) * 4 % key3 != 0 ? TextHelper.decode("", 81) : ""),
					S28_00_002_00.this);
			int key4 = StringDecoder.key();
			request.addParam(StringDecoder.decode(166, key4 * 4 % key4 == 0 ? "" : StringDecoder.decode(31, "")),
					SessionStore.getInstance().getUserId());
			int key5 = StringDecoder.key();
			request.addParam(StringDecoder.decode(7, key5 * 2 % key5 != 0 ? StringDecoder.decode(34, "") : ""), "");
			// The story-id parameter is left out entirely when the story has no id.
			if(story.getStoryId() != null) {
				int key6 = StringDecoder.key();
				request.addParam(StringDecoder.decode(3087, key6 * 2 % key6 == 0 ? "" : TextHelper.decode("", 112)),
						story.getStoryId());
			}
			request.send();//ここでURLを読み込む

			return request.getStatus();

		}

		@Override
		protected void onPostExecute(String result) {

			// On any other status only the progress indicator from LoadBitmapTask is dismissed,
			// and the comment list stays empty. On success LoadCommentsTask dismisses it later.
			if (result.equals("")) {
				loadComments();
			} else {
				dismissProgress();
			}

			super.onPostExecute(result);
		}
	}

	/**
	 * コメントデータを取得する
	 *
	 */
	private class LoadCommentsTask extends AsyncTaskRunner<Void, Void, ArrayList<AccountData>>{

		boolean failed = false;

		@Override
		protected void onPreExecute() {
			(Integer.parseInt("0") != 0 ? null
					: outer()).loading = true;
			//フッターに読み込み中のビューを表示
			(Integer.parseInt("0") != 0 ? null
					: outer().commentList).addView((Integer.parseInt("0") != 0 ? null
							: outer()).footerView);
		}

		@Override
		protected ArrayList<AccountData> doInBackground(Void... arg0) {
			ArrayList<AccountData> list = new ArrayList<AccountData>();

			int key;
			HttpRequest request = new HttpRequest(StringDecoder.decode(35,
					(key = StringDecoder.key()) * 3 % key == 0 ? "" : TextHelper.decode("", 54)),
					S28_00_002_00.this);

			int key2 = StringDecoder.key();
			request.addParam(StringDecoder.decode(3, key2 * 3 % key2 == 0 ? "" : TextHelper.decode("", 44)),
					SessionStore.getInstance().getUserId());
			int key3 = StringDecoder.key();
			request.addParam(StringDecoder.decode(123, key3 * 3 % key3 == 0 ? "" : TextHelper.decode("", 55)),
					story.getStoryId());
			//コメントの開始位置
			int key4 = StringDecoder.key();
			request.addParam(StringDecoder.decode(5, key4 * 5 % key4 != 0 ? StringDecoder.decode(57, "") : ""),
					String.valueOf(commentCount));
			//取得件数
			int key5 = StringDecoder.key();
			request.addParam(StringDecoder.decode(23, key5 * 2 % key5 != 0 ? StringDecoder.decode(65, "") : ""),
					String.valueOf(30));

			String success;
			if (Integer.parseInt("0") != 0) {
				success = null;
			} else {
				request.send();
				success = "";
			}

			// A status other than empty marks the load failed and returns an empty list.
			// onPostExecute then keeps the scroll view hidden and sets hasMore false.
			if(!success.equals(request.getStatus())) {
				failed = true;
			} else {

				new ArrayList<AccountData>();

				try {
					// Reads the whole response into a string, logs it, and parses it as an XML
					// document before selecting the comment elements by tag.
					InputStream stream = request.getStream();
					String commentListPath = Integer.parseInt("0") != 0 ? null : XmlUtil.readStream(stream);
					int key6 = StringDecoder.key();
					Logger.dump(StringDecoder.decode(2107, key6 * 3 % key6 == 0 ? "" : StringDecoder.decode(111, "")),
							commentListPath);
					Document commentData = XmlUtil.parse(commentListPath);

					int key7 = StringDecoder.key();
					NodeList commentList = commentData.getElementsByTagName(StringDecoder.decode(3,
							key7 * 5 % key7 == 0 ? "" : StringDecoder.decode(8, "")));
					int key8 = StringDecoder.key();
					String countTag = StringDecoder.decode(295, key8 * 2 % key8 == 0 ? "" : TextHelper.decode("", 73));
					StringBuilder countBuilder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
					countBuilder.append("");
					countBuilder.append(commentList.getLength());
					Logger.debug(countTag, countBuilder.toString());

					// Each element yields one AccountData. commentCount goes up per element here,
					// so the next offset counts parsed comments rather than rows shown.
					for (int loop=0; loop<commentList.getLength(); loop++) {
						Element comData = (Element) commentList.item(loop);
						int key9 = StringDecoder.key();
						String userid = XmlUtil.getValue(comData, StringDecoder.decode(5,
								key9 * 4 % key9 == 0 ? "" : TextHelper.decode("", 87)));

						AccountData acd = new AccountData();
						int key10 = StringDecoder.key();
						acd.setTargetUserId(XmlUtil.getValue(comData, StringDecoder.decode(6,
								key10 * 3 % key10 != 0 ? StringDecoder.decode(39, "") : "")));
						int key11 = StringDecoder.key();
						acd.setDate(XmlUtil.getValue(comData, StringDecoder.decode(3,
								key11 * 2 % key11 != 0 ? StringDecoder.decode(119, "") : "")));
						int key12 = StringDecoder.key();
						int check = key12 * 5 % key12;
						XmlUtil.getValue(comData, StringDecoder.decode(3,
								check != 0 ? TextHelper.decode("", 121) : ""));
						int key13 = StringDecoder.key();
						String bodyTag = "";
						if (key13 * 3 % key13 != 0) {
							bodyTag = TextHelper.decode("", 68);
						}
						acd.setBody(app.log.TextHelper.replaceMatches(XmlUtil.getValue(comData, StringDecoder.decode(3, bodyTag))));
						int key14 = StringDecoder.key();
						acd.setCommentUuid(XmlUtil.getValue(comData, StringDecoder.decode(1645,
								key14 * 2 % key14 == 0 ? "" : StringDecoder.decode(83, ""))));
						int key15 = StringDecoder.key();
						acd.setFbUser(app.log.TextHelper.replaceMatches(XmlUtil.getValue(comData, StringDecoder.decode(6,
								key15 * 3 % key15 == 0 ? "" : StringDecoder.decode(19, "")))));
						int key16 = StringDecoder.key();
						acd.setAppUserId(XmlUtil.getValue(comData, StringDecoder.decode(55,
								key16 * 3 % key16 == 0 ? "" : StringDecoder.decode(71, ""))));
						int key17 = StringDecoder.key();
						acd.setAppNickname(XmlUtil.getValue(comData, StringDecoder.decode(1785,
								key17 * 2 % key17 == 0 ? "" : StringDecoder.decode(70, ""))));
						int key18 = StringDecoder.key();
						acd.setPersonName(XmlUtil.getValue(comData, StringDecoder.decode(1325,
								key18 * 2 % key18 == 0 ? "" : StringDecoder.decode(11, ""))));
						int key19 = StringDecoder.key();
						String profUrlTag = key19 * 3 % key19 != 0 ? StringDecoder.decode(9, "") : "";
						acd.setProfileUrl(XmlUtil.getValue(comData, StringDecoder.decode(357, profUrlTag)));

						// A catalog key missing from nicknameMap makes get return null, and the
						// replace call then throws. The catch turns that case into an empty
						// nickname.
						try{
							String nickname = (Integer.parseInt("0") != 0 ? null : nicknameMap).get(acd.getCatalogKey());
							int key20 = StringDecoder.key();
							String prefix = StringDecoder.decode(3, key20 * 5 % key20 == 0 ? "" : TextHelper.decode("", 55));
							nickname = nickname.replace(prefix, "");
							nickname = nickname.replace("", "");
							acd.setNickname(nickname.replace("", ""));
						} catch(Exception e){
							acd.setNickname("");
						}

						acd.setUserId(userid);
						int key21 = StringDecoder.key();
						acd.setCommentText(XmlUtil.getValue(comData, StringDecoder.decode(6,
								key21 * 3 % key21 == 0 ? "" : TextHelper.decode("", 28))));
						int key22 = StringDecoder.key();
						acd.setTopUrl(XmlUtil.getValue(comData, StringDecoder.decode(72,
								key22 * 3 % key22 != 0 ? TextHelper.decode("", 8) : "")));
						int key23 = StringDecoder.key();
						acd.setTopFbUser(XmlUtil.getValue(comData, StringDecoder.decode(-36,
								key23 * 4 % key23 == 0 ? "" : TextHelper.decode("", 111))));
						int key24 = StringDecoder.key();
						acd.setImagePath(XmlUtil.getValue(comData, StringDecoder.decode(6,
								key24 * 3 % key24 == 0 ? "" : StringDecoder.decode(122, ""))));
						int key25 = StringDecoder.key();
						acd.setUrl(XmlUtil.getValue(comData, StringDecoder.decode(4,
								key25 * 5 % key25 == 0 ? "" : StringDecoder.decode(6, ""))));
						(Integer.parseInt("0") != 0 ? null : outer()).commentCount = outer().commentCount + 1;

						list.add(acd);
					}
				} catch(Exception e) {
					int key26 = StringDecoder.key();
					String tag = StringDecoder.decode(108, key26 * 5 % key26 == 0 ? "" : StringDecoder.decode(124, ""));
					StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
					int key27 = StringDecoder.key();
					Logger.debug(tag, builder.append(StringDecoder.decode(-92,
							key27 * 5 % key27 != 0 ? StringDecoder.decode(1, "") : ""))
							.append(e.getMessage()).toString());
				}

			}
			 return list;
		}

		public boolean isFullPage(int size) {
			// A full page means more may follow: 30 rows gives true, 12 gives false.
			return size >= 30;
		}

		@Override
		protected void onPostExecute(ArrayList<AccountData> list) {

			// The scroll view is made visible only after a successful request. A failed one leaves
			// it as it was.
			if(!failed){
				scrollView.setVisibility(View.VISIBLE);
			}

			(Integer.parseInt("0") != 0 ? null : commentList).removeView(
					Integer.parseInt("0") != 0 ? null : footerView);

			(Integer.parseInt("0") != 0 ? null : outer()).hasMore =
					Integer.parseInt("0") != 0 ? null : isFullPage(list.size());

			for (int i = 0; i < list.size(); i++) {
				addCommentItem(Integer.parseInt("0") != 0 ? null : list.get(i));
			}

			// commentCount is cumulative, so the list title is hidden only when no comment has
			// been parsed at all.
			if(commentCount == 0) {
				findViewById(R.id.txt_list_title).setVisibility(View.GONE);
			}

			(Integer.parseInt("0") != 0 ? null : outer()).dismissProgress();

			(Integer.parseInt("0") != 0 ? null : (outer())).loadTask = Integer.parseInt("0") != 0 ? null
					: null;
			(Integer.parseInt("0") != 0 ? null
					: outer()).loading = false;
		} // onPostExecute

		private S28_00_002_00 outer() {
			return S28_00_002_00.this;
		}

	} // LoadCommentsTask

	/**
	 * ストーリーを削除する非同期処理クラス
	 */
	private class DeleteStoryTask extends
	AsyncTaskRunner<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			showProgress();
			//削除に少々時間がかかるのでここで表示を行う
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... arg0) {

			int key;
			HttpRequest request = new HttpRequest(StringDecoder.decode(169,
					(key = StringDecoder.key()) * 3 % key != 0 ? StringDecoder.decode(3, "") : ""),
					S28_00_002_00.this);

			int key2 = StringDecoder.key();
			request.addParam(StringDecoder.decode(3, key2 * 4 % key2 != 0 ? TextHelper.decode("", 86) : ""),
					SessionStore.getInstance().getUserId());
			int key3 = StringDecoder.key();
			request.addParam(StringDecoder.decode(32, key3 * 3 % key3 == 0 ? "" : StringDecoder.decode(124, "")), "");
			int key4 = StringDecoder.key();
			request.addParam(StringDecoder.decode(1333, key4 * 4 % key4 != 0 ? StringDecoder.decode(93, "") : ""),
					story.getStoryId());
			int key5 = StringDecoder.key();
			request.addParam(StringDecoder.decode(85, key5 * 3 % key5 != 0 ? TextHelper.decode("", 44) : ""),
					SessionStore.getInstance().getUserName());
			int key6 = StringDecoder.key();
			request.addParam(StringDecoder.decode(2745, key6 * 5 % key6 != 0 ? TextHelper.decode("", 46) : ""),
					SessionStore.getInstance().getToken());

			String success;
			if (Integer.parseInt("0") != 0) {
				success = null;
			} else {
				request.send();
				success = "";
			}
			// An empty request status selects the first decoded result, anything else the second.
			// onPostExecute compares the result with a third decoded value.
			if (success.equals(request.getStatus())) {
				int key7 = StringDecoder.key();
				return StringDecoder.decode(38, key7 * 4 % key7 != 0 ? StringDecoder.decode(117, "") : "");
			}
			int key7 = StringDecoder.key();
			return StringDecoder.decode(225, key7 * 2 % key7 != 0 ? TextHelper.decode("", 70) : "");

		}

		@Override
		protected void onPostExecute(String result) {
			int key = StringDecoder.key();
			if (result.equals(StringDecoder.decode(5, key * 4 % key != 0 ? StringDecoder.decode(94, "") : ""))) {
				// The result carries a boolean true and the story id, so the caller can act on the
				// deleted story.
				Intent intent = new Intent();
				int key2 = StringDecoder.key();
				intent.putExtra(StringDecoder.decode(61, key2 * 5 % key2 != 0 ? StringDecoder.decode(123, "") : ""),
						true);
				int key3 = StringDecoder.key();
				intent.putExtra(StringDecoder.decode(175, key3 * 4 % key3 == 0 ? "" : TextHelper.decode("", 1)),
						storyId);
				(Integer.parseInt("0") != 0 ? null : outer()).setResult(RESULT_OK, intent);
				outer().finish();
			}

			// Runs whether or not the activity was finished above, so the progress shown in
			// onPreExecute is always removed.
			dismissProgress();
			super.onPostExecute(result);
		}

		private S28_00_002_00 outer() {
			return S28_00_002_00.this;
		}
	}

	/**
	 * コメントを削除する非同期処理クラス
	 */
	class DeleteCommentTask extends AsyncTaskRunner<Void, Void, String> {

		AccountData comment;
		View commentView;

		public DeleteCommentTask(AccountData comment, View commentView){
			this.comment = comment;
			this.commentView = commentView;
		}

		@Override
		protected void onPreExecute() {
			showProgress();
			//削除に少々時間がかかるのでここで表示を行う
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... arg0) {

			int key;
			HttpRequest request = new HttpRequest(TextHelper.decode((key = TextHelper.key()) * 4 % key != 0
					? StringDecoder.decode(8, "") : "", 187),
					S28_00_002_00.this);

			int key2 = TextHelper.key();
			request.addParam(TextHelper.decode(key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(111, ""), 333),
					SessionStore.getInstance().getUserId());
			int key3 = TextHelper.key();
			request.addParam(TextHelper.decode(key3 * 2 % key3 != 0 ? StringDecoder.decode(57, "") : "", -28),
					"");
			int key4 = TextHelper.key();
			request.addParam(TextHelper.decode(key4 * 4 % key4 == 0 ? "" : TextHelper.decode("", 88), 66),
					comment.getPostId());
			int key5 = TextHelper.key();
			request.addParam(TextHelper.decode(key5 * 2 % key5 != 0 ? TextHelper.decode("", 119) : "", 6),
					comment.getCommentId());
			int key6 = TextHelper.key();
			request.addParam(TextHelper.decode(key6 * 5 % key6 == 0 ? "" : StringDecoder.decode(122, ""), 30),
					SessionStore.getInstance().getUserName());
			int key7 = TextHelper.key();
			request.addParam(TextHelper.decode(key7 * 5 % key7 == 0 ? "" : StringDecoder.decode(13, ""), 153),
					SessionStore.getInstance().getToken());

			String success;
			if (Integer.parseInt("0") != 0) {
				success = null;
			} else {
				request.send();
				success = "";
			}
			if (success.equals(request.getStatus())) {
				int key8 = TextHelper.key();
				return TextHelper.decode(key8 * 5 % key8 == 0 ? "" : TextHelper.decode("", 76), 5);
			}
			int key8 = TextHelper.key();
			return TextHelper.decode(key8 * 4 % key8 != 0 ? TextHelper.decode("", 49) : "", 5);

		}

		@Override
		protected void onPostExecute(String result) {
			int key = TextHelper.key();
			if (result.equals(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 15), -43))) {
				(Integer.parseInt("0") != 0 ? null
						: S28_00_002_00.this).commentList.removeView(commentView);
				--selectedIndex;
			}

			dismissProgress();
			super.onPostExecute(result);
		}
	}

	/**
	 * プロフ画像を読み込み、画面を設定する非同期処理クラス
	 */
	class LoadBitmapTask extends AsyncTaskRunner<Void, Void, Bitmap> {

		private LoadBitmapTask() {
		}

		@Override
		protected void onPreExecute() {
			showProgress();
			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(Void... arg0) {
			Resources resources;
			int resId;
			// An empty sex value selects drawable 0857, any other value 0856. The same mapping is
			// used in the closed-profile branch of onPostExecute.
			if ((Integer.parseInt("0") != 0 ? null : story).getSex().equals("")) {
				resources = getResources();
				resId = R.drawable.common_ot_content_0857;
			} else {
				resources = getResources();
				resId = R.drawable.common_ot_content_0856;
			}
			return BitmapFactory.decodeResource(resources, resId);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			commentInput = Integer.parseInt("0") != 0 ? null
					: (EditText) findViewById(R.id.edit_comment_s28_00_002);

			// Posting is wired only when the comment mode is empty. Otherwise a cannot-comment
			// notice is shown and the under layout holding the input is hidden.
			if (story.getCommentMode().equals("")) {
				confirmButton = (Integer.parseInt("0") != 0 ? null
						: (ImageButton) findViewById(R.id.btn_confirmation));

				confirmButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int key = TextHelper.key();
						String tag = key * 5 % key != 0 ? StringDecoder.decode(68, "") : "";
						if (Integer.parseInt("0") == 0) {
							tag = TextHelper.decode(tag, 22);
						}
						int key2 = TextHelper.key();
						String message = key2 * 4 % key2 != 0 ? TextHelper.decode("", 16) : "";
						if (Integer.parseInt("0") == 0) {
							message = TextHelper.decode(message, 88);
						}
						Logger.debug(tag, message);
						Editable editComment = commentInput
								.getText();
						// Text is trimmed first, so input made only of spaces counts as empty and
						// gets the error dialog.
						String editString = editComment.toString().trim();
						String ermessage = "";

						if (editString.equals("")) {
							ermessage = getString(R.string.message_s28_error_empty_comment);
						}

						//エラーメッセージが発生しているかどうか
						if(!ermessage.equals("")){
							showAlertDialog(ermessage);
							return;
						}

						//OKの場合
						Intent intent = new Intent(S28_00_002_00.this, S28_00_008_00.class);

						//バンドルに情報をセット
						int key3 = TextHelper.key();
						intent.putExtra(TextHelper.decode(key3 * 2 % key3 != 0 ? TextHelper.decode("", 3) : "", 87),
								story.getStoryId());
						int key4 = TextHelper.key();
						intent.putExtra(TextHelper.decode(key4 * 3 % key4 != 0 ? TextHelper.decode("", 69) : "", 95),
								editString);

						String extraKey;
						String extraValue = "";
						// The third extra's key depends on ownership: two keys for the viewer's
						// own story, chosen by profile status, and a third for other stories,
						// where the value is pendingText.
						if(story.isMine()){
							if((Integer.parseInt("0") == 0 ? story.getProfileStatus() : null).equals("")) {
								int key5 = TextHelper.key();
								extraKey = TextHelper.decode(key5 * 2 % key5 == 0 ? "" : StringDecoder.decode(88, ""), 649);
							} else{
								int key5 = TextHelper.key();
								extraKey = TextHelper.decode(key5 * 4 % key5 != 0 ? StringDecoder.decode(110, "") : "", 3);
								extraValue = "";
							}
						} else{
							int key5 = TextHelper.key();
							extraKey = TextHelper.decode(key5 * 5 % key5 != 0 ? TextHelper.decode("", 56) : "", 34);
							extraValue = pendingText;
						}
						intent.putExtra(extraKey, extraValue);

						// Request code 0 routes the posting screen's result to onActivityResult,
						// which finishes this screen on success.
						startActivityForResult(intent, 0);
					}
				});

				profOpenView = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.tex_prof_open));
				// Two listeners form a pair: each gives its own label icon 0516 and the other
				// label 0517, so the last choice is marked.
				profOpenView.setOnClickListener(new ProfOpenListener(this));
				profOpenNoView = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.tex_prof_open_no));
				profOpenNoView.setOnClickListener(new ProfOpenNoListener(this));

			} else{
				(Integer.parseInt("0") != 0 ? null : findViewById(R.id.canNotComment)).setVisibility(View.VISIBLE);
				outer().underLayout.setVisibility(View.GONE);
			}

			View subtitle = (LinearLayout) (Integer.parseInt("0") != 0 ? null
					: findViewById(R.id.layout_h_prof_subtitle));
			// For the viewer's own story the profile subtitle is hidden and the your-post label
			// shown; for other stories it is the reverse.
			if (story.isMine()) {
				subtitle.setVisibility(View.GONE);
			} else {
				subtitle.setVisibility(View.VISIBLE);
			}
			View yourPost = (TextView) (Integer.parseInt("0") != 0 ? null : findViewById(R.id.tex_your_toukou));
			if (story.isMine()) {
				yourPost.setVisibility(View.VISIBLE);
			} else {
				yourPost.setVisibility(View.GONE);
			}
			//プロフ
			View profOpen = (Integer.parseInt("0") != 0 ? null : findViewById(R.id.prof));

			if (story.getProfileStatus().equals("")) {
				String registerType = Integer.parseInt("0") != 0 ? null : story.getRegisterType();
				int key = TextHelper.key();
				if (!registerType.equals(TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 76) : "", 6))) {
					String registerType2 = Integer.parseInt("0") != 0 ? null : story.getRegisterType();
					int key2 = TextHelper.key();
					if (!registerType2.equals(TextHelper.decode(key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(87, ""), 121))
							&& story.getProfileUrl() != null) {
						story.getProfileUrl().equals("");
					}
				}
			}

			profOpen.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					int key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
					String tag = StringDecoder.decode(777, key * 2 % key == 0 ? "" : StringDecoder.decode(104, ""));
					StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
					int key2 = StringDecoder.key();
					String label = StringDecoder.decode(-45, key2 * 5 % key2 != 0 ? TextHelper.decode("", 57) : "");
					builder.append(label);
					Logger.debug(tag, builder.append(SessionStore.getInstance().getAccountId()).toString());

					int key3 = StringDecoder.key();
					String tag2 = StringDecoder.decode(155, key3 * 3 % key3 == 0 ? "" : StringDecoder.decode(85, ""));
					StringBuilder builder1 = Integer.parseInt("0") != 0 ? null : new StringBuilder();
					int key4 = StringDecoder.key();
					String label2 = StringDecoder.decode(5, key4 * 5 % key4 == 0 ? "" : TextHelper.decode("", 15));
					builder1.append(label2);
					Logger.debug(tag2, builder1.append(story.getProfileUrl()).toString());

					// A click opens something only for another user's story with a matching
					// profile status, a register type that differs from both decoded values, and a
					// non-null, non-empty profile URL.
					if (!story.isMine()) {
						if ((Integer.parseInt("0") != 0 ? null : story.getProfileStatus()).equals("")) {
							String registerType = Integer.parseInt("0") != 0 ? null : story.getRegisterType();
							int key5 = StringDecoder.key();
							if (!registerType.equals(StringDecoder.decode(2793,
									key5 * 2 % key5 == 0 ? "" : TextHelper.decode("", 27)))) {
								String registerType2 = Integer.parseInt("0") != 0 ? null : story.getRegisterType();
								int key6 = StringDecoder.key();
								if (!registerType2.equals(StringDecoder.decode(-16,
										key6 * 3 % key6 != 0 ? StringDecoder.decode(121, "") : ""))
										&& story.getProfileUrl() != null) {
									if (!(Integer.parseInt("0") != 0 ? null : story.getProfileUrl()).equals("")) {
										BaseActivity screen;
										StringBuilder urlBuilder;
										String suffix;
										// With an empty link type, the page address is the story
										// name plus a decoded suffix, opened through openPage. Any
										// other link type opens the profile URL through openLink
										// and returns.
										if ("".equals(story.getLinkType())) {
											screen = S28_00_002_00.this;
											urlBuilder = new StringBuilder();
											urlBuilder.append(story.getName());
											int key7 = StringDecoder.key();
											suffix = StringDecoder.decode(24,
													key7 * 5 % key7 != 0 ? TextHelper.decode("", 81) : "");
										} else {
											if (!"".equals(story.getLinkType())) {
												openLink(story.getProfileUrl());
												return;
											}
											screen = S28_00_002_00.this;
											urlBuilder = new StringBuilder();
											urlBuilder.append(story.getName());
											int key7 = StringDecoder.key();
											suffix = StringDecoder.decode(4,
													key7 * 3 % key7 == 0 ? "" : StringDecoder.decode(6, ""));
										}
										screen.openPage(urlBuilder.append(suffix).toString());
									}
								}
							}
						}
					} else {
						// For the viewer's own story the click goes to onEmptyLoad, whose body is
						// empty, so nothing happens.
						onEmptyLoad();
					}
				}
			});

			if(story.isMine()) {
				profOpen.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View arg0) {
						String[] str = new String[1];
						int key = StringDecoder.key();
						str[0] = StringDecoder.decode(161, key * 4 % key != 0 ? StringDecoder.decode(63, "") : "");
						AlertDialog.Builder ad = new AlertDialog.Builder(S28_00_002_00.this);
						ad.setItems(str, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								showDeleteDialog();
							}
						});
						ad.show();
						// Returning false leaves the long press unconsumed, so the click listener
						// above may also run when the finger lifts.
						return false;
					}
				});
			}

			adHelper = Integer.parseInt("0") != 0 ? null : ImageLoaderFactory.create(S28_00_002_00.this);

			// Labelled block: the profile-open path sets name, arrow and picture and breaks out.
			// Every other path falls through to the closed-profile display below it.
			profile: {
				if (story.getProfileStatus().equals("")) {
					String registerType = Integer.parseInt("0") != 0 ? null : story.getRegisterType();
					int key = TextHelper.key();
					if (!registerType.equals(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 55), 2809))) {
						String registerType2 = Integer.parseInt("0") != 0 ? null : story.getRegisterType();
						int key2 = TextHelper.key();
						if (!registerType2.equals(TextHelper.decode(key2 * 3 % key2 != 0 ? TextHelper.decode("", 85) : "", 1617))) {
							nameView.setText(app.log.TextHelper.replaceMatches(story.getName()));
							if (story.getProfileUrl() != null && !story.getProfileUrl().equals("")) {
								findViewById(R.id.img_arrow).setVisibility(View.VISIBLE);
							} else {
								findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
							}
							try {
								// The decoded default bitmap is used only on this path. The
								// closed-profile path below sets resource images instead.
								photoView.setImageBitmap(result);
								break profile;
							} catch (Exception e) {
								int key3 = TextHelper.key();
								String tag = key3 * 2 % key3 != 0 ? StringDecoder.decode(100, "") : "";
								Logger.debug(Integer.parseInt("0") == 0 ? TextHelper.decode(tag, 3) : tag, e.toString());
								break profile;
							}
						}
					}
				}
				nameView.setText(Integer.parseInt("0") != 0 ? null
						: getString(R.string.title_s28_content_prof_notopen2));
				findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
				View titleView = Integer.parseInt("0") != 0 ? null : outer().findViewById(R.id.layout_title);
				int background;
				if ("".equals(story.getSex())) {
					photoView.setImageResource(R.drawable.common_ot_content_0857);
					background = R.drawable.round_top_blue;
				} else {
					photoView.setImageResource(R.drawable.common_ot_content_0856);
					background = R.drawable.round_top_pink;
				}
				titleView.setBackgroundResource(background);
			}

			// These two checks run last, so no URL or the viewer's own story always hides the
			// arrow, overriding the block above.
			if (story.getProfileUrl() == null || story.getProfileUrl().equals("")) {
				findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
			}

			//自分のストーリーなら
			if(story.isMine()) {
				findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
			}

			TextView commentNum = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.tex_pen));
			// getCommentCount must hold a decimal integer; Integer.parseInt throws otherwise. A
			// count of 0 hides both the number and its unit label.
			if(Integer.parseInt(story.getCommentCount()) > 0){
				commentNum.setVisibility(View.VISIBLE);
				(Integer.parseInt("0") != 0 ? null : findViewById(R.id.tex_ken)).setVisibility(View.VISIBLE);
				commentNum.setText(story.getCommentCount());
			} else{
				commentNum.setVisibility(View.GONE);
				(Integer.parseInt("0") != 0 ? null : findViewById(R.id.tex_ken)).setVisibility(View.GONE);
			}

			(Integer.parseInt("0") != 0 ? null : outer()).scrollView.post(
					Integer.parseInt("0") != 0 ? null : new Scroll());

			(Integer.parseInt("0") != 0 ? null : outer()).loadStoryData();

			super.onPostExecute(result);
		}//onPostExecute

		private S28_00_002_00 outer() {
			return S28_00_002_00.this;
		}
	}

	/**
	 * ストーリー削除の確認ダイアログ
	 */
	public void showDeleteDialog() {
		// Confirms story deletion. Only the positive button starts DeleteStoryTask; the negative
		// button has no listener and just dismisses.
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);

		int key = StringDecoder.key();
		builder.setMessage(StringDecoder.decode(793, key * 3 % key != 0 ? StringDecoder.decode(84, "") : ""));
		int key2 = StringDecoder.key();
		builder.setPositiveButton(
				StringDecoder.decode(3, key2 * 2 % key2 == 0 ? "" : StringDecoder.decode(44, "")),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						new DeleteStoryTask().execute();
					}
				});
		int key3 = StringDecoder.key();
		builder.setNegativeButton(
				StringDecoder.decode(3, key3 * 4 % key3 == 0 ? "" : StringDecoder.decode(16, "")), null);
		builder.show();
	}

	public void onEmptyLoad() {
	}

	/**
	 * コメントを長押ししたとき、自分のコメントなら削除を確かめるリスナ
	 */
	class CommentLongClickListener implements View.OnLongClickListener {
		final S28_00_002_00 activity;
		final AccountData comment;

		CommentLongClickListener(S28_00_002_00 activity, AccountData comment) {
			this.activity = activity;
			this.comment = comment;
		}

		@Override
		public boolean onLongClick(final View v) {
			// Deletion is offered when the comment is the viewer's own or the story is. Otherwise
			// false lets the long press go unhandled.
			if (!comment.isMine() && !story.isMine()) {
				return false;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			int key = StringDecoder.key();
			builder.setMessage(StringDecoder.decode(793, key * 3 % key != 0 ? StringDecoder.decode(84, "") : ""));
			int key2 = StringDecoder.key();
			builder.setPositiveButton(
					StringDecoder.decode(3, key2 * 2 % key2 == 0 ? "" : StringDecoder.decode(44, "")),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The row view that was long-pressed is passed along so
							// DeleteCommentTask can remove exactly that row on success.
							new DeleteCommentTask(comment, v).execute();
						}
					});
			int key3 = StringDecoder.key();
			builder.setNegativeButton(
					StringDecoder.decode(3, key3 * 4 % key3 == 0 ? "" : StringDecoder.decode(16, "")), null);
			builder.show();
			// Returning true consumes the long press, so the row's click listener does not also
			// run.
			return true;
		}
	}

	/**
	 * コメントでプロフを公開するを選んだときのリスナ
	 */
	class ProfOpenListener implements View.OnClickListener {
		final LoadBitmapTask task;

		ProfOpenListener(LoadBitmapTask task) {
			this.task = task;
		}

		@Override
		public void onClick(View v) {
			// Marks the open choice with 0516 and the no choice with 0517. setLeftDrawable skips a
			// null view or missing drawable.
			setLeftDrawable(R.drawable.common_bt_content_0516, profOpenView);
			setLeftDrawable(R.drawable.common_bt_content_0517, profOpenNoView);
			pendingText = "";
		}
	}

	/**
	 * コメントでプロフを公開しないを選んだときのリスナ
	 */
	class ProfOpenNoListener implements View.OnClickListener {
		final LoadBitmapTask task;

		ProfOpenNoListener(LoadBitmapTask task) {
			this.task = task;
		}

		@Override
		public void onClick(View v) {
			// Mirror of ProfOpenListener: the no choice gets 0516 and the open choice 0517.
			setLeftDrawable(R.drawable.common_bt_content_0517, profOpenView);
			setLeftDrawable(R.drawable.common_bt_content_0516, profOpenNoView);
			pendingText = "";
		}
	}
}
