package app.runtime;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.outcome.Label;
import app.outcome.Mode;
import app.outcome.Outcome;
import app.outcome.Sender;
import app.outcome.SenderFactory;


/**
 * Runtime of the senders: encodes each outcome that a sender is given and keeps it, with its
 * destination and stream, in the queue of outcomes waiting for delivery. Nothing leaves the device
 * from here.
 */
public final class SenderRuntime {

  /** One encoded outcome waiting for delivery. */
  public static final class Event {
    public final String destination;
    public final String name;
    public final Label label;
    public final Integer code;
    public final Mode mode;
    public final byte[] payload;

    Event(String destination, String name, Label label, Integer code, Mode mode, byte[] payload) {
      this.destination = destination;
      this.name = name;
      this.label = label;
      this.code = code;
      this.mode = mode;
      this.payload = payload;
    }
  }

  /**
   * volatile makes the double-checked initialize publish a fully built runtime to getInstance.
   */
  private static volatile SenderRuntime instance;

  private final Context context;
  private final List<Event> pending = new ArrayList<>();

  private SenderRuntime(Context context) {
    this.context = context;
  }

  /** Sets the runtime up once for the app; later calls keep the first one. */
  public static void initialize(Context context) {
    if (instance == null) {
      synchronized (SenderRuntime.class) {
        if (instance == null) {
          // The application context is kept, so no activity is held for the process's life.
          instance = new SenderRuntime(context.getApplicationContext());
        }
      }
    }
  }

  public static SenderRuntime getInstance() {
    SenderRuntime runtime = instance;
    if (runtime == null) {
      throw new IllegalStateException("SenderRuntime is not initialized");
    }
    return runtime;
  }

  public Context getContext() {
    return context;
  }

  /** Returns the factory of the senders that deliver to the destination. */
  public SenderFactory newFactory(Object destination) {
    // Fixed once per factory; a null destination becomes the string "null".
    final String target = String.valueOf(destination);
    return new SenderFactory() {
      @Override
      public <T> Sender<T> getSender(final String name, Class<T> type, final Label label, final Encoder<? super T> encoder) {
        return new Sender<T>() {
          @Override
          public void send(Outcome<T> outcome) {
            // Encoding runs on the caller's thread before the lock is taken; the outcome's origin
            // is stored as the event's mode.
            enqueue(new Event(target, name, label, outcome.getCode(), outcome.getOrigin(), encoder.encode(outcome.getValue())));
          }
        };
      }
    };
  }

  void enqueue(Event event) {
    synchronized (pending) {
      pending.add(event);
    }
  }

  /** The outcomes sent so far that wait for delivery, oldest first. */
  public List<Event> getPending() {
    synchronized (pending) {
      // A copy taken under the lock, so later sends never change the returned list.
      return Collections.unmodifiableList(new ArrayList<>(pending));
    }
  }
}
