package app.future;

import java.util.concurrent.Future;

/**
 * Future のうち値を持つもの。
 * 
 * @param <V> 値の型。
 */
public interface ValueFuture<V> extends Future<V>
{
    /*
     * 実装なし。
     */
}
