package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.logging.Logger;
import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

public abstract class PagedListActivity extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener {

    public interface OnDeleteListener {
        void onDelete(int id);
    }

    public static String logTag;

    /** The same log tag, under the name the list screens log with. */
    public static String TAG;

    ListView listView;
    protected int pageSize = 30;
    public int pageOffset = 0;
    BaseAdapter adapter;
    HttpRequest loader;
    int totalCount = 0;
    boolean loadPending = false;
    boolean isLoading = false;
    boolean refreshing = false;
    boolean footerAdded = false;
    boolean hasMore = true;
    boolean hasMoreData = true;
    ArrayList loadedItems;
    ArrayList items;
    View footerView;

    OnDeleteListener deleteListener = null;

    private boolean firstLoad = true;
    Handler loadHandler = new HideProgressHandler(this, Looper.getMainLooper());
    Handler updateHandler = new LoadResultHandler(this, Looper.getMainLooper());

    protected boolean editable = false;
    protected int scrollOffset = 0;

    /**
     * Writes a log entry.
     */
    public void showErrorMessage() {
        int key = StringDecoder.seed();
        String tag = StringDecoder.decode(5, key * 5 % key != 0 ? TextHelper.decode("", 29) : "");
        int key2 = StringDecoder.seed();
        Logger.log(tag, StringDecoder.decode(1073, key2 * 5 % key2 != 0 ? StringDecoder.decode(62, "") : ""));
    }

    /**
     * Get the items of the list
     */
    public ArrayList getItems() {
        return this.items;
    }

    /**
     * Get the message to show when confirming delete
     */
    public String getDeleteMessage() {
        return "";
    }

    public String getEmptyMessage() {
        int key = TextHelper.seed();
        return TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 56) : "", 841);
    }

    public String getLoadingMessage() {
        int key = TextHelper.seed();
        return TextHelper.decode(key * 2 % key != 0 ? StringDecoder.decode(36, "") : "", -98);
    }

    /**
     * Returns a new BaseAdapter for the activity.
     *
     * @param paramArrayList
     * @return a new adapter
     */
    public abstract BaseAdapter createAdapter(ArrayList paramArrayList);

    /**
     * Creates the loader for the list.
     *
     * @return a loader instance
     */
    public abstract HttpRequest createLoader();

    /**
     * Parse items for the list.
     *
     * @param paramInputStream
     * @return an ArrayList of items
     */
    public abstract ArrayList parseItems(InputStream paramInputStream);

    /**
     * Set total count of items.
     *
     * @param paramInt Total number of items
     */
    public void setTotalCount(int paramInt) {
        this.totalCount = paramInt;
    }

    /**
     * Adds the number of items of a loaded page to the total count.
     */
    public void addTotalCount(int count) {
        this.totalCount += count;
    }

    /**
     * Override to configure the loader; does nothing by default.
     *
     * @param paramHttpRequest
     */
    public void onLoaderReady(HttpRequest paramHttpRequest) {
    }

    /**
     * Override hook; does nothing by default.
     *
     * @param paramInt Page offset
     */
    protected void onPageChanged(int paramInt) {
    }

    /**
     * Load next page of items from the list.
     */
    protected void loadNextPage() {
        isLoading = true;

        int key = TextHelper.seed();
        Logger.log(logTag, TextHelper.decode(key * 3 % key == 0 ? "" : StringDecoder.decode(115, ""), 441));
        StringBuilder message = new StringBuilder();
        int key2 = TextHelper.seed();
        message.append(TextHelper.decode(key2 * 4 % key2 == 0 ? "" : StringDecoder.decode(117, ""), 136));
        message.append(String.valueOf(pageOffset));
        Logger.log(logTag, message.toString());

        if (!firstLoad) footerView.setVisibility(View.VISIBLE);
        firstLoad = false;

        postRunnable(new RefreshRunnable(this));
    }

    /**
     * Puts the loading state back before the list is loaded again.
     */
    public void prepareReload() {
        resetState();
        pageOffset = 0;
        scrollOffset = 0;
        hasMore = true;
        hasMoreData = true;
        firstLoad = true;
    }

    /**
     * Called after a loaded page was appended to the list; with a known total count, paging stops
     * once every item is in the list.
     */
    protected void onItemsAppended(int count) {
        if (totalCount > 0 && items != null && items.size() >= totalCount) {
            hasMore = false;
        }
    }

    /**
     * Clears the list and loads it again from the first page.
     */
    public void reload() {
        resetState();
        firstLoad = true;
        items.clear();
        adapter.notifyDataSetChanged();
        listView.requestLayout();
        pageOffset = 0;
        scrollOffset = 0;
        refreshing = true;
        initList();
    }

    /**
     * Initialize the list. Creates an adapter using createAdapter method and
     * adds the footer view to the list view if necessary. Also resets the page
     * offset to 0 and sets scroll offset to 0.
     */
    public void initList() {
        pageOffset = 0;
        scrollOffset = 0;
        items = new ArrayList();
        adapter = createAdapter(getItems());
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footerView);
            footerAdded = false;
        }
        footerView.setVisibility(View.GONE);
        listView.setAdapter(adapter);

        if (supportsPaging()) {
            listView.setOnScrollListener(this);
        }

        loadNextPage();
    }

    /**
     * Set to true if the list supports paging or false otherwise.
     *
     * @return true if paging is supported
     */
    public abstract boolean supportsPaging();

    /**
     * Returns the total count of items.
     */
    public int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Whether a long press on an item offers deletion.
     *
     * @return true if long press is enabled.
     */
    public abstract boolean isLongPressEnabled();

    /**
     * Refresh the list with the adapter.
     */
    public void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Set a listener to callback on delete.
     *
     * @param paramOnDeleteListener
     */
    public void setOnDeleteListener(OnDeleteListener paramOnDeleteListener) {
        deleteListener = paramOnDeleteListener;
    }

    /** The same, under the name the message list calls. */
    public void setDeleteListener(OnDeleteListener listener) {
        setOnDeleteListener(listener);
    }

    /**
     * @return true if items loaded is full page or false otherwise.
     */
    public boolean isPageFull() {
        return loadedItems != null && loadedItems.size() >= pageSize;
    }

    /**
     * Show confirmation dialog for delete
     *
     * @param position The position to delete
     */
    public void confirmDelete(final int position) {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
        localBuilder.setMessage(getDeleteMessage());
        int key = TextHelper.seed();
        localBuilder.setPositiveButton(TextHelper.decode(key * 2 % key != 0 ? TextHelper.decode("", 1) : "", 189), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                if (PagedListActivity.this.deleteListener != null)
                    PagedListActivity.this.deleteListener.onDelete(position);
            }
        });
        int key2 = TextHelper.seed();
        localBuilder.setNegativeButton(TextHelper.decode(key2 * 5 % key2 == 0 ? "" : TextHelper.decode("", 62), 121), null);
        localBuilder.show();
    }

    /**
     * Remove an item at specified position
     *
     * @param position
     */
    public void removeItem(int position) {
        items.remove(position);
        playSound(R.raw.item_delete);
        totalCount--;
        showErrorMessage();
        adapter.notifyDataSetChanged();
        if (items.size() == 0 && totalCount > 0) {
            pageOffset = 0;
            loadNextPage();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int position = info.position;
        switch (item.getItemId()) {
            case 0:
                confirmDelete(position);
                break;
        }
        return false;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        listView = this.findViewById(R.id.listview);
        listView.setOnTouchListener(this);

        if (isLongPressEnabled()) {
            int key = TextHelper.seed();
            String tag = TextHelper.decode(key * 4 % key != 0 ? TextHelper.decode("", 103) : "", 202);
            int key2 = TextHelper.seed();
            Logger.log(tag, TextHelper.decode(key2 * 2 % key2 == 0 ? "" : TextHelper.decode("", 121), 6));
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {
                    if(PagedListActivity.this.isLongPressEnabled()){
                        int itemKey = TextHelper.seed();
                        String[] menu = { TextHelper.decode(itemKey * 3 % itemKey == 0 ? "" : StringDecoder.decode(40, ""), 175) };
                        new AlertDialog.Builder(PagedListActivity.this).setItems(
                                menu,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                        PagedListActivity.this.confirmDelete(position);
                                    }
                                }).show();
                    }
                    return true;
                }
            });
        }

        int serviceKey = TextHelper.seed();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(TextHelper.decode(serviceKey * 3 % serviceKey == 0 ? "" : TextHelper.decode("", 38), 775));
        footerView = inflater.inflate(R.layout.list_footer, null, false);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        resetState();
        initList();
    }

    static {
        int key = StringDecoder.seed();
        logTag = StringDecoder.decode(-48, key * 5 % key == 0 ? "" : StringDecoder.decode(121, ""));
        TAG = logTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        int key = StringDecoder.seed();
        menu.add(0, 0, 0, StringDecoder.decode(-5, key * 2 % key == 0 ? "" : TextHelper.decode("", 45)));
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount - 15 <= firstVisibleItem + visibleItemCount && items.size() > 0
                && hasMoreData && !isLoading && loadPending) {
            footerAdded = true;
            loadNextPage();
            loadPending = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    PointF lastTouchPoint = new PointF();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isLoading) return false;

        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastTouchPoint.set(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                float xDiff = event.getX() - lastTouchPoint.x;
                float yDiff = event.getY() - lastTouchPoint.y;
                double dist = Math.sqrt(xDiff * xDiff + yDiff * yDiff);
                int key = TextHelper.seed();
                String tag = TextHelper.decode(key * 3 % key == 0 ? "" : TextHelper.decode("", 109), 142);
                int key2 = TextHelper.seed();
                Logger.log(tag, TextHelper.decode(key2 * 5 % key2 == 0 ? "" : TextHelper.decode("", 103), 5) + yDiff);

                if(dist > this.listView.getHeight() / 10){
                    loadPending = true;
                }
                break;
        }

        return false;
    }
}
