/*
 * Collects a title and body for a bulletin board post and hands them to the confirmation screen.
 * start and startForEdit build the launch intent. onCreate lays out the screen, binds the views,
 * then reads the board key and the optional post ID from that intent. Pressing confirm trims both
 * fields, shows a message if either is empty, and otherwise forwards them with the session's user
 * ID. When a result for REQUEST_CONFIRM comes back as RESULT_OK, this screen passes the same
 * result and data back and closes.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.data.SessionStore;

/**
 * 掲示板の書き込みの画面です(S20-00-053-00)。新しく書く時は start、書いたものを直す時は startForEdit で開きます。
 * 題名と本文を入れて「確認」を押すと、書き込みの確認の画面(S20_00_094_00)へ進み、そこで書き込めたらこの画面も閉じます。
 */
public class S20_00_053_00 extends BaseActivity2 {
	/**
	 * Intent keys shared by startForEdit and readIntent, so both sides must use these same
	 * strings.
	 */
	static final String EXTRA_BOARD_KEY = "board_key";
	static final String EXTRA_PARENT_ID = "parent_id";
	/** 確認の画面(S20_00_094_00.start)の要求コードです。 */
	static final int REQUEST_CONFIRM = 0;

	/** 書き込む掲示板のキーです。 */
	private String boardKey;
	/** 直す書き込みの ID です。新しく書く時は null です。 */
	private String parentId;
	private EditText titleEdit;
	private EditText contentEdit;

	public static final void start(Activity activity, String boardKey) {
		startForEdit(activity, boardKey, null);
	}

	/**
	 * The parent ID extra is added only when it is non-null, so for a new post readIntent gets
	 * null and parentId stays null.
	 */
	public static final void startForEdit(Activity activity, String boardKey, String parentId) {
		Intent intent = new Intent(activity, S20_00_053_00.class);
		intent.putExtra(EXTRA_BOARD_KEY, boardKey);
		if (parentId != null) {
			intent.putExtra(EXTRA_PARENT_ID, parentId);
		}
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views and intent values are set up only when initLayout returns true.
		if (initLayout(R.layout.s20_00_053_00)) {
			setTitle(R.string.title_s20_bbs_header_write);
			initViews();
			readIntent();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		Intent intent = getIntent();
		boardKey = intent.getStringExtra(EXTRA_BOARD_KEY);
		parentId = intent.getStringExtra(EXTRA_PARENT_ID);
	}

	@Override
	protected void initViews() {
		super.initViews();
		titleEdit = (EditText) findViewById(R.id.editBbsTitle);
		contentEdit = (EditText) findViewById(R.id.editBbsContent);
		findViewById(R.id.btnConfirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.btnConfirm) {
			super.onClick(v);
			return;
		}
		// Both fields are trimmed, so input made only of spaces counts as empty. The title is
		// checked first, so when both are empty only the title message is shown.
		String title = titleEdit.getText().toString().trim();
		String content = contentEdit.getText().toString().trim();
		if (title.length() == 0 || content.length() == 0) {
			showMessage(getString(title.length() == 0 ? R.string.message_s20_bbs_write5 : R.string.message_s20_bbs_write6));
			return;
		}
		// 直す時は直す書き込みの ID を、カテゴリはないので負の番号を渡します
		String editType = parentId == null ? "" : parentId;
		S20_00_094_00.start(this, boardKey, boardKey, "", SessionStore.getInstance().getUserId(), "", editType, title,
				content, editType, "", "", "", "", "", "-1");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 確認の画面で書き込めたら、書き込みの画面も閉じます
		if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
