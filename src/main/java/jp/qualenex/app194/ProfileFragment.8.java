package jp.qualenex.app194;

import lang.StringDecoder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.data.RecordData;
import jp.qualenex.app194.view.TextHelper;
import app.log.AsyncTaskRunner;

public class ProfileFragment extends Fragment implements View.OnClickListener {

	View rootView;
	
	private TextView titleText;
	
	TextView infoText;
	TextView countText2;
	private TextView bloodText;
	TextView statusText;
	

	private RecordData profile;


	private int[] resourceIds;

	boolean loaded3;

	private void refreshProfileInfo() {
		// The range is shown when either end is set: each side must be non-empty and not "0", and
		// && binds tighter than ||, so one usable bound is enough.
		if (!TextUtils.isEmpty(profile.getRangeStart()) && !"0".equals(profile.getRangeStart())
				|| !TextUtils.isEmpty(profile.getRangeEnd()) && !"0".equals(profile.getRangeEnd())) {
			// Labels are kept encoded and decoded before display
			int check = TextHelper.randomNumber();
			String startLabel = check * 5 % check != 0
					? TextHelper.transform(":9h=j:=<=!&u\"8\"'/x7y+x{2e1gg<23f:lo?", 8)
					: "CdaLrbez";
			startProfileTextTask(TextHelper.transform(startLabel, 34),
					this.profile.getRangeStart(), this.profile.getRangeType(), this.infoText);

			check = TextHelper.randomNumber();
			String endLabel = check * 2 % check != 0
					? StringDecoder.decode(78, "\ud873\udf51")
					: "MjkFdt\u007f`";
			startProfileTextTask(TextHelper.transform(endLabel, 44),
					this.profile.getRangeEnd(), this.profile.getRangeType(), this.countText2);
		} else {
			// With neither bound set, the bar is hidden and the count cleared, so no value from an
			// earlier profile stays on screen.
			rootView.findViewById(R.id.text_wantagebar).setVisibility(View.GONE);
			countText2.setText("");
			infoText.setText(R.string.title_profile_not_mind);
		}

		// An empty or "0" status shows the same "not mind" text as an unset range.
		if (!TextUtils.isEmpty(profile.getStatusValue()) && !"0".equals(profile.getStatusValue())) {
			int check = TextHelper.randomNumber();
			String fixedValue = check * 3 % check != 0
					? StringDecoder.decode(119, "\ud86a\udf46")
					: "46";
			// A status equal to this fixed value gets static text and starts no background task.
			if (TextHelper.transform(fixedValue, 165).equals(this.profile.getStatusValue())) {
				int textCheck = TextHelper.randomNumber();
				statusText.setText(TextHelper.transform(textCheck * 5 % textCheck != 0
						? TextHelper.transform(":9g9:4f16?e4l:0989k5'u*'.!s!(#*-z)$~99:", 124)
						: "\u300d\u303f\u4e84", -16));
			} else if ("1".equals(this.profile.getRangeType())) {
				// The flag passed to the task depends on the range type: "0" when it is "1", and
				// "1" for any other type.
				int labelCheck = TextHelper.randomNumber();
				String label = labelCheck * 4 % labelCheck != 0
						? TextHelper.transform("kkroninsqzjtts", 90)
						: "\t/%1;\u00164$/0";
				startProfileTextTask(TextHelper.transform(label, -38),
						this.profile.getStatusValue(), "0", statusText);
			} else {
				int labelCheck = TextHelper.randomNumber();
				String label = labelCheck * 4 % labelCheck != 0
						? TextHelper.transform("Hdo -ljy\u007fu3|pzg?}6;usv~bhvp$qnbzl$", 9)
						: "Wq\u007fkm@~na~";
				startProfileTextTask(TextHelper.transform(label, 4),
						this.profile.getStatusValue(), "1", statusText);
			}
		} else {
			statusText.setText(R.string.title_profile_not_mind);
		}
	}

	

	/**
	 * Any exception from starting the loader is swallowed, so the view keeps its current text.
	 */
	private void loadDetail(String url, TextView textView) {
		AsyncTaskRunner loader = new CityNameLoader(url, textView);
		try {
			loader.execute(new Void[0]);
		} catch (Exception e) {
		}
	}
}
