/*
 * Declares an empty final class with no fields or methods.
 */
package app.feed;

public final class EmptyMarkerMa {}
