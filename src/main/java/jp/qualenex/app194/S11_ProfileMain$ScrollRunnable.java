package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;

import jp.qualenex.app194.view.TextHelper;

class S11_ProfileMain$ScrollRunnable implements Runnable
{
    final S11_ProfileMain profile;
    final int             startPos;
    final int             endPos;
    final int             offset;
    final int             count;

    S11_ProfileMain$ScrollRunnable(S11_ProfileMain profile, int startPos, int endPos, int offset, int count)
    {
        this.profile = profile;
        this.startPos = startPos;
        this.endPos = endPos;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public void run()
    {
        String guard = "0";
        int flag = Integer.parseInt("0");
        int step = 12;
        int newOffset = 1;
        int position;
        int check;
        S11_ProfileMain$ScrollRunnable runnable;
        if (flag != 0)
        {
            position = 1;
            check = 10;
            runnable = null;
        } else
        {
            position = this.startPos;
            runnable = this;
            check = 12;
        }
        int delta = check != 0 ? position - runnable.profile.pageIndex : position;

        // clamp the step to [-30, 30]
        int scrollStep = 30;
        int steps = delta / 30;
        if (steps <= 30)
        {
            scrollStep = -30;
            if (steps >= -30)
            {
                scrollStep = steps;
            }
        }

        int rangeFlag = Integer.parseInt("0");
        int logState = 7;
        String fallbackGuard = "0";
        String rangeEndGuard;
        StringBuilder rangeText;
        int rangeEndState;
        if (rangeFlag != 0)
        {
            rangeEndGuard = "0";
            rangeText = null;
            rangeEndState = 15;
        } else
        {
            rangeText = new StringBuilder();
            rangeEndGuard = "0";
            rangeEndState = 7;
        }
        int rangeEndKey;
        if (rangeEndState != 0)
        {
            rangeEndKey = 63;
            rangeEndGuard = "0";
        } else
        {
            rangeEndKey = 1;
        }
        int rangeEndSeed;
        int rangeEndMod;
        int rangeEndFactor;
        if (Integer.parseInt(rangeEndGuard) != 0)
        {
            rangeEndSeed = 1;
            rangeEndMod = 1;
            rangeEndFactor = 1;
        } else
        {
            rangeEndSeed = StringDecoder.seed();
            rangeEndMod = rangeEndSeed;
            rangeEndFactor = 5;
        }
        String rangeEndLabel = StringDecoder.decode(rangeEndKey, rangeEndSeed * rangeEndFactor % rangeEndMod != 0 ? TextHelper.decode("", 119) : "");

        int offsetFlag = Integer.parseInt("0");
        int statusMultiplier = 13;
        String rangeOffsetGuard;
        int rangeEndValue;
        int rangeOffsetState;
        if (offsetFlag != 0)
        {
            rangeOffsetGuard = "0";
            rangeEndValue = 1;
            rangeOffsetState = 10;
        } else
        {
            rangeText.append(rangeEndLabel);
            rangeEndValue = this.endPos;
            rangeOffsetGuard = "0";
            rangeOffsetState = 13;
        }
        int statusBase = 0;
        int rangeOffsetBase;
        int rangeOffsetMultiplier;
        if (rangeOffsetState != 0)
        {
            rangeText.append(rangeEndValue);
            rangeOffsetBase = 59;
            rangeOffsetGuard = "0";
            rangeOffsetMultiplier = 61;
        } else
        {
            rangeOffsetBase = 0;
            rangeOffsetMultiplier = 0;
        }
        int rangeOffsetKey;
        int rangeOffsetSeed;
        int rangeOffsetMod;
        if (Integer.parseInt(rangeOffsetGuard) != 0)
        {
            rangeOffsetKey = 1;
            rangeOffsetSeed = 1;
            rangeOffsetMod = 1;
        } else
        {
            rangeOffsetKey = rangeOffsetBase * rangeOffsetMultiplier;
            rangeOffsetSeed = StringDecoder.seed();
            rangeOffsetMod = rangeOffsetSeed;
        }
        int endState = 4;
        String rangeOffsetLabel = StringDecoder.decode(rangeOffsetKey, rangeOffsetSeed * 4 % rangeOffsetMod != 0 ? TextHelper.decode("", 112) : "");

        String tagGuard;
        int offsetValue;
        int tagState;
        if (Integer.parseInt("0") != 0)
        {
            tagGuard = "0";
            offsetValue = 1;
            tagState = 6;
        } else
        {
            rangeText.append(rangeOffsetLabel);
            offsetValue = this.offset;
            tagState = 2;
            tagGuard = "0";
        }
        int tagCounter;
        if (tagState != 0)
        {
            rangeText.append(offsetValue);
            tagGuard = "0";
            tagCounter = 0;
        } else
        {
            tagCounter = tagState + 12;
        }
        int tagKey;
        if (Integer.parseInt(tagGuard) != 0)
        {
            tagCounter += 12;
            tagKey = 1;
        } else
        {
            tagCounter += 11;
            tagKey = 105;
        }
        int tagSeed;
        int tagMod;
        int tagFactor;
        if (tagCounter != 0)
        {
            tagSeed = StringDecoder.seed();
            tagMod = tagSeed;
            tagFactor = 3;
        } else
        {
            tagSeed = 1;
            tagMod = 1;
            tagFactor = 1;
        }
        String tag = StringDecoder.decode(tagKey, tagSeed * tagFactor % tagMod != 0 ? TextHelper.decode("", 87) : "");

        String endGuard;
        StringBuilder logText;
        if (Integer.parseInt("0") != 0)
        {
            endGuard = "0";
            logText = null;
            logState = 6;
        } else
        {
            logText = new StringBuilder();
            endGuard = "0";
        }
        int endKey;
        if (logState != 0)
        {
            endKey = 2331;
            endGuard = "0";
        } else
        {
            endKey = 1;
        }
        int endSeed;
        int endMod;
        int endFactor;
        if (Integer.parseInt(endGuard) != 0)
        {
            endSeed = 1;
            endMod = 1;
            endFactor = 1;
        } else
        {
            endSeed = StringDecoder.seed();
            endMod = endSeed;
            endFactor = 3;
        }
        String endLabel = StringDecoder.decode(endKey, endSeed * endFactor % endMod == 0 ? "" : TextHelper.decode("", 61));

        String startGuard;
        int endValue;
        if (Integer.parseInt("0") != 0)
        {
            startGuard = "0";
            endValue = 1;
        } else
        {
            logText.append(endLabel);
            endValue = this.endPos;
            startGuard = "0";
            endState = 13;
        }
        int startBase;
        int startMultiplier;
        if (endState != 0)
        {
            logText.append(endValue);
            startBase = 51;
            startGuard = "0";
            startMultiplier = 15;
        } else
        {
            startBase = 0;
            startMultiplier = 0;
        }
        int startKey;
        int startSeed;
        int startMod;
        if (Integer.parseInt(startGuard) != 0)
        {
            startKey = 1;
            startSeed = 1;
            startMod = 1;
        } else
        {
            startKey = startBase * startMultiplier;
            startSeed = StringDecoder.seed();
            startMod = startSeed;
        }
        String startLabel = StringDecoder.decode(startKey, startSeed * 5 % startMod == 0 ? "" : TextHelper.decode("", 36));

        String countGuard;
        int countState;
        int startValue;
        if (Integer.parseInt("0") != 0)
        {
            countGuard = "0";
            countState = 12;
            startValue = 1;
        } else
        {
            logText.append(startLabel);
            startValue = this.startPos;
            countGuard = "0";
            countState = 10;
        }
        int countBase;
        int countOffset;
        if (countState != 0)
        {
            logText.append(startValue);
            countBase = -56;
            countOffset = 44;
            countGuard = "0";
        } else
        {
            countBase = 0;
            countOffset = 0;
        }
        int countKey;
        int countSeed;
        int countMod;
        if (Integer.parseInt(countGuard) != 0)
        {
            countKey = 1;
            countSeed = 1;
            countMod = 1;
        } else
        {
            countKey = countBase - countOffset;
            countSeed = StringDecoder.seed();
            countMod = countSeed;
        }
        String countLabel = StringDecoder.decode(countKey, countSeed * 3 % countMod == 0 ? "" : TextHelper.decode("", 96));

        String statusGuard;
        int countValue;
        int statusState;
        if (Integer.parseInt("0") != 0)
        {
            statusGuard = "0";
            countValue = 1;
            statusState = 12;
        } else
        {
            logText.append(countLabel);
            countValue = this.count;
            statusGuard = "0";
            statusState = 13;
        }
        if (statusState != 0)
        {
            logText.append(countValue);
            statusBase = 33;
            statusGuard = "0";
        } else
        {
            statusMultiplier = 0;
        }
        int statusSeed;
        int statusMod;
        int statusKey;
        if (Integer.parseInt(statusGuard) != 0)
        {
            statusSeed = 1;
            statusMod = 1;
            statusKey = 1;
        } else
        {
            statusKey = statusMultiplier * statusBase;
            statusSeed = StringDecoder.seed();
            statusMod = statusSeed;
        }
        String statusLabel = StringDecoder.decode(statusKey, statusSeed * 3 % statusMod != 0 ? TextHelper.decode("", 58) : "");

        S11_ProfileMain owner;
        if (Integer.parseInt("0") != 0)
        {
            fallbackGuard = "0";
            owner = null;
        } else
        {
            logText.append(statusLabel);
            owner = this.profile;
            step = 15;
        }
        String logMessage;
        if (step != 0)
        {
            logMessage = logText.append(S11_ProfileMain.getScrollStatus(owner)).toString();
        } else
        {
            guard = fallbackGuard;
            logMessage = null;
        }
        if (Integer.parseInt(guard) == 0)
        {
            Logger.log(tag, logMessage);
            newOffset = this.offset;
        }

        // move the view only while the scroll view is at its top
        if (newOffset > S11_ProfileMain.getItemCount(this.profile) && S11_ProfileMain.getScrollView(this.profile).getScrollY() == 0)
        {
            this.profile.runOnUiThread(new S11_ProfileMain$ScrollRunnable$SizeLogRunnable(this, scrollStep));
        }
    }
}
