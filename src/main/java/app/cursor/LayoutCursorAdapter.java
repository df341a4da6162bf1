/*
 * Abstract CursorAdapter that builds row views by inflating a layout resource, keeping separate
 * ids for list rows and drop-down rows while leaving binding to subclasses. The deprecated
 * constructor stores one layout for both ids and fetches the LayoutInflater once, so newView and
 * newDropDownView only inflate.
 */
package app.cursor;

import android.widget.CursorAdapter;

import lang.StringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.qualenex.app194.view.TextHelper;

/**
 * LayoutCursorAdapter has two layouts for list and spinner.
 */
public abstract class LayoutCursorAdapter extends CursorAdapter {
    private LayoutInflater inflater;
    private int layoutId;
    private int dropDownLayoutId;

    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layoutId = layout;
        this.dropDownLayoutId = layout;
        int seed = TextHelper.randomNumber();
        // The service is cast to LayoutInflater, so any other object returned for this name would
        // throw ClassCastException during construction.
        inflater = (LayoutInflater) context.getSystemService(
                TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(29, ""), 18));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayoutId, parent, false);
    }
}
