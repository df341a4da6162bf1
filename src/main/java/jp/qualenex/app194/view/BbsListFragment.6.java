package jp.qualenex.app194.view;

import app.data.DataCache;
import app.logging.Logger;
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
import lang.StringDecoder;

/**
 * 掲示板・一覧画面
 */
public class BbsListFragment extends Fragment {

    public class BbsRecyclerAdapter extends RecyclerView.Adapter<BbsRecyclerAdapter.BbsViewHolder> {
        private final LayoutInflater inflater;
        private int highlightedPosition;

        @Override
        public BbsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == 2) {
                // For view type 2 the field highlightedPosition is passed as a layout resource ID.
                // Despite its name, it must hold a valid layout ID whenever this type is
                // requested.
                view = this.inflater.inflate(this.highlightedPosition, parent, false);
            } else {
                int key = 1;
                if (viewType == 1) {
                    view = this.inflater.inflate(R.layout.list_footer, parent, false);
                    // ログ出力
                    int tagKey = StringDecoder.seed();
                    // For any nonzero seed, tagKey * 4 % tagKey is 0, so the first literal is
                    // decoded with shift 5. A zero seed would throw ArithmeticException here.
                    String tag = StringDecoder.decode(5, tagKey * 4 % tagKey == 0 ? "V47WKhx@d}{Vcstypxc" : StringDecoder.decode(24, "\ud825\ude08"));
                    int step;
                    int messageShift;
                    // Integer.parseInt("0") always yields 0, so the else branch runs: step is 6
                    // and messageShift is 36.
                    if (Integer.parseInt("0") != 0) {
                        step = 12;
                        messageShift = 1;
                    } else {
                        step = 6;
                        messageShift = 36;
                    }
                    int factor;
                    int divisor;
                    // Because step is 6, this branch always runs. The key is re-seeded and the
                    // condition below becomes key * 3 % key, which is 0 for any nonzero key, so
                    // the first message literal is used.
                    if (step != 0) {
                        key = StringDecoder.seed();
                        factor = 3;
                        divisor = key;
                    } else {
                        factor = 1;
                        divisor = 1;
                    }
                    Logger.log(tag,
                            StringDecoder.decode(messageShift,
                            key * factor % divisor == 0 ? "WQTNFNUMCBZJB "
                            : StringDecoder.decode("w'!r\u007fq.yg(.y+bd7c6ylocltl=jonl9df:30", 98)));
                }
            }
            // The view is only inflated for types 1 and 2. For any other type it stays null, and
            // RecyclerView.ViewHolder rejects a null item view with an IllegalArgumentException,
            // so only those two types may be reported.
            return new BbsViewHolder(view, viewType);
        }

        public class BbsViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout mainLayout = null;
            ImageView thumbnailImage = null;    // サムネイル画像
            ImageView genreNameImage = null;   // ジャンル名
            TextView genreText = null;      // ジャンル名
            TextView readText = null;       // 既読/未読
            TextView receiveMailText = null; // 受信メール数
            TextView dateText = null;
            ImageView ngIcon = null;
            TextView titleText = null;
            TextView hasProfileText = null;
            TextView photoCountText = null;
            TextView hasOldProfileText = null;
            TextView oldPhotoCountText = null;
            TextView hasBbsImageText = null;
            ImageView sexImage = null;
            TextView nicknameText = null;
            TextView ageText = null;
            TextView regionText = null;     // 都道府県名
            TextView cityText = null;       // 市区町村名
            ImageView memoIcon = null;
            TextView memoText = null;
            View memoPanel = null;
            ImageView frameImage = null;
            ImageView onlineImage = null;// オンライン状態の表示

            /**
             * findViewById returns null for IDs the inflated layout does not contain. The footer
             * layout and the item layout share this holder, so any field here may stay null and
             * must be checked before use.
             */
            public BbsViewHolder(View view, int viewType) {
                super(view);
                this.mainLayout = (RelativeLayout) view.findViewById(R.id.layoutMain);
                this.frameImage = (ImageView) view.findViewById(R.id.imgFrame);
                this.thumbnailImage = (ImageView) view.findViewById(R.id.imgThumbnail);
                this.genreNameImage = (ImageView) view.findViewById(R.id.imageGenreName);
                this.genreText = (TextView) view.findViewById(R.id.textGenre);
                this.dateText = (TextView) view.findViewById(R.id.textDate);
                this.readText = (TextView) view.findViewById(R.id.textRead);
                this.receiveMailText = (TextView) view.findViewById(R.id.textReceiveMail);
                this.ngIcon = (ImageView) view.findViewById(R.id.imgNgIcon);
                this.titleText = (TextView) view.findViewById(R.id.textTitle);
                this.hasProfileText = (TextView) view.findViewById(R.id.textHasProfile);
                this.photoCountText = (TextView) view.findViewById(R.id.textPhotoCount);
                this.hasOldProfileText = (TextView) view.findViewById(R.id.textHasOldProfile);
                this.oldPhotoCountText = (TextView) view.findViewById(R.id.textOldPhotoCount);
                this.hasBbsImageText = (TextView) view.findViewById(R.id.textHasBbsImage);
                this.sexImage = (ImageView) view.findViewById(R.id.imgSex);
                this.nicknameText = (TextView) view.findViewById(R.id.textNickname);
                this.ageText = (TextView) view.findViewById(R.id.textAge);
                this.regionText = (TextView) view.findViewById(R.id.textRegion);
                this.cityText = (TextView) view.findViewById(R.id.textCity);
                this.memoIcon = (ImageView) view.findViewById(R.id.imgMemo);
                this.memoText = (TextView) view.findViewById(R.id.textMemo);
                this.memoPanel = view.findViewById(R.id.panelMemo);
                this.onlineImage = (ImageView) view.findViewById(R.id.imgOnline);
            }
        }

    }

    private class BbsAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final int layoutId;
        private final ArrayList<DataCache.CacheItem> items;

        /**
         * The list starts empty, so getCount returns 0 until items are added. The resource is the
         * layout inflated for every row.
         */
        public BbsAdapter(Context context, int resource) {
            this.items = new ArrayList<>();
            this.inflater = LayoutInflater.from(context);
            this.layoutId = resource;
        }

        /**
         * This method always inflates a fresh view; the recycled view and position arguments are
         * not used. The holder is stored as the view's tag so its child views can be read back
         * with getTag instead of being looked up again.
         */
        private View inflateItemView(int position, View view, ViewGroup parent) {
            view = this.inflater.inflate(this.layoutId, parent, false);
            BbsAdapter.ItemViewHolder holder = new BbsAdapter.ItemViewHolder();
            // These IDs match the ones BbsViewHolder looks up, so both adapters expect the same
            // item layout structure, although some fields have different names here.
            holder.mainLayout = (RelativeLayout) view.findViewById(R.id.layoutMain);
            holder.image = (ImageView) view.findViewById(R.id.imgThumbnail);
            holder.badge = (ImageView) view.findViewById(R.id.imageGenreName);
            holder.genreText = (TextView) view.findViewById(R.id.textGenre);
            holder.dateText = (TextView) view.findViewById(R.id.textDate);
            holder.readText = (TextView) view.findViewById(R.id.textRead);
            holder.countText = (TextView) view.findViewById(R.id.textReceiveMail);
            holder.newBadge = (ImageView) view.findViewById(R.id.imgNgIcon);
            holder.titleText = (TextView) view.findViewById(R.id.textTitle);
            holder.hasProfileText = (TextView) view.findViewById(R.id.textHasProfile);
            holder.photoCountText = (TextView) view.findViewById(R.id.textPhotoCount);
            holder.hasOldProfileText = (TextView) view.findViewById(R.id.textHasOldProfile);
            holder.oldPhotoCountText = (TextView) view.findViewById(R.id.textOldPhotoCount);
            holder.flagIcon = (TextView) view.findViewById(R.id.textHasBbsImage);
            holder.sexImage = (ImageView) view.findViewById(R.id.imgSex);
            holder.nicknameText = (TextView) view.findViewById(R.id.textNickname);
            holder.ageText = (TextView) view.findViewById(R.id.textAge);
            holder.categoryText = (TextView) view.findViewById(R.id.textRegion);
            holder.cityText = (TextView) view.findViewById(R.id.textCity);
            holder.memoIcon = (ImageView) view.findViewById(R.id.imgMemo);
            holder.memoText = (TextView) view.findViewById(R.id.textMemo);
            holder.memoPanel = view.findViewById(R.id.panelMemo);
            view.setTag(holder);
            return view;
        }

        @Override
        public DataCache.CacheItem getItem(int position) {
            // Positions must lie in 0..getCount()-1; anything else throws
            // IndexOutOfBoundsException from ArrayList.
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same ID, so IDs cannot be used to tell items apart.
            return -1L;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        /**
         * The fields are filled once per inflated row in inflateItemView and are null for views
         * missing from the layout.
         */
        private class ItemViewHolder {
            RelativeLayout mainLayout;     // アイテムのメインレイアウト
            ImageView image;
            ImageView badge;
            TextView genreText;
            TextView readText;      // 既読/未読
            TextView countText;     // 受信メール数
            ImageView newBadge;
            TextView titleText;
            TextView dateText;
            TextView hasProfileText; // プロフィール登録有無表示
            TextView photoCountText; // 写メの枚数表示
            TextView hasOldProfileText; // 旧プロフィール登録有無表示
            TextView oldPhotoCountText;     // 旧写メの枚数表示
            TextView flagIcon; // 掲示板画像の有無表示
            ImageView sexImage;     // 性別画像
            TextView nicknameText;
            TextView ageText;
            TextView categoryText;
            TextView cityText;
            ImageView memoIcon;
            TextView memoText;
            View memoPanel;
        }
    }
}
