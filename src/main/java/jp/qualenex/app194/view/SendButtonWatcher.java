/*
 * Enables or disables the send button after every change to the body field, by swapping the
 * button's image and setting either a new SendClickListener or no click listener at all.
 */
package jp.qualenex.app194.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import jp.qualenex.app194.R;

/**
 * 送信ボタンの状態を監視するクラス
 */
class SendButtonWatcher implements TextWatcher {

    final CommentEditDialog dialog;

    /**
     * コンストラクタ
     */
    SendButtonWatcher(final CommentEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // This tests the untrimmed length, so text made only of spaces passes here and is then
        // trimmed to an empty body.
        if (dialog.bodyEdit.getText().length() > 0) {

            //前後の空白を除いた本文
            final String body = dialog.bodyEdit.getText().toString().trim();

            //編集モードの場合は内容が変更されていなければ対象外
            if (dialog.mode == 1 && TextUtils.equals(dialog.initialBody.trim(), body)) {

                // Example: an original body "hello " and typed text " hello" both trim to "hello",
                // so the edit counts as unchanged and the button is disabled.
                dialog.sendButton.setImageResource(R.drawable._11_bt_content_3294);
                dialog.sendButton.setOnClickListener(null);
            }
            else {

                // The new listener holds the body trimmed at this change, and the next change
                // replaces it with a fresh listener.
                dialog.sendButton.setImageResource(R.drawable._11_bt_content_3293);

                // 送信ボタンのクリックリスナを設定
                dialog.sendButton.setOnClickListener(new SendClickListener(this, body));
            }
            return;
        }

        // An empty field gives the same disabled state as an unchanged edit.
        dialog.sendButton.setImageResource(R.drawable._11_bt_content_3294);
        dialog.sendButton.setOnClickListener(null);
    }
    @Override
    public void afterTextChanged(final Editable s) {}
}
