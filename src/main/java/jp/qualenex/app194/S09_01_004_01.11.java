package jp.qualenex.app194;

import lang.StringDecoder;
import android.content.SharedPreferences;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import tasks.BackgroundTask;

public class S09_01_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {

    class ItemRecord {
        String highlight;
        String title;
        String bottom;
        String cardType;
        String bulletUrl;
        String bulletDescription;
        String linkUrl;
        String linkUrlTitle;
        int isPlayable;
        String movieUrl;
        String imageReservedCharacterCount;
        String divClass;
        String comment;
        String linkInfo;
        String lastDisplayInfo;
        String namespace;
        String displayName;
        String showInitial;
        String profImgType;
        String profileComplete;

        private ItemRecord() {}
    }

    private class InitTask extends BackgroundTask<Void, Void, Boolean> {
        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                S09_01_004_01.callW3(S09_01_004_01.this);
                S09_01_004_01.callSaveProfile(S09_01_004_01.this);
            }
            SharedPreferences SP = S09_01_004_01.this.getAppPreferences();
            int seed = TextHelper.seed();
            // The preference key is decoded at runtime; the step is on unless the preference is false
            if (SP.getBoolean(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(31, "")
                    : "", 103), true)) {
                S09_01_004_01.this.onOptionEnabled();
            }
            S09_01_004_01.this.onLoadFinished();
            S09_01_004_01.setSaveTask(S09_01_004_01.this, null);
        }
    }
}
