/*
 * Builds and runs the history board request for S09_01_007_00. A new HttpRequest to submitUrl
 * replaces the screen's boardRequest. It then gets the session's user id and session id, the
 * item's width on the first load only, and loadedCount as parameters whose names are decoded at
 * run time. After execute, an empty error message leads to the response body being read as a
 * string and logged; a read failure is logged instead. loadHandler2 gets message 0 on success and
 * failure alike, and each flag parsed from "0" takes the working branch traced below.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;

import app.net.HttpRequest;
import app.net.ApiRequest;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;
import app.data.DisplayData;

class HistoryLoadTask implements  Runnable
{
    /**
     * Screen that owns submitUrl, boardRequest, loadedCount and loadHandler2; this task replaces
     * boardRequest and reads the others.
     */
    final S09_01_007_00 activity;
    /**
     * Supplies the width sent with the first request.
     */
    final DisplayData item;

    HistoryLoadTask(S09_01_007_00 _activity,DisplayData _item)
    {
        activity =_activity;
        item = _item;
    }


    @Override
    public void run()
    {
        S09_01_007_00 target = activity;
        int flag = Integer.parseInt("0");
        String countText = "0";
        int step = 7;
        String content = null;
        String numberText;
        HttpRequest newRequest;
        int stage;
        // flag is 0, so the else branch builds a new HttpRequest to submitUrl bound to the screen
        // and sets stage to 6.
        if (flag != 0)
        {
            numberText = "0";
            newRequest = null;
            stage = 7;
        }
        else
        {
            S09_01_007_00 owner;
            newRequest = new HttpRequest((owner = activity).submitUrl, owner);
            numberText = "0";
            stage = 6;
        }
        int widthStage = 11;
        int offset;
        // stage 6 is non-zero, so the new request replaces the screen's boardRequest; every
        // parameter below goes onto this same object.
        if (stage != 0)
        {
            target.boardRequest = newRequest;
            target = activity;
            numberText = "0";
            offset = 0;
        }
        else
        {
            offset = stage + 11;
        }
        int flag1 = Integer.parseInt(numberText);
        int errorKey = 4;
        int offset1;
        ApiRequest request;
        int keyPart1;
        int keyPart2;
        if (flag1 != 0)
        {
            offset1 = offset + 7;
            request = null;
            keyPart1 = 0;
            keyPart2 = 0;
        }
        else
        {
            request = target.boardRequest;
            offset1 = offset + 4;
            keyPart1 = 75;
            keyPart2 = 39;
        }
        int errorSeed = 1;
        int userIdKey;
        int seed;
        int modulus;
        // Worked key: 75 + 39 = 114, the decode key for the user id parameter name.
        if (offset1 != 0)
        {
            userIdKey = keyPart1 + keyPart2;
            seed = StringDecoder.key();
            modulus = seed;
        }
        else
        {
            userIdKey = 1;
            seed = 1;
            modulus = 1;
        }
        // Request parameter names are decoded at run time
        String userIdName = StringDecoder.decode(userIdKey, seed * 3 % modulus == 0 ? "" : StringDecoder.decode(3, ""));
        int flag2 = Integer.parseInt("0");
        int logStage = 13;
        String text;
        if (flag2 != 0)
        {
            text = "0";
        }
        else
        {
            // The user id and session id are read from SessionStore when the task runs, not when
            // it is created.
            request.addParam(userIdName, SessionStore.getInstance().getUserId());
            text = "0";
            step = 13;
        }
        ApiRequest sessionRequest;
        int offset2;
        if (step != 0)
        {
            sessionRequest = activity.boardRequest;
            text = "0";
            offset2 = 0;
        }
        else
        {
            offset2 = step + 8;
            sessionRequest = null;
        }
        int offset3;
        int sessionKey;
        if (Integer.parseInt(text) != 0)
        {
            offset3 = offset2 + 4;
            sessionKey = 1;
        }
        else
        {
            offset3 = offset2 + 6;
            sessionKey = -66;
        }
        int widthKeyPart = 5;
        int sessionSeed;
        int sessionModulus;
        int factor;
        // text is "0", so the session parameter name is decoded with key -66 and factor 5.
        if (offset3 != 0)
        {
            sessionSeed = StringDecoder.key();
            sessionModulus = sessionSeed;
            factor = 5;
        }
        else
        {
            sessionSeed = 1;
            sessionModulus = 1;
            factor = 1;
        }
        String sessionName = StringDecoder.decode(sessionKey, sessionSeed * factor % sessionModulus == 0 ? "" : TextHelper.decode("", 46));
        if (Integer.parseInt("0") == 0)
        {
            sessionRequest.addParam(sessionName, SessionStore.getInstance().getSessionId());
        }

        S09_01_007_00 widthOwner = activity;
        // The width is only sent with the first request
        if (widthOwner.loadedCount == 0)
        {
            ApiRequest widthRequest;
            int widthKeyBase;
            if (Integer.parseInt("0") != 0)
            {
                widthRequest = null;
                widthKeyBase = 0;
                widthKeyPart = 1;
            }
            else
            {
                widthRequest = widthOwner.boardRequest;
                widthKeyBase = 88;
                widthStage = 13;
            }
            int widthKey;
            int widthSeed;
            int widthModulus;
            if (widthStage != 0)
            {
                // Worked key: 88 + 5 = 93 for the width parameter name.
                widthKey = widthKeyBase + widthKeyPart;
                widthSeed = StringDecoder.key();
                widthModulus = widthSeed;
            }
            else
            {
                widthKey = 1;
                widthSeed = 1;
                widthModulus = 1;
            }
            widthRequest.addParam(StringDecoder.decode(widthKey, widthSeed * 2 % widthModulus != 0 ? StringDecoder.decode(117, "") : ""),
                    String.valueOf(item.getWidth()));
        }

        S09_01_007_00 countOwner = activity;
        int flag3 = Integer.parseInt("0");
        int countStage = 9;
        ApiRequest countRequest;
        int countKeyPart1;
        int countKeyPart2;
        if (flag3 != 0)
        {
            countRequest = null;
            countKeyPart1 = 0;
            countKeyPart2 = 0;
        }
        else
        {
            countRequest = countOwner.boardRequest;
            countKeyPart1 = 25;
            countStage = 8;
            countKeyPart2 = 9;
        }
        int countKey;
        int countSeed;
        int countModulus;
        if (countStage != 0)
        {
            // Worked key: 9 × 25 = 225 for the count parameter name.
            countKey = countKeyPart2 * countKeyPart1;
            countSeed = StringDecoder.key();
            countModulus = countSeed;
        }
        else
        {
            countSeed = 1;
            countModulus = 1;
            countKey = 1;
        }
        String countName = StringDecoder.decode(countKey,
                countSeed * 3 % countModulus != 0 ? TextHelper.decode("", 36) : "");
        int count;
        int countOffset;
        if (Integer.parseInt("0") != 0)
        {
            countText = "0";
            count = 1;
            countOffset = 4;
        }
        else
        {
            // loadedCount is sent as it is. For example, 0 on the first load is also the case in
            // which the width is added.
            count = activity.loadedCount;
            countOffset = 14;
        }
        HistoryLoadTask task;
        int offset4;
        if (countOffset != 0)
        {
            countRequest.addParam(countName, String.valueOf(count));
            task = this;
            countText = "0";
            offset4 = 0;
        }
        else
        {
            offset4 = countOffset + 14;
            task = null;
        }
        int offset5;
        if (Integer.parseInt(countText) != 0)
        {
            offset5 = offset4 + 4;
        }
        else
        {
            // execute runs with four parameters on the first load and three on later loads.
            task.activity.boardRequest.execute();
            offset5 = offset4 + 6;
        }
        String expected;
        HistoryLoadTask resultTask;
        if (offset5 != 0)
        {
            expected = "";
            resultTask = this;
        }
        else
        {
            expected = null;
            resultTask = null;
        }
        // An empty error message means the request succeeded
        if (expected.equals(resultTask.activity.boardRequest.getErrorMessage()))
        {
            // The stream is read only on success; XmlUtil.readString turns it into one string,
            // which is then logged.
            InputStream inputStream = activity.boardRequest.getInputStream();

            try
            {
                String body = XmlUtil.readString(inputStream);
                int logKeyBase;
                int logKeyDivisor;
                if (Integer.parseInt("0") != 0)
                {
                    logKeyBase = 256;
                    logKeyDivisor = 0;
                    logStage = 8;
                }
                else
                {
                    logKeyDivisor = 78;
                    content = body;
                    logKeyBase = 307;
                }
                int logKey;
                int logSeed;
                int logModulus;
                if (logStage != 0)
                {
                    // Worked key: 307 / 78 is 3 in integer division, the key for the log tag.
                    logKey = logKeyBase / logKeyDivisor;
                    logSeed = StringDecoder.key();
                    logModulus = logSeed;
                }
                else
                {
                    logKey = 1;
                    logSeed = 1;
                    logModulus = 1;
                }
                Logger.log(StringDecoder.decode(logKey,
                        logSeed * 4 % logModulus == 0 ? "" : TextHelper.decode("", 43)),
                        content);
            }
            catch (Exception e)
            {
                // A read failure is logged with key 4 and the exception text, and the handler
                // message below is still sent.
                if (Integer.parseInt("0") != 0)
                {
                    errorKey = 1;
                }
                else
                {
                    errorSeed = StringDecoder.key();
                }
                Logger.log(StringDecoder.decode(errorKey, errorSeed * 3 % errorSeed == 0 ? "" : TextHelper.decode("", 52)), e.toString());
            }
        }

        // Sent after success, a request error or a read failure alike.
        activity.loadHandler2.sendEmptyMessage(0);

    }
}
