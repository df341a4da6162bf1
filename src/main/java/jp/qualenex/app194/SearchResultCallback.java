/*
 * Applies search conditions that arrive as a string map to a TypeSearchActivity, and reports load
 * failures to it. onSuccess copies region, age range, sex and sex code values into the activity
 * through its static accessors, then paints the two choice views, the partner sex text, icon and
 * button, re-initialises both age spinners and writes a joined list of region titles into the
 * region view. Both callbacks call hideLoading on the activity, which decides itself whether the
 * loading display may close.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.ResultCallback;
import app.error.DetailedException;

import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

class SearchResultCallback implements ResultCallback<HashMap<String, String>> {
	
	/**
	 * The activity every step reads and writes; as a BaseActivity it also shows errors.
	 */
	private TypeSearchActivity searchActivity;
	
	SearchResultCallback(TypeSearchActivity activity) {
		this.searchActivity = activity;
	}
	
	@Override
	public void onError(Throwable error) {
		// Loading is hidden before the type check, so a throwable that is not a DetailedException
		// only closes the loading display and shows nothing.
		this.searchActivity.hideLoading();
		if (error instanceof DetailedException) {
			DetailedException e = (DetailedException)error;
			String str = "0";
			
			BaseActivity currentActivity;
			// str is the constant "0", so the parse gives 0 and the search activity receives the
			// exception's detail and message.
			if (Integer.parseInt(str) != 0) {
				currentActivity = null;
				e = null;
			}
			else {
				currentActivity = this.searchActivity;
			}
			
			currentActivity.showError(e.getDetail(), e.getErrorMessage());
		}
	}
	
	/**
	 * 取得した検索条件を画面に反映します。
	 */
	@Override
	public void onSuccess(HashMap<String, String> result) {
		// Each result key is built by TextHelper.addSlashes from an input picked with a seed from
		// TextHelper.randomNumber; the value under that key becomes the region code, and the next
		// two lookups fill the lower and upper age bounds the same way.
		int regionSeed = TextHelper.randomNumber();
		TypeSearchActivity.setRegionCode(this.searchActivity,
				result.get(TextHelper.addSlashes(regionSeed * 3 % regionSeed != 0 ? StringDecoder.decode(81, "") : "", 1007)));
		int ageFromSeed = TextHelper.randomNumber();
		TypeSearchActivity.setAgeFrom(this.searchActivity,
				result.get(TextHelper.addSlashes(ageFromSeed * 4 % ageFromSeed != 0 ? TextHelper.addSlashes("", 106) : "", 11)));
		int ageToSeed = TextHelper.randomNumber();
		TypeSearchActivity.setAgeTo(this.searchActivity,
				result.get(TextHelper.addSlashes(ageToSeed * 4 % ageToSeed != 0 ? StringDecoder.decode(4, "") : "", -95)));
		TypeSearchActivity sexTarget = this.searchActivity;
		int sexSeed = TextHelper.randomNumber();
		// The sex value is stored only in the else branch below; skip parses to 0, so setSex runs
		// and step becomes 11.
		Object sexValue = result.get(TextHelper.addSlashes(sexSeed * 3 % sexSeed == 0 ? "" : StringDecoder.decode(81, ""), 84));
		String regionFlag = "0";
		int skip = Integer.parseInt("0");
		String regionFlagAlt = "0";
		int step;
		SearchResultCallback owner;
		String flag;
		if (skip != 0) {
			flag = "0";
			step = 13;
			owner = null;
		}
		else {
			TypeSearchActivity.setSex(sexTarget, (String) sexValue);
			owner = this;
			flag = "0";
			step = 11;
		}
		int regionStep = 0;
		int regionViewId = 1;
		Activity loginOwner;
		int viewStep;
		int loginId;
		// step is 11, so the login radio is looked up through this callback's activity; viewStep
		// starts at 0 and becomes 4, which selects the new-face lookup next.
		if (step != 0) {
			loginOwner = owner.searchActivity;
			flag = "0";
			viewStep = 0;
			loginId = R.id.radioLogin;
		}
		else {
			viewStep = step + 11;
			loginOwner = null;
			loginId = 1;
		}
		int newFaceStep;
		TextView radioLogin;
		if (Integer.parseInt(flag) != 0) {
			newFaceStep = viewStep + 6;
			radioLogin = null;
		}
		else {
			radioLogin = (TextView) loginOwner.findViewById(loginId);
			newFaceStep = viewStep + 4;
			flag = "0";
		}
		Activity newFaceOwner;
		int newFaceId;
		if (newFaceStep != 0) {
			newFaceOwner = this.searchActivity;
			newFaceId = R.id.radioNewFace;
			flag = "0";
		}
		else {
			newFaceOwner = null;
			newFaceId = 1;
		}
		TextView radioNewFace;
		if (Integer.parseInt(flag) != 0) {
			radioNewFace = null;
		}
		else {
			radioNewFace = (TextView) newFaceOwner.findViewById(newFaceId);
		}
		TypeSearchActivity sexCodeTarget = this.searchActivity;
		int sexCodeSeed = TextHelper.randomNumber();
		// The sex code from the result is stored, tested for emptiness, then cleared again by both
		// branches below, so it only decides which choice view is painted as selected.
		Object sexCodeValue = result.get(TextHelper.addSlashes(sexCodeSeed * 3 % sexCodeSeed == 0 ? "" : StringDecoder.decode(99, ""), 969));
		SearchResultCallback sexCodeOwner;
		if (Integer.parseInt("0") != 0) {
			sexCodeOwner = null;
		}
		else {
			TypeSearchActivity.setSexCode(sexCodeTarget, (String) sexCodeValue);
			sexCodeOwner = this;
		}
		// The test runs before the code is cleared, e.g. a stored "1" gives false and takes the
		// second branch.
		boolean noSexCode = TypeSearchActivity.getSexCode(sexCodeOwner.searchActivity).equals("");
		int onResource = R.drawable.common_bt_content_0516;
		int offResource = R.drawable.common_bt_content_0517;
		int regionLookupStep = 9;
		// With no sex code radioLogin gets 0516 and radioNewFace 0517; otherwise the pair is
		// swapped, the same two drawables the choice click listeners exchange.
		if (noSexCode) {
			TypeSearchActivity loginTarget = this.searchActivity;
			String choiceFlag;
			int choiceStep;
			if (Integer.parseInt("0") != 0) {
				choiceFlag = "0";
				choiceStep = 9;
			}
			else {
				TypeSearchActivity.applyDrawableTo(loginTarget, R.drawable.common_bt_content_0516, radioLogin);
				choiceFlag = "0";
				choiceStep = 15;
			}
			TypeSearchActivity newFaceTarget;
			// choiceStep is 15, so the activity paints radioNewFace and offResource keeps drawable
			// 0517.
			if (choiceStep != 0) {
				newFaceTarget = this.searchActivity;
				choiceFlag = "0";
			}
			else {
				newFaceTarget = null;
				offResource = 1;
			}
			if (Integer.parseInt(choiceFlag) == 0) {
				TypeSearchActivity.applyDrawableTo(newFaceTarget, offResource, radioNewFace);
			}
			TypeSearchActivity.setSexCode(this.searchActivity, "");
		}
		else {
			TypeSearchActivity loginTarget = this.searchActivity;
			String choiceFlag;
			int choiceStep;
			if (Integer.parseInt("0") != 0) {
				choiceFlag = "0";
				choiceStep = 13;
			}
			else {
				TypeSearchActivity.applyDrawableTo(loginTarget, R.drawable.common_bt_content_0517, radioLogin);
				choiceFlag = "0";
				choiceStep = 4;
			}
			TypeSearchActivity newFaceTarget;
			if (choiceStep != 0) {
				newFaceTarget = this.searchActivity;
				choiceFlag = "0";
			}
			else {
				newFaceTarget = null;
				onResource = 1;
			}
			if (Integer.parseInt(choiceFlag) == 0) {
				TypeSearchActivity.applyDrawableTo(newFaceTarget, onResource, radioNewFace);
			}
			TypeSearchActivity.setSexCode(this.searchActivity, "");
		}
		View sexButton;
		int sexButtonBackground;
		// An empty sex selects title_man in blue, icon 1124 and button background 1742; any other
		// value selects title_woman in red, icon 1123 and background 1741.
		if (TypeSearchActivity.getSex(this.searchActivity).equals("")) {
			TypeSearchActivity textTarget = this.searchActivity;
			String sexFlag;
			TextView partnerSexText;
			Context context;
			int sexStep;
			if (Integer.parseInt("0") != 0) {
				sexFlag = "0";
				partnerSexText = null;
				context = null;
				sexStep = 11;
			}
			else {
				partnerSexText = TypeSearchActivity.getPartnerSexText(textTarget);
				context = this.searchActivity;
				sexFlag = "0";
				sexStep = 4;
			}
			String title;
			int colorStep;
			// sexStep is 4, so the title is loaded and colorStep is 0; after the text is set it
			// becomes 10, which runs the colour branch, and the reset 0 plus 4 then selects the
			// icon branch.
			if (sexStep != 0) {
				title = context.getString(R.string.title_man);
				sexFlag = "0";
				colorStep = 0;
			}
			else {
				colorStep = sexStep + 13;
				title = null;
			}
			TypeSearchActivity colorTarget;
			if (Integer.parseInt(sexFlag) != 0) {
				colorStep += 8;
				colorTarget = null;
			}
			else {
				partnerSexText.setText(title);
				colorTarget = this.searchActivity;
				colorStep += 10;
				sexFlag = "0";
			}
			TextView coloredText;
			int textColor;
			if (colorStep != 0) {
				coloredText = TypeSearchActivity.getPartnerSexText(colorTarget);
				textColor = Color.BLUE;
				sexFlag = "0";
				colorStep = 0;
			}
			else {
				colorStep += 7;
				coloredText = null;
				textColor = 1;
			}
			int iconStep;
			TypeSearchActivity iconTarget;
			if (Integer.parseInt(sexFlag) != 0) {
				iconStep = colorStep + 13;
				iconTarget = null;
			}
			else {
				coloredText.setTextColor(textColor);
				iconTarget = this.searchActivity;
				iconStep = colorStep + 4;
				sexFlag = "0";
			}
			ImageView partnerSexIcon;
			int iconResource;
			if (iconStep != 0) {
				partnerSexIcon = TypeSearchActivity.getPartnerSexIcon(iconTarget);
				iconResource = R.drawable.common_ic_content_1124;
				sexFlag = "0";
			}
			else {
				partnerSexIcon = null;
				iconResource = 1;
			}
			TypeSearchActivity buttonTarget;
			if (Integer.parseInt(sexFlag) != 0) {
				buttonTarget = null;
			}
			else {
				partnerSexIcon.setImageResource(iconResource);
				buttonTarget = this.searchActivity;
			}
			sexButton = TypeSearchActivity.getSexButton(buttonTarget);
			sexButtonBackground = R.drawable._09_09_bt_content_1742;
		}
		else {
			TypeSearchActivity textTarget = this.searchActivity;
			String sexFlag;
			TextView partnerSexText;
			Context context;
			int sexStep;
			if (Integer.parseInt("0") != 0) {
				sexFlag = "0";
				partnerSexText = null;
				context = null;
				sexStep = 15;
			}
			else {
				partnerSexText = TypeSearchActivity.getPartnerSexText(textTarget);
				context = this.searchActivity;
				sexStep = 2;
				sexFlag = "0";
			}
			String title;
			// The same chain with other numbers: sexStep 2 loads the title and resets to 0, rises
			// to 13 before the colour step and to 5 before the icon step, so each working branch
			// runs.
			if (sexStep != 0) {
				title = context.getString(R.string.title_woman);
				sexFlag = "0";
				sexStep = 0;
			}
			else {
				sexStep += 5;
				title = null;
			}
			TypeSearchActivity colorTarget;
			if (Integer.parseInt(sexFlag) != 0) {
				sexStep += 5;
				colorTarget = null;
			}
			else {
				partnerSexText.setText(title);
				colorTarget = this.searchActivity;
				sexStep += 13;
				sexFlag = "0";
			}
			TextView coloredText;
			int textColor;
			if (sexStep != 0) {
				coloredText = TypeSearchActivity.getPartnerSexText(colorTarget);
				textColor = Color.RED;
				sexFlag = "0";
				sexStep = 0;
			}
			else {
				sexStep += 5;
				coloredText = null;
				textColor = 1;
			}
			TypeSearchActivity iconTarget;
			if (Integer.parseInt(sexFlag) != 0) {
				sexStep += 14;
				iconTarget = null;
			}
			else {
				coloredText.setTextColor(textColor);
				iconTarget = this.searchActivity;
				sexStep += 5;
				sexFlag = "0";
			}
			ImageView partnerSexIcon;
			int iconResource;
			if (sexStep != 0) {
				partnerSexIcon = TypeSearchActivity.getPartnerSexIcon(iconTarget);
				iconResource = R.drawable.common_ic_content_1123;
				sexFlag = "0";
			}
			else {
				partnerSexIcon = null;
				iconResource = 1;
			}
			TypeSearchActivity buttonTarget;
			if (Integer.parseInt(sexFlag) != 0) {
				buttonTarget = null;
			}
			else {
				partnerSexIcon.setImageResource(iconResource);
				buttonTarget = this.searchActivity;
			}
			sexButton = TypeSearchActivity.getSexButton(buttonTarget);
			sexButtonBackground = R.drawable._09_09_bt_content_1741;
		}
		// Both branches leave the button and its background chosen, so the background is applied
		// once here.
		sexButton.setBackgroundResource(sexButtonBackground);
		TypeSearchActivity ageFromTarget = this.searchActivity;
		String spinnerFlag;
		int spinnerStep;
		if (Integer.parseInt("0") != 0) {
			spinnerFlag = "0";
			spinnerStep = 6;
		}
		else {
			// Both age spinners are re-initialised, lower bound first, after the age values were
			// stored at the top of this method.
			TypeSearchActivity.initSpinner(ageFromTarget, R.id.spinAgeFrom);
			spinnerFlag = "0";
			spinnerStep = 11;
		}
		TypeSearchActivity ageToTarget;
		int ageToId;
		if (spinnerStep != 0) {
			ageToTarget = this.searchActivity;
			spinnerFlag = "0";
			ageToId = R.id.spinAgeTo;
			spinnerStep = 0;
		}
		else {
			spinnerStep += 15;
			ageToTarget = null;
			ageToId = 1;
		}
		int splitStep;
		String regionText;
		if (Integer.parseInt(spinnerFlag) != 0) {
			splitStep = spinnerStep + 14;
			regionText = null;
		}
		else {
			TypeSearchActivity.initSpinner(ageToTarget, ageToId);
			splitStep = spinnerStep + 6;
			// regionText starts empty; the joining loop tests for the empty string to decide
			// whether a separator goes before the next title.
			regionText = "";
			spinnerFlag = "0";
		}
		SearchResultCallback splitOwner;
		if (splitStep != 0) {
			splitOwner = this;
			spinnerFlag = "0";
		}
		else {
			regionText = null;
			splitOwner = null;
		}
		String regionCodes;
		String separator;
		if (Integer.parseInt(spinnerFlag) != 0) {
			regionCodes = null;
			separator = null;
		}
		else {
			regionCodes = TypeSearchActivity.getRegionCode(splitOwner.searchActivity);
			separator = "";
		}
		// Splitting on the empty pattern breaks the code string into single characters, e.g. "134"
		// gives "1", "3", "4"; an empty code gives one empty element.
		String[] codes = regionCodes.split(separator);
		// 選択中の地域名を連結します
		for (int itemIndex = 0; itemIndex < TypeSearchActivity.getSelectedItems(this.searchActivity).size(); itemIndex++) {
			for (int codeIndex = 0; codeIndex < codes.length; codeIndex++) {
				if (codes[codeIndex]
						.equals(TypeSearchActivity.SelectedItem.getKey((TypeSearchActivity.SelectedItem) TypeSearchActivity.getSelectedItems(this.searchActivity).get(itemIndex)))) {
					StringBuilder builder;
					String itemTitle;
					// The first match appends only the item title; later matches append the
					// current text, a separator built by TextHelper.addSlashes, then the title,
					// e.g. titles A and B give A, separator, B.
					if ("".equals(regionText)) {
						builder = new StringBuilder();
						String itemFlag;
						int itemStep;
						if (Integer.parseInt("0") != 0) {
							itemFlag = "0";
							itemStep = 9;
						}
						else {
							builder.append("");
							itemFlag = "0";
							itemStep = 14;
						}
						ArrayList items;
						if (itemStep != 0) {
							items = TypeSearchActivity.getSelectedItems(this.searchActivity);
							itemFlag = "0";
						}
						else {
							items = null;
						}
						itemTitle = TypeSearchActivity.SelectedItem.getTitle(Integer.parseInt(itemFlag) != 0 ? null
								: (TypeSearchActivity.SelectedItem) items.get(itemIndex));
					}
					else {
						builder = new StringBuilder();
						int separatorSeed;
						if (Integer.parseInt("0") != 0) {
							separatorSeed = 1;
						}
						else {
							builder.append(regionText);
							separatorSeed = TextHelper.randomNumber();
						}
						String separatorText;
						if (separatorSeed * 3 % separatorSeed == 0) {
							separatorText = "";
						}
						else {
							separatorText = TextHelper.addSlashes("", 62);
						}
						String itemFlag;
						int itemStep;
						if (Integer.parseInt("0") != 0) {
							itemFlag = "0";
							itemStep = 6;
						}
						else {
							separatorText = TextHelper.addSlashes(separatorText, 33);
							itemFlag = "0";
							itemStep = 14;
						}
						TypeSearchActivity itemsOwner;
						if (itemStep != 0) {
							builder.append(separatorText);
							itemsOwner = this.searchActivity;
							itemFlag = "0";
						}
						else {
							itemsOwner = null;
						}
						itemTitle = TypeSearchActivity.SelectedItem.getTitle((TypeSearchActivity.SelectedItem) (Integer.parseInt(itemFlag) != 0 ? null
								: TypeSearchActivity.getSelectedItems(itemsOwner).get(itemIndex)));
					}
					// Each match rebuilds regionText from a fresh StringBuilder, so the text grows
					// by one title per matching code.
					regionText = builder.append(itemTitle).toString();
				}
			}
		}
		// An empty region code is replaced by a default code from TextHelper.addSlashes; this runs
		// after the titles were joined, so it adds no title.
		if (TypeSearchActivity.getRegionCode(this.searchActivity).equals("")) {
			TypeSearchActivity defaultTarget = this.searchActivity;
			int defaultSeed;
			int defaultDivisor;
			int defaultFactor;
			if (Integer.parseInt("0") != 0) {
				defaultSeed = 1;
				defaultDivisor = 1;
				defaultFactor = 1;
			}
			else {
				defaultSeed = TextHelper.randomNumber();
				defaultDivisor = defaultSeed;
				defaultFactor = 3;
			}
			TypeSearchActivity.setRegionCode(defaultTarget,
					TextHelper.addSlashes(defaultSeed * defaultFactor % defaultDivisor == 0 ? ""
					: StringDecoder.decode(99, ""), 82));
		}
		TypeSearchActivity checkTarget = this.searchActivity;
		String currentCode;
		int checkSeed;
		int checkDivisor;
		if (Integer.parseInt("0") != 0) {
			currentCode = null;
			checkSeed = 1;
			checkDivisor = 1;
		}
		else {
			currentCode = TypeSearchActivity.getRegionCode(checkTarget);
			checkSeed = TextHelper.randomNumber();
			checkDivisor = checkSeed;
		}
		// When the current code equals another string derived by TextHelper.addSlashes, regionText
		// is replaced wholesale by a text from TextHelper.addSlashes, discarding the joined
		// titles.
		if (currentCode.equals(TextHelper.addSlashes(checkSeed * 3 % checkDivisor == 0 ? "" : StringDecoder.decode(75, ""),
				1175))) {
			int allSeed = TextHelper.randomNumber();
			regionText = TextHelper.addSlashes(allSeed * 3 % allSeed == 0 ? "" : TextHelper.addSlashes("", 34),
					1763);
		}
		TypeSearchActivity regionTarget = this.searchActivity;
		Activity regionOwner;
		if (Integer.parseInt("0") != 0) {
			regionFlagAlt = "0";
			regionOwner = null;
			regionLookupStep = 8;
		}
		else {
			regionOwner = this.searchActivity;
			regionViewId = R.id.selectedRegion;
		}
		TextView selectedRegion;
		// regionLookupStep keeps its value 9, so the selectedRegion view is found by id and
		// registered on the activity through setRegionView before its text is set.
		if (regionLookupStep != 0) {
			selectedRegion = (TextView) regionOwner.findViewById(regionViewId);
		}
		else {
			regionStep = regionLookupStep + 7;
			regionFlag = regionFlagAlt;
			selectedRegion = null;
		}
		int textStep;
		if (Integer.parseInt(regionFlag) != 0) {
			textStep = regionStep + 4;
		}
		else {
			TypeSearchActivity.setRegionView(regionTarget, selectedRegion);
			regionTarget = this.searchActivity;
			textStep = regionStep + 13;
		}
		// textStep is 0 plus 13, so the text is written; it reads the view back through
		// getRegionView, which depends on setRegionView having run just before.
		if (textStep != 0) {
			TypeSearchActivity.getRegionView(regionTarget).setText(regionText);
		}
		// Loading is hidden last, after every view has been updated.
		this.searchActivity.hideLoading();
	}
}
