package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app framework's module base class: it keeps the infos of the app's custom
 * modules by module id.
 */
public class KrollModule extends KrollProxy
{
    private static final Map<String, KrollModuleInfo> customModuleInfos = new HashMap<>();

    public static void addCustomModuleInfo(KrollModuleInfo info) {
        customModuleInfos.put(info.getId(), info);
    }

    public static KrollModuleInfo getCustomModuleInfo(String id) {
        return customModuleInfos.get(id);
    }
}
