package jp.qualenex.app194;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationListener;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import app.data.MeetingInfo;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.net.ApiRequest;
import app.logging.Logger;
import java.util.ArrayList;

public class S13_00_001_00 extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {
	private static final String logTag;
	protected static String baseUrl;

	private String keyword;

	private ArrayList itemList;
	private GridView gridView;

	String lastUrl;

	private int pageIndex;

	private String caption;
	private String pendingUrl;
	boolean finished;
	private String counter;
	Handler handler;

	private final ArrayList<MeetingInfo> items2 = new ArrayList<>();
	private S13_00_001_00.EntryAdapter adapter;

	@Override
	public void handleMessage2(ApiRequest response, String otherKey) {
		if (response.getRequestUrl().equals(lastUrl)) {
			String result = response.getResult();
			String numberText = "0";
			int guard = Integer.parseInt("0");
			int step = 9;
			int factor = 2;
			int seed = 1;
			int key;
			int state;
			if (guard != 0) {
				key = 1;
				state = 9;
			} else {
				key = 171;
				state = 2;
			}
			int seedValue;
			int divisor;
			int multiplier;
			if (state != 0) {
				seedValue = StringDecoder.seed();
				divisor = seedValue;
				multiplier = 4;
			} else {
				seedValue = 1;
				divisor = 1;
				multiplier = 1;
			}
			if (result.equals(StringDecoder.decode(key,
					seedValue * multiplier % divisor == 0 ? "" : StringDecoder.decode(56, "")))) {
				int code = response.getCode();
				String message = response.getMessage();
				switch (code) {
				case 8113:
				case 8114:
				case 8115:
					{
						// Log the returned code together with its message.
						String url = lastUrl;
						int guard2 = Integer.parseInt("0");
						int nextStep = 8;
						String altText = "0";
						StringBuilder builder;
						String stepText;
						if (guard2 != 0) {
							builder = null;
							stepText = "0";
							step = 8;
						} else {
							builder = new StringBuilder();
							stepText = "0";
						}
						int prefixKey;
						if (step != 0) {
							prefixKey = 76;
							stepText = "0";
						} else {
							prefixKey = 1;
						}
						int prefixSeed;
						int prefixDivisor;
						int prefixFactor;
						if (Integer.parseInt(stepText) != 0) {
							prefixSeed = 1;
							prefixDivisor = 1;
							prefixFactor = 1;
						} else {
							prefixSeed = StringDecoder.seed();
							prefixDivisor = prefixSeed;
							prefixFactor = 3;
						}
						String prefix = StringDecoder.decode(prefixKey,
								prefixSeed * prefixFactor % prefixDivisor != 0 ? StringDecoder.decode(4, "")
										: "");
						if (Integer.parseInt("0") != 0) {
							altText = "0";
						} else {
							builder.append(prefix);
							builder.append(code);
							nextStep = 13;
						}
						int separatorKey;
						if (nextStep != 0) {
							separatorKey = 93;
						} else {
							numberText = altText;
							separatorKey = 1;
						}
						int separatorDivisor;
						if (Integer.parseInt(numberText) != 0) {
							separatorDivisor = 1;
							factor = 1;
						} else {
							seed = StringDecoder.seed();
							separatorDivisor = seed;
						}
						Logger.error(url,
								builder.append(StringDecoder.decode(separatorKey,
										seed * factor % separatorDivisor == 0 ? "" : TextHelper.decode("", 4)))
										.append(message).toString());
						return;
					}
				default:
					break;
				}
			}
		} else if (response.getRequestUrl().equals(baseUrl)) {
			int code = response.getCode();
			String message = response.getMessage();
			if (code == 5204) {
				// Show the returned message in a dialog.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						S13_00_001_00.this.showAlert(null, Integer.parseInt("0") != 0 ? null : message,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
									}
								});
					}
				});
			}
		}

		super.handleMessage2(response, otherKey);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String adapterText = "0";
		int guard = Integer.parseInt("0");
		String counterText = "0";
		String numberText;
		int state;
		if (guard != 0) {
			numberText = "0";
			state = 4;
		} else {
			super.onActivityResult(requestCode, resultCode, data);
			numberText = "0";
			state = 15;
		}
		GridView view = null;
		int adapterState = 0;
		String tag;
		int keyPart;
		int keyOffset;
		if (state != 0) {
			tag = logTag;
			numberText = "0";
			keyPart = 12;
			keyOffset = 92;
		} else {
			tag = null;
			keyPart = 0;
			keyOffset = 0;
		}
		int guard2 = Integer.parseInt(numberText);
		int resultSeed = 1;
		int seed;
		int divisor;
		int key;
		if (guard2 != 0) {
			seed = 1;
			divisor = 1;
			key = 1;
		} else {
			seed = StringDecoder.seed();
			key = keyPart + keyOffset;
			divisor = seed;
		}
		Logger.debug(tag, StringDecoder.decode(key, seed * 2 % divisor != 0 ? TextHelper.decode("", 126) : ""));

		if (requestCode == 10701 && resultCode == RESULT_OK) {
			String detailTag = logTag;
			int detailKey;
			if (Integer.parseInt("0") != 0) {
				detailKey = 1;
			} else {
				resultSeed = StringDecoder.seed();
				detailKey = -45;
			}
			Logger.debug(detailTag,
					StringDecoder.decode(detailKey,
							resultSeed * 5 % resultSeed != 0 ? StringDecoder.decode(51, "")
									: ""));
			checkStartup();
			return;
		}

		if (S09_09_001_00.PendingCounter.getInstance().takeValue() == RESULT_OK) {
			// Reload the grid with the new search values.
			ArrayList list = itemList;
			S09_09_001_00.PendingCounter pending;
			S13_00_001_00 target;
			if (Integer.parseInt("0") != 0) {
				pending = null;
				target = null;
			} else {
				list.clear();
				pending = S09_09_001_00.PendingCounter.getInstance();
				target = this;
			}
			target.caption = pending.firstText;
			int stage;
			String stageText;
			if (Integer.parseInt("0") != 0) {
				stage = 13;
				stageText = "0";
			} else {
				keyword = S09_09_001_00.PendingCounter.getInstance().secondText;
				stageText = "0";
				stage = 10;
			}
			S13_00_001_00 current;
			if (stage != 0) {
				resetView();
				current = this;
				stageText = "0";
				stage = 0;
			} else {
				stage += 9;
				current = null;
			}
			if (Integer.parseInt(stageText) != 0) {
				stage += 5;
			} else {
				current.finished = true;
				stage += 10;
				current = this;
				stageText = "0";
			}
			if (stage != 0) {
				current.items2.clear();
				current = this;
				stageText = "0";
				stage = 0;
			} else {
				stage += 8;
			}
			if (Integer.parseInt(stageText) != 0) {
				stage += 4;
				counterText = stageText;
			} else {
				current.pageIndex = 0;
				stage += 9;
				current = this;
			}
			S13_00_001_00.EntryAdapter newAdapter;
			if (stage != 0) {
				newAdapter = new S13_00_001_00.EntryAdapter(items2, this);
			} else {
				adapterState = stage + 14;
				adapterText = counterText;
				newAdapter = null;
			}
			if (Integer.parseInt(adapterText) != 0) {
				adapterState += 15;
			} else {
				current.adapter = newAdapter;
				view = gridView;
				adapterState += 2;
			}
			if (adapterState != 0) {
				view.setAdapter(adapter);
			}

			gridView.requestLayout();

			showFooterLoading();

		} else {
			finished = false;
		}

		if (requestCode == 9876) {
			showMessageDialog();
		}

		if (requestCode == 9981) {
			fetchAccountInfo();
		}

		if (requestCode == 4091 && resultCode == RESULT_OK && data != null) {
			int urlSeed = StringDecoder.seed();
			if (data.hasExtra(StringDecoder.decode(47,
					urlSeed * 5 % urlSeed != 0 ? StringDecoder.decode(63, "") : ""))) {
				int readSeed = StringDecoder.seed();
				pendingUrl = data.getStringExtra(StringDecoder.decode(3,
						readSeed * 4 % readSeed != 0 ? StringDecoder.decode(16, "") : ""));
			}

			int positionSeed = StringDecoder.seed();
			if (data.hasExtra(StringDecoder.decode(75,
					positionSeed * 3 % positionSeed == 0 ? "" : StringDecoder.decode(88, "")))) {
				int valueSeed = StringDecoder.seed();
				int position = data.getIntExtra(StringDecoder.decode(16,
						valueSeed * 4 % valueSeed == 0 ? "" : TextHelper.decode("", 7)), -1);
				if (position > -1) {
					// Scroll the grid to the returned position.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							S13_00_001_00 activity = S13_00_001_00.this;
							AbsListView listView;
							int target;
							if (Integer.parseInt("0") != 0) {
								listView = null;
								target = 1;
							} else {
								listView = S13_00_001_00.getGridView(activity);
								target = position;
							}
							listView.smoothScrollToPositionFromTop(target, 0, 0);
						}
					});
				}
			}
		}
	}

	// Closes the screen only when one of the first two flags is set.
	@Override
	public void onBackPressed() {
		Intent intent = getIntent();
		int guard = Integer.parseInt("0");
		int lastSeed = 1;
		int state;
		int firstKey;
		if (guard != 0) {
			state = 12;
			firstKey = 1;
		} else {
			state = 8;
			firstKey = 168;
		}
		int secondState = 5;
		int seed;
		int divisor;
		int factor;
		if (state != 0) {
			seed = StringDecoder.seed();
			divisor = seed;
			factor = 5;
		} else {
			seed = 1;
			divisor = 1;
			factor = 1;
		}
		if (!intent.getBooleanExtra(StringDecoder.decode(firstKey,
				seed * factor % divisor == 0 ? "" : StringDecoder.decode(67, "")),
				false)) {
			Intent secondIntent = getIntent();
			int secondKey;
			if (Integer.parseInt("0") != 0) {
				secondKey = 1;
			} else {
				secondKey = 825;
				secondState = 14;
			}
			int thirdKey = 4;
			int secondSeed;
			int secondDivisor;
			int secondFactor;
			if (secondState != 0) {
				secondSeed = StringDecoder.seed();
				secondDivisor = secondSeed;
				secondFactor = 4;
			} else {
				secondSeed = 1;
				secondDivisor = 1;
				secondFactor = 1;
			}
			if (!secondIntent.getBooleanExtra(StringDecoder.decode(secondKey,
					secondSeed * secondFactor % secondDivisor != 0 ? TextHelper.decode("", 110)
							: ""), false)) {
				Intent thirdIntent = getIntent();
				int thirdState;
				if (Integer.parseInt("0") != 0) {
					thirdState = 10;
					thirdKey = 1;
				} else {
					thirdState = 7;
				}
				int lastFactor = 2;
				int thirdSeed;
				int thirdDivisor;
				int thirdFactor;
				if (thirdState != 0) {
					thirdSeed = StringDecoder.seed();
					thirdDivisor = thirdSeed;
					thirdFactor = 2;
				} else {
					thirdSeed = 1;
					thirdDivisor = 1;
					thirdFactor = 1;
				}
				if (!thirdIntent.getBooleanExtra(StringDecoder.decode(thirdKey,
						thirdSeed * thirdFactor % thirdDivisor == 0 ? "" : StringDecoder.decode(107, "")), false)) {
					Intent lastIntent = getIntent();
					int lastState;
					int lastKey;
					if (Integer.parseInt("0") != 0) {
						lastState = 11;
						lastKey = 1;
					} else {
						lastState = 6;
						lastKey = 29;
					}
					int lastDivisor;
					if (lastState != 0) {
						lastSeed = StringDecoder.seed();
						lastDivisor = lastSeed;
					} else {
						lastDivisor = 1;
						lastFactor = 1;
					}
					lastIntent.getBooleanExtra(StringDecoder.decode(lastKey,
							lastSeed * lastFactor % lastDivisor == 0 ? "" : TextHelper.decode("", 23)),
							false);
				}
				return;
			}
		}
		finishScreen();
	}
}
