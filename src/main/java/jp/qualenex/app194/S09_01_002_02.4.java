package jp.qualenex.app194;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import app.data.AgendaItem;
import app.data.SessionStore;
import app.data.RecordData;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.log.TextHelper2;

public class S09_01_002_02 extends BaseActivity2 {

	private TextView alcoholText;

	private TextView categoryText;

	private TextView carText;

	private TextView freetimeText;

	private TextView authorText;

	private TextView dateView;

	private ImageButton actionButton;

	private TextView   nameText;

	private TextView   deliveryView;

	private TextView   label1Text;

	private TextView   label3Text;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// レイアウト設置
		setContentView(R.layout.s09_01_002_02);
		// シーン名
		int seed = StringDecoder.randomSeed();
		setTitle(StringDecoder.decode(225, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 10)));
		// 保存処理なし
		setSaveEnabled(false);
		// 各部品設置
		bindViews();
		// 各ボタンリスナ設置
		setupButtonListeners();
	}

	private ArrayList<AgendaItem> entries = new ArrayList<AgendaItem>();

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {

		case R.id.image_thumbnail2:
			bindThumbnails(2);
			break;

		case R.id.image_thumbnail1:
			bindThumbnails(1);
			break;

		case R.id.image_thumbnail0:
			if (entries.size() == 1) {
				if (TextUtils.isEmpty(entries.get(0).getCode())) {
					break;
				}
				String code = entries.get(0).getCode();
				int seed = TextHelper.randomSeed();
				if (code.contains(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(79, "") : "", 3245))) {
					break;
				}
			}
			bindThumbnails(0);
			break;
		}
	}

	public boolean saveInput(String string) {
		SessionStore.getInstance().isFavorite(string);
		return true;
	}

	private void updateHeader() {
		// Header
		if (profile.getTitleX().equals("") && SessionStore.getInstance().loadPushId().equals("") && !profile.getAmountG().equals("")) {
			findViewById(R.id.image_icon_newface).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.image_icon_newface).setVisibility(View.GONE);
		}
		int seed = StringDecoder.randomSeed();
		if (!StringDecoder.decode(6, seed * 4 % seed != 0 ? TextHelper.transform("", 101) : "").equals(profile.getTargetName())) {
			nameText.setText(TextHelper2.unwrapMarker(profile.getTargetName()));
		}
		if (!TextUtils.isEmpty(profile.getTitleD())) {
			executeLabelTask(profile.getTitleD(), authorText);
		}
		if (!TextUtils.isEmpty(profile.getFlagD())) {
			if (!isValidValue(profile.getKindA()) || TextUtils.isEmpty(profile.getFlagD()) || "".equals(profile.getFlagD())) {
				dateView.setText(R.string.title_profile_not_set);
			} else {
				int dateSeed = StringDecoder.randomSeed();
				executeTextTask(StringDecoder.decode(-26, dateSeed * 2 % dateSeed != 0 ? StringDecoder.decode(6, "") : ""), profile.getFlagD(), profile.getAmountG(), dateView);
			}
		}

	}

	private void showLifestyleRows() {
		int count = 0;
		if (!TextUtils.isEmpty(profile.getFlagC()) && !"".equals(profile.getFlagC())) {

			int seed = TextHelper.randomSeed();
			executeTextTask(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(49, "") : "", 24), profile.getFlagC(), profile.getAmountG(), categoryText);

			findViewById(R.id.row_cigarette).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.row_cigarette).setVisibility(View.GONE);
			count++;
		}
		if (!TextUtils.isEmpty(profile.getCodeD()) && !"".equals(profile.getCodeD())) {

			int seed = TextHelper.randomSeed();
			executeTextTask(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(18, ""), 110), profile.getCodeD(), profile.getAmountG(), alcoholText);

			findViewById(R.id.row_alcohol).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.row_alcohol).setVisibility(View.GONE);
			count++;
		}
		if (!TextUtils.isEmpty(profile.getTitleE2()) && !"".equals(profile.getTitleE2())) {

			int seed = TextHelper.randomSeed();
			executeTextTask(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(20, "") : "", 1), profile.getTitleE2(), profile.getAmountG(), freetimeText);

			findViewById(R.id.row_freetime).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.row_freetime).setVisibility(View.GONE);
			count++;
		}
		if (!"".equals(profile.getAmountG()) || TextUtils.isEmpty(profile.getFlagA()) || "".equals(profile.getFlagA())) {
			findViewById(R.id.row_car).setVisibility(View.GONE);
			count++;
		} else {
			int seed = TextHelper.randomSeed();
			executeTextTask(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(57, ""), 109), profile.getFlagA(), profile.getAmountG(), carText);

			findViewById(R.id.row_car).setVisibility(View.VISIBLE);
		}
		if (count >= 4) {
			findViewById(R.id.linearlayout_lifestyle).setVisibility(View.GONE);
		} else {
			findViewById(R.id.linearlayout_lifestyle).setVisibility(View.VISIBLE);
		}
	}

	public boolean isValidValue(String value) {

		int seed = TextHelper.randomSeed();
		if (TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(111, "") : "", 6).equals(value)) return false;
		// the result of this second comparison is not used
		int seed2 = TextHelper.randomSeed();
		TextHelper.transform(seed2 * 3 % seed2 != 0 ? TextHelper.transform("", 83) : "", 279).equals(value);

		return true;
	}

	public boolean isChangedValue(String valueNew, String valueOld) {

		int seed = StringDecoder.randomSeed();
		if (StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 11)).equals(valueNew)) return false;
		// the result of this second comparison is not used
		int seed2 = StringDecoder.randomSeed();
		StringDecoder.decode(3, seed2 * 2 % seed2 != 0 ? StringDecoder.decode(1, "") : "").equals(valueNew);

		return true;
	}

	private void updateWantedPartner() {
		if ((TextUtils.isEmpty(profile.getCodeB()) || "".equals(profile.getCodeB())) && (TextUtils.isEmpty(profile.getCodeC()) || "".equals(profile.getCodeC()))) {
			findViewById(R.id.text_wantagebar).setVisibility(View.GONE);
			deliveryView.setText("");
			label1Text.setText(R.string.title_profile_not_mind);
		} else {
			int seed = StringDecoder.randomSeed();
			executeTextTask(StringDecoder.decode(38, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 102)), profile.getCodeB(), profile.getAmountG(), label1Text);

			int seed2 = StringDecoder.randomSeed();
			executeTextTask(StringDecoder.decode(5, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(27, "")), profile.getCodeC(), profile.getAmountG(), deliveryView);

		}

		if (!TextUtils.isEmpty(profile.getTitleA2()) && !"".equals(profile.getTitleA2())) {
			int seed = StringDecoder.randomSeed();
			if (StringDecoder.decode(3, seed * 3 % seed != 0 ? TextHelper.transform("", 47) : "").equals(profile.getTitleA2())) {
				int textSeed = StringDecoder.randomSeed();
				label3Text.setText(StringDecoder.decode(3477, textSeed * 5 % textSeed == 0 ? "" : StringDecoder.decode(54, "")));
			} else if ("".equals(profile.getAmountG())) {
				int labelSeed = StringDecoder.randomSeed();
				executeTextTask(StringDecoder.decode(3, labelSeed * 2 % labelSeed != 0 ? StringDecoder.decode(107, "") : ""), profile.getTitleA2(), "", label3Text);
			} else {
				int labelSeed = StringDecoder.randomSeed();
				executeTextTask(StringDecoder.decode(4, labelSeed * 2 % labelSeed == 0 ? "" : TextHelper.transform("", 111)), profile.getTitleA2(), "", label3Text);
			}
		} else {
			label3Text.setText(R.string.title_profile_not_mind);
		}
	}

	RecordData		  profile;
}
