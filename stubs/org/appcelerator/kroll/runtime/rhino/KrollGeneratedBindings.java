package org.appcelerator.kroll.runtime.rhino;

/**
 * Stand-in for the app framework's list of the prototype classes in use, which it disposes when
 * the runtime shuts down; the runtime here is never shut down, so nothing is kept.
 */
public final class KrollGeneratedBindings
{
    public static void registerUsedPrototypeClass(Class<? extends Proxy> prototypeClass) {
    }
}
