package jp.qualenex.app194;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.data.CatalogParser;
import app.data.SessionStore;
import compat.ColorCompat;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;
import app.net.HttpRequest;

public class S13_00_001_00
        extends BaseActivity2
        implements AbsListView.OnScrollListener,
        View.OnTouchListener,
        LocationListener {
    private ImageView backImage;
    private ImageView bannerView;
    private String counter;
    private ImageButton closeButton;
    HttpRequest dataset;
    Handler handler;
    boolean enabled;
    String lastUrl;
    boolean dirty;
    PointF lastTouch;
    HttpRequest request;
    protected String pageTitle;
    private final String[] tabTitles;

    class EntryAdapter
            extends BaseAdapter {
        public class ViewHolder {
            TextView infoText = null;
            ImageView iconImage = null;
            ImageView badgeView = null;
            TextView affinityCount = null;
            View divider = null;
            TextView imageCount = null;
            TextView dateView = null;
        }
    }

    private class RequestParams {
        private String state = "0";
        private String flag = "0";
        private String code;
        private String kind;
        private String name;
        private String option;
        private String note;
        private String extra;
        private String label;
        private String level;
        private String text;
        private String count;
        private String total;
        private String rank;
        private String score;
        private String tag;

        /**
         * The numeric-looking fields start as "0" and the text fields as "". Apart from code, no
         * field starts null.
         */
        private RequestParams() {
            int randomValue = TextHelper.randomNumber();
            // code gets its default from TextHelper.transform, with a branch chosen by a random
            // number. randomValue must not be 0, since the modulo would then throw
            // ArithmeticException.
            code = TextHelper.transform(randomValue * 3 % randomValue != 0 ? TextHelper.transform("\u001a8.<z?3)6\u007ftn\"kaw&bqly+~h~nyc>", 118) : "Hivoj", 2337);
            kind = "0";
            name = "";
            option = "0";
            note = "";
            extra = "";
            label = "";
            level = "0";
            text = "";
            count = "0";
            total = "0";
            rank = "0";
            score = "0";
            tag = "";
        }

        public String getLabel() {
            return this.label;
        }

        public void setCount(String string) {
            this.count = string;
        }

        public void setKind(String string) {
            this.kind = string;
        }

        public void setLevel(String string) {
            this.level = string;
        }

        public void setExtra(String string) {
            this.extra = string;
        }

        public void setLabel(String string) {
            this.label = string;
        }

        public void setTotal(String string) {
            this.total = string;
        }

        public void setState(String string) {
            this.state = string;
        }

        public void setCode(String string) {
            this.code = string;
        }

        public void setFlag(String string) {
            this.flag = string;
        }

        public void setOption(String string) {
            this.option = string;
        }

        public void setNote(String string) {
            this.note = string;
        }

        public void setScore(String string) {
            this.score = string;
        }

        public void setTag(String string) {
            this.tag = string;
        }
    }

    public static class RemindPopupFragment
            extends DialogFragment {
        private CheckBox remindBox;
        private CatalogParser.Detail imageSource;
        private String imageUrl;
        private ImageLoader imageLoader;
        /**
         * -1 means no mode chosen. A dialog created with this value falls to the default case.
         */
        private int mode = -1;
        protected DismissListener dismissListener = null;
        protected ClickListener clickListener = null;

        /**
         * These static accessors expose the private remindBox and mode to other code without
         * widening the fields. remindBox is null until onCreateDialog has run for a mode that
         * assigns it.
         */
        static CheckBox getRemindBox(RemindPopupFragment remindPopupFragment) {
            return remindPopupFragment.remindBox;
        }

        static int getMode(RemindPopupFragment remindPopupFragment) {
            return remindPopupFragment.mode;
        }

        @Override
        public Dialog onCreateDialog(Bundle bundle) {
            Dialog dialog = new Dialog(this.k());
            // Feature 1 is FEATURE_NO_TITLE. It must be requested before any setContentView call
            // below, or the window throws.
            dialog.getWindow().requestFeature(1);
            int offset = 0;
            dialog.setCancelable(false);
            int sdkInt = Build.VERSION.SDK_INT;
            int layoutStep = 9;
            String stateOn = "34";
            String stateOff = "0";
            if (sdkInt >= 30) {
                // On API 30 and above, Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
                // Without it, the navigation and status bar colours set below are not drawn by
                // this window.
                dialog.getWindow().addFlags(Integer.MIN_VALUE);
                dialog.getWindow().setDecorFitsSystemWindows(false);
                try {
                    WindowInsetsController insetsController = dialog.getWindow().getInsetsController();
                    if (insetsController != null) {
                        // The value 8 is APPEARANCE_LIGHT_STATUS_BARS, used as both value and
                        // mask, so status bar icons turn dark against the white status bar set
                        // below. Only that one appearance bit is touched.
                        insetsController.setSystemBarsAppearance(8, 8);
                    }
                } catch (Exception exception) {
                    // keep the default bar appearance
                }
                Window window = dialog.getWindow();
                String state;
                FragmentActivity activity;
                int colorId;
                int step;
                // Integer.parseInt("0") is always 0, so this branch never runs and the else branch
                // always does. The "34"/"0" strings and the step counters only steer which later
                // branch runs. In every reachable path, the navigation bar becomes black and the
                // status bar white.
                if (Integer.parseInt("0") != 0) {
                    state = "0";
                    activity = null;
                    colorId = 1;
                    step = 9;
                } else {
                    activity = this.k();
                    state = "34";
                    colorId = R.color.black;
                    step = 15;
                }
                if (step != 0) {
                    window.setNavigationBarColor(ColorCompat.getColor(activity, colorId));
                    state = "0";
                }
                Window statusWindow;
                Fragment fragment;
                // By this point state is "0", so statusWindow and fragment are always the dialog
                // window and this fragment, never the null pair.
                if (Integer.parseInt(state) != 0) {
                    statusWindow = null;
                    fragment = null;
                } else {
                    statusWindow = dialog.getWindow();
                    fragment = this;
                }
                // The status bar is white on API 30 and above. Paired with the light-appearance
                // bit set earlier, this keeps its icons readable.
                statusWindow.setStatusBarColor(ColorCompat.getColor(fragment.k(), R.color.white));
            } else if (sdkInt >= 23) {
                Window window = dialog.getWindow();
                int step;
                String state;
                if (Integer.parseInt("0") != 0) {
                    state = "0";
                    step = 14;
                } else {
                    // 67108864 is FLAG_TRANSLUCENT_STATUS. It is cleared so the status bar colour
                    // set below is shown instead of a translucent overlay.
                    window.clearFlags(67108864);
                    state = "34";
                    step = 2;
                }
                Window flagWindow;
                int flagStep;
                int flags;
                if (step != 0) {
                    flagWindow = dialog.getWindow();
                    state = "0";
                    flagStep = 0;
                    flags = Integer.MIN_VALUE;
                } else {
                    flagStep = step + 8;
                    flagWindow = null;
                    flags = 1;
                }
                if (Integer.parseInt(state) != 0) {
                    flagStep += 7;
                } else {
                    // On this path flags is always Integer.MIN_VALUE
                    // (FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS), because step is 2 from the branch
                    // above.
                    flagWindow.addFlags(flags);
                    flagWindow = dialog.getWindow();
                    flagStep += 14;
                    state = "34";
                }
                int barStep;
                if (flagStep != 0) {
                    // 8448 is 0x2100, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000) plus
                    // SYSTEM_UI_FLAG_LAYOUT_STABLE (0x100). This is the pre-API-30 way of getting
                    // dark status icons on the white bar.
                    flagWindow.getDecorView().setSystemUiVisibility(8448);
                    state = "0";
                    barStep = 0;
                } else {
                    barStep = flagStep + 8;
                }
                Window barWindow;
                Fragment fragment;
                if (Integer.parseInt(state) != 0) {
                    barStep += 5;
                    barWindow = null;
                    fragment = null;
                } else {
                    barWindow = dialog.getWindow();
                    barStep += 7;
                    fragment = this;
                    state = "34";
                }
                FragmentActivity activity;
                int colorId;
                if (barStep != 0) {
                    activity = fragment.k();
                    state = "0";
                    colorId = R.color.black;
                } else {
                    activity = null;
                    colorId = 1;
                }
                if (Integer.parseInt(state) == 0) {
                    barWindow.setNavigationBarColor(ColorCompat.getColor(activity, colorId));
                    barWindow = dialog.getWindow();
                }
                // The same white status bar as the API 30 path is applied to API 23 to 29 through
                // the pre-30 window calls above.
                barWindow.setStatusBarColor(ColorCompat.getColor(this.k(), R.color.white));
            }
            // 17 is Gravity.CENTER.
            dialog.getWindow().setGravity(17);
            if (Build.VERSION.SDK_INT < 30) {
                // setFlags(flags, mask) changes only the bits in mask. Here the mask is 256
                // (FLAG_LAYOUT_IN_SCREEN) and 1024 lies outside it, so this clears
                // FLAG_LAYOUT_IN_SCREEN on pre-API-30 devices.
                dialog.getWindow().setFlags(1024, 256);
            }
            int mode = this.mode;
            int infoStep = 11;
            int popupStep = 10;
            ImageView targetImage;
            int resId;
            int layoutId;
            // each mode shows its own popup layout
            switch (mode) {
                case 1: {
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        state = "0";
                    } else {
                        dialog.setContentView(R.layout.dialog1_layout);
                        state = "34";
                        popupStep = 4;
                    }
                    RemindPopupFragment target;
                    View remindView;
                    if (popupStep != 0) {
                        remindView = dialog.findViewById(R.id.cbRemind);
                        target = this;
                        state = "0";
                        popupStep = 0;
                    } else {
                        popupStep += 7;
                        remindView = null;
                        target = null;
                    }
                    View popupView;
                    if (Integer.parseInt(state) != 0) {
                        popupStep += 7;
                        popupView = null;
                    } else {
                        // remindBox is assigned only in modes 1, 2, 4 and 5. The click listeners
                        // read it only for modes 1, 2 and (OK only) 4, so those layouts must
                        // contain R.id.cbRemind.
                        target.remindBox = (CheckBox) remindView;
                        popupView = dialog.findViewById(R.id.popupLayout);
                        popupStep += 13;
                    }
                    LinearLayout popupLayout;
                    SessionStore store;
                    if (popupStep != 0) {
                        popupLayout = (LinearLayout) popupView;
                        store = SessionStore.getInstance();
                    } else {
                        popupLayout = null;
                        store = null;
                    }
                    // If the stored push id is exactly "1", the layout keeps its own background.
                    // Any other value switches to the alternate drawable. loadPushId must not
                    // return null here.
                    if (!store.loadPushId().equals("1")) {
                        popupLayout.setBackgroundResource(R.drawable._02_ot_content_2839);
                    }
                    break;
                }
                case 2: {
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        state = "0";
                        popupStep = 14;
                    } else {
                        dialog.setContentView(R.layout.dialog2_layout);
                        state = "34";
                    }
                    RemindPopupFragment target;
                    View remindView;
                    int step;
                    if (popupStep != 0) {
                        remindView = dialog.findViewById(R.id.cbRemind);
                        target = this;
                        state = "0";
                        step = 0;
                    } else {
                        step = popupStep + 5;
                        remindView = null;
                        target = null;
                    }
                    int imageStep;
                    View popupView;
                    if (Integer.parseInt(state) != 0) {
                        imageStep = step + 14;
                        popupView = null;
                    } else {
                        target.remindBox = (CheckBox) remindView;
                        popupView = dialog.findViewById(R.id.popupImage);
                        imageStep = step + 5;
                    }
                    SessionStore store;
                    if (imageStep != 0) {
                        targetImage = (ImageView) popupView;
                        store = SessionStore.getInstance();
                    } else {
                        targetImage = null;
                        store = null;
                    }
                    // This is the same push-id rule as mode 1, applied to the popup image instead
                    // of the layout background.
                    if (!store.loadPushId().equals("1")) {
                        resId = R.drawable._02_ot_content_3264;
                        targetImage.setImageResource(resId);
                    }
                    break;
                }
                case 3:
                    layoutId = R.layout.entry_popup;
                    dialog.setContentView(layoutId);
                    break;
                case 4: {
                    String state;
                    if (Integer.parseInt("0") != 0) {
                        state = "0";
                    } else {
                        dialog.setContentView(R.layout.popup_info_layout);
                        state = "34";
                        infoStep = 10;
                    }
                    RemindPopupFragment target;
                    View remindView;
                    int step;
                    if (infoStep != 0) {
                        remindView = dialog.findViewById(R.id.cbRemind);
                        target = this;
                        state = "0";
                        step = 0;
                    } else {
                        step = infoStep + 5;
                        remindView = null;
                        target = null;
                    }
                    int imageStep;
                    View mainView;
                    if (Integer.parseInt(state) != 0) {
                        imageStep = step + 15;
                        mainView = null;
                    } else {
                        target.remindBox = (CheckBox) remindView;
                        mainView = dialog.findViewById(R.id.main_image);
                        imageStep = step + 2;
                        state = "34";
                    }
                    ImageView mainImage;
                    RemindPopupFragment owner;
                    if (imageStep != 0) {
                        mainImage = (ImageView) mainView;
                        owner = this;
                        state = "0";
                    } else {
                        mainImage = null;
                        owner = null;
                    }
                    ImageLoader loader;
                    CatalogParser.Detail detail;
                    if (Integer.parseInt(state) != 0) {
                        loader = null;
                        detail = null;
                    } else {
                        // Mode 4 needs both setImageLoader and setImageSource called before the
                        // dialog is created. The description of the detail is passed as the image
                        // address, with the placeholder drawable shown until it loads.
                        loader = owner.imageLoader;
                        detail = this.imageSource;
                    }
                    loader.loadImage(detail.getDescription(), mainImage, R.drawable._09_03_ic_content_0299);
                    break;
                }
                case 5:
                    if (Integer.parseInt("0") == 0) {
                        dialog.setContentView(R.layout.dialog3_layout);
                    }
                    this.remindBox = (CheckBox) dialog.findViewById(R.id.cbRemind);
                    break;
                case 6:
                    layoutId = R.layout.layout_free_prof_popup;
                    dialog.setContentView(layoutId);
                    break;
                case 7:
                    if (Integer.parseInt("0") != 0) {
                        infoStep = 6;
                    } else {
                        dialog.setContentView(R.layout.dialog_message_free_layout);
                    }
                    // infoStep is still 11 here, so the lookup always runs. In this layout,
                    // button_ok must be an ImageButton for the cast to succeed.
                    targetImage = (ImageButton) (infoStep != 0 ? dialog.findViewById(R.id.button_ok) : null);
                    // The background image is loaded only for a non-empty imageUrl. In that case
                    // setImageLoader must have been called first.
                    if (!TextUtils.isEmpty(this.imageUrl)) {
                        View backView = dialog.findViewById(R.id.image_back);
                        ImageView backImage;
                        RemindPopupFragment owner;
                        if (Integer.parseInt("0") != 0) {
                            backImage = null;
                            owner = null;
                        } else {
                            backImage = (ImageView) backView;
                            owner = this;
                        }
                        owner.imageLoader.loadImage(this.imageUrl, backImage, R.drawable._09_03_ic_content_0299);
                    }
                    // The OK button artwork follows SessionStore.isAltStyle(), independent of the
                    // push id used by modes 1 and 2.
                    resId = SessionStore.isAltStyle() ? R.drawable._02_bt_content_3435
                            : R.drawable._02_bt_content_3437;
                    targetImage.setImageResource(resId);
                    break;
                default:
                    break;
            }
            Window window = dialog.getWindow();
            String state;
            if (Integer.parseInt("0") != 0) {
                state = "0";
                layoutStep = 5;
            } else {
                // -1 is MATCH_PARENT in both directions, so the dialog window covers the screen.
                // Layouts position their content themselves.
                window.setLayout(-1, -1);
                state = "34";
            }
            ColorDrawable drawable;
            Window backgroundWindow;
            if (layoutStep != 0) {
                backgroundWindow = dialog.getWindow();
                // Colour 0 is fully transparent. Replacing the default dialog background lets the
                // full-screen window show what lies beneath outside the layout.
                drawable = new ColorDrawable(0);
                state = "0";
            } else {
                offset = layoutStep + 15;
                backgroundWindow = null;
                drawable = null;
            }
            int buttonStep;
            View button;
            if (Integer.parseInt(state) != 0) {
                buttonStep = offset + 4;
                stateOn = state;
                button = null;
            } else {
                backgroundWindow.setBackgroundDrawable(drawable);
                button = dialog.findViewById(R.id.button_ok);
                buttonStep = offset + 15;
            }
            View.OnClickListener okListener;
            if (buttonStep != 0) {
                // OK reports the checkbox state only for modes 1, 2 and 4. Other modes always pass
                // false, even where a checkbox exists, as in mode 5. The listener is optional, and
                // y1() runs whether or not it is set.
                okListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (RemindPopupFragment.this.clickListener != null) {
                            boolean checked = false;
                            if (RemindPopupFragment.this.mode == 1 || RemindPopupFragment.this.mode == 2 || RemindPopupFragment.this.mode == 4) {
                                checked = RemindPopupFragment.this.remindBox.isChecked();
                            }
                            RemindPopupFragment.this.clickListener.onButtonClick(view, checked);
                        }
                        RemindPopupFragment.this.y1();
                    }
                };
            } else {
                stateOff = stateOn;
                okListener = null;
            }
            // stateOff stays "0" because buttonStep is 15 here, so the OK listener is always
            // attached. The variable is then reused for the cancel button.
            if (Integer.parseInt(stateOff) == 0) {
                button.setOnClickListener(okListener);
                button = dialog.findViewById(R.id.button_cancel);
            }
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (RemindPopupFragment.this.clickListener != null) {
                        boolean checked = false;
                        // Cancel reports the checkbox only for modes 1 and 2. Mode 4 reports false
                        // on cancel even though its OK button reads the box.
                        if (RemindPopupFragment.this.mode == 1 || RemindPopupFragment.this.mode == 2) {
                            checked = RemindPopupFragment.this.remindBox.isChecked();
                        }
                        RemindPopupFragment.this.clickListener.onButtonClick(view, checked);
                    }
                    RemindPopupFragment.this.y1();
                }
            });
            return dialog;
        }

        public void setImageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        public void setImageUrl(String string) {
            this.imageUrl = string;
        }

        public void setImageSource(CatalogParser.Detail detail) {
            this.imageSource = detail;
        }

        public void setMode(int n) {
            this.mode = n;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // super.onDismiss runs first so the fragment's own dismissal handling completes before
            // the listener is notified. The listener is optional.
            super.onDismiss(dialogInterface);
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
        }

        public static interface ClickListener {
            public void onButtonClick(View view, boolean checked);
        }

        public static interface DismissListener {
            public void onDismiss();
        }
    }
}
