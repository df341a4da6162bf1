/*
 * Shows a paged list of stamps (Option items) fetched through ApiClient, 30 per request, and
 * appends each page to one StampListAdapter. onCreate builds the client and adapter, and
 * onInitViews wires the shop button, row taps and the delete listener. onRefreshData then shows a
 * "new" image when FileCache reports the version extra as outdated. createAdapter starts the first
 * loadPage, and onScroll starts later ones using the list count as offset; the response's visible
 * flag decides whether more pages remain. A successful delete restarts this activity. Every
 * `Integer.parseInt("0") != 0` test is false, so the else branches run.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import app.logging.Logger;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;


import app.model.Option;
import app.model.OptionSet;

import app.callback.ResultCallback;
import app.net.HttpRequest;
import app.config.ApiClient;
import app.adapter.StampListAdapter;
import app.error.DetailedException;
import app.prefs.FileCache;

/**
 * Registers itself as its own delete listener in onInitViews, so onDelete receives the positions
 * of rows the base class asks to delete.
 */
public class S09_03_999_01 extends PagedListActivity implements PagedListActivity.OnDeleteListener {
    private static final String EMPTY = "";
    /**
     * Created once in onCreate and used for every page fetch in loadPage.
     */
    private ApiClient dataSource;
    /**
     * Holds every loaded stamp. In the shown code pages are only appended, so rows from earlier
     * pages stay in place.
     */
    private StampListAdapter adapter3;
    private Button stampListButton;
    private ImageView newImage;
    /**
     * Offset sent with the next fetch: 0 from onCreate, then the ListView count each time onScroll
     * triggers a load.
     */
    private int nextOffset;
    /**
     * Taken from the last response's getVisible(). While it is false, onScroll starts no loads and
     * the footer is removed.
     */
    private boolean hasNextPage;
    /**
     * Page size passed to fetchList on every request.
     */
    private final int pageSize2 = 30;
    private final int prefetchDistance = 15;

    /**
     * Package-level accessors so the anonymous callbacks and the listener classes can reach this
     * screen's private state.
     */
    static StampListAdapter getAdapter(S09_03_999_01 screen) {
        return screen.adapter3;
    }

    static boolean getHasNextPage(S09_03_999_01 screen) {
        return screen.hasNextPage;
    }

    static void setHasNextPage(S09_03_999_01 screen, boolean value) {
        screen.hasNextPage = value;
    }

    /**
     * Supplies the tag that loadPage's error callback passes to Logger.error.
     */
    static String getEmptyString() {
        return EMPTY;
    }

    @Override
    public boolean supportsPaging() {
        return true;
    }

    @Override
    public void onReload() {}

    @Override
    public BaseAdapter createAdapter(ArrayList list) {
        this.loadPage();
        return this.adapter3;
    }

    @Override
    public HttpRequest createLoader() {
        // No HttpRequest loader is used; pages arrive through ApiClient in loadPage.
        return null;
    }

    @Override
    public String getDeleteMessage() {
        // Builds the delete confirmation text. The input to transform depends on whether key*4
        // leaves a remainder modulo key, and the result is then transformed with 2255.
        int key = TextHelper.randomNumber();
        String message = key * 4 % key == 0 ? "" : StringDecoder.decode(71, "");
        return TextHelper.transform(message, 2255);
    }

    @Override
    public void onLoaderReady(HttpRequest request) {
        // A request whose type is the empty string goes to handleResponse. Any other type,
        // including null, since "".equals(null) is false, opens its URL as a web page.
        if ("".equals(request.getType())) {
            this.openRequest(request, request.getUrl());
        } else {
            this.openUrl(request.getUrl());
        }
    }

    @Override
    public boolean isLongPressEnabled() {
        return true;
    }

    @Override
    public ArrayList parseItems(InputStream stream) {
        return null;
    }

    // Requests the next page of stamps from the server and appends it to the list.
    public void loadPage() {
        // Progress stays on screen until one of the callbacks calls hideProgress.
        this.showProgress();
        int offset = this.pageOffset;
        // A zero pageOffset becomes -1 and any other value is kept. For example, 0 gives -1 and 30
        // stays 30.
        this.pageOffset = offset == 0 ? -1 : offset;
        ApiClient client;
        ResultCallback resultCallback;
        if (Integer.parseInt("0") != 0) {
            client = null;
            resultCallback = null;
        } else {
            client = this.dataSource;
            resultCallback = new ResultCallback<OptionSet>() {
                @Override
                public void onError(Throwable error) {
                    // Logs the message, then hides progress. Only a DetailedException also shows a
                    // dialog; other errors are just logged.
                    String tag = S09_03_999_01.getEmptyString();
                    String message = error.getMessage();
                    int parsed = Integer.parseInt("0");
                    DetailedException detailed = null;
                    BaseActivity activity;
                    if (parsed != 0) {
                        activity = null;
                    } else {
                        Logger.error(tag, message);
                        activity = S09_03_999_01.this;
                    }
                    activity.hideProgress();
                    if (error instanceof DetailedException) {
                        DetailedException cast = (DetailedException) error;
                        BaseActivity target;
                        if (Integer.parseInt("0") != 0) {
                            target = null;
                        } else {
                            target = S09_03_999_01.this;
                            detailed = cast;
                        }
                        // detailed was assigned from cast in the else branch just above, so it is
                        // not null here.
                        target.showErrorDialog(detailed.getDetail(), detailed.getErrorMessage());
                    }
                }

                @Override
                public void onSuccess(OptionSet result) {
                    // An empty page still shows a message and then runs the steps below, so the
                    // loading flag and footer are still reset.
                    int size = result.getOptions().size();
                    String zeroText = "0";
                    if (size == 0) {
                        BaseActivity base = S09_03_999_01.this;
                        int key;
                        int factor;
                        int divisor;
                        if (Integer.parseInt("0") != 0) {
                            key = 1;
                            factor = 1;
                            divisor = 1;
                        } else {
                            key = TextHelper.randomNumber();
                            divisor = key;
                            factor = 5;
                        }
                        base.showMessage(TextHelper.transform(key * factor % divisor != 0 ? TextHelper.transform("", 51)
                                : "",
                                5));
                    }
                    S09_03_999_01 screen = S09_03_999_01.this;
                    int parsed = Integer.parseInt("0");
                    String copiedText = "0";
                    String numberText;
                    int step;
                    if (parsed != 0) {
                        step = 11;
                        numberText = "0";
                    } else {
                        // The server's visible flag becomes hasNextPage, which gates further
                        // scroll-triggered loads.
                        S09_03_999_01.setHasNextPage(screen, result.getVisible());
                        numberText = "0";
                        step = 2;
                    }
                    PagedListActivity listScreen = null;
                    StampListAdapter listAdapter;
                    if (step != 0) {
                        listAdapter = S09_03_999_01.getAdapter(S09_03_999_01.this);
                        numberText = "0";
                        step = 0;
                    } else {
                        step += 9;
                        listAdapter = null;
                    }
                    if (Integer.parseInt(numberText) != 0) {
                        step += 12;
                        copiedText = numberText;
                    } else {
                        // numberText is "0", so the new page is always appended to the existing
                        // rows.
                        listAdapter.addAllItems(result.getOptions());
                        step += 12;
                    }
                    if (step != 0) {
                        listScreen = S09_03_999_01.this;
                        step = 0;
                    } else {
                        step += 12;
                        zeroText = copiedText;
                    }
                    if (Integer.parseInt(zeroText) != 0) {
                        step += 13;
                    } else {
                        // Clears the loading flag so the base class can treat the fetch as
                        // finished.
                        listScreen.isLoading = false;
                        listScreen = S09_03_999_01.this;
                        step += 2;
                    }
                    // Traced: step goes 2 → 0, +12, → 0, +2, so it is 2 here and the footer is
                    // always hidden after a response.
                    if (step != 0) {
                        listScreen.footerView.setVisibility(View.GONE);
                    }
                    // When no page follows, the footer is taken out of the ListView instead of
                    // only being hidden.
                    if (!S09_03_999_01.getHasNextPage(S09_03_999_01.this)) {
                        PagedListActivity owner = S09_03_999_01.this;
                        owner.listView.removeFooterView(owner.footerView);
                    }
                    S09_03_999_01.this.hideProgress();
                }
            };
        }
        // Sends 30 and nextOffset. For example, if the list reports 60 items when onScroll fires,
        // the request asks for offset 60. The callbacks run later, so loadPage returns before any
        // rows are added.
        client.fetchList(resultCallback, this.pageSize2, this.nextOffset);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the reverse slide (in from left, out to right) is then
        // applied to the closing screen.
        super.onBackPressed();
        Activity activity;
        int enterAnim;
        if (Integer.parseInt("0") != 0) {
            activity = null;
            enterAnim = 1;
        } else {
            enterAnim = R.anim.slide_in_left;
            activity = this;
        }
        activity.overridePendingTransition(enterAnim, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup happens only when loadLayout reports success. Otherwise dataSource, adapter3 and
        // the view fields stay null.
        if (this.loadLayout(R.layout.s09_03_999_01)) {
            ApiClient client = new ApiClient(this);
            int step;
            StampListAdapter listAdapter;
            if (Integer.parseInt("0") != 0) {
                step = 13;
                listAdapter = null;
            } else {
                // dataSource is set before the adapter, so both exist before onInitViews and any
                // createAdapter call reach loadPage.
                this.dataSource = client;
                listAdapter = new StampListAdapter(this, 0);
                step = 15;
            }
            if (step != 0) {
                this.adapter3 = listAdapter;
            }
            // The first fetch starts at offset 0.
            this.nextOffset = 0;
            // Views must be found first, because onRefreshData changes the visibility of newImage,
            // which onInitViews assigns.
            this.onInitViews();
            this.onRefreshData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Intent intent;
        int key;
        if (Integer.parseInt("0") != 0) {
            intent = null;
            key = 1;
        } else {
            intent = this.getIntent();
            key = TextHelper.randomNumber();
        }
        String extraName;
        // Picks the input for the extra's name depending on whether key*2 leaves a remainder
        // modulo key.
        if (key * 2 % key == 0) {
            extraName = "";
        } else {
            extraName = StringDecoder.decode(47, "");
        }
        // parseInt gives 0, so the name is transformed with 5 before the lookup.
        String version = intent.getStringExtra(Integer.parseInt("0") == 0 ? TextHelper.transform(extraName, 5) : extraName);
        // Hides the "new" image only when a version extra exists and FileCache no longer reports
        // it as outdated. A null or empty extra leaves the visibility as onRefreshData set it.
        if (!app.log.TextHelper.isNullOrEmpty(version) && !FileCache.getInstance(this).isVersionOutdated(version)) {
            this.newImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads the next page once the list is scrolled near its end.
        if (totalItemCount - 15 <= firstVisibleItem + visibleItemCount && this.hasNextPage && this.loadPending) {
            ListView list;
            if (Integer.parseInt("0") != 0) {
                list = null;
            } else {
                // The footer flag is set before the fetch begins.
                this.footerAdded = true;
                list = this.listView;
            }

            // The offset is read from the ListView count before loadPage uses nextOffset.
            this.nextOffset = list.getCount();
            this.loadPage();
            // Cleared right after the request starts, so further scroll events do not send a
            // second fetch until loadPending is set again.
            this.loadPending = false;
        }
    }

    @Override
    public void onDelete(int position) {
        StampListAdapter listAdapter = this.adapter3;
        int parsed = Integer.parseInt("0");
        ApiClient client = null;
        int step;
        Option item;
        if (parsed != 0) {
            step = 9;
            item = null;
        } else {
            // Looks up the row's Option. Its URL identifies what the new ApiClient deletes.
            item = listAdapter.getItem(position);
            step = 4;
        }
        (step != 0 ? new ApiClient(this) : client).delete(new ResultCallback<Boolean>() {
            @Override
            public void onError(Throwable error) {
                // On failure only progress is hidden; the row stays in the list.
                S09_03_999_01.this.hideProgress();
            }

            // Reopens this screen after a successful delete.
            @Override
            public void onSuccess(Boolean deleted) {
                // A false result leaves the screen unchanged.
                if (deleted) {
                    BaseActivity activity = S09_03_999_01.this;
                    String zeroText = "0";
                    int parsedFirst = Integer.parseInt("0");
                    int key = 1;
                    int firstKey;
                    int firstDivisor;
                    if (parsedFirst != 0) {
                        firstKey = 1;
                        firstDivisor = 1;
                    } else {
                        // Progress is hidden before the debug log and the restart below.
                        activity.hideProgress();
                        firstKey = TextHelper.randomNumber();
                        firstDivisor = firstKey;
                    }
                    String logTag;
                    // The log tag's input depends on whether firstKey*3 leaves a remainder modulo
                    // firstDivisor; it is then transformed with 4.
                    if (firstKey * 3 % firstDivisor != 0) {
                        logTag = StringDecoder.decode(88,
                                "");
                    } else {
                        logTag = "";
                    }
                    int parsedSecond = Integer.parseInt("0");
                    int step = 9;
                    int tagStep;
                    if (parsedSecond != 0) {
                        tagStep = 6;
                    } else {
                        logTag = TextHelper.transform(logTag, 4);
                        tagStep = 9;
                    }
                    int divisor;
                    int factor;
                    if (tagStep != 0) {
                        key = TextHelper.randomNumber();
                        divisor = key;
                        factor = 4;
                    } else {
                        factor = 1;
                        divisor = 1;
                    }
                    String logMessage;
                    // Same remainder test with factor 4 chooses the message input, which is then
                    // transformed with 3 before logging.
                    if (key * factor % divisor == 0) {
                        logMessage = "";
                    } else {
                        logMessage = TextHelper.transform("", 72);
                    }
                    String numberText;
                    if (Integer.parseInt("0") != 0) {
                        numberText = "0";
                    } else {
                        logMessage = TextHelper.transform(logMessage, 3);
                        numberText = "0";
                        step = 4;
                    }
                    Intent intent = null;
                    S09_03_999_01 screen;
                    if (step != 0) {
                        Logger.debug(logTag, logMessage);
                        screen = S09_03_999_01.this;
                        step = 0;
                    } else {
                        step += 14;
                        zeroText = numberText;
                        screen = null;
                    }
                    if (Integer.parseInt(zeroText) != 0) {
                        step += 13;
                    } else {
                        // The target is this same class, so the list reloads from offset 0 in a
                        // new instance.
                        intent = new Intent(S09_03_999_01.this, S09_03_999_01.class);
                        step += 4;
                    }
                    // Traced: step is 4 (0 + 4), so the new instance is always started before the
                    // current one finishes.
                    if (step != 0) {
                        screen.startActivity(intent);
                        screen = S09_03_999_01.this;
                    }
                    screen.finish();
                    // A 0, 0 transition right after finish hides the swap between the old and new
                    // instance.
                    S09_03_999_01.this.overridePendingTransition(0, 0);
                }
            }
        }, item.getUrl());
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        String zeroText = "0";
        int parsed = Integer.parseInt("0");
        int selectorId = 1;
        AbsListView selectorView = null;
        S09_03_999_01 screen;
        int key;
        int divisor;
        if (parsed != 0) {
            screen = null;
            key = 1;
            divisor = 1;
        } else {
            // key feeds the remainder test that picks the title input; the result is transformed
            // with 6 before setTitle.
            key = TextHelper.randomNumber();
            screen = this;
            divisor = key;
        }
        String title;
        if (key * 2 % divisor == 0) {
            title = "";
        } else {
            title = TextHelper.transform("", 126);
        }
        int parsedTitle = Integer.parseInt("0");
        String fallbackText = "0";
        String numberText;
        int titleStep;
        if (parsedTitle != 0) {
            numberText = "0";
            titleStep = 11;
        } else {
            title = TextHelper.transform(title, 6);
            titleStep = 15;
            numberText = "0";
        }
        S09_03_999_01 viewOwner;
        int imageStep;
        // Every stage below sets its step to 0 and then adds a positive constant, so each
        // following `!= 0` test passes and all view setups run in order.
        if (titleStep != 0) {
            screen.setTitle(title);
            viewOwner = this;
            screen = viewOwner;
            numberText = "0";
            imageStep = 0;
        } else {
            imageStep = titleStep + 8;
            viewOwner = null;
        }
        View imageView;
        if (Integer.parseInt(numberText) != 0) {
            imageStep += 7;
            imageView = null;
        } else {
            // Stored in newImage, which onRefreshData and onRestart show or hide.
            imageView = viewOwner.findViewById(R.id.imgNew);
            imageStep += 8;
            numberText = "0";
        }
        int myStampStep;
        if (imageStep != 0) {
            screen.newImage = (ImageView) imageView;
            screen = this;
            numberText = "0";
            myStampStep = 0;
        } else {
            myStampStep = imageStep + 6;
        }
        View myStampButton;
        if (Integer.parseInt(numberText) != 0) {
            myStampStep += 9;
            myStampButton = null;
        } else {
            myStampButton = screen.findViewById(R.id.btnMyStamp);
            myStampStep += 11;
            numberText = "0";
        }
        S09_03_999_01 buttonOwner;
        int shopStep;
        if (myStampStep != 0) {
            // The my-stamp button is always hidden on this screen.
            myStampButton.setVisibility(View.GONE);
            buttonOwner = this;
            numberText = "0";
            shopStep = 0;
        } else {
            shopStep = myStampStep + 8;
            buttonOwner = null;
        }
        int parsedShop = Integer.parseInt(numberText);
        shopStep += 7;
        Activity activity;
        int shopButtonId;
        if (parsedShop != 0) {
            activity = null;
            shopButtonId = 1;
        } else {
            shopButtonId = R.id.btnStampListShop;
            activity = this;
            numberText = "0";
        }
        int clickStep;
        if (shopStep != 0) {
            // The shop button found here gets NextScreenClickListener a few steps later.
            buttonOwner.stampListButton = (Button) activity.findViewById(shopButtonId);
            numberText = "0";
            clickStep = 0;
        } else {
            clickStep = shopStep + 11;
        }
        View shopButton;
        NextScreenClickListener clickListener;
        if (Integer.parseInt(numberText) != 0) {
            clickStep += 13;
            shopButton = null;
            clickListener = null;
        } else {
            shopButton = this.stampListButton;
            clickListener = new NextScreenClickListener(this);
            clickStep += 13;
            numberText = "0";
        }
        AdapterView adapterView;
        int listStep;
        if (clickStep != 0) {
            shopButton.setOnClickListener(clickListener);
            adapterView = this.listView;
            numberText = "0";
            listStep = 0;
        } else {
            listStep = clickStep + 6;
            adapterView = null;
        }
        ItemOpenListener itemListener;
        if (Integer.parseInt(numberText) != 0) {
            listStep += 13;
            itemListener = null;
        } else {
            itemListener = new ItemOpenListener(this);
            listStep += 13;
            numberText = "0";
        }
        S09_03_999_01 deleteOwner;
        S09_03_999_01 deleteListener;
        if (listStep != 0) {
            // Row taps open the detail screen through ItemOpenListener.
            adapterView.setOnItemClickListener(itemListener);
            deleteOwner = this;
            deleteListener = deleteOwner;
            numberText = "0";
            listStep = 0;
        } else {
            listStep += 9;
            deleteOwner = null;
            deleteListener = null;
        }
        ListView list;
        if (Integer.parseInt(numberText) != 0) {
            listStep += 13;
            list = null;
            fallbackText = numberText;
        } else {
            // This activity registers itself, so delete requests reach onDelete.
            deleteOwner.setOnDeleteListener(deleteListener);
            list = this.listView;
            listStep += 2;
        }
        PagedListActivity pagedScreen;
        if (listStep != 0) {
            // Rows are drawn with no divider between them.
            list.setDividerHeight(0);
            pagedScreen = this;
        } else {
            pagedScreen = null;
            zeroText = fallbackText;
        }
        // zeroText is still "0" here, so selectorView is the list and the transparent selector is
        // applied.
        if (Integer.parseInt(zeroText) == 0) {
            selectorView = pagedScreen.listView;
            selectorId = R.drawable.transparent;
        }
        selectorView.setSelector(selectorId);
        // A zero cache color hint is transparent, so the list shows no solid background while
        // scrolling.
        this.listView.setCacheColorHint(0);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        int step;
        Intent intent;
        int seed;
        if (Integer.parseInt("0") != 0) {
            step = 15;
            intent = null;
            seed = 256;
        } else {
            intent = this.getIntent();
            // With seed 1035 the shift below is 1035 / 157 = 6 by integer division.
            seed = 1035;
            step = 3;
        }
        int shift;
        int key;
        if (step != 0) {
            shift = seed / 157;
            // key drives a remainder test that picks the second argument to decode, which yields
            // the version extra's name.
            key = StringDecoder.randomNumber();
        } else {
            shift = 1;
            key = 1;
        }
        String version = intent.getStringExtra(StringDecoder.decode(shift,
                key * 2 % key != 0 ? StringDecoder.decode(64, "")
                : ""));
        // Shows the "new" image only when a version extra exists and FileCache reports it
        // outdated; onRestart hides it again once that is no longer so.
        if (!app.log.TextHelper.isNullOrEmpty(version) && FileCache.getInstance(this).isVersionOutdated(version)) {
            this.newImage.setVisibility(View.VISIBLE);
        }
    }

    /** 要求の結果(知らせや誤り)を画面共通の受け取り方に回します。 */
    void openRequest(HttpRequest request, String url) {
        // The request and its URL go to the shared response handler.
        handleResponse(request, url);
    }

    /** 要求が返したページをアプリの Web 画面で開きます。 */
    void openUrl(String url) {
        // The screen's current title becomes the web page title; String.valueOf turns a null title
        // into "null".
        openWebPage(url, String.valueOf(getTitle()));
    }

}
