package jp.qualenex.app194;

import android.view.View;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Comparator;

import app.data.Item;
import app.data.RecordData;
import task.BackgroundTask;

public class S09_01_002_01 extends DiaryBaseScreen {

	private static final SimpleDateFormat dateFormat;

	private static final SimpleDateFormat dateFormat2;

	private TextView bodyText;

	private TextView associateText;

	private class DataLoadTask extends
			BackgroundTask<Void, Void, Boolean> {

		/**
		 * Named for dates but orders items by getTotal() ascending; equal totals compare as 0, so
		 * a stable sort keeps their input order.
		 */
		public class DateComparator implements Comparator<Item> {
			@Override
			public int compare(Item i1, Item i2) {
				if (i1.getTotal() < i2.getTotal()) {
					return -1;
				}
				return (i1.getTotal() > i2.getTotal()) ? 1 : 0;
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);

			// On failure the screen's data and visibility stay as they were, but the flags below
			// are still reset.
			if (result) {
				RecordData prof = S09_01_002_01.getProfile(getDiaryScreen());
				S09_01_002_01.updateCarRow(getDiaryScreen(), prof.getAmountG());

				S09_01_002_01.refreshDiaryBody(getDiaryScreen());
				S09_01_002_01.refreshDiaryHeader(getDiaryScreen());

				// Both panels are hidden; only the scroll view is shown
				getDiaryScreen().findViewById(R.id.layout_bbs)
						.setVisibility(View.GONE);
				getDiaryScreen().findViewById(R.id.panel_diary)
						.setVisibility(View.GONE);
				S09_01_002_01.getDiaryScrollView(getDiaryScreen())
						.setVisibility(View.VISIBLE);
			}

			// Runs whether or not loading succeeded, so a failed load never leaves the screen busy
			// or holding a stale task.
			S09_01_002_01.setLoadTask(getDiaryScreen(), null);
			S09_01_002_01.setBusy(getDiaryScreen(), false);

			S09_01_002_01.setRefreshing(getDiaryScreen(), false);
			S09_01_002_01.setPhotoLoaded(getDiaryScreen(), false);

			S09_01_002_01.setHeaderLoaded(getDiaryScreen(), false);
			getDiaryScreen().hideLoading();
		}

		private S09_01_002_01 getDiaryScreen() {
			// The outer screen instance; this task only acts on the screen that created it.
			return S09_01_002_01.this;
		}

	}

}
