/*
 * Construction succeeds only if the JSON object has int-readable values under two keys computed at
 * runtime; otherwise getInt throws JSONException.
 */
package com.android.billingclient.api;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntPairJsonParser {
  IntPairJsonParser(JSONObject json) throws JSONException {
    int i = TextHelper.randomNumber();
    json.getInt(TextHelper.transform(i * 2 % i == 0 ? "" : TextHelper.transform("", 78), 134));
    i = TextHelper.randomNumber();
    json.getInt(TextHelper.transform(i * 2 % i == 0 ? "" : TextHelper.transform("", 52), 1645));
  }
}
