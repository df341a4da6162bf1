/*
 * Holds one fixed Android resource id, assigned once in the static initializer.
 */
package app.resources4;

public final class ResourceIds {

  public static final int resourceId;

  static {
    resourceId = 2131755556;
  }
}
