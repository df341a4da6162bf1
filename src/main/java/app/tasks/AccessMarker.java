package app.tasks;

/** Marks the package-private constructors that only this package may call. */
final class AccessMarker {

    /**
     * Never instantiated: the constructor throws, so the type is only ever used as a parameter
     * type.
     */
    private AccessMarker() {
        throw new AssertionError();
    }
}
