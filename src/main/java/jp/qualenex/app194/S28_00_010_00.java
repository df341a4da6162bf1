/*
 * Shows a paged list of the user's own posts, loaded as XML from a request built in createLoader
 * and turned into UserSession rows by parseItems. parseItems also reads the post count into
 * countText and posts to main-looper handlers that update the count label or show the empty view.
 * Tapping a row runs OpenEntryTask, which opens the detail screen with request code 0.
 * onActivityResult then adjusts that row's count and marks the list as changed. A long press leads
 * through confirmDelete to DeleteEntryTask, which removes the row, decrements countText and also
 * sets changed, the flag that decides the result returned on back or key press.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextTransformer;
import util.XmlUtil;

import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.UserSession;

import app.net.HttpRequest;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class S28_00_010_00 extends PagedListActivity {

	/**
	 * Tag passed to Logger.error when reformatDate cannot parse a date.
	 */
	static final private String logTag7 = "";
	private TextView peopleNumView;
	private TextView emptyView;
	private TextView yourPostView;
	private Button postButton;
	/**
	 * Post count as text, filled by parseItems and later decremented by DeleteEntryTask, so by
	 * then it must hold a decimal integer.
	 */
	private String countText;
	/**
	 * Maps category code to display name, rebuilt on every onRefreshData from CatalogLoader items;
	 * for a repeated code the last item's name wins.
	 */
	private HashMap<String, String> labelMap;
	/**
	 * Uses the main looper, so the empty view can be shown by parseItems whatever thread it runs
	 * on.
	 */
	Handler showEmptyHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			int seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
			String tag = StringDecoder.decode(
					Integer.parseInt("0") == 0 ? 2989 : 1,
					seed * 5 % seed == 0 ? "" : TextHelper.transform("", 2));
			int seed2 = StringDecoder.seed();
			String message = StringDecoder.decode(
					Integer.parseInt("0") == 0 ? 114 : 1,
					seed2 * 4 % seed2 != 0 ? TextHelper.transform("", 16) : "");
			if (Integer.parseInt("0") == 0) {
				Logger.log(tag, message);
			}
			S28_00_010_00.this.emptyView.setVisibility(View.VISIBLE);
			S28_00_010_00.this.yourPostView.setVisibility(View.GONE);
		}

	};
	/**
	 * Reads countText when the message is handled, not when it is sent, so the label shows the
	 * latest value at that moment.
	 */
	Handler updateCountHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			S28_00_010_00.this.peopleNumView
					.setText(S28_00_010_00.this.countText);
		}

	};
	/**
	 * Sort order: 1 lists by post date and 2 by comment date; it is sent to the server in
	 * createLoader and picks the date shown in each row.
	 */
	private int sortType = 1;
	/**
	 * Set after an OK result from a child screen or a successful delete; onBackPressed and
	 * onKeyDown turn it into RESULT_OK or RESULT_CANCELED.
	 */
	private boolean changed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow()
				.setSoftInputMode(
						Integer.parseInt("0") == 0 ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
								: 1);
		// Initialisation runs only when the layout was set, and in this order because the
		// listeners and the first refresh use the views looked up in onInitViews.
		if (setContentLayout(R.layout.s28_00_010_00)) {
			onInitViews();
			setupListeners();
			onRefreshData();
		}

	}

	@Override
	protected void onInitViews() {
		super.onInitViews();
		setTitle(Integer.parseInt("0") == 0 ? R.string.title_s28_header_MyStory
				: 1);

		peopleNumView = (TextView) findViewById(R.id.people_num);

		emptyView = (TextView) findViewById(android.R.id.empty);
		// Hidden at start; shown later only when parsing finds an empty count, the adapter has no
		// items, or the last item is deleted.
		emptyView.setVisibility(View.GONE);

		yourPostView = (TextView) findViewById(R.id.tex_your_toukou);

		int seed = TextHelper.seed();
		String tag = TextHelper.transform(
				seed * 5 % seed != 0 ? TextHelper.transform("", 106) : "", 6);
		int seed2 = TextHelper.seed();
		String prefix = TextHelper.transform(
				seed2 * 3 % seed2 == 0 ? "" : TextHelper.transform("", 82), 118);
		Logger.log(tag, prefix + emptyView);

		// Rows draw their own rounded backgrounds, so the divider is removed and the cache hint
		// and selector are made transparent.
		listView.setDividerHeight(0);
		listView.setCacheColorHint(0);
		listView.setSelector(R.drawable.transparent);
		postButton = (Button) findViewById(R.id.btn_Order_Toukou);
		((Button) findViewById(R.id.btn_Order_Toukou))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int seed = TextHelper.seed();
						String tag = seed * 5 % seed != 0 ? TextHelper
								.transform("", 12) : "";
						if (Integer.parseInt("0") == 0) {
							tag = TextHelper.transform(tag, 6);
						}
						int seed2 = TextHelper.seed();
						String message = seed2 * 4 % seed2 != 0 ? StringDecoder
								.decode(44, "") : "";
						Logger.log(tag,
								Integer.parseInt("0") == 0 ? TextHelper
										.transform(message, 3087) : message);
						// The order button opens only the sort dialog; the list reloads once an
						// option is chosen.
						S28_00_010_00.this.showSortDialog();
					}

				});

		((Button) findViewById(R.id.btnMyComment))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int seed = TextHelper.seed();
						String tag = seed * 2 % seed != 0 ? StringDecoder
								.decode(124, "") : "";
						if (Integer.parseInt("0") == 0) {
							tag = TextHelper.transform(tag, 235);
						}
						int seed2 = TextHelper.seed();
						String message = seed2 * 2 % seed2 == 0 ? ""
								: StringDecoder.decode(92, "");
						if (Integer.parseInt("0") == 0) {
							message = TextHelper.transform(message, 131);
						}
						Logger.log(tag, message);

						Intent intent = new Intent(S28_00_010_00.this,
								S28_00_014_00.class);
						// Request code 2 gets no special handling in onActivityResult, but an OK
						// result from it still sets changed.
						startActivityForResult(intent, 2);
					}

				});

		((Button) findViewById(R.id.btnToukou))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int seed = Integer.parseInt("0") == 0 ? StringDecoder
								.seed() : 1;
						String tag = StringDecoder.decode(
								Integer.parseInt("0") == 0 ? 215 : 1,
								seed * 3 % seed != 0 ? StringDecoder.decode(17,
										"") : "");
						int seed2 = StringDecoder.seed();
						String message = StringDecoder.decode(
								Integer.parseInt("0") == 0 ? 2 : 1,
								seed2 * 2 % seed2 != 0 ? TextHelper.transform(
										"", 46) : "");
						Logger.log(tag, message);

						// Started without a result, so coming back from this screen never sets
						// changed.
						startActivity(new Intent(S28_00_010_00.this,
								S28_00_020_00.class));
					}

				});
	}

	private void setupListeners() {
		listView.setOnItemClickListener(Integer.parseInt("0") != 0 ? null
				: new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The row's entry is read here only for the log line; OpenEntryTask looks
						// it up again by position.
						UserSession entry = (UserSession) (Integer
								.parseInt("0") == 0 ? ((EntryAdapter) S28_00_010_00.this.adapter)
								.getItem(position) : null);
						int seed = TextHelper.seed();
						String tag = TextHelper.transform(
								seed * 2 % seed != 0 ? TextHelper.transform(
										"", 25) : "", 6);
						int seed2 = TextHelper.seed();
						String prefix = TextHelper.transform(
								seed2 * 5 % seed2 == 0 ? "" : TextHelper
										.transform("", 30), -39);
						Logger.log(tag, prefix + entry.getSessionKey());
						new OpenEntryTask(position).execute();
					}

				});

		// Inherited listener invoked by confirmDelete's positive button; each confirmed delete
		// starts its own DeleteEntryTask for that position.
		deleteListener = new OnDeleteListener() {

			@Override
			public void onDelete(int position) {
				int seed = TextHelper.seed();
				String tag = seed * 4 % seed == 0 ? "" : TextHelper.transform(
						"", 47);
				if (Integer.parseInt("0") == 0) {
					tag = TextHelper.transform(tag, 2655);
				}
				Logger.log(tag, "" + position);
				new DeleteEntryTask(position).execute();
			}

		};
	}

	/**
	 * The option values stay empty; ItemSelectListener maps the tapped index to the sort type, so
	 * the order of the two options is what counts.
	 */
	private void showSortDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// Options
		SortOption[] options = Integer.parseInt("0") == 0 ? new SortOption[2]
				: null;
		options[0] = new SortOption(getString(R.string.title_s28_sort_post), "");
		options[1] = new SortOption(
				getString(R.string.title_s28_sort_comment), "");

		ArrayAdapter<SortOption> adapter = new ArrayAdapter<SortOption>(this,
				R.layout.simple_spinner_item3, options);
		alertDialogBuilder
				.setTitle(getString(R.string.title_ranking_search_area));
		alertDialogBuilder.setAdapter(adapter, new ItemSelectListener(this,
				options));

		alertDialogBuilder.show();
	}

	@Override
	public boolean supportsPaging() {
		return true;
	}

	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		return new EntryAdapter(items, this);
	}

	@Override
	public HttpRequest createLoader() {
		int seed = TextHelper.seed();
		HttpRequest loader = new HttpRequest(TextHelper.transform(
				seed * 2 % seed == 0 ? "" : TextHelper.transform("", 64), 124),
				this);

		seed = TextHelper.seed();
		loader.addParam(TextHelper.transform(
				seed * 2 % seed != 0 ? TextHelper.transform("", 112) : "", 391),
				SessionStore.getInstance().getSession());
		seed = TextHelper.seed();
		loader.addParam(TextHelper.transform(
				seed * 4 % seed != 0 ? TextHelper.transform("", 82) : "", 5),
				"");
		seed = TextHelper.seed();
		loader.addParam(TextHelper.transform(
				seed * 4 % seed == 0 ? "" : StringDecoder.decode(103, ""), 121),
				SessionStore.getInstance().getCookie());
		seed = TextHelper.seed();
		loader.addParam(TextHelper.transform(
				seed * 2 % seed == 0 ? "" : StringDecoder.decode(87, ""), 60),
				Integer.toString(sortType));
		seed = TextHelper.seed();
		loader.addParam(TextHelper.transform(
				seed * 4 % seed == 0 ? "" : TextHelper.transform("", 41), 1),
				SessionStore.getInstance().getUserId());

		return loader;
	}

	@Override
	public String getEmptyMessage() {
		int seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
		return StringDecoder.decode(Integer.parseInt("0") == 0 ? 86 : 1, seed
				* 4 % seed != 0 ? StringDecoder.decode(34, "") : "");
	}

	@Override
	public boolean isLongPressEnabled() {
		return true;
	}

	@Override
	public ArrayList parseItems(InputStream is) {
		ArrayList items = new ArrayList();
		try {
			Document doc = XmlUtil.parse(is);
			int seed = StringDecoder.seed();
			NodeList nodes = doc.getElementsByTagName(StringDecoder.decode(4,
					seed * 4 % seed == 0 ? "" : TextHelper.transform("", 116)));
			seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
			Logger.log(StringDecoder.decode(
					Integer.parseInt("0") == 0 ? 705 : 1,
					seed * 4 % seed != 0 ? StringDecoder.decode(79, "") : ""),
					"" + nodes.getLength());
			// a single count node carries the number of posts
			if (nodes.getLength() == 1) {
				Node countNode = nodes.item(0);
				if (Integer.parseInt("0") == 0) {
					countNode = countNode.getChildNodes().item(0);
				}
				countText = countNode.getNodeValue();
				updateCountHandler.sendEmptyMessage(0);
			}
			// countText is not reset before this check, so when the response lacks exactly one
			// count node the value from an earlier parse decides it; a null value fails equals and
			// parsing goes on.
			if ("".equals(countText)) {
				showEmptyHandler.sendEmptyMessage(0);
				return items;
			}

			seed = StringDecoder.seed();
			nodes = doc.getElementsByTagName(StringDecoder.decode(1403, seed
					* 3 % seed != 0 ? TextHelper.transform("", 74) : ""));
			seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
			Logger.log(StringDecoder.decode(
					Integer.parseInt("0") == 0 ? 231 : 1,
					seed * 5 % seed != 0 ? StringDecoder.decode(12, "") : ""),
					"" + nodes.getLength());
			// Each field is read by child tag through XmlUtil.getElementText; the values stay
			// strings, and getView later parses the comment count as an int.
			for (int i = 0; i < nodes.getLength(); i++) {
				Element profileNode = (Element) nodes.item(i);
				UserSession entry = new UserSession();
				seed = StringDecoder.seed();
				entry.setSessionKey(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(23, seed * 5 % seed == 0 ? ""
								: TextHelper.transform("", 64))));

				seed = StringDecoder.seed();
				String logTag = StringDecoder.decode(
						Integer.parseInt("0") == 0 ? 51 : 1,
						seed * 5 % seed != 0 ? TextHelper.transform("", 16)
								: "");
				seed = StringDecoder.seed();
				String logPrefix = StringDecoder.decode(351, seed * 4 % seed != 0
						? TextHelper.transform("", 63) : "");
				seed = StringDecoder.seed();
				Logger.log(logTag, logPrefix
						+ XmlUtil.getElementText(profileNode, StringDecoder
								.decode(663, seed * 2 % seed != 0 ? TextHelper
										.transform("", 63) : "")));

				seed = StringDecoder.seed();
				entry.setNickname(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(61, seed * 2 % seed == 0 ? ""
								: StringDecoder.decode(31, ""))));
				seed = StringDecoder.seed();
				entry.setStatus(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(3591, seed * 3 % seed == 0 ? ""
								: TextHelper.transform("", 51))));
				seed = StringDecoder.seed();
				entry.setUserName(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(66, seed * 5 % seed == 0 ? ""
								: TextHelper.transform("", 27))));
				seed = StringDecoder.seed();
				entry.setUserId(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(26, seed * 4 % seed == 0 ? ""
								: StringDecoder.decode(4, ""))));
				seed = StringDecoder.seed();
				entry.setCategoryCode(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(90, seed * 5 % seed == 0 ? ""
								: TextHelper.transform("", 6))));
				// A category code missing from labelMap gives a null category name.
				entry.setCategoryName(labelMap.get(entry.getCategoryCode()));

				seed = StringDecoder.seed();
				entry.setGender(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(725, seed * 5 % seed == 0 ? ""
								: StringDecoder.decode(74, ""))));
				seed = StringDecoder.seed();
				entry.setAge(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(4, seed * 4 % seed != 0
								? TextHelper.transform("", 55) : "")));
				seed = StringDecoder.seed();
				entry.setArea(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(429, seed * 4 % seed == 0 ? ""
								: StringDecoder.decode(26, ""))));
				seed = StringDecoder.seed();
				entry.setFilterFlag(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(11, seed * 5 % seed != 0
								? StringDecoder.decode(106, "") : "")));
				seed = StringDecoder.seed();
				entry.setEmail(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(42, seed * 5 % seed == 0 ? ""
								: StringDecoder.decode(65, ""))));
				seed = StringDecoder.seed();
				entry.setTitle(app.log.TextHelper.replaceMatches(XmlUtil.getElementText(
						profileNode, StringDecoder.decode(3717,
								seed * 3 % seed == 0 ? "" : StringDecoder
										.decode(53, "")))));
				seed = StringDecoder.seed();
				entry.setContent(app.log.TextHelper.replaceMatches(XmlUtil
						.getElementText(profileNode, StringDecoder.decode(6,
								seed * 5 % seed == 0 ? "" : TextHelper
										.transform("", 7)))));
				seed = StringDecoder.seed();
				entry.setPostDate(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(173, seed * 5 % seed != 0
								? TextHelper.transform("", 64) : "")));
				seed = StringDecoder.seed();
				entry.setCommentDate(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(189, seed * 3 % seed != 0
								? StringDecoder.decode(37, "") : "")));
				seed = StringDecoder.seed();
				entry.setCommentCount(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(4, seed * 4 % seed == 0 ? ""
								: StringDecoder.decode(73, ""))));
				seed = StringDecoder.seed();
				entry.setImageUrl(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(20, seed * 2 % seed != 0
								? TextHelper.transform("", 37) : "")));
				seed = StringDecoder.seed();
				entry.setThumbnailUrl(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(171, seed * 5 % seed != 0
								? TextHelper.transform("", 52) : "")));
				seed = StringDecoder.seed();
				entry.setUpdateDate(XmlUtil.getElementText(profileNode,
						StringDecoder.decode(121, seed * 3 % seed != 0
								? TextHelper.transform("", 46) : "")));

				// Title and content run through replaceMatches, then KeywordReplacer, and then,
				// only when the filter flag is non-empty, TextTransformer's replacements, in that
				// order.
				if (Integer.parseInt("0") == 0) {
					entry.setTitle(KeywordReplacer.getInstance(this).replace(
							app.log.TextHelper.replaceMatches(entry.getTitle())));
				}
				entry.setContent(KeywordReplacer.getInstance(this).replace(
						app.log.TextHelper.replaceMatches(entry.getContent())));
				if (!"".equals(entry.getFilterFlag())) {
					entry.setTitle(TextTransformer.getInstance(this)
							.applyAllReplacements(entry.getTitle()));
					entry.setContent(TextTransformer.getInstance(this)
							.applyAllReplacements(entry.getContent()));
				}
				items.add(entry);
			}
		} catch (Exception e) {
			int seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
			String tag = StringDecoder.decode(
					Integer.parseInt("0") == 0 ? 5 : 1,
					seed * 2 % seed == 0 ? "" : StringDecoder.decode(79, ""));
			int seed2 = StringDecoder.seed();
			Logger.log(tag,
					StringDecoder.decode(4, seed2 * 2 % seed2 == 0 ? ""
							: StringDecoder.decode(17, ""))
							+ e.getMessage());
		}

		return items;
	}

	@Override
	public void confirmDelete(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.message_s28_confirm_delete_mydiary));
		int seed = StringDecoder.seed();
		builder.setPositiveButton(
				StringDecoder.decode(198, seed * 5 % seed == 0 ? "\t\f"
						: StringDecoder.decode(69, "")),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (deleteListener != null) {
							deleteListener.onDelete(position);
						}
					}
				});
		int seed2 = StringDecoder.seed();
		builder.setNegativeButton(
				StringDecoder.decode(21, seed2 * 5 % seed2 != 0 ? StringDecoder
						.decode(5, "") : ""), null);
		builder.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		int seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
		String tag = StringDecoder.decode(Integer.parseInt("0") == 0 ? 5 : 1,
				seed * 3 % seed == 0 ? "" : StringDecoder.decode(83, ""));
		int seed2 = StringDecoder.seed();
		String message = StringDecoder.decode(
				Integer.parseInt("0") == 0 ? 78 : 1,
				seed2 * 5 % seed2 != 0 ? TextHelper.transform("", 119) : "");
		if (Integer.parseInt("0") == 0) {
			Logger.log(tag, message);
		}
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		// request code 0 comes back from the entry detail screen
		if (requestCode == 0) {
			// Expects data with extras holding two ints; without extras this lookup fails.
			Bundle extras = data.getExtras();
			seed = StringDecoder.seed();
			int deletedNum = extras.getInt(StringDecoder.decode(10, seed * 3
					% seed == 0 ? "" : TextHelper.transform("", 100)));
			seed = StringDecoder.seed();
			int appendNum = extras.getInt(StringDecoder.decode(49, seed * 2
					% seed == 0 ? "" : TextHelper.transform("", 125)));

			seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
			String countTag = StringDecoder.decode(
					Integer.parseInt("0") == 0 ? 189 : 1,
					seed * 4 % seed != 0 ? TextHelper.transform("", 72) : "");
			seed = StringDecoder.seed();
			Logger.log(countTag,
					StringDecoder.decode(1, seed * 2 % seed == 0 ? ""
							: StringDecoder.decode(48, ""))
							+ deletedNum);
			seed = StringDecoder.seed();
			String appendTag = StringDecoder.decode(-51, seed * 4 % seed == 0
					? "" : StringDecoder.decode(120, ""));
			seed = StringDecoder.seed();
			Logger.log(appendTag,
					StringDecoder.decode(403, seed * 5 % seed == 0 ? ""
							: StringDecoder.decode(49, ""))
							+ appendNum);

			EntryAdapter entryAdapter = (EntryAdapter) adapter;
			// The first extra is used as the row index and the second as the amount passed to
			// addCount: with 3 and 1, the row at index 3 gets addCount(1), then the list is
			// redrawn.
			entryAdapter.setItemStatus(deletedNum, appendNum);
			entryAdapter.notifyDataSetChanged();
		}
		// Reached for every OK result, from request code 0 or 2.
		changed = true;

	}

	@Override
	public void onBackPressed() {
		if (changed) {
			setResult(Activity.RESULT_OK);
		} else {
			setResult(Activity.RESULT_CANCELED);
		}

		Intent in = getIntent();
		int key = Integer.parseInt("0") != 0 ? 1 : 6;
		int seed = StringDecoder.seed();

		if (in.getBooleanExtra(StringDecoder.decode(key, seed * 5 % seed == 0
				? "" : StringDecoder.decode(20, "")), false)) {
			startActivity(new Intent(this, S28_00_001_00.class)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NEW_TASK));
		} else {
			finish();
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		ContextMenu.ContextMenuInfo info = item.getMenuInfo();
		int position = Integer.parseInt("0") != 0 ? 1
				: ((AdapterView.AdapterContextMenuInfo) info).position;

		if (item.getItemId() == 0) {
			confirmDelete(position);
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
		String tag = StringDecoder.decode(Integer.parseInt("0") == 0 ? 67 : 1,
				seed * 4 % seed != 0 ? TextHelper.transform("", 88) : "");
		int seed2 = StringDecoder.seed();
		Logger.log(tag, StringDecoder.decode(
				Integer.parseInt("0") == 0 ? 151 : 1,
				seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(46, "")));

		setResult(changed ? Activity.RESULT_OK : Activity.RESULT_CANCELED);

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		int seed = StringDecoder.seed();
		menu.add(0, 0, 0, StringDecoder.decode(5, seed * 2 % seed != 0
				? TextHelper.transform("", 21) : ""));
	}

	@Override
	protected void onRefreshData() {
		showProgress();
		if (Integer.parseInt("0") == 0) {
			super.onRefreshData();
		}
		labelMap = new HashMap<String, String>();
		ArrayList<CatalogLoader.Item> categories = CatalogLoader.getInstance()
				.loadItems(this);
		for (int i = 0; i < categories.size(); i++) {
			labelMap.put(categories.get(i).getCode(), categories.get(i)
					.getName());
		}
	}

	/**
	 * Keeps the same list it is given, so removeItem and setItemStatus change the data the base
	 * class passed in.
	 */
	class EntryAdapter extends BaseAdapter {
		ArrayList<UserSession> items;
		Context context;

		public EntryAdapter(ArrayList<UserSession> items, Context context) {
			this.items = items;
			this.context = context;
		}

		public void setItemStatus(int position, int likes) {
			(Integer.parseInt("0") != 0 ? null : items.get(position))
					.addCount(likes);
		}

		public void removeItem(int position) {
			items.remove(position);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (items.size() == 0) {
				if (Integer.parseInt("0") == 0) {
					S28_00_010_00.this.emptyView.setVisibility(View.VISIBLE);
				}
				S28_00_010_00.this.yourPostView.setVisibility(View.GONE);
				return null;
			}

			UserSession entry = Integer.parseInt("0") == 0 ? items
					.get(position) : null;

			int seed = TextHelper.seed();
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(TextHelper.transform(seed * 2 % seed != 0
							? StringDecoder.decode(114, "") : "", 34));
			View view = inflater.inflate(R.layout.s28_00_010_00_row, parent,
					false);

			LinearLayout layoutTitle = (LinearLayout) view
					.findViewById(R.id.layout_title);
			// An empty gender value gives the blue header, and any other value gives the pink one.
			layoutTitle.setBackgroundResource(entry.getGender().equals("")
					? R.drawable.round_top_blue : R.drawable.round_top_pink);

			TextView textToukou = (TextView) view.findViewById(R.id.tex_toukou);
			TextView textDate = (TextView) view.findViewById(R.id.tex_date);

			String date;
			// sortType 1 shows the post label and post date; any other value shows the comment
			// label and comment date.
			if (sortType == 1) {
				textToukou.setText(R.string.title_s28_content_Story_Toukou);
				date = entry.getPostDate();
			} else {
				textToukou.setText(R.string.title_s28_content_Story_Comment);
				date = entry.getCommentDate();
			}
			textDate.setText(reformatDate(date));

			TextView penCountView = (TextView) view.findViewById(R.id.tex_pen);

			// The comment count must parse as an int; above zero it shows the count with its unit
			// label, otherwise both are hidden.
			if (Integer.parseInt(entry.getCommentCount()) > 0) {
				penCountView.setText(entry.getCommentCount());
				penCountView.setVisibility(View.VISIBLE);
				view.findViewById(R.id.tex_ken).setVisibility(View.VISIBLE);
			} else {
				penCountView.setVisibility(View.GONE);
				view.findViewById(R.id.tex_ken).setVisibility(View.GONE);
			}

			TextView title = (TextView) view.findViewById(R.id.tex_title_story);
			TextView content = (TextView) view
					.findViewById(R.id.tex_story_content);
			title.setText(entry.getTitle());
			content.setText(app.log.TextHelper.replaceMatches(entry.getContent()).trim());

			ImageView newImage = (ImageView) view.findViewById(R.id.img_new);
			// The new-post image is shown only when the email field is non-empty.
			if ("".equals(entry.getEmail())) {
				newImage.setVisibility(View.GONE);
			} else {
				newImage.setVisibility(View.VISIBLE);
			}

			return view;
		}

	}

	/**
	 * Shows progress, sends the delete request in the background, and on the expected reply
	 * removes the row and updates the count, the empty view and changed; progress is hidden
	 * whatever the reply.
	 */
	private class DeleteEntryTask extends AsyncTaskRunner<Void, Void, String> {
		int position;

		public DeleteEntryTask(int position) {
			this.position = position;
		}

		@Override
		protected void onPreExecute() {
			S28_00_010_00.this.showProgress();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			// The entry is looked up by position when the task runs, not when the delete was
			// confirmed.
			UserSession entry = (UserSession) S28_00_010_00.this.adapter
					.getItem(Integer.parseInt("0") == 0 ? position : 1);

			int seed = StringDecoder.seed();
			HttpRequest httpTask = new HttpRequest(StringDecoder.decode(12,
					seed * 4 % seed != 0 ? TextHelper.transform("", 37) : ""),
					S28_00_010_00.this);

			seed = StringDecoder.seed();
			httpTask.addParam(StringDecoder.decode(1333, seed * 3 % seed != 0
					? StringDecoder.decode(81, "") : ""), SessionStore
					.getInstance().getSession());
			seed = StringDecoder.seed();
			httpTask.addParam(StringDecoder.decode(897, seed * 5 % seed == 0
					? "" : TextHelper.transform("", 18)), "");
			seed = StringDecoder.seed();
			httpTask.addParam(StringDecoder.decode(177, seed * 2 % seed == 0
					? "" : TextHelper.transform("", 84)), entry.getSessionKey());
			seed = StringDecoder.seed();
			httpTask.addParam(StringDecoder.decode(51, seed * 3 % seed == 0
					? "" : TextHelper.transform("", 86)), SessionStore
					.getInstance().getCookie());
			seed = StringDecoder.seed();
			httpTask.addParam(StringDecoder.decode(-47, seed * 4 % seed == 0
					? "" : StringDecoder.decode(15, "")), SessionStore
					.getInstance().getUserId());

			String expected = null;
			if (Integer.parseInt("0") == 0) {
				httpTask.execute();
				expected = "";
			}
			// Comparing against the request's result picks which of the two decoded strings is
			// returned to onPostExecute.
			if (expected.equals(httpTask.getResult())) {
				seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
				return StringDecoder.decode(
						Integer.parseInt("0") == 0 ? 20 : 1,
						seed * 2 % seed == 0 ? "" : StringDecoder.decode(86, ""));
			}
			seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
			return StringDecoder.decode(Integer.parseInt("0") == 0 ? 82 : 1,
					seed * 5 % seed != 0 ? TextHelper.transform("", 55) : "");
		}

		@Override
		protected void onPostExecute(String result) {
			int seed = TextHelper.seed();
			// Only a result equal to this transformed string counts as a successful delete; any
			// other result leaves the list and count untouched.
			if (result.equals(TextHelper.transform(seed * 4 % seed != 0
					? StringDecoder.decode(92, "") : "", 105))) {
				(Integer.parseInt("0") == 0 ? (EntryAdapter) S28_00_010_00.this.adapter
						: null).removeItem(position);
				S28_00_010_00.this.adapter.notifyDataSetChanged();
				// countText "5" becomes "4"; a non-numeric countText throws here.
				S28_00_010_00.this.countText = String.valueOf(Integer
						.parseInt(S28_00_010_00.this.countText) - 1);
				S28_00_010_00.this.peopleNumView
						.setText(S28_00_010_00.this.countText);

				if (S28_00_010_00.this.adapter.getCount() == 0) {
					if (Integer.parseInt("0") == 0) {
						S28_00_010_00.this.emptyView
								.setVisibility(View.VISIBLE);
					}
					S28_00_010_00.this.yourPostView.setVisibility(View.GONE);
				}
				S28_00_010_00.this.changed = true;
			}
			S28_00_010_00.this.hideProgress();
			super.onPostExecute(result);
		}

	}

	/**
	 * The entry is captured in the constructor, at click time, so the detail screen gets the row
	 * that was tapped even if the list changes before the task finishes.
	 */
	private class OpenEntryTask extends AsyncTaskRunner<Void, Void, String> {
		int position;
		UserSession entry;

		public OpenEntryTask(int position) {
			this.position = position;
			this.entry = (UserSession) S28_00_010_00.this.adapter
					.getItem(position);
		}

		@Override
		protected void onPreExecute() {
			S28_00_010_00.this.showProgress();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			int seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
			String tag = StringDecoder.decode(
					Integer.parseInt("0") == 0 ? 6 : 1,
					seed * 2 % seed == 0 ? "" : TextHelper.transform("", 58));
			seed = Integer.parseInt("0") == 0 ? StringDecoder.seed() : 1;
			String prefix = StringDecoder.decode(4, seed * 2 % seed == 0 ? ""
					: TextHelper.transform("", 102));
			Logger.log(tag, prefix + this.entry.getSessionKey());

			String result = "";
			this.entry.getEmail().equals("");
			return result;
		}

		@Override
		protected void onPostExecute(String path) {
			S28_00_010_00.this.hideProgress();

			// Opens the detail screen with the entry and its position under request code 0, which
			// is the branch onActivityResult handles.
			Intent intent = new Intent(S28_00_010_00.this, S28_00_002_00.class);
			int seed = TextHelper.seed();
			intent.putExtra(TextHelper.transform(seed * 2 % seed != 0
					? TextHelper.transform("", 110) : "", 113), this.entry);

			seed = TextHelper.seed();
			intent.putExtra(TextHelper.transform(seed * 3 % seed == 0 ? ""
					: StringDecoder.decode(104, ""), 1323), this.position);
			if (Integer.parseInt("0") == 0) {
				startActivityForResult(intent, 0);
			}

			super.onPostExecute(path);
		}

	}

	/**
	 * Parses with one pattern and formats with another; if parsing fails the error is logged and
	 * the current time, set before the try, is formatted instead.
	 */
	private String reformatDate(String str) {
		int seed = TextHelper.seed();
		SimpleDateFormat dfmt = new SimpleDateFormat(TextHelper.transform(
				seed * 3 % seed != 0 ? TextHelper.transform("", 66) : "", -72));
		Date date = new Date();
		try {
			date = dfmt.parse(str);
		} catch (ParseException e) {
			Logger.error(S28_00_010_00.logTag7, e);
		}
		int seed2 = TextHelper.seed();
		SimpleDateFormat fmt = new SimpleDateFormat(TextHelper.transform(
				seed2 * 4 % seed2 != 0 ? StringDecoder.decode(35, "") : "", 6));
		return fmt.format(date);
	}

	/**
	 * toString returns the label, so the dialog's ArrayAdapter shows the label text for each
	 * option.
	 */
	static class SortOption {

		String label;
		String value;

		public SortOption(String label, String value) {
			this.label = label;
			this.value = value;
		}

		@Override
		public String toString() {
			return label;
		}
	}


	/** 並び替えの選択: 1 番目は投稿順(1)、2 番目はコメント順(2)で一覧を読み直します */
	class ItemSelectListener implements DialogInterface.OnClickListener {

		final S28_00_010_00 outer;
		final SortOption[] options;

		ItemSelectListener(S28_00_010_00 outer, SortOption[] options) {
			this.outer = outer;
			this.options = options;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// An index outside the options array is ignored, leaving the sort and the list as they
			// were.
			if (which < 0 || which >= options.length) {
				return;
			}
			outer.sortType = which + 1;
			dialog.dismiss();
			// sortType is set before the reload, so anything built from it from here on uses the
			// new order.
			outer.reload();
		}
	}
}
