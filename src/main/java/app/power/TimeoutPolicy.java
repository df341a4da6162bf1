package app.power;

/**
 * How a wake lock's timeout is handled (the lock keeps the one it is given).
 */
interface TimeoutPolicy {
}
