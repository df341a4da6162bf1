package jp.qualenex.app194;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.data.AgendaItem;
import app.data.RecordData;
import app.data.SessionStore;
import app.image.ImageLoader;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.model.Details;
import app.model.KeyValue;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private View contentView;
    private android.widget.ImageButton backButton;
    private ViewPager aitaiPager;
    private BbsItemAdapter leisureAdapter;
    private DiaryPagerAdapter aitaiAdapter;
    private TextView countText;
    private TextView titleText;
    View rootView;
    ImageView memoIcon;
    TextView memoText;
    private ImageView coverImage;
    private int[] resourceIds;
    int activeTab;
    private int leisureIndex;
    private int index;
    private int currentIndex;
    private ThumbnailLoader clickListener;
    private boolean loaded;
    private KeyValue flagListener;
    private Details dataSet;
    String accountId;
    boolean loaded3;

    class DiaryRenderTask extends AsyncTaskRunner<Void, Void, ArrayList<AgendaItem>> {

        String errorMessage;
        BaseActivity callback;

        /**
         * Fills the thumbnail images, the diary panel and the BBS panel from the loaded items.
         */
        @Override
        protected void onPostExecute(ArrayList<AgendaItem> list) {
            String outerGuard = "0";
            String adapterGuard = "0";
            if (list != null) {
                ProfileFragment fragment = ProfileFragment.this;
                int parsed = Integer.parseInt("0");
                int counter = 11;
                String guard;
                int step;
                DiaryRenderTask task;
                if (parsed != 0) {
                    guard = "0";
                    step = 11;
                    task = null;
                } else {
                    ProfileFragment.setItems(fragment, list);
                    task = this;
                    guard = "0";
                    step = 6;
                }
                View frame;
                int frameId;
                if (step != 0) {
                    frame = task.outer().rootView;
                    guard = "0";
                    frameId = R.id.layout_thumbnail_frame;
                } else {
                    frame = null;
                    frameId = 1;
                }
                int visibility;
                if (Integer.parseInt(guard) != 0) {
                    visibility = 0;
                } else {
                    frame = frame.findViewById(frameId);
                    visibility = 8;
                }
                frame.setVisibility(visibility);
                if (!ProfileFragment.getItems(ProfileFragment.this).isEmpty()) {
                    ProfileFragment owner = ProfileFragment.this;
                    int hideStep;
                    if (Integer.parseInt("0") != 0) {
                        hideStep = 15;
                    } else {
                        ProfileFragment.getThirdImage(owner).setVisibility(8);
                        hideStep = 7;
                    }
                    (hideStep != 0 ? ProfileFragment.getFourthImage(ProfileFragment.this) : null).setVisibility(8);
                    int position = 0;
                    int shown = 0;
                    int modeStep;
                    while (true) {
                        int size = ProfileFragment.getItems(ProfileFragment.this).size();
                        modeStep = 2;
                        if (position >= size) {
                            break;
                        }
                        ProfileFragment itemOwner;
                        int itemStep;
                        if (Integer.parseInt("0") != 0) {
                            itemOwner = null;
                            itemStep = 8;
                        } else {
                            itemOwner = ProfileFragment.this;
                            itemStep = 13;
                        }
                        if (((AgendaItem) (itemStep != 0 ? ProfileFragment.getItems(itemOwner).get(position) : null)).getTag().equals("")) {
                            int placeholder = (Integer.parseInt("0") != 0 ? null : ProfileFragment.getProfileData(ProfileFragment.this)).getAmountG().equals("")
                                    ? R.drawable._11_ic_content_2599
                                    : R.drawable._11_ic_content_2600;
                            ProfileFragment codeOwner = ProfileFragment.this;
                            if (!TextUtils.isEmpty(((AgendaItem) (Integer.parseInt("0") != 0 ? null : ProfileFragment.getItems(codeOwner).get(position)))
                                    .getCode())) {
                                ProfileFragment itemSource = ProfileFragment.this;
                                String itemGuard;
                                Object item;
                                int itemStep2;
                                if (Integer.parseInt("0") != 0) {
                                    itemGuard = "0";
                                    item = null;
                                    itemStep2 = 4;
                                } else {
                                    item = ProfileFragment.getItems(itemSource).get(position);
                                    itemGuard = "0";
                                    itemStep2 = 7;
                                }
                                String code;
                                int key;
                                if (itemStep2 != 0) {
                                    code = ((AgendaItem) item).getCode();
                                    key = 55;
                                    itemGuard = "0";
                                } else {
                                    code = null;
                                    key = 0;
                                }
                                int seed;
                                if (Integer.parseInt(itemGuard) != 0) {
                                    key = 1;
                                    seed = 1;
                                } else {
                                    key -= 9;
                                    seed = StringDecoder.seed();
                                }
                                if (!code.contains(StringDecoder.decode(key,
                                        seed * 2 % seed != 0
                                        ? TextHelper.transform("",
                                        69) : ""))) {
                                    ProfileFragment nameSource = ProfileFragment.this;
                                    String nameGuard;
                                    ImageLoader loader;
                                    ProfileFragment nameOwner;
                                    int nameStep;
                                    if (Integer.parseInt("0") != 0) {
                                        nameGuard = "0";
                                        loader = null;
                                        nameOwner = null;
                                        nameStep = 6;
                                    } else {
                                        loader = ProfileFragment.getPresenter(nameSource);
                                        nameOwner = ProfileFragment.this;
                                        nameGuard = "0";
                                        nameStep = 14;
                                    }
                                    Object nameItem;
                                    if (nameStep != 0) {
                                        nameItem = ProfileFragment.getItems(nameOwner).get(position);
                                        nameGuard = "0";
                                        nameStep = 0;
                                    } else {
                                        nameStep += 10;
                                        nameItem = null;
                                    }
                                    String name;
                                    int nameKey;
                                    if (Integer.parseInt(nameGuard) != 0) {
                                        nameStep += 14;
                                        name = null;
                                        nameKey = 0;
                                    } else {
                                        name = ((AgendaItem) nameItem).getName();
                                        nameStep += 7;
                                        nameKey = 59;
                                    }
                                    int fromKey;
                                    int fromSeed;
                                    if (nameStep != 0) {
                                        fromKey = nameKey * 29;
                                        fromSeed = StringDecoder.seed();
                                    } else {
                                        fromSeed = 1;
                                        fromKey = 1;
                                    }
                                    String from = StringDecoder.decode(fromKey,
                                            fromSeed * 4 % fromSeed == 0 ? ""
                                            : TextHelper.transform("", 51));
                                    int toKey;
                                    int toStep;
                                    if (Integer.parseInt("0") != 0) {
                                        toKey = 1;
                                        toStep = 6;
                                    } else {
                                        toKey = 82;
                                        toStep = 14;
                                    }
                                    int toSeed;
                                    int toDivisor;
                                    int toFactor;
                                    if (toStep != 0) {
                                        toSeed = StringDecoder.seed();
                                        toDivisor = toSeed;
                                        toFactor = 2;
                                    } else {
                                        toSeed = 1;
                                        toDivisor = 1;
                                        toFactor = 1;
                                    }
                                    String to = StringDecoder.decode(toKey,
                                            toSeed * toFactor % toDivisor != 0 ? StringDecoder.decode(33, "")
                                            : "");
                                    ProfileFragment imageOwner;
                                    String loadGuard;
                                    int loadStep;
                                    if (Integer.parseInt("0") != 0) {
                                        loadGuard = "0";
                                        imageOwner = null;
                                        loadStep = 4;
                                    } else {
                                        name = name.replace(from, to);
                                        imageOwner = ProfileFragment.this;
                                        loadGuard = "0";
                                        loadStep = 15;
                                    }
                                    ImageView firstImage;
                                    int defaultImage;
                                    if (loadStep != 0) {
                                        firstImage = ProfileFragment.getFirstImage(imageOwner);
                                        defaultImage = R.drawable._09_03_ic_content_0299;
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 9;
                                        firstImage = null;
                                        defaultImage = 1;
                                    }
                                    ProfileFragment loaderOwner;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 12;
                                        loaderOwner = null;
                                    } else {
                                        loader.load(name, firstImage, defaultImage);
                                        loaderOwner = ProfileFragment.this;
                                        loadStep += 9;
                                        loadGuard = "0";
                                    }
                                    ImageLoader thumbnailLoader;
                                    ProfileFragment thumbnailOwner;
                                    if (loadStep != 0) {
                                        thumbnailLoader = ProfileFragment.getPresenter(loaderOwner);
                                        thumbnailOwner = ProfileFragment.this;
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 5;
                                        thumbnailLoader = null;
                                        thumbnailOwner = null;
                                    }
                                    Object thumbnailItem;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 13;
                                        thumbnailItem = null;
                                    } else {
                                        thumbnailItem = ProfileFragment.getItems(thumbnailOwner).get(position);
                                        loadStep += 3;
                                        loadGuard = "0";
                                    }
                                    String thumbnailUrl;
                                    DiaryRenderTask imageTask;
                                    if (loadStep != 0) {
                                        thumbnailUrl = ((AgendaItem) thumbnailItem).getCode();
                                        imageTask = this;
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 14;
                                        thumbnailUrl = null;
                                        imageTask = null;
                                    }
                                    ImageView secondImage;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 14;
                                        secondImage = null;
                                        placeholder = 1;
                                    } else {
                                        secondImage = ProfileFragment.getSecondImage(imageTask.outer());
                                        loadStep += 13;
                                        loadGuard = "0";
                                    }
                                    ProfileFragment frameOwner;
                                    if (loadStep != 0) {
                                        thumbnailLoader.load(thumbnailUrl, secondImage, placeholder);
                                        frameOwner = ProfileFragment.this;
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 6;
                                        frameOwner = null;
                                    }
                                    View root;
                                    int thumbnailFrameId;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 14;
                                        root = null;
                                        thumbnailFrameId = 1;
                                    } else {
                                        root = frameOwner.rootView;
                                        loadStep += 10;
                                        loadGuard = "0";
                                        thumbnailFrameId = R.id.layout_thumbnail_frame;
                                    }
                                    if (loadStep != 0) {
                                        root.findViewById(thumbnailFrameId).setVisibility(0);
                                        loadGuard = "0";
                                        loadStep = 0;
                                    } else {
                                        loadStep += 14;
                                    }
                                    ImageView shownImage;
                                    if (Integer.parseInt(loadGuard) != 0) {
                                        loadStep += 13;
                                        shownImage = null;
                                    } else {
                                        shownImage = ProfileFragment.getSecondImage(ProfileFragment.this);
                                        loadStep += 10;
                                        loadGuard = "0";
                                    }
                                    SessionStore store;
                                    if (loadStep != 0) {
                                        shownImage.setVisibility(0);
                                        store = SessionStore.getInstance();
                                        loadGuard = "0";
                                    } else {
                                        store = null;
                                    }
                                    store.addFavorite(((AgendaItem) (Integer.parseInt(loadGuard) != 0 ? null : ProfileFragment.getItems(ProfileFragment.this)).get(position)).getCode());
                                }
                            }
                        } else {
                            int placeholder;
                            if ((Integer.parseInt("0") != 0 ? null : ProfileFragment.getProfileData(ProfileFragment.this)).getAmountG().equals("")) {
                                placeholder = R.drawable._11_ic_content_2599;
                            } else {
                                placeholder = R.drawable._11_ic_content_2600;
                            }
                            ProfileFragment urlOwner = ProfileFragment.this;
                            int parsedIndex = Integer.parseInt("0");
                            if (shown == 0) {
                                String url;
                                if (urlOwner.isImageUrl(((AgendaItem) (parsedIndex != 0 ? null : ProfileFragment.getItems(ProfileFragment.this)).get(position)).getCode())) {
                                    ProfileFragment codeSource = ProfileFragment.this;
                                    url = ((AgendaItem) (Integer.parseInt("0") != 0 ? null : ProfileFragment.getItems(codeSource).get(position))).getCode();
                                } else {
                                    url = ((AgendaItem) ProfileFragment.getItems(ProfileFragment.this).get(position)).getSummary();
                                }
                                ProfileFragment loaderSource = ProfileFragment.this;
                                int loadStep;
                                if (Integer.parseInt("0") != 0) {
                                    loadStep = 4;
                                } else {
                                    ProfileFragment.getPresenter(loaderSource).load(url, ProfileFragment.getThirdImage(ProfileFragment.this), placeholder);
                                    loadStep = 8;
                                }
                                (loadStep != 0 ? ProfileFragment.getThirdImage(ProfileFragment.this) : null).setVisibility(0);
                                shown++;
                            } else {
                                String url;
                                if (urlOwner.isImageUrl(((AgendaItem) (parsedIndex != 0 ? null : ProfileFragment.getItems(ProfileFragment.this)).get(position)).getCode())) {
                                    ProfileFragment codeSource = ProfileFragment.this;
                                    url = ((AgendaItem) (Integer.parseInt("0") != 0 ? null : ProfileFragment.getItems(codeSource).get(position))).getCode();
                                } else {
                                    url = ((AgendaItem) ProfileFragment.getItems(ProfileFragment.this).get(position)).getSummary();
                                }
                                ProfileFragment loaderSource = ProfileFragment.this;
                                if (Integer.parseInt("0") == 0) {
                                    ProfileFragment.getPresenter(loaderSource).load(url, ProfileFragment.getFourthImage(ProfileFragment.this), placeholder);
                                }
                                ProfileFragment.getFourthImage(ProfileFragment.this).setVisibility(0);
                            }
                        }
                        position++;
                    }
                    if (ProfileFragment.getMode(ProfileFragment.this) != 0) {
                        ProfileFragment modeSource = ProfileFragment.this;
                        String modeGuard;
                        ImageLoader modeLoader;
                        ProfileFragment modeOwner;
                        if (Integer.parseInt("0") != 0) {
                            modeGuard = "0";
                            modeLoader = null;
                            modeOwner = null;
                        } else {
                            modeLoader = ProfileFragment.getPresenter(modeSource);
                            modeOwner = ProfileFragment.this;
                            modeGuard = "0";
                            counter = 2;
                        }
                        ArrayList modeItems;
                        ProfileFragment indexOwner;
                        if (counter != 0) {
                            modeItems = ProfileFragment.getItems(modeOwner);
                            indexOwner = ProfileFragment.this;
                            modeGuard = "0";
                            counter = 0;
                        } else {
                            counter += 13;
                            modeItems = null;
                            indexOwner = null;
                        }
                        AgendaItem modeItem;
                        if (Integer.parseInt(modeGuard) != 0) {
                            counter += 10;
                            modeItem = null;
                        } else {
                            modeItem = (AgendaItem) modeItems.get(ProfileFragment.getMode(indexOwner));
                            counter += 4;
                            modeGuard = "0";
                        }
                        String modeName;
                        int keyA;
                        int keyB;
                        if (counter != 0) {
                            modeName = modeItem.getName();
                            modeGuard = "0";
                            keyA = 57;
                            keyB = 59;
                        } else {
                            modeName = null;
                            keyA = 0;
                            keyB = 0;
                        }
                        int modeSeed;
                        int modeDivisor;
                        int modeFromKey;
                        if (Integer.parseInt(modeGuard) != 0) {
                            modeSeed = 1;
                            modeDivisor = 1;
                            modeFromKey = 1;
                        } else {
                            modeSeed = StringDecoder.seed();
                            modeFromKey = keyA * keyB;
                            modeDivisor = modeSeed;
                        }
                        String modeFrom = StringDecoder.decode(modeFromKey,
                                modeSeed * 5 % modeDivisor != 0 ? StringDecoder.decode(16, "")
                                : "");
                        int modeToKey;
                        if (Integer.parseInt("0") != 0) {
                            modeToKey = 1;
                            modeStep = 12;
                        } else {
                            modeToKey = 279;
                        }
                        int modeToSeed;
                        int modeToDivisor;
                        int modeToFactor;
                        if (modeStep != 0) {
                            modeToSeed = StringDecoder.seed();
                            modeToDivisor = modeToSeed;
                            modeToFactor = 3;
                        } else {
                            modeToSeed = 1;
                            modeToDivisor = 1;
                            modeToFactor = 1;
                        }
                        String modeTo = StringDecoder.decode(modeToKey,
                                modeToSeed * modeToFactor % modeToDivisor != 0 ? TextHelper.transform("", 29) : "");
                        ProfileFragment imageOwner;
                        if (Integer.parseInt("0") != 0) {
                            imageOwner = null;
                        } else {
                            modeName = modeName.replace(modeFrom, modeTo);
                            imageOwner = ProfileFragment.this;
                        }
                        modeLoader.load(modeName, ProfileFragment.getFirstImage(imageOwner), R.drawable._09_03_ic_content_0299);
                    }
                }
                if (ProfileFragment.getToggleListener(ProfileFragment.this) != null) {
                    ProfileFragment.getToggleListener(ProfileFragment.this).notifyLoaded(true);
                }
            }
            int size = ProfileFragment.getProfileData(ProfileFragment.this).getNotes().size();
            int panelId = R.id.panel_diary;
            if (size > 0) {
                if (!ProfileFragment.isReadyOf(ProfileFragment.this)) {
                    ProfileFragment fragment = ProfileFragment.this;
                    View panelView;
                    int panelStep;
                    String guard;
                    if (Integer.parseInt("0") != 0) {
                        guard = "0";
                        panelView = null;
                        panelId = 1;
                        panelStep = 12;
                    } else {
                        panelView = fragment.rootView;
                        guard = "0";
                        panelStep = 7;
                    }
                    int countStep;
                    if (panelStep != 0) {
                        panelView.findViewById(panelId).setVisibility(0);
                        guard = "0";
                        countStep = 0;
                    } else {
                        countStep = panelStep + 13;
                    }
                    View countView;
                    if (Integer.parseInt(guard) != 0) {
                        countStep += 10;
                        countView = null;
                    } else {
                        countView = ProfileFragment.this.rootView;
                        countStep += 4;
                        guard = "0";
                    }
                    if (countStep != 0) {
                        countView = countView.findViewById(R.id.text_diary_count);
                        guard = "0";
                        countStep = 0;
                    } else {
                        countStep += 10;
                    }
                    int textStep;
                    if (Integer.parseInt(guard) != 0) {
                        textStep = countStep + 4;
                    } else {
                        ((TextView) countView).setText(ProfileFragment.getProfileData(ProfileFragment.this).getTitleH() + "");
                        textStep = countStep + 13;
                        guard = "0";
                    }
                    ProfileFragment owner;
                    DiaryRenderTask task;
                    int ownerStep;
                    if (textStep != 0) {
                        owner = ProfileFragment.this;
                        task = this;
                        guard = "0";
                        ownerStep = 0;
                    } else {
                        ownerStep = textStep + 4;
                        owner = null;
                        task = null;
                    }
                    int rootStep;
                    View root;
                    int pagerId;
                    if (Integer.parseInt(guard) != 0) {
                        rootStep = ownerStep + 15;
                        root = null;
                        pagerId = 1;
                    } else {
                        root = task.outer().rootView;
                        rootStep = ownerStep + 4;
                        pagerId = R.id.diary_pager;
                        guard = "0";
                    }
                    ViewPager pager;
                    int pagerStep;
                    if (rootStep != 0) {
                        pager = (ViewPager) root.findViewById(pagerId);
                        guard = "0";
                        pagerStep = 0;
                    } else {
                        pagerStep = rootStep + 7;
                        pager = null;
                    }
                    int adapterStep;
                    if (Integer.parseInt(guard) != 0) {
                        adapterStep = pagerStep + 8;
                    } else {
                        ProfileFragment.setAitaiPager(owner, pager);
                        owner = ProfileFragment.this;
                        adapterStep = pagerStep + 12;
                        guard = "0";
                    }
                    DiaryPagerAdapter adapter;
                    if (adapterStep != 0) {
                        ProfileFragment adapterOwner;
                        adapter = (adapterOwner = ProfileFragment.this).new DiaryPagerAdapter(callback, ProfileFragment.getProfileData(adapterOwner).getNotes());
                        guard = "0";
                        adapterStep = 0;
                    } else {
                        adapterStep += 9;
                        adapter = null;
                    }
                    if (Integer.parseInt(guard) != 0) {
                        adapterStep += 10;
                    } else {
                        ProfileFragment.setAitaiAdapter(owner, adapter);
                        owner = ProfileFragment.this;
                        adapterStep += 7;
                        guard = "0";
                    }
                    View buttonView;
                    int buttonId;
                    int buttonStep;
                    if (adapterStep != 0) {
                        buttonView = owner.rootView;
                        buttonId = R.id.btn_diary_list;
                        guard = "0";
                        buttonStep = 0;
                    } else {
                        buttonStep = adapterStep + 13;
                        buttonView = null;
                        buttonId = 1;
                    }
                    int listenerStep;
                    View.OnClickListener listener;
                    if (Integer.parseInt(guard) != 0) {
                        listenerStep = buttonStep + 6;
                        listener = null;
                    } else {
                        buttonView = buttonView.findViewById(buttonId);
                        listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ProfileFragment.getProfileMain(ProfileFragment.this), S11_00_003_01.class);
                                int seed = StringDecoder.seed();
                                intent.putExtra(StringDecoder.decode(1711, seed * 3 % seed != 0 ? StringDecoder.decode(16, "") : ""),
                                        ProfileFragment.getProfileData(ProfileFragment.this).getTypeZ2());
                                int flagSeed = StringDecoder.seed();
                                intent.putExtra(StringDecoder.decode(165,
                                        flagSeed * 3 % flagSeed == 0 ? ""
                                        : TextHelper.transform("", 89)), true);
                                ProfileFragment.getProfileMain(ProfileFragment.this).startActivity(intent);
                            }
                        };
                        listenerStep = buttonStep + 13;
                        guard = "0";
                    }
                    int tagKeyA;
                    int tagKeyB;
                    if (listenerStep != 0) {
                        buttonView.setOnClickListener(listener);
                        tagKeyA = 49;
                        guard = "0";
                        tagKeyB = 59;
                    } else {
                        tagKeyA = 0;
                        tagKeyB = 0;
                    }
                    int tagSeed;
                    int tagKey;
                    if (Integer.parseInt(guard) != 0) {
                        tagSeed = 1;
                        tagKey = 1;
                    } else {
                        tagSeed = StringDecoder.seed();
                        tagKey = tagKeyB * tagKeyA;
                    }
                    String tag = StringDecoder.decode(tagKey,
                            tagSeed * 5 % tagSeed != 0 ? StringDecoder.decode(26, "")
                            : "");
                    StringBuilder builder;
                    if (Integer.parseInt("0") != 0) {
                        builder = null;
                    } else {
                        builder = new StringBuilder();
                    }
                    RecordData profileData = ProfileFragment.getProfileData(ProfileFragment.this);
                    String logGuard;
                    int logStep;
                    if (Integer.parseInt("0") != 0) {
                        logGuard = "0";
                        logStep = 14;
                    } else {
                        builder.append(profileData.getNotes().size());
                        logGuard = "0";
                        logStep = 12;
                    }
                    int appendStep;
                    if (logStep != 0) {
                        builder.append("");
                        logGuard = "0";
                        appendStep = 0;
                    } else {
                        appendStep = logStep + 6;
                    }
                    int pagerAdapterStep;
                    DiaryRenderTask pagerTask;
                    if (Integer.parseInt(logGuard) != 0) {
                        pagerAdapterStep = appendStep + 7;
                        outerGuard = logGuard;
                        pagerTask = null;
                    } else {
                        Logger.log(tag, builder.toString());
                        pagerAdapterStep = appendStep + 7;
                        pagerTask = this;
                    }
                    ViewPager diaryPager;
                    DiaryRenderTask adapterTask;
                    if (pagerAdapterStep != 0) {
                        diaryPager = ProfileFragment.getAitaiPager(pagerTask.outer());
                        adapterTask = this;
                    } else {
                        adapterGuard = outerGuard;
                        diaryPager = null;
                        adapterTask = null;
                    }
                    if (Integer.parseInt(adapterGuard) == 0) {
                        diaryPager.setAdapter(ProfileFragment.getAitaiAdapter(adapterTask.outer()));
                    }
                    ProfileFragment.setRefreshing(ProfileFragment.this, true);
                }
            } else {
                ProfileFragment.this.rootView.findViewById(R.id.panel_diary).setVisibility(8);
            }
            if (ProfileFragment.getProfileData(ProfileFragment.this).getLinks2().size() > 0) {
                if (!ProfileFragment.isDetailsLoaded(ProfileFragment.this)) {
                    new BbsListLoader().execute(new Void[0]);
                }
            } else {
                ProfileFragment.this.rootView.findViewById(R.id.layout_bbs).setVisibility(8);
            }
        }
    }
}
