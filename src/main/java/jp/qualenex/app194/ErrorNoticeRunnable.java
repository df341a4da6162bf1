/*
 * Runs on the UI thread when the board status is "0". It passes a string built by StringDecoder to
 * the activity's applyChecksum.
 */
package jp.qualenex.app194;

import lang.StringDecoder;


class ErrorNoticeRunnable implements Runnable {
    final CheckSessionRunnable owner;

    ErrorNoticeRunnable(CheckSessionRunnable checkSessionRunnable) {
        this.owner = checkSessionRunnable;
    }

    @Override
    public void run() {
        CheckSessionRunnable checkSessionRunnable = this.owner;
        int seed;
        BaseActivity screen;
        int seed2;
        // parseInt of "0" is 0, so the else branch runs and seed2 equals seed. That makes (seed *
        // 2) % seed2 equal 0, so the literal string, not the decoded one, is transformed with 46.
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            screen = null;
            seed2 = 1;
        } else {
            screen = checkSessionRunnable.owner;
            seed = StringDecoder.randomNumber();
            seed2 = seed;
        }
        screen.applyChecksum(StringDecoder.transform((seed * 2) % seed2 != 0
                ? StringDecoder.decode(76, "*)\u007f}jh1dloo`m``il;?exuzr~qppqs)){\u007ftw`dj")
                : "\u3044\u76f7\u625b\u305d\u5e66\u9f71\u78ae\u8a98\u305a\u305d\u6e10\u3066\u307d\u3071\u3058\u3042\u309f\u301eJ\u4f5c\u8a42\u673c\u30a5\u3086\u30fd\u30bb\u30f0\u30db\u904b\u30c0\u301f\u3025\u3021\u3028\u301d\u302f\u3009\u30c0\u3056",
                46));
    }
}
