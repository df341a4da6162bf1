/*
 * Shows stamp Option entries as rows with a thumbnail, a name and a caption. Items are kept in the
 * adapter's own list rather than ArrayAdapter's internal storage. add, addAllItems, getItem,
 * getCount and getView all work on that list, and the two add methods call notifyDataSetChanged
 * after changing it. Each thumbnail URL is mapped to a local path through FileCache and then drawn
 * by the ImageLoader created in the constructor.
 */
package app.adapter;

import lang.StringDecoder;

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
import jp.qualenex.app194.view.TextHelper;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.model.Option;
import app.prefs.FileCache;

public class StampListAdapter extends ArrayAdapter<Option> {
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private List<Option> items;

    public StampListAdapter(final Context context, final int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
        final int serviceSeed = TextHelper.randomNumber();
        this.inflater =
                (LayoutInflater) context
                        .getSystemService(TextHelper.transform(new StringBuilder()
                                .append("")
                                .append(serviceSeed * 2 % serviceSeed == 0 ? ""
                                        : StringDecoder.decode(44, "")).toString(), 5));
        this.items = new ArrayList<Option>();
        // The context must be a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        this.imageLoader =
                ImageLoaderFactory.getLoader((FragmentActivity) context);
    }

    /**
     * Overridden so added items land in this adapter's list; otherwise ArrayAdapter would store
     * them where getCount and getView never look.
     */
    @Override
    public void add(final Option item) {
        this.items.add(item);
        super.notifyDataSetChanged();
    }

    public void addAllItems(final List<Option> characters) {
        for (final Option item : characters) {
            this.items.add(item);
        }
        // Only one notification is sent for the whole batch, however many items it holds; an empty
        // list still notifies.
        super.notifyDataSetChanged();
    }

    @Override
    public Option getItem(final int position) {
        // A position at or past the end returns null rather than throwing, but a negative position
        // still throws from ArrayList.get.
        if (this.items == null || this.items.size() <= position) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position,
                        final View argConvertView,
                        final ViewGroup parent) {
        View convertView = argConvertView;
        // A recycled row is reused and a new one is inflated only when none is supplied; the
        // thumbnail, name and caption are all set below for each non-null item.
        if (convertView == null) {
            convertView =
                    this.inflater.inflate(R.layout.s09_03_999_01_row, null);
        }
        if (this.items != null && this.items.get(position) != null) {
            final Option option = this.items.get(position);
            final FileCache fileCache = FileCache.getInstance(this.context);
            // The option URL is mapped to a path by FileCache.lockPath before loading, and
            // ic_content_2400 is shown until the image arrives.
            final String path = fileCache.lockPath(option.getUrl());
            this.imageLoader.display(path,
                    (ImageView) convertView
                            .findViewById(R.id.imgThumbnail),
                    R.drawable.ic_content_2400);
            ((TextView) convertView.findViewById(R.id.stampName))
                    .setText(option.getTitle());
            ((TextView) convertView.findViewById(R.id.stampCaption))
                    .setText(option.getDescription());
        }

        return convertView;
    }
}
