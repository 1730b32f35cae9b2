/*
 * Exposes the analytics agent to the app's scripts, one method per agent call. Nearly every method
 * passes its arguments unchanged to the agent's static method. The session calls add the running
 * application as the context. Only logEvent, which turns its parameters into strings, and
 * setGender, which narrows its int to a byte, convert anything on the way.
 */
package sg.belvivo;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

import com.flurry.android.FlurryAgent;

/**
 * The sg.belvivo module: hands each call from the app's scripts to the analytics agent.
 */
public class AndroidflurryModule extends KrollModule
{
    public void onStartSession(String apiKey) {
        FlurryAgent.onStartSession(TiApplication.getInstance(), apiKey);
    }

    public void onEndSession() {
        FlurryAgent.onEndSession(TiApplication.getInstance());
    }

    /**
     * Logs the bare event when there are no parameters, otherwise the parameters as strings.
     */
    public void logEvent(String eventId, KrollDict parameters) {
        // A call without a parameter object takes the agent's one-argument overload, so no empty
        // map is sent.
        if (parameters == null) {
            FlurryAgent.logEvent(eventId);
            return;
        }
        // String.valueOf turns a null value into the text "null" and any other value into its
        // toString, so {word: 'casa'} reaches the agent as {word=casa}.
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        FlurryAgent.logEvent(eventId, values);
    }

    public void onError(String errorId, String message, String errorClass) {
        FlurryAgent.onError(errorId, message, errorClass);
    }

    public void onPageView() {
        FlurryAgent.onPageView();
    }

    public void setUserID(String userId) {
        FlurryAgent.setUserId(userId);
    }

    public void setAge(int age) {
        FlurryAgent.setAge(age);
    }

    /**
     * The scripts' FEMALE 0 and MALE 1 are the agent's gender bytes.
     */
    public void setGender(int gender) {
        // The cast keeps only the low 8 bits: 0 and 1 pass unchanged, while 257 would also arrive
        // as 1.
        FlurryAgent.setGender((byte) gender);
    }

    public void setReportLocation(boolean reportLocation) {
        FlurryAgent.setReportLocation(reportLocation);
    }

    /**
     * Taking a long lets values above the int range through, e.g. 5000000000 ms arrives intact.
     */
    public void setContinueSessionMillis(long millis) {
        FlurryAgent.setContinueSessionMillis(millis);
    }

    public void setCaptureUncaughtExceptions(boolean capture) {
        FlurryAgent.setCaptureUncaughtExceptions(capture);
    }

    public void setUseHttps(boolean useHttps) {
        FlurryAgent.setUseHttps(useHttps);
    }
}
