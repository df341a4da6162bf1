/*
 * Shows a paged list of entries for one thread, whose ID comes from the launching Intent, by
 * fetching ten at a time over HTTP and parsing the XML reply into Entry objects. onCreate builds
 * the views and starts the first LoadListTask. ScrollListener starts further loads near the end of
 * the list, gated by the shared loading and hasMore flags, while requestOffset tracks the next
 * server offset. Tapping a row stores it in selectedEntry and runs CheckAnswerTask, whose
 * background result decides one extra that openReplyScreen passes to S09_03_001_00 along with the
 * row's fields.
 */
package jp.qualenex.app194;

import lang.StringDecoder;
import jp.qualenex.app194.view.TextDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.TextHelper;
import util.XmlUtil;

import app.data.SessionStore;
import app.net.HttpRequest;
import app.image.ImageLoader;
import app.image.ImageLoaderFactory;


import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class S20_00_090_00
  extends TaskTrackingActivity
{
  private static final String TAG = "";
  private EntryAdapter adapter;
  private ImageLoader imageLoader;
  private ListView listView;
  private View loadingFooter;
  private Entry selectedEntry;
  private String threadId;
  /**
   * Parses each entry's date text as received; getView formats the parsed Date with
   * displayDateFormat, and both formats are used only there.
   */
  private final SimpleDateFormat serverDateFormat = new SimpleDateFormat(TextDecoder.decode("", 4));
  private final SimpleDateFormat displayDateFormat = new SimpleDateFormat(TextDecoder.decode("", 50));
  /**
   * Also the scroll threshold: ScrollListener loads once the last visible row is within this many
   * items of the total count.
   */
  private final int pageSize = 10;
  /**
   * First visible position at the last scroll-triggered load, so repeated onScroll calls at the
   * same position start only one load.
   */
  private int pageOffset;
  /**
   * Offset sent to the server, advanced by ten in doInBackground while the reply says more data
   * follows.
   */
  private int requestOffset = 0;
  /**
   * Cleared when the reply says no more data follows, which stops ScrollListener from starting
   * further loads.
   */
  private boolean hasMore = true;
  /**
   * True from LoadListTask.onPreExecute until its onPostExecute, so scrolling cannot start
   * overlapping loads.
   */
  private boolean loading;
  
  private void initButtons()
  {
    findViewById(R.id.btnDetail).setOnClickListener(this);
    findViewById(R.id.btnHistory).setOnClickListener(this);
  }
  
  private void initList()
  {
    this.adapter = new EntryAdapter(this);
    this.listView = ((ListView)findViewById(R.id.list));
    View localView = getLayoutInflater().inflate(R.layout.list_footer, null, false);
    this.loadingFooter = localView.findViewById(R.id.refreshable_list_header);
    this.loadingFooter.setVisibility(View.GONE);
    // The footer is added before setAdapter, which older platform versions require, and is not
    // selectable; with no header views, a click position indexes the adapter directly.
    this.listView.addFooterView(localView, null, false);
    this.listView.setDividerHeight(0);
    this.listView.setCacheColorHint(0);
    this.listView.setSelector(R.drawable.transparent);
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        // Kept in a field because openReplyScreen reads it only after CheckAnswerTask finishes.
        S20_00_090_00.this.selectedEntry = S20_00_090_00.this.adapter.getItem(paramAnonymousInt);
        S20_00_090_00.this.startTask(new S20_00_090_00.CheckAnswerTask());
      }
    });
    this.listView.setOnScrollListener(new ScrollListener(this));
  }
  
  private void initTitle()
  {
    setTitle(R.string.title_s20_bbs_header_answer);
  }
  
  /**
   * Launches this screen with paramString as an Intent extra.
   */
  public static final void start(Activity paramActivity, String paramString)
  {
    Intent localIntent = new Intent(paramActivity, S20_00_090_00.class);
    localIntent.putExtra(TextDecoder.decode("", 50), paramString);
    paramActivity.startActivity(localIntent);
  }
  
  /**
   * Copies the selected entry's fields into extras; paramBoolean picks one of two values for a
   * single extra. If threadId is null or not numeric, parseInt throws, the error is logged, that
   * one extra is left out and the screen still opens.
   */
  public void openReplyScreen(boolean paramBoolean)
  {
    Intent localIntent = new Intent(this, S09_03_001_00.class);
    localIntent.putExtra(TextDecoder.decode("", 5), this.selectedEntry.userId);
    localIntent.putExtra(TextDecoder.decode("", 11), this.selectedEntry.status);
    localIntent.putExtra(TextDecoder.decode("", 6), paramBoolean ? "" : "");
    localIntent.putExtra(TextDecoder.decode("", 114), this.selectedEntry.sex);
    localIntent.putExtra(TextDecoder.decode("", 16), this.selectedEntry.thumbnailUrl);
    localIntent.putExtra(TextDecoder.decode("", 481), this.selectedEntry.nickname);
    try
    {
      localIntent.putExtra(TextDecoder.decode("", 15), Integer.parseInt(this.threadId));
    }
    catch (Exception localException)
    {
      Logger.error(TAG, localException);
    }
    localIntent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, this.selectedEntry.userId);
    localIntent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, this.selectedEntry.nickname);
    startActivity(localIntent);
  }
  
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    // Runs after super so the closing transition slides the screen out to the right.
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }
  
  @Override
  public void onClick(View paramView)
  {
    // btnDetail behaves like Back; btnHistory opens S20_00_080_00 with a boolean extra set to true
    // and slides forward.
    switch (paramView.getId())
    {
    case R.id.btnDetail: 
      onBackPressed();
      return;
    case R.id.btnHistory: 
      startActivity(new Intent(this, S20_00_080_00.class).putExtra(TextDecoder.decode("", 49), true));
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      return;
    }
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // If the layout could not be set, onCreate stops before reading extras or starting any load.
    if (!setContentLayout(R.layout.s20_00_090_00)) {
      return;
    }
    Intent localIntent = getIntent();
    this.threadId = localIntent.getStringExtra(StringDecoder.decode(3969, ""));
    initViews();
    // Paired with hideLoading in LoadListTask.onPostExecute, which ends this first load.
    showLoading();
    startTask(new LoadListTask());
  }
  
  @Override
  protected void initViews()
  {
    super.initViews();
    initTitle();
    initButtons();
    initList();
    // Created after the adapter is attached; the adapter stays empty until the first load returns,
    // so getView cannot use imageLoader before this line.
    this.imageLoader = ImageLoaderFactory.create(this);
  }
  
  /**
   * Shows the loading indicator, fetches the premium flag from SessionStore off the UI thread,
   * then opens the reply screen with that flag.
   */
  private class CheckAnswerTask
    extends AsyncTaskRunner<Void, Void, Boolean>
  {
    @Override
    protected void onPreExecute()
    {
      showLoading();
    }
    
    @Override
    protected Boolean doInBackground(Void... paramVarArgs)
    {
      SessionStore.getInstance();
      return SessionStore.loadPremium();
    }
    
    @Override
    protected void onPostExecute(Boolean paramBoolean)
    {
      cancelTask(this);
      hideLoading();
      S20_00_090_00.this.openReplyScreen(paramBoolean.booleanValue());
    }
  }
  
  /** 一覧の終わり近くまでスクロールした時に、次のページ(10件)を読み込みます。 */
  private class ScrollListener
    implements AbsListView.OnScrollListener
  {
    /**
     * Same instance as the enclosing activity; its fields are read and written directly.
     */
    final S20_00_090_00 activity;
    
    ScrollListener(S20_00_090_00 paramActivity)
    {
      this.activity = paramActivity;
    }
    
    /**
     * Example: 20 entries plus the footer give 21 items; with the first visible row at 8 and 6
     * rows visible, 21 - 10 = 11 <= 14, so a load starts if 8 differs from pageOffset, hasMore is
     * set and nothing is loading.
     */
    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
      // 同じ位置で続けて呼ばれても読み込みは1度だけ
      if ((paramInt3 - this.activity.pageSize <= paramInt1 + paramInt2) && (paramInt1 != this.activity.pageOffset)
          && this.activity.hasMore && !this.activity.loading)
      {
        this.activity.pageOffset = paramInt1;
        this.activity.startTask(new S20_00_090_00.LoadListTask());
      }
    }
    
    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {}
  }
  
  /**
   * Loads one page of up to ten entries; onPreExecute marks loading and shows the footer before
   * the request runs.
   */
  class LoadListTask
    extends AsyncTaskRunner<Void, Void, ArrayList<S20_00_090_00.Entry>>
  {
    @Override
    protected void onPreExecute()
    {
      S20_00_090_00.this.loading = true;
      S20_00_090_00.this.loadingFooter.setVisibility(View.VISIBLE);
    }
    
    @Override
    protected ArrayList<S20_00_090_00.Entry> doInBackground(Void... paramVarArgs)
    {
      // Sends the session, the thread ID, the current requestOffset and a page size of ten.
      HttpRequest localHttpRequest = new HttpRequest(StringDecoder.decode(4, ""));
      localHttpRequest.setContext(S20_00_090_00.this);
      localHttpRequest.addParam(StringDecoder.decode(125, ""), SessionStore.getInstance().getSession());
      localHttpRequest.addParam(StringDecoder.decode(94, ""), S20_00_090_00.this.threadId);
      localHttpRequest.addParam(StringDecoder.decode(69, ""), String.valueOf(S20_00_090_00.this.requestOffset));
      localHttpRequest.addParam(StringDecoder.decode(2091, ""), String.valueOf(10));
      localHttpRequest.execute();
      // Any other result code returns null, so onPostExecute adds nothing and only updates the
      // empty view.
      if (!"".equals(localHttpRequest.getResultCode())) {
        return null;
      }
      try
      {
        InputStream localInputStream = localHttpRequest.getInputStream();
        String str2 = XmlUtil.readString(localInputStream);
        String str3 = S20_00_090_00.TAG;
        Logger.debug(str3, StringDecoder.decode(3, "") + str2);
        Document localDocument = XmlUtil.parse(str2);
        Element localElement1 = localDocument.getDocumentElement();
        
        // This value decides paging: on a match the offset steps 0, 10, 20 and so on; otherwise
        // hasMore is cleared and scrolling stops loading.
        String str5 = XmlUtil.getText(localElement1, StringDecoder.decode(6, ""));
        if ("".equals(str5)) {
          S20_00_090_00.this.requestOffset += 10;
        } else {
          S20_00_090_00.this.hasMore = false;
        }
        NodeList localNodeList = localDocument.getElementsByTagName(StringDecoder.decode(2, ""));
        // A reply with no entry elements returns null rather than an empty list.
        if (localNodeList.getLength() > 0)
        {
          ArrayList<S20_00_090_00.Entry> localArrayList = new ArrayList<>();
          for (int i = 0; i < localNodeList.getLength(); i++)
          {
            S20_00_090_00.Entry localEntry = new S20_00_090_00.Entry();
            Element localElement2 = (Element)localNodeList.item(i);
            localEntry.nickname = XmlUtil.getText(localElement2, StringDecoder.decode(6, ""));
            localEntry.message = XmlUtil.getText(localElement2, StringDecoder.decode(5, ""));
            localEntry.userId = XmlUtil.getText(localElement2, StringDecoder.decode(6, ""));
            localEntry.status = XmlUtil.getText(localElement2, StringDecoder.decode(82, ""));
            localEntry.memo = XmlUtil.getText(localElement2, StringDecoder.decode(74, ""));
            localEntry.sex = XmlUtil.getText(localElement2, StringDecoder.decode(129, ""));
            localEntry.clover = XmlUtil.getText(localElement2, StringDecoder.decode(120, ""));
            localEntry.date = XmlUtil.getText(localElement2, StringDecoder.decode(-5, ""));
            localEntry.thumbnailUrl = XmlUtil.getText(localElement2, StringDecoder.decode(4, ""));
            localArrayList.add(localEntry);
          }
          return localArrayList;
        }
      }
      catch (Exception localException)
      {
        Logger.error(S20_00_090_00.TAG, localException);
      }
      return null;
    }
    
    @Override
    protected void onPostExecute(ArrayList<S20_00_090_00.Entry> paramArrayList)
    {
      // Hides both indicators and appends the page; loading is cleared last so the next scroll can
      // trigger another load.
      cancelTask(this);
      hideLoading();
      S20_00_090_00.this.loadingFooter.setVisibility(View.GONE);
      if (paramArrayList != null) {
        S20_00_090_00.this.adapter.addEntries(paramArrayList);
      }
      // Covers the first load returning nothing: the empty text replaces the list and stays shown.
      if (S20_00_090_00.this.adapter.isEmpty())
      {
        S20_00_090_00.this.findViewById(R.id.textEmpty).setVisibility(View.VISIBLE);
        S20_00_090_00.this.listView.setVisibility(View.GONE);
      }
      S20_00_090_00.this.loading = false;
    }
  }
  
  /**
   * Owns the accumulated entries; the constructor ignores its Context and uses the activity's
   * inflater.
   */
  private class EntryAdapter
    extends BaseAdapter
  {
    private final ArrayList<S20_00_090_00.Entry> entries = new ArrayList<>();
    private final LayoutInflater inflater = S20_00_090_00.this.getLayoutInflater();
    
    public EntryAdapter(Context paramContext) {}
    
    private View createRow(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
      // Inflated with the parent for layout params but not attached; getView returns it and the
      // ListView adds it.
      View localView = this.inflater.inflate(R.layout.s20_00_090_00_row, paramViewGroup, false);
      S20_00_090_00.EntryAdapter.ViewHolder localViewHolder = new S20_00_090_00.EntryAdapter.ViewHolder();
      localViewHolder.thumbnailView = ((ImageView)localView.findViewById(R.id.imgThumbnail));
      localViewHolder.sexIcon = ((ImageView)localView.findViewById(R.id.imgSex));
      localViewHolder.cloverIcon = ((ImageView)localView.findViewById(R.id.imgClover));
      localViewHolder.dateText = ((TextView)localView.findViewById(R.id.textDate));
      localViewHolder.nicknameText = ((TextView)localView.findViewById(R.id.textNickname));
      localView.setTag(localViewHolder);
      return localView;
    }
    
    public void addEntries(List<S20_00_090_00.Entry> paramList)
    {
      this.entries.addAll(paramList);
      notifyDataSetChanged();
    }
    
    @Override
    public S20_00_090_00.Entry getItem(int paramInt)
    {
      return this.entries.get(paramInt);
    }
    
    @Override
    public int getCount()
    {
      return this.entries.size();
    }
    
    @Override
    public long getItemId(int paramInt)
    {
      // Every row reports the same ID, so IDs carry no meaning here.
      return -1L;
    }
    
    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
      // Recycled rows keep their ViewHolder in the tag, so views are looked up only once per
      // inflated row.
      if (paramView == null) {
        paramView = createRow(paramInt, paramView, paramViewGroup);
      }
      ViewHolder localViewHolder = (ViewHolder)paramView.getTag();
      S20_00_090_00.Entry localEntry = getItem(paramInt);
      try
      {
        // Parses with the server format, then formats for display; on a ParseException the error
        // is logged and the remaining fields are still filled.
        localViewHolder.dateText.setText(S20_00_090_00.this.displayDateFormat.format(S20_00_090_00.this.serverDateFormat.parse(localEntry.date)));
      }
      catch (ParseException localParseException)
      {
        Logger.error(S20_00_090_00.TAG, localParseException);
      }
      localViewHolder.nicknameText.setText(TextHelper.replaceMatches(localEntry.nickname));
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the clover but keeps its space in
      // the row.
      localViewHolder.cloverIcon.setVisibility("".equals(localEntry.clover) ? 0 : 4);
      // The sex value picks both this icon and, below, the placeholder shown while the thumbnail
      // loads.
      localViewHolder.sexIcon.setImageResource("".equals(localEntry.sex) ? R.drawable.ic_content_2573 : R.drawable.ic_content_2572);
      if ("".equals(localEntry.sex)) {
        S20_00_090_00.this.imageLoader.load(localEntry.thumbnailUrl, localViewHolder.thumbnailView, R.drawable._09_04_ot_content_0950);
      } else {
        S20_00_090_00.this.imageLoader.load(localEntry.thumbnailUrl, localViewHolder.thumbnailView, R.drawable._09_04_ot_content_0951);
      }
      return paramView;
    }
    
    private class ViewHolder
    {
      ImageView cloverIcon;
      TextView dateText;
      TextView nicknameText;
      ImageView sexIcon;
      ImageView thumbnailView;
    }
  }
  
  /**
   * Plain holder filled in doInBackground; the activity and adapter read its private fields
   * directly, which Java allows within the enclosing class.
   */
  private static class Entry
  {
    private String date;
    private String nickname;
    private String clover;
    private String message;
    private String thumbnailUrl;
    private String sex;
    private String memo;
    private String status;
    private String userId;
  }
}
