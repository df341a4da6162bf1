/*
 * Routes selections from the profile pager's fragments to S11_ProfileMain. Each call logs the
 * favorite flag, then acts only when the screen cannot save and is marked favorite. The id picks
 * the action. Arrow and skip buttons compute a target index and fall through to one setCurrentItem
 * call. The other ids clear or read the current RecordData, open messaging, show a premium popup,
 * request data through ApiClient or refresh the container, and each of them returns early. Flags
 * computed before the switch steer the type and list-item branches: whether the page code is empty
 * and whether the stored push id is empty.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import app.logging.Logger;

import java.util.ArrayList;

import jp.qualenex.app194.view.CustomViewPager;
import jp.qualenex.app194.view.PopupDialogFragment;
import jp.qualenex.app194.view.TextHelper;

import app.config.ApiClient;

import app.data.RecordData;
import app.data.SessionStore;

class ProfileMainTabListener implements ProfileFragment.IndexCallback {

    final S11_ProfileMain.PageFragment pageFragment;

    ProfileMainTabListener(S11_ProfileMain.PageFragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void onIndexSelected(int id) {
        // A seed such as 6 gives 12 % 6 == 0, so the empty string is decoded as the tag; the
        // logged value is the favorite flag as text.
        int seed = TextHelper.randomNumber();
        Logger.log(TextHelper.decode(seed * 2 % seed != 0 ? TextHelper.decode("", 123) : "", 649),
                "" + S11_ProfileMain.getIsFavorite(pageFragment.profileMain));
        // Any other combination of the save and favorite flags ignores the id entirely.
        if (!S11_ProfileMain.getCanSave(pageFragment.profileMain) && S11_ProfileMain.getIsFavorite(pageFragment.profileMain)) {
            String listText = "0";
            int parsed = Integer.parseInt("0");
            int skipGuard = 15;
            String typeText = "";
            PopupDialogFragment dialog = null;
            ProfileMainTabListener source = null;
            ApiClient client = null;
            CustomViewPager pager = null;
            String emptyCode;
            int codeGuard;
            // parsed is 0, so emptyCode is "" and codeGuard is 15, which makes the getCurrentPage
            // call below use pageFragment.
            if (parsed != 0) {
                emptyCode = null;
                codeGuard = 12;
            } else {
                emptyCode = "";
                codeGuard = 15;
            }
            // codeMatched is true when the current page's code is empty. It becomes codeEmpty (1
            // or 0), which the type branch and the list-item request both read.
            boolean codeMatched = emptyCode.equals(
                    S11_ProfileMain.getCurrentPage((codeGuard != 0 ? pageFragment : null).profileMain).getPageCode());
            int noMatch = 0;
            int secondFlag = 1;
            int codeEmpty;
            if (codeMatched) {
                codeEmpty = 1;
            } else {
                codeEmpty = 0;
            }
            // pushIdEmpty is 1 when the stored push id is empty and 0 otherwise; it is handed on
            // to ProfileDataCallback.
            int pushIdEmpty = "".equals(SessionStore.getInstance().loadPushId()) ? 1 : 0;
            String messageText = "0";
            int rightGuard = 6;
            int statusGuard = 10;
            int leftGuard = 14;
            int logGuard = 7;
            int pageGuard = 11;
            int typeGuard = 13;
            // These factors are multipliers in the seed checks of the type and list-item branches.
            // The guard counters above start non-zero, so their normal paths run.
            int typeFactor = 2;
            int listFactor = 4;
            // Only the arrow and skip cases set targetPager and targetItem; they break out to the
            // setCurrentItem call after the switch, and every other case returns.
            ViewPager targetPager;
            ProfileMainTabListener current;
            int targetItem;
            // id is a view id, a layout id or the status reset code
            switch (id) {
                // Sets the status of the RecordData at the pager's current index to the empty
                // string.
                case 20201201: {
                    S11_ProfileMain.PageFragment fragment = pageFragment;
                    ArrayList list;
                    ProfileMainTabListener holder;
                    if (Integer.parseInt("0") != 0) {
                        list = null;
                        holder = null;
                        statusGuard = 13;
                    } else {
                        // The pager's current item is used as the index into this page list.
                        list = S11_ProfileMain.getPages(fragment.profileMain);
                        holder = this;
                    }
                    ((RecordData) list.get((statusGuard != 0 ? holder.pageFragment.profileMain.viewPager : pager)
                            .getCurrentItem())).setStatusT("");
                    return;
                }
                // Targets the previous page; at index 0 this gives -1, which is passed unchanged
                // to setCurrentItem.
                case R.id.btn_arrow_left: {
                    S11_ProfileMain.PageFragment fragment = pageFragment;
                    ProfileMainTabListener holder;
                    if (Integer.parseInt("0") != 0) {
                        targetPager = null;
                        holder = null;
                    } else {
                        targetPager = fragment.profileMain.viewPager;
                        holder = this;
                        leftGuard = 7;
                    }
                    targetItem = (leftGuard != 0 ? holder.pageFragment.profileMain.viewPager : pager).getCurrentItem() - 1;
                    break;
                }
                // Targets one past the current index. rightGuard is set to 7, so the first inner
                // path runs and breaks.
                case R.id.btn_arrow_right: {
                    S11_ProfileMain.PageFragment fragment = pageFragment;
                    if (Integer.parseInt("0") != 0) {
                        targetPager = null;
                        current = null;
                    } else {
                        targetPager = fragment.profileMain.viewPager;
                        current = this;
                        rightGuard = 7;
                    }
                    if (rightGuard != 0) {
                        pager = current.pageFragment.profileMain.viewPager;
                        targetItem = pager.getCurrentItem() + 1;
                        break;
                    }
                    targetItem = pager.getCurrentItem() + 1;
                    break;
                }
                // Calls S11_ProfileMain.callUpdateFlags with true and false and leaves the pager
                // where it is.
                case R.id.btn_foot_mark:
                    S11_ProfileMain.callUpdateFlags(pageFragment.profileMain, true, false);
                    return;
                // On the last page (index >= count - 1), skip leaves the screen through
                // onBackPressed. With 5 pages, index 4 exits, while index 2 moves to 3.
                case R.id.btn_skip: {
                    S11_ProfileMain.PageFragment fragment = pageFragment;
                    int currentItem;
                    if (Integer.parseInt("0") != 0) {
                        currentItem = 1;
                        pageGuard = 4;
                    } else {
                        currentItem = fragment.profileMain.viewPager.getCurrentItem();
                    }
                    if (currentItem >= S11_ProfileMain.getPagerAdapter(pageGuard != 0 ? pageFragment.profileMain : null).getCount() - 1) {
                        pageFragment.profileMain.onBackPressed();
                        return;
                    }
                    S11_ProfileMain.PageFragment nextFragment = pageFragment;
                    if (Integer.parseInt("0") != 0) {
                        targetPager = null;
                        current = null;
                    } else {
                        targetPager = nextFragment.profileMain.viewPager;
                        current = this;
                        skipGuard = 14;
                    }
                    if (skipGuard != 0) {
                        pager = current.pageFragment.profileMain.viewPager;
                        targetItem = pager.getCurrentItem() + 1;
                        break;
                    }
                    targetItem = pager.getCurrentItem() + 1;
                    break;
                }
                // Logs two decoded lines, then either opens the dialog or shows a prompt handled
                // by ReopenAppClickListener.
                case R.id.btn_type: {
                    int tagSeed = TextHelper.randomNumber();
                    String logTag;
                    if (tagSeed * 5 % tagSeed == 0) {
                        logTag = "";
                    } else {
                        logTag = TextHelper.decode("", 20);
                    }
                    if (Integer.parseInt("0") != 0) {
                        typeGuard = 4;
                    } else {
                        logTag = TextHelper.decode(logTag, 3);
                    }
                    int textSeed;
                    int divisor;
                    int factor;
                    // typeGuard is still 13, so textSeed comes from randomNumber and the check
                    // uses factor 5.
                    if (typeGuard != 0) {
                        textSeed = TextHelper.randomNumber();
                        divisor = textSeed;
                        factor = 5;
                    } else {
                        textSeed = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    String logText;
                    if (textSeed * factor % divisor == 0) {
                        logText = "";
                    } else {
                        logText = TextHelper.decode("", 66);
                    }
                    if (Integer.parseInt("0") != 0) {
                        logGuard = 12;
                    } else {
                        logText = TextHelper.decode(logText, -22);
                    }
                    // logGuard is still 7, so the line is logged and typeText stays empty.
                    if (logGuard != 0) {
                        Logger.log(logTag, logText);
                    } else {
                        typeText = logTag;
                    }
                    S11_ProfileMain.PageFragment fragment;
                    // Because typeText stays empty, this branch needs a non-empty stored push id
                    // together with an empty current page code.
                    if ((typeText.equals(SessionStore.getInstance().loadPushId()) ? 1 : noMatch) == 0 && codeEmpty == 1) {
                        // Without a page change listener, this path does nothing.
                        if (S11_ProfileMain.getPageChangeListener(pageFragment.profileMain) != null) {
                            S11_ProfileMain.PageFragment owner = pageFragment;
                            // Loading is shown and the dialog opened only when the current page's
                            // name is empty.
                            if ((Integer.parseInt("0") != 0 ? null : S11_ProfileMain.getCurrentPage(owner.profileMain).getPageName())
                                    .equals("")) {
                                fragment = pageFragment;
                                if (Integer.parseInt("0") == 0) {
                                    fragment.profileMain.showLoading();
                                    source = this;
                                }
                                S11_ProfileMain.callOpenDialog(source.pageFragment.profileMain);
                            }
                        }
                    } else if (Integer.parseInt(SessionStore.getInstance().getSignature()) <= 0) {
                        // This prompt is reached when the session signature parses to 0 or less; a
                        // non-numeric signature makes parseInt throw NumberFormatException
                        // instead.
                        S11_ProfileMain.PageFragment owner = pageFragment;
                        S11_ProfileMain main;
                        int promptSeed;
                        if (Integer.parseInt("0") != 0) {
                            main = null;
                            promptSeed = 1;
                        } else {
                            main = owner.profileMain;
                            promptSeed = TextHelper.randomNumber();
                        }
                        // The prompt carries a decoded message and a ReopenAppClickListener as its
                        // button handler; the final true is passed through to showPrompt.
                        main.showPrompt(null,
                                TextHelper.decode(promptSeed * 3 % promptSeed == 0
                                ? ""
                                : StringDecoder.decode(104, ""), 109),
                                new ReopenAppClickListener(this), true);
                    } else {
                        // With a positive signature, the same rule applies as above: an empty page
                        // name shows loading and opens the dialog.
                        S11_ProfileMain.PageFragment owner = pageFragment;
                        if ((Integer.parseInt("0") != 0 ? null : S11_ProfileMain.getCurrentPage(owner.profileMain).getPageName()).equals("")) {
                            fragment = pageFragment;
                            if (Integer.parseInt("0") == 0) {
                                fragment.profileMain.showLoading();
                                source = this;
                            }
                            S11_ProfileMain.callOpenDialog(source.pageFragment.profileMain);
                        }
                    }
                    // Whichever of the three paths ran, a closing pair of decoded lines is logged
                    // before returning.
                    int endSeed = TextHelper.randomNumber();
                    String endTag;
                    if (endSeed * 4 % endSeed != 0) {
                        endTag = TextHelper.decode("", 39);
                    } else {
                        endTag = "";
                    }
                    if (Integer.parseInt("0") == 0) {
                        endTag = TextHelper.decode(endTag, 6);
                        skipGuard = 14;
                    }
                    int endDivisor;
                    // skipGuard was just set to 14, so secondFlag is replaced by a random seed and
                    // checked with typeFactor 2. For example, 9 * 2 % 9 is 0, which selects the
                    // empty string.
                    if (skipGuard != 0) {
                        secondFlag = TextHelper.randomNumber();
                        endDivisor = secondFlag;
                    } else {
                        endDivisor = 1;
                        typeFactor = 1;
                    }
                    Logger.log(endTag, TextHelper.decode(secondFlag * typeFactor % endDivisor == 0 ? "" : StringDecoder.decode(71, ""), 56));
                    return;
                }
                // Three outcomes are tested in order. If the current record's V status is empty,
                // messaging opens. Otherwise non-premium users get a popup. Otherwise page 0 is
                // selected and the footer animation starts.
                case R.id.button_message: {
                    S11_ProfileMain main;
                    if (Integer.parseInt("0") != 0) {
                        messageText = "0";
                        main = null;
                        typeGuard = 8;
                    } else {
                        main = pageFragment.profileMain;
                    }
                    ArrayList list;
                    S11_ProfileMain.PageFragment fragment;
                    // typeGuard is 13, so the list and fragment are taken and messageText stays
                    // "0", which makes the pager's current index select the record.
                    if (typeGuard != 0) {
                        list = S11_ProfileMain.getPages(main);
                        fragment = pageFragment;
                        messageText = "0";
                    } else {
                        list = null;
                        fragment = null;
                    }
                    if (TextUtils.equals("",
                            ((RecordData) list.get(Integer.parseInt(messageText) != 0 ? 1 : fragment.profileMain.viewPager.getCurrentItem())).getStatusV())) {
                        // The messaging screen receives the page's second code, id, user id and
                        // nickname, the record's R2 type and a true flag, under decoded or
                        // constant keys.
                        Intent intent = new Intent(pageFragment.profileMain, S09_03_001_00.class);
                        int codeSeed = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.decode(codeSeed * 4 % codeSeed == 0 ? "" : StringDecoder.decode(107, ""), 129),
                                S11_ProfileMain.getCurrentPage(pageFragment.profileMain).getPageCode2());
                        int idSeed = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.decode(idSeed * 3 % idSeed == 0 ? ""
                                : TextHelper.decode("",
                                103), 377), S11_ProfileMain.getCurrentPage(pageFragment.profileMain).getPageId());
                        int keySeed = TextHelper.randomNumber();
                        // typeKey is decoded first and then used as the key for another decoded
                        // value.
                        String typeKey = TextHelper.decode(keySeed * 2 % keySeed == 0 ? ""
                                : StringDecoder.decode(66, ""), 45);
                        int valueSeed = TextHelper.randomNumber();
                        intent.putExtra(typeKey, TextHelper.decode(valueSeed * 5 % valueSeed == 0 ? "" : StringDecoder.decode(34, ""), 79));
                        int typeSeed = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.decode(typeSeed * 3 % typeSeed == 0 ? ""
                                : StringDecoder.decode(44, ""), -63),
                                ((RecordData) S11_ProfileMain.getPages(pageFragment.profileMain).get(pageFragment.profileMain.viewPager.getCurrentItem()))
                                .getTypeR2());
                        int flagSeed = TextHelper.randomNumber();
                        intent.putExtra(TextHelper.decode(flagSeed * 5 % flagSeed == 0 ? ""
                                : TextHelper.decode("", 44), 3111), true);
                        intent.putExtra(S09_03_001_00.EXTRA_MEMBER_ID, S11_ProfileMain.getCurrentPage(pageFragment.profileMain).getUserId());
                        intent.putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, S11_ProfileMain.getCurrentPage(pageFragment.profileMain).getNickname());
                        // The slide animations are set right after startActivity, so the new
                        // screen slides in from the right.
                        pageFragment.profileMain.startActivity(intent);
                        pageFragment.profileMain.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return;
                    }
                    // Non-premium users get a popup in layout mode 2 whose buttons go to
                    // PopupButtonClickListener; it is shown with an empty tag.
                    if (SessionStore.getInstance().isNotPremium()) {
                        PopupDialogFragment popupDialogFragment = new PopupDialogFragment();
                        if (Integer.parseInt("0") != 0) {
                            pageGuard = 8;
                        } else {
                            popupDialogFragment.setLayoutMode(2);
                            dialog = popupDialogFragment;
                        }
                        // pageGuard is still 11, so the click listener is attached before show.
                        if (pageGuard != 0) {
                            dialog.setClickListener(new PopupButtonClickListener(this, dialog));
                        }
                        dialog.show(pageFragment.profileMain.currentFragmentManager(), "");
                        return;
                    }
                    // When there is no footer animator, the click ends with no action.
                    if (S11_ProfileMain.getFooterAnimator(pageFragment.profileMain) != null) {
                        S11_ProfileMain.PageFragment owner = pageFragment;
                        if (Integer.parseInt("0") == 0) {
                            S11_ProfileMain.callSelectPage(owner.profileMain, 0);
                        }
                        S11_ProfileMain.getFooterAnimator(pageFragment.profileMain).start();
                    }
                    return;
                }
                // Refreshes the container without moving the pager.
                case R.id.button_observemark:
                    S11_ProfileMain.callRefreshContainer(pageFragment.profileMain);
                    return;
                // Shows loading, then requests with the current page's token, and
                // ProfileListCallback receives the result. The client is built inside the guard,
                // which runs because parseInt("0") is 0.
                case R.layout.item_category_setting: {
                    S11_ProfileMain.PageFragment fragment = pageFragment;
                    if (Integer.parseInt("0") == 0) {
                        fragment.profileMain.showLoading();
                        client = new ApiClient(pageFragment.profileMain);
                    }
                    client.request(new ProfileListCallback(this),
                            S11_ProfileMain.getCurrentPage(pageFragment.profileMain).getPageToken());
                    return;
                }
                // Logs a decoded pair, then requests a list with the page loader's current data
                // value, passing pushIdEmpty and codeEmpty to ProfileDataCallback.
                case R.layout.item_list_bbs: {
                    int tagSeed = TextHelper.randomNumber();
                    String logTag;
                    if (tagSeed * 5 % tagSeed != 0) {
                        logTag = TextHelper.decode("", 94);
                    } else {
                        logTag = "";
                    }
                    if (Integer.parseInt("0") != 0) {
                        statusGuard = 11;
                    } else {
                        logTag = TextHelper.decode(logTag, 143);
                    }
                    int textSeed;
                    int divisor;
                    if (statusGuard != 0) {
                        textSeed = TextHelper.randomNumber();
                        divisor = textSeed;
                    } else {
                        textSeed = 1;
                        divisor = 1;
                        listFactor = 1;
                    }
                    String logText;
                    if (textSeed * listFactor % divisor != 0) {
                        logText = TextHelper.decode("", 52);
                    } else {
                        logText = "";
                    }
                    if (Integer.parseInt("0") != 0) {
                        messageText = "0";
                        pageGuard = 13;
                    } else {
                        logText = TextHelper.decode(logText, 495);
                    }
                    // pageGuard is still 11, so the log runs and listText stays "0".
                    if (pageGuard != 0) {
                        Logger.log(logTag, logText);
                    } else {
                        listText = messageText;
                        pushIdEmpty = 1;
                    }
                    // listText parses to 0, so a new ApiClient is made and secondFlag takes
                    // codeEmpty; the callback therefore gets 1 or 0 for each flag.
                    if (Integer.parseInt(listText) == 0) {
                        client = new ApiClient(pageFragment.profileMain);
                        secondFlag = codeEmpty;
                    }
                    client.requestList(new ProfileDataCallback(this, pushIdEmpty, secondFlag),
                            S11_ProfileMain.getPageLoader(pageFragment.profileMain).getData().getValue());
                    return;
                }
                // Ids not listed here are ignored.
                default:
                    return;
            }
            // Reached only from the arrow and skip cases, which set targetPager to the same
            // viewPager whose index they read.
            targetPager.setCurrentItem(targetItem);
        }
    }
}
