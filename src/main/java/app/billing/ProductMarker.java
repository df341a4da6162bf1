package app.billing;

/** Marks the constructor of a product of the product details query that only its builder calls. */
public final class ProductMarker {
    /**
     * The private constructor allows no instance, so the type serves only as a marker.
     */
    private ProductMarker() {
    }
}
