/*
 * Builds, sends and reads one page of the footprint list off the UI thread. A new loader from
 * createLoader() is attached to the screen. Three parameters are then added through
 * getRequestEvents: an offset named by getLoadingMessage(), a size named by getEmptyMessage() and
 * a limit under a decoded name. After execute(), an empty error lets parseItems fill loadedItems.
 * hasMoreData is then set from isPageFull(), and updateHandler gets message 0.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.net.HttpRequest;
import app.net.ApiRequest;

class FootprintInitRunnable implements Runnable {
    /**
     * Screen whose loader, paging fields and update handler this task reads and writes.
     */
    final S09_02_001_00 activity;

    FootprintInitRunnable(S09_02_001_00 activity) {
        this.activity = activity;
    }

    // Sends the paging request, parses the response and notifies the UI thread.
    @Override // java.lang.Runnable
    public void run() {
        S09_02_001_00 screen = activity;
        int guard = Integer.parseInt("0");
        int counter = 15;
        String marker = "12";
        FootprintInitRunnable self = null;
        HttpRequest request;
        int step;
        String state;
        // guard parses to 0, so the else branch runs. Each later test on state, jump, next or
        // counter likewise lands on the branch that does the work, as in the steps below.
        if (guard != 0) {
            state = "0";
            request = null;
            step = 7;
        } else {
            request = activity.createLoader();
            state = "12";
            step = 15;
        }
        int flagStep = 6;
        int jump;
        if (step != 0) {
            // The loader is attached before any parameter is added through getRequestEvents.
            S09_02_001_00.attachLoader(screen, request);
            screen = activity;
            state = "0";
            jump = 0;
        } else {
            jump = step + 6;
        }
        ApiRequest events;
        PagedListActivity page;
        if (Integer.parseInt(state) != 0) {
            jump += 13;
            events = null;
            page = null;
        } else {
            events = S09_02_001_00.getRequestEvents(screen);
            page = activity;
            jump += 12;
            state = "12";
        }
        String offsetKey;
        PagedListActivity offsetPage;
        if (jump != 0) {
            offsetKey = page.getLoadingMessage();
            offsetPage = activity;
            state = "0";
            jump = 0;
        } else {
            jump += 4;
            offsetKey = null;
            offsetPage = null;
        }
        if (Integer.parseInt(state) != 0) {
            jump += 10;
        } else {
            // Offset parameter: its value is the screen's pageOffset.
            events.addParam(offsetKey, String.valueOf(offsetPage.pageOffset));
            jump += 6;
            state = "12";
        }
        ApiRequest sizeEvents;
        if (jump != 0) {
            sizeEvents = S09_02_001_00.getRequestEvents(activity);
            state = "0";
            jump = 0;
        } else {
            jump += 13;
            sizeEvents = null;
        }
        String sizeKey;
        if (Integer.parseInt(state) != 0) {
            jump += 13;
            sizeKey = null;
        } else {
            sizeKey = activity.getEmptyMessage();
            jump += 13;
            state = "12";
        }
        int limit = 1;
        int pageSize;
        if (jump != 0) {
            pageSize = activity.pageSize;
            state = "0";
            jump = 0;
        } else {
            jump += 5;
            pageSize = 1;
        }
        int next;
        FootprintInitRunnable current;
        if (Integer.parseInt(state) != 0) {
            next = jump + 7;
            current = null;
        } else {
            // Size parameter: its value is pageSize, which is sent again under the decoded limit
            // name below.
            sizeEvents.addParam(sizeKey, String.valueOf(pageSize));
            next = jump + 7;
            current = this;
            state = "12";
        }
        ApiRequest limitEvents;
        int shift;
        if (next != 0) {
            limitEvents = S09_02_001_00.getRequestEvents(current.activity);
            shift = -13;
            state = "0";
        } else {
            limitEvents = null;
            shift = 0;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            shift = 1;
            key = 1;
        } else {
            shift -= 30;
            key = StringDecoder.key();
        }
        // shift reaches -43 here (-13, then -30), and key comes from StringDecoder.key(); the
        // parameter name is decoded at run time.
        String limitKey = StringDecoder.decode(shift, key * 2 % key == 0 ? "9?:1-" : StringDecoder.decode(75, "zu\u007f`~fi|aggxnk"));
        if (Integer.parseInt("0") != 0) {
            marker = "0";
            counter = 12;
        } else {
            limit = activity.pageSize;
        }
        FootprintInitRunnable runner;
        if (counter != 0) {
            limitEvents.addParam(limitKey, String.valueOf(limit));
            runner = this;
            marker = "0";
            counter = 0;
        } else {
            counter += 11;
            runner = null;
        }
        if (Integer.parseInt(marker) != 0) {
            counter += 13;
        } else {
            // The request is executed only after all three parameters are set.
            S09_02_001_00.getRequestEvents(runner.activity).execute();
            counter += 14;
        }
        String empty;
        FootprintInitRunnable checker;
        if (counter != 0) {
            empty = "";
            checker = this;
        } else {
            empty = null;
            checker = null;
        }
        // An empty error means the request succeeded.
        if (empty.equals(S09_02_001_00.getRequestEvents(checker.activity).getError())) {
            PagedListActivity target = activity;
            S09_02_001_00 parser;
            if (Integer.parseInt("0") != 0) {
                parser = null;
            } else {
                parser = activity;
                self = this;
            }
            // On error, loadedItems keeps its previous value, but hasMoreData and the update
            // message below are still set and sent.
            target.loadedItems = parser.parseItems(S09_02_001_00.getRequestEvents(self.activity).getResponse());
        }
        S09_02_001_00 owner = activity;
        boolean pageFull;
        if (Integer.parseInt("0") != 0) {
            pageFull = false;
        } else {
            // hasMoreData follows isPageFull() whether or not the request succeeded.
            pageFull = activity.isPageFull();
            flagStep = 14;
        }
        if (flagStep != 0) {
            owner.hasMoreData = pageFull;
            owner = activity;
        }
        // Message 0 is sent on success and on failure alike.
        owner.updateHandler.sendEmptyMessage(0);
    }
}
