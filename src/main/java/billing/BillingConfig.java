package billing;

/** Options of the billing service connection (the billing client passes none). */
public interface BillingConfig {
}
