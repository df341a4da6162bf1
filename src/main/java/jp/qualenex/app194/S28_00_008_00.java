/*
 * Shows a comment typed on the voice detail screen and posts it when confirmed. readIntent must
 * run before initViews, because initViews puts the comment it read into the text view. Post sends
 * the story ID, the comment and the option value through PostTask, with this screen as listener.
 * Correction just closes the screen so the comment can be edited. On failure onPosted shows an
 * error and stays open; on success it sets RESULT_OK and closes.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

/**
 * ボイスへのコメントの確認の画面です(S28-00-008-00)。ボイスの詳細(S28_00_002_00)で入れたコメントを見せ、
 * 「投稿」で送ります。送れたら RESULT_OK で閉じ、詳細の画面が読み直します。
 */
public class S28_00_008_00 extends BaseActivity2 implements PostTask.Listener {
	private String storyId;
	private String comment;
	/** 自分のボイスでは公開の選択、人のボイスでは返事の相手です。 */
	private String extraValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s28_00_008_00)) {
			readIntent();
			initViews();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		// S28_00_002_00 が入れた時の名前で読みます
		Intent intent = getIntent();
		int key3 = TextHelper.key();
		storyId = intent.getStringExtra(TextHelper.decode(key3 * 2 % key3 != 0 ? TextHelper.decode("", 3) : "", 87));
		int key4 = TextHelper.key();
		comment = intent.getStringExtra(TextHelper.decode(key4 * 3 % key4 != 0 ? TextHelper.decode("", 69) : "", 95));
		int key5 = TextHelper.key();
		extraValue = intent.getStringExtra(TextHelper.decode(key5 * 5 % key5 != 0 ? TextHelper.decode("", 56) : "", 34));
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitle(R.string.title_s28_content_Story_Comment);
		((TextView) findViewById(R.id.textComment)).setText(comment);
		findViewById(R.id.btnPost).setOnClickListener(this);
		findViewById(R.id.btnCorrection).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnPost) {
			// The option parameter carries extraValue, so what it means depends on whose voice is
			// being commented on.
			new PostTask(this, "story_comment", this).add("story_id", storyId).add("comment", comment)
					.add("option", extraValue).start();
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
