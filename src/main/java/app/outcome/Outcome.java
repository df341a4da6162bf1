package app.outcome;

import com.google.auto.value.AutoValue;

/**
 * Outcome of an operation.
 *
 * <p>All outcomes have a value and an origin. They may optionally have an integer code.
 */
@AutoValue
public abstract class Outcome<T> {

  /** Returns a default outcome with the specified value. */
  public static <T> Outcome<T> of(T value) {
    return new OutcomeValue<T>(null, value, Mode.DEFAULT);
  }

  /**
   * Returns an optional integer code associated with the outcome.
   *
   * @return the code, or {@code null} if no code is available
   */
  public abstract Integer getCode();

  /** Returns the value of the outcome. */
  public abstract T getValue();

  /** Returns the mode of origin of the outcome. */
  public abstract Mode getOrigin();
}
