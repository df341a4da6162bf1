/*
 * Screen that lets the user take a photo or pick one from the gallery, uploads it and then offers
 * navigation to neighbouring diary screens. Tapping the image button runs a storage permission
 * check and then shows a camera/gallery/cancel dialog; the chosen app's result comes back through
 * onActivityResult, which starts an ImageResultTask. A picked path goes to onImagePicked, which
 * checks its size and calls startUpload. That shows a progress dialog and hands a ConfigLoader to
 * runInBackground. uploadImage performs the blocking HTTP request and reads an ID out of the XML
 * reply. The dairyText and retryCount values read from the launching Intent in onCreate are shared
 * with the handler, the listeners and the static accessors.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import permission.PermissionUtil;

import compat.ColorCompat;

import app.log.FileSizeChecker;
import app.logging.Logger;
import util.XmlUtil;

import app.data.DateParser;

import app.net.HttpRequest;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 *     イメージ連携画面
 */
public class S09_05_026_00 extends BaseActivity2 {

	/** タイトル */
	private String dairyTitle = "";

	/** 本文 */
	private String dairyText = "";

	/** Retry Count */
	private int retryCount = 0;

    /** アップロードパス */
    private String imagePath;

	private static String imageKey = StringDecoder.decode(3, "");
	/** XMLタグ */
	private static String xmlTagName = StringDecoder.decode(15, "");
	/** ログ用TAG */
	private static final String TAG = "";
	/**
	 * Only requestPermissions and onRequestPermissionsResult use this value, so it does not clash
	 * with the gallery's activity request code 2.
	 */
	private static final int PERMISSION_REQUEST_CODE = 2;

	/**
	 * Created in onCreate, which reads the saved name from it into the imagePath field.
	 */
	private DateParser imageHelper;

	/**
	 * Package-level static accessors expose this activity's private state and upload method to
	 * other code in the package.
	 */
	static void setRetryCount(S09_05_026_00 activity, int retryCount) {
		activity.retryCount = retryCount;
	}

	static String requestUploadImage(S09_05_026_00 activity, String imagePath) {
		return activity.uploadImage(imagePath);
	}

	/**
	 * Delegates to requestUploadImage and so ends in uploadImage's blocking network request; it
	 * returns an image ID or an empty string, not a URL.
	 */
	static String fetchUploadedUrl(S09_05_026_00 activity, String imagePath) {
		return requestUploadImage(activity, imagePath);
	}

	static String getDairyText(S09_05_026_00 activity) {
		return activity.dairyText;
	}

	static int getRetryCount(S09_05_026_00 activity) {
		return activity.retryCount;
	}

	/** カメラで撮る写真の保存先です。 */
	private Uri photoUri;

	/** 画像を送れなかった時: 進捗を閉じて通信のエラーを知らせます。 */
	void onUploadFailed() {
		// Undoes the progress dialog shown by startUpload before the error message appears.
		dismissProgress();
		showError(getString(R.string.message_error_http_ng));
	}

    /**
     *     イメージアップロード
     *
     * @param imagePath 画像パス
     * @return 取得したID、失敗時は空文字
     */
    private String uploadImage(String imagePath) {
		// Empty string means failure throughout, so callers test for "" rather than null.
		String imageId = "";
		if (imagePath.equals("")) {
			return imageId;
		}

        // リクエスト生成
		HttpRequest request = new HttpRequest(xmlTagName);
        // This parameter takes the field value read in onCreate, not the method argument added
        // below.
        request.addParam(TextHelper.transform("", 122), this.imagePath);

        if (!"".equals(imagePath)) {
            request.addParam(TextHelper.transform("", 126), imagePath);
        }

		request.addParam(TextHelper.transform("", 1377), "");
		request.execute();
		// An empty result string is the success case; only then is the response body parsed.
		if ("".equals(request.getResult())) {
			// イメージ取得
            String responseText = XmlUtil.normalize(request.getBody());

			try {
				Document document =  XmlUtil.parseDocument(responseText);
				// Only the first matching element is read; if there are none, the method falls
				// through to return "".
				NodeList listResponse = document.getElementsByTagName(xmlTagName);
				if (listResponse.getLength() > 0) {
                    // 管理IDの取得
					Element element = (Element) listResponse.item(0);

					imageId = XmlUtil.getChildText(element, TextHelper.transform("", 931));

					// 情報設定
					if (!imageId.equals("")) {
						return imageId;
					}
				}
			} catch (ParserConfigurationException | SAXException | IOException e) {
				// Parse and I/O failures are only logged, and the method then returns "" like any
				// other failure.
				Logger.i(TAG, e);
			}
		}

		return "";
	}

    /**
     *  アップロード
     *
     * @param imagePath 画像パス
     */
	private void startUpload(String imagePath) {
		// The progress dialog must be shown before the background work starts; the handler or
		// onUploadFailed closes it later.
		showProgressDialog();

		ConfigLoader loader = new ConfigLoader(this, imagePath);
		runInBackground(loader);
	}

    /**
     *     カメラ起動
     */
    private void launchCamera() {
        // 出力先URI
        photoUri = createPhotoUri();

        Intent intent = new Intent();

        intent.setAction(StringDecoder.decode(-60, ""));
        intent.putExtra(StringDecoder.decode(52, ""), photoUri);

        // Request code 1 is routed to the camera branch of onActivityResult. photoUri is kept in a
        // field because the output location is chosen here, before the camera runs.
        this.startActivityForResult(intent, 1);
    }

    /**
     *  ギャラリー起動
     */
    private void openGallery() {
        Intent intent = new Intent(TextHelper.transform("", 6));
        intent.addCategory(TextHelper.transform("", 325));
        intent.setType(TextHelper.transform("", 2745));

        // Request code 2 is routed to the gallery branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    /**
     *     イメージ起動
     */
    private void showImageSourceDialog() {
		// On API 28 and lower, a missing permission stops the dialog from opening. On 23 to 28 it
		// is requested and the answer goes to onRequestPermissionsResult; below 23 the method just
		// returns.
		if (Build.VERSION.SDK_INT <= 28) {
			if (ColorCompat.checkPermission(this, StringDecoder.decode(6, "")) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(
							new String[]{StringDecoder.decode(15, "")},
                            PERMISSION_REQUEST_CODE);
                }
				return;
			}
		}

        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.message_s20_uploadimage));
        String title[] = new String[3];
        title[0] = getString(R.string.uploadimage_s20_camera);
        title[1] = getString(R.string.uploadimage_s20_gallery);
        title[2] = getString(R.string.title_cancel);
        builder.setItems(title, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface pDialog, int pWhich) {
                // Items are indexed in the order of the title array: 0 is camera, 1 is gallery,
                // and 2 (cancel) falls to default, so the dialog simply closes.
                switch (pWhich) {
                    case 0: {
                        // カメラ呼び出し
                        launchCamera();

                        break;
                    }
                    case 1: {
                        // ギャラリー
                        openGallery();

                        break;
                    }
                    default: {
                        break;
                    }
                }
			}
        }).show();
	}

	/**
	 * クリックリスナー押下ボタン
	 */
	View.OnClickListener btnImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
			showImageSourceDialog();
		}
	};

	/**
	 * クリックリスナー押下
	 */
	View.OnClickListener showMyDairyListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The current screen is finished first, and NEW_TASK with CLEAR_TOP reuses an existing
			// instance of the target. The diary text is passed on so that screen can show it.
			finish();
			Intent it = new Intent(getApplication(), S09_01_004_01.class);
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			it.putExtra(StringDecoder.decode(4, ""), dairyText);
			startActivity(it);
		}
	};

	/**
	 * クリックリスナー押下(btnDairyEvery)
	 */
	View.OnClickListener showEveryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
			finish();
			Intent it = new Intent(getApplication(), S09_05_001_00.class);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);
		}
	};

    /**
     *     起動した画面の結果
     *
     * @param requestCode リクエストコード
     * @param resultCode 結果コード
     * @param data 結果データ
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 1, 2 and 100 are handled alike, and a cancelled pick (any result other than
        // RESULT_OK) is silently ignored.
        switch (requestCode) {
            // カメラ
            case 1:
                if (resultCode == RESULT_OK) {
                    // Task
                    new ImageResultTask(data).execute();
                }
                break;
            // ギャラリー
            case 2:
                if (resultCode == RESULT_OK) {
                    // Task
                    new ImageResultTask(data).execute();
                }
                break;
            case 100:
                if (resultCode == RESULT_OK) {
                    // Task
                    new ImageResultTask(data).execute();
                }
                break;
            // Result codes 17 and 10 from the child screen are passed unchanged to this screen's
            // caller before closing. RESULT_OK instead goes through onBackPressed, which reports
            // RESULT_OK.
            case 170:
                if (resultCode == 17) {
                    // 結果を返す
                    Intent intent = new Intent();
                    this.setResult(17, intent);

                    // 閉じる
                    this.finish();
                } else if (resultCode == 10) {
                    // 結果を返す
                    Intent intent = new Intent();
                    this.setResult(10, intent);

                    // 閉じる
                    this.finish();
                } else if (resultCode == RESULT_OK) {
                    this.onBackPressed();
                }

                break;
            // 設定画面から戻った場合
            case 1110:
                if (resultCode == RESULT_OK) {
                    this.showImageSourceDialog();
                }
                break;

            default:
                break;
        }
    }

    /**
     *     戻るボタン
     */
    @Override
    public void onBackPressed() {
        // Every back press reports RESULT_OK to the caller, whatever happened on this screen.
        this.setResult(RESULT_OK, new Intent());
        // 閉じる
        this.finish();
    }

    /**
     *     アップロード結果
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        // Bound to the main looper so the progress and dialog calls run on the UI thread even when
        // the message is sent from background work.
        @Override
        public void handleMessage(Message msg) {
            dismissProgress();

            // 確認ダイアログ
            showConfirmDialog(getString(R.string.upload_image_message),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaving for S09_05_025_00 happens only once retryCount is at least 3.
                        // For example, with a retry count of 2 from the Intent, confirming just
                        // closes the dialog and the user stays here.
                        if (retryCount >= 3) {
                            finish();
                            Intent intent = new Intent(getApplicationContext(), S09_05_025_00.class);
                            intent.putExtra(TextHelper.transform("", 117), dairyText);
							startActivity(intent);
						}
					}
				});
        }
    };

    /**************************************************
     * イベントリスナー
     **************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // レイアウトファイル(layout/s09_05_026_00.xml)をロードしてViewを表示する
        if (inflateLayout(R.layout.s09_05_026_00)) {
            imageHelper = new DateParser(this);
            imagePath = imageHelper.getSavedName();

            this.setupTitle();
            this.initHeader();

            Intent intent = this.getIntent();
            dairyTitle = intent.getStringExtra(StringDecoder.decode(649, ""));
            dairyText = intent.getStringExtra(StringDecoder.decode(147, ""));

            int retryCount = intent.getIntExtra(StringDecoder.decode(-22, ""), 0);

            // Null extras are normalised to empty strings so later putExtra calls and comparisons
            // never see null.
            if (dairyTitle == null) {
                dairyTitle = "";
            }
            if (dairyText == null) {
                dairyText = "";
            }

            this.retryCount = retryCount;
            
            // When this flag is set, the screen switches to its completion title and texts.
            boolean isComp = intent.getBooleanExtra(StringDecoder.decode(-36, ""), false);
            if (isComp) {
            	setTitle(R.string.title_dairy_comp_write_dairy);
                TextView tvMyDairyEditComp = (TextView) findViewById(R.id.tex_my_dairy_edit_comp);
                tvMyDairyEditComp.setText(StringDecoder.decode(2331, ""));
                TextView tvMyDairyEditImg = (TextView) findViewById(R.id.tex_my_dairy_my_dairy_edit_img);
                tvMyDairyEditImg.setText(StringDecoder.decode(4, ""));
            }

            // ボタンを登録する
            Button btnImage = (Button) findViewById(R.id.btn_send_image);
            btnImage.setOnClickListener(btnImageClickListener);

			Button btnMyDairy = (Button) findViewById(R.id.btn_show_dairy);
			btnMyDairy.setOnClickListener(showMyDairyListener);

			Button btnEvery = (Button) findViewById(R.id.btnDairyEvery);
			btnEvery.setOnClickListener(showEveryListener);
		}

	}

	@Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
		// Handles only a refusal for this screen's request code. If
		// PermissionUtil.shouldShowRationale returns true, nothing more happens; otherwise a
		// dialog offers to open a settings screen with request code 1110.
		if (PERMISSION_REQUEST_CODE == requestCode
				&& grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			if (PermissionUtil.shouldShowRationale(this, StringDecoder.decode(7, ""))) {
				return;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(StringDecoder.decode(1457, ""))
			.setPositiveButton(
					StringDecoder.decode(6, ""),
					new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
							Intent packageIntent = new Intent(
									TextHelper.transform("", 24),
									Uri.parse(TextHelper.transform("", 51)));
							startActivityForResult(packageIntent, 1110);
						}
					})
			.setNegativeButton(
					StringDecoder.decode(135, ""),
					new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
							}
						})
						.show();
			return;
		}
        // Reached when the request was granted or had another code; it then asks for a further
        // permission if that one is not yet held on API 23 or higher.
        if (ColorCompat.checkPermission(this, StringDecoder.decode(-80, "")) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(
					new String[]{StringDecoder.decode(111, "")},
                    PERMISSION_REQUEST_CODE);
		}
	}
	
	@Override
    protected void setupTitle() {
        super.setupTitle();
        setTitle(R.string.title_dairy_my_dairy_edit);
	}

    @Override
    public void onImagePicked(String imagePath) {
        // A null path is reported with a short toast. Otherwise the file must pass FileSizeChecker
        // with a limit of 1048576 (1024 × 1024) before any upload begins, else only a message is
        // shown.
        if (imagePath != null) {
            if (FileSizeChecker.isFileSizeBelow(imagePath, 1048576)) {
                // アップロード
                this.startUpload(imagePath);
            } else {
                // ファイルサイズを超えた
                showMessage(getString(R.string.message_s20_file_size_over_4mb));
            }
        } else {
            // 失敗
            Toast.makeText(getApplication(), R.string.message_s20_image_capture_failed,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
