package billing;

/** Options of a billing client built with a purchases listener (the app sets none: the client is built with null). */
public interface BillingOptions {
}
