/*
 * Handles a tap on a row of the S09_05_001_00 list. One value read from the row, httpString, does
 * two jobs. After S09_05_001_00.selectItem runs, the list mode selects the diary, ranking or list
 * adapter, and the row supplies colorId and httpString. httpString is compared with the session
 * channel to choose S09_01_004_01 or S11_00_004_01, and for the second screen it is also passed as
 * an extra. Extra keys come from StringDecoder.decode.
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

class ListItemSelectListener implements AdapterView.OnItemClickListener
{
	final S09_05_001_00 activity;

	ListItemSelectListener(S09_05_001_00 activity)
	{
		this.activity = activity;
	}

	@Override
	public  void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{ 
		S09_05_001_00 outer = activity;
		String string = "0";
		int parsed = Integer.parseInt("0");
		// da, ra and da2 stay null. The ternaries below pick them only when string parses nonzero,
		// and string stays "0" on every traced path, so the activity's adapter is used.
		DiaryAdapter da = null;
		RankingAdapter ra = null;
		DiaryListAdapter da2 = null;
		ListItemSelectListener self;
		if (parsed != 0)
		{
			self = null;
		}
		else
		{
			// Integer.parseInt("0") is 0, so selectItem runs on every tap before the list mode is
			// read.
			S09_05_001_00.selectItem(outer, position);
			self = this;
		}

		int listMode = S09_05_001_00.getListMode(self.activity);
		int defaultMode = S09_05_001_00.getDefaultMode();
		int firstStep = 10;
		int step = 0;
		int rankingStep = 11;
		String fallback = "0";
		String colorId;
		String httpString;

		// Read the tapped item's values from the adapter of the current list mode
		if (listMode == defaultMode)
		{
			S09_05_001_00 outer2 = activity;
			String flag;
			ProductInfo productInfo;
			if (Integer.parseInt("0") != 0)
			{
				flag = "0";
				productInfo = null;
			}
			else
			{
				// Trace for the diary mode: firstStep becomes 2, so colorId is getQuantity. step
				// then becomes 4, string stays "0", and httpString is the row's getColor.
				productInfo = S09_05_001_00.getDiaryAdapter(outer2).getItem(position);
				firstStep = 2;
				flag = "0";
			}

			ListItemSelectListener self2;
			if (firstStep != 0)
			{
				colorId = productInfo.getQuantity();
				self2 = this;
				flag = "0";
			}
			else
			{
				step = firstStep + 11;
				colorId = null;
				self2 = null;
			}

			DiaryAdapter adapter;
			int itemIndex;
			if (Integer.parseInt(flag) != 0)
			{
				step += 15;
				fallback = flag;
				adapter = null;
				itemIndex = 1;
			}
			else
			{
				adapter = S09_05_001_00.getDiaryAdapter(self2.activity);
				step += 4;
				itemIndex = position;
			}

			if (step != 0)
			{
				adapter.getItem(itemIndex).getWeight();
			}
			else
			{
				string = fallback;
			}

			httpString = (Integer.parseInt(string) == 0 ? S09_05_001_00.getDiaryAdapter(activity) : da).getItem(position).getColor();
		}
		else if (S09_05_001_00.getListMode(activity) == 1)
		{
			S09_05_001_00 outer2 = activity;
			String flag;
			BookInfo2 bookInfo2;
			if (Integer.parseInt("0") != 0)
			{
				flag = "0";
				bookInfo2 = null;
				rankingStep = 15;
			}
			else
			{
				// Trace for the ranking mode: rankingStep stays 11, so colorId is getSubtitle.
				// nextStep becomes 14, and httpString is the row's getGenre.
				bookInfo2 = S09_05_001_00.getRankingAdapter(outer2).getItem(position);
				flag = "0";
			}

			ListItemSelectListener self2;
			if (rankingStep != 0)
			{
				colorId = bookInfo2.getSubtitle();
				self2 = this;
				flag = "0";
			}
			else
			{
				step = rankingStep + 15;
				colorId = null;
				self2 = null;
			}

			int nextStep;
			RankingAdapter adapter;
			int itemIndex;
			if (Integer.parseInt(flag) != 0)
			{
				nextStep = step + 14;
				fallback = flag;
				adapter = null;
				itemIndex = 1;
			}
			else
			{
				adapter = S09_05_001_00.getRankingAdapter(self2.activity);
				nextStep = step + 14;
				itemIndex = position;
			}

			if (nextStep != 0)
			{
				adapter.getItem(itemIndex).getSeries();
			}
			else
			{
				string = fallback;
			}

			httpString = (Integer.parseInt(string) == 0 ? S09_05_001_00.getRankingAdapter(activity) : ra).getItem(position).getGenre();
		}
		else
		{
			S09_05_001_00 outer2 = activity;
			String flag;
			ProductData pd;
			if (Integer.parseInt("0") != 0)
			{
				flag = "0";
				pd = null;
			}
			else
			{
				// Trace for the list mode: firstStep becomes 12, so colorId is getCity. nextStep
				// becomes 15, and httpString is the row's getImageUrl.
				pd = S09_05_001_00.getListAdapter(outer2).getItem(position);
				firstStep = 12;
				flag = "0";
			}

			ListItemSelectListener self2;
			if (firstStep != 0)
			{
				colorId = pd.getCity();
				self2 = this;
				flag = "0";
			}
			else
			{
				step = firstStep + 7;
				colorId = null;
				self2 = null;
			}

			int nextStep;
			DiaryListAdapter adapter;
			int itemIndex;
			if (Integer.parseInt(flag) != 0)
			{
				nextStep = step + 11;
				fallback = flag;
				adapter = null;
				itemIndex = 1;
			}
			else
			{
				adapter = S09_05_001_00.getListAdapter(self2.activity);
				nextStep = step + 15;
				itemIndex = position;
			}

			if (nextStep != 0)
			{
				adapter.getItem(itemIndex).getCreatedDate();
			}
			else
			{
				string = fallback;
			}

			httpString = (Integer.parseInt(string) == 0 ? S09_05_001_00.getListAdapter(activity) : da2).getItem(position).getImageUrl();
		}

		// equals is called on httpString, so it must be non-null or this throws
		// NullPointerException.
		if (httpString.equals(SessionStore.getInstance().getChannel()))
		{
			Intent i = new Intent(activity.getApplicationContext(), S09_01_004_01.class);
			// iRand from StringDecoder.randomNumber must be nonzero, since % by zero throws
			// ArithmeticException. The key is StringDecoder.decode of a number and a string.
			int iRand = StringDecoder.randomNumber();
			i.putExtra(StringDecoder.decode(495,
					iRand * 3 % iRand != 0 ? StringDecoder.decode(62, "") : ""), colorId);
			int iRand2 = StringDecoder.randomNumber();
			i.putExtra(StringDecoder.decode(-102, iRand2 * 2 % iRand2 != 0 ? TextHelper.transform("", 109) : ""),
					true);
			activity.startActivity(i);
		}
		else
		{
			// This screen is given four extras: colorId, httpString and two true flags.
			Intent i = new Intent(activity.getApplicationContext(), S11_00_004_01.class);
			int iRand = StringDecoder.randomNumber();
			i.putExtra(StringDecoder.decode(80, iRand * 3 % iRand == 0 ? "" : StringDecoder.decode(22, "")), colorId);
			int iRand2 = StringDecoder.randomNumber();
			i.putExtra(StringDecoder.decode(3,
					iRand2 * 4 % iRand2 == 0 ? "" : TextHelper.transform("", 98)), httpString);
			int iRand3 = StringDecoder.randomNumber();
			i.putExtra(StringDecoder.decode(53,
					iRand3 * 2 % iRand3 != 0 ? TextHelper.transform("", 103)
					: ""), true);
			int iRand4 = StringDecoder.randomNumber();
			i.putExtra(StringDecoder.decode(3, iRand4 * 4 % iRand4 != 0 ? TextHelper.transform("", 14) : ""), true);
			activity.startActivity(i);
		}

		// Runs after either launch, so both launches use the same slide transition.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

}
