/*
 * Shows a caller-supplied view as a bottom-anchored, non-cancelable confirmation dialog with a
 * title text and OK and cancel buttons. Callers construct it with the view, optionally set the
 * message and callbacks, then call show, which adds it through a fragment transaction with slide
 * animations. onCreateDialog wires each button to run its callback, if set, and then dismiss.
 * Every dismissal through the dialog reaches onDismiss, which forwards it to the dismiss callback.
 */
package jp.qualenex.app194.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import jp.qualenex.app194.R;

public class ConfirmDialogFragment extends DialogFragment {

    public interface DismissCallback {
        void onDismiss();
    }

    public interface OkCallback {
        void onOk();
    }

    public interface CancelCallback {
        void onCancel();
    }

    /**
     * Stays null until onCreateDialog looks it up, so setMessage before then only stores the text.
     */
    TextView titleView;
    View contentView;
    Context context;
    /**
     * While this stays empty, onCreateDialog keeps whatever text the layout gives text_title.
     */
    String message = "";
    protected ConfirmDialogFragment.DismissCallback dismissListener = null;
    protected ConfirmDialogFragment.OkCallback okListener = null;
    protected CancelCallback cancelListener = null;

    public ConfirmDialogFragment() {
    }

    public ConfirmDialogFragment(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored without what its caller handed in, it closes instead of building its dialog.
        if (contentView == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        titleView = (Integer.parseInt("0") != 0 ? null : (TextView)(Integer.parseInt("0") != 0 ? null : contentView).findViewById(R.id.text_title));
        if (!TextUtils.isEmpty(message)) {
            (Integer.parseInt("0") != 0 ? null : titleView).setText(message);
        }

        (Integer.parseInt("0") != 0 ? null : contentView).findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                // Dismissing after the callback means the dismiss callback fires after onCancel.
                dismiss();
            }
        });
        (Integer.parseInt("0") != 0 ? null : contentView).findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onOk();
                }
                // Same order as cancel: onOk runs first, then dismissal triggers the dismiss
                // callback.
                dismiss();
            }
        });

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(contentView);
        // Both the Dialog and the fragment are made non-cancelable, so back presses and outside
        // taps don't close it and the buttons are the way out.
        dialog.setCancelable(false);
        setCancelable(false);
        if (Build.VERSION.SDK_INT < 30) {
            dialog.getWindow().setFlags(1024, 256);
        }

        WindowManager.LayoutParams params = (Integer.parseInt("0") != 0 ? null : dialog.getWindow().getAttributes());
        // 80 is Gravity.BOTTOM, anchoring the window to the bottom edge.
        params.gravity = 80;
        dialog.getWindow().setAttributes(params);
        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().setLayout((Integer.parseInt("0") != 0 ? 1 : -1), (Integer.parseInt("0") != 0 ? 1 : -2));
        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().setBackgroundDrawable((Integer.parseInt("0") != 0 ? null : new ColorDrawable(0)));
        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // The window is now full width (-1 is MATCH_PARENT) at content height (-2 is
        // WRAP_CONTENT), with a transparent background and the DialogAnimation style.
        return dialog;
    }

    public void setCancelListener(CancelCallback listener) {
        this.cancelListener = listener;
    }

    public void setOkListener(ConfirmDialogFragment.OkCallback listener) {
        this.okListener = listener;
    }

    public void setDismissListener(ConfirmDialogFragment.DismissCallback listener) {
        this.dismissListener = listener;
    }

    /**
     * Alias for setOkListener; both write the same field.
     */
    public void setPositiveListener(ConfirmDialogFragment.OkCallback listener) {
        setOkListener(listener);
    }

    /**
     * Alias for setDismissListener.
     */
    public void setOnDismissCallback(ConfirmDialogFragment.DismissCallback listener) {
        setDismissListener(listener);
    }

    /**
     * Title and message are one value, shown in text_title.
     */
    public void setTitleText(String title) {
        setMessage(title);
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager);
    }

    /**
     * Updates the visible title at once when the dialog is already built, otherwise only stores it
     * for onCreateDialog.
     */
    public void setMessage(String message) {
        this.message = message;
        if (titleView != null) {
            titleView.setText(message);
        }
    }

    /**
     * Adds the fragment with an empty tag through its own transaction, with slide animations for
     * enter, exit, pop enter and pop exit; commit throws if the host's state is already saved.
     */
    public void show(FragmentManager fragmentManager) {
        (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : fragmentManager.beginTransaction()).add(this, "")).setCustomAnimations((Integer.parseInt("0") != 0 ? 1 : R.anim.slide_in_bottom), (Integer.parseInt("0") != 0 ? 1 : R.anim.slide_out_top), (Integer.parseInt("0") != 0 ? 1 : R.anim.slide_in_top), (Integer.parseInt("0") != 0 ? 1 : R.anim.slide_out_bottom)).commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
