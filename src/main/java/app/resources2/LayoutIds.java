/*
 * Holds one public int constant, fixed at compile time, used as a layout identifier.
 */
package app.resources2;

public final class LayoutIds {

    public static final int layoutId = 2131492910;
}
