/*
 * Loads the activity's saved settings on the thread that runs this task, then queues one block on
 * the UI thread that turns those settings into the screen state. The block looks up three groups
 * of checkboxes by their view ids and stores them through the activity's static accessors. It
 * ticks each box whose code matches a stored type. It then stores the footer and the change button
 * and registers the activity as their click listener. The settings load must finish before the UI
 * block reads the stored type arrays, which is why it runs first.
 */
package jp.qualenex.app194;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * 初期化する.
 */
class InitTask implements Runnable {

	/** Activity. */
	final S09_08_032_00 activity;

	/**
	 * コンストラクタ.
	 *
	 * @param context
	 *            Activity
	 */
	InitTask(S09_08_032_00 context) {
		// Every later read and write of settings, code arrays and views goes through this
		// activity.
		activity = context;
	}

	@Override
	public void run() {

		if (Integer.parseInt("0") == 0) {
			// Runs on the caller's thread before the UI block is queued, so the type arrays read
			// below are already loaded when that block runs.
			activity.loadSettings();
		}

		// View lookups and checkbox changes are posted to the UI thread, since Android views must
		// be touched there.
		activity.runOnUiThread(
				/**
				 * 画面描画
				 */
				new Runnable() {
					public void run() {

						// メールチェックboxの初期化
						if (Integer.parseInt("0") != 0) {

						} else {
							// Sized to messageCheckIds, but the slots are only filled inside the
							// null check below, so they stay null when any type array is missing.
							S09_08_032_00.setMessageCheckBoxes(activity, new CheckBox[activity.messageCheckIds.length]);
						}
						// The non-short-circuit & evaluates all three getters; if any returns
						// null, no boxes are looked up and the day and notify arrays are never
						// created.
						if (S09_08_032_00.getNoticeTypes(activity) != null & S09_08_032_00.getSmileTypes(activity) != null & S09_08_032_00.getMailTypes(activity) != null) {
							// A box is ticked when the message code at its index equals any mail
							// type, e.g. codes {A, B, C, D} with mail types {B} tick only the
							// second box. Index 3 is then forced off, so at least four message ids
							// and codes are needed.
							for (int num = 0; num < activity.messageCheckIds.length; num++) {
								S09_08_032_00.getMessageCheckBoxes(activity)[num] = (CheckBox) activity.findViewById(activity.messageCheckIds[num]);
								S09_08_032_00.getMessageCheckBoxes(activity)[num].setChecked(false);
								if (S09_08_032_00.getMailTypes(activity).length > 0) {
									for (int count = 0; count < S09_08_032_00.getMailTypes(activity).length; count++) {
										if (S09_08_032_00.getMessageCodes(activity)[num].equals(S09_08_032_00.getMailTypes(activity)[count])) {
											S09_08_032_00.getMessageCheckBoxes(activity)[num].setChecked(true);
										}
									}
								}
							}
							// 4番目のメールチェックは常に外す
							S09_08_032_00.getMessageCheckBoxes(activity)[3].setChecked(false);
							S09_08_032_00.setDayCheckBoxes(activity, new CheckBox[activity.dayCheckIds.length]);
							// Same matching, pairing each weekday code by index with the smile
							// types.
							for (int num = 0; num < activity.dayCheckIds.length; num++) {
								S09_08_032_00.getDayCheckBoxes(activity)[num] = (CheckBox) activity.findViewById(activity.dayCheckIds[num]);
								S09_08_032_00.getDayCheckBoxes(activity)[num].setChecked(false);
								if (S09_08_032_00.getSmileTypes(activity).length > 0) {
									for (int count = 0; count < S09_08_032_00.getSmileTypes(activity).length; count++) {
										if (S09_08_032_00.getWeekdayCodes(activity)[num].equals(S09_08_032_00.getSmileTypes(activity)[count])) {
											S09_08_032_00.getDayCheckBoxes(activity)[num].setChecked(true);
										}
									}
								}
							}
							S09_08_032_00.setNotifyCheckBoxes(activity, new CheckBox[activity.noIndices.length]);
							// Same matching, pairing each setting code by index with the notice
							// types, with the boxes located through the ids in noIndices.
							for (int num = 0; num < activity.noIndices.length; num++) {
								S09_08_032_00.getNotifyCheckBoxes(activity)[num] = (CheckBox) activity.findViewById(activity.noIndices[num]);
								S09_08_032_00.getNotifyCheckBoxes(activity)[num].setChecked(false);
								if (S09_08_032_00.getNoticeTypes(activity).length > 0) {
									for (int count = 0; count < S09_08_032_00.getNoticeTypes(activity).length; count++) {
										if (S09_08_032_00.getSettingCodes(activity)[num].equals(S09_08_032_00.getNoticeTypes(activity)[count])) {
											S09_08_032_00.getNotifyCheckBoxes(activity)[num].setChecked(true);
										}
									}
								}
							}
						}

						// フッター
						if (Integer.parseInt("0") != 0) {

							S09_08_032_00.setFooterLayout(activity, (LinearLayout) activity.findViewById(R.id.foot_header));
						} else {
							// Both branches store the same footer view, which is then given the
							// activity as its click listener, so the activity must implement
							// View.OnClickListener.
							S09_08_032_00.setFooterLayout(activity, (LinearLayout) activity.findViewById(R.id.foot_header));
						}
						// イベントを登録
						S09_08_032_00.getFooterLayout(activity).setOnClickListener(activity);
						// イベントを登録
						if (Integer.parseInt("0") != 0) {

							S09_08_032_00.setChangeButton(activity, (Button) activity.findViewById(R.id.btnChange));
							S09_08_032_00.getChangeButton(activity).setOnClickListener(activity);
						} else {
							// The change button is stored and wired to the same listener as the
							// footer, so the activity's click handler must tell the two apart by
							// view.
							S09_08_032_00.setChangeButton(activity, (Button) activity.findViewById(R.id.btnChange));
							S09_08_032_00.getChangeButton(activity).setOnClickListener(activity);
						}
					}
				});

	}
}
