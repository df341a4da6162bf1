/*
 * Looks up string resources by name in the package that owns ResourceIds.anchorId, returning null
 * when no resource has that name.
 */
package api.connection;

import lang.StringDecoder;

import android.content.Context;
import android.content.res.Resources;

import app.resources.ResourceIds;

import jp.qualenex.app194.view.TextHelper;

public class ResourceLookup {
    private final Resources resources;
    private final String packageName;

    public ResourceLookup(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // Takes the package from a known resource id so lookups target the package holding the
        // resources, which can differ from the context's package name.
        this.packageName = resources.getResourcePackageName(ResourceIds.anchorId);
    }

    public String getResourceString(String key) {
        Resources resources = this.resources;

        int randomNumber = TextHelper.randomNumber();
        String randomString;
        if ((randomNumber * 3) % randomNumber == 0) {
            randomString = "";

        } else {
            randomString = TextHelper.transform("", 22);
        }
        // The resource type argument is produced at run time by TextHelper.transform.
        int id = resources
                .getIdentifier(key,
                        TextHelper
                                .transform(randomString, -19),
                        packageName);
        // getIdentifier returns 0 for an unknown name, so a missing key yields null instead of a
        // Resources.NotFoundException.
        if (id == 0) {
            return null;
        }
        return this.resources.getString(id);
    }
}
