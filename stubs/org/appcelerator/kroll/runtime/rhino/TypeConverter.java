package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for the app framework's script-to-Java value conversions, done with Rhino's own.
 */
public final class TypeConverter
{
    public static boolean jsObjectToJavaBoolean(Object value, Scriptable scope) {
        return Context.toBoolean(value);
    }

    public static int jsObjectToJavaInt(Object value, Scriptable scope) {
        return ScriptRuntime.toInt32(value);
    }

    public static long jsObjectToJavaLong(Object value, Scriptable scope) {
        return (long) Context.toNumber(value);
    }

    public static String jsObjectToJavaString(Object value, Scriptable scope) {
        return Context.toString(value);
    }

    /**
     * A plain script object becomes a HashMap of its converted properties; any other value is
     * converted as Rhino converts it to a Java Object.
     */
    public static Object jsObjectToJavaObject(Object value, Scriptable scope) {
        if (!(value instanceof NativeObject)) {
            return Context.jsToJava(value, Object.class);
        }
        NativeObject object = (NativeObject) value;
        HashMap<String, Object> map = new HashMap<>();
        for (Object id : object.getIds()) {
            String key = String.valueOf(id);
            map.put(key, jsObjectToJavaObject(ScriptableObject.getProperty(object, key), scope));
        }
        return map;
    }
}
