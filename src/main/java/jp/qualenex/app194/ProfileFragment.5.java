package jp.qualenex.app194;

import app.model.Article;
import app.data.CatalogLoader;
import app.data.RecordData;
import lang.StringDecoder;
import util.DateHelper;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.view.ObservableScrollView;
import jp.qualenex.app194.view.TextHelper;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private final String targetId;
    ObservableScrollView scrollView;
    boolean loaded3;
    int activeTab;
    private RecordData profile;
    private TextView ageView;
    private TextView introText;
    private TextView titleText;
    private TextView countText;
    private LinearLayout aitaiListLayout;
    private S11_ProfileMain activity;
    private boolean hasListener;
    View rootView;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, Article meet, String title);
    }

    private void bindMeetCell(final Article meet, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View cell = inflater.inflate(R.layout.s11_meet_cell, null);
        ImageView stateImageView = (ImageView) cell.findViewById(R.id.btnAitai);
        if (meet.getBody().equals("")) {
            stateImageView.setImageResource(R.drawable._20_bt_content_3225);
            cell.setOnClickListener(null);
        } else {
            stateImageView.setImageResource(R.drawable._20_bt_content_3224);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //表示名に直す
                    CatalogLoader catalogLoader = CatalogLoader.getInstance();
                    ArrayList<CatalogLoader.Product> products = catalogLoader.getAllProducts(ProfileFragment.getProfileMain(ProfileFragment.this));
                    HashMap<String, String> productMap = new HashMap<>();
                    for (int i1 = 0; i1 < products.size(); i1++) {
                        productMap.put(products.get(i1).getId(), products.get(i1).getLabel());
                    }
                    String info = "";
                    for (int i1 = 0; i1 < meet.getTags().size(); i1++) {
                        if (TextUtils.isEmpty(info)) {
                            String label = productMap.get(meet.getTags().get(i1));
                            int key = StringDecoder.nextKey();
                            String s_search1 = StringDecoder.decode(61, key * 3 % key == 0 ? "" : StringDecoder.decode(124, ""));
                            info = label.replace(s_search1, "").replace("", "").replace("", "");
                        } else {
                            // 2件目以降は前の表示名に続けて追加する
                            StringBuilder append = new StringBuilder().append(info).append("");
                            String label = productMap.get(meet.getTags().get(i1));
                            int key = StringDecoder.nextKey();
                            String s_search1 = StringDecoder.decode(31, key * 2 % key != 0 ? TextHelper.decode("", 122) : "");
                            info = append.append(label.replace(s_search1, "").replace("", "").replace("", "")).toString();
                        }
                    }

                    if (ProfileFragment.getItemClickListener(ProfileFragment.this) != null) {
                        ProfileFragment.getItemClickListener(ProfileFragment.this).onItemClick(cell, position, meet, info);
                    }
                }
            });
        }

        TextView dateText = (TextView) cell.findViewById(R.id.textDate);
        TextView dayText = (TextView) cell.findViewById(R.id.textWeek);
        TextView textpref1 = (TextView) cell.findViewById(R.id.textpref1);
        TextView textpref2 = (TextView) cell.findViewById(R.id.textpref2);
        TextView textpref3 = (TextView) cell.findViewById(R.id.textpref3);
        dateText.setText(meet.getUrl() + "" + meet.getAuthor());
        int y = Integer.parseInt(meet.getTitle());
        int m = Integer.parseInt(meet.getUrl()) - 1;
        int d = Integer.parseInt(meet.getAuthor());
        String str = DateHelper.dayOfWeekName(y, m, d);

        int color;
        if (str.equals("")) {
            color = Color.rgb(0xff, 0x49, 0x49);
            dateText.setTextColor(color);

        } else if (str.equals("")) {
            color = Color.rgb(0x47, 0x4b, 0xcf);
            dateText.setTextColor(color);
        } else {
            color = Color.rgb(0x5f, 0x5f, 0x5f);
            dateText.setTextColor(color);

        }
        dayText.setTextColor(color);
        int key = StringDecoder.nextKey();
        dayText.setText(str + StringDecoder.decode(86, key * 4 % key == 0 ? "" : StringDecoder.decode(108, "")));

        textpref1.setVisibility(View.INVISIBLE);
        textpref2.setVisibility(View.INVISIBLE);
        textpref3.setVisibility(View.INVISIBLE);
        for (int ik = 0; ik < meet.getTags().size(); ik++) {
            if (ik == 0) {
                textpref1.setVisibility(View.VISIBLE);

                loadDetail(meet.getTags().get(ik), textpref1);
            } else if (ik == 1) {
                textpref2.setVisibility(View.VISIBLE);
                loadDetail(meet.getTags().get(ik), textpref2);

            } else if (ik == 2) {
                textpref3.setVisibility(View.VISIBLE);

                loadDetail(meet.getTags().get(ik), textpref3);
            }
        }
        aitaiListLayout.addView(cell);
    }

    private void updateIntroduction() {

        View introductionLayout = rootView.findViewById(R.id.layout_introduction);
        introductionLayout.setVisibility(View.VISIBLE);
        String s_data = profile.getCodeA();
        if (isInvalid(s_data, profile.getTypeT2())) {
            ageView.setVisibility(View.GONE);
            String introduction = profile.getTitleO2();
            int key = TextHelper.nextKey();
            String codem = introduction.replaceAll(TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(107, ""), 6), "");

            if (codem.length() > 0) {
                introText.setVisibility(View.VISIBLE);
                introText.setText(profile.getTitleO2());
            } else {

                ageView.setText(R.string.title_profile_introduction_nothing);
                ageView.setVisibility(View.VISIBLE);
                introText.setVisibility(View.GONE);
                rootView.findViewById(R.id.layout_introduction).setVisibility(View.GONE);
            }

        } else {

            int key = TextHelper.nextKey();
            if (TextHelper.decode(key * 2 % key != 0 ? StringDecoder.decode(45, "") : "", 21).equals(profile.getCodeA())) {
                ageView.setText(R.string.title_profile_publish_closed);
                rootView.findViewById(R.id.layout_introduction).setVisibility(View.GONE);
            } else {
                int friendKey = TextHelper.nextKey();
                if (TextHelper.decode(friendKey * 2 % friendKey == 0 ? "" : TextHelper.decode("", 96), 209).equals(profile.getCodeA())) {
                    ageView.setText(R.string.title_profile_publish_friend);
                    rootView.findViewById(R.id.layout_introduction).setVisibility(View.GONE);
                }
            }
            introText.setVisibility(View.GONE);
            ageView.setVisibility(View.VISIBLE);
        }
    }

}
