/*
 * Shows one of two fixed pictures full screen over a transparent, undimmed background, chosen by
 * the type number given to the constructor. The constructor stores the context and the type,
 * onCreateDialog inflates the layout and sets the picture, and onCreate closes an instance rebuilt
 * without its context. The user cannot cancel the dialog, so the code that shows it closes it
 * through dismissDialog.
 */
package jp.qualenex.app194.view;

import jp.qualenex.app194.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class ImageDialog extends androidx.fragment.app.DialogFragment  {

    private int imageType;
    /**
     * The view is inflated with this stored context, while the Dialog itself is built on
     * getActivity().
     */
    private Context context;
    /**
     * Neither value is saved in the fragment's arguments, so a recreated instance has a null
     * context and closes in onCreate.
     */
    public ImageDialog(Context context, int imageType) {
        this.imageType = imageType;
        this.context = context;
    }

    public ImageDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored without what its caller handed in, it closes instead of building its dialog.
        if (context == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        final View view = View.inflate(context, R.layout.dialog_image, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        // Type 0 and type 1 each pick a picture; any other value leaves whatever image the layout
        // itself sets.
        if(imageType==0)
            imageView.setImageResource(R.drawable._11_ot_content_3269);
        else if(imageType==1)
            imageView.setImageResource(R.drawable._11_ot_content_3270);


        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Back presses and outside touches do not close the dialog.
        dialog.setCancelable(false);
        if (android.os.Build.VERSION.SDK_INT < 30) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // FLAG_DIM_BEHIND is switched on, but dimAmount 0 means nothing behind the dialog is
        // actually darkened.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().getAttributes().dimAmount = 0;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation2;

        return dialog;
    }



    /** ダイアログを閉じます。画面の状態を保存した後でも閉じられます。 */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

}
