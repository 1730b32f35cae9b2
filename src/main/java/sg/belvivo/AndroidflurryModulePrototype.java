/*
 * Exposes the Java class AndroidflurryModule to Rhino JavaScript as a module object with thirteen
 * methods and two constants. initPrototypeId registers each method under a numeric id and a name,
 * findPrototypeId turns a property name back into that id, and execIdCall sends each call to a
 * wrapper method. Each wrapper checks the argument count, and for boolean parameters the type,
 * converts the script values with TypeConverter, and calls the method of the same name on the
 * proxy. The first instance of this exact class is kept in a static field and serves as the shared
 * prototype for every later instance. dispose clears that field, so the next instance built takes
 * its place.
 */
package sg.belvivo;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class AndroidflurryModulePrototype extends KrollModulePrototype
{
    private static final String TAG = "AndroidflurryModulePrototype";
    /**
     * Tag carried by every method that initPrototypeId registers here, checked in execIdCall to
     * tell these methods from inherited ones, and also the class name returned by getClassName.
     */
    private static final String CLASS_TAG = "AndroidflurryModule";

    // Private static instance
    private static AndroidflurryModulePrototype androidflurryModulePrototype;

    // Public static getter
    public static AndroidflurryModulePrototype getProxyPrototype ()
    {
        // Returns null before the first instance is built and again after dispose.
        return androidflurryModulePrototype;
    }

    //Static bindings dispose
    public static void dispose ()
    {
        Log.d(TAG, "dispose()", Log.DEBUG_MODE);
        // The constructor claims the static slot only while it is null, so clearing it lets the
        // next AndroidflurryModulePrototype built become the shared instance.
        androidflurryModulePrototype = null;
    }

    public AndroidflurryModulePrototype()
    {
        super();

        // Set the static instance of AndroidflurryModulePrototype, assuming this is the only instantiation of this class
        if (androidflurryModulePrototype == null && getClass().equals(AndroidflurryModulePrototype.class)) {
            // Only the first instance of exactly this class, never of a subclass, fills the slot
            // and registers its class; later instances leave both unchanged.
            androidflurryModulePrototype = this;

            KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
        }
        // Runs for every instance, including those that do not become the shared one.
        isModule = true;
            // setGender hands its int to the proxy without mapping it, so scripts can pass FEMALE
            // (0) or MALE (1) straight through.
            putConst("FEMALE", this, 0);
            putConst("MALE", this, 1);
    }

    // Override getPrototype()
    public Scriptable getPrototype ()
    {
        // If we are accessing the static instance, return the created prototype
        if (this == androidflurryModulePrototype) {
            // The shared instance chains to the prototype KrollModulePrototype holds, so inherited
            // module methods are found there; every other instance chains to the shared instance
            // and finds this class's methods through it. After dispose that is null.
            return KrollModulePrototype.getProxyPrototype();

        // Otherwise this is a different instance of AndroidflurryModulePrototype
        // which just wants the static instance of itself
        } else {
            return androidflurryModulePrototype;
        }
    }

    protected Class<? extends Proxy> getParent()
    {
        return KrollModulePrototype.class;
    }

    protected KrollProxySupport createProxy(String creationUrl, Object[] creationArgs) {
        // Builds the Java AndroidflurryModule behind a script object, bound to this object's Rhino
        // object and given the creation arguments and URL.
        return KrollProxy.createDeprecatedProxy(AndroidflurryModule.class, getRhinoObject(), creationArgs, creationUrl);
    }

    /**
     * Ids run from 1 to 13 without gaps and MAX_PROTOTYPE_ID equals the last, so a new method
     * needs an id, a case in findPrototypeId, initPrototypeId and execIdCall, and a new
     * MAX_PROTOTYPE_ID if its id is the highest.
     */
    private static final int Id_constructor = 1;

            private static final int Id_setUseHttps = 2;
            private static final int Id_setGender = 3;
            private static final int Id_logEvent = 4;
            private static final int Id_onError = 5;
            private static final int Id_setCaptureUncaughtExceptions = 6;
            private static final int Id_setUserID = 7;
            private static final int Id_setReportLocation = 8;
            private static final int Id_setAge = 9;
            private static final int Id_onStartSession = 10;
            private static final int Id_onPageView = 11;
            private static final int Id_setContinueSessionMillis = 12;
            private static final int Id_onEndSession = 13;

    /**
     * Every wrapper follows the same pattern: fetch the Java proxy behind thisObj, check the
     * argument count (surplus arguments are ignored), convert, call. Any Throwable, including a
     * ClassCastException when thisObj wraps a different proxy class, is rethrown to the script as
     * a runtime exception.
     */
    public void setUseHttps (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "setUseHttps()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("setUseHttps: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                // Only an actual Boolean passes; a number or string such as 1 or "true" is logged
                // and rejected before conversion is attempted.
                if(!(args[0] instanceof Boolean)) {
                    String errorStr = "Invalid value, expected type Boolean, got: " + args[0];
                    Log.e(TAG, errorStr);
                    throw new IllegalArgumentException(errorStr);
                }
                boolean arg0 = TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);

                proxy.setUseHttps(arg0);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void setGender (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "setGender()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("setGender: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                // Unlike the boolean setters, no type check is made here; whatever TypeConverter
                // yields for the value is passed on.
                int arg0 = TypeConverter.jsObjectToJavaInt(args[0], thisObj);

                proxy.setGender(arg0);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void logEvent (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "logEvent()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("logEvent: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
            // The second argument is optional: when it is absent or null the proxy gets null, for
            // example logEvent("x") becomes proxy.logEvent("x", null). Otherwise the converted
            // value must be a HashMap, or the cast throws and the script sees an error.
            KrollDict arg1 = (args.length <= 1) ? null :
                (args[1] == null) ? null : new KrollDict((HashMap) TypeConverter.jsObjectToJavaObject(args[1], thisObj));

                proxy.logEvent(arg0, arg1);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void onError (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "onError()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                // All three strings are required; fewer than three arguments fails before any
                // conversion.
                if (args.length < 3) {
                    throw new IllegalArgumentException("onError: Invalid number of arguments. Expected 3 but got " + args.length);
                }

                String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
                String arg1 = TypeConverter.jsObjectToJavaString(args[1], thisObj);
                String arg2 = TypeConverter.jsObjectToJavaString(args[2], thisObj);

                proxy.onError(arg0, arg1, arg2);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void setCaptureUncaughtExceptions (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "setCaptureUncaughtExceptions()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("setCaptureUncaughtExceptions: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                if(!(args[0] instanceof Boolean)) {
                    String errorStr = "Invalid value, expected type Boolean, got: " + args[0];
                    Log.e(TAG, errorStr);
                    throw new IllegalArgumentException(errorStr);
                }
                boolean arg0 = TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);

                proxy.setCaptureUncaughtExceptions(arg0);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void setUserID (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "setUserID()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("setUserID: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);

                proxy.setUserID(arg0);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void setReportLocation (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "setReportLocation()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("setReportLocation: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                if(!(args[0] instanceof Boolean)) {
                    String errorStr = "Invalid value, expected type Boolean, got: " + args[0];
                    Log.e(TAG, errorStr);
                    throw new IllegalArgumentException(errorStr);
                }
                boolean arg0 = TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);

                proxy.setReportLocation(arg0);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void setAge (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "setAge()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("setAge: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                int arg0 = TypeConverter.jsObjectToJavaInt(args[0], thisObj);

                proxy.setAge(arg0);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void onStartSession (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "onStartSession()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("onStartSession: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);

                proxy.onStartSession(arg0);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void onPageView (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "onPageView()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                // Takes no arguments, so anything the script passes is ignored.
                proxy.onPageView();

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void setContinueSessionMillis (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "setContinueSessionMillis()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                if (args.length < 1) {
                    throw new IllegalArgumentException("setContinueSessionMillis: Invalid number of arguments. Expected 1 but got " + args.length);
                }

                // Converted to a long, so a millisecond count above the int range is kept whole.
                long arg0 = TypeConverter.jsObjectToJavaLong(args[0], thisObj);

                proxy.setContinueSessionMillis(arg0);

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    public void onEndSession (Context cx, Scriptable thisObj, Object[] args) {
        Log.d(TAG, "onEndSession()", Log.DEBUG_MODE);

        try {
            AndroidflurryModule proxy = (AndroidflurryModule) ((Proxy) thisObj).getProxy();
                // Like onPageView, ignores any arguments the script passes.
                proxy.onEndSession();

        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    /**
     * 13, the highest method id.
     */
    protected int getMaxPrototypeId () {
        return MAX_PROTOTYPE_ID;
    }

    /**
     * Returns the method id for a property name, or 0 when the name is none of these methods. One
     * candidate is picked by length, using one character where two names share a length, and a
     * full compare then confirms it. For example "setUserID" has length 9 and 'U' at index 3,
     * giving 7; "setAgeX" has length 7, so "onError" is tried, fails the compare and gives 0.
     */
    protected int findPrototypeId (String s)
    {
        int id = 0;

        String X = null;

        switch (s.length()) {
                case 6:
                X="setAge";
                id=Id_setAge;
                break;
                case 7:
                X="onError";
                id=Id_onError;
                break;
                case 8:
                X="logEvent";
                id=Id_logEvent;
                break;
                case 9:
                // For a length-9 name whose character at index 3 is neither 'G' nor 'U', X stays
                // null and the result stays 0.
                int c=s.charAt(3);
                if (c=='G') { X="setGender";id=Id_setGender; }
                else if (c=='U') { X="setUserID";id=Id_setUserID; }
                break;
                case 10:
                X="onPageView";
                id=Id_onPageView;
                break;
                case 11:
                // Length 11 holds two names; the first character tells them apart.
                c=s.charAt(0);
                if (c=='c') { X="constructor";id=Id_constructor; }
                else if (c=='s') { X="setUseHttps";id=Id_setUseHttps; }
                break;
                case 12:
                X="onEndSession";
                id=Id_onEndSession;
                break;
                case 14:
                X="onStartSession";
                id=Id_onStartSession;
                break;
                case 17:
                X="setReportLocation";
                id=Id_setReportLocation;
                break;
                case 24:
                X="setContinueSessionMillis";
                id=Id_setContinueSessionMillis;
                break;
                case 28:
                X="setCaptureUncaughtExceptions";
                id=Id_setCaptureUncaughtExceptions;
                break;
        }

        // The identity test skips equals when the caller passed the very same String object; any
        // other mismatch resets the id to 0.
        if (X!=null && X!=s && !X.equals(s)) {
            id=0;
        }

        return id;
    }

    /**
     * Registers each id with its name and declared arity under CLASS_TAG. logEvent is declared
     * with two although its second argument is optional. Ids not listed here go to the superclass,
     * whose methods therefore lack this tag and are sent back to super by execIdCall.
     */
    protected void initPrototypeId (int id)
    {
        String s;
        int arity;

        switch (id) {
            case Id_constructor:
            arity=0;s="constructor";break;
            case Id_setUseHttps:
            arity=1;s="setUseHttps";break;
            case Id_setGender:
            arity=1;s="setGender";break;
            case Id_logEvent:
            arity=2;s="logEvent";break;
            case Id_onError:
            arity=3;s="onError";break;
            case Id_setCaptureUncaughtExceptions:
            arity=1;s="setCaptureUncaughtExceptions";break;
            case Id_setUserID:
            arity=1;s="setUserID";break;
            case Id_setReportLocation:
            arity=1;s="setReportLocation";break;
            case Id_setAge:
            arity=1;s="setAge";break;
            case Id_onStartSession:
            arity=1;s="onStartSession";break;
            case Id_onPageView:
            arity=0;s="onPageView";break;
            case Id_setContinueSessionMillis:
            arity=1;s="setContinueSessionMillis";break;
            case Id_onEndSession:
            arity=0;s="onEndSession";break;
            default:
                super.initPrototypeId(id);
                return;
        }
        // Defines the method on the prototype with the values picked in the switch above.
        initPrototypeMethod(CLASS_TAG, id, s, arity);
    }

    public Object execIdCall (IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Methods registered by the superclass carry a different tag and are run by the
        // superclass.
        if (!f.hasTag(CLASS_TAG)) {
            return super.execIdCall(f, cx, scope, thisObj, args);
        }

        // Walk up the prototype chain to the first AndroidflurryModulePrototype
        while (thisObj != null && !(thisObj instanceof AndroidflurryModulePrototype)) {
            // Moves one prototype link up at a time until an AndroidflurryModulePrototype is
            // reached or the chain ends in null.
            thisObj = thisObj.getPrototype();
        }
        int id = f.methodId();

        switch (id) {
            case Id_constructor:
            // The constructor id builds a new object from the call's scope and arguments.
            return jsConstructor(scope, args);

        case Id_setUseHttps:
        {
            // The wrappers get the object the walk stopped on, not the original receiver; when the
            // chain holds no AndroidflurryModulePrototype it is null, and the wrapper's call fails
            // as a script exception.
            setUseHttps(cx, thisObj, args);
            // Every wrapper returns void, so each of these methods yields undefined to the script.
            return Undefined.instance;
        }
        case Id_setGender:
        {
            setGender(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_logEvent:
        {
            logEvent(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_onError:
        {
            onError(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_setCaptureUncaughtExceptions:
        {
            setCaptureUncaughtExceptions(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_setUserID:
        {
            setUserID(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_setReportLocation:
        {
            setReportLocation(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_setAge:
        {
            setAge(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_onStartSession:
        {
            onStartSession(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_onPageView:
        {
            onPageView(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_setContinueSessionMillis:
        {
            setContinueSessionMillis(cx, thisObj, args);
            return Undefined.instance;
        }
        case Id_onEndSession:
        {
            onEndSession(cx, thisObj, args);
            return Undefined.instance;
        }
        default:
            // Reached only by an id carrying CLASS_TAG that is not one of the thirteen above.
            throw new IllegalArgumentException(String.valueOf(id));
        }
    }

    /**
     * The class name Rhino reports for these objects.
     */
    public String getClassName () {
        return CLASS_TAG;
    }

    public static final int MAX_INSTANCE_ID = -1;
    /**
     * Returned by getMaxPrototypeId; ties the id range to the last method id.
     */
    public static final int MAX_PROTOTYPE_ID = Id_onEndSession;
}
