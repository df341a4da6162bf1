package jp.qualenex.app194.view;

/** Another name of the obfuscator's string helper: every member is TextHelper's. */
public class StringUtil extends TextHelper {
}
