package jp.qualenex.app194.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.logging.Logger;
import app.data.CatalogLoader;
import app.data.DataCache;
import app.image.ImageLoader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import jp.qualenex.app194.R;
import jp.qualenex.app194.S20_BbsListActivity;
import jp.qualenex.app194.widget.PullToRefreshViewForBbs;
import lang.StringDecoder;

public class BbsListFragment extends Fragment {
	private static final String EMPTY_STRING;
	private static final SimpleDateFormat timeFormat;
	private static final SimpleDateFormat dateFormat;

	static {
		EMPTY_STRING = "";
		int timeSeed;
		timeFormat = new SimpleDateFormat(TextHelper.transform(
				(timeSeed = TextHelper.randomNumber()) * 5 % timeSeed == 0 ? ""
						: TextHelper.transform("", 56), 1239));
		int dateSeed;
		dateFormat = new SimpleDateFormat(TextHelper.transform(
				(dateSeed = TextHelper.randomNumber()) * 3 % dateSeed != 0
						? StringDecoder.decode(60, "")
						: "", 5));
	}

	private String boardId;
	private String boardName;
	private BbsAdapter bbsAdapter;

	private S20_BbsListActivity activity;
	private ImageLoader loader;
	private HashMap<String, CatalogLoader.Product> cacheMap = new HashMap<String, CatalogLoader.Product>();
	private Callback callback;
	private int boardPage;
	private boolean paging = false;
	boolean finished = false;
	private boolean pendingLoad = false;
	private int loadedCount = 0;
	private int totalCount = 0;
	private PullToRefreshViewForBbs pullRefreshView;
	private ArrayList<DataCache.CacheItem> items = new ArrayList<>();
	private BbsRecyclerAdapter listAdapter;
	RecyclerView recyclerView;
	View rootView = null;
	boolean created = false;
	private String searchText;
	private String filterText;
	private boolean hasMore;
	private boolean loaded;
	private boolean loaded2;
	private boolean refreshing;
	private boolean empty = false;
	private S20_BbsListActivity.Listener hostListener;

	private int getItemLayoutId() {
		return R.layout.s20_bbs_list_item;
	}

	// Fills a table of thirteen decoded labels and returns the one at index.
	private String getText(int index) {
		String[] values = new String[13];
		int guard = Integer.parseInt("0");
		int tailSeed = 1;
		int seed;
		String[] target;
		int slot;
		if (guard != 0) {
			seed = 1;
			target = null;
			slot = 1;
		} else {
			seed = TextHelper.randomNumber();
			target = values;
			slot = 0;
		}
		String text;
		if (seed * 5 % seed != 0) {
			text = StringDecoder.decode(17, "");
		} else {
			text = "";
		}
		int secondGuard = Integer.parseInt("0");
		int fallbackSlot = 7;
		String tailMarker = "0";
		String marker;
		int step;
		if (secondGuard != 0) {
			marker = "0";
			step = 14;
		} else {
			text = TextHelper.transform(text, 20);
			marker = "0";
			step = 7;
		}
		int nextSlot;
		if (step != 0) {
			target[slot] = text;
			target = values;
			marker = "0";
			nextSlot = 1;
		} else {
			nextSlot = 0;
		}
		int secondSeed;
		int secondDivisor;
		int secondFactor;
		if (Integer.parseInt(marker) != 0) {
			nextSlot = 1;
			secondSeed = 1;
			secondDivisor = 1;
			secondFactor = 1;
		} else {
			secondSeed = TextHelper.randomNumber();
			secondDivisor = secondSeed;
			secondFactor = 3;
		}
		String secondText;
		if (secondSeed * secondFactor % secondDivisor != 0) {
			secondText = StringDecoder.decode(41, "");
		} else {
			secondText = "";
		}
		target[nextSlot] = Integer.parseInt("0") == 0 ? TextHelper.transform(secondText, -67) : secondText;
		int thirdGuard = Integer.parseInt("0");
		int lastSlot = 12;
		int tailStep = 5;
		int thirdStep;
		String midMarker;
		if (thirdGuard != 0) {
			midMarker = "0";
			thirdStep = 12;
		} else {
			values[2] = "";
			midMarker = "0";
			thirdStep = 5;
		}
		String slotThreeText;
		String[] midTarget;
		int midOffset;
		int midSlot;
		if (thirdStep != 0) {
			slotThreeText = "";
			midTarget = values;
			midMarker = "0";
			midOffset = 0;
			midSlot = 3;
		} else {
			midTarget = null;
			midSlot = 1;
			midOffset = thirdStep + 9;
			slotThreeText = null;
		}
		int fourthStep;
		if (Integer.parseInt(midMarker) != 0) {
			fourthStep = midOffset + 7;
		} else {
			midTarget[midSlot] = slotThreeText;
			fourthStep = midOffset + 3;
			midTarget = values;
			midMarker = "0";
		}
		int tailFactor = 4;
		String slotFourText;
		int fourthOffset;
		int fourthSlot;
		if (fourthStep != 0) {
			slotFourText = "";
			midMarker = "0";
			fourthOffset = 0;
			fourthSlot = 4;
		} else {
			fourthSlot = 1;
			fourthOffset = fourthStep + 9;
			slotFourText = null;
		}
		int fifthStep;
		if (Integer.parseInt(midMarker) != 0) {
			fifthStep = fourthOffset + 5;
		} else {
			midTarget[fourthSlot] = slotFourText;
			fifthStep = fourthOffset + 14;
			midTarget = values;
			midMarker = "0";
			fourthSlot = 5;
		}
		if (fifthStep != 0) {
			midTarget[fourthSlot] = "";
			midMarker = "0";
		}
		int sixthSeed;
		String[] lateTarget;
		int sixthSlot;
		if (Integer.parseInt(midMarker) != 0) {
			sixthSeed = 1;
			lateTarget = null;
			sixthSlot = 0;
		} else {
			sixthSeed = TextHelper.randomNumber();
			lateTarget = values;
			sixthSlot = 6;
		}
		String sixthText;
		if (sixthSeed * 2 % sixthSeed != 0) {
			sixthText = TextHelper.transform("", 123);
		} else {
			sixthText = "";
		}
		int fourthGuard = Integer.parseInt("0");
		int slotTenStep = 10;
		String lateMarker;
		int sixthStep;
		if (fourthGuard != 0) {
			lateMarker = "0";
			sixthStep = 14;
		} else {
			sixthText = TextHelper.transform(sixthText, 4);
			lateMarker = "0";
			sixthStep = 10;
		}
		int seventhOffset;
		if (sixthStep != 0) {
			lateTarget[sixthSlot] = sixthText;
			lateTarget = values;
			lateMarker = "0";
			seventhOffset = 0;
		} else {
			seventhOffset = sixthStep + 5;
			fallbackSlot = sixthSlot;
		}
		int eighthStep;
		if (Integer.parseInt(lateMarker) != 0) {
			eighthStep = seventhOffset + 6;
		} else {
			lateTarget[fallbackSlot] = "";
			eighthStep = seventhOffset + 5;
			lateMarker = "0";
		}
		String slotEightText;
		String[] endTarget;
		int eighthSlot;
		if (eighthStep != 0) {
			slotEightText = "";
			endTarget = values;
			lateMarker = "0";
			eighthStep = 0;
			eighthSlot = 8;
		} else {
			eighthStep += 10;
			slotEightText = null;
			endTarget = null;
			eighthSlot = 0;
		}
		int ninthStep;
		if (Integer.parseInt(lateMarker) != 0) {
			ninthStep = eighthStep + 5;
		} else {
			endTarget[eighthSlot] = slotEightText;
			ninthStep = eighthStep + 14;
			endTarget = values;
			lateMarker = "0";
		}
		String slotNineText;
		int ninthSlot;
		int ninthOffset;
		if (ninthStep != 0) {
			lateMarker = "0";
			slotNineText = "";
			ninthSlot = 9;
			ninthOffset = 0;
		} else {
			ninthOffset = ninthStep + 13;
			ninthSlot = 0;
			slotNineText = null;
		}
		int tenthStep;
		if (Integer.parseInt(lateMarker) != 0) {
			tenthStep = ninthOffset + 9;
		} else {
			endTarget[ninthSlot] = slotNineText;
			tenthStep = ninthOffset + 13;
			endTarget = values;
			ninthSlot = 10;
		}
		int tenthSeed;
		int tenthDivisor;
		int tenthFactor;
		if (tenthStep != 0) {
			tenthSeed = TextHelper.randomNumber();
			tenthDivisor = tenthSeed;
			tenthFactor = 3;
		} else {
			tenthSeed = 1;
			tenthDivisor = 1;
			tenthFactor = 1;
		}
		String tenthText;
		if (tenthSeed * tenthFactor % tenthDivisor != 0) {
			tenthText = TextHelper.transform("", 35);
		} else {
			tenthText = "";
		}
		String tenthMarker;
		if (Integer.parseInt("0") != 0) {
			tenthMarker = "0";
		} else {
			tenthText = TextHelper.transform(tenthText, 178);
			slotTenStep = 15;
			tenthMarker = "0";
		}
		if (slotTenStep != 0) {
			endTarget[ninthSlot] = tenthText;
			endTarget = values;
			tenthMarker = "0";
		}
		int eleventhSeed;
		int eleventhDivisor;
		int eleventhSlot;
		if (Integer.parseInt(tenthMarker) != 0) {
			eleventhSeed = 1;
			eleventhDivisor = 1;
			eleventhSlot = 0;
		} else {
			eleventhSeed = TextHelper.randomNumber();
			eleventhDivisor = eleventhSeed;
			eleventhSlot = 11;
		}
		String eleventhText;
		if (eleventhSeed * 4 % eleventhDivisor != 0) {
			eleventhText = StringDecoder.decode(30, "");
		} else {
			eleventhText = "";
		}
		if (Integer.parseInt("0") != 0) {
			tailMarker = "0";
			tailStep = 8;
		} else {
			eleventhText = TextHelper.transform(eleventhText, 3);
		}
		if (tailStep != 0) {
			endTarget[eleventhSlot] = eleventhText;
			endTarget = values;
			tailMarker = "0";
		} else {
			lastSlot = eleventhSlot;
		}
		int tailDivisor;
		if (Integer.parseInt(tailMarker) != 0) {
			tailDivisor = 1;
			tailFactor = 1;
		} else {
			tailSeed = TextHelper.randomNumber();
			tailDivisor = tailSeed;
		}
		String tailText;
		if (tailSeed * tailFactor % tailDivisor == 0) {
			tailText = "";
		} else {
			tailText = TextHelper.transform("", 100);
		}
		endTarget[lastSlot] = Integer.parseInt("0") == 0 ? TextHelper.transform(tailText, 115) : tailText;
		return values[index];
	}

	public interface Callback {
	}

	public static BbsListFragment newInstance(int page) {
		BbsListFragment fragment = new BbsListFragment();
		Bundle args = new Bundle();
		int seed = StringDecoder.nextSeed();
		args.putInt(StringDecoder.decode(176,
				seed * 5 % seed == 0 ? "" : TextHelper.transform("", 18)), page);
		int step;
		String marker;
		if (Integer.parseInt("0") != 0) {
			step = 15;
			marker = "0";
		} else {
			fragment.setArguments(args);
			step = 7;
			marker = "0";
		}
		int factor = 3;
		int logSeed = 1;
		int logCode;
		if (step != 0) {
			marker = "0";
			logCode = 3;
		} else {
			logCode = 1;
		}
		int divisor;
		if (Integer.parseInt(marker) != 0) {
			divisor = 1;
			factor = 1;
		} else {
			logSeed = StringDecoder.nextSeed();
			divisor = logSeed;
		}
		String tag = StringDecoder.decode(logCode,
				logSeed * factor % divisor != 0 ? StringDecoder.decode(53, "") : "");
		int builderStep;
		StringBuilder builder;
		if (Integer.parseInt("0") != 0) {
			builderStep = 12;
			builder = null;
		} else {
			builder = new StringBuilder();
			builderStep = 5;
		}
		if (builderStep != 0) {
			builder.append("");
		}
		Logger.log(tag, builder.append(page).toString());
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int guard = Integer.parseInt("0");
		int visibleStep = 7;
		String marker = "0";
		String idText = null;
		String stepMarker;
		FragmentActivity hostActivity;
		BbsListFragment fragment;
		int step;
		if (guard != 0) {
			stepMarker = "0";
			hostActivity = null;
			fragment = null;
			step = 7;
		} else {
			hostActivity = getActivity();
			fragment = this;
			stepMarker = "0";
			step = 14;
		}
		DataCache cache;
		int offset;
		if (step != 0) {
			fragment.activity = (S20_BbsListActivity) hostActivity;
			cache = DataCache.getInstance();
			stepMarker = "0";
			offset = 0;
		} else {
			offset = step + 14;
			cache = null;
		}
		int id;
		if (Integer.parseInt(stepMarker) != 0) {
			offset += 15;
			id = 1;
		} else {
			id = Integer.parseInt(boardId);
			offset += 12;
			stepMarker = "0";
		}
		boolean isTest;
		if (offset != 0) {
			isTest = cache.getEnabled(id);
			stepMarker = "0";
		} else {
			isTest = true;
		}
		int seed;
		int divisor;
		int factor;
		if (Integer.parseInt(stepMarker) != 0) {
			seed = 1;
			divisor = 1;
			factor = 1;
		} else {
			seed = TextHelper.randomNumber();
			divisor = seed;
			factor = 3;
		}
		Logger.log(TextHelper.transform(seed * factor % divisor == 0 ? "" : StringDecoder.decode(39, ""), 3087),
				isTest + "" + boardId);
		int logSeed = TextHelper.randomNumber();
		String tag;
		if (logSeed * 3 % logSeed != 0) {
			tag = TextHelper.transform("", 96);
		} else {
			tag = "";
		}
		int logStep;
		String logMarker;
		if (Integer.parseInt("0") != 0) {
			logMarker = "0";
			logStep = 7;
		} else {
			tag = TextHelper.transform(tag, 156);
			logMarker = "0";
			logStep = 13;
		}
		int hiddenVisibility = 8;
		StringBuilder builder;
		int builderStep;
		if (logStep != 0) {
			builder = new StringBuilder();
			logMarker = "0";
			builderStep = 0;
		} else {
			builderStep = logStep + 8;
			builder = null;
		}
		int appendStep;
		if (Integer.parseInt(logMarker) != 0) {
			appendStep = builderStep + 8;
		} else {
			builder.append(boardId);
			appendStep = builderStep + 14;
		}
		if (appendStep != 0) {
			builder.append("");
		}
		Logger.log(tag, builder.toString());
		ArrayList<DataCache.CacheItem> items = this.items;
		int pageStep = 5;
		if (items != null && items.size() > 0 || isTest) {
			int size = this.items.size();
			int emptyViewId = R.id.emptyView;
			// Nothing cached: show the empty views and hide the list
			if (size < 1) {
				empty = true;
				View rootView = this.rootView;
				if (rootView != null) {
					String emptyMarker;
					int emptyStep;
					if (Integer.parseInt("0") != 0) {
						emptyMarker = "0";
						emptyStep = 5;
					} else {
						rootView = rootView.findViewById(R.id.textEmpty);
						emptyStep = 9;
						emptyMarker = "0";
					}
					BbsListFragment owner;
					int ownerStep;
					if (emptyStep != 0) {
						rootView.setVisibility(0);
						owner = this;
						emptyMarker = "0";
						ownerStep = 0;
					} else {
						ownerStep = emptyStep + 13;
						owner = null;
					}
					int viewStep;
					if (Integer.parseInt(emptyMarker) != 0) {
						viewStep = ownerStep + 14;
						marker = emptyMarker;
					} else {
						owner.pullRefreshView.setVisibility(0);
						viewStep = ownerStep + 5;
					}
					View container;
					if (viewStep != 0) {
						container = this.rootView;
						marker = "0";
					} else {
						container = null;
						emptyViewId = 1;
					}
					(Integer.parseInt(marker) == 0 ? container.findViewById(emptyViewId) : container).setVisibility(0);
					recyclerView.setVisibility(8);
				}
			} else {
				View refreshView = this.pullRefreshView;
				BbsListFragment owner;
				if (Integer.parseInt("0") != 0) {
					owner = null;
				} else {
					refreshView.setVisibility(0);
					owner = this;
				}
				View root = owner.rootView;
				if (Integer.parseInt("0") != 0) {
					marker = "0";
				} else {
					root.findViewById(R.id.textEmpty).setVisibility(8);
					visibleStep = 12;
				}
				View container;
				if (visibleStep != 0) {
					container = this.rootView;
					marker = "0";
				} else {
					container = null;
					emptyViewId = 1;
				}
				if (Integer.parseInt(marker) != 0) {
					hiddenVisibility = 0;
				} else {
					container = container.findViewById(emptyViewId);
				}
				container.setVisibility(hiddenVisibility);
				recyclerView.setVisibility(0);
			}
			activity.updatePopupVisible(false);
		} else if (pendingLoad && !finished && activity.isLoading()) {
			int pageSeed = TextHelper.randomNumber();
			String pageTag;
			if (pageSeed * 5 % pageSeed != 0) {
				pageTag = TextHelper.transform("", 103);
			} else {
				pageTag = "";
			}
			if (Integer.parseInt("0") == 0) {
				pageTag = TextHelper.transform(pageTag, 129);
			}
			StringBuilder pageBuilder = new StringBuilder();
			int prefixSeed;
			int prefixDivisor;
			int prefixFactor;
			if (Integer.parseInt("0") != 0) {
				prefixSeed = 1;
				prefixDivisor = 1;
				prefixFactor = 1;
			} else {
				prefixSeed = TextHelper.randomNumber();
				prefixDivisor = prefixSeed;
				prefixFactor = 5;
			}
			String prefix;
			if (prefixSeed * prefixFactor % prefixDivisor == 0) {
				prefix = "";
			} else {
				prefix = StringDecoder.decode(92, "");
			}
			if (Integer.parseInt("0") != 0) {
				marker = "0";
			} else {
				prefix = TextHelper.transform(prefix, 6);
				pageStep = 10;
			}
			int page;
			if (pageStep != 0) {
				pageBuilder.append(prefix);
				page = this.boardPage;
				marker = "0";
			} else {
				page = 1;
			}
			if (Integer.parseInt(marker) == 0) {
				Logger.log(pageTag, pageBuilder.append(page).toString());
			}
			if (activity.isStartPageReady() && activity.getNextIndex() == -1) {
				activity.showPopup(pendingLoad);
				new LoadTask().execute(new Void[0]);
			} else if (activity.getNextIndex() == this.boardPage) {
				activity.showPopup(pendingLoad);
				new LoadTask().execute(new Void[0]);
			}
		}
		if (!TextUtils.isEmpty(DataCache.getInstance().getText(Integer.parseInt(boardId)))) {
			PullToRefreshViewForBbs refreshView = this.pullRefreshView;
			DataCache updateCache;
			if (Integer.parseInt("0") != 0) {
				updateCache = null;
			} else {
				updateCache = DataCache.getInstance();
				idText = boardId;
			}
			refreshView.setLastUpdated(updateCache.getText(Integer.parseInt(idText)));
		}
		created = true;
	}
}
