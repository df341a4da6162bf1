/*
 * Coordinates the card frames around one animation of S36_02_TypeSwipeActivity. When that
 * animation starts, it launches a 200 ms move of the right frame toward the page location, scaled
 * to the current clip's size. A CardLayoutListener sharing this instance completes that move. When
 * the animation ends, the middle frame is fitted to the current clip or removed, and the content
 * frame is reset for the next card. After the empty state has been recorded, the next end call
 * hides the content and finishes the activity 200 ms later. The activity's items and currentIndex2
 * fields are read, and emptyShown is both read and written.
 */
package jp.qualenex.app194;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

class SwipeEndListener implements Animator.AnimatorListener{

    /**
     * The activity that every callback here, in CardLayoutListener and in FinishRunnable reaches
     * its views and fields through.
     */
    final S36_02_TypeSwipeActivity activity;

    SwipeEndListener(S36_02_TypeSwipeActivity activity) {
        this.activity = activity;
    }
    /**
     * The order of steps matters: the middle frame is handled first, because the emptyShown step
     * below checks whether that frame has just been made GONE.
     */
    @Override //ImageViewアニメ終わりのリスナー
    public void onAnimationEnd(Animator animation) {
        View s ;
        if(Integer.parseInt("0") != 0){
            s=null;
        }else {
            s = (activity.findViewById(R.id.imageCardView2));
        }
        s.setAlpha(0);//imageCardView2のalpha値を0にする
        int itemCount;

        if(Integer.parseInt("0")!=0){
            itemCount=1;
        }else {
            itemCount=activity.items.size();
        }
        // With 3 items, index 2 keeps the middle frame and resizes it, while index 3 makes 3 > 3
        // false and the frame is removed.
        if(itemCount> activity.currentIndex2){ //遷移したときitems.size > currentIndex
            View st2;
            float scalex,scaley,clipx,clipy;
            float personalclipx,personalclipy;
            if(Integer.parseInt("0")!=0){
                scalex=1.0f;
            }else {
                scalex = S36_02_TypeSwipeActivity.getMiddleFrame(activity).getWidth();//middleframeの幅
            }
            if(Integer.parseInt("0")!=0){
                st2=null;
            }else {
                st2 = S36_02_TypeSwipeActivity.getCurrentClip(activity);
            }

            if(Integer.parseInt("0")!=0){
                clipx=1.0f;
            }else{
                clipx= st2.getWidth();
            }
            if(Integer.parseInt("0")!=0){
                personalclipx=1.0f;
            }else{
                // Float division, so the middle frame is scaled down to the clip's size. For
                // example, a clip width of 200 over a width of 300 gives a scale of about 0.67. A
                // frame width of 0 gives Infinity, not an exception.
                personalclipx=clipx/scalex;
            }
            if(Integer.parseInt("0")!=0){
                scaley=1.0f;
            }else {
                scaley = S36_02_TypeSwipeActivity.getMiddleFrame(activity).getHeight();
            }
            View st3;
            if(Integer.parseInt("0")!=0){
                st3=null;clipy=1.0f;
            }else{
                st3= S36_02_TypeSwipeActivity.getCurrentClip(activity);
            }
            if(Integer.parseInt("0")!=0){
                clipy=1.0f;
            }
            else {
                clipy = st3.getHeight();
            }
            if(Integer.parseInt("0")!=0){
                personalclipy=1.0f;
            }else{
                // Same ratio for height: a clip 300 high over a frame 450 high gives about 0.67.
                personalclipy=clipy/scaley;
            }
            View st4;
            View st5;
            if(Integer.parseInt("0")!=0){
                st4=null;
            }else {
                st4 = S36_02_TypeSwipeActivity.getMiddleFrame(activity);//middleの場所
            }
            if(Integer.parseInt("0")!=0){
                st5=null;
            }else {
                // Each axis gets its own ratio, so the frame is stretched unevenly when the clip's
                // and frame's aspect ratios differ.
                st4.setScaleX(personalclipx);
                st5=S36_02_TypeSwipeActivity.getMiddleFrame(activity);
            }
            if(Integer.parseInt("0")==0){
                st5.setScaleY(personalclipy);
            }
            View st7;

            if(Integer.parseInt("0")!=0){
                st7=null;
            }else{
                st7=S36_02_TypeSwipeActivity.getMiddleFrame(activity);
            }

            st7.setX(S36_02_TypeSwipeActivity.getPageLocation(activity)[0]);//場所合わせ

            if(Integer.parseInt("0")!=0){
                st7=null;
            }else {
                st7 = S36_02_TypeSwipeActivity.getMiddleFrame(activity);
            }
            st7.setY(S36_02_TypeSwipeActivity.getPageLocation(activity)[1]);

        }else{
            S36_02_TypeSwipeActivity.getMiddleFrame(activity).setVisibility(View.GONE);//レイアウトから直接消す
        }

        // This is the normal path for the next card. Once emptyShown is true, the next end call
        // takes the else branch and closes the activity instead.
        if (!activity.emptyShown) {
            View st;
            if(Integer.parseInt("0")!=0){
                st=null;
            }else {
                st = S36_02_TypeSwipeActivity.getContentFrame(activity);
            }
            // Full opacity, hidden overlays, the root position and zero rotation are all put back
            // before updateContentCard runs.
            st.setAlpha(1);

            View st1;
            if(Integer.parseInt("0")!=0){
                st1=null;
            }else{
                st1=S36_02_TypeSwipeActivity.getContentFrame(activity);
            }
            View st2;
            int info;
            if(Integer.parseInt("0")!=0){
                st2=null;
                info=1;
            }else{
                st2=st1.findViewById(R.id.right_overlay);
                // Only the left overlay's id is kept here; it is looked up below, so both overlays
                // end at alpha 0.
                info=R.id.left_overlay;
            }
            View st3;
            View st4;
            if(Integer.parseInt("0")!=0){
                st3=null;
            }else{
                st2.setAlpha(0);
                st3=S36_02_TypeSwipeActivity.getContentFrame(activity);
            }
            if (Integer.parseInt("0")!=0){
                st4=null;
            }else{
                st4=st3.findViewById(info);
            }
            st4.setAlpha(0);

            View st5;
            int[] rootLocation;
            if (Integer.parseInt("0")!=0){
                st5=null;
                rootLocation=null;
            }
            else{
                st5=S36_02_TypeSwipeActivity.getContentFrame(activity);
                rootLocation=S36_02_TypeSwipeActivity.getRootLocation(activity);
            }
            // Root location element 0 is used as x, and element 1 below as y.
            st5.setX(rootLocation[0]);

            View word;
            if(Integer.parseInt("0")!=0){
                word=null;
            }else{
                word=S36_02_TypeSwipeActivity.getContentFrame(activity);
            }
            word.setY(S36_02_TypeSwipeActivity.getRootLocation(activity)[1]);

            View rotation;
            if(Integer.parseInt("0")!=0){
                rotation=null;
            }else{
                rotation=S36_02_TypeSwipeActivity.getContentFrame(activity);
            }
            rotation.setRotation(0);

            S36_02_TypeSwipeActivity.updateContentCard(activity);
            // This runs after the middle frame branch above. With 3 items and index 3, this call
            // still resets and updates the content card, and it marks the empty state so that the
            // next end call finishes.
            if(S36_02_TypeSwipeActivity.getMiddleFrame(activity).getVisibility() == View.GONE){
                activity.emptyShown = true;
            }

        } else{
            if (Integer.parseInt("0")==0){
                // Removes the content frame from layout, so it is not shown during the 200 ms wait
                // before the finish.
                S36_02_TypeSwipeActivity.getContentFrame(activity).setVisibility(View.GONE);
            }

            (new Handler(Looper.getMainLooper())).postDelayed(new FinishRunnable(SwipeEndListener.this), 200); //200ms後に終わらせる
        }
        // Clears whatever listener the middle frame's animator holds, so its next animation does
        // not rerun a stale handler.
        S36_02_TypeSwipeActivity.getMiddleFrame(activity).animate().setListener(null);
    }

    /**
     * Starts a second animation at the same moment: the right frame scales toward the current
     * clip's size and moves toward the page location.
     */
    @Override
    public void onAnimationStart(Animator animation) {

        // The cast applies to the clip width before the division, so it is a float division: a
        // clip 200 wide over a frame 400 wide gives 0.5.
        float vartest=(float) S36_02_TypeSwipeActivity.getCurrentClip(activity).getWidth()/S36_02_TypeSwipeActivity.getRightFrame(activity).getWidth();
        float var2test =(float) S36_02_TypeSwipeActivity.getCurrentClip(activity).getHeight()/S36_02_TypeSwipeActivity.getRightFrame(activity).getHeight();
        // Target x is 1.5 times the page x, and target y is the page y plus 2.5 dp in pixels; a
        // page location of (100, 50) gives x 150. CardLayoutListener gets this instance so it
        // reaches the same activity when the move ends.
        S36_02_TypeSwipeActivity.getRightFrame(activity).animate()
                .scaleX(vartest)
                .scaleY(var2test)
                .x(S36_02_TypeSwipeActivity.getPageLocation(activity)[0] * 1.5f)
                .y((S36_02_TypeSwipeActivity.getPageLocation(activity)[1] + S36_02_TypeSwipeActivity.dpToPx(2.5f, activity)))
                .setDuration(200)
                .setListener(new CardLayoutListener(this));


    }

    /**
     * Cancel and repeat do nothing here.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
