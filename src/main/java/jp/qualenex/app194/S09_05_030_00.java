package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoaderFactory;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

/**
 * 日記の画像を大きく見せる画面です。日記の詳細の画像から開きます。自分の日記(S09_01_004_01、要求コード 3)からは画像を
 * 消せて、消せたら RESULT_OK で閉じ、詳細の画面が画像を並べ直します。人の日記(S11_00_004_01)からは見るだけです。
 */
public class S09_05_030_00 extends BaseActivity2 implements PostTask.Listener {
	private String imageUrl;
	private String diaryDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s09_05_030_00)) {
			readIntent();
			initViews();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		// 日記の詳細(S09_01_004_01)が入れた時の名前で読みます
		Intent intent = getIntent();
		int seed10 = StringDecoder.seed();
		imageUrl = intent.getStringExtra(StringDecoder.decode(1449, seed10 * 3 % seed10 != 0 ? TextHelper.transform("", 17) : ""));
		int seed13 = StringDecoder.seed();
		diaryDate = intent.getStringExtra(StringDecoder.decode(123, seed13 * 2 % seed13 == 0 ? "" : TextHelper.transform("", 52)));
	}

	@Override
	protected void initViews() {
		super.initViews();
		ImageView imageView = (ImageView) findViewById(R.id.image_diary);
		if (imageUrl != null && imageUrl.length() > 0) {
			ImageLoaderFactory.getLoader(this).load(imageUrl, imageView, R.drawable._20_bt_content_2664);
		}
		View deleteButton = findViewById(R.id.button_delete_image);
		// 消せるのは結果を待つ自分の日記から開いた時だけです
		deleteButton.setVisibility(getCallingActivity() != null ? View.VISIBLE : View.GONE);
		deleteButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.button_delete_image) {
			super.onClick(v);
			return;
		}
		showConfirmDialog(getString(R.string.message_delete_image_confirm), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				new PostTask(S09_05_030_00.this, "diary_image_delete", S09_05_030_00.this).add("diary_date", diaryDate)
						.add("image_url", imageUrl).start();
			}
		});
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
