/*
 * Screen that shows a chosen photo and sends it. A photo arrives either from a content Uri passed
 * in the intent, whose first queried column gives its file path, or from a gallery pick delivered
 * to onImageSelected. Either way it is decoded into the static bitmaps on BaseActivity, shown in
 * imageView, and kept as previewBitmap. The request button runs UploadTask, which posts the
 * session, reads an integer code from the XML reply and, for codes 0 and 4, writes previewBitmap
 * to a new JPEG and runs ReportRunnable in the background. The imagePath field is shared:
 * selection, showPreview and setUpPhotoFile all overwrite it.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.log.AsyncTaskRunner;
import app.log.BitmapUtils;
import app.log.FileSizeChecker;
import app.logging.Logger;
import util.XmlUtil;

import compat.ColorCompat;
import app.data.SessionStore;
import app.net.HttpRequest;
import app.net.UploadTask;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class S27_00_016_00 extends BaseActivity2 {
    /**
     * Values for mode. uiHandler opens S27_00_021_00 unless mode equals modeSecond.
     */
    final protected int modeFirst = 0;
    final protected int modeSecond = 1;

    protected final String keyFirst = StringDecoder.decode(697, ""),
            keySecond = StringDecoder.decode(14, ""),
            keyThird = StringDecoder.decode(465, ""),
            keyFourth = StringDecoder.decode(3, "");

    /**
     * Non-null while a check request is in flight. startUploadTask uses it to ignore repeated
     * taps, and onPostExecute and onPause reset it to null so the button works again.
     */
    private UploadTask uploadTask;

    private int mode;
    private String imagePath = "";
    private ImageView imageView;
    private ImageButton requestButton;
    private ImageButton sendButton;
    private Bitmap previewBitmap;

    protected Uri imageUri;
    /**
     * Filled from the intent in readIntent. loadImageFromUri reads the file path from
     * projection[0] only, so the first entry must be the path column.
     */
    protected String[] projection;// DBカラムの名前を記述。対象のテーブルに存在する必要あり。

    /**
     * Static, so it outlives this activity. It is set to 0 whenever onActivityResult accepts a
     * request code.
     */
    protected static int pendingResult = -1;

    private final String keyFifth = StringDecoder.decode(13, "");
    protected static String picturesSubdir = TextHelper.transform("", 825);

    /**
     * Reset to false at the start of each uploadImage call. It becomes true only when the upload
     * status is the empty string.
     */
    boolean uploading = false;

    /**
     * Returns the current imagePath. After prepareReport or uiHandler has saved the preview, this
     * is the new JPEG's path rather than the selected source.
     */
    static String getImagePath(S27_00_016_00 activity) {
        return activity.imagePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run before readIntent, because readIntent may call loadImageFromUri or
        // showPreview, which use imageView.
        if (setupContentView(R.layout.s27_00_016_00)) {
            initViews();
            readIntent();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (uploadTask != null) {
            // Cancels any running check and clears the field, so startUploadTask can start a fresh
            // task after the screen resumes.
            uploadTask.setCancelled(true);
            uploadTask = null;
        }
    }

    private String getAlbumName() {
        return getString(R.string.app_name);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(R.string.title_photo_preview);

        requestButton = (ImageButton) findViewById(R.id.btnRequest);
        requestButton.setOnClickListener(this);

        sendButton = (ImageButton) findViewById(R.id.btnPicSend);
        sendButton.setOnClickListener(this);

        imageView = (ImageView) findViewById(R.id.imageView);
    }

    @Override
    protected void readIntent() {
        super.readIntent();

        // Uses the static retryCount from S27_00_003_00. A value of 1 loads the Uri from the
        // intent, then is set to -1 so a later readIntent does not reload it. A value of 0 shows
        // the bitmaps already decoded, and any other value does nothing.
        if (S27_00_003_00.retryCount == 1) {

            Intent intent = getIntent();
            String photoPath = intent.getStringExtra(StringDecoder.decode(27, ""));
            projection = intent.getStringArrayExtra(StringDecoder.decode(137, ""));
            imageUri = Uri.parse(photoPath);

            loadImageFromUri(imageUri, projection);

            S27_00_003_00.retryCount = -1;

        } else if (S27_00_003_00.retryCount == 0) {
            showPreview();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        final String keySixth = StringDecoder.decode(6, "");

        // Removes a fixed-name file under the app-specific pictures directory once the screen is
        // left with back. A file that is absent is ignored.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), keySixth);
        boolean exist = file.exists();

        if (exist) {
            file.delete();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnRequest:
                startUploadTask();
                break;

            case R.id.btnPicSend:
                sendPicture();
                break;

            default:
                break;

        }
    }

    @Override
    public void onImageSelected(String path) {
        imagePath = path;
        // The limit is 1024 × 1024 = 1,048,576 bytes. A 2,000,000-byte file takes the alert branch
        // and leaves the preview unchanged, though imagePath already holds its path. Afterwards
        // showPreview replaces imagePath with the intent extra.
        if (FileSizeChecker.isFileSizeBelow(imagePath, 1024 * 1024) == true) {
            loadSelectedImage();
            showPreview();
        } else {
            showAlert(getString(R.string.message_s20_file_size_over_4mb));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request codes 0, 1, 101 and 102 are handled. Each starts its own ImageResultTask
        // with the returned intent.
        if (requestCode == 0 || requestCode == 1 || requestCode == 101 || requestCode == 102) {
            pendingResult = 0;
            ImageResultTask task = new ImageResultTask(intent);
            task.execute();
        }

    }

    Handler handler = new AgeVerifyHandler(this, Looper.getMainLooper());

    /**
     * Runs on the main looper for any message: it hides progress, saves previewBitmap and then
     * navigates. With mode equal to modeSecond and an empty push id, S27_00_019_00 and then
     * S27_00_020_00 are both started. With a non-empty push id, it returns without starting
     * anything.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            hideProgress();
            // If previewBitmap is null, saveBitmap catches and logs the failure, and navigation
            // still goes ahead.
            saveBitmap(previewBitmap);
            if (mode != modeSecond) {
                startActivity(new Intent(S27_00_016_00.this, S27_00_021_00.class));
            } else {
                if ("".equals(SessionStore.getInstance().loadPushId())) {
                    startActivity(new Intent(S27_00_016_00.this, S27_00_019_00.class));
                }

                if (!"".equals(SessionStore.getInstance().loadPushId())) {
                    return;
                }
                startActivity(new Intent(S27_00_016_00.this, S27_00_020_00.class));
            }
        }
    };

    private void startUploadTask() {
        if (uploadTask == null) {
            uploadTask = new UploadTask();
            uploadTask.execute();
        }
    }

    /**
     * Inner task that shows progress, posts the session in the background and turns the XML reply
     * into an Integer. It yields null for an error status, a parse failure or a missing element.
     */
    class UploadTask extends AsyncTaskRunner<Void, Void, Integer> {
        // この画面(写真の送信 ReportRunnable が使います)
        final S27_00_016_00 activity = S27_00_016_00.this;

        private UploadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Runs off the main thread, so this request blocks without freezing the UI.
            HttpRequest request = new HttpRequest(TextHelper.transform("", 44), S27_00_016_00.this);
            request.addParam(TextHelper.transform("", 4), SessionStore.getInstance().getSession());
            request.execute();
            // In this class an empty status string means success, as in uploadImage. Any other
            // status goes to handleRequestError.
            if ("".equals(request.getStatus())) {
                String responseXml = XmlUtil.readString(request.getInputStream());
                try {
                    Document document = XmlUtil.parse(responseXml);
                    NodeList nodeList
                            = document.getElementsByTagName(TextHelper.transform("", 5));
                    // Only the first matching element is read; its child text is parsed as the
                    // result code.
                    if (nodeList.getLength() > 0) {
                        return Integer.parseInt(XmlUtil.getText(
                                (Element) nodeList.item(0), TextHelper.transform("", -71)));
                    }
                } catch (ParserConfigurationException | SAXException | IOException e) {
                    e.printStackTrace();
                }

            } else {
                handleRequestError(request, request.getErrorMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // On null, no alert is shown; progress is hidden and the field cleared so the user can
            // retry.
            if (result == null) {
                hideProgress();
                uploadTask = null;
                return;
            }
            // Codes 1 and 3 show alerts. Codes 0 and 4 save the preview and start the report. Any
            // other code only falls through to hiding progress.
            switch (result) {
                case 1:
                    showAlert(StringDecoder.decode(2585, ""));
                    break;
                case 3:
                    showAlert(StringDecoder.decode(-16, ""));
                    break;
                case 0:
                case 4:
                    prepareReport();
                    runReport(new ReportRunnable(this));
                    break;
            }
            hideProgress();
            uploadTask = null;
            super.onPostExecute(result);
        }
    }

    /**
     * Overwrites imagePath with the new file's absolute path, so later readers of imagePath see
     * the saved JPEG.
     */
    private File setUpPhotoFile() throws IOException {
        File file = createImageFile();
        imagePath = file.getAbsolutePath();
        return file;
    }

    /**
     * File.createTempFile adds random characters between prefix and suffix, so two saves with the
     * same timestamp still get distinct names. If getAlbumDir returns null, createTempFile uses
     * the system temporary directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat(StringDecoder.decode(1221, "")).format(new Date());
        String imageFileName = StringDecoder.decode(5, "") + timeStamp +
                "";
        File albumF = getAlbumDir();
        File imageF = File.createTempFile(imageFileName, StringDecoder.decode(783, ""), albumF);
        return imageF;
    }

    /**
     * Returns null if the storage state string does not match, or if the directory can neither be
     * created nor already exists. mkdirs also returns false for an existing directory, which is
     * why exists is checked before giving up.
     */
    private File getAlbumDir() {
        File storageDir = null;

        if (StringDecoder.decode(4, "")
                .equals(Environment.getExternalStorageState())) {
            storageDir = getAlbumStorageDir(getAlbumName());

            if (storageDir != null) {
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        Logger.debug(StringDecoder.decode(170, ""), StringDecoder.decode(385, ""));
                        return null;
                    }
                }
            }

        } else {
            Logger.warn(getString(R.string.app_name), StringDecoder.decode(3025, ""));
        }

        return storageDir;
    }

    /**
     * Joins the storage root and picturesSubdir by plain string concatenation, so picturesSubdir
     * must begin with a separator to form a subdirectory. It creates that parent, but not the
     * returned album child, which getAlbumDir creates.
     */
    public File getAlbumStorageDir(String albumName) {
        String pictureUriPath = Environment.getExternalStorageDirectory().toString();

        File f = new File(pictureUriPath + picturesSubdir);
        if (!f.exists()) {
            f.mkdirs();
        }

        File file = new File(f, albumName);
        return file;
    }

    private void saveBitmap(final Bitmap pendingBitmap) {
        String filePath = "";
        OutputStream out = null;

        try {
            File capturedFile = setUpPhotoFile();
            filePath = capturedFile.getAbsolutePath();
            out = new FileOutputStream(filePath);
            pendingBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            Logger.exception(S27_00_016_00.class.getSimpleName(), e);
        }

    }

    /**
     * Uses the bundled drawable's size as the preview size. For a 300×200 drawable, a 4000×3000
     * photo becomes a 300×200 previewImage, stretched without keeping aspect ratio. originalImage
     * is decoded again at full size, since inSampleSize is 1.
     */
    public void loadSelectedImage() {

        if (imagePath != null) {
            BitmapDrawable drawable = (BitmapDrawable) ColorCompat.getDrawable(this,
                    R.drawable._27_ot_content_0487);
            Bitmap bitmap = drawable.getBitmap();

            int imageHeight = bitmap.getHeight();
            int imageWidth = drawable.getBitmap().getWidth();

            Logger.debug(TextHelper.transform("", 36), imagePath.toString());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;

            BaseActivity.previewImage = BitmapFactory.decodeFile(imagePath, options);
            BaseActivity.previewImage = Bitmap.createScaledBitmap(BaseActivity.previewImage, imageWidth, imageHeight, false);
            BaseActivity.originalImage = BitmapFactory.decodeFile(imagePath, options);
        }

    }

    /**
     * Sets imagePath from the intent extra, which is null when that extra is absent. It displays
     * originalImage, but later uploads and saves use previewImage.
     */
    public void showPreview() {
        Intent intent = getIntent();
        imagePath = intent.getStringExtra(StringDecoder.decode(-64 + 39, ""));
        imageView.setImageBitmap(BaseActivity.originalImage);
        previewBitmap = BaseActivity.previewImage;
    }

    /**
     * Takes the first row of the query and decodes that path at full size. The decoded bitmap is
     * both displayed and used as previewBitmap. The local imagePath shadows the field, so the
     * field keeps its value. Any exception, such as a null or empty cursor, is caught and shown
     * only when it has a message.
     */
    public void loadImageFromUri(Uri uri, String[] columns) {
        try {
            Cursor cursor = getContentResolver().query(uri, columns, null, null, null);
            cursor.moveToFirst();
            String imagePath = cursor.getString(cursor.getColumnIndex(columns[0]));
            cursor.close();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            BaseActivity.originalImage = BitmapFactory.decodeFile(imagePath, options);
            BitmapDrawable drawable = (BitmapDrawable) ColorCompat.getDrawable(this,
                    R.drawable._27_ot_content_0487);
            int imageHeight = drawable.getBitmap().getHeight();
            int imageWidth = drawable.getBitmap().getWidth();
            Bitmap bitmap = BitmapUtils.decodeSampledFile(imagePath, 512, 512);
            Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight,
                    false);
            previewBitmap = BaseActivity.originalImage;
            imageView.setImageBitmap(previewBitmap);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                showError(e.getMessage());
            }
        }
    }

    /**
     * Makes blocking network and advertising-id calls, so it must run off the main thread; it is
     * reached through uploadPhoto from the background report. If the advertising id lookup fails,
     * id stays empty and the upload still proceeds.
     */
    public void uploadImage(String filePath, String i) {
        boolean bool = false;
        uploading = bool;

        String optionValue;
        if (TextHelper.transform("", 341).equals(TextHelper.transform("", -9))) {
            optionValue = "";
        } else {
            optionValue = "";
        }

        String id = "";
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                    App.getContext());
            id = adInfo.getId();
        } catch (Exception e) {
            Logger.error(TextHelper.transform("", 5), e.toString());
        }

        String str = Settings.Secure.getString(getContentResolver(),
                TextHelper.transform("", 3));
        Logger.debug(getClass().getSimpleName(),
                TextHelper.transform("", 3) + str);
        Logger.debug(getClass().getSimpleName(),
                TextHelper.transform("", 1029) + id);
        Logger.debug(getClass().getSimpleName(),
                TextHelper.transform("", 36) + optionValue);

        // Fully qualified because the inner UploadTask class hides the imported name here. Upload
        // progress is forwarded to updateProgress.
        app.net.UploadTask uploadRequest = new app.net.UploadTask(TextHelper.transform("", 4),
                this, new app.net.UploadTask.ProgressListener() {
            @Override
            public void onProgress(int progress) {
                updateProgress(progress);
            }
        });

        uploadRequest.setFilePath(filePath);
        uploadRequest.addParam(TextHelper.transform("", 103), TextHelper.transform("", 143));
        uploadRequest.addParam(TextHelper.transform("", 86), i);
        uploadRequest.addParam(TextHelper.transform("", -23), str);
        uploadRequest.addParam(TextHelper.transform("", 275), id);
        uploadRequest.addParam(TextHelper.transform("", -93), optionValue);
        uploadRequest.addParam(TextHelper.transform("", 140), Adjust.getAdid());
        Logger.debug(TextHelper.transform("", 78), TextHelper.transform("", 194) + Adjust.getAdid());
        uploadRequest.addParam(TextHelper.transform("", 371), TextHelper.transform("", 6));
        uploadRequest.addParam(TextHelper.transform("", 12), TextHelper.transform("", 3));
        // Sends the current previewBitmap as the thumbnail. Call prepareReport first so the file
        // at filePath and this bitmap match.
        uploadRequest.setThumbnail(previewBitmap);
        uploadRequest.execute();
        // The reply is only read and logged. The connection is closed only on this success path.
        if ("".equals(uploadRequest.getStatus())) {
            uploading = true;
            InputStream responseStream = uploadRequest.getInputStream();
            final String responseXml = XmlUtil.readString(responseStream);
            uploadRequest.disconnect();

            Logger.debug(TextHelper.transform("", 2), responseXml);
        } else {
            Logger.debug(TextHelper.transform("", 2115), uploadRequest.getErrorMessage());
        }
    }

    /**
     * Returns the same imagePath field as getImagePath.
     */
    static String getUploadUrl(S27_00_016_00 activity) {
        return activity.imagePath;
    }

    /** 送る写真を選びます(端末の画像から。選ばれた画像は onImageSelected に届きます)。 */
    private void sendPicture() {
        selectPicture();
    }

    /** 写真を送る前: 進捗を表示し、プレビューの写真をファイルに書き出します(imagePath がそのファイルになります)。 */
    void prepareReport() {
        showProgress();
        // With a null preview nothing is written, and imagePath keeps its earlier value.
        if (previewBitmap != null) {
            saveBitmap(previewBitmap);
        }
    }

    /** 写真の送信(ReportRunnable)を裏で動かします。 */
    void runReport(Runnable report) {
        // Hands the report to runInBackground.
        runInBackground(report);
    }

    /** 写真のファイルを送ります。 */
    void uploadPhoto(String filePath, String option) {
        uploadImage(filePath, option);
    }
}
