/*
 * Stand-in for CardStackView's Direction (com.yuyakaido.android.cardstackview, imported by the app
 * from the renamed package cardstack). No registry serves the library; written from the app's calls.
 */
package cardstack;

/** The way a card leaves the stack. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
