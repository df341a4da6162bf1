/*
 * Handles a click in the date list dialog, in the same way as the hope list handler but on the
 * owner's date index, date button and date items. It stores the index and colours the button gray.
 * It then shows the item's title with a transformed key replaced by a transformed replacement, and
 * saves the item's value through Prefs.setAuthor before refreshing the owner's next button.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.Prefs;
import app.data.XmlCatalog2;
import picker.ItemPicker;

class ItemSelectListener implements DialogInterface.OnClickListener {

	final S04_02_001_02 outer;

	ItemSelectListener(S04_02_001_02 s04_02_001_) {
		outer = s04_02_001_;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 選択位置を保存し、ボタンの文字色と文字列を更新する。
		S04_02_001_02 owner = outer;
		String listGuard = "0";
		int skip = Integer.parseInt("0");
		int textStep = 12;
		int keyStep = 8;
		String altGuard = "0";
		XmlCatalog2.Item noItem = null;
		ItemSelectListener self;
		int step;
		String guard;
		if (skip != 0) {
			guard = "0";
			self = null;
			step = 12;
		} else {
			// skip is zero, so the date index is always stored first and step becomes 8.
			S04_02_001_02.setDateIndex(owner, which);
			self = this;
			guard = "0";
			step = 8;
		}
		int listStep = 0;
		TextView youthButton;
		int colorStep;
		int flgcolorsr;
		if (step != 0) {
			youthButton = S04_02_001_02.getDateButton(self.outer);
			guard = "0";
			colorStep = 0;
			flgcolorsr = 0x66;
		} else {
			colorStep = step + 15;
			youthButton = null;
			flgcolorsr = 0;
		}
		int skipColor = Integer.parseInt(guard);
		int seedFactor = 4;
		int seedValue = 1;
		int textColorStep;
		int color;
		if (skipColor != 0) {
			textColorStep = colorStep + 4;
			color = 1;
		} else {
			// flgcolorsr is 0x66, which is 102, giving gray rgb(102, 102, 102); textColorStep
			// becomes 12, so the colour is applied next.
			color = Color.rgb(flgcolorsr, 102, 102);
			textColorStep = colorStep + 12;
			guard = "0";
		}
		S04_02_001_02 textOwner;
		int itemStep;
		if (textColorStep != 0) {
			youthButton.setTextColor(color);
			textOwner = outer;
			guard = "0";
			itemStep = 0;
		} else {
			itemStep = textColorStep + 4;
			textOwner = null;
		}
		TextView textButton;
		S04_02_001_02 itemsOwner;
		if (Integer.parseInt(guard) != 0) {
			itemStep += 8;
			textButton = null;
			itemsOwner = null;
		} else {
			textButton = S04_02_001_02.getDateButton(textOwner);
			itemsOwner = outer;
			itemStep += 2;
			guard = "0";
		}
		Object selectedItem;
		if (itemStep != 0) {
			// which indexes the owner's date items directly; an out-of-range value throws
			// IndexOutOfBoundsException.
			selectedItem = S04_02_001_02.getDateItems(itemsOwner).get(which);
			guard = "0";
		} else {
			selectedItem = null;
		}
		String strVal;
		int seed;
		if (Integer.parseInt(guard) != 0) {
			strVal = null;
			seed = 1;
		} else {
			strVal = ((XmlCatalog2.Item) selectedItem).getTitle();
			seed = TextHelper.seed();
		}
		String strKey;
		// seed * 5 % seed is zero for any nonzero seed whose product does not overflow, so the key
		// starts empty and only the transform with 1813 shapes it.
		if (seed * 5 % seed != 0) {
			strKey = StringDecoder.decode(86, "");
		} else {
			strKey = "";
		}
		if (Integer.parseInt("0") != 0) {
			keyStep = 9;
		} else {
			strKey = TextHelper.transform(strKey, 1813);
		}
		int divisor;
		if (keyStep != 0) {
			seedValue = TextHelper.seed();
			divisor = seedValue;
		} else {
			divisor = 1;
			seedFactor = 1;
		}
		String replacement;
		// seedValue and divisor hold the same TextHelper.seed() result and seedFactor stays 4, so
		// the remainder is zero unless the product overflows.
		if (seedValue * seedFactor % divisor != 0) {
			replacement = TextHelper.transform("", 88);
		} else {
			replacement = "";
		}
		if (Integer.parseInt("0") != 0) {
			altGuard = "0";
			textStep = 15;
		} else {
			// The parse yields zero, so the replacement always passes through transform with -45
			// before use.
			replacement = TextHelper.transform(replacement, -45);
		}
		Prefs prefs;
		if (textStep != 0) {
			// textStep is still 12 here, so the title is always rewritten and Prefs fetched on
			// this path.
			textButton.setText(strVal.replace(strKey, replacement));
			prefs = Prefs.getInstance();
		} else {
			listStep = textStep + 5;
			listGuard = altGuard;
			prefs = null;
		}
		ArrayList items;
		if (Integer.parseInt(listGuard) != 0) {
			listStep += 11;
			items = null;
		} else {
			items = S04_02_001_02.getDateItems(outer);
			// listStep ends at 10, which is nonzero, so the stored value comes from this list item
			// rather than noItem.
			listStep += 10;
		}
		// 選択された項目の値を保存する。
		prefs.setAuthor((listStep != 0 ? (XmlCatalog2.Item) items.get(which) : noItem).getValue());
		S04_02_001_02.refreshNextButton(outer);
	}
}
