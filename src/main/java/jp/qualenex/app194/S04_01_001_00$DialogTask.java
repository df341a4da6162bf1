package jp.qualenex.app194;

import android.app.AlertDialog;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

class S04_01_001_00$DialogTask implements Runnable {
	final S04_01_001_00 activity;

	S04_01_001_00$DialogTask(S04_01_001_00 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String strTitle;
		String strService;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		int key1 = 6;
		int key3 = StringDecoder.randomNumber();
		// For any nonzero key3, key3 * 5 % key3 is 0, so the literal title is always chosen.
		if(key3 * 5 % key3 == 0)
		{
			strTitle = "\u5163\u529c\u306f\u3044\u3081\u658c\u5b5b\u657d\u309c\u8d8a\u3058\u3077\u3056\u306d\u304d";
		}
		else
		{
			strTitle = TextHelper.transform("u v$,u%*4\u007f\u007f,/3+a6`.=g6>%=>>8i??q#srp", 17);
		}

		// Each string is decoded with its own key: 6 for the title, 40 for the message, 945 for
		// the negative button.
		builder.setTitle(StringDecoder.decode(key1, strTitle));

		int key5 = 40;
		int key7 = StringDecoder.randomNumber();
		if(key7 * 5 % key7 == 0)
		{
			strTitle = "GB\u3098\u30b4\u30cf\u30da\u3057\u3084\u3078\u6711\u5935\u6594\u5b43\u6565\u3084\u8d92\u3050\u3046\u90f2\u521d\u3050\u81f7\u52cb\u769b\u302b\u520b\u9626\u3016\u30c8\u303b\u301f\u3045";
		}
		else
		{
			strTitle = StringDecoder.decode(118, "~uv{s");
		}

		builder.setMessage(StringDecoder.decode(key5, strTitle));

		// The positive button cuts the entry text to its first 10 characters.
		builder.setPositiveButton(activity.getString(R.string.title_ok), new S04_01_001_00$DialogTask$ReplaceClickListener(this));

		int key9 = StringDecoder.randomNumber();
		if(key9 * 5 % key9 == 0)
		{
			strService = "\u30bc\u30f1\u30e0\u30af\u30fe";
		}
		else
		{
			strService = StringDecoder.decode(97, "%wz%v#q)dx}z,c{34a~m07nu<?oheinf015g");
		}
		builder.setNegativeButton(StringDecoder.decode(945, strService), new S04_01_001_00$DialogTask$ShowKeyboardClickListener(this));
		// With cancel disabled, back or an outside tap cannot close the dialog, so one button must
		// be chosen.
		builder.setCancelable(false);
		builder.show();
	}
}
