/*
 * Handles a tap on one row of the S30_00_001_00 purchase list, identified by the adapter and row
 * index given to the constructor. The row's ConfigParser.Item code is compared with values
 * computed by TextHelper.transform to choose between doing nothing, building a purchase dialog and
 * calling handleSpecialItem. On the dialog path it logs the row index, scans the activity's
 * purchaseRecords for a record whose column 1 equals the item's URL, and then uses the activity's
 * enabled flag to pick between a confirm dialog filled from the row item and a dialog that posts a
 * MessageRunnable. Every lookup goes back to PurchaseAdapter.getItems with m_Index, so the index
 * must stay valid for that list while the listener lives.
 */
package jp.qualenex.app194;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import app.data.ConfigParser;
import app.logging.Logger;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;
import android.content.Context;
import android.content.Intent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView;
import android.widget.AdapterView;
import android.widget.AdapterView;
import app.adapter.DiaryAdapter;
import app.adapter.RankingAdapter;
import app.data.BookInfo2;
import app.data.ProductInfo;
import jp.qualenex.app194.view.TextCipher;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;

/**
 * this$1 and adapter point to the same PurchaseAdapter, and m_Index and position hold the same row
 * index, all set once by the constructor.
 */
class ItemClickListener implements View.OnClickListener
{
    /**
     * Index into PurchaseAdapter.getItems; onClick reads the item list several times with it, so
     * an index outside the list throws IndexOutOfBoundsException on the first lookup.
     */
    final int m_Index;
    // the tapped row's adapter and position under the names the dialog listeners use
    final S30_00_001_00.PurchaseAdapter adapter;
    final int position;

    /**
     * Its this$0 is the S30_00_001_00 activity that holds purchaseRecords, the billing result, the
     * product lists and the enabled flag read in onClick.
     */
    final S30_00_001_00.PurchaseAdapter this$1;

    /**
     * Re-reads the row's item from the adapter at each step instead of holding one reference, so
     * each check sees the list as it is at click time; the only dialog is created inside the
     * matches branch and shown once at the end of that branch.
     */
    @Override
    public void onClick(View view)
    {
        S30_00_001_00.PurchaseAdapter adapter = this$1;
        // checkText and fallbackText stay "0" on every path that runs, and key is replaced by a
        // randomNumber value before it is ever used as a multiplier.
        String checkText = "0";
        int check = Integer.parseInt("0");
        String fallbackText = "0";
        int key = 1;
        String codeFlag;
        List items;
        int position;
        int codeStep;
        // check is parsed from "0", so this test is false; the same holds for every
        // Integer.parseInt test on a flag below, since each flag is only ever set to "0". The else
        // branches therefore run, and the nonzero step values they set send each following step
        // test to its first branch.
        if (check != 0)
        {
            codeFlag = "0";
            items = null;
            position = 1;
            codeStep = 9;
        }
        else
        {
            items = S30_00_001_00.PurchaseAdapter.getItems(adapter);
            position = m_Index;
            codeFlag = "0";
            codeStep = 7;
        }
        String code;
        if (codeStep != 0)
        {
            // A row item with a null code throws NullPointerException at the equals call below.
            code = ((ConfigParser.Item) items.get(position)).getCode();
            codeFlag = "0";
        }
        else
        {
            code = null;
        }
        int codeKey;
        int codeModulus;
        int codeFactor;
        if (Integer.parseInt(codeFlag) != 0)
        {
            codeKey = 1;
            codeModulus = 1;
            codeFactor = 1;
        }
        else
        {
            // codeKey is also the divisor, so a zero from randomNumber throws ArithmeticException;
            // for a nonzero key whose double does not overflow, e.g. 7, 7 * 2 % 7 is 0 and the
            // first operand of the conditional goes to transform with -107.
            codeKey = TextHelper.randomNumber();
            codeModulus = codeKey;
            codeFactor = 2;
        }
        // matches splits the handler: true leads to logging and one of two dialogs, false to the
        // handleSpecialItem check at the end.
        boolean matches = code.equals(TextHelper.transform(codeKey * codeFactor % codeModulus == 0 ? "" : TextHelper.transform("", 24), -107));
        int messageStep = 6;
        if (matches)
        {
            // Made with the activity before the branches below; both dialog branches fill this
            // builder and the single show call at the end of this block displays it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this$1.this$0);
            int tagKey;
            int tagModulus;
            if (Integer.parseInt("0") != 0)
            {
                builder = null;
                tagKey = 1;
                tagModulus = 1;
            }
            else
            {
                tagKey = TextHelper.randomNumber();
                tagModulus = tagKey;
            }
            String tag;
            // The log tag and, below, the log prefix each come from a remainder test on a fresh
            // random key followed by TextHelper.transform with a fixed second argument.
            if (tagKey * 3 % tagModulus != 0)
            {
                tag = StringDecoder.decode(19, "");
            }
            else
            {
                tag = "";
            }
            String tagFlag;
            int tagStep;
            if (Integer.parseInt("0") != 0)
            {
                tagFlag = "0";
                tagStep = 5;
            }
            else
            {
                tag = TextHelper.transform(tag, 1425);
                tagFlag = "0";
                tagStep = 6;
            }
            StringBuilder logBuilder;
            if (tagStep != 0)
            {
                // logBuilder collects the prefix and then the row index; it is created here
                // because tagStep is 6.
                logBuilder = new StringBuilder();
                tagFlag = "0";
            }
            else
            {
                logBuilder = null;
            }
            int prefixKey;
            int prefixModulus;
            int prefixFactor;
            if (Integer.parseInt(tagFlag) != 0)
            {
                prefixKey = 1;
                prefixModulus = 1;
                prefixFactor = 1;
            }
            else
            {
                prefixKey = TextHelper.randomNumber();
                prefixModulus = prefixKey;
                prefixFactor = 5;
            }
            String prefix;
            if (prefixKey * prefixFactor % prefixModulus == 0)
            {
                prefix = "";
            }
            else
            {
                prefix = TextHelper.transform("", 107);
            }
            String logFlag;
            int logStep;
            if (Integer.parseInt("0") != 0)
            {
                logStep = 8;
                logFlag = "0";
            }
            else
            {
                prefix = TextHelper.transform(prefix, 1239);
                logFlag = "0";
                logStep = 2;
            }
            int loggedIndex;
            if (logStep != 0)
            {
                // logStep becomes 0 here and 13 after logging, which makes the next step test take
                // the branch that re-reads the item list.
                logBuilder.append(prefix);
                loggedIndex = m_Index;
                logFlag = "0";
                logStep = 0;
            }
            else
            {
                logStep += 11;
                loggedIndex = 1;
            }
            if (Integer.parseInt(logFlag) != 0)
            {
                logStep += 11;
            }
            else
            {
                // Logs the computed prefix followed by the decimal row index under the computed
                // tag, e.g. row 4 appends 4 to the prefix.
                Logger.log(tag, logBuilder.append(loggedIndex).toString());
                logStep += 13;
                logFlag = "0";
            }
            List itemList;
            int itemStep;
            if (logStep != 0)
            {
                // Fetches the item list again from this$1 rather than reusing items from the top
                // of the method.
                itemList = S30_00_001_00.PurchaseAdapter.getItems(this$1);
                logFlag = "0";
                itemStep = 0;
            }
            else
            {
                itemStep = logStep + 4;
                itemList = null;
            }
            Object item;
            if (Integer.parseInt(logFlag) != 0)
            {
                itemStep += 13;
                item = null;
            }
            else
            {
                item = itemList.get(m_Index);
                itemStep += 2;
            }
            String itemCode;
            int itemKey;
            if (itemStep != 0)
            {
                // itemStep is 2 after the fetch, so the code and a new random key are always read
                // here.
                itemCode = ((ConfigParser.Item) item).getCode();
                itemKey = TextHelper.randomNumber();
            }
            else
            {
                itemCode = null;
                itemKey = 1;
            }
            // A code equal to this second computed value ends onClick without a dialog, before the
            // enabled flag or any record is touched.
            if (itemCode.equals(TextHelper.transform(itemKey * 5 % itemKey == 0 ? ""
                    : StringDecoder.decode(3, ""), 5)))
            {
                return;
            }
            S30_00_001_00.PurchaseAdapter owner = this$1;
            int flagStep;
            if (Integer.parseInt("0") != 0)
            {
                flagStep = 14;
            }
            else
            {
                // Calls setEnabled with true before the scan; it is the last value set before the
                // isEnabled test below only when the loop makes no pass.
                S30_00_001_00.setEnabled(owner.this$0, true);
                flagStep = 10;
            }
            // flagStep is 10, so recordMessage starts as an empty string; it is replaced only by
            // column 10 of a matching record and is used only by the MessageRunnable branch.
            String recordMessage = flagStep != 0 ? "" : null;
            // The scan is gated on getPurchaseData being non-null, but it walks the
            // purchaseRecords field, so that field is dereferenced only in this case.
            if (S30_00_001_00.getPurchaseData(this$1.this$0) != null)
            {
                for (int recordIndex = 0; recordIndex < this$1.this$0.purchaseRecords.size(); recordIndex++)
                {
                    S30_00_001_00.PurchaseAdapter current = this$1;
                    int recordStep;
                    String recordFlag;
                    if (Integer.parseInt("0") != 0)
                    {
                        recordFlag = "0";
                        recordStep = 6;
                    }
                    else
                    {
                        // Every pass calls setEnabled with false, so after any pass the last value
                        // set before the isEnabled test below is false, whether or not a record
                        // matches.
                        S30_00_001_00.setEnabled(current.this$0, false);
                        recordFlag = "0";
                        recordStep = 13;
                    }
                    List recordItems;
                    if (recordStep != 0)
                    {
                        recordItems = S30_00_001_00.PurchaseAdapter.getItems(this$1);
                        recordFlag = "0";
                        recordStep = 0;
                    }
                    else
                    {
                        recordStep += 11;
                        recordItems = null;
                    }
                    Object recordItem;
                    if (Integer.parseInt(recordFlag) != 0)
                    {
                        recordStep += 12;
                        recordItem = null;
                    }
                    else
                    {
                        recordItem = recordItems.get(m_Index);
                        recordStep += 13;
                        recordFlag = "0";
                    }
                    String productId;
                    ItemClickListener self;
                    if (recordStep != 0)
                    {
                        // The row item's URL is the product ID compared with column 1 of each
                        // record, so every record array needs at least two entries, and a matching
                        // one at least eleven for column 10.
                        productId = ((ConfigParser.Item) recordItem).getUrl();
                        self = this;
                        recordFlag = "0";
                        recordStep = 0;
                    }
                    else
                    {
                        recordStep += 8;
                        productId = null;
                        self = null;
                    }
                    ArrayList records;
                    if (Integer.parseInt(recordFlag) != 0)
                    {
                        recordStep += 9;
                        records = null;
                    }
                    else
                    {
                        records = self.this$1.this$0.purchaseRecords;
                        recordStep += 15;
                    }
                    // recordStep is 15 here, so the record at recordIndex is always read and the
                    // null arm is never taken.
                    if (productId.equals((recordStep != 0 ? (String[]) records.get(recordIndex) : null)[1]))
                    {
                        S30_00_001_00.PurchaseAdapter holder = this$1;
                        ArrayList matchedRecords;
                        int matchedIndex;
                        if (Integer.parseInt("0") != 0)
                        {
                            matchedRecords = null;
                            matchedIndex = 1;
                        }
                        else
                        {
                            matchedRecords = holder.this$0.purchaseRecords;
                            matchedIndex = recordIndex;
                        }
                        // Later matches overwrite earlier ones, so with duplicate product IDs the
                        // last matching record supplies the message.
                        recordMessage = ((String[]) matchedRecords.get(matchedIndex))[10];
                    }
                }
            }
            // Taken when isEnabled reports true; this branch fills the confirm dialog with
            // purchase and cancel buttons.
            if (S30_00_001_00.isEnabled(this$1.this$0))
            {
                int summaryStep;
                String summary;
                if (Integer.parseInt("0") != 0)
                {
                    summaryStep = 11;
                    summary = null;
                }
                else
                {
                    // summary and title both start empty and are replaced only by non-empty values
                    // from the row item, so neither is null when appended below.
                    summary = "";
                    summaryStep = 4;
                }
                S30_00_001_00.PurchaseAdapter current;
                String title;
                if (summaryStep != 0)
                {
                    current = this$1;
                    title = "";
                }
                else
                {
                    current = null;
                    title = null;
                }
                // A response code of 0, the billing library's OK code, selects the ProductDetails
                // list; any other code selects the SkuDetails list.
                int mode = current.this$0.billingResult.getResponseCode();
                int bodyStep = 12;
                if (mode == 0)
                {
                    // Searches for a product whose c() equals the item's URL; on a match the row
                    // item's own title and summary are copied, so the product entry only confirms
                    // that the product is listed. If several products match, the last non-empty
                    // values remain.
                    for (int productIndex = 0; productIndex < S30_00_001_00.getProductList(this$1.this$0).size(); productIndex++)
                    {
                        S30_00_001_00.PurchaseAdapter holder = this$1;
                        String productFlag;
                        List productItems;
                        int productPosition;
                        int productStep;
                        if (Integer.parseInt("0") != 0)
                        {
                            productFlag = "0";
                            productItems = null;
                            productPosition = 1;
                            productStep = 13;
                        }
                        else
                        {
                            productItems = S30_00_001_00.PurchaseAdapter.getItems(holder);
                            productPosition = m_Index;
                            productFlag = "0";
                            productStep = 2;
                        }
                        String productId;
                        if (productStep != 0)
                        {
                            // productStep becomes 0 here and 4 after the activity is taken, so the
                            // product at productIndex is always read in the test below.
                            productId = ((ConfigParser.Item) productItems.get(productPosition)).getUrl();
                            productFlag = "0";
                            productStep = 0;
                        }
                        else
                        {
                            productStep += 5;
                            productId = null;
                        }
                        S30_00_001_00 activity;
                        if (Integer.parseInt(productFlag) != 0)
                        {
                            productStep += 11;
                            activity = null;
                        }
                        else
                        {
                            activity = this$1.this$0;
                            productStep += 4;
                        }
                        if (productId.equals(((com.android.billingclient.api.ProductDetails) (productStep != 0
                                ? S30_00_001_00.getProductList(activity).get(productIndex) : null)).c()))
                        {
                            S30_00_001_00.PurchaseAdapter titleHolder = this$1;
                            List titleItems;
                            int titlePosition;
                            int titleStep;
                            if (Integer.parseInt("0") != 0)
                            {
                                titleItems = null;
                                titlePosition = 1;
                                titleStep = 11;
                            }
                            else
                            {
                                titleItems = S30_00_001_00.PurchaseAdapter.getItems(titleHolder);
                                titlePosition = m_Index;
                                titleStep = 7;
                            }
                            String itemTitle;
                            if (titleStep != 0)
                            {
                                itemTitle = ((ConfigParser.Item) titleItems.get(titlePosition)).getTitle();
                            }
                            else
                            {
                                itemTitle = null;
                            }
                            // TextUtils.isEmpty treats null and empty alike, so an item without a
                            // title keeps the previous value.
                            if (!TextUtils.isEmpty(itemTitle))
                            {
                                title = itemTitle;
                            }
                            S30_00_001_00.PurchaseAdapter summaryHolder = this$1;
                            List summaryItems;
                            int summaryPosition;
                            int summaryItemStep;
                            if (Integer.parseInt("0") != 0)
                            {
                                summaryItems = null;
                                summaryPosition = 1;
                                summaryItemStep = 14;
                            }
                            else
                            {
                                summaryItems = S30_00_001_00.PurchaseAdapter.getItems(summaryHolder);
                                summaryPosition = m_Index;
                                summaryItemStep = 11;
                            }
                            String itemSummary;
                            if (summaryItemStep != 0)
                            {
                                itemSummary = ((ConfigParser.Item) summaryItems.get(summaryPosition)).getSummary();
                            }
                            else
                            {
                                itemSummary = null;
                            }
                            if (!TextUtils.isEmpty(itemSummary))
                            {
                                summary = itemSummary;
                            }
                        }
                    }
                }
                else
                {
                    // Same search against getSkuDetailsList, comparing each SkuDetails c() with
                    // the row item's URL and copying the same item fields on a match.
                    for (int productIndex = 0; productIndex < S30_00_001_00.getSkuDetailsList(this$1.this$0).size(); productIndex++)
                    {
                        S30_00_001_00.PurchaseAdapter holder = this$1;
                        String productFlag;
                        List productItems;
                        int productPosition;
                        int productStep;
                        if (Integer.parseInt("0") != 0)
                        {
                            productFlag = "0";
                            productItems = null;
                            productPosition = 1;
                            productStep = 5;
                        }
                        else
                        {
                            productItems = S30_00_001_00.PurchaseAdapter.getItems(holder);
                            productPosition = m_Index;
                            productFlag = "0";
                            productStep = 12;
                        }
                        String productId;
                        if (productStep != 0)
                        {
                            productId = ((ConfigParser.Item) productItems.get(productPosition)).getUrl();
                            productFlag = "0";
                            productStep = 0;
                        }
                        else
                        {
                            productStep += 6;
                            productId = null;
                        }
                        S30_00_001_00 activity;
                        if (Integer.parseInt(productFlag) != 0)
                        {
                            productStep += 15;
                            activity = null;
                        }
                        else
                        {
                            activity = this$1.this$0;
                            productStep += 6;
                        }
                        if (productId.equals(((SkuDetails) (productStep != 0 ? S30_00_001_00.getSkuDetailsList(activity).get(productIndex) : null)).c()))
                        {
                            S30_00_001_00.PurchaseAdapter titleHolder = this$1;
                            List titleItems;
                            int titlePosition;
                            int titleStep;
                            if (Integer.parseInt("0") != 0)
                            {
                                titleItems = null;
                                titlePosition = 1;
                                titleStep = 14;
                            }
                            else
                            {
                                titleItems = S30_00_001_00.PurchaseAdapter.getItems(titleHolder);
                                titlePosition = m_Index;
                                titleStep = 3;
                            }
                            String itemTitle;
                            if (titleStep != 0)
                            {
                                itemTitle = ((ConfigParser.Item) titleItems.get(titlePosition)).getTitle();
                            }
                            else
                            {
                                itemTitle = null;
                            }
                            if (!TextUtils.isEmpty(itemTitle))
                            {
                                title = itemTitle;
                            }
                            S30_00_001_00.PurchaseAdapter summaryHolder = this$1;
                            List summaryItems;
                            int summaryPosition;
                            if (Integer.parseInt("0") != 0)
                            {
                                summaryItems = null;
                                summaryPosition = 1;
                            }
                            else
                            {
                                summaryItems = S30_00_001_00.PurchaseAdapter.getItems(summaryHolder);
                                summaryPosition = m_Index;
                            }
                            // Unlike the branch above, the summary is read without a step test;
                            // summaryItems is always set because the parse test is false.
                            String itemSummary = ((ConfigParser.Item) summaryItems.get(summaryPosition)).getSummary();
                            if (!TextUtils.isEmpty(itemSummary))
                            {
                                summary = itemSummary;
                            }
                        }
                    }
                }
                // The dialog title is summary followed by a transformed suffix; e.g. summary S
                // gives S followed by that suffix.
                StringBuilder titleBuilder = new StringBuilder();
                int titleCheck = Integer.parseInt("0");
                int suffixStep = 15;
                int titleBuildStep;
                if (titleCheck != 0)
                {
                    titleBuildStep = 15;
                }
                else
                {
                    titleBuilder.append("");
                    titleBuildStep = 4;
                }
                int suffixKey;
                if (titleBuildStep != 0)
                {
                    titleBuilder.append(summary);
                    suffixKey = TextHelper.randomNumber();
                }
                else
                {
                    suffixKey = 1;
                }
                String suffix;
                // suffixKey is also the divisor, so for a nonzero key without overflow the
                // remainder is 0 and the first operand goes to transform.
                if (suffixKey * 4 % suffixKey == 0)
                {
                    suffix = "";
                }
                else
                {
                    suffix = StringDecoder.decode(4, "");
                }
                String titleFlag;
                if (Integer.parseInt("0") != 0)
                {
                    titleFlag = "0";
                }
                else
                {
                    suffix = TextHelper.transform(suffix, 15);
                    titleFlag = "0";
                    suffixStep = 7;
                }
                String dialogTitle;
                int messageBuildStep;
                if (suffixStep != 0)
                {
                    // suffixStep is 7, so the title is built here and messageBuildStep is reset to
                    // 0 before 7 is added below, keeping the message step test true.
                    dialogTitle = titleBuilder.append(suffix).toString();
                    titleFlag = "0";
                    messageBuildStep = 0;
                }
                else
                {
                    messageBuildStep = suffixStep + 6;
                    dialogTitle = null;
                }
                StringBuilder messageBuilder;
                if (Integer.parseInt(titleFlag) != 0)
                {
                    messageBuildStep += 11;
                    messageBuilder = null;
                }
                else
                {
                    // The message is summary, a transformed separator, the title from the row item
                    // and a transformed ending, e.g. summary S and title T give S, separator, T,
                    // ending in that order.
                    messageBuilder = new StringBuilder();
                    messageBuildStep += 7;
                    titleFlag = "0";
                }
                if (messageBuildStep != 0)
                {
                    messageBuilder.append("");
                    titleFlag = "0";
                }
                int separatorKey;
                if (Integer.parseInt(titleFlag) != 0)
                {
                    separatorKey = 1;
                }
                else
                {
                    messageBuilder.append(summary);
                    separatorKey = TextHelper.randomNumber();
                }
                String separator;
                if (separatorKey * 4 % separatorKey != 0)
                {
                    separator = StringDecoder.decode(66, "");
                }
                else
                {
                    separator = "";
                }
                String messageFlag;
                if (Integer.parseInt("0") != 0)
                {
                    messageFlag = "0";
                }
                else
                {
                    separator = TextHelper.transform(separator, 575);
                    messageFlag = "0";
                    bodyStep = 9;
                }
                // bodyStep was set to 9 above, so the separator and title are always appended.
                if (bodyStep != 0)
                {
                    messageBuilder.append(separator);
                    messageBuilder.append(title);
                    messageFlag = "0";
                }
                int endModulus;
                int endFactor;
                if (Integer.parseInt(messageFlag) != 0)
                {
                    endModulus = 1;
                    endFactor = 1;
                }
                else
                {
                    // key is overwritten with a fresh random value here, so its initial 1 is never
                    // a multiplier; a zero from randomNumber would throw at the remainder below.
                    key = TextHelper.randomNumber();
                    endModulus = key;
                    endFactor = 3;
                }
                String ending;
                if (key * endFactor % endModulus == 0)
                {
                    ending = "";
                }
                else
                {
                    ending = TextHelper.transform("", 64);
                }
                if (Integer.parseInt("0") != 0)
                {
                    fallbackText = "0";
                }
                else
                {
                    ending = TextHelper.transform(ending, 97);
                    messageStep = 5;
                }
                String dialogMessage;
                if (messageStep != 0)
                {
                    dialogMessage = messageBuilder.append(ending).toString();
                }
                else
                {
                    checkText = fallbackText;
                    dialogMessage = null;
                }
                // checkText stays "0" because messageStep was set to 5 above, so the title is
                // always set before the message.
                if (Integer.parseInt(checkText) == 0)
                {
                    builder.setTitle(dialogTitle);
                }
                builder.setMessage(dialogMessage);
                int positiveKey = TextHelper.randomNumber();
                // Passing this listener lets PurchaseConfirmClickListener and
                // PurchaseCancelClickListener reach the tapped row and its adapter.
                builder.setPositiveButton(TextHelper.transform(positiveKey * 4 % positiveKey == 0 ? ""
                        : StringDecoder.decode(62, ""), 1127), new PurchaseConfirmClickListener(this));
                int negativeKey = TextHelper.randomNumber();
                builder.setNegativeButton(TextHelper.transform(negativeKey * 5 % negativeKey != 0 ? TextHelper.transform("", 28) : "", 144),
                        new PurchaseCancelClickListener(this));
            }
            else
            {
                (Integer.parseInt("0") != 0 ? null : this$1.this$0).postRunnable(new MessageRunnable(this, recordMessage));
                // The MessageRunnable posted above carries recordMessage, which is the matched
                // record's column 10 or the initial empty string; this dialog itself gets a
                // computed title and message and a single button.
                int titleKey = TextHelper.randomNumber();
                builder.setTitle(TextHelper.transform(titleKey * 5 % titleKey == 0 ? ""
                        : TextHelper.transform("", 4), 741));
                int messageKey = TextHelper.randomNumber();
                builder.setMessage(TextHelper.transform(messageKey * 5 % messageKey != 0 ? StringDecoder.decode(2, "")
                        : "",
                        36));
                int buttonKey = TextHelper.randomNumber();
                // The only button goes to PurchaseDismissClickListener; this branch sets no
                // negative button.
                builder.setPositiveButton(TextHelper.transform(buttonKey * 5 % buttonKey == 0 ? "" : StringDecoder.decode(56, ""), -38),
                        new PurchaseDismissClickListener(this));
            }
            // Shows the dialog filled by whichever branch ran; the early return above is the only
            // way out of this block without it.
            builder.show();
        }
        else
        {
            S30_00_001_00.PurchaseAdapter owner = this$1;
            List itemList;
            int itemStep;
            int itemPosition;
            if (Integer.parseInt("0") != 0)
            {
                fallbackText = "0";
                itemList = null;
                itemStep = 9;
                itemPosition = 1;
            }
            else
            {
                // Row lookup repeated for a non-matching code; the code is fetched again rather
                // than reused from the top.
                itemList = S30_00_001_00.PurchaseAdapter.getItems(owner);
                itemPosition = m_Index;
                itemStep = 6;
            }
            String itemCode;
            if (itemStep != 0)
            {
                itemCode = ((ConfigParser.Item) itemList.get(itemPosition)).getCode();
            }
            else
            {
                checkText = fallbackText;
                itemCode = null;
            }
            int specialModulus;
            int specialFactor;
            if (Integer.parseInt(checkText) != 0)
            {
                specialModulus = 1;
                specialFactor = 1;
            }
            else
            {
                // key is refreshed again before the remainder test; a zero value would throw
                // ArithmeticException.
                key = TextHelper.randomNumber();
                specialModulus = key;
                specialFactor = 3;
            }
            // A code equal to this third computed value calls handleSpecialItem on the activity;
            // any other code leaves the tap without effect.
            if (itemCode.equals(TextHelper.transform(key * specialFactor % specialModulus != 0 ? StringDecoder.decode(10, "") : "", 3135)))
            {
                S30_00_001_00.handleSpecialItem(this$1.this$0);
            }
        }
    }

    /**
     * Stores the same adapter and index under both field names; nothing checks that index lies
     * within the adapter's list.
     */
    ItemClickListener(S30_00_001_00.PurchaseAdapter adapter, int index)
    {
        this$1 = adapter;
        m_Index = index;
        this.adapter = adapter;
        this.position = index;
    }
}
