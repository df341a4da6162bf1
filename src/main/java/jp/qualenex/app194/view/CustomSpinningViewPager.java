package jp.qualenex.app194.view;

import lang.StringDecoder;
import app.logging.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.eccyan.widget.SpinningViewPager;

/**
 * タッチイベントを拒否できるViewPager
 */
public class CustomSpinningViewPager extends SpinningViewPager {

    private boolean touchEnabled = true;

    public CustomSpinningViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void setTouchEvent(boolean touchEvent){
        this.touchEnabled = touchEvent;
        int seed = StringDecoder.seed();
        String tag = StringDecoder.decode(25,
                seed * 3 % seed == 0 ? "j\u007foHrk|hDtfjq" : StringDecoder.decode("eel=:??l#l('*> -##5!,xy0xz\"#zq}rs~}x", 38));
        int seed2 = StringDecoder.seed();
        Logger.debug(tag,
                StringDecoder.decode(194, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(22, "Xxm~{o") : "6,1&.\u0002>,$?v") + touchEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(touchEnabled){
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touchEnabled){
            return super.onTouchEvent(event);
        }
        return false;
    }

}
