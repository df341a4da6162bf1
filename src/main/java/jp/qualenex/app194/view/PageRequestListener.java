/*
 * Answers page requests from the host activity by starting a template load through a new
 * ApiClient. The load uses a PageLoadCallback that carries the page number and this listener's
 * dialog.
 */
package jp.qualenex.app194.view;

import jp.qualenex.app194.BaseActivity;

import app.config.ApiClient;

class PageRequestListener implements BaseActivity.ActivityListener {
    final MessageTemplateDialog dialog;

    PageRequestListener(MessageTemplateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageRequested(final int page) {
        ApiClient client = new ApiClient(MessageTemplateDialog.getHostActivity());
        client.loadTemplates(new PageLoadCallback(this, page));
    }
}
