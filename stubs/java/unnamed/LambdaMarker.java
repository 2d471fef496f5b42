/*
 * Replaces Kotlin's Function marker interface (kotlin.Function): every Kotlin function value.
 */
package unnamed;

public interface LambdaMarker extends kotlin.Function<Object> {
}
