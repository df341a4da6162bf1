/*
 * Builds each pager page in code for one Section2. The page holds a ScaleImageView showing the
 * first item's image above a row of up to three square ImageButton thumbnails. Thumbnail taps go
 * to the GalleryListener set through setListener or bindActivity, with the page view and the
 * thumbnail's index. Images come through the ImageLoader made once in the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.model.Section2;

import jp.qualenex.app194.R;
import jp.qualenex.app194.widget.ImageButton;
import jp.qualenex.app194.widget.ScaleImageView;

/**
 * タイプ別ギャラリーのページャーのアダプター。1 ページに 1 人分の大きな写真と、
 * その人の写真(最大 3 枚)のサムネイルを並べ、サムネイルのタップを GalleryListener へ渡します。
 */
public class GalleryAdapter extends PagerAdapter {
    /** 1 ページのサムネイルの数 */
    private static final int THUMBNAIL_COUNT = 3;
    /**
     * The index into this array is the position reported to onThumbnailClick, so its length must
     * be at least THUMBNAIL_COUNT.
     */
    private static final int[] THUMBNAIL_IDS = {
            R.id.image_thumbnail0, R.id.image_thumbnail1, R.id.image_thumbnail2 };

    /**
     * サムネイルがタップされた時に呼ばれるリスナー
     */
    public interface GalleryListener {
        /**
         * @param view     タップされたサムネイルのあるページ
         * @param position ページの中のサムネイルの位置(0 から)
         */
        void onThumbnailClick(View view, int position);
    }

    private final Context context;
    private final ArrayList<Section2> sections;
    private final ImageLoader imageLoader;
    private GalleryListener listener;

    public GalleryAdapter(Context context, ArrayList<Section2> sections) {
        this.context = context;
        this.sections = sections;
        this.imageLoader = ImageLoaderFactory.create(context);
    }

    public void setListener(GalleryListener listener) {
        this.listener = listener;
    }

    /** 画面をリスナーとして結び付けます。 */
    public void bindActivity(GalleryListener activity) {
        setListener(activity);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of throwing.
        return sections == null ? 0 : sections.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        Section2 section = sections.get(position);

        ScaleImageView image = new ScaleImageView(context);
        image.setId(R.id.image_profile);
        // Height 0 with weight 1 lets the large image take whatever height the thumbnail row
        // leaves.
        page.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout thumbnails = new LinearLayout(context);
        thumbnails.setOrientation(LinearLayout.HORIZONTAL);
        // 64 dp converted to pixels. For example, density 2.0 gives 128 px per side, and density
        // 1.5 gives 96.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        // Caps the thumbnails at the array size. For example, 5 items give 3 thumbnails, 2 items
        // give 2, and 0 items give none.
        int count = Math.min(THUMBNAIL_COUNT, section.getItems().size());
        for (int i = 0; i < count; i++) {
            ImageButton thumbnail = new ImageButton(context, null);
            thumbnail.setId(THUMBNAIL_IDS[i]);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A final copy of i, so each click listener reports its own thumbnail index.
            final int index = i;
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after the page was
                    // built still receives the taps.
                    if (listener != null) {
                        listener.onThumbnailClick(page, index);
                    }
                }
            });
            imageLoader.load(section.getItems().get(i).getId(), thumbnail, R.drawable.common_ot_content_0857);
            thumbnails.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
        }
        page.addView(thumbnails, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // 最初は 1 枚目の写真を大きく見せます。
        if (count > 0) {
            // Guarded by count, because a section with no items has no first image; the
            // placeholder drawable then stays unset on the large image.
            imageLoader.load(section.getItems().get(0).getId(), image, R.drawable.common_ot_content_0857);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The pager passes back the page returned by instantiateItem, so the object is that
        // LinearLayout.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** 項目が消えたページも作り直されるようにします。 */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
        // pages never show removed or shifted sections.
        return POSITION_NONE;
    }
}
