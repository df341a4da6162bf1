package jp.qualenex.app194;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.data.ProfileData;
import app.data.SessionStore;
import app.log.AsyncTaskRunner;
import app.log.XmlUtil;
import app.net.HttpRequest;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import lang.StringDecoder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import app.feed.BaseActivity;

public class S11_00_001_01 extends BaseActivity2 {

  private TextView titleView;

  private TextView car;

  private ImageButton actionButton2;

  private int pageIndex;

  private DiaryCountTask diaryCountTask;

  private boolean hasEntry;

  private int profileFlag;

  private int currentVersionCode;

  private TextView diaryCount2;

  /**
   * ブックマーク追加タスク.
   */
  private class BookmarkAddTask extends AsyncTaskRunner<Void, Void, Boolean> {

    @Override
    protected void onPreExecute() {
      showProgress();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      int requestKey;
      HttpRequest request = new HttpRequest(StringDecoder.decode(6,
          (requestKey = StringDecoder.getKey()) * 2 % requestKey == 0 ? "" : StringDecoder.decode(37, "")));
      request.setActivity(S11_00_001_01.this);
      int sessionKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(15,
          sessionKey * 4 % sessionKey == 0 ? ""
          : StringDecoder.decode(12, "")),
          SessionStore.getInstance().getSession());
      int memberKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(3, memberKey * 4 % memberKey != 0 ? StringDecoder.decode(56, "") : ""),
          S11_00_001_01.getMemberId(S11_00_001_01.this));
      String branchText = "0";
      int branch = Integer.parseInt("0");
      Element element = null;
      String expectedResult;
      if (branch != 0) {
        expectedResult = null;
      } else {
        request.execute();
        expectedResult = "";
      }
      if (expectedResult.equals(request.getResultCode())) {

        try {
          Document document = XmlUtil.parse(request.getResponseBody());
          int tagKey = StringDecoder.getKey();
          NodeList list = document.getElementsByTagName(StringDecoder.decode(3,
              tagKey * 4 % tagKey != 0 ? StringDecoder.decode(70, "") : ""));

          if (list != null && list.getLength() > 0) {
            int itemBranch = Integer.parseInt("0");
            int multiplier = 0;
            int step;
            String pendingText;
            Node node;
            if (itemBranch != 0) {
              step = 11;
              pendingText = "0";
              node = null;
            } else {
              node = list.item(0);
              pendingText = "0";
              step = 9;
            }
            int base;
            if (step != 0) {
              element = (Element) node;
              multiplier = 55;
              base = 25;
            } else {
              branchText = pendingText;
              base = 0;
            }
            int keyCopy;
            int childKey;
            int childSeed;
            if (Integer.parseInt(branchText) != 0) {
              keyCopy = 1;
              childKey = 1;
              childSeed = 1;
            } else {
              childKey = StringDecoder.getKey();
              childSeed = base * multiplier;
              keyCopy = childKey;
            }
            if ("".equals(XmlUtil.getText(element,
                StringDecoder.decode(childSeed, keyCopy * 2 % childKey != 0 ? StringDecoder.decode(104, "") : "")))) {
              return Boolean.TRUE;
            }
          }
        } catch (Exception e) {

        }
      }

      return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean result) {
      if (result) {
        BaseActivity activity = S11_00_001_01.this;
        int step;
        Context context;
        int messageId;
        if (Integer.parseInt("0") != 0) {
          step = 13;
          context = null;
          messageId = 1;
        } else {
          context = S11_00_001_01.this;
          step = 6;
          messageId = R.string.message_profile_entry_bookmark_finish;
        }
        if (step != 0) {
          activity.showMessage(context.getString(messageId));
        }
        dismissProgress();
      } else {
        S11_00_001_01.onBookmarkAddFailed(S11_00_001_01.this);
      }

      S11_00_001_01.setBookmarkAddTask(S11_00_001_01.this, null);
    }
  }

  /**
   * 観察マーク追加タスク.
   */
  private class CheckTask extends AsyncTaskRunner<Void, Void, Boolean> {

    @Override
    protected void onPreExecute() {
      showProgress();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      int requestKey;
      HttpRequest request = new HttpRequest(StringDecoder.decode(4,
          (requestKey = StringDecoder.getKey()) * 4 % requestKey == 0 ? "" : StringDecoder.decode(109, "")));
      request.setActivity(S11_00_001_01.this);
      int sessionKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(6,
          sessionKey * 2 % sessionKey == 0 ? ""
          : TextHelper.decode("", 93)), SessionStore.getInstance().getSession());
      int memberKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(4, memberKey * 5 % memberKey == 0 ? "" : StringDecoder.decode(126, "")),
          S11_00_001_01.getMemberId(S11_00_001_01.this));
      String branchText = "0";
      int branch = Integer.parseInt("0");
      Element element = null;
      String expectedResult;
      if (branch != 0) {
        expectedResult = null;
      } else {
        request.execute();
        expectedResult = "";
      }
      if (expectedResult.equals(request.getResultCode())) {

        try {
          Document document = XmlUtil.parse(request.getResponseBody());
          int tagKey = StringDecoder.getKey();
          NodeList nodes = document.getElementsByTagName(StringDecoder.decode(102,
              tagKey * 3 % tagKey == 0 ? ""
              : StringDecoder.decode(33, "")));

          if (nodes != null && nodes.getLength() > 0) {
            int valueBranch = Integer.parseInt("0");
            int childKey = 1;
            int valueKey;
            int valueKeyCopy;
            int valueSeed;
            if (valueBranch != 0) {
              valueKey = 1;
              valueKeyCopy = 1;
              valueSeed = 1;
            } else {
              valueKey = StringDecoder.getKey();
              valueKeyCopy = valueKey;
              valueSeed = -57;
            }
            String expectedValue = StringDecoder.decode(valueSeed,
                valueKey * 2 % valueKeyCopy == 0 ? ""
                : TextHelper.decode("", 120));
            int itemBranch = Integer.parseInt("0");
            int multiplier = 0;
            int step;
            String pendingText;
            Node node;
            if (itemBranch != 0) {
              step = 11;
              pendingText = "0";
              node = null;
            } else {
              node = nodes.item(0);
              pendingText = "0";
              step = 10;
            }
            int base;
            if (step != 0) {
              element = (Element) node;
              base = 53;
              multiplier = 21;
            } else {
              branchText = pendingText;
              base = 0;
            }
            int childSeed;
            if (Integer.parseInt(branchText) != 0) {
              childSeed = 1;
            } else {
              childKey = StringDecoder.getKey();
              childSeed = multiplier * base;
            }
            if (expectedValue.equals(XmlUtil.getText(element,
                StringDecoder.decode(childSeed,
                childKey * 2 % childKey != 0
                ? TextHelper.decode("", 40)
                : "")))) {
              return Boolean.TRUE;
            }
          }
        } catch (Exception e) {

        }
      }
      return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean result) {

      if (result) {
        S11_00_001_01 activity = S11_00_001_01.this;
        String branchText = "0";
        int step;
        ProfileData profileData;
        String mark;
        String pendingText;
        if (Integer.parseInt("0") != 0) {
          step = 9;
          profileData = null;
          mark = null;
          pendingText = "0";
        } else {
          profileData = S11_00_001_01.getProfileData(activity);
          pendingText = "0";
          mark = "";
          step = 14;
        }
        S11_00_001_01 target;
        if (step != 0) {
          profileData.setObserveMark(mark);
          target = S11_00_001_01.this;
        } else {
          target = null;
          branchText = pendingText;
        }
        if (Integer.parseInt(branchText) == 0) {
          S11_00_001_01.updateObserveMark(target);
          target = S11_00_001_01.this;
        }
        target.showMessage(S11_00_001_01.this.getString(R.string.message_profile_entry_observe_mark_add));
      }
      dismissProgress();
      S11_00_001_01.setUpdateTask(S11_00_001_01.this, null);
    }

  }

  /**
   * エントリー有無を取得し、対応する画面へ遷移する.
   */
  private class HeaderLoadTask extends AsyncTaskRunner<Void, String, Boolean> {

    @Override
    protected void onPreExecute() {
      showProgress();

    }
    @Override
    protected Boolean doInBackground(Void... params) {

      int requestKey;
      HttpRequest request = new HttpRequest(StringDecoder.decode(475,
          (requestKey = StringDecoder.getKey()) * 2 % requestKey == 0 ? ""
          : TextHelper.decode("", 48)));
      request.setActivity(S11_00_001_01.this);
      int sessionKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(215,
          sessionKey * 4 % sessionKey != 0 ? TextHelper.decode("", 74)
          : ""), SessionStore.getInstance().getSession());
      int memberKey = StringDecoder.getKey();
      request.addParameter(StringDecoder.decode(2173, memberKey * 4 % memberKey != 0 ? StringDecoder.decode(50, "") : ""),
          S11_00_001_01.getMemberId(S11_00_001_01.this));
      int paramNameKey = StringDecoder.getKey();
      String paramName = StringDecoder.decode(102, paramNameKey * 4 % paramNameKey != 0 ? StringDecoder.decode(52, "") : "");
      int paramValueKey = StringDecoder.getKey();
      request.addParameter(paramName, StringDecoder.decode(4,
          paramValueKey * 2 % paramValueKey != 0
          ? TextHelper.decode("", 49) : ""));
      String expectedResult;
      if (Integer.parseInt("0") != 0) {
        expectedResult = null;
      } else {
        request.execute();
        expectedResult = "";
      }


      if (expectedResult.equals(request.getResultCode())) {
        try {
          Document document = XmlUtil.parse(request.getResponseBody());
          int tagKey = StringDecoder.getKey();
          NodeList dataList = document.getElementsByTagName(StringDecoder.decode(27,
              tagKey * 3 % tagKey != 0 ? StringDecoder.decode(61, "") : ""));

          if (dataList.getLength()>0) {
            Element e = (Element) dataList.item(0);
            int childKey = StringDecoder.getKey();
            if (!TextUtils.isEmpty(XmlUtil.getText(e,
                StringDecoder.decode(855,
                childKey * 4 % childKey == 0 ? "" : StringDecoder.decode(78, ""))))) {
              S11_00_001_01.setHasEntry(S11_00_001_01.this, true);
              return Boolean.TRUE;
            }
          }
          return Boolean.TRUE;
        } catch (Exception e) {

        }
      }

      return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean result) {
      if (result) {
        if (S11_00_001_01.getHasEntry(S11_00_001_01.this)){
          S11_00_001_01 activity = S11_00_001_01.this;
          S25_00_006_00.launch(activity, S11_00_001_01.getMemberId(activity), 3);
        } else {
          S11_00_001_01 activity = S11_00_001_01.this;
          S25_00_010_00.start(activity, S11_00_001_01.getMemberId(activity), 2);
        }
      }

      S11_00_001_01.setHeaderTask(S11_00_001_01.this, null);

      dismissProgress();
    }
  }

  private class GuestbookHeaderTask extends AsyncTaskRunner<Void, Void, Boolean> {

    @Override
    protected void onPreExecute() {
    }
  }
}
