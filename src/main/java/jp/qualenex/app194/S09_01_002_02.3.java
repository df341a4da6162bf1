package jp.qualenex.app194;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.data.BookInfo;
import app.data.RecordData;
import app.image.ImageLoader;
import app.model.KeyValue;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import java.util.ArrayList;
import app.log.KeywordReplacer;

public class S09_01_002_02 extends BaseActivity2{

    private LinearLayout categoryContainer;

    private TextView label4Text, priceText, countView, timeAgoText, moreText;
    private ImageButton  actionButton;
    private ImageLoader imageLoader;
    RecordData profile;

    private void updateIntroduction() {
        int myint =  Integer.parseInt("0");
        findViewById(R.id.layout_introduction).setVisibility(View.VISIBLE);

        KeywordReplacer replacer = null;
        if (myint == 0) {
            replacer = KeywordReplacer.getInstance(this);
        }

        String content = profile.getTitleO2();
        String displayTitle = replacer.replaceKeywords(content);
        if (myint == 0) profile.setTitleY(displayTitle);


        String typeT3 = profile.getTypeP2();String typeT4 = profile.getTypeT2();
        if (isChangedValue(typeT3, typeT4)){
            // seed * n % seed is always 0, so the empty key is used
            int seed = TextHelper.seed();
            String rtnTT2_1 = seed * 4 % seed != 0 ? StringDecoder.decode(30, "") : "";
            if (profile.getTypeP2().equals(TextHelper.transform(rtnTT2_1, -94))){
                findViewById(R.id.image_introduction_friend).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.image_introduction_friend).setVisibility(View.GONE);
            }
            if (myint == 0) priceText.setVisibility(View.GONE);
            String newDisplayStr = profile.getTitleO2();

            seed = TextHelper.seed();
            String spacePattern = seed * 4 % seed == 0 ? "" : StringDecoder.decode(56, "");
            if (myint == 0) spacePattern = TextHelper.transform(spacePattern, 5);
            String deleSpaceStr = newDisplayStr.replaceAll(spacePattern, "");

            if (deleSpaceStr.length() > 0){
                if (myint == 0) countView.setVisibility(View.VISIBLE);
                countView.setText(profile.getTitleO2());

            }else{
                if (myint == 0) priceText.setText(R.string.title_profile_introduction_nothing);
                if (myint == 0) priceText.setVisibility(View.VISIBLE);
                countView.setVisibility(View.GONE);
                findViewById(R.id.layout_introduction).setVisibility(View.GONE);
            }

        }else{

            int seed = TextHelper.seed();
            String rtnTT2_1 = seed * 5 % seed == 0 ? "" : TextHelper.transform("", 61);
            if (profile.getTypeT2().equals(TextHelper.transform(rtnTT2_1, 6))){
                findViewById(R.id.image_introduction_friend).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.image_introduction_friend).setVisibility(View.GONE);
            }


            seed = TextHelper.seed();
            rtnTT2_1 = seed * 3 % seed != 0 ? TextHelper.transform("", 112) : "";
            if (myint == 0) rtnTT2_1 = TextHelper.transform(rtnTT2_1, -46);
            if (rtnTT2_1.equals(profile.getTypeP2())) {
                if (myint == 0) priceText.setText(R.string.title_profile_publish_closed);
                findViewById(R.id.layout_introduction).setVisibility(View.GONE);
            }else{
                seed = TextHelper.seed();
                rtnTT2_1 = seed * 5 % seed != 0 ? TextHelper.transform("", 12) : "";
                if (myint == 0) rtnTT2_1 = TextHelper.transform(rtnTT2_1, 4);


                if (rtnTT2_1.equals(profile.getTypeP2())) {
                    if (myint == 0) priceText.setText(R.string.title_profile_publish_friend);
                    findViewById(R.id.layout_introduction).setVisibility(View.GONE);

                }

            }
            countView.setVisibility(View.GONE);
            priceText.setVisibility(View.VISIBLE);

        }
    }

    private void updateMatchList2() {
        int myint =  Integer.parseInt("0");
        findViewById(R.id.layout_affinity).setVisibility(View.GONE);

        if (myint == 0) categoryContainer.removeAllViews();

        int matchCount = 0;
        if (profile.getLinks() != null && profile.getLinks().size() > 0
                || profile.getSections() != null && profile.getSections().size() > 0){
            findViewById(R.id.layout_match_liesuer).setVisibility(View.VISIBLE);
            for (int i = 0; i < profile.getLinks().size(); i++) {
                BookInfo info = (BookInfo) profile.getLinks().get(i);
                LayoutInflater inflater = LayoutInflater.from(this);
                View v = inflater.inflate(R.layout.item_category_plofile, null);

                ImageView imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
                TextView textTitle = (TextView) v.findViewById(R.id.textTitle);

                int seed = TextHelper.seed();
                if (info.getTitle().equals(TextHelper.transform(seed * 2 % seed == 0 ? ""
                        : StringDecoder.decode(25, ""), 5))) {
                    matchCount++;
                    textTitle.setVisibility(View.VISIBLE);
                    textTitle.setText(info.getName());

                    int link_img = 0;
                    if (info.getIconType().equals("")) {
                        link_img = R.drawable._37_ic_content_2642;
                    } else if (info.getIconType().equals("")) {
                        link_img = R.drawable._37_ic_content_2641;
                    } else if (info.getIconType().equals("")) {
                        link_img = R.drawable._37_ic_content_2643;
                    }
                    imgIcon.setImageResource(link_img);
                    categoryContainer.addView(v);
                }
            }

            if (profile.getSections() != null && profile.getSections().size() > 0) {
                findViewById(R.id.layout_match_liesuer).setVisibility(View.VISIBLE);
                for (int j = 0; j < profile.getSections().size(); j++) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View v = inflater.inflate(R.layout.item_category_plofile, null);

                    ImageView imgIcon = (ImageView) v.findViewById(R.id.imgIcon);

                    v.findViewById(R.id.iconAffinity).setVisibility(View.GONE);

                    ArrayList<KeyValue> sections = profile.getSections();
                    KeyValue kv = sections.get(j);
                    for (int i = 0; i < profile.getLinks().size(); i++) {
                        BookInfo info = (BookInfo) profile.getLinks().get(i);
                        String infoTitle = info.getTitle();
                        int seed = TextHelper.seed();
                        if (infoTitle.equals(TextHelper.transform(seed * 4 % seed == 0 ? ""
                                : StringDecoder.decode(103, ""), 197)) && kv.getKey().equals(info.getSummary())){
                            matchCount++;
                            v.findViewById(R.id.iconAffinity).setVisibility(View.VISIBLE);
                        }

                    }

                    String cateoryName = kv.getValue();

                    int seed = TextHelper.seed();
                    String rtnTT2 = seed * 3 % seed != 0 ? StringDecoder.decode(1, "") : "";
                    rtnTT2 = TextHelper.transform(rtnTT2, 123);

                    seed = TextHelper.seed();
                    String rtnTT = seed * 2 % seed != 0 ? StringDecoder.decode(63, "") : "";
                    rtnTT = TextHelper.transform(rtnTT, -21);

                    cateoryName = cateoryName.replace(rtnTT2, rtnTT);

                    imageLoader.loadImage(cateoryName, imgIcon, R.drawable._09_03_ic_content_0299);

                    categoryContainer.addView(v);

                    TextView titleAffinity = (TextView) findViewById(R.id.title_Affinity);

                    String affinityTitle;
                    if (matchCount > 0){
                        findViewById(R.id.layout_affinity).setVisibility(View.VISIBLE);
                        label4Text.setText("" + matchCount);
                        seed = TextHelper.seed();
                        affinityTitle = TextHelper.transform(seed * 5 % seed == 0 ? ""
                                : TextHelper.transform("", 90), 30);
                    }else{
                        seed = TextHelper.seed();
                        affinityTitle = TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(97, "")
                                : "", 10);
                    }
                    titleAffinity.setText(affinityTitle);
                }
            }
            return;
        }
        findViewById(R.id.layout_match_liesuer).setVisibility(View.GONE);



    }



}
