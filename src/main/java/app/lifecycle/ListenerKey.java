/*
 * Keys a listener by object identity together with a string id.
 */
package app.lifecycle;

public final class ListenerKey<L> {
    private L listener;
    private String id;

    public ListenerKey(L listener, String id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenerKey)) {
            return false;
        }
        ListenerKey listenerKey = (ListenerKey) obj;
        // Listeners are compared with ==, so two distinct but equal listeners with the same id
        // make different keys; id must not be null here or in hashCode.
        return listener == listenerKey.listener && id.equals(listenerKey.id);
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the == test in equals, so equal keys always hash alike.
        return (System.identityHashCode(listener) * 31) + id.hashCode();
    }
}
