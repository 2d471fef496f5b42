/*
 * GEN stand-in for InfoFactoryChain
 */
package unnamed;

public class InfoFactoryChain {

    public RawMessageInfo infoFor(Class p0) {
        return null;
    }
}
