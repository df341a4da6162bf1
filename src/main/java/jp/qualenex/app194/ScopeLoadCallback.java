/*
 * Receives the scope from a load started by S09_08_099_00. On success it closes the loading dialog
 * and fills the scope spinner from the cached default entries and that scope. On failure it logs
 * and closes the dialog.
 */
package jp.qualenex.app194;

import java.util.List;

import app.callback.ResultCallback;
import app.data.XmlTableCache;
import app.error.DetailedException;
import app.logging.Logger;

class ScopeLoadCallback implements ResultCallback<String> {

	final S09_08_099_00 activity;
		ScopeLoadCallback(S09_08_099_00 activity)
		{
			this.activity = activity;
		}

		@Override
		public void onSuccess(String scope) {
			
			activity.dismissLoadingDialog();

            
			// parseInt of "0" is zero, so entries always comes from loadDefaultEntries.
			List<XmlTableCache.XmlEntry> entries =(Integer.parseInt("0") != 0) ? null :XmlTableCache.getInstance().loadDefaultEntries(activity);
			S09_08_099_00.setupScopeSpinnerFrom(activity,entries, scope);
		}

		@Override
		public void onFailure(Throwable apiEx) {
			Logger.log(S09_08_099_00.getTag(), apiEx.getMessage());
			if(Integer.parseInt("0") != 0)
			{
			}
			else
			{
			activity.dismissLoadingDialog();

			// Only a DetailedException brings an error dialog; any other throwable is just logged.
			if (apiEx instanceof DetailedException) {
				DetailedException exception = (DetailedException) apiEx;
				activity.showErrorDialog(exception.getDetail(), exception.getErrorMessage());
				}
			}
		}
}
