/*
 * Opens a two-row list dialog for the template at a fixed adapter position when its menu view is
 * clicked. The labels are built with TextHelper.transform. The fragment is stored on the dialog so
 * ItemClickListener can dismiss it later, and it is added through the dialog's child fragment
 * manager.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.qualenex.app194.R;

class MenuClickListener implements View.OnClickListener {

    final MessageTemplateDialog.TemplateAdapter adapter;
    /**
     * Captured when the listener is created; every later lookup in ItemClickListener and
     * DeleteCallback uses this index.
     */
    final int position;

    MenuClickListener(MessageTemplateDialog.TemplateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Row 0 is the label added first and row 1 the second; ItemClickListener branches on that
        // order.
        ArrayList<String> elements = new ArrayList<>();
        int seed = TextHelper.randomNumber();
        elements.add(TextHelper.transform(
                seed * 3 % seed != 0 ? StringDecoder.decode(21, "srr(#(((~$*97d911ee2<:<j77lrr($--!-({)y") : "\u30db\u30a2\u5b9d\u5783\u30e8\u30c9\u30b0\u30f0\u30b5\u3060\u7de7\u96d6",
                5));
        seed = TextHelper.randomNumber();
        elements.add(TextHelper.transform(
                seed * 4 % seed == 0 ? "\u521d\u963c" : TextHelper.transform("gf30?4c>;0n4l=5$(#!.&'/z#x#./$}a779=455", 1),
                759));

                // Stored before the transaction so that getListDialog below returns this same
                // instance.
                MessageTemplateDialog.setListDialog(adapter.dialog,
                        new ListDialogFragment(
                                MessageTemplateDialog.getHostActivity(),
                                elements, new ItemClickListener(this)));

        FragmentTransaction ft = adapter.dialog.getChildFragmentManager().beginTransaction();
        // Added with an empty tag and no container, so the fragment shows as its own dialog.
        ft.add(MessageTemplateDialog.getListDialog(this.adapter.dialog), "");
        ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top,
                R.anim.slide_out_bottom);
        ft.commit();
    }
}
