/*
 * Handles the result of an ImageLoader bitmap load for S20_00_111_00. On success it starts
 * S11_ProfileImageActivity with the screen's image extra, sets a bottom slide-fade enter animation
 * and a fade-out exit, then finishes the screen. On a null bitmap it shows a load-failure message
 * and the screen stays open.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import jp.qualenex.app194.view.TextHelper;

import app.image.ImageLoader.BitmapCallback;
import android.graphics.Bitmap;
import android.view.View;
import app.image.ImageLoader;


class ImageLoadCallback implements BitmapCallback {
	final S20_00_111_00 activity;

	ImageLoadCallback(S20_00_111_00 owner) {
		activity = owner;
	}

	// Opens the profile image screen with a slide-in transition and closes this screen
	@Override
	public void onBitmapLoaded(Bitmap bmp) {
		// Only the bitmap's presence is tested; the bitmap itself is not put into the intent.
		if (bmp != null) {
			Intent intent = new Intent(activity, S11_ProfileImageActivity.class);
			int seed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(104, "") : "", 127),
					S20_00_111_00.getImageExtra(activity));
			String flag = "0";
			int skip = Integer.parseInt("0");
			Activity target = null;
			String pendingFlag;
			BaseActivity launcher;
			int step;
			// skip parses to 0, so launcher is the owner and step is 10; since step is nonzero,
			// the activity is started and callback is this.
			if (skip != 0) {
				pendingFlag = "0";
				launcher = null;
				step = 11;
			} else {
				launcher = activity;
				pendingFlag = "0";
				step = 10;
			}
			int nextStep;
			ImageLoadCallback callback;
			if (step != 0) {
				launcher.startActivity(intent);
				nextStep = 0;
				callback = this;
			} else {
				nextStep = step + 5;
				callback = null;
				flag = pendingFlag;
			}
			int transitionStep;
			int enterAnim;
			// flag is still "0", so target is the owner and transitionStep is 0 + 10 = 10, which
			// applies the transition.
			if (Integer.parseInt(flag) != 0) {
				transitionStep = nextStep + 11;
				enterAnim = 1;
			} else {
				target = callback.activity;
				transitionStep = nextStep + 10;
				enterAnim = R.anim.slide_fade_in_bottom;
			}
			if (transitionStep != 0) {
				target.overridePendingTransition(enterAnim, android.R.anim.fade_out);
			}
			activity.finish();
		} else {
			activity.showMessage(activity.getString(R.string.message_s20_image_load_failed));
		}
	}

}
