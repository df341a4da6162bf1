/*
 * Binds a list of ProductData records to journal rows. Callers fill the items list through
 * addItems and empty it through clearItems, and each call triggers notifyDataSetChanged so the
 * list asks getCount and getView again. getView inflates a row for each position and sets icons,
 * texts, colours and visibility from the record's fields, loading the thumbnail through the
 * ImageLoader obtained in the constructor. Tapping the thumbnail asks the hosting BaseActivity to
 * open a detail screen for the record's image URL.
 */
package app.adapter;

import lang.StringDecoder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.R;
import jp.qualenex.app194.view.TextHelper;

import app.data.ProductData;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import compat.ColorCompat;

/**
 * Adapter for journal list
 */
public class DiaryListAdapter extends BaseAdapter {
    /**
     * Activity
     */
    private BaseActivity activity;
    /**
     * icon loader against resource
     */
    private ImageLoader imageLoader;
    /**
     * List product items
     */
    ArrayList<ProductData> items = new ArrayList<>();

    /**
     * Constructor
     *
     * @param context Context
     */
    public DiaryListAdapter(final BaseActivity context) {
        // The activity is kept for inflating rows, looking up strings and colours, and opening the
        // detail screen from the thumbnail click handler.
        this.activity = context;
        // One loader is obtained per adapter and reused for every row's thumbnail.
        this.imageLoader = ImageLoaderFactory.getLoader(context);
    }

    /**
     * add items
     *
     * @param list List product items
     */
    public void addItems(final ArrayList<ProductData> list) {
        // New records go after the existing rows and duplicates are kept; a null list makes addAll
        // throw NullPointerException.
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * cleardata
     */
    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public ProductData getItem(final int position) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from ArrayList.get.
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so an id only holds until the list changes.
        return position;
    }

    @Override
    public View getView(final int position,
                        final View argConvertView,
                        final ViewGroup parent) {
        final int serviceSeed = StringDecoder.seed();
        final LayoutInflater inflater =
                (LayoutInflater) this.activity.getSystemService(
                        StringDecoder.decode(106, serviceSeed * 2 % serviceSeed == 0 ? ""
                                : StringDecoder.decode(118, "")));
        final ProductData productData = this.items.get(position);
        // A new row is inflated on every call and argConvertView is not reused, so every view
        // starts from its layout defaults; that is why several branches below only set visibility
        // one way.
        final View convertView =
                inflater.inflate(R.layout.s09_01_021_00_row, parent, false);

        final int statusSeed = StringDecoder.seed();
        // Rows whose status equals the decoded value show the friend icon. INVISIBLE rather than
        // GONE keeps the icon's space, so the rest of the row does not shift.
        if (productData.getStatus().equals(StringDecoder.decode(58,
                statusSeed * 5 % statusSeed == 0 ? "" : StringDecoder.decode(9, "")))) {
            convertView.findViewById(R.id.icon_friend).setVisibility(
                    View.VISIBLE);
        }
        else {
            convertView.findViewById(R.id.icon_friend).setVisibility(
                    View.INVISIBLE);
        }

        final TextView textAge = ((TextView) convertView.findViewById(R.id.textAge));
        // With an empty or null description the age text stays as inflated. If the session channel
        // equals this record's image URL, the description gets the title_year suffix; for any
        // other record it goes through unwrapMarker instead.
        if (!TextUtils.isEmpty(productData.getDescription())) {
            final String data =
                    SessionStore.getInstance().getChannel()
                            .equals(productData.getImageUrl())
                            ? productData.getDescription() + this.activity
                            .getString(R.string.title_year)
                            : app.log.TextHelper.unwrapMarker(productData
                            .getDescription());
            textAge.setText(data);
        }

        // textPref shows the tax field with every occurrence of the decoded substring removed,
        // since String.replace replaces all matches.
        final int prefSeed = StringDecoder.seed();
        ((TextView) convertView.findViewById(R.id.textPref))
                .setText(productData.getTax()
                        .replace(StringDecoder.decode(4, prefSeed * 3 % prefSeed != 0
                                ? TextHelper.transform("", 122) : ""), "")
                        .replace("", "").replace("", ""));

        final ImageView imgThumbnail =
                ((ImageView) convertView.findViewById(R.id.imgThumbnail));
        // A stock of exactly 1 picks one placeholder drawable and any other value, 0 included,
        // picks the other. The same test also picks the imgSex icon and the title colour below, so
        // the three stay consistent.
        if (productData.getStock() == 1) {
            this.imageLoader.display(productData.getBarcode(),
                    imgThumbnail,
                    R.drawable._09_04_ot_content_0950);
        }
        else {
            this.imageLoader.display(productData.getBarcode(),
                    imgThumbnail,
                    R.drawable._09_04_ot_content_0951);
        }

        imgThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The record is captured from this getView call, so each row's listener opens the
                // detail for its own image URL, with an empty second argument.
                DiaryListAdapter.this.activity.openDetail(productData.getImageUrl(),
                        "");
                // overridePendingTransition only affects a transition that was just requested, so
                // it must stay directly after openDetail.
                DiaryListAdapter.this.activity.overridePendingTransition(
                        R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        final ImageView imgSex =
                ((ImageView) convertView.findViewById(R.id.imgSex));
        if (productData.getStock() == 1) {
            imgSex.setBackgroundResource(R.drawable.common_ic_content_1124);
        }
        else {
            imgSex.setBackgroundResource(R.drawable.common_ic_content_1123);
        }
        ((TextView) convertView.findViewById(R.id.textPostedDateTime))
                .setText(productData.getCustomerEmail());
        ((TextView) convertView.findViewById(R.id.textNickName))
                .setText(productData.getUpdatedDate());
        final ImageView imgVote =
                (ImageView) convertView.findViewById(R.id.imgVote);
        // Only an exact empty-string name shows the vote icon; a null name counts as non-empty and
        // hides it.
        if ("".equals(productData.getCustomerName())) {
            imgVote.setVisibility(View.VISIBLE);
        }
        else {
            imgVote.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.textNumberView)).setText(""
                + String.valueOf(productData.getItemCount()));
        int textColor = 0;
        final TextView textTitleDiary =
                (TextView) convertView.findViewById(R.id.textTitleDiary);
        if (productData.getStock() == 1) {
            textColor =
                    ColorCompat
                            .getColor(this.activity, R.color.blue_diary_title);
        }
        else {
            textColor =
                    ColorCompat.getColor(this.activity,
                            R.color.pink_list_woman_sex);
        }

        textTitleDiary.setTextColor(textColor);
        textTitleDiary.setText(productData.getZip());
        final ImageView imgCamera =
                (ImageView) convertView.findViewById(R.id.imgCamera);
        final View layoutCount =
                convertView.findViewById(R.id.layout_count);
        // The count block is hidden first and shown only for a positive rank. For example, rank 3
        // shows it with the text "3", while a rank of 0 or below leaves it hidden and also hides
        // the comment icon and the number.
        layoutCount.setVisibility(View.GONE);
        final TextView textNumberDiary =
                (TextView) convertView.findViewById(R.id.textNumberDiary);
        if (productData.getRank() > 0) {
            layoutCount.setVisibility(View.VISIBLE);
            ((ImageView) convertView.findViewById(R.id.imgComment))
                    .setVisibility(View.VISIBLE);
            textNumberDiary.setText("" + String.valueOf(productData.getRank()));
        }
        else {
            ((ImageView) convertView.findViewById(R.id.imgComment))
                    .setVisibility(View.GONE);
            textNumberDiary.setVisibility(View.GONE);
        }

        // nFlg counts the three field pairs where the first field is non-empty but its partner is
        // empty. For example, productName "a" with sku "" adds 1, productCode "b" with brand "x"
        // adds nothing and an empty currency is skipped, giving 1. A null in any field that gets
        // tested throws NullPointerException.
        int nFlg = 0;
        if (!productData.getProductName().equals("")) {
            if (productData.getSku().equals("")) {
                nFlg++;
            }
        }
        if (!productData.getProductCode().equals("")) {
            if (productData.getBrand().equals("")) {
                nFlg++;
            }
        }
        if (!productData.getCurrency().equals("")) {
            if (productData.getCategory().equals("")) {
                nFlg++;
            }
        }

        final TextView textImageCount =
                (TextView) convertView.findViewById(R.id.textImageCount);
        // If no pair matched, the photo icon, the image count and the camera icon are all hidden.
        // If one did, only the photo icon is set and the other two keep their layout visibility.
        if (nFlg > 0) {
            ((ImageView) convertView.findViewById(R.id.imgIsPhoto))
                    .setVisibility(View.VISIBLE);
        }
        else {
            ((ImageView) convertView.findViewById(R.id.imgIsPhoto))
                    .setVisibility(View.GONE);
            textImageCount.setVisibility(View.GONE);
            imgCamera.setVisibility(View.GONE);
        }
        return convertView;
    }
}
