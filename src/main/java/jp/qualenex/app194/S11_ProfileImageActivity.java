/*
 * Shows one profile image full size from the image address in the intent, and closes when the
 * image is tapped. onCreate wires the image view, reads the address and then asks the image loader
 * to display it.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoaderFactory;

/**
 * プロフィール画像を大きく表示する画面です。プロフィール(ProfileFragment)と掲示板の画像(S20_00_111_00)から、
 * 画像のアドレスを受け取って開きます。画像を押すと閉じます。
 */
public class S11_ProfileImageActivity extends BaseActivity2 {

	/** 画像のアドレスのエクストラです。呼び出し元が付ける名前で、隠されて空です。 */
	static final String EXTRA_IMAGE_URL = "";

	private ImageView imageView;
	private String imageUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s11_profileimageactivity)) {
			setTitle(R.string.title_photo_preview);
			initViews();
			readIntent();
			// Runs after initViews and readIntent so that imageView and imageUrl are both set. The
			// drawable is passed to the loader along with them.
			ImageLoaderFactory.create(this).display(imageUrl, imageView, R.drawable._09_03_ic_content_0299);
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		imageView = (ImageView) findViewById(R.id.image_profile);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// The screen below fades in while this one slides out downward.
				overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom);
			}
		});
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
	}
}
