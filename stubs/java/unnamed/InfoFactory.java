/*
 * GEN stand-in for InfoFactory
 */
package unnamed;

public interface InfoFactory {

    MessageDescriptor getFactory(Class p0);

    boolean isSupported(Class p0);
}
