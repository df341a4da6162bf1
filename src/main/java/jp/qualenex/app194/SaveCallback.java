/*
 * Receives the Boolean outcome of a request for the SaveClickListener it is built with, and acts
 * on that listener's activity. On success it dismisses the loading dialog. For a true result it
 * also copies the selected label into the scope text and closes the screen with a slide. On
 * failure it logs the error and shows a dialog for detailed errors.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.error.DetailedException;
import app.logging.Logger;

class SaveCallback implements ResultCallback<Boolean> {

	final SaveClickListener clickListener;
	SaveCallback(SaveClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(Boolean result) {
		// Shows the spinner's current label as the scope only when result is true; a null
		// selection here throws.
		clickListener.activity.dismissLoadingDialog();
		if(Integer.parseInt("0") != 0)
		{
		}
		else
		{
		// A null result throws on unboxing. A false result leaves the screen open with the dialog
		// gone.
		if (result) {
		clickListener.activity.scopeText.setText(((S09_08_099_00.SearchScopeItem) S09_08_099_00.getProfileSpinner
				(clickListener.activity).getSelectedItem()).toString());
		}

		if (result) {
			
			if(Integer.parseInt("0") != 0)
			{
			}
			else
			{
			clickListener.activity.finish();
			
			clickListener.activity.overridePendingTransition(Integer.parseInt("0") != 0 ? 1 : R.anim.slide_in_left, R.anim.slide_out_right);
			}
		}
		}
	}

	@Override
	public void onFailure(Throwable apiEx) {
		Logger.log(S09_08_099_00.getTag(), apiEx.getMessage());
		if(Integer.parseInt("0") != 0)
			{
			}
			else
			{
			clickListener.activity.dismissLoadingDialog();

		// Other failures are only logged, with the dialog dismissed.
		if (apiEx instanceof DetailedException) {
			DetailedException exception = (DetailedException) apiEx;
			clickListener.activity.showErrorDialog(exception.getDetail(), exception.getErrorMessage());
			}
		}
	}
}
