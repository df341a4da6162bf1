/*
 * Shows a spinner of search-scope entries fetched through ApiClient and lets the user save one.
 * onCreate sets the layout, then creates the client before initViews. initViews wires the save
 * button to SaveClickListener, shows a loading dialog and asks for the scope through
 * ScopeLoadCallback. setupScopeSpinner, reached through the static setupScopeSpinnerFrom, filters
 * and sorts the entries and preselects the one whose path matches rootPath. Static accessors
 * expose the client and spinner to other classes in this package.
 */
package jp.qualenex.app194;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.config.ApiClient;
import app.data.SessionStore;
import app.data.XmlTableCache;

public class S09_08_099_00 extends BaseActivity2 {

	/**
	 * Log tag, shared with SaveCallback through getTag.
	 */
	private static final String TAG = S18_00_001_00.class.getSimpleName();

	private ApiClient presenter;

	private Spinner profileSpinner;
	TextView scopeText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When initLayout reports false, nothing else runs, so presenter, views and the start log
		// all stay unset.
		if (isVersionOk(R.layout.s09_08_099_00)) {
			// Must be created before initViews, which uses it at once to request the scope.
			presenter = new ApiClient(this);
			initViews();
			sendActionStart();
		}
	}

    @Override
    protected void initViews() {
        super.initViews();

        if(Integer.parseInt("0") == 0)
        {
            setTitle(R.string.title_profile_search_setting);
        }

        if(Integer.parseInt("0") == 0)
        {
            profileSpinner = (Spinner) findViewById(R.id.spProfile);
            scopeText = (TextView) findViewById(R.id.textScope);

            ((Button) findViewById(R.id.btnUpdate)).setOnClickListener(new SaveClickListener(this));
        }

		// The views are bound before the request is sent, so the response has a spinner and text
		// to fill.
		showLoadingDialog();
		presenter.requestProfileScope(new ScopeLoadCallback(this));
	}

	static String getTag()
	{
		return TAG;
	}
	/** The layout setup under the name onCreate calls: false when the screen must not go on (no session). */
	private boolean isVersionOk(int layoutId)
	{
		return initLayout(layoutId);
	}
	/** Records that the screen started, once its views and client are ready. */
	private void sendActionStart()
	{
		app.logging.Logger.debug(TAG, getClass().getSimpleName());
	}
	/**
	 * Package-level entry to setupScopeSpinner. The raw List is passed on unchecked, so its
	 * elements must be XmlTableCache.XmlEntry, or the loop throws ClassCastException.
	 */
	static void setupScopeSpinnerFrom(S09_08_099_00 activity, List list, String string)
	{
		activity.setupScopeSpinner(list, string);
	}
	private void setupScopeSpinner(List<XmlTableCache.XmlEntry> dirs, String rootPath) {
	    // A null list leaves the spinner and scope text unchanged.
	    if (dirs == null) {
            return;
        }

        List<SearchScopeItem> items = new ArrayList<>();
		// Stays 0 when no entry matches rootPath, so the first item is selected.
		int baSelect = Integer.parseInt("0") != 0 ? 1 : 0;
		SessionStore store = null;
        int itemPosition = 0;
        for (int i = 0; i < dirs.size(); i++) {
		  if(Integer.parseInt("0") != 0)
		  {
		    store = null;
		  }
		  else
		  {
		    store = SessionStore.getInstance();
		  }
          XmlTableCache.XmlEntry dir = dirs.get(i);
		  if(Integer.parseInt("0") != 0)
		  {
		  	continue;
		  }
          // The stored setting decides which flag marks an entry as unavailable
          if (store.loadPushId().equals("1")) {
              // With push id "1", entries whose title is "0" are dropped; otherwise entries whose
              // url is "0" are dropped.
              if (dir.getTitle().equals("0")) continue;
          } else {
              if (dir.getUrl().equals("0")) continue;
          }
          items.add(new SearchScopeItem(dir));

          // baSelect holds the entry's position in unsorted order; it is looked up again after
          // the sort, which can move that item.
          if (dir.getPath().equals(rootPath)) {
              // The scope text shows the matching entry's hash, the same text the spinner shows as
              // that row's label.
              scopeText.setText(dir.getHash());
              baSelect = itemPosition;
          }

          itemPosition ++;
        }

        ArrayAdapter<SearchScopeItem> adapter =
            new ArrayAdapter<SearchScopeItem>(this, android.R.layout.simple_spinner_item, items);
		  if(Integer.parseInt("0") != 0)
		  {
		  }
		  else
		  {
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		  }
if(Integer.parseInt("0") != 0)
		  {
		  }
		  else
		  {
        // Sorting the list in place after building the adapter still reorders the spinner, because
        // the adapter holds this same list.
        Collections.sort(items, new Comparator<SearchScopeItem>() {
            @Override
            public int compare(SearchScopeItem obj1, SearchScopeItem obj2) {
                int i1 = 0;
                int i2 = 0;
                // Values compare as integers: "2" against "5" gives 2 - 5 = -3, so "2" comes
                // first. If a parse fails, any number not yet parsed stays 0.
                try {
                    i1 = Integer.parseInt(obj1.getValue());
                    i2 = Integer.parseInt(obj2.getValue());
                } catch (NumberFormatException e) {
                }

                return i1 - i2;
            }
        });
		  }
		  if(Integer.parseInt("0") != 0)
		  {
		  }
		  else
		  {
        profileSpinner.setAdapter(adapter);
		  }
        // Finds the rootPath item again in sorted order. For example, paths A, B, C with values 3,
        // 1, 2 and rootPath B give position 1 before the sort and 0 after it. Without a match, the
        // pre-sort position stays.
        for (int j = 0; j < items.size(); j++) {
            if (SearchScopeItem.getKey(items.get(j)).equals(rootPath)) baSelect = j;
        }
        profileSpinner.setSelection(baSelect);
    }

    static ApiClient getPresenter(S09_08_099_00 activity)
	{
		return activity.presenter;
	}

	static Spinner getProfileSpinner(S09_08_099_00 activity)
	{
		return activity.profileSpinner;
	}

    /**
     * Spinner row built from one XmlEntry: its hash is the label, its path the lookup code, and
     * value the sort key.
     */
    static class SearchScopeItem {

        private String key;
        private String label;
        private String code;
        private String value;

        public SearchScopeItem(XmlTableCache.XmlEntry file) {
            this.key = file.getKey();
            this.label = file.getHash();
            this.code = file.getPath();

            // The date is the sort value when title is "1", otherwise the size when url is "1".
            // Otherwise value stays null and the sort's parse of it fails.
            if (file.getTitle().equals("1")) {
                this.value = file.getDate();
            } else if (file.getUrl().equals("1")) {
                this.value = file.getSize();
            }
        }

        /**
         * Returns code, the entry's path, not key; setupScopeSpinner matches it against rootPath.
         */
        static String getKey(SearchScopeItem obj)
		{
			return obj.code;
		}

        public String getValue() {
            return value;
        }

        /**
         * ArrayAdapter displays this text for each spinner row.
         */
        @Override
        public String toString() {
            return label;
        }
    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Slide animations for leaving this screen by Back.
		overridePendingTransition(Integer.parseInt("0") != 0 ? 1 : R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
