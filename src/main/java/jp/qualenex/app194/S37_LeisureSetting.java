/*
 * Shows a three-column grid of leisure categories, lets the user toggle them, and saves the chosen
 * keys to the server. onCreate sets up the screen and asks ApiClient to fetch the category list
 * through a LoadCallback built with this activity. Selection lives in selectedFlags, and
 * originalFlags holds the state at load time. When the user presses the next button or goes back,
 * the two lists are compared: a change is posted through saveSelection, and no change leads
 * straight to navigation. LoadItemsTask re-reads the profile's categories in the background,
 * stores them in the session profile, and then leaves the screen in a way chosen by the intent
 * extras, sourceTag and forceUpdate. The static helpers expose private state to classes outside
 * this one, such as the callbacks given this activity.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;
import util.XmlUtil;
import app.log.AsyncTaskRunner;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.net.HttpRequest;

import app.data.SessionStore;

import app.config.ApiClient;

import app.model.KeyValue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class S37_LeisureSetting extends BaseActivity2 {
	/**
	 * Non-null while a load task exists; startLoadTask uses it to refuse a second task, and
	 * onPostExecute sets it back to null.
	 */
	private LoadItemsTask loadTask;

	/**
	 * saveSelection reads this list by the indices of selectedFlags, so it must hold at least as
	 * many entries as selectedFlags.
	 */
	private final ArrayList<KeyValue> items = new ArrayList<KeyValue>();
	private ArrayList<Boolean> selectedFlags = new ArrayList<Boolean>();    // 選択フラグ
	/**
	 * The change check indexes this list by every position of selectedFlags, so it must be at
	 * least as long; two empty lists count as unchanged.
	 */
	private ArrayList<Boolean> originalFlags = new ArrayList<Boolean>();    // オリジナルの選択フラグ
	private ImageLoader imageLoader;

    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    /**
     * Built in onCreate with a span count of 3.
     */
    GridLayoutManager gridLayoutManager;

	/**
	 * onCreate overwrites this with an intent extra that may be null; every comparison uses
	 * TextUtils.equals, which accepts null.
	 */
	private String sourceTag = "";

    private View footerView;
    private ImageButton nextButton;

    /**
     * The adapter draws the rows at selectedPosition and defaultPosition as non-clickable title
     * images; both start at 0, so row 0 is a title.
     */
    int selectedPosition = 0;
    int defaultPosition = 0;

    // 見出しの行(全幅で表示します)の位置です。LoadCallbackが決めます。
    int firstHeaderPos = -1;
    int secondHeaderPos = -1;

    /**
     * These static accessors return the fields themselves, not copies, so callers change the
     * activity's live lists and views.
     */
    static CategoryAdapter getAdapter(S37_LeisureSetting setting) {
        return setting.adapter;
    }

    static ArrayList getItems(S37_LeisureSetting setting) {
        return setting.items;
    }

    static ArrayList getSelectedFlags(S37_LeisureSetting setting) {
        return setting.selectedFlags;
    }

    static RecyclerView getRecyclerView(S37_LeisureSetting setting) {
        return setting.recyclerView;
    }

    static ImageLoader getImageLoader(S37_LeisureSetting setting) {
        return setting.imageLoader;
    }

    static View getFooterView(S37_LeisureSetting setting) {
        return setting.footerView;
    }

    static String getSourceTag(S37_LeisureSetting setting) {
        return setting.sourceTag;
    }

    static ArrayList getOriginalFlags(S37_LeisureSetting setting) {
        return setting.originalFlags;
    }

    static void setAdapter(S37_LeisureSetting setting, CategoryAdapter adapter) {
        setting.adapter = adapter;
    }

    static void setLoadTask(S37_LeisureSetting setting, LoadItemsTask task) {
        setting.loadTask = task;
    }

    /**
     * The flag passes through saveSelection to the BooleanCallback it constructs.
     */
    static void callSaveSelection(S37_LeisureSetting setting, boolean forceUpdate) {
        setting.saveSelection(forceUpdate);
    }

    /**
     * Returns the same list as getSelectedFlags; getDefaults, getTargetValue, getEmptyView and
     * setCategoryAdapter likewise repeat getOriginalFlags, getSourceTag, getFooterView and
     * setAdapter.
     */
    static ArrayList getChecks(S37_LeisureSetting setting) {
        return setting.selectedFlags;
    }

    static ArrayList getDefaults(S37_LeisureSetting setting) {
        return setting.originalFlags;
    }

    static void setCategoryAdapter(S37_LeisureSetting setting, CategoryAdapter adapter) {
        setting.adapter = adapter;
    }

    static String getTargetValue(S37_LeisureSetting setting) {
        return setting.sourceTag;
    }

    static View getEmptyView(S37_LeisureSetting setting) {
        return setting.footerView;
    }

    /**
     * 選んだ趣味を保存したあと、趣味で探す画面へ進みます(この画面は閉じます)。
     */
    static void openNext(S37_LeisureSetting setting, boolean changed) {
        // RESULT_OK is set only when the selection changed, so the screen that started this one
        // can tell whether to refresh.
        if (changed) {
            setting.setResult(RESULT_OK);
        }
        Intent intent = new Intent(setting, S37_00_InterestSearch.class);
        // CLEAR_TOP reuses an existing search screen in the task and removes the activities above
        // it, so going back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setting.startActivity(intent);
        setting.finish();
    }

    /**
     * Does nothing if a load task is already held.
     */
    static void callStartLoadTask(S37_LeisureSetting setting, boolean forceUpdate) {
        setting.startLoadTask(forceUpdate);
    }

    /**
     * Shows progress, fetches the profile's tab data on a background thread, and yields true only
     * if the whole response parsed.
     */
    private class LoadItemsTask extends AsyncTaskRunner<Void, Void, Boolean> {
        /**
         * Chosen by the caller; onPostExecute uses it to pick where to navigate.
         */
        private boolean forceUpdate;

        public LoadItemsTask(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

		@Override protected void onPreExecute() {
			super.onPreExecute();
			showProgress();
		}

		@Override protected Boolean doInBackground(Void... params) {
			int pathSeed = StringDecoder.seed();
			// The request carries the current session and channel from SessionStore as its two
			// parameters.
			HttpRequest request = new HttpRequest(StringDecoder.decode(16, pathSeed * 2 % pathSeed == 0 ? "" : TextHelper.transform("", 17)));
			request.setContext(S37_LeisureSetting.this);
			int sessionSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(969, sessionSeed * 3 % sessionSeed != 0 ? StringDecoder.decode(49, "") : ""), SessionStore.getInstance().getSession());
			int channelSeed = StringDecoder.seed();
			request.addParam(StringDecoder.decode(6, channelSeed * 5 % channelSeed != 0 ? StringDecoder.decode(93, "") : ""), SessionStore.getInstance().getChannel());

			request.execute();

			// The stream is parsed only when getBody() returns an empty string; any other body
			// skips parsing and returns false.
			if ("".equals(request.getBody())) {
				try {
					InputStream in = request.getStream();
					// The text read from the stream is parsed as JSON, then narrowed to a nested
					// object and an array of tabs inside it.
					JSONObject obj = new JSONObject(XmlUtil.read(in));
					int rootSeed = StringDecoder.seed();
					obj = obj.getJSONObject(StringDecoder.decode(3363, rootSeed * 5 % rootSeed != 0 ? TextHelper.transform("", 54) : ""));
					int tabsSeed = StringDecoder.seed();
					JSONArray tabs = obj.getJSONArray(StringDecoder.decode(13, tabsSeed * 4 % tabsSeed != 0 ? StringDecoder.decode(11, "") : ""));
					if (tabs.length() > 0) {
						for (int i = 0; i < tabs.length(); i++) {
							JSONObject tab = tabs.getJSONObject(i);
							int nullSeed = StringDecoder.seed();
							// Tabs whose decoded field is null are skipped, so only tabs with
							// category data reach the session profile.
							if (!tab.isNull(StringDecoder.decode(4, nullSeed * 3 % nullSeed == 0 ? "" : StringDecoder.decode(110, "")))) {

								int categoriesSeed = StringDecoder.seed();
								JSONArray categories = tab.getJSONArray(StringDecoder.decode(1, categoriesSeed * 2 % categoriesSeed != 0 ? TextHelper.transform("", 17) : ""));

								// Holds this one tab's categories, each as a key and value read
								// with getString, so a missing or non-string field throws and the
								// whole load returns false.
								ArrayList<KeyValue> arrayList = new ArrayList<>();

								for (int j = 0; j < categories.length(); j++) {
									JSONObject category = categories.getJSONObject(j);
									KeyValue keyValue = new KeyValue();
									int keySeed = StringDecoder.seed();
									keyValue.setKey(category.getString(StringDecoder.decode(81, keySeed * 5 % keySeed != 0 ? StringDecoder.decode(107, "") : "")));
									int valueSeed = StringDecoder.seed();
									keyValue.setValue(category.getString(StringDecoder.decode(44, valueSeed * 5 % valueSeed != 0 ? TextHelper.transform("", 123) : "")));
									arrayList.add(keyValue);
								}
								// setItems2 is called once per qualifying tab, each time with that
								// tab's list only.
								SessionStore.getInstance().getProfile().setItems2(arrayList);
								for (int index = 0; index < arrayList.size(); index++) {
									int tagSeed = StringDecoder.seed();
									String tag = StringDecoder.decode(161, tagSeed * 5 % tagSeed == 0 ? "" : TextHelper.transform("", 95));
									int prefixSeed = StringDecoder.seed();
									Logger.log(tag, new StringBuilder().append(StringDecoder.decode(-26, prefixSeed * 3 % prefixSeed == 0 ? "" : StringDecoder.decode(123, ""))).append(arrayList.get(index).getKey()).toString());
								}
							}
						}
					}
					// True even when the tabs array is empty or no tab qualifies; any JSON error
					// above ends up in the catch block and then false.
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return false;
		}

		/**
		 * A failed load leaves the user on this screen and only clears loadTask.
		 */
		@Override protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			hideProgress();

            if (result) {
                SharedPreferences prefs = getAppPreferences();
                int flagSeed = StringDecoder.seed();
                // Writes the preference flag only the first time; commit writes synchronously on
                // the main thread.
                if (!prefs.getBoolean(StringDecoder.decode(3, flagSeed * 3 % flagSeed == 0 ? "" : StringDecoder.decode(39, "")), false)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    int putSeed = StringDecoder.seed();
                    editor.putBoolean(StringDecoder.decode(-3, putSeed * 2 % putSeed != 0 ? TextHelper.transform("", 29) : ""), true).commit();
                }
                int menuSeed = StringDecoder.seed();
                // When this boolean extra is set, the screen stays open and a call on slidingMenu
                // is posted 500 ms later, guarded against null.
                if (getIntent().getBooleanExtra(StringDecoder.decode(323, menuSeed * 5 % menuSeed != 0 ? StringDecoder.decode(39, "") : ""), false)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override public void run() {
                            if (slidingMenu != null) {
                                slidingMenu.j();
                            }
                        }
                    }, 500);
                } else {
                    int returnSeed = StringDecoder.seed();
                    // The screen closes with the slide-back animation unless sourceTag equals this
                    // decoded value or forceUpdate is true.
                    if (!TextUtils.equals(sourceTag, StringDecoder.decode(6, returnSeed * 2 % returnSeed != 0 ? StringDecoder.decode(65, "") : ""))
                            && !forceUpdate) {
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        int searchSeed = StringDecoder.seed();
                        // Only a sourceTag equal to this second value opens the search screen in a
                        // cleared task; every other case just finishes.
                        if (TextUtils.equals(sourceTag, StringDecoder.decode(5, searchSeed * 5 % searchSeed == 0 ? "" : TextHelper.transform("", 17)))) {
                            Intent intent = new Intent(S37_LeisureSetting.this, S37_00_InterestSearch.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }
                }
            }
            // Cleared on every outcome, so a later startLoadTask call can create a new task.
            loadTask = null;
        }
    }

	// 選択されたカテゴリのキーを連結して送信する
	private void saveSelection(boolean forceUpdate) {
    	// Progress is shown before the post; nothing in this method hides it.
    	showProgress();
    	String item = "";
    	for (int i=0; i<selectedFlags.size(); i++) {
    		if (selectedFlags.get(i)) {
	    		if (item.equals("")) {
    				// For example, flags [true, false, true] over keys K0, K1, K2 give item = K0
    				// followed directly by K2; both branches add nothing between keys.
    				item = new StringBuilder().append(item).append(items.get(i).getKey()).toString();
	    		} else {
    				item = new StringBuilder().append(item).append("").append(items.get(i).getKey()).toString();
	    		}
			}
            int seed = StringDecoder.seed();
            // Logs every index with its flag, selected or not.
            Logger.log(new StringBuilder().append(StringDecoder.decode(110, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 61))).append(i).append("").toString(),
                    new StringBuilder().append("").append(selectedFlags.get(i)).toString());
    	}
        int seed = StringDecoder.seed();
        Logger.log(StringDecoder.decode(31, seed * 4 % seed != 0 ? TextHelper.transform("", 18) : ""), item);

    	// A new client is built for each save; BooleanCallback receives it with forceUpdate, and
    	// the joined keys are the last argument of post.
    	ApiClient client = new ApiClient(this);

		client.post(new BooleanCallback(this, forceUpdate, client), "", item);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Progress is shown before the layout is set, while the category list has not yet arrived.
		showProgress();
		setContentView(R.layout.s37_00_leisure_setting);
		int titleSeed = StringDecoder.seed();
		setTitle(StringDecoder.decode(21, titleSeed * 2 % titleSeed == 0 ? "" : StringDecoder.decode(14, "")));
		int extraSeed = StringDecoder.seed();
		// Absent extras give null here, which matches none of the TextUtils.equals checks below.
		sourceTag = getIntent().getStringExtra(StringDecoder.decode(131, extraSeed * 2 % extraSeed != 0 ? TextHelper.transform("", 57) : ""));

        footerView = findViewById(R.id.view_footer);
        nextButton = findViewById(R.id.button_next);

		int sourceSeed = StringDecoder.seed();
		// When sourceTag matches this value, the button gets its own image and the footer is
		// hidden; otherwise the footer keeps its layout visibility.
		if (TextUtils.equals(sourceTag, StringDecoder.decode(39, sourceSeed * 4 % sourceSeed == 0 ? "" : StringDecoder.decode(100, "")))) {
            nextButton.setImageResource(R.drawable._37_bt_content_2646);
			footerView.setVisibility(View.GONE);
		} else {
			int flagSeed = StringDecoder.seed();
			if (getIntent().getBooleanExtra(StringDecoder.decode(71, flagSeed * 2 % flagSeed != 0 ? StringDecoder.decode(16, "") : ""), false)) {
                nextButton.setImageResource(R.drawable._38_bt_content_3051);
			} else {
                nextButton.setImageResource(R.drawable._38_bt_content_3051);
			}
		}

        // A changed selection is saved with forceUpdate false; an unchanged one follows the same
        // menu, search or finish choice as onPostExecute.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 選択状態が変更されたか確認
                boolean isChanged = false;
                // Until the category list arrives selectedFlags is empty, so a press at that point
                // always counts as unchanged.
                for (int i = 0; i < selectedFlags.size(); i++) {
                        if (originalFlags.get(i) != selectedFlags.get(i)) {
                            isChanged = true;
                            break;
                        }
                    }

                if (isChanged) {
                    saveSelection(false);
                } else {
                    int menuSeed = StringDecoder.seed();
                    if (getIntent().getBooleanExtra(StringDecoder.decode(1435, menuSeed * 3 % menuSeed != 0 ? StringDecoder.decode(65, "") : ""), false)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (slidingMenu != null) {
                                    slidingMenu.j();
                                }
                            }
                        }, 500);
                    } else {
                        int searchSeed = StringDecoder.seed();
                        if (TextUtils.equals(sourceTag, StringDecoder.decode(150, searchSeed * 2 % searchSeed == 0 ? "" : TextHelper.transform("", 64)))) {
                            Intent intent = new Intent(S37_LeisureSetting.this, S37_00_InterestSearch.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }
                }
            }
        });

        // Created before any binding, because onBindViewHolder uses it for every non-title cell.
        imageLoader = ImageLoaderFactory.create(this);

        recyclerView = findViewById(R.id.gridView);
        recyclerView.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The list arrives asynchronously; items and the flag lists are filled outside this
        // method.
        new ApiClient(this).fetchItems(new LoadCallback(this));
    }

	/**
	 * Same change check as the next button, but a change is saved with forceUpdate true, which
	 * makes onPostExecute take its second branch.
	 */
	@Override public void onBackPressed() {
		boolean isChanged = false;
		for (int i = 0; i < selectedFlags.size(); i++) {
			if (originalFlags.get(i) != selectedFlags.get(i)) {
				isChanged = true;
				break;
			}
		}

		if (isChanged) {
			saveSelection(true);
		} else {
            int menuSeed = StringDecoder.seed();
            if (getIntent().getBooleanExtra(StringDecoder.decode(667, menuSeed * 5 % menuSeed == 0 ? "" : TextHelper.transform("", 68)), false)) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override public void run() {
                        if (slidingMenu != null) {
                            slidingMenu.j();
                        }
                    }
                }, 500);
            } else {
                // With no change and no menu extra, the default back handling closes the screen
                // with the slide-back animation.
                super.onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
		}
	}

	private void startLoadTask(boolean forceUpdate) {
		// The guard keeps a single task at a time; the flag given to a second call while one
		// exists is dropped.
		if (loadTask == null) {
			loadTask = new LoadItemsTask(forceUpdate);
			try {
				loadTask.execute();
			} catch (Exception e) {}
		}

	}

	/**
	 * Sends the toolbar back button through the same change check as the system back key.
	 */
	@Override public void onBackButtonPressed() {
    	onBackPressed();
	}


	// カテゴリ一覧のアダプタークラス
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        final S37_LeisureSetting setting = S37_LeisureSetting.this;
        /**
         * This is the list given to the constructor, read by position in the same index space as
         * selectedFlags.
         */
        private List<KeyValue> items; // 表示するデータ
        private final LayoutInflater inflater; // XMLからViewを生成するためのオブジェクト

        public CategoryAdapter(Context context, List<KeyValue> items) {
            this.items = items;
            // システムサービスからLayoutInflaterを取得
            int serviceSeed = StringDecoder.seed();
            // The LayoutInflater comes from the system service named by the decoded key; the
            // result is cast without a check.
            inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(-29, serviceSeed * 4 % serviceSeed == 0 ? "" : StringDecoder.decode(61, "")));
        }

        @Override public int getItemCount() {
            return items.size(); // データ数を返す
        }

        // 各アイテムのデータをViewHolderに関連づける
        @Override public void onBindViewHolder(ViewHolder holder, int position) {
            KeyValue keyValue = items.get(position);

            // Clears the bitmap left in a recycled holder so the old icon does not show while the
            // new one loads.
            holder.imgIcon.setImageBitmap(null);

            // With both positions at 0, row 0 shows the selected title image, because the
            // selectedPosition test comes first in the ternary below.
            if (position == defaultPosition || position == selectedPosition) {

                holder.imgFrame.setVisibility(View.GONE);
                holder.imgIcon.setVisibility(View.GONE);
                holder.imgTitle.setVisibility(View.VISIBLE);

                holder.imgTitle.setImageResource(position == selectedPosition ? R.drawable._37_ot_content_2632 : R.drawable._37_ot_content_2633);
                // Removes any toggle listener left from an earlier binding of this recycled view,
                // so title rows cannot be toggled.
                holder.itemView.setOnClickListener(null);

            } else {

                holder.imgTitle.setVisibility(View.GONE);
                holder.imgIcon.setVisibility(View.VISIBLE);

                String value = keyValue.getValue();
                int fromSeed = StringDecoder.seed();
                String from = StringDecoder.decode(-6, fromSeed * 3 % fromSeed != 0 ? StringDecoder.decode(46, "") : "");
                int toSeed = StringDecoder.seed();
                String to = StringDecoder.decode(124, toSeed * 5 % toSeed != 0 ? StringDecoder.decode(16, "") : "");
                // Every occurrence of the first decoded substring in the stored value is replaced
                // with the second to form the icon URL.
                String imageUrl = value.replace(from, to);
                int logSeed = StringDecoder.seed();
                Logger.log(StringDecoder.decode(595, logSeed * 5 % logSeed != 0 ? StringDecoder.decode(33, "") : ""), imageUrl);

                // The drawable resource is passed as a third argument beside the URL and target
                // view.
                imageLoader.display(imageUrl, holder.imgIcon, R.drawable._09_03_ic_content_0299);

                // selectedFlags needs an entry at every non-title position bound here, or get
                // throws.
                if (selectedFlags.get(position)) {
                    holder.imgFrame.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the frame's space, so toggling a cell does
                    // not change its size.
                    holder.imgFrame.setVisibility(View.INVISIBLE);
                }

                // The listener gets the adapter, the holder and the position as bound now; after a
                // rebind a new listener replaces it.
                holder.itemView.setOnClickListener(new CategoryToggleClickListener(this, holder, position));
            }

        }

        // レイアウトファイルからViewを読み取ってViewHolderインスタンスを作成
        @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the view to the parent itself.
            View view = inflater.inflate(R.layout.item_category_setting, parent, false);
            return new ViewHolder(view);
        }

        // 各データ項目の値を保持するViewHolderクラス
        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Filled once in the constructor and reused every time the holder is rebound.
             */
            ImageView imgIcon = null;
            ImageView imgFrame = null;
            ImageView imgTitle = null;

            public ViewHolder(View view) {
                super(view);
                // Viewの各要素を取得
                imgIcon = view.findViewById(R.id.imgIcon);
                imgFrame = view.findViewById(R.id.imgFra);
                imgTitle = view.findViewById(R.id.imgTitle);
            }
        }

    }
}
