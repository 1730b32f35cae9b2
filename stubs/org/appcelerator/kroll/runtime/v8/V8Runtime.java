package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for the app framework's V8 runtime. No V8 is here, so it runs the app's scripts on
 * Rhino. It keeps the external modules added to it and bootstraps each, in the order added, when
 * it starts; scripts get a global require(id) that returns the module registered under that id.
 */
public final class V8Runtime extends KrollRuntime
{
    private static final String TAG = "V8Runtime";

    private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();
    private final Map<String, Object> modules = new HashMap<>();
    private ScriptableObject scope;

    public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass) {
        externalModules.put(libName, moduleClass);
    }

    @Override
    protected void initRuntime() {
        for (Map.Entry<String, Class<? extends KrollExternalModule>> module : externalModules.entrySet()) {
            KrollBindings.newInstance(module.getValue()).bootstrap();
            Log.i(TAG, "Bootstrapped module " + module.getKey());
        }
        Context cx = Context.enter();
        try {
            scope = cx.initStandardObjects();
            ScriptableObject.defineProperty(scope, "require", new LambdaFunction(scope, "require", 1,
                (lcx, lscope, thisObj, args) -> require(ScriptRuntime.toString(args, 0))), ScriptableObject.DONTENUM);
        } finally {
            Context.exit();
        }
    }

    @Override
    public Object evalString(String source) {
        Context cx = Context.enter();
        try {
            return cx.evaluateString(scope, source, "evalString", 1, null);
        } finally {
            Context.exit();
        }
    }

    /**
     * The module with that id is the one whose info the app registered: its class is
     * <id>.<Name>Module, and the prototype bound to that class makes its script object.
     */
    private Object require(String id) {
        Object module = modules.get(id);
        if (module == null) {
            KrollModuleInfo info = KrollModule.getCustomModuleInfo(id);
            Class<? extends Proxy> prototypeClass = info == null ? null : KrollBindings.getExternalBinding(
                id + "." + Character.toUpperCase(info.getName().charAt(0)) + info.getName().substring(1) + "Module");
            if (prototypeClass == null) {
                throw ScriptRuntime.constructError("Error", "Requested module not found: " + id);
            }
            Proxy prototype = KrollBindings.newInstance(prototypeClass);
            prototype.setParentScope(scope);
            module = prototype.jsConstructor(scope, ScriptRuntime.emptyArgs);
            modules.put(id, module);
        }
        return module;
    }
}
