/*
 * Shows the XmlItem list as pages of centered text, starting at firstIndex, so page p shows the
 * link text of item firstIndex + p. Tapping a page hands that same text to the
 * TemplateSelectListener, if one is set.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.data.XmlItemParser;

/**
 * 定型文を一枚ずつ見せるページャーのアダプター。ページをタップすると、その定型文を
 * TemplateSelectListener へ渡します。
 */
public class ListAdapter extends PagerAdapter {

    /**
     * 定型文が選ばれた時に呼ばれるリスナー
     */
    public interface TemplateSelectListener {
        void onSelected(String text);
    }

    private final Context context;
    private final ArrayList<XmlItemParser.XmlItem> items;
    /** 定型文を読んだ元(画面が渡すパス) */
    private final String sourcePath;
    /** 最初のページに出す項目の位置 */
    private final int firstIndex;
    private TemplateSelectListener listener;

    public ListAdapter(Context context, ArrayList<XmlItemParser.XmlItem> items, String sourcePath, int firstIndex) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.items = items == null ? new ArrayList<XmlItemParser.XmlItem>() : items;
        this.sourcePath = sourcePath;
        // Negative start positions are treated as 0.
        this.firstIndex = Math.max(0, firstIndex);
    }

    public void setListener(TemplateSelectListener listener) {
        this.listener = listener;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    /** position ページの定型文。改行はそのまま残します。 */
    public String getText(int position) {
        // Page positions are offset by firstIndex. For example, with firstIndex 3, page 0 shows
        // item 3. A null link shows as an empty string.
        String text = items.get(firstIndex + position).getLink();
        return text == null ? "" : text;
    }

    @Override
    public int getCount() {
        // Pages run from firstIndex to the end, clamped at zero. For example, 10 items with
        // firstIndex 3 give 7 pages, and firstIndex 12 gives 0.
        return Math.max(0, items.size() - firstIndex);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText(getText(position));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The text is read again at click time from the same position, so the listener
                    // gets what the page showed.
                    listener.onSelected(getText(position));
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
