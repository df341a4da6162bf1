/*
 * Builds a URL from ApiRequest.baseUrl, this request's path and a suffix produced by
 * StringDecoder. It runs the inherited download with that URL, then searches the inherited entries
 * array for a decoded name and keeps the matching value as label. resultCode is cleared first, and
 * only an empty resultCode after the download lets the search run.
 */
package app.net;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

public class FileRequest extends ApiRequest {
    private String label;

    public FileRequest(String path) {
        super(path);
    }

    public void resolveLabel() {
        int flag = Integer.parseInt("0");
        String pending = "0";
        StringBuilder url;
        String part;
        int step;
        if (flag != 0) {
            step = 9;
            part = "0";
            url = null;
        } else {
            // Cleared before the download so that the check after it reflects only this call and
            // not an earlier failure.
            resultCode = "";
            url = new StringBuilder();
            part = "0";
            step = 6;
        }
        int index = 0;
        String separator;
        if (step != 0) {
            // The URL is assembled in this order: baseUrl, separator, path, then the suffix
            // appended further down.
            url.append(ApiRequest.baseUrl);
            separator = "";
            part = "0";
            step = 0;
        } else {
            step += 12;
            separator = null;
        }
        ApiRequest request;
        if (Integer.parseInt(part) != 0) {
            step += 12;
            request = null;
            pending = part;
        } else {
            url.append(separator);
            step += 14;
            request = this;
        }
        int shift;
        if (step != 0) {
            url.append(request.getPath());
            shift = 82;
            pending = "0";
        } else {
            shift = 0;
        }
        int key;
        if (Integer.parseInt(pending) != 0) {
            shift = 1;
            key = 1;
        } else {
            shift += 30;
            key = StringDecoder.key();
        }
        String suffix = StringDecoder.decode(shift, key * 2 % key == 0 ? "" : StringDecoder.decode(23, ""));
        int done;
        String fullUrl;
        if (Integer.parseInt("0") != 0) {
            done = 4;
            fullUrl = null;
        } else {
            fullUrl = url.append(suffix).toString();
            done = 13;
        }
        if (done != 0) {
            // The check below depends on the resultCode that this call leaves behind.
            super.download(fullUrl);
        }
        // Any non-empty resultCode skips the search and leaves label unchanged.
        if ("".equals(resultCode)) {
            // Pick the value of the entry whose key matches the decoded name
            for (; index < entries.length; index++) {
                int entryKey;
                int divisor;
                int entryShift;
                if (Integer.parseInt("0") != 0) {
                    entryKey = 1;
                    divisor = 1;
                    entryShift = 1;
                } else {
                    entryKey = StringDecoder.key();
                    divisor = entryKey;
                    entryShift = -3;
                }
                String name = StringDecoder.decode(entryShift,
                        entryKey * 5 % divisor != 0 ? TextHelper.decode("", 97) : "");
                ApiRequest.Entry[] list;
                int position;
                if (Integer.parseInt("0") != 0) {
                    list = null;
                    position = 1;
                } else {
                    list = entries;
                    position = index;
                }
                // The loop never breaks, so with duplicate keys the last match wins; with no
                // match, label keeps its earlier value, possibly null.
                if (name.equals(list[position].getKey())) {
                    this.label = entries[index].getValue();
                }
            }
        }
    }
}
