package billing;

/** Listener of the purchases broadcast receiver of a billing client built without a purchases listener. */
public interface ResponseListener {
}
