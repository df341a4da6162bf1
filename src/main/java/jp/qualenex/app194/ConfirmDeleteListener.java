/*
 * After the delete-confirmation dialog's button is pressed, removes the pager's current item from
 * the activity's type list and rebuilds the gallery adapter from a copy of that list. It then
 * refreshes the name and caption labels for the page now shown, reaching the activity through the
 * ResultCallback that created this listener. When the list becomes empty, it shows a message and
 * hides controls instead.
 */
package jp.qualenex.app194;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.GalleryAdapter;
import app.log.StringHelper;
import app.log.TextHelper;
import app.model.Section2;

import lang.Strings;

import java.util.ArrayList;

/**
 * 削除確認ボタンリスナ
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {

	/**
	 * Kept only to reach its activity field, which owns typeList, adapter and typeNameMap.
	 */
	private final ResultCallback resultCallback;

	ConfirmDeleteListener(ResultCallback resultCallback) {
		this.resultCallback = resultCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Read before the removal, so this index addresses the item being deleted.
		int currentPage = TypeGalleryActivity.getPager(resultCallback.activity).getCurrentItem();
		resultCallback.activity.typeList.remove(currentPage);
		ArrayList<Section2> section2List = new ArrayList<>();
		section2List.addAll(resultCallback.activity.typeList);

		// A new adapter over a copy of the shortened list replaces the old one, so the pager
		// rebinds to the remaining items.
		resultCallback.activity.adapter = new GalleryAdapter(resultCallback.activity, section2List);
		resultCallback.activity.adapter.bindActivity(resultCallback.activity);
		TypeGalleryActivity.getPager(resultCallback.activity).setAdapter(resultCallback.activity.adapter);
		TypeGalleryActivity.getPager(resultCallback.activity).setCurrentItem(currentPage, false);

		TextView name = (TextView) resultCallback.activity.findViewById(R.id.text_name);
		TextView pref = (TextView) resultCallback.activity.findViewById(R.id.text_pref);
		String nameStr = "";
		String prefStr = "";
		if (resultCallback.activity.typeList.size() > 0) {
			// When the last item was deleted the index falls off the end; e.g. size 3, delete page
			// 2, size becomes 2 < 3, so step back to page 1.
			if (resultCallback.activity.typeList.size() < currentPage + 1) {
				currentPage--;
				TypeGalleryActivity.getPager(resultCallback.activity).setCurrentItem(currentPage, false);
			}
			nameStr = TextHelper.replaceMatches(resultCallback.activity.typeList.get(currentPage).getAuthor());
			prefStr = StringHelper.unwrapMarker(resultCallback.activity.typeList.get(currentPage).getCaption()) + "/" + resultCallback.activity.typeNameMap.get(resultCallback.activity.typeList.get(0).getFooter());
		} else {
			// the message text is stored encoded and decoded at runtime
			int key = Strings.seed();
			resultCallback.activity.showMessage(Strings.decode(-40 - (-23), key * 4 % key != 0 ? Strings.decode(96, "\ud87d\uded3") : "\u6953\u7d72\u6730\u4ea4\u3038\u308a\u3096\u3097\u300e\u30d3\u30b8\u30a9\u308b\u30a0\u3032\u301a\u3021\u305b\u3092\u3065\u3054\u305b"));
			((Button) resultCallback.activity.findViewById(R.id.img_previous)).setBackgroundResource(R.drawable._36_type_bt_2375);
			((Button) resultCallback.activity.findViewById(R.id.img_next)).setBackgroundResource(R.drawable._36_type_bt_2377);
			resultCallback.activity.findViewById(R.id.btn_type).setVisibility(View.INVISIBLE);
			((ImageView) resultCallback.activity.findViewById(R.id.imageSexIcon)).setVisibility(View.GONE);
		}

		// Empty strings clear both labels when no items remain.
		name.setText(nameStr);
		pref.setText(prefStr);
	}
}
