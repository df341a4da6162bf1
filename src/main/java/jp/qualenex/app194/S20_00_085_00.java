/*
 * Displays one bulletin-board post fetched from a server and lets the viewer change its status,
 * delete it, reply, edit it, or attach an image from the camera or gallery. onCreate stores the
 * launch extras, setupViews binds the buttons, and LoadBbsTask fetches and parses the post. Its
 * onPostExecute stores the post in bbsDetail and runs the update methods that show or hide each
 * panel. PostBbsTask and UploadImageTask send changes and, on success, start LoadBbsTask again so
 * the screen redraws from fresh data. The fields bbsStatus, isUploading and imageRemoved carry an
 * outcome into that redraw, which reads them and may reset them.
 */
package jp.qualenex.app194;
import permission.PermissionUtil;
import compat.ColorCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlCatalog;
import app.feed.GenreResolver;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.net.ApiRequest;
import app.net.HttpRequest;
import app.net.UploadTask;
import app.log.AsyncTaskRunner;
import app.log.FileSizeChecker;
import app.logging.Logger;
import app.log.StringCipher;
import util.XmlUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 掲示板内容確認画面
 */
public class S20_00_085_00 extends TaskTrackingActivity {

	/**
	 * Tag passed to Logger for every debug and error entry written by this activity and its three
	 * tasks. It is assigned once, in the static block.
	 */
	private static final String logTag;
	/**
	 * Request code passed to requestPermissions in showImageChooser. onRequestPermissionsResult
	 * treats a denial as the special case only when the result carries this same code.
	 */
	private static int permissionRequestCode;

	/**
	 * String extra read from the launch intent in onCreate. updateImageMessage parses it and shows
	 * the image notice only for a value above zero. A null or non-numeric value makes parseInt
	 * throw NumberFormatException, which is logged and leaves the notice as it was.
	 */
	private String imageCount;
	/**
	 * Launch extra, false when absent. Together with isOwner it decides whether the
	 * write-completed panel, the registered message and the search button stay visible; see
	 * updateWriteCompleted and updateRegisteredPanel.
	 */
	private boolean isMember;
	/**
	 * Copied from the loaded post on every successful LoadBbsTask, on the background thread before
	 * onPostExecute runs. It is compared with fixed codes to choose visibilities, given to
	 * GenreResolver, and passed to the edit screen.
	 */
	private String authKey;
	private String attachImageName;
	/**
	 * Handler on the main looper, created in onCreate after the layout is set. onPause drops every
	 * callback and message still queued on it.
	 */
	private Handler handler;
	/**
	 * Post currently shown. It is null until the first load succeeds, and it is replaced only when
	 * LoadBbsTask returns a non-null result, so a failed reload keeps the previous post. Every
	 * update method reads it directly and so must run after a successful load.
	 */
	private BbsDetail bbsDetail;
	/**
	 * Filled by LoadBbsTask from the same response as bbsDetail and shown by updateBbsDetails.
	 */
	private String cityName;
	/**
	 * Set from the catalog entry matched by the post's mediaId. When no entry is found, the value
	 * from an earlier load is kept; it stays null before any match.
	 */
	private String receiveType;
	/**
	 * Text sent by the last successful PostBbsTask. The next LoadBbsTask.onPostExecute picks a
	 * notice or dialog from it and then sets it to null, so each status change is announced once.
	 */
	private String bbsStatus;
	/**
	 * Set when the image viewer opened with request code 3 returns RESULT_OK. updateStatusMessage
	 * shows the image-deleted message and resets the flag to false, so the message appears only on
	 * the redraw right after that return.
	 */
	private boolean imageRemoved;
	/**
	 * Set by updateEditButton on the path where uploadStatus differs from its literal and the post
	 * is not locked. Nothing here resets it, and onClick then opens the editor for the existing
	 * post with parentId instead of creating a new one.
	 */
	private boolean isEditing;
	/**
	 * True from a successful image upload until the next load finishes. While it is true,
	 * LoadBbsTask overrides imageStatus in the parsed post, and onPostExecute clears the flag and
	 * shows the upload result alert.
	 */
	private boolean isUploading;
	private ImageLoader menuHelper;
	/**
	 * Name of the catalog product whose id equals the post's imageFileName. It stays null until
	 * such a product is found.
	 */
	private String areaTitle;
	/**
	 * Id of the post being viewed, taken from the launch intent. Every request, the reply screen
	 * and the edit screen use it to identify the post.
	 */
	private String parentId;
	/**
	 * Reads the server's date strings in updateBbsDetails; displayFormat then renders the parsed
	 * Date into textDate and textViewLast. SimpleDateFormat keeps internal state and is not safe
	 * across threads; both formats are used only from onPostExecute on the UI thread.
	 */
	private final SimpleDateFormat parseFormat;
	private final SimpleDateFormat displayFormat;
	/**
	 * Starts true from the constructor, but onCreate replaces it with the launch extra, which
	 * defaults to false.
	 */
	private boolean isOwner;
	private String pendingText;

	static {
		logTag = "";
		permissionRequestCode = 2;
	}

	/**
	 * Both date patterns are produced once per instance by TextHelper.transform. A pattern that
	 * SimpleDateFormat rejects makes its constructor throw IllegalArgumentException here, before
	 * onCreate runs.
	 */
	public S20_00_085_00() {
		int parseSeed;
		parseFormat = new SimpleDateFormat(TextHelper.transform((parseSeed = TextHelper.randomNumber()) * 5 % parseSeed != 0
				? StringDecoder.decode(91, "") : "", -93));
		int displaySeed;
		displayFormat = new SimpleDateFormat(TextHelper.transform((displaySeed = TextHelper.randomNumber()) * 3 % displaySeed != 0
				? StringDecoder.decode(49, "") : "", 5));
		isOwner = true;
		pendingText = "";
	}

	/**
	 * Sets the warning view textNgMsg from statusCode and imageStatus and hides panelMenu on every
	 * path that does not return early. When both fields fail their literal tests, the method hides
	 * the message and returns unless imageRemoved is set. In that case it shows the image-deleted
	 * text once, clears the flag and hides textRegisteredMsg. Any other combination shows the
	 * image-rejected text. For a viewer who is not the owner, it also hides textRegisteredMsg
	 * unless authKey equals a fixed code.
	 */
	private void updateStatusMessage() {
		String flag = "0";
		int check = Integer.parseInt("0");
		int stage = 5;
		Activity activity = null;
		int branch;
		TextView msgText;
		// Integer.parseInt("0") always yields zero, so this test and every one like it in the
		// class takes its zero branch, and the other branch's assignments never take effect. The
		// int counters such as stage, phase, level, tail and offset only select branches in these
		// chains.
		if (check != 0) {
			branch = 12;
			msgText = null;
		} else {
			msgText = (TextView) findViewById(R.id.textNgMsg);
			branch = 5;
		}
		BbsDetail detail;
		if (branch != 0) {
			detail = bbsDetail;
		} else {
			detail = null;
			msgText = null;
		}
		boolean statusMatched = TextUtils.equals(detail.statusCode, "");
		int registeredMsgId = R.id.textRegisteredMsg;
		int menuId = R.id.panelMenu;
		int offset = 0;
		View menuPanel;
		// Control falls to the image-rejected branch when statusCode matches its literal or
		// imageStatus matches its literal.
		if (!statusMatched && !TextUtils.equals(bbsDetail.imageStatus, "")) {
			if (!TextUtils.equals(bbsDetail.statusCode, "")) {
				// With no pending removal there is nothing to report. The message is hidden, and
				// this early return leaves panelMenu and textRegisteredMsg untouched.
				if (!imageRemoved) {
					msgText.setVisibility(View.GONE);
					return;
				}
				int innerCheck = Integer.parseInt("0");
				String marker = "0";
				String token;
				if (innerCheck != 0) {
					token = "0";
				} else {
					// Clearing the flag here means a later reload, such as the one after a status
					// change, does not repeat the deleted message.
					imageRemoved = false;
					msgText.setText(R.string.message_s20_status_image_delete);
					stage = 9;
					token = "0";
				}
				if (stage != 0) {
					msgText.setVisibility(View.VISIBLE);
					token = "0";
				} else {
					offset = stage + 10;
				}
				Activity target;
				if (Integer.parseInt(token) != 0) {
					offset += 7;
					marker = token;
					target = null;
					registeredMsgId = 1;
				} else {
					offset += 4;
					target = this;
				}
				if (offset != 0) {
					target.findViewById(registeredMsgId).setVisibility(View.GONE);
				} else {
					flag = marker;
				}
				if (Integer.parseInt(flag) != 0) {
					menuId = 1;
				} else {
					activity = this;
				}
				menuPanel = activity.findViewById(menuId);
			} else {
				msgText.setText(R.string.message_s20_status_image_delete);
				msgText.setVisibility(View.VISIBLE);
				if (!isOwner) {
					int seed = TextHelper.randomNumber();
					String expected;
					if (seed * 2 % seed == 0) {
						expected = "";
					} else {
						expected = TextHelper.transform("", 120);
					}
					// The code compared with authKey is built by TextHelper.transform. A non-owner
					// whose post key differs from it loses the registered message.
					if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(expected, 6) : expected).equals(authKey)) {
						findViewById(R.id.textRegisteredMsg).setVisibility(View.GONE);
					}
				}
				menuPanel = findViewById(R.id.panelMenu);
			}
		} else {
			msgText.setText(R.string.message_s20_status_imsge_ng);
			msgText.setVisibility(View.VISIBLE);
			if (!isOwner) {
				int seed = TextHelper.randomNumber();
				String expected;
				if (seed * 3 % seed != 0) {
					expected = StringDecoder.decode(105, "");
				} else {
					expected = "";
				}
				if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(expected, 413) : expected).equals(authKey)) {
					findViewById(R.id.textRegisteredMsg).setVisibility(View.GONE);
				}
			}
			menuPanel = findViewById(R.id.panelMenu);
		}
		// Every path except the early return above reaches this line, so panelMenu ends hidden
		// after each such redraw.
		menuPanel.setVisibility(View.GONE);
	}

	/**
	 * Uses only isMember and isOwner, so setupViews can call it before any post is loaded. It
	 * always hides panelMenu. The write-completed panel is hidden when the viewer is neither
	 * member nor owner; otherwise the panel is shown together with textRegisteredMsg.
	 */
	private void updateWriteCompleted() {
		int check = Integer.parseInt("0");
		Activity activity = null;
		View completedPanel;
		int stage;
		if (check != 0) {
			completedPanel = null;
			stage = 8;
		} else {
			completedPanel = findViewById(R.id.panelBbsWirteCompleted);
			stage = 5;
		}
		int viewId = 1;
		int menuId;
		Activity target;
		if (stage != 0) {
			menuId = R.id.panelMenu;
			target = this;
		} else {
			target = null;
			menuId = 1;
		}
		target.findViewById(menuId).setVisibility(View.GONE);
		// Truth table: member false and owner false hides the panel, and any other pair shows it.
		// The owner-only case (member false, owner true) also rewrites the message text with a
		// transformed string.
		if (!isMember && !isOwner) {
			completedPanel.setVisibility(View.GONE);
		} else {
			completedPanel.setVisibility(View.VISIBLE);
			if (Integer.parseInt("0") == 0) {
				viewId = R.id.textRegisteredMsg;
				activity = this;
			}
			activity.findViewById(viewId).setVisibility(View.VISIBLE);
			if (!isMember && isOwner) {
				TextView registeredMsg = (TextView) findViewById(R.id.textRegisteredMsg);
				int seed = TextHelper.randomNumber();
				registeredMsg.setText(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 8)
						: "", 4));
				registeredMsg.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Registers this activity as the click listener of twelve buttons: search, attach image,
	 * attach image top, move view, reply, edit, enable, delete, pure board, board, adult board and
	 * history. onClick then dispatches on the view id. Each id must exist in the layout, because a
	 * null from findViewById would throw when the listener is set.
	 */
	private void bindClickListeners() {
		String flag = "0";
		int check = Integer.parseInt("0");
		String marker = "0";
		Activity historyHost = null;
		String token;
		View searchButton;
		S20_00_085_00 searchListener;
		int stage;
		if (check != 0) {
			token = "0";
			searchButton = null;
			searchListener = null;
			stage = 11;
		} else {
			searchButton = findViewById(R.id.btnSearch);
			searchListener = this;
			token = "0";
			stage = 4;
		}
		int tail = 0;
		int historyId = 1;
		int attachId;
		Activity attachHost;
		// Each block of this form finds one button, and the next block sets the listener on it.
		// Because the zero-branch rule holds throughout, the whole method is a straight sequence
		// of these find-and-set pairs.
		if (stage != 0) {
			searchButton.setOnClickListener(searchListener);
			attachId = R.id.btnAttachImage;
			attachHost = this;
			token = "0";
			stage = 0;
		} else {
			stage += 5;
			attachHost = null;
			attachId = 1;
		}
		View attachButton;
		S20_00_085_00 attachListener;
		if (Integer.parseInt(token) != 0) {
			stage += 6;
			attachButton = null;
			attachListener = null;
		} else {
			attachButton = attachHost.findViewById(attachId);
			stage += 12;
			attachListener = this;
			token = "0";
		}
		int attachTopId;
		Activity attachTopHost;
		int phase;
		if (stage != 0) {
			attachButton.setOnClickListener(attachListener);
			attachTopId = R.id.btnAttachImageTop;
			attachTopHost = this;
			token = "0";
			phase = 0;
		} else {
			phase = stage + 11;
			attachTopHost = null;
			attachTopId = 1;
		}
		View attachTopButton;
		S20_00_085_00 attachTopListener;
		if (Integer.parseInt(token) != 0) {
			phase += 10;
			attachTopButton = null;
			attachTopListener = null;
		} else {
			attachTopButton = attachTopHost.findViewById(attachTopId);
			phase += 4;
			attachTopListener = this;
			token = "0";
		}
		int moveId;
		Activity moveHost;
		if (phase != 0) {
			attachTopButton.setOnClickListener(attachTopListener);
			moveId = R.id.btnMoveView;
			moveHost = this;
			token = "0";
			phase = 0;
		} else {
			phase += 9;
			moveHost = null;
			moveId = 1;
		}
		View moveButton;
		S20_00_085_00 moveListener;
		if (Integer.parseInt(token) != 0) {
			phase += 15;
			moveButton = null;
			moveListener = null;
		} else {
			moveButton = moveHost.findViewById(moveId);
			phase += 6;
			moveListener = this;
			token = "0";
		}
		int replyId;
		Activity replyHost;
		if (phase != 0) {
			moveButton.setOnClickListener(moveListener);
			replyId = R.id.btnReply;
			replyHost = this;
			token = "0";
			phase = 0;
		} else {
			phase += 15;
			replyHost = null;
			replyId = 1;
		}
		View replyButton;
		S20_00_085_00 replyListener;
		if (Integer.parseInt(token) != 0) {
			phase += 8;
			replyButton = null;
			replyListener = null;
		} else {
			replyButton = replyHost.findViewById(replyId);
			phase += 11;
			replyListener = this;
			token = "0";
		}
		int editId;
		Activity editHost;
		if (phase != 0) {
			replyButton.setOnClickListener(replyListener);
			editId = R.id.btnEdit;
			editHost = this;
			token = "0";
			phase = 0;
		} else {
			phase += 6;
			editHost = null;
			editId = 1;
		}
		View editButton;
		S20_00_085_00 editListener;
		if (Integer.parseInt(token) != 0) {
			phase += 14;
			editButton = null;
			editListener = null;
		} else {
			editButton = editHost.findViewById(editId);
			phase += 15;
			editListener = this;
			token = "0";
		}
		int enableId;
		Activity enableHost;
		int level;
		if (phase != 0) {
			editButton.setOnClickListener(editListener);
			enableId = R.id.btnBbsEnable;
			enableHost = this;
			token = "0";
			level = 0;
		} else {
			level = phase + 11;
			enableHost = null;
			enableId = 1;
		}
		View enableButton;
		S20_00_085_00 enableListener;
		if (Integer.parseInt(token) != 0) {
			level += 11;
			enableButton = null;
			enableListener = null;
		} else {
			enableButton = enableHost.findViewById(enableId);
			level += 9;
			enableListener = this;
			token = "0";
		}
		int deleteId;
		Activity deleteHost;
		if (level != 0) {
			enableButton.setOnClickListener(enableListener);
			deleteId = R.id.btnDelete;
			deleteHost = this;
			token = "0";
			level = 0;
		} else {
			level += 7;
			deleteHost = null;
			deleteId = 1;
		}
		View deleteButton;
		S20_00_085_00 deleteListener;
		if (Integer.parseInt(token) != 0) {
			level += 14;
			deleteButton = null;
			deleteListener = null;
		} else {
			deleteButton = deleteHost.findViewById(deleteId);
			level += 9;
			deleteListener = this;
			token = "0";
		}
		int pureBbsId;
		Activity pureBbsHost;
		if (level != 0) {
			deleteButton.setOnClickListener(deleteListener);
			pureBbsId = R.id.btnPureBbs;
			pureBbsHost = this;
			token = "0";
			level = 0;
		} else {
			level += 13;
			pureBbsHost = null;
			pureBbsId = 1;
		}
		View pureBbsButton;
		S20_00_085_00 pureBbsListener;
		if (Integer.parseInt(token) != 0) {
			level += 6;
			pureBbsButton = null;
			pureBbsListener = null;
		} else {
			pureBbsButton = pureBbsHost.findViewById(pureBbsId);
			level += 14;
			pureBbsListener = this;
			token = "0";
		}
		int bbsId;
		Activity bbsHost;
		if (level != 0) {
			pureBbsButton.setOnClickListener(pureBbsListener);
			bbsId = R.id.btnBbs;
			bbsHost = this;
			token = "0";
			level = 0;
		} else {
			level += 6;
			bbsHost = null;
			bbsId = 1;
		}
		View bbsButton;
		S20_00_085_00 bbsListener;
		if (Integer.parseInt(token) != 0) {
			level += 9;
			bbsButton = null;
			bbsListener = null;
			marker = token;
		} else {
			bbsButton = bbsHost.findViewById(bbsId);
			level += 7;
			bbsListener = this;
		}
		int adultBbsId;
		Activity adultBbsHost;
		if (level != 0) {
			bbsButton.setOnClickListener(bbsListener);
			adultBbsId = R.id.btnAdultBbs;
			adultBbsHost = this;
		} else {
			tail = level + 6;
			flag = marker;
			adultBbsHost = null;
			adultBbsId = 1;
		}
		View adultBbsButton;
		S20_00_085_00 adultBbsListener;
		if (Integer.parseInt(flag) != 0) {
			tail += 7;
			adultBbsButton = null;
			adultBbsListener = null;
		} else {
			adultBbsButton = adultBbsHost.findViewById(adultBbsId);
			tail += 6;
			adultBbsListener = this;
		}
		if (tail != 0) {
			adultBbsButton.setOnClickListener(adultBbsListener);
			historyId = R.id.btnHistory;
			historyHost = this;
		}
		// History comes last, and its listener is set directly on the result of findViewById.
		historyHost.findViewById(historyId).setOnClickListener(this);
	}

	/**
	 * Shows panelEditBtn and styles btnEdit from uploadStatus, lockedFlag and attachLabel. It also
	 * sets isEditing, which onClick reads to choose between editing the existing post and creating
	 * a new one. btnEdit is cast to Button when a label is present, so the layout must declare it
	 * as a Button or a subclass.
	 */
	private void updateEditButton() {
		int check = Integer.parseInt("0");
		View editButton = null;
		int stage;
		String token;
		View panelEditBtn;
		if (check != 0) {
			stage = 15;
			token = "0";
			panelEditBtn = null;
		} else {
			panelEditBtn = findViewById(R.id.panelEditBtn);
			token = "0";
			stage = 9;
		}
		int editId;
		S20_00_085_00 host;
		if (stage != 0) {
			editId = R.id.btnEdit;
			host = this;
			token = "0";
		} else {
			host = null;
			editId = 1;
		}
		if (Integer.parseInt(token) == 0) {
			editButton = host.findViewById(editId);
			host = this;
		}
		Button button;
		StringBuilder builder;
		String suffix;
		int key;
		int background;
		// First case: uploadStatus matches its literal. The panel is shown. A non-empty
		// attachLabel turns the button into a disabled label made of the label plus a transformed
		// suffix; otherwise the button gets the bt_content_0661 background. No later call
		// re-enables a disabled button.
		if (TextUtils.equals(host.bbsDetail.uploadStatus, "")) {
			panelEditBtn.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(bbsDetail.attachLabel)) {
				editButton.setBackgroundResource(R.drawable._bt_content_2781);
				button = (Button) editButton;
				builder = new StringBuilder();
				builder.append(bbsDetail.attachLabel);
				int seed = TextHelper.randomNumber();
				suffix = seed * 3 % seed != 0 ? TextHelper.transform("", 96) : "";
				key = 66;
				button.setText(builder.append(TextHelper.transform(suffix, key)).toString());
				button.setEnabled(false);
				return;
			}
			background = R.drawable.bt_content_0661;
		} else {
			// Second case: a lockedFlag different from its literal hides the whole edit panel and
			// leaves isEditing unchanged.
			if (!TextUtils.equals(bbsDetail.lockedFlag, "")) {
				panelEditBtn.setVisibility(View.GONE);
				return;
			}
			if (Integer.parseInt("0") == 0) {
				// Only this path sets isEditing, and nothing here clears it, so once set it holds
				// for the life of this activity, even across reloads.
				isEditing = true;
				panelEditBtn.setVisibility(View.VISIBLE);
			}
			if (!TextUtils.isEmpty(bbsDetail.attachLabel)) {
				editButton.setBackgroundResource(R.drawable._bt_content_2781);
				button = (Button) editButton;
				builder = new StringBuilder();
				builder.append(bbsDetail.attachLabel);
				int seed = TextHelper.randomNumber();
				suffix = seed * 4 % seed == 0 ? ""
						: TextHelper.transform("", 4);
				key = 1311;
				button.setText(builder.append(TextHelper.transform(suffix, key)).toString());
				button.setEnabled(false);
				return;
			}
			// An unlocked post without a label keeps its button with the bt_content_0666
			// background; tapping btnEdit then opens the editor in edit mode.
			background = R.drawable.bt_content_0666;
		}
		editButton.setBackgroundResource(background);
	}

	/**
	 * Chooses which footer buttons appear, based on the catalog mode and the post's authKey. When
	 * the mode differs from its literal and SessionStore.isMenuEnabled() is false, nothing
	 * changes. Otherwise btnBbs is hidden and btnHistory shown. In that first mode, a restricted
	 * authKey shows btnAdultBbs instead of btnPureBbs, and an unrestricted one shows btnPureBbs
	 * and hides btnAdultBbs. In the matching mode, btnPureBbs is shown with the footer background
	 * and btnAdultBbs is hidden.
	 */
	private void updateBbsButtons() {
		String mode = XmlCatalog.getInstance().getMode(this);
		String marker = "0";
		boolean modeMatched = mode.equals("");
		int adultBbsId = R.id.btnAdultBbs;
		int pureBbsId = R.id.btnPureBbs;
		int historyId = R.id.btnHistory;
		int standardStage = 9;
		int menuStage = 13;
		String flag = "0";
		View adultBbsButton = null;
		if (!modeMatched) {
			// Returning here leaves all four footer buttons exactly as the layout or an earlier
			// call set them.
			if (!SessionStore.isMenuEnabled()) {
				return;
			}
			String token;
			View bbsButton;
			if (Integer.parseInt("0") != 0) {
				token = "0";
				bbsButton = null;
			} else {
				bbsButton = findViewById(R.id.btnBbs);
				menuStage = 7;
				token = "0";
			}
			Activity host;
			int phase;
			if (menuStage != 0) {
				host = this;
				token = "0";
				phase = 0;
			} else {
				phase = menuStage + 9;
				host = null;
				historyId = 1;
			}
			View historyButton;
			if (Integer.parseInt(token) != 0) {
				phase += 6;
				historyButton = null;
			} else {
				historyButton = host.findViewById(historyId);
				bbsButton.setVisibility(View.GONE);
				phase += 10;
				token = "0";
			}
			if (phase != 0) {
				historyButton.setVisibility(View.VISIBLE);
				token = "0";
				phase = 0;
			} else {
				phase += 11;
			}
			int check = Integer.parseInt(token);
			phase += 4;
			Activity pureHost;
			if (check != 0) {
				flag = token;
				pureHost = null;
				pureBbsId = 1;
			} else {
				pureHost = this;
			}
			View pureBbsButton;
			if (phase != 0) {
				pureBbsButton = pureHost.findViewById(pureBbsId);
				flag = "0";
				pureHost = this;
			} else {
				pureBbsButton = null;
			}
			if (Integer.parseInt(flag) == 0) {
				adultBbsButton = pureHost.findViewById(R.id.btnAdultBbs);
			}
			// GenreResolver.isRestricted decides the restricted footer. This return keeps
			// btnAdultBbs visible by skipping the final hide below.
			if (GenreResolver.isRestricted(authKey)) {
				pureBbsButton.setVisibility(View.GONE);
				adultBbsButton.setVisibility(View.VISIBLE);
				return;
			}
			pureBbsButton.setVisibility(View.VISIBLE);
		} else {
			String token;
			View bbsButton;
			if (Integer.parseInt("0") != 0) {
				token = "0";
				bbsButton = null;
			} else {
				bbsButton = findViewById(R.id.btnBbs);
				token = "0";
				standardStage = 14;
			}
			Activity host;
			int phase;
			if (standardStage != 0) {
				host = this;
				token = "0";
				phase = 0;
			} else {
				phase = standardStage + 8;
				host = null;
				historyId = 1;
			}
			int level;
			View historyButton;
			if (Integer.parseInt(token) != 0) {
				level = phase + 13;
				historyButton = null;
			} else {
				historyButton = host.findViewById(historyId);
				bbsButton.setVisibility(View.GONE);
				level = phase + 14;
				token = "0";
			}
			int tail;
			if (level != 0) {
				historyButton.setVisibility(View.VISIBLE);
				token = "0";
				tail = 0;
			} else {
				tail = level + 13;
			}
			Activity pureHost;
			if (Integer.parseInt(token) != 0) {
				tail += 11;
				pureHost = null;
				pureBbsId = 1;
			} else {
				tail += 8;
				pureHost = this;
				token = "0";
			}
			View pureBbsButton;
			if (tail != 0) {
				pureBbsButton = (Button) pureHost.findViewById(pureBbsId);
				token = "0";
				tail = 0;
			} else {
				tail += 12;
				pureBbsButton = null;
			}
			Activity adultHost;
			if (Integer.parseInt(token) != 0) {
				tail += 4;
				flag = token;
				adultHost = null;
				adultBbsId = 1;
			} else {
				tail += 15;
				adultHost = this;
			}
			if (tail != 0) {
				adultBbsButton = (Button) adultHost.findViewById(adultBbsId);
			} else {
				marker = flag;
			}
			if (Integer.parseInt(marker) == 0) {
				pureBbsButton.setVisibility(View.VISIBLE);
			}
			// The matching mode also restyles btnPureBbs with the footer background. The Button
			// casts in this branch require both board buttons to be Buttons.
			pureBbsButton.setBackgroundResource(R.drawable._20_mn_footer_1010);
		}
		// Reached by the unrestricted path of the first mode and by the matching mode, so
		// btnAdultBbs ends hidden in both.
		adultBbsButton.setVisibility(View.GONE);
	}

	/**
	 * Shows the post's genre after app.log.TextHelper.replaceMatches has run on it. It runs right
	 * after bbsDetail is assigned.
	 */
	private void showGenreName() {
		(Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.textGenreName))
				.setText(app.log.TextHelper.replaceMatches(bbsDetail.genre));
	}

	/**
	 * Sets the visibility of the write-completed panel, textRegisteredMsg and btnSearch from
	 * statusCode and authKey. When statusCode matches its literal, a post whose authKey equals a
	 * fixed code shows the panel and the message. In that branch the message text is then replaced
	 * and panelMenu hidden, whatever the key.
	 */
	private void updateRegisteredPanel() {
		int check = Integer.parseInt("0");
		String flag = "0";
		S20_00_085_00 host = null;
		View completedPanel;
		String token;
		int stage;
		if (check != 0) {
			stage = 4;
			token = "0";
			completedPanel = null;
		} else {
			completedPanel = findViewById(R.id.panelBbsWirteCompleted);
			token = "0";
			stage = 13;
		}
		int menuId;
		Activity menuHost;
		if (stage != 0) {
			menuId = R.id.panelMenu;
			menuHost = this;
			token = "0";
			stage = 0;
		} else {
			stage += 14;
			menuHost = null;
			menuId = 1;
		}
		View menuPanel;
		if (Integer.parseInt(token) != 0) {
			stage += 5;
			menuPanel = null;
			flag = token;
		} else {
			menuPanel = menuHost.findViewById(menuId);
			stage += 12;
			menuHost = this;
		}
		View registeredView;
		if (stage != 0) {
			registeredView = menuHost.findViewById(R.id.textRegisteredMsg);
			flag = "0";
		} else {
			registeredView = null;
		}
		TextView registeredMsg;
		if (Integer.parseInt(flag) != 0) {
			registeredMsg = null;
		} else {
			registeredMsg = (TextView) registeredView;
			host = this;
		}
		if (TextUtils.equals(host.bbsDetail.statusCode, "")) {
			int seed = TextHelper.randomNumber();
			String expected;
			if (seed * 4 % seed != 0) {
				expected = StringDecoder.decode(116, "");
			} else {
				expected = "";
			}
			if ((Integer.parseInt("0") == 0 ? TextHelper.transform(expected, 85) : expected).equals(authKey)) {
				completedPanel.setVisibility(View.VISIBLE);
				registeredMsg.setVisibility(View.VISIBLE);
				// !isOwner || !isMember is true unless both flags are set, so only a member who
				// owns the post keeps the search button from being hidden here.
				if (!isOwner || !isMember) {
					findViewById(R.id.btnSearch).setVisibility(View.GONE);
				}
			}
			int textSeed = TextHelper.randomNumber();
			registeredMsg.setText(TextHelper.transform(textSeed * 5 % textSeed == 0
					? ""
					: TextHelper.transform("", 115), 117));
			menuPanel.setVisibility(View.GONE);
		} else if (!isOwner || !isMember) {
			findViewById(R.id.btnSearch).setVisibility(View.GONE);
		}
	}

	/**
	 * Shows panelReply when replyCount parses to a number above zero; for example "3" shows it,
	 * while "0" leaves it alone. It never hides the panel, so a panel shown by an earlier load
	 * stays visible. A null or non-numeric count throws inside the try, is logged, and changes
	 * nothing.
	 */
	private void showReplyPanel() {
		View replyPanel = findViewById(R.id.panelReply);
		try {
			if (Integer.parseInt(bbsDetail.replyCount) > 0) {
				replyPanel.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			Logger.error(logTag, e);
		}
	}

	/**
	 * Runs from setupViews, before any post is loaded. The background is chosen by comparing the
	 * session's login state with a literal, and then the button is hidden. updateRegisteredPanel
	 * only ever hides it further.
	 */
	private void updateSearchButton() {
		View btnSearch;
		if (Integer.parseInt("0") != 0) {
			btnSearch = null;
		} else {
			btnSearch = findViewById(R.id.btnSearch);
		}
		btnSearch.setBackgroundResource("".equals(SessionStore.getInstance().getLoginState()) ? R.drawable.bt_content_0659
				: R.drawable.bt_content_0664);
		btnSearch.setVisibility(View.GONE);
	}

	private void setDetailTitle() {
		setTitle(R.string.title_s20_bbs_header_detail);
	}

	/**
	 * Starts the camera with request code 1. createCaptureUri fills captureUri before the intent
	 * is built, and the Uri is passed as the intent's extra value, so the field is already set
	 * when the code 1 result reaches onActivityResult.
	 */
	private void launchCamera() {
		captureUri = createCaptureUri();
		Intent intent = new Intent();
		int actionSeed = TextHelper.randomNumber();
		intent.setAction(TextHelper.transform(actionSeed * 5 % actionSeed != 0 ? TextHelper.transform("", 120)
				: "", 34));
		int extraSeed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(extraSeed * 4 % extraSeed == 0 ? ""
				: StringDecoder.decode(26, ""), 6), captureUri);
		startActivityForResult(intent, 1);
	}

	/**
	 * Starts the gallery picker with request code 2. The action, category and MIME type are each
	 * produced by StringDecoder.decode. A RESULT_OK result goes to ImageResultTask, the same as
	 * the camera's result.
	 */
	private void launchImagePicker() {
		int actionSeed;
		Intent intent = new Intent(StringDecoder.decode(6,
				(actionSeed = StringDecoder.randomNumber()) * 2 % actionSeed != 0
				? TextHelper.transform("", 14)
				: ""));
		int categorySeed = StringDecoder.randomNumber();
		intent.addCategory(StringDecoder.decode(4, categorySeed * 4 % categorySeed != 0 ? TextHelper.transform("", 48) : ""));
		int typeSeed = StringDecoder.randomNumber();
		intent.setType(StringDecoder.decode(43, typeSeed * 2 % typeSeed != 0 ? TextHelper.transform("", 83) : ""));
		startActivityForResult(intent, 2);
	}

	/**
	 * Opens the search screen for a result, using request code 1.
	 */
	private void openSearch() {
		startActivityForResult(new Intent(this, S09_09_020_00.class), 1);
	}

	/**
	 * Asks for confirmation before deleting. OK runs submitBbs with a fixed status text; after a
	 * successful post that text becomes bbsStatus and selects the message shown after the reload.
	 * Cancel only closes the dialog.
	 */
	private void showDeleteConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String flag = "0";
		int stage;
		String token;
		if (Integer.parseInt("0") != 0) {
			stage = 6;
			token = "0";
		} else {
			builder = builder.setMessage(R.string.bbsupdate_s20_delete);
			stage = 11;
			token = "0";
		}
		DialogInterface.OnClickListener positiveListener;
		int buttonText;
		if (stage != 0) {
			positiveListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					submitBbs("");
				}
			};
			buttonText = R.string.title_ok;
		} else {
			flag = token;
			positiveListener = null;
			buttonText = 1;
		}
		// buttonText is reused. It holds the OK string for the positive button and is then
		// switched to the cancel string for the negative button built next.
		if (Integer.parseInt(flag) == 0) {
			builder = builder.setPositiveButton(buttonText, positiveListener);
			buttonText = R.string.title_cancel;
		}
		builder.setNegativeButton(buttonText, null).show();
	}

	/**
	 * Tells the user the post was deleted. OK finishes this activity and slides the previous
	 * screen in from the left.
	 */
	private void showDeletedDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		int stage;
		if (Integer.parseInt("0") != 0) {
			stage = 14;
		} else {
			builder = builder.setMessage(R.string.bbsupdate_s20_deleted);
			stage = 13;
		}
		DialogInterface.OnClickListener positiveListener;
		int buttonText;
		if (stage != 0) {
			positiveListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					S20_00_085_00 activity = S20_00_085_00.this;
					if (Integer.parseInt("0") == 0) {
						activity.finish();
						activity = S20_00_085_00.this;
					}
					activity.overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_right);
				}
			};
			buttonText = R.string.title_ok;
		} else {
			buttonText = 1;
			positiveListener = null;
		}
		builder.setPositiveButton(buttonText, positiveListener).show();
	}

	/**
	 * Same flow as showDeleteConfirm, with the stop message. onClick reaches it from btnBbsEnable
	 * when statusCode matches its literal.
	 */
	private void showStopConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String flag = "0";
		int stage;
		String token;
		if (Integer.parseInt("0") != 0) {
			stage = 12;
			token = "0";
		} else {
			builder = builder.setMessage(R.string.bbsupdate_s20_stop);
			stage = 6;
			token = "0";
		}
		DialogInterface.OnClickListener positiveListener;
		int buttonText;
		if (stage != 0) {
			positiveListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					submitBbs("");
				}
			};
			buttonText = R.string.title_ok;
		} else {
			flag = token;
			positiveListener = null;
			buttonText = 1;
		}
		if (Integer.parseInt(flag) == 0) {
			builder = builder.setPositiveButton(buttonText, positiveListener);
			buttonText = R.string.title_cancel;
		}
		builder.setNegativeButton(buttonText, null).show();
	}

	/**
	 * Counterpart of showStopConfirm with the start message. onClick chooses it for any other
	 * statusCode, null included.
	 */
	private void showStartConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String flag = "0";
		int stage;
		String token;
		if (Integer.parseInt("0") != 0) {
			stage = 14;
			token = "0";
		} else {
			builder = builder.setMessage(R.string.bbsupdate_s20_start);
			stage = 8;
			token = "0";
		}
		DialogInterface.OnClickListener positiveListener;
		int buttonText;
		if (stage != 0) {
			positiveListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					submitBbs("");
				}
			};
			buttonText = R.string.title_ok;
		} else {
			flag = token;
			positiveListener = null;
			buttonText = 1;
		}
		if (Integer.parseInt(flag) == 0) {
			builder = builder.setPositiveButton(buttonText, positiveListener);
			buttonText = R.string.title_cancel;
		}
		builder.setNegativeButton(buttonText, null).show();
	}

	/**
	 * Lets the user pick the source of a new image. On API 28 and lower, a runtime permission is
	 * checked first. If it is not granted, API 23 to 28 requests it and returns, while below 23
	 * the method just returns. On API 29 and above the check is skipped.
	 * onRequestPermissionsResult calls back into this method once the permission is granted.
	 */
	private void showImageChooser() {
		int sdkInt = Build.VERSION.SDK_INT;
		int stage = 9;
		int factor = 5;
		int index = 0;
		String flag = "0";
		String[] permissions = null;
		DialogInterface.OnClickListener itemListener = null;
		int slot = 1;
		if (sdkInt <= 28) {
			int permissionSeed = TextHelper.randomNumber();
			// checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, for a granted
			// permission, so any other value means the permission is missing.
			if (ColorCompat.checkSelfPermission(this,
					TextHelper.transform(permissionSeed * 5 % permissionSeed != 0 ? StringDecoder.decode(71, "")
					: "",
					68)) != 0) {
				if (sdkInt >= 23) {
					String[] requested;
					if (Integer.parseInt("0") != 0) {
						requested = null;
						stage = 5;
					} else {
						permissions = new String[1];
						requested = permissions;
					}
					int divisor;
					if (stage != 0) {
						slot = TextHelper.randomNumber();
						divisor = slot;
					} else {
						divisor = 1;
						factor = 1;
						index = 1;
					}
					// index is 0 here, so the single permission name fills the only slot of the
					// one-element array.
					requested[index] = TextHelper.transform(slot * factor % divisor != 0 ? StringDecoder.decode(24, "")
							: "", 18);
					requestPermissions(permissions, permissionRequestCode);
				}
				// Returns without showing the chooser in both sub-cases. Below API 23 nothing is
				// requested, so the user sees no dialog at all.
				return;
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		int check = Integer.parseInt("0");
		String marker = "0";
		String token;
		Context context;
		int titleId;
		int phase;
		if (check != 0) {
			token = "0";
			context = null;
			titleId = 1;
			phase = 8;
		} else {
			titleId = R.string.message_s20_uploadimage;
			context = this;
			token = "0";
			phase = 10;
		}
		int itemCount;
		if (phase != 0) {
			builder = builder.setTitle(context.getString(titleId));
			// The list has three entries: camera at 0, gallery at 1 and cancel at 2.
			itemCount = 3;
			token = "0";
			phase = 0;
		} else {
			phase += 6;
			itemCount = 1;
		}
		String[] items;
		if (Integer.parseInt(token) != 0) {
			phase += 9;
			items = null;
		} else {
			items = new String[itemCount];
			phase += 12;
			token = "0";
		}
		int cameraId;
		Context cameraContext;
		int level;
		int cameraIndex;
		if (phase != 0) {
			cameraId = R.string.uploadimage_s20_camera;
			cameraContext = this;
			token = "0";
			level = 0;
			cameraIndex = 0;
		} else {
			level = phase + 9;
			cameraContext = null;
			cameraId = 1;
			cameraIndex = 1;
		}
		if (Integer.parseInt(token) != 0) {
			level += 13;
		} else {
			items[cameraIndex] = cameraContext.getString(cameraId);
			level += 6;
			token = "0";
		}
		int galleryId;
		Context galleryContext;
		if (level != 0) {
			galleryId = R.string.uploadimage_s20_gallery;
			galleryContext = this;
			token = "0";
			level = 0;
		} else {
			level += 11;
			galleryContext = null;
			galleryId = 1;
		}
		if (Integer.parseInt(token) != 0) {
			level += 13;
			marker = token;
		} else {
			items[1] = galleryContext.getString(galleryId);
			level += 8;
		}
		Context cancelContext;
		String[] targetItems;
		if (level != 0) {
			slot = 2;
			cancelContext = this;
			targetItems = items;
		} else {
			index = level + 12;
			cancelContext = null;
			targetItems = null;
			flag = marker;
		}
		int tail;
		String cancelText;
		if (Integer.parseInt(flag) != 0) {
			tail = index + 5;
			cancelText = null;
		} else {
			cancelText = cancelContext.getString(R.string.title_cancel);
			tail = index + 10;
		}
		if (tail != 0) {
			targetItems[slot] = cancelText;
			itemListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Index 2, the cancel entry, matches neither test and does nothing; a list
					// dialog built with setItems closes on any item click.
					if (which != 0) {
						if (which == 1) {
							launchImagePicker();
						}
					} else {
						launchCamera();
					}
				}
			};
		}
		builder.setItems(items, itemListener).show();
	}

	/**
	 * Launches this screen with the post id, image count and membership as extras.
	 * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen in
	 * the task. The owner and slide-back extras are put only when true; onCreate and onBackPressed
	 * read them with a default of false, so leaving them out means false. onCreate reads these
	 * keys back, so any key changed here must be changed there as well.
	 */
	public static final void start(Activity activity, String parentId, String imageCount, boolean isMember, boolean isOwner, boolean slideBack) {
		Intent intent = new Intent(activity, S20_00_085_00.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		int parentSeed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(parentSeed * 5 % parentSeed != 0 ? TextHelper.transform("", 105) : "", 69), parentId);
		int countSeed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(countSeed * 4 % countSeed != 0 ? StringDecoder.decode(111, "") : "", 73), imageCount);
		int memberSeed = TextHelper.randomNumber();
		intent.putExtra(TextHelper.transform(memberSeed * 3 % memberSeed == 0 ? "" : TextHelper.transform("", 76), 74), isMember);
		if (isOwner) {
			int ownerSeed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(ownerSeed * 5 % ownerSeed == 0 ? ""
					: StringDecoder.decode(120, ""), 185), true);
		}
		if (slideBack) {
			int backSeed = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(backSeed * 3 % backSeed != 0 ? StringDecoder.decode(2, "") : "", 73), true);
		}
		activity.startActivity(intent);
	}

	/**
	 * Variant for callers that know only the post. The image count is a fixed literal and
	 * membership is false. The slide-back extra is always true, so backing out of a screen
	 * launched this way always animates.
	 */
	public static final void startWithParent(Activity activity, String parentId, boolean isOwner) {
		Intent intent = new Intent(activity, S20_00_085_00.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		int parentSeed = StringDecoder.randomNumber();
		intent.putExtra(StringDecoder.decode(4,
				parentSeed * 4 % parentSeed == 0 ? "" : TextHelper.transform("", 97)), parentId);
		int countSeed = StringDecoder.randomNumber();
		intent.putExtra(StringDecoder.decode(-24,
				countSeed * 2 % countSeed == 0 ? "" : TextHelper.transform("", 99)), "");
		int memberSeed = StringDecoder.randomNumber();
		intent.putExtra(StringDecoder.decode(5, memberSeed * 4 % memberSeed == 0 ? "" : StringDecoder.decode(120, "")), false);
		if (isOwner) {
			int ownerSeed = StringDecoder.randomNumber();
			intent.putExtra(StringDecoder.decode(427, ownerSeed * 4 % ownerSeed == 0 ? "" : TextHelper.transform("", 16)), true);
		}
		int backSeed = StringDecoder.randomNumber();
		intent.putExtra(StringDecoder.decode(115, backSeed * 3 % backSeed != 0 ? TextHelper.transform("", 60) : ""), true);
		activity.startActivity(intent);
	}

	/**
	 * Handles both attach buttons after onClick's isActionBlocked check. imageStatus is tested in
	 * order: the first literal shows a pending alert, and the next opens S20_00_119_00 on the
	 * stored image with request code 3. An OK result from that screen sets imageRemoved and
	 * reloads. In every other case the chooser opens, unless uploadStatus matches its literal, and
	 * then the tap is ignored.
	 */
	private void handleAttachClick() {
		if (TextUtils.equals(bbsDetail.imageStatus, "")) {
			showAlert(getString(R.string.message_s20_image_pending));
		} else if (TextUtils.equals(bbsDetail.imageStatus, "")) {
			S20_00_085_00 host;
			String imagePath;
			if (Integer.parseInt("0") != 0) {
				host = null;
				imagePath = null;
			} else {
				imagePath = bbsDetail.attachedImagePath;
				host = this;
			}
			S20_00_119_00.start(this, imagePath, host.bbsDetail.attachPath, 3);
		} else {
			if (TextUtils.equals(bbsDetail.uploadStatus, "")) {
				return;
			}
			showImageChooser();
		}
	}

	/**
	 * Runs PostBbsTask through executeTask. The task removes itself with removeTask in its
	 * onPostExecute.
	 */
	private void submitBbs(String text) {
		executeTask(new PostBbsTask(text));
	}

	/**
	 * Shows image1GUpMsg for a member whose login state differs from a literal and whose
	 * imageCount is above zero. It hides the view for non-members and for that login state. A
	 * member with a zero count leaves the view unchanged.
	 */
	private void updateImageMessage() {
		ImageView imgTop;
		if (Integer.parseInt("0") != 0) {
			imgTop = null;
		} else {
			imgTop = (ImageView) findViewById(R.id.image1GUpMsg);
		}
		if (isMember && !"".equals(SessionStore.getInstance().getLoginState())) {
			try {
				if (Integer.parseInt(imageCount) > 0) {
					imgTop.setVisibility(View.VISIBLE);
				}
			} catch (NumberFormatException nfe) {
				Logger.error(logTag, nfe);
			}
		} else {
			imgTop.setVisibility(View.GONE);
		}
	}

	/**
	 * Appends a transformed suffix to areaTitle. If no catalog product was ever found, areaTitle
	 * is null, and StringBuilder.append writes the text null in its place.
	 */
	private void updateAreaTitle() {
		TextView textAreaTitle = (TextView) findViewById(R.id.textAreaTitle);
		StringBuilder builder = new StringBuilder().append(areaTitle);
		int seed = TextHelper.randomNumber();
		textAreaTitle.setText(builder.append(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(62, "")
				: "", 6)).toString());
	}

	/**
	 * Sets up the attach-image panel. The panel is hidden for a restricted genre key or for a
	 * statusCode equal to its literal. Otherwise, an imageStatus matching its literal shows
	 * layoutApplyingImage in place of btnAttachImage. Any other status shows the button and picks
	 * images for it and for btnAttachImageTop.
	 */
	private void updateAttachImage() {
		int check = Integer.parseInt("0");
		Activity activity = null;
		View panelAttachImage;
		if (check != 0) {
			panelAttachImage = null;
		} else {
			panelAttachImage = findViewById(R.id.panelAttachImage);
		}
		if (!GenreResolver.isRestricted(bbsDetail.authKey) && !TextUtils.equals(bbsDetail.statusCode, "")) {
			panelAttachImage.setVisibility(View.VISIBLE);
			boolean applying = TextUtils.equals(Integer.parseInt("0") != 0 ? null : bbsDetail.imageStatus, "");
			int stage = 4;
			int attachId = R.id.btnAttachImage;
			int attachTopId = 1;
			if (applying) {
				View applyingLayout;
				if (Integer.parseInt("0") != 0) {
					applyingLayout = null;
					stage = 12;
				} else {
					applyingLayout = findViewById(R.id.layoutApplyingImage);
				}
				if (stage != 0) {
					applyingLayout.setVisibility(View.VISIBLE);
					activity = this;
				} else {
					attachId = 1;
				}
				activity.findViewById(attachId).setVisibility(View.GONE);
			} else {
				int innerCheck = Integer.parseInt("0");
				int filterStage = 11;
				String flag = "0";
				int phase;
				String token;
				View applyingLayout;
				int visibility;
				if (innerCheck != 0) {
					phase = 5;
					token = "0";
					applyingLayout = null;
					visibility = View.VISIBLE;
				} else {
					applyingLayout = findViewById(R.id.layoutApplyingImage);
					token = "0";
					phase = 11;
					visibility = View.GONE;
				}
				Activity host;
				int level;
				int buttonId;
				if (phase != 0) {
					applyingLayout.setVisibility(visibility);
					host = this;
					token = "0";
					level = 0;
					buttonId = R.id.btnAttachImage;
				} else {
					level = phase + 14;
					host = null;
					buttonId = 1;
				}
				View attachButton;
				if (Integer.parseInt(token) != 0) {
					level += 9;
					attachButton = null;
				} else {
					attachButton = host.findViewById(buttonId);
					level += 4;
					token = "0";
				}
				Activity imageHost;
				int tail;
				if (level != 0) {
					attachButton.setVisibility(View.VISIBLE);
					imageHost = this;
					token = "0";
					tail = 0;
				} else {
					tail = level + 12;
					imageHost = null;
					attachId = 1;
				}
				ImageView imageView;
				if (Integer.parseInt(token) != 0) {
					tail += 6;
					imageView = null;
					flag = token;
				} else {
					// btnAttachImage is cast to ImageView and btnAttachImageTop to Button, so the
					// layout must declare them with those types.
					imageView = (ImageView) imageHost.findViewById(attachId);
					tail += 3;
				}
				Activity topHost;
				if (tail != 0) {
					attachTopId = R.id.btnAttachImageTop;
					topHost = this;
					flag = "0";
					tail = 0;
				} else {
					tail += 10;
					imageView = null;
					topHost = null;
				}
				int offset;
				View topButton;
				if (Integer.parseInt(flag) != 0) {
					offset = tail + 8;
					topButton = null;
				} else {
					topButton = (Button) topHost.findViewById(attachTopId);
					offset = tail + 12;
				}
				BbsDetail detail;
				if (offset != 0) {
					detail = bbsDetail;
				} else {
					detail = null;
					topButton = null;
				}
				// Two drawable pairs are used. When imageStatus matches and statusCode does not,
				// the pair is bt_content_1299 with _20_bt_content_2567; otherwise it is
				// bt_content_0660 with _20_bt_content_2568.
				if (TextUtils.equals(detail.imageStatus, "") && !TextUtils.equals(bbsDetail.statusCode, "")) {
					imageView.setImageResource(R.drawable.bt_content_1299);
					topButton.setBackgroundResource(R.drawable._20_bt_content_2567);
				} else {
					imageView.setImageResource(R.drawable.bt_content_0660);
					if (Integer.parseInt("0") != 0) {
						filterStage = 14;
					} else {
						topButton.setBackgroundResource(R.drawable._20_bt_content_2568);
					}
					// Disabling clears the click listener set by bindClickListeners, and only
					// setupViews sets it again, so within this activity the button stays without a
					// listener after later reloads. The color filter lays white at alpha 160 of
					// 255, about 63 percent, over the image.
					if (TextUtils.equals(filterStage != 0 ? bbsDetail.uploadStatus : null, "") || !TextUtils.isEmpty(bbsDetail.attachLabel)) {
						imageView.setEnabled(false);
						imageView.setClickable(false);
						imageView.setOnClickListener(null);
						imageView.setColorFilter(Color.argb(160, 255, 255, 255));
					}
				}
			}
		} else {
			panelAttachImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Copies the post's text fields into the detail views: created date, title, body, city, rank,
	 * view count, last date, reply count and receive type. Each date is parsed with parseFormat
	 * and rendered with displayFormat. A null or unparseable date throws inside its own try, is
	 * logged, and leaves that view's old text, while the other fields still update.
	 */
	private void updateBbsDetails() {
		TextView createAt = (TextView) findViewById(R.id.textDate);
		try {
			createAt.setText(displayFormat.format(parseFormat.parse(bbsDetail.createdAt)));
		} catch (Exception e) {
			Logger.error(logTag, e);
		}
		String flag = "0";
		int check = Integer.parseInt("0");
		String fallback = null;
		TextView bbsTitle;
		if (check != 0) {
			bbsTitle = null;
		} else {
			bbsTitle = (TextView) findViewById(R.id.textBbsTitle);
		}
		bbsTitle.setText(bbsDetail.bbsTitle);
		int innerCheck = Integer.parseInt("0");
		String marker = "0";
		int stage;
		String token;
		if (innerCheck != 0) {
			token = "0";
			stage = 10;
		} else {
			// Setting the title to its own getText().toString() replaces any styled text with a
			// plain String of the same characters.
			bbsTitle.setText(bbsTitle.getText().toString());
			token = "0";
			stage = 8;
		}
		int receiveTypeId = 1;
		int tail = 0;
		int contentId;
		Activity contentHost;
		int phase;
		if (stage != 0) {
			contentId = R.id.textBbsContent;
			contentHost = this;
			token = "0";
			phase = 0;
		} else {
			contentHost = null;
			phase = stage + 10;
			contentId = 1;
		}
		TextView bbsContent;
		if (Integer.parseInt(token) != 0) {
			phase += 15;
			bbsContent = null;
		} else {
			bbsContent = (TextView) contentHost.findViewById(contentId);
			phase += 11;
			token = "0";
		}
		int level;
		if (phase != 0) {
			bbsContent.setText(bbsDetail.body);
			token = "0";
			level = 0;
		} else {
			level = phase + 8;
		}
		Activity cityHost;
		int cityId;
		if (Integer.parseInt(token) != 0) {
			level += 7;
			cityHost = null;
			cityId = 1;
		} else {
			level += 11;
			cityId = R.id.textCityName;
			cityHost = this;
			token = "0";
		}
		TextView textCityName;
		if (level != 0) {
			textCityName = (TextView) cityHost.findViewById(cityId);
			token = "0";
			level = 0;
		} else {
			level += 15;
			textCityName = null;
		}
		if (Integer.parseInt(token) != 0) {
			level += 15;
		} else {
			textCityName.setText(cityName);
			level += 12;
			token = "0";
		}
		int rankId;
		Activity rankHost;
		if (level != 0) {
			rankId = R.id.textBbsRank;
			rankHost = this;
			token = "0";
		} else {
			rankHost = null;
			rankId = 1;
		}
		TextView textBbsRank = Integer.parseInt(token) != 0 ? null : (TextView) rankHost.findViewById(rankId);
		// Rank is written only when non-empty, so an empty rank keeps whatever text the view
		// already had. A non-empty rank is inserted as the format argument of title_s20_bbs_index.
		if (!TextUtils.isEmpty(bbsDetail.rank)) {
			textBbsRank.setText(getString(R.string.title_s20_bbs_index, bbsDetail.rank));
		}
		TextView viewCount;
		int countStage;
		if (Integer.parseInt("0") != 0) {
			viewCount = null;
			countStage = 7;
		} else {
			viewCount = (TextView) findViewById(R.id.textViewCount);
			countStage = 12;
		}
		if (countStage != 0) {
			viewCount.setText(bbsDetail.viewCount);
		}
		TextView viewLast = (TextView) findViewById(R.id.textViewLast);
		try {
			viewLast.setText(displayFormat.format(parseFormat.parse(bbsDetail.lastDate)));
		} catch (Exception e) {
			Logger.error(logTag, e);
		}
		int mailStage;
		String mailToken;
		TextView textReceiveMailCount;
		if (Integer.parseInt("0") != 0) {
			mailStage = 9;
			mailToken = "0";
			textReceiveMailCount = null;
		} else {
			textReceiveMailCount = (TextView) findViewById(R.id.textReceiveMailCount);
			mailToken = "0";
			mailStage = 8;
		}
		int mailPhase;
		if (mailStage != 0) {
			// The reply count goes into textReceiveMailCount. showReplyPanel parses the same
			// field.
			textReceiveMailCount.setText(bbsDetail.replyCount);
			mailToken = "0";
			mailPhase = 0;
		} else {
			mailPhase = mailStage + 7;
		}
		Activity typeHost;
		if (Integer.parseInt(mailToken) != 0) {
			mailPhase += 4;
			typeHost = null;
			marker = mailToken;
		} else {
			mailPhase += 12;
			receiveTypeId = R.id.textReceiveType;
			typeHost = this;
		}
		TextView textReceiveType;
		if (mailPhase != 0) {
			textReceiveType = (TextView) typeHost.findViewById(receiveTypeId);
		} else {
			tail = mailPhase + 8;
			textReceiveType = null;
			flag = marker;
		}
		if (Integer.parseInt(flag) != 0) {
			tail += 10;
		} else {
			textReceiveType.setText(receiveType);
			tail += 2;
		}
		TextUtils.equals(tail != 0 ? bbsDetail.statusCode : fallback, "");
	}

	/**
	 * Shows btnBbsEnable and sets its image from uploadStatus and statusCode. When the upload
	 * literal matches, two statusCode literals give bt_content_0662 or bt_content_1169. Without
	 * that match, only the first statusCode literal shows the button, with bt_content_0662. Every
	 * other combination hides the button, so the stop or start toggle is offered only in those
	 * states.
	 */
	private void updateEnableButton() {
		int check = Integer.parseInt("0");
		String fallback = null;
		int stage;
		View enableButton;
		if (check != 0) {
			stage = 14;
			enableButton = null;
		} else {
			enableButton = findViewById(R.id.btnBbsEnable);
			stage = 5;
		}
		if (TextUtils.equals(stage != 0 ? bbsDetail.uploadStatus : null, "")) {
			enableButton.setVisibility(View.VISIBLE);
			if (TextUtils.equals(Integer.parseInt("0") == 0 ? bbsDetail.statusCode : fallback, "")) {
				enableButton.setBackgroundResource(R.drawable.bt_content_0662);
				return;
			}
			if (TextUtils.equals(bbsDetail.statusCode, "")) {
				enableButton.setBackgroundResource(R.drawable.bt_content_1169);
				return;
			}
		} else if (TextUtils.equals(bbsDetail.statusCode, "")) {
			enableButton.setVisibility(View.VISIBLE);
			enableButton.setBackgroundResource(R.drawable.bt_content_0662);
			return;
		}
		enableButton.setVisibility(View.GONE);
	}

	private void updateOrderPanel() {
		int check = Integer.parseInt("0");
		String fallback = null;
		int stage;
		View panelBbsOrder;
		if (check != 0) {
			stage = 9;
			panelBbsOrder = null;
		} else {
			panelBbsOrder = findViewById(R.id.panelBbsOrder);
			stage = 14;
		}
		// The panel is hidden when statusCode equals its literal and visible for any other value,
		// null included.
		panelBbsOrder.setVisibility(TextUtils.equals(stage != 0 ? bbsDetail.statusCode : fallback, "") ? View.GONE : View.VISIBLE);
	}

	/**
	 * Maps statusCode to one of six status images by testing literals in order, and the first
	 * match wins. A value that matches none of them makes the image INVISIBLE, which, unlike GONE,
	 * keeps its space in the layout.
	 */
	private void updateStatusImage() {
		int check = Integer.parseInt("0");
		String fallback = null;
		int stage;
		View statusImage;
		if (check != 0) {
			stage = 11;
			statusImage = null;
		} else {
			statusImage = findViewById(R.id.imgBbsStatus);
			stage = 12;
		}
		int background;
		if (TextUtils.equals(stage != 0 ? bbsDetail.statusCode : fallback, "")) {
			background = R.drawable._20_ot_content_2552;
		} else if (TextUtils.equals(bbsDetail.statusCode, "")) {
			background = R.drawable._20_ot_content_2553;
		} else if (TextUtils.equals(bbsDetail.statusCode, "")) {
			background = R.drawable._20_ot_content_2554;
		} else if (TextUtils.equals(bbsDetail.statusCode, "")) {
			background = R.drawable._20_ot_content_2555;
		} else if (TextUtils.equals(bbsDetail.statusCode, "")) {
			background = R.drawable._20_ot_content_2556;
		} else {
			if (!TextUtils.equals(bbsDetail.statusCode, "")) {
				statusImage.setVisibility(View.INVISIBLE);
				return;
			}
			background = R.drawable._20_ot_content_2557;
		}
		statusImage.setBackgroundResource(background);
	}

	/**
	 * Handles the path of a chosen image, where null means no image was obtained and shows a short
	 * toast. Otherwise 1048576 bytes (1024 × 1024) is passed as the limit to
	 * FileSizeChecker.isFileSizeBelow. On true an UploadImageTask starts; on false an alert is
	 * shown and nothing is sent.
	 */
	@Override
	public void onImageSelected(String path) {
		if (path != null) {
			if (FileSizeChecker.isFileSizeBelow(path, 1048576)) {
				executeTask(new UploadImageTask(path));
			} else {
				showAlert(getString(R.string.message_s20_file_size_over_4mb));
			}
		} else {
			Toast.makeText(getApplication(), R.string.message_s20_image_capture_failed, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Any result other than RESULT_OK returns before super is called, so cancelled results are
	 * dropped here. Codes 1 (camera), 2 (gallery) and 100 pass the data to
	 * BaseActivity.ImageResultTask. Code 3, the image viewer, sets imageRemoved and reloads the
	 * post. Code 1110, the settings screen opened from the permission dialog, runs
	 * showImageChooser again so the permission is checked anew.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 1 && requestCode != 2) {
			if (requestCode != 3) {
				if (requestCode != 100) {
					if (requestCode == 1110 && resultCode == RESULT_OK) {
						showImageChooser();
					}
				} else if (resultCode == RESULT_OK) {
					new BaseActivity.ImageResultTask(data).execute(new Void[0]);
				}
			} else {
				imageRemoved = true;
				executeTask(new LoadBbsTask());
			}
		} else if (resultCode == RESULT_OK) {
			new BaseActivity.ImageResultTask(data).execute(new Void[0]);
		}
	}

	/**
	 * super.onBackPressed finishes the screen first. The slide-back extra then decides whether the
	 * exit uses the left-to-right slide.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent;
		int seed;
		if (Integer.parseInt("0") != 0) {
			intent = null;
			seed = 1;
		} else {
			intent = getIntent();
			seed = TextHelper.randomNumber();
		}
		if (intent.getBooleanExtra(TextHelper.transform(seed * 2 % seed != 0
				? StringDecoder.decode(55, "") : "", 3), false)) {
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);
		}
	}

	/**
	 * Dispatches every button registered in bindClickListeners by its view id. Cases that return
	 * skip the closing transition. History and reply end with break and so get the right-to-left
	 * slide at the bottom.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		int stage = 11;
		int phase = 2;
		int level = 8;
		int tail = 3;
		int factor = 4;
		String flag = "0";
		int offset = 0;
		int[] location = null;
		Intent intent = null;
		String marker = "0";
		int value = 1;
		switch (id) {
		case R.id.btnAdultBbs:
			// Opens the adult board list with its boolean extra set to true and
			// FLAG_ACTIVITY_CLEAR_TOP, and without a transition override.
			startActivity(new Intent(this, S20_00_092_00.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(S20_00_092_00.booleanExtraKey, true));
			return;
		case R.id.btnAttachImage:
		case R.id.btnAttachImageTop:
			// isActionBlocked(0) gates both attach and edit taps. When it returns true, the tap is
			// dropped.
			if (isActionBlocked(0)) {
				return;
			}
			handleAttachClick();
			return;
		case R.id.btnBbs:
		case R.id.btnPureBbs: {
			Intent listIntent = new Intent(this, S20_BbsListActivity.class);
			if (Integer.parseInt("0") != 0) {
				stage = 15;
			} else {
				listIntent = listIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			int keySeed;
			int divisor;
			if (stage != 0) {
				keySeed = TextHelper.randomNumber();
				divisor = keySeed;
			} else {
				keySeed = 1;
				divisor = 1;
				factor = 1;
			}
			String extraKey;
			if (keySeed * factor % divisor == 0) {
				extraKey = "";
			} else {
				extraKey = TextHelper.transform("", 76);
			}
			if (Integer.parseInt("0") != 0) {
				tail = 13;
			} else {
				extraKey = TextHelper.transform(extraKey, 875);
			}
			if (tail != 0) {
				intent = getIntent();
				value = TextHelper.randomNumber();
			}
			// Copies one boolean extra, default false, from this screen's launch intent into the
			// list intent under another key. The list screen thus receives the flag this screen
			// was started with.
			startActivity(listIntent.putExtra(extraKey,
					intent.getBooleanExtra(TextHelper.transform(value * 3 % value != 0
					? StringDecoder.decode(96, "") : "",
					111), false)));
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);
			return;
		}
		case R.id.btnBbsEnable:
			// A statusCode that matches its literal leads to the stop confirmation; any other
			// value, null included, leads to the start confirmation.
			if (TextUtils.equals(bbsDetail.statusCode, "")) {
				showStopConfirm();
				return;
			}
			showStartConfirm();
			return;
		case R.id.btnDelete:
			showDeleteConfirm();
			return;
		case R.id.btnEdit:
			if (isActionBlocked(0)) {
				return;
			}
			// isEditing comes from updateEditButton. The edit form receives the post id only in
			// edit mode.
			if (isEditing) {
				S20_00_053_00.startForEdit(this, authKey, parentId);
				return;
			}
			S20_00_053_00.start(this, authKey);
			return;
		case R.id.btnHistory: {
			Intent historyIntent = new Intent(this, S20_00_080_00.class);
			if (Integer.parseInt("0") == 0) {
				historyIntent = historyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				level = 3;
			}
			int keySeed;
			int divisor;
			int keyFactor;
			if (level != 0) {
				keySeed = TextHelper.randomNumber();
				divisor = keySeed;
				keyFactor = 4;
			} else {
				keySeed = 1;
				divisor = 1;
				keyFactor = 1;
			}
			String extraKey;
			if (keySeed * keyFactor % divisor == 0) {
				extraKey = "";
			} else {
				extraKey = StringDecoder.decode(72,
						"");
			}
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				phase = 4;
			} else {
				extraKey = TextHelper.transform(extraKey, 81);
			}
			if (phase != 0) {
				intent = getIntent();
			} else {
				marker = flag;
			}
			int modulus;
			if (Integer.parseInt(marker) != 0) {
				modulus = 1;
				factor = 1;
			} else {
				value = TextHelper.randomNumber();
				modulus = value;
			}
			startActivity(historyIntent.putExtra(extraKey,
					intent.getBooleanExtra(TextHelper.transform(value * factor % modulus != 0 ? TextHelper.transform("", 72)
					: "", 5), false)));
			break;
		}
		// Scrolls scrlView using layoutBody's position on screen: scrollY becomes the body's top y
		// minus its height. For example, a top at 1500 px and a height of 400 px give
		// setScrollY(1100). The position is measured on screen, so it depends on the current
		// scroll offset.
		case R.id.btnMoveView: {
			View scrollView;
			int moveStage;
			String token;
			if (Integer.parseInt("0") != 0) {
				scrollView = null;
				token = "0";
				moveStage = 6;
			} else {
				scrollView = (ScrollView) findViewById(R.id.scrlView);
				moveStage = 9;
				token = "0";
			}
			int bodyId;
			Activity host;
			int movePhase;
			if (moveStage != 0) {
				bodyId = R.id.layoutBody;
				host = this;
				token = "0";
				movePhase = 0;
			} else {
				scrollView = null;
				host = null;
				movePhase = moveStage + 8;
				bodyId = 1;
			}
			int moveLevel;
			View body;
			if (Integer.parseInt(token) != 0) {
				moveLevel = movePhase + 6;
				body = null;
			} else {
				body = host.findViewById(bodyId);
				moveLevel = movePhase + 8;
				token = "0";
			}
			if (moveLevel != 0) {
				location = new int[2];
				token = "0";
			} else {
				offset = moveLevel + 14;
			}
			int moveTail;
			if (Integer.parseInt(token) != 0) {
				moveTail = offset + 11;
				flag = token;
			} else {
				body.getLocationOnScreen(location);
				moveTail = offset + 2;
			}
			if (moveTail != 0) {
				value = location[1];
			} else {
				marker = flag;
			}
			scrollView.setScrollY(Integer.parseInt(marker) == 0 ? value - body.getHeight() : value);
			return;
		}
		case R.id.btnReply:
			if (Integer.parseInt("0") != 0) {
				break;
			}
			S20_00_090_00.start(this, parentId);
			break;
		case R.id.btnSearch:
			openSearch();
			return;
		default:
			return;
		}
		// Reached only by the history and reply cases, which use break instead of return.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * Stops here when initContentView fails. Otherwise it reads the launch extras parentId,
	 * imageCount, isMember and isOwner into fields, calls setupViews, and starts the first
	 * LoadBbsTask. The rest of the screen is filled in when that task finishes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (initContentView(R.layout.s20_00_085_00)) {
			Handler mainHandler = new Handler(getMainLooper());
			int check = Integer.parseInt("0");
			int stage = 7;
			String flag = "0";
			String token;
			Activity activity;
			int phase;
			if (check != 0) {
				token = "0";
				activity = null;
				phase = 7;
			} else {
				handler = mainHandler;
				phase = 12;
				activity = this;
				token = "0";
			}
			Intent intent;
			int dividend;
			int divisor;
			if (phase != 0) {
				intent = activity.getIntent();
				dividend = 1024;
				token = "0";
				divisor = 162;
			} else {
				dividend = 256;
				intent = null;
				divisor = 256;
			}
			int innerCheck = Integer.parseInt(token);
			int seed = 1;
			int keyIndex;
			int keySeed;
			int modulus;
			if (innerCheck != 0) {
				keyIndex = 1;
				keySeed = 1;
				modulus = 1;
			} else {
				// Integer division: 1024 / 162 is 6, which becomes the first argument of
				// StringDecoder.decode for the parentId key.
				keyIndex = dividend / divisor;
				keySeed = StringDecoder.randomNumber();
				modulus = keySeed;
			}
			String parentIdKey = StringDecoder.decode(keyIndex,
					keySeed * 2 % modulus == 0 ? "" : StringDecoder.decode(26, ""));
			if (Integer.parseInt("0") != 0) {
				flag = "0";
			} else {
				parentId = intent.getStringExtra(parentIdKey);
				stage = 13;
			}
			Intent countIntent;
			int countKey;
			if (stage != 0) {
				countIntent = getIntent();
				countKey = 57;
				flag = "0";
			} else {
				countIntent = null;
				countKey = 0;
			}
			int countSeed;
			if (Integer.parseInt(flag) != 0) {
				countKey = 1;
				countSeed = 1;
			} else {
				// 57 - 9 gives 48, the first argument of StringDecoder.decode for the image count
				// key.
				countKey -= 9;
				countSeed = StringDecoder.randomNumber();
			}
			String imageCountKey = StringDecoder.decode(countKey,
					countSeed * 3 % countSeed != 0 ? StringDecoder.decode(114, "") : "");
			if (Integer.parseInt("0") == 0) {
				imageCount = countIntent.getStringExtra(imageCountKey);
			}
			Intent memberIntent = getIntent();
			int memberKey;
			if (Integer.parseInt("0") != 0) {
				memberKey = 1;
			} else {
				seed = StringDecoder.randomNumber();
				memberKey = -40;
			}
			isMember = memberIntent.getBooleanExtra(StringDecoder.decode(memberKey, seed * 2 % seed != 0 ? StringDecoder.decode(63, "") : ""),
					false);
			Intent ownerIntent = getIntent();
			int ownerSeed = StringDecoder.randomNumber();
			isOwner = ownerIntent.getBooleanExtra(StringDecoder.decode(3,
					ownerSeed * 2 % ownerSeed != 0 ? StringDecoder.decode(89, "") : ""), false);
			// setupViews needs isMember and isOwner, so it must run after the extras above are
			// read. The load starts last.
			setupViews();
			executeTask(new LoadBbsTask());
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Handles a denial of permissionRequestCode, reading only the first grant result for the
	 * single permission requested. When PermissionUtil.shouldShowRationale returns false, a dialog
	 * offers to open a settings intent with request code 1110; otherwise the denial is accepted
	 * silently. A grant, or a result for any other code, goes straight to showImageChooser.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (permissionRequestCode == requestCode && grantResults[0] != 0) {
			int rationaleSeed = TextHelper.randomNumber();
			if (!PermissionUtil.shouldShowRationale(this,
					TextHelper.transform(rationaleSeed * 5 % rationaleSeed == 0 ? "" : TextHelper.transform("", 21),
					-13))) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				int check = Integer.parseInt("0");
				int value = 1;
				int seed;
				int modulus;
				int factor;
				if (check != 0) {
					seed = 1;
					modulus = 1;
					factor = 1;
				} else {
					seed = TextHelper.randomNumber();
					modulus = seed;
					factor = 3;
				}
				String message;
				if (seed * factor % modulus == 0) {
					message = "";
				} else {
					message = TextHelper.transform("", 15);
				}
				AlertDialog.Builder dialogBuilder = builder.setMessage(Integer.parseInt("0") == 0 ? TextHelper.transform(message, -4) : message);
				int positiveSeed = TextHelper.randomNumber();
				String positiveText;
				if (positiveSeed * 4 % positiveSeed == 0) {
					positiveText = "";
				} else {
					positiveText = TextHelper.transform("", 13);
				}
				int stage;
				String token;
				if (Integer.parseInt("0") != 0) {
					stage = 14;
					token = "0";
				} else {
					positiveText = TextHelper.transform(positiveText, 1007);
					stage = 4;
					token = "0";
				}
				DialogInterface.OnClickListener settingsListener;
				if (stage != 0) {
					settingsListener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							int actionSeed;
							int uriSeed;
							Intent intent = new Intent(TextHelper.transform((actionSeed = TextHelper.randomNumber()) * 3 % actionSeed != 0
									? StringDecoder.decode(14, "")
									: "",
									3127),
									Uri.parse(TextHelper.transform((uriSeed = TextHelper.randomNumber()) * 4 % uriSeed != 0
									? TextHelper.transform("", 117)
									: "", 34)));
							Activity activity;
							if (Integer.parseInt("0") != 0) {
								intent = null;
								activity = null;
							} else {
								activity = S20_00_085_00.this;
							}
							// Request code 1110 routes the settings return through
							// onActivityResult, which reopens the chooser only on RESULT_OK.
							activity.startActivityForResult(intent, 1110);
						}
					};
					token = "0";
				} else {
					settingsListener = null;
				}
				int negativeModulus;
				if (Integer.parseInt(token) != 0) {
					negativeModulus = 1;
				} else {
					dialogBuilder = dialogBuilder.setPositiveButton(positiveText, settingsListener);
					value = TextHelper.randomNumber();
					negativeModulus = value;
				}
				String negativeText;
				if (value * 2 % negativeModulus != 0) {
					negativeText = TextHelper.transform("", 112);
				} else {
					negativeText = "";
				}
				dialogBuilder.setNegativeButton(Integer.parseInt("0") == 0 ? TextHelper.transform(negativeText, 83) : negativeText,
						new DialogInterface.OnClickListener() {
					// The negative button only closes the dialog.
					@Override
					public void onClick(DialogInterface dialog, int which) {}
				}).show();
			}
			return;
		}
		showImageChooser();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Called from onCreate after the extras are read. It creates the ImageLoader, binds all button
	 * listeners and sets the title. It then runs the three updates that depend only on launch
	 * state, none of which touch bbsDetail.
	 */
	@Override
	protected void setupViews() {
		super.setupViews();
		String flag = "0";
		int check = Integer.parseInt("0");
		S20_00_085_00 target = null;
		int stage;
		String token;
		ImageLoader loader;
		S20_00_085_00 host;
		if (check != 0) {
			stage = 13;
			token = "0";
			loader = null;
			host = null;
		} else {
			loader = ImageLoaderFactory.create(this);
			token = "0";
			host = this;
			stage = 5;
		}
		if (stage != 0) {
			host.menuHelper = loader;
			bindClickListeners();
		} else {
			flag = token;
		}
		if (Integer.parseInt(flag) == 0) {
			setDetailTitle();
			target = this;
		}
		target.updateWriteCompleted();
		updateImageMessage();
		updateSearchButton();
	}

	/**
	 * Holds one post as parsed by LoadBbsTask. Each field is the text XmlUtil.getText returned for
	 * one child of the response root. The update methods compare these fields with literals or
	 * show them directly.
	 */
	public static class BbsDetail {
		String attachedImagePath;
		String authKey;
		String genre;
		String bbsTitle;
		String body;
		String statusCode;
		String imageStatus;
		String imageFileName;
		String thumbnailUrl;
		String extraInfo;
		String rank;
		String lockedFlag;
		String viewCount;
		String lastDate;
		String replyCount;
		String mediaId;
		String attachPath;
		String createdAt;
		String uploadStatus;
		String attachLabel;
	}

	/**
	 * Sends a status change, the text given to submitBbs, for the current post. doInBackground
	 * posts the user id, the text and parentId with an auth header. It returns TRUE only when the
	 * result code matches and the response root's result element holds the expected text; any
	 * exception is logged and gives FALSE.
	 */
	private class PostBbsTask extends AsyncTaskRunner<Void, Void, Boolean> {
		private final String messageText;

		private PostBbsTask(String messageText) {
			this.messageText = messageText;
		}

		@Override
		protected void onPreExecute() {
			S20_00_085_00.this.showProgress();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int urlSeed;
			HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 2 % urlSeed != 0 ? StringDecoder.decode(99, "") : "", 2205));
			request.setContext(S20_00_085_00.this);
			int prefixSeed = TextHelper.randomNumber();
			int prefixCheck = prefixSeed * 4 % prefixSeed;
			int factor = 5;
			String prefix = prefixCheck != 0 ? TextHelper.transform("", 5) : "";
			int value = 1;
			request.setPrefix(TextHelper.transform(prefix, 1));
			request.setAuthRequired(true);
			// The header value is StringCipher.encrypt applied to the two joined ApiRequest key
			// parts, using the session key from getSecretKey. It is computed again for every
			// request.
			String key = StringCipher.encrypt(ApiRequest.getKeyPrefix() + ApiRequest.getKeySuffix(), SessionStore.getInstance().getSecretKey());
			int headerSeed = TextHelper.randomNumber();
			request.addHeader(TextHelper.transform(headerSeed * 5 % headerSeed != 0 ? StringDecoder.decode(23, "") : "", 54), key);
			int userSeed = TextHelper.randomNumber();
			request.addParam(TextHelper.transform(userSeed * 3 % userSeed != 0 ? StringDecoder.decode(116, "") : "", 459),
					SessionStore.getInstance().getUserId());
			int messageSeed = TextHelper.randomNumber();
			request.addParam(TextHelper.transform(messageSeed * 2 % messageSeed != 0
					? TextHelper.transform("", 67)
					: "", 124), messageText);
			int parentSeed = TextHelper.randomNumber();
			request.addParam(TextHelper.transform(parentSeed * 2 % parentSeed == 0 ? "" : TextHelper.transform("", 40), 561),
					parentId);
			String flag = "0";
			int check = Integer.parseInt("0");
			Document doc = null;
			String expected;
			if (check != 0) {
				expected = null;
			} else {
				request.perform();
				expected = "";
			}
			// Any other result code skips parsing and falls through to FALSE.
			if (expected.equals(request.getResultCode())) {
				try {
					InputStream is = request.getInputStream();
					int innerCheck = Integer.parseInt("0");
					String marker = "0";
					int stage;
					String token;
					String resultText;
					String tag;
					if (innerCheck != 0) {
						stage = 13;
						token = "0";
						resultText = null;
						tag = null;
					} else {
						resultText = XmlUtil.readString(is);
						tag = logTag;
						token = "0";
						stage = 6;
					}
					StringBuilder builder;
					if (stage != 0) {
						builder = new StringBuilder();
						token = "0";
					} else {
						builder = null;
					}
					int modulus;
					if (Integer.parseInt(token) != 0) {
						factor = 1;
						modulus = 1;
					} else {
						value = TextHelper.randomNumber();
						modulus = value;
					}
					String label;
					if (value * factor % modulus == 0) {
						label = "";
					} else {
						label = TextHelper.transform("", 98);
					}
					int phase;
					if (Integer.parseInt("0") != 0) {
						phase = 11;
						marker = "0";
					} else {
						label = TextHelper.transform(label, 693);
						phase = 2;
					}
					if (phase != 0) {
						builder.append(label);
						builder.append(resultText);
					} else {
						flag = marker;
					}
					if (Integer.parseInt(flag) == 0) {
						// The whole raw response is written to the debug log before it is parsed.
						Logger.debug(tag, builder.toString());
						doc = XmlUtil.parse(resultText);
					}
					Element root = doc.getDocumentElement();
					int resultSeed = TextHelper.randomNumber();
					if ("".equals(XmlUtil.getText(root,
							TextHelper.transform(resultSeed * 4 % resultSeed == 0 ? "" : TextHelper.transform("", 46), 3339)))) {
						return Boolean.TRUE;
					}
				} catch (Exception e) {
					Logger.error(logTag, e);
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// On success the progress stays up: the following LoadBbsTask shows it again in
			// onPreExecute and dismisses it when done. bbsStatus is set before the reload starts
			// so that its onPostExecute can announce the change. On failure only the progress is
			// dismissed, and no message is shown.
			S20_00_085_00.this.removeTask(this);
			if (result) {
				S20_00_085_00 activity = S20_00_085_00.this;
				if (Integer.parseInt("0") == 0) {
					activity.bbsStatus = messageText;
				}
				S20_00_085_00 host = S20_00_085_00.this;
				host.executeTask(host.new LoadBbsTask());
			} else {
				S20_00_085_00.this.dismissProgress();
			}
		}
	}

	/**
	 * Uploads the image at imagePath in two steps. A first request for the post returns a value,
	 * which is sent along with the file through an UploadTask. The upload response is then parsed
	 * for a success code, and progress callbacks from the upload go to updateUploadProgress.
	 */
	private class UploadImageTask extends AsyncTaskRunner<Void, Void, Boolean> {
		private final String imagePath;

		private UploadImageTask(String imagePath) {
			this.imagePath = imagePath;
		}

		@Override
		protected void onPreExecute() {
			S20_00_085_00.this.showUploadProgress();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			int urlSeed;
			HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 2 % urlSeed == 0 ? ""
					: StringDecoder.decode(52, ""), 98));
			request.setContext(S20_00_085_00.this);
			int prefixSeed = TextHelper.randomNumber();
			request.setPrefix(TextHelper.transform(prefixSeed * 3 % prefixSeed != 0
					? StringDecoder.decode(97,
					"")
					: "", -76));
			request.setAuthRequired(true);
			String key = StringCipher.encrypt(ApiRequest.getKeyPrefix() + ApiRequest.getKeySuffix(), SessionStore.getInstance().getSecretKey());
			int headerSeed = TextHelper.randomNumber();
			request.addHeader(TextHelper.transform(headerSeed * 5 % headerSeed != 0 ? StringDecoder.decode(6, "") : "", 133),
					key);
			int userSeed = TextHelper.randomNumber();
			request.addParam(TextHelper.transform(userSeed * 3 % userSeed == 0 ? "" : StringDecoder.decode(4, ""), 203), SessionStore.getInstance().getUserId());
			int parentSeed = TextHelper.randomNumber();
			request.addParam(TextHelper.transform(parentSeed * 5 % parentSeed == 0 ? "" : TextHelper.transform("", 42), 123),
					parentId);
			String marker = "0";
			int check = Integer.parseInt("0");
			String expectedUpload = "";
			Element element = null;
			String expected;
			if (check != 0) {
				expected = null;
			} else {
				request.perform();
				expected = "";
			}
			if (expected.equals(request.getResultCode())) {
				try {
					InputStream is = request.getInputStream();
					int innerCheck = Integer.parseInt("0");
					int stage = 12;
					int phase = 14;
					String flag = "0";
					String token;
					String resultText;
					String tag;
					int level;
					if (innerCheck != 0) {
						token = "0";
						resultText = null;
						tag = null;
						level = 14;
					} else {
						resultText = XmlUtil.readString(is);
						tag = logTag;
						token = "0";
						level = 12;
					}
					StringBuilder builder;
					if (level != 0) {
						builder = new StringBuilder();
						token = "0";
					} else {
						builder = null;
					}
					int value;
					int modulus;
					int factor;
					if (Integer.parseInt(token) != 0) {
						value = 1;
						modulus = 1;
						factor = 1;
					} else {
						value = TextHelper.randomNumber();
						modulus = value;
						factor = 2;
					}
					String label;
					if (value * factor % modulus == 0) {
						label = "";
					} else {
						label = StringDecoder.decode(42, "");
					}
					String guard;
					if (Integer.parseInt("0") != 0) {
						guard = "0";
					} else {
						label = TextHelper.transform(label, 6);
						guard = "0";
						stage = 8;
					}
					if (stage != 0) {
						builder.append(label);
						builder.append(resultText);
						guard = "0";
					}
					Document doc;
					if (Integer.parseInt(guard) != 0) {
						doc = null;
					} else {
						Logger.debug(tag, builder.toString());
						doc = XmlUtil.parse(resultText);
					}
					Element root = doc.getDocumentElement();
					int responseSeed = TextHelper.randomNumber();
					String responseValue = XmlUtil.getText(root,
							TextHelper.transform(responseSeed * 4 % responseSeed == 0 ? ""
							: StringDecoder.decode(74, ""), 85));
					// A null value is passed on unchanged. Otherwise the value is cut before the
					// first match of a search string, when indexOf finds one.
					if (responseValue != null) {
						int indexOf = responseValue.indexOf("");
						if (indexOf != -1) {
							responseValue = responseValue.substring(0, indexOf);
						}
					}
					int uploadSeed;
					UploadTask uploadTask = new UploadTask(TextHelper.transform((uploadSeed = TextHelper.randomNumber()) * 2 % uploadSeed == 0 ? ""
							: StringDecoder.decode(106, ""), 1769), S20_00_085_00.this, new UploadTask.ProgressListener() {
						@Override
						public void onProgress(int percentage) {
							S20_00_085_00.this.updateUploadProgress(percentage);
						}
					});
					uploadTask.setFilePath(imagePath);
					int firstKeySeed = TextHelper.randomNumber();
					String firstKey = TextHelper.transform(firstKeySeed * 3 % firstKeySeed != 0
							? StringDecoder.decode(29,
							"")
							: "", 19);
					int firstValueSeed = TextHelper.randomNumber();
					uploadTask.addParam(firstKey,
							TextHelper.transform(firstValueSeed * 3 % firstValueSeed != 0 ? StringDecoder.decode(73, "") : "",
							1295));
					int responseKeySeed = TextHelper.randomNumber();
					uploadTask.addParam(TextHelper.transform(responseKeySeed * 2 % responseKeySeed != 0 ? TextHelper.transform("", 79) : "", 5),
							responseValue);
					int secondKeySeed = TextHelper.randomNumber();
					String secondKey = TextHelper.transform(secondKeySeed * 4 % secondKeySeed != 0 ? TextHelper.transform("", 120)
							: "", 6);
					int secondValueSeed = TextHelper.randomNumber();
					uploadTask.addParam(secondKey,
							TextHelper.transform(secondValueSeed * 4 % secondValueSeed != 0 ? StringDecoder.decode(45, "")
							: "", -8));
					int thirdKeySeed = TextHelper.randomNumber();
					String thirdKey = TextHelper.transform(thirdKeySeed * 3 % thirdKeySeed != 0 ? TextHelper.transform("", 19)
							: "", -7);
					int thirdValueSeed = TextHelper.randomNumber();
					uploadTask.addParam(thirdKey,
							TextHelper.transform(thirdValueSeed * 2 % thirdValueSeed == 0 ? ""
							: StringDecoder.decode(110,
							""),
							39));
					if (Integer.parseInt("0") != 0) {
						expectedUpload = null;
					} else {
						uploadTask.upload();
					}
					// Only a matching upload result code leads to parsing; any other code returns
					// FALSE.
					if (expectedUpload.equals(uploadTask.getResultCode())) {
						InputStream uploadStream = uploadTask.getInputStream();
						String uploadToken;
						String uploadText;
						int uploadStage;
						if (Integer.parseInt("0") != 0) {
							uploadToken = "0";
							uploadText = null;
							uploadStage = 8;
						} else {
							uploadText = XmlUtil.readString(uploadStream);
							uploadTask.perform();
							uploadToken = "0";
							uploadStage = 15;
						}
						String uploadTag;
						StringBuilder uploadBuilder;
						if (uploadStage != 0) {
							uploadTag = logTag;
							uploadBuilder = new StringBuilder();
							uploadToken = "0";
						} else {
							uploadTag = null;
							uploadBuilder = null;
						}
						int uploadValue;
						int uploadModulus;
						int uploadFactor;
						if (Integer.parseInt(uploadToken) != 0) {
							uploadValue = 1;
							uploadModulus = 1;
							uploadFactor = 1;
						} else {
							uploadValue = TextHelper.randomNumber();
							uploadModulus = uploadValue;
							uploadFactor = 5;
						}
						String uploadLabel;
						if (uploadValue * uploadFactor % uploadModulus != 0) {
							uploadLabel = StringDecoder.decode(120, "");
						} else {
							uploadLabel = "";
						}
						String uploadGuard;
						if (Integer.parseInt("0") != 0) {
							uploadGuard = "0";
							phase = 8;
						} else {
							uploadLabel = TextHelper.transform(uploadLabel, 69);
							uploadGuard = "0";
						}
						int uploadPhase;
						if (phase != 0) {
							uploadBuilder.append(uploadLabel);
							uploadBuilder.append(uploadText);
							uploadGuard = "0";
							uploadPhase = 0;
						} else {
							uploadPhase = 5 + phase;
						}
						int uploadLevel;
						Document uploadDoc;
						if (Integer.parseInt(uploadGuard) != 0) {
							uploadLevel = uploadPhase + 15;
							uploadDoc = null;
							flag = uploadGuard;
						} else {
							Logger.debug(uploadTag, uploadBuilder.toString());
							uploadDoc = XmlUtil.parse(uploadText);
							uploadLevel = uploadPhase + 8;
						}
						Element uploadRoot;
						if (uploadLevel != 0) {
							uploadRoot = uploadDoc.getDocumentElement();
						} else {
							uploadRoot = null;
							marker = flag;
						}
						int resultModulus;
						int resultValue;
						if (Integer.parseInt(marker) != 0) {
							resultModulus = 1;
							resultValue = 1;
						} else {
							resultValue = TextHelper.randomNumber();
							element = uploadRoot;
							resultModulus = resultValue;
						}
						String expectedResult = TextHelper.transform(resultValue * 4 % resultModulus == 0 ? "" : TextHelper.transform("", 85), 3);
						int resultSeed = TextHelper.randomNumber();
						if (expectedResult.equals(XmlUtil.getText(element,
								TextHelper.transform(resultSeed * 4 % resultSeed != 0 ? TextHelper.transform("", 41) : "", 4)))) {
							String successTag = logTag;
							int successSeed = TextHelper.randomNumber();
							Logger.debug(successTag,
									TextHelper.transform(successSeed * 5 % successSeed == 0 ? ""
									: StringDecoder.decode(108, ""), 93));
							return Boolean.TRUE;
						}
					}
				} catch (Exception e) {
					Logger.error(logTag, e);
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Unlike PostBbsTask, this task dismisses the progress on both outcomes before any
			// reload, and a failure ends without a message.
			TaskTrackingActivity activity = S20_00_085_00.this;
			UploadImageTask task;
			if (Integer.parseInt("0") != 0) {
				task = null;
			} else {
				activity.removeTask(this);
				task = this;
			}
			task.outer().dismissProgress();
			if (result) {
				S20_00_085_00 host = S20_00_085_00.this;
				UploadImageTask current;
				if (Integer.parseInt("0") != 0) {
					current = null;
				} else {
					// isUploading must be set before LoadBbsTask runs. Its doInBackground reads
					// the flag to override imageStatus, and its onPostExecute shows the upload
					// message.
					host.isUploading = true;
					current = this;
				}
				current.outer().executeTask(new LoadBbsTask());
			}
		}

		private S20_00_085_00 outer() {
			return S20_00_085_00.this;
		}
	}

	/**
	 * Fetches the current post for parentId and builds a BbsDetail from the response.
	 * doInBackground also writes authKey, attachImageName, cityName, receiveType and areaTitle on
	 * the activity, before onPostExecute stores the detail and redraws every section. A failed
	 * request or any exception yields null, and onPostExecute then leaves the screen as it was.
	 */
	private class LoadBbsTask extends AsyncTaskRunner<Void, Void, BbsDetail> {
		@Override
		protected void onPreExecute() {
			S20_00_085_00.this.showProgress();
		}

		@Override
		protected BbsDetail doInBackground(Void... params) {
			int urlSeed;
			HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 4 % urlSeed == 0 ? ""
					: StringDecoder.decode(60, ""), 154));
			request.setContext(S20_00_085_00.this);
			int userSeed = TextHelper.randomNumber();
			request.addParam(TextHelper.transform(userSeed * 3 % userSeed == 0 ? "" : StringDecoder.decode(76, ""), 5), SessionStore.getInstance().getUserId());
			int parentSeed = TextHelper.randomNumber();
			String parentKey = parentSeed * 2 % parentSeed != 0 ? StringDecoder.decode(100, "") : "";
			int factor = 3;
			request.addParam(TextHelper.transform(parentKey, 3), parentId);
			// A request from the owner carries one extra parameter with a fixed value.
			if (isOwner) {
				int ownerSeed = TextHelper.randomNumber();
				request.addParam(TextHelper.transform(ownerSeed * 4 % ownerSeed != 0 ? TextHelper.transform("", 9) : "", -70),
						"");
			}
			request.perform();
			if ("".equals(request.getResultCode())) {
				try {
					InputStream is = request.getInputStream();
					int check = Integer.parseInt("0");
					String flag = "0";
					String token;
					String resultText;
					String tag;
					int stage;
					if (check != 0) {
						token = "0";
						resultText = null;
						tag = null;
						stage = 12;
					} else {
						resultText = XmlUtil.readString(is);
						tag = logTag;
						token = "0";
						stage = 9;
					}
					StringBuilder builder;
					if (stage != 0) {
						builder = new StringBuilder();
						token = "0";
					} else {
						builder = null;
					}
					int innerCheck = Integer.parseInt(token);
					int value = 1;
					int logValue;
					int logModulus;
					int logFactor;
					if (innerCheck != 0) {
						logValue = 1;
						logModulus = 1;
						logFactor = 1;
					} else {
						logValue = TextHelper.randomNumber();
						logModulus = logValue;
						logFactor = 5;
					}
					String label;
					if (logValue * logFactor % logModulus != 0) {
						label = TextHelper.transform("", 96);
					} else {
						label = "";
					}
					String guard;
					int phase;
					if (Integer.parseInt("0") != 0) {
						guard = "0";
						phase = 12;
					} else {
						label = TextHelper.transform(label, 95);
						guard = "0";
						phase = 4;
					}
					int offset = 0;
					int level;
					if (phase != 0) {
						builder.append(label);
						builder.append(resultText);
						guard = "0";
						level = 0;
					} else {
						level = phase + 5;
					}
					Document doc;
					if (Integer.parseInt(guard) != 0) {
						level += 12;
						doc = null;
					} else {
						Logger.debug(tag, builder.toString());
						doc = XmlUtil.parse(resultText);
						level += 8;
					}
					Element root;
					if (level != 0) {
						root = doc.getDocumentElement();
					} else {
						root = null;
					}
					BbsDetail detail = new BbsDetail();
					int pathSeed = TextHelper.randomNumber();
					detail.attachedImagePath = XmlUtil.getText(root,
							TextHelper.transform(pathSeed * 3 % pathSeed != 0
							? StringDecoder.decode(93, "") : "",
							123));
					int authSeed = TextHelper.randomNumber();
					detail.authKey = XmlUtil.getText(root, TextHelper.transform(authSeed * 5 % authSeed == 0 ? "" : StringDecoder.decode(33, ""), 69));
					int genreSeed = TextHelper.randomNumber();
					detail.genre = XmlUtil.getText(root,
							TextHelper.transform(genreSeed * 3 % genreSeed != 0 ? TextHelper.transform("", 48) : "", -60));
					int titleSeed = TextHelper.randomNumber();
					detail.bbsTitle = app.log.TextHelper.replaceMatches(XmlUtil.getText(root,
							TextHelper.transform(titleSeed * 5 % titleSeed == 0 ? ""
							: TextHelper.transform("", 27), 5)));
					int bodySeed = TextHelper.randomNumber();
					detail.body = app.log.TextHelper.replaceMatches(XmlUtil.getText(root,
							TextHelper.transform(bodySeed * 5 % bodySeed == 0 ? "" : StringDecoder.decode(28, ""),
							57)));
					int statusSeed = TextHelper.randomNumber();
					detail.statusCode = XmlUtil.getText(root,
							TextHelper.transform(statusSeed * 2 % statusSeed != 0 ? TextHelper.transform("", 89) : "", 5));
					int imageStatusSeed = TextHelper.randomNumber();
					detail.imageStatus = XmlUtil.getText(root,
							TextHelper.transform(imageStatusSeed * 2 % imageStatusSeed == 0 ? "" : StringDecoder.decode(47, ""), 1739));
					// While an upload result is pending, the server's image status is replaced
					// with a fixed value before the redraw.
					if (isUploading) {
						detail.imageStatus = "";
					}
					int fileNameSeed = TextHelper.randomNumber();
					detail.imageFileName = XmlUtil.getText(root,
							TextHelper.transform(fileNameSeed * 2 % fileNameSeed != 0 ? TextHelper.transform("", 114) : "",
							-15));
					int thumbnailSeed = TextHelper.randomNumber();
					detail.thumbnailUrl = XmlUtil.getText(root,
							TextHelper.transform(thumbnailSeed * 3 % thumbnailSeed == 0 ? ""
							: StringDecoder.decode(91, ""), 459));
					int extraSeed = TextHelper.randomNumber();
					detail.extraInfo = XmlUtil.getText(root,
							TextHelper.transform(extraSeed * 3 % extraSeed != 0 ? StringDecoder.decode(102, "") : "",
							-13));
					int rankSeed = TextHelper.randomNumber();
					detail.rank = XmlUtil.getText(root, TextHelper.transform(rankSeed * 5 % rankSeed == 0 ? "" : TextHelper.transform("", 1), 6));
					int lockedSeed = TextHelper.randomNumber();
					detail.lockedFlag = XmlUtil.getText(root, TextHelper.transform(lockedSeed * 5 % lockedSeed != 0 ? StringDecoder.decode(62, "") : "", 5));
					int viewCountSeed = TextHelper.randomNumber();
					detail.viewCount = XmlUtil.getText(root,
							TextHelper.transform(viewCountSeed * 3 % viewCountSeed != 0 ? TextHelper.transform("", 80)
							: "", 3));
					int lastDateSeed = TextHelper.randomNumber();
					detail.lastDate = XmlUtil.getText(root,
							TextHelper.transform(lastDateSeed * 2 % lastDateSeed == 0 ? "" : StringDecoder.decode(63, ""),
							32));
					int replyCountSeed = TextHelper.randomNumber();
					detail.replyCount = XmlUtil.getText(root,
							TextHelper.transform(replyCountSeed * 4 % replyCountSeed != 0 ? TextHelper.transform("", 121) : "",
							4));
					int mediaSeed = TextHelper.randomNumber();
					detail.mediaId = XmlUtil.getText(root, TextHelper.transform(mediaSeed * 2 % mediaSeed != 0 ? TextHelper.transform("", 31) : "", 6));
					int attachPathSeed = TextHelper.randomNumber();
					// attachPath is rewritten only when non-empty: String.replace swaps every
					// occurrence of one string for another.
					if (!TextUtils.isEmpty(detail.attachPath = XmlUtil.getText(root,
							TextHelper.transform(attachPathSeed * 2 % attachPathSeed == 0 ? "" : TextHelper.transform("", 62), 6)))) {
						String attachPath = detail.attachPath;
						int searchSeed = TextHelper.randomNumber();
						String target = TextHelper.transform(searchSeed * 2 % searchSeed == 0 ? "" : StringDecoder.decode(40, ""), 5);
						int replaceSeed = TextHelper.randomNumber();
						detail.attachPath = attachPath.replace(target,
								TextHelper.transform(replaceSeed * 3 % replaceSeed == 0 ? ""
								: StringDecoder.decode(101, ""), -11));
					}
					int createdSeed = TextHelper.randomNumber();
					detail.createdAt = XmlUtil.getText(root, TextHelper.transform(createdSeed * 2 % createdSeed != 0 ? StringDecoder.decode(45, "") : "", 87));
					int uploadStatusSeed = TextHelper.randomNumber();
					detail.uploadStatus = XmlUtil.getText(root,
							TextHelper.transform(uploadStatusSeed * 3 % uploadStatusSeed != 0 ? StringDecoder.decode(49, "")
							: "", 3));
					int labelSeed = TextHelper.randomNumber();
					detail.attachLabel = XmlUtil.getText(root,
							TextHelper.transform(labelSeed * 2 % labelSeed == 0 ? ""
							: StringDecoder.decode(68, ""), 1591));
					int valueModulus;
					if (Integer.parseInt("0") != 0) {
						valueModulus = 1;
						factor = 1;
					} else {
						value = TextHelper.randomNumber();
						valueModulus = value;
					}
					String labelTag;
					if (value * factor % valueModulus != 0) {
						labelTag = StringDecoder.decode(39, "");
					} else {
						labelTag = "";
					}
					int tail;
					if (Integer.parseInt("0") != 0) {
						flag = "0";
						tail = 9;
					} else {
						labelTag = TextHelper.transform(labelTag, 64);
						tail = 11;
					}
					if (tail != 0) {
						Logger.debug(labelTag, detail.attachLabel);
						flag = "0";
					} else {
						offset = tail + 9;
					}
					S20_00_085_00 host;
					String fileName;
					if (Integer.parseInt(flag) != 0) {
						offset += 6;
						host = null;
						fileName = null;
					} else {
						host = S20_00_085_00.this;
						fileName = detail.imageFileName;
						offset += 4;
					}
					if (offset != 0) {
						host.attachImageName = fileName;
						host = S20_00_085_00.this;
					}
					host.authKey = detail.authKey;
					S20_00_085_00 cityHost = S20_00_085_00.this;
					int citySeed = TextHelper.randomNumber();
					String city = XmlUtil.getText(root,
							TextHelper.transform(citySeed * 3 % citySeed != 0 ? TextHelper.transform("", 75)
							: "", 230));
					XmlCatalog catalog;
					LoadBbsTask task;
					if (Integer.parseInt("0") != 0) {
						catalog = null;
						task = null;
					} else {
						cityHost.cityName = city;
						catalog = XmlCatalog.getInstance();
						task = this;
					}
					// Looks up the catalog entry for mediaId. When there is no match, receiveType
					// keeps its value from an earlier load.
					XmlCatalog.NamedValue named = catalog.find(task.outer().getApplication(), detail.mediaId);
					if (named != null) {
						receiveType = named.getValue();
					}
					// areaTitle comes from the catalog product whose id is imageFileName. When
					// there is no match, it keeps its previous value.
					CatalogLoader.Product product = CatalogLoader.getInstance().findProductById(S20_00_085_00.this.getApplication(), detail.imageFileName);
					if (product != null) {
						areaTitle = product.getName();
					}
					return detail;
				} catch (Exception e) {
					Logger.error(logTag, e);
					return null;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(BbsDetail result) {
			// removeTask and dismissProgress run first for any result, so the progress display
			// closes even when loading failed.
			S20_00_085_00.this.removeTask(this);
			S20_00_085_00.this.dismissProgress();
			if (result != null) {
				S20_00_085_00 activity = S20_00_085_00.this;
				int check = Integer.parseInt("0");
				String flag = "0";
				Context context = null;
				int stage;
				String token;
				LoadBbsTask task;
				if (check != 0) {
					stage = 9;
					token = "0";
					task = null;
				} else {
					// bbsDetail is assigned before any update method runs, since each of them
					// reads it.
					activity.bbsDetail = result;
					stage = 2;
					task = this;
					token = "0";
				}
				if (stage != 0) {
					task.outer().updateAreaTitle();
					task = this;
					token = "0";
					stage = 0;
				} else {
					stage += 7;
				}
				if (Integer.parseInt(token) != 0) {
					stage += 12;
				} else {
					task.outer().showGenreName();
					stage += 15;
					task = this;
					token = "0";
				}
				if (stage != 0) {
					// updateRegisteredPanel runs before updateStatusMessage. Both change
					// textRegisteredMsg and panelMenu, so the later call decides their final
					// visibility.
					task.outer().updateRegisteredPanel();
					task = this;
					token = "0";
					stage = 0;
				} else {
					stage += 12;
				}
				if (Integer.parseInt(token) != 0) {
					stage += 13;
				} else {
					task.outer().updateStatusMessage();
					stage += 4;
					task = this;
					token = "0";
				}
				if (stage != 0) {
					task.outer().updateAttachImage();
					task = this;
					token = "0";
					stage = 0;
				} else {
					stage += 13;
				}
				if (Integer.parseInt(token) != 0) {
					stage += 7;
				} else {
					task.outer().updateOrderPanel();
					stage += 14;
					task = this;
					token = "0";
				}
				if (stage != 0) {
					task.outer().updateBbsDetails();
					task = this;
					token = "0";
					stage = 0;
				} else {
					stage += 13;
				}
				if (Integer.parseInt(token) != 0) {
					stage += 7;
					flag = token;
				} else {
					task.outer().updateStatusImage();
					stage += 4;
					task = this;
				}
				if (stage != 0) {
					task.outer().updateEnableButton();
					task = this;
					flag = "0";
					stage = 0;
				} else {
					stage += 13;
				}
				if (Integer.parseInt(flag) != 0) {
					stage += 7;
				} else {
					task.outer().showReplyPanel();
					stage += 7;
					task = this;
				}
				int messageId = 1;
				int seed;
				if (stage != 0) {
					// updateEditButton sets isEditing, so the edit button's behavior follows the
					// latest load.
					task.outer().updateEditButton();
					seed = TextHelper.randomNumber();
				} else {
					seed = 1;
				}
				String firstCode;
				if (seed * 2 % seed != 0) {
					firstCode = StringDecoder.decode(48, "");
				} else {
					firstCode = "";
				}
				if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(firstCode, 177) : firstCode).equals(authKey)) {
					int otherSeed = TextHelper.randomNumber();
					String otherCode;
					if (otherSeed * 5 % otherSeed != 0) {
						otherCode = StringDecoder.decode(103, "");
					} else {
						otherCode = "";
					}
					(Integer.parseInt("0") == 0 ? TextHelper.transform(otherCode, 5) : otherCode).equals(authKey);
				}
				// updateBbsButtons reads authKey, which doInBackground set from this same
				// response.
				updateBbsButtons();
				// bbsStatus is compared with literals to choose the disabled notice, the deleted
				// dialog (which finishes the screen on OK) or the enabled notice. It is then
				// cleared, so a later reload stays silent.
				if (bbsStatus != null) {
					S20_00_085_00 host;
					String message;
					if (TextUtils.equals(bbsStatus, "")) {
						host = S20_00_085_00.this;
						Context messageContext;
						int disabledId;
						if (Integer.parseInt("0") != 0) {
							messageContext = null;
							disabledId = 1;
						} else {
							messageContext = S20_00_085_00.this;
							disabledId = R.string.bbsupdate_s20_disabled;
						}
						message = messageContext.getString(disabledId);
						host.showNotice(message);
					} else if (TextUtils.equals(bbsStatus, "")) {
						showDeletedDialog();
					} else if (TextUtils.equals(bbsStatus, "")) {
						host = S20_00_085_00.this;
						message = host.getString(R.string.bbsupdate_s20_enabled);
						host.showNotice(message);
					}
					bbsStatus = null;
				}
				// panelContent is made visible only after a successful load.
				Activity contentHost = S20_00_085_00.this;
				(Integer.parseInt("0") != 0 ? null : contentHost.findViewById(R.id.panelContent))
						.setVisibility(View.VISIBLE);
				// After a successful upload, the flag is cleared. GenreResolver.isAllowed(authKey)
				// then chooses between the pending message and the review message for the alert.
				if (isUploading) {
					S20_00_085_00 uploadHost = S20_00_085_00.this;
					LoadBbsTask current;
					if (Integer.parseInt("0") != 0) {
						current = null;
					} else {
						uploadHost.isUploading = false;
						current = this;
					}
					S20_00_085_00 messageHost;
					String uploadMessage;
					if (GenreResolver.isAllowed(current.outer().authKey)) {
						messageHost = S20_00_085_00.this;
						if (Integer.parseInt("0") == 0) {
							context = S20_00_085_00.this;
							messageId = R.string.upload_image_message_pending;
						}
						uploadMessage = context.getString(messageId);
					} else {
						messageHost = S20_00_085_00.this;
						uploadMessage = messageHost.getString(R.string.upload_image_review);
					}
					messageHost.showAlert(uploadMessage);
				}
			}
		}

		private S20_00_085_00 outer() {
			return S20_00_085_00.this;
		}
	}

	/** カメラで撮る写真の保存先です。 */
	private Uri captureUri;

	/** 画像を送り始めた時: 進捗(0%)を表示します。 */
	void showUploadProgress() {
		updateProgress(0);
	}

	/** 画像を送っている間の進捗(0〜100)を表示します。送信の途中から呼ばれるので UI スレッドへ回します。 */
	void updateUploadProgress(final int percentage) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateProgress(percentage);
			}
		});
	}

}
