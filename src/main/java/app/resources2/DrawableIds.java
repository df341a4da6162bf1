/*
 * Holds four public int constants, fixed at compile time, for code that refers to these drawables
 * by name.
 */
package app.resources2;

public final class DrawableIds {

    public static final int logoImage = 2130837505;

    public static final int logoImageAlt = 2130837506;

    public static final int statusIcon = 2130837512;

    public static final int statusIconAlt = 2130837513;
}
