/*
 * Handles a click in the hope list dialog. It stores the chosen index on the owning S04_02_001_02
 * and turns the hope button's text gray. It then sets that button's text to the chosen item's
 * title, with one decoded substring swapped for another, and saves the item's value through
 * Prefs.setSessionCookie. Finally it asks the owner to refresh its next button. The guard strings
 * and step counters are fixed values, so each branch on them follows the same path on every click.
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

class ItemChooseListener implements DialogInterface.OnClickListener {

	/**
	 * Owning screen; onClick reads and writes all index, button and list state through the owner's
	 * static accessors with this reference.
	 */
	final S04_02_001_02 outer;

	ItemChooseListener(S04_02_001_02 s04_02_001_) {
		outer = s04_02_001_;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 選択位置を保存し、ボタンの文字色と文字列を更新する。
		S04_02_001_02 owner = outer;
		String listGuard = "0";
		int skip = Integer.parseInt("0");
		int listStep = 13;
		int keyStep = 6;
		String altGuard = "0";
		XmlCatalog2.Item noItem = null;
		ItemChooseListener self;
		int step;
		String guard;
		// skip parses "0", so the else branch always runs and the index is stored before any
		// button is touched.
		if (skip != 0) {
			guard = "0";
			self = null;
			step = 13;
		} else {
			S04_02_001_02.setHopeIndex(owner, which);
			self = this;
			guard = "0";
			step = 6;
		}
		int keyFactor = 0;
		TextView hopeButton;
		int colorStep;
		int flgcolorsr;
		if (step != 0) {
			hopeButton = S04_02_001_02.getHopeButton(self.outer);
			guard = "0";
			colorStep = 0;
			flgcolorsr = 0x66;
		} else {
			colorStep = step + 11;
			hopeButton = null;
			flgcolorsr = 0;
		}
		int skipColor = Integer.parseInt(guard);
		int seedValue = 1;
		int color;
		if (skipColor != 0) {
			colorStep += 7;
			color = 1;
		} else {
			// 0x66 is 102, so the colour is rgb(102, 102, 102), a mid gray; colorStep becomes 8,
			// which makes the next block apply it.
			color = Color.rgb(flgcolorsr, 102, 102);
			colorStep += 8;
			guard = "0";
		}
		S04_02_001_02 textOwner;
		if (colorStep != 0) {
			hopeButton.setTextColor(color);
			textOwner = outer;
			guard = "0";
			colorStep = 0;
		} else {
			colorStep += 9;
			textOwner = null;
		}
		TextView textButton;
		S04_02_001_02 itemsOwner;
		if (Integer.parseInt(guard) != 0) {
			colorStep += 10;
			textButton = null;
			itemsOwner = null;
		} else {
			textButton = S04_02_001_02.getHopeButton(textOwner);
			itemsOwner = outer;
			colorStep += 14;
			guard = "0";
		}
		Object selectedItem;
		int titleStep;
		if (colorStep != 0) {
			// which is used directly as an index into the owner's hope items; a value outside the
			// list throws IndexOutOfBoundsException.
			selectedItem = S04_02_001_02.getHopeItems(itemsOwner).get(which);
			guard = "0";
			titleStep = 0;
		} else {
			titleStep = colorStep + 15;
			selectedItem = null;
		}
		String strVal;
		int keyCode;
		if (Integer.parseInt(guard) != 0) {
			titleStep += 9;
			strVal = null;
			keyCode = 0;
		} else {
			strVal = ((XmlCatalog2.Item) selectedItem).getTitle();
			titleStep += 2;
			keyCode = 54;
		}
		int seed;
		if (titleStep != 0) {
			// titleStep is 2 on this path, so keyCode becomes 54 + 107 = 161.
			keyCode += 107;
			seed = StringDecoder.seed();
		} else {
			seed = 1;
			keyCode = 1;
		}
		// For a nonzero seed whose fourfold product does not overflow, the remainder is zero and
		// decode gets the empty second argument; a zero seed would throw ArithmeticException.
		String strKey = StringDecoder.decode(keyCode, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 88));
		int keyMultiplier;
		if (Integer.parseInt("0") != 0) {
			keyMultiplier = 0;
		} else {
			keyStep = 11;
			keyMultiplier = 25;
			keyFactor = 61;
		}
		int divisor;
		int replacementCode;
		if (keyStep != 0) {
			divisor = StringDecoder.seed();
			// 61 * 25 gives replacement code 1525, and seedValue equals divisor, so the remainder
			// test below sees a multiple of the divisor.
			replacementCode = keyFactor * keyMultiplier;
			seedValue = divisor;
		} else {
			divisor = 1;
			replacementCode = 1;
		}
		String replacement = StringDecoder.decode(replacementCode,
				seedValue * 4 % divisor != 0 ? StringDecoder.decode(37, "")
				: "");
		Prefs prefs;
		if (Integer.parseInt("0") != 0) {
			altGuard = "0";
			prefs = null;
		} else {
			// Every occurrence of strKey in the title is replaced before the text is shown.
			textButton.setText(strVal.replace(strKey, replacement));
			prefs = Prefs.getInstance();
			listStep = 15;
		}
		ArrayList items;
		if (listStep != 0) {
			items = S04_02_001_02.getHopeItems(outer);
		} else {
			listGuard = altGuard;
			items = null;
		}
		// 選択された項目の値を保存する。
		prefs.setSessionCookie((Integer.parseInt(listGuard) == 0 ? (XmlCatalog2.Item) items.get(which) : noItem).getValue());
		// Runs only after both the index and the preference have been written.
		S04_02_001_02.refreshNextButton(outer);
	}
}
