/*
 * Shows a full-width sheet at the bottom of the screen for writing a new comment or changing an
 * existing one, and which of the two depends on the constructor used. Each constructor stores the
 * caller's activity in a static field that all instances share. onCreate closes any restored
 * instance whose activity differs from that field. onCreateDialog inflates the layout, fills in
 * the body when editing, attaches a SendButtonWatcher to the body field and styles the window for
 * the OS level. Send results reach the success and error listeners through package-level static
 * accessors, which the result callbacks in this package call.
 */
package jp.qualenex.app194.view;

import android.app.Dialog;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import compat.ColorCompat;
import jp.qualenex.app194.BaseActivity2;
import jp.qualenex.app194.R;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import app.net.ApiRequest;
import app.ui.UploadProgressDialog;

/**
 * メッセージテンプレートの編集画面を出力するダイアログ
 */
public class CommentEditDialog extends DialogFragment {

    /**
     * This field is static, so the most recent constructor call sets it for every instance;
     * getAppContext hands it to SendClickListener for the API client, and onCreate uses it to tell
     * an instance the caller built from one the framework restored.
     */
    private static BaseActivity2 appContext = null;    //コンテキスト

    /**
     * Assigned in onCreateDialog and changed by SendButtonWatcher, which swaps its image and click
     * listener, so it stays null until the dialog is built.
     */
    ImageButton sendButton = null;		// 「送信」ボタン
    /**
     * SendButtonWatcher reads this field on every text change to decide whether sending is
     * allowed.
     */
    EditText bodyEdit = null;			// 本文入力欄

    MessageTemplateDialog target = null;	// テンプレートダイアログへの参照
    /**
     * Passed unchanged to SuccessCallback.onSendDone, and in mode 1 SendButtonWatcher compares the
     * trimmed text with initialBody; replyId, not this value, decides whether an edit or a post is
     * sent.
     */
    int mode = 0;						// 編集モード(0=新規,1=編集)
    /**
     * A non-empty value makes SendClickListener call editComment instead of postComment.
     */
    String replyId = null;				// 編集する場合のIDを受け取る領域
    /**
     * Shown in the body field when it is not empty; in mode 1 it must not be null, because
     * SendButtonWatcher trims it on each change.
     */
    String initialBody = null;			// 編集する場合の現在の内容

    // 送信時のダイアログ表示
    private UploadProgressDialog pendingDialog = null;
    // 送信完了時に通知を受けるリスナ
    private SuccessCallback successListener = null;
    // 送信エラー時に通知を受けるリスナ
    private ErrorCallback errorListener = null;
    private boolean pendingDismiss = false;

    /**
     * The fragment framework needs this no-argument constructor to recreate the fragment; an
     * instance made this way has no target or body of its own, and onCreate detects this because
     * the static activity no longer matches.
     */
    public CommentEditDialog() {
    }

    //コンストラクタ(新規投稿用)
    public CommentEditDialog(final BaseActivity2 context, final MessageTemplateDialog target) {

        super();

        //コンテキストを設定
        appContext = context;
        this.target = target;

        // Mode 0 leaves replyId and initialBody null, so the body starts empty and
        // SendClickListener posts a new comment.
        mode = 0;
    }

    //コンストラクタ(編集用)
    public CommentEditDialog(final BaseActivity2 context, final MessageTemplateDialog target, final String replyId, final String body) {

        super();

        //コンテキストを設定
        appContext = context;
        this.target = target;
        this.replyId = replyId;
        this.initialBody = body;

        // In mode 1, SendButtonWatcher keeps sending disabled while the trimmed text equals the
        // trimmed original body.
        mode = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored without what its caller handed in, it closes instead of building its dialog.
        if (appContext != getActivity()) {
            // Turning off showsDialog first stops onCreateDialog from running, so no dialog is
            // built from the empty fields; state loss is allowed because this can happen while the
            // fragment is being restored.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    // 同じパッケージの送信処理クラスから参照するためのアクセサ
    static SuccessCallback getSuccessListener(final CommentEditDialog dialog) {
        // These package-level static accessors let EditResultCallback and PostResultCallback read
        // the private listeners; a null result means no listener is set, and the callbacks then
        // skip the notice.
        return dialog.successListener;
    }

    static ErrorCallback getErrorListener(final CommentEditDialog dialog) {
        return dialog.errorListener;
    }

    /**
     * Returns whatever activity the latest constructor call stored, which may have come from
     * another instance.
     */
    static BaseActivity2 getAppContext() {
        return appContext;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final FragmentActivity activity = getActivity();
        // Inflated with no parent because this view becomes the dialog's whole content below.
        final View layout = View.inflate(activity, R.layout.s11_template_edit, null);

        // タイトルを入力
        final TextView heading = (TextView) layout.findViewById(R.id.textTitle);
        if (heading != null) {
            // The title text comes from StringDecoder at run time rather than from resources.
            heading.setText(StringDecoder.decode(127, "\u5bc5\u578b\u30e0\u30c1\u30b8\u30f8\u30bd"));
        }
        bodyEdit = (EditText) layout.findViewById(R.id.edit_body);

        // 編集の場合、テキストをセット
        if (!TextUtils.isEmpty(initialBody)) {
            // Set before the watcher is attached further down, so filling in the existing body
            // does not run SendButtonWatcher; the send button looks as the layout defines it until
            // the user first types.
            bodyEdit.setText(initialBody);
        }
        // キャンセルボタンを設定
        layout.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //ダイアログを閉じる
                dismiss();
            }
        });
        // 「送信」ボタンを設定
        sendButton = (ImageButton) layout.findViewById(R.id.btn_send);
        // Each text change rebuilds the send button's state and, when sending is allowed, gives it
        // a new SendClickListener that holds the current trimmed body.
        bodyEdit.addTextChangedListener(new SendButtonWatcher(this));

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Back presses and outside taps do not close it; only the cancel button or a successful
        // send calls dismiss.
        dialog.setCancelable(false);

        /*
         * 下から表示されるタイプのモーダルダイアログ
         * ・画面下部に表示されること
         * ・幅一杯の広さで表示されること
         * ・背景描画をすること
         * ・キーボードを表示すること
         * ・遷移アニメーションをつけること
         * ・背景の暗幕は不要なこと
         */
        //キーボードを自動表示する
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // FLAG_LAYOUT_IN_SCREEN を解除する(マスク外の FLAG_FULLSCREEN は反映されない)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
        // 画面下部に表示させる
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.gravity = Gravity.BOTTOM;
        // 背景の暗幕は不要
        windowLayoutParams.dimAmount = 0f;
        // The gravity and dim changes take effect when the params are written back here.
        dialog.getWindow().setAttributes(windowLayoutParams);
        // 幅・高さを画面一杯にする
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 背景を設定する
        dialog.getWindow().setBackgroundDrawable(ColorCompat.getDrawable(getActivity(), R.drawable.shadow));
        windowLayoutParams.windowAnimations = R.style.DialogAnimation;

        // ステータスバーの色調を変更する
        // OSに応じてステータスバー・ナビゲーションバーの設定を選択する

        // OSバージョンを採取
        final int deviceVersion = Build.VERSION.SDK_INT;

        /**
         * デバイスがandroid-12以上の場合
         */
        if (deviceVersion >= Build.VERSION_CODES.S) {

            // WindowMetricsの取得
            final WindowMetrics windowMetrics = dialog.getWindow().getWindowManager().getCurrentWindowMetrics();
            // ステータスバー・ホームインジケータ領域のサイズを取得
            final Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            final int windowWidth = windowMetrics.getBounds().width();
            final int windowHeight = windowMetrics.getBounds().height();
            // Example: a window 2400 pixels tall with a 100-pixel status bar and a 60-pixel
            // navigation bar gives 2240, so the sheet fills the space between the bars.
            final int windowEffectiveHeight = windowHeight - (insets.top + insets.bottom);

            // ダイアログの高さを設定(ステータスバー・ホームインジケータ領域を除いた高さ)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowEffectiveHeight);

            // 背景の暗幕を無効にする
            dialog.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // コンテンツをシステムバーの下まで広げる
            dialog.getWindow().setDecorFitsSystemWindows(false);

            // インセットを制御するコントローラを取得
            final WindowInsetsController insetsController = dialog.getWindow().getInsetsController();
            // The controller may be null, and then the status bar icon colour is left unchanged.
            if (insetsController != null) {
                // ステータスバーのアイコンを暗色にする
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
            // ホームインジケータ上の領域の色をBlackにする。
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(appContext, R.color.black));
            // ステータスバー上の領域の色を白にする
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));

        }
        /**
         * デバイスがandroid-11以上の場合
         */
        if (deviceVersion >= Build.VERSION_CODES.R) {

            // システムバーの背景を描画し、コンテンツをシステムバーの下まで広げる
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Android 12 and later also pass this check, so both blocks run there; the else-if
            // below covers only Android 6 to 10.
            dialog.getWindow().setDecorFitsSystemWindows(false);

            // インセットを制御するコントローラを取得
            final WindowInsetsController insetsController = dialog.getWindow().getInsetsController();
            if (insetsController != null) {
                // ステータスバーのアイコンを暗色にする
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
            // ホームインジケータ上の領域の色をBlackにする。
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(appContext, R.color.black));
            // ステータスバー上の領域の色を白にする
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));

        }
        /**
         * デバイスがandroid-6から10の場合
         */
        else if (deviceVersion >= Build.VERSION_CODES.M) {

            // システムバーの背景を描画し、ステータスバーのアイコンを暗色にする
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The bar colours set below take effect only with this flag, and clearing the
            // translucent status flag first lets the solid white show.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_STABLE keeps content insets fixed as the bars show or hide, and
            // LIGHT_STATUS_BAR gives dark icons on the white status bar.
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(getActivity(), R.color.black));
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));
        }

        //編集テキストにフォーカスを当てる(キーボードを表示するようにする)
        bodyEdit.requestFocus();

        // DialogFragment shows the returned dialog, and the ALWAYS_VISIBLE input mode together
        // with the focus above opens the keyboard.
        return dialog;
    }

    /**
     * 送信完了・異常終了時に呼び出され、表示中のダイアログを終了させる
     */
    public void dismissPending() {

        // ダイアログを終了
        if (pendingDialog != null || pendingDismiss) {
            // The flag is reset before the progress dialog closes; state loss is allowed because a
            // network result may arrive after the activity has saved its state.
            pendingDismiss = false;
            pendingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * リスナを登録する
     */
    public void setSuccessListener(final SuccessCallback newListener) {
        // Holds one listener at a time, so a later call replaces the earlier one and null stops
        // success notices.
        successListener = newListener;
    }

    /**
     * Same single-slot rule for errors; with null, failures only close the progress dialog.
     */
    public void setErrorListener(final ErrorCallback newListener) {
        errorListener = newListener;
    }

    /**
     * 送信完了時に通知を受けるリスナ
     */
    public interface SuccessCallback {
        /**
         * Receives the dialog's mode, 0 for a new comment or 1 for an edit, so the caller can tell
         * which request finished.
         */
        void onSendDone(int mode);
    }

    /**
     * 送信エラー時に通知を受けるリスナ
     */
    public interface ErrorCallback {
        /**
         * Gets the detail and message taken from a DetailedException; other errors never reach it.
         */
        void onSendError(ApiRequest request, String message);
    }
}
