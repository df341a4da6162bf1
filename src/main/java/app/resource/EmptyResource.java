/*
 * Shared no-op Closeable whose obtain always returns one static instance and whose close does
 * nothing, so repeated closing has no effect.
 */
package app.resource;

import java.io.Closeable;

public final class EmptyResource implements Closeable {

    private static final EmptyResource EMPTY = new EmptyResource(false, null);

    // 外部からインスタンス化させないための private コンストラクタ
    private EmptyResource(boolean codeHidden, Void config) {

    }

    public static EmptyResource obtain(boolean flag, Void options) {
        // 引数に関係なく常に同じインスタンスを返す
        return EMPTY;
    }

    @Override
    public final void close() {
        // 閉じるものがないので何もしない
    }
}
