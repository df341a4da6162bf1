package jp.qualenex.app194;

import lang.StringDecoder;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import app.model.Details;
import app.data.XmlCatalog;
import jp.qualenex.app194.view.TextHelper;
import java.util.ArrayList;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private TextView titleText;
    private TextView associateText;
    private int count;
    private int[] resourceIds;

    String accountId;
    TextView statusText;
    boolean loaded3;

    public class BbsItemAdapter extends PagerAdapter {

        ArrayList<Details> items;
        private BaseActivity listener;
        private LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = (Integer.parseInt("0") != 0 ? null : inflater).inflate(R.layout.item_list_bbs, null);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getPageListener(ProfileFragment.this) != null) {
                        setTopTweet((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : BbsItemAdapter.this).items.get(position));
                        getPageListener(ProfileFragment.this).onIndexSelected(R.layout.item_list_bbs);
                    }
                }
            });
            RelativeLayout mainLayout = (Integer.parseInt("0") != 0 ? null : (RelativeLayout) itemView.findViewById(R.id.layoutMain));
            TextView bbsDateText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textDate));
            ImageView genreIcon = (Integer.parseInt("0") != 0 ? null : (ImageView) itemView.findViewById(R.id.imageGenreName));
            TextView genreText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textGenreName));
            TextView hasBbsImageText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textHasBbsImage));
            TextView hasOldProfileText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textHasOldProfile));
            TextView oldPhotoCountText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textOldPhotoCount));
            TextView titleText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textTitle));
            TextView regionText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textRegion));
            TextView cityText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textCity));
            TextView eyeText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textEye));
            TextView receiveMailText = (Integer.parseInt("0") != 0 ? null : (TextView) itemView.findViewById(R.id.textReceiveMail));

            (Integer.parseInt("0") != 0 ? null : bbsDateText).setText((Integer.parseInt("0") != 0 ? null : items.get(position)).getDate());
            if ("7".equals((Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).getGenre())) {

            } else if ("8".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {

            }
            // Genre icon; some genre codes are compared against decoded strings
            if ("1".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                genreIcon.setImageResource(R.drawable._20_ic_content_2516);
            } else if ("3".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                genreIcon.setImageResource(R.drawable._20_ic_content_2517);
            } else {
                int genreKey = StringDecoder.randomNumber();
                if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 11,(genreKey * 3 % genreKey == 0 ? ":5" : TextHelper.transform("*+/0-8/317+70", 27)))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                    genreIcon.setImageResource(R.drawable._20_ic_content_2518);
                } else if ("4".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                    genreIcon.setImageResource(R.drawable._20_ic_content_2519);
                } else if ("5".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                    genreIcon.setImageResource(R.drawable._20_ic_content_2520);
                } else if ("6".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                    genreIcon.setImageResource(R.drawable._20_ic_content_2521);
                } else {
                    genreKey = StringDecoder.randomNumber();
                    if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 3),(genreKey * 3 % genreKey != 0 ? StringDecoder.decode(24, "~}#,&*{~3;ga`d<2k1n1h?6m* %ur/sq-} /%.,") : "23"))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                        genreIcon.setImageResource(R.drawable._20_ic_content_2522);
                    } else if ("7".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                        genreIcon.setImageResource(R.drawable._20_ic_content_2579);
                    } else if ("8".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                        genreIcon.setImageResource(R.drawable._20_ic_content_2578);
                    } else {
                        genreKey = StringDecoder.randomNumber();
                        if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 70),(genreKey * 3 % genreKey != 0 ? TextHelper.transform("st p\"py(fu~~)}e106xo6nawj=l8<psvu}v ", 67) : "tw"))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                            genreIcon.setImageResource(R.drawable._20_ic_content_2525);
                        } else if ("9".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                            genreIcon.setImageResource(R.drawable._20_ic_content_2526);
                        } else {
                            genreKey = StringDecoder.randomNumber();
                            if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : -93),(genreKey * 2 % genreKey != 0 ? StringDecoder.decode(24, ") (5-+&118:-<5") : "24"))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                                genreIcon.setImageResource(R.drawable._20_ic_content_2527);
                            } else {
                                genreKey = StringDecoder.randomNumber();
                                if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 4), (genreKey * 4 % genreKey == 0 ? "54" : StringDecoder.decode(86, "\u001a8?04")))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre())) {
                                    genreIcon.setImageResource(R.drawable._20_ic_content_2528);
                                }
                            }
                        }
                    }
                }
            }

            genreText.setText((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenreName());

            (Integer.parseInt("0") != 0 ? null : titleText).setText((Integer.parseInt("0") != 0 ? null : items.get(position)).getTitle());

            // For these genres only the region text is filled in
            boolean regionOnly = TextUtils.equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre(),"1") || TextUtils.equals((Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).getGenre(),"2");
            if (!regionOnly) {
                int areaKey = StringDecoder.randomNumber();
                regionOnly = TextUtils.equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre(),(Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 573 / 107), (areaKey * 4 % areaKey == 0 ? "43" : TextHelper.transform("326:c>:imd905`9g2`?20<8n7o7v!(qq\"#-} +)", 117)))));
                if (!regionOnly) {
                    areaKey = StringDecoder.randomNumber();
                    regionOnly = TextUtils.equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getGenre(), (Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : (-61 - -20)),(areaKey * 2 % areaKey != 0 ? TextHelper.transform(">.#\"%<&1g", 110) : "fn"))));
                }
            }
            if (regionOnly) {
                if (!TextUtils.isEmpty((Integer.parseInt("0") != 0 ? null : items.get(position)).getRegion())) {
                    fillTextRow((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : items.get(position)).getRegion(), regionText);
                }
                (Integer.parseInt("0") != 0 ? null : cityText).setVisibility(View.GONE);
            } else if ("1".equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getCityFlag())) {
                if (!TextUtils.isEmpty((Integer.parseInt("0") != 0 ? null : items.get(position)).getRegion())) {
                    fillTextRow((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : items.get(position)).getRegion(), regionText);

                }
                int labelKey = StringDecoder.randomNumber();
                fillDateRow((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 16), (labelKey * 3 % labelKey == 0 ? "SxfjZt{rQm\u007fvo" : TextHelper.transform("\u001f$,:o\u00038>%=4v>+y?#?823ioe8", 107)))), (Integer.parseInt("0") != 0 ? null : items.get(position)).getAreaCode(), (Integer.parseInt("0") != 0 ? null : getProfileData(ProfileFragment.this)).secondLayout(), cityText);
            } else {
                int labelKey = StringDecoder.randomNumber();
                fillDateRow((Integer.parseInt("0") != 0 ? null : ProfileFragment.this), (Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 5), (labelKey * 3 % labelKey != 0 ? TextHelper.transform(",x~#%(.'m !%|hr!~}gsy~wbh2cfm7col=h9", 56) : "FosqGkfiDzj}b"))), (Integer.parseInt("0") != 0 ? null : items.get(position)).getAreaCode(), (Integer.parseInt("0") != 0 ? null : getProfileData(ProfileFragment.this)).secondLayout(), regionText);
                (Integer.parseInt("0") != 0 ? null : cityText).setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty((Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).getViewCount())) {
                (Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).setViewCount("0");
            }
            (Integer.parseInt("0") != 0 ? null : eyeText).setText("x" + (Integer.parseInt("0") != 0 ? null : items.get(position)).getViewCount());
            int countKey = StringDecoder.randomNumber();
            if ((Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 99), (countKey * 5 % countKey == 0 ? "z}|\u007f" : StringDecoder.decode(69, "u ~\u007fx(-)`,|dh\u007fgc40z`j>:qd:l!pr%v}pu)")))).equals((Integer.parseInt("0") != 0 ? null : items.get(position)).getReceiveCount())) {
                XmlCatalog catalog = XmlCatalog.getInstance();
                Context context = App.getContext();
                int catalogKey = StringDecoder.randomNumber();
                XmlCatalog.NamedValue namedValue = catalog.findCategoryByCode(context, (Integer.parseInt("0") != 0 ? null : StringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 1305), (catalogKey * 4 % catalogKey == 0 ? " #\"%" : TextHelper.transform("(z*&{8g3.a05a%==;5 l:)s?w'# sz*\"#x,{", 27)))));
                if (namedValue != null) {
                    receiveMailText.setText(namedValue.getValue());
                }
            } else {
                int receiveCount = 0;
                try {
                    receiveCount = Integer.parseInt((Integer.parseInt("0") != 0 ? null : (Details) items.get(position)).getReceiveCount()) - Integer.parseInt((Integer.parseInt("0") != 0 ? null : items.get(position)).getReadCount());
                    if (receiveCount < 0) {
                        receiveCount = 0;
                    }
                } catch (Exception ex) {
                }
                receiveMailText.setText(String.valueOf(receiveCount));
            }
            int mailOldCount = 0;
            (Integer.parseInt("0") != 0 ? null : items.get(position)).getHasBbsImage().equals("1");
            hasBbsImageText.setVisibility(View.GONE);

            try {
                mailOldCount = Integer.parseInt(items.get(position).getOldPhotoCount());
            } catch (NumberFormatException e) {
            }
            if ((Integer.parseInt("0") != 0 ? null : items.get(position)).getHasOldProfile().equals("1") && mailOldCount > 0) {
                hasOldProfileText.setVisibility(View.GONE);
                if (Integer.parseInt("0") == 0) {
                    oldPhotoCountText.setVisibility(View.GONE);
                }
                oldPhotoCountText.setText("x" + items.get(position).getOldPhotoCount());
            } else {
                hasOldProfileText.setVisibility(View.GONE);
                oldPhotoCountText.setVisibility(View.GONE);
            }

            container.addView(itemView);

            return itemView;
        }

    }


}
