package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ApiClient;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;

/**
 * 会員のかんたんなプロフィールの画面です。
 * 呼び出し元から渡された写真、ニックネーム、年齢と地域を見せ、会員の詳細を要求します
 * (結果は ProfileLoadCallback が受けます)。
 */
public class S36_SimpleProfileActivity extends BaseActivity2 {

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
		int seed = TextHelper.randomNumber();
		userId = intent.getStringExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 121) : "", 58));
		if (userId == null) {
			userId = "";
		}
		seed = TextHelper.randomNumber();
		String nickname = intent.getStringExtra(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 93), 3));
		seed = TextHelper.randomNumber();
		String profile = intent.getStringExtra(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(13, "") : "", 111));
		seed = TextHelper.randomNumber();
		String imageUrl = intent.getStringExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(56, ""), 38));
		((TextView) findViewById(R.id.text_nickname)).setText(nickname == null ? "" : nickname);
		((TextView) findViewById(R.id.text_profile)).setText(profile == null ? "" : profile);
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
		ApiRequest request = detail != null ? detail : error;
		showError(request, request.getErrorMessage());
	}
}
