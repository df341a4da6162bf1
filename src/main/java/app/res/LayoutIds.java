/*
 * Holds one integer layout resource id as a compile-time constant.
 */
package app.res;

public final class LayoutIds {

  public static final int LAYOUT_ID = 2130968621;
}
