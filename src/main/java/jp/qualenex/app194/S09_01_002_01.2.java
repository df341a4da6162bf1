package jp.qualenex.app194;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import app.data.RecordData;
import app.data.SessionStore;
import java.text.SimpleDateFormat;
import jp.qualenex.app194.view.TextHelper;
import app.log.AsyncTaskRunner;

public class S09_01_002_01 extends BaseActivity2 {
	private static final SimpleDateFormat dateFormat2;

	private boolean busy = false;
	private boolean alreadyJump = false;
	private ScrollView scrollView;
	private boolean alreadyFetch = false;
	private RecordData profile;
	private TextView nameView;
	private TextView introLabelView;
	private TextView ageText2;
	private TextView ageText;
	private TextView bloodView;
	private TextView brandText;
	private TextView wishText;
	private TextView associateText;
	private TextView countText;
	private TextView introText;
	private TextView jobProfilePublishText;
	private TextView bodyText;
	private TextView dateText;
	private TextView ageBirthText;
	private TextView drinkingText;
	private TextView bloodTypeView;
	private TextView birthCityText;
	private DataLoadTask loadTask;

	private boolean forceReload = false;


	private void fillRowAsync(String title, String append, String value,
			TextView titleReview) {
		AsyncTaskRunner task = new AppendTextTask(title, append, value,
				titleReview);
		try {
			task.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}

	private void fillPhotoAsync(TextView titleReview) {
		AsyncTaskRunner task = new InterestLoadTask(titleReview);
		try {
			task.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}

	private void updateCarRowVisibility(String carName) {
		if("".equals(carName)) {
			findViewById(R.id.row_threesize).setVisibility(View.GONE);
			findViewById(R.id.row_car).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.row_threesize).setVisibility(View.GONE);
			findViewById(R.id.row_car).setVisibility(View.GONE);
		}
	}

	private void fillFullRowAsync(String title, String append1, String append2,
								  String value, String value2,
			TextView titleView) {
		AsyncTaskRunner task = new AppendTextTask(title, append1, append2,
				value, value2, titleView);
		try {
			task.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}

	private void fillSingleAsync(String cmd, TextView img) {
		AsyncTaskRunner task = new ProfileTextTask(cmd, img);
		try {
			task.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}

	// Starts loading the profile unless a load is already running.
	private void startLoadTask() {
		if (loadTask == null) {
			DataLoadTask task = loadTask = new DataLoadTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception ex) {
			}
		}
	}

	private void bindProfileFields2() {
		RecordData record = SessionStore.getInstance().getProfile();
		nameView.setText(record.getNoteText());

		StringBuilder univBuilder = new StringBuilder();
		univBuilder.append(record.getTargetName()).append("");
		ageText.setText(univBuilder.toString());


		ageBirthText.setText(record.getTargetName());
		if (!TextUtils.isEmpty(record.getRevision2())
				&& !"".equals(record
                .getRevision2())) {
            String strBirthday = record.getRevision2();
            String[] split = strBirthday.split("");
			StringBuilder sb = new StringBuilder();
			sb.append(split[0]);
			sb.append("");
			sb.append(split[1]);
			sb.append("");
			ageText2.setText(sb.toString());
			ageText2.setTextColor(q.e_2.d(this, R.color.black_434343));

			if (! record.getTargetName().equals(TextHelper.decode("", 5)) ) {
				findViewById(R.id.alert_birthDate).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.alert_birthDate).setVisibility(View.GONE);
			}
		} else {
			ageText2.setText(R.string.title_profile_not_set);
			ageText2.setTextColor(Color.rgb(254, 68, 68));
			findViewById(R.id.alert_birthDate).setVisibility(View.GONE);
		}

		if (! TextUtils.isEmpty(record.getAmountH())
				&& !"".equals(record.getAmountH())) {
			fillRowAsync(TextHelper.decode("", 2065), record.getAmountH(),	record.getAmountG(), drinkingText);
			findViewById(R.id.row_staright).setVisibility(View.VISIBLE);
		} else {
			drinkingText.setText(R.string.title_profile_not_set);
		}

		if (isPasswordMismatch(record.getStateC())
				&& !TextUtils.isEmpty(record.getStateB())
				&& !"".equals(record.getStateB())) {
			fillRowAsync(TextHelper.decode("", -88), record.getStateB(), record.getAmountG(), bloodView);
			findViewById(R.id.row_blood).setVisibility(View.VISIBLE);
		} else {
			bloodView.setText(R.string.title_profile_not_set);
		}
		if (!TextUtils.isEmpty(record.getTitleC())) {
			fillSingleAsync(SessionStore.getInstance().getAccountName(), countText);

		}

		if (! TextUtils.isEmpty(record.getFlagD())) {
			if (isPasswordMismatch(record.getKindA())
					&& !TextUtils.isEmpty(record.getFlagD())
					&& !"".equals(record
                    .getFlagD())) {
				fillRowAsync(TextHelper.decode("", 5), record.getFlagD(), record.getAmountG(), introText);
			} else {
				introText.setText(R.string.title_profile_not_set);
			}
		}

		if (! TextUtils.isEmpty(record.getCountB())
				&& !"".equals(record.getCountB())) {
			fillSingleAsync(record.getCountB(), birthCityText);


		} else {
			birthCityText.setText(R.string.title_profile_not_set);
		}
	}

	private void bindDateAndWishFields() {
		RecordData record = SessionStore.getInstance().getProfile();

		if (! TextUtils.isEmpty(record.getTitleG())
				&& !"".equals(record
                .getTitleG())) {
			fillRowAsync(TextHelper.decode("", 6), record.getTitleG(), record.getAmountG(), dateText);
			findViewById(R.id.row_date).setVisibility(View.VISIBLE);
		} else {
			dateText.setText(R.string.title_profile_not_set);
		}
		if (! TextUtils.isEmpty(record.getTitleD())
				&& !"".equals(record
                .getTitleD())) {
			fillRowAsync(TextHelper.decode("", 1275), record.getTitleD(), record.getAmountG(), wishText);
			findViewById(R.id.row_wish).setVisibility(View.VISIBLE);
		} else {
			wishText.setText(R.string.title_profile_not_set);
		}
	}

	private void bindIntroAndCommentFields() {
		RecordData record = SessionStore.getInstance().getProfile();
		findViewById(R.id.layout_introduction).setVisibility(View.VISIBLE);

		if (isPasswordMismatch(record.getTypeP2())) {
			introLabelView.setVisibility(View.GONE);
			bloodTypeView.setVisibility(View.GONE);
		} else {
			if (!TextHelper.decode("", 2385).equals(record.getTypeP2())) {
				TextHelper.decode("", 65).equals(record.getTypeP2());
			}
		}
		if (record.getTitleO2().replaceAll(TextHelper.decode("", 112), "").length() > 0) {
			brandText.setVisibility(View.VISIBLE);
			brandText.setText(record.getTitleO2());
		} else {

			introLabelView.setText(TextHelper.decode("", 83));
			introLabelView.setVisibility(View.VISIBLE);
			brandText.setVisibility(View.GONE);
		}
	}

}
