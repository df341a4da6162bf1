package jp.qualenex.app194;

import app.data.MeetingInfo;
import app.data.XmlCatalog2;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.image.ImageLoader;
import app.log.TextHelper2;
import jp.qualenex.app194.view.TextHelper;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import lang.StringDecoder;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private TextView countText;

    private ImageLoader imageLoader;

    int activeTab;
    boolean loaded2;
    boolean loaded3;
    private Button actionButton;
    ImageView memoIcon;

    public interface IndexCallback {
        void onIndexSelected(int index);
    }

    private S11_ProfileMain activity;
    private TextView titleText;
    View rootView;

    private void renderSimilarProfiles( final ArrayList<MeetingInfo> profiles) {
        LinearLayout layout;
        layout = (LinearLayout) rootView.findViewById(R.id.layout_similar_profiles_body);
        layout.removeAllViews();
        if (profiles == null || profiles.size() <= 0) {
            rootView.findViewById(R.id.layout_similar_profiles).setVisibility(View.GONE);
            loaded3 = true;
            loaded2 = false;
            return;
        }
        rootView.findViewById(R.id.layout_similar_profiles).setVisibility(View.VISIBLE);
        LinearLayout rowLayout = null;
        int index = 1;
        for (int i = 0; i < profiles.size(); i++) {
            //--行の作成--
            if (i % 3 == 0) {//列は3個になったら
                rowLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.s11_similar_row, null);
                layout.addView(rowLayout);
            }

            View profileLayout = null;
            ImageView imgView = null;
            TextView affinityText = null, genderText = null;
            TextView comment = null;
            View affinityLayout = null;
            ImageView onlineImage = null;
            int[] colorIds = new int[]{R.drawable._11_ic_content_3366, R.drawable._11_ic_content_3367, R.drawable._11_ic_content_3368, R.drawable._11_ic_content_3369};
            switch (index) {
                case 1:
                    profileLayout = rowLayout.findViewById(R.id.profile1);
                    imgView = (ImageView) rowLayout.findViewById(R.id.imgIcon1);
                    affinityLayout = rowLayout.findViewById(R.id.layout_affinity1);
                    affinityText = (TextView) rowLayout.findViewById(R.id.textAffinityCount1);
                    genderText = (TextView) rowLayout.findViewById(R.id.textViewInfo1);
                    comment = (TextView) rowLayout.findViewById(R.id.text_introduction1);
                    onlineImage = (ImageView) rowLayout.findViewById(R.id.imgOnline);

                    break;
                case 2:
                    profileLayout = rowLayout.findViewById(R.id.profile2);
                    imgView = (ImageView) rowLayout.findViewById(R.id.imgIcon2);
                    affinityLayout = rowLayout.findViewById(R.id.layout_affinity2);
                    affinityText = (TextView) rowLayout.findViewById(R.id.textAffinityCount2);
                    genderText = (TextView) rowLayout.findViewById(R.id.textViewInfo2);
                    comment = (TextView) rowLayout.findViewById(R.id.text_introduction2);
                    onlineImage = (ImageView) rowLayout.findViewById(R.id.imgOnline2);

                    break;
                case 3:
                    profileLayout = rowLayout.findViewById(R.id.profile3);
                    imgView = (ImageView) rowLayout.findViewById(R.id.imgIcon3);
                    affinityLayout = rowLayout.findViewById(R.id.layout_affinity3);
                    affinityText = (TextView) rowLayout.findViewById(R.id.textAffinityCount3);
                    genderText = (TextView) rowLayout.findViewById(R.id.textViewInfo3);
                    comment = (TextView) rowLayout.findViewById(R.id.text_introduction3);
                    onlineImage = (ImageView) rowLayout.findViewById(R.id.imgOnline3);
                    break;

            }

            imageLoader.loadImage(profiles.get(i).getName(), imgView, R.drawable._09_03_bg_cell_0349);
            final int position = i;

            profileLayout.setVisibility(View.VISIBLE);
            profileLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getProfileMain(ProfileFragment.this), S11_ProfileMain.class);
                    int seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(26, ""), 60), profiles.get(position).getMail());
                    seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(62, "") : "", 5), "");
                    seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 48), 32), "");
                    seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(4, ""), 2961), profiles.get(position).getUrl());
                    seed = TextHelper.seed();
                    intent.putExtra(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(125, "") : "", 7), (Serializable) profiles.get(position));
                    getProfileMain(ProfileFragment.this).startActivity(intent);
                    getProfileMain(ProfileFragment.this).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            if (!TextUtils.isEmpty(profiles.get(i).getAddress()) && !profiles.get(i).getAddress().equals("")) {
                affinityLayout.setVisibility(View.VISIBLE);
                affinityText.setText(profiles.get(i).getAddress());
            } else {
                affinityLayout.setVisibility(View.GONE);
            }
            String area = "";
            int seed = StringDecoder.seed();
            if (!StringDecoder.decode(5, seed * 2 % seed != 0 ? TextHelper.transform("", 105) : "").equals(profiles.get(i).getCity())) {
                area = TextHelper2.unwrapMarker(profiles.get(i).getCity());
            }
            genderText.setText(profiles.get(i).getMemo() + " " + area);
            seed = StringDecoder.seed();
            String xml = XmlCatalog2.getInstance().getXmlText(activity, StringDecoder.decode(473, seed * 4 % seed != 0 ? TextHelper.transform("", 45) : ""));
            if (!TextUtils.isEmpty(profiles.get(i).getSeatCount()) && !profiles.get(i).getSeatCount().equals("") && !xml.equals(profiles.get(i).getSeatCount())) {
                String gender = profiles.get(i).getNote();
                String owner = profiles.get(i).getOwner();
                if (isMismatch(gender, owner)) {

                    //---- 余分な空白を省く ----
                    String[] regStr = new String[6];
                    seed = StringDecoder.seed();
                    regStr[0] = StringDecoder.decode(25, seed * 5 % seed != 0 ? TextHelper.transform("", 8) : "");
                    seed = StringDecoder.seed();
                    regStr[1] = StringDecoder.decode(28, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 69));
                    seed = StringDecoder.seed();
                    regStr[2] = StringDecoder.decode(1287, seed * 5 % seed != 0 ? TextHelper.transform("", 105) : "");
                    seed = StringDecoder.seed();
                    regStr[3] = StringDecoder.decode(-33, seed * 2 % seed != 0 ? TextHelper.transform("", 115) : "");
                    seed = StringDecoder.seed();
                    regStr[4] = StringDecoder.decode(391, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 100));
                    seed = StringDecoder.seed();
                    regStr[5] = StringDecoder.decode(3, seed * 4 % seed != 0 ? TextHelper.transform("", 49) : "");
                    List<String> restrList = Arrays.asList(regStr);

                    String seatCount = profiles.get(i).getSeatCount();
                    for (String s : restrList)
                        seatCount = seatCount.replace(s, "");

                    seatCount = seatCount.replace("\n", " ");
                    comment.setText(seatCount);
                } else {

                    if (!TextUtils.isEmpty(profiles.get(i).getTel())) {
                        String tel = profiles.get(i).getTel();

                        tel = tel.replace("\n", " ");
                        comment.setText(tel);
                    } else {
                        comment.setText("");
                    }
                }
            } else {
                    if (!TextUtils.isEmpty(profiles.get(i).getTel())) {
                        String tel = profiles.get(i).getTel();

                        tel = tel.replace("\n", " ");
                        comment.setText(tel);
                    } else {
                        comment.setText("");
                    }
                }

            onlineImage.setVisibility(View.GONE);
            String on = profiles.get(i).getContact();
            if (!TextUtils.isEmpty(on)) {
                int online = Integer.parseInt(profiles.get(i).getContact());
                if (online < 5 && online > 0) {
                    onlineImage.setVisibility(View.VISIBLE);
                    onlineImage.setImageResource(colorIds[online - 1]);
                }
            }

            index++;
            if (index > 3) index = 1;
        }
        loaded3 = true;
        loaded2 = false;
    }

}
