package app.outcome;

/**
 * Sends outcomes of one kind to the runtime that queues them for delivery.
 *
 * @param <T> the kind of value sent
 */
public interface Sender<T> {

  /** Hands the outcome to the runtime. */
  void send(Outcome<T> outcome);
}
