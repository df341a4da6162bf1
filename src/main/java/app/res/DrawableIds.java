/*
 * Holds two integer drawable resource ids as compile-time constants.
 */
package app.res;

public final class DrawableIds {

  public static final int LABEL_ID = 2131165273;

  public static final int ICON_ID = 2131165274;
}
