/*
 * Unlike the real agent, which sends its reports to the analytics service, this stub only writes
 * each one to the Android log under the FlurryAgent tag.
 */
package com.flurry.android;

import java.util.Map;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's agent, which is not served here: it keeps the session and
 * writes each report to the log, under the tag FlurryAgent, instead of sending it.
 */
public final class FlurryAgent
{
    private static final String TAG = "FlurryAgent";

    private static String sessionApiKey;

    public static void onStartSession(Context context, String apiKey) {
        sessionApiKey = apiKey;
        report("session started: " + apiKey);
    }

    public static void onEndSession(Context context) {
        report("session ended: " + sessionApiKey);
        sessionApiKey = null;
    }

    public static void logEvent(String eventId) {
        report("event: " + eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        report("event: " + eventId + " " + parameters);
    }

    public static void onError(String errorId, String message, String errorClass) {
        report("error: " + errorId + ", " + message + ", " + errorClass);
    }

    public static void onPageView() {
        report("page view");
    }

    public static void setUserId(String userId) {
        report("user id: " + userId);
    }

    public static void setAge(int age) {
        report("age: " + age);
    }

    public static void setGender(byte gender) {
        report("gender: " + gender);
    }

    public static void setReportLocation(boolean reportLocation) {
        report("report location: " + reportLocation);
    }

    public static void setContinueSessionMillis(long millis) {
        report("continue session millis: " + millis);
    }

    public static void setCaptureUncaughtExceptions(boolean capture) {
        report("capture uncaught exceptions: " + capture);
    }

    public static void setUseHttps(boolean useHttps) {
        report("use https: " + useHttps);
    }

    private static void report(String message) {
        Log.i(TAG, message);
    }
}
