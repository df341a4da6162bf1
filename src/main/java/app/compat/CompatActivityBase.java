package app.compat;

import base.ActivityBase;

public class CompatActivityBase extends ActivityBase {}
