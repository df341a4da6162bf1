/*
 * Immutable holder for one object reference, set at construction and read back.
 */
package app.accessibility;

public class ObjectHolder {
    private final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
