/*
 * Linear searches over arrays in which a null array counts as containing nothing.
 */
package app.util;

import api.connection.Objects;

public final class ArrayUtils {

    public static boolean containsInt(int[] array, int toFind) {
        if (array == null) {
            return false;
        }

        for (int value : array) {
            if (value == toFind) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean containsElement(T[] array, T target) {
        // A null array gives length zero, so the loop is skipped and false is returned.
        int len = (array != null) ? array.length : 0;
        for (int i = 0; i < len; i++) {
            if (Objects.equal(array[i], target)) {
                return i >= 0;
            }
        }
        return false;
    }
}
