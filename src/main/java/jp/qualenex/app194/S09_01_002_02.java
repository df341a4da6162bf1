/*
 * Shows the detail screen for one loaded record. A refresh runs ItemLoadTask, which sends a
 * request carrying session values and parses the JSON body into a RecordData kept in profile. It
 * also parses agenda entries, which it keeps in entries. When the load succeeds, onPostExecute
 * calls the static helpers near the end of the class in a fixed order, and these fill the
 * thumbnails, header, profile rows, lifestyle rows, image count, wanted-partner labels,
 * introduction and match list. Many labels are resolved off the main thread by ItemTextTask and
 * BirthCityTask, which look codes up in catalogs and write the text in onPostExecute. The loaded
 * flag is set at the end of that chain, and the load task checks it before showing progress.
 */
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
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import jp.qualenex.app194.view.TextHelper;
import android.view.LayoutInflater;
import app.data.BookInfo;
import app.model.KeyValue;
import app.log.KeywordReplacer;
import android.os.Bundle;
import app.data.SessionStore;
import util.XmlUtil;
import app.data.CatalogLoader;
import app.data.Item;
import app.data.XmlCatalog2;
import java.util.Comparator;
import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.TextTransformer;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Iterator;
import app.model.Details;
import app.model.MenuEntry;
import app.net.HttpRequest;
import org.json.JSONArray;
import org.json.JSONObject;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageButton;
import android.widget.ImageButton;
import android.widget.ImageButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.Item;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.log.KeywordReplacer;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.Comparator;
import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import app.data.Attachment;
import app.model.KeyValue;

/**
 * Activity whose shared state is profile and entries. ItemLoadTask writes both, and every update
 * method reads them, so the update methods must run only after a successful load. showProgress,
 * hideLoading, onClick and onRefresh come from the base class.
 */
public class S09_01_002_02 extends BaseActivity2 {

	GestureDetector gestureDetector = null;

	private TextView nameText;
	private TextView authorText;

	private TextView dateView;
	private TextView countView;

	private TextView priceText;
	private TextView pageCountText;
	RecyclerView flexBoxRecyclerView;
	/**
	 * Receives the birth city label from BirthCityTask through setCityText, or the "not set" text
	 * when no city is given.
	 */
	private TextView addressView;
	/**
	 * Shows the text looked up for getCodeC in updateWantedPartner, and is cleared when neither
	 * wanted value is present.
	 */
	private TextView genreText;
	private TextView emailView;
	private TextView childView;
	private TextView jobView;
	/**
	 * Shows the income row value when it is present, or a closed or friends-only message chosen
	 * from getTitleZ.
	 */
	private TextView categoryView;
	private TextView bloodView;
	private TextView colorView;
	private TextView deviceView;
	private TextView brandView;
	private TextView modelView;

	/**
	 * Together with eyesText and the views next to it, these are bound elsewhere; this class only
	 * writes categoryText, alcoholText, carText and freetimeText, from showLifestyleRows.
	 */
	private TextView chapterText;
	private TextView eyesText;
	private TextView categoryText;
	private TextView alcoholText;
	private TextView carText;
	private TextView freetimeText;
	/**
	 * Holds one inflated row per matching link and one per section, and is cleared at the start of
	 * updateMatchList2.
	 */
	private LinearLayout categoryContainer;

	/**
	 * Shows the text looked up for getCodeB, or the "not mind" text when neither wanted value is
	 * present.
	 */
	private TextView label1Text;
	private TextView deliveryView;
	private TextView label3Text;

	/**
	 * Shows the numeric affinity match count that updateMatchList2 builds.
	 */
	private TextView label4Text;

	private TextView dateText;
	private TextView label6Text;
	private ImageButton actionButton;

	/**
	 * The single load task. startLoadTask creates and runs one only while this is null, and
	 * nothing in this class resets it.
	 */
	private ItemLoadTask loadTask;
	private SquareImageView mainImage;
	private ImageView coverImage;
	private ImageView thumbView2;
	private ImageView thumbView3;
	ImageView coverView;
	/**
	 * imageLoader draws the thumbnails, the index 0 main image and the section icons. imageLoader2
	 * draws the main image for indexes 1 and 2 and carries the fade-in callback.
	 */
	private ImageLoader imageLoader;
	private ImageLoader imageLoader2;

	/**
	 * Agenda entries from the response's schedule array. ItemLoadTask clears and refills this
	 * list, and bindThumbnails, bindThumbnailViews, updateEntryCount and onClick read it; indexes
	 * 0 to 2 map to the three thumbnails.
	 */
	private ArrayList<AgendaItem> entries = new ArrayList<AgendaItem>();
	/**
	 * Becomes true in updateActionButton, the last step after a successful load; onPreExecute
	 * reads it through isLoaded and skips the progress display once it is set.
	 */
	private boolean loaded = false;
	private int selectedIndex = 0;
	/**
	 * The record ItemLoadTask builds. It stays null until a load succeeds, so every update method
	 * that dereferences it depends on being called from the success path.
	 */
	RecordData profile;
	TextView captionText;

	/**
	 * Starts an ItemTextTask, which looks param2 up among the catalog entries for key param1,
	 * filtered by param3, and writes the text into target. An exception thrown while starting the
	 * task is swallowed, so the label simply keeps whatever text it had.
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

	/**
	 * Starts a BirthCityTask, which finds the catalog product whose id is value and writes its
	 * label into target; start-up exceptions are ignored the same way.
	 */
	private void executeLabelTask(String value, TextView target) {
		BirthCityTask task = new BirthCityTask(value, target);
		try {
			task.execute();
		} catch (Exception e) {

		}
	}

	/**
	 * Runs a load only when no task exists yet, so a second call while or after the first task
	 * runs does nothing; exceptions from execute are swallowed.
	 */
	private void startLoadTask() {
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
			if (id.equals(list.get(i).getId())) {
				return list.get(i);
			}
		}
		return null;
	}

	/**
	 * Puts entry index into mainImage. The view is reset to the placeholder first, then the
	 * entry's name, with one decoded substring replaced by another, is loaded as the large image
	 * and the entry's code as the matching thumbnail. Only a non-empty list is checked, so callers
	 * must pass an index below entries.size(); indexes other than 0, 1 and 2 do nothing.
	 */
	private void bindThumbnails(int index) {

		if (entries.size() > 0) {

			if (0 == index) {

				AgendaItem item = entries.get(0);

				// The placeholder goes in first so the previous image does not stay on screen
				// while the new one loads.
				mainImage.setImageResource(R.drawable._09_03_ic_content_0299);

				// Index 0 uses imageLoader, which gets no callback here, so this path has no
				// fade-in; the code string becomes the cover thumbnail in the next call.
				imageLoader.display(item.getName().replace(StringDecoder.decode(5, "Z7)bym"), StringDecoder.decode(115, "\f`mfy2)=")),
						mainImage, R.drawable._09_03_ic_content_0299);

				imageLoader.display(item.getCode(), coverImage, R.drawable._09_03_ic_content_0299);
			} else if (1 == index) {

				AgendaItem item = entries.get(1);

				mainImage.setImageResource(R.drawable._09_03_ic_content_0299);

				// Indexes 1 and 2 go through imageLoader2 so that the fade-in callback registered
				// below stays attached to that loader only.
				imageLoader2.display(item.getName().replace(StringDecoder.decode(1593, "F+5vmy"), StringDecoder.decode(103, "\u0018|qze&=)")),
						mainImage, R.drawable._09_03_ic_content_0299);

				// Registered after display is called and left on imageLoader2, so it also applies
				// to later loads through that loader. It fades mainImage from fully transparent to
				// opaque over 300 ms when a bitmap arrives.
				imageLoader2.setCallback(new ImageLoader.BitmapCallback() {

					@Override
					public void onBitmapLoaded(Bitmap image) {

						AlphaAnimation alphaUp = new AlphaAnimation(0.0f, 1.0f);
						alphaUp.setDuration(300);
						mainImage.startAnimation(alphaUp);
					}
				});

				// Thumbnail slot 2 (thumbView2) shows entry 1's code, and slot 3 (thumbView3)
				// below shows entry 2's, in the same order bindThumbnailViews uses.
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


	private TextView marriedView;
	private TextView straightView;
	private TextView extraView;

	/**
	 * 基本プロフィールの更新
	 */
	private void updateBasicProfiles() {
		// Handles eight rows in turn: blood, straight, device, birth city, job, income, married
		// and child. A row is shown when its value is present and, for blood, birth city, job and
		// income, when isChangedValue accepts the publish field; the text comes from
		// setProfileText or setCityText, or from setText for the device row. Every hidden row adds
		// one to suggestNumber.
		String state = "0";
		RecordData data;
		S09_01_002_02 screen;
		// parseInt("0") is 0, so the else branch runs and data and screen become this.profile and
		// this. The same guard recurs throughout the class, and it always selects the branch that
		// works on real data.
		if (Integer.parseInt("0") != 0) {
			data = null;
			screen = null;
		} else {
			data = this.profile;
			screen = this;
		}
		// isChangedValue reads only its first argument, so the result depends on getStateC alone
		// and getTypeT2 has no effect.
		boolean bloodChanged = screen.isChangedValue(data.getStateC(), this.profile.getTypeT2());
		int bloodRowId = R.id.row_blood;
		String stateAlt = "0";
		// number of hidden rows
		int suggestNumber;
		if (bloodChanged && !TextUtils.isEmpty(this.profile.getStateB()) && !"".equals(this.profile.getStateB())) {
			int factor = TextHelper.factor();
			String format;
			// For a nonzero factor whose product stays in int range, factor * n % factor is 0, so
			// format starts as the empty literal; a zero factor would throw ArithmeticException.
			// The later transform call turns it into the catalog key.
			if (factor * 4 % factor == 0) {
				format = "";
			} else {
				format = StringDecoder.decode(41, "");
			}
			int step;
			String flag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				step = 10;
			} else {
				format = TextHelper.transform(format, 86);
				flag = "0";
				step = 3;
			}
			String value;
			// Trace: step is 3 from the branch above, so value becomes getStateB and step resets
			// to 0. With flag still "0", extra becomes getAmountG and step becomes 6, which makes
			// the setProfileText call below run.
			if (step != 0) {
				value = this.profile.getStateB();
				flag = "0";
				step = 0;
			} else {
				step += 5;
				value = null;
			}
			String extra;
			if (Integer.parseInt(flag) != 0) {
				step += 5;
				extra = null;
			} else {
				extra = this.profile.getAmountG();
				step += 6;
				flag = "0";
			}
			if (step != 0) {
				// setProfileText passes format as the catalog key, value as the code to look up
				// and extra as the filter. The label text therefore appears only once the
				// background task finishes.
				setProfileText(format, value, extra, bloodView);
				flag = "0";
			}
			Activity activity;
			if (Integer.parseInt(flag) != 0) {
				activity = null;
				bloodRowId = 1;
			} else {
				activity = this;
			}
			activity.findViewById(bloodRowId).setVisibility(View.VISIBLE);
			suggestNumber = 0;
		} else {
			// Hiding the blood row starts the hidden-row count at 1 instead of 0; every later row
			// adds to it.
			this.findViewById(R.id.row_blood).setVisibility(View.GONE);
			suggestNumber = 1;
		}

		boolean straightEmpty = TextUtils.isEmpty(this.profile.getTextB2());
		int straightRowId = R.id.row_staright;
		// Unlike the blood row, this row has no publish check; only a non-empty getTextB2 is
		// needed.
		if (!straightEmpty && !"".equals(this.profile.getTextB2())) {
			int factor = TextHelper.factor();
			String format;
			if (factor * 2 % factor == 0) {
				format = "";
			} else {
				format = TextHelper.transform("", 124);
			}
			int step;
			String flag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				step = 6;
			} else {
				format = TextHelper.transform(format, 3);
				flag = "0";
				step = 4;
			}
			String value;
			int count;
			// step is 4, so count starts at 0 and then becomes 9 in the else branch below; a
			// non-zero count lets the text task start.
			if (step != 0) {
				value = this.profile.getTextB2();
				flag = "0";
				count = 0;
			} else {
				count = step + 13;
				value = null;
			}
			String extra;
			if (Integer.parseInt(flag) != 0) {
				count += 7;
				extra = null;
			} else {
				extra = this.profile.getAmountG();
				count += 9;
				flag = "0";
			}
			if (count != 0) {
				setProfileText(format, value, extra, straightView);
				flag = "0";
			}
			Activity activity;
			if (Integer.parseInt(flag) != 0) {
				activity = null;
				straightRowId = 1;
			} else {
				activity = this;
			}
			activity.findViewById(straightRowId).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.row_staright).setVisibility(View.GONE);
			suggestNumber++;
		}

		boolean deviceEmpty = TextUtils.isEmpty(this.profile.getTypeO());
		int deviceRowId = R.id.row_device;
		// Not read until the child row near the end; its value of 15 makes that branch take the
		// lookup path.
		int childStep = 15;
		// The device value is shown directly with setText, without any catalog lookup, so it
		// appears immediately.
		if (!deviceEmpty && !"".equals(this.profile.getTypeO())) {
			TextView view = deviceView;
			String device;
			int step;
			if (Integer.parseInt("0") != 0) {
				device = null;
				step = 13;
			} else {
				device = this.profile.getTypeO();
				step = 15;
			}
			Activity activity;
			if (step != 0) {
				view.setText(device);
				activity = this;
			} else {
				activity = null;
				deviceRowId = 1;
			}
			activity.findViewById(deviceRowId).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.row_device).setVisibility(View.GONE);
			suggestNumber++;
		}

		String birthPublish;
		S09_01_002_02 birthScreen;
		if (Integer.parseInt("0") != 0) {
			birthPublish = null;
			birthScreen = null;
		} else {
			birthPublish = this.profile.getStateA();
			birthScreen = this;
		}
		// The publish value here is getStateA; as elsewhere, only that first argument decides the
		// result.
		boolean birthChanged = isChangedValue(birthPublish, birthScreen.profile.getTypeT2());
		int birthRowId = R.id.row_birthcity;
		View row;
		if (birthChanged) {
			if (!TextUtils.isEmpty(this.profile.getCountB()) && !"".equals(this.profile.getCountB())) {
				RecordData birthData = this.profile;
				String publish;
				int publishFactor;
				int divisor;
				if (Integer.parseInt("0") != 0) {
					publish = null;
					publishFactor = 1;
					divisor = 1;
				} else {
					publish = birthData.getStateA();
					publishFactor = TextHelper.factor();
					divisor = publishFactor;
				}
				// The friend marker is shown only when the publish value equals the string
				// TextHelper.transform returns; otherwise it is hidden. A null getStateA would
				// throw here.
				if (publish.equals(TextHelper.transform(publishFactor * 3 % divisor == 0 ? ""
						: TextHelper.transform("", 74), 225))) {
					this.findViewById(R.id.image_birthcity_friend).setVisibility(View.VISIBLE);
				} else {
					this.findViewById(R.id.image_birthcity_friend).setVisibility(View.GONE);
				}
				String city;
				int step;
				S09_01_002_02 cityScreen;
				if (Integer.parseInt("0") != 0) {
					city = null;
					step = 11;
					cityScreen = null;
				} else {
					city = this.profile.getCountB();
					cityScreen = this;
					step = 14;
				}
				if (step != 0) {
					// setCityText starts a BirthCityTask, so addressView is filled later, in that
					// task's onPostExecute.
					setCityText(city, cityScreen.addressView);
				}
				this.findViewById(R.id.row_birthcity).setVisibility(View.VISIBLE);
			} else {
				// City missing: the friend icon is hidden and addressView gets the "not set" text,
				// but the row itself is then hidden and counted. Trace: step 4 hides the icon,
				// count goes 0 then 9, and the non-zero count picks this activity to hide the row.
				String flag;
				View friendIcon;
				int step;
				int visibility;
				if (Integer.parseInt("0") != 0) {
					flag = "0";
					friendIcon = null;
					step = 10;
					visibility = View.VISIBLE;
				} else {
					friendIcon = this.findViewById(R.id.image_birthcity_friend);
					flag = "0";
					step = 4;
					visibility = View.GONE;
				}
				TextView cityView;
				int count;
				if (step != 0) {
					friendIcon.setVisibility(visibility);
					cityView = this.addressView;
					flag = "0";
					count = 0;
				} else {
					count = step + 12;
					cityView = null;
				}
				if (Integer.parseInt(flag) != 0) {
					count += 12;
				} else {
					cityView.setText(R.string.title_profile_not_set);
					count += 9;
				}
				Activity activity;
				if (count != 0) {
					activity = this;
				} else {
					activity = null;
					birthRowId = 1;
				}
				row = activity.findViewById(birthRowId);
				row.setVisibility(View.GONE);
				suggestNumber++;
			}
		} else {
			row = this.findViewById(R.id.row_birthcity);
			row.setVisibility(View.GONE);
			suggestNumber++;
		}

		String jobPublish;
		S09_01_002_02 jobScreen;
		if (Integer.parseInt("0") != 0) {
			jobPublish = null;
			jobScreen = null;
		} else {
			jobPublish = this.profile.getTitleM2();
			jobScreen = this;
		}
		// The job row needs both the publish check on getTitleM2 and a non-empty getDateA.
		if (isChangedValue(jobPublish, jobScreen.profile.getTypeT2()) && !TextUtils.isEmpty(this.profile.getDateA())
				&& !"".equals(this.profile.getDateA()) && !"".equals(this.profile.getDateA())) {
			int factor = TextHelper.factor();
			String notSet;
			if (factor * 5 % factor == 0) {
				notSet = "";
			} else {
				notSet = TextHelper.transform("", 83);
			}
			// A getDateA equal to the transformed literal counts as absent: the row is hidden and
			// counted just as if the value were empty.
			if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(notSet, 345) : notSet).equals(this.profile.getDateA())) {
				RecordData jobData = this.profile;
				String publish;
				int publishFactor;
				int divisor;
				if (Integer.parseInt("0") != 0) {
					publish = null;
					publishFactor = 1;
					divisor = 1;
				} else {
					publish = jobData.getTitleM2();
					publishFactor = TextHelper.factor();
					divisor = publishFactor;
				}
				if (publish.equals(TextHelper.transform(publishFactor * 4 % divisor == 0 ? "" : TextHelper.transform("", 15), 3))) {
					this.findViewById(R.id.image_job_friend).setVisibility(View.VISIBLE);
				} else {
					this.findViewById(R.id.image_job_friend).setVisibility(View.GONE);
				}
				int formatFactor = TextHelper.factor();
				String format;
				if (formatFactor * 5 % formatFactor != 0) {
					format = StringDecoder.decode(60, "");
				} else {
					format = "";
				}
				int step;
				String flag;
				if (Integer.parseInt("0") != 0) {
					flag = "0";
					step = 13;
				} else {
					format = TextHelper.transform(format, 6);
					flag = "0";
					step = 14;
				}
				String value;
				int count;
				if (step != 0) {
					value = this.profile.getDateA();
					flag = "0";
					count = 0;
				} else {
					count = step + 13;
					value = null;
				}
				int total;
				String extra;
				if (Integer.parseInt(flag) != 0) {
					total = count + 7;
					extra = null;
				} else {
					extra = this.profile.getAmountG();
					total = count + 3;
					flag = "0";
				}
				// count is 0 from the step branch, so total is 3 and the job text lookup always
				// starts on this path.
				if (total != 0) {
					setProfileText(format, value, extra, jobView);
					flag = "0";
				}
				int rowId;
				Activity activity;
				if (Integer.parseInt(flag) != 0) {
					rowId = 1;
					activity = null;
				} else {
					rowId = R.id.row_job;
					activity = this;
				}
				activity.findViewById(rowId).setVisibility(View.VISIBLE);
			} else {
				this.findViewById(R.id.row_job).setVisibility(View.GONE);
				suggestNumber++;
			}
		} else {
			this.findViewById(R.id.row_job).setVisibility(View.GONE);
			suggestNumber++;
		}

		String incomePublish;
		S09_01_002_02 incomeScreen;
		if (Integer.parseInt("0") != 0) {
			incomePublish = null;
			incomeScreen = null;
		} else {
			incomePublish = this.profile.getTitleZ();
			incomeScreen = this;
		}
		// Income uses getTitleZ as its publish value, while the text shown comes from getTypeX2.
		boolean incomeChanged = isChangedValue(incomePublish, incomeScreen.profile.getTypeT2());
		int incomeRowId = R.id.row_income;
		if (incomeChanged) {
			RecordData incomeData = this.profile;
			String publish;
			int publishFactor;
			int divisor;
			if (Integer.parseInt("0") != 0) {
				publish = null;
				publishFactor = 1;
				divisor = 1;
			} else {
				publish = incomeData.getTitleZ();
				publishFactor = TextHelper.factor();
				divisor = publishFactor;
			}
			if (publish.equals(TextHelper.transform(publishFactor * 3 % divisor != 0 ? TextHelper.transform("", 112) : "", 122))) {
				this.findViewById(R.id.image_income_friend).setVisibility(View.VISIBLE);
			} else {
				this.findViewById(R.id.image_income_friend).setVisibility(View.GONE);
			}
			// With the publish check passed but no getTypeX2 value, the friend icon may still be
			// set, yet the row is hidden and counted.
			if (!TextUtils.isEmpty(this.profile.getTypeX2()) && !"".equals(this.profile.getTypeX2())) {
				int factor = TextHelper.factor();
				String format;
				if (factor * 3 % factor == 0) {
					format = "";
				} else {
					format = TextHelper.transform("", 41);
				}
				int step;
				String flag;
				if (Integer.parseInt("0") != 0) {
					flag = "0";
					step = 7;
				} else {
					format = TextHelper.transform(format, 107);
					flag = "0";
					step = 12;
				}
				String value;
				int count;
				if (step != 0) {
					value = this.profile.getTypeX2();
					count = 0;
					flag = "0";
				} else {
					count = step + 14;
					value = null;
				}
				int total;
				String extra;
				if (Integer.parseInt(flag) != 0) {
					total = count + 6;
					extra = null;
				} else {
					extra = this.profile.getAmountG();
					total = count + 4;
					flag = "0";
				}
				if (total != 0) {
					setProfileText(format, value, extra, categoryView);
					flag = "0";
				}
				Activity activity;
				if (Integer.parseInt(flag) != 0) {
					activity = null;
					incomeRowId = 1;
				} else {
					activity = this;
				}
				activity.findViewById(incomeRowId).setVisibility(View.VISIBLE);
			} else {
				this.findViewById(R.id.row_income).setVisibility(View.GONE);
				suggestNumber++;
			}
		} else {
			// The publish check failed. categoryView gets the closed message or the friends-only
			// message when getTitleZ equals one of two transformed literals, and keeps its text
			// otherwise; the row is hidden either way.
			int factor = TextHelper.factor();
			String closed;
			if (factor * 3 % factor != 0) {
				closed = StringDecoder.decode(117, "");
			} else {
				closed = "";
			}
			TextView publishView;
			int textId;
			if ((Integer.parseInt("0") == 0 ? TextHelper.transform(closed, -63) : closed).equals(this.profile.getTitleZ())) {
				publishView = this.categoryView;
				textId = R.string.title_profile_publish_closed;
				publishView.setText(textId);
			} else {
				int friendFactor = TextHelper.factor();
				String friend;
				if (friendFactor * 5 % friendFactor != 0) {
					friend = TextHelper.transform("", 75);
				} else {
					friend = "";
				}
				if ((Integer.parseInt("0") == 0 ? TextHelper.transform(friend, 64) : friend).equals(this.profile.getTitleZ())) {
					publishView = this.categoryView;
					textId = R.string.title_profile_publish_friend;
					publishView.setText(textId);
				}
			}
			this.findViewById(R.id.row_income).setVisibility(View.GONE);
			suggestNumber++;
		}

		// The married row has no publish check; any non-empty getMaritalStatus starts the lookup
		// into marriedView.
		if (!TextUtils.isEmpty(this.profile.getMaritalStatus()) && !"".equals(this.profile.getMaritalStatus())) {
			int factor = TextHelper.factor();
			String format;
			if (factor * 4 % factor == 0) {
				format = "";
			} else {
				format = StringDecoder.decode(99, "");
			}
			int step;
			String flag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				step = 13;
			} else {
				format = TextHelper.transform(format, -1);
				flag = "0";
				step = 10;
			}
			String value;
			int count;
			if (step != 0) {
				value = this.profile.getMaritalStatus();
				flag = "0";
				count = 0;
			} else {
				count = step + 10;
				value = null;
			}
			int total;
			String extra;
			if (Integer.parseInt(flag) != 0) {
				total = count + 15;
				extra = null;
			} else {
				extra = this.profile.getAmountG();
				total = count + 13;
				flag = "0";
			}
			if (total != 0) {
				setProfileText(format, value, extra, marriedView);
				flag = "0";
			}
			int rowId;
			Activity activity;
			if (Integer.parseInt(flag) != 0) {
				rowId = 1;
				activity = null;
			} else {
				rowId = R.id.row_married;
				activity = this;
			}
			activity.findViewById(rowId).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.row_married).setVisibility(View.GONE);
			suggestNumber++;
		}

		// Trace: childStep is still 15, so value becomes getFlagB and count becomes 0. The else
		// branch then sets count to 2, so setProfileText runs and state stays "0", which selects
		// R.id.row_child to show.
		if (!TextUtils.isEmpty(this.profile.getFlagB()) && !"".equals(this.profile.getFlagB())) {
			int factor = TextHelper.factor();
			String format;
			if (factor * 3 % factor != 0) {
				format = TextHelper.transform("", 99);
			} else {
				format = "";
			}
			String flag;
			if (Integer.parseInt("0") != 0) {
				flag = "0";
				childStep = 8;
			} else {
				format = TextHelper.transform(format, 1);
				flag = "0";
			}
			String value;
			int count;
			if (childStep != 0) {
				value = this.profile.getFlagB();
				flag = "0";
				count = 0;
			} else {
				count = childStep + 13;
				value = null;
			}
			String extra;
			if (Integer.parseInt(flag) != 0) {
				count += 14;
				stateAlt = flag;
				extra = null;
			} else {
				extra = this.profile.getAmountG();
				count += 2;
			}
			if (count != 0) {
				setProfileText(format, value, extra, childView);
			} else {
				state = stateAlt;
			}
			Activity activity;
			int rowId;
			if (Integer.parseInt(state) != 0) {
				activity = null;
				rowId = 1;
			} else {
				rowId = R.id.row_child;
				activity = this;
			}
			activity.findViewById(rowId).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.row_child).setVisibility(View.GONE);
			suggestNumber++;
		}

		// With eight rows each adding one when hidden, 8 means none is shown and the whole basic
		// profile block goes. For example, if only the device row has a value the count is 7 and
		// the block stays.
		if (suggestNumber >= 8) {
			this.findViewById(R.id.layout_basicprofile).setVisibility(View.GONE);
		}
	}
    private TextView timeAgoText, moreText;

    /**
     * Fills the introduction. The intro text getTitleO2 is passed through KeywordReplacer and
     * stored with setTitleY. When isChangedValue accepts getTypeP2, the original text is shown in
     * countView, or a "nothing" placeholder in priceText when the text is empty after pattern
     * removal. Otherwise countView is hidden, priceText is shown, and the section is hidden when
     * getTypeP2 matches the closed or friends-only literal.
     */
    private void updateIntroduction() {
        // Integer.parseInt("0") is 0, so each myint == 0 guard below holds and every guarded
        // statement runs; replacer is therefore never null when used.
        int myint =  Integer.parseInt("0");
        findViewById(R.id.layout_introduction).setVisibility(View.VISIBLE);

        KeywordReplacer replacer = null;
        if (myint == 0) {
            replacer = KeywordReplacer.getInstance(this);
        }

        String content = profile.getTitleO2();
        String displayTitle = replacer.replaceKeywords(content);
        // Only the stored titleY gets the keyword-replaced text; the text shown below is read
        // again from getTitleO2 unchanged.
        if (myint == 0) profile.setTitleY(displayTitle);


        String typeT3 = profile.getTypeP2();String typeT4 = profile.getTypeT2();
        if (isChangedValue(typeT3, typeT4)){
            // seed * n % seed is always 0, so the empty key is used
            int seed = TextHelper.seed();
            String rtnTT2_1 = seed * 4 % seed != 0 ? StringDecoder.decode(30, "") : "";
            if (profile.getTypeP2().equals(TextHelper.transform(rtnTT2_1, -94))){
                findViewById(R.id.image_introduction_friend).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.image_introduction_friend).setVisibility(View.GONE);
            }
            if (myint == 0) priceText.setVisibility(View.GONE);
            String newDisplayStr = profile.getTitleO2();

            seed = TextHelper.seed();
            String spacePattern = seed * 4 % seed == 0 ? "" : StringDecoder.decode(56, "");
            if (myint == 0) spacePattern = TextHelper.transform(spacePattern, 5);
            // replaceAll treats spacePattern as a regular expression and removes every match, so
            // an introduction made only of matching characters counts as empty.
            String deleSpaceStr = newDisplayStr.replaceAll(spacePattern, "");

            // Any remaining character shows countView with the full original text, not the
            // stripped one.
            if (deleSpaceStr.length() > 0){
                if (myint == 0) countView.setVisibility(View.VISIBLE);
                countView.setText(profile.getTitleO2());

            }else{
                // Empty introduction: the placeholder is set and made visible, but the whole
                // introduction layout is hidden in the same step.
                if (myint == 0) priceText.setText(R.string.title_profile_introduction_nothing);
                if (myint == 0) priceText.setVisibility(View.VISIBLE);
                countView.setVisibility(View.GONE);
                findViewById(R.id.layout_introduction).setVisibility(View.GONE);
            }

        }else{

            int seed = TextHelper.seed();
            String rtnTT2_1 = seed * 5 % seed == 0 ? "" : TextHelper.transform("", 61);
            // This branch compares getTypeT2 for the friend icon, while the other branch compares
            // getTypeP2.
            if (profile.getTypeT2().equals(TextHelper.transform(rtnTT2_1, 6))){
                findViewById(R.id.image_introduction_friend).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.image_introduction_friend).setVisibility(View.GONE);
            }


            seed = TextHelper.seed();
            rtnTT2_1 = seed * 3 % seed != 0 ? TextHelper.transform("", 112) : "";
            if (myint == 0) rtnTT2_1 = TextHelper.transform(rtnTT2_1, -46);
            if (rtnTT2_1.equals(profile.getTypeP2())) {
                if (myint == 0) priceText.setText(R.string.title_profile_publish_closed);
                findViewById(R.id.layout_introduction).setVisibility(View.GONE);
            }else{
                seed = TextHelper.seed();
                rtnTT2_1 = seed * 5 % seed != 0 ? TextHelper.transform("", 12) : "";
                if (myint == 0) rtnTT2_1 = TextHelper.transform(rtnTT2_1, 4);


                if (rtnTT2_1.equals(profile.getTypeP2())) {
                    if (myint == 0) priceText.setText(R.string.title_profile_publish_friend);
                    findViewById(R.id.layout_introduction).setVisibility(View.GONE);

                }

            }
            // Reached for every getTypeP2 value that failed the check. If it matched neither
            // literal, the layout made visible at the top stays shown with whatever priceText
            // already holds.
            countView.setVisibility(View.GONE);
            priceText.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Rebuilds the match list in categoryContainer. Each link whose title equals a transformed
     * literal adds a row with its name and icon. Each section adds a row whose icon is loaded from
     * the section value, with an affinity mark when a matching link's summary equals the section
     * key. matchCount totals both kinds of match and feeds the affinity count and title.
     */
    private void updateMatchList2() {
        int myint =  Integer.parseInt("0");
        findViewById(R.id.layout_affinity).setVisibility(View.GONE);

        // Cleared first so a repeated call does not stack a second set of rows on the first.
        if (myint == 0) categoryContainer.removeAllViews();

        int matchCount = 0;
        // && binds tighter than ||, so the block runs when either the links list or the sections
        // list is non-null and non-empty.
        if (profile.getLinks() != null && profile.getLinks().size() > 0
                || profile.getSections() != null && profile.getSections().size() > 0){
            findViewById(R.id.layout_match_liesuer).setVisibility(View.VISIBLE);
            for (int i = 0; i < profile.getLinks().size(); i++) {
                BookInfo info = (BookInfo) profile.getLinks().get(i);
                LayoutInflater inflater = LayoutInflater.from(this);
                View v = inflater.inflate(R.layout.item_category_plofile, null);

                ImageView imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
                TextView textTitle = (TextView) v.findViewById(R.id.textTitle);

                int seed = TextHelper.seed();
                if (info.getTitle().equals(TextHelper.transform(seed * 2 % seed == 0 ? ""
                        : StringDecoder.decode(25, ""), 5))) {
                    matchCount++;
                    textTitle.setVisibility(View.VISIBLE);
                    textTitle.setText(info.getName());

                    // link_img stays 0 when no comparison matches, and that 0 is then passed to
                    // setImageResource.
                    int link_img = 0;
                    if (info.getIconType().equals("")) {
                        link_img = R.drawable._37_ic_content_2642;
                    } else if (info.getIconType().equals("")) {
                        link_img = R.drawable._37_ic_content_2641;
                    } else if (info.getIconType().equals("")) {
                        link_img = R.drawable._37_ic_content_2643;
                    }
                    imgIcon.setImageResource(link_img);
                    categoryContainer.addView(v);
                }
            }

            if (profile.getSections() != null && profile.getSections().size() > 0) {
                findViewById(R.id.layout_match_liesuer).setVisibility(View.VISIBLE);
                // Each section gets a fresh row; its affinity icon starts hidden and is shown by
                // the inner loop.
                for (int j = 0; j < profile.getSections().size(); j++) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View v = inflater.inflate(R.layout.item_category_plofile, null);

                    ImageView imgIcon = (ImageView) v.findViewById(R.id.imgIcon);

                    v.findViewById(R.id.iconAffinity).setVisibility(View.GONE);

                    ArrayList<KeyValue> sections = profile.getSections();
                    KeyValue kv = sections.get(j);
                    // Every link with the matching title whose summary equals this section's key
                    // adds one to matchCount, so a link can be counted once for its own row and
                    // again for each section it matches.
                    for (int i = 0; i < profile.getLinks().size(); i++) {
                        BookInfo info = (BookInfo) profile.getLinks().get(i);
                        String infoTitle = info.getTitle();
                        int seed = TextHelper.seed();
                        if (infoTitle.equals(TextHelper.transform(seed * 4 % seed == 0 ? ""
                                : StringDecoder.decode(103, ""), 197)) && kv.getKey().equals(info.getSummary())){
                            matchCount++;
                            v.findViewById(R.id.iconAffinity).setVisibility(View.VISIBLE);
                        }

                    }

                    String cateoryName = kv.getValue();

                    int seed = TextHelper.seed();
                    String rtnTT2 = seed * 3 % seed != 0 ? StringDecoder.decode(1, "") : "";
                    rtnTT2 = TextHelper.transform(rtnTT2, 123);

                    seed = TextHelper.seed();
                    String rtnTT = seed * 2 % seed != 0 ? StringDecoder.decode(63, "") : "";
                    rtnTT = TextHelper.transform(rtnTT, -21);

                    // Replaces every occurrence of one transformed string in the section value
                    // with another; the result is used as the icon's image address.
                    cateoryName = cateoryName.replace(rtnTT2, rtnTT);

                    imageLoader.loadImage(cateoryName, imgIcon, R.drawable._09_03_ic_content_0299);

                    categoryContainer.addView(v);

                    // This block runs inside the section loop, so the count and title are
                    // rewritten on each pass and the last pass leaves the final total. With no
                    // sections it never runs, and the affinity layout stays hidden.
                    TextView titleAffinity = (TextView) findViewById(R.id.title_Affinity);

                    String affinityTitle;
                    if (matchCount > 0){
                        findViewById(R.id.layout_affinity).setVisibility(View.VISIBLE);
                        // The count is joined to a string because TextView.setText(int) would
                        // treat a bare int as a string resource id.
                        label4Text.setText("" + matchCount);
                        seed = TextHelper.seed();
                        affinityTitle = TextHelper.transform(seed * 5 % seed == 0 ? ""
                                : TextHelper.transform("", 90), 30);
                    }else{
                        seed = TextHelper.seed();
                        affinityTitle = TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(97, "")
                                : "", 10);
                    }
                    titleAffinity.setText(affinityTitle);
                }
            }
            return;
        }
        // Reached only when both lists are null or empty, so the whole match section is hidden.
        findViewById(R.id.layout_match_liesuer).setVisibility(View.GONE);



    }

	/**
	 * Order matters: setContentView has to come before setSaveEnabled and setupButtonListeners,
	 * because both find their views with findViewById and would get null without the layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// レイアウト設置
		setContentView(R.layout.s09_01_002_02);
		// シーン名
		int seed = StringDecoder.randomSeed();
		setTitle(StringDecoder.decode(225, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 10)));
		// 保存処理なし
		setSaveEnabled(false);
		// 各部品設置
		bindViews();
		// 各ボタンリスナ設置
		setupButtonListeners();
	}

	@Override
	public void onBackPressed() {
		// overridePendingTransition is called after the base back handling so the slide animations
		// apply to the transition that handling starts.
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * Thumbnail clicks change the main image. The base handler runs first, and ids that match no
	 * case do nothing more here.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {

		case R.id.image_thumbnail2:
			bindThumbnails(2);
			break;

		// bindThumbnails(1) and bindThumbnails(2) are called without a size check, so those
		// thumbnails rely on having at least that many entries.
		case R.id.image_thumbnail1:
			bindThumbnails(1);
			break;

		case R.id.image_thumbnail0:
			// With exactly one entry, a click on thumbnail 0 is ignored when the entry's code is
			// empty or contains a transformed marker, so the current image stays. With more
			// entries, or none, it always reaches bindThumbnails(0).
			if (entries.size() == 1) {
				if (TextUtils.isEmpty(entries.get(0).getCode())) {
					break;
				}
				String code = entries.get(0).getCode();
				int seed = TextHelper.randomSeed();
				if (code.contains(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(79, "") : "", 3245))) {
					break;
				}
			}
			bindThumbnails(0);
			break;
		}
	}

	public boolean saveInput(String string) {
		SessionStore.getInstance().isFavorite(string);
		return true;
	}

	/**
	 * Fills the header: a "new face" icon, the name, an author label from BirthCityTask and a date
	 * label from ItemTextTask. Each lookup finishes later, in its own task.
	 */
	private void updateHeader() {
		// Header
		if (profile.getTitleX().equals("") && SessionStore.getInstance().loadPushId().equals("") && !profile.getAmountG().equals("")) {
			findViewById(R.id.image_icon_newface).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.image_icon_newface).setVisibility(View.GONE);
		}
		int seed = StringDecoder.randomSeed();
		// The name is left as it was when getTargetName equals the decoded marker; otherwise the
		// marker-unwrapped name is shown.
		if (!StringDecoder.decode(6, seed * 4 % seed != 0 ? TextHelper.transform("", 101) : "").equals(profile.getTargetName())) {
			nameText.setText(app.log.TextHelper.unwrapMarker(profile.getTargetName()));
		}
		if (!TextUtils.isEmpty(profile.getTitleD())) {
			executeLabelTask(profile.getTitleD(), authorText);
		}
		if (!TextUtils.isEmpty(profile.getFlagD())) {
			// Inside this block getFlagD is already known to be non-empty, so the choice between
			// "not set" and a lookup depends on isValidValue(getKindA).
			if (!isValidValue(profile.getKindA()) || TextUtils.isEmpty(profile.getFlagD()) || "".equals(profile.getFlagD())) {
				dateView.setText(R.string.title_profile_not_set);
			} else {
				int dateSeed = StringDecoder.randomSeed();
				executeTextTask(StringDecoder.decode(-26, dateSeed * 2 % dateSeed != 0 ? StringDecoder.decode(6, "") : ""), profile.getFlagD(), profile.getAmountG(), dateView);
			}
		}

	}

	/**
	 * Handles the cigarette, alcohol, free-time and car rows the same way: a present value starts
	 * an ItemTextTask and shows the row, and a missing one hides it and adds to count. For
	 * example, with getFlagC and getCodeD set and the rest empty, count is 2 and the lifestyle
	 * section stays visible.
	 */
	private void showLifestyleRows() {
		int count = 0;
		if (!TextUtils.isEmpty(profile.getFlagC()) && !"".equals(profile.getFlagC())) {

			int seed = TextHelper.randomSeed();
			executeTextTask(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(49, "") : "", 24), profile.getFlagC(), profile.getAmountG(), categoryText);

			findViewById(R.id.row_cigarette).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.row_cigarette).setVisibility(View.GONE);
			count++;
		}
		if (!TextUtils.isEmpty(profile.getCodeD()) && !"".equals(profile.getCodeD())) {

			int seed = TextHelper.randomSeed();
			executeTextTask(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(18, ""), 110), profile.getCodeD(), profile.getAmountG(), alcoholText);

			findViewById(R.id.row_alcohol).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.row_alcohol).setVisibility(View.GONE);
			count++;
		}
		if (!TextUtils.isEmpty(profile.getTitleE2()) && !"".equals(profile.getTitleE2())) {

			int seed = TextHelper.randomSeed();
			executeTextTask(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(20, "") : "", 1), profile.getTitleE2(), profile.getAmountG(), freetimeText);

			findViewById(R.id.row_freetime).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.row_freetime).setVisibility(View.GONE);
			count++;
		}
		// The car row works the other way round to the others: it is shown only when getAmountG
		// equals the empty literal and getFlagA has a value; any other getAmountG hides it.
		if (!"".equals(profile.getAmountG()) || TextUtils.isEmpty(profile.getFlagA()) || "".equals(profile.getFlagA())) {
			findViewById(R.id.row_car).setVisibility(View.GONE);
			count++;
		} else {
			int seed = TextHelper.randomSeed();
			executeTextTask(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(57, ""), 109), profile.getFlagA(), profile.getAmountG(), carText);

			findViewById(R.id.row_car).setVisibility(View.VISIBLE);
		}
		// count reaches 4 only when all four rows are hidden, and only then is the section hidden.
		if (count >= 4) {
			findViewById(R.id.linearlayout_lifestyle).setVisibility(View.GONE);
		} else {
			findViewById(R.id.linearlayout_lifestyle).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns false only when value equals the transformed key. A null value compares unequal, so
	 * it returns true, as does any other string.
	 */
	public boolean isValidValue(String value) {

		int seed = TextHelper.randomSeed();
		if (TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(111, "") : "", 6).equals(value)) return false;
		// the result of this second comparison is not used
		int seed2 = TextHelper.randomSeed();
		TextHelper.transform(seed2 * 3 % seed2 != 0 ? TextHelper.transform("", 83) : "", 279).equals(value);

		return true;
	}

	/**
	 * Only valueNew is read and valueOld is ignored. The result is false when valueNew equals the
	 * decoded key and true otherwise, including for null.
	 */
	public boolean isChangedValue(String valueNew, String valueOld) {

		int seed = StringDecoder.randomSeed();
		if (StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 11)).equals(valueNew)) return false;
		// the result of this second comparison is not used
		int seed2 = StringDecoder.randomSeed();
		StringDecoder.decode(3, seed2 * 2 % seed2 != 0 ? StringDecoder.decode(1, "") : "").equals(valueNew);

		return true;
	}

	/**
	 * Fills the wanted-partner labels. When both getCodeB and getCodeC are empty, the range bar is
	 * hidden and label1Text shows "not mind". Otherwise each code is looked up into its own label,
	 * even if only one of them is set.
	 */
	private void updateWantedPartner() {
		if ((TextUtils.isEmpty(profile.getCodeB()) || "".equals(profile.getCodeB())) && (TextUtils.isEmpty(profile.getCodeC()) || "".equals(profile.getCodeC()))) {
			findViewById(R.id.text_wantagebar).setVisibility(View.GONE);
			deliveryView.setText("");
			label1Text.setText(R.string.title_profile_not_mind);
		} else {
			int seed = StringDecoder.randomSeed();
			executeTextTask(StringDecoder.decode(38, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 102)), profile.getCodeB(), profile.getAmountG(), label1Text);

			int seed2 = StringDecoder.randomSeed();
			executeTextTask(StringDecoder.decode(5, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(27, "")), profile.getCodeC(), profile.getAmountG(), deliveryView);

		}

		// getTitleA2 selects the third label: one decoded value gets fixed decoded text, and any
		// other value is looked up with a catalog key chosen by whether getAmountG is empty.
		if (!TextUtils.isEmpty(profile.getTitleA2()) && !"".equals(profile.getTitleA2())) {
			int seed = StringDecoder.randomSeed();
			if (StringDecoder.decode(3, seed * 3 % seed != 0 ? TextHelper.transform("", 47) : "").equals(profile.getTitleA2())) {
				int textSeed = StringDecoder.randomSeed();
				label3Text.setText(StringDecoder.decode(3477, textSeed * 5 % textSeed == 0 ? "" : StringDecoder.decode(54, "")));
			} else if ("".equals(profile.getAmountG())) {
				int labelSeed = StringDecoder.randomSeed();
				executeTextTask(StringDecoder.decode(3, labelSeed * 2 % labelSeed != 0 ? StringDecoder.decode(107, "") : ""), profile.getTitleA2(), "", label3Text);
			} else {
				int labelSeed = StringDecoder.randomSeed();
				executeTextTask(StringDecoder.decode(4, labelSeed * 2 % labelSeed == 0 ? "" : TextHelper.transform("", 111)), profile.getTitleA2(), "", label3Text);
			}
		} else {
			label3Text.setText(R.string.title_profile_not_mind);
		}
	}

    @Override
    protected void onRefresh() {
        // The base refresh runs first, then startLoadTask, which starts a load only while no load
        // task exists.
        super.onRefresh();
        startLoadTask();
    }

    /**
     * Finds a catalog product by key in the background and returns its label. For any view other
     * than text_birthcity, the label is first stripped of a decoded marker and of parentheses. A
     * non-empty result is written to the field in onPostExecute.
     */
    private class BirthCityTask extends AsyncTaskRunner<Void, Void, String> {

        private int viewId = 0;
        private String key;
        private TextView field;

        public BirthCityTask(String key, TextView field) {
            this.key = key;
            this.field = field;
            // The view id is read once here, on the calling thread, so doInBackground can choose
            // how to format the label without touching the view.
            viewId = field.getId();
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader loader = CatalogLoader.getInstance();
            String flag = "0";
            int zero = Integer.parseInt("0");
            String target = null;
            S09_01_002_02 context;
            String lookupKey;
            if (zero != 0) {
                context = null;
                lookupKey = null;
            } else {
                context = S09_01_002_02.this;
                lookupKey = key;
            }
            CatalogLoader.Product product = loader.findProductById(context, lookupKey);
            // The product must exist and its id must equal key exactly; otherwise the result is
            // null and the field keeps its text.
            if (product != null && key.equals(product.getId())) {
                int id = this.viewId;
                String label = product.getLabel();
                // The birth city view shows the label unchanged
                if (id == R.id.text_birthcity) {
                    return label;
                }
                int zero1 = Integer.parseInt("0");
                int seed = 1;
                int step;
                int shift;
                if (zero1 != 0) {
                    step = 11;
                    shift = 1;
                } else {
                    step = 13;
                    shift = 214;
                }
                int factor;
                int divisor;
                if (step != 0) {
                    seed = StringDecoder.seed();
                    factor = 5;
                    divisor = seed;
                } else {
                    factor = 1;
                    divisor = 1;
                }
                String decoded = StringDecoder.decode(shift, seed * factor % divisor == 0 ? "\u5341\u6d20\u900b" : StringDecoder.decode(12, "=4<!!'*=% /9+*"));
                int state;
                String nextFlag;
                if (Integer.parseInt("0") != 0) {
                    state = 7;
                    nextFlag = "0";
                } else {
                    // Every occurrence of the decoded marker is removed before the parentheses are
                    // handled.
                    label = label.replace(decoded, "");
                    state = 6;
                    nextFlag = "1";
                }
                String replacement;
                // state is 6, so target becomes "(" and flag stays "0", because nextFlag is
                // assigned only in the other branch. Example: "A(B)" with no marker becomes
                // "AB(B)"? No: "(" is removed first, giving "AB)", and the final ")" replace gives
                // "AB".
                if (state != 0) {
                    target = "(";
                    replacement = "";
                } else {
                    replacement = null;
                    flag = nextFlag;
                }
                // Strip the parentheses from the label
                if (Integer.parseInt(flag) == 0) {
                    label = label.replace(target, replacement);
                    target = ")";
                }
                return label.replace(target, "");
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!TextUtils.isEmpty(result)) {
                field.setText(result);
            }
        }
    }

    /**
     * Looks up code in the background among the catalog entries loaded for key and narrowed by
     * target. The first entry whose code matches gives its text, with one substring replaced when
     * key equals a decoded value. onPostExecute writes the result between prefix and suffix.
     */
    private class ItemTextTask extends AsyncTaskRunner<Void, Void, String> {

        private String key;
        private String code;
        private String target;
        private String prefix;
        private String suffix;
        private TextView field;

        public ItemTextTask(String key, String code, String target, TextView field) {
            this.key = key;
            this.code = code;
            this.target = target;
            // The four-argument form leaves prefix and suffix empty, so only the looked-up text is
            // shown.
            prefix = "";
            suffix = "";
            this.field = field;
        }

        public ItemTextTask(String key, String code, String target, String prefix, String suffix, TextView field) {
            this.key = key;
            this.code = code;
            this.target = target;
            this.prefix = prefix;
            this.suffix = suffix;
            this.field = field;
        }

        @Override
        protected String doInBackground(Void... params) {
            String key1 = key;
            int zero = Integer.parseInt("0");
            int seed = 1;
            int shift = zero != 0 ? 1 : 3;
            int seed0 = StringDecoder.seed();
            key1.equals(StringDecoder.decode(shift, seed0 * 5 % seed0 != 0 ? TextHelper.transform("\ud834\ude89", 9) : "Pp|jbA}of\u007f"));
            XmlCatalog2 catalog = XmlCatalog2.getInstance();
            XmlCatalog2 sourceCatalog = XmlCatalog2.getInstance();
            int zero1 = Integer.parseInt("0");
            int step = 10;
            int step2 = 13;
            String text = null;
            S09_01_002_02 context;
            ItemTextTask task;
            int state;
            if (zero1 != 0) {
                context = null;
                task = null;
                state = 10;
            } else {
                context = S09_01_002_02.this;
                task = this;
                state = 13;
            }
            ArrayList<XmlCatalog2.Entry> entries;
            ItemTextTask task1;
            if (state != 0) {
                // The entries loaded for key are narrowed by target (often getAmountG) before the
                // match below; a null filter result gives null.
                entries = sourceCatalog.load(context, task.key);
                task1 = this;
            } else {
                entries = null;
                task1 = null;
            }
            ArrayList<XmlCatalog2.Entry> filtered = catalog.filter(entries, task1.target);
            if (filtered != null) {
                int shift2 = 0;
                for (int index = 0; index < filtered.size(); index++) {
                    // The first entry whose code equals code decides the result, and later entries
                    // are not examined. A null code matches nothing and ends with null.
                    if (filtered.get(index).getCode().equals(code)) {
                        String key2 = key;
                        int shift3;
                        if (Integer.parseInt("0") != 0) {
                            step = 6;
                            shift3 = 1;
                        } else {
                            shift3 = 12;
                        }
                        int seed2;
                        int divisor;
                        int factor;
                        if (step != 0) {
                            seed2 = StringDecoder.seed();
                            divisor = seed2;
                            factor = 5;
                        } else {
                            seed2 = 1;
                            divisor = 1;
                            factor = 1;
                        }
                        // Only a key equal to the decoded value goes through the replacement path;
                        // every other key returns the entry text unchanged.
                        boolean matches = key2.equals(StringDecoder.decode(shift3,
                                seed2 * factor % divisor == 0 ? "Hlzf~vZ|dp_c}ti"
                                : TextHelper.transform("ai;c=joomrz''hru+,g*{uzbe261233a:;<c", 88)));
                        Object entry = filtered.get(index);
                        if (matches) {
                            int state2;
                            if (Integer.parseInt("0") != 0) {
                                state2 = 13;
                            } else {
                                text = ((XmlCatalog2.Entry) entry).getText();
                                shift2 = 22;
                                state2 = 11;
                            }
                            int seed3;
                            if (state2 != 0) {
                                shift2 += 119;
                                seed3 = StringDecoder.seed();
                            } else {
                                seed3 = 1;
                                shift2 = 1;
                            }
                            String from = StringDecoder.decode(shift2,
                                    seed3 * 4 % seed3 == 0 ? "\u3046\u3087\u4f15\u3054\u304e\u3056"
                                    : StringDecoder.decode(16, "rw$$'s%\"5xx(+0*-88/:5g>*11k399m=!u''"));
                            int shift4;
                            if (Integer.parseInt("0") != 0) {
                                shift4 = 1;
                            } else {
                                shift4 = 507;
                                step2 = 5;
                            }
                            int divisor2;
                            int factor2;
                            if (step2 != 0) {
                                seed = StringDecoder.seed();
                                divisor2 = seed;
                                factor2 = 4;
                            } else {
                                factor2 = 1;
                                divisor2 = 1;
                            }
                            // Every occurrence of the decoded string from in the entry text is
                            // replaced by a second decoded string.
                            return text.replace(from,
                                    StringDecoder.decode(shift4,
                                    seed * factor2 % divisor2 != 0 ? StringDecoder.decode(4, "5<4)9?2%=:9!$!")
                                    : "\u3010\u30d5W\u4f44\u301b\u305f\u3045"));
                        }
                        return ((XmlCatalog2.Entry) entry).getText();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty or null result leaves the field untouched.
            if (!TextUtils.isEmpty(result)) {
                TextView view = field;
                String flag = "0";
                int zero = Integer.parseInt("0");
                String flag2 = "32";
                ItemTextTask task = null;
                int state;
                String flag3;
                StringBuilder builder;
                if (zero != 0) {
                    state = 12;
                    flag3 = "0";
                    builder = null;
                } else {
                    builder = new StringBuilder();
                    flag3 = "32";
                    state = 11;
                }
                // Trace: state is 11, so prefix is appended and state resets to 0. flag3 becomes
                // "0", so "" is appended and state becomes 3, which appends result. flag stays
                // "0", so task becomes this and its suffix is appended.
                if (state != 0) {
                    builder.append(prefix);
                    state = 0;
                    flag3 = "0";
                } else {
                    state += 9;
                }
                int zero1 = Integer.parseInt(flag3);
                String separator = "";
                if (zero1 != 0) {
                    state += 9;
                    flag2 = flag3;
                } else {
                    builder.append("");
                    state += 3;
                }
                if (state != 0) {
                    builder.append(result);
                } else {
                    flag = flag2;
                    separator = null;
                }
                if (Integer.parseInt(flag) == 0) {
                    builder.append(separator);
                    task = this;
                }
                // prefix + result + suffix
                view.setText(builder.append(task.suffix).toString());
            }
        }
    }

    /**
     * Orders items by ascending getIndex. It uses comparisons instead of subtraction, so very
     * large or negative indexes cannot overflow the result; equal indexes return 0.
     */
    public class ItemOrderComparator implements Comparator<Item> {
		@Override
		public int compare(Item first, Item second) {
			return first.getIndex() < second.getIndex() ? -1 : (first.getIndex() > second.getIndex() ? 1 : 0);
		}
    }

    /**
     * Loads the record in the background and returns TRUE only when the whole body parses. Any
     * exception inside the parse, such as a missing key, a non-numeric number or a failed cast,
     * ends in FALSE. onPostExecute then fills the screen on success and always hides the loading
     * view.
     */
    private class ItemLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Progress is shown only until updateActionButton has set loaded.
            if (!S09_01_002_02.isLoaded(S09_01_002_02.this)) {
                S09_01_002_02.this.showProgress();
            }
        }

		// Fetches the item record and fills it from the JSON response.
		@Override
		protected Boolean doInBackground(Void... arg0) {
			int seed;
			seed = TextHelper.randomNumber();
			// The request carries the session and channel from SessionStore plus a third parameter
			// with an empty value; all parameter names come from TextHelper.transform.
			HttpRequest con = new HttpRequest(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(94, "") : "", 10));
			con.setOwner(S09_01_002_02.this);
			seed = TextHelper.randomNumber();
			con.addParam(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 106), 3), SessionStore.getInstance().getSession());
			seed = TextHelper.randomNumber();
			con.addParam(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 84) : "", -8), SessionStore.getInstance().getChannel());
			seed = TextHelper.randomNumber();
			con.addParam(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(27, "") : "", 6), "");
			String status;
			if (Integer.parseInt("0") != 0) {
				status = null;
			} else {
				// execute runs here, on the task's background thread; status is then the empty
				// literal.
				con.execute();
				status = "";
			}
			// Parsing continues only when getBody() equals status; any other body skips to the
			// FALSE return.
			if (status.equals(con.getBody())) {
				try {
					InputStream stream = con.getStream();
					int parsed = Integer.parseInt("0");
					int flow = 4;
					int step;
					JSONObject root;
					if (parsed != 0) {
						step = 7;
						root = null;
					} else {
						// The stream is read in full to a string and parsed as a JSON object; the
						// record array is then reached through a nested object.
						String body = XmlUtil.readString(stream);
						root = new JSONObject(body);
						step = 4;
					}
					int divisor;
					int factor;
					if (step != 0) {
						seed = TextHelper.randomNumber();
						divisor = seed;
						factor = 3;
					} else {
						seed = 1;
						divisor = 1;
						factor = 1;
					}
					JSONObject data = root.getJSONObject(TextHelper.transform(seed * factor % divisor != 0 ? TextHelper.transform("", 39) : "", 6));
					seed = TextHelper.randomNumber();
					JSONArray itemsArray = data.getJSONArray(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 4) : "", 2255));
					// Each array element becomes its own RecordData and is assigned to profile
					// further down, so after the loop profile holds the last element's record.
					if (itemsArray.length() > 0) {
						for (int ii = 0; ii < itemsArray.length(); ii++) {
							JSONObject itemObject = itemsArray.getJSONObject(ii);
							RecordData item2 = new RecordData();
							seed = TextHelper.randomNumber();
							item2.setId(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(75, ""), 6)));

							seed = TextHelper.randomNumber();
							JSONObject itemsObject = itemObject.getJSONObject(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(106, "") : "", 3));
							String text;
							Iterator iterator;
							int step2;
							if (Integer.parseInt("0") != 0) {
								text = "0";
								itemsObject = null;
								iterator = null;
								step2 = 9;
							} else {
								// Each key of this nested object becomes an Item: the key is its
								// title, and the string value, parsed as an integer, is its index.
								iterator = itemsObject.keys();
								text = "0";
								step2 = 5;
							}
							String text2;
							ArrayList items;
							int count;
							if (step2 != 0) {
								ArrayList created = new ArrayList<>();
								text2 = "0";
								items = created;
								count = 0;
							} else {
								count = step2 + 8;
								text2 = text;
								iterator = null;
								items = null;
							}
							ItemLoadTask task;
							XmlCatalog2 catalog;
							ArrayList itemList;
							if (Integer.parseInt(text2) != 0) {
								count += 7;
								task = null;
								catalog = null;
								itemList = null;
							} else {
								XmlCatalog2 instance = XmlCatalog2.getInstance();
								count += 15;
								task = this;
								itemList = items;
								catalog = instance;
							}
							S09_01_002_02 screen;
							if (count != 0) {
								screen = task.outer();
								seed = TextHelper.randomNumber();
								divisor = seed;
							} else {
								screen = null;
								seed = 1;
								divisor = 1;
							}
							String catalogKey;
							if (seed * 2 % divisor == 0) {
								catalogKey = "";
							} else {
								catalogKey = TextHelper.transform("", 43);
							}
							if (Integer.parseInt("0") == 0) {
								catalogKey = TextHelper.transform(catalogKey, 78);
							}
							// The catalog list is loaded once per record and searched for every
							// key below.
							ArrayList<XmlCatalog2.CatalogEntry> list = catalog.load(screen, catalogKey);
							ArrayList keys = new ArrayList<>();
							int jj = 0;
							while (iterator.hasNext()) {
								Item item3 = new Item();
								if (Integer.parseInt("0") != 0) {
									item3 = null;
								} else {
									item3.setTitle(iterator.next().toString());
									flow = 10;
								}
								if (flow != 0) {
									keys.add(item3.getTitle());
								}
								// Integer.valueOf throws NumberFormatException on a non-numeric
								// value, which aborts the whole parse with FALSE.
								item3.setIndex(Integer.valueOf(itemsObject.getString(item3.getTitle())));
								for (int kk = 0; kk < list.size(); kk++) {
									// keys.get(jj) is the key added just above, because jj
									// advances once per iteration of the while loop.
									Object key = keys.get(jj);
									int keyValue;
									Object entry;
									if (Integer.parseInt("0") != 0) {
										keyValue = 1;
										entry = null;
									} else {
										keyValue = Integer.parseInt((String) key);
										entry = list.get(kk);
									}
									String entryId = ((XmlCatalog2.CatalogEntry) entry).getId();
									// A catalog entry whose numeric id equals the key sets the
									// item's url and total. The cast to LinkedEntry assumes that
									// subtype, and a later match overwrites an earlier one.
									if (keyValue == Integer.parseInt(entryId)) {
										item3.setUrl(list.get(kk).getUrl());
										item3.setTotal(((XmlCatalog2.LinkedEntry) list.get(kk)).getTotal());
									}
								}
								itemList.add(item3);
								jj++;
								flow = 4;
							}
							// Items are sorted by their parsed index, so the order of JSON keys
							// does not matter.
							Collections.sort(itemList, new ItemOrderComparator());
							item2.setItems(itemList);
							seed = TextHelper.randomNumber();
							// Each of these fields uses getString, which throws when the key is
							// missing, so any absent field fails the whole load.
							item2.setTitle(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 75) : "", -16)));
							seed = TextHelper.randomNumber();
							item2.setSubtitle(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(119, "") : "", -9)));
							seed = TextHelper.randomNumber();
							item2.setDescription(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 51) : "", 1845)));
							seed = TextHelper.randomNumber();
							item2.setCategory(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(19, "") : "", 109)));
							seed = TextHelper.randomNumber();
							item2.setUrl(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(33, "") : "", 4)));
							seed = TextHelper.randomNumber();
							item2.setImageUrl(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(63, ""), 2907)));
							seed = TextHelper.randomNumber();
							item2.setBody(app.log.TextHelper.unescape(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(15, ""), 15))));

							seed = TextHelper.randomNumber();
							// Attachments are two levels deep: each group key holds an object
							// whose key and value pairs become Attachments tagged with that group.
							JSONObject attachmentsObject = itemObject.getJSONObject(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(57, ""), 1961));
							Iterator<String> iterator2;
							if (Integer.parseInt("0") != 0) {
								attachmentsObject = null;
								iterator2 = null;
							} else {
								iterator2 = attachmentsObject.keys();
							}
							ArrayList<Attachment> attachments = new ArrayList<Attachment>();
							while (iterator2.hasNext()) {
								Object groupKey = iterator2.next();
								String attachmentId;
								JSONObject attachmentObject;
								if (Integer.parseInt("0") != 0) {
									attachmentId = null;
									attachmentObject = null;
								} else {
									attachmentId = groupKey.toString();
									attachmentObject = attachmentsObject.getJSONObject(attachmentId);
								}
								Iterator iterator3 = attachmentObject.keys();
								while (iterator3.hasNext()) {
									Attachment attachment1 = new Attachment();
									String marker;
									int step3;
									if (Integer.parseInt("0") != 0) {
										marker = "0";
										attachment1 = null;
										step3 = 15;
									} else {
										attachment1.setGroup(attachmentId);
										step3 = 13;
										marker = "0";
									}
									if (step3 != 0) {
										attachment1.setKey(iterator3.next().toString());
										marker = "0";
									}
									if (Integer.parseInt(marker) == 0) {
										attachment1.setValue(attachmentObject.getString(attachment1.getKey()));
									}
									attachments.add(attachment1);
								}
							}
							item2.setAttachments(attachments);
							seed = TextHelper.randomNumber();
							item2.setPrice(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(79, ""), 77)));
							seed = TextHelper.randomNumber();
							item2.setPostalCode(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(22, "") : "", 5)));
							seed = TextHelper.randomNumber();
							item2.setAddress(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(81, "") : "", 6)));
							seed = TextHelper.randomNumber();
							item2.setPhone(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 115), 765)));
							seed = TextHelper.randomNumber();
							item2.setFax(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 46) : "", 70)));
							seed = TextHelper.randomNumber();
							item2.setEmail(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 102) : "", 111)));
							seed = TextHelper.randomNumber();
							item2.setNote(app.log.TextHelper.unescape(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(120, ""), 6))));

							seed = TextHelper.randomNumber();
							item2.setOpeningHours(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(86, ""), 1219)));
							seed = TextHelper.randomNumber();
							item2.setHoliday(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 47) : "", 1911)));
							seed = TextHelper.randomNumber();
							item2.setAccess(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 109), 189)));

							seed = TextHelper.randomNumber();
							item2.setParking(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 105) : "", 44)));
							seed = TextHelper.randomNumber();
							item2.setLatitude(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 91) : "", 67)));
							seed = TextHelper.randomNumber();
							item2.setLongitude(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(25, ""), 261)));
							seed = TextHelper.randomNumber();
							item2.setMapZoom(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 121) : "", 6)));
							seed = TextHelper.randomNumber();
							item2.setCreatedAt(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(119, ""), 27)));
							seed = TextHelper.randomNumber();
							item2.setUpdatedAt(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(91, "") : "", 85)));
							seed = TextHelper.randomNumber();
							item2.setStatus(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(101, ""), 351)));
							seed = TextHelper.randomNumber();
							item2.setType(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 112), 3)));

							seed = TextHelper.randomNumber();
							item2.setGenre(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(45, ""), 5)));
							seed = TextHelper.randomNumber();
							item2.setTag(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 113), 31)));
							seed = TextHelper.randomNumber();
							item2.setLabel(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(82, ""), -1)));
							seed = TextHelper.randomNumber();
							item2.setColor(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(76, "") : "", 3)));
							seed = TextHelper.randomNumber();
							item2.setIcon(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(51, "") : "", 62)));
							seed = TextHelper.randomNumber();
							item2.setLanguage(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(6, "") : "", 5)));
							seed = TextHelper.randomNumber();
							item2.setRank(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 81), 3339)));
							seed = TextHelper.randomNumber();
							item2.setRating(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(24, "") : "", -29)));
							seed = TextHelper.randomNumber();
							item2.setStock(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 125), 3)));

							seed = TextHelper.randomNumber();
							JSONArray schedulesArray = itemObject.getJSONArray(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(23, ""), 6));
							int scheduleStep;
							JSONArray schedules;
							ArrayList<AgendaItem> agendaitems;
							if (Integer.parseInt("0") != 0) {
								scheduleStep = 12;
								schedules = null;
								agendaitems = null;
							} else {
								agendaitems = new ArrayList<AgendaItem>();
								schedules = schedulesArray;
								scheduleStep = 8;
							}
							S09_01_002_02 owner;
							if (scheduleStep != 0) {
								owner = S09_01_002_02.this;
							} else {
								owner = null;
								agendaitems = null;
							}
							// entries is cleared for every record, so after several records it
							// holds only the last record's schedules.
							S09_01_002_02.entriesOf(owner).clear();
							for (int jjj = 0; jjj < schedules.length(); jjj++) {
								JSONObject scheduleObject = schedules.getJSONObject(jjj);
								seed = TextHelper.randomNumber();
								// A schedule becomes an AgendaItem only when the string under the
								// transformed key equals the literal it is compared with; others
								// are skipped.
								if ("".equals(scheduleObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(40, "") : "", 3)))) {
									AgendaItem es = new AgendaItem();
									seed = TextHelper.randomNumber();
									String titleText = scheduleObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(9, ""), 133));
									seed = TextHelper.randomNumber();
									String search = TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(104, ""), 73);
									seed = TextHelper.randomNumber();
									es.setTitle(titleText.replace(search, TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(43, "") : "", -31)));
									seed = TextHelper.randomNumber();
									String bodyText = scheduleObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(15, "") : "", 2257));
									seed = TextHelper.randomNumber();
									String bodySearch = TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 83), 56);
									seed = TextHelper.randomNumber();
									es.setBody(bodyText.replace(bodySearch, TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 61) : "", -3)));
									seed = TextHelper.randomNumber();
									es.setDate(scheduleObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(15, ""), -56)));
									seed = TextHelper.randomNumber();
									es.setPlace(scheduleObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 79) : "", 783)));
									seed = TextHelper.randomNumber();
									es.setUrl(scheduleObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 67) : "", 2867)));
									seed = TextHelper.randomNumber();
									es.setImage(scheduleObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(61, ""), 185)));
									S09_01_002_02.entriesOf(S09_01_002_02.this).add(es);
								}
							}
							if (agendaitems.size() > 0) {
								item2.setAgendaItems(agendaitems);
							}

							seed = TextHelper.randomNumber();
							// Data sheets are optional: isNull guards the read, so a missing or
							// null value skips this block instead of failing.
							if (!itemObject.isNull(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 4) : "", 555))) {
								seed = TextHelper.randomNumber();
								JSONArray dsArray = itemObject.getJSONArray(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(95, ""), 1995));
								ArrayList<KeyValue> dataSheets = new ArrayList<KeyValue>();
								for (int jjjj = 0; jjjj < dsArray.length(); jjjj++) {
									JSONObject dsObject = dsArray.getJSONObject(jjjj);
									KeyValue ds = new KeyValue();
									seed = TextHelper.randomNumber();
									ds.setKey(dsObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(77, "") : "", 1845)));
									seed = TextHelper.randomNumber();
									ds.setValue(dsObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(14, "") : "", 169)));
									dataSheets.add(ds);
								}
								// Each data sheet key is logged through Logger under a transformed
								// tag, and the builder holds only the transformed prefix followed
								// by that key.
								if (dataSheets.size() > 0) {
									item2.setKeyValues(dataSheets);
									for (int kkk = 0; kkk < dataSheets.size(); kkk++) {
										seed = TextHelper.randomNumber();
										String tag;
										if (seed * 2 % seed != 0) {
											tag = StringDecoder.decode(103, "");
										} else {
											tag = "";
										}
										int logStep;
										String logMarker;
										if (Integer.parseInt("0") != 0) {
											logStep = 13;
											logMarker = "0";
										} else {
											tag = TextHelper.transform(tag, 4);
											logMarker = "0";
											logStep = 3;
										}
										StringBuilder builder;
										if (logStep != 0) {
											builder = new StringBuilder();
											logMarker = "0";
										} else {
											builder = null;
										}
										int logSeed;
										int logFactor;
										int logDivisor;
										if (Integer.parseInt(logMarker) != 0) {
											logSeed = 1;
											logFactor = 1;
											logDivisor = 1;
										} else {
											logSeed = TextHelper.randomNumber();
											logDivisor = logSeed;
											logFactor = 3;
										}
										String prefix;
										if (logSeed * logFactor % logDivisor == 0) {
											prefix = "";
										} else {
											prefix = StringDecoder.decode(11, "");
										}
										String appendMarker;
										int appendStep;
										if (Integer.parseInt("0") != 0) {
											appendMarker = "0";
											appendStep = 7;
										} else {
											prefix = TextHelper.transform(prefix, 5);
											appendMarker = "0";
											appendStep = 9;
										}
										Object value;
										if (appendStep != 0) {
											builder.append(prefix);
											value = dataSheets.get(kkk);
											appendMarker = "0";
										} else {
											value = null;
										}
										if (Integer.parseInt(appendMarker) == 0) {
											builder.append(((KeyValue) value).getKey());
										}
										Logger.log(tag, builder.toString());
									}
								}
							}

							seed = TextHelper.randomNumber();
							item2.setShopId(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(126, "") : "", 33)));
							seed = TextHelper.randomNumber();
							item2.setShopName(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 6), 55)));
							seed = TextHelper.randomNumber();
							item2.setOwnerName(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 42), -28)));
							seed = TextHelper.randomNumber();
							item2.setWebsite(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 121) : "", 2135)));
							seed = TextHelper.randomNumber();
							item2.setTwitter(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 6) : "", 6)));

							seed = TextHelper.randomNumber();
							item2.setFacebook(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(119, ""), -76)));
							seed = TextHelper.randomNumber();
							item2.setInstagram(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(79, "") : "", 945)));
							seed = TextHelper.randomNumber();
							item2.setLine(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(104, "") : "", 1421)));
							seed = TextHelper.randomNumber();
							item2.setYoutube(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 21) : "", 102)));
							seed = TextHelper.randomNumber();
							item2.setBlog(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 44), 35)));
							seed = TextHelper.randomNumber();
							item2.setCouponFlag(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 55) : "", 5)));
							seed = TextHelper.randomNumber();
							item2.setReserveFlag(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(122, ""), 1113)));
							seed = TextHelper.randomNumber();
							item2.setOrderFlag(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 89), -78)));
							seed = TextHelper.randomNumber();
							item2.setDeliveryFlag(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(52, "") : "", -32)));
							seed = TextHelper.randomNumber();
							item2.setTakeoutFlag(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(70, "") : "", 31)));
							seed = TextHelper.randomNumber();
							item2.setPaymentInfo(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 26) : "", 210)));
							seed = TextHelper.randomNumber();
							item2.setCapacity(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(15, "") : "", 4)));
							seed = TextHelper.randomNumber();
							item2.setSmoking(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(96, ""), 273)));
							seed = TextHelper.randomNumber();
							item2.setPriceRange(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 22) : "", 527)));
							seed = TextHelper.randomNumber();
							item2.setBudget(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(11, "") : "", 459)));
							seed = TextHelper.randomNumber();
							item2.setStartDate(itemObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(114, ""), 10)));
							seed = TextHelper.randomNumber();
							item2.setEndDate(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(34, "") : "", 3)));
							seed = TextHelper.randomNumber();
							item2.setDisplayOrder(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 33), 2301)));
							seed = TextHelper.randomNumber();
							item2.setPublishFlag(itemObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 34), 2891)));

							// The thumbnail is read from the response only when the record's
							// current thumbnail equals the empty literal.
							if (item2.getThumbnail().equals("")) {
								seed = TextHelper.randomNumber();
								item2.setThumbnail(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 27) : "", 1127)));
							}

							seed = TextHelper.randomNumber();
							item2.setCatchCopy(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(87, ""), 6)));
							seed = TextHelper.randomNumber();
							item2.setSubCopy(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(92, "") : "", 3)));

							seed = TextHelper.randomNumber();
							item2.setRemarks(itemObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 34), 62)));

							seed = TextHelper.randomNumber();
							item2.setRemarks(itemObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(104, "") : "", 123)));

							seed = TextHelper.randomNumber();
							item2.setVideoUrl(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 102), -64)));
							seed = TextHelper.randomNumber();
							item2.setPdfUrl(itemObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(68, "") : "", 69)));
							seed = TextHelper.randomNumber();
							item2.setLinkUrl(itemObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(49, ""), 6)));
							// Only IllegalArgumentException is absorbed here; a missing key still
							// throws JSONException and fails the load.
							try {
								seed = TextHelper.randomNumber();
								item2.setNotice(app.log.TextHelper.unescape(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(85, "") : "", 6))));
							} catch (IllegalArgumentException ex) {}

							seed = TextHelper.randomNumber();
							item2.setTerms(app.log.TextHelper.unescape(itemObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 12) : "", -78))));

							seed = TextHelper.randomNumber();
							item2.setPoint(itemObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(98, "") : "", 14)));

							// profile is set before the optional blocks below, because those
							// blocks add details and menu entries through this.profile, which by
							// then is item2.
							S09_01_002_02.this.profile = item2;

							JSONObject choicesObject;
							// Choices are optional: getJSONObject throws when the key is absent,
							// and that case is turned into null.
							try {
								seed = TextHelper.randomNumber();
								choicesObject = itemObject.getJSONObject(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 13) : "", 441));
							} catch (Exception e6) {
								choicesObject = null;
							}
							if (choicesObject != null) {
								seed = TextHelper.randomNumber();
								JSONArray cs = choicesObject.getJSONArray(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 116) : "", 19));
								for (int iii = 0; iii < cs.length(); iii++) {
									JSONObject co = cs.getJSONObject(iii);
									if (co != null) {
										seed = TextHelper.randomNumber();
										JSONObject detailObject = co.getJSONObject(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(75, ""), 5));

										Details detail = new Details();
										seed = TextHelper.randomNumber();
										detail.setId(detailObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(61, "") : "", 127)));
										seed = TextHelper.randomNumber();
										detail.setTitle(detailObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 59), 6)));
										seed = TextHelper.randomNumber();
										new SimpleDateFormat(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 46) : "", 136));
										try {
											seed = TextHelper.randomNumber();
											// The parse result is discarded; it serves as a check,
											// because a parse failure jumps to the catch, skips
											// setDate and only prints the exception.
											DateFormat format = new SimpleDateFormat(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(49, ""), 6));
											seed = TextHelper.randomNumber();
											format.parse(detailObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(43, ""), 65)));
											seed = TextHelper.randomNumber();
											detail.setDate(app.log.TextHelper.convertDate(detailObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 58), -87))));
										} catch (Exception e2) {
											System.out.println(e2.toString());
										}
										seed = TextHelper.randomNumber();
										detail.setPrice(detailObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 10), 66)));
										seed = TextHelper.randomNumber();
										detail.setQuantity(detailObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 6), -16)));
										seed = TextHelper.randomNumber();
										detail.setUnit(detailObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 116), 451)));
										seed = TextHelper.randomNumber();
										detail.setStatus(detailObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(108, ""), 3)));
										seed = TextHelper.randomNumber();
										detail.setCode(detailObject.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 105), 49)));
										seed = TextHelper.randomNumber();
										detail.setNote(detailObject.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 8), 6)));
										seed = TextHelper.randomNumber();
										detail.setLink(detailObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 34) : "", 25)));
										seed = TextHelper.randomNumber();
										detail.setImage(detailObject.getString(TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(115, "") : "", 4)));
										seed = TextHelper.randomNumber();
										detail.setBody(app.log.TextHelper.unescape(detailObject.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(27, ""), 2255))));

										seed = TextHelper.randomNumber();
										// The shop fields come from a second object next to the
										// detail object; the detail then goes into profile's
										// detail list.
										JSONObject extraObject = co.getJSONObject(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(103, ""), -47));
										seed = TextHelper.randomNumber();
										detail.setShopId(extraObject.getString(TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 111) : "", 220)));
										seed = TextHelper.randomNumber();
										detail.setShopName(extraObject.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 102) : "", 153)));
										seed = TextHelper.randomNumber();
										detail.setShopUrl(extraObject.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(44, ""), 5)));
										(Integer.parseInt("0") != 0 ? null : S09_01_002_02.this.profile).getDetails().add(detail);
									}
								}
							}

							JSONObject menuObject;
							try {
								seed = TextHelper.randomNumber();
								menuObject = itemObject.getJSONObject(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 29), 189));
							} catch (Exception e6) {
								menuObject = null;
							}
							// The menu block runs only when the menu object exists; its fields are
							// then required.
							if (menuObject != null) {
							seed = TextHelper.randomNumber();
							item2.setMenuTitle(menuObject.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(5, "") : "", 5)));
							seed = TextHelper.randomNumber();
							JSONArray menuArray = menuObject.getJSONArray(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 64) : "", 83));
							for (int iii = 0; iii < menuArray.length(); iii++) {
								JSONObject menuItem = menuArray.getJSONObject(iii);
								if (menuItem != null) {
									MenuEntry entry = new MenuEntry();
									seed = TextHelper.randomNumber();
									entry.setName(app.log.TextHelper.unescape(menuItem.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 2), 161))));
									seed = TextHelper.randomNumber();
									entry.setDescription(app.log.TextHelper.unescape(menuItem.getString(TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 43) : "", 2301))));
									if (Integer.parseInt("0") == 0) {
										// Names and descriptions get keyword replacement, and they
										// are transformed once more when no one is logged in or
										// the record's member code equals the empty literal.
										entry.setName(KeywordReplacer.getInstance(S09_01_002_02.this).replace(entry.getName()));
									}
									entry.setDescription(KeywordReplacer.getInstance(S09_01_002_02.this).replace(entry.getDescription()));
									if (!SessionStore.isLoggedIn() || "".equals(item2.getMemberCode())) {
										entry.setName(TextTransformer.getInstance(S09_01_002_02.this).transform(entry.getName()));
										entry.setDescription(TextTransformer.getInstance(S09_01_002_02.this).transform(entry.getDescription()));
									}
									seed = TextHelper.randomNumber();
									entry.setDate(menuItem.getString(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(102, "") : "", 192)));
									seed = TextHelper.randomNumber();
									entry.setImageUrl(menuItem.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 48), 1425)));
									seed = TextHelper.randomNumber();
									new SimpleDateFormat(TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(121, "") : "", 407));
									try {
										seed = TextHelper.randomNumber();
										entry.setDate(app.log.TextHelper.convertDate(menuItem.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(68, "") : "", 935))));
									} catch (Exception e2) {
										System.out.println(e2.toString());
									}
									String[] arr1 = new String[3];
									seed = TextHelper.randomNumber();
									arr1[0] = menuItem.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 67), 1749));
									seed = TextHelper.randomNumber();
									arr1[1] = menuItem.getString(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(66, "") : "", 102));
									seed = TextHelper.randomNumber();
									arr1[2] = menuItem.getString(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(87, ""), 5));
									if (Integer.parseInt("0") == 0) {
										entry.setPrices(arr1);
									}
									String[] arr2 = new String[3];
									seed = TextHelper.randomNumber();
									arr2[0] = menuItem.getString(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(14, ""), 136));
									seed = TextHelper.randomNumber();
									arr2[1] = menuItem.getString(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(59, ""), 82));
									seed = TextHelper.randomNumber();
									arr2[2] = menuItem.getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 25) : "", 5));
									if (Integer.parseInt("0") == 0) {
										entry.setPriceLabels(arr2);
									}
									// priceCount counts slots 0 to 2 whose price is non-empty and
									// whose label equals the empty literal. For example, prices of
									// "500", "" and "800" with empty labels give 2.
									int filled = 0;
									for (int index = 0; index < 3; index++) {
										if (!TextUtils.isEmpty(arr1[index]) && "".equals(arr2[index])) {
											filled++;
										}
									}
									entry.setPriceCount(filled);
									seed = TextHelper.randomNumber();
									// Both values go through Integer.parseInt, so a non-numeric
									// value aborts the load.
									entry.setCategoryId(Integer.parseInt(menuItem.getString(TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(66, ""), 3))));
									seed = TextHelper.randomNumber();
									entry.setSortOrder(Integer.parseInt(menuItem.getString(TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(30, "") : "", 1))));
									(Integer.parseInt("0") != 0 ? null : S09_01_002_02.this.profile).getMenuEntries().add(entry);
								}
							}
							}
							flow = 4;
						}
					}
					// Reached only after every record has parsed without an exception.
					return Boolean.TRUE;
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// Trace: parseInt("0") is 0 and each step value is non-zero when tested, so every
			// helper runs in this order: main image, thumbnails, header, basic profile, lifestyle,
			// image count, wanted partner, introduction, match list, action button.
			if (result) {
				S09_01_002_02 screen = S09_01_002_02.this;
				String check = "0";
				int parsed = Integer.parseInt("0");
				String pending = "0";
				int step;
				String current;
				if (parsed != 0) {
					step = 15;
					current = "0";
				} else {
					S09_01_002_02.showMainImage(screen);
					screen = S09_01_002_02.this;
					current = "0";
					step = 3;
				}
				int offset = 0;
				if (step != 0) {
					S09_01_002_02.showBackground(screen);
					screen = S09_01_002_02.this;
					current = "0";
					step = 0;
				} else {
					step += 7;
				}
				if (Integer.parseInt(current) != 0) {
					step += 6;
				} else {
					S09_01_002_02.showHeader(screen);
					screen = S09_01_002_02.this;
					step += 2;
					current = "0";
				}
				if (step != 0) {
					S09_01_002_02.showItems(screen);
					screen = S09_01_002_02.this;
					current = "0";
					step = 0;
				} else {
					step += 9;
				}
				if (Integer.parseInt(current) != 0) {
					step += 12;
					pending = current;
				} else {
					S09_01_002_02.showAttributes(screen);
					screen = S09_01_002_02.this;
					step += 3;
				}
				if (step != 0) {
					S09_01_002_02.showSchedule(screen);
					screen = S09_01_002_02.this;
				} else {
					offset = step + 4;
					check = pending;
				}
				if (Integer.parseInt(check) == 0) {
					S09_01_002_02.showMenus(screen);
					screen = S09_01_002_02.this;
				}
				offset += 6;
				if (offset != 0) {
					S09_01_002_02.showDetails(screen);
					screen = S09_01_002_02.this;
				}
				S09_01_002_02.showLinks(screen);
				S09_01_002_02.updateCartButton(S09_01_002_02.this);
			}
			// Runs whether the load succeeded or not, so the loading view never stays up after the
			// task ends.
			S09_01_002_02.this.hideLoading();
		}

		/**
		 * Lets code in doInBackground reach the enclosing activity through the task instance.
		 */
		private S09_01_002_02 outer() {
			return S09_01_002_02.this;
		}
    }
	private TextView genderView;
	private TextView typeView;
	private TextView noteView;
	// ---- members the load task reaches ----
	static boolean isLoaded(S09_01_002_02 screen) {
		// Read from onPreExecute on the main thread.
		return screen.loaded;
	}

	static ArrayList<AgendaItem> entriesOf(S09_01_002_02 screen) {
		return screen.entries;
	}

	static void showMainImage(S09_01_002_02 screen) {
		// Shows entry 0 in the main image; with no entries nothing changes.
		screen.bindThumbnails(0);
	}

	static void showBackground(S09_01_002_02 screen) {
		// Fills the three thumbnail slots from entries.
		screen.bindThumbnailViews();
	}

	static void showHeader(S09_01_002_02 screen) {
		// Runs updateHeader.
		screen.updateHeader();
	}

	static void showItems(S09_01_002_02 screen) {
		// Runs updateBasicProfiles, the eight-row profile block.
		screen.updateBasicProfiles();
	}

	static void showAttributes(S09_01_002_02 screen) {
		// Runs showLifestyleRows.
		screen.showLifestyleRows();
	}

	static void showSchedule(S09_01_002_02 screen) {
		// Only updates the image count from entries.
		screen.updateEntryCount();
	}

	static void showMenus(S09_01_002_02 screen) {
		// Runs updateWantedPartner.
		screen.updateWantedPartner();
	}

	static void showDetails(S09_01_002_02 screen) {
		// Runs updateIntroduction.
		screen.updateIntroduction();
	}

	static void showLinks(S09_01_002_02 screen) {
		// Rebuilds the match list.
		screen.updateMatchList2();
	}

	static void updateCartButton(S09_01_002_02 screen) {
		// Marks the screen as loaded and enables the action button; it runs last in the success
		// chain.
		screen.updateActionButton();
	}

	/**
	 * Maps onto ItemTextTask: key is the catalog key, code the value to find and target the
	 * filter.
	 */
	private void setProfileText(String key, String code, String target, TextView view) {
		executeTextTask(key, code, target, view);
	}

	private void setCityText(String value, TextView view) {
		executeLabelTask(value, view);
	}

	/** 見るだけの画面なので、ヘッダーの保存ボタンを出すかどうかを決めます。 */
	private void setSaveEnabled(boolean enabled) {
		// The null check lets layouts without btnRight pass through unchanged.
		View saveButton = findViewById(R.id.btnRight);
		if (saveButton != null) {
			saveButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
	}

	/** 三つのサムネイルを押すと、その画像を大きく見せます(onClick)。 */
	private void setupButtonListeners() {
		// The activity is the click listener, so taps reach onClick; a missing thumbnail view is
		// skipped.
		int[] thumbnailIds = { R.id.image_thumbnail0, R.id.image_thumbnail1, R.id.image_thumbnail2 };
		for (int i = 0; i < thumbnailIds.length; i++) {
			View thumbnail = findViewById(thumbnailIds[i]);
			if (thumbnail != null) {
				thumbnail.setOnClickListener(this);
			}
		}
	}

	/** 読み込んだ画像をサムネイルに並べ、画像のない枠は隠します。 */
	private void bindThumbnailViews() {
		// The slots follow the same index order as bindThumbnails. INVISIBLE keeps the space of an
		// empty slot, so with two entries slots 0 and 1 show images and slot 2 stays blank.
		ImageView[] thumbnails = { coverImage, thumbView2, thumbView3 };
		for (int i = 0; i < thumbnails.length; i++) {
			if (thumbnails[i] == null) {
				continue;
			}
			if (i < entries.size()) {
				thumbnails[i].setVisibility(View.VISIBLE);
				imageLoader.display(entries.get(i).getCode(), thumbnails[i], R.drawable._09_03_ic_content_0299);
			} else {
				thumbnails[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/** 画像の数を見せます。 */
	private void updateEntryCount() {
		// A layout without pageCountText makes this a no-op; otherwise the count is shown only
		// when entries is non-empty.
		if (pageCountText == null) {
			return;
		}
		if (entries.size() > 0) {
			pageCountText.setVisibility(View.VISIBLE);
			pageCountText.setText(String.valueOf(entries.size()));
		} else {
			pageCountText.setVisibility(View.GONE);
		}
	}

	/** 読み込みが済んだことを覚え、次からの読み直しでは読み込み中の表示を出しません。 */
	private void updateActionButton() {
		// loaded is set before the button check, so the flag changes even when the layout has no
		// action button.
		loaded = true;
		if (actionButton != null) {
			actionButton.setEnabled(true);
			actionButton.setVisibility(View.VISIBLE);
		}
	}
}
