/*
 * Replaces Kotlin's Reflection.renderLambdaToString: a lambda's text is its function type as the
 * first generic interface of its class gives it, without the "kotlin.jvm.functions." prefix.
 */
package unnamed;

public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
