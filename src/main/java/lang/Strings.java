package lang;

import jp.qualenex.app194.view.TextHelper;

/** Another name of the obfuscator's string helper: every member is TextHelper's. */
public class Strings extends TextHelper {
}
