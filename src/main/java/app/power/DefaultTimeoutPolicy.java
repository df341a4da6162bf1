package app.power;

/**
 * The timeout handling a wake lock starts with.
 */
final class DefaultTimeoutPolicy implements TimeoutPolicy {
}
