package sessionActive;

import android.os.IInterface;

/**
 * バインダー越しに受け渡す値のラッパー
 */
public interface SessionToken extends IInterface {
}
