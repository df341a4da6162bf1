/*
 * Screen for composing text and then either posting it or moving on to S09_01_005_01, with its
 * views wired up in onCreate. The post button gets a SubmitClickListener built with this activity,
 * and the package-level static accessors let such helpers read or set private fields and call
 * confirmPost or startLoadTask. confirmPost shows progress and hands an XmlFetchTask to startTask.
 * startLoadTask runs LoadTweetsTask, which sends the session and channel to a server and copies
 * values from the JSON reply into the shared profile. On success that task sets RESULT_OK, may
 * open S09_01_005_01 depending on boolean extras of the launching intent, and finishes; while
 * loadTask is set, startLoadTask starts no second load.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.data.RecordData;
import app.data.SessionStore;
import app.net.HttpRequest;
import app.log.AsyncTaskRunner;
import util.XmlUtil;

import jp.qualenex.app194.view.TextHelper;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class S09_06_004_00
  extends BaseActivity2
{
  private static final String EMPTY_TEXT = "";
  /**
   * Key string decoded once in the static initializer and handed out through getSharedTextKey.
   */
  private static String sharedTextKey;
  private static int baseValue;
  private static int defaultStep;
  /**
   * Session id read from SessionStore during onCreate.
   */
  String sessionId;
  /**
   * Pending load task; while non-null, startLoadTask does nothing, and onPostExecute resets it to
   * null through setLoadTask.
   */
  private LoadTweetsTask loadTask;
  private EditText tweetEdit;
  private Button postButton;
  /**
   * Copy of the edit field's text taken in onCreate; later typing does not change it.
   */
  private String tweetText;
  /**
   * Dialog builder created in onCreate but never shown here; other classes reach it through
   * getDialogBuilder.
   */
  private AlertDialog.Builder dialogBuilder;
  /**
   * Request object set and read only through the static accessors; this class never creates one
   * for this field.
   */
  private HttpRequest httpRequest;
  /**
   * Bound to the main looper, so the messages it gets are handled on the UI thread.
   */
  Handler handler = new SessionStartHandler(this, Looper.getMainLooper());
  /** The same handler, under the name the post task (XmlFetchTask) reports to. */
  Handler uiHandler = handler;
  
  /**
   * Runs once when the class loads, so the static getters below return these values from their
   * first use.
   */
  static
  {
    int seed = StringDecoder.seed();
    // The second decode argument is empty whenever seed*2 is a multiple of seed, which holds for
    // any nonzero seed whose double does not overflow.
    sharedTextKey = StringDecoder.decode(4, seed * 2 % seed != 0 ? TextHelper.transform("", 23) : "");
    baseValue = 0;
    defaultStep = 1;
  }
  
  /**
   * Each static helper from here down reads or writes exactly one private member of the given
   * activity, or calls one private method on it, for use by other classes in this package.
   */
  static HttpRequest getHttpRequest(S09_06_004_00 activity)
  {
    return activity.httpRequest;
  }
  
  static AlertDialog.Builder getDialogBuilder(S09_06_004_00 activity)
  {
    return activity.dialogBuilder;
  }
  
  static EditText getTweetEdit(S09_06_004_00 activity)
  {
    return activity.tweetEdit;
  }
  
  static void setHttpRequest(S09_06_004_00 activity, HttpRequest request)
  {
    activity.httpRequest = request;
  }
  
  static void setLoadTask(S09_06_004_00 activity, LoadTweetsTask task)
  {
    activity.loadTask = task;
  }
  
  /**
   * Goes through startLoadTask, so the check against an already pending load still applies.
   */
  static void startLoadTaskFrom(S09_06_004_00 activity)
  {
    activity.startLoadTask();
  }
  
  static void confirmPostFrom(S09_06_004_00 activity)
  {
    activity.confirmPost();
  }
  
  static String getSharedTextKey()
  {
    return sharedTextKey;
  }
  
  static int getDefaultStep()
  {
    return defaultStep;
  }
  
  static int getBaseValue()
  {
    return baseValue;
  }
  
  static String getEmptyText()
  {
    return EMPTY_TEXT;
  }
  
  /**
   * Starts LoadTweetsTask unless one is already recorded in loadTask.
   */
  private void startLoadTask()
  {
    // loadTask is cleared only at the end of onPostExecute, so a second call before then is
    // ignored.
    if (this.loadTask == null)
    {
      this.loadTask = new LoadTweetsTask();
      try
      {
        // Any exception thrown by execute is caught and ignored here.
        this.loadTask.execute(new Void[0]);
      }
      catch (Exception localException) {}
    }
  }
  
  private void confirmPost()
  {
    showProgress();
    // Progress is shown before the task is handed to startTask.
    startTask(new XmlFetchTask(this));
  }
  
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Request code 1 is the one the see button uses; only an OK result from that launch is passed
    // on, and this screen then closes.
    if ((paramInt1 == 1) && (paramInt2 == RESULT_OK))
    {
      setResult(RESULT_OK);
      finish();
    }
  }
  
  @Override
  public void onBackPressed()
  {
    Intent localIntent = getIntent();
    int step;
    int keyIndex;
    // parseInt of "0" yields zero, so step 9 and key index 147 are the values used; the nonzero
    // step then selects the seeded branch with factor 5.
    if (Integer.parseInt("0") != 0)
    {
      step = 6;
      keyIndex = 1;
    }
    else
    {
      step = 9;
      keyIndex = 147;
    }
    int seed;
    int divisor;
    int factor;
    if (step != 0)
    {
      seed = StringDecoder.seed();
      divisor = seed;
      factor = 5;
    }
    else
    {
      seed = 1;
      divisor = 1;
      factor = 1;
    }
    // When the launching intent carries this flag as true, back goes to S13_00_001_00 instead of
    // the previous screen.
    if (localIntent.getBooleanExtra(StringDecoder.decode(keyIndex, seed * factor % divisor != 0 ? StringDecoder.decode(78, "") : ""), false))
    {
      Intent homeIntent = new Intent(this, S13_00_001_00.class);
      // NEW_TASK with CLEAR_TOP brings that screen up and clears the activities above it in its
      // task; it also gets a true boolean extra.
      homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      int seed2 = StringDecoder.seed();
      homeIntent.putExtra(StringDecoder.decode(3, seed2 * 2 % seed2 != 0 ? StringDecoder.decode(55, "") : ""), true);
      startActivity(homeIntent);
    }
    else
    {
      super.onBackPressed();
      // The slide animation is applied only on the normal back path.
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    // Both paths end by finishing this activity.
    finish();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // If initLayout reports failure, nothing else is set up, so this instance has no view fields
    // or listeners.
    if (!initLayout(R.layout.s09_06_004_00)) {
      return;
    }
    String guard = "0";
    // Every Integer.parseInt test of a "0" guard below yields zero, so the branch taken for a
    // nonzero result is skipped each time and the step counters stay nonzero where they are
    // tested; all the setup therefore runs in order.
    int parsed = Integer.parseInt("0");
    int seeButtonId = 1;
    int seed;
    int titleKey;
    if (parsed != 0)
    {
      seed = 1;
      titleKey = 1;
    }
    else
    {
      seed = StringDecoder.seed();
      titleKey = 120;
    }
    String title = StringDecoder.decode(titleKey, seed * 5 % seed != 0 ? TextHelper.transform("", 59) : "");
    if (Integer.parseInt("0") == 0)
    {
      setTitle(title);
      initTitleBar();
    }
    initFooter();
    int parsed2 = Integer.parseInt("0");
    String guard2 = "0";
    String guard3;
    int step;
    if (parsed2 != 0)
    {
      guard3 = "0";
      step = 11;
    }
    else
    {
      // Read once here; LoadTweetsTask asks SessionStore for the session again rather than using
      // this field.
      this.sessionId = SessionStore.getInstance().getSession();
      guard3 = "0";
      step = 7;
    }
    int step2 = 0;
    Activity seeOwner = null;
    int editId;
    S09_06_004_00 finder;
    S09_06_004_00 target;
    if (step != 0)
    {
      editId = R.id.edit_tweets;
      finder = this;
      target = finder;
      guard3 = "0";
      step = 0;
    }
    else
    {
      step += 6;
      finder = null;
      target = null;
      editId = 1;
    }
    EditText edit;
    if (Integer.parseInt(guard3) != 0)
    {
      step += 8;
      edit = null;
    }
    else
    {
      // Edit field lookup; step becomes 11, so the next block stores it in tweetEdit.
      edit = (EditText)finder.findViewById(editId);
      step += 11;
      guard3 = "0";
    }
    S09_06_004_00 postFinder;
    int step3;
    if (step != 0)
    {
      target.tweetEdit = edit;
      postFinder = this;
      target = postFinder;
      guard3 = "0";
      step3 = 0;
    }
    else
    {
      step3 = step + 7;
      postFinder = null;
    }
    View postView;
    if (Integer.parseInt(guard3) != 0)
    {
      step3 += 4;
      postView = null;
    }
    else
    {
      // Post button lookup; step3 becomes 14, and the next block casts it and stores it in
      // postButton.
      postView = postFinder.findViewById(R.id.btn_post_tweets);
      step3 += 14;
      guard3 = "0";
    }
    if (step3 != 0)
    {
      target.postButton = (Button)postView;
      target = this;
      guard3 = "0";
      step3 = 0;
    }
    else
    {
      step3 += 9;
    }
    SpannableStringBuilder editable;
    if (Integer.parseInt(guard3) != 0)
    {
      step3 += 10;
      editable = null;
    }
    else
    {
      // The cast holds when the field's Editable is a SpannableStringBuilder, which is what
      // EditText returns by default.
      editable = (SpannableStringBuilder)target.tweetEdit.getText();
      step3 += 8;
      guard3 = "0";
    }
    String text;
    S09_06_004_00 holder;
    if (step3 != 0)
    {
      // The text is copied once; tweetText does not follow later edits.
      text = editable.toString();
      holder = this;
      guard3 = "0";
      step3 = 0;
    }
    else
    {
      step3 += 12;
      text = null;
      holder = null;
    }
    int step4;
    AlertDialog.Builder builder;
    if (Integer.parseInt(guard3) != 0)
    {
      step4 = step3 + 7;
      builder = null;
      guard2 = guard3;
    }
    else
    {
      holder.tweetText = text;
      builder = new AlertDialog.Builder(this);
      step4 = step3 + 11;
      holder = this;
    }
    View postClickTarget;
    if (step4 != 0)
    {
      holder.dialogBuilder = builder;
      postClickTarget = this.postButton;
    }
    else
    {
      step2 = step4 + 8;
      guard = guard2;
      postClickTarget = null;
    }
    SubmitClickListener submitListener;
    if (Integer.parseInt(guard) != 0)
    {
      step2 += 15;
      submitListener = null;
    }
    else
    {
      // SubmitClickListener is constructed with this activity and attached to the post button just
      // below.
      submitListener = new SubmitClickListener(this);
      step2 += 14;
    }
    if (step2 != 0)
    {
      // step2 is 14 here, so the post listener is attached and seeOwner and seeButtonId are set
      // before the see-button lookup.
      postClickTarget.setOnClickListener(submitListener);
      seeButtonId = R.id.btn_see_tweets;
      seeOwner = this;
    }
    ((Button)seeOwner.findViewById(seeButtonId)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        // Opens S09_01_005_01 with CLEAR_TOP, forwarding two boolean flags from this screen's
        // intent under new keys.
        Intent localIntent = new Intent(S09_06_004_00.this, S09_01_005_01.class);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int seed = StringDecoder.seed();
        String key = StringDecoder.decode(1287, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 27));
        Intent current = S09_06_004_00.this.getIntent();
        int seed2 = StringDecoder.seed();
        // A flag that is absent from this screen's intent is forwarded as false, and so is the one
        // two lines below.
        localIntent.putExtra(key, current.getBooleanExtra(StringDecoder.decode(21, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(39, "")), false));
        int seed3 = StringDecoder.seed();
        String key2 = StringDecoder.decode(27, seed3 * 2 % seed3 != 0 ? StringDecoder.decode(11, "") : "");
        Intent current2 = S09_06_004_00.this.getIntent();
        int seed4 = StringDecoder.seed();
        localIntent.putExtra(key2, current2.getBooleanExtra(StringDecoder.decode(200, seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decode(57, "")), false));
        // Request code 1 matches the check in onActivityResult; this screen finishes right after
        // the launch.
        S09_06_004_00.this.startActivityForResult(localIntent, 1);
        S09_06_004_00.this.finish();
      }
    });
  }
  
  /**
   * Background load bound to the enclosing activity: onPreExecute shows progress, doInBackground
   * does the network and JSON work, and onPostExecute hides progress, navigates on success and
   * clears loadTask.
   */
  private class LoadTweetsTask
    extends AsyncTaskRunner<Void, Void, Boolean>
  {
    @Override
    protected void onPreExecute()
    {
      super.onPreExecute();
      S09_06_004_00.this.showProgress();
    }
    
    @Override
    protected Boolean doInBackground(Void... paramVarArgs)
    {
      int seed;
      // The request gets a decoded address; the session and channel parameters are read from
      // SessionStore when the task runs.
      HttpRequest request = new HttpRequest(StringDecoder.decode(741, (seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(76, "") : ""));
      request.setContext(S09_06_004_00.this);
      int seed2 = StringDecoder.seed();
      request.addParam(StringDecoder.decode(5, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(25, "") : ""), SessionStore.getInstance().getSession());
      int seed3 = StringDecoder.seed();
      request.addParam(StringDecoder.decode(6, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(23, "") : ""), SessionStore.getInstance().getChannel());
      String guard = "0";
      int parsed = Integer.parseInt("0");
      JSONObject localJSONObject = null;
      String expectedStatus;
      if (parsed != 0)
      {
        expectedStatus = null;
      }
      else
      {
        // execute is called on this branch, the one taken because parseInt yields zero, and
        // expectedStatus is set for the comparison below.
        request.execute();
        expectedStatus = "";
      }
      // Only a status equal to expectedStatus leads to parsing; any other status returns FALSE
      // without reading the body.
      if (expectedStatus.equals(request.getStatus()))
      {
        try
        {
          InputStream localInputStream = request.getInputStream();
          int step;
          String guard2;
          if (Integer.parseInt("0") != 0)
          {
            step = 15;
            guard2 = "0";
          }
          else
          {
            // The body is read whole as text and parsed as a JSON object; a parse failure jumps to
            // the catch below and gives FALSE.
            String body = XmlUtil.readText(localInputStream);
            localJSONObject = new JSONObject(body);
            guard2 = "0";
            step = 10;
          }
          int seed4 = 1;
          int rootKey;
          if (step != 0)
          {
            rootKey = 75;
          }
          else
          {
            guard = guard2;
            rootKey = 1;
          }
          int factor;
          int divisor;
          if (Integer.parseInt(guard) != 0)
          {
            factor = 1;
            divisor = 1;
          }
          else
          {
            seed4 = StringDecoder.seed();
            factor = 2;
            divisor = seed4;
          }
          // With step 10 the root key index is 75; a missing key throws JSONException, which the
          // outer catch handles.
          JSONObject root = localJSONObject.getJSONObject(StringDecoder.decode(rootKey, seed4 * factor % divisor == 0 ? "" : TextHelper.transform("", 68)));
          int seed5 = StringDecoder.seed();
          JSONArray localJSONArray = root.getJSONArray(StringDecoder.decode(112, seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decode(101, "")));
          // An empty array skips the loop but still counts as success.
          if (localJSONArray.length() > 0)
          {
            for (int index = 0; index < localJSONArray.length(); index++)
            {
              // A non-object element throws JSONException, which the inner catch does not cover,
              // so it ends the loop and the task returns FALSE; a missing field behaves the same
              // way.
              JSONObject item = localJSONArray.getJSONObject(index);
              try
              {
                RecordData profile = SessionStore.getInstance().getProfile();
                int seed6 = StringDecoder.seed();
                // Each element's value goes to setAmountK on the shared profile in array order; an
                // IllegalArgumentException skips only that element.
                profile.setAmountK(app.log.TextHelper.replaceMatches(item.getString(StringDecoder.decode(134, seed6 * 2 % seed6 == 0 ? "" : TextHelper.transform("", 110)))));
              }
              catch (IllegalArgumentException ignored) {}
            }
          }
          // Reached once every element has been handled.
          return Boolean.TRUE;
        }
        catch (Exception localException)
        {
          // The error is printed and control falls through to FALSE.
          localException.printStackTrace();
        }
      }
      return Boolean.FALSE;
    }
    
    @Override
    protected void onPostExecute(Boolean paramBoolean)
    {
      super.onPostExecute(paramBoolean);
      // Progress is dismissed for both results; on FALSE only loadTask is cleared, and the screen
      // stays open.
      S09_06_004_00.this.dismissProgress();
      if (paramBoolean.booleanValue())
      {
        Activity activity = S09_06_004_00.this;
        String guard = "0";
        int parsed = Integer.parseInt("0");
        int forwardKey = 6;
        String guard2 = "0";
        int step;
        LoadTweetsTask task;
        String guard3;
        if (parsed != 0)
        {
          step = 9;
          task = null;
          guard3 = "0";
        }
        else
        {
          // RESULT_OK is set before any navigation, so the caller sees OK after finish.
          activity.setResult(RESULT_OK);
          task = this;
          guard3 = "0";
          step = 6;
        }
        Intent intent;
        int fromKey;
        if (step != 0)
        {
          intent = task.owner().getIntent();
          fromKey = 85;
          guard3 = "0";
        }
        else
        {
          intent = null;
          fromKey = 0;
        }
        int parsed2 = Integer.parseInt(guard3);
        int seed = 1;
        int seed2;
        if (parsed2 != 0)
        {
          fromKey = 1;
          seed2 = 1;
        }
        else
        {
          // fromKey becomes 85 + 29 = 114.
          fromKey += 29;
          seed2 = StringDecoder.seed();
        }
        // If the launching intent has this flag set to true, no screen is started and the activity
        // simply finishes with RESULT_OK.
        if (!intent.getBooleanExtra(StringDecoder.decode(fromKey, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(94, "") : ""), false))
        {
          Activity activity1 = S09_06_004_00.this;
          int step2;
          Intent current;
          int keyA;
          int keyB;
          if (Integer.parseInt("0") != 0)
          {
            step2 = 12;
            current = null;
            keyA = 0;
            keyB = 0;
          }
          else
          {
            current = activity1.getIntent();
            step2 = 15;
            keyA = 47;
            keyB = 21;
          }
          int seed3;
          int key;
          int divisor;
          if (step2 != 0)
          {
            seed3 = StringDecoder.seed();
            // key is 47 * 21 = 987.
            key = keyA * keyB;
            divisor = seed3;
          }
          else
          {
            seed3 = 1;
            divisor = 1;
            key = 1;
          }
          int step3 = 2;
          boolean bool = current.getBooleanExtra(StringDecoder.decode(key, seed3 * 2 % divisor == 0 ? "" : StringDecoder.decode(76, "")), false);
          int factor = 5;
          Intent nextIntent;
          // First case: open S09_01_005_01 and forward one flag.
          if (bool)
          {
            Intent listIntent;
            String guard4;
            int step4;
            if (Integer.parseInt("0") != 0)
            {
              listIntent = null;
              guard4 = "0";
              step4 = 6;
            }
            else
            {
              listIntent = new Intent(S09_06_004_00.this, S09_01_005_01.class);
              step4 = 3;
              guard4 = "0";
            }
            int extraKey;
            if (step4 != 0)
            {
              // step4 is 3, so extraKey is -16.
              extraKey = -16;
              guard4 = "0";
            }
            else
            {
              extraKey = 1;
            }
            int seed4;
            int divisor4;
            int factor4;
            if (Integer.parseInt(guard4) != 0)
            {
              seed4 = 1;
              divisor4 = 1;
              factor4 = 1;
            }
            else
            {
              seed4 = StringDecoder.seed();
              divisor4 = seed4;
              factor4 = 5;
            }
            String extraName = StringDecoder.decode(extraKey, seed4 * factor4 % divisor4 != 0 ? StringDecoder.decode(55, "") : "");
            Intent current2;
            if (Integer.parseInt("0") != 0)
            {
              step3 = 11;
              current2 = null;
              guard2 = "0";
            }
            else
            {
              current2 = S09_06_004_00.this.getIntent();
            }
            // step3 is still 2, so forwardKey keeps its value of 6.
            if (step3 == 0)
            {
              guard = guard2;
              forwardKey = 1;
            }
            int divisor5;
            if (Integer.parseInt(guard) != 0)
            {
              divisor5 = 1;
              factor = 1;
            }
            else
            {
              seed = StringDecoder.seed();
              divisor5 = seed;
            }
            // An absent source flag is forwarded as false.
            nextIntent = listIntent.putExtra(extraName, current2.getBooleanExtra(StringDecoder.decode(forwardKey, seed * factor % divisor5 == 0 ? "" : TextHelper.transform("", 32)), false));
            S09_06_004_00.this.startActivity(nextIntent);
          }
          else
          {
            Activity activity2 = S09_06_004_00.this;
            int dividend;
            Intent current3;
            int divisorKey;
            int step5;
            if (Integer.parseInt("0") != 0)
            {
              dividend = 256;
              current3 = null;
              divisorKey = 256;
              step5 = 7;
            }
            else
            {
              current3 = activity2.getIntent();
              divisorKey = 240;
              dividend = 1425;
              step5 = 8;
            }
            int key2;
            int seed5;
            int divisor6;
            if (step5 != 0)
            {
              // Integer division: 1425 / 240 = 5.
              key2 = dividend / divisorKey;
              seed5 = StringDecoder.seed();
              divisor6 = seed5;
            }
            else
            {
              key2 = 1;
              seed5 = 1;
              divisor6 = 1;
            }
            // Second case: when this flag is true, open S09_01_005_01 with a fixed true flag plus
            // one forwarded flag; if neither flag is set, nothing is started.
            if (current3.getBooleanExtra(StringDecoder.decode(key2, seed5 * 2 % divisor6 == 0 ? "" : StringDecoder.decode(95, "")), false))
            {
              Intent listIntent;
              String guard5;
              if (Integer.parseInt("0") != 0)
              {
                listIntent = null;
                guard5 = "0";
              }
              else
              {
                listIntent = new Intent(S09_06_004_00.this, S09_01_005_01.class);
                guard5 = "0";
                factor = 8;
              }
              int keyC;
              int keyD;
              if (factor != 0)
              {
                guard5 = "0";
                keyC = 17;
                keyD = 49;
              }
              else
              {
                keyC = 0;
                keyD = 0;
              }
              int seed6;
              int divisor7;
              int flagKey;
              if (Integer.parseInt(guard5) != 0)
              {
                seed6 = 1;
                divisor7 = 1;
                flagKey = 1;
              }
              else
              {
                // flagKey is 49 * 17 = 833.
                flagKey = keyD * keyC;
                seed6 = StringDecoder.seed();
                divisor7 = seed6;
              }
              int remainder = seed6 * 2 % divisor7;
              int factor2 = 4;
              Intent flagged = listIntent.putExtra(StringDecoder.decode(flagKey, remainder != 0 ? TextHelper.transform("", 4) : ""), true);
              int seed7 = StringDecoder.seed();
              String extraName = StringDecoder.decode(663, seed7 * 3 % seed7 == 0 ? "" : TextHelper.transform("", 73));
              Intent current4;
              if (Integer.parseInt("0") != 0)
              {
                step3 = 10;
                current4 = null;
                guard2 = "0";
              }
              else
              {
                current4 = S09_06_004_00.this.getIntent();
              }
              int sourceKey;
              // step3 is 2, so sourceKey stays 39.
              if (step3 != 0)
              {
                sourceKey = 39;
              }
              else
              {
                guard = guard2;
                sourceKey = 1;
              }
              int divisor8;
              if (Integer.parseInt(guard) != 0)
              {
                divisor8 = 1;
                factor2 = 1;
              }
              else
              {
                seed = StringDecoder.seed();
                divisor8 = seed;
              }
              nextIntent = flagged.putExtra(extraName, current4.getBooleanExtra(StringDecoder.decode(sourceKey, seed * factor2 % divisor8 == 0 ? "" : StringDecoder.decode(122, "")), false));
              S09_06_004_00.this.startActivity(nextIntent);
            }
          }
        }
        // Reached after every successful load, whichever branch ran.
        S09_06_004_00.this.finish();
      }
      // Cleared for both results, so a later startLoadTask can begin a new load.
      S09_06_004_00.setLoadTask(S09_06_004_00.this, null);
    }
    
    /**
     * Returns the enclosing activity; onPostExecute uses it to read the launching intent.
     */
    private S09_06_004_00 owner()
    {
      return S09_06_004_00.this;
    }
  }
}
