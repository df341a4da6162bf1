/*
 * Builds file-system paths under the app's internal files directory, downloads named folders into
 * place, and keeps a few string values and a list of recent entries in Android shared preferences.
 * Every path and preference method reads the static Context that getInstance stores, so
 * getInstance must run before any of them. fetchFiles joins the path helpers together: names that
 * already exist as directories, checked with isDirectory2, are counted at once, while others are
 * requested through ApiClient and then copied into filesPath by a listener that counts them.
 * isVersionOutdated compares the number returned by getStoredValue with a caller's version.
 * saveEntries and loadEntries each keep ItemCache entries as one concatenated string in
 * preferences.
 */
package app.prefs;

import lang.StringDecoder;

import app.callback.ResultCallback;
import app.callback.ListenerDispatcher;
import app.callback.ResultCallback;

import android.content.Context;
import android.content.SharedPreferences;

import app.log.FileSizeChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import app.config.ApiClient;
import app.data.ItemCache;
import app.data.XmlConfigReader;

/**
 * Utility for caching files.
 */
public class FileCache {
    /**
     * Created lazily by getInstance and then shared by every later caller.
     */
    private static FileCache instance = null;
    private final String cacheDir;
    private final String filePrefix;
    private final String fileSuffix;
    private final String tempSuffix;
    /**
     * Static and replaced on each getInstance call, so all instance methods use the context passed
     * most recently.
     */
    private static Context appContext;

    /**
     * Private constructor.
     */
    private FileCache() {

        // Each field takes a StringDecoder.decode result. Its second argument is empty when the
        // seed product divides evenly by the seed, and another decoded value otherwise. A zero
        // seed would make the % throw ArithmeticException.
        final int cacheDirSeed = StringDecoder.seed();
        cacheDir = StringDecoder.decode(3,(cacheDirSeed * 3 % cacheDirSeed == 0 ? "" : StringDecoder.decode(82,"")));
        final int filePrefixSeed = StringDecoder.seed();
        filePrefix = StringDecoder.decode(104,(filePrefixSeed * 5 % filePrefixSeed == 0 ? "" : StringDecoder.decode(35,"")));
        final int fileSuffixSeed = StringDecoder.seed();
        fileSuffix = StringDecoder.decode(6,(fileSuffixSeed * 3 % fileSuffixSeed == 0 ? "" : StringDecoder.decode(89,"")));
        final int tempSuffixSeed = StringDecoder.seed();
        tempSuffix = StringDecoder.decode(79,(tempSuffixSeed * 5 % tempSuffixSeed == 0 ? "" : StringDecoder.decode(48,"")));
    }

    /**
     * Returns a singleton reference.
     *
     * @param context A reference to a valid Android context.
     * @return A singleton reference of this class.
     */
    public static FileCache getInstance(final Context context) {

        // The context is stored before the null check, so each call replaces it even when the
        // instance already exists.
        FileCache.appContext = context;
        if (instance == null) {
            instance = new FileCache();
        }
        return instance;
    }

    public String filesPath(final String filePath) {

        // Appending the empty string adds no separator, so filePath must carry its own leading
        // separator: for example, "/data/x/files" and "/img" give "/data/x/files/img".
        final StringBuilder pathBuffer = new StringBuilder();
        pathBuffer.append(getFilesDirPath());
        pathBuffer.append("");
        pathBuffer.append(filePath);
        return pathBuffer.toString();
    }

    public String dataPath(final String filePath) {

        final StringBuilder pathBuffer = new StringBuilder();
        pathBuffer.append(getFilesDirPath());
        pathBuffer.append("");
        pathBuffer.append(filePath);
        final int seed = StringDecoder.seed();
        // 1236/199 is integer division, so decode receives 6 as its first argument (199 × 6 =
        // 1194, remainder 42).
        pathBuffer.append(StringDecoder.decode(1236/199,(seed * 2 % seed == 0 ? "" : TextHelper.transform("",3))));
        return pathBuffer.toString();
    }

    public String tempPath(final String fileName) {

        final StringBuilder pathBuffer = new StringBuilder();
        // The file name is appended twice, once after the root name and again after the middle
        // decoded piece, before the final suffix.
        pathBuffer.append(getRootName());
        pathBuffer.append("");
        pathBuffer.append(fileName);
        final int seed = StringDecoder.seed();
        pathBuffer.append(StringDecoder.decode(109,(seed * 2 % seed == 0 ? "" : StringDecoder.decode(114,""))));
        pathBuffer.append(fileName);
        final int suffixSeed = StringDecoder.seed();
        pathBuffer.append(StringDecoder.decode(110,(suffixSeed * 3 % suffixSeed == 0 ? "" : TextHelper.transform("",59))));
        return pathBuffer.toString();
    }

    public String namedPath(final String filePath) {

        final StringBuilder pathBuffer = new StringBuilder();
        pathBuffer.append(getRootName());
        pathBuffer.append("");
        pathBuffer.append(filePath);
        final int seed = StringDecoder.seed();
        pathBuffer.append(StringDecoder.decode(58,(seed * 2 % seed == 0 ? "" : TextHelper.transform("",72))));
        return pathBuffer.toString();
    }

    public String keyedPath(final String filePath) {

        final StringBuilder pathBuffer = new StringBuilder();
        pathBuffer.append(getRootName());
        pathBuffer.append("");
        pathBuffer.append(filePath);
        final int seed = StringDecoder.seed();
        pathBuffer.append(StringDecoder.decode(17,(seed * 3 % seed == 0 ? "" : TextHelper.transform("",61))));
        return pathBuffer.toString();
    }

    public String lockPath(final String filePath) {

        final StringBuilder pathBuffer = new StringBuilder();
        pathBuffer.append(getRootName());
        pathBuffer.append("");
        pathBuffer.append(filePath);
        final int seed = StringDecoder.seed();
        pathBuffer.append(StringDecoder.decode(135,(seed * 3 % seed != 0 ? StringDecoder.decode(27,"") : "")));
        return pathBuffer.toString();
    }

    public String getFilesDirPath() {

        // Throws NullPointerException if getInstance was never called, because appContext is still
        // null then.
        return appContext.getFilesDir().getAbsoluteFile().toString();
    }

    public String joinPath(String path, final String subjectName) {

        final StringBuilder pathBuffer = new StringBuilder();
        pathBuffer.append(getFilesDirPath());
        pathBuffer.append("");
        pathBuffer.append(path);
        pathBuffer.append("");
        pathBuffer.append(subjectName);
        return pathBuffer.toString();
    }

    public String getRootName() {

        String rootNamed = null;
        try {

            // If the XML read throws, the root name falls back to an empty string and the stack
            // trace is printed, so path building continues with only the prefix and suffix.
            rootNamed = XmlConfigReader.readFirstValue();
        }
        catch (final Exception ex) {

            rootNamed = "";
            ex.printStackTrace();
        }

        final StringBuilder namedPath = new StringBuilder();
        final int prefixNumber = TextHelper.randomNumber();
        // Whether the prefix and suffix pass through StringDecoder depends on a divisibility test
        // on a fresh random number each time.
        namedPath.append(TextHelper.transform((prefixNumber * 2 % prefixNumber != 0 ? StringDecoder.decode(8,""):""),693));
        namedPath.append(rootNamed);
        final int suffixNumber = TextHelper.randomNumber();
        namedPath.append(TextHelper.transform((suffixNumber * 5 % suffixNumber != 0 ? StringDecoder.decode(86,""):""),4));
        return namedPath.toString();
    }

    public boolean isDirectory2(final String folderName) {

        final StringBuilder directoryPath = new StringBuilder();
        directoryPath.append(getFilesDirPath());
        directoryPath.append("");
        directoryPath.append(folderName);
        final File basePath = new File(directoryPath.toString());
        // Returns false both for a missing path and for a path that is a regular file.
        if (basePath.isDirectory()) {

            return true;
        }
        else {

            return false;
        }
    }

    public boolean isVersionOutdated(final String newVersion) {

        // An empty stored value counts as outdated. Otherwise both strings are parsed as ints, so
        // a non-numeric value throws NumberFormatException. For example, stored "3" with new "5"
        // gives true, and stored "5" with new "5" gives false.
        boolean response = false;
        if (app.log.TextHelper.isNullOrEmpty(getStoredValue())) {

            response = true;
        }
        else if (Integer.parseInt(getStoredValue()) < Integer.parseInt(newVersion)) {

            response = true;
        }
        return response;
    }

    public boolean fetchFiles(final ResultCallback<Void> callback, final String[] names) {

        // A one-element array lets the anonymous listener below increment the same counter that
        // the loop uses.
        final int[] completed = {0};

        // With an empty names array the loop never runs, so the method returns true without
        // notifying the callback.
        for (final String currentName : names) {

            if (isDirectory2(currentName)) {

                completed[0]++;
                // When every name already exists as a directory, success is reported on the last
                // one and the method returns without starting any request.
                if (names.length == completed[0]) {

                    if (callback != null) {

                        ListenerDispatcher.notifySuccess(callback, null);
                    }
                    return true;
                }
            }
            else {

                // rootDir is the remote base passed to the request, and tempPath is the local
                // destination that the listener creates and copies into.
                final String rootDir = tempPath(currentName);
                final String tempPath = filesPath(currentName);
                final String filesDirPath = getFilesDirPath();
                final ApiClient client = new ApiClient(appContext);

                final ResultCallback<Void> listener = new ResultCallback<Void>() {

                    @Override
                    public void onSuccess(final Void result) {

                        File destDirPath = null;
                        File tempFile = null;
                        Exception syncError = null;

                        // The single-pass do-while lets break leave at the first exception while
                        // still running the cleanup and completion checks after it.
                        do {
                            try {

                                destDirPath = new File(tempPath);
                                destDirPath.mkdir();
                                final StringBuilder sourcePathBuffer = new StringBuilder();
                                sourcePathBuffer.append(filesDirPath);
                                sourcePathBuffer.append("");
                                sourcePathBuffer.append(currentName);
                                final int sourceNumber = TextHelper.randomNumber();
                                sourcePathBuffer.append(TextHelper.transform((sourceNumber * 2 % sourceNumber == 0 ? "":TextHelper.transform("",106)),3));
                                final String sourcePath = sourcePathBuffer.toString();
                                // The downloaded source is copied into the destination first and
                                // only then deleted.
                                FileSizeChecker.copy(sourcePath, tempPath);
                                tempFile = new File(sourcePath);
                                tempFile.delete();

                                // The counter rises only after a successful copy, so one failed
                                // name keeps completed below names.length and success is never
                                // reported for that batch.
                                completed[0]++;

                            }
                            catch (final Exception e) {

                                syncError = e;
                                break;
                            }
                        } while (false);

                        // Clean up only when the copy failed.
                        if (syncError != null) {

                            // tempFile is assigned only after the copy returns, so a copy failure
                            // deletes only the destination directory.
                            if (destDirPath != null) {

                                destDirPath.delete();
                            }
                            if (tempFile != null) {

                                tempFile.delete();
                            }
                            if (callback != null) {

                                ListenerDispatcher.notifyError(callback, syncError);
                            }
                        }
                        // The total is checked after every finished download, so whichever
                        // download finishes last reports success.
                        if (names.length == completed[0]) {

                            if (callback != null) {

                                ListenerDispatcher.notifySuccess(callback, null);
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable error) {

                        // A failed request is forwarded without counting, so it also stops the
                        // batch from reaching success.
                        if (callback != null) {

                            ListenerDispatcher.notifyError(callback, error);
                        }
                    }
                };

                final StringBuilder remoteFileNamePathBuffer = new StringBuilder();
                remoteFileNamePathBuffer.append(currentName);
                final int remoteNumber = TextHelper.randomNumber();
                // The remote file name is the folder name plus a suffix that is chosen by a
                // random-number test.
                remoteFileNamePathBuffer.append(TextHelper.transform((remoteNumber * 4 % remoteNumber == 0 ? "":StringDecoder.decode(16,"")),161));
                final String remoteFileNamePath = remoteFileNamePathBuffer.toString();
                // Invoke the API call.
                client.request(listener, rootDir, remoteFileNamePath);
            }
        }

        // Every path through the method returns true. Completion and failure arrive only through
        // the callback.
        return true;
    }

    public String getPreferenceKey() {

        // Setup shared preferences.
        final Context context = appContext;
        final int nameNumber = TextHelper.randomNumber();
        context.getSharedPreferences(TextHelper.transform((nameNumber * 4 % nameNumber == 0 ? "":StringDecoder.decode(2,"")),64), Context.MODE_PRIVATE);

        final int keyNumber = TextHelper.randomNumber();
        // The returned key is built from a fresh random number and TextHelper.transform.
        return TextHelper.transform((keyNumber * 4 % keyNumber == 0 ? "":StringDecoder.decode(75,"")),77);
    }

    public void saveString(final String valueAsString) {

        // Setup shared preferences.
        final Context context = appContext;
        final int nameSeed = StringDecoder.seed();
        // Opens a private preferences file whose name is computed the same way the constructor
        // computes its fields.
        final SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(4,(nameSeed * 5 % nameSeed == 0 ? "" : TextHelper.transform("",35))), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // Concatenate strings to form key name.
        final StringBuilder sb2 = new StringBuilder();
        final int keySeed = StringDecoder.seed();
        sb2.append(StringDecoder.decode(5,(keySeed * 2 % keySeed == 0 ? "" : StringDecoder.decode(30,""))));
        final String keyName = sb2.toString();
        editor.putString(keyName, valueAsString);
        // commit writes synchronously and returns a boolean, which is ignored here.
        editor.commit();
    }

    public void saveEntries(final ItemCache.Entry entry) {

        // Setup shared preferences.
        final Context context = appContext;
        final int nameNumber = TextHelper.randomNumber();
        final SharedPreferences sharedPreferences = context.getSharedPreferences(TextHelper.transform((nameNumber * 5 % nameNumber == 0 ? "":StringDecoder.decode(113,"")),345), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        final StringBuilder keyNameBuffer = new StringBuilder();
        final int keyNumber = TextHelper.randomNumber();
        keyNameBuffer.append(TextHelper.transform((keyNumber * 5 % keyNumber != 0 ? StringDecoder.decode(65,"") : ""),1961));
        final String keyName = keyNameBuffer.toString();

        // Defaults to an empty string so the replace and concatenation steps work on the first
        // save.
        String updatedEntries = sharedPreferences.getString(keyName, "");
        final StringBuilder datasetStringBuffer = new StringBuilder();
        datasetStringBuffer.append(entry.getName());
        datasetStringBuffer.append("");
        datasetStringBuffer.append(entry.getKey());
        datasetStringBuffer.append("");
        datasetStringBuffer.append(entry.getValue());
        final String datasetString = datasetStringBuffer.toString();
        // Removes any earlier copy of the same name, key and value string, so saving an entry
        // again moves it to the front instead of duplicating it.
        updatedEntries = updatedEntries.replace(datasetString + "", "");
        updatedEntries = updatedEntries.replace("" + datasetString, "");
        updatedEntries = updatedEntries.replace(datasetString, "");
        // When nothing else remains, the stored string becomes just the new entry. Otherwise the
        // new entry is placed first.
        updatedEntries = app.log.TextHelper.isNullOrEmpty(updatedEntries) ? datasetString : datasetString + "" + updatedEntries;

        final String[] datasets = updatedEntries.split("");
        int k = 0;
        // Counts the non-empty pieces from the split. On the nineteenth one, every occurrence of
        // that piece is removed from the stored string and the loop stops.
        for (final String item : datasets) {

            if (app.log.TextHelper.isNullOrEmpty(item)) {

                continue;
            } else {

                k++;
                if (k > 18) {

                    updatedEntries = updatedEntries.replace(item + "", "");
                    updatedEntries = updatedEntries.replace("" + item, "");
                    break;
                }
            }
        }
        final StringBuilder namedPath = new StringBuilder();
        final int namedNumber = TextHelper.randomNumber();
        namedPath.append(TextHelper.transform((namedNumber * 2 % namedNumber == 0 ?"":TextHelper.transform("",85)),4));
        final String namedKey = namedPath.toString();
        // The result is written under namedKey, which is built separately from the keyName used
        // for reading above.
        editor.putString(namedKey, updatedEntries);
        editor.commit();
    }

    public List<ItemCache.Entry> loadEntries(final List<String> ids) {

        List<ItemCache.Entry> entries = new ArrayList<ItemCache.Entry>();

        // Setup shared preferences.
        final Context context = appContext;
        final StringBuilder datasetIDs = new StringBuilder();
        final int nameNumber = TextHelper.randomNumber();
        datasetIDs.append(TextHelper.transform((nameNumber * 2 % nameNumber != 0 ? StringDecoder.decode(21,"") : ""),6));
        final SharedPreferences sharedPreferences = context.getSharedPreferences(datasetIDs.toString(), Context.MODE_PRIVATE);

        final StringBuilder namedPath = new StringBuilder();
        final int keyNumber = TextHelper.randomNumber();
        namedPath.append(TextHelper.transform((keyNumber * 3 % keyNumber != 0 ? StringDecoder.decode(4,"") : ""),135));
        final String namedKey = namedPath.toString();
        // A missing key yields null, which the emptiness check below treats the same as an empty
        // string.
        String updatedEntries = sharedPreferences.getString(namedKey, null);
        if (app.log.TextHelper.isNullOrEmpty(updatedEntries)) {

            return entries;
        }

        final String[] array = updatedEntries.split("");

        List<String> expiredItems = new ArrayList<String>();
        // First pass: collects the first field of every stored item whose name is not among the
        // given ids.
        for (final String item : array) {

            final String[] array2 = item.split("");
            boolean found = false;
            for (final String id : ids) {

                // Only the first field is compared, so two items with the same name are kept or
                // dropped together.
                if (array2[0].equals(id)) {

                    found = true;
                }
            }
            if (!found) {

                expiredItems.add(array2[0]);
            }
        }
        // Second pass: each item must split into at least three pieces, or reading array2[1] or
        // array2[2] throws ArrayIndexOutOfBoundsException.
        for (final String item : array) {

            final String[] array2 = item.split("");
            final ItemCache.Entry anEntry = new ItemCache.Entry();
            anEntry.setName(array2[0]);
            anEntry.setKey(array2[1]);
            anEntry.setValue(array2[2]);
            boolean willSaveEntry = true;

            for (final String expiredItem : expiredItems  ) {

                if (expiredItem.equals(array2[0])) {

                    willSaveEntry = false;
                    break;
                }
            }

            // Each expired item is removed from the stored string and committed at once, so the
            // preferences shrink one item per commit.
            if (!willSaveEntry) {

                updatedEntries = updatedEntries.replace(item + "", "");
                updatedEntries = updatedEntries.replace(item, "");

                final SharedPreferences.Editor editor = sharedPreferences.edit();
                final StringBuilder entriesPath = new StringBuilder();
                final int entriesNumber = TextHelper.randomNumber();
                entriesPath.append(TextHelper.transform((entriesNumber * 5 % entriesNumber == 0 ? "":StringDecoder.decode(97,"")),28));
                final String entriesKey = entriesPath.toString();
                editor.putString(entriesKey, updatedEntries);
                editor.commit();
            }
            else {


                entries.add(anEntry);
            }

        }

        // For example, with ids ["a"] and stored items named a and b, b is removed from
        // preferences and only a is returned.
        return entries;
    }

    public String getStoredValue() {

        // Setup shared preferences.
        final Context context = appContext;
        final StringBuilder datasetIDs = new StringBuilder();
        final int nameNumber = TextHelper.randomNumber();
        datasetIDs.append(TextHelper.transform((nameNumber * 5 % nameNumber == 0 ? "":TextHelper.transform("",85)),637));
        final SharedPreferences sharedPreferences = context.getSharedPreferences(datasetIDs.toString(), Context.MODE_PRIVATE);

        // Concatenate strings to form key name.
        final StringBuilder sb2 = new StringBuilder();
        final int keyNumber = TextHelper.randomNumber();
        sb2.append(TextHelper.transform((keyNumber * 5 % keyNumber == 0 ?"":TextHelper.transform("",54)),2295));
        final String keyName = sb2.toString();
        // Returns an empty string when nothing is stored, which isVersionOutdated treats as
        // outdated.
        return sharedPreferences.getString(keyName, "");
    }

    public void saveSetting(final String jsonString) {

        // Setup shared preferences.
        final Context context = appContext;
        final int nameSeed = StringDecoder.seed();
        final SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(98,(nameSeed * 2 % nameSeed != 0 ? StringDecoder.decode(40,"") : "")), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // Concatenate strings to form key name.
        final StringBuilder sb2 = new StringBuilder();
        final int keySeed = StringDecoder.seed();
        sb2.append(StringDecoder.decode(1763,(keySeed * 4 % keySeed != 0 ? TextHelper.transform("",80) : "")));
        final String keyName = sb2.toString();
        // The JSON text is stored as given, without any parsing or validation.
        editor.putString(keyName, jsonString);
        editor.commit();
    }


}
