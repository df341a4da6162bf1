package app.resources;

/**
 * Resource IDs.
 */
public final class ResourceIds {
    /**
     * The first hard-coded Android resource ID.
     */
    public static final int firstId = 2131755012;

    /**
     * The second hard-coded Android resource ID.
     */
    public static final int secondId = 2131755377;
}
