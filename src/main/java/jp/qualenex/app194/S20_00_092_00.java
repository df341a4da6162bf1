/*
 * Runs a bulletin-board menu screen that groups board categories into a general panel and an adult
 * panel, switched by two tab buttons, with an area picker inherited from AreaPickerActivity.
 * onCreate inflates the layout, then setupHeader configures the header and calls bindViews, which
 * wires every button to onClick, picks button artwork from the stored push id and starts
 * AgeVerificationTask. bindViews also shows the tab bar when a base URL and premium status are
 * present, and can open on the adult tab. onClick dispatches on the clicked view id: it launches
 * board lists with the selected area code, opens search, age verification and posting screens,
 * switches tabs, or moves to the bottom-bar screens.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import app.data.SessionStore;
import app.data.XmlCatalog;

/**
 * Most button ids resolve in onClick, which this class registers as the click listener for every
 * button it wires up.
 */
public class S20_00_092_00 extends AreaPickerActivity {

    /** マイページのボタン: マイページのメニューを開きます */
    private void showAgeVerifiedPanel() {
        // Only the button_mypage case in onClick reaches this method, which passes straight to the
        // inherited openMyPage.
        openMyPage();
    }

    /**
     * The key is computed once, when the class loads, by StringDecoder and a fixed index. It is
     * public and static, so code outside this class can read it. bindViews reads it to decide
     * whether the screen opens on the adult tab.
     */
    public static String booleanExtraKey;
    /**
     * The button_adult_bbs and button_pure_bbs cases scroll this view back to the top when they
     * switch tabs.
     */
    private ScrollView scrollView;
    private ImageButton pureBbsButton;
    private ImageButton adultBbsButton;
    /**
     * The tab bar is only made visible in bindViews, for premium sessions.
     */
    private View tabLayout;
    private View tabFrame;
    /**
     * The visibility of this panel and adultPanel is the only record of the current tab. The
     * btnWrite case reads adultPanel to decide whether the post screen gets the adult flag.
     */
    private View purePanel;
    private View adultPanel;

    static {
        // The conditional chooses the string argument passed to StringDecoder.decode. If key()
        // returned zero, the % operator would throw ArithmeticException and class loading would
        // fail.
        int key = StringDecoder.key();
        String encoded = key * 5 % key != 0 ? TextHelper.decode("", 52) : "";
        booleanExtraKey = StringDecoder.decode(1519, encoded);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header and every view binding depend on this call. If setContentLayout returns
        // false, no listeners are set, and the fields stay null.
        if (setContentLayout(R.layout.s20_00_092_00)) {
            setupHeader();
        }
    }

    @Override
    protected void setupHeader() {
        // The base header is set up first, and this screen then overrides its title and button
        // visibility. bindViews runs last, so it sees the final header state.
        super.setupHeader();
        setTitle(R.string.title_s20_bbs_header1);
        findViewById(R.id.btnSearch).setVisibility(View.VISIBLE);
        findViewById(R.id.btnLeft).setVisibility(View.INVISIBLE);
        bindViews();
    }

    protected void bindViews() {
        // These fields are filled here and used later by onClick. A click handled before bindViews
        // runs would dereference null.
        this.scrollView = (ScrollView) findViewById(R.id.scrollContent);
        this.tabLayout = findViewById(R.id.layout_tab);
        this.tabFrame = findViewById(R.id.layout_tab_frame);
        this.purePanel = findViewById(R.id.panelPure);
        this.adultPanel = findViewById(R.id.panelAdult);
        findViewById(R.id.btnAllArea).setOnClickListener(this);
        findViewById(R.id.btnUnderAge).setOnClickListener(this);
        findViewById(R.id.btnSearch).setOnClickListener(this);
        findViewById(R.id.btnWrite).setOnClickListener(this);

        // 年齢認証機能
        findViewById(R.id.btnAgeVerification).setOnClickListener(this);

        findViewById(R.id.btnBbs1).setOnClickListener(this);
        findViewById(R.id.btnBbs2).setOnClickListener(this);
        findViewById(R.id.btnBbs3).setOnClickListener(this);
        findViewById(R.id.btnBbs4).setOnClickListener(this);
        findViewById(R.id.btnBbs5).setOnClickListener(this);
        findViewById(R.id.btnBbs6).setOnClickListener(this);
        findViewById(R.id.btnBbs7).setOnClickListener(this);
        findViewById(R.id.btnBbs8).setOnClickListener(this);
        findViewById(R.id.btnBbsA1).setOnClickListener(this);
        findViewById(R.id.btnBbsA2).setOnClickListener(this);
        findViewById(R.id.btnBbsA3).setOnClickListener(this);
        findViewById(R.id.btnBbsA4).setOnClickListener(this);
        findViewById(R.id.btnBbsA5).setOnClickListener(this);
        findViewById(R.id.btnBbsA6).setOnClickListener(this);
        findViewById(R.id.btnBbsA7).setOnClickListener(this);
        findViewById(R.id.btnBbsA8).setOnClickListener(this);
        findViewById(R.id.btnBbsA9).setOnClickListener(this);
        findViewById(R.id.btnBbsA10).setOnClickListener(this);
        findViewById(R.id.btnBbsA11).setOnClickListener(this);
        ((TextView) findViewById(R.id.textAgeVerificationMsg)).setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(getString(R.string.message_s20_alert_check3), Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(getString(R.string.message_s20_alert_check3)));

        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_purebbs).setOnClickListener(this);
        findViewById(R.id.button_mypage).setOnClickListener(this);
        findViewById(R.id.button_everydiary).setOnClickListener(this);

        findViewById(R.id.button_wdiary).setOnClickListener(this);
        this.pureBbsButton = (ImageButton) findViewById(R.id.button_pure_bbs);
        this.pureBbsButton.setOnClickListener(this);
        this.adultBbsButton = (ImageButton) findViewById(R.id.button_adult_bbs);
        this.adultBbsButton.setOnClickListener(this);
        // The same empty push-id test chooses the category string in the btnBbsA9 and btnBbsA10
        // cases of onClick. The artwork and the destination must change together.
        if ("".equals(SessionStore.getInstance().loadPushId())) {
            ((Button) findViewById(R.id.btnBbsA9)).setBackgroundResource(R.drawable._20_bt_content_2270);
            ((Button) findViewById(R.id.btnBbsA10)).setBackgroundResource(R.drawable._20_bt_content_2271);
        } else {
            ((Button) findViewById(R.id.btnBbsA9)).setBackgroundResource(R.drawable._20_bt_content_2272);
            ((Button) findViewById(R.id.btnBbsA10)).setBackgroundResource(R.drawable._20_bt_content_2273);
        }
        // A new task is started every time bindViews runs. onAgeVerified in this class only passes
        // through to super.
        AgeVerificationTask task = new AgeVerificationTask();
        startTask(task);
        // Tabs appear only when the catalog base URL is non-empty and the session is premium.
        // Otherwise, the tab bar and panels keep the visibility set in the layout.
        if (!XmlCatalog.getInstance().getBaseUrl(this).equals("")) {
            if (SessionStore.loadPremium()) {
                this.tabLayout.setVisibility(View.VISIBLE);
                // This is the general-tab frame, the same drawable the button_pure_bbs case sets.
                // An intent without the extra therefore opens on the general tab.
                this.tabFrame.setBackgroundResource(R.drawable._20_bt_content_2187);
                Intent intent = getIntent();
                // For example, with a premium session and the extra set to true, the buttons get
                // drawables 2280 and 2296 and the frame gets 2186. The general panel is hidden and
                // the adult panel is shown, which is the same state the button_adult_bbs case
                // produces.
                if (intent.getBooleanExtra(booleanExtraKey, false)) {
                    this.pureBbsButton.setImageResource(R.drawable._20_bt_content_2280);
                    this.adultBbsButton.setImageResource(R.drawable._20_bt_content_2296);
                    this.tabFrame.setBackgroundResource(R.drawable._20_bt_content_2186);
                    this.purePanel.setVisibility(View.GONE);
                    this.adultPanel.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected boolean usesDarkHeader() {
        // This screen always returns false.
        return false;
    }

    @Override
    public void onClick(View view) {
        // The inherited handler runs on every click before this switch, including ids this switch
        // also handles. Every case then returns.
        super.onClick(view);
        int pickerResId = view.getId();
        Intent intent;
        switch (pickerResId) {
            case R.id.btnAllArea:
                showAreaPicker();
                return;

            case R.id.btnSearch: {
                intent = new Intent(this, S09_09_020_00.class);
                int key = StringDecoder.key();
                // The search screen receives the currently selected area code under a key decoded
                // from a fixed index.
                intent.putExtra(StringDecoder.decode(3245, key * 3 % key == 0 ? "" : TextHelper.decode("", 10)), getSelectedAreaCode());
                startActivity(intent);
                return;
            }

            case R.id.btnAgeVerification:
                intent = new Intent(this, S27_00_003_00.class);
                startActivity(intent);
                return;

            case R.id.btnUnderAge:
                showAlertDialog(R.string.message_s20_alert_under18_30, R.string.message_s20_alert_under18_31);
                return;

            case R.id.btnWrite: {
                // When isRestricted(0) is true, nothing is launched.
                if (isRestricted(0)) {
                    return;
                }

                // 投稿画面遷移。
                intent = new Intent(this, S20_00_049_00.class);
                // The flag is only added while the adult panel is visible, so the post screen
                // follows the current tab.
                if (this.adultPanel.getVisibility() == View.VISIBLE) {
                    intent.putExtra(S20_00_049_00.intentExtraKey, true);
                }
                int key = StringDecoder.key();
                // The extra is forwarded only when the first extra on this screen's intent is true
                // and the second extra is false or absent.
                if (getIntent().getBooleanExtra(StringDecoder.decode(35, key * 5 % key == 0 ? "" : TextHelper.decode("", 101)), false)) {
                    int key2 = StringDecoder.key();
                    if (!getIntent().getBooleanExtra(StringDecoder.decode(861, key2 * 4 % key2 == 0 ? "" : TextHelper.decode("", 6)), false)) {
                        int key3 = StringDecoder.key();
                        intent.putExtra(StringDecoder.decode(120, key3 * 5 % key3 == 0 ? "" : StringDecoder.decode(44, "")), true);
                    }
                }
                int key4 = StringDecoder.key();
                // When this screen's intent carries the decoded flag, the post screen is started
                // with FLAG_ACTIVITY_CLEAR_TOP.
                if (getIntent().getBooleanExtra(StringDecoder.decode(4, key4 * 5 % key4 != 0 ? StringDecoder.decode(115, "") : ""), false)) {
                    // FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                // The post screen is started with request code 0 for a result.
                startActivityForResult(intent, 0);
                return;
            }

            // Every category button calls S20_00_017_00.launch with a category string and the
            // currently selected area code. Several cases pass an empty string.
            case R.id.btnBbs1:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;

            case R.id.btnBbs2:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;

            case R.id.btnBbs3: {
                int key = StringDecoder.key();
                S20_00_017_00.launch(this, StringDecoder.decode(6, key * 5 % key != 0 ? TextHelper.decode("", 120) : ""), getSelectedAreaCode());
                return;
            }

            case R.id.btnBbs4:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;

            case R.id.btnBbs5:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;

            case R.id.btnBbs6:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;

            case R.id.btnBbs7: {
                int key = StringDecoder.key();
                S20_00_017_00.launch(this, StringDecoder.decode(6, key * 2 % key != 0 ? TextHelper.decode("", 113) : ""), getSelectedAreaCode());
                return;
            }

            case R.id.btnBbs8: {
                int key = StringDecoder.key();
                S20_00_017_00.launch(this, StringDecoder.decode(-19, key * 5 % key == 0 ? "" : StringDecoder.decode(32, "")), getSelectedAreaCode());
                return;
            }

            case R.id.btnBbsA1:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;
            case R.id.btnBbsA2:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;
            case R.id.btnBbsA3: {
                int key = StringDecoder.key();
                S20_00_017_00.launch(this, StringDecoder.decode(4, key * 5 % key != 0 ? TextHelper.decode("", 101) : ""), getSelectedAreaCode());
                return;
            }
            case R.id.btnBbsA4:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;
            case R.id.btnBbsA5: {
                int key = StringDecoder.key();
                S20_00_017_00.launch(this, StringDecoder.decode(-46, key * 3 % key != 0 ? StringDecoder.decode(103, "") : ""), getSelectedAreaCode());
                return;
            }
            case R.id.btnBbsA6:
                S20_00_017_00.launch(this, "", getSelectedAreaCode());
                return;
            case R.id.btnBbsA7: {
                int key = StringDecoder.key();
                S20_00_017_00.launch(this, StringDecoder.decode(9, key * 4 % key == 0 ? "" : StringDecoder.decode(112, "")), getSelectedAreaCode());
                return;
            }
            case R.id.btnBbsA8: {
                int key = StringDecoder.key();
                S20_00_017_00.launch(this, StringDecoder.decode(4, key * 4 % key == 0 ? "" : TextHelper.decode("", 52)), getSelectedAreaCode());
                return;
            }
            case R.id.btnBbsA9:
                // This case mirrors the push-id test in bindViews, which chose the button artwork.
                // An empty push id selects the first category string.
                if ("".equals(SessionStore.getInstance().loadPushId())) {
                    int key = StringDecoder.key();
                    S20_00_017_00.launch(this, StringDecoder.decode(20, key * 5 % key != 0 ? StringDecoder.decode(7, "") : ""), getSelectedAreaCode());
                } else {
                    int key = StringDecoder.key();
                    S20_00_017_00.launch(this, StringDecoder.decode(90, key * 4 % key != 0 ? TextHelper.decode("", 121) : ""), getSelectedAreaCode());
                }
                return;
            case R.id.btnBbsA10:
                // This case uses the same push-id split as btnBbsA9 and the artwork set in
                // bindViews.
                if ("".equals(SessionStore.getInstance().loadPushId())) {
                    int key = StringDecoder.key();
                    S20_00_017_00.launch(this, StringDecoder.decode(2397, key * 4 % key == 0 ? "" : StringDecoder.decode(50, "")), getSelectedAreaCode());
                } else {
                    int key = StringDecoder.key();
                    S20_00_017_00.launch(this, StringDecoder.decode(6, key * 5 % key == 0 ? "" : StringDecoder.decode(104, "")), getSelectedAreaCode());
                }
                return;

            case R.id.btnBbsA11: {
                int key = StringDecoder.key();
                S20_00_017_00.launch(this, StringDecoder.decode(6, key * 5 % key == 0 ? "" : TextHelper.decode("", 84)), getSelectedAreaCode());
                return;
            }

            // The scroll resets to the top, so the newly shown panel starts at its first row.
            case R.id.button_adult_bbs:
                // 成人向けタブに切り替え
                S20_00_092_00.this.pureBbsButton.setImageResource(R.drawable._20_bt_content_2280);
                S20_00_092_00.this.adultBbsButton.setImageResource(R.drawable._20_bt_content_2296);
                S20_00_092_00.this.tabFrame.setBackgroundResource(R.drawable._20_bt_content_2186);
                S20_00_092_00.this.purePanel.setVisibility(View.GONE);
                S20_00_092_00.this.adultPanel.setVisibility(View.VISIBLE);
                scrollView.scrollTo(0, 0);
                return;

            case R.id.button_everydiary:
                intent = new Intent(this, S09_05_001_00.class);
                // Each bottom-bar destination uses NEW_TASK|CLEAR_TOP, and the call to
                // overridePendingTransition(0, 0) turns off the switch animation.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                S20_00_092_00.this.overridePendingTransition(0, 0);
                return;
            case R.id.button_gallery:
                intent = new Intent(this, S13_00_001_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                S20_00_092_00.this.startActivity(intent);
                S20_00_092_00.this.overridePendingTransition(0, 0);
                return;
            case R.id.button_mypage:
                // The my-page button goes through showAgeVerifiedPanel instead of starting an
                // activity here.
                showAgeVerifiedPanel();
                return;
            case R.id.button_wdiary:
                intent = new Intent(this, S28_00_001_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                S20_00_092_00.this.overridePendingTransition(0, 0);
                return;

            case R.id.button_pure_bbs:
                // 一般タブに切り替え
                S20_00_092_00.this.pureBbsButton.setImageResource(R.drawable._20_bt_content_2281);
                S20_00_092_00.this.adultBbsButton.setImageResource(R.drawable._20_bt_content_2282);
                S20_00_092_00.this.tabFrame.setBackgroundResource(R.drawable._20_bt_content_2187);
                S20_00_092_00.this.purePanel.setVisibility(View.VISIBLE);
                S20_00_092_00.this.adultPanel.setVisibility(View.GONE);
                scrollView.scrollTo(0, 0);
                return;

            default:
                // Any other id gets only the inherited handling from super.onClick.
                return;
        }
    }

    @Override
    protected void onAgeVerified() {
        // This override only defers to the inherited behaviour and adds nothing for this screen.
        super.onAgeVerified();
    }

}
