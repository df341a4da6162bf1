/*
 * Shows the draft voice passed from the input screen and posts it when confirmed. readIntent reads
 * the draft before initViews fills the title and body views from it. Post sends the title and
 * content, with the status as profile_status and the tag as comment_accept, through PostTask.
 * Correction closes without setting a result. A failed post shows an error and keeps the screen
 * open; a successful one returns RESULT_OK and closes.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.data.UserSession;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

/**
 * ボイスの投稿の確認の画面です(S28-00-021-00)。S28_00_020_00 で入れた題名と本文(と公開・コメントの選択)を見せ、
 * 「投稿」で送ります。送れたら RESULT_OK で閉じ、入力の画面も閉じます。
 */
public class S28_00_021_00 extends BaseActivity2 implements PostTask.Listener {
	private UserSession draft;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s28_00_021_00)) {
			readIntent();
			initViews();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		// S28_00_020_00 が入れた時の名前で読みます
		int key = TextHelper.key();
		draft = (UserSession) getIntent().getSerializableExtra(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(108, "") : "", 1593));
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_s28_header_Story);
		((TextView) findViewById(R.id.textStoryTitle)).setText(draft.getTitle());
		((TextView) findViewById(R.id.textStoryContent)).setText(draft.getContent());
		findViewById(R.id.btnPost).setOnClickListener(this);
		findViewById(R.id.btnCorrection).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnPost) {
			// getStatus and getTag carry the visibility and comment choices made on the input
			// screen.
			new PostTask(this, "story_post", this).add("title", draft.getTitle()).add("content", draft.getContent())
					.add("profile_status", draft.getStatus()).add("comment_accept", draft.getTag()).start();
		} else if (v.getId() == R.id.btnCorrection) {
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
