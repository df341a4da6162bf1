/*
 * Runs on each scroll callback and does nothing unless the view returned by
 * BaseActivity2.syncHandler has a first child. When it does, it writes three debug log lines: the
 * old and new left, the old and new top, and the first child's top. It then compares the
 * activity's stored scroll offset with that child's top. A larger offset, with the banner not
 * marked hidden, animates the banner to its size-derived position over 500 ms and calls
 * setBannerVisible with true. A smaller offset, with the banner marked hidden, moves it back over
 * 300 ms and calls setBannerVisible with false. Every such call ends by storing the child's
 * current top with setScrollTop, and all shared state lives in the BaseActivity2 instance, reached
 * through its static helpers.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.logging.Logger;

import jp.qualenex.app194.view.CustomMyPageView;
import jp.qualenex.app194.view.TextHelper;
import android.widget.AbsListView;
import android.widget.AbsListView;
import android.widget.AbsListView;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

/**
 * Holds one BaseActivity2 and reads and writes that activity's view, banner and scroll state only
 * through BaseActivity2 static helpers, each of which takes the activity as an argument.
 */
class ScrollListener implements CustomMyPageView.OnScrollListener {
	/**
	 * The activity whose child view, banner and stored offset this listener works on; it is fixed
	 * at construction and passed into every helper call below.
	 */
	final /* synthetic */ BaseActivity2 activity;

	ScrollListener(BaseActivity2 activity) {
		this.activity = activity;
	}

	/**
	 * The left values are only logged. Whether the banner moves depends only on the stored scroll
	 * offset and the first child's top, not on the top argument.
	 */
	@Override
	public void onScrolled(int left, int top, int oldLeft, int oldTop) {
		// Every later getChildAt(0) call relies on this check; without a first child nothing is
		// logged, animated or stored.
		if (BaseActivity2.syncHandler(this.activity).getChildAt(0) != null) {
			// Integer.parseInt("0") is zero, so each branch that tests such a parsed "0" takes its
			// else side. Here that yields a seed from StringDecoder.seed(), a modulus equal to it,
			// and key 41.
			int tagFlag = Integer.parseInt("0");
			int hiddenY = 1;
			int tagSeed;
			int tagModulus;
			int tagKey;
			if (tagFlag != 0) {
				tagSeed = 1;
				tagModulus = 1;
				tagKey = 1;
			} else {
				tagSeed = StringDecoder.seed();
				tagModulus = tagSeed;
				tagKey = 41;
			}
			// The second decode argument comes from seed * 4 % seed. With a seed of 7 that is 28 %
			// 7 = 0, which picks the empty literal; a seed of zero would throw
			// ArithmeticException.
			String horizontalTag = StringDecoder.decode(tagKey,
					tagSeed * 4 % tagModulus != 0 ? StringDecoder.decode(13, "") : "");
			int builderFlag = Integer.parseInt("0");
			String hideFlagText = "0";
			String oldLeftText;
			StringBuilder horizontalMessage;
			int oldLeftStep;
			if (builderFlag != 0) {
				oldLeftText = "0";
				horizontalMessage = null;
				oldLeftStep = 11;
			} else {
				// Collects the first log line in order: the decoded oldLeft label, oldLeft, then
				// the decoded left label and left.
				horizontalMessage = new StringBuilder();
				oldLeftText = "0";
				oldLeftStep = 7;
			}
			int oldLeftKey;
			if (oldLeftStep != 0) {
				oldLeftKey = 2365;
				oldLeftText = "0";
			} else {
				oldLeftKey = 1;
			}
			int oldLeftSeed;
			int oldLeftModulus;
			int oldLeftFactor;
			if (Integer.parseInt(oldLeftText) != 0) {
				oldLeftSeed = 1;
				oldLeftModulus = 1;
				oldLeftFactor = 1;
			} else {
				oldLeftSeed = StringDecoder.seed();
				oldLeftModulus = oldLeftSeed;
				oldLeftFactor = 4;
			}
			String oldLeftLabel = StringDecoder.decode(oldLeftKey,
					oldLeftSeed * oldLeftFactor % oldLeftModulus != 0 ? StringDecoder.decode(13, "") : "");
			String leftText;
			int leftStep;
			if (Integer.parseInt("0") != 0) {
				leftText = "0";
				leftStep = 7;
			} else {
				horizontalMessage.append(oldLeftLabel);
				horizontalMessage.append(oldLeft);
				leftText = "0";
				leftStep = 11;
			}
			int leftKey;
			if (leftStep != 0) {
				leftText = "0";
				leftKey = 5;
			} else {
				leftKey = 1;
			}
			int leftFlag = Integer.parseInt(leftText);
			int topStep = 3;
			int leftSeed;
			int leftModulus;
			int leftFactor;
			if (leftFlag != 0) {
				leftSeed = 1;
				leftModulus = 1;
				leftFactor = 1;
			} else {
				leftSeed = StringDecoder.seed();
				leftModulus = leftSeed;
				leftFactor = 3;
			}
			String leftLabel = StringDecoder.decode(leftKey,
					leftSeed * leftFactor % leftModulus != 0 ? StringDecoder.decode(105, "") : "");
			String logText;
			int logStep;
			if (Integer.parseInt("0") != 0) {
				logText = "0";
				logStep = 11;
			} else {
				horizontalMessage.append(leftLabel);
				horizontalMessage.append(left);
				logText = "0";
				logStep = 5;
			}
			int verticalTagKey;
			if (logStep != 0) {
				// logStep is 5 at this point, so this branch always runs and emits the horizontal
				// message under the tag decoded at the start.
				Logger.debug(horizontalTag, horizontalMessage.toString());
				verticalTagKey = 70;
				logText = "0";
			} else {
				verticalTagKey = 0;
			}
			int verticalTagSeed;
			if (Integer.parseInt(logText) != 0) {
				verticalTagKey = 1;
				verticalTagSeed = 1;
			} else {
				// Adds 101 to the 70 set above, so the vertical tag is decoded with key 171.
				verticalTagKey += 101;
				verticalTagSeed = StringDecoder.seed();
			}
			String verticalTag = StringDecoder.decode(verticalTagKey,
					verticalTagSeed * 3 % verticalTagSeed != 0 ? StringDecoder.decode(3, "") : "");
			String oldTopText;
			StringBuilder verticalMessage;
			int oldTopStep;
			if (Integer.parseInt("0") != 0) {
				oldTopText = "0";
				verticalMessage = null;
				oldTopStep = 13;
			} else {
				// Second log line, built the same way as the first but from oldTop and top.
				verticalMessage = new StringBuilder();
				oldTopText = "0";
				oldTopStep = 12;
			}
			int oldTopKey;
			if (oldTopStep != 0) {
				oldTopKey = 55;
				oldTopText = "0";
			} else {
				oldTopKey = 1;
			}
			int oldTopSeed;
			int oldTopModulus;
			int oldTopFactor;
			if (Integer.parseInt(oldTopText) != 0) {
				oldTopSeed = 1;
				oldTopModulus = 1;
				oldTopFactor = 1;
			} else {
				oldTopSeed = StringDecoder.seed();
				oldTopModulus = oldTopSeed;
				oldTopFactor = 5;
			}
			String oldTopLabel = StringDecoder.decode(oldTopKey,
					oldTopSeed * oldTopFactor % oldTopModulus == 0 ? "" : TextHelper.decode("", 66));
			String topText;
			int topLabelStep;
			if (Integer.parseInt("0") != 0) {
				topText = "0";
				topLabelStep = 4;
			} else {
				verticalMessage.append(oldTopLabel);
				verticalMessage.append(oldTop);
				topText = "0";
				topLabelStep = 2;
			}
			int topKeyBase;
			int topKeyOffset;
			if (topLabelStep != 0) {
				topKeyBase = 60;
				topText = "0";
				topKeyOffset = 4;
			} else {
				topKeyBase = 0;
				topKeyOffset = 1;
			}
			int topKey;
			int topSeed;
			int topModulus;
			if (Integer.parseInt(topText) != 0) {
				topKey = 1;
				topSeed = 1;
				topModulus = 1;
			} else {
				// With base 60 and offset 4, the top label is decoded with key 64.
				topKey = topKeyBase + topKeyOffset;
				topSeed = StringDecoder.seed();
				topModulus = topSeed;
			}
			String topLabel = StringDecoder.decode(topKey,
					topSeed * 4 % topModulus != 0 ? StringDecoder.decode(2, "") : "");
			String childText;
			if (Integer.parseInt("0") != 0) {
				childText = "0";
				topStep = 5;
			} else {
				verticalMessage.append(topLabel);
				verticalMessage.append(top);
				childText = "0";
			}
			int childTagKeySource;
			if (topStep != 0) {
				// topStep keeps its initial 3 because its only reassignment sits in a branch that
				// never runs, so this log call always happens.
				Logger.debug(verticalTag, verticalMessage.toString());
				childTagKeySource = 1296;
				childText = "0";
			} else {
				childTagKeySource = 256;
			}
			int childTagKey;
			int childTagSeed;
			if (Integer.parseInt(childText) != 0) {
				childTagKey = 1;
				childTagSeed = 1;
			} else {
				// Integer division: 1296 / 254 = 5, so the child tag is decoded with key 5.
				childTagKey = childTagKeySource / 254;
				childTagSeed = StringDecoder.seed();
			}
			String childTag = StringDecoder.decode(childTagKey,
					childTagSeed * 3 % childTagSeed == 0 ? "" : TextHelper.decode("", 5));
			String childLabelText;
			int childStep;
			StringBuilder childMessage;
			if (Integer.parseInt("0") != 0) {
				childLabelText = "0";
				childStep = 8;
				childMessage = null;
			} else {
				// Third log line: a decoded label followed by the first child's current top.
				childMessage = new StringBuilder();
				childLabelText = "0";
				childStep = 13;
			}
			int hideStep = 6;
			int childLabelKey;
			if (childStep != 0) {
				childLabelText = "0";
				childLabelKey = 6;
			} else {
				childLabelKey = 1;
			}
			int childLabelSeed;
			int childLabelModulus;
			int childLabelFactor;
			if (Integer.parseInt(childLabelText) != 0) {
				childLabelSeed = 1;
				childLabelModulus = 1;
				childLabelFactor = 1;
			} else {
				childLabelSeed = StringDecoder.seed();
				childLabelModulus = childLabelSeed;
				childLabelFactor = 4;
			}
			String childLabel = StringDecoder.decode(childLabelKey,
					childLabelSeed * childLabelFactor % childLabelModulus == 0 ? ""
					: StringDecoder.decode(109,
					""));
			BaseActivity2 childOwner;
			if (Integer.parseInt("0") != 0) {
				childOwner = null;
			} else {
				childMessage.append(childLabel);
				childOwner = this.activity;
			}
			// Fetches the first child again through the same owner; the null check at the top of
			// the method covers this fetch.
			View childAt = BaseActivity2.syncHandler(childOwner).getChildAt(0);
			String offsetText;
			String childTopMessage;
			int offsetStep;
			if (Integer.parseInt("0") != 0) {
				offsetText = "0";
				childTopMessage = null;
				offsetStep = 12;
			} else {
				childTopMessage = childMessage.append(childAt.getTop()).toString();
				offsetText = "0";
				offsetStep = 10;
			}
			BaseActivity2 offsetOwner;
			if (offsetStep != 0) {
				Logger.debug(childTag, childTopMessage);
				offsetOwner = this.activity;
				offsetText = "0";
			} else {
				offsetOwner = null;
			}
			int offset;
			BaseActivity2 handlerOwner;
			if (Integer.parseInt(offsetText) != 0) {
				offset = 1;
				handlerOwner = null;
			} else {
				// Reads the offset stored on the activity for comparison with the first child's
				// top. Both tests below are strict, so an equal value moves nothing.
				offset = BaseActivity2.getScrollOffset(offsetOwner);
				handlerOwner = this.activity;
			}
			// The stored offset lies below the first child's top: move the banner and mark it
			if (offset > BaseActivity2.syncHandler(handlerOwner).getChildAt(0).getTop()
					&& !BaseActivity2.isBannerHidden(this.activity) && BaseActivity2.getBannerView(this.activity) != null) {
				// Show path: x comes from banner size index 0 and y from index 1 doubled. For a
				// size of {40, 120}, the banner animates to x 40 and y 240 over 500 ms.
				BaseActivity2 bannerOwner = this.activity;
				String showText;
				ViewPropertyAnimator animator;
				ScrollListener listener;
				int showStep;
				if (Integer.parseInt("0") != 0) {
					showText = "0";
					animator = null;
					listener = null;
					showStep = 7;
				} else {
					animator = BaseActivity2.getBannerView(bannerOwner).animate();
					listener = this;
					showText = "0";
					showStep = 11;
				}
				int[] bannerSize;
				// showStep is 11 from the branch above, so the size is read. The step is then
				// zeroed and raised to 11 again, so the next nonzero test also passes.
				if (showStep != 0) {
					bannerSize = BaseActivity2.getBannerSize(listener.activity);
					showText = "0";
					showStep = 0;
				} else {
					showStep += 15;
					bannerSize = null;
				}
				int bannerX;
				if (Integer.parseInt(showText) != 0) {
					showStep += 10;
					bannerX = 1;
				} else {
					bannerX = (int) (double) bannerSize[0];
					showStep += 11;
					showText = "0";
				}
				ScrollListener sizeListener;
				if (showStep != 0) {
					animator = animator.x(bannerX);
					sizeListener = this;
					showText = "0";
					showStep = 0;
				} else {
					showStep += 14;
					sizeListener = null;
				}
				int[] sizeForY;
				int sizeIndex;
				if (Integer.parseInt(showText) != 0) {
					showStep += 10;
					sizeForY = null;
					sizeIndex = 0;
				} else {
					sizeForY = BaseActivity2.getBannerSize(sizeListener.activity);
					showStep += 11;
					showText = "0";
					sizeIndex = 1;
				}
				int bannerY;
				if (showStep != 0) {
					bannerY = sizeForY[sizeIndex] * 2;
					showText = "0";
				} else {
					bannerY = 1;
				}
				long duration;
				if (Integer.parseInt(showText) != 0) {
					duration = 0L;
				} else {
					animator = animator.y(bannerY);
					duration = 500L;
				}
				// The duration is set on the animator chain only after both x and y have been
				// applied.
				animator.setDuration(duration);
				// This flag is written only when the show animation was set up here; the block
				// below reads the banner state again rather than reusing the earlier test.
				BaseActivity2.setBannerVisible(this.activity, true);
			}
			BaseActivity2 scrollOwner = this.activity;
			int currentOffset;
			BaseActivity2 topOwner;
			if (Integer.parseInt("0") != 0) {
				currentOffset = 1;
				topOwner = null;
			} else {
				// The offset is read again here rather than reusing the value read before the show
				// block.
				currentOffset = BaseActivity2.getScrollOffset(scrollOwner);
				topOwner = this.activity;
			}
			// The stored offset lies above the first child's top: move the banner back
			if (currentOffset < BaseActivity2.syncHandler(topOwner).getChildAt(0).getTop()
					&& BaseActivity2.isBannerHidden(this.activity) && BaseActivity2.getBannerView(this.activity) != null) {
				// Hide path: the banner moves to x from size index 0 and y from index 1 undoubled,
				// with rotation reset to 0 over 300 ms. For a size of {40, 120}, that gives x 40
				// and y 120.
				BaseActivity2 bannerOwner = this.activity;
				String hideText;
				ViewPropertyAnimator animator;
				ScrollListener listener;
				if (Integer.parseInt("0") != 0) {
					hideText = "0";
					animator = null;
					listener = null;
				} else {
					animator = BaseActivity2.getBannerView(bannerOwner).animate();
					listener = this;
					hideText = "0";
					// hideStep starts at 6 and is set to 2 here. It then runs 2, 0, 14, 0, 5, 0,
					// 2, so every nonzero test below passes and each animator step is applied.
					hideStep = 2;
				}
				int[] bannerSize;
				if (hideStep != 0) {
					bannerSize = BaseActivity2.getBannerSize(listener.activity);
					hideText = "0";
					hideStep = 0;
				} else {
					hideStep += 4;
					bannerSize = null;
				}
				int bannerX;
				if (Integer.parseInt(hideText) != 0) {
					hideStep += 14;
					bannerX = 1;
				} else {
					bannerX = (int) (double) bannerSize[0];
					hideStep += 14;
					hideText = "0";
				}
				ScrollListener sizeListener;
				if (hideStep != 0) {
					animator = animator.x(bannerX);
					sizeListener = this;
					hideText = "0";
					hideStep = 0;
				} else {
					hideStep += 12;
					sizeListener = null;
				}
				int[] sizeForY;
				int sizeIndex;
				if (Integer.parseInt(hideText) != 0) {
					hideStep += 10;
					hideFlagText = hideText;
					sizeForY = null;
					sizeIndex = 0;
				} else {
					sizeForY = BaseActivity2.getBannerSize(sizeListener.activity);
					hideStep += 5;
					sizeIndex = 1;
				}
				if (hideStep != 0) {
					// hiddenY starts at 1 and is replaced here by the banner's second size entry.
					hiddenY = (int) (double) sizeForY[sizeIndex];
					hideFlagText = "0";
					hideStep = 0;
				} else {
					hideStep += 8;
				}
				float rotation;
				if (Integer.parseInt(hideFlagText) != 0) {
					hideStep += 4;
					rotation = 1.0F;
				} else {
					animator = animator.y(hiddenY);
					hideStep += 2;
					rotation = 0.0F;
				}
				if (hideStep != 0) {
					animator.rotation(rotation).setDuration(300L);
				}
				// Marks the banner on the activity with false once the hide animation has been set
				// up.
				BaseActivity2.setBannerVisible(this.activity, false);
			}
			// Runs on every call that has a first child, after both comparisons have read the
			// stored offset, and saves the first child's current top through setScrollTop.
			BaseActivity2.setScrollTop(this.activity,
					(Integer.parseInt("0") != 0 ? null : BaseActivity2.syncHandler(this.activity)).getChildAt(0).getTop());
		}
	}
}
