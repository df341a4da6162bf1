package app.billing;

/** Marks the constructor of the pending purchases params builder that only the billing client builder calls. */
public final class BuilderParam {
    /**
     * The private constructor allows no instance, so the type serves only as a marker.
     */
    private BuilderParam() {
    }
}
