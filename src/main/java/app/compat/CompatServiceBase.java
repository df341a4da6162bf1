/*
 * Empty subclass of ServiceBase that inherits all its behavior unchanged.
 */
package app.compat;

import service.ServiceBase;

public class CompatServiceBase extends ServiceBase {}
