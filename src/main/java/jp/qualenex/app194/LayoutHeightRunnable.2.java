package jp.qualenex.app194;

import codec.StringCipher;

import jp.qualenex.app194.view.TextCipher;

import app.log.Logger;

class LayoutHeightRunnable implements Runnable {
    final S11_00_004_01.CommentLoadTask owner;

    LayoutHeightRunnable(S11_00_004_01.CommentLoadTask ref) {
        this.owner = ref;
    }

    @Override
    public void run() {
        int scrollViewHeight = S11_00_004_01.getScrollView(owner.activity).getHeight();
        int lastChildHeight = S11_00_004_01.getScrollView(owner.activity).
                getChildAt(0).getHeight();

        // log tags and labels are decoded at runtime
        int seed = StringCipher.seed();
        String tag = StringCipher.decode(4, seed * 3 % seed == 0 ? "" : StringCipher.decode(28, ""));
        StringBuilder message = new StringBuilder();
        seed = StringCipher.seed();
        message.append(StringCipher.decode(4, seed * 3 % seed != 0 ? StringCipher.decode(99, "") : ""));
        message.append(lastChildHeight);
        Logger.log(tag, message.toString());

        seed = StringCipher.seed();
        tag = StringCipher.decode(192, seed * 3 % seed != 0 ? StringCipher.decode(24, "") : "");
        message = new StringBuilder();
        seed = StringCipher.seed();
        message.append(StringCipher.decode(-22, seed * 2 % seed != 0 ? TextCipher.decode("", 105) : ""));
        message.append(scrollViewHeight);
        Logger.log(tag, message.toString());

        if (S11_00_004_01.getActive(owner.activity) &&
                scrollViewHeight >= lastChildHeight &&
                S11_00_004_01.getPageNumber(owner.activity) < 2) {
            S11_00_004_01.invokeRefreshTask(owner.activity);
            owner.activity.isRefreshing = false;
        }
    }
}
