package org.appcelerator.kroll;

import android.content.Context;

/**
 * Stand-in for the app framework's script runtime: init makes the given runtime the app's one and
 * starts it.
 */
public abstract class KrollRuntime
{
    private static KrollRuntime instance;

    public static void init(Context context, KrollRuntime runtime) {
        instance = runtime;
        runtime.initRuntime();
    }

    public static KrollRuntime getInstance() {
        return instance;
    }

    protected abstract void initRuntime();

    public abstract Object evalString(String source);
}
