/*
 * Lets the user send a report about a target to support. On creation it reads the target's details
 * from the launching intent and fetches a list of report reasons in the background. The user picks
 * a reason from a dialog, and the input is checked before the report is posted. Both network jobs
 * store their HttpRequest in the shared connection field and then send a Message to a main-looper
 * Handler, which reads that connection's status and message to hide the progress indicator and
 * show the outcome. The nested listener and task reach the activity's private state through the
 * static accessors.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.logging.Logger;
import jp.qualenex.app194.view.TextHelper;
import util.XmlUtil;

import app.net.ApiRequest;
import app.net.HttpRequest;

import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;


import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;


import app.data.SessionStore;
import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import app.net.ApiRequest;
import java.io.InputStream;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextCipher;
import lang.StringDecoder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * 通報画面
 */
public class S10_00_002_00 extends BaseActivity2 {
  /** ログタグ. */
  private static final String LOG_TAG = "";

  /** 理由選択ボタン. */
  private Button reasonButton;
  /** 送信ボタン. */
  private Button submitButton;
  /** 詳細. */
  private EditText detailEdit;
  /** 選択された理由のインデックス. */
  int selectedIndex = -1;
  /** 選択された理由のID. */
  private String selectedReason;
  /**
   * targetId, targetName and reportType are read from the launching intent in initViews. The id
   * and name go into both requests, while reportType is added to the report only when it is
   * non-empty.
   */
  private String targetId;
  private String targetName;
  private String reportType;
  /** 理由のリスト. */
  private ArrayList<ReportReason> reasons;
  /**
   * contentId, pageUrl, pageTitle and extraInfo come from intent extras and are added to the
   * report only when TextUtils.isEmpty is false for them, so a missing extra (null) leaves that
   * parameter out.
   */
  private String contentId;
  private String pageUrl;
  private String pageTitle;
  private String extraInfo;
  /** 通報メッセージのヘッダー. */
  private TextView reportText;
  /**
   * Filled from an intent extra in initViews and sent with the report only when non-empty; the
   * header text uses a different extra.
   */
  private String reportedName;

  /**
   * 通信処理.
   */
  private HttpRequest connection;

  /**
   * 一覧取得結果ハンドラ.
   */
  Handler loadHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      // An empty status string marks a completed request, so only the progress indicator is
      // hidden; the reason dialog later reads the reasons field itself.
      if ("".equals(connection.getStatus())) {
        S10_00_002_00.this.hideProgress();
      } else {
        String status = "";
        // Integer.parseInt("0") is 0, so this test is false and the else branch runs, leaving
        // status as the empty string.
        if (Integer.parseInt("0") != 0) {
          status = null;
        } else {
          S10_00_002_00.this.hideProgress();
        }
        if (status.equals(connection.getStatus())) {
          S10_00_002_00.this.handleRequestError(Integer.parseInt("0") == 0 ? connection : null, connection.getMessage());
        } else {
          S10_00_002_00.this.showErrorMessage(connection.getMessage());
        }
      }
    }
  };

  /**
   * 送信結果ハンドラ.
   */
  Handler resultHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      // Same empty-status success test as loadHandler; here msg.what, set by SubmitTask, picks the
      // dialog text: 0 selects the accepted message, any other value the failure message.
      if ("".equals(connection.getStatus())) {
        S10_00_002_00.this.hideProgress();
        S10_00_002_00 baseActivity = null;
        int messageId = 1;
        if (msg.what == 0) {
          if (Integer.parseInt("0") == 0) {
            baseActivity = S10_00_002_00.this;
            messageId = R.string.message_accept_report_content;
          }
        } else {
          if (Integer.parseInt("0") == 0) {
            baseActivity = S10_00_002_00.this;
            messageId = R.string.message_failure_report_content;
          }
        }
        // The text is resolved on the main thread and handed to showResult, whose dialog leads
        // away from this screen when OK is pressed.
        String resourceString = baseActivity.getString(messageId);
        S10_00_002_00.showResult(S10_00_002_00.this, resourceString);
      } else {
        String status = "";
        if (Integer.parseInt("0") != 0) {
          status = null;
        } else {
          S10_00_002_00.this.hideProgress();
        }
        if (status.equals(connection.getStatus())) {
          S10_00_002_00.this.handleRequestError(Integer.parseInt("0") == 0 ? connection : null, connection.getMessage());
        } else {
          S10_00_002_00.this.showErrorMessage(connection.getMessage());
        }
      }
    }
  };

  // 他クラスからのフィールドアクセス用
  static String getTargetId(S10_00_002_00 activity) {
    return activity.targetId;
  }

  static String getContentId(S10_00_002_00 activity) {
    return activity.contentId;
  }

  static String getReportType(S10_00_002_00 activity) {
    return activity.reportType;
  }

  static String getPageUrl(S10_00_002_00 activity) {
    return activity.pageUrl;
  }

  static String getPageTitle(S10_00_002_00 activity) {
    return activity.pageTitle;
  }

  static Button getReasonButton(S10_00_002_00 activity) {
    return activity.reasonButton;
  }

  static String getSelectedReason(S10_00_002_00 activity) {
    return activity.selectedReason;
  }

  static HttpRequest getConnection(S10_00_002_00 activity) {
    return activity.connection;
  }

  /**
   * getReasons and setReasons use the raw ArrayList type, so readers cast each element to
   * ReportReason, as ItemClickListener does.
   */
  static ArrayList getReasons(S10_00_002_00 activity) {
    return activity.reasons;
  }

  static String getReportedName(S10_00_002_00 activity) {
    return activity.reportedName;
  }

  static EditText getDetailEdit(S10_00_002_00 activity) {
    return activity.detailEdit;
  }

  static String getTargetName(S10_00_002_00 activity) {
    return activity.targetName;
  }

  static String getExtraInfo(S10_00_002_00 activity) {
    return activity.extraInfo;
  }

  /**
   * Each background job stores its new request here before adding parameters; the handlers later
   * read whichever request was stored last.
   */
  static void setConnection(S10_00_002_00 activity, HttpRequest connection) {
    activity.connection = connection;
  }

  /**
   * loadReasons stores a fresh list here before parsing, so earlier reasons are dropped when the
   * fetch runs again.
   */
  static void setReasons(S10_00_002_00 activity, ArrayList reasons) {
    activity.reasons = reasons;
  }

  /**
   * Gives resultHandler access to the private showResultAlert.
   */
  static void showResult(S10_00_002_00 activity, String message) {
    activity.showResultAlert(message);
  }

  static String getLogTag() {
    return LOG_TAG;
  }

  /**
   * 理由リストを取得する.
   */
  private void loadReasons() {
    // The indicator shown here is hidden by loadHandler once the background job posts its message.
    showProgress();
    runInBackground(new Runnable() {
      @Override
      public void run() {
        // A new empty list is stored before the request runs, so until parsing adds entries the
        // reason button finds an empty list and opens no dialog.
        ArrayList<ReportReason> list = Integer.parseInt("0") != 0 ? null : new ArrayList<ReportReason>();
        S10_00_002_00.setReasons(S10_00_002_00.this, list);
        ReportReason r = new ReportReason();
        if (Integer.parseInt("0") != 0) {
          r = null;
        } else {
          r.id = "";
        }
        r.label = S10_00_002_00.this.getString(R.string.message_report_reason);
        int key = StringDecoder.base();
        // The endpoint address comes from StringDecoder; the request becomes the shared connection
        // so loadHandler can read its status afterwards.
        HttpRequest request = new HttpRequest(StringDecoder.decode(31, key * 4 % key != 0 ? StringDecoder.decode("", 17) : ""));
        if (Integer.parseInt("0") == 0) {
          S10_00_002_00.setConnection(S10_00_002_00.this, request);
        }
        ApiRequest sessionParams = S10_00_002_00.getConnection(S10_00_002_00.this);
        int sessionShift;
        int seed;
        int divisor;
        if (Integer.parseInt("0") != 0) {
          sessionShift = 1;
          seed = 1;
          divisor = 1;
        } else {
          sessionShift = 536 / 144;
          seed = StringDecoder.base();
          divisor = seed;
        }
        // 536 / 144 is integer division giving 3, the first argument for the decoded name of the
        // session parameter; its value is the session held by SessionStore.
        String sessionParam = StringDecoder.decode(sessionShift, seed * 4 % divisor != 0 ? StringDecoder.decode(105, "") : "");
        if (Integer.parseInt("0") == 0) {
          sessionParams.addParam(sessionParam, SessionStore.getInstance().getSession());
        }
        ApiRequest targetParams = S10_00_002_00.getConnection(S10_00_002_00.this);
        int targetShift = Integer.parseInt("0") != 0 ? 1 : 5;
        key = StringDecoder.base();
        String targetParam = StringDecoder.decode(targetShift, key * 2 % key == 0 ? "" : StringDecoder.decode("", 39));
        String targetValue = Integer.parseInt("0") != 0 ? null : S10_00_002_00.getTargetId(S10_00_002_00.this);
        // The target id from the intent is added under a decoded name; a null id is passed to
        // addParam as it is.
        targetParams.addParam(targetParam, targetValue);
        ApiRequest nameParams;
        int nameShift;
        if (Integer.parseInt("0") != 0) {
          nameParams = null;
          nameShift = 0;
        } else {
          nameParams = S10_00_002_00.getConnection(S10_00_002_00.this);
          // 88 + 83 gives 171, the first argument for the decoded name of the target-name
          // parameter.
          nameShift = 88 + 83;
        }
        key = StringDecoder.base();
        String nameParam = StringDecoder.decode(nameShift, key * 3 % key != 0 ? StringDecoder.decode("", 125) : "");
        String nameValue = Integer.parseInt("0") != 0 ? null : S10_00_002_00.getTargetName(S10_00_002_00.this);
        nameParams.addParam(nameParam, nameValue);
        String okStatus = "";
        if (Integer.parseInt("0") != 0) {
          okStatus = null;
        } else {
          // execute runs on this worker thread; only afterwards is the status compared with the
          // empty string, the same success value the handlers test.
          S10_00_002_00.getConnection(S10_00_002_00.this).execute();
        }
        if (okStatus.equals(S10_00_002_00.getConnection(S10_00_002_00.this).getStatus())) {
          // On success the body is read into one string, which is logged and then parsed as XML.
          InputStream in = S10_00_002_00.getConnection(S10_00_002_00.this).getStream();
          try {
            String xml = XmlUtil.readString(in);
            int logShift;
            if (Integer.parseInt("0") != 0) {
              xml = null;
              logShift = 0;
            } else {
              logShift = 46 - (-42);
            }
            key = StringDecoder.base();
            // logShift is 46 - (-42) = 88, used only to build the debug log tag.
            Logger.debug(StringDecoder.decode(logShift, key * 3 % key == 0 ? "" : StringDecoder.decode(95, "")), xml);
            Document document = XmlUtil.parse(xml);
            key = StringDecoder.base();
            // Each element with the decoded tag name becomes one ReportReason, in document order;
            // that order is the order of the dialog items, and it fixes the index that
            // ItemClickListener stores.
            NodeList nodes = document.getElementsByTagName(StringDecoder.decode(3, key * 3 % key == 0 ? "" : StringDecoder.decode(53, "")));
            for (int i = 0; i < nodes.getLength(); i++) {
              Element element = (Element) nodes.item(i);
              ReportReason reason = new ReportReason();
              key = StringDecoder.base();
              reason.id = XmlUtil.getText(element, StringDecoder.decode(-65, key * 2 % key != 0 ? StringDecoder.decode("", 6) : ""));
              key = StringDecoder.base();
              String label = XmlUtil.getText(element, StringDecoder.decode(83, key * 3 % key != 0 ? StringDecoder.decode("", 57) : ""));
              key = StringDecoder.base();
              // The label is URL-decoded with a decoded charset name, so a raw label such as
              // "a%20b+c" becomes "a b c".
              reason.label = URLDecoder.decode(label, StringDecoder.decode(-5, key * 4 % key != 0 ? StringDecoder.decode("", 120) : ""));
              (Integer.parseInt("0") != 0 ? null : S10_00_002_00.getReasons(S10_00_002_00.this)).add(reason);
            }
          } catch (Exception e) {
            // Read, parse and decode failures are only logged; reasons added before the failure
            // stay in the list and the message below is still posted.
            Logger.error(S10_00_002_00.getLogTag(), e);
          }
        }
        // The message is posted after both success and failure; loadHandler decides from the
        // connection's status, not from msg.obj.
        Message msg = new Message();
        if (Integer.parseInt("0") != 0) {
          msg = null;
        } else {
          msg.obj = S10_00_002_00.getReasons(S10_00_002_00.this);
        }
        S10_00_002_00.this.loadHandler.sendMessage(msg);
      }
    });
  }

  /**
   * 通報を送信する.
   */
  private void submitReport() {
    // SubmitTask builds its own request and posts to resultHandler, which hides this indicator.
    showProgress();
    runInBackground(new SubmitTask(this));
  }

  /**
   * 結果メッセージを表示する.
   *
   * @param message メッセージ
   */
  private void showResultAlert(String message) {
    // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so OK
    // is the only way to close it.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(message);
    builder.setCancelable(false);
    builder.setPositiveButton(R.string.title_ok,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // OK opens S13_00_001_00 with a boolean extra set to true under a decoded key;
            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing instance of that screen
            // in its task, and FLAG_ACTIVITY_NEW_TASK is set with it.
            Intent intent = new Intent(S10_00_002_00.this,
                S13_00_001_00.class);
            BaseActivity host;
            if (Integer.parseInt("0") != 0) {
              intent = null;
              host = null;
            } else {
              host = S10_00_002_00.this;
            }
            int key = StringDecoder.base();
            intent.putExtra(StringDecoder.decode(45, key * 5 % key == 0 ? "" : StringDecoder.decode(96, "")), true);
            host.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
          }
        });
    // show builds and displays the dialog at once; this screen stays beneath it until OK starts
    // the next activity.
    builder.show();
  }

  /**
   * 入力情報を検証する.
   *
   * @return 問題がなければtrue
   */
  private boolean validateInput() {

    // 理由の選択を確認する
    boolean skipReasonCheck = false;
    // When selectedReason already holds one of two decoded values, a pick in the dialog is not
    // required; otherwise the checks below run.
    if (!TextUtils.isEmpty(selectedReason)) {
      int shift = Integer.parseInt("0") != 0 ? 1 : 4;
      int key = StringDecoder.base();
      if (selectedReason.equals(StringDecoder.decode(shift, key * 3 % key == 0 ? "" : StringDecoder.decode("", 119)))) {
        skipReasonCheck = true;
      } else {
        // 43 * 41 = 1763 is the first argument for the second decoded value.
        int product = Integer.parseInt("0") != 0 ? 0 : 43 * 41;
        key = StringDecoder.base();
        skipReasonCheck = selectedReason.equals(StringDecoder.decode(product, key * 4 % key == 0 ? "" : StringDecoder.decode("", 76)));
      }
    }
    if (!skipReasonCheck) {
      // selectedIndex stays -1 until ItemClickListener stores a dialog position, so with no pick a
      // decoded message is shown and validation fails.
      if (selectedIndex < 0) {
        int shift = 4;
        int key = 1;
        if (Integer.parseInt("0") != 0) {
          shift = 1;
        } else {
          key = StringDecoder.base();
        }
        showMessage(StringDecoder.decode(shift, key * 2 % key != 0 ? StringDecoder.decode(60, "") : ""));
        return false;
      }
      // The picked position indexes reasons directly; an entry whose id is the empty string counts
      // as no reason chosen.
      ReportReason reason = Integer.parseInt("0") != 0 ? null : reasons.get(selectedIndex);
      String reasonId = reason.id;
      if ("".equals(reasonId)) {
        showMessage(getString(R.string.message_report_reason_not_selected));
        return false;
      }
      // The chosen id replaces selectedReason, which SubmitTask sends; on a later call the skip
      // test above compares against this id.
      selectedReason = reasonId;
    }

    // 詳細は500文字以内
    String detailText = Integer.parseInt("0") == 0 ? detailEdit.getText().toString() : null;
    // length counts UTF-16 units: a detail of exactly 500 passes, 501 shows the over-limit message
    // and returns false, and an empty detail passes.
    if (detailText.length() > 500) {
      showMessage(getString(R.string.message_report_over_500_characters));
      return false;
    }

    return true;
  }

  @Override
  public void onBackPressed() {
    // After super.onBackPressed the transition is replaced, so the previous screen slides in from
    // the left while this one slides out to the right.
    super.onBackPressed();
    Activity context;
    int enteringAnimation;
    if (Integer.parseInt("0") != 0) {
      context = null;
      enteringAnimation = 1;
    } else {
      enteringAnimation = R.anim.slide_in_left;
      context = this;
    }
    int extingAnimation = R.anim.slide_out_right;
    context.overridePendingTransition(enteringAnimation, extingAnimation);
  }

  @Override
  public void onClick(View v) {
    int viewId = v.getId();
    switch (viewId) {
    case R.id.buttonReason:
      String[] reasonLabels;
      // Labels are copied in list order, so the dialog position handed to ItemClickListener equals
      // the index into reasons; with no reasons loaded, no dialog opens.
      reasonLabels = Integer.parseInt("0") != 0 ? null : new String[reasons.size()];
      if (this.reasons.size() > 0) {

        for (int i = 0; i < reasons.size(); i++) {
          reasonLabels[i] = reasons.get(i).label;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(reasonLabels,
            new ItemClickListener(this));

        builder.show();
      }
      break;
    case R.id.btnReport:
      // The report is sent only when validateInput returns true; validateInput shows its own
      // message in the other cases.
      if (validateInput()) {
        submitReport();
      }
      break;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = Integer.parseInt("0") != 0 ? null : getWindow();
    // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the soft keyboard hidden when the window gains focus.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    // Views and data are set up only when setContentLayout returns true; otherwise neither the
    // views nor the reason request are initialized.
    if (this.setContentLayout(R.layout.s10_00_002_00)) {
      this.initViews();
      this.initData();
    }
  }

  @Override
  protected void initViews() {
    super.initViews();
    Activity host = Integer.parseInt("0") != 0 ? null : this;
    host.setTitle(R.string.title_report_to_support);
    TextView rt = (TextView) (Integer.parseInt("0") != 0 ? null :
        findViewById(R.id.textReport));
    reportText = Integer.parseInt("0") != 0 ? null : rt;
    Button reasonBtn = (Button) (Integer.parseInt("0") != 0 ? null : findViewById(R.id.buttonReason));
    reasonButton = Integer.parseInt("0") != 0 ? null : reasonBtn;
    EditText dEdit = (EditText) (Integer.parseInt("0") != 0 ? null : findViewById(R.id.editDetail));
    detailEdit = Integer.parseInt("0") != 0 ? null : dEdit;
    View btn = Integer.parseInt("0") != 0 ? null : findViewById(R.id.btnReport);
    submitButton = Integer.parseInt("0") != 0 ? null : (Button) btn;

    // 情報を読み込む
    Intent intent = this.getIntent();
    // Each extra is read under a key name from StringDecoder; getStringExtra returns null for an
    // absent extra, and the optional ones are then left out of the report.
    int key = StringDecoder.base();
    targetId = intent.getStringExtra(StringDecoder.decode(3, key * 4 % key != 0 ? StringDecoder.decode("", 100) : ""));
    key = StringDecoder.base();
    targetName = intent.getStringExtra(StringDecoder.decode(4, key * 5 % key == 0 ? "" : StringDecoder.decode(59, "")));
    key = StringDecoder.base();
    reportType = intent.getStringExtra(StringDecoder.decode(-1, key * 4 % key == 0 ? "" : StringDecoder.decode("", 41)));
    key = StringDecoder.base();
    contentId = intent.getStringExtra(StringDecoder.decode(-45, key * 5 % key != 0 ? StringDecoder.decode(40, "") : ""));
    key = StringDecoder.base();
    pageUrl = intent.getStringExtra(StringDecoder.decode(59, key * 4 % key != 0 ? StringDecoder.decode(117, "") : ""));
    key = StringDecoder.base();
    pageTitle = intent.getStringExtra(StringDecoder.decode(-33, key * 2 % key != 0 ? StringDecoder.decode(121, "") : ""));
    key = StringDecoder.base();
    extraInfo = intent.getStringExtra(StringDecoder.decode(3, key * 5 % key != 0 ? StringDecoder.decode(28, "") : ""));
    key = StringDecoder.base();
    // This value is kept for the report, while the displayName extra read next is what the header
    // shows.
    String reportedName = intent.getStringExtra(StringDecoder.decode(2491, key * 3 % key != 0 ? StringDecoder.decode("", 12) : ""));
    TextView headerView = null;
    if (Integer.parseInt("0") == 0) {
      this.reportedName = reportedName;
      headerView = reportText;
    }
    key = StringDecoder.base();
    // The header formats title_report_of_name with the display name after
    // app.log.TextHelper.replaceMatches has processed it.
    String displayName = intent.getStringExtra(StringDecoder.decode(115, key * 3 % key != 0 ? StringDecoder.decode(105, "") : ""));
    String reportMsg;
    reportMsg = Integer.parseInt("0") != 0 ? null :
        this.getString(R.string.title_report_of_name, new Object[] { app.log.TextHelper.replaceMatches(displayName) });
    headerView.setText(reportMsg);
    (Integer.parseInt("0") != 0 ? null : reasonButton).setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  @Override
  protected void initData() {
    super.initData();
    // Starts the background reason fetch once the views and the intent fields are ready.
    loadReasons();
  }

  /**
   * 報告理由情報の構成.
   */
  public static class ReportReason {
    /**
     * ID.
     */
    String id;

    /**
     * ラベル.
     */
    String label;

    /**
     * Returns the label, the same text the selection dialog shows for this reason.
     */
    @Override
    public String toString() {
      return label;
    }
  }

/**
 * Handles a pick in the reason dialog: it stores the picked position as selectedIndex and shows
 * that reason's label on the reason button.
 */
static class ItemClickListener
  implements DialogInterface.OnClickListener
{
  final S10_00_002_00 outer;

  ItemClickListener(S10_00_002_00 paramS10_00_002_00)
  {
    this.outer = paramS10_00_002_00;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    S10_00_002_00 localActivity = this.outer;
    String mark = "0";
    int flag = Integer.parseInt("0");
    ArrayList localList = null;
    int step;
    String pendingMark;
    ItemClickListener listener;
    if (flag != 0)
    {
      step = 10;
      pendingMark = "0";
      listener = null;
    }
    else
    {
      // paramInt is the position in the dialog's item array, which onClick built from reasons in
      // order.
      localActivity.selectedIndex = paramInt;
      step = 5;
      pendingMark = "24";
      listener = this;
    }
    TextView localTextView;
    ItemClickListener source;
    if (step != 0)
    {
      // step is 5, so the reason button of the outer activity is fetched; mark is still "0", so
      // the next test loads the list from that activity.
      localTextView = S10_00_002_00.getReasonButton(listener.outer);
      source = this;
    }
    else
    {
      mark = pendingMark;
      localTextView = null;
      source = null;
    }
    if (Integer.parseInt(mark) != 0)
    {
      paramInt = 1;
    }
    else
    {
      localList = S10_00_002_00.getReasons(source.outer);
    }
    // The label at the picked index becomes the button text, so the user sees which reason
    // validateInput will resolve.
    localTextView.setText(((S10_00_002_00.ReportReason)localList.get(paramInt)).label);
  }
}

/**
 * Runs the report request off the UI thread and reports its outcome to resultHandler through
 * msg.what.
 */
static class SubmitTask
  implements Runnable
{
  /**
   * The activity whose fields supply the parameters and whose resultHandler receives the outcome.
   */
  final S10_00_002_00 outer;

  SubmitTask(S10_00_002_00 paramS10_00_002_00)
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
    // A fresh request to a decoded address replaces the shared connection, so the status that
    // resultHandler later reads belongs to this request and not to the reason fetch.
    HttpRequest localHttpRequest = new HttpRequest(StringDecoder.decode(735,
        (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.decrypt("", 5)));
    String mark = "0";
    int flag = Integer.parseInt("0");
    String pendingMark = "0";
    String guard;
    int counter;
    // flag is 0, so the else branch runs: the request becomes the connection and counter is 15,
    // which makes the next test true.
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
      // The request is marked pending before any parameter is set.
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
    // 765 is the first argument for the decoded name of the auth-key parameter.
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
      // The auth key from SessionStore is set with setParam, while the reason fetch used addParam
      // for the session.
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
    // The target id is always sent, and the target name follows under a key whose first argument
    // is 9 - (-35) = 44.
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
    // The following blocks each add a parameter only when its value is neither null nor empty.
    // Their key arguments are 1158 / 206 = 5 (reason), 36 + 6 = 42 (report type), 368 / 76 = 4
    // (content id), 579 / 96 = 6 (page URL), 23 * 37 = 851 (page title), 24 - 47 = -23 (reported
    // name) and -2 - 45 = -47 (extra info).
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
      // selectedReason holds either the reason id set in validateInput or a value that let
      // validation skip the pick.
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
      // The detail is always sent, even when empty, under a decoded name whose first argument is
      // 21 - (-9) = 30.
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
      // The text is read from the EditText here, when the task runs, so it reflects the field at
      // the time of sending.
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
      // success starts at 0 after execute and becomes 1 only when the response confirms the
      // report.
      localConnection.execute();
      bodyGuard = "0";
      success = 0;
    }
    else
    {
      success = 1;
    }
    String expectedStatus;
    SubmitTask task;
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
    // An empty status means the exchange succeeded; any other status skips parsing, and
    // resultHandler then shows the connection's error instead of the result dialog.
    if (expectedStatus.equals(S10_00_002_00.getConnection(task.outer).getStatus()))
    {
      // openStream is used here, while the reason fetch used getStream.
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
        // logKeyId is -26 + 126 = 100, used only for the debug log tag of the raw response.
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
          // Only the first element with the decoded tag name is read; if none exists, item(0)
          // returns null, getTextContent throws, and the catch below leaves success at 0.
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
        // The status text must equal a decoded value (first argument 874 / 247 = 3) for the report
        // to count as accepted; any other text keeps success at 0.
        if (StringDecoder.decode(statusKeyId, statusSeed * 4 % statusModulus != 0 ? TextHelper.decrypt("", 102) : "")
            .equals(status))
        {
          success = 1;
        }
      }
      catch (Exception localException)
      {
        // Read and parse errors are only logged, so the report is then treated as not accepted.
        Logger.error(S10_00_002_00.getLogTag(), localException);
      }
    }
    Message localMessage = new Message();
    // resultHandler looks at what only when the connection status is empty; otherwise it reports
    // the connection's message.
    localMessage.what = success == 0 ? 1 : zero;
    this.outer.resultHandler.sendMessage(localMessage);
  }
}
}
