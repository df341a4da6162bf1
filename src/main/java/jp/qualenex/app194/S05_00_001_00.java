package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;


class S05_00_001_00
{
	class MessageHandler extends Handler
	{

		@Override
		public void handleMessage(Message msg)
		{
			dismissProgress();
			// seed * n % seed is always 0, so the decoded key falls back to the empty string
			int seed = StringDecoder.seed();
			if (StringDecoder.decode(5,
					seed * 4 % seed != 0 ? TextHelper.transform("", 78) : "")
					.equals(secondaryApiClient.getToken()))
			{
				if ("".equals(secondaryApiClient.getPrefix()))
				{
					if (secondaryApiClient.getCount() == 0)
					{
						onCountZero();
						return;
					}

					seed = StringDecoder.seed();
					String consoleMessage = new StringBuilder().append(
							StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : StringDecoder.decode(34, "")))
							.append(secondaryApiClient.getCount()).toString();

					Logger.log(getClass().getSimpleName(), consoleMessage);
				}
				seed = StringDecoder.seed();
				String logout = new StringBuilder().append(
						StringDecoder.decode(2499, seed * 3 % seed == 0 ? "" : StringDecoder.decode(32, "")))
						.append(secondaryApiClient.getCount()).toString();

				Logger.log(getClass().getSimpleName(), logout);

				BaseActivity activity = S05_00_001_00.this;
				seed = StringDecoder.seed();
				activity.showMessage(StringDecoder.decode(81,
						seed * 3 % seed != 0 ? TextHelper.transform("", 12) : ""));
			}
		}

		MessageHandler(Looper looper) {
			super(looper);
		}
	}
}
