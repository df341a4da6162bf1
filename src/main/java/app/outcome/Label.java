/*
 * Wraps one non-null string as a value object whose equality and hash depend only on that text;
 * toString places the text between a prefix and a suffix built through TextHelper.
 */
package app.outcome;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

/** Textual label. */
public final class Label {

  private final String text;

  private Label(String text) {
    // Rejecting null here lets equals and hashCode call methods on text without checks.
    if (text == null) {
      int key = StringDecoder.key();
      throw new NullPointerException(
          StringDecoder.decode(1247, key * 3 % key != 0 ? StringDecoder.decode(120, "") : ""));
    }
    this.text = text;
  }

  public static Label of(String text) {
    return new Label(text);
  }

  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Label)) {
      return false;
    }
    Label that = (Label) obj;
    return this.text.equals(that.text);
  }

  @Override
  public int hashCode() {
    // Equal texts give equal hashes, so XOR with a constant keeps this consistent with equals.
    return this.text.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    int key = TextHelper.randomNumber();
    String prefix = TextHelper.transform(key * 5 % key == 0 ? "" : StringDecoder.decode(80, ""), 3);
    key = TextHelper.randomNumber();
    return ""
        + prefix
        + text
        + TextHelper.transform((key * 3 % key != 0 ? StringDecoder.decode(86, "") : ""), 5);
  }
}
