/*
 * Empty final class in app.feed; it has no members and cannot be subclassed.
 */
package app.feed;

public final class PlaceholderA2 {

}
