/*
 * Maps 0 to 0 and 1 to 1 through 1 + (input − 1)^5.
 */
package app.animation;

import android.view.animation.Interpolator;

/**
 * ページ送りのスクロール用の補間。始めは速く、終わりに向けてゆっくり止まります(5 次の減速)。
 */
public class ScrollInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float t = input - 1.0f;
        // Example: input 0.5 gives t = −0.5 and a result of 0.96875.
        return t * t * t * t * t + 1.0f;
    }
}
