/*
 * Declares an empty final class with no declared members.
 */
package jp.qualenex.app194.view;

public final class EmptyViewMarkerB {
}
