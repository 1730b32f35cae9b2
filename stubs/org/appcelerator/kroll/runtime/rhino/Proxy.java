package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the app framework's script object base on Rhino: its prototype methods are set up
 * from the ids the subclass declares, and it holds the Java proxy that its constructor made.
 */
public abstract class Proxy extends IdScriptableObject
{
    protected boolean isModule;
    private KrollProxySupport proxy;

    protected Proxy() {
        activatePrototypeMap(getMaxPrototypeId());
    }

    protected abstract int getMaxPrototypeId();

    protected abstract KrollProxySupport createProxy(String creationUrl, Object[] creationArgs);

    public KrollProxySupport getProxy() {
        return proxy;
    }

    public Scriptable getRhinoObject() {
        return this;
    }

    /**
     * Makes a new script object of this class in the scope, with the Java proxy created for it.
     */
    public Object jsConstructor(Scriptable scope, Object[] args) {
        Proxy object = KrollBindings.newInstance(getClass());
        object.setParentScope(scope);
        object.proxy = object.createProxy(null, args);
        return object;
    }
}
