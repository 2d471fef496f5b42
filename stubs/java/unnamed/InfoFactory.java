/*
 * Plain stand-in: replaces protobuf MessageInfoFactory interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface InfoFactory {

    MessageDescriptor getFactory(Class p0);

    boolean isSupported(Class p0);
}
