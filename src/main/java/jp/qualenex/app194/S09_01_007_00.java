/*
 * A paged message-board list screen. The constructor decodes three request URLs and creates
 * main-looper handlers. When setupLayout succeeds, onCreate wires the views and starts the first
 * refresh. createLoader builds the list request, and parseItems turns its XML response into
 * DisplayData rows that MessageAdapter draws; it also stores the board title and total count, then
 * posts to updateHandler2 so the body appears on the main thread. The delete-all, mark and use
 * buttons lead through onClick to confirmation dialogs or an info page. Confirming the mark dialog
 * runs postReply in the background, which posts to refreshHandler to hide progress.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.KeywordReplacer;
import app.logging.Logger;
import app.log.TextHelper;
import app.log.TextTransformer;
import util.XmlUtil;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.data.DisplayData;
import app.data.SessionStore;

import app.net.ApiRequest;
import app.net.HttpRequest;

import compat.ColorCompat;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;


import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;


/**
 * The screen is its own delete listener: onDelete receives a row position and opens that row's
 * message.
 */
public class S09_01_007_00 extends PagedListActivity implements PagedListActivity.OnDeleteListener {
	
	/**
	 * Set once in the static block; parseItems and the adapter's date parsing log exceptions under
	 * this tag, and getLogTag exposes it to the adapter.
	 */
	private static final String logTag2;

	static {
		logTag2 = "";
	}

	/**
	 * Upper bound on rows: parseItems stops adding once the rows already loaded plus the new batch
	 * reach this count.
	 */
	private final int maxMessages = 100;
	/**
	 * Made visible by updateHandler2 when its visibility is GONE.
	 */
	private LinearLayout bodyLayout;
	/**
	 * Refilled with the total count by showErrorMessage.
	 */
	private TextView numberText;
	private Button useButton;
	private TextView messageText;
	private Button deleteAllButton;
	private Button markButton;
	/**
	 * boardUrl and listUrl are set only in the constructor from StringDecoder; postReply sends to
	 * boardUrl and createLoader requests listUrl.
	 */
	String boardUrl;
	/**
	 * Holds the request postReply built most recently; the background task reads it back after
	 * execute to check the status and read the response.
	 */
	HttpRequest boardRequest;
	String submitUrl;
	private ImageLoader imageLoader;
	public String boardTitle;
	String listUrl;
	int loadedCount = 0;
	/**
	 * Records the row position last passed to onDelete.
	 */
	int selectedPosition = -1;
	/**
	 * Total message count from the last parsed response; zero makes updateHandler2 show a notice
	 * and keeps onClick from opening the delete-all dialog.
	 */
	int totalCount2 = 0;
	Handler loadHandler2;
	
	public S09_01_007_00(){
		super();
		// The URLs are stored encoded and decoded on construction.
		int seed1 = StringDecoder.seed();
		// Each URL comes from StringDecoder.decode with a fixed key. The second argument depends
		// on whether the seed times a small factor leaves a remainder when divided by the seed,
		// and a seed of zero would make that remainder throw ArithmeticException.
		this.submitUrl = StringDecoder.decode(969,
				seed1 * 4 % seed1 != 0 ? StringDecoder.decode(67, "")
				: "");
		int seed2 = StringDecoder.seed();
		boardUrl = StringDecoder.decode(51,
				seed2 * 5 % seed2 != 0 ? StringDecoder.decode("", 32) : "");
		int seed3 = StringDecoder.seed();
		listUrl = StringDecoder.decode(127, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(77, "") : "");
		// Every handler is bound to the main looper, so its handleMessage touches views on the UI
		// thread even when the message comes from background work such as postReply.
		loadHandler2 = new ListDeleteHandler(this, Looper.getMainLooper());
		// The message content is ignored; any message hides the progress indicator, which
		// postReply relies on once its request work is done.
		refreshHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				S09_01_007_00.this.hideProgress();
			}
		};
		// On the first data, reveals the body layout; then, if the reported total is zero, shows a
		// decoded notice.
		updateHandler2 = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				
				if(getBodyLayout(S09_01_007_00.this).getVisibility() == View.GONE){
					getBodyLayout(S09_01_007_00.this).setVisibility(View.VISIBLE);
				}
				
				S09_01_007_00 activity = S09_01_007_00.this;
				// Because parseInt("0") is zero, key 1935 is used, and the decoded text is shown
				// through showMessage only for an empty board.
				if(activity.totalCount2 == 0){
					int parsed = Integer.parseInt("0");
					int seed = 1;
					int step;
					int key;
					if (parsed != 0) {
						step = 6;
						key = 1;
					} else {
						step = 12;
						key = 1935;
					}
					int factor;
					int divisor;
					if (step != 0) {
						seed = StringDecoder.seed();
						factor = 4;
						divisor = seed;
					} else {
						factor = 1;
						divisor = 1;
					}
					activity.showMessage(StringDecoder.decode(key,
							seed * factor % divisor == 0 ? ""
							: StringDecoder.decode("", 116)));
				}
			}
		};
	}

	public Handler refreshHandler;
    
	public Handler updateHandler2;

	/**
	 * These static accessors let nested classes, such as the handlers and MessageAdapter, reach
	 * the fields of a given screen instance.
	 */
	static LinearLayout getBodyLayout(S09_01_007_00 activity) {
		return activity.bodyLayout;
	}

	static ImageLoader getImageLoader(S09_01_007_00 activity) {
		return activity.imageLoader;
	}

	static String getLogTag() {
		return logTag2;
	}
	
	/**
	 * Tells the base list that this screen loads its rows page by page.
	 */
	@Override
	public boolean supportsPaging() {
		
		return true;
	}
	
	/**
	 * After the base error handling, numberText is refilled with the total count. countText holds
	 * getTotalCount(), is appended once and then emptied, so the second append adds nothing; a
	 * total of 42 shows "42".
	 */
	@Override 
	public void showErrorMessage(){
		super.showErrorMessage();
		String flag = "0";
		int parsed = Integer.parseInt("0");
		String countText = null;
		int step;
		String flag1;
		TextView view;
		StringBuilder builder;
		if (parsed != 0) {
			step = 5;
			flag1 = "0";
			view = null;
			builder = null;
		} else {
			view = numberText;
			builder = new StringBuilder();
			flag1 = "0";
			step = 8;
		}
		if (step != 0) {
			countText = String.valueOf(getTotalCount());
		} else {
			flag = flag1;
		}
		if (Integer.parseInt(flag) == 0) {
			builder.append(countText);
			countText = "";
		}
		view.setText(builder.append(countText).toString());
	}

	/**
	 * Builds the read-all confirmation. AlertDialog.Builder setters return the same builder, so
	 * dialogToShow, withMessage and alertDialog are one object, and show() displays every setting
	 * made on it. Confirming calls postReply; cancel closes the dialog.
	 */
	private void showReadAllDialog(){
		
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		String flag = "0";
		int parsed = Integer.parseInt("0");
		int key = 3;
		DialogInterface.OnClickListener noListener = null;
		String flag1;
		AlertDialog.Builder dialogToShow;
		int step;
		if (parsed != 0) {
			flag1 = "0";
			dialogToShow = null;
			step = 12;
		} else {
			AlertDialog.Builder withMessage = alertDialog.setMessage(getResources()
					.getString(R.string.message_read_all));
			flag1 = "0";
			step = 3;
			dialogToShow = alertDialog;
			alertDialog = withMessage;
		}
		int seed = 1;
		if (step != 0) {
			flag1 = "0";
		} else {
			key = 1;
		}
		int factor;
		int divisor;
		if (Integer.parseInt(flag1) != 0) {
			factor = 1;
			divisor = 1;
		} else {
			seed = StringDecoder.seed();
			factor = 2;
			divisor = seed;
		}
		// The positive caption is decoded with key 3, since parseInt("0") is zero and step stays
		// nonzero.
		String btnCaptionOk = StringDecoder.decode(key, seed * factor % divisor != 0 ? StringDecoder.decode(116, "") : "");
		int step2;
		String flag2;
		DialogInterface.OnClickListener okListener;
		if (Integer.parseInt("0") != 0) {
			step2 = 11;
			flag2 = "0";
			okListener = null;
		} else {
			okListener = new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					S09_01_007_00.this.postReply();
				}
			};
			flag2 = "0";
			step2 = 13;
		}
		Resources resources;
		int step3;
		if (step2 != 0) {
			alertDialog = alertDialog.setPositiveButton(btnCaptionOk, okListener);
			resources = getResources();
			step3 = 0;
		} else {
			step3 = step2 + 4;
			resources = null;
			flag = flag2;
		}
		String btnCaptionCancel;
		if (Integer.parseInt(flag) != 0) {
			step3 += 12;
			btnCaptionCancel = null;
		} else {
			btnCaptionCancel = resources.getString(R.string.title_btn_cancel);
			step3 += 6;
		}
		// step3 ends as 6 here, so the cancelling listener is attached rather than noListener.
		alertDialog.setNegativeButton(btnCaptionCancel, step3 != 0 ? new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface d, int which) {
				
				d.cancel();
			}
		} : noListener);

		dialogToShow.show();

	}
	
	/**
	 * Colours characters 16 up to 25 of messageText red. The text must already be held as a
	 * Spannable, which onInitViews ensures by setting it with BufferType.SPANNABLE first. It must
	 * also be at least 25 characters long, or setSpan throws.
	 */
	private void highlightMessageText() {
		TextView view = messageText;
		(Integer.parseInt("0") != 0 ? null : (Spannable) view.getText())
				.setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, R.color.red)), 16, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/**
	 * Shows progress on the calling thread, then sends the board request off the UI thread. The
	 * only completion signal is the message to refreshHandler at the end, so progress is cleared
	 * whether or not the status check passes and even when reading the response throws.
	 */
	public void postReply() {

		showProgress();
		runInBackground(new Runnable() {

			@Override
			public void run() {
				S09_01_007_00 activity = S09_01_007_00.this;
				int parsed = Integer.parseInt("0");
				String flag = "0";
				String responseText = null;
				String flag1;
				HttpRequest request;
				int step;
				if (parsed != 0) {
					flag1 = "0";
					request = null;
					step = 5;
				} else {
					S09_01_007_00 owner;
					// A new HttpRequest is created for every post and stored in boardRequest
					// before parameters are added, so the addParam calls below all target this
					// fresh request.
					request = new HttpRequest((owner = S09_01_007_00.this).boardUrl, owner);
					step = 14;
					flag1 = "0";
				}
				if (step != 0) {
					activity.boardRequest = request;
					activity = S09_01_007_00.this;
					flag1 = "0";
				}
				int parsed1 = Integer.parseInt(flag1);
				int seed = 1;
				ApiRequest sessionTarget;
				int seed1;
				int divisor1;
				if (parsed1 != 0) {
					sessionTarget = null;
					seed1 = 1;
					divisor1 = 1;
				} else {
					sessionTarget = activity.boardRequest;
					seed1 = StringDecoder.seed();
					divisor1 = seed1;
				}
				String sessionKey;
				if (seed1 * 3 % divisor1 != 0) {
					sessionKey = StringDecoder.decode(9, "");
				} else {
					sessionKey = "";
				}
				int parsed2 = Integer.parseInt("0");
				int step5 = 15;
				String flag2;
				int step6;
				if (parsed2 != 0) {
					flag2 = "0";
					step6 = 10;
				} else {
					sessionKey = StringDecoder.decode(sessionKey, 3);
					flag2 = "0";
					step6 = 15;
				}
				int step7 = 8;
				int step8;
				if (step6 != 0) {
					// Adds the session from SessionStore under a decoded key; the channel and one
					// fixed decoded key/value pair follow on the same request.
					sessionTarget.addParam(sessionKey, SessionStore.getInstance().getSession());
					flag2 = "0";
					step8 = 0;
				} else {
					step8 = step6 + 8;
				}
				int step9;
				ApiRequest channelTarget;
				if (Integer.parseInt(flag2) != 0) {
					step9 = step8 + 11;
					channelTarget = null;
				} else {
					channelTarget = S09_01_007_00.this.boardRequest;
					step9 = step8 + 8;
				}
				int seed2;
				int divisor2;
				int factor2;
				if (step9 != 0) {
					seed2 = StringDecoder.seed();
					divisor2 = seed2;
					factor2 = 5;
				} else {
					seed2 = 1;
					divisor2 = 1;
					factor2 = 1;
				}
				String channelKey;
				if (seed2 * factor2 % divisor2 != 0) {
					channelKey = StringDecoder.decode(96, "");
				} else {
					channelKey = "";
				}
				String flag3;
				int step12;
				if (Integer.parseInt("0") != 0) {
					flag3 = "0";
					step12 = 4;
				} else {
					channelKey = StringDecoder.decode(channelKey, 3);
					flag3 = "0";
					step12 = 15;
				}
				int step13;
				if (step12 != 0) {
					channelTarget.addParam(channelKey, SessionStore.getInstance().getChannel());
					flag3 = "0";
					step13 = 0;
				} else {
					step13 = step12 + 10;
				}
				int step14;
				ApiRequest extraTarget;
				if (Integer.parseInt(flag3) != 0) {
					step14 = step13 + 8;
					extraTarget = null;
				} else {
					extraTarget = S09_01_007_00.this.boardRequest;
					step14 = step13 + 15;
				}
				int seed3;
				int divisor3;
				int factor3;
				if (step14 != 0) {
					seed3 = StringDecoder.seed();
					divisor3 = seed3;
					factor3 = 5;
				} else {
					seed3 = 1;
					divisor3 = 1;
					factor3 = 1;
				}
				String extraKey;
				if (seed3 * factor3 % divisor3 != 0) {
					extraKey = StringDecoder.decode(51, "");
				} else {
					extraKey = "";
				}
				if (Integer.parseInt("0") != 0) {
					step7 = 6;
				} else {
					extraKey = StringDecoder.decode(extraKey, 132);
				}
				int seed4;
				int divisor4;
				if (step7 != 0) {
					seed4 = StringDecoder.seed();
					divisor4 = seed4;
				} else {
					seed4 = 1;
					divisor4 = 1;
				}
				String extraValue;
				if (seed4 * 2 % divisor4 != 0) {
					extraValue = StringDecoder.decode(126, "");
				} else {
					extraValue = "";
				}
				if (Integer.parseInt("0") != 0) {
					flag = "0";
				} else {
					extraValue = StringDecoder.decode(extraValue, 4);
					step5 = 11;
				}
				S09_01_007_00 executor;
				if (step5 != 0) {
					extraTarget.addParam(extraKey, extraValue);
					executor = S09_01_007_00.this;
					flag = "0";
					step5 = 0;
				} else {
					step5 += 13;
					executor = null;
				}
				String emptyText;
				if (Integer.parseInt(flag) != 0) {
					step5 += 7;
					emptyText = null;
				} else {
					// execute runs on this background thread before the status is read below.
					executor.boardRequest.execute();
					step5 += 4;
					emptyText = "";
				}
				
				// step5 is 4 here, so the request is read from this screen; the response is read
				// only when its status equals emptyText.
				if(emptyText.equals((step5 != 0 ? S09_01_007_00.this : null).boardRequest.getStatus())){
					
					InputStream responseStream = S09_01_007_00.this.boardRequest.getResponseStream();

					try{
						
						// The whole response is read into a string and logged; any exception while
						// reading is logged by its toString and otherwise ignored.
						String logText = XmlUtil.readStream(responseStream);
						int divisor5;
						if (Integer.parseInt("0") != 0) {
							divisor5 = 1;
						} else {
							seed = StringDecoder.seed();
							responseText = logText;
							divisor5 = seed;
						}
						Logger.log(StringDecoder.decode(seed * 5 % divisor5 != 0 ? StringDecoder.decode("", 82) : "", -40), responseText);
						
					}catch(Exception e){						
						int seed5 = StringDecoder.seed();
						Logger.log(StringDecoder.decode(seed5 * 5 % seed5 != 0 ? StringDecoder.decode(59, "")
								: "", 4), e.toString());			
					}

				}

				// Reached after the status check on either outcome, so the UI thread hides
				// progress.
				S09_01_007_00.this.refreshHandler.sendEmptyMessage(0);

			}

		});
			
	}
	
	/**
	 * Builds the delete-all confirmation the same way as the read-all dialog. The positive button
	 * gets a caption decoded with key 455 and a HistoryDeleteConfirmListener for this screen;
	 * cancel closes the dialog.
	 */
	private void showDeleteAllDialog(){
	    
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		String flag = "0";
		int parsed = Integer.parseInt("0");
		int step = 6;
		DialogInterface.OnClickListener noListener = null;
		AlertDialog.Builder dialogToShow;
		int step1;
		if (parsed != 0) {
			dialogToShow = null;
			step1 = 6;
		} else {
			AlertDialog.Builder withMessage = alertDialog.setMessage(getResources()
					.getString(R.string.message_list_board_delete_all));
			step1 = 11;
			dialogToShow = alertDialog;
			alertDialog = withMessage;
		}
		int seed;
		int divisor;
		int factor;
		if (step1 != 0) {
			seed = StringDecoder.seed();
			divisor = seed;
			factor = 4;
		} else {
			seed = 1;
			factor = 1;
			divisor = 1;
		}
		String s1;
		if (seed * factor % divisor == 0) {
			s1 = "";
		} else {
			s1 = StringDecoder.decode(118,
					"");
		}
		int parsed1 = Integer.parseInt("0");
		String flag2 = "0";
		String flag3;
		if (parsed1 != 0) {
			step = 15;
			flag3 = "0";
		} else {
			s1 = StringDecoder.decode(s1, 455);
			flag3 = "0";
		}
		HistoryDeleteConfirmListener deleteListener;
		if (step != 0) {
			deleteListener = new HistoryDeleteConfirmListener(this);
			flag3 = "0";
			step = 0;
		} else {
			step += 9;
			deleteListener = null;
		}
		int step2;
		Resources resources;
		if (Integer.parseInt(flag3) != 0) {
			step2 = step + 11;
			resources = null;
			flag2 = flag3;
		} else {
			alertDialog = alertDialog.setPositiveButton(s1, deleteListener);
			resources = getResources();
			step2 = step + 4;
		}
		String btnCaptionCancel;
		if (step2 != 0) {
			btnCaptionCancel = resources.getString(R.string.title_btn_cancel);
		} else {
			btnCaptionCancel = null;
			flag = flag2;
		}
		// flag is still "0" here, so the cancelling listener is attached.
		alertDialog.setNegativeButton(btnCaptionCancel, Integer.parseInt(flag) == 0 ? new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface d, int which) {
				
				d.cancel();
			}
		} : noListener);

		dialogToShow.show();

	}

	/**
	 * Each list load gets a new request to listUrl carrying the current session and channel from
	 * SessionStore under decoded parameter names.
	 */
	@Override
	public HttpRequest createLoader() {
		
		HttpRequest request = new HttpRequest(listUrl, this);
		int seed1 = StringDecoder.seed();
		request.addParam(StringDecoder.decode(seed1 * 2 % seed1 != 0 ? StringDecoder.decode(112, "") : "", 931), SessionStore.getInstance().getSession());
		int seed2 = StringDecoder.seed();
		request.addParam(StringDecoder.decode(seed2 * 4 % seed2 != 0 ? StringDecoder.decode("", 39) : "", 3),
				SessionStore.getInstance().getChannel());
		
		return request;

	}
	
	/**
	 * Turns on long-press handling in the base list.
	 */
	@Override
	public boolean isLongPressEnabled(){
		
		return true;
	}

	/**
	 * Text for a list with no rows, decoded with key 61.
	 */
	@Override
	public String getEmptyMessage() {
		int seed;
		int divisor;
		int key;
		if (Integer.parseInt("0") != 0) {
			seed = 1;
			divisor = 1;
			key = 1;
		} else {
			seed = StringDecoder.seed();
			divisor = seed;
			key = 61;
		}
		return StringDecoder.decode(key,
				seed * 5 % divisor != 0 ? StringDecoder.decode(32, "")
				: "");

	}
	
	/**
	 * Prompt for deleting a row, decoded with key 1035.
	 */
	@Override
	public String getDeleteMessage(){
		int seed;
		int divisor;
		int key;
		if (Integer.parseInt("0") != 0) {
			seed = 1;
			divisor = 1;
			key = 1;
		} else {
			seed = StringDecoder.seed();
			divisor = seed;
			key = 1035;
		}
		return StringDecoder.decode(key, seed * 2 % divisor == 0 ? "" : StringDecoder.decode("", 109));
	}
	
	/**
	 * MessageAdapter draws the given list, reading its elements as DisplayData.
	 */
	@Override
	public BaseAdapter createAdapter(ArrayList items) {
		return new MessageAdapter(items, this);
	}

	/**
	 * Reads the raw response into a string so it can be logged and then parsed. The first title
	 * element gives boardTitle, each item element becomes a DisplayData, and the info element
	 * gives the total count. Any later exception, such as a missing element or a non-numeric
	 * integer field, is logged, and the rows parsed so far are returned; the total count and the
	 * updateHandler2 message are then skipped.
	 */
	@Override
	public ArrayList<DisplayData> parseItems(InputStream inputStream) {
		
		int parsed = Integer.parseInt("0");
		Node node = null;
		String logText = "";
		int step;
		String fallback;
		if (parsed != 0) {
			step = 15;
			fallback = null;
		} else {
			logText = XmlUtil.readStream(inputStream);
			fallback = "";
			step = 3;
		}
		int seed;
		int divisor;
		if (step != 0) {
			seed = StringDecoder.seed();
			divisor = seed;
		} else {
			seed = 1;
			logText = fallback;
			divisor = 1;
		}
		String logTag;
		if (seed * 4 % divisor != 0) {
			logTag = StringDecoder.decode(31, "");
		} else {
			logTag = "";
		}
		Logger.log(Integer.parseInt("0") == 0 ? StringDecoder.decode(logTag, 6) : logTag, logText);

		ArrayList<DisplayData> itemList = new ArrayList<>();

		try {

			Document document = XmlUtil.parseDocument(logText);
			int titleSeed = StringDecoder.seed();
			NodeList titleElements = document.getElementsByTagName(StringDecoder.decode(titleSeed * 5 % titleSeed != 0
					? StringDecoder.decode(31, "") : "", 134));
			S09_01_007_00 activity;
			if (Integer.parseInt("0") != 0) {
				activity = null;
			} else {
				node = titleElements.item(0);
				activity = this;
			}
			
			// Takes the first child text node of the first title element; if the tag is absent,
			// item(0) is null and the NullPointerException lands in the catch.
			activity.boardTitle = node.getChildNodes().item(0).getNodeValue();
			
			int itemSeed = StringDecoder.seed();
			NodeList itemElements = document.getElementsByTagName(StringDecoder.decode(itemSeed * 2 % itemSeed == 0 ? ""
					: StringDecoder.decode(8, ""), 323));

			if (itemElements.getLength() > 0) {

				// Premium status is read once for the whole batch.
				boolean premium = SessionStore.loadPremium();
				
				for (int i = 0; i < itemElements.getLength(); i++) {

					// Stop once the list holds the maximum number of entries.
					if (loadedItems.size() + itemList.size() >= maxMessages) {

						// Example: with 90 rows already loaded and 20 in this response, ten are
						// added, then hasMoreData is cleared so paging ends.
						hasMoreData = false;
						break;
					}

					DisplayData displayData = new DisplayData();
					Element itemElement = (Element) itemElements.item(i);
					int seed4 = StringDecoder.seed();
					// Width, columns, depth, height, rows and page count go through
					// Integer.parseInt, so an empty or non-numeric element ends the loop through
					// the catch.
					displayData.setWidth(Integer.parseInt(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed4 * 3 % seed4 != 0 ? StringDecoder.decode("", 20) : "", 130))));
					int seed5 = StringDecoder.seed();
					displayData.setTitle(TextHelper.replaceMatches(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed5 * 4 % seed5 != 0
							? StringDecoder.decode("",
							103) : "", 108))));
					int seed6 = StringDecoder.seed();
					displayData.setColumns(Integer.parseInt(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decode("", 119), 125))));
					int seed7 = StringDecoder.seed();
					displayData.setUrl(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed7 * 4 % seed7 != 0 ? StringDecoder.decode("", 107)
							: "", 9)));
					int seed8 = StringDecoder.seed();
					displayData.setDepth(Integer.parseInt(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed8 * 2 % seed8 != 0 ? StringDecoder.decode("", 106)
							: "", 1755))));
					int seed9 = StringDecoder.seed();
					displayData.setHeight(Integer.parseInt(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed9 * 2 % seed9 == 0 ? ""
							: StringDecoder.decode(74, ""), 3))));
					int seed10 = StringDecoder.seed();
					displayData.setRows(Integer.parseInt(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed10 * 3 % seed10 == 0 ? ""
							: StringDecoder.decode("",
							70), 5))));
					int seed11 = StringDecoder.seed();
					// Tag text passes three steps in order: replaceMatches, keyword replacement,
					// and then, for non-premium users or rows with an empty URL, every
					// TextTransformer replacement.
					displayData.setTag(TextHelper.replaceMatches(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed11 * 3 % seed11 == 0 ? "" : StringDecoder.decode(11, ""),
							1107))));
					displayData.setTag(KeywordReplacer.getInstance(this).replaceKeywords(displayData.getTag()));
					
					if(!premium || "".equals(displayData.getUrl())) {
						displayData.setTag(TextTransformer.getInstance(this).applyAllReplacements(displayData.getTag()));
					} 
					
					int seed12 = StringDecoder.seed();
					displayData.setNote(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed12 * 2 % seed12 == 0 ? ""
							: StringDecoder.decode("", 82), 667)));
					int seed13 = StringDecoder.seed();
					displayData.setCode(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed13 * 2 % seed13 != 0 ? StringDecoder.decode("", 81) : "", 1829)));
					int seed14 = StringDecoder.seed();
					displayData.setLabel(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed14 * 3 % seed14 != 0 ? StringDecoder.decode("", 51)
							: "", 45)));
					int seed15 = StringDecoder.seed();
					displayData.setCaption(XmlUtil.getText(itemElement, StringDecoder.decode(seed15 * 2 % seed15 == 0 ? "" : StringDecoder.decode(29, ""), 103)));
					int seed16 = StringDecoder.seed();
					displayData.setComment(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed16 * 5 % seed16 != 0 ? StringDecoder.decode("", 42) : "", 89)));
					int seed17 = StringDecoder.seed();
					displayData.setPageCount(Integer.parseInt(XmlUtil.getText(itemElement,
							StringDecoder.decode(seed17 * 3 % seed17 == 0 ? "" : StringDecoder.decode(99, ""), 3))));

					if(Integer.parseInt("0") == 0) {
						// Scale becomes a running row number across pages: with 20 rows already in
						// getItems(), the first new row gets 21.
						displayData.setScale(getItems().size() + (i + 1));
					}
					
					itemList.add(displayData);

				}

			}
			
			int infoSeed = StringDecoder.seed();
			Element infoElement = (Element) document.getElementsByTagName(StringDecoder.decode(infoSeed * 5 % infoSeed == 0
					? "" : StringDecoder.decode(79, ""), 1749))
					.item(0);
			
			int countSeed = StringDecoder.seed();
			String totalCount = XmlUtil.getText(infoElement,
					StringDecoder.decode(countSeed * 5 % countSeed == 0 ? "" : StringDecoder.decode("", 89), -84));
			
			int step3;
			if(Integer.parseInt("0") != 0) {
				step3 = 10;
			} else {
				// The count is parsed from the first info element's text, and setTotalCount then
				// stores it in the base list too.
				totalCount2 = Integer.parseInt(totalCount);
				step3 = 12;
			}
			if (step3 != 0) {
				setTotalCount(totalCount2);
			}
			
			// Posted so the visibility change and the empty-board notice run on the main looper.
			updateHandler2.sendEmptyMessage(0);

		} catch (Exception e) {

			Logger.exception(logTag2, e);
		}

		return itemList;

	}
	
	/**
	 * Shows progress, then hands the chosen row to a HistoryLoadTask run through runInBackground.
	 */
	public void openMessage(DisplayData displayData) {
		showProgress();
		runInBackground(new HistoryLoadTask(this, displayData));

	}

	/**
	 * Dispatches by view id to the three buttons registered in onInitViews; other ids do nothing.
	 */
	@Override
	public void onClick(View view){		
		int id = view.getId();
		int keyBase = 256;
		int step = 5;
		int step2 = 6;
		String flag = "0";
		int keyOffset = 0;
		int factor = 3;
		S09_01_007_00 activity = null;
		String logTag = null;
		int seed = 1;
		if (id != R.id.btn_delete_all) {
			if (id != R.id.btn_mark) {
				// The use button opens an info page at the API base URL plus a decoded path.
				// Premium users get key 194 / 58 = 3 and others key 13 * 3 = 39, both integer
				// arithmetic.
				if (id == R.id.btn_use) {
					StringBuilder builder;
					String pagePath;
					String epInfoPage;
					if (SessionStore.loadPremium()) {
						builder = new StringBuilder();
						if (Integer.parseInt("0") == 0) {
							builder.append(ApiRequest.getBaseUrl());
							keyBase = 194;
							step = 4;
						}
						int key;
						if (step != 0) {
							key = keyBase / 58;
							seed = StringDecoder.seed();
						} else {
							key = 1;
						}
						pagePath = StringDecoder.decode(key,
								seed * 3 % seed != 0 ? StringDecoder.decode(93, "")
								: "");
						if (Integer.parseInt("0") == 0) {
							epInfoPage = builder.append(pagePath).toString();
							activity = this;
						} else {
							epInfoPage = null;
						}
					} else {
						builder = new StringBuilder();
						if (Integer.parseInt("0") != 0) {
							flag = "0";
						} else {
							builder.append(ApiRequest.getBaseUrl());
							keyOffset = 13;
							step2 = 9;
						}
						int key;
						if (step2 != 0) {
							key = keyOffset * 3;
							flag = "0";
						} else {
							key = 1;
						}
						int divisor;
						if (Integer.parseInt(flag) != 0) {
							divisor = 1;
							factor = 1;
						} else {
							seed = StringDecoder.seed();
							divisor = seed;
						}
						pagePath = StringDecoder.decode(key,
								seed * factor % divisor == 0 ? "" : StringDecoder.decode("", 51));
						if (Integer.parseInt("0") == 0) {
							epInfoPage = builder.append(pagePath).toString();
							activity = this;
						} else {
							epInfoPage = null;
						}
					}
					infoMessage(epInfoPage, activity.getString(R.string.title_use_message_board));
				}
			} else {
				// The read-all dialog opens only when the list exists and holds rows.
				AdapterView list = listView;
				if (list != null && list.getCount() > 0) {
					showReadAllDialog();
				}
			}
		} else {
			// Delete-all first logs the list's item count and child view count under the class's
			// simple name.
			Class<?> ownerClass = getClass();
			String className;
			StringBuilder builder;
			if (Integer.parseInt("0") != 0) {
				className = null;
				builder = null;
			} else {
				className = ownerClass.getSimpleName();
				builder = new StringBuilder();
			}
			int seed1;
			int divisor1;
			int factor1;
			if (Integer.parseInt("0") != 0) {
				seed1 = 1;
				divisor1 = 1;
				factor1 = 1;
			} else {
				seed1 = StringDecoder.seed();
				divisor1 = seed1;
				factor1 = 2;
			}
			String countLabel = StringDecoder.decode(-48, seed1 * factor1 % divisor1 == 0 ? "" : StringDecoder.decode("", 58));
			AdapterView list;
			if (Integer.parseInt("0") != 0) {
				step2 = 11;
				list = null;
				flag = "0";
			} else {
				builder.append(countLabel);
				list = listView;
			}
			if (step2 != 0) {
				builder.append(list.getCount());
				// With keyBase at 1521, key2 becomes 1521 / 243 = 6.
				keyBase = 1521;
				flag = "0";
			}
			int seed2;
			int key2;
			if (Integer.parseInt(flag) != 0) {
				seed2 = 1;
				key2 = 1;
			} else {
				key2 = keyBase / 243;
				seed2 = StringDecoder.seed();
			}
			String childLabel = StringDecoder.decode(key2, seed2 * 2 % seed2 != 0 ? StringDecoder.decode("", 56) : "");
			int step3;
			ViewGroup group;
			if (Integer.parseInt("0") != 0) {
				step3 = 8;
				group = null;
			} else {
				builder.append(childLabel);
				group = listView;
				step3 = 14;
			}
			Logger.debug(className, step3 != 0 ? builder.append(group.getChildCount()).toString() : null);
			
			// With rows present, the reported total is logged. A total of zero logs an error
			// decoded with key 37 + 81 = 118 instead of offering deletion.
			if (listView.getCount() > 0) {
				Class<?> ownerClass2 = getClass();
				String className2;
				StringBuilder builder2;
				if (Integer.parseInt("0") != 0) {
					className2 = null;
					builder2 = null;
				} else {
					className2 = ownerClass2.getSimpleName();
					builder2 = new StringBuilder();
				}
				int seed3;
				int divisor3;
				int factor3;
				if (Integer.parseInt("0") != 0) {
					seed3 = 1;
					divisor3 = 1;
					factor3 = 1;
				} else {
					seed3 = StringDecoder.seed();
					divisor3 = seed3;
					factor3 = 2;
				}
				String totalLabel = StringDecoder.decode(561,
						seed3 * factor3 % divisor3 != 0 ? StringDecoder.decode("", 2) : "");
				int count;
				if (Integer.parseInt("0") != 0) {
					count = 1;
				} else {
					builder2.append(totalLabel);
					count = totalCount2;
				}
				Logger.debug(className2, builder2.append(count).toString());

				if (totalCount2 == 0) {
					Class<?> ownerClass3 = getClass();
					int keyStep;
					if (Integer.parseInt("0") != 0) {
						keyStep = 0;
					} else {
						logTag = ownerClass3.getSimpleName();
						keyOffset = 37;
						keyStep = 81;
						step = 7;
					}
					int seed4;
					int key4;
					if (step != 0) {
						seed4 = StringDecoder.seed();
						key4 = keyOffset + keyStep;
						seed = seed4;
					} else {
						seed4 = 1;
						key4 = 1;
					}
					Logger.error(logTag,
							StringDecoder.decode(key4,
							seed * 3 % seed4 == 0 ? "" : StringDecoder.decode(50, "")));
				} else {
					showDeleteAllDialog();
				}
			}
		}
	}

	/**
	 * Records the position and opens that row's message; the position must be valid for
	 * getItems().
	 */
	@Override
	public void onDelete(int position) {
		
		PagedListActivity activity;
		if (Integer.parseInt("0") != 0) {
			activity = null;
		} else {
			this.selectedPosition = position;
			activity = this;
		}
		openMessage((DisplayData) activity.getItems().get(position));
	}
	
	/**
	 * Views are wired and data loaded only when setupLayout returns true; the delete listener is
	 * registered before the first refresh.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		if(setupLayout(R.layout.s09_01_007_00)){

			setOnDeleteListener(this);
			onInitViews();
			onRefreshData();
		}
		
	}

	/**
	 * Sets the title and fills and highlights the message text. It registers this screen as click
	 * listener for the delete-all, mark and use buttons and stores the body layout and count
	 * label. It then attaches MessageClickListener to the list and creates the image loader the
	 * rows use.
	 */
	@Override
	protected void onInitViews() {
		
		super.onInitViews();
		String flag = "0";
		int parsed = Integer.parseInt("0");
		int bodyId = 1;
		String flag1 = "0";
		AdapterView list = null;
		S09_01_007_00 target;
		int titleId;
		String flag2;
		int step;
		if (parsed != 0) {
			flag2 = "0";
			target = null;
			titleId = 1;
			step = 14;
		} else {
			titleId = R.string.title_list_of_message_board;
			target = this;
			flag2 = "0";
			step = 15;
		}
		int step2 = 0;
		S09_01_007_00 finder;
		if (step != 0) {
			target.setTitle(titleId);
			finder = this;
			target = finder;
			flag2 = "0";
			step = 0;
		} else {
			step += 6;
			finder = null;
		}
		View messageView;
		if (Integer.parseInt(flag2) != 0) {
			step += 11;
			messageView = null;
		} else {
			messageView = finder.findViewById(R.id.textMessageEveryone);
			step += 9;
			flag2 = "0";
		}
		if (step != 0) {
			target.messageText = (TextView) messageView;
			target = this;
			flag2 = "0";
			step = 0;
		} else {
			step += 5;
		}
		TextView textView;
		Context context;
		int textId;
		if (Integer.parseInt(flag2) != 0) {
			step += 10;
			textView = null;
			context = null;
			textId = 1;
		} else {
			textView = target.messageText;
			step += 13;
			textId = R.string.message_text2_09_01_07;
			context = this;
			flag2 = "0";
		}
		String s;
		TextView.BufferType t;
		if (step != 0) {
			s = context.getString(textId);
			t = TextView.BufferType.SPANNABLE;
			flag2 = "0";
			step = 0;
		} else {
			step += 9;
			s = null;
			t = null;
		}
		if (Integer.parseInt(flag2) != 0) {
			step += 13;
		} else {
			// The text is set as SPANNABLE before highlightMessageText runs, because that method
			// casts it to Spannable.
			textView.setText(s, t);
			highlightMessageText();
			step += 2;
			flag2 = "0";
		}
		
		// Delete All button...
		int a;
		S09_01_007_00 finder2;
		S09_01_007_00 holder2;
		if (step != 0) {
			a = R.id.btn_delete_all;
			finder2 = this;
			holder2 = finder2;
			flag2 = "0";
			step = 0;
		} else {
			step += 4;
			finder2 = null;
			holder2 = null;
			a = 1;
		}
		Button dab;
		if (Integer.parseInt(flag2) != 0) {
			step += 8;
			dab = null;
		} else {
			dab = (Button) finder2.findViewById(a);
			step += 8;
			flag2 = "0";
		}
		View deleteView;
		if (step != 0) {
			holder2.deleteAllButton = dab;
			deleteView = deleteAllButton;
			flag2 = "0";
			step = 0;
		} else {
			step += 4;
			deleteView = null;
		}
		S09_01_007_00 holder3;
		if (Integer.parseInt(flag2) != 0) {
			step += 6;
			holder3 = null;
		} else {
			deleteView.setOnClickListener(this);
			step += 14;
			holder3 = this;
			flag2 = "0";
		}
		
		// Mark button...		
		int markId;
		Activity activity;
		if (step != 0) {
			markId = R.id.btn_mark;
			activity = this;
			flag2 = "0";
			step = 0;
		} else {
			step += 4;
			activity = null;
			markId = 1;
		}
		if (Integer.parseInt(flag2) != 0) {
			step += 5;
		} else {
			holder3.markButton = (Button) activity.findViewById(markId);
			step += 14;
			flag2 = "0";
		}
		View markView;
		S09_01_007_00 clickTarget;
		if (step != 0) {
			markView = markButton;
			clickTarget = this;
			flag2 = "0";
			step = 0;
		} else {
			step += 5;
			markView = null;
			clickTarget = null;
		}
		int step3;
		S09_01_007_00 finder3;
		S09_01_007_00 holder4;
		if (Integer.parseInt(flag2) != 0) {
			step3 = step + 15;
			finder3 = null;
			holder4 = null;
		} else {
			markView.setOnClickListener(clickTarget);
			step3 = step + 14;
			finder3 = this;
			holder4 = finder3;
			flag2 = "0";
		}
		
		// Use button...
		View useView;
		if (step3 != 0) {
			useView = finder3.findViewById(R.id.btn_use);
			flag2 = "0";
			step3 = 0;
		} else {
			step3 += 12;
			useView = null;
		}
		if (Integer.parseInt(flag2) != 0) {
			step3 += 9;
		} else {
			holder4.useButton = (Button) useView;
			step3 += 3;
			holder4 = this;
			flag2 = "0";
		}
		int step4;
		if (step3 != 0) {
			holder4.useButton.setOnClickListener(this);
			flag2 = "0";
			step4 = 0;
		} else {
			step4 = step3 + 15;
		}
		
		// Body...
		S09_01_007_00 finder4;
		S09_01_007_00 holder5;
		if (Integer.parseInt(flag2) != 0) {
			step4 += 7;
			finder4 = null;
			holder5 = null;
		} else {
			step4 += 12;
			bodyId = R.id.body;
			finder4 = this;
			holder5 = finder4;
			flag2 = "0";
		}
		LinearLayout layout;
		if (step4 != 0) {
			layout = (LinearLayout) finder4.findViewById(bodyId);
			flag2 = "0";
			step4 = 0;
		} else {
			step4 += 9;
			layout = null;
		}
		S09_01_007_00 finder5;
		if (Integer.parseInt(flag2) != 0) {
			step4 += 4;
			finder5 = null;
			flag1 = flag2;
		} else {
			holder5.bodyLayout = layout;
			step4 += 9;
			finder5 = this;
			holder5 = finder5;
		}
		View numberView;
		if (step4 != 0) {
			numberView = finder5.findViewById(R.id.textNumberMessageBoard);
		} else {
			step2 = step4 + 11;
			flag = flag1;
			numberView = null;
		}
		if (Integer.parseInt(flag) != 0) {
			step2 += 9;
		} else {
			holder5.numberText = (TextView) numberView;
			step2 += 14;
			holder5 = this;
		}
		MessageClickListener clickListener;
		if (step2 != 0) {
			list = holder5.listView;
			clickListener = new MessageClickListener();
		} else {
			clickListener = null;
		}
		// listView comes from the base class and must exist by now, as the listener is set without
		// a null check.
		list.setOnItemClickListener(clickListener);
		
		// The rows reach this loader through getImageLoader.
		imageLoader = ImageLoaderFactory.create(this);
		
	}

	/**
	 * Adds nothing to the base refresh.
	 */
	@Override
	protected void onRefreshData() {
		
		super.onRefreshData();
	}

	/**
	 * A row with rows equal to 1 shows its title followed by the ignore notice. Any other row
	 * opens a profile by the row's label, with "0" as the second argument.
	 */
	class MessageClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			PagedListActivity activity = S09_01_007_00.this;
			String flag = "0";
			int parsed = Integer.parseInt("0");
			String label = null;
			// Because parseInt("0") is zero, the item is read from getItems() at the tapped
			// position, so list positions must match that list.
			DisplayData displayData = (DisplayData) (parsed != 0 ? null : activity.getItems().get(position));
			
			if(displayData.getRows() == 1) {
				
				BaseActivity messenger = S09_01_007_00.this;
				int step;
				String flag1;
				StringBuilder builder;
				if (Integer.parseInt("0") != 0) {
					step = 5;
					flag1 = "0";
					builder = null;
				} else {
					builder = new StringBuilder();
					flag1 = "0";
					step = 12;
				}
				String text;
				if (step != 0) {
					text = TextHelper.replaceMatches(displayData.getTitle());
					step = 0;
				} else {
					step += 15;
					text = null;
					flag = flag1;
				}
				Context context;
				if (Integer.parseInt(flag) != 0) {
					step += 6;
					context = null;
				} else {
					builder.append(text);
					context = S09_01_007_00.this;
					step += 14;
				}
				// step is 14 here, so the ignore string is appended after the title.
				messenger.showMessage(builder.append(step != 0 ? context.getString(R.string.message_isignore) : label)
						.toString());
			} else {
				BaseActivity screen = S09_01_007_00.this;
				if (Integer.parseInt("0") != 0) {
					flag = null;
				} else {
					label = displayData.getLabel();
				}
				screen.openProfile(label, flag, "");
			}

		}

	}
	
	/**
	 * Adapter over the batch list passed to createAdapter. getView inflates a new row on each
	 * call, without using convertView, and fills it from the DisplayData at that position.
	 */
	public class MessageAdapter extends BaseAdapter {
		/** The screen, under the name the row listeners (ItemActionListener) read. */
		final S09_01_007_00 activity = S09_01_007_00.this;
		ArrayList<DisplayData> items;
		Context context;

		/**
		 * The list is stored by reference, so rows added to it show up in the next getCount.
		 */
		public MessageAdapter(ArrayList<DisplayData> items, Context context) {
			this.items = items;
			this.context = context;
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
			
			ArrayList<DisplayData> list = this.items;
			int parsed = Integer.parseInt("0");
			View noView = null;
			int step;
			String flag;
			DisplayData displayData;
			if (parsed != 0) {
				step = 12;
				flag = "0";
				displayData = null;
			} else {
				displayData = list.get(position);
				flag = "0";
				step = 13;
			}
			Context ctx;
			if (step != 0) {
				ctx = context;
				flag = "0";
			} else {
				ctx = null;
				displayData = null;
			}
			int seed;
			int divisor;
			int factor;
			if (Integer.parseInt(flag) != 0) {
				seed = 1;
				divisor = 1;
				factor = 1;
			} else {
				seed = StringDecoder.seed();
				divisor = seed;
				factor = 5;
			}
			// The inflater is fetched under a decoded service name, and the row is inflated
			// without being attached to parent, as adapter rows must be.
			View view = ((LayoutInflater) ctx.getSystemService(StringDecoder.decode(seed * factor % divisor == 0 ? ""
					: StringDecoder.decode(98, ""), 111)))
					.inflate(R.layout.s09_01_007_00_row, parent, false);
			((TextView) view.findViewById(R.id.textNumber)).setText(String.valueOf(displayData.getScale()));
			
			FrameLayout thumbnailLayout = (FrameLayout) view.findViewById(R.id.liLayoutImgThumbnail);
			ImageView thumbnailView = (ImageView) view.findViewById(R.id.imgThumbnail);
			
			ImageLoader loader;
			String imageUrl;
			int placeholder;
			// A pageCount of 1 picks the first placeholder and icon, any other value the second;
			// the thumbnail URL comes from the comment either way.
			if(displayData.getPageCount() == 1){
				S09_01_007_00 owner = S09_01_007_00.this;
				if (Integer.parseInt("0") != 0) {
					loader = null;
					imageUrl = null;
				} else {
					loader = S09_01_007_00.getImageLoader(owner);
					imageUrl = displayData.getComment();
				}
				placeholder = R.drawable._09_04_ot_content_0950;
			} else {
				loader = S09_01_007_00.getImageLoader(S09_01_007_00.this);
				imageUrl = displayData.getComment();
				placeholder = R.drawable._09_04_ot_content_0951;
			}
			loader.displayImage(imageUrl, thumbnailView, placeholder);
			
			((ImageView) view.findViewById(R.id.imgSex))
					.setBackgroundResource(displayData.getPageCount() == 1 ? R.drawable.common_ic_content_1124
					: R.drawable.common_ic_content_1123);
			
			View nickNameView = view.findViewById(R.id.textNickName);
			int parsed1 = Integer.parseInt("0");
			int step2 = 2;
			int step3;
			if (parsed1 != 0) {
				step3 = 9;
			} else {
				((TextView) nickNameView).setText(displayData.getTitle());
				step3 = 2;
			}
			
			ImageView voteIcon = (ImageView) (step3 != 0 ? view.findViewById(R.id.imgVote) : null);
			
			// These flags treat 1 as on: depth 1 shows the vote icon, rows 1 the NG icon, and
			// columns 1 the message label.
			if(displayData.getDepth() == 1) {
				
				voteIcon.setVisibility(View.VISIBLE);
			} else {
				
				voteIcon.setVisibility(View.GONE);	
			}
			
			if(displayData.getRows() == 1) {
				
				view.findViewById(R.id.imgNgIcon).setVisibility(View.VISIBLE);
			} else {
				
				view.findViewById(R.id.imgNgIcon).setVisibility(View.GONE);
			}
			
			View messageView = (TextView) view.findViewById(R.id.textMessage);
			
			if(displayData.getColumns() == 1) {
				
				messageView.setVisibility(View.VISIBLE);
				
			} else {
				
				messageView.setVisibility(View.GONE);
			}

			View contentView = view.findViewById(R.id.textContent);
			
			if(Integer.parseInt("0") == 0) {
				
				((TextView) contentView).setText(displayData.getTag());
			}
			
			TextView dateText = (TextView) view.findViewById(R.id.textPostDateTime);
			// The note is parsed with a decoded date pattern and formatted by TextHelper; a parse
			// failure is logged and leaves the date text as inflated.
			try{
			
				int seed2 = StringDecoder.seed();
				String yesterdayText = StringDecoder.decode(seed2 * 2 % seed2 != 0 ? StringDecoder.decode(79, "")
						: "", 6);
				int seed3;
				dateText.setText(TextHelper.formatDateOrToday(new SimpleDateFormat(StringDecoder.decode((seed3 = StringDecoder.seed()) * 2 % seed3 != 0
						? StringDecoder.decode(73, "") : "", 5)).parse(displayData.getNote()), yesterdayText, yesterdayText));
				
			} catch(ParseException e1) {
				Logger.exception(S09_01_007_00.getLogTag(), e1);
			}
			
			View newMessageButton = (Button) view.findViewById(R.id.btnNewMessage);
			
			// This flag is tested against 0, unlike the others: the new-message button shows when
			// height is 0.
			if(displayData.getHeight() == 0) {
				
				newMessageButton.setVisibility(View.VISIBLE);
			} else {
				
				newMessageButton.setVisibility(View.GONE);
			}
			
			// Each answer button gets its own ItemActionListener holding this adapter and the
			// row's data.
			View answerView = view.findViewById(R.id.btnAnswerMessage);
			if (Integer.parseInt("0") != 0) {
				step2 = 8;
			} else {
				((Button) answerView).setOnClickListener(new ItemActionListener(this, displayData));
			}
			
			View arrowView = step2 != 0 ? view.findViewById(R.id.btnArrow) : noView;
			
			final DisplayData displayDataFinal = displayData;
			
			((Button) arrowView).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					displayDataFinal.getLabel();
					SessionStore.getInstance().getChannel();
				}
			});
				
			return view;
		}

	}
}
