/*
 * Shows a list of example texts one page at a time, lets the user edit the shown text, and returns
 * the edited text to the calling screen. The previous and next buttons change currentPage and call
 * showPage. showPage reloads the template list each time, fills the edit field and shows or hides
 * the two buttons. The decision button opens a confirm dialog, and its positive button puts the
 * text into the result and finishes the activity. onContentChanged reads a boolean intent extra to
 * choose whether the example field takes focus.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import app.config.ApiClient;
import app.data.SessionStore;
import app.data.TemplateLoader;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public class S09_08_111_99 extends BaseActivity2 {

    private static final String TAG = InitialSettingActivity3.class
            .getSimpleName();

    private ApiClient apiClient = null;

    /**
     * Holds the list from the last successful load; each showPage call replaces it.
     */
    private TemplateLoader.TemplateList pageList = null;
    /**
     * One-based page number; showPage reads item page - 1, so page 1 is the first item.
     */
    private int currentPage;

    private Button prevButton = null;
    private Button nextButton = null;
    private TextView pageNoText = null;
    private EditText exampleEdit = null;

    /** 編集として開いた時: 内容が置かれたら例文の欄に入力を向けます */
    private void onEditContentChanged() {
        // Calls the base handler here because this method stands in for the base call in
        // onContentChanged.
        super.onContentChanged();
        View example = findViewById(R.id.txtExample);
        if (example != null) {
            example.requestFocus();
        }
    }

    @Override
    public void onContentChanged ()
    {
        final Intent intent = getIntent();
        // The extra key is decoded at runtime.
        int keyId = (Integer.parseInt("0") != 0 ? 1 : -98);
        int seed = StringDecoder.seed();
        // A missing extra reads as false, which takes the plain base path below.
        boolean isEdit = intent.getBooleanExtra(StringDecoder.decode(keyId,
                (seed * 2 % seed != 0 ? StringDecoder.decode(118, "") : "")), false);

        if (isEdit)
        {
            onEditContentChanged();
        }
        else
        {
            super.onContentChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client and views are set up only when initContentView reports success; otherwise
        // these fields stay null.
        if (initContentView(R.layout.s09_08_111_99)) {
            apiClient = new ApiClient(this);
            initViews();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The parse of "0" gives zero, so this and each similar conditional always gives its
        // right-hand resource id or listener.
        setTitle((Integer.parseInt("0") != 0 ? 1 : R.string.title_use_example));
        this.pageNoText = ((TextView)findViewById((Integer.parseInt("0") != 0 ? 1 : R.id.txtExampleNo)));
        this.exampleEdit = ((EditText)findViewById((Integer.parseInt("0") != 0 ? 1 : R.id.txtExample)));

        this.prevButton = ((Button)findViewById((Integer.parseInt("0") != 0 ? 1 : R.id.btnExamplePrev)));
        this.nextButton = ((Button)findViewById((Integer.parseInt("0") != 0 ? 1 : R.id.btnExampleNext)));

        // The first showPage call hides the previous button, because page 1 is not greater than 1.
        this.currentPage = 1;
        showPage(this.currentPage);
        ((Button)findViewById((Integer.parseInt("0") != 0 ? 1 : R.id.btnExampleDecision))).setOnClickListener((Integer.parseInt("0") != 0 ? null : new TemplateDialogListener(this)));

        this.prevButton.setOnClickListener((Integer.parseInt("0") != 0 ? null : new View.OnClickListener()
        {
            public void onClick(View view) {
                // There is no lower bound check here; showPage hides this button on page 1, so the
                // page cannot go below 1 through it.
                currentPage = (Integer.parseInt("0") != 0 ? 1 : (currentPage - 1));
                showPage(currentPage);
            }
        }));

        this.nextButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view) {
                // showPage hides this button on the last page, which keeps the index inside the
                // list.
                currentPage = (Integer.parseInt("0") != 0 ? 1 : (currentPage + 1));
                showPage(currentPage);
            }
        });
    }
    /**
     * Example with 3 items and page 3: sets "3", shows item index 2, shows the previous button and
     * hides the next button.
     */
    private void showPage(int page) {
        this.pageNoText.setText(String.valueOf(page));
        TemplateLoader.TemplateList tmpl;
        try {
            // An empty stored push id selects the list without it; any other value selects the
            // list with it.
            TemplateLoader.TemplateType includes = SessionStore.getInstance().loadPushId().equals("")
                    ? TemplateLoader.TemplateType.WITHOUT_PUSH_ID : TemplateLoader.TemplateType.WITH_PUSH_ID;
            tmpl = new TemplateLoader(this).load(includes);
            this.pageList = tmpl;
        }
        catch (Exception e) {
            // On a load failure the new page number is already shown, but the text and buttons
            // keep their old state.
            return;
        }
        // A null or empty list leaves the text and both buttons unchanged.
        if (tmpl != null && tmpl.getItems().size() > 0) {
            List<TemplateLoader.TemplateItem> items = (Integer.parseInt("0") != 0 ? null : this.pageList.getItems());
            this.exampleEdit.setText((Integer.parseInt("0") != 0 ? null : items.get(page - 1).getText()));
            if (page > 1)
                this.prevButton.setVisibility(View.VISIBLE);
            else
                this.prevButton.setVisibility(View.GONE);

            // The early return skips the hide below, so only the last page hides the next button.
            if (page < this.pageList.getItems().size()) {
                this.nextButton.setVisibility(View.VISIBLE);
                return;
            }

            this.nextButton.setVisibility(View.GONE);
        }
    }

    class TemplateDialogListener
            implements View.OnClickListener
    {
        /**
         * Gives the dialog builder a context and lets the nested listener reach the edit field and
         * the result.
         */
        final S09_08_111_99 activity;

        TemplateDialogListener(S09_08_111_99 activity)
        {
            this.activity = activity;
        }

        public void onClick(View view)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            int titleId = (Integer.parseInt("0") != 0 ? 1 : R.string.message_use_template_title);
            builder = builder.setTitle(this.activity.getString(titleId));
            builder = builder.setMessage(this.activity.getString(R.string.message_use_template_content));
            // Button labels are decoded at runtime.
            int seed = TextHelper.randomNumber();
            String positiveLabel = TextHelper.transform((seed * 3 % seed != 0 ? StringDecoder.decode(86, "") : ""), 80);
            builder = builder.setPositiveButton(positiveLabel, new ConfirmSaveListener(this));
            seed = TextHelper.randomNumber();
            String negativeLabel = TextHelper.transform((seed * 2 % seed != 0 ? StringDecoder.decode(70, "") : ""), 5);
            // The negative button has no listener, so it only closes the dialog and no result is
            // set.
            builder.setNegativeButton(negativeLabel, null).show();
        }

        class ConfirmSaveListener
                implements DialogInterface.OnClickListener
        {
            final S09_08_111_99.TemplateDialogListener listener;

            ConfirmSaveListener(S09_08_111_99.TemplateDialogListener listener)
            {
                this.listener = listener;
            }

            public void onClick(DialogInterface dialog, int which)
            {
                // Sends back the text as currently edited, not the template item, in the extras
                // under a key built at runtime.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                int seed = TextHelper.randomNumber();
                bundle.putString(TextHelper.transform((seed * 3 % seed != 0 ? TextHelper.transform("", 78) : ""), -89),
                        this.listener.activity.exampleEdit.getText().toString());
                if (Integer.parseInt("0") == 0)
                    intent.putExtras(bundle);
                if (Integer.parseInt("0") == 0)
                    this.listener.activity.setResult(RESULT_OK, intent);
                // Finishing after setResult returns RESULT_OK and the bundle to the calling
                // screen.
                this.listener.activity.finish();
            }
        }
    }
}
