package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import app.logging.Logger;
import storage.XmlUtil;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import app.net.ApiRequest;
import app.net.HttpRequest;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import app.data.SessionStore;

class S10_00_002_00$SubmitTask
  implements Runnable
{
  final S10_00_002_00 outer;

  S10_00_002_00$SubmitTask(S10_00_002_00 paramS10_00_002_00)
  {
    this.outer = paramS10_00_002_00;
  }

  // Sends the report request; posts 0 to the handler when the response confirms it, otherwise 1.
  @Override
  public void run()
  {
    S10_00_002_00 localActivity = this.outer;
    int step = 5;
    int seed;
    HttpRequest localHttpRequest = new HttpRequest(StringDecoder.decode(735,
        (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.decrypt("", 5)));
    String mark = "0";
    int flag = Integer.parseInt("0");
    String pendingMark = "0";
    String guard;
    int counter;
    if (flag != 0)
    {
      guard = "0";
      counter = 4;
    }
    else
    {
      S10_00_002_00.setConnection(localActivity, localHttpRequest);
      localActivity = this.outer;
      guard = "0";
      counter = 15;
    }
    int zero = 0;
    int offset;
    if (counter != 0)
    {
      S10_00_002_00.getConnection(localActivity).setState(ApiRequest.JobState.pending);
      guard = "0";
      offset = 0;
    }
    else
    {
      offset = counter + 8;
    }
    int nextOffset;
    ApiRequest localRequest;
    if (Integer.parseInt(guard) != 0)
    {
      nextOffset = offset + 13;
      localRequest = null;
    }
    else
    {
      localRequest = S10_00_002_00.getConnection(this.outer);
      nextOffset = offset + 10;
      guard = "0";
    }
    int userKeyId;
    if (nextOffset != 0)
    {
      userKeyId = 765;
      guard = "0";
    }
    else
    {
      userKeyId = 1;
    }
    int guardValue = Integer.parseInt(guard);
    int reportedStep = 3;
    int userSeed;
    int userModulus;
    int userFactor;
    if (guardValue != 0)
    {
      userSeed = 1;
      userModulus = 1;
      userFactor = 1;
    }
    else
    {
      userSeed = StringDecoder.seed();
      userModulus = userSeed;
      userFactor = 3;
    }
    String userKeyName = StringDecoder.decode(userKeyId, userSeed * userFactor % userModulus != 0 ? TextHelper.decrypt("", 40) : "");
    int paramStep;
    String paramGuard;
    if (Integer.parseInt("0") != 0)
    {
      paramGuard = "0";
      paramStep = 6;
    }
    else
    {
      localRequest.setParam(userKeyName, SessionStore.getInstance().getAuthKey());
      paramGuard = "0";
      paramStep = 8;
    }
    ApiRequest targetRequest;
    int shift;
    if (paramStep != 0)
    {
      targetRequest = S10_00_002_00.getConnection(this.outer);
      paramGuard = "0";
      shift = 0;
    }
    else
    {
      shift = paramStep + 15;
      targetRequest = null;
    }
    int nextShift;
    int targetKeyId;
    if (Integer.parseInt(paramGuard) != 0)
    {
      nextShift = shift + 5;
      targetKeyId = 1;
    }
    else
    {
      nextShift = shift + 13;
      targetKeyId = 3;
    }
    int targetSeed;
    int targetModulus;
    int targetFactor;
    if (nextShift != 0)
    {
      targetSeed = StringDecoder.seed();
      targetModulus = targetSeed;
      targetFactor = 5;
    }
    else
    {
      targetSeed = 1;
      targetModulus = 1;
      targetFactor = 1;
    }
    String targetKeyName = StringDecoder.decode(targetKeyId, targetSeed * targetFactor % targetModulus != 0 ? TextHelper.decrypt("", 57) : "");
    String targetGuard;
    String targetId;
    int phase;
    if (Integer.parseInt("0") != 0)
    {
      targetGuard = "0";
      targetId = null;
      phase = 10;
    }
    else
    {
      targetId = S10_00_002_00.getTargetId(this.outer);
      targetGuard = "0";
      phase = 7;
    }
    int retryStep = 14;
    S10_00_002_00 nameActivity;
    if (phase != 0)
    {
      targetRequest.setParam(targetKeyName, targetId);
      nameActivity = this.outer;
      targetGuard = "0";
      phase = 0;
    }
    else
    {
      phase += 14;
      nameActivity = null;
    }
    ApiRequest nameRequest;
    int base;
    int top;
    if (Integer.parseInt(targetGuard) != 0)
    {
      phase += 15;
      nameRequest = null;
      base = 0;
      top = 0;
    }
    else
    {
      nameRequest = S10_00_002_00.getConnection(nameActivity);
      phase += 10;
      base = -35;
      top = 9;
    }
    int nameSeed;
    int nameKeyId;
    int nameModulus;
    if (phase != 0)
    {
      nameSeed = StringDecoder.seed();
      nameKeyId = top - base;
      nameModulus = nameSeed;
    }
    else
    {
      nameSeed = 1;
      nameKeyId = 1;
      nameModulus = 1;
    }
    nameRequest.setParam(StringDecoder.decode(nameKeyId, nameSeed * 2 % nameModulus == 0 ? "" : TextHelper.decrypt("", 77)),
        Integer.parseInt("0") != 0 ? null : S10_00_002_00.getTargetName(this.outer));
    if (!TextUtils.isEmpty(S10_00_002_00.getSelectedReason(this.outer)))
    {
      S10_00_002_00 blockActivity = this.outer;
      ApiRequest blockRequest;
      int left;
      int right;
      int blockStep;
      if (Integer.parseInt("0") != 0)
      {
        blockRequest = null;
        left = 256;
        right = 256;
        blockStep = 9;
      }
      else
      {
        blockRequest = S10_00_002_00.getConnection(blockActivity);
        left = 1158;
        right = 206;
        blockStep = 8;
      }
      int keyId;
      int blockSeed;
      int blockModulus;
      if (blockStep != 0)
      {
        keyId = left / right;
        blockSeed = StringDecoder.seed();
        blockModulus = blockSeed;
      }
      else
      {
        keyId = 1;
        blockSeed = 1;
        blockModulus = 1;
      }
      blockRequest.setParam(StringDecoder.decode(keyId, blockSeed * 5 % blockModulus != 0 ? StringDecoder.decode(2, "") : ""),
          S10_00_002_00.getSelectedReason(this.outer));
    }
    if (!TextUtils.isEmpty(S10_00_002_00.getReportType(this.outer)))
    {
      S10_00_002_00 blockActivity = this.outer;
      ApiRequest blockRequest;
      int left;
      int blockStep;
      int right;
      if (Integer.parseInt("0") != 0)
      {
        blockRequest = null;
        left = 0;
        blockStep = 9;
        right = 0;
      }
      else
      {
        blockRequest = S10_00_002_00.getConnection(blockActivity);
        left = 36;
        blockStep = 3;
        right = 6;
      }
      int blockSeed;
      int blockModulus;
      int keyId;
      if (blockStep != 0)
      {
        blockSeed = StringDecoder.seed();
        blockModulus = blockSeed;
        keyId = right + left;
      }
      else
      {
        keyId = 1;
        blockSeed = 1;
        blockModulus = 1;
      }
      blockRequest.setParam(StringDecoder.decode(keyId, blockSeed * 5 % blockModulus != 0 ? TextHelper.decrypt("", 120) : ""), S10_00_002_00.getReportType(this.outer));
    }
    if (!TextUtils.isEmpty(S10_00_002_00.getContentId(this.outer)))
    {
      S10_00_002_00 blockActivity = this.outer;
      ApiRequest blockRequest;
      int left;
      int right;
      int blockStep;
      if (Integer.parseInt("0") != 0)
      {
        blockRequest = null;
        left = 256;
        right = 0;
        blockStep = 9;
      }
      else
      {
        blockRequest = S10_00_002_00.getConnection(blockActivity);
        left = 368;
        right = 76;
        blockStep = 13;
      }
      int keyId;
      int blockSeed;
      int blockModulus;
      if (blockStep != 0)
      {
        keyId = left / right;
        blockSeed = StringDecoder.seed();
        blockModulus = blockSeed;
      }
      else
      {
        keyId = 1;
        blockSeed = 1;
        blockModulus = 1;
      }
      blockRequest.setParam(StringDecoder.decode(keyId, blockSeed * 2 % blockModulus != 0 ? TextHelper.decrypt("", 112) : ""), S10_00_002_00.getContentId(this.outer));
    }
    if (!TextUtils.isEmpty(S10_00_002_00.getPageUrl(this.outer)))
    {
      S10_00_002_00 blockActivity = this.outer;
      ApiRequest blockRequest;
      int left;
      int right;
      int blockStep;
      if (Integer.parseInt("0") != 0)
      {
        blockRequest = null;
        left = 256;
        right = 0;
        blockStep = 4;
      }
      else
      {
        blockRequest = S10_00_002_00.getConnection(blockActivity);
        left = 579;
        right = 96;
        blockStep = 5;
      }
      int keyId;
      int blockSeed;
      int blockModulus;
      if (blockStep != 0)
      {
        keyId = left / right;
        blockSeed = StringDecoder.seed();
        blockModulus = blockSeed;
      }
      else
      {
        keyId = 1;
        blockSeed = 1;
        blockModulus = 1;
      }
      blockRequest.setParam(StringDecoder.decode(keyId, blockSeed * 2 % blockModulus != 0 ? StringDecoder.decode(75, "") : ""), S10_00_002_00.getPageUrl(this.outer));
    }
    if (!TextUtils.isEmpty(S10_00_002_00.getPageTitle(this.outer)))
    {
      S10_00_002_00 blockActivity = this.outer;
      ApiRequest blockRequest;
      int left;
      int right;
      int blockStep;
      if (Integer.parseInt("0") != 0)
      {
        blockRequest = null;
        left = 0;
        right = 0;
        blockStep = 7;
      }
      else
      {
        blockRequest = S10_00_002_00.getConnection(blockActivity);
        left = 23;
        right = 37;
        blockStep = 10;
      }
      int keyId;
      int blockSeed;
      int blockModulus;
      if (blockStep != 0)
      {
        keyId = left * right;
        blockSeed = StringDecoder.seed();
        blockModulus = blockSeed;
      }
      else
      {
        keyId = 1;
        blockSeed = 1;
        blockModulus = 1;
      }
      blockRequest.setParam(StringDecoder.decode(keyId, blockSeed * 5 % blockModulus == 0 ? "" : TextHelper.decrypt("", 19)),
          S10_00_002_00.getPageTitle(this.outer));
    }
    if (!TextUtils.isEmpty(S10_00_002_00.getReportedName(this.outer)))
    {
      S10_00_002_00 blockActivity = this.outer;
      ApiRequest blockRequest;
      int left;
      int right;
      if (Integer.parseInt("0") != 0)
      {
        blockRequest = null;
        left = 0;
        right = 0;
        reportedStep = 9;
      }
      else
      {
        blockRequest = S10_00_002_00.getConnection(blockActivity);
        left = 47;
        right = 24;
      }
      int blockSeed;
      int keyId;
      int blockModulus;
      if (reportedStep != 0)
      {
        blockSeed = StringDecoder.seed();
        keyId = right - left;
        blockModulus = blockSeed;
      }
      else
      {
        blockSeed = 1;
        blockModulus = 1;
        keyId = 1;
      }
      blockRequest.setParam(StringDecoder.decode(keyId, blockSeed * 2 % blockModulus == 0 ? "" : StringDecoder.decode(118, "")),
          S10_00_002_00.getReportedName(this.outer));
    }
    if (!TextUtils.isEmpty(S10_00_002_00.getExtraInfo(this.outer)))
    {
      S10_00_002_00 blockActivity = this.outer;
      ApiRequest blockRequest;
      int left;
      int right;
      int blockStep;
      if (Integer.parseInt("0") != 0)
      {
        blockRequest = null;
        left = 0;
        right = 0;
        blockStep = 5;
      }
      else
      {
        blockRequest = S10_00_002_00.getConnection(blockActivity);
        left = -2;
        right = 45;
        blockStep = 7;
      }
      int keyId;
      int blockSeed;
      int blockModulus;
      if (blockStep != 0)
      {
        keyId = left - right;
        blockSeed = StringDecoder.seed();
        blockModulus = blockSeed;
      }
      else
      {
        keyId = 1;
        blockSeed = 1;
        blockModulus = 1;
      }
      blockRequest.setParam(StringDecoder.decode(keyId, blockSeed * 4 % blockModulus != 0 ? TextHelper.decrypt("", 39) : ""), S10_00_002_00.getExtraInfo(this.outer));
    }
    S10_00_002_00 detailActivity = this.outer;
    ApiRequest detailRequest;
    int left;
    int right;
    if (Integer.parseInt("0") != 0)
    {
      detailRequest = null;
      left = 0;
      right = 0;
    }
    else
    {
      detailRequest = S10_00_002_00.getConnection(detailActivity);
      step = 8;
      left = 21;
      right = -9;
    }
    int detailSeed;
    int detailKeyId;
    int detailModulus;
    if (step != 0)
    {
      detailSeed = StringDecoder.seed();
      detailKeyId = left - right;
      detailModulus = detailSeed;
    }
    else
    {
      detailSeed = 1;
      detailModulus = 1;
      detailKeyId = 1;
    }
    String detailKeyName = StringDecoder.decode(detailKeyId, detailSeed * 4 % detailModulus == 0 ? "" : TextHelper.decrypt("", 13));
    String bodyGuard;
    EditText localEditText;
    int bodyStep;
    if (Integer.parseInt("0") != 0)
    {
      bodyGuard = "0";
      localEditText = null;
      bodyStep = 4;
    }
    else
    {
      localEditText = S10_00_002_00.getDetailEdit(this.outer);
      bodyGuard = "0";
      bodyStep = 8;
    }
    int bodyShift;
    if (bodyStep != 0)
    {
      detailRequest.setParam(detailKeyName, localEditText.getText().toString());
      bodyGuard = "0";
      bodyShift = 0;
    }
    else
    {
      bodyShift = bodyStep + 13;
    }
    int execStep;
    HttpRequest localConnection;
    if (Integer.parseInt(bodyGuard) != 0)
    {
      execStep = bodyShift + 8;
      localConnection = null;
    }
    else
    {
      localConnection = S10_00_002_00.getConnection(this.outer);
      execStep = bodyShift + 7;
      bodyGuard = "0";
    }
    int success;
    if (execStep != 0)
    {
      localConnection.execute();
      bodyGuard = "0";
      success = 0;
    }
    else
    {
      success = 1;
    }
    String expectedStatus;
    S10_00_002_00$SubmitTask task;
    if (Integer.parseInt(bodyGuard) != 0)
    {
      expectedStatus = null;
      task = null;
    }
    else
    {
      expectedStatus = "";
      task = this;
    }
    if (expectedStatus.equals(S10_00_002_00.getConnection(task.outer).getPassword()))
    {
      InputStream localInputStream = S10_00_002_00.getConnection(this.outer).openStream();
      try
      {
        String response = XmlUtil.readStream(localInputStream);
        int high;
        int low;
        if (Integer.parseInt("0") != 0)
        {
          response = null;
          high = 0;
          low = 0;
        }
        else
        {
          high = 126;
          low = -26;
          retryStep = 9;
        }
        int logKeyId;
        int logSeed;
        if (retryStep != 0)
        {
          logKeyId = low + high;
          logSeed = StringDecoder.seed();
        }
        else
        {
          logSeed = 1;
          logKeyId = 1;
        }
        Logger.debug(StringDecoder.decode(logKeyId, logSeed * 2 % logSeed == 0 ? "" : StringDecoder.decode(24, "")), response);
        Document document = XmlUtil.parse(response);
        int tagSeed = StringDecoder.seed();
        NodeList localNodeList = document.getElementsByTagName(StringDecoder.decode(1197,
            tagSeed * 2 % tagSeed == 0 ? "" : StringDecoder.decode(26, "")));
        int statusStep;
        String status;
        if (Integer.parseInt("0") != 0)
        {
          pendingMark = "0";
          status = null;
          statusStep = 9;
        }
        else
        {
          status = localNodeList.item(0).getTextContent();
          statusStep = 10;
        }
        int dividend;
        int divisor;
        if (statusStep != 0)
        {
          dividend = 874;
          divisor = 247;
        }
        else
        {
          mark = pendingMark;
          dividend = 256;
          status = null;
          divisor = 256;
        }
        int statusSeed;
        int statusModulus;
        int statusKeyId;
        if (Integer.parseInt(mark) != 0)
        {
          statusSeed = 1;
          statusModulus = 1;
          statusKeyId = 1;
        }
        else
        {
          statusKeyId = dividend / divisor;
          statusSeed = StringDecoder.seed();
          statusModulus = statusSeed;
        }
        if (StringDecoder.decode(statusKeyId, statusSeed * 4 % statusModulus != 0 ? TextHelper.decrypt("", 102) : "")
            .equals(status))
        {
          success = 1;
        }
      }
      catch (Exception localException)
      {
        Logger.error(S10_00_002_00.getLogTag(), localException);
      }
    }
    Message localMessage = new Message();
    localMessage.what = success == 0 ? 1 : zero;
    this.outer.resultHandler.sendMessage(localMessage);
  }
}
