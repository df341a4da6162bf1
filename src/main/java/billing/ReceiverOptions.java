package billing;

/** Options of the purchases broadcast receiver (the billing client passes none). */
public interface ReceiverOptions {
}
