/*
 * Shows a caller-supplied view in a title-less dialog pinned to the top of the screen that closes
 * when the view is tapped. The Dialog is built in the context constructor, and setContentView must
 * supply the view before the fragment is shown, because onCreateDialog attaches it and sets its
 * click listener. The window is full width at content height, transparent, not dimmed behind, and
 * uses DialogAnimation2.
 */
package jp.qualenex.app194.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import jp.qualenex.app194.R;

public class ContentDialogFragment extends DialogFragment {
    View contentView;
    Context context;
    /**
     * Built from the constructor's Context rather than the activity the fragment later attaches
     * to.
     */
    Dialog dialog;

    public ContentDialogFragment() {
    }

    public ContentDialogFragment(Context context) {
        this.context = context;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored without what its caller handed in, it closes instead of building its dialog.
        if (dialog == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // contentView must already be set; if it is null the setOnClickListener call below throws.
        dialog.setContentView(contentView);
        // A tap anywhere on the view that no child consumes closes the dialog, since it is not
        // cancelable.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        if (Build.VERSION.SDK_INT < 30) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }

        WindowManager.LayoutParams params = (Integer.parseInt("0") != 0 ? null : dialog.getWindow().getAttributes());

        (Integer.parseInt("0") != 0 ? null : params).gravity = Gravity.TOP;

        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().setAttributes((Integer.parseInt("0") != 0 ? null : params));

        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().setBackgroundDrawable((Integer.parseInt("0") != 0 ? null : new ColorDrawable(0)));
        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().getAttributes().windowAnimations = (Integer.parseInt("0") != 0 ? 1 : R.style.DialogAnimation2);
        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    /**
     * Only affects a dialog not yet created; onCreateDialog reads the field once.
     */
    public void setContentView(View view) {
        this.contentView = view;
    }
}
