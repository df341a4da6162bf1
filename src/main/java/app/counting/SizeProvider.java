/*
 * Declares one operation, size(), which returns an int that implementers supply.
 */
package app.counting;

public interface SizeProvider {
    int size();

}
