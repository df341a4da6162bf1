package jp.qualenex.app194;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

class S04_01_001_00$DialogTask$ShowKeyboardClickListener implements DialogInterface.OnClickListener {
	final S04_01_001_00$DialogTask task;

	S04_01_001_00$DialogTask$ShowKeyboardClickListener(S04_01_001_00$DialogTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The parseInt test is always false, so window, context and imManager are never null here.
		Window window = (Integer.parseInt("0") != 0)?null:task.activity.getWindow();
		int windowMode;
		if(Integer.parseInt("0") != 0)
		{
			windowMode = 1;
		}
		else
		{
			// Forces the soft keyboard to show whenever the window takes focus, not only on this
			// click.
			windowMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
		}
		if(Integer.parseInt("0") != 0)
		{
			
		}
		else
		{
			window.setSoftInputMode(windowMode);
		}
		Context context;
		if(Integer.parseInt("0") != 0)
		{
			context = null;
		}
		else
		{
			context = task.activity;
		}

		int key1 = 15;
		int key2 = 47;
		int key3 = StringDecoder.randomNumber();
		String strService;
		// Zero from randomNumber would throw ArithmeticException; any other value selects the
		// literal.
		if(key3 * 3 % key3 == 0)
		{
			strService = "(,311\u0019*-=\"$(";
		}
		else
		{
			strService = TextHelper.transform("477dlbklkadkj::27ae??2000oi585$!sw.t! |", 114);
		}
		// The service name is decoded with key 15 * 47 = 705 before lookup; a wrong result makes
		// getSystemService return null.
		strService = StringDecoder.decode(key1 * key2, strService);

		InputMethodManager imManager;
		if(Integer.parseInt("0") != 0)
		{
			imManager = null;
		}
		else
		{
			imManager = (InputMethodManager)context.getSystemService(strService);
		}
		// SHOW_IMPLICIT asks for the keyboard without forcing it, so the input method may decline.
		imManager.showSoftInput(S04_01_001_00.getEd1(task.activity), InputMethodManager.SHOW_IMPLICIT);
	}
}
