/*
 * Image-load callback. Each delivered bitmap bumps a counter on the adapter's activity, then logs
 * that count together with the activity's current product item count.
 */
package jp.qualenex.app194;

import android.graphics.Bitmap;

import app.image.ImageLoader;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class BitmapLoadCallback implements ImageLoader.BitmapCallback
{
    private final S30_00_001_00.PurchaseAdapter adapter;

    BitmapLoadCallback(S30_00_001_00.PurchaseAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap)
    {
        // The shared counter is incremented before logging, so the message carries the updated
        // value; a counter at 0 is logged as 1.
        adapter.activity.lastResponseCode++;
        String tag = TextHelper.transform("W}{icm~k", 167);
        StringBuilder sb = new StringBuilder();
        sb.append(TextHelper.transform("`jq<", 3));
        sb.append(adapter.activity.lastResponseCode);
        sb.append(TextHelper.transform("1bffv~vk|Soypm13(8&ll|", 945));
        // The product item count is read when the callback fires, so it reflects the list size at
        // that moment.
        Logger.log(tag, sb.append(S30_00_001_00.getProductItems(adapter.activity).size())
                          .toString());
    }
}
