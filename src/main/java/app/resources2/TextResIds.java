/*
 * Holds one public int constant, fixed at compile time, used as a text resource identifier.
 */
package app.resources2;

public final class TextResIds {

    public static final int textResId = 2131232606;
}
