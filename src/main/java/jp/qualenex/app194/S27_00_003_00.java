/*
 * Screen with buttons to pick a picture, start a credit authorization or open a sample screen. A
 * picked file comes back through onFileSelected. If it is small enough, loadSampleBitmap decodes
 * it into the static BitmapUtil fields and S27_00_016_00 is started with the path as an extra;
 * otherwise a message is shown. OK results for request codes 0, 1, 101 and 102 are passed to an
 * ImageResultTask. onCreate sets up the views and shows the guide when the stored preference
 * allows it.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import compat.ColorCompat;
import app.data.SessionStore;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import app.log.FileSizeChecker;
import app.logging.Logger;

public class S27_00_003_00 extends BaseActivity2 {

    private static final String TAG;
    protected static int retryCount;

    static {
        TAG = "";
    }

    /**
     * Static accessor that the anonymous click listeners use as the log tag for caught exceptions.
     */
    static String getTag() {
        return TAG;
    }

    private ImageButton sampleButton;
    private ImageButton picAuth1Button;
    private ImageButton picAuth2Button;
    private ImageButton creditAuth1Button;
    private ImageButton creditAuth2Button;
    private ImageButton picSendButton;
    private ImageView pointBanner;
    /** 選ばれた画像のファイルのパスです。 */
    private String filePath;

    /**
     * Does nothing until filePath is set. It decodes the picked file at full resolution
     * (inSampleSize 1) and scales it to the pixel size of the bundled drawable. The scaled and
     * unscaled bitmaps are both stored in BitmapUtil.
     */
    public void loadSampleBitmap() {
        BitmapDrawable drawable;
        int width;
        int height;
        int seed;

        if (filePath != null) {
            drawable = (BitmapDrawable) ColorCompat.getDrawable(this, R.drawable._27_ot_content_0487);
            width = drawable.getBitmap().getWidth();
            height = drawable.getBitmap().getHeight();

            Logger.debug(TextHelper.decode((seed = TextHelper.seed()) * 2 % seed != 0 ? TextHelper.decode("", 1) : "", -48), filePath.toString());

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inSampleSize = 1;
            // The inner assignment briefly holds the full decode in scaledBitmap until the outer
            // one replaces it with the scaled copy; false turns off filtering while scaling.
            BitmapUtil.scaledBitmap = Bitmap.createScaledBitmap(BitmapUtil.scaledBitmap = BitmapFactory.decodeFile(filePath, options), width, height, false);

            BitmapUtil.originalBitmap = BitmapFactory.decodeFile(filePath, options);
        }
    }

    @Override
    public void onFileSelected(String filePath) {
        // Stored before the size check, so filePath holds the latest pick even when that file is
        // rejected.
        this.filePath = filePath;

        // 1048576 bytes is 1 MiB; only files that FileSizeChecker reports as below that go on.
        if (FileSizeChecker.isFileSizeBelow(filePath, 1048576)) {
            Intent intent;
            int seed;

            intent = new Intent(this, S27_00_016_00.class);
            intent.putExtra(StringDecoder.decode(735, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : TextHelper.decode("", 77)), this.filePath);

            // Runs before startActivity, so the BitmapUtil fields are already assigned when the
            // next screen is launched.
            loadSampleBitmap();
            startActivity(intent);
        }
        else {
            showMessage(getString(R.string.message_s20_file_size_over_4mb));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent returnIntent;

        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode == RESULT_OK) {
            returnIntent = new Intent(this, S27_00_016_00.class);

            switch (requestCode) {
            case 0:
            case 1:
            case 101:
            case 102:
                // The returned Intent is handled by an ImageResultTask started with no arguments.
                new ImageResultTask(data).start(new Void[0]);
                break;

            default:
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        SharedPreferences prefs;
        int seed;

        super.onCreate(bundle);

        // Views are set up only when setContentLayout reports success.
        if (setContentLayout(R.layout.s27_00_003_00)) {
            onInitViews();
            prefs = getAppPreferences();

            // The guide flag defaults to true, so the guide keeps appearing until the preference
            // is stored as false.
            if (prefs.getBoolean(StringDecoder.decode(4, (seed = StringDecoder.seed()) * 3 % seed != 0 ? StringDecoder.decode(9, "") : ""), true)) {
                showGuide();
            }
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        setTitle(R.string.title_s27_00_006_00_surenotchild);

        pointBanner = (ImageView) findViewById(R.id.imgPointBanner);
        // The banner image depends on the push id loaded from SessionStore.
        if (SessionStore.getInstance().loadPushId().equals("")) {
            pointBanner.setImageResource(R.drawable._27_ot_content_2130);
        }
        picAuth1Button = ((ImageButton) findViewById(R.id.btnPicAuth1));
        picAuth2Button = ((ImageButton) findViewById(R.id.btnPicAuth2));
        creditAuth1Button = ((ImageButton) findViewById(R.id.btnCreditAuth1));
        creditAuth2Button = ((ImageButton) findViewById(R.id.btnCreditAuth2));
        picSendButton = ((ImageButton) findViewById(R.id.btnPicSend));
        sampleButton = ((ImageButton) findViewById(R.id.btnSample));

        picAuth1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from selectPicture are logged instead of being thrown out of the
                // click handler.
                try {
                    selectPicture();
                }
                catch (Exception e) {
                    Logger.error(getTag(), e);
                }
            }
        });
        picAuth2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectPicture();
                }
                catch (Exception e) {
                    Logger.error(getTag(), e);
                }
            }
        });
        creditAuth1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both credit buttons start the same credit authorization with the same arguments.
                startCreditAuth(1, 1, 9);
            }
        });
        creditAuth2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCreditAuth(1, 1, 9);
            }
        });
        sampleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S27_00_003_00.this, S27_00_017_00.class);
                startActivity(intent);
            }
        });
    }
}
