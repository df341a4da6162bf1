package jp.qualenex.app194;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import app.data.Attachment;
import app.data.Item;
import app.data.RecordData;
import app.data.XmlCatalog2;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.log.AsyncTaskRunner;

public class ProfileFragment extends Fragment implements View.OnClickListener {
	
	private static SimpleDateFormat dateFormat;
	
	private TextView titleText;
	private TextView associateText;
	private TextView freetimeText;
	private TextView alcoholText;
	private TextView marriedText;
	private TextView childText;
	private TextView countText;
	private TextView carText;
	
	View rootView;
	
	private Button actionButton;
	
	private final String fragmentKey;
	
	private int[] resourceIds;
	
	String profileId;
	
	boolean loaded3;
	
	public class BbsItemAdapter extends PagerAdapter {

		public BbsItemAdapter() {
			super();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}
		
	}
	
	/** Loads the priority items of the profile, names them from the catalog and sorts them. */
	private class PriorityLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<Item>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ArrayList<Item> doInBackground(Void... params) {
			XmlCatalog2 xc = XmlCatalog2.getInstance();
			XmlCatalog2 xc2 = XmlCatalog2.getInstance();
			Context context;
			int seed;
			int divisor;
			if (Integer.parseInt("0") != 0) {
				context = null;
				seed = 1;
				divisor = 1;
			} else {
				context = App.getContext();
				seed = TextHelper.getSeed();
				divisor = seed;
			}
			String catalogKey;
			if (seed * 5 % divisor != 0) {
				catalogKey = StringDecoder.decode(12, "");
			} else {
				catalogKey = "";
			}
			int step;
			if (Integer.parseInt("0") != 0) {
				step = 10;
			} else {
				catalogKey = TextHelper.transform(catalogKey, 527);
				step = 4;
			}
			ArrayList<XmlCatalog2.Item> items;
			ProfileFragment profileFragment;
			if (step != 0) {
				items = xc2.loadItems(context, catalogKey);
				profileFragment = ProfileFragment.this;
			} else {
				items = null;
				profileFragment = null;
			}
			ArrayList<XmlCatalog2.Item> filteredItems = xc.filterByType(items, ProfileFragment.getProfileData(profileFragment).getAmountG());
			
			if (filteredItems != null) {
				ArrayList<Item> priorityList = new ArrayList<Item>();
				for (int i = 0; i < ProfileFragment.getProfileData(ProfileFragment.this).getItems().size(); i++) {
					ProfileFragment fragment = ProfileFragment.this;
					ArrayList<Item> profileItems;
					int index;
					if (Integer.parseInt("0") != 0) {
						profileItems = null;
						index = 1;
					} else {
						profileItems = ProfileFragment.getProfileData(fragment).getItems();
						index = i;
					}
					Item item = profileItems.get(index);
					for (int j = 0; j < filteredItems.size(); j++) {
						XmlCatalog2.Item entry = filteredItems.get(j);
						XmlCatalog2.Item catalogItem;
						String code;
						if (Integer.parseInt("0") != 0) {
							catalogItem = null;
							code = null;
						} else {
							catalogItem = entry;
							code = item.getCode();
						}
						if (Integer.parseInt(code) == Integer.parseInt(catalogItem.getCode())) {
							item.setName(catalogItem.getName());
							item.setOrder(((XmlCatalog2.PriorityItem) filteredItems.get(j)).getOrder());
						}
					}
					priorityList.add(item);
				}
				
				Collections.sort(priorityList, new PriorityComparator());
				return priorityList;
			}
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<Item> result) {
			super.onPostExecute(result);
			
			if (result != null && result.size() > 0) {
				for (int i = 0; i < result.size(); i++) {
					TextView priority = new TextView(App.getContext());
					TextView title;
					if (Integer.parseInt("0") != 0) {
						title = null;
					} else {
						TextView spare = new TextView(App.getContext());
						title = priority;
						priority = spare;
					}
					Item item = result.get(i);
					int stepA = 2;
					int stepB = 13;
					int stepC = 12;
					String flag = "0";
					int level = 1;
					View root;
					int rowId;
					switch (i) {
					case 0: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_0;
							stepB = 12;
						}
						if (stepB != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_0;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 1: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							stepA = 11;
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_1;
						}
						if (stepA != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_1;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 2: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_2;
							stepC = 15;
						}
						if (stepC != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_2;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 3: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						int rowStep;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
							rowStep = 5;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_3;
							rowStep = 6;
						}
						if (rowStep != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_3;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 4: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							stepB = 10;
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_4;
						}
						if (stepB != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_4;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 5: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						int rowStep;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
							rowStep = 5;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_5;
							rowStep = 3;
						}
						if (rowStep != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_5;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 6: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_6;
							stepC = 14;
						}
						if (stepC != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_6;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 7: {
						ProfileFragment fragment = ProfileFragment.this;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							stepA = 9;
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							titleId = R.id.text_title_priority_row_7;
						}
						if (stepA != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_7;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					case 8: {
						ProfileFragment fragment = ProfileFragment.this;
						int rowStep;
						View container;
						int titleId;
						if (Integer.parseInt("0") != 0) {
							rowStep = 7;
							flag = "0";
							container = null;
							titleId = 1;
						} else {
							container = fragment.rootView;
							rowStep = 4;
							titleId = R.id.text_title_priority_row_8;
						}
						if (rowStep != 0) {
							title = (TextView) container.findViewById(titleId);
							flag = "0";
						} else {
							title = null;
						}
						root = Integer.parseInt(flag) != 0 ? null : ProfileFragment.this.rootView;
						rowId = R.id.text_priority_row_8;
						priority = (TextView) root.findViewById(rowId);
						break;
					}
					default:
						break;
					}
					
					title.setText(item.getName());
					String levelText = "";
					for (; level <= 5; level++) {
						if (level <= item.getLevel()) {
							StringBuilder builder = new StringBuilder();
							String piece;
							if (Integer.parseInt("0") != 0) {
								piece = null;
							} else {
								builder.append(levelText);
								piece = "";
							}
							levelText = builder.append(piece).toString();
						}
					}
					priority.setText(levelText);
				}
			}
		}
		
		public class PriorityComparator implements Comparator<Item> {

			@Override
			public int compare(Item item1, Item item2) {
				if (item1.getOrder() < item2.getOrder()) {
					return -1;
				} else {
					return 1;
				}
			}
			
		}
		
	}
	
	private class InterestLoadTask extends AsyncTaskRunner<Void, Void, String> {
		
		private TextView text;
		private RecordData profileData;

		public InterestLoadTask(TextView text, RecordData profileData) {
			this.text = text;
			this.profileData = profileData;
		}
		
		private Attachment findInterest(String key, RecordData profileData) {
			ArrayList<Attachment> waypoints = profileData.getWaypoints();
			for (int i = 0; i < waypoints.size(); i++) {
				if (key.equals(waypoints.get(i).getCode())) {
					return waypoints.get(i);
				}
			}
			return null;
		}

		@Override
		protected String doInBackground(Void... params) {
			XmlCatalog2 xc = XmlCatalog2.getInstance();
			XmlCatalog2 xc2 = XmlCatalog2.getInstance();
			int seed;
			Context context;
			int divisor;
			if (Integer.parseInt("0") != 0) {
				seed = 1;
				context = null;
				divisor = 1;
			} else {
				context = App.getContext();
				divisor = TextHelper.getSeed();
				seed = divisor;
			}
			String catalogKey;
			if (seed * 4 % divisor != 0) {
				catalogKey = StringDecoder.decode(67, "");
			} else {
				catalogKey = "";
			}
			int step;
			if (Integer.parseInt("0") != 0) {
				step = 14;
			} else {
				catalogKey = TextHelper.transform(catalogKey, 1995);
				step = 3;
			}
			ArrayList<XmlCatalog2.Item> items;
			RecordData recordData;
			if (step != 0) {
				items = xc2.loadItems(context, catalogKey);
				recordData = profileData;
			} else {
				items = null;
				recordData = null;
			}
			ArrayList<XmlCatalog2.Item> filteredItems = xc.filterByType(items, recordData.getAmountG());
			
			if (filteredItems != null) {
				ArrayList<Attachment> attachs = new ArrayList<Attachment>();
				int index = 0;
				for (int i = 0; i < filteredItems.size(); i++) {
					XmlCatalog2.Item entry = filteredItems.get(i);
					int parseInt = Integer.parseInt("0");
					String flag = "0";
					int itemStep;
					String itemFlag;
					XmlCatalog2.OrderedItem orderedItem;
					Attachment attachment;
					if (parseInt != 0) {
						itemStep = 11;
						itemFlag = "0";
						orderedItem = null;
						attachment = null;
					} else {
						orderedItem = (XmlCatalog2.OrderedItem) entry;
						attachment = new Attachment();
						itemFlag = "0";
						itemStep = 6;
					}
					if (itemStep != 0) {
						attachment.setCode(orderedItem.getCode());
						itemFlag = "0";
						itemStep = 0;
					} else {
						itemStep += 10;
						attachment = null;
					}
					if (Integer.parseInt(itemFlag) != 0) {
						itemStep += 11;
						flag = itemFlag;
					} else {
						attachment.setName(orderedItem.getName());
						itemStep += 13;
					}
					if (itemStep != 0) {
						attachment.setOrder(String.valueOf(orderedItem.getOrder()));
						flag = "0";
					}
					String code;
					InterestLoadTask task;
					if (Integer.parseInt(flag) != 0) {
						code = null;
						task = null;
					} else {
						code = orderedItem.getCode();
						task = this;
					}
					Attachment found = task.findInterest(code, profileData);
					if (found != null) {
						attachment.setValue(found.getValue());
						attachs.add(attachment);
					}
				}
				
				// Joins the names of the matching interests
				String result = "";
				for (; index < attachs.size(); index++) {
					if ("".equals((Integer.parseInt("0") != 0 ? null : attachs.get(index)).getValue())
							&& "".equals((Integer.parseInt("0") != 0 ? null : attachs.get(index)).getLabel())) {
						if (!TextUtils.isEmpty(result)) {
							StringBuilder builder = new StringBuilder();
							String piece;
							if (Integer.parseInt("0") != 0) {
								piece = null;
							} else {
								builder.append(result);
								piece = "";
							}
							result = builder.append(piece).toString();
						}
						StringBuilder builder = new StringBuilder();
						Attachment entry;
						if (Integer.parseInt("0") != 0) {
							entry = null;
						} else {
							builder.append(result);
							entry = attachs.get(index);
						}
						result = builder.append(entry.getName()).toString();
					}
				}
				return result;
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			(Integer.parseInt("0") != 0 ? null : ProfileFragment.this.rootView).findViewById(R.id.layout_interest_view)
					.setVisibility(View.GONE);
		}
		
	}
	
	private class ProfileTextTask extends AsyncTaskRunner<Void, Void, String> {
		
		private String key;
		private String targetCode;
		private String amount;
		private String prefix;
		private String suffix;
		private TextView text;
		
		public ProfileTextTask(String key, String targetCode, String amount, TextView text) {
			this.key = key;
			this.targetCode = targetCode;
			this.amount = amount;
			this.prefix = "";
			this.suffix = "";
			this.text = text;
		}
		
		public ProfileTextTask(String key, String targetCode, String amount, String prefix, String suffix, TextView text) {
			this.key = key;
			this.targetCode = targetCode;
			this.amount = amount;
			this.prefix = prefix;
			this.suffix = suffix;
			this.text = text;
		}

		@Override
		protected String doInBackground(Void... params) {
			String currentKey = key;
			int parseInt = Integer.parseInt("0");
			int replaceSeed = 1;
			int keyIndex;
			int step;
			if (parseInt != 0) {
				keyIndex = 1;
				step = 11;
			} else {
				keyIndex = 1357;
				step = 6;
			}
			int replaceFactor = 2;
			int seed;
			int divisor;
			int factor;
			if (step != 0) {
				seed = StringDecoder.getSeed();
				divisor = seed;
				factor = 2;
			} else {
				seed = 1;
				divisor = 1;
				factor = 1;
			}
			currentKey.equals(StringDecoder.decode(keyIndex,
					seed * factor % divisor != 0 ? StringDecoder.decode(100, "")
					: ""));
			
			XmlCatalog2 xc = XmlCatalog2.getInstance();
			XmlCatalog2 xc2 = XmlCatalog2.getInstance();
			int parseInt1 = Integer.parseInt("0");
			String value = null;
			Context context;
			String catalogKey;
			if (parseInt1 != 0) {
				context = null;
				catalogKey = null;
			} else {
				context = App.getContext();
				catalogKey = key;
			}
			ArrayList<XmlCatalog2.Item> filterByType = xc.filterByType(xc2.loadItems(context, catalogKey), amount);
			if (filterByType != null) {
				for (int i = 0; i < filterByType.size(); i++) {
					if (filterByType.get(i).getCode().equals(targetCode)) {
						String itemKey = key;
						int matchStep;
						int matchIndex;
						if (Integer.parseInt("0") != 0) {
							matchStep = 13;
							matchIndex = 1;
						} else {
							matchStep = 12;
							matchIndex = 189;
						}
						int replacementIndex = 5;
						int matchSeed;
						int matchDivisor;
						int matchFactor;
						if (matchStep != 0) {
							matchSeed = StringDecoder.getSeed();
							matchDivisor = matchSeed;
							matchFactor = 5;
						} else {
							matchSeed = 1;
							matchDivisor = 1;
							matchFactor = 1;
						}
						boolean matches = itemKey.equals(StringDecoder.decode(matchIndex,
								matchSeed * matchFactor % matchDivisor != 0 ? StringDecoder.decode(57, "") : ""));
						XmlCatalog2.Item entry = filterByType.get(i);
						if (matches) {
							int code;
							if (Integer.parseInt("0") != 0) {
								code = 256;
							} else {
								value = entry.getName();
								code = 1278;
							}
							int targetIndex = code / 184;
							int targetSeed = StringDecoder.getSeed();
							String target = StringDecoder.decode(targetIndex,
									targetSeed * 5 % targetSeed == 0 ? ""
									: StringDecoder.decode(11, ""));
							int replaceStep;
							if (Integer.parseInt("0") != 0) {
								replaceStep = 14;
								replacementIndex = 1;
							} else {
								replaceStep = 10;
							}
							int replaceDivisor;
							if (replaceStep != 0) {
								replaceSeed = StringDecoder.getSeed();
								replaceDivisor = replaceSeed;
							} else {
								replaceDivisor = 1;
								replaceFactor = 1;
							}
							return value.replace(target,
									StringDecoder.decode(replacementIndex,
									replaceSeed * replaceFactor % replaceDivisor == 0 ? ""
									: TextHelper.transform("", 103)));
						}
						return entry.getName();
					}
				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			if (!TextUtils.isEmpty(result)) {
				TextView target = text;
				String flag = "0";
				int parseInt = Integer.parseInt("0");
				String pendingFlag = "0";
				ProfileTextTask task = null;
				int step;
				String stepFlag;
				StringBuilder builder;
				if (parseInt != 0) {
					step = 13;
					stepFlag = "0";
					builder = null;
				} else {
					builder = new StringBuilder();
					stepFlag = "0";
					step = 2;
				}
				if (step != 0) {
					builder.append(prefix);
					step = 0;
					stepFlag = "0";
				} else {
					step += 15;
				}
				int parseInt1 = Integer.parseInt(stepFlag);
				String piece = "";
				if (parseInt1 != 0) {
					step += 7;
					pendingFlag = stepFlag;
				} else {
					builder.append("");
					step += 10;
				}
				if (step != 0) {
					builder.append(result);
				} else {
					flag = pendingFlag;
					piece = null;
				}
				if (Integer.parseInt(flag) == 0) {
					builder.append(piece);
					task = this;
				}
				target.setText(builder.append(task.suffix).toString());
			}
		}
		
	}
	
}
