package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import app.logging.Logger;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.config.ApiClient;
import app.data.RecordStore;
import jp.qualenex.app194.view.TextHelper;

class UpdateHandler extends Handler {
    final S09_02_001_00 activity;

    UpdateHandler(S09_02_001_00 activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    // Applies the loaded page to the list once the request has finished.
    @Override // android.os.Handler
    public void handleMessage(Message message) {
        PagedListActivity page = activity;
        int guard = Integer.parseInt("0");
        PagedListActivity offsetPage = null;
        UpdateHandler self;
        int step;
        if (guard != 0) {
            self = null;
            step = 12;
        } else {
            page.isLoading = false;
            self = this;
            step = 13;
        }
        int counter = 8;
        View footer;
        int visibility;
        if (step != 0) {
            footer = self.activity.footerView;
            visibility = 8;
        } else {
            footer = null;
            visibility = 0;
        }
        footer.setVisibility(visibility);
        if (!activity.isPageFull()) {
            PagedListActivity listOwner = activity;
            listOwner.listView.removeFooterView(listOwner.footerView);
        }
        if ("".equals(S09_02_001_00.getRequestEvents(activity).getError())) {
            PagedListActivity host = activity;
            ArrayList loaded = host.loadedItems;
            int logStep = 5;
            if (loaded != null) {
                ArrayList items;
                PagedListActivity source;
                if (Integer.parseInt("0") != 0) {
                    items = null;
                    source = null;
                } else {
                    items = host.items;
                    source = activity;
                }
                items.addAll(source.loadedItems);
                int guard2 = Integer.parseInt("0");
                String marker = "25";
                ArrayList added;
                String state;
                if (guard2 != 0) {
                    state = "0";
                    added = null;
                } else {
                    added = activity.loadedItems;
                    state = "25";
                    counter = 5;
                }
                UpdateHandler notifier;
                int jump;
                if (counter != 0) {
                    added.size();
                    notifier = this;
                    state = "0";
                    jump = 0;
                } else {
                    jump = counter + 10;
                    notifier = null;
                }
                int next;
                if (Integer.parseInt(state) != 0) {
                    next = jump + 12;
                } else {
                    notifier.activity.adapter.notifyDataSetChanged();
                    next = jump + 12;
                    state = "25";
                }
                S09_02_001_00 screen;
                UpdateHandler sizer;
                if (next != 0) {
                    screen = activity;
                    sizer = this;
                    state = "0";
                    next = 0;
                } else {
                    next += 7;
                    screen = null;
                    sizer = null;
                }
                int addedCount;
                if (Integer.parseInt(state) != 0) {
                    next += 13;
                    addedCount = 1;
                } else {
                    addedCount = sizer.activity.loadedItems.size();
                    next += 15;
                    state = "25";
                }
                if (next != 0) {
                    screen.onItemsAdded(addedCount);
                    screen = activity;
                    state = "0";
                    next = 0;
                } else {
                    next += 11;
                }
                int guard3 = Integer.parseInt(state);
                int factor = 4;
                UpdateHandler adder;
                int offset;
                if (guard3 != 0) {
                    next += 7;
                    adder = null;
                    offset = 1;
                } else {
                    offset = screen.pageOffset;
                    next += 4;
                    adder = this;
                }
                screen.pageOffset = next != 0 ? offset + adder.activity.pageSize : offset;
                PagedListActivity scroller = activity;
                if (scroller.refreshing) {
                    scroller.listView.setSelection(0);
                }
                PagedListActivity refresher = activity;
                refresher.refreshing = false;
                if (refresher.adapter != null) {
                    int position = 0;
                    int totalHeight = 0;
                    int loopStep;
                    // Sums the measured heights of all list rows.
                    while (true) {
                        int count = activity.adapter.getCount();
                        loopStep = 14;
                        if (position >= count) {
                            break;
                        }
                        PagedListActivity holder = activity;
                        Adapter itemAdapter;
                        int index;
                        String loopState;
                        if (Integer.parseInt("0") != 0) {
                            loopState = "0";
                            itemAdapter = null;
                            index = 1;
                        } else {
                            itemAdapter = holder.adapter;
                            index = position;
                            loopState = "25";
                            loopStep = 12;
                        }
                        ListView parent;
                        if (loopStep != 0) {
                            parent = activity.listView;
                            loopState = "0";
                            loopStep = 0;
                        } else {
                            loopStep += 15;
                            parent = null;
                        }
                        View itemView;
                        if (Integer.parseInt(loopState) != 0) {
                            loopStep += 8;
                            itemView = null;
                        } else {
                            itemView = itemAdapter.getView(index, null, parent);
                            itemView.measure(0, 0);
                            loopStep += 6;
                        }
                        int measuredHeight;
                        if (loopStep != 0) {
                            measuredHeight = itemView.getMeasuredHeight();
                        } else {
                            measuredHeight = 1;
                            totalHeight = 1;
                        }
                        totalHeight += measuredHeight;
                        position++;
                    }
                    PagedListActivity measured = activity;
                    if (Integer.parseInt("0") == 0) {
                        measured.listView.getLayoutParams();
                    }
                    int heightKey;
                    int heightDivisor;
                    int heightFactor;
                    if (Integer.parseInt("0") != 0) {
                        heightKey = 1;
                        heightDivisor = 1;
                        heightFactor = 1;
                    } else {
                        heightKey = StringDecoder.key();
                        heightDivisor = heightKey;
                        heightFactor = 4;
                    }
                    String heightTag = StringDecoder.decode(-115,
                            heightKey * heightFactor % heightDivisor == 0 ? "^>6O! L$%'H()"
                            : StringDecoder.decode(48, "vus&.%t#!#\u007f)}{$/tsqyr}'&r})-}w}xhch21ae"));
                    String builderState;
                    StringBuilder builder;
                    int builderStep;
                    if (Integer.parseInt("0") != 0) {
                        builderState = "0";
                        builder = null;
                        builderStep = 9;
                    } else {
                        builder = new StringBuilder();
                        builderState = "25";
                        builderStep = 10;
                    }
                    int labelShift;
                    if (builderStep != 0) {
                        builderState = "0";
                        labelShift = 3;
                    } else {
                        labelShift = 1;
                    }
                    int labelKey;
                    int labelDivisor;
                    if (Integer.parseInt(builderState) != 0) {
                        factor = 1;
                        labelKey = 1;
                        labelDivisor = 1;
                    } else {
                        labelKey = StringDecoder.key();
                        labelDivisor = labelKey;
                    }
                    String heightLabel = StringDecoder.decode(labelShift, labelKey * factor % labelDivisor == 0 ? "omvr'~hf~i-fjyvzg." : StringDecoder.decode(45, "<9=>#'=&&#9*(("));
                    if (Integer.parseInt("0") == 0) {
                        builder.append(heightLabel);
                        builder.append(totalHeight);
                    }
                    Logger.debug(heightTag, builder.toString());
                    int bodyKey;
                    int bodyTagShift;
                    if (Integer.parseInt("0") != 0) {
                        bodyKey = 1;
                        bodyTagShift = 1;
                    } else {
                        bodyKey = StringDecoder.key();
                        bodyTagShift = -79;
                    }
                    String bodyTag = StringDecoder.decode(bodyTagShift,
                            bodyKey * 2 % bodyKey != 0 ? StringDecoder.decode(61, "|/.$tv'phsq.pg\u007f(x/biik2y303=<;8:o<lx")
                            : "B\"*K%$H()+D,-");
                    String bodyState;
                    StringBuilder bodyBuilder;
                    int bodyStep;
                    if (Integer.parseInt("0") != 0) {
                        bodyState = "0";
                        bodyBuilder = null;
                        bodyStep = 13;
                    } else {
                        bodyBuilder = new StringBuilder();
                        bodyState = "25";
                        bodyStep = 6;
                    }
                    int bodyShift;
                    if (bodyStep != 0) {
                        bodyShift = 46;
                        bodyState = "0";
                    } else {
                        bodyShift = 1;
                    }
                    int bodyLabelKey;
                    int bodyLabelDivisor;
                    int bodyLabelFactor;
                    if (Integer.parseInt(bodyState) != 0) {
                        bodyLabelKey = 1;
                        bodyLabelDivisor = 1;
                        bodyLabelFactor = 1;
                    } else {
                        bodyLabelKey = StringDecoder.key();
                        bodyLabelDivisor = bodyLabelKey;
                        bodyLabelFactor = 2;
                    }
                    String bodyLabel = StringDecoder.decode(bodyShift, bodyLabelKey * bodyLabelFactor % bodyLabelDivisor != 0 ? TextHelper.decode("X9`xT=FhK}^yO@I$", 10) : "bfce2e}pa7p|s|ti");
                    Activity bodyOwner;
                    if (Integer.parseInt("0") != 0) {
                        marker = "0";
                        bodyOwner = null;
                    } else {
                        bodyBuilder.append(bodyLabel);
                        bodyOwner = activity;
                        loopStep = 9;
                    }
                    View body;
                    if (loopStep != 0) {
                        body = bodyOwner.findViewById(R.id.body);
                        marker = "0";
                        loopStep = 0;
                    } else {
                        loopStep += 15;
                        body = null;
                    }
                    String bodyMessage;
                    if (Integer.parseInt(marker) != 0) {
                        loopStep += 10;
                        bodyMessage = null;
                    } else {
                        bodyMessage = bodyBuilder.append(body.getHeight()).toString();
                        loopStep += 11;
                    }
                    UpdateHandler checker;
                    if (loopStep != 0) {
                        Logger.debug(bodyTag, bodyMessage);
                        checker = this;
                    } else {
                        checker = null;
                        totalHeight = 1;
                    }
                    // The rows do not fill the visible body.
                    if (totalHeight < checker.activity.findViewById(R.id.body).getHeight()) {
                        activity.contentFitsScreen = true;
                    }
                }
            }
            SharedPreferences.Editor editor = activity.getPrefs().edit();
            int seed = StringDecoder.key();
            editor.putBoolean(StringDecoder.decode(-14, seed * 5 % seed != 0 ? StringDecoder.decode(105, "xze~x}ab`g}`e") : "4<;!;6*2\u00059=99:_wkpmgjb"),
                    false);
            editor.commit();
            String tag = PagedListActivity.logTag;
            StringBuilder offsetBuilder = new StringBuilder();
            int offsetSeed = StringDecoder.key();
            String offsetLabel = StringDecoder.decode(5, offsetSeed * 3 % offsetSeed != 0 ? StringDecoder.decode(17, "pv~}{") : "D`sm{*djk}jd1_zz/");
            if (Integer.parseInt("0") != 0) {
                logStep = 10;
            } else {
                offsetBuilder.append(offsetLabel);
                offsetPage = activity;
            }
            if (logStep != 0) {
                offsetBuilder.append(String.valueOf(offsetPage.pageOffset));
            }
            Logger.debug(tag, offsetBuilder.toString());
            activity.onPageLoaded();
        } else {
            S09_02_001_00 screen = activity;
            screen.onLoaderReady(S09_02_001_00.getRequestEvents(screen));
        }
        SharedPreferences preferences = activity.getPrefs();
        int prefSeed = StringDecoder.key();
        if (preferences.getBoolean(StringDecoder.decode(1403,
                prefSeed * 3 % prefSeed == 0 ? "2/\u000220ghl\\tjoi|" : TextHelper.decode("e`=d=n>;;6476&+w%w,,#,|y!+.x':7ga1??09h", 3)), true)) {
            activity.showTutorial();
        }
        activity.onFinish();
    }
}
