package jp.qualenex.app194.view;

import lang.StringDecoder;
import app.logging.Logger;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 黒い背景色のアルファ値を変化させる
 */
public class ColorFadeAnimation extends Animation {
    View view;
    int alphaDelta;
    int startAlpha;

    public ColorFadeAnimation(View view, int alphaDelta, int startAlpha) {
        this.view = view;
        this.alphaDelta = alphaDelta;
        this.startAlpha = startAlpha;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // 新しいアルファ値を算出する
        int alpha = (int) (startAlpha + alphaDelta * interpolatedTime);
        int key = StringDecoder.key();
        Logger.debug(StringDecoder.decode(-21,
                key * 3 % key != 0 ? StringDecoder.decode(36, "55(2='23\"<;7") : "%):\u000f# 93"), "" + alpha);
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));

        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
