package ti.cloudpush;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Stand-in for the push notification module's bootstrap: push is not rebuilt here, so it
 * registers nothing.
 */
public class CloudpushBootstrap implements KrollExternalModule
{
    public void bootstrap() {
    }
}
