/*
 * IllegalStateException subtype that TaskImpl throws when a task is completed twice.
 * createStateException inspects the task and picks a decoded message for the case found: not
 * complete, failed, successful, cancelled, or none of these. For a complete task the message gets
 * a decoded prefix and any stored exception becomes the cause.
 */
package app.tasks;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

public final class TaskStateException extends IllegalStateException {

    private TaskStateException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public static IllegalStateException createStateException(Task<?> task) {
        // An incomplete task yields a plain IllegalStateException without a cause, not a
        // TaskStateException.
        if (!task.isComplete()) {
            int notCompleteSeed;
            return new IllegalStateException(StringDecoder.decode(-40,
                    (notCompleteSeed = StringDecoder.randomNumber()) * 3 % notCompleteSeed == 0
                    ? ""
                    : StringDecoder.decode(100, "")));
        }
        Exception exception = task.getException();
        int seed = 1;
        String source;
        String message;
        // Failure is tested first; since isSuccessful is false for both failed and cancelled
        // tasks, a cancelled task, which has no exception, reaches the isCanceled branch.
        if (exception != null) {
            int divisor;
            int key;
            // Integer.parseInt of "0" is 0, so each branch takes its seed and key from the else
            // part.
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                key = 1;
            } else {
                seed = StringDecoder.randomNumber();
                divisor = seed;
                key = 102;
            }
            if (seed * 4 % divisor == 0) {
                source = "";
            } else {
                source = StringDecoder.decode(77, "");
            }
            message = StringDecoder.decode(key, source);
        } else if (task.isSuccessful()) {
            int divisor;
            int key;
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                key = 1;
            } else {
                seed = StringDecoder.randomNumber();
                divisor = seed;
                key = 31;
            }
            // The result is appended via String.valueOf, so a null result appears as the text
            // null.
            message = StringDecoder.decode(key, seed * 3 % divisor == 0 ? "" : StringDecoder.decode(69, ""))
                    .concat(String.valueOf(Integer.parseInt("0") != 0 ? null : String.valueOf(task.getResult())));
        } else if (task.isCanceled()) {
            int key;
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                seed = StringDecoder.randomNumber();
                key = 1539;
            }
            message = StringDecoder.decode(key, seed * 5 % seed != 0 ? TextHelper.transform("", 43) : "");
        } else {
            int divisor;
            int key;
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                key = 1;
            } else {
                seed = StringDecoder.randomNumber();
                divisor = seed;
                key = 73;
            }
            if (seed * 5 % divisor == 0) {
                source = "";
            } else {
                source = StringDecoder.decode(50, "");
            }
            message = StringDecoder.decode(key, source);
        }
        int prefixSeed;
        // Passing the stored exception as cause keeps the earlier failure visible in the stack
        // trace.
        return new TaskStateException(StringDecoder.decode(205,
                (prefixSeed = StringDecoder.randomNumber()) * 4 % prefixSeed != 0 ? TextHelper.transform("", 83) : "")
                .concat(message), exception);
    }
}
