/*
 * Shows cached content items as images in a grid, lets the user pick one, and returns the pick and
 * the list of selected paths to the calling screen. onCreate reads a PageData and a selected-path
 * list from the Intent and sizes the grid. initCategories then posts each non-empty selected path
 * to updateHandler and chooses a first path, which loadHandler hands to loadItemsForPath. That
 * method fills items, displayItems and bitmaps through runInBackground and then signals
 * refreshHandler; every Handler here is bound to the main looper, so its handleMessage runs on the
 * UI thread. A grid tap stores the entry, fills the description fields and closes through
 * finishHandler, while errorHandler's dialog can start a SendTask whose success appends a path to
 * selectedPaths and loads it.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.data.ItemCache;
import app.data.SessionStore;
import app.net.HttpRequest;
import app.prefs.FileCache;
import app.log.AsyncTaskRunner;
import app.log.BitmapUtils;
import app.logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.SingleClickImageView;

/**
 * コンテンツ選択
 */
public class S09_03_005_00 extends BaseActivity {
	private static final String  logTag = "";
	
	private static String NEW_CATEGORYNO;
	static {
		int a = StringDecoder.key();
		NEW_CATEGORYNO = StringDecoder.decode( 56 , a*4%a != 0
				? StringDecoder.decode( 69 , "")
				: "");
	}

	private String shortDescription;
	private String category;
	private String summary;
	private String source;
	/**
	 * Set by readIntentExtras from a serializable extra; category, summary and source are copied
	 * from its name, label and author.
	 */
	private S09_03_001_00.PageData contentInfo;
	private SendTask sendTask;
	/**
	 * The entries from items whose files exist on disk, kept index-aligned with bitmaps; a grid
	 * position indexes this list, so the two must always grow together.
	 */
	ArrayList<ItemCache.Entry> displayItems;
	private GridView gridView;
	private LinearLayout container;
	private HorizontalScrollView scrollView;
	private String fullDescription;
	private String itemTitle;
	/**
	 * Read from the Intent and given back to the caller by finishHandler, the outside-touch path
	 * and the back key; SendTask appends to it on success. If the extra is absent it is null,
	 * which containsSelectedPath tolerates but initCategories does not.
	 */
	private ArrayList<String> selectedPaths;
	ImageGridAdapter imageAdapter;
	private ArrayList<String> pathList = new ArrayList<String>();
	private ArrayList<ItemCache.Entry> items = new ArrayList<ItemCache.Entry>();
	//リスト表示用
	private ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
	private String token = SessionStore.getInstance().getSession();
	private final String firstText;
	private final String secondText;
	{
		int a = StringDecoder.key();
		firstText = StringDecoder.decode( 174 , a*4%a == 0
				? ""
				: TextHelper.decode("", 94));
		int a1 = StringDecoder.key();
		secondText = StringDecoder.decode( 141 , a1*4%a1 != 0
				? StringDecoder.decode(82, "")
				: "");
	}
	int loadCount = 0;
	private List<SingleClickImageView> imageViews = new ArrayList<SingleClickImageView>();
	/**
	 * Receives from initCategories one message per non-empty selected path, plus one message
	 * before them and one after them, each carrying a String in obj.
	 */
	Handler updateHandler = new MessageHandler(this, Looper.getMainLooper());
	/**
	 * Shows a dialog for a failed request; the positive button passes the String from msg.obj to
	 * startSend, and the negative button only closes the dialog. A message with a null obj throws
	 * on toString.
	 */
	private Handler errorHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Held as a final local so the click listener can still read it after handleMessage
			// has returned.
			final String mes = (Integer.parseInt("0") != 0) ? null : msg.obj.toString();
			AlertDialog.Builder dlg = new AlertDialog.Builder(S09_03_005_00.this);
			int a = TextHelper.key();
			dlg.setMessage(TextHelper.decode(a*4%a == 0 ? "" : TextHelper.decode("", 18), 202));
			int a1 = TextHelper.key();
			dlg.setPositiveButton(TextHelper.decode(a1*2%a1 != 0 ? StringDecoder.decode(26, "") : "", 5), new DialogInterface.OnClickListener(){
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startSend(mes);
					
				}
			});
			int a2 = TextHelper.key();
			dlg.setNegativeButton(TextHelper.decode(a2*3%a2 != 0 ? TextHelper.decode("", 105) : "", 117), null)
					.show();
		}
	};
	
	/**
	 * Moves a path onto the main looper before loading starts; both initCategories and a
	 * successful SendTask put the path in obj.
	 */
	Handler loadHandler = new Handler(Looper.getMainLooper()){

		@Override
		public void handleMessage(Message msg) {
			
			loadItemsForPath(msg.obj.toString());
		}
		
	};
	
	/**
	 * Shows progress, then through runInBackground replaces items: a path equal to one decoded
	 * constant loads FileCache entries for selectedPaths, and any other path loads from ItemCache.
	 * Only entries whose joined file exists are kept, each with one decoded bitmap, so
	 * displayItems and bitmaps share indices; for example 5 entries with 3 files on disk give 3 of
	 * each. A null or empty path skips all loading.
	 */
	private void loadItemsForPath(final String path) {
		showProgress();
		runInBackground(new Runnable(){

			@Override
			public void run() {
				if (!TextUtils.isEmpty(path)) {
					int id = (Integer.parseInt("0") != 0) ? 1 : 455;
					int a = StringDecoder.key();
					if (path.equals(StringDecoder.decode( id , a*2%a != 0
							? StringDecoder.decode( 10 , "")
							: ""))){
						// The unchecked cast requires FileCache to return an ArrayList; any other
						// List type throws ClassCastException here.
						items = (ArrayList<ItemCache.Entry>) FileCache.getInstance(S09_03_005_00.this).loadEntries(selectedPaths);
					}else{
						items = ItemCache.getInstance().loadItems(S09_03_005_00.this, path);
					}
					// a new list: the grid's adapter keeps drawing from the list it was given
					bitmaps = new ArrayList<Bitmap>();
					GridView gridview = new GridView(S09_03_005_00.this);
					gridview.setColumnWidth(4);
					displayItems = new ArrayList<ItemCache.Entry>();
					for(int i = 0; i< items.size();i++){
						File filePath = new File(FileCache.getInstance(S09_03_005_00.this).joinPath(
								items.get(i).getName(),items.get(i).getValue()));
						if(filePath.exists()){
							displayItems.add(items.get(i));
							bitmaps.add(BitmapUtils.decodeFileStream(filePath));
						}
					}
					
				}
				// Sent outside the if, so the refresh signal arrives even when path is empty and
				// nothing was loaded.
				refreshHandler.sendEmptyMessage(0);
			}
			
		});
		
	}
	Handler refreshHandler = new RefreshHandler(this, Looper.getMainLooper());
	
	/**
	 * Builds the result Intent from shortDescription, fullDescription and itemTitle plus
	 * selectedPaths, sets RESULT_OK and finishes with no transition. It depends on
	 * ItemClickListener having set those fields, which holds when it is reached through
	 * playSoundAndFinish.
	 */
	Handler finishHandler = new Handler(Looper.getMainLooper()){

		@Override
		public void handleMessage(Message msg) {
			
			Intent in = new Intent();
			int a = StringDecoder.key();
			String key = StringDecoder.decode( 675 , a*4%a != 0 ? TextHelper.decode("", 12) : "");
			int a1 = StringDecoder.key();
			in.putExtra(key, StringDecoder.decode( 63 , a1*3%a1 != 0 ? TextHelper.decode("", 14) : ""));
			int a2 = StringDecoder.key();
			in.putExtra(StringDecoder.decode( 138 , a2*2%a2 == 0 ? "" : StringDecoder.decode(61, "")), shortDescription);
			int a3 = StringDecoder.key();
			in.putExtra(StringDecoder.decode( 5 , a3*2%a3 != 0 ? StringDecoder.decode(62, "") : ""), fullDescription);
			int a4 = StringDecoder.key();
			in.putExtra(StringDecoder.decode( 75 , a4*3%a4 != 0 ? StringDecoder.decode(20, "") : ""), itemTitle);
			// The source extra is added only for a non-empty author; a null author throws a
			// NullPointerException on equals.
			if(!(Integer.parseInt("0") != 0 ? null : S09_03_005_00.this).source.equals("")){
				int a5 = StringDecoder.key();
				in.putExtra(StringDecoder.decode( 3 , a5*5%a5 != 0 ? TextHelper.decode("", 36) : ""), source);
			}
			int a6 = StringDecoder.key();
			in.putExtra(StringDecoder.decode( 6 , a6*4%a6 == 0 ? "" : StringDecoder.decode(1, "")), selectedPaths);
			(Integer.parseInt("0")==0
					?S09_03_005_00.this
					:null).setResult(Activity.RESULT_OK, in);
			if (Integer.parseInt("0") == 0) 
			finish();
			overridePendingTransition(0, 0);
		
			
		}
		
	};

	/**
	 * 選択済みのパスを画面に送り、最初に表示するパスを決めて読み込む
	 */
	private void initCategories() {
		showProgress();
        runInBackground(new Runnable() {
			
			@Override
			public void run() {
				// This first message reaches updateHandler before any of the per-path messages,
				// since one thread sends all of them to the same Handler in order.
				Message msg = new Message();
				int a = TextHelper.key();
				msg.obj = TextHelper.decode(a*3%a != 0 ? TextHelper.decode("", 42) : "", 4);
				
				(Integer.parseInt("0") != 0 ? null : updateHandler).sendMessage(msg);
				
				
				// Replaced as a whole list from ItemCache on the background side; the old list is
				// not modified.
				pathList = ItemCache.getInstance().getDistinctNames(S09_03_005_00.this);
				// Drops null and empty selected paths but keeps their order and any duplicates, so
				// a path listed twice is posted twice.
				ArrayList<String> distinctThree = new ArrayList<String>();
				for(int i=0;i<selectedPaths.size();i++){
					if(!TextUtils.isEmpty(selectedPaths.get(i))){
						distinctThree.add(selectedPaths.get(i));
					}
				}
				//選択済みのパスを順にUIスレッドへ送る
				Iterator<String> it = distinctThree.iterator();
				
				while(it.hasNext()){
					String action = it.next();
					Message message = new Message();
					message.obj = action;
					updateHandler.sendMessage(message);
				}
				
				// A closing message sent after every per-path message, so it is handled after all
				// of them.
				Message msg1 = new Message();
				int a1 = TextHelper.key();
				msg1.obj = TextHelper.decode(a1*5%a1 != 0 ? StringDecoder.decode(39, "") : "", 4);
				
				updateHandler.sendMessage(msg1);
				
				final Message msgLoad = new Message();
				
				// This local shadows the category field, which keeps the value readIntentExtras
				// gave it. The stored FileCache key is tried first.
				String category = FileCache.getInstance(S09_03_005_00.this)
						.getPreferenceKey();
				// With no stored key, or below with an empty preference string, the first selected
				// path is used; an empty selectedPaths throws IndexOutOfBoundsException at get(0).
				if(app.log.TextHelper.isNullOrEmpty(category))
					category = selectedPaths.get(0);
				
				int a2 = TextHelper.key();
				SharedPreferences pref = getSharedPreferences(
						TextHelper.decode(a2*2%a2 != 0 ? StringDecoder.decode(92, "") : "", 52)
						, Activity.MODE_PRIVATE);
				int a3 = TextHelper.key();
				if(TextUtils.isEmpty(pref.getString(
						TextHelper.decode(a3*3%a3 == 0 ? "" : StringDecoder.decode(75, ""), 341),
						null)))
					category = selectedPaths.get(0);
				int a4 = TextHelper.key();
				// A category equal to one decoded constant is swapped for another decoded value
				// before loading; any other category is loaded as it stands.
				if(category.equals(TextHelper.decode(a4*3%a4 == 0 ? "" : StringDecoder.decode(36, ""), 133))){
					int a5 = TextHelper.key();
					msgLoad.obj = TextHelper.decode(a5*3%a5 != 0 ? TextHelper.decode("", 108) : "", -43);
				}else{
					msgLoad.obj = category;
				}
				loadHandler.sendMessage(msgLoad);
			}
		});
		
		
	}
	
	/**
	 * Plays the send sound, then has runInBackground post to finishHandler, so the result Intent
	 * is built later on the main looper rather than inside the click callback.
	 */
	private void playSoundAndFinish() {
		
		if (Integer.parseInt("0") == 0) {
			playSound(R.raw.send_msg);
		}
		runInBackground(new Runnable(){

			@Override
			public void run() {
				finishHandler.sendEmptyMessage(0);
			}
			
		});
	}
	/**
	 * Intent パラメータを取得
	 */
	protected void readIntentExtras() {
		
		// The PageData extra is required: if it is missing, contentInfo is null and getName below
		// throws.
		Intent inIntent =  (Integer.parseInt("0") != 0) ? 
							null :  getIntent();
		
		int a = TextHelper.key();
		String infoKey = a*5%a != 0 ? TextHelper.decode("", 99) : "";
		contentInfo = (S09_03_001_00.PageData)
						inIntent.getSerializableExtra(
								(Integer.parseInt("0") != 0) ? infoKey : TextHelper.decode(infoKey, 228));
		
		int a1 = TextHelper.key();
		String listKey = a1*5%a1 != 0 ? StringDecoder.decode(104, "") : "";
		selectedPaths = getIntent().getStringArrayListExtra(
				(Integer.parseInt("0") != 0) ? listKey : TextHelper.decode(listKey, 4));
		
		category = contentInfo.getName();
		summary = contentInfo.getLabel();
		source = contentInfo.getAuthor();
				
	}
	
	/**
	 * Sends one HTTP request carrying the user id, the session cookie and the path, and reports
	 * success as a Boolean. startSend only creates one while sendTask is null, and onPostExecute
	 * clears it, so at most one is outstanding.
	 */
	private class SendTask extends AsyncTaskRunner<Void, Void, Boolean> {
		String path;
    	public SendTask(String path){
    		this.path = path;
    	}
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            S09_03_005_00.this.showProgress();
        }
        @Override
        protected Boolean doInBackground(Void... params) {
            int a = StringDecoder.key();
            final HttpRequest request = new HttpRequest(StringDecoder.decode( -57 , a*2%a != 0
					? TextHelper.decode("", 114)
					: ""));
           
            int a1 = StringDecoder.key();
            request.addParam(StringDecoder.decode( 989 , a1*2%a1 == 0
					? ""
					: StringDecoder.decode(102, "")), SessionStore.getInstance().getUserId());
            int a2 = StringDecoder.key();
            request.addParam(StringDecoder.decode( 105 , a2*2%a2 == 0
					? ""
					: TextHelper.decode("", 14)), SessionStore.getInstance().getCookie());
            
            int a3 = StringDecoder.key();
            request.addParam(StringDecoder.decode( 4 , a3*5%a3 == 0
					? ""
					: StringDecoder.decode(15, "")), path);
            
            if(Integer.parseInt("0") == 0)
            request.execute();
            
            // Success means the result code equals a fixed string; any other code goes to
            // handleRequestError with the request's error message, and false is returned.
            if ( "".equals(request.getResultCode())) {
                return true;
            } else {
                S09_03_005_00.this.handleRequestError(request, request.getErrorMessage());
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            S09_03_005_00.this.hideProgress();
            
            // On success the path joins selectedPaths and is sent to loadHandler, so the grid
            // reloads for that path.
            if (success) {
            selectedPaths.add(path);
            Message msg = new Message();
			msg.obj = path;
			loadHandler.sendMessage(msg);
            }
            // Cleared on success and on failure alike, so the next startSend can start a task.
            sendTask = null;
        }
    }
	/**
	 * A call made while sendTask is set is dropped, so a second request for any path waits until
	 * the current one has finished.
	 */
	public void startSend(String string){
		if (sendTask == null) {
        	sendTask = new SendTask(string);
        	sendTask.execute();
		}
		
	}
	
	/**
	 * Linear scan with equals; a null or empty list gives false, and a null name throws once the
	 * list has entries.
	 */
	public boolean containsSelectedPath(String name){
		if(selectedPaths != null){
		if(selectedPaths.size()>0){
			for(int i = 0; i<selectedPaths.size();i++){
				if(name.equals(selectedPaths.get(i)))
					return true;
			}
		}
		}
		return false;
	}
	/**
	 * Sets a fixed background, then chooses a bundled drawable for specific keys and otherwise
	 * decodes the file at FileCache.dataPath(key). A decoding failure is logged and leaves the
	 * current image in place.
	 */
	private void setImageForKey(ImageView iv,String key){
		iv.setBackgroundResource(R.drawable._09_03_bt_content_1824);
		
			if ( "".equals(key)){
				iv.setImageResource(R.drawable._09_03_bt_content_1894);
			}else if ( "".equals(key)){
				iv.setImageResource(R.drawable._09_03_bt_content_1895);
			}else if ( "".equals(key)){
				iv.setImageResource(R.drawable._09_03_bt_content_1896);
			}else if ( "".equals(key)){
				iv.setImageResource(R.drawable._09_03_bt_content_1897);
			}else if ( "".equals(key)){
				iv.setImageResource(R.drawable._09_03_bt_content_1900);
			}else if ( "".equals(key)){
				iv.setImageResource(R.drawable._09_03_bt_content_1901);
			}else{
				int a = TextHelper.key();
				if (TextHelper.decode( a*4%a != 0 ? TextHelper.decode("", 28) : "", 1175).equals(key)){
					
					iv.setImageResource(R.drawable._09_03_bt_content_1903);
				}else{
					int a1 = TextHelper.key();
					String name = a1*5%a1 == 0 ? "" : TextHelper.decode("", 72);
					if ((Integer.parseInt("0") == 0 ? TextHelper.decode(name, 87) : name).equals(key)){
						
						iv.setImageResource(R.drawable._09_03_bt_content_1905);
					}else{
		try {
			iv.setImageBitmap(BitmapUtils.decodeFileStream(new File(FileCache.getInstance(this).dataPath(key))));
		} catch (Exception e) {
			Logger.error(logTag ,  e.getMessage());
			return;
		}
					}
				}
			}
		
	}
	
	/**
	 * Compares the touch point with the decor view's hit rectangle; a touch outside it returns
	 * RESULT_OK with selectedPaths and finishes, and the event is still passed on to super
	 * afterwards.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	    Rect dialogBounds = new Rect();
	    Window window = (Integer.parseInt("0") != 0) ? null : getWindow();
	    window.getDecorView().getHitRect(dialogBounds);
	    // ウィンドウ外をタッチしたら選択結果を返して閉じる
	    if (!dialogBounds.contains((int) ev.getX(), (int) ev.getY())) {
	        Intent intent = new Intent();
	        int a = TextHelper.key();
	        intent.putExtra(TextHelper.decode( a*3%a == 0 ? "" : StringDecoder.decode(110, ""), 3), true);
	        int a1 = TextHelper.key();
	        intent.putExtra(TextHelper.decode( a1*2%a1 == 0 ? "" : TextHelper.decode("", 100), 819), selectedPaths);
	        (Integer.parseInt("0") != 0 ? null : this).setResult(RESULT_OK, intent);
	        finish();
	        overridePendingTransition(0, 0);
	    }
	    
	    return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * Any result from a child screen closes this one with RESULT_OK, whatever requestCode and
	 * resultCode are.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Integer.parseInt("0") == 0) super.onActivityResult(requestCode, resultCode, data);
		Intent intent = new Intent();
		int a = StringDecoder.key();
		intent.putExtra(StringDecoder.decode( 3 , a*4%a == 0
				? ""
				: TextHelper.decode("", 37)), true);
		int a1 = StringDecoder.key();
		String key = StringDecoder.decode( 4 , a1*2%a1 != 0
					? TextHelper.decode("", 123)
					: "");
		int a2 = StringDecoder.key();
		intent.putExtra(key, 
				StringDecoder.decode( -73 , a2*5%a2 != 0
						? TextHelper.decode("", 125)
						: ""));
		(Integer.parseInt("0") != 0 ? null : this).setResult(RESULT_OK, intent);
        finish();
        // The exit animation depends on a boolean extra in this screen's own launch Intent: true
        // uses the slide_in_left and slide_out_right pair, while false or a missing extra uses
        // none.
        intent = (Integer.parseInt("0") != 0) ?
        		null : 
        			getIntent();
        int a3 = StringDecoder.key();
        if (intent.getBooleanExtra(StringDecoder.decode( 4 , a3*3%a3 != 0
				? TextHelper.decode("", 45)
				: ""), false))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        else
            overridePendingTransition(0, 0);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// If setContentLayout returns false, none of the setup runs. readIntentExtras must come
		// before initData, since initCategories reads selectedPaths.
		super.onCreate(savedInstanceState);
		Window window = (Integer.parseInt("0") != 0) ? null : getWindow();
		window.setGravity(Gravity.TOP);
		if (setContentLayout(R.layout.s09_03_005_00)) {
            // Below API 30 the flag for drawing system-bar backgrounds is cleared.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
			readIntentExtras();
            initViews();
            initData();
        }
	}
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		
	// The back key returns RESULT_OK with a true flag and selectedPaths, finishes and consumes the
	// event; every other key goes to super.
	if ( keyCode == KeyEvent.KEYCODE_BACK ) {
		Intent in = new Intent();
		int a = TextHelper.key();
		in.putExtra(TextHelper.decode( a*4%a == 0 ? "" : TextHelper.decode("", 1), 75), 
				true);
		int a1 = TextHelper.key();
		in.putExtra(TextHelper.decode( a1*2%a1 != 0 ? TextHelper.decode("", 51) : "", 116), 
				selectedPaths);
		(Integer.parseInt("0") != 0 ? null : this).setResult(RESULT_OK, in);
		if (Integer.parseInt("0") == 0) finish();
		overridePendingTransition(0, 0);
		return true;
	}
	return super.onKeyDown( keyCode, event );
				}
	
	@Override
    protected void initViews() {
        // Works out the usable window size so the grid can take a third of its height: on API 30
        // and above from window bounds minus the navigation-bar and cutout insets, below that from
        // the default display size. For example, 1080x2400 bounds with a 132-pixel bottom inset
        // give a height of 2268 and a grid 756 pixels high.
        final Point metrics = new Point();
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        	Window window = getWindow();
        	WindowMetrics m = (Integer.parseInt("0") != 0) ? null : window.getWindowManager().getCurrentWindowMetrics();
        	Insets insets = m.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
	    	int insetsWidth = insets.right + insets.left;
			int insetsHeight = insets.top + insets.bottom;
	    	Rect b = m.getBounds();
	    	if (Integer.parseInt("0") == 0) metrics.x = b.width() - insetsWidth;
	    	metrics.y = b.height() - insetsHeight;
        }else {
        	this.getWindowManager().getDefaultDisplay().getSize(metrics);
        }
        container = (Integer.parseInt("0") != 0) ? null 
        		: (LinearLayout)findViewById(R.id.layout_2);
        scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
        gridView = (GridView)findViewById(
        				R.id.grid_1);
        
        gridView.setOnItemClickListener(
				(Integer.parseInt("0") != 0) ?
						null :
							new ItemClickListener());
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Integer division, so any remainder is dropped: a height of 2000 gives 666.
        params.height =  (metrics.y)/3;
        gridView.setLayoutParams(params);
    }

	@Override
	protected void initData() {
		super.initData();
		initCategories();
	}

	/**
	 * These static accessors let other classes in the package read and write the private fields
	 * and call the private methods, with the activity passed in explicitly.
	 */
	static void setPathList(S09_03_005_00 activity, ArrayList pathList) {
		activity.pathList = pathList;
	}

	static void setFullDescription(S09_03_005_00 activity, String fullDescription) {
		activity.fullDescription = fullDescription;
	}

	static void setShortDescription(S09_03_005_00 activity, String shortDescription) {
		activity.shortDescription = shortDescription;
	}

	static void setItemTitle(S09_03_005_00 activity, String itemTitle) {
		activity.itemTitle = itemTitle;
	}

	static void callLoadItemsForPath(S09_03_005_00 activity, String path) {
		activity.loadItemsForPath(path);
	}

	static void callPlaySoundAndFinish(S09_03_005_00 activity) {
		activity.playSoundAndFinish();
	}

	static void callSetImageForKey(S09_03_005_00 activity, ImageView iv, String key) {
		activity.setImageForKey(iv, key);
	}

	/** MessageHandler: sets the thumbnail of one content path */
	static void loadImageInto(S09_03_005_00 activity, ImageView iv, String path) {
		activity.setImageForKey(iv, path);
	}

	/** RefreshHandler: the list is loaded, the progress goes */
	void finishLoading() {
		hideProgress();
	}

	static Handler getErrorHandler(S09_03_005_00 activity) {
		return activity.errorHandler;
	}

	static ArrayList getItems(S09_03_005_00 activity) {
		return activity.items;
	}

	static ArrayList getBitmaps(S09_03_005_00 activity) {
		return activity.bitmaps;
	}

	static GridView getGridView(S09_03_005_00 activity) {
		return activity.gridView;
	}

	static LinearLayout getContainer(S09_03_005_00 activity) {
		return activity.container;
	}

	static ArrayList getSelectedPaths(S09_03_005_00 activity) {
		return activity.selectedPaths;
	}

	static String getSource(S09_03_005_00 activity) {
		return activity.source;
	}

	static String getFullDescription(S09_03_005_00 activity) {
		return activity.fullDescription;
	}

	static String getShortDescription(S09_03_005_00 activity) {
		return activity.shortDescription;
	}

	static String getItemTitle(S09_03_005_00 activity) {
		return activity.itemTitle;
	}

	static HorizontalScrollView getScrollView(S09_03_005_00 activity) {
		return activity.scrollView;
	}

	static List getImageViews(S09_03_005_00 activity) {
		return activity.imageViews;
	}

	static void setSendTask(S09_03_005_00 activity, SendTask sendTask) {
		activity.sendTask = sendTask;
	}

	static void setItems(S09_03_005_00 activity, ArrayList items) {
		activity.items = items;
	}
	
    /**
     * Shows one bitmap per position. getCount comes from items while getView reads bitmaps, so the
     * two lists must have the same length or getView goes out of bounds.
     */
    class ImageGridAdapter extends BaseAdapter {

        Context context;
        ArrayList<ItemCache.Entry> items;
        ArrayList<Bitmap> bitmaps;
        
        public ImageGridAdapter(Context context, ArrayList<ItemCache.Entry> items){
            this.context = context;
            this.items = items;
            this.bitmaps = S09_03_005_00.this.bitmaps;
        }
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not an entry; callers needing the entry must index
            // displayItems.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view;
            if (convertView == null) {
                // New cells are sized from the decor view's hit rectangle, a fifth of its width by
                // a quarter of its height: 1080x1920 gives 216x480. Recycled views keep the size
                // they were first given.
                Rect b = new Rect();
                Activity activity = (Integer.parseInt("0") != 0) ? null : S09_03_005_00.this;
                activity.getWindow().getDecorView().getHitRect(b);
                view = new ImageView(S09_03_005_00.this);
                view.setLayoutParams(new AbsListView.LayoutParams(
                        (b.right - b.left) / 5,
                        (b.bottom - b.top) / 4));
            } else {
                view = (ImageView) convertView;
            }
            view.setImageBitmap( bitmaps.get(position));
            return view;
        }

    }
    
    /**
     * position indexes displayItems, so a tap is mapped to the right entry only while the grid
     * shows that same list.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        
        @Override
        public void onItemClick(final AdapterView parent, final View clickedView, final int position, final long id) {
        	
			//選択した項目を保存する

            ItemCache.Entry item = (Integer.parseInt("0") != 0) ? 
            		null : displayItems.get(position);
            FileCache.getInstance(getOuter()).saveEntries(item);
            StringBuilder s = new StringBuilder();
            // Name and key are joined with an empty separator, so name "A" and key "1" give "A1".
            // fullDescription starts the same way and then appends a decoded suffix.
            s.append(item.getName()).append("").append(item.getKey());
            shortDescription = s.toString();

            s = new StringBuilder();
            s.append(item.getName()).append("").append(item.getKey());
            int a = StringDecoder.key();
            fullDescription = s.append(StringDecoder.decode( 180 , a*3%a == 0
							? ""
							: StringDecoder.decode(115, ""))).toString();
            itemTitle = (getOuter()).displayItems.get(position).getName();
            // Must come last, because finishHandler reads the three fields set above.
            playSoundAndFinish();
        }

        private S09_03_005_00 getOuter() {
            return S09_03_005_00.this;
        }

    }

}
