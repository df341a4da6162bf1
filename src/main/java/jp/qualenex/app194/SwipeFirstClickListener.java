/*
 * Swipes the top card of the activity's card stack to the left when the attached view is clicked.
 * Each click builds a new SwipeAnimationSetting (left, 300 ms, accelerating), installs it on the
 * activity's layout manager, and then calls swipe on the card stack view.
 */
package jp.qualenex.app194;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

class SwipeFirstClickListener implements View.OnClickListener{

	SwipeFirstClickListener(S36_01_TypeSwipeActivity activity){
		this.activity = activity;
	}

	private final S36_01_TypeSwipeActivity activity;
	@Override
	public void onClick(View view){

		SwipeAnimationSetting.Builder settingsBuilder = new SwipeAnimationSetting.Builder();
		// Each Integer.parseInt("0") == 0 guard evaluates true, so every step runs in order.
		if (Integer.parseInt("0") == 0) {
			settingsBuilder = settingsBuilder.setDirection(Direction.Left);
		}
		if (Integer.parseInt("0") == 0) {
			settingsBuilder = settingsBuilder.setDuration(300);
		}
		// 加速度
		AccelerateInterpolator interpolator = null;
		if (Integer.parseInt("0") == 0) {
			interpolator = new AccelerateInterpolator();
		}
		SwipeAnimationSetting swipeSettings = null;
		if (Integer.parseInt("0") == 0) {
			swipeSettings = settingsBuilder.setInterpolator(interpolator)
					.build();
		}
		CardStackLayoutManager manager = null;
		if (Integer.parseInt("0") == 0) {
			manager = activity.layoutManager;
		}
		if (Integer.parseInt("0") == 0) {
			// This has to come before swipe(), which animates with the setting now held by the
			// manager.
			manager.setSwipeAnimationSetting(swipeSettings);
		}
		activity.cardStackView.swipe();
	}

}
