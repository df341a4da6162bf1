/*
 * Empty subclass of BaseActivity that inherits all its behavior unchanged.
 */
package app.compat;

import jp.qualenex.app194.BaseActivity;

public class CompatActivityBase extends BaseActivity {}
