package app.cursor;

import android.database.Cursor;
import android.widget.Filter;

/**
 * Filters the rows of a cursor through a {@link FilterClient} that runs the query
 * and swaps in the resulting cursor.
 */
class CursorFilter extends Filter {
    FilterClient mClient;

    interface FilterClient {
        Cursor runQuery(CharSequence constraint);
        Cursor getCursor();
        CharSequence convertToString(Cursor cursor);
        void changeCursor(Cursor cursor);
    }

    /**
     * Constructor
     *
     * @param client The client used to interact with this filter.
     *               The client must implement the FilterClient
     *               interface described above.
     *
     */
    CursorFilter(FilterClient client) {
        mClient = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return mClient.convertToString((Cursor)resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterClient client = mClient;
        Cursor cursor;
        if (Integer.parseInt("0") != 0) {
            cursor = null;
        } else {
            cursor = client.runQuery(constraint);
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = mClient.getCursor();

        if (results.values != null && results.values != oldCursor) {
            mClient.changeCursor((Cursor)results.values);
        }
    }
}
