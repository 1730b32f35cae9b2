/*
 * Forwards each call to android.util.Log's matching level.
 */
package org.appcelerator.kroll.common;

/**
 * Stand-in for the app framework's logger: forwards to android.util.Log.
 */
public final class Log
{
    public static final boolean DEBUG_MODE = true;

    public static int d(String tag, String msg, boolean mode) {
        return android.util.Log.d(tag, msg);
    }

    public static int i(String tag, String msg) {
        return android.util.Log.i(tag, msg);
    }

    public static int e(String tag, String msg) {
        return android.util.Log.e(tag, msg);
    }
}
