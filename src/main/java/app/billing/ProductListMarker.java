package app.billing;

/** Marks the constructor of the product details query that only its builder calls. */
public final class ProductListMarker {
    /**
     * The private constructor allows no instance, so the type serves only as a marker.
     */
    private ProductListMarker() {
    }
}
