package jp.qualenex.app194;

import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.data.AgendaItem;
import app.data.Attachment;
import app.data.RecordData;
import app.image.ImageLoader;
import java.util.ArrayList;
import jp.qualenex.app194.view.SquareImageView;
import lang.StringDecoder;

public class S09_01_002_02 extends BaseActivity2 {

	GestureDetector gestureDetector = null;

	private TextView nameText;
	private TextView authorText;

	private TextView dateView;
	private TextView countView;

	private TextView priceText;
	private TextView pageCountText;
	RecyclerView flexBoxRecyclerView;
	private TextView addressView;
	private TextView genreText;
	private TextView emailView;
	private TextView childView;
	private TextView jobView;
	private TextView categoryView;
	private TextView bloodView;
	private TextView colorView;
	private TextView deviceView;
	private TextView brandView;
	private TextView modelView;

	private TextView chapterText;
	private TextView eyesText;
	private TextView categoryText;
	private TextView alcoholText;
	private TextView carText;
	private TextView freetimeText;
	private LinearLayout categoryContainer;

	private TextView label1Text;
	private TextView deliveryView;
	private TextView label3Text;

	private TextView label4Text;

	private TextView dateText;
	private TextView label6Text;
	private ImageButton actionButton;

	private ItemLoadTask loadTask;
	private SquareImageView mainImage;
	private ImageView coverImage;
	private ImageView thumbView2;
	private ImageView thumbView3;
	ImageView coverView;
	private ImageLoader imageLoader;
	private ImageLoader imageLoader2;

	private ArrayList<AgendaItem> entries = new ArrayList<AgendaItem>();
	private boolean loaded = false;
	private int selectedIndex = 0;
	RecordData profile;
	TextView captionText;

	/**
	 * A failure to start the task is swallowed and target keeps its current text.
	 */
	private void executeTextTask(String param1, String param2, String param3, TextView target) {
		ItemTextTask task = new ItemTextTask(param1, param2, param3, target);
		try {
			task.execute();
		} catch (Exception e) {

		}
	}

	private void executeWideTextTask(String param1, String param2, String param3, String param4, String param5, TextView target) {
		ItemTextTask task = new ItemTextTask(param1, param2, param3, param4, param5, target);
		try {
			task.execute();
		} catch (Exception e) {

		}
	}

	private void executeLabelTask(String value, TextView target) {
		BirthCityTask task = new BirthCityTask(value, target);
		try {
			task.execute();
		} catch (Exception e) {

		}
	}

	private void startLoadTask() {
		// Starts the load only once; later calls do nothing while loadTask is set.
		if (loadTask == null) {
			loadTask = new ItemLoadTask();
			try {
				loadTask.execute();
			} catch (Exception e) {

			}
		}
	}

	// Returns the attachment of the record whose id matches, or null if none does.
	private Attachment findAttachment(String id, RecordData record) {
		ArrayList<Attachment> list = record.getWaypoints();
		for (int i = 0; i < list.size(); i++) {
			// Calling equals on id means a null id throws NullPointerException; the first match
			// wins when ids repeat.
			if (id.equals(list.get(i).getId())) {
				return list.get(i);
			}
		}
		return null;
	}

	private void bindThumbnails(int index) {

		// Does nothing when no entries are loaded yet, so the placeholders set elsewhere stay in
		// place.
		if (entries.size() > 0) {

			// Only indexes 0, 1 and 2 are handled; any other index leaves the images unchanged.
			if (0 == index) {

				// Index 0 reads entries[0], index 1 reads entries[1] and index 2 reads entries[2],
				// so the matching branch needs at least that many entries or get throws
				// IndexOutOfBoundsException.
				AgendaItem item = entries.get(0);

				// Resets the main image to the placeholder first, so the previous picture is not
				// shown while the new one loads.
				mainImage.setImageResource(R.drawable._09_03_ic_content_0299);

				imageLoader.display(item.getName().replace(StringDecoder.decode(5, "Z7)bym"), StringDecoder.decode(115, "\f`mfy2)=")),
						mainImage, R.drawable._09_03_ic_content_0299);

				// The main image of index 0 goes through imageLoader while indexes 1 and 2 use
				// imageLoader2 with the fade callback; every thumbnail goes through imageLoader.
				imageLoader.display(item.getCode(), coverImage, R.drawable._09_03_ic_content_0299);
			} else if (1 == index) {

				AgendaItem item = entries.get(1);

				mainImage.setImageResource(R.drawable._09_03_ic_content_0299);

				imageLoader2.display(item.getName().replace(StringDecoder.decode(1593, "F+5vmy"), StringDecoder.decode(103, "\u0018|qze&=)")),
						mainImage, R.drawable._09_03_ic_content_0299);

				// The fade-in callback is set after display has been called, so it only applies if
				// the loader invokes callbacks once the load completes rather than during display.
				imageLoader2.setCallback(new ImageLoader.BitmapCallback() {

					@Override
					public void onBitmapLoaded(Bitmap image) {

						// Fades the main image in from fully transparent to opaque over 300 ms
						// once its bitmap arrives.
						AlphaAnimation alphaUp = new AlphaAnimation(0.0f, 1.0f);
						alphaUp.setDuration(300);
						mainImage.startAnimation(alphaUp);
					}
				});

				imageLoader.display(item.getCode(), thumbView2, R.drawable._09_03_ic_content_0299);
			} else if (2 == index) {

				AgendaItem item = entries.get(2);

				mainImage.setImageResource(R.drawable._09_03_ic_content_0299);

				imageLoader2.display(item.getName().replace(StringDecoder.decode(193, "\u001esm.5!"), StringDecoder.decode(82, "\rglex=(>")),
						mainImage, R.drawable._09_03_ic_content_0299);

				imageLoader2.setCallback(new ImageLoader.BitmapCallback() {

					@Override
					public void onBitmapLoaded(Bitmap image) {

						AlphaAnimation alphaUp = new AlphaAnimation(0.0f, 1.0f);
						alphaUp.setDuration(300);
						mainImage.startAnimation(alphaUp);
					}
				});

				imageLoader.display(item.getCode(), thumbView3, R.drawable._09_03_ic_content_0299);
			}
		}
	}


}
