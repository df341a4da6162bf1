/*
 * Handles a tap on a list row in S09_05_001_00. It reads two values from the tapped row of
 * whichever adapter matches the screen's current mode. If the row's second value equals the
 * session channel, it opens S09_01_004_01 with the first value and a flag. Otherwise it opens
 * S11_00_004_01 with both values and two flags. Either launch ends with a slide transition.
 */
package jp.qualenex.app194;

import lang.Strings;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;

class ItemClickHandler implements AdapterView.OnItemClickListener {
    final S09_05_001_00 activity;

    ItemClickHandler(S09_05_001_00 activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String str;
        String id5;
        // Marks the tapped row in the activity first. The same position is then used to index the
        // adapter chosen below, so it must be in range for that adapter.
        S09_05_001_00.selectItem(this.activity, position);
        // Mode picks the data source. The diary mode value reads the diary adapter and 1 reads the
        // ranking adapter. Any other mode falls through to the diary list adapter.
        if (S09_05_001_00.getMode(this.activity) == S09_05_001_00.diaryMode()) {
            id5 = S09_05_001_00.getDiaryAdapter(this.activity).getItem(position).getQuantity();
            S09_05_001_00.getDiaryAdapter(this.activity).getItem(position).getWeight();
            str = S09_05_001_00.getDiaryAdapter(this.activity).getItem(position).getColor();
        } else if (S09_05_001_00.getMode(this.activity) == 1) {
            id5 = S09_05_001_00.getRankingAdapter(this.activity).getItem(position).getSubtitle();
            S09_05_001_00.getRankingAdapter(this.activity).getItem(position).getSeries();
            str = S09_05_001_00.getRankingAdapter(this.activity).getItem(position).getGenre();
        } else {
            id5 = S09_05_001_00.getDiaryListAdapter(this.activity).getItem(position).getCity();
            S09_05_001_00.getDiaryListAdapter(this.activity).getItem(position).getCreatedDate();
            str = S09_05_001_00.getDiaryListAdapter(this.activity).getItem(position).getImageUrl();
        }
        // The row value must be non-null, or equals throws a NullPointerException. The match with
        // the session channel is exact and case-sensitive.
        if (str.equals(SessionStore.getInstance().getChannel())) {
            Intent intent = new Intent(this.activity.getApplicationContext(), S09_01_004_01.class);
            int seed = Strings.seed();
            intent.putExtra(Strings.decode(-89, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 62)), id5);
            int seed1 = Strings.seed();
            intent.putExtra(Strings.decode(43, seed1 * 3 % seed1 != 0 ? Strings.decode(68, "") : ""), true);
            this.activity.startActivity(intent);
        } else {
            // Unlike the first branch, this screen also receives the row value that was compared.
            Intent intent2 = new Intent(this.activity.getApplicationContext(), S11_00_004_01.class);
            int seed = Strings.seed();
            intent2.putExtra(Strings.decode(-12, seed * 5 % seed == 0 ? "" : Strings.decode(109, "")), id5);
            int seed1 = Strings.seed();
            intent2.putExtra(Strings.decode(4, seed1 * 5 % seed1 != 0 ? Strings.decode(35, "") : ""), str);
            int seed2 = Strings.seed();
            intent2.putExtra(Strings.decode(5, seed2 * 3 % seed2 == 0 ? "" : Strings.decode(113, "")), true);
            int seed3 = Strings.seed();
            intent2.putExtra(Strings.decode(-125, seed3 * 2 % seed3 != 0 ? Strings.decode(65, "") : ""), true);
            this.activity.startActivity(intent2);
        }
        // Android applies this animation pair to the launch that was just started, so it has to
        // come right after startActivity in both branches.
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
