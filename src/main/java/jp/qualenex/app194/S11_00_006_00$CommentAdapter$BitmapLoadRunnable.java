package jp.qualenex.app194;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

class S11_00_006_00$CommentAdapter$BitmapLoadRunnable implements Runnable {
    final S11_00_006_00.CommentAdapter adapter;

    final ImageView imageView;

    final String imageUrl;

    private final String viewTag;

    final S11_00_006_00.CommentItem commentItem;

    S11_00_006_00$CommentAdapter$BitmapLoadRunnable(S11_00_006_00.CommentAdapter commentAdapter, ImageView imageView, String imageUrl, S11_00_006_00.CommentItem commentItem) {
        this.adapter = commentAdapter;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
        this.commentItem = commentItem;

        this.viewTag = imageView.getTag().toString();
    }

    static String getViewTag(S11_00_006_00$CommentAdapter$BitmapLoadRunnable bitmapRunnable) {
        return bitmapRunnable.viewTag;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(imageUrl);
            InputStream is = (InputStream) url.getContent();
            Bitmap temp = BitmapFactory.decodeStream(is);
            imageView.post(new S11_00_006_00$CommentAdapter$BitmapLoadRunnable$SetBitmapRunnable(this, temp));
        } catch (Exception e) {
            // なにもしない
        }
    }
}
