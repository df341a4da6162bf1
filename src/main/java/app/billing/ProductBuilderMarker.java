package app.billing;

/** Marks the constructor of the product builder that only the product class calls. */
public final class ProductBuilderMarker {
    /**
     * The private constructor allows no instance, so the type serves only as a marker.
     */
    private ProductBuilderMarker() {
    }
}
