/*
 * When the save notice is dismissed, starts S09_05_013_00 from the handler's owner for a result,
 * passing the form's date, and plays the slide transition on the owner.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 画像のない日記を保存した知らせが閉じたら、書き終えた画面(S09_05_013_00)を開きます。
 * そこから書いた日記に画像を送るか、日記や日記の一覧を開きます。
 */
class RestartOnDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Handler whose owner field supplies the screen that starts the next one; the listener holds
     * no other state.
     */
    final SettingResultHandler handler;

    RestartOnDismissListener(SettingResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        S09_05_011_00 owner = this.handler.owner;
        // The intent is built from the application context but started through owner, so
        // startActivityForResult delivers the result to owner's onActivityResult.
        Intent intent = new Intent(owner.getApplicationContext(), S09_05_013_00.class);
        // S09_05_013_00 が日記を読む時の名前で渡します
        int extraKey = StringDecoder.key();
        intent.putExtra(StringDecoder.decode(1677, extraKey * 5 % extraKey == 0 ? "" : StringDecoder.decode(105, "")), S09_05_011_00.DairyForm.getDate(S09_05_011_00.getForm(owner)));
        // 書き終えた画面(とその先の画像の画面)が返す結果(17: 日記へ、10: 一覧へ)は日記の画面が要求コード 170 で受けます
        owner.startActivityForResult(intent, 170);
        // Called right after the start so that the slide animation applies to that launch.
        owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
