package facebook;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Stand-in for the facebook sign-in module's bootstrap: sign-in is not rebuilt here, so it
 * registers nothing.
 */
public class FacebookBootstrap implements KrollExternalModule
{
    public void bootstrap() {
    }
}
