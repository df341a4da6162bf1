/*
 * Shows a full-screen, non-cancelable calendar dialog over a BaseActivity2 and passes the chosen
 * calendar map back through the activity's submitCalendarMap. onCreateDialog inflates the layout,
 * wires the cancel, next, history and area controls, styles the window by SDK level, and builds
 * the product list offered by the area chooser. The host is expected to call onMapLoaded with the
 * loaded map, which stores that map's serialized form as calendarKey. Each later day tap compares
 * the view's current map against that key to decide whether the next button is active. The loading
 * flag, set through setLoading, decides whether the next button's first listener submits a tap or
 * ignores it.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.BaseActivity2;
import jp.qualenex.app194.R;
import jp.qualenex.app194.S20_MeetHistory;
import jp.qualenex.app194.widget.ImageButton;

import app.data.CatalogLoader;
import app.data.ConfigData;
import app.data.SessionStore;
import compat.ColorCompat;

public class CalendarDialogFragment extends DialogFragment {
    CalendarView calendarView;
    private TextView areaText;
    /**
     * Subset of allEntries offered in the area chooser; PrefChoiceListener reads it by the
     * position the user picked.
     */
    private ArrayList<CatalogLoader.Product> shownEntries;
    /**
     * Static, so it is shared by all instances and replaced each time onCreateDialog runs.
     */
    public static ArrayList<CatalogLoader.Product> allEntries;
    private ImageButton nextButton;
    /**
     * Serialized form of the last map passed to onMapLoaded; stays "" until then.
     */
    private String calendarKey;
    /**
     * Starts true, so the next button's first listener ignores taps until setLoading(false) is
     * called.
     */
    private boolean loading;
    /**
     * -1 means no shown entry matched the current account.
     */
    private int selectedIndex;
    /**
     * Null when the no-argument constructor is used, until onAttach fills it in.
     */
    BaseActivity2 activity;

    public CalendarDialogFragment() {
        // Lets the framework recreate the fragment without arguments; onAttach then supplies the
        // activity.
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps an activity passed to the constructor; only falls back to the attaching context if
        // none was given.
        if (this.activity == null && context instanceof BaseActivity2) {
            this.activity = (BaseActivity2) context;
        }
    }

    public CalendarDialogFragment(BaseActivity2 activity) {
        this.selectedIndex = -1;
        this.calendarKey = "";
        this.loading = true;
        this.activity = activity;
    }

    // The next button is only active while the selection differs from the last loaded map
    private void updateNextButton(final HashMap<String, ConfigData> calendarMap) {
        ImageButton imageButton;
        View.OnClickListener onClickListener;
        // The comparison uses the string that buildJson produces, not map equality, so only a
        // change in that serialized text activates the button.
        if (!TextUtils.equals(this.calendarKey, app.log.TextHelper.buildJson(calendarMap))) {
            this.nextButton.setImageResource(R.drawable._20_bt_content_3194);
            imageButton = this.nextButton;
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks again at tap time, since the map may have changed after this listener
                    // was installed. If it now matches the loaded key, the dialog closes instead
                    // of submitting.
                    if (!TextUtils.equals(CalendarDialogFragment.getCalendarKey(CalendarDialogFragment.this), app.log.TextHelper.buildJson(CalendarDialogFragment.this.calendarView.getCalendarMap()))) {
                        CalendarDialogFragment.this.activity.submitCalendarMap(CalendarDialogFragment.this.calendarView.getCalendarMap());
                    } else {
                        CalendarDialogFragment.this.dismiss();
                    }
                }
            };
        } else {
            this.nextButton.setImageResource(R.drawable._20_bt_content_3195);
            imageButton = this.nextButton;
            // A null listener leaves the button with no click handling while it shows the inactive
            // image.
            onClickListener = null;
        }
        // This replaces the listener installed in onCreateDialog, so later taps skip that
        // listener's three-second block and loading check.
        imageButton.setOnClickListener(onClickListener);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View view = View.inflate(this.getActivity(), R.layout.dialog_calendar, null);
        view.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarDialogFragment.this.dismiss();
            }
        });
        this.nextButton = (ImageButton) view.findViewById(R.id.button_next);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Block repeated taps for three seconds
                view.setClickable(false);
                // The re-enable is posted to the main looper. It runs even when the loading check
                // below returns early.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                }, 3000L);
                // Drops the tap while a submission is pending, or before the first
                // setLoading(false).
                if (CalendarDialogFragment.isLoading(CalendarDialogFragment.this)) {
                    return;
                }
                // Set before submitting so that repeat taps are ignored until the host clears the
                // flag.
                CalendarDialogFragment.this.setLoading(true);
                CalendarDialogFragment.this.activity.submitCalendarMap(CalendarDialogFragment.this.calendarView.getCalendarMap());
            }
        });
        view.findViewById(R.id.button_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int seed = StringDecoder.randomNumber();
                // Opens S20_MeetHistory from the host activity with fixed intent flags and one
                // boolean extra set to true.
                CalendarDialogFragment.this.activity.startActivity(new Intent(CalendarDialogFragment.this.activity, S20_MeetHistory.class).setFlags(335544320).putExtra(StringDecoder.decode(22, seed * 3 % seed == 0 ? "pewtWbL|yz" : TextHelper.transform("|w}~`dkzgf`vhci", 77)), true));
            }
        });
        TextView textView = (TextView) view.findViewById(R.id.textTitle);
        // The title view is optional in the layout, so it is only filled when present.
        if (textView != null) {
            int seed = TextHelper.randomNumber();
            textView.setText(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(44, "ji>=*(#*q/p  / y*x|%v wv~$'$.s/yzttyh`d") : "\u4f1c\u304f\u3083\u65ec\u3098\u7670\u933e", 6));
        }
        this.areaText = (TextView) view.findViewById(R.id.button_area);
        // Tapping the area text goes through ChoiceClickListener; a pick then reaches
        // PrefChoiceListener, which writes the choice back into this fragment.
        this.areaText.setOnClickListener(new ChoiceClickListener(this));
        this.calendarView = (CalendarView) view.findViewById(R.id.calendarView);
        // Every day tap re-evaluates the next button against the loaded map.
        this.calendarView.setOnDayClickListener(new CalendarView.DayClickListener2() {
            @Override
            public void onDayClick(HashMap<String, ConfigData> hashMap) {
                CalendarDialogFragment.this.updateNextButton(hashMap);
            }
        });
        this.calendarView.setCurrentPref(SessionStore.getInstance().getAccountName());
        // Starts with an empty map so the view has data to draw before onMapLoaded delivers the
        // real one.
        this.calendarView.setCalendarMap(new HashMap<String, ConfigData>());
        this.calendarView.showToday();
        Dialog dialog = new Dialog(this.getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(view);
        // Both the dialog and the fragment are made non-cancelable, so the cancel button is the
        // only way to close it here.
        dialog.setCancelable(false);
        setCancelable(false);
        if (android.os.Build.VERSION.SDK_INT < 30) {
            dialog.getWindow().setFlags(1024, 256);
        }
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = 80;
        layoutParams.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(layoutParams);
        // Fills the screen; on SDK 31 and above the height is recalculated below.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(ColorCompat.getDrawable(this.activity, R.drawable.shadow));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if (Build.VERSION.SDK_INT >= 31) {
            final WindowMetrics currentWindowMetrics = dialog.getWindow().getWindowManager().getCurrentWindowMetrics();
            Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            currentWindowMetrics.getBounds().width();
            // Height is the window bounds minus the top and bottom system bars, e.g. 2400 - (100 +
            // 48) = 2252.
            int h = currentWindowMetrics.getBounds().height() - (insetsIgnoringVisibility.top + insetsIgnoringVisibility.bottom);
            dialog.getWindow().setLayout(-1, h);
            dialog.getWindow().setFlags(0, 2);
            dialog.getWindow().setDecorFitsSystemWindows(false);

            WindowInsetsController controller = dialog.getWindow().getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }

            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(this.activity, R.color.black));
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(this.getActivity(), R.color.white));
        } else if (android.os.Build.VERSION.SDK_INT >= 30) {
            dialog.getWindow().addFlags(Integer.MIN_VALUE);
            dialog.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController windowInsetsController = dialog.getWindow().getInsetsController();
            if (windowInsetsController != null) {
              windowInsetsController.setSystemBarsAppearance(
                  WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                  WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(this.activity, R.color.black));
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            dialog.getWindow().clearFlags(67108864);
            dialog.getWindow().addFlags(Integer.MIN_VALUE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(8448);
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(this.activity, R.color.black));
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(this.activity, R.color.white));
        }

        final CatalogLoader instance = CatalogLoader.getInstance();
        final ArrayList<CatalogLoader.Category> specialCategories = instance.getSpecialCategories(this.getActivity());
        // Loaded on every dialog creation, which overwrites the static list.
        allEntries = CatalogLoader.getInstance().getAllProducts(this.getActivity());
        this.shownEntries = new ArrayList<CatalogLoader.Product>();
        // Collect the products of enabled categories and preselect the current one
        for (int i = 0; i < specialCategories.size(); ++i) {
            if (specialCategories.get(i).getEnabled() == 1) {
                for (int j = 0; j < allEntries.size(); ++j) {
                    if (specialCategories.get(i).getId().equals(allEntries.get(j).getCaption()) && allEntries.get(j).getWeight() == 1) {
                        this.shownEntries.add(allEntries.get(j));
                        // If several shown entries match the account, the last one wins for both
                        // the label and selectedIndex.
                        if (this.shownEntries.get(this.shownEntries.size() - 1).getId().equals(SessionStore.getInstance().getAccountName())) {
                            this.areaText.setText(this.shownEntries.get(this.shownEntries.size() - 1).getLabel());
                            this.areaText.setTextColor(Color.rgb(102, 102, 102));
                            this.selectedIndex = this.shownEntries.size() - 1;
                        }
                    }
                }
            }
        }
        return dialog;
    }

    public void onMapLoaded(final HashMap<String, ConfigData> calendarMap) {
        // The key is stored before updateNextButton runs, so the new map equals the key and the
        // button starts inactive with no listener.
        this.calendarKey = app.log.TextHelper.buildJson(calendarMap);
        this.calendarView.setCalendarMap(calendarMap);
        this.updateNextButton(calendarMap);
        // Refreshes after the map and button are updated so the view redraws with the new data.
        this.calendarView.refresh();
    }

    public void setLoading(final boolean loading) {
        this.loading = loading;
        // Needs calendarView, so it only works after onCreateDialog has run.
        this.calendarView.setLoading(loading);
    }

    /**
     * These static accessors give listeners in this package access to the fragment's private
     * state.
     */
    static TextView getAreaText(final CalendarDialogFragment fragment) {
        return fragment.areaText;
    }

    static boolean isLoading(final CalendarDialogFragment fragment) {
        return fragment.loading;
    }

    static ArrayList<CatalogLoader.Product> getShownEntries(final CalendarDialogFragment fragment) {
        return fragment.shownEntries;
    }

    static String getCalendarKey(final CalendarDialogFragment fragment) {
        return fragment.calendarKey;
    }

    static void setSelectedIndex(final CalendarDialogFragment fragment, final int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
    }

}
