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

    /**
     * A resource of the app's own package, to learn the package name the resources stand under.
     */
    public static final int anchorId = jp.qualenex.app194.R.string.app_name;
}
