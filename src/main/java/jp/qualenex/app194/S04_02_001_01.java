/*
 * Shows catalog categories as a grid the user can check before moving to the next screen. onCreate
 * builds the views, then loadData requests the catalog; on success each item gets a check flag, a
 * name and a view placed three per row. checkStates and entryNames are parallel lists indexed by
 * item position, shared with CategoryClickListener through static accessors. updateNextButtonState
 * enables the next button only when getSelectedText is non-empty, and the submitting flag ignores
 * repeat taps until the screen resumes.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.logging.Logger;
import app.callback.ResultCallback;
import app.config.ApiClient;
import app.data.Prefs;
import app.error.DetailedException;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.model.Catalog;
import app.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

public class S04_02_001_01 extends BaseActivity
{

    /**
     * Receives one row layout per three entries.
     */
    LinearLayout categoryLayout;
    private ImageButton nextButton;

    /**
     * Rows in creation order; the last one takes entries until it holds three.
     */
    private List<LinearLayout> rowLayouts = new ArrayList<LinearLayout>();

    private ImageLoader imageLoader;

    /**
     * One flag per catalog item, same index as entryNames; addEntryView and getSelectedText both
     * read it by position.
     */
    private ArrayList<Boolean> checkStates = new ArrayList<Boolean>();

    private ArrayList<String> entryNames = new ArrayList<String>();

    StringBuffer selectionBuffer = new StringBuffer();

    /**
     * Set to the catalog size when data arrives.
     */
    int itemCount = 0;

    /**
     * Sum of row heights as read when each row is added.
     */
    int contentHeight = 0;

    /**
     * Set when the next screen is launched and cleared in onResume, so taps during the transition
     * do nothing.
     */
    private boolean submitting = false;

    // Accessors used by CategoryClickListener
    static ArrayList<Boolean> getCheckStates (S04_02_001_01 activity)
    {
        return activity.checkStates;
    }

    /**
     * Lets the listener recompute the button state after each toggle.
     */
    static void updateNextButton (S04_02_001_01 activity)
    {
        activity.updateNextButtonState();
    }

    static String getSelectedNames (S04_02_001_01 activity)
    {
        return activity.getSelectedText();
    }

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Views are built and data requested only when setupContentView reports success.
        if (setupContentView(R.layout.s04_02_001_01)) {

            initViews();

            loadData();
        }
    }

    @Override
    protected void onPostResume ()
    {
        super.onPostResume();
    }

    @Override
    protected void onResume ()
    {
        super.onResume();

        // Returning from the next screen clears the flag and the loading overlay shown in onClick.
        if (submitting) {
            submitting = false;

            hideLoading();
        }
    }

    @Override
    protected void initViews ()
    {
        super.initViews();

        int number = TextHelper.randomNumber();
        setTitle(TextHelper.decode(number * 5 % number != 0 ? StringDecoder.decode(103, "") : "", 705));

        nextButton = (ImageButton) findViewById(R.id.button_next);

        findViewById(R.id.button_next).setOnClickListener(this);

        // Opens the same next screen directly, without the selection check or the submitting flag.
        findViewById(R.id.btnTool).setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick (View v)
            {
                startActivity(new Intent(S04_02_001_01.this, S04_02_002_00.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        categoryLayout = (LinearLayout) findViewById(R.id.categoryView);

        imageLoader = ImageLoaderFactory.create(this);

        // No catalog has loaded yet, so the lists are empty and the button starts dimmed and
        // unclickable, undoing the listener set above.
        updateNextButtonState();
    }

    @Override
    protected void loadData ()
    {
        super.loadData();

        // Hidden again in both onError and onSuccess.
        showLoading();

        ApiClient api = new ApiClient(this);

        api.requestCatalog(new ResultCallback<Catalog>() {

            @Override
            public void onError (Throwable t)
            {
                hideLoading();

                // Only a DetailedException shows the retry dialog; any other error just hides the
                // loading overlay.
                if (t instanceof DetailedException) {

                    final DetailedException e = (DetailedException) t;

                    AlertDialog.Builder builder = new AlertDialog.Builder(S04_02_001_01.this);
                    // Not cancelable, so the only way out is the button, which reruns loadData and
                    // shows loading again.
                    builder.setCancelable(false);

                    int number = TextHelper.randomNumber();
                    builder.setMessage(TextHelper.decode(number * 4 % number != 0 ? TextHelper.decode("", 112) : "", 50));

                    number = TextHelper.randomNumber();
                    builder.setPositiveButton(TextHelper.decode(number * 2 % number == 0 ? "" : TextHelper.decode("", 10), 387),
                            new DialogInterface.OnClickListener () {
                                @Override
                                public void onClick (final DialogInterface dialog, int which)
                                {
                                    S04_02_001_01.this.loadData();
                                }
                            });

                    builder.show();
                }
            }

            @Override
            public void onSuccess (Catalog catalog)
            {
                itemCount = catalog.getItems().size();

                for (int i = 0; i < catalog.getItems().size(); i++) {

                    // The saved description is split into parts; the item is pre-checked when any
                    // part equals its key.
                    String selectedDescription = Prefs.getInstance().getDescription();
                    String[] descriptionArray = selectedDescription.split("");

                    boolean isCheck = false;

                    for (int j = 0; j < descriptionArray.length; j++) {

                        if (descriptionArray[j].equals(catalog.getItems().get(i).getKey())) {
                            isCheck = true;
                        }
                    }

                    // Flag and name are added before addEntryView, which reads checkStates at this
                    // position.
                    checkStates.add(isCheck);
                    entryNames.add(catalog.getItems().get(i).getKey());

                    addEntryView(catalog.getItems().get(i), i);
                }

                // Runs after the saved flags are restored, so pre-checked items enable the button
                // at once.
                updateNextButtonState();

                hideLoading();
            }
        });
    }

    private void addEntryView (KeyValue entry, final int position)
    {
        LayoutInflater inflater = LayoutInflater.from(this);

        View entryLayout = inflater.inflate(R.layout.item_category_entry, null);

        ImageView iconView = (ImageView) entryLayout.findViewById(R.id.imgIcon);

        // The icon address is the entry's value with one substring replaced, loaded into iconView
        // with a drawable resource.
        int number = StringDecoder.randomNumber();
        String target = StringDecoder.decode(6, number * 4 % number != 0 ? TextHelper.decode("", 14) : "");

        number = StringDecoder.randomNumber();
        String replacement = StringDecoder.decode(53, number * 4 % number == 0 ? "" : StringDecoder.decode(80, ""));

        imageLoader.load(entry.getValue()
                                .replace(target, replacement),
                iconView, R.drawable._09_03_ic_content_0330);

        // The check mark starts in the state restored from Prefs.
        if (checkStates.get(position)) {
            entryLayout.findViewById(R.id.imgFra).setVisibility(View.VISIBLE);
        }
        else {
            entryLayout.findViewById(R.id.imgFra).setVisibility(View.INVISIBLE);
        }

        // The listener holds this view and position so a tap updates the right flag.
        entryLayout.setOnClickListener(new CategoryClickListener(this, entryLayout, position));

        // Positions 0, 3, 6 and so on start a new row; position 4 goes into the row started by 3.
        // Entries must arrive in order from 0, since the else branch reads the last row.
        if (position % 3 == 0) {
            LayoutInflater contentInflater = LayoutInflater.from(this);

            LinearLayout rowLayout = (LinearLayout) contentInflater.inflate(R.layout.item_category_list, null);

            rowLayout.addView(entryLayout);

            rowLayouts.add(rowLayout);

            categoryLayout.addView(rowLayout);

            contentHeight += rowLayout.getHeight();
        }
        else {
            rowLayouts.get(rowLayouts.size() - 1).addView(entryLayout);
        }
    }

    private void updateNextButtonState ()
    {
        if (!TextUtils.isEmpty(getSelectedText())) {
            nextButton.clearColorFilter();

            nextButton.setOnClickListener(this);

            nextButton.setClickable(true);
        }
        else {
            // Dimmed with a semi-transparent white filter (alpha 130 of 255), and the listener is
            // removed so taps do nothing.
            nextButton.setColorFilter(Color.argb(130, 255, 255, 255));

            nextButton.setOnClickListener(null);

            nextButton.setClickable(false);
        }
    }

    /**
     * Concatenates the names of checked items in position order and returns "" when none is
     * checked; for flags [true, false, true] and names [A, B, C] it builds "A", then "AC".
     */
    private String getSelectedText ()
    {
        String text = "";

        for (int i = 0; i < checkStates.size(); i++) {
            int number = StringDecoder.randomNumber();
            // Logs each flag's value as a string.
            Logger.write(StringDecoder.decode(637,
                    number * 2 % number == 0 ? "" : TextHelper.decode("", 47)),
                    new StringBuilder().append("").append(checkStates.get(i)).toString());

            if (checkStates.get(i)) {
                if (TextUtils.isEmpty(text)) {
                    text = entryNames.get(i);
                }
                else {
                    text = new StringBuilder().append(text).append(
                            "").append(entryNames.get(i)).toString();
                }
            }
        }

        return text;
    }

    @Override
    public void onBackPressed ()
    {
        super.onBackPressed();

        // Reverse of the forward slide used when opening the next screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick (View view)
    {
        switch (view.getId()) {
        case R.id.button_next:
            // Ignores repeat taps while the next screen is still opening.
            if (submitting) {
                return;
            }

            // Checks the description in Prefs, which CategoryClickListener rewrites on every
            // toggle.
            if (!TextUtils.isEmpty(Prefs.getInstance().getDescription())) {

                submitting = true;

                showLoading();

                Intent intent = new Intent(S04_02_001_01.this, S04_02_002_00.class);

                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            else {
                int number = TextHelper.randomNumber();
                // With nothing saved, a message is shown and no screen opens.
                showMessage(TextHelper.decode(number * 4 % number == 0 ? "" : StringDecoder.decode(6, ""), -36));
            }

            break;

        default:
            break;
        }
    }

    @Override
    public void onWindowFocusChanged (boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }
}
