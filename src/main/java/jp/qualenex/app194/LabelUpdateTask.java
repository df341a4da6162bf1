/*
 * Fills a screen's type rows on the handler thread that ListLoadTask posts it to. Each row's text
 * view gets the label of the option at the same position, and the row's tag gets that option's
 * value. It then matches the profile's stored settings to those tags by key and logs each match's
 * URL with a derived label index and selected value. For the first nine rows it also shows the
 * label at that index in the row's selected view and records the value in the screen's
 * selected-values array. It reaches the screen only through the ListLoadTask it is given, so that
 * task must have replaced screen.options first.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.widget.TextView;

import app.logging.Logger;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.Item;
import app.data.SessionStore;
import app.data.XmlCatalog2;

class LabelUpdateTask implements Runnable {
    /**
     * The task that posted this one; its screen field is the only route to the views, options and
     * arrays updated here.
     */
    final ListLoadTask listLoadTask;

    LabelUpdateTask(ListLoadTask listLoadTask) {
        this.listLoadTask = listLoadTask;
    }

    @Override
    public void run() {
        // Row i is paired with option i, so options must hold at least as many entries as
        // typeEntries or get(i) throws.
        for (int i = 0; i < this.listLoadTask.screen.typeEntries.size(); i++) {
            TextView textView;
            XmlCatalog2.Item option;
            // Integer.parseInt("0") is 0, so the else branch always runs and both locals come from
            // the screen.
            if (Integer.parseInt("0") != 0) {
                textView = null;
                option = null;
            } else {
                textView = this.listLoadTask.screen.typeEntries.get(i).view;
                option = this.listLoadTask.screen.options.get(i);
            }
            textView.setText(option.getLabel());
            // The tag set here is the option value that the settings loop below compares with each
            // setting key.
            this.listLoadTask.screen.typeEntries.get(i).tag = this.listLoadTask.screen.options.get(i).getValue();
        }
        // Settings are fetched once and scanned in full for every row, so if two settings share a
        // row's tag, the later one in the list decides what the row shows.
        ArrayList<Item> items = SessionStore.getInstance().getProfile().getSettings();
        for (int entryIndex = 0; entryIndex < this.listLoadTask.screen.typeEntries.size(); entryIndex++) {
            for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                String key;
                if (Integer.parseInt("0") != 0) {
                    key = null;
                } else {
                    key = items.get(itemIndex).getKey();
                }
                // equals is called on the setting key, so a null key throws, while a null tag
                // simply never matches.
                if (key.equals(this.listLoadTask.screen.typeEntries.get(entryIndex).tag)) {
                    // For a positive level, labelIndex is 5 minus the level and selectedValue is
                    // the level: level 1 gives index 4 and value 1, and level 4 gives index 1 and
                    // value 4. Level 0 or below falls back to index 2 and value 3. The two always
                    // add up to 5, and a level above 5 would give a negative index.
                    int labelIndex = items.get(itemIndex).getLevel() > 0 ? 5 - items.get(itemIndex).getLevel() : 2;
                    int selectedValue = items.get(itemIndex).getLevel() > 0 ? items.get(itemIndex).getLevel() : 3;
                    // When check is nonzero, check * 4 % check is 0, so the empty string is chosen
                    // and then passed through TextHelper.transform; a zero check would make the
                    // modulo throw ArithmeticException.
                    int check = TextHelper.randomNumber();
                    String logTag = check * 4 % check == 0 ? "" : TextHelper.transform("", 126);
                    if (Integer.parseInt("0") == 0) {
                        logTag = TextHelper.transform(logTag, 30);
                    }
                    // The log message is the setting URL, then labelIndex, then selectedValue,
                    // with a separator built through TextHelper.transform before each number.
                    StringBuilder sb = new StringBuilder();
                    sb.append(items.get(itemIndex).getUrl());
                    int check2 = TextHelper.randomNumber();
                    String separator1 = check2 * 4 % check2 != 0 ? TextHelper.transform("", 122) : "";
                    if (Integer.parseInt("0") == 0) {
                        separator1 = TextHelper.transform(separator1, 81);
                    }
                    sb.append(separator1);
                    sb.append(labelIndex);
                    int check3 = TextHelper.randomNumber();
                    String separator2 = check3 * 2 % check3 == 0 ? "" : StringDecoder.decode(24, "");
                    if (Integer.parseInt("0") == 0) {
                        separator2 = TextHelper.transform(separator2, 35);
                    }
                    sb.append(separator2);
                    sb.append(selectedValue);
                    Logger.d(logTag, sb.toString());
                    // The row position picks which of nine selected views to update; rows from
                    // index 9 on fall to default, so for them only the log line is written.
                    switch (entryIndex) {
                        case 0:
                            TextView selectedView1;
                            String[] labels;
                            if (Integer.parseInt("0") != 0) {
                                labels = null;
                                selectedView1 = null;
                            } else {
                                selectedView1 = S09_08_111_08.getSelectedView1(this.listLoadTask.screen);
                                labels = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            // labelIndex indexes the screen's option-label array directly, so that
                            // array needs an entry at index 4 for a level 1 setting.
                            selectedView1.setText(labels[labelIndex]);
                            // Every case stores selectedValue in the same selected-values array at
                            // the row index, so that array needs a slot for each matched row up to
                            // index 8.
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        case 1:
                            TextView selectedView2;
                            String[] labels2;
                            if (Integer.parseInt("0") != 0) {
                                labels2 = null;
                                selectedView2 = null;
                            } else {
                                selectedView2 = S09_08_111_08.getSelectedView2(this.listLoadTask.screen);
                                labels2 = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            // Each case differs only in which selected view it fetches; the label
                            // array and the selected-values array are the same for all nine rows.
                            selectedView2.setText(labels2[labelIndex]);
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        case 2:
                            TextView selectedView3;
                            String[] labels3;
                            if (Integer.parseInt("0") != 0) {
                                labels3 = null;
                                selectedView3 = null;
                            } else {
                                selectedView3 = S09_08_111_08.getSelectedView3(this.listLoadTask.screen);
                                labels3 = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            selectedView3.setText(labels3[labelIndex]);
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        case 3:
                            TextView selectedView4;
                            String[] labels4;
                            if (Integer.parseInt("0") != 0) {
                                labels4 = null;
                                selectedView4 = null;
                            } else {
                                selectedView4 = S09_08_111_08.getSelectedView4(this.listLoadTask.screen);
                                labels4 = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            selectedView4.setText(labels4[labelIndex]);
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        case 4:
                            TextView selectedView5;
                            String[] labels5;
                            if (Integer.parseInt("0") != 0) {
                                labels5 = null;
                                selectedView5 = null;
                            } else {
                                selectedView5 = S09_08_111_08.getSelectedView5(this.listLoadTask.screen);
                                labels5 = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            selectedView5.setText(labels5[labelIndex]);
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        case 5:
                            TextView selectedView6;
                            String[] labels6;
                            if (Integer.parseInt("0") != 0) {
                                labels6 = null;
                                selectedView6 = null;
                            } else {
                                selectedView6 = S09_08_111_08.getSelectedView6(this.listLoadTask.screen);
                                labels6 = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            selectedView6.setText(labels6[labelIndex]);
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        case 6:
                            TextView selectedView7;
                            String[] labels7;
                            if (Integer.parseInt("0") != 0) {
                                labels7 = null;
                                selectedView7 = null;
                            } else {
                                selectedView7 = S09_08_111_08.getSelectedView7(this.listLoadTask.screen);
                                labels7 = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            selectedView7.setText(labels7[labelIndex]);
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        case 7:
                            TextView selectedView8;
                            String[] labels8;
                            if (Integer.parseInt("0") != 0) {
                                labels8 = null;
                                selectedView8 = null;
                            } else {
                                selectedView8 = S09_08_111_08.getSelectedView8(this.listLoadTask.screen);
                                labels8 = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            selectedView8.setText(labels8[labelIndex]);
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        case 8:
                            TextView selectedView9;
                            String[] labels9;
                            if (Integer.parseInt("0") != 0) {
                                labels9 = null;
                                selectedView9 = null;
                            } else {
                                selectedView9 = S09_08_111_08.getSelectedView9(this.listLoadTask.screen);
                                labels9 = S09_08_111_08.getOptionLabels(this.listLoadTask.screen);
                            }
                            selectedView9.setText(labels9[labelIndex]);
                            S09_08_111_08.getSelectedValues(this.listLoadTask.screen)[entryIndex] = selectedValue;
                            break;
                        // Rows past index 8 have no selected view, so nothing is stored for them.
                        default:
                            break;
                    }
                }
            }
        }
    }
}
