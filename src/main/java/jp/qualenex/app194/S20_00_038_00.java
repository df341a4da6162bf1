/*
 * Shows a bulletin board post and its ratings, loaded from the server for the board, category,
 * member and post passed in the intent. The board launchers put the post's identifiers into the
 * intent. launch puts a member with a name, a key and a from-profile flag, and leaves the board
 * and post null. onCreate reads the intent, builds the views and runs the bbsPost request in the
 * background. The XML reply is then turned, on the UI thread, into one two-line row for each post
 * and each rating.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.data.SessionStore;
import app.net.HttpRequest;
import util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * 掲示板の書き込みの画面です(S20-00-038-00)。掲示板の一覧、地域の掲示板、掲示板の検索から掲示板・会員・書き込みを
 * 渡して開き(launchBoard、カテゴリのある掲示板は launchWithParams)、プロフィールからは会員を渡して開きます(launch)。
 */
public class S20_00_038_00 extends BaseActivity2 {
	/** 書き込みを指で動かし始めた位置(画面の縦の座標)です。ScrollTask が動かした量を測ります。 */
	int startPosition;
	/** 書き込みの掲示板の ID です。 */
	private String boardId;
	/** 掲示板のカテゴリです。カテゴリのない掲示板では null です。 */
	private String category;
	/** 書き込んだ会員の ID です。 */
	private String memberId;
	/** 書き込みの ID です。プロフィールから開いた時は null です。 */
	private String postId;
	/** プロフィールから開いた時の会員の名前です。 */
	private String userName;
	/** プロフィールから開いた時の会員のキーです。 */
	private String userKey;
	/** プロフィールから開いた時 true です。 */
	private boolean fromProfile;
	private ScrollView scrollView;
	/** 書き込みの行を並べる部品です。 */
	private ViewGroup postLayout;
	/** 書き込みへの評価の行を並べる部品です。 */
	private ViewGroup ratingLayout;
	/** 書き込みを読み込む要求です。 */
	HttpRequest loader;

	public static final void launchBoard(Activity activity, String boardId, String memberId, String postId) {
		// A null category means no category extra is put, so readIntent reads null for it.
		launchWithParams(activity, boardId, null, memberId, postId);
	}

	public static final void launchWithParams(Activity activity, String boardId, String category, String memberId,
			String postId) {
		Intent intent = new Intent(activity, S20_00_038_00.class);
		intent.putExtra("board_id", boardId);
		if (category != null) {
			intent.putExtra("category", category);
		}
		intent.putExtra("member_id", memberId);
		intent.putExtra("post_id", postId);
		activity.startActivity(intent);
	}

	/** 掲示板の検索の一覧から開きます。handle は書き込みの掲示板です。 */
	public static final void show(Activity activity, String handle, String memberId, String postId) {
		launchBoard(activity, handle, memberId, postId);
	}

	/** 掲示板の検索の一覧からカテゴリのある掲示板の書き込みを開きます。 */
	public static final void showWithCategory(Activity activity, String handle, String category, String memberId,
			String postId) {
		launchWithParams(activity, handle, category, memberId, postId);
	}

	/** プロフィールから会員の書き込みを開きます。 */
	public static final void launch(Activity activity, String memberId, String userName, String userKey,
			boolean fromProfile) {
		Intent intent = new Intent(activity, S20_00_038_00.class);
		intent.putExtra("member_id", memberId);
		intent.putExtra("user_name", userName);
		intent.putExtra("user_key", userKey);
		// No board or post id is put here, so those fields stay null and are passed to addParam as
		// null.
		intent.putExtra("from_profile", fromProfile);
		activity.startActivity(intent);
	}

	static ScrollView getScrollView(S20_00_038_00 activity) {
		return activity.scrollView;
	}

	/** 画面に並べた書き込みの数です。 */
	static int getTotalCount(S20_00_038_00 activity) {
		// Counts the child views of the post layout, which is the number of post rows added so
		// far.
		return activity.postLayout.getChildCount();
	}

	/** 画面に並べた評価の数です。 */
	static int getRatingCount(S20_00_038_00 activity) {
		return activity.ratingLayout.getChildCount();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s20_00_038_00)) {
			// The order matters: initViews uses fromProfile, userName and memberId, and loadData
			// uses the ids read here.
			readIntent();
			initViews();
			loadData();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		Intent intent = getIntent();
		boardId = intent.getStringExtra("board_id");
		category = intent.getStringExtra("category");
		memberId = intent.getStringExtra("member_id");
		postId = intent.getStringExtra("post_id");
		userName = intent.getStringExtra("user_name");
		userKey = intent.getStringExtra("user_key");
		fromProfile = intent.getBooleanExtra("from_profile", false);
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_s20_bbs_header_detail);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		postLayout = (ViewGroup) findViewById(R.id.layoutPost);
		ratingLayout = (ViewGroup) findViewById(R.id.layoutRating);
		// プロフィールから開いた時は会員の名前を見出しにします
		TextView nameText = (TextView) findViewById(R.id.textName);
		// Falls back to memberId when the screen was not opened from a profile or when the name is
		// empty.
		nameText.setText(fromProfile && !TextUtils.isEmpty(userName) ? userName : memberId);
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					startPosition = (int) event.getRawY();
				}
				// Returning false leaves the event to the ScrollView, so recording the start
				// position never blocks scrolling.
				return false;
			}
		});
	}

	/** 書き込み(プロフィールから開いた時は会員の書き込み)と評価を読み込みます。読めなかった時はそのエラーを出します。 */
	@Override
	protected void loadData() {
		super.loadData();
		loader = new HttpRequest("bbsPost");
		loader.setContext(this);
		loader.addParam("session", SessionStore.getInstance().getSession());
		loader.addParam("board_id", boardId);
		// category is null for boards without one and is still added as a parameter.
		loader.addParam("category", category);
		loader.addParam("member_id", memberId);
		loader.addParam("post_id", postId);
		showLoading();
		runInBackground(new Runnable() {
			@Override
			public void run() {
				loader.execute();
				// The result handling touches views, so it runs on the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// On failure the error dialog receives the request itself, and no rows are
						// added.
						if (loader.isFailed()) {
							showErrorDialog(loader, loader.getErrorMessage());
							return;
						}
						hideLoading();
						showPost(loader.getResponseBody());
					}
				});
			}
		});
	}

	/** 読み込んだ書き込み(post: 題名と本文)と評価(rating: 会員の名前とコメント)を一つずつ行にして並べます。 */
	void showPost(String reply) {
		try {
			Document document = XmlUtil.parseString(reply);
			// With two post elements this adds two rows to postLayout. Ratings go to their own
			// layout.
			addRows(postLayout, document.getElementsByTagName("post"), "title", "body");
			addRows(ratingLayout, document.getElementsByTagName("rating"), "name", "comment");
		} catch (Exception e) {
			// Any rows added before the exception stay on screen.
			showError(getString(R.string.message_error_http_ng));
		}
	}

	private void addRows(ViewGroup layout, NodeList items, String first, String second) {
		for (int i = 0; i < items.getLength(); i++) {
			// Inflated with attachToRoot false so the layout params come from the parent, then
			// added explicitly below.
			View row = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, layout, false);
			((TextView) row.findViewById(android.R.id.text1)).setText(XmlUtil.getValue(items.item(i), first));
			((TextView) row.findViewById(android.R.id.text2)).setText(XmlUtil.getValue(items.item(i), second));
			// Nothing clears the layouts, so each call appends to the rows already there.
			layout.addView(row);
		}
	}
}
