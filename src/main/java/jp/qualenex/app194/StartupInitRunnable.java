/*
 * Runs one load of a paged item list for the S13_00_001_00 screen. It replaces the screen's
 * listAdapter with a fresh HttpRequest on baseUrl, puts each query value into it, executes it and
 * merges the parsed items into the screen's item list. Every value comes from the screen, from
 * SessionStore or PrefStore, or from the screen's launching intent. Every put goes to the request
 * held in listAdapter, so that field is the state the whole method works through. Each guard built
 * on Integer.parseInt("0") sees 0 and takes the branch that does the work. Completion is signalled
 * only at the end, after the load state is set to 1, through the screen's timeoutHandler.
 */
package jp.qualenex.app194;

import app.data.PrefStore;
import app.data.SessionStore;
import app.logging.Logger;
import app.net.ApiRequest;
import app.net.HttpRequest;

import lang.StringDecoder;

import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

/**
 * run dereferences the screen's timeoutHandler and calls its static getters without null checks,
 * so the screen must be fully set up before this Runnable runs.
 */
class StartupInitRunnable implements Runnable {

    final S13_00_001_00 activity;

    StartupInitRunnable(S13_00_001_00 activity) {
        this.activity = activity;
    }

    // Builds the request parameters, runs the request, fills the item list and notifies the handler.
    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        S13_00_001_00 owner = this.activity;
        String emptyText = "0";
        int parsed = Integer.parseInt("0");
        String fallbackText = "0";
        String flagText;
        HttpRequest newRequest;
        int step;
        if (parsed != 0) {
            flagText = "0";
            newRequest = null;
            step = 12;
        } else {
            // Each run builds its own HttpRequest from the screen's baseUrl and the screen itself,
            // so values put during an earlier run stay on the object that run created.
            newRequest = new HttpRequest(S13_00_001_00.baseUrl, this.activity);
            flagText = "0";
            step = 9;
        }
        if (step != 0) {
            // The request goes into listAdapter before any put because every later step, including
            // the response reads after execute, reaches the request through this field rather than
            // through newRequest.
            owner.listAdapter = newRequest;
            owner = this.activity;
            flagText = "0";
        }
        ApiRequest request;
        int base;
        int divisor;
        // flagText is "0" here, so the else branch runs and request refers to the request just
        // stored.
        if (Integer.parseInt(flagText) != 0) {
            request = null;
            base = 1;
            divisor = 1;
        } else {
            request = owner.listAdapter;
            // The number from randomNumber serves as both the factor and the divisor below; a zero
            // would make the % throw ArithmeticException.
            base = TextHelper.randomNumber();
            divisor = base;
        }
        String key;
        // For a nonzero base whose product with 3 stays within int range, the remainder is 0 and
        // key starts empty; for example, base 7 gives 21 % 7 = 0. The same pattern picks each
        // later key before transform is applied.
        if (base * 3 % divisor != 0) {
            key = TextHelper.transform("", 61);
        } else {
            key = "";
        }
        int parsed1 = Integer.parseInt("0");
        int multiplier = 5;
        String stepText;
        int step1;
        if (parsed1 != 0) {
            stepText = "0";
            step1 = 12;
        } else {
            key = TextHelper.transform(key, 6);
            stepText = "0";
            step1 = 5;
        }
        int step2;
        if (step1 != 0) {
            // The session from the SessionStore singleton is the first parameter put on the
            // request.
            request.put(key, SessionStore.getInstance().getSession());
            stepText = "0";
            step2 = 0;
        } else {
            step2 = step1 + 12;
        }
        int step3;
        ApiRequest pageRequest;
        if (Integer.parseInt(stepText) != 0) {
            step3 = step2 + 5;
            pageRequest = null;
        } else {
            pageRequest = this.activity.listAdapter;
            step3 = step2 + 2;
        }
        int pageBase;
        int pageDivisor;
        int pageMultiplier;
        if (step3 != 0) {
            pageBase = TextHelper.randomNumber();
            pageDivisor = pageBase;
            pageMultiplier = 5;
        } else {
            pageBase = 1;
            pageDivisor = 1;
            pageMultiplier = 1;
        }
        String pageKey;
        if (pageBase * pageMultiplier % pageDivisor != 0) {
            pageKey = StringDecoder.decode(114, "");
        } else {
            pageKey = "";
        }
        int parsed2 = Integer.parseInt("0");
        int filterStep = 10;
        int step4;
        String pageStepText;
        if (parsed2 != 0) {
            pageStepText = "0";
            step4 = 10;
        } else {
            pageKey = TextHelper.transform(pageKey, 8);
            pageStepText = "0";
            step4 = 12;
        }
        int pageIndex;
        int step5;
        if (step4 != 0) {
            // Page index and page size are read through the screen's static getters at this
            // moment, so they reflect the page the screen holds when the run reaches this point.
            pageIndex = S13_00_001_00.getPageIndex(this.activity);
            pageStepText = "0";
            step5 = 0;
        } else {
            step5 = step4 + 12;
            pageIndex = 1;
        }
        StartupInitRunnable self;
        if (Integer.parseInt(pageStepText) != 0) {
            step5 += 9;
            self = null;
        } else {
            // The index is sent as decimal text, so page 3 becomes "3".
            pageRequest.put(pageKey, String.valueOf(pageIndex));
            step5 += 6;
            self = this;
        }
        ApiRequest sizeRequest;
        int sizeBase;
        if (step5 != 0) {
            sizeRequest = self.activity.listAdapter;
            sizeBase = TextHelper.randomNumber();
        } else {
            sizeRequest = null;
            sizeBase = 1;
        }
        String sizeKey;
        if (sizeBase * 3 % sizeBase != 0) {
            sizeKey = StringDecoder.decode(7, "");
        } else {
            sizeKey = "";
        }
        String sizeStepText;
        int step6;
        if (Integer.parseInt("0") != 0) {
            sizeStepText = "0";
            step6 = 9;
        } else {
            sizeKey = TextHelper.transform(sizeKey, 1113);
            sizeStepText = "0";
            step6 = 12;
        }
        int pageSize;
        if (step6 != 0) {
            pageSize = S13_00_001_00.getPageSize(this.activity);
            sizeStepText = "0";
        } else {
            pageSize = 1;
        }
        int parsed3 = Integer.parseInt(sizeStepText);
        String checkText = "";
        String storedDefault;
        if (parsed3 != 0) {
            storedDefault = null;
        } else {
            // Page size goes in the same way, so 20 becomes "20".
            sizeRequest.put(sizeKey, String.valueOf(pageSize));
            storedDefault = "";
        }
        ApiRequest storedRequest;
        String storedKey;
        int shift;
        // A stored value that is anything but the empty string is sent as it is, and this includes
        // null because "".equals(null) is false. Only an empty stored value sends control to the
        // else branch, which saves a new value first.
        if (!storedDefault.equals(PrefStore.loadStoredValue(this.activity))) {
            S13_00_001_00 storedOwner = this.activity;
            int storedBase;
            int storedDivisor;
            if (Integer.parseInt("0") != 0) {
                storedRequest = null;
                storedBase = 1;
                storedDivisor = 1;
            } else {
                storedRequest = storedOwner.listAdapter;
                storedBase = TextHelper.randomNumber();
                storedDivisor = storedBase;
            }
            if (storedBase * 3 % storedDivisor == 0) {
                storedKey = "";
            } else {
                storedKey = StringDecoder.decode(87, "");
            }
            if (Integer.parseInt("0") == 0) {
                shift = 3465;
                storedKey = TextHelper.transform(storedKey, shift);
            }
        } else {
            S13_00_001_00 storedOwner = this.activity;
            int storedBase;
            int storedDivisor;
            int storedMultiplier;
            if (Integer.parseInt("0") != 0) {
                storedBase = 1;
                storedDivisor = 1;
                storedMultiplier = 1;
            } else {
                storedBase = TextHelper.randomNumber();
                storedDivisor = storedBase;
                storedMultiplier = 4;
            }
            String storedValue;
            if (storedBase * storedMultiplier % storedDivisor == 0) {
                storedValue = "";
            } else {
                storedValue = StringDecoder.decode(3, "");
            }
            String storedStepText;
            int step7;
            if (Integer.parseInt("0") != 0) {
                storedStepText = "0";
                step7 = 12;
            } else {
                storedValue = TextHelper.transform(storedValue, 195);
                storedStepText = "0";
                step7 = 2;
            }
            if (step7 != 0) {
                // Saving here, before the put that follows this if-else, makes that put reload and
                // send the value just stored rather than the empty one.
                PrefStore.saveStoredValue(storedOwner, storedValue);
                storedOwner = this.activity;
                storedStepText = "0";
            }
            int keyBase;
            int keyDivisor;
            if (Integer.parseInt(storedStepText) != 0) {
                storedRequest = null;
                keyBase = 1;
                keyDivisor = 1;
            } else {
                storedRequest = storedOwner.listAdapter;
                keyBase = TextHelper.randomNumber();
                keyDivisor = keyBase;
            }
            if (keyBase * 5 % keyDivisor == 0) {
                storedKey = "";
            } else {
                storedKey = StringDecoder.decode(22, "");
            }
            if (Integer.parseInt("0") == 0) {
                shift = 1813;
                storedKey = TextHelper.transform(storedKey, shift);
            }
        }
        // Both branches meet here. The value is read from PrefStore a second time instead of
        // reusing the first read, which lets a value saved in the else branch be the one sent.
        storedRequest.put(storedKey, PrefStore.loadStoredValue(this.activity));
        String keyword = S13_00_001_00.getKeyword(this.activity);
        int enabledStep = 11;
        int logStep = 13;
        // Only a non-null, non-empty keyword is sent. getKeyword is called again for each check
        // and for the value, so it has to return the same text on every call for the check to
        // cover what is put.
        if (keyword != null && !"".equals(S13_00_001_00.getKeyword(this.activity)) && !"".equals(S13_00_001_00.getKeyword(this.activity))) {
            S13_00_001_00 keywordOwner = this.activity;
            ApiRequest keywordRequest;
            int keywordBase;
            int keywordDivisor;
            if (Integer.parseInt("0") != 0) {
                keywordRequest = null;
                keywordBase = 1;
                keywordDivisor = 1;
            } else {
                keywordRequest = keywordOwner.listAdapter;
                keywordBase = TextHelper.randomNumber();
                keywordDivisor = keywordBase;
            }
            String keywordKey;
            if (keywordBase * 3 % keywordDivisor != 0) {
                keywordKey = StringDecoder.decode(100, "");
            } else {
                keywordKey = "";
            }
            // The key passes through transform with 87 because the parseInt guard is 0, and the
            // value is the keyword read once more.
            keywordRequest.put(Integer.parseInt("0") == 0 ? TextHelper.transform(keywordKey, 87) : keywordKey, String.valueOf(S13_00_001_00.getKeyword(this.activity)));
        } else {
            S13_00_001_00 keywordOwner = this.activity;
            ApiRequest keywordRequest;
            int keywordBase;
            int keywordDivisor;
            if (Integer.parseInt("0") != 0) {
                keywordRequest = null;
                keywordBase = 1;
                keywordDivisor = 1;
            } else {
                keywordRequest = keywordOwner.listAdapter;
                keywordBase = TextHelper.randomNumber();
                keywordDivisor = keywordBase;
            }
            String keywordKey;
            if (keywordBase * 5 % keywordDivisor != 0) {
                keywordKey = TextHelper.transform("", 87);
            } else {
                keywordKey = "";
            }
            String keywordStepText;
            int step8;
            if (Integer.parseInt("0") != 0) {
                keywordStepText = "0";
                step8 = 15;
            } else {
                keywordKey = TextHelper.transform(keywordKey, 3);
                keywordStepText = "0";
                step8 = 9;
            }
            if (step8 != 0) {
                // Without a keyword, the keyword parameter is still sent, with an empty value,
                // before the category is checked.
                keywordRequest.put(keywordKey, "");
                keywordStepText = "0";
            }
            StartupInitRunnable categorySelf;
            String emptyCategory;
            if (Integer.parseInt(keywordStepText) != 0) {
                categorySelf = null;
                emptyCategory = null;
            } else {
                categorySelf = this;
                emptyCategory = "";
            }
            // A category id other than the empty string is sent, and this includes null because
            // "".equals(null) is false. Only an empty id falls through to the launching intent's
            // extra.
            if (!emptyCategory.equals(S13_00_001_00.getCategoryId(categorySelf.activity))) {
                S13_00_001_00 categoryOwner = this.activity;
                ApiRequest categoryRequest;
                int categoryBase;
                int categoryDivisor;
                if (Integer.parseInt("0") != 0) {
                    categoryRequest = null;
                    categoryBase = 1;
                    categoryDivisor = 1;
                } else {
                    categoryRequest = categoryOwner.listAdapter;
                    categoryBase = TextHelper.randomNumber();
                    categoryDivisor = categoryBase;
                }
                String categoryKey;
                if (categoryBase * 5 % categoryDivisor == 0) {
                    categoryKey = "";
                } else {
                    categoryKey = StringDecoder.decode(63,
                            "");
                }
                categoryRequest.put(Integer.parseInt("0") == 0 ? TextHelper.transform(categoryKey, 55) : categoryKey, S13_00_001_00.getCategoryId(this.activity));
            } else {
                // The intent extra is consulted only when both keyword and category id are empty.
                // A present extra is sent unchanged; a missing one leads to a put with an empty
                // value instead.
                String extraValue = this.activity.getIntent().getStringExtra(S12_00_001_00.EXTRA_KEY);
                if (extraValue != null) {
                    S13_00_001_00 extraOwner = this.activity;
                    ApiRequest extraRequest;
                    int extraBase;
                    int extraDivisor;
                    if (Integer.parseInt("0") != 0) {
                        extraRequest = null;
                        extraBase = 1;
                        extraDivisor = 1;
                    } else {
                        extraRequest = extraOwner.listAdapter;
                        extraBase = TextHelper.randomNumber();
                        extraDivisor = extraBase;
                    }
                    extraRequest.put(TextHelper.transform(extraBase * 4 % extraDivisor == 0 ? "" : TextHelper.transform("", 11),
                            -48), extraValue);
                } else {
                    S13_00_001_00 extraOwner = this.activity;
                    ApiRequest extraRequest;
                    int extraBase;
                    int extraDivisor;
                    if (Integer.parseInt("0") != 0) {
                        extraRequest = null;
                        extraBase = 1;
                        extraDivisor = 1;
                    } else {
                        extraRequest = extraOwner.listAdapter;
                        extraBase = TextHelper.randomNumber();
                        extraDivisor = extraBase;
                    }
                    extraRequest.put(TextHelper.transform(extraBase * 4 % extraDivisor == 0 ? "" : StringDecoder.decode(13, ""), 837), "");
                }
            }
        }
        // The filter parameter is put only when isFilterEnabled is true, and its value comes from
        // transform calls on fixed inputs rather than from the screen.
        if (S13_00_001_00.isFilterEnabled(this.activity)) {
            S13_00_001_00 filterOwner = this.activity;
            ApiRequest filterRequest;
            int filterBase;
            int filterDivisor;
            if (Integer.parseInt("0") != 0) {
                filterRequest = null;
                filterBase = 1;
                filterDivisor = 1;
            } else {
                filterRequest = filterOwner.listAdapter;
                filterBase = TextHelper.randomNumber();
                filterDivisor = filterBase;
            }
            String filterKey;
            if (filterBase * 2 % filterDivisor == 0) {
                filterKey = "";
            } else {
                filterKey = TextHelper.transform("", 31);
            }
            if (Integer.parseInt("0") != 0) {
                filterStep = 14;
            } else {
                filterKey = TextHelper.transform(filterKey, 71);
            }
            int valueBase;
            int valueDivisor;
            int valueMultiplier;
            if (filterStep != 0) {
                valueBase = TextHelper.randomNumber();
                valueDivisor = valueBase;
                valueMultiplier = 5;
            } else {
                valueBase = 1;
                valueDivisor = 1;
                valueMultiplier = 1;
            }
            filterRequest.put(filterKey, TextHelper.transform(valueBase * valueMultiplier % valueDivisor == 0 ? "" : TextHelper.transform("", 20), 1755));
        }
        S13_00_001_00 executeOwner = this.activity;
        int step9;
        if (Integer.parseInt("0") != 0) {
            checkText = null;
            step9 = 12;
        } else {
            // execute runs once, after every put. The response text and stream are read right
            // after it returns, so the request must have finished by then.
            executeOwner.listAdapter.execute();
            step9 = 15;
        }
        // Items are parsed only when the response text equals the empty string; any other text, or
        // null, leaves the item list unchanged.
        if (checkText.equals((step9 != 0 ? this.activity : null).listAdapter.getResponseText())) {
            S13_00_001_00 listOwner = this.activity;
            ArrayList list;
            S13_00_001_00 parseOwner;
            int step10;
            if (Integer.parseInt("0") != 0) {
                list = null;
                parseOwner = null;
                step10 = 7;
            } else {
                list = S13_00_001_00.getItemList(listOwner);
                parseOwner = this.activity;
                step10 = 8;
            }
            // addAll appends to the screen's existing item list rather than replacing it, so items
            // from successive runs accumulate. parseItems reads the response stream of the same
            // request whose text was just checked.
            list.addAll(parseOwner.parseItems((step10 != 0 ? this.activity.listAdapter : null).getResponseStream()));
        }
        S13_00_001_00 enabledOwner = this.activity;
        boolean enabled;
        if (Integer.parseInt("0") != 0) {
            enabled = false;
        } else {
            // checkEnabled is evaluated after the items are merged. Its result is written to the
            // screen's enabled field, which the log message below reads back.
            enabled = this.activity.checkEnabled();
            enabledStep = 13;
        }
        int tagBase;
        int tagDivisor;
        if (enabledStep != 0) {
            enabledOwner.enabled = enabled;
            tagBase = TextHelper.randomNumber();
            tagDivisor = tagBase;
        } else {
            tagBase = 1;
            tagDivisor = 1;
        }
        String tag;
        if (tagBase * 5 % tagDivisor == 0) {
            tag = "";
        } else {
            tag = TextHelper.transform("", 111);
        }
        if (Integer.parseInt("0") != 0) {
            fallbackText = "0";
            logStep = 8;
        } else {
            tag = TextHelper.transform(tag, 793);
        }
        StringBuilder builder;
        if (logStep != 0) {
            builder = new StringBuilder();
        } else {
            emptyText = fallbackText;
            builder = null;
        }
        int messageBase;
        int messageDivisor;
        if (Integer.parseInt(emptyText) != 0) {
            messageBase = 1;
            messageDivisor = 1;
            multiplier = 1;
        } else {
            messageBase = TextHelper.randomNumber();
            messageDivisor = messageBase;
        }
        // The message ends with the enabled flag as text, such as "true", after a prefix built
        // from transform.
        Logger.write(tag,
                builder.append(TextHelper.transform(messageBase * multiplier % messageDivisor != 0 ? TextHelper.transform("", 112) : "",
                1375)).append(String.valueOf(this.activity.enabled)).toString());
        // The load state becomes 1 before the message is posted, so code that handles message 0
        // sees the finished state.
        S13_00_001_00.setLoadState(this.activity, 1);
        // sendEmptyMessage queues a message with what 0 on timeoutHandler, whose handleMessage
        // then runs on that handler's Looper.
        this.activity.timeoutHandler.sendEmptyMessage(0);
    }
}
