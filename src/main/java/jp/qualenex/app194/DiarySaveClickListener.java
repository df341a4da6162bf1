/*
 * Validates the diary form and opens a confirmation dialog for it. Title and content are read from
 * the owner's edit boxes and passed through stripMarks. If either result is empty, a resource
 * message is shown and nothing else happens. Otherwise the comment and open settings become labels
 * from two string arrays, and a DiaryDialog is added as a fragment. Its listener receives the
 * stripped title and content.
 */
package jp.qualenex.app194;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.qualenex.app194.view.DiaryDialog;


import app.log.TextHelper;

class DiarySaveClickListener implements View.OnClickListener {
    final S09_05_022_00 owner;

    DiarySaveClickListener(S09_05_022_00 owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String obj = Integer.parseInt("0") != 0 ? null : S09_05_022_00.getTitleEdit(this.owner).getText().toString();
        obj = TextHelper.stripMarks(obj);
        String obj2 = Integer.parseInt("0") != 0 ? null : S09_05_022_00.getContentEdit(this.owner).getText().toString();
        String stripMarks = TextHelper.stripMarks(obj2);
        // Emptiness is tested after stripMarks, so a title that stripMarks reduces to nothing is
        // rejected as well.
        boolean isEmpty = TextUtils.isEmpty(obj);
        int i2 = 1;
        S09_05_022_00 s09_05_022_00 = null;
        if (isEmpty) {
            BaseActivity baseActivity = this.owner;
            // Integer.parseInt("0") is 0, so the owner and the message resource are always chosen,
            // and i2 never stays at 1 when getString is called.
            if (Integer.parseInt("0") == 0) {
                s09_05_022_00 = this.owner;
                i2 = R.string.title_dairy_title;
            }
            baseActivity.showMessage(s09_05_022_00.getString(i2));
        } else if (TextUtils.isEmpty(stripMarks)) {
            BaseActivity baseActivity2 = this.owner;
            if (Integer.parseInt("0") == 0) {
                s09_05_022_00 = this.owner;
                i2 = R.string.title_dairy_content;
            }
            baseActivity2.showMessage(s09_05_022_00.getString(i2));
        } else {
            String openText = "";
            String commentText = "";
            String[] stringArray = (Integer.parseInt("0") != 0 ? null : this.owner.getResources()).getStringArray(R.array.array_dairy_write_dairy_form4);
            String[] stringArray2 = (Integer.parseInt("0") != 0 ? null : this.owner.getResources()).getStringArray(R.array.array_dairy_write_dairy_form3);
            // Comment value "1" picks the first form4 label and "0" the second; any other value
            // leaves the label empty. getCommentValue must not return null, because equals is
            // called on its result.
            if (S09_05_022_00.getCommentValue(this.owner).equals("1")) {
                commentText = stringArray[0];
            } else if (S09_05_022_00.getCommentValue(this.owner).equals("0")) {
                commentText = stringArray[1];
            }
            // Open values "1" to "4" map to indexes 0 to 3 of form3; for example, "3" picks
            // stringArray2[2]. Any other value leaves the label empty, and the value "4" needs
            // form3 to have at least four entries.
            if (S09_05_022_00.getOpenValue(this.owner).equals("1")) {
                openText = stringArray2[0];
            } else if (S09_05_022_00.getOpenValue(this.owner).equals("2")) {
                openText = stringArray2[1];
            } else if (S09_05_022_00.getOpenValue(this.owner).equals("3")) {
                openText = stringArray2[2];
            } else if (S09_05_022_00.getOpenValue(this.owner).equals("4")) {
                openText = stringArray2[3];
            }
            // The dialog shows the raw edit text, while the listener below receives the stripped
            // values. What is submitted can therefore differ from what the dialog showed.
            DiaryDialog diaryDialog = new DiaryDialog(this.owner, S09_05_022_00.getTitleEdit(this.owner).getText().toString(), S09_05_022_00.getContentEdit(this.owner).getText().toString(), "", openText, commentText, this.owner.imagePaths);
            diaryDialog.setListener(new DiaryConfirmClickListener(this, obj, stripMarks));
            FragmentManager fragmentManager = this.owner.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The dialog is added with an empty tag. FragmentTransaction.commit throws if it is
            // called after the activity has saved its state.
            transaction.add(diaryDialog, "");
            transaction.commit();
            // Sets the slide-in and slide-out animations for the owner's next transition.
            this.owner.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
