/*
 * Wraps a platform wake lock with reference counting and a timeout for each acquire. acquire
 * raises holdCount under lock, takes the platform lock only on the first hold, and schedules or
 * extends a timeout task on one executor shared by every instance. release lowers a per-tag
 * counter and calls releaseInternal, which releases the platform lock and cancels the timeout once
 * holdCount reaches zero. The timeout task forces that full release if holds remain. State is
 * guarded by lock, except activeCount, an atomic balance used to log unmatched releases.
 */
package app.power;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import api.connection.Preconditions;

import app.util.Clock;
import app.util.ElapsedRealtimeClock;
import app.util.StringUtils;
import app.util.WorkSourceUtil;

import app.resource.EmptyResource;
import app.resource.ThreadPools;
import app.resource.WakeLockException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

@ThreadSafe
public class CountedWakeLock {
    /**
     * Upper bound on any timeout: 366 days, i.e. 31,622,400,000 ms. acquire also uses it when the
     * caller passes zero or a negative timeout.
     */
    private static final long MAX_TIMEOUT_MILLIS = TimeUnit.DAYS.toMillis(366);
    /**
     * One scheduler for every instance, created lazily by the first constructor under
     * executorLock. It is volatile so the unsynchronized first read sees a fully built executor.
     */
    private static volatile ScheduledExecutorService sharedExecutor = null;
    private static final Object executorLock = new Object();
    private static volatile TimeoutPolicy timeoutPolicy = new DefaultTimeoutPolicy();
    /**
     * Per-tag acquire counts, guarded by lock. Only the null key is used here: acquire increments
     * it, release decrements it, and a full release clears the map.
     */
    private final Map<String, Counter> counters;
    private Clock clock;
    private final String logTag;
    private final Object lock;
    /**
     * Obtained when the first acquire takes the platform lock; set back to null once that lock is
     * released.
     */
    EmptyResource token;
    private final PowerManager.WakeLock wl;
    /**
     * Outstanding acquires, guarded by lock; isHeld reports true exactly while this is positive.
     */
    private int holdCount;
    private final ScheduledExecutorService scheduler;
    /**
     * Counts acquires since the last full release, which resets it to 0.
     */
    private int sequence;
    private final String tag;
    private WorkSource workSource;
    /**
     * When false, a single release drops every hold at once instead of one.
     */
    private boolean referenceCounted;
    /**
     * Clock time at which the pending timeout task fires, or 0 when none is scheduled; acquire
     * only ever moves it later.
     */
    private long timeoutDeadline;
    private Future<?> timeoutFuture;
    private final Set<ReleaseCallback> pendingCallbacks;
    /**
     * Balance of public acquire and release calls, kept outside the lock and used only to log a
     * release that has no matching acquire.
     */
    private AtomicInteger activeCount;
    private final Context context;

    /**
     * Requires a non-null context and a non-empty tag. Builds the platform wake lock with the
     * given level and flags, attributes it to the package's WorkSource when permitted, and
     * attaches the shared scheduler.
     */
    public CountedWakeLock(Context context, int levelAndFlags, String tag) {
        String packageName = context.getPackageName();
        this.lock = new Object();
        this.holdCount = 0;
        this.pendingCallbacks = new HashSet<>();
        this.referenceCounted = true;
        this.clock = ElapsedRealtimeClock.getInstance();
        this.counters = new HashMap<>();
        this.activeCount = new AtomicInteger(0);
        int contextSeed = StringDecoder.seed();
        Preconditions.checkNotNull(context, StringDecoder.decode(26,
                contextSeed * 3 % contextSeed != 0 ? TextHelper.decode("", 59) : ""));
        int tagSeed = StringDecoder.seed();
        Preconditions.checkNotEmpty(tag, StringDecoder.decode(6,
                tagSeed * 4 % tagSeed == 0 ? "" : StringDecoder.decode(68, "")));
        // The application context is kept rather than the passed one, so the lock does not pin a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.tag = tag;
        this.token = null;
        int packageSeed = StringDecoder.seed();
        // Log lines use the bare tag only when the context's package equals a decoded name;
        // otherwise a decoded prefix is put in front of the tag.
        if (!StringDecoder.decode(-13, packageSeed * 4 % packageSeed == 0 ? "" : TextHelper.decode("", 51))
                .equals(context.getPackageName())) {
            String tagText = String.valueOf(tag);
            int prefixSeed = StringDecoder.seed();
            String prefix = StringDecoder.decode(20, prefixSeed * 2 % prefixSeed == 0 ? "" : StringDecoder.decode(12, ""));
            // The tag has already passed checkNotEmpty, so the concat branch is the one taken.
            this.logTag = tagText.length() != 0 ? prefix.concat(tagText) : new String(prefix);
        } else {
            this.logTag = tag;
        }
        int serviceSeed = StringDecoder.seed();
        PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.decode(87,
                serviceSeed * 4 % serviceSeed != 0 ? StringDecoder.decode(2, "") : ""));
        // Without a PowerManager no lock can be built, so construction fails with a
        // WakeLockException. Its message is the first 29 characters of the decoded text.
        if (powerManager == null) {
            int errorSeed = StringDecoder.seed();
            throw new WakeLockException(new StringBuilder(29)
                    .append(StringDecoder.decode(166,
                    errorSeed * 4 % errorSeed == 0 ? "" : StringDecoder.decode(18, "")), 0, 29).toString());
        }
        // One platform lock per instance. holdCount layers reference counting over it, and acquire
        // calls wl.acquire only on the first hold.
        this.wl = powerManager.newWakeLock(levelAndFlags, tag);
        // Attribution is applied only when the permission check passes and a WorkSource could be
        // built. setWorkSourceSafely catches and logs the exceptions it handles instead of
        // throwing them.
        if (WorkSourceUtil.hasPackagePermission(context)) {
            this.workSource = WorkSourceUtil.createForPackage(context, StringUtils.isNullOrBlank(packageName) ? context.getPackageName() : packageName);
            if (workSource != null) {
                setWorkSourceSafely(wl, workSource);
            }
        }

        // Double-checked locking: the volatile read skips executorLock once the executor exists.
        // The second read under the lock keeps two racing constructors from each creating a pool.
        ScheduledExecutorService ses = sharedExecutor;
        if (ses == null) {
            synchronized (executorLock) {
                ses = sharedExecutor;
                if (ses == null) {
                    ThreadPools.getInstance();
                    // A single-thread pool, so timeout tasks from all instances run one after
                    // another; the unconfigurable wrapper keeps callers from reshaping it.
                    ses = Executors.unconfigurableScheduledExecutorService(
                            Executors.newScheduledThreadPool(1));
                    sharedExecutor = ses;
                }
            }
        }
        this.scheduler = ses;
    }

    /**
     * Adds one hold and, on the first, acquires the platform lock without a platform timeout. The
     * release deadline is enforced instead by a task on the shared scheduler. A timeout of zero or
     * less means the 366-day cap.
     */
    public void acquire(long timeoutMillis) {
        AtomicInteger active = this.activeCount;
        String numberText = "0";
        // parseInt of "0" is 0, so the else branch runs: activeCount is incremented and state
        // becomes 12.
        int parsed = Integer.parseInt("0");
        int step = 12;
        int state;
        if (parsed != 0) {
            state = 8;
        } else {
            active.incrementAndGet();
            numberText = "0";
            state = 12;
        }
        long deadline = Long.MAX_VALUE;
        long maxTimeout;
        long min;
        // With state 12, the effective timeout starts at min(Long.MAX_VALUE, cap) = cap, and a
        // positive caller value can only lower it. Example: acquire(5000) gives 5000 ms, while
        // acquire(0) gives 31,622,400,000 ms.
        if (state != 0) {
            maxTimeout = MAX_TIMEOUT_MILLIS;
            numberText = "0";
            min = Long.MAX_VALUE;
        } else {
            maxTimeout = 0L;
            min = 0L;
        }
        if (Integer.parseInt(numberText) == 0) {
            min = Math.max(Math.min(min, maxTimeout), 1L);
        }
        if (timeoutMillis > 0) {
            min = Math.min(timeoutMillis, min);
        }
        synchronized (this.lock) {
            // Only the move from zero holds touches the platform lock; later acquires just raise
            // the count.
            if (!isHeld()) {
                token = EmptyResource.obtain(false, null);
                wl.acquire();
                this.clock.now();
            }
            String countText;
            int newHoldCount;
            // The else branch runs here too, so holdCount becomes its old value plus one and
            // sequence is incremented from its current value.
            if (Integer.parseInt("0") != 0) {
                countText = "0";
                newHoldCount = 1;
            } else {
                newHoldCount = this.holdCount + 1;
                countText = "0";
                step = 9;
            }
            CountedWakeLock self;
            if (step != 0) {
                this.holdCount = newHoldCount;
                countText = "0";
                self = this;
            } else {
                self = null;
            }
            this.sequence = Integer.parseInt(countText) != 0 ? 1 : self.sequence + 1;
            checkTag(null);
            // Records the hold under the null tag so release can match it; HashMap permits a null
            // key.
            Counter counter = this.counters.get(null);
            if (counter == null) {
                counter = new Counter((String) null);
                this.counters.put(null, counter);
            }
            counter.count++;
            long now = this.clock.now();
            // Guards against overflow: if now + min would pass Long.MAX_VALUE, the deadline stays
            // at Long.MAX_VALUE.
            if (Long.MAX_VALUE - now > min) {
                deadline = now + min;
            }
            // The timeout only moves later. Example: acquire(5000) at time 1000 sets 6000. A later
            // acquire(1000) at time 2000 computes 3000, which is earlier, so the task for 6000
            // stays and the lock can outlive the second caller's timeout.
            if (deadline > this.timeoutDeadline) {
                this.timeoutDeadline = deadline;
                Future<?> previous = this.timeoutFuture;
                if (previous != null) {
                    // The previous task is cancelled without interrupting it before the new one
                    // replaces it in timeoutFuture.
                    previous.cancel(false);
                }
                // When it fires, the task retakes the lock and does nothing if all holds are
                // already gone. Otherwise it logs an error with logTag and forces a full release.
                this.timeoutFuture = this.scheduler.schedule(() -> {
                    synchronized (CountedWakeLock.this.lock) {
                        if (!CountedWakeLock.this.isHeld()) {
                            return;
                        }
                        int tagSeed;
                        int tagDivisor;
                        int tagKey;
                        if (Integer.parseInt("0") != 0) {
                            tagSeed = 1;
                            tagDivisor = 1;
                            tagKey = 1;
                        } else {
                            tagSeed = StringDecoder.seed();
                            tagDivisor = tagSeed;
                            tagKey = -116;
                        }
                        String logName = StringDecoder.decode(tagKey, tagSeed * 5 % tagDivisor == 0 ? "" : StringDecoder.decode(125, ""));
                        String logTagText = Integer.parseInt("0") != 0 ? null : String.valueOf(CountedWakeLock.this.logTag);
                        int suffixSeed;
                        int suffixDivisor;
                        int multiplier;
                        if (Integer.parseInt("0") != 0) {
                            suffixSeed = 1;
                            suffixDivisor = 1;
                            multiplier = 1;
                        } else {
                            suffixSeed = StringDecoder.seed();
                            suffixDivisor = suffixSeed;
                            multiplier = 3;
                        }
                        Log.e(logName,
                                logTagText.concat(StringDecoder.decode(3,
                                suffixSeed * multiplier % suffixDivisor == 0 ? ""
                                : TextHelper.decode("", 104))));
                        CountedWakeLock.this.drainCallbacks();
                        if (!CountedWakeLock.this.isHeld()) {
                            return;
                        }
                        // Setting holdCount to 1 makes the reference-counted decrement reach zero,
                        // so every outstanding hold ends at once whatever the count was.
                        CountedWakeLock.this.holdCount = 1;
                        CountedWakeLock.this.releaseInternal(0);
                    }
                }, min, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Returns null on both paths.
     */
    private final String checkTag(String tagName) {
        if (!referenceCounted) {
            return null;
        }
        TextUtils.isEmpty(null);
        return null;
    }

    /**
     * Copies pendingCallbacks and empties the set before acting on the copy; returns at once when
     * the set is empty.
     */
    private final void drainCallbacks() {
        if (pendingCallbacks.isEmpty()) {
            return;
        }
        List<ReleaseCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        if (callbacks.size() > 0) {
            callbacks.get(0);
            // any pending callback ends in a NullPointerException
            throw null;
        }
    }

    /**
     * Drops one hold, or all of them when reference counting is off. Only when the count reaches
     * zero does it clear counters, cancel the timeout task and release the platform lock. Both
     * release and the timeout task call it while already holding lock, which Java's reentrant
     * monitors allow.
     */
    private void releaseInternal(int i) {
        synchronized (lock) {
            if (isHeld()) {
                int shift = 0;
                if (!referenceCounted) {
                    holdCount = 0;
                } else {
                    int remaining = holdCount - 1;
                    holdCount = remaining;
                    // Other holds remain, so the platform lock and the timeout stay in place.
                    // Example: two acquires then one release leave holdCount at 1.
                    if (remaining > 0) {
                        return;
                    }
                }
                drainCallbacks();
                for (Counter counter : counters.values()) {
                    counter.count = 0;
                }
                counters.clear();
                String name = null;
                // Resetting timeoutDeadline to 0 lets the next acquire schedule a fresh task for
                // any deadline.
                if (timeoutFuture != null) {
                    timeoutFuture.cancel(false);
                    timeoutFuture = null;
                    timeoutDeadline = 0;
                }
                sequence = 0;
                int factor = 3;
                int suffixKey = 4;
                int seed = 1;
                // holdCount can be positive while the platform lock is not held; that case only
                // logs an error and returns.
                if (wl.isHeld()) {
                    try {
                        wl.release();
                        if (token != null) {
                            token = null;
                        }
                        return;
                    } catch (RuntimeException e) {
                        // Only an exception whose class is exactly RuntimeException is logged and
                        // swallowed; subclasses propagate to the caller. The finally block clears
                        // token on every exit from the try.
                        if (e.getClass().equals(RuntimeException.class)) {
                            int tagSeed;
                            int tagDivisor;
                            int tagKey;
                            if (Integer.parseInt("0") != 0) {
                                tagSeed = 1;
                                tagDivisor = 1;
                                tagKey = 1;
                            } else {
                                tagSeed = StringDecoder.seed();
                                tagDivisor = tagSeed;
                                tagKey = 37;
                            }
                            String logName = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor == 0 ? "" : TextHelper.decode("", 18));
                            String numberText = "0";
                            int state;
                            String logTagText;
                            if (Integer.parseInt("0") != 0) {
                                logTagText = null;
                                state = 13;
                            } else {
                                logTagText = String.valueOf(logTag);
                                state = 3;
                                numberText = "0";
                            }
                            if (state != 0) {
                                numberText = "0";
                            } else {
                                suffixKey = 1;
                            }
                            int divisor;
                            if (Integer.parseInt(numberText) != 0) {
                                factor = 1;
                                divisor = 1;
                            } else {
                                seed = StringDecoder.seed();
                                divisor = seed;
                            }
                            Log.e(logName,
                                    logTagText.concat(StringDecoder.decode(suffixKey,
                                    seed * factor % divisor != 0 ? TextHelper.decode("", 21)
                                    : "")), e);
                            if (token != null) {
                                token = null;
                            }
                            return;
                        }
                        throw e;
                    } finally {
                        if (token != null) {
                            token = null;
                        }
                    }
                } else {
                    int tagSeed;
                    int tagDivisor;
                    int tagKey;
                    if (Integer.parseInt("0") != 0) {
                        tagSeed = 1;
                        tagDivisor = 1;
                        tagKey = 1;
                    } else {
                        tagSeed = StringDecoder.seed();
                        tagDivisor = tagSeed;
                        tagKey = 6;
                    }
                    String logName = StringDecoder.decode(tagKey, tagSeed * 4 % tagDivisor == 0 ? "" : StringDecoder.decode(74, ""));
                    String numberText = "0";
                    int state;
                    if (Integer.parseInt("0") != 0) {
                        state = 14;
                    } else {
                        name = String.valueOf(logTag);
                        numberText = "0";
                        state = 9;
                    }
                    int multiplier;
                    if (state != 0) {
                        numberText = "0";
                        shift = 63;
                        multiplier = 7;
                    } else {
                        multiplier = 0;
                    }
                    int divisor;
                    if (Integer.parseInt(numberText) != 0) {
                        divisor = 1;
                        suffixKey = 1;
                    } else {
                        divisor = StringDecoder.seed();
                        suffixKey = shift * multiplier;
                        seed = divisor;
                    }
                    Log.e(logName,
                            name.concat(StringDecoder.decode(suffixKey,
                            seed * 3 % divisor != 0 ? StringDecoder.decode(52, "") : "")));
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Applies the WorkSource, catching IllegalArgumentException and
     * ArrayIndexOutOfBoundsException. These are reported through Log.wtf with the exception text
     * instead of being thrown to the constructor.
     */
    private static void setWorkSourceSafely(PowerManager.WakeLock wakeLock, WorkSource workSource) {
        try {
            wakeLock.setWorkSource(workSource);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            int seed;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                tagKey = 1;
            } else {
                seed = StringDecoder.seed();
                tagKey = 93;
            }
            Log.wtf(StringDecoder.decode(tagKey, seed * 5 % seed == 0 ? "" : TextHelper.decode("", 124)), e.toString());
        }
    }

    /**
     * Reads holdCount under lock, so the answer reflects this object's own count rather than the
     * platform lock's state.
     */
    public boolean isHeld() {
        boolean held;
        synchronized (lock) {
            held = holdCount > 0;
        }
        return held;
    }

    /**
     * Decrements activeCount and logs an error if it goes negative, then proceeds anyway. Under
     * lock it lowers the null-tag counter and removes it at zero, or logs a warning when no such
     * counter exists. It then calls releaseInternal.
     */
    public void release() {
        int remaining = activeCount.decrementAndGet();
        int state = 10;
        int factor = 3;
        String name = null;
        int seed = 1;
        // A negative balance means more releases than acquires; the call is logged but not
        // refused.
        if (remaining < 0) {
            int tagSeed;
            int tagDivisor;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            } else {
                tagSeed = StringDecoder.seed();
                tagDivisor = tagSeed;
                tagKey = 70;
            }
            String logName = StringDecoder.decode(tagKey,
                    tagSeed * 3 % tagDivisor != 0
                    ? TextHelper.decode("", 28) : "");
            String numberText = "0";
            String logTagText;
            int step;
            if (Integer.parseInt("0") != 0) {
                logTagText = null;
                step = 11;
            } else {
                logTagText = String.valueOf(logTag);
                step = 10;
                numberText = "0";
            }
            int suffixKey;
            if (step != 0) {
                numberText = "0";
                suffixKey = 1449;
            } else {
                suffixKey = 1;
            }
            int suffixSeed;
            int suffixDivisor;
            int multiplier;
            if (Integer.parseInt(numberText) != 0) {
                suffixSeed = 1;
                suffixDivisor = 1;
                multiplier = 1;
            } else {
                suffixSeed = StringDecoder.seed();
                suffixDivisor = suffixSeed;
                multiplier = 4;
            }
            Log.e(logName,
                    logTagText.concat(StringDecoder.decode(suffixKey,
                    suffixSeed * multiplier % suffixDivisor == 0 ? "" : StringDecoder.decode(105, ""))));
        }
        synchronized (lock) {
            if (Integer.parseInt("0") == 0) {
                checkTag(null);
            }
            // The counter exists only between an acquire and the full release that clears
            // counters. A further release after that takes the warning branch.
            if (counters.containsKey(null)) {
                Counter counter = counters.get(null);
                if (counter != null) {
                    int left = counter.count - 1;
                    counter.count = left;
                    if (left == 0) {
                        counters.remove(null);
                    }
                }
            } else {
                int tagSeed;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagSeed = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringDecoder.seed();
                    tagKey = 175;
                }
                String logName = StringDecoder.decode(tagKey,
                        tagSeed * 4 % tagSeed == 0 ? "" : StringDecoder.decode(36, ""));
                String numberText = "0";
                if (Integer.parseInt("0") == 0) {
                    name = String.valueOf(logTag);
                    numberText = "0";
                    state = 4;
                }
                int suffixKey;
                if (state != 0) {
                    numberText = "0";
                    suffixKey = 77;
                } else {
                    suffixKey = 1;
                }
                int divisor;
                if (Integer.parseInt(numberText) != 0) {
                    factor = 1;
                    divisor = 1;
                } else {
                    seed = StringDecoder.seed();
                    divisor = seed;
                }
                Log.w(logName,
                        name.concat(StringDecoder.decode(suffixKey, seed * factor % divisor != 0 ? StringDecoder.decode(46, "") : "")));
            }
            // Runs even when the counter was missing; releaseInternal returns at once if nothing
            // is held.
            releaseInternal(0);
        }
    }

    /**
     * Applies from the next release on: with false, a single releaseInternal sets holdCount to 0
     * however many acquires came before.
     */
    public void setReferenceCounted(boolean value) {
        synchronized (lock) {
            referenceCounted = value;
        }
    }
}
