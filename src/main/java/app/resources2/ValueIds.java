/*
 * Holds one public int constant, fixed at compile time, used as a value identifier.
 */
package app.resources2;

public final class ValueIds {

    public static final int valueId = 2131755525;
}
