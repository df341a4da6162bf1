/*
 * Listens for a broadcast whose action matches a decoded string and reads an integer state extra
 * from it. When that state is positive it turns forced sound playback on; otherwise it turns it
 * off. It also records the connection flag, a device name and a microphone flag taken from the
 * same intent.
 */
package jp.qualenex.app194.utils;

import lang.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.Logger;
import app.log.SoundEffectManager;

/**
 * ヘッドセットの状態を受け取るレシーバ
 */
public class HeadsetStateReceiver extends BroadcastReceiver {

    private static final String logTag = "";
    // 接続状態
    private boolean plugged;
    // デバイス名
    private String headsetName;
    // マイク有無
    private boolean hasMic;

    /**
     * Starts unplugged, with no name and no microphone, until the first matching broadcast
     * arrives.
     */
    public HeadsetStateReceiver() {
        super();
        plugged = false;
        headsetName = null;
        hasMic = false;
    }

    public void setHeadsetName(String headsetName) {
        this.headsetName = headsetName;
    }

    public void setHasMic(boolean hasMic) {
        this.hasMic = hasMic;
    }

    public void setPlugged(boolean plugged) {
        this.plugged = plugged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 受け取ったアクションを確認
        if (StringDecoder.decode(86, "").equals(intent.getAction())) {

            // Intentから情報を取り出す
            int state = intent.getIntExtra(StringDecoder.decode(127, ""), 0);

            // 接続状態を保持する
            setPlugged(state > 0);
            // A missing state extra reads as 0 and counts as unplugged; e.g. state 1 enables
            // forced play, while state 0 or -1 disables it.
            if (state > 0) {
                String str = logTag;
                Logger.log(str, StringDecoder.decode(190, ""));

                SoundEffectManager.applyForcePlay(context, true);
            } else {
                String str = logTag;
                Logger.log(str, StringDecoder.decode(5, ""));

                SoundEffectManager.applyForcePlay(context, false);
            }
            setHeadsetName(intent.getStringExtra(StringDecoder.decode(4, "")));
            // Only an extra of exactly 1 counts as having a mic; 0, 2 or a missing extra all give
            // false.
            setHasMic(intent.getIntExtra(StringDecoder.decode(611, ""), 0) == 1);
        }
    }
}
