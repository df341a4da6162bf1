/*
 * Runs after the diary list is laid out. It reads the height of the list container and of its
 * first child, logs both, and asks the owning screen for another page when the content is no
 * taller than the list. All owner state is reached through static accessors on S11_00_003_01 and
 * the task's owner field. The owner's checkLayoutPending flag is cleared only when a load is
 * started.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.view.ViewGroup;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class LayoutHeightRunnable implements Runnable {
    /**
     * Task whose owner screen supplies the list container, the load state and the pending flag.
     */
    final S11_00_003_01.DiaryListTask task;

    LayoutHeightRunnable(S11_00_003_01.DiaryListTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Integer.parseInt("0") is 0, so each such test takes the branch that reads the real
        // values.
        int _listHeight = Integer.parseInt("0") != 0
            ? 1
            : S11_00_003_01.getListContainer(task.owner).getHeight();
        ViewGroup _container = Integer.parseInt("0") != 0
            ? null
            : S11_00_003_01.getListContainer(task.owner);
        // Needs at least one child in the container, since getChildAt(0) returns null otherwise;
        // this child's height is what the list height is compared against.
        int _childHeight = _container.getChildAt(0).getHeight();

        int tagSeed = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
        String _tag = tagSeed * 2 % tagSeed != 0 ? TextHelper.transform("", 36) : "";
        if (Integer.parseInt("0") == 0) {
            _tag = TextHelper.transform(_tag, 2385);
        }
        StringBuilder _message = new StringBuilder();
        int labelSeed = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
        String _label = labelSeed * 5 % labelSeed == 0 ? "" : TextHelper.transform("", 62);
        if (Integer.parseInt("0") == 0) {
            _label = TextHelper.transform(_label, -46);
        }
        _message.append(_label);
        _message.append(_childHeight);

        int secondTagSeed;
        if (Integer.parseInt("0") != 0) {
            secondTagSeed = 1;
        } else {
            Logger.debug(_tag, _message.toString());
            secondTagSeed = TextHelper.randomNumber();
        }
        String _secondTag = secondTagSeed * 2 % secondTagSeed != 0 ? StringDecoder.decode(52, "") : "";
        if (Integer.parseInt("0") == 0) {
            _secondTag = TextHelper.transform(_secondTag, 1677);
        }
        StringBuilder _secondMessage = new StringBuilder();
        int secondLabelSeed = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
        String _secondLabel = secondLabelSeed * 4 % secondLabelSeed != 0 ? StringDecoder.decode(5, "") : "";
        if (Integer.parseInt("0") == 0) {
            _secondLabel = TextHelper.transform(_secondLabel, 35);
        }
        _secondMessage.append(_secondLabel);
        _secondMessage.append(_listHeight);
        if (Integer.parseInt("0") == 0) {
            Logger.debug(_secondTag, _secondMessage.toString());
        }

        // The content does not fill the list yet, so load more while allowed
        if (S11_00_003_01.canLoadMore(task.owner) && _listHeight >= _childHeight && S11_00_003_01.getLoadCount(task.owner) < 2) {
            // Example: a list 800 px tall with a first child of 600 px and a load count of 1 loads
            // another page. Once the count reaches 2, no further load starts even if the content
            // is still short.
            if (Integer.parseInt("0") == 0) {
                S11_00_003_01.loadMore(task.owner);
            }
            task.owner.checkLayoutPending = false;
        }
    }
}
