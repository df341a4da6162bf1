/*
 * Base fragment that hides a footer panel while the keyboard is shown. setupKeyboardListener hooks
 * a KeyboardAware panelRoot view and routes its show and hide events to setFooterVisibility on the
 * same root view.
 */
package jp.qualenex.app194.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import jp.qualenex.app194.R;
import jp.qualenex.app194.widget.KeyboardAware;

/**
 * Fragmentの基底クラス
 */
public class BaseFragment extends Fragment {

    /**
     * キーボード表示時にフッタを消す処理を登録する
     */
    protected void setupKeyboardListener(View view) {
        // If panelRoot is missing or not KeyboardAware, no listener is registered and the footer
        // never changes.
        View panel = (Integer.parseInt("0") != 0 ? null : view.findViewById(R.id.panelRoot));
        if (panel instanceof KeyboardAware) {
            (Integer.parseInt("0") != 0 ? null : ((KeyboardAware) panel)).setKeyboardListener((Integer.parseInt("0") != 0 ? null : new KeyboardAware.KeyboardListener() {
                @Override
                public void onShow() {
                    // Passing true hides the footer, so it disappears while the keyboard is up.
                    setFooterVisibility(view, true);
                }

                @Override
                public void onHide() {
                    setFooterVisibility(view, false);
                }
            }));
        }
    }

    /**
     * フッターの表示非表示（trueで非表示）
     */
    protected void setFooterVisibility(View view, boolean b) {
        // A view without panelFooter is ignored; true maps to GONE and false to VISIBLE.
        View footer = (Integer.parseInt("0") != 0 ? null : view.findViewById(R.id.panelFooter));
        if (footer != null) {
            (Integer.parseInt("0") != 0 ? null : footer).setVisibility(b ? (Integer.parseInt("0") != 0 ? -18 : View.GONE) : (Integer.parseInt("0") != 0 ? 17 : View.VISIBLE));
        }
    }
}
