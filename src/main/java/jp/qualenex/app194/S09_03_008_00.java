/*
 * Looks up one template by topic id on a background thread and shows it through a main-looper
 * Handler. The use button returns the text to the caller with RESULT_OK. The message field carries
 * the text: the background loop writes it, and both the handler and onClick read it.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.data.ListParser;
import app.data.SessionStore;

/**
 * 定型文の詳細の画面です(S09-03-008-00)。定型文の一覧(S09_03_006_Activity、S09_03_006_01、S09_03_006_02)が
 * 定型文のページと選んだ定型文の話題を渡して開きます(要求コード 3)。定型文を表示し、使うボタンで本文を
 * RESULT_OK で返します。一覧はそれをそのまま呼び出し元のメッセージの画面へ返します。
 * 渡される値の名前は一覧の行が渡すまま(隠された空の名前)です。
 */
public class S09_03_008_00 extends BaseActivity2 {

	/** 返す定型文の本文の名前です。 */
	static final String EXTRA_MESSAGE = "message";

	private String topicId;
	private String message = "";
	private TextView messageView;

	/** 定型文を読み終えたら表示します。 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			hideLoading();
			messageView.setText(message);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_03_008_00)) {
			setTitle(R.string.title_manners_reply);
			// topicId is null when the extra is missing; TextUtils.equals then matches only items
			// whose topic id is also null.
			topicId = getIntent().getStringExtra("");
			messageView = (TextView) findViewById(R.id.txt_mana_msg);
			findViewById(R.id.btn_use).setOnClickListener(this);
			showLoading();
			runInBackground(new Runnable() {
				@Override
				public void run() {
					// The whole template list is parsed with the premium setting from
					// SessionStore, and each item is compared.
					for (ListParser.Item item : ListParser.getInstance().parseItems(S09_03_008_00.this, SessionStore.loadPremium())) {
						if (TextUtils.equals(topicId, item.getTopicId())) {
							// The loop does not break, so when several items share the topic id
							// the last one wins. With no match, message stays empty.
							message = item.getMessage();
						}
					}
					// The empty message is sent even when nothing matched, so the loading
					// indicator is always hidden.
					handler.sendEmptyMessage(0);
				}
			});
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_use) {
			// Pressing use before loading finishes returns the initial empty text.
			setResult(RESULT_OK, new Intent().putExtra(EXTRA_MESSAGE, message));
			finish();
		} else {
			super.onClick(view);
		}
	}
}
