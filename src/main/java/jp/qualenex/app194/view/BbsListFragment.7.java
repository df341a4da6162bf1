package jp.qualenex.app194.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.data.CatalogLoader;
import app.data.DataCache;
import app.data.XmlCatalog;
import app.data.XmlCatalog2;
import app.feed.GenreResolver;
import app.image.ImageLoader;
import jp.qualenex.app194.App;
import lang.StringDecoder;
import app.logging.Logger;
import util.TextHelper;
import app.log.TextHelper2;
import app.log.XmlStringLookup;

public class BbsListFragment extends Fragment {

    private class BbsAdapter extends BaseAdapter {
        private final ArrayList<DataCache.CacheItem> items = new ArrayList<>();
        private final LayoutInflater inflater;
        private final int layoutId;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View certificateView;
            if (convertView == null) {
                certificateView = createView(position, convertView, parent);
            } else {
                certificateView = convertView;
            }
            Object tag = certificateView.getTag();
            String guardText = "0";
            int guardValue = Integer.parseInt("0");
            int memoStep = 15;
            ItemViewHolder holder;
            int itemStep;
            BbsAdapter adapter;
            if (guardValue != 0) {
                holder = null;
                itemStep = 15;
                adapter = null;
            } else {
                holder = (ItemViewHolder) tag;
                adapter = this;
                itemStep = 14;
            }
            DataCache.CacheItem item;
            if (itemStep != 0) {
                item = adapter.getItem(position);
            } else {
                item = null;
            }
            int lastPosition = getCount() - 1;
            int memoOffset = 0;
            if (position == lastPosition) {
                certificateView.findViewById(jp.qualenex.app194.R.id.viewDivider).setVisibility(View.GONE);
            } else {
                certificateView.findViewById(jp.qualenex.app194.R.id.viewDivider).setVisibility(View.VISIBLE);
            }
            View frameView = certificateView.findViewById(jp.qualenex.app194.R.id.imgFrame);
            ImageView adFrame;
            if (Integer.parseInt("0") != 0) {
                adFrame = null;
            } else {
                adFrame = (ImageView) frameView;
                adFrame.setVisibility(View.GONE);
            }
            boolean isTypeMatched = "".equals(item.contentType);
            int areaFactor = 4;
            int colorStepA = 13;
            int colorStepB = 10;
            int rankStep = 7;
            String guardFallback = "0";
            if (isTypeMatched) {
                BbsListFragment fragment = BbsListFragment.this;
                ImageLoader loader;
                String thumbnailUrl;
                String guard;
                int step;
                if (Integer.parseInt("0") != 0) {
                    guard = "0";
                    loader = null;
                    thumbnailUrl = null;
                    step = 11;
                } else {
                    loader = BbsListFragment.getPageLoader(fragment);
                    thumbnailUrl = item.thumbnailUrl;
                    guard = "0";
                    step = 10;
                }
                ImageView thumbnail;
                int placeholder;
                if (step != 0) {
                    thumbnail = holder.image;
                    guard = "0";
                    placeholder = jp.qualenex.app194.R.drawable._09_03_ic_content_0331;
                    step = 0;
                } else {
                    step += 12;
                    thumbnail = null;
                    placeholder = 1;
                }
                String url;
                if (Integer.parseInt(guard) != 0) {
                    step += 6;
                    url = null;
                } else {
                    loader.load(thumbnailUrl, thumbnail, placeholder);
                    url = item.thumbnailUrl;
                    step += 5;
                }
                int seed;
                int divisor;
                int factor;
                if (step != 0) {
                    seed = StringDecoder.randomNumber();
                    divisor = seed;
                    factor = 5;
                } else {
                    seed = 1;
                    divisor = 1;
                    factor = 1;
                }
                if (url.indexOf(StringDecoder.transform(seed * factor % divisor != 0 ? StringDecoder.decode(20, "") : "", 1015)) < 0) {
                    adFrame.setVisibility(View.VISIBLE);
                }
            } else {
                BbsListFragment fragment = BbsListFragment.this;
                ImageLoader loader;
                String thumbnailUrl;
                int step;
                String guard;
                if (Integer.parseInt("0") != 0) {
                    guard = "0";
                    loader = null;
                    thumbnailUrl = null;
                    step = 7;
                } else {
                    loader = BbsListFragment.getPageLoader(fragment);
                    thumbnailUrl = item.thumbnailUrl;
                    guard = "0";
                    step = 12;
                }
                ImageView thumbnail;
                int placeholder;
                if (step != 0) {
                    thumbnail = holder.image;
                    guard = "0";
                    placeholder = jp.qualenex.app194.R.drawable._09_03_ic_content_0331;
                    step = 0;
                } else {
                    step += 7;
                    placeholder = 1;
                    thumbnail = null;
                }
                String url;
                if (Integer.parseInt(guard) != 0) {
                    step += 13;
                    url = null;
                } else {
                    loader.load(thumbnailUrl, thumbnail, placeholder);
                    url = item.thumbnailUrl;
                    step += 15;
                }
                int seed;
                int divisor;
                int factor;
                if (step != 0) {
                    seed = StringDecoder.randomNumber();
                    divisor = seed;
                    factor = 4;
                } else {
                    seed = 1;
                    divisor = 1;
                    factor = 1;
                }
                if (url.indexOf(StringDecoder.transform(seed * factor % divisor != 0
                        ? StringDecoder.decode(50, "") : "", 37))
                        < 0) {
                    adFrame.setVisibility(View.VISIBLE);
                }
            }
            // Category text color and icon follow the item's category code
            applyCategory: {
                if (holder.categoryIcon != null) {
                    if (!"".equals(item.categoryCode)) {
                        "".equals(item.categoryCode);
                    }
                    TextView nameView = holder.genreText;
                    if (Integer.parseInt("0") == 0) {
                        nameView.setText(item.categoryName);
                    }
                    ImageView iconView;
                    int iconRes;
                    if ("".equals(item.categoryCode)) {
                        TextView textView = holder.genreText;
                        String guard;
                        Resources resources;
                        if (Integer.parseInt("0") != 0) {
                            guard = "0";
                            resources = null;
                        } else {
                            resources = BbsListFragment.this.getResources();
                            guard = "0";
                            colorStepB = 8;
                        }
                        int color;
                        if (colorStepB != 0) {
                            color = resources.getColor(jp.qualenex.app194.R.color.red);
                            guard = "0";
                        } else {
                            color = 1;
                        }
                        if (Integer.parseInt(guard) != 0) {
                            iconView = null;
                        } else {
                            textView.setTextColor(color);
                            iconView = holder.categoryIcon;
                        }
                        iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2516;
                    } else if ("".equals(item.categoryCode)) {
                        TextView textView = holder.genreText;
                        String guard;
                        Resources resources;
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            guard = "0";
                            resources = null;
                            step = 8;
                        } else {
                            resources = BbsListFragment.this.getResources();
                            guard = "0";
                            step = 9;
                        }
                        int color;
                        if (step != 0) {
                            color = resources.getColor(jp.qualenex.app194.R.color.blue);
                            guard = "0";
                        } else {
                            color = 1;
                        }
                        if (Integer.parseInt(guard) != 0) {
                            iconView = null;
                        } else {
                            textView.setTextColor(color);
                            iconView = holder.categoryIcon;
                        }
                        iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2517;
                    } else {
                        int pinkSeed = StringDecoder.randomNumber();
                        String pinkCode;
                        if (pinkSeed * 3 % pinkSeed == 0) {
                            pinkCode = "";
                        } else {
                            pinkCode = StringDecoder.decode(92, "");
                        }
                        if ((Integer.parseInt("0") == 0 ? StringDecoder.transform(pinkCode, 5) : pinkCode).equals(item.categoryCode)) {
                            TextView textView = holder.genreText;
                            String guard;
                            Resources resources;
                            if (Integer.parseInt("0") != 0) {
                                guard = "0";
                                resources = null;
                            } else {
                                resources = BbsListFragment.this.getResources();
                                guard = "0";
                                colorStepB = 15;
                            }
                            int color;
                            if (colorStepB != 0) {
                                color = resources.getColor(jp.qualenex.app194.R.color.pink_f34991);
                                guard = "0";
                            } else {
                                color = 1;
                            }
                            if (Integer.parseInt(guard) != 0) {
                                iconView = null;
                            } else {
                                textView.setTextColor(color);
                                iconView = holder.categoryIcon;
                            }
                            iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2518;
                        } else if ("".equals(item.categoryCode)) {
                            TextView textView = holder.genreText;
                            String guard;
                            Resources resources;
                            if (Integer.parseInt("0") != 0) {
                                guard = "0";
                                resources = null;
                                colorStepA = 6;
                            } else {
                                resources = BbsListFragment.this.getResources();
                                guard = "0";
                            }
                            int color;
                            if (colorStepA != 0) {
                                color = resources.getColor(jp.qualenex.app194.R.color.orange_ff9900);
                                guard = "0";
                            } else {
                                color = 1;
                            }
                            if (Integer.parseInt(guard) != 0) {
                                iconView = null;
                            } else {
                                textView.setTextColor(color);
                                iconView = holder.categoryIcon;
                            }
                            iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2519;
                        } else if ("".equals(item.categoryCode)) {
                            TextView textView = holder.genreText;
                            String guard;
                            Resources resources;
                            if (Integer.parseInt("0") != 0) {
                                guard = "0";
                                resources = null;
                                colorStepA = 6;
                            } else {
                                resources = BbsListFragment.this.getResources();
                                guard = "0";
                            }
                            int color;
                            if (colorStepA != 0) {
                                color = resources.getColor(jp.qualenex.app194.R.color.green_06b777);
                                guard = "0";
                            } else {
                                color = 1;
                            }
                            if (Integer.parseInt(guard) != 0) {
                                iconView = null;
                            } else {
                                textView.setTextColor(color);
                                iconView = holder.categoryIcon;
                            }
                            iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2520;
                        } else if ("".equals(item.categoryCode)) {
                            TextView textView = holder.genreText;
                            String guard;
                            Resources resources;
                            int step;
                            if (Integer.parseInt("0") != 0) {
                                guard = "0";
                                resources = null;
                                step = 11;
                            } else {
                                resources = BbsListFragment.this.getResources();
                                guard = "0";
                                step = 3;
                            }
                            int color;
                            if (step != 0) {
                                color = resources.getColor(jp.qualenex.app194.R.color.purple_9949f3);
                                guard = "0";
                            } else {
                                color = 1;
                            }
                            if (Integer.parseInt(guard) != 0) {
                                iconView = null;
                            } else {
                                textView.setTextColor(color);
                                iconView = holder.categoryIcon;
                            }
                            iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2521;
                        } else {
                            int hotPinkSeed = StringDecoder.randomNumber();
                            String hotPinkCode;
                            if (hotPinkSeed * 3 % hotPinkSeed != 0) {
                                hotPinkCode = StringDecoder.decode(117, "");
                            } else {
                                hotPinkCode = "";
                            }
                            if ((Integer.parseInt("0") == 0 ? StringDecoder.transform(hotPinkCode, 6) : hotPinkCode).equals(item.categoryCode)) {
                                TextView textView = holder.genreText;
                                String guard;
                                Resources resources;
                                int step;
                                if (Integer.parseInt("0") != 0) {
                                    guard = "0";
                                    resources = null;
                                    step = 15;
                                } else {
                                    resources = BbsListFragment.this.getResources();
                                    guard = "0";
                                    step = 7;
                                }
                                int color;
                                if (step != 0) {
                                    color = resources.getColor(jp.qualenex.app194.R.color.pink_ff00c0);
                                    guard = "0";
                                } else {
                                    color = 1;
                                }
                                if (Integer.parseInt(guard) != 0) {
                                    iconView = null;
                                } else {
                                    textView.setTextColor(color);
                                    iconView = holder.categoryIcon;
                                }
                                iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2522;
                            } else if ("".equals(item.categoryCode)) {
                                TextView textView = holder.genreText;
                                String guard;
                                Resources resources;
                                if (Integer.parseInt("0") != 0) {
                                    guard = "0";
                                    resources = null;
                                } else {
                                    resources = BbsListFragment.this.getResources();
                                    guard = "0";
                                    colorStepA = 7;
                                }
                                int color;
                                if (colorStepA != 0) {
                                    color = resources.getColor(jp.qualenex.app194.R.color.blue);
                                    guard = "0";
                                } else {
                                    color = 1;
                                }
                                if (Integer.parseInt(guard) != 0) {
                                    iconView = null;
                                } else {
                                    textView.setTextColor(color);
                                    iconView = holder.categoryIcon;
                                }
                                iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2579;
                            } else if ("".equals(item.categoryCode)) {
                                TextView textView = holder.genreText;
                                String guard;
                                int step;
                                Resources resources;
                                if (Integer.parseInt("0") != 0) {
                                    guard = "0";
                                    step = 14;
                                    resources = null;
                                } else {
                                    resources = BbsListFragment.this.getResources();
                                    guard = "0";
                                    step = 8;
                                }
                                int color;
                                if (step != 0) {
                                    color = resources.getColor(jp.qualenex.app194.R.color.orange_ff9900);
                                    guard = "0";
                                } else {
                                    color = 1;
                                }
                                if (Integer.parseInt(guard) != 0) {
                                    iconView = null;
                                } else {
                                    textView.setTextColor(color);
                                    iconView = holder.categoryIcon;
                                }
                                iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2578;
                            } else {
                                int pinkAltSeed = StringDecoder.randomNumber();
                                String pinkAltCode;
                                if (pinkAltSeed * 2 % pinkAltSeed == 0) {
                                    pinkAltCode = "";
                                } else {
                                    pinkAltCode = StringDecoder.transform("", 89);
                                }
                                if ((Integer.parseInt("0") == 0 ? StringDecoder.transform(pinkAltCode, 539) : pinkAltCode).equals(item.categoryCode)) {
                                    TextView textView = holder.genreText;
                                    String guard;
                                    int step;
                                    Resources resources;
                                    if (Integer.parseInt("0") != 0) {
                                        guard = "0";
                                        step = 4;
                                        resources = null;
                                    } else {
                                        resources = BbsListFragment.this.getResources();
                                        guard = "0";
                                        step = 14;
                                    }
                                    int color;
                                    if (step != 0) {
                                        color = resources.getColor(jp.qualenex.app194.R.color.pink_f34991);
                                        guard = "0";
                                    } else {
                                        color = 1;
                                    }
                                    if (Integer.parseInt(guard) != 0) {
                                        iconView = null;
                                    } else {
                                        textView.setTextColor(color);
                                        iconView = holder.categoryIcon;
                                    }
                                    iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2525;
                                } else if ("".equals(item.categoryCode)) {
                                    TextView textView = holder.genreText;
                                    String guard;
                                    Resources resources;
                                    int step;
                                    if (Integer.parseInt("0") != 0) {
                                        guard = "0";
                                        resources = null;
                                        step = 4;
                                    } else {
                                        resources = BbsListFragment.this.getResources();
                                        guard = "0";
                                        step = 11;
                                    }
                                    int color;
                                    if (step != 0) {
                                        color = resources.getColor(jp.qualenex.app194.R.color.green_06b777);
                                        guard = "0";
                                    } else {
                                        color = 1;
                                    }
                                    if (Integer.parseInt(guard) != 0) {
                                        iconView = null;
                                    } else {
                                        textView.setTextColor(color);
                                        iconView = holder.categoryIcon;
                                    }
                                    iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2526;
                                } else {
                                    int lightBlueSeed = StringDecoder.randomNumber();
                                    String lightBlueCode;
                                    if (lightBlueSeed * 2 % lightBlueSeed != 0) {
                                        lightBlueCode = StringDecoder.decode(55, "");
                                    } else {
                                        lightBlueCode = "";
                                    }
                                    if ((Integer.parseInt("0") == 0 ? StringDecoder.transform(lightBlueCode, 989) : lightBlueCode).equals(item.categoryCode)) {
                                        TextView textView = holder.genreText;
                                        String guard;
                                        Resources resources;
                                        int step;
                                        if (Integer.parseInt("0") != 0) {
                                            guard = "0";
                                            resources = null;
                                            step = 11;
                                        } else {
                                            resources = BbsListFragment.this.getResources();
                                            guard = "0";
                                            step = 5;
                                        }
                                        int color;
                                        if (step != 0) {
                                            color = resources.getColor(jp.qualenex.app194.R.color.blue_1fbafb);
                                            guard = "0";
                                        } else {
                                            color = 1;
                                        }
                                        if (Integer.parseInt(guard) != 0) {
                                            iconView = null;
                                        } else {
                                            textView.setTextColor(color);
                                            iconView = holder.categoryIcon;
                                        }
                                        iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2527;
                                    } else {
                                        int purpleSeed = StringDecoder.randomNumber();
                                        String purpleCode;
                                        if (purpleSeed * 3 % purpleSeed == 0) {
                                            purpleCode = "";
                                        } else {
                                            purpleCode = StringDecoder.transform("",
                                                    87);
                                        }
                                        if (!(Integer.parseInt("0") == 0 ? StringDecoder.transform(purpleCode, 5) : purpleCode).equals(item.categoryCode)) {
                                            // Remaining codes only change the text color
                                            int readSeed = StringDecoder.randomNumber();
                                            String readCode;
                                            if (readSeed * 5 % readSeed != 0) {
                                                readCode = StringDecoder.decode(62, "");
                                            } else {
                                                readCode = "";
                                            }
                                            TextView textView;
                                            Resources resources;
                                            int colorRes;
                                            if ((Integer.parseInt("0") == 0 ? StringDecoder.transform(readCode, 475) : readCode).equals(item.categoryCode)) {
                                                textView = holder.genreText;
                                                resources = Integer.parseInt("0") != 0 ? null : BbsListFragment.this.getResources();
                                                colorRes = jp.qualenex.app194.R.color.read;
                                            } else {
                                                int deepBlueSeed = StringDecoder.randomNumber();
                                                String deepBlueCode;
                                                if (deepBlueSeed * 3 % deepBlueSeed == 0) {
                                                    deepBlueCode = "";
                                                } else {
                                                    deepBlueCode = StringDecoder.transform("", 109);
                                                }
                                                if ((Integer.parseInt("0") == 0 ? StringDecoder.transform(deepBlueCode, 6) : deepBlueCode).equals(item.categoryCode)) {
                                                    textView = holder.genreText;
                                                    resources = Integer.parseInt("0") != 0 ? null : BbsListFragment.this.getResources();
                                                    colorRes = jp.qualenex.app194.R.color.deep_blue;
                                                } else {
                                                    int brownSeed = StringDecoder.randomNumber();
                                                    String brownCode;
                                                    if (brownSeed * 2 % brownSeed == 0) {
                                                        brownCode = "";
                                                    } else {
                                                        brownCode = StringDecoder.transform("", 84);
                                                    }
                                                    if (!(Integer.parseInt("0") == 0 ? StringDecoder.transform(brownCode, 111) : brownCode)
                                                            .equals(item.categoryCode)) {
                                                        break applyCategory;
                                                    }
                                                    textView = holder.genreText;
                                                    resources = Integer.parseInt("0") != 0 ? null : BbsListFragment.this.getResources();
                                                    colorRes = jp.qualenex.app194.R.color.brown_bf8353;
                                                }
                                            }
                                            textView.setTextColor(resources.getColor(colorRes));
                                            break applyCategory;
                                        }
                                        TextView textView = holder.genreText;
                                        String guard;
                                        Resources resources;
                                        if (Integer.parseInt("0") != 0) {
                                            guard = "0";
                                            resources = null;
                                        } else {
                                            resources = BbsListFragment.this.getResources();
                                            guard = "0";
                                            colorStepB = 8;
                                        }
                                        int color;
                                        if (colorStepB != 0) {
                                            color = resources.getColor(jp.qualenex.app194.R.color.purple_9949f3);
                                            guard = "0";
                                        } else {
                                            color = 1;
                                        }
                                        if (Integer.parseInt(guard) != 0) {
                                            iconView = null;
                                        } else {
                                            textView.setTextColor(color);
                                            iconView = holder.categoryIcon;
                                        }
                                        iconRes = jp.qualenex.app194.R.drawable._20_ic_content_2528;
                                    }
                                }
                            }
                        }
                    }
                    iconView.setImageResource(iconRes);
                }
            }
            try {
                DateFormat format = BbsListFragment.getSourceDateFormat();
                String postedAt = item.postedAt;
                Date date;
                int step;
                if (Integer.parseInt("0") != 0) {
                    date = null;
                    step = 6;
                } else {
                    date = format.parse(postedAt);
                    format = BbsListFragment.getDisplayDateFormat();
                    step = 8;
                }
                if (step != 0) {
                    format.format(date);
                }
                holder.dateText.setText(TextHelper.parseAndFormatDateAlt(item.postedAt));
            } catch (ParseException e) {
                Logger.i(BbsListFragment.getLogTag(), e);
            }
            TextView captionView = holder.countText;
            String captionGuard;
            StringBuilder builder;
            int captionStep;
            if (Integer.parseInt("0") != 0) {
                captionGuard = "0";
                builder = null;
                captionStep = 6;
            } else {
                builder = new StringBuilder();
                captionGuard = "0";
                captionStep = 12;
            }
            if (captionStep != 0) {
                builder.append("");
                captionGuard = "0";
                captionStep = 0;
            } else {
                captionStep += 7;
            }
            if (Integer.parseInt(captionGuard) != 0) {
                captionStep += 7;
            } else {
                builder.append(item.caption);
                captionStep += 11;
            }
            int limitSeed;
            if (captionStep != 0) {
                captionView.setText(builder.toString());
                limitSeed = StringDecoder.randomNumber();
            } else {
                limitSeed = 1;
            }
            String limitKey;
            if (limitSeed * 3 % limitSeed != 0) {
                limitKey = StringDecoder.decode(83, "");
            } else {
                limitKey = "";
            }
            TextView remainView;
            String remainValue;
            if ((Integer.parseInt("0") == 0 ? StringDecoder.transform(limitKey, 1431) : limitKey).equals(item.limit)) {
                XmlCatalog catalog = XmlCatalog.getInstance();
                Context context = App.getContext();
                int seed;
                int divisor;
                int factor;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    divisor = 1;
                    factor = 1;
                } else {
                    seed = StringDecoder.randomNumber();
                    divisor = seed;
                    factor = 5;
                }
                XmlCatalog.NamedValue value = catalog.findCategoryByCode(context,
                        StringDecoder.transform(seed * factor % divisor != 0 ? StringDecoder.transform("", 120) : "",
                        92));
                if (value != null) {
                    remainView = holder.remainText;
                    remainValue = value.getValue();
                    remainView.setText(remainValue);
                }
            } else {
                int over;
                try {
                    String limit = item.limit;
                    int limitValue;
                    String used;
                    if (Integer.parseInt("0") != 0) {
                        limitValue = 1;
                        used = null;
                    } else {
                        limitValue = Integer.parseInt(limit);
                        used = item.used;
                    }
                    over = limitValue - Integer.parseInt(used);
                    if (over < 0) {
                        over = 0;
                    }
                } catch (Exception e) {
                    Logger.i(BbsListFragment.getLogTag(), e);
                    over = 0;
                }
                remainView = holder.remainText;
                remainValue = String.valueOf(over);
                remainView.setText(remainValue);
            }
            if ("".equals(item.newFlag)) {
                holder.newBadge.setVisibility(View.VISIBLE);
            } else {
                holder.newBadge.setVisibility(View.GONE);
            }
            String title = item.title;
            int titleStep;
            TextView titleView;
            if (Integer.parseInt("0") != 0) {
                titleStep = 9;
                title = null;
                titleView = null;
            } else {
                titleView = holder.titleText;
                titleStep = 6;
            }
            String levelKey;
            if (titleStep != 0) {
                titleView.setText(title);
                levelKey = "";
            } else {
                levelKey = null;
            }
            if (levelKey.equals(item.levelFlag)) {
                holder.levelLabel.setVisibility(View.VISIBLE);
                holder.levelText.setVisibility(View.VISIBLE);
                try {
                    int count = Integer.parseInt(item.level);
                    if (count < 0) {
                        count = 0;
                    } else if (count > 3) {
                        count = 3;
                    }
                    TextView levelView = holder.levelText;
                    StringBuilder countBuilder;
                    int levelStep;
                    if (Integer.parseInt("0") != 0) {
                        countBuilder = null;
                        levelStep = 7;
                    } else {
                        countBuilder = new StringBuilder();
                        levelStep = 3;
                    }
                    if (levelStep != 0) {
                        countBuilder.append("");
                    }
                    levelView.setText(countBuilder.append(count).toString());
                } catch (Exception e) {
                    Logger.i(BbsListFragment.getLogTag(), e);
                }
            } else {
                holder.levelLabel.setVisibility(View.GONE);
                holder.levelText.setVisibility(View.GONE);
            }
            if (!GenreResolver.isRestricted(item.categoryCode) && "".equals(item.rankFlag)) {
                holder.rankLabel.setVisibility(View.VISIBLE);
                holder.rankText.setVisibility(View.VISIBLE);
                try {
                    int count = Integer.parseInt(item.rank);
                    if (count < 0) {
                        count = 0;
                    } else if (count > 5) {
                        count = 5;
                    }
                    TextView rankView = holder.rankText;
                    StringBuilder countBuilder;
                    if (Integer.parseInt("0") != 0) {
                        countBuilder = null;
                    } else {
                        countBuilder = new StringBuilder();
                        rankStep = 15;
                    }
                    if (rankStep != 0) {
                        countBuilder.append("");
                    }
                    rankView.setText(countBuilder.append(count).toString());
                } catch (Exception e) {
                    Logger.i(BbsListFragment.getLogTag(), e);
                }
            } else {
                holder.rankLabel.setVisibility(View.GONE);
                holder.rankText.setVisibility(View.GONE);
            }
            if (!GenreResolver.isRestricted(item.categoryCode) && !TextUtils.equals(item.markFlag, "")) {
                holder.flagText.setVisibility(View.VISIBLE);
            } else {
                holder.flagText.setVisibility(View.GONE);
            }
            ImageView typeView;
            int typeRes;
            if ("".equals(item.contentType)) {
                typeView = holder.typeIcon;
                typeRes = jp.qualenex.app194.R.drawable.ic_content_2573;
            } else {
                typeView = holder.typeIcon;
                typeRes = jp.qualenex.app194.R.drawable.ic_content_2572;
            }
            typeView.setImageResource(typeRes);
            holder.nameText.setText(Integer.parseInt("0") != 0 ? null : TextHelper.replaceMatches(item.nickname));
            if (!TextUtils.isEmpty(item.profile)) {
                holder.profileText.setText(TextHelper2.unwrapMarker(item.profile));
            }
            showCity: {
                hideCity: {
                    TextView categoryView;
                    String categoryLabel;
                    if (!TextUtils.equals(BbsListFragment.getBoardId(BbsListFragment.this), "") && !TextUtils.equals(BbsListFragment.getBoardId(BbsListFragment.this), "")) {
                        BbsListFragment firstFragment = BbsListFragment.this;
                        String currentBoard;
                        int firstSeed;
                        int firstDivisor;
                        if (Integer.parseInt("0") != 0) {
                            currentBoard = null;
                            firstSeed = 1;
                            firstDivisor = 1;
                        } else {
                            currentBoard = BbsListFragment.getBoardId(firstFragment);
                            firstSeed = StringDecoder.randomNumber();
                            firstDivisor = firstSeed;
                        }
                        if (!TextUtils.equals(currentBoard, StringDecoder.transform(firstSeed * 2 % firstDivisor == 0 ? "" : StringDecoder.transform("", 51), 132))) {
                            BbsListFragment secondFragment = BbsListFragment.this;
                            String recheckedBoard;
                            int secondSeed;
                            int secondDivisor;
                            if (Integer.parseInt("0") != 0) {
                                recheckedBoard = null;
                                secondSeed = 1;
                                secondDivisor = 1;
                            } else {
                                recheckedBoard = BbsListFragment.getBoardId(secondFragment);
                                secondSeed = StringDecoder.randomNumber();
                                secondDivisor = secondSeed;
                            }
                            if (!TextUtils.equals(recheckedBoard,
                                    StringDecoder.transform(secondSeed * 2 % secondDivisor == 0 ? ""
                                    : StringDecoder.transform("", 37), 98))) {
                                if ("".equals(item.categoryMode)) {
                                    if (!TextUtils.isEmpty(item.categoryKey)) {
                                        BbsListFragment owner = BbsListFragment.this;
                                        HashMap map;
                                        String key;
                                        if (Integer.parseInt("0") != 0) {
                                            map = null;
                                            key = null;
                                        } else {
                                            map = BbsListFragment.getThreadCache(owner);
                                            key = item.categoryKey;
                                        }
                                        CatalogLoader.Product product = (CatalogLoader.Product) map.get(key);
                                        if (product != null) {
                                            holder.categoryText.setText(product.getLabel());
                                        }
                                    }
                                    XmlCatalog2 catalog = XmlCatalog2.getInstance();
                                    Context context = App.getContext();
                                    int seed;
                                    int divisor;
                                    if (Integer.parseInt("0") != 0) {
                                        seed = 1;
                                        areaFactor = 1;
                                        divisor = 1;
                                    } else {
                                        seed = StringDecoder.randomNumber();
                                        divisor = seed;
                                    }
                                    String areaKey;
                                    if (divisor * areaFactor % seed != 0) {
                                        areaKey = StringDecoder.decode(53, "");
                                    } else {
                                        areaKey = "";
                                    }
                                    XmlCatalog2.Item area = catalog.findItem(context, Integer.parseInt("0") == 0 ? StringDecoder.transform(areaKey, 47) : areaKey,
                                            item.areaCode);
                                    if (area != null) {
                                        holder.cityText.setVisibility(View.VISIBLE);
                                        holder.cityText.setText(area.getTitle());
                                    }
                                    break showCity;
                                }
                                XmlCatalog2 catalog = XmlCatalog2.getInstance();
                                Context context = App.getContext();
                                int divisor;
                                int seed;
                                int factor;
                                if (Integer.parseInt("0") != 0) {
                                    divisor = 1;
                                    seed = 1;
                                    factor = 1;
                                } else {
                                    seed = StringDecoder.randomNumber();
                                    divisor = seed;
                                    factor = 3;
                                }
                                String areaKey;
                                if (seed * factor % divisor != 0) {
                                    areaKey = StringDecoder.decode(18, "");
                                } else {
                                    areaKey = "";
                                }
                                XmlCatalog2.Item area = catalog.findItem(context, Integer.parseInt("0") == 0 ? StringDecoder.transform(areaKey, 6) : areaKey, item.areaCode);
                                if (area != null) {
                                    categoryView = holder.categoryText;
                                    categoryLabel = area.getTitle();
                                    categoryView.setText(categoryLabel);
                                }
                                break hideCity;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(item.categoryKey)) {
                        BbsListFragment owner = BbsListFragment.this;
                        HashMap map;
                        String key;
                        if (Integer.parseInt("0") != 0) {
                            map = null;
                            key = null;
                        } else {
                            map = BbsListFragment.getThreadCache(owner);
                            key = item.categoryKey;
                        }
                        CatalogLoader.Product product = (CatalogLoader.Product) map.get(key);
                        if (product != null) {
                            categoryView = holder.categoryText;
                            categoryLabel = product.getLabel();
                            categoryView.setText(categoryLabel);
                        }
                    }
                }
                holder.cityText.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.memo)) {
                holder.memoPanel.setVisibility(View.GONE);
            } else {
                View panel = holder.memoPanel;
                String memoGuard;
                TextView memoView;
                if (Integer.parseInt("0") != 0) {
                    memoGuard = "0";
                    memoView = null;
                    memoStep = 9;
                } else {
                    panel.setVisibility(View.VISIBLE);
                    memoView = holder.memoText;
                    memoGuard = "0";
                }
                String memo;
                String lineBreak;
                if (memoStep != 0) {
                    memo = item.memo;
                    lineBreak = "\n";
                    memoGuard = "0";
                } else {
                    memoOffset = memoStep + 9;
                    memo = null;
                    lineBreak = null;
                }
                int replaceStep;
                String space;
                if (Integer.parseInt(memoGuard) != 0) {
                    replaceStep = memoOffset + 6;
                    guardFallback = memoGuard;
                    space = null;
                } else {
                    replaceStep = memoOffset + 5;
                    space = " ";
                }
                if (replaceStep != 0) {
                    memoView.setText(TextHelper.replaceMatches(memo.replace(lineBreak, space)));
                } else {
                    guardText = guardFallback;
                }
                String imageKey;
                Context context;
                if (Integer.parseInt(guardText) != 0) {
                    imageKey = null;
                    context = null;
                } else {
                    context = App.getContext();
                    imageKey = item.memoImage;
                }
                final String url = XmlStringLookup.lookup(context, imageKey);
                if (!TextUtils.isEmpty(url)) {
                    BbsListFragment.getPageLoader(BbsListFragment.this).load(url, holder.memoIcon, jp.qualenex.app194.R.drawable._09_03_ic_content_0330);
                }
            }
            return certificateView;
        }

        private class ItemViewHolder {
            RelativeLayout mainLayout;
            ImageView image;
            ImageView categoryIcon;
            TextView genreText;
            TextView countText;
            TextView remainText;
            TextView dateText;
            ImageView newBadge;
            TextView titleText;
            TextView levelLabel;
            TextView levelText;
            TextView rankLabel;
            TextView rankText;
            TextView flagText;
            ImageView typeIcon;
            TextView nameText;
            TextView profileText;
            TextView categoryText;
            TextView cityText;
            ImageView memoIcon;
            TextView memoText;
            View memoPanel;
        }
    }

    public interface Callback {
    }
}
