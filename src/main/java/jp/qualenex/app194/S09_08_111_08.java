/*
 * Shows nine rows; tapping a row opens a list dialog of five options, writes the chosen label into
 * that row's selected view and stores a score of 5 minus the chosen position in selectedValues.
 * onCreate binds the views and starts ListLoadTask, and selectedIndex carries the tapped row from
 * onClick into the dialog listener. OK and Back both go through finishOrPrompt, which hides the
 * keyboard and compares selectedValues with the session user's items. If they differ it starts
 * XmlSyncTask; otherwise it calls openNextScreenAndFinish, which picks the next activity from
 * useAlternateScreen, copies a boolean extra and finishes. finishHandler can also call that method
 * after dismissing progress, when its derived text matches selectedLabel.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.Item;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import jp.qualenex.app194.view.TextHelper;

public class S09_08_111_08 extends BaseActivity2 {

	/**
	 * Class-wide text computed once in the static initializer through TextHelper.transform.
	 */
	protected static String defaultTitle;

	/**
	 * Nine label views, one per row, that show the option chosen for that row; the dialog listener
	 * writes to them and static accessors expose them.
	 */
	private TextView selectedView1;
	private TextView selectedView2;
	private TextView selectedView3;
	private TextView selectedView4;
	private TextView selectedView5;
	private TextView selectedView6;
	private TextView selectedView7;
	private TextView selectedView8;
	private TextView selectedView9;

	ArrayList<TextView> typeViews = new ArrayList<TextView>();
	/**
	 * One TypeEntry per row, added in layout order type1 to type9, so entry j lines up with
	 * selectedValues[j] in hasUnsavedChanges.
	 */
	ArrayList<TypeEntry> typeEntries = new ArrayList<TypeEntry>();
	ArrayList<XmlCatalog2.Item> options = new ArrayList<XmlCatalog2.Item>();
	/**
	 * 選択された値
	 */
	private int[] selectedValues = new int[9];

	/**
	 * The five dialog choices built in the constructor; the chosen position, 0 to 4, picks both
	 * the label shown and the stored score.
	 */
	private String[] optionLabels;

	/**
	 * Row whose dialog is open, 0 to 8, or -1 before any row is tapped; the dialog listener reads
	 * it at click time to choose the view and the array slot.
	 */
	private int selectedIndex = -1;

	/**
	 * Chooses the destination in openNextScreenAndFinish: true after OK, false after Back.
	 */
	private boolean useAlternateScreen = false;
	/**
	 * Compared in finishHandler, where a match moves the screen on; other classes set it through
	 * setSelectedLabel.
	 */
	private String selectedLabel = "";
	Handler uiHandler = new Handler(Looper.getMainLooper());
	/**
	 * Runs on the main thread: it dismisses the progress indicator, then navigates only if the
	 * derived text equals selectedLabel.
	 */
	Handler finishHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			int seed;
			int divisor;
			// Integer.parseInt("0") is 0, so the else branch runs: progress is dismissed and
			// divisor takes the same value as seed.
			if (Integer.parseInt("0") != 0) {
				seed = 1;
				divisor = 1;
			} else {
				S09_08_111_08.this.dismissProgress();
				seed = TextHelper.randomNumber();
				divisor = seed;
			}
			String extra;
			if (seed * 3 % divisor == 0) {
				extra = "";
			} else {
				extra = TextHelper.transform("", 8);
			}
			// 選択ラベルが一致した場合に次の画面へ遷移する
			if ((Integer.parseInt("0") == 0 ? TextHelper.transform(extra, 5) : extra).equals(S09_08_111_08.this.selectedLabel)) {
				openNextScreenAndFinish();
			}
		}
	};

	static {
		int seed = TextHelper.randomNumber();
		defaultTitle = TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(50, ""), 735);
	}

	/**
	 * Fills optionLabels with five entries, the first four from StringDecoder.decode and the fifth
	 * assigned directly; this array order is the order the dialog shows.
	 */
	public S09_08_111_08() {
		String[] labels = new String[5];
		int seed1 = StringDecoder.seed();
		labels[0] = StringDecoder.decode(341, seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(42, ""));
		int seed2 = StringDecoder.seed();
		labels[1] = StringDecoder.decode(-42, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(34, ""));
		int seed3 = StringDecoder.seed();
		labels[2] = StringDecoder.decode(5, seed3 * 3 % seed3 != 0 ? TextHelper.transform("", 82) : "");
		int seed4 = StringDecoder.seed();
		labels[3] = StringDecoder.decode(5, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(77, ""));
		labels[4] = "";
		optionLabels = labels;
	}

	/**
	 * These static accessors give other classes in the package read access to private state, plus
	 * one write to selectedLabel; getSelectedValues hands out the live array itself, so writes
	 * through it change this screen's scores.
	 */
	static int getSelectedIndex(S09_08_111_08 screen) {
		return screen.selectedIndex;
	}

	static String getSelectedLabel(S09_08_111_08 screen) {
		return screen.selectedLabel;
	}

	static TextView getSelectedView1(S09_08_111_08 screen) {
		return screen.selectedView1;
	}

	static TextView getSelectedView2(S09_08_111_08 screen) {
		return screen.selectedView2;
	}

	static TextView getSelectedView3(S09_08_111_08 screen) {
		return screen.selectedView3;
	}

	static TextView getSelectedView4(S09_08_111_08 screen) {
		return screen.selectedView4;
	}

	static TextView getSelectedView5(S09_08_111_08 screen) {
		return screen.selectedView5;
	}

	static TextView getSelectedView6(S09_08_111_08 screen) {
		return screen.selectedView6;
	}

	static TextView getSelectedView7(S09_08_111_08 screen) {
		return screen.selectedView7;
	}

	static TextView getSelectedView8(S09_08_111_08 screen) {
		return screen.selectedView8;
	}

	static TextView getSelectedView9(S09_08_111_08 screen) {
		return screen.selectedView9;
	}

	static int[] getSelectedValues(S09_08_111_08 screen) {
		return screen.selectedValues;
	}

	static String[] getOptionLabels(S09_08_111_08 screen) {
		return screen.optionLabels;
	}

	static void setSelectedLabel(S09_08_111_08 screen, String label) {
		screen.selectedLabel = label;
	}

	/**
	 * Pairs a row's type view with the tag that hasUnsavedChanges matches against item titles.
	 */
	@SuppressWarnings("unused")
	class TypeEntry {
		/**
		 * 画面に表示されるビュー
		 */
		TextView view;
		/**
		 * タグ
		 */
		String tag;

		/**
		 * コンストラクタ
		 */
		public TypeEntry(TextView view, String tag) {
			this.view = view;
			this.tag = tag;
		}
	}

	// onCreate.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 親要素のonCreateの実行
		super.onCreate(savedInstanceState);

		// 画面設定及び初期化処理
		if (initContentView(R.layout.s09_08_111_08)) {
			// initViews must run before loadData so the views exist when loading starts; both are
			// skipped when initContentView returns false.
			initViews();
			loadData();
		}
	}

	// 画面要素初期化.
	@Override
	protected void initViews() {
		// Activityのタイトルを設定
		setTitle(R.string.title_self_evaluation);

		setHeaderButtonVisible(false);
		// Entries are added in row order so that list index j, row j and selectedValues[j] all
		// refer to the same row.
		TextView type1 = (TextView)findViewById(R.id.type1);
		typeEntries.add(new TypeEntry(type1, ""));
		TextView type2 = (TextView)findViewById(R.id.type2);
		typeEntries.add(new TypeEntry(type2, ""));
		TextView type3 = (TextView)findViewById(R.id.type3);
		typeEntries.add(new TypeEntry(type3, ""));
		TextView type4 = (TextView)findViewById(R.id.type4);
		typeEntries.add(new TypeEntry(type4, ""));
		TextView type5 = (TextView)findViewById(R.id.type5);
		typeEntries.add(new TypeEntry(type5, ""));
		TextView type6 = (TextView)findViewById(R.id.type6);
		typeEntries.add(new TypeEntry(type6, ""));
		TextView type7 = (TextView)findViewById(R.id.type7);
		typeEntries.add(new TypeEntry(type7, ""));
		TextView type8 = (TextView)findViewById(R.id.type8);
		typeEntries.add(new TypeEntry(type8, ""));
		TextView type9 = (TextView)findViewById(R.id.type9);
		typeEntries.add(new TypeEntry(type9, ""));
		selectedView1 = (TextView)findViewById(R.id.Selected1);
		selectedView2 = (TextView)findViewById(R.id.Selected2);
		selectedView3 = (TextView)findViewById(R.id.Selected3);
		selectedView4 = (TextView)findViewById(R.id.Selected4);
		selectedView5 = (TextView)findViewById(R.id.Selected5);
		selectedView6 = (TextView)findViewById(R.id.Selected6);
		selectedView7 = (TextView)findViewById(R.id.Selected7);
		selectedView8 = (TextView)findViewById(R.id.Selected8);
		selectedView9 = (TextView)findViewById(R.id.Selected9);
		// Row and OK clicks all arrive in this activity's onClick.
		findViewById(R.id.reLayoutSetting1).setOnClickListener(this);
		findViewById(R.id.reLayoutSetting2).setOnClickListener(this);
		findViewById(R.id.reLayoutSetting3).setOnClickListener(this);
		findViewById(R.id.reLayoutSetting4).setOnClickListener(this);
		findViewById(R.id.reLayoutSetting5).setOnClickListener(this);
		findViewById(R.id.reLayoutSetting6).setOnClickListener(this);
		findViewById(R.id.reLayoutSetting7).setOnClickListener(this);
		findViewById(R.id.reLayoutSetting8).setOnClickListener(this);
		findViewById(R.id.reLayoutSetting9).setOnClickListener(this);
		findViewById(R.id.btnOK).setOnClickListener(this);

		// The base initViews runs only after this class has bound its own views.
		super.initViews();
	}

	/**
	 * Starts ListLoadTask for this screen, then runs the base class loading step.
	 */
	@Override
	protected void loadData() {
		// データのロード
		runTask(new ListLoadTask(this));
		super.loadData();
	}

	@Override
	public void onClick(final View v) {

		// key stays -1 for OK and for any other id, so no dialog opens for them; rows 1 to 9 map
		// to keys 0 to 8.
		int key = -1;

		switch (v.getId()) {
			case R.id.reLayoutSetting1:
				key = 0;
				break;
			case R.id.reLayoutSetting2:
				key = 1;
				break;
			case R.id.reLayoutSetting3:
				key = 2;
				break;
			case R.id.reLayoutSetting4:
				key = 3;
				break;
			case R.id.reLayoutSetting5:
				key = 4;
				break;
			case R.id.reLayoutSetting6:
				key = 5;
				break;
			case R.id.reLayoutSetting7:
				key = 6;
				break;
			case R.id.reLayoutSetting8:
				key = 7;
				break;
			case R.id.reLayoutSetting9:
				key = 8;
				break;
			//完了処理
			case R.id.btnOK:
				// OK selects the forward destination before the exit check runs.
				useAlternateScreen  = true;
				finishOrPrompt();
				break;
		}

		if (key >= 0) {
			showOptionDialog(key);
		}
	}

	/**
	 * The row is stored in selectedIndex before the dialog is shown, because the listener reads
	 * that field rather than key.
	 */
	private void showOptionDialog(final int key) {
		selectedIndex = key;
		//選択肢を含むダイアログを生成。
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		int seed = StringDecoder.seed();
		builder.setTitle(StringDecoder.decode(729, seed * 5 % seed != 0 ? StringDecoder.decode(51, "") : ""));

		if (Integer.parseInt("0") == 0) {
			//ダイアログ表示を実行。配列optionLabelsに格納された内容を表示する。
			builder.setItems(optionLabels, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					int current = selectedIndex;
					int guard1 = 11;
					int guard2 = 3;
					int guard3 = 10;
					int guard4 = 12;
					int guard5 = 13;
					int offset = 0;
					String emptyText = "0";
					int fallbackIndex = 1;
					String numberText = "0";
					int[] values = null;
					// Each case binds its own label view; Integer.parseInt("0") is 0 in every
					// test, so each case writes its view and selectedValues[selectedIndex].
					switch (current) {
						case 0: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								emptyText = "0";
								view = null;
								labelOwner = null;
								guard4 = 15;
							} else {
								view = screen.selectedView1;
								labelOwner = S09_08_111_08.this;
							}
							if (guard4 != 0) {
								view.setText(labelOwner.optionLabels[which]);
							} else {
								offset = guard4 + 15;
								numberText = emptyText;
							}
							int position;
							if (Integer.parseInt(numberText) != 0) {
								position = offset + 15;
							} else {
								values = selectedValues;
								position = offset + 8;
							}
							// Here guard4 is 12 and numberText is "0", so position is 8 and the
							// index is selectedIndex; for example, row 0 with which 2 stores 3 in
							// selectedValues[0].
							values[position != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						case 1: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								emptyText = "0";
								view = null;
								labelOwner = null;
							} else {
								view = screen.selectedView2;
								labelOwner = S09_08_111_08.this;
								guard3 = 2;
							}
							if (guard3 != 0) {
								view.setText(labelOwner.optionLabels[which]);
							} else {
								offset = guard3 + 15;
								numberText = emptyText;
							}
							int position;
							if (Integer.parseInt(numberText) != 0) {
								position = offset + 13;
							} else {
								values = selectedValues;
								position = offset + 9;
							}
							// guard3 was set to 2, so the label is written; position is 9, which
							// is nonzero, so the index is again selectedIndex.
							values[position != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						case 2: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								view = null;
								labelOwner = null;
							} else {
								view = screen.selectedView3;
								labelOwner = S09_08_111_08.this;
							}
							view.setText(labelOwner.optionLabels[which]);
							if (Integer.parseInt("0") != 0) {
								guard2 = 9;
							} else {
								values = selectedValues;
							}
							// guard2 is 3 and values is selectedValues, so the score goes to
							// selectedIndex.
							values[guard2 != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						case 3: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								view = null;
								labelOwner = null;
							} else {
								view = screen.selectedView4;
								labelOwner = S09_08_111_08.this;
							}
							view.setText(labelOwner.optionLabels[which]);
							if (Integer.parseInt("0") == 0) {
								values = selectedValues;
								guard5 = 4;
							}
							// guard5 was set to 4, so the score goes to
							// selectedValues[selectedIndex].
							values[guard5 != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						case 4: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								emptyText = "0";
								view = null;
								labelOwner = null;
							} else {
								view = screen.selectedView5;
								labelOwner = S09_08_111_08.this;
								guard5 = 6;
							}
							if (guard5 != 0) {
								view.setText(labelOwner.optionLabels[which]);
							} else {
								offset = guard5 + 7;
								numberText = emptyText;
							}
							int position;
							if (Integer.parseInt(numberText) != 0) {
								position = offset + 9;
							} else {
								values = selectedValues;
								position = offset + 10;
							}
							values[position != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						case 5: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								emptyText = "0";
								view = null;
								labelOwner = null;
								guard2 = 8;
							} else {
								view = screen.selectedView6;
								labelOwner = S09_08_111_08.this;
							}
							if (guard2 != 0) {
								view.setText(labelOwner.optionLabels[which]);
							} else {
								offset = guard2 + 9;
								numberText = emptyText;
							}
							int position;
							if (Integer.parseInt(numberText) != 0) {
								position = offset + 9;
							} else {
								values = selectedValues;
								position = offset + 12;
							}
							values[position != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						case 6: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								emptyText = "0";
								view = null;
								labelOwner = null;
								guard4 = 15;
							} else {
								view = screen.selectedView7;
								labelOwner = S09_08_111_08.this;
							}
							if (guard4 != 0) {
								view.setText(labelOwner.optionLabels[which]);
							} else {
								offset = guard4 + 5;
								numberText = emptyText;
							}
							// numberText is "0", so targetValues is selectedValues and offset
							// becomes 7, which again indexes selectedIndex.
							int[] targetValues = Integer.parseInt(numberText) == 0 ? selectedValues : values;
							offset += 7;
							targetValues[offset != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						case 7: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								emptyText = "0";
								view = null;
								labelOwner = null;
							} else {
								view = screen.selectedView8;
								labelOwner = S09_08_111_08.this;
								guard1 = 3;
							}
							if (guard1 != 0) {
								view.setText(labelOwner.optionLabels[which]);
							} else {
								offset = guard1 + 5;
								numberText = emptyText;
							}
							int position;
							if (Integer.parseInt(numberText) != 0) {
								position = offset + 8;
							} else {
								values = selectedValues;
								position = offset + 13;
							}
							// guard1 was set to 3 and position is 13, so row 7 writes
							// selectedView8 and selectedValues[7].
							values[position != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						case 8: {
							S09_08_111_08 screen = S09_08_111_08.this;
							TextView view;
							S09_08_111_08 labelOwner;
							if (Integer.parseInt("0") != 0) {
								emptyText = "0";
								view = null;
								labelOwner = null;
								guard3 = 13;
							} else {
								view = screen.selectedView9;
								labelOwner = S09_08_111_08.this;
							}
							if (guard3 != 0) {
								view.setText(labelOwner.optionLabels[which]);
							} else {
								offset = guard3 + 5;
								numberText = emptyText;
							}
							int position;
							if (Integer.parseInt(numberText) != 0) {
								position = offset + 11;
							} else {
								values = selectedValues;
								position = offset + 8;
							}
							// guard3 keeps its value 10, so the label is written; position is 8,
							// so row 8 stores into selectedValues[8].
							values[position != 0 ? selectedIndex : fallbackIndex] = 5 - which;
							break;
						}
						default:
							break;
					}
				}
			});
		}
		builder.show();
	}

	@Override
	public void onBackPressed() {
		// Back selects the home destination, which is opened with NEW_TASK and CLEAR_TOP.
		useAlternateScreen = false;
		finishOrPrompt();
	}

	/** 画面を離れる前: 開いているソフトキーボードを閉じます。 */
	private void beforeLeave() {
		setKeyboardVisible(false);
	}

	private void finishOrPrompt() {
		// アクティビティの終了処理
		beforeLeave();
		// This method navigates only when nothing differs; otherwise it starts XmlSyncTask and
		// returns without navigating.
		boolean goingBack = true;
		if (hasUnsavedChanges()) {
			// 未保存の変更があるとき
			goingBack = false;
			runTask(new XmlSyncTask(this));
		}

		if (goingBack) {
			openNextScreenAndFinish();
		}
	}

	// ユーザの選択内容と保持している内容に差があるか
	// 変更があればtrueを返す。
	// 変更が無ければfalseを返す
	public boolean hasUnsavedChanges() {
		// Checks each session item against every row entry; an item whose title equals a row's tag
		// counts as changed when that row's stored score differs from the item's getIndex. It
		// returns true on the first difference, and an empty item list gives false.
		ArrayList<Item> list = SessionStore.getInstance().getUser().getItems();

		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < typeEntries.size(); j++) {
				Item item = list.get(i);
				int flag = Integer.parseInt("0");
				TypeEntry entry = null;
				int guard;
				String title;
				S09_08_111_08 screen;
				if (flag != 0) {
					guard = 11;
					title = null;
					screen = null;
				} else {
					title = item.getTitle();
					screen = this;
					guard = 4;
				}
				if (guard != 0) {
					entry = screen.typeEntries.get(j);
				}
				if (title.equals(entry.tag)
						&& selectedValues[j] != list.get(i).getIndex()) {
					return true;
				}
			}
		}
		return false;
	}

	public void openNextScreenAndFinish() {
		Intent intent = null;
		// OK leads to S09_08_111_09; Back leads to S09_08_111_00 with NEW_TASK and CLEAR_TOP,
		// which removes activities above an existing instance of it.
		if (useAlternateScreen) {
			intent = new Intent(S09_08_111_08.this, S09_08_111_09.class);
		} else {
			intent = new Intent(S09_08_111_08.this,
					S09_08_111_00.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}

		if (intent != null) {
			// A boolean extra from the intent that opened this screen is copied onto the new
			// intent, defaulting to false when it is absent.
			int seed1 = StringDecoder.seed();
			String extraKey = StringDecoder.decode(4, seed1 * 3 % seed1 == 0 ? "" : TextHelper.transform("", 84));
			Intent source = getIntent();
			int seed2 = StringDecoder.seed();
			intent.putExtra(extraKey,
					source.getBooleanExtra(StringDecoder.decode(-61, seed2 * 4 % seed2 == 0 ? "" : TextHelper.transform("", 120)), false));
			startActivity(intent);
		}

		// This screen finishes after starting the next one, whichever destination was chosen.
		finish();
	}
}
