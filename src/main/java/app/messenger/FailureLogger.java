/*
 * Ends the target task with an IOException whose message comes from StringDecoder.decode, then
 * follows with a warning log. Both the tag and the message of that warning are decoded from fixed
 * keys. Each parsed "0" flag is zero, so every key is chosen by its else branch.
 */
package app.messenger;

import lang.StringDecoder;

import android.util.Log;

import app.tasks.TaskCompletionSource;

import java.io.IOException;

import jp.qualenex.app194.view.TextHelper;

public final class FailureLogger implements Runnable {

    public final TaskCompletionSource target;

    public FailureLogger(TaskCompletionSource target) {
        this.target = target;
    }

    @Override
    public final void run() {
        int seed;
        // Fails the task; a warning is logged only if it was still pending
        if (this.target.trySetException(new IOException(StringDecoder.decode(106,
                (seed = StringDecoder.seed()) * 2 % seed == 0 ? ""
                : StringDecoder.decode(45, ""))))) {
            // Because the flag is zero, the tag is decoded with key 475, and both the seed and the
            // divisor come from StringDecoder.seed.
            int flag = Integer.parseInt("0");
            int messageSeed = 1;
            int tagSeed;
            int tagDivisor;
            int tagKey;
            if (flag != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            } else {
                tagSeed = StringDecoder.seed();
                tagDivisor = tagSeed;
                tagKey = 475;
            }
            String tag = StringDecoder.decode(tagKey,
                    tagSeed * 4 % tagDivisor != 0 ? TextHelper.transform("", 126)
                    : "");
            // This is the same pattern for the message: stage 3 is nonzero, so the message is
            // decoded with key 5, and factor keeps its value of 3.
            int secondFlag = Integer.parseInt("0");
            int factor = 3;
            int stage;
            int messageKey;
            if (secondFlag != 0) {
                stage = 14;
                messageKey = 1;
            } else {
                stage = 3;
                messageKey = 5;
            }
            int messageDivisor;
            if (stage != 0) {
                messageSeed = StringDecoder.seed();
                messageDivisor = messageSeed;
            } else {
                messageDivisor = 1;
                factor = 1;
            }
            Log.w(tag, StringDecoder.decode(messageKey,
                    messageSeed * factor % messageDivisor == 0 ? ""
                    : TextHelper.transform("", 113)));
        }
    }
}
