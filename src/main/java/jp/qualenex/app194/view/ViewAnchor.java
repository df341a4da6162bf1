/*
 * Empty final class with no fields, methods or behaviour.
 */
package jp.qualenex.app194.view;

public final class ViewAnchor {
}
