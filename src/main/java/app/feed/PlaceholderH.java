/*
 * Declares an empty final class in app.feed with no members.
 */
package app.feed;

public final class PlaceholderH {
}
