/*
 * Immutable implementation of Outcome holding an optional integer code, a required value and a
 * required origin mode. The constructor throws NullPointerException for a null value or mode, so
 * the other methods use those fields freely and treat only code as nullable. Outcome.of builds one
 * with a null code and Mode.DEFAULT.
 */
package app.outcome;

import lang.StringDecoder;

import jp.qualenex.app194.view.TextHelper;

final class OutcomeValue<T> extends Outcome<T> {

  private final Integer code;
  private final T value;
  private final Mode origin;

  OutcomeValue(Integer code, T value, Mode mode) {
    this.code = code;
    if (value == null) {
      int key = TextHelper.randomNumber();
      throw new NullPointerException(
          TextHelper.transform(key * 5 % key == 0 ? "" : StringDecoder.decode(75, ""), 10));
    }
    this.value = value;
    if (mode == null) {
      int key = TextHelper.randomNumber();
      throw new NullPointerException(
          TextHelper.transform(key * 4 % key == 0 ? "" : StringDecoder.decode(27, ""), 43));
    }
    this.origin = mode;
  }

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getValue() {
    return value;
  }

  @Override
  public Mode getOrigin() {
    return origin;
  }

  @Override
  public boolean equals(Object obj) {
    // Accepts any Outcome, not only this class, and compares it through its getters.
    return (obj == this) || ((obj instanceof Outcome) && equalsInternal((Outcome) obj));
  }

  private boolean equalsInternal(Outcome<?> that) {
    // A null code matches only another null code.
    return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
        && this.value.equals(that.getValue())
        && this.origin.equals(that.getOrigin());
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing its hash; with a null code
    // the first step gives 1 * 1000003 ^ 0 = 1000003, and later multiplications may overflow and
    // wrap, which still yields a usable hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ((code == null) ? 0 : code.hashCode());

    h$ *= 1000003;
    h$ ^= value.hashCode();

    h$ *= 1000003;
    h$ ^= origin.hashCode();

    return h$;
  }

  @Override
  public String toString() {
    int key = StringDecoder.key();
    String codeLabel = StringDecoder.decode(132, key * 2 % key != 0 ? StringDecoder.decode(81, "") : "");
    key = StringDecoder.key();
    String valueLabel = StringDecoder.decode(5, key * 3 % key != 0 ? TextHelper.transform("", 98) : "");
    key = StringDecoder.key();
    String originLabel = StringDecoder.decode(6, key * 2 % key != 0 ? TextHelper.transform("", 46) : "");
    return codeLabel
        + code
        + valueLabel + value
        + originLabel + origin
        + "";
  }
}
