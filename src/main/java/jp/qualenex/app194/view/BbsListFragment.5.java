package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import compat.ColorCompat;
import app.data.CatalogLoader;
import app.data.DataCache;
import app.data.SessionStore;
import app.data.XmlCatalog;
import app.data.XmlCatalog2;
import jp.qualenex.app194.App;
import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.S20_00_038_00;
import app.feed.GenreResolver;
import app.logging.Logger;
import util.TextFormatter;
import app.log.TextHelper2;
import app.log.XmlStringLookup;

public class BbsListFragment extends Fragment {
    private boolean loaded;

    public class BbsRecyclerAdapter extends RecyclerView.Adapter<BbsListFragment.BbsRecyclerAdapter.BbsViewHolder> {
        private final LayoutInflater inflater;
        private boolean hasExtraItem = false;
        private int[] iconResIds = {
            jp.qualenex.app194.R.drawable._11_ic_content_3366,
            jp.qualenex.app194.R.drawable._11_ic_content_3367,
            jp.qualenex.app194.R.drawable._11_ic_content_3368,
            jp.qualenex.app194.R.drawable._11_ic_content_3369
        };
        private List<DataCache.CacheItem> items;
        private int highlightedPosition;

        @Override
        public void onBindViewHolder(BbsViewHolder holder, final int position) {
            final DataCache.CacheItem item = items.get(position);

            if (item.viewType == 2) {
                if (SessionStore.getInstance().loadPushId().equals("")
                        && SessionStore.loadPremium() && position < 1
                        && DataCache.getInstance().getLastQuery().equals("")) {
                    holder.mainLayout.setPadding(0, 100, 0, 0);
                } else {
                    holder.mainLayout.setPadding(0, 0, 0, 0);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DataCache.CacheItem clicked =
                                (DataCache.CacheItem) itemsOf(BbsRecyclerAdapter.this).get(position);
                        if (!"".equals(clicked.statusFlag)) {
                            String boardId = getBoardId(getOuter());

                            if (TextUtils.equals(getBoardId(BbsListFragment.this), TextHelper.decodeWithOffset("", 1539))
                                    || TextUtils.equals(getBoardId(getOuter()), TextHelper.decodeWithOffset("", 297))
                                    || TextUtils.equals(getBoardId(getOuter()), TextHelper.decodeWithOffset("", 68))) {
                                boardId = clicked.category;
                            } else if (TextUtils.equals(getBoardId(getOuter()), TextHelper.decodeWithOffset("", 6))) {
                                boardId = TextHelper.decodeWithOffset("", 3);
                            }

                            getActivity(BbsListFragment.this).setNeedsRefresh(true);
                            if (boardId.equals(TextHelper.decodeWithOffset("", 152))) {
                                S20_00_038_00.launchWithParams(BbsListFragment.this.k(), boardId,
                                        clicked.category, clicked.memberId, clicked.postId);
                            } else {
                                S20_00_038_00.launchBoard(BbsListFragment.this.k(), boardId,
                                        clicked.memberId, clicked.postId);
                            }
                        }
                    }
                });

                holder.backgroundImage.setVisibility(View.GONE);
                if ("".equals(item.gender)) {
                    holder.nameText.setTextColor(
                            ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.blue_1089de));
                    getPageLoader(BbsListFragment.this).displayImage(
                            item.imageUrl, holder.thumbnailImage,
                            jp.qualenex.app194.R.drawable._20_ic_content_2513);
                    holder.backgroundImage.setVisibility(View.VISIBLE);
                    item.imageUrl.indexOf(TextHelper.decodeWithOffset("", 6));
                } else {
                    holder.nameText.setTextColor(
                            ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.pink_ff6599));
                    getPageLoader(BbsListFragment.this).displayImage(
                            item.imageUrl, holder.thumbnailImage,
                            jp.qualenex.app194.R.drawable._20_ic_content_2514);
                    holder.backgroundImage.setVisibility(View.VISIBLE);
                    item.imageUrl.indexOf(TextHelper.decodeWithOffset("", 4));
                }

                final String linkTarget = item.linkTarget;
                final String category = item.category;
                holder.thumbnailImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity(BbsListFragment.this).setNeedsRefresh(true);
                        BaseActivity activity = getActivity(BbsListFragment.this);
                        activity.openLink(linkTarget, GenreResolver.isRestricted(category)
                                ? StringDecoder.decode(1435, "")
                                : StringDecoder.decode(33, "")
                                , "");
                        getActivity(getOuter()).overridePendingTransition(
                                jp.qualenex.app194.R.anim.slide_in_right, jp.qualenex.app194.R.anim.slide_out_left);
                    }
                });

                if (holder.categoryIcon != null) {
                    if (!"".equals(item.category)) {
                        "".equals(item.category);
                    }
                    holder.categoryText.setText(item.categoryName);
                    if ("".equals(item.category)) {
                        holder.categoryText.setTextColor(
                                ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.red));
                        holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2516);
                    } else if ("".equals(item.category)) {
                        holder.categoryText.setTextColor(
                                ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.blue));
                        holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2517);
                    } else if (TextHelper.decodeWithOffset("", 105).equals(item.category)) {
                        holder.categoryText.setTextColor(
                                ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.pink_f34991));
                        holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2518);
                    } else {
                        if ("".equals(item.category)) {
                            holder.categoryText.setTextColor(
                                    ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.orange_ff9900));
                            holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2519);
                        } else if ("".equals(item.category)) {
                            holder.categoryText.setTextColor(
                                    ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.green_06b777));
                            holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2520);
                        } else if ("".equals(item.category)) {
                            holder.categoryText.setTextColor(
                                    ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.purple_9949f3));
                            holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2521);
                        } else {
                            if (TextHelper.decodeWithOffset("", 133).equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.pink_ff00c0));
                                holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2522);
                            } else if ("".equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.blue));
                                holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2579);
                            } else if ("".equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.orange_ff9900));
                                holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2578);
                            } else if (TextHelper.decodeWithOffset("", 24).equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.pink_f34991));
                                holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2525);
                            } else if ("".equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.green_06b777));
                                holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2526);
                            } else if (TextHelper.decodeWithOffset("", -35).equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.blue_1fbafb));
                                holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2527);
                            } else if (TextHelper.decodeWithOffset("", 6).equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.purple_9949f3));
                                holder.categoryIcon.setImageResource(jp.qualenex.app194.R.drawable._20_ic_content_2528);
                            } else if (TextHelper.decodeWithOffset("", 191).equals(item.category)) {
                                // The remaining categories only change the text color, not the icon
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.read));
                            } else if (TextHelper.decodeWithOffset("", 3).equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.deep_blue));
                            } else if (TextHelper.decodeWithOffset("", 218).equals(item.category)) {
                                holder.categoryText.setTextColor(
                                        ColorCompat.getColor(getActivity(BbsListFragment.this), jp.qualenex.app194.R.color.brown_bf8353));
                            }
                        }
                    }
                }

                try {
                    DateFormat format = getSourceDateFormat();
                    Date date = format.parse(item.postedAt);
                    format = getDisplayDateFormat();
                    format.format(date);
                    holder.dateText.setText(TextFormatter.parseAndFormatDateAlt(item.postedAt));
                } catch (ParseException e2) {
                    Logger.logException(getLogTag(), e2);
                }

                StringBuilder historyText = new StringBuilder();
                historyText.append("");
                historyText.append(item.historyCount);
                holder.historyCountText.setText(historyText.toString());
                if (TextHelper.decodeWithOffset("", 34).equals(item.totalCount)) {
                    XmlCatalog.Entry entry = XmlCatalog.getInstance().findEntry(App.getAppContext(),
                            TextHelper.decodeWithOffset("", 86));
                    if (entry != null) {
                        holder.readCountText.setText(entry.getLabel());
                    }
                } else {
                    int readCount = 0;
                    try {
                        readCount = Integer.parseInt(item.totalCount) - Integer.parseInt(item.readCount);
                        if (readCount < 0) {
                            readCount = 0;
                        }
                    } catch (Exception e2) {
                        Logger.logException(getLogTag(), e2);
                        readCount = 0;
                    }
                    holder.readCountText.setText(String.valueOf(readCount));
                }

                if ("".equals(item.statusFlag)) {
                    holder.borderView.setVisibility(View.VISIBLE);
                } else {
                    holder.borderView.setVisibility(View.GONE);
                }

                holder.nameText.setText(item.nickname);
                if ("".equals(item.comboFlag)) {
                    holder.comboIcon.setVisibility(View.VISIBLE);
                    holder.comboText.setVisibility(View.VISIBLE);

                    try {
                        int count = Integer.parseInt(item.comboCount);
                        if (count < 0) {
                            count = 0;
                        } else if (count > 3) {
                            count = 3;
                        }

                        StringBuilder comboCountText = new StringBuilder();
                        comboCountText.append("");
                        comboCountText.append(count);
                        holder.comboText.setText(comboCountText.toString());
                    } catch (Exception e2) {
                        Logger.logException(getLogTag(), e2);
                    }
                } else {
                    holder.comboIcon.setVisibility(View.GONE);
                    holder.comboText.setVisibility(View.GONE);
                }

                if (GenreResolver.isRestricted(item.category)
                        || !"".equals(item.presentFlag)) {
                    holder.presentIcon.setVisibility(View.GONE);
                    holder.presentText.setVisibility(View.GONE);
                } else {
                    holder.presentIcon.setVisibility(View.VISIBLE);
                    holder.presentText.setVisibility(View.VISIBLE);
                    try {
                        int count = Integer.parseInt(item.presentCount);
                        if (count < 0) {
                            count = 0;
                        } else if (count > 5) {
                            count = 5;
                        }

                        StringBuilder presentCountText = new StringBuilder();
                        presentCountText.append("");
                        presentCountText.append(count);
                        holder.presentText.setText(presentCountText.toString());
                    } catch (Exception e2) {
                        Logger.logException(getLogTag(), e2);
                    }
                }

                if (GenreResolver.isRestricted(item.category)
                        || TextUtils.isEmpty(item.newMark)) {
                    holder.newIcon.setVisibility(View.GONE);
                } else {
                    holder.newIcon.setVisibility(View.VISIBLE);
                }

                if ("".equals(item.gender)) {
                    holder.genderIcon.setImageResource(jp.qualenex.app194.R.drawable.ic_content_2573);
                } else {
                    holder.genderIcon.setImageResource(jp.qualenex.app194.R.drawable.ic_content_2572);
                }

                holder.memberInfoText.setText(TextFormatter.formatDateOrToday(item.memberInfo));
                if (!TextUtils.isEmpty(item.genreList)) {
                    holder.genreListText.setText(TextHelper2.unwrapMarker(item.genreList));
                }

                // Region text: some boards show the area and city, others only the region name
                if (!TextUtils.equals(getBoardId(BbsListFragment.this), "")
                        && !TextUtils.equals(getBoardId(BbsListFragment.this), "")
                        && !TextUtils.equals(getBoardId(BbsListFragment.this), TextHelper.decodeWithOffset("", 32))
                        && !TextUtils.equals(getBoardId(BbsListFragment.this), TextHelper.decodeWithOffset("", 3))
                        && !TextUtils.equals(item.category, "")) {
                    if ("".equals(item.regionType)) {
                        if (!TextUtils.isEmpty(item.areaCode)) {
                            CatalogLoader.Product product =
                                    (CatalogLoader.Product) getProductMap(BbsListFragment.this).get(item.areaCode);
                            if (product != null) {
                                holder.areaText.setText(product.getName());
                            }
                        }
                        XmlCatalog2.Item city = XmlCatalog2.getInstance().find(App.getAppContext(),
                                TextHelper.decodeWithOffset("", 2091), item.regionCode);
                        if (city != null) {
                            holder.cityText.setVisibility(View.VISIBLE);
                            holder.cityText.setText(city.getLabel());
                        }
                    } else {
                        XmlCatalog2.Item region = XmlCatalog2.getInstance().find(App.getAppContext(),
                                TextHelper.decodeWithOffset("", 54), item.regionCode);
                        if (region != null) {
                            holder.areaText.setText(region.getLabel());
                        }

                        holder.cityText.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(item.areaCode)) {
                        CatalogLoader.Product product =
                                (CatalogLoader.Product) getProductMap(BbsListFragment.this).get(item.areaCode);
                        if (product != null) {
                            holder.areaText.setText(product.getName());
                        }
                    }

                    holder.cityText.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(item.memo)) {
                    holder.memoLayout.setVisibility(View.GONE);
                } else {
                    holder.memoLayout.setVisibility(View.VISIBLE);
                    holder.memoText.setText(TextFormatter.formatDateOrToday(item.memo.replace("\n", " ")));
                    String badgeUrl = XmlStringLookup.lookup(App.getAppContext(), item.memoIconKey);
                    if (!TextUtils.isEmpty(badgeUrl)) {
                        getPageLoader(BbsListFragment.this).displayImage(
                                badgeUrl, holder.memoImage,
                                jp.qualenex.app194.R.drawable._09_03_ic_content_0330);
                    }
                }

                holder.regularIcon.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.regularLevel)) {
                    int level = Integer.parseInt(item.regularLevel);
                    if (level < 5 && level > 0) {
                        holder.regularIcon.setVisibility(View.VISIBLE);
                        holder.regularIcon.setImageResource(iconResIds[level - 1]);
                    }
                }

            }
        }
    }

}
