/*
 * Unsupported-operation exception that carries the Feature it concerns and reports that Feature in
 * its message.
 */
package app.api;

import lang.StringDecoder;

import com.google.android.gms.common.Feature;

import jp.qualenex.app194.view.TextHelper;

public final class UnsupportedFeatureException extends UnsupportedOperationException {

    private final Feature feature;

    public UnsupportedFeatureException(Feature feature) {
        this.feature = feature;
    }

    /**
     * For a non-zero seed, seed * 2 % seed is 0, so prefix stays empty. The message is a
     * TextHelper-decoded prefix followed by String.valueOf(feature), so a null feature prints as
     * "null".
     */
    @Override
    public String getMessage() {
        int seed = TextHelper.seed();
        String prefix;
        if (seed * 2 % seed == 0) {
            prefix = "";
        } else {
            prefix = StringDecoder.decode(2, "");
        }
        return (Integer.parseInt("0") == 0 ? TextHelper.decode(prefix, 265) : prefix).concat(String.valueOf(feature));
    }

}
