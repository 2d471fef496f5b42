/*
 * Replaces Kotlin's Reflection.renderLambdaToString: without kotlin-reflect a lambda's text is its
 * function type as the Kotlin FunctionN interface it implements gives it (directly or through the
 * renamed function interfaces), without the "kotlin.jvm.functions." prefix, e.g.
 * "Function1<java.lang.Object, java.lang.Object>".
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class LambdaRenderer {
    private static final String PREFIX = "kotlin.jvm.functions.";

    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        for (Class<?> c = lambda.getClass(); c != null; c = c.getSuperclass()) {
            String found = find(c.getGenericInterfaces());
            if (found != null) {
                return found;
            }
        }
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        return interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
    }

    private static String find(Type[] types) {
        for (Type t : types) {
            String text = t.toString();
            if (t instanceof ParameterizedType && text.startsWith(PREFIX)) {
                return text.substring(PREFIX.length());
            }
            Class<?> raw = t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType() : t instanceof Class ? (Class<?>) t : null;
            if (raw != null) {
                String found = find(raw.getGenericInterfaces());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
