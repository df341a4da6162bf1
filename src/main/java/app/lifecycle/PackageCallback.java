/*
 * A hook that PackageRemovedReceiver calls when a matching broadcast arrives.
 */
package app.lifecycle;

public abstract class PackageCallback {
    public abstract void onPackageRemoved();
}
