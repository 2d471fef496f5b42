/*
 * Replaces Kotlin's Function3 (kotlin.jvm.functions.Function3): a function of 3 arguments returning a
 * value; the app's lambdas implement invoke. The other renamed Function3 types extend this one.
 */
package unnamed;

public interface FlowFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
