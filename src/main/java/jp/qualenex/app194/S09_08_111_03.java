/*
 * Edits part of the stored profile. There are four choice fields (style, height, type, eyes), plus
 * three measurement fields and a cup choice that are shown only when the session's push id is
 * non-empty. Each choice list is loaded from XmlCatalog2 by its own background task on resume,
 * filtered by the push id. The task then restores the current pick, or else the profile's stored
 * value. Pressing next or back runs SubmitTask, which compares the screen with the RecordData from
 * SessionStore. It posts only the changed values together with the session, copies the returned
 * values back into the profile, and closes the screen when that succeeds. The picked item fields
 * are shared by the list tasks, the dialogs, isModified and SubmitTask.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.log.AsyncTaskRunner;
import util.XmlUtil;
import app.net.HttpRequest;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import compat.ColorCompat;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Registers itself as the click listener for every row and the next button, so onClick must handle
 * each id registered in initViews.
 */
public class S09_08_111_03 extends BaseActivity {
	/**
	 * The current pick for each choice; null means nothing picked yet. While null, the list tasks
	 * match the stored profile value instead, and isModified and SubmitTask treat the field as
	 * unchanged.
	 */
	private XmlCatalog2.Item styleItem;
	private XmlCatalog2.Item heightItem;
	private XmlCatalog2.Item typeItem;
	private XmlCatalog2.Item eyesItem;
	private XmlCatalog2.Item cupItem;

	/**
	 * The lists start empty rather than null, so the first onResume sees size 0 and starts every
	 * load. Each task's onPostExecute replaces the list only when it gets a non-null result.
	 */
	private ArrayList<XmlCatalog2.Item> styleList = new ArrayList<XmlCatalog2.Item>();
	private ArrayList<XmlCatalog2.Item> heightList = new ArrayList<XmlCatalog2.Item>();
	private ArrayList<XmlCatalog2.Item> typeList = new ArrayList<XmlCatalog2.Item>();
	private ArrayList<XmlCatalog2.Item> eyesList = new ArrayList<XmlCatalog2.Item>();
	private ArrayList<XmlCatalog2.Item> cupList = new ArrayList<XmlCatalog2.Item>();

	private TextView styleText;
	private TextView heightText;
	private TextView typeText;
	private TextView eyesText;
	private EditText bustEdit;
	private EditText waistEdit;
	private EditText hipEdit;
	private TextView cupText;
	
	/**
	 * Non-null while a submit is in flight; startSubmit ignores further next or back presses until
	 * onPostExecute clears it.
	 */
	private SubmitTask submitTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound and the screen is set up only when the layout call reports success;
		// otherwise none of the view fields are set.
		if(setContentLayout(R.layout.s09_08_111_03)) {
			initViews();
			setupScreen();
		}
	}
	
	@Override
	protected void onResume() {
		// Runs on every return to the foreground, but each loader skips a list that is already
		// filled, so a failed or empty load is retried while loaded lists and picks are kept.
		super.onResume();
		loadStylesIfEmpty();
		loadHeightsIfEmpty();
		loadTypesIfEmpty();
		loadEyesIfEmpty();
		loadCupsIfEmpty();
	}

	@Override
	protected void initViews() {
		super.initViews();
		// The title text is produced by StringDecoder from a freshly taken seed.
		int key = StringDecoder.seed();
		setTitle(StringDecoder.decode(39+105, key*4%key==0?"":
			TextHelper.decode("", 33)));
		styleText = (TextView)findViewById(R.id.text_style);
		heightText = (TextView)findViewById(R.id.text_height);
		typeText = (TextView)findViewById(R.id.text_type);
		eyesText = (TextView)findViewById(R.id.text_eyes);
		bustEdit = (EditText)findViewById(R.id.edit_threesize_b);
		waistEdit = (EditText)findViewById(R.id.edit_threesize_w);
		hipEdit = (EditText)findViewById(R.id.edit_threesize_h);
		cupText = (TextView)findViewById(R.id.text_cup);

		findViewById(R.id.layout_style).setOnClickListener(this);
		findViewById(R.id.layout_height).setOnClickListener(this);
		findViewById(R.id.layout_type).setOnClickListener(this);
		findViewById(R.id.layout_eyes).setOnClickListener(this);
		findViewById(R.id.layout_cup).setOnClickListener(this);
		findViewById(R.id.button_next).setOnClickListener(this);

		// Called last because populateFields writes into the edit texts bound just above.
		populateFields(SessionStore.getInstance().loadPushId());
	}

	/**
	 * An empty push id hides the measurement and cup rows and leaves the edits untouched.
	 * Otherwise it shows them and fills bust, waist and hip from the profile's NoteTextA, StatusM
	 * and StatusQ.
	 */
	private void populateFields(String loadPushId) {
		if("".equals(loadPushId)) {
			findViewById(R.id.layout_threesize).setVisibility(View.GONE);
			findViewById(R.id.layout_cup).setVisibility(View.GONE);
		} else {
			findViewById(R.id.layout_threesize).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_cup).setVisibility(View.VISIBLE);
			bustEdit.setText(SessionStore.getInstance().getProfile().getNoteTextA());
			waistEdit.setText(SessionStore.getInstance().getProfile().getStatusM());
			hipEdit.setText(SessionStore.getInstance().getProfile().getStatusQ());
		}
	}
	
	private void loadCupsIfEmpty() {
		// Cups load only for a non-empty push id, the same condition that makes the cup row
		// visible in populateFields.
		if(!"".equals(SessionStore.getInstance().loadPushId())&&
				(cupList == null || cupList.size() <= 0)) {
			new CupListTask().execute();
		}
	}
	
	private void loadEyesIfEmpty() {
		if(eyesList == null || eyesList.size() <= 0) {
			new EyesListTask().execute();
		}
	}
	
	private void loadHeightsIfEmpty() {
		if(heightList == null || heightList.size() <= 0) {
			new HeightListTask().execute();
		}
	}

	private void loadStylesIfEmpty() {
		if(styleList == null || styleList.size() <= 0) {
			new StyleListTask().execute();
		}
	}

	private void loadTypesIfEmpty() {
		if(typeList == null || typeList.size() <= 0) {
			new TypeListTask().execute();
		}
	}

	private void pickCup(int i) {
		// Expects a valid index into cupList. Unlike the other pickers it keeps the label colour
		// unchanged.
		cupItem = cupList.get(i);
		cupText.setText(cupItem.getLabel());
	}

	private void pickEyes(int i) {
		// The assignment inside the test stores the pick before its value is checked. An empty
		// value draws the label gray and any other value draws it blue.
		if((eyesItem = eyesList.get(i)).getValue().equals("")) {
			eyesText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
		} else {
			eyesText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
		}
		eyesText.setText(eyesItem.getLabel());
	}

	/**
	 * Uses the same colour rule as the other pickers, then decides whether the centimetre unit
	 * label text_cm is shown.
	 */
	private void pickHeight(int i) {
		if((heightItem = heightList.get(i)).getValue().equals("")) {
			heightText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
		} else {
			heightText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
		}
		heightText.setText(heightItem.getLabel());
		// The unit label is hidden for an empty value.
		if(heightItem.getValue().equals("") ||
				heightItem.getValue().equals("") ||
				heightItem.getValue().equals("") ||
				heightItem.getValue().equals("")){
			findViewById(R.id.text_cm).setVisibility(View.GONE);
		} else {
			// The unit label is also hidden when the value equals a string decoded by TextHelper
			// from a fresh seed; any other value shows it.
			int key = TextHelper.seed();
			if(heightItem.getValue().equals(TextHelper.decode(key*3%key!=0?TextHelper.decode("", 55):"", 126))){
				findViewById(R.id.text_cm).setVisibility(View.GONE);
			} else {
				findViewById(R.id.text_cm).setVisibility(View.VISIBLE);
			}
		}
	}

	private void pickStyle(int i) {
		if((styleItem = styleList.get(i)).getValue().equals("")) {
			styleText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
		} else {
			styleText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
		}
		styleText.setText(styleItem.getLabel());
	}

	private void pickType(int i) {
		if((typeItem = typeList.get(i)).getValue().equals("")) {
			typeText.setTextColor(ColorCompat.getColor(this, R.color.gray_profile_text));
		} else {
			typeText.setTextColor(ColorCompat.getColor(this, R.color.blue_profile_text));
		}
		typeText.setText(typeItem.getLabel());
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.button_next:
			startSubmit(0);
			break;
		case R.id.layout_style:
			showStyleDialog();
			break;
		case R.id.layout_height:
			showHeightDialog();
			break;
		case R.id.layout_type:
			showTypeDialog();
			break;
		case R.id.layout_eyes:
			showEyesDialog();
			break;
		case R.id.layout_cup:
			showCupDialog();
			break;
		}
	}
	
	/**
	 * Builds the labels in list order, so the dialog's which index is also the cupList index
	 * passed to pickCup. If the list has not loaded yet, the dialog opens with no items.
	 */
	private void showCupDialog() {
		final int length;
		String[] items = new String[length = cupList.size()];
		for(int i = 0; i < length; i++) {
			items[i] = cupList.get(i).getLabel();
		}
		new AlertDialog.Builder(S09_08_111_03.this).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pickCup(which);
			}
		}).show();
	}

	/**
	 * Same index mapping as showCupDialog: labels follow eyesList order, and which goes straight
	 * to pickEyes.
	 */
	private void showEyesDialog() {
		final int length;
		String[] items = new String[length = eyesList.size()];
		for(int i = 0; i < length; i++) {
			items[i] = eyesList.get(i).getLabel();
		}
		new AlertDialog.Builder(S09_08_111_03.this).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pickEyes(which);
			}
		}).show();
	}

	/**
	 * Labels follow heightList order, so the chosen row index is valid for pickHeight.
	 */
	private void showHeightDialog() {
		final int length;
		String[] items = new String[length = heightList.size()];
		for(int i = 0; i < length; i++) {
			items[i] = heightList.get(i).getLabel();
		}
		new AlertDialog.Builder(S09_08_111_03.this).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pickHeight(which);
			}
		}).show();
	}

	/**
	 * The dialog shows styleList after StyleListTask has removed its special entry, so that entry
	 * cannot be picked here.
	 */
	private void showStyleDialog() {
		final int length;
		String[] items = new String[length = styleList.size()];
		for(int i = 0; i < length; i++) {
			items[i] = styleList.get(i).getLabel();
		}
		new AlertDialog.Builder(S09_08_111_03.this).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pickStyle(which);
			}
		}).show();
	}

	/**
	 * The dialog lists typeList as it stands after the removal passes in TypeListTask.
	 */
	private void showTypeDialog() {
		final int length;
		String[] items = new String[length = typeList.size()];
		for(int i = 0; i < length; i++) {
			items[i] = typeList.get(i).getLabel();
		}
		new AlertDialog.Builder(S09_08_111_03.this).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pickType(which);
			}
		}).show();
	}

	private void startSubmit(int mode) {
		// Only one submit runs at a time; a second press while submitTask is set does nothing.
		// Mode 0 comes from the next button and mode 1 from the back key.
		if(submitTask == null) {
			submitTask = new SubmitTask(mode);
			submitTask.execute();
		}
	}
	
	/**
	 * Returns true at the first field that differs from the profile, and false when none do. A
	 * null pick never counts as a change. The measurement and cup checks run only for a non-empty
	 * push id.
	 */
	private boolean isModified(String pushId) {
		RecordData followData = SessionStore.getInstance().getProfile();
		if(styleItem != null &&
				!styleItem.getValue().equals((followData.getAmountI()))) {
			return true;
		}
		if(heightItem != null &&
				!heightItem.getValue().equals((followData.getTypeI2()))) {
			return true;
		}
		if(typeItem != null &&
				!typeItem.getValue().equals((followData.getTypeV2()))) {
			return true;
		}
		if(eyesItem != null &&
				!eyesItem.getValue().equals((followData.getKindC()))) {
			return true;
		}

		if(!"".equals(pushId)) {
			// Input is trimmed and all spaces are removed before comparing, so " 8 8 " becomes
			// "88" and matches a stored "88" as unchanged.
			if(!bustEdit.getText().toString().trim().replaceAll(" ", "").equals((followData.getNoteTextA()))) {
				return true;
			}
			if(!waistEdit.getText().toString().trim().replaceAll(" ", "").equals((followData.getStatusM()))) {
				return true;
			}
			if(!hipEdit.getText().toString().trim().replaceAll(" ", "").equals((followData.getStatusQ()))) {
				return true;
			}
			if(cupItem != null &&
					!cupItem.getValue().equals((followData.getTextB()))) {
				return true;
			}
		}
		
		return false;
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back closes the screen only through a successful SubmitTask. If
		// the submit fails, the screen stays open.
		startSubmit(1);
	}
	
	/**
	 * Loads the height choices in the background from the catalog under a decoded name, filtered
	 * by the push id.
	 */
	private class HeightListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
		@Override
		protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
			int key = StringDecoder.seed();
			return XmlCatalog2.getInstance().filterByType(
					XmlCatalog2.getInstance().loadItems(S09_08_111_03.this, StringDecoder.decode(-24+46, key*3%key!=0?StringDecoder.decode(104, ""):"")), SessionStore.getInstance().loadPushId());
		}
		
		@Override
		protected void onPostExecute(ArrayList<XmlCatalog2.Item> list) {
			super.onPostExecute(list);
			if(list != null) {
				heightList = list;
				for(int i = 0; i < heightList.size(); i++) {
					if(heightItem != null) {
						if(heightList.get(i).getValue().equals((heightItem.getValue()))) {
							pickHeight(i);
							break;
						}
					} else {
						if(heightList.get(i).getValue().equals((SessionStore.getInstance().getProfile().getTypeI2()))) {
							pickHeight(i);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Loads the style choices the same way as the other list tasks, under its own decoded catalog
	 * name.
	 */
	private class StyleListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
		@Override
		protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
			int key = StringDecoder.seed();
			return XmlCatalog2.getInstance().filterByType(XmlCatalog2.getInstance().loadItems(S09_08_111_03.this, StringDecoder.decode(24+71, key*2%key!=0?TextHelper.decode("", 47):"")), SessionStore.getInstance().loadPushId());
		}

		@Override
		protected void onPostExecute(ArrayList<XmlCatalog2.Item> list) {
			super.onPostExecute(list);
			if(list != null) {
				styleList = list;
				int invalid = -1;
				for(int i = 0; i < styleList.size(); i++) {
					int key = StringDecoder.seed();
					// the placeholder entry only sets the text and is dropped from the list afterwards
					if(styleList.get(i).getValue()
							.equals(StringDecoder.decode(35*11, key*2%key!=0?TextHelper.decode("", 62):""))) {
						// When the special entry matches, the label is set to a decoded text, but
						// styleItem and the label colour are left unchanged.
						if(styleItem != null) {
							if(styleList.get(i).getValue().equals((styleItem.getValue()))) {
								key = StringDecoder.seed();
								styleText.setText(StringDecoder.decode(5*33, key*3%key==0?"":StringDecoder.decode(94, "")));
							}
						} else if(styleList.get(i).getValue().equals((SessionStore.getInstance().getProfile().getAmountI()))) {
							key = StringDecoder.seed();
							styleText.setText(StringDecoder.decode(111-90, key*3%key==0?"":TextHelper.decode("", 49)));
						}
						// Only the index is recorded here; removing the entry inside the loop
						// would shift later entries under i.
						invalid = i;
					} else {
						if(styleItem != null) {
							if(styleList.get(i).getValue().equals((styleItem.getValue()))) {
								pickStyle(i);
							}
						} else {
							if(styleList.get(i).getValue().equals((SessionStore.getInstance().getProfile().getAmountI()))) {
								pickStyle(i);
							}
						}
					}
				}
				if(invalid > -1) {
					styleList.remove(invalid);
				}
			}
		}
	}

	/**
	 * Loads the type choices under a decoded catalog name, filtered by the push id.
	 */
	private class TypeListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
		@Override
		protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
			int key = TextHelper.seed();
			return XmlCatalog2.getInstance().filterByType(
					XmlCatalog2.getInstance().loadItems(S09_08_111_03.this, TextHelper.decode(key*4%key!=0?TextHelper.decode("", 33):"", 27)), SessionStore.getInstance().loadPushId());
		}
		
		@Override
		protected void onPostExecute(ArrayList<XmlCatalog2.Item> list) {
			super.onPostExecute(list);
			if(list != null) {
				typeList = list;
				for(int i = 0; i < typeList.size(); i++) {
					int key = TextHelper.seed();
					if(typeList.get(i).getValue().equals((TextHelper.decode(key*3%key!=0?StringDecoder.decode(71, ""):"", 15)))) {
						typeList.remove(i);
					}
				}
				for(int i = 0; i < typeList.size(); i++) {
					int key = TextHelper.seed();
					if(typeList.get(i).getValue().equals((TextHelper.decode(key*3%key!=0?TextHelper.decode("", 15):"", 3)))) {
						typeList.remove(i);
					}
				}
				// If the current pick, or the profile's TypeV2 when nothing is picked, equals
				// either of two decoded strings, the label is written directly. The matching loop
				// below can still overwrite it with pickType.
				if(typeItem != null) {
					int key = TextHelper.seed();
					boolean matched = TextHelper.decode(key*4%key==0?"":StringDecoder.decode(83, ""), 1525).equals((typeItem.getValue()));
					if(!matched) {
						key = TextHelper.seed();
						matched = TextHelper.decode(key*5%key!=0?TextHelper.decode("", 3):"", -13).equals((typeItem.getValue()));
					}
					if(matched) {
						key = TextHelper.seed();
						typeText.setText(TextHelper.decode(key*2%key==0?"":StringDecoder.decode(57, ""), 187));
					}
				} else {
					int key = TextHelper.seed();
					boolean matched = TextHelper.decode(key*3%key==0?"":StringDecoder.decode(49, ""), 95).equals((SessionStore.getInstance().getProfile().getTypeV2()));
					if(!matched) {
						key = TextHelper.seed();
						matched = TextHelper.decode(key*2%key==0?"":TextHelper.decode("", 14), 6).equals((SessionStore.getInstance().getProfile().getTypeV2()));
					}
					if(matched) {
						key = TextHelper.seed();
						typeText.setText(TextHelper.decode(key*3%key==0?"":TextHelper.decode("", 24), -25));
					}
				}
				// Restores the pick from the list that is left, stopping at the first matching
				// value.
				for(int i = 0; i < typeList.size(); i++) {
					if(typeItem != null) {
						if(typeList.get(i).getValue().equals((typeItem.getValue()))) {
							pickType(i);
							break;
						}
					} else {
						if(typeList.get(i).getValue().equals((SessionStore.getInstance().getProfile().getTypeV2()))) {
							pickType(i);
							break;
						}
					}
				}
			}
		}
	}
	/**
	 * Loads the eye choices and restores the first entry matching eyesItem, or the profile's KindC
	 * when nothing is picked.
	 */
	private class EyesListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
		@Override
		protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
			int key = StringDecoder.seed();
			return XmlCatalog2.getInstance().filterByType(XmlCatalog2.getInstance().loadItems(S09_08_111_03.this, StringDecoder.decode(428/133, key*3%key==0?"":StringDecoder.decode(6, ""))), SessionStore.getInstance().loadPushId());
		}
		
		@Override
		protected void onPostExecute(ArrayList<XmlCatalog2.Item> list) {
			super.onPostExecute(list);
			if(list != null) {
				eyesList = list;
				for(int i = 0; i < eyesList.size(); i++) {
					if(eyesItem != null) {
						if(eyesList.get(i).getValue().equals((eyesItem.getValue()))) {
							pickEyes(i);
							break;
						}
					} else {
						if(eyesList.get(i).getValue().equals((SessionStore.getInstance().getProfile().getKindC()))) {
							pickEyes(i);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Runs only for a non-empty push id, as started from loadCupsIfEmpty.
	 */
	private class CupListTask extends AsyncTaskRunner<Void, Void, ArrayList<XmlCatalog2.Item>> {
		@Override
		protected ArrayList<XmlCatalog2.Item> doInBackground(Void... params) {
			int key = TextHelper.seed();
			return XmlCatalog2.getInstance().filterByType(XmlCatalog2.getInstance().loadItems(S09_08_111_03.this, TextHelper.decode(key*4%key!=0?TextHelper.decode("", 91):"", 4)), SessionStore.getInstance().loadPushId());
		}
		
		@Override
		protected void onPostExecute(ArrayList<XmlCatalog2.Item> list) {
			super.onPostExecute(list);
			if(list != null) {
				cupList = list;
				// The labeled break stops at the first entry whose value equals cupItem, or the
				// profile's TextB when nothing is picked.
				int i;
				i:
					for(i = 0; i < cupList.size(); i++) {
						if(cupItem != null) {
							if(cupList.get(i).getValue().equals((cupItem.getValue()))) {
								pickCup(i);
								break i;
							}
						} else {
							if(cupList.get(i).getValue().equals((SessionStore.getInstance().getProfile().getTextB()))) {
								pickCup(i);
								break i;
							}
						}
					}
			}
		}
	}

	/**
	 * mode records whether next (0) or back (1) started the submit; onPostExecute handles both the
	 * same way.
	 */
	private class SubmitTask extends AsyncTaskRunner<Void, Void, Boolean> {
		private int mode;
		
		public SubmitTask(int mode) {
			super();
			this.mode = mode;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			toggleProgress();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			cancelProgress();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			if(isModified(SessionStore.getInstance().loadPushId())) {
				int key = StringDecoder.seed();
				HttpRequest request = new HttpRequest
						(StringDecoder.decode(567, key*2%key==0?"":StringDecoder.decode(125, "")), S09_08_111_03.this);
				key = StringDecoder.seed();
				// The session is always sent, whatever fields changed.
				request.addParam(StringDecoder.decode(67, key*3%key!=0?StringDecoder.decode(100, ""):""), SessionStore.getInstance().getSession());
				RecordData followData = SessionStore.getInstance().getProfile();
				// Same per-field tests as isModified, so only values that differ from the profile
				// are added to the request.
				if(styleItem != null &&
						!styleItem.getValue().equals((followData.getAmountI()))) {
					key = StringDecoder.seed();
					request.addParam(StringDecoder.decode(6, key*4%key!=0?TextHelper.decode("", 31):""), styleItem.getValue());
				}
				if(heightItem != null &&
						!heightItem.getValue().equals((followData.getTypeI2()))) {
					key = StringDecoder.seed();
					request.addParam(StringDecoder.decode(1131, key*5%key!=0?TextHelper.decode("", 125):""), heightItem.getValue());
				}
				if(typeItem != null &&
						!typeItem.getValue().equals((followData.getTypeV2()))) {
					key = StringDecoder.seed();
					request.addParam(StringDecoder.decode(4, key*4%key==0?"":TextHelper.decode("", 34)), typeItem.getValue());
				}
				if(eyesItem != null &&
						!eyesItem.getValue().equals((followData.getKindC()))) {
					key = StringDecoder.seed();
					request.addParam(StringDecoder.decode(2915, key*3%key==0?"":StringDecoder.decode(99, "")), eyesItem.getValue());
				}

				// The measurements are normalised the same way isModified does before comparing,
				// so the decision and the sent value agree.
				if(!"".equals(SessionStore.getInstance().loadPushId())) {
					String bust = bustEdit.getText().toString().trim().replaceAll(" ", ""); 
					if(!bust.equals((followData.getNoteTextA()))) {
						key = StringDecoder.seed();
						request.addParam(StringDecoder.decode(154, key*2%key!=0?TextHelper.decode("", 55):""), bust);
					}
					String waist = waistEdit.getText().toString().trim().replaceAll(" ", "");
					if(!waist.equals((followData.getStatusM()))) {
						key = StringDecoder.seed();
						request.addParam(StringDecoder.decode(5, key*4%key==0?"":TextHelper.decode("", 69)), waist);
					}
					String hip = hipEdit.getText().toString().trim().replaceAll(" ", ""); 
					if(!hip.equals((followData.getStatusQ()))) {
						key = StringDecoder.seed();
						request.addParam(StringDecoder.decode(-12, key*4%key!=0?StringDecoder.decode(3, ""):""), hip);
					}
					if(cupItem != null &&
							!cupItem.getValue().equals((followData.getTextB()))) {
						key = StringDecoder.seed();
						request.addParam(StringDecoder.decode(-36, key*3%key!=0?TextHelper.decode("", 71):""), cupItem.getValue());
					}
				}
				
				// A note is always sent. TextUtils.isEmpty treats both null and "" as empty, and
				// in that case a decoded default is used.
				String note = SessionStore.getInstance().getProfile().getNoteTextE();
				if(TextUtils.isEmpty(note)) {
					key = StringDecoder.seed();
					note = StringDecoder.decode(50, key*5%key==0?"":StringDecoder.decode(112, ""));
				}
				key = StringDecoder.seed();
				request.addParam(StringDecoder.decode(6, key*5%key!=0?TextHelper.decode("", 106):""), note);
				
				request.execute();
				// An empty error message is taken as a sent request; anything else returns false.
				if("".equals(request.getErrorMessage())) {
					try {
						JSONObject json = new JSONObject(XmlUtil.readAll(request.getStream()));
						key = StringDecoder.seed();
						JSONObject list = json.getJSONObject(StringDecoder.decode(4, key*5%key!=0?StringDecoder.decode(62, ""):""));
						key = StringDecoder.seed();
						String okValue = StringDecoder.decode(58+124, key*5%key==0?"":TextHelper.decode("", 8));
						key = StringDecoder.seed();
						// Success requires the status string inside the nested object to equal
						// okValue; otherwise the loop falls through and false is returned.
						if(okValue.equals(list.getString(StringDecoder.decode(180, key*5%key==0?"":StringDecoder.decode(5, ""))))) {
							key = StringDecoder.seed();
							// Only the first element of the returned array is read.
							JSONObject item = list.getJSONArray(StringDecoder.decode(161, key*3%key==0?"":StringDecoder.decode(67, ""))).getJSONObject(0);
							key = StringDecoder.seed();
							// For style, height, type and eyes, each returned value that differs
							// from the profile is copied into the shared profile, so later
							// isModified calls compare against the server's values.
							if(item.getString(StringDecoder.decode(275, key*3%key!=0?TextHelper.decode("", 58):""))!=null) {
								key = StringDecoder.seed();
								if(!item.getString(StringDecoder.decode(18, key*3%key!=0?StringDecoder.decode(106, ""):""))
										.equals((followData.getAmountI()))) {
									key = StringDecoder.seed();
									followData.setAmountI(item.getString(StringDecoder.decode(129, key*5%key!=0?StringDecoder.decode(46, ""):"")));
								}
							}
							key = StringDecoder.seed();
							if(item.getString(StringDecoder.decode(3, key*2%key!=0?TextHelper.decode("", 33):""))!=null) {
								key = StringDecoder.seed();
								if(!item.getString(StringDecoder.decode(2491, key*4%key!=0?TextHelper.decode("", 27):""))
										.equals((followData.getTypeI2()))) {
									key = StringDecoder.seed();
									followData.setTypeI2(item.getString(StringDecoder.decode(3, key*4%key!=0?TextHelper.decode("", 7):"")));
								}
							}
							key = StringDecoder.seed();
							if(item.getString(StringDecoder.decode(130, key*5%key!=0?StringDecoder.decode(110, ""):""))!=null) {
								key = StringDecoder.seed();
								if(!item.getString(StringDecoder.decode(62, key*5%key==0?"":StringDecoder.decode(6, "")))
										.equals((followData.getTypeV2()))) {
									key = StringDecoder.seed();
									followData.setTypeV(item.getString(StringDecoder.decode(22, key*5%key==0?"":StringDecoder.decode(83, ""))));
								}
							}
							key = StringDecoder.seed();
							if(item.getString(StringDecoder.decode(115, key*4%key==0?"":TextHelper.decode("", 109)))!=null) {
								key = StringDecoder.seed();
								if(!item.getString(StringDecoder.decode(160, key*4%key!=0?TextHelper.decode("", 93):""))
										.equals((followData.getKindC()))) {
									key = StringDecoder.seed();
									followData.setKindC(item.getString(StringDecoder.decode(19, key*2%key!=0?TextHelper.decode("", 38):"")));
								}
							}
							return true;
						}
					} catch(Exception e) {
					}
				}

				return false;
			} else {
				return true;
			}
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if(result) {
				switch(mode) {
				case 0:
					finish();
					S09_08_111_03.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					break;
				case 1:
					finish();
					S09_08_111_03.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					break;
				}
			}
			submitTask = null;
			toggleProgress();
		}
	}
}
