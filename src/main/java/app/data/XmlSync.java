/*
 * Downloads an index XML over HTTP, then walks its entries in document order and brings a locally
 * stored XML file up to date for each one. For each entry, the sync id in the index is compared
 * with the id last saved in shared preferences under the entry's normalised name. A differing or
 * missing id triggers a file download, which is written to app-private storage, read back through
 * loadDocument and recorded in preferences. Some names are skipped outright, some abort the whole
 * sync on failure, and a few trigger extra steps: re-enabling the item cache, setting a preference
 * flag, or applying a loaded document through ApiRequest.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.logging.Logger;
import util.XmlUtil;
import app.net.ApiRequest;
import app.net.FileRequest;
import app.net.HttpRequest;
import jp.qualenex.app194.view.TextHelper;
import prefs.PrefsProvider;

public class XmlSync {
    private static final String logTag = "";

    /**
     * Returns false if the index request reports an error, if a critical entry fails, or if any
     * exception escapes the loop. Otherwise it returns true after every entry has been handled.
     */
    public static boolean sync(Context context) {
        // The cache stays disabled from here on. It is switched back on only when the entry
        // checked further down is reached after a download without a request error, so a run that
        // never reaches it leaves the cache off.
        ItemCache.getInstance().setEnabled(false);
        int key = StringDecoder.seed();
        HttpRequest request = new HttpRequest(StringDecoder.decode(47,
                key * 4 % key != 0 ? TextHelper.transform("", 73) : ""));
        if (Integer.parseInt("0") != 0) {
            request = null;
        } else {
            request.execute();
        }
        // An empty error string means the index request succeeded. Any other value is logged and
        // ends the sync before anything is parsed or written.
        if (!"".equals(request.getError())) {
            Logger.error(logTag, request.getError());
            return false;
        }
        // The whole response body is read into one string, logged, and then parsed inside the try,
        // so a malformed index ends in the catch below and returns false.
        String xmlText = XmlUtil.readString(request.getStream());
        Logger.debug(logTag, xmlText);
        try {
            Document doc = XmlUtil.parse(xmlText);
            key = StringDecoder.seed();
            NodeList syncList = doc.getElementsByTagName(StringDecoder.decode(4,
                    key * 4 % key != 0 ? StringDecoder.decode(105, "") : ""));
            // once set, the sync ids of the following entries are no longer stored
            boolean noChange = false;
            // Order matters here because noChange, once set by one entry, stops sync ids from
            // being saved for every later entry in this run.
            for (int i = 0; i < syncList.getLength(); i++) {
                Element elem = (Element) syncList.item(i);
                key = StringDecoder.seed();
                String name = XmlUtil.getValue(elem, StringDecoder.decode(58,
                        key * 2 % key == 0 ? "" : StringDecoder.decode(29, "")));
                key = StringDecoder.seed();
                // The trimmed name serves as the preferences key, the file request argument, the
                // base of the stored file name and the root tag searched for after loading.
                String trimmed = name.replace(StringDecoder.decode(1891,
                        key * 4 % key == 0 ? "" : StringDecoder.decode(9, "")), "");

                // a failure on one of these entries aborts the whole sync
                key = StringDecoder.seed();
                // Five fixed names are checked one after another, and each comparison runs only
                // while no earlier one has matched.
                boolean isCritical = trimmed.equals(StringDecoder.decode(52,
                        key * 2 % key != 0 ? TextHelper.transform("", 61) : ""));
                if (!isCritical) {
                    key = StringDecoder.seed();
                    isCritical = trimmed.equals(StringDecoder.decode(2,
                            key * 2 % key == 0 ? "" : TextHelper.transform("", 5)));
                }
                if (!isCritical) {
                    key = StringDecoder.seed();
                    isCritical = trimmed.equals(StringDecoder.decode(9,
                            key * 5 % key == 0 ? "" : TextHelper.transform("", 23)));
                }
                if (!isCritical) {
                    key = StringDecoder.seed();
                    isCritical = trimmed.equals(StringDecoder.decode(32,
                            key * 5 % key != 0 ? TextHelper.transform("", 60) : ""));
                }
                if (!isCritical) {
                    key = StringDecoder.seed();
                    isCritical = trimmed.equals(StringDecoder.decode(41,
                            key * 2 % key != 0 ? TextHelper.transform("", 123) : ""));
                }

                key = StringDecoder.seed();
                // A match against any of these eight names skips the entry completely, with no
                // download, no preference read and no follow-up step.
                boolean isSkippableCategory = trimmed.equals(StringDecoder.decode(1711,
                        key * 4 % key == 0 ? "" : StringDecoder.decode(16, "")));
                if (!isSkippableCategory) {
                    key = StringDecoder.seed();
                    isSkippableCategory = trimmed.equals(StringDecoder.decode(125,
                            key * 4 % key != 0 ? StringDecoder.decode(101, "") : ""));
                }
                if (!isSkippableCategory) {
                    key = StringDecoder.seed();
                    isSkippableCategory = trimmed.equals(StringDecoder.decode(72,
                            key * 5 % key != 0 ? StringDecoder.decode(93, "") : ""));
                }
                if (!isSkippableCategory) {
                    key = StringDecoder.seed();
                    isSkippableCategory = trimmed.equals(StringDecoder.decode(116,
                            key * 4 % key != 0 ? TextHelper.transform("", 77) : ""));
                }
                if (!isSkippableCategory) {
                    key = StringDecoder.seed();
                    isSkippableCategory = trimmed.equals(StringDecoder.decode(56,
                            key * 3 % key != 0 ? TextHelper.transform("", 90) : ""));
                }
                if (!isSkippableCategory) {
                    key = StringDecoder.seed();
                    isSkippableCategory = trimmed.equals(StringDecoder.decode(85,
                            key * 3 % key != 0 ? StringDecoder.decode(77, "") : ""));
                }
                if (!isSkippableCategory) {
                    key = StringDecoder.seed();
                    isSkippableCategory = trimmed.equals(StringDecoder.decode(-14,
                            key * 5 % key == 0 ? "" : StringDecoder.decode(39, "")));
                }
                if (!isSkippableCategory) {
                    key = StringDecoder.seed();
                    isSkippableCategory = trimmed.equals(StringDecoder.decode(94,
                            key * 5 % key != 0 ? StringDecoder.decode(38, "") : ""));
                }
                if (isSkippableCategory) {
                    continue;
                }

                key = StringDecoder.seed();
                String syncId = XmlUtil.getValue(elem, StringDecoder.decode(1269,
                        key * 2 % key != 0 ? TextHelper.transform("", 36) : ""));
                SharedPreferences prefs = PrefsProvider.getPreferences(context);
                // An empty default means the entry has never been recorded on this device.
                String lastId = prefs.getString(trimmed, "");
                StringBuilder builder = new StringBuilder();
                key = StringDecoder.seed();
                builder.append(StringDecoder.decode(-103,
                        key * 3 % key == 0 ? "" : TextHelper.transform("", 37)));
                builder.append(trimmed);
                builder.append(" ");
                Logger.debug(logTag, builder.append(syncId).toString());
                StringBuilder lastBuilder = new StringBuilder();
                key = StringDecoder.seed();
                lastBuilder.append(StringDecoder.decode(9,
                        key * 3 % key != 0 ? TextHelper.transform("", 42) : ""));
                lastBuilder.append(trimmed);
                lastBuilder.append(" ");
                Logger.debug(logTag, lastBuilder.append(lastId).toString());

                // For example, a stored id "7" with a remote id "7" skips the entry, while "7"
                // against "8" downloads it. If both ids are empty, the first test still forces a
                // download on every run.
                boolean needFileDownload = "".equals(lastId) || !lastId.equals(syncId);
                if (!needFileDownload) {
                    continue;
                }
                FileRequest fileReq = new FileRequest(trimmed);
                fileReq.execute();
                boolean hasErrorField = !"".equals(fileReq.getError());
                if (hasErrorField) {
                    // On a request error, the copy saved by an earlier run is loaded instead. If
                    // that file is missing or unparsable, loadDocument returns null, and the call
                    // on it throws into the outer catch, so the whole sync returns false even for
                    // a non-critical entry.
                    Node documentRoot = loadDocument(context, trimmed).getElementsByTagName(trimmed).item(0);
                    XmlUtil.getValue((Element) documentRoot, trimmed);
                    Logger.error(logTag, fileReq.getError());
                    if (isCritical) {
                        return false;
                    }
                    continue;
                }
                // The download stream is copied into a private file named from the trimmed name. A
                // false result means nothing was copied or the copy threw.
                boolean success = writeToFile(context, fileReq.getStream(), trimmed);
                if (!success) {
                    StringBuilder failBuilder = new StringBuilder();
                    failBuilder.append(trimmed);
                    key = StringDecoder.seed();
                    Logger.debug(logTag, failBuilder.append(StringDecoder.decode(4,
                            key * 2 % key != 0 ? TextHelper.transform("", 55) : "")).toString());
                    if (isCritical) {
                        return false;
                    }
                    // A failed write on a non-critical entry does not skip it: the code below
                    // still loads whatever file is stored, but no id is saved for this entry or
                    // any later one.
                    noChange = true;
                }
                // Reading the file back here fails the sync through the outer catch in the same
                // way if loadDocument returns null.
                Node rootNode = loadDocument(context, trimmed).getElementsByTagName(trimmed).item(0);
                XmlUtil.getValue((Element) rootNode, trimmed);
                key = StringDecoder.seed();
                Logger.debug(StringDecoder.decode(46,
                        key * 2 % key == 0 ? "" : StringDecoder.decode(28, "")), trimmed);
                // The editor is created for every downloaded entry, but changes are committed only
                // inside the branches that write to it.
                SharedPreferences.Editor editor = prefs.edit();
                if (!noChange) {
                    editor.putString(trimmed, syncId);
                    // commit writes synchronously, so the new id is stored before the next entry
                    // is handled.
                    editor.commit();
                    StringBuilder savedBuilder = new StringBuilder();
                    savedBuilder.append(trimmed);
                    key = StringDecoder.seed();
                    Logger.debug(logTag, savedBuilder.append(StringDecoder.decode(147,
                            key * 4 % key != 0 ? TextHelper.transform("", 44) : "")).append(syncId).toString());
                }
                key = StringDecoder.seed();
                // The three follow-up checks below each compare the trimmed name with a fixed
                // string and run only for an entry that got this far in the loop.
                if (StringDecoder.decode(29, key * 5 % key == 0 ? "" : TextHelper.transform("", 55)).equals(trimmed)) {
                    key = StringDecoder.seed();
                    String cacheTag = StringDecoder.decode(4,
                            key * 4 % key != 0 ? TextHelper.transform("", 34) : "");
                    key = StringDecoder.seed();
                    Logger.debug(cacheTag, StringDecoder.decode(4,
                            key * 2 % key == 0 ? "" : TextHelper.transform("", 20)));
                    ItemCache.getInstance().setEnabled(true);
                }
                key = StringDecoder.seed();
                // For this entry, a boolean preference is set to true in the same preferences file
                // and committed at once.
                if (StringDecoder.decode(611, key * 4 % key != 0 ? TextHelper.transform("", 40) : "").equals(trimmed)) {
                    key = StringDecoder.seed();
                    editor.putBoolean(StringDecoder.decode(3,
                            key * 4 % key != 0 ? StringDecoder.decode(97, "") : ""), true);
                    editor.commit();
                }
                key = StringDecoder.seed();
                if (StringDecoder.decode(6, key * 5 % key == 0 ? "" : TextHelper.transform("", 71)).equals(trimmed)) {
                    try {
                        key = StringDecoder.seed();
                        // The document passed on is loaded from local storage under a fixed name
                        // rather than from this entry's name.
                        ApiRequest.apply(loadDocument(context, StringDecoder.decode(-37,
                                key * 4 % key == 0 ? "" : TextHelper.transform("", 23))));
                    } catch (Exception e) {
                        // a failed import does not stop the sync
                    }
                }
            }
            // True is returned even if non-critical entries failed to download or write along the
            // way.
            return true;
        } catch (Exception e) {
            // This catches parse errors and the null dereferences from failed reloads alike,
            // logging the exception and reporting failure.
            Logger.exception(logTag, e);
            return false;
        }
    }

    /**
     * Opens the stored file through openFile, reads it fully, parses it and logs the result. A
     * missing file or a parse error returns null instead of throwing, so callers must handle a
     * null document.
     */
    public static Document loadDocument(Context context, String type) {
        try {
            InputStream inputStream = openFile(context, type);
            String xmlText = Integer.parseInt("0") != 0 ? null : XmlUtil.readString(inputStream);
            Document result = XmlUtil.parse(xmlText);
            int key = StringDecoder.seed();
            Logger.debug(StringDecoder.decode(-20,
                    key * 5 % key != 0 ? TextHelper.transform("", 79) : ""), result.toString());
            return result;
        } catch (Exception e) {
            int key = 1;
            int index = 1;
            if (Integer.parseInt("0") == 0) {
                key = StringDecoder.seed();
                index = 3;
            }
            Logger.debug(StringDecoder.decode(index,
                    key * 3 % key != 0 ? StringDecoder.decode(46, "") : ""), e.getMessage());
            return null;
        }
    }

    /**
     * Maps the given name through toFileName and opens it from the app's private files. It throws
     * FileNotFoundException when nothing has been stored under that name.
     */
    public static InputStream openFile(Context context, String url) throws FileNotFoundException {
        return context.openFileInput(toFileName(url));
    }

    /**
     * Appends a fixed suffix to the given name. With the branch taken, index becomes 58 and then
     * 58 + 111 = 169, which is the value passed to the decoder.
     */
    public static String toFileName(String url) {
        StringBuilder filenameBuilder = new StringBuilder();
        int index = 0;
        if (Integer.parseInt("0") == 0) {
            filenameBuilder.append(url);
            index = 58;
        }
        index += 111;
        int key = StringDecoder.seed();
        filenameBuilder.append(StringDecoder.decode(index,
                key * 5 % key == 0 ? "" : StringDecoder.decode(81, "")));
        return filenameBuilder.toString();
    }

    /**
     * Copies the stream in 1024-byte chunks into a private file, and MODE_PRIVATE replaces any
     * earlier content. Returns false when no chunk was copied or when any step throws.
     */
    protected static boolean writeToFile(Context context, InputStream inputStream, String type) {
        try {
            int key = StringDecoder.seed();
            FileOutputStream outputStream = context.openFileOutput(type + StringDecoder.decode(2397,
                    key * 5 % key != 0 ? StringDecoder.decode(104, "") : ""), Context.MODE_PRIVATE);
            byte[] buffer = Integer.parseInt("0") != 0 ? null : new byte[1024];
            int bytesRead;
            // number of chunks copied
            int loopCount = 0;
            while (true) {
                // read returns -1 at end of stream. A return of 0 is not treated as the end and is
                // written as an empty chunk.
                bytesRead = inputStream.read(buffer);
                boolean isEndOfStream = bytesRead < 0;
                if (isEndOfStream) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
                ++loopCount;
            }
            // The loop only exits once bytesRead is negative, so success reduces to loopCount !=
            // 0, and an empty body reports failure. For example, 2500 bytes read as 1024, 1024 and
            // 452 give loopCount 3 and a true result.
            boolean success = bytesRead != -1 || loopCount != 0;
            if (!success)
                return false;
            StringBuilder messageBuilder = new StringBuilder();
            key = StringDecoder.seed();
            String writeMessage = StringDecoder.decode(49,
                    key * 2 % key != 0 ? TextHelper.transform("", 33) : "");
            messageBuilder.append(writeMessage);
            // The logged number is the count of chunks read, not the byte total.
            messageBuilder.append(loopCount);
            Logger.info(logTag, messageBuilder.toString());
            inputStream.close();
            outputStream.close();
            return true;
        } catch (Exception e) {
            // Exceptions from opening, reading or writing are logged at debug level and reported
            // only as a false result.
            Logger.debug(logTag, e.toString());
            return false;
        }
    }
}
