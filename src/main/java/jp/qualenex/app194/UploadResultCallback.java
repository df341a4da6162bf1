/*
 * Receives the result of the send started by ConfirmButtonListener. On success it hides loading,
 * clears the ready flag, starts AdIdUploadTask in the background, clears the current page's
 * status, notifies the item click listener and opens S09_03_001_00. That screen gets the page's
 * identifiers and member details as extras. On failure it hides loading and clears the requesting
 * flag, and for a DetailedException it also shows the error.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;

import jp.qualenex.app194.view.TextHelper;

import app.data.RecordData;

import app.callback.ResultCallback;

import app.error.DetailedException;

class UploadResultCallback implements ResultCallback<Boolean> {

    /**
     * Holds the click context, and AdIdUploadTask follows the same chain through it to reach the
     * activity.
     */
    final ConfirmButtonListener confirmListener;

    UploadResultCallback(ConfirmButtonListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The Boolean value is never read, so reaching onSuccess is itself the success signal.
     */
    @Override
    public void onSuccess(Boolean aBoolean) {
        confirmListener.dialogCallback.pageFragment.profileMain.hideLoading();
        confirmListener.dialogCallback.pageFragment.profileMain.setIsReady(false);
        // The task goes to runInBackground because the advertising ID lookup cannot run on the
        // main thread.
        confirmListener.dialogCallback.pageFragment.profileMain.runInBackground(new AdIdUploadTask(this));
        ((RecordData)confirmListener.dialogCallback.pageFragment.profileMain.getPages().get(confirmListener.dialogCallback.pageFragment.profileMain.viewPager.getCurrentItem())).setStatusT("");
        // The item click listener is optional, and a null listener simply skips the notification.
        if (confirmListener.dialogCallback.pageFragment.profileMain.getItemClickListener() != null) confirmListener.dialogCallback.pageFragment.profileMain.getItemClickListener().onItemClick2(confirmListener.clickedView, confirmListener.position);
        // Extras are keyed by strings built at run time with TextHelper.transform. Each page value
        // comes from getPages() indexed by the pager's current item.
        Intent mIntent = new Intent(confirmListener.dialogCallback.pageFragment.profileMain, S09_03_001_00.class);
        int n = TextHelper.randomNumber();
        mIntent.putExtra(TextHelper.transform((n * 4 % n == 0 ? "" : TextHelper.transform("",21)), 121), ((RecordData)confirmListener.dialogCallback.pageFragment.profileMain.getPages().get(confirmListener.dialogCallback.pageFragment.profileMain.viewPager.getCurrentItem())).getTypeY2());
        n = TextHelper.randomNumber();
        mIntent.putExtra(TextHelper.transform((n * 5 % n == 0 ? "" : StringDecoder.decode(14, "")), 5), ((RecordData)confirmListener.dialogCallback.pageFragment.profileMain.getPages().get(confirmListener.dialogCallback.pageFragment.profileMain.viewPager.getCurrentItem())).getCodeF());
        n = TextHelper.randomNumber();
        String extraKey = TextHelper.transform((n * 3 % n != 0 ? TextHelper.transform("", 51) : ""), 3);
        n = TextHelper.randomNumber();
        mIntent.putExtra(extraKey, TextHelper.transform((n * 3 % n == 0 ? "" : TextHelper.transform("", 98)), 9));
        n = TextHelper.randomNumber();
        mIntent.putExtra(TextHelper.transform((n * 3 % n != 0 ? StringDecoder.decode(126, "") : ""), 64), true);
        n = TextHelper.randomNumber();
        mIntent.putExtra(TextHelper.transform((n * 5 % n != 0 ? TextHelper.transform("",83) : ""), 190), ((RecordData)confirmListener.dialogCallback.pageFragment.profileMain.getPages().get(confirmListener.dialogCallback.pageFragment.profileMain.viewPager.getCurrentItem())).getTypeR2());
        n = TextHelper.randomNumber();
        mIntent.putExtra(TextHelper.transform((n * 3 % n != 0 ? TextHelper.transform("", 77) : ""), 121),  true);
        // Member id and nickname come from S11_ProfileMain.getCurrentPage rather than from the
        // pages list used above.
        mIntent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, S11_ProfileMain.getCurrentPage(confirmListener.dialogCallback.pageFragment.profileMain).getUserId());
        mIntent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, S11_ProfileMain.getCurrentPage(confirmListener.dialogCallback.pageFragment.profileMain).getNickname());
        confirmListener.dialogCallback.pageFragment.profileMain.startActivity(mIntent);
        // overridePendingTransition is called right after startActivity so that the slide
        // animation applies to this launch.
        confirmListener.dialogCallback.pageFragment.profileMain.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @Override
    public void onError(Throwable e) {
        confirmListener.dialogCallback.pageFragment.profileMain.hideLoading();
        confirmListener.dialogCallback.pageFragment.profileMain.isRequesting = false;
        // Errors that are not DetailedException only hide loading and clear the flag, and nothing
        // is shown to the user.
        if (e instanceof DetailedException) {
            confirmListener.dialogCallback.pageFragment.profileMain.showError(((DetailedException) e).getDetail(), ((DetailedException) e).getMessage());
            // Detail code 5402 also sends the same onItemClick2 notification as the success path,
            // for the same view and position.
            if (((DetailedException) e).getDetail().getCode() == 5402) {
                if (confirmListener.dialogCallback.pageFragment.profileMain.getItemClickListener() != null) confirmListener.dialogCallback.pageFragment.profileMain.getItemClickListener().onItemClick2(confirmListener.clickedView, confirmListener.position);
            }
        }
    }
}
