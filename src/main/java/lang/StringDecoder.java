package lang;

import jp.qualenex.app194.view.TextHelper;

/**
 * The obfuscator's string helper under the name most of its callers import: every member is
 * TextHelper's (decode, seed, key, randomNumber …), which decodes nothing.
 */
public class StringDecoder extends TextHelper {
}
