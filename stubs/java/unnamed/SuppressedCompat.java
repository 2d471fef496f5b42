/*
 * Replaces the renamed Kotlin PlatformImplementations reflection holder: Throwable.addSuppressed
 * looked up once, or null where the platform lacks it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SuppressedCompat {
    public static final Method addSuppressedMethod = find();

    private SuppressedCompat() {
    }

    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            if (method.getName().equals("addSuppressed") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
