/*
 * Shows the detail screen for one downloadable content item. onCreate reads an Option or a
 * ConfigItem from the launching intent's extras, records its content id and download URL, and asks
 * the ApiClient for a ContentDetail or a ConfigEntry. The result fills the title, count, price,
 * caption and download button, plus the expiration date for a ContentDetail. In the same pass it
 * loads a thumbnail and a stamp list image from two FileCache paths keyed by the content id, after
 * capping the loader's width to the usable screen width minus a 20dp margin. initViews, called
 * from onCreate before the request, binds the view fields the callbacks write to. The guards built
 * from parsing the literal "0" and the step counters resolve, in every case traced, to the branch
 * that does the work, so the steps run in the order written.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.ResultCallback;
import app.config.ApiClient;
import app.error.DetailedException;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.logging.Logger;
import app.model.ConfigEntry;
import app.model.ConfigItem;
import app.model.ContentDetail;
import app.model.Option;
import app.prefs.FileCache;

import java.io.Serializable;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

/**
 * Back navigation plays a slide animation. Everything else happens in onCreate and in the
 * asynchronous callbacks it registers, which write into the view fields bound by initViews.
 */
public class S09_03_999_03 extends BaseActivity2 {

    @SuppressWarnings("FieldCanBeLocal")
    private static final String LOG_TAG = "";

    /**
     * Taken from the Option or ConfigItem extra. It is the key for the API request and for both
     * FileCache paths, so it must be set before any of those calls.
     */
    private String contentId;
    /**
     * Copied from the same extra as contentId. This class only stores it; getDownloadUrl is where
     * it is read.
     */
    private String downloadUrl;
    /**
     * Created in onCreate and used for exactly one request per creation, either getContentDetail
     * or getConfigEntry.
     */
    private ApiClient presenter;

    /**
     * Receives the image found at FileCache.keyedPath(contentId).
     */
    private ImageView thumbnailView;
    /**
     * Receives the image found at FileCache.namedPath(contentId). That load is issued after the
     * loader's width cap is set.
     */
    private ImageView stampListView;

    private TextView titleView;
    private TextView expirationDateView;
    private TextView priceView;
    private TextView captionView;
    /**
     * This is the project's own widget class, not android.widget.ImageButton. The btnDownload view
     * in the layout must be of this type for the cast in initViews to succeed.
     */
    private ImageButton downloadButton;

    /**
     * Obtained from FileCache.getInstance in onCreate, before initViews runs and before any path
     * lookup.
     */
    private FileCache localContentStore;
    /**
     * Assigned twice in onCreate. The first factory result serves the thumbnail load; a second
     * factory result is stored before setMaxWidth and the stamp image load.
     */
    private ImageLoader thumbnailLoader;

    // Accessors for the dialog listeners and callbacks of this screen.
    static ImageButton getDownloadButton(S09_03_999_03 screen) {
        return screen.downloadButton;
    }

    static String getDownloadUrl(S09_03_999_03 screen) {
        return screen.downloadUrl;
    }

    static String getContentId(S09_03_999_03 screen) {
        return screen.contentId;
    }

    static FileCache getLocalContentStore(S09_03_999_03 screen) {
        return screen.localContentStore;
    }

    static ApiClient getPresenter(S09_03_999_03 screen) {
        return screen.presenter;
    }

    static String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public void onBackPressed() {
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
        // Called after super.onBackPressed(), so this activity closes with slide_out_right while
        // the revealed screen enters with slide_in_left.
        activity.overridePendingTransition(enterAnim, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup below runs only when initLayout returns true for the s09_03_999_03 layout. On
        // false, nothing beyond super.onCreate has been done.
        if (initLayout(R.layout.s09_03_999_03)) {
            ApiClient apiClient = new ApiClient(this);
            String tailGuard = "0";
            int parsed = Integer.parseInt("0");
            int insetStep = 13;
            String tailGuardAlt = "0";
            String guard;
            int step;
            S09_03_999_03 activity;
            if (parsed != 0) {
                guard = "0";
                step = 13;
                activity = null;
            } else {
                // Must be assigned here: both request branches read this.presenter rather than the
                // local apiClient.
                presenter = apiClient;
                activity = this;
                guard = "0";
                step = 8;
            }
            int storeStep;
            if (step != 0) {
                // The cache is required later by keyedPath and namedPath; both are called on this
                // field without reassigning it.
                localContentStore = FileCache.getInstance(activity);
                guard = "0";
                storeStep = 0;
            } else {
                storeStep = step + 6;
            }
            int intentStep;
            Intent intent;
            if (Integer.parseInt(guard) != 0) {
                intentStep = storeStep + 13;
                intent = null;
            } else {
                // initViews runs before the request is made. As a result, titleView, priceView and
                // the other fields are set by the time a callback writes to them.
                initViews();
                intent = getIntent();
                intentStep = storeStep + 12;
                guard = "0";
            }
            Bundle extras;
            int keyBase;
            int keyFactor;
            if (intentStep != 0) {
                // Precondition: the launching intent carries extras, and the payload is stored
                // under the decoded key.
                extras = intent.getExtras();
                keyBase = 19;
                guard = "0";
                keyFactor = 5;
            } else {
                extras = null;
                keyBase = 0;
                keyFactor = 1;
            }
            int keyShift;
            int keySeed;
            int keyDivisor;
            if (Integer.parseInt(guard) != 0) {
                keyShift = 1;
                keySeed = 1;
                keyDivisor = 1;
            } else {
                // keyShift = 19 * 5 = 95. That is the first argument to StringDecoder.decode for
                // the extra's key.
                keyShift = keyBase * keyFactor;
                keySeed = StringDecoder.key();
                keyDivisor = keySeed;
            }
            // keyDivisor equals keySeed, so keySeed * 4 % keyDivisor is 0 for any nonzero seed.
            // The literal second argument is passed rather than the nested decode.
            String extraKey = StringDecoder.decode(keyShift,
                    keySeed * 4 % keyDivisor == 0 ? "" : StringDecoder.decode(42, ""));
            Serializable target;
            BaseActivity base;
            if (Integer.parseInt("0") != 0) {
                target = null;
                base = null;
            } else {
                target = extras.getSerializable(extraKey);
                base = this;
            }
            // The progress indicator shown here is hidden by whichever callback of the request
            // runs, success or error.
            base.showProgress();
            // The caller passes either an Option or a ConfigItem describing the content.
            if (target instanceof Option) {
                // For an Option payload, the content id and URL are copied into fields first. The
                // request then passes this.contentId.
                Option option = (Option) target;
                String optionGuard;
                int optionStep;
                if (Integer.parseInt("0") != 0) {
                    optionGuard = "0";
                    optionStep = 9;
                } else {
                    this.contentId = option.getContentId();
                    optionGuard = "0";
                    optionStep = 8;
                }
                String url;
                int callbackStep;
                if (optionStep != 0) {
                    url = option.getDownloadUrl();
                    optionGuard = "0";
                    callbackStep = 0;
                } else {
                    callbackStep = optionStep + 11;
                    url = null;
                }
                ApiClient client;
                if (Integer.parseInt(optionGuard) != 0) {
                    callbackStep += 10;
                    client = null;
                } else {
                    this.downloadUrl = url;
                    client = this.presenter;
                    // callbackStep is 0 and becomes 12 here, so the conditional below passes the
                    // anonymous callback rather than null.
                    callbackStep += 12;
                }
                // Requests the ContentDetail for this.contentId. The outcome arrives in exactly
                // one of the two methods of this callback.
                client.getContentDetail(callbackStep != 0 ? new ResultCallback<ContentDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        String tag = LOG_TAG;
                        String message = e.getMessage();
                        int parsed = Integer.parseInt("0");
                        DetailedException detailed = null;
                        BaseActivity handler;
                        if (parsed != 0) {
                            handler = null;
                        } else {
                            // Every error is logged with its message and ends the progress state.
                            // Only a DetailedException also leads to showError, with its detail
                            // text and code; any other Throwable is logged only.
                            Logger.error(tag, message);
                            handler = S09_03_999_03.this;
                        }
                        handler.hideProgress();
                        if (e instanceof DetailedException) {
                            DetailedException cast = (DetailedException) e;
                            BaseActivity errorHandler;
                            if (Integer.parseInt("0") != 0) {
                                errorHandler = null;
                            } else {
                                errorHandler = S09_03_999_03.this;
                                detailed = cast;
                            }
                            errorHandler.showError(detailed.getDetail(), detailed.getCode());
                        }
                    }

                    @Override
                    public void onSuccess(ContentDetail contentDetail) {
                        S09_03_999_03 owner = S09_03_999_03.this;
                        int parsed = Integer.parseInt("0");
                        String guard = "0";
                        S09_03_999_03 priceOwner = null;
                        String guardAlt;
                        TextView title;
                        String titleText;
                        int step;
                        if (parsed != 0) {
                            guardAlt = "0";
                            title = null;
                            titleText = null;
                            step = 11;
                        } else {
                            // Fields are written in order: title, count, price, expiration date,
                            // caption, then the button. hideProgress comes last, so the indicator
                            // stays until every field is written.
                            title = owner.titleView;
                            titleText = contentDetail.getTitle();
                            guardAlt = "0";
                            step = 8;
                        }
                        Activity host;
                        int countStep;
                        if (step != 0) {
                            title.setText(titleText);
                            host = S09_03_999_03.this;
                            guardAlt = "0";
                            countStep = 0;
                        } else {
                            countStep = step + 14;
                            host = null;
                        }
                        View countView;
                        if (Integer.parseInt(guardAlt) != 0) {
                            countStep += 12;
                            countView = null;
                            guard = guardAlt;
                        } else {
                            // txtCount is looked up on each success rather than kept in a field
                            // like the other views. It must be a TextView in the layout.
                            countView = host.findViewById(R.id.txtCount);
                            countStep += 8;
                        }
                        int priceSeed = 1;
                        TextView countText;
                        int count;
                        int priceStep;
                        if (countStep != 0) {
                            countText = (TextView) countView;
                            count = contentDetail.getCount();
                            priceStep = 0;
                            guard = "0";
                        } else {
                            priceStep = countStep + 8;
                            countText = null;
                            count = 1;
                        }
                        if (Integer.parseInt(guard) != 0) {
                            priceStep += 13;
                        } else {
                            // The count is written in its decimal form; for example, 3 becomes
                            // "3".
                            countText.setText(String.valueOf(count) + "");
                            priceStep += 11;
                        }
                        String price;
                        if (priceStep != 0) {
                            price = contentDetail.getPrice();
                        } else {
                            price = null;
                        }
                        // The price must be non-null here. When it is empty, a decoded text with
                        // shift 5 replaces it and the view turns red: -65536 is 0xFFFF0000, the
                        // ARGB value of Color.RED.
                        if (price.equals("")) {
                            int priceDivisor;
                            int priceShift;
                            if (Integer.parseInt("0") != 0) {
                                priceDivisor = 1;
                                priceShift = 1;
                            } else {
                                priceSeed = StringDecoder.key();
                                priceDivisor = priceSeed;
                                priceShift = 5;
                            }
                            price = StringDecoder.decode(priceShift,
                                    priceSeed * 4 % priceDivisor == 0 ? "" : TextHelper.transform("", 14));
                            if (Integer.parseInt("0") != 0) {
                                price = null;
                            } else {
                                priceOwner = S09_03_999_03.this;
                            }
                            priceOwner.priceView.setTextColor(-65536);
                        }
                        S09_03_999_03.this.priceView.setText(price);
                        S09_03_999_03.this.expirationDateView.setText(contentDetail.getExpirationDate());
                        S09_03_999_03.this.captionView.setText(contentDetail.getCaption());
                        // For a ContentDetail the button switches to the bt_content_1662 image and
                        // stops taking clicks in every case; nothing from the detail is checked
                        // first.
                        S09_03_999_03.this.downloadButton.setImageResource(R.drawable.bt_content_1662);
                        S09_03_999_03.this.downloadButton.setClickable(false);
                        S09_03_999_03.this.hideProgress();
                    }
                } : null, this.contentId);
            } else {
                // Any payload that is not an Option is cast to ConfigItem here. The caller must
                // therefore pass one of these two types.
                ConfigItem item = (ConfigItem) target;
                String itemGuard;
                int itemStep;
                if (Integer.parseInt("0") != 0) {
                    itemGuard = "0";
                    itemStep = 6;
                } else {
                    this.contentId = item.getContentId();
                    itemGuard = "0";
                    itemStep = 2;
                }
                String url;
                if (itemStep != 0) {
                    url = item.getDownloadUrl();
                    itemGuard = "0";
                } else {
                    url = null;
                }
                ApiClient client;
                if (Integer.parseInt(itemGuard) != 0) {
                    client = null;
                } else {
                    this.downloadUrl = url;
                    client = this.presenter;
                }
                // Requests the ConfigEntry for this.contentId. The success path fills the same
                // views as the detail callback except the expiration date.
                client.getConfigEntry(new ResultCallback<ConfigEntry>() {
                    @Override
                    public void onError(Throwable e) {
                        String tag = LOG_TAG;
                        String message = e.getMessage();
                        int parsed = Integer.parseInt("0");
                        DetailedException detailed = null;
                        BaseActivity handler;
                        if (parsed != 0) {
                            handler = null;
                        } else {
                            // Same error rule as the detail request: log, hide progress, and call
                            // showError only for a DetailedException.
                            Logger.error(tag, message);
                            handler = S09_03_999_03.this;
                        }
                        handler.hideProgress();
                        if (e instanceof DetailedException) {
                            DetailedException cast = (DetailedException) e;
                            BaseActivity errorHandler;
                            if (Integer.parseInt("0") != 0) {
                                errorHandler = null;
                            } else {
                                errorHandler = S09_03_999_03.this;
                                detailed = cast;
                            }
                            errorHandler.showError(detailed.getDetail(), detailed.getCode());
                        }
                    }

                    @Override
                    public void onSuccess(ConfigEntry entry) {
                        S09_03_999_03 owner = S09_03_999_03.this;
                        int parsed = Integer.parseInt("0");
                        String guard = "0";
                        TextView fallbackView = null;
                        String guardAlt;
                        TextView title;
                        String titleText;
                        int step;
                        if (parsed != 0) {
                            guardAlt = "0";
                            title = null;
                            titleText = null;
                            step = 4;
                        } else {
                            title = owner.titleView;
                            titleText = entry.getTitle();
                            step = 12;
                            guardAlt = "0";
                        }
                        Activity host;
                        int countStep;
                        if (step != 0) {
                            title.setText(titleText);
                            host = S09_03_999_03.this;
                            guardAlt = "0";
                            countStep = 0;
                        } else {
                            countStep = step + 4;
                            host = null;
                        }
                        int parsedAlt = Integer.parseInt(guardAlt);
                        int captionStep = 8;
                        View countView;
                        if (parsedAlt != 0) {
                            countStep += 13;
                            countView = null;
                            guard = guardAlt;
                        } else {
                            countView = host.findViewById(R.id.txtCount);
                            countStep += 8;
                        }
                        int priceSeed = 1;
                        TextView countText;
                        int count;
                        if (countStep != 0) {
                            countText = (TextView) countView;
                            count = entry.getCount();
                            // countStep is reset to 0 here and then raised to 11 below, so the
                            // price is always read from the entry.
                            countStep = 0;
                            guard = "0";
                        } else {
                            countStep += 15;
                            countText = null;
                            count = 1;
                        }
                        if (Integer.parseInt(guard) == 0) {
                            countText.setText(String.valueOf(count) + "");
                        }
                        countStep += 11;
                        String price;
                        if (countStep != 0) {
                            price = entry.getPrice();
                        } else {
                            price = null;
                        }
                        // For an empty price, a decoded text with shift 1071 replaces it and the
                        // view turns red, as in the detail callback.
                        if (price.equals("")) {
                            int priceShift;
                            if (Integer.parseInt("0") != 0) {
                                priceShift = 1;
                            } else {
                                priceSeed = StringDecoder.key();
                                priceShift = 1071;
                            }
                            // priceSeed * 5 % priceSeed is 0 for any nonzero seed, so the literal
                            // second argument is passed.
                            price = StringDecoder.decode(priceShift,
                                    priceSeed * 5 % priceSeed != 0 ? StringDecoder.decode(83, "") : "");
                            S09_03_999_03 priceOwner;
                            if (Integer.parseInt("0") != 0) {
                                price = null;
                                priceOwner = null;
                            } else {
                                priceOwner = S09_03_999_03.this;
                            }
                            priceOwner.priceView.setTextColor(-65536);
                        }
                        S09_03_999_03 priceTarget = S09_03_999_03.this;
                        if (Integer.parseInt("0") == 0) {
                            priceTarget.priceView.setText(price);
                            captionStep = 6;
                        }
                        (captionStep != 0 ? S09_03_999_03.this.captionView : fallbackView).setText(entry.getCaption());
                        // Unlike the detail path, the button is changed and made unclickable only
                        // when isDownloaded() is true. Otherwise it keeps the click listener set
                        // in initViews.
                        if (entry.isDownloaded()) {
                            S09_03_999_03.this.downloadButton.setImageResource(R.drawable.bt_content_1662);
                            S09_03_999_03.this.downloadButton.setClickable(false);
                        }
                        S09_03_999_03.this.hideProgress();
                    }
                }, this.contentId);
            }
            int loaderStep;
            String loaderGuard;
            if (Integer.parseInt("0") != 0) {
                loaderGuard = "0";
                loaderStep = 8;
            } else {
                // The first loader from the factory. The thumbnail load below uses it.
                this.thumbnailLoader = ImageLoaderFactory.get(this);
                loaderGuard = "0";
                loaderStep = 3;
            }
            FileCache fileCache;
            ImageLoader loader;
            if (loaderStep != 0) {
                loader = this.thumbnailLoader;
                fileCache = this.localContentStore;
                loaderGuard = "0";
                loaderStep = 0;
            } else {
                loaderStep += 14;
                loader = null;
                fileCache = null;
            }
            String contentPath;
            if (Integer.parseInt(loaderGuard) != 0) {
                loaderStep += 15;
                contentPath = null;
            } else {
                // The thumbnail source is keyedPath(contentId). R.drawable._09_03_ic_content_0299
                // is passed as the third argument of displayImage.
                contentPath = fileCache.keyedPath(this.contentId);
                loaderStep += 10;
                loaderGuard = "0";
            }
            ImageView thumbnail;
            int thumbnailPlaceholder;
            int displayStep;
            if (loaderStep != 0) {
                thumbnail = this.thumbnailView;
                loaderGuard = "0";
                thumbnailPlaceholder = R.drawable._09_03_ic_content_0299;
                displayStep = 0;
            } else {
                thumbnailPlaceholder = 1;
                displayStep = loaderStep + 9;
                thumbnail = null;
            }
            int logStep;
            int logShift;
            if (Integer.parseInt(loaderGuard) != 0) {
                logStep = displayStep + 13;
                logShift = 0;
            } else {
                loader.displayImage(contentPath, thumbnail, thumbnailPlaceholder);
                logStep = displayStep + 6;
                logShift = 17;
            }
            int logSeed;
            if (logStep != 0) {
                // logShift = 17 + 20 = 37. That is the shift for the debug message logged with the
                // thumbnail path.
                logShift += 20;
                logSeed = StringDecoder.key();
            } else {
                logShift = 1;
                logSeed = 1;
            }
            String logMessage = StringDecoder.decode(logShift,
                    logSeed * 2 % logSeed != 0 ? TextHelper.transform("", 77) : "");
            String reloadGuard;
            FileCache pathStore;
            int reloadStep;
            S09_03_999_03 pathOwner;
            if (Integer.parseInt("0") != 0) {
                reloadGuard = "0";
                pathStore = null;
                reloadStep = 12;
                pathOwner = null;
            } else {
                pathStore = this.localContentStore;
                pathOwner = this;
                reloadGuard = "0";
                reloadStep = 14;
            }
            if (reloadStep != 0) {
                // Logs the keyedPath of the content id under the decoded message, after the
                // thumbnail load call is issued.
                Logger.debug(logMessage, pathStore.keyedPath(pathOwner.contentId));
                reloadGuard = "0";
                reloadStep = 0;
            } else {
                reloadStep += 14;
            }
            ImageLoader reloaded;
            S09_03_999_03 loaderOwner;
            if (Integer.parseInt(reloadGuard) != 0) {
                reloadStep += 10;
                reloaded = null;
                loaderOwner = null;
            } else {
                // A second factory call replaces thumbnailLoader. The width cap below is set on
                // whatever object is stored here, and the stamp load uses that same object.
                reloaded = ImageLoaderFactory.get(this);
                reloadStep += 4;
                loaderOwner = this;
                reloadGuard = "0";
            }
            Resources resources;
            int densityStep;
            if (reloadStep != 0) {
                loaderOwner.thumbnailLoader = reloaded;
                resources = getResources();
                reloadGuard = "0";
                densityStep = 0;
            } else {
                densityStep = reloadStep + 11;
                resources = null;
            }
            float density;
            if (Integer.parseInt(reloadGuard) != 0) {
                densityStep += 15;
                density = 1.0F;
            } else {
                // Display density is the dp-to-pixel factor used for the 20dp margin.
                density = resources.getDisplayMetrics().density;
                densityStep += 13;
            }
            Point screenSize;
            if (densityStep != 0) {
                // screenSize is filled by one of the two branches below: from WindowMetrics on API
                // 30 and above, otherwise from the default display's size.
                screenSize = new Point();
            } else {
                screenSize = null;
            }
            // Usable screen size: window bounds minus navigation bar and cutout insets.
            if (Build.VERSION.SDK_INT >= 30) {
                Window window = getWindow();
                WindowMetrics metrics;
                String insetGuard;
                if (Integer.parseInt("0") != 0) {
                    insetGuard = "0";
                    metrics = null;
                } else {
                    // The current window metrics supply both the full window bounds and the insets
                    // subtracted from them.
                    metrics = window.getWindowManager().getCurrentWindowMetrics();
                    insetGuard = "0";
                    insetStep = 10;
                }
                WindowInsets windowInsets;
                if (insetStep != 0) {
                    windowInsets = metrics.getWindowInsets();
                    insetGuard = "0";
                    insetStep = 0;
                } else {
                    insetStep += 10;
                    windowInsets = null;
                }
                Insets insets;
                if (Integer.parseInt(insetGuard) != 0) {
                    insetStep += 14;
                    insets = null;
                } else {
                    // getInsetsIgnoringVisibility counts navigation bar and cutout insets even
                    // while those bars are hidden, so the usable size does not depend on bar
                    // visibility.
                    insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                            | WindowInsets.Type.displayCutout());
                    insetStep += 10;
                    insetGuard = "0";
                }
                int inset;
                if (insetStep != 0) {
                    inset = insets.right;
                    insetGuard = "0";
                    insetStep = 0;
                } else {
                    insetStep += 4;
                    insets = null;
                    inset = 1;
                }
                int widthStep;
                if (Integer.parseInt(insetGuard) != 0) {
                    widthStep = insetStep + 6;
                } else {
                    // inset becomes right + left and is saved as horizontalInset. The variable is
                    // then reused for top + bottom.
                    inset += insets.left;
                    widthStep = insetStep + 3;
                    insetGuard = "0";
                }
                int horizontalInset;
                if (widthStep != 0) {
                    int top = insets.top;
                    insetGuard = "0";
                    widthStep = 0;
                    horizontalInset = inset;
                    inset = top;
                } else {
                    widthStep += 10;
                    horizontalInset = 1;
                }
                int heightStep;
                if (Integer.parseInt(insetGuard) != 0) {
                    heightStep = widthStep + 5;
                } else {
                    inset += insets.bottom;
                    heightStep = widthStep + 11;
                    insetGuard = "0";
                }
                Rect bounds;
                if (heightStep != 0) {
                    bounds = metrics.getBounds();
                    insetGuard = "0";
                } else {
                    bounds = null;
                    inset = 1;
                }
                if (Integer.parseInt(insetGuard) != 0) {
                    bounds = null;
                } else {
                    // Example: bounds of 1080x2400 with left 0, right 0, top 90 and bottom 130
                    // give a usable size of 1080 by 2400 - 220 = 2180.
                    screenSize.x = bounds.width() - horizontalInset;
                }
                screenSize.y = bounds.height() - inset;
            } else {
                int windowSeed;
                int windowShift;
                if (Integer.parseInt("0") != 0) {
                    windowSeed = 1;
                    windowShift = 1;
                } else {
                    // Before API 30, a system service named by the decoded string (shift 247) is
                    // cast to WindowManager. Its default display then writes its size into
                    // screenSize.
                    windowSeed = StringDecoder.key();
                    windowShift = 247;
                }
                ((WindowManager) getSystemService(StringDecoder.decode(windowShift,
                        windowSeed * 2 % windowSeed != 0 ? StringDecoder.decode(5, "") : "")))
                        .getDefaultDisplay().getSize(screenSize);
            }
            int parsedMargin = Integer.parseInt("0");
            float margin = 20.0F;
            float rounding;
            int marginStep;
            String marginGuard;
            if (parsedMargin != 0) {
                marginGuard = "0";
                marginStep = 8;
                rounding = 1.0F;
            } else {
                margin = 20.0F * density;
                rounding = 0.5F;
                marginGuard = "0";
                marginStep = 11;
            }
            // 20dp converted to pixels, rounded.
            int limitSize;
            if (marginStep != 0) {
                // Adding 0.5 before the int cast rounds to the nearest pixel for positive values.
                // For example, density 2.75 gives 55 + 0.5 = 55.5, truncated to 55.
                limitSize = (int) (margin + rounding);
                marginGuard = "0";
                marginStep = 0;
            } else {
                marginStep += 4;
                limitSize = 1;
            }
            int sizeStep;
            ImageLoader sizedLoader;
            if (Integer.parseInt(marginGuard) != 0) {
                sizeStep = marginStep + 12;
                limitSize = 1;
                sizedLoader = null;
            } else {
                sizedLoader = this.thumbnailLoader;
                sizeStep = marginStep + 11;
                marginGuard = "0";
            }
            int screenWidth;
            int stampStep;
            if (sizeStep != 0) {
                screenWidth = screenSize.x;
                marginGuard = "0";
                stampStep = 0;
            } else {
                limitSize = 1;
                stampStep = sizeStep + 12;
                screenWidth = 1;
            }
            S09_03_999_03 stampOwner;
            if (Integer.parseInt(marginGuard) != 0) {
                stampStep += 8;
                stampOwner = null;
            } else {
                // The loader's maximum width becomes the screen width minus the margin, for
                // example 1080 - 55 = 1025 pixels. It is set after the thumbnail load call and
                // before the stamp load call.
                sizedLoader.setMaxWidth(screenWidth - limitSize);
                stampStep += 7;
                stampOwner = this;
                marginGuard = "0";
            }
            ImageLoader stampLoader;
            FileCache fileCache2;
            int stampPathStep;
            if (stampStep != 0) {
                stampLoader = stampOwner.thumbnailLoader;
                fileCache2 = this.localContentStore;
                marginGuard = "0";
                stampPathStep = 0;
            } else {
                stampPathStep = stampStep + 8;
                stampLoader = null;
                fileCache2 = null;
            }
            int stampViewStep;
            String stampPath;
            if (Integer.parseInt(marginGuard) != 0) {
                stampViewStep = stampPathStep + 11;
                tailGuardAlt = marginGuard;
                stampPath = null;
            } else {
                // The stamp source is namedPath(contentId), a second path from the same cache,
                // distinct from the keyedPath used for the thumbnail.
                stampPath = fileCache2.namedPath(this.contentId);
                stampViewStep = stampPathStep + 2;
            }
            ImageView stampView;
            int stampDisplayStep;
            int stampPlaceholder;
            if (stampViewStep != 0) {
                stampView = this.stampListView;
                stampDisplayStep = 0;
                stampPlaceholder = R.drawable._09_03_ic_content_0299;
            } else {
                stampDisplayStep = stampViewStep + 12;
                tailGuard = tailGuardAlt;
                stampPlaceholder = 1;
                stampView = null;
            }
            int tailStep;
            int tailShift;
            if (Integer.parseInt(tailGuard) != 0) {
                tailStep = stampDisplayStep + 9;
                tailShift = 0;
            } else {
                // The stamp list image gets the same third argument as the thumbnail.
                stampLoader.displayImage(stampPath, stampView, stampPlaceholder);
                tailStep = stampDisplayStep + 6;
                tailShift = 83;
            }
            int tailSeed;
            int tailKey;
            if (tailStep != 0) {
                tailSeed = StringDecoder.key();
                // tailKey = 83 + 8 = 91. That is the shift for the closing debug message.
                tailKey = tailShift + 8;
            } else {
                tailKey = 1;
                tailSeed = 1;
            }
            // Logs the namedPath of the content id once the stamp load call has been issued.
            Logger.debug(StringDecoder.decode(tailKey,
                    tailSeed * 3 % tailSeed != 0 ? TextHelper.transform("", 72) : ""),
                    this.localContentStore.namedPath(this.contentId));
        }
    }

    @Override
    protected void initViews() {
        // Binds every view field in turn, then attaches the download listener. onCreate calls this
        // before the request, so the callbacks find these fields set.
        super.initViews();
        String guard = "0";
        int parsed = Integer.parseInt("0");
        int buttonStep = 0;
        View buttonView = null;
        S09_03_999_03 activity;
        int keySeed;
        int keyOffset;
        int step;
        if (parsed != 0) {
            activity = null;
            keySeed = 0;
            keyOffset = 0;
            step = 11;
        } else {
            keySeed = -4;
            keyOffset = 50;
            activity = this;
            step = 3;
        }
        int captionId = 1;
        int keyShift;
        int keyValue;
        int keyModulo;
        if (step != 0) {
            // keyShift = -4 - 50 = -54. That is the shift for the decoded screen title.
            keyShift = keySeed - keyOffset;
            keyValue = StringDecoder.key();
            keyModulo = keyValue;
        } else {
            keyShift = 1;
            keyValue = 1;
            keyModulo = 1;
        }
        // keyModulo equals keyValue, so the literal second argument is used for any nonzero key.
        String title = StringDecoder.decode(keyShift,
                keyValue * 2 % keyModulo == 0 ? "" : TextHelper.transform("", 88));
        int parsedTitle = Integer.parseInt("0");
        String tailGuard = "0";
        String viewGuard;
        S09_03_999_03 finder;
        int viewStep;
        if (parsedTitle != 0) {
            viewGuard = "0";
            finder = null;
            viewStep = 10;
        } else {
            activity.setTitle(title);
            viewStep = 8;
            finder = this;
            activity = finder;
            viewGuard = "0";
        }
        View thumbnail;
        int findStep;
        if (viewStep != 0) {
            // Each lookup is cast to its field's type. imgThumbnail and imgStampList must be
            // ImageViews, and the txt ids must be TextViews.
            thumbnail = finder.findViewById(R.id.imgThumbnail);
            viewGuard = "0";
            findStep = 0;
        } else {
            findStep = viewStep + 11;
            thumbnail = null;
        }
        if (Integer.parseInt(viewGuard) != 0) {
            findStep += 7;
        } else {
            activity.thumbnailView = (ImageView) thumbnail;
            findStep += 7;
            activity = this;
            viewGuard = "0";
        }
        int stampId;
        Activity stampFinder;
        if (findStep != 0) {
            stampId = R.id.imgStampList;
            stampFinder = this;
            viewGuard = "0";
            findStep = 0;
        } else {
            findStep += 5;
            stampFinder = null;
            stampId = 1;
        }
        if (Integer.parseInt(viewGuard) != 0) {
            findStep += 12;
        } else {
            activity.stampListView = (ImageView) stampFinder.findViewById(stampId);
            findStep += 10;
            viewGuard = "0";
        }
        int titleId;
        S09_03_999_03 titleFinder;
        S09_03_999_03 owner;
        if (findStep != 0) {
            titleId = R.id.txtTitle;
            titleFinder = this;
            owner = titleFinder;
            viewGuard = "0";
            findStep = 0;
        } else {
            findStep += 6;
            titleFinder = null;
            owner = null;
            titleId = 1;
        }
        TextView titleText;
        if (Integer.parseInt(viewGuard) != 0) {
            findStep += 7;
            titleText = null;
        } else {
            titleText = (TextView) titleFinder.findViewById(titleId);
            findStep += 10;
            viewGuard = "0";
        }
        S09_03_999_03 expirationFinder;
        if (findStep != 0) {
            owner.titleView = titleText;
            expirationFinder = this;
            owner = expirationFinder;
            viewGuard = "0";
            findStep = 0;
        } else {
            findStep += 7;
            expirationFinder = null;
        }
        View expiration;
        if (Integer.parseInt(viewGuard) != 0) {
            findStep += 15;
            expiration = null;
        } else {
            expiration = expirationFinder.findViewById(R.id.txtExpirationDate);
            findStep += 7;
            viewGuard = "0";
        }
        if (findStep != 0) {
            owner.expirationDateView = (TextView) expiration;
            owner = this;
            viewGuard = "0";
            findStep = 0;
        } else {
            findStep += 12;
        }
        Activity priceFinder;
        int priceId;
        if (Integer.parseInt(viewGuard) != 0) {
            findStep += 5;
            priceFinder = null;
            priceId = 1;
        } else {
            findStep += 3;
            priceId = R.id.txtPrice;
            priceFinder = this;
            viewGuard = "0";
        }
        if (findStep != 0) {
            owner.priceView = (TextView) priceFinder.findViewById(priceId);
            viewGuard = "0";
            findStep = 0;
        } else {
            findStep += 7;
        }
        S09_03_999_03 captionFinder;
        S09_03_999_03 captionOwner;
        if (Integer.parseInt(viewGuard) != 0) {
            findStep += 7;
            captionFinder = null;
            captionOwner = null;
        } else {
            findStep += 9;
            captionId = R.id.txtCaption;
            captionFinder = this;
            captionOwner = captionFinder;
            viewGuard = "0";
        }
        TextView caption;
        if (findStep != 0) {
            caption = (TextView) captionFinder.findViewById(captionId);
            viewGuard = "0";
        } else {
            // findStep is 9 at this point, so this branch does not run. buttonStep stays 0 until
            // the += 13 below.
            buttonStep = findStep + 15;
            caption = null;
        }
        S09_03_999_03 buttonFinder;
        if (Integer.parseInt(viewGuard) != 0) {
            buttonStep += 5;
            buttonFinder = null;
            tailGuard = viewGuard;
        } else {
            captionOwner.captionView = caption;
            buttonStep += 13;
            buttonFinder = this;
            captionOwner = buttonFinder;
        }
        if (buttonStep != 0) {
            buttonView = buttonFinder.findViewById(R.id.btnDownload);
        } else {
            guard = tailGuard;
        }
        if (Integer.parseInt(guard) == 0) {
            captionOwner.downloadButton = (ImageButton) buttonView;
            captionOwner = this;
        }
        // The listener is built with this activity, the same type that the static accessors take.
        captionOwner.downloadButton.setOnClickListener(new DownloadConfirmClickListener(this));
    }
}
