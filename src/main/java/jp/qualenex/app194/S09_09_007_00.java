/*
 * Shows a list of selected regions, lets the user add or edit them on the S09_09_010_00 selection
 * screen and remove them from a context menu, then hands the resulting code list back to the
 * caller. Codes arrive as an intent extra, are sorted into savedRegions and, on the first LoadTask
 * run, copied into workingList. workingList holds the selection itself. regions is rebuilt from it
 * by buildRegionList and shown through RegionAdapter, with names from CatalogLoader and area
 * titles from XmlCatalog2. Results of the selection screen are merged into workingList in
 * onActivityResult, and a snapshot of workingList is returned as the result.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.logging.Logger;

import app.data.CatalogLoader;
import app.data.SessionStore;
import app.data.XmlCatalog2;

import java.util.ArrayList;
import java.util.Arrays;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.ImageButton;

public class S09_09_007_00
	extends BaseActivity2
{
	private static final String			TAG						= "";

	/**
	 * Derived rows, cleared and refilled by buildRegionList; the same list object is handed to
	 * RegionAdapter, so a rebuild changes what the adapter shows.
	 */
	private final ArrayList<Region>		regions					= new ArrayList<Region>();
	private RegionAdapter				adapter;
	private ListView					listView;
	private Button						addButton;
	private ArrayList<CatalogLoader.Product> allRegions;
	/**
	 * Codes given by the intent or returned by the selection screen, always sorted; they reach
	 * workingList only while firstLoad is still true.
	 */
	private ArrayList<String>			savedRegions			= new ArrayList<String>();
	/**
	 * Snapshot cloned from workingList just before it is handed to another screen or returned as
	 * the result.
	 */
	private ArrayList<String>			selectedCodes			= new ArrayList<String>();
	/**
	 * Current selection; in each entry the first split part is used as an area code and the second
	 * as a city code.
	 */
	private ArrayList<String>			workingList				= new ArrayList<String>();
	/**
	 * Areas loaded last from XmlCatalog2; buildRegionList, onActivityResult and the search-mode
	 * LoadTask all overwrite it, and the search-mode default entry reads its element 0.
	 */
	private ArrayList<XmlCatalog2.AreaItem> stationList;

	/**
	 * Row last long-pressed or edited, -1 before any; the delete confirmation acts on this index.
	 */
	private int							checkedPosition			= -1;
	/**
	 * Stays true until the first LoadTask finishes, so the product catalog is loaded and
	 * savedRegions copied only once.
	 */
	private boolean						firstLoad				= true;
	/**
	 * Set when onCreate opens the selection screen by itself; a cancelled result then closes this
	 * screen as well.
	 */
	private boolean						autoSelect				= false;

	/**
	 * Read from the intent; MODE_SEARCH changes the default entry, the add limit, sorting and
	 * whether rows can be removed.
	 */
	private int							mode					= 0;
	public final int					MODE_NONE				= 0;
	public final int					MODE_SELECT				= 1;
	public final int					MODE_SEARCH				= 2;

	public final String					label					= StringDecoder.decode(41, "");

	private String						keyword					= "";

	/**
	 * Handles the positive button of the remove confirmation dialog.
	 */
	private class ItemDeleteListener
		implements DialogInterface.OnClickListener
	{

		private int position;

		public ItemDeleteListener(
				S09_09_007_00 a,
				int position
		)
		{
			this.position = position;
		}


		/**
		 * Removes the entry only in search mode with an index inside workingList. It then looks
		 * for a remaining entry whose second part equals a fixed marker. If none has it,
		 * addCurrentRegion replaces the whole list with one default entry. Example: removing index
		 * 1 of three entries leaves two; if neither has the marker, the list becomes a single
		 * default entry.
		 */
		@Override
		public void onClick( DialogInterface dialog, int which )
		{
			Boolean dis = false;
			if (this.position >= 0) {
				if( mode == MODE_SEARCH &&
						position <
						workingList.size())
				{
					workingList.remove( this.position );
					boolean defaultRegion = false;
					for (int i = 0; i < workingList.size(); i++) {
						String[] codes = workingList.get(i).split("");
						if (codes.length > 1) {
							if (codes[1].equals("")) {
								defaultRegion = true;
								break;
							}
						}
					}
					if (!defaultRegion)
								addCurrentRegion();
					dis = true;
				}
			}

			// dis is true only after a removal, so in every other case the add button is enabled
			// again.
			addButton.setEnabled(!dis);
			listView.setTag(dis);
			buildRegionList();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Long click listener of a list row.
	 */
	private class ItemLongClickListener
			implements View.OnLongClickListener
	{

		private int clickIndex;


		public ItemLongClickListener(
				RegionAdapter adapter,
				int clickIndex )
		{
			this.clickIndex = clickIndex;
		}


		/**
		 * Records the row for the context menu and applies the same marker check as the delete
		 * listener, which may reset the list to its default entry. Returning true, only in search
		 * mode with an index in range, tells Android the long press was handled; false lets its
		 * default long-press handling go on.
		 */
		@Override
		public boolean onLongClick( View v )
		{
			checkedPosition = this.clickIndex;
			Boolean dis = false;
			if (this.clickIndex >= 0) {
				boolean defaultRegion = false;
				for (int i = 0; i < workingList.size(); i++) {
					String[] codes = workingList.get(i).split("");
					if (codes.length > 1) {
						if (codes[1].equals("")) {
							defaultRegion = true;
							break;
						}
					}
				}
				if (!defaultRegion)
					addCurrentRegion();

				if (mode == MODE_SEARCH &&
						clickIndex <
						workingList.size())
				{
					dis = true;
				}
			}

			addButton.setEnabled(!dis);
			listView.setTag(dis);
			return mode == MODE_SEARCH &&
					clickIndex <
					workingList.size();
		}

	}

	/**
	 * Loads data off the UI thread and binds it on the UI thread. buildRegionList runs here before
	 * firstLoad is cleared, so this is where savedRegions is copied into workingList.
	 */
	private class LoadTask
			extends AsyncTaskRunner<Void, Void, Void>
	{

		@Override
		protected void onPreExecute()
		{
			showLoading();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground( Void... params )
		{
			if( firstLoad )
			{
				allRegions =
						CatalogLoader.getInstance().getAllProducts( getApplicationContext() );
			}

			buildRegionList();

			if (mode == MODE_SEARCH) {
				// The keyword is the session's getAvatarUrl value when it is non-empty, otherwise
				// its getOrigin value; the areas loaded for it give the value used in the
				// search-mode default entry.
				keyword = !TextUtils.isEmpty(SessionStore.getInstance().getAvatarUrl()) ? SessionStore.getInstance().getAvatarUrl() : SessionStore.getInstance().getOrigin();
				stationList =
						XmlCatalog2.
								getInstance().
								loadAreas( getApplicationContext(), keyword );
			}

			adapter = new RegionAdapter( regions, getApplicationContext() );

			return null;
		}


		@Override
		protected void onPostExecute( Void result )
		{
			// Marks every row as checked before the adapter is attached, and only then registers
			// the list for the context menu.
			for( int i=0;
					i<regions.
							size();
					i++ )
			{
				listView.setItemChecked( i, true );
			}

			listView.setAdapter( adapter );
			attachListView( listView );
			firstLoad = false;
			hideLoading();
			super.onPostExecute( result );
		}

	}

	class RegionAdapter
			extends
			BaseAdapter
	{
		/**
		 * Taken from the system service whose name TextHelper.decode returns; the service name
		 * passed is not a literal here.
		 */
		private LayoutInflater		inflater	= null;
		private final ArrayList<Region>	items;
		final S09_09_007_00 activity = S09_09_007_00.this;


		public RegionAdapter(
				ArrayList<Region> items,
				Context context )
		{
			this.items = items;
			inflater =
					(LayoutInflater) context.
							getSystemService( TextHelper.decode( "", 1927 ) );
		}


		@Override
		public int getCount()
		{
			return items.size();
		}


		@Override
		public Object getItem( int position )
		{
			return items.get( position );
		}


		@Override
		public long getItemId( int position )
		{
			return position;
		}


		/**
		 * position records the row last bound, so onCreateContextMenu can read the row index from
		 * the view's tag.
		 */
		public class ViewHolder
		{
			TextView		nameView	= null;
			ImageButton		editButton	= null;
			int position = 0;
		}


		@Override
		public View getView(
				final int position,
				View convertView,
				ViewGroup parent )
		{
			final View v;
			final ViewHolder viewHolder;

			// A recycled convertView already carries its ViewHolder as its tag, so rows are
			// inflated and looked up only once.
			if( convertView == null )
			{
				v =
						inflater.
								inflate(
										R.layout.s09_09_007_00_row,
										parent,
										false );

				viewHolder = new ViewHolder();
				viewHolder.nameView =
						(TextView) v.
								findViewById( R.id.textRegion );
				viewHolder.editButton =
						(ImageButton) v.
								findViewById( R.id.btnEditRegion );
				v.
						setTag( viewHolder );
			}
			else
			{
				v = convertView;
				viewHolder =
						(ViewHolder) v.
								getTag();
			}

			if( viewHolder.
					position != position )
			{
				viewHolder.
						position = position;

				v.
						setTag( viewHolder );
			}

			// Prefixes the label when the code pair is not valid
			String errorName =
					"";
			// Example: a row with label "A" and name "B" shows "A B" when isValidAmount rejects
			// its code pair, otherwise just "B".
			if( !XmlCatalog2.
					getInstance().
					isValidAmount(
							items.
									get( position ).
									getCode(),
							items.
									get( position ).
									getCityCode() ) )
			{
				errorName =
						new StringBuilder().
								append( items.
										get( position ).
										getLabel() ).
								append( " " ).
								toString();
			}

			String name =
					new StringBuilder().
							append( errorName ).
							append( items.
									get( position ).
									getName() ).
							toString();

			viewHolder.
					nameView.
					setText( name );

			viewHolder.
					editButton.
					setOnClickListener( new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// position is captured per bound row, so the edit button opens the
							// selection screen for the code of the row it belongs to.
							checkedPosition = position;
							openRegionSelect(
									items.
											get( position ).
											getCode() );
						}
					} );

			// One listener instance serves both the edit button and the row, so a long press on
			// either records the same index.
			ItemLongClickListener longClickListener = new ItemLongClickListener( this, position );
			viewHolder.
					editButton.
					setOnLongClickListener( longClickListener );

			v.setOnLongClickListener( longClickListener );

			return v;
		}
	}

	/**
	 * Row model: code and cityCode come from the working entry, label from the product catalog and
	 * name from the matching area title.
	 */
	private class Region
	{
		private String	cityCode;
		private String	code;
		private String	name;
		private String	label;


		public String getCityCode()
		{
			return cityCode;
		}


		public String getCode()
		{
			return code;
		}


		public String getName()
		{
			return name;
		}


		public String getLabel()
		{
			return label;
		}


		public void setCityCode( String cityCode )
		{
			this.cityCode = cityCode;
		}


		public void setCode( String code )
		{
			this.code = code;
		}


		public void setName( String name )
		{
			this.name = name;
		}


		public void setLabel( String label )
		{
			this.label = label;
		}
	}

	/**
	 * Returns a copy of workingList with RESULT_OK before finishing; the reverse slide transition
	 * is used only when the intent's boolean extra asks for it.
	 */
	@Override
	public void onBackPressed()
	{
		selectedCodes.clear();
		selectedCodes =
				(ArrayList<String>) workingList.
						clone();

		Intent intent = new Intent();
		intent.putExtra(
				TextHelper.decode("", 72),
				selectedCodes );
		setResult(
				Activity.RESULT_OK,
				intent );
		finish();

		if( getIntent().
				getBooleanExtra(
						TextHelper.decode("", 6),
						false ) )
		{
			overridePendingTransition(
					R.anim.slide_in_left,
					R.anim.slide_out_right );
		}
	}


	/**
	 * Stores the same result as onBackPressed for whatever key is pressed, then leaves the key
	 * handling to the superclass.
	 */
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		selectedCodes.clear();
		selectedCodes =
				(ArrayList<String>) workingList.
						clone();

		Intent intent = new Intent();
		intent.putExtra(
				TextHelper.decode("", -84),
				selectedCodes );
		setResult(
				Activity.RESULT_OK,
				intent );
		return super.onKeyDown( keyCode, event );
	}

	@Override
	protected void onInitViews()
	{
		super.onInitViews();
		setTitle( R.string.title_s9_9_search_condition_header_select_region );

		// The add button's clicks go to this activity's onClick.
		addButton =
				(Button) this.
						findViewById( R.id.btnAddRegion );
		addButton.
				setOnClickListener( this );
		listView =
				(ListView) this.
						findViewById( R.id.list );
	}

	/**
	 * Rebuilds the displayed regions from the working list.
	 */
	private void buildRegionList()
	{
		regions.clear();

		// On the first load only, the working list starts as a copy of savedRegions; later
		// rebuilds keep the edited list.
		if (firstLoad)
			workingList = (ArrayList<String>) savedRegions.clone();

		if (workingList != null) {
			String areaId = "";
			for (int i = 0; i < workingList.size(); ++i) {
				String[] codes = workingList.get(i).split("");
				if(codes.length > 0)
				{
					String code = codes.length >= 1 ? codes[0] : null;
					String cityCode = codes.length >= 2 ? codes[1] : null;
					Region region = null;
					// An entry whose code equals this fixed constant becomes a row with an empty
					// city code and name, labelled with the catalog name of another fixed code.
					if (StringDecoder.decode(1575, "").equals(code)) {
						// Default entry without a city
						String name = findNameByCode(StringDecoder.decode(-21, ""));
						region = new Region();

						region.setCode(code);
						region.setCityCode("");
						region.setLabel(name);
						region.setName("");
					} else {
						String name = findNameByCode(code);
						// areaId remembers the code whose areas are loaded, so consecutive entries
						// with the same code share one load.
						if (!code.equals(areaId)) {
							// Areas are reloaded only when the code changes
							stationList = XmlCatalog2.getInstance().loadAreas(this, code);
							areaId = code;
						}
						for (int j = 0; j < stationList.size(); j++) {
							XmlCatalog2.AreaItem area = stationList.get(j);
							if (area.getValue().equals(cityCode)) {
								region = new Region();
								region.setCode(code);
								region.setCityCode(cityCode);
								region.setLabel(name);
								region.setName(area.getTitle());
								break;
							}
						}
					}
					// Entries without a matching area are skipped
					if (region != null)
						regions.add(region);
				}
			}
		} else {
			// Reached only when workingList is null; nothing is rebuilt and regions stays empty.
			Logger.logError( StringDecoder.decode(5, ""),
					StringDecoder.decode(72, "") );
		}
	}

	/**
	 * Resets the working list to a single default entry.
	 */
	public void addCurrentRegion()
	{
		// The list always ends with exactly one entry. In search mode it is the keyword joined
		// with the first loaded area's value, so stationList must be non-empty. Otherwise it is a
		// fixed default code. The rows are rebuilt right away.
		workingList.clear();
		if (mode == MODE_SEARCH)
			workingList.add( new StringBuilder().append(keyword).append( "" ).append( stationList.get( 0 ).getValue() ).toString() );
		else
			workingList.add( TextHelper.decode("", -7) );
		buildRegionList();
		return;
	}

	private String findNameByCode(String code) {
		// Scans a copy of the catalog loaded on the first LoadTask run. It returns the label of
		// the first product with a count of 1 whose id matches, or "" when none matches.
		ArrayList<CatalogLoader.Product> pris = new ArrayList<CatalogLoader.Product>(allRegions);
		for (int i = 0; i < pris.size(); i++) {
			CatalogLoader.Product pr = pris.get(i);
			if (pr.getCount() == 1 && pr.getId().equals(code))
				return pr.getLabel();
		}
		return "";
	}

	public void openRegionSelect( String checkID )
	{
		Intent intent = new Intent(
				this,
				S09_09_010_00.class );
		// The selection screen gets the mode and a snapshot of workingList without the entries
		// equal to a fixed constant.
		intent.putExtra(
				TextHelper.decode("", 97),
				mode );

		selectedCodes.clear();
		selectedCodes =
				(ArrayList<String>) workingList.
						clone();

		for (int i = 0; i < selectedCodes.size(); i++) {
			if (selectedCodes.get(i).equals(TextHelper.decode("", 1591)))
				selectedCodes.remove(i);
		}

		if( getIntent().
				getBooleanExtra(
						TextHelper.decode("", 171),
						false ) )
		{
			intent.putExtra(
					TextHelper.decode("", 1449),
					true );
		}

		// A real row code, non-empty and not the fixed constant, opens the screen as an edit with
		// request code 2 and passes that code; otherwise it opens as an add with request code 1.
		if( !checkID.
				equals( TextHelper.decode("", 1989) ) &&
				checkID.
						length() >
						0 )
		{
			intent.putExtra(
					TextHelper.decode("", 33),
					checkID );
			intent.putExtra(TextHelper.decode("", 5),
					selectedCodes );
			startActivityForResult(
					intent,
					2 );
		}
		else
		{
			intent.putExtra(TextHelper.decode("", 5),
					selectedCodes );
			startActivityForResult(
					intent,
					1 );
		}

		if( getIntent().
				getBooleanExtra(
						TextHelper.decode("", 25),
						false ) )
		{
			overridePendingTransition(
					R.anim.slide_in_right,
					R.anim.slide_out_left );
		}
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		if( resultCode == Activity.RESULT_OK )
		{
			String[] ids = null;
			// Takes the returned code list and region code; the list is sorted, and results for
			// request codes other than 1 and 2 are ignored.
			savedRegions = data.getStringArrayListExtra(TextHelper.decode("", 3087));
			String regionCode = data.getStringExtra( TextHelper.decode("", 305) );
			ids = regionCode.split( "" );

			savedRegions = sortRegionCodes( savedRegions );

			if( savedRegions == null ||
					( requestCode != 2 &&
							requestCode != 1 ) )
			{
				return;
			}

			boolean selected = false;
			// When the region code's first part or any returned code equals a fixed constant, the
			// whole list is reset to its single default entry. Otherwise the returned codes
			// replace the entries of that area.
			if (!ids[0].equals(TextHelper.decode("", 357))) {
				for( String region : savedRegions )
				{
					Logger.log(TAG, new StringBuilder().append(TextHelper.decode("", 1075)).append(region).toString());
					if(region.equals(TextHelper.decode("", 85)))
					{
						selected =
								true;
						break;
					}
				}
			} else {
				selected = true;
			}
			if(selected)
			{
				addCurrentRegion();
			} else {
				Logger.log(TAG,
						new StringBuilder().
							append(TextHelper.decode("", 567)).
							append(regionCode).
							append("").
						toString());

				// Drops the working entries that belong to the returned areas
				stationList = XmlCatalog2.getInstance().loadAreas(getApplicationContext(), ids[0]);
				// Every working entry whose code part matches one of the returned area's ids is
				// removed. j is stepped back after each removal so the entry that moved into its
				// slot is checked too. Example: with [a, b, c] where a and b match, the list ends
				// as [c].
				for (int i = 0; i < stationList.size(); i++) {
					XmlCatalog2.AreaItem area = stationList.get(i);
					Logger.log(TAG,
							new StringBuilder().
								append(TextHelper.decode("", -70)).
								append(regionCode).
								append(TextHelper.decode("", -69)).
								append(area.getTitle()).
							toString());

					for (int j = 0; j < workingList.size(); ++j) {
						String[] codes = workingList.get(j).split("");
						if (area.getAreaId().equals(codes[0])) {
							workingList.remove(j);
							--j;
						}
					}
				}

				for (int i = 0; i < workingList.size(); ++i) {
					if (workingList.get(i).equals(TextHelper.decode("", 86))) {
						workingList.remove(i);
					}
				}

				// The returned codes are appended after the kept entries, without another sort.
				for( String region : savedRegions )
				{
					workingList.add( region );
				}
			}

			// An empty list gets the same default entry that addCurrentRegion would add.
			if (workingList.isEmpty()) {
				if (mode == MODE_SEARCH)
					workingList.add(
							new StringBuilder().
							append(keyword).
							append("").
							append(stationList.get(0).getValue()).
							toString());
				else
					workingList.add(TextHelper.decode("", 5));
			}

			// On RESULT_OK the merged list is returned and this screen finishes. A cancel finishes
			// it only when it opened the selection itself. Any other result code is logged and the
			// screen stays open.
			Intent intent = new Intent();
			intent.putExtra(TextHelper.decode("", -51), workingList );
			setResult(
					Activity.RESULT_OK,
					intent );
		}
		else if( resultCode == Activity.RESULT_CANCELED )
		{
			if( !autoSelect )
				return;
		}
		else {
			Logger.logError(TextHelper.decode("", 46), TextHelper.decode("", 3));
			return;
		}

		finish();
	}

	@Override
	public void onClick( View view )
	{
		switch( view.
				getId() )
		{
			case R.id.btnAddRegion:
			{
				// In search mode at most 12 entries can be built up this way: with 11 the screen
				// still opens, with 12 a message is shown instead.
				if (mode == MODE_SEARCH && workingList.size() > 11) {
					showMessage(TextHelper.decode("", 6));
				} else {
					openRegionSelect( "" );
				}
			}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onRefreshData()
	{
		super.onRefreshData();
		// A new LoadTask starts on each refresh; the catalog itself is fetched only while
		// firstLoad is true.
		new LoadTask().execute();
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		if( !initLayout( R.layout.s09_09_007_00 ) )
		{
			return;
		}

		Intent intent = getIntent();

		String KEY_SAVED_REGIONS = StringDecoder.decode(-8, "");
		savedRegions = intent.getStringArrayListExtra(
				KEY_SAVED_REGIONS);

		String KEY_MODE = StringDecoder.decode(1755,"");
		mode =
				intent.getIntExtra(
						KEY_MODE,
						0 );

		// sortRegionCodes turns a missing extra into an empty list, so savedRegions is never null
		// after this line.
		savedRegions = sortRegionCodes( savedRegions );

		onInitViews();
		onRefreshData();

		// Opens the selection screen directly when nothing but the default entry is given
		if (savedRegions.size() > 0) {
			if (savedRegions.size() != 1 || !savedRegions.get(0).equals(StringDecoder.decode(405, ""))) {
				return;
			}
		}
		savedRegions.clear();
		autoSelect = true;
		openRegionSelect( "" );
	}

	/**
	 * Sorts the codes as strings in place and returns that same list. Outside search mode,
	 * sortByNumber then returns a new list ordered by the numeric second part. Example: second
	 * parts "10" and "9" order as "10", "9" by string, but as 9 then 10 by number.
	 */
	private ArrayList<String> sortRegionCodes(ArrayList<String> ids)
	{
		if( ids == null )
		{
			return new ArrayList<String>();
		}

		String[] id_arr = new String[ids.size()];

		for( int i=0;
				i<ids.
						size();
				i++ )
		{
			id_arr[i] =
					ids.get( i );
		}

		Arrays.sort( id_arr );

		ids.
				clear();
		for( int i=0;
				i<id_arr.length;
				i++ )
		{
			ids.
					add( id_arr[i] );
		}

		if( mode != MODE_SEARCH )
			ids =
					this.sortByNumber( ids );

		return ids;
	}

	/**
	 * Parses each entry's second part with Integer.parseInt, so a non-numeric part throws
	 * NumberFormatException. The numbers are sorted, and entries are re-collected by matching each
	 * number's decimal string against their second part.
	 */
	private ArrayList<String> sortByNumber( ArrayList<String> ids )
	{
		int[] nums = new int[ids.size()];

		for( int i=0;
				i<ids.
						size();
				i++ )
		{
			nums[i] =
					Integer.
							parseInt(ids.
									get( i ).
									split( "" )[1] );
		}

		Arrays.sort( nums );

		ArrayList<String> sorted = new ArrayList<String>();

		for( int i=0;
				i<nums.length;
				i++ )
		{
			for( int j=0;
					j<ids.
							size();
					j++ )
			{
				if( String.valueOf( nums[i] ).
						equals( ids.
								get( j ).
								split( "" )[1] ) )
				{
					sorted.
							add( ids.
									get( j ) );
				}
			}
		}

		return sorted;
	}

	@Override
	public boolean onContextItemSelected( MenuItem item )
	{
		Logger.log( TAG,
				new StringBuilder().
						append(StringDecoder.decode(16, "")).
						append(item.
								getOrder()).
						toString() );
		// Item id 0 is the only item onCreateContextMenu adds; the dialog uses checkedPosition
		// from the last long press, not the menu item's order.
		if( item.
				getItemId() ==
				0 )
		{
			showConfirmDialog( checkedPosition );
		}

		return false;
	}

	@Override
	public void onCreateContextMenu(
			ContextMenu menu,
			View v,
			ContextMenu.ContextMenuInfo menuInfo )
	{
		// Views without a ViewHolder tag get no menu; the row index becomes the order of the
		// single item.
		if (v.getTag() == null)
			return;

		int index = ((RegionAdapter.ViewHolder)v.getTag()).position;

		super.onCreateContextMenu( menu,
				v,
				menuInfo );

		menu.add( 0, 0, index, StringDecoder.decode(495, "") );
	}

	private void showConfirmDialog( int position )
	{
		AlertDialog.Builder builder =
				new AlertDialog.
						Builder( this );

		builder.setMessage(StringDecoder.decode(48, ""));
		// A later setPositiveButton call on the builder replaces this one, so the OK button runs
		// ItemDeleteListener; the negative button only dismisses the dialog.
		builder.setPositiveButton( getString( R.string.title_ok ), null );
		builder.
				setPositiveButton( StringDecoder.decode(63, ""),
						new ItemDeleteListener(
								this,
								position ) );
		builder.
				setNegativeButton( StringDecoder.decode(145, ""),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick( DialogInterface dialogInterface, int i )
							{
								return;
							};
						} );
		builder.show();
	}


	/**
	 * These static accessors return the live fields, not copies, so changes made by callers act
	 * directly on this screen's state.
	 */
	static ArrayList getRegions( S09_09_007_00 activity )
	{
		return activity.regions;
	}

	static ArrayList<String> getWorkingList( S09_09_007_00 activity )
	{
		return activity.workingList;
	}

	static ArrayList<String> getSelectedCodes( S09_09_007_00 activity )
	{
		return activity.selectedCodes;
	}

	static void setSelectedCodes( S09_09_007_00 activity, ArrayList<String> codes )
	{
		activity.selectedCodes = codes;
	}

	static void setCheckedPosition( S09_09_007_00 activity, int position )
	{
		activity.checkedPosition = position;
	}

	static ListView getListView( S09_09_007_00 activity )
	{
		return activity.listView;
	}

	static RegionAdapter getAdapter( S09_09_007_00 activity )
	{
		return activity.adapter;
	}

	/**
	 * Asks before the long-pressed row is removed; RegionDeleteListener removes it.
	 */
	static void showDeleteDialog( S09_09_007_00 activity, int position )
	{
		AlertDialog.Builder builder = new AlertDialog.Builder( activity );
		builder.setMessage(StringDecoder.decode(48, ""));
		builder.setPositiveButton( StringDecoder.decode(63, ""), new RegionDeleteListener( activity, position ) );
		// A null listener means the negative button only closes the dialog.
		builder.setNegativeButton( StringDecoder.decode(145, ""), null );
		builder.show();
	}

	/**
	 * Marks every row that is left as checked, as LoadTask does after loading.
	 */
	void updateListView( ListView list )
	{
		for( int i = 0; i < regions.size(); i++ )
		{
			list.setItemChecked( i, true );
		}
	}

	/**
	 * The rows open the context menu that onCreateContextMenu builds.
	 */
	void attachListView( ListView list )
	{
		registerForContextMenu( list );
	}
}
