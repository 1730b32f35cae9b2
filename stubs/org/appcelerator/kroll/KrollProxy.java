package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the app framework's proxy base class: the Java object behind a script object.
 */
public class KrollProxy implements KrollProxySupport
{
    public static KrollProxy createDeprecatedProxy(Class<? extends KrollProxy> proxyClass, Scriptable jsObject,
        Object[] creationArgs, String creationUrl)
    {
        return KrollBindings.newInstance(proxyClass);
    }
}
