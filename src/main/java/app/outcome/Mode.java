package app.outcome;

/**
 * How urgently an outcome is to be delivered, in the order of {@code ModeIndexMap}'s values.
 */
public enum Mode {
  /**
   * Declaration order is part of the contract; keep it matching ModeIndexMap's values.
   */
  FIRST,
  SECOND,
  THIRD;

  /** The mode of an outcome that names none. */
  public static final Mode DEFAULT = FIRST;
}
