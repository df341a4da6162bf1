package jp.qualenex.app194;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import compat.ColorCompat;
import app.data.AgendaItem;
import app.data.RecordData;
import app.data.SessionStore;
import app.image.ImageLoader;
import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.model.KeyValue;

public class S09_01_002_01 extends BaseActivity2 {
    private static final SimpleDateFormat dateFormat;
    private static final SimpleDateFormat dateFormat2;
    ImageView firstImage;
    ImageView secondImage;
    private RecordData profile;
    ImageView thirdImage;
    private TextView imageCountText;
    private ImageLoader imageLoader;
    private TextView nameView;
    private ImageLoader secondImageLoader;
    private TextView ageText;
    private DataLoadTask loadTask;
    private TextView ageBirthText;
    private RecyclerView recyclerView;
    private TextView ageText2;
    private GridLayoutManager gridLayoutManager;
    private TextView countText;
    private GridImageAdapter adapter;
    private TextView introText;
    private TextView rowText1;
    private LinearLayout containerLayout;
    private TextView rowText2;
    private TextView colorText;
    private TextView rowText3;
    private TextView rowText4;
    private TextView rowText5;
    private TextView rowText6;
    private TextView rowText7;
    private TextView rowText8;
    private TextView rowText9;
    private TextView rowText10;
    private TextView rowText11;
    private TextView rowText12;
    private TextView rowText13;
    private TextView rowText14;
    private TextView rowText15;
    private TextView rowText16;
    private TextView rowText17;
    private TextView rowText18;
    private TextView rowText19;
    private TextView rowText20;
    private TextView rowText21;
    private TextView rowText22;
    private TextView rowText23;
    private TextView rowText24;
    private TextView rowText25;
    private TextView rowText26;
    private TextView rowText27;
    private TextView ageRangeText;
    private TextView ratingText;
    private TextView extraText;
    private TextView rowText28;
    private TextView rowText29;
    private TextView rowText30;
    private TextView rowText31;
    private TextView rowText32;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    private ScrollView scrollView;
    private SquareImageView squareImage;
    private boolean busy = false;
    private boolean hasPhoto = false;
    private boolean pendingUpdate = false;
    private ArrayList<Object> firstItems = new ArrayList<>();
    private ArrayList<Object> secondItems = new ArrayList<>();
    private ArrayList<Object> thirdItems = new ArrayList<>();
    private ArrayList<AgendaItem> agendaItems = new ArrayList<>();
    private int pageIndex = 1;
    private final ArrayList<KeyValue> attachmentList = new ArrayList<>();
    private boolean forceReload = false;
    private boolean changed = false;
    private boolean dataReady = false;
    int arrowImageRes = 0;

    // Date formats and labels are decoded from obfuscated strings at run time.
    static {
        int key = StringDecoder.key();
        dateFormat = new SimpleDateFormat(StringDecoder.decode(4, key * 5 % key == 0 ? "" : TextHelper.transform("", 63)));
        int key2 = StringDecoder.key();
        dateFormat2 = new SimpleDateFormat(StringDecoder.decode(78, key2 * 2 % key2 != 0 ? TextHelper.transform("", 40) : ""));
    }

	private void bindProfileFields() {
		int titleKey = TextHelper.randomNumber();
		String title = titleKey * 2 % titleKey != 0 ? StringDecoder.decode(23, "") : "";
		title = Integer.parseInt("0") != 0 ? title : TextHelper.transform(title, 101);

		setTitle(title);

		if (!TextUtils.isEmpty(this.profile.getTitleL())) {
			this.colorText.setText(this.profile.getTitleL());
		}
		else {
			int nameKey = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
			this.colorText.setText(TextHelper.transform(nameKey * 2 % nameKey == 0 ? "" : StringDecoder.decode(75, ""), 33));
		}
		this.nameView.setText(Integer.parseInt("0") != 0 ? null : this.profile.getNoteText());
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(this.profile.getTargetName());
		stringBuilder.append("");
		this.ageText.setText(stringBuilder.toString());
		this.ageBirthText.setText(this.profile.getTargetName());
		if (TextUtils.isEmpty(this.profile.getRevision2()) || "".equals(this.profile.getRevision2())) {
			findViewById(R.id.row_age).setVisibility(View.VISIBLE);
			findViewById(R.id.line_age).setVisibility(View.VISIBLE);
			this.ageText2.setText(R.string.title_profile_not_set);
			this.ageText2.setTextColor(Color.rgb(254, 68, 68));
			findViewById(R.id.alert_birthDate).setVisibility(View.GONE);
		}
		else {
			findViewById(R.id.row_age).setVisibility(View.GONE);
			findViewById(R.id.line_age).setVisibility(View.GONE);
			String[] str = this.profile.getRevision2().split("");
			this.ageText2.setText((new StringBuilder()).append(str[0]).append("").append(str[1]).append("").toString());
			this.ageText2.setTextColor(ColorCompat.getColor(this, R.color.black_434343));
			String targetName = this.profile.getTargetName();
			int alertKey = TextHelper.randomNumber();
			if (!targetName.equals(TextHelper.transform(alertKey * 5 % alertKey != 0 ? StringDecoder.decode(59, "") : "", 5))) {
				findViewById(R.id.alert_birthDate).setVisibility(View.VISIBLE);
			}
			else {
				findViewById(R.id.alert_birthDate).setVisibility(View.GONE);
			}
		}

		if (!TextUtils.isEmpty(this.profile.getTitleD())) {
			fillSingleAsync(SessionStore.getInstance().getAccountName(), this.countText);
		}

		if (TextUtils.isEmpty(this.profile.getFlagD()))
			return;

		if (isPasswordMismatch(this.profile.getKindA())
				&& !TextUtils.isEmpty(this.profile.getFlagD()) && !"".equals(this.profile.getFlagD())) {
			int labelKey = TextHelper.randomNumber();
			String rowLabel = labelKey * 5 % labelKey == 0 ? "" : StringDecoder.decode(25, "");
			rowLabel = Integer.parseInt("0") != 0 ? rowLabel : TextHelper.transform(rowLabel, 73);
			String flagStr = this.profile.getFlagD();
			fillRowAsync(rowLabel, flagStr, Integer.parseInt("0") != 0 ? null : this.profile.getAmountG(), this.introText);
			return;
		}

        this.introText.setText(R.string.title_profile_not_set);
	}

	private void bindPartnerPreferences() {
		if (!TextUtils.isEmpty(this.profile.getCodeB()) && !"".equals(this.profile.getCodeB())
				|| !TextUtils.isEmpty(this.profile.getCodeC()) && !"".equals(this.profile.getCodeC())) {
			int minKey = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
			fillRowAsync(StringDecoder.decode(59, minKey * 2 % minKey != 0 ? TextHelper.transform("", 1) : ""), Integer.parseInt("0") != 0 ? null : this.profile.getCodeB(), this.profile.getAmountG(), this.ageRangeText);
			int maxKey = StringDecoder.key();
            fillRowAsync(StringDecoder.decode(21 * 47, maxKey * 2 % maxKey != 0 ? TextHelper.transform("", 85) : ""), Integer.parseInt("0") != 0 ? null : this.profile.getCodeC(), this.profile.getAmountG(), this.ratingText);
		}
		else {
			View rateLabel = Integer.parseInt("0") != 0 ? null : findViewById(R.id.text_wantagebar);
			rateLabel.setVisibility(View.GONE);
			if (Integer.parseInt("0") == 0) {
				this.ratingText.setText("");
			}
			this.ageRangeText.setText(R.string.title_profile_not_mind);
		}

		if (TextUtils.isEmpty(this.profile.getTitleA2()) || "".equals(this.profile.getTitleA2())) {
            this.extraText.setText(R.string.title_profile_not_mind);
		}
		else {
			int matchKey = StringDecoder.key();
			if (StringDecoder.decode(1599, matchKey * 5 % matchKey != 0 ? StringDecoder.decode(12, "") : "").equals(this.profile.getTitleA2())) {
				int textKey = StringDecoder.key();
				this.extraText.setText(StringDecoder.decode(-10, textKey * 4 % textKey != 0 ? TextHelper.transform("", 107) : ""));
			}
			else if ("".equals(this.profile.getAmountG())) {
				int labelKey = StringDecoder.key();
				fillRowAsync(StringDecoder.decode(45, labelKey * 3 % labelKey != 0 ? StringDecoder.decode(86, "") : ""), Integer.parseInt("0") != 0 ? null : this.profile.getTitleA2(), "", this.extraText);
			}
			else {
				int labelKey = StringDecoder.key();
				fillRowAsync(StringDecoder.decode(76, labelKey * 3 % labelKey != 0 ? TextHelper.transform("", 117) : ""), Integer.parseInt("0") != 0 ? null : this.profile.getTitleA2(), "", this.extraText);
			}
		}
	}

	static ArrayList getPhotoList(S09_01_002_01 screen) {
		return screen.attachmentList;
	}

	static RecyclerView getRecyclerView(S09_01_002_01 screen) {
		return screen.recyclerView;
	}

	static boolean isDataReady(S09_01_002_01 screen) {
		return screen.dataReady;
	}

	static boolean isLoaded(S09_01_002_01 screen) {
		return screen.forceReload;
	}

	static GridImageAdapter getPhotoAdapter(S09_01_002_01 screen) {
		return screen.adapter;
	}

	static ArrayList getMatchList(S09_01_002_01 screen) {
		return screen.agendaItems;
	}

	static ImageLoader getImageLoader(S09_01_002_01 screen) {
		return screen.imageLoader;
	}

	static SquareImageView getPhotoImage(S09_01_002_01 screen) {
		return screen.squareImage;
	}

	static RecordData getProfile(S09_01_002_01 screen) {
		return screen.profile;
	}
}
