package app.holder;

/** Handles the values of a type that a {@link TypeBinder} registered it for. */
public interface TypeListener<T> {

    /**
     * Receives each holder of the type T that the listener was registered for.
     */
    void handle(TypedHolder<T> holder);
}
