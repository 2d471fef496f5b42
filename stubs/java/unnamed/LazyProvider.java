/*
 * Stands in for the renamed library interface that LazyValue2 implements; LazyValue2 has no users
 * in the build and no code calls through this type.
 */
package unnamed;

public interface LazyProvider {
}
