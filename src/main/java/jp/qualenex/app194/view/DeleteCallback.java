/*
 * Handles the result of deleting one template. On success it removes the entry at the menu's
 * position from the dialog's template list, then rebuilds and reattaches the RecyclerView adapter
 * while keeping the scroll position. It then reports the new list to the selection listener and
 * shows a brief notice that cannot be cancelled. Every piece of state it touches is reached
 * through itemListener.menu.adapter.dialog, so that chain must stay populated until the request
 * completes.
 */
package jp.qualenex.app194.view;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.XmlItemParser;
import app.callback.ResultCallback;
import app.error.DetailedException;

class DeleteCallback implements ResultCallback<String> {

    /**
     * Chain back to the menu click that started the delete; menu.position identifies the template
     * to remove.
     */
    final ItemClickListener itemListener;

    DeleteCallback(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden on every error, but only a DetailedException goes on to handleError;
        // other throwables stop here.
        MessageTemplateDialog.getHostActivity().hideProgress();

        if (e instanceof DetailedException) {
            DetailedException de = (DetailedException) e;
            MessageTemplateDialog.handleError(itemListener.menu.adapter.dialog);
        }
    }

    @Override
    public void onSuccess(String result) {
        MessageTemplateDialog.getHostActivity().hideProgress();
        // Removing by index relies on the template list keeping the same order as when the menu
        // was opened; if entries shifted in between, a different template would be removed.
        MessageTemplateDialog.getTemplates(itemListener.menu.adapter.dialog).remove(itemListener.menu.position);

        // Rebuild the adapter and restore the first visible position afterwards
        RecyclerView.LayoutManager layoutManager = MessageTemplateDialog
                .getRecyclerView(itemListener.menu.adapter.dialog)
                .getLayoutManager();

        // Captured before the new adapter replaces the old one, because swapping adapters resets
        // the scroll; a layout manager that is not linear falls back to the top (0).
        int index;
        if (layoutManager instanceof LinearLayoutManager) {
            index = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else {
            index = 0;
        }

        int seed;
        // The new adapter gets the host activity, a title from TextHelper.transform, the now
        // shorter template list, and items parsed with a flag that is true only when the dialog's
        // category equals "1".
        MessageTemplateDialog.setAdapter(itemListener.menu.adapter.dialog,
                itemListener.menu.adapter.dialog.new TemplateAdapter(
                        MessageTemplateDialog.getHostActivity(),
                        TextHelper.transform(
                                (seed = TextHelper.randomNumber()) * 4 % seed == 0 ? "k!/#(%" : TextHelper.transform("<579><?4 m?(%?'r,r:z./-1-(,99`62<d1;", 5),
                                2623),
                        MessageTemplateDialog.getTemplates(itemListener.menu.adapter.dialog),
                        XmlItemParser
                                .getInstance()
                                .parseItems(
                                        itemListener.menu.adapter.dialog.getActivity(),
                                        TextUtils.equals(
                                                "1",
                                                MessageTemplateDialog.getCategory(itemListener.menu.adapter.dialog)
                                        )
                                )
                )
        );

        MessageTemplateDialog.getRecyclerView(itemListener.menu.adapter.dialog)
                .setAdapter(MessageTemplateDialog.getAdapter(itemListener.menu.adapter.dialog));

        MessageTemplateDialog.getAdapter(itemListener.menu.adapter.dialog).notifyDataSetChanged();
        // Scrolling must come after setAdapter and notifyDataSetChanged, or the restored index
        // would be lost to the reset.
        MessageTemplateDialog.getRecyclerView(itemListener.menu.adapter.dialog).scrollToPosition(index);

        // The listener is optional; when set, it receives the whole remaining list, not just the
        // removed item.
        if(MessageTemplateDialog.getOnTemplateSelectedListener(itemListener.menu.adapter.dialog)!=null){
            MessageTemplateDialog.getOnTemplateSelectedListener(itemListener.menu.adapter.dialog).onTemplatesSelected(MessageTemplateDialog.getTemplates(this.itemListener.menu.adapter.dialog));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(itemListener.menu.adapter.dialog.getActivity());
        AlertDialog dialog = builder
                .setMessage(TextHelper.transform(
                                (seed = TextHelper.randomNumber()) * 5 % seed == 0 ? "\u524c\u9663\u305f\u3077\u305d\u3054" : TextHelper.transform("$#r! x##1{((d,6;e3+?:;;&??=j! q\"!#.q", 20),
                                6))
                .setCancelable(false)
                .show();

        // The notice is not cancelable, so this task posted to the main looper is what closes it,
        // 1000 ms after it is shown.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogRunnable(this, dialog), 1000);
    }
}
