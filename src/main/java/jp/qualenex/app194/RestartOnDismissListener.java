package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

/**
 * 保存の知らせが閉じたら、日記の画面を閉じて日記の一覧を開き直します(画像のない保存の後)。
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
        Intent intent = new Intent(owner.getApplicationContext(), S09_01_004_01.class);
        int i8 = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(i8 * 2 % i8 == 0 ? "" : TextHelper.transform("", 108), -9), SessionStore.getInstance().getCookie());
        int i9 = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(i9 * 2 % i9 != 0 ? StringDecoder.decode(96, "") : "", 175), S09_05_011_00.DairyForm.getDate(S09_05_011_00.getForm(owner)));
        int i10 = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(i10 * 4 % i10 != 0 ? StringDecoder.decode(104, "") : "", -45), 0);
        int i11 = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(i11 * 5 % i11 != 0 ? StringDecoder.decode(76, "") : "", 4), true);
        owner.startActivity(intent);
        owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
