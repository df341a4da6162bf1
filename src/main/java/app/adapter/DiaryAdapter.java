/*
 * Binds a list of ProductInfo entries to recycled list rows that show a thumbnail, nickname, date,
 * age, area, title, a photo marker and view and comment counts. inflateRow inflates a row only
 * when none can be reused and caches its child views in a ViewHolder stored as the row's tag.
 * getView then reads that holder and sets text and visibility from the item at the given position.
 * The adapter owns its list: addItems, clearItems and both remove methods change it and then call
 * notifyDataSetChanged so the list view redraws. Tapping a thumbnail asks the hosting BaseActivity
 * to open that entry's profile.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.ProductInfo;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.R;
import jp.qualenex.app194.view.TextHelper;
import compat.ColorCompat;

public class DiaryAdapter extends BaseAdapter {

    /**
     * Holds the child views of one row so getView does not repeat findViewById lookups. One
     * instance is created per inflated row and kept as that row's tag.
     */
    class ViewHolder {
        View divider;
        ImageView thumbnail;// サムネイル
        ImageView onlineIcon;// オンラインアイコン
        ImageView sexIcon;// 性別アイコン
        TextView dateText;// 日時
        TextView nicknameText;// ニックネーム
        ImageView cloverIcon;// クローバーマーク
        ImageView ngIcon;// NGアイコン
        TextView diaryTitle;// 日記タイトル
        View profilePanel;// プロフィール情報のパネル
        TextView prefText;// 居住地
        TextView ageText;// 年齢
        ImageView cameraIcon;// カメラアイコン（未使用）
        TextView imageCountText;// 画像数（未使用）
        TextView readingCountText;// 閲覧数
        TextView diaryNumberText;// コメント数
        ImageView commentIcon;// コメントアイコン
        ImageView photoIcon;// カメラ/写真要素
    }

    /**
     * Kept for resources, strings and the profile navigation that the thumbnail click listener
     * triggers.
     */
    private BaseActivity activity;
    private LayoutInflater inflater;
    /**
     * Created empty in the constructor and never replaced; every mutator works on this same list.
     */
    private List<ProductInfo> items;
    private ImageLoader imageLoader;// サムネイル画像の読み込み

    public DiaryAdapter(BaseActivity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(activity);
        this.imageLoader = ImageLoaderFactory.create(activity);
    }

    /**
     * Reuses convertView as it is, so a recycled row must have come from this method, because
     * getView casts its tag to ViewHolder. A new row is inflated without attaching it to parent,
     * and all its lookups happen once here.
     */
    private View inflateRow(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {

            row = inflater.inflate(R.layout.s09_05_001_00_row, parent, false);

            ViewHolder holder = new ViewHolder();
            holder.divider = row.findViewById(R.id.divider);
            holder.thumbnail = (ImageView) row.findViewById(R.id.imgThumbnail);
            holder.onlineIcon = (ImageView) row.findViewById(R.id.imgOnline);
            holder.sexIcon = (ImageView) row.findViewById(R.id.imgSex);
            holder.dateText = (TextView) row.findViewById(R.id.textDate);
            holder.nicknameText = (TextView) row.findViewById(R.id.textNickname);
            holder.cloverIcon = (ImageView) row.findViewById(R.id.imgClover);
            holder.ngIcon = (ImageView) row.findViewById(R.id.imgNg);
            holder.diaryTitle = (TextView) row.findViewById(R.id.textDiaryTitle);
            holder.profilePanel = row.findViewById(R.id.panelProfileCount);
            holder.imageCountText = (TextView) row.findViewById(R.id.textImageCount);
            holder.readingCountText = (TextView) row.findViewById(R.id.textReadingCount);
            holder.diaryNumberText = (TextView) row.findViewById(R.id.textNumberDiary);
            holder.cameraIcon = (ImageView) row.findViewById(R.id.imgCamera);
            holder.commentIcon = (ImageView) row.findViewById(R.id.imgComment);
            holder.ageText = (TextView) row.findViewById(R.id.textAge);
            holder.prefText = (TextView) row.findViewById(R.id.textPref);
            holder.photoIcon = (ImageView) row.findViewById(R.id.imgIsPhoto);
            row.setTag(holder);
        }
        return row;
    }

    /**
     * Copies the given entries onto the end of the adapter's own list, so later changes to items2
     * do not affect the rows.
     */
    public void addItems(ArrayList<ProductInfo> items2) {
        items.addAll(items2);
        this.notifyDataSetChanged();
    }

    public void clearItems(){
        items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ProductInfo getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns 0 for every position, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * An out-of-range position throws from List.remove before any notification is sent.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry whose getQuantity value equals key; TextUtils.equals also
     * matches when both are null.
     */
    public void removeItemByKey(String key) {
        for (ProductInfo item : items) {
            if (TextUtils.equals(key, item.getQuantity())) {
                // The break right after this removal is required, because advancing the for-each
                // iterator after changing the list would throw ConcurrentModificationException.
                items.remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = inflateRow(position, convertView, parent);
        ViewHolder holder = (ViewHolder) row.getTag();

        final ProductInfo item = getItem(position);


        if ("".equals(item.getOrigin())) {
            imageLoader.display(item.getVersion(), holder.thumbnail, R.drawable._09_03_ic_content_0299);
        } else {
            imageLoader.display(item.getVersion(), holder.thumbnail, R.drawable._09_03_ic_content_0299);
        }

        // A new listener is set on each bind, so a recycled thumbnail always opens the profile of
        // the item it currently shows, identified by getColor.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity(DiaryAdapter.this).openProfile(item.getColor(), "");
                getActivity(DiaryAdapter.this).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // The online icon shows only when getRegion is empty and the session cookie differs from
        // the item's getSiteId value.
        if ("".equals(item.getRegion()) && !SessionStore.getInstance().getCookie().equals(item.getSiteId())) {
            holder.onlineIcon.setVisibility(View.VISIBLE);
        } else {
            holder.onlineIcon.setVisibility(View.GONE);
        }

        holder.dateText.setText(item.getHeight());

        holder.nicknameText.setText(item.getHeight2());

        // Picks drawable 1123 when getOrigin is non-empty and 1124 when it is empty; getOrigin
        // also picks the title colour below.
        Drawable drawable = ColorCompat.load(activity.getResources(),
                !"".equals(item.getOrigin()) ? R.drawable.common_ic_content_1123
                        : R.drawable.common_ic_content_1124, null);
        holder.sexIcon.setImageDrawable(drawable);

        // When getSize is empty, the age text is cleared so a recycled row does not keep the
        // previous entry's age.
        if (!TextUtils.isEmpty(item.getSize())) {
            // When the session channel equals the item's getColor id, the title_year string is
            // appended to the raw size; otherwise the size goes through unwrapMarker.
            if (SessionStore.getInstance().getChannel().equals(item.getColor())) {
                holder.ageText.setText(item.getSize() + activity.getString(R.string.title_year));
            } else {
                holder.ageText.setText(app.log.TextHelper.unwrapMarker(item.getSize()));
            }
        } else {
            holder.ageText.setText("");
        }

        // Starts empty so an entry without a category clears the area left by a recycled row.
        String prefName = "";

        if (!TextUtils.isEmpty(item.getCategory())) {
            int number = TextHelper.randomNumber();
            final String exception = TextHelper.transform(
                    number * 4 % number != 0 ? TextHelper
                            .transform("", 68) : "",
                    6);
            // Removes every occurrence of the string computed above from the category before it is
            // shown.
            prefName = item.getCategory().replace(exception, "")
                    .replace("", "").replace("", "");
        }
        holder.prefText.setText(prefName);

        // The clover icon is set and shown only when getCity is empty, and hidden otherwise.
        if ("".equals(item.getCity())) {
            holder.cloverIcon.setImageResource(R.drawable.common_ic_content_0044);
            holder.cloverIcon.setVisibility(View.VISIBLE);
        } else {
            holder.cloverIcon.setVisibility(View.GONE);
        }

        ArrayList<String> listTitle = item.getTags();// 写真がある場合1以上に
        int photoCount;
        photoCount = listTitle.size();

        // The profile panel is always hidden. The photo marker is first set to GONE, then
        // overridden below, because findViewById on a view whose id matches returns that same
        // view.
        holder.profilePanel.setVisibility(View.GONE);
        holder.photoIcon.setVisibility(View.GONE);
        // For example, zero tags leave the marker INVISIBLE, so it keeps its space, while three
        // tags make it VISIBLE.
        if (photoCount == 0) {
            holder.photoIcon.findViewById(R.id.imgIsPhoto).setVisibility(View.INVISIBLE);
        } else {
            holder.photoIcon.findViewById(R.id.imgIsPhoto).setVisibility(View.VISIBLE);
        }
        // The title is blue when getOrigin is empty and pink otherwise.
        holder.diaryTitle.setTextColor(ColorCompat.getColor(item.getOrigin().equals("") ? activity : activity, item.getOrigin().equals("") ? R.color.blue_diary_title : R.color.pink_list_woman_sex));
        holder.diaryTitle.setText(item.getKey());

        // The NG icon is shown only when getWebsite is empty.
        if ("".equals(item.getWebsite())) {
            holder.ngIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ngIcon.setVisibility(View.GONE);
        }
        // The builder turns the getModel value into text for the view count, whatever its type.
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(item.getModel());
        holder.readingCountText.setText(sb.toString());

        int commentCount;
        // A getSerial value that is missing or not a number becomes -1, so that entry shows no
        // comment count.
        try {
            commentCount = Integer.parseInt(item.getSerial());
        } catch (Exception e) {
            commentCount = -1;
        }

        // For example, "5" shows the icon and the text 5, while "0", "abc" or a negative number
        // hide both views.
        if (commentCount > 0) {
            holder.commentIcon.setVisibility(View.VISIBLE);
            holder.diaryNumberText.setVisibility(View.VISIBLE);
            sb = new StringBuilder();
            sb.append("");
            sb.append(commentCount);
            holder.diaryNumberText.setText(sb.toString());
        } else {
            holder.commentIcon.setVisibility(View.GONE);
            holder.diaryNumberText.setVisibility(View.GONE);
        }
        return row;
    }

    /**
     * Gives the anonymous click listener access to the adapter's activity.
     */
    static BaseActivity getActivity(DiaryAdapter adapter) {
        return adapter.activity;
    }
}
