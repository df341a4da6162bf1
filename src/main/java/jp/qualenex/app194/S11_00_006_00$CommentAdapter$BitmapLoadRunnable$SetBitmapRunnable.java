package jp.qualenex.app194;

import android.graphics.Bitmap;

class S11_00_006_00$CommentAdapter$BitmapLoadRunnable$SetBitmapRunnable implements Runnable {
    final S11_00_006_00$CommentAdapter$BitmapLoadRunnable loader;

    final Bitmap bitmap;

    S11_00_006_00$CommentAdapter$BitmapLoadRunnable$SetBitmapRunnable(S11_00_006_00$CommentAdapter$BitmapLoadRunnable bitmapRunnable, Bitmap bitmap) {
        this.loader = bitmapRunnable;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (S11_00_006_00$CommentAdapter$BitmapLoadRunnable.getViewTag(loader).equals(loader.imageView.getTag())) {
            loader.imageView.setImageBitmap(bitmap);
            loader.commentItem.setProfileBitmap(bitmap);
        }
    }
}
