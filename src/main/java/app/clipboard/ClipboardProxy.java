/*
 * Reaches the clipboard service through the helper. isAvailable fetches the helper's binder on
 * every call and caches the reflected interface. readText finds getPrimaryClip once by name and
 * first parameter, fills its arguments by type with buildArgs and returns the first item's text.
 * Every failure path ends in null or false rather than an exception.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.Context;
import android.os.IBinder;

import app.auth.BridgeLogger;
import app.privileged.PrivilegedAccess;

import java.lang.reflect.Method;

/**
 * The system clipboard service reached through the privileged helper app, called by reflection:
 * it reads and writes the clipboard where the app itself may not (in the background).
 */
public final class ClipboardProxy {
    /** The shell's package, under which the helper app's calls run. */
    private static final String CALLING_PACKAGE = "com.android.shell";

    /**
     * Public so that the static findMethod can log through the proxy it is given.
     */
    public final BridgeLogger logger;
    private final PrivilegedAccess access;
    /** The clipboard service's interface, while the helper app is Ready. */
    public Object service;
    public Method setPrimaryClipMethod;
    /**
     * Found on the first successful read and reused afterwards.
     */
    private Method getPrimaryClipMethod;

    public ClipboardProxy(PrivilegedAccess access, BridgeLogger logger) {
        this.access = access;
        this.logger = logger;
    }

    /** True when the clipboard service can be reached; makes or drops {@link #service}. */
    public boolean isAvailable() {
        // The binder is asked for anew on every call, so once the helper stops, the cached
        // interface is dropped at the next check.
        IBinder binder = access.systemService(Context.CLIPBOARD_SERVICE);
        if (binder == null) {
            service = null;
            return false;
        }
        if (service == null) {
            try {
                // IClipboard is a hidden platform interface, so its Stub class is loaded by name
                // and asInterface is invoked reflectively.
                Class<?> stub = Class.forName("android.content.IClipboard$Stub");
                service = stub.getMethod("asInterface", IBinder.class).invoke(null, binder);
            } catch (ReflectiveOperationException e) {
                logger.warn("privileged-clipboard: no clipboard interface (" + e.getClass().getSimpleName() + ")");
            }
        }
        return service != null;
    }

    /**
     * The target's public method of that name whose first parameter is {@code firstParameter}, or
     * null. The mask is the caller's default-argument mask and changes nothing here.
     */
    public static Method findMethod(ClipboardProxy proxy, Object target, String name, Class<?> firstParameter, int mask) {
        // getMethods lists public methods, inherited ones too, in no set order. The first one
        // matching both the name and the first parameter type is returned.
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // A method with no parameters never matches.
            if (method.getName().equals(name) && types.length > 0 && types[0] == firstParameter) {
                return method;
            }
        }
        proxy.logger.warn("privileged-clipboard: " + name + " not found");
        return null;
    }

    /** Arguments for a clipboard call: the clip, the shell as caller, user 0 and the default device. */
    public static Object[] buildArgs(Method method, ClipData clip) {
        // Fills the arguments by type: every ClipData slot gets the clip, only the first String
        // slot gets the shell package, and every int slot gets a boxed 0 that invoke unboxes. Any
        // other slot stays null, so (String, String, int, int) gives [shell package, null, 0, 0].
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean packageGiven = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == ClipData.class) {
                args[i] = clip;
            } else if (types[i] == String.class && !packageGiven) {
                // packageGiven leaves every later String parameter null.
                args[i] = CALLING_PACKAGE;
                packageGiven = true;
            } else if (types[i] == int.class) {
                // Each int parameter gets 0, not just the first.
                args[i] = 0;
            }
        }
        return args;
    }

    /** The clipboard's text as the helper app reads it, or null when it can't or there is none. */
    public String readText() {
        if (!isAvailable()) {
            return null;
        }
        try {
            // A failed lookup leaves the field null and returns null, so the search is repeated on
            // the next read.
            if (getPrimaryClipMethod == null) {
                // Takes the overload whose first parameter is String.
                getPrimaryClipMethod = findMethod(this, service, "getPrimaryClip", String.class, 8);
                if (getPrimaryClipMethod == null) {
                    return null;
                }
            }
            // Passes null as the clip, so buildArgs fills only the caller-package and int slots
            // for this getter.
            ClipData clip = (ClipData) getPrimaryClipMethod.invoke(service, buildArgs(getPrimaryClipMethod, null));
            // Only the first item is read. A clip with no items, or an item without text, gives
            // null.
            CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
            return text == null ? null : text.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Exceptions thrown inside the call arrive wrapped as ReflectiveOperationException.
            // RuntimeException also covers a failed ClipData cast or an IllegalArgumentException
            // from mismatched arguments, so every failure ends in null.
            logger.warn("privileged-clipboard: getPrimaryClip failed (" + e.getClass().getSimpleName() + ")");
            return null;
        }
    }
}
