/*
 * An ApiException subtype, extended by ClientApiException, that holds a message produced by
 * StringDecoder when it is constructed.
 */
package app.lifecycle;

import app.api.ApiException;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

public class MessageException extends ApiException {
    private final String message;

    public MessageException(String s) {
        super();
        int seed = StringDecoder.seed();
        message = StringDecoder.decode(-9, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 92));
    }
}
