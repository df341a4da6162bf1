/*
 * Loads the next friend page when the friend list still fits inside the body view, filter mode is
 * "1" and fewer than two retries have happened.
 */
package jp.qualenex.app194;

import android.view.View;

import app.log.TextHelper;

class FriendRefreshRunnable implements Runnable {
	final FriendListHandler friendListHandler;

	FriendRefreshRunnable(FriendListHandler friendListHandler) {
		this.friendListHandler = friendListHandler;
	}

	@Override
	public void run() {
		// Retry counts 0 and 1 pass; at 2 no further page is asked for.
		if (TextHelper.isListFitting(S09_05_001_00.getFriendAdapter(friendListHandler.activity), S09_05_001_00.getFriendListView(friendListHandler.activity), friendListHandler.activity.findViewById(R.id.body)) && S09_05_001_00.getFilterMode(friendListHandler.activity).equals("1") && S09_05_001_00.getRetryCount(friendListHandler.activity) < 2) {
			S09_05_001_00.setBusy(friendListHandler.activity, true);
			// The progress view appears only when rows already exist.
			if (S09_05_001_00.getFriendAdapter(friendListHandler.activity).getCount() > 0) {
				S09_05_001_00.getProgressView(friendListHandler.activity).setVisibility(View.VISIBLE);
			}
			// Page number and page size 30 go as strings, for example page 3 gives "3" and "30".
			friendListHandler.activity.loadFriends(String.valueOf(S09_05_001_00.getPageNumber(friendListHandler.activity)), String.valueOf(30));
		}
	}
}
