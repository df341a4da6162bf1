/*
 * A request whose handler takes one nested Bundle out of the reply and completes its task with it,
 * using Bundle.EMPTY when that entry is absent.
 */
package app.messenger;

import android.os.Bundle;

import jp.qualenex.app194.view.TextHelper;

final class BundleRequest extends IpcRequest<Bundle> {
    @Override
    final boolean expectsResponse() {
        return false;
    }

    @Override
    final void handleResponse(Bundle bundle) {
        int seed = TextHelper.randomNumber();
        Bundle result = bundle.getBundle(TextHelper.transform(seed * 2 % seed == 0 ? ""
                : TextHelper.transform("", 16), 875));
        succeed(result == null ? Bundle.EMPTY : result);
    }

    BundleRequest(int what, int type, Bundle data) {
        super(what, 1, data);
    }
}
