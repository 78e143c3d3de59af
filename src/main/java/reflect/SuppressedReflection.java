/*
 * Searches Throwable's public methods once, when the class loads, for an addSuppressed that takes
 * exactly one Throwable, and stores the first match in addSuppressedMethod.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {
    /**
     * Null when no matching method exists, so callers must check it before invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(throwableMethods);
        int length = throwableMethods.length;
        int i = 0;
        Method candidate;
        while (true) {
            // Running past the last method without a match leaves candidate null.
            if (i >= length) {
                candidate = null;
                break;
            }
            candidate = throwableMethods[i];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object singleType = null;
                // Any other parameter count leaves singleType null, which never equals
                // Throwable.class, so overloads with zero or two parameters are skipped.
                if (parameterTypes.length == 1) {
                    singleType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(singleType, Throwable.class)) {
                    // Leaving the loop here keeps candidate pointing at the match.
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = candidate;
        // The getSuppressed lookup result is not kept.
        for (Method method : throwableMethods) {
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
