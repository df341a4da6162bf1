package jp.qualenex.app194;

import lang.StringDecoder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import app.logging.Logger;
import app.net.HttpRequest;
import app.data.CatalogParser;
import app.data.SessionStore;
import app.image.ImageLoader;
import prefs.PrefsProvider;
import androidx.fragment.app.FragmentManager;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

public class S13_00_001_00 extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {
    protected static String baseUrl;
    HttpRequest listAdapter;
    private ImageView backImage;
    private ImageView bannerView;
    private ImageButton closeButton;
    private GridView gridView;
    private ImageLoader loader;
    protected String pageTitle;
    boolean blocked;
    boolean showReminder;
    String counter;
    private String caption;
    private String lastUrl;
    Handler handler;
    private List<CatalogParser.Product> items;
    private int stage;

    // Checks the stored reminder state for the current stage and shows the matching dialog;
    // moves on to the next stage when nothing has to be shown.
    private void checkReminders() {
        int errorSeed = 1;
        try {
            int tagBase;
            int tagStep;
            int tagOffset;
            if (Integer.parseInt("0") != 0) {
                tagBase = 0;
                tagStep = 4;
                tagOffset = 0;
            } else {
                showReminder = false;
                tagBase = 53;
                tagStep = 10;
                tagOffset = 10;
            }
            int tagKey;
            int tagCheck;
            int tagDivisor;
            if (tagStep != 0) {
                tagKey = tagOffset + tagBase;
                tagCheck = StringDecoder.seed();
                tagDivisor = tagCheck;
            } else {
                tagCheck = 1;
                tagDivisor = 1;
                tagKey = 1;
            }
            String tag = StringDecoder.decode(tagKey,
                    tagCheck * 2 % tagDivisor == 0 ? ""
                    : StringDecoder.decode(47, ""));
            String number;
            StringBuilder builder;
            int flag;
            if (Integer.parseInt("0") != 0) {
                number = "0";
                builder = null;
                flag = 11;
            } else {
                builder = new StringBuilder();
                number = "0";
                flag = 14;
            }
            if (flag != 0) {
                builder.append("");
                number = "0";
            }
            if (Integer.parseInt(number) == 0) {
                builder.append(this.stage);
            }
            Logger.log(tag, builder.toString());
            if (this.stage < 2) {
                Intent intent = getIntent();
                int step1;
                int key1;
                if (Integer.parseInt("0") != 0) {
                    step1 = 13;
                    key1 = 1;
                } else {
                    step1 = 14;
                    key1 = 6;
                }
                int check1;
                int divisor1;
                int factor1;
                if (step1 != 0) {
                    check1 = StringDecoder.seed();
                    divisor1 = check1;
                    factor1 = 5;
                } else {
                    check1 = 1;
                    divisor1 = 1;
                    factor1 = 1;
                }
                if (!intent.getBooleanExtra(StringDecoder.decode(key1,
                        check1 * factor1 % divisor1 != 0
                        ? StringDecoder.decode(115, "") : ""),
                        false)) {
                    Intent secondIntent = getIntent();
                    int step2;
                    int key2;
                    if (Integer.parseInt("0") != 0) {
                        step2 = 8;
                        key2 = 1;
                    } else {
                        step2 = 14;
                        key2 = 76;
                    }
                    int check2;
                    int divisor2;
                    int factor2;
                    if (step2 != 0) {
                        check2 = StringDecoder.seed();
                        divisor2 = check2;
                        factor2 = 2;
                    } else {
                        check2 = 1;
                        divisor2 = 1;
                        factor2 = 1;
                    }
                    if (!secondIntent.getBooleanExtra(StringDecoder.decode(key2,
                            check2 * factor2 % divisor2 != 0 ? TextHelper.decode("", 7) : ""),
                            false)) {
                        Intent thirdIntent = getIntent();
                        int key3;
                        int step3;
                        if (Integer.parseInt("0") != 0) {
                            key3 = 1;
                            step3 = 5;
                        } else {
                            key3 = 1485;
                            step3 = 14;
                        }
                        int check3;
                        int divisor3;
                        int factor3;
                        if (step3 != 0) {
                            check3 = StringDecoder.seed();
                            divisor3 = check3;
                            factor3 = 4;
                        } else {
                            check3 = 1;
                            divisor3 = 1;
                            factor3 = 1;
                        }
                        int remainder = check3 * factor3 % divisor3;
                        int key4 = 85;
                        if (!thirdIntent.hasExtra(StringDecoder.decode(key3,
                                remainder != 0 ? TextHelper.decode("", 85) : ""))) {
                            addScroll(1);
                            return;
                        }
                        Intent fourthIntent = getIntent();
                        int step4;
                        if (Integer.parseInt("0") != 0) {
                            key4 = 1;
                            step4 = 5;
                        } else {
                            step4 = 14;
                        }
                        int check4;
                        int divisor4;
                        int factor4;
                        if (step4 != 0) {
                            check4 = StringDecoder.seed();
                            divisor4 = check4;
                            factor4 = 4;
                        } else {
                            check4 = 1;
                            divisor4 = 1;
                            factor4 = 1;
                        }
                        String extraName = StringDecoder.decode(key4,
                                check4 * factor4 % divisor4 == 0 ? "" : StringDecoder.decode(31, ""));
                        String extraValue;
                        int base;
                        int multiplier;
                        int step5;
                        if (Integer.parseInt("0") != 0) {
                            extraValue = null;
                            base = 0;
                            multiplier = 0;
                            step5 = 4;
                        } else {
                            extraValue = fourthIntent.getStringExtra(extraName);
                            base = 19;
                            multiplier = 51;
                            step5 = 12;
                        }
                        int key5;
                        int check5;
                        int divisor5;
                        if (step5 != 0) {
                            key5 = base * multiplier;
                            check5 = StringDecoder.seed();
                            divisor5 = check5;
                        } else {
                            key5 = 1;
                            check5 = 1;
                            divisor5 = 1;
                        }
                        if (!extraValue.equals(StringDecoder.decode(key5, check5 * 3 % divisor5 != 0 ? TextHelper.decode("", 88) : ""))) {
                            addScroll(1);
                            return;
                        }
                    }
                }
                if (items == null) {
                    items = new CatalogParser(this).parse();
                }
                SharedPreferences preferences;
                if (Integer.parseInt("0") != 0) {
                    preferences = null;
                } else {
                    preferences = PrefsProvider.getDefault(this);
                }
                boolean suppressed;
                String idKey;
                if (this.stage == 0) {
                    int check = StringDecoder.seed();
                    suppressed = preferences.getBoolean(StringDecoder.decode(57,
                            check * 3 % check == 0 ? "" : StringDecoder.decode(13, "")),
                            false);
                    int keyCheck = StringDecoder.seed();
                    idKey = StringDecoder.decode(2, keyCheck * 5 % keyCheck != 0 ? TextHelper.decode("", 74) : "");
                } else {
                    int check = StringDecoder.seed();
                    suppressed = preferences.getBoolean(StringDecoder.decode(1855,
                            check * 4 % check != 0 ? StringDecoder.decode(96, "")
                            : ""), false);
                    int keyCheck = StringDecoder.seed();
                    idKey = StringDecoder.decode(5,
                            keyCheck * 4 % keyCheck != 0 ? TextHelper.decode("", 42)
                            : "");
                }
                String savedId = preferences.getString(idKey, "");
                for (CatalogParser.Product product : items) {
                    CatalogParser.Detail detail;
                    if (this.stage == 0) {
                        detail = product.getDetails();
                    } else if (SessionStore.getInstance().getCachedId().equals("")) {
                        detail = product.getSpecs();
                    } else {
                        detail = product.getWarranty();
                    }
                    if (detail != null) {
                        showReminder = !suppressed;
                        if (!detail.getId().equals(savedId) || savedId.equals("")) {
                            SharedPreferences.Editor editor;
                            if (Integer.parseInt("0") != 0) {
                                editor = null;
                            } else {
                                showReminder = true;
                                editor = preferences.edit();
                            }
                            String countKey;
                            if (this.stage == 0) {
                                int check = StringDecoder.seed();
                                editor.putBoolean(StringDecoder.decode(-40,
                                        check * 4 % check == 0 ? ""
                                        : StringDecoder.decode(49, "")), false);
                                int keyCheck = StringDecoder.seed();
                                countKey = StringDecoder.decode(33,
                                        keyCheck * 3 % keyCheck == 0 ? ""
                                        : TextHelper.decode("", 50));
                            } else {
                                int check = StringDecoder.seed();
                                editor.putBoolean(StringDecoder.decode(64,
                                        check * 2 % check != 0 ? TextHelper.decode("", 95)
                                        : ""), false);
                                int keyCheck = StringDecoder.seed();
                                countKey = StringDecoder.decode(199,
                                        keyCheck * 5 % keyCheck != 0 ? StringDecoder.decode(88, "")
                                        : "");
                            }
                            editor.putInt(countKey, 0);
                            editor.commit();
                        }
                        if (showReminder && !TextUtils.isEmpty(detail.getStatus())) {
                            int interval;
                            String shownKey;
                            if (this.stage == 0) {
                                int check = StringDecoder.seed();
                                interval = preferences.getInt(StringDecoder.decode(4,
                                        check * 3 % check != 0 ? TextHelper.decode("", 100) : ""),
                                        0);
                                int keyCheck = StringDecoder.seed();
                                shownKey = StringDecoder.decode(138,
                                        keyCheck * 2 % keyCheck == 0 ? ""
                                        : TextHelper.decode("", 101));
                            } else {
                                int check = StringDecoder.seed();
                                interval = preferences.getInt(StringDecoder.decode(46,
                                        check * 5 % check == 0 ? ""
                                        : TextHelper.decode("",
                                        61)), 0);
                                int keyCheck = StringDecoder.seed();
                                shownKey = StringDecoder.decode(4,
                                        keyCheck * 2 % keyCheck == 0 ? ""
                                        : StringDecoder.decode(67, ""));
                            }
                            int shownCount = preferences.getInt(shownKey, 0);
                            int newInterval = Integer.parseInt(detail.getStatus());
                            if (newInterval != interval) {
                                SharedPreferences.Editor editor = preferences.edit();
                                String intervalKey;
                                if (this.stage == 0) {
                                    int check = StringDecoder.seed();
                                    intervalKey = StringDecoder.decode(-71,
                                            check * 4 % check != 0
                                            ? TextHelper.decode("",
                                            93) : "");
                                } else {
                                    int check = StringDecoder.seed();
                                    intervalKey = StringDecoder.decode(26,
                                            check * 3 % check == 0 ? ""
                                            : StringDecoder.decode(63, ""));
                                }
                                editor.putInt(intervalKey, newInterval);
                                editor.commit();
                                interval = newInterval;
                                shownCount = 0;
                            }
                            if (shownCount == 0) {
                                showReminder = true;
                            } else {
                                showReminder = false;
                            }
                            if (interval <= ++shownCount) {
                                shownCount = 0;
                            }
                            SharedPreferences.Editor editor = preferences.edit();
                            if (this.stage == 0) {
                                int check = StringDecoder.seed();
                                editor.putInt(StringDecoder.decode(27,
                                        check * 2 % check != 0 ? TextHelper.decode("", 71) : ""), shownCount);
                            } else {
                                int check = StringDecoder.seed();
                                editor.putInt(StringDecoder.decode(6,
                                        check * 3 % check == 0 ? ""
                                        : TextHelper.decode("", 23)), shownCount);
                            }
                            editor.commit();
                        }
                        if (showReminder) {
                            int currentStage = this.stage;
                            int viewStep = 9;
                            if (currentStage == 0) {
                                int serviceCheck;
                                int serviceKey;
                                if (Integer.parseInt("0") != 0) {
                                    serviceCheck = 1;
                                    serviceKey = 1;
                                } else {
                                    serviceCheck = StringDecoder.seed();
                                    serviceKey = 1365;
                                }
                                String serviceName = StringDecoder.decode(serviceKey,
                                        serviceCheck * 5 % serviceCheck == 0 ? "" : StringDecoder.decode(97, ""));
                                String marker;
                                LayoutInflater inflater;
                                if (Integer.parseInt("0") != 0) {
                                    marker = "0";
                                    inflater = null;
                                    viewStep = 10;
                                } else {
                                    inflater = (LayoutInflater) getSystemService(serviceName);
                                    marker = "0";
                                }
                                View view;
                                if (viewStep != 0) {
                                    view = inflater.inflate(R.layout.startup_dialog,
                                            (ViewGroup) findViewById(R.id.startup_dialog_layout));
                                    marker = "0";
                                } else {
                                    view = null;
                                }
                                (Integer.parseInt(marker) != 0 ? null : new Handler(Looper.getMainLooper()))
                                        .post(new ShowReminderDialog(this, detail, view, preferences));
                                continue;
                            }
                            String detailId = detail.getId();
                            RemindPopupFragment fragment = new RemindPopupFragment();
                            fragment.setCancelable(false);
                            fragment.setDialogType(4);
                            fragment.setDismissListener(new RemindPopupFragment.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    S13_00_001_00.onReminderDismissed(S13_00_001_00.this);
                                }
                            });
                            fragment.setImageSource(detail);
                            fragment.setImageLoader(loader);
                            SharedPreferences savedPreferences = preferences;
                            fragment.setClickListener(new RemindPopupFragment.ClickListener() {
                                @Override
                                public void onButtonClick(View clicked, boolean checked) {
                                    SharedPreferences.Editor clickEditor = savedPreferences.edit();
                                    if (clicked.getId() == R.id.button_ok) {
                                        int okCheck = StringDecoder.seed();
                                        clickEditor.putBoolean(StringDecoder.decode(1647,
                                                okCheck * 2 % okCheck == 0 ? ""
                                                : TextHelper.decode("", 98)), checked);
                                        int idCheck = StringDecoder.seed();
                                        clickEditor.putString(StringDecoder.decode(2065,
                                                idCheck * 3 % idCheck != 0
                                                ? StringDecoder.decode(89, "")
                                                : ""), detailId);
                                        clickEditor.commit();
                                    }
                                }
                            });
                            FragmentManager manager = getSupportFragmentManager();
                            int dialogTagCheck = StringDecoder.seed();
                            fragment.show(manager,
                                    StringDecoder.decode(9,
                                    dialogTagCheck * 4 % dialogTagCheck != 0 ? TextHelper.decode("", 121) : ""));
                        }
                    }
                }
                if (!showReminder) {
                    if (this.stage == 0) {
                        this.stage = Integer.parseInt("0") != 0 ? 1 : this.stage + 1;
                        checkReminders();
                    } else {
                        onRemindersChecked();
                    }
                }
            }
        } catch (Exception e1) {
            int errorKey;
            if (Integer.parseInt("0") != 0) {
                errorKey = 1;
            } else {
                errorSeed = StringDecoder.seed();
                errorKey = 1479;
            }
            Logger.log(StringDecoder.decode(errorKey,
                    errorSeed * 5 % errorSeed == 0 ? ""
                    : TextHelper.decode("", 96)), e1.toString());
        }
    }

    static GridView getGridView(S13_00_001_00 screen) {
        return screen.gridView;
    }
}
