package org.appcelerator.titanium;

import android.app.Application;

import org.appcelerator.kroll.common.Log;

/**
 * Stand-in for the app framework's application base class: it publishes the app info the subclass
 * sets, keeps the stylesheet, and makes the application reachable once its setup is done.
 */
public abstract class TiApplication extends Application
{
    private static final String TAG = "TiApplication";

    private static TiApplication instance;

    protected ITiAppInfo appInfo;
    protected TiStylesheet stylesheet;

    public static TiApplication getInstance() {
        return instance;
    }

    public TiStylesheet getStylesheet() {
        return stylesheet;
    }

    protected void postAppInfo() {
        Log.i(TAG, "App " + appInfo.getId() + " " + appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
    }

    protected void postOnCreate() {
        instance = this;
    }

    /**
     * Checks the app's custom modules when the root activity is created; this stand-in has no
     * check of its own.
     */
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
