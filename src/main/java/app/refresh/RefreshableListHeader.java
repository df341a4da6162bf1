/*
 * Header for a pull-down-to-refresh list that shows a rotating arrow, a progress spinner and a
 * hint text. The inflated header starts at zero height, and the caller grows or shrinks it with
 * setVisiableHeight. setState moves it between normal (0), ready (1) and refreshing (2): it swaps
 * arrow and spinner visibility, flips the arrow with the rotate animations, updates the hint and
 * then records the new state.
 */
package app.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.qualenex.app194.R;

//下拉刷新列表的header，显示箭头、进度和提示文字
public class RefreshableListHeader  extends LinearLayout{
    private LinearLayout headerView;//header view
    private ImageView arrowImage;// arrow view
    private ProgressBar progressBar;
    private TextView textView;

    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    private final static int STATE_NORMAL = 0;// state
    private final static int STATE_READY = 1;
    private final static int STATE_REFRESHING = 2;
    private int state = STATE_NORMAL;

    private final int duration = 180;  //msec

    public RefreshableListHeader(Context context){
        super(context);
        initViews(context);
    }

    private void initViews(Context context){
        // Zero height keeps the header hidden until setVisiableHeight enlarges it.
        LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        headerView  = (LinearLayout) inflater.inflate(R.layout.refreshable_list_header, null);
        this.addView(headerView, lp);
        this.setGravity(Gravity.BOTTOM);

        // These lookups search this view's children, so they find the views only because
        // headerView was added above.
        arrowImage = (ImageView)findViewById(R.id.refreshable_list_arrow);
        textView = (TextView)findViewById(R.id.refreshable_list_text);
        progressBar = (ProgressBar)findViewById(R.id.refreshable_list_progress);

        // define animation
        //rotate from 0 to -180 degree centered by x=0.5 and y=0.5
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(duration);
        // Fill-after holds the arrow at -180 degrees once the animation ends, so it stays flipped
        // while ready.
        rotateUpAnimation.setFillAfter(true);
        //rotate from -180 back to 0 degree centered by x=0.5 and y=0.5
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(duration);
        rotateDownAnimation.setFillAfter(true);
    }
    //visible height of header
    public int getVisiableHeight() {
        // Reports the laid-out height, which can lag a value just passed to setVisiableHeight
        // until the next layout pass.
        return headerView.getHeight();
    }

    //set state
    public void setState(int s){
        // Repeating the current state returns early so animations are not restarted.
        if(s == state) return;

        if (s == STATE_REFRESHING)	{
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        // Values other than 0, 1 and 2 get only the visibility change above, yet are still stored
        // as the state.
        switch(s){
            case STATE_NORMAL:
                if (state == STATE_READY) {
                    arrowImage.startAnimation(rotateDownAnimation);
                }
                // Leaving refreshing drops any animation so the arrow is shown unrotated.
                if (state == STATE_REFRESHING) {
                    arrowImage.clearAnimation();
                }
                textView.setText(R.string.pull_down_to_update);
                break;
            case STATE_READY:
                if (state != STATE_READY) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    textView.setText(R.string.release_to_update);
                }
                break;
            case STATE_REFRESHING:
                textView.setText(R.string.loading);
                break;
            default:
        }

        state = s;
    }


    public void setVisiableHeight(int height) {
        // Negative heights are clamped to zero before reaching the layout.
        if (height < 0)
            height = 0;
        // The cast relies on headerView having been added with LinearLayout params in initViews.
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }

}
