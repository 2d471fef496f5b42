/*
 * GEN stand-in for MapperFactory
 */
package unnamed;

public class MapperFactory {

    public MapperFactory(int p0) {
    }

    protected MapperFactory() {
    }
}
