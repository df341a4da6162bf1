/*
 * Construction reads long values under two runtime-computed keys, so it throws JSONException
 * unless both are present and readable as longs.
 */
package com.android.billingclient.api;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class LongJsonParser {
  LongJsonParser(JSONObject json) throws JSONException {
    int i = TextHelper.randomNumber();
    json.getLong(TextHelper.transform(
        i * 4 % i == 0 ? "" : StringDecoder.decode(120, ""), -47));
    i = TextHelper.randomNumber();
    json.getLong(TextHelper.transform(
        i * 5 % i == 0 ? "" : StringDecoder.decode(46, ""), 6));
  }
}
