/*
 * Drives the sg.belvivo module through scripts evaluated by the running runtime. It checks what
 * reached the analytics agent by reading back the lines logged under the agent's tag. Each call
 * passes through the script prototype's argument checks and conversions before the module forwards
 * it. So the tests cover both what a script may send and what the agent finally receives.
 */
package sg.belvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollRuntime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Scripts run by the started app; the analytics agent's reports are read from the log.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidflurryModuleTest
{
    private static Object run(String script) {
        // Each script first requires the module into a local variable; the result is the value of
        // the script's last expression, which the typeof check below relies on.
        return KrollRuntime.getInstance().evalString("var flurry = require('sg.belvivo'); " + script);
    }

    private static List<String> reports() {
        List<String> reports = new ArrayList<>();
        // Filtering on the agent's tag leaves out the app and runtime startup lines that share the
        // same log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
            reports.add(item.msg);
        }
        return reports;
    }

    @Test
    public void sessionWithEvents() {
        run("flurry.onStartSession('KEY1'); flurry.logEvent('word_collected', {word: 'casa'});"
            + " flurry.logEvent('lesson_done'); flurry.onEndSession();");
        // The ended line repeats KEY1 because the session key is kept from the start call; the
        // parameter map prints as {word=casa}.
        assertEquals(Arrays.asList("session started: KEY1", "event: word_collected {word=casa}",
            "event: lesson_done", "session ended: KEY1"), reports());
    }

    @Test
    public void booleanSetter() {
        run("flurry.setUseHttps(true);");
        assertEquals(Arrays.asList("use https: true"), reports());
    }

    @Test
    public void intSetterWithConstant() {
        // flurry.MALE is read from the module object itself, so this also checks that the constant
        // reaches scripts as 1.
        run("flurry.setGender(flurry.MALE);");
        assertEquals(Arrays.asList("gender: 1"), reports());
    }

    @Test
    public void longSetterKeepsValuesAboveIntRange() {
        // 5000000000 is above the int maximum of 2147483647, so a conversion through int would
        // report a different number.
        run("flurry.setContinueSessionMillis(5000000000);");
        assertEquals(Arrays.asList("continue session millis: 5000000000"), reports());
    }

    @Test
    public void errorWithThreeArguments() {
        run("flurry.onError('E1', 'lookup failed', 'NetworkError');");
        assertEquals(Arrays.asList("error: E1, lookup failed, NetworkError"), reports());
    }

    @Test
    public void pageViewWithoutArguments() {
        run("flurry.onPageView();");
        assertEquals(Arrays.asList("page view"), reports());
    }

    @Test
    public void prototypeChecksEndAsScriptErrors() {
        // A number is rejected rather than taken as true, and a missing third argument is rejected
        // rather than filled with undefined.
        RhinoException notBoolean = assertThrows(RhinoException.class, () -> run("flurry.setReportLocation(1);"));
        assertTrue(notBoolean.getMessage(), notBoolean.getMessage().contains("expected type Boolean, got: 1"));
        RhinoException twoArguments = assertThrows(RhinoException.class, () -> run("flurry.onError('E1', 'lookup failed');"));
        assertTrue(twoArguments.getMessage(), twoArguments.getMessage().contains("Expected 3 but got 2"));
        // An unknown name is simply undefined on the module, not an error.
        assertEquals("undefined", run("typeof flurry.setXyz"));
        // The rejected calls never reached the agent, so nothing was logged.
        assertEquals(Arrays.asList(), reports());
    }
}
