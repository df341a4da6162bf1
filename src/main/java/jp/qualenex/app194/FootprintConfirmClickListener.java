/*
 * Positive button of the footprint confirmation dialog. It shows progress, joins the profile names
 * of the checked rows with commas and calls deleteFootprints with that text, an all-checked flag
 * and a list-type code.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;

import app.config.ApiClient;

class FootprintConfirmClickListener implements DialogInterface.OnClickListener {
    final S09_02_001_00 owner;
    FootprintConfirmClickListener(S09_02_001_00 owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.showProgress();
        String textContent = "";

        // comma-separated names of the checked items
        for (int i = 0; i < owner.items.size(); ++i) {
            // checkedStates needs an entry for each item, or get(i) throws.
            S09_02_001_00.FootprintItem item = (S09_02_001_00.FootprintItem)owner.getItems().get(i);
            if ((boolean)owner.checkedStates.get(i)) {
                if (textContent.equals("")) {
                    textContent = item.getProfileName();
                } else {
                    textContent = new StringBuilder().append(textContent).append(",").append(item.getProfileName()).toString();
                }
            }
        }
        // "1" when every row is checked, otherwise "0".
        String b = owner.allChecked ? "1" : "0";
        // List type "1" sends "2", and any other list type sends "1".
        String p = S09_02_001_00.getListType(owner).equals("1") ? "2" : "1";
        ApiClient apiClient = new ApiClient(owner);
        apiClient.deleteFootprints(
                new ResponseCallback(this),
                textContent,
                b,
                p
        );
    }
}
