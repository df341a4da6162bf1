/*
 * Lets the user write a reply to one diary comment and posts it to the server. onCreate reads the
 * comment, user and diary identifiers and the user name from the intent first, so that initViews
 * can show the name. The write button trims the text, refuses an empty reply and starts a PostTask
 * with this activity as its listener. onPosted closes the screen with RESULT_OK only when the post
 * succeeded; otherwise it shows the network error and keeps the typed reply.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

/**
 * 日記のコメントへ返事を書く画面です。日記の詳細(S09_01_004_01、S11_00_004_01)のコメントの行から開き(要求コード 103、101)、
 * 返事を送れたら RESULT_OK で閉じ、詳細の画面が日記を読み直します。
 */
public class S09_05_ReturnCommentActivity extends BaseActivity2 implements PostTask.Listener {
	private String commentId;
	private String userId;
	private String userName;
	private String diaryId;
	private EditText replyEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_05_returncommentactivity)) {
			// Must run before initViews, which puts userName into the name text.
			readIntent();
			initViews();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		// 日記の詳細(S11_00_004_01)が入れた時の名前で読みます
		Intent intent = getIntent();
		// Any of the four extras the caller did not put leaves its field null, and that field then
		// goes into the post unchanged.
		int key = TextHelper.seed();
		commentId = intent.getStringExtra(TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 105), 945));
		key = TextHelper.seed();
		userId = intent.getStringExtra(TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 103) : "", 3));
		key = TextHelper.seed();
		userName = intent.getStringExtra(TextHelper.decode(key * 2 % key == 0 ? "" : TextHelper.decode("", 126), 3));
		key = TextHelper.seed();
		diaryId = intent.getStringExtra(TextHelper.decode(key * 5 % key == 0 ? "" : TextHelper.decode("", 116), -111));
	}

	@Override
	protected void initViews() {
		super.initViews();
		((TextView) findViewById(R.id.textName)).setText(userName);
		replyEdit = (EditText) findViewById(R.id.editComment);
		findViewById(R.id.button_commentwrite).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.button_commentwrite) {
			super.onClick(v);
			return;
		}
		// Because the text is trimmed first, a reply of only spaces such as "   " counts as empty
		// and is stopped below.
		String reply = replyEdit.getText().toString().trim();
		if (reply.length() == 0) {
			showMessage(getString(R.string.title_dairy_content));
			return;
		}
		new PostTask(this, "diary_comment_reply", this).add("diary_id", diaryId).add("comment_id", commentId)
				.add("user_id", userId).add("comment", reply).start();
	}

	@Override
	public void onPosted(boolean success) {
		if (!success) {
			showError(getString(R.string.message_error_http_ng));
			return;
		}
		// Setting the result before finish lets the detail screen tell a sent reply from a plain
		// back press.
		setResult(RESULT_OK);
		finish();
	}
}
