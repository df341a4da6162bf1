/*
 * Keeps the context, labels and listener given at construction, and builds and displays a new list
 * dialog on each call to show.
 */
package picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 項目の一覧から一つを選ばせるピッカー。選ばれた位置を OnPickListener へ渡します。
 */
public class ItemPicker {

    /**
     * 項目が選ばれた時に呼ばれるリスナー
     */
    public interface OnPickListener {
        void onPick(int index);
    }

    private final Context context;
    private final CharSequence[] items;
    private final OnPickListener listener;

    public ItemPicker(Context context, CharSequence[] items, OnPickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** 一覧を出します。項目をタップすると閉じて、その位置を知らせます。 */
    public AlertDialog show() {
        // setItems closes the dialog when a row is tapped; the returned dialog lets the caller
        // close it in other ways.
        return new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null listener is allowed, and a tap then only closes the list.
                if (listener != null) {
                    // which is the 0-based position of the tapped label in items.
                    listener.onPick(which);
                }
            }
        }).show();
    }
}
