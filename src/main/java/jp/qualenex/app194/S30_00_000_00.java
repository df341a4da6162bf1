/*
 * Shows a points-purchase screen and builds its list of payment methods. initContent reads a local
 * XML document into the banner, buy and double-badge image URLs and into settingsMap. It then
 * loads billing settings through ConfigParser, which decide which of up to six PurchaseItem rows
 * appear in the ListView through ItemAdapter. Tapping a row may first show a confirmation dialog,
 * and handleItemAction then routes by item type to openPage or to S30_00_001_00. The buy button
 * and refreshData start background runnables under a progress indicator, which refreshStatus hides
 * again. fetchProductInfo performs an HTTP request and always reports to doneHandler.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.logging.Logger;
import util.XmlUtil;

import app.data.ConfigParser;
import app.data.SessionStore;
import app.data.XmlSync;

import app.net.HttpRequest;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import prefs.PrefsProvider;

import compat.ColorCompat;

import java.util.ArrayList;
import java.util.HashMap;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class S30_00_000_00 extends BaseActivity2 {

	/**
	 * Built once in initContent, and the same list instance is handed to ItemAdapter, so a row
	 * position in the ListView indexes this list directly in ItemClickListener.
	 */
	private ArrayList<PurchaseItem> purchaseItems;

	/**
	 * Created and loaded in initContent; its flags decide banner visibility and which rows appear,
	 * and its sections supply the confirmation dialogs, so it must exist before any row is tapped.
	 */
	ConfigParser billing;

	/**
	 * Assigned on the background thread inside fetchProductInfo and only used there.
	 */
	HttpRequest apiRequest;

	/**
	 * Read by handleItemAction: when null or empty, item types 2 and 3 reload the data instead of
	 * opening their page.
	 */
	protected String pendingUrl;
	/**
	 * Set to true when fetchProductInfo catches an exception, before doneHandler receives its
	 * message.
	 */
	protected boolean loadFailed;
	protected boolean initialized;

	private TextView pointsView;
	private TextView updateMessageView;
	private Button buyButton;

	private ListView itemList;
	private ItemAdapter itemAdapter;

	/**
	 * Bound to the main looper, so work posted to it runs on the UI thread.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * The three URLs stay empty unless initContent finds their elements; an empty doubleImageUrl
	 * keeps the row badge from loading in ItemAdapter.
	 */
	private String bannerUrl = "";
	private String buyImageUrl = "";
	private String doubleImageUrl = "";
	/**
	 * Filled from one element of the local XML document with six keyed values; the item loop reads
	 * per-row image URLs from it.
	 */
	HashMap<String, String> settingsMap = new HashMap<String, String>();

	private final String commonString;

	String lastUrl;
	String lastMessage;

	/**
	 * Raised by the buy button just before reloadPoints, and readable or resettable from outside
	 * through the static accessors below.
	 */
	private boolean purchaseRequested;

	/**
	 * Six keys that initContent looks up in settingsMap to decide hasDoubleItem.
	 */
	private String[] labelKeys;

	/**
	 * Turned on in initContent when a label value matches; it both shows the banner area and
	 * enables the per-row badge in ItemAdapter.
	 */
	private boolean hasDoubleItem;

	/**
	 * Both handlers are created in the constructor on the main looper with a reference to this
	 * activity, so their messages are handled on the UI thread.
	 */
	Handler updateHandler;
	Handler doneHandler;

	public S30_00_000_00() {
		int seed = StringDecoder.seed();
		commonString = StringDecoder.decode(-78, seed * 3 % seed != 0 ? StringDecoder.decode(2, "") : "");
		lastUrl = "";
		lastMessage = "";
		purchaseRequested = false;
		String[] keys = new String[6];
		seed = StringDecoder.seed();
		keys[0] = StringDecoder.decode(171, seed * 5 % seed != 0 ? TextHelper.decode("", 98) : "");
		seed = StringDecoder.seed();
		keys[1] = StringDecoder.decode(341, seed * 2 % seed == 0 ? "" : TextHelper.decode("", 32));
		seed = StringDecoder.seed();
		keys[2] = StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : StringDecoder.decode(92, ""));
		seed = StringDecoder.seed();
		keys[3] = StringDecoder.decode(19, seed * 2 % seed == 0 ? "" : TextHelper.decode("", 81));
		seed = StringDecoder.seed();
		keys[4] = StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : StringDecoder.decode(119, ""));
		seed = StringDecoder.seed();
		keys[5] = StringDecoder.decode(525, seed * 4 % seed != 0 ? StringDecoder.decode(36, "") : "");
		labelKeys = keys;
		hasDoubleItem = false;
		updateHandler = new PurchaseListHandler(this, Looper.getMainLooper());
		doneHandler = new StatusHandler(this, Looper.getMainLooper());
	}

	/**
	 * The static accessors below give code that holds only an instance access to private state of
	 * this activity.
	 */
	static boolean isPurchaseRequested(S30_00_000_00 owner) {
		return owner.purchaseRequested;
	}

	static Handler getMainHandler(S30_00_000_00 owner) {
		return owner.mainHandler;
	}

	static String getDoubleImageUrl(S30_00_000_00 owner) {
		return owner.doubleImageUrl;
	}

	static ArrayList getPurchaseItems(S30_00_000_00 owner) {
		return owner.purchaseItems;
	}

	static boolean isDoubleItemShown(S30_00_000_00 owner) {
		return owner.hasDoubleItem;
	}

	static TextView getPointsView(S30_00_000_00 owner) {
		return owner.pointsView;
	}

	static void setPurchaseRequested(S30_00_000_00 owner, boolean requested) {
		owner.purchaseRequested = requested;
	}

	/**
	 * Re-runs the points load, showing the progress indicator again until refreshStatus is called.
	 */
	static void refreshAfterBuy(S30_00_000_00 owner) {
		owner.reloadPoints();
	}

	/**
	 * The cast only succeeds when the text was set with BufferType.SPANNABLE, which initViews does
	 * first; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
	 * colored.
	 */
	private void colorRange(TextView textView, int color, int start, int end) {
		((Spannable) textView.getText()).setSpan(new ForegroundColorSpan(color), start, end, 33);
	}

	// Text of the first descendant element named tag, or null if there is none.
	static String getXmlText(Element parent, String tag) {
		// getElementsByTagName searches every descendant, not just direct children; the matching
		// element must have a child node, whose value is returned (for a text child, its text).
		NodeList nodes = parent.getElementsByTagName(tag);
		if (nodes != null) {
			Node node = nodes.item(0);
			if (node != null) {
				return node.getFirstChild().getNodeValue();
			}
		}
		return null;
	}

	/**
	 * Must be paired with refreshStatus, which closes the progress indicator opened here.
	 */
	private void reloadPoints() {
		showProgress();
		runInBackground(new LoadXmlRunnable(this));
	}

	/** 所持ポイントを読み終えた時(SavePrefsRunnable がメインスレッドで呼びます): reloadPoints が出した進捗を閉じます。 */
	void refreshStatus() {
		hideProgress();
	}

	/**
	 * Runs the whole request on a background thread: it builds the request, adds the session token
	 * as a parameter, executes it and, on the expected response code, parses the body and stores
	 * the first-purchase flag in SessionStore.
	 */
	public void fetchProductInfo() {
		runInBackground(new Runnable() {

			@Override
			public void run() {
				try {
					int seed = TextHelper.seed();
					HttpRequest request = new HttpRequest(TextHelper.decode(seed * 2 % seed != 0 ? StringDecoder.decode(16, "") : "", 4));
					if (Integer.parseInt("0") == 0) {
						apiRequest = request;
					}
					seed = TextHelper.seed();
					String paramName = seed * 3 % seed == 0 ? "" : StringDecoder.decode(84, "");
					if (Integer.parseInt("0") == 0) {
						paramName = TextHelper.decode(paramName, 441);
					}
					apiRequest.addParam(paramName, SessionStore.getInstance().getToken());
					(Integer.parseInt("0") != 0 ? null : apiRequest).execute();
					String expected = "";
					// With any other response code nothing is parsed or stored, but the done
					// message below is still sent.
					if (expected.equals(apiRequest.getResponseCode())) {
						String message = Integer.parseInt("0") != 0 ? null : XmlUtil.readText(apiRequest.getResponseBody());
						seed = TextHelper.seed();
						String tag = seed * 4 % seed == 0 ? "" : TextHelper.decode("", 65);
						Logger.verbose(Integer.parseInt("0") == 0 ? TextHelper.decode(tag, 4) : tag, message);

						Document document = XmlUtil.parse(message);
						seed = TextHelper.seed();
						NodeList nodes = document.getElementsByTagName(TextHelper.decode(seed * 2 % seed != 0 ? TextHelper.decode("xxxxxx", 105) : "", 4));
						// Takes the value of the first child of the first matching element; when
						// no such element exists, an empty string is used so the comparison below
						// never sees null.
						String firstPurchaseFlag = nodes != null && nodes.getLength() > 0 ? nodes
								.item(0).getChildNodes().item(0).getNodeValue() : "";
						SessionStore.getInstance().setFirstPurchase("".equals(firstPurchaseFlag));
					}
				} catch (Exception e) {
					if (Integer.parseInt("0") == 0) {
						loadFailed = true;
					}
					Logger.warn(getClass().getSimpleName(), e);
				}
				// Sent after success, after a non-matching response code and after any caught
				// Exception alike, so the handler always learns that the request ended.
				doneHandler.sendEmptyMessage(0);
			}
		});

	}

	/**
	 * Opens the progress indicator, then loads in the background.
	 */
	public void refreshData() {
		showProgress();
		runInBackground(new FetchXmlRunnable(this));
	}

	/**
	 * One row of the list; type 0 to 5 selects both the confirmation section in ItemClickListener
	 * and the action in handleItemAction, while imageUrl comes from settingsMap and may be null.
	 */
	class PurchaseItem {
		int type;
		String name;
		String imageUrl;
		Bitmap icon;

		public Bitmap getIcon() {
			return icon;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public int getType() {
			return type;
		}

		public String getName() {
			return name;
		}

		public void setIcon(Bitmap icon) {
			this.icon = icon;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Inflates a fresh row on every getView call without reusing convertView, and loads badge
	 * images through the loader obtained from ImageLoaderFactory.
	 */
	private class ItemAdapter extends BaseAdapter {

		private final ArrayList<PurchaseItem> items;
		private final Context context;

		ImageLoader imageLoader;

		public ItemAdapter(ArrayList<PurchaseItem> items, Context context) {
			this.items = items;
			this.context = context;
			this.imageLoader = ImageLoaderFactory.get(S30_00_000_00.this);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int i) {
			return items.get(i);
		}

		@Override
		public long getItemId(int i) {
			// The id is simply the position, matching the index into items.
			return i;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int serviceId = Integer.parseInt("0") != 0 ? 1 : 4;
			int seed = StringDecoder.seed();
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(StringDecoder.decode(serviceId, seed * 2 % seed != 0 ? TextHelper.decode("", 36) : ""));
			View rowView = inflater.inflate(R.layout.s30_00_000_00_row,
					parent, false);
			ImageView iconView = (ImageView) rowView.findViewById(R.id.img_icon);
			// The icon was decoded from resources in initContent, so no loading happens here.
			iconView.setImageBitmap(items.get(position).getIcon());

			TextView nameView = (TextView) rowView.findViewById(R.id.text_buy);
			nameView.setText(items.get(position).getName());

			ImageView doubleView = (ImageView) rowView.findViewById(R.id.img_double);
			if (hasDoubleItem && !doubleImageUrl.equals("")) {

				if (items.get(position).getImageUrl() != null
						&& (Integer.parseInt("0") != 0 ? null : items.get(position)).getImageUrl()
						.equals("")) {
					String url = null;
					if (Integer.parseInt("0") == 0) {
						url = doubleImageUrl;
					}
					imageLoader.load(url, doubleView,
							R.drawable._09_03_ic_content_0330);
					doubleView.setVisibility(View.VISIBLE);
					return rowView;
				}
				if (items.get(position).getImageUrl() != null
						&& (Integer.parseInt("0") == 0 ? items.get(position) : null).getImageUrl()
						.equals("")) {
					doubleView.setVisibility(View.INVISIBLE);
				}
			} else {
				doubleView.setVisibility(View.GONE);
			}
			return rowView;
		}

	}

	/**
	 * Types 0, 4 and 5 open pages directly. Type 1 starts S30_00_001_00 and passes IntentKeys.MAIN
	 * on only when this screen itself was launched with MAIN. Types 2 and 3 need pendingUrl, and
	 * any other type does nothing.
	 */
	public void handleItemAction(int type) {
		if (type == 0) {
			openPage(1, 1, 3);
		} else if (type == 1) {
			Intent intent = new Intent(S30_00_000_00.this,
					S30_00_001_00.class);
			if ((S30_00_000_00.this).launchKey == IntentKeys.MAIN) {
				int seed = StringDecoder.seed();
				intent.putExtra(StringDecoder.decode(6, seed * 4 % seed != 0 ? TextHelper.decode("", 24) : ""), IntentKeys.MAIN);
			}
			S30_00_000_00.this.startActivity(intent);
		} else if (type == 2) {
			if (!TextUtils.isEmpty(pendingUrl)) {
				openPage(1, 1, 4);
				return;
			}
			handleMissingUrl();
		} else if (type == 3) {
			if (!TextUtils.isEmpty(pendingUrl)) {
				openPage(1, 1, 5);
				return;
			}
			handleMissingUrl();
		} else if (type == 4) {
			openPage(1, 1, 6);
		} else if (type == 5) {
			openPage(1, 1, 7);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!setContentLayout(R.layout.s30_00_000_00)) {
			return;
		}
		Intent intent;
		int keyId;
		if (Integer.parseInt("0") != 0) {
			intent = null;
			keyId = 0;
		} else {
			intent = getIntent();
			keyId = 29 * 37;
		}
		int seed = StringDecoder.seed();
		String key = StringDecoder.decode(keyId, seed * 2 % seed == 0 ? "" : StringDecoder.decode(109, ""));
		if (Integer.parseInt("0") == 0) {
			launchKey = (IntentKeys) intent.getSerializableExtra(key);
		}
		IntentKeys mainKey = IntentKeys.MAIN;

		setTitle(R.string.title_purchase_points);

		initViews();
		initContent();
	}

	@Override
	protected void initViews() {
		super.initViews();

		pointsView = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.point);
		updateMessageView = Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.message_update);
		int seed = TextHelper.seed();
		String updateMessage = seed * 5 % seed != 0 ? TextHelper.decode("", 79) : "";
		if (Integer.parseInt("0") == 0) {
			updateMessage = TextHelper.decode(updateMessage, 104);
		}

		// Add update message.
		updateMessageView.setText(updateMessage, TextView.BufferType.SPANNABLE);
		colorRange(updateMessageView, Color.rgb(0, 155, 0), 14, 25);
		buyButton = Integer.parseInt("0") != 0 ? null : (Button) findViewById(R.id.btnupdate);
		itemList = (ListView) findViewById(R.id.listView1);
	}

	@Override
	protected void initContent() {
		super.initContent();

		int seed = StringDecoder.seed();
		Document doc = XmlSync.loadDocument(Integer.parseInt("0") != 0 ? null : this, StringDecoder.decode(-50, seed * 4 % seed == 0 ? "" : TextHelper.decode("", 90)));
		try {
			seed = StringDecoder.seed();
			NodeList roots = doc.getElementsByTagName(StringDecoder.decode(-39, seed * 3 % seed != 0 ? StringDecoder.decode(92, "") : ""));
			NodeList children = (Integer.parseInt("0") != 0 ? null : roots.item(0)).getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node child = children.item(i);
				String nodeName = child.getNodeName();
				if (nodeName != null) {
					seed = StringDecoder.seed();
					if (nodeName.equals(StringDecoder.decode(48, seed * 4 % seed != 0 ? StringDecoder.decode(99, "") : ""))) {
						NodeList commands = child.getChildNodes();
						for (int j = 0; j < commands.getLength(); j++) {
							Node command = Integer.parseInt("0") != 0 ? null : commands.item(j);
							String commandName = command.getNodeName();
							String logTag;
							String logMessage;
							seed = StringDecoder.seed();
							if (commandName
									.equals(StringDecoder.decode(102, seed * 2 % seed != 0 ? TextHelper.decode("", 37) : ""))) {
								// Looked up in the whole list element, not in this command.
								Element cmd = (Element) child;
								seed = StringDecoder.seed();
								String id = getXmlText(cmd, StringDecoder.decode(99, seed * 2 % seed == 0 ? "" : TextHelper.decode("", 44)));
								if (Integer.parseInt("0") == 0) {
									bannerUrl = id;
								}
								logTag = getClass().getSimpleName();
								StringBuilder builder = new StringBuilder();
								seed = StringDecoder.seed();
								String text = StringDecoder.decode(4, seed * 4 % seed != 0 ? StringDecoder.decode(91, "") : "");
								if (Integer.parseInt("0") == 0) {
									builder.append(text);
									text = bannerUrl;
								}
								logMessage = builder.append(text).toString();
							} else {
								seed = StringDecoder.seed();
								// This branch stores buyImageUrl and continues without logging,
								// unlike the banner and double-image branches.
								if (commandName.equals(StringDecoder.decode(-82, seed * 3 % seed != 0 ? TextHelper.decode("", 95) : ""))) {
									Element cmd = (Element) child;
									seed = StringDecoder.seed();
									buyImageUrl = getXmlText(cmd, StringDecoder.decode(14, seed * 4 % seed == 0 ? "" : StringDecoder.decode(61, "")));
									continue;
								}
								seed = StringDecoder.seed();
								if (!commandName
										.equals(StringDecoder.decode(41, seed * 5 % seed != 0 ? TextHelper.decode("", 35) : ""))) {
									seed = StringDecoder.seed();
									if (commandName.equals(StringDecoder.decode(-107, seed * 4 % seed != 0 ? StringDecoder.decode(45, "") : ""))) {
										// Unlike the other branches, the six settings are read
										// from the command element itself.
										Element cmd = (Element) command;
										seed = StringDecoder.seed();
										String key = StringDecoder.decode(50, seed * 3 % seed != 0 ? TextHelper.decode("", 111) : "");
										seed = StringDecoder.seed();
										String value = getXmlText(
												cmd,
												StringDecoder.decode(-69, seed * 4 % seed != 0 ? TextHelper.decode("", 114) : ""));
										settingsMap.put(key, value);

										seed = StringDecoder.seed();
										key = StringDecoder.decode(4, seed * 5 % seed == 0 ? "" : StringDecoder.decode(94, ""));
										seed = StringDecoder.seed();
										value = getXmlText(
												cmd,
												StringDecoder.decode(-39, seed * 2 % seed == 0 ? "" : TextHelper.decode("", 13)));
										settingsMap.put(key, value);

										seed = StringDecoder.seed();
										key = StringDecoder.decode(1121, seed * 5 % seed == 0 ? "" : StringDecoder.decode(3, ""));
										seed = StringDecoder.seed();
										value = getXmlText(
												cmd,
												StringDecoder.decode(3, seed * 5 % seed != 0 ? StringDecoder.decode(108, "") : ""));
										settingsMap.put(key, value);

										seed = StringDecoder.seed();
										key = StringDecoder.decode(-23, seed * 5 % seed != 0 ? TextHelper.decode("", 41) : "");
										seed = StringDecoder.seed();
										value = getXmlText(
												cmd,
												StringDecoder.decode(-31, seed * 5 % seed != 0 ? StringDecoder.decode(86, "") : ""));
										settingsMap.put(key, value);

										seed = StringDecoder.seed();
										key = StringDecoder.decode(-59, seed * 4 % seed != 0 ? StringDecoder.decode(117, "") : "");
										seed = StringDecoder.seed();
										value = getXmlText(
												cmd,
												StringDecoder.decode(178, seed * 2 % seed != 0 ? StringDecoder.decode(86, "") : ""));
										settingsMap.put(key, value);

										seed = StringDecoder.seed();
										key = StringDecoder.decode(163, seed * 5 % seed != 0 ? StringDecoder.decode(33, "") : "");
										seed = StringDecoder.seed();
										settingsMap.put(key, getXmlText(
												cmd,
												StringDecoder.decode(17, seed * 3 % seed == 0 ? "" : StringDecoder.decode(65, ""))));

										// k runs up to the map's size and indexes both labelKeys
										// and logKeys, each six long; a null value for a label key
										// throws here, and the outer catch then ends the whole
										// walk.
										for (int k = 0; k < settingsMap.size(); k++) {
											if (settingsMap.get((Integer.parseInt("0") != 0 ? null : labelKeys)[k]).equals("")) {
												hasDoubleItem = true;
											}

											String[] logKeys = new String[6];
											seed = StringDecoder.seed();
											logKeys[0] = StringDecoder.decode(1161, seed * 5 % seed == 0 ? "" : StringDecoder.decode(104, ""));
											seed = StringDecoder.seed();
											logKeys[1] = StringDecoder.decode(6, seed * 5 % seed != 0 ? StringDecoder.decode(100, "") : "");
											seed = StringDecoder.seed();
											logKeys[2] = StringDecoder.decode(42, seed * 3 % seed == 0 ? "" : TextHelper.decode("", 106));
											seed = StringDecoder.seed();
											logKeys[3] = StringDecoder.decode(190, seed * 4 % seed != 0 ? TextHelper.decode("", 43) : "");
											seed = StringDecoder.seed();
											logKeys[4] = StringDecoder.decode(1, seed * 4 % seed != 0 ? TextHelper.decode("", 97) : "");
											seed = StringDecoder.seed();
											logKeys[5] = StringDecoder.decode(-77, seed * 5 % seed == 0 ? "" : StringDecoder.decode(32, ""));
											seed = StringDecoder.seed();
											String prefix = StringDecoder.decode(1083, seed * 5 % seed == 0 ? "" : StringDecoder.decode(52, ""));
											Logger.debug(getClass().getSimpleName(),
													new StringBuilder().append(prefix).append(settingsMap.get(logKeys[k])).toString());
										}
									}
									continue;
								}
								Element cmd = (Element) child;
								seed = StringDecoder.seed();
								String url = getXmlText(cmd, StringDecoder.decode(5, seed * 4 % seed != 0 ? StringDecoder.decode(125, "") : ""));
								if (Integer.parseInt("0") == 0) {
									doubleImageUrl = url;
								}
								logTag = getClass().getSimpleName();
								StringBuilder builder = new StringBuilder();
								seed = StringDecoder.seed();
								String text = StringDecoder.decode(475, seed * 4 % seed != 0 ? TextHelper.decode("", 116) : "");
								if (Integer.parseInt("0") == 0) {
									builder.append(text);
									text = doubleImageUrl;
								}
								logMessage = builder.append(text).toString();
							}
							// Reached only from the banner and double-image branches, since the
							// other two continue earlier.
							Logger.debug(logTag, logMessage);
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.error(getClass().getSimpleName(), e);
		}

		// Exceptions from load are ignored; header is only set when load returns normally.
		ConfigParser parser = billing = new ConfigParser(this);
		ConfigParser.Header header = null;
		try {
			parser.load(false);
			header = billing.getHeader();
		} catch (Exception e) {

		}

		ImageView iv = Integer.parseInt("0") != 0 ? null : (ImageView) findViewById(R.id.img_banner);
		// The banner area is shown when billing enables the banner or when a double item was
		// found; otherwise it keeps its layout state.
		if (billing.isBannerEnabled() || hasDoubleItem) {
			iv.setVisibility(View.VISIBLE);
			ImageView buyMenuView = Integer.parseInt("0") != 0 ? null : (ImageView) findViewById(R.id.img_buy_menu);
			buyMenuView.setImageDrawable(ColorCompat.getDrawable(this, R.drawable._15_mn_content_1551));

			ImageLoader imageLoader = ImageLoaderFactory.get(this);
			// A 32dp margin rounded to pixels: at density 2.0, 32 × 2.0 + 0.5 = 64.5, giving 64
			// px.
			int cw = (int) (getResources().getDisplayMetrics().density * 32.0F + 0.5F);

			Point size = new Point();

			// On Android 11 and later the usable width is the window bounds minus navigation bar
			// and display cutout insets, even when those bars are hidden; for example, 1080 px
			// with no side insets leaves 1080 − 64 = 1016 px for the image.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				seed = StringDecoder.seed();
				String service = StringDecoder.decode(147, seed * 4 % seed == 0 ? "" : StringDecoder.decode(43, ""));
				WindowMetrics wm = ((WindowManager) getSystemService(service)).getCurrentWindowMetrics();
				final WindowInsets windowInsets = wm.getWindowInsets();
				final Insets insets = windowInsets.getInsetsIgnoringVisibility(
						WindowInsets.Type.navigationBars()
								| WindowInsets.Type.displayCutout());

				int width = insets.right + insets.left;
				int height = insets.top + insets.bottom;

				final Rect bounds = wm.getBounds();
				size.x = bounds.width() - width;
				size.y = bounds.height() - height;

			} else {
				seed = StringDecoder.seed();
				((WindowManager) getSystemService(StringDecoder.decode(1007, seed * 4 % seed != 0 ? TextHelper.decode("", 82) : "")))
						.getDefaultDisplay().getSize(size);
			}

			imageLoader.setMaxWidth(size.x - cw);
			// buyImageUrl is shown when the banner is enabled or billing is unavailable; only
			// otherwise, with a double item present, bannerUrl is loaded instead.
			if (billing.isBannerEnabled()
					|| !billing.isBillingAvailable()) {
				imageLoader.load(buyImageUrl, iv,
						R.drawable._09_03_ic_content_0331);
			} else if (hasDoubleItem) {
				imageLoader.load(bannerUrl, iv,
						R.drawable._09_03_ic_content_0331);
			}
		}

		Resources res = getResources();

		// Tries the six types in fixed order 0 to 5; each is added only when its header status
		// passes and, for every type except 1, billing is available. Skipped types close up the
		// list, so with only types 1 and 3 added, position 1 holds type 3; the type, not the
		// position, picks the action.
		purchaseItems = new ArrayList<PurchaseItem>();
		for (int i = 0; i < 6; i++) {
			PurchaseItem item;
			if (i == 0) {
				if (header.getPointsStatus().equals("")
						&& billing.isBillingAvailable()) {
					item = new PurchaseItem();
					item.setType(0);
					seed = StringDecoder.seed();
					item.setName(StringDecoder.decode(2379, seed * 5 % seed != 0 ? TextHelper.decode("", 14) : ""));
					seed = StringDecoder.seed();
					item.setImageUrl(settingsMap.get(StringDecoder.decode(-118, seed * 5 % seed != 0 ? StringDecoder.decode(61, "") : "")));
					item.setIcon(BitmapFactory.decodeResource(res,
							R.drawable._15_ic_content_1386));
				} else {
					item = null;
				}
			} else if (i == 1) {
				if (header.getStoreStatus().equals("")) {
					item = new PurchaseItem();
					item.setType(1);
					seed = StringDecoder.seed();
					item.setName(StringDecoder.decode(76, seed * 5 % seed == 0 ? "" : StringDecoder.decode(66, "")));
					seed = StringDecoder.seed();
					item.setImageUrl(settingsMap.get(StringDecoder.decode(-46, seed * 4 % seed != 0 ? StringDecoder.decode(37, "") : "")));
					item.setIcon(BitmapFactory.decodeResource(res,
							R.drawable._15_ic_content_1387));
				} else {
					item = null;
				}
			} else if (i == 2) {
				if (header.getCarrierStatus().equals("")
						&& billing.isBillingAvailable()) {
					item = new PurchaseItem();
					item.setType(2);
					seed = StringDecoder.seed();
					item.setName(StringDecoder.decode(1925, seed * 2 % seed == 0 ? "" : StringDecoder.decode(19, "")));
					seed = StringDecoder.seed();
					item.setImageUrl(settingsMap.get(StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : StringDecoder.decode(87, ""))));
					item.setIcon(BitmapFactory.decodeResource(res,
							R.drawable._15_ic_content_1388));
				} else {
					item = null;
				}
			} else if (i == 3) {
				if (header.getCreditStatus().equals("")
						&& billing.isBillingAvailable()) {
					item = new PurchaseItem();
					item.setType(3);
					seed = StringDecoder.seed();
					item.setName(StringDecoder.decode(57, seed * 5 % seed != 0 ? StringDecoder.decode(11, "") : ""));
					seed = StringDecoder.seed();
					item.setImageUrl(settingsMap.get(StringDecoder.decode(-38, seed * 4 % seed != 0 ? StringDecoder.decode(69, "") : "")));
					item.setIcon(BitmapFactory.decodeResource(res,
							R.drawable._15_ic_content_1416));
				} else {
					item = null;
				}
			} else if (i == 4) {
				if (header.getCashChargeStatus().equals("")
						&& billing.isBillingAvailable()) {
					item = new PurchaseItem();
					item.setType(4);
					seed = StringDecoder.seed();
					item.setName(StringDecoder.decode(1071, seed * 2 % seed != 0 ? TextHelper.decode("", 4) : ""));
					seed = StringDecoder.seed();
					item.setImageUrl(settingsMap.get(StringDecoder.decode(99, seed * 4 % seed == 0 ? "" : TextHelper.decode("", 50))));
					item.setIcon(BitmapFactory.decodeResource(res,
							R.drawable._15_ic_content_1390));
				} else {
					item = null;
				}
			} else if (i == 5 && header.getRewardStatus().equals("")
					&& billing.isBillingAvailable()) {
				item = new PurchaseItem();
				item.setType(5);
				seed = StringDecoder.seed();
				item.setName(StringDecoder.decode(-29, seed * 3 % seed == 0 ? "" : TextHelper.decode("", 68)));
				seed = StringDecoder.seed();
				item.setImageUrl(settingsMap.get(StringDecoder.decode(-51, seed * 4 % seed != 0 ? TextHelper.decode("", 97) : "")));
				item.setIcon(BitmapFactory.decodeResource(res,
						R.drawable._15_ic_content_1391));
			} else {
				item = null;
			}
			if (item != null) {
				purchaseItems.add(item);
			}
		}

		// setupListView is applied after the adapter is attached.
		ItemAdapter adapter = itemAdapter = new ItemAdapter(purchaseItems, this);
		itemList.setAdapter(adapter);
		setupListView(itemList);

		itemList.setClickable(true);
		itemList.setOnItemClickListener(new ItemClickListener());

		// purchaseRequested is set before reloadPoints so that any code reading it through
		// isPurchaseRequested during the load sees the request.
		buyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				purchaseRequested = true;
				reloadPoints();
			}
		});

		// Starts the background data load with its progress indicator once the list is built.
		refreshData();

		SharedPreferences preferences = getAppPreferences();
		seed = StringDecoder.seed();
		// Defaults to true, so the startup guide appears until showStartupDialog stores false
		// under the same key.
		boolean showstartup = preferences.getBoolean(StringDecoder.decode(287, seed * 2 % seed == 0 ? "" : TextHelper.decode("", 84)), true);

		if (showstartup) {
			showStartupDialog();
		}

	}

	/**
	 * Handles taps on the list; a row may open a confirmation dialog first or act at once.
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {
		/** この一覧を持つ画面です(項目のダイアログのリスナーが使います)。 */
		final S30_00_000_00 activity = S30_00_000_00.this;

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {

			// listView1の項目をクリックした場合に実行
			AlertDialog dialog = null;
			// The same list instance backs the adapter, so the tapped position maps straight to
			// its item.
			Object listItem = Integer.parseInt("0") != 0 ? null : purchaseItems.get(position);
			PurchaseItem item = (PurchaseItem) listItem;
			SharedPreferences preferences = PrefsProvider.getPreferences(S30_00_000_00.this);
			int seed = TextHelper.seed();
			String remindKey = TextHelper.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decode(72, ""), 3);

			// Confirmation is considered only while the reminder preference is false; otherwise,
			// or when the section's confirm flag does not match, the action runs immediately
			// through handleItemAction.
			if (!preferences.getBoolean(remindKey, false)) {
				ConfigParser.Sections.Section section;
				if (item.getType() == 0) {
					section = billing.getSections().getPointsSection();
				} else if (item.getType() == 1) {
					section = billing.getSections().getStoreSection();
				} else if (item.getType() == 2) {
					section = billing.getSections().getCarrierSection();
				} else if (item.getType() == 3) {
					section = billing.getSections().getCreditSection();
				} else if (item.getType() == 4) {
					section = billing.getSections().getCashChargeSection();
				} else if (item.getType() == 5) {
					section = billing.getSections().getRewardSection();
				} else {
					section = null;
				}

				if (section.getConfirmFlag().equals("")) {
					seed = TextHelper.seed();
					String service = seed * 3 % seed != 0 ? TextHelper.decode("", 63) : "";
					if (Integer.parseInt("0") == 0) {
						service = TextHelper.decode(service, 405);
					}
					LayoutInflater inflater = (LayoutInflater) S30_00_000_00.this
							.getSystemService(service);
					final View frame = Integer.parseInt("0") != 0 ? null : inflater.inflate(R.layout.startup_dialog,
							(ViewGroup) findViewById(R.id.startup_dialog_layout));

					// The dialog takes its title and message from the section chosen by the item
					// type.
					AlertDialog.Builder builder = new AlertDialog.Builder(S30_00_000_00.this)
							.setTitle(section.getTitle())
							.setMessage(section.getMessage());

					seed = TextHelper.seed();
					String positive = seed * 2 % seed == 0 ? "" : TextHelper.decode("", 107);
					if (Integer.parseInt("0") == 0) {
						positive = TextHelper.decode(positive, 3);
					}
					// The positive listener gets the item, the inflated frame and the preferences;
					// the method then returns without running the action itself.
					builder = builder.setPositiveButton(positive,
							new RemindClickListener(this, item, frame, preferences));

					seed = TextHelper.seed();
					String negative = seed * 5 % seed != 0 ? StringDecoder.decode(20, "") : "";
					if (Integer.parseInt("0") == 0) {
						negative = TextHelper.decode(negative, -52);
					}
					// The negative button has no listener, so it only dismisses the dialog.
					dialog = builder.setNegativeButton(negative, null).create();

					// The custom frame is attached after create and before show.
					dialog.setView(frame);
					dialog.show();
					return;
				}
			}
			handleItemAction(item.getType());
		}
	}


	/** ポイントを読み込むリクエスト(LoadXmlRunnable・FetchXmlRunnable が使う) */
	HttpRequest request;

	/** この画面を開いた画面の印 */
	IntentKeys launchKey;

	/**
	 * 購入ページの URL がまだ読めていないとき、設定を読み直します。
	 */
	private void handleMissingUrl() {
		refreshData();
	}

	/**
	 * 初めて開いたときの案内を出します。「次から表示しない」を選ぶと、次からは出しません。
	 */
	private void showStartupDialog() {
		// Inflated without a parent, since the view is handed to the dialog. Only the OK button
		// checks the cbRemind box; when it is checked, false is stored under the key initContent
		// reads, so later visits skip the guide. Dismissing the dialog in any other way leaves the
		// preference unchanged.
		final View frame = LayoutInflater.from(this).inflate(R.layout.startup_dialog, null);
		new AlertDialog.Builder(this)
				.setTitle(R.string.title_purchase_points)
				.setView(frame)
				.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(android.content.DialogInterface dialog, int which) {
						android.widget.CheckBox remind = (android.widget.CheckBox) frame.findViewById(R.id.cbRemind);
						if (remind != null && remind.isChecked()) {
							int seed = StringDecoder.seed();
							// apply writes asynchronously, but the in-memory preferences change at
							// once, so a following read already sees false.
							getAppPreferences().edit().putBoolean(StringDecoder.decode(287, seed * 2 % seed == 0 ? "" : TextHelper.decode("", 84)), false).apply();
						}
					}
				}).show();
	}
}
