package jp.qualenex.app194;

import app.data.CatalogLoader;
import app.data.SessionStore;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.model.Report;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class S36_02_TypeSwipeActivity extends BaseActivity2 implements View.OnTouchListener {
    int currentIndex2 = 0;
    int swipeCount = 0;
    
    private Bitmap placeholderBitmap;
    
    private ImageLoader imageLoader;
    
    ImageView cardImage;
    TextView cardTitle;
    TextView bodyView;
    TextView ageText;
    TextView cardSource;
    
    ImageView iconView;
    
    ArrayList<Report> items;

    private String currentUserId;

    /**
     * 現在のアイテムをカードに表示し、次のアイテムへ進める。
     */
    private void bindCurrentItem() {
        swipeCount = 0;
        if (items.size() <= currentIndex2) {
            return;
        }
        
        // card image
        String imageUrl = items.get(currentIndex2).getImages().get(0).getUrl();
        int key = TextHelper.seed();
        String urlFrom = TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(40, ""), 20);
        key = TextHelper.seed();
        String urlTo = TextHelper.decode(key * 4 % key != 0 ? StringDecoder.decode(85, "") : "", 98);
        imageLoader.display(imageUrl.replace(urlFrom, urlTo), cardImage, R.drawable._09_03_ic_content_0299);
        cardTitle.setText(items.get(currentIndex2).getTitle());

        String age = items.get(currentIndex2).getAge();
        key = TextHelper.seed();
        String ageValue;
        if (age.equals(TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 69) : "", 5))) {
            key = TextHelper.seed();
            ageValue = TextHelper.decode(key * 4 % key == 0 ? "" : StringDecoder.decode(60, ""), 98);
            ageText.setVisibility(View.GONE);
        } else {
            ageValue = items.get(currentIndex2).getAge() + "";
            ageText.setVisibility(View.VISIBLE);
        }
        ageText.setText(ageValue);
        
        CatalogLoader map=CatalogLoader.getInstance();
        Context context = App.getContext();
        CatalogLoader.Product product=map.findProductById(context,items.get(currentIndex2).getProductId());
        cardSource.setText(product.getLabel());
        bodyView.setText("");

        // 自分以外の投稿で、表示条件を満たすものだけ本文を表示する
        if (!items.get(currentIndex2).getContent().equals(SessionStore.getInstance().getUserId(this))
                && !currentUserId.equals(items.get(currentIndex2).getContent())
                && isDisplayable(items.get(currentIndex2).getDisplayFrom(), items.get(currentIndex2).getDisplayTo())) {
            String[] markers = new String[6];
            key = TextHelper.seed();
            markers[0] = TextHelper.decode(key * 5 % key != 0 ? TextHelper.decode("", 104) : "", -51);
            key = TextHelper.seed();
            markers[1] = TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 119) : "", 279);
            key = TextHelper.seed();
            markers[2] = TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 44) : "", 3);
            key = TextHelper.seed();
            markers[3] = TextHelper.decode(key * 3 % key != 0 ? TextHelper.decode("", 8) : "", 3);
            key = TextHelper.seed();
            markers[4] = TextHelper.decode(key * 3 % key != 0 ? StringDecoder.decode(85, "") : "", 193);
            key = TextHelper.seed();
            markers[5] = TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 67) : "", 5);
            List<String> decodeKey = Arrays.asList(markers);

            String preContent = "";
            String originalContent = items.get(currentIndex2).getContent();
            for (String decodeKey1 : decodeKey) {
                originalContent = originalContent.replace(decodeKey1, preContent);
            }
            bodyView.setText(originalContent.replace("\n", " "));
        }
        currentIndex2++;
    }
}
