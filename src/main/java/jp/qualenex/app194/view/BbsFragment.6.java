package jp.qualenex.app194.view;

import app.data.StateStore;
import app.logging.Logger;
import lang.StringDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

import jp.qualenex.app194.R;

public class BbsFragment extends Fragment
{
    public interface BbsListCallback
    {
    }

    public class BbsRecyclerAdapter extends RecyclerView.Adapter<BbsRecyclerAdapter.ItemViewHolder>
    {
        private final LayoutInflater inflater;
        private int count;

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View v = null;
            switch (viewType)
            {
                case 2:
                    v = this.inflater.inflate(this.count, parent, false);
                    break;
                case 1:
                {
                    v = this.inflater.inflate(R.layout.list_footer, parent, false);
                    // Builds the log tag and message through the string helpers, then logs the footer creation
                    int first = TextHelper.randomNumber();
                    String tag;
                    if (first * 2 % first == 0)
                    {
                        tag = "";
                    }
                    else
                    {
                        tag = StringDecoder.decode(14, "");
                    }
                    int step;
                    if (Integer.parseInt("0") != 0)
                    {
                        step = 5;
                    }
                    else
                    {
                        tag = TextHelper.transform(tag, 1225);
                        step = 13;
                    }
                    int second = 1;
                    int divisor;
                    int factor;
                    if (step != 0)
                    {
                        second = TextHelper.randomNumber();
                        divisor = second;
                        factor = 5;
                    }
                    else
                    {
                        factor = 1;
                        divisor = 1;
                    }
                    Logger.log(tag, TextHelper.transform(second * factor % divisor == 0 ? "" : TextHelper.transform("", 5), 2457));
                    break;
                }
            }
            return new ItemViewHolder(v, viewType);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder
        {
            RelativeLayout layoutMain;
            ImageView thumbnail;
            ImageView genreIcon;
            TextView genreText;
            TextView readText;
            TextView receiveMailText;
            TextView dateText;
            ImageView ngIcon;
            TextView titleText;
            TextView hasProfileText;
            TextView photoCountText;
            TextView hasOldProfileText;
            TextView oldPhotoCountText;
            TextView hasBbsImageText;
            ImageView sexIcon;
            TextView nicknameText;
            TextView ageText;
            TextView regionText;
            TextView cityText;
            ImageView memoIcon;
            TextView memoText;
            View memoPanel;
            ImageView frameImage;
            ImageView onlineIcon;

            public ItemViewHolder(View v, int type)
            {
                super(v);
                this.layoutMain = null;
                this.thumbnail = null;
                this.genreIcon = null;
                this.genreText = null;
                this.readText = null;
                this.receiveMailText = null;
                this.dateText = null;
                this.ngIcon = null;
                this.titleText = null;
                this.hasProfileText = null;
                this.photoCountText = null;
                this.hasOldProfileText = null;
                this.oldPhotoCountText = null;
                this.hasBbsImageText = null;
                this.sexIcon = null;
                this.nicknameText = null;
                this.ageText = null;
                this.regionText = null;
                this.cityText = null;
                this.memoIcon = null;
                this.memoText = null;
                this.memoPanel = null;
                this.frameImage = null;
                this.layoutMain = (RelativeLayout) v.findViewById(R.id.layoutMain);
                this.frameImage = (ImageView) v.findViewById(R.id.imgFrame);
                this.thumbnail = (ImageView) v.findViewById(R.id.imgThumbnail);
                this.genreIcon = (ImageView) v.findViewById(R.id.imageGenreName);
                this.genreText = (TextView) v.findViewById(R.id.textGenre);
                this.dateText = (TextView) v.findViewById(R.id.textDate);
                this.readText = (TextView) v.findViewById(R.id.textRead);
                this.receiveMailText = (TextView) v.findViewById(R.id.textReceiveMail);
                this.ngIcon = (ImageView) v.findViewById(R.id.imgNgIcon);
                this.titleText = (TextView) v.findViewById(R.id.textTitle);
                this.hasProfileText = (TextView) v.findViewById(R.id.textHasProfile);
                this.photoCountText = (TextView) v.findViewById(R.id.textPhotoCount);
                this.hasOldProfileText = (TextView) v.findViewById(R.id.textHasOldProfile);
                this.oldPhotoCountText = (TextView) v.findViewById(R.id.textOldPhotoCount);
                this.hasBbsImageText = (TextView) v.findViewById(R.id.textHasBbsImage);
                this.sexIcon = (ImageView) v.findViewById(R.id.imgSex);
                this.nicknameText = (TextView) v.findViewById(R.id.textNickname);
                this.ageText = (TextView) v.findViewById(R.id.textAge);
                this.regionText = (TextView) v.findViewById(R.id.textRegion);
                this.cityText = (TextView) v.findViewById(R.id.textCity);
                this.memoIcon = (ImageView) v.findViewById(R.id.imgMemo);
                this.memoText = (TextView) v.findViewById(R.id.textMemo);
                this.memoPanel = v.findViewById(R.id.panelMemo);
                this.onlineIcon = (ImageView) v.findViewById(R.id.imgOnline);
            }
        }
    }


    class LegacySearchAdapter extends BaseAdapter
    {
        private final ArrayList<StateStore.ItemRecord> items;
        private final LayoutInflater inflater;
        private final int layoutId;
        private int[] badgeIcons;

        private class RowViewHolder
        {
            RelativeLayout layoutMain;
            ImageView thumbnail;
            ImageView genreIcon;
            TextView genreText;
            TextView readText;
            TextView distanceText;
            TextView dateText;
            ImageView newIcon;
            TextView titleText;
            TextView hasProfileText;
            TextView photoCountText;
            TextView hasOldProfileText;
            TextView oldPhotoCountText;
            TextView extraRow;
            ImageView sexIcon;
            TextView nicknameText;
            TextView addressText;
            TextView regionText;
            TextView cityText;
            ImageView memoIcon;
            TextView commentText;
            View commentBox;
            ImageView onlineIcon;
        }

        public LegacySearchAdapter(Context context, int layoutId)
        {
            this.items = new ArrayList<>();
            this.badgeIcons = new int[]{R.drawable._11_ic_content_3366, R.drawable._11_ic_content_3367, R.drawable._11_ic_content_3368, R.drawable._11_ic_content_3369};
            this.inflater = LayoutInflater.from(context);
            this.layoutId = layoutId;
        }

        private View createRow(int position, View convertView, ViewGroup parent)
        {
            View target = this.inflater.inflate(this.layoutId, parent, false);
            RowViewHolder holder = new RowViewHolder();
            holder.layoutMain = (RelativeLayout) target.findViewById(R.id.layoutMain);
            holder.thumbnail = (ImageView) target.findViewById(R.id.imgThumbnail);
            holder.genreIcon = (ImageView) target.findViewById(R.id.imageGenreName);
            holder.genreText = (TextView) target.findViewById(R.id.textGenre);
            holder.dateText = (TextView) target.findViewById(R.id.textDate);
            holder.readText = (TextView) target.findViewById(R.id.textRead);
            holder.distanceText = (TextView) target.findViewById(R.id.textReceiveMail);
            holder.newIcon = (ImageView) target.findViewById(R.id.imgNgIcon);
            holder.titleText = (TextView) target.findViewById(R.id.textTitle);
            holder.hasProfileText = (TextView) target.findViewById(R.id.textHasProfile);
            holder.photoCountText = (TextView) target.findViewById(R.id.textPhotoCount);
            holder.hasOldProfileText = (TextView) target.findViewById(R.id.textHasOldProfile);
            holder.oldPhotoCountText = (TextView) target.findViewById(R.id.textOldPhotoCount);
            holder.extraRow = (TextView) target.findViewById(R.id.textHasBbsImage);
            holder.sexIcon = (ImageView) target.findViewById(R.id.imgSex);
            holder.nicknameText = (TextView) target.findViewById(R.id.textNickname);
            holder.addressText = (TextView) target.findViewById(R.id.textAge);
            holder.regionText = (TextView) target.findViewById(R.id.textRegion);
            holder.cityText = (TextView) target.findViewById(R.id.textCity);
            holder.memoIcon = (ImageView) target.findViewById(R.id.imgMemo);
            holder.commentText = (TextView) target.findViewById(R.id.textMemo);
            holder.commentBox = target.findViewById(R.id.panelMemo);
            holder.onlineIcon = (ImageView) target.findViewById(R.id.imgOnline);
            target.setTag(holder);
            return target;
        }

        @Override
        public StateStore.ItemRecord getItem(int position)
        {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return -1L;
        }

        @Override
        public int getCount()
        {
            return this.items.size();
        }
    }
}
