/*
 * Shows a typed diary comment with its diary title for confirmation and posts it when the user
 * agrees. onCreate reads the title and the comment from the intent before initViews puts them into
 * the text views. The write button starts a PostTask with the diary_title and comment values. The
 * correction button just finishes, so the caller gets no RESULT_OK and keeps its input. onPosted
 * finishes with RESULT_OK only on success; otherwise it shows the network error and stays open.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

/**
 * 日記へのコメントの確認の画面です。日記の詳細(S09_01_004_01、S11_00_004_01)でコメントを入れて開き(要求コード 1001)、
 * 「書き込む」で送ります。送れたら RESULT_OK で閉じ、詳細の画面は入力を消してコメントを読み直します。
 */
public class S09_05_ReviewComment extends BaseActivity2 implements PostTask.Listener {
	private String diaryTitle;
	private String comment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_05_reviewcomment)) {
			readIntent();
			initViews();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		// 日記の詳細が入れた時の名前で読みます
		Intent intent = getIntent();
		int seed39 = StringDecoder.seed();
		diaryTitle = intent.getStringExtra(StringDecoder.decode(-67, seed39 * 2 % seed39 != 0 ? StringDecoder.decode(3, "") : ""));
		int seed40 = StringDecoder.seed();
		comment = intent.getStringExtra(StringDecoder.decode(6, seed40 * 3 % seed40 != 0 ? TextHelper.transform("", 94) : ""));
	}

	@Override
	protected void initViews() {
		super.initViews();
		((TextView) findViewById(R.id.textDiaryTitle)).setText(diaryTitle);
		((TextView) findViewById(R.id.textComment)).setText(comment);
		findViewById(R.id.button_commentwrite).setOnClickListener(this);
		findViewById(R.id.btnCorrection).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.button_commentwrite) {
			new PostTask(this, "diary_comment", this).add("diary_title", diaryTitle).add("comment", comment).start();
		} else if (v.getId() == R.id.btnCorrection) {
			// There is no setResult here, so the caller sees the default RESULT_CANCELED.
			finish();
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onPosted(boolean success) {
		if (!success) {
			showError(getString(R.string.message_error_http_ng));
			return;
		}
		setResult(RESULT_OK);
		finish();
	}
}
