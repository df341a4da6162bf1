package app.outcome;

/**
 * Makes the senders of one destination.
 */
public interface SenderFactory {

  /** Turns a value into the bytes that are delivered. */
  interface Encoder<T> {
    /**
     * Called once per sent outcome; the returned bytes become that event's payload as they are.
     */
    byte[] encode(T value);
  }

  /**
   * Returns a sender for values of one kind.
   *
   * @param name    name of the stream the values go to
   * @param type    the kind of value
   * @param label   how the bytes are encoded
   * @param encoder turns each value into its bytes
   */
  <T> Sender<T> getSender(String name, Class<T> type, Label label, Encoder<? super T> encoder);
}
