/*
 * Handles the result of a remind-info request for the S13_00_001_00 screen. On success it compares
 * the result's id with an id kept in the default shared preferences. When the id is new it may
 * show a RemindPopupFragment wired to DismissListenerImpl and OkButtonListener, which get this
 * holder so they can reach the activity. It then records the id, and errors are ignored.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.SharedPreferences;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogParser;
import app.data.SessionStore;

import app.callback.ResultCallback;
import app.model.RemindInfo;


import prefs.PrefsProvider;

class DismissHolder implements ResultCallback<RemindInfo> {

    /**
     * Used for preferences, cached catalog items and the fragment manager, and read by both
     * listeners through this holder.
     */
    final S13_00_001_00 activity;

    DismissHolder(S13_00_001_00 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onSuccess(RemindInfo result) {
        Logger.log(S13_00_001_00.getLogTag(), result.toString());

        SharedPreferences prefs = PrefsProvider.getDefaultPreferences(activity);
        int key = TextHelper.seed();
        // An empty default means no reminder id has been recorded yet.
        String prev = prefs.getString(
                TextHelper.decode((2 * key % key == 0 ? "" :
                        TextHelper.decode("", 58)
                ), -61),
                ""
        );

        // Runs on the first result or when the id changed; a repeated id causes no popup and no
        // write.
        if ("".equals(prev) || !prev.equals(result.getId())) {
            // The popup appears only when no push id is stored and the reminder text is empty;
            // otherwise only the id is saved below.
            if (SessionStore.getInstance().loadPushId().equals("") &&
                    result.getText().equals("")) {
                S13_00_001_00.RemindPopupFragment dialog = new S13_00_001_00.RemindPopupFragment();
                dialog.D1(false);
                dialog.setImageLoader(S13_00_001_00.getLoader(activity));
                dialog.setMode(7);

                // Any exception from parsing or the loop is swallowed, and the popup is still
                // shown with whatever image URL was set by then.
                try {
                    // Catalog items are parsed on first use and cached on the activity, so later
                    // results reuse them.
                    if (S13_00_001_00.getItems(activity) == null) {
                        S13_00_001_00.setPendingItems(activity, new CatalogParser(activity).parse());
                    }

                    // Each product with a promo overwrites the image URL, so the last such product
                    // wins; with promos on A and C, C's URL is shown.
                    for (CatalogParser.Product item : S13_00_001_00.getItems(activity)) {
                        if (item.getPromo() != null) {
                            dialog.setImageUrl(
                                    item.getPromo().getImageUrl()
                            );
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }

                dialog.setDismissListener(new DismissListenerImpl(this));
                dialog.setClickListener(new OkButtonListener(this));
                dialog.G1(
                        activity.getSupportFragmentManager(),
                        TextHelper.decode((3 * (key = TextHelper.seed()) % key == 0 ? "" :
                                StringDecoder.decode(35, "")
                        ), 5)
                );
            }

            // The id is stored whether or not the popup was shown, and commit writes it
            // synchronously before returning.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(
                    TextHelper.decode((4 * (key = TextHelper.seed()) % key == 0 ? "" :
                            StringDecoder.decode(78, "")
                    ), 4),
                    result.getId()
            );
            editor.commit();
        }
    }

}
