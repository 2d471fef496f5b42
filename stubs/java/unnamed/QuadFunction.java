/*
 * Replaces Kotlin's Function4 (kotlin.jvm.functions.Function4): a function of 4 arguments returning a
 * value; the app's lambdas implement invoke. The other renamed Function4 types extend this one.
 */
package unnamed;

public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
