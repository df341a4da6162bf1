package jp.qualenex.app194.view;

import app.data.StateStore;
import app.logging.Logger;
import lang.StringDecoder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class BbsFragment extends Fragment {

    public interface Callback {}

    public class ItemAdapter extends RecyclerView.Adapter<BbsFragment.ItemAdapter.ItemViewHolder> {
        private boolean dirty = false;
        private List<StateStore.ItemRecord> items;

        // Logs the current state, then appends a placeholder row if none is pending.
        public void addItem() {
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
                tagKey = -29;
            }
            String tag = StringDecoder.decode(tagKey,
                    tagSeed * 5 % tagDivisor != 0 ? TextHelper.transform("", 77) : "");
            int parseInt = Integer.parseInt("0");
            BbsFragment.ItemAdapter adapter = null;
            int step;
            String numberText;
            StringBuilder sb;
            if (parseInt != 0) {
                step = 13;
                numberText = "0";
                sb = null;
            } else {
                sb = new StringBuilder();
                numberText = "0";
                step = 15;
            }
            int messageKey;
            if (step != 0) {
                messageKey = 6;
                numberText = "0";
            } else {
                messageKey = 1;
            }
            int messageSeed;
            int messageDivisor;
            int messageFactor;
            if (Integer.parseInt(numberText) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                messageFactor = 1;
            } else {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
                messageFactor = 3;
            }
            Logger.write(tag,
                    sb.append(StringDecoder.decode(messageKey,
                    messageSeed * messageFactor % messageDivisor == 0 ? ""
                    : StringDecoder.decode(40, ""))).append(dirty).toString());
            if (!dirty) {
                StateStore.ItemRecord itemRecord;
                if (Integer.parseInt("0") != 0) {
                    itemRecord = null;
                } else {
                    dirty = true;
                    itemRecord = new StateStore.ItemRecord();
                }
                itemRecord.level = 1;
                int next;
                if (Integer.parseInt("0") != 0) {
                    next = 9;
                } else {
                    items.add(itemRecord);
                    next = 10;
                }
                BbsFragment.ItemAdapter target;
                if (next != 0) {
                    target = this;
                    adapter = target;
                } else {
                    target = null;
                }
                target.h(adapter.items.size() - 1);
            }
        }

        // Logs the current state, then drops the placeholder row if one is pending.
        public void removeItem() {
            String indexText = "0";
            int tagSeed;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagKey = 5;
            } else {
                tagSeed = StringDecoder.seed();
                tagKey = 20;
            }
            String tag = StringDecoder.decode(tagKey, tagSeed * 3 % tagSeed != 0 ? TextHelper.transform("", 74) : "");
            int parseInt = Integer.parseInt("0");
            int step = 7;
            String pendingText = "0";
            BbsFragment.ItemAdapter adapter = null;
            String numberText;
            StringBuilder sb;
            int messageStep;
            if (parseInt != 0) {
                numberText = "0";
                sb = null;
                messageStep = 7;
            } else {
                sb = new StringBuilder();
                messageStep = 4;
                numberText = "0";
            }
            int messageKey;
            if (messageStep != 0) {
                messageKey = 92;
                numberText = "0";
            } else {
                messageKey = 1;
            }
            int messageSeed;
            int messageDivisor;
            int messageFactor;
            if (Integer.parseInt(numberText) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                messageFactor = 1;
            } else {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
                messageFactor = 3;
            }
            Logger.write(tag,
                    sb.append(StringDecoder.decode(messageKey,
                    messageSeed * messageFactor % messageDivisor == 0 ? ""
                    : StringDecoder.decode(86, ""))).append(dirty).toString());
            if (dirty) {
                int parseIntInner = Integer.parseInt("0");
                int next = 0;
                List<StateStore.ItemRecord> list;
                if (parseIntInner != 0) {
                    step = 11;
                    pendingText = "0";
                    list = null;
                } else {
                    dirty = false;
                    list = items;
                }
                int size;
                if (step != 0) {
                    size = items.size();
                } else {
                    next = step + 15;
                    indexText = pendingText;
                    size = 1;
                }
                if (Integer.parseInt(indexText) != 0) {
                    next += 6;
                } else {
                    list.remove(size - 1);
                    next += 10;
                }
                BbsFragment.ItemAdapter target;
                if (next != 0) {
                    target = this;
                    adapter = target;
                } else {
                    target = null;
                }
                target.i(adapter.items.size() - 1);
            }
        }
    }
}
