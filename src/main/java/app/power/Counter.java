package app.power;

/** How often a {@link CountedWakeLock} was acquired under one tag and not yet released. */
final class Counter {
    final String tag;
    /**
     * Starts at zero; the tag is fixed at construction.
     */
    int count;

    Counter(String tag) {
        this.tag = tag;
    }
}
