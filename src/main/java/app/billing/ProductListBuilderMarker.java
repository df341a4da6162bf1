package app.billing;

/** Marks the constructor of the product details query builder that only the query class calls. */
public final class ProductListBuilderMarker {
    /**
     * The private constructor allows no instance, so the type serves only as a marker.
     */
    private ProductListBuilderMarker() {
    }
}
