/*
 * When the confirm dialog is dismissed, this resets the area picker's tabs with argument 0 and
 * then clears the activity's picker-shown flag, using the activity's static helpers.
 */
package jp.qualenex.app194;

class PickerDismissListener
    implements jp.qualenex.app194.view.ConfirmDialogFragment.DismissCallback {
    
    /**
     * Activity whose picker state is reset; it is passed in at construction.
     */
    final AreaPickerActivity activity;
    
    @Override
    public void onDismiss() {
        Object obj;
        if(Integer.parseInt("0") != 0)
            obj = null;
        else {
            AreaPickerActivity.refreshAreaTabs(activity, 0);
            obj = activity;
        }
        AreaPickerActivity.setAreaPickerShown(((AreaPickerActivity) (obj)), false);
    }
    
    PickerDismissListener(AreaPickerActivity areapickeractivity) {
        activity = areapickeractivity;
    }
}
