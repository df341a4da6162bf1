package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 画像のない日記を保存した知らせが閉じたら、日記の画面を閉じて書き終えた画面(S09_05_013_00)を開きます。
 * そこから書いた日記に画像を送るか、日記や日記の一覧を開きます。
 */
class RestartOnDismissListener implements DialogInterface.OnDismissListener {
    final SettingResultHandler handler;

    RestartOnDismissListener(SettingResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        S09_05_011_00 owner = this.handler.owner;
        owner.finish();
        Intent intent = new Intent(owner.getApplicationContext(), S09_05_013_00.class);
        // S09_05_013_00 が日記を読む時の名前で渡します
        int extraKey = StringDecoder.key();
        intent.putExtra(StringDecoder.decode(1677, extraKey * 5 % extraKey == 0 ? "" : StringDecoder.decode(105, "")), S09_05_011_00.DairyForm.getDate(S09_05_011_00.getForm(owner)));
        owner.startActivity(intent);
        owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
