/*
 * Shows up to three profile images that the server has stored for the current user, and lets the
 * user add, delete or pick a main image. onCreate starts LoadImagesTask, which fetches and parses
 * an XML image list into AgendaItem objects and fills registeredFlags and mainFlags; its
 * onPostExecute stores the list in imageItems and SessionStore and redraws every slot. Adding an
 * image runs a permission check, then a camera/gallery dialog; results go to
 * BaseActivity.ImageResultTask, and onImageSelected then starts RegisterTask, which uploads the
 * file and restarts this screen. ImageActionTask deletes an image or sets the main one and reloads
 * on success. Slot arrays and imageItems share one index, so list index i is drawn in slot i+1.
 */
package jp.qualenex.app194;
import android.preference.PreferenceManager;
import permission.PermissionUtil;
import compat.ColorCompat;

import app.data.AgendaItem;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.AsyncTaskRunner;
import app.log.FileSizeChecker;
import app.logging.Logger;
import util.XmlUtil;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.net.HttpRequest;
import app.net.ApiRequest;
import app.net.UploadTask;
import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class S09_08_012_00 extends TaskTrackingActivity implements View.OnLongClickListener {
    /**
     * One flag per slot, rebuilt on each load and set to true for each XML position that held a
     * usable image; updateFaceImages gives a slot the long-click listener only when its flag is
     * true.
     */
    private boolean[] registeredFlags;
    /**
     * One flag per slot, set from each image's title during loading. Taps on slots 2 and 3 offer
     * confirmSetMainImage only when the flag is true, and updateDescriptionVisibility shows
     * textDescription2 when more than one flag is true.
     */
    private boolean[] mainFlags;
    /**
     * One-based slot number (XML position plus one) of the item whose tag matched during loading;
     * onClick skips the set-main dialog for the slot equal to it. LoadImagesTask only assigns it
     * on a match, so otherwise it keeps its previous value, starting at 0.
     */
    private int mainIndex;
    /**
     * Size inserted into each image URL while loading; onCreate sets it to 380 only when the
     * reference drawable is a BitmapDrawable, otherwise it stays 0.
     */
    private int imageSize;
    /**
     * Assigned only in LoadImagesTask.onPostExecute when the result is non-null; every
     * slot-drawing method loops over it.
     */
    private ArrayList<AgendaItem> imageItems;
    /**
     * The four view arrays below hold three entries each, in layout order, so index i in every
     * array refers to the same slot.
     */
    private Button[] deleteButtons;
    private ImageView[] faceImages;
    private ImageView[] checkImages;
    private TextView[] stateTexts;
    private Button qAndAButton;

    /**
     * File chosen in onImageSelected; RegisterTask uploads this path.
     */
    private String imagePath;
    /**
     * Uri handed to the camera app as its output extra in launchCamera.
     */
    private Uri cameraOutput;

    private static final String TAG = "";
    /**
     * 002 is an octal literal with the value 2; it is passed to requestPermissions in
     * showImageSourceDialog and matched in onRequestPermissionsResult.
     */
    private static int PERMISSION_REQUEST_CODE = 002;

    /**
     * Collects the three slots' views into index-parallel arrays. Only the Q&A button gets its
     * click listener here; delete buttons get theirs in setClickListeners and face images in
     * updateFaceImages, both after a load.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setTitle(R.string.title_image_registration_profiles);

        // The content panel stays hidden until a load succeeds, and LoadImagesTask.onPostExecute
        // makes it visible.
        findViewById(R.id.panelContent).setVisibility(View.GONE);
        setFooterVisible(false);

        deleteButtons = new Button[] {
                (Button)findViewById(R.id.btnDelete1),
                (Button)findViewById(R.id.btnDelete2),
                (Button)findViewById(R.id.btnDelete3)
        };
        faceImages = new ImageView[] {
                (ImageView)findViewById(R.id.imgFace1),
                (ImageView)findViewById(R.id.imgFace2),
                (ImageView)findViewById(R.id.imgFace3)
        };
        checkImages = new ImageView[] {
                (ImageView)findViewById(R.id.imgCheck1),
                (ImageView)findViewById(R.id.imgCheck2),
                (ImageView)findViewById(R.id.imgCheck3)
        };
        stateTexts = new TextView[] {
                (TextView)findViewById(R.id.textState1),
                (TextView)findViewById(R.id.textState2),
                (TextView)findViewById(R.id.textState3)
        };

        qAndAButton = (Button)findViewById(R.id.btnQAndA);
        qAndAButton.setOnClickListener(this);
    }

    /**
     * Builds the screen, sizes image URLs, optionally shows a pending message, then starts the
     * first load.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // When the layout could not be set, return before any view lookup or network task runs.
        if (setupContentView(R.layout.s09_08_012_00) == false) {
            return;
        }

        SessionStore.getInstance().setNeedsRefresh(true);

        // The two-argument getDrawable with a null theme exists from Lollipop on; earlier releases
        // only have the one-argument form. Only the drawable's type matters here, as it decides
        // whether imageSize becomes 380.
        int sdkInt = Build.VERSION.SDK_INT;
        Drawable target;
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            target = getResources().getDrawable(R.drawable.common_ot_content_0856, null);
        } else {
            target = getResources().getDrawable(R.drawable.common_ot_content_0856);
        }
        if (target instanceof BitmapDrawable) {
            imageSize = 380;
        }

        // The view arrays must exist before LoadImagesTask finishes, because its onPostExecute
        // writes into them.
        initViews();
        onContentChanged();

        Intent intent = getIntent();
        // When the launching intent carries this boolean extra, the pending-approval message is
        // shown once on arrival.
        boolean showPending = intent.getBooleanExtra(TextHelper.decode("", -83), false);
        if (showPending)
            showMessage(getString(R.string.upload_image_message_pending));

        startTask(new LoadImagesTask());
    }

    /**
     * Receives the local path of an image picked by the user and starts the upload.
     */
    @Override
    public void onImageSelected(String path) {
        // 1 << 20 is 1,048,576 bytes; a file not below that size is rejected with a message and no
        // upload starts.
        if (!FileSizeChecker.isFileSizeBelow(path, 1 << 20)) {
            showMessage(getString(R.string.message_s20_file_size_over_4mb));
            return;
        }

        imagePath = path;
        // Resets this stored int to 0 before the upload starts.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(StringDecoder.decode(-109, ""), 0).commit();
        startTask(new RegisterTask());
    }

    /**
     * Request codes 1 and 2 come from launchCamera and launchGallery, 100 also returns an image,
     * and 1110 returns from the settings screen opened in onRequestPermissionsResult. A result
     * other than RESULT_OK returns without action. After 1110 the source dialog is opened again,
     * which checks the permission once more.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
            case 2:
                if (resultCode != RESULT_OK) return;
                new BaseActivity.ImageResultTask(data).execute(new Void[0]);
                break;
            case 100:
                if (resultCode != RESULT_OK) return;
                new BaseActivity.ImageResultTask(data).execute(new Void[0]);
                break;
            case 1110:
                if (resultCode == RESULT_OK)
                    showImageSourceDialog();
                break;
        }
    }

    /**
     * When the launching intent carries this flag, back opens S13_00_001_00 with NEW_TASK and
     * CLEAR_TOP, so activities above an existing instance are cleared, and this screen finishes.
     * Otherwise the normal back runs with a slide-out animation.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra(StringDecoder.decode(118, ""), false)) {
            Intent next = new Intent(S09_08_012_00.this, S13_00_001_00.class);
            next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            next.putExtra(StringDecoder.decode(2457, ""), true);
            startActivity(next);
            finish();
            return;
        }

        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Routes taps by view id. An occupied face slot either does nothing (slot 1) or offers the
     * set-main dialog (slots 2 and 3); an empty slot opens the image source dialog.
     */
    @Override
    public void onClick(View v) {
        Logger.debug(StringDecoder.decode(3, ""), StringDecoder.decode(193, ""));
        switch (v.getId()) {
            case R.id.btnDelete1:
                confirmDeleteImage("");
                break;
            case R.id.btnDelete2:
                confirmDeleteImage("");
                break;
            case R.id.btnDelete3:
                confirmDeleteImage("");
                break;
            // Picks one of four help pages under the API base URL, depending on whether the user
            // is premium and whether a push id is stored, and opens it with the manual title.
            case R.id.btnQAndA:
                String name = "";
                boolean isPremium = SessionStore.loadPremium();
                if (isPremium) {
                    if (SessionStore.getInstance().loadPushId().equals("")) {
                        name = ApiRequest.getBaseUrl() + StringDecoder.decode(-8, "");
                    } else {
                        name = ApiRequest.getBaseUrl() + StringDecoder.decode(2385, "");
                    }
                } else {
                    if (SessionStore.getInstance().loadPushId().equals("")) {
                        name = ApiRequest.getBaseUrl() + StringDecoder.decode(12, "");
                    } else {
                        name = ApiRequest.getBaseUrl() + StringDecoder.decode(5, "");
                    }
                }
                openWebPage(name, getString(R.string.title_use_manual));
                break;
            case R.id.imgFace1:
                if (imageItems.size() > 0 && !TextUtils.isEmpty(imageItems.get(0).getCode()))
                    return;
                showImageSourceDialog();
                break;
            case R.id.imgFace2:
                // Slot 2 counts as occupied only when the list has a second item with a non-empty
                // URL. Example: mainFlags[1] true and mainIndex 3 shows the dialog; with mainIndex
                // 2 it is already main, so nothing happens.
                if (imageItems.size() > 1 && !TextUtils.isEmpty(imageItems.get(1).getCode())) {
                    if (mainFlags[1] && mainIndex != 2) {
                        confirmSetMainImage("");
                    }
                    return;
                }
                showImageSourceDialog();
                break;
            case R.id.imgFace3:
                if (imageItems.size() > 2 && !TextUtils.isEmpty(imageItems.get(2).getCode())) {
                    if (mainFlags[2] && mainIndex != 3) {
                        confirmSetMainImage("");
                    }
                    return;
                }
                showImageSourceDialog();
                break;
            // When a delete button is visible, all check marks and state labels are hidden and
            // then redrawn per item before the source dialog opens.
            case R.id.btnSend:
                if (isAnyButtonShown()) {
                    setCheckVisibility(View.INVISIBLE);
                    setStateVisibility(View.INVISIBLE);
                    updateCheckMarks();
                    updateStateLabels();
                }
                showImageSourceDialog();
                break;
        }
    }

    /**
     * With a delete button visible, back first resets the check and state overlays. Both branches
     * still call super, so the key is never consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isAnyButtonShown()) {
            setCheckVisibility(View.INVISIBLE);
            setStateVisibility(View.INVISIBLE);
            updateCheckMarks();
            updateStateLabels();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only slots with registeredFlags set get this listener. Returning true consumes the long
     * press, so no click follows it.
     */
    @Override
    public boolean onLongClick(View v) {
        setCheckVisibility(View.INVISIBLE);
        setStateVisibility(View.INVISIBLE);
        updateCheckMarks();
        updateStateLabels();

        // The id is read but not used in any decision.
        v.getId();

        return true;
    }

    /**
     * Handles the storage permission request. An empty result returns quietly. A denial returns,
     * and on M and later, when the system says no rationale should be shown, a dialog first offers
     * to open settings with request 1110. A grant, or any other request code, falls through to the
     * source dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if (PERMISSION_REQUEST_CODE == requestCode) {
            // The request was interrupted before the user answered
            if (grantResults.length == 0) {
                return;
            }
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionUtil.shouldShowRationale(this, StringDecoder.decode(245, ""))) {
                        new AlertDialog.Builder(this)
                                .setMessage(StringDecoder.decode(51, ""))
                                .setPositiveButton(StringDecoder.decode(1457, ""),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(TextHelper.decode("", 61),
                                                        Uri.parse(TextHelper.decode("", 15)));
                                                startActivityForResult(intent, 1110);
                                            }
                                        })
                                .setNegativeButton(StringDecoder.decode(4, ""),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                .show();
                    }
                }
                return;
            }
        }

        showImageSourceDialog();
    }

    /**
     * Only ever makes marks visible, never hides them, so callers hide all marks first with
     * setCheckVisibility. It relies on imageItems holding at most three items, the length of
     * checkImages.
     */
    private void updateCheckMarks()
    {
        for(int i_ = 0, length_ = imageItems.size(); i_ < length_; i_++ )
        {

            if("".equals(imageItems.get(i_).getTag()))
            {
                checkImages[i_].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs after each load; setting the same listener again has no further effect.
     */
    private void setClickListeners()
    {
        for (Button b : deleteButtons)
            b.setOnClickListener(this);
    }

    /**
     * With three or more items the first description is shown and the counter layout hidden; with
     * fewer, the reverse. Example: mainFlags {true, true, false} counts 2, so textDescription2
     * becomes visible; a count of 0 or 1 hides it.
     */
    private void updateDescriptionVisibility()
    {
        "".equals(SessionStore.getInstance().loadPushId());
        if(imageItems.size() >= 3)
        {
            findViewById(R.id.textDescription1).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_count).setVisibility(View.GONE);
        }
        else
        {
            findViewById(R.id.textDescription1).setVisibility(View.GONE);
            findViewById(R.id.layout_count).setVisibility(View.VISIBLE);
        }

        int count = 0;
        for(boolean flag : mainFlags)
        {
            if(flag)
            {
                count++;
            }
        }

        View view = findViewById(R.id.textDescription2);
        if( count > 1 )
        {
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * The first pass resets all three slots to the placeholder, hides their delete buttons, sets
     * click handling and clears long-click. The second pass covers only the listed items, so slots
     * past the end of the list keep the placeholder.
     */
    private void updateFaceImages()
    {
        "".equals(SessionStore.getInstance().loadPushId());
        for (int i = 0; i < faceImages.length; i++) {
            deleteButtons[i].setVisibility(View.INVISIBLE);
            ImageView view = faceImages[i];
            view.setImageResource(R.drawable._09_08_bt_content_2403);
            view.setOnClickListener(this);
            view.setOnLongClickListener(null);
        }

        for (int i_ = 0, length_ = imageItems.size(); i_ < length_; i_++ )
        {
            ImageView view = faceImages[i_];
            if(registeredFlags[i_])
            {
                view.setOnLongClickListener(this);
            }

            AgendaItem item = imageItems.get(i_);
            String url;
            {
                url = item.getCode();
            }

            // An item without a URL keeps the placeholder and a hidden delete button; with a URL
            // the image loads into the slot and its delete button appears.
            if( !TextUtils.isEmpty(url))
            {
                ImageLoader imgLoader_ = ImageLoaderFactory.create(this);
                {
                    imgLoader_.load(url, view,
                            R.drawable._09_08_bt_content_2403);
                }
                deleteButtons[i_].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows how many more images can be registered. Example: one item gives 3 - 1 = 2, formatted
     * into the message; three or more hide the hint. The send button's listener is attached here,
     * so it responds only after a load.
     */
    private void updateRegisterHint() {
        String registerGuide = "";
        TextView textRegGuide = (TextView)findViewById(R.id.textDescription4);
        Button btnSend = (Button)findViewById(R.id.btnSend);
        btnSend.setOnClickListener(this);

        int itemCount = imageItems.size();

        if (itemCount >= 3) {
            textRegGuide.setVisibility(View.GONE);
        } else {
            textRegGuide.setVisibility(View.VISIBLE);
            registerGuide = getString(R.string.message_you_can_register_after_three,
                    String.valueOf(3 - itemCount));
            textRegGuide.setText(registerGuide);
        }
    }

    /**
     * All labels are cleared first. Each listed item then sets its own label from two checks: a
     * tag match always shows the label, with text chosen by the title, while without a tag match a
     * title match hides the label and no title match shows the approval-pending text. Slots past
     * the list end keep the visibility set by setStateVisibility.
     */
    private void updateStateLabels()
    {
        for (TextView label : stateTexts)
            label.setText("");

        for(int i_ = 0, length_ = imageItems.size(); i_ < length_; i_++ )
        {
            TextView view = stateTexts[i_];
            AgendaItem item = imageItems.get(i_);
            boolean tagMatches = "".equals(item.getTag());
            boolean titleMatches = "".equals(item.getTitle());
            if (tagMatches)
            {
                view.setVisibility(View.VISIBLE);
                if (titleMatches)
                    view.setText("");
                else {
                    view.setText(R.string.title_approval_pending);
                }
                continue;
            }

            if ( titleMatches )
            {
                view.setVisibility(View.INVISIBLE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                view.setText(R.string.title_approval_pending);
            }

        }
    }

    /**
     * Builds the camera intent from decoded action, category and output-extra key and starts it
     * with request code 1. Any exception, including one from createCameraOutput or from a missing
     * camera activity, is logged and nothing starts.
     */
    private void launchCamera() {
        try {
            cameraOutput = createCameraOutput();
            Intent cameraIntent = new Intent();
            String action = TextHelper.decode("", 115),
                    category = TextHelper.decode("", 189),
                    outputKey = TextHelper.decode("", 5);
            cameraIntent.setAction(action);
            cameraIntent.addCategory(category);
            cameraIntent.putExtra(outputKey, cameraOutput);
            startActivityForResult(cameraIntent, 1);
        } catch (Exception ex) {
            Logger.error(TAG, ex);
        }
    }

    /**
     * Starts a gallery pick with request code 2; any exception is only logged.
     */
    private void launchGallery() {
        try {
            String action = StringDecoder.decode(24, ""),
                    category = StringDecoder.decode(63, ""),
                    type = StringDecoder.decode(1147, "");
            Intent intent = new Intent(action);
            intent.addCategory(category);
            intent.setType(type);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    private void setCheckVisibility(int visibility) {
        for (ImageView check : checkImages) {
            check.setVisibility(visibility);
        }
    }

    private void setStateVisibility(int visibility) {
        for (TextView state : stateTexts) {
            state.setVisibility(visibility);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. OK starts ImageActionTask in delete
     * mode with fileName as its image parameter; the negative button is handled by
     * ImageDialogClickListener.
     */
    private void confirmDeleteImage(
            final String fileName) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.message_delete_image_confirm)
                .setPositiveButton(
                        getString(R.string.title_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                startTask(new ImageActionTask(fileName, true));
                            }
                        })
                .setNegativeButton(getString(R.string.title_cancel), new ImageDialogClickListener(this)).show();
    }

    /**
     * On API 28 and below a permission is checked first. If it is not granted, M and later request
     * it, with the answer coming back in onRequestPermissionsResult, and the method returns
     * without a dialog; older releases also return. API 29 and later go straight to the dialog.
     */
    private void showImageSourceDialog() {

        int sdkInt = Build.VERSION.SDK_INT;

        if ( sdkInt <= Build.VERSION_CODES.P)
        {
            int has = ColorCompat.checkSelfPermission(this,
                    StringDecoder.decode(42, ""));

            if(has != PackageManager.PERMISSION_GRANTED)
            {
                if (sdkInt >= Build.VERSION_CODES.M)
                {
                    String[] permissions = {StringDecoder.decode(106, "")};
                    requestPermissions(permissions , PERMISSION_REQUEST_CODE);
                }

                return;
            }
        }

        AlertDialog.Builder dlg = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.message_s20_uploadimage));

        String[] sources = new String[] {
                getString(R.string.uploadimage_s20_camera),
                getString(R.string.uploadimage_s20_gallery),
                getString(R.string.title_cancel)
        };

        // Index 0 is camera and 1 is gallery; index 2, Cancel, matches no case, so the dialog just
        // closes.
        DialogInterface.OnClickListener handler = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        launchCamera();
                        break;
                    case 1:
                        launchGallery();
                        break;
                }
            }
        };

        dlg.setItems(sources, handler).show();
    }

    /**
     * Non-cancellable dialog; OK starts ImageActionTask in set-main mode with the given tag, and
     * Cancel has no listener, so it only dismisses.
     */
    private void confirmSetMainImage(final String tag) {

        new AlertDialog.Builder(this).setCancelable(false)
                .setMessage(R.string.message_do_you_want_to_set_the_main_image)
                .setPositiveButton(getString(R.string.title_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startTask(new ImageActionTask(tag, false));
                            }
                        }).setNegativeButton(getString(R.string.title_cancel), null).show();
    }

    /**
     * isShown is true only when the button and all its ancestors are visible and attached, so this
     * only reports delete buttons actually on screen.
     */
    private boolean isAnyButtonShown() {
        for (Button b_ : deleteButtons) {
            if (b_.isShown()) return true;
        }

        return false;
    }

    /**
     * Fetches the user's image list; doInBackground also writes registeredFlags, mainFlags and
     * mainIndex on the activity, which onPostExecute's drawing methods then read.
     */
    class LoadImagesTask extends
            AsyncTaskRunner<Void, Void, ArrayList<AgendaItem>> {
        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected ArrayList<AgendaItem> doInBackground(Void... obj) {

            // Both flag arrays are rebuilt as all false before the request, so a slot gets true
            // only from the current response; the explicit assignments repeat the initializer.
            registeredFlags = new boolean[]{false, false, false};
            registeredFlags[0] = false;
            registeredFlags[1] = false;
            registeredFlags[2] = false;

            mainFlags = new boolean[]{false, false, false};
            mainFlags[0] = false;
            mainFlags[1] = false;
            mainFlags[2] = false;

            // The request carries the user id, two blank parameters and the session key.
            HttpRequest req = new HttpRequest(StringDecoder.decode(1075, ""), S09_08_012_00.this);
            req.addParam(StringDecoder.decode(115, ""), SessionStore
                    .getInstance().getUserId());
            req.addParam(StringDecoder.decode(45, ""), "");
            req.addParam(StringDecoder.decode(30, ""), "");
            req.addParam(StringDecoder.decode(14, ""), SessionStore.getInstance()
                    .getSessionKey());

            req.send();

            String statusDesc = "";
            // The body is parsed only when the status equals the expected value; otherwise null is
            // returned and onPostExecute leaves the screen untouched, so on a first load the panel
            // stays hidden.
            if (statusDesc.equals(req.getStatus())) {
                try {
                    String body_ = XmlUtil.readString(req.getInputStream());
                    Logger.debug(StringDecoder.decode(561, ""), body_);
                    Document doc = XmlUtil.parse(body_);
                    NodeList images = doc.getElementsByTagName(StringDecoder.decode(132, ""));

                    ArrayList<AgendaItem> items = new ArrayList<AgendaItem>();
                    // i_ is the element's XML position and indexes the flag arrays, while items
                    // grows only with accepted elements.
                    for (int i_ = 0; i_ < images.getLength(); i_++) {
                        Element image = (Element) images.item(i_);
                        AgendaItem item = new AgendaItem();

                        String code = XmlUtil.getChildText(image, StringDecoder.decode(160, ""));
                        // Replaces a token in the URL with imageSize followed by a suffix; with
                        // imageSize 380 the inserted text begins with "380".
                        if (!TextUtils.isEmpty(code)) {
                            // Puts the display size into the image URL
                            code = code.replace(StringDecoder.decode(59, ""),
                                    "" + imageSize + StringDecoder.decode(-30, ""));
                        }
                        String tag = XmlUtil.getChildText(image, StringDecoder.decode(4, ""));
                        String title = XmlUtil.getChildText(image, StringDecoder.decode(-38, ""));
                        // An element with an empty URL, or one containing the marker checked here,
                        // is skipped completely and adds no item and no flags.
                        if (!TextUtils.isEmpty(code)
                                && code.contains(StringDecoder.decode(741, "")) == false) {
                            item.setCode(code);
                            item.setName(XmlUtil.getChildText(image, StringDecoder.decode(14, "")));
                            item.setBody(XmlUtil.getChildText(image, StringDecoder.decode(675, "")));
                            item.setSummary(XmlUtil.getChildText(image, StringDecoder.decode(94, "")));
                            item.setTag(tag);
                            item.setTitle(title);

                            items.add(item);

                            if (TextUtils.equals(tag, "")) {
                                // Stored one-based, so the second element gives 2, the slot number
                                // onClick compares against.
                                mainIndex = i_ + 1;
                            }

                            registeredFlags[i_] = true;

                            if (TextUtils.equals(title, "")) {
                                mainFlags[i_] = true;
                            } else {
                                mainFlags[i_] = false;
                            }
                        }
                    }
                    return items;
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }
            return null;
        }

        /**
         * On a non-null result, the list is stored and the slots redrawn. State labels start GONE
         * for an empty list and INVISIBLE otherwise, and updateStateLabels then shows some of them
         * per item. The panel is shown last, after every slot is filled.
         */
        @Override
        protected void onPostExecute(ArrayList<AgendaItem> result) {
            cancelTask(this);
            hideLoading();

            if (result != null) {
                imageItems = result;

                {
                    SessionStore.getInstance().setItems(imageItems);
                }

                setCheckVisibility(View.INVISIBLE);

                if (imageItems.isEmpty()) {
                    setStateVisibility(View.GONE);
                } else {
                    setStateVisibility(View.INVISIBLE);
                }

                updateCheckMarks();
                updateFaceImages();

                updateRegisterHint();
                setClickListeners();
                updateStateLabels();
                updateDescriptionVisibility();
                findViewById(R.id.panelContent).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles both delete and set-main; isDelete only chooses which extra parameter is sent. Its
     * imagePath field is separate from the activity's field of the same name.
     */
    class ImageActionTask extends AsyncTaskRunner<Void, Void, Boolean> {
        private String imagePath;
        private boolean isDelete;

        ImageActionTask(String imagePath, boolean isDelete) {
            this.imagePath = imagePath;
            this.isDelete = isDelete;
        }

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Boolean doInBackground(Void... obj) {
            String path_;
            {
                path_ = StringDecoder.decode(54, "");
            }

            HttpRequest req = new HttpRequest(path_);
            req.setActivity(S09_08_012_00.this);


            req.addParam(StringDecoder.decode(-16, ""), SessionStore.getInstance()
                    .getUserId());
            req.addParam(StringDecoder.decode(1485, ""), imagePath);

            if (isDelete) {
                req.addParam(StringDecoder.decode(-107, ""), "");
            }else {
                req.addParam(StringDecoder.decode(-82, ""), "");
            }

            req.send();
            String statusDesc = "";
            // Success needs both the expected status and a first matching element whose first
            // child text equals the expected value. If the element is missing, the resulting
            // exception is caught and logged and the task returns false.
            if (statusDesc.equals(req.getStatus())) {
                try {
                    String body_ = XmlUtil.readString(req.getInputStream());
                    Logger.debug(StringDecoder.decode(6, ""), body_);
                    Document doc = XmlUtil.parse(body_);
                    NodeList status_ = doc.getElementsByTagName(StringDecoder.decode(41, ""));
                    Node firstItem_ = status_.item(0);
                    String firstItemValue_ = firstItem_.getChildNodes().item(0)
                            .getNodeValue();
                    if (StringDecoder.decode(-27, "").equals(firstItemValue_)) {
                        try {
                            // Waits three seconds before reporting success; an interrupt is
                            // ignored.
                            Thread.sleep(3000);
                        } catch (Exception e) {
                        }
                        return true;
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }

            return false;
        }

        /**
         * doInBackground always returns a non-null Boolean, so unboxing here is fine. On success
         * the session is marked for refresh and the list reloaded; on failure only the loading
         * indicator is hidden.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            cancelTask(this);
            hideLoading();

            if (result) {
                // Refresh
                SessionStore.getInstance().setNeedsRefresh(true);
                startTask(new LoadImagesTask());
            }
        }
    }

    /**
     * Two network steps: a first request fetches a text value from the first matching element, and
     * only a non-empty value leads to the upload of imagePath, with progress shown through
     * updateProgress.
     */
    class RegisterTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... obj) {
            HttpRequest checkReq = new HttpRequest(TextHelper.decode("", -38));
            checkReq.setActivity(S09_08_012_00.this);

            checkReq.addParam(TextHelper.decode("", -7), SessionStore
                    .getInstance().getUserId());
            checkReq.addParam(TextHelper.decode("", 4), "");
            checkReq.addParam(TextHelper.decode("", -34), SessionStore.getInstance()
                    .getSessionKey());

            checkReq.send();

            String statusDesc = "";
            String text = null;
            if (statusDesc.equals(checkReq.getStatus())) {
                try {
                    String body_ = XmlUtil.readString(checkReq.getInputStream());
                    Logger.debug(TextHelper.decode("", 9), body_);

                    Document doc = XmlUtil.parse(body_);
                    NodeList texts = doc.getElementsByTagName(TextHelper.decode("", 3));
                    if (texts != null && texts.getLength() > 0) {
                        text = texts.item(0).getChildNodes().item(0)
                                .getNodeValue();
                    }
                } catch (Exception ex) {
                    Logger.error(TAG, ex);
                }
            }

            // A failed first request, a parse error or a missing element all leave text empty or
            // null, so the upload never starts.
            if (TextUtils.isEmpty(text)) {
                return false;
            }

            UploadTask regReq = new UploadTask(TextHelper.decode("", -4),
                    S09_08_012_00.this, new UploadTask.ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    updateProgress(progress);
                }
            });
            regReq.setFilePath(imagePath);
            regReq.addParam(TextHelper.decode("", -42), TextHelper.decode("", 3));
            regReq.addParam(TextHelper.decode("", 13), text);
            regReq.addParam(TextHelper.decode("", 265), TextHelper.decode("", 89));
            regReq.addParam(TextHelper.decode("", 3), TextHelper.decode("", -86));

            regReq.upload();

            statusDesc = "";
            if (statusDesc.equals(regReq.getStatus())) {
                try {
                    String body2_ = XmlUtil.readString(regReq.getInputStream());
                    // The connection is closed as soon as the body has been read, before parsing.
                    regReq.disconnect();
                    Logger.debug(TextHelper.decode("", 925), body2_);
                    Document doc_ = XmlUtil.parse(body2_);
                    Element rootNode_ = doc_.getDocumentElement();
                    String expected_ = TextHelper.decode("", -6);
                    // Success is judged by one child of the root element; on a match, a stored
                    // boolean is set to false if it was true, and after a three-second wait the
                    // task returns true.
                    if (expected_.equals(XmlUtil.getChildText(rootNode_,
                            TextHelper.decode("", 2)))) {
                        Logger.debug(TAG, TextHelper.decode("", -56));
                        SharedPreferences pref_ = getAppPreferences();
                        if (pref_.getBoolean(
                                TextHelper.decode("", 6), false)) {
                            SharedPreferences.Editor editor_ = pref_.edit();
                            editor_.putBoolean(
                                    TextHelper.decode("", 60), false);
                            editor_.commit();
                        }

                        try {
                            Thread.sleep(3000);
                        } catch (Exception e) {
                        }
                        return true;
                    }

                } catch (Exception ex) {
                    Logger.error(TAG, ex);
                }
            }

            return false;
        }

        /**
         * On success this screen finishes and a new instance starts with a flag set and one
         * boolean copied from the original intent. On failure only the loading indicator is
         * hidden.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            cancelTask(this);
            hideLoading();

            if (result) {
                // Refresh
                SessionStore.getInstance().setNeedsRefresh(true);
                finish();

                Intent intent = new Intent(S09_08_012_00.this, S09_08_012_00.class);
                intent.putExtra(StringDecoder.decode(224, ""), true);

                String key = StringDecoder.decode(50, "");
                Intent origin = getIntent();
                intent.putExtra(key,
                        origin.getBooleanExtra(StringDecoder.decode(3, ""), false));

                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Static package-level entry points that forward to the private overlay helpers, for code in
     * this package that holds the activity.
     */
    static void callSetCheckVisibility(S09_08_012_00 activity, int visibility) {
        activity.setCheckVisibility(visibility);
    }

    static void callSetStateVisibility(S09_08_012_00 activity, int visibility) {
        activity.setStateVisibility(visibility);
    }

    static void callUpdateCheckMarks(S09_08_012_00 activity) {
        activity.updateCheckMarks();
    }

    static void callUpdateStateLabels(S09_08_012_00 activity) {
        activity.updateStateLabels();
    }
}
