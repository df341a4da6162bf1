/*
 * Handler that, on any message, ends the loading state of an S09_03_005_00 screen and rebuilds its
 * grid from the owner's displayItems. A non-empty list gets a fresh ImageGridAdapter and a visible
 * grid; a null or empty list clears the adapter and hides the grid.
 */
package jp.qualenex.app194;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

class RefreshHandler extends Handler {
    final S09_03_005_00 owner;
    
    /**
     * Grid views are changed in handleMessage, so the looper passed here should be the main
     * thread's.
     */
    RefreshHandler(S09_03_005_00 handler, Looper looper) {
        super(looper);
        owner = handler;
    }
    
    @Override
    public void handleMessage(Message msg) {
    	// finishLoading runs first whatever the list holds, so loading ends even when nothing is
    	// shown.
    	owner.finishLoading();
    	if (owner.displayItems != null && owner.displayItems.size() > 0)
    	{
    		S09_03_005_00.getGridView(owner).setVisibility(View.VISIBLE);
    		owner.imageAdapter = owner.new ImageGridAdapter(owner, owner.displayItems);
    		S09_03_005_00.getGridView(owner).setAdapter(owner.imageAdapter);
    	}
    	else
    	{
    		// The adapter field is nulled as well as detached, so the owner keeps no stale adapter
    		// for an empty list.
    		owner.imageAdapter = null;
    		S09_03_005_00.getGridView(owner).setAdapter(owner.imageAdapter);
    		S09_03_005_00.getGridView(owner).setVisibility(GridView.INVISIBLE);
    	}
    }
}
