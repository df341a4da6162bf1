/*
 * Construction needs an int under the first runtime-computed key, where getInt throws
 * JSONException, while optInt on the second key yields 0 instead of failing.
 */
package com.android.billingclient.api;

import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class OptionalIntJsonParser {
  OptionalIntJsonParser(JSONObject json) throws JSONException {
    int i = StringDecoder.seed();
    json.getInt(StringDecoder.decode(72, i * 3 % i == 0 ? "" : StringDecoder.decode(14, "")));
    i = StringDecoder.seed();
    json.optInt(StringDecoder.decode(
        837, i * 3 % i != 0 ? TextHelper.transform("", 47) : ""));
  }
}
