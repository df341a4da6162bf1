/*
 * Loads catalog items for the screen and keeps only those whose type matches the stored push
 * setting. It stores that list as the screen's options and then posts a LabelUpdateTask to the
 * screen's handler. The options field is written twice, and the post follows the second write.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import app.data.SessionStore;
import app.data.XmlCatalog2;

class ListLoadTask implements Runnable {
    final S09_08_111_08 screen;

    ListLoadTask(S09_08_111_08 screenParam) {
        this.screen = screenParam;
    }

    @Override
    public void run() {
        XmlCatalog2 catalog;
        if (Integer.parseInt("0") != 0) {
            catalog = null;
        } else {
            catalog = XmlCatalog2.getInstance();
        }
        int check = StringDecoder.checkValue();
        // With a nonzero check, check * 3 % check is 0, so decode receives the empty string.
        String decoded = StringDecoder.decode(-71, check * 3 % check != 0 ? TextHelper.transform("", 13) : "");
        ArrayList<XmlCatalog2.Item> list;
        if (Integer.parseInt("0") != 0) {
            list = null;
        } else {
            this.screen.options = catalog.loadItems(this.screen, decoded);
            list = new ArrayList<>();
        }
        list.clear();
        // Keep an option only when its type being 1 matches the stored setting being 1
        for (int i = 0; i < this.screen.options.size(); i++) {
            addOption: {
                // With a stored id of "1", type 1 is kept and type 2 skipped; with "0" the
                // reverse. A non-numeric id throws NumberFormatException.
                if (Integer.parseInt(SessionStore.getInstance().loadPushId()) == 1) {
                    if ((Integer.parseInt("0") != 0 ? null
                            : this.screen.options.get(i)).getType() == 1) {
                        break addOption;
                    }
                }
                if (Integer.parseInt(SessionStore.getInstance().loadPushId()) == 1) {
                    continue;
                }
                if ((Integer.parseInt("0") != 0 ? null
                        : this.screen.options.get(i)).getType() == 1) {
                    continue;
                }
            }
            list.add(this.screen.options.get(i));
        }
        ListLoadTask task = null;
        if (Integer.parseInt("0") == 0) {
            this.screen.options = list;
            task = this;
        }
        // The posted task reads screen.options, which now holds only the filtered list.
        task.screen.uiHandler.post(new LabelUpdateTask(this));
    }
}
