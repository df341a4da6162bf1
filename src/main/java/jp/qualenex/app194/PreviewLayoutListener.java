/*
 * On each global layout it logs a message, under a tag from StringDecoder.decode, made of a
 * decoded prefix and the previous clip's width. Once that width is nonzero, it posts a
 * PreviewImageRunnable to the clip so the clip is rendered after layout. Fixed "0" strings make
 * every test take the branch that does the next step.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.ViewTreeObserver;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final S36_02_TypeSwipeActivity activity;

    PreviewLayoutListener(S36_02_TypeSwipeActivity swipeActivity) {
        activity = swipeActivity;
    }

    @Override
    public void onGlobalLayout() {
        String guard = "0";
        int skip = Integer.parseInt("0");
        int messageKey = 1;
        int key;
        int keyDivisor;
        int tagCode;
        if (skip != 0) {
            key = 1;
            keyDivisor = 1;
            tagCode = 1;
        } else {
            key = StringDecoder.getKey();
            keyDivisor = key;
            tagCode = 1155;
        }
        int appendStage = 4;
        // key * 4 % key is 0 for a nonzero key whose product doesn't overflow, so the empty string
        // is passed; a key of 0 throws ArithmeticException.
        String tag = StringDecoder.decode(tagCode, key * 4 % keyDivisor != 0 ? TextHelper.decode("", 82) : "");
        int skipBuilder = Integer.parseInt("0");
        String fallbackGuard = "0";
        PreviewLayoutListener current = null;
        int builderStage;
        String builderGuard;
        StringBuilder builder;
        if (skipBuilder != 0) {
            builderStage = 10;
            builderGuard = "0";
            builder = null;
        } else {
            builder = new StringBuilder();
            builderGuard = "0";
            builderStage = 5;
        }
        int messageCode;
        // builderStage is 5, so messageCode 165 is used for the prefix.
        if (builderStage != 0) {
            messageCode = 165;
            builderGuard = "0";
        } else {
            messageCode = 1;
        }
        int messageFactor;
        int messageDivisor;
        if (Integer.parseInt(builderGuard) != 0) {
            messageFactor = 1;
            messageDivisor = 1;
        } else {
            messageKey = StringDecoder.getKey();
            messageFactor = 2;
            messageDivisor = messageKey;
        }
        String prefix = StringDecoder.decode(messageCode,
                messageKey * messageFactor % messageDivisor == 0 ? ""
                : StringDecoder.decode(88, ""));
        S36_02_TypeSwipeActivity owner;
        if (Integer.parseInt("0") != 0) {
            fallbackGuard = "0";
            owner = null;
            appendStage = 5;
        } else {
            builder.append(prefix);
            owner = activity;
        }
        // appendStage stays 4, so the width follows the prefix in the message; a clip 240 pixels
        // wide adds the digits 240.
        if (appendStage != 0) {
            builder.append(S36_02_TypeSwipeActivity.getPrevClip(owner).getWidth());
        } else {
            guard = fallbackGuard;
        }
        // current is set only in this branch; the width check below reads current.activity, so
        // guard must stay "0" for it to be non-null.
        if (Integer.parseInt(guard) == 0) {
            Logger.log(tag, builder.toString());
            current = this;
        }
        // Wait until the previous clip has a width before rendering it.
        if (S36_02_TypeSwipeActivity.getPrevClip(current.activity).getWidth() > 0) {
            S36_02_TypeSwipeActivity.getPrevClip(activity).post(new PreviewImageRunnable(this));
        }
    }
}
