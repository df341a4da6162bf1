package app.billing;

/** Marks the constructor of the billing result builder that only the billing result class calls. */
public final class ConfigBuilderMarker {
    /**
     * The private constructor allows no instance, so the type serves only as a marker.
     */
    private ConfigBuilderMarker() {
    }
}
