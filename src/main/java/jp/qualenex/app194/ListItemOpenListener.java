/*
 * Handles a tap on a row of the S09_05_001_00 list by opening a detail screen for that row. The
 * tap first goes to S09_05_001_00.selectItem. The activity's list mode then picks which adapter
 * the row is read from: the diary adapter for the default mode, the ranking adapter for mode 1,
 * and the list adapter for any other mode. From that row come colorId, which is sent as an extra,
 * and authorId, which is compared with the session channel to choose between S09_01_004_01 and
 * S11_00_004_01. Both launches end with the same slide transition.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.qualenex.app194.view.TextHelper;

import app.data.BookInfo2;
import app.data.ProductData;
import app.data.ProductInfo;
import app.data.SessionStore;
import app.adapter.DiaryAdapter;
import app.adapter.DiaryListAdapter;
import app.adapter.RankingAdapter;

/**
 * Keeps the activity it serves so that each static accessor of S09_05_001_00 below can be given
 * that instance.
 */
class ListItemOpenListener implements AdapterView.OnItemClickListener
{
	final S09_05_001_00 activity;
	
	ListItemOpenListener(S09_05_001_00 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public  void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Integer.parseInt("0") yields 0, so at each parse test in this method the else side runs,
		// and selectItem is called on every tap before the mode is read.
		S09_05_001_00 outer = activity;
		String string = "0";
		int parsed = Integer.parseInt("0");
		S09_05_001_00 owner = null;
		ListItemOpenListener self;
		if (parsed != 0)
		{
			self = null;
		}
		else
		{
			S09_05_001_00.selectItem(outer, position);
			self = this;
		}

		// The list mode is read only after selectItem has run for this position.
		int listMode = S09_05_001_00.getListMode(self.activity);
		int defaultMode = S09_05_001_00.getDefaultMode();
		int diaryStep = 6;
		int listStep = 15;
		int tailStep = 0;
		String fallback = "0";
		String colorId;
		String authorId;
		String mediaId;

		// Read the tapped item's values from the adapter of the current list mode
		if (listMode == defaultMode)
		{
			S09_05_001_00 outer2 = activity;
			ProductInfo productInfo;
			String flag;
			if (Integer.parseInt("0") != 0)
			{
				flag = "0";
				productInfo = null;
			}
			else
			{
				// Trace for the default mode: diaryStep becomes 8, so colorId is taken and
				// branchStep stays 0. branchStep then becomes 14 and nextStep becomes 4, so each
				// nonzero test picks the adapter side.
				productInfo = S09_05_001_00.getDiaryAdapter(outer2).getItem(position);
				flag = "0";
				diaryStep = 8;
			}

			ListItemOpenListener self2;
			int branchStep;
			if (diaryStep != 0)
			{
				// colorId comes from the row's getQuantity and is the extra handed to either
				// screen.
				colorId = productInfo.getQuantity();
				self2 = this;
				flag = "0";
				branchStep = 0;
			}
			else
			{
				branchStep = diaryStep + 15;
				colorId = null;
				self2 = null;
			}

			int itemIndex;
			DiaryAdapter da;
			if (Integer.parseInt(flag) != 0)
			{
				branchStep += 14;
				itemIndex = 1;
				da = null;
			}
			else
			{
				da = S09_05_001_00.getDiaryAdapter(self2.activity);
				branchStep += 14;
				itemIndex = position;
				flag = "0";
			}

			if (branchStep != 0)
			{
				da.getItem(itemIndex).getWeight();
				flag = "0";
			}
			else
			{
				tailStep = branchStep + 5;
			}

			int nextStep;
			DiaryAdapter adapter;
			if (Integer.parseInt(flag) != 0)
			{
				nextStep = tailStep + 5;
				adapter = null;
				fallback = flag;
			}
			else
			{
				adapter = S09_05_001_00.getDiaryAdapter(activity);
				nextStep = tailStep + 4;
			}

			if (nextStep != 0)
			{
				// authorId is the row's getColor and is the value later compared with the session
				// channel.
				authorId = adapter.getItem(position).getColor();
			}
			else
			{
				authorId = null;
				string = fallback;
			}

			if (Integer.parseInt(string) != 0)
			{
				authorId = null;
			}
			else
			{
				owner = activity;
			}
			// mediaId reads the same row's getColor again through owner, which is the activity at
			// this point. It is sent only to S11_00_004_01.
			mediaId = S09_05_001_00.getDiaryAdapter(owner).getItem(position).getColor();
		}
		else if (S09_05_001_00.getListMode(activity) == 1)
		{
			S09_05_001_00 outer2 = activity;
			int branchStep;
			BookInfo2 bookInfo2;
			String flag;
			if (Integer.parseInt("0") != 0)
			{
				branchStep = 11;
				flag = "0";
				bookInfo2 = null;
			}
			else
			{
				// Trace for mode 1: branchStep is 5, so colorId comes from getSubtitle and
				// nextStep is 0. lastStep then becomes 15 and tailStep 14, so authorId and mediaId
				// both come from getGenre.
				bookInfo2 = S09_05_001_00.getRankingAdapter(outer2).getItem(position);
				flag = "0";
				branchStep = 5;
			}

			ListItemOpenListener self2;
			int nextStep;
			if (branchStep != 0)
			{
				colorId = bookInfo2.getSubtitle();
				self2 = this;
				flag = "0";
				nextStep = 0;
			}
			else
			{
				nextStep = branchStep + 7;
				colorId = null;
				self2 = null;
			}

			int lastStep;
			int itemIndex;
			RankingAdapter ra;
			if (Integer.parseInt(flag) != 0)
			{
				lastStep = nextStep + 5;
				itemIndex = 1;
				ra = null;
			}
			else
			{
				ra = S09_05_001_00.getRankingAdapter(self2.activity);
				lastStep = nextStep + 15;
				itemIndex = position;
				flag = "0";
			}

			if (lastStep != 0)
			{
				ra.getItem(itemIndex).getSeries();
				flag = "0";
			}
			else
			{
				tailStep = lastStep + 15;
			}

			RankingAdapter adapter;
			if (Integer.parseInt(flag) != 0)
			{
				tailStep += 4;
				adapter = null;
				fallback = flag;
			}
			else
			{
				adapter = S09_05_001_00.getRankingAdapter(activity);
				tailStep += 14;
			}

			if (tailStep != 0)
			{
				authorId = adapter.getItem(position).getGenre();
			}
			else
			{
				authorId = null;
				string = fallback;
			}

			if (Integer.parseInt(string) != 0)
			{
				authorId = null;
			}
			else
			{
				owner = activity;
			}
			mediaId = S09_05_001_00.getRankingAdapter(owner).getItem(position).getGenre();
		}
		else
		{
			S09_05_001_00 outer2 = activity;
			ProductData pd;
			String flag;
			if (Integer.parseInt("0") != 0)
			{
				flag = "0";
				pd = null;
			}
			else
			{
				// Any other mode reads ProductData from the list adapter. listStep becomes 13 and
				// then 0, branchStep 8 and tailStep 4, so colorId is getCity and authorId and
				// mediaId are both getImageUrl.
				pd = S09_05_001_00.getListAdapter(outer2).getItem(position);
				listStep = 13;
				flag = "0";
			}

			ListItemOpenListener self2;
			if (listStep != 0)
			{
				colorId = pd.getCity();
				self2 = this;
				flag = "0";
				listStep = 0;
			}
			else
			{
				listStep += 12;
				colorId = null;
				self2 = null;
			}

			int branchStep;
			DiaryListAdapter listAdapter;
			int itemIndex;
			if (Integer.parseInt(flag) != 0)
			{
				branchStep = listStep + 5;
				listAdapter = null;
				itemIndex = 1;
			}
			else
			{
				listAdapter = S09_05_001_00.getListAdapter(self2.activity);
				branchStep = listStep + 8;
				itemIndex = position;
				flag = "0";
			}

			if (branchStep != 0)
			{
				listAdapter.getItem(itemIndex).getCreatedDate();
				flag = "0";
			}
			else
			{
				tailStep = branchStep + 6;
			}

			DiaryListAdapter adapter;
			if (Integer.parseInt(flag) != 0)
			{
				tailStep += 12;
				adapter = null;
				fallback = flag;
			}
			else
			{
				adapter = S09_05_001_00.getListAdapter(activity);
				tailStep += 4;
			}

			if (tailStep != 0)
			{
				authorId = adapter.getItem(position).getImageUrl();
			}
			else
			{
				authorId = null;
				string = fallback;
			}

			if (Integer.parseInt(string) != 0)
			{
				authorId = null;
			}
			else
			{
				owner = activity;
			}
			mediaId = S09_05_001_00.getListAdapter(owner).getItem(position).getImageUrl();
		}

		// equals is called on authorId, so authorId must not be null or this throws
		// NullPointerException. A match with the session channel opens S09_01_004_01; any other
		// value opens S11_00_004_01.
		boolean isOwn = authorId.equals(SessionStore.getInstance().getChannel());
		String empty = "";
		if (isOwn)
		{
			// Built from the application context, with colorId and one true flag as its two
			// extras.
			Intent i = new Intent(activity.getApplicationContext(), S09_01_004_01.class);
			// Each extra key is produced by TextHelper.transform from a string and a number. iRand
			// must be nonzero, since % by zero throws ArithmeticException.
			int iRand = TextHelper.randomNumber();
			i.putExtra(TextHelper.transform(iRand * 5 % iRand != 0
					? TextHelper.transform("", 106) : "", -66), colorId);
			int iRand2 = TextHelper.randomNumber();
			i.putExtra(TextHelper.transform(iRand2 * 3 % iRand2 != 0 ? TextHelper.transform("", 92) : empty, 3), true);
			activity.startActivity(i);
		}
		else
		{
			// The other screen receives four extras: colorId, mediaId and two true flags.
			Intent i = new Intent(activity.getApplicationContext(), S11_00_004_01.class);
			int iRand = TextHelper.randomNumber();
			i.putExtra(TextHelper.transform(iRand * 2 % iRand != 0 ? StringDecoder.decode(7, "") : "", 5), colorId);
			int iRand2 = TextHelper.randomNumber();
			i.putExtra(TextHelper.transform(iRand2 * 5 % iRand2 != 0 ? TextHelper.transform("", 41) : "", 4), mediaId);
			int iRand3 = TextHelper.randomNumber();
			i.putExtra(TextHelper.transform(iRand3 * 5 % iRand3 != 0 ? TextHelper.transform("", 81) : "", 273), true);
			int iRand4 = TextHelper.randomNumber();
			i.putExtra(TextHelper.transform(iRand4 * 3 % iRand4 != 0 ? TextHelper.transform("", 72) : empty, 131), true);
			activity.startActivity(i);
		}
		// This runs right after startActivity on both branches, so the slide animation applies to
		// the launch just made.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
