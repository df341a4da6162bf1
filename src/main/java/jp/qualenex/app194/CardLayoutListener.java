/*
 * Resets the right card frame after its 200 ms move ends; SwipeEndListener.onAnimationStart starts
 * that move with this listener attached. When cards remain past the next index, the frame is
 * scaled on each axis to the page clip's size over its own size, moved to the next location, and
 * the activity's cards are refreshed. Otherwise the frame is removed from layout. In both cases
 * the frame's animator listener is cleared last, and every view and field is reached through the
 * shared SwipeEndListener's activity.
 */
package jp.qualenex.app194;

import android.animation.Animator;
import android.view.View;

class CardLayoutListener implements Animator.AnimatorListener {

    /**
     * Shared with the SwipeEndListener that started the move, so both read the same activity.
     */
    final SwipeEndListener swipeEndListener;

    CardLayoutListener(SwipeEndListener swipeEndListener) {
        this.swipeEndListener = swipeEndListener;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        int size ;
        if(Integer.parseInt("0")!=0){
            size=1;
        }
        else {
            size = swipeEndListener.activity.items.size();
        }
        // The threshold is one above SwipeEndListener's check. With 5 items, index 3 gives 5 > 4
        // and the frame is reused, while index 4 gives 5 > 5, which is false, so the frame is
        // hidden.
        if(size > swipeEndListener.activity.currentIndex2 + 1){
            float xscale,yscale,first;

            float xclipscale,nextx;
            View st;
            if(Integer.parseInt("0")!=0){
                st=null;
                first=1.0f;
            }
            else{
                st=S36_02_TypeSwipeActivity.getRightFrame(swipeEndListener.activity);
                first=st.getWidth();
            }
            float targetWidth;
            int xClip;
            if(Integer.parseInt("0")!=0){

                targetWidth=1.0f;
                xClip=1;
            }
            else{
                targetWidth=first;
                xClip=S36_02_TypeSwipeActivity.getPageClip(swipeEndListener.activity).getWidth();
            }
            if(Integer.parseInt("0")!=0){
                st=null;
                xscale=1.0f;
            }else {
                // The float denominator makes this a float division of the page clip's width by
                // the right frame's width, so the frame is scaled to the clip's size. For example,
                // 150/300 = 0.5, and a frame width of 0 gives Infinity.
                xscale=xClip / targetWidth;
                st=S36_02_TypeSwipeActivity.getRightFrame(swipeEndListener.activity);
            }
            if(Integer.parseInt("0")==0){
                // Scaling is about the view's pivot, by default its centre, so the setX and setY
                // calls below place the unscaled bounds, not the visible corner.
                st.setScaleX(xscale);
            }

            int ytop_overlay;
            float height;

            if(Integer.parseInt("0")!=0){
                ytop_overlay=1;
                height=1.0f;
            }else {
                height=S36_02_TypeSwipeActivity.getRightFrame(swipeEndListener.activity).getHeight();
                ytop_overlay=S36_02_TypeSwipeActivity.getPageClip(swipeEndListener.activity).getHeight();
            }
            if(Integer.parseInt("0")!=0){
                nextx=1.0f;
            }else {
                nextx=height;
            }
            CardLayoutListener st4;
            if(Integer.parseInt("0")!=0){
                st4=null;
                xclipscale=1.0f;
            }else{
                // Also int over float: a clip 400 high over a frame 800 high gives 0.5.
                xclipscale=ytop_overlay/nextx;
                st4=this;
            }
            View st5;
            if(Integer.parseInt("0")!=0){
                st5=null;
            }else{
                st5=S36_02_TypeSwipeActivity.getRightFrame(st4.swipeEndListener.activity);
            }
            yscale=xclipscale;

            int pagex,touristy;
            View st3;
            if(Integer.parseInt("0")!=0){
                pagex=1;
                st3=null;
            }else{
                st5.setScaleY(yscale);
                st3=S36_02_TypeSwipeActivity.getRightFrame(swipeEndListener.activity);
                // Element 0 of the next location becomes x here; element 1 becomes y below.
                pagex=S36_02_TypeSwipeActivity.getNextLocation(swipeEndListener.activity)[0];
            }
            if(Integer.parseInt("0")==0){
                st3.setX(pagex);
                st3=S36_02_TypeSwipeActivity.getRightFrame(swipeEndListener.activity);
            }
            if(Integer.parseInt("0")!=0){
                touristy=1;
            }
            else{
                touristy=S36_02_TypeSwipeActivity.getNextLocation(swipeEndListener.activity)[1];
            }

            if(Integer.parseInt("0")!=0){
                st4=null;
            }else {
                st3.setY(touristy);
                st4 = this;
            }
            S36_02_TypeSwipeActivity.refreshCards(st4.swipeEndListener.activity);
        }else{
            // GONE rather than alpha 0, so the frame also leaves layout and gets no touches.
            S36_02_TypeSwipeActivity.getRightFrame(swipeEndListener.activity).setVisibility(View.GONE);
        }
        View rightFrame;
        if(Integer.parseInt("0")!=0){
            rightFrame=null;
        }
        else{
            rightFrame=S36_02_TypeSwipeActivity.getRightFrame(swipeEndListener.activity);
        }
        // A ViewPropertyAnimator keeps its listener for later animations, so this stops the
        // handler from firing again the next time the right frame is animated.
        rightFrame.animate().setListener(null);
    }



    /**
     * Start, cancel and repeat need no work; only the end callback acts.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
