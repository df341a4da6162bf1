/*
 * Runs a report-to-support screen. onCreate inflates the layout through initContentView and, only
 * when that succeeds, calls initViews and then initData. initViews sets the window title, fills
 * the report text with a formatted title built from a normalized string extra of the starting
 * intent, shows HTML instruction text, and makes this activity the click listener for the report
 * and cancel buttons. onClick forwards the starting intent's extras to S10_00_002_00 and finishes,
 * while cancel reuses onBackPressed. onClick and initViews chain their branches: a string state or
 * step counter set in one branch picks the branch taken next.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;

import app.log.StringHelper;

public class S10_00_001_00 extends BaseActivity2 {

    /**
     * Assigned in initViews, then given the formatted title later in the same method.
     */
    private TextView reportText;
    /**
     * Receives the instruction string rendered from HTML.
     */
    private TextView reportInstruction;
    /**
     * Kept so its listener can be attached at the end of initViews; the cancel button is not
     * stored in a field.
     */
    private Button reportButton;

    @Override
    public void onBackPressed() {
        // The superclass handling runs first, so the pending transition below applies to the exit
        // it starts.
        super.onBackPressed();

        Intent intent;
        int seed;
        // Integer.parseInt("0") is zero, so the else branch runs: intent is the one that started
        // this activity and the seed comes from TextHelper.randomNumber().
        if (Integer.parseInt("0") != 0) {
            intent = null;
            seed = 1;
        } else {
            intent = getIntent();
            seed = TextHelper.randomNumber();
        }

        // Plays the reverse slide animation when the starting intent asked for it.
        if (intent.getBooleanExtra(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("}x(-%2e65>1`713kn:i47%r$) trs\",\"\"~'{+r#", 27)
                : "330?\n7914", 113), false)) {
            // The leaving screen slides out to the right while the previous one slides in from the
            // left.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and report ids are handled; clicks on any other view do nothing.
        int viewId = v.getId();

        if (viewId == R.id.btnCancel) {
            // Cancel shares the back path, including its optional slide animation.
            onBackPressed();
        } else if (viewId == R.id.btnReport) {
            Intent intent = getIntent();
            String state = "0";
            int zero = Integer.parseInt("0");
            Activity activity = null;
            String nextState;
            Bundle extras;
            int step;

            // With zero equal to 0, the else branch runs. It captures the old extras before intent
            // is replaced by an explicit intent for S10_00_002_00, and step becomes 7.
            if (zero != 0) {
                nextState = "0";
                extras = null;
                step = 9;
            } else {
                extras = intent.getExtras();
                intent = new Intent(this, S10_00_002_00.class);
                step = 7;
                nextState = "41";
            }

            if (step != 0) {
                // Because step is 7, the extras are copied onto the new intent and step drops to
                // 0. state stays "0", since only the other branch sets it to nextState.
                intent.putExtras(extras);
                step = 0;
            } else {
                step += 15;
                intent = null;
                state = nextState;
            }

            if (Integer.parseInt(state) != 0) {
                step += 15;
            } else {
                // state parses to 0, so the next screen starts here and step becomes 8.
                startActivity(intent);
                step += 8;
            }

            int enterAnim;
            // step is 8, so enterAnim is 0 and activity is this; passing 0 for both animations
            // suppresses the transition.
            if (step != 0) {
                enterAnim = 0;
                activity = this;
            } else {
                enterAnim = 1;
            }
            activity.overridePendingTransition(enterAnim, 0);
            // Finishing removes this screen, so going back from the next screen does not return
            // here.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When initContentView returns false, initViews and initData are skipped.
        if (!initContentView(R.layout.s10_00_001_00)) {
            return;
        }

        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        super.initViews();

        int zero = Integer.parseInt("0");
        String formatState = "9";
        int instructionId = 1;
        Context context = null;
        String state;
        S10_00_001_00 self;
        int titleId;
        int step;

        // zero is 0, so the title id is chosen with step 3 and state "9". After that, each branch
        // resets state to "0" or raises the step, which selects the next lookup in turn.
        if (zero != 0) {
            state = "0";
            self = null;
            titleId = 1;
            step = 12;
        } else {
            titleId = R.string.title_report_to_support;
            step = 3;
            self = this;
            state = "9";
        }

        S10_00_001_00 viewOwner;
        if (step != 0) {
            // Sets the activity title from a string resource; step drops from 3 to 0 and state
            // becomes "0", selecting the textReport lookup.
            self.setTitle(titleId);
            viewOwner = this;
            self = viewOwner;
            state = "0";
            step = 0;
        } else {
            step += 13;
            viewOwner = null;
        }

        int textFlag = Integer.parseInt(state);
        int nameStep = 9;
        int viewStep;
        View reportView;

        if (textFlag != 0) {
            viewStep = step + 9;
            reportView = null;
        } else {
            reportView = viewOwner.findViewById(R.id.textReport);
            viewStep = step + 12;
            state = "9";
        }

        if (viewStep != 0) {
            // viewStep is 12 here, so the found view is stored as reportText; the cast expects the
            // layout to declare a TextView under that id.
            self.reportText = (TextView) reportView;
            self = this;
            state = "0";
            viewStep = 0;
        } else {
            viewStep += 11;
        }

        int instructionFlag = Integer.parseInt(state);
        viewStep += 8;
        Activity instructionOwner;
        int instructionViewId;

        if (instructionFlag != 0) {
            instructionOwner = null;
            instructionViewId = 1;
        } else {
            instructionViewId = R.id.textReportInstruction;
            instructionOwner = this;
            state = "9";
        }

        int buttonStep;
        if (viewStep != 0) {
            // viewStep is 8 after the increment above, so this branch runs and stores the
            // instruction view.
            self.reportInstruction = (TextView) instructionOwner.findViewById(instructionViewId);
            state = "0";
            buttonStep = 0;
        } else {
            buttonStep = viewStep + 12;
        }

        S10_00_001_00 buttonOwner;
        S10_00_001_00 fieldOwner;
        int reportButtonId;

        if (Integer.parseInt(state) != 0) {
            buttonStep += 14;
            buttonOwner = null;
            fieldOwner = null;
            reportButtonId = 1;
        } else {
            buttonStep += 2;
            reportButtonId = R.id.btnReport;
            buttonOwner = this;
            fieldOwner = buttonOwner;
            state = "9";
        }

        Button button;
        if (buttonStep != 0) {
            button = (Button) buttonOwner.findViewById(reportButtonId);
            state = "0";
            buttonStep = 0;
        } else {
            buttonStep += 15;
            button = null;
        }

        int cancelStep;
        int cancelButtonId;
        if (Integer.parseInt(state) != 0) {
            cancelStep = buttonStep + 12;
            cancelButtonId = 1;
        } else {
            // Reached with state "0" from the button lookup, so the button is stored before the
            // cancel view is fetched.
            fieldOwner.reportButton = button;
            cancelStep = buttonStep + 2;
            cancelButtonId = R.id.btnCancel;
            fieldOwner = this;
            state = "9";
        }

        View cancelButton;
        S10_00_001_00 listener;
        if (cancelStep != 0) {
            cancelButton = fieldOwner.findViewById(cancelButtonId);
            listener = this;
            state = "0";
            cancelStep = 0;
        } else {
            cancelStep += 4;
            cancelButton = null;
            listener = null;
        }

        Intent intent;
        if (Integer.parseInt(state) != 0) {
            cancelStep += 14;
            intent = null;
        } else {
            // The cancel button gets this activity as its listener; onClick tells the two buttons
            // apart by id.
            cancelButton.setOnClickListener(listener);
            intent = getIntent();
            cancelStep += 10;
            state = "9";
        }

        int decodeKey;
        // cancelStep is 10 after the listener step, so decodeKey becomes -52, and seed then comes
        // from StringDecoder.seed().
        if (cancelStep != 0) {
            decodeKey = -52;
            state = "0";
        } else {
            decodeKey = 1;
        }

        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt(state) != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = StringDecoder.seed();
            divisor = seed;
            factor = 2;
        }

        // The extra's key is produced by StringDecoder.decode with decodeKey; the seed-based
        // condition selects which encoded text is passed in.
        String nameKey = StringDecoder.decode(decodeKey, seed * factor % divisor != 0 ? StringDecoder.decode(42, "\ud837\ude24") : "\"$-$\u001e0?6");
        String nameState;
        String name;
        if (Integer.parseInt("0") != 0) {
            nameStep = 5;
            nameState = "0";
            name = null;
        } else {
            // The extra read with this key is passed through StringHelper.normalize before it is
            // shown.
            name = StringHelper.normalize(intent.getStringExtra(nameKey));
            nameState = "9";
        }

        Context formatContext;
        TextView titleView;
        if (nameStep != 0) {
            titleView = this.reportText;
            formatContext = this;
            nameStep = 0;
            nameState = "0";
        } else {
            nameStep += 8;
            titleView = null;
            formatContext = null;
        }

        int formatId;
        int argCount;
        if (Integer.parseInt(nameState) != 0) {
            nameStep += 8;
            formatState = nameState;
            formatId = 1;
            argCount = 0;
        } else {
            nameStep += 4;
            formatId = R.string.title_report_of_name;
            argCount = 1;
        }

        Object[] args;
        Object[] formatArgs;
        // argCount is 1, so a one-element array carries the name as the only format argument.
        if (nameStep != 0) {
            args = new Object[argCount];
            formatArgs = args;
            formatState = "0";
        } else {
            args = null;
            formatArgs = null;
        }

        String title;
        if (Integer.parseInt(formatState) != 0) {
            title = null;
        } else {
            args[0] = name;
            // getString with arguments fills the name into title_report_of_name, and the result
            // then replaces the text of reportText.
            title = formatContext.getString(formatId, formatArgs);
        }
        titleView.setText(title);

        // From API 24 the two-argument Html.fromHtml is used with flags 63, the compact-mode
        // value; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            TextView instructionView = this.reportInstruction;
            if (Integer.parseInt("0") == 0) {
                instructionId = R.string.message_report_instruction;
                context = this;
            }
            // parseInt("0") is 0, so context is this and instructionId is the instruction resource
            // when the string is fetched.
            instructionView.setText(Html.fromHtml(context.getString(instructionId), 63));
        } else {
            this.reportInstruction.setText(Html.fromHtml(getString(R.string.message_report_instruction)));
        }

        // Registered after reportButton was assigned above; a click then runs the report branch of
        // onClick.
        this.reportButton.setOnClickListener(this);
    }

    /**
     * Adds nothing beyond the superclass; onCreate calls it after initViews.
     */
    @Override
    protected void initData() {
        super.initData();
    }
}
