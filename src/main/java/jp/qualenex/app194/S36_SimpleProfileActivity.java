/*
 * Shows a member's photo, nickname and profile text taken from the starting Intent, then asks
 * ApiClient for that member's details through a ProfileLoadCallback. onCreate runs initViews,
 * readIntent and requestProfile only when initLayout succeeds. The order matters because
 * requestProfile reads the userId that readIntent stores.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ApiClient;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.net.ApiRequest;
/**
 * 会員のかんたんなプロフィールの画面です。
 * 呼び出し元から渡された写真、ニックネーム、年齢と地域を見せ、会員の詳細を要求します
 * (結果は ProfileLoadCallback が受けます)。
 */
public class S36_SimpleProfileActivity extends BaseActivity2 {

	/**
	 * This is never null after readIntent, because a missing member_id extra becomes "". An empty
	 * id makes requestProfile return without sending anything.
	 */
	private String userId = "";
	private ImageLoader imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initLayout(R.layout.s36_simple_profile_activity)) {
			initViews();
			readIntent();
			requestProfile();
		}
	}

	@Override
	protected void readIntent() {
		super.readIntent();
		Intent intent = getIntent();
		userId = intent.getStringExtra("member_id");
		if (userId == null) {
			userId = "";
		}
		String nickname = intent.getStringExtra("nickname");
		String profile = intent.getStringExtra("profile");
		String imageUrl = intent.getStringExtra("image_url");
		((TextView) findViewById(R.id.text_nickname)).setText(nickname == null ? "" : nickname);
		((TextView) findViewById(R.id.text_profile)).setText(profile == null ? "" : profile);
		// The loader is created only for a non-empty URL, so imageLoader stays null when image_url
		// is missing or empty.
		if (imageUrl != null && imageUrl.length() > 0) {
			imageLoader = ImageLoaderFactory.create(this);
			imageLoader.display(imageUrl, (ImageView) findViewById(R.id.image_profile), 0);
		}
	}

	/** 会員の詳細を要求します。 */
	private void requestProfile() {
		if (userId.length() == 0) {
			return;
		}
		requestCompleted = false;
		showLoading();
		new ApiClient(this).requestDetail(new ProfileLoadCallback(this), userId);
	}

	/** 要求のエラーを、結果コードに応じたダイアログで知らせます。 */
	void onErrorCode(ApiRequest error, ApiRequest detail) {
		// detail is used when present and error otherwise, so at least one of the two must be
		// non-null or getErrorMessage throws.
		ApiRequest request = detail != null ? detail : error;
		showError(request, request.getErrorMessage());
	}
}
