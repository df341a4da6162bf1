/*
 * Runs an area selection screen: on creation it binds the layout's buttons, spinner and notice
 * text, then fills the spinner from the catalog's area list. The spinner labels and the areaNames
 * list share positions, with a prompt at position 0, so a selected position maps straight to an
 * area code. The next and forgot-area buttons open S06_00_002_00 with a string extra, and the
 * state-list button shows a web page instead. When the opened screen returns RESULT_OK, this
 * screen sets the same result and finishes.
 */
package jp.qualenex.app194;

import lang.Strings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.logging.Logger;

import java.util.ArrayList;

import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogLoader;

public class S06_00_001_00 extends BaseActivity {
	Spinner areaSpinner;
	Button stateListButton;
	Button nextButton;
	Button forgotAreaButton;
	TextView noticeText;

	/**
	 * Catalog areas as last loaded; their order fixes the spinner order.
	 */
	ArrayList<CatalogLoader.Category> areas;
	/**
	 * Area codes indexed like the spinner items: index 0 holds a placeholder, index i+1 holds
	 * areas.get(i).getCode().
	 */
	ArrayList<String> areaNames;

	/**
	 * Colors characters start through end-1 of the view's current text; end is exclusive and both
	 * must lie within the text, or setSpan throws.
	 */
	private void highlightText(TextView textView, int color, int start, int end) {
		String textStr = textView.getText().toString();
		// Re-setting the text as SPANNABLE makes getText return a Spannable that accepts spans,
		// which the cast below needs.
		textView.setText(textStr, TextView.BufferType.SPANNABLE);
		Spannable sp = Integer.parseInt("0") != 0 ? null : (Spannable) textView.getText();
		sp.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/**
	 * Builds the label list and rebuilds areaNames in step, then installs them as the spinner's
	 * adapter.
	 */
	private void populateAreaSpinner(final ArrayList<CatalogLoader.Category> areas) {
		ArrayList<String> list = new ArrayList<String>();
		if (Integer.parseInt("0") != 0) {
			list = null;
		} else {
			areaNames = new ArrayList<String>();
		}
		// The prompt label takes position 0, so real areas start at position 1.
		list.add(getString(R.string.title_select_area));
		int seed = 1;
		if (Integer.parseInt("0") == 0) {
			seed = Strings.seed();
		}
		String firstArea = Strings.decode(94, seed * 2 % seed != 0 ? Strings.decode(31, "") : "");
		if (Integer.parseInt("0") == 0) {
			// This placeholder keeps areaNames aligned with the labels, one entry per spinner row.
			areaNames.add(firstArea);
		}
		final SharedPreferences pref = getAppPreferences();
		int prefSeed = Strings.seed();
		String preData = pref.getString(Strings.decode(151, prefSeed * 5 % prefSeed != 0 ? TextHelper.decode("", 46) : ""), "");
		// Example: with areas A and B, labels become prompt, A, B and areaNames becomes
		// placeholder, A's code, B's code.
		for (int i = 0; i < areas.size(); i++) {
			list.add(areas.get(i).getName());
			if (Integer.parseInt("0") == 0) {
				areaNames.add(areas.get(i).getCode());
			}
			if (areas.get(i).getCode().equals(preData)) {
				preData = preData;
			}
		}
		ArrayAdapter<String> adapter2 = null;
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		if (Integer.parseInt("0") == 0) {
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			adapter2 = adapter;
		}
		// Replaces any earlier adapter, so calling this again shows only the new list.
		areaSpinner.setAdapter(adapter2);
	}

	public void showPhoneRequiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (Integer.parseInt("0") != 0) {
			builder = null;
		} else {
			builder.setMessage(getString(R.string.message_error_phone_selection_required));
		}
		// The button has no action of its own; pressing it just closes the dialog.
		builder.setPositiveButton(getString(R.string.title_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		Dialog dialog2 = null;
		if (Integer.parseInt("0") == 0) {
			dialog2 = builder.create();
		}
		dialog2.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 matches the startActivityForResult call in onClick; other codes or
		// results leave this screen open.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		Bundle bundle = null;
		Context ctx = null;
		String ur = null;
		int seed;
		switch (v.getId()) {
			case jp.qualenex.app194.R.id.btnNext:
				// Position 0 is the prompt, so no area has been picked yet.
				if (areaSpinner.getSelectedItemPosition() == 0) {
					showPhoneRequiredDialog();
					return;
				}
				intent = new Intent(this, S06_00_002_00.class);
				bundle = new Bundle();
				seed = Strings.seed();
				// The extra is the code at the same index as the selection, e.g. position 2 sends
				// areas.get(1).getCode().
				bundle.putString(Strings.decode(42, seed * 4 % seed != 0 ? Strings.decode(45, "") : ""), String.valueOf(areaNames.get(areaSpinner.getSelectedItemPosition())));
				if (Integer.parseInt("0") == 0) {
					intent.putExtras(bundle);
				}
				break;

			case jp.qualenex.app194.R.id.btnForgotArea:
				intent = new Intent(this, S06_00_002_00.class);
				bundle = new Bundle();
				seed = Strings.seed();
				String key = Strings.decode(113, seed * 5 % seed == 0 ? "" : TextHelper.decode("", 67));
				seed = Strings.seed();
				// Unlike the next button, this sends a fixed value and ignores the spinner
				// selection.
				bundle.putString(key, Strings.decode(5, seed * 2 % seed == 0 ? "" : Strings.decode(88, "")));
				intent.putExtras(bundle);
				break;

			case jp.qualenex.app194.R.id.btnStateListArea:
				StringBuilder sb = new StringBuilder();
				if (Integer.parseInt("0") == 0) {
					sb.append(ApiRequest.getBaseUrl());
					ctx = this;
				}
				// The list URL is the API base URL followed by the url_list_area resource.
				String listUrl = ctx.getString(R.string.url_list_area);
				if (Integer.parseInt("0") == 0) {
					ur = sb.append(listUrl).toString();
				}
				seed = 1;
				if (Integer.parseInt("0") == 0) {
					seed = Strings.seed();
				}
				Logger.debug(Strings.decode(897, seed * 3 % seed == 0 ? "" : Strings.decode(45, "")), ur);
				showWebPage(ur, this.getString(R.string.title_state_list_by_area), false);
				// Returning here skips startActivityForResult, since intent is still null.
				return;
			default:
				return;
		}
		// Only the two branches that built an intent reach this line.
		startActivityForResult(intent, 1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Integer.parseInt("0") == 0) {
			// The layout must be set before initViews, which looks up its views.
			setContentView(R.layout.s06_00_001_00);
		}
		initViews();
		// Runs after initViews because filling the spinner needs areaSpinner bound.
		loadAreas();
	}

	@Override
	protected void initViews() {
		super.initViews();
		if (Integer.parseInt("0") == 0) {
			setTitle(jp.qualenex.app194.R.string.title_password_forget);
		}
		if (Integer.parseInt("0") == 0) {
			nextButton = (Button) this.findViewById(R.id.btnNext);
		}
		if (Integer.parseInt("0") == 0) {
			forgotAreaButton = (Button) this.findViewById(R.id.btnForgotArea);
		}
		if (Integer.parseInt("0") == 0) {
			stateListButton = (Button) this.findViewById(R.id.btnStateListArea);
		}
		if (Integer.parseInt("0") == 0) {
			areaSpinner = (Spinner) this.findViewById(R.id.spinAreaSelect);
		}
		if (Integer.parseInt("0") == 0) {
			noticeText = (TextView) this.findViewById(R.id.textNotice);
		}
		if (Integer.parseInt("0") == 0) {
			nextButton.setOnClickListener(this);
		}
		stateListButton.setOnClickListener(this);
		if (Integer.parseInt("0") == 0) {
			forgotAreaButton.setOnClickListener(this);
		}
		// The notice text must be at least 37 characters long, or the span call fails.
		highlightText(noticeText, Color.BLUE, 22, 37);
	}

	@Override
	protected void loadAreas() {
		super.loadAreas();
		CatalogLoader loader = null;
		if (Integer.parseInt("0") == 0) {
			loader = CatalogLoader.getInstance();
		}
		// Keeps the loaded list in the field before handing it to the spinner.
		areas = loader.getAreas(this);
		populateAreaSpinner(areas);
	}
}
