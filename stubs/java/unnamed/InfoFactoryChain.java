/*
 * Plain stand-in: replaces protobuf composite MessageInfoFactory (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InfoFactoryChain {

    public RawMessageInfo infoFor(Class p0) {
        return null;
    }
}
