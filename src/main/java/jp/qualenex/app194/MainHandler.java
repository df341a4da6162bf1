/*
 * Decides which screen follows the S01_00_001_00 activity when a message arrives, by reading that
 * activity's flags and static helpers and changing its views directly. When the activity cannot
 * proceed, it launches S05_00_000_01_Activity, restores the stored display name, or shows an error
 * dialog. When no request exists, it hides its own views and starts S13_00_001_00 or a pending or
 * chosen screen. Otherwise it restores the stored name. Except after the no-request branch, a
 * fixed set of views is then shown and the title hidden.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogLoader;
import app.data.SessionStore;

import prefs.PrefsProvider;

class MainHandler extends Handler {
	
	/**
	 * The activity whose fields and views this handler reads and changes, held for the handler's
	 * whole life.
	 */
	final S01_00_001_00 activity;
	
	/**
	 * The looper sets the thread handleMessage runs on, and the view changes below need the main
	 * looper.
	 */
	MainHandler(S01_00_001_00 activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Cleared only in the no-request branch, so the view reset at the end is skipped whenever
		// that branch runs.
		boolean showTitle = true;
		int seed;
    	
    	// The message itself is never read, and the branch is chosen only from activity state.
    	if (!activity.canProceed) {
    		activity.resetViews();
    		
    		activity.findViewById(R.id.layout_top).setVisibility(View.GONE);
    		
    		// The default is true, so a missing preference key counts as enabled.
    		boolean prefEnabled = PrefsProvider.get(activity).getBoolean(TextHelper.transform((seed = TextHelper.seed()) * 3 % seed != 0 ? StringDecoder.decode(7, "") : "", 5), true);
        	
        	// Because && binds tighter than ||, this launches S05_00_000_01_Activity when
        	// firstLaunch is nonzero with the preference on, or when the preference is off, the
        	// session is invalid and no account exists.
        	if (activity.firstLaunch != 0 && prefEnabled || !prefEnabled && !S01_00_001_00.isSessionValid(activity) && S01_00_001_00.hasNoAccount(activity))
        		activity.startActivity(new Intent(activity, S05_00_000_01_Activity.class));
        	else if (activity.accountReady)
        		if (activity.loading || !"".equals(S01_00_001_00.getStoredName(activity))) {
            		// The name is restored and busy cleared only when a request exists; with
            		// loading set or a stored name but no request, nothing happens here.
            		if (S01_00_001_00.hasRequest(activity)) {
                        activity.setDisplayName(S01_00_001_00.getStoredName(activity), false);
                        S01_00_001_00.setBusy(activity, false);
                    }
            	} else if (activity.showErrorDialog)
            		new AlertDialog.Builder(activity).setMessage(TextHelper.transform((seed = TextHelper.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(113, ""), 5)).setPositiveButton(TextHelper.transform((seed = TextHelper.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(6, ""), 6), new StartDismissClickListener(this)).show();
    	} else if (!S01_00_001_00.hasRequest(activity)) {
    		showTitle = false;
    		
    		// INVISIBLE keeps these views' space in the layout, while the header is removed with
    		// GONE.
    		activity.progressBar.setVisibility(View.INVISIBLE);
    		activity.contentView.setVisibility(View.INVISIBLE);
    		
    		activity.headerView.setVisibility(View.GONE);
    		
    		// The intent built below is used only by later branches, either directly or after it
    		// is put into pendingIntent.
    		S13_00_001_00.start(activity);
    		
    		Intent intent = new Intent(activity, S13_00_001_00.class);
    		// CLEAR_TOP brings an existing S13_00_001_00 forward and finishes activities above it,
    		// instead of stacking a new copy.
    		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		intent.putExtra(TextHelper.transform((seed = TextHelper.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(79, ""), 180), true);
    		intent.putExtra(TextHelper.transform((seed = TextHelper.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(84, ""), 1539), true);
    		
    		// A stored pending request takes priority over registration and the plain launch.
    		if (S01_00_001_00.getPendingRequest(activity) != null) {
    			Logger.write(getClass().getSimpleName(), TextHelper.transform((seed = TextHelper.seed()) * 5 % seed != 0 ? StringDecoder.decode(37, "") : "", 81));
    			
    			activity.dispatchRequest(S01_00_001_00.getPendingRequest(activity));
    		} else if (activity.needsRegistration) {
    			SharedPreferences prefs = PrefsProvider.get(App.getInstance());
    			
    			CatalogLoader catalogLoader = CatalogLoader.getInstance();
    			// findCategory may return null, which becomes an empty category name below.
    			CatalogLoader.Category pendingCategory = catalogLoader.findCategory(activity.getApplication(), activity.pendingIntent.getStringExtra(TextHelper.transform((seed = TextHelper.seed()) * 4 % seed == 0 ? "" : TextHelper.transform("", 119), 106)));
    			
    			String categoryName = pendingCategory != null ? pendingCategory.getName() : "";
    			
    			String pendingTitle = activity.pendingIntent.getStringExtra(TextHelper.transform((seed = TextHelper.seed()) * 2 % seed != 0 ? TextHelper.transform("", 22) : "", -35));
    			
    			// pendingTitle is dereferenced here, so a missing extra throws
    			// NullPointerException. If it differs from the saved value, the S13 intent
    			// replaces pendingIntent with a false flag; otherwise the existing pendingIntent
    			// gets a true flag.
    			if (!pendingTitle.equals(prefs.getString(TextHelper.transform((seed = TextHelper.seed()) * 3 % seed != 0 ? TextHelper.transform("", 30) : "", -18), ""))) {
    				activity.pendingIntent = intent;
    				activity.pendingIntent.putExtra(TextHelper.transform((seed = TextHelper.seed()) * 5 % seed == 0 ? "" : TextHelper.transform("", 58), 44), false);
    			} else
    				activity.pendingIntent.putExtra(TextHelper.transform((seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.transform("", 53) : "", 31), true);
    			
    			activity.pendingIntent.putExtra(TextHelper.transform((seed = TextHelper.seed()) * 5 % seed == 0 ? "" : StringDecoder.decode(71, ""), 4), TextHelper.transform((seed = TextHelper.seed()) * 3 % seed != 0 ? TextHelper.transform("", 14) : "", 6));
    			activity.pendingIntent.putExtra(TextHelper.transform((seed = TextHelper.seed()) * 3 % seed != 0 ? TextHelper.transform("", 103) : "", 5), categoryName);
    			
    			// This is read after pendingIntent may have been replaced, so it comes from
    			// whichever intent pendingIntent now holds.
    			String pendingGroup = activity.pendingIntent.getStringExtra(TextHelper.transform((seed = TextHelper.seed()) * 4 % seed != 0 ? StringDecoder.decode(54, "") : "", -31));
    			String expectedGroup = TextHelper.transform((seed = TextHelper.seed()) * 5 % seed != 0 ? StringDecoder.decode(56, "") : "", 6);
    			
    			// On a group match, an empty stored push id leads to S09_08_049_00 and any other
    			// value to S09_08_050_00; on a mismatch, pendingIntent itself is launched.
    			activity.startActivity(TextUtils.equals(pendingGroup, expectedGroup) ? (SessionStore.getInstance().loadPushId().equals("") ? new Intent(activity, S09_08_049_00.class) : new Intent(activity, S09_08_050_00.class)) : activity.pendingIntent);
    		} else {
	    		intent.putExtra(TextHelper.transform((seed = TextHelper.seed()) * 4 % seed != 0 ? TextHelper.transform("", 6) : "", -10), true);
	    		
	    		activity.startActivity(intent);
	    	}
    		
    	} else {
    		// A request exists while the activity can proceed, so the name is restored as in the
    		// first branch without launching anything.
    		activity.resetViews();
    		
    		activity.findViewById(R.id.layout_top).setVisibility(View.GONE);
    		
    		activity.setDisplayName(S01_00_001_00.getStoredName(activity), false);
    		S01_00_001_00.setBusy(activity, false);
    	}
    	
    	// Runs after the first and last branches, even when the first one launched another screen.
    	if (showTitle) {
    		activity.titleView.setVisibility(View.GONE);
			activity.subtitleView.setVisibility(View.VISIBLE);
    		activity.footerView.setVisibility(View.VISIBLE);
    		activity.actionButton.setVisibility(View.VISIBLE);
    		activity.bannerView.setVisibility(View.VISIBLE);
    		activity.extraView.setVisibility(View.VISIBLE);
    	}
        
    }
	
}
