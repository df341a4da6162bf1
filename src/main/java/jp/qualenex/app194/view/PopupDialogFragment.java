/*
 * Shows a full-screen, transparent, cancelable popup whose layout is chosen by layoutMode 1, 2 or
 * 3, set through setLayoutMode before showing. The mode is saved in onSaveInstanceState and read
 * back in onCreateDialog, so a re-created fragment builds the same layout. Each OK button runs the
 * click callback, if set, and then dismisses, and every dismissal is forwarded to the dismiss
 * callback.
 */
package jp.qualenex.app194.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import jp.qualenex.app194.R;

import app.data.SessionStore;

public class PopupDialogFragment extends DialogFragment {
    public interface DismissCallback {
        void onDismiss();
    }

    public interface ClickCallback {
        void onClick(View v);
    }

    /**
     * -1 means no mode chosen; only 1, 2 and 3 select a layout.
     */
    private int layoutMode = -1;
    protected DismissCallback dismissListener = null;
    protected ClickCallback clickListener = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The current value is kept as the default when the key is missing.
        if (savedInstanceState != null) {
            layoutMode = savedInstanceState.getInt("layoutMode", layoutMode);
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView adds
        // content.
        dialog.getWindow().requestFeature(1);
        if (Build.VERSION.SDK_INT < 30) {
            dialog.getWindow().setFlags(1024, 256);
        }
        // Other values, including the default -1, set no layout, so the button_ok lookup below
        // finds no view.
        if (layoutMode == 1) {
            dialog.setContentView(R.layout.profile_u18_popup1);
        } else if (layoutMode == 2) {
            dialog.setContentView(R.layout.profile_u18_popup2);
            ((ImageView)dialog.findViewById(R.id.popupImage)).setImageResource(TextUtils.equals("1", SessionStore.getInstance().loadPushId()) ? R.drawable._11_ot_content_3288 : R.drawable._11_ot_content_3289);
            dialog.findViewById(R.id.button_ok2).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    dismiss();
                }
            });
        } else if (layoutMode == 3) {
            dialog.setContentView(R.layout.tmpalate_max_dialog);
        }
        // Both -1 values are MATCH_PARENT, so the window fills the screen.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // This lookup runs for every mode, so each chosen layout needs a button_ok.
        dialog.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismiss();
            }
        });
        return dialog;
    }

    /**
     * onCreateDialog reads this once; calling it after the dialog is built changes nothing shown.
     */
    public void setLayoutMode(int mode) {
        layoutMode = mode;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the mode under the key that onCreateDialog reads back.
        outState.putInt("layoutMode", layoutMode);
    }

    public void setClickListener(ClickCallback listener) {
        this.clickListener = listener;
    }

    public void setDismissListener(DismissCallback listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
