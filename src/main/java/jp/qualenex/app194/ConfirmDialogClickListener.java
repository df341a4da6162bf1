/*
 * Checks the diary title and content typed into the S09_05_011_00 screen, then opens a DiaryDialog
 * to confirm them, showing a write-source label and a status label taken from string arrays. The
 * stripped title and content go to a DiaryDialogConfirmListener, which handles the dialog's
 * answer, while the dialog itself shows the raw input text.
 */
package jp.qualenex.app194;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import jp.qualenex.app194.view.DiaryDialog;
import app.log.TextHelper;

class ConfirmDialogClickListener implements View.OnClickListener {

    /**
     * Screen whose inputs are read and whose layoutHolder holds the dialog.
     */
    final S09_05_011_00 activity;

    ConfirmDialogClickListener(S09_05_011_00 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        S09_05_011_00 activity = this.activity;
        // Both values pass through TextHelper.stripMarks first, so the emptiness checks below test
        // the stripped text.
        String title = TextHelper.stripMarks(S09_05_011_00.getTitleInput(activity).getText().toString());
        final  String  content = TextHelper.stripMarks(S09_05_011_00.getContentInput(activity).getText().toString());

        // The title is checked first, so when both are empty only the title message appears and no
        // dialog opens.
        if (TextUtils.isEmpty(title)) {
            activity.showMessage(activity.getString(R.string.title_dairy_title));

        } else if (TextUtils.isEmpty(content)) {
            activity.showMessage(activity.getString(R.string.title_dairy_content));

        } else {
            // get array_dairy_write_dairy_form3 from resource to set it to diary status label
            Resources res = activity.getResources();
            String[] arrayDairyWriteDairyForm = res.getStringArray(R.array.array_dairy_write_dairy_form3);

            // get array write diary from resource to get string from index
            Resources resx = activity.getResources();
            String[] arrayWriteDairy = resx.getStringArray(R.array.array_dairy_write_dairy_form4);

            String writeFrom = "";
            // Write type "1" takes entry 0 and "0" takes entry 1; any other value leaves writeFrom
            // empty.
            if (S09_05_011_00.getWriteType(activity).equals("1")){
                writeFrom = arrayWriteDairy[0];
            } else if(S09_05_011_00.getWriteType(activity).equals("0")){
                writeFrom = arrayWriteDairy[1];
            }

            String statusLabel = "";
            // Status codes "1" to "4" map to entries 0 to 3, so "3" gives
            // arrayDairyWriteDairyForm[2]; any other code leaves the label empty.
            if (S09_05_011_00.getDairyStatus(activity).equals("1")){
                statusLabel = arrayDairyWriteDairyForm[0];
            } else if (S09_05_011_00.getDairyStatus(activity).equals("2")){
                statusLabel = arrayDairyWriteDairyForm[1];
            }else if(S09_05_011_00.getDairyStatus(activity).equals("3")){
                statusLabel = arrayDairyWriteDairyForm[2];
            }else if(S09_05_011_00.getDairyStatus(activity).equals("4")){
                statusLabel = arrayDairyWriteDairyForm[3];
            }

            // show DiaryDialog, a custom confirm dialog
            activity.layoutHolder = new DiaryDialog(activity  ,S09_05_011_00.getTitleInput(activity).getText().toString() ,S09_05_011_00.getContentInput(activity).getText().toString() ,S09_05_011_00.getImageUri(activity) ,statusLabel ,writeFrom ,null);
            // The listener gets the stripped title and content, unlike the dialog, which was built
            // from the raw text.
            activity.layoutHolder.setListener(new DiaryDialogConfirmListener(ConfirmDialogClickListener.this, title, content));
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // The dialog stored in layoutHolder is shown by adding it as a fragment under an empty
            // tag.
            transaction.add(activity.layoutHolder, "");
            transaction.commit();
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }

}
