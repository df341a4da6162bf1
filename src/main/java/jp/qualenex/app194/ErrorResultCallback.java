/*
 * Callback for a string result, tied to one list position through retryListener.itemListener,
 * which supplies the activity, its entry list and the index. On success it sets the selected
 * MessageItem's image file name to an empty string, clears its thumbnail and gives it a newly
 * built label. It then posts a NotifyAdapterRunnable to the UI thread. On a DetailedException
 * whose request code is 2104, it hides the loading state and shows a dialog whose buttons lead to
 * ItemRenameListener or ItemDeleteListener; other codes go to the activity's showError.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import app.callback.ResultCallback;
import app.error.DetailedException;
import app.net.ApiRequest;
import jp.qualenex.app194.view.TextHelper;

class ErrorResultCallback implements ResultCallback<String> {
    /**
     * Link back to the listener chain: itemListener.adapter.owner gives the activity, and
     * itemListener.position gives the entry index used throughout.
     */
    final RetryClickListener retryListener;
    /** The same listener, under the name ItemDeleteListener and RefreshAdapterRunnable read. */
    final RetryClickListener retryClickListener;

    /**
     * Both fields are final and get the same reference here, so they always point to one listener.
     */
    ErrorResultCallback(RetryClickListener retryListener) {
        this.retryListener = retryListener;
        this.retryClickListener = retryListener;
    }

    // Updates the selected entry and refreshes the list on the UI thread.
    @Override
    public void onSuccess(String str) {
        RetryClickListener retryClickListener = this.retryListener;
        String str1 = "0";
        int parseInt = Integer.parseInt("0");
        int step = 8;
        String emptyStr = "0";
        Activity activity = null;
        S09_03_001_00 owner;
        int step1;
        String str3;
        if (parseInt != 0) {
            str3 = "0";
            owner = null;
            step1 = 7;
        } else {
            // Integer.parseInt("0") is 0, so every guard of this form takes the else branch; with
            // step1 at 8, the entry list is fetched next.
            owner = retryClickListener.itemListener.adapter.owner;
            str3 = "0";
            step1 = 8;
        }
        int step6 = 0;
        ArrayList entries;
        RetryClickListener retryClickListener2;
        int step2;
        if (step1 != 0) {
            entries = S09_03_001_00.getEntries(owner);
            retryClickListener2 = this.retryListener;
            str3 = "0";
            step2 = 0;
        } else {
            entries = null;
            step2 = step1 + 15;
            retryClickListener2 = null;
        }
        Object entry;
        if (Integer.parseInt(str3) != 0) {
            step2 += 4;
            entry = null;
        } else {
            // The entry at the listener's position is read three times from getEntries in this
            // method. The position must lie inside the list, or ArrayList.get throws
            // IndexOutOfBoundsException, and the element must be a MessageItem for the casts to
            // succeed.
            entry = entries.get(retryClickListener2.itemListener.position);
            step2 += 6;
            str3 = "0";
        }
        S09_03_001_00.MessageItem messageItem;
        String fileName;
        int step3;
        if (step2 != 0) {
            messageItem = (S09_03_001_00.MessageItem) entry;
            fileName = "";
            str3 = "0";
            step3 = 0;
        } else {
            step3 = step2 + 4;
            messageItem = null;
            fileName = null;
        }
        RetryClickListener retryClickListener3;
        if (Integer.parseInt(str3) != 0) {
            step3 += 7;
            retryClickListener3 = null;
        } else {
            // Because step2 reached 6, fileName is an empty string rather than null, while the
            // thumbnail below is set to null.
            messageItem.setImageFileName(fileName);
            retryClickListener3 = this.retryListener;
            step3 += 12;
            str3 = "0";
        }
        S09_03_001_00 owner2;
        // step3 reached 12 above, so owner2 is the activity again; step3 is then reset to 0 and
        // raised to 15, which lets entry2 be read.
        if (step3 != 0) {
            owner2 = retryClickListener3.itemListener.adapter.owner;
            str3 = "0";
            step3 = 0;
        } else {
            step3 += 12;
            owner2 = null;
        }
        ArrayList entries2;
        RetryClickListener retryClickListener4;
        if (Integer.parseInt(str3) != 0) {
            step3 += 10;
            entries2 = null;
            retryClickListener4 = null;
        } else {
            entries2 = S09_03_001_00.getEntries(owner2);
            retryClickListener4 = this.retryListener;
            step3 += 15;
            str3 = "0";
        }
        Object entry2;
        int step4;
        if (step3 != 0) {
            entry2 = entries2.get(retryClickListener4.itemListener.position);
            str3 = "0";
            step4 = 0;
        } else {
            step4 = step3 + 4;
            entry2 = null;
        }
        // str3 is still "0", so the else branch clears the thumbnail and raises step4 to 2,
        // letting the listener lookup below run.
        if (Integer.parseInt(str3) != 0) {
            step4 += 7;
        } else {
            ((S09_03_001_00.MessageItem) entry2).setThumbnail(null);
            step4 += 2;
            str3 = "0";
        }
        ItemDeleteClickListener itemListener;
        int step5;
        if (step4 != 0) {
            itemListener = this.retryListener.itemListener;
            str3 = "0";
            step5 = 0;
        } else {
            step5 = step4 + 8;
            itemListener = null;
        }
        ArrayList entries3;
        if (Integer.parseInt(str3) != 0) {
            step5 += 4;
            entries3 = null;
        } else {
            entries3 = S09_03_001_00.getEntries(itemListener.adapter.owner);
            step5 += 9;
            str3 = "0";
        }
        ItemDeleteClickListener itemListener2;
        if (step5 != 0) {
            itemListener2 = this.retryListener.itemListener;
            str3 = "0";
        } else {
            step6 = step5 + 9;
            itemListener2 = null;
        }
        S09_03_001_00.MessageItem messageItem2;
        if (Integer.parseInt(str3) != 0) {
            step6 += 15;
            messageItem2 = null;
        } else {
            // Along this path step5 reaches 9 and step6 reaches 13, so the item is read here and
            // the label code below calls TextHelper.randomNumber.
            messageItem2 = (S09_03_001_00.MessageItem) entries3.get(itemListener2.position);
            step6 += 13;
        }
        int randomNumber;
        int divisor;
        int factor;
        if (step6 != 0) {
            randomNumber = TextHelper.randomNumber();
            divisor = randomNumber;
            factor = 4;
        } else {
            divisor = 1;
            randomNumber = 1;
            factor = 1;
        }
        String label;
        // If randomNumber*4 is a multiple of randomNumber, the label starts as an empty string;
        // otherwise it starts as TextHelper.transform of an empty string with 119. Either way it
        // is transformed again with 3 before setLabel.
        if (randomNumber * factor % divisor == 0) {
            label = "";
        } else {
            label = TextHelper.transform("", 119);
        }
        if (Integer.parseInt("0") != 0) {
            emptyStr = "0";
        } else {
            label = TextHelper.transform(label, 3);
            step = 15;
        }
        RetryClickListener retryClickListener5;
        if (step != 0) {
            // step was raised to 15 above, so the label is stored and the listener is kept for the
            // runOnUiThread call that follows.
            messageItem2.setLabel(label);
            retryClickListener5 = this.retryListener;
        } else {
            str1 = emptyStr;
            retryClickListener5 = null;
        }
        (Integer.parseInt(str1) == 0 ? retryClickListener5.itemListener.adapter.owner : activity)
                .runOnUiThread(new NotifyAdapterRunnable(this));
    }

    // Error 2104 asks the user how to continue; other errors are reported by the activity.
    @Override
    public void onError(Throwable th) {
        // Only DetailedException is handled; any other Throwable returns without any action.
        if (th instanceof DetailedException) {
            DetailedException detailedException = (DetailedException) th;
            // The code comes from the failed request, not from the exception itself; 2104 selects
            // the choice dialog.
            int code = detailedException.getRequest().getCode();
            String str = "0";
            String cancelLabel = null;
            S09_03_001_00 activity = null;
            if (code == 2104) {
                RetryClickListener retryClickListener = this.retryListener;
                int parseInt = Integer.parseInt("0");
                String emptyStr = "0";
                String str2;
                BaseActivity baseActivity;
                int step;
                if (parseInt != 0) {
                    str2 = "0";
                    baseActivity = null;
                    step = 4;
                } else {
                    baseActivity = retryClickListener.itemListener.adapter.owner;
                    str2 = "0";
                    step = 11;
                }
                int step4 = 0;
                AlertDialog.Builder builder;
                int step2;
                if (step != 0) {
                    // With step at 11, the owner's loading state is hidden first, and a builder is
                    // then made on that same activity.
                    baseActivity.hideLoading();
                    builder = new AlertDialog.Builder(this.retryListener.itemListener.adapter.owner);
                    str2 = "0";
                    step2 = 0;
                } else {
                    step2 = step + 4;
                    builder = null;
                }
                ApiRequest request;
                if (Integer.parseInt(str2) != 0) {
                    step2 += 13;
                    request = null;
                    builder = null;
                } else {
                    request = detailedException.getRequest();
                    step2 += 9;
                    str2 = "0";
                }
                AlertDialog.Builder messageBuilder;
                int step3;
                if (step2 != 0) {
                    // AlertDialog.Builder setters return the builder itself, so messageBuilder and
                    // builder name one object, and builder.show below shows every button set
                    // through messageBuilder.
                    messageBuilder = builder.setMessage(request.getMessage());
                    str2 = "0";
                    step3 = 0;
                } else {
                    step3 = step2 + 4;
                    messageBuilder = null;
                }
                int parseInt1 = Integer.parseInt(str2);
                int cancelResId = 1;
                int key;
                if (parseInt1 != 0) {
                    step3 += 13;
                    key = 1;
                } else {
                    step3 += 8;
                    key = 163;
                }
                int seed;
                int divisor;
                int factor;
                if (step3 != 0) {
                    seed = StringDecoder.seed();
                    divisor = seed;
                    factor = 3;
                } else {
                    seed = 1;
                    divisor = 1;
                    factor = 1;
                }
                // key ends at 163 because step3 reaches 8. The positive label is
                // StringDecoder.decode with that key, and the second argument is an empty string
                // when seed*3 is a multiple of seed.
                String positiveLabel = StringDecoder.decode(key,
                        seed * factor % divisor == 0 ? "" : StringDecoder.decode(63, ""));
                String str3;
                ItemRenameListener renameListener;
                int step5;
                if (Integer.parseInt("0") != 0) {
                    str3 = "0";
                    renameListener = null;
                    step5 = 10;
                } else {
                    // The positive button gets an ItemRenameListener built around this callback.
                    renameListener = new ItemRenameListener(this);
                    step5 = 12;
                    str3 = "0";
                }
                RetryClickListener retryClickListener2;
                if (step5 != 0) {
                    messageBuilder = messageBuilder.setPositiveButton(positiveLabel, renameListener);
                    retryClickListener2 = this.retryListener;
                    str3 = "0";
                } else {
                    step4 = step5 + 11;
                    retryClickListener2 = null;
                }
                Context context;
                if (Integer.parseInt(str3) != 0) {
                    step4 += 10;
                    context = null;
                    emptyStr = str3;
                } else {
                    context = retryClickListener2.itemListener.adapter.owner;
                    step4 += 6;
                }
                Resources resources;
                // step4 ends at 6, so the cancel text comes from R.string.title_btn_cancel in the
                // activity's resources.
                if (step4 != 0) {
                    resources = context.getResources();
                    cancelResId = R.string.title_btn_cancel;
                } else {
                    resources = null;
                    str = emptyStr;
                }
                ItemDeleteListener deleteListener;
                if (Integer.parseInt(str) != 0) {
                    deleteListener = null;
                } else {
                    cancelLabel = resources.getString(cancelResId);
                    // The negative button, labelled with the cancel text, gets an
                    // ItemDeleteListener built around this callback.
                    deleteListener = new ItemDeleteListener(this);
                }
                messageBuilder.setNegativeButton(cancelLabel, deleteListener);
                builder.show();
            } else {
                // Any other code leaves the dialog unshown and passes the request and the
                // exception's error message to the activity's showError.
                RetryClickListener retryClickListener = this.retryListener;
                (Integer.parseInt("0") == 0 ? retryClickListener.itemListener.adapter.owner : activity)
                        .showError(detailedException.getRequest(), detailedException.getErrorMessage());
            }
        }
    }
}
