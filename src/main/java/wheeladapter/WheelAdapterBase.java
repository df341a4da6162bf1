package wheeladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 回転ピッカー(WheelView)の項目を作るアダプターの基底クラス。
 * 項目の数と文字は派生クラスが返し、ここでは項目レイアウトを作って文字を入れます。
 */
public abstract class WheelAdapterBase {
    /** 項目レイアウトを指定しない時の文字の大きさ(sp) */
    private static final int DEFAULT_TEXT_SIZE = 20;

    /**
     * Kept to build a plain TextView item when no layout is set.
     */
    protected Context context;
    protected LayoutInflater inflater;
    /** 項目のレイアウト。0 の時は TextView をそのまま作ります。 */
    protected int itemResourceId = 0;
    /** 項目レイアウトの中で文字を入れる TextView の ID。0 の時は項目自身が TextView です。 */
    protected int itemTextResourceId = 0;

    protected WheelAdapterBase(Context context) {
        this.context = context;
        // Created once from the context given here.
        this.inflater = LayoutInflater.from(context);
    }

    /** 項目の数 */
    public abstract int getItemsCount();

    /** index 番目の項目の文字 */
    protected abstract CharSequence getItemText(int index);

    /**
     * Same as getItemsCount.
     */
    public int getItemCount() {
        return getItemsCount();
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Same as setItemResource.
     */
    public void setItemLayout(int itemResourceId) {
        setItemResource(itemResourceId);
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * This and setItemTextViewId are the same as setItemTextResource.
     */
    public void setItemTextId(int itemTextResourceId) {
        setItemTextResource(itemTextResourceId);
    }

    public void setItemTextViewId(int itemTextResourceId) {
        setItemTextResource(itemTextResourceId);
    }

    /**
     * index 番目の項目のビューを返します。convertView があればそれに文字を入れ直します。
     * 範囲外の index には null を返します。
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Checked before any view is built, so an empty adapter always returns null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        // A convertView is reused as is, even if it was made with another layout; only its text is
        // replaced.
        if (view == null) {
            if (itemResourceId != 0) {
                view = inflater.inflate(itemResourceId, parent, false);
            } else {
                TextView textView = new TextView(context);
                // setTextSize takes sp, so this is 20sp.
                textView.setTextSize(DEFAULT_TEXT_SIZE);
                textView.setGravity(android.view.Gravity.CENTER);
                view = textView;
            }
        }
        TextView textView = getTextView(view);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // null text is shown as empty, so a reused view never keeps an old item's text.
            textView.setText(text == null ? "" : text);
        }
        return view;
    }

    private TextView getTextView(View view) {
        if (itemTextResourceId != 0) {
            // A missing ID, or one that is not a TextView, falls back to the item itself.
            View found = view.findViewById(itemTextResourceId);
            if (found instanceof TextView) {
                return (TextView) found;
            }
        }
        // null leaves the text unset, and the view is returned as made.
        return view instanceof TextView ? (TextView) view : null;
    }
}
