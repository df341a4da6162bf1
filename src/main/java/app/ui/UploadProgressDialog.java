/*
 * Shows an upload progress dialog whose layout is chosen by an integer mode: mode 0 gives a
 * spinner with a message, and any other mode gives a horizontal bar with counts. Static factories
 * store the message and mode in the fragment arguments. onCreateDialog reads them back and
 * inflates the layout, onStart binds the views and picks the layout, and updateProgress moves the
 * bar only in mode 1. show adds the fragment and sets dismissed to true; onDismiss clears it, and
 * dismiss and cancel events are both logged.
 */
package app.ui;

import lang.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.logging.Logger;

import jp.qualenex.app194.R;

public class UploadProgressDialog extends androidx.fragment.app.DialogFragment {
    private TextView messageView;
    private TextView countView;
    private TextView totalCountView;
    private ProgressBar spinner;
    private ProgressBar progressBar;
    private String message;
    /**
     * 0 selects the spinner layout and 1 enables updateProgress; other values get the bar layout,
     * but updateProgress ignores them.
     */
    private int mode;
    private int progressCount = 0;

    /**
     * Wall-clock milliseconds recorded by show.
     */
    private long startTime;
    private boolean finished;
    /**
     * True from show until onDismiss runs.
     */
    private boolean dismissed = false;

    private long timeout;

    /**
     * Builds the spinner variant: mode is fixed at 0, and the message goes into the arguments
     * under a StringDecoder-built key.
     */
    public static UploadProgressDialog newInstance(String message) {
        UploadProgressDialog dialog = new UploadProgressDialog();
        Bundle arguments = new Bundle();
        int messageSeed = StringDecoder.seed();
        arguments.putString(StringDecoder.transform(messageSeed * 3 % messageSeed == 0 ? "" : StringDecoder.transform("", 73), 2809),
                message);
        int modeSeed = StringDecoder.seed();
        arguments.putInt(StringDecoder.transform(modeSeed * 5 % modeSeed != 0 ? StringDecoder.transform("", 84) : "", 5), 0);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Builds a variant with the caller's mode; pass 1 for a bar that updateProgress drives.
     */
    public static UploadProgressDialog newInstanceWithCount(String message, int mode) {
        UploadProgressDialog d = new UploadProgressDialog();
        Bundle args = new Bundle();
        int messageSeed = StringDecoder.seed();
        args.putString(StringDecoder.transform(messageSeed * 4 % messageSeed != 0 ? StringDecoder.decode(101, "") : "", 715),
                message);
        int modeSeed = StringDecoder.seed();
        args.putInt(StringDecoder.transform(modeSeed * 3 % modeSeed != 0 ? StringDecoder.transform("", 78) : "", 63), mode);
        d.setArguments(args);
        return d;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are looked up here because the dialog exists by onStart; until this runs the view
        // fields are null.
        this.spinner = requireDialog().findViewById(R.id.progress);
        this.progressBar =
                requireDialog()
                        .findViewById(R.id.progress_horizontal);
        // With a max of 100, updateProgress values are read as parts of 100; for example, 40 fills
        // 40 percent of the bar.
        this.progressBar.setMax(100);
        this.progressBar.setProgress(0);
        this.messageView =
                requireDialog().findViewById(R.id.progress_message);
        this.countView =
                requireDialog().findViewById(R.id.text_count);
        this.totalCountView =
                requireDialog().findViewById(R.id.text_count2);
        this.messageView.setText(this.message);
        if (this.mode == 0) {
            this.spinner.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
            this.messageView.setVisibility(View.VISIBLE);
            requireDialog().findViewById(R.id.layout_upload_message).setVisibility(View.GONE);
            requireDialog().findViewById(R.id.layout_count).setVisibility(View.GONE);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            this.spinner.setVisibility(View.GONE);
            this.messageView.setVisibility(View.GONE);
            requireDialog().findViewById(R.id.layout_upload_message).setVisibility(View.VISIBLE);
            requireDialog().findViewById(R.id.layout_count).setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint({"InflateParams"})
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Message and mode are read back from the arguments a factory set, each under its own
        // StringDecoder-built key.
        Bundle messageArguments = getArguments();
        int messageSeed = StringDecoder.seed();
        this.message =
                messageArguments.getString(StringDecoder.transform(messageSeed * 2 % messageSeed == 0 ? "" : StringDecoder.decode(112, ""), 126));
        Bundle modeArguments = getArguments();
        int modeSeed = StringDecoder.seed();
        this.mode = modeArguments.getInt(StringDecoder.transform(modeSeed * 5 % modeSeed == 0 ? "" : StringDecoder.decode(83, ""), 56));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Activity activity = getActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.dialog_progress, null));
        return builder.create();
    }

    @Override
    public void show(FragmentManager supportFragmentManager, String tag) {
        startTime = System.currentTimeMillis();
        finished = false;
        timeout = Long.MAX_VALUE;
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets show run after the activity has saved its state without
        // throwing, but the dialog may then be lost when that state is restored.
        transaction.commitAllowingStateLoss();
        dismissed = true;
    }

    public void updateProgress(int current) {
        // Only mode 1 responds; in mode 0 the bar is hidden and calls do nothing. Call only after
        // onStart, which binds progressBar and the text views.
        if (mode == 1) {
            // setProgress(int, boolean) exists from API 24, so older devices set the value without
            // animation.
            if (Build.VERSION.SDK_INT >= 24) {
                progressBar.setProgress(current, true);
            } else {
                progressBar.setProgress(current);
            }
            progressCount = current;
            this.countView.setText((new StringBuilder()).append(progressCount).append("").toString());
            // For current 40, countView shows "40" and totalCountView shows "40" followed by a
            // StringDecoder-built suffix.
            StringBuilder totalText = (new StringBuilder()).append(progressCount);
            int seed = StringDecoder.seed();
            this.totalCountView.setText(
                    totalText.append(
                            StringDecoder.decode(17 * 63, seed * 5 % seed != 0 ? StringDecoder.transform("", 26) : ""))
                            .toString());
        }
    }

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        int tagSeed = StringDecoder.seed();
        String tag = StringDecoder.decode(4, tagSeed * 3 % tagSeed != 0 ? StringDecoder.transform("", 32) : "");
        int messageKey = Integer.parseInt("0") == 0 ? -51 : 1;
        int messageSeed = StringDecoder.seed();
        Logger.log(tag,
                StringDecoder.decode(messageKey, messageSeed * 4 % messageSeed != 0 ? StringDecoder.transform("", 12) : ""));
        // Cleared after logging, so dismissed is false once the dialog is gone.
        dismissed = false;
    }

    public void onCancel(DialogInterface dialog) {
        // Cancellation is logged with a StringDecoder-built tag and message; onCancel leaves
        // dismissed unchanged.
        super.onCancel(dialog);
        int tagSeed = StringDecoder.seed();
        String tag = tagSeed * 4 % tagSeed == 0 ? "" : StringDecoder.decode(33, "");
        tag = StringDecoder.transform(tag, 645);
        int messageSeed = StringDecoder.seed();
        Logger.log(tag,
                StringDecoder.transform(messageSeed * 3 % messageSeed != 0 ? StringDecoder.decode(97, "") : "", 66));
    }
}
