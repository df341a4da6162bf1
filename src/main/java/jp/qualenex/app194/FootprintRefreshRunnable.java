/*
 * Runs after the footprint list is prepared and acts only when prepareList returns true. If
 * scrollOffset is under 2 and the next-page key is empty, it loads the next page. Otherwise an
 * existing but empty item list shows a decoded message when the list type is empty, and any other
 * list type shows nothing.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import java.util.ArrayList;

class FootprintRefreshRunnable implements Runnable {

    final S09_02_001_00 owner;

    FootprintRefreshRunnable(S09_02_001_00 owner)
    {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.prepareList(
                owner.adapter,
                owner.listView,
                owner.findViewById(R.id.body)
        )) {
            // For example, scrollOffset 1 with an empty next-page key loads the next page, while
            // scrollOffset 2 or a non-empty key moves on to the empty-list check.
            if (owner.scrollOffset < 2 && S09_02_001_00.getNextPageKey(owner).equals("")) {
                owner.footerAdded = true;
                owner.loadNextPage();
                // loadPending is cleared right after loadNextPage() is called, and footerAdded is
                // set just before it.
                owner.loadPending = false;
            } else {
                ArrayList list = owner.items;
                // A null list shows nothing; only a list that exists and has no rows gets a
                // message.
                if (list != null && list.size() == 0) {
                    if ("".equals(S09_02_001_00.getListType(owner))) {
                        owner.showMessage(StringDecoder.decode(83, "\u6753\u8f85\u303b\u3014\u3000\u301a\u3031\u3035\u3019\u30d6\u3023\u3005\u30cc"), false);
                    } else {
                        if (!"".equals(S09_02_001_00.getListType(owner))) {
                            return;
                        }
                        owner.showMessage(StringDecoder.decode(91, "\u675b\u8f8d\u3033\u81b4\u5259\u302e\u3003\u3015\u3001\u302c\u302a\u3004\u30cd\u3036\u3012\u30d9"), false);
                    }
                }
            }
        }
    }
}
