/*
 * Exposes R.id.image under another name, so it follows that generated ID instead of fixing a
 * number.
 */
package app.resources2;

import jp.qualenex.app194.R;

public final class ViewIds {

    public static final int viewId = R.id.image;
}
