/*
 * GEN stand-in for ValueProvider
 */
package unnamed;

public interface ValueProvider {

    Object get();

    Object provide();
}
