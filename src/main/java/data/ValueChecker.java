package data;

/** Checks a stored flag value (e.g. the saved-image flag in the preferences). */
public class ValueChecker {

    /** Whether the value is the set flag "1"; null or anything else is not set. */
    public static boolean checkValueMatches(String value) {
        // Constant first, so a null value gives false without a separate check.
        return "1".equals(value);
    }
}
