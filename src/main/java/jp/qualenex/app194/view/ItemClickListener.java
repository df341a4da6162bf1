/*
 * Handles the choice made in the per-template list dialog. The first row forwards the template's
 * title and link to the dialog's action listener, and any other row asks ApiClient to delete that
 * template with a DeleteCallback. The list dialog is dismissed in both cases.
 */
package jp.qualenex.app194.view;

import android.view.View;
import android.widget.AdapterView;

import app.config.ApiClient;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final MenuClickListener menu;

    ItemClickListener(MenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row order matches the two labels added in MenuClickListener.onClick, so row 0 is the
        // first label.
        if (position == 0) {
            if(MessageTemplateDialog.getOnActionListener(menu.adapter.dialog)!=null){
                MessageTemplateDialog.getOnActionListener(menu.adapter.dialog).onItemAction(
                        1123121,
                        menu.adapter.myTemplates
                        .get(menu.position).getTitle(),
                        menu.adapter.myTemplates.get(menu.position).getLink()
                );
            }
        } else {
            ApiClient client = new ApiClient(MessageTemplateDialog.getHostActivity());
            DeleteCallback callback = new DeleteCallback(this);
            client.deleteTemplate(callback, menu.adapter.myTemplates.get(menu.position).getTitle(),
                    menu.adapter.myTemplates.get(menu.position).getLink());
        }

        // This runs right after the request is started, without waiting for its result;
        // dismissAllowingStateLoss avoids an exception if the state was already saved.
        MessageTemplateDialog.getListDialog(menu.adapter.dialog).dismissAllowingStateLoss();
    }
}
