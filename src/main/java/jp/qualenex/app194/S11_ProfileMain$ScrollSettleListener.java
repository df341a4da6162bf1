package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.NoTouchScrollView;

class S11_ProfileMain$ScrollSettleListener implements NoTouchScrollView.OnTouchUpListener
{
    final S11_ProfileMain profile;

    S11_ProfileMain$ScrollSettleListener(S11_ProfileMain profile)
    {
        this.profile = profile;
    }

    @Override
    public void onTouchUp()
    {
        int tagSeed;
        int tagMod;
        int tagKey;
        if (Integer.parseInt("0") != 0)
        {
            tagSeed = 1;
            tagMod = 1;
            tagKey = 1;
        } else
        {
            tagSeed = StringDecoder.seed();
            tagMod = tagSeed;
            tagKey = 1617;
        }
        int serviceFactor = 3;
        String tag = StringDecoder.decode(tagKey, tagSeed * 3 % tagMod == 0 ? "" : TextHelper.decode("", 107));

        int targetFlag = Integer.parseInt("0");
        String guard = "0";
        String targetGuard;
        StringBuilder targetText;
        int targetState;
        if (targetFlag != 0)
        {
            targetGuard = "0";
            targetText = null;
            targetState = 14;
        } else
        {
            targetText = new StringBuilder();
            targetGuard = "0";
            targetState = 7;
        }
        int targetKey;
        if (targetState != 0)
        {
            targetKey = 123;
            targetGuard = "0";
        } else
        {
            targetKey = 1;
        }
        int targetSeed;
        int targetMod;
        int targetFactor;
        if (Integer.parseInt(targetGuard) != 0)
        {
            targetSeed = 1;
            targetMod = 1;
            targetFactor = 1;
        } else
        {
            targetSeed = StringDecoder.seed();
            targetMod = targetSeed;
            targetFactor = 4;
        }
        String targetLabel = StringDecoder.decode(targetKey, targetSeed * targetFactor % targetMod != 0 ? StringDecoder.decode(95, "") : "");

        int targetLogFlag = Integer.parseInt("0");
        int footerFactor = 5;
        String scrollTagGuard;
        S11_ProfileMain owner;
        int targetLogState;
        if (targetLogFlag != 0)
        {
            scrollTagGuard = "0";
            owner = null;
            targetLogState = 5;
        } else
        {
            targetText.append(targetLabel);
            owner = this.profile;
            scrollTagGuard = "0";
            targetLogState = 7;
        }
        String targetMessage;
        if (targetLogState != 0)
        {
            targetMessage = targetText.append(owner.targetScrollY).toString();
            scrollTagGuard = "0";
            targetLogState = 0;
        } else
        {
            targetLogState += 15;
            targetMessage = null;
        }
        int scrollTagFlag = Integer.parseInt(scrollTagGuard);
        int serviceState = 9;
        int scrollTagState;
        int scrollTagBase;
        int scrollTagOffset;
        if (scrollTagFlag != 0)
        {
            scrollTagState = targetLogState + 9;
            scrollTagBase = 0;
            scrollTagOffset = 0;
        } else
        {
            Logger.log(tag, targetMessage);
            scrollTagState = targetLogState + 2;
            scrollTagBase = -58;
            scrollTagOffset = 43;
        }
        int scrollTagKey;
        int scrollTagSeed;
        int scrollTagMod;
        if (scrollTagState != 0)
        {
            scrollTagKey = scrollTagBase - scrollTagOffset;
            scrollTagSeed = StringDecoder.seed();
            scrollTagMod = scrollTagSeed;
        } else
        {
            scrollTagKey = 1;
            scrollTagSeed = 1;
            scrollTagMod = 1;
        }
        String scrollTag = StringDecoder.decode(scrollTagKey, scrollTagSeed * 5 % scrollTagMod != 0 ? StringDecoder.decode(103, "") : "");

        int scrollFlag = Integer.parseInt("0");
        int footerLogState = 10;
        String scrollGuard;
        StringBuilder scrollText;
        int scrollState;
        if (scrollFlag != 0)
        {
            scrollGuard = "0";
            scrollText = null;
            scrollState = 5;
        } else
        {
            scrollText = new StringBuilder();
            scrollGuard = "0";
            scrollState = 10;
        }
        int scrollKey;
        if (scrollState != 0)
        {
            scrollKey = 96;
            scrollGuard = "0";
        } else
        {
            scrollKey = 1;
        }
        int scrollSeed;
        int scrollMod;
        int scrollFactor;
        if (Integer.parseInt(scrollGuard) != 0)
        {
            scrollSeed = 1;
            scrollMod = 1;
            scrollFactor = 1;
        } else
        {
            scrollSeed = StringDecoder.seed();
            scrollMod = scrollSeed;
            scrollFactor = 2;
        }
        String scrollLabel = StringDecoder.decode(scrollKey, scrollSeed * scrollFactor % scrollMod == 0 ? "" : StringDecoder.decode(111, ""));

        String scrollLogGuard;
        S11_ProfileMain scrollOwner;
        int scrollLogState;
        if (Integer.parseInt("0") != 0)
        {
            scrollLogGuard = "0";
            scrollOwner = null;
            scrollLogState = 12;
        } else
        {
            scrollText.append(scrollLabel);
            scrollOwner = this.profile;
            scrollLogGuard = "0";
            scrollLogState = 13;
        }
        int scrollLogCounter;
        if (scrollLogState != 0)
        {
            scrollText.append(S11_ProfileMain.getScrollView(scrollOwner).getScrollY());
            scrollLogGuard = "0";
            scrollLogCounter = 0;
        } else
        {
            scrollLogCounter = scrollLogState + 5;
        }
        int footerTagState;
        int footerTagBase;
        if (Integer.parseInt(scrollLogGuard) != 0)
        {
            footerTagState = scrollLogCounter + 5;
            footerTagBase = 0;
        } else
        {
            Logger.log(scrollTag, scrollText.toString());
            footerTagState = scrollLogCounter + 5;
            footerTagBase = 63;
        }
        int footerTagKey;
        int footerTagSeed;
        if (footerTagState != 0)
        {
            footerTagKey = footerTagBase * 51;
            footerTagSeed = StringDecoder.seed();
        } else
        {
            footerTagKey = 1;
            footerTagSeed = 1;
        }
        String footerTag = StringDecoder.decode(footerTagKey, footerTagSeed * 5 % footerTagSeed != 0 ? TextHelper.decode("", 83) : "");

        String footerGuard;
        StringBuilder footerText;
        if (Integer.parseInt("0") != 0)
        {
            footerGuard = "0";
            footerText = null;
            footerLogState = 13;
        } else
        {
            footerText = new StringBuilder();
            footerGuard = "0";
        }
        int footerKey;
        if (footerLogState != 0)
        {
            footerGuard = "0";
            footerKey = 4;
        } else
        {
            footerKey = 1;
        }
        int footerSeed;
        int footerMod;
        if (Integer.parseInt(footerGuard) != 0)
        {
            footerSeed = 1;
            footerMod = 1;
            footerFactor = 1;
        } else
        {
            footerSeed = StringDecoder.seed();
            footerMod = footerSeed;
        }
        String footerLabel = StringDecoder.decode(footerKey, footerSeed * footerFactor % footerMod != 0 ? TextHelper.decode("", 94) : "");

        String footerLogGuard;
        int footerViewState;
        Activity footerOwner;
        if (Integer.parseInt("0") != 0)
        {
            footerLogGuard = "0";
            footerViewState = 14;
            footerOwner = null;
        } else
        {
            footerText.append(footerLabel);
            footerOwner = this.profile;
            footerLogGuard = "0";
            footerViewState = 11;
        }
        int footerId = R.id.layout_message_footer;
        View footer;
        int footerLogCounter;
        if (footerViewState != 0)
        {
            footer = footerOwner.findViewById(R.id.layout_message_footer);
            footerLogGuard = "0";
            footerLogCounter = 0;
        } else
        {
            footerLogCounter = footerViewState + 11;
            footer = null;
        }
        int halfFooterHeight;
        if (Integer.parseInt(footerLogGuard) != 0)
        {
            footerLogCounter += 6;
            halfFooterHeight = 1;
        } else
        {
            halfFooterHeight = footer.getHeight() / 2;
            footerLogCounter += 7;
            footerLogGuard = "0";
        }
        int distanceCounter;
        if (footerLogCounter != 0)
        {
            Logger.log(footerTag, footerText.append(halfFooterHeight).toString());
            footerLogGuard = "0";
            distanceCounter = 0;
        } else
        {
            distanceCounter = footerLogCounter + 7;
        }

        // distance between the target position and the current scroll position
        int distanceState;
        int distance;
        if (Integer.parseInt(footerLogGuard) != 0)
        {
            distanceState = distanceCounter + 4;
            guard = footerLogGuard;
            distance = 1;
        } else
        {
            distance = this.profile.targetScrollY;
            distanceState = distanceCounter + 3;
        }
        View scrollView;
        int compareState;
        if (distanceState != 0)
        {
            scrollView = S11_ProfileMain.getScrollView(this.profile);
            guard = "0";
            compareState = 0;
        } else
        {
            compareState = distanceState + 9;
            scrollView = null;
        }
        S11_ProfileMain$ScrollSettleListener listener;
        if (Integer.parseInt(guard) != 0)
        {
            compareState += 7;
            listener = null;
        } else
        {
            distance -= scrollView.getScrollY();
            compareState += 12;
            listener = this;
        }
        Activity activity;
        if (compareState != 0)
        {
            activity = listener.profile;
        } else
        {
            activity = null;
            footerId = 1;
        }

        // hide the keyboard when the target is more than half a footer away, else scroll to the bottom
        if (distance > activity.findViewById(footerId).getHeight() / 2)
        {
            Context context = this.profile;
            int serviceKey;
            if (Integer.parseInt("0") != 0)
            {
                serviceKey = 1;
                serviceState = 12;
            } else
            {
                serviceKey = 189;
            }
            int serviceSeed;
            int serviceMod;
            if (serviceState != 0)
            {
                serviceSeed = StringDecoder.seed();
                serviceMod = serviceSeed;
            } else
            {
                serviceSeed = 1;
                serviceFactor = 1;
                serviceMod = 1;
            }
            String serviceName = StringDecoder.decode(serviceKey, serviceMod * serviceFactor % serviceSeed != 0 ? TextHelper.decode("", 2) : "");
            (Integer.parseInt("0") != 0 ? null : (InputMethodManager) context.getSystemService(serviceName))
                    .hideSoftInputFromWindow(this.profile.editMsg.getWindowToken(), 0);
        } else
        {
            S11_ProfileMain.getScrollView(this.profile).post(new S11_ProfileMain$ScrollSettleListener$FullScrollRunnable(this));
        }
    }
}
