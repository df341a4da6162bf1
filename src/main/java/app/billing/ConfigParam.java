package app.billing;

/** Listener for an offer shown outside the store (the billing client passes none). */
public interface ConfigParam {
}
