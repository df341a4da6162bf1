package jp.qualenex.app194.view;

import lang.StringDecoder;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.data.DataCache;
import app.logging.Logger;
import java.util.List;

public class BbsListFragment extends Fragment {

    public class BbsRecyclerAdapter extends RecyclerView.Adapter<BbsRecyclerAdapter.BbsViewHolder> {
        private final LayoutInflater inflater;
        private List<DataCache.CacheItem> items;
        private int highlightedPosition;

        private int[] iconResIds = {
                jp.qualenex.app194.R.drawable._11_ic_content_3366,
                jp.qualenex.app194.R.drawable._11_ic_content_3367,
                jp.qualenex.app194.R.drawable._11_ic_content_3368,
                jp.qualenex.app194.R.drawable._11_ic_content_3369,
        };


        private boolean hasExtraItem = false;

        public BbsRecyclerAdapter(Context context, List<DataCache.CacheItem> items, int highlightedPosition) {
            this.items = items;
            int seed = StringDecoder.seed();
            this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(779,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decode(34, "")));
            this.highlightedPosition = highlightedPosition;
        }

        // Static accessor for the adapter's item list.
        static List itemsOf(BbsRecyclerAdapter adapter) {
            return adapter.items;
        }

        @Override
        public int getItemViewType(int position) {
            BbsListFragment fragment = BbsListFragment.this;
            if (((DataCache.CacheItem) (Integer.parseInt("0") != 0 ? null
                    : BbsListFragment.getItems(fragment).get(position))).sortOrder == 1) {
                return 1;
            }

            return 2;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public void addItem() {
            String emptyText = "0";
            int tagSeed;
            int tagDivisor;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            } else {
                tagSeed = StringDecoder.seed();
                tagDivisor = tagSeed;
                tagKey = 58;
            }
            int multiplier = 3;
            String logTag = StringDecoder.decode(tagKey,
                    tagSeed * 3 % tagDivisor != 0 ? StringDecoder.decode(124, "") : "");
            int check = Integer.parseInt("0");
            String pendingText = "0";
            BbsRecyclerAdapter adapter = null;
            int step;
            String text;
            StringBuilder builder;
            if (check != 0) {
                step = 15;
                text = "0";
                builder = null;
            } else {
                builder = new StringBuilder();
                text = "0";
                step = 7;
            }
            int messageKey;
            if (step != 0) {
                messageKey = 14;
                text = "0";
            } else {
                messageKey = 1;
            }
            int messageSeed;
            int messageDivisor;
            if (Integer.parseInt(text) != 0) {
                multiplier = 1;
                messageSeed = 1;
                messageDivisor = 1;
            } else {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
            }
            Logger.log(logTag,
                    builder.append(StringDecoder.decode(messageKey,
                            messageSeed * multiplier % messageDivisor != 0 ? StringDecoder.decode("", 27) : ""))
                    .append(this.hasExtraItem).toString());

            if (!this.hasExtraItem) {
                DataCache.CacheItem extraItem;
                int counter;
                if (Integer.parseInt("0") != 0) {
                    pendingText = "0";
                    extraItem = null;
                    counter = 5;
                } else {
                    this.hasExtraItem = true;
                    extraItem = new DataCache.CacheItem();
                    counter = 12;
                }
                int offset;
                if (counter != 0) {
                    extraItem.sortOrder = 1;
                    offset = 0;
                } else {
                    offset = 5 + counter;
                    emptyText = pendingText;
                    extraItem = null;
                }
                if (Integer.parseInt(emptyText) == 0) {
                    this.items.add(extraItem);
                }
                offset += 9;
                BbsRecyclerAdapter self;
                if (offset != 0) {
                    self = this;
                    adapter = self;
                } else {
                    self = null;
                }
                self.notifyItemInserted(adapter.items.size() - 1);
            }
        }

        public void removeItem() {
            int tagSeed = StringDecoder.seed();
            String logTag;
            if (tagSeed * 4 % tagSeed != 0) {
                logTag = StringDecoder.decode("", 35);
            } else {
                logTag = "";
            }
            String emptyText = "0";
            int check = Integer.parseInt("0");
            String pendingText = "0";
            int step;
            String text;
            if (check != 0) {
                step = 4;
                text = "0";
            } else {
                logTag = StringDecoder.decode(logTag, 165);
                step = 10;
                text = "0";
            }
            BbsRecyclerAdapter adapter = null;
            StringBuilder builder;
            if (step != 0) {
                builder = new StringBuilder();
                text = "0";
            } else {
                builder = null;
            }
            int messageSeed;
            int messageDivisor;
            int multiplier;
            if (Integer.parseInt(text) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                multiplier = 1;
            } else {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
                multiplier = 2;
            }
            Logger.log(logTag,
                    builder.append(StringDecoder.decode(messageSeed * multiplier % messageDivisor == 0 ? ""
                            : StringDecoder.decode(23, ""), -89)).append(this.hasExtraItem).toString());

            if (this.hasExtraItem) {
                int removeCheck = Integer.parseInt("0");
                int offset = 0;
                List<DataCache.CacheItem> list;
                int counter;
                if (removeCheck != 0) {
                    pendingText = "0";
                    list = null;
                    counter = 8;
                } else {
                    this.hasExtraItem = false;
                    list = this.items;
                    counter = 5;
                }
                int size;
                if (counter != 0) {
                    size = this.items.size();
                } else {
                    offset = counter + 5;
                    emptyText = pendingText;
                    size = 1;
                }
                if (Integer.parseInt(emptyText) != 0) {
                    offset += 8;
                } else {
                    list.remove(size - 1);
                    offset += 12;
                }
                BbsRecyclerAdapter self;
                if (offset != 0) {
                    self = this;
                    adapter = self;
                } else {
                    self = null;
                }
                // The removed item was the last one, so its position equals the new size.
                self.notifyItemRemoved(adapter.items.size());
            }
        }
    }


}
