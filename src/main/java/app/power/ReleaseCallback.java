package app.power;

/** Told when the {@link CountedWakeLock} it waits on is released. */
interface ReleaseCallback {

    /**
     * Takes no argument, so an implementation must know which lock it waits on.
     */
    void onReleased();
}
