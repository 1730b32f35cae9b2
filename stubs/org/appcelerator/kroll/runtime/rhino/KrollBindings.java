package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app framework's binding table: maps a module's Java class name to the script
 * prototype class that exposes it.
 */
public final class KrollBindings
{
    private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

    public static void addExternalBinding(String className, Class<? extends Proxy> prototypeClass) {
        externalBindings.put(className, prototypeClass);
    }

    public static Class<? extends Proxy> getExternalBinding(String className) {
        return externalBindings.get(className);
    }

    public static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
