package jp.qualenex.app194.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.data.BbsList;
import app.data.CatalogLoader;
import app.data.XmlCatalog;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import compat.ColorCompat;
import jp.qualenex.app194.App;
import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.R;
import jp.qualenex.app194.S20_00_038_00;
import jp.qualenex.app194.S20_00_095_BBSSearchList;
import lang.StringDecoder;
import app.feed.GenreResolver;
import app.logging.Logger;
import util.TextFormatter;
import util.TextUtil;
import app.log.XmlStringLookup;

public class BbsFragment extends Fragment {

    public interface BbsListCallback {}

    public class BbsRecyclerAdapter extends RecyclerView.Adapter<BbsRecyclerAdapter.ItemViewHolder> {
        private boolean dirty = false;
        private int[] iconIds = {R.drawable._11_ic_content_3366, R.drawable._11_ic_content_3367,
                R.drawable._11_ic_content_3368, R.drawable._11_ic_content_3369};
        private List<BbsList.ItemRecord> items;
        private final LayoutInflater inflater;
        private int count;

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            BbsList.ItemRecord item = Integer.parseInt("0") != 0 ? null : items.get(position);
            if (item.level == 2) {
                View.OnClickListener itemClickListener = Integer.parseInt("0") != 0 ? null : new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        List list = Integer.parseInt("0") != 0 ? null : getItems(BbsRecyclerAdapter.this);
                        BbsList.ItemRecord clicked = (BbsList.ItemRecord) list.get(position);
                        if ("".equals(clicked.likeFlag)) {
                            return;
                        }
                        String handle = Integer.parseInt("0") != 0 ? null : getBoardId(outer());
                        String boardId = Integer.parseInt("0") != 0 ? null : getBoardId(BbsFragment.this);
                        int key = StringDecoder.key();
                        if (TextUtils.equals(boardId,
                                StringDecoder.decode(5, key * 3 % key != 0 ? StringDecoder.decode(24, "") : ""))) {
                            handle = clicked.category;
                        } else {
                            boardId = Integer.parseInt("0") != 0 ? null : getBoardId(outer());
                            key = StringDecoder.key();
                            if (TextUtils.equals(boardId,
                                    StringDecoder.decode(5, key * 2 % key == 0 ? "" : StringDecoder.decode(97, "")))) {
                                handle = clicked.category;
                            } else {
                                boardId = Integer.parseInt("0") != 0 ? null : getBoardId(outer());
                                key = StringDecoder.key();
                                if (TextUtils.equals(boardId,
                                        StringDecoder.decode(-6, key * 3 % key == 0 ? "" : StringDecoder.decode(70, "")))) {
                                    handle = clicked.category;
                                } else {
                                    boardId = Integer.parseInt("0") != 0 ? null : getBoardId(outer());
                                    key = StringDecoder.key();
                                    if (TextUtils.equals(boardId,
                                            StringDecoder.decode(147, key * 5 % key == 0 ? "" : StringDecoder.decode(69, "")))) {
                                        key = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
                                        handle = StringDecoder.decode(5, key * 3 % key == 0 ? "" : StringDecoder.decode(34, ""));
                                    }
                                }
                            }
                        }
                        getSearchActivity(BbsFragment.this).setNavigating(true);
                        key = StringDecoder.key();
                        if (handle.equals(StringDecoder.decode(88, key * 3 % key == 0 ? "" : StringDecoder.decode(83, "")))) {
                            S20_00_038_00.showWithCategory(BbsFragment.this.k(), handle, clicked.category, clicked.userId,
                                    clicked.contentId);
                        } else {
                            S20_00_038_00.show(BbsFragment.this.k(), handle, clicked.userId, clicked.contentId);
                        }
                    }

                };

                holder.itemView.setOnClickListener(itemClickListener);
                String sexValue;
                if (Integer.parseInt("0") != 0) {
                    sexValue = null;
                } else {
                    holder.frameImage.setVisibility(View.GONE);
                    sexValue = "";
                }
                // nicknameのカラーリングとサムネイル
                if (sexValue.equals(item.sex)) {
                    int color = ColorCompat.getColor(
                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.blue_1089de);
                    String imageUrl;
                    if (Integer.parseInt("0") != 0) {
                        imageUrl = null;
                    } else {
                        holder.titleText.setTextColor(color);
                        imageUrl = item.imageUrl;
                    }
                    int key = TextHelper.key();
                    if (imageUrl.indexOf(TextHelper.transform(key * 2 % key != 0 ? StringDecoder.decode(98, "") : "", 98)) < 0) {
                        ImageLoader loader;
                        if (Integer.parseInt("0") != 0) {
                            loader = null;
                        } else {
                            holder.frameImage.setVisibility(View.VISIBLE);
                            loader = getImageLoader(getFragment());
                        }
                        loader.load(item.imageUrl, holder.thumbnail, R.drawable._20_ic_content_2513);
                    } else {
                        holder.thumbnail.setImageResource(R.drawable._20_ic_content_2513);
                    }
                } else {
                    int color = ColorCompat.getColor(
                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.pink_ff6599);
                    String imageUrl;
                    if (Integer.parseInt("0") != 0) {
                        imageUrl = null;
                    } else {
                        holder.titleText.setTextColor(color);
                        imageUrl = item.imageUrl;
                    }
                    int key = TextHelper.key();
                    if (imageUrl.indexOf(TextHelper.transform(key * 5 % key != 0 ? TextHelper.transform("", 116) : "", 2365)) < 0) {
                        ImageLoader loader;
                        if (Integer.parseInt("0") != 0) {
                            loader = null;
                        } else {
                            holder.frameImage.setVisibility(View.VISIBLE);
                            loader = getImageLoader(getFragment());
                        }
                        loader.load(item.imageUrl, holder.thumbnail, R.drawable._20_ic_content_2514);
                    } else {
                        holder.thumbnail.setImageResource(R.drawable._20_ic_content_2514);
                    }
                }

                final String genreId;
                final String category;
                if (Integer.parseInt("0") != 0) {
                    genreId = null;
                    category = item.genreId;
                } else {
                    genreId = item.genreId;
                    category = item.category;
                }
                View.OnClickListener thumbnailClickListener = Integer.parseInt("0") != 0 ? null : new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        S20_00_095_BBSSearchList activity = getSearchActivity(BbsFragment.this);
                        int key = 1;
                        activity.setNavigating(true);
                        BaseActivity baseActivity = getSearchActivity(BbsFragment.this);
                        boolean restricted = GenreResolver.isRestricted(category);
                        int divisor;
                        int shift;
                        if (Integer.parseInt("0") != 0) {
                            divisor = 1;
                            shift = 1;
                        } else {
                            key = StringDecoder.key();
                            divisor = key;
                            shift = restricted ? -9 : 123;
                        }
                        String mask = key * 3 % divisor == 0 ? "" : TextHelper.transform("", restricted ? 18 : 67);
                        String screen = StringDecoder.decode(shift, mask);
                        BbsRecyclerAdapter adapter;
                        if (Integer.parseInt("0") != 0) {
                            adapter = null;
                        } else {
                            baseActivity.openScreen(genreId, screen, "");
                            adapter = BbsRecyclerAdapter.this;
                        }
                        getSearchActivity(adapter.outer())
                                .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                };
                holder.thumbnail.setOnClickListener(thumbnailClickListener);

                // コーナー名
                if (holder.genreIcon != null) {
                    if (!"".equals(item.category)) {
                        "".equals(item.category);
                    }
                    if (Integer.parseInt("0") == 0) {
                        holder.genreText.setText(item.genreName);
                    }
                    if ("".equals(item.category)) {
                        holder.genreText.setTextColor(ColorCompat.getColor(
                                Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.red));
                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2516);
                    } else if ("".equals(item.category)) {
                        holder.genreText.setTextColor(ColorCompat.getColor(
                                Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.blue));
                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2517);
                    } else {
                        int key = TextHelper.key();
                        String mask = key * 3 % key == 0 ? "" : TextHelper.transform("", 5);
                        if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 5) : mask).equals(item.category)) {
                            holder.genreText.setTextColor(ColorCompat.getColor(
                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.pink_f34991));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2518);
                        } else if ("".equals(item.category)) {
                            holder.genreText.setTextColor(ColorCompat.getColor(
                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.orange_ff9900));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2519);
                        } else if ("".equals(item.category)) {
                            holder.genreText.setTextColor(ColorCompat.getColor(
                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.green_06b777));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2520);
                        } else if ("".equals(item.category)) {
                            holder.genreText.setTextColor(ColorCompat.getColor(
                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.purple_9949f3));
                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2521);
                        } else {
                            key = TextHelper.key();
                            mask = key * 4 % key == 0 ? "" : TextHelper.transform("", 28);
                            if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 159) : mask).equals(item.category)) {
                                holder.genreText.setTextColor(ColorCompat.getColor(
                                        Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.pink_ff00c0));
                                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2522);
                            } else if ("".equals(item.category)) {
                                holder.genreText.setTextColor(ColorCompat.getColor(
                                        Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.blue));
                                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2579);
                            } else if ("".equals(item.category)) {
                                holder.genreText.setTextColor(ColorCompat.getColor(
                                        Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.orange_ff9900));
                                holder.genreIcon.setImageResource(R.drawable._20_ic_content_2578);
                            } else {
                                key = TextHelper.key();
                                mask = key * 4 % key != 0 ? StringDecoder.decode(13, "") : "";
                                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, -25) : mask).equals(item.category)) {
                                    holder.genreText.setTextColor(ColorCompat.getColor(
                                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.pink_f34991));
                                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2525);
                                } else if ("".equals(item.category)) {
                                    holder.genreText.setTextColor(ColorCompat.getColor(
                                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.green_06b777));
                                    holder.genreIcon.setImageResource(R.drawable._20_ic_content_2526);
                                } else {
                                    key = TextHelper.key();
                                    mask = key * 5 % key != 0 ? TextHelper.transform("", 48) : "";
                                    if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 5) : mask).equals(item.category)) {
                                        holder.genreText.setTextColor(ColorCompat.getColor(
                                                Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.blue_1fbafb));
                                        holder.genreIcon.setImageResource(R.drawable._20_ic_content_2527);
                                    } else {
                                        key = TextHelper.key();
                                        mask = key * 2 % key != 0 ? TextHelper.transform("", 34) : "";
                                        if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 779) : mask).equals(item.category)) {
                                            holder.genreText.setTextColor(ColorCompat.getColor(
                                                    Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.purple_9949f3));
                                            holder.genreIcon.setImageResource(R.drawable._20_ic_content_2528);
                                        } else {
                                            // 以下のコーナーは文字色のみ設定する
                                            key = TextHelper.key();
                                            mask = key * 4 % key == 0 ? "" : TextHelper.transform("(((((((", 25);
                                            if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 205) : mask).equals(item.category)) {
                                                holder.genreText.setTextColor(ColorCompat.getColor(
                                                        Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.read));
                                            } else {
                                                key = TextHelper.key();
                                                mask = key * 4 % key == 0 ? "" : TextHelper.transform("", 74);
                                                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 4) : mask).equals(item.category)) {
                                                    holder.genreText.setTextColor(ColorCompat.getColor(
                                                            Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.deep_blue));
                                                } else {
                                                    key = TextHelper.key();
                                                    mask = key * 5 % key != 0 ? StringDecoder.decode(86, "") : "";
                                                    if ((Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 2793) : mask).equals(item.category)) {
                                                        holder.genreText.setTextColor(ColorCompat.getColor(
                                                                Integer.parseInt("0") != 0 ? null : getSearchActivity(BbsFragment.this), R.color.brown_bf8353));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // date
                try {
                    DateFormat format = getDateFormat();
                    String dateValue = item.date;
                    Date date;
                    if (Integer.parseInt("0") != 0) {
                        date = null;
                    } else {
                        date = format.parse(dateValue);
                        format = getDisplayDateFormat();
                    }
                    format.format(date);
                    holder.dateText.setText(TextUtil.parseAndFormatDateAlt(item.date));
                } catch (ParseException error) {
                    Logger.i(getEmptyString(), error);
                }
                StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                builder.append("");
                if (Integer.parseInt("0") == 0) {
                    builder.append(item.replyCount);
                }
                holder.readText.setText(builder.toString());

                // 距離
                int distanceKey = TextHelper.key();
                String distanceMask = distanceKey * 5 % distanceKey != 0 ? TextHelper.transform("", 81) : "";
                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(distanceMask, 6) : distanceMask).equals(item.distance)) {
                    XmlCatalog catalog = XmlCatalog.getInstance();
                    Context context = App.getAppContext();
                    int key = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
                    XmlCatalog.NamedValue categoryValue = catalog.findCategoryByCode(context,
                            TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(44, "") : "", -117));
                    if (categoryValue != null) {
                        holder.distanceText.setText(categoryValue.getLabel());
                    }
                } else {
                    int diff;
                    try {
                        String distance = item.distance;
                        int current;
                        String base;
                        if (Integer.parseInt("0") != 0) {
                            current = 1;
                            base = null;
                        } else {
                            current = Integer.parseInt(distance);
                            base = item.distanceBase;
                        }
                        diff = current - Integer.parseInt(base);
                        if (diff < 0) {
                            diff = 0;
                        }
                    } catch (Exception error) {
                        Logger.i(getEmptyString(), error);
                        diff = 0;
                    }
                    holder.distanceText.setText(String.valueOf(diff));
                }

                // ハート
                if ("".equals(item.likeFlag)) {
                    holder.heartIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.heartIcon.setVisibility(View.GONE);
                }

                holder.titleText.setText(Integer.parseInt("0") != 0 ? null : item.title);

                if ("".equals(item.hasProfile)) {
                    holder.hasProfileText.setVisibility(View.VISIBLE);
                    holder.photoCountText.setVisibility(View.VISIBLE);
                    try {
                        int photoCount = Integer.parseInt(item.photoCount);
                        if (photoCount < 0) {
                            photoCount = 0;
                        } else if (photoCount > 3) {
                            photoCount = 3;
                        }
                        holder.photoCountText.setText((Integer.parseInt("0") != 0 ? null : new StringBuilder()).append("")
                                .append(photoCount).toString());
                    } catch (Exception error) {
                        Logger.i(getEmptyString(), error);
                    }
                } else {
                    holder.hasProfileText.setVisibility(View.GONE);
                    holder.photoCountText.setVisibility(View.GONE);
                }

                // 掲示板プロフィール
                if (!GenreResolver.isRestricted(item.category) && "".equals(item.hasOldProfile)) {
                    holder.hasOldProfileText.setVisibility(View.VISIBLE);
                    holder.oldPhotoCountText.setVisibility(View.VISIBLE);
                    try {
                        int photoCount = Integer.parseInt(item.oldPhotoCount);
                        if (photoCount < 0) {
                            photoCount = 0;
                        } else if (photoCount > 5) {
                            photoCount = 5;
                        }
                        StringBuilder countBuilder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                        countBuilder.append("");
                        holder.oldPhotoCountText.setText(countBuilder.append(photoCount).toString());
                    } catch (Exception error) {
                        Logger.i(getEmptyString(), error);
                    }
                } else {
                    holder.hasOldProfileText.setVisibility(View.GONE);
                    holder.oldPhotoCountText.setVisibility(View.GONE);
                }

                // 掲示板写メ
                if (!GenreResolver.isRestricted(item.category) && !TextUtils.isEmpty(item.bbsImage)) {
                    holder.hasBbsImageText.setVisibility(View.VISIBLE);
                } else {
                    holder.hasBbsImageText.setVisibility(View.GONE);
                }

                if ("".equals(item.sex)) {
                    holder.sexIcon.setImageResource(R.drawable.ic_content_2573);
                } else {
                    holder.sexIcon.setImageResource(R.drawable.ic_content_2572);
                }

                holder.nicknameText.setText(Integer.parseInt("0") != 0 ? null : TextUtil.replaceMatches(item.nickname));
                if (!TextUtils.isEmpty(item.age)) {
                    holder.ageText.setText(TextFormatter.format(item.age));
                }

                // 都道府県
                regionBlock:
                {
                    areaBlock:
                    {
                        if (!TextUtils.equals(getBoardId(BbsFragment.this), "")
                                && !TextUtils.equals(getBoardId(BbsFragment.this), "")) {
                            String boardId;
                            int key;
                            if (Integer.parseInt("0") != 0) {
                                boardId = null;
                                key = 1;
                            } else {
                                boardId = getBoardId(BbsFragment.this);
                                key = TextHelper.key();
                            }
                            if (!TextUtils.equals(boardId,
                                    TextHelper.transform(key * 5 % key != 0 ? StringDecoder.decode(53, "") : "", -2))) {
                                if (Integer.parseInt("0") != 0) {
                                    boardId = null;
                                    key = 1;
                                } else {
                                    boardId = getBoardId(BbsFragment.this);
                                    key = TextHelper.key();
                                }
                                if (!TextUtils.equals(boardId,
                                        TextHelper.transform(key * 2 % key != 0 ? TextHelper.transform("", 111) : "", 9))
                                        && !TextUtils.equals(item.category, "")) {
                                    if ("".equals(item.areaType)) {
                                        if (!TextUtils.isEmpty(item.areaId)) {
                                            HashMap cache;
                                            String areaId;
                                            if (Integer.parseInt("0") != 0) {
                                                cache = null;
                                                areaId = null;
                                            } else {
                                                cache = getCache(BbsFragment.this);
                                                areaId = item.areaId;
                                            }
                                            CatalogLoader.CacheEntry entry = (CatalogLoader.CacheEntry) cache.get(areaId);
                                            if (entry != null) {
                                                String areaName = entry.getName();
                                                key = TextHelper.key();
                                                if (areaName.equals(TextHelper.transform(
                                                        key * 5 % key != 0 ? TextHelper.transform("", 37) : "", 24))) {
                                                    StringBuilder nameBuilder = new StringBuilder();
                                                    String suffix;
                                                    if (Integer.parseInt("0") == 0) {
                                                        nameBuilder.append(areaName);
                                                        suffix = "";
                                                    } else {
                                                        suffix = null;
                                                    }
                                                    areaName = nameBuilder.append(suffix).toString();
                                                } else {
                                                    key = TextHelper.key();
                                                    if (!areaName.equals(TextHelper.transform(
                                                            key * 3 % key != 0 ? StringDecoder.decode(117, "") : "", 126))) {
                                                        key = TextHelper.key();
                                                        if (areaName.equals(TextHelper.transform(
                                                                key * 2 % key == 0 ? "" : TextHelper.transform("", 119), 6))) {
                                                            StringBuilder nameBuilder = new StringBuilder();
                                                            String suffix;
                                                            if (Integer.parseInt("0") == 0) {
                                                                nameBuilder.append(areaName);
                                                                suffix = "";
                                                            } else {
                                                                suffix = null;
                                                            }
                                                            areaName = nameBuilder.append(suffix).toString();
                                                        } else if (areaName.indexOf("") < 0
                                                                && areaName.indexOf("") < 0
                                                                && areaName.indexOf("") < 0) {
                                                            StringBuilder nameBuilder = new StringBuilder();
                                                            String suffix;
                                                            if (Integer.parseInt("0") == 0) {
                                                                nameBuilder.append(areaName);
                                                                suffix = "";
                                                            } else {
                                                                suffix = null;
                                                            }
                                                            areaName = nameBuilder.append(suffix).toString();
                                                        }
                                                    } else {
                                                        StringBuilder nameBuilder = new StringBuilder();
                                                        String suffix;
                                                        if (Integer.parseInt("0") == 0) {
                                                            nameBuilder.append(areaName);
                                                            suffix = "";
                                                        } else {
                                                            suffix = null;
                                                        }
                                                        areaName = nameBuilder.append(suffix).toString();
                                                    }
                                                }
                                                holder.areaText.setText(areaName);
                                            }
                                        }
                                        XmlCatalog2 catalog = XmlCatalog2.getInstance();
                                        Context context = App.getAppContext();
                                        key = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
                                        String mask = key * 5 % key != 0 ? StringDecoder.decode(9, "") : "";
                                        XmlCatalog2.Item region = catalog.findItem(context,
                                                Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 26) : mask, item.regionId);
                                        if (region != null) {
                                            holder.regionText.setVisibility(View.VISIBLE);
                                            holder.regionText.setText(region.getLabel());
                                        }
                                        break regionBlock;
                                    }
                                    XmlCatalog2 catalog = XmlCatalog2.getInstance();
                                    Context context = App.getAppContext();
                                    key = Integer.parseInt("0") != 0 ? 1 : TextHelper.key();
                                    String mask = key * 2 % key == 0 ? "" : TextHelper.transform("", 3);
                                    XmlCatalog2.Item region = catalog.findItem(context,
                                            Integer.parseInt("0") == 0 ? TextHelper.transform(mask, 369) : mask, item.regionId);
                                    if (region != null) {
                                        holder.areaText.setText(region.getLabel());
                                    }
                                    break areaBlock;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(item.areaId)) {
                            HashMap cache;
                            String areaId;
                            if (Integer.parseInt("0") != 0) {
                                cache = null;
                                areaId = null;
                            } else {
                                cache = getCache(BbsFragment.this);
                                areaId = item.areaId;
                            }
                            CatalogLoader.CacheEntry entry = (CatalogLoader.CacheEntry) cache.get(areaId);
                            if (entry != null) {
                                holder.areaText.setText(entry.getName());
                            }
                        }
                    }
                    holder.regionText.setVisibility(View.GONE);
                }

                // 設定されているメモ
                if (TextUtils.isEmpty(item.memo)) {
                    holder.mMemoPanel.setVisibility(View.GONE);
                } else {
                    TextView memoText;
                    if (Integer.parseInt("0") != 0) {
                        memoText = null;
                    } else {
                        holder.mMemoPanel.setVisibility(View.VISIBLE);
                        memoText = holder.mMemoText;
                    }
                    String memo = item.memo;
                    String replacement = Integer.parseInt("0") != 0 ? null : " ";
                    memoText.setText(TextUtil.replaceMatches(memo.replace("\n", replacement))); // 改行は表示上スペースに置き換え
                    Context context;
                    String memoIcon;
                    if (Integer.parseInt("0") != 0) {
                        context = null;
                        memoIcon = null;
                    } else {
                        context = App.getAppContext();
                        memoIcon = item.memoIcon;
                    }
                    String iconUrl = XmlStringLookup.lookup(context, memoIcon);
                    if (!TextUtils.isEmpty(iconUrl)) {
                        getImageLoader(BbsFragment.this).load(iconUrl, holder.mMemoIcon, R.drawable._09_03_ic_content_0330);
                    }
                }

                // オンライン中かを表示する
                holder.onlineIcon.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.onlineStatus)) {
                    int onlineStatus = Integer.parseInt(item.onlineStatus);
                    if (onlineStatus < 5 && onlineStatus > 0) {
                        if (Integer.parseInt("0") == 0) {
                            holder.onlineIcon.setVisibility(View.VISIBLE);
                        }
                        holder.onlineIcon.setImageResource(iconIds[onlineStatus - 1]);
                    }
                }
            }
        }
    }
}
