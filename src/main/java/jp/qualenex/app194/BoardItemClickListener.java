/*
 * Opens the board for a tapped thread row on S20_00_017_00's list, or shows a notice when the row
 * is flagged. The row's ThreadItem comes from the activity's thread adapter by position. A row
 * whose ngFlag is an empty string gets a message made from its nickname and message_isignore.
 * Other rows launch S20_00_038_00 with a code plus the row's user and board IDs.
 */
package jp.qualenex.app194;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

class BoardItemClickListener implements AdapterView.OnItemClickListener {
    final S20_00_017_00 outer;

    BoardItemClickListener(S20_00_017_00 outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        S20_00_017_00 activity = this.outer;
        String flagText = "0";
        int flag = Integer.parseInt("0");
        String currentArea = null;
        int step;
        S20_00_017_00.ThreadItem threadItem;
        if (flag != 0) {
            step = 7;
            threadItem = null;
        } else {
            // Uses the adapter's item at the tapped position; header or footer rows would shift
            // this index.
            threadItem = S20_00_017_00.getThreadAdapter(activity).getItem(position);
            step = 9;
        }
        String ignoredValue;
        if (step != 0) {
            ignoredValue = "";
        } else {
            ignoredValue = null;
            threadItem = null;
        }
        // ignoredValue is the empty string on this path, so the notice branch runs exactly when
        // ngFlag is "". A null ngFlag counts as not flagged.
        boolean ignored = ignoredValue.equals(threadItem.ngFlag);
        int areaStep = 5;
        int offset = 0;
        if (ignored) {
            // ignored poster: show a notice instead of opening the board
            BaseActivity screen = this.outer;
            int nameStep;
            String nameFlagText;
            StringBuilder builder;
            if (Integer.parseInt("0") != 0) {
                nameStep = 10;
                nameFlagText = "0";
                builder = null;
            } else {
                builder = new StringBuilder();
                nameFlagText = "0";
                nameStep = 4;
            }
            String nickname;
            if (nameStep != 0) {
                // The nickname passes through replaceMatches before display.
                nickname = app.log.TextHelper.replaceMatches(threadItem.nickname);
            } else {
                offset = nameStep + 13;
                nickname = null;
                flagText = nameFlagText;
            }
            Context context;
            if (Integer.parseInt(flagText) != 0) {
                offset += 5;
                context = null;
            } else {
                builder.append(nickname);
                context = this.outer;
                // offset ends at 13, which is non-zero, so the notice text is the nickname
                // followed by message_isignore.
                offset += 13;
            }
            screen.showMessage(builder.append(offset != 0 ? context.getString(R.string.message_isignore) : currentArea).toString());
        } else {
            S20_00_017_00 areaSource = this.outer;
            int lookupStep;
            String lookupFlagText;
            String code;
            BoardItemClickListener self;
            if (Integer.parseInt("0") != 0) {
                lookupStep = 6;
                lookupFlagText = "0";
                code = null;
                self = null;
            } else {
                // The board opens with the screen's area code unless the checks below replace it
                // with the row's genre code.
                code = S20_00_017_00.getAreaCode(areaSource);
                self = this;
                lookupFlagText = "0";
                lookupStep = 8;
            }
            String areaCode;
            int keySource;
            if (lookupStep != 0) {
                areaCode = S20_00_017_00.getAreaCode(self.outer);
                lookupFlagText = "0";
                keySource = 887;
            } else {
                areaCode = null;
                keySource = 256;
            }
            int lookupFlag = Integer.parseInt(lookupFlagText);
            int seed = 1;
            int firstSeed;
            int firstKey;
            if (lookupFlag != 0) {
                firstSeed = 1;
                firstKey = 1;
            } else {
                // In integer division 887 / 236 gives 3, the first key passed to
                // StringDecoder.decode.
                firstKey = keySource / 236;
                firstSeed = StringDecoder.seed();
            }
            // If the area code equals the first decoded value, the genre code is used straight
            // away. If not, a second comparison below decides.
            if (!TextUtils.equals(areaCode,
                    StringDecoder.decode(firstKey, firstSeed * 3 % firstSeed != 0 ? TextHelper.transform("", 14) : ""))) {
                S20_00_017_00 areaOwner = this.outer;
                int base;
                if (Integer.parseInt("0") != 0) {
                    base = 0;
                    areaStep = 14;
                } else {
                    currentArea = S20_00_017_00.getAreaCode(areaOwner);
                    base = 40;
                    offset = 8;
                }
                int secondKey;
                if (areaStep != 0) {
                    seed = StringDecoder.seed();
                    // 8 + 40 gives 48, the key for the second decoded value.
                    secondKey = offset + base;
                } else {
                    secondKey = 1;
                }
                // A match on this second value also switches to the genre code; otherwise the area
                // code read above stays.
                if (TextUtils.equals(currentArea, StringDecoder.decode(secondKey, seed * 2 % seed != 0 ? StringDecoder.decode(28, "") : ""))) {
                    code = threadItem.genreCode;
                }
            } else {
                code = threadItem.genreCode;
            }
            // All non-flagged rows end here. launchBoard gets whichever code was chosen, along
            // with the row's userId and bbsId.
            S20_00_038_00.launchBoard(this.outer, code, threadItem.userId, threadItem.bbsId);
        }
    }
}
