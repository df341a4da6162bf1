/*
 * Handles a tap on a listed item. A single-row item produces a text message on the adapter's
 * activity, and any other row count opens the S09_03_001_00 screen. The message is the item's
 * title passed through replaceMatches, followed by the message_isignore string resource. The
 * detail screen receives the item's caption, code, page count, comment, URL, title, width and
 * label as intent extras, most of them under names decoded at run time.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.qualenex.app194.view.TextHelper;



import app.data.DisplayData;

class ItemActionListener implements View.OnClickListener
{
    final S09_01_007_00.MessageAdapter adapter;
    final DisplayData item;

    ItemActionListener(S09_01_007_00.MessageAdapter _adapter,DisplayData _item)
    {
        adapter = _adapter;
        item = _item;
    }

    @Override
    public void onClick(View v)
    {
        // Only a row count of exactly 1 takes the message path. Zero, negative or larger counts
        // all open the detail screen.
        int rows = item.getRows();
        int messageId = 1;
        if (rows == 1)
        {
            S09_01_007_00.MessageAdapter owner = this.adapter;
            String numberText = "0";
            // flag is always 0, so the else branch runs: screen becomes the adapter's activity,
            // text is "0" and stage is 5.
            int flag = Integer.parseInt("0");
            Context context = null;
            int stage;
            String text;
            BaseActivity screen;
            StringBuilder stringBuilder;
            if (flag != 0)
            {
                stage = 14;
                text = "0";
                screen = null;
                stringBuilder = null;
            }
            else
            {
                screen = owner.activity;
                stringBuilder = new StringBuilder();
                text = "0";
                stage = 5;
            }
            String title;
            int offset;
            // stage is 5 here, so title is read from the item and offset starts at 0.
            if (stage != 0)
            {
                title = item.getTitle();
                offset = 0;
            }
            else
            {
                offset = 5 + stage;
                title = null;
                numberText = text;
            }
            ItemActionListener listener;
            // numberText is still "0", so the title is appended after replaceMatches and offset
            // becomes 0 + 12 = 12.
            if (Integer.parseInt(numberText) != 0)
            {
                offset += 8;
                listener = null;
            }
            else
            {
                stringBuilder.append(app.log.TextHelper.replaceMatches(title));
                offset += 12;
                listener = this;
            }
            // offset is 12, so context is the adapter's activity and messageId changes from 1 to
            // message_isignore. The message is therefore the title text followed by that string.
            if (offset != 0)
            {
                context = listener.adapter.activity;
                messageId = R.string.message_isignore;
            }
            screen.showMessage(stringBuilder.append(context.getString(messageId)).toString());
        }
        else
        {
            Intent intent = new Intent(this.adapter.activity, S09_03_001_00.class);
            // Extra names are decoded at run time
            int captionSeed = StringDecoder.key();
            // With a nonzero seed, seed * 2 % seed is 0, so the empty string is passed. The same
            // holds for each seed check below.
            intent.putExtra(StringDecoder.decode(-5,
                    captionSeed * 2 % captionSeed == 0 ? "" : TextHelper.decode("", 101)),
                    item.getCaption());
            int codeSeed = StringDecoder.key();
            intent.putExtra(StringDecoder.decode(-84,
                    codeSeed * 5 % codeSeed != 0
                    ? TextHelper.decode("",
                    51) : ""), item.getCode());
            int modeNameSeed = StringDecoder.key();
            String modeName = StringDecoder.decode(33, modeNameSeed * 5 % modeNameSeed == 0 ? "" : StringDecoder.decode(126, ""));
            int modeValueSeed = StringDecoder.key();
            // The value of this extra is itself decoded, not read from the item.
            intent.putExtra(modeName, StringDecoder.decode(2091, modeValueSeed * 5 % modeValueSeed != 0 ? StringDecoder.decode(122, "") : ""));
            int pageSeed = StringDecoder.key();
            intent.putExtra(StringDecoder.decode(3,
                    pageSeed * 2 % pageSeed != 0
                    ? StringDecoder.decode(66, "")
                    : ""), item.getPageCount());
            int commentSeed = StringDecoder.key();
            intent.putExtra(StringDecoder.decode(34, commentSeed * 2 % commentSeed == 0 ? "" : TextHelper.decode("", 63)),
                    item.getComment());
            int urlSeed = StringDecoder.key();
            intent.putExtra(StringDecoder.decode(-8, urlSeed * 4 % urlSeed != 0 ? TextHelper.decode("", 81) : ""), item.getUrl());
            int titleSeed = StringDecoder.key();
            intent.putExtra(StringDecoder.decode(5, titleSeed * 4 % titleSeed != 0 ? StringDecoder.decode(61, "") : ""), item.getTitle());
            int pageCountSeed = StringDecoder.key();
            // The page count is supplied again, this time under the name decoded from 16.
            intent.putExtra(StringDecoder.decode(16,
                    pageCountSeed * 2 % pageCountSeed != 0
                    ? StringDecoder.decode(124,
                    "")
                    : ""), item.getPageCount());
            int widthSeed = StringDecoder.key();
            intent.putExtra(StringDecoder.decode(5,
                    widthSeed * 4 % widthSeed != 0
                    ? StringDecoder.decode(94,
                    "")
                    : ""), item.getWidth());
            // These two extras use constants of the target screen, so the label and the title are
            // also sent under those names.
            intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, item.getLabel());
            intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, item.getTitle());
            this.adapter.activity.startActivity(intent);
        }
    }
}
