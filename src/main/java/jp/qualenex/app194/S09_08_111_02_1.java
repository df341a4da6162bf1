/*
 * Text entry screen started for a result: the caller passes an initial string, and optionally a
 * boolean that switches the title, as intent extras. onCreate shows the keyboard, loads the string
 * into the EditText and moves the cursor to its end. A result is returned only on back press. The
 * text is stripped by stripMarks and checked against forbiddenWords. It is then either refused
 * with an alert or sent back as an extra with result code -1, after which the activity finishes.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.logging.Logger;

public class S09_08_111_02_1 extends BaseActivity {
    private static final String EMPTY = "";
    private EditText editText;
    private int resultIndex = -1;
    /**
     * Words matched as substrings in onBackPressed. The list is built by Arrays.asList over a
     * four-slot array, so it has a fixed size and add or remove throw
     * UnsupportedOperationException.
     */
    List<String> forbiddenWords;

    public S09_08_111_02_1() {
        // Words that the entered text may not contain
        String[] words = new String[4];
        // Each entry is produced by StringDecoder.decode from its own fixed key, with the seed
        // expression choosing the second argument.
        int a = StringDecoder.seed();
        words[0] = StringDecoder.decode(100, a * 2 % a != 0 ? TextHelper.transform("", 3) : "");
        a = StringDecoder.seed();
        words[1] = StringDecoder.decode(203, a * 3 % a != 0 ? StringDecoder.decode(92, "") : "");
        a = StringDecoder.seed();
        words[2] = StringDecoder.decode(-74, a * 5 % a != 0 ? TextHelper.transform("", 13) : "");
        a = StringDecoder.seed();
        words[3] = StringDecoder.decode(112, a * 4 % a != 0 ? TextHelper.transform("", 82) : "");
        this.forbiddenWords = Arrays.asList(words);
    }

    /**
     * Sends the initial text as a string extra and starts this screen with request code i, which
     * the caller sees again in onActivityResult. No boolean extra is added, so onCreate keeps the
     * first title.
     */
    public static final void launchForResult(Activity activity, int i, String str) {
        Intent intent = new Intent(activity, S09_08_111_02_1.class);
        int a = StringDecoder.seed();
        intent.putExtra(StringDecoder.decode(493, a * 3 % a != 0 ? StringDecoder.decode(68, "") : ""), str);
        activity.startActivityForResult(intent, i);
    }

    /**
     * Like launchForResult, but also puts z as a boolean extra; when z is true, onCreate replaces
     * the title with a second one.
     */
    public static final void launchWithFlag(Activity activity, int i, String str, boolean z) {
        Intent intent = new Intent(activity, S09_08_111_02_1.class);
        int i2 = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(i2 * 2 % i2 == 0 ? "" : TextHelper.transform("", 108), 6), str);
        i2 = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(i2 * 2 % i2 == 0 ? "" : StringDecoder.decode(122, ""), 3), z);
        activity.startActivityForResult(intent, i);
    }

    @Override
    public void onBackPressed() {
        String transform = null;
        if (Integer.parseInt("0") == 0) {
            // The stripped text, not the raw EditText content, is both checked and returned to the
            // caller.
            transform = app.log.TextHelper.stripMarks(this.editText.getText().toString());
        }
        // Refuse to return text that contains a forbidden word
        for (String str : this.forbiddenWords) {
            if (transform.indexOf(str) != -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                int i;
                Context context;
                int messageId;
                if (Integer.parseInt("0") != 0) {
                    i = 8;
                    context = null;
                    messageId = 1;
                } else {
                    // This branch is the one taken, and its nonzero i makes the next block set the
                    // message from R.string.message_input_check_string.
                    i = 3;
                    messageId = R.string.message_input_check_string;
                    context = this;
                }
                int seed = 1;
                if (i != 0) {
                    builder = builder.setMessage(context.getString(messageId));
                    seed = TextHelper.randomNumber();
                }
                String str2 = seed * 2 % seed != 0 ? TextHelper.transform("", 55) : "";
                // The positive button has a null listener, so tapping it only dismisses the dialog
                // and leaves the screen open for further editing.
                builder.setPositiveButton(Integer.parseInt("0") == 0 ? TextHelper.transform(str2, 6) : str2, null).show();
                return;
            }
        }
        Intent intent = new Intent();
        int a = TextHelper.randomNumber();
        intent.putExtra(TextHelper.transform(a * 3 % a == 0 ? "" : TextHelper.transform("", 44), 39), transform);
        Activity activity = null;
        int i2 = -1;
        if (Integer.parseInt("0") != 0) {
            i2 = 1;
        } else {
            activity = this;
        }
        // A code of -1 equals Activity.RESULT_OK. setResult runs before finish so the caller
        // receives the intent, and super.onBackPressed is not called because finish closes the
        // screen.
        activity.setResult(i2, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String tag;
        int key;
        if (Integer.parseInt("0") != 0) {
            tag = null;
            key = 0;
        } else {
            tag = EMPTY;
            key = 1519;
        }
        int seed = StringDecoder.seed();
        String message = StringDecoder.decode(key, seed * 5 % seed != 0 ? StringDecoder.decode(68, "") : "");
        Window window;
        if (Integer.parseInt("0") != 0) {
            window = null;
        } else {
            Logger.log(tag, message);
            window = getWindow();
        }
        // Asks for the soft keyboard to be shown whenever this window has focus, so typing can
        // start at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // All view setup below runs only when setContentLayout returns true.
        if (setContentLayout(R.layout.s09_08_111_02_1)) {
            int titleSeed;
            int titleKey;
            if (Integer.parseInt("0") != 0) {
                titleSeed = 1;
                titleKey = 1;
            } else {
                titleSeed = StringDecoder.seed();
                titleKey = 134;
            }
            String title = StringDecoder.decode(titleKey, titleSeed * 2 % titleSeed != 0 ? TextHelper.transform("", 77) : "");
            Intent intent;
            if (Integer.parseInt("0") != 0) {
                intent = null;
            } else {
                setTitle(title);
                intent = getIntent();
            }
            int contentKey;
            int contentSeed;
            if (Integer.parseInt("0") != 0) {
                contentKey = 1;
                contentSeed = 1;
            } else {
                contentKey = 73;
                contentSeed = StringDecoder.seed();
            }
            String contentName = StringDecoder.decode(contentKey, contentSeed * 5 % contentSeed != 0 ? TextHelper.transform("", 60) : "");
            String content;
            Activity activity;
            if (Integer.parseInt("0") != 0) {
                content = null;
                activity = null;
            } else {
                // content is null when the caller sent no such extra; TextUtils.isEmpty below
                // treats that like an empty string and leaves the field blank.
                content = intent.getStringExtra(contentName);
                activity = this;
            }
            Intent flagIntent = activity.getIntent();
            int flagKey;
            int flagSeed;
            if (Integer.parseInt("0") != 0) {
                flagKey = 1;
                flagSeed = 1;
            } else {
                flagKey = 12;
                flagSeed = StringDecoder.seed();
            }
            // A missing boolean extra reads as false, which keeps the title set above.
            if (flagIntent.getBooleanExtra(StringDecoder.decode(flagKey, flagSeed * 5 % flagSeed != 0 ? TextHelper.transform("", 84) : ""), false)) {
                int altSeed = 1;
                int altKey;
                if (Integer.parseInt("0") != 0) {
                    altKey = 1;
                } else {
                    altSeed = StringDecoder.seed();
                    altKey = 6;
                }
                setTitle(StringDecoder.decode(altKey, altSeed * 3 % altSeed != 0 ? StringDecoder.decode(32, "") : ""));
            }
            // Kept in a field because onBackPressed reads the entered text from it.
            EditText editText = Integer.parseInt("0") != 0 ? null : (EditText) findViewById(R.id.editContent);
            this.editText = editText;
            if (!TextUtils.isEmpty(content)) {
                if (Integer.parseInt("0") != 0) {
                    editText = null;
                } else {
                    editText.setText(content);
                    editText = this.editText;
                }
                // Put the cursor at the end of the given text
                editText.setSelection(this.editText.getText().toString().length());
            }
        }
    }

    /**
     * Public alias that passes all four arguments unchanged to launchWithFlag.
     */
    public static final void launchForResultWithFlag(Activity activity, int i, String str, boolean z) {
        launchWithFlag(activity, i, str, z);
    }
}
