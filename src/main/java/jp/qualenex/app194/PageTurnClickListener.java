/*
 * Switches the paged list screen to POPULAR sort when tapped. It updates the two tab button
 * images, resets the offset to zero, clears the adapter, refreshes the header image and starts a
 * fresh load through loadStamps, with PageLoadCallback later clearing the loading flag.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.ImageView;

import app.config.ApiClient;

class PageTurnClickListener implements View.OnClickListener {
    final S09_03_999_02 page;

    PageTurnClickListener(S09_03_999_02 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while a load is in progress; the flag set next is cleared by
        // PageLoadCallback on either success or error.
        if (S09_03_999_02.isLoading(page)) {
            return;
        }
        S09_03_999_02.setLoading(page, true);
        ImageView newButton;
        if (Integer.parseInt("0") != 0) {
            newButton = null;
        } else {
            newButton = S09_03_999_02.getNewButton(this.page);
        }
        newButton.setImageResource(R.drawable.bt_content_1665);
        ImageView popularButton2;
        if (Integer.parseInt("0") != 0) {
            popularButton2 = null;
        } else {
            popularButton2 = S09_03_999_02.getPopularButton(this.page);
        }
        popularButton2.setImageResource(R.drawable.bt_content_1666);
        S09_03_999_02.setSortMode(this.page, ApiClient.LoadState.POPULAR);
        S09_03_999_02.setPage(this.page, 0);
        S09_03_999_02.getAdapter(this.page).clear();
        S09_03_999_02.refreshHeaderImage(this.page);
        this.page.loadStamps();
    }
}
