/*
 * Shows the session user's profile screen with a paged tweet list, both loaded over HTTP. On
 * create, ProfileDetailTask parses a JSON profile into profile and the tweets list. On success it
 * binds the header views, reveals the scroll view and starts TweetListTask, which fetches XML
 * pages of 30 and appends rows. Scrolling to the bottom asks for the next page, with pageOffset,
 * hasMore and reachedEnd as the shared paging state. A row's long-click listener can lead to
 * DeleteTweetTask, which corrects the counters and may run ProfileRefreshTask; an OK result from
 * the compose screen reloads the list from offset zero.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.log.KeywordReplacer;
import app.logging.Logger;
import util.XmlUtil;
import app.log.AsyncTaskRunner;
import app.net.HttpRequest;
import app.data.Attachment;
import app.data.AgendaItem;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.RecordData;
import app.data.SessionStore;
import app.data.XmlCatalog2;
import app.model.KeyValue;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Registers itself as the scroll view's bottom listener in initViews, so onScrollToBottom drives
 * paging.
 */
public class S09_01_005_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener {
	private CustomScrollView scrollView;
	private ImageView thumbnailView;
	private TextView imageCountView;

	private TextView ageView;
	private TextView prefectureView;
	private TextView cityView;
	private TextView jobView;
	private TextView looksView;

	private TextView tweetCountView ;
	private LinearLayout tweetListLayout;
	private View footerView;

	/**
	 * Filled by ProfileDetailTask from an array in the profile JSON, not by TweetListTask;
	 * bindThumbnail uses its size and entries for the image count and the thumbnail.
	 */
	private ArrayList<AgendaItem> tweets = new ArrayList<AgendaItem>();
	
	/**
	 * Number of list entries already received, sent as the page offset. TweetListTask adds one per
	 * parsed entry and DeleteTweetTask subtracts one per deletion, so the next page does not skip
	 * an entry that moved up. Example: a full first page makes it 30, and one delete makes it 29.
	 */
	private int pageOffset = 0;
	/**
	 * Total entry count reported by the server in each list response; DeleteTweetTask lowers it
	 * locally and it drives the empty-list label.
	 */
	private int totalTweets = 0;
	/**
	 * True when the last page held at least 30 entries, meaning another page may exist.
	 */
	private boolean hasMore = true;
	/**
	 * Acts as an in-flight flag for list loads. It is set true right before a load starts and
	 * reset to false when TweetListTask finishes, so onScrollToBottom cannot start overlapping
	 * loads.
	 */
	private boolean reachedEnd = false;

	private ImageLoader imageLoader;
	/**
	 * Each task field is non-null only while its task runs. The start methods skip starting while
	 * it is set, and each onPostExecute sets it back to null.
	 */
	private ProfileDetailTask profileDetailTask;
	private TweetListTask tweetListTask;
	private DeleteTweetTask deleteTweetTask;
	private ProfileRefreshTask profileRefreshTask;

	/**
	 * Set by ProfileDetailTask and null until then; hasValue, bindProfile, bindThumbnail and
	 * LabelLoadTask all dereference it, so they must run after a successful load.
	 */
	private RecordData profile;
	/**
	 * The activity never reads this itself; only the static accessors below touch it.
	 */
	private boolean busy = false;
	private String userId;

	/**
	 * These static helpers let other classes read and toggle busy and start a deletion without
	 * reaching private members.
	 */
	static boolean isBusy(S09_01_005_01 activity) {
		return activity.busy;
	}

	static void setBusy(S09_01_005_01 activity, boolean busy) {
		activity.busy = busy;
	}

	static void startDeleteTweet(S09_01_005_01 activity, TweetItem item, View view) {
		activity.startDeleteTweetTask(item, view);
	}
	
	/**
	 * Rejects a value equal to the first decoded constant outright. A value equal to the second
	 * constant is rejected only when the profile's public status differs from the empty string.
	 * Needs profile to be non-null.
	 */
	public boolean hasValue(String value ) {
		return !(TextHelper.decode("", 4).equals(value)) 
				&&!(TextHelper.decode("", 253).equals(value)
				&& !"".equals(profile.getPublicStatus()));
	}

	@Override
	public void onScrollToBottom(CustomScrollView view) {
		// The profile check keeps scrolling from loading the list before the profile call
		// succeeds; the first page is started by ProfileDetailTask itself.
		if (hasMore && !reachedEnd && (profile != null)) {
			forceReload();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the compose screen started from onClick.
		if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
			Intent intent = (Activity.class.cast(S09_01_005_01 .this)).getIntent();
			// When the launching intent carries this flag, the screen closes instead of
			// refreshing.
			if (intent.getBooleanExtra(StringDecoder.decode(33, ""), false)) {
				finish();
			} else {
				// Resets paging to the first page. reachedEnd is set true so a scroll event during
				// the reload cannot start a second load, and removing all views drops the old rows
				// and footer before new rows are appended.
				hasMore = true;
				reachedEnd = true;
				pageOffset = 0;
				tweetListLayout.removeAllViews();
				startTweetListTask();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_footer_writetweet:
			// A true result from isRestricted(0) stops the compose screen from opening.
			if (isRestricted(0)) {
				return;
			}
			Intent localIntent = new Intent(this, S09_06_004_00.class);
			localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Forwards a boolean extra from this screen's own intent to the compose screen;
			// request code 1 routes its result back to onActivityResult.
			localIntent.putExtra(StringDecoder.decode(35, ""), Activity.class.cast(S09_01_005_01.this).getIntent().getBooleanExtra(StringDecoder.decode(88, ""), false));
			startActivityForResult(localIntent, 1);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views and data are set up only when setContentLayout reports success.
		if (setContentLayout(R.layout.s09_01_005_01)) {
			initViews();
			initData();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		scrollView = CustomScrollView.class.cast(findViewById(R.id.scrMainbody));
		thumbnailView = ImageView.class.cast(findViewById(R.id.image_thumbnail));
		ageView = TextView.class.cast(findViewById(R.id.text_age));
		prefectureView = TextView.class.cast(findViewById(R.id.text_pref));
		cityView = TextView.class.cast(findViewById(R.id.text_city));
		jobView = TextView.class.cast(findViewById(R.id.text_job));
		looksView = TextView.class.cast(findViewById(R.id.text_looks));
		imageCountView = TextView.class.cast(findViewById(R.id.text_imagecount));
		tweetCountView = TextView.class.cast(findViewById(R.id.text_tweetlist_count));
		tweetListLayout = LinearLayout.class.cast(findViewById(R.id.layout_tweetlist));
		// The footer is inflated once and reused: TweetListTask adds it while a page loads and
		// removes it afterwards.
		footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null, false);
		scrollView.setOnScrollToBottomListener(this);
		findViewById(R.id.button_footer_writetweet).setOnClickListener(this);
		imageLoader = ImageLoaderFactory.create(this);
		// The body stays hidden until ProfileDetailTask succeeds, so a failed profile load leaves
		// it invisible.
		scrollView.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void initData() {
		super.initData();
		setTitle(StringDecoder.decode(4, ""));
		userId = SessionStore.getInstance().getUserId();
		startProfileDetailTask();
	}
	
	private void startProfileDetailTask() {
		// The null check prevents a second concurrent profile load; onPostExecute clears the field
		// again.
		if (profileDetailTask == null) {
			profileDetailTask = new ProfileDetailTask();
			try {
		       profileDetailTask.execute();
		     } catch(Exception e) {
		     }
		}
	}
	
	private void startProfileRefreshTask() {
		if (profileRefreshTask == null) {
			profileRefreshTask = new ProfileRefreshTask();
			try {
		        profileRefreshTask.execute();
		   } catch(Exception e) {
		     }
		}
	}

	private void startTweetListTask() {
		if (tweetListTask == null) {
			
			tweetListTask = new TweetListTask();
			try {
		        tweetListTask.execute();
		     } catch(Exception e) {
		     }
		}
	}
	
	/**
	 * No field tracks these lookups, so several can run at once, each writing only to the view it
	 * was given.
	 */
	private void loadPrefecture(final String prefectureCode, final TextView view) {
		AsyncTaskRunner localAnonymousTask = new PrefectureLoadTask(prefectureCode, view);
		try {
	        localAnonymousTask.execute(new Void[0]);
	     } catch(Exception e) {
	     }
	}
	
	private void loadCodedText(final String listName, final String code, final TextView view) {
		AsyncTaskRunner localAnonymousTask = new LabelLoadTask(listName, code, view);
		try {
	        localAnonymousTask.execute(new Void[0]);
	     } catch(Exception e) {
	     }
	}
	
	private void startDeleteTweetTask(final TweetItem paramTweetItem, final View paramView) {
		// Only one deletion runs at a time; a request made while one is running is ignored.
		if (deleteTweetTask == null) {
			deleteTweetTask = new DeleteTweetTask(paramTweetItem, paramView);
			try {
		        deleteTweetTask.execute();
		     } catch(Exception e) {
		     }
		}
	}

	private void getFirstChildView() {
		tweetListLayout.getChildAt(0);
	}
	
	/**
	 * Each row gets its own long-click listener bound to its item, which is how a deletion for
	 * that row's tweetId is reached; rows are appended in the order given.
	 */
	private void addTweetView(final TweetItem item) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View tweetView = inflater.inflate(R.layout.item_list_mytweet, null);
		tweetView.setOnLongClickListener(new TweetDeleteLongClickListener(this, item));
		TextView addTimeView = TextView.class.cast(tweetView.findViewById(R.id.text_addtime));
		TextView contentView = TextView.class.cast(tweetView.findViewById(R.id.text_content));
		addTimeView.setText(item.addTime);
		contentView.setText(item.content);
		tweetListLayout.addView(tweetView);
	}

	private void forceReload() {
		// Marks a load as in flight before the next page request starts.
		reachedEnd = true;
		startTweetListTask();
	}
	
	/**
	 * Fills the header from profile. Catalog-based fields are filled asynchronously by
	 * LabelLoadTask or PrefectureLoadTask, so those views keep their current text until a lookup
	 * returns.
	 */
	private void bindProfile() {
		ageView.setText(new StringBuilder().append(profile.getAge())
				.append("").toString());
		loadPrefecture(profile.getPrefecture(), prefectureView);
		// City is shown only when its status passes hasValue and the code is non-empty; otherwise
		// the view shows the fixed not-set string.
		if (hasValue(profile.getCityStatus())
				&& (!TextUtils.isEmpty(profile.getCity()))
				&& (!"".equals(profile.getCity()))) {
			loadCodedText(StringDecoder.decode(31, ""), profile.getCity(),cityView);
		} else {
			cityView.setText(R.string.title_profile_not_set);
		}
		// Job is hidden when its status fails hasValue, when the code is empty, or when it equals
		// one fixed code. Otherwise the view is shown and its label is looked up.
		if (hasValue(profile.getJobStatus())
				&& (!TextUtils.isEmpty(profile.getJob()))
				&& (!"".equals(profile.getJob()))
				&& (!"".equals(profile.getJob()))) {
			if (!(StringDecoder.decode(6, "").equals(profile.getJob()))) {
				jobView.setVisibility(View.VISIBLE);
				loadCodedText(StringDecoder.decode(76, ""), profile.getJob(), jobView);
			} else {
				jobView.setVisibility(View.GONE);
			}
		}else {
			jobView.setVisibility(View.GONE);
		}
		// Looks follows the same status and emptiness rule as job, and the view is hidden when the
		// rule fails.
		if (hasValue(profile.getLooksStatus())
				&& (!TextUtils.isEmpty(profile.getLooks()))
				&& (!"".equals(profile.getLooks()))) {
			looksView.setVisibility(View.VISIBLE);
			// two looks codes get a fixed label instead of the catalog text
			if (!"".equals(profile.getAmountG())
					&& (profile.getLooks().equals(StringDecoder.decode(-2, ""))
							|| profile.getLooks().equals(StringDecoder.decode(33, "")))) {
				looksView.setText(StringDecoder.decode(245, ""));
			} else {
				loadCodedText(StringDecoder.decode(12, ""), profile.getLooks(), looksView);
			}
		} else {
			looksView.setVisibility(View.GONE);
		}
	}

	/**
	 * Deletes one entry on the server and, on success, removes its row and corrects the counters.
	 */
	private class DeleteTweetTask extends AsyncTaskRunner<Void, Void, Boolean> {
		private View itemView;
		private S09_01_005_01.TweetItem tweet;

		public DeleteTweetTask(S09_01_005_01.TweetItem tweet, View itemView) {
			this.tweet = tweet;
			this.itemView = itemView;
		}

		@Override
		protected void onPreExecute() {
			showProgress();
		}
		
		@Override
		protected Boolean doInBackground(Void[] paramAnonymousArrayOfVoid) {
			HttpRequest localHttpRequest = new HttpRequest(StringDecoder.decode(3, ""));
			localHttpRequest.setContext(S09_01_005_01.this);
			localHttpRequest.addParam(StringDecoder.decode(2183, ""), SessionStore.getInstance().getToken());
			localHttpRequest.addParam(StringDecoder.decode(4, ""), StringDecoder.decode(70, ""));
			localHttpRequest.addParam(StringDecoder.decode(24, ""), tweet.tweetId);
			localHttpRequest.send();
			// Only a response whose status passes this check is parsed; otherwise the task reports
			// failure and the row stays.
			if ("".equals(localHttpRequest.getStatus())) {
				try {
					Document localDocument = XmlUtil.parseStream(localHttpRequest.getInputStream());
					NodeList localNodeList2 = localDocument.getElementsByTagName(StringDecoder.decode(6, ""));
					if (localNodeList2.getLength() > 0) {
						// Success requires the first matching element's child text to equal the
						// expected value. A missing element or any parse exception yields false.
						if (XmlUtil.getChildText((Element)localNodeList2.item(0), StringDecoder.decode(166, "")).equals(StringDecoder.decode(5, "")))
						{
							// Both counters drop by one because the server list shrank.
							// totalTweets feeds the count label, and pageOffset keeps the next
							// page from skipping the entry that moved into the deleted slot.
							totalTweets -= 1;
							pageOffset -= 1;
							return true;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean paramAnonymousBoolean) {
			if (paramAnonymousBoolean ) {
				tweetListLayout.removeView(itemView);
				tweetCountView.setText(new StringBuilder().append(totalTweets).append("").toString());
				if (totalTweets == 0) {
					findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
				} else {
					getFirstChildView();
				}
				// Only when the launching intent sets this flag does a deletion mark the session
				// profile as updated and refresh it, which later sets RESULT_OK.
				if (Activity.class.cast(S09_01_005_01.this).getIntent().getBooleanExtra(TextHelper.decode("", -69), false)) {
					SessionStore.getInstance().setProfileUpdated(true);
					startProfileRefreshTask();
				}
			}
			dismissProgress();
			// Cleared on both outcomes so the next long-press deletion can start.
			deleteTweetTask = null;
		}
	}

	private class ProfileDetailTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgress();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			HttpRequest request = new HttpRequest(StringDecoder.decode(-72, ""));
			request.setContext(S09_01_005_01.this);
			request.addParam(StringDecoder.decode(29, ""), SessionStore.getInstance().getToken());
			request.addParam(StringDecoder.decode(2331, ""), SessionStore.getInstance().getUserId());
			request.send();
			// Any other status skips parsing and returns false.
			if ("".equals(request.getStatus())) {
				try {
					InputStream stream = request.getInputStream();
					String body = XmlUtil.readString(stream);
					
					// A missing key makes getString or getJSONObject throw. The outer catch then
					// returns false, so onPostExecute leaves the body hidden and starts no list
					// load.
					JSONObject responseObj = new JSONObject(body);
					JSONObject responseBody = responseObj.getJSONObject(StringDecoder.decode(110, ""));
					JSONArray objArray = responseBody.getJSONArray(StringDecoder.decode(4, ""));
					if (objArray.length() > 0) {
						// Each array element builds a fresh RecordData and overwrites profile, so
						// with several elements the last one wins.
						for (int i = 0; i < objArray.length(); i++) {
							JSONObject obj = objArray.getJSONObject(i);
							RecordData record = new RecordData();
							record.setAmountE(obj.getString(StringDecoder.decode(5, "")));

							JSONObject tagObj = obj.getJSONObject(StringDecoder.decode(135, ""));
							Iterator<String> tagKeys = tagObj.keys();
							ArrayList<Item> profileItems = new ArrayList<Item>();
							XmlCatalog2 catalog = XmlCatalog2.getInstance();
							ArrayList<XmlCatalog2.Item> items = catalog.getItems(S09_01_005_01.this, StringDecoder.decode(885, ""));
							ArrayList<String> arrayList = new ArrayList<String>();
							int index = 0;
							// Each tag key becomes an Item titled with the key, and the key's
							// value parsed as an integer becomes its index. Keys and catalog
							// values are compared as integers, so key "07" matches catalog value
							// "7", and the matching catalog entry supplies url and rank.
							while (tagKeys.hasNext()) {
								Item item = new Item();
								item.setTitle(tagKeys.next().toString());
								arrayList.add(item.getTitle());
								item.setIndex(Integer.valueOf(tagObj.getString(item.getTitle())));
								for (int j = 0; j < items.size(); j++) {
									if (Integer.parseInt(arrayList.get(index)) == Integer.parseInt(items.get(j).getValue())) {
										item.setUrl(items.get(j).getTitle());
										// The cast requires this catalog list's entries to be
										// RankedItem instances; otherwise a ClassCastException
										// aborts the whole parse.
										item.setTotal(((XmlCatalog2.RankedItem) items.get(j)).getRank());
									}

								}
								profileItems.add(item);
								index = index + 1;
							}
							// Sorting by the parsed index gives an ascending order that does not
							// depend on key iteration; ItemOrderComparator does the comparison.
							Collections.sort(profileItems, new ItemOrderComparator());
							record.setItems(profileItems);

							record.setTitleV2(obj.getString(StringDecoder.decode(3009, "")));
							record.setStateA(obj.getString(StringDecoder.decode(1, "")));
							record.setTitleE(obj.getString(StringDecoder.decode(189, "")));
							record.setTitleU(obj.getString(StringDecoder.decode(4, "")));
							record.setTitleO(obj.getString(StringDecoder.decode(4, "")));
							record.setTypeR(obj.getString(StringDecoder.decode(4, "")));
							record.setNoteText(app.log.StringHelper.decode(obj.getString(StringDecoder.decode(3, ""))));

							JSONObject attachmentObj = obj.getJSONObject(StringDecoder.decode(3, ""));
							Iterator<String> iterator1 = attachmentObj.keys();

							ArrayList<Attachment> attachments = new ArrayList<Attachment>();
							// Flattens a two-level object into Attachment entries. For
							// {"a":{"x":"1","y":"2"}} it yields (a,x,1) and (a,y,2).
							while (iterator1.hasNext()) {
								String key = iterator1.next().toString();
								JSONObject groupObj = attachmentObj.getJSONObject(key);
								Iterator<String> iterator2 = groupObj.keys();
								while (iterator2.hasNext()) {
									Attachment attachment = new Attachment();
									attachment.setGroup(key);
									attachment.setKey(iterator2.next().toString());
									attachment.setValue(groupObj.getString(attachment.getKey()));
									attachments.add(attachment);
								}
							}
							record.setWaypoints(attachments);

							record.setTypeY(obj.getString(StringDecoder.decode(6, "")));
							record.setTitleF(obj.getString(StringDecoder.decode(4, "")));
							record.setCodeH(obj.getString(StringDecoder.decode(60, "")));
							record.setTitleL(obj.getString(StringDecoder.decode(5, "")));
							record.setCodeI(obj.getString(StringDecoder.decode(36, "")));
							record.setTitleT2(obj.getString(StringDecoder.decode(117, "")));
							record.setTitleY(app.log.StringHelper.decode(obj.getString(StringDecoder.decode(37, ""))));
							record.setTypeC2(obj.getString(StringDecoder.decode(224, "")));
							record.setStatusP(obj.getString(StringDecoder.decode(6, "")));
							record.setTitleZ2(obj.getString(StringDecoder.decode(90, "")));
							record.setTypeA2(obj.getString(StringDecoder.decode(160, "")));
							record.setKindB(obj.getString(StringDecoder.decode(4, "")));
							record.setTypeP(obj.getString(StringDecoder.decode(247, "")));
							record.setTitleV(obj.getString(StringDecoder.decode(2205, "")));
							record.setTitleR2(obj.getString(StringDecoder.decode(6, "")));
							record.setTypeZ(obj.getString(StringDecoder.decode(6, "")));
							record.setTitleG(obj.getString(StringDecoder.decode(68, "")));
							record.setTitleK(obj.getString(StringDecoder.decode(45, "")));
							record.setTitleH(obj.getString(StringDecoder.decode(5, "")));
							record.setAmountI(obj.getString(StringDecoder.decode(20, "")));
							record.setTypeW(obj.getString(StringDecoder.decode(51, "")));
							record.setTypeU(obj.getString(StringDecoder.decode(5, "")));
							record.setTypeX(obj.getString(StringDecoder.decode(1325, "")));
							record.setTitleS2(obj.getString(StringDecoder.decode(4, "")));
							record.setTitleM(obj.getString(StringDecoder.decode(93, "")));
							record.setTitleN(obj.getString(StringDecoder.decode(63, "")));
							record.setStatusK(obj.getString(StringDecoder.decode(145, "")));

							JSONArray imageArray = obj.getJSONArray(StringDecoder.decode(-102, ""));
							ArrayList<AgendaItem> notes = new ArrayList<AgendaItem>();

							// The list is cleared for each record, so only the last record's
							// entries survive. An entry is added only when getStatus() matches the
							// compared literal.
							tweets.clear();
							for (int j = 0; j < imageArray.length(); j++) {
								JSONObject imageObj = imageArray.getJSONObject(j);

								AgendaItem item = new AgendaItem();
								item.setCode(imageObj.getString(StringDecoder.decode(31, "")).replace(StringDecoder.decode(931, ""), StringDecoder.decode(58, "")));
								item.setSummary(imageObj.getString(StringDecoder.decode(104, "")).replace(StringDecoder.decode(1599, ""), StringDecoder.decode(75, "")));
								item.setName(imageObj.getString(StringDecoder.decode(3, "")));
								item.setBody(imageObj.getString(StringDecoder.decode(6, "")));
								item.setTag(imageObj.getString(StringDecoder.decode(-81, "")));
								item.setTitle(imageObj.getString(StringDecoder.decode(13, "")));

								if ("".equals(item.getStatus())) {
									tweets.add(item);
								}
							}
							if (notes.size() > 0) {
								record.setPages(notes);
							}

							// Sections are read only when the key checked here is present and not
							// null; each entry becomes a KeyValue and is logged at debug level.
							if (!obj.isNull(StringDecoder.decode(87, ""))) {
								JSONArray sectionArray = obj.getJSONArray(StringDecoder.decode(2079, ""));
								ArrayList<KeyValue> sections = new ArrayList<KeyValue>();

								for (int j = 0; j < sectionArray.length(); j++) {
									JSONObject sectionObj = sectionArray.getJSONObject(j);

									KeyValue item = new KeyValue();
									item.setKey(sectionObj.getString(StringDecoder.decode(11, "")));
									item.setValue(sectionObj.getString(StringDecoder.decode(20, "")));
									sections.add(item);
								}
								if (sections.size() > 0) {
									record.setSections(sections);
									for (int l = 0; l < sections.size(); l++) {
										Logger.debug(StringDecoder.decode(129, ""), new StringBuilder().append(StringDecoder.decode(85, ""))
												.append(sections.get(l).getKey())
												.toString());
									}

								}
							}
							record.setTypeD2(obj.getString(StringDecoder.decode(-52, "")));
							record.setStatusS(obj.getString(StringDecoder.decode(34, "")));
							record.setTypeB2(obj.getString(StringDecoder.decode(175, "")));
							record.setCodeG(obj.getString(StringDecoder.decode(4, "")));
							record.setTitleX(obj.getString(StringDecoder.decode(137, "")));
							record.setTitleI(obj.getString(StringDecoder.decode(-53, "")));
							record.setTitleR(obj.getString(StringDecoder.decode(125, "")));
							record.setTypeE2(obj.getString(StringDecoder.decode(-90, "")));
							record.setTitleQ(obj.getString(StringDecoder.decode(1925, "")));
							record.setCodeF(obj.getString(StringDecoder.decode(75, "")));
							record.setCountB(obj.getString(StringDecoder.decode(5, "")));
							record.setDateA(obj.getString(StringDecoder.decode(6, "")));
							record.setTitleW2(obj.getString(StringDecoder.decode(104, "")));
							record.setTitleU2(obj.getString(StringDecoder.decode(215, "")));
							record.setLabel(obj.getString(StringDecoder.decode(130, "")));
							record.setAmountD2(obj.getString(StringDecoder.decode(315, "")));
							record.setKindC(obj.getString(StringDecoder.decode(2491, "")));
							record.setFlagC(obj.getString(StringDecoder.decode(4, "")));
							record.setTitleD(obj.getString(StringDecoder.decode(6, "")));
							record.setCodeD(obj.getString(StringDecoder.decode(665, "")));
							record.setFlagB(obj.getString(StringDecoder.decode(3, "")));
							record.setAmountH(obj.getString(StringDecoder.decode(-54, "")));
							record.setAmountG(obj.getString(StringDecoder.decode(165, "")));
							// The extra status field is read only when this amount equals the
							// compared literal.
							if (record.getAmountG().equals("")) {
								record.setStatusA(obj.getString(StringDecoder.decode(1295, "")));
							}
							record.setStateB(obj.getString(StringDecoder.decode(53, "")));
							record.setStateC(obj.getString(StringDecoder.decode(68, "")));
							record.setStatusW(obj.getString(StringDecoder.decode(4, "")));
							record.setStatusW(obj.getString(StringDecoder.decode(42, "")));
							record.setTypeF2(obj.getString(StringDecoder.decode(64, "")));
							record.setExtraText(obj.getString(StringDecoder.decode(83, "")));
							record.setExtraCode(obj.getString(StringDecoder.decode(-4, "")));
							// A value the decoder rejects with IllegalArgumentException leaves
							// amountK unset instead of failing the record.
							try {
								record.setAmountK(app.log.StringHelper.decode(obj.getString(StringDecoder.decode(1551, ""))));
							} catch (IllegalArgumentException ex) {
							}
							record.setTitleC(app.log.StringHelper.decode(obj.getString(StringDecoder.decode(7, ""))));
							record.setTypeQ(obj.getString(StringDecoder.decode(1053, "")));
							
							// profile is assigned before the optional nested object below, so a
							// missing nested object or title is swallowed without affecting
							// success.
							S09_01_005_01.this.profile = record;
							try {
								JSONObject n = obj.getJSONObject(StringDecoder.decode(16, ""));
								try {
									record.setTitle(n.getString(StringDecoder.decode(3, "")));
								} catch (Exception e) {
								}
							} catch (Exception ex) {
							}
						}
					}
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Order matters here. Both bind methods need profile set, and reachedEnd is raised
			// before the first page loads so a scroll event cannot start a duplicate load. The
			// task field and progress are cleared on both outcomes.
			super.onPostExecute(result);
			if (result) {
				bindThumbnail();
				bindProfile();
				scrollView.setVisibility(View.VISIBLE);
				S09_01_005_01.this.reachedEnd = true;
				startTweetListTask();
			}
			profileDetailTask = null;
			dismissProgress();
		}

		public class ItemOrderComparator implements Comparator<Item> {
			@Override
			public int compare(Item first, Item second) {
				// Orders Items ascending by index; for example, indices 3, 1, 2 sort to 1, 2, 3,
				// and equal indices compare as 0.
				return first.getIndex() < second.getIndex() ? -1 : (first.getIndex() > second.getIndex() ? 1 : 0);
			}
		}
	}

	/**
	 * The first entry whose main flag passes the check is loaded into the thumbnail with a
	 * placeholder drawable, and the loop stops there. With no entries, one of two fixed drawables
	 * is chosen from amountG.
	 */
	private void bindThumbnail() {
		imageCountView.setVisibility(View.GONE);
		if (!tweets.isEmpty()) {
			imageCountView.setText(new StringBuilder().append("").append(tweets.size()).toString());
			for (int i = 0; i < tweets.size(); i++) {
				AgendaItem item = tweets.get(i);
				if ("".equals(item.getMainFlag())) {
					imageLoader.displayImage(item.getImageUrl(),thumbnailView, R.drawable._09_03_ic_content_0299);
					break;
				}
			}
		} else {
			if ("".equals(profile.getAmountG())) {
				thumbnailView.setImageResource(R.drawable._08_bt_content_2185);
			} else {
				thumbnailView.setImageResource(R.drawable._08_bt_content_2186);
			}
		}
		// The online icon is shown only when the online status matches the compared literal.
		if ("".equals(profile.getOnlineStatus())) {
			findViewById(R.id.image_icononline).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.image_icononline).setVisibility(View.GONE);
		}
	}

	/**
	 * Re-fetches a value for the session's stored profile after a deletion; on success,
	 * setResult(RESULT_OK) tells the calling screen that something changed.
	 */
	private class ProfileRefreshTask extends AsyncTaskRunner<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgress();
		}
		
		@Override
		protected Boolean doInBackground(final Void... paramVarArgs) {
			HttpRequest localHttpRequest = new HttpRequest(StringDecoder.decode(5, ""));
			localHttpRequest.setContext(S09_01_005_01.this);
			localHttpRequest.addParam(StringDecoder.decode(165, ""), SessionStore.getInstance().getToken());
			localHttpRequest.addParam(StringDecoder.decode(1377, ""), SessionStore.getInstance().getUserId());
			localHttpRequest.send();
			if ("".equals(localHttpRequest.getStatus())) {
				try {
					InputStream localInputStream = localHttpRequest.getInputStream();
					JSONObject localJSONObject = new JSONObject(XmlUtil.readString(localInputStream));
					JSONObject localJSONObject2 = localJSONObject.getJSONObject(StringDecoder.decode(88, ""));
					JSONArray localJSONArray = localJSONObject2.getJSONArray(StringDecoder.decode(-2, ""));
					if (localJSONArray.length() > 0) {
						// Each array element overwrites amountK on the session profile, so the
						// last one wins; a value rejected by the decoder is skipped.
						for (int i = 0; i < localJSONArray.length(); i++) {
							JSONObject localObject2 = localJSONArray.getJSONObject(i);
							try {
								RecordData localObject3 = SessionStore.getInstance().getProfile();
								localObject3.setAmountK( app.log.StringHelper.decode(localObject2.getString( StringDecoder.decode(53, ""))));
							} catch (IllegalArgumentException localIllegalArgumentException) {
							}
						}
					}
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return false;
		}
		
		@Override
		protected void onPostExecute(final Boolean result) {
			super.onPostExecute(result);
			S09_01_005_01.this.dismissProgress();
			if (result) {
				S09_01_005_01.this.setResult(Activity.RESULT_OK);
			}
			// Cleared so a later deletion can start another refresh.
			S09_01_005_01.this.profileRefreshTask = null;
		}
	}

	private class TweetListTask extends AsyncTaskRunner<Void, Void, ArrayList<S09_01_005_01.TweetItem>> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Hides the empty-list label and appends the footer as a loading row below the
			// existing rows.
			S09_01_005_01.this
					.findViewById(R.id.text_title_nolist).setVisibility(View.GONE);
			S09_01_005_01.this.tweetListLayout
					.addView(S09_01_005_01.this.footerView);
		}

		@Override
		protected ArrayList<S09_01_005_01.TweetItem> doInBackground(Void... paramArrayOfVoid) {
			ArrayList<S09_01_005_01.TweetItem> localArrayList = new ArrayList<S09_01_005_01.TweetItem>();
			HttpRequest localHttpRequest = new HttpRequest(TextHelper.decode(
					"", 6));
			localHttpRequest.setContext(S09_01_005_01.this );
			localHttpRequest.addParam(
					TextHelper.decode("", 42), SessionStore
							.getInstance().getToken());
			// The offset is read from the shared field when the request is built, so it reflects
			// every entry received and every deletion made so far.
			localHttpRequest.addParam(
					TextHelper.decode("", 3),
					String.valueOf(S09_01_005_01.this.pageOffset));
			// Page size 30 must match the threshold in isFullPage, or hasMore will be wrong.
			localHttpRequest.addParam(
					TextHelper.decode("", 141),
					String.valueOf(30));
			localHttpRequest.send();
			if ("".equals(localHttpRequest.getStatus()))
				try {
					String str = XmlUtil.readString(localHttpRequest.getInputStream());
					Logger.debug(
							TextHelper.decode("", 5), str);
					Document localDocument = XmlUtil.parseString(str);
					// Expects a root element that holds a header element with the total count and
					// a list of entry elements. A missing element throws, and the catch returns
					// whatever was parsed so far.
					Element localElement1 = (Element) localDocument
							.getElementsByTagName(
									TextHelper.decode("", -73))
							.item(0);
					Element localElement2 = (Element) localElement1
							.getElementsByTagName(
									TextHelper.decode("", 189))
							.item(0);
					S09_01_005_01.this.totalTweets = Integer
							.parseInt(localElement2
									.getElementsByTagName(
											TextHelper.decode("", -21))
									.item(0).getTextContent());
					NodeList localNodeList = localElement1
							.getElementsByTagName(
									TextHelper.decode("", 79));
					// A short page ends paging: for example, 12 entries set hasMore false, so
					// later bottom scrolls load nothing.
					S09_01_005_01.this.hasMore = isFullPage(localNodeList
							.getLength());
					if (localNodeList.getLength() > 0) {
						// The session's error message is reset only when at least one entry
						// arrived.
						SessionStore.getInstance().setErrorMessage("");
						for (int i = 0; i < localNodeList.getLength(); ++i) {
							S09_01_005_01.TweetItem localTweetItem = new S09_01_005_01.TweetItem();
							Element localElement3 = (Element) localNodeList
									.item(i);
							localTweetItem.tweetId = XmlUtil
									.getChildText(localElement3,
											TextHelper.decode("", 1265));
							// If decoding fails, content keeps its previous value, null for a new
							// item, before keyword replacement.
							try {
								localTweetItem.content = app.log.StringHelper.decode(XmlUtil
										.getChildText(localElement3, TextHelper.decode(
												"", -64)));
							} catch (IllegalArgumentException ex) {
							}
							localTweetItem.content = KeywordReplacer
									.getInstance(S09_01_005_01.this).replace
									(localTweetItem.content);
							localTweetItem.imageUrl = XmlUtil
									.getChildText(localElement3,
											TextHelper.decode("", 96));
							// The seconds timestamp is turned into a date string by
							// formatTimestamp, parsed back with a second pattern, then formatted
							// again for display. If the patterns disagree, parse throws and
							// parsing stops at this entry.
							String str1 = formatTimestamp(XmlUtil
									.getChildText(localElement3,
											TextHelper.decode("", -53)));
							Date localDate = new SimpleDateFormat(
									TextHelper.decode("", 4))
									.parse(str1);
							localTweetItem.addTime = app.log.TextHelper
									.formatDate(
											localDate,
											TextHelper.decode("", 87));
							// index is the position within this page (0 to 29), not in the whole
							// list; pageOffset grows by one per parsed entry.
							localTweetItem.index = i;
							pageOffset += 1;
							
							
							localArrayList.add(localTweetItem);
						}
					}
				} catch (Exception localException) {
					localException.printStackTrace();
				}
			// On a status failure the list is empty. After an exception it holds the entries
			// parsed before it, and those are still appended.
			return localArrayList;
		}

		@Override
		protected void onPostExecute(
				final ArrayList<S09_01_005_01.TweetItem> result) {
			super.onPostExecute(result);
			// Removes the footer, refreshes the count, and then either shows the empty label
			// (total 0) or appends the rows. reachedEnd is cleared last so the next bottom scroll
			// may load another page.
			tweetListLayout.removeView(footerView);
			tweetCountView.setText(new StringBuilder().append(S09_01_005_01.this.totalTweets).append("").toString());
			if (totalTweets == 0) {
				findViewById(R.id.text_title_nolist).setVisibility(View.VISIBLE);
			} else {
				for (int i = 0; i < result.size(); i++) {
					addTweetView(result.get(i));
				}
				getFirstChildView();
			}
			tweetListTask = null;
			reachedEnd = false;
		}

		public String formatTimestamp(String timestamp) {
			// Treats the input as seconds since the epoch: "1500" becomes 1,500,000 ms before
			// formatting in the device's default time zone. A non-numeric value throws
			// NumberFormatException, which the caller's catch absorbs.
			long l = Long.valueOf(timestamp).longValue() * 1000L;
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(l);
			return new SimpleDateFormat(StringDecoder.decode(137, "")).format(calendar
					.getTime());
		}

		// a full page of 30 means more tweets may follow
		public boolean isFullPage(int paramInt) {
			return (paramInt >= 30);
		}
	}
	
	/**
	 * Looks up a display label for a code in a named catalog list filtered by
	 * profile.getAmountG(); the first item whose value equals the code supplies the title.
	 */
	private class LabelLoadTask extends AsyncTaskRunner<Void, Void, String> {
		private String key;
		private String label;
		private String prefix;
		private String suffix;
		private TextView targetView;

		public LabelLoadTask(String paramString1, String paramString2,
				TextView paramTextView) {
			// key holds the catalog list name and label holds the code to match.
			key = paramString1;
			label = paramString2;
			prefix = "";
			suffix = "";
			targetView = paramTextView;
		}

		@Override
		protected String doInBackground(Void... paramArrayOfVoid) {
			XmlCatalog2 localXmlCatalog21 = XmlCatalog2.getInstance();
			XmlCatalog2 localXmlCatalog22 = XmlCatalog2.getInstance();
			ArrayList<XmlCatalog2.Item> localArrayList1 = localXmlCatalog22
					.getItems(S09_01_005_01.this, key);
			ArrayList<XmlCatalog2.Item> localArrayList2 = localXmlCatalog21
					.filter(localArrayList1, profile.getAmountG());
			// A null filtered list, or no matching value, gives a null result.
			if (localArrayList2 != null) {
				for (int i = 0; i < localArrayList2.size(); ++i) {
					XmlCatalog2.Item k = localArrayList2.get(i);
					if (k.getValue().equals(label)) {
						return k.getTitle();
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A null or empty result leaves the view's text unchanged; prefix and suffix are
			// always empty, so the text is the title alone.
			if (!TextUtils.isEmpty(result))
				targetView.setText(new StringBuilder()
						.append(prefix).append("")
						.append(result).append("").append(suffix)
						.toString());
		}
	}

	/**
	 * Resolves a prefecture code to a name through CatalogLoader.find and writes it into the given
	 * view.
	 */
	private class PrefectureLoadTask extends
			AsyncTaskRunner<Void, Void, String> {
		private String code;
		private TextView targetView;

		public PrefectureLoadTask(String paramString, TextView paramTextView) {
			code = paramString;
			targetView = paramTextView;
		}

		@Override
		protected String doInBackground(Void... paramArrayOfVoid) {
			CatalogLoader localCatalogLoader = CatalogLoader.getInstance();
			CatalogLoader.Product localProduct = localCatalogLoader.find(S09_01_005_01.this, code);
			// The name is used only when the returned entry's code equals the requested one; a
			// different entry returned by find is ignored.
			if ((localProduct != null)
					&& (code.equals(localProduct.getCode()))) {
				return localProduct.getName();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A null or empty name leaves the view's current text in place.
			if (!TextUtils.isEmpty(result))
				targetView.setText(result);
		}
	}
	
	/**
	 * Holder for one parsed list entry: addTime is already formatted for display, and content is
	 * already decoded and keyword-replaced.
	 */
	class TweetItem {
		int index;
		String tweetId;
		String content;
		String imageUrl;
		String addTime;

		private TweetItem() {
		}
	}


	/**
	 * Delegates to startDeleteTweet, so both static entry points end in the same guarded
	 * startDeleteTweetTask.
	 */
	static void deleteTweet(S09_01_005_01 activity, TweetItem item, View view) {
		startDeleteTweet(activity, item, view);
	}
}
