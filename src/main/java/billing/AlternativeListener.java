package billing;

/** Listener for a purchase made outside the store's billing (the billing client passes none). */
public interface AlternativeListener {
}
