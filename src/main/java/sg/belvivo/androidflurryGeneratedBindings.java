/*
 * Registers AndroidflurryModulePrototype as the script binding for sg.belvivo.AndroidflurryModule
 * when init is called.
 */
package sg.belvivo;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class androidflurryGeneratedBindings
{
    public static void init() {
        KrollBindings.addExternalBinding("sg.belvivo.AndroidflurryModule", AndroidflurryModulePrototype.class);
    }
}
