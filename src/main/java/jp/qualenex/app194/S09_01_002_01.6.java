package jp.qualenex.app194;

import app.data.AgendaItem;
import app.data.RecordData;
import app.data.SessionStore;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public class S09_01_002_01 extends BaseActivity2 {

    private RecordData profile;

    private ArrayList<AgendaItem> items = new ArrayList<AgendaItem>();

    private boolean changed = false;

    private TextView cigaretteText;
    private TextView alcoholText;
    private TextView carText;
    private TextView freetimeText;
    private TextView associateText;
    private TextView bodyText;

    private void showProfileRows() {

        if (TextUtils.isEmpty(profile.getSmoking())
                || "".equals(profile.getSmoking())) {
            cigaretteText.setText(R.string.title_profile_not_set);
        } else {

            final String recordType = StringDecoder.decode(34, "");
            final String flag = profile.getSmoking();
            final String amount = profile.getProfileType();

            fillRowAsync(recordType, flag, amount, cigaretteText);

            findViewById(R.id.row_cigarette).setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(profile.getAlcohol())
                || "".equals(profile.getAlcohol())) {
            alcoholText.setText(R.string.title_profile_not_set);
        } else {

            final String recordType = StringDecoder.decode(205, "");
            final String flag = profile.getAlcohol();
            final String amount = profile.getProfileType();

            fillRowAsync(recordType, flag, amount, alcoholText);

            findViewById(R.id.row_alcohol).setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(profile.getFreeTime())
                || "".equals(profile.getFreeTime())) {
            freetimeText.setText(R.string.title_profile_not_set);
        } else {

            final String recordType = StringDecoder.decode(3, "");
            final String flag = profile.getFreeTime();
            final String amount = profile.getProfileType();

            fillRowAsync(recordType, flag, amount, freetimeText);

            findViewById(R.id.row_freetime).setVisibility(View.VISIBLE);
        }

        // The car row is only shown when the profile type is empty
        final boolean publicCar = "".equals(profile.getProfileType());

        if (!publicCar) {
            findViewById(R.id.row_car).setVisibility(View.GONE);
            findViewById(R.id.divider_car).setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(profile.getCar())
                || "".equals(profile.getCar())) {
            carText.setText(R.string.title_profile_not_set);
        } else {

            final String recordType = StringDecoder.decode(6, "");
            final String flag = profile.getCar();
            final String amount = profile.getProfileType();

            fillRowAsync(recordType, flag, amount, carText);

            findViewById(R.id.row_car).setVisibility(View.VISIBLE);
        }
    }

    public boolean isPasswordMismatch(String password) {

        boolean mismatch = true;

        if (TextHelper.decode("", 3).equals(password))
            mismatch = false;
        else if (TextHelper.decode("", -55).equals(password))
            if (!"".equals(profile.getSecondaryKey()))
                mismatch = false;

        return mismatch;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        switch (requestCode) {
        case 0:
            items = SessionStore.getInstance().getItems();
            refreshThumbnails();
            return;

        case 1:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            changed = true;
            break;

        case 2:
            reloadProfileHeader();
            return;

        case 9:
            if (SessionStore.getInstance().isReady()) {
                SessionStore.getInstance().setReady(false);
                changed = true;
                break;
            }
            bindProfileFields();
            return;

        case 10:
            bindLeisureFields();
            return;

        case 11:
            reloadIntroSection();
            return;

        case 12:
            reloadDetailSection();
            return;

        case 13:
            reloadExtraSection();
            return;

        case 14:
            reloadOptionSection();
            return;

        case 15:
            reloadSettingSection();
            return;

        default:
            return;
        }
        initViews();
        loadData();
    }

    @Override
    public void onBackPressed() {
        if (findViewById(R.id.leisureArea).getVisibility() == View.VISIBLE)
            findViewById(R.id.leisureArea).setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

}
