/*
 * Uploads a file for an S09_05_026_00 screen and acts on the server's XML reply. run() gets the
 * owner's dairy text and passes it to fetchUploadedUrl to get uploadedUrl. It then builds four
 * decoded name/value parameters and starts an UploadTask that carries the file name and a
 * SelectionForwarder callback. When the task result matches, the reply is read, the connection
 * closed, the text logged and parsed, and one root child value is compared with a decoded success
 * value. A match raises the owner's retry count and sends message 1 to its handler; a mismatch or
 * a caught exception posts a ConfigRefreshTask to that handler instead.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import app.logging.Logger;
import util.XmlUtil;

import java.io.InputStream;

import jp.qualenex.app194.view.TextHelper;

import app.net.UploadTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import app.data.CatalogLoader;

class ConfigLoader implements Runnable {
    /**
     * Owner screen whose static accessors, retry counter and handler run() uses; set once in the
     * constructor.
     */
    final /* synthetic */ S09_05_026_00 this$0;
    /**
     * Path given to UploadTask.setFilePath; fixed when the loader is built.
     */
    final /* synthetic */ String val$fileName;

    ConfigLoader(S09_05_026_00 s09_05_026_00, String str) {
        this.this$0 = s09_05_026_00;
        this.val$fileName = str;
    }

    @Override
    public void run() {
        S09_05_026_00 activity = this.this$0;
        // parseInt of "0" gives 0, so the else branch runs: dairyText comes from the owner and
        // step becomes 4.
        int flag = Integer.parseInt("0");
        String flagText = "0";
        int step;
        String stepText;
        String dairyText;
        if (flag != 0) {
            step = 8;
            stepText = "0";
            dairyText = null;
        } else {
            dairyText = S09_05_026_00.getDairyText(this.this$0);
            stepText = "0";
            step = 4;
        }
        int increment = 0;
        String uploadedUrl;
        int extraKey;
        // step is 4 here, so uploadedUrl is fetched from the owner using dairyText and extraKey
        // starts at 28.
        if (step != 0) {
            uploadedUrl = S09_05_026_00.fetchUploadedUrl(activity, dairyText);
            extraKey = 28;
            stepText = "0";
        } else {
            uploadedUrl = null;
            extraKey = 0;
        }
        int extraSeed;
        // stepText is "0", so extraKey becomes 28 + 22 = 50 and extraSeed comes from
        // StringDecoder.seed().
        if (Integer.parseInt(stepText) != 0) {
            extraKey = 1;
            extraSeed = 1;
        } else {
            extraKey += 22;
            extraSeed = StringDecoder.seed();
        }
        // For any nonzero seed, seed * 5 is a multiple of seed, so the remainder is 0 and the
        // empty string is decoded with key 50; a zero seed would make the modulo throw
        // ArithmeticException.
        String extraParam = StringDecoder.decode(extraKey, extraSeed * 5 % extraSeed != 0 ? TextHelper.transform("", 113) : "");
        int secondFlag = Integer.parseInt("0");
        int dividend = 256;
        int stage = 7;
        int numerator;
        int divisor;
        int count;
        // secondFlag is 0, so numerator 576, divisor 93 and count 15 are used and extraParam keeps
        // its decoded value.
        if (secondFlag != 0) {
            extraParam = null;
            numerator = 256;
            divisor = 0;
            count = 7;
        } else {
            numerator = 576;
            divisor = 93;
            count = 15;
        }
        int lastKey;
        int lastSeed;
        int lastModulus;
        if (count != 0) {
            // Integer division gives lastKey = 576 / 93 = 6.
            lastKey = numerator / divisor;
            lastSeed = StringDecoder.seed();
            lastModulus = lastSeed;
        } else {
            lastKey = 1;
            lastSeed = 1;
            lastModulus = 1;
        }
        // As above, a nonzero seed leaves remainder 0, so the empty string is decoded with key 6.
        String lastParam = StringDecoder.decode(lastKey, lastSeed * 5 % lastModulus == 0 ? "" : StringDecoder.decode(82, ""));
        // Upload the file with its parameters, then check the XML response
        int taskSeed;
        // The task gets a decoded first argument, the owner screen, and a SelectionForwarder
        // wrapping this loader as its callback.
        UploadTask uploadTask = new UploadTask(StringDecoder.decode(87,
                (taskSeed = StringDecoder.seed()) * 3 % taskSeed == 0 ? "" : TextHelper.transform("", 31)), this.this$0,
                new SelectionForwarder(this));
        // The file path and all four parameters are set before start() is called below.
        uploadTask.setFilePath(this.val$fileName);
        int nameSeed = StringDecoder.seed();
        String firstName = StringDecoder.decode(175, nameSeed * 5 % nameSeed != 0 ? TextHelper.transform("", 71) : "");
        int valueSeed = StringDecoder.seed();
        // First parameter: name decoded with key 175, value with key 4, both from the empty string
        // when the seeds are nonzero.
        uploadTask.addParameter(firstName, StringDecoder.decode(4, valueSeed * 5 % valueSeed != 0 ? TextHelper.transform("", 20) : ""));
        int urlSeed = StringDecoder.seed();
        // uploadedUrl, fetched earlier from the owner, is sent under a name decoded with key 135.
        uploadTask.addParameter(StringDecoder.decode(135, urlSeed * 4 % urlSeed != 0 ? StringDecoder.decode(114, "") : ""), uploadedUrl);
        int extraNameSeed = StringDecoder.seed();
        // extraParam (key 50) and then lastParam (key 6) are sent under names decoded with keys
        // -64 and -41.
        uploadTask.addParameter(StringDecoder.decode(-64, extraNameSeed * 2 % extraNameSeed != 0 ? StringDecoder.decode(33, "") : ""),
                extraParam);
        int lastNameSeed = StringDecoder.seed();
        uploadTask.addParameter(StringDecoder.decode(-41, lastNameSeed * 2 % lastNameSeed != 0 ? TextHelper.transform("", 122) : ""), lastParam);
        String expectedResult;
        if (Integer.parseInt("0") != 0) {
            expectedResult = null;
        } else {
            // After start(), expectedResult is the empty string, so the check below passes only
            // when getResult() returns an empty string; a null result fails it.
            uploadTask.start();
            expectedResult = "";
        }
        if (expectedResult.equals(uploadTask.getResult())) {
            try {
                // Any exception from reading, parsing or the element lookup is swallowed by the
                // empty catch, and control drops to the ConfigRefreshTask post.
                InputStream stream = uploadTask.getInputStream();
                String readText;
                String response;
                int readStep;
                if (Integer.parseInt("0") != 0) {
                    readText = "0";
                    response = null;
                    readStep = 5;
                } else {
                    // The whole stream is read into a string before disconnect(), so the
                    // connection closes only after the body is consumed.
                    response = XmlUtil.readStream(stream);
                    uploadTask.disconnect();
                    readStep = 11;
                    readText = "0";
                }
                int logKey;
                // readStep is 11, so the log tag is decoded with key -82.
                if (readStep != 0) {
                    logKey = -82;
                    readText = "0";
                } else {
                    logKey = 1;
                }
                int logSeed;
                int logModulus;
                int logFactor;
                if (Integer.parseInt(readText) != 0) {
                    logSeed = 1;
                    logModulus = 1;
                    logFactor = 1;
                } else {
                    logSeed = StringDecoder.seed();
                    logModulus = logSeed;
                    logFactor = 2;
                }
                String logTag = StringDecoder.decode(logKey, logSeed * logFactor % logModulus != 0 ? TextHelper.transform("", 85) : "");
                int parseStep;
                Document document;
                if (Integer.parseInt("0") != 0) {
                    parseStep = 13;
                    flagText = "0";
                    document = null;
                } else {
                    // The raw reply is logged before parsing, so it reaches the log even if parse
                    // then throws.
                    Logger.log(logTag, response);
                    document = XmlUtil.parse(response);
                    parseStep = 12;
                }
                Element documentElement;
                int offset;
                if (parseStep != 0) {
                    documentElement = document.getDocumentElement();
                    flagText = "0";
                    offset = 0;
                } else {
                    offset = parseStep + 5;
                    documentElement = null;
                }
                int rootStep;
                int rootDivisor;
                if (Integer.parseInt(flagText) != 0) {
                    rootStep = offset + 7;
                    documentElement = null;
                    rootDivisor = 256;
                } else {
                    // flagText is "0", so rootStep = 0 + 12 = 12, dividend becomes 884 and the
                    // divisor 189.
                    rootStep = offset + 12;
                    dividend = 884;
                    rootDivisor = 189;
                }
                int successKey;
                int successSeed;
                int successModulus;
                if (rootStep != 0) {
                    // successKey = 884 / 189 = 4 by integer division.
                    successKey = dividend / rootDivisor;
                    successSeed = StringDecoder.seed();
                    successModulus = successSeed;
                } else {
                    successSeed = 1;
                    successModulus = 1;
                    successKey = 1;
                }
                String successText = StringDecoder.decode(successKey, successSeed * 3 % successModulus == 0 ? "" : StringDecoder.decode(79, ""));
                int tagSeed = StringDecoder.seed();
                // Compares the decoded success value with the text of the root child named by key
                // -80; because equals is called on successText, a null text just fails the match.
                if (successText.equals(XmlUtil.getElementText(documentElement,
                        StringDecoder.decode(-80,
                        tagSeed * 2 % tagSeed == 0 ? "" : StringDecoder.decode(23, ""))))) {
                    S09_05_026_00 owner = this.this$0;
                    int retryCount;
                    if (Integer.parseInt("0") != 0) {
                        retryCount = 1;
                    } else {
                        // stage becomes 6 and increment 1, so the owner's retry count is written
                        // back as retryCount + 1.
                        retryCount = S09_05_026_00.getRetryCount(owner);
                        stage = 6;
                        increment = 1;
                    }
                    ConfigLoader loader;
                    if (stage != 0) {
                        S09_05_026_00.setRetryCount(owner, retryCount + increment);
                        loader = this;
                    } else {
                        loader = null;
                    }
                    // Message 1 goes to the owner's handler, and the return skips the refresh post
                    // at the end.
                    loader.this$0.handler.sendEmptyMessage(1);
                    return;
                }
            } catch (Exception e) {
            }
        }
        // Reached when the result check fails, the success text differs, or an exception was
        // caught; ConfigRefreshTask gets this loader and is posted to the owner's handler.
        this.this$0.handler.post(new ConfigRefreshTask(this));
    }
}
