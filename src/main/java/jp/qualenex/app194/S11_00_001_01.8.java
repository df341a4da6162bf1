package jp.qualenex.app194;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.CatalogLoader;
import app.data.RecordData;
import app.data.SessionStore;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import lang.StringDecoder;

public class S11_00_001_01 extends BaseActivity2{

    private String mSectionId;

    private TextView mTitleView;

    private RecordData mProfile;

    // arrow image shown next to an expandable section
    int arrowResId;

    private class DiaryItem {
        String date;
        String headerTitle;
        String headerUrl;
        String headerSubtitle;
        int    headerId;
    }
    private ArrayList<DiaryEntry> mDiaryItems2;

    private class DiaryEntry {
        String code;
        String diaryId;
        String author;
        int likeCount;
        int commentCount;
        int missingCount;
        String[] tags;
        String text;
        String[] imageUrls;
    }

    private boolean mIsLoaded;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String emptyText = "";
        int counter = 14;
        String tempText = "0";
        int tabButtonId = 1;
        int visibility = 8;
        String checkText = "0";
        S11_00_001_01 target = null;
        View contentView = null;
        int step = 0;
        Intent intent;
        String extraKey;
        String extraValue;
        ImageView tabButton;
        int imageRes;
        switch (id) {
            case R.id.image_back_top_diary:{
                DiaryEntry entry = mDiaryItems2.get(0);
                if ( entry == null )
                    return;
                intent = new Intent(this, S11_00_004_01.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 2 % seed1 == 0 ? ""
                        : TextHelper.transform("", 23), 41), mProfile.getUserId());

                int seed2 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed2 * 2 % seed2 == 0 ? ""
                        : StringDecoder.decode(28, ""), 142), entry.diaryId);

                startActivityForResult(intent, 5);
                return;
            }
            case R.id.layout_diaryheader:{
                intent = new Intent(this, S11_00_003_01.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0
                        ? TextHelper.transform("", 91) : emptyText, 36), mProfile.getUserId());
                if (Integer.parseInt("0") != 0) {
                    overridePendingTransition(0, 0);
                    return;
                }
                startActivityForResult(intent, 4);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_tool_message:
            case R.id.button_message:{
                intent = new Intent(this, S09_03_001_00.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 3 % seed1 == 0 ? ""
                        : TextHelper.transform("", 43), 14), mProfile.getRecordId());
                int seed2 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed2 * 3 % seed2 == 0 ? ""
                        : StringDecoder.decode(125, ""), 159), mProfile.getCode());
                int seed3 = TextHelper.randomNumber();
                extraKey = TextHelper.transform(seed3 * 5 % seed3 != 0
                        ? TextHelper.transform("", 84) : "", -89);
                int seed4 = TextHelper.randomNumber();
                extraValue = TextHelper.transform(seed4 * 5 % seed4 == 0 ? ""
                        : StringDecoder.decode(77, ""), 214);
                intent.putExtra(extraKey, extraValue);
                break;
            }
            case R.id.button_tool_smile:
            case R.id.button_observemark:{
                showObserveMark();
                return;
            }
            case R.id.btnTool:{
                findViewById(R.id.layout_toolframe).setVisibility(View.VISIBLE);
                return;
            }
            case R.id.button_tool_support:{
                intent = new Intent(this, S10_00_001_00.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(22, "")
                        : "", 99), mProfile.getCode());
                int seed2 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed2 * 5 % seed2 == 0 ? ""
                        : TextHelper.transform("", 66), 399), mProfile.getRecordId());
                int seed3 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed3 * 5 % seed3 != 0
                        ? StringDecoder.decode(28, "") : "", 106), mProfile.getNoteText());
                int seed4 = TextHelper.randomNumber();
                extraKey = TextHelper.transform(seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decode(90, ""),
                        2279);
                extraValue = "";
                intent.putExtra(extraKey, extraValue);
                break;
            }
            case R.id.button_tool_guestbook:
            case R.id.layout_guestbookheader:{
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                int seed1 = TextHelper.randomNumber();
                builder.setMessage(TextHelper.transform(seed1 * 3 % seed1 == 0
                        ? ""
                        : TextHelper.transform("", 12), 4));
                int seed2 = TextHelper.randomNumber();
                builder.setPositiveButton(TextHelper.transform(seed2 * 5 % seed2 != 0
                        ? TextHelper.transform("", 59) : "", 46), null);
                int seed3 = TextHelper.randomNumber();
                builder.setNegativeButton(TextHelper.transform(seed3 * 3 % seed3 == 0
                        ? "" : TextHelper.transform("", 62),
                        735), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String str = SessionStore.getInstance().getUserId();
                        if ( str == null || "".equals(str) )
                            str = "";
                        int parseInt = Integer.parseInt("0");
                        String noCode = null;
                        CatalogLoader catalog;
                        S11_00_001_01 context;
                        if (parseInt != 0) {
                            catalog = null;
                            context = null;
                        } else {
                            catalog = CatalogLoader.getInstance();
                            context = S11_00_001_01.this;
                        }
                        ArrayList<CatalogLoader.Category> list = catalog.loadCategories(context);
                        int selected = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if ( str.equals(list.get(i).getId()) ) {
                                selected = i;
                            }
                        }
                        Object item = list.get(selected);
                        String str2 = Integer.parseInt("0") == 0 ? ((CatalogLoader.Category) item).getCode() : noCode;
                        String str3 = S11_00_001_01.this.getShareSubject();

                        int seed1;
                        int seed2;
                        Intent intent = new Intent(TextHelper.transform((seed1 = TextHelper.randomNumber())
                                * 5 % seed1 == 0 ? ""
                                : TextHelper.transform("", 83), 66),
                                Uri.parse(TextHelper.transform((seed2 = TextHelper.randomNumber()) * 5
                                % seed2 != 0 ? StringDecoder.decode(120, "") : "", 3) + str2));
                        int seed3 = TextHelper.randomNumber();
                        String key = TextHelper.transform(seed3 * 3 % seed3 == 0 ? ""
                                : TextHelper.transform("", 19), 1647);
                        int seed4 = TextHelper.randomNumber();
                        intent.putExtra(key, TextHelper.transform(seed4 * 2 % seed4 == 0
                                ? ""
                                : StringDecoder.decode(49, ""), 134));
                        int seed5 = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(seed5 * 5 % seed5 != 0
                                ? TextHelper.transform("", 50)
                                : "", 1525), str3);

                        int seed6 = TextHelper.randomNumber();
                        startActivity(Intent.createChooser(intent,
                                TextHelper.transform(seed6 * 3 % seed6 == 0 ? ""
                                : StringDecoder.decode(75, ""), 1225)));
                    }
                });
                builder.show();
                return;
            }
            case R.id.layout_tweetheader:
            case R.id.image_back_top_tweet: {
                intent = new Intent(this, S11_00_005_01.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 2 % seed1 != 0
                        ? TextHelper.transform("", 14) : emptyText, 4), mProfile.getUserId());
                if (Integer.parseInt("0") != 0) {
                    overridePendingTransition(0, 0);
                    return;
                }
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_tool_friend: {
                int messageId;
                if ( "".equals(mProfile.getFriendStatus()) ) {
                    messageId = R.string.message_profile_entry_friend_finish;
                }
                else {
                    if ( !"".equals(mProfile.getRequestStatus()) ) {
                        intent = new Intent(this, S11_00_003_00.class);
                        int seed1 = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(seed1 * 5 % seed1 == 0 ? ""
                                : StringDecoder.decode(72, ""), 6), mSectionId);
                        int seed2 = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.transform(seed2 * 5 % seed2 == 0 ? ""
                                : StringDecoder.decode(75, ""), 4), mProfile.getNoteText());
                        startActivityForResult(intent, 1);
                        return;
                    }
                    messageId = R.string.message_profile_entry_friend_wait;
                }
                showMessage(getString(messageId));
                return;
            }
            case R.id.button_tool_ignore: {
                ignoreProfile();
                return;
            }
            case R.id.button_tool_bookmark: {
                showBookmarkDialog();
                return;
            }
            case R.id.button_memo:
            case R.id.button_tool_memo:{
                if(mIsLoaded){
                    S25_00_006_00.start(this, mSectionId, 3);
                    return;
                }else{
                    openMemo();
                    return;
                }
            }
            case R.id.image_thumbnail:
            case R.id.imbBtnExpand: {
                intent = new Intent(this, S11_00_002_01.class);
                int seed1 = TextHelper.randomNumber();
                extraKey = TextHelper.transform(seed1 * 5 % seed1 != 0
                        ? TextHelper.transform("", 26) : "", 82);
                extraValue = mProfile.getUserId();
                intent.putExtra(extraKey, extraValue);
                break;
            }
            case R.id.row_content: {
                intent = new Intent(this, S11_00_001_03.class);
                int seed1 = TextHelper.randomNumber();
                intent.putExtra(TextHelper.transform(seed1 * 2 % seed1 != 0
                        ? TextHelper.transform("", 55) : "", 22), mProfile);
                break;
            }
            case R.id.row_friend: {
                intent = new Intent(this, S26_00_002_00.class);
                int seed1 = TextHelper.randomNumber();
                extraKey = TextHelper.transform(seed1 * 2 % seed1 != 0
                        ? TextHelper.transform("", 119) : emptyText, 4);
                extraValue = mSectionId;
                intent.putExtra(extraKey, extraValue);
                break;
            }
            case R.id.button_tab_profile: {
                View tabLayout;
                String flag;
                if (Integer.parseInt("0") != 0) {
                    tabLayout = null;
                    flag = "0";
                    counter = 4;
                } else {
                    tabLayout = findViewById(R.id.layout_tab_profile);
                    flag = "0";
                }
                int layoutId;
                Activity host;
                if (counter != 0) {
                    tabLayout.setVisibility(View.VISIBLE);
                    layoutId = R.id.layout_tab_timeline;
                    host = this;
                    flag = "0";
                    counter = 0;
                } else {
                    counter += 7;
                    host = null;
                    layoutId = 1;
                }
                View otherLayout;
                if (Integer.parseInt(flag) != 0) {
                    counter += 10;
                    otherLayout = null;
                    visibility = 0;
                } else {
                    otherLayout = host.findViewById(layoutId);
                    counter += 4;
                    flag = "0";
                }
                int buttonId;
                Activity buttonHost;
                if (counter != 0) {
                    otherLayout.setVisibility(visibility);
                    buttonId = R.id.button_tab_profile;
                    buttonHost = this;
                    flag = "0";
                } else {
                    step = counter + 5;
                    buttonHost = null;
                    buttonId = 1;
                }
                ImageView profileButton;
                if (Integer.parseInt(flag) != 0) {
                    step += 10;
                    tempText = flag;
                    profileButton = null;
                } else {
                    profileButton = (ImageButton) buttonHost.findViewById(buttonId);
                    step += 3;
                }
                if (step != 0) {
                    profileButton.setImageResource(R.drawable._11_bt_content_1607);
                } else {
                    checkText = tempText;
                }
                if (Integer.parseInt(checkText) == 0) {
                    tabButtonId = R.id.button_tab_timeline;
                    target = this;
                }
                tabButton = (ImageButton) target.findViewById(tabButtonId);
                imageRes = R.drawable._11_bt_content_1608;
                tabButton.setImageResource(imageRes);
                return;
            }
            case R.id.button_tab_timeline: {
                View tabLayout;
                String flag;
                if (Integer.parseInt("0") != 0) {
                    tabLayout = null;
                    flag = "0";
                    visibility = 0;
                } else {
                    tabLayout = findViewById(R.id.layout_tab_profile);
                    flag = "0";
                    counter = 8;
                }
                int layoutId;
                Activity host;
                if (counter != 0) {
                    tabLayout.setVisibility(visibility);
                    layoutId = R.id.layout_tab_timeline;
                    host = this;
                    flag = "0";
                    counter = 0;
                } else {
                    counter += 7;
                    host = null;
                    layoutId = 1;
                }
                View otherLayout;
                if (Integer.parseInt(flag) != 0) {
                    counter += 15;
                    otherLayout = null;
                } else {
                    otherLayout = host.findViewById(layoutId);
                    counter += 13;
                    flag = "0";
                }
                int buttonId;
                Activity buttonHost;
                if (counter != 0) {
                    otherLayout.setVisibility(View.VISIBLE);
                    buttonId = R.id.button_tab_profile;
                    buttonHost = this;
                    flag = "0";
                } else {
                    step = counter + 4;
                    buttonHost = null;
                    buttonId = 1;
                }
                ImageView profileButton;
                if (Integer.parseInt(flag) != 0) {
                    step += 7;
                    tempText = flag;
                    profileButton = null;
                } else {
                    profileButton = (ImageButton) buttonHost.findViewById(buttonId);
                    step += 4;
                }
                if (step != 0) {
                    profileButton.setImageResource(R.drawable._11_bt_content_1609);
                } else {
                    checkText = tempText;
                }
                if (Integer.parseInt(checkText) == 0) {
                    tabButtonId = R.id.button_tab_timeline;
                    target = this;
                }
                tabButton = (ImageButton) target.findViewById(tabButtonId);
                imageRes = R.drawable._11_bt_content_1610;
                tabButton.setImageResource(imageRes);
                return;
            }
            case R.id.layout_title_interest: {
                if ( findViewById(R.id.layout_interest_content).getVisibility() == View.VISIBLE ) {
                    if (Integer.parseInt("0") != 0) {
                        visibility = 0;
                    } else {
                        contentView = findViewById(R.id.layout_interest_content);
                    }
                    contentView.setVisibility(visibility);
                    this.arrowResId = R.drawable.bt_content_2098;
                }
                else {
                    (Integer.parseInt("0") == 0 ? findViewById(R.id.layout_interest_content) : contentView)
                            .setVisibility(View.VISIBLE);
                    this.arrowResId = R.drawable.bt_content_2097;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ( arrowResId != 0 ) {
                            ((ImageView) findViewById(R.id.image_interest_rightarrow)).setImageResource(arrowResId);
                        }
                    }
                });
                return;
            }
            case R.id.layout_title_lifestyle: {
                if ( findViewById(R.id.layout_lifestyle).getVisibility() == View.VISIBLE ) {
                    if (Integer.parseInt("0") != 0) {
                        visibility = 0;
                    } else {
                        contentView = findViewById(R.id.layout_lifestyle);
                    }
                    contentView.setVisibility(visibility);
                    this.arrowResId = R.drawable.bt_content_2098;
                }
                else {
                    (Integer.parseInt("0") == 0 ? findViewById(R.id.layout_lifestyle) : contentView)
                            .setVisibility(View.VISIBLE);
                    this.arrowResId = R.drawable.bt_content_2097;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (arrowResId != 0) {
                            ((ImageView) findViewById(R.id.image_lifestyle_rightarrow)).setImageResource(arrowResId);
                        }
                    }
                });
                return;
            }
            case R.id.row_priority:{
                if ( findViewById(R.id.layout_content_priority).getVisibility() == View.VISIBLE ) {
                    if (Integer.parseInt("0") != 0) {
                        visibility = 0;
                    } else {
                        contentView = findViewById(R.id.layout_content_priority);
                    }
                    contentView.setVisibility(visibility);
                    this.arrowResId = R.drawable.bt_content_2098;
                }
                else {
                    (Integer.parseInt("0") == 0 ? findViewById(R.id.layout_content_priority) : contentView)
                            .setVisibility(View.VISIBLE);
                    this.arrowResId = R.drawable.bt_content_2097;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ( arrowResId != 0 ) {
                            ((ImageView) findViewById(R.id.image_priority_rightarrow)).setImageResource(arrowResId);
                        }
                    }
                });
                return;
            }
            case R.id.layout_toolframe:{
                findViewById(R.id.layout_toolframe).setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
        startActivity(intent);
    }

}
