/*
 * Runs on the previous clip's message queue after PreviewLayoutListener posts it. It first logs a
 * message, under a tag from TextHelper.decode, made of a decoded prefix followed by the previous
 * clip's width. It then captures that clip through the activity's captureViewBitmap and shows the
 * bitmap in the imageCardView2 ImageView at full opacity. Last, it hides the clip and resets
 * swipeCount. The guard strings stay "0" and the stage counters are set so that each test takes
 * the branch doing the next step.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

// Renders the laid-out previous clip into the card image and hides the clip.
class PreviewImageRunnable implements Runnable {
    final PreviewLayoutListener listener;

    PreviewImageRunnable(PreviewLayoutListener layoutListener) {
        listener = layoutListener;
    }

    @Override
    public void run() {
        int seed = TextHelper.getKey();
        String tag;
        // For a nonzero seed whose product with 5 doesn't overflow, the remainder is 0 and the tag
        // starts empty; a seed of 0 makes the remainder throw ArithmeticException.
        if (seed * 5 % seed != 0) {
            tag = StringDecoder.decode(113, "");
        } else {
            tag = "";
        }
        String hideGuard = "0";
        int skip = Integer.parseInt("0");
        String fallbackGuard = "0";
        String builderGuard;
        int stage;
        if (skip != 0) {
            builderGuard = "0";
            stage = 7;
        } else {
            tag = TextHelper.decode(tag, 5);
            builderGuard = "0";
            stage = 10;
        }
        S36_02_TypeSwipeActivity hiddenOwner = null;
        StringBuilder builder;
        if (stage != 0) {
            builder = new StringBuilder();
            builderGuard = "0";
        } else {
            builder = null;
        }
        int skipKey = Integer.parseInt(builderGuard);
        int width = 1;
        int key;
        int divisor;
        int factor;
        if (skipKey != 0) {
            key = 1;
            divisor = 1;
            factor = 1;
        } else {
            key = TextHelper.getKey();
            divisor = key;
            factor = 4;
        }
        String prefix;
        // Same test as for the tag: key * 4 is a multiple of key when it doesn't overflow, so
        // prefix starts empty before the decode below.
        if (key * factor % divisor == 0) {
            prefix = "";
        } else {
            prefix = TextHelper.decode("", 55);
        }
        int decodeStage;
        String guard;
        if (Integer.parseInt("0") != 0) {
            decodeStage = 12;
            guard = "0";
        } else {
            prefix = TextHelper.decode(prefix, 54);
            guard = "0";
            decodeStage = 8;
        }
        PreviewLayoutListener current;
        int logStage;
        if (decodeStage != 0) {
            // decodeStage is 8, so the decoded prefix goes into the builder first and the width is
            // appended after it when the message is logged.
            builder.append(prefix);
            current = listener;
            guard = "0";
            logStage = 0;
        } else {
            logStage = decodeStage + 10;
            current = null;
        }
        if (Integer.parseInt(guard) != 0) {
            logStage += 4;
        } else {
            // The width is read when this runnable runs, not when it was posted, so the log shows
            // the clip's size at render time.
            width = S36_02_TypeSwipeActivity.getPrevClip(current.activity).getWidth();
            logStage += 9;
            guard = "0";
        }
        if (logStage != 0) {
            Logger.log(tag, builder.append(width).toString());
            guard = "0";
            logStage = 0;
        } else {
            logStage += 14;
        }
        S36_02_TypeSwipeActivity owner;
        if (Integer.parseInt(guard) != 0) {
            logStage += 14;
            owner = null;
        } else {
            owner = listener.activity;
            logStage += 3;
            guard = "0";
        }
        S36_02_TypeSwipeActivity clipOwner;
        int captureStage;
        if (logStage != 0) {
            clipOwner = listener.activity;
            guard = "0";
            captureStage = 0;
        } else {
            captureStage = logStage + 5;
            clipOwner = null;
        }
        int bitmapStage;
        Bitmap bitmap;
        if (Integer.parseInt(guard) != 0) {
            bitmapStage = captureStage + 10;
            bitmap = null;
        } else {
            // The activity's captureViewBitmap is given the previous clip; bitmapStage becomes 8
            // (0 + 8), which routes to the host lookup.
            bitmap = owner.captureViewBitmap(S36_02_TypeSwipeActivity.getPrevClip(clipOwner));
            bitmapStage = captureStage + 8;
            guard = "0";
        }
        Activity host;
        int viewStage;
        if (bitmapStage != 0) {
            host = listener.activity;
            guard = "0";
            viewStage = 0;
        } else {
            viewStage = bitmapStage + 10;
            host = null;
        }
        View view;
        if (Integer.parseInt(guard) != 0) {
            viewStage += 9;
            view = null;
        } else {
            view = host.findViewById(R.id.imageCardView2);
            viewStage += 4;
            guard = "0";
        }
        ImageView imageView;
        int alphaStage;
        if (viewStage != 0) {
            // The cast needs imageCardView2 in the activity's layout to be an ImageView; otherwise
            // it throws ClassCastException.
            imageView = (ImageView) view;
            imageView.setImageBitmap(bitmap);
            guard = "0";
            alphaStage = 0;
        } else {
            alphaStage = viewStage + 7;
            imageView = null;
        }
        if (Integer.parseInt(guard) != 0) {
            alphaStage += 5;
            fallbackGuard = guard;
        } else {
            imageView.setAlpha(1.0F);
            alphaStage += 9;
        }
        // alphaStage is 9 after the alpha step, so hiddenOwner becomes listener.activity and, with
        // hideGuard still "0", its previous clip is hidden.
        if (alphaStage != 0) {
            hiddenOwner = listener.activity;
        } else {
            hideGuard = fallbackGuard;
        }
        if (Integer.parseInt(hideGuard) == 0) {
            S36_02_TypeSwipeActivity.getPrevClip(hiddenOwner).setVisibility(View.INVISIBLE);
        }
        // swipeCount is reset on every run, whatever path the branches above took.
        listener.activity.swipeCount = 0;
    }
}
