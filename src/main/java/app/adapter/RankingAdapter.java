/*
 * Binds a caller-supplied list of BookInfo2 ranking entries to list rows, looking up each child
 * view by id on every getView call instead of caching the views. Each row shows a thumbnail, date,
 * area, nickname, age, title, photo and comment indicators, a view count and a rank line built
 * from the entry's getTitle value. The list is kept by reference, so removeItem and
 * removeItemByKey also change the caller's list before calling notifyDataSetChanged. Tapping a
 * thumbnail starts S11_ProfileMain for the entry's getGenre id unless that id matches the session
 * channel.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.data.BookInfo2;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.logging.Logger;

import java.util.List;

import jp.qualenex.app194.R;
import jp.qualenex.app194.S11_ProfileMain;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import compat.ColorCompat;

public class RankingAdapter extends BaseAdapter {

    private static final String logTag = "";
    /**
     * Holds the FragmentActivity passed to the constructor, which the click listener relies on
     * when it casts this context to Activity.
     */
    private Context context;
    private List<BookInfo2> items;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;// サムネイル画像の読み込み

    /**
     * Stores the given list itself rather than a copy. The inflater comes from getSystemService
     * under a service name computed by TextHelper.transform and is cast to LayoutInflater.
     */
    public RankingAdapter(FragmentActivity activity, List<BookInfo2> items) {
        super();
        context = activity;
        this.items = items;
        int number = TextHelper.randomNumber();
        inflater = (LayoutInflater) activity
                .getSystemService(TextHelper.transform(
                        number * 2 % number != 0 ? StringDecoder.decodeString(108, "") : "",
                        6));
        imageLoader = ImageLoaderFactory.create(activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BookInfo2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns -1 for every position, so ids cannot tell rows apart.
        return -1;
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes the first entry whose getSubtitle value equals key; the break prevents
     * ConcurrentModificationException from the for-each iterator.
     */
    public void removeItemByKey(String key) {
        for (BookInfo2 item : items) {
            if (TextUtils.equals(key, item.getSubtitle())) {
                items.remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        final BookInfo2 item = items.get(position);

        if (row == null) {
            row = inflater.inflate(R.layout.s09_05_001_00_row2, parent, false);
        }
        ImageView imgThumbnail = (ImageView) row.findViewById(R.id.imgThumbnail);
        ImageView img_icon;
        int sexIconRes;
        // Both branches load the thumbnail from getVolume with the same placeholder; getReleased
        // only decides the sex drawable, 1124 when empty and 1123 otherwise.
        if ("".equals(item.getReleased())) {
            img_icon = imgThumbnail;
            imageLoader.display(item.getVolume(), img_icon, R.drawable._09_03_ic_content_0299);
            sexIconRes = R.drawable.common_ic_content_1124;
        } else {
            img_icon = imgThumbnail;
            imageLoader.display(item.getVolume(), img_icon, R.drawable._09_03_ic_content_0299);
            sexIconRes = R.drawable.common_ic_content_1123;
        }

        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the entry's getGenre id equals the session channel, the tap does nothing.
                if (item.getGenre().equals(SessionStore.getInstance().getChannel())) {
                    return;
                }
                Intent intent = new Intent(getContext(RankingAdapter.this), S11_ProfileMain.class);
                int number = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(
                        (number * 3 % number != 0 ? StringDecoder.decodeString(16, "") : ""),
                        4), item.getGenre());

                int number2 = TextHelper.randomNumber();
                final String key = TextHelper.transform(
                        (number2 * 2 % number2 != 0 ? TextHelper
                                .transform("", 67) : ""), 2961);

                intent.putExtra(key,"");
                // Besides the two extras with computed keys, the member id is passed under
                // S11_ProfileMain.EXTRA_MEMBER_ID.
                intent.putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, item.getGenre());

                getContext(RankingAdapter.this).startActivity(intent);
                ((Activity) getContext(RankingAdapter.this)).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        String dataTime = item.getSource();
        TextView posttime = (TextView) row.findViewById(R.id.textPostedDateTime);
        posttime.setText(dataTime);

        TextView area_txt = (TextView) row.findViewById(R.id.textArea);
        String area = item.getCopyright();
        int number = StringDecoder.randomNumber();
        // Computes a string that is then removed from every place it occurs in the getCopyright
        // value before the area text is set.
        final String exception = StringDecoder.decodeString(-36,
                (number * 2 % number != 0 ? TextHelper
                        .transform("", 59) : ""));
        area_txt.setText(area.replace(exception, "").replace("", "").replace("", ""));

        // The new-user icon shows only when getFormat is empty.
        if (item.getFormat().equals("")) {
            row.findViewById(R.id.imgNewUser).setVisibility(View.VISIBLE);
        } else {
            row.findViewById(R.id.imgNewUser).setVisibility(View.GONE);
        }

        TextView nickName = (TextView) row.findViewById(R.id.textNickName);
        nickName.setText(item.getPages());

        ImageView imgSex = (ImageView) row.findViewById(R.id.imgSex);
        Drawable drawable = ColorCompat.load(context.getResources(), sexIconRes, null);
        imgSex.setImageDrawable(drawable);

        TextView textAge = (TextView) row.findViewById(R.id.textAge);
        // The age text is set only when getChapter is non-empty. For the session's own member, the
        // title_year string is appended; for anyone else the value goes through unwrapMarker.
        if (!TextUtils.isEmpty(item.getChapter())) {
            if (SessionStore.getInstance().getChannel().equals(item.getGenre())) {
                textAge.setText(item.getChapter() + context.getString(R.string.title_year));
            } else {
                textAge.setText(app.log.TextHelper.unwrapMarker(item.getChapter()));
            }
        }

        TextView TvTitle = (TextView) row.findViewById(R.id.textDiaryTitle);
        // The title is blue when getReleased is empty and pink otherwise.
        TvTitle.setTextColor(ColorCompat.getColor(item.getReleased().equals("") ? context : context, item.getReleased().equals("") ? R.color.blue_diary_title : R.color.pink_list_woman_sex));
        TvTitle.setText(item.getPublisher());

        // An edition value that does not parse is logged and leaves the count at 0, so the photo
        // marker stays INVISIBLE.
        int imgCount = 0;
        try {
            imgCount = Integer.parseInt(item.getEdition());
        } catch (NumberFormatException e) {
            Logger.i(logTag, e);
        }

        TextView TvImgCount = (TextView) row.findViewById(R.id.textImgCount);
        ImageView IvImgCount = (ImageView) row.findViewById(R.id.imgImgCount);
        row.findViewById(R.id.imgIsPhoto).setVisibility(View.INVISIBLE);
        if (imgCount == 0) {
            row.findViewById(R.id.imgIsPhoto).setVisibility(View.INVISIBLE);
        } else {
            row.findViewById(R.id.imgIsPhoto).setVisibility(View.VISIBLE);
        }

        // Any nonzero parsed value shows the comment icon and count, so "3" shows 3 and "-2" shows
        // -2; a value that does not parse is logged and counts as 0, which hides both views.
        int commentCount = 0;
        try {
            commentCount = Integer.parseInt(item.getLanguage());
        } catch (NumberFormatException e) {
            Logger.i(logTag, e);
        }

        ImageView IvCommentCount = (ImageView) row.findViewById(R.id.imgCommentCount);
        TextView TvCommentCount = (TextView) row.findViewById(R.id.textCommentCount);
        if (commentCount == 0) {
            IvCommentCount.setVisibility(View.GONE);
            TvCommentCount.setVisibility(View.GONE);
        } else {
            IvCommentCount.setVisibility(View.VISIBLE);
            TvCommentCount.setText("" + commentCount);
            TvCommentCount.setVisibility(View.VISIBLE);
        }

        TextView tex_etsuran = (TextView) row.findViewById(R.id.tex_etsuran);
        // Concatenating with "" turns the getAuthor value into text whatever its type.
        tex_etsuran.setText("" + item.getAuthor());

        TextView TvTitle2 = (TextView) row.findViewById(R.id.textRanking);
        // The first_rank string is formatted with getTitle as its argument to build the rank
        // label.
        TvTitle2.setText(context.getString(R.string.first_rank, item.getTitle()));

        return row;
    }

    /**
     * Gives the anonymous click listener access to the adapter's context for starting the profile
     * activity.
     */
    static Context getContext(RankingAdapter adapter){
        return adapter.context;
    }

}
