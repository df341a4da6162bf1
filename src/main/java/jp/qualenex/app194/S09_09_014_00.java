/*
 * Saves a search condition that the caller passed in, either a keyword condition or a profile
 * condition. readIntent reads both extras, and the save button runs the matching runnable in the
 * background after showing progress. The runnables read the condition through the static getters
 * and report the outcome through showMessage, which sets the result code and closes the screen
 * only on success.
 */
package jp.qualenex.app194;


import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.SearchCondition;
import app.data.SearchCondition2;

/**
 * 検索条件の保存の画面です(S09-09-014-00)。
 * 呼び出し元から渡された検索条件(キーワードの条件か、プロフィールの条件)をサーバーに保存します。
 * 保存できたら知らせて呼び出し元へ戻ります。
 */
public class S09_09_014_00 extends BaseActivity2 {

	/** キーワードの検索条件(CheckRunnable が送ります) */
	private SearchCondition searchCondition;
	/** プロフィールの検索条件(SettingSaveRunnable が送ります) */
	private SearchCondition2 condition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_09_014_00)) {
			setTitle(R.string.title_s9_9_search_condition_header_setting);
			initViews();
			readIntent();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		findViewById(R.id.btnSave).setOnClickListener(this);
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		Intent intent = getIntent();
		searchCondition = (SearchCondition) intent.getSerializableExtra("search_condition");
		condition = (SearchCondition2) intent.getSerializableExtra("condition");
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btnSave) {
			saveCondition();
		} else {
			super.onClick(view);
		}
	}

	/** 渡された条件を保存します。プロフィールの条件があればそれを、なければキーワードの条件を送ります。 */
	private void saveCondition() {
		// With neither condition there is nothing to send, so the button does nothing and no
		// progress is shown.
		if (condition == null && searchCondition == null) {
			return;
		}
		showProgress();
		// The profile condition wins when both were passed. Each runnable receives this activity.
		runInBackground(condition != null ? new SettingSaveRunnable(this) : new CheckRunnable(this));
	}

	/**
	 * 保存の結果を知らせます。閉じたら結果コード(-1 は保存できた、0 はできなかった)を返し、
	 * 保存できた時は呼び出し元へ戻ります。
	 */
	void showMessage(String message, final int resultCode) {
		// The dialog is not cancelable, so the result is set only through the OK button.
		new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
				.setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						setResult(resultCode);
						// After a failure the screen stays open, so the user can press save again.
						if (resultCode == RESULT_OK) {
							finish();
						}
					}
				}).show();
	}

	/**
	 * Gives the save runnables the keyword condition. It is null when the caller did not pass one.
	 */
	static SearchCondition getSearchCondition(S09_09_014_00 activity) {
		return activity.searchCondition;
	}

	static SearchCondition2 getCondition(S09_09_014_00 activity) {
		return activity.condition;
	}
}
