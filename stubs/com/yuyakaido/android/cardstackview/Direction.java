/*
 * Stand-in for CardStackView's Direction (com.yuyakaido.android.cardstackview). No registry serves
 * the library; written from the app's calls.
 */
package com.yuyakaido.android.cardstackview;

/** The way a card leaves the stack. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
