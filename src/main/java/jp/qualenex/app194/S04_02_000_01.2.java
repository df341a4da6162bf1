package jp.qualenex.app194;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

import app.model.Report;

/**
 * Card screen that slides entries off to the left or right.
 */
public class S04_02_000_01 extends BaseActivity implements View.OnTouchListener {

	/** 項目データ */
	private ArrayList<Report> entries;
	/** ラベル表示用のView */
	private TextView labelView;
	/** アイコン画像 */
	private ImageView iconView;
	/** 画像の大きさ */
	private int imageSize;
	/** 左フレーム */
	private FrameLayout leftFrame;
	/** 右フレーム */
	private FrameLayout rightFrame;
	/** スライド幅 */
	private int cardWidth;
	/** 開始位置を保持する */
	private int[] startLocation = { 0, 0 };
	/** 移動先の位置を保持する */
	private int[] endLocation = { 0, 0 };
	/** 現在のインデックス */
	private int currentIndex = 0;
	/** 2つ目のインデックス */
	private int currentIndex2 = 0;
	/** 名前データ */
	private ArrayList<String> names = new ArrayList<String>();
	private boolean animating = false;
	
    /**
     * フェードアウトさせつつ左下にずらす
     * @param v 対象のView
     * @param x 基準のX座標
     */
    private void fadeOutSlideLeft(final View v, float x) {
		// Ends one view-width left of x, then a further 1000dp, so the card clears the screen on
		// any display width; e.g. x=200, width=300 → -100 minus 1000dp.
		float destinationX = x - v.getWidth();
        destinationX -= (long) dpToPx(1000.0F, this);
        // Both slides share the same drop (view height plus 300dp), fade to zero and 500ms
        // duration, so the two directions finish together; they differ only in the listener run at
        // the end.
        v.animate()
        	.x(destinationX)
        	.y(v.getHeight() + (long) dpToPx(300.0F, this))
        	.alpha(0.0f)
        	.setDuration(500)
        	.setListener(new CountResetAnimListener(this, v));
    }


    /**
     * フェードアウトさせつつ右下にずらす
     * @param v 対象のView
     * @param x 基準のX座標
     */
    private void fadeOutSlideDown(final View v, float x) {
    	// Unlike the left slide, this ignores the view's own width: x plus 1000dp only, which
    	// still lands past the right edge.
    	float destinationX = x + (long) dpToPx(1000.0F, this);
        v.animate()
            .x(destinationX)
            .y(v.getHeight() + (long) dpToPx(300.0F, this))
            .alpha(0.0f)
            .setDuration(500)
            .setListener(new ItemCountAnimListener(this, v));
    }

	/**
	 * Static accessors give the animation listeners, which receive this activity, access to its
	 * private state.
	 */
	static FrameLayout getRightPanel(S04_02_000_01 activity) {
		return activity.rightFrame;
	}

	static FrameLayout getLeftPanel(S04_02_000_01 activity) {
		return activity.leftFrame;
	}

	static int getSlideDistance(S04_02_000_01 activity) {
		return activity.cardWidth;
	}

	static boolean isAnimating(S04_02_000_01 activity) {
		return activity.animating;
	}

	static int getCurrentIndex(S04_02_000_01 activity) {
		return activity.currentIndex;
	}

	static int[] getEndLocation(S04_02_000_01 activity) {
		return activity.endLocation;
	}

	static ImageView getIconView(S04_02_000_01 activity) {
		return activity.iconView;
	}

	static ArrayList getNames(S04_02_000_01 activity) {
		return activity.names;
	}

	static ArrayList getEntries(S04_02_000_01 activity) {
		return activity.entries;
	}

	static int[] getStartLocation(S04_02_000_01 activity) {
		return activity.startLocation;
	}

	static int getImageSize(S04_02_000_01 activity) {
		return activity.imageSize;
	}

	static int getCurrentIndex2(S04_02_000_01 activity) {
		return activity.currentIndex2;
	}

	static TextView getLabelView(S04_02_000_01 activity) {
		return activity.labelView;
	}

	/**
	 * Lets a listener clear or set the flag that isAnimating reports once its animation ends.
	 */
	static void setAnimating(S04_02_000_01 activity, boolean animating) {
		activity.animating = animating;
	}
}
