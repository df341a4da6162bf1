/*
 * Shows a full-screen, bottom-anchored dialog with one diary entry's title, body, open label,
 * comment text and an optional picture, all handed in through the constructor. The constructor
 * stores these values in fields and onCreateDialog copies them into the inflated layout. onCreate
 * closes an instance that was rebuilt without them. The write button passes its click to the
 * callback given through setListener, and the two other buttons only dismiss. Window styling
 * branches on the platform level: devices at API 31 and up run both the API 31 branch and the API
 * 30 branch.
 */
package jp.qualenex.app194.view;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import lang.StringDecoder;
import compat.ColorCompat;

import jp.qualenex.app194.BaseActivity2;
import jp.qualenex.app194.R;

import android.app.Dialog;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class DiaryDialog extends androidx.fragment.app.DialogFragment  {

    /**
     * Supplies the colors and the background drawable; a null value marks an instance that was
     * rebuilt rather than built by its caller.
     */
    BaseActivity2 activity;
    private String title = "";
    private String body = "";
    /**
     * A null or empty value hides the whole image area instead of loading a picture.
     */
    private String imageUri = "";
    private String openLabel = "";
    private String commentText = "";
    ArrayList<String> imagePaths;
    private ImageLoader settings;


    private ImageView image1View, image2View, image3View;
    private TextView diaryTitleView,bodyView,openView,commentView;
    /**
     * Used by the fragment framework when it recreates the dialog; it leaves activity null, which
     * onCreate then treats as a signal to close.
     */
    public DiaryDialog() {
    }

    /**
     * The values live only in fields and are not saved in the fragment's arguments, so they are
     * lost whenever the framework recreates the dialog.
     */
    public DiaryDialog(BaseActivity2 activity, String title,
                       String body,
                       String imageUri,
                       String openLabel,
                       String commentText, ArrayList<String> imagePaths) {
        this.activity = activity;
            settings = ImageLoaderFactory.create(activity);

        this.title = title;
        this.body = body;
        this.imageUri = imageUri;
        this.openLabel = openLabel;
        this.commentText = commentText;
        this.imagePaths = imagePaths;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored without what its caller handed in, it closes instead of building its dialog.
        if (activity == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }
    /**
     * Stays null until setListener is called; a tap on the write button with no listener does
     * nothing, and a recreated dialog starts with no listener.
     */
    protected OnClickCallback listener = null;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = View.inflate(getActivity(), R.layout.s09_05_011_01, null);
        TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
        // randomNumber returns 1 to 75, so the modulo below never divides by zero.
        int a = TextHelper.randomNumber();
        // a * 5 is always a multiple of a, so the first string is always taken
        textTitle.setText(TextHelper.transform(a * 5 % a == 0 ? "\u65b4\u8a4a\u51d6\u5bed\u78ef\u8adb" : StringDecoder.decode(123, "=8dge96ag>ag2l3?=<>4=$#&)vw#&\"z),%'-|81"), -47));


         diaryTitleView = (TextView) view.findViewById(R.id.textDiaryTitle);
         bodyView = (TextView) view.findViewById(R.id.textBody);
         openView = (TextView) view.findViewById(R.id.textOpen);
         commentView = (TextView) view.findViewById(R.id.textComment);
         image1View = (ImageView) view.findViewById(R.id.image_daiary1);
         image2View = (ImageView) view.findViewById(R.id.image_daiary2);
         image3View = (ImageView) view.findViewById(R.id.image_daiary3);


        diaryTitleView.setText(title);
        bodyView.setText(body);
        openView.setText(openLabel);
        commentView.setText(commentText);
        // TextUtils.isEmpty is true for both null and "", and either case hides imageLayout.
        if(!TextUtils.isEmpty(imageUri)){
            view.findViewById(R.id.imageLayout).setVisibility(View.VISIBLE);
            image1View.setImageBitmap(null);
            image1View.setImageURI(Uri.parse(imageUri));
        }else{
            view.findViewById(R.id.imageLayout).setVisibility(View.GONE);
        }


        (view.findViewById(R.id.btn_write_dairy)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        (view.findViewById(R.id.btnLeft)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaryDialog.this.dismiss();
            }
        });
        (view.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaryDialog.this.dismiss();
            }
        });

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Back presses and outside touches do not close the dialog, so the buttons are the only
        // way out.
        dialog.setCancelable(false);
        if (android.os.Build.VERSION.SDK_INT < 30) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog sits at the bottom of the screen, and a dim amount of 0 leaves the content
        // behind it undarkened.
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0;// mờ
        dialog.getWindow().setAttributes(params);
        // On API 31 and up, the height set here is replaced below by one that leaves out the
        // system bars.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(ColorCompat.getDrawable(activity, R.drawable.shadow));

        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();

        wlp.windowAnimations = R.style.DialogAnimation3;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            WindowMetrics windowMetrics = dialog.getWindow().getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // For example, bounds 2400 high with a 90 status-bar inset and a 60 navigation-bar
            // inset give a dialog height of 2400 - (90 + 60) = 2250.
            int width = windowMetrics.getBounds().width();
            int height = windowMetrics.getBounds().height();
            int statusBar = insets.top;
            int navBar = insets.bottom;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,height - (statusBar + navBar));
            // Clears FLAG_DIM_BEHIND so the window behind stays undimmed.
            dialog.getWindow().setFlags(0,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setDecorFitsSystemWindows(false);

            WindowInsetsController windowInsetsController = dialog.getWindow().getInsetsController();
            if (windowInsetsController != null) {
                // The light status-bar appearance gives dark icons, which stay readable on the
                // white status bar set below.
                windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(activity, R.color.black));

            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));

        }

        // API 31 is higher than API 30, so on those devices this block runs after the one above
        // and repeats its insets and color calls; API 30 runs only this block.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController windowInsetsController = dialog.getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(activity, R.color.black));
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));

        }// end android R
        else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(activity, R.color.black));

            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(activity, R.color.white));
        }

        return dialog;
    }


    /**
     * Must be called before the user taps the write button, or that tap is dropped.
     */
    public void setListener(OnClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Receives the write button's view when it is tapped.
     */
    public interface OnClickCallback {
        void onClick(View v);
    }

}
