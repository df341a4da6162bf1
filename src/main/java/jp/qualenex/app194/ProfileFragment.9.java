package jp.qualenex.app194;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.data.RecordData;
import app.data.SessionStore;
import app.image.ImageLoader;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.model.Article;
import app.log.TextHelper2;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private ImageView profileImage, badgeImage;
    private TextView cityText, ageText, ageText2, bioText, affinityCountText, headerText2, titleText, birthCityText;
    private RecordData profile;
    private ImageLoader imageLoader;
    private S11_ProfileMain activity;
    private ImageButton backButton;
    private String cachedKey, cachedValue;
    private boolean isLastPage;
    private String arrowMode;
    private Button actionButton, bbsTabButton;
    public interface IndexCallback {
        void onIndexSelected(int position);
    }
    private int currentPage;
    private BbsItemAdapter leisureAdapter;
   ArrayList<Article> interestList;
    TextView statusText;
    View rootView;
    private boolean flagA;
    int shareIdleRes, likeIdleRes, followIdleRes, activeTab, activeColor, aitaiCount;
    private int[] resourceIds;
    private String avatarUrl;

    private void updateViews() {
        View aerukamoView = Integer.parseInt("0") != 0 ? rootView : rootView.findViewById(R.id.image_aerukamo);
        aerukamoView.setVisibility(View.GONE);
        if (profile.isFlaggedC().equals("")) {
            String pushState = !SessionStore.getInstance().loadPushId().equals("") ? "" : "";
            if (!(!profile.getAmountG().equals("") ? "" : "").equals(pushState)) {
                rootView.findViewById(R.id.image_aerukamo).setVisibility(View.VISIBLE);
            }
        }

        ImageView thumbnailView = (ImageView) (Integer.parseInt("0") == 0 ? rootView.findViewById(R.id.image_buck_thumbnail) : rootView);
        // An avatar URL holding the decoded marker falls back to the default icon
        thumbnail:
        {
            if (!TextUtils.isEmpty(avatarUrl)) {
                int markerSeed;
                int markerFactor;
                if (Integer.parseInt("0") != 0) {
                    markerSeed = 1;
                    markerFactor = 1;
                } else {
                    markerSeed = TextHelper.randomNumber();
                    markerFactor = 2;
                }
                if (!avatarUrl.contains(TextHelper.transform(markerSeed * markerFactor % markerSeed == 0 ? "" : StringDecoder.decode(7, ""), -20))) {
                    int fallbackRes = (Integer.parseInt("0") != 0 ? null : profile.getAmountG()).equals("") ? R.drawable._11_ic_content_2599 : R.drawable._11_ic_content_2600;
                    if (Integer.parseInt("0") == 0) imageLoader.loadImage(avatarUrl, thumbnailView, fallbackRes);
                    boolean skipProfileImage = Integer.parseInt("0") != 0;
                    imageLoader.loadImage(skipProfileImage ? null : avatarUrl, skipProfileImage ? null : profileImage, fallbackRes);
                    profileImage.setVisibility(View.VISIBLE);
                    break thumbnail;
                }
            }
            if (!TextUtils.isEmpty(profile.getAmountG())) {
                thumbnailView.setImageResource(profile.getAmountG().equals("") ? R.drawable._11_ic_content_2599 : R.drawable._11_ic_content_2600);
            }
        }

        if (profile.getKindB().equals("")) {
            rootView.findViewById(R.id.image_icononline).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.image_icononline).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(profile.getTargetName())) {
            int labelSeed;
            String segmentLabel;
            if (Integer.parseInt("0") != 0) {
                labelSeed = 1;
                segmentLabel = null;
            } else {
                labelSeed = TextHelper.randomNumber();
                segmentLabel = "";
            }
            String ageStr = labelSeed * 4 % labelSeed != 0 ? TextHelper.transform("", 57) : "";
            if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(ageStr, 637) : ageStr).equals(profile.getTargetName())) {
                segmentLabel = TextHelper2.unwrapMarker(profile.getTargetName());
            }
            if (!TextUtils.isEmpty(segmentLabel)) {
                ageText2.setText(segmentLabel);
            } else {
                ageText2.setVisibility(View.GONE);
            }
        }
        TextView affinityTitle = (TextView) (Integer.parseInt("0") != 0 ? rootView : rootView.findViewById(R.id.title_Affinity));
        String roomTitle;
        int roomKey;
        if (!TextUtils.isEmpty(profile.getCodeE()) && !TextUtils.equals("", profile.getCodeE())) {
            View affinityLayout = Integer.parseInt("0") != 0 ? rootView : rootView.findViewById(R.id.layout_affinity);
            affinityLayout.setVisibility(View.VISIBLE);
            affinityCountText.setText(profile.getCodeE());
            int affinitySeed = TextHelper.randomNumber();
            roomTitle = affinitySeed * 5 % affinitySeed != 0 ? TextHelper.transform("", 64) : "";
            roomKey = 48;
        } else {
            rootView.findViewById(R.id.layout_affinity).setVisibility(View.GONE);
            int affinitySeed = TextHelper.randomNumber();
            roomTitle = affinitySeed * 5 % affinitySeed != 0 ? StringDecoder.decode(87, "") : "";
            roomKey = 24;
        }
        affinityTitle.setText(TextHelper.transform(roomTitle, roomKey));
       if (!TextUtils.isEmpty(profile.getTitleD()) ) {
            loadDetail(profile.getTitleD(), bioText);
        }

        if (!TextUtils.isEmpty(profile.getFlagD()))
        {
            if (isNotVerified(profile.getKindA()) && !TextUtils.isEmpty(profile.getFlagD()) && !"".equals(profile.getFlagD())) {
                int prefSeed = TextHelper.randomNumber();
                String prefString = prefSeed * 3 % prefSeed == 0 ? "" : StringDecoder.decode(121, "");
                if (Integer.parseInt("0") == 0) prefString = TextHelper.transform(prefString, 149);
                startProfileTextTask(prefString, profile.getFlagD(), Integer.parseInt("0") != 0 ? null : profile.getAmountG(), cityText);
            } else {
                cityText.setText(R.string.title_profile_not_set);

            }
        }
        if (Integer.parseInt("0") == 0) headerText2.setVisibility(View.GONE);
        if (Integer.parseInt("0") == 0) rootView.findViewById(R.id.layout_top_tweet).setVisibility(View.GONE);

        if (!TextUtils.isEmpty(profile.getTitleL())) {
            String tweetText = Integer.parseInt("0") != 0 ? null : profile.getTitleL();
            if (Integer.parseInt("0") == 0) headerText2.setText(tweetText.replace("\n", " "));
            if (Integer.parseInt("0") == 0) {
                headerText2.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.layout_top_tweet).setVisibility(View.VISIBLE);
            }
            rootView.findViewById(R.id.layout_top_tweet).setOnClickListener(this);
        }
        if (!flagA) {
            if (Integer.parseInt("0") == 0) shareIdleRes = R.drawable._11_bt_content_2588;
            activeTab = R.drawable._11_bt_content_2591;
            if (!TextUtils.isEmpty(profile.getTypeS2()) && TextUtils.equals(profile.getTypeS2(), "")) {
                if (Integer.parseInt("0") == 0) likeIdleRes = R.drawable._11_bt_content_2589;
                activeColor = R.drawable._11_bt_content_2592;
                View view2= Integer.parseInt("0") == 0 ? bbsTabButton : null;
                view2.setBackgroundResource(activeColor);
                bbsTabButton.setOnClickListener(this);
            } else {
                if (Integer.parseInt("0") == 0) likeIdleRes = R.drawable._11_bt_content_2594;
                activeColor = R.drawable._11_bt_content_2594;
                View view2= Integer.parseInt("0") == 0 ? bbsTabButton : null;
                view2.setBackgroundResource(likeIdleRes);
                bbsTabButton.setOnClickListener(null);
            }
            if (!TextUtils.isEmpty(profile.getAmountD2()) && TextUtils.equals(profile.getAmountD2(), "")) {
                if (Integer.parseInt("0") == 0) followIdleRes = R.drawable._11_bt_content_2590;
                aitaiCount = R.drawable._11_bt_content_2593;
                final Button actionBarShare = Integer.parseInt("0") == 0 ? actionButton : null;
                actionBarShare.setBackgroundResource(aitaiCount);
                actionButton.setOnClickListener(this);
            } else {
                if (Integer.parseInt("0") == 0) followIdleRes = R.drawable._11_bt_content_2595;
                aitaiCount = R.drawable._11_bt_content_2595;
                final Button actionBarShare = Integer.parseInt("0") == 0 ? actionButton : null;
                actionBarShare.setBackgroundResource(Integer.parseInt("0") == 0 ? R.drawable._11_bt_content_2595 : 1);
                actionButton.setOnClickListener(null);
            }
        }
        updateNextButton();
        if (Integer.parseInt("0") == 0) updateFooterButtons();
        backButton = Integer.parseInt("0") != 0 ? null : (ImageButton) rootView.findViewById(R.id.btn_foot_mark);
        backButton.setOnClickListener(this);

        if (profile.isFlaggedNew()){
            if (Integer.parseInt("0") == 0) backButton.setOnClickListener(null);
            backButton.setColorFilter(Color.argb(150, 255, 255, 255));
        }

        if (arrowMode.equals("")) {
            View imageLeft = Integer.parseInt("0") != 0 ? rootView : rootView.findViewById(R.id.btn_arrow_left);
            imageLeft.setVisibility(View.GONE);
            if (Integer.parseInt("0") == 0) rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
            rootView.findViewById(Integer.parseInt("0")!=0?1:R.id.btn_skip).setVisibility(View.GONE);
        } else {
            if (currentPage == 0) {
                rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.btn_arrow_left).setVisibility(View.VISIBLE);
            }
            if (isLastPage) {
                rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.btn_arrow_right).setVisibility(View.VISIBLE);
            }
            if (!isLastPage || currentPage != 0) {
                rootView.findViewById(R.id.btn_skip).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.btn_skip).setVisibility(View.GONE);
            }
        }
        if (Integer.parseInt("0") == 0) badgeImage.setVisibility(View.GONE);
        ageText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(profile.getTypeM())) {
            int levelNum = Integer.parseInt(profile.getTypeM());
            if (levelNum < 5 && levelNum > 0) {
                if (Integer.parseInt("0") == 0) badgeImage.setVisibility(View.VISIBLE);
                badgeImage.setImageResource(resourceIds[Integer.parseInt("0") != 0 ? 1 : levelNum - 1]);
                if (!TextUtils.isEmpty(profile.getTypeN())) {
                    if (Integer.parseInt("0") == 0) ageText.setVisibility(View.VISIBLE);
                    ageText.setText(profile.getTypeN());
                }
            }
        }
    }

}
