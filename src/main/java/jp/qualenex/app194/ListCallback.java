/*
 * onSuccess turns one ItemCollection into a Section2, appends it to the activity's typeList and
 * refreshes the adapter. Both success and error clear the busy flag and hide the loading
 * indicator, so another page can be requested.
 */
package jp.qualenex.app194;

import app.callback.ResultCallback;
import app.data.Item;
import app.error.DetailedException;
import app.model.ItemCollection;
import app.model.ProductItem;
import app.model.Section2;

/**
 * タイプの一覧の一ページ(ApiClient.loadTypeList の答え)を受け取り、ギャラリーのページを一つ足します。
 * ページの名前はタイプのコード(選んだ時に送ります)、副題はその説明、画像は品目ごとの画像です。
 */
class ListCallback implements ResultCallback<ItemCollection> {
    final TypeGalleryActivity activity;

    ListCallback(TypeGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ItemCollection collection) {
        // If the activity is already destroyed, the response is dropped, and the busy flag and
        // loading indicator are left untouched.
        if (TypeGalleryActivity.accessDestroyed(activity)) {
            return;
        }
        Section2 section = new Section2();
        // Null fields become empty strings, so the section never holds null text.
        section.setTitle(collection.getCode() == null ? "" : collection.getCode());
        section.setSubtitle(collection.getDescription() == null ? "" : collection.getDescription());
        section.setAuthor(collection.getName() == null ? "" : collection.getName());
        if (collection.getItems() != null) {
            for (ProductItem product : collection.getItems()) {
                // Products with a null or empty image are skipped, and the image string itself
                // becomes the Item id.
                if (product.getImage() != null && !product.getImage().equals("")) {
                    Item item = new Item();
                    item.setId(product.getImage());
                    section.getItems().add(item);
                }
            }
        }
        activity.typeList.add(section);
        activity.adapter.notifyDataSetChanged();
        TypeGalleryActivity.accessSetBusy(activity, false);
        activity.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        TypeGalleryActivity.accessSetBusy(activity, false);
        activity.hideLoading();
        // Any other throwable type only ends the busy state and shows no message.
        if (throwable instanceof DetailedException) {
            DetailedException e = (DetailedException) throwable;
            activity.showError(e.getDetail(), e.getErrorMessage());
        }
    }
}
