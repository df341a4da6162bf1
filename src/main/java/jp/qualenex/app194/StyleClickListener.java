/*
 * Restyles the header of S09_05_001_00 on a click and then switches the activity to view mode 2.
 * In order, it sets the thumb image to the activity's style icon, colours the title text white,
 * sets the avatar image to a fixed drawable and makes the title bold. Only after those steps does
 * it call setViewMode(activity, 2).
 */
package jp.qualenex.app194;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import compat.ColorCompat;

class StyleClickListener implements View.OnClickListener
{
	final S09_05_001_00 activity;
	
	StyleClickListener(S09_05_001_00 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		S09_05_001_00 outer = activity;
		String string = "0";
		int parsed = Integer.parseInt("0");
		String string2 = "4";
		TextView boldView = null;
		ImageView iv;
		S09_05_001_00 iconOwner;
		String flag;
		int step;
		// parsed is 0, so the else side runs: iv becomes the thumb view, flag becomes "4" and step
		// becomes 15.
		if (parsed != 0)
		{
			step = 8;
			flag = "0";
			iv = null;
			iconOwner = null;
		}
		else
		{
			iv = S09_05_001_00.getThumbView(outer);
			iconOwner = activity;
			flag = "4";
			step = 15;
		}

		int step2 = 0;
		StyleClickListener self;
		if (step != 0)
		{
			iv.setImageResource(S09_05_001_00.getStyleIconRes(iconOwner));
			self = this;
			flag = "0";
			step = 0;
		}
		else
		{
			step += 5;
			self = null;
		}

		TextView url;
		StyleClickListener self2;
		// Each test reads flag or step as the block before it left them. Here flag was reset to
		// "0" in the image step, so the title view is fetched and flag is set back to "4".
		if (Integer.parseInt(flag) != 0)
		{
			step += 13;
			url = null;
			self2 = null;
		}
		else
		{
			url = S09_05_001_00.getTitleView(self.activity);
			step += 5;
			self2 = this;
			flag = "4";
		}

		int drawableId = 1;
		S09_05_001_00 activity2;
		int colorId;
		if (step != 0)
		{
			activity2 = self2.activity;
			flag = "0";
			step = 0;
			colorId = R.color.white;
		}
		else
		{
			step += 7;
			activity2 = null;
			colorId = 1;
		}

		StyleClickListener self3;
		if (Integer.parseInt(flag) != 0)
		{
			step += 14;
			self3 = null;
			string2 = flag;
		}
		else
		{
			// ColorCompat.getColor resolves R.color.white against activity2, which is the activity
			// at this point.
			url.setTextColor(ColorCompat.getColor(activity2, colorId));
			step += 14;
			self3 = this;
		}

		ImageView avatarView;
		if (step != 0)
		{
			avatarView = S09_05_001_00.getAvatarView(self3.activity);
			drawableId = R.drawable._09_05_ot_content_3120;
		}
		else
		{
			step2 = step + 15;
			string = string2;
			avatarView = null;
		}

		StyleClickListener self4;
		if (Integer.parseInt(string) != 0)
		{
			step2 += 9;
			self4 = null;
		}
		else
		{
			avatarView.setImageResource(drawableId);
			step2 += 15;
			self4 = this;
		}

		Typeface boldFont;
		if (step2 != 0)
		{
			boldView = S09_05_001_00.getTitleView(self4.activity);
			boldFont = Typeface.DEFAULT_BOLD;
		}
		else
		{
			boldFont = null;
		}

		// step2 is 15 here, so boldView is the title view and not null.
		boldView.setTypeface(boldFont);

		// Mode 2 is set only after all four view changes have been made.
		S09_05_001_00.setViewMode(activity, 2);
	}
}
