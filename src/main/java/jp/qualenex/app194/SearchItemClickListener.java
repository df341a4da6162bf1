/*
 * Handles a tap on a search result row by storing the tapped position as the activity's category
 * index and then reading that row from one of two adapters, chosen by the activity's list mode. A
 * product row gives its quantity as the item key and its color as the compared value. A book row
 * gives its subtitle and its owner id. When the compared value matches the session's channel,
 * S09_01_004_01 opens for a result. Otherwise S11_00_004_01 starts and receives both values.
 */
package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

import app.data.BookInfo2;
import app.data.ProductInfo;
import app.data.SessionStore;

import app.adapter.DiaryAdapter;
import app.adapter.RankingAdapter;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Owning activity, read on every tap for its adapters, its context and navigation.
	 */
	final S09_05_029_00 activity;

	SearchItemClickListener(S09_05_029_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		S09_05_029_00 target = activity;
		String flag = "0";
		int check = Integer.parseInt("0");
		String pending = "0";
		int step;
		String guard;
		if (check != 0) {
			step = 5;
			guard = "";
		} else {
			// With check parsed as 0 this branch is taken, so the category index is stored before
			// any adapter lookup, and step 14 makes the parse below read "0".
			S09_05_029_00.setCategoryIndex(target, position);
			guard = "";
			step = 14;
		}
		Integer.parseInt(step != 0 ? "0" : guard);
		// List mode 0 selects the post adapter of ProductInfo rows; any other value selects the
		// diary adapter of BookInfo2 rows.
		int listMode = S09_05_029_00.getListMode();
		int offset = 0;
		DiaryAdapter emptyRankingAdapter = null;
		RankingAdapter emptyDiaryAdapter = null;
		String itemKey;
		String categoryName;
		if (listMode == 0) {
			S09_05_029_00 source = activity;
			String innerGuard;
			ProductInfo product;
			int innerStep;
			if (Integer.parseInt("0") != 0) {
				innerGuard = "0";
				product = null;
				innerStep = 6;
			} else {
				product = S09_05_029_00.getPostAdapter(source).getItem(position);
				innerStep = 3;
				innerGuard = "0";
			}
			SearchItemClickListener listener;
			if (innerStep != 0) {
				// With innerStep 3 the key comes from the product's quantity and listener is this,
				// so the adapter below comes from the same activity.
				itemKey = product.getQuantity();
				listener = this;
				innerGuard = "0";
			} else {
				offset = innerStep + 9;
				itemKey = null;
				listener = null;
			}
			int nextStep;
			DiaryAdapter adapter;
			int index;
			if (Integer.parseInt(innerGuard) != 0) {
				nextStep = offset + 6;
				adapter = null;
				pending = innerGuard;
				index = 1;
			} else {
				adapter = S09_05_029_00.getPostAdapter(listener.activity);
				nextStep = offset + 14;
				index = position;
			}
			if (nextStep != 0) {
				adapter.getItem(index).getName();
			} else {
				flag = pending;
			}
			// Here nextStep is 0 + 14 = 14, so flag stays "0" and the color is read from the post
			// adapter at the tapped position.
			categoryName = (Integer.parseInt(flag) == 0 ? S09_05_029_00.getPostAdapter(activity) : emptyRankingAdapter).getItem(position).getColor();
		} else {
			S09_05_029_00 source = activity;
			int innerStep;
			String innerGuard;
			BookInfo2 book;
			if (Integer.parseInt("0") != 0) {
				innerStep = 12;
				innerGuard = "0";
				book = null;
			} else {
				book = S09_05_029_00.getDairyAdapter(source).getItem(position);
				innerGuard = "0";
				innerStep = 15;
			}
			SearchItemClickListener listener;
			if (innerStep != 0) {
				// With innerStep 15 the key is the book's subtitle.
				itemKey = book.getSubtitle();
				listener = this;
				innerGuard = "0";
			} else {
				offset = innerStep + 13;
				itemKey = null;
				listener = null;
			}
			RankingAdapter adapter;
			int index;
			if (Integer.parseInt(innerGuard) != 0) {
				offset += 8;
				adapter = null;
				pending = innerGuard;
				index = 1;
			} else {
				adapter = S09_05_029_00.getDairyAdapter(listener.activity);
				offset += 11;
				index = position;
			}
			if (offset != 0) {
				adapter.getItem(index).getName();
			} else {
				flag = pending;
			}
			// The offset is 0 + 11 = 11, so flag stays "0" and the owner id is read from the diary
			// adapter.
			categoryName = (Integer.parseInt(flag) == 0 ? S09_05_029_00.getDairyAdapter(activity) : emptyDiaryAdapter).getItem(position).getOwnerId();
		}
		// A null categoryName would throw a NullPointerException here, because equals is called on
		// it.
		if (categoryName.equals(SessionStore.getInstance().getChannel())) {
			Intent intent = new Intent(activity.getApplicationContext(), S09_01_004_01.class);
			int seed = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(1281, seed * 5 % seed != 0 ? StringDecoder.decode(53, "") : ""), itemKey);
			int seed1 = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(17,
					seed1 * 4 % seed1 != 0 ? TextHelper.transform("", 7) : ""),
					true);
			// The result of this screen returns tagged with request code 170.
			activity.startActivityForResult(intent, 170);
		} else {
			Intent intent = new Intent(activity.getApplicationContext(), S11_00_004_01.class);
			int seed = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(84,
					seed * 2 % seed != 0 ? StringDecoder.decode(107, "") : ""), itemKey);
			int seed1 = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(4, seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decode(56, "")),
					categoryName);
			int seed2 = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(9, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(108, "")), true);
			int seed3 = StringDecoder.seed();
			intent.putExtra(StringDecoder.decode(15, seed3 * 5 % seed3 == 0 ? "" : TextHelper.transform("", 54)), true);
			// This screen is started without requesting a result.
			activity.startActivity(intent);
		}
		// Both branches reach this call, so either destination slides in from the right.
		activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}
}
