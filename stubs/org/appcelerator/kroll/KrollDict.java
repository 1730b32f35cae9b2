package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app framework's dictionary of values passed from scripts.
 */
public class KrollDict extends HashMap<String, Object>
{
    public KrollDict(Map<? extends String, ?> map) {
        super(map);
    }
}
