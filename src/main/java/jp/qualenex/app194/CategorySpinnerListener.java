/*
 * Reacts to a selection in the category spinner by putting that category's name in the title text.
 * Only when the chosen position differs from the stored selected category does it go further. It
 * resets the list and paging state through static accessors of S09_05_001_00, then arranges the
 * header background and view visibilities for one of three cases: position 0, position 1, or any
 * other. Case 1 also sets sort values from the push id held in SessionStore and fills the ranking
 * filter labels from string arrays. Each changed-category path ends by calling reloadData and then
 * updateView on the activity.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapter.DiaryAdapter;
import app.data.CatalogLoader;
import app.data.SessionStore;

class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
   /**
    * Activity whose views and state every callback reads and writes; it is set once by the
    * constructor.
    */
   final S09_05_001_00 activity;

   CategorySpinnerListener(S09_05_001_00 activity) {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Spinner spinner = (Spinner) parent;
      String[] categories = activity.getResources().getStringArray(R.array.array_dairy_category);
      TextView titleView = (TextView) activity.findViewById(R.id.textCategoryTitle);
      // The spinner position indexes the category string array directly, so that array needs at
      // least as many entries as the spinner has items.
      titleView.setText(categories[position]);
      View background = (RelativeLayout) activity.findViewById(R.id.bg_category);

      // Picking the category that is already selected skips everything below, so the current list,
      // filters and paging stay as they are.
      if (S09_05_001_00.getSelectedCategory(activity) != position) {
         // Reset paging and list state for the newly selected category
         S09_05_001_00.setSortKey(activity, "0");
         S09_05_001_00.setListMode(activity, 0);
         S09_05_001_00.setTabIndex(activity, 0);
         S09_05_001_00.setPageIndex(activity, 0);
         S09_05_001_00.setLoading(activity, true);
         S09_05_001_00.setEmptyVisible(activity, true);
         S09_05_001_00.setHeaderVisible(activity, false);
         S09_05_001_00.getHeaderView(activity).setVisibility(View.GONE);
         S09_05_001_00.getBannerView(activity).setVisibility(View.GONE);
         S09_05_001_00.getFooterView(activity).setVisibility(View.GONE);
         S09_05_001_00.setCategoryIndex(activity, position);

         // The branch is chosen on the value read back after setCategoryIndex, not on position
         // itself.
         int selected = S09_05_001_00.getSelectedCategory(activity);
         if (selected == 0) {
            background.setBackgroundResource(R.drawable.common_mn_header_0031);
            activity.findViewById(R.id.image_arrow).setVisibility(View.VISIBLE);
            S09_05_001_00.getListView(activity).setVisibility(View.VISIBLE);
            DiaryAdapter adapter = S09_05_001_00.getDiaryAdapter(activity);
            adapter.clearItems();
            S09_05_001_00.getSearchView(activity).setVisibility(View.VISIBLE);
            S09_05_001_00.getTimeView(activity).setVisibility(View.GONE);
            S09_05_001_00.getFirstList(activity).clear();
            S09_05_001_00.getSecondList(activity).clear();
            S09_05_001_00.getThirdList(activity).clear();
         } else if (S09_05_001_00.getSelectedCategory(activity) == 1) {
            // Ranking category: load the filter options and show the ranking header
            background.setBackgroundResource(R.drawable.common_mn_header_1079);
            activity.findViewById(R.id.image_arrow).setVisibility(View.INVISIBLE);
            String pushId = SessionStore.getInstance().loadPushId();
            // A stored push id of "0" gives sort order "1", and any other value gives "2";
            // direction and field are then both fixed to "1".
            if (pushId.equals("0")) {
               S09_05_001_00.setSortOrder(activity, "1");
            } else {
               S09_05_001_00.setSortOrder(activity, "2");
            }
            S09_05_001_00.setSortDirection(activity, "1");
            S09_05_001_00.setSortField(activity, "1");
            S09_05_001_00.getSecondList(activity).clear();
            // The catalog is held in a static field, so CatalogLoader runs only while it is still
            // null and later ranking selections reuse the loaded result.
            if (S09_05_001_00.categories == null) {
               S09_05_001_00.categories = CatalogLoader.getInstance().load(activity);
            }
            S09_05_001_00.getListView(activity).setVisibility(View.VISIBLE);
            S09_05_001_00.getSearchView(activity).setVisibility(View.GONE);
            S09_05_001_00.getTimeView(activity).setVisibility(View.VISIBLE);
            S09_05_001_00.getAgoTextView(activity).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.frame_ago).setVisibility(View.VISIBLE);
            S09_05_001_00.setRankingFlag(activity, false);

            S09_05_001_00.setSexOptions(activity,
                  activity.getResources().getStringArray(R.array.array_ranking_sex_category));
            TextView sexView = S09_05_001_00.getSexTextView(activity);
            String[] sexOptions = S09_05_001_00.getSexOptions(activity);
            // The stored sex value is parsed as an integer and used as an index, so it must be
            // numeric and within the bounds of the options just loaded.
            int sexIndex = Integer.parseInt(S09_05_001_00.getSexValue(activity));
            sexView.setText(sexOptions[sexIndex]);

            S09_05_001_00.setSectionOptions(activity,
                  activity.getResources().getStringArray(R.array.array_ranking_section_category));
            S09_05_001_00.setFirstAgoOptions(activity,
                  activity.getResources().getStringArray(R.array.array_ranking_ago_category_1));
            S09_05_001_00.setSecondAgoOptions(activity,
                  activity.getResources().getStringArray(R.array.array_ranking_ago_category_2));
            S09_05_001_00.setThirdAgoOptions(activity,
                  activity.getResources().getStringArray(R.array.array_ranking_ago_category_3));

            TextView agoView = S09_05_001_00.getAgoTextView(activity);
            String[] agoOptions = S09_05_001_00.getAgoOptions(activity);
            // The first entry of whichever ago array getAgoOptions returns becomes the initial
            // label.
            agoView.setText(agoOptions[0]);
            TextView sectionView = S09_05_001_00.getSectionTextView(activity);
            // Section label starts at index 1, so the section array needs at least two entries.
            sectionView.setText(S09_05_001_00.getSectionOptions(activity)[1]);
         } else {
            background.setBackgroundResource(R.drawable.common_mn_header_0031);
            activity.findViewById(R.id.image_arrow).setVisibility(View.VISIBLE);
            S09_05_001_00.getSearchView(activity).setVisibility(View.GONE);
            S09_05_001_00.getTimeView(activity).setVisibility(View.GONE);
            S09_05_001_00.getListView(activity).setVisibility(View.GONE);
            S09_05_001_00.getFirstList(activity).clear();
            S09_05_001_00.getSecondList(activity).clear();
            S09_05_001_00.getThirdList(activity).clear();
         }
         // Data is reloaded before updateView so the refresh works from the state reset above.
         activity.reloadData();
         activity.updateView();
      }
   }

   /**
    * An empty selection leaves the title and all activity state untouched.
    */
   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
