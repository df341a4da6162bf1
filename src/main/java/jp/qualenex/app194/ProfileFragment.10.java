package jp.qualenex.app194;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlEntryCache;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.logging.Logger;
import app.model.Details;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    public boolean enabled;
    int activeTab;
    String accountId;
    boolean hasLinked;
    boolean dataLoaded;


    @Override
    public void A0() {
        super.A0();

        Logger.debug(TextHelper.transform("", 79), TextHelper.transform("", 19) + profile.getNoteText());
    }

    private int currentIndex;

    private ActionListener actionListener;


    // 変数


    private S11_ProfileMain activity;

    private int[] resourceIds;

    private TextView titleView;

    private ImageView photoView;

    private TextView captionView;

    private ImageView iconView;

    private ImageView markView;

    private RecordData profile;

    // ゲッター

    public Details getProfileData() {
        return dataSet;
    }

    private XmlEntryCache.CacheEntry accountListener;

    private String arrowMode;

    private Details dataSet;

    @Override
    public void F0(Bundle savedInstanceState) {
        super.F0(savedInstanceState);
        Logger.debug(StringDecoder.decode(1357, ""), StringDecoder.decode(144, "") + profile.getNoteText());
    }



    public boolean isImageUrl(String arowIn) {
        if (SessionStore.getInstance().isFavorite(arowIn)) return true;

        if ("".equals(accountListener.getLabel())) return true;
        return false;
    }


    private boolean isVisible;

    public boolean isMismatch(String goukeiIn, String accountId) {
        if (TextHelper.transform("", 1311).equals(goukeiIn) || TextHelper.transform("", 689).equals(goukeiIn) && (!"".equals(accountId))) {
            return false;
        }
        return true;
    }

    public boolean isNotVerified(String aitaiIn) {
        if (StringDecoder.decode(17, "").equals(aitaiIn) || StringDecoder.decode(108, "").equals(aitaiIn) && (!"".equals(profile.getAitaiStatus()))) {
            return false;
        }
        return true;
    }



    public boolean isInvalid(String kokeiIn, String url) {
        if (StringDecoder.decode(-13, "").equals(kokeiIn) || StringDecoder.decode(75, "").equals(kokeiIn) && (!"".equals(url))) {
            return false;
        }
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // リスナーを登録し、条件を満たせば状態の読み込みを開始
    public void refreshProfile() {
        Logger.debug(TextHelper.transform("", 2331), TextHelper.transform("", 4) + profile.getNoteText());
        activity.setAitaiClickListener(new AitaiClickListener(this));
        activity
                .setOnPositionChangeListener(new S11_ProfileMain.OnPositionChangeListener() {
                    @Override
                    public void onPositionChanged(int position, int width) {
                        Logger.debug(TextHelper.transform("", 5), TextHelper.transform("", 5) + getProfile(ProfileFragment.this).getNoteText());
                        if (position == 0) {
                            refreshContent(ProfileFragment.this);
                        } else if (position == 1) {
                            refreshContent2(ProfileFragment.this);
                        } else if (position == 2) {
                            refreshContent2(ProfileFragment.this);
                            setMode(ProfileFragment.this, 0);
                            new DiaryRenderTask(getProfile(ProfileFragment.this).getTypeZ2(), getProfileMain(ProfileFragment.this)).execute(new Void[0]);
                        } else if (position == 3) {
                            S20_00_038_00
                                    .launch(getProfileMain(ProfileFragment.this),
                                            getUserInfo(ProfileFragment.this)
                                                    .getUserId(),
                                            getUserInfo(ProfileFragment.this)
                                                    .getUserName(),
                                            getUserInfo(ProfileFragment.this)
                                                    .getUserKey(),
                                            true);
                        } else if (position == 4) {
                            getIconButton(ProfileFragment.this)
                                    .setOnClickListener(null);
                            getIconButton(ProfileFragment.this).setColorFilter(
                                    Color.argb(130, 255, 255, 255));
                            getProfile(ProfileFragment.this).setFlaggedNew(true);
                        } else if (position == 5) {
                            getMessageButton(ProfileFragment.this)
                                    .setImageResource(
                                            R.drawable._11_bt_content_3274);
                        }
                    }
                });
        String flag = profile.isFlaggedB();
        String amountMark = "";
        if (flag.equals("") && hasLinked && !dataLoaded) {
            String pushMark = !SessionStore.getInstance().loadPushId().equals("") ? "" : "";
            if (!(!profile.getAmountG().equals("") ? "" : amountMark).equals(pushMark)) {
                new InterestLoadTask2().execute(new Void[0]);
            }
        }
        Logger.debug(TextHelper.transform("", 6), TextHelper.transform("", -7) + profile.isFlaggedB());
        Logger.debug(TextHelper.transform("", 1377), TextHelper.transform("", 3) + hasLinked);
    }

}
