package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import app.logging.Logger;
import util.TextConverter;
import app.log.TextHelper2;
import app.log.XmlStringLookup;

import compat.ColorCompat;

import jp.qualenex.app194.App;
import jp.qualenex.app194.R;

import app.feed.GenreResolver;

import data.CacheHolder;
import app.data.StateStore.ItemRecord;
import app.data.XmlCatalog;
import app.data.XmlCatalog2;

public class BbsFragment extends Fragment {

    public interface BbsListCallback {
    }

    class LegacySearchAdapter extends BaseAdapter {
        private class RowViewHolder {
            ImageView thumbnail;
            ImageView genreIcon;
            TextView genreText;
            TextView dateText;
            TextView readText;
            TextView titleText;
            RelativeLayout layoutMain;
            View commentBox;
            TextView commentText;
            ImageView sexIcon;
            TextView nicknameText;
            ImageView newIcon;
            ImageView onlineIcon;
            TextView distanceText;
            ImageView memoIcon;
            TextView addressText;
            TextView regionText;
            TextView cityText;
            TextView extraRow;
            TextView hasProfileText;
            TextView photoCountText;
            TextView hasOldProfileText;
            TextView oldPhotoCountText;
        }

        private final ArrayList<ItemRecord> items = new ArrayList<ItemRecord>();
        private int[] badgeIcons = new int[] {
            R.drawable._11_ic_content_3366,
            R.drawable._11_ic_content_3367,
            R.drawable._11_ic_content_3368,
            R.drawable._11_ic_content_3369
        };
        private final LayoutInflater inflater;
        private final int layoutId;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = createRow(position, convertView, parent);
            }
            RowViewHolder holder = (RowViewHolder)convertView.getTag();
            ItemRecord item = getItem(position);
            if (position == getCount() - 1) {
                convertView.findViewById(R.id.viewDivider).setVisibility(View.GONE);
            }
            else {
                convertView.findViewById(R.id.viewDivider).setVisibility(View.VISIBLE);
            }
            ImageView imgFrame = (ImageView)convertView.findViewById(R.id.imgFrame);
            imgFrame.setVisibility(View.GONE);
            int seed;
            {
                if ("".equals(item.gender)) {
                    if (item.imageUrl.indexOf(TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0? "": TextHelper.transform("", 78), -40)) < 0) {
                        imgFrame.setVisibility(View.VISIBLE);
                        getImageLoader(BbsFragment.this).displayImage(item.imageUrl, holder.thumbnail, R.drawable._20_ic_content_2513);
                    }
                    else {
                        holder.thumbnail.setImageResource(R.drawable._20_ic_content_2513);
                    }
                }
                else {
                    if (item.imageUrl.indexOf(TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0? "": TextHelper.transform("", 49), 299)) < 0) {
                        imgFrame.setVisibility(View.VISIBLE);
                        getImageLoader(BbsFragment.this).displayImage(item.imageUrl, holder.thumbnail, R.drawable._20_ic_content_2514);
                    }
                    else {
                        holder.thumbnail.setImageResource(R.drawable._20_ic_content_2514);
                    }
                }
            }

            if (holder.genreIcon != null) {
                holder.genreText.setText(item.genreName);

                // Text colour and icon follow the genre code
                if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.red));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2516);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.blue));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2517);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0? TextHelper.transform("", 46): "", 163).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.pink_f34991));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2518);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.orange_ff9900));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2519);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.green_06b777));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2520);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.purple_9949f3));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2521);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0? TextHelper.transform("", 10): "", 97).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.pink_ff00c0));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2522);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.blue));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2579);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.orange_ff9900));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2578);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? StringDecoder.decode(77, ""): "", 3).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.pink_f34991));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2525);
                }
                else if ("".equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.green_06b777));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2526);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? StringDecoder.decode(14, ""): "", 945).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.blue_1fbafb));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2527);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? StringDecoder.decode(23, ""): "", -35).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.purple_9949f3));
                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2528);
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0? "": StringDecoder.decode(30, ""), 5).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.read));
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed == 0? "": StringDecoder.decode(117, ""), 53).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.deep_blue));
                }
                else if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? TextHelper.transform("", 45): "", 74).equals(item.genreCode)) {
                    holder.genreText.setTextColor(ColorCompat.getColor(getSearchActivity(BbsFragment.this), R.color.brown_bf8353));
                }
            }

            try {
                Date date = getDisplayDateFormat().parse(item.postedAt);
                String date2 = getDateFormat().format(date);
                holder.dateText.setText(date2);
            }
            catch (ParseException e) {
                Logger.i(getLogTag(), e);
            }

            StringBuilder builder = new StringBuilder();
            builder.append("");
            builder.append(item.readCount);
            holder.readText.setText(builder.toString());

            if (TextHelper.transform((seed = TextHelper.randomNumber()) * 4 % seed != 0? StringDecoder.decode(34, ""): "", 2401).equals(item.totalCount)) {
                XmlCatalog.NamedValue distanceInfo = XmlCatalog.getInstance().findCategoryByCode(App.getContext(), TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed != 0? StringDecoder.decode(1, ""): "", 32));
                if (distanceInfo != null) {
                    holder.distanceText.setText(distanceInfo.getValue());
                }
            }
            else {
                int distance = 0;
                try {
                    distance = Integer.parseInt(item.totalCount) - Integer.parseInt(item.usedCount);
                    if (distance < 0) {
                        distance = 0;
                    }
                }
                catch (Exception e) {
                    Logger.i(getLogTag(), e);
                }
                holder.distanceText.setText(String.valueOf(distance));
            }
            if ("".equals(item.newFlag)) {
                holder.newIcon.setVisibility(View.VISIBLE);
            } else {
                holder.newIcon.setVisibility(View.GONE);
            }
            holder.titleText.setText(item.title);
            if (TextUtils.equals(item.profileFlag, "")) {
                holder.hasProfileText.setVisibility(View.VISIBLE);
                holder.photoCountText.setVisibility(View.VISIBLE);
                try {
                    int count = Integer.parseInt(item.photoCount);
                    if (count < 0) {
                        count = 0;
                    } else if (count > 3) {
                        count = 3;
                    }
                    holder.photoCountText.setText("" + count);
                } catch (Exception e) {
                    Logger.i(getLogTag(), e);
                }
            } else {
                holder.hasProfileText.setVisibility(View.GONE);
                holder.photoCountText.setVisibility(View.GONE);
            }
            {
                if (!GenreResolver.isRestricted(item.genreCode) && TextUtils.equals(item.oldProfileFlag, "")) {
                    holder.hasOldProfileText.setVisibility(View.VISIBLE);
                    holder.oldPhotoCountText.setVisibility(View.VISIBLE);
                    try {
                        int count = Integer.parseInt(item.oldPhotoCount);
                        if (count < 0) {
                            count = 0;
                        } else if (count > 5) {
                            count = 5;
                        }
                        holder.oldPhotoCountText.setText("" + count);
                    } catch (Exception e) {
                        Logger.i(getLogTag(), e);
                    }
                } else {
                    holder.hasOldProfileText.setVisibility(View.GONE);
                    holder.oldPhotoCountText.setVisibility(View.GONE);
                }
            }
            if (GenreResolver.isRestricted(item.genreCode) || TextUtils.isEmpty(item.extraInfo)) {
                holder.extraRow.setVisibility(View.GONE);
            }
            else {
                holder.extraRow.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(item.gender, "")) {
                holder.sexIcon.setImageResource(R.drawable.ic_content_2573);
            } else {
                holder.sexIcon.setImageResource(R.drawable.ic_content_2572);
            }

            holder.nicknameText.setText(TextConverter.replaceMatches(item.nickname));
            if (!TextUtils.isEmpty(item.address)) {
                holder.addressText.setText(TextHelper2.unwrapMarker(item.address));
            }

            // Region text comes from the cached map or from the catalog, depending on board and genre
            if (!TextUtils.equals(getBoardId(BbsFragment.this), "") && !TextUtils.equals(getBoardId(BbsFragment.this), "") && !TextUtils.equals(getBoardId(BbsFragment.this), TextHelper.transform((seed = TextHelper.randomNumber()) * 5 % seed != 0? StringDecoder.decode(110, ""): "", -15)) && !TextUtils.equals(getBoardId(BbsFragment.this), TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0? TextHelper.transform("", 80): "", 4))) {
                if (!TextUtils.equals(item.genreCode, "")) {
                    if ("".equals(item.areaType)) {
                        if (!TextUtils.isEmpty(item.regionId)) {
                            CacheHolder.CacheEntry cityItem = (CacheHolder.CacheEntry) getCache(BbsFragment.this).get(item.regionId);
                            if (cityItem != null) {
                                holder.regionText.setText(cityItem.getName());
                            }
                        }
                        XmlCatalog2.Item cityItem = XmlCatalog2.getInstance().findByCode(App.getContext(), TextHelper.transform((seed = TextHelper.randomNumber()) * 2 % seed != 0? TextHelper.transform("", 120): "", 73), item.cityCode);
                        if (cityItem != null) {
                            holder.cityText.setVisibility(View.VISIBLE);
                            holder.cityText.setText(cityItem.getName());
                        }
                    } else {
                        XmlCatalog2.Item cityItem = XmlCatalog2.getInstance().findByCode(App.getContext(), TextHelper.transform((seed = TextHelper.randomNumber()) * 3 % seed == 0? "": TextHelper.transform("", 56), 63), item.cityCode);
                        if (cityItem != null) {
                            holder.regionText.setText(cityItem.getName());
                        }
                        holder.cityText.setVisibility(View.GONE);
                    }
                }
                else {
                    if (!TextUtils.isEmpty(item.regionId)) {
                        CacheHolder.CacheEntry cityItem = (CacheHolder.CacheEntry) getCache(BbsFragment.this).get(item.regionId);
                        if (cityItem != null) {
                            holder.regionText.setText(cityItem.getName());
                        }
                    }
                    holder.cityText.setVisibility(View.GONE);
                }
            }
            else {
                if (!TextUtils.isEmpty(item.regionId)) {
                    CacheHolder.CacheEntry cityItem = (CacheHolder.CacheEntry) getCache(BbsFragment.this).get(item.regionId);
                    if (cityItem != null) {
                        holder.regionText.setText(cityItem.getName());
                    }
                }
                holder.cityText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.comment)) {
                holder.commentBox.setVisibility(View.GONE);
            }
            else {
                holder.commentBox.setVisibility(View.VISIBLE);
                String comment = item.comment.replace("\n", " ");
                holder.commentText.setText(TextConverter.replaceMatches(comment));

                String memo = XmlStringLookup.lookup(App.getContext(), item.iconKey);
                if (!TextUtils.isEmpty(memo)) {
                    getImageLoader(BbsFragment.this).displayImage(memo, holder.memoIcon, R.drawable._09_03_ic_content_0330);
                }
            }

            holder.onlineIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.note)) {
                int value = Integer.parseInt(item.note);
                if (value < 5 && value > 0) {
                    holder.onlineIcon.setVisibility(View.VISIBLE);
                    holder.onlineIcon.setImageResource(badgeIcons[value - 1]);
                }
            }
            return convertView;
        }
    }
}
