/*
 * Receives the result of an image load for screen S20_00_119_00. It hides the loading indicator,
 * then either shows the bitmap and makes the content panel visible, or shows the load-failed
 * message when the bitmap is null.
 */
package jp.qualenex.app194;

import android.graphics.Bitmap;
import android.view.View;

import app.image.ImageLoader;

class ZoomImageLoadCallback implements ImageLoader.BitmapCallback {
    final S20_00_119_00 owner;

    ZoomImageLoadCallback(S20_00_119_00 owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        owner.hideLoading();
        if (bitmap != null) {
            S20_00_119_00.showBitmap(owner, bitmap);
            owner.findViewById(R.id.panelContent).setVisibility(View.VISIBLE);
        } else {
            owner.showMessage(owner.getString(R.string.message_s20_image_load_failed));
        }
    }
}
