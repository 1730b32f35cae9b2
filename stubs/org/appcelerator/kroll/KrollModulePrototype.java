package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the app framework's script prototype of modules; it holds no methods of its own,
 * so module prototypes chain to nothing beyond it.
 */
public abstract class KrollModulePrototype extends Proxy
{
    public static Scriptable getProxyPrototype() {
        return null;
    }
}
