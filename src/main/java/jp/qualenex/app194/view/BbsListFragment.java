/*
 * Shows one board's posts in a pull-to-refresh list and caches the loaded rows per board id in the
 * DataCache singleton. initWith must run first: it sets the board id, the image loader and the row
 * list taken from the cache. onCreate and onCreateView then build one root view and choose between
 * the empty state and the list. setUserVisibleHint either calls refreshList or marks the load
 * pending, and refreshList starts a LoadTask when nothing is cached. LoadTask requests a page,
 * parses the XML answer into CacheItem rows and appends them to the shared list that
 * BbsRecyclerAdapter binds, with a footer row while paging.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.image.ImageLoaderFactory;
import java.util.List;
import app.log.AsyncTaskRunner;
import app.data.SessionStore;
import app.data.XmlCatalog;
import java.io.InputStream;
import app.net.HttpRequest;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import storage.ActivityHelper;
import app.log.StringHelper;
import util.XmlUtil;
import app.feed.GenreResolver;
import android.content.Context;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import compat.ColorCompat;
import app.data.XmlCatalog2;
import jp.qualenex.app194.App;
import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.S20_00_038_00;
import app.log.XmlStringLookup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.res.Resources;
import android.content.Context;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.LayoutInflater;
import android.view.LayoutInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.CatalogLoader;
import app.data.CatalogLoader;
import app.data.CatalogLoader;
import app.data.DataCache;
import app.data.DataCache;
import app.data.DataCache;
import app.data.DataCache;
import app.data.DataCache;
import app.data.DataCache;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.data.XmlCatalog;
import app.data.XmlCatalog;
import app.feed.GenreResolver;
import app.feed.GenreResolver;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.log.AsyncTaskRunner;
import app.log.XmlStringLookup;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashMap;
import java.util.List;
import java.util.List;
import java.util.List;
import jp.qualenex.app194.App;
import jp.qualenex.app194.S20_BbsListActivity;
import jp.qualenex.app194.S20_BbsListActivity;
import jp.qualenex.app194.widget.PullToRefreshViewForBbs;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;

/**
 * Keeps two groups of fields for the same things. onCreate reads the early names (boardId, items,
 * rootView, recyclerView, pullRefreshView, activity), and the other methods use the m-prefixed
 * names. initWith and onCreateView assign both names of a pair to the same object. The exception
 * is activity: onCreate takes it from getActivity(), while mActivity comes from initWith.
 */
public class BbsListFragment extends Fragment {
	/**
	 * Returned by getLogTag and used as the log tag for parse traces, load errors and bind-time
	 * parse failures.
	 */
	private static final String EMPTY_STRING;
	/**
	 * Pattern used to parse each row's postedAt and, in onPostExecute, to stamp the board's
	 * last-update time into DataCache; code reaches it through getSourceDateFormat. Because the
	 * field is static, every fragment instance shares this one SimpleDateFormat object.
	 */
	private static final SimpleDateFormat timeFormat;
	/**
	 * Second shared format, reached through getDisplayDateFormat; both bind methods apply it to
	 * the date that timeFormat parsed.
	 */
	private static final SimpleDateFormat dateFormat;

	static {
		// Runs once when the class loads. Each pattern comes from TextHelper.transform or
		// StringDecoder.decode. A pattern SimpleDateFormat cannot accept makes its constructor
		// throw IllegalArgumentException, which fails class initialization and with it every later
		// use of the class. A seed of 0 would likewise make the remainder test throw
		// ArithmeticException.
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

	/**
	 * Board id as given to initWith, alongside mBoardId. onCreate parses it with Integer.parseInt,
	 * so it must hold a decimal integer string before onCreate runs; otherwise a
	 * NumberFormatException ends the lifecycle call.
	 */
	private String boardId;
	private String boardName;
	private BbsAdapter bbsAdapter;

	private S20_BbsListActivity activity;
	private ImageLoader loader;
	private HashMap<String, CatalogLoader.Product> cacheMap = new HashMap<String, CatalogLoader.Product>();
	private Callback callback;
	/**
	 * Page index that onCreate compares with activity.getNextIndex() to decide whether this page
	 * starts a load; it starts at 0.
	 */
	private int boardPage;
	private boolean paging = false;
	boolean finished = false;
	/**
	 * onCreate's second branch starts a load only when this flag is set, finished is false and
	 * activity.isLoading() is true. These are the early-name flags, separate from the
	 * isPendingLoad and mFinished fields that setUserVisibleHint and LoadTask update.
	 */
	private boolean pendingLoad = false;
	private int loadedCount = 0;
	/**
	 * Count of consecutive empty responses. doInBackground adds one when a page yields no rows and
	 * resets it to 0 when rows arrive; it is reached through getTotalCount and setTotalCount.
	 */
	private int totalCount = 0;
	private PullToRefreshViewForBbs pullRefreshView;
	/**
	 * After initWith this refers to the same list object as mItems, so rows appended by
	 * onPostExecute are visible through both names.
	 */
	private ArrayList<DataCache.CacheItem> items = new ArrayList<>();
	private BbsRecyclerAdapter listAdapter;
	RecyclerView recyclerView;
	View rootView = null;
	/**
	 * Set at the very end of onCreate, after the empty/list decision and the last-updated label.
	 */
	boolean created = false;
	/**
	 * Top-level text from the last response. onPostExecute stores it as CacheInfo.key, and the
	 * next request sends it back as a parameter.
	 */
	private String searchText;
	private String filterText;
	private boolean hasMore;
	/**
	 * Set true by onPreExecute and false by onPostExecute through setLoaded, so it brackets one
	 * running load.
	 */
	private boolean loaded;
	/**
	 * Written by doInBackground from a top-level value of the answer; onPostExecute copies it into
	 * DataCache.setVisible for the board.
	 */
	private boolean loaded2;
	/**
	 * When true, onPostExecute clears it and calls finishRefresh on the pull view; it is set
	 * through setRefreshing.
	 */
	private boolean refreshing;
	/**
	 * Set true by onCreate when the row list is empty and the empty views are shown.
	 */
	private boolean empty = false;
	private S20_BbsListActivity.Listener hostListener;

	/**
	 * Row layout shared by both adapters. initWith passes it to BbsAdapter, and onCreateView
	 * passes it to BbsRecyclerAdapter, whose onCreateViewHolder inflates it for view type 2.
	 */
	private int getItemLayoutId() {
		return R.layout.s20_bbs_list_item;
	}

	// Fills a table of thirteen decoded labels and returns the one at index.
	private String getBoardIdAt(int index) {
		// index must lie between 0 and 12. setUserVisibleHint passes activity.getNextIndex() after
		// checking only that it is not negative, so a value above 12 throws
		// ArrayIndexOutOfBoundsException at the final lookup. All thirteen slots are written, in
		// order 0 to 12, before the return.
		String[] values = new String[13];
		int guard = Integer.parseInt("0");
		int tailSeed = 1;
		int seed;
		String[] target;
		int slot;
		// Integer.parseInt("0") yields 0, so here and at each later test of a parsed "0" marker
		// the else path runs. Here target becomes values and slot is 0.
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
		// Picks the input for slot 0 by whether seed*5 is a multiple of seed; a seed of 0 would
		// make the remainder throw ArithmeticException. The same test shape, with factors from 2
		// to 5, chooses the input for slots 1, 6, 10, 11 and 12.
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
			// The chosen text is transformed a second time before it is stored, as it is for slots
			// 1, 6, 10, 11 and 12.
			text = TextHelper.transform(text, 20);
			marker = "0";
			step = 7;
		}
		int nextSlot;
		if (step != 0) {
			// step is 7, so slot 0 receives the text and nextSlot becomes 1 for the second entry.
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
			// Slots 2 to 5 and 7 to 9 receive fixed literals directly instead of transformed text.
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
			// Trace: thirdStep is 5, so midSlot is 3 and midOffset is 0. This writes slot 3 and
			// sets fourthStep to 0 + 3 = 3, which is non-zero and selects slot 4 next.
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
			// Writes slot 4, sets fifthStep to 0 + 14 = 14, and moves fourthSlot to 5, so the test
			// below writes slot 5.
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
			// sixthStep is 10, so slot 6 gets the twice-transformed text and seventhOffset is 0.
			// fallbackSlot keeps its initial 7, which gives the slot-7 write below, and eighthStep
			// becomes 0 + 5 = 5.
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
			// eighthStep 5 selected slot 8 and reset eighthStep to 0, so ninthStep is 14 and
			// selects slot 9. tenthStep is then 0 + 13 = 13, which moves ninthSlot to 10 and sends
			// the tenth seed draw down its random branch.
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
			// slotTenStep was changed from 10 to 15 above; either value is non-zero, so slot 10
			// (held in ninthSlot) gets the tenth text here.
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
			// tailStep keeps its initial 5, so slot 11 is written and lastSlot stays 12 for the
			// final write.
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
		// The final write fills slot 12 with the transformed tail text.
		endTarget[lastSlot] = Integer.parseInt("0") == 0 ? TextHelper.transform(tailText, 115) : tailText;
		// Returns the entry for the requested index; setUserVisibleHint compares it with mBoardId.
		return values[index];
	}

	/**
	 * Marker type with no methods; setCallback stores an instance in mCallback.
	 */
	public interface Callback {
	}

	/**
	 * Creates a fragment whose argument bundle carries only the page number, and logs that number.
	 * The board id, loader and rows still have to arrive through initWith before onCreate runs.
	 */
	public static BbsListFragment newInstance(int page) {
		BbsListFragment fragment = new BbsListFragment();
		Bundle args = new Bundle();
		int seed = StringDecoder.nextSeed();
		// The page is stored under a key produced by StringDecoder.decode. onCreate reads an int
		// back under its own decoded key into mhostPageIndex.
		args.putInt(StringDecoder.decode(176,
				seed * 5 % seed == 0 ? "" : TextHelper.transform("", 18)), page);
		int step;
		String marker;
		if (Integer.parseInt("0") != 0) {
			step = 15;
			marker = "0";
		} else {
			// setArguments runs on the else path, before the fragment is handed out; Fragment
			// rejects it with IllegalStateException once the fragment is added and its state
			// saved.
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
		// step is 7, so logCode is 3 and the divisor is a fresh seed from StringDecoder.nextSeed.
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
		// The logged message ends with the page number appended to the builder.
		Logger.log(tag, builder.append(page).toString());
		return fragment;
	}

	/**
	 * Reads the page index and binds activity to the host. When rows or a cached load exist for
	 * the board, it shows either the empty state or the list; otherwise it may start a LoadTask.
	 * Finally it shows the cached last-update text and sets created. It needs boardId from
	 * initWith. The view changes run only when rootView is already set by an earlier onCreateView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
			// The host page index comes from the fragment's arguments.
			Bundle args;
			BbsListFragment fragment;
			int step;
			if (Integer.parseInt("0") != 0) {
				args = null;
				fragment = null;
				step = 6;
			} else {
				args = getArguments();
				fragment = this;
				step = 3;
			}
			int key;
			int divisor;
			int factor;
			if (step != 0) {
				key = StringDecoder.key();
				divisor = key;
				factor = 2;
			} else {
				key = 1;
				divisor = 1;
				factor = 1;
			}
			// Bundle.getInt gives 0 when no argument holds the key. Without setArguments,
			// getArguments() returns null and this call throws NullPointerException, so the
			// fragment is expected to come from newInstance.
			fragment.mhostPageIndex = args.getInt(StringDecoder.decode(key * factor % divisor != 0 ? StringDecoder.decode("", 91) : "", 98));
		}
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
			// The cast requires the host activity to be an S20_BbsListActivity; any other host
			// throws ClassCastException here.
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
			// Integer.parseInt throws NumberFormatException when boardId is null or not a decimal
			// integer, which is why initWith must run first.
			id = Integer.parseInt(boardId);
			offset += 12;
			stepMarker = "0";
		}
		boolean isTest;
		if (offset != 0) {
			// isTest is DataCache.getEnabled for the board. onPostExecute sets that true after a
			// successful load, so a board loaded once goes straight to the list branch below.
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
		// The log message is isTest followed by boardId, for example "true12" for board 12 after a
		// load.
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
		// && binds tighter than ||, so this reads as (rows present) or (board already loaded). A
		// board whose load returned zero rows still enters here and shows the empty state instead
		// of loading again.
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
						// Trace: emptyStep is 9, ownerStep 0 and viewStep 5, so textEmpty, the
						// pull view and emptyView are all made visible while the list is hidden.
						rootView = rootView.findViewById(R.id.textEmpty);
						emptyStep = 9;
						emptyMarker = "0";
					}
					BbsListFragment owner;
					int ownerStep;
					if (emptyStep != 0) {
						rootView.setVisibility(View.VISIBLE);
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
						owner.pullRefreshView.setVisibility(View.VISIBLE);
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
					(Integer.parseInt(marker) == 0 ? container.findViewById(emptyViewId) : container).setVisibility(View.VISIBLE);
					// onCreateView sets recyclerView together with rootView, so it is non-null
					// whenever rootView is.
					recyclerView.setVisibility(View.GONE);
				}
			} else if (this.rootView != null) {
				// Rows exist: visibleStep becomes 12 and container is rootView. hiddenVisibility
				// keeps 8, the value of View.GONE, so textEmpty and emptyView are hidden and the
				// list is shown.
				View refreshView = this.pullRefreshView;
				BbsListFragment owner;
				if (Integer.parseInt("0") != 0) {
					owner = null;
				} else {
					refreshView.setVisibility(View.VISIBLE);
					owner = this;
				}
				View root = owner.rootView;
				if (Integer.parseInt("0") != 0) {
					marker = "0";
				} else {
					root.findViewById(R.id.textEmpty).setVisibility(View.GONE);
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
				recyclerView.setVisibility(View.VISIBLE);
			}
			// The popup is hidden in both cases, including when rootView is still null and no view
			// was touched.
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
			// There are two triggers. The first is a ready start page while the activity has no
			// next index (-1); the second is a next index equal to boardPage. With next index 2
			// and boardPage 2 the second test fires; with next index 3 neither fires and nothing
			// loads.
			if (activity.isStartPageReady() && activity.getNextIndex() == -1) {
				activity.showPopup(pendingLoad);
				new LoadTask().execute(new Void[0]);
			} else if (activity.getNextIndex() == this.boardPage) {
				activity.showPopup(pendingLoad);
				new LoadTask().execute(new Void[0]);
			}
		}
		// Shows the last-update text that onPostExecute stores, only when the cache holds one for
		// this board and the pull view exists. idText is boardId, parsed again for the lookup.
		if (!TextUtils.isEmpty(DataCache.getInstance().getText(Integer.parseInt(boardId))) && this.pullRefreshView != null) {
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
    /**
     * Host set by initWith. setUserVisibleHint, refreshList and LoadTask use it, while onCreate
     * uses the separate activity field taken from getActivity().
     */
    private S20_BbsListActivity mActivity;

    /**
     * List-view adapter built by initWith with the shared row layout.
     */
    private BbsAdapter mAdapter;

    /**
     * Rebuilds the visible state from the shared rows. With rows or a finished earlier load, it
     * toggles the empty views and list and notifies the recycler adapter. Otherwise it shows the
     * popup and starts a LoadTask once the start page is ready. onPostExecute calls it after each
     * successful load, and setUserVisibleHint calls it when the page becomes visible.
     */
    public void refreshList() {
        DataCache cache = DataCache.getInstance();
        int skip = Integer.parseInt("0");
        int step = 7;
        int otherStep = 4;
        String guard = "0";
        String boardIdText = null;
        String guard2;
        Integer boardId;
        int stage;
        if (skip != 0) {
            guard2 = "0";
            boardId = null;
            stage = 7;
        } else {
            // mBoardId must be a decimal integer string, as in onCreate; otherwise parseInt throws
            // NumberFormatException.
            boardId = Integer.parseInt(mBoardId);
            guard2 = "0";
            stage = 4;
        }
        int viewId = 1;
        boolean complete;
        int tagKey;
        if (stage != 0) {
            // complete is true once onPostExecute has stored a load for this board, even one with
            // no rows.
            complete = cache.getEnabled(boardId);
            tagKey = 51;
            guard2 = "0";
        } else {
            complete = true;
            tagKey = 0;
        }
        int codecKey;
        if (Integer.parseInt(guard2) != 0) {
            tagKey = 1;
            codecKey = 1;
        } else {
            // tagKey 51 minus 25 gives 26 as the decoder argument for the log tag.
            tagKey -= 25;
            codecKey = StringDecoder.key();
        }
        Logger.log(StringDecoder.decode(tagKey, codecKey * 2 % codecKey != 0 ? StringDecoder.decode("", 104) : ""),
                "" + complete);
        ArrayList<DataCache.CacheItem> items = this.mItems;
        // Same test as in onCreate, applied to mItems: rows present, or the board was loaded
        // before even if it had zero rows.
        if ((items != null && items.size() > 0) || complete) {
            if (mItems.size() < 1) {
                // Remembered so that onCreateView can show the empty state again when it returns
                // the existing view.
                mIsEmpty = true;
                // Trace: step becomes 2, then 0 after textEmpty is shown, then 10 after the pull
                // view is shown. Being non-zero, it selects mRootView and R.id.emptyView, which is
                // shown while the list is hidden.
                View rootView = this.mRootView;
                if (rootView != null) {
                    String guard3;
                    if (Integer.parseInt("0") != 0) {
                        guard3 = "0";
                    } else {
                        rootView = rootView.findViewById(R.id.textEmpty);
                        step = 2;
                        guard3 = "0";
                    }
                    BbsListFragment fragment;
                    if (step != 0) {
                        rootView.setVisibility(View.VISIBLE);
                        fragment = this;
                        guard3 = "0";
                        step = 0;
                    } else {
                        step += 13;
                        fragment = null;
                    }
                    if (Integer.parseInt(guard3) != 0) {
                        step += 15;
                        guard = guard3;
                    } else {
                        fragment.mPullRefreshView.setVisibility(View.VISIBLE);
                        step += 10;
                    }
                    View root;
                    if (step != 0) {
                        root = this.mRootView;
                        guard = "0";
                        viewId = R.id.emptyView;
                    } else {
                        root = null;
                    }
                    (Integer.parseInt(guard) == 0 ? root.findViewById(viewId) : root).setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            } else if (mRootView != null) {
                // Rows present: otherStep goes from 4 to 0 to 3, so emptyView is hidden after
                // textEmpty and the list is shown.
                View pullRefreshView = this.mPullRefreshView;
                if (pullRefreshView != null) {
                    pullRefreshView.setVisibility(View.VISIBLE);
                }
                View rootView = this.mRootView;
                if (Integer.parseInt("0") != 0) {
                    otherStep = 5;
                    guard = "0";
                } else {
                    rootView = rootView.findViewById(R.id.textEmpty);
                }
                BbsListFragment fragment;
                if (otherStep != 0) {
                    rootView.setVisibility(View.GONE);
                    fragment = this;
                    guard = "0";
                    otherStep = 0;
                } else {
                    otherStep += 10;
                    fragment = null;
                }
                View root;
                if (Integer.parseInt(guard) != 0) {
                    otherStep += 12;
                    root = null;
                } else {
                    root = fragment.mRootView;
                    otherStep += 3;
                    viewId = R.id.emptyView;
                }
                if (otherStep != 0) {
                    root.findViewById(viewId).setVisibility(View.GONE);
                }
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            // Runs in both sub-cases. notifyDataSetChanged makes the recycler re-read mItems,
            // which the adapter holds by reference.
            mActivity.updatePopupVisible(false);
            if(mListAdapter!=null) mListAdapter.notifyDataSetChanged();
        } else {
            // No rows and no earlier load: the popup follows isPendingLoad. If the start page is
            // not ready, no task starts until refreshList runs again.
            mActivity.showPopup(isPendingLoad);
            if(mActivity.isStartPageReady()) new LoadTask().execute(new Void[0]);
        }
        // Last-update label as in onCreate, read from the cache entry that onPostExecute writes.
        if(!TextUtils.isEmpty(DataCache.getInstance().getText(Integer.parseInt(mBoardId)))) {
            PullToRefreshViewForBbs pullRefreshView = this.mPullRefreshView;
            if (pullRefreshView != null) {
                DataCache dataCache;
                if (Integer.parseInt("0") != 0) {
                    dataCache = null;
                } else {
                    dataCache = DataCache.getInstance();
                    boardIdText = mBoardId;
                }
                pullRefreshView.setLastUpdated(dataCache.getText(Integer.parseInt(boardIdText)));
            }
        }
    }

    /**
     * Set by setUserVisibleHint when the page is shown but should not refresh yet. refreshList
     * passes it to showPopup, and onPreExecute uses it to decide whether to show the popup.
     */
    private boolean isPendingLoad = false;

    /**
     * Page number read from the argument bundle in onCreate and logged by setUserVisibleHint.
     */
    private int mhostPageIndex;

    private String mFilterText;
    /**
     * When true at onPreExecute, the recycler adapter gets a footer row; onPostExecute removes
     * that row and clears the flag.
     */
    private boolean mPaging = false;

    private Callback mCallback;

    /**
     * True from onPreExecute until onPostExecute, so it marks a running load. setUserVisibleHint
     * defers instead of refreshing while it is set, and onCreateView clears it.
     */
    boolean mFinished = false;

    /**
     * Set by initWith for one board id. doInBackground tests it together with
     * GenreResolver.isAllowed on the filter before setting the offset parameter.
     */
    private boolean mHasMore;

    /**
     * The one row list. initWith takes it from DataCache, onCreateView hands it to
     * BbsRecyclerAdapter, and onPostExecute appends to it and stores it back in the cache.
     */
    private ArrayList<DataCache.CacheItem> mItems =
            new ArrayList<DataCache.CacheItem>();
    private S20_BbsListActivity.Listener mhostListener;
    /**
     * Map passed to initWith; the bind code looks up area and category codes in it.
     */
    private HashMap<String, CatalogLoader.Product> mCacheMap
            = new HashMap<String, CatalogLoader.Product>();

    /**
     * Board id string; several methods parse it with Integer.parseInt to key DataCache entries.
     */
    private String mBoardId;

    /**
     * Filled from initWith's dateFormat argument.
     */
    private String mBoardName;

    private ImageLoader mLoader;
    private PullToRefreshViewForBbs mPullRefreshView;
    RecyclerView mRecyclerView;
    private BbsRecyclerAdapter mListAdapter;

    /**
     * Inflated once by onCreateView and returned again on later calls.
     */
    View mRootView = null;

    /**
     * Set by refreshList when the list is empty; onCreateView then shows the empty views again.
     */
    private boolean mIsEmpty = false;

    /**
     * Logs contentsPosition under a decoded tag, with the message made of the position followed by
     * a suffix.
     */
    public void logItems(androidx.fragment.app.FragmentActivity host,
                         ArrayList<Object> contents, int contentsPosition) {
        int key = TextCodec.key();
        String tag;
        if (key * 3 % key == 0) {
            tag = "";
        } else {
            tag = StringDecoder.decode(42, "");
        }
        String guard = "0";
        int step;
        String guard2;
        if (Integer.parseInt("0") != 0) {
            step = 4;
            guard2 = "0";
        } else {
            tag = TextCodec.decode(tag, 371);
            step = 11;
            guard2 = "0";
        }
        String suffix = null;
        StringBuilder message;
        // step is 11, so the builder is created and the guard stays "0", which lets the position
        // be appended.
        if (step != 0) {
            message = new StringBuilder();
        } else {
            guard = guard2;
            message = null;
        }
        if (Integer.parseInt(guard) == 0) {
            message.append(contentsPosition);
            suffix = "";
        }
        Logger.log(tag, message.append(suffix).toString());
    }

    /**
     * When the page becomes visible, logs its ids and then either marks the load pending or calls
     * refreshList; when it is hidden, clears the pending mark. The pending branch is taken when
     * the activity has a next index whose table entry differs from mBoardId, or when a load is
     * still running.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            int skip = Integer.parseInt("0");
            int pageIndex = 1;
            int key;
            int divisor;
            int tagKey;
            if (skip != 0) {
                key = 1;
                divisor = 1;
                tagKey = 1;
            } else {
                key = TextCodec.key();
                divisor = key;
                tagKey = 71;
            }
            String tag = StringDecoder.decode(tagKey,
                    key * 5 % divisor == 0
                    ? ""
                    : TextCodec.decode("", 54));
            int skip2 = Integer.parseInt("0");
            int logStep = 6;
            StringBuilder pageMessage = null;
            String guard = "0";
            String guard2;
            StringBuilder message;
            int stage;
            if (skip2 != 0) {
                guard2 = "0";
                message = null;
                stage = 6;
            } else {
                message = new StringBuilder();
                guard2 = "0";
                stage = 9;
            }
            // Builds "boardId pageIndex"; for board 12 on page 2 the text is "12 2".
            if (stage != 0) {
                message.append(mBoardId);
                guard2 = "0";
                stage = 0;
            } else {
                stage += 4;
            }
            int skip3 = Integer.parseInt(guard2);
            String separator = " ";
            if (skip3 != 0) {
                stage += 9;
            } else {
                message.append(" ");
                stage += 8;
                guard2 = "0";
            }
            if (stage != 0) {
                message.append(this.mhostPageIndex);
                guard2 = "0";
                stage = 0;
            } else {
                stage += 14;
            }
            int skip4 = Integer.parseInt(guard2);
            int indexStep = 7;
            int seed;
            if (skip4 != 0) {
                stage += 7;
                seed = 256;
            } else {
                Logger.log(tag, message.toString());
                stage += 13;
                seed = 401;
            }
            int tagKey2;
            int key2;
            if (stage != 0) {
                // seed is 401 on this path, so integer division gives 401 / 111 = 3 as the second
                // tag's decoder argument.
                tagKey2 = seed / 111;
                key2 = StringDecoder.key();
            } else {
                tagKey2 = 1;
                key2 = 1;
            }
            String tag2 = StringDecoder.decode(tagKey2,
                    key2 * 4 % key2 == 0 ? "" : TextCodec.decode("", 112));
            String guard3;
            StringBuilder indexMessage;
            if (Integer.parseInt("0") != 0) {
                guard3 = "0";
                indexMessage = null;
            } else {
                indexMessage = new StringBuilder();
                indexStep = 12;
                guard3 = "0";
            }
            int nextIndex;
            if (indexStep != 0) {
                nextIndex = mActivity.getNextIndex();
                indexStep = 0;
                guard3 = "0";
            } else {
                indexStep += 14;
                nextIndex = 1;
            }
            if (Integer.parseInt(guard3) != 0) {
                indexStep += 8;
                separator = null;
            } else {
                indexMessage.append(nextIndex);
                indexStep += 4;
                guard3 = "0";
            }
            int currentPageIndex;
            if (indexStep != 0) {
                indexMessage.append(separator);
                currentPageIndex = this.mhostPageIndex;
                guard3 = "0";
            } else {
                currentPageIndex = 1;
            }
            if (Integer.parseInt(guard3) == 0) {
                // Logs the activity's next index and this page's index separated by a space, for
                // example "2 2".
                Logger.log(tag2, indexMessage.append(currentPageIndex).toString());
            }

            // Example: a next index of 4 whose entry is not mBoardId defers through isPendingLoad.
            // A next index of -1 refreshes, and so does a matching entry while no load runs.
            // getBoardIdAt requires the index to be at most 12.
            if (mActivity.getNextIndex() >= 0
                    && (!(Integer.parseInt("0") != 0 ? null : getBoardIdAt(mActivity.getNextIndex())).equals(mBoardId)
                        || mFinished)) {
                isPendingLoad = true;
            } else {
                int key3;
                int divisor3;
                int tagKey3;
                if (Integer.parseInt("0") != 0) {
                    key3 = 1;
                    divisor3 = 1;
                    tagKey3 = 1;
                } else {
                    key3 = StringDecoder.key();
                    divisor3 = key3;
                    tagKey3 = 30;
                }
                String tag3 = StringDecoder.decode(tagKey3, key3 * 5 % divisor3 == 0 ? "" : StringDecoder.decode("", 57));
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                    guard = "0";
                } else {
                    pageMessage = new StringBuilder();
                    step = 2;
                }
                int prefixKey;
                if (step != 0) {
                    prefixKey = 83;
                    guard = "0";
                } else {
                    prefixKey = 1;
                }
                int key4;
                int divisor4;
                int factor;
                if (Integer.parseInt(guard) != 0) {
                    key4 = 1;
                    divisor4 = 1;
                    factor = 1;
                } else {
                    key4 = StringDecoder.key();
                    divisor4 = key4;
                    factor = 3;
                }
                String prefix = StringDecoder.decode(prefixKey, key4 * factor % divisor4 != 0 ? StringDecoder.decode("", 27) : "");
                if (Integer.parseInt("0") == 0) {
                    pageMessage.append(prefix);
                    pageIndex = this.mhostPageIndex;
                    logStep = 3;
                }
                if (logStep != 0) {
                    Logger.log(tag3, pageMessage.append(pageIndex).toString());
                }
                isPendingLoad = false;
                // Clears the pending mark before refreshing, so the popup that refreshList may
                // show is not forced by it.
                refreshList();
            }
        } else {
            // Leaving the page drops any pending mark.
            isPendingLoad = false;
        }
    }

    /**
     * Hands the fragment its host, catalog map, listener, board name and board id, and loads the
     * board's rows from DataCache. It must run before onCreate and onCreateView, which parse
     * mBoardId and pass mItems to the recycler adapter.
     */
    public void initWith(S20_BbsListActivity host,
                         HashMap<String, CatalogLoader.Product> cache,
                         S20_BbsListActivity.Listener listener, String dateFormat, String boardId) {
        // Both id fields get the same string; onCreate reads boardId, and the other methods read
        // mBoardId.
        this.mBoardId = boardId;
        this.boardId = boardId;
        int skip = Integer.parseInt("0");
        String guard = "0";
        int step;
        String guard2;
        if (skip != 0) {
            guard2 = "0";
            step = 9;
        } else {
            mCacheMap = cache;
            step = 14;
            guard2 = "0";
        }
        int nextStep = 0;
        BbsAdapter adapter = null;
        BbsListFragment fragment;
        BbsListFragment target;
        DataCache dataCache;
        int stage;
        if (step != 0) {
            dataCache = DataCache.getInstance();
            fragment = this;
            target = fragment;
            guard2 = "0";
            stage = 0;
        } else {
            stage = step + 9;
            dataCache = null;
            fragment = null;
            target = null;
        }
        int skip2 = Integer.parseInt(guard2);
        int loaderStep = 15;
        Integer id;
        if (skip2 != 0) {
            stage += 6;
            guard = guard2;
            id = null;
        } else {
            id = Integer.parseInt(fragment.mBoardId);
            stage += 15;
        }
        if (stage != 0) {
            // Replaces mItems with the cache's list and points items at it. A recycler adapter
            // already built by onCreateView keeps the list it was given, so calling this after the
            // view exists leaves that adapter on the old list.
            target.mItems = dataCache.getItems(id);
            target.items = target.mItems;
            target = this;
            guard = "0";
        } else {
            nextStep = stage + 5;
        }
        if (Integer.parseInt(guard) != 0) {
            nextStep += 13;
        } else {
            // The parameter named dateFormat becomes mBoardName.
            target.mBoardName = dateFormat;
            nextStep += 11;
            target = this;
        }
        String currentBoardId;
        int key;
        int divisor;
        if (nextStep != 0) {
            currentBoardId = target.mBoardId;
            key = TextCodec.key();
            divisor = key;
        } else {
            currentBoardId = null;
            key = 1;
            divisor = 1;
        }
        // Sets mHasMore only when the board id equals one decoded id; nothing here sets it back to
        // false on a later call.
        if (TextUtils.equals(currentBoardId, TextCodec.decode(key * 2 % divisor != 0 ? TextCodec.decode("", 105) : "", 3))) {
            mHasMore = true;
        }
        mActivity = host;
        ImageLoader loader;
        BbsListFragment owner;
        if (Integer.parseInt("0") != 0) {
            loader = null;
            owner = null;
        } else {
            // Loader used by both adapters through getPageLoader.
            loader = ImageLoaderFactory.create(host);
            owner = this;
            loaderStep = 2;
        }
        if (loaderStep != 0) {
            owner.mLoader = loader;
            // BbsAdapter inflates the same row layout as the recycler adapter.
            adapter = new BbsAdapter(host, getItemLayoutId());
            owner = this;
        }
        owner.mAdapter = adapter;
        mhostListener = listener;
    }

    public void setCallback(Callback callback) {
        // Stores the callback; the Callback type declares nothing to call.
        mCallback = callback;
    }

    /**
     * Builds the view once. It inflates the layout and wires the pull view to BbsRefreshListener.
     * It sets up the RecyclerView with a linear layout, the default animator, an adapter over
     * mItems and a scroll listener. It then copies the views to both field names. Later calls skip
     * all this and return the same root view, restoring the empty state when mIsEmpty is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        String guard = "0";
        int skip = Integer.parseInt("0");
        View emptyRoot = null;
        (skip != 0 ? null : this).mFinished = false;
        View rootView = this.mRootView;
        int step = 7;
        int viewId = 1;
        // Only the first call inflates; mRootView is kept across view requests.
        if (rootView == null) {
            int key;
            int divisor;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                divisor = 1;
                tagKey = 1;
            } else {
                key = StringDecoder.key();
                divisor = key;
                tagKey = 188;
            }
            String tag = StringDecoder.decode(tagKey, key * 3 % divisor == 0 ? "" : StringDecoder.decode(118, ""));
            int messageKey;
            int stage;
            if (Integer.parseInt("0") != 0) {
                messageKey = 1;
                stage = 14;
            } else {
                messageKey = 21;
                stage = 7;
            }
            int key2;
            int divisor2;
            int factor;
            if (stage != 0) {
                key2 = StringDecoder.key();
                divisor2 = key2;
                factor = 3;
            } else {
                key2 = 1;
                divisor2 = 1;
                factor = 1;
            }
            Logger.log(tag, StringDecoder.decode(messageKey, key2 * factor % divisor2 == 0 ? "" : StringDecoder.decode("", 104)));
            // attachToRoot is false because the fragment's container adds the returned view
            // itself.
            View view = inflater.inflate(R.layout.s20_list_fragment, group, false);
            (mPullRefreshView = (PullToRefreshViewForBbs) view.findViewById(R.id.pull_refresh_view))
                    .setOnHeaderRefreshListener(new BbsRefreshListener(this));
            (mRecyclerView = (RecyclerView) view.findViewById(R.id.list)).setHasFixedSize(true);
            // getActivity() here is the Fragment host method, not the static one-argument accessor
            // of the same name.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // getItemLayoutId fills the third parameter, which the adapter inflates as the layout
            // of normal rows. The list is passed by reference, so rows appended later appear after
            // a notify.
            BbsRecyclerAdapter adapter = mListAdapter = new BbsRecyclerAdapter(getActivity(), mItems, getItemLayoutId());
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addOnScrollListener(new BbsScrollListener(this));
            this.mRootView = view;
            // onCreate and the refresh check read the views under their first names
            this.rootView = view;
            this.recyclerView = mRecyclerView;
            this.pullRefreshView = mPullRefreshView;
        }
        // Trace: step 7 becomes 6, then 0 after textEmpty is shown. nextStep is 3 after the pull
        // view is shown, so emptyRoot is mRootView and emptyView is shown while the list is
        // hidden.
        if (mIsEmpty) {
            View root = this.mRootView;
            int skip2 = Integer.parseInt("0");
            String guard2 = "0";
            String guard3;
            if (skip2 != 0) {
                guard3 = "0";
            } else {
                root = root.findViewById(R.id.textEmpty);
                step = 6;
                guard3 = "0";
            }
            BbsListFragment fragment;
            if (step != 0) {
                root.setVisibility(View.VISIBLE);
                fragment = this;
                guard3 = "0";
                step = 0;
            } else {
                step += 12;
                fragment = null;
            }
            int nextStep;
            if (Integer.parseInt(guard3) != 0) {
                nextStep = step + 14;
                guard2 = guard3;
            } else {
                fragment.mPullRefreshView.setVisibility(View.VISIBLE);
                nextStep = step + 3;
            }
            if (nextStep != 0) {
                emptyRoot = this.mRootView;
                viewId = R.id.emptyView;
            } else {
                guard = guard2;
            }
            (Integer.parseInt(guard) == 0 ? emptyRoot.findViewById(viewId) : emptyRoot).setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        return this.mRootView;
    }

    /**
     * Loads one page for the board. onPreExecute marks the load as running and may add a footer
     * and a popup. doInBackground requests the page and parses it into rows. onPostExecute appends
     * the rows and updates DataCache and the views. cancelled2 marks a failed or unparsed
     * response, which onPostExecute discards.
     */
    class LoadTask
            extends AsyncTaskRunner<Void, Void, List<DataCache.CacheItem>> {
        /**
         * Set at the end of doInBackground on every path that does not return from inside the
         * parse: a different status, or a caught exception.
         */
        boolean cancelled2 = false;
        final BbsListFragment owner = BbsListFragment.this;

        /**
         * Runs before the request; the step and task locals resolve to 9 and this.
         */
        @Override
        protected void onPreExecute() {
            BbsListFragment fragment = BbsListFragment.this;
            int step;
            LoadTask task;
            if (Integer.parseInt("0") != 0) {
                step = 11;
                task = null;
            } else {
                // mFinished set to true makes setUserVisibleHint defer until onPostExecute clears
                // it.
                fragment.mFinished = true;
                step = 9;
                task = this;
            }
            if (step != 0) {
                BbsListFragment.setLoaded(task.outerFragment(), true);
            }
            // Paging adds the footer row, which onPostExecute removes before the new rows are
            // appended.
            if (BbsListFragment.isPaging(BbsListFragment.this)) {
                BbsListFragment.getListAdapter(BbsListFragment.this).addItem();
            }
            if (BbsListFragment.getHostActivity(BbsListFragment.this) != null) {
                S20_BbsListActivity activity;
                boolean show;
                // The popup shows only for a pending load with fewer than two rows. Pending with 1
                // row shows it; pending with 5 rows, or no pending mark, hides it.
                if (BbsListFragment.getPendingLoad(BbsListFragment.this)
                        && (BbsListFragment.getItems(BbsListFragment.this) == null
                            || BbsListFragment.getItems(BbsListFragment.this).size() < 2)) {
                    activity = BbsListFragment.getHostActivity(BbsListFragment.this);
                    show = BbsListFragment.getPendingLoad(BbsListFragment.this);
                } else {
                    activity = BbsListFragment.getHostActivity(BbsListFragment.this);
                    show = false;
                }
                activity.showPopup(show);
            }
        }


		/**
		 * Builds the request from the board id, the session, the genre and the info saved by the
		 * last load, then runs it. On the expected status, turns each entry of the XML answer into
		 * a CacheItem. Returns the row list, which may be empty, or partly filled when parsing
		 * stopped early.
		 */
		@Override
		protected List<DataCache.CacheItem> doInBackground(Void... params) {
			BbsListFragment fragment = BbsListFragment.this;
			int step;
			S20_BbsListActivity activity;
			String screenName;
			if (Integer.parseInt("0") != 0) {
				step = 7;
				activity = null;
				screenName = null;
			} else {
				activity = BbsListFragment.getBbsActivity(fragment);
				screenName = "";
				step = 10;
			}
			LoadTask task;
			if (step != 0) {
				// Records the activity with an empty screen name before the request is built.
				ActivityHelper.record(activity, screenName);
				task = this;
			} else {
				task = null;
			}
			// The filter parameter is the board id, swapped for a decoded value when it equals one
			// decoded id.
			String filterAb = BbsListFragment.getBoardId(task.outerFragment());
			int a1 = StringDecoder.key();
			if (TextUtils.equals(filterAb, StringDecoder.decode(-62, a1 * 2 % a1 == 0 ? "" : StringDecoder.decode(76, "")))) {
				int a51;
				int divisor;
				int shift;
				if (Integer.parseInt("0") != 0) {
					a51 = 1;
					divisor = 1;
					shift = 1;
				} else {
					a51 = StringDecoder.key();
					divisor = a51;
					shift = -66;
				}
				filterAb = StringDecoder.decode(shift, a51 * 5 % divisor == 0 ? "" : TextHelper.transform("", 109));
			}

			String offset = "";
			
			if (GenreResolver.isAllowed(filterAb) && BbsListFragment.isHasMore(BbsListFragment.this)) {
				offset = "";
			}
			int a3 = StringDecoder.key();
			HttpRequest req = new HttpRequest(StringDecoder.decode(285, a3 * 5 % a3 == 0 ? "" : StringDecoder.decode(42, "")));
			req.setContext(BbsListFragment.getBbsActivity(BbsListFragment.this));
			int a2 = StringDecoder.key();
			// Parameters in order: the session from SessionStore, the filter, the activity's
			// genre, the offset, and a page size of 15 sent as the string "15".
			req.addParam(StringDecoder.decode(-26, a2 * 3 % a2 == 0 ? "" : StringDecoder.decode(16, "")), SessionStore.getInstance().getSession());
			int a21 = StringDecoder.key();
			req.addParam(StringDecoder.decode(4, a21 * 4 % a21 == 0 ? "" : StringDecoder.decode(62, "")), filterAb);
			int a4 = StringDecoder.key();
			req.addParam(StringDecoder.decode(10, a4 * 3 % a4 == 0 ? "" : StringDecoder.decode(62, "")), BbsListFragment.getBbsActivity(BbsListFragment.this).getGenre());
			int a41 = StringDecoder.key();
			req.addParam(StringDecoder.decode(6, a41 * 4 % a41 == 0 ? "" : TextHelper.transform("", 98)), offset);
			int a52 = StringDecoder.key();
			req.addParam(StringDecoder.decode(-38, a52 * 5 % a52 == 0 ? "" : TextHelper.transform("", 49)), String.valueOf(15));

			DataCache cache;
			BbsListFragment owner;
			if (Integer.parseInt("0") != 0) {
				cache = null;
				owner = null;
			} else {
				cache = DataCache.getInstance();
				owner = BbsListFragment.this;
			}
			// CacheInfo saved by the previous onPostExecute. Its key and value go back as two more
			// parameters, each only when non-empty; a board with no saved info sends neither.
			DataCache.CacheInfo info = cache.getInfo(
					Integer.parseInt(BbsListFragment.getBoardId(owner)));
			if (info != null) {
				if (!TextUtils.isEmpty(info.key)) {
					int a22 = StringDecoder.key();
					req.addParam(StringDecoder.decode(3, a22 * 4 % a22 == 0 ? "" : TextHelper.transform("", 81)), info.key);
				}
				if (!TextUtils.isEmpty(info.value)) {
					int a5 = StringDecoder.key();
					req.addParam(StringDecoder.decode(117, a5 * 4 % a5 == 0 ? "" : TextHelper.transform("", 40)), info.value);
				}
			}

			req.execute();

			ArrayList<DataCache.CacheItem> pool;
			int poolStep;
			if (Integer.parseInt("0") != 0) {
				pool = null;
				poolStep = 15;
			} else {
				pool = new ArrayList<>();
				poolStep = 3;
			}
			String okStatus;
			if (poolStep != 0) {
				okStatus = "";
			} else {
				pool = null;
				okStatus = null;
			}
			// Only a status equal to okStatus is parsed; any other status skips to cancelled2.
			if (okStatus.equals(req.getStatus())) {
				try {
					InputStream is = req.getInputStream();
					String flag;
					String asString;
					String TAG;
					int parseStep;
					if (Integer.parseInt("0") != 0) {
						flag = "0";
						asString = null;
						TAG = null;
						parseStep = 9;
					} else {
						// The body is read once as a string, so it can be logged at debug level
						// and then parsed from the same text.
						asString = XmlUtil.readString(is);
						TAG = BbsListFragment.getLogTag();
						flag = "0";
						parseStep = 12;
					}
					StringBuilder sb;
					if (parseStep != 0) {
						sb = new StringBuilder();
						parseStep = 0;
						flag = "0";
					} else {
						parseStep += 8;
						sb = null;
					}
					int shift;
					if (Integer.parseInt(flag) != 0) {
						parseStep += 5;
						shift = 1;
					} else {
						parseStep += 10;
						shift = 112;
					}
					int a23;
					int divisor;
					int factor;
					if (parseStep != 0) {
						a23 = StringDecoder.key();
						divisor = a23;
						factor = 3;
					} else {
						a23 = 1;
						divisor = 1;
						factor = 1;
					}
					String prefix = StringDecoder.decode(shift, a23 * factor % divisor == 0 ? "" : StringDecoder.decode(90, ""));
					String docFlag;
					int logStep;
					if (Integer.parseInt("0") != 0) {
						docFlag = "0";
						logStep = 9;
					} else {
						sb.append(prefix);
						sb.append(asString);
						docFlag = "0";
						logStep = 6;
					}
					Document doc;
					if (logStep != 0) {
						Logger.debug(TAG, sb.toString());
						doc = XmlUtil.parse(asString);
						docFlag = "0";
					} else {
						doc = null;
					}
					Element element;
					if (Integer.parseInt(docFlag) != 0) {
						element = null;
						doc = null;
					} else {
						element = doc.getDocumentElement();
					}

					int a53 = StringDecoder.key();
					// Reads four top-level texts. One becomes searchText and one mFilterText, both
					// saved into CacheInfo by onPostExecute. A third sets the loading flag through
					// setLoading. A fourth becomes DataCache's last query, which the row binding
					// checks for first-row padding.
					BbsListFragment.setSearchText(BbsListFragment.this, XmlUtil.getText(element, StringDecoder.decode(5, a53 * 5 % a53 == 0 ? "" : TextHelper.transform("", 82))));
					int a6 = StringDecoder.key();
					BbsListFragment.setFilterText(BbsListFragment.this, XmlUtil.getText(element, StringDecoder.decode(1785, a6 * 3 % a6 == 0 ? "" : StringDecoder.decode(92, ""))));
					int a11 = StringDecoder.key();
					if (TextUtils.equals(XmlUtil.getText(element, StringDecoder.decode(663, a11 * 3 % a11 == 0 ? "" : TextHelper.transform("", 94))), "")) {
						BbsListFragment.setLoading(BbsListFragment.this, true);
					} else {
						BbsListFragment.setLoading(BbsListFragment.this, false);
					}
					DataCache lastQueryCache = DataCache.getInstance();
					int a12 = StringDecoder.key();
					lastQueryCache.setLastQuery(XmlUtil.getText(element, StringDecoder.decode(77, a12 * 2 % a12 == 0 ? "" : StringDecoder.decode(102, ""))));
					
					int a13 = StringDecoder.key();
					// Each matching element becomes one CacheItem, filled from a primary child and
					// up to four further sections.
					NodeList nodeList = doc.getElementsByTagName(StringDecoder.decode(-40, a13 * 2 % a13 == 0 ? "" : StringDecoder.decode(126, "")));
					if (nodeList.getLength() > 0) {
						for (int i = 0; i < nodeList.getLength(); i++) {
							Element e = (Element) nodeList.item(i);

							DataCache.CacheItem item = new DataCache.CacheItem();
							int a7 = StringDecoder.key();
							NodeList itemData = e.getElementsByTagName(StringDecoder.decode(126, a7 * 2 % a7 == 0 ? "" : TextHelper.transform("", 45)));
							// Primary child: title, description, links, image URLs, category,
							// price and the other listing fields. An entry without it leaves those
							// fields unset.
							if (itemData.getLength() > 0) {
								Element child = (Element) itemData.item(0);

								int a13b = StringDecoder.key();
								item.title = XmlUtil.getText(child, StringDecoder.decode(3, a13b * 4 % a13b == 0 ? "" : TextHelper.transform("", 93)));
								int a24 = StringDecoder.key();
								item.description = XmlUtil.getText(child, StringDecoder.decode(-45, a24 * 5 % a24 == 0 ? "" : StringDecoder.decode(122, "")));
								int a103 = StringDecoder.key();
								item.detailUrl = StringHelper.normalize(XmlUtil.getText(child, StringDecoder.decode(6, a103 * 2 % a103 == 0 ? "" : TextHelper.transform("", 15))));
								// When the description equals the literal, detailUrl is replaced
								// by a decoded constant.
								if (("").equals(item.description)) {
									int a61 = StringDecoder.key();
									item.detailUrl = StringDecoder.decode(1, a61 * 2 % a61 == 0 ? "" : TextHelper.transform("", 110));
								} else if (("").equals(item.description)) {
									int a14 = StringDecoder.key();
									item.detailUrl = StringDecoder.decode(109, a14 * 4 % a14 == 0 ? "" : TextHelper.transform("", 43));
								}
								int a33 = StringDecoder.key();
								item.imageUrl = StringHelper.normalize(XmlUtil.getText(child, StringDecoder.decode(97, a33 * 3 % a33 == 0 ? "" : StringDecoder.decode(39, ""))));
								int a25 = StringDecoder.key();
								item.thumbnailUrl = XmlUtil.getText(child, StringDecoder.decode(58, a25 * 2 % a25 == 0 ? "" : TextHelper.transform("", 111)));
								int a7b = StringDecoder.key();
								item.category = XmlUtil.getText(child, StringDecoder.decode(5, a7b * 2 % a7b == 0 ? "" : StringDecoder.decode(126, "")));
								int a8 = StringDecoder.key();
								item.price = XmlUtil.getText(child, StringDecoder.decode(1643, a8 * 2 % a8 == 0 ? "" : TextHelper.transform("", 38)));
							int a15 = StringDecoder.key();
								item.currency = XmlUtil.getText(child, StringDecoder.decode(4, a15 * 5 % a15 == 0 ? "" : StringDecoder.decode(49, "")));
								int a34 = StringDecoder.key();
								item.seller = XmlUtil.getText(child, StringDecoder.decode(385, a34 * 2 % a34 == 0 ? "" : StringDecoder.decode(87, "")));
								int a62 = StringDecoder.key();
								item.rating = XmlUtil.getText(child, StringDecoder.decode(279, a62 * 4 % a62 == 0 ? "" : StringDecoder.decode(62, "")));
								int a16 = StringDecoder.key();
								item.reviewCount = XmlUtil.getText(child, StringDecoder.decode(98, a16 * 2 % a16 == 0 ? "" : StringDecoder.decode(85, "")));
							int a82 = StringDecoder.key();
								item.weight = XmlUtil.getText(child, StringDecoder.decode(477, a82 * 4 % a82 == 0 ? "" : TextHelper.transform("", 58)));
							}
							int a81 = StringDecoder.key();
							NodeList additionalData = e.getElementsByTagName(StringDecoder.decode(190, a81 * 4 % a81 == 0 ? "" : StringDecoder.decode(88, "")));
							Element extraData;
							if (Integer.parseInt("0") != 0) {
								extraData = null;
							} else {
								// NodeList.item(0) returns null when the entry has no such
								// element. The next line then throws, and the catch below logs the
								// exception and ends the parse with cancelled2 set, which discards
								// rows already pooled.
								extraData = (Element) additionalData.item(0);
							}
							if (extraData.getChildNodes().getLength() > 0) {
								int a4b = StringDecoder.key();
								item.extraA = XmlUtil.getText(extraData, StringDecoder.decode(-66, a4b * 3 % a4b == 0 ? "" : StringDecoder.decode(11, "")));
								int a4c = StringDecoder.key();
								item.extraB = XmlUtil.getText(extraData, StringDecoder.decode(323, a4c * 5 % a4c == 0 ? "" : TextHelper.transform("", 46)));
							}

							int a4d = StringDecoder.key();
							// The shipping, product and custom sections are optional; each is read
							// only when present.
							NodeList shippingData = e.getElementsByTagName(StringDecoder.decode(6, a4d * 2 % a4d == 0 ? "" : TextHelper.transform("", 19)));
							if (shippingData.getLength() > 0) {
								Element extraData2 = (Element) shippingData.item(0);
								int a4e = StringDecoder.key();
								item.shippingInfo = XmlUtil.getText(extraData2, StringDecoder.decode(-72, a4e * 4 % a4e == 0 ? "" : TextHelper.transform("", 54)));
							int a4f = StringDecoder.key();
								item.location = XmlUtil.getText(extraData2, StringDecoder.decode(32, a4f * 5 % a4f == 0 ? "" : TextHelper.transform("", 38)));
								int a4g = StringDecoder.key();
								item.availability = XmlUtil.getText(extraData2, StringDecoder.decode(10, a4g * 4 % a4g == 0 ? "" : StringDecoder.decode(42, "")));
								int a4h = StringDecoder.key();
								item.condition = XmlUtil.getText(extraData2, StringDecoder.decode(3, a4h * 4 % a4h == 0 ? "" : TextHelper.transform("", 88)));
								int a4i = StringDecoder.key();
								item.brand = XmlUtil.getText(extraData2, StringDecoder.decode(6, a4i * 2 % a4i == 0 ? "" : StringDecoder.decode(78, "")));
								int a4j = StringDecoder.key();
								item.iconUrl = XmlUtil.getText(extraData2, StringDecoder.decode(79, a4j * 3 % a4j == 0 ? "" : TextHelper.transform("", 94)));
								int a4k = StringDecoder.key();
								item.author = XmlUtil.getText(extraData2, StringDecoder.decode(6, a4k * 4 % a4k == 0 ? "" : StringDecoder.decode(89, "")));
								int a4l = StringDecoder.key();
								item.publishDate = XmlUtil.getText(extraData2, StringDecoder.decode(81, a4l * 5 % a4l == 0 ? "" : StringDecoder.decode(65, "")));
								int a4m = StringDecoder.key();
								item.size = XmlUtil.getText(extraData2, StringDecoder.decode(4, a4m * 2 % a4m == 0 ? "" : StringDecoder.decode(17, "")));
							}

							int a4n = StringDecoder.key();
							NodeList productData = e.getElementsByTagName(StringDecoder.decode(50, a4n * 2 % a4n == 0 ? "" : StringDecoder.decode(51, "")));
							if (productData.getLength() > 0) {
								Element extraData3 = (Element) productData.item(0);
								int a4o = StringDecoder.key();
								item.model = XmlUtil.getText(extraData3, StringDecoder.decode(-115, a4o * 4 % a4o == 0 ? "" : TextHelper.transform("", 80)));
								int a4p = StringDecoder.key();
								item.color = XmlUtil.getText(extraData3, StringDecoder.decode(139, a4p * 3 % a4p == 0 ? "" : StringDecoder.decode(104, "")));
							}

							int a4q = StringDecoder.key();
							NodeList customData = e.getElementsByTagName(StringDecoder.decode(46, a4q * 3 % a4q == 0 ? "" : TextHelper.transform("", 21)));
							if (customData.getLength() > 0) {
								Element extraData4 = (Element) customData.item(0);
								int a4r = StringDecoder.key();
								item.material = XmlUtil.getText(extraData4, StringDecoder.decode(315, a4r * 4 % a4r == 0 ? "" : StringDecoder.decode(13, "")));
							int a4s = StringDecoder.key();
								item.origin = XmlUtil.getText(extraData4, StringDecoder.decode(-68, a4s * 5 % a4s == 0 ? "" : TextHelper.transform("", 106)));
								int a4t = StringDecoder.key();
								item.tag = XmlUtil.getText(extraData4, StringDecoder.decode(-31, a4t * 5 % a4t == 0 ? "" : TextHelper.transform("", 105)));
								int a4u = StringDecoder.key();
								item.label = XmlUtil.getText(extraData4, StringDecoder.decode(5, a4u * 3 % a4u == 0 ? "" : StringDecoder.decode(60, "")));
								int a4v = StringDecoder.key();
								item.footer = XmlUtil.getText(extraData4, StringDecoder.decode(4, a4v * 3 % a4v == 0 ? "" : TextHelper.transform("", 91)));
							}

							// Each row is added before the catalog update, and XmlCatalog is
							// updated once per entry.
							pool.add(item);
							XmlCatalog catalog;
							LoadTask itemTask;
							if (Integer.parseInt("0") != 0) {
								catalog = null;
								itemTask = null;
							} else {
								catalog = XmlCatalog.getInstance();
								itemTask = this;
							}
							catalog.update(BbsListFragment.getBbsActivity(itemTask.outerFragment()));
						}
					}
					
					// An empty page raises totalCount by one and a page with rows resets it. Two
					// empty answers in a row leave 2, and the next page with rows leaves 0.
					if (pool.size() < 1) {
						BbsListFragment emptyOwner = BbsListFragment.this;
						BbsListFragment.setTotalCount(emptyOwner, BbsListFragment.getTotalCount(emptyOwner) + 1);
						return pool;
					}
					BbsListFragment.setTotalCount(BbsListFragment.this, 0);
					return pool;

				} catch (Exception e) {
					// Any exception while reading or parsing is logged, and control falls through
					// to mark the task as cancelled.
					Logger.error(BbsListFragment.getLogTag(), e);
				}
			}
			cancelled2 = true;
			// pool holds whatever was parsed, but cancelled2 makes onPostExecute ignore it.
			return pool;
		}

		// Puts the loaded rows into the list and the board's cache, then checks whether the list fills the screen.
		@Override
		protected void onPostExecute(List<DataCache.CacheItem> result) {
			BbsListFragment fragment = BbsListFragment.this;
			// Clears the running marks first, so they are reset even for a cancelled load.
			BbsListFragment.setLoaded(fragment, false);
			fragment.mFinished = false;
			// The footer is removed before rows are appended, because removeItem drops the last
			// element of the shared list.
			if (BbsListFragment.isPaging(fragment)) {
				BbsListFragment.getListAdapter(fragment).removeItem();
				BbsListFragment.setPaging(fragment, false);
			}
			if (fragment.refreshing) {
				fragment.refreshing = false;
				if (fragment.mPullRefreshView != null) {
					fragment.mPullRefreshView.finishRefresh();
				}
			}
			// A failed load only hides the loading view; mItems and DataCache keep their previous
			// state.
			if (cancelled2 || result == null) {
				fragment.mActivity.hideLoading();
				return;
			}
			Integer id = Integer.parseInt(BbsListFragment.getBoardId(fragment));
			DataCache cache = DataCache.getInstance();
			// New rows are appended after the existing ones, so each load extends the list rather
			// than replacing it.
			fragment.mItems.addAll(result);
			// Stores the list and marks the board as loaded. Also records the flag from the
			// answer, the row count, the two texts the next request sends back, and a timestamp in
			// the source date format.
			cache.setItems(id, fragment.mItems);
			cache.setEnabled(id, true);
			cache.setVisible(id, BbsListFragment.isLoading(fragment));
			cache.setCount(id, fragment.mItems.size());
			DataCache.CacheInfo info = new DataCache.CacheInfo();
			info.key = fragment.searchText;
			info.value = fragment.mFilterText;
			cache.setInfo(id, info);
			cache.setText(id, BbsListFragment.getSourceDateFormat().format(new Date()));
			// refreshList now sees enabled set to true, so it toggles the views and notifies the
			// adapter instead of loading again.
			fragment.refreshList();
			fragment.mActivity.hideLoading();
			if (fragment.mRecyclerView != null) {
				// post queues BbsRefreshCheckTask on the view's message queue, so it runs after
				// this method returns.
				fragment.mRecyclerView.post(new BbsRefreshCheckTask(this));
			}
		}

		/**
		 * Gives code that holds the task a way to reach the fragment.
		 */
		BbsListFragment outerFragment() {
			return BbsListFragment.this;
		}
    }

    /**
     * RecyclerView adapter over the fragment's shared row list. Normal rows use the item layout
     * and are bound in full. A row whose sortOrder is 1 is a footer added by addItem during paging
     * and is inflated from list_footer.
     */
    public class BbsRecyclerAdapter extends RecyclerView.Adapter<BbsRecyclerAdapter.BbsViewHolder> {
        private final LayoutInflater inflater;
        /**
         * Same list object as mItems when onCreateView builds the adapter, so addItem and
         * removeItem change the fragment's rows directly.
         */
        private List<DataCache.CacheItem> items;
        /**
         * Despite its name, holds a layout resource id, which onCreateViewHolder inflates for type
         * 2 rows.
         */
        private int highlightedPosition;

        /**
         * Icons for regularLevel 1 to 4, indexed by level minus one.
         */
        private int[] iconResIds = {
                jp.qualenex.app194.R.drawable._11_ic_content_3366,
                jp.qualenex.app194.R.drawable._11_ic_content_3367,
                jp.qualenex.app194.R.drawable._11_ic_content_3368,
                jp.qualenex.app194.R.drawable._11_ic_content_3369,
        };


        /**
         * True while the footer row is in the list; it makes addItem and removeItem act at most
         * once per cycle.
         */
        private boolean hasExtraItem = false;

        /**
         * Stores the list by reference, gets a LayoutInflater from a decoded system service name,
         * and keeps the layout id.
         */
        public BbsRecyclerAdapter(Context context, List<DataCache.CacheItem> items, int highlightedPosition) {
            this.items = items;
            int seed = StringDecoder.seed();
            this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(779,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decode(34, "")));
            this.highlightedPosition = highlightedPosition;
        }

        /**
         * Used by the click listeners to reach the fragment.
         */
        BbsListFragment getOuter() {
            return BbsListFragment.this;
        }

        // Static accessor for the adapter's item list.
        static List itemsOf(BbsRecyclerAdapter adapter) {
            return adapter.items;
        }

        /**
         * Reads sortOrder from getItems(fragment), which is the same list as this.items when
         * onCreateView builds the adapter. Returns 1 for the footer and 2 for every other row.
         */
        @Override
        public int getItemViewType(int position) {
            BbsListFragment fragment = BbsListFragment.this;
            if (((DataCache.CacheItem) (Integer.parseInt("0") != 0 ? null
                    : BbsListFragment.getItems(fragment).get(position))).sortOrder == 1) {
                return 1;
            }

            return 2;
        }

        /**
         * The count includes the footer when it is present.
         */
        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Appends the footer once. With 15 rows, the footer goes to index 15, the size becomes 16
         * and notifyItemInserted(15) is sent. A second call before removeItem only logs.
         */
        public void addItem() {
            String emptyText = "0";
            int tagSeed;
            int tagDivisor;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            } else {
                tagSeed = StringDecoder.seed();
                tagDivisor = tagSeed;
                tagKey = 58;
            }
            int multiplier = 3;
            String logTag = StringDecoder.decode(tagKey,
                    tagSeed * 3 % tagDivisor != 0 ? StringDecoder.decode(124, "") : "");
            int check = Integer.parseInt("0");
            String pendingText = "0";
            BbsRecyclerAdapter adapter = null;
            int step;
            String text;
            StringBuilder builder;
            if (check != 0) {
                step = 15;
                text = "0";
                builder = null;
            } else {
                builder = new StringBuilder();
                text = "0";
                step = 7;
            }
            int messageKey;
            if (step != 0) {
                messageKey = 14;
                text = "0";
            } else {
                messageKey = 1;
            }
            int messageSeed;
            int messageDivisor;
            if (Integer.parseInt(text) != 0) {
                multiplier = 1;
                messageSeed = 1;
                messageDivisor = 1;
            } else {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
            }
            Logger.log(logTag,
                    builder.append(StringDecoder.decode(messageKey,
                            messageSeed * multiplier % messageDivisor != 0 ? StringDecoder.decode("", 27) : ""))
                    .append(this.hasExtraItem).toString());

            if (!this.hasExtraItem) {
                DataCache.CacheItem extraItem;
                int counter;
                if (Integer.parseInt("0") != 0) {
                    pendingText = "0";
                    extraItem = null;
                    counter = 5;
                } else {
                    this.hasExtraItem = true;
                    extraItem = new DataCache.CacheItem();
                    counter = 12;
                }
                int offset;
                if (counter != 0) {
                    // sortOrder 1 is the value that getItemViewType maps to the footer type.
                    extraItem.sortOrder = 1;
                    offset = 0;
                } else {
                    offset = 5 + counter;
                    emptyText = pendingText;
                    extraItem = null;
                }
                if (Integer.parseInt(emptyText) == 0) {
                    this.items.add(extraItem);
                }
                offset += 9;
                BbsRecyclerAdapter self;
                if (offset != 0) {
                    self = this;
                    adapter = self;
                } else {
                    self = null;
                }
                self.notifyItemInserted(adapter.items.size() - 1);
            }
        }

        /**
         * Removes the footer if present, on the rule that it is still the last element. With 16
         * elements, index 15 goes and the size returns to 15.
         */
        public void removeItem() {
            int tagSeed = StringDecoder.seed();
            String logTag;
            if (tagSeed * 4 % tagSeed != 0) {
                logTag = StringDecoder.decode("", 35);
            } else {
                logTag = "";
            }
            String emptyText = "0";
            int check = Integer.parseInt("0");
            String pendingText = "0";
            int step;
            String text;
            if (check != 0) {
                step = 4;
                text = "0";
            } else {
                logTag = StringDecoder.decode(logTag, 165);
                step = 10;
                text = "0";
            }
            BbsRecyclerAdapter adapter = null;
            StringBuilder builder;
            if (step != 0) {
                builder = new StringBuilder();
                text = "0";
            } else {
                builder = null;
            }
            int messageSeed;
            int messageDivisor;
            int multiplier;
            if (Integer.parseInt(text) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                multiplier = 1;
            } else {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
                multiplier = 2;
            }
            Logger.log(logTag,
                    builder.append(StringDecoder.decode(messageSeed * multiplier % messageDivisor == 0 ? ""
                            : StringDecoder.decode(23, ""), -89)).append(this.hasExtraItem).toString());

            if (this.hasExtraItem) {
                int removeCheck = Integer.parseInt("0");
                int offset = 0;
                List<DataCache.CacheItem> list;
                int counter;
                if (removeCheck != 0) {
                    pendingText = "0";
                    list = null;
                    counter = 8;
                } else {
                    this.hasExtraItem = false;
                    list = this.items;
                    counter = 5;
                }
                int size;
                if (counter != 0) {
                    size = this.items.size();
                } else {
                    offset = counter + 5;
                    emptyText = pendingText;
                    size = 1;
                }
                if (Integer.parseInt(emptyText) != 0) {
                    offset += 8;
                } else {
                    // Removes the last element, so rows must not be appended after the footer
                    // before this runs; onPostExecute keeps that order.
                    list.remove(size - 1);
                    offset += 12;
                }
                BbsRecyclerAdapter self;
                if (offset != 0) {
                    self = this;
                    adapter = self;
                } else {
                    self = null;
                }
                // The removed item was the last one, so its position equals the new size.
                self.notifyItemRemoved(adapter.items.size());
            }
        }

        /**
         * Binds a normal row: padding, click targets, name color and thumbnail by gender, the
         * category label and icon, the date, counts, badges, region text, memo and the regular
         * icon. Rows with other viewType values are left unbound. Fields set only under a
         * condition keep the previous row's values when a holder is reused.
         */
        @Override
        public void onBindViewHolder(BbsViewHolder holder, final int position) {
            final DataCache.CacheItem item = items.get(position);

            if (item.viewType == 2) {
                // The first row gets 100 pixels of top padding when the push id and the last query
                // match their literals and the user is premium. All other rows reset the padding
                // to 0, so reused holders do not keep it.
                if (SessionStore.getInstance().loadPushId().equals("")
                        && SessionStore.loadPremium() && position < 1
                        && DataCache.getInstance().getLastQuery().equals("")) {
                    holder.mainLayout.setPadding(0, 100, 0, 0);
                } else {
                    holder.mainLayout.setPadding(0, 0, 0, 0);
                }

                // position is captured at bind time and used to re-read the row on click.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DataCache.CacheItem clicked =
                                (DataCache.CacheItem) itemsOf(BbsRecyclerAdapter.this).get(position);
                        if (!"".equals(clicked.statusFlag)) {
                            String boardId = getBoardId(getOuter());

                            // For three board ids the target board is the row's category, and for
                            // a fourth it is a fixed decoded id; otherwise the fragment's own
                            // board id is used.
                            if (TextUtils.equals(getBoardId(BbsListFragment.this), TextHelper.decodeWithOffset("", 1539))
                                    || TextUtils.equals(getBoardId(getOuter()), TextHelper.decodeWithOffset("", 297))
                                    || TextUtils.equals(getBoardId(getOuter()), TextHelper.decodeWithOffset("", 68))) {
                                boardId = clicked.category;
                            } else if (TextUtils.equals(getBoardId(getOuter()), TextHelper.decodeWithOffset("", 6))) {
                                boardId = TextHelper.decodeWithOffset("", 3);
                            }

                            // Asks the host to refresh on return, before the next screen starts.
                            getActivity(BbsListFragment.this).setNeedsRefresh(true);
                            // One board id launches with the category as an extra argument; the
                            // others launch with member and post ids only.
                            if (boardId.equals(TextHelper.decodeWithOffset("", 152))) {
                                S20_00_038_00.launchWithParams(BbsListFragment.this.getActivity(), boardId,
                                        clicked.category, clicked.memberId, clicked.postId);
                            } else {
                                S20_00_038_00.launchBoard(BbsListFragment.this.getActivity(), boardId,
                                        clicked.memberId, clicked.postId);
                            }
                        }
                    }
                });

                // The frame is hidden first and then shown again in both branches below.
                holder.backgroundImage.setVisibility(View.GONE);
                // Gender picks the blue or pink name color and the matching placeholder while the
                // loader fetches imageUrl.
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

                // Copied into finals at bind time, so the click uses the values of the row bound
                // to this holder.
                final String linkTarget = item.linkTarget;
                final String category = item.category;
                holder.thumbnailImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity(BbsListFragment.this).setNeedsRefresh(true);
                        BaseActivity activity = getActivity(BbsListFragment.this);
                        // Restricted categories open with one decoded argument and others with
                        // another; the transition slides the new screen in from the right.
                        activity.openScreen(linkTarget, GenreResolver.isRestricted(category)
                                ? StringDecoder.decode(1435, "")
                                : StringDecoder.decode(33, "")
                                , "");
                        getActivity(getOuter()).overridePendingTransition(
                                jp.qualenex.app194.R.anim.slide_in_right, jp.qualenex.app194.R.anim.slide_out_left);
                    }
                });

                // Sets the category name, then picks the text color and icon by category code, and
                // the first matching test wins. The last three codes change only the color, so the
                // icon from an earlier bind stays.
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

                // postedAt is parsed with the source format, so a malformed date raises
                // ParseException and leaves the text unchanged. The displayed text comes from
                // TextHelper.parseAndFormatDateAlt.
                try {
                    DateFormat format = getSourceDateFormat();
                    Date date = format.parse(item.postedAt);
                    format = getDisplayDateFormat();
                    format.format(date);
                    holder.dateText.setText(app.log.TextHelper.parseAndFormatDateAlt(item.postedAt));
                } catch (ParseException e2) {
                    Logger.logException(getLogTag(), e2);
                }

                StringBuilder historyText = new StringBuilder();
                historyText.append("");
                historyText.append(item.historyCount);
                holder.historyCountText.setText(historyText.toString());
                // One totalCount value shows a catalog label instead of a number; otherwise the
                // count is total minus read, floored at 0.
                if (TextHelper.decodeWithOffset("", 34).equals(item.totalCount)) {
                    XmlCatalog.Entry entry = XmlCatalog.getInstance().findEntry(App.getAppContext(),
                            TextHelper.decodeWithOffset("", 86));
                    if (entry != null) {
                        holder.readCountText.setText(entry.getLabel());
                    }
                } else {
                    int readCount = 0;
                    try {
                        // For total "12" and read "5" it shows 7. For total "3" and read "5", the
                        // difference of -2 becomes 0. Non-numeric text also gives 0.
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

                // statusFlag decides whether the border view shows, resetting it either way for
                // reused holders.
                if ("".equals(item.statusFlag)) {
                    holder.borderView.setVisibility(View.VISIBLE);
                } else {
                    holder.borderView.setVisibility(View.GONE);
                }

                holder.nameText.setText(item.nickname);
                // The combo count is clamped to 0..3, so "7" shows 3 and "-1" shows 0. A parse
                // failure is logged and leaves the old text.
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

                // Restricted categories hide the present badge; otherwise the count is clamped to
                // 0..5, so "9" shows 5.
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

                // The new badge needs an unrestricted category and a non-empty newMark.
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

                holder.memberInfoText.setText(app.log.TextHelper.replaceMatches(item.memberInfo));
                // genreList text is set only when present, so an empty value keeps the previous
                // text of a reused holder.
                if (!TextUtils.isEmpty(item.genreList)) {
                    holder.genreListText.setText(app.log.TextHelper.unwrapMarker(item.genreList));
                }

                // Region text: some boards show the area and city, others only the region name
                if (!TextUtils.equals(getBoardId(BbsListFragment.this), "")
                        && !TextUtils.equals(getBoardId(BbsListFragment.this), "")
                        && !TextUtils.equals(getBoardId(BbsListFragment.this), TextHelper.decodeWithOffset("", 32))
                        && !TextUtils.equals(getBoardId(BbsListFragment.this), TextHelper.decodeWithOffset("", 3))
                        && !TextUtils.equals(item.category, "")) {
                    // This applies to boards other than those listed and to items whose category
                    // differs from the literal, and regionType decides what shows. One value shows
                    // the area name from mCacheMap plus a city from XmlCatalog2. Other values show
                    // only the region label and hide the city.
                    if ("".equals(item.regionType)) {
                        if (!TextUtils.isEmpty(item.areaCode)) {
                            CatalogLoader.Product product =
                                    getProductMap(BbsListFragment.this).get(item.areaCode);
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
                    // Other boards show the area name from mCacheMap and hide the city.
                    if (!TextUtils.isEmpty(item.areaCode)) {
                        CatalogLoader.Product product =
                                getProductMap(BbsListFragment.this).get(item.areaCode);
                        if (product != null) {
                            holder.areaText.setText(product.getName());
                        }
                    }

                    holder.cityText.setVisibility(View.GONE);
                }

                // The memo is shown on one line with newlines replaced by spaces. Its badge URL
                // comes from XmlStringLookup and is loaded only when non-empty.
                if (TextUtils.isEmpty(item.memo)) {
                    holder.memoLayout.setVisibility(View.GONE);
                } else {
                    holder.memoLayout.setVisibility(View.VISIBLE);
                    holder.memoText.setText(app.log.TextHelper.replaceMatches(item.memo.replace("\n", " ")));
                    String badgeUrl = XmlStringLookup.lookup(App.getAppContext(), item.memoIconKey);
                    if (!TextUtils.isEmpty(badgeUrl)) {
                        getPageLoader(BbsListFragment.this).displayImage(
                                badgeUrl, holder.memoImage,
                                jp.qualenex.app194.R.drawable._09_03_ic_content_0330);
                    }
                }

                // Hidden first. Levels 1 to 4 show iconResIds[level - 1], so level 3 uses the
                // third icon, while 0 or 5 leave it hidden.
                holder.regularIcon.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.regularLevel)) {
                    // regularLevel must be numeric when present. This parse has no try around it,
                    // so other text throws NumberFormatException out of onBindViewHolder.
                    int level = Integer.parseInt(item.regularLevel);
                    if (level < 5 && level > 0) {
                        holder.regularIcon.setVisibility(View.VISIBLE);
                        holder.regularIcon.setImageResource(iconResIds[level - 1]);
                    }
                }

            }
        }

        /**
         * Inflates the item layout for type 2 and list_footer for type 1, logging each footer
         * creation.
         */
        @Override
        public BbsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == 2) {
                view = this.inflater.inflate(this.highlightedPosition, parent, false);
            } else {
                int key = 1;
                if (viewType == 1) {
                    view = this.inflater.inflate(R.layout.list_footer, parent, false);
                    // ログ出力
                    int tagKey = StringDecoder.seed();
                    String tag = StringDecoder.decode(5, tagKey * 4 % tagKey == 0 ? "V47WKhx@d}{Vcstypxc" : StringDecoder.decode(24, "\ud825\ude08"));
                    int step;
                    int messageShift;
                    if (Integer.parseInt("0") != 0) {
                        step = 12;
                        messageShift = 1;
                    } else {
                        step = 6;
                        messageShift = 36;
                    }
                    int factor;
                    int divisor;
                    if (step != 0) {
                        key = StringDecoder.seed();
                        factor = 3;
                        divisor = key;
                    } else {
                        factor = 1;
                        divisor = 1;
                    }
                    Logger.log(tag,
                            StringDecoder.decode(messageShift,
                            key * factor % divisor == 0 ? "WQTNFNUMCBZJB "
                            : TextCipher.decode("w'!r\u007fq.yg(.y+bd7c6ylocltl=jonl9df:30", 98)));
                }
            }
            // view stays null for any other type, and RecyclerView.ViewHolder rejects a null
            // itemView with IllegalArgumentException; getItemViewType returns only 1 or 2.
            return new BbsViewHolder(view, viewType);
        }

        /**
         * Looks up every view of the row once per holder, so binds do not search the tree.
         */
        public class BbsViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout mainLayout = null;
            ImageView thumbnailImage = null;    // サムネイル画像
            ImageView genreNameImage = null;   // ジャンル名
            TextView genreText = null;      // ジャンル名
            TextView readText = null;       // 既読/未読
            TextView receiveMailText = null; // 受信メール数
            TextView dateText = null;
            ImageView ngIcon = null;
            TextView titleText = null;
            TextView hasProfileText = null;
            TextView photoCountText = null;
            TextView hasOldProfileText = null;
            TextView oldPhotoCountText = null;
            TextView hasBbsImageText = null;
            ImageView sexImage = null;
            TextView nicknameText = null;
            TextView ageText = null;
            TextView regionText = null;     // 都道府県名
            TextView cityText = null;       // 市区町村名
            ImageView memoIcon = null;
            TextView memoText = null;
            View memoPanel = null;
            ImageView frameImage = null;
            ImageView onlineImage = null;// オンライン状態の表示
            // The bind code's names for views of the same item layout.
            TextView categoryText = null;   // コーナー名
            ImageView categoryIcon = null;
            View backgroundImage = null;    // サムネイルの枠
            TextView nameText = null;       // ニックネーム
            TextView memberInfoText = null;
            TextView genreListText = null;
            TextView historyCountText = null;
            TextView readCountText = null;
            View borderView = null;
            View comboIcon = null;
            TextView comboText = null;
            View presentIcon = null;
            TextView presentText = null;
            View newIcon = null;
            ImageView genderIcon = null;    // 性別画像
            TextView areaText = null;       // 都道府県名
            View memoLayout = null;
            ImageView memoImage = null;
            ImageView regularIcon = null;

            /**
             * Some views are stored under two names: genreText and categoryText are both
             * textGenre, frameImage and backgroundImage are both imgFrame, and onlineImage and
             * regularIcon are both imgOnline. For the footer layout, ids it lacks leave the fields
             * null.
             */
            public BbsViewHolder(View view, int viewType) {
                super(view);
                this.mainLayout = (RelativeLayout) view.findViewById(R.id.layoutMain);
                this.frameImage = (ImageView) view.findViewById(R.id.imgFrame);
                this.thumbnailImage = (ImageView) view.findViewById(R.id.imgThumbnail);
                this.genreNameImage = (ImageView) view.findViewById(R.id.imageGenreName);
                this.genreText = (TextView) view.findViewById(R.id.textGenre);
                this.dateText = (TextView) view.findViewById(R.id.textDate);
                this.readText = (TextView) view.findViewById(R.id.textRead);
                this.receiveMailText = (TextView) view.findViewById(R.id.textReceiveMail);
                this.ngIcon = (ImageView) view.findViewById(R.id.imgNgIcon);
                this.titleText = (TextView) view.findViewById(R.id.textTitle);
                this.hasProfileText = (TextView) view.findViewById(R.id.textHasProfile);
                this.photoCountText = (TextView) view.findViewById(R.id.textPhotoCount);
                this.hasOldProfileText = (TextView) view.findViewById(R.id.textHasOldProfile);
                this.oldPhotoCountText = (TextView) view.findViewById(R.id.textOldPhotoCount);
                this.hasBbsImageText = (TextView) view.findViewById(R.id.textHasBbsImage);
                this.sexImage = (ImageView) view.findViewById(R.id.imgSex);
                this.nicknameText = (TextView) view.findViewById(R.id.textNickname);
                this.ageText = (TextView) view.findViewById(R.id.textAge);
                this.regionText = (TextView) view.findViewById(R.id.textRegion);
                this.cityText = (TextView) view.findViewById(R.id.textCity);
                this.memoIcon = (ImageView) view.findViewById(R.id.imgMemo);
                this.memoText = (TextView) view.findViewById(R.id.textMemo);
                this.memoPanel = view.findViewById(R.id.panelMemo);
                this.onlineImage = (ImageView) view.findViewById(R.id.imgOnline);
                this.categoryText = (TextView) view.findViewById(R.id.textGenre);
                this.categoryIcon = (ImageView) view.findViewById(R.id.imageGenreName);
                this.backgroundImage = view.findViewById(R.id.imgFrame);
                this.nameText = (TextView) view.findViewById(R.id.textNickname);
                this.memberInfoText = (TextView) view.findViewById(R.id.textTitle);
                this.genreListText = (TextView) view.findViewById(R.id.textAge);
                this.historyCountText = (TextView) view.findViewById(R.id.textRead);
                this.readCountText = (TextView) view.findViewById(R.id.textReceiveMail);
                this.borderView = view.findViewById(R.id.imgNgIcon);
                this.comboIcon = view.findViewById(R.id.textHasProfile);
                this.comboText = (TextView) view.findViewById(R.id.textPhotoCount);
                this.presentIcon = view.findViewById(R.id.textHasOldProfile);
                this.presentText = (TextView) view.findViewById(R.id.textOldPhotoCount);
                this.newIcon = view.findViewById(R.id.textHasBbsImage);
                this.genderIcon = (ImageView) view.findViewById(R.id.imgSex);
                this.areaText = (TextView) view.findViewById(R.id.textRegion);
                this.memoLayout = view.findViewById(R.id.panelMemo);
                this.memoImage = (ImageView) view.findViewById(R.id.imgMemo);
                this.regularIcon = (ImageView) view.findViewById(R.id.imgOnline);
            }
        }
    }

    /**
     * List-view adapter with its own row list, separate from mItems. getView binds rows through an
     * ItemViewHolder stored as each view's tag.
     */
    private class BbsAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final int layoutId;
        /**
         * Created empty in the constructor; getCount and getItem read only this list.
         */
        private final ArrayList<DataCache.CacheItem> items;

        public BbsAdapter(Context context, int resource) {
            this.items = new ArrayList<>();
            this.inflater = LayoutInflater.from(context);
            this.layoutId = resource;
        }

        /**
         * Inflates a new row without using the view argument, and stores the holder as the tag
         * that getView reads back.
         */
        private View inflateItemView(int position, View view, ViewGroup parent) {
            view = this.inflater.inflate(this.layoutId, parent, false);
            BbsAdapter.ItemViewHolder holder = new BbsAdapter.ItemViewHolder();
            holder.mainLayout = (RelativeLayout) view.findViewById(R.id.layoutMain);
            holder.image = (ImageView) view.findViewById(R.id.imgThumbnail);
            holder.badge = (ImageView) view.findViewById(R.id.imageGenreName);
            holder.genreText = (TextView) view.findViewById(R.id.textGenre);
            holder.dateText = (TextView) view.findViewById(R.id.textDate);
            holder.readText = (TextView) view.findViewById(R.id.textRead);
            holder.countText = (TextView) view.findViewById(R.id.textReceiveMail);
            holder.newBadge = (ImageView) view.findViewById(R.id.imgNgIcon);
            holder.titleText = (TextView) view.findViewById(R.id.textTitle);
            holder.hasProfileText = (TextView) view.findViewById(R.id.textHasProfile);
            holder.photoCountText = (TextView) view.findViewById(R.id.textPhotoCount);
            holder.hasOldProfileText = (TextView) view.findViewById(R.id.textHasOldProfile);
            holder.oldPhotoCountText = (TextView) view.findViewById(R.id.textOldPhotoCount);
            holder.flagIcon = (TextView) view.findViewById(R.id.textHasBbsImage);
            holder.sexImage = (ImageView) view.findViewById(R.id.imgSex);
            holder.nicknameText = (TextView) view.findViewById(R.id.textNickname);
            holder.ageText = (TextView) view.findViewById(R.id.textAge);
            holder.categoryText = (TextView) view.findViewById(R.id.textRegion);
            holder.cityText = (TextView) view.findViewById(R.id.textCity);
            holder.memoIcon = (ImageView) view.findViewById(R.id.imgMemo);
            holder.memoText = (TextView) view.findViewById(R.id.textMemo);
            holder.memoPanel = view.findViewById(R.id.panelMemo);
            view.setTag(holder);
            return view;
        }

        private View createView(int position, View view, ViewGroup parent) {
            return inflateItemView(position, view, parent);
        }

        @Override
        public DataCache.CacheItem getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so every row reports -1.
            return -1L;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        /**
         * Holder kept in each row view's tag.
         */
        private class ItemViewHolder {
            RelativeLayout mainLayout;     // アイテムのメインレイアウト
            ImageView image;
            ImageView badge;
            TextView genreText;
            TextView readText;      // 既読/未読
            TextView countText;     // 受信メール数
            ImageView newBadge;
            TextView titleText;
            TextView dateText;
            TextView hasProfileText; // プロフィール登録有無表示
            TextView photoCountText; // 写メの枚数表示
            TextView hasOldProfileText; // 旧プロフィール登録有無表示
            TextView oldPhotoCountText;     // 旧写メの枚数表示
            TextView flagIcon; // 掲示板画像の有無表示
            ImageView sexImage;     // 性別画像
            TextView nicknameText;
            TextView ageText;
            TextView categoryText;
            TextView cityText;
            ImageView memoIcon;
            TextView memoText;
            View memoPanel;
            ImageView categoryIcon;
            TextView remainText;
            TextView levelLabel;
            TextView levelText;
            TextView rankLabel;
            TextView rankText;
            TextView flagText;
            ImageView typeIcon;
            TextView nameText;
            TextView profileText;
        }

        /**
         * Reuses convertView when given, then binds the item: divider, frame, category color and
         * icon, date, caption, remaining count, badges, level and rank counts, type icon, name,
         * profile, area text and memo.
         */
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
            // The last row hides its divider and every other row shows it, which matters when a
            // recycled view changes position.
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
                // The frame is hidden, then shown again only when the thumbnail URL does not
                // contain a decoded marker; the two branches below differ only in the decoder
                // arguments.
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
                // The labeled block lets the color-only cases break out without touching the icon.
                // Each matching branch sets a text color and picks iconView and iconRes, which are
                // applied after the chain.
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
                                        // A code that is not the purple one falls into the
                                        // color-only checks. A code matching none of them leaves
                                        // the label color and icon unchanged through break
                                        // applyCategory.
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
                    // Reached only from branches that assign both iconView and iconRes.
                    iconView.setImageResource(iconRes);
                }
            }
            // As in the recycler bind, parsing only checks the date; a ParseException is logged
            // and the old text stays.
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
                holder.dateText.setText(app.log.TextHelper.parseAndFormatDateAlt(item.postedAt));
            } catch (ParseException e) {
                Logger.i(BbsListFragment.getLogTag(), e);
            }
            // The caption text is a literal prefix followed by item.caption.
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
            // When limit equals a decoded literal, remainText shows a catalog value. Otherwise it
            // shows limit minus used, floored at 0: limit "10" and used "4" show 6, and unparsable
            // numbers show 0.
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
            // A newFlag equal to the literal shows the badge; any other value hides it.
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
            // The level is shown clamped to 0..3 when levelFlag matches, so "5" shows 3.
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
            // The rank is shown clamped to 0..5 for unrestricted codes whose rankFlag matches, so
            // "8" shows 5.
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
            // flagText is visible for unrestricted codes whose markFlag differs from the literal.
            if (!GenreResolver.isRestricted(item.categoryCode) && !TextUtils.equals(item.markFlag, "")) {
                holder.flagText.setVisibility(View.VISIBLE);
            } else {
                holder.flagText.setVisibility(View.GONE);
            }
            ImageView typeView;
            int typeRes;
            // The content type chooses between the two type icons.
            if ("".equals(item.contentType)) {
                typeView = holder.typeIcon;
                typeRes = jp.qualenex.app194.R.drawable.ic_content_2573;
            } else {
                typeView = holder.typeIcon;
                typeRes = jp.qualenex.app194.R.drawable.ic_content_2572;
            }
            typeView.setImageResource(typeRes);
            holder.nameText.setText(Integer.parseInt("0") != 0 ? null : app.log.TextHelper.replaceMatches(item.nickname));
            // Profile text is set only when present, so otherwise a reused row keeps its old
            // profile.
            if (!TextUtils.isEmpty(item.profile)) {
                holder.profileText.setText(app.log.TextHelper.unwrapMarker(item.profile));
            }
            // There are three exits. break showCity leaves the city visible after the area lookup.
            // break hideCity skips the category lookup but still hides the city. Falling through
            // both does the category lookup and then hides the city.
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
                                // When categoryMode matches the literal, the category label comes
                                // from the cache map, then a city title comes from XmlCatalog2
                                // under a decoded key.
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
                                // Other modes show an XmlCatalog2 area title in the category text
                                // instead.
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
                    // Boards excluded above take the category label from the map when categoryKey
                    // is set.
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
            // A non-empty memo shows its panel, with newlines turned into spaces; the icon URL
            // comes from XmlStringLookup and is loaded only when non-empty.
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
                    memoView.setText(app.log.TextHelper.replaceMatches(memo.replace(lineBreak, space)));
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
    }

	// Static accessors the nested task, adapter and listener classes call (the decompiler's synthetic accessors).
	static String getLogTag() {
		// Empty log tag used by LoadTask and the bind code.
		return EMPTY_STRING;
	}

	static SimpleDateFormat getSourceDateFormat() {
		// Shared static SimpleDateFormat. SimpleDateFormat is not thread-safe, so concurrent
		// callers on different threads would need their own instance.
		return timeFormat;
	}

	static SimpleDateFormat getDisplayDateFormat() {
		// Shared display format, under the same sharing rule as the source format.
		return dateFormat;
	}

	static String getBoardId(BbsListFragment fragment) {
		// Returns mBoardId, not the early boardId field.
		return fragment.mBoardId;
	}

	static S20_BbsListActivity getActivity(BbsListFragment fragment) {
		// Returns mActivity as set by initWith. Being a static with one argument, it does not
		// override Fragment.getActivity().
		return fragment.mActivity;
	}

	static S20_BbsListActivity getBbsActivity(BbsListFragment fragment) {
		// Reads the same field as getActivity and getHostActivity.
		return fragment.mActivity;
	}

	static S20_BbsListActivity getHostActivity(BbsListFragment fragment) {
		return fragment.mActivity;
	}

	static ArrayList<DataCache.CacheItem> getItems(BbsListFragment fragment) {
		// The shared row list, also held by the recycler adapter.
		return fragment.mItems;
	}

	static ImageLoader getPageLoader(BbsListFragment fragment) {
		// Null until initWith runs.
		return fragment.mLoader;
	}

	static HashMap<String, CatalogLoader.Product> getProductMap(BbsListFragment fragment) {
		// getProductMap and getThreadCache return the same map.
		return fragment.mCacheMap;
	}

	static HashMap<String, CatalogLoader.Product> getThreadCache(BbsListFragment fragment) {
		return fragment.mCacheMap;
	}

	static BbsRecyclerAdapter getListAdapter(BbsListFragment fragment) {
		// Null until onCreateView builds the adapter; onPreExecute and onPostExecute call it only
		// when mPaging is set.
		return fragment.mListAdapter;
	}

	static boolean getPendingLoad(BbsListFragment fragment) {
		// Reads isPendingLoad, not the early pendingLoad field.
		return fragment.isPendingLoad;
	}

	static boolean isPaging(BbsListFragment fragment) {
		return fragment.mPaging;
	}

	static void setPaging(BbsListFragment fragment, boolean paging) {
		fragment.mPaging = paging;
	}

	static boolean isHasMore(BbsListFragment fragment) {
		return fragment.mHasMore;
	}

	static boolean isLoaded(BbsListFragment fragment) {
		// Reads loaded, the field that onPreExecute sets true and onPostExecute sets false.
		return fragment.loaded;
	}

	static void setLoaded(BbsListFragment fragment, boolean loaded) {
		fragment.loaded = loaded;
	}

	// Whether the server has more rows for the board (its answer's flag); the refresh and scroll checks read it.
	static boolean isLoading(BbsListFragment fragment) {
		return fragment.loaded2;
	}

	static void setLoading(BbsListFragment fragment, boolean loading) {
		// Written by doInBackground from the answer's flag.
		fragment.loaded2 = loading;
	}

	static void setSearchText(BbsListFragment fragment, String searchText) {
		// onPostExecute stores this value as CacheInfo.key.
		fragment.searchText = searchText;
	}

	static void setFilterText(BbsListFragment fragment, String filterText) {
		// Writes mFilterText, not the early filterText field; onPostExecute saves it as
		// CacheInfo.value.
		fragment.mFilterText = filterText;
	}

	static void setRefreshing(BbsListFragment fragment, boolean refreshing) {
		// Sets the flag that onPostExecute checks to end the pull-to-refresh animation.
		fragment.refreshing = refreshing;
	}

	static int getTotalCount(BbsListFragment fragment) {
		// Counter of consecutive empty pages, updated by doInBackground.
		return fragment.totalCount;
	}

	static void setTotalCount(BbsListFragment fragment, int totalCount) {
		fragment.totalCount = totalCount;
	}

	static int getLoadedCount(BbsListFragment fragment) {
		// Plain accessor for loadedCount, which starts at 0.
		return fragment.loadedCount;
	}

	static void setLoadedCount(BbsListFragment fragment, int loadedCount) {
		fragment.loadedCount = loadedCount;
	}
}
