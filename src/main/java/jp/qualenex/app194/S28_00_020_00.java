/*
 * Runs the story-writing screen: it shows an HTML header, collects a title and body, and wires
 * four choice buttons whose listeners write profile status and comment tag into one UserSession
 * draft owned by the activity. On confirmation, empty fields produce an error dialog; otherwise
 * the draft gets the title and body and is sent as an Intent extra to S28_00_021_00, started with
 * request code 0. When that screen returns RESULT_OK, this one logs and finishes. The listener
 * classes reach the private draft and icon method only through getDraft and applyTextIcon.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.logging.Logger;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.UserSession;

/**
 * For Stories Handling
 *
 */
public class S28_00_020_00 extends BaseActivity2 {
    // data
    private final UserSession draft = new UserSession();

    // controls
    TextView headerText;
    /**
     * Set in initViews and null before it, so the confirm handler depends on initViews having run.
     */
    EditText titleEdit;
    EditText contentEdit;

    /**
     * Constructor
     */
    public S28_00_020_00() {
        super();
        // Starting values: empty status is what the public listener writes, and empty tag is what
        // the accept listener writes.
        draft.setStatus("");
        draft.setTag("");
    }

    /**
     * Gives the separate listener classes access to the private draft; it returns the activity's
     * own object, so their changes are what gets sent on confirmation.
     */
    static UserSession getDraft(S28_00_020_00 activity) {
        return activity.draft;
    }

    /**
     * Bridge to the private setTextIcon for the listener classes.
     */
    static void applyTextIcon(S28_00_020_00 activity, int res_id_icon, TextView view) {
        activity.setTextIcon(res_id_icon, view);
    }

    /**
     * activity result listener
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the one used to start S28_00_021_00, is handled; other codes return
        // at once, and a result other than RESULT_OK leaves this screen open.
        switch (requestCode) {
        case 0:
            if (resultCode == RESULT_OK) {
                boolean skip = Integer.parseInt("0") != 0;
                int key = skip ? 1 : StringDecoder.key();
                String tag = StringDecoder.decode(skip ? 1 : 118, key * 5 % key == 0 ? "" : StringDecoder.decode(17, ""));
                int messageKey = Integer.parseInt("0") != 0 ? 1 : 84;
                key = StringDecoder.key();
                Logger.log(tag, StringDecoder.decode(messageKey, key * 3 % key != 0 ? TextHelper.decode("", 2) : ""));
                // Finishing after a successful result from the next screen closes the writing
                // screen as well.
                finish();
            }
            break;
        default:
            return;
        }
    }

    /**
     * activity creation override
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // general
        boolean skip = Integer.parseInt("0") != 0;
        Window window = skip ? null : getWindow();
        // Integer.parseInt("0") is 0, so skip is false, the real window is used and mode 3,
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN, is applied.
        window.setSoftInputMode(skip ? 1 : 3);

        // initialize
        if (setupContentView(R.layout.s28_00_020_00)) {
            initViews();
            onViewsInitialized();
        }
    }

    /**
     * initialize controls
     */
    @Override
    protected void initViews() {
        super.initViews();

        // elements
        titleEdit = (EditText) (Integer.parseInt("0") == 0 ? this : null).findViewById(R.id.edit_story_title);
        contentEdit = (EditText) (Integer.parseInt("0") == 0 ? this : null).findViewById(R.id.edit_story_content);
        headerText = (TextView) (Integer.parseInt("0") == 0 ? this : null).findViewById(R.id.tex_top_comment);

        // specific
        setTitle(R.string.title_s28_header_Story);
        Spanned header;
        // The flags overload of Html.fromHtml exists from API 24, where 63 is passed as the flags;
        // older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            header = Html.fromHtml((Integer.parseInt("0") != 0 ? null : this).getString(R.string.title_s28_content_write_story_header), 63);
        } else {
            header = Html.fromHtml(getString(R.string.title_s28_content_write_story_header));
        }
        headerText.setText(header);

        // events
        View.OnClickListener evt = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int key = TextHelper.key();
                String tag = key * 5 % key == 0 ? "" : StringDecoder.decode(94, "");
                if (Integer.parseInt("0") == 0) {
                    tag = TextHelper.decode(tag, 66);
                }
                key = TextHelper.key();
                String message = key * 4 % key != 0 ? TextHelper.decode("", 97) : "";
                Logger.log(tag, Integer.parseInt("0") == 0 ? TextHelper.decode(message, 4) : message);
                ArrayList<String> messages = new ArrayList<>();
                // Trimming makes whitespace-only input count as empty.
                String title = (Integer.parseInt("0") != 0 ? null : S28_00_020_00.this).titleEdit.getText().toString().trim();
                if (title.equals("")) {
                    messages.add(getString(R.string.message_s28_error_empty_title));
                }
                String edit = (Integer.parseInt("0") != 0 ? null : contentEdit.getText().toString()).trim();
                if (edit.equals("")) {
                    messages.add(getString(R.string.message_s28_error_empty_content));
                }
                // Both errors can be reported together: with title and body empty, msg becomes the
                // first message, a decoded separator, then the second.
                if (messages.size() > 0) {
                    String msg = "";
                    for (String item : messages) {
                        // msg is still empty on the first pass, so a separator goes only between
                        // items, never before the first.
                        if (!msg.equals("")) {
                            int separatorKey = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
                            String separator = separatorKey * 2 % separatorKey == 0 ? "" : StringDecoder.decode(90, "");
                            msg += Integer.parseInt("0") == 0 ? TextHelper.decode(separator, 198) : separator;
                        }
                        msg += item;
                    }
                    showMessageDialog(msg);
                } else {
                    // set values
                    if (Integer.parseInt("0") == 0) {
                        // Title and body reach the draft only after both pass the empty check.
                        draft.setTitle(title);
                    }
                    draft.setBody(edit);
                    // start next screen
                    Intent wnd = new Intent(S28_00_020_00.this, S28_00_021_00.class);
                    key = TextHelper.key();
                    // The whole draft, carrying status, tag, title and body, goes as one extra,
                    // and request code 0 is the one onActivityResult matches.
                    wnd.putExtra(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(108, "") : "", 1593), draft);
                    (Integer.parseInt("0") == 0 ? S28_00_020_00.this : null).startActivityForResult(wnd, 0);
                }
            }
        };
        (Integer.parseInt("0") != 0 ? null : findViewById(R.id.btn_confirmation)).setOnClickListener(evt);
        TextView textProfileOpen = (TextView) findViewById(R.id.tex_prof_open);
        TextView textProfileOpenNo = (TextView) findViewById(R.id.tex_prof_open_no);
        // Each listener of a pair gets both views so one tap can reset the icons on both.
        textProfileOpen.setOnClickListener(new ProfileOpenClickListener(this, textProfileOpen, textProfileOpenNo));
        textProfileOpenNo.setOnClickListener(new ProfileOpenNoClickListener(this, textProfileOpen, textProfileOpenNo));
        TextView textCommentAccept = (TextView) findViewById(R.id.tex_comment_accept);
        TextView textCommentReject = (TextView) findViewById(R.id.tex_comment_accept_no);
        textCommentAccept.setOnClickListener(new CommentAcceptClickListener(this, textCommentAccept, textCommentReject));
        // The reject view uses ContentButtonClickListener, given the same two views.
        textCommentReject.setOnClickListener(new ContentButtonClickListener(this, textCommentAccept, textCommentReject));
    }

    /**
     * show a dialog with message
     */
    private void showMessageDialog(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message);
        int key = TextHelper.key();
        // The only button has an empty handler, so tapping it just dismisses the dialog.
        dialog.setPositiveButton(TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(12, "") : "", 54), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        dialog.show();
    }

    /**
     * set icon
     */
    private void setTextIcon(int res_id_icon, TextView view) {
        // Null views and missing drawables are ignored; setCompoundDrawables needs explicit
        // bounds, so the intrinsic size is set first, and the icon goes on the left with the other
        // sides cleared.
        if (view != null) {
            Drawable drawable = getResources().getDrawable(res_id_icon);
            if (drawable == null) {
                return;
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
