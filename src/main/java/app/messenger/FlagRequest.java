/*
 * Completes a request whose reply carries no payload. It reads one boolean from the reply bundle,
 * defaulting to false when the key is missing. It succeeds with null when the flag is true, and
 * otherwise fails with error code 4.
 */
package app.messenger;

import lang.StringDecoder;

import android.os.Bundle;

import jp.qualenex.app194.view.TextHelper;

/**
 * Request whose reply bundle carries a boolean success flag.
 */
final class FlagRequest extends IpcRequest<Void> {
  /**
   * The what argument is not passed on; the superclass always receives 2 here.
   */
  FlagRequest(int id, int what, Bundle data) {
    super(id, 2, data);
  }
  @Override
  final boolean expectsResponse() {
    return true;
  }
  @Override
  final void handleResponse(Bundle data) {
    int seed = TextHelper.seed();
    if (data.getBoolean(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(26, "") : "", -33), false)) {
      succeed(null);
    } else {
      int failSeed = TextHelper.seed();
      fail(new Response(4, TextHelper.transform(failSeed * 2 % failSeed != 0 ? TextHelper.transform("", 48) : "", 329), null));
    }
  }
}
