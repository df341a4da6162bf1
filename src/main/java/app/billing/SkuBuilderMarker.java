package app.billing;

/** Marks the constructor of the sku details params builder that only the params class calls. */
public final class SkuBuilderMarker {
    /**
     * The private constructor allows no instance, so the type serves only as a marker.
     */
    private SkuBuilderMarker() {
    }
}
