package app.holder;

/**
 * Binds a listener to a type.
 */
public interface TypeBinder {
	<T> void register(Class<T> cls, TypeListener<? super T> listener) ;
}
