/*
 * Validates a JSON object on construction: getInt throws JSONException unless the runtime-computed
 * key holds an int-readable value.
 */
package com.android.billingclient.api;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntJsonParser {
  IntJsonParser(JSONObject json) throws JSONException {
    int i = TextHelper.randomNumber();
    json.getInt(TextHelper.transform(
        i * 3 % i == 0 ? "" : TextHelper.transform("Eelec", 9), 186));
  }
}
