/*
 * Reads a fortune code from the intent and starts FetchDocumentTask for it behind a progress
 * indicator. readIntent runs before the task is created, so the code is already set, and a missing
 * extra becomes an empty string rather than null.
 */
package jp.qualenex.app194;

import android.os.Bundle;

/**
 * 占いの詳細の画面です(S35-00-001-00)。占いの一覧から開き、渡されたコードの占いをサーバから読みます。
 */
public class S35_00_001_00 extends BaseActivity2 {
	/** 読む占いのコードです。 */
	private String documentCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s35_00_001_00)) {
			initViews();
			readIntent();
			showProgress();
			runInBackground(new FetchDocumentTask(this, documentCode));
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		documentCode = getIntent().getStringExtra("document_code");
		if (documentCode == null) {
			documentCode = "";
		}
	}
}
