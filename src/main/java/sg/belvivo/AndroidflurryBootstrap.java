package sg.belvivo;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Bootstrap of the sg.belvivo module: binds its prototype so that scripts can require it.
 */
public class AndroidflurryBootstrap implements KrollExternalModule
{
    public void bootstrap() {
        // Runs when the runtime starts, before any script can require sg.belvivo.
        androidflurryGeneratedBindings.init();
    }
}
