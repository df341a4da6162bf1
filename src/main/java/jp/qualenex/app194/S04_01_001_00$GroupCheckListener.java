package jp.qualenex.app194;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.data.Prefs;

import jp.qualenex.app194.view.TextHelper;

// Resets the entry fields whenever the radio selection changes
class S04_01_001_00$GroupCheckListener implements RadioGroup.OnCheckedChangeListener {
	final S04_01_001_00 activity;

	S04_01_001_00$GroupCheckListener(S04_01_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		RadioButton radioButton;
		// Integer.parseInt("0") is always 0, so this branch never runs and the else branch always
		// does.
		if(Integer.parseInt("0") != 0)
		{
			radioButton = null;
		}
		else
		{
			// The id comes from the group's checked button; if nothing is checked, findViewById
			// returns null and the null check below skips the tag.
			radioButton = (RadioButton)activity.findViewById(S04_01_001_00.getRadioGroup(activity).getCheckedRadioButtonId());
		}
		if(radioButton != null){
			// The tag's text is read and discarded; this throws if the checked button has no tag.
			radioButton.getTag().toString();
		}
		Prefs.getInstance().reset();

		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			S04_01_001_00.getEd1(activity).setText("");
		}

		// Selection falls back to the first age entry, so ageList must hold at least one item or
		// get(0) throws.
		activity.selectedAge = activity.ageList.get(0);
		StringBuilder sbResult = new StringBuilder();
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			sbResult.append(activity.ageList.get(0));
		}
		sbResult.append("");
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			activity.tv_age.setText(sbResult.toString());
		}

		// Index -1 marks no color chosen; the grey text below shows the field as unset.
		S04_01_001_00.setColorIndex(activity, -1);
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			S04_01_001_00.getTvColor(activity).setTextColor(Color.rgb(204, 204, 204));
		}

		String strParam;
		int number = TextHelper.randomNumber();
		// For any nonzero number, number * 3 % number is 0, so the literal in the else branch is
		// always used; a zero would throw ArithmeticException.
		if(number * 3 % number != 0)
		{
			strParam = TextHelper.transform("<?8dd=a`293=`02h;=47o9# (!,,t-.\u007f.#&{\u007f{6", 122);
		}
		else
		{
			strParam = "\u902f\u62c6\u300e\u303c\u3014\u303c\u3008\u301a";
		}
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			// The label is always passed through TextHelper.transform before display, so the
			// stored literal is not the shown text.
			strParam = TextHelper.transform(strParam, 2135);
		}
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			S04_01_001_00.getTvColor(activity).setText(strParam);
		}
		// Index -1 marks no model chosen, matching the reset of the color field above.
		S04_01_001_00.setModelIndex(activity, -1);

		String strTmp;
		number = TextHelper.randomNumber();
		if(number * 3 % number != 0)
		{
			strTmp = TextHelper.transform("$' q|&|{/q}}z|j`6gfo23:<`hoo<e75fb>f0bk", 98);
		}
		else
		{
			strTmp = "\u907e\u6299\u305f\u306f\u3045\u306b\u3059\u3049";
		}
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			strTmp = TextHelper.transform(strTmp, 6);
		}
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			S04_01_001_00.getTvModelName(activity).setText(strTmp);
		}
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			S04_01_001_00.getTvModelName(activity).setTextColor(Color.rgb(204, 204, 204));
		}
	}
}
