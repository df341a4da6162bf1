/*
 * Sends one of two HTTP requests for the owning screen when run, then hands control back to that
 * screen. The owner's entryMode decides which request is sent. Every value it reads comes through
 * onClick.owner, the screen held by the DialogConfirmListener passed to the constructor. The first
 * path posts the screen's entered fields with an encrypted key header and logs each field. The
 * second path posts client and session identifiers. After execute, owner.endTask() is called, and
 * withdrawalHandler gets message 0 only when the response equals the compared literal.
 */
package jp.qualenex.app194;

import app.data.SessionStore;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import app.net.HttpRequest;
import app.net.ApiRequest;

import app.logging.Logger;
import app.log.StringCipher;

class ConnectTask implements Runnable {
    /**
     * Keeps the listener whose owner supplies every field read by run; the owner must be set
     * before run is called, since run dereferences it with no null check.
     */
    ConnectTask(DialogConfirmListener onClick) {
        this.onClick = onClick;
    }

    @Override
    public void run() {
        // The null test comes first so that a null entryMode falls through to the second request
        // instead of throwing; any non-null value other than the compared literal also takes the
        // second path.
        if (onClick.owner.entryMode != null && onClick.owner.entryMode.equals("")) {
            // Each decode call is preceded by a new StringDecoder.seed() call; if the seed is
            // zero, the modulo in the conditional throws ArithmeticException, and otherwise the
            // seed decides which second argument decode receives.
            int seed = StringDecoder.seed();
            HttpRequest request = new HttpRequest(StringDecoder.decode(1, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 8)), onClick.owner);
            String cipher = "";
            // Integer.parseInt("0") is 0, so the null assignment never runs and the cipher is
            // always computed; the same holds for every such check below, including those that
            // parse f.
            if (Integer.parseInt("0") != 0) {
                request = null;
            } else {
                // The key header value is StringCipher.encrypt applied to ApiRequest.keyPrefix()
                // followed by keySuffix(), with the session store's cipher key as the second
                // argument.
                cipher = StringCipher.encrypt(new StringBuilder().append(ApiRequest.keyPrefix()).append(ApiRequest.keySuffix()).toString(), SessionStore.getInstance().getCipherKey());
            }
            seed = StringDecoder.seed();
            request.addHeader(StringDecoder.decode(1647, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 48)), cipher);
            seed = StringDecoder.seed();
            // Six parameters come from the screen's fields in this order: headerText, extraText,
            // itemName, appCode, codeValue and sessionKey, each under its own decoded name.
            request.addParam(StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 56)), onClick.owner.headerText);
            seed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(123, seed * 5 % seed != 0 ? StringDecoder.decode(12, "") : ""), onClick.owner.extraText);
            seed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(285, seed * 4 % seed == 0 ? "" : StringDecoder.decode(116, "")), onClick.owner.itemName);
            seed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(103, seed * 4 % seed != 0 ? TextHelper.transform("", 43) : ""), onClick.owner.appCode);
            seed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(5, seed * 4 % seed != 0 ? StringDecoder.decode(82, "") : ""), onClick.owner.codeValue);
            seed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(190, seed * 5 % seed != 0 ? StringDecoder.decode(47, "") : ""), onClick.owner.sessionKey);

            // log each submitted value under its own tag
            String f = "0";
            seed = StringDecoder.seed();
            String tag = StringDecoder.decode(197, seed * 5 % seed == 0 ? "" : StringDecoder.decode(37, ""));
            seed = StringDecoder.seed();
            String label = StringDecoder.decode(101 + 55, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 30));
            // Each log entry is the decoded label, then the field value, then a literal, logged
            // under the decoded tag; the blocks run for appCode, codeValue, sessionKey,
            // headerText, extraText and itemName, an order that differs from the order the
            // parameters were added.
            StringBuilder sb = new StringBuilder();
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(label);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(onClick.owner.appCode);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append("");
            }
            Logger.log(tag, sb.toString());

            seed = StringDecoder.seed();
            // 800 / 147 is integer division and gives 5 as decode's first argument; the later tag
            // expressions give 329, 76, -18 and 4 in the same way.
            tag = StringDecoder.decode(800 / 147, seed * 5 % seed != 0 ? StringDecoder.decode(104, "") : "");
            seed = StringDecoder.seed();
            label = StringDecoder.decode(18, seed * 4 % seed != 0 ? StringDecoder.decode(55, "") : "");
            sb = new StringBuilder();
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(label);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(onClick.owner.codeValue);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append("");
            }
            Logger.log(tag, sb.toString());

            seed = StringDecoder.seed();
            tag = StringDecoder.decode(7 * 47, seed * 2 % seed != 0 ? StringDecoder.decode(37, "") : "");
            seed = StringDecoder.seed();
            label = StringDecoder.decode(451, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 31));
            sb = new StringBuilder();
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(label);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(onClick.owner.sessionKey);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append("");
            }
            Logger.log(tag, sb.toString());

            seed = StringDecoder.seed();
            tag = StringDecoder.decode(57 + 19, seed * 2 % seed != 0 ? StringDecoder.decode(43, "") : "");
            seed = StringDecoder.seed();
            label = StringDecoder.decode(1911, seed * 2 % seed != 0 ? TextHelper.transform("", 95) : "");
            sb = new StringBuilder();
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(label);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(onClick.owner.headerText);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append("");
            }
            Logger.log(tag, sb.toString());

            seed = StringDecoder.seed();
            tag = StringDecoder.decode(-22 + 4, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 3));
            seed = StringDecoder.seed();
            label = StringDecoder.decode(855, seed * 5 % seed != 0 ? TextHelper.transform("", 43) : "");
            sb = new StringBuilder();
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(label);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(onClick.owner.extraText);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append("");
            }
            Logger.log(tag, sb.toString());

            seed = StringDecoder.seed();
            tag = StringDecoder.decode(907 / 220, seed * 3 % seed == 0 ? "" : StringDecoder.decode(24, ""));
            seed = StringDecoder.seed();
            label = StringDecoder.decode(-69, seed * 4 % seed != 0 ? StringDecoder.decode(58, "") : "");
            sb = new StringBuilder();
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(label);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append(onClick.owner.itemName);
            }
            if (Integer.parseInt(f) != 0) {
                sb = null;
            } else {
                sb = sb.append("");
            }
            Logger.log(tag, sb.toString());
            // The request executes only after all six log lines have been written.
            request.execute();
            if (Integer.parseInt("0") != 0) {
                request = null;
            } else {
                // endTask is called before the response is inspected, so the screen ends its task
                // whatever the response holds.
                onClick.owner.endTask();
            }
            // A null response also returns here, because "".equals(null) is false; only a response
            // equal to the literal goes on to the withdrawal message.
            if (!"".equals(request.getResponse())) {
                return;
            }
        } else {
            // The second path builds a request with client id, client version and user id headers,
            // the same encrypted key header and a session id parameter.
            int seed = StringDecoder.seed();
            HttpRequest request = new HttpRequest(StringDecoder.decode(175, seed * 3 % seed == 0 ? "" : StringDecoder.decode(20, "")), onClick.owner);
            seed = StringDecoder.seed();
            request.addHeader(StringDecoder.decode(975, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 69)), ApiRequest.clientId);
            seed = StringDecoder.seed();
            request.addHeader(StringDecoder.decode(41, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 15)), ApiRequest.clientVersion);
            seed = StringDecoder.seed();
            request.addHeader(StringDecoder.decode(-63, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 31)), SessionStore.getInstance().getUserId());
            String cipher = "";
            if (Integer.parseInt("0") != 0) {
                request = null;
            } else {
                cipher = StringCipher.encrypt(new StringBuilder().append(ApiRequest.keyPrefix()).append(ApiRequest.keySuffix()).toString(), SessionStore.getInstance().getCipherKey());
            }
            seed = StringDecoder.seed();
            request.addHeader(StringDecoder.decode(98, seed * 3 % seed == 0 ? "" : StringDecoder.decode(103, "")), cipher);
            seed = StringDecoder.seed();
            request.addParam(StringDecoder.decode(146, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 17)), SessionStore.getInstance().getSessionId());
            S09_10_001_00 screen;
            // screen is always onClick.owner, because the parse check is never nonzero.
            if (Integer.parseInt("0") != 0) {
                screen = null;
            } else {
                screen = onClick.owner;
            }
            // The extra parameter is added only when the screen's user info status equals the
            // compared literal; getUserInfo must return a non-null object with a non-null status,
            // or this line throws.
            if (S09_10_001_00.getUserInfo(screen).getStatus().equals("")) {
                seed = StringDecoder.seed();
                request.addParam(StringDecoder.decode(139, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 61)), !S09_10_001_00.isLinked(onClick.owner) ? "" : "");
            }
            // This path ends like the first one: execute, then endTask, then return unless the
            // response equals the literal.
            request.execute();
            if (Integer.parseInt("0") != 0) {
                request = null;
            } else {
                onClick.owner.endTask();
            }
            if (!"".equals(request.getResponse())) {
                return;
            }
        }
        // Reached from either path only when the response matched the literal; message 0 goes to
        // the owner's withdrawalHandler.
        onClick.owner.withdrawalHandler.sendEmptyMessage(0);
    }

    /**
     * This final reference is set once by the constructor, and run reaches all screen state
     * through its owner field.
     */
    final DialogConfirmListener onClick;

}
