/*
 * Builds a bulletin-board screen with a pure panel and an adult panel under a tab bar, plus footer
 * buttons that lead to other screens. onCreate applies the layout and then runs setupScreen, which
 * sets the title and calls bindViews. bindViews registers this activity as the click listener for
 * every button and picks a guide text and a button icon from the stored push ID. It also starts an
 * age-verification task and shows the tab bar only for premium sessions that have a base URL.
 * onClick dispatches on the view ID: a tab tap swaps images and panel visibility and scrolls to
 * the top, while other buttons launch activities. A back press can route to S20_BbsListActivity,
 * depending on a boolean intent extra.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.data.SessionStore;
import app.data.XmlCatalog;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;


public class S20_00_049_00 extends jp.qualenex.app194.AreaPickerActivity {

    /**
     * Used only by onClick, which scrolls it back to the top after either tab is tapped.
     */
    private  ScrollView scrollView;
    /**
     * These are kept as fields because a tab tap swaps both images. With the pure tab selected
     * they show _2281 and _2282; with the adult tab selected they show _2280 and _2296.
     */
    private ImageButton pureBbsButton, adultBbsButton;
    /**
     * tabLayout is made visible only in bindViews' premium branch. Each tab tap sets one panel to
     * VISIBLE and the other to GONE, and gives tabFrame the matching background.
     */
    private View tabLayout, tabFrame, panelPure, panelAdult;

    /**
     * Name of the boolean extra that bindViews reads from the launching intent; when that extra is
     * true, the screen opens on the adult tab. It is assigned once, in the static initializer
     * below.
     */
    public static String intentExtraKey;

    static {
        // The key is StringDecoder.decode with offset -78 applied to a base string. The base stays
        // empty unless the seed test is nonzero, in which case TextHelper.transform with 71
        // rebuilds it.
        int cpf = StringDecoder.seed();
        String str = "";
        if ((cpf * 4) % cpf != 0) {
            str = TextHelper.transform(str, 71);
        }
        intentExtraKey = StringDecoder.decode(-78, str);
    }

    /**
     * Looks up and wires every view, so it must run after the layout is applied; setupScreen calls
     * it last for that reason. It also starts the age-verification task each time it runs.
     */
    protected void bindViews() {
        //スクロールビューの設定
        scrollView = (ScrollView) findViewById(R.id.scrollContent);

        //PURE掲示板の設定
        tabLayout = findViewById(R.id.layout_tab);
        tabFrame = findViewById(R.id.layout_tab_frame);
        panelPure = findViewById(R.id.panelPure);
        panelAdult = findViewById(R.id.panelAdult);
        // The activity is the single listener for all these buttons, and onClick switches on the
        // view ID. A new button therefore needs both a registration here and a case there.
        findViewById(R.id.btnAgeVerification).setOnClickListener(this);
        findViewById(R.id.btnAllArea).setOnClickListener(this);
        findViewById(R.id.btnUnderAge).setOnClickListener(this);
        findViewById(R.id.btnBbs1).setOnClickListener(this);
        findViewById(R.id.btnBbs2).setOnClickListener(this);
        findViewById(R.id.btnBbs3).setOnClickListener(this);
        findViewById(R.id.btnBbs4).setOnClickListener(this);
        findViewById(R.id.btnBbs5).setOnClickListener(this);
        findViewById(R.id.btnBbs6).setOnClickListener(this);
        findViewById(R.id.btnBbs7).setOnClickListener(this);
        findViewById(R.id.btnBbsA1).setOnClickListener(this);
        findViewById(R.id.btnBbsA2).setOnClickListener(this);
        findViewById(R.id.btnBbsA3).setOnClickListener(this);
        findViewById(R.id.btnBbsA4).setOnClickListener(this);
        findViewById(R.id.btnBbsA5).setOnClickListener(this);
        findViewById(R.id.btnBbsA6).setOnClickListener(this);
        findViewById(R.id.btnBbsA7).setOnClickListener(this);
        findViewById(R.id.btnBbsA8).setOnClickListener(this);

        ((TextView) findViewById(R.id.textAgeVerificationMsg)).setText(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? Html.fromHtml(getString(R.string.message_s20_alert_check3), Html.FROM_HTML_MODE_COMPACT)
                        : Html.fromHtml(getString(R.string.message_s20_alert_check3))
        );

        // The guide text is write6 when the stored push ID equals messageId, which is empty, and
        // write5 otherwise.
        String messageId = "";
        ((TextView) findViewById(R.id.textGuideMsg)).setText(messageId.equals(SessionStore.getInstance().loadPushId())
                ? R.string.message_s20_bbs_write6
                : R.string.message_s20_bbs_write5);

        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_purebbs).setOnClickListener(this);
        findViewById(R.id.button_mypage).setOnClickListener(this);
        findViewById(R.id.button_everydiary).setOnClickListener(this);
        findViewById(R.id.button_mail).setOnClickListener(this);
        findViewById(R.id.button_footer_type).setOnClickListener(this);

        // The views are cast to the app's own ImageButton, which is an ImageView, as the tab cases
        // in onClick rely on.
        this.pureBbsButton = (ImageButton) findViewById(R.id.button_pure_bbs);
        this.pureBbsButton.setOnClickListener(this);
        this.adultBbsButton = (ImageButton) findViewById(R.id.button_adult_bbs);
        this.adultBbsButton.setOnClickListener(this);

        // Both branches take btnBbsA8 and differ only in the background: _2270 when the stored
        // push ID equals the empty noticeId, _2272 otherwise. onClick applies the same push-ID
        // test to choose what btnBbsA8 opens.
        String noticeId = "";
        View bbsPostImage;
        int postIcon;
        if (noticeId.equals(SessionStore.getInstance().loadPushId())) {
            bbsPostImage = (Button) findViewById(R.id.btnBbsA8);
            postIcon = R.drawable._20_bt_content_2270;
        } else {
            bbsPostImage = (Button) findViewById(R.id.btnBbsA8);
            postIcon = R.drawable._20_bt_content_2272;
        }
        bbsPostImage.setBackgroundResource(postIcon);

        // The task is handed to the base class's startTask; this class only adds the onAgeVerified
        // override below.
        AgeVerificationTask ageVerificationTask = new AgeVerificationTask();
        startTask(ageVerificationTask);
        XmlCatalog xmlSet = XmlCatalog.getInstance();

        // The tab bar appears only if the base URL is non-empty and the session is premium;
        // otherwise tabLayout keeps whatever visibility the layout gives it. The frame starts on
        // _2187, the same background the pure tab sets.
        if (!xmlSet.getBaseUrl(this).equals("") && SessionStore.loadPremium()) {
            tabLayout.setVisibility(View.VISIBLE);
            tabFrame.setBackgroundResource(R.drawable._20_bt_content_2187);

            // Opens on the adult tab when requested by the intent
            if (getIntent().getBooleanExtra(intentExtraKey, false)) {
                // These steps repeat the button_adult_bbs case in onClick, minus the scroll reset,
                // so a change to either should be copied to the other.
                this.pureBbsButton.setImageResource(R.drawable._20_bt_content_2280);
                this.adultBbsButton.setImageResource(R.drawable._20_bt_content_2296);
                this.tabFrame.setBackgroundResource(R.drawable._20_bt_content_2314);
                this.panelPure.setVisibility(View.GONE);
                this.panelAdult.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onAgeVerified() {
        // Only delegates to the base class; this screen adds nothing after age verification.
        super.onAgeVerified();
    }

    // ヘッダースタイル編集
    @Override
    protected boolean usesDarkHeader() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs before the extra is read. If the extra is true,
        // S20_BbsListActivity is started and finish is called on top of that.
        super.onBackPressed();
        Intent intent;
        int cpf2;
        // Integer.parseInt("0") is 0, so the else branch runs: intent is getIntent() and cpf2
        // comes from TextHelper.randomNumber().
        if (Integer.parseInt("0") != 0) {
            intent = null;
            cpf2 = 1;
        } else {
            intent = getIntent();
            cpf2 = TextHelper.randomNumber();
        }
        // The extra key is TextHelper.transform with 29, applied to a base string chosen by the
        // cpf2 test. A missing extra reads as false.
        if (intent.getBooleanExtra(TextHelper.transform(cpf2 * 2 % cpf2 == 0 ? "" : TextHelper.transform("", 29), 29), false)) {
            startActivity(new Intent(this, S20_BbsListActivity.class));
            finish();
        }
        // The slide-left transition is applied whether or not the list screen was started.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click before this switch.
        super.onClick(v);
        int viewId = v.getId();
        // Every case except the two tab cases returns, so only a tab tap reaches the scrollTo
        // after the switch; unknown IDs return from default.
        switch (viewId) {
            case R.id.btnAgeVerification: {
                startActivity(new Intent(this, S27_00_003_00.class));
                return;
            }
            case R.id.btnAllArea: {
                showAreaPicker();
                return;
            }
            case R.id.btnUnderAge: {
                showAlert(R.string.message_s20_alert_under18_30, R.string.message_s20_alert_under18_31);
                return;
            }
            // Every board button calls S20_00_053_00.start. Some pass a literal empty string;
            // others pass the result of StringDecoder.decode with an offset specific to that case.
            case R.id.btnBbs1: {
                String str2 = "";
                S20_00_053_00.start(this, str2);
                return;
            }
            case R.id.btnBbs2: {
                String str3 = "";
                S20_00_053_00.start(this, str3);
                return;
            }
            case R.id.btnBbs3: {
                // str4 starts as "0", which parses to 0, so the block always runs. It sets str4 to
                // an empty or transformed string by the seed test, and the result is then decoded
                // with 2499.
                String str4 = "0";
                if (Integer.parseInt(str4) == 0) {
                    int cpf5 = StringDecoder.seed();
                    String str5 = "";
                    str4 = cpf5 * 2 % cpf5 == 0 ? str5 : TextHelper.transform(str5, 3);
                }
                S20_00_053_00.start(this, StringDecoder.decode(2499, str4));
                return;
            }
            case R.id.btnBbs4: {
                String str6 = "";
                S20_00_053_00.start(this, str6);
                return;
            }
            case R.id.btnBbs5: {
                String str7 = "";
                S20_00_053_00.start(this, str7);
                return;
            }
            case R.id.btnBbs6: {
                String str8 = "";
                S20_00_053_00.start(this, str8);
                return;
            }
            case R.id.btnBbs7: {
                String str9 = "0";
                // Same pattern as btnBbs3, but here the fallback uses StringDecoder.decode with
                // 102 and the final decode uses 165.
                if (Integer.parseInt(str9) == 0) {
                    int cpf10 = StringDecoder.seed();
                    String str23 = "";
                    str9 = (cpf10 * 4) % cpf10 == 0 ? str23 : StringDecoder.decode(102, str23);
                }
                S20_00_053_00.start(this, StringDecoder.decode(165, str9));
                return;
            }
            case R.id.btnBbsA1: {
                String str10 = "";
                S20_00_053_00.start(this, str10);
                return;
            }
            case R.id.btnBbsA2: {
                String str18 = "";
                S20_00_053_00.start(this, str18);
                return;
            }
            case R.id.btnBbsA3: {
                String str19 = "0";
                // The base is picked by the seed test, with a fallback decode of 24, and the
                // result is decoded with 71.
                if (Integer.parseInt(str19) == 0) {
                    int cpf20 = StringDecoder.seed();
                    String str20 = "";
                    str19 = (cpf20 * 5) % cpf20 == 0 ? str20 : StringDecoder.decode(24, str20);
                }
                S20_00_053_00.start(this, StringDecoder.decode(71, str19));
                return;
            }
            case R.id.btnBbsA4: {
                String str21 = "";
                S20_00_053_00.start(this, str21);
                return;
            }
            case R.id.btnBbsA5: {
                String str11 = "0";
                // The base is picked by the seed test, with a fallback decode of 99, and the
                // result is decoded with 2773.
                if (Integer.parseInt(str11) == 0) {
                    int cpf12 = StringDecoder.seed();
                    String str12 = "";
                    str11 = (cpf12 * 3) % cpf12 == 0 ? str12 : StringDecoder.decode(99, str12);
                }
                S20_00_053_00.start(this, StringDecoder.decode(2773, str11));
                return;
            }
            case R.id.btnBbsA6: {
                String str13 = "0";
                // The base is picked by the seed test, with a fallback decode of 44, and the
                // result is decoded with 253.
                if (Integer.parseInt(str13) == 0) {
                    int cpf14 = StringDecoder.seed();
                    String str14 = "";
                    str13 = (cpf14 * 2) % cpf14 == 0 ? str14 : StringDecoder.decode(44, str14);
                }
                S20_00_053_00.start(this, StringDecoder.decode(253, str13));
                return;
            }
            case R.id.btnBbsA7: {
                String str15 = "0";
                // The fallback here is TextHelper.transform with 25, and the final decode uses
                // offset 6.
                if (Integer.parseInt(str15) == 0) {
                    int cpf16 = StringDecoder.seed();
                    String str16 = "";
                    str15 = (cpf16 * 4) % cpf16 == 0 ? str16 : TextHelper.transform(str16, 25);
                }
                S20_00_053_00.start(this, StringDecoder.decode(6, str15));
                return;
            }
            case R.id.btnBbsA8: {
                String str17 = "0";
                // This is the same empty push-ID test that chose btnBbsA8's icon in bindViews. A
                // matching ID decodes with 171; any other ID falls through and decodes with 4.
                if ("".equals(SessionStore.getInstance().loadPushId())) {
                    if (Integer.parseInt(str17) == 0) {
                        int cpf18 = StringDecoder.seed();
                        String str22 = "";
                        str17 = cpf18 * 3 % cpf18 == 0 ? str22 : StringDecoder.decode(93, str22);
                    }
                    S20_00_053_00.start(this, StringDecoder.decode(171, str17));
                    return;
                }
                if (Integer.parseInt(str17) == 0) {
                    int cpf18 = StringDecoder.seed();
                    String str22 = "";
                    str17 = (cpf18 * 2) % cpf18 == 0 ? str22 : StringDecoder.decode(69, str22);
                }
                S20_00_053_00.start(this, StringDecoder.decode(4, str17));
                return;
            }
            // Each cpf3 check parses "0" to 0, so every local takes its field before use. The
            // result is images _2280/_2296, frame _2314, pure panel GONE and adult panel VISIBLE;
            // break then leads to the scroll reset.
            case R.id.button_adult_bbs: {
                this.pureBbsButton.setImageResource(R.drawable._20_bt_content_2280);
                ImageView panelImage = null;
                String cpf3 = "0";
                if (Integer.parseInt(cpf3) == 0) {
                    panelImage = this.adultBbsButton;
                }
                panelImage.setImageResource(R.drawable._20_bt_content_2296);

                View panelFrame = null;
                if (Integer.parseInt(cpf3) == 0) {
                    panelFrame = this.tabFrame;
                }
                panelFrame.setBackgroundResource(R.drawable._20_bt_content_2314);
                View purePanel = null;
                if (Integer.parseInt(cpf3) == 0) {
                    purePanel = this.panelPure;
                }
                purePanel.setVisibility(View.GONE);
                if (Integer.parseInt(cpf3) == 0) {
                    this.panelAdult.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.button_everydiary: {
                Intent intent = new Intent(this, S09_05_001_00.class);
                // NEW_TASK with CLEAR_TOP reuses an existing instance of the target in the task
                // and clears activities above it. overridePendingTransition(0, 0) turns off the
                // switch animation.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_footer_type: {
                Intent intent = new Intent(this, S36_00_000_01.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int cpf7 = StringDecoder.seed();
                // The extra key is StringDecoder.decode with 37, applied to a base chosen by the
                // seed test; the extra's value is true.
                String footerKey = (cpf7 * 2) % cpf7 == 0 ? "" : TextHelper.transform("", 10);
                intent.putExtra(StringDecoder.decode(37, footerKey), true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_gallery: {
                Intent intent = new Intent(this, S13_00_001_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_mail: {
                Intent intent = new Intent(this, S09_03_000_00.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int cpf4 = StringDecoder.seed();
                // Two boolean extras set to true are added. Their keys are decoded with 189 and 7
                // from bases chosen by separate seed tests.
                String mailKey = (cpf4 * 3) % cpf4 != 0 ? StringDecoder.decode(106, "") : "";
                intent.putExtra(StringDecoder.decode(189, mailKey), true);
                int cpf5 = StringDecoder.seed();
                String mailKey2 = (cpf5 * 3) % cpf5 != 0 ? StringDecoder.decode(35, "") : "";
                intent.putExtra(StringDecoder.decode(7, mailKey2), true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            }
            case R.id.button_mypage: {
                openMyPage();
                return;
            }
            case R.id.button_pure_bbs: {
                // Mirrors the adult case: images _2281/_2282, frame _2187 (the same background
                // bindViews sets), pure panel VISIBLE and adult panel GONE.
                this.pureBbsButton.setImageResource(R.drawable._20_bt_content_2281);
                ImageView panelImage = null;
                String cpf3 = "0";
                if (Integer.parseInt(cpf3) == 0) {
                    panelImage = this.adultBbsButton;
                }
                panelImage.setImageResource(R.drawable._20_bt_content_2282);

                View panelFrame = null;
                if (Integer.parseInt(cpf3) == 0) {
                    panelFrame = this.tabFrame;
                }
                panelFrame.setBackgroundResource(R.drawable._20_bt_content_2187);
                View purePanel = null;
                if (Integer.parseInt(cpf3) == 0) {
                    purePanel = this.panelPure;
                }
                purePanel.setVisibility(View.VISIBLE);
                if (Integer.parseInt(cpf3) == 0) {
                    this.panelAdult.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.button_purebbs: {
                openPureBbs();
                return;
            }
            case R.id.button_wdiary: {
                // Integer.parseInt("0") != 0 is false, so a real Intent for S28_00_001_00 is built
                // with the same flags as the other footer screens.
                startActivity(Integer.parseInt("0") != 0
                        ? null
                        : new Intent(this, S28_00_001_00.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(0, 0);
                return;
            }
            default:
                return;
        }
        // Reached only through break from a tab case, so a newly shown panel starts at its top
        // rather than at the old scroll offset.
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // setupScreen runs only when applyLayout returns true; because bindViews calls
        // findViewById, it has to wait until the layout is in place.
        if (applyLayout(R.layout.s20_00_049_00)) {
            setupScreen();
        }
    }

    @Override
    protected void setupScreen() {
        super.setupScreen();
        // Integer.parseInt("0") is 0, so target is this activity and titleResId becomes the
        // board-writing title resource.
        BaseActivity target;
        String titleRes = "0";
        int titleResId = 1;
        if (Integer.parseInt(titleRes) != 0) {
            target = null;
        } else {
            target = this;
            titleResId = R.string.title_s20_bbs_header_write;
        }
        target.setTitle(titleResId);

        // The title is set first; view wiring comes last because it needs the inflated layout.
        bindViews();
    }
}
