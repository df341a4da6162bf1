/*
 * Receives a freshly loaded template list and shows a one-second notice whose text depends on the
 * requested page. It then stores the list on the dialog, rebuilds the RecyclerView adapter while
 * keeping the first visible position, and hands the list to the selection listener.
 * PageRequestListener creates one callback per request, and the dialog reached through listener
 * holds the state being replaced.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.data.XmlItemParser;
import app.callback.ResultCallback;
import app.error.DetailedException;

class PageLoadCallback implements ResultCallback<ArrayList<XmlItemParser.XmlItem>> {
    final PageRequestListener listener;
    /**
     * Used only to choose the notice text and whether a notice appears; it is not sent with the
     * request.
     */
    final int page;

    PageLoadCallback(PageRequestListener listener, int page) {
        this.listener = listener;
        this.page = page;
    }

    @Override
    public void onSuccess(ArrayList<XmlItemParser.XmlItem> result) {
        String message;
        // Pages 0 and 1 each get their own text; any other page gets an empty string.
        if (page == 0) {
            int seed = TextHelper.randomNumber();
            message = TextHelper.transform(
                    seed * 5 % seed != 0 ? TextHelper.transform("\u0018\t#<", 77) : "\u7669\u9321\u3043\u306b\u3041\u3048",
                    -78
            );
        } else if (page == 1){
            int seed = TextHelper.randomNumber();
            message = TextHelper.transform(
                    seed * 5 % seed != 0 ? StringDecoder.decode(12, "Kd`hucpaqtr") : "\u7db8\u9697\u3005\u302d\u3003\u300a",
                    80
            );
        } else {
            message = "";
        }

        // Page 3 shows no notice, while page 2 and pages above 3 still show a dialog with an empty
        // message.
        if (page != 3) {
            AlertDialog dialog = new AlertDialog.Builder(listener.dialog.getActivity())
                    .setMessage(message)
                    .setCancelable(false)
                    .show();

            new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(this, dialog), 1000);
        }

        // Replaces the whole list rather than appending, so each load shows only that request's
        // result.
        MessageTemplateDialog.setTemplates(listener.dialog, result);

        // Rebuild the adapter and restore the first visible position afterwards
        RecyclerView.LayoutManager layoutManager = MessageTemplateDialog.getRecyclerView(listener.dialog).getLayoutManager();
        // Read before the adapter swap; falls back to 0 when the layout manager is not a
        // LinearLayoutManager.
        int index;
        if (layoutManager instanceof LinearLayoutManager) {
            index = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else {
            index = 0;
        }

        // Unlike the delete path, the title here comes from the dialog's own getTitle.
        MessageTemplateDialog.setAdapter(listener.dialog,listener.dialog.new TemplateAdapter(
                MessageTemplateDialog.getHostActivity(),
                MessageTemplateDialog.getTitle(listener.dialog),
                MessageTemplateDialog.getTemplates(listener.dialog),
                XmlItemParser
                        .getInstance().parseItems(
                               MessageTemplateDialog.getHostActivity(),
                               TextUtils.equals("1", MessageTemplateDialog.getCategory(listener.dialog))
                        )
        ));
        MessageTemplateDialog.getRecyclerView(listener.dialog).setAdapter(MessageTemplateDialog.getAdapter(listener.dialog));
        MessageTemplateDialog.getAdapter(listener.dialog).notifyDataSetChanged();
        MessageTemplateDialog.getRecyclerView(listener.dialog).scrollToPosition(index);

        if(MessageTemplateDialog.getOnTemplateSelectedListener(listener.dialog)!=null){
            MessageTemplateDialog.getOnTemplateSelectedListener(listener.dialog).onTemplatesSelected(MessageTemplateDialog.getTemplates(this.listener.dialog));
        }

    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden only on this error path; a DetailedException is also passed to
        // handleError.
        MessageTemplateDialog.getHostActivity().hideProgress();

        if (e instanceof DetailedException) {
            DetailedException de = (DetailedException) e;
            MessageTemplateDialog.handleError(listener.dialog);
        }
    }
}
