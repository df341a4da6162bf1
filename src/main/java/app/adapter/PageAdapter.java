/*
 * Backs a list of ConfigItem rows with its own list instead of the ArrayAdapter's storage.
 * addItems appends a loaded page, clear empties it, and getItem, getCount and getView all read
 * that list. Each row shows the item's title and loads its image URL into the thumbnail through an
 * ImageLoader.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.R;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.model.ConfigItem;

/**
 * スタンプショップ一覧のアダプター。ページごとに読んだスタンプを後ろへ足していきます。
 * 行は StampListAdapter と同じ s09_03_999_01_row を使います。
 */
public class PageAdapter extends ArrayAdapter<ConfigItem> {
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private final List<ConfigItem> items = new ArrayList<ConfigItem>();

    public PageAdapter(final Context context, final int textViewResourceId) {
        super(context, textViewResourceId);
        this.inflater = LayoutInflater.from(context);
        // The context must be a FragmentActivity; any other context fails this cast when the
        // adapter is made.
        this.imageLoader = ImageLoaderFactory.getLoader((FragmentActivity) context);
    }

    /** 読んだページの項目を後ろへ足します。 */
    public void addItems(final List<ConfigItem> newItems) {
        // A null page adds nothing, but the views are still told to refresh.
        if (newItems != null) {
            this.items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Overrides clear so it empties this adapter's own list, which is the one getCount and
        // getItem read.
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public ConfigItem getItem(final int position) {
        // Out-of-range positions give null instead of an exception, and getView skips filling the
        // row in that case.
        if (position < 0 || this.items.size() <= position) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so ids shift when the list is cleared and refilled.
        return position;
    }

    @Override
    public View getView(final int position, final View argConvertView, final ViewGroup parent) {
        View convertView = argConvertView;
        if (convertView == null) {
            // A new row is inflated only when there is no recycled view; a recycled row is
            // refilled below.
            convertView = this.inflater.inflate(R.layout.s09_03_999_01_row, null);
        }
        final ConfigItem item = getItem(position);
        if (item != null) {
            this.imageLoader.display(item.getUrl(),
                    (ImageView) convertView.findViewById(R.id.imgThumbnail),
                    R.drawable.ic_content_2400);
            ((TextView) convertView.findViewById(R.id.stampName)).setText(item.getTitle());
        }
        return convertView;
    }
}
