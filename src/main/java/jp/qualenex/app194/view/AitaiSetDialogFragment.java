/*
 * Shows a dialog with a profile image, the nickname plus a decoded suffix, a date and a
 * prefecture, and reports taps to an OnClickCallback. The four-argument constructor supplies the
 * values, onSaveInstanceState stores them, and onCreateDialog reads them back. When the
 * no-argument constructor was used, onCreateDialog also takes the activity and image loader from
 * the host. The OK button notifies the callback and then dismisses, while taps on the bottom area
 * only notify. ProfileImageLayoutListener sizes the layouts around the image and shows the view,
 * and each dismissal is passed to an optional OnDismissListener.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.R;

/**
 * 会いたい設定ダイアログ
 */
public class AitaiSetDialogFragment extends DialogFragment {
    /**
     * When null, the OK button still dismisses the dialog but no tap is reported.
     */
    protected OnClickCallback clickCallback = null;

    private BaseActivity activity;

    /**
     * These four display values are saved in onSaveInstanceState and restored in onCreateDialog,
     * using their field names as bundle keys.
     */
    String dateText;
    String prefsText;
    String nickName;
    String profileImageUrl;

    private ImageLoader imageLoader;

    public AitaiSetDialogFragment() {
    }

    public AitaiSetDialogFragment(BaseActivity activity, String profileImageUrl, String date, String nickName, String prefs) {
        this.profileImageUrl = profileImageUrl;

        this.dateText = date;
        this.nickName = nickName;
        this.prefsText= prefs;

        this.activity = activity;
        this.imageLoader = ImageLoaderFactory.create(activity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("profileImageUrl", profileImageUrl);
        outState.putString("dateText", dateText);
        outState.putString("nickName", nickName);
        outState.putString("prefsText", prefsText);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After the no-argument constructor, activity and imageLoader are still null, so both are
        // taken from the host activity before any view is inflated.
        if (activity == null) {
            activity = (BaseActivity) getActivity();
            imageLoader = ImageLoaderFactory.create(activity);
        }
        // Saved values replace whatever the constructor stored, so a recreated dialog shows the
        // same texts and image.
        if (savedInstanceState != null) {
            profileImageUrl = savedInstanceState.getString("profileImageUrl");
            dateText = savedInstanceState.getString("dateText");
            nickName = savedInstanceState.getString("nickName");
            prefsText = savedInstanceState.getString("prefsText");
        }
        final View v = View.inflate(activity, R.layout.aitai_set_dialog, null);

        ImageView profileImage = (ImageView) v.findViewById(R.id.profileImage);
        profileImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ProfileImageLayoutListener(this, v, profileImage));

        // 画像表示
        imageLoader.setCacheEnabled(true);
        // With a null or empty URL the image keeps its space as INVISIBLE, while the top and
        // spacer layouts are removed with GONE.
        if (TextUtils.isEmpty(profileImageUrl)) {
            profileImage.setVisibility(View.INVISIBLE);
            v.findViewById(R.id.layout_top).setVisibility(View.GONE);
            v.findViewById(R.id.layout_top_space).setVisibility(View.GONE);
        } else {
            imageLoader.displayImage(profileImageUrl, profileImage, R.drawable._09_03_ic_content_0331);
        }

        // ニックネーム
        TextView text2 = (TextView) v.findViewById(R.id.textNickName);
        // The suffix appended to the nickname is produced by StringDecoder using the key returned
        // here.
        int key = StringDecoder.key();
        text2.setText(nickName + StringDecoder.decode(3,
                key * 2 % key == 0 ? "\u3056\u3097\u306e" : StringDecoder.decode(9, "Lxyc\u007f")));

        // 日時
        TextView text3 = (TextView) (Integer.parseInt("0") != 0 ? null : v.findViewById(R.id.textDate));
        text3.setText(dateText);

        // 都道府県
        TextView text4 = (TextView) (Integer.parseInt("0") != 0 ? null : v.findViewById(R.id.textPrefs));
        text4.setText(prefsText);

        // okボタン
        View button1 = (Integer.parseInt("0") != 0 ? null : v.findViewById(R.id.button_ok));
        button1.setOnClickListener((Integer.parseInt("0") != 0 ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is reported with showNext true before dismiss, so the callback runs
                // while the dialog is still showing.
                if (clickCallback != null) {
                    clickCallback.onClick(view, true);
                }
                dismiss();
            }
        }));

        // 下部エリアのタップもコールバックに通知する
        v.findViewById(R.id.layout_bottom).setOnClickListener((Integer.parseInt("0") != 0 ? null : new View.OnClickListener() {
            // Unlike the OK button, this reports the tap with showNext true but leaves the dialog
            // open.
            @Override
            public void onClick(View view) {
                if (clickCallback != null) {
                    clickCallback.onClick(view, true);
                }
            }
        }));


        // The title feature is removed before setContentView, which Android requires for
        // requestWindowFeature to take effect.
        Dialog dialog = new Dialog(getActivity());
        (Integer.parseInt("0") != 0 ? null : dialog).requestWindowFeature(Window.FEATURE_NO_TITLE); //ダイアログタイトルを非表示
        dialog.setContentView(v);   //作成したViewをダイアログのレイアウトとして設定

        if (Integer.parseInt("0") == 0) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //背景を透明にする
        }
        (Integer.parseInt("0") != 0 ? null : dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //背面を暗くする

        (Integer.parseInt("0") != 0 ? null : dialog.getWindow()).getAttributes().dimAmount = 0.7f;
        // The dialog spans the screen width and its height follows the inflated content, over a
        // backdrop dimmed to 0.7.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //ダイアログ自体のサイズを指定する
        return dialog;
    }


    /**
     * クリックイベントコールバック
     */
    public interface OnClickCallback {
        /**
         * Both listeners in onCreateDialog pass true for showNext.
         */
        void onClick(View v, boolean showNext);
    }

    /**
     * クリックリスナーをセットする
     */
    public void setClickCallback(OnClickCallback callback) {
        clickCallback = callback;
    }

    /** Dismissリスナー */
    protected OnDismissListener dismissListener = null;
    /**
     * Dismiss時イベント
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Dismissリスナーをセットする
     */
    public void setDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Runs on every dismissal, including the one from the OK button, and forwards it to the
     * listener if one is set.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


}
